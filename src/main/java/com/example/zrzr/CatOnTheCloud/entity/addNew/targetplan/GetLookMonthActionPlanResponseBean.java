/*
 * Holds a response made of a success flag, a message and a list of DataBean rows. Each row carries
 * six double amounts, which the block comment below labels as subtotals and a total. Every member
 * is a plain getter or setter with no checks and no derived values, so nothing in this class ties
 * xjtotal to the other five amounts. Both classes implement Serializable, and the nested one has
 * to, because serializing the outer object also writes every element of data.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.targetplan;

import java.io.Serializable;
import java.util.List;

/*
xjkxjine
卡项小计
xjcpjine
产品小计
xjtcjine
套餐小计
xjtkjine
推课小计
xiaohaojine
消耗金额
xjtotal
应销售额目标（小计）
*/

public class GetLookMonthActionPlanResponseBean implements Serializable {

    private String msg;
    private boolean success;
    /**
     * Stays null until setData runs, so check it before iterating.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Unset doubles read as 0.0, which looks the same as a real zero amount.
         */
        private double xiaohaojine;

        private double xjcpjine;

        private double xjkxjine;

        private double xjtcjine;

        private double xjtkjine;

        private double xjtotal;

        public double getXiaohaojine() {
            return xiaohaojine;
        }

        public void setXiaohaojine(double xiaohaojine) {
            this.xiaohaojine = xiaohaojine;
        }

        public double getXjkxjine() {
            return xjkxjine;
        }

        public void setXjkxjine(double xjkxjine) {
            this.xjkxjine = xjkxjine;
        }

        public double getXjcpjine() {
            return xjcpjine;
        }

        public void setXjcpjine(double xjcpjine) {
            this.xjcpjine = xjcpjine;
        }

        public double getXjtcjine() {
            return xjtcjine;
        }

        public void setXjtcjine(double xjtcjine) {
            this.xjtcjine = xjtcjine;
        }

        public double getXjtkjine() {
            return xjtkjine;
        }

        public void setXjtkjine(double xjtkjine) {
            this.xjtkjine = xjtkjine;
        }

        public double getXjtotal() {
            return xjtotal;
        }

        public void setXjtotal(double xjtotal) {
            this.xjtotal = xjtotal;
        }
    }
}

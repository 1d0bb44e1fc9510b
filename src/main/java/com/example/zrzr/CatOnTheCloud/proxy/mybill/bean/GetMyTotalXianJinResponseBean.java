/*
 * Holds the withdrawable-cash reply as parsed by Gson: a success flag, a message, a list of income
 * entries and the isCash flag. Each is taken from the JSON key of the same name.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.bean;

import java.util.List;

/** Withdrawable cash: isCash says whether withdrawing is allowed, data[0].income the amount. */
public class GetMyTotalXianJinResponseBean {

    private boolean success;
    private String msg;
    private List<DataBean> data;
    /**
     * An int rather than a boolean; a reply without this key leaves 0.
     */
    private int isCash;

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

    public int getIsCash() {
        return isCash;
    }

    public void setIsCash(int isCash) {
        this.isCash = isCash;
    }

    public static class DataBean {

        /**
         * A reply without income leaves 0.0.
         */
        private double income;

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }
    }
}

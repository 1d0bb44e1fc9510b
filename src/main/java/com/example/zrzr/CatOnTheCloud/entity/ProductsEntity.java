/*
 * Decoded reply with a success flag, a message and a list of product entries, each with an int
 * pid, a name, a double price, an image string and an int count. It has the same shape as the
 * package reply but uses pid and pimages.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Products of a store; count is a client-side quantity. */
public class ProductsEntity {

    private boolean success;
    private String msg;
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

    public static class DataBean {

        private int pid;
        private String pname;
        /**
         * Summing doubles such as 0.1 and 0.2 yields 0.30000000000000004, so totals need rounding
         * for display.
         */
        private double price;
        private String pimages;
        /**
         * Reads 0 until set; any value, including a negative one, is stored unchanged.
         */
        private int count;

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPimages() {
            return pimages;
        }

        public void setPimages(String pimages) {
            this.pimages = pimages;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}

/*
 * Response holder for the performance ranking: each DataBean gives simage, storename, uname and
 * totalprice for one entry, in the order data lists them.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.bean;

import java.util.List;

/** Performance ranking entries. */
public class YeJiPaiHangResBean {

    /**
     * Primitive, so a missing success reads as false.
     */
    private boolean success;
    private String msg;
    /**
     * Null when the response carries no entries, so check before showing the list.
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

    public static class DataBean {

        private String simage;
        private String storename;
        private String uname;
        /**
         * A double, so values such as 0.1 are not stored exactly and sums can drift; format it
         * before display.
         */
        private double totalprice;

        public String getSimage() {
            return simage;
        }

        public void setSimage(String simage) {
            this.simage = simage;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }
    }
}

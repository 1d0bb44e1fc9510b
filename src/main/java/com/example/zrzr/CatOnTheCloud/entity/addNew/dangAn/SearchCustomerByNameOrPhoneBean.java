/*
 * Holds a success flag, a message and a list of rows made of two ints and four Strings; the
 * accessors store and return values without checks or conversion.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn;

import java.util.List;

/** Customers found by name or phone. */
public class SearchCustomerByNameOrPhoneBean {

    private boolean success;
    private String msg;
    /**
     * Stored and returned by reference; null until setData runs.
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

    /**
     * Has the same userid, uimage, uname and telphone fields as the row in GetCustomerListBean
     * plus mlsname and fwcs, but the two types are unrelated, so code written for one cannot take
     * the other.
     */
    public static class DataBean {

        private int userid;
        private String uimage;
        private String uname;
        private String mlsname;
        private String telphone;
        /**
         * fwcs is a primitive int: it reads 0 when never set and cannot be null.
         */
        private int fwcs;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public int getFwcs() {
            return fwcs;
        }

        public void setFwcs(int fwcs) {
            this.fwcs = fwcs;
        }
    }
}

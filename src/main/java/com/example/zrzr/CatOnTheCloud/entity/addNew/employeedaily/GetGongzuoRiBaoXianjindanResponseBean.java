/*
 * Holds a success flag, a message and a list of rows, each with seven String fields and no numeric
 * ones, behind plain accessors that store and return values unchanged.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily;

import java.util.List;

/** Daily report: cash orders. */
public class GetGongzuoRiBaoXianjindanResponseBean {

    /**
     * isSuccess follows the JavaBeans is-prefix for a primitive boolean; it reads false until set.
     */
    private boolean success;
    private String msg;
    /**
     * Stored by reference: getData gives back the very list passed to setData, with no copy, so it
     * may be null.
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
     * Static, so rows can be made without an outer instance; every field is a String that starts
     * as null, so each getter may return null.
     */
    public static class DataBean {

        private String uname;
        private String tcname;
        private String kxname;
        private String cpname;
        /**
         * kdtime is kept as text with no parsing or format check.
         */
        private String kdtime;
        private String telphone;
        private String mlsname;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getTcname() {
            return tcname;
        }

        public void setTcname(String tcname) {
            this.tcname = tcname;
        }

        public String getKxname() {
            return kxname;
        }

        public void setKxname(String kxname) {
            this.kxname = kxname;
        }

        public String getCpname() {
            return cpname;
        }

        public void setCpname(String cpname) {
            this.cpname = cpname;
        }

        public String getKdtime() {
            return kdtime;
        }

        public void setKdtime(String kdtime) {
            this.kdtime = kdtime;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }
    }
}

/*
 * Holds one reply as a success flag, a message and a list of DataBean rows, each with five strings
 * and one int. Every accessor only stores or returns one field.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily;

import java.util.List;

/** Daily report: customers to call back. */
public class HuiFangKehuGongzuoRibaoListBean {

    private boolean success;
    private String msg;
    /**
     * Stays null until setData is called, so callers must check for null before size() or
     * iteration.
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

    /**
     * Returns the stored list itself, so adding to it or removing from it changes this bean's
     * data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String uname;
        private String telphone;
        private String uimage;
        private String mlsname;
        private String tcname;
        /**
         * iswc starts at 0 and is stored as given; no range is enforced on it.
         */
        private int iswc;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public String getTcname() {
            return tcname;
        }

        public void setTcname(String tcname) {
            this.tcname = tcname;
        }

        public int getIswc() {
            return iswc;
        }

        public void setIswc(int iswc) {
            this.iswc = iswc;
        }
    }
}

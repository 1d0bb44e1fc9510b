/*
 * Decoded reply of a success flag, a message and a list of entries, each with fktime, bossname,
 * bosstel, uname, telphone, fkcontent and storename, all as strings. Accessors only read and write
 * fields, with no checks.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Feedback left on a store. */
public class StoreCommentEntity {

    private boolean success;
    private String msg;
    /**
     * Null until set; getData returns the stored list itself, so sorting it in place also reorders
     * this object's entries.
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

        /**
         * fktime is text, not a date; sorting by it as a string follows time order only if every
         * value uses the same zero-padded layout.
         */
        private String fktime;
        private String bossname;
        /**
         * bosstel and telphone are separate fields; each getter returns its value exactly as set,
         * with no formatting.
         */
        private String bosstel;
        private String uname;
        private String telphone;
        private String fkcontent;
        private String storename;

        public String getFktime() {
            return fktime;
        }

        public void setFktime(String fktime) {
            this.fktime = fktime;
        }

        public String getBossname() {
            return bossname;
        }

        public void setBossname(String bossname) {
            this.bossname = bossname;
        }

        public String getBosstel() {
            return bosstel;
        }

        public void setBosstel(String bosstel) {
            this.bosstel = bosstel;
        }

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

        public String getFkcontent() {
            return fkcontent;
        }

        public void setFkcontent(String fkcontent) {
            this.fkcontent = fkcontent;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }
    }
}

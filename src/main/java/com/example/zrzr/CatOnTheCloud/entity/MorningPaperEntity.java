/*
 * Decoded reply with a success flag, a message and a list of report entries, each carrying tjtime,
 * storename, zbcontent and tjaddress as strings. Accessors read or write one field each, without
 * checks.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Morning reports of a store. */
public class MorningPaperEntity {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; the getter returns that same list, not a copy.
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
         * tjtime is text and is never parsed here, so any ordering by time must be done by the
         * caller.
         */
        private String tjtime;
        private String storename;
        private String zbcontent;
        private String tjaddress;

        public String getTjtime() {
            return tjtime;
        }

        public void setTjtime(String tjtime) {
            this.tjtime = tjtime;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getZbcontent() {
            return zbcontent;
        }

        public void setZbcontent(String zbcontent) {
            this.zbcontent = zbcontent;
        }

        public String getTjaddress() {
            return tjaddress;
        }

        public void setTjaddress(String tjaddress) {
            this.tjaddress = tjaddress;
        }
    }
}

/*
 * Result holder with success, msg and a list of DataBean entries, each carrying three strings:
 * tjtimestr, zbcontent and tjaddress.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Attendance records of a director's employee. */
public class CheckWorkZJEntity {

    private boolean success;
    private String msg;
    /**
     * Stays null until setData runs, so iterate it only after a null check; an empty list simply
     * yields no entries.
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
         * tjtimestr is kept as text, so any date parsing or sorting is left to the caller.
         */
        private String tjtimestr;
        private String zbcontent;
        private String tjaddress;

        public String getTjtimestr() {
            return tjtimestr;
        }

        public void setTjtimestr(String tjtimestr) {
            this.tjtimestr = tjtimestr;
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

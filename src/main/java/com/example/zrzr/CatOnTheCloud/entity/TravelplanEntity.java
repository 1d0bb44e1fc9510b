/*
 * Wraps a result flag, a message and a list of nested DataBean rows, each holding time strings, a
 * store name, an id string, an int and a work text. Both types only store and return what is set;
 * nothing is derived or checked.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Travel plans of a supervisor. */
public class TravelplanEntity {

    /**
     * success is a primitive boolean, so an instance that was never set reads as false rather than
     * unknown.
     */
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * what every later getData call sees; it is null until setData runs.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean is static, so rows can be created with new TravelplanEntity.DataBean() without an
     * outer instance.
     */
    public static class DataBean {

        /**
         * starttime and starttimestr are separate strings; no code here derives one from the
         * other, so both must be set to stay in step.
         */
        private String starttime;
        private String endtime;
        private String starttimestr;
        private String endtimestr;
        private String storename;
        private String mdid;
        /**
         * xcd is an int and reads 0 when never set.
         */
        private int xcd;
        private String workcontent;

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getStarttimestr() {
            return starttimestr;
        }

        public void setStarttimestr(String starttimestr) {
            this.starttimestr = starttimestr;
        }

        public String getEndtimestr() {
            return endtimestr;
        }

        public void setEndtimestr(String endtimestr) {
            this.endtimestr = endtimestr;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getMdid() {
            return mdid;
        }

        public void setMdid(String mdid) {
            this.mdid = mdid;
        }

        public int getXcd() {
            return xcd;
        }

        public void setXcd(int xcd) {
            this.xcd = xcd;
        }

        public String getWorkcontent() {
            return workcontent;
        }

        public void setWorkcontent(String workcontent) {
            this.workcontent = workcontent;
        }
    }
}

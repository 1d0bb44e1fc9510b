/*
 * Carries a success flag, a message and a list of rows, each pairing rzcontent with times, both
 * Strings passed through plain accessors.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn;

import java.util.List;

/** Care log entries of an order or customer. */
public class RiZhiRecordActivityBeans {

    private boolean success;
    private String msg;
    /**
     * May be null; getData returns the same list object that setData stored.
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

        private String rzcontent;
        /**
         * times is a String, so the bean neither parses it nor orders rows by it; the list keeps
         * whatever order it was given.
         */
        private String times;

        public String getRzcontent() {
            return rzcontent;
        }

        public void setRzcontent(String rzcontent) {
            this.rzcontent = rzcontent;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }
}

/*
 * Response holder pairing each state value with its total; success and msg describe the call and
 * data carries one entry per state.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean;

import java.util.List;

/** Number of group buys per state (1, 2, 3). */
public class GetMlsPGStateBean {

    private boolean success;
    private String msg;
    /**
     * Null when the response carries no data, so callers check before iterating.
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

        private int state;
        /**
         * An int, so a total absent from the parsed input stays 0.
         */
        private int total;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}

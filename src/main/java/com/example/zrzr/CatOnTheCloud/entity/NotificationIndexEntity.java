/*
 * Decoded reply of a success flag, a message and a list of notice entries with ntype, title,
 * fbtime, fbcontent and state. The outer class and its entries both implement Serializable, so the
 * whole object can go through Java serialization as long as the list held in data is itself
 * serializable.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.io.Serializable;
import java.util.List;

/** Notification overview: the latest notice per type. */
public class NotificationIndexEntity implements Serializable {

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: the outer object holds a List of these, and serializing it throws
     * NotSerializableException if any entry is not serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * ntype and state are ints and read 0 when not set.
         */
        private int ntype;
        private String title;
        private String fbtime;
        private String fbcontent;
        private int state;

        public int getNtype() {
            return ntype;
        }

        public void setNtype(int ntype) {
            this.ntype = ntype;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFbtime() {
            return fbtime;
        }

        public void setFbtime(String fbtime) {
            this.fbtime = fbtime;
        }

        public String getFbcontent() {
            return fbcontent;
        }

        public void setFbcontent(String fbcontent) {
            this.fbcontent = fbcontent;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}

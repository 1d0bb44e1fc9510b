/*
 * Decoded reply of a success flag, a message and a list of notice entries, each with two ids, a
 * type, a state, a title, images, a time, content and a read flag. Unlike the index reply, neither
 * this class nor its entries implement Serializable, so they cannot go through Java serialization
 * as they stand.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Notifications of one type; read is a client-side flag kept in the local database. */
public class NotificationsEntity {

    private boolean success;
    private String msg;
    /**
     * Null until set; getData returns the same list, so calling setRead on an entry taken from it
     * changes the entry held here.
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

        private int nid;
        private int state;
        private int ntype;
        /**
         * cilckid is a String while nid is an int; the two are separate fields and nothing links
         * them.
         */
        private String cilckid;
        private String title;
        /**
         * nimages is a single String; nothing here splits it into separate images.
         */
        private String nimages;
        private String fbtime;
        private String fbcontent;
        /**
         * Defaults to false, so each entry reads as unread until setRead(true) is called on it.
         */
        private boolean read;

        public int getNid() {
            return nid;
        }

        public void setNid(int nid) {
            this.nid = nid;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getNtype() {
            return ntype;
        }

        public void setNtype(int ntype) {
            this.ntype = ntype;
        }

        public String getCilckid() {
            return cilckid;
        }

        public void setCilckid(String cilckid) {
            this.cilckid = cilckid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNimages() {
            return nimages;
        }

        public void setNimages(String nimages) {
            this.nimages = nimages;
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

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }
    }
}

/*
 * Carries a response holding a success flag, a message and a list of DataBean entries. Each entry
 * bundles an int ids, a store name, pjcontent text and a pltime string. It also holds a name and a
 * phone number for both the qyjl side and the boss side. Unlike the achievement classes, no sample
 * JSON is kept here.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

public class BossCommentEntity {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; an empty list simply holds no entries.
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

        private String storename;
        private String qyjlname;
        /**
         * Phone numbers are Strings, so leading zeros and symbols survive and no arithmetic is
         * implied.
         */
        private String qyjltelphone;
        /**
         * ids is the only numeric field and reads 0 until set.
         */
        private int ids;
        private String pjcontent;
        /**
         * pltime stays raw text; nothing here parses it, so its format is whatever was stored.
         */
        private String pltime;
        private String bossname;
        private String bosstelphone;

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public String getPjcontent() {
            return pjcontent;
        }

        public void setPjcontent(String pjcontent) {
            this.pjcontent = pjcontent;
        }

        public String getPltime() {
            return pltime;
        }

        public void setPltime(String pltime) {
            this.pltime = pltime;
        }

        public String getBossname() {
            return bossname;
        }

        public void setBossname(String bossname) {
            this.bossname = bossname;
        }

        public String getBosstelphone() {
            return bosstelphone;
        }

        public void setBosstelphone(String bosstelphone) {
            this.bosstelphone = bosstelphone;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getQyjlname() {
            return qyjlname;
        }

        public void setQyjlname(String qyjlname) {
            this.qyjlname = qyjlname;
        }

        public String getQyjltelphone() {
            return qyjltelphone;
        }

        public void setQyjltelphone(String qyjltelphone) {
            this.qyjltelphone = qyjltelphone;
        }
    }
}

/*
 * Result holder whose data is a list of DataBean entries. Each entry has a title, a time, an image
 * string, content text, a list of MusersBean holding only uname, and two ints, myueducishu and
 * issc. Only getters and setters exist; nothing is derived or checked.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** One beauty-class article with its readers. */
public class ClassMWDetailEntity {

    private boolean success;
    private String msg;
    /**
     * data is a list; get(0) throws IndexOutOfBoundsException when it is empty and
     * NullPointerException when it was never set.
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

        private String mtitle;
        private String mtime;
        /**
         * mimages is one String; nothing here splits or parses it.
         */
        private String mimages;
        private String mcontent;
        private List<MusersBean> musers;
        /**
         * myueducishu and issc are plain ints, 0 when never set.
         */
        private int myueducishu;
        private int issc;

        public String getMtitle() {
            return mtitle;
        }

        public void setMtitle(String mtitle) {
            this.mtitle = mtitle;
        }

        public String getMtime() {
            return mtime;
        }

        public void setMtime(String mtime) {
            this.mtime = mtime;
        }

        public String getMimages() {
            return mimages;
        }

        public void setMimages(String mimages) {
            this.mimages = mimages;
        }

        public String getMcontent() {
            return mcontent;
        }

        public void setMcontent(String mcontent) {
            this.mcontent = mcontent;
        }

        public List<MusersBean> getMusers() {
            return musers;
        }

        public void setMusers(List<MusersBean> musers) {
            this.musers = musers;
        }

        public int getMyueducishu() {
            return myueducishu;
        }

        public void setMyueducishu(int myueducishu) {
            this.myueducishu = myueducishu;
        }

        public int getIssc() {
            return issc;
        }

        public void setIssc(int issc) {
            this.issc = issc;
        }

        /**
         * Each entry in musers exposes only uname.
         */
        public static class MusersBean {

            private String uname;

            public String getUname() {
                return uname;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }
        }
    }
}

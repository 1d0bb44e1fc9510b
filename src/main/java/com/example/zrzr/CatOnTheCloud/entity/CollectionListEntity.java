/*
 * Result holder for a list of DataBean items, each pairing an int type and pid with the strings
 * mtitle and mimages.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Articles the user has collected. */
public class CollectionListEntity {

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

    public static class DataBean {

        /**
         * type and pid default to 0 when never set, so a 0 cannot be told apart from a missing
         * value.
         */
        private int type;
        private int pid;
        /**
         * mtitle and mimages share their names with ClassMWDetailEntity.DataBean, but the classes
         * share no type, so each must be changed on its own.
         */
        private String mtitle;
        private String mimages;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getMtitle() {
            return mtitle;
        }

        public void setMtitle(String mtitle) {
            this.mtitle = mtitle;
        }

        public String getMimages() {
            return mimages;
        }

        public void setMimages(String mimages) {
            this.mimages = mimages;
        }
    }
}

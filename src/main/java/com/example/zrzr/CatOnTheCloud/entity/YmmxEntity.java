/*
 * Holds a result flag, a message and a list of DataBean rows, each with an int id, a title and an
 * image string, all kept exactly as set.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Articles of the beauty class (mei ke tang). */
public class YmmxEntity {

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
         * mid is an int, so a row whose id was never set reads as 0 and cannot be told apart from
         * a real id of 0.
         */
        private int mid;
        private String mtitle;
        private String mimages;

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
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

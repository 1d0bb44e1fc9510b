/*
 * Decoded reply with a success flag, a message and a list of entries, each carrying fbcontent,
 * enddate, an int tjtype and tjaddress. Accessors read or write one field each.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Feedback on carried-out travel plans. */
public class RealTravelPlanEntity {

    private boolean success;
    private String msg;
    /**
     * Null until set; the getter returns the stored list itself.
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

        private String fbcontent;
        /**
         * enddate is plain text and is never parsed or checked here.
         */
        private String enddate;
        /**
         * A primitive int, so an entry whose value was never set reads 0 and cannot be told apart
         * from an explicit 0.
         */
        private int tjtype;
        private String tjaddress;

        public String getFbcontent() {
            return fbcontent;
        }

        public void setFbcontent(String fbcontent) {
            this.fbcontent = fbcontent;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public int getTjtype() {
            return tjtype;
        }

        public void setTjtype(int tjtype) {
            this.tjtype = tjtype;
        }

        public String getTjaddress() {
            return tjaddress;
        }

        public void setTjaddress(String tjaddress) {
            this.tjaddress = tjaddress;
        }
    }
}

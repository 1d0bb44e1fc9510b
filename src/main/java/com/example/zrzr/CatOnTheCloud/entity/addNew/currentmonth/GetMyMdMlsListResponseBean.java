/*
 * Wraps a result flag, a message and a list of DataBean rows, each with an int userid, name,
 * phone, image and type strings, an int count and a boolean check. Apart from check, every field
 * is a plain value stored and returned as set.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth;

import java.util.List;

/** Employees of a store; check is a client-side selection flag. */
public class GetMyMdMlsListResponseBean {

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

        private int userid;
        private String uname;
        private String telphone;
        private String uimage;
        /**
         * usertype is a String, so any test on it is a string comparison and must use equals, not
         * ==.
         */
        private String usertype;
        /**
         * histotal is an int that reads 0 when unset.
         */
        private int histotal;
        /**
         * check starts false for every new row, and since getData returns the live list, toggling
         * it through a row from getData changes the same object any other holder of that list
         * sees.
         */
        private boolean check;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public String getUsertype() {
            return usertype;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }

        public int getHistotal() {
            return histotal;
        }

        public void setHistotal(int histotal) {
            this.histotal = histotal;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}

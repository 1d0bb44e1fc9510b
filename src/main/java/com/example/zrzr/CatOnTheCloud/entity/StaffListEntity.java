/*
 * Decoded reply of a success flag, a message and a list of staff entries. Each entry has an int
 * userid, image and name strings, a type code with its text form, a phone and an int fwcount.
 * Accessors read or write one field each.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Staff of a store. */
public class StaffListEntity {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; an empty list and a null one are different states, and the getter
     * returns whichever was set.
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

        private int userid;
        private String uimage;
        private String uname;
        private String usertypestr;
        private String telphone;
        /**
         * Reads 0 when unset; nothing here counts anything into it, so it holds whatever value was
         * set.
         */
        private int fwcount;
        /**
         * usertype and usertypestr are set separately, and this class never keeps them in step.
         */
        private int usertype;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getUsertypestr() {
            return usertypestr;
        }

        public void setUsertypestr(String usertypestr) {
            this.usertypestr = usertypestr;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public int getFwcount() {
            return fwcount;
        }

        public void setFwcount(int fwcount) {
            this.fwcount = fwcount;
        }

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }
    }
}

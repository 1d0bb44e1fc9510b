/*
 * Decoded login reply: a success flag, a message and a list of user entries whose fields cover an
 * id, contact, display, type and payout-account details. Accessors only read or write single
 * fields. Nothing converts usertype to usertypestr or checks that the list holds exactly one
 * entry, so callers pick the entry themselves.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Login reply: success, msg and a list holding the logged-in user. */
public class LoginEntity {

    private boolean success;
    private String msg;
    /**
     * Null until set, so calling getData().get(0) with no null or empty check throws
     * NullPointerException or IndexOutOfBoundsException.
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

        /**
         * Primitive int, so a value that was never set reads as 0 rather than null.
         */
        private int userid;
        private String telphone;
        private String uname;
        private String littleimg;
        /**
         * usertype and usertypestr are separate fields; setting one never updates the other, so
         * both must be set to keep them in step.
         */
        private int usertype;
        private String usertypestr;
        /**
         * Stored as given in a plain String and returned unchanged by getPassword.
         */
        private String password;
        private String storename;
        /**
         * aliplayaccount and aliplayname are independent strings; nothing pairs them or checks
         * them.
         */
        private String aliplayaccount;
        private String aliplayname;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getLittleimg() {
            return littleimg;
        }

        public void setLittleimg(String littleimg) {
            this.littleimg = littleimg;
        }

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        public String getUsertypestr() {
            return usertypestr;
        }

        public void setUsertypestr(String usertypestr) {
            this.usertypestr = usertypestr;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getAliplayaccount() {
            return aliplayaccount;
        }

        public void setAliplayaccount(String aliplayaccount) {
            this.aliplayaccount = aliplayaccount;
        }

        public String getAliplayname() {
            return aliplayname;
        }

        public void setAliplayname(String aliplayname) {
            this.aliplayname = aliplayname;
        }
    }
}

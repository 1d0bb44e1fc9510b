/*
 * Carries a success flag, a message and a list of rows, each with an int userid and three strings,
 * all reached through plain accessors.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn;

import java.util.List;

/** One page of a store's customers. */
public class GetCustomerListBean {

    private boolean success;
    private String msg;
    /**
     * Stored and returned by reference, so the list stays shared with whoever set it.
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
         * Primitive int: a row whose setter never ran reports 0, and a value outside the int range
         * cannot be held here.
         */
        private int userid;
        /**
         * uimage is a plain String; nothing in the bean loads it or checks it.
         */
        private String uimage;
        private String uname;
        private String telphone;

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

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }
    }
}

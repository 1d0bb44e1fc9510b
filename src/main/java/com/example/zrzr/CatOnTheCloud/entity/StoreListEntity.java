/*
 * Decoded reply of a success flag, a message and a list of store entries, each with an int
 * storeid, storename, uname, phone, simage and a boolean ischeck. Accessors read or write one
 * field each.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Stores (older list used by the deprecated adapters); ischeck is a client-side flag. */
public class StoreListEntity {

    private boolean success;
    private String msg;
    /**
     * Null until set; the getter returns that same list.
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
         * Reads 0 when unset; nothing here checks that it is unique across entries.
         */
        private int storeid;
        private String storename;
        private String uname;
        private String phone;
        private String simage;
        /**
         * Defaults to false, so a new entry reads as unchecked until setIscheck(true) runs on it.
         */
        private boolean ischeck;

        /**
         * Read through ischeck(), a name without the get or is prefix that the other accessors
         * use.
         */
        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSimage() {
            return simage;
        }

        public void setSimage(String simage) {
            this.simage = simage;
        }
    }
}

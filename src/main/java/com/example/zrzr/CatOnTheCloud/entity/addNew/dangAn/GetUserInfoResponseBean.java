/*
 * Wraps a success flag, a message and a list of rows with four Strings and one int, with accessors
 * that only store and return values.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn;

import java.util.List;

/** A customer's account info (data[0]); tclist is the number of packages. */
public class GetUserInfoResponseBean {

    private boolean success;
    private String msg;
    /**
     * getData returns this reference directly; it is null until set.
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

        private String telphone;
        private String uname;
        /**
         * regtime is stored as an unparsed String.
         */
        private String regtime;
        /**
         * jb is a String, so any value is kept as text without conversion.
         */
        private String jb;
        /**
         * tclist is a primitive int, not a collection; an unset row reads 0.
         */
        private int tclist;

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

        public String getRegtime() {
            return regtime;
        }

        public void setRegtime(String regtime) {
            this.regtime = regtime;
        }

        public String getJb() {
            return jb;
        }

        public void setJb(String jb) {
            this.jb = jb;
        }

        public int getTclist() {
            return tclist;
        }

        public void setTclist(int tclist) {
            this.tclist = tclist;
        }
    }
}

/*
 * Wraps a success flag, a message and a list of DataBean profiles, each with four strings and an
 * int count. The accessors only store and return fields.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily;

import java.util.List;

/** A beautician's profile (data[0]). */
public class MLSInfoBean {

    private boolean success;
    private String msg;
    /**
     * A caller reading the first profile needs this list to be non-null and non-empty. get(0) on
     * an empty list throws IndexOutOfBoundsException, and any call on null throws
     * NullPointerException.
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

        private String uname;
        private String usertypestr;
        private String uimage;
        private String telphone;
        /**
         * fwcount starts at 0 and is not checked, so a negative value set by a caller stays as
         * given.
         */
        private int fwcount;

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

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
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
    }
}

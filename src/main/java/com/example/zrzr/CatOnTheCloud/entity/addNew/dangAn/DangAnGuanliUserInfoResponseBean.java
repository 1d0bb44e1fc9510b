/*
 * Holds a success flag, a message and a list of rows with five String values; the bean does not
 * limit the list to any size, so readers must check it for null or empty before indexing into it.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn;

import java.util.List;

/** A customer's archive header (data[0]). */
public class DangAnGuanliUserInfoResponseBean {

    private boolean success;
    private String msg;
    /**
     * getData returns the same reference that was set, so it may be null or empty.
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

    /**
     * Static nested row type; all five fields are Strings and start as null.
     */
    public static class DataBean {

        private String uname;
        /**
         * wanchengtime is kept as an unparsed String, set and returned unchanged.
         */
        private String wanchengtime;
        private String telphone;
        private String tcname;
        private String mlsname;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getWanchengtime() {
            return wanchengtime;
        }

        public void setWanchengtime(String wanchengtime) {
            this.wanchengtime = wanchengtime;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getTcname() {
            return tcname;
        }

        public void setTcname(String tcname) {
            this.tcname = tcname;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }
    }
}

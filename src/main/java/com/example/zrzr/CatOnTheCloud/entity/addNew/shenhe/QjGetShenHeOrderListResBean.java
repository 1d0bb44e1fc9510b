/*
 * Wraps a success flag, a message and a list of DataBean orders made only of six strings. Each
 * accessor stores or returns one field without checks.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.shenhe;

import java.util.List;

/** Orders waiting for approval. */
public class QjGetShenHeOrderListResBean {

    private boolean success;
    private String msg;
    /**
     * Stays null until setData is called. getData then hands out the list itself, so changes a
     * caller makes show here.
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

        private String xhorderno;
        private String mlsname;
        private String telphone;
        private String tcname;
        /**
         * kdtime is plain text and is not parsed. Comparing two orders by it compares strings
         * character by character, which matches time order only when both use one fixed-width
         * format.
         */
        private String kdtime;
        /**
         * khid is also a String, so a caller that needs a number must parse it first.
         */
        private String khid;

        public String getXhorderno() {
            return xhorderno;
        }

        public void setXhorderno(String xhorderno) {
            this.xhorderno = xhorderno;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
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

        public String getKdtime() {
            return kdtime;
        }

        public void setKdtime(String kdtime) {
            this.kdtime = kdtime;
        }

        public String getKhid() {
            return khid;
        }

        public void setKhid(String khid) {
            this.khid = khid;
        }
    }
}

/*
 * Decoded reply of a success flag, a message and a list of entries. Each entry describes one item
 * through names, phone numbers, an image, an order number, texts, two times and an int ntype. The
 * class and its entries implement Serializable, so a single entry can be passed wherever a
 * Serializable value is accepted.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.io.Serializable;
import java.util.List;

/** Objections and reviews to handle; items travel as extras. */
public class ObjectionListEntity implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set; serializing the outer object also needs the list implementation to be
     * serializable, as ArrayList is.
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
     * Can be serialized on its own, without the outer reply, because as a static nested class it
     * holds no reference to the outer object.
     */
    public static class DataBean implements Serializable {

        private String mlsname;
        private String mdname;
        private String bossname;
        private String pjcontent;
        /**
         * The only int field: the String fields read null when absent, while ntype reads 0.
         */
        private int ntype;
        /**
         * wanchengtime and pltime are both kept as text; nothing here compares them or checks
         * which comes first.
         */
        private String wanchengtime;
        private String pltime;
        private String tcname;
        private String telphone;
        /**
         * telphone and bosstelphone are separate strings; setting one leaves the other unchanged.
         */
        private String bosstelphone;
        private String uimage;
        /**
         * orderno is text, so leading zeros or letters are kept exactly as set.
         */
        private String orderno;

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public String getMdname() {
            return mdname;
        }

        public void setMdname(String mdname) {
            this.mdname = mdname;
        }

        public String getBossname() {
            return bossname;
        }

        public void setBossname(String bossname) {
            this.bossname = bossname;
        }

        public String getPjcontent() {
            return pjcontent;
        }

        public void setPjcontent(String pjcontent) {
            this.pjcontent = pjcontent;
        }

        public int getNtype() {
            return ntype;
        }

        public void setNtype(int ntype) {
            this.ntype = ntype;
        }

        public String getWanchengtime() {
            return wanchengtime;
        }

        public void setWanchengtime(String wanchengtime) {
            this.wanchengtime = wanchengtime;
        }

        public String getPltime() {
            return pltime;
        }

        public void setPltime(String pltime) {
            this.pltime = pltime;
        }

        public String getTcname() {
            return tcname;
        }

        public void setTcname(String tcname) {
            this.tcname = tcname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getBosstelphone() {
            return bosstelphone;
        }

        public void setBosstelphone(String bosstelphone) {
            this.bosstelphone = bosstelphone;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }
    }
}

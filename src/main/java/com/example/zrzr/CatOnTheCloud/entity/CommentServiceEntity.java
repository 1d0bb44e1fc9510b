/*
 * Carries a response with a success flag, a message and a list of DataBean entries. Each entry
 * holds the String fields orderno, username, pjcontent and mlsname, and the int fields fuwutaidu,
 * zhuanyejineng, mdid and mlsid. As in the other response classes, the list and the Strings stay
 * null and the ints stay 0 until set.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

public class CommentServiceEntity {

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

        private String orderno;
        /**
         * username and mlsname are free text; nothing here ties them to mlsid.
         */
        private String username;
        private String pjcontent;
        private String mlsname;
        /**
         * fuwutaidu and zhuanyejineng are ints, so a fractional value cannot be stored in them.
         */
        private int fuwutaidu;
        private int zhuanyejineng;
        /**
         * mdid is an int here but a String in GetMyInfoResBean.DataBean, so comparing the two
         * needs a conversion such as Integer.parseInt or String.valueOf.
         */
        private int mdid;
        private int mlsid;

        public int getFuwutaidu() {
            return fuwutaidu;
        }

        public void setFuwutaidu(int fuwutaidu) {
            this.fuwutaidu = fuwutaidu;
        }

        public int getZhuanyejineng() {
            return zhuanyejineng;
        }

        public void setZhuanyejineng(int zhuanyejineng) {
            this.zhuanyejineng = zhuanyejineng;
        }

        public String getPjcontent() {
            return pjcontent;
        }

        public void setPjcontent(String pjcontent) {
            this.pjcontent = pjcontent;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public int getMdid() {
            return mdid;
        }

        public void setMdid(int mdid) {
            this.mdid = mdid;
        }

        public int getMlsid() {
            return mlsid;
        }

        public void setMlsid(int mlsid) {
            this.mlsid = mlsid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }
    }
}

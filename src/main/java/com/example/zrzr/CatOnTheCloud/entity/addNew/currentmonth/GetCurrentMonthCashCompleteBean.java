/*
 * Wraps a result flag, a message and a list of DataBean rows, each made of nine strings such as an
 * order number, names, a phone, a time and item names. No field is numeric, so every value arrives
 * and leaves as text with no parsing or checks.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth;

import java.util.List;

/** Completed cash orders this month. */
public class GetCurrentMonthCashCompleteBean {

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

        /**
         * xiaohorderno keeps this spelling, which differs from xhorderno in the order beans, so
         * code moving values between them must map the two names by hand.
         */
        private String xiaohorderno;
        /**
         * khuserid is a String here, while the order beans hold khid as an int, so comparing the
         * two needs a conversion.
         */
        private String khuserid;
        private String uname;
        private String mlsname;
        private String telphone;
        private String yytime;
        /**
         * tcname, kxname and cpname are single strings per row rather than lists like the lines in
         * CreateCashOrderBean, and each is null when unset.
         */
        private String tcname;
        private String kxname;
        private String cpname;

        public String getXiaohorderno() {
            return xiaohorderno;
        }

        public void setXiaohorderno(String xiaohorderno) {
            this.xiaohorderno = xiaohorderno;
        }

        public String getKhuserid() {
            return khuserid;
        }

        public void setKhuserid(String khuserid) {
            this.khuserid = khuserid;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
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

        public String getYytime() {
            return yytime;
        }

        public void setYytime(String yytime) {
            this.yytime = yytime;
        }

        public String getTcname() {
            return tcname;
        }

        public void setTcname(String tcname) {
            this.tcname = tcname;
        }

        public String getKxname() {
            return kxname;
        }

        public void setKxname(String kxname) {
            this.kxname = kxname;
        }

        public String getCpname() {
            return cpname;
        }

        public void setCpname(String cpname) {
            this.cpname = cpname;
        }
    }
}

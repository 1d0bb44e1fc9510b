/*
 * Decoded reply of a success flag, a message and a single order object, not a list. The order
 * carries customer name and phone, time and type text, a double total and a list of package lines,
 * each with a name, sycs text and a double danjia. Accessors only read and write fields, and no
 * total is computed from the lines.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** The order an objection refers to, with its package lines. */
public class OriginOrderEntity {

    private boolean success;
    private String msg;
    /**
     * A single object rather than a List, unlike most replies here; it stays null until setData
     * runs.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String uname;
        private String telphone;
        private String yytime;
        private String yytypestr;
        /**
         * Changes only through setTotaljiage, and nothing here sums the tclist lines into it.
         * Doubles cannot hold most decimal fractions exactly: adding 0.1 and 0.2 gives
         * 0.30000000000000004. Any sum a caller builds from danjia values therefore needs rounding
         * before display.
         */
        private double totaljiage;
        private String mlsname;
        private List<TclistBean> tclist;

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

        public String getYytime() {
            return yytime;
        }

        public void setYytime(String yytime) {
            this.yytime = yytime;
        }

        public String getYytypestr() {
            return yytypestr;
        }

        public void setYytypestr(String yytypestr) {
            this.yytypestr = yytypestr;
        }

        public double getTotaljiage() {
            return totaljiage;
        }

        public void setTotaljiage(double totaljiage) {
            this.totaljiage = totaljiage;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public List<TclistBean> getTclist() {
            return tclist;
        }

        public void setTclist(List<TclistBean> tclist) {
            this.tclist = tclist;
        }

        public static class TclistBean {

            private String pname;
            /**
             * sycs is a String, not a number, so the caller must parse it before doing any
             * arithmetic on it.
             */
            private String sycs;
            private double danjia;

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public String getSycs() {
                return sycs;
            }

            public void setSycs(String sycs) {
                this.sycs = sycs;
            }

            public double getDanjia() {
                return danjia;
            }

            public void setDanjia(double danjia) {
                this.danjia = danjia;
            }
        }
    }
}

/*
 * Wraps a success flag, a message and a list of DataBean. Each DataBean has a double totalprice
 * and a list of JhtclisttempBean lines holding pname, sycs and a double danjia. The accessors only
 * store and return values, so totalprice is never recomputed from the lines.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.monthnocomplete;

import java.util.List;

/** Lines and total of an uncompleted consumption plan (data[0]). */
public class GetBenYueWeiWanchengResponseBean {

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

        private double totalprice;
        /**
         * Stays null until setJhtclisttemp is called, so callers must check it before iterating.
         */
        private List<JhtclisttempBean> jhtclisttemp;

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public List<JhtclisttempBean> getJhtclisttemp() {
            return jhtclisttemp;
        }

        public void setJhtclisttemp(List<JhtclisttempBean> jhtclisttemp) {
            this.jhtclisttemp = jhtclisttemp;
        }

        public static class JhtclisttempBean {

            private String pname;
            /**
             * sycs is a String, not a number, so any arithmetic needs parsing first.
             * Integer.parseInt throws NumberFormatException on null, empty or non-digit text.
             */
            private String sycs;
            /**
             * danjia starts at 0.0, so a line whose value was never set reads as 0.0 rather than
             * as absent.
             */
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

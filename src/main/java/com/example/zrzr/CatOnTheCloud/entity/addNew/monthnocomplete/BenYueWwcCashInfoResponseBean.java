/*
 * Wraps a success flag, a message and a list of DataBean. Each DataBean pairs a totalprice with a
 * list of JhtclisttempBean lines, and each line holds a tcmc string, a double price and an int sl.
 * Nothing here sums the lines: totalprice holds whatever was set and is never checked against
 * them.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.monthnocomplete;

import java.util.List;

/** Lines and total of an uncompleted cash plan (data[0]). */
public class BenYueWwcCashInfoResponseBean {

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
         * This value does not depend on the lines. With two lines set, it still reads 0.0 until
         * setTotalprice is called.
         */
        private double totalprice;
        /**
         * Stays null until set, so callers listing the lines must check it before iterating.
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

            private String tcmc;
            private double price;
            /**
             * sl is an int that starts at 0 and is stored as given, with no check for negatives.
             */
            private int sl;

            public String getTcmc() {
                return tcmc;
            }

            public void setTcmc(String tcmc) {
                this.tcmc = tcmc;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getSl() {
                return sl;
            }

            public void setSl(int sl) {
                this.sl = sl;
            }
        }
    }
}

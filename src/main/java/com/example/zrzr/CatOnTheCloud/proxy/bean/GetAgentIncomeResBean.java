/*
 * Holds the agent income reply as Gson fills it: a success flag and message, then a data object
 * with a total and a list of per-store lines. Fields are matched to JSON keys by name, so renaming
 * one breaks parsing. Keys missing from the reply leave false, 0 or null.
 */
package com.example.zrzr.CatOnTheCloud.proxy.bean;

import java.util.List;

/** Agent income reply: a total and the per-store income lines. */
public class GetAgentIncomeResBean {

    private boolean success;
    private String msg;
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

        /**
         * Read from the key totalprice; a missing key leaves 0.0.
         */
        private double totalprice;
        private List<AmodelBean> amodel;

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public List<AmodelBean> getAmodel() {
            return amodel;
        }

        public void setAmodel(List<AmodelBean> amodel) {
            this.amodel = amodel;
        }

        /**
         * One line holds a price, a store name and days, where days stays the raw string sent by
         * the server.
         */
        public static class AmodelBean {

            private double price;
            private String storename;
            private String days;

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getStorename() {
                return storename;
            }

            public void setStorename(String storename) {
                this.storename = storename;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }
        }
    }
}

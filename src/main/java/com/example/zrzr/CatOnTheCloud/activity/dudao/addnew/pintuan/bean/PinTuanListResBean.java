/*
 * Response holder listing a store's group-buy goods; data holds one DataBean per item with ids,
 * mimgs, price, subtitle and gname.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean;

import java.util.List;

/** Group-buy goods of a store. */
public class PinTuanListResBean {

    private boolean success;
    private String msg;
    /**
     * Null when the response has no data, so check before binding it to a list.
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

        /**
         * Primitive int, so an item without ids reads as 0.
         */
        private int ids;
        private String mimgs;
        /**
         * A double, so display code must format it itself; for example String.valueOf gives "19.9"
         * for 19.9 and "20.0" for 20.
         */
        private double price;
        private String subtitle;
        private String gname;

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public String getMimgs() {
            return mimgs;
        }

        public void setMimgs(String mimgs) {
            this.mimgs = mimgs;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }
    }
}

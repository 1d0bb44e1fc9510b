/*
 * Holds one reply of the store product list request: a success flag, a message and a list of
 * per-product rows. Only plain getters and setters exist, with no checks or conversions.
 * StoreProduceRvAdapter reads each row's picture address, name, count and total to draw it.
 */
package com.example.zrzr.CatOnTheCloud.ui.statistics.bean;

import java.util.List;

/** Products sold by the boss's stores, with counts and totals. */
public class BossStoreProduceListResBean {

    private boolean success;
    private String msg;
    /**
     * Stays null until setData is called, so a reply without a data list leaves getData returning
     * null.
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
     * One product row. pid and ptype are carried but not shown by StoreProduceRvAdapter. gmsl is
     * shown there as the purchase count and totalprice as the sales amount.
     */
    public static class DataBean {

        private int pid;
        private int ptype;
        private String pname;
        private String pimages;
        private int gmsl;
        /**
         * A double, so the adapter prints it as Java prints a double: 12.5 as "12.5" and 12 as
         * "12.0", never rounded to two decimals here.
         */
        private double totalprice;

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getPtype() {
            return ptype;
        }

        public void setPtype(int ptype) {
            this.ptype = ptype;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getPimages() {
            return pimages;
        }

        public void setPimages(String pimages) {
            this.pimages = pimages;
        }

        public int getGmsl() {
            return gmsl;
        }

        public void setGmsl(int gmsl) {
            this.gmsl = gmsl;
        }

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }
    }
}

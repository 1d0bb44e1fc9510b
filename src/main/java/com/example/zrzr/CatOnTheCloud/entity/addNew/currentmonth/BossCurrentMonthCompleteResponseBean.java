/*
 * Wraps a result flag, a message and a single DataBean, not a list, of twelve double figures. The
 * figures are stored and returned as given; no total, remainder or ratio is computed here, so any
 * comparison between a total and a target is left to callers.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth;

/** A beautician's completed figures this month. */
public class BossCurrentMonthCompleteResponseBean {

    private boolean success;
    private String msg;
    /**
     * data is null until setData runs, so reading getData().getXhtotal() on an unset bean throws
     * NullPointerException.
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

        /**
         * Every figure is a primitive double that starts at 0.0, so a missing value and a real
         * zero look the same. Being binary floating point, sums can drift: adding 0.1 ten times
         * gives 0.9999999999999999, not 1.0, so round before showing or comparing amounts.
         */
        private double xhtotal;
        private double xiaohaomubiao;
        private double xjmubiao;
        private double realxjtotal;
        private double tctotal;
        private double cashpricetc;
        private double kxtotal;
        private double cashpricekx;
        private double cptotal;
        private double cashpricecp;
        private double buygrouptotal;
        private double buygrouptarget;

        public double getXhtotal() {
            return xhtotal;
        }

        public void setXhtotal(double xhtotal) {
            this.xhtotal = xhtotal;
        }

        public double getXiaohaomubiao() {
            return xiaohaomubiao;
        }

        public void setXiaohaomubiao(double xiaohaomubiao) {
            this.xiaohaomubiao = xiaohaomubiao;
        }

        public double getXjmubiao() {
            return xjmubiao;
        }

        public void setXjmubiao(double xjmubiao) {
            this.xjmubiao = xjmubiao;
        }

        public double getRealxjtotal() {
            return realxjtotal;
        }

        public void setRealxjtotal(double realxjtotal) {
            this.realxjtotal = realxjtotal;
        }

        public double getTctotal() {
            return tctotal;
        }

        public void setTctotal(double tctotal) {
            this.tctotal = tctotal;
        }

        public double getCashpricetc() {
            return cashpricetc;
        }

        public void setCashpricetc(double cashpricetc) {
            this.cashpricetc = cashpricetc;
        }

        public double getKxtotal() {
            return kxtotal;
        }

        public void setKxtotal(double kxtotal) {
            this.kxtotal = kxtotal;
        }

        public double getCashpricekx() {
            return cashpricekx;
        }

        public void setCashpricekx(double cashpricekx) {
            this.cashpricekx = cashpricekx;
        }

        public double getCptotal() {
            return cptotal;
        }

        public void setCptotal(double cptotal) {
            this.cptotal = cptotal;
        }

        public double getCashpricecp() {
            return cashpricecp;
        }

        public void setCashpricecp(double cashpricecp) {
            this.cashpricecp = cashpricecp;
        }

        public double getBuygrouptotal() {
            return buygrouptotal;
        }

        public void setBuygrouptotal(double buygrouptotal) {
            this.buygrouptotal = buygrouptotal;
        }

        /**
         * Dividing by this value when it is 0.0 yields Infinity, or NaN for 0.0 / 0.0, instead of
         * an exception, because double division never throws.
         */
        public double getBuygrouptarget() {
            return buygrouptarget;
        }

        public void setBuygrouptarget(double buygrouptarget) {
            this.buygrouptarget = buygrouptarget;
        }
    }
}

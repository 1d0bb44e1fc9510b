/*
 * Wraps a result flag, a message and a list of DataBean rows, each holding sixteen double figures.
 * No figure is derived here: buygroupremains, for example, is stored as set and is not computed
 * from buygrouptarget and buygrouptotal, so the three can disagree.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.nocomplete;

import java.util.List;

/** A beautician's uncompleted figures this month (data[0]). */
public class GetBenYueMlsTongjiResponseBean {

    private boolean success;
    private String msg;
    /**
     * Unlike BossCurrentMonthCompleteResponseBean, whose data is a single object, data here is a
     * list, so a caller reaches the row through an index and must first check that the list is
     * non-null and non-empty.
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
         * Every field is a primitive double starting at 0.0, so an absent figure reads as zero and
         * cannot be told apart from a real zero.
         */
        private double xiaohaoshiji;
        private double xiaohaoyue;
        /**
         * xiaohaomubiao shares its name with the field in
         * BossCurrentMonthCompleteResponseBean.DataBean, but the classes are unrelated, so values
         * must be copied field by field from one to the other.
         */
        private double xiaohaomubiao;
        private double xjtotal;
        private double sjxjtotal;
        private double cashpricetc;
        private double sjtcshengyujiage;
        private double cashpricekx;
        private double sjkxjiage;
        private double sjkxshengyujiage;
        private double cashpricecp;
        private double sjcpjiage;
        /**
         * The field names do not follow one pattern, for instance sjspshengyujiage beside
         * cashpricecp and sjcpjiage, so each getter must be called by its own name rather than
         * built from a shared stem.
         */
        private double sjspshengyujiage;
        private double buygrouptarget;
        private double buygrouptotal;
        /**
         * If a caller computes a remainder such as buygrouptarget minus buygrouptotal, doubles can
         * leave tiny errors: 100.0 minus 99.9 gives 0.09999999999999432, so round before comparing
         * with 0.
         */
        private double buygroupremains;

        public double getXiaohaoshiji() {
            return xiaohaoshiji;
        }

        public void setXiaohaoshiji(double xiaohaoshiji) {
            this.xiaohaoshiji = xiaohaoshiji;
        }

        public double getXiaohaoyue() {
            return xiaohaoyue;
        }

        public void setXiaohaoyue(double xiaohaoyue) {
            this.xiaohaoyue = xiaohaoyue;
        }

        public double getXiaohaomubiao() {
            return xiaohaomubiao;
        }

        public void setXiaohaomubiao(double xiaohaomubiao) {
            this.xiaohaomubiao = xiaohaomubiao;
        }

        public double getXjtotal() {
            return xjtotal;
        }

        public void setXjtotal(double xjtotal) {
            this.xjtotal = xjtotal;
        }

        public double getSjxjtotal() {
            return sjxjtotal;
        }

        public void setSjxjtotal(double sjxjtotal) {
            this.sjxjtotal = sjxjtotal;
        }

        public double getCashpricetc() {
            return cashpricetc;
        }

        public void setCashpricetc(double cashpricetc) {
            this.cashpricetc = cashpricetc;
        }

        public double getSjtcshengyujiage() {
            return sjtcshengyujiage;
        }

        public void setSjtcshengyujiage(double sjtcshengyujiage) {
            this.sjtcshengyujiage = sjtcshengyujiage;
        }

        public double getCashpricekx() {
            return cashpricekx;
        }

        public void setCashpricekx(double cashpricekx) {
            this.cashpricekx = cashpricekx;
        }

        public double getSjkxjiage() {
            return sjkxjiage;
        }

        public void setSjkxjiage(double sjkxjiage) {
            this.sjkxjiage = sjkxjiage;
        }

        public double getSjkxshengyujiage() {
            return sjkxshengyujiage;
        }

        public void setSjkxshengyujiage(double sjkxshengyujiage) {
            this.sjkxshengyujiage = sjkxshengyujiage;
        }

        public double getCashpricecp() {
            return cashpricecp;
        }

        public void setCashpricecp(double cashpricecp) {
            this.cashpricecp = cashpricecp;
        }

        public double getSjcpjiage() {
            return sjcpjiage;
        }

        public void setSjcpjiage(double sjcpjiage) {
            this.sjcpjiage = sjcpjiage;
        }

        public double getSjspshengyujiage() {
            return sjspshengyujiage;
        }

        public void setSjspshengyujiage(double sjspshengyujiage) {
            this.sjspshengyujiage = sjspshengyujiage;
        }

        public double getBuygrouptarget() {
            return buygrouptarget;
        }

        public void setBuygrouptarget(double buygrouptarget) {
            this.buygrouptarget = buygrouptarget;
        }

        public double getBuygrouptotal() {
            return buygrouptotal;
        }

        public void setBuygrouptotal(double buygrouptotal) {
            this.buygrouptotal = buygrouptotal;
        }

        public double getBuygroupremains() {
            return buygroupremains;
        }

        public void setBuygroupremains(double buygroupremains) {
            this.buygroupremains = buygroupremains;
        }
    }
}

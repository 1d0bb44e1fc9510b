/*
 * Holds a response whose data is a single DataBean rather than a list. That object carries a set
 * of double amounts and six int counters, which the block comment above pairs with labels. The
 * doubles form six groups, each with a today, a total and a target field, plus two standalone
 * card-item amounts. The ints come in complete and uncomplete pairs. Every member is a getter or
 * setter that stores and returns its value unchanged. No member computes a sum, a ratio or a
 * remaining amount, so every figure shown from this object is read as given, and any comparison
 * against a target is left to the caller.
 */
package com.example.zrzr.CatOnTheCloud.entity.lookmlsyj;

import java.io.Serializable;

/**
 * 获取今日和本月总共完成工作
 */

/*     remidtodaycomplete:今天完成关怀
        remidtodayuncomplete：今天暂未完成关怀
        vistcomplete:今天完成回访
        vistuncomplete:今天暂未完成回访
        writeworktodaycomplete：今天完成工作日志
        writeworktodayuncomplete ：今天暂未完成工作日志
        todaykxtotal：今天购买的卡项总额
        sjkxtotal:实际计算的卡项金额
*/

public class GetMlsWorkRiBaoResponseBean implements Serializable {

    private String msg;
    /**
     * Null until setData runs, so reading any figure first needs a null check on getData.
     */
    private DataBean data;
    private boolean success;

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

    /**
     * Neither class declares serialVersionUID, so the runtime computes one from the class
     * structure. Adding, removing or renaming a field changes that value and makes previously
     * serialized instances fail to deserialize.
     */
    public static class DataBean implements Serializable {

        /**
         * The doubles from here form six groups: product, cash, package, card, consumpt and
         * buygroup. Each group has today, total and target fields, but the declarations are
         * interleaved. For example, cashtotal is here, cashtarget is near the end and cashtoday
         * sits after the int counters. Locate a group by its suffix, not by its position.
         */
        private double producttoday;
        private double cashtotal;
        private double packagetarget;
        private double producttarget;
        private double cardtoday;
        private double cardtotal;
        /**
         * sjkxtotal and todaykxtotal are separate fields with no link in code. Nothing here keeps
         * one equal to, or derived from, the other, so each must be set on its own.
         */
        private double sjkxtotal;
        private double cardtarget;
        private double consumpttoday;
        private double packagetoday;
        private double consumpttotal;
        private double buygrouptarget;
        private double buygrouptoday;
        private double consumpttarget;
        private double packagetotal;
        private double cashtarget;
        private double producttotal;
        private double buygrouptotal;
        /**
         * Counters come in complete and uncomplete pairs, and unset ones read as 0. The class does
         * not add them up, so a figure such as 3 complete plus 2 uncomplete reminders, 5 in total,
         * must be computed by the caller.
         */
        private int remidtodaycomplete;
        private int remidtodayuncomplete;
        private double cashtoday;
        private int writeworktodaycomplete;
        private int writeworktodayuncomplete;
        private int vistcomplete;
        private int vistuncomplete;
        private double todaykxtotal;

        /**
         * Accessors are listed in a different order from the fields. Default Java serialization
         * matches fields by name, so reordering either block leaves serialized data unaffected,
         * but renaming a field does not.
         */
        public double getSjkxtotal() {
            return sjkxtotal;
        }

        public void setSjkxtotal(double sjkxtotal) {
            this.sjkxtotal = sjkxtotal;
        }

        public double getTodaykxtotal() {
            return todaykxtotal;
        }

        public void setTodaykxtotal(double todaykxtotal) {
            this.todaykxtotal = todaykxtotal;
        }

        public double getProducttoday() {
            return producttoday;
        }

        public void setProducttoday(double producttoday) {
            this.producttoday = producttoday;
        }

        public double getCashtotal() {
            return cashtotal;
        }

        public void setCashtotal(double cashtotal) {
            this.cashtotal = cashtotal;
        }

        public double getPackagetarget() {
            return packagetarget;
        }

        public void setPackagetarget(double packagetarget) {
            this.packagetarget = packagetarget;
        }

        public double getProducttarget() {
            return producttarget;
        }

        public void setProducttarget(double producttarget) {
            this.producttarget = producttarget;
        }

        public double getCardtoday() {
            return cardtoday;
        }

        public void setCardtoday(double cardtoday) {
            this.cardtoday = cardtoday;
        }

        public double getCardtotal() {
            return cardtotal;
        }

        public void setCardtotal(double cardtotal) {
            this.cardtotal = cardtotal;
        }

        public double getCardtarget() {
            return cardtarget;
        }

        public void setCardtarget(double cardtarget) {
            this.cardtarget = cardtarget;
        }

        public double getConsumpttoday() {
            return consumpttoday;
        }

        public void setConsumpttoday(double consumpttoday) {
            this.consumpttoday = consumpttoday;
        }

        public double getPackagetoday() {
            return packagetoday;
        }

        public void setPackagetoday(double packagetoday) {
            this.packagetoday = packagetoday;
        }

        public double getConsumpttotal() {
            return consumpttotal;
        }

        public void setConsumpttotal(double consumpttotal) {
            this.consumpttotal = consumpttotal;
        }

        public double getBuygrouptarget() {
            return buygrouptarget;
        }

        public void setBuygrouptarget(double buygrouptarget) {
            this.buygrouptarget = buygrouptarget;
        }

        public double getBuygrouptoday() {
            return buygrouptoday;
        }

        public void setBuygrouptoday(double buygrouptoday) {
            this.buygrouptoday = buygrouptoday;
        }

        public double getConsumpttarget() {
            return consumpttarget;
        }

        public void setConsumpttarget(double consumpttarget) {
            this.consumpttarget = consumpttarget;
        }

        public double getPackagetotal() {
            return packagetotal;
        }

        public void setPackagetotal(double packagetotal) {
            this.packagetotal = packagetotal;
        }

        public double getCashtarget() {
            return cashtarget;
        }

        public void setCashtarget(double cashtarget) {
            this.cashtarget = cashtarget;
        }

        public double getProducttotal() {
            return producttotal;
        }

        public void setProducttotal(double producttotal) {
            this.producttotal = producttotal;
        }

        public double getBuygrouptotal() {
            return buygrouptotal;
        }

        public void setBuygrouptotal(double buygrouptotal) {
            this.buygrouptotal = buygrouptotal;
        }

        public int getRemidtodaycomplete() {
            return remidtodaycomplete;
        }

        public void setRemidtodaycomplete(int remidtodaycomplete) {
            this.remidtodaycomplete = remidtodaycomplete;
        }

        public int getRemidtodayuncomplete() {
            return remidtodayuncomplete;
        }

        public void setRemidtodayuncomplete(int remidtodayuncomplete) {
            this.remidtodayuncomplete = remidtodayuncomplete;
        }

        public double getCashtoday() {
            return cashtoday;
        }

        public void setCashtoday(double cashtoday) {
            this.cashtoday = cashtoday;
        }

        public int getWriteworktodaycomplete() {
            return writeworktodaycomplete;
        }

        public void setWriteworktodaycomplete(int writeworktodaycomplete) {
            this.writeworktodaycomplete = writeworktodaycomplete;
        }

        public int getWriteworktodayuncomplete() {
            return writeworktodayuncomplete;
        }

        public void setWriteworktodayuncomplete(int writeworktodayuncomplete) {
            this.writeworktodayuncomplete = writeworktodayuncomplete;
        }

        public int getVistcomplete() {
            return vistcomplete;
        }

        public void setVistcomplete(int vistcomplete) {
            this.vistcomplete = vistcomplete;
        }

        public int getVistuncomplete() {
            return vistuncomplete;
        }

        public void setVistuncomplete(int vistuncomplete) {
            this.vistuncomplete = vistuncomplete;
        }
    }
}

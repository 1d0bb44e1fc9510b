/*
 * Holds one reply as a success flag, a message and a single DataBean of figures, and the outer
 * accessors only store and hand back these three values. DataBean groups eighteen double amounts
 * as six today, total and target triples, and six int counts as three complete and uncomplete
 * pairs. Nothing is computed here. Each getter returns exactly what its setter last stored, or the
 * field's starting value if the setter was never called.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily;

/** A beautician's daily report figures and task counts. */
public class GetMyWorkRiBaoResponseBean {

    /**
     * Starts false, so a bean whose flag was never set reads as a failed reply.
     */
    private boolean success;
    /**
     * Stays null until setMsg is called, so callers that show it must allow for null.
     */
    private String msg;
    /** Starts as an empty DataBean, so a bean built with new reads zeros instead of failing. */
    private DataBean data = new DataBean();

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

    /**
     * Returns the held DataBean itself, not a copy, so changes made through it show in this
     * response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the DataBean as a whole. Passing null undoes the empty default, and getData then
     * returns null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A plain holder with no logic. Every figure starts at zero, so a field that was never set
     * cannot be told apart from a real zero.
     */
    public static class DataBean {

        /**
         * The amounts are double, so sums of them carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, and totals meant for display need rounding first.
         */
        private double consumpttoday;
        private double consumpttotal;
        /**
         * Targets start at 0.0 like the rest. A caller that divides today or total by a target
         * that was never set gets NaN for 0.0 / 0.0, or Infinity when the top is positive.
         */
        private double consumpttarget;
        /**
         * Each later group keeps the same today, total, target order as the first, and its
         * accessors below follow that order.
         */
        private double cashtoday;
        private double cashtotal;
        private double cashtarget;
        private double packagetoday;
        private double packagetotal;
        private double packagetarget;
        private double producttoday;
        private double producttotal;
        private double producttarget;
        private double cardtoday;
        private double cardtotal;
        private double cardtarget;
        private double buygrouptoday;
        private double buygrouptotal;
        private double buygrouptarget;
        /**
         * Counts are int and start at 0. Complete and uncomplete are kept as separate numbers, so
         * any sum is left to the caller; for example, 3 and 2 give 5.
         */
        private int vistcomplete;
        private int vistuncomplete;
        private int writeworktodaycomplete;
        private int writeworktodayuncomplete;
        private int remidtodaycomplete;
        private int remidtodayuncomplete;

        /**
         * The accessors copy values in and out with no checks, so negative or out-of-range numbers
         * are stored as given.
         */
        public double getConsumpttoday() {
            return consumpttoday;
        }

        public void setConsumpttoday(double consumpttoday) {
            this.consumpttoday = consumpttoday;
        }

        public double getConsumpttotal() {
            return consumpttotal;
        }

        public void setConsumpttotal(double consumpttotal) {
            this.consumpttotal = consumpttotal;
        }

        public double getConsumpttarget() {
            return consumpttarget;
        }

        public void setConsumpttarget(double consumpttarget) {
            this.consumpttarget = consumpttarget;
        }

        public double getCashtoday() {
            return cashtoday;
        }

        public void setCashtoday(double cashtoday) {
            this.cashtoday = cashtoday;
        }

        public double getCashtotal() {
            return cashtotal;
        }

        public void setCashtotal(double cashtotal) {
            this.cashtotal = cashtotal;
        }

        public double getCashtarget() {
            return cashtarget;
        }

        public void setCashtarget(double cashtarget) {
            this.cashtarget = cashtarget;
        }

        public double getPackagetoday() {
            return packagetoday;
        }

        public void setPackagetoday(double packagetoday) {
            this.packagetoday = packagetoday;
        }

        public double getPackagetotal() {
            return packagetotal;
        }

        public void setPackagetotal(double packagetotal) {
            this.packagetotal = packagetotal;
        }

        public double getPackagetarget() {
            return packagetarget;
        }

        public void setPackagetarget(double packagetarget) {
            this.packagetarget = packagetarget;
        }

        public double getProducttoday() {
            return producttoday;
        }

        public void setProducttoday(double producttoday) {
            this.producttoday = producttoday;
        }

        public double getProducttotal() {
            return producttotal;
        }

        public void setProducttotal(double producttotal) {
            this.producttotal = producttotal;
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

        public double getBuygrouptoday() {
            return buygrouptoday;
        }

        public void setBuygrouptoday(double buygrouptoday) {
            this.buygrouptoday = buygrouptoday;
        }

        public double getBuygrouptotal() {
            return buygrouptotal;
        }

        public void setBuygrouptotal(double buygrouptotal) {
            this.buygrouptotal = buygrouptotal;
        }

        public double getBuygrouptarget() {
            return buygrouptarget;
        }

        public void setBuygrouptarget(double buygrouptarget) {
            this.buygrouptarget = buygrouptarget;
        }

        /**
         * The int accessors take and return a count unchanged. A double passed from elsewhere must
         * be cast, which drops the fraction, so 2.9 becomes 2.
         */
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
    }
}

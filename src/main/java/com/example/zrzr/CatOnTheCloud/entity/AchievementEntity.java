/*
 * Carries one achievement response: a success flag, a message and one DataBean of figures whose
 * field names match the keys in the sample JSON above. DataBean pairs a ...real value with a
 * ...goal value for each of buygroup, cash, package and product, and adds one kxsjtotal figure.
 * Every figure is a double, so a whole number in the sample such as 2747 comes back as 2747.0.
 */
package com.example.zrzr.CatOnTheCloud.entity;

public class AchievementEntity {

    /**
     * success : true
     * msg : 数据获取成功
     * data : {"kxsjtotal":2747,"buygroupreal":0,"buygroupgoal":1,"cashreal":0,"cashgoal":1,"packagereal":1,"packagegoal":1,"productreal":0,"productgoal":1}
     */

    private boolean success;
    private String msg;
    /**
     * A single object here rather than a list; it stays null until setData runs, so check it
     * before reading any figure.
     */
    private DataBean data;

    /**
     * A primitive boolean starts as false, so an instance whose flag was never set reads as
     * unsuccessful.
     */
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
         * kxsjtotal : 2747.0
         * buygroupreal : 0.0
         * buygroupgoal : 1.0
         * cashreal : 0.0
         * cashgoal : 1.0
         * packagereal : 1.0
         * packagegoal : 1.0
         * productreal : 0.0
         * productgoal : 1.0
         */

        private double kxsjtotal;
        /**
         * Read each real value beside its goal: in the sample, packagereal 1.0 meets packagegoal
         * 1.0, while cashreal 0.0 falls short of cashgoal 1.0. A goal of 0.0 would make any
         * real/goal quotient Infinity or NaN.
         */
        private double buygroupreal;
        private double buygroupgoal;
        private double cashreal;
        private double cashgoal;
        private double packagereal;
        private double packagegoal;
        private double productreal;
        private double productgoal;

        /**
         * kxsjtotal has no goal partner, unlike the other eight figures.
         */
        public double getKxsjtotal() {
            return kxsjtotal;
        }

        public void setKxsjtotal(double kxsjtotal) {
            this.kxsjtotal = kxsjtotal;
        }

        public double getBuygroupreal() {
            return buygroupreal;
        }

        public void setBuygroupreal(double buygroupreal) {
            this.buygroupreal = buygroupreal;
        }

        public double getBuygroupgoal() {
            return buygroupgoal;
        }

        public void setBuygroupgoal(double buygroupgoal) {
            this.buygroupgoal = buygroupgoal;
        }

        public double getCashreal() {
            return cashreal;
        }

        public void setCashreal(double cashreal) {
            this.cashreal = cashreal;
        }

        public double getCashgoal() {
            return cashgoal;
        }

        public void setCashgoal(double cashgoal) {
            this.cashgoal = cashgoal;
        }

        public double getPackagereal() {
            return packagereal;
        }

        public void setPackagereal(double packagereal) {
            this.packagereal = packagereal;
        }

        public double getPackagegoal() {
            return packagegoal;
        }

        public void setPackagegoal(double packagegoal) {
            this.packagegoal = packagegoal;
        }

        public double getProductreal() {
            return productreal;
        }

        public void setProductreal(double productreal) {
            this.productreal = productreal;
        }

        public double getProductgoal() {
            return productgoal;
        }

        public void setProductgoal(double productgoal) {
            this.productgoal = productgoal;
        }
    }
}

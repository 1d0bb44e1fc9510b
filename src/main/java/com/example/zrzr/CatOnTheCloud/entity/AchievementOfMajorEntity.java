/*
 * Carries an achievement response whose data is a list of DataBean rows, shaped like the sample
 * JSON above. Each row holds real and goal doubles for six measures: buygroup, achievement,
 * package, card, product and toker. The buygroup pair puts real and goal after the measure name,
 * while the other five put them first, so a new field must follow whichever pattern its key uses.
 * In the sample row, realachievement is 68.75 against goalachievement 100.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

public class AchievementOfMajorEntity {


    /**
     * success : true
     * msg : 数据获取成功
     * data : [{"buygroupreal":0,"buygroupgoal":1,"realachievement":68.75,"goalachievement":100,"realpackage":1,"goalpackage":1,"realcard":1,"goalcard":1,"realproduct":0,"goalproduct":1,"realtoker":0,"goaltoker":8}]
     */

    private boolean success;
    private String msg;
    /**
     * A list, unlike the single object in AchievementEntity. The sample has one row, but the list
     * may be empty, or null if never set, so check both before taking element 0.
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
     * Every field is a primitive double that starts at 0.0, so a row whose setters never ran reads
     * as all zeros rather than as null.
     */
    public static class DataBean {
        /**
         * buygroupreal : 0.0
         * buygroupgoal : 1.0
         * realachievement : 68.75
         * goalachievement : 100.0
         * realpackage : 1.0
         * goalpackage : 1.0
         * realcard : 1.0
         * goalcard : 1.0
         * realproduct : 0.0
         * goalproduct : 1.0
         * realtoker : 0.0
         * goaltoker : 8.0
         */

        private double buygroupreal;
        private double buygroupgoal;
        /**
         * Unlike the counts beside it, this figure carries a fraction in the sample: 68.75 against
         * a goal of 100, which gives 68.75 / 100 = 0.6875 if a ratio is taken.
         */
        private double realachievement;
        private double goalachievement;
        private double realpackage;
        private double goalpackage;
        private double realcard;
        private double goalcard;
        private double realproduct;
        private double goalproduct;
        /**
         * The sample pairs realtoker 0.0 with goaltoker 8.0, the only goal there above 1.0 apart
         * from goalachievement.
         */
        private double realtoker;
        private double goaltoker;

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

        public double getRealachievement() {
            return realachievement;
        }

        public void setRealachievement(double realachievement) {
            this.realachievement = realachievement;
        }

        public double getGoalachievement() {
            return goalachievement;
        }

        public void setGoalachievement(double goalachievement) {
            this.goalachievement = goalachievement;
        }

        public double getRealpackage() {
            return realpackage;
        }

        public void setRealpackage(double realpackage) {
            this.realpackage = realpackage;
        }

        public double getGoalpackage() {
            return goalpackage;
        }

        public void setGoalpackage(double goalpackage) {
            this.goalpackage = goalpackage;
        }

        public double getRealcard() {
            return realcard;
        }

        public void setRealcard(double realcard) {
            this.realcard = realcard;
        }

        public double getGoalcard() {
            return goalcard;
        }

        public void setGoalcard(double goalcard) {
            this.goalcard = goalcard;
        }

        public double getRealproduct() {
            return realproduct;
        }

        public void setRealproduct(double realproduct) {
            this.realproduct = realproduct;
        }

        public double getGoalproduct() {
            return goalproduct;
        }

        public void setGoalproduct(double goalproduct) {
            this.goalproduct = goalproduct;
        }

        public double getRealtoker() {
            return realtoker;
        }

        public void setRealtoker(double realtoker) {
            this.realtoker = realtoker;
        }

        public double getGoaltoker() {
            return goaltoker;
        }

        public void setGoaltoker(double goaltoker) {
            this.goaltoker = goaltoker;
        }
    }
}

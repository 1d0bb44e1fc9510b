/*
 * Holds a response made of a success flag, an untyped message and a list of DataBean rows. Each
 * row pairs a real value with a goal value for six measures, listed in the block comment above.
 * The classes only store and return these doubles through getters and setters. Any completion
 * rate, gap or comparison is worked out by the code that reads them. Both levels implement
 * Serializable, so a whole list of rows can be serialized along with the outer object.
 */
package com.example.zrzr.CatOnTheCloud.entity.lookmlsyj;

import java.io.Serializable;
import java.util.List;

/**
 * 美力业绩数据完成情况查询
 * goalachievement：目标业绩
 * realachievement：实际业绩
 * goalpackage：目标疗程
 * realpackage：实际疗程
 * goalcard：目标卡销售额
 * realcard：实际卡销售额
 * goalproduct：目标产品销售额
 * realproduct：实际产品销售额
 * goaltoker：客单目标
 * realtoker：客单实际
 * buygroupgoal：团购目标
 * buygroupreal：团购实际
 */
public class LookAllMlsYjResBean implements Serializable {

    private boolean success;
    /**
     * msg is typed Object, not String, so callers must cast it or call toString before showing it.
     * A cast to String throws ClassCastException if some other type was set.
     */
    private Object msg;
    /**
     * Null until setData runs, so callers need a null check before iterating the rows.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * No ratio or difference is stored here. A completion rate such as realcard 800 over
         * goalcard 1000, giving 0.8, must be computed by the caller. A goal left unset reads as
         * 0.0, and dividing by it yields Infinity or NaN rather than an exception.
         */
        private double buygroupreal;
        private double buygroupgoal;

        private double realachievement;
        private double goalachievement;
        private double realpackage;
        private double goalpackage;
        private double realcard;
        private double goalcard;
        private double realproduct;
        private double goalproduct;
        private double realtoker;
        private double goaltoker;

        /**
         * Getters return the stored double as is, with no rounding, so formatting for display is
         * done elsewhere.
         */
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

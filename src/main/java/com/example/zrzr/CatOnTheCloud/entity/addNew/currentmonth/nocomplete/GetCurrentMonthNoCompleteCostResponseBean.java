/*
 * Holds one response as a success flag, a message and a list of DataBean rows, each row carrying
 * nine values that are filled only through setters. Nothing is computed or checked: every getter
 * returns the field as last set, and an unset instance reads false, null and 0. Both the outer
 * class and DataBean implement Serializable, so the whole object can go through Java serialization
 * as long as the list placed in data is itself serializable.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.nocomplete;

import java.io.Serializable;
import java.util.List;

/** Uncompleted consumption orders this month; items travel as extras. */
public class GetCurrentMonthNoCompleteCostResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * getData hands back this same list reference, so changes made through it change the bean's
     * data; it is null until setData runs.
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
     * Static, so rows can be created without an outer instance; it also implements Serializable
     * because serializing the outer object writes each element, and a non-serializable element
     * would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String xiaohorderno;
        /**
         * sfgq and status are primitive ints, so an unset value reads 0 and cannot be told apart
         * from a real 0.
         */
        private int sfgq;
        private String uname;
        private String telphone;
        private String yytype;
        private String yytime;
        private String mlsname;
        private String tcname;
        private int status;

        public String getXiaohorderno() {
            return xiaohorderno;
        }

        public void setXiaohorderno(String xiaohorderno) {
            this.xiaohorderno = xiaohorderno;
        }

        public int getSfgq() {
            return sfgq;
        }

        public void setSfgq(int sfgq) {
            this.sfgq = sfgq;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getYytype() {
            return yytype;
        }

        public void setYytype(String yytype) {
            this.yytype = yytype;
        }

        public String getYytime() {
            return yytime;
        }

        public void setYytime(String yytime) {
            this.yytime = yytime;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public String getTcname() {
            return tcname;
        }

        public void setTcname(String tcname) {
            this.tcname = tcname;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

/*
 * Carries a success flag, a message and a list of rows with three Strings and one int, read and
 * written through accessors that do no checks.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily;

import java.util.List;

/** Daily report: customers to remind. */
public class GetMyTiXingKeHuGongZuoRiBaoBean {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; getData returns the same reference.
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
         * uimage is a plain String; nothing here loads it or validates it.
         */
        private String uimage;
        /**
         * plandate is kept as an unparsed String.
         */
        private String plandate;
        private String uname;
        /**
         * astatus is a primitive int with no range enforced in the bean; an unset row reads 0.
         */
        private int astatus;

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public String getPlandate() {
            return plandate;
        }

        public void setPlandate(String plandate) {
            this.plandate = plandate;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public int getAstatus() {
            return astatus;
        }

        public void setAstatus(int astatus) {
            this.astatus = astatus;
        }
    }
}

/*
 * Holds a success flag, a message and a list of rows pairing a tcmc string with an int
 * shengyushuliang, set and read through accessors that do no checks.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn;

import java.util.List;

/** A customer's packages with the remaining uses. */
public class GetPackageDataByUserId_newBean {

    private boolean success;
    private String msg;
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

        private String tcmc;
        /**
         * Primitive int with no range check, so an unset row reads 0 and a negative value is
         * stored as given.
         */
        private int shengyushuliang;

        public String getTcmc() {
            return tcmc;
        }

        public void setTcmc(String tcmc) {
            this.tcmc = tcmc;
        }

        public int getShengyushuliang() {
            return shengyushuliang;
        }

        public void setShengyushuliang(int shengyushuliang) {
            this.shengyushuliang = shengyushuliang;
        }
    }
}

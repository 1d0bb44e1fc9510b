/*
 * Carries a success flag, a message and a list of rows, each with an int userid, a uname String
 * and an int type, stored and returned without checks.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily;

import java.util.List;

/** Employees of a store and whether each wrote today's report (type 1). */
public class GetBossMendianReportResBean {

    private boolean success;
    private String msg;
    /**
     * The same list reference goes in and comes out; it is null until set.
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
         * Primitive, so a missing id reads 0.
         */
        private int userid;
        private String uname;
        /**
         * type is a plain int with no allowed range enforced here; an unset row reads 0.
         */
        private int type;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

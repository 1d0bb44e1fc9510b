/*
 * Result holder of a list of DataBean people, each with an int userid, uname, uimage and telphone.
 * Both classes implement Serializable. Because data is declared as List, the whole result
 * serializes only when the assigned list is itself Serializable, as ArrayList is.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.io.Serializable;
import java.util.List;

/** Employees under a director; the items travel as an extra, so they are Serializable. */
public class EmployeeZJListEntity implements Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * userid is an int here, while GetStoreList_ddzj.DataBean keeps userid as a String, so
         * comparing the two needs a conversion.
         */
        private int userid;
        private String uname;
        private String uimage;
        private String telphone;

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

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }
    }
}

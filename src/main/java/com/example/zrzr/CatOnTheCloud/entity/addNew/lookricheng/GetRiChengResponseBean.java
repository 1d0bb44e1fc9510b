/*
 * Holds a success flag, a message and a list of DataBean schedule rows made of eight strings. Both
 * the outer class and DataBean implement Serializable, so a whole response or a single row can be
 * written through Java serialization. The accessors only store and return fields.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.lookricheng;

import java.io.Serializable;
import java.util.List;

/** A store's schedule entries; items travel as extras. */
public class GetRiChengResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Serializing the outer bean also writes this list, so the list's own class must be
     * serializable too. ArrayList is, but a list type that is not makes writeObject throw
     * NotSerializableException.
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
     * Java derives this class's serial version from its shape. A row written out and then read
     * back must therefore use the same class definition, or reading fails with
     * InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private String type;
        private String khuserid;
        /**
         * plandate and planorder are kept as plain strings with no parsing, so any date or order
         * checks are left to callers.
         */
        private String plandate;
        private String uimage;
        private String uname;
        private String planorder;
        private String mlsname;
        private String telphone;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKhuserid() {
            return khuserid;
        }

        public void setKhuserid(String khuserid) {
            this.khuserid = khuserid;
        }

        public String getPlandate() {
            return plandate;
        }

        public void setPlandate(String plandate) {
            this.plandate = plandate;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getPlanorder() {
            return planorder;
        }

        public void setPlanorder(String planorder) {
            this.planorder = planorder;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }
    }
}

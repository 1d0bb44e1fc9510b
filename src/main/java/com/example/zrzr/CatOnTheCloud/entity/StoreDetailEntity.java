/*
 * Decoded reply of a success flag, a message and a list of store entries. Each entry has name,
 * phone, address, zcrq and mdianmj strings and a nested list of UserlistBean entries that hold
 * only a uname. The nested list is reached by calling getUserlist on an entry taken from getData.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Details of one store and its staff. */
public class StoreDetailEntity {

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

        private String uname;
        private String phone;
        private String saddress;
        private String zcrq;
        /**
         * mdianmj is a String, so the caller must parse it before any numeric use.
         */
        private String mdianmj;
        /**
         * Null until setUserlist runs, so callers walking getData() and then getUserlist() must
         * handle null at each level.
         */
        private List<UserlistBean> userlist;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSaddress() {
            return saddress;
        }

        public void setSaddress(String saddress) {
            this.saddress = saddress;
        }

        public String getZcrq() {
            return zcrq;
        }

        public void setZcrq(String zcrq) {
            this.zcrq = zcrq;
        }

        public String getMdianmj() {
            return mdianmj;
        }

        public void setMdianmj(String mdianmj) {
            this.mdianmj = mdianmj;
        }

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public void setUserlist(List<UserlistBean> userlist) {
            this.userlist = userlist;
        }

        /**
         * Holds only a name, which is separate from the outer entry's own uname field.
         */
        public static class UserlistBean {

            private String uname;

            public String getUname() {
                return uname;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }
        }
    }
}

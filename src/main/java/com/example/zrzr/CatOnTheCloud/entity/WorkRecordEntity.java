/*
 * Carries a result flag, a message and a two-level list: each DataBean groups a date and a store
 * name with its own list of JsgzlistBean entries, and each entry holds a date, an address and a
 * content text. The types only hold values, so how entries are grouped under a DataBean is
 * whatever list the setter is given.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Work records per day and store. */
public class WorkRecordEntity {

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

        /**
         * DataBean and JsgzlistBean each have their own fbdate field; nothing here copies or
         * checks one against the other, so a group and its entries can carry different dates.
         */
        private String fbdate;
        private String storename;
        private List<JsgzlistBean> jsgzlist;

        public String getFbdate() {
            return fbdate;
        }

        public void setFbdate(String fbdate) {
            this.fbdate = fbdate;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        /**
         * Returns the stored inner list by reference, or null when it was never set, so loops over
         * it need a null check.
         */
        public List<JsgzlistBean> getJsgzlist() {
            return jsgzlist;
        }

        public void setJsgzlist(List<JsgzlistBean> jsgzlist) {
            this.jsgzlist = jsgzlist;
        }

        public static class JsgzlistBean {

            private String fbdate;
            private String fbaddress;
            private String fbcontent;

            public String getFbdate() {
                return fbdate;
            }

            public void setFbdate(String fbdate) {
                this.fbdate = fbdate;
            }

            public String getFbaddress() {
                return fbaddress;
            }

            public void setFbaddress(String fbaddress) {
                this.fbaddress = fbaddress;
            }

            public String getFbcontent() {
                return fbcontent;
            }

            public void setFbcontent(String fbcontent) {
                this.fbcontent = fbcontent;
            }
        }
    }
}

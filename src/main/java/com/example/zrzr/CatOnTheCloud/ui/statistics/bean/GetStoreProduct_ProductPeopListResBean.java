/*
 * Holds one reply of the request for a product's buyers: a success flag, a message and a list of
 * buyer rows. It has plain getters and setters only. StoreUserBuyProduceRvAdapter draws one list
 * row from each DataBean.
 */
package com.example.zrzr.CatOnTheCloud.ui.statistics.bean;

import java.util.List;

/** Customers who bought one product. */
public class GetStoreProduct_ProductPeopListResBean {

    private boolean success;
    private String msg;
    /**
     * null until setData runs, so callers must handle a reply without a data list.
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
     * One buyer: name, phone text, picture address and how many times they bought.
     */
    public static class DataBean {

        private String uname;
        private String telphone;
        private String uimage;
        /**
         * An int that defaults to 0, so a row whose count was never set shows "购买次数：0".
         */
        private int gmsl;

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

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public int getGmsl() {
            return gmsl;
        }

        public void setGmsl(int gmsl) {
            this.gmsl = gmsl;
        }
    }
}

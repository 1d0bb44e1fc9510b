/*
 * Carries the reply listing withdrawal ways, which Gson fills by matching field names to JSON
 * keys; a missing key leaves null or false.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.bean;

import java.util.List;

/** Withdrawal ways and whether each is switched on (val "1"). */
public class GetCashWayListResBean {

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
         * A key such as bankcardopen, alipayopen or wxpayopen, which ChoosePayModeNewRvAdapter
         * turns into a label.
         */
        private String name;
        /**
         * Kept as the string sent, not parsed into a number or a flag.
         */
        private String val;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}

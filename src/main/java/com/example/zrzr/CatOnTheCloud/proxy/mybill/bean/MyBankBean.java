/*
 * Gson fills this reply of bank cards with a success flag, a message and one DataBean per card,
 * taking each field from the JSON key of the same name.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.bean;

import java.util.List;

/** The user's bank cards. */
public class MyBankBean {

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
         * Numeric card id; a reply without it leaves 0.
         */
        private int bid;
        private String bankname;
        /**
         * Full card number as a string; ChooseBankLvAdapter shows only its last four characters,
         * so it must be at least four long.
         */
        private String bankno;

        public int getBid() {
            return bid;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getBankno() {
            return bankno;
        }

        public void setBankno(String bankno) {
            this.bankno = bankno;
        }
    }
}

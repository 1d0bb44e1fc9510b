/*
 * Gson fills this reply with a success flag, a message and the list of bill lines that
 * MyBillLvAdapter shows. Fields match JSON keys by name, so renaming one loses its value.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.bean;

import java.util.List;

/** One page of the user's bill (account movements). */
public class GetMyZhangdanResponseBean {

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
         * Text of the line, shown as is by MyBillLvAdapter.
         */
        private String miaoshu;
        /**
         * Shown through string concatenation, so 100 appears as 100.0.
         */
        private double price;
        /**
         * Kept as the server's string; no date parsing happens here.
         */
        private String addtime;

        public String getMiaoshu() {
            return miaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}

/*
 * Response holder for the goods offered as filters: each DataBean carries pid, pname, pimages,
 * price and gmsl from the response plus a select flag.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.bean;

import java.util.List;

/** Goods to filter the ranking by; select is a client-side flag. */
public class GetSelectDataResBean {

    private boolean success;
    private String msg;
    /**
     * Null when absent; callers null-check before use.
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
         * pid is a String, so compare ids with equals, not ==.
         */
        private String pid;
        private String pname;
        private String pimages;
        /**
         * Double; formatting for display is left to the caller.
         */
        private double price;
        private int gmsl;
        /**
         * Starts false for every new DataBean, so freshly parsed goods are unselected unless the
         * data sets it; the flag lives on the item, so it outlasts the rebinding of list rows.
         */
        private boolean select;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getPimages() {
            return pimages;
        }

        public void setPimages(String pimages) {
            this.pimages = pimages;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getGmsl() {
            return gmsl;
        }

        public void setGmsl(int gmsl) {
            this.gmsl = gmsl;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

/*
 * Decoded reply of a success flag, a message and a list of package entries, each with an int yid,
 * a name, a double price, an image string and an int count. Accessors only read and write fields.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Packages (taocan) of a store; count is a client-side quantity. */
public class PackagesEntity {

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

        private int yid;
        private String pname;
        /**
         * A double: price 0.1 times count 3 gives 0.30000000000000004, not 0.3, so line totals
         * need rounding before they are shown.
         */
        private double price;
        private String packageimgs;
        /**
         * Starts at 0 for each entry until setCount runs; nothing here limits it, so a negative
         * value is stored as given.
         */
        private int count;

        public int getYid() {
            return yid;
        }

        public void setYid(int yid) {
            this.yid = yid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPackageimgs() {
            return packageimgs;
        }

        public void setPackageimgs(String packageimgs) {
            this.packageimgs = packageimgs;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}

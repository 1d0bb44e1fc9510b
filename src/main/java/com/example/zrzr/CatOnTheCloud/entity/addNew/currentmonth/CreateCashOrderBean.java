/*
 * Wraps a result flag, a message and a list of DataBean orders; each order holds customer and time
 * strings, an int id, a double total and three line lists of TclistBean, KxlistBean and
 * CplistBean. Every line type has the same shape of a name, a double price and an int sl. Nothing
 * here sums the lines, so totalprice is whatever was set and is never checked against them.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth;

import java.util.List;

/** A cash order (data[0]) with its package, card and product lines. */
public class CreateCashOrderBean {

    private boolean success;
    private String msg;
    /**
     * Reading get(0) throws NullPointerException when data was never set and
     * IndexOutOfBoundsException when the list is empty, so check both before taking the first
     * order.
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

        private String xhorderno;
        private String uname;
        private String telphone;
        private String yytime;
        /**
         * khid is an int that reads 0 when unset; the other header fields are strings that read
         * null.
         */
        private int khid;
        /**
         * totalprice is a double set on its own; nothing here multiplies or adds the price and sl
         * values of the lines, so a mismatch with them is not detected by this type.
         */
        private double totalprice;
        /**
         * Each of the three lists is stored by reference, may be null independently of the others,
         * and is returned without copying.
         */
        private List<TclistBean> tclist;
        private List<KxlistBean> kxlist;
        private List<CplistBean> cplist;

        public String getXhorderno() {
            return xhorderno;
        }

        public void setXhorderno(String xhorderno) {
            this.xhorderno = xhorderno;
        }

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

        public String getYytime() {
            return yytime;
        }

        public void setYytime(String yytime) {
            this.yytime = yytime;
        }

        public int getKhid() {
            return khid;
        }

        public void setKhid(int khid) {
            this.khid = khid;
        }

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public List<TclistBean> getTclist() {
            return tclist;
        }

        public void setTclist(List<TclistBean> tclist) {
            this.tclist = tclist;
        }

        public List<KxlistBean> getKxlist() {
            return kxlist;
        }

        public void setKxlist(List<KxlistBean> kxlist) {
            this.kxlist = kxlist;
        }

        public List<CplistBean> getCplist() {
            return cplist;
        }

        public void setCplist(List<CplistBean> cplist) {
            this.cplist = cplist;
        }

        /**
         * The three line types share field shapes but no common supertype, so code handling all of
         * them must treat each class separately or map them itself.
         */
        public static class TclistBean {

            private String tcmc;
            private double price;
            /**
             * sl is an int starting at 0, while price is a double starting at 0.0.
             */
            private int sl;

            public String getTcmc() {
                return tcmc;
            }

            public void setTcmc(String tcmc) {
                this.tcmc = tcmc;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getSl() {
                return sl;
            }

            public void setSl(int sl) {
                this.sl = sl;
            }
        }

        public static class KxlistBean {

            private String kxname;
            private double price;
            private int sl;

            public String getKxname() {
                return kxname;
            }

            public void setKxname(String kxname) {
                this.kxname = kxname;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getSl() {
                return sl;
            }

            public void setSl(int sl) {
                this.sl = sl;
            }
        }

        public static class CplistBean {

            private String pname;
            private double price;
            private int sl;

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

            public int getSl() {
                return sl;
            }

            public void setSl(int sl) {
                this.sl = sl;
            }
        }
    }
}

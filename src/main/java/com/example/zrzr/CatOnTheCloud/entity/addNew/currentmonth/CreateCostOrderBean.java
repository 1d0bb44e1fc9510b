/*
 * Wraps a result flag, a message and one DataBean order, not a list, holding customer, time and
 * type strings, an int total and a list of TclistBean lines, each with a name, a text field and an
 * int amount. Values are only stored and returned; no field is derived from another.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth;

import java.util.List;

/** A consumption order with its package lines. */
public class CreateCostOrderBean {

    private boolean success;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String xhorderno;
        private String uname;
        private String telphone;
        private String yytime;
        /**
         * yytype and yytypestr are independent strings; setting one does not update the other.
         */
        private String yytype;
        private String yytypestr;
        /**
         * totaljiage is an int, unlike the double totals in the sibling order beans, so it holds
         * whole numbers only, up to 2147483647, and reads 0 when unset; nothing here sums danjia
         * into it.
         */
        private int totaljiage;
        private List<TclistBean> tclist;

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

        public String getYytype() {
            return yytype;
        }

        public void setYytype(String yytype) {
            this.yytype = yytype;
        }

        public String getYytypestr() {
            return yytypestr;
        }

        public void setYytypestr(String yytypestr) {
            this.yytypestr = yytypestr;
        }

        public int getTotaljiage() {
            return totaljiage;
        }

        public void setTotaljiage(int totaljiage) {
            this.totaljiage = totaljiage;
        }

        public List<TclistBean> getTclist() {
            return tclist;
        }

        public void setTclist(List<TclistBean> tclist) {
            this.tclist = tclist;
        }

        public static class TclistBean {

            private String pname;
            /**
             * sycs is a String, not a number, so code that does arithmetic on it must parse it and
             * handle text that is not numeric.
             */
            private String sycs;
            /**
             * danjia is an int and reads 0 when unset.
             */
            private int danjia;

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public String getSycs() {
                return sycs;
            }

            public void setSycs(String sycs) {
                this.sycs = sycs;
            }

            public int getDanjia() {
                return danjia;
            }

            public void setDanjia(int danjia) {
                this.danjia = danjia;
            }
        }
    }
}

/*
 * Carries a response made of a success flag, a message and a list of DataBean records. Each record
 * holds string fields, int ids and amounts, and a nested list of KxtclistBean lines, each with a
 * name string and two ints. All three levels only store values through getter and setter pairs and
 * do no parsing, validation or arithmetic. Every level implements Serializable, so the whole tree
 * can be written in one pass. Any nested class that dropped that interface would make serializing
 * the outer object throw NotSerializableException.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.tongzhi;

import java.io.Serializable;
import java.util.List;

/**
 * 要通知的开项耗卡项目
 */
public class GetKxXhOrderInfoResBean implements Serializable {

    private String msg;
    private boolean success;
    /**
     * Null until setData is called; an empty list and null are different states that callers have
     * to tell apart.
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

    public static class DataBean implements Serializable {

        private String usertel;
        private String useruname;
        private int userid;
        /**
         * opentime is kept as raw text, so any date parsing or formatting happens outside this
         * class.
         */
        private String opentime;
        /**
         * totalprice is an int, so fractional amounts cannot be held here. Nothing in this class
         * computes it from the kxtclist lines. For example, usecount 3 times danbiprice 100 gives
         * 300 only if the caller does that sum.
         */
        private int totalprice;
        private String mlsname;
        private int mlsid;
        private String uimage;
        /**
         * int fields left unset read as 0, which cannot be told apart from a real zero.
         */
        private int mlsjifen;
        /**
         * Null until setKxtclist runs, so a record with no lines may hold either null or an empty
         * list.
         */
        private List<KxtclistBean> kxtclist;

        public String getUsertel() {
            return usertel;
        }

        public void setUsertel(String usertel) {
            this.usertel = usertel;
        }

        public String getUseruname() {
            return useruname;
        }

        public void setUseruname(String useruname) {
            this.useruname = useruname;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getOpentime() {
            return opentime;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        public int getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(int totalprice) {
            this.totalprice = totalprice;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public int getMlsid() {
            return mlsid;
        }

        public void setMlsid(int mlsid) {
            this.mlsid = mlsid;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public int getMlsjifen() {
            return mlsjifen;
        }

        public void setMlsjifen(int mlsjifen) {
            this.mlsjifen = mlsjifen;
        }

        public List<KxtclistBean> getKxtclist() {
            return kxtclist;
        }

        public void setKxtclist(List<KxtclistBean> kxtclist) {
            this.kxtclist = kxtclist;
        }

        public static class KxtclistBean implements Serializable {

            private String pname;
            /**
             * usecount and danbiprice are plain ints with no range check, so negative values are
             * stored as given.
             */
            private int usecount;
            private int danbiprice;

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public int getUsecount() {
                return usecount;
            }

            public void setUsecount(int usecount) {
                this.usecount = usecount;
            }

            public int getDanbiprice() {
                return danbiprice;
            }

            public void setDanbiprice(int danbiprice) {
                this.danbiprice = danbiprice;
            }
        }
    }
}

/*
 * Carries a success flag, a message and a list of DataBean rows of five String values, set and
 * read only through plain accessors with no checks and no derived values.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn;

import java.util.List;

/** A customer's cash orders. */
public class ArchivesManagerCashRecordBeans {

    private boolean success;
    private String msg;
    /**
     * Null until setData is called; getData returns the stored list itself, not a copy.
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
     * Static, so each row can be built on its own without an outer instance; every field is a
     * String and defaults to null.
     */
    public static class DataBean {

        private String xiaohorderno;
        /**
         * khuserid is kept as text; the bean does no numeric conversion on it.
         */
        private String khuserid;
        private String mlsname;
        private String yytime;
        private String tcname;

        public String getXiaohorderno() {
            return xiaohorderno;
        }

        public void setXiaohorderno(String xiaohorderno) {
            this.xiaohorderno = xiaohorderno;
        }

        public String getKhuserid() {
            return khuserid;
        }

        public void setKhuserid(String khuserid) {
            this.khuserid = khuserid;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public String getYytime() {
            return yytime;
        }

        public void setYytime(String yytime) {
            this.yytime = yytime;
        }

        public String getTcname() {
            return tcname;
        }

        public void setTcname(String tcname) {
            this.tcname = tcname;
        }
    }
}

/*
 * Decoded reply of a success flag, a message and a list of entries, each an int ids plus a
 * contents string.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Private topics noted for a customer. */
public class SecretTopicEntity {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; the getter returns that list unchanged.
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
         * ids reads 0 when never set; nothing here checks that it is unique across entries.
         */
        private int ids;
        private String contents;

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }
    }
}

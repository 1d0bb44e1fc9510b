/*
 * Wraps a success flag, a message and a list of rows that each hold a single contents string; the
 * accessors only store and return values.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn;

import java.util.List;

/** A customer's private topics and life notes. */
public class ArchivesSecretHuatiAndLifeResponseBean {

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
         * This is a row's only field, so the list carries nothing besides these strings and their
         * order.
         */
        private String contents;

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }
    }
}

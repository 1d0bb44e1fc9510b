/*
 * Holds a decoded reply made of a success flag, a message and a list of note entries, each keeping
 * uname, neirong and addtime as plain strings. Every accessor reads or writes one field directly,
 * with no checks and no copying.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.util.List;

/** Handling notes written on an objection. */
public class HandleSuggestionEntity {

    private boolean success;
    private String msg;
    /**
     * Null until setData is called; getData then hands back that same list object, so changes made
     * through it show up here too.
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
     * addtime is kept as text, so nothing here parses it or orders entries by it.
     */
    public static class DataBean {

        private String uname;
        private String neirong;
        private String addtime;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getNeirong() {
            return neirong;
        }

        public void setNeirong(String neirong) {
            this.neirong = neirong;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}

/*
 * Carries a reply reduced to a success flag and a message; success reads false and msg null until
 * they are set.
 */
package com.example.zrzr.CatOnTheCloud.entity;

/** Plain reply with only success and msg. */
public class NormalResponseBean {

    private boolean success;
    private String msg;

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
}

package com.example.zrzr.CatOnTheCloud.entity;

/** Plain reply with only success and msg (for the SMS request msg carries the code). */
public class ResultNoproblemEntity {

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

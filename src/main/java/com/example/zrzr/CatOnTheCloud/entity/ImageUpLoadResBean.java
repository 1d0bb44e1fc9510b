/*
 * Carries an upload reply as a boolean success flag and a text message; success reads false and
 * msg null until their setters run.
 */
package com.example.zrzr.CatOnTheCloud.entity;

/** Reply to an image upload: success and msg. */
public class ImageUpLoadResBean {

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

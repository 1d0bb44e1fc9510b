/*
 * Carries a reply of a success flag, a message and a single int data value.
 */
package com.example.zrzr.CatOnTheCloud.entity;

/** Reply whose data is a single int. */
public class ResultWithAnIntEntity {

    private boolean success;
    private String msg;
    /**
     * A primitive, so a value that was never set reads 0, the same as a real value of 0.
     */
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}

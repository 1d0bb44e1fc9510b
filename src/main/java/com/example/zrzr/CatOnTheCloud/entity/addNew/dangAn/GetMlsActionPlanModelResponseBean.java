/*
 * Wraps a success flag, a message and a list whose DataBean element type declares no fields.
 */
package com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn;

import java.util.List;

/** Action plan model of a beautician (endpoint not called by any screen). */
public class GetMlsActionPlanModelResponseBean {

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

    /**
     * With no fields, an element carries no values, so the list can tell only whether it is null
     * and how many elements it holds.
     */
    public static class DataBean {
    }
}

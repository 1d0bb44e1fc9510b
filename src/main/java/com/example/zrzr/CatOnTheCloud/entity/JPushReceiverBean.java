/*
 * Holds three String fields (pushtype, clickid and updateid) and is Serializable, so an instance
 * can be passed whole as one value. Each field stays null until set, even where it holds an id.
 */
package com.example.zrzr.CatOnTheCloud.entity;

import java.io.Serializable;

public class JPushReceiverBean implements Serializable {

    private String pushtype;
    private String clickid;
    private String updateid;

    public String getClickid() {
        return clickid;
    }

    public void setClickid(String clickid) {
        this.clickid = clickid;
    }

    public String getPushtype() {
        return pushtype;
    }

    public void setPushtype(String pushtype) {
        this.pushtype = pushtype;
    }

    public String getUpdateid() {
        return updateid;
    }

    public void setUpdateid(String updateid) {
        this.updateid = updateid;
    }
}

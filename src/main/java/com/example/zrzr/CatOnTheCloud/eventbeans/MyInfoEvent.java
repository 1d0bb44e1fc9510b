package com.example.zrzr.CatOnTheCloud.eventbeans;

/** A changed profile value: type 0 WeChat id, 1 ID card, 2 phone, 3 avatar URL. */
public class MyInfoEvent {

    private int type;
    private String info;

    public MyInfoEvent(int type, String info) {
        this.type = type;
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }
}

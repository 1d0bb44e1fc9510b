package com.example.zrzr.CatOnTheCloud.eventbeans;

import java.util.List;

/** Carries a chosen item list back to the target-plan screen; type 0 tc, 1 tk, 2 kx, 3 cp. */
public class ListEvent {

    private List list;
    private int type;

    public ListEvent(List list, int type) {
        this.list = list;
        this.type = type;
    }

    public List getList() {
        return list;
    }

    public int getType() {
        return type;
    }
}

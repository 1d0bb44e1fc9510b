package com.example.zrzr.CatOnTheCloud.eventbeans;

/** Goods chosen as the ranking filter: list type and the comma-joined ids and names. */
public class YeJiSxEvent {

    private int type;
    private String ids;
    private String names;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }
}

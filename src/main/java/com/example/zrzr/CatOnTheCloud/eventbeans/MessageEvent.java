package com.example.zrzr.CatOnTheCloud.eventbeans;

/** The store chosen in a store list, sent to the morning-report page. */
public class MessageEvent {

    private String mdId;
    private String mdName;

    public String getMdId() {
        return mdId;
    }

    public void setMdId(String mdId) {
        this.mdId = mdId;
    }

    /** Store ids that arrive as numbers are kept as text. */
    public void setMdId(int mdId) {
        this.mdId = String.valueOf(mdId);
    }

    public String getMdName() {
        return mdName;
    }

    public void setMdName(String mdName) {
        this.mdName = mdName;
    }
}

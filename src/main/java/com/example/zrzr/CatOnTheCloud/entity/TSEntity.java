/*
 * Holds three text values in plain fields with matching getters and setters, and has no logic of
 * its own.
 */
package com.example.zrzr.CatOnTheCloud.entity;

/** A special-day entry (title, date, content). */
public class TSEntity {

    /**
     * All three fields are String and start as null; nothing parses or checks ts_date, so any text
     * is kept exactly as given.
     */
    private String ts_title;
    private String ts_date;
    private String ts_content;

    public String getTs_title() {
        return ts_title;
    }

    public void setTs_title(String ts_title) {
        this.ts_title = ts_title;
    }

    public String getTs_date() {
        return ts_date;
    }

    public void setTs_date(String ts_date) {
        this.ts_date = ts_date;
    }

    public String getTs_content() {
        return ts_content;
    }

    public void setTs_content(String ts_content) {
        this.ts_content = ts_content;
    }
}

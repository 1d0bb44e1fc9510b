package com.example.zrzr.CatOnTheCloud.entity;

/** One experience-card (tk) line typed in on the TK screen (no JSON). */
public class TKMenuEntity {

    private String tkname;
    private String price;

    public String getTkname() {
        return tkname;
    }

    public void setTkname(String tkname) {
        this.tkname = tkname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

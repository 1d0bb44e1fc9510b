/*
 * Holds one line of four strings: a name, a count, a unit amount and a total, each read and
 * written directly.
 */
package com.example.zrzr.CatOnTheCloud.entity;

/** One package line typed in on a card screen (no JSON). */
public class SetMealEntity {

    private String tcname;
    private String tcNum;
    private String tcMoney;
    /**
     * Never derived from tcNum and tcMoney here. Setting tcNum to "2" leaves this value unchanged,
     * so the caller must set it too.
     */
    private String tcTotalmoney;

    public String getTcname() {
        return tcname;
    }

    public void setTcname(String tcname) {
        this.tcname = tcname;
    }

    public String getTcNum() {
        return tcNum;
    }

    public void setTcNum(String tcNum) {
        this.tcNum = tcNum;
    }

    public String getTcMoney() {
        return tcMoney;
    }

    public void setTcMoney(String tcMoney) {
        this.tcMoney = tcMoney;
    }

    public String getTcTotalmoney() {
        return tcTotalmoney;
    }

    public void setTcTotalmoney(String tcTotalmoney) {
        this.tcTotalmoney = tcTotalmoney;
    }
}

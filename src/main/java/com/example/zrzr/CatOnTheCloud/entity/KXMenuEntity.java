/*
 * Holds one kx entry's name, count and price, all as Strings. The count and price must be parsed
 * before any arithmetic, and each field is null until set.
 */
package com.example.zrzr.CatOnTheCloud.entity;

public class KXMenuEntity {
    private String kxname ;//磨具名字
    private String kxNum ;//磨具数量
    private String kxMoney ;//磨具价格

    public String getKxname() {
        return kxname;
    }

    public void setKxname(String kxname) {
        this.kxname = kxname;
    }

    public String getKxNum() {
        return kxNum;
    }

    public void setKxNum(String kxNum) {
        this.kxNum = kxNum;
    }

    public String getKxMoney() {
        return kxMoney;
    }

    public void setKxMoney(String kxMoney) {
        this.kxMoney = kxMoney;
    }
}

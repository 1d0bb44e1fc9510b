package com.example.zrzr.CatOnTheCloud.eventbeans;

/** Bill screen event: a filter choice (type, miaoshu) or a request to close (finish). */
public class MyBillEvent {

    private boolean finish;
    private int type;
    private String miaoshu;

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }
}

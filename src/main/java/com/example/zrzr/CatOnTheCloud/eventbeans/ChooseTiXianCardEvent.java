package com.example.zrzr.CatOnTheCloud.eventbeans;

/** The bank card chosen for a withdrawal (name, number, id), or a request to close (finish). */
public class ChooseTiXianCardEvent {

    private String cardName;
    private String cardNo;
    private int bId;
    private boolean finish;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getbId() {
        return bId;
    }

    public void setbId(int bId) {
        this.bId = bId;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}

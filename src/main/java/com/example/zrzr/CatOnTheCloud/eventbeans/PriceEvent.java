package com.example.zrzr.CatOnTheCloud.eventbeans;

/** Carries the total price of a chosen list back to the target-plan screen; type as in ListEvent. */
public class PriceEvent {

    private int type;
    private double price;

    public PriceEvent(int type, double price) {
        this.type = type;
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public double getPrice() {
        return price;
    }
}

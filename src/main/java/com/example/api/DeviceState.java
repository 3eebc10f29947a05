package com.example.api;

/**
 * Snapshot filled field by field by DeviceStatusDecoder; fields never set keep zero, except cards.
 */
public class DeviceState {

    private int typeCode;
    private int status;
    private int bet;
    /**
     * Credit is a long parsed with Long.parseLong, so it accepts values beyond the int range of
     * the other fields.
     */
    private long credit;
    /**
     * Starts empty rather than null, but setCards may store null when the decoder finds no "mthw"
     * attribute.
     */
    private String cards = "";
    private int royalFlushBonus;
    private int fiveOfAKindBonus;
    private int straightFlushBonus;
    private int fourOfAKindBonus;
    private int colokanBonus;

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setCredit(long credit) {
        this.credit = credit;
    }

    public void setCards(String cards) {
        this.cards = cards;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCredit() {
        return credit;
    }

    public void setRoyalFlushBonus(int royalFlushBonus) {
        this.royalFlushBonus = royalFlushBonus;
    }

    public String getCards() {
        return cards;
    }

    public void setFiveOfAKindBonus(int fiveOfAKindBonus) {
        this.fiveOfAKindBonus = fiveOfAKindBonus;
    }

    public int getRoyalFlushBonus() {
        return royalFlushBonus;
    }

    public void setStraightFlushBonus(int straightFlushBonus) {
        this.straightFlushBonus = straightFlushBonus;
    }

    public int getFiveOfAKindBonus() {
        return fiveOfAKindBonus;
    }

    public void setFourOfAKindBonus(int fourOfAKindBonus) {
        this.fourOfAKindBonus = fourOfAKindBonus;
    }

    public int getStraightFlushBonus() {
        return straightFlushBonus;
    }

    public void setColokanBonus(int colokanBonus) {
        this.colokanBonus = colokanBonus;
    }

    public int getFourOfAKindBonus() {
        return fourOfAKindBonus;
    }

    public void setBet(int bet) {
        this.bet = bet;
    }

    public int getColokanBonus() {
        return colokanBonus;
    }

    public int getBet() {
        return bet;
    }
}

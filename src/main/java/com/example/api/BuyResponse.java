/*
 * Holds the result of one buy round: a code, an action, a long credit, card values, hand bonuses,
 * a card string and several result and bonus fields. The fields are filled either one by one by
 * BuyResponseParser or in bulk by copyFrom from a ServerSettings object.
 */
package com.example.api;

public class BuyResponse {
    private int code;
    private int action;
    private long credit;
    private int cardValue;
    private int royalFlushBonus;
    private int fiveOfAKindBonus;
    private int straightFlushBonus;
    private int fourOfAKindBonus;
    private int colokanBonus;
    /**
     * Starts empty rather than null, so getCards is non-null until something sets null.
     */
    private String cards = "";
    private int resultCode;
    private int jadiValue;
    private int specialCode;
    private int bonusValue;
    private int bonus;
    private int bonusCode;
    private int shadowBonus;

    // The finished round of a resumed game (ServerSettings' "cards" element)
    public void copyFrom(ServerSettings s) {
        // Only ten fields are overwritten here. The code, the action and the five named hand
        // bonuses keep whatever values they held before the call.
        credit = s.getEndTime();
        cards = s.getTitle();
        resultCode = s.getPriority();
        jadiValue = s.getFlags();
        specialCode = s.getState();
        bonusValue = s.getSpeed();
        bonus = s.getDelay();
        bonusCode = s.getDuration();
        shadowBonus = s.getVolume();
        // Every assignment here is independent of the others, so their order does not matter.
        cardValue = s.getWeight();
    }

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public int getAction() { return action; }
    public void setAction(int action) { this.action = action; }
    public long getCredit() { return credit; }
    public void setCredit(long credit) { this.credit = credit; }
    public int getCardValue() { return cardValue; }
    public void setCardValue(int cardValue) { this.cardValue = cardValue; }
    public int getRoyalFlushBonus() { return royalFlushBonus; }
    public void setRoyalFlushBonus(int royalFlushBonus) { this.royalFlushBonus = royalFlushBonus; }
    public int getFiveOfAKindBonus() { return fiveOfAKindBonus; }
    public void setFiveOfAKindBonus(int fiveOfAKindBonus) { this.fiveOfAKindBonus = fiveOfAKindBonus; }
    public int getStraightFlushBonus() { return straightFlushBonus; }
    public void setStraightFlushBonus(int straightFlushBonus) { this.straightFlushBonus = straightFlushBonus; }
    public int getFourOfAKindBonus() { return fourOfAKindBonus; }
    public void setFourOfAKindBonus(int fourOfAKindBonus) { this.fourOfAKindBonus = fourOfAKindBonus; }
    public int getColokanBonus() { return colokanBonus; }
    public void setColokanBonus(int colokanBonus) { this.colokanBonus = colokanBonus; }
    public String getCards() { return cards; }
    public void setCards(String cards) { this.cards = cards; }
    public int getResultCode() { return resultCode; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public int getJadiValue() { return jadiValue; }
    public void setJadiValue(int jadiValue) { this.jadiValue = jadiValue; }
    public int getSpecialCode() { return specialCode; }
    public void setSpecialCode(int specialCode) { this.specialCode = specialCode; }
    public int getBonusValue() { return bonusValue; }
    public void setBonusValue(int bonusValue) { this.bonusValue = bonusValue; }
    public int getBonus() { return bonus; }
    public void setBonus(int bonus) { this.bonus = bonus; }
    public int getBonusCode() { return bonusCode; }
    public void setBonusCode(int bonusCode) { this.bonusCode = bonusCode; }
    public int getShadowBonus() { return shadowBonus; }
    public void setShadowBonus(int shadowBonus) { this.shadowBonus = shadowBonus; }
}

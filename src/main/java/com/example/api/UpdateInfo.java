/*
 * Holds the values UpdateInfoParser reads from an update reply: status, machine number, bet,
 * multiplier, retry count, four bonus amounts, a name and six tags. typeCode is always 12 because
 * it has no setter.
 */
package com.example.api;

public class UpdateInfo {

    private int typeCode = 12;
    private int status;
    private int machineNumber;
    private int bet;
    /**
     * Starts at 1 and stays 1 when the reply's multiplier attribute is missing or not a number,
     * because the parser ignores that failure.
     */
    private int betMultiplier = 1;
    /**
     * Starts at 1, but the parser either overwrites it or returns null, because its attribute is
     * required.
     */
    private int retry = 1;
    private int royalFlushBonus;
    private int fiveOfAKindBonus;
    private int straightFlushBonus;
    private int fourOfAKindBonus;
    /**
     * The parser stores an empty string here when the attribute is missing.
     */
    private String name = "";
    /**
     * Starts as six null slots; the parser replaces the whole array, in the order of its tag keys.
     */
    private String[] tags = new String[6];

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public int getRoyalFlushBonus() {
        return royalFlushBonus;
    }

    public void setRoyalFlushBonus(int royalFlushBonus) {
        this.royalFlushBonus = royalFlushBonus;
    }

    public int getFiveOfAKindBonus() {
        return fiveOfAKindBonus;
    }

    public void setFiveOfAKindBonus(int fiveOfAKindBonus) {
        this.fiveOfAKindBonus = fiveOfAKindBonus;
    }

    public int getStraightFlushBonus() {
        return straightFlushBonus;
    }

    public void setStraightFlushBonus(int straightFlushBonus) {
        this.straightFlushBonus = straightFlushBonus;
    }

    public int getFourOfAKindBonus() {
        return fourOfAKindBonus;
    }

    public void setFourOfAKindBonus(int fourOfAKindBonus) {
        this.fourOfAKindBonus = fourOfAKindBonus;
    }

    public int getMachineNumber() {
        return machineNumber;
    }

    public void setMachineNumber(int machineNumber) {
        this.machineNumber = machineNumber;
    }

    public int getBet() {
        return bet;
    }

    public void setBet(int bet) {
        this.bet = bet;
    }

    public int getBetMultiplier() {
        return betMultiplier;
    }

    public void setBetMultiplier(int betMultiplier) {
        this.betMultiplier = betMultiplier;
    }

    public void setRetry(int retry) {
        this.retry = retry;
    }
}

/*
 * Per-machine hand record holding an owner name, a held flag, four ranking values and two
 * HandHistory groups, ordered by machine number through compareTo. The constructor creates two
 * histories and gives the same instances to a HandPair, so the pair and the state share them until
 * a setter replaces one. setFirstGroup and setSecondGroup change only this object's fields, and
 * the HandPair keeps the histories it was given at construction.
 */
package com.example.hand;

import com.example.hand2.HandHistory;

public class HandState implements Comparable {

    private int machineNumber;

    /**
     * Starts empty rather than null, so getOwnerName returns a string before any setter runs.
     */
    private String ownerName = "";

    private boolean held;

    private int highCardValue;
    private int secondaryValue;
    private int tertiaryValue;
    private int quaternaryValue;

    private HandHistory first;
    private HandHistory second;

    private int multiplier = 1;

    // holds the first and second groups
    private HandPair handPair;

    /**
     * The two histories HandPair's own constructor made are replaced at once by these two.
     */
    public HandState() {
        this.first = new HandHistory();
        this.second = new HandHistory();
        this.handPair = new HandPair();
        this.handPair.setFirst(first);
        this.handPair.setSecond(second);
    }

    public int getMachineNumber() {
        return this.machineNumber;
    }

    public void setMachineNumber(int machineNumber) {
        this.machineNumber = machineNumber;
    }

    public void setFirstGroup(HandHistory handHistory) {
        this.first = handHistory;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setHeld(boolean selected) {
        this.held = selected;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public void setHighCardValue(int highCardValue) {
        this.highCardValue = highCardValue;
    }

    public void setSecondGroup(HandHistory handHistory) {
        this.second = handHistory;
    }

    public int getHighCardValue() {
        return this.highCardValue;
    }

    public void setSecondaryValue(int secondaryValue) {
        this.secondaryValue = secondaryValue;
    }

    /**
     * Orders by machine number, ascending, through subtraction: machines 3 and 7 give -4, so 3
     * sorts first. Any object that is not a HandState compares as equal, with result 0.
     */
    @Override
    public int compareTo(Object comparedObject) {
        int comparedValue = 0;

        if (comparedObject instanceof HandState) {
            HandState comparedHandState = (HandState) comparedObject;
            comparedValue = this.machineNumber - comparedHandState.getMachineNumber();
        }

        return comparedValue;
    }

    public int getSecondaryValue() {
        return this.secondaryValue;
    }

    public void setTertiaryValue(int tertiaryValue) {
        this.tertiaryValue = tertiaryValue;
    }

    public int getTertiaryValue() {
        return this.tertiaryValue;
    }

    public void setQuaternaryValue(int quaternaryValue) {
        this.quaternaryValue = quaternaryValue;
    }

    public int getQuaternaryValue() {
        return this.quaternaryValue;
    }

    public HandHistory getFirst() {
        return this.first;
    }


    public HandHistory getSecond() {
        return this.second;
    }
}

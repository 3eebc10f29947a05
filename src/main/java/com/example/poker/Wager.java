package com.example.poker;

/**
 * Each setter stores one field on its own; no field is checked or derived from another.
 */
public class Wager {

    private Card card;
    private int bet;
    private int type;
    private int winBet;
    private int result;

    public void setCard(Card card) {
        this.card = card;
    }

    public void setBet(int bet) {
        this.bet = bet;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWinBet(int winBet) {
        this.winBet = winBet;
    }

    public void setResult(int result) {
        this.result = result;
    }
}

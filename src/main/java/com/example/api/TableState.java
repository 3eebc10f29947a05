/*
 * Mutable snapshot of one table position: a seat, a label, bankroll, chips, bet and turn, with
 * every field except the label an int.
 */
package com.example.api;

public class TableState {
    private int seat;
    /**
     * Starts empty, so getLabel never returns null unless a caller sets it to null.
     */
    private String label = "";
    private int bankroll;
    private int chips;
    private int bet;
    private int turn;

    public void setSeat(int seat) { this.seat = seat; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public int getBankroll() { return bankroll; }
    public void setBankroll(int bankroll) { this.bankroll = bankroll; }
    public int getChips() { return chips; }
    public void setChips(int chips) { this.chips = chips; }
    public void setBet(int bet) { this.bet = bet; }
    public int getTurn() { return turn; }
    public void setTurn(int turn) { this.turn = turn; }
}

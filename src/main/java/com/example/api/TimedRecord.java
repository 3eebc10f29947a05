package com.example.api;

import java.util.Calendar;

public class TimedRecord {
    private int status;
    private String text = "";
    /**
     * An int, while both balances are longs, so an amount above Integer.MAX_VALUE cannot be held
     * here.
     */
    private int amount;
    private long initialBalance;
    private long finalBalance;
    private String sender = "";
    /**
     * Null until setDate runs. Status, sender and date have setters but no getters.
     */
    private Calendar date;

    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public long getInitialBalance() { return initialBalance; }
    public void setInitialBalance(long initialBalance) { this.initialBalance = initialBalance; }
    public long getFinalBalance() { return finalBalance; }
    public void setFinalBalance(long finalBalance) { this.finalBalance = finalBalance; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public void setStatus(int status) { this.status = status; }
    public void setSender(String sender) { this.sender = sender; }
    public void setDate(Calendar date) { this.date = date; }
}

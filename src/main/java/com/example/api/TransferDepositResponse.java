/*
 * Plain holder for one transfer result: a status, sender and receiver names, an int amount, the
 * sender's balance before and after as longs, a message and a processing time. The string fields
 * default to empty, and the time defaults to the moment of construction.
 */
package com.example.api;

import java.util.Calendar;

public class TransferDepositResponse {
    private int statusCode;
    private String senderName = "";
    private String receiverName = "";
    private int amount;
    private long senderInitialBalance;
    private long senderFinalBalance;
    private String message = "";
    /**
     * Set to the current time in the default zone when the object is built. A parser that cannot
     * read a timestamp leaves this value in place.
     */
    private Calendar processedTime = Calendar.getInstance();

    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }
    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    public String getReceiverName() { return receiverName; }
    public void setReceiverName(String receiverName) { this.receiverName = receiverName; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public long getSenderInitialBalance() { return senderInitialBalance; }
    public void setSenderInitialBalance(long senderInitialBalance) { this.senderInitialBalance = senderInitialBalance; }
    public long getSenderFinalBalance() { return senderFinalBalance; }
    public void setSenderFinalBalance(long senderFinalBalance) { this.senderFinalBalance = senderFinalBalance; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /**
     * Returns the stored Calendar itself, so a caller that changes it changes this response too.
     */
    public Calendar getProcessedTime() { return processedTime; }
    public void setProcessedTime(Calendar processedTime) { this.processedTime = processedTime; }
}

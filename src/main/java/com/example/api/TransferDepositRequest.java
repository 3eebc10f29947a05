package com.example.api;

public class TransferDepositRequest {
    private int typeCode = 80;
    private String senderName;
    private String password;
    private String receiverName;
    /**
     * An int here, unlike the long amounts of TransferBcaRequest and Booking.
     */
    private int amount;

    public int getTypeCode() { return typeCode; }
    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getReceiverName() { return receiverName; }
    public void setReceiverName(String receiverName) { this.receiverName = receiverName; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
}

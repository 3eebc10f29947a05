package com.example.api;

public class ReceiptRecord {
    private int version = 51;
    private String payee;
    private String memo;
    private long timestamp;

    public int getVersion() { return version; }
    public String getPayee() { return payee; }
    public void setPayee(String payee) { this.payee = payee; }
    public String getMemo() { return memo; }
    public void setMemo(String memo) { this.memo = memo; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}

package com.example.api;

public class TransferBcaRequest {
    private int typeCode = 81;
    private String userName;
    private String password;
    /**
     * Parsed from free text by DepositWithdrawActivity, so zero or negative values can arrive
     * here.
     */
    private long amount;

    public int getTypeCode() { return typeCode; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public long getAmount() { return amount; }
    public void setAmount(long amount) { this.amount = amount; }
}

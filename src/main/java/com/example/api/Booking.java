package com.example.api;

public class Booking {
    /**
     * Fixed type code 83 with no setter. It is written as dilys.
     */
    private int typeCode = 83;
    private String userName;
    private String password;
    private String accountName;
    private String accountNumber;
    private String bankCode;
    /**
     * Takes a long, so passing a null Long from DepositConfirmationActivity fails on unboxing
     * before this field is set.
     */
    private long amount;

    public int getTypeCode() { return typeCode; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getAccountName() { return accountName; }
    public void setAccountName(String accountName) { this.accountName = accountName; }
    public String getAccountNumber() { return accountNumber; }
    public void setAccountNumber(String accountNumber) { this.accountNumber = accountNumber; }
    public String getBankCode() { return bankCode; }
    public void setBankCode(String bankCode) { this.bankCode = bankCode; }
    public long getAmount() { return amount; }
    public void setAmount(long amount) { this.amount = amount; }
}

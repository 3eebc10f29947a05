package com.example.api;

public class ActionRequest {
    /**
     * Fixed at 50 with no setter, so every request encodes as type 50.
     */
    private int typeCode = 50;
    private String userName;
    private String password;
    private int amount;

    public int getTypeCode() { return typeCode; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
}

package com.example.api;

/**
 * Holder for ProfileEncoder; userName and password stay null until set, and bet defaults to 0.
 */
public class ProfileUpdate {
    private int typeCode;
    private String userName;
    private String password;
    private int bet;

    public int getTypeCode() { return typeCode; }
    public void setTypeCode(int typeCode) { this.typeCode = typeCode; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public int getBet() { return bet; }
    public void setBet(int bet) { this.bet = bet; }
}

package com.example.api;

public class PlayCardRequest {
    /**
     * Type 56 is fixed. Name and colokan value are constructor-only.
     */
    private int typeCode = 56;
    private String userName;
    private String password;
    private int colokanValue;

    public PlayCardRequest(String userName, String password, int colokanValue) {
        this.userName = userName;
        this.password = password;
        this.colokanValue = colokanValue;
    }

    public int getTypeCode() { return typeCode; }
    public String getUserName() { return userName; }
    public String getPassword() { return password; }
    // sent plain: the password is blanked before encoding
    public void setPassword(String password) { this.password = password; }
    public int getColokanValue() { return colokanValue; }
}

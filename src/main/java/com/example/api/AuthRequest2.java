package com.example.api;

/**
 * Plain holder read by AuthEncoder; userName and password stay null until their setters are
 * called.
 */
public class AuthRequest2 {

    private int typeCode;
    private String userName;
    private String password;

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}

package com.example.api;

public class LoginCheckRequest {
    /**
     * Type 11 is fixed. All fields are set once in the constructor, with no setters.
     */
    private int typeCode = 11;
    private String userName;
    private String password;

    public LoginCheckRequest(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public int getTypeCode() { return typeCode; }
    public String getUserName() { return userName; }
    public String getPassword() { return password; }
}

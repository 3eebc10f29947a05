package com.example.api;

public class AuthRequest {
    /**
     * Fixed at 1 with no setter. It is written as the dilys attribute.
     */
    private int typeCode = 1;
    private String user;
    private String secret;

    public int getTypeCode() { return typeCode; }
    public String getUser() { return user; }
    public void setUser(String user) { this.user = user; }
    public String getSecret() { return secret; }
    public void setSecret(String secret) { this.secret = secret; }
}

package com.example.api;

public class ChallengeInfo {
    /**
     * Empty defaults. Parse overwrites them, possibly with null.
     */
    private String userName = "";
    private String payload = "";

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPayload() { return payload; }
    public void setPayload(String payload) { this.payload = payload; }
}

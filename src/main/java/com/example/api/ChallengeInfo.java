package com.example.api;

public class ChallengeInfo {
    private String challenge = "";
    private String nonce = "";

    public String getChallenge() { return challenge; }
    public void setChallenge(String challenge) { this.challenge = challenge; }
    public String getNonce() { return nonce; }
    public void setNonce(String nonce) { this.nonce = nonce; }
}

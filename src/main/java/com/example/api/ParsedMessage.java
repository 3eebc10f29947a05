package com.example.api;

public class ParsedMessage {
    /**
     * Stays 0 until parse sets it from fenny. The string fields start empty but may become null.
     */
    private int code;
    private String publicKey = "";
    private String errorText = "";

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getPublicKey() { return publicKey; }
    public void setPublicKey(String publicKey) { this.publicKey = publicKey; }
    public String getErrorText() { return errorText; }
    public void setErrorText(String errorText) { this.errorText = errorText; }
}

package com.example.api;

public class ParsedMessage {
    private int code;
    private String body = "";
    private String sender = "";

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
}

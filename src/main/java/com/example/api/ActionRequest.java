package com.example.api;

public class ActionRequest {
    private int version = 50;
    private String headerName;
    private String headerValue;
    private int value;

    public int getVersion() { return version; }
    public String getHeaderName() { return headerName; }
    public void setHeaderName(String headerName) { this.headerName = headerName; }
    public String getHeaderValue() { return headerValue; }
    public void setHeaderValue(String headerValue) { this.headerValue = headerValue; }
    public int getValue() { return value; }
    public void setValue(int value) { this.value = value; }
}

package com.example.api;

public class ChannelInfo {
    private int status;
    private int colokanValue;
    private int typeCode;

    /**
     * Every instance carries type code 56; nothing here changes it afterwards.
     */
    public ChannelInfo() {
        typeCode = 56;
    }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getColokanValue() { return colokanValue; }
    public void setColokanValue(int colokanValue) { this.colokanValue = colokanValue; }
}

package com.example.api;

public class AuthRequest2 {

    private int clientId;
    private String sessionToken;
    private String deviceName;

    public int handle() {
        return clientId;
    }

    public void setSlot(int clientId) {
        this.clientId = clientId;
    }

    public void setLabel(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getStart() {
        return sessionToken;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getEnd() {
        return deviceName;
    }
}

package com.example.api;

public class LoginCheckRequest {
    private int version = 11;
    private String userId;
    private String deviceId;

    public LoginCheckRequest(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public int getVersion() { return version; }
    public String getUserId() { return userId; }
    public String getDeviceId() { return deviceId; }
}

package com.example.api;

public class ChannelJoinRequest {

    private int version = 12;
    private String userId;
    private String deviceId;
    private int sequence;

    public int getVersion() {
        return version;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getSequence() {
        return sequence;
    }

}

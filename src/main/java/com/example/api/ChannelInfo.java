package com.example.api;

public class ChannelInfo {
    private int channelId;
    private int channelIndex;
    private int slot;

    public ChannelInfo() {
        slot = 56;
    }

    public int getChannelId() { return channelId; }
    public void setChannelId(int channelId) { this.channelId = channelId; }
    public int getChannelIndex() { return channelIndex; }
    public void setChannelIndex(int channelIndex) { this.channelIndex = channelIndex; }
}

package com.example.api;

public class ProfileUpdate {
    private int userId;
    private String displayName;
    private String avatarUrl;
    private int revision;

    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public int getRevision() { return revision; }
    public void setRevision(int revision) { this.revision = revision; }
}

package com.example.api;

public class Reply {
    private int status;
    /**
     * Empty until parsed. A missing hjry attribute leaves it null.
     */
    private String newPassword = "";

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getNewPassword() { return newPassword; }
    public void setNewPassword(String newPassword) { this.newPassword = newPassword; }
}

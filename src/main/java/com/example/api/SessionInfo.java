package com.example.api;

public class SessionInfo {
    /**
     * Type 54 is fixed. Carries the current password and the new one, sent as charlie and mrqe.
     */
    private int typeCode = 54;
    private String userName;
    private String password;
    private String newPassword;

    public int getTypeCode() { return typeCode; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getNewPassword() { return newPassword; }
    public void setNewPassword(String newPassword) { this.newPassword = newPassword; }
}

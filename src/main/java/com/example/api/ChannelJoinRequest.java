/*
 * Carries the user name, password and machine number for a channel join, which ChannelJoinEncoder
 * reads through the getters; typeCode is always 12 because it has no setter.
 */
package com.example.api;

public class ChannelJoinRequest {

    private int typeCode = 12;
    /**
     * Null until set, and the encoder writes it straight into an attribute, so set it before
     * encoding.
     */
    private String userName;
    private String password;
    private int machineNumber;

    public int getTypeCode() {
        return typeCode;
    }

    public void setMachineNumber(int machineNumber) {
        this.machineNumber = machineNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public int getMachineNumber() {
        return machineNumber;
    }

}

/*
 * Holds an acknowledgement's code and message, filled in by ChannelAckParser; typeCode starts at
 * 11 and has no setter.
 */
package com.example.api;

public class ChannelAck {

    private int typeCode = 11;
    private int code;
    private String message = "";

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

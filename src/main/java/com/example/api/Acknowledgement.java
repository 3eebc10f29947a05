/*
 * Holds one reason string, which stays empty until a parser sets it.
 */
package com.example.api;

public class Acknowledgement {
    private String reason = "";

    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
}

/*
 * Holds one message string, which stays empty until a parser sets it.
 */
package com.example.api;

public class TransferBcaResponse {
    private String message = "";

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}

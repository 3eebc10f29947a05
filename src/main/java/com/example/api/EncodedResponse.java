/*
 * Holds one data string, which stays empty until a parser sets it.
 */
package com.example.api;

public class EncodedResponse {
    private String data = "";

    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}

package com.example.api;

/**
 * Holds one text string, which stays empty until a parser sets it.
 */
public class TextResponse {
    private String text = "";

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}

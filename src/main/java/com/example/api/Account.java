package com.example.api;

// A chat message (type 93): sender name and text
public class Account {
    /**
     * Starts empty, but decode can set null when an attribute is absent.
     */
    private String name = "";
    private String text = "";

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}

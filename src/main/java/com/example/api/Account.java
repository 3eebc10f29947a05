package com.example.api;

// A chat message (type 93): sender name and text
public class Account {
    private String name = "";
    private String phone = "";

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}

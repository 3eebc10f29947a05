/*
 * Holds one name string, which stays empty until a parser sets it.
 */
package com.example.api;

public class NamedCount {
    private String name = "";

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}

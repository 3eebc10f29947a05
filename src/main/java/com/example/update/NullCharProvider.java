package com.example.update;

public class NullCharProvider {

    /**
     * Returns the char with value 0 (U+0000).
     */
    public static char getNullChar() {
        return (char) 0;
    }
}

package com.example.api;

public class LegacyEntry extends TimedRecord {
    private int typeCode;

    /**
     * Every instance carries type code 73, fixed at construction.
     */
    public LegacyEntry() {
        typeCode = 73;
    }
}

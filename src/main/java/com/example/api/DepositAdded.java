/*
 * A TimedRecord whose private type code is set to 71 on construction.
 */
package com.example.api;

public class DepositAdded extends TimedRecord {
    private int typeCode;

    public DepositAdded() {
        typeCode = 71;
    }
}

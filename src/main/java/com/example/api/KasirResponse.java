/*
 * A TimedRecord whose private type code is set to 72 on construction.
 */
package com.example.api;

public class KasirResponse extends TimedRecord {
    private int typeCode;

    public KasirResponse() {
        typeCode = 72;
    }
}

/*
 * Checked exception thrown by the callback contracts, with or without a message.
 */
package com.example.deposit;

public class ProtocolException extends Exception {
    public ProtocolException() {
        super();
    }

    public ProtocolException(String message) {
        super(message);
    }
}

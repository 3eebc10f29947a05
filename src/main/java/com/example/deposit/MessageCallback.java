/*
 * Single-method callback that receives one message string.
 */
package com.example.deposit;

public interface MessageCallback {
    void handle(String message);
}

/*
 * Marker interface with no methods; CallbackRegistry can store one implementation.
 */
package com.example.deposit;

public interface EmptyCallback {
}

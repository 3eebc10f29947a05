/*
 * Callback for a logout step that may fail with protocol or I/O errors.
 */
package com.example.deposit;

import java.io.IOException;

public interface ConnectCallback {
    void logout() throws ProtocolException, IOException;
}

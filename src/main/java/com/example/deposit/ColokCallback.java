/*
 * Single-method callback that is handed a TransferBcaResponse to act on.
 */
package com.example.deposit;

import com.example.api.TransferBcaResponse;

public interface ColokCallback {
    void handle(TransferBcaResponse response);
}

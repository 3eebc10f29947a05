/*
 * Contract for sending a TransferDepositRequest with a handler; may throw protocol or I/O errors.
 */
package com.example.deposit;

import android.os.Handler;

import com.example.api.TransferDepositRequest;

import java.io.IOException;

public interface StatementCallback {
    void sendTransfer(TransferDepositRequest request, Handler handler) throws ProtocolException, IOException;
}

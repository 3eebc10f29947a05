/*
 * Contract for sending a TransferBcaRequest with a handler; may throw protocol or I/O errors.
 */
package com.example.deposit;

import android.os.Handler;

import com.example.api.TransferBcaRequest;

import java.io.IOException;

public interface HistoryCallback {
    void sendTransferBca(TransferBcaRequest request, Handler handler) throws ProtocolException, IOException;
}

/*
 * Contract for a password change from session info and a handler; may throw protocol or I/O
 * errors.
 */
package com.example.deposit;

import android.os.Handler;

import com.example.api.SessionInfo;

import java.io.IOException;

public interface ReceiptCallback {
    void changePassword(SessionInfo sessionInfo, Handler handler) throws ProtocolException, IOException;
}

/*
 * Contract for sending an Account with a handler; may throw protocol or I/O errors.
 */
package com.example.deposit;

import android.os.Handler;

import com.example.api.Account;

import java.io.IOException;

public interface TransferCallback {
    void sendChat(Account account, Handler handler) throws ProtocolException, IOException;
}

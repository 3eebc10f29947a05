/*
 * Contract for a login step that takes a session request, an Android context and a handler, and
 * may fail with protocol or I/O errors.
 */
package com.example.deposit;

import android.content.Context;
import android.os.Handler;

import com.example.api.SessionRequest;

import java.io.IOException;

public interface BalanceCallback {
    void login(SessionRequest request, Context context, Handler handler) throws ProtocolException, IOException;
}

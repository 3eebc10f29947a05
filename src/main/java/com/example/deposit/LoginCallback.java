/*
 * Contract for sending a BrowseGroupRequest packet with a handler; may throw protocol or I/O
 * errors.
 */
package com.example.deposit;

import android.os.Handler;

import com.example.api.BrowseGroupRequest;

import java.io.IOException;

public interface LoginCallback {
    void sendQuery(BrowseGroupRequest packet, Handler handler) throws ProtocolException, IOException;
}

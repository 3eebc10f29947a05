/*
 * Contract for sending a ChannelJoinRequest with a handler; may fail with protocol or I/O errors.
 */
package com.example.deposit;

import android.os.Handler;

import com.example.api.ChannelJoinRequest;

import java.io.IOException;

public interface ProfileCallback {
    void sendJoinRequest(ChannelJoinRequest request, Handler handler) throws ProtocolException, IOException;
}

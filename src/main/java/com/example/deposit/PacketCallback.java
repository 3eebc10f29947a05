/*
 * Sender contract with one send overload per request type (receipt record, action, auth, profile
 * update and play card). Each overload takes a handler and may throw protocol or I/O errors. The
 * compiler picks the overload from the argument's static type.
 */
package com.example.deposit;

import android.os.Handler;

import com.example.api.ActionRequest;
import com.example.api.AuthRequest2;
import com.example.api.PlayCardRequest;
import com.example.api.ProfileUpdate;
import com.example.api.ReceiptRecord;

import java.io.IOException;

public interface PacketCallback {
    void send(ReceiptRecord record, Handler handler) throws ProtocolException, IOException;
    void send(ActionRequest request, Handler handler) throws ProtocolException, IOException;
    void send(AuthRequest2 request, Handler handler) throws ProtocolException, IOException;
    void send(ProfileUpdate update, Handler handler) throws ProtocolException, IOException;
    void send(PlayCardRequest request, Handler handler) throws ProtocolException, IOException;
}

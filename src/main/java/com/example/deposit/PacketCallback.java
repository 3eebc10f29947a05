package com.example.deposit;

import android.os.Handler;

import com.example.api.ActionRequest;
import com.example.api.AuthRequest2;
import com.example.api.PlayCardRequest;
import com.example.api.ProfileUpdate;
import com.example.api.ReceiptRecord;

import java.io.IOException;

public interface PacketCallback {
    void handle(ReceiptRecord record, Handler handler) throws ProtocolException, IOException;
    void handle(ActionRequest request, Handler handler) throws ProtocolException, IOException;
    void handle(AuthRequest2 request, Handler handler) throws ProtocolException, IOException;
    void handle(ProfileUpdate update, Handler handler) throws ProtocolException, IOException;
    void handle(PlayCardRequest request, Handler handler) throws ProtocolException, IOException;
}

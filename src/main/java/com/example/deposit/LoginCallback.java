package com.example.deposit;

import android.os.Handler;

import com.example.api.BrowseGroupRequest;

import java.io.IOException;

public interface LoginCallback {
    void handle(BrowseGroupRequest packet, Handler handler) throws ProtocolException, IOException;
}

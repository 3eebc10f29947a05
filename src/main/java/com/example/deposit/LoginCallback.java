package com.example.deposit;

import android.os.Handler;

import com.example.api.LoginPacket;

import java.io.IOException;

public interface LoginCallback {
    void handle(LoginPacket packet, Handler handler) throws IOException;
}

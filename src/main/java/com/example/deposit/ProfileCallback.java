package com.example.deposit;

import android.os.Handler;

import com.example.api.ChannelJoinRequest;

public interface ProfileCallback {
    void handle(ChannelJoinRequest request, Handler handler);
}

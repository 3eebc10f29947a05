package com.example.deposit;

import android.os.Handler;

import com.example.api.Booking;

import java.io.IOException;

public interface PaymentCallback {
    void handle(Booking booking, Handler handler) throws ProtocolException, IOException;
}

/*
 * Contract for sending a Booking with a handler; may throw protocol or I/O errors.
 */
package com.example.deposit;

import android.os.Handler;

import com.example.api.Booking;

import java.io.IOException;

public interface PaymentCallback {
    void sendBooking(Booking booking, Handler handler) throws ProtocolException, IOException;
}

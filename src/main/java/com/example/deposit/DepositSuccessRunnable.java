/*
 * Shows a Deposit Sukses dialog with the given message through DialogHelper, using the static
 * SocketClient.appContext and attaching a DepositSuccessListener that refers back here.
 */
package com.example.deposit;

import com.example.mobile_client.DialogHelper;

class DepositSuccessRunnable implements Runnable {

    final SocketClient screen;

    private final String message;

    DepositSuccessRunnable(SocketClient screen,
                           String message) {
        this.screen = screen;
        this.message = message;
    }

    @Override
    public void run() {
        DialogHelper.showDialog(SocketClient.appContext,
                "Deposit Sukses",
                message, new DepositSuccessListener(this));
    }
}

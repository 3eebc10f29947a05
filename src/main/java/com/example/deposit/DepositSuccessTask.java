/*
 * Runnable that shows a dialog titled "Deposit Sukses" with the stored message, using
 * SocketClient's static application context and a DismissListener tied to this task.
 */
package com.example.deposit;

import com.example.mobile_client.DialogHelper;

class DepositSuccessTask implements Runnable {

    final com.example.deposit.SocketClient owner;
    private final String message;

    DepositSuccessTask(com.example.deposit.SocketClient owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        DialogHelper.showDialog(com.example.deposit.SocketClient.appContext, "Deposit Sukses", this.message, new DismissListener(this));
    }
}

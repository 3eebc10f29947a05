/*
 * Click handler for the dialog that DepositSuccessRunnable shows; onClick ignores the click, and
 * the listener only holds the runnable that built it.
 */
package com.example.deposit;

import android.content.DialogInterface;

class DepositSuccessListener implements DialogInterface.OnClickListener {

    final DepositSuccessRunnable runnable;

    DepositSuccessListener(DepositSuccessRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}

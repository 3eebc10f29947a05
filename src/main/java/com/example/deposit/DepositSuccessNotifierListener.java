/*
 * Click handler for the dialog that DepositSuccessNotifier shows; onClick takes no action, and the
 * listener just keeps the notifier that created it.
 */
package com.example.deposit;

import android.content.DialogInterface;

class DepositSuccessNotifierListener implements DialogInterface.OnClickListener {

    final DepositSuccessNotifier runnable;

    DepositSuccessNotifierListener(DepositSuccessNotifier runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}

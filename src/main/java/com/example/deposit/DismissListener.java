/*
 * Click listener for the deposit success dialog; it keeps a reference to its task but does nothing
 * when clicked.
 */
package com.example.deposit;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

    final DepositSuccessTask task;

    DismissListener(DepositSuccessTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

package com.example.mobile_client;

import android.content.DialogInterface;

/**
 * Confirm button of the quit dialog.
 */
class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final GamePlayActivity activity;

    ConfirmDialogListener(GamePlayActivity activity) {
        this.activity = activity;
    }

    /**
     * Quits the game (logs out) when the user confirms.
     */
    public void onClick(DialogInterface dialog, int which) {
        activity.logout();
    }
}

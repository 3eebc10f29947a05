/*
 * Logs out of the home screen whenever the dialog reports a click; which button was pressed is not
 * checked.
 */
package com.example.mobile_client;

import android.content.DialogInterface;

class HomeDialogOkListener implements DialogInterface.OnClickListener {
    final HomescreenActivity activity;

    HomeDialogOkListener(HomescreenActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.logout();
    }
}

/*
 * Forwards the change-password reply string carried under handleChangePasswordResponse to the
 * activity's handleResponse; messages without that key are ignored.
 */
package com.example.mobile_client;

import android.os.Handler;
import android.os.Message;

class ChangePasswordHandler extends Handler {
    final ChangePasswordActivity activity;

    ChangePasswordHandler(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if (msg.getData().getString("handleChangePasswordResponse") != null) {
            activity.handleResponse(msg.getData().getString("handleChangePasswordResponse"));
        }
    }
}

package com.example.mobile_client;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.example.game.MessageBundle;

// A request that could not be sent: on the screen's thread, closes its waiting dialog (if any) and says why
class RequestFailedRunnable implements Runnable {
	final Activity activity;
	private final Dialog progressDialog;
	private final String errorKey;

	RequestFailedRunnable(final Activity activity, final Dialog progressDialog, final String errorKey) {
		this.activity = activity;
		this.progressDialog = progressDialog;
		this.errorKey = errorKey;
	}

	public void run() {
		// Null when the request had no waiting dialog; then only the message shows.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// The message is looked up when this runs, not when it is built.
		Toast.makeText(activity, MessageBundle.INSTANCE.getBundle().getString(errorKey), Toast.LENGTH_SHORT).show();
	}
}

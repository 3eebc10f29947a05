/*
 * Retry button handler for the splash screen that calls proceedToLogin on the activity.
 */
package com.example.mobile_client;

import android.content.DialogInterface;

class SplashRetryListener implements DialogInterface.OnClickListener {
	final SplashScreen activity;
	
	SplashRetryListener(final SplashScreen activity) {
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		activity.proceedToLogin();
	}
}

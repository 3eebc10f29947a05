/*
 * Exit button handler for the splash screen that finishes the activity and then ends the whole
 * process with System.exit(0).
 */
package com.example.mobile_client;

import android.content.DialogInterface;

class SplashExitListener implements DialogInterface.OnClickListener {
	final SplashScreen activity;
	
	SplashExitListener(final SplashScreen activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
	    activity.finish();
	    System.exit(0);
	}
}

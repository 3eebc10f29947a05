/*
 * Handles a dialog button by finishing the change-password activity. The dialog and the button
 * index are not consulted.
 */
package com.example.mobile_client;

import android.content.DialogInterface;

class ChangePasswordFinishListener implements DialogInterface.OnClickListener {
	final ChangePasswordActivity activity;
	
	ChangePasswordFinishListener(final ChangePasswordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.finish();
	}

}

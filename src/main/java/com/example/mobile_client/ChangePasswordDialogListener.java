/*
 * Handles a dialog button by calling sendPasswordChange on the held change-password activity. The
 * dialog and the button index are ignored.
 */
package com.example.mobile_client;

import android.content.DialogInterface;

class ChangePasswordDialogListener implements DialogInterface.OnClickListener {
	
	final ChangePasswordActivity activity;
	
	ChangePasswordDialogListener(final ChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.sendPasswordChange();
	}

}

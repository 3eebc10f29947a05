/*
 * Dialog button handler that does nothing. Pressing the button only closes the dialog, and the
 * change-password screen stays open.
 */
package com.example.mobile_client;

import android.content.DialogInterface;

class ChangePasswordNoOpListener implements DialogInterface.OnClickListener {
	
	final ChangePasswordActivity activity;
	
	ChangePasswordNoOpListener(final ChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		return;
	}

}

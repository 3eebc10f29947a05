/*
 * Dialog button handler on the transfer screen that does nothing, so the button only closes the
 * dialog.
 */
package com.example.mobile_client;

import android.content.DialogInterface;

class TransferNoOpDialogListener implements DialogInterface.OnClickListener {
	
	final TransferAntarTemanActivity activity;
	
	TransferNoOpDialogListener(final TransferAntarTemanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		return;
	}

}

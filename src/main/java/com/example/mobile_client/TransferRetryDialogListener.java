/*
 * Handles a dialog button by calling submitTransfer on the transfer activity again.
 */
package com.example.mobile_client;

import android.content.DialogInterface;

class TransferRetryDialogListener implements DialogInterface.OnClickListener {

	final TransferAntarTemanActivity activity;
	
	TransferRetryDialogListener(final TransferAntarTemanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.submitTransfer();
	}

}

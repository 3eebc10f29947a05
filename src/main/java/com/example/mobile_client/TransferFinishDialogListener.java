/*
 * Handles a dialog button on the transfer screen by finishing the activity, whichever button index
 * is reported.
 */
package com.example.mobile_client;

import android.content.DialogInterface;

class TransferFinishDialogListener implements DialogInterface.OnClickListener {
	
	final TransferAntarTemanActivity activity;
	
	TransferFinishDialogListener(final TransferAntarTemanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.finish();
	}

}

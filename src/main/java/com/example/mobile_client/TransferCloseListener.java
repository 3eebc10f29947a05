/*
 * Closes the friend-transfer screen by finishing the activity it holds when the attached view is
 * clicked.
 */
package com.example.mobile_client;

import android.view.View;
import android.view.View.OnClickListener;

class TransferCloseListener implements OnClickListener {
	
	final TransferAntarTemanActivity activity;
	
	TransferCloseListener(final TransferAntarTemanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.finish();
	}

}

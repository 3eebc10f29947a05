/*
 * Dialog button listener that finishes the given deposit/withdraw activity for any button, since
 * which is ignored.
 */
package com.example.mobile_client;

import android.content.DialogInterface;

class FinishOnOkListener implements DialogInterface.OnClickListener {
	final DepositWithdrawActivity activity;
	
	FinishOnOkListener(DepositWithdrawActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.activity.finish();
	}
}

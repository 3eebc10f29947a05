/*
 * Transfer submit handler that copies the sender, receiver, amount and password text into the
 * activity's fields. It then calls validateTransfer, so the check sees the values just typed.
 */
package com.example.mobile_client;

import android.view.View;
import android.view.View.OnClickListener;

class TransferSubmitListener implements OnClickListener {
	
	final TransferAntarTemanActivity activity;
	
	TransferSubmitListener(final TransferAntarTemanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.senderName = activity.senderNicknameText.getText().toString();
		activity.receiverName = activity.receiverNicknameText.getText().toString();
		activity.amountInput = activity.amountText.getText().toString();
		activity.password = activity.passwordText.getText().toString();

        activity.validateTransfer();
	}

}

/*
 * Menu screen that opens one of several activities depending on which button is tapped. On
 * creation it loads its layout, stores itself in SocketClient's static appContext, and registers
 * itself as the click handler for five buttons. The close button gets its own
 * OthersMainCloseListener instead.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.deposit.SocketClient;

public class OthersMainActivity extends Activity implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		// The default target covers the transfer button, which has no branch of its own, and any
		// other view routed here.
		Class target = TransferAntarTemanActivity.class;
		if (v.getId() == R.id.chatButton) {
			target = ChatActivity.class;
		} else if (v.getId() == R.id.changePasswordButton) {
			target = ChangePasswordActivity.class;
		} else if (v.getId() == R.id.depositConfirmationButton) {
			target = DepositConfirmationActivity.class;
		} else if (v.getId() == R.id.depositWithdrawButton) {
			target = DepositWithdrawActivity.class;
		}
		startActivity(new Intent(this, target));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.othersmain_view);
		// Stored in a static field, so every reader of appContext sees this activity until
		// something else replaces it.
		SocketClient.appContext = this;

		findViewById(R.id.transferTemanButton).setOnClickListener(this);
		findViewById(R.id.chatButton).setOnClickListener(this);
		findViewById(R.id.changePasswordButton).setOnClickListener(this);
		findViewById(R.id.depositConfirmationButton).setOnClickListener(this);
		findViewById(R.id.depositWithdrawButton).setOnClickListener(this);
		// The close button has a separate listener, so its taps never reach onClick or its default
		// target.
		findViewById(R.id.closeButton).setOnClickListener(new OthersMainCloseListener(this));
	}
}

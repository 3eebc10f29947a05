/*
 * Dialog button handler for the chat screen that does nothing, so the button only closes the
 * dialog.
 */
package com.example.mobile_client;

import android.content.DialogInterface;

class ChatNoOpListener implements DialogInterface.OnClickListener {
	
	final ChatActivity activity;
	
	ChatNoOpListener(final ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		return;
	}

}

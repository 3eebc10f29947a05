/*
 * Handles a dialog button by finishing the chat activity, whichever button index is reported.
 */
package com.example.mobile_client;

import android.content.DialogInterface;

class ChatFinishListener implements DialogInterface.OnClickListener {
	
	final ChatActivity activity;
	
	ChatFinishListener(final ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.finish();
	}

}

/*
 * Background thread that sends the activity's current chat message through chatService, passing
 * the activity's handler for replies. Both IO and protocol failures are printed and then reported
 * on the UI thread as a connection failure.
 */
package com.example.mobile_client;

import java.io.IOException;

import com.example.deposit.ProtocolException;
import com.example.game.ErrorKeys;

class ChatSendThread extends Thread {
	
	final ChatActivity activity;
	
	ChatSendThread(final ChatActivity activity) {
		this.activity = activity;
	}
	
	public void run() {
		try {
			// The message text is read from activity.chatMessage when the thread runs, not when
			// the thread is created.
			activity.chatService.sendChat(activity.chatMessage, activity.handler);
		} catch (IOException e) {
			e.printStackTrace();
			// No progress dialog is passed here, unlike the table threads.
			activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
		} catch (ProtocolException e) {
			e.printStackTrace();
			activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
		}
	}
	
}

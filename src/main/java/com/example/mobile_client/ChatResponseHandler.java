/*
 * Handler for the chat screen that passes the string stored under the key
 * handleChatMessageResponse to handleIncoming. Messages whose data lacks that key are ignored.
 */
package com.example.mobile_client;

import android.os.Handler;
import android.os.Message;

class ChatResponseHandler extends Handler  {
	
	final ChatActivity activity;
	
	ChatResponseHandler(final ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(final Message msg) {
		 if(msg.getData().getString("handleChatMessageResponse") != null){
			 activity.handleIncoming(msg.getData().getString("handleChatMessageResponse"));
	         }
	}
}

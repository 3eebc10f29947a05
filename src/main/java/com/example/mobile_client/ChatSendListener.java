/*
 * Click handler that asks the chat activity to send its message by calling sendMessage.
 */
package com.example.mobile_client;

import android.view.View;
import android.view.View.OnClickListener;

class ChatSendListener implements OnClickListener {
	final ChatActivity activity;
	
    ChatSendListener(final ChatActivity activity) {
    	this.activity = activity;
    }
    
    @Override
    public void onClick(final View v) {
        activity.sendMessage();
    }


}

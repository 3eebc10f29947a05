/*
 * Closes the chat screen by finishing the activity it holds when the attached view is clicked.
 */
package com.example.mobile_client;

import android.view.View;
import android.view.View.OnClickListener;

class ChatCloseListener implements OnClickListener {
	final ChatActivity activity;
	
    ChatCloseListener(final ChatActivity activity) {
    	this.activity = activity;
    }
    
    @Override
    public void onClick(final View v) {
        activity.finish();
    }

}

/*
 * Handler for the deposit screen that forwards the string stored under
 * handleDepositUseFriendAccountResponse to handleResponse. Messages without that key are dropped.
 */
package com.example.mobile_client;

import android.os.Handler;
import android.os.Message;

class DepositResponseHandler extends Handler{
	
	final DepositConfirmationActivity activity;
	
	DepositResponseHandler(final DepositConfirmationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(final Message msg) {
		 if(msg.getData().getString("handleDepositUseFriendAccountResponse") != null){
        	 activity.handleResponse(msg.getData().getString("handleDepositUseFriendAccountResponse"));
         }
	}

}

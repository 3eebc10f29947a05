/*
 * Handler on the transfer screen that passes the string under
 * handleTransferDepositAntarPemainResponse to showTransferResult. Messages lacking that key are
 * ignored.
 */
package com.example.mobile_client;

import android.os.Handler;
import android.os.Message;

class TransferResponseHandler extends Handler {
	
	final TransferAntarTemanActivity activity;
	
	TransferResponseHandler(final TransferAntarTemanActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(final Message msg) {
		 if(msg.getData().getString("handleTransferDepositAntarPemainResponse") != null){
			 activity.showTransferResult(msg.getData().getString("handleTransferDepositAntarPemainResponse"));
	         }
	}
}

/*
 * Background thread that sends one prepared transfer through transferCallback, passing the
 * activity's uiHandler for the reply. Any exception appends a timestamped failure line to the log
 * text and re-enables the submit button, all on the UI thread.
 */
package com.example.mobile_client;

import android.util.Log;

import com.example.api.TransferDepositRequest;

import java.util.Calendar;

class TransferSendThread extends Thread {
	
	final TransferAntarTemanActivity activity;
	private final TransferDepositRequest transfer;
	private final Calendar calendar;
	
	TransferSendThread(final TransferAntarTemanActivity activity,
			final TransferDepositRequest transfer, final Calendar calendar) {
		this.activity = activity;
		this.transfer = transfer;
		this.calendar = calendar;
	}
	
	public void run() {
		try {
			Log.d("sendingtransfer", new StringBuilder(String.valueOf(transfer.getAmount())).toString());
			activity.transferCallback.sendTransfer(transfer, activity.uiHandler);
		} catch (final Exception e) {
			activity.runOnUiThread(() -> {
				// The timestamp comes from the time stored in the Calendar given to the
				// constructor, not from the moment the failure happened.
				activity.logText.append(String.format("[%s] " + "Transfer deposit GAGAL dilakukan!!!" + "\n",
	    		        activity.timeFormat.format(calendar.getTime())));
				Log.d("sendingtransfer", String.valueOf(e.getMessage()));
	    		activity.submitButton.setEnabled(true);
			});
		}
	}
}

/*
 * Sends the jual coin request, a ReceiptRecord taken from sessionData, with a long amount on a
 * worker thread; the reply goes to uiHandler.
 */
package com.example.mobile_client;

import com.example.deposit.ProtocolException;
import com.example.game.ErrorKeys;
import com.example.api.ReceiptRecord;

import java.io.IOException;

class SendAmountThread extends Thread {
    final GamePlayActivity activity;
    private final long amount;

	SendAmountThread(GamePlayActivity activity, long amount) {
        this.activity = activity;
		this.amount = amount;
	}

	public void run() {
        ReceiptRecord record = GamePlayActivity.sessionData.getJualCoinRequest();
        record.setAmount(amount);

		try {
			activity.packetCallback.send(record, activity.uiHandler);
		} catch (IOException e) {
			e.printStackTrace();
			// I/O and protocol failures alike are shown on the UI thread as a connection failure,
			// and nothing is retried.
			activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
		} catch (ProtocolException e) {
			e.printStackTrace();
			activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
		}
	}
}

package com.example.mobile_client;

import com.example.deposit.ProtocolException;
import com.example.game.ErrorKeys;
import com.example.api.ProfileUpdate;

import java.io.IOException;

class SendPairThread extends Thread {
    final GamePlayActivity activity;
    private final int firstValue;
    private final int secondValue;

	SendPairThread(GamePlayActivity activity, int first, int second) {
        this.activity = activity;
		firstValue = first;
		secondValue = second;
	}

	public void run() {

        ProfileUpdate update = GamePlayActivity.networkManager.getReceiptData();
        update.setUserId(firstValue);
        update.setRevision(secondValue);

		try {
			activity.settingsStore.handle(update, activity.responseHandler);
		} catch (IOException e) {
			e.printStackTrace();
			activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
		} catch (ProtocolException e) {
			e.printStackTrace();
			activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
		}

	}
}

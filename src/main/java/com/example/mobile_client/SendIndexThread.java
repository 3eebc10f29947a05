package com.example.mobile_client;

import com.example.deposit.ProtocolException;
import com.example.game.ErrorKeys;
import com.example.api.AuthRequest2;

import java.io.IOException;

class SendIndexThread extends Thread {
    final GamePlayActivity activity;
    private final int value;

	SendIndexThread(GamePlayActivity activity, int value) {
		this.activity = activity;
		this.value = value;
	}

	public void run() {
		AuthRequest2 data = GamePlayActivity.networkManager.getStatementData();
        data.setSlot(value);

		try {
			activity.settingsStore.handle(data, activity.transferHandler);
		} catch (IOException e1) {
			e1.printStackTrace();
			activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
		} catch (ProtocolException e1) {
			e1.printStackTrace();
			activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
		}
	}
}

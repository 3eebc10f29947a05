/*
 * Sends the buang request with the given type code on a worker thread; unlike the coin requests,
 * its reply goes to buangKartuHandler instead of uiHandler.
 */
package com.example.mobile_client;

import com.example.deposit.ProtocolException;
import com.example.game.ErrorKeys;
import com.example.api.AuthRequest2;

import java.io.IOException;

class SendIndexThread extends Thread {
    final GamePlayActivity activity;
    private final int actionCode;

	SendIndexThread(GamePlayActivity activity, int actionCode) {
		this.activity = activity;
		this.actionCode = actionCode;
	}

	public void run() {
		AuthRequest2 request = GamePlayActivity.sessionData.getBuangRequest();
        // Only the type code is set on the request taken from sessionData.
        request.setTypeCode(actionCode);

		try {
			activity.packetCallback.send(request, activity.buangKartuHandler);
		} catch (IOException e1) {
			e1.printStackTrace();
			// Either failure becomes a connection-failure message posted to the UI thread.
			activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
		} catch (ProtocolException e1) {
			e1.printStackTrace();
			activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
		}
	}
}

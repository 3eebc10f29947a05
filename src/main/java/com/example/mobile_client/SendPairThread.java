/*
 * Sends the buka request, carrying an action type code and a bet, on a worker thread, with the
 * reply delivered to bukaKartuHandler.
 */
package com.example.mobile_client;

import com.example.deposit.ProtocolException;
import com.example.game.ErrorKeys;
import com.example.api.ProfileUpdate;

import java.io.IOException;

class SendPairThread extends Thread {
    final GamePlayActivity activity;
    private final int actionCode;
    private final int bet;

	SendPairThread(GamePlayActivity activity, int actionCode, int bet) {
        this.activity = activity;
		this.actionCode = actionCode;
		this.bet = bet;
	}

	public void run() {

        ProfileUpdate update = GamePlayActivity.sessionData.getBukaRequest();
        // Both fields are set on the request from sessionData before sending, so the sent request
        // carries this call's code and bet.
        update.setTypeCode(actionCode);
        update.setBet(bet);

		try {
			activity.packetCallback.send(update, activity.bukaKartuHandler);
		} catch (IOException e) {
			e.printStackTrace();
			// Failures show a connection-failure message on the UI thread.
			activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
		} catch (ProtocolException e) {
			e.printStackTrace();
			activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
		}

	}
}

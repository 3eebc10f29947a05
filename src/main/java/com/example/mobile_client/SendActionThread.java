/*
 * Sends the beli coin request with the given amount on a worker thread and routes the reply to
 * uiHandler.
 */
package com.example.mobile_client;

import com.example.deposit.ProtocolException;
import com.example.game.ErrorKeys;
import com.example.api.ActionRequest;

import java.io.IOException;

class SendActionThread extends Thread {
    final GamePlayActivity activity;
    private final int amount;

    SendActionThread(GamePlayActivity activity, int amount) {
        this.activity = activity;
        this.amount = amount;
    }
    public void run() {
        // The request comes from sessionData rather than being built here, and only its amount is
        // set.
        ActionRequest req = GamePlayActivity.sessionData.getBeliCoinRequest();
        req.setAmount(amount);

        try {
            activity.packetCallback.send(req, activity.uiHandler);
        } catch (IOException e) {
            e.printStackTrace();
            // Either failure is reported on the UI thread as a connection failure through
            // RequestFailedRunnable.
            activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
        } catch (ProtocolException e) {
            e.printStackTrace();
            activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
        }
    }
}

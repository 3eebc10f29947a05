package com.example.mobile_client;

import com.example.deposit.ProtocolException;
import com.example.game.ErrorKeys;
import com.example.poker.Rank;
import com.example.api.PlayCardRequest;

import java.io.IOException;

class SendPlayRequestThread extends Thread {
    final GamePlayActivity activity;

    private final String name;
    private final String code;
    private final Rank hand;

    SendPlayRequestThread(GamePlayActivity activity, String name, String code, Rank hand) {
        this.activity = activity;
        this.name = name;
        this.code = code;
        this.hand = hand;
    }

    public void run() {
        PlayCardRequest request = new PlayCardRequest(name, code, hand.getValue());
        try {
            activity.settingsStore.send(request, activity.uiHandler);
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
        } catch (ProtocolException e) {
            e.printStackTrace();
            activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
        }
    }
}

package com.example.mobile_client;

import com.example.deposit.ProtocolException;
import com.example.game.ErrorKeys;
import com.example.api.ActionRequest;

import java.io.IOException;

class SendActionThread extends Thread {
    final GamePlayActivity activity;
    private final int value;

    SendActionThread(GamePlayActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }
    public void run() {
        ActionRequest req = GamePlayActivity.networkManager.getHeaders();
        req.setValue(value);

        try {
            activity.settingsStore.handle(req, activity.uiHandler);
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
        } catch (ProtocolException e) {
            e.printStackTrace();
            activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
        }
    }
}

/*
 * Receives buang replies, parses the string payload under typeBuang1, typeBuang2 or typeBuang3
 * into activity.buyResponse, and passes it to the matching applyBuang method.
 */
package com.example.mobile_client;

import android.os.Handler;
import android.os.Message;

class BuangMessageHandler extends Handler {
    final GamePlayActivity activity;

    BuangMessageHandler(GamePlayActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        // Keys are tested in order, so a message carrying several keys handles only the first one
        // found, and a message with none is ignored.
        if (msg.getData().getString("typeBuang1") != null) {
            activity.buyResponse = activity.responseParser.parseBuyResponse(msg.getData().getString("typeBuang1").getBytes());
            activity.applyBuang1Response(activity.buyResponse);
        } else if (msg.getData().getString("typeBuang2") != null) {
            activity.buyResponse = activity.responseParser.parseBuyResponse(msg.getData().getString("typeBuang2").getBytes());
            activity.applyBuang2Response(activity.buyResponse);
        } else if (msg.getData().getString("typeBuang3") != null) {
            activity.buyResponse = activity.responseParser.parseBuyResponse(msg.getData().getString("typeBuang3").getBytes());
            activity.applyBuang3Response(activity.buyResponse);
        }
    }
}

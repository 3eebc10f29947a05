/*
 * Receives buka replies, parses the payload under typeBuka1 to typeBuka4 and hands it to the
 * matching apply method, then ends the round and re-enables controls.
 */
package com.example.mobile_client;

import android.os.Handler;
import android.os.Message;

class BukaMessageHandler extends Handler {
    final GamePlayActivity activity;

    BukaMessageHandler(GamePlayActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        // Only the first key present is handled; getBytes uses the platform default charset to
        // turn the payload into the bytes the parser takes.
        if (msg.getData().getString("typeBuka1") != null) {
            activity.bukaResponse = activity.responseParser.parseBukaKartuResponse(msg.getData().getString("typeBuka1").getBytes());
            activity.applyBukaResponse(activity.bukaResponse);
            // Passing false enables a control, so each of the first three branches ends the round
            // and enables the arrow, bet and fold buttons.
            activity.setRoundActive(false);
            activity.setArrowButtonsDisabled(false);
            activity.setBetButtonDisabled(false);
            activity.setFoldButtonDisabled(false);
        } else if (msg.getData().getString("typeBuka2") != null) {
            activity.bukaResponse = activity.responseParser.parseBukaKartuResponse(msg.getData().getString("typeBuka2").getBytes());
            activity.applyBuka3Response(activity.bukaResponse);
            activity.setRoundActive(false);
            activity.setArrowButtonsDisabled(false);
            activity.setBetButtonDisabled(false);
            activity.setFoldButtonDisabled(false);
        } else if (msg.getData().getString("typeBuka3") != null) {
            activity.bukaResponse = activity.responseParser.parseBukaKartuResponse(msg.getData().getString("typeBuka3").getBytes());
            activity.applyBuka4Response(activity.bukaResponse);
            activity.setRoundActive(false);
            activity.setArrowButtonsDisabled(false);
            activity.setBetButtonDisabled(false);
            activity.setFoldButtonDisabled(false);
        } else if (msg.getData().getString("typeBuka4") != null) {
            // This branch parses a buy response rather than a buka one, and it re-enables only the
            // arrow buttons, leaving bet and fold as they were.
            activity.buyResponse = activity.responseParser.parseBuyResponse(msg.getData().getString("typeBuka4").getBytes());
            activity.applyBuyResponse(activity.buyResponse);
            activity.setRoundActive(false);
            activity.setArrowButtonsDisabled(false);
        }
    }
}

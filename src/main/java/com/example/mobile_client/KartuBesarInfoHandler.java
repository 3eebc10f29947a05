/*
 * Logs the jadiKartuBesarInfo string from each message and passes it to the activity's splitCards;
 * the check skips only a value equal to the empty string.
 */
package com.example.mobile_client;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class KartuBesarInfoHandler extends Handler {
    final GamePlayActivity activity;

    KartuBesarInfoHandler(GamePlayActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(android.os.Message msg) {
        if (!"".equals(msg.getData().getString("jadiKartuBesarInfo"))) {
            Log.d("JadiKartuBesarInfoGamePlay", msg.getData().getString("jadiKartuBesarInfo"));
            activity.splitCards(msg.getData().getString("jadiKartuBesarInfo"));
        }
    }
}

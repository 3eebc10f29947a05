/*
 * Builds a new play-card request from the user name, the password and the colokan rank's value,
 * and sends it on a worker thread with the reply going to uiHandler.
 */
package com.example.mobile_client;

import com.example.deposit.ProtocolException;
import com.example.game.ErrorKeys;
import com.example.poker.Rank;
import com.example.api.PlayCardRequest;

import java.io.IOException;

class SendPlayRequestThread extends Thread {
    final GamePlayActivity activity;

    private final String userName;
    private final String password;
    private final Rank colokan;

    SendPlayRequestThread(GamePlayActivity activity, String userName, String password, Rank colokan) {
        this.activity = activity;
        this.userName = userName;
        this.password = password;
        this.colokan = colokan;
    }

    public void run() {
        // colokan must be non-null, because getValue is called before the try block and an
        // exception here would not be reported through RequestFailedRunnable.
        PlayCardRequest request = new PlayCardRequest(userName, password, colokan.getValue());
        try {
            activity.packetCallback.send(request, activity.uiHandler);
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
        } catch (ProtocolException e) {
            e.printStackTrace();
            activity.runOnUiThread(new RequestFailedRunnable(activity, null, ErrorKeys.connectionFailed()));
        }
    }
}

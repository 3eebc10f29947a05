/*
 * Logs the game session out on a worker thread, printing and then ignoring I/O and protocol
 * failures, then opens LoginActivity in a fresh task and finishes the game screen.
 */
package com.example.mobile_client;

import android.content.Intent;

import com.example.deposit.ProtocolException;

import java.io.IOException;

class LogoutThread extends Thread {
    final GamePlayActivity activity;

    LogoutThread(GamePlayActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            GamePlayActivity.gameSession.logout();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the existing task, so Back cannot return to
        // the game.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}

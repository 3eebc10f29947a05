/*
 * Logs the home screen's client out on a worker thread, printing and ignoring I/O or protocol
 * failures, then finishes the activity whether or not logout succeeded.
 */
package com.example.mobile_client;

import com.example.deposit.ProtocolException;

import java.io.IOException;

class HomeLogoutThread extends Thread {
    final HomescreenActivity activity;

    HomeLogoutThread(HomescreenActivity activity) {
        this.activity = activity;
    }

    public void run() {

        try {
            HomescreenActivity.homeGameClient.logout();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        }

        activity.finish();
    }
}

/*
 * Runs on the UI thread after DelayedRoundEndRunnable's wait, resetting the round and then marking
 * it inactive.
 */
package com.example.mobile_client;

class RoundResetRunnable implements Runnable {
    final DelayedRoundEndRunnable parent;

    RoundResetRunnable(DelayedRoundEndRunnable parent) {
        this.parent = parent;
    }

    public void run() {
        parent.activity.resetRound();
        parent.activity.setRoundActive(false);
    }
}

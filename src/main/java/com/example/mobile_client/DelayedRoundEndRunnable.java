/*
 * Waits 2250 ms off the UI thread, then resets the round on the UI thread; an interrupt skips the
 * reset.
 */
package com.example.mobile_client;

class DelayedRoundEndRunnable implements Runnable {
    final GamePlayActivity activity;

    DelayedRoundEndRunnable(GamePlayActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            Thread.sleep(2250);
            activity.runOnUiThread(new RoundResetRunnable(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}

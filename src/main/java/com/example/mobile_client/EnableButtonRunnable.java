/*
 * Makes the bet button clickable and enabled again and clears any colour filter on its background.
 */
package com.example.mobile_client;

class EnableButtonRunnable implements Runnable {
    final GamePlayActivity activity;

    EnableButtonRunnable(GamePlayActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.betButton.setClickable(true);
        activity.betButton.setEnabled(true);
        activity.betButton.getBackground().setColorFilter(null);
    }
}

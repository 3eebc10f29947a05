/*
 * Hides one card slot on the UI thread with INVISIBLE, so the slot keeps its space in the layout.
 */
package com.example.mobile_client;

import android.view.View;

class HideSlotRunnable implements Runnable {
    final GamePlayActivity activity;
    private final int index;

    HideSlotRunnable(GamePlayActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
    public void run() {
        activity.cardViews[index].setVisibility(View.INVISIBLE);
    }
}

/*
 * Makes one card slot visible on the UI thread; CardRevealLoopRunnable posts it during its reveal
 * cycle.
 */
package com.example.mobile_client;

import android.view.View;

class ShowSlotRunnable implements Runnable {
    final CardRevealLoopRunnable parent;
    private final int index;

    ShowSlotRunnable(CardRevealLoopRunnable parent, int index) {
        this.parent = parent;
        this.index = index;
    }
    public void run() {
        parent.activity.cardViews[index].setVisibility(View.VISIBLE);
    }
}

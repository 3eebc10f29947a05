/*
 * Redraws a slot's stored card image and multiplies each channel by 0xaa/0xff, about two thirds
 * brightness, to dim it; ClearCardTintRunnable is its white counterpart.
 */
package com.example.mobile_client;

import android.graphics.PorterDuff;

class GrayCardRunnable implements Runnable {
    final GamePlayActivity activity;
    private final int index;

    GrayCardRunnable(GamePlayActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
    public void run() {
        activity.cardViews[index].setBackgroundResource(activity.cardResourceIds[index]);
        activity.cardViews[index].getBackground().setColorFilter(0xffaaaaaa, PorterDuff.Mode.MULTIPLY);
    }
}

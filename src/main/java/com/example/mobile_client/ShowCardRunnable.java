/*
 * Puts the resolved card image into the slot named by the entry's 1-based value, shows it and
 * plays the flip sound, all on the UI thread via View.post.
 */
package com.example.mobile_client;

import android.view.View;

import java.util.Map;

class ShowCardRunnable implements Runnable {
    final CardRevealRunnable parent;
    private final Map.Entry entry;
    private final int resourceId;

    ShowCardRunnable(CardRevealRunnable parent, Map.Entry entry, int resourceId) {
        this.parent = parent;
        this.entry = entry;
        this.resourceId = resourceId;
    }


    public void run() {
        // A resourceId of 0, which a failed lookup returns, clears the background.
        parent.activity.cardViews[(Integer) this.entry.getValue() - 1].setBackgroundResource(resourceId);
        parent.activity.cardViews[(Integer) this.entry.getValue() - 1].setVisibility(View.VISIBLE);
        parent.activity.soundPool.play(parent.activity.flipCardSound, parent.activity.volumeLevel, parent.activity.volumeLevel, 1, 0, 1f);
    }
}

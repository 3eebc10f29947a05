/*
 * Shows the card back in the slot named by a reveal entry's 1-based value and plays the flip
 * sound; CardRevealRunnable runs it on the UI thread through View.post.
 */
package com.example.mobile_client;

import android.view.View;

import java.util.Map;

class CloseCardRunnable implements Runnable {
    final CardRevealRunnable parent;
    private final Map.Entry entry;

    CloseCardRunnable(CardRevealRunnable parent, Map.Entry entry) {
        this.parent = parent;
        this.entry = entry;
    }


    public void run() {
        parent.activity.cardViews[(Integer) this.entry.getValue() - 1].setBackgroundResource(R.drawable.closemini);
        parent.activity.cardViews[(Integer) this.entry.getValue() - 1].setVisibility(View.VISIBLE);
        // Priority 1, no loop, normal rate.
        parent.activity.soundPool.play(parent.activity.flipCardSound, parent.activity.volumeLevel, parent.activity.volumeLevel, 1, 0, 1f);
    }
}

/*
 * Shows the card slots one by one every 450 ms on a worker thread while the round is active,
 * hiding them all after the last; run never returns.
 */
package com.example.mobile_client;

class CardRevealLoopRunnable implements Runnable {
    final GamePlayActivity activity;

    CardRevealLoopRunnable(GamePlayActivity activity) {
        this.activity = activity;
    }

    public void run() {
        while (true) {
            // The bound is inclusive: the extra step, where i equals the length, hides the cards
            // instead of showing a slot.
            for (int i = 0; i <= activity.cardViews.length; i++) {
                try {
                    Thread.sleep(450);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (!activity.isRoundActive()) {
                    break;
                }

                if (i == activity.cardViews.length) {
                    activity.hideCards();
                } else {
                    activity.cardViews[i].post(new ShowSlotRunnable(this, i));
                }
            }
        }
    }
}

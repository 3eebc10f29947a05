/*
 * Reveals cards from a map of card key to 1-based slot number, one every 200 ms on a worker
 * thread, and posts each change to its slot's view.
 */
package com.example.mobile_client;

import java.util.Map;

class CardRevealRunnable implements Runnable {
    final GamePlayActivity activity;
    private final Map cards;

    CardRevealRunnable(GamePlayActivity activity, Map cards) {
        this.activity = activity;
        this.cards = cards;
    }


    public void run() {

        for (Map.Entry card : (Iterable<Map.Entry>) cards.entrySet()) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


            // Keys close2 and close4 show the card back. Any other key loads drawable card_ plus
            // the lower-cased key, so key Q with value 3 fills cardViews[2] with card_q.
            if (((String) card.getKey()).equals("close2") || ((String) card.getKey()).equals("close4")) {
                activity.cardViews[(Integer) card.getValue() - 1].post(new CloseCardRunnable(this, card));
            } else {
                final int resId = activity.getResources().getIdentifier(
                        "card_" + ((String) card.getKey()).toLowerCase(),
                        "drawable", activity.getPackageName());


                activity.cardViews[(Integer) card.getValue() - 1].post(new ShowCardRunnable(this, card, resId));
            }
        }
    }
}

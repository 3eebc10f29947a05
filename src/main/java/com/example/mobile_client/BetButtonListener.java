/*
 * Handles the bet button press, picking one of three paths from the activity's lanjutLoaded,
 * bonusPending and jadiPending flags: start the bonus countdown, settle it early, or reset the
 * cards and continue with onBukaClick.
 */
package com.example.mobile_client;

import android.util.Log;
import android.view.View;

class BetButtonListener implements View.OnClickListener {
    final GamePlayActivity activity;

    BetButtonListener(GamePlayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Log.d("GamePlayActivity", "BetButtonCLicked");
        activity.betInProgress = true;
        if (!activity.lanjutLoaded) {
            if (activity.bonusPending) {
                Log.d("GamePlayActivity", "BetButtonTransferringFalse");
                // Cancelling first stops the timer from later running onFinish on its own, so
                // bonusValue is added to credit only once.
                activity.betCountdownTimer.cancel();
                activity.betCountdownTimer.onFinish();
                activity.bonusPending = false;
                activity.transferBonusOnly(activity.bonusTracker.getCount());
            } else {
                Log.d("GamePlayActivity", "BetButtonTransferringTrue");
                activity.bonusPending = true;
                activity.startCountdown(activity.bonusValue);
            }
        } else {
            if (activity.jadiPending) {
                Log.d("GamePlayActivity", "BetButtonResetCard");
                activity.highlightDarkCards();
                activity.hideCards();
                activity.clearCardBackgrounds();
                activity.transferBonusOnly(activity.bonusTracker.getCount());
                activity.jadiPending = false;
            }
            // Runs on every press while lanjutLoaded is true, whether or not the cards were reset
            // above.
            activity.onBukaClick();
        }
    }
}

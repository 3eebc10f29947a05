/*
 * Counts down a bonus payout, showing the remaining amount and a rising credit on each tick, then
 * on finish adds bonusValue to credit, sets lanjutLoaded and re-enables the bet controls.
 */
package com.example.mobile_client;

import android.os.CountDownTimer;

public class BetCountdownTimer extends CountDownTimer {
    final GamePlayActivity activity;

    public BetCountdownTimer(GamePlayActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.roundTimerTxt.setText("0");
        activity.transferBonusOnly(activity.bonusTracker.getCount());
        activity.creditTxtValue.setText("" + (activity.credit + activity.bonusValue));
        activity.credit = activity.credit + activity.bonusValue;
        activity.lanjutLoaded = true;
        activity.betInProgress = false;
        activity.setBetButtonDisabled(false);
        activity.setFoldButtonDisabled(false);
        activity.setCoinDeleteDisabled(false);
        activity.setCoinPlusDisabled(false);
        activity.setRoundActive(false);
        activity.resetBonusTexts();
        activity.resetBetTexts();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining value is millis/10; with credit 1000, bonusValue 500 and 3000 ms left,
        // this shows 300 and a credit of 1200, reaching credit plus bonusValue at zero.
        activity.roundTimerTxt.setText("" + (millisUntilFinished / 10));
        activity.creditTxtValue.setText("" + (activity.credit + activity.bonusValue - (millisUntilFinished / 10)));
    }

}

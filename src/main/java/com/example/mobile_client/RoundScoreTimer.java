/*
 * Counts timerValue into credit, showing the remaining amount in bonusColokan on each tick and
 * adding timerValue to credit on finish before ending the round.
 */
package com.example.mobile_client;

import android.os.CountDownTimer;

public class RoundScoreTimer extends CountDownTimer {
    final GamePlayActivity activity;

    public RoundScoreTimer(GamePlayActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.bonusColokan.setText("0");
        activity.creditTxtValue.setText("" + (activity.credit + activity.timerValue));
        activity.credit = activity.credit + activity.timerValue;
        activity.setRoundActive(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.bonusColokan.setText("" + (millisUntilFinished / 10));
        // The remaining value is millis/10; with 2000 ms left, credit 100 and timerValue 400, this
        // shows 200 and a credit of 300.
        activity.creditTxtValue.setText("" + (activity.credit + activity.timerValue - (millisUntilFinished / 10)));
    }

}

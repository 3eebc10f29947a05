/*
 * Handles the fold button: clears betInProgress, which the bet button sets, before handing the
 * action to the activity's onBuangClick.
 */
package com.example.mobile_client;

import android.util.Log;
import android.view.View;

class FoldButtonListener implements View.OnClickListener {
    final GamePlayActivity activity;

    FoldButtonListener(GamePlayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Log.d("GamePlayActivity", "FoldButtonCLicked");
        activity.betInProgress = false;
        activity.onBuangClick();
    }
}

/*
 * Opens the main menu, passing the current balance and the lanjutGame flag.
 */
package com.example.mobile_client;

import android.util.Log;
import android.view.View;

class SettingButtonListener implements View.OnClickListener {
    final GamePlayActivity activity;

    SettingButtonListener(GamePlayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        SessionManager session = new SessionManager();
        // The IsLanjutGame extra can only set the static lanjutGame to true; nothing here clears
        // it.
        if ((Boolean) activity.launchIntent.getSerializableExtra("IsLanjutGame")) {
            GamePlayActivity.lanjutGame = true;
            Log.d("SettingButton", "masuk");
        }
        Log.d("SettingButton", "terpanggil " + GamePlayActivity.lanjutGame);
        // The balance text must parse as an int, or parseInt throws NumberFormatException.
        session.setSaldo(Integer.parseInt(activity.balanceTxt.getText().toString()));
        session.startMainMenu(activity.getApplicationContext(), GamePlayActivity.lanjutGame);
    }
}

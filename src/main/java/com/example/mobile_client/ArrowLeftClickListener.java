/*
 * Forwards a tap on the left arrow button to the game screen's changeColokan with false, after
 * logging the tap.
 */
package com.example.mobile_client;

import android.util.Log;
import android.view.View;

class ArrowLeftClickListener implements View.OnClickListener {

	final GamePlayActivity gamePlay;

	ArrowLeftClickListener(GamePlayActivity activity) {
		this.gamePlay = activity;
	}

	@Override
	public void onClick(View view) {
		Log.d("GamePlayActivity", "ArrowLeftButtonCLicked");        
		this.gamePlay.changeColokan(false);
	}
}

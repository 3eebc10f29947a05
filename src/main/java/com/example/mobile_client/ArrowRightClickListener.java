/*
 * Forwards a tap on the right arrow button to the game screen's changeColokan with true, after
 * logging the tap.
 */
package com.example.mobile_client;

import android.util.Log;
import android.view.View;

class ArrowRightClickListener implements View.OnClickListener {

	final GamePlayActivity gamePlay;
	
	ArrowRightClickListener(GamePlayActivity activity) {
		this.gamePlay = activity;
	}
	
	@Override
	public void onClick(View view) {
		Log.d("GamePlayActivity", "ArrowRightButtonCLicked");        
		this.gamePlay.changeColokan(true);
	}
}

/*
 * Handles a tap on the coin delete button by selling credit back only in whole hundreds. Credit
 * below 100 shows a toast. Otherwise it plays the cash register sound and passes sellCoins the
 * largest multiple of 100 not above the credit.
 */
package com.example.mobile_client;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CoinDeleteClickListener implements View.OnClickListener {
	final GamePlayActivity gamePlay;

	CoinDeleteClickListener(GamePlayActivity activity) {
		this.gamePlay = activity;
	}
	@Override
	public void onClick(View view) {
		Log.d("GamePlayActivity", "CoinDeleteButtonCLicked");
		if (gamePlay.credit < 100 )
			Toast.makeText(gamePlay.getApplicationContext(),"Credit anda dibawah 100", Toast.LENGTH_SHORT).show();
		else if(gamePlay.credit == 0)
			Toast.makeText(gamePlay.getApplicationContext(),"Credit anda sudah nol", Toast.LENGTH_SHORT).show();
		else if(this.gamePlay.credit% 100 == 0){
			gamePlay.soundPool.play(this.gamePlay.cashRegisterSound, 
					this.gamePlay.volumeLevel, this.gamePlay.volumeLevel, 1, 0, 1F);
			gamePlay.sellCoins(this.gamePlay.credit);
		}
		else{
			// Integer division drops the remainder: credit 350 gives multiple 3, so 300 is sold
			// and 50 stays.
			int multiple = gamePlay.credit / 100;
			if (multiple > 0){
				gamePlay.soundPool.play(gamePlay.cashRegisterSound, 
						gamePlay.volumeLevel, gamePlay.volumeLevel, 1, 0, 1F);
				gamePlay.sellCoins(multiple * 100);
			}
		}
	}
}

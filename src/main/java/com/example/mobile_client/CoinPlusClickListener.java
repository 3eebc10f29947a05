/*
 * Handles a tap on the coin plus button. A negative saldo shows a toast. Any other saldo, zero
 * included, plays the short coin sound and buys 100 credit through buyCoins.
 */
package com.example.mobile_client;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CoinPlusClickListener implements View.OnClickListener {
	final GamePlayActivity gamePlay;

	CoinPlusClickListener(GamePlayActivity activity) {
		this.gamePlay = activity;
	}
	@Override
	public void onClick(View view) {
		Log.d("GamePlayActivity", "CoinPlusButtonCLicked");
		if(this.gamePlay.saldo<0)
			Toast.makeText(gamePlay.getApplicationContext(),"Maaf, deposit anda " +
					"tidak mencukupi", Toast.LENGTH_SHORT).show();
		else{
			this.gamePlay.soundPool.play(this.gamePlay.coinShortSound, 
					this.gamePlay.volumeLevel, this.gamePlay.volumeLevel, 1, 0, 1F);
			gamePlay.buyCoins(100);
		}
	}
}

/*
 * Applies updates posted to the game screen's message queue to its fields and views. A nonzero
 * newColokan sets the colokan rank and its label and marks a request busy. Otherwise newCredit and
 * newSaldo are applied. Bundle.getInt returns 0 for a missing key, so 0 means both an absent value
 * and a credit of zero.
 */
package com.example.mobile_client;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.poker.Rank;

class GamePlayHandler extends Handler {

	final GamePlayActivity gamePlay;

	GamePlayHandler(GamePlayActivity gamePlay){
		this.gamePlay = gamePlay;
	}

	@Override
	public void handleMessage(Message msg){

		if (msg.getData().getInt("newColokan") != 0){

			gamePlay.requestBusy.set(true);
			gamePlay.colokanRank = Rank.fromValue(msg.getData().getInt("newColokan"));
			gamePlay.colokanTxtValue.setText(gamePlay.colokanRank.getLabel());
		}else {            

			// With zero credit the card text is hidden and the bet, coin delete and arrow buttons
			// are disabled. When no bet is running, the cards are also hidden and a new round
			// thread starts.
			if (msg.getData().getInt("newCredit") == 0){

				gamePlay.credit = msg.getData().getInt("newCredit");
				gamePlay.creditTxtValue.setText(new StringBuilder(String.valueOf(gamePlay.credit)).toString());
				gamePlay.cardText.setVisibility(View.GONE);
				gamePlay.setBetButtonDisabled(true);
				gamePlay.setCoinDeleteDisabled(true);
				gamePlay.setArrowButtonsDisabled(true);    

				if (!gamePlay.betInProgress){

					gamePlay.hideCards();
					gamePlay.startRoundThread();
					gamePlay.betInProgress = false;
				}
			}

			if(msg.getData().getInt("newSaldo") != 0){
				gamePlay.saldo = msg.getData().getInt("newSaldo");
				gamePlay.balanceTxt.setText(String.valueOf(gamePlay.saldo));
				gamePlay.cardText.setVisibility(View.VISIBLE);
			}

			// A nonzero credit shows the card text and re-enables coin delete. With no bet running
			// it also ends the active round, hides the cards, disables the arrows and enables bet
			// and fold.
			if (msg.getData().getInt("newCredit") != 0){
				gamePlay.credit = msg.getData().getInt("newCredit");
				gamePlay.creditTxtValue.setText(new StringBuilder(String.valueOf(gamePlay.credit)).toString());
				gamePlay.cardText.setVisibility(View.VISIBLE);
				gamePlay.setCoinDeleteDisabled(false);                

				if(gamePlay.credit>0){
					if (!gamePlay.betInProgress){
						gamePlay.setRoundActive(false);
						gamePlay.hideCards();
						gamePlay.setCoinDeleteDisabled(false);
						gamePlay.setArrowButtonsDisabled(true);
					}
				}

				if (!gamePlay.betInProgress){
					gamePlay.setBetButtonDisabled(false);
					gamePlay.setFoldButtonDisabled(false);
				}
			}			
		}
	}
}

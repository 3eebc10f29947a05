/*
 * Background thread that asks the static gameClient to log out, then sends the user back to
 * LoginActivity. It starts LoginActivity on a cleared new task and finishes the main menu. Logout
 * errors are only printed, so the return to login happens either way.
 */
package com.example.mobile_client;

import android.content.Intent;

import com.example.deposit.ProtocolException;

import java.io.IOException;

class LogoutThread2 extends Thread {
	
	final MainMenuActivity activity;

	LogoutThread2(MainMenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			MainMenuActivity.gameClient.logout();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ProtocolException e) {
			e.printStackTrace();
		}
		Intent intent2 = new Intent(activity.getApplicationContext(),LoginActivity.class);
	    // CLEAR_TASK together with NEW_TASK removes every activity in the old task, so Back cannot
	    // return to the menu.
	    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	    activity.startActivity(intent2);
        activity.finish();
	}

}

/*
 * Closes the main menu by finishing the activity it holds when the attached view is clicked.
 */
package com.example.mobile_client;

import android.view.View;
import android.view.View.OnClickListener;

class MainMenuCloseListener implements OnClickListener {
	final MainMenuActivity activity;
	
	MainMenuCloseListener(final MainMenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View v) {
		activity.finish();
	}
}

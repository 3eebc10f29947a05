/*
 * Closes the settings screen by finishing the activity it holds when the attached view is clicked.
 */
package com.example.mobile_client;

import android.view.View;
import android.view.View.OnClickListener;

class SettingCloseListener implements OnClickListener {
	
	final SettingActivity activity;
	
	SettingCloseListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.finish();
	}

}

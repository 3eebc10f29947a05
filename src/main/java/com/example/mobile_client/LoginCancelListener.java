/*
 * Cancels login by finishing the login activity when the attached view is clicked.
 */
package com.example.mobile_client;

import android.view.View;
import android.view.View.OnClickListener;

class LoginCancelListener implements OnClickListener {
	final LoginActivity activity;
	
	LoginCancelListener(final LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View v) {
		activity.finish();
	}
}

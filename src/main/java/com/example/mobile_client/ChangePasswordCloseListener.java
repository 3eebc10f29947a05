/*
 * Closes the change-password screen by finishing the activity it holds when the attached view is
 * clicked.
 */
package com.example.mobile_client;

import android.view.View;
import android.view.View.OnClickListener;

class ChangePasswordCloseListener implements OnClickListener {
	
	final ChangePasswordActivity activity;
	
	ChangePasswordCloseListener(final ChangePasswordActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.finish();
	}

}

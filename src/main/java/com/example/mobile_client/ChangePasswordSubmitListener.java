/*
 * Submit-click handler that copies the old, new and confirm password text into the activity's
 * string fields. Only then does it call submitForm, so those fields hold what was just typed when
 * submitForm runs.
 */
package com.example.mobile_client;

import android.view.View;
import android.view.View.OnClickListener;

class ChangePasswordSubmitListener implements OnClickListener {
	
	final ChangePasswordActivity activity;
	
	ChangePasswordSubmitListener(final ChangePasswordActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.oldPassword = activity.oldPasswordField.getText().toString();
		activity.newPassword = activity.newPasswordField.getText().toString();
		activity.confirmPassword = activity.confirmPasswordField.getText().toString();
		
		activity.submitForm();
	}

}

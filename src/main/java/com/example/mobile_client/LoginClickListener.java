/*
 * Login button handler that shows the progress dialog and copies the typed credentials into the
 * activity. It then either stores them in preferences or clears the preferences, and finally calls
 * performLogin.
 */
package com.example.mobile_client;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

class LoginClickListener implements OnClickListener {
	
	final LoginActivity activity;

	LoginClickListener(final LoginActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		
		// The dialog is shown first; the login thread or the result handler dismisses it later.
		activity.progressDialog.show();
		
		activity.username = activity.usernameField.getText().toString();		
		activity.password = activity.passwordField.getText().toString();
		if (activity.saveLoginCheckBox.isChecked()){
			activity.prefsEditor.putBoolean("saveLogin", true);
			activity.prefsEditor.putString("username", activity.username);
			activity.prefsEditor.putString("password", activity.password);
			activity.prefsEditor.commit();
		} else{
			// clear removes every key in this preferences editor's file, not just the three
			// written above. commit writes synchronously.
			activity.prefsEditor.clear();
			activity.prefsEditor.commit();
		}
		activity.performLogin(activity.getApplicationContext()); 
		if (activity.loginRequested)
				Log.d("LoginStatus", String.valueOf(activity.loginRequested));	
		
			
	}
}

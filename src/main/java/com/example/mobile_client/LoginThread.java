/*
 * Background login thread that reads the username and password from the activity's fields. It
 * connects the shared static client if needed and starts it if it is not running. It then sends a
 * SessionRequest through the static loginHandler, passing the activity's handler for the reply.
 * Every failure is logged and shown through a RequestFailedRunnable on the UI thread, which is
 * also given the progress dialog.
 */
package com.example.mobile_client;

import android.content.Context;
import android.util.Log;

import com.example.api.SessionRequest;
import com.example.game.ErrorKeys;
import com.example.deposit.ProtocolException;
import com.example.poker.GameSession;

import java.io.IOException;

class LoginThread extends Thread {

	final LoginActivity activity;
	private final Context context;
	
	LoginThread(final LoginActivity activity, final Context context) {
		this.activity = activity;
		this.context = context;
	}
	
	@Override
	public void run() {
		final String username = activity.usernameField.getText().toString();
		final String password = String.valueOf(activity.passwordField.getText().toString());

	    // Both fields must be non-empty to send anything. Otherwise control falls through to the
	    // dismiss at the end.
	    if ((username != null) && (username.length() > 0)) {
	        if ((password != null) && (password.length() > 0)) {
	        	// The connect result is stored in activity.connected, so a later attempt reuses an
	        	// existing connection instead of reconnecting.
	        	if (!activity.connected) {
	        		Log.d("doLogin()", "connecting");
	        		activity.connected = LoginActivity.client.connect();
	        		Log.d("doLogin()", String.valueOf(activity.connected));
	        	}
	        	if (activity.connected) {
	        		// start is called only when isRunning reports false, so a second login does
	        		// not start the client twice.
	        		if (!LoginActivity.client.isRunning()) {
	        			LoginActivity.client.start();
	        		}
	        		final GameSession session = GameSession.getInstance();
	        		final SessionRequest request = new SessionRequest();
	        		// The username is lowercased before sending, so "Alice" is sent as "alice".
	        		// The password is sent unchanged.
	        		request.setUserName(username.toLowerCase());
	        		request.setPassword(password);
	        		// These three values are copied as they stand from the GameSession singleton
	        		// into the request.
	        		request.setPort(session.getBalance());
	              	request.setTimeout(session.getCredit());
	              	request.setRetryLimit(session.getWager());
	              	
	        			try {
	        				LoginActivity.loginHandler.login(request, context, activity.handler);
	        				// SessionManager.loginActivity is set only if login returns without
	        				// throwing.
	        				SessionManager.loginActivity = activity;
	        			} catch (final IOException e) {
	        		        Log.e("LoginError", String.valueOf(ErrorKeys.loginFailedConnectionError()));
	        		        activity.runOnUiThread(new RequestFailedRunnable(activity, activity.progressDialog, ErrorKeys.loginFailedConnectionError()));
	        			} catch (final ProtocolException e) {
	        		        Log.e("LoginError", e.getMessage());
	        		        activity.runOnUiThread(new RequestFailedRunnable(activity, activity.progressDialog, ErrorKeys.loginPrepareDataError()));
	        			} catch (final Exception e) {
	        		        Log.e("LoginError", String.valueOf(ErrorKeys.loginFailed()));
	        		        activity.runOnUiThread(new RequestFailedRunnable(activity, activity.progressDialog, ErrorKeys.loginFailed()));
	        			}
	        	} else {
			        Log.e("LoginError", String.valueOf(ErrorKeys.connectionFailed()));
			        activity.runOnUiThread(new RequestFailedRunnable(activity, activity.progressDialog, ErrorKeys.connectionFailed()));
	        	}

	            // This return keeps the dismiss below from running once a request or a failure
	            // report has been issued.
	            return;
	        }
	    }
	    // an empty user name or password: nothing is sent
	    activity.progressDialog.dismiss();
		
	}
}

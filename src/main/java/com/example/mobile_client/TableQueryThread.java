/*
 * Background thread that sends one prepared group browse query through gameSession. The reply is
 * delivered to the activity's uiHandler. Both caught failure kinds are printed and reported as a
 * connection failure on the UI thread, with the progress dialog passed along so it can be closed.
 */
package com.example.mobile_client;

import java.io.IOException;

import com.example.api.BrowseGroupRequest;
import com.example.deposit.ProtocolException;
import com.example.game.ErrorKeys;

class TableQueryThread extends Thread {
	
	final TableActivity activity;
	private final BrowseGroupRequest query;
	
	TableQueryThread(final TableActivity activity, final BrowseGroupRequest query) {
		this.activity = activity;
		this.query = query;
	}
	
	public void run() {
		try {
			activity.gameSession.sendQuery(query, activity.uiHandler);
		} catch (final IOException e) {
			e.printStackTrace();
			// IO and protocol errors take the same path and produce the same error key.
			activity.runOnUiThread(new RequestFailedRunnable(activity, activity.progressDialog, ErrorKeys.connectionFailed()));
		} catch (final ProtocolException e) {
			e.printStackTrace();
			activity.runOnUiThread(new RequestFailedRunnable(activity, activity.progressDialog, ErrorKeys.connectionFailed()));
		}
	}
}

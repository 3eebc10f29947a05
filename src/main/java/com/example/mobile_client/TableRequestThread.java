/*
 * Background thread that builds a join request for one machine from the session's username and
 * password and the given table index. It sends the request through gameInfo, which replies to the
 * activity's uiHandler. IO and protocol errors are both reported as a connection failure on the UI
 * thread, together with the progress dialog.
 */
package com.example.mobile_client;

import java.io.IOException;

import com.example.api.ChannelJoinRequest;
import com.example.deposit.ProtocolException;
import com.example.game.ErrorKeys;

class TableRequestThread extends Thread  {

	final TableActivity activity;
	private final int tableIndex;
	
	TableRequestThread(final TableActivity activity, final int tableIndex ) {
		this.activity = activity;
		this.tableIndex = tableIndex;
	}
	
	public void run() {
		// The credentials are read from the session when the thread runs, not when it is
		// constructed.
		final ChannelJoinRequest request = new ChannelJoinRequest();
		request.setUserName(activity.session.getUserName());
		request.setPassword(activity.session.getPassword());
		request.setMachineNumber(tableIndex);
		try {
			activity.gameInfo.sendJoinRequest(request, activity.uiHandler);
		} catch (final IOException e) {
			e.printStackTrace();
			activity.runOnUiThread(new RequestFailedRunnable(activity, activity.progressDialog, ErrorKeys.connectionFailed()));
		} catch (final ProtocolException e) {
			e.printStackTrace();
			activity.runOnUiThread(new RequestFailedRunnable(activity, activity.progressDialog, ErrorKeys.connectionFailed()));
		} 
	}
}

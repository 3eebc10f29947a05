package com.example.mobile_client;

import java.io.IOException;

import com.example.api.TableQuery;
import com.example.deposit.ProtocolException;

class TableQueryThread extends Thread {
	
	final TableActivity activity;
	private final TableQuery query;
	
	TableQueryThread(final TableActivity activity, final TableQuery query) {
		this.activity = activity;
		this.query = query;
	}
	
	public void run() {
		try {
			activity.gameSession.sendQuery(query, activity.uiHandler);
		} catch (final IOException e) {
			e.printStackTrace();
		} catch (final ProtocolException e) {
			e.printStackTrace();
		}
	}
}

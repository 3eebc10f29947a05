/*
 * Handles a selection in the group picker by showing a "Getting data" progress dialog and then
 * calling onGroupSelected with the chosen position. Clearing the selection does nothing.
 */
package com.example.mobile_client;

import android.view.View;
import android.widget.AdapterView;

class TableItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final TableActivity activity;
	
	TableItemSelectedListener(final TableActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		// The progress dialog is later dismissed by TableHandler when the result arrives, or by
		// RequestFailedRunnable if the query fails.
		activity.progressDialog.setMessage("Getting data");
		activity.progressDialog.show();
		activity.onGroupSelected(pos);
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}

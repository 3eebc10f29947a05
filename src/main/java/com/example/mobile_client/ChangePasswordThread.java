/*
 * Background thread that sends one password-change request through the activity's service, passing
 * the activity's handler for the reply. Only the two checked failure kinds are caught. Each one
 * posts a failure message and re-enables the submit button through runOnUiThread, because views
 * must be touched on the UI thread.
 */
package com.example.mobile_client;

import java.io.IOException;

import com.example.api.SessionInfo;
import com.example.deposit.ProtocolException;

class ChangePasswordThread extends Thread{
	
	final ChangePasswordActivity activity;
	private final SessionInfo request;
	
	ChangePasswordThread(final ChangePasswordActivity activity, final SessionInfo request) {
		this.activity = activity;
		this.request = request;
	}
	
	public void run() {
		try {
			activity.service.changePassword(request, activity.handler);
		} catch (final IOException e) {
			activity.runOnUiThread(() -> {
				activity.statusText.setText("Ganti password gagal, kemungkinan koneksi terputus");
				// Re-enabling the button lets the user try again after a failure; this thread
				// never changes the button on success.
				activity.submitButton.setEnabled(true);
			});
		} catch (final ProtocolException e) {
			activity.runOnUiThread(() -> {
				activity.statusText.setText("Ganti password gagal, permintaan tidak dapat disampaikan ke server");
				activity.submitButton.setEnabled(true);
			});
		}
	}
}

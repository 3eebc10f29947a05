/*
 * Quit button handler that builds and shows a confirmation dialog. "Yes" hands control to
 * QuitConfirmListener, which reaches the main menu through this listener's activity field.
 */
package com.example.mobile_client;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class QuitClickListener implements OnClickListener {
	
	final MainMenuActivity activity;

	QuitClickListener(final MainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		final AlertDialog.Builder quitConfirm = new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert).setTitle("Quit").setMessage("Quit this game?");
	        quitConfirm.setPositiveButton("Yes", new QuitConfirmListener(this));

	        // A null listener means "No" only closes the dialog.
	        quitConfirm.setNegativeButton("No", null);
	        quitConfirm.show();
	}

}

/*
 * Confirms quitting by calling logout on the main menu activity, reached through the
 * QuitClickListener that created this listener.
 */
package com.example.mobile_client;

import android.content.DialogInterface;

class QuitConfirmListener implements DialogInterface.OnClickListener {
	
	final QuitClickListener owner;
	
	QuitConfirmListener(final QuitClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.logout();
	}
}

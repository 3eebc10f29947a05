/*
 * Caches the four TextViews of one adapter row, stored as the row view's tag.
 */
package com.example.mobile_client;

import android.widget.TextView;

class RowHolder {
	TextView firstText, secondText, thirdText, fourthText;
	final MapListAdapter adapter;
	
	RowHolder(MapListAdapter adapter) {
		this.adapter = adapter;
	}
}

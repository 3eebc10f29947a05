/*
 * Handles a change in the image radio group by passing the checked button id and the key
 * imageRadioCheck to saveAnswer.
 */
package com.example.mobile_client;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

class SettingImageRadioListener implements OnCheckedChangeListener {
	
	final SettingActivity activity;
	
	SettingImageRadioListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(final RadioGroup group, final int checkedId) {
		activity.saveAnswer(checkedId,"imageRadioCheck");
	}

}

/*
 * Handles a change in the chat radio group by saving the newly checked button id under the key
 * chatRadioCheck through saveAnswer.
 */
package com.example.mobile_client;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

class SettingChatRadioListener implements OnCheckedChangeListener {
	
	final SettingActivity activity;
	
	SettingChatRadioListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(final RadioGroup group, final int checkedId) {
		activity.saveAnswer(checkedId,"chatRadioCheck");
	}

}

/*
 * Settings screen with four radio groups whose choices persist across launches in the private
 * "answers" preferences. Each group gets its own change listener. restoreRadioChecks then
 * re-checks, in each group, the button whose view id was saved under that group's key. saveAnswer
 * writes one view id under one key.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.deposit.SocketClient;

public class SettingActivity extends Activity{
	
	
	private RadioGroup chatRadioGroup,cardSpeedRadioGroup, imageRadioGroup, soundRadioGroup;
	@Override
	public void onCreate (Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_view);
		// Registers this screen as the socket client's current context.
		SocketClient.appContext=this;
		ImageButton  closeButton = (ImageButton)findViewById(R.id.backButton);
		closeButton.setOnClickListener(new SettingCloseListener(this));
		
		
		chatRadioGroup = (RadioGroup)findViewById(R.id.chatRadioGroup);
		chatRadioGroup.setOnCheckedChangeListener(new SettingChatRadioListener(this));
		
		imageRadioGroup = (RadioGroup)findViewById(R.id.imageRadioGroup);
		imageRadioGroup.setOnCheckedChangeListener(new SettingImageRadioListener(this));
		
		soundRadioGroup = (RadioGroup)findViewById(R.id.soundRadioGroup);
		soundRadioGroup.setOnCheckedChangeListener(new SettingSoundRadioListener(this));
		
		cardSpeedRadioGroup = (RadioGroup)findViewById(R.id.cardSpeedRadioGroup);
		cardSpeedRadioGroup.setOnCheckedChangeListener(new SettingCardSpeedRadioListener(this));
		
		// Runs after the listeners are attached, so each restored check also reaches that group's
		// listener.
		restoreRadioChecks();
	}
	
	private void restoreRadioChecks(){
		SharedPreferences sd = getSharedPreferences("answers", MODE_PRIVATE);
		
		int chatRadioCheck = sd.getInt("chatRadioCheck", 0);
		// 0 is the default for an absent key and means nothing was saved for this group, so no
		// button is checked.
		if (chatRadioCheck>0){
			RadioButton tmp = (RadioButton)chatRadioGroup.findViewById(chatRadioCheck);
			tmp.setChecked(true);
		}
		
		int imageRadioCheck = sd.getInt("imageRadioCheck", 0);
		if (imageRadioCheck>0){
			RadioButton tmp = (RadioButton)imageRadioGroup.findViewById(imageRadioCheck);
			tmp.setChecked(true);
		}
		
		int soundRadioCheck = sd.getInt("soundRadioCheck", 0);
		if (soundRadioCheck>0){
			RadioButton tmp = (RadioButton)soundRadioGroup.findViewById(soundRadioCheck);
			tmp.setChecked(true);
		}
		
		int cardSpeedRadioCheck = sd.getInt("cardSpeedRadioCheck", 0);
		if (cardSpeedRadioCheck>0){
			RadioButton tmp = (RadioButton)cardSpeedRadioGroup.findViewById(cardSpeedRadioCheck);
			tmp.setChecked(true);
		}
	}
	
	final void saveAnswer(int rId, String key){
		SharedPreferences sd = getSharedPreferences("answers",MODE_PRIVATE);
		SharedPreferences.Editor ed = sd.edit();
		ed.putInt(key, rId);
		// commit writes synchronously and blocks until the value is stored.
		ed.commit();
	}
}

/*
 * Keeps the logged-in session in static fields and starts the activities that follow login.
 * Because the fields are static, every SessionManager instance reads and writes the same values.
 * startHomescreen stores the login response and credentials before opening the home screen.
 * resumeGame stores the resume response and credentials. startNewGame and startMainMenu only read
 * stored state. Each launch uses FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context start
 * the activity.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class SessionManager {
	
	private static String loginResponseMessage;
	private static String lanjutResponseMessage;
	private static String userName;
	private static String password;
	private static String sessionToken;
	private static String sessionKey;
	private static long saldo;
	/**
	 * Must be set to the login screen before startHomescreen runs, because that method finishes it
	 * after launching the home screen.
	 */
	public static Activity loginActivity;
	
	public SessionManager(){}

	public String getLanjutResponseMessage() {
		return lanjutResponseMessage;
	}

	public void setSaldo(long saldo){
		SessionManager.saldo = saldo;
	}

	public void setPassword(String password){
		SessionManager.password = password;
	}

	/**
	 * The userName and password parameters shadow the static fields, so the extras carry the
	 * values passed in and the stored session stays unchanged. The stored login response is always
	 * sent. The resume response is sent only once resumeGame has stored one.
	 */
	public void startNewGame(Context context, String responseMessage, String userName, String password){
		
		Intent intent = new Intent(context, GamePlayActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("IsLanjutGame", false);
		intent.putExtra("ResponseMessage", responseMessage);
		intent.putExtra("LoginResponseMessage", loginResponseMessage);
		if (lanjutResponseMessage != null)
			intent.putExtra("LanjutResponseMessage", lanjutResponseMessage);
		intent.putExtra("UserName", userName);
		intent.putExtra("Password", password);
		
		context.startActivity(intent);
	}
	
	/**
	 * Must run before the getters are used, since it is the method here that stores the session
	 * token and key.
	 */
	public void startHomescreen(Context context, String responseMessage, String userName, String password, String sessionToken, String sessionKey, long saldo){
		
		loginResponseMessage = responseMessage;
		
		SessionManager.userName = userName;
		SessionManager.password = password;
		SessionManager.sessionToken = sessionToken;
		SessionManager.sessionKey = sessionKey;
		SessionManager.saldo = saldo;
		
		Intent intent = new Intent(context, HomescreenActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);		
		intent.putExtra("ResponseMessage", responseMessage);
		intent.putExtra("UserName", userName);
		intent.putExtra("TypeFlag", "login");
		
		context.startActivity(intent);
		loginActivity.finish();
	}	
	
	public void startMainMenu(Context context, boolean isLanjutGame){
		
		Intent intent = new Intent(context, MainMenuActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);		
		// Puts false first and overwrites it with true when asked, so the extra is always present.
		intent.putExtra("IsLanjutGame", false);
		if (isLanjutGame)
			intent.putExtra("IsLanjutGame", true);
		
		context.startActivity(intent);
	}
		
	public String getLoginResponseMessage(){
		return loginResponseMessage;
	}	
	
	public void resumeGame(Context context, String responseMessage, String userName, String password){
		
		Intent intent = new Intent(context, GamePlayActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);	  
		
		// Stored so that startNewGame and getLanjutResponseMessage can read this response later.
		lanjutResponseMessage = responseMessage;
	
		SessionManager.userName = userName;
		SessionManager.password = password;
		
		intent.putExtra("IsLanjutGame", true);
		intent.putExtra("LanjutResponseMessage", responseMessage);
		intent.putExtra("UserName", userName);
		intent.putExtra("Password", password);
		
		Log.d("StartLanjutGameManager", "Starting Lanjut Gameplay Activity");
		context.startActivity(intent);
	}	
	
	public String getUserName(){
		return userName;
	}
	
	public String getPassword(){
		return password;
	}
	
	public String getSessionToken(){
		return sessionToken;
	}
	
	public String getSessionKey(){
		return sessionKey;
	}
	
	public long getSaldo(){
		return saldo;
	}
}

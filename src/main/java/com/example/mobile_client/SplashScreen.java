/*
 * Splash screen that shows a connection-check progress dialog and, after a fixed delay, posts a
 * version check runnable. proceedToLogin then configures the shared GameSession and wires
 * callbacks. configureServer must run before wireUpGameCallbacks, which reads the host it sets.
 * After that it opens the login screen and closes the splash. showAlert offers an OK button that
 * either exits or retries. Pending delayed work is dropped when the activity is destroyed.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import com.example.deposit.CallbackRegistry;
import com.example.deposit.ListenerRegistry;
import com.example.deposit.SocketClient;
import com.example.poker.GameSession;
import com.example.game.GameResponseHandler;
import com.example.update.UpdateChecker;

public class SplashScreen extends Activity {

	UpdateChecker updateChecker;
	private ProgressDialog progressDialog;
	private LoginActivity loginActivity;
	private Handler delayHandler = new Handler();
	/**
	 * Delay in milliseconds before the version check runnable runs.
	 */
	private static int splashDelayMillis = 3000; // 3 seconds
	public static String appVersion;

	/**
	 * Sets the shared GameSession's host from the tangkas.host system property, or from the fixed
	 * fallback when that property is unset. It also sets starting balance, credit and wager
	 * values.
	 */
	private void configureServer(){
		GameSession gameSession = GameSession.getInstance();
		gameSession.setServerHost(System.getProperty("tangkas.host", "203.0.113.10"));
		gameSession.setBalance(1);
		gameSession.setCredit(6);
		gameSession.setWager(0);
	}

	public void proceedToLogin() {        
		configureServer();                
		wireUpGameCallbacks(loginActivity);                                
		Intent loginIntent = new Intent(this, LoginActivity.class);
		startActivity(loginIntent);
		// The dialog is dismissed before finishing so it is not left attached to a closing
		// activity.
		progressDialog.dismiss();
		this.finish();
	}

	public void showAlert (Context context, String title, String message, Boolean status, boolean TryAgain){

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

		alertDialog.setTitle(title);
		alertDialog.setMessage(message);

		alertDialog.setCancelable(false);
		alertDialog.setPositiveButton("OK", new SplashExitListener(this));
		// A second setPositiveButton replaces the first, so with TryAgain the OK button retries
		// instead of exiting.
		if(TryAgain)
			alertDialog.setPositiveButton("OK", new SplashRetryListener(this));

		alertDialog.show();
	}

	/**
	 * One SocketClient fills every CallbackRegistry role, and one GameResponseHandler fills every
	 * ListenerRegistry role and both client listener slots. Any code that fetches these from the
	 * registries reaches the same shared objects.
	 */
	public void wireUpGameCallbacks(LoginActivity login){     
        
        GameResponseHandler gameHandler = new GameResponseHandler();                    
        SocketClient client = new SocketClient();                        
        LoginActivity loginHandler = new LoginActivity();                                                
        // The client's host comes from GameSession, which is why configureServer must run before
        // this method.
        client.setHost(GameSession.getInstance().getServerHost());                        
        client.setJadiKartuBesarHandler(gameHandler);
        client.setColokanListener(gameHandler);
        
        CallbackRegistry.setProfileCallback(client);
        CallbackRegistry.setConnectCallback(client);
        CallbackRegistry.setLoginCallback(client);
        CallbackRegistry.setPacketCallback(client);
        CallbackRegistry.setPaymentCallback(client);
        CallbackRegistry.setHistoryCallback(client);

        CallbackRegistry.setTransferCallback(client);
        CallbackRegistry.setStatementCallback(client);
        CallbackRegistry.setEmptyCallback(client);
        CallbackRegistry.setReceiptCallback(client);
        
        ListenerRegistry.setHandler(gameHandler);                
        ListenerRegistry.setErrorListener(gameHandler);                
        ListenerRegistry.setMessageListener(gameHandler);
       
        loginHandler.setTangkasClient(client);                
        loginHandler.setLoginHandler(client); 
}

	@Override
	public void onBackPressed(){
		this.finish();
	}

	
	@Override
	protected void onStop() {
		super.onStop();
		// Dismissing on stop keeps the progress dialog from outliving the visible screen.
		progressDialog.dismiss();
	}

	// the version check waits for the splash delay: a splash left before then checks nothing
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending runnable and message on this handler, the delayed
		// version check included.
		delayHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {
			// If the lookup fails, appVersion keeps its previous value and only a stack trace is
			// printed.
			appVersion = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}

		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setTitle("Connection Check");
		progressDialog.setMessage("Checking internet connection...");
		progressDialog.show();
		setContentView(R.layout.splash_view);

		updateChecker = new UpdateChecker(this.getApplicationContext());
		// The runnable runs on the main thread after splashDelayMillis while the progress dialog
		// is still shown.
		delayHandler.postDelayed(new SplashVersionCheckRunnable(this), splashDelayMillis);

	}

}

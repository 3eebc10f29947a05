package com.example.mobile_client;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.deposit.BalanceCallback;
import com.example.deposit.SocketClient;

/**
 * Login screen. client and loginHandler are static so they outlive this instance; AppTest reads
 * client to reach the socket.
 */
public class LoginActivity extends Activity {

	static SocketClient client;
	static BalanceCallback loginHandler;

	EditText usernameField, passwordField;
	CheckBox saveLoginCheckBox;
	ProgressDialog progressDialog;
	SharedPreferences.Editor prefsEditor;
	String username, password;
	boolean loginRequested, connected;
	Handler handler = new LoginResultHandler(this);

	public void setTangkasClient(SocketClient client) {
		LoginActivity.client = client;
	}

	public void setLoginHandler(BalanceCallback loginHandler) {
		LoginActivity.loginHandler = loginHandler;
	}

	final void performLogin(Context context) {
		// Set before the thread starts, so the flag is already true when the thread runs.
		loginRequested = true;
		new LoginThread(this, context).start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_view);
		SocketClient.appContext = this;

		usernameField = (EditText) findViewById(R.id.usernameText);
		passwordField = (EditText) findViewById(R.id.passwordText);
		saveLoginCheckBox = (CheckBox) findViewById(R.id.saveLoginCheckBox);

		progressDialog = new ProgressDialog(this);
		// Touching outside will not close the dialog while a login is under way.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setTitle("Login");
		progressDialog.setMessage("Sedang login...");

		SharedPreferences loginPreferences = getSharedPreferences("loginPrefs", MODE_PRIVATE);
		prefsEditor = loginPreferences.edit();
		// Saved values are filled in only when "saveLogin" is true; a missing key gives an empty
		// field.
		if (loginPreferences.getBoolean("saveLogin", false)) {
			usernameField.setText(loginPreferences.getString("username", ""));
			passwordField.setText(loginPreferences.getString("password", ""));
			saveLoginCheckBox.setChecked(true);
		}

		Button loginButton = (Button) findViewById(R.id.loginButton);
		loginButton.setOnClickListener(new LoginClickListener(this));
		Button cancelButton = (Button) findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(new LoginCancelListener(this));
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Closed on stop so the dialog does not stay on a screen that is no longer visible.
		progressDialog.dismiss();
	}
}

package com.example.mobile_client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.deposit.CallbackRegistry;
import com.example.deposit.ConnectCallback;
import com.example.deposit.SocketClient;

/**
 * Home screen after login: starts a table, opens the "others" menu, or logs out after a Yes/No
 * question.
 */
public class HomescreenActivity extends Activity implements View.OnClickListener {

	static ConnectCallback homeGameClient;
	private SessionManager session = new SessionManager();

	final void logout() {
		new HomeLogoutThread(this).start();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.playButton) {
			Intent intent = new Intent(this, TableActivity.class);
			// This path always starts the table screen with IsLanjutGame set to false.
			intent.putExtra("IsLanjutGame", false);
			startActivity(intent);
		} else if (v.getId() == R.id.othersButton) {
			startActivity(new Intent(this, OthersMainActivity.class));
		} else if (v.getId() == R.id.logoutButton) {
			// Logout happens only through the Yes button's listener; No has no listener, so it
			// just closes the dialog.
			new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle("Logout")
			.setMessage("Anda yakin ingin logout?")
			.setPositiveButton("Yes", new HomeDialogOkListener(this))
			.setNegativeButton("No", null)
			.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homescreen_view);
		// Every screen sets this in onCreate, so it holds whichever screen was created last.
		SocketClient.appContext = this;
		homeGameClient = CallbackRegistry.getConnectCallback();

		TextView welcomeText = (TextView) findViewById(R.id.welcomeText);
		// With no "UserName" extra, getStringExtra gives null and the greeting shows "null".
		welcomeText.setText("Selamat datang " + getIntent().getStringExtra("UserName") + ", saldo anda " + session.getSaldo());

		findViewById(R.id.playButton).setOnClickListener(this);
		findViewById(R.id.othersButton).setOnClickListener(this);
		findViewById(R.id.logoutButton).setOnClickListener(this);
	}
}

package com.example.mobile_client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.deposit.CallbackRegistry;
import com.example.deposit.ConnectCallback;
import com.example.deposit.SocketClient;

/**
 * The menu that the game's setting button opens; logout and quit both leave the game.
 */
public class MainMenuActivity extends Activity implements View.OnClickListener {

	static ConnectCallback gameClient;

	// same as the game's own "Quit this game?": fresh callbacks for the next login, then log out
	final void logout() {
		new SplashScreen().wireUpGameCallbacks(null);
		new LogoutThread2(this).start();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.settingsButton) {
			startActivity(new Intent(this, SettingActivity.class));
		} else if (v.getId() == R.id.othersButton) {
			startActivity(new Intent(this, OthersMainActivity.class));
		} else if (v.getId() == R.id.logoutButton) {
			logout();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu_view);
		SocketClient.appContext = this;
		// Read again on every creation, so a new login's callback replaces the old one.
		gameClient = CallbackRegistry.getConnectCallback();

		findViewById(R.id.settingsButton).setOnClickListener(this);
		findViewById(R.id.othersButton).setOnClickListener(this);
		findViewById(R.id.logoutButton).setOnClickListener(this);
		// Quit and close use their own listeners, not onClick.
		findViewById(R.id.quitButton).setOnClickListener(new QuitClickListener(this));
		findViewById(R.id.closeButton).setOnClickListener(new MainMenuCloseListener(this));
	}
}

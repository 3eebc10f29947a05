package com.example.mobile_client;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.api.JsonCodec;
import com.example.api.Reply;
import com.example.api.SessionInfo;
import com.example.deposit.CallbackRegistry;
import com.example.deposit.ReceiptCallback;
import com.example.deposit.SocketClient;

public class ChangePasswordActivity extends Activity {

	EditText oldPasswordField, newPasswordField, confirmPasswordField;
	TextView statusText;
	Button submitButton;
	String oldPassword, newPassword, confirmPassword;
	ReceiptCallback service;
	public Handler handler = new ChangePasswordHandler(this);
	private JsonCodec responseParser = new JsonCodec();
	private SessionManager session = new SessionManager();

	/**
	 * Checks run in order: any empty field, then a new and confirm mismatch. Only a valid form
	 * reaches the Yes/No dialog, and No just dismisses it.
	 */
	final void submitForm() {
		if (oldPassword.equals("") || newPassword.equals("") || confirmPassword.equals("")) {
			DialogHelper.showDialog(this, "Error", "Password tidak boleh kosong", new ChangePasswordNoOpListener(this));
		} else if (!newPassword.equals(confirmPassword)) {
			DialogHelper.showDialog(this, "Error", "Konfirmasi password baru tidak sama", new ChangePasswordNoOpListener(this));
		} else {
			new AlertDialog.Builder(this)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle("Konfirmasi")
			.setMessage("Anda yakin ingin mengganti password?")
			.setPositiveButton("Yes", new ChangePasswordDialogListener(this))
			.setNegativeButton("No", null)
			.show();
		}
	}

	/**
	 * The request is built from the session user name and the typed old and new passwords.
	 */
	final void sendPasswordChange() {
		SessionInfo request = new SessionInfo();
		request.setUserName(session.getUserName());
		request.setPassword(oldPassword);
		request.setNewPassword(newPassword);
		// Disabled before the thread starts so repeated taps cannot send again. It is re-enabled
		// only when the change fails.
		submitButton.setEnabled(false);
		statusText.setText("Ganti password sedang diproses...");
		new ChangePasswordThread(this, request).start();
	}

	final void handleResponse(String message) {
		Reply reply = responseParser.parseReply(message.getBytes());
		// Only status 201 counts as success. A null reply is treated as failure.
		if (reply != null && reply.getStatus() == 201) {
			statusText.setText("Ganti password berhasil");
			// Stores the password returned by the server, not the typed one, in the session.
			session.setPassword(reply.getNewPassword());
			DialogHelper.showDialog(this, "Sukses", "Password berhasil diganti", new ChangePasswordFinishListener(this));
		} else {
			statusText.setText("Ganti password gagal");
			submitButton.setEnabled(true);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changepassword_view);
		// SocketClient is pointed at this screen before the callback is fetched.
		SocketClient.appContext = this;
		service = CallbackRegistry.getReceiptCallback();

		oldPasswordField = (EditText) findViewById(R.id.oldPasswordText);
		newPasswordField = (EditText) findViewById(R.id.newPasswordText);
		confirmPasswordField = (EditText) findViewById(R.id.confirmPasswordText);
		statusText = (TextView) findViewById(R.id.statusText);

		submitButton = (Button) findViewById(R.id.submitPasswordBtn);
		submitButton.setOnClickListener(new ChangePasswordSubmitListener(this));
		Button closeButton = (Button) findViewById(R.id.closeButton);
		closeButton.setOnClickListener(new ChangePasswordCloseListener(this));
	}
}

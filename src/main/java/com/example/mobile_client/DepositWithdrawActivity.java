package com.example.mobile_client;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.api.JsonCodec;
import com.example.api.TransferBcaRequest;
import com.example.api.TransferBcaResponse;
import com.example.deposit.CallbackRegistry;
import com.example.deposit.HistoryCallback;
import com.example.deposit.SocketClient;

public class DepositWithdrawActivity extends Activity implements View.OnClickListener, Runnable, Handler.Callback {

	private EditText amountField, passwordField;
	private HistoryCallback historyCallback;
	private TransferBcaRequest request;
	/**
	 * Created during activity construction on the main thread, so handleMessage runs on the UI
	 * thread.
	 */
	private Handler handler = new Handler(this);
	private JsonCodec responseParser = new JsonCodec();
	private SessionManager session = new SessionManager();

	@Override
	public void onClick(View v) {
		// Both buttons share this listener. The close button is told apart by its id.
		if (v.getId() == R.id.closeButton) {
			finish();
			return;
		}
		// Only non-numeric input stops here. Zero and negative amounts still go through.
		long amount = 0;
		try {
			amount = Long.parseLong(amountField.getText().toString().trim());
		} catch (NumberFormatException e) {
			DialogHelper.showDialog(this, "Deposit / Withdraw", "Jumlah tidak valid", null);
			return;
		}
		String password = passwordField.getText().toString();
		request = new TransferBcaRequest();
		request.setUserName(session.getUserName());
		request.setPassword(password);
		request.setAmount(amount);
		// Cleared before sending, so a failed send still leaves the field empty.
		amountField.setText("");
		new Thread(this).start();
	}

	@Override
	public void run() {
		try {
			historyCallback.sendTransferBca(request, handler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Only messages carrying this key are shown. Others are consumed without effect.
		String message = msg.getData().getString("handleTransferBCAResponse");
		if (message != null) {
			TransferBcaResponse response = responseParser.parseTransferBcaResponse(message.getBytes());
			DialogHelper.showDialog(this, "Deposit / Withdraw", response.getMessage(), new FinishOnOkListener(this));
		}
		// Returning true marks every message as handled.
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deposit_withdraw_view);
		SocketClient.appContext = this;
		historyCallback = CallbackRegistry.getHistoryCallback();

		amountField = (EditText) findViewById(R.id.jumlahText);
		passwordField = (EditText) findViewById(R.id.bcaPasswordText);
		Button submitButton = (Button) findViewById(R.id.submitBcaBtn);
		submitButton.setOnClickListener(this);
		Button closeButton = (Button) findViewById(R.id.closeButton);
		closeButton.setOnClickListener(this);
	}
}

package com.example.mobile_client;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import com.example.api.Acknowledgement;
import com.example.api.Booking;
import com.example.api.JsonCodec;
import com.example.deposit.CallbackRegistry;
import com.example.deposit.PaymentCallback;
import com.example.deposit.SocketClient;

public class DepositConfirmationActivity extends Activity implements Runnable, DialogInterface.OnClickListener {

	EditText nameField, accountNumberField, amountField, bankNameField;
	Button submitButton;
	String accountName, accountNumber, bankCode;
	Long amount;
	PaymentCallback paymentCallback;
	private Booking booking;
	public Handler handler = new DepositResponseHandler(this);
	private JsonCodec responseParser = new JsonCodec();
	private SessionManager session = new SessionManager();

	/**
	 * Requires non-null, non-blank text fields and a non-null amount of at least 100000 in whole
	 * steps. For example, 300000 passes, while 150000 and 50000 fail. The null check comes before
	 * unboxing.
	 */
	final boolean isFormValid() {
		return !accountName.trim().equals("") && !accountNumber.trim().equals("") && !bankCode.trim().equals("")
				&& amount != null && amount >= 100000 && amount % 100000 == 0;
	}

	final void requestDeposit() {
		booking = new Booking();
		booking.setUserName(session.getUserName());
		booking.setPassword(session.getPassword());
		booking.setAccountName(accountName);
		booking.setAccountNumber(accountNumber);
		booking.setBankCode(bankCode);
		// Unboxes amount, so call this only after isFormValid. Otherwise a null amount throws.
		booking.setAmount(amount);
		// Disabled while sending. The failure path in run re-enables it, and handleResponse does
		// so on any reply.
		submitButton.setEnabled(false);
		new Thread(this).start();
	}

	@Override
	public void run() {
		try {
			paymentCallback.sendBooking(booking, handler);
		} catch (Exception e) {
			e.printStackTrace();
			// run executes on a worker thread, so the button is touched through runOnUiThread.
			runOnUiThread(() -> submitButton.setEnabled(true));
		}
	}

	public void showMessage(Context context, String title, String message, boolean isFinish) {
		// Passing this as the listener makes OK finish the activity. Passing null leaves it open.
		DialogHelper.showDialog(context, title, message, isFinish ? this : null);
	}

	// OK of a final message
	@Override
	public void onClick(DialogInterface dialog, int which) {
		finish();
	}

	final void handleResponse(String message) {
		Acknowledgement response = responseParser.parseAcknowledgement(message.getBytes());
		submitButton.setEnabled(true);
		// An unparsable reply keeps the screen open so the user can submit again.
		if (response == null) {
			showMessage(this, "Konfirmasi Deposit", "Tidak ada pesan mengenai konfirmasi deposit", false);
		} else {
			showMessage(this, "Konfirmasi Deposit", response.getReason(), true);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deposit_confirmation_view);
		SocketClient.appContext = this;
		paymentCallback = CallbackRegistry.getPaymentCallback();

		nameField = (EditText) findViewById(R.id.namaRekeningText);
		accountNumberField = (EditText) findViewById(R.id.nomorRekeningText);
		amountField = (EditText) findViewById(R.id.jumlahDepositText);
		bankNameField = (EditText) findViewById(R.id.namaBankText);

		submitButton = (Button) findViewById(R.id.submitDepositBtn);
		submitButton.setOnClickListener(new DepositSubmitListener(this));
		Button closeButton = (Button) findViewById(R.id.closeButton);
		closeButton.setOnClickListener(new DepositCloseListener(this));
	}
}

/*
 * Screen for transferring deposit balance to another user. onCreate fills the sender name and last
 * saldo from SessionManager, makes the log field read-only and wires the submit and close buttons.
 * validateTransfer checks the inputs and asks for confirmation. submitTransfer builds the request,
 * disables submit, logs a pending line and sends the request on a TransferSendThread.
 * showTransferResult parses the reply, re-enables submit and logs the outcome. password,
 * receiverName and amountInput are read as plain fields, so they must hold the current inputs
 * before validation and submission run.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.example.api.JsonCodec;
import com.example.deposit.CallbackRegistry;
import com.example.deposit.SocketClient;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TransferAntarTemanActivity extends Activity {

	EditText senderNicknameText, passwordText, receiverNicknameText, amountText, logText;
	private EditText lastSaldoText;
	Button submitButton;

	String senderName, password, receiverName, amountInput;

	private com.example.api.TransferDepositResponse transferResult;
	com.example.deposit.StatementCallback transferCallback; 
	private JsonCodec responseParser = new JsonCodec();
	private SessionManager session = new SessionManager();
	/**
	 * Formats only hour, minute and second for log lines, in the default locale.
	 */
	DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
	public Handler uiHandler = new TransferResponseHandler(this);

	final void submitTransfer(){
		com.example.api.TransferDepositRequest request = new com.example.api.TransferDepositRequest();
		request.setSenderName(session.getUserName());
		request.setPassword(String.valueOf(password));
		request.setReceiverName(receiverName);
		// Parses amountInput without trimming, so it must already be a plain integer string.
		request.setAmount(Integer.parseInt(amountInput));
		// Submit stays disabled until showTransferResult runs, which keeps one transfer pending at
		// a time.
		submitButton.setEnabled(false);
		amountText.setText("");
		Calendar startTime = Calendar.getInstance();
		String logLine = String.format("[%s] Transfer dari %s ke %s sebesar %d sedang dilakukan...\n", timeFormat.format(startTime.getTime()),
				 request.getSenderName(), request.getReceiverName(), Integer.parseInt(amountInput));
		logText.append(logLine);
		// The start time goes to the thread along with the request.
		new TransferSendThread(this, request, startTime).start();
	}

	public void loadTransferCallback(){    
		this.transferCallback = CallbackRegistry.getStatementCallback();
	}

	public void showDialog(Context context, String header, String message, Boolean isFinish){

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

		alertDialog.setTitle(header);
		alertDialog.setMessage(message);

		// The second setPositiveButton replaces the first, so with isFinish the OK button uses the
		// finishing listener.
		alertDialog.setPositiveButton("OK", new TransferNoOpDialogListener(this));
		if(isFinish)
			alertDialog.setPositiveButton("OK", new TransferFinishDialogListener(this));

		alertDialog.show();
	}

	public void showTransferResult(String transferMessage){
		this.transferResult = responseParser.parseTransferDepositResponse(transferMessage.getBytes());
		// Submit is re-enabled before the result is checked, so it comes back even when parsing
		// returns null.
		submitButton.setEnabled(true);
		if (this.transferResult == null){
			logText.append("Tidak ada pesan mengenai process transfer deposit\n");
		} else {
			// Code 202 logs a failure line and the server message. Code 201 logs success with the
			// balances, shows the sender's final balance and stores it. Any other code logs
			// nothing.
			int code = transferResult.getStatusCode();			 			

			String currentTimeText = timeFormat.format(transferResult.getProcessedTime().getTime());

			if (code == 202){

				logText.append(String.format("[%s] GAGAL : Tansfer deposit dari %s ke %s sebesar %d\n", currentTimeText, 
						transferResult.getSenderName(), transferResult.getReceiverName(), transferResult.getAmount()));
				logText.append(String.format("[%s] %s\n\n", currentTimeText, transferResult.getMessage()));
			} else if (code == 201){
				int transferAmountnya = transferResult.getAmount();
				// The balances are Long objects, which %d formats the same way as the int amount.
				Long senderInitialBalancenya = transferResult.getSenderInitialBalance();
				Long senderFinalBalancenya = transferResult.getSenderFinalBalance();
				logText.append(String.format("[%s] BERHASIL : Transfer deposit dari %s ke %s sebesar %d\n", currentTimeText, 
						transferResult.getSenderName(), transferResult.getReceiverName(), transferAmountnya));
				logText.append(String.format("[%s] Pengirim : %s, saldo awal = %d, jumlah transfer = %d, saldo akhir = %d\n", currentTimeText, 
						transferResult.getSenderName(), senderInitialBalancenya	, transferAmountnya, senderFinalBalancenya));
				logText.append(String.format("[%s] Penerima : %s\n\n", currentTimeText, transferResult.getReceiverName()));
				lastSaldoText.setText(String.valueOf(transferResult.getSenderFinalBalance()));
				// Storing the final balance in the static session lets later getSaldo calls, here
				// or on other screens, see it.
				session.setSaldo(transferResult.getSenderFinalBalance());
			}
		}
	}

	/**
	 * Checks stop at the first failing rule and show a single error dialog. The rules, in order:
	 * empty password, blank receiver, receiver equal to the session user ignoring case, unparsable
	 * amount, amount not above zero, amount not a multiple of 500. Only input that passes them all
	 * reaches the confirmation dialog, whose Yes button goes to TransferRetryDialogListener.
	 */
	public void validateTransfer(){
		// receiverName must be non-null, since it is trimmed before any check.
		String trimmedReceiver = receiverName.trim();
		boolean isValid = true;

		if(password == null || password.equals("")){
			showDialog(this, "Error", "Password tidak boleh kosong", false);
			isValid = false;
		}else if(trimmedReceiver == null || trimmedReceiver.equals("")){
			showDialog(this, "Error", "Nama penerima tidak boleh kosong", false);
			isValid = false;
		} else if (trimmedReceiver.equalsIgnoreCase(session.getUserName())){
			showDialog(this, "Error", "Nama penerima tidak boleh sama dengan nama pengirim", false);
			isValid = false;
		}

		int amountInt = 0;

		if (isValid){
			try{
				// Unlike submitTransfer, this parse trims first, so " 1500 " is accepted here.
				amountInt = Integer.parseInt(amountInput.trim());
			}catch(NumberFormatException e){
				showDialog(this, "Error", "Jumlah transfer tidak valid", false);
				isValid = false;
			}
		}

		if (isValid && amountInt<=0){
			showDialog(this, "Error", "Jumlah transfer harus lebih besar dari nol", false);
			isValid = false;
		}
		// 1500 % 500 is 0 and passes; 1200 % 500 is 200 and fails.
		if (isValid && amountInt%500!=0){
			showDialog(this, "Error", "Jumlah transfer harus nominal 500", false);
			isValid = false;
		}

		if (isValid){
			String confirmationMessage = String.format("Anda yakin ingin melakukan transfer sebesar %d ke %s?", amountInt, trimmedReceiver); 
			new AlertDialog.Builder(this)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle("Konfirmasi")
			.setMessage(confirmationMessage)
			.setPositiveButton("Yes", new TransferRetryDialogListener(this))
			.setNegativeButton("No", null)							
			.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.transfer_teman_view);
		SocketClient.appContext = this;
		loadTransferCallback();                

		senderNicknameText = (EditText) findViewById(R.id.nicknamePengirimText);

		passwordText = (EditText) findViewById(R.id.transferPasswordText); 
		receiverNicknameText = (EditText) findViewById(R.id.nicknamePenerimaText);
		amountText = (EditText) findViewById(R.id.jumlahTransferText);
		logText = (EditText) findViewById(R.id.keteranganTransferText); 

		lastSaldoText = (EditText) findViewById(R.id.lastSaldoText);

		// With no key listener the log field takes no typed input, while append still adds text.
		logText.setKeyListener(null); 

		submitButton = (Button) findViewById(R.id.submitTransferBtn);

		senderNicknameText.setText(session.getUserName());
		// Concatenating with "" turns the long saldo into text.
		lastSaldoText.setText(session.getSaldo()+"");
		submitButton.setOnClickListener(new TransferSubmitListener(this));

		ImageButton closeButton = (ImageButton) findViewById(R.id.backButton);
		closeButton.setOnClickListener(new TransferCloseListener(this));

	}    
}

package com.example.mobile_client;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import com.example.api.Account;
import com.example.api.AccountService;
import com.example.deposit.CallbackRegistry;
import com.example.deposit.SocketClient;
import com.example.deposit.TransferCallback;

public class ChatActivity extends Activity {

	EditText chatLogText, messageText;
	TransferCallback chatService;
	Account chatMessage;
	public Handler handler = new ChatResponseHandler(this);
	private AccountService chatCodec = new AccountService();
	private SessionManager session = new SessionManager();

	final void sendMessage() {
		String text = messageText.getText().toString().trim();
		// The text is trimmed first, so whitespace-only input counts as empty and nothing is sent.
		if (text.equals("")) {
			DialogHelper.showDialog(this, "Error", "Pesan tidak boleh kosong", new ChatNoOpListener(this));
			return;
		}
		// Kept in a field, because the send thread receives only this activity.
		chatMessage = new Account();
		chatMessage.setName(session.getUserName());
		chatMessage.setText(text);
		// The input is cleared right away, before the send completes.
		messageText.setText("");
		new ChatSendThread(this).start();
	}

	final void handleIncoming(String message) {
		Account incoming = chatCodec.decode(message.getBytes());
		// Messages that fail to decode are dropped without any log entry.
		if (incoming != null)
			chatLogText.append(String.format("%s : %s\n", incoming.getName(), incoming.getText()));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_view);
		SocketClient.appContext = this;
		chatService = CallbackRegistry.getTransferCallback();

		chatLogText = (EditText) findViewById(R.id.chatLogText);
		// A null key listener makes the log read-only while keeping it an EditText.
		chatLogText.setKeyListener(null);
		messageText = (EditText) findViewById(R.id.chatMessageText);

		Button sendButton = (Button) findViewById(R.id.sendChatBtn);
		sendButton.setOnClickListener(new ChatSendListener(this));
		Button closeButton = (Button) findViewById(R.id.closeButton);
		closeButton.setOnClickListener(new ChatCloseListener(this));
	}
}

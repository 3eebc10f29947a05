package com.example.mobile_client;

import java.io.IOException;

import com.example.deposit.ProtocolException;

class ChatSendThread extends Thread {
	
	final ChatActivity activity;
	
	ChatSendThread(final ChatActivity activity) {
		this.activity = activity;
	}
	
	public void run() {
		try {
			activity.chatService.handle(activity.chatMessage, activity.handler);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ProtocolException e) {
			e.printStackTrace();
		}
	}
	
}

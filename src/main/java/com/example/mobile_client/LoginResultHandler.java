/*
 * Handler that reads the LoginResult string from a message and reacts only to "failed". In that
 * case it shows a short wrong-username-or-password toast and dismisses the login progress dialog.
 * Any other result leaves the dialog as it is.
 */
package com.example.mobile_client;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class LoginResultHandler extends Handler {
	
	final LoginActivity activity;

	LoginResultHandler(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
    public void handleMessage(Message msg) {
         String response = msg.getData().getString("LoginResult");
         // The string is compared with "failed" using equals called on the received value.
         if(response.equals("failed")){
        	 Context context = activity.getApplicationContext();
             CharSequence text = "Maaf, password atau username anda salah";
             int duration = Toast.LENGTH_SHORT;
             Toast toast = Toast.makeText(context,text,duration);
             toast.show();
             activity.progressDialog.dismiss();
         }
     }

}

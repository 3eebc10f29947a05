/*
 * Builds and immediately shows an alert with the given title and message and a single OK button
 * wired to the supplied listener.
 */
package com.example.mobile_client;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogHelper {

	public static void showDialog(Context context, String title, String message, DialogInterface.OnClickListener okListener) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		// With a null listener, pressing OK simply dismisses the dialog.
		alertDialog.setPositiveButton("OK", okListener);
		alertDialog.show();
	}
}

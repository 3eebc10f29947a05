/*
 * Handler for the table screen that processes a query reply in one of two ways. A "forbidden"
 * marker only dismisses the progress dialog and shows a finish-the-game-first toast. Otherwise the
 * result is parsed into activity.gameTable and passed to populateRows.
 */
package com.example.mobile_client;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.Collection;

class TableHandler extends Handler  {
	
	final TableActivity activity;
	
	TableHandler(final TableActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(final Message message) {
		// The constant is compared first, so a message without the forbidden key yields null, does
		// not match, and is treated as a result.
		if("forbidden".equals(message.getData().getString("forbidden"))){
			activity.progressDialog.dismiss();
            Context context = activity.getApplicationContext();
            CharSequence text = "Silahkan selesaikan permainan terlebih dahulu";
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
		}else {
			// The result string is turned into bytes with the platform's default charset before it
			// is handed to parseTableList.
			activity.gameTable = activity.responseParser.parseTableList(message.getData().getString("result").getBytes());
			final Collection coll = activity.gameTable.getEntries();
	        final int groupIndex = activity.gameTable.getGroupIndex();
	        
	        activity.listView.clearChoices();
	        // The dialog is dismissed before populateRows runs, so it goes away even while rows
	        // are still being filled.
	        activity.progressDialog.dismiss();
	        activity.populateRows(groupIndex, coll);
		}
	}
}

/*
 * Row click handler for the table list that reads the clicked row's machine number and owner. It
 * then checks, in order, that the balance is above zero, that the machine has no owner, and that
 * the session password passes isMixedPassword. A request to join the machine is sent only if all
 * three pass; each failed check shows its own short toast.
 */
package com.example.mobile_client;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.HashMap;

class TableItemClickListener implements AdapterView.OnItemClickListener {
	
	final TableActivity activity;
	
	TableItemClickListener(final TableActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		final HashMap<String, Object> item = 
			(HashMap<String, Object>) activity.listView.getItemAtPosition(position);
		// The row map must hold an Integer under First; this value is unboxed straight into an
		// int.
		final int machine = (Integer) item.get("First");
		final String owner = (String) item.get("Second");
		Log.d("onitemclick", String.valueOf(item.get("Second")));
        // A balance of 0 or less is refused before anything else is checked, even for a free
        // machine.
        if (activity.saldo <= 0) {
        	Context context = activity.getApplicationContext();
            CharSequence text = "Maaf, deposit anda tidak mencukupi";
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
        }else if((owner != null) && (owner.isEmpty()==false) ) {
        	Context context = activity.getApplicationContext();
            CharSequence text = "Mesin sudah terisi, silahkan pilih mesin lain";
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context,text,duration);
            toast.show();	
        }else{
        	if (TableActivity.isMixedPassword(activity.session.getPassword())) {
        		Log.d("onitemclick", "sending request");
        		// The dialog is shown before joinMachine runs, so a join failure reported by
        		// RequestFailedRunnable can close it.
        		activity.progressDialog.show();
        		activity.joinMachine(machine);
        	}else{
        		Context context = activity.getApplicationContext();
                CharSequence text = "Password harus ada kombinasi angka dan huruf. Silahkan ganti password anda terlebih dahulu.";
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(context,text,duration);
                toast.show();
        	}
        }
	}
}

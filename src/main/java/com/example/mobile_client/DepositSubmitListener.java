/*
 * Deposit submit handler that copies the form into the activity and turns the amount text into a
 * number checked against the 100000 step. It then requests the deposit or shows a missing-data
 * message, depending on isFormValid.
 */
package com.example.mobile_client;

import android.view.View;
import android.view.View.OnClickListener;

class DepositSubmitListener implements OnClickListener {
	final DepositConfirmationActivity activity;
	
	DepositSubmitListener(final DepositConfirmationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
        
        activity.accountName = activity.nameField.getText().toString();
        activity.accountNumber = activity.accountNumberField.getText().toString();
        if ((activity.amountField.getText().toString()!=null) && (!activity.amountField.getText().toString().isEmpty() )) {
            String intAmount;
        	int intamount;
        	// Dots are stripped before parsing, so "1.500.000" becomes "1500000" and then 1500000.
        	// The result must fit in an int for parseInt to succeed.
        	intAmount = activity.amountField.getText().toString().replaceAll("\\.","");
        	intamount =  Integer.parseInt(intAmount);
        	activity.amount = Long.valueOf(intamount);
        	// A warning is shown for amounts below 100000 or not a whole multiple of it; for
        	// example, 150000 % 100000 = 50000. An empty amount skips this block and leaves
        	// activity.amount unchanged.
        	if ((activity.amount<100000) || (activity.amount%100000)!=0) {
        		 activity.showMessage(activity, "Nominal Deposit salah", "Deposit harus nominal 100000 (Rp 100.000)", false);
        	 }

       }
        activity.bankCode = activity.bankNameField.getText().toString();
	        
        if (activity.isFormValid()) {
        	activity.requestDeposit();
        } else {
        	activity.showMessage(activity, "Data tidak lengkap", "Silahkan lengkapi semua data terlebih dahulu", false);
        }
	}

}

/*
 * Runs the activity's update check once and acts on the returned status. Status 0 goes straight to
 * login; statuses 1 to 3 each show a different alert through showAlert.
 */
package com.example.mobile_client;

class SplashVersionCheckRunnable implements Runnable {
	final SplashScreen activity;
	
	SplashVersionCheckRunnable(final SplashScreen activity) {
		this.activity = activity;
	}

	// 0: up to date, 1: newer version available, 2: update required, 3: offline
	@Override
	public void run() {	
		// A status outside 0 to 3 matches no branch, so nothing is shown and login is not started.
		final int updateStatus = activity.updateChecker.checkForUpdate();
		if(updateStatus==0){
			activity.proceedToLogin();			
		} else if (updateStatus==1) {
			 // Only this case passes true as the last showAlert argument; statuses 2 and 3 pass
			 // false for both flags.
			 activity.showAlert(activity,"Pengumuman Versi Baru",
	                  "Versi game yang baru sudah tersedia dan dapat di download di http://download.example/app",
	                   false, true);
		}else if (updateStatus==2) {
			 activity.showAlert(activity,"Mohon Update Game",
	                  "Maaf, versi ini sudah terlalu lama. Untuk dapat melanjutkan permainan mohon segera update ke versi terbaru di http://download.example/app",
	                   false, false);
		}else if (updateStatus==3) {
			 activity.showAlert(activity,"No Internet Connection",
	                  "You are offline, please check your internet connection, or connection is not stable",
	                   false, false);
		}
		
	}

}

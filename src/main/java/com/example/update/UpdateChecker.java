/*
 * Decides whether the app needs an update by downloading a version descriptor and comparing it
 * with SplashScreen.appVersion. checkForUpdate checks the active network, runs FetchVersionTask
 * and blocks until it finishes. It then Base64-decodes the body and hands the JSON to
 * parseUpdateStatus. Each network or download problem maps to status 3.
 */
package com.example.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import com.example.mobile_client.SplashScreen;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateChecker {

    private Context context;

    public UpdateChecker(Context context) {
        this.context = context;
    }

    /**
     * Expects the keys latestVersion and criticalUpdate. Any version string that differs from the
     * app's counts as an update, whether older or newer: app 1.2 against 1.3 with criticalUpdate
     * false gives 1. Malformed JSON or a missing key prints the stack trace and gives 0.
     */
    private int parseUpdateStatus(String updateStatusString) {
        int updateStatus = 0;

        try {
            JSONObject jsonObject = new JSONObject(updateStatusString);

            String lastVersion = jsonObject.getString("latestVersion");

            if (!SplashScreen.appVersion.equals(lastVersion)) {
                boolean criticalUpdate = jsonObject.getBoolean("criticalUpdate");

                updateStatus = criticalUpdate ? 2 : 1;
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        return updateStatus;
    }

    // 0: no update
    // 1: fresh update
    // 2: critical update
    // 3: no connection or download failed
    public int checkForUpdate() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService
                        (Context.CONNECTIVITY_SERVICE);

        int updateStatus = 0;

        if (connectivityManager != null) {
            NetworkInfo networkInfoManager =
                    connectivityManager.getActiveNetworkInfo();

            if (networkInfoManager != null &&
                    networkInfoManager.isConnected()) {
                String connectStatus = "";

                try {
                    FetchVersionTask fetchVersionTask =
                            new FetchVersionTask(this);

                    // The URL comes from a system property with a built-in default, and get makes
                    // the calling thread wait for the background download.
                    connectStatus = fetchVersionTask.execute(
                            System.getProperty("tangkas.update.url", "http://update-server.example/depversion.json")).get();

                    if (connectStatus.length() == 0 ||
                            connectStatus == "failed") {
                        return 3;
                    } else {
                        // Because the body is cut to 150 characters, the encoded descriptor must
                        // fit in that length. Invalid Base64 makes decode throw
                        // IllegalArgumentException, which is not caught here.
                        byte[] data = Base64.decode(connectStatus, Base64.DEFAULT);
                        connectStatus = new String(data);
                        Log.d("mymy", connectStatus);
                    }
                } catch (InterruptedException | ExecutionException exception) {
                    exception.printStackTrace();
                    return 3;
                }

                updateStatus = parseUpdateStatus(connectStatus);
            } else {
                updateStatus = 3;
            }
        } else {
            updateStatus = 3;
        }

        return updateStatus;
    }
}

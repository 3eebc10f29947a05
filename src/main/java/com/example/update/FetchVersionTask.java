/*
 * AsyncTask that downloads text on a background thread from the URL passed as its first parameter.
 * doInBackground delegates to fetchInBackground, which returns at most the first 150 characters of
 * the response body, or the text failed when an IOException is thrown. UpdateChecker reads this
 * value by blocking on get. onPostExecute only hands the result on to the base AsyncTask
 * implementation.
 */
package com.example.update;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

class FetchVersionTask extends AsyncTask<String, Void, String> {

    final UpdateChecker checker;

    FetchVersionTask(UpdateChecker checker) {
        this.checker = checker;
    }

    private String downloadContent(String urlString)
            throws IOException {
        InputStream downloadStream = null;

        try {
            URL urlSpec = new URL(urlString);
            HttpURLConnection httpURLConnection =
                    (HttpURLConnection) urlSpec.openConnection();
            // Connecting and reading each time out after 1500 ms, and a timeout surfaces as an
            // IOException, so the task returns failed.
            httpURLConnection.setReadTimeout(1500);
            httpURLConnection.setConnectTimeout(1500);
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            int responseCode = httpURLConnection.getResponseCode();
            Log.d("downloadUrl",
                    "The response is: " + responseCode);
            Log.d("downloadUrl", "" + httpURLConnection.getInputStream());

            if (responseCode == 404) {
                return "404";
            }

            downloadStream = httpURLConnection.getInputStream();

            String contentString = readStream(downloadStream, 150);
            Log.d("downloadUrl", contentString + "");

            return contentString;
        } finally {
            if (downloadStream != null) {
                downloadStream.close();
            }
        }
    }

    /**
     * Loops because one read may return fewer characters than asked, and stops at maxReadSize or
     * at end of stream. With 150 requested, reads of 100 then 50 fill the buffer, and anything
     * after that is never read. The reader is left open, and downloadContent closes the underlying
     * stream.
     */
    public String readStream(InputStream downloadStream,
                             int maxReadSize) throws IOException {
        Reader reader = new InputStreamReader(downloadStream, "UTF-8");
        char[] rawBuffer = new char[maxReadSize];
        int length = 0;
        int read;
        while (length < maxReadSize
                && (read = reader.read(rawBuffer, length, maxReadSize - length)) != -1) {
            length += read;
        }
        return new String(rawBuffer, 0, length);
    }

    protected String fetchInBackground(String... params) {
        try {
            String result = downloadContent(params[0]);
            Log.d("doInBackground",
                    "Return value: " + result);
            return result;
        } catch (IOException error) {
            Log.d("doInBackground",
                    "Failed value: " + error.getMessage());
            return "failed";
        }
    }


    protected void deliverResult(String result) {
        super.onPostExecute(result);
    }

    @Override
    protected String doInBackground(String... strings) {
        return fetchInBackground(strings);
    }

    @Override
    protected void onPostExecute(String result) {
        deliverResult(result);
    }
}

/*
 * Downloads each URL in the array on a background thread into the app's cache directory, naming
 * each file after the text that follows the URL's last '/'. doInBackground goes through the URLs
 * in order and stops at the first one that fails. For each URL, downloadImage streams the response
 * into a temporary file in the same directory and then renames it to the final name, so a file
 * under that name is only ever the result of a completed copy. onPostExecute then logs the overall
 * result.
 */
package com.telnoro.xciptv;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import sckit.runtime.StringDecryptor;

public class Down extends AsyncTask<Void, Void, Boolean> {
    private static String TAG = StringDecryptor.decrypt("ScKit-1ef9a2677147d976c055c6aa484291527ed8a386be7a1b20a9c21bcf7a571090", "ScKit-1d104a3711f5583c");
    private Context context;
    private String[] urls;

    public Down(Context context, String[] strArr) {
        this.context = context;
        this.urls = strArr;
    }

    @Override
    protected Boolean doInBackground(Void... voidArr) {
        // URLs are tried strictly in array order, and the first failure returns false straight
        // away. Later URLs are never attempted, and files already downloaded stay in the cache. An
        // empty array skips the loop and returns true.
        for (String str : this.urls) {
            if (!downloadImage(str, getFileNameFromUrl(str))) {
                return Boolean.valueOf(false);
            }
        }
        return Boolean.valueOf(true);
    }

    private String getFileNameFromUrl(String str) {
        return str.substring(str.lastIndexOf('/') + 1);
    }

    private boolean downloadImage(String url, String fileName) {
        String closeErrorPrefix = StringDecryptor.decrypt("ScKit-434899c51811fcf1c34426669b5de19937fa2e7434c0f804e65735a85c2b9280", "ScKit-1d104a3711f5583c");
        String tag = StringDecryptor.decrypt("ScKit-1ef9a2677147d976c055c6aa484291527ed8a386be7a1b20a9c21bcf7a571090", "ScKit-1d104a3711f5583c");
        String tempPrefix = StringDecryptor.decrypt("ScKit-ffa6b129047271940467c246bb4f0e62", "ScKit-1d104a3711f5583c");
        InputStream input = null;
        FileOutputStream output = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Both limits are 5000 ms. The read timeout applies to each blocking read rather than
            // to the whole transfer, so a slow but steady download has no overall time limit.
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            // An HTTP error status makes HttpURLConnection.getInputStream throw an IOException,
            // which ends in the catch block and a false result.
            input = new BufferedInputStream(connection.getInputStream());
            // Download into a temporary file first, then replace the cached file with it
            File cacheDir = this.context.getCacheDir();
            // The temporary file sits in the same directory as the target, so the later renameTo
            // stays within one filesystem.
            File tempFile = new File(cacheDir, tempPrefix + fileName);
            output = new FileOutputStream(tempFile);
            byte[] buffer = new byte[1024];
            while (true) {
                // read returns -1 only at end of stream, and the last chunk can be shorter than
                // 1024 bytes, so only the count actually read is written.
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            File targetFile = new File(cacheDir, fileName);
            // The old file is removed first because File.renameTo behaves differently across
            // platforms when the destination exists. The result of the delete is not checked; a
            // failed rename is handled just below.
            if (targetFile.exists()) {
                targetFile.delete();
            }
            // When the rename fails, the temporary copy is deleted and an IOException is thrown,
            // so the catch block logs the failure and the method returns false.
            if (!tempFile.renameTo(targetFile)) {
                tempFile.delete();
                throw new IOException("Could not rename " + tempFile.getName());
            }
            Log.d(tag, StringDecryptor.decrypt("ScKit-d6e42c782e68877316b0919c24174054eaf234ac6eed768647cf93fe266169dc", "ScKit-1d104a3711f5583c") + url
                    + StringDecryptor.decrypt("ScKit-80bb526fbc52900bf99db78858ce8643", "ScKit-a799de8f12b9a744") + fileName);
            return true;
        } catch (IOException e) {
            Log.e(tag, StringDecryptor.decrypt("ScKit-56ef9d2e60be8d1b5aa8f2c8ab38367138fe7a12866e6660bfd673cf39fb7ebe", "ScKit-a799de8f12b9a744") + fileName
                    + StringDecryptor.decrypt("ScKit-0c137a7a4759a0e51cac7efa34ad0123", "ScKit-a799de8f12b9a744") + e.getMessage());
            return false;
        } finally {
            // The finally block runs on both success and failure. An exception while closing is
            // only logged and does not change the value already returned.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                Log.e(tag, closeErrorPrefix + e.getMessage());
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean bool) {
        String str = StringDecryptor.decrypt("ScKit-6505a4e72efcabf9a6cca5e6af86d3077611fd889b77b234ebb351ab61f56106", "ScKit-a799de8f12b9a744");
        if (bool.booleanValue() == true) {
            Log.d(str, StringDecryptor.decrypt("ScKit-f6342a8a576428c85349ab07a5074d4bce057393b5cc2af7b3d717caaed355275be8a6a13c9d774107b1832f0ffd0893", "ScKit-a799de8f12b9a744"));
        } else {
            Log.e(str, StringDecryptor.decrypt("ScKit-eab13378cf202309621dac405104a156ad224ac2802de177714232cbd42e764c", "ScKit-847349d1b44de8a7"));
        }
    }
}

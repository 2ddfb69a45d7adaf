package com.telnoro.xciptv.services;

import tasks.StopRecordingTask;

import data.RecordingHelper;
import data.AdLoadCallback;

import ads.AdController;

import checks.KeyChecker;

import settings.AppSettings;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.KeyCommandHandler;
import com.google.android.gms.internal.ads.dg;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import builders.QueryBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;


import sckit.runtime.StringDecryptor;
import com.telnoro.xciptv.R;

public class OTRServices extends Service {

    public SharedPreferences prefs;
    public String downloadUrl;
    public String updateTitle;
    public String message = "";
    public String hash = "";
    public String status;
    public int retryCount = 0;
    public int attempts = 0;
    public final RecordingHelper checkCallback = new RecordingHelper(this, 2);
    public JSONObject response;
    public ArrayList pending = new ArrayList();
    public static final int MODE_DEFAULT = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int intervalMillis = 20000; // Delay before the scheduled check runs
    public StopRecordingTask pendingTask;
    /** The remote-control server runs while this service does, on this port. */
    public static int remoteControlPort = 8080;
    public KeyCommandHandler remoteControl;

    public OTRServices() {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        prefs = getSharedPreferences(Config.BUNDLE_ID, 0);
        if (remoteControl == null) {
            remoteControl = new KeyCommandHandler(getApplicationContext(), remoteControlPort);
            try {
                remoteControl.start();
            } catch (IOException e) {
                Log.d(getClass().getSimpleName(), String.valueOf(e));
                remoteControl = null;
            }
        }
        pendingTask = new StopRecordingTask(this, 11);
        handler.postDelayed(pendingTask, intervalMillis);
        return START_STICKY; // Restart if killed by the system
    }

    public final void checkForUpdate() {
        String fifthCopiedKey = StringDecryptor.decrypt("ScKit-ce742bd14a9a3c688e1ff42c726a974b", "ScKit-8741fa34d5424195");
        String fourthCopiedKey = StringDecryptor.decrypt("ScKit-dab6d14e1e735d05dfcb61a4862cc8a8", "ScKit-8741fa34d5424195");
        String thirdCopiedKey = StringDecryptor.decrypt("ScKit-61d0388885b588e4abcec25664b95af0", "ScKit-8741fa34d5424195");
        String secondCopiedKey = StringDecryptor.decrypt("ScKit-77f8779e65c2d4252efadf3705c40bc3", "ScKit-8741fa34d5424195");
        String firstCopiedKey = StringDecryptor.decrypt("ScKit-9219f17ddd1f696ae49a92c6548fbcf1", "ScKit-dd1c215a6c065e3a");
        String hashKey = StringDecryptor.decrypt("ScKit-78657d8bc7b858d27756d0fe13fb1f7c", "ScKit-dd1c215a6c065e3a");
        String messageKey = StringDecryptor.decrypt("ScKit-9148ae71de88d056cd0967234cb40c2e", "ScKit-dd1c215a6c065e3a");
        String skipStatus = StringDecryptor.decrypt("ScKit-e205c1cf6ebe947c630ea4b0cc54f53c", "ScKit-dd1c215a6c065e3a");
        String activeStatus = StringDecryptor.decrypt("ScKit-c9499eab88fa649a459a2a0703384d00", "ScKit-dd1c215a6c065e3a");
        String downloadUrlKey = StringDecryptor.decrypt("ScKit-022f726e9ea9c97da4b3f71a869cb9db", "ScKit-dd1c215a6c065e3a");
        String statusKey = StringDecryptor.decrypt("ScKit-990aa09382e2ef29c731c52115b111e9", "ScKit-dd1c215a6c065e3a");
        String logTag = StringDecryptor.decrypt("ScKit-3e92ea5a706a12bd607f606ac40444f6", "ScKit-dd1c215a6c065e3a");
        Log.d(logTag, StringDecryptor.decrypt("ScKit-0a9da6c4da78998c68617457f57df099b7fc9ca0be84ab8c9305862278c98eb6", "ScKit-3e50b5bb57799648"));
        String datePattern = StringDecryptor.decrypt("ScKit-ee117ad9a0c522e56bdc7308a9bf1ee48dc92f89a8e6d920b0da6fc6a144c207", "ScKit-3e50b5bb57799648");
        String format = new SimpleDateFormat(datePattern).format(new Date());
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(StringDecryptor.decrypt("ScKit-01741eeab0addbd042955efec99044eea0215d12897e1a147379be6d4f54c690", "ScKit-3e50b5bb57799648"), format);
        edit.apply();
        String versionCode = String.valueOf(911);
        String appLabel = getString(R.string.app_name);
        AdLoadCallback callback = new AdLoadCallback(this, 0);
        String requestName = StringDecryptor.decrypt("ScKit-37da50628d3f31302e14ded26afafd2f", "ScKit-3e50b5bb57799648");
        AdController controller = dg.savedAccount(StringDecryptor.decrypt("ScKit-f19a6ef67a1e2c4fdd63a92c37edac35", "ScKit-3e50b5bb57799648"), requestName, callback);
        if (controller != null) {
            String hex = Encrypt.encrypt(controller.data);
            try {
                hex = URLEncoder.encode(hex, StringDecryptor.decrypt("ScKit-387b7dede789e5540354f098ff944bef", "ScKit-3e50b5bb57799648"));
            } catch (UnsupportedEncodingException unused) {
                // keep the unencoded value
            }
            String str9 = StringDecryptor.decrypt("ScKit-2bf6de77d207fbb35f1ec64d2799828c", "ScKit-f807dcd60bb99267");
            String idParam = KeyChecker.check(StringDecryptor.decrypt("ScKit-212c7b5278e405b5ef130ee9499bc1e4", "ScKit-f807dcd60bb99267"), str9, StringDecryptor.decrypt("ScKit-514a7603917e7d216833020c29b13e29", "ScKit-f807dcd60bb99267"))
                    ? StringDecryptor.decrypt("ScKit-f3deabdf9d467abcedbaf4e0bb4a4a13", "ScKit-f807dcd60bb99267") : hex;
            new JSONObject();
            // Build the request URL from the stored values
            StringBuilder sb = new StringBuilder();
            sb.append(this.prefs.getString(StringDecryptor.decrypt("ScKit-36c3eb7b59459cea6ece7d035dbd1acc", "ScKit-f807dcd60bb99267"), null));
            sb.append(StringDecryptor.decrypt("ScKit-4a2b4ded9e4d7bb49d934b3e4c16f04115af4a4cdc4e29011bf7d2fada2b1708", "ScKit-f807dcd60bb99267"));
            sb.append(this.prefs.getString(StringDecryptor.decrypt("ScKit-8f872fae33962c39b4fc68306a8f9e57", "ScKit-f807dcd60bb99267"), null));
            sb.append(StringDecryptor.decrypt("ScKit-cb37765415b9d381f942c112d6b8d330", "ScKit-cae9301424080157"));
            QueryBuilder.appendAll(sb, Config.APP_NAME, StringDecryptor.decrypt("ScKit-7698d31e13f906d117d6c9257e9dbb96", "ScKit-cae9301424080157"), versionCode, StringDecryptor.decrypt("ScKit-a4a83277ed2cd0a6eb3239c11b202de2f993a1f1bf9a9c3aa818d9af512d573e", "ScKit-cae9301424080157"));
            QueryBuilder.appendAll(sb, Config.BUNDLE_ID, StringDecryptor.decrypt("ScKit-6b6e866beccb93a25b9908df3d3c6377", "ScKit-cae9301424080157"), appLabel, StringDecryptor.decrypt("ScKit-8f26813530c4c41594db0b052e190b63", "ScKit-cae9301424080157"));
            sb.append(this.prefs.getString(StringDecryptor.decrypt("ScKit-450f9d1aa7d32052db561c58442dd951", "ScKit-cae9301424080157"), null));
            sb.append(StringDecryptor.decrypt("ScKit-b74fdf15e4aafab5cfcf74dd0881c200", "ScKit-cae9301424080157"));
            sb.append(idParam);
            sb.append(StringDecryptor.decrypt("ScKit-07f09769239f77941e217dafd96afb6a", "ScKit-fc2c91fc523605ea"));
            AppSettings store = AppSettings.getStore();
            String storedKey = StringDecryptor.decrypt("ScKit-31518f1d6d4bddf7bbf95725eaaae1f1bc4b132ed0d64b51c68ecd432e306b3c", "ScKit-fc2c91fc523605ea");
            String storedDefault = StringDecryptor.decrypt("ScKit-c81aa116f902f25647a51f6ed1cb5bc3", "ScKit-fc2c91fc523605ea");
            sb.append(store.getString(storedKey, storedDefault));
            sb.append(StringDecryptor.decrypt("ScKit-df8b5a83cc73ab3f4f5719a9108b9b50", "ScKit-fc2c91fc523605ea"));
            String requestUrl = dg.appendPreference(this.prefs, StringDecryptor.decrypt("ScKit-5e007111dca2af0ab1ca37192228db35", "ScKit-fc2c91fc523605ea"), null, sb)
                    .replaceAll(StringDecryptor.decrypt("ScKit-1a1a05d0acd2ff76a9ffb76256c71505", "ScKit-fc2c91fc523605ea"), "");
            String closeErrorMessage = StringDecryptor.decrypt("ScKit-b81285b775eae2ee43417a49643dde5e38d0cadb1ee41c6cd3fcd8dc47592a20", "ScKit-fc2c91fc523605ea");
            String str10 = StringDecryptor.decrypt("ScKit-1e749f479c64c3c49cb7f90e1f5da53b", "ScKit-e37c3f39351517f9");

            // Fetch the response body
            String responseBody = null;
            HttpURLConnection httpURLConnection = null;
            BufferedReader bufferedReader = null;
            try {
                httpURLConnection = (HttpURLConnection) new URL(requestUrl).openConnection();
                httpURLConnection.setRequestMethod(StringDecryptor.decrypt("ScKit-40c09ca648bb7b253ddcbad5390b70ba", "ScKit-e37c3f39351517f9"));
                httpURLConnection.setReadTimeout(35000);
                httpURLConnection.setConnectTimeout(40000);
                httpURLConnection.connect();
                InputStream inputStream = httpURLConnection.getInputStream();
                StringBuffer stringBuffer = new StringBuffer();
                if (inputStream != null) {
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuffer.append(line + StringDecryptor.decrypt("ScKit-3b4e337ec1ed3292517e389c61a19bbd", "ScKit-e37c3f39351517f9"));
                    }
                    if (stringBuffer.length() == 0) {
                        Log.d(str10, StringDecryptor.decrypt("ScKit-27ebe458b99754723ef81e8c0db888b618a2395357569830135c5e03cb6f049e", "ScKit-e37c3f39351517f9"));
                    }
                    responseBody = stringBuffer.toString();
                }
            } catch (IOException unused) {
                Log.d(logTag, StringDecryptor.decrypt("ScKit-592d883e1e75aeee3f76d3ec452fa6fbc341997b91fae1955cdc87b9cb914df0d76a96836a793b2b593e0b1eae39aa2c8e8b7a760b1e3c63837eecf307f93718", "ScKit-187951963d877500"));
            } finally {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException unused) {
                        Log.d(str10, closeErrorMessage);
                    }
                }
            }

            if (responseBody != null) {
                try {
                    new JSONObject(responseBody).getString(statusKey);
                    response = null;
                    response = new JSONObject(responseBody);
                    status = response.getString(statusKey);
                    if (status.equals(skipStatus)) {
                        return;
                    }
                    downloadUrl = response.getString(StringDecryptor.decrypt("ScKit-9552ad943d3f1534114d412305604515", "ScKit-187951963d877500"));
                    updateTitle = response.getString(StringDecryptor.decrypt("ScKit-96f28d6f5403de708ab5eaf0c5a4d230", "ScKit-187951963d877500"));
                    message = response.getString(messageKey);
                    hash = response.getString(hashKey);
                    // Copy the response values into preferences
                    edit.putString(downloadUrlKey, downloadUrl);
                    edit.putString(StringDecryptor.decrypt("ScKit-d6d28fc7a057cbdd37b389ad09fe0637", "ScKit-187951963d877500"), updateTitle);
                    edit.putString(messageKey, message);
                    edit.putString(hashKey, hash);
                    edit.putString(firstCopiedKey, response.getString(firstCopiedKey));
                    edit.putString(secondCopiedKey, response.getString(secondCopiedKey));
                    edit.putString(thirdCopiedKey, response.getString(thirdCopiedKey));
                    edit.putString(fourthCopiedKey, response.getString(fourthCopiedKey));
                    edit.putString(fifthCopiedKey, response.getString(fifthCopiedKey));
                    edit.apply();
                    edit.commit();
                    AppSettings.getStore().putBoolean(StringDecryptor.decrypt("ScKit-05443721d776412c82ab9e1ac8aed14bcb449fd012e00127da13971884f5f2e8", "ScKit-6f424927b11d7e2c"), false);
                    AppSettings.getStore().putString(storedKey, storedDefault);
                    if (!status.equals(activeStatus)) {
                        return;
                    }
                    boolean messageMatches = message.equals(StringDecryptor.decrypt("ScKit-c12cc5fd11579a31d54d448894a90a7c", "ScKit-6f424927b11d7e2c"));
                    String broadcastAction = StringDecryptor.decrypt("ScKit-877cf7a4a8d5bde02dd3a18421dbb4afef2b3147c57cac18987eb68bc4e91f433eb953b40d51072e3589f795139887fa", "ScKit-6f424927b11d7e2c");
                    String extraValue = StringDecryptor.decrypt("ScKit-567a05b2bde2cb2456d9545fc6dc3690", "ScKit-6f424927b11d7e2c");
                    String extraKey = StringDecryptor.decrypt("ScKit-cb602f71681588db88d20e3fe8803669", "ScKit-f695dc00d75e4e21");
                    if (messageMatches) {
                        if (AppSettings.getStore().getBoolean(StringDecryptor.decrypt("ScKit-378a650719f22138ccc200017de117fd1139757fcbd71393245ff149848e76d76035058c650c331310d2d3b9bce2965a", "ScKit-f695dc00d75e4e21"), false)) {
                            Intent intent = new Intent(StringDecryptor.decrypt("ScKit-b3829c4c80123950f8ec0de47f7bcabe6e1e4b90a755ef57838b13ff1440ee52a03ff7c7cd7781b8c20c7a209448af90", "ScKit-f695dc00d75e4e21"));
                            intent.putExtra(extraKey, extraValue);
                            intent.putExtra(statusKey, activeStatus);
                            intent.putExtra(downloadUrlKey, downloadUrl);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                        } else if (AppSettings.getStore().getBoolean(StringDecryptor.decrypt("ScKit-fb35f0ec9ea2be6de8982e243bbb5a0c06f0bce39ef9536c3ebb13b45783aa03", "ScKit-f695dc00d75e4e21"), false)) {
                            Intent intent2 = new Intent(broadcastAction);
                            intent2.putExtra(extraKey, extraValue);
                            intent2.putExtra(statusKey, activeStatus);
                            intent2.putExtra(downloadUrlKey, downloadUrl);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
                        }
                    } else {
                        Intent intent3 = new Intent(broadcastAction);
                        intent3.putExtra(extraKey, extraValue);
                        intent3.putExtra(statusKey, skipStatus);
                        intent3.putExtra(downloadUrlKey, StringDecryptor.decrypt("ScKit-c318d42efef7722ff9d189b42c307013", "ScKit-f695dc00d75e4e21"));
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent3);
                    }
                } catch (JSONException unused) {
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Remove the pending task when service stops
        handler.removeCallbacks(pendingTask);
        if (remoteControl != null) {
            remoteControl.stop();
        }
        Thread thread = worker;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public Thread worker;
    public boolean running = false;
}

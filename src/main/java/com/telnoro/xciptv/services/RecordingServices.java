/*
 * Runs a started foreground service that shows a notification opening RecordsActivity, and 15
 * seconds after each start command runs a StopRecordingTask through its handler. onStartCommand
 * sets up the channel, the notification and the foreground state before it schedules that task.
 * onDestroy removes every pending handler task and then calls releaseResources. releaseResources
 * clears the current recording strings, stores false for a settings flag and releases the VLC
 * player if one was assigned.
 */
package com.telnoro.xciptv.services;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import tasks.StopRecordingTask;

import data.RecordingHelper;


import settings.AppSettings;


import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.telnoro.xciptv.R;
import com.telnoro.xciptv.RecordsActivity;
import com.telnoro.xciptv.util.AndroidApiCompat;
import com.telnoro.xciptv.util.Config;

import java.util.ArrayList;

import org.videolan.libvlc.MediaPlayer;

import sckit.runtime.StringDecryptor;

public class RecordingServices extends Service {
    /**
     * Delay in milliseconds before stopRunnable runs after a start command (15000 ms is 15 s).
     */
    public final int delayMillis = 15000;

    public MediaPlayer mediaPlayer = null;
    public StopRecordingTask stopRunnable;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the service, so
     * posted tasks run on that thread.
     */
    public final Handler handler = new Handler();
    public ArrayList activeRecordings = new ArrayList<>();
    public ArrayList pendingRecords;
    public String currentUrl, currentTitle, currentPath, currentName;
    /**
     * Self-reference handed to StopRecordingTask so the delayed task can act on this service
     * instance.
     */
    public final RecordingServices context = this;
    public static final int STATE_IDLE = 0;
    public RecordingHelper recordingActivity;

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // All pending tasks are removed before releaseResources, so none can run after the player
        // is released.
        handler.removeCallbacksAndMessages(null);
        releaseResources();

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // From API 26 a notification must name an existing channel, so the channel is registered
        // before the notification is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = AndroidApiCompat.createNotificationChannel(Config.APP_NAME);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }

        Intent notificationIntent = new Intent(this, RecordsActivity.class);
        // From API 31 every PendingIntent must declare its mutability, so S and later use
        // FLAG_IMMUTABLE, while older versions use FLAG_CANCEL_CURRENT to replace any earlier
        // intent.
        PendingIntent pendingIntent =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? android.app.PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
                        : android.app.PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);


        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, StringDecryptor.decrypt("ScKit-ae0efa81e975578893d07b65b7cd50f7384dd0e5d737692fbb382909910ea288375374e80d04cde82c549d9134fb0e2f", "ScKit-9a4f3e60781875d6"));
        builder.setContentTitle(StringDecryptor.decrypt("ScKit-999866188a7478d68b09b3130d3c592289af818400df1ea42f8bf63b1f510f9b", "ScKit-9a4f3e60781875d6"));
        builder.setContentText(StringDecryptor.decrypt("ScKit-9e5d4a9627f7e0c2ca1792dc8b80435ca65e0d09c0dbf18e93748a575afcc6e4", "ScKit-9a4f3e60781875d6"));
        builder.setSmallIcon(R.drawable.simple_notification_icon);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();

        // API 34 needs the foreground service type passed with startForeground; here it is
        // declared as data sync.
        if (Build.VERSION.SDK_INT >= 34 /* Build.VERSION_CODES.UPSIDE_DOWN_CAKE*/) {
            ServiceCompat.startForeground(this, 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(1, notification);
        }
        // Each start command builds a new task with code 12 and posts it 15 s later, so a second
        // start schedules a second run.
        stopRunnable = new StopRecordingTask(context, 12);
        handler.postDelayed(stopRunnable, delayMillis);
        // START_STICKY makes the system recreate the service after it is killed; the intent
        // argument is not read, so a null redelivery does no harm.
        return START_STICKY;
    }

    public final void releaseResources() {
        currentTitle = "";
        currentPath = "";
        currentName = "";

        // Writes false under a decrypted key in the AppSettings singleton whenever resources are
        // released.
        AppSettings.getInstance().saveBoolean(StringDecryptor.decrypt("ScKit-4084418e385838377fdc633de4f2bd0da5e06f995910f65ffb805b33dd48e638", "ScKit-9a4f3e60781875d6"), false);

        // mediaPlayer stays null unless some other code assigns it, so release is skipped in that
        // case.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only runs through start commands.
        return null;

    }
}

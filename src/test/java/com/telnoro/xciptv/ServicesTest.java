package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telnoro.xciptv.services.OTRServices;
import com.telnoro.xciptv.services.RecordingServices;

import data.RecordingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import settings.AppSettings;

import sckit.runtime.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static HttpURLConnection get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.getResponseCode();
        return connection;
    }

    @Test
    public void otrServicesRunsTheRemoteControlAndSchedulesItsCheck() throws Exception {
        OTRServices.remoteControlPort = freePort();
        ServiceController<OTRServices> controller = Robolectric.buildService(OTRServices.class).create().startCommand(0, 1);
        OTRServices service = controller.get();
        try {
            String command = StringDecoder.decode("ScKit-355d6d373db3c371030c9911e19a1222", "ScKit-a49a4593c81146a6");
            String extra = StringDecoder.decode("ScKit-deaba760091355d23efc28bceff3af92", "ScKit-f1822ac986ced939");
            // A screen in front has set its flag; it gets the command as a local broadcast.
            AppSettings.getInstance().putBoolean(StringDecoder.decode("ScKit-1fd3737340109ac7a7ec51a730c08af67ea825dc9c415cb27261bc327d9a17e7916cc7e97b1a3d752d501de4359efcb4", "ScKit-f1822ac986ced939"), true);
            List<Intent> received = new ArrayList<>();
            LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    received.add(intent);
                }
            }, new IntentFilter(StringDecoder.decode("ScKit-46bfbe5ff262cebe2c981d4a0dc52246d7cbee04428535a848a2db4540e37147", "ScKit-edaa9aa96f365c04")));

            String base = "http://127.0.0.1:" + OTRServices.remoteControlPort + "/";
            HttpURLConnection reply = get(base + "?" + StringDecoder.decode("ScKit-dc9315727454cb4335ce2b12ed238c39", "ScKit-4b0cf08e77b4ee03")
                    + "=" + URLEncoder.encode(command, "UTF-8"));
            assertEquals(200, reply.getResponseCode());
            try (InputStream in = reply.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                assertEquals(command, body.toString("UTF-8"));
            }
            LocalServer.waitFor(() -> received.size() == 1);
            assertEquals(command, received.get(0).getStringExtra(extra));

            HttpURLConnection post = (HttpURLConnection) new URL(base).openConnection();
            post.setRequestMethod("POST");
            assertEquals(404, post.getResponseCode());

            // The update/notice check runs on a worker thread 20 s after the start (it stops at
            // its hidden date pattern, see README).
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.SECONDS);
            assertNotNull(service.worker);
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void recordingNotificationOpensTheListOfRecordings() {
        new RecordingHelper(RuntimeEnvironment.getApplication(), 3).record("file.ts", "News", "http://x/1", "s", "e", "day");
        RecordingServices service = Robolectric.buildService(RecordingServices.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(RecordsActivity.class.getName(), opened.getComponent().getClassName());

        RecordsActivity records = Robolectric.buildActivity(RecordsActivity.class, opened).setup().get();
        ListView list = records.recordsList;
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("News  day", list.getAdapter().getItem(0));
    }
}

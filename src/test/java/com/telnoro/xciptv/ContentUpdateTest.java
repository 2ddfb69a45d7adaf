package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.fastogt.updatecontent.OTRUpdateContents;
import com.telnoro.xciptv.updatecontents.EZServerUpdateContents;
import com.telnoro.xciptv.updatecontents.M3UUpdateContents;
import com.telnoro.xciptv.updatecontents.XCUpdateContents;
import com.telnoro.xciptv.util.Config;

import data.AdLoadCallback;
import data.PlaylistRecorder;
import data.ResourceHolder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sckit.runtime.StringDecoder;
import sckit.runtime.StringDecryptor;
import tasks.UpdatePoller;
import tasks.UpdateTask;

/**
 * The content update of each playlist type against a local server that the saved portal points
 * at. Each update screen stops in onCreate at its first util.Methods call: Methods' static
 * initialiser builds a date format from a hidden pattern (README). The tests start each screen to
 * that point, give it what the rest of onCreate would have set, and run the update from there.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentUpdateTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, 0);
    }

    /** Saves a portal as the app does (values encrypted) and starts the screen up to its stop. */
    private static <T extends Activity> T startWithPortal(Class<T> screen, String url) {
        new AdLoadCallback(RuntimeEnvironment.getApplication(), 0).addAccount("portal",
                Encrypt.encrypt("user"), Encrypt.encrypt("pass"), Encrypt.encrypt(url), "");
        ActivityController<T> controller = Robolectric.buildActivity(screen);
        assertThrows(LinkageError.class, controller::create);
        return controller.get();
    }

    @Test
    public void xtreamStoresEachListThroughUpdateTaskThenFinishes() throws Exception {
        XCUpdateContents screen = startWithPortal(XCUpdateContents.class, "http://127.0.0.1:1/");
        screen.reporter = new ResourceHolder(screen);
        screen.prefs = prefs();
        screen.lastUpdateView = screen.findViewById(R.id.last_updated_text);
        screen.messageView = screen.findViewById(R.id.message);
        screen.updateButton = screen.findViewById(R.id.update_button);
        screen.handler = new Handler(Looper.getMainLooper());
        screen.pollTask = new UpdatePoller(screen, 0);
        screen.handler.postDelayed(screen.pollTask, 100);

        // One list failed: when the others are in, the update is offered again.
        screen.requestFailed2 = true;
        for (int mode = 0; mode < 5; mode++) {
            new UpdateTask(screen, new JSONArray().put(new JSONObject().put("n", mode)), mode).run();
        }
        LocalServer.waitFor(screen.updateButton::isEnabled);
        assertFalse(screen.isFinishing());

        // All six stored: finishUpdate runs, up to its own hidden date pattern.
        screen.requestFailed2 = false;
        screen.pollTask = new UpdatePoller(screen, 0);
        for (int mode = 0; mode < 6; mode++) {
            new UpdateTask(screen, new JSONArray().put(new JSONObject().put("n", mode)), mode).run();
        }
        screen.handler.post(screen.pollTask);
        assertThrows(IllegalArgumentException.class, () -> LocalServer.waitFor(() -> false));
        assertEquals(screen.getString(R.string.select_content_succes_int)
                        + StringDecoder.decode("ScKit-a0a0052e331b3bedbc226e592f747e79", "ScKit-8b277476071c3343"),
                screen.lastUpdateView.getText().toString());
        assertEquals("{\"n\":3}", screen.reporter.load(ResourceHolder.LIVE).get(0).toString());
        assertEquals(1, screen.reporter.getFirstValue(ResourceHolder.SERIES_CATEGORIES));
    }

    @Test
    public void ezServerDownloadsItsStreamsAndCloses() throws Exception {
        String separator = StringDecryptor.decrypt("ScKit-d2f1912fbc52a2ca2f912106cf2d17ef", "ScKit-6cfbb992ceca8cdd");
        try (LocalServer server = new LocalServer()) {
            server.reply("/ez" + separator + "list", "[{\"a\":1},{\"a\":2}]");
            EZServerUpdateContents screen = startWithPortal(EZServerUpdateContents.class, server.url("/ez" + separator + "list"));
            screen.updateClient = new ResourceHolder(screen);
            screen.serverUrl = server.url("/ez" + separator + "list");
            new UpdateTask(screen, 0).execute();
            LocalServer.waitFor(screen::isFinishing);
            assertTrue(screen.updateDone);
            assertEquals(2, screen.updateClient.getFirstValue(ResourceHolder.LIVE));
        }
    }

    @Test
    public void otrLogsInAgainOn401AndStoresTheContent() throws Exception {
        try (LocalServer server = new LocalServer()) {
            OTRUpdateContents screen = startWithPortal(OTRUpdateContents.class, server.url("/otr"));
            screen.prefs = prefs();
            screen.editor = prefs().edit();
            screen.adController = new AdLoadCallback(screen, 0).latest();
            screen.resourceHolder = new ResourceHolder(screen);
            screen.storageHelper = new AdLoadCallback(screen, 1);
            screen.playlistRecorder = new PlaylistRecorder(screen, 2);

            // A 401 on the content request (under the tag the screen compares) logs in again; the
            // login answer stores both values encrypted and repeats the content request.
            server.reply("/otr", new JSONObject().put(StringDecryptor.decrypt("ScKit-afa293acc830778e990ec2c4a6381b7f", "ScKit-4d78cab50cefd72b"),
                    new JSONObject().put(StringDecryptor.decrypt("ScKit-042c954d710ca48e709f118fac3c4e5d", "ScKit-4d78cab50cefd72b"), "a")
                            .put(StringDecryptor.decrypt("ScKit-a3579b827e740fff723d7e2065ea3caa", "ScKit-4d78cab50cefd72b"), "b")).toString());
            screen.onMessage(401, "", StringDecryptor.decrypt("ScKit-5e47e43ea983e27025af799f3c98242e", "ScKit-458365aee3484aa2"));
            LocalServer.waitFor(() -> server.requests.size() == 2);
            assertEquals("/otr", server.requests.get(0));
            assertTrue(server.requests.get(1).startsWith("/otr"));
            assertEquals(Encrypt.encrypt("a"), prefs().getString(
                    StringDecryptor.decrypt("ScKit-f91914f977dafe5592426426b3c6aee5092c1d8269b8e3bfac4833321b0337bd", "ScKit-4d78cab50cefd72b"), null));

            // The content answer (under the content tag the screen compares): one group with one
            // channel in category "c1" that carries one programme list.
            String title = StringDecryptor.decrypt("ScKit-44f6909a412c60927e142f8a4029b0da", "ScKit-e6f28a5d137d408d");
            JSONObject stream = new JSONObject().put(title, "One")
                    .put(StringDecryptor.decrypt("ScKit-f64a35b721fa0dd9d5ad8a29f0d4b81a", "ScKit-d9c88c305e90785a"), "s1")
                    .put(StringDecryptor.decrypt("ScKit-e686cf5375cffc5d09a2c4fdb78e4dbb", "ScKit-76404cbe929e66b9"), "i")
                    .put(StringDecryptor.decrypt("ScKit-0ad463d896e443b07e5fc9b76808d0a0", "ScKit-d9c88c305e90785a"), new JSONArray())
                    .put(StringDecryptor.decrypt("ScKit-a5dc4b27360cb24d4bfcf3075c91424d", "ScKit-0b3a1a9072a7de61"), new JSONArray().put("p"));
            JSONObject group = new JSONObject().put(StringDecryptor.decrypt("ScKit-3b8d76e21a7d31bf30e0f2f1e4cecbb8", "ScKit-e6f28a5d137d408d"), "g")
                    .put(title, "G")
                    .put(StringDecryptor.decrypt("ScKit-c42294dc4909eaba4a9dc9f010c6246c", "ScKit-76404cbe929e66b9"), new JSONArray().put(new JSONObject()
                            .put(StringDecryptor.decrypt("ScKit-0de8f4d12b1475da53b981986234a253", "ScKit-d9c88c305e90785a"), stream).put(title, "One")
                            .put(StringDecryptor.decrypt("ScKit-1810bd0437c3975bd30ef3222ea46e58", "ScKit-ce939969bf0899a9"), new JSONArray().put("c1"))))
                    .put(StringDecryptor.decrypt("ScKit-62afbe9c4e3a02d62c25532ebf853caa", "ScKit-76404cbe929e66b9"), new JSONArray())
                    .put(StringDecryptor.decrypt("ScKit-0a439fd38a02bc1b0af235bbbd951919", "ScKit-76404cbe929e66b9"), new JSONArray())
                    .put(StringDecryptor.decrypt("ScKit-2f897e2e8aa03d202f9f8200f6efa973", "ScKit-368726f6dcf8653d"), new JSONArray())
                    .put(StringDecryptor.decrypt("ScKit-eabc75fe5419f0b44329eac76df00ad2", "ScKit-368726f6dcf8653d"), new JSONArray());
            screen.onResponse(new JSONObject().put(StringDecryptor.decrypt("ScKit-d6aa1d7405b4c83edf54d609186ba57b", "ScKit-e6f28a5d137d408d"),
                            new JSONObject().put(StringDecryptor.decrypt("ScKit-ff883aa3b4fa8479a99a504f1e86d352", "ScKit-e6f28a5d137d408d"), new JSONArray().put(group))),
                    StringDecryptor.decrypt("ScKit-f6b0c0e0568de20c4b53754d5197507d", "ScKit-4d78cab50cefd72b"));
            assertEquals(1, screen.resourceHolder.getFirstValue(ResourceHolder.LIVE));
            assertEquals(1, screen.resourceHolder.getFirstValue(ResourceHolder.LIVE_CATEGORIES));
            assertEquals("[\"p\"]", screen.playlistRecorder.getEpgData("0"));
        }
    }

    @Test
    public void m3uStoresTheEntriesAndGroupsOfThePlaylist() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.reply("/list.m3u", "#EXTM3U\n#EXTINF:-1 tvg-id=\"a\" group-title=\"News\",One\nhttp://x/1\n"
                    + "#EXTINF:-1 group-title=\"News\",Two, Live\nhttp://x/2\n#EXTINF:-1 group-title=\"Kids\",Three\nhttp://x/3\n");
            M3UUpdateContents screen = startWithPortal(M3UUpdateContents.class, server.url("/list.m3u"));
            assertTrue(screen.download(Encrypt.decrypt(screen.credentials.url)));
            screen.finishUpdate(true);
            assertTrue(screen.isFinishing());
            JSONObject first = screen.reporter.load(ResourceHolder.LIVE).getJSONObject(0);
            // under the fields the channel list and the player read (the same stand-in calls)
            assertEquals("One", channels.ContentLoadTask.channelName(first));
            assertEquals("http://x/1", first.getString(StringDecryptor.decrypt("ScKit-981f270714b95e85457a3687453dd39c", "ScKit-1b66aca8cbd1312e")));
            assertEquals("News", channels.ContentLoadTask.categoryId(first));
            assertEquals("a", first.getString("tvg-id"));
            // a title keeps its commas
            assertEquals("Two, Live", channels.ContentLoadTask.channelName(screen.reporter.load(ResourceHolder.LIVE).getJSONObject(1)));
            assertEquals(2, screen.reporter.getFirstValue(ResourceHolder.LIVE_CATEGORIES));
            assertFalse(screen.download(server.url("/missing.m3u")));
        }
    }
}

package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.telnoro.xciptv.util.Config;

import data.AdLoadCallback;
import data.ResourceHolder;
import data.SettingsCache;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sckit.runtime.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
public class MultiScreenActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private LocalServer server;
    private ActivityController<MultiScreenActivityEXO> controller;
    private MultiScreenActivityEXO screen;

    @Before
    public void start() throws Exception {
        server = new LocalServer();
        try (AdLoadCallback accounts = new AdLoadCallback(context, 0)) {
            accounts.addAccount("home", "user", "pass", server.url("/"), "xc");
        }
        // Input the screen reads at start under its own key: the allowed-screens code.
        context.getSharedPreferences(Config.BUNDLE_ID, 0).edit().putString(
                StringDecryptor.decrypt("ScKit-01357f120e40d9263b22bac34d983122", "ScKit-3bf8a2e84b488579"), "4").commit();
        controller = Robolectric.buildActivity(MultiScreenActivityEXO.class,
                new Intent(context, MultiScreenActivityEXO.class)).setup();
        screen = controller.get();
        LocalServer.waitFor(() -> screen.loadingLayer.getVisibility() == View.GONE);
    }

    @After
    public void stop() {
        controller.destroy();
        server.close();
    }

    /** Picks list 1's entry, then list 2's first channel, for the pane of that options button. */
    private void choose(View optionsButton, int entry) throws Exception {
        optionsButton.performClick();
        screen.listView1.performItemClick(null, entry, entry);
        screen.listView2.performItemClick(null, 0, 0);
        LocalServer.waitFor(() -> screen.loadingLayer.getVisibility() == View.GONE);
    }

    private void playTwoPanes() throws Exception {
        JSONObject category = new JSONObject().put(screen.keyA, "7").put(screen.keyB, "News");
        JSONObject channel = new JSONObject().put(screen.keyA, "7").put(screen.keyC, "News One")
                .put(screen.keyD, server.url("/one.ts"));
        try (ResourceHolder content = new ResourceHolder(context)) {
            content.saveStreamCategories(new JSONArray().put(category));
            content.saveStreams(new JSONArray().put(new JSONObject().put(screen.keyA, "8")).put(channel));
        }
        JSONObject favourite = new JSONObject().put(screen.keyC, "Fav").put(screen.keyD, server.url("/fav.ts"));
        try (SettingsCache favourites = new SettingsCache(context, 0)) {
            favourites.getWritableDatabase().execSQL("INSERT INTO entries VALUES (?, ?)",
                    new Object[]{"9", favourite.toString()});
        }
        choose(screen.optionButton1, 0);
        choose(screen.optionButton2, 2);
    }

    @Test
    public void aChannelChosenFromTheSideMenuPlaysInItsPane() throws Exception {
        playTwoPanes();
        assertEquals("Fav", screen.titleView1.getText().toString());
        assertEquals("News One", screen.titleView2.getText().toString());
        assertEquals(server.url("/fav.ts"), screen.exoPlayer1.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(server.url("/one.ts"), screen.exoPlayer2.getCurrentMediaItem().localConfiguration.uri.toString());
        assertNull(screen.exoPlayer3);
        LocalServer.waitFor(() -> server.requests.contains("/one.ts") && server.requests.contains("/fav.ts"));
    }

    @Test
    public void theSoundGoesToOnePane() throws Exception {
        playTwoPanes();
        assertEquals(0f, screen.exoPlayer2.getVolume(), 0f);
        screen.zoomButton2.performClick();
        assertEquals(1f, screen.exoPlayer2.getVolume(), 0f);
        screen.zoomButton1.performClick();
        assertEquals(1f, screen.exoPlayer1.getVolume(), 0f);
        assertEquals(0f, screen.exoPlayer2.getVolume(), 0f);
    }

    @Test
    public void paneMenusAndTheMainMenuOpenAndClose() {
        screen.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, null);
        assertEquals(View.VISIBLE, screen.menuLayer1.getVisibility());
        screen.layoutButton3.performClick();
        assertEquals(View.GONE, screen.menuLayer1.getVisibility());
        assertEquals(View.VISIBLE, screen.menuLayer3.getVisibility());
        screen.menuButton3.performClick();
        assertEquals(View.GONE, screen.menuLayer3.getVisibility());
        assertEquals(View.VISIBLE, screen.mainMenuLayer.getVisibility());
        assertTrue(!screen.layoutButton1.isClickable());
        screen.onKeyUp(KeyEvent.KEYCODE_BACK, null);
        assertEquals(View.GONE, screen.mainMenuLayer.getVisibility());
        assertTrue(screen.layoutButton1.isClickable());
    }

    @Test
    public void theStreamsLastSegmentPicksTheSource() {
        DefaultDataSource.Factory sources = new DefaultDataSource.Factory(context);
        assertTrue(MultiScreenActivityEXO.buildMediaSource(Uri.parse("http://h/a.mpd"), sources) instanceof DashMediaSource);
        assertTrue(MultiScreenActivityEXO.buildMediaSource(Uri.parse("http://h/a.m3u8"), sources) instanceof HlsMediaSource);
        assertTrue(CatchupPlayerActivity.createMediaSource(Uri.parse("http://h/a.ism"), sources) instanceof SsMediaSource);
        assertTrue(CatchupPlayerActivity.createMediaSource(Uri.parse("http://h/a.ts"), sources) instanceof ProgressiveMediaSource);
    }
}

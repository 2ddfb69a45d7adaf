package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.telnoro.xciptv.util.Config;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import K4.ClickListener;
import K4.GestureListener;
import K4.SeekListener;
import sckit.runtime.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
public class CatchupPlayerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private CatchupPlayerActivity act;
    private ActivityController<CatchupPlayerActivity> controller;

    @Before
    public void open() {
        // The extras the screen reads, under its own keys: channel index, stream, minutes, start, title.
        Intent intent = new Intent(context, CatchupPlayerActivity.class)
                .putExtra(StringDecryptor.decrypt("ScKit-7cc32b6686bbd5b674e9c80713db13a9", "ScKit-5bd532d502317e8e"), "0")
                .putExtra(StringDecryptor.decrypt("ScKit-2e018ed6438068419639642e5947ac25", "ScKit-5bd532d502317e8e"), "7")
                .putExtra(StringDecryptor.decrypt("ScKit-706337b3b8d0dad5c97f30241543ee11", "ScKit-5bd532d502317e8e"), "60")
                .putExtra(StringDecryptor.decrypt("ScKit-65f0f340846bc7c2ba240868a24c76ee", "ScKit-55dc1d96fcb6f263"), "2026-12-16 20:00:00")
                .putExtra(StringDecryptor.decrypt("ScKit-8933ab8fd44c9b19736df5822778142b", "ScKit-55dc1d96fcb6f263"), "News");
        controller = Robolectric.buildActivity(CatchupPlayerActivity.class, intent);
        // onCreate stops at its time format, built from a hidden pattern (README); the test sets
        // what the rest of onCreate and the ExoPlayer start set, for a 60-minute programme.
        assertThrows(IllegalArgumentException.class, controller::create);
        act = controller.get();
        act.prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        act.prefsEditor = act.prefs.edit();
        act.gestureDetector = new GestureDetector(act, new GestureListener(act, 0));
        act.volumePanel = act.findViewById(R.id.volumeContainer);
        act.volumePanel.setVisibility(View.GONE);
        act.infoPanel = act.findViewById(R.id.infoPanel);
        act.infoPanel.setVisibility(View.GONE);
        act.touchArea = act.findViewById(R.id.mediaController);
        act.touchArea.setOnTouchListener(act.touchListener);
        act.pauseButton = act.findViewById(R.id.playPauseButton);
        act.rewindButton = act.findViewById(R.id.rewindButton);
        act.forwardButton = act.findViewById(R.id.forwardButton);
        act.volumeSeekBar = act.findViewById(R.id.volumeSeekBar);
        act.volumeSeekBar.setMax(100);
        act.timeSeekBar = act.findViewById(R.id.movieSeekBar);
        act.timeSeekBar.setMax((act.durationSeconds - act.minSeekSeconds) / act.seekStep);
        act.pauseButton.setOnClickListener(new ClickListener(act, 0));
        act.rewindButton.setOnClickListener(new ClickListener(act, 1));
        act.forwardButton.setOnClickListener(new ClickListener(act, 2));
        act.timeSeekBar.setOnSeekBarChangeListener(new SeekListener(act, 0));
        act.volumeSeekBar.setOnSeekBarChangeListener(new SeekListener(act, 1));
        // The player as the start leaves it, with a stored volume of 70.
        act.player = new ExoPlayer.Builder(act).build();
        act.player.setVolume(0.7f);
        act.volumeSeekBar.setProgress(70);
        act.player.setPlayWhenReady(true);
        controller.start().resume().visible();
    }

    @After
    public void close() {
        if (act.player != null) {
            act.player.release();
        }
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void tap() {
        long now = SystemClock.uptimeMillis();
        act.touchArea.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        act.touchArea.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle(1);
    }

    @Test
    public void pauseAndPlay() {
        act.pauseButton.performClick();
        assertFalse(act.player.getPlayWhenReady());
        assertEquals(R.drawable.play_button, shadowOf(act.pauseButton.getBackground()).getCreatedFromResId());
        act.pauseButton.performClick();
        assertTrue(act.player.getPlayWhenReady());
        assertEquals(R.drawable.pause_button, shadowOf(act.pauseButton.getBackground()).getCreatedFromResId());
        // leaving the app pauses the stream, coming back plays it again
        controller.pause();
        assertFalse(act.player.getPlayWhenReady());
        controller.resume();
        assertTrue(act.player.getPlayWhenReady());
    }

    // The restart (startCatchup) stops at its first util.Methods read, whose static initialiser
    // builds a date format from a hidden pattern (README), before the timeshift URL is built.
    @Test
    public void rewindAndForwardMoveTheStartAMinuteWithinTheProgramme() {
        act.timeSeekBar.setProgress(600);
        assertThrows(LinkageError.class, act.rewindButton::performClick);
        assertEquals(541, act.offsetSeconds);
        assertEquals(540, act.timeSeekBar.getProgress());
        act.timeSeekBar.setProgress(3580);
        assertThrows(LinkageError.class, act.forwardButton::performClick);
        assertEquals(3599, act.offsetSeconds);
        act.timeSeekBar.setProgress(20);
        assertThrows(LinkageError.class, act.rewindButton::performClick);
        assertEquals(1, act.offsetSeconds);
    }

    @Test
    public void releasingTheSeekBarMovesTheStartThere() {
        act.timeSeekBar.setProgress(1200);
        assertThrows(LinkageError.class, () -> shadowOf(act.timeSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(act.timeSeekBar));
        assertEquals(1201, act.offsetSeconds);
    }

    @Test
    public void volumeKeysAndBarSetAndStoreTheVolume() {
        String stored = StringDecryptor.decrypt("ScKit-010031e6b20a02ba1752c41508cb4956", "ScKit-0bd58c8207047810");
        act.onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        assertEquals(0.8f, act.player.getVolume(), 1e-6f);
        assertEquals(80, act.volumeSeekBar.getProgress());
        assertEquals("80", act.prefs.getString(stored, null));
        assertEquals(View.VISIBLE, act.volumePanel.getVisibility());
        act.onKeyUp(KeyEvent.KEYCODE_DPAD_LEFT, null);
        assertEquals(0.7f, act.player.getVolume(), 1e-6f);
        assertEquals("70", act.prefs.getString(stored, null));
        idle(3);
        assertEquals(View.GONE, act.volumePanel.getVisibility());

        shadowOf(act.volumeSeekBar).getOnSeekBarChangeListener().onProgressChanged(act.volumeSeekBar, 25, true);
        assertEquals(0.25f, act.player.getVolume(), 0f);
        assertEquals("25", act.prefs.getString(stored, null));
        // With the info panel open, left and right move within it and leave the volume alone.
        act.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, null);
        act.onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        assertEquals(0.25f, act.player.getVolume(), 0f);
    }

    @Test
    public void theInfoPanelShowsOnOkOrTapAndHidesByItself() {
        act.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, null);
        assertEquals(View.VISIBLE, act.infoPanel.getVisibility());
        idle(5);
        assertEquals(View.VISIBLE, act.infoPanel.getVisibility());
        idle(1);
        assertEquals(View.GONE, act.infoPanel.getVisibility());
        tap();
        assertEquals(View.VISIBLE, act.infoPanel.getVisibility());
        tap();
        assertEquals(View.GONE, act.infoPanel.getVisibility());
    }

    @Test
    public void backClosesThePanelThenLeavesAndReleasesThePlayer() {
        act.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, null);
        act.onKeyUp(KeyEvent.KEYCODE_BACK, null);
        assertEquals(View.GONE, act.infoPanel.getVisibility());
        assertFalse(act.isFinishing());
        act.onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        act.onKeyUp(KeyEvent.KEYCODE_BACK, null);
        assertTrue(act.isFinishing());
        assertNull(act.player);
        // without an ExoPlayer (as with the VLC player) the volume keys do nothing
        act.onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        // The volume panel's pending hide went with the player.
        idle(3);
        assertEquals(View.VISIBLE, act.volumePanel.getVisibility());
    }
}

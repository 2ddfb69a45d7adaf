package com.telnoro.xciptv;

import controls.ControlListener;
import receivers.PlayerReceiver;

import checks.KeyChecker;
import settings.SettingsProvider;
import store.SettingsStore;
import broadcast.LocalBroadcaster;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import com.telnoro.xciptv.util.ResponseListener;

import org.json.JSONArray;
import org.videolan.libvlc.MediaPlayer;

import sckit.runtime.StringDecryptor;

/**
 * Full-screen player for one channel with an EPG side panel. It implements ResponseListener and
 * ControlListener, and handles remote keys itself in onKeyUp.
 */
public class PlayStreamEPGActivity extends Activity implements ResponseListener, ControlListener {
    public String channelTitle;
    public String categoryName;
    public String url;
    public String username;
    public ImageButton playButton;
    public JSONArray channelArray;
    public ListView epgList;
    public String[] epgNames, channelNames;
    public FrameLayout controlLayout;
    public FrameLayout controlsL2;
    public FrameLayout lockLayout;
    public FrameLayout infoPanel;
    public FrameLayout ppLayout;
    public PlayerReceiver systemReceiver;
    public FrameLayout epgFrame;
    public SharedPreferences prefs;
    public String lastChannelName = "";
    public boolean autoHide = true;
    public String status = StringDecryptor.decrypt("ScKit-4898105b3468d7c24df51d92395e8c56", "ScKit-6093f51a9b2973f1");
    public String selectedProfile;
    public MediaPlayer mediaPlayer;
    public String streamType;
    public boolean nav;
    public final PlayerReceiver localReceiver;

    @Override
    public final void onDestroy() {
        super.onDestroy();

        SettingsProvider.get().putBoolean(StringDecryptor.decrypt("ScKit-940755943834e0cf6c27c818b6a3435724f17d7e3e2cbd74ff92b1a42e589e043926a841907bfdbfd6e3c68353108dc2", "ScKit-23aac7b0dffc8649"), false);
        SettingsProvider.get().putBoolean(StringDecryptor.decrypt("ScKit-675c682e16ae187cca51996510ec01f27cc43ce95a9ee07286a419459f6a151e", "ScKit-23aac7b0dffc8649"), true);
        SettingsStore settings = SettingsProvider.get();
        String stateValue = StringDecryptor.decrypt("ScKit-645a0ae40a69f31c115170c872b1d828", "ScKit-23aac7b0dffc8649");
        settings.putString(StringDecryptor.decrypt("ScKit-2874e115e6d95dcace3227b03b66b02de371f4189d2373232e083f35b82ed401", "ScKit-23aac7b0dffc8649"), stateValue);
        Log.v(StringDecryptor.decrypt("ScKit-fdd7e18d647c26b7d341620cd7528965", "ScKit-23aac7b0dffc8649"), StringDecryptor.decrypt("ScKit-37be46bb10763e2d48025256b76dba06", "ScKit-23aac7b0dffc8649"));
        // Playback and pending callbacks are stopped before the libVLC player is released, so no
        // queued callback touches a released player.
        releasePlayback();
        cancelPendingCallbacks();
        MediaPlayer player = mediaPlayer;
        // mediaPlayer may never have been created, for example when the other player setting was
        // used.
        if (player != null) {
            player.release();
        }
        // Restores sensor orientation so the screen that is shown next is not left in this
        // player's fixed orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        // unregisterReceiver throws IllegalArgumentException if systemReceiver was not registered
        // on this Activity.
        unregisterReceiver(systemReceiver);
        SettingsStore flagSettings = SettingsProvider.get();
        String flagKey = StringDecryptor.decrypt("ScKit-beff96563122e28d66f2dff521923ae6", "ScKit-23aac7b0dffc8649");
        String flagValue = StringDecryptor.decrypt("ScKit-9430686eb9d9dbffdc23afaab50d8024", "ScKit-23aac7b0dffc8649");
        // The default doubles as the expected value, so this block runs both when the setting is
        // unset and when it holds that value.
        if (flagSettings.getString(flagKey, flagValue).equals(flagValue)) {
            CategoriesActivity.needsRefresh = true;
            SharedPreferences.Editor editor = prefs.edit();
            SettingsStore savedSettings = SettingsProvider.get();
            String savedDefault = StringDecryptor.decrypt("ScKit-b96486f3a074f4ddaae2b3aa10ac6098", "ScKit-23aac7b0dffc8649");
            String savedValue = savedSettings.getString(StringDecryptor.decrypt("ScKit-9493d9c5ec0fe6b36cbd11b3f6d2f6af", "ScKit-23aac7b0dffc8649"), savedDefault);
            editor.putString(StringDecryptor.decrypt("ScKit-2a6acc28893314c4eb815b434f4730ad", "ScKit-23aac7b0dffc8649"), savedValue);
            // Stores the current channel title with the value above, so the list screen can use
            // them once needsRefresh is set.
            editor.putString(StringDecryptor.decrypt("ScKit-f1b03c42e4272a92cf6b649ba7cc4efb92106dad7170c89fa6e51cb4fb738d78", "ScKit-12caf6908ce30c9a"), channelTitle);
            editor.apply();
            editor.commit();
        }
        BroadcastReceiver receiver = localReceiver;
        if (receiver.isOrderedBroadcast()) {
            LocalBroadcaster.getInstance(this).unregisterReceiver(receiver);
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        String logMessage = new StringBuilder(StringDecryptor.decrypt("ScKit-ea1a30413835f859dee18e6d11c5ac2b", "ScKit-12caf6908ce30c9a")).append(keyCode).toString();
        String tag = StringDecryptor.decrypt("ScKit-3af14dac667a580d90f08d61c153e3d3", "ScKit-12caf6908ce30c9a");
        Log.i(tag, logMessage);
        String modeKey = StringDecryptor.decrypt("ScKit-c33b3b3b8ea3eecab001276cf4918ef8d79c639abdaa54acc0831657e5a1743b", "ScKit-12caf6908ce30c9a");
        String layoutAlternate = StringDecryptor.decrypt("ScKit-e184a4c8d1ced97486edaa75ee1af235", "ScKit-12caf6908ce30c9a");
        String enabledValue = StringDecryptor.decrypt("ScKit-3d914bde8ed12eac2b5fdf343bd52608", "ScKit-2f9e2d57c578262f");
        String layoutKey = StringDecryptor.decrypt("ScKit-e63bb80c4efad853806c54c2d489abd3", "ScKit-2f9e2d57c578262f");
        String layoutDefault = StringDecryptor.decrypt("ScKit-ef956de13c021a7175e1fc34e931be59", "ScKit-2f9e2d57c578262f");
        // Every key except BACK is handled in this branch. BACK falls through to the code after
        // it.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            String altPlayerValue = StringDecryptor.decrypt("ScKit-c6c230de24f29e2080db0c8702b50fae", "ScKit-2f9e2d57c578262f");
            String playingStatus = StringDecryptor.decrypt("ScKit-b0a173b9fe9d783cf0d1391129438a6b", "ScKit-2f9e2d57c578262f");
            String playPauseLog = StringDecryptor.decrypt("ScKit-16f00c5d3f77c5b19f422216c8a2f10443857c0dc8c489fe2974e93889fb383e9d866b4d1ceab14d851624b4707813ee", "ScKit-2f9e2d57c578262f");
            String pausedStatus = StringDecryptor.decrypt("ScKit-13c0ca5eaf3829230cdf233e9f615af6", "ScKit-2f9e2d57c578262f");
            String playerKey = StringDecryptor.decrypt("ScKit-35c2048c21f118c46952d7c5ba1fb12b90e0758ba0dad1669d569e4ce5f948bb", "ScKit-1c89192c835d7ac3");
            String defaultPlayer = StringDecryptor.decrypt("ScKit-ee7731b79f2270f88acdd680eef81498", "ScKit-1c89192c835d7ac3");
            if (keyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (keyCode != KeyEvent.KEYCODE_MEDIA_STOP) {
                    if (keyCode != KeyEvent.KEYCODE_MEDIA_REWIND) {
                        if (keyCode != KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                            String channelLayoutAlt = StringDecryptor.decrypt("ScKit-d4f0717cdd66f718ca469a2dca5ca610", "ScKit-1c89192c835d7ac3");
                            String channelLayout = StringDecryptor.decrypt("ScKit-e56d63ac23ea30b98cdc569b87ba6bd2", "ScKit-1c89192c835d7ac3");
                            String epgCategory = StringDecryptor.decrypt("ScKit-91485c4fd1f2fcaf3b7599621cf2de52", "ScKit-1c89192c835d7ac3");
                            switch (keyCode) {
                                // Up and down move the list in the two list layouts and change
                                // channel in the two channel layouts. In any other layout the key
                                // is still consumed, with no action.
                                case KeyEvent.KEYCODE_DPAD_UP:
                                    if (!KeyChecker.matches(layoutKey, layoutDefault, layoutDefault) && !KeyChecker.matches(layoutKey, layoutDefault, layoutAlternate)) {
                                        if (KeyChecker.matches(layoutKey, layoutDefault, channelLayout) || KeyChecker.matches(layoutKey, layoutDefault, channelLayoutAlt)) {
                                            channelUp();
                                        }
                                    } else {
                                        listUp();
                                    }
                                    return true;
                                case KeyEvent.KEYCODE_DPAD_DOWN:
                                    if (!KeyChecker.matches(layoutKey, layoutDefault, layoutDefault) && !KeyChecker.matches(layoutKey, layoutDefault, layoutAlternate)) {
                                        if (KeyChecker.matches(layoutKey, layoutDefault, channelLayout) || KeyChecker.matches(layoutKey, layoutDefault, channelLayoutAlt)) {
                                            channelDown();
                                        }
                                    } else {
                                        listDown();
                                    }
                                    return true;
                                case KeyEvent.KEYCODE_DPAD_LEFT:
                                    // In the EPG category, left and right step through programmes.
                                    // Elsewhere they change volume, but only while the second
                                    // control row is hidden, so they can move focus inside it
                                    // instead.
                                    if (categoryName.equals(epgCategory)) {
                                        previousProgram();
                                    } else if (!controlsL2.isShown()) {
                                        decreaseVolumeAdvanced();
                                    }
                                    return true;
                                case KeyEvent.KEYCODE_DPAD_RIGHT:
                                    if (categoryName.equals(epgCategory)) {
                                        nextProgram();
                                    } else if (!controlsL2.isShown()) {
                                        increaseVolumeAdvanced();
                                    }
                                    return true;
                                case KeyEvent.KEYCODE_DPAD_CENTER:
                                    // While nav is set, centre and the media keys are consumed
                                    // without acting.
                                    if (!nav) {
                                        // When the mode matches enabledValue, centre resizes only
                                        // outside the EPG category. Otherwise it always calls
                                        // resizeVideoLayout.
                                        if (KeyChecker.matches(modeKey, enabledValue, enabledValue)) {
                                            if (!categoryName.equals(epgCategory)) {
                                                applyLayoutSizes();
                                            }
                                        } else {
                                            resizeVideoLayout();
                                        }
                                    }
                                    return true;
                                // Keys not listed are left to the default Activity handling and
                                // are not consumed here.
                                default:
                                    return super.onKeyUp(keyCode, event);
                            }
                        }
                        if (!nav) {
                            seekPlayback();
                        }
                        return true;
                    }
                    if (!nav) {
                        seekBack();
                    }
                    return true;
                }
                // MEDIA_STOP toggles play and pause just like MEDIA_PLAY_PAUSE below, but the two
                // differ slightly. Here pausing the default player also focuses the play button,
                // and pausing the other player skips applyLayoutSizes. Keep both branches in step
                // on purpose when changing either.
                if (!nav) {
                    Log.d(tag, playPauseLog);
                    // categoryName, streamType and selectedProfile are dereferenced with no null
                    // check. They must be set before any key reaches this method.
                    if (selectedProfile.equals(enabledValue)) {
                        hideNotice();
                    } else if (KeyChecker.matches(playerKey, defaultPlayer, defaultPlayer)) {
                        if (status.equals(pausedStatus)) {
                            startPlayback();
                            status = playingStatus;
                            playButton.setBackgroundResource(R.drawable.pause_button_round);
                            scheduleHideTimers();
                        } else {
                            applyLayoutSizes();
                            stopPlayer();
                            status = pausedStatus;
                            playButton.setBackgroundResource(R.drawable.play_button_round);
                            playButton.requestFocus();
                        }
                    } else if (KeyChecker.matches(playerKey, defaultPlayer, altPlayerValue)) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            playButton.setBackgroundResource(R.drawable.play_button_round);
                            playButton.requestFocus();
                        } else {
                            mediaPlayer.play();
                            playButton.setBackgroundResource(R.drawable.pause_button_round);
                            scheduleHideTimers();
                        }
                    }
                }
                return true;
            }
            // MEDIA_PLAY_PAUSE. When selectedProfile equals enabledValue, the key only calls
            // hideNotice and playback is left alone. Otherwise the player setting under playerKey
            // chooses between the status-driven toggle and the direct libVLC toggle.
            if (!nav) {
                Log.d(tag, playPauseLog);
                if (selectedProfile.equals(enabledValue)) {
                    hideNotice();
                } else if (KeyChecker.matches(playerKey, defaultPlayer, defaultPlayer)) {
                    // The default player's state is tracked in the status field, not queried from
                    // the player. status must change together with the button icon, or the next
                    // press toggles the wrong way.
                    if (status.equals(pausedStatus)) {
                        startPlayback();
                        status = playingStatus;
                        playButton.setBackgroundResource(R.drawable.pause_button_round);
                        scheduleHideTimers();
                    } else {
                        applyLayoutSizes();
                        stopPlayer();
                        status = pausedStatus;
                        playButton.setBackgroundResource(R.drawable.play_button_round);
                    }
                } else if (KeyChecker.matches(playerKey, defaultPlayer, altPlayerValue)) {
                    // The other player asks libVLC for its state with isPlaying, so status is not
                    // updated on this path.
                    if (mediaPlayer.isPlaying()) {
                        applyLayoutSizes();
                        mediaPlayer.pause();
                        playButton.setBackgroundResource(R.drawable.play_button_round);
                        playButton.requestFocus();
                    } else {
                        scheduleHideTimers();
                        mediaPlayer.play();
                        playButton.setBackgroundResource(R.drawable.pause_button_round);
                    }
                }
            }
            return true;
        }
        // BACK first hides the EPG frame whatever happens next, so a back press that does not
        // finish still closes the guide.
        epgFrame.setVisibility(View.GONE);
        // The mode setting falls back to enabledValue when it is unset, so a missing value counts
        // as enabled.
        boolean modeEnabled = SettingsProvider.get().getString(modeKey, enabledValue).equals(enabledValue);
        String backCategory = StringDecryptor.decrypt("ScKit-4200983e1c7a8ac192ef2cba0c28200b", "ScKit-e10db8e3ab86b6e1");
        String sessionStreamType = StringDecryptor.decrypt("ScKit-706bf271d34cfbb532e2efdeaa34e38a", "ScKit-e10db8e3ab86b6e1");
        if (modeEnabled) {
            // With the mode enabled, a visible second control row is closed first. The activity
            // only finishes on a later BACK.
            if (controlsL2.isShown()) {
                controlsL2.setVisibility(View.GONE);
            } else if (!KeyChecker.matches(layoutKey, layoutDefault, layoutDefault) && !KeyChecker.matches(layoutKey, layoutDefault, layoutAlternate)) {
                // stopStreamSession runs only for the session stream type. It comes before
                // releasePlayback and finish while the player is still held.
                if (streamType.equals(sessionStreamType)) {
                    stopStreamSession();
                }
                cancelPendingCallbacks();
                releasePlayback();
                finish();
            } else if (categoryName.equals(backCategory)) {
                controlsL2.setVisibility(View.GONE);
                resizeVideoLayout();
            } else {
                cancelPendingCallbacks();
                releasePlayback();
                finish();
            }
        } else if (!KeyChecker.matches(layoutKey, layoutDefault, layoutDefault) && !KeyChecker.matches(layoutKey, layoutDefault, layoutAlternate)) {
            if (controlsL2.isShown()) {
                controlsL2.setVisibility(View.GONE);
            } else {
                if (streamType.equals(sessionStreamType)) {
                    stopStreamSession();
                }
                cancelPendingCallbacks();
                releasePlayback();
                finish();
            }
        } else if (categoryName.equals(backCategory)) {
            cancelPendingCallbacks();
            releasePlayback();
            finish();
        } else {
            resizeVideoLayout();
        }
        return true;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // The old stream is released before the new intent replaces the current one. Playback is
        // not restarted here, and getIntent returns the new intent afterwards.
        releasePlayback();
        setIntent(intent);
    }

    @Override
    public final void onPause() {
        // This flag is cleared before super.onPause and set again in onResume, so it is true only
        // between resume and pause.
        SettingsProvider.get().putBoolean(StringDecryptor.decrypt("ScKit-82c3de6b3c64f55de7c76f0360c8059e2314a53f3a004c58d0ae1bdbd614e5109c4e0e0bcec46caee7bc4399d9f91a7e", "ScKit-4d2857f0c3349dd6"), false);
        Log.v(StringDecryptor.decrypt("ScKit-c78889ba771d9c4cd553c9d7cc18b859", "ScKit-4d2857f0c3349dd6"), StringDecryptor.decrypt("ScKit-113f1ab59ae1aec41a0d43c1da54fe67", "ScKit-4d2857f0c3349dd6"));
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsProvider.get().putBoolean(StringDecryptor.decrypt("ScKit-82c3de6b3c64f55de7c76f0360c8059e2314a53f3a004c58d0ae1bdbd614e5109c4e0e0bcec46caee7bc4399d9f91a7e", "ScKit-4d2857f0c3349dd6"), true);
        SettingsStore settings = SettingsProvider.get();
        String checkKey = StringDecryptor.decrypt("ScKit-e1b0c82c31bde9f223cbdd360ef83bf5cb694e401729ab3ebffed97117dc4e79", "ScKit-4d2857f0c3349dd6");
        String checkDefault = StringDecryptor.decrypt("ScKit-ed75d404c5ad7dc4640fc80ea3b21608", "ScKit-4d2857f0c3349dd6");
        if (!settings.getString(checkKey, checkDefault).equals(checkDefault)) {
            SettingsProvider.get().getString(checkKey, checkDefault)
                    .equals(StringDecryptor.decrypt("ScKit-41322e7354a31ad6f2c75cff0c71740e", "ScKit-4d2857f0c3349dd6"));
        }
        // Every resume shows the pause icon, whatever status holds.
        playButton.setBackgroundResource(R.drawable.pause_button_round);
        BroadcastReceiver receiver = localReceiver;
        if (!receiver.isOrderedBroadcast()) {
            LocalBroadcaster.getInstance(this).registerReceiver(receiver, new IntentFilter(StringDecryptor.decrypt("ScKit-102699907eebf68c99283025d2ac4a8c02e678f939ec36340bf4b5f067a34d199891b3cfc83a0642ef5567a333dd7b15", "ScKit-4d2857f0c3349dd6")));
        }
        SettingsProvider.get().putBoolean(StringDecryptor.decrypt("ScKit-c724bd26a93c2d95617e8b4d2d30131e1a1a67ae3b98498687092dd0e7f97cc7", "ScKit-2bb9200671783439"), true);
        SettingsStore resumeSettings = SettingsProvider.get();
        String resumeValue = StringDecryptor.decrypt("ScKit-6d7da6520d4b82137642eea3f27d8c5e", "ScKit-2bb9200671783439");
        resumeSettings.putString(StringDecryptor.decrypt("ScKit-510a15271edbdc9f7e02677559fddcf32f0408cadf595e4673d3c356407f073f", "ScKit-2bb9200671783439"), resumeValue);
    }

    @Override
    public final void onStart() {
        super.onStart();
        SettingsProvider.get().putBoolean(StringDecryptor.decrypt("ScKit-41cc6644cf41fdc7bc52d84282e42c6be1e170654a85dfc9f287e95a927933fc5884c3fd198a9be1676a1e14828f2e06", "ScKit-2bb9200671783439"), true);
        Log.v(StringDecryptor.decrypt("ScKit-43a2eed525b7af87485cd1c65b73ae2e", "ScKit-2bb9200671783439"), StringDecryptor.decrypt("ScKit-71713aef49f1c22c929968fe4f8e514b", "ScKit-2bb9200671783439"));
    }
}

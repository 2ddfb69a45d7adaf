package com.telnoro.xciptv;

import playback.PlayerControl;

import controls.ControlListener;

import tasks.DelayedAction;
import tasks.TimedTask;

import checks.KeyChecker;
import settings.AppSettings;
import store.SettingsStore;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.ResponseListener;
import org.videolan.libvlc.MediaPlayer;

import sckit.runtime.StringDecoder;

/**
 * Player screen that resizes and shows or hides playback controls and the EPG panel around a
 * MediaPlayer.
 */
public class PlayStreamEPGActivity extends Activity implements ResponseListener, ControlListener {

    public MediaPlayer mediaPlayer;
    public FrameLayout controlPanel;
    public ImageButton playButton, forwardButton, backButton, nextButton;
    public ImageButton aspectButton, prevButton, audioButton, audioButton2, audioButton3, forwardButton2;
    public SeekBar seekBar;
    public TextView nowPlayingText, clockText;
    public FrameLayout subtitleFrame, bottomBar;
    public FrameLayout epgFrame;
    public ImageView channelLogo;
    public FrameLayout controlsLayout2;
    public PlayerControl playerControl;

    public int videoWidth, videoHeight;
    public TimedTask hideRunnable;
    public Handler handler, hideHandler2;
    public TimedTask hideTask;
    public SharedPreferences prefs;
    public float density;

    public final PlayStreamEPGActivity activity = this;
    public boolean hasPlayed;
    public boolean isDetailMode;

    /**
     * Keeps at most one pending hide: the previous task is cancelled on its own handler before a
     * fresh handler and task replace both. Controls hide 4 s after the last call.
     */
    public final void scheduleHide() {
        // hideTask and hideHandler2 are always assigned together, so a non-null task means the
        // handler is non-null too.
        if (hideTask != null) {
            hideHandler2.removeCallbacks(hideTask);
            hideHandler2.removeCallbacks(null);
        }
        hideHandler2 = new Handler(Looper.getMainLooper());
        hideTask = new TimedTask(activity, 2);
        hideHandler2.postDelayed(hideTask, 4000);
    }

    public final void hideControls() {
        seekBar.setVisibility(View.GONE);
        clockText.setVisibility(View.GONE);
        nowPlayingText.setVisibility(View.GONE);
        playButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        forwardButton.setVisibility(View.INVISIBLE);
    }

    public final void showControls() {
        seekBar.setVisibility(View.VISIBLE);
        clockText.setVisibility(View.VISIBLE);
        nowPlayingText.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        forwardButton.setVisibility(View.VISIBLE);
    }

    public final void startPlaybackFlow() {
        boolean tvMode = Config.tvMode;
        String runningVal = StringDecoder.decrypt("ScKit-968d2039c008d779376a713f7d0b5601", "ScKit-d19d6e44f5382e8f");
        String pausedVal = StringDecoder.decrypt("ScKit-2f35d542c9b155461a3c7a1cb39b5c68", "ScKit-d19d6e44f5382e8f");
        String stateKey = StringDecoder.decrypt("ScKit-e7bf303b5368fabf7cc7fb9334b64c0c438be763c83ed39a8ee7bab6a098a2c1", "ScKit-d19d6e44f5382e8f");

        if (tvMode) {
            // In TV mode, the first call starts playback from scratch. Later calls only resume,
            // according to the stored state.
            if (hasPlayed) {
                if (KeyChecker.matches(stateKey, pausedVal, pausedVal)) {
                    playerControl.start();
                } else if (KeyChecker.matches(stateKey, runningVal, runningVal)) {
                    mediaPlayer.play();
                }
            } else {
                startPlayback(true, false);
            }
        } else {
            if (KeyChecker.matches(stateKey, pausedVal, pausedVal)) {
                playerControl.start();
            } else if (KeyChecker.matches(stateKey, runningVal, runningVal)) {
                mediaPlayer.play();
                String watchKey = StringDecoder.decrypt("ScKit-f50b11321bd4bfe56d9ad435d919d94cb7261e03d23525a2520085bc1ec73e8f", "ScKit-d19d6e44f5382e8f");
                // The delayed actions are scheduled only when the key is present and its value
                // matches.
                if (prefs.contains(watchKey)) {
                    String watchVal = prefs.getString(watchKey, null);
                    String hiddenVal = StringDecoder.decrypt("ScKit-6fa9613024f330b8c0cd8ea9b9d3937b", "ScKit-d19d6e44f5382e8f");
                    if (watchVal.equals(hiddenVal)) {
                        // new Handler() binds to the calling thread's Looper, so this must run on
                        // a looper thread such as the UI thread.
                        Handler h = new Handler();
                        // Both actions share one handler and are posted 10 s and 11 s after
                        // resuming, so action 0 always runs before action 1.
                        h.postDelayed(new DelayedAction(activity, 0), 10000);
                        h.postDelayed(new DelayedAction(activity, 1), 11000);
                    }
                }
            }
        }
    }

    public final void scheduleStart() {
        // A zero delay still defers the task to a later main-loop pass instead of running it
        // inside this call.
        handler = new Handler(Looper.getMainLooper());
        hideRunnable = new TimedTask(activity, 1);
        handler.postDelayed(hideRunnable, 0);
    }

    /**
     * Switches to detail mode: hides subtitle and bottom bars, sizes every control from the video
     * dimensions, then sets focus and panel visibility from the saved controls mode.
     */
    public final void applyLayoutSizes() {
        isDetailMode = true;
        subtitleFrame.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        controlsLayout2.setVisibility(View.VISIBLE);

        PlayStreamEPGActivity ctx = activity;
        int buttonSize;

        if (Methods.isTelevisionMode(ctx) || Methods.isEmulatorDevice()) {
            // Button edge scales from the video size. On TV or emulator, width 1920 gives
            // (int)(960.0) / 12 = 80 px; otherwise height 1080 gives 1080 / 8 = 135 px. Zero
            // dimensions give zero-sized buttons, so they must be set before this runs.
            buttonSize = (int)(videoWidth * 0.5) / 12;
        } else {
            buttonSize = videoHeight / 8;
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playButton.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        playButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) nextButton.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        nextButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) forwardButton.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        forwardButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) prevButton.getLayoutParams();
        // Only the height shrinks by an eighth: with 80, prevButton is 80 wide and 70 tall.
        int smallSize = buttonSize - (buttonSize / 8);
        params.height = smallSize;
        params.width = buttonSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        prevButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) backButton.getLayoutParams();
        // A seventh off both sides: 80 - 11 = 69 px square.
        smallSize = buttonSize - (buttonSize / 7);
        params.width = smallSize;
        params.height = smallSize;
        // Margins are dp scaled by density; at density 2 this is 20 px left and 30 px right. The
        // other buttons get 4 and 10 px.
        params.setMargins((int)(10 * density), 0, (int)(15 * density), 0);
        backButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) aspectButton.getLayoutParams();
        // Shared by aspectButton, audioButton2 and forwardButton2: 80 - 16 = 64 px.
        int reducedSize = buttonSize - (buttonSize / 5);
        params.height = reducedSize;
        params.width = reducedSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        aspectButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) audioButton.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        audioButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) audioButton2.getLayoutParams();
        params.height = reducedSize;
        params.width = reducedSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        audioButton2.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) audioButton3.getLayoutParams();
        // A sixth off: 80 - 13 = 67 px.
        smallSize = buttonSize - (buttonSize / 6);
        params.width = smallSize;
        params.height = smallSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        audioButton3.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) forwardButton2.getLayoutParams();
        params.height = reducedSize;
        params.width = reducedSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        forwardButton2.setLayoutParams(params);

        // Runs after all button params are set.
        applyVideoLayout();

        SettingsStore settings = AppSettings.store();
        String modeKey = StringDecoder.decrypt("ScKit-2042dd5d6e3bf085ef19e7abc0ec024d", "ScKit-a419fd9a9303050f");
        String defaultMode = StringDecoder.decrypt("ScKit-cd3dbb071282f205f71b4fdf6b4ee431", "ScKit-a419fd9a9303050f");
        String mode = settings.getString(modeKey, defaultMode);

        // Focus and panel visibility depend on the saved controls mode
        if (mode.equals(StringDecoder.decrypt("ScKit-9e39c04d58a40b9decc0b2ea21214d69", "ScKit-a4ea3d98df0be36c"))) {
            controlPanel.setVisibility(View.GONE);
            playButton.requestFocus();
        } else if (mode.equals(defaultMode)
                || mode.equals(StringDecoder.decrypt("ScKit-9c3d175102d67091126d61ba7fde7492", "ScKit-a4ea3d98df0be36c"))) {
            forwardButton2.requestFocus();
            if (Methods.isTelevisionMode(ctx) || Methods.isEmulatorDevice()) {
                epgFrame.setVisibility(View.GONE);
            } else {
                epgFrame.setVisibility(View.VISIBLE);
            }
            controlPanel.setVisibility(View.GONE);
        } else if (mode.equals(StringDecoder.decrypt("ScKit-d5c08520b91c3440b4c4c89a8c4e5d9d", "ScKit-a4ea3d98df0be36c"))) {
            controlPanel.setVisibility(View.VISIBLE);
            playButton.requestFocus();
        }
    }
}

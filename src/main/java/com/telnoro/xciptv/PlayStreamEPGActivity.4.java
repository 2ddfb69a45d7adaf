package com.telnoro.xciptv;

import player.PlayerControl;

import control.ControlListener;

import check.KeyChecker;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.ResponseListener;
import org.videolan.libvlc.MediaPlayer;

import sckit.runtime.StringDecryptor;

/**
 * Playback screen for one stream with programme guide data. The volume keys step the level through
 * one of two paths: PlayerControl on a 0.0–1.0 scale, or the VLC MediaPlayer directly on a 0–100
 * scale.
 */
public class PlayStreamEPGActivity extends Activity implements ResponseListener, ControlListener {
    // Current level shown on the seek bars while adjusting
    public float brightness;
    public SharedPreferences.Editor editor;


    public PlayerControl playerControl;

    public boolean isDetailMode;
    public boolean isBuffering;

    public String streamId;

    public FrameLayout infoPanel;
    public FrameLayout extraPanel;
    public FrameLayout subtitleFrame;
    public FrameLayout bottomBar;
    public FrameLayout infoPanelBack;
    public FrameLayout controlPanel;

    public int itemsPerPage;

    public Handler controlHandler;

    public MediaPlayer mediaPlayer;

    public SeekBar seekBar2;
    public SeekBar brightnessBar;

    /**
     * Lowers the volume by one step and shows it on seekBar2 inside bottomBar.
     */
    public final void decreaseVolume() {
        // If this check passes, the VLC path below is never tried, even when the mode flags stop
        // this one.
        if (KeyChecker.check(StringDecryptor.decrypt("ScKit-2d474ddd64fe96cf9ad928e7b33d5c7dcdb2fd1ddfadb3f8160867c61456605e", "ScKit-a923bea0e779643a"), StringDecryptor.decrypt("ScKit-adc355c9d21f644ccb594fdf98eadd60", "ScKit-a923bea0e779643a"), StringDecryptor.decrypt("ScKit-adc355c9d21f644ccb594fdf98eadd60", "ScKit-a923bea0e779643a"))) {
            // In detail mode or while buffering the key does nothing, and the bar is not shown
            // either.
            if (!isDetailMode && !isBuffering) {
                // Sync volume before applying changes
                playerControl.syncVolume();
                // Read the level only after the sync, so the step starts from the player's current
                // level rather than the last value held here.
                brightness = playerControl.volumeLevel;

                // The 0.0–1.0 level is scaled to bar progress, e.g. 0.7 becomes 70.
                seekBar2.setProgress((int) (brightness * 100));
                // The bar shows even at the limit, but scheduleHide runs only when a step is
                // actually taken.
                this.bottomBar.setVisibility(View.VISIBLE);

                if (brightness > 0.0f) {
                    scheduleHide();
                    brightness -= .1f;

                    // Apply the volume using PlayerControl
                    playerControl.applyVolume(brightness);

                    seekBar2.setProgress((int) (brightness * 100));
                    // Stored as a whole percent; the int cast truncates toward zero.
                    editor.putString(StringDecryptor.decrypt("ScKit-f836f8840edcfb33c4232f087e4a7cf6", "ScKit-a923bea0e779643a"), String.valueOf((int) (brightness * 100))); // Save as progress level
                    // commit writes synchronously on the UI thread before returning.
                    editor.commit();
                }
            }
        } else if (KeyChecker.check(StringDecryptor.decrypt("ScKit-2d474ddd64fe96cf9ad928e7b33d5c7dcdb2fd1ddfadb3f8160867c61456605e", "ScKit-a923bea0e779643a"), StringDecryptor.decrypt("ScKit-adc355c9d21f644ccb594fdf98eadd60", "ScKit-a923bea0e779643a"), StringDecryptor.decrypt("ScKit-91b38399b89894a78e1afd5960f3d915", "ScKit-a923bea0e779643a")) && !Methods.isEmulatorDevice()) {
            // This path runs only when the first check fails, the second passes and the device is
            // not an emulator.
            if (!isDetailMode && !isBuffering) {
                // Fallback: decrease VLC MediaPlayer volume directly
                brightness = mediaPlayer.getVolume();
                seekBar2.setProgress((int) brightness);
                this.bottomBar.setVisibility(View.VISIBLE);

                if (brightness > 0) {
                    scheduleHide();
                    brightness -= 10.0f;
                    mediaPlayer.setVolume((int) brightness);
                    seekBar2.setProgress((int) brightness);
                    editor.putString(StringDecryptor.decrypt("ScKit-bf240cb67618fde0cf30e7d6e11e3099", "ScKit-a923bea0e779643a"), String.valueOf((int) brightness));
                    editor.commit();
                }
            }
        }
    }

    /**
     * Same stepping as decreaseVolume, but shown on brightnessBar inside subtitleFrame. The value
     * changed is the player volume, not screen brightness.
     */
    public final void decreaseBrightness() {
        String str2 = StringDecryptor.decrypt("ScKit-11573bae135eeb420b136c56ec142e0afb2aa89a587b5bd41d91171168c808e9", "ScKit-f7d0de0cd161643d");
        // When this check passes, the VLC path is not tried, even if the extra checks below fail.
        if (KeyChecker.check(str2, StringDecryptor.decrypt("ScKit-88abd593c4fcc88f1901ece60eec0f33", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-88abd593c4fcc88f1901ece60eec0f33", "ScKit-f7d0de0cd161643d"))) {
            // Besides the mode flags, at least one of these two checks must pass; if both fail,
            // nothing is shown.
            if (!isDetailMode && !isBuffering && (KeyChecker.check(StringDecryptor.decrypt("ScKit-a1b940af80606684cfb39821dc667a0e", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-badedc6c3d07fb490a2a641cc488a4e5", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-badedc6c3d07fb490a2a641cc488a4e5", "ScKit-f7d0de0cd161643d")) || KeyChecker.check(StringDecryptor.decrypt("ScKit-a1b940af80606684cfb39821dc667a0e", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-badedc6c3d07fb490a2a641cc488a4e5", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-f925ad99d1c5f47aed7350663708f4fa", "ScKit-f7d0de0cd161643d")))) {
                // Sync volume before adjusting
                playerControl.syncVolume();
                brightness = playerControl.volumeLevel;
                brightnessBar.setProgress((int) (brightness * 100));
                subtitleFrame.setVisibility(View.VISIBLE);

                if (brightness > 0.0f) {
                    scheduleHide();
                    brightness -= 0.1f;

                    playerControl.applyVolume(brightness);

                    brightnessBar.setProgress((int) (brightness * 100)); // Update progress bar
                    editor.putString(StringDecryptor.decrypt("ScKit-a76929d8247485d720f7255d084df81e", "ScKit-f7d0de0cd161643d"), String.valueOf((int) (brightness * 100))); // Save as a whole number
                    editor.commit(); // Save changes
                }
            }
        } else if (KeyChecker.check(str2, StringDecryptor.decrypt("ScKit-88abd593c4fcc88f1901ece60eec0f33", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-31ebe8a641afc27165bf9f5c7f77c3e2", "ScKit-f7d0de0cd161643d")) && !Methods.isEmulatorDevice() && !isDetailMode && !isBuffering && (KeyChecker.check(StringDecryptor.decrypt("ScKit-a1b940af80606684cfb39821dc667a0e", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-badedc6c3d07fb490a2a641cc488a4e5", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-badedc6c3d07fb490a2a641cc488a4e5", "ScKit-f7d0de0cd161643d")) || KeyChecker.check(StringDecryptor.decrypt("ScKit-a1b940af80606684cfb39821dc667a0e", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-badedc6c3d07fb490a2a641cc488a4e5", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-f925ad99d1c5f47aed7350663708f4fa", "ScKit-f7d0de0cd161643d")))) {
            // Fallback: decrease the VLC MediaPlayer volume
            brightness = mediaPlayer.getVolume();
            // This path repeats the mode flags and both extra checks in its own condition.
            brightnessBar.setProgress((int) brightness);
            subtitleFrame.setVisibility(View.VISIBLE);

            if (brightness > 0) {
                scheduleHide();
                brightness -= 10.0f;
                mediaPlayer.setVolume((int) brightness);
                brightnessBar.setProgress((int) brightness);
                editor.putString(StringDecryptor.decrypt("ScKit-24753cdb65084ba5cdfda5e8767ef48c", "ScKit-f7d0de0cd161643d"), String.valueOf((int) brightness));
                editor.commit();
            }
        }
    }


    /**
     * Raises the volume by one step on brightnessBar, with the same extra checks as
     * decreaseBrightness.
     */
    public final void increaseVolumeAdvanced() {
        String str = StringDecryptor.decrypt("ScKit-775b4e680f7150db5409239430d9176a861549914a0dd40202bc9e7280ee76e1", "ScKit-1bfd99b386c14b53");

        if (KeyChecker.check(str, StringDecryptor.decrypt("ScKit-c851c2cf179953d311ac845e25d45165", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-c851c2cf179953d311ac845e25d45165", "ScKit-1bfd99b386c14b53"))) {
            if (!isDetailMode && !isBuffering && (KeyChecker.check(StringDecryptor.decrypt("ScKit-bdd895ca55825efd7e40ae3693dbc4fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-5c69d8fee6d88672ca3131f143b6e3fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-5c69d8fee6d88672ca3131f143b6e3fa", "ScKit-1bfd99b386c14b53")) || KeyChecker.check(StringDecryptor.decrypt("ScKit-bdd895ca55825efd7e40ae3693dbc4fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-5c69d8fee6d88672ca3131f143b6e3fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-ee5aa1600e276c1ad87ca3683ab76d7d", "ScKit-1bfd99b386c14b53")))) {
                // Sync volume before making any adjustments
                playerControl.syncVolume();
                brightness = playerControl.volumeLevel;  // Use the actual volume level from the PlayerControl

                // Set the bar progress based on volume
                brightnessBar.setProgress((int) (brightness * 100)); // Scale the volume level to a percentage
                subtitleFrame.setVisibility(View.VISIBLE);

                // If the volume is below 1.0, increase it
                if (brightness < 1.0f) {
                    scheduleHide();
                    brightness += 0.1f; // Increase the volume by 0.1

                    // Apply the increased volume
                    playerControl.applyVolume(brightness);

                    // Update the UI and save preferences
                    brightnessBar.setProgress((int) (brightness * 100));  // Scale volume to a percentage
                    editor.putString(StringDecryptor.decrypt("ScKit-a49a72127eb6476803921fefee7b7632", "ScKit-1bfd99b386c14b53"), String.valueOf((int) (brightness * 100)));
                    editor.commit();
                }

                // Logs on every call through this path, including when the level is already at the
                // cap.
                Log.d(StringDecryptor.decrypt("ScKit-db9f7d7dd1940fbc5497b3bfd5613997", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-92c68abf74f47a37e2539324ab2f04454d5fddacccef4f2087ab3e8c9dcc920b", "ScKit-1bfd99b386c14b53") + brightness);
            }

        } else if (KeyChecker.check(str, StringDecryptor.decrypt("ScKit-c851c2cf179953d311ac845e25d45165", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-90e91474467ec09fa66c00983c694ed0", "ScKit-1bfd99b386c14b53")) && !Methods.isEmulatorDevice() && !isDetailMode && !isBuffering && (KeyChecker.check(StringDecryptor.decrypt("ScKit-bdd895ca55825efd7e40ae3693dbc4fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-5c69d8fee6d88672ca3131f143b6e3fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-5c69d8fee6d88672ca3131f143b6e3fa", "ScKit-1bfd99b386c14b53")) || KeyChecker.check(StringDecryptor.decrypt("ScKit-bdd895ca55825efd7e40ae3693dbc4fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-5c69d8fee6d88672ca3131f143b6e3fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-ee5aa1600e276c1ad87ca3683ab76d7d", "ScKit-1bfd99b386c14b53")))) {

            // Fallback: adjust the VLC MediaPlayer's volume
            brightness = mediaPlayer.getVolume();
            // Logs the level read before the step is applied.
            Log.d(StringDecryptor.decrypt("ScKit-db9f7d7dd1940fbc5497b3bfd5613997", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-858c6d52ba70c186d68336f382f91a9a1a820af2d6f8eecc12c680e44f8d9eab83673b870016e35a9aefd53a4c031bab", "ScKit-1bfd99b386c14b53") + String.valueOf(brightness));

            brightnessBar.setProgress((int) brightness);
            subtitleFrame.setVisibility(View.VISIBLE);

            // The VLC cap is 100; the test comes before the 10-point increment.
            if (brightness < 100.0f) {
                scheduleHide();
                brightness += 10.0f;  // Increment VLC player volume

                mediaPlayer.setVolume((int) brightness);  // Set VLC player volume
                brightnessBar.setProgress((int) brightness);

                // Saved as the raw VLC value, not a scaled percent.
                editor.putString(StringDecryptor.decrypt("ScKit-03510ef9183ee18abe9e9ff698ec8256", "ScKit-5c341f0c16391e26"), String.valueOf((int) brightness));
                editor.commit();
            }
        }
    }

    /**
     * Raises the volume by one step on seekBar2; mirrors decreaseVolume.
     */
    public final void increaseVolume() {
        String tag = StringDecryptor.decrypt("ScKit-7cdb8d129939f18c326f2b682a734a2028a6fe3aa0890a44e1b6f691d1da4ba6", "ScKit-5c341f0c16391e26");

        if (KeyChecker.check(tag, StringDecryptor.decrypt("ScKit-1f8a83f24358708e6d2896f006d88ffc", "ScKit-5c341f0c16391e26"), StringDecryptor.decrypt("ScKit-1f8a83f24358708e6d2896f006d88ffc", "ScKit-5c341f0c16391e26"))) {
            if (!isDetailMode && !isBuffering) {
                // Sync volume before making any changes using PlayerControl
                playerControl.syncVolume();
                brightness = playerControl.volumeLevel;  // Use the actual volume level from the PlayerControl

                seekBar2.setProgress((int) (brightness * 100)); // Scale the volume to percentage
                bottomBar.setVisibility(View.VISIBLE);

                if (brightness < 1.0f) {  // Check if the volume is below 100%
                    scheduleHide();
                    brightness += 0.1f;  // Increase volume by 0.1 (or 10%)

                    // Apply the increased volume using PlayerControl
                    playerControl.applyVolume(brightness);

                    seekBar2.setProgress((int) (brightness * 100));  // Update the seekBar UI
                    editor.putString(StringDecryptor.decrypt("ScKit-9c869d70c7601211e2918c21a724cd62", "ScKit-5c341f0c16391e26"), String.valueOf((int) (brightness * 100)));
                    editor.commit();
                }
            }
        } else if (KeyChecker.check(tag, StringDecryptor.decrypt("ScKit-1f8a83f24358708e6d2896f006d88ffc", "ScKit-5c341f0c16391e26"), StringDecryptor.decrypt("ScKit-8c4f180da9fac0c90390ff598e790ca6", "ScKit-5c341f0c16391e26")) && !Methods.isEmulatorDevice() && !isDetailMode && !isBuffering) {
            // Fallback: adjust the VLC MediaPlayer's volume
            brightness = mediaPlayer.getVolume();
            // No scaling here, because VLC volume and bar progress share the 0–100 scale.
            seekBar2.setProgress((int) brightness);
            bottomBar.setVisibility(View.VISIBLE);

            if (brightness < 100.0f) {
                scheduleHide();
                brightness += 10.0f;  // Increment VLC player volume

                mediaPlayer.setVolume((int) brightness);  // Set VLC player volume
                seekBar2.setProgress((int) brightness);

                editor.putString(StringDecryptor.decrypt("ScKit-03510ef9183ee18abe9e9ff698ec8256", "ScKit-5c341f0c16391e26"), String.valueOf((int) brightness));
                editor.commit();
            }
        }
    }

    /**
     * No action is needed when a request starts.
     */
    @Override
    public final void onRequestStart() {}

    /**
     * Failures are only logged with a fixed message; the code, message and response are not
     * written to the log.
     */
    @Override
    public final void onFailure(int i, String message, String response) {
        Log.d(StringDecryptor.decrypt("ScKit-c0851551c1a3bd6f7e911b9b18fa18b3", "ScKit-add9260dd08bfa94"),
                StringDecryptor.decrypt("ScKit-8733fa1218abd62d3fa35eca0e0b64ecef5e27d803c8694f29458d3df389b540254dc9e17129b7a29b32123abe2a7165", "ScKit-add9260dd08bfa94"));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int i = keyEvent.getAction();
        // Swallow a long press of the center key
        if (keyEvent.getKeyCode() != KeyEvent.KEYCODE_DPAD_CENTER || i != KeyEvent.ACTION_DOWN || !keyEvent.isLongPress()) {
            return super.dispatchKeyEvent(keyEvent);
        }
        // Returning false without calling super means a long press of the center key reaches
        // neither the focused view nor onKeyDown. All other events, including its release, go
        // through the default dispatch.
        return false;
    }


    /**
     * Only responses carrying one fixed tag are parsed; any other tag is ignored.
     */
    @Override
    public final void onResult(String str, String str2) {
        if (StringDecryptor.decrypt("ScKit-f470e03f0c5c1a8cad75110f3ede4209", "ScKit-add9260dd08bfa94").equals(str2)) {
            // Any parse error is logged with a fixed message and dropped, so it never leaves this
            // callback.
            try {
                parseEpgData(str);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-c0851551c1a3bd6f7e911b9b18fa18b3", "ScKit-add9260dd08bfa94"),
                        StringDecryptor.decrypt("ScKit-8733fa1218abd62d3fa35eca0e0b64ec05df702193b0b9246a3a6673179d1c244e014707359bc8aef27a835fad78b828", "ScKit-add9260dd08bfa94"));
            }
        }
    }
}

/*
 * Plays a bundled raw video full screen in landscape, then hands off to SplashActivity. onCreate
 * stretches the VideoView over its parent, builds an android.resource-style URI from the package
 * name and the raw resource id, and starts playback. The activity starts SplashActivity and
 * finishes either when playback completes or when setup throws, so it never stays on the back
 * stack. Separately, each time the window regains focus it hides the status and navigation bars,
 * unless both Methods checks pass.
 */
package com.telnoro.xciptv;

import insets.WindowInsetsHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.telnoro.xciptv.util.Methods;

import sckit.runtime.StringDecoder;

public class SplashVideoActivity extends Activity {
    public VideoView videoView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The orientation is requested before the content view is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_video);

        videoView = findViewById(R.id.videoview_splash_video);
        // MATCH_PARENT with the parent-top, parent-left and parent-right rules makes the video
        // fill the RelativeLayout.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_TOP);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        videoView.setLayoutParams(lp);

        try {
            // The URI is a decoded prefix, the package name, a decoded separator and the integer
            // id of R.raw.v5 joined in that order.
            Uri uri = Uri.parse(StringDecoder.decode("ScKit-2103c56b40f51abe214192587349c7332e0a7d3e31bd3a4c3135d4c93d469f08", "ScKit-d2a43bdb6bed79c6") + getPackageName() + StringDecoder.decode("ScKit-5a2cdb98e32fbb9c18089fe470fa5a67", "ScKit-d2a43bdb6bed79c6") + R.raw.v5);
            videoView.setVideoURI(uri);
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    startActivity(new Intent(SplashVideoActivity.this, SplashActivity.class));
                    // finish removes this activity, so pressing back from SplashActivity does not
                    // replay the video.
                    finish();
                }
            });
            videoView.start();
        } catch (Exception e) {
            // If parsing or setting up the video throws, the video is skipped and the app goes
            // straight to SplashActivity.
            startActivity(new Intent(SplashVideoActivity.this, SplashActivity.class));
            finish();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hiding runs only when focus is gained, so any bars shown while another window had focus
        // are hidden again.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void hideSystemUI() {
        // When both checks return true, the system bars are left as they are.
        if (Methods.modelContainsMarker() && Methods.isTelevisionMode(this)) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper.prepareWindow(getWindow());
            // getInsetsController can return null, for example before the window's decor is set
            // up, so hide is only called when a controller exists.
            if (getWindow().getInsetsController() != null) {
                getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                WindowInsetsHelper.configureInsetsController(getWindow().getInsetsController());
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // setSystemUiVisibility replaces the whole flag set rather than adding to it, so the
            // flags from this second call are the ones in effect.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}

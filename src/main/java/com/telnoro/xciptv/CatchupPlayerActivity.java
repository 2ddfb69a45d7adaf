/*
 * Plays a catch-up recording of one channel from a start time for a set number of minutes.
 * onCreate reads the stream path, duration, start time and title from the launching intent, wires
 * the views, and uses KeyChecker.matches to pick between an ExoPlayer view and a VLC surface. It
 * ends by calling startCatchup, which shifts the start time by offsetSeconds and builds the stream
 * URL from the account in contentsHolder. That URL goes either to an ExoPlayer built around
 * createMediaSource or to playWithVlc. Both backends live in shared fields that releasePlayers
 * clears before a new player is built, and the lifecycle callbacks pause or resume whichever
 * backend is non-null.
 */
package com.telnoro.xciptv;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import K4.AutoHideRunnable;
import K4.ClickListener;
import K4.GestureListener;
import K4.MediaPlayerEventListener;
import K4.PlaybackListener;
import K4.SeekListener;

import data.AdLoadCallback;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import network.DataSources;

import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

import ads.AdController;

import checks.KeyChecker;

import settings.AppSettings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.leanback.widget.B_2;

import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;

import builders.QueryBuilder;

import j.TouchListenerBase;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;

import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.HWDecoderUtil;

import sckit.runtime.StringDecryptor;

/**
 * The Activity implements View.OnClickListener, but its buttons get their own ClickListener
 * objects, so playback control runs through those listeners, onKeyUp and the seek bars.
 */
public class CatchupPlayerActivity extends Activity implements View.OnClickListener {
    /**
     * Self-reference used where helpers and library constructors need a Context or this activity.
     */
    public final CatchupPlayerActivity activity = this;
    public String streamPath;
    public String startTime;
    /**
     * Overwritten in onCreate with the intent's minute count, then again in startCatchup with the
     * minutes left after offsetSeconds.
     */
    public String durationMinutes = StringDecryptor.decrypt("ScKit-0428a76d8b23828343cfa3bf21422a0f", "ScKit-26c22905f1a62a8e");
    public ProgressBar progressBar;
    public FrameLayout headerFrame;
    public AdController contentsHolder;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public FrameLayout volumePanel;
    public FrameLayout infoPanel;
    public StyledPlayerView playerView;
    public ExoPlayer player;
    public DataSource.Factory dataSourceFactory;
    public SurfaceView videoSurface;
    public ImageButton pauseButton;
    public ImageButton forwardButton;
    public ImageButton rewindButton;
    public FrameLayout touchArea;
    public TextView titleView;
    public TextView clockView;
    public TextView durationView;
    /**
     * With seekStep 1 and minSeekSeconds 1, the time seek bar gets one step per second: 60 minutes
     * gives 3600 seconds and a maximum of (3600 - 1) / 1 = 3599.
     */
    public final int seekStep = 1;
    /**
     * Replaced in onCreate by the intent's minutes times 60, so "90" becomes 5400.
     */
    public int durationSeconds = 3600;
    public final int minSeekSeconds = 1;
    /**
     * Seconds added to the start time in startCatchup and subtracted from the remaining duration
     * there.
     */
    public int offsetSeconds = 1;
    public int extraOffset = 0;
    public GestureDetector gestureDetector;
    public SeekBar timeSeekBar;
    public SeekBar volumeSeekBar;
    public Handler hideHandler;
    public Handler controlsHandler;
    public AutoHideRunnable hideRunnable;
    public AutoHideRunnable controlsRunnable;
    public Handler seekHandler;
    /**
     * Posted with zero delay by startCatchup when durationSeconds is positive, and removed again
     * by releasePlayers.
     */
    public B_2 seekRunnable;
    public float volume;
    public String title;
    public SimpleDateFormat timeFormat;
    public String defaultValue = StringDecryptor.decrypt("ScKit-53d2924fec08f9808cd6614406a3db41", "ScKit-26c22905f1a62a8e");

    public LibVLC libVlc = null;
    public MediaPlayer mediaPlayer = null;
    public IVLCVout vlcVout;
    /**
     * ExoPlayer uses this value as its resize mode. playWithVlc maps 0 to 4 to VLC aspect ratio
     * and scale settings.
     */
    public int aspectMode = 0;
    public Media media;
    /**
     * Starts as Config.userAgent and may be replaced in onCreate by a stored preference. It is
     * passed to DataSources.createFactory for ExoPlayer and appended to a media option for VLC.
     */
    public String networkConfig = Config.userAgent;
    public String mediaUrl;
    /**
     * Attached to the media controller frame in onCreate to receive its touch events.
     */
    public final TouchListenerBase touchListener = new TouchListenerBase(this, 3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.player_catchup_screen);
        // From API 28 the window attributes go through DisplayCutoutHelper.update, then are
        // written back with setAttributes so the window applies the change.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            compat.DisplayCutoutHelper.update(params);
            getWindow().setAttributes(params);
        }

        // Its time zone is set from preferences in startCatchup before it parses or formats
        // anything.
        timeFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-37cdb5477782755de852f54b80f5e5050ae0672219aeb761c433865399de9478", "ScKit-5bd532d502317e8e"));
        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        AdLoadCallback callback = new AdLoadCallback(this, 0);
        // contentsHolder provides the username, password and serverUrl that startCatchup puts into
        // the stream URL.
        contentsHolder = dg.savedAccount(StringDecryptor.decrypt("ScKit-ce54128f35da8f96f709ef7383536f2c", "ScKit-5bd532d502317e8e"), StringDecryptor.decrypt("ScKit-2659f96e055ad8994c2ab745e5d75303", "ScKit-5bd532d502317e8e"), callback);
        prefsEditor = prefs.edit();
        gestureDetector = new GestureDetector(this, new GestureListener(this, 0));

        Bundle bundle = getIntent().getExtras();
        // The extra must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise.
        int channelIndex = Integer.parseInt(bundle.getString(StringDecryptor.decrypt("ScKit-7cc32b6686bbd5b674e9c80713db13a9", "ScKit-5bd532d502317e8e")));
        streamPath = bundle.getString(StringDecryptor.decrypt("ScKit-2e018ed6438068419639642e5947ac25", "ScKit-5bd532d502317e8e"));
        durationMinutes = bundle.getString(StringDecryptor.decrypt("ScKit-706337b3b8d0dad5c97f30241543ee11", "ScKit-5bd532d502317e8e"));
        startTime = bundle.getString(StringDecryptor.decrypt("ScKit-65f0f340846bc7c2ba240868a24c76ee", "ScKit-55dc1d96fcb6f263"));
        title = bundle.getString(StringDecryptor.decrypt("ScKit-8933ab8fd44c9b19736df5822778142b", "ScKit-55dc1d96fcb6f263"));
        // Minutes to seconds, for example "45" becomes 2700. A non-numeric duration extra throws
        // here, before any view is set up.
        durationSeconds = Integer.parseInt(durationMinutes) * 60;

        Log.d(StringDecryptor.decrypt("ScKit-0940c35cc6769b16b2f0a5af9542640c", "ScKit-55dc1d96fcb6f263"), StringDecryptor.decrypt("ScKit-a147163c9693001a83f2368c8719a717124209f380c0c2e42529fcfec14544b50793c1d1664a5a1d6b3ee856b4ea47ff", "ScKit-55dc1d96fcb6f263") + durationMinutes);

        progressBar = (ProgressBar) findViewById(R.id.loadingSpinner);
        // The loading spinner, volume panel and info panel all start hidden.
        progressBar.setVisibility(View.INVISIBLE);
        headerFrame = (FrameLayout) findViewById(R.id.headerBar);

        volumePanel = (FrameLayout) findViewById(R.id.volumeContainer);
        volumePanel.setVisibility(View.GONE);
        infoPanel = (FrameLayout) findViewById(R.id.infoPanel);
        infoPanel.setVisibility(View.GONE);

        touchArea = (FrameLayout) findViewById(R.id.mediaController);
        touchArea.setOnTouchListener(touchListener);
        touchArea.setFocusable(true);

        titleView = (TextView) findViewById(R.id.movieTitle);
        clockView = (TextView) findViewById(R.id.clockTime);
        durationView = (TextView) findViewById(R.id.durationTime);
        pauseButton = (ImageButton) findViewById(R.id.playPauseButton);
        rewindButton = (ImageButton) findViewById(R.id.rewindButton);
        forwardButton = (ImageButton) findViewById(R.id.forwardButton);
        volumeSeekBar = (SeekBar) findViewById(R.id.volumeSeekBar);
        volumeSeekBar.setMax(100);
        timeSeekBar = (SeekBar) findViewById(R.id.movieSeekBar);
        // Sets the range from durationSeconds, which was computed above, so these two steps must
        // keep their order.
        timeSeekBar.setMax((durationSeconds - minSeekSeconds) / seekStep);
        // Keeps the seek bar out of D-pad focus.
        timeSeekBar.setFocusable(false);

        playerView = (StyledPlayerView) findViewById(R.id.exoPlayerView);
        videoSurface = (SurfaceView) findViewById(R.id.videoSurfaceView);

        // networkConfig is replaced only when the stored value differs from one fixed string.
        // Otherwise it keeps Config.userAgent.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-5f352fb61db3f6b53011427b04acf009", "ScKit-55dc1d96fcb6f263"))) {
            if (!prefs.getString(StringDecryptor.decrypt("ScKit-5f352fb61db3f6b53011427b04acf009", "ScKit-55dc1d96fcb6f263"), null).equals(StringDecryptor.decrypt("ScKit-4ce5171cbe5ae505f07da96397904109", "ScKit-55dc1d96fcb6f263"))) {
                networkConfig = prefs.getString(StringDecryptor.decrypt("ScKit-5f352fb61db3f6b53011427b04acf009", "ScKit-55dc1d96fcb6f263"), null);
            }
        }

        // Writes one of two values under a single AppSettings key. A missing preference counts the
        // same as any value other than the first one.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-ad4f9936d056a9054d8b65ac13c9d88e36fec7a0936267c8d3bdce409e20b7cf", "ScKit-55dc1d96fcb6f263"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-ad4f9936d056a9054d8b65ac13c9d88e36fec7a0936267c8d3bdce409e20b7cf", "ScKit-55dc1d96fcb6f263"), null).equals(StringDecryptor.decrypt("ScKit-6652989170956a1277006680f3f607e6", "ScKit-e414f610e7df3260"))) {
                AppSettings.getInstance().put(StringDecryptor.decrypt("ScKit-6d274b97158eec4e1eadc4da444ef1cb07443c3c510753800745618928742102", "ScKit-e414f610e7df3260"), StringDecryptor.decrypt("ScKit-6652989170956a1277006680f3f607e6", "ScKit-e414f610e7df3260"));
            } else {
                AppSettings.getInstance().put(StringDecryptor.decrypt("ScKit-6d274b97158eec4e1eadc4da444ef1cb07443c3c510753800745618928742102", "ScKit-e414f610e7df3260"), StringDecryptor.decrypt("ScKit-4ce62b6aad334bca375dc64ff7625c92", "ScKit-e414f610e7df3260"));
            }
        } else {
            AppSettings.getInstance().put(StringDecryptor.decrypt("ScKit-6d274b97158eec4e1eadc4da444ef1cb07443c3c510753800745618928742102", "ScKit-e414f610e7df3260"), StringDecryptor.decrypt("ScKit-4ce62b6aad334bca375dc64ff7625c92", "ScKit-e414f610e7df3260"));
        }

        // Calls KeyChecker.matches with the AppSettings key and value written above. The else-if
        // below differs only in its third argument, which is the other value that can be written.
        // This branch shows playerView without its built-in controller and hides the SurfaceView
        // used by playWithVlc.
        if (KeyChecker.matches(StringDecryptor.decrypt("ScKit-6d274b97158eec4e1eadc4da444ef1cb07443c3c510753800745618928742102", "ScKit-e414f610e7df3260"), StringDecryptor.decrypt("ScKit-6652989170956a1277006680f3f607e6", "ScKit-e414f610e7df3260"), StringDecryptor.decrypt("ScKit-6652989170956a1277006680f3f607e6", "ScKit-e414f610e7df3260"))) {
            playerView.setUseController(false);

            if (prefs.contains(StringDecryptor.decrypt("ScKit-1985db41159fa3e9f9aa4e2a3337ffb807443c3c510753800745618928742102", "ScKit-e414f610e7df3260"))) {
                // The stored value must parse as an integer. Without it, mode 3 is used, which in
                // ExoPlayer's resize constants is RESIZE_MODE_FILL.
                aspectMode = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-1985db41159fa3e9f9aa4e2a3337ffb807443c3c510753800745618928742102", "ScKit-e414f610e7df3260"), null));
            } else {
                aspectMode = 3;
            }
            playerView.setResizeMode(aspectMode);
            playerView.setUseController(false);
            videoSurface.setVisibility(View.GONE);
        } else if (KeyChecker.matches(StringDecryptor.decrypt("ScKit-6d274b97158eec4e1eadc4da444ef1cb07443c3c510753800745618928742102", "ScKit-e414f610e7df3260"), StringDecryptor.decrypt("ScKit-6652989170956a1277006680f3f607e6", "ScKit-e414f610e7df3260"), StringDecryptor.decrypt("ScKit-4ce62b6aad334bca375dc64ff7625c92", "ScKit-e414f610e7df3260"))) {
            AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(StringDecryptor.decrypt("ScKit-bc17a85c3d367b7e8ff9a06e231044b6", "ScKit-e414f610e7df3260"));
            if (prefs.contains(StringDecryptor.decrypt("ScKit-7f414df2c9a32eb1271d0c7fb216b94007443c3c510753800745618928742102", "ScKit-e414f610e7df3260"))) {
                aspectMode = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-7f414df2c9a32eb1271d0c7fb216b94007443c3c510753800745618928742102", "ScKit-e414f610e7df3260"), null));
            } else {
                aspectMode = 4;
            }
            playerView.setVisibility(View.GONE);
        }

        // The same listener classes are reused for each control, built with this activity and a
        // different integer.
        pauseButton.setOnClickListener(new ClickListener(this, 0));
        rewindButton.setOnClickListener(new ClickListener(this, 1));
        forwardButton.setOnClickListener(new ClickListener(this, 2));
        timeSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 0));
        volumeSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 1));

        titleView.setText(title);
        // Runs last, so the views, contentsHolder and networkConfig that startCatchup reads are
        // already set.
        startCatchup(startTime);
    }

    public final void playWithVlc(String url) {
        // The stream URL carries the account's credentials, so it is not logged
        Log.d(StringDecryptor.decrypt("ScKit-cdb470b09ff5c22c1fbc225bc0706ac4", "ScKit-1854018440c5cee4"), StringDecryptor.decrypt("ScKit-dc573f5e9f74413543596b9b24e42ba5eba716947dcc26a290c1d0fbb3df87ad", "ScKit-1854018440c5cee4"));

        // replaceAll treats its first argument as a regular expression, and every match is removed
        // from the URL before it is stored.
        mediaUrl = url.replaceAll(StringDecryptor.decrypt("ScKit-b90dc97c2c32c79be61bf013d29c3e7d", "ScKit-1854018440c5cee4"), "");
        // Tears down the previous player and pending callbacks before the LibVLC fields are
        // reassigned.
        releasePlayers();
        // Options given once to the LibVLC instance. They apply to every Media created from it.
        ArrayList<String> vlcOptions = new ArrayList<>();
        vlcOptions.add(StringDecryptor.decrypt("ScKit-c021c07127ee021407c9d9d0735d2ea27af95df8cc1e296484ec4dcc3f127340", "ScKit-1854018440c5cee4"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-52fc483c9dd3493dec602bbeec21c3633a8e87ebf17c9da0ac50d2560e78d44c", "ScKit-1854018440c5cee4"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-51789b632123f13776a05e4c54bd7284", "ScKit-1854018440c5cee4"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-c4d95effa32be8bf0420eaf3e2ae18963a8e87ebf17c9da0ac50d2560e78d44c", "ScKit-1854018440c5cee4"));

        // Adds one of two options, depending on whether the device's audio output is reported as
        // OPENSLES.
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) {
            vlcOptions.add(StringDecryptor.decrypt("ScKit-dc2e8a0e91d165427f1c94990fc518c4", "ScKit-bfef246aa368f626"));
        } else {
            vlcOptions.add(StringDecryptor.decrypt("ScKit-2a134daf974d8cb229f704e94458f51d6002595592678b7aff20976daf3b0c23", "ScKit-bfef246aa368f626"));
        }

        vlcOptions.add(StringDecryptor.decrypt("ScKit-cff0f4d1f7955bebbb0bab92c4aef1d250ea01534bd7fb6c8cd4810731a6a42b", "ScKit-bfef246aa368f626"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-176ffabe0a7902b343ba78b163b70802f28b87477b1bd65366cd10d865d30489", "ScKit-bfef246aa368f626"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-28f8de04345f9be0d57c7a61956f6c023186a5a385f2b651e8dec4373e71ec82", "ScKit-bfef246aa368f626"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-8271c6d86dfd5a44a49823f56d7aeec1d8d2ee94ad618681d1bd212fd1d23af4", "ScKit-bfef246aa368f626"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-177564c49a43076694856bcac65249009ce027fa917e733c54f62bfad68e553b", "ScKit-bfef246aa368f626"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-8ccaa57e80a2f85a681ec732e0df1d6eadb629e93d24d2e71f697864acb213e2", "ScKit-bfef246aa368f626"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-e459300bff9d92fd88bc114da305d0aebc4f7ace4bc7f98943420cac8eaa41be", "ScKit-bfef246aa368f626"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-8e023ff034f0bb81184d389b47bb7eb9180e761a9392c7e2e08c866367ebb330", "ScKit-b356243d676e1292"));

        libVlc = new LibVLC(activity, vlcOptions);
        videoSurface.getHolder().setKeepScreenOn(true);
        mediaPlayer = new MediaPlayer(libVlc);

        // Per-media options apply only to this Media. The last one carries networkConfig.
        media = new Media(libVlc, Uri.parse(mediaUrl));
        media.addOption(StringDecryptor.decrypt("ScKit-4295c6afbd7f146e51de68fd65e2dbc24ef6374b3ecb3affe9faf3c8af529091", "ScKit-b356243d676e1292"));
        media.addOption(StringDecryptor.decrypt("ScKit-4295c6afbd7f146e51de68fd65e2dbc24ef6374b3ecb3affe9faf3c8af529091", "ScKit-b356243d676e1292"));
        media.addOption(StringDecryptor.decrypt("ScKit-5bbf9a85d6538476c6ca5624ad0d0a78208cc166bbfe057e34e523cdddeb4972", "ScKit-b356243d676e1292") + networkConfig);

        mediaPlayer.setMedia(media);
        // The video output size comes from the screen dimensions held statically by
        // CategoriesActivity.
        mediaPlayer.getVLCVout().setWindowSize(CategoriesActivity.realScreenWidth, CategoriesActivity.realScreenHeight);
        // The stored aspect ratio and scale 0 apply only when aspectMode is outside 0 to 4,
        // because the chain below overrides them in every other case.
        mediaPlayer.setAspectRatio(prefs.getString(StringDecryptor.decrypt("ScKit-73a09354b21e47a2a4f45b1dbfe8671414edb9bfdf9df5497674bab4dbc98fa4", "ScKit-b356243d676e1292"), null));
        mediaPlayer.setScale(0f);

        // Scale 0 lets VLC fit the video to the window, and scale 1 shows it at its native size.
        // Modes 0, 1 and 2 differ only in the forced aspect ratio.
        if (aspectMode == 0) {
            mediaPlayer.setAspectRatio(null);
            mediaPlayer.setScale(0f);
        } else if (aspectMode == 1) {
            mediaPlayer.setAspectRatio(StringDecryptor.decrypt("ScKit-35b8c99657a9d4dbc8b77ab6b87eaec3", "ScKit-b356243d676e1292"));
            mediaPlayer.setScale(0f);
        } else if (aspectMode == 2) {
            mediaPlayer.setAspectRatio(StringDecryptor.decrypt("ScKit-25b0baaade5164c76300500e6fca2e5d", "ScKit-b356243d676e1292"));
            mediaPlayer.setScale(0f);
        } else if (aspectMode == 3) {
            mediaPlayer.setAspectRatio(null);
            mediaPlayer.setScale(1f);
        } else if (aspectMode == 4) {
            // Mode 4 builds the ratio from the screen size, for example 1920 and 1080 around a
            // separator. Scale stays at the 0 set above.
            mediaPlayer.setAspectRatio(CategoriesActivity.realScreenWidth + StringDecryptor.decrypt("ScKit-3ec495e4526b3345ccf33d072b100224", "ScKit-b356243d676e1292") + CategoriesActivity.realScreenHeight);
        }

        // setVideoView must come before attachViews, and releasePlayers calls detachViews before
        // releasing the player.
        vlcVout = mediaPlayer.getVLCVout();
        vlcVout.setVideoView(videoSurface);
        vlcVout.attachViews();

        mediaPlayer.setEventListener(new MediaPlayerEventListener(this));

        // The stored volume is parsed as a float and truncated to an int, so "75.9" gives 75.
        // Without a stored value, 90.5f gives 90.
        float volumeValue = prefs.contains(StringDecryptor.decrypt("ScKit-590987aa5f2ae2a7688ed561e9f56363", "ScKit-b356243d676e1292")) ? Float.parseFloat(prefs.getString(StringDecryptor.decrypt("ScKit-590987aa5f2ae2a7688ed561e9f56363", "ScKit-b356243d676e1292"), null)) : 90.5f;
        mediaPlayer.setVolume((int) volumeValue);
        volumeSeekBar.setProgress(90);
        mediaPlayer.play();
    }

    /**
     * Builds the catch-up URL and starts playback with one backend. startTimeStr must match the
     * input pattern decoded below.
     */
    public final void startCatchup(String startTimeStr) {
        String encoding = StringDecryptor.decrypt("ScKit-6f51e4f817a1b561b525d13c2e566b32", "ScKit-3282431e4b5a79fa");
        SharedPreferences globalPrefs = Methods.sharedPrefs;
        String inputFormat = StringDecryptor.decrypt("ScKit-7243280edbff2f87c5c565b7db7a0ad1467bb5e9036d390b5e8fea88aa3634a8", "ScKit-3282431e4b5a79fa");
        String outputFormat = StringDecryptor.decrypt("ScKit-995dac39c0b302d06a4c88ab0d8f0398c3785e63e3e250e99c04e7e58f753d25", "ScKit-3282431e4b5a79fa");
        // The start string is parsed with the input pattern and reformatted with the output
        // pattern. Further down, the two patterns swap roles to convert the shifted time back.
        SimpleDateFormat sdfInput = new SimpleDateFormat(inputFormat);
        SimpleDateFormat sdfOutput = new SimpleDateFormat(outputFormat);

        Date gmtDate = null;
        try {
            gmtDate = sdfInput.parse(startTimeStr);
        } catch (ParseException e) {
        }
        String gmtFormatted = sdfOutput.format(gmtDate);

        int offset = offsetSeconds;
        // timeFormat reads the output-pattern string in the configured zone. TimeZone.getTimeZone
        // returns GMT for an ID it does not recognise.
        String timezone = prefs.getString(StringDecryptor.decrypt("ScKit-147fa8be84762f7b6606eef2ef45d296", "ScKit-3282431e4b5a79fa"), null);
        timeFormat.setTimeZone(TimeZone.getTimeZone(timezone));

        Date parsedGmt = null;
        try {
            parsedGmt = timeFormat.parse(gmtFormatted);
        } catch (ParseException e) {
        }

        // Shift the start time by the offset in the configured time zone
        Calendar calendar = Calendar.getInstance();
        // With offsetSeconds 1, an instant of 20:00:00 becomes 20:00:01 before it is formatted
        // back to the output pattern.
        calendar.setTime(parsedGmt);
        calendar.add(Calendar.SECOND, offset);
        String adjustedTime = timeFormat.format(calendar.getTime());

        SimpleDateFormat adjustedInput = new SimpleDateFormat(outputFormat);
        SimpleDateFormat adjustedOutput = new SimpleDateFormat(inputFormat);

        Date adjustedDate = null;
        try {
            adjustedDate = adjustedInput.parse(adjustedTime);
        } catch (ParseException e) {
        }
        // The shifted instant is written back in the input pattern that the server URL uses.
        String formattedStart = adjustedOutput.format(adjustedDate);

        // Integer division drops partial minutes: (3600 - 1) / 60 gives 59, and (5400 - 1) / 60
        // gives 89.
        durationMinutes = String.valueOf((durationSeconds - offsetSeconds) / 60);

        // Credentials go through Encrypt.encrypt and then URL encoding. If the encoding is
        // unsupported, the values from Encrypt.encrypt are used unencoded.
        String encodedUser = Encrypt.encrypt(contentsHolder.username);
        String encodedPass = Encrypt.encrypt(contentsHolder.password);

        try {
            encodedUser = URLEncoder.encode(encodedUser, encoding);
            encodedPass = URLEncoder.encode(encodedPass, encoding);
        } catch (UnsupportedEncodingException e) {
        }

        StringBuilder urlBuilder = new StringBuilder();
        // Order of the URL pieces: server, separator, user, separator, password, separator.
        // QueryBuilder.appendAll then adds the remaining minutes, the shifted start and
        // separators, and KeyChecker.build joins streamPath and a suffix.
        urlBuilder.append(Encrypt.encrypt(contentsHolder.serverUrl)).append(StringDecryptor.decrypt("ScKit-c3375f904bbc90e48351eed01542652e", "ScKit-3282431e4b5a79fa")).append(encodedUser).append(StringDecryptor.decrypt("ScKit-8e67007093919cbfd4184f3196e6fd96", "ScKit-3282431e4b5a79fa")).append(encodedPass).append(StringDecryptor.decrypt("ScKit-8e67007093919cbfd4184f3196e6fd96", "ScKit-3282431e4b5a79fa"));

        QueryBuilder.appendAll(urlBuilder, durationMinutes, StringDecryptor.decrypt("ScKit-8e67007093919cbfd4184f3196e6fd96", "ScKit-3282431e4b5a79fa"), formattedStart, StringDecryptor.decrypt("ScKit-8e67007093919cbfd4184f3196e6fd96", "ScKit-3282431e4b5a79fa"));

        mediaUrl = KeyChecker.build(urlBuilder, streamPath, StringDecryptor.decrypt("ScKit-5dc05f6d0d4e771fa09d5b46dbe8f26f", "ScKit-3282431e4b5a79fa"));
        mediaUrl = mediaUrl.replaceAll(StringDecryptor.decrypt("ScKit-da438c9b831da3d5cad7450273953042", "ScKit-3282431e4b5a79fa"), "");

        // The ExoPlayer branch. cleanUrl is handed to PlaybackListener.
        if (KeyChecker.matches(StringDecryptor.decrypt("ScKit-9b205e8b908fefe9fd5830218e6123bb467bb5e9036d390b5e8fea88aa3634a8", "ScKit-3282431e4b5a79fa"), StringDecryptor.decrypt("ScKit-f9f3e9025f66ec28b13c464af1cb78fb", "ScKit-3282431e4b5a79fa"), StringDecryptor.decrypt("ScKit-f9f3e9025f66ec28b13c464af1cb78fb", "ScKit-3282431e4b5a79fa"))) {
            String cleanUrl = mediaUrl.replaceAll(StringDecryptor.decrypt("ScKit-da438c9b831da3d5cad7450273953042", "ScKit-3282431e4b5a79fa"), "");
            // The stream URL carries the account's credentials, so it is not logged
            Log.d(StringDecryptor.decrypt("ScKit-159f4eaeca0820a0e9a558ef52b2fe34", "ScKit-31e53c94431e406b"), StringDecryptor.decrypt("ScKit-7bbff52f1c6a68046a6ed91927541fd4f65773ff561ffb864ac34c445d99672c", "ScKit-31e53c94431e406b"));
            pauseButton.setBackgroundResource(R.drawable.pause_button);
            // The duration label shows the full durationSeconds, not the minutes left after the
            // offset.
            durationView.setText(Methods.formatSeconds(durationSeconds));

            // The old player must be released before new ones are built, because the player and
            // dataSourceFactory fields are overwritten below.
            releasePlayers();
            DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
            // The allocator is created with trimOnReset set to true and ExoPlayer's default buffer
            // segment size.
            builder.setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
            // Buffer settings: at least 2.5 s and at most 40 s are buffered, and playback starts
            // or resumes once 2.5 s are available.
            builder.setBufferDurationsMs(2500, 40000, 2500, 2500);
            LoadControl loadControl = builder.build();

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            // Decoder fallback lets another decoder be tried if one fails to initialise. Extension
            // mode 2 is ExoPlayer's EXTENSION_RENDERER_MODE_PREFER.
            renderersFactory.setEnableDecoderFallback(true);
            renderersFactory.setExtensionRendererMode(2);

            // Kept in a field so that releasePlayers can clear it together with the player.
            dataSourceFactory = DataSources.createFactory(this.activity, this.networkConfig);
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
            mediaSourceFactory.setAdViewProvider(playerView);
            new HashMap<>();
            new HashSet<>();

            DefaultTrackSelector defaultRenderersFactory = new DefaultTrackSelector(activity);

            ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
            playerBuilder.setRenderersFactory(renderersFactory);
            playerBuilder.setMediaSourceFactory(mediaSourceFactory);
            playerBuilder.setTrackSelector(defaultRenderersFactory);
            playerBuilder.setLoadControl(loadControl);
            player = playerBuilder.build();

            PlaybackListener playbackListener = new PlaybackListener(this, cleanUrl);
            player.addListener(playbackListener);

            playerView.setPlayer(player);
            // setMediaSource takes the source built by createMediaSource, so the builder's
            // DefaultMediaSourceFactory does not create this item's source.
            MediaSource mediaSource = createMediaSource(Uri.parse(mediaUrl), dataSourceFactory);
            player.setMediaSource(mediaSource);
            player.prepare();

            // The stored volume is a percent string. "80" gives 0.8 and a seek bar position of 80,
            // and a missing value gives 50 and 0.5.
            String volumeKey = StringDecryptor.decrypt("ScKit-e7b6b8ac802d5bccdf1a3d79c4457c2f", "ScKit-31e53c94431e406b");
            String storedVolume = prefs.getString(volumeKey, null);
            int volumePercent;
            float volumeLevel;
            if (prefs.getString(volumeKey, null) == null) {
                volumePercent = 50;
                volumeLevel = 0.5f;
            } else {
                volumePercent = Integer.parseInt(storedVolume);
                volumeLevel = volumePercent / 100.0f;
            }
            player.setVolume(volumeLevel);
            volumeSeekBar.setProgress(volumePercent);
            player.setPlayWhenReady(true);

            // The seek runnable is posted only for a positive duration, and releasePlayers removes
            // it.
            if (durationSeconds > 0) {
                seekHandler = new Handler();
                seekRunnable = new B_2(this);
                seekHandler.postDelayed(seekRunnable, 0);
            }
        } else if (KeyChecker.matches(StringDecryptor.decrypt("ScKit-9b205e8b908fefe9fd5830218e6123bb467bb5e9036d390b5e8fea88aa3634a8", "ScKit-3282431e4b5a79fa"), StringDecryptor.decrypt("ScKit-f9f3e9025f66ec28b13c464af1cb78fb", "ScKit-3282431e4b5a79fa"), StringDecryptor.decrypt("ScKit-d51cbd2f8c20dc96bff0818def808535", "ScKit-31e53c94431e406b"))) {
            playWithVlc(mediaUrl);
        } else {
            playWithVlc(mediaUrl);
        }
    }

    /**
     * Cancels any pending hide on the old handler before the field is replaced, so at most one
     * hide from this method is pending. The new one fires after 6000 ms.
     */
    public final void scheduleAutoHide() {
        if (hideRunnable != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }
        hideHandler = new Handler();
        hideRunnable = new AutoHideRunnable(this, 1);
        hideHandler.postDelayed(hideRunnable, 6000);
    }

    /**
     * The KeyChecker.matches result decides which backend is torn down: ExoPlayer, or the VLC
     * player and its LibVLC instance. The pending handler callbacks are cancelled in both cases.
     */
    public final void releasePlayers() {
        if (KeyChecker.matches(StringDecryptor.decrypt("ScKit-a3ac9d1a2e124034c74ac90ee16f7dc962dd02f8915037360dd70e2807afe9dd", "ScKit-31e53c94431e406b"), StringDecryptor.decrypt("ScKit-fe783ef56ef21fa29b079643d00b1bdc", "ScKit-31e53c94431e406b"), StringDecryptor.decrypt("ScKit-fe783ef56ef21fa29b079643d00b1bdc", "ScKit-31e53c94431e406b"))) {
            if (player != null) {
                Log.d(StringDecryptor.decrypt("ScKit-159f4eaeca0820a0e9a558ef52b2fe34", "ScKit-31e53c94431e406b"), StringDecryptor.decrypt("ScKit-e86144be1e5a5b0f792d2ca3a0544449", "ScKit-31e53c94431e406b"));
                // Fields are nulled after release so that onResume, onPause and onKeyUp skip the
                // freed player.
                player.stop();
                player.release();
                player = null;
                dataSourceFactory = null;
            }
        } else {
            if (mediaPlayer != null) {
                // Views are detached before the player is released, and the player is released
                // before the LibVLC instance that created it.
                mediaPlayer.stop();
                if (vlcVout != null) {
                    vlcVout.detachViews();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (libVlc != null) {
                libVlc.release();
                libVlc = null;
            }
        }

        // Each removal needs its runnable to be non-null, and it uses the handler that posted that
        // runnable.
        if (controlsRunnable != null) {
            controlsHandler.removeCallbacks(controlsRunnable);
        }
        if (hideRunnable != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }
        if (seekRunnable != null) {
            seekHandler.removeCallbacks(seekRunnable);
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.i(StringDecryptor.decrypt("ScKit-b4d5a7ed40b347069d5d9cfac319c776", "ScKit-0bd58c8207047810"), StringDecryptor.decrypt("ScKit-7f83dcec4178847a65db8bc3f095aa01", "ScKit-0bd58c8207047810") + keyCode);
        if (keyCode == 4) {
            Log.d(StringDecryptor.decrypt("ScKit-b4d5a7ed40b347069d5d9cfac319c776", "ScKit-0bd58c8207047810"), StringDecryptor.decrypt("ScKit-6d3864c4b8a924d07e223bac6a96ff0a9b94930dc4a1e019f23215d1053aed16", "ScKit-0bd58c8207047810"));
            // Back closes the info panel first. Only when the panel is hidden does it release the
            // players and finish the activity.
            if (infoPanel.isShown()) {
                infoPanel.setVisibility(View.GONE);
                touchArea.requestFocus();
            } else {
                releasePlayers();
                finish();
            }
            return true;
        } else if (keyCode == 22) {
            Log.d(StringDecryptor.decrypt("ScKit-b4d5a7ed40b347069d5d9cfac319c776", "ScKit-0bd58c8207047810"), StringDecryptor.decrypt("ScKit-ea5cfb1f1e9793769e6f7db76ec31975f9be4d7f00343b872ae477f8e0f96e63", "ScKit-0bd58c8207047810"));
            // Volume up applies only with the info panel hidden and an ExoPlayer present, so it
            // does nothing on the VLC backend. Each press adds 0.1 while the volume is below 1.0,
            // for example 0.5 to 0.6, and commits 60 as the stored percent.
            if (!infoPanel.isShown() && player != null) {
                volume = player.getVolume();
                volumeSeekBar.setProgress((int) (volume * 100));
                volumePanel.setVisibility(View.VISIBLE);
                if (volume < 1.0f) {
                    volume += 0.1f;
                    player.setVolume(volume);
                    volumeSeekBar.setProgress((int) (volume * 100));
                    prefsEditor.putString(StringDecryptor.decrypt("ScKit-010031e6b20a02ba1752c41508cb4956", "ScKit-0bd58c8207047810"), String.valueOf((int) (volume * 100)));
                    prefsEditor.commit();
                }
            }
            Log.d(StringDecryptor.decrypt("ScKit-b4d5a7ed40b347069d5d9cfac319c776", "ScKit-0bd58c8207047810"), String.valueOf(volume));
            return true;
        } else if (keyCode == 20) {
            Log.d(StringDecryptor.decrypt("ScKit-b4d5a7ed40b347069d5d9cfac319c776", "ScKit-0bd58c8207047810"), StringDecryptor.decrypt("ScKit-7229c0b371eb9318ee81fd7cdf034d6f9b94930dc4a1e019f23215d1053aed16", "ScKit-0bd58c8207047810"));
            return true;
        } else if (keyCode == 23) {
            Log.i(StringDecryptor.decrypt("ScKit-b4d5a7ed40b347069d5d9cfac319c776", "ScKit-0bd58c8207047810"), StringDecryptor.decrypt("ScKit-c3ae79c7ae86fffaa6fe012b5c942ad5338e96acf9f3dc063a3beaa3e65a4d287ba2d3072a4a688440681f479e65827f", "ScKit-0bd58c8207047810"));
            // While the info panel is showing, center is consumed without change. Otherwise the
            // panel is shown, the pause button takes focus and an auto-hide is scheduled.
            if (infoPanel.isShown()) {
                return true;
            }
            if (infoPanel.isShown()) {
                infoPanel.setVisibility(View.GONE);
            } else {
                infoPanel.setVisibility(View.VISIBLE);
            }
            pauseButton.requestFocus();
            scheduleAutoHide();
            return true;
        } else if (keyCode == 19) {
            Log.d(StringDecryptor.decrypt("ScKit-b4d5a7ed40b347069d5d9cfac319c776", "ScKit-0bd58c8207047810"), StringDecryptor.decrypt("ScKit-8f4328e655bf76161b4aee329d2b8b14f209625d75cab6c12df9b92ddc155681", "ScKit-0bd58c8207047810"));
            return true;
        } else if (keyCode == 21) {
            Log.d(StringDecryptor.decrypt("ScKit-b4d5a7ed40b347069d5d9cfac319c776", "ScKit-0bd58c8207047810"), StringDecryptor.decrypt("ScKit-25b9854961c7846546d514d854e2406d9b94930dc4a1e019f23215d1053aed16", "ScKit-0bd58c8207047810"));
            // Volume down mirrors volume up: a 0.1 step while above 0.0, the new percent committed
            // to preferences, and no effect with the VLC backend.
            if (!infoPanel.isShown() && player != null) {
                volume = player.getVolume();
                volumeSeekBar.setProgress((int) (volume * 100));
                volumePanel.setVisibility(View.VISIBLE);
                if (volume > 0.0f) {
                    volume -= 0.1f;
                    player.setVolume(volume);
                    volumeSeekBar.setProgress((int) (volume * 100));
                    prefsEditor.putString(StringDecryptor.decrypt("ScKit-010031e6b20a02ba1752c41508cb4956", "ScKit-0bd58c8207047810"), String.valueOf((int) (volume * 100)));
                    prefsEditor.commit();
                }
            }
            Log.d(StringDecryptor.decrypt("ScKit-b4d5a7ed40b347069d5d9cfac319c776", "ScKit-0bd58c8207047810"), String.valueOf(volume));
            return true;
        } else {
            // All other keys fall through to the Activity's default handling.
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.v(StringDecryptor.decrypt("ScKit-ee5b0fd2f2dd5e0ac2802e8f67278196", "ScKit-12bca8ceec2d7a91"), StringDecryptor.decrypt("ScKit-bf3f48f40dd48dcdc2ae4f2550290894", "ScKit-12bca8ceec2d7a91"));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.v(StringDecryptor.decrypt("ScKit-ee5b0fd2f2dd5e0ac2802e8f67278196", "ScKit-12bca8ceec2d7a91"), StringDecryptor.decrypt("ScKit-76f848ec21bf79ba3fa614390a218ce6", "ScKit-12bca8ceec2d7a91"));
        // On resume the pause icon is shown and whichever backend exists restarts. onPause halts
        // the same backend.
        pauseButton.setBackgroundResource(R.drawable.pause_button);
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        if (mediaPlayer != null) {
            mediaPlayer.play();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.v(StringDecryptor.decrypt("ScKit-ee5b0fd2f2dd5e0ac2802e8f67278196", "ScKit-12bca8ceec2d7a91"), StringDecryptor.decrypt("ScKit-b7fd6b9d368e07396027e2dc9e25976e", "ScKit-12bca8ceec2d7a91"));
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.v(StringDecryptor.decrypt("ScKit-ee5b0fd2f2dd5e0ac2802e8f67278196", "ScKit-12bca8ceec2d7a91"), StringDecryptor.decrypt("ScKit-16cb15da30359b69762f722bd54cba93", "ScKit-12bca8ceec2d7a91"));
        // Shows the play icon while stopped. The players stay allocated until onDestroy or Back
        // releases them.
        pauseButton.setBackgroundResource(R.drawable.play_button);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.v(StringDecryptor.decrypt("ScKit-b4d5a7ed40b347069d5d9cfac319c776", "ScKit-0bd58c8207047810"), StringDecryptor.decrypt("ScKit-153b2e75a72b998e2c75f6b5d955fd82", "ScKit-0bd58c8207047810"));
        // Releases whichever backend KeyChecker selects and cancels pending callbacks when the
        // activity is destroyed.
        releasePlayers();
    }

    /**
     * Chooses an ExoPlayer MediaSource from the URI's last path segment, using the given data
     * source factory for every type.
     */
    public static MediaSource createMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        DefaultExtractorsFactory extractorOptions = new DefaultExtractorsFactory();
        // This TS extractor setup is used only by the progressive branch. Its flags are 8 (detect
        // access units) and 1 (allow non-IDR keyframes).
        extractorOptions.setTsExtractorMode(TsExtractor.MODE_SINGLE_PMT);
        extractorOptions.setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_DETECT_ACCESS_UNITS | DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES);

        // The content type inferred from the last path segment picks the source
        int contentType = Util.inferContentType(uri.getLastPathSegment());
        // ExoPlayer's content type constants: 0 is DASH, 1 is SmoothStreaming, 2 is HLS and 4 is
        // other, such as a plain file. A segment ending in .m3u8 gives 2, while one ending in .ts
        // gives 4.
        if (contentType == 0) {
            return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        } else if (contentType == 1) {
            return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        } else if (contentType == 2) {
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
            // Chunkless preparation lets the HLS source prepare from playlist data without first
            // downloading media chunks.
            hlsFactory.setAllowChunklessPreparation(true);
            // The flags 9 are 1 | 8, the same TS payload flags set for the progressive extractors.
            // The false leaves CEA-608 captions unexposed when the playlist does not declare them.
            hlsFactory.setExtractorFactory(new DefaultHlsExtractorFactory(9, false));
            return hlsFactory.createMediaSource(MediaItem.fromUri(uri));
        } else if (contentType == 4) {
            // Progressive streams use the bundled extractors built from the TS-configured factory
            // above.
            ProgressiveMediaExtractor.Factory extractorsWrapper = playerId -> new BundledExtractorsAdapter(extractorOptions);
            Object drmLock = new Object();
            DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem mediaItem = MediaItem.fromUri(uri);
            mediaItem.localConfiguration.getClass();
            mediaItem.localConfiguration.getClass();
            MediaItem.DrmConfiguration drmConfig = mediaItem.localConfiguration.drmConfiguration;
            DrmSessionManager drmSessionManager;
            // Items without a DRM configuration, and devices below API 18, get the DRM_UNSUPPORTED
            // session manager.
            if (drmConfig == null || Util.SDK_INT < 18) {
                drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
            } else {
                synchronized (drmLock) {
                    DrmSessionManager defaultManager = !Util.areEqual(drmConfig, null) ? new DefaultDrmSessionManagerProvider().get(mediaItem) : null;
                    defaultManager.getClass();
                    drmSessionManager = defaultManager;
                }
            }
            // The last argument is ExoPlayer's continue-loading check interval in bytes, here
            // 1048576, which is 1 MiB.
            return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsWrapper, item -> drmSessionManager, loadErrorPolicy, 1048576).createMediaSource(mediaItem);
        } else {
            // Any other content type, including 3 (RTSP), ends in this exception.
            throw new IllegalStateException(KeyChecker.concat(StringDecryptor.decrypt("ScKit-81878ff08012b0fe92389f017d531dad432efdfa0b9cc3a934fadc55503fd94c", "ScKit-26c22905f1a62a8e"), contentType));
        }
    }

    /**
     * Required by View.OnClickListener and left empty.
     */
    @Override
    public void onClick(View view) {
    }
}

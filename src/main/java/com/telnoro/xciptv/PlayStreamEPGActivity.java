package com.telnoro.xciptv;
import network.BandwidthMeter;

import player.EpgLoader;
import player.PlayerControl;
import trackselection.TrackSelectionFactory;
import trackselection.TrackSelector;

import controls.ControlListener;

import datasource.DataSourceFactory;

import components.ActivityRunnable;
import components.ChannelLoadTask;
import components.EpgAdapter;
import components.PlaybackListener;
import components.ReminderActionListener;

import data.RecordingHelper;
import data.ResourceHolder;
import data.SettingsCache;

import playback.PlayerHolder;
import ads.AdController;

import checks.KeyChecker;
import config.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.ResponseListener;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;

import support.RetryRunnable;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

import sckit.runtime.StringDecryptor;

public class PlayStreamEPGActivity extends Activity implements ResponseListener, ControlListener {
    public static String THEME= StringDecryptor.decrypt("ScKit-88147a5574e06f0032036501c1296532", "ScKit-6093f51a9b2973f1");
    public static final String logoIcon;
    public SharedPreferences.Editor editor;
    public BandwidthMeter bandwidthMeter;
    public TextView clockText;
    public String url;
    public EpgLoader epgLoader;
    public TrackSelectionFactory adaptiveTrackSelectionFactory;
    public String streamId;
    public StyledPlayerView playerView;
    public String categoryName;
    public PlayerControl epgLoader2;
    public ImageButton backButton;
    public String streamType;
    public FrameLayout playerContainer;
    public SurfaceView surfaceView;
    public String serverUrl;
    public String streamName;
    public ImageButton prevButton;
    public ImageButton playButton;
    public JSONArray epgArray;
    public ImageButton nextButton;
    public JSONArray channelArray;
    public ImageButton rewindButton;
    public ListView channelList;
    public ImageButton forwardButton;
    public ListView epgList;
    public ImageButton audioButton;
    public String[] channelNames;
    public ImageButton subtitleButton;
    public String[] epgNames;
    public ImageButton aspectButton;
    public String password;
    public FrameLayout controlsLayout;
    public ImageButton helpButton;
    public FrameLayout infoPanel;
    public FrameLayout controlsLayout2;
    public FrameLayout bottomPanel;
    public TextView timeText;
    public FrameLayout subtitleFrame;
    public TextView durationText;
    public FrameLayout tvGuideFrame;
    public TextView currentTimeText;
    public Button epgTab;
    public float density;
    public TextView nowPlayingText;
    public FrameLayout bottomBar;
    public ProgressBar progressBar;
    public TextView nextProgramText;
    public ImageView logoImage;
    public TextView epgDescription;
    public TextView descriptionText;
    public SeekBar seekBar;
    public TextView statusText;
    public PlaybackListener volumeCallback;
    public TextView channelNameView;
    public Handler handler;
    public FrameLayout overlayFrame;
    public Handler uiHandler;
    public FrameLayout controlPanel;
    public Handler controlHandler;
    public FrameLayout bufferedBar;
    public ActivityRunnable volumeTask;
    public FrameLayout epgFrame;
    public Runnable pendingRunnable;
    public ImageView channelLogo;
    public FrameLayout loadingLayout;
    public ActivityRunnable refreshRunnable;
    public String epgId;
    public SettingsCache completionTracker;
    public Handler previewHandler;
    public ResourceHolder resourceHolder;
    public ActivityRunnable previewTask;
    public ArrayList favouritesList;
    public RecordingHelper recordingHelper;
    public String selectedUrl;
    public AdController adController;
    public float brightness;
    public int currentIndex;
    public GestureDetector gestureDetector;
    public Handler auxHandler;
    public ArrayList historyList;
    public Handler otherHandler;
    public ArrayList channelItems;
    public Handler hideHandler;
    public ActivityRunnable auxRunnable;
    public ActivityRunnable clockTask;
    public ActivityRunnable hideTask;
    public int videoHeight;
    public int videoWidth;
    public SeekBar volumeSeekBar;
    public SeekBar brightnessSeekBar;
    public StyledPlayerView exoPlayerView;
    public PlayerHolder player;
    public PlayerControl playerControl;
    public EpgAdapter channelAdapter;
    public DataSourceFactory dataSourceFactory;
    public TextView titleView;
    public SharedPreferences prefs;
    public TrackSelector trackSelector;
    public TextView subtitleText;
    /**
     * This is a self-reference used as the Context by the static helpers, which receive the
     * activity as a parameter.
     */
    public final PlayStreamEPGActivity activity = this;
    public String currentUrl = "";
    public boolean showControls = true;
    public boolean firstStart = true;
    public String initialMode = StringDecryptor.decrypt("ScKit-4898105b3468d7c24df51d92395e8c56", "ScKit-6093f51a9b2973f1");
    public int playCount = 0;
    public int channelIndex = 0;
    public ArrayList epgItems = new ArrayList<>();
    public String displayMode;
    public int historyCount;
    public int aspectMode;
    public int minBufferMs;
    public int maxBufferMs;
    public int bufferForPlaybackMs;
    public int bufferForPlaybackAfterRebufferMs;
    public String streamPath;
    public String previousUrl;
    public String resumeUrl;
    public String reminderTitle;
    public String layoutTag;
    public String historyMessage;
    public MediaPlayer mediaPlayer;
    public LibVLC libVlc;
    public boolean firstLoad;
    public String mediaType;
    public boolean isPaused;
    public String lastMediaKind;
    public String playerType;
    public int itemCount;
    public String lastEpg;
    public String detailText;
    public String lastCategory;
    public String lastChannelId;
    public boolean isBuffering;
    public boolean isDetailMode;
    public String currentChannelName;
    public String currentStreamId;
    public boolean isLive;
    public int retryCount;
    public String lastUrl;
    public final boolean autoHide;
    public String lastStreamId;
    public String channelId;
    public String lastEpgId;
    public String deviceId;
    public String epgSource;
    public String fallbackUrl;
    public String logoUrl;
    public String logoPath;
    public int cursorIndex;
    public int epgCacheDays;
    public int weekDays;
    public int itemsPerPage;
    public boolean hasPlayed;
    public boolean isLoading;
    public boolean previewActive;
    public final RetryRunnable retryRunnable;
    public final PlaybackListener playbackListener;

    static {
        new CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        // This is computed once when the class loads and is shared by all instances.
        logoIcon = Methods.getLogoIcon();
    }

    public PlayStreamEPGActivity() {
        String defaultMode = StringDecryptor.decrypt("ScKit-54d3989e176e6b256d160a876a9360d0", "ScKit-6093f51a9b2973f1");
        displayMode = defaultMode;
        historyCount = 0;
        aspectMode = 0;

        // The minimum and maximum buffer are both 50000 ms, so the buffer target is a fixed 50 s.
        // Playback starts with 2500 ms buffered, or 5000 ms after a rebuffer.
        minBufferMs = 50000;
        maxBufferMs = 50000;
        bufferForPlaybackMs = 2500;
        bufferForPlaybackAfterRebufferMs = 5000;

        streamPath = StringDecryptor.decrypt("ScKit-a4f36a78884d1eb4721489cfe806594b", "ScKit-6093f51a9b2973f1");
        // previousUrl and resumeUrl start from the same value.
        resumeUrl = previousUrl = StringDecryptor.decrypt("ScKit-d6aae199f140e2069c0ae1e9c8ce25e3", "ScKit-6093f51a9b2973f1");
        reminderTitle = defaultMode;
        layoutTag = StringDecryptor.decrypt("ScKit-9ee01dfd64f9de0523096310142b0096", "ScKit-6093f51a9b2973f1");
        new ArrayList<>();
        historyMessage = StringDecryptor.decrypt("ScKit-a56d3df765f96db33a5cbc517f419b90", "ScKit-6093f51a9b2973f1");
        mediaPlayer = null;
        libVlc = null;
        firstLoad = false;
        mediaType = defaultMode;
        isPaused = false;
        lastMediaKind = "";
        // The player type is read from Config once, when the activity is constructed.
        playerType = Config.PLAYER_TYPE;
        itemCount = 0;
        lastEpg = "";
        detailText = "";
        lastCategory = "";
        lastChannelId = "";
        isBuffering = false;
        isDetailMode = false;

        currentChannelName = "";
        currentStreamId = "";
        isLive = false;
        retryCount = 0;
        lastUrl = "";
        autoHide = true;

        lastStreamId = "";
        channelId = "";
        lastEpgId = "";
        deviceId = "";
        epgSource = "";
        fallbackUrl = "";
        logoUrl = "";
        logoPath = "";
        cursorIndex = 0;
        epgCacheDays = 7;
        weekDays = 7;
        itemsPerPage = 20;
        hasPlayed = false;
        isLoading = false;
        previewActive = false;

        retryRunnable = new RetryRunnable(this, 4);
        playbackListener = new PlaybackListener(this, 0);

    }

    public static void resetPlayer(PlayStreamEPGActivity activity){

        // This is cleared before teardown, so any check of previewActive during the reset sees the
        // preview as ended.
        activity.previewActive = false;

        // The field is nulled after release, so later null checks skip the released instance.
        if (activity.epgLoader2 != null) {
            if (activity.epgLoader2.isPlaying()) {
                activity.epgLoader2.pause(); // Pause before stopping
            }
            activity.epgLoader2.release();
            activity.epgLoader2 = null;

        }

        if (activity.player != null)
            activity.player.release();

        // The player views are hidden and loadingLayout is shown. loadingLayout is also the frame
        // that showEpgList resizes as the player box.
        activity.playerView.setVisibility(View.GONE);
        activity.playerContainer.setVisibility(View.GONE);
        activity.loadingLayout.setVisibility(View.VISIBLE);

        String settingKey = StringDecryptor.decrypt("ScKit-3a13fbc12a6b9276da80d4b290891fa02aae3522d464e0dc429a05a15daabc98", "ScKit-88b8ac46143810f0");
        String settingValue = StringDecryptor.decrypt("ScKit-3433c75ea9f03536d935a25cab680c2f", "ScKit-88b8ac46143810f0");
        // getString falls back to settingValue, so a missing setting also takes this branch and
        // restarts playerControl.
        if (AppSettings.getInstance().getString(settingKey, settingValue).equals(settingValue)) {
            activity.playerControl.play();

        } else {
            String vlcValue = StringDecryptor.decrypt("ScKit-104cbbed98ac9e15ec233e74433122c7", "ScKit-88b8ac46143810f0");
            // The libVLC path runs only when the setting equals vlcValue. Any other value leaves
            // both players stopped behind the loading layout.
            if (KeyChecker.settingEquals(settingKey, vlcValue, vlcValue)) {
                // The window size is set before applyAspectRatio and setScale(0.0f). Scale 0 makes
                // libVLC fit the video to that window, so the size must be current first.
                activity.mediaPlayer.getVLCVout().setWindowSize(activity.videoWidth, activity.videoHeight);
                activity.applyAspectRatio(true);

                activity.mediaPlayer.setScale(0.0f);
                activity.mediaPlayer.play();
            }
        }

    }

    // Cancels the pending preview task and schedules a new task on a fresh main-thread handler.
    public static void restartHideTimer(PlayStreamEPGActivity activity) {
        ActivityRunnable previewTask = activity.previewTask;
        // Each handler is cleared only when its task field is set.
        // removeCallbacksAndMessages(null) also drops anything else posted to that handler.
        if (previewTask != null) {
            activity.previewHandler.removeCallbacks(previewTask);
            activity.previewHandler.removeCallbacksAndMessages(null);
        }
        ActivityRunnable hideTask = activity.hideTask;
        if (hideTask != null) {
            activity.hideHandler.removeCallbacks(hideTask);
            activity.hideHandler.removeCallbacksAndMessages(null);
        }
        // A fresh handler replaces the old one, so the next call cancels through the handler that
        // actually holds the pending task.
        activity.hideHandler = new Handler(Looper.getMainLooper());
        activity.hideTask = new ActivityRunnable(activity, 7);
        // The task fires 1500 ms after the last call. Repeated calls keep pushing it back.
        activity.hideHandler.postDelayed(activity.hideTask, 1500L);
    }

    public static void showInfoDialog(PlayStreamEPGActivity activity, String value) {
        PlayStreamEPGActivity context = activity.activity;
        View view = LayoutInflater.from(context).inflate(2131624245, null);
        // The text view from the inflated layout gets a fixed prefix plus streamName. A null
        // streamName is appended as the text "null".
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        ((TextView) dg.j(dialog.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-2d3f43792e0677f6ce84c7c9086cc7c0", "ScKit-88b8ac46143810f0"))),
                dialog, view, 2131428740))
                .setText(new StringBuilder(StringDecryptor.decrypt("ScKit-69d2a9dc2114e359f8dd3f8325af24c4", "ScKit-88b8ac46143810f0")).append(activity.streamName).toString());
        Button button = (Button) view.findViewById(2131427653);
        button.setText(StringDecryptor.decrypt("ScKit-e7e973d0a01d5f9340ba7e25c9d94d5b", "ScKit-88b8ac46143810f0"));
        button.setOnClickListener(new ReminderActionListener(activity, dialog, value, 2));
        dialog.show();
    }

    public final void refreshList() {
        // Clearing focus first means requestFocus causes a real focus change even if the list
        // already held focus.
        channelList.clearFocus();
        channelList.requestFocus();

        // The selection is restored to currentIndex after focus returns. The adapter is refreshed
        // only if it exists.
        channelList.setSelection(currentIndex);

        if (channelAdapter != null)
            channelAdapter.notifyDataSetChanged();
    }

    public final void advanceNext() {
        String settingKey = StringDecryptor.decrypt("ScKit-5a4be468374585fcad62c619d3b2f9f4", "ScKit-88b8ac46143810f0");
        String settingValue = StringDecryptor.decrypt("ScKit-1d6a215009202c74de6c730faa91779b", "ScKit-88b8ac46143810f0");

        if (KeyChecker.settingEquals(settingKey, settingValue, settingValue) || KeyChecker.settingEquals(settingKey, settingValue, StringDecryptor.decrypt("ScKit-65c72d3e327d6d27aba1867ce6bf6219", "ScKit-88b8ac46143810f0"))) {

            // firstLoad is set even when no step happens below, for example at the last channel.
            firstLoad = true;

            // categoryName must be non-null, because equals is called on it directly.
            if (categoryName.equals(StringDecryptor.decrypt("ScKit-a17e51e3463020fb3c92f4c5e2c890a4", "ScKit-88b8ac46143810f0"))) {

                // There is no wrap-around: at the last index nothing loads. An empty channelArray,
                // with length 0, never advances.
                if (channelIndex < channelArray.length() - 1) {
                    channelIndex++;
                    // The index is bumped before the task starts, so the task sees the new value.
                    new ChannelLoadTask(this, null).execute(new Void[0]);
                }
            }

        }

    }

    public final void stopPlayer() {

        if (playerControl != null) {
            // playWhenReady is cleared before stop. A null playerControl is skipped entirely.
            playerControl.setPlayWhenReady(false);
            playerControl.stop();
        }
    }

    public final void showEpgList() {

        Log.d(StringDecryptor.decrypt("ScKit-315c8e37badd3e9d4dedc5ffc63278ef", "ScKit-ba424a12218be828"),
                StringDecryptor.decrypt("ScKit-1dcbf8ceeba2a1d832a326d16a9f2f1e169099d0d3ec4bebb085fb105dabda90e5a522b49425da45769b92f08c3ac15f", "ScKit-ba424a12218be828"));

        layoutTag = StringDecryptor.decrypt("ScKit-08f57a594b1a9951de67966268dcbd4d", "ScKit-ba424a12218be828");


        channelList.setVisibility(View.VISIBLE);

        // The detail controls and the EPG frame are hidden and isDetailMode is cleared together,
        // so the flag matches what is on screen.
        controlsLayout2.setVisibility(View.GONE);
        epgFrame.setVisibility(View.GONE);
        isDetailMode = false;

        String layoutKey = StringDecryptor.decrypt("ScKit-8e73709c2ff286dceb9bd55a749563ae268a60112d03459950487c4c8a57fc8e", "ScKit-ba424a12218be828");
        String layoutValue = StringDecryptor.decrypt("ScKit-f6b2c20b06299976c16fcd0c47d547f9", "ScKit-ba424a12218be828");

        // Resizing happens only when this layout setting matches. Otherwise the views keep their
        // current layout params and only the visibility changes above apply.
        if (KeyChecker.settingEquals(layoutKey, layoutValue, layoutValue)) {

            channelList.setVisibility(View.VISIBLE);
            controlsLayout.setVisibility(View.VISIBLE);
            bottomPanel.setVisibility(View.VISIBLE);



            //Player
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) loadingLayout.getLayoutParams();

            // The player box takes 45% of videoWidth, with 0.56 of that as its height, close to
            // 16:9. With videoWidth 1920 it is 864 by 483 px.
            double playerWidth = videoWidth * 0.45;
            frameParams.width = (int) playerWidth;
            frameParams.height = (int) (playerWidth * 0.56);

            frameParams.gravity = Gravity.LEFT;
            // With density 2.0 the margin is 4 px, so the player's left edge sits at 576 + 4 = 580
            // px, just right of the 30% channel column.
            int margin = (int) (density * 2.0F);
            int videoWidthS = (int) (videoWidth * 0.30);
            frameParams.setMargins(videoWidthS + margin, margin, 0, 0);
            loadingLayout.setLayoutParams(frameParams);



            // Info panel

            // Set infoPanel width + height
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) infoPanel.getLayoutParams();
            // The info panel is 25% of videoWidth wide, 480 px at 1920. Its height uses the same
            // 0.45 * 0.56 product as the player, so both are 483 px tall.
            params.width = (int) (videoWidth * 0.25);
            params.height = (int) (videoWidth * 0.45 * 0.56);

            // Margins around info panel
            int smallMargin = (int) (density * 2.0F);
            int gap = (int) (6.0F * density);        // extra gap between player & info
            int videoWidthX = (int) (videoWidth * 0.30); // shift to the right

            // APPLY MARGINS
            params.setMargins(
                    videoWidthX + (int) (videoWidth * 0.45) + gap, // left
                    smallMargin,                                                       // top
                    smallMargin,                                                       // right
                    0                                                     // bottom
            );

            // The left margin skips the 30% column, the 45% player width and the gap. At 1920 px
            // and density 2.0 that is 576 + 864 + 12 = 1452 px.
            infoPanel.setLayoutParams(params);

            //EPG List margin

            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) epgList.getLayoutParams();
            // The list uses the player's left offset, 30% of videoWidth plus 2 dp, so the two line
            // up in one column.
            int videoWidthS3 = (int) (videoWidth * 0.30);
            int m = (int) (density * 2.0F);

            listParams.setMargins(
                    videoWidthS3 + m,   // left
                    m,           // top
                    m,           // right
                    0            // bottom
            );

            epgList.setLayoutParams(listParams);


            //EPG Description margin

            LinearLayout.LayoutParams desParams = (LinearLayout.LayoutParams) epgDescription.getLayoutParams();

            // The description is aligned to the bare 30% offset, without the 2 dp margin that the
            // list and the player get.
            int videoWidthS2 = (int) (videoWidth * 0.30);

            desParams.setMargins(
                    videoWidthS2,   // left
                    0,           // top
                    0,           // right
                    0            // bottom
            );

            epgDescription.setLayoutParams(desParams);

            // applyVideoLayout runs only after all panel params are set, and only when this second
            // setting holds the matching value.
            if (AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-7afe1e6dc39b254fef90dcef34d7d4d1eed97d6e3653bd6fb1e8c321017c2599", "ScKit-ba424a12218be828"), StringDecryptor.decrypt("ScKit-fac22d14ab0df5c82fbbb9da2b6fce8b", "ScKit-ba424a12218be828"))
                    .equals(StringDecryptor.decrypt("ScKit-955587658e482eb10bda421794a2711a", "ScKit-ba424a12218be828"))) {
                applyVideoLayout();
            }

        }

        // This runs on every path, so the channel list always regains focus at currentIndex.
        refreshList();
    }

    public final void playPrevious() {

        String settingKey = StringDecryptor.decrypt("ScKit-d60def53d36353a9547960ebfbbcf856", "ScKit-67b771640af6896b");
        String settingValue = StringDecryptor.decrypt("ScKit-a90c0ff45864377e4222da9effeaf90c", "ScKit-67b771640af6896b");

        if (KeyChecker.settingEquals(settingKey, settingValue, settingValue) || KeyChecker.settingEquals(settingKey, settingValue, StringDecryptor.decrypt("ScKit-d43c6edf7e7d4ed0059fdad59ccd2057", "ScKit-67b771640af6896b"))) {


            // As in advanceNext, firstLoad is set before the bound check, so it stays true even
            // when nothing loads.
            firstLoad = true;
            if (categoryName.equals(StringDecryptor.decrypt("ScKit-0e7fc195180c29f60749405c4fd29bc7", "ScKit-67b771640af6896b"))) {
                // Already at the first item
                if (channelIndex <= 0) {
                    return;
                }

                // Step back one item and reload
                channelIndex--;
                // The index is decremented before the task starts, mirroring advanceNext.
                new ChannelLoadTask(this, null).execute(new Void[0]);
            }
        }
    }
}

/*
 * Plays one channel or series episode full screen, beside a channel list and programme-guide side
 * panel that can shrink the video to a preview. onCreate reads the intent extras and stored
 * settings, sizes the panels from the real display size, loads channel data for the stored
 * playback mode, and then starts the stream in ExoPlayer through playUrl or in LibVLC through
 * loadStream, according to the stored player choice. Guide rows reach epgItems in one of two ways:
 * a network reply (fetchEpg, then onRequestSucceeded and parseEpgData) or stored data
 * (populateEpgList). Both ways end by handing the rows to a new EpgAdapter and then either
 * refreshing the list selection or scheduling a delayed PlayerTask. Remote keys arrive in onKeyUp
 * and fan out to channel steps, 15-second seeks, volume steps and layout toggles, while many
 * Handler and PlayerTask pairs hide controls after fixed delays. The back key, onStop and
 * onDestroy run cancelPendingCallbacks and releasePlayback around finishing the activity.
 */
package com.telnoro.xciptv;
import ads.AdController;
import callbacks.AdsLoaderSupplier;
import callbacks.DialogDismissListener;
import callbacks.PlayerListener;
import checks.KeyChecker;
import clicks.BackButtonClickListener;
import compat.DisplayCutoutHelper;
import compat.ReceiverCompat;
import components.ReminderActionListener;
import controls.ControlListener;
import data.AdLoadCallback;
import data.ChannelStore;
import data.PlaylistRecorder;
import data.RecordingHelper;
import data.ResourceHolder;
import data.SettingsCache;
import epg.AnimationListener;
import epg.DialogButtonListener;
import handlers.ClickListener;
import handlers.ControlClickListener;
import handlers.FetchTask;
import handlers.FocusListener;
import handlers.GestureListener;
import handlers.SeekListener;
import insets.WindowInsetsHelper;
import model.EpgEntry;
import network.DataSources;
import player.PlaybackEventListener;
import receivers.PlayerReceiver;
import settings.AppSettings;
import sort.MapComparator;
import builders.QueryBuilder;
import text.StatusReporter;
import state.FileChooserState;
import touch.TouchHandler;
import ui.EpgAdapter;
import ui.EpgItemClickListener;
import ui.PlayerTask;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.gms.internal.ads.dg;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.ResponseListener;

import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.HWDecoderUtil;

import sckit.runtime.StringDecoder;
import sckit.runtime.StringDecryptor;

/**
 * A full-screen landscape playback screen. It picks a stream type and panel layout from the stored
 * playback mode, then starts the stream with one of two players according to the stored player
 * choice.
 * Full-screen player for one channel with an EPG side panel. It implements ResponseListener and
 * ControlListener, and handles remote keys itself in onKeyUp.
 * Player screen that resizes and shows or hides playback controls and the EPG panel around a
 * MediaPlayer.
 * Playback screen for one stream with programme guide data. The volume keys step the level through
 * one of two paths: PlayerControl on a 0.0–1.0 scale, or the VLC MediaPlayer directly on a 0–100
 * scale.
 */
public class PlayStreamEPGActivity extends Activity implements ResponseListener, ControlListener {
    public static String THEME= StringDecryptor.decrypt("ScKit-88147a5574e06f0032036501c1296532", "ScKit-6093f51a9b2973f1");
    /**
     * Filled once, when the class loads, by the static initializer below from
     * Methods.getImageSizeKb(); being static final, it cannot be reassigned afterwards.
     */
    public static final String logoIcon;
    /**
     * Editor over prefs, created in onCreate. The four volume methods write the new level through
     * it and call commit, which writes synchronously before returning, so a stored level is in
     * place before the next key press is handled.
     */
    public SharedPreferences.Editor editor;
    public DefaultBandwidthMeter bandwidthMeter;
    public TextView clockText;
    public String url;
    public DefaultTrackSelector.Parameters epgLoader;
    public AdaptiveTrackSelection.Factory selectionFactory;
    public String streamId;
    public StyledPlayerView playerView;
    public String categoryName;
    /**
     * Second ExoPlayer, built by startPlayback(boolean, boolean) to play a media item whose only
     * content is an ad tag; playerView shows it and playerHolder is bound to it. resetPlayer and
     * releasePlayback release it and set the field back to null, which is how their later null
     * checks tell that no such player is active.
     */
    public ExoPlayer epgLoader2;
    public ImageButton backButton;
    public String streamType;
    public FrameLayout playerContainer;
    public SurfaceView surfaceView;
    public String serverUrl;
    public String streamName;
    public ImageButton prevButton;
    public ImageButton playButton;
    /**
     * Entries that previousProgram and nextProgram read at currentIndex. Each object supplies a
     * title, a logo URL, a stream id and a direct URL; when that URL is empty, a URL is assembled
     * from stored credentials and the stream id instead.
     */
    public JSONArray epgArray;
    public ImageButton nextButton;
    /**
     * Channel list built in onCreate from ChannelStore.loadChannels for the live modes.
     * advanceNext stops increasing channelIndex once it reaches the last position of this array.
     */
    public JSONArray channelArray;
    public ImageButton rewindButton;
    public ListView channelList;
    public ImageButton forwardButton;
    public ListView epgList;
    public ImageButton audioButton;
    /**
     * Read at channelIndex by previousProgram and nextProgram to set currentChannelName after a
     * step.
     */
    public String[] channelNames;
    public ImageButton subtitleButton;
    public String[] epgNames;
    public ImageButton aspectButton;
    public String password;
    public FrameLayout sidePanel;
    public ImageButton helpButton;
    public FrameLayout infoPanelBack;
    public FrameLayout controlsLayout2;
    public TextView timeText;
    public FrameLayout subtitleFrame;
    public TextView durationText;
    public FrameLayout tvGuideFrame;
    public TextView currentTimeText;
    public Button epgTab;
    /**
     * Display density from onCreate. Margins and gaps given in density units are multiplied by it
     * to get pixels, so 2 × density is 4 pixels on a density-2 screen.
     */
    public float density;
    public FrameLayout bottomBar;
    public ProgressBar progressBar;
    public TextView nextProgramText;
    public TextView epgDescription;
    public TextView descriptionText;
    public SeekBar seekBar;
    public TextView statusText;
    public PlayerReceiver volumeCallback;
    public TextView channelNameView;
    /**
     * Created anew on the main looper by scheduleStart. cancelPendingCallbacks and playNextEpisode
     * remove hideRunnable from it.
     */
    public Handler handler;
    public FrameLayout overlayFrame;
    public Handler uiHandler;
    public FrameLayout controlPanel;
    /**
     * Main-looper handler for refreshRunnable, the delayed task that parseEpgData and
     * populateEpgList schedule after a channel step. Both remove whatever it has pending before
     * they decide whether to schedule again, so at most one such refresh stays queued.
     */
    public Handler controlHandler;
    public FrameLayout bufferedBar;
    public PlayerTask volumeTask;
    public FrameLayout epgFrame;
    public Runnable pendingRunnable;
    public ImageView channelLogo;
    public FrameLayout loadingLayout;
    public PlayerTask refreshRunnable;
    public String epgId;
    public SettingsCache completionTracker;
    /**
     * restartHideTimer clears previewTask and every other pending message from this handler before
     * it schedules its own task on hideHandler.
     */
    public Handler previewHandler;
    /**
     * ResourceHolder created in onCreate. It serves stored guide data by stream id (getEpgData),
     * resume positions (savePosition and removePosition), and the history counts that playUrl and
     * loadStream test before they offer to resume.
     */
    public ResourceHolder epgDatabase;
    public PlayerTask previewTask;
    public ArrayList favouritesList;
    /**
     * RecordingHelper created in onCreate with code 3; loadStream calls record on it when isPaused
     * is set.
     */
    public RecordingHelper adapterHelper;
    public String selectedUrl;
    /**
     * Set in onCreate. Its username, password and server fields feed the episode URL built in
     * playNextEpisode, and its serverUrl field starts the guide URL built in fetchEpg.
     */
    public AdController adController;
    /**
     * Despite its name, this holds the current volume level inside the four volume methods: 0.0 to
     * 1.0 when read from ExoPlayer, and 0 to 100 when read from the VLC MediaPlayer.
     */
    public float brightness;
    /**
     * Selected row in channelList and position in epgArray. listUp and listDown keep it inside the
     * list, refreshList applies it as the selection, previousProgram and nextProgram step it, and
     * onCreate parses its start value from an intent extra.
     */
    public int currentIndex;
    public GestureDetector gestureDetector;
    /**
     * scheduleHideTimers recreates this handler on every call and posts auxRunnable on it with a
     * 10-second delay.
     */
    public Handler auxHandler;
    public ArrayList historyList;
    /**
     * cancelPendingCallbacks removes epgRefreshTask from this handler.
     */
    public Handler otherHandler;
    public ArrayList channelItems;
    /**
     * Rebuilt on the main looper by restartHideTimer and scheduleHideTimers, which first clear
     * everything still pending on the previous handler.
     */
    public Handler hideHandler;
    public PlayerTask auxRunnable;
    public PlayerTask clockTask;
    public PlayerTask hideTask;
    /**
     * Real display height in pixels from onCreate, system bars included, not the height of the
     * stream. The button sizes, the full-screen VLC window and the aspect ratio in mode 4 are
     * derived from it and videoWidth.
     */
    public int videoHeight;
    /**
     * Real display width in pixels from onCreate. The side panel takes 30% of it and the preview
     * player 45%; on a 1920-pixel display that is 576 and 864 pixels.
     */
    public int videoWidth;
    public SeekBar volumeSeekBar;
    public SeekBar brightnessSeekBar;
    /**
     * View that renders playerControl. playUrl attaches the player to it and applies aspectMode as
     * its resize mode.
     */
    public StyledPlayerView exoPlayerView;
    /**
     * IMA ads loader, created in onCreate when the stored service flag matches.
     * startPlayback(boolean, boolean) binds it to epgLoader2 before that player is prepared, and
     * resetPlayer and releasePlayback release it.
     */
    public ImaAdsLoader playerHolder;
    /**
     * Main ExoPlayer, built by playUrl and released and set to null by releasePlayback. The seek,
     * volume and play methods on the ExoPlayer path use it without a null check, so playUrl must
     * have run before they are reached.
     */
    public ExoPlayer playerControl;
    /**
     * Adapter of channelList once one is set; refreshList notifies it only when it is not null.
     */
    public EpgAdapter channelAdapter;
    public DataSource.Factory dataSourceFactory;
    public TextView titleView;
    public SharedPreferences prefs;
    /**
     * Track selector created by playUrl. updateButtonTags reads its current mapped track info to
     * tag the audio, options and subtitle buttons with renderer indexes.
     */
    public DefaultTrackSelector trackSelector;
    public TextView subtitleText;
    /**
     * The activity itself, passed wherever a Context or owner is needed, including from the static
     * helpers, which receive the activity as a parameter and reach it through this field.
     */
    public final PlayStreamEPGActivity activity = this;
    public String currentUrl = "";
    public boolean showControls = true;
    public boolean firstStart = true;
    /**
     * Play state for the ExoPlayer path of onKeyUp. It is compared with a fixed paused value to
     * choose between resuming through startPlayback() and stopping through stopPlayer, and it is
     * flipped after each toggle.
     */
    public String status = StringDecryptor.decrypt("ScKit-4898105b3468d7c24df51d92395e8c56", "ScKit-6093f51a9b2973f1");
    public int playCount = 0;
    /**
     * Position that advanceNext and playPrevious step before they run FetchTask; their bounds
     * checks keep it between 0 and channelArray.length() - 1.
     */
    public int channelIndex = 0;
    /**
     * Guide rows, each a HashMap from four fixed keys (title, description, start and stop) to
     * strings, shown through EpgAdapter. parseEpgData appends to it, while fetchEpg and
     * populateEpgList replace it with a new list.
     */
    public ArrayList epgItems = new ArrayList<>();
    /**
     * Compared with a fixed value in onKeyUp. When it matches, the play/pause and stop keys call
     * hideNotice instead of toggling a player.
     */
    public String selectedProfile;
    /**
     * Number of stored history entries for the current stream, as counted by playUrl
     * (countEntries) or loadStream (findCount). A count above 0 leads to the resume question.
     */
    public int historyCount;
    /**
     * Scaling mode. playUrl passes it to exoPlayerView.setResizeMode, and applyAspectRatio maps
     * the values 0 to 4 onto VLC aspect and scale settings. onCreate reads it from prefs,
     * defaulting to 3 for the default player and 4 for the alternate one.
     */
    public int aspectMode;
    /**
     * Buffer settings in milliseconds that playUrl hands to DefaultLoadControl, in this order:
     * minimum buffered duration, maximum, amount needed before starting, and amount needed after a
     * rebuffer. The constructor sets them, and onCreate may replace them from a stored value.
     */
    public int minBufferMs;
    public int maxBufferMs;
    public int bufferForPlaybackMs;
    public int bufferForPlaybackAfterRebufferMs;
    public String streamPath;
    /**
     * Options added to every VLC Media in loadStream. The constructor gives both the same starting
     * string; when the alternate player is chosen, onCreate may wrap each with its own prefix and
     * optionSuffix.
     */
    public String mediaOptionPrimary;
    public String mediaOptionSecondary;
    /**
     * Gate for the resume question in playUrl. When it equals the enabled value, a stream with
     * history is paused and showInfoDialog opens; otherwise playUrl stores the enabled value here
     * and starts playback, so the next stream with history does get the question.
     */
    public String defaultLabel;
    /**
     * Set by showEpgList and resizeVideoLayout to one of two fixed values. loadStream compares it
     * to choose between the small preview window from applyVideoLayout and the full display size
     * for a newly created VLC player.
     */
    public String layoutTag;
    public String historyMessage;
    /**
     * VLC player created by loadStream, which releases any previous one first; onDestroy releases
     * it again.
     */
    public MediaPlayer mediaPlayer;
    /**
     * LibVLC instance that holds the option list. loadStream builds a new one for each stream, and
     * onDestroy releases the last one.
     */
    public LibVLC libVlc;
    /**
     * Set by advanceNext and playPrevious. parseEpgData and populateEpgList clear it and, when it
     * was set, defer the list refresh to a delayed task instead of calling refreshList right away.
     */
    public boolean firstLoad;
    /**
     * Compared with a fixed value in playUrl and loadStream to decide whether the resume history
     * is checked for the current stream.
     */
    public String mediaType;
    /**
     * When set, loadStream builds a path from a stored pref, the channel title and the current
     * time, records it through adapterHelper, and adds it to the Media as one more option.
     */
    public boolean isPaused;
    /**
     * Last source kind chosen by createMediaSource, empty at first. For HLS-typed and other URLs,
     * the kind used last time is tried first, so the choice carries over from stream to stream.
     */
    public String lastMediaKind;
    public String playerType;
    /**
     * Count of guide entries accepted by parseEpgData; fetchEpg resets it to 0. parseEpgData stops
     * once the count passes 15, so one reply yields at most 16 rows.
     */
    public int itemCount;
    /**
     * Start–stop text of the first accepted guide entry, built by parseEpgData.
     */
    public String lastEpg;
    /**
     * Start–stop text of the second accepted guide entry, built by parseEpgData.
     */
    public String detailText;
    /**
     * Despite its name, parseEpgData stores the title of the first accepted guide entry here, and
     * it is shown in channelNumberText.
     */
    public String lastCategory;
    public String lastChannelId;
    /**
     * While true, the four volume methods do nothing; playNextEpisode clears it.
     */
    public boolean isBuffering;
    /**
     * Set by applyLayoutSizes when the bottom controls come up and cleared by showEpgList. While
     * true, the volume methods do nothing, so volume keys don't act while the control bar is in
     * use.
     */
    public boolean isDetailMode;
    public String currentChannelName;
    public String currentStreamId;
    public boolean isLive;
    public int retryCount;
    public String lastUrl;
    public boolean autoHide;
    public String lastStreamId;
    /**
     * Despite its name, fetchEpg stores the current date-time string here, and parseEpgData
     * compares each entry's stop time against it.
     */
    public String channelId;
    public String lastEpgId;
    public String deviceId;
    public String epgSource;
    public String fallbackUrl;
    public String logoUrl;
    public String logoPath;
    public int cursorIndex;
    /**
     * Defaults of 7, 7 and 20. When the service flag matches, onCreate replaces these three with
     * stored strings, which must then parse as ints.
     */
    public int epgCacheDays;
    public int weekDays;
    public int itemsPerPage;
    /**
     * Set by startPlayback(boolean, boolean) and by loadStream when history exists. In TV mode
     * startPlaybackFlow uses it to choose between resuming a player and starting the ad-tag
     * player; playNextEpisode clears it.
     */
    public boolean hasPlayed;
    public boolean isLoading;
    public boolean previewActive;
    /**
     * PlayerTask with code 4 bound to this activity, made once in the constructor because the
     * field is final.
     */
    public final PlayerTask retryRunnable;
    /**
     * Receiver that onResume registers with LocalBroadcastManager, guarded by localRegistered, and
     * onDestroy unregisters.
     */
    public final PlayerReceiver localReceiver;

    public MediaSource sourceHolder;
    public TextView descView;
    /**
     * Channel or episode title. It comes from the intent, changes on channel and episode steps, is
     * shown in the title views, is appended to urlSuffix, and is saved to prefs in onDestroy.
     */
    public String channelTitle;
    public DefaultTrackSelector.Parameters trackParams;
    /**
     * URL of the current stream. It comes from the intent and is rebuilt by previousProgram,
     * nextProgram and playNextEpisode; loadStream rewrites it after removing a fixed pattern.
     */
    public String streamUrl;
    public String categoryId;
    public FrameLayout channelPanel;
    /**
     * Despite its name, this shows the description of the current programme; parseEpgData and
     * populateEpgList fill it, and it is hidden when no guide data exists.
     */
    public TextView bufferText;
    public TextView noticeText;
    /**
     * Handler for hideTask, recreated by scheduleHide on every volume step.
     */
    public Handler hideHandler2;
    /**
     * Task that scheduleStart posts with no delay; playNextEpisode and cancelPendingCallbacks
     * remove it.
     */
    public PlayerTask hideRunnable;
    /**
     * Task that scheduleHideTimers posts on hideHandler with a 5-second delay.
     */
    public Runnable hideRunnable2;
    public PlayerTask epgRefreshTask;
    public EpgAdapter epgAdapter;
    public DefaultRenderersFactory renderersFactory;
    public TextView channelNumberText;
    public String lastChannelName = "";
    public boolean autoAdvance = true;
    public String endTime;
    public String streamTitle;
    public String catName;
    public ImageButton optionsButton;
    public boolean isSearching;
    public FrameLayout extraPanel;
    /**
     * Volume bar (0–100) used by increaseVolume and decreaseVolume; playUrl sets it to the
     * starting volume percent.
     */
    public SeekBar seekBar2;
    /**
     * Second 0–100 bar, used as the volume display by the two Advanced volume methods.
     */
    public SeekBar brightnessBar;
    public String streamLabel;
    public ProgressBar loadingSpinner;
    public FrameLayout infoLayout;
    /**
     * Second text line under the title. For episodes, playNextEpisode sets it to a season and
     * episode label.
     */
    public String channelName;
    public String currentValue = "";
    public String statusMessage;
    /**
     * Passed to DataSources.createFactory in playUrl and startPlayback, and appended to a VLC
     * option in loadStream. onCreate sets it near its end, before either player starts, and leaves
     * it null when no stored value applies.
     */
    public String configKey;
    /**
     * streamId of the last stream whose title texts were refreshed. playUrl and loadStream rewrite
     * those texts only when streamId differs from it.
     */
    public String lastKey;
    /**
     * URL the ad-tag player loads: a base URL chosen by startPlayback(boolean, boolean) followed
     * by urlSuffix. It keeps its previous value when no source setting matches.
     */
    public String resolvedUrl;
    /**
     * One of six base URLs read from prefs in onCreate when the service flag matches.
     * startPlayback(boolean, boolean) picks one by the source setting (first or second source), by
     * content kind (archive or not) and by the alternate flag.
     */
    public String archiveBaseUrl;
    public String primaryBaseUrl;
    public String alternateBaseUrl;
    public String secondaryArchiveBaseUrl;
    public String secondaryPrimaryBaseUrl;
    public String secondaryAlternateBaseUrl;
    /**
     * Query tail built once in onCreate and appended to whichever base URL startPlayback(boolean,
     * boolean) picks; it includes the time in whole seconds and the channel title.
     */
    public String urlSuffix;
    public boolean resumeChecked;
    public ImageButton fastForwardButton;
    public SurfaceView videoSurface;
    public JSONArray categoryArray;
    public String[] categoryValues;
    public String[] categoryNames;
    public FrameLayout seekPanel;
    public TextView streamNameText;
    public TextView streamTitleText;
    public Button retryButton;
    public TextView channelNameText;
    public TextView headerText;
    /**
     * Receiver for a system broadcast, registered in onCreate and unregistered in onDestroy.
     */
    public PlayerReceiver systemReceiver;
    public ImageView posterImage;
    /**
     * Position of the stored category label in categoryNames; a fixed label gives 1 instead and
     * loads the saved list.
     */
    public int categoryIndex = 0;
    public String optionSuffix;
    public String pendingHint;
    public String detailExtra;
    public String pendingUrl;
    /**
     * Touch handler that onCreate attaches to infoPanelBack.
     */
    public final TouchHandler touchListener;
    public String username;
    public FrameLayout controlLayout;
    public FrameLayout lockLayout;
    public FrameLayout ppLayout;
    /**
     * While true, onKeyUp still consumes the center, seek, stop and play/pause keys but takes no
     * action on them.
     */
    public boolean nav;
    /** Whether localReceiver is registered (onResume registers it once, onDestroy removes it). */
    public boolean localRegistered;
    public String playlistId;
    public String streamAction;
    public String muteState;
    public String lastUrl2;

    static {
        new CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        logoIcon = Methods.getImageSizeKb();
    }

    /**
     * Sets starting values. selectedProfile, defaultLabel and mediaType share one fixed string,
     * and the final retryRunnable, localReceiver and touchListener must be assigned here, each
     * bound to this instance.
     */
    public PlayStreamEPGActivity() {
        String defaultMode = StringDecryptor.decrypt("ScKit-54d3989e176e6b256d160a876a9360d0", "ScKit-6093f51a9b2973f1");
        selectedProfile = defaultMode;
        historyCount = 0;
        aspectMode = 0;

        // Constructor defaults for the ExoPlayer buffer: 50 s minimum and maximum, 2.5 s before
        // first playback and 5 s after a rebuffer. onCreate may replace all four before playUrl
        // reads them.
        minBufferMs = 50000;
        maxBufferMs = 50000;
        bufferForPlaybackMs = 2500;
        bufferForPlaybackAfterRebufferMs = 5000;

        streamPath = StringDecryptor.decrypt("ScKit-a4f36a78884d1eb4721489cfe806594b", "ScKit-6093f51a9b2973f1");
        mediaOptionSecondary = mediaOptionPrimary = StringDecryptor.decrypt("ScKit-d6aae199f140e2069c0ae1e9c8ce25e3", "ScKit-6093f51a9b2973f1");
        defaultLabel = defaultMode;
        layoutTag = StringDecryptor.decrypt("ScKit-9ee01dfd64f9de0523096310142b0096", "ScKit-6093f51a9b2973f1");
        new ArrayList<>();
        historyMessage = StringDecryptor.decrypt("ScKit-a56d3df765f96db33a5cbc517f419b90", "ScKit-6093f51a9b2973f1");
        mediaPlayer = null;
        libVlc = null;
        firstLoad = false;
        mediaType = defaultMode;
        isPaused = false;
        lastMediaKind = "";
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

        retryRunnable = new PlayerTask(this, 4);
        localReceiver = new PlayerReceiver(this, 0);
        touchListener = new TouchHandler(this);

    }

    /**
     * Ends the ad-tag player session and hands the screen back to the main player. It stops and
     * releases epgLoader2 and the ads loader, hides their views, shows loadingLayout, and resumes
     * either ExoPlayer or VLC according to the stored player setting. It is static and works on
     * the activity passed in, changing that instance's fields.
     */
    public static void resetPlayer(PlayStreamEPGActivity activity){

        activity.previewActive = false;

        if (activity.epgLoader2 != null) {
            if (activity.epgLoader2.isPlaying()) {
                activity.epgLoader2.pause(); // Pause before stopping
            }
            activity.epgLoader2.release();
            // Setting the field to null lets later null checks, such as the one in
            // releasePlayback, see that no ad player exists.
            activity.epgLoader2 = null;

        }

        if (activity.playerHolder != null)
            activity.playerHolder.release();

        // Hiding the ad views and showing loadingLayout brings the main video area back in front.
        activity.playerView.setVisibility(View.GONE);
        activity.playerContainer.setVisibility(View.GONE);
        activity.loadingLayout.setVisibility(View.VISIBLE);

        String settingKey = StringDecryptor.decrypt("ScKit-3a13fbc12a6b9276da80d4b290891fa02aae3522d464e0dc429a05a15daabc98", "ScKit-88b8ac46143810f0");
        String settingValue = StringDecryptor.decrypt("ScKit-3433c75ea9f03536d935a25cab680c2f", "ScKit-88b8ac46143810f0");
        // The setting is read with its own default, so a missing value also lands in the ExoPlayer
        // branch; playerControl must exist then.
        if (AppSettings.getInstance().getString(settingKey, settingValue).equals(settingValue)) {
            activity.playerControl.play();

        } else {
            String vlcValue = StringDecryptor.decrypt("ScKit-104cbbed98ac9e15ec233e74433122c7", "ScKit-88b8ac46143810f0");
            // VLC branch. startPlayback(boolean, boolean) may have shrunk the VLC window to 1×1,
            // so the full display size and the aspect setting are applied again before playing.
            if (KeyChecker.settingEquals(settingKey, vlcValue, vlcValue)) {
                activity.mediaPlayer.getVLCVout().setWindowSize(activity.videoWidth, activity.videoHeight);
                activity.applyAspectRatio(true);

                // A scale of 0 asks VLC to fit the picture to the window rather than use a fixed
                // zoom.
                activity.mediaPlayer.setScale(0.0f);
                activity.mediaPlayer.play();
            }
        }

    }

    // Cancels the pending preview task and schedules a new task on a fresh main-thread handler.
    public static void restartHideTimer(PlayStreamEPGActivity activity) {
        PlayerTask previewTask = activity.previewTask;
        if (previewTask != null) {
            activity.previewHandler.removeCallbacks(previewTask);
            // removeCallbacksAndMessages(null) clears every callback and message still queued on
            // previewHandler, not just previewTask.
            activity.previewHandler.removeCallbacksAndMessages(null);
        }
        PlayerTask hideTask = activity.hideTask;
        if (hideTask != null) {
            activity.hideHandler.removeCallbacks(hideTask);
            activity.hideHandler.removeCallbacksAndMessages(null);
        }
        // A fresh main-looper handler replaces the one just emptied, so hideTask is the only task
        // queued on the new one.
        activity.hideHandler = new Handler(Looper.getMainLooper());
        activity.hideTask = new PlayerTask(activity, 7);
        // PlayerTask code 7 runs 1.5 seconds later. A repeat call within that time cancels and
        // restarts the countdown.
        activity.hideHandler.postDelayed(activity.hideTask, 1500L);
    }

    /**
     * Shows a one-button message dialog built from dialog_message_ok, whose text is a fixed prefix
     * followed by streamName. The OK button gets a ReminderActionListener holding the dialog, the
     * given value and code 2, which decides what pressing it does.
     */
    public static void showInfoDialog(PlayStreamEPGActivity activity, String value) {
        PlayStreamEPGActivity context = activity.activity;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_ok, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        ((TextView) dg.dialogView(dialog.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-2d3f43792e0677f6ce84c7c9086cc7c0", "ScKit-88b8ac46143810f0"))),
                dialog, view, R.id.dialog_message_text))
                .setText(new StringBuilder(StringDecryptor.decrypt("ScKit-69d2a9dc2114e359f8dd3f8325af24c4", "ScKit-88b8ac46143810f0")).append(activity.streamName).toString());
        Button button = (Button) view.findViewById(R.id.dialog_ok_btn);
        button.setText(StringDecryptor.decrypt("ScKit-e7e973d0a01d5f9340ba7e25c9d94d5b", "ScKit-88b8ac46143810f0"));
        button.setOnClickListener(new ReminderActionListener(activity, dialog, value, 2));
        dialog.show();
    }

    /**
     * Re-applies currentIndex as the channelList selection. Clearing and then requesting focus
     * hands focus back to the list before the selection moves, and the adapter is then told to
     * redraw if one is set. It runs after list steps and at the end of guide loading when
     * firstLoad is not set.
     */
    public final void refreshList() {
        channelList.clearFocus();
        channelList.requestFocus();

        channelList.setSelection(currentIndex);

        if (channelAdapter != null)
            channelAdapter.notifyDataSetChanged();
    }

    /**
     * Moves to the next channel when a stored setting matches either of two values. It sets
     * firstLoad and, when categoryName holds a fixed value and a next channel exists, increments
     * channelIndex and runs a FetchTask. With ten channels and channelIndex at 9, nothing moves,
     * though firstLoad is still set.
     */
    public final void advanceNext() {
        String settingKey = StringDecryptor.decrypt("ScKit-5a4be468374585fcad62c619d3b2f9f4", "ScKit-88b8ac46143810f0");
        String settingValue = StringDecryptor.decrypt("ScKit-1d6a215009202c74de6c730faa91779b", "ScKit-88b8ac46143810f0");

        if (KeyChecker.settingEquals(settingKey, settingValue, settingValue) || KeyChecker.settingEquals(settingKey, settingValue, StringDecryptor.decrypt("ScKit-65c72d3e327d6d27aba1867ce6bf6219", "ScKit-88b8ac46143810f0"))) {

            firstLoad = true;

            if (categoryName.equals(StringDecryptor.decrypt("ScKit-a17e51e3463020fb3c92f4c5e2c890a4", "ScKit-88b8ac46143810f0"))) {

                if (channelIndex < channelArray.length() - 1) {
                    channelIndex++;
                    new FetchTask(this, null).execute(new Void[0]);
                }
            }

        }

    }

    /**
     * Stops the main ExoPlayer without releasing it. stop returns the player to idle, so
     * startPlayback() must prepare it again before it can play.
     */
    public final void stopPlayer() {

        if (playerControl != null) {
            playerControl.setPlayWhenReady(false);
            playerControl.stop();
        }
    }

    /**
     * Brings the channel list into view, hides the bottom controls and epgFrame, and clears
     * isDetailMode. Under one stored layout setting it also shrinks the video to a preview beside
     * the 30% side panel, places an info panel to its right, and indents the guide list and
     * description past the side panel. It then re-applies the list selection.
     */
    public final void showEpgList() {

        Log.d(StringDecryptor.decrypt("ScKit-315c8e37badd3e9d4dedc5ffc63278ef", "ScKit-ba424a12218be828"),
                StringDecryptor.decrypt("ScKit-1dcbf8ceeba2a1d832a326d16a9f2f1e169099d0d3ec4bebb085fb105dabda90e5a522b49425da45769b92f08c3ac15f", "ScKit-ba424a12218be828"));

        // layoutTag records the preview layout; loadStream reads it to size a newly created VLC
        // window the same way.
        layoutTag = StringDecryptor.decrypt("ScKit-08f57a594b1a9951de67966268dcbd4d", "ScKit-ba424a12218be828");


        channelList.setVisibility(View.VISIBLE);

        controlsLayout2.setVisibility(View.GONE);
        epgFrame.setVisibility(View.GONE);
        isDetailMode = false;

        String layoutKey = StringDecryptor.decrypt("ScKit-8e73709c2ff286dceb9bd55a749563ae268a60112d03459950487c4c8a57fc8e", "ScKit-ba424a12218be828");
        String layoutValue = StringDecryptor.decrypt("ScKit-f6b2c20b06299976c16fcd0c47d547f9", "ScKit-ba424a12218be828");

        if (KeyChecker.settingEquals(layoutKey, layoutValue, layoutValue)) {

            channelList.setVisibility(View.VISIBLE);
            sidePanel.setVisibility(View.VISIBLE);
            tvGuideFrame.setVisibility(View.VISIBLE);



            //Player
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) loadingLayout.getLayoutParams();

            // Preview player: 45% of the display width, with a height of 0.56 times that width,
            // placed right of the side panel. On a 1920-pixel display at density 2 this gives 864
            // × 483 pixels, a left margin of 576 + 4 = 580 and a top margin of 4.
            double playerWidth = videoWidth * 0.45;
            frameParams.width = (int) playerWidth;
            frameParams.height = (int) (playerWidth * 0.56);

            frameParams.gravity = Gravity.LEFT;
            int margin = (int) (density * 2.0F);
            int videoWidthS = (int) (videoWidth * 0.30);
            frameParams.setMargins(videoWidthS + margin, margin, 0, 0);
            loadingLayout.setLayoutParams(frameParams);



            // Info panel

            // Set infoPanel width + height
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) infoPanelBack.getLayoutParams();
            // Info panel: 25% of the width and the same height as the preview, which is 480 × 483
            // pixels on a 1920-pixel display.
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

            // With the numbers above, the left margin is 576 + 864 + 12 = 1452, with 4-pixel
            // margins at the top and right.
            infoPanelBack.setLayoutParams(params);

            //EPG List margin

            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) epgList.getLayoutParams();
            // The guide list starts 4 pixels past the side panel (580 on a 1920-pixel display at
            // density 2), and the description below starts right at the panel edge (576).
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

            int videoWidthS2 = (int) (videoWidth * 0.30);

            desParams.setMargins(
                    videoWidthS2,   // left
                    0,           // top
                    0,           // right
                    0            // bottom
            );

            epgDescription.setLayoutParams(desParams);

            // Under a further setting, the VLC window is resized through applyVideoLayout to the
            // same 45% preview.
            if (AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-7afe1e6dc39b254fef90dcef34d7d4d1eed97d6e3653bd6fb1e8c321017c2599", "ScKit-ba424a12218be828"), StringDecryptor.decrypt("ScKit-fac22d14ab0df5c82fbbb9da2b6fce8b", "ScKit-ba424a12218be828"))
                    .equals(StringDecryptor.decrypt("ScKit-955587658e482eb10bda421794a2711a", "ScKit-ba424a12218be828"))) {
                applyVideoLayout();
            }

        }

        // refreshList runs last, whichever layout applies, so the selection is re-applied after
        // the visibility changes above.
        refreshList();
    }

    /**
     * Mirror of advanceNext for the previous channel. Under the same kind of setting check it sets
     * firstLoad and, when categoryName holds a fixed value and channelIndex is above 0, steps back
     * and runs a FetchTask. At channelIndex 0 it returns with firstLoad already set.
     */
    public final void playPrevious() {

        String settingKey = StringDecryptor.decrypt("ScKit-d60def53d36353a9547960ebfbbcf856", "ScKit-67b771640af6896b");
        String settingValue = StringDecryptor.decrypt("ScKit-a90c0ff45864377e4222da9effeaf90c", "ScKit-67b771640af6896b");

        if (KeyChecker.settingEquals(settingKey, settingValue, settingValue) || KeyChecker.settingEquals(settingKey, settingValue, StringDecryptor.decrypt("ScKit-d43c6edf7e7d4ed0059fdad59ccd2057", "ScKit-67b771640af6896b"))) {


            firstLoad = true;
            if (categoryName.equals(StringDecryptor.decrypt("ScKit-0e7fc195180c29f60749405c4fd29bc7", "ScKit-67b771640af6896b"))) {
                // Already at the first item
                if (channelIndex <= 0) {
                    return;
                }

                // Step back one item and reload
                channelIndex--;
                new FetchTask(this, null).execute(new Void[0]);
            }
        }
    }

    /**
     * Parses one guide reply into guide rows and the now and next texts. The reply is cut into
     * entries at a start marker, and each entry is split into start, stop, title and description;
     * entries whose stop time does not compare as expected against channelId are skipped. It
     * depends on fetchEpg having reset itemCount, channelId and epgItems, since here rows are only
     * appended and counted.
     */
    public final void parseEpgData(String data) {
        String stopKey = StringDecoder.decode("ScKit-f9334062cf0eef6b401bbe55081c2205", "ScKit-67b771640af6896b");
        String startKey = StringDecoder.decode("ScKit-f2c754fe777fa0381aa3d7887e9c58c1", "ScKit-67b771640af6896b");
        String descriptionKey = StringDecoder.decode("ScKit-69246c8d5ffff87ca03c1ec6bd4807cf", "ScKit-e697f79e7041f418");
        String titleKey = StringDecoder.decode("ScKit-06543d261c9304bff57c29007ec18a12", "ScKit-e697f79e7041f418");
        String nextTimePattern = StringDecoder.decode("ScKit-77496c62776f5579848b9ca3247636d9995b08912cfea405a58bc207ef972a9f", "ScKit-e697f79e7041f418");
        String timePattern = StringDecoder.decode("ScKit-bc0c7c4966287cfbdc5439fe819d481b", "ScKit-e697f79e7041f418");
        String stopTag = StringDecoder.decode("ScKit-da5f543b5cc1c98b1fac301a93d64f20", "ScKit-e697f79e7041f418");
        String startTag = StringDecoder.decode("ScKit-6419c7276b32410c0765c724b13bb7d2", "ScKit-a2d5e71cfda516e1");
        Context context = activity;
        try {
            // Every start marker is replaced and the text split on a separator. The piece before
            // the first entry lands at index 0, which is why the loop starts at 1.
            String[] lines = data.replaceAll(startTag, StringDecoder.decode("ScKit-b93496becf093601ec762f29aa51976b", "ScKit-a2d5e71cfda516e1"))
                    .split(StringDecoder.decode("ScKit-e5d846d98c027a751b416c8db2348e86", "ScKit-a2d5e71cfda516e1"));
            for(int i=1;i<lines.length;i++){
                // Each entry needs at least four pieces. A shorter one throws, and the catch below
                // ends the loop, keeping the rows gathered so far.
                String[] params = lines[i].split(StringDecoder.decode("ScKit-36934f2c65a2ac63c51eaad500bab823", "ScKit-a2d5e71cfda516e1"));
                String epgStart= Methods.reformatDateTimeStamp(params[0].replaceAll(startTag,""));
                String epgStop= Methods.reformatDateTimeStamp(params[1].replaceAll(stopTag,""));
                // Only entries matching the expected comparison result are listed
                if (!Methods.compareDateStrings(epgStop,channelId).equals(StringDecoder.decode("ScKit-729fa11de779364542e208de8cd95f9c", "ScKit-a2d5e71cfda516e1"))){
                    continue;
                }
                // itemCount counts accepted rows, and the check comes before the row is added, so
                // the loop stops at the seventeenth accepted entry and keeps 16.
                if (itemCount>15) {
                    break;
                }
                String timeFormatValue = StringDecoder.decode("ScKit-140ecea97d0a246fa9f046bdd615bbff", "ScKit-23d00b9eca50ed0d");
                String timeFormatDefault = StringDecoder.decode("ScKit-d7ab5a9b0ab3d477b32dfdc9e01de3cf", "ScKit-23d00b9eca50ed0d");
                String timeFormatKey = StringDecoder.decode("ScKit-c9e33ebbbbd962e402ade7e73d7ec765", "ScKit-23d00b9eca50ed0d");
                String descriptionTag = StringDecoder.decode("ScKit-5a9bd026e72ce489d6564a57c991bf0d", "ScKit-23d00b9eca50ed0d");
                String titleTag = StringDecoder.decode("ScKit-c59e2612bddfc7df701b704ae2000618", "ScKit-23d00b9eca50ed0d");
                String timeSeparator = StringDecoder.decode("ScKit-d6ab385309c123bb07de6e1c812ed1d5", "ScKit-23d00b9eca50ed0d");
                // The first accepted entry supplies the now-playing texts: its title in
                // lastCategory, its description in bufferText, and its start–stop range in
                // lastEpg.
                if (itemCount==0) {
                    lastCategory = params[2].replaceAll(titleTag, "");
                    bufferText.setText(params[3].replaceAll(descriptionTag, ""));
                    // A stored time-format setting picks between reformatWithPattern with
                    // timePattern and the plain formatDateTime output.
                    if (AppSettings.getInstance().getString(timeFormatKey, timeFormatDefault).equals(timeFormatValue)) {
                        lastEpg = Methods.reformatWithPattern(context, epgStart, timePattern) + timeSeparator + Methods.reformatWithPattern(context, epgStop, timePattern);
                    } else {
                        lastEpg = Methods.formatDateTime(epgStart) + timeSeparator + Methods.formatDateTime(epgStop);
                    }
                }
                // The second accepted entry supplies the next-up texts: its time range in
                // detailText and its title in endTime.
                if (itemCount==1) {
                    if (AppSettings.getInstance().getString(timeFormatKey, timeFormatDefault).equals(timeFormatValue)) {
                        // This range uses nextTimePattern and reformats the marker-stripped raw
                        // text, not the epgStart and epgStop values produced above.
                        detailText = Methods.reformatWithPattern(context, params[0].replaceAll(startTag, ""), nextTimePattern) + timeSeparator + Methods.reformatWithPattern(context, params[1].replaceAll(stopTag, ""), nextTimePattern);
                    } else {
                        detailText = Methods.formatDateTime(Methods.reformatDateTimeStamp(params[0].replaceAll(startTag, ""))) + timeSeparator + Methods.formatDateTime(Methods.reformatDateTimeStamp(params[1].replaceAll(stopTag, "")));
                    }
                    endTime = params[2].replaceAll(titleTag, "");
                }

                // Each accepted entry becomes one row, with start and stop passed through
                // reformatDateTimeStamp and then formatDateTime.
                HashMap<String, String> item = new HashMap<>();
                item.put(titleKey, params[2].replaceAll(titleTag, ""));
                item.put(descriptionKey, params[3].replaceAll(descriptionTag, ""));
                item.put(startKey, Methods.formatDateTime(Methods.reformatDateTimeStamp(params[0].replaceAll(startTag, ""))));
                item.put(stopKey, Methods.formatDateTime(Methods.reformatDateTimeStamp(params[1].replaceAll(stopTag, ""))));
                epgItems.add(item);
                itemCount++;
            }
        }catch (Exception e){
            // A parse failure is only logged; the rows and itemCount already gathered stay in
            // place and are shown below.
            Log.d(StringDecoder.decode("ScKit-989ab76cf5d93abdad6552f1a90924c0", "ScKit-b9eb9aa07e18be02"), String.valueOf(e));
        }
        // When no entry was accepted, one placeholder row carries the no-guide texts so the list
        // still shows something; its stop value is empty.
        if (itemCount==0){
            HashMap<String, String> item = new HashMap<>();
            item.put(titleKey, String.valueOf(context.getString(R.string.no_epg)));
            item.put(descriptionKey, String.valueOf(context.getString(R.string.no_epg)));
            item.put(startKey, String.valueOf(context.getString(R.string.no_epg_description)));
            item.put(stopKey, "");
            epgItems.add(item);
        }

        String firstDivider = StringDecoder.decode("ScKit-2d57f5634054ea22b9c2e8cea42a4386c73f2911c77a784cd788ddcf19faaba3", "ScKit-fe03c7e469a1c380");
        String divider = StringDecoder.decode("ScKit-29cbc22376a208590da8152aa6ca5e47", "ScKit-fe03c7e469a1c380");
        // The description view gets HTML built from the now range, the now title, the next range
        // and the next title, joined with fixed separators.
        descriptionText.setText(Html.fromHtml(lastEpg+firstDivider+lastCategory+divider+detailText
                +StringDecoder.decode("ScKit-f517a4671641e4b5ca603fafdd3f6540c337addba1d76b1bfc26dedfadf2a94c", "ScKit-fe03c7e469a1c380")+endTime+divider));
        statusText.setText(channelTitle);
        channelNumberText.setText(lastCategory);
        descView.setText(lastEpg);
        // The channel logo loads through Glide, fitted to the view, with the livetv drawable shown
        // when the load fails.
        RequestBuilder requestOptions = (RequestBuilder) ((RequestBuilder)           Glide.with(context)
                .load(logoUrl)
                .fitCenter())
                .error(R.drawable.livetv);
        requestOptions.into(channelLogo);
        if (epgItems.size()==0){
            statusText.setText(channelTitle);
            channelNumberText.setText(context.getString(R.string.no_epg));
            descView.setText("");
            descriptionText.setText(context.getString(R.string.no_epg));
            bufferText.setVisibility(View.GONE);
        }
        // A new type-2 adapter is built over epgItems on every call and replaces the list's
        // previous adapter.
        epgAdapter = new EpgAdapter(2, this, epgItems);
        epgList.setAdapter(epgAdapter);
        epgList.setFocusable(false);
        // Row clicks go to EpgItemClickListener with code 1; populateEpgList uses code 0 for its
        // rows.
        epgList.setOnItemClickListener(new EpgItemClickListener(this,1));
        // Any pending refreshRunnable is dropped first, so at most one delayed refresh stays
        // queued.
        if (refreshRunnable!=null){
            controlHandler.removeCallbacks(refreshRunnable);
            controlHandler.removeCallbacksAndMessages(null);
        }
        // After a channel step (firstLoad set), lastChannelName takes the new title, which the
        // next fetchEpg sends as its id, and PlayerTask code 4 runs 10 seconds later. Otherwise
        // the list selection is refreshed right away.
        if (firstLoad){
            firstLoad=false;
            lastChannelName=channelTitle;
            if (refreshRunnable!=null){
                controlHandler.removeCallbacks(refreshRunnable);
                controlHandler.removeCallbacksAndMessages(null);
            }
            controlHandler = new Handler(Looper.getMainLooper());
            refreshRunnable = new PlayerTask(this, 4);
            controlHandler.postDelayed(refreshRunnable, 10000);
        }else{
            refreshList();
        }
    }
    /**
     * Releases the player that the stored player setting names. In the ExoPlayer branch the
     * player, its renderers factory, data source factory, media source and track parameters are
     * dropped; in the VLC branch the MediaPlayer is released but the field is kept. The ad-tag
     * player and ads loader are released in either case. playUrl and loadStream call it before
     * building a new player, and the back-key, onStop and onDestroy paths call it too.
     */
    public final void releasePlayback(){
        String playerTypeKey = StringDecoder.decode("ScKit-9bcb02815f1c79d495f925331128bd79f7fc12a4a28611adee62af26926e89b1", "ScKit-fa0847139bd7c39b");
        String playerTypeDefault = StringDecoder.decode("ScKit-a2793ddf489eb5bef9027c167c1f50f9", "ScKit-fa0847139bd7c39b");
        if (KeyChecker.matches(playerTypeKey, playerTypeDefault, playerTypeDefault)) {
            if (playerControl != null) {
                Log.d(StringDecoder.decode("ScKit-7d2bed02a8ba5ccd5761f24a46e39e95", "ScKit-fa0847139bd7c39b"),
                        StringDecoder.decode("ScKit-bb3fc2b210cf17ca0d58e2d03ed8ae4d84d1ea16b3b295f54208ec8d2a64f621", "ScKit-fa0847139bd7c39b"));
                playerControl.release();
                playerControl = null;
                renderersFactory = null;
                this.dataSourceFactory = null;
                this.sourceHolder = null;
                this.trackParams = null;
            }
        } else if (KeyChecker.matches(playerTypeKey, playerTypeDefault,
                StringDecoder.decode("ScKit-6e424ac9a2640dbb7658d0d61c873bab", "ScKit-fa0847139bd7c39b"))) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
        if (epgLoader2 != null) {
            epgLoader2.release();
            epgLoader2 = null;
        }
        if(playerHolder!=null) {
            playerHolder.release();
        }
    }
    /**
     * Removes the tracked delayed tasks from the handlers they were posted on: the scheduleStart
     * task, the scheduleHide task, the two scheduleHideTimers tasks, refreshRunnable and
     * epgRefreshTask. Only those runnables are removed; other messages stay queued.
     */
    public final void cancelPendingCallbacks() {
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
        if(hideTask!=null) {
            hideHandler2.removeCallbacks(hideTask);
        }
        if(hideRunnable2!=null) {
            hideHandler.removeCallbacks(hideRunnable2);
        }
        if(auxRunnable!=null){
            auxHandler.removeCallbacks(auxRunnable);
        }
        if(refreshRunnable!=null){
            controlHandler.removeCallbacks(refreshRunnable);
        }
        if (epgRefreshTask!=null) {
            otherHandler.removeCallbacks(epgRefreshTask);
        }
    }
    /**
     * Clears the notice: currentUrl goes back to a fixed value and noticeText is hidden. The
     * play/pause and stop keys call it for one profile, and the seek methods call it when a seek
     * reaches the start or the end.
     */
    public final void hideNotice() {
        currentUrl = StringDecoder.decode("ScKit-b8282cac528b238e1b040ff03583eda5", "ScKit-fa0847139bd7c39b");
        noticeText.setVisibility(View.GONE);
    }

    /**
     * Opens the two-button exit_dialog with fixed texts; the yes and no buttons get
     * DialogButtonListener codes 0 and 1. playUrl and loadStream open it after pausing a stream
     * that has stored history.
     */
    public final void showInfoDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.exit_dialog, null);
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        ((TextView) dg.dialogView(alertDialog.getWindow(), new ColorDrawable(
                        Color.parseColor(StringDecoder.decode("ScKit-34f2160ac75fe52a884187f93078c8a9", "ScKit-fa0847139bd7c39b"))),
                alertDialog, view, R.id.text))
                .setText(StringDecoder.decode("ScKit-1eab36947746cff32cfdd4b7e2eb8d699d76d834108db107659cd9016c20f82e", "ScKit-fa0847139bd7c39b"));
        Button yes= (Button) view.findViewById(R.id.yes);
        yes.setText(StringDecoder.decode("ScKit-7ca1622b3466a4c6279c6449f929c198", "ScKit-fa0847139bd7c39b"));
        yes.setOnClickListener(new DialogButtonListener(this,alertDialog,0));
        Button no= (Button) view.findViewById(R.id.no);
        no.setText(StringDecoder.decode("ScKit-18775a2c770c0244dfde81dd6eb13400", "ScKit-fa0847139bd7c39b"));
        no.setOnClickListener(new DialogButtonListener(this,alertDialog,1));
        alertDialog.show();
    }
    /**
     * Switches between full-screen video and the panel layout. It stretches loadingLayout over the
     * full display, resizes the VLC window to match when the player setting names VLC, lays out
     * the bottom controls and re-applies the list selection. It then reads how much of sidePanel
     * is visible and either slides the panel out or slides it back and calls showEpgList.
     */
    public final void resizeVideoLayout() {
        // layoutTag records the full-screen layout, so a VLC player built later by loadStream gets
        // the full display size.
        layoutTag=StringDecoder.decode("ScKit-d589d5cea4966548884afdf1689ae984", "ScKit-1294fc9c416ab685");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(videoWidth, videoHeight);
        loadingLayout.setLayoutParams(layoutParams);
        if (AppSettings.getInstance().getString(StringDecoder.decode("ScKit-cc888bdb3f06f9ad5959e564d5aa9bd17e2d80c4b511f840ed1d149290134c72", "ScKit-1294fc9c416ab685"),
                StringDecoder.decode("ScKit-01a9c9cca218d8b45bef6846017c05ae", "ScKit-1294fc9c416ab685"))
                .equals(StringDecoder.decode("ScKit-db46d7a88b3c8a440242c56863edf1aa", "ScKit-1294fc9c416ab685"))) {
            // Sync the VLC surface size with the new layout
            if (mediaPlayer != null) {
                mediaPlayer.getVLCVout().setWindowSize(videoWidth, videoHeight);
                applyAspectRatio(true);
            }
        }

        applyLayoutSizes();
        Rect rect = new Rect();
        refreshList();
        sidePanel.getLocalVisibleRect(rect);
        String message = StringDecoder.decode("ScKit-b04f62826d9094d4cf504436a9371cfea8555037a691de56bdf742e0cec62bdd", "ScKit-1294fc9c416ab685") + rect.left;
        Log.d(StringDecoder.decode("ScKit-8e2697d0ba3f991016225f9fda36ccc0", "ScKit-1294fc9c416ab685"), message);
        // A visible rect starting at 0 is taken to mean the panel is in place. It then slides left
        // by 40% of the width, 768 pixels on a 1920 display, while fading out over 600 ms; any
        // other left edge brings it back in 100 ms.
        if (rect.left == 0) {
            // categoryName is overwritten with one of two fixed values that record the layout now
            // up; several methods compare categoryName with fixed values to decide what keys and
            // steps do.
            categoryName=StringDecoder.decode("ScKit-7fef14d86d381e34e69ea68a693a071d", "ScKit-1294fc9c416ab685");
            int translationAmount= (int) (videoWidth*0.40);
            sidePanel.animate()
                    .translationX(-translationAmount)
                    .alpha(0)
                    .setDuration(600)
                    .setListener(new AnimationListener(this,0));
            channelPanel.setVisibility(View.GONE);
        }else{
            categoryName=StringDecoder.decode("ScKit-27358567679bafbcc04a84a8f7d74251", "ScKit-1294fc9c416ab685");
            sidePanel.animate().translationX(0).alpha(1).setDuration(100).setListener(new AnimationListener(this,1));
            showEpgList();
        }
    }










    /**
     * Tags the audio, options and subtitle buttons with the index of the renderer that plays their
     * track type. For renderers ordered video, audio and text, the tags become 0, 1 and 2.
     */
    public final void updateButtonTags() {
        // Returns at once before playUrl has built a player, and below when no tracks are mapped
        // yet.
        if(playerControl==null)return;
        MappingTrackSelector.MappedTrackInfo currentMappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (currentMappedTrackInfo == null) {
            return;
        }


        for (int i = 0; i < currentMappedTrackInfo.getRendererCount(); i++) {
            // Renderers without track groups are skipped.
            if (currentMappedTrackInfo.getTrackGroups(i).length != 0) {
                String tags = StringDecryptor.decrypt("ScKit-ed4af6d2624777cb0ee9aab6af4deed8ad6fde3127fc38d64c9063876ede006f", "ScKit-a923bea0e779643a") + String.valueOf(i);
                Log.d(StringDecryptor.decrypt("ScKit-a14b718a49d48e19faea797c3e2ced1a", "ScKit-a923bea0e779643a"), tags);

                final int type = playerControl.getRendererType(i);

                // Renderer types 1, 2 and 3 are ExoPlayer's audio, video and text track types.
                switch (type) {
                    case 1:
                        audioButton.setTag(i);
                        break;
                    case 2:
                        // The video case also writes 0 to subtitleButton, so the subtitle tag ends
                        // as the text renderer's index only when that renderer comes after the
                        // video one.
                        optionsButton.setTag(i);
                        subtitleButton.setTag(0);
                        break;
                    case 3:
                        subtitleButton.setTag(i);
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Marks the activity as searching, pauses the VLC player and shows both player views before
     * handing over to startPlayback with the caller's flag.
     */
    public final void pausePlayback(boolean flag) {
        isSearching = true;
        // The VLC player must exist here; it is paused while startPlayback builds the ad-tag
        // player.
        mediaPlayer.pause();
        playerView.setVisibility(View.VISIBLE);
        playerContainer.setVisibility(View.VISIBLE);
        // false marks non-archive content, and flag picks the alternate base URL inside
        // startPlayback.
        startPlayback(false, flag);


    }

    /**
     * Resumes the main ExoPlayer after stopPlayer. The player is told to play when ready and then
     * prepared, which is needed because stop left it idle.
     */
    public final void startPlayback() {
        playerControl.setPlayWhenReady(true);
        playerControl.prepare();
    }

    /**
     * Steps back one entry in epgArray when currentIndex is above 0 and categoryName holds a fixed
     * value, then plays that entry. The entry's title, logo and id are read, its URL is taken as
     * given or assembled from stored settings, and the stream starts in the player the stored
     * setting names. The guide is then reloaded, either from the local database or through
     * fetchEpg.
     */
    public final void previousProgram(){
        String PLAYER_text = StringDecryptor.decrypt("ScKit-0d38d0d591dba849e65006a28637b3f2be16999f34a1d6ca0d5a59dc0618b7ba", "ScKit-1b66aca8cbd1312e");
        final String instream_stream_id = StringDecryptor.decrypt("ScKit-bba2ca7f6b2e31a4d17b0427c5b4b312", "ScKit-1b66aca8cbd1312e");
        String epg_channel_id = StringDecryptor.decrypt("ScKit-981f270714b95e85457a3687453dd39c", "ScKit-1b66aca8cbd1312e");
        String utf8 = StringDecryptor.decrypt("ScKit-ef9ebb2e15a220d0d56486fd80f0859e", "ScKit-1b66aca8cbd1312e");
        String hls = StringDecryptor.decrypt("ScKit-20cb59d1ab353fa070219f1f94963fca", "ScKit-1b66aca8cbd1312e");


        String username = dg.stored(StringDecryptor.decrypt("ScKit-3a7364b1dbc48a894c32ac2cafe5b544f28cefb7d0a0e4a917da7bca00a2e71d", "ScKit-1b66aca8cbd1312e"),"");
        String password = dg.stored(StringDecryptor.decrypt("ScKra-7176v1998u7xz2528yq97629088f91k974h9096rc20030051e92r1nwj57102l2", "ScKit-1b66aca8cbd1312e"),"");

        try {
            // The credentials are URL-encoded with the charset named by utf8, so reserved
            // characters stay inside their path segments; an unsupported charset name leaves them
            // as they were.
            username = URLEncoder.encode(username, utf8);
            password = URLEncoder.encode(password, utf8);
        } catch (UnsupportedEncodingException e) {
        }


        if(currentIndex > 0 && categoryName.equals(StringDecryptor.decrypt("ScKit-4a77c411e8bd1b508cbd65aafb218e1c", "ScKit-1b66aca8cbd1312e"))) {

            currentIndex--;

            try {


                channelTitle = epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-9d40b2a28d8350d644146ec973100ddb", "ScKit-1b66aca8cbd1312e"));
                logoUrl = epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-f0a06e667847b2f2f6a54c890ff872fe", "ScKit-cdf84c99058dec7a"));
                streamId = epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-7d183a8925bcd446ef807b2f4025fb15", "ScKit-cdf84c99058dec7a"));
                epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-e14fdd78b12d1bed15f940bfecb04b50", "ScKit-cdf84c99058dec7a"));

                // Without a direct URL in the entry, build it from the stored host, the credentials and the stream id
                if (epgArray.getJSONObject(currentIndex).getString(epg_channel_id).equals("")) {
                // The assembled URL is a host setting passed through Encrypt.encrypt, then a fixed
                // path, the user, a separator, the password, the separator, the stream id, a fixed
                // ending and a string from prefs.
                streamUrl = Encrypt.encrypt(AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKcg-bx87e494m13dxm6426rs5lfv782s1x5999438jti760186tka0272j1dr84925h9", "ScKit-cdf84c99058dec7a"),""))  + StringDecryptor.decrypt("ScSzh-mnc8q84q4638e9q42y00900j8ub828h5", "ScKit-cdf84c99058dec7a") + username + instream_stream_id + password + instream_stream_id + streamId + StringDecryptor.decrypt("ScKit-1beaec40c16ea172abda5eddc8baf307", "ScKit-cdf84c99058dec7a") + prefs.getString(StringDecryptor.decrypt("ScTix-8cg95c72a3k7ub55tp18c7vg2g5daw32", "ScKit-cdf84c99058dec7a"), null);
                } else {
                streamUrl = epgArray.getJSONObject(currentIndex).getString(epg_channel_id);
                }

                // The stored player setting picks the engine: its default value starts ExoPlayer
                // through playUrl, a second fixed value starts VLC through loadStream, and any
                // other value starts nothing.
                if (AppSettings.getInstance().getString(PLAYER_text, hls).equals(hls)) {

                playUrl(streamUrl);}
                else
                if (AppSettings.getInstance().getString(PLAYER_text, hls).equals(StringDecryptor.decrypt("ScKit-83d7de33e83dfb12b315020b5151f51a", "ScKit-cdf84c99058dec7a"))) {
                loadStream(streamUrl);
                }

                // applyLayoutSizes brings up the bottom controls for the new entry and sets
                // isDetailMode, which blocks the volume keys until showEpgList clears it.
                applyLayoutSizes();
                statusText.setText(channelTitle);
                titleView.setText(channelTitle);
                currentChannelName = channelNames[channelIndex];

            } catch (JSONException e) {
                Log.d(StringDecryptor.decrypt("ScKit-734189d83f06422724d32c4af5a15eb5", "ScKit-5d029fb1cc09d701"), StringDecryptor.decrypt("ScKit-246fa26e19373c242d52856da3b740e6", "ScKit-5d029fb1cc09d701"));
            }


            // The guide reload sits after the try, so it also runs when reading the entry failed
            // partway, using whatever streamId was set last. Under one setting value it reads
            // stored guide data through populateEpgList when an int setting is 0; under another it
            // requests guide data with fetchEpg.
            String authFailedMessageUI = StringDecryptor.decrypt("ScKit-894f5bb4da5f88b09c50537080eeec55", "ScKit-5d029fb1cc09d701");
            String debugLog = StringDecryptor.decrypt("ScKit-e695783b42c22ace777f09fabae30b8a", "ScKit-5d029fb1cc09d701");
  if (KeyChecker.check(authFailedMessageUI, debugLog, debugLog) || KeyChecker.check(authFailedMessageUI, debugLog, StringDecryptor.decrypt("ScKit-840900ded1aae8fd904cc548e11e9be2", "ScKit-5d029fb1cc09d701"))) {
                if (AppSettings.getInstance().getInt(StringDecryptor.decrypt("ScKit-2139e5d6fce7b1f83a903e794a67711caf9215fbc1e3df0024b3ac4626b9a843", "ScKit-5d029fb1cc09d701")) == 0) {
                    populateEpgList(epgDatabase.getEpgData(streamId), StringDecryptor.decrypt("ScKit-96aa6319b9a7094383cff13476a3a3af", "ScKit-5d029fb1cc09d701"));
                }
            } else if (KeyChecker.check(authFailedMessageUI, debugLog, StringDecryptor.decrypt("ScKit-cdadd7cfe07179501d0851fbb4fca067", "ScKit-5d029fb1cc09d701"))) {
                fetchEpg();
            }

        }
    }

    /**
     * Forward counterpart of previousProgram. It moves currentIndex up while it is below
     * epgArray.length() - 1 and categoryName holds a fixed value, then loads and plays that entry
     * the same way. With five entries and currentIndex at 4, nothing happens.
     */
    public final void nextProgram(){
        String PLAYER_text = StringDecryptor.decrypt("ScKit-bdb71958429470901d91867ebed015316251f6d55fe0196cfd030ef4da8d80fe", "ScKit-2d1b93d43832d7ea");
        final String instream_stream_id = StringDecryptor.decrypt("ScKit-0aed7e88a8d355c938d5d2e0932a0094", "ScKit-2d1b93d43832d7ea");
        String epg_channel_id = StringDecryptor.decrypt("ScKit-84e52729d1faeff347a928a7d09017f8", "ScKit-2d1b93d43832d7ea");
        String hls = StringDecryptor.decrypt("ScKit-fe2503ae7c19578ac61687a9dca1a179", "ScKit-2d1b93d43832d7ea");


        String username = dg.stored(StringDecryptor.decrypt("ScKit-f62b74a3ae52ff1db0dc748a441834e8a9ee00c1bc1e9db6f1c62cb906d6b8e8", "ScKit-2d1b93d43832d7ea"),"");
        String password = dg.stored(StringDecryptor.decrypt("ScKax-xz9319m001r6od512w0clc51a081o61q1z5d8i5j2720a953l40a9t9700s7131p", "ScKit-2d1b93d43832d7ea"),"");

        try {
            // Credentials are URL-encoded as UTF-8 before they go into the URL path; every Java
            // runtime supports UTF-8, so the catch does not trigger for it.
            username = URLEncoder.encode(username, "UTF-8");
            password = URLEncoder.encode(password, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }


        if(currentIndex < epgArray.length() - 1 && categoryName.equals(StringDecryptor.decrypt("ScKit-92af2f40c5406c7266fb6993c00c39d9", "ScKit-2d1b93d43832d7ea"))) {

            currentIndex++;

            try {


                channelTitle = epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-7d91304377127035b50e1c6d216d241a", "ScKit-2d1b93d43832d7ea"));
                logoUrl = epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-87940e49edff7c89aa8d30f79a034aee", "ScKit-2d0704c6d05fb396"));
                streamId = epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-413da8f5cca726023e67e7ce3a18cc80", "ScKit-2d0704c6d05fb396"));
                epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-b6ef451ca7c3921b4ed5e8051cfa6f13", "ScKit-2d0704c6d05fb396"));

                // Without a direct URL in the entry, build it from the stored host, the credentials and the stream id
                if (epgArray.getJSONObject(currentIndex).getString(epg_channel_id).equals("")) {
                    streamUrl = Encrypt.encrypt(AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKko-xv3982i029yb19xd7j371hmxa69oi276m2004uh98bf8364fhy505i44y0sh263o", "ScKit-2d0704c6d05fb396"),""))  + StringDecryptor.decrypt("ScKit-1424c0735735905880921cc7c7c89b72", "ScKit-2d0704c6d05fb396") + username + instream_stream_id + password + instream_stream_id + streamId + StringDecryptor.decrypt("ScNdq-52w05408584l47397cs018l7ns6886s5", "ScKit-2d0704c6d05fb396") + prefs.getString(StringDecryptor.decrypt("ScCal-9l8c3l2e6794y38d285gy9z6j13531qt", "ScKit-2d0704c6d05fb396"), null);
                } else {
                    streamUrl = epgArray.getJSONObject(currentIndex).getString(epg_channel_id);
                }

                // Same engine choice as in previousProgram: the default value starts playUrl, a
                // second value starts loadStream.
                if (AppSettings.getInstance().getString(PLAYER_text, hls).equals(hls)) {               playUrl(streamUrl);}
                else
                if (AppSettings.getInstance().getString(PLAYER_text, hls).equals(StringDecryptor.decrypt("ScKit-1326c035b755a6ce09236da882797e40", "ScKit-2d0704c6d05fb396"))) {
                loadStream(streamUrl);
                }

                applyLayoutSizes();

                statusText.setText(channelTitle);
                titleView.setText(channelTitle);
                currentChannelName = channelNames[channelIndex];

            } catch (JSONException e) {
                Log.d(StringDecryptor.decrypt("ScKit-5ae6fd295c45e29ae9cf3dcb3d731b27", "ScKit-2d0704c6d05fb396"), StringDecryptor.decrypt("ScKit-dd80471e25ba67a1f1c21459a1b43884", "ScKit-15553f8f32035a91"));
            }


            // Same guide reload as in previousProgram, also run when the JSON read above failed.
            String authFailedMessageUI = StringDecryptor.decrypt("ScKit-f822f7475a7daeb1979a0467afa5ee4d", "ScKit-15553f8f32035a91");
            String debugLog = StringDecryptor.decrypt("ScKit-1d95ba88e3864bb7b65aec1107f1ce29", "ScKit-15553f8f32035a91");
 if (KeyChecker.check(authFailedMessageUI, debugLog, debugLog) || KeyChecker.check(authFailedMessageUI, debugLog, StringDecryptor.decrypt("ScKit-28ae2a71a0f26ab25c0b6495e854d6e9", "ScKit-15553f8f32035a91"))) {
                if (AppSettings.getInstance().getInt(StringDecryptor.decrypt("ScKit-cb1bdf824486d18e24924c91186fe43b7b5cb722c7eda526c824f25c44cfe094", "ScKit-15553f8f32035a91")) == 0) {
                    populateEpgList(epgDatabase.getEpgData(streamId), StringDecryptor.decrypt("ScKit-a96b5cd297a6e1d0bd6485f5e0b4dd38", "ScKit-15553f8f32035a91"));
                }
            } else if (KeyChecker.check(authFailedMessageUI, debugLog, StringDecryptor.decrypt("ScKit-ff473a0068b90809b59095c33a970d41", "ScKit-15553f8f32035a91"))) {
                fetchEpg();
            }

        }
    }











    /**
     * Lowers the volume by one step and shows bottomBar with seekBar2, unless isDetailMode or
     * isBuffering is set. The player setting chooses ExoPlayer, in 0.1 steps on 0.0–1.0, or VLC,
     * in steps of 10 on 0–100 and only while Methods.modelContainsMarker() is false. Each step
     * restarts the scheduleHide countdown and stores the new level as a whole-number percent
     * string.
     */
    public final void decreaseVolume() {
        if (KeyChecker.check(StringDecryptor.decrypt("ScKit-2d474ddd64fe96cf9ad928e7b33d5c7dcdb2fd1ddfadb3f8160867c61456605e", "ScKit-a923bea0e779643a"), StringDecryptor.decrypt("ScKit-adc355c9d21f644ccb594fdf98eadd60", "ScKit-a923bea0e779643a"), StringDecryptor.decrypt("ScKit-adc355c9d21f644ccb594fdf98eadd60", "ScKit-a923bea0e779643a"))) {
            if (!isDetailMode && !isBuffering) {
                // The bar is first set to the current level, so it is correct even when no step is
                // taken.
                brightness = playerControl.getVolume();

                seekBar2.setProgress((int) (brightness * 100));
                this.bottomBar.setVisibility(View.VISIBLE);

                // Only a level above 0 is lowered: 0.5 becomes 0.4, the bar shows 40, and 40 is
                // stored as a string.
                if (brightness > 0.0f) {
                    scheduleHide();
                    brightness -= .1f;

                    // Apply the volume using PlayerControl
                    playerControl.setVolume(brightness);

                    seekBar2.setProgress((int) (brightness * 100));
                    editor.putString(StringDecryptor.decrypt("ScKit-f836f8840edcfb33c4232f087e4a7cf6", "ScKit-a923bea0e779643a"), String.valueOf((int) (brightness * 100))); // Save as progress level
                    editor.commit();
                }
            }
        } else if (KeyChecker.check(StringDecryptor.decrypt("ScKit-2d474ddd64fe96cf9ad928e7b33d5c7dcdb2fd1ddfadb3f8160867c61456605e", "ScKit-a923bea0e779643a"), StringDecryptor.decrypt("ScKit-adc355c9d21f644ccb594fdf98eadd60", "ScKit-a923bea0e779643a"), StringDecryptor.decrypt("ScKit-91b38399b89894a78e1afd5960f3d915", "ScKit-a923bea0e779643a")) && !Methods.modelContainsMarker()) {
            if (!isDetailMode && !isBuffering) {
                // Fallback: decrease VLC MediaPlayer volume directly
                brightness = mediaPlayer.getVolume();
                seekBar2.setProgress((int) brightness);
                this.bottomBar.setVisibility(View.VISIBLE);

                // VLC volume 35 becomes 25; the bar and the stored string take the same whole
                // number.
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
     * Advanced variant of decreaseVolume. It shows subtitleFrame with brightnessBar instead of
     * bottomBar with seekBar2, and both branches also require a second stored setting to match one
     * of two values. Steps, scales and storage are the same as in decreaseVolume.
     */
    public final void decreaseVolumeAdvanced() {
        String str2 = StringDecryptor.decrypt("ScKit-11573bae135eeb420b136c56ec142e0afb2aa89a587b5bd41d91171168c808e9", "ScKit-f7d0de0cd161643d");
        if (KeyChecker.check(str2, StringDecryptor.decrypt("ScKit-88abd593c4fcc88f1901ece60eec0f33", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-88abd593c4fcc88f1901ece60eec0f33", "ScKit-f7d0de0cd161643d"))) {
            if (!isDetailMode && !isBuffering && (KeyChecker.check(StringDecryptor.decrypt("ScKit-a1b940af80606684cfb39821dc667a0e", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-badedc6c3d07fb490a2a641cc488a4e5", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-badedc6c3d07fb490a2a641cc488a4e5", "ScKit-f7d0de0cd161643d")) || KeyChecker.check(StringDecryptor.decrypt("ScKit-a1b940af80606684cfb39821dc667a0e", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-badedc6c3d07fb490a2a641cc488a4e5", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-f925ad99d1c5f47aed7350663708f4fa", "ScKit-f7d0de0cd161643d")))) {
                brightness = playerControl.getVolume();
                brightnessBar.setProgress((int) (brightness * 100));
                subtitleFrame.setVisibility(View.VISIBLE);

                // For example, 0.5 becomes 0.4 and brightnessBar shows 40.
                if (brightness > 0.0f) {
                    scheduleHide();
                    brightness -= 0.1f;

                    playerControl.setVolume(brightness);

                    brightnessBar.setProgress((int) (brightness * 100)); // Update progress bar
                    editor.putString(StringDecryptor.decrypt("ScKit-a76929d8247485d720f7255d084df81e", "ScKit-f7d0de0cd161643d"), String.valueOf((int) (brightness * 100))); // Save as a whole number
                    editor.commit(); // Save changes
                }
            }
        } else if (KeyChecker.check(str2, StringDecryptor.decrypt("ScKit-88abd593c4fcc88f1901ece60eec0f33", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-31ebe8a641afc27165bf9f5c7f77c3e2", "ScKit-f7d0de0cd161643d")) && !Methods.modelContainsMarker() && !isDetailMode && !isBuffering && (KeyChecker.check(StringDecryptor.decrypt("ScKit-a1b940af80606684cfb39821dc667a0e", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-badedc6c3d07fb490a2a641cc488a4e5", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-badedc6c3d07fb490a2a641cc488a4e5", "ScKit-f7d0de0cd161643d")) || KeyChecker.check(StringDecryptor.decrypt("ScKit-a1b940af80606684cfb39821dc667a0e", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-badedc6c3d07fb490a2a641cc488a4e5", "ScKit-f7d0de0cd161643d"), StringDecryptor.decrypt("ScKit-f925ad99d1c5f47aed7350663708f4fa", "ScKit-f7d0de0cd161643d")))) {
            // Fallback: decrease the VLC MediaPlayer volume
            brightness = mediaPlayer.getVolume();
            brightnessBar.setProgress((int) brightness);
            subtitleFrame.setVisibility(View.VISIBLE);

            // VLC example: 100 becomes 90 and brightnessBar shows 90.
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
     * decreaseVolumeAdvanced.
     */
    public final void increaseVolumeAdvanced() {
        String str = StringDecryptor.decrypt("ScKit-775b4e680f7150db5409239430d9176a861549914a0dd40202bc9e7280ee76e1", "ScKit-1bfd99b386c14b53");

        if (KeyChecker.check(str, StringDecryptor.decrypt("ScKit-c851c2cf179953d311ac845e25d45165", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-c851c2cf179953d311ac845e25d45165", "ScKit-1bfd99b386c14b53"))) {
            if (!isDetailMode && !isBuffering && (KeyChecker.check(StringDecryptor.decrypt("ScKit-bdd895ca55825efd7e40ae3693dbc4fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-5c69d8fee6d88672ca3131f143b6e3fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-5c69d8fee6d88672ca3131f143b6e3fa", "ScKit-1bfd99b386c14b53")) || KeyChecker.check(StringDecryptor.decrypt("ScKit-bdd895ca55825efd7e40ae3693dbc4fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-5c69d8fee6d88672ca3131f143b6e3fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-ee5aa1600e276c1ad87ca3683ab76d7d", "ScKit-1bfd99b386c14b53")))) {
                brightness = playerControl.getVolume();  // Use the actual volume level from the ExoPlayer

                // Set the bar progress based on volume
                brightnessBar.setProgress((int) (brightness * 100)); // Scale the volume level to a percentage
                subtitleFrame.setVisibility(View.VISIBLE);

                // If the volume is below 1.0, increase it
                if (brightness < 1.0f) {
                    scheduleHide();
                    brightness += 0.1f; // Increase the volume by 0.1

                    // Apply the increased volume
                    playerControl.setVolume(brightness);

                    // Update the UI and save preferences
                    brightnessBar.setProgress((int) (brightness * 100));  // Scale volume to a percentage
                    editor.putString(StringDecryptor.decrypt("ScKit-a49a72127eb6476803921fefee7b7632", "ScKit-1bfd99b386c14b53"), String.valueOf((int) (brightness * 100)));
                    editor.commit();
                }

                // Logs the level after the step, or the unchanged level when it was already at 1.0
                // or above.
                Log.d(StringDecryptor.decrypt("ScKit-db9f7d7dd1940fbc5497b3bfd5613997", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-92c68abf74f47a37e2539324ab2f04454d5fddacccef4f2087ab3e8c9dcc920b", "ScKit-1bfd99b386c14b53") + brightness);
            }

        } else if (KeyChecker.check(str, StringDecryptor.decrypt("ScKit-c851c2cf179953d311ac845e25d45165", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-90e91474467ec09fa66c00983c694ed0", "ScKit-1bfd99b386c14b53")) && !Methods.modelContainsMarker() && !isDetailMode && !isBuffering && (KeyChecker.check(StringDecryptor.decrypt("ScKit-bdd895ca55825efd7e40ae3693dbc4fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-5c69d8fee6d88672ca3131f143b6e3fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-5c69d8fee6d88672ca3131f143b6e3fa", "ScKit-1bfd99b386c14b53")) || KeyChecker.check(StringDecryptor.decrypt("ScKit-bdd895ca55825efd7e40ae3693dbc4fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-5c69d8fee6d88672ca3131f143b6e3fa", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-ee5aa1600e276c1ad87ca3683ab76d7d", "ScKit-1bfd99b386c14b53")))) {

            // Fallback: adjust the VLC MediaPlayer's volume
            brightness = mediaPlayer.getVolume();
            Log.d(StringDecryptor.decrypt("ScKit-db9f7d7dd1940fbc5497b3bfd5613997", "ScKit-1bfd99b386c14b53"), StringDecryptor.decrypt("ScKit-858c6d52ba70c186d68336f382f91a9a1a820af2d6f8eecc12c680e44f8d9eab83673b870016e35a9aefd53a4c031bab", "ScKit-1bfd99b386c14b53") + String.valueOf(brightness));

            brightnessBar.setProgress((int) brightness);
            subtitleFrame.setVisibility(View.VISIBLE);

            // VLC levels below 100 rise by 10, so 80 becomes 90, and the same number goes to the
            // bar and to storage.
            if (brightness < 100.0f) {
                scheduleHide();
                brightness += 10.0f;  // Increment VLC player volume

                mediaPlayer.setVolume((int) brightness);  // Set VLC player volume
                brightnessBar.setProgress((int) brightness);

                editor.putString(StringDecryptor.decrypt("ScKit-03510ef9183ee18abe9e9ff698ec8256", "ScKit-5c341f0c16391e26"), String.valueOf((int) brightness));
                editor.commit();
            }
        }
    }

    /**
     * Raises the volume one step, with the same conditions and display as decreaseVolume.
     * ExoPlayer levels below 1.0 rise by 0.1, VLC levels below 100 rise by 10, and the new level
     * is stored as a whole-number percent; for example, VLC 60 becomes 70.
     */
    public final void increaseVolume() {
        String tag = StringDecryptor.decrypt("ScKit-7cdb8d129939f18c326f2b682a734a2028a6fe3aa0890a44e1b6f691d1da4ba6", "ScKit-5c341f0c16391e26");

        if (KeyChecker.check(tag, StringDecryptor.decrypt("ScKit-1f8a83f24358708e6d2896f006d88ffc", "ScKit-5c341f0c16391e26"), StringDecryptor.decrypt("ScKit-1f8a83f24358708e6d2896f006d88ffc", "ScKit-5c341f0c16391e26"))) {
            if (!isDetailMode && !isBuffering) {
                brightness = playerControl.getVolume();  // Use the actual volume level from the ExoPlayer

                seekBar2.setProgress((int) (brightness * 100)); // Scale the volume to percentage
                bottomBar.setVisibility(View.VISIBLE);

                if (brightness < 1.0f) {  // Check if the volume is below 100%
                    scheduleHide();
                    brightness += 0.1f;  // Increase volume by 0.1 (or 10%)

                    // Apply the increased volume using PlayerControl
                    playerControl.setVolume(brightness);

                    seekBar2.setProgress((int) (brightness * 100));  // Update the seekBar UI
                    editor.putString(StringDecryptor.decrypt("ScKit-9c869d70c7601211e2918c21a724cd62", "ScKit-5c341f0c16391e26"), String.valueOf((int) (brightness * 100)));
                    editor.commit();
                }
            }
        } else if (KeyChecker.check(tag, StringDecryptor.decrypt("ScKit-1f8a83f24358708e6d2896f006d88ffc", "ScKit-5c341f0c16391e26"), StringDecryptor.decrypt("ScKit-8c4f180da9fac0c90390ff598e790ca6", "ScKit-5c341f0c16391e26")) && !Methods.modelContainsMarker() && !isDetailMode && !isBuffering) {
            // Fallback: adjust the VLC MediaPlayer's volume
            brightness = mediaPlayer.getVolume();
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
     * Request-start callback from ResponseListener; nothing is shown while a request runs.
     */
    public final void onRequestStart() {}

    /**
     * Request-failure callback. The failure is only logged, so the guide list keeps whatever rows
     * it held.
     */
    @Override
    public final void onRequestFailed(int i, String message, String response) {
        Log.d(StringDecryptor.decrypt("ScKit-c0851551c1a3bd6f7e911b9b18fa18b3", "ScKit-add9260dd08bfa94"),
                StringDecryptor.decrypt("ScKit-8733fa1218abd62d3fa35eca0e0b64ecef5e27d803c8694f29458d3df389b540254dc9e17129b7a29b32123abe2a7165", "ScKit-add9260dd08bfa94"));
    }

    /**
     * Swallows the long-press repeat of the center key and passes every other event on. Together
     * with onKeyLongPress, this keeps a held center key from acting as a long press, while onKeyUp
     * still receives its release.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int i = keyEvent.getAction();
        // Swallow a long press of the center key
        if (keyEvent.getKeyCode() != KeyEvent.KEYCODE_DPAD_CENTER || i != KeyEvent.ACTION_DOWN || !keyEvent.isLongPress()) {
            return super.dispatchKeyEvent(keyEvent);
        }
        return false;
    }


    /**
     * Reply callback. The body goes to parseEpgData only when the second argument equals a fixed
     * tag, and any exception from parsing is logged instead of reaching the caller.
     */
    @Override
    public final void onRequestSucceeded(String str, String str2) {
        if (StringDecryptor.decrypt("ScKit-f470e03f0c5c1a8cad75110f3ede4209", "ScKit-add9260dd08bfa94").equals(str2)) {
            try {
                parseEpgData(str);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-c0851551c1a3bd6f7e911b9b18fa18b3", "ScKit-add9260dd08bfa94"),
                        StringDecryptor.decrypt("ScKit-8733fa1218abd62d3fa35eca0e0b64ec05df702193b0b9246a3a6673179d1c244e014707359bc8aef27a835fad78b828", "ScKit-add9260dd08bfa94"));
            }
        }
    }

    // Saves the resume position, or clears it once playback is close to the end.
    public final void reportPlaybackProgress() {
        StringBuilder streamUrlBuilder = new StringBuilder();
        String baseKey = StringDecoder.decode("ScKit-6acd6e141bf8435144f257e9274f69f6",
                "ScKit-add9260dd08bfa94");
        String separator = StringDecoder.decode("ScKit-8bdd70d04b3a89da195efb32779b6263",
                "ScKit-add9260dd08bfa94");
        // streamUrl is the builder's text followed by streamId; it keys both the saved and the
        // removed position below.
        dg.appendStored(baseKey, "", streamUrlBuilder, separator);
        String streamUrl = streamUrlBuilder.append(streamId).toString();
        String playerKey = StringDecoder.decode("ScKit-81286f187a720f50daccb680c84fcb89877d356961a1ddccac68c637c7e37ab5",
                "ScKit-add9260dd08bfa94");
        String playerDefault = StringDecoder.decode("ScKit-5752b00d94fdacb463fe550269c8879b",
                "ScKit-add9260dd08bfa94");
        boolean usesDefaultPlayer = KeyChecker.matches(playerKey, playerDefault, playerDefault);
        String seriesValue = StringDecoder.decode("ScKit-fb095d0a6328738a1ab84d4d93e867ca",
                "ScKit-add9260dd08bfa94");
        String typeDefault = StringDecoder.decode("ScKit-d2beb493e4ce3510082a5f443bdf1168",
                "ScKit-c4327eba7b2e08bd");
        String typeKey = StringDecoder.decode("ScKit-bbb3e882a03c38fb7eccf87cbe68b5d0",
                "ScKit-c4327eba7b2e08bd");
        // Thresholds on the ExoPlayer path: positions past 15 s and more than 119 s before the end
        // are saved; positions inside the last 120 s remove the entry and mark a series item
        // watched; anything else removes the entry. For a 3,600,000 ms item, 1,000,000 is saved,
        // 3,500,000 is removed and marked, and 10,000 is removed.
        if (usesDefaultPlayer) {
            ExoPlayer player = this.playerControl;
            if (player != null) {
                String currentPos = String.valueOf(player.getCurrentPosition());
                if (Integer.parseInt(currentPos) > 15000 && this.playerControl.getCurrentPosition() < this.playerControl.getDuration() - 119000L) {
                    if (KeyChecker.matches(typeKey, typeDefault, seriesValue)) {
                        ResourceHolder database = epgDatabase;
                        StringBuilder vodKey = new StringBuilder();
                        dg.appendStored(baseKey, "", vodKey, separator);
                        // Series content is stored under a key ending with
                        // SeriesActivity.seriesName, other content under channelTitle. The position
                        // is stored as its decimal string.
                        database.savePosition(vodKey.append(SeriesActivity.seriesName).toString(), streamUrl, currentPos);
                    } else {
                        epgDatabase.savePosition(channelTitle, streamUrl, currentPos);
                    }
                } else if (this.playerControl.getCurrentPosition() > this.playerControl.getDuration() - 120000L) {
                    epgDatabase.removePosition(streamUrl);
                    if (AppSettings.instance().getValue(typeKey, typeDefault).equals(seriesValue)) {
                        completionTracker.markWatched(streamUrl);
                    }
                } else {
                    epgDatabase.removePosition(streamUrl);
                }
            }
        } else if (KeyChecker.matches(playerKey, playerDefault,
                StringDecoder.decode("ScKit-78bd09410af303580a1bdf0e2b17cf90",
                "ScKit-c4327eba7b2e08bd"))) {
            // The VLC path applies the same thresholds to getTime and getLength, and logs any
            // exception instead of passing it on.
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                try {
                    String currentPos = String.valueOf(player.getTime());
                    if (mediaPlayer.getTime() > 15000L && mediaPlayer.getTime() < mediaPlayer.getLength() - 119000L) {
                        if (AppSettings.instance().getValue(typeKey, typeDefault).equals(seriesValue)) {
                            epgDatabase.savePosition(AppSettings.instance().getValue(baseKey, "") + separator + SeriesActivity.seriesName, streamUrl, currentPos);
                        } else {
                            epgDatabase.savePosition(channelTitle, streamUrl, currentPos);
                        }
                    } else if (mediaPlayer.getTime() > mediaPlayer.getLength() - 120000L) {
                        epgDatabase.removePosition(streamUrl);
                        if (AppSettings.instance().getValue(typeKey, typeDefault).equals(seriesValue)) {
                            completionTracker.markWatched(streamUrl);
                        }
                    } else {
                        epgDatabase.removePosition(streamUrl);
                    }
                } catch (Exception ignored) {
                    Log.d(StringDecoder.decode("ScKit-b7e1d9f56dbbe1d64e3e89a814876695",
                            "ScKit-c4327eba7b2e08bd"),
                            StringDecoder.decode("ScKit-8b8ba9cab53a3052e4c5f9947302dc55fbb96958e451831538a07df6c9272e97",
                            "ScKit-c4327eba7b2e08bd"));
                }
            }
        }
    }

    /**
     * Plays an ad tag in a second ExoPlayer (epgLoader2) shown in playerView. It may shrink the
     * VLC output to 1×1 and hide its surface, builds the ad URL from a base URL plus urlSuffix,
     * creates the player with fixed buffer settings, binds the ads loader, and starts a media item
     * whose only content is that ad tag. resetPlayer tears this player down and resumes the main
     * one.
     */
    public final void startPlayback(boolean isArchiveContent, boolean useAlternate) {
        epgFrame.setVisibility(View.GONE);
        AppSettings config = AppSettings.instance();
        String modeKey = StringDecoder.decode("ScKit-fcff3268edcc91105dc6aca0786efb8dac6393e376ec1767a4e985d72e2ad69c",
                "ScKit-beb405ff307e5c77");
        String modeDefault = StringDecoder.decode("ScKit-3fb253d3af5362152105a1a1165cd40d",
                "ScKit-beb405ff307e5c77");
        // Under one mode value, the VLC window is cut to 1×1 and its surface hidden so the ad view
        // is the one on screen; mediaPlayer must exist for this.
        if (config.getValue(modeKey, modeDefault).equals(modeDefault)) {
            mediaPlayer.getVLCVout().setWindowSize(1, 1);
            toggleVlcView(true);
            mediaPlayer.setScale(0.0F);
        }
        // hasPlayed tells startPlaybackFlow in TV mode that this player has already been started.
        hasPlayed = true;
        String secondSource = StringDecoder.decode("ScKit-99b1191da9d3484ac476b845fd019de9",
                "ScKit-beb405ff307e5c77");
        String firstSource = StringDecoder.decode("ScKit-21162fbd4c24f6be3b23818419f9bbcd",
                "ScKit-beb405ff307e5c77");
        String sourceDefault = StringDecoder.decode("ScKit-941eb266df485f7bb0bbcc3acf78a898",
                "ScKit-beb405ff307e5c77");
        String sourceKey = StringDecoder.decode("ScKit-dc27147f9ae366aac3091b6e33891426",
                "ScKit-3061b03731f9eb81");
        // Pick the base URL for the configured source and content kind
        if (isArchiveContent) {
            resumeChecked = true;
            if (KeyChecker.matches(sourceKey, sourceDefault, firstSource)) {
                resolvedUrl = this.archiveBaseUrl + urlSuffix;
            } else if (KeyChecker.matches(sourceKey, sourceDefault, secondSource)) {
                resolvedUrl = secondaryArchiveBaseUrl + urlSuffix;
            }
        } else if (KeyChecker.matches(sourceKey, sourceDefault, firstSource)) {
            if (useAlternate) {
                resolvedUrl = alternateBaseUrl + urlSuffix;
            } else {
                resolvedUrl = primaryBaseUrl + urlSuffix;
            }
        } else if (KeyChecker.matches(sourceKey, sourceDefault, secondSource)) {
            if (useAlternate) {
                resolvedUrl = secondaryAlternateBaseUrl + urlSuffix;
            } else {
                resolvedUrl = secondaryPrimaryBaseUrl + urlSuffix;
            }
        }
        playerContainer.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.VISIBLE);
        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        // Buffer memory comes from one allocator, created with trimming on reset enabled.
        loadControlBuilder.setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
        // These are fixed: 15 s minimum buffer, 40 s maximum, 2.5 s before starting and 5 s after
        // a rebuffer. playUrl reads the same four values from fields instead.
        loadControlBuilder.setBufferDurationsMs(15000, 40000, 2500, 5000);
        DefaultLoadControl loadControl = loadControlBuilder.build();
        DefaultRenderersFactory rendererFactory = new DefaultRenderersFactory(this);
        // Decoder fallback lets ExoPlayer try another decoder when the first fails to initialise,
        // and PREFER mode ranks extension renderers ahead of the platform ones.
        rendererFactory.setEnableDecoderFallback(true);
        rendererFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        // configKey goes into the data source factory, so onCreate must have resolved it before
        // this runs.
        DataSource.Factory sourceProvider = DataSources.createFactory(activity, configKey);
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(sourceProvider);
        // The ads loader is supplied through AdsLoaderSupplier, and playerView serves as the view
        // that ads are drawn on.
        mediaSourceFactory.setLocalAdInsertionComponents(new AdsLoaderSupplier(this), playerView);
        new HashMap<>();
        new HashSet<>();
        DefaultTrackSelector.Parameters.Builder paramsBuilder = new DefaultTrackSelector.Parameters.Builder(activity);
        DefaultTrackSelector.Parameters selectionParams = paramsBuilder.build();
        AdaptiveTrackSelection.Factory adaptiveFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackChooser = new DefaultTrackSelector(activity, adaptiveFactory);
        trackChooser.setParameters(selectionParams);
        ExoPlayer.Builder exoPlayerBuilder = new ExoPlayer.Builder(this);
        exoPlayerBuilder.setRenderersFactory(rendererFactory);
        exoPlayerBuilder.setMediaSourceFactory(mediaSourceFactory);
        exoPlayerBuilder.setTrackSelector(trackChooser);
        exoPlayerBuilder.setLoadControl(loadControl);
        ExoPlayer exoPlayer = epgLoader2 = exoPlayerBuilder.build();
        playerView.setPlayer(exoPlayer);
        ImaAdsLoader connector = this.playerHolder;
        ExoPlayer attachedPlayer = epgLoader2;
        // The ads loader is bound to the ad player before it is prepared.
        connector.setPlayer(attachedPlayer);
        Uri mediaUri = Uri.parse(resolvedUrl);
        Uri emptyMediaUri = Uri.parse("");
        // The item has no content of its own: only the ad tag, played through the ads loader.
        MediaItem mediaItem = new MediaItem.Builder().setUri(emptyMediaUri)
                .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(mediaUri).build()).build();
        ExoPlayer player = epgLoader2;
        player.setMediaItem(mediaItem);
        epgLoader2.prepare();
        epgLoader2.setPlayWhenReady(true);
        String volumeKey = StringDecoder.decode("ScKit-ea05d8d5c251bb2b60b3e6158ccaf811",
                "ScKit-e5d1d19e237e87d4");
        // Starting volume from prefs as a percent string: 75 gives 0.75, while a missing, null or
        // unparsable value keeps 0.9.
        boolean contains = prefs.contains(volumeKey);
        float volumeLevel = 0.9F;
        if (contains) {
            String stored = this.prefs.getString(volumeKey, null);
            if (this.prefs.getString(volumeKey, null) != null) {
                try {
                    volumeLevel = Integer.parseInt(stored) / 100.0F;
                } catch (Exception ignored) {
                }
            }
        }
        epgLoader2.setVolume(volumeLevel);
        ExoPlayer listenerTarget = epgLoader2;
        // PlayerListener code 1 handles this player's events; the player built by playUrl gets
        // code 0.
        PlayerListener playerListener = new PlayerListener(this, 1);
        listenerTarget.addListener(playerListener);
    }

    /**
     * Builds a new main ExoPlayer for url and starts it according to the stored content type.
     * After releasePlayback it creates the track selector, data source factory, a load control
     * from the buffer fields, and the renderers. It then applies the stored volume, resize mode
     * and scaling mode, refreshes the titles when the stream changed, prepares a media source from
     * createMediaSource, and finally plays from the start, runs the resume check, or leaves the
     * player prepared.
     */
    public final void playUrl(String url) {
        releasePlayback();
        new HashMap<>();
        new HashSet<>();
        DefaultTrackSelector.Parameters.Builder paramsBuilder = new DefaultTrackSelector.Parameters.Builder(activity);
        trackParams = paramsBuilder.build();
        dataSourceFactory = DataSources.createFactory(activity, configKey);
        selectionFactory = new AdaptiveTrackSelection.Factory();
        (trackSelector = new DefaultTrackSelector(activity, selectionFactory)).setParameters(trackParams);
        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        loadControlBuilder.setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
        // The four buffer fields set by the constructor or onCreate; with a stored 30000 they are
        // 30000, 30002, 2500 and 5000 ms.
        loadControlBuilder.setBufferDurationsMs(minBufferMs, maxBufferMs, this.bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs);
        DefaultLoadControl loadControl = loadControlBuilder.build();
        DefaultRenderersFactory rendererFactory = new DefaultRenderersFactory(this);
        rendererFactory.setEnableDecoderFallback(true);
        rendererFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        renderersFactory = rendererFactory;
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        ExoPlayer.Builder exoPlayerBuilder = new ExoPlayer.Builder(this);
        exoPlayerBuilder.setRenderersFactory(renderersFactory);
        exoPlayerBuilder.setMediaSourceFactory(mediaSourceFactory);
        exoPlayerBuilder.setTrackSelector(trackSelector);
        exoPlayerBuilder.setLoadControl(loadControl);
        ExoPlayer player = this.playerControl = exoPlayerBuilder.build();
        PlayerListener playerListener = new PlayerListener(this, 0);
        player.addListener(playerListener);
        String volumeKey = StringDecoder.decode("ScKit-9740995380c93fc7965b0e08a1152283",
                "ScKit-f82497d05fabe1b2");
        // Volume from prefs as a whole percent: 60 gives 0.6 and puts seekBar2 at 60; a missing or
        // unparsable value keeps 90.
        boolean contains = prefs.contains(volumeKey);
        float volumeLevel = 0.9F;
        int volumePercent = 90;
        if (contains) {
            String stored = this.prefs.getString(volumeKey, null);
            if (this.prefs.getString(volumeKey, null) != null) {
                try {
                    volumePercent = Integer.parseInt(stored);
                    volumeLevel = volumePercent / 100.0F;
                } catch (Exception ignored) {
                }
            }
        }
        exoPlayerView.setPlayer(this.playerControl);
        exoPlayerView.setResizeMode(aspectMode);
        this.playerControl.setVolume(volumeLevel);
        AppSettings config = AppSettings.instance();
        String typeKey = StringDecoder.decode("ScKit-4d51cdd738ab4ef8cd1d38f342123f84",
                "ScKit-f82497d05fabe1b2");
        String defaultType = StringDecoder.decode("ScKit-6c1a477157c3f48d7e26eff030fd7a45",
                "ScKit-f82497d05fabe1b2");
        boolean isDefaultType = config.getValue(typeKey, defaultType).equals(defaultType);
        String secondType = StringDecoder.decode("ScKit-87b961111a0fdb9719883d871a28599b",
                "ScKit-f82497d05fabe1b2");
        // For the default content type and one other, the player's video scaling mode is set here;
        // other types keep the player's own default.
        if (isDefaultType || KeyChecker.matches(typeKey, defaultType, secondType)) {
            this.playerControl.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        }
        seekBar2.setProgress(volumePercent);
        statusMessage = "";
        boolean sameStream = streamId.equals(lastKey);
        String firstType = StringDecoder.decode("ScKit-77aef9d93cac99eaabb4f257e490e5c3",
                "ScKit-f82497d05fabe1b2");
        String thirdType = StringDecoder.decode("ScKit-2db5f242c1bb89215bd86fd1802671e0",
                "ScKit-f82497d05fabe1b2");
        // Refresh the channel texts only when the stream has changed
        if (!sameStream) {
            lastKey = streamId;
            if (KeyChecker.matches(typeKey, defaultType, thirdType)) {
                descriptionText.setText(channelName);
            }
            if (KeyChecker.matches(typeKey, defaultType, firstType)) {
                descriptionText.setText(channelName);
                titleView.setText(channelTitle);
            }
        }
        // createMediaSource chooses DASH, SmoothStreaming, HLS or progressive from the URL;
        // prepare starts loading but not playback.
        MediaSource mediaSource = createMediaSource(Uri.parse(url), dataSourceFactory);
        this.playerControl.setMediaSource(mediaSource);
        this.playerControl.prepare();
        String currentType = AppSettings.instance().getValue(typeKey, defaultType);
        // The hash comparisons only sort the candidates; String.equals decides the index. Matching
        // values give 0 to 3, and anything else leaves -1.
        int hashCode = currentType.hashCode();
        int typeIndex = -1;
        if (hashCode != -1852509577) {
            if (hashCode != 2690) {
                if (hashCode != 69371) {
                    if (hashCode == 85163 && currentType.equals(thirdType)) {
                        typeIndex = 3;
                    }
                } else if (currentType.equals(secondType)) {
                    typeIndex = 2;
                }
            } else if (currentType.equals(defaultType)) {
                typeIndex = 1;
            }
        } else if (currentType.equals(firstType)) {
            typeIndex = 0;
        }
        String separator = StringDecoder.decode("ScKit-4cccbcb0fbf5643d84ff66df2a280da4",
                "ScKit-da1cf2f8edb219bb");
        String baseKey = StringDecoder.decode("ScKit-bfac0a4409346fbaf4685611296bbbc2",
                "ScKit-da1cf2f8edb219bb");
        String enabledValue = StringDecoder.decode("ScKit-5f883cd17e911cc56d76636b09b4ac29",
                "ScKit-da1cf2f8edb219bb");
        // Indexes 1 and 2 play from the start. Index 3 runs the resume check behind a mediaType
        // test and then scheduleStart, index 0 runs it without that test, and -1 leaves the
        // prepared player waiting.
        if (typeIndex != 0) {
            if (typeIndex != 1 && typeIndex != 2) {
                if (typeIndex == 3) {
                    descriptionText.setText(channelName);
                    // The history check runs only when mediaType equals the enabled value;
                    // otherwise resumeChecked is set and playback starts at once.
                    if (mediaType.equals(enabledValue)) {
                        ResourceHolder database = epgDatabase;
                        StringBuilder vodKeyBuilder = new StringBuilder();
                        dg.appendStored(baseKey, "", vodKeyBuilder, separator);
                        // A stored position means the stream was watched before
                        if ((historyCount = database.countEntries(vodKeyBuilder.append(streamId).toString())) > 0) {
                            resumeChecked = true;
                            if (defaultLabel.equals(enabledValue)) {
                                // play followed by setPlayWhenReady(false) leaves the prepared
                                // player paused while the resume question decides where to start.
                                this.playerControl.play();
                                ExoPlayer playerControlInstance = this.playerControl;
                                playerControlInstance.setPlayWhenReady(false);
                                ResourceHolder updateDatabase = epgDatabase;
                                StringBuilder updatedVodKeyBuilder = new StringBuilder();
                                dg.appendStored(baseKey, "", updatedVodKeyBuilder, separator);
                                // The entry is removed before the resume question (showInfoDialog), using the same
                                // key counted above. Without a new save, the next call finds no
                                // history.
                                updateDatabase.removePosition(updatedVodKeyBuilder.append(streamId).toString());
                                showInfoDialog();
                            } else {
                                defaultLabel = enabledValue;
                                startPlaybackFlow();
                            }
                        } else {
                            startPlaybackFlow();
                        }
                    } else {
                        resumeChecked = true;
                        startPlaybackFlow();
                    }
                    // scheduleStart posts PlayerTask code 1 with no delay, so it runs on the main
                    // looper once the current message, which includes this call, has finished.
                    scheduleStart();
                }
            } else {
                this.playerControl.seekTo(0L);
                this.playerControl.play();
            }
        } else {
            // Index 0 checks history whatever mediaType holds, and then posts the start task the
            // same way.
            descriptionText.setText(channelName);
            ResourceHolder database = epgDatabase;
            StringBuilder vodKeyBuilder = new StringBuilder();
            dg.appendStored(baseKey, "", vodKeyBuilder, separator);
            // A stored position means the stream was watched before
            if ((historyCount = database.countEntries(vodKeyBuilder.append(streamId).toString())) > 0) {
                resumeChecked = true;
                if (defaultLabel.equals(enabledValue)) {
                    this.playerControl.play();
                    ExoPlayer playerControlInstance = this.playerControl;
                    playerControlInstance.setPlayWhenReady(false);
                    ResourceHolder updateDatabase = epgDatabase;
                    StringBuilder updatedVodKeyBuilder = new StringBuilder();
                    dg.appendStored(baseKey, "", updatedVodKeyBuilder, separator);
                    // The entry is removed before the resume question runs, using the same key that
                    // countEntries just read. A second call with nothing saved in between
                    // therefore finds no history.
                    updateDatabase.removePosition(updatedVodKeyBuilder.append(streamId).toString());
                    showInfoDialog();
                } else {
                    defaultLabel = enabledValue;
                    startPlaybackFlow();
                }
            } else {
                startPlaybackFlow();
            }
            scheduleStart();
        }
    }




    /**
     * Restarts a 4-second countdown to PlayerTask code 2 on a fresh main-looper handler. The
     * volume methods call it on each step, so the countdown runs from the last volume key press.
     */
    public final void scheduleHide() {
        if (hideTask != null) {
            hideHandler2.removeCallbacks(hideTask);
            hideHandler2.removeCallbacks(null);
        }
        hideHandler2 = new Handler(Looper.getMainLooper());
        hideTask = new PlayerTask(activity, 2);
        hideHandler2.postDelayed(hideTask, 4000);
    }

    /**
     * Hides the seek row. seekBar and the two texts become GONE and take no space, while the three
     * buttons become INVISIBLE and keep theirs, so the surrounding layout does not shift.
     */
    public final void hideControls() {
        seekBar.setVisibility(View.GONE);
        clockText.setVisibility(View.GONE);
        streamNameText.setVisibility(View.GONE);
        playButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        forwardButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the same six views that hideControls hides.
     */
    public final void showControls() {
        seekBar.setVisibility(View.VISIBLE);
        clockText.setVisibility(View.VISIBLE);
        streamNameText.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        forwardButton.setVisibility(View.VISIBLE);
    }

    /**
     * Starts or resumes playback after the resume check. In TV mode (Config.tvMode) a player
     * already started is resumed, ExoPlayer or VLC by a stored state setting, and otherwise the
     * ad-tag player is started as archive content. Outside TV mode the named player resumes, and
     * on the VLC path a stored watch value queues PlayerTask codes 0 and 1 at 10 and 11 seconds.
     */
    public final void startPlaybackFlow() {
        boolean tvMode = Config.tvMode;
        String runningVal = StringDecoder.decrypt("ScKit-968d2039c008d779376a713f7d0b5601", "ScKit-d19d6e44f5382e8f");
        String pausedVal = StringDecoder.decrypt("ScKit-2f35d542c9b155461a3c7a1cb39b5c68", "ScKit-d19d6e44f5382e8f");
        String stateKey = StringDecoder.decrypt("ScKit-e7bf303b5368fabf7cc7fb9334b64c0c438be763c83ed39a8ee7bab6a098a2c1", "ScKit-d19d6e44f5382e8f");

        if (tvMode) {
            if (hasPlayed) {
                if (KeyChecker.matches(stateKey, pausedVal, pausedVal)) {
                    playerControl.play();
                } else if (KeyChecker.matches(stateKey, runningVal, runningVal)) {
                    mediaPlayer.play();
                }
            } else {
                // First start in TV mode: archive base URL, not the alternate one.
                startPlayback(true, false);
            }
        } else {
            if (KeyChecker.matches(stateKey, pausedVal, pausedVal)) {
                playerControl.play();
            } else if (KeyChecker.matches(stateKey, runningVal, runningVal)) {
                mediaPlayer.play();
                String watchKey = StringDecoder.decrypt("ScKit-f50b11321bd4bfe56d9ad435d919d94cb7261e03d23525a2520085bc1ec73e8f", "ScKit-d19d6e44f5382e8f");
                if (prefs.contains(watchKey)) {
                    String watchVal = prefs.getString(watchKey, null);
                    String hiddenVal = StringDecoder.decrypt("ScKit-6fa9613024f330b8c0cd8ea9b9d3937b", "ScKit-d19d6e44f5382e8f");
                    if (watchVal.equals(hiddenVal)) {
                        // new Handler() binds to the looper of the calling thread, so both tasks
                        // run on that thread.
                        Handler h = new Handler();
                        h.postDelayed(new PlayerTask(activity, 0), 10000);
                        h.postDelayed(new PlayerTask(activity, 1), 11000);
                    }
                }
            }
        }
    }

    /**
     * Posts PlayerTask code 1 on a new main-looper handler with no delay, so it runs after the
     * current message, for instance after playUrl or loadStream returns. The handler and task stay
     * in fields so cancelPendingCallbacks and playNextEpisode can remove the task.
     */
    public final void scheduleStart() {
        handler = new Handler(Looper.getMainLooper());
        hideRunnable = new PlayerTask(activity, 1);
        handler.postDelayed(hideRunnable, 0);
    }

    /**
     * Lays out the bottom control bar. It marks isDetailMode, hides the volume overlays, sizes ten
     * buttons from the display, and resizes the VLC window to the preview size; focus and panel
     * visibility then follow a stored controls mode.
     */
    public final void applyLayoutSizes() {
        isDetailMode = true;
        subtitleFrame.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        controlsLayout2.setVisibility(View.VISIBLE);

        PlayStreamEPGActivity ctx = activity;
        int buttonSize;

        if (Methods.isTelevisionMode(ctx) || Methods.modelContainsMarker()) {
            // Button size: on a TV, or where Methods.modelContainsMarker() is true, one twelfth of
            // half the width; otherwise one eighth of the height. A 1920 × 1080 TV gives 960 / 12
            // = 80 pixels, and a 2400 × 1080 phone gives 135.
            buttonSize = (int)(videoWidth * 0.5) / 12;
        } else {
            buttonSize = videoHeight / 8;
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playButton.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        // Margins are 2 density units on the left and 5 on the right, converted to pixels through
        // density.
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

        params = (FrameLayout.LayoutParams) subtitleButton.getLayoutParams();
        // Smaller variants with a base of 80: subtitle 70 high and 80 wide, back 69, options 67,
        // and aspect, audio and fast-forward 64.
        int smallSize = buttonSize - (buttonSize / 8);
        params.height = smallSize;
        params.width = buttonSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        subtitleButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) backButton.getLayoutParams();
        smallSize = buttonSize - (buttonSize / 7);
        params.width = smallSize;
        params.height = smallSize;
        // The back button gets wider margins, 10 and 15 density units.
        params.setMargins((int)(10 * density), 0, (int)(15 * density), 0);
        backButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) aspectButton.getLayoutParams();
        int reducedSize = buttonSize - (buttonSize / 5);
        params.height = reducedSize;
        params.width = reducedSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        aspectButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) rewindButton.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        rewindButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) audioButton.getLayoutParams();
        params.height = reducedSize;
        params.width = reducedSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        audioButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) optionsButton.getLayoutParams();
        smallSize = buttonSize - (buttonSize / 6);
        params.width = smallSize;
        params.height = smallSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        optionsButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) fastForwardButton.getLayoutParams();
        params.height = reducedSize;
        params.width = reducedSize;
        params.setMargins((int)(2 * density), 0, (int)(5 * density), 0);
        fastForwardButton.setLayoutParams(params);

        // applyVideoLayout resizes the VLC window to the 45% preview when a VLC player exists.
        applyVideoLayout();

        AppSettings settings = AppSettings.store();
        String modeKey = StringDecoder.decrypt("ScKit-2042dd5d6e3bf085ef19e7abc0ec024d", "ScKit-a419fd9a9303050f");
        String defaultMode = StringDecoder.decrypt("ScKit-cd3dbb071282f205f71b4fdf6b4ee431", "ScKit-a419fd9a9303050f");
        // Three fixed modes. One hides controlPanel and focuses playButton; the default and one
        // more focus fast-forward, hide controlPanel, and show epgFrame except on TVs or where
        // Methods.modelContainsMarker() is true; the last shows controlPanel and focuses
        // playButton. Other values leave focus and panels as they were.
        String mode = settings.getString(modeKey, defaultMode);

        // Focus and panel visibility depend on the saved controls mode
        if (mode.equals(StringDecoder.decrypt("ScKit-9e39c04d58a40b9decc0b2ea21214d69", "ScKit-a4ea3d98df0be36c"))) {
            controlPanel.setVisibility(View.GONE);
            playButton.requestFocus();
        } else if (mode.equals(defaultMode)
                || mode.equals(StringDecoder.decrypt("ScKit-9c3d175102d67091126d61ba7fde7492", "ScKit-a4ea3d98df0be36c"))) {
            fastForwardButton.requestFocus();
            if (Methods.isTelevisionMode(ctx) || Methods.modelContainsMarker()) {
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


    /**
     * Builds the screen. It pins font scale and orientation, registers a system receiver, creates
     * the helpers, measures the real display, finds and hides views, and reads the intent extras
     * and service settings. It then lays out panels and loads channel data for the stored playback
     * mode, configures the chosen player, attaches listeners, resolves configKey, and finally
     * starts the stream with playUrl or loadStream.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = getResources().getConfiguration();
        // Font scale is pinned to 1 and scaledDensity set equal to density, so text sizes ignore
        // the system font-size setting.
        configuration.fontScale = 1;
        DisplayMetrics metrics = new DisplayMetrics();
        // On older systems getMetrics is overwritten right away by getRealMetrics, so both
        // branches end with the full real display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        // The screen stays on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_play_stream_epg);
        // Landscape is requested first and then LOCKED, which holds whatever rotation is current.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        // The display-cutout mode is applied on API 28 and later when the stored flag is missing
        // or equals a fixed value.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-0905b403f895a5f17dba524613f3f4c4", "ScKit-8a9b9a0432102b31"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-0905b403f895a5f17dba524613f3f4c4", "ScKit-8a9b9a0432102b31"), null).equals(StringDecryptor.decrypt("ScKit-35641537f97543e5ff6e89eb10a8042c", "ScKit-8a9b9a0432102b31"))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    DisplayCutoutHelper.applyCutoutMode(lp);
                    getWindow().setAttributes(lp);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            DisplayCutoutHelper.applyCutoutMode(lp);
            getWindow().setAttributes(lp);
        }
        IntentFilter filter = new IntentFilter(StringDecryptor.decrypt("ScKit-4b1831db05e15dc7807d80ceb1229e70050796a54fc67457ce92272b73f3069c228e88a1fb982d44c057ac7419a90ebc", "ScKit-06a65c7eaaf284dc"));
        systemReceiver = new PlayerReceiver(this, 1);
        // On API 33 and later, registration goes through ReceiverCompat.register; earlier versions
        // call registerReceiver directly. onDestroy unregisters it.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.register(activity, systemReceiver, filter);
        } else {
            registerReceiver(systemReceiver, filter);
        }
        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        editor = prefs.edit();
        AdLoadCallback adCallback = new AdLoadCallback(this, 0);
        epgDatabase = new ResourceHolder(this);
        completionTracker = new SettingsCache(this, 0);
        adapterHelper = new RecordingHelper(activity, 3);
        adController = dg.savedAccount(StringDecryptor.decrypt("ScKit-893ff87a17e2d37229061fde9481f547", "ScKit-a07942519019b5ad"), StringDecryptor.decrypt("ScKit-05d0058d74aba85e21faad5ed213e69f", "ScKit-06a65c7eaaf284dc"), adCallback);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 30) {
            getDisplay().getRealMetrics(displayMetrics);
        } else {
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            this.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        // videoHeight and videoWidth are the real display size, and the layout fractions below and
        // in the layout methods are taken from them.
        videoHeight = displayMetrics.heightPixels;
        videoWidth = displayMetrics.widthPixels;
        density = getResources().getDisplayMetrics().density;
        currentIndex = 0;
        gestureDetector = new GestureDetector(this, new GestureListener(this, 2));
        titleView = findViewById(R.id.title_view);
        descriptionText = findViewById(R.id.description_text);
        descView = findViewById(R.id.desc_view);
        epgDescription = findViewById(R.id.epg_description);
        epgDescription.setVisibility(View.GONE);
        headerText = findViewById(R.id.header_text);
        AppSettings settings = AppSettings.store();
        String labelKey = StringDecryptor.decrypt("ScKit-35207cb235c059cedd7c8247f8fd368f", "ScKit-a07942519019b5ad");
        // The header shows the stored label in upper case; the same setting later picks the
        // channel category.
        headerText.setText(settings.getString(labelKey, "").toUpperCase());
        channelNumberText = findViewById(R.id.channel_number_text);
        channelNumberText.setVisibility(View.GONE);
        channelLogo = findViewById(R.id.channel_logo);
        channelLogo.setVisibility(View.GONE);
        loadingSpinner = findViewById(R.id.loading_progress);
        loadingSpinner.setVisibility(View.INVISIBLE);
        brightnessBar = findViewById(R.id.brightness_bar);
        // Both bars run from 0 to 100, matching the whole-number volume percent the volume methods
        // store.
        brightnessBar.setMax(100);
        seekBar2 = findViewById(R.id.volume_bar);
        seekBar2.setMax(100);
        loadingLayout = findViewById(R.id.loading_layout);
        channelPanel = findViewById(R.id.channel_panel);
        seekPanel = findViewById(R.id.seek_panel);
        seekPanel.setVisibility(View.GONE);
        sidePanel = findViewById(R.id.side_panel);
        infoPanelBack = findViewById(R.id.info_panel_back);
        infoPanelBack.setOnTouchListener(touchListener);
        tvGuideFrame = findViewById(R.id.tv_guide_frame);
        subtitleFrame = findViewById(R.id.subtitle_frame);
        subtitleFrame.setVisibility(View.GONE);
        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.setVisibility(View.GONE);
        epgFrame = findViewById(R.id.epg_frame);
        epgFrame.setVisibility(View.GONE);
        statusText = findViewById(R.id.channel_name_text);
        statusText.setSelected(true);
        channelList = findViewById(R.id.channel_list_view);
        epgList = findViewById(R.id.epg_list_view);
        Button menuButton = findViewById(R.id.menu_button);
        playButton = findViewById(R.id.play_button);
        forwardButton = findViewById(R.id.forward_button);
        rewindButton = findViewById(R.id.rewind_button);
        fastForwardButton = findViewById(R.id.fast_forward_button);
        optionsButton = findViewById(R.id.options_button);
        nextButton = findViewById(R.id.next_button);
        nextButton.setVisibility(View.GONE);
        controlPanel = findViewById(R.id.control_panel);
        controlPanel.setVisibility(View.GONE);
        audioButton = findViewById(R.id.audio_button);
        subtitleButton = findViewById(R.id.subtitle_button);
        aspectButton = findViewById(R.id.aspect_button);
        aspectButton.setVisibility(View.GONE);
        ImageButton focusableImageButton2 = findViewById(R.id.focusable_image_button2);
        focusableImageButton2.setVisibility(View.GONE);
        ImageButton epgPrevButton = findViewById(R.id.epg_prev_button);
        ImageButton epgNextButton = findViewById(R.id.epg_next_button);
        ImageButton volumeSBtn = findViewById(R.id.volume_sbtn);
        ImageButton volumeTBtn = findViewById(R.id.volume_tbtn);
        menuButton.setFocusable(false);
        volumeSBtn.setFocusable(false);
        volumeTBtn.setFocusable(false);
        backButton = findViewById(R.id.back_button);
        backButton.setVisibility(View.GONE);
        Button btnGoHome = findViewById(R.id.btn_go_home);
        retryButton = findViewById(R.id.retry_button);
        overlayFrame = findViewById(R.id.overlay_frame);
        overlayFrame.setVisibility(View.GONE);
        posterImage = findViewById(R.id.poster_image);
        noticeText = findViewById(R.id.hidden_title);
        noticeText.setVisibility(View.GONE);
        String homeMode = StringDecryptor.decrypt("ScKit-593fe675fc2133bb67b739ca264cf1a9", "ScKit-13845b6f2f9678cd");
        if (Methods.isFlagSet(activity)) {
            pendingHint = homeMode;
        } else {
            pendingHint = ChannelListActivity.iconState;
        }
        btnGoHome.setOnClickListener(new ClickListener(this, 8));
        retryButton.setOnClickListener(new ClickListener(this, 9));
        videoSurface = findViewById(R.id.video_surface);
        epgPrevButton.setOnClickListener(new ClickListener(this, 10));
        epgNextButton.setOnClickListener(new ClickListener(this, 11));
        menuButton.setOnFocusChangeListener(new FocusListener(this, 11));
        controlsLayout2 = findViewById(R.id.bottom_controls);
        streamNameText = findViewById(R.id.stream_name_text);
        channelNameView = findViewById(R.id.channel_name_view);
        streamTitleText = findViewById(R.id.stream_title_text);
        clockText = findViewById(R.id.clock_text);
        bufferText = findViewById(R.id.buffer_text);
        seekBar = findViewById(R.id.seek_bar);
        playButton.setBackgroundResource(R.drawable.play_pause_bg);
        controlsLayout2.setVisibility(View.GONE);
        // The side panel is 30% of the width at full height: 576 × 1080 on a 1920 × 1080 display,
        // the same 30% that the preview offsets in showEpgList assume.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) sidePanel.getLayoutParams();
        layoutParams.width = (int) (videoWidth * 0.3);
        layoutParams.height = videoHeight;
        sidePanel.setLayoutParams(layoutParams);
        // The extras give the title, the stream URL and the stream id; other extras are read by
        // mode below.
        Bundle extras = getIntent().getExtras();
        channelTitle = extras.getString(StringDecryptor.decrypt("ScKit-05c4b27c826865997b7e0fdb17630d7a", "ScKit-7de3a55e3c707703"));
        streamUrl = extras.getString(StringDecryptor.decrypt("ScKit-db1216fb3f9984ee77113ea2362b0827", "ScKit-839fd8b01d0bb055"));
        streamId = extras.getString(StringDecryptor.decrypt("ScKit-e979ff142b62425fc4c6bc5521667139", "ScKit-839fd8b01d0bb055"));
        extras.getString(StringDecryptor.decrypt("ScKit-af1bf56e488ca67024227972dcdec1e1", "ScKit-a0414cd6ab301fb9"));
        String enabledValue = StringDecryptor.decrypt("ScKit-57eab3c2bf90a1f02740784919d6c92e", "ScKit-7cc3a68426ca218a");
        // Service settings apply only when the stored flag equals the enabled value. They set
        // Config.serviceEnabled, read six base URLs and three ints, create the ads loader and
        // build urlSuffix.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-8b17e466e03eef1973a33dc9dc8a80fd", "ScKit-a0414cd6ab301fb9"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-8b17e466e03eef1973a33dc9dc8a80fd", "ScKit-a0414cd6ab301fb9"), null).equals(enabledValue)) {
                Config.serviceEnabled = true;
                archiveBaseUrl = prefs.getString(StringDecryptor.decrypt("ScKit-9f5928331daa8a07bcf7e6c93f2879c0", "ScKit-7cc3a68426ca218a"), null);
                primaryBaseUrl = prefs.getString(StringDecryptor.decrypt("ScKit-29207d6d420287e8898c86bbc26880bf", "ScKit-b036219698dc1c42"), null);
                alternateBaseUrl = prefs.getString(StringDecryptor.decrypt("ScKit-d4a4a74cc22e8903d58db2b7732e3147", "ScKit-b036219698dc1c42"), null);
                secondaryArchiveBaseUrl = prefs.getString(StringDecryptor.decrypt("ScKit-b4e443138039054f751082525cc0a397", "ScKit-4dd98d24d3d98fd6"), null);
                secondaryPrimaryBaseUrl = prefs.getString(StringDecryptor.decrypt("ScKit-19f143b0a5d46b152561a42d38d6a359", "ScKit-4dd98d24d3d98fd6"), null);
                secondaryAlternateBaseUrl = prefs.getString(StringDecryptor.decrypt("ScKit-056af7288946d360200a1332af09625d", "ScKit-841f8dae55823cdc"), null);
                // These three stored strings must parse as ints; they replace the defaults of 7, 7
                // and 20.
                epgCacheDays = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-de744c37d160cc8a1dc7ec0c27776737", "ScKit-841f8dae55823cdc"), null));
                weekDays = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-4b38e3fe715a031c466499177941fd6a", "ScKit-a5b4d08d60d89ffa"), null));
                itemsPerPage = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-6232c34ab506b04520e07fbae10f07f6", "ScKit-a5b4d08d60d89ffa"), null));
                Context applicationContext = getApplicationContext();
                playerHolder = new ImaAdsLoader.Builder(applicationContext).build();
                String encode = "";
                try {
                    // The app name is URL-encoded with a named charset and one pattern in it is
                    // replaced; if encoding fails, encode stays empty.
                    encode = URLEncoder.encode(getString(R.string.app_name), StringDecryptor.decrypt("ScKit-8b14c3ee1c3b2f701696432bdde840fb", "ScKit-60874473699fb217")).replaceAll(StringDecryptor.decrypt("ScKit-898f572e0467d3f633c163f6e36615c1", "ScKit-60874473699fb217"), StringDecryptor.decrypt("ScKit-d7977861efde25c8d2b80496f9930943", "ScKit-da6dd50ca38b5ce0"));
                } catch (UnsupportedEncodingException unused) {
                }
                // A WebView is created, its user agent read, and then destroyed.
                WebView userAgentView = new WebView(activity);
                userAgentView.getSettings().getUserAgentString();
                userAgentView.destroy();
                StringBuilder url = new StringBuilder(StringDecryptor.decrypt("ScKit-2c18c27c598387c59b0852f04219198c", "ScKit-da6dd50ca38b5ce0"));
                // The suffix holds the current time in whole seconds: 5,000,123 ms gives 5000.
                url.append(String.valueOf(System.currentTimeMillis() / 1000L));
                url.append(StringDecryptor.decrypt("ScKit-edc5efdd53936991ee961c124f361075", "ScKit-320a2b3269912de6"));
                url.append(prefs.getString(StringDecryptor.decrypt("ScKit-6900b4cb2fcfd3217bd44096d1e6d970", "ScKit-320a2b3269912de6"), null));
                url.append(StringDecryptor.decrypt("ScKit-847def8ea863372d09ce58319ea43753", "ScKit-aa58531db199c41f"));
                QueryBuilder.appendAll(url, Config.BUNDLE_ID, StringDecryptor.decrypt("ScKit-20d1506c1ddc872deb57318b44f95c00", "ScKit-8f5d626049c4a565"), encode, StringDecryptor.decrypt("ScKit-e9e17da8e7c246d9a9873f0cddb1cbe3", "ScKit-6848953b78331d1f"));
                url.append(prefs.getString(StringDecryptor.decrypt("ScKit-ca4bb7a7eee4bd839ac8efd34dff6b0c", "ScKit-d162ec170a69d5c3"), null)).append(StringDecryptor.decrypt("ScKit-1d77858b0eedc782793fd2947ce24eb1", "ScKit-c4632a381e50f36e"));
                url.append(channelTitle);
                // The suffix ends with the channel title and is appended to the base URL chosen in
                // startPlayback(boolean, boolean).
                urlSuffix = url.toString();
            }
        }
        // showEpgList runs before the mode branches, so the panels have their preview layout
        // before a branch calls resizeVideoLayout.
        showEpgList();
        if (prefs.contains(StringDecryptor.decrypt("ScKit-404d045b80c76f2dbc1e62e34943739d", "ScKit-c4632a381e50f36e"))) {
            // Copies a stored pref into AppSettings when present.
            AppSettings.store().putString(StringDecryptor.decrypt("ScKit-8b4d779171ce539189de2191e69b3580", "ScKit-ce0bde3d7e384b36"), prefs.getString(StringDecryptor.decrypt("ScKit-404d045b80c76f2dbc1e62e34943739d", "ScKit-c4632a381e50f36e"), null));
        }
        String defaultMode = StringDecryptor.decrypt("ScKit-20600b04e968ee790ac478d22d6fdae9", "ScKit-9ca675a1210777e0");
        String playbackMode = AppSettings.store().getString(StringDecryptor.decrypt("ScKit-f9d1866b9d69138d473adee009aba948", "ScKit-ce0bde3d7e384b36"), defaultMode);
        // Maps the stored mode to one of the branches below; -1 leaves the extras unhandled
        int modeIndex = -1;
        if (playbackMode.equals(StringDecryptor.decrypt("ScKit-902482aa454b53756b05ca998055feda", "ScKit-7c64bf21bb1c71ce"))) {
            modeIndex = 0;
        } else if (playbackMode.equals(defaultMode)) {
            modeIndex = 1;
        } else if (playbackMode.equals(StringDecryptor.decrypt("ScKit-ce1b928ff56ffe74febf372de101dc3f", "ScKit-7c64bf21bb1c71ce"))) {
            modeIndex = 2;
        } else if (playbackMode.equals(StringDecryptor.decrypt("ScKit-ab76f28c4dbc0f30cb3cad1b5c31177a", "ScKit-e67532462878c14d"))) {
            modeIndex = 3;
        } else if (playbackMode.equals(StringDecryptor.decrypt("ScKit-f020828b247c39317ac46bd9aeb917f0", "ScKit-e67532462878c14d"))) {
            modeIndex = 4;
        } else if (playbackMode.equals(StringDecryptor.decrypt("ScKit-40f2fad417631c54e54c58a3a8ab4b64", "ScKit-9ca675a1210777e0"))) {
            modeIndex = 5;
        }
        String posterKey = StringDecryptor.decrypt("ScKit-c664eab02f3c5697f96b97017e31a14c5b3079e8b955ca6c22b319117853b978", "ScKit-ba9b75e636dfbd67");
        String nameKey = StringDecryptor.decrypt("ScKit-5714b01b110ae7f115306696a286f8c1", "ScKit-ba9b75e636dfbd67");
        String indexKey = StringDecryptor.decrypt("ScKit-0e6276300d5d2d23fc7f832f38c63e97", "ScKit-39ae637375fcdf27");
        String defaultType = StringDecryptor.decrypt("ScKit-b407063beac1689f6977ebb7b9a206ca", "ScKit-39ae637375fcdf27");
        String altPlayer = StringDecryptor.decrypt("ScKit-bb2294b377b10635945c4f4ba3222860", "ScKit-39ae637375fcdf27");
        String playerKey = StringDecryptor.decrypt("ScKit-3e734f451aebaeb6f0e29359def873f262252fdae29e062dc0a53ef5e44f5b6d", "ScKit-859d77dd4b8713fe");
        String defaultPlayer = StringDecryptor.decrypt("ScKit-40cc5c0a51993986d35ad97e0ccfa4f5", "ScKit-859d77dd4b8713fe");
        // Mode 0 sets up an episode: full-screen layout, side panel hidden,
        // SeriesActivity.position from the index extra, a focusable seek bar, and a poster loaded
        // through Glide with a placeholder on error.
        if (modeIndex == 0) {
            streamType = defaultType;
            resizeVideoLayout();
            streamTitleText.setText(channelTitle);
            channelName = extras.getString(nameKey);
            sidePanel.setVisibility(View.GONE);
            bufferText.setVisibility(View.GONE);
            aspectButton.setVisibility(View.GONE);
            SeriesActivity.position = Integer.parseInt(extras.getString(indexKey));
            seekBar.setFocusable(true);
            // A stored player preference is copied into the player setting: a value equal to the
            // default player keeps the default, and any other value selects the alternate player.
            if (prefs.contains(StringDecryptor.decrypt("ScKit-fda251200da657a9e86a63ac7c1b5f46342a530bde2b968fb345cc5bd08da2fd", "ScKit-babc6bdb3758e318"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-fda251200da657a9e86a63ac7c1b5f46342a530bde2b968fb345cc5bd08da2fd", "ScKit-babc6bdb3758e318"), null).equals(defaultPlayer)) {
                    AppSettings.store().putString(playerKey, defaultPlayer);
                } else {
                    AppSettings.store().putString(playerKey, altPlayer);
                }
            }
            showControls();
            Glide.with(activity).load(extras.getString(posterKey)).fitCenter().error(R.drawable.poster_placeholder).into(posterImage);
        } else if (modeIndex == 3) {
            streamType = defaultType;
            resizeVideoLayout();
            streamTitleText.setText(channelTitle);
            channelName = extras.getString(nameKey);
            sidePanel.setVisibility(View.GONE);
            bufferText.setVisibility(View.GONE);
            aspectButton.setVisibility(View.GONE);
            detailExtra = extras.getString(StringDecryptor.decrypt("ScKit-353d7707fdfaf9e541e658ffc3a988f6", "ScKit-b5ae4cac9df7116d"));
            seekBar.setFocusable(true);
            if (prefs.contains(StringDecryptor.decrypt("ScKit-8e6abda2842ebd4a066e1e5143eb8046", "ScKit-d9a0bee762e388ff"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-8e6abda2842ebd4a066e1e5143eb8046", "ScKit-d9a0bee762e388ff"), null).equals(defaultPlayer)) {
                    AppSettings.store().putString(playerKey, defaultPlayer);
                } else {
                    AppSettings.store().putString(playerKey, altPlayer);
                }
            }
            showControls();
            Glide.with(activity).load(extras.getString(posterKey)).fitCenter().error(R.drawable.poster_placeholder).into(posterImage);
        } else if (modeIndex == 1 || modeIndex == 2 || modeIndex == 4 || modeIndex == 5) {
            currentIndex = Integer.parseInt(extras.getString(indexKey));
            seekBar.setFocusable(false);
            if (prefs.contains(StringDecryptor.decrypt("ScKit-09594da0e72025c0c3cfd2d74e078359", "ScKit-26ec4d680ae088ed"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-09594da0e72025c0c3cfd2d74e078359", "ScKit-26ec4d680ae088ed"), null).equals(defaultPlayer)) {
                    AppSettings.store().putString(playerKey, defaultPlayer);
                } else {
                    AppSettings.store().putString(playerKey, altPlayer);
                }
            }
            ArrayList channels = new ArrayList<>();
            String currentCategory = AppSettings.store().getString(labelKey, "");
            channels = ChannelStore.loadChannels(activity, false, StringDecryptor.decrypt("ScKit-a4fa779d8a30c60e75da218a13a17c03", "ScKit-975b504aa8a04ce5"), homeMode, currentCategory);
            channelArray = new JSONArray(channels);
            ArrayList categories = ChannelStore.loadCategories(activity);
            categoryArray = new JSONArray(categories);
            categoryValues = new String[categoryArray.length()];
            categoryNames = new String[categoryArray.length()];
            // A category missing either field keeps null at its position, because the JSON
            // exception is ignored.
            for (int i = 0; i < categoryArray.length(); i++) {
                try {
                    JSONObject jsonObject = categoryArray.getJSONObject(i);
                    categoryNames[i] = jsonObject.getString(StringDecryptor.decrypt("ScKit-7a398ef3da47d4fee1aa59a3342fd950", "ScKit-1e31e73339f8418e"));
                    categoryValues[i] = jsonObject.getString(StringDecryptor.decrypt("ScKit-f4929e6fafd67f72995d69a74f17d2e3", "ScKit-1e31e73339f8418e"));
                } catch (JSONException ignored) {
                }
            }
            // A fixed label, compared in lower case, selects category 1 and loads the saved list;
            // otherwise the stored label's position in categoryNames is used.
            if (AppSettings.store().getString(labelKey, "").toLowerCase().equals(StringDecryptor.decrypt("ScKit-af9bde3ed30cb560adfcb86ef1c38a17", "ScKit-89deb16c8c33bed7"))) {
                categoryIndex = 1;
                channelItems = Methods.loadSavedList(activity);
            } else {
                categoryIndex = Arrays.asList(categoryNames).indexOf(AppSettings.store().getString(labelKey, ""));
            }
            categoryName = categoryNames[categoryIndex];
            // When a setting matches, streamType takes a fixed value and the layout stays as it
            // is, unless a one-shot reset flag is set. That flag is cleared here and forces the
            // default type and the full-screen layout.
            if (KeyChecker.check(StringDecryptor.decrypt("ScKit-52357a5c16429790435a6db08c6027e2f4946b9f4f6606ff40d9b75ab0f26f5c", "ScKit-6d880202100d1dc1"), enabledValue, enabledValue)) {
                streamType = StringDecryptor.decrypt("ScKit-985d3af0c94c03184c7d79975d1c198d", "ScKit-6d880202100d1dc1");
                String resetKey = StringDecryptor.decrypt("ScKit-fedd79b9288f32d48ddfd70f5a67c11e27dfaa80682a717df166e541c6d09f5a", "ScKit-79e0e3c579d1fb36");
                if (AppSettings.store().getBoolean(resetKey, false)) {
                    AppSettings.store().putBoolean(resetKey, false);
                    streamType = defaultType;
                    resizeVideoLayout();
                }
            } else {
                streamType = defaultType;
                resizeVideoLayout();
            }
            // The seek row is shown only when a stored pref exists and differs from a fixed value;
            // a missing pref hides it.
            if (prefs.contains(StringDecryptor.decrypt("ScKit-44855a0592040a7924ee7015c66bacc406183a1590a27a9d58db60866e9d9659", "ScKit-79e0e3c579d1fb36"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-44855a0592040a7924ee7015c66bacc406183a1590a27a9d58db60866e9d9659", "ScKit-79e0e3c579d1fb36"), null).equals(StringDecryptor.decrypt("ScKit-c4df33af09d1ff74224881b6e8438377", "ScKit-9b9f8d741af7673c"))) {
                    hideControls();
                } else {
                    showControls();
                }
            } else {
                hideControls();
            }
            new FetchTask(this, null).execute();
        }
        streamTitleText.setText(channelTitle);
        // currentIndex is parsed from the index extra in every mode, so that extra must hold a
        // number.
        currentIndex = Integer.parseInt(extras.getString(indexKey));
        exoPlayerView = findViewById(R.id.exo_player_view);
        playerView = findViewById(R.id.player_view);
        // The ad-tag view stays hidden and without controls until startPlayback(boolean, boolean)
        // shows it.
        playerView.setVisibility(View.GONE);
        playerView.setUseController(false);
        playerView.setFocusable(false);
        playerContainer = findViewById(R.id.player_container);
        playerContainer.setVisibility(View.GONE);
        // Player-specific setup. The default player shows the track buttons and control panel and
        // reads the aspect mode (default 3) and buffer size; the alternate player reads the aspect
        // mode (default 4), the VLC option suffix and the aspect-button visibility.
        String selectedPlayer = AppSettings.store().getString(playerKey, defaultPlayer);
        if (selectedPlayer.equals(defaultPlayer)) {
            optionsButton.setVisibility(View.VISIBLE);
            controlPanel.setVisibility(View.VISIBLE);
            subtitleButton.setVisibility(View.VISIBLE);
            audioButton.setVisibility(View.VISIBLE);
            exoPlayerView.setUseController(false);
            if (prefs.contains(StringDecryptor.decrypt("ScKit-714088a8f90ecd47ecc2e5613d83be1a544f58b6a131eb62e4bcc36591999b69", "ScKit-9a9f952a6f08f5aa"))) {
                aspectMode = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-714088a8f90ecd47ecc2e5613d83be1a544f58b6a131eb62e4bcc36591999b69", "ScKit-9a9f952a6f08f5aa"), null));
            } else {
                aspectMode = 3;
            }
            if (prefs.contains(StringDecryptor.decrypt("ScKit-71f996096c57e949eba80b0edcddec2dca5062c5c7250c37fbb7fc46c858b3c1", "ScKit-25a0aa67bb7284b7"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-71f996096c57e949eba80b0edcddec2dca5062c5c7250c37fbb7fc46c858b3c1", "ScKit-25a0aa67bb7284b7"), null) != null) {
                    // A stored 0 becomes 1, 2, 0 and 0. Any other value n gives minBufferMs n
                    // and maxBufferMs n + 2, with fixed 2500 and 5000 for the playback thresholds.
                    // For example, 30000 gives 30000, 30002, 2500, 5000. The stored string must
                    // parse as an int.
                    int storedBuffer = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-71f996096c57e949eba80b0edcddec2dca5062c5c7250c37fbb7fc46c858b3c1", "ScKit-25a0aa67bb7284b7"), null));
                    maxBufferMs = storedBuffer;
                    // A stored 0 selects the smallest buffer without playback delays
                    if (storedBuffer == 0) {
                        minBufferMs = 1;
                        maxBufferMs = 2;
                        bufferForPlaybackMs = 0;
                        bufferForPlaybackAfterRebufferMs = 0;
                    } else {
                        minBufferMs = storedBuffer;
                        maxBufferMs = storedBuffer + 2;
                        bufferForPlaybackMs = 2500;
                        bufferForPlaybackAfterRebufferMs = 5000;
                    }
                }
            }
        } else if (selectedPlayer.equals(altPlayer)) {
            if (prefs.contains(StringDecryptor.decrypt("ScKit-5403bf4e929320973672cf2c5caeabce4e807520aa007ad1c405702ca98e48f2", "ScKit-1df493e3aef0f313"))) {
                aspectMode = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-5403bf4e929320973672cf2c5caeabce4e807520aa007ad1c405702ca98e48f2", "ScKit-1df493e3aef0f313"), null));
            } else {
                aspectMode = 4;
            }
            if (prefs.contains(StringDecryptor.decrypt("ScKit-daefe4633edcefd27d8c4bf4d691c091f354b10aea9ce5cf564102af227fcfe7", "ScKit-f8bcf93f95b16b68"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-daefe4633edcefd27d8c4bf4d691c091f354b10aea9ce5cf564102af227fcfe7", "ScKit-f8bcf93f95b16b68"), null) != null) {
                    StringBuilder sb7 = new StringBuilder(StringDecryptor.decrypt("ScKit-07196699696cdd857cd1ccfa2f95debf", "ScKit-f8bcf93f95b16b68"));
                    // Both VLC option strings are rewrapped: each gets its own prefix, then its
                    // current value, then optionSuffix.
                    optionSuffix = dg.appendPreference(prefs, StringDecryptor.decrypt("ScKit-daefe4633edcefd27d8c4bf4d691c091f354b10aea9ce5cf564102af227fcfe7", "ScKit-f8bcf93f95b16b68"), null, sb7);
                    mediaOptionPrimary = new StringBuilder(StringDecryptor.decrypt("ScKit-126c734c1cbb66bb25a5ce11dd73ec5e", "ScKit-4ca7eb5905e3c23e")).append(mediaOptionPrimary).append(optionSuffix).toString();
                    mediaOptionSecondary = new StringBuilder(StringDecryptor.decrypt("ScKit-f7733335802042e7df36a9e4a6559efc412c87c29b6edf3ab33a939c4304d5c1", "ScKit-4ca7eb5905e3c23e")).append(mediaOptionSecondary).append(optionSuffix).toString();
                }
            }
            if (prefs.contains(StringDecryptor.decrypt("ScKit-cc224d7accae176fa6c4061e2d544326", "ScKit-1308051dcb10a100"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-b462a92a661eabcd160b6c77295de3d0", "ScKit-9f14a23c57775ceb"), null).equals(enabledValue)) {
                    aspectButton.setVisibility(View.GONE);
                } else {
                    aspectButton.setVisibility(View.VISIBLE);
                }
            }
            // With the alternate player the ExoPlayer view stays gone, and the stream is started
            // through loadStream (LibVLC) below.
            exoPlayerView.setVisibility(View.GONE);
        }
        // The guide frame starts fully transparent.
        tvGuideFrame.setAlpha(0.0f);
        volumeSBtn.setOnClickListener(new ClickListener(this, 12));
        volumeTBtn.setOnClickListener(new ClickListener(this, 13));
        optionsButton.setOnClickListener(new ControlClickListener(this));
        nextButton.setOnClickListener(new ClickListener(this, 0));
        subtitleButton.setOnClickListener(new ClickListener(this, 1));
        audioButton.setOnClickListener(new ClickListener(this, 2));
        fastForwardButton.setOnClickListener(new ClickListener(this, 3));
        forwardButton.setOnClickListener(new ClickListener(this, 4));
        rewindButton.setOnClickListener(new ClickListener(this, 5));
        playButton.setOnClickListener(new ClickListener(this, 6));
        backButton.setOnClickListener(new BackButtonClickListener(this, 21));
        aspectButton.setOnClickListener(new ClickListener(this, 7));
        optionsButton.setOnFocusChangeListener(new FocusListener(this, 0));
        nextButton.setOnFocusChangeListener(new FocusListener(this, 1));
        subtitleButton.setOnFocusChangeListener(new FocusListener(this, 2));
        audioButton.setOnFocusChangeListener(new FocusListener(this, 3));
        fastForwardButton.setOnFocusChangeListener(new FocusListener(this, 4));
        forwardButton.setOnFocusChangeListener(new FocusListener(this, 5));
        rewindButton.setOnFocusChangeListener(new FocusListener(this, 6));
        playButton.setOnFocusChangeListener(new FocusListener(this, 7));
        backButton.setOnFocusChangeListener(new FocusListener(this, 8));
        aspectButton.setOnFocusChangeListener(new FocusListener(this, 9));
        seekBar.setOnFocusChangeListener(new FocusListener(this, 10));
        seekBar.setOnSeekBarChangeListener(new SeekListener(this, 0));
        brightnessBar.setFocusable(true);
        brightnessBar.setOnSeekBarChangeListener(new SeekListener(this, 1));
        seekBar2.setOnSeekBarChangeListener(new SeekListener(this, 2));
        // configKey: a stored value equal to one fixed string leaves it null, a second fixed
        // string takes a system property, and any other value is used as it is.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-ba08f653d2d659c3b41a6a9ce8d7350e", "ScKit-fbb3dedd3fa550ad"))) {
            String storedValue = prefs.getString(StringDecryptor.decrypt("ScKit-ba08f653d2d659c3b41a6a9ce8d7350e", "ScKit-fbb3dedd3fa550ad"), null);
            if (!storedValue.equals(StringDecryptor.decrypt("ScKit-7da7e8da075b97297df247a6c4896563", "ScKit-fbb3dedd3fa550ad"))) {
                if (storedValue.equals(StringDecryptor.decrypt("ScKit-b9972b5691f4ff1ba10f82231e2fe5cd", "ScKit-0ad09b638e340cb9"))) {
                    configKey = System.getProperty(StringDecryptor.decrypt("ScKit-9dde5fbfa1f9a1b4add1f2c10a6f438d", "ScKit-0ad09b638e340cb9"));
                } else {
                    configKey = prefs.getString(StringDecryptor.decrypt("ScKit-ba08f653d2d659c3b41a6a9ce8d7350e", "ScKit-fbb3dedd3fa550ad"), null);
                }
            }
        }
        // Playback starts last, once configKey and the buffer and aspect settings are in place; a
        // player setting matching neither value starts nothing.
        String playerChoice = AppSettings.store().getString(playerKey, defaultPlayer);
        if (playerChoice.equals(defaultPlayer)) {
            playUrl(streamUrl);
        } else if (playerChoice.equals(altPlayer)) {
            loadStream(streamUrl);
        }
    }

    /**
     * Tears the screen down. It stores session flags, releases the players, drops tracked delayed
     * tasks, releases LibVLC, restores sensor orientation and unregisters the receivers. Under a
     * stored flag it also saves two values to prefs and sets CategoriesActivity.dashboardFlag.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        AppSettings.get().putBoolean(StringDecryptor.decrypt("ScKit-940755943834e0cf6c27c818b6a3435724f17d7e3e2cbd74ff92b1a42e589e043926a841907bfdbfd6e3c68353108dc2", "ScKit-23aac7b0dffc8649"), false);
        AppSettings.get().putBoolean(StringDecryptor.decrypt("ScKit-675c682e16ae187cca51996510ec01f27cc43ce95a9ee07286a419459f6a151e", "ScKit-23aac7b0dffc8649"), true);
        AppSettings settings = AppSettings.get();
        String stateValue = StringDecryptor.decrypt("ScKit-645a0ae40a69f31c115170c872b1d828", "ScKit-23aac7b0dffc8649");
        settings.putString(StringDecryptor.decrypt("ScKit-2874e115e6d95dcace3227b03b66b02de371f4189d2373232e083f35b82ed401", "ScKit-23aac7b0dffc8649"), stateValue);
        Log.v(StringDecryptor.decrypt("ScKit-fdd7e18d647c26b7d341620cd7528965", "ScKit-23aac7b0dffc8649"), StringDecryptor.decrypt("ScKit-37be46bb10763e2d48025256b76dba06", "ScKit-23aac7b0dffc8649"));
        releasePlayback();
        cancelPendingCallbacks();
        // The VLC MediaPlayer and LibVLC are released here whichever player is configured;
        // releasePlayback handled only the configured one.
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.release();
        }
        if (libVlc != null) {
            libVlc.release();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        unregisterReceiver(systemReceiver);
        AppSettings flagSettings = AppSettings.get();
        String flagKey = StringDecryptor.decrypt("ScKit-beff96563122e28d66f2dff521923ae6", "ScKit-23aac7b0dffc8649");
        String flagValue = StringDecryptor.decrypt("ScKit-9430686eb9d9dbffdc23afaab50d8024", "ScKit-23aac7b0dffc8649");
        // When a stored setting is missing or equals its default, the category screen is flagged
        // and a setting value plus channelTitle are written to prefs.
        if (flagSettings.getString(flagKey, flagValue).equals(flagValue)) {
            CategoriesActivity.dashboardFlag = true;
            SharedPreferences.Editor editor = prefs.edit();
            AppSettings savedSettings = AppSettings.get();
            String savedDefault = StringDecryptor.decrypt("ScKit-b96486f3a074f4ddaae2b3aa10ac6098", "ScKit-23aac7b0dffc8649");
            String savedValue = savedSettings.getString(StringDecryptor.decrypt("ScKit-9493d9c5ec0fe6b36cbd11b3f6d2f6af", "ScKit-23aac7b0dffc8649"), savedDefault);
            editor.putString(StringDecryptor.decrypt("ScKit-2a6acc28893314c4eb815b434f4730ad", "ScKit-23aac7b0dffc8649"), savedValue);
            editor.putString(StringDecryptor.decrypt("ScKit-f1b03c42e4272a92cf6b649ba7cc4efb92106dad7170c89fa6e51cb4fb738d78", "ScKit-12caf6908ce30c9a"), channelTitle);
            editor.apply();
            editor.commit();
        }
        BroadcastReceiver receiver = localReceiver;
        // Unregistered only when onResume registered it, as recorded in localRegistered.
        if (localRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
    }

    /**
     * Routes remote keys. Play/pause and stop toggle the configured player, rewind and
     * fast-forward seek 15 seconds, up and down move the list selection or switch channels by
     * layout, left and right change the programme or the volume, and center opens the control bar
     * or switches the layout. Back closes the innermost open layer or finishes the activity.
     * Handled keys return true, and unknown ones go to the superclass.
     */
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
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            String altPlayerValue = StringDecryptor.decrypt("ScKit-c6c230de24f29e2080db0c8702b50fae", "ScKit-2f9e2d57c578262f");
            String playingStatus = StringDecryptor.decrypt("ScKit-b0a173b9fe9d783cf0d1391129438a6b", "ScKit-2f9e2d57c578262f");
            String playPauseLog = StringDecryptor.decrypt("ScKit-16f00c5d3f77c5b19f422216c8a2f10443857c0dc8c489fe2974e93889fb383e9d866b4d1ceab14d851624b4707813ee", "ScKit-2f9e2d57c578262f");
            String pausedStatus = StringDecryptor.decrypt("ScKit-13c0ca5eaf3829230cdf233e9f615af6", "ScKit-2f9e2d57c578262f");
            String playerKey = StringDecryptor.decrypt("ScKit-35c2048c21f118c46952d7c5ba1fb12b90e0758ba0dad1669d569e4ce5f948bb", "ScKit-1c89192c835d7ac3");
            String defaultPlayer = StringDecryptor.decrypt("ScKit-ee7731b79f2270f88acdd680eef81498", "ScKit-1c89192c835d7ac3");
            // The nested tests catch play/pause, stop, rewind and fast-forward, and the switch
            // inside covers the D-pad; each media key's action sits below the switch, in reverse
            // order.
            if (keyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (keyCode != KeyEvent.KEYCODE_MEDIA_STOP) {
                    if (keyCode != KeyEvent.KEYCODE_MEDIA_REWIND) {
                        if (keyCode != KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                            String channelLayoutAlt = StringDecryptor.decrypt("ScKit-d4f0717cdd66f718ca469a2dca5ca610", "ScKit-1c89192c835d7ac3");
                            String channelLayout = StringDecryptor.decrypt("ScKit-e56d63ac23ea30b98cdc569b87ba6bd2", "ScKit-1c89192c835d7ac3");
                            String epgCategory = StringDecryptor.decrypt("ScKit-91485c4fd1f2fcaf3b7599621cf2de52", "ScKit-1c89192c835d7ac3");
                            switch (keyCode) {
                                case KeyEvent.KEYCODE_DPAD_UP:
                                    // Up under either list layout moves the channel-list
                                    // selection; under a channel layout it switches channel
                                    // through playPrevious; other layouts do nothing.
                                    if (!KeyChecker.matches(layoutKey, layoutDefault, layoutDefault) && !KeyChecker.matches(layoutKey, layoutDefault, layoutAlternate)) {
                                        if (KeyChecker.matches(layoutKey, layoutDefault, channelLayout) || KeyChecker.matches(layoutKey, layoutDefault, channelLayoutAlt)) {
                                            playPrevious();
                                        }
                                    } else {
                                        listUp();
                                    }
                                    return true;
                                case KeyEvent.KEYCODE_DPAD_DOWN:
                                    // Down mirrors up: listDown under the list layouts,
                                    // advanceNext under the channel layouts.
                                    if (!KeyChecker.matches(layoutKey, layoutDefault, layoutDefault) && !KeyChecker.matches(layoutKey, layoutDefault, layoutAlternate)) {
                                        if (KeyChecker.matches(layoutKey, layoutDefault, channelLayout) || KeyChecker.matches(layoutKey, layoutDefault, channelLayoutAlt)) {
                                            advanceNext();
                                        }
                                    } else {
                                        listDown();
                                    }
                                    return true;
                                case KeyEvent.KEYCODE_DPAD_LEFT:
                                    // Left steps back a programme while categoryName holds the
                                    // guide value; otherwise, with the bottom controls hidden, it
                                    // lowers the volume.
                                    if (categoryName.equals(epgCategory)) {
                                        previousProgram();
                                    } else if (!controlsLayout2.isShown()) {
                                        decreaseVolumeAdvanced();
                                    }
                                    return true;
                                case KeyEvent.KEYCODE_DPAD_RIGHT:
                                    // Right mirrors left: next programme while categoryName holds
                                    // the guide value, or a volume step up with the bottom
                                    // controls hidden.
                                    if (categoryName.equals(epgCategory)) {
                                        nextProgram();
                                    } else if (!controlsLayout2.isShown()) {
                                        increaseVolumeAdvanced();
                                    }
                                    return true;
                                case KeyEvent.KEYCODE_DPAD_CENTER:
                                    // Center does nothing while nav is set. Under the mode setting
                                    // it opens the control bar unless categoryName holds the guide
                                    // value; without that setting it toggles the layout through
                                    // resizeVideoLayout.
                                    if (!nav) {
                                        if (KeyChecker.matches(modeKey, enabledValue, enabledValue)) {
                                            if (!categoryName.equals(epgCategory)) {
                                                applyLayoutSizes();
                                            }
                                        } else {
                                            resizeVideoLayout();
                                        }
                                    }
                                    return true;
                                default:
                                    return super.onKeyUp(keyCode, event);
                            }
                        }
                        // Fast-forward seeks 15 seconds ahead unless nav is set.
                        if (!nav) {
                            seekPlayback();
                        }
                        return true;
                    }
                    // Rewind seeks 15 seconds back unless nav is set.
                    if (!nav) {
                        seekBack();
                    }
                    return true;
                }
                // Stop works as a play/pause toggle, and pausing also moves focus to playButton.
                if (!nav) {
                    Log.d(tag, playPauseLog);
                    if (selectedProfile.equals(enabledValue)) {
                        hideNotice();
                    } else if (KeyChecker.matches(playerKey, defaultPlayer, defaultPlayer)) {
                        // ExoPlayer toggle: when paused it resumes with prepare and restarts the
                        // hide timers; when playing it stops the player and raises the bar with
                        // the play icon. status records the new state.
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
                        // The VLC toggle reads isPlaying directly, so it needs no state field.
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
            // Play/pause uses the same toggle as stop, except that here the VLC pause also lays
            // out the control bar and the ExoPlayer pause does not move focus.
            if (!nav) {
                Log.d(tag, playPauseLog);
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
                    }
                } else if (KeyChecker.matches(playerKey, defaultPlayer, altPlayerValue)) {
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
        // Back first hides epgFrame, then closes one layer at a time.
        epgFrame.setVisibility(View.GONE);
        // With the mode setting on, back first hides the bottom controls if they are shown.
        // Outside the two list layouts it then saves progress for the session stream type and
        // exits; in the list layouts it returns to full screen when categoryName holds the back
        // value, and exits otherwise.
        boolean modeEnabled = AppSettings.get().getString(modeKey, enabledValue).equals(enabledValue);
        String backCategory = StringDecryptor.decrypt("ScKit-4200983e1c7a8ac192ef2cba0c28200b", "ScKit-e10db8e3ab86b6e1");
        String sessionStreamType = StringDecryptor.decrypt("ScKit-706bf271d34cfbb532e2efdeaa34e38a", "ScKit-e10db8e3ab86b6e1");
        if (modeEnabled) {
            if (controlsLayout2.isShown()) {
                controlsLayout2.setVisibility(View.GONE);
            } else if (!KeyChecker.matches(layoutKey, layoutDefault, layoutDefault) && !KeyChecker.matches(layoutKey, layoutDefault, layoutAlternate)) {
                // reportPlaybackProgress (the resume position) runs only for the session stream type. It comes before
                // releasePlayback and finish while the player is still held.
                if (streamType.equals(sessionStreamType)) {
                    reportPlaybackProgress();
                }
                cancelPendingCallbacks();
                releasePlayback();
                finish();
            } else if (categoryName.equals(backCategory)) {
                controlsLayout2.setVisibility(View.GONE);
                resizeVideoLayout();
            } else {
                cancelPendingCallbacks();
                releasePlayback();
                finish();
            }
        } else if (!KeyChecker.matches(layoutKey, layoutDefault, layoutDefault) && !KeyChecker.matches(layoutKey, layoutDefault, layoutAlternate)) {
            if (controlsLayout2.isShown()) {
                controlsLayout2.setVisibility(View.GONE);
            } else {
                if (streamType.equals(sessionStreamType)) {
                    reportPlaybackProgress();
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

    /**
     * A new intent releases the players and replaces the stored intent; this method neither
     * re-reads the intent nor restarts playback.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        releasePlayback();
        setIntent(intent);
    }

    /**
     * Stores a foreground flag as false before the system pause.
     */
    @Override
    public final void onPause() {
        AppSettings.get().putBoolean(StringDecryptor.decrypt("ScKit-82c3de6b3c64f55de7c76f0360c8059e2314a53f3a004c58d0ae1bdbd614e5109c4e0e0bcec46caee7bc4399d9f91a7e", "ScKit-4d2857f0c3349dd6"), false);
        Log.v(StringDecryptor.decrypt("ScKit-c78889ba771d9c4cd553c9d7cc18b859", "ScKit-4d2857f0c3349dd6"), StringDecryptor.decrypt("ScKit-113f1ab59ae1aec41a0d43c1da54fe67", "ScKit-4d2857f0c3349dd6"));
        super.onPause();
    }

    /**
     * Sets the foreground flag, shows the pause icon, registers localReceiver once through
     * localRegistered, and stores two session values.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppSettings.get().putBoolean(StringDecryptor.decrypt("ScKit-82c3de6b3c64f55de7c76f0360c8059e2314a53f3a004c58d0ae1bdbd614e5109c4e0e0bcec46caee7bc4399d9f91a7e", "ScKit-4d2857f0c3349dd6"), true);
        AppSettings settings = AppSettings.get();
        String checkKey = StringDecryptor.decrypt("ScKit-e1b0c82c31bde9f223cbdd360ef83bf5cb694e401729ab3ebffed97117dc4e79", "ScKit-4d2857f0c3349dd6");
        String checkDefault = StringDecryptor.decrypt("ScKit-ed75d404c5ad7dc4640fc80ea3b21608", "ScKit-4d2857f0c3349dd6");
        if (!settings.getString(checkKey, checkDefault).equals(checkDefault)) {
            AppSettings.get().getString(checkKey, checkDefault)
                    .equals(StringDecryptor.decrypt("ScKit-41322e7354a31ad6f2c75cff0c71740e", "ScKit-4d2857f0c3349dd6"));
        }
        playButton.setBackgroundResource(R.drawable.pause_button_round);
        BroadcastReceiver receiver = localReceiver;
        if (!localRegistered) {
            localRegistered = true;
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(StringDecryptor.decrypt("ScKit-102699907eebf68c99283025d2ac4a8c02e678f939ec36340bf4b5f067a34d199891b3cfc83a0642ef5567a333dd7b15", "ScKit-4d2857f0c3349dd6")));
        }
        AppSettings.get().putBoolean(StringDecryptor.decrypt("ScKit-c724bd26a93c2d95617e8b4d2d30131e1a1a67ae3b98498687092dd0e7f97cc7", "ScKit-2bb9200671783439"), true);
        AppSettings resumeSettings = AppSettings.get();
        String resumeValue = StringDecryptor.decrypt("ScKit-6d7da6520d4b82137642eea3f27d8c5e", "ScKit-2bb9200671783439");
        resumeSettings.putString(StringDecryptor.decrypt("ScKit-510a15271edbdc9f7e02677559fddcf32f0408cadf595e4673d3c356407f073f", "ScKit-2bb9200671783439"), resumeValue);
    }

    /**
     * Stores a visible flag as true.
     */
    @Override
    public final void onStart() {
        super.onStart();
        AppSettings.get().putBoolean(StringDecryptor.decrypt("ScKit-41cc6644cf41fdc7bc52d84282e42c6be1e170654a85dfc9f287e95a927933fc5884c3fd198a9be1676a1e14828f2e06", "ScKit-2bb9200671783439"), true);
        Log.v(StringDecryptor.decrypt("ScKit-43a2eed525b7af87485cd1c65b73ae2e", "ScKit-2bb9200671783439"), StringDecryptor.decrypt("ScKit-71713aef49f1c22c929968fe4f8e514b", "ScKit-2bb9200671783439"));
    }


    /**
     * Leaving the visible state ends the screen: the flag is cleared, the players released,
     * tracked delayed tasks dropped and the activity finished, so coming back needs a new launch.
     */
    @Override
    public final void onStop() {
        super.onStop();
        AppSettings.getInstance().setBoolean(StringDecryptor.decrypt("ScKit-41cc6644cf41fdc7bc52d84282e42c6be1e170654a85dfc9f287e95a927933fc5884c3fd198a9be1676a1e14828f2e06", "ScKit-2bb9200671783439"), false);
        Log.v(StringDecryptor.decrypt("ScKit-43a2eed525b7af87485cd1c65b73ae2e", "ScKit-2bb9200671783439"), StringDecryptor.decrypt("ScKit-1e1bee407691f6ba71cb687fd818f261", "ScKit-2bb9200671783439"));
        playButton.setBackgroundResource(R.drawable.button_play);
        Log.v(StringDecryptor.decrypt("ScKit-43a2eed525b7af87485cd1c65b73ae2e", "ScKit-2bb9200671783439"), StringDecryptor.decrypt("ScKit-0ab4f841100ca97ffb816295e803fdde", "ScKit-2bb9200671783439"));
        releasePlayback();
        cancelPendingCallbacks();
        finish();
    }

    /**
     * Hides the status and navigation bars when the window gains focus, except on TVs where
     * Methods.modelContainsMarker() is also true.
     */
    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (!z || (Methods.modelContainsMarker() && Methods.isTelevisionMode(this.activity))) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            // API 30 and later use the insets controller; without a controller nothing is hidden.
            WindowInsetsHelper.prepareInsets(getWindow());
            if (getWindow().getInsetsController() != null) {
                getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                WindowInsetsHelper.applyInsetsController(getWindow().getInsetsController());
                return;
            }
            return;
        }
        // Older systems use system UI visibility flags; the second call replaces the value set by
        // the first.
        getWindow().getDecorView().setSystemUiVisibility(4098);
        getWindow().getDecorView().setSystemUiVisibility(3846);
    }

    /**
     * Resizes the VLC window to the preview size used by showEpgList: (int)(0.45 × width) plus one
     * density unit wide, and (int)(0.45 × 0.56 × width) high. On a 1920 display at density 2 that
     * is 866 × 483. The aspect ratio is set to a fixed value, and scale 0 lets VLC fit the frame.
     */
    public final void applyVideoLayout() {
        MediaPlayer mediaPlayer2 = mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.getVLCVout().setWindowSize(((int) (((double) videoWidth) * 0.45d)) + ((int) (1.0f * density)), (int) (((double) videoWidth) * 0.45d * 0.56d));
            mediaPlayer.setAspectRatio(StringDecryptor.decrypt("ScKit-3b09f4abcb98a5fcf670c74cdb5ce1e4", "ScKit-2bb9200671783439"));
            mediaPlayer.setScale(0.0f);
        }
    }

    /**
     * Plays str in a fresh LibVLC instance. It refreshes the titles when the stream changed,
     * releases the old players, builds the option list, creates LibVLC and the MediaPlayer, adds
     * the media options, sets hardware decoding, and attaches the video surface sized to the
     * current layout. Depending on a stored mode, it then starts at once or checks history and
     * asks whether to resume.
     */
    public final void loadStream(String str) {
        boolean noSearch = !this.streamId.equals(this.lastKey);
        String altMode = StringDecryptor.decrypt("ScKit-dbaefc6bcac8ef066d33d3f7f88183bf", "ScKit-4046fcce0d40185d");
        String dataFinish = StringDecryptor.decrypt("ScKit-2090f5d87e1e6457817056ef30f4da05", "ScKit-4046fcce0d40185d");
        String modeKey = StringDecryptor.decrypt("ScKit-d7dae39a2e1ad6f2ec627e52a880508a", "ScKit-4046fcce0d40185d");
        String modeDefault = StringDecryptor.decrypt("ScKit-12ee5ba842bf4f5e725640c83f7b45fc", "ScKit-4046fcce0d40185d");

        String HWACCEL = StringDecryptor.decrypt("ScKit-075d8b54c3a86581707dc2c8ffcddb9f", "ScKit-a54508c52c9bf294");
        String ENABLED = StringDecryptor.decrypt("ScKit-f80a434ac5bb393b914c52d3d73d6a7a", "ScKit-419ad5a1336a22d5");
        String ON = StringDecryptor.decrypt("ScKit-1a4ceb8b737869e770ab348cfdde8569", "ScKit-4046fcce0d40185d");

        if (noSearch) {
            this.lastKey = this.streamId;
            if (KeyChecker.check(modeKey, modeDefault, dataFinish)) {
                descriptionText.setText(this.channelName);
            }
            if (KeyChecker.check(modeKey, modeDefault, altMode)) {
                descriptionText.setText(this.channelName);
                titleView.setText(channelTitle);
            }
        }
        // A fixed pattern is removed from the URL with replaceAll, which treats it as a regular
        // expression; the result becomes streamUrl.
        this.streamUrl = str.replaceAll(ON, "");
        releasePlayback();
        // LibVLC options are fixed when the instance is constructed, so each stream gets the full
        // list and a new instance.
        ArrayList arrayList = new ArrayList();
        arrayList.add(StringDecryptor.decrypt("ScKit-9f253db17c13eff0286b3e4299cc362c47b3182dfcf9b24a1458ecc8129ce0da", "ScKit-4046fcce0d40185d"));
        arrayList.add(StringDecryptor.decrypt("ScKit-a913d46e857ba6eaffd1fcfa27c87c38f3e181c2763c48933c8319ba1c34c354", "ScKit-4ee8c245507efec2"));
        arrayList.add(StringDecryptor.decrypt("ScKit-b31aecf77c04473814f5150bdbd2f0b4", "ScKit-4ee8c245507efec2"));
        arrayList.add(StringDecryptor.decrypt("ScKit-894f53cfef4ca12d564e4ce77af5ea62f3e181c2763c48933c8319ba1c34c354", "ScKit-4ee8c245507efec2"));
        // One audio option is chosen by the audio output HWDecoderUtil reports for the device:
        // OpenSL ES, or anything else.
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) {
            arrayList.add(StringDecryptor.decrypt("ScKit-f591edc5c0f7b5e2bf340e93dde3abd6", "ScKit-4ee8c245507efec2"));
        } else {
            arrayList.add(StringDecryptor.decrypt("ScKit-34455c698814468b01d1870cda4a45d0cea021b35e4104de3bb5daca0bc2e0a4", "ScKit-4ee8c245507efec2"));
        }
        arrayList.add(StringDecryptor.decrypt("ScKit-777b3613b95790893873e65bfcd57e9a94f6a339a7b4594c1410865ec0d5f8fe", "ScKit-4ee8c245507efec2"));
        arrayList.add(StringDecryptor.decrypt("ScKit-08a4b48f5f9080f72583cbb5cac4f23f86623aca084ef00c7e75522689f67629", "ScKit-4ee8c245507efec2"));
        arrayList.add(StringDecryptor.decrypt("ScKit-f7086852a4b5acc49c34f149965200d8126ac221a8198f39d75033c881e48c85", "ScKit-4ee8c245507efec2"));
        arrayList.add(StringDecryptor.decrypt("ScKit-b360ec17ab9201f5da0de683d29ef5ea8e34c420728686452273f9acd27aa2aa", "ScKit-9ccc5dd5afb88db8"));
        arrayList.add(StringDecryptor.decrypt("ScKit-5ad38529ffe147ceddf09fc67c0a86dac59ba244a38b81ff4fa435f916f6dec2", "ScKit-9ccc5dd5afb88db8"));

        arrayList.add(StringDecryptor.decrypt("ScKit-2f12163e77a55e2a95aa354e78aa2d8006cc479f4196a650a829cce6e81ab2ba", "ScKit-9ccc5dd5afb88db8"));


        // Views are detached before the old player is released so the surface can be attached to
        // the new one.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.getVLCVout().detachViews();
            this.mediaPlayer.release();
        }
        if (this.libVlc != null) {
            this.libVlc.release();
        }
        this.libVlc = new LibVLC(this.activity, arrayList);

        this.mediaPlayer = new MediaPlayer(this.libVlc);
        this.mediaPlayer.setAudioDigitalOutputEnabled(true);

        Media media = new Media(this.libVlc, Uri.parse(this.streamUrl));
        media.addOption(this.mediaOptionPrimary);
        media.addOption(this.mediaOptionSecondary);
        // The last option carries configKey, so onCreate must have resolved it first.
        media.addOption(StringDecryptor.decrypt("ScKit-8c9ddf6c0968a6a0a59ad27f910fcadd1d61f31b4d87071ffb6e1c44ef681b76", "ScKit-9ccc5dd5afb88db8") + this.configKey);
        // With isPaused set, a path made from a stored pref, the channel title with two patterns
        // removed, and the current date-time is logged, recorded through adapterHelper, and added
        // as an option.
        if (this.isPaused) {
            String threadUrl = this.channelTitle.replaceAll(StringDecryptor.decrypt("ScKit-d5b80af143f0774e88ca2da20ef57111", "ScKit-9ccc5dd5afb88db8"), "").replaceAll(StringDecryptor.decrypt("ScKit-1a4ceb8b737869e770ab348cfdde8569", "ScKit-4046fcce0d40185d"), "");
            String finalJSON2 = this.prefs.getString(StringDecryptor.decrypt("ScKit-d2d333c16dd2142a066b51615597ec01", "ScKit-9ccc5dd5afb88db8"), null) + StringDecryptor.decrypt("ScKit-203262a823d597e9629f93de5b5e4b3b", "ScKit-9ccc5dd5afb88db8") + threadUrl + Methods.getCurrentDateTime() + StringDecryptor.decrypt("ScKit-81d54a1d079f05a989edd758a95ae520", "ScKit-a54508c52c9bf294");
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecryptor.decrypt("ScKit-525df04d3cb0394f1fdc1a7d0193b6ba336d80d9fa341a15ed7b2e6cd0e5d4bbcf6529f968cf490ecf2405709913cc2c", "ScKit-a54508c52c9bf294"));
            sb2.append(finalJSON2);
            Log.d(StringDecryptor.decrypt("ScKit-6a5e4a41eb8591999ee09e2d8a6086db", "ScKit-a54508c52c9bf294"), sb2.toString());
            this.adapterHelper.record(finalJSON2, this.channelTitle, this.streamUrl, StringDecryptor.decrypt("ScKit-1df6a46503f527889b2dfbdaac6663e2", "ScKit-a54508c52c9bf294"), StringDecryptor.decrypt("ScKit-893146ec7043a98cfb8af7840db28485", "ScKit-a54508c52c9bf294"), Methods.getTodayDate());
            media.addOption(StringDecryptor.decrypt("ScKit-e86793dfae7826a021216b184a0863da1424b0da2aa3552c5947a5153a1a026cea06a561ac51dacb2b31153111e2f9bd0db788ffc33dc05e9d489ab98515f9394c03dfeb7204e8e7162f3a588571a71a", "ScKit-a54508c52c9bf294") + finalJSON2 + StringDecryptor.decrypt("ScKit-a9200def7e7fc1dd0c6c1aa0ed8def63", "ScKit-a54508c52c9bf294"));
        }
        // Hardware decoding follows a stored flag and is on when the flag is missing; the second
        // argument, false, does not force it.
        if (this.prefs.contains(HWACCEL)) {
            if (this.prefs.getString(HWACCEL, null).equals(ENABLED)) {
                media.setHWDecoderEnabled(true, false);
            } else {
                media.setHWDecoderEnabled(false, false);
            }
        } else {
            media.setHWDecoderEnabled(true, false);
        }
        this.mediaPlayer.setMedia(media);
        IVLCVout vLCVout = this.mediaPlayer.getVLCVout();
        vLCVout.setVideoView(this.videoSurface);
        vLCVout.attachViews();
        // The preview layout gets the small window from applyVideoLayout; otherwise the window is
        // the full display and the aspect mode is applied.
        if (this.layoutTag.equals(StringDecryptor.decrypt("ScKit-3e3b4677d37827fe95e77abecfb75f85", "ScKit-419ad5a1336a22d5"))) {
            applyVideoLayout();
        } else {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.getVLCVout().setWindowSize(this.videoWidth, this.videoHeight);
                applyAspectRatio(true);
            }
        }
        // PlaybackEventListener receives this player's events.
        this.mediaPlayer.setEventListener(new PlaybackEventListener(this));
        applyAspectRatio(true);
        // When the stored mode is missing, equal to its default, or equal to one more fixed value,
        // the stream plays at once; other modes go through the history check below.
        if (!AppSettings.getInstance().getString(modeKey, modeDefault).equals(modeDefault)
                && !KeyChecker.check(modeKey, modeDefault, StringDecryptor.decrypt("ScKit-a2b779dc2d11c0fc28aea175ab2ef266", "ScKit-419ad5a1336a22d5"))) {
            boolean primaryMode = KeyChecker.check(modeKey, modeDefault, dataFinish);
            String entryTag = StringDecryptor.decrypt("ScKit-58d089f8da920f28cec1e9f1039f1658", "ScKit-419ad5a1336a22d5");
            String entryPrefix = StringDecryptor.decrypt("ScKit-50eff649235c800c6bab5488dc7f477d", "ScKit-419ad5a1336a22d5");
            // For primaryMode the history check runs only when mediaType has a fixed value;
            // otherwise hasPlayed is set and playback starts.
            if (primaryMode) {
                descriptionText.setText(this.channelName);
                if (this.mediaType.equals(StringDecryptor.decrypt("ScKit-4a46246349c86fcddfc2fe22b82a72a2", "ScKit-419ad5a1336a22d5"))) {
                    ResourceHolder dataFinish2 = this.epgDatabase;
                    StringBuilder sb3 = new StringBuilder();
                    dg.appendStored(entryPrefix, "", sb3, entryTag);
                    sb3.append(this.streamId);
                    this.historyCount = dataFinish2.findCount(sb3.toString());
                    int i = this.historyCount;
                    // A count above 0 leads to play then pause, which opens the stream, and then
                    // to the resume question; insertEntry is called with the same key that
                    // findCount read.
                    if (i > 0) {
                        this.hasPlayed = true;
                        ResourceHolder dataFinish3 = this.epgDatabase;
                        StringBuilder sb4 = new StringBuilder();
                        dg.appendStored(entryPrefix, "", sb4, entryTag);
                        sb4.append(this.streamId);
                        dataFinish3.insertEntry(sb4.toString());
                        this.mediaPlayer.play();
                        this.mediaPlayer.pause();
                        showInfoDialog();
                    } else {
                        startPlaybackFlow();
                    }
                } else {
                    this.hasPlayed = true;
                    startPlaybackFlow();
                }
                scheduleStart();
            } else if (KeyChecker.check(modeKey, modeDefault, altMode)) {
                descriptionText.setText(this.channelName);
                ResourceHolder dataFinish4 = this.epgDatabase;
                StringBuilder sb5 = new StringBuilder();
                dg.appendStored(entryPrefix, "", sb5, entryTag);
                sb5.append(this.streamId);
                this.historyCount = dataFinish4.findCount(sb5.toString());
                int i2 = this.historyCount;
                if (i2 > 0) {
                    this.hasPlayed = true;
                    ResourceHolder dataFinish5 = this.epgDatabase;
                    StringBuilder sb6 = new StringBuilder();
                    dg.appendStored(entryPrefix, "", sb6, entryTag);
                    sb6.append(this.streamId);
                    dataFinish5.insertEntry(sb6.toString());
                    this.mediaPlayer.play();
                    this.mediaPlayer.pause();
                    showInfoDialog();
                } else {
                    startPlaybackFlow();
                }
                scheduleStart();
            }
        } else {
            this.mediaPlayer.play();
        }
    }













    /**
     * Applies aspectMode to the VLC player and, unless silent, shows a toast with a fixed prefix
     * and the mode's label. 0 resets the ratio and lets VLC fit, 1 and 2 set fixed ratios, 3 uses
     * scale 1, and 4 builds a ratio from the display size. Other values change nothing, and a null
     * player still gets the toast.
     */
    public final void applyAspectRatio(boolean silent) {
        String aspect = "";
        if (mediaPlayer != null) {
            switch (aspectMode) {
                case 0:
                    mediaPlayer.setAspectRatio(null);
                    mediaPlayer.setScale(0);
                    aspect = StringDecryptor.decrypt("ScKit-859ee796be585aa5b8f1bb10dda9cf1c", "ScKit-8b484aeda137bf01");
                    break;
                case 1:
                    aspect = StringDecryptor.decrypt("ScKit-b8f9f1eca6955a6ace80759c6df70b49", "ScKit-8b484aeda137bf01");
                    mediaPlayer.setAspectRatio(aspect);
                    mediaPlayer.setScale(0);
                    break;
                case 2:
                    aspect = StringDecryptor.decrypt("ScKit-02587f639a6ed00fd5cc4f55f4206ec0", "ScKit-8b484aeda137bf01");
                    mediaPlayer.setAspectRatio(aspect);
                    mediaPlayer.setScale(0);
                    break;
                case 3:
                    mediaPlayer.setAspectRatio(null);
                    // Scale 1 shows the video at its own pixel size instead of fitting it to the
                    // window.
                    mediaPlayer.setScale(1);
                    aspect = StringDecryptor.decrypt("ScKit-26d81ce794d7a595c72dc22e056c4ecb", "ScKit-8b484aeda137bf01");
                    break;
                case 4:
                    // Uses the video's own width and height as the ratio
                    aspect = videoWidth + StringDecryptor.decrypt("ScKit-a15f19520b13305b4cb8465ff6c44fd6", "ScKit-8b484aeda137bf01") + videoHeight;
                    // videoWidth and videoHeight are the display size from onCreate, so on a 1920
                    // × 1080 display the ratio is built from 1920 and 1080.
                    mediaPlayer.setAspectRatio(aspect);
                    mediaPlayer.setScale(0);
                    // The label for the toast replaces the ratio text after the ratio has been
                    // applied.
                    aspect = StringDecryptor.decrypt("ScKit-80e23ad6c04c7972ff787a9dcf64d936", "ScKit-8b484aeda137bf01");
                    break;
            }
        }
        if (!silent) Toast.makeText(this, StringDecryptor.decrypt("ScKit-18ee6161b2b578c2e9b6fba7072945f9", "ScKit-8b484aeda137bf01") + aspect, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows msg in a one-button dialog; the OK button dismisses it through DialogDismissListener
     * code 3.
     */
    public final void showMessageDialog(String msg) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.activity_dialog, null);

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        ((TextView) dg.dialogView(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-54977cb5a68df4ce88976e85597e8f08", "ScKit-8b484aeda137bf01"))), dialog, dialogView, R.id.msg)).setText(msg);
        Button okButton = (Button) dialogView.findViewById(R.id.ok);
        okButton.setText(StringDecryptor.decrypt("ScKit-a24da2ec95eaed55c837f4898d79c5e8", "ScKit-8b484aeda137bf01"));
        okButton.setOnClickListener(new DialogDismissListener(dialog, 3));
        dialog.show();
    }

    /**
     * Chooses the media source for uri from Util.inferContentType on its last path segment. 0
     * gives DASH and 1 gives SmoothStreaming, while 2 and 4 go to HLS or progressive depending on
     * lastMediaKind; a first .m3u8 segment starts as HLS and a first .mp4 as progressive. Any
     * other type throws IllegalStateException.
     */
    public final MediaSource createMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        String kindPrefix = StringDecryptor.decrypt("ScKit-a5698a1071c03ba8fdffc6f5afc4f77313d2784b7523c76308f4a5dda657c0267018e016a5909d0b2e3f4b08f6c76077", "ScKit-f1eaab11e871c87e");
        String logTag = StringDecryptor.decrypt("ScKit-3a467abb28372095dbf2150749b33f4a", "ScKit-f1eaab11e871c87e");
        Log.d(logTag, kindPrefix + lastMediaKind);
        DefaultExtractorsFactory parserOptions = new DefaultExtractorsFactory();
        // TS parsing for progressive sources reads a single PMT, detects access units, and accepts
        // non-IDR keyframes.
        parserOptions.setTsExtractorMode(TsExtractor.MODE_SINGLE_PMT);
        parserOptions.setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_DETECT_ACCESS_UNITS | DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES);
        int type = Util.inferContentType(uri.getLastPathSegment());
        if (type == 0) {
            return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        }
        if (type == 1) {
            return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        }
        String hlsLog = StringDecryptor.decrypt("ScKit-f577cdade4820f646d720d2c29a17ff2e947f6ed3b83b15fd94c2e73b154da64f7a6c8ab0cc2ed372834ab845704a9b6", "ScKit-f1eaab11e871c87e");
        String progressiveLog = StringDecryptor.decrypt("ScKit-f577cdade4820f646d720d2c29a17ff23e919f1bb1deca5115154387205f31f92f63614839e6da2230a99cdb49059d56", "ScKit-f1eaab11e871c87e");
        String progressiveKind = StringDecryptor.decrypt("ScKit-c63f8694c23a10e1f4a63eb8036e37b6", "ScKit-f1eaab11e871c87e");
        String hlsKind = StringDecryptor.decrypt("ScKit-ec2d45ce03c03934e2dd2754be40ccfe", "ScKit-f1eaab11e871c87e");
        DrmSessionManager drmManager = null;
        // The kind chosen last time is tried first
        if (type == 2) {
            // An HLS-typed URL uses HLS when nothing has been chosen yet or HLS was last; after a
            // progressive stream it is loaded as progressive.
            if (lastMediaKind.equals("") || lastMediaKind.equals(hlsKind)) {
                lastMediaKind = hlsKind;
                Log.d(logTag, hlsLog);
                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                // Chunkless preparation lets HLS start from playlist data, without loading a first
                // chunk where the playlist provides enough.
                factory.setAllowChunklessPreparation(true);
                factory.setExtractorFactory(new DefaultHlsExtractorFactory(9, false));
                return factory.createMediaSource(MediaItem.fromUri(uri));
            }
            if (lastMediaKind.equals(progressiveKind)) {
                Log.d(logTag, progressiveLog);
                lastMediaKind = progressiveKind;
                ProgressiveMediaExtractor.Factory extractorsFactory = playerId -> new BundledExtractorsAdapter(parserOptions);
                Object lock = new Object();
                DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                MediaItem mediaItem = MediaItem.fromUri(uri);

                mediaItem.localConfiguration.getClass();
                mediaItem.localConfiguration.getClass();
                MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                DrmSessionManager drmSessionManager;
                // A URI-only MediaItem carries no DRM configuration, so this path ends with
                // DRM_UNSUPPORTED.
                if (drmConfiguration != null && Util.SDK_INT >= 18) {
                    synchronized (lock) {
                        if (!Util.areEqual(drmConfiguration, null)) {
                            drmManager = new DefaultDrmSessionManagerProvider().get(mediaItem);
                        }
                        drmManager.getClass();
                        drmSessionManager = drmManager;
                    }
                } else {
                    drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                }
                DrmSessionManager drm = drmSessionManager;
                // Progressive loading checks whether to continue every 1,048,576 bytes.
                return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setDrmSessionManagerProvider(item -> drm)
                        .setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
            }
        }
        // Type 4 uses progressive when nothing has been chosen yet or progressive was last, and
        // HLS when HLS was last.
        if (type == 2 || type == 4) {
            if (lastMediaKind.equals("") || lastMediaKind.equals(progressiveKind)) {
                lastMediaKind = progressiveKind;
                Log.d(logTag, progressiveLog);
                ProgressiveMediaExtractor.Factory extractorsFactory = playerId -> new BundledExtractorsAdapter(parserOptions);
                Object lock = new Object();
                DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                MediaItem mediaItem = MediaItem.fromUri(uri);

                mediaItem.localConfiguration.getClass();
                mediaItem.localConfiguration.getClass();
                MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                DrmSessionManager drmSessionManager;
                if (drmConfiguration != null && Util.SDK_INT >= 18) {
                    synchronized (lock) {
                        if (!Util.areEqual(drmConfiguration, null)) {
                            drmManager = new DefaultDrmSessionManagerProvider().get(mediaItem);
                        }
                        drmManager.getClass();
                        drmSessionManager = drmManager;
                    }
                } else {
                    drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                }
                DrmSessionManager drm = drmSessionManager;
                return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setDrmSessionManagerProvider(item -> drm)
                        .setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
            }
            if (lastMediaKind.equals(hlsKind)) {
                lastMediaKind = hlsKind;
                Log.d(logTag, hlsLog);
                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                factory.setAllowChunklessPreparation(true);
                factory.setExtractorFactory(new DefaultHlsExtractorFactory(9, false));
                return factory.createMediaSource(MediaItem.fromUri(uri));
            }
        }
        // Types with no branch here, and unmatched lastMediaKind values, end with this exception.
        throw new IllegalStateException(KeyChecker.concat(StringDecryptor.decrypt("ScKit-38a7bdc06f1512c0883f57ffc5065cc4f4a30698347f4b46da55b9fc41e27f4c", "ScKit-f1eaab11e871c87e"), type));
    }

    /**
     * Advances to the next entry of SeriesActivity.episodeArray and plays it. The index is
     * incremented before the bounds check, so it also moves past the last entry when the activity
     * finishes.
     */
    public final void playNextEpisode() {
        isLoading = false;
        overlayFrame.setVisibility(View.GONE);

        if (++SeriesActivity.position < SeriesActivity.episodeArray.length()) {
            final String separator = StringDecryptor.decrypt("ScKit-de3d9e0388fd630e32d281da93b348f9", "ScKit-077c664a2afeaea0");
            final String urlKey = StringDecryptor.decrypt("ScKit-a84a1d4be7c05ab64e31915465d8542d", "ScKit-24a7dc9762a79afc");
            final String slash = StringDecryptor.decrypt("ScKit-87a72ec99bf9b357e532c02278a39792", "ScKit-24a7dc9762a79afc");
            final String providerA = StringDecryptor.decrypt("ScKit-1e9ebd504428e7db4d07a62fadce1fae7cf7c50e50af332ef2c5cf918a3416c7", "ScKit-24a7dc9762a79afc");
            final String charset = StringDecryptor.decrypt("ScKit-f87d47c5c6c020b80f52b146cdb71069", "ScKit-24a7dc9762a79afc");
            final String emptyJson = StringDecryptor.decrypt("ScKit-9b570d38d77f3319e72c84edd5239f4f", "ScKit-24a7dc9762a79afc");

            // Credentials come from adController through Encrypt.decode and are URL-encoded with a
            // named charset.
            String userKey = Encrypt.decode(adController.username);
            String passKey = Encrypt.decode(adController.password);

            try {
                userKey = URLEncoder.encode(userKey, charset);
                passKey = URLEncoder.encode(passKey, charset);
            } catch (UnsupportedEncodingException ignored) {
            }

            try {
                JSONObject root = SeriesActivity.episodeArray.getJSONObject(SeriesActivity.position);
                // A stored provider setting is used unless it equals a fixed default, in which
                // case the server decoded from adController is used.
                String provider = AppSettings.getInstance().getString(providerA, emptyJson).equals(emptyJson) ? Encrypt.decode(adController.server) : AppSettings.getInstance().getString(providerA, emptyJson);

                // Base URL: provider, a fixed path, user, slash, password, slash.
                streamUrl = provider + StringDecryptor.decrypt("ScKit-bbb653abc26376e5578b0d893e7bed78", "ScKit-24a7dc9762a79afc") + userKey + slash + passKey + slash;
                String episodeUrl = root.getString(urlKey);
                String idKey = StringDecryptor.decrypt("ScKit-5aee429bb8a45727287f918a6025a63c", "ScKit-24a7dc9762a79afc");

                // Without a direct URL the stream URL is built from the id and the extension
                if (episodeUrl.equals("")) {
                    streamUrl = streamUrl + root.getString(idKey) + StringDecryptor.decrypt("ScKit-1a52770efb3461f654b35e138fd758c8", "ScKit-24a7dc9762a79afc") +
                            root.getString(StringDecryptor.decrypt("ScKit-64b38f24653cc08d07e64bba3fb26084eb5ba7b1e7ee32f5f6576040f629c541", "ScKit-24a7dc9762a79afc"));
                } else {
                    streamUrl = root.getString(urlKey);
                }

                // channelName becomes a season and episode label built from the entry.
                channelName = activity.getString(R.string.season) + separator + root.getString(StringDecryptor.decrypt("ScKit-d1c11e1e17be30aa8f79f76eb35354d7", "ScKit-24a7dc9762a79afc")) + StringDecryptor.decrypt("ScKit-815527254e386d38db3a4856e3fa0640", "ScKit-24a7dc9762a79afc") + activity.getString(R.string.episode) + separator + root.getString(StringDecryptor.decrypt("ScKit-5a882ea59499893a0c7a89e7ab2009ee", "ScKit-24a7dc9762a79afc"));
                channelTitle = root.getString(StringDecryptor.decrypt("ScKit-cd5f38b738554aab61ebd983202d725a", "ScKit-9921bdc590527e53"));
                streamId = root.getString(idKey);
                titleView.setText(channelTitle);

            } catch (JSONException ignored) {
            }
            // Playback restarts even when reading the entry failed, using streamUrl as far as it
            // got; the start task is removed and hasPlayed and isBuffering are reset first.
            releasePlayback();
            if (hideRunnable != null) handler.removeCallbacks(hideRunnable);
            hasPlayed = false;
            isBuffering = false;
            AppSettings settings = AppSettings.getInstance();
            String playerKey = StringDecryptor.decrypt("ScKit-05d84ea0445f6347b3590f60f99d520a849da59fbb03f77c244417c02d3edd36", "ScKit-9921bdc590527e53");
            String defaultPlayer = StringDecryptor.decrypt("ScKit-8c276994a545e0e47243ae375706b434", "ScKit-9921bdc590527e53");
            String selectedPlayer = settings.getString(playerKey, defaultPlayer);
            // Same player choice as elsewhere: the default value starts playUrl, a second value
            // starts loadStream.
            if (selectedPlayer.equals(defaultPlayer)) {
                playUrl(streamUrl);
            } else if (selectedPlayer.equals(StringDecryptor.decrypt("ScKit-441a2b87a4f2142aa16103f92b356019", "ScKit-9921bdc590527e53"))) {
                loadStream(streamUrl);
            }
        } else {
            // Past the last episode, the activity finishes.
            finish();
        }
    }

    /**
     * Jumps 15 seconds ahead and restarts the hide timers. Near the end ExoPlayer seeks to 2
     * seconds before the end and clears the notice: for a 600,000 ms item at 590,000 the target is
     * 598,000. Otherwise 100,000 becomes 115,000 and seekBar shows 115, in seconds. VLC seeks the
     * same way, but only while playing.
     */
    public final void seekPlayback() {
        scheduleHideTimers();

        AppSettings settings = AppSettings.getInstance();
        String playerKey = StringDecryptor.decrypt("ScKit-05d84ea0445f6347b3590f60f99d520a849da59fbb03f77c244417c02d3edd36", "ScKit-9921bdc590527e53");
        String defaultPlayer = StringDecryptor.decrypt("ScKit-3ab9f02a0b8aff5bf53f572ba581f9b7", "ScKit-9b32f1126638398d");
        if (settings.getString(playerKey, defaultPlayer).equals(defaultPlayer)) {
            if ((playerControl.getCurrentPosition() + 15000) > playerControl.getDuration()) {
                playerControl.seekTo(playerControl.getDuration() - 2000L);
                hideNotice();
                seekBar.setProgress(seekBar.getProgress());
            } else {
                int milisecond = (int) (playerControl.getCurrentPosition() + 15000);
                playerControl.seekTo(milisecond);
                seekBar.setProgress((int) (playerControl.getCurrentPosition() / 1000L));
            }
        } else if (KeyChecker.matches(playerKey, defaultPlayer, StringDecryptor.decrypt("ScKit-e9b50925b55d53d47ad0edf29608dfe0", "ScKit-9b32f1126638398d")) && mediaPlayer.isPlaying()) {
            if ((mediaPlayer.getTime() + 15000) > mediaPlayer.getLength()) {
                mediaPlayer.setTime(mediaPlayer.getLength() - 2000);
            } else {
                mediaPlayer.setTime(mediaPlayer.getTime() + 15000);
            }
        }
    }


    /**
     * Requests guide data for the current channel. It resets itemCount, channelId and epgItems for
     * parseEpgData, and builds the URL from adController.serverUrl, a stored pref, lastChannelName
     * and the current year and month. It then replaces one pattern, removes another, and starts a
     * FileChooserState with a fixed tag; a failure to start is logged.
     */
    public final void fetchEpg() {
        itemCount = 0;
        channelId = Methods.getCurrentDateTime();
        epgItems = null;
        epgItems = new ArrayList();
        // This local shadows the field. The id sent is lastChannelName, which parseEpgData sets to
        // the channel title after a channel step.
        String streamId = lastChannelName;
        String epgUrl = Encrypt.decrypt(adController.serverUrl) +
                StringDecoder.decode("ScKit-27f35de03068ece387cac032c1cf72f19f6339de6ce28e99f21fa30b7ab892d2", "ScKit-9b32f1126638398d") +
                Encrypt.decrypt(prefs.getString(StringDecoder.decode("ScKit-0e2a8bdad41ef75b024dbdaf6eb54a23", "ScKit-9b32f1126638398d"), null)) +
                StringDecoder.decode("ScKit-7b8ed38e58cd129e3be9ceb2a6c8179e", "ScKit-9b32f1126638398d") +
                streamId + StringDecoder.decode("ScKit-5a996199dc044c30d226639af7baa0b4", "ScKit-9b32f1126638398d") + Calendar.getInstance().get(Calendar.YEAR) +
                StringDecoder.decode("ScKit-6cb93435c62fa0293cc5bfc650df4ebf", "ScKit-0fb81c34814018de") + Methods.getCurrentMonth() +
                StringDecoder.decode("ScKit-c70e345f8f615d9440e1cf6d7e8ab377", "ScKit-15fd5bf4a52282a7") + Methods.getCurrentMonth();
        epgUrl = epgUrl.replaceAll(StringDecoder.decode("ScKit-9050dbc4c76927b6cd113ca01dd29688", "ScKit-15fd5bf4a52282a7"),
                StringDecoder.decode("ScKit-aa989c8e68866e1204acae851571acde", "ScKit-15fd5bf4a52282a7"));
        epgUrl = epgUrl.replaceAll(StringDecoder.decode("ScKit-660c3d36df33029c8aaa5a65644ece65", "ScKit-15fd5bf4a52282a7"), "");

        try {
            new FileChooserState(PlayStreamEPGActivity.this, PlayStreamEPGActivity.this,
                    StringDecoder.decode("ScKit-0525c413ca59fc2f3bf4cdd989a516ad", "ScKit-15fd5bf4a52282a7"), epgUrl);
        } catch (Exception e){
            Log.d(StringDecoder.decode("ScKit-182762ceae4fe6cc7a4062701284dad9", "ScKit-15fd5bf4a52282a7"),
                    StringDecoder.decode("ScKit-de023b0211d7aaf9ba6c3f648ca10b912103fe1ac2c0e94f8c6e2d8bd08adac324bfe7af4a3197adac956cd246c45cf1c4ce26af929ac9ff594c95a056fafea6", "ScKit-15fd5bf4a52282a7"));
        }
    }
    /**
     * Restarts the two control-hide countdowns: PlayerTask code 5 after 10 seconds on auxHandler,
     * and code 0 after 5 seconds on hideHandler. Each call cancels the pending pair, so both count
     * from the last key press; autoHide is cleared.
     */
    public final void scheduleHideTimers() {
        autoHide = false;
        if (auxRunnable != null) {
            auxHandler.removeCallbacks(auxRunnable);
        }
        auxHandler = new Handler(Looper.getMainLooper());
        auxHandler.postDelayed(auxRunnable = new PlayerTask(this, 5), 10000);
        if (null != hideRunnable2) {
            hideHandler.removeCallbacks(hideRunnable2);
            hideHandler.removeCallbacksAndMessages(null);
        }
        hideHandler = new Handler(Looper.getMainLooper());
        hideHandler.postDelayed(hideRunnable2 = new PlayerTask(this, 0), 5000);
    }
    // Fills the programme list for the stream, from the local database or from the loaded guide.
    public final void populateEpgList(String streamId, String searchType) {
        Log.d(StringDecoder.decode("ScKit-58d93fb63e70d4cb9b408abac4025b88", "ScKit-67169d7f9b6ecd6f"),
                StringDecoder.decode("ScKit-87938d989b2dc8595979ae743fd3a9ea82d5c1e2272ac3de5029633ebe279c84cf4dc1fc4eeca98926b90c1c259aa499", "ScKit-ce7e8d274643e826") +streamId);
        epgItems = new ArrayList();
        String currentDateStr = Methods.getCurrentDateTime() ;
        Context ctx = PlayStreamEPGActivity.this;
        ((RequestBuilder) ((RequestBuilder) Glide.with(ctx).load(logoUrl).fitCenter()).error(R.drawable.logo)).into(channelLogo);
        // With the setting at its default, rows come from the local recorder. getEpgTime gives a
        // reference time and, when that is longer than 4 characters, Methods.computeTimeRange(12,
        // …) gives the start and end passed to getEntries.
        if (AppSettings.getStore().getString(StringDecoder.decode("ScKit-c1b3d20fbbc7bdeb93efe0bcfc461e30", "ScKit-67169d7f9b6ecd6f"),
                StringDecoder.decode("ScKit-278d05c3af58b523885ee41f54dd5c93", "ScKit-67169d7f9b6ecd6f"))
                .equals(StringDecoder.decode("ScKit-278d05c3af58b523885ee41f54dd5c93", "ScKit-67169d7f9b6ecd6f"))) {
            PlaylistRecorder EPG_streamDataBaseHelper = new PlaylistRecorder(ctx, 2);
            String sortType = EPG_streamDataBaseHelper.getEpgTime(streamId);
            ArrayList AllItems = new ArrayList();
            if (sortType.length() > 4) {
                String[] startEndTimes;
                startEndTimes = Methods.computeTimeRange(12, sortType);
                AllItems.clear();
                AllItems = EPG_streamDataBaseHelper.getEntries(startEndTimes[0], startEndTimes[1], streamId);
            }
            if (AllItems.size()> 0) {
                for (int i = 0; i < AllItems.size(); i++) {
                    // Start and end pass through calculateTimeOffset before they become row
                    // values.
                    String epg_start = Methods.calculateTimeOffset(((EpgEntry) AllItems.get(i)).start);
                    String epg_end = Methods.calculateTimeOffset(((EpgEntry) AllItems.get(i)).end);
                    HashMap hashMap = new HashMap();
                    hashMap.put(StringDecoder.decode("ScKit-3a44e2edbf5c375f4be742cee750e814", "ScKit-8237af2ff485f1fb"), ((EpgEntry) AllItems.get(i)).title);
                    hashMap.put(StringDecoder.decode("ScKit-bdff3f410ceb61a4af2ba2c200543670", "ScKit-67169d7f9b6ecd6f"), ((EpgEntry) AllItems.get(i)).description);
                    hashMap.put(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb"), epg_start);
                    hashMap.put(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb"), epg_end);
                    epgItems.add(hashMap);
                }
            }
        } else {
            // Otherwise rows come from Config.epgEntries, keeping this channel's entries whose end
            // lies between 1 and 1450 minutes ahead and that pass compareDateStrings against the
            // current time.
            if (null != Config.epgEntries) {
                if (Config.epgEntries.size()> 0) {
                    for (int ij = 0; ij < Config.epgEntries.size(); ij++) {
                        if (null != ((EpgEntry) Config.epgEntries.get(ij)).channelId) {
                            if (((EpgEntry) Config.epgEntries.get(ij)).channelId.equals(streamId)) {
                                String epg_start = Methods.calculateTimeOffset(((EpgEntry) Config.epgEntries.get(ij)).start);
                                String epg_end = Methods.calculateTimeOffset(((EpgEntry) Config.epgEntries.get(ij)).end);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-5ccfad0f18f875b62a577f7e5463496c", "ScKit-67169d7f9b6ecd6f"));
                                try {
                                    Date epgInFormat = simpleDateFormat.parse(epg_end);
                                    Date currentDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                                    // For an end 90 minutes ahead, diff is 5,400,000 ms: 0 days, 1
                                    // hour and 30 minutes, a total of 90, inside the window. An
                                    // end already past gives a negative total and is dropped.
                                    long diff = epgInFormat.getTime() - currentDate.getTime();
                                    long days = (int) (diff / (1000 * 60 * 60 * 24));
                                    diff = diff - ((int) days * 1000 * 60 * 60 * 24);

                                    long hours = (int) (diff / (1000 * 60 * 60));
                                    diff = diff - (hours * 1000 * 60 * 60);

                                    long minutes = (diff) / (1000 * 60);
                                    minutes = hours * 60 + minutes;
                                    if ((int) (minutes) > 1 && (int) (minutes) < 1450) {
                                        if (Methods.compareDateStrings(epg_end, currentDateStr).equals(StringDecoder.decode("ScKit-ae50d28e5adc96110f81aa2f695f215a", "ScKit-0a08724fffc80a89"))) {
                                            HashMap hashMap = new HashMap();
                                            hashMap.put(StringDecoder.decode("ScKit-3a44e2edbf5c375f4be742cee750e814", "ScKit-8237af2ff485f1fb"), ((EpgEntry) Config.epgEntries.get(ij)).title);
                                            hashMap.put(StringDecoder.decode("ScKit-bdff3f410ceb61a4af2ba2c200543670", "ScKit-67169d7f9b6ecd6f"), ((EpgEntry) Config.epgEntries.get(ij)).description);
                                            hashMap.put(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb"), epg_start);
                                            hashMap.put(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb"), epg_end);
                                            epgItems.add(hashMap);
                                        }
                                    }
                                } catch (ParseException e) {
                                }
                            }
                        }
                    }
                }
            }
        }
        String channelName = "";
        String epg_nd;
        String channelName2 = "";
        String epg_st2 = "";
        String epg_nd2 = "";

        if (epgItems.size() > 0) {
            // Rows are sorted with MapComparator(3) before the first two are read as now and next.
            Collections.sort(epgItems, new MapComparator(3));
        }
        // With no rows, a placeholder row is added; the status texts are set only for one search
        // type.
        if (epgItems.size() == 0) {
            if (searchType.equals(StringDecoder.decode("ScKit-ef799f3a4dcf60c8cbfb0f31ed0b2d58", "ScKit-0a08724fffc80a89"))) {
                statusText.setText(channelTitle.toUpperCase());
                channelNameView.setText(ctx.getString(R.string.epg_empty));
                descView.setText("");
                descriptionText.setText(ctx.getString(R.string.epg_empty));
                bufferText.setVisibility(View.GONE);
            }
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode("ScKit-3a44e2edbf5c375f4be742cee750e814", "ScKit-8237af2ff485f1fb"), ctx.getString(R.string.epg_empty));
            hashMap.put(StringDecoder.decode("ScKit-bdff3f410ceb61a4af2ba2c200543670", "ScKit-67169d7f9b6ecd6f"), ctx.getString(R.string.epg_empty));
            hashMap.put(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb"), ctx.getString(R.string.no_info));
            hashMap.put(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb"), "");
            epgItems.add(hashMap);
        } else {
            // First row: its title and its time range, formatted by the time-format setting, plus
            // bufferText from another key.
            channelName = (String) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-3a44e2edbf5c375f4be742cee750e814", "ScKit-8237af2ff485f1fb"));
            channelName2 = (String) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-3a44e2edbf5c375f4be742cee750e814", "ScKit-8237af2ff485f1fb"));
            if (KeyChecker.matches(StringDecoder.decode("ScKit-bd53f6f50e8e34d42bbc8d3be8d0cdb1", "ScKit-0a08724fffc80a89"),
                    StringDecoder.decode("ScKit-efe8d25126096d2e2fd9f2bb2b037d56", "ScKit-515fd18a2d20e1c1"),
                    StringDecoder.decode("ScKit-02bb6f766b3a5e8810ba12f2d25d49dd", "ScKit-515fd18a2d20e1c1"))) {
                epg_st2 = Methods.reformatWithPattern(ctx, (String) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb")), StringDecoder.decode("ScKit-5ccfad0f18f875b62a577f7e5463496c", "ScKit-67169d7f9b6ecd6f"))
                        + StringDecoder.decode("ScKit-f5c60d838103a1520820d4da0e33d489", "ScKit-515fd18a2d20e1c1") +
                        Methods.reformatWithPattern(ctx, (String) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb")), StringDecoder.decode("ScKit-5ccfad0f18f875b62a577f7e5463496c", "ScKit-67169d7f9b6ecd6f"));
            } else {
                epg_st2 = Methods.formatDateTime((String) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb"))) +
                        StringDecoder.decode("ScKit-f5c60d838103a1520820d4da0e33d489", "ScKit-515fd18a2d20e1c1") + Methods.formatDateTime((String) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb")));

            }
            bufferText.setText((CharSequence) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-3e4928bbef6bf7e6a1915c44f948c9b4", "ScKit-515fd18a2d20e1c1")));
            // The second row, when present, gives the next title and range; otherwise both stay
            // empty.
            if (epgItems.size() > 1) {
                epg_nd2 = (String) ((HashMap) epgItems.get(1)).get(StringDecoder.decode("ScKit-3a44e2edbf5c375f4be742cee750e814", "ScKit-8237af2ff485f1fb"));
                if (KeyChecker.matches(StringDecoder.decode("ScKit-bd53f6f50e8e34d42bbc8d3be8d0cdb1", "ScKit-0a08724fffc80a89"),
                        StringDecoder.decode("ScKit-efe8d25126096d2e2fd9f2bb2b037d56", "ScKit-515fd18a2d20e1c1"),
                        StringDecoder.decode("ScKit-02bb6f766b3a5e8810ba12f2d25d49dd", "ScKit-515fd18a2d20e1c1"))) {
                    epg_nd = Methods.reformatWithPattern(ctx, (String) ((HashMap) epgItems.get(1)).get(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb")), StringDecoder.decode("ScKit-5ccfad0f18f875b62a577f7e5463496c", "ScKit-67169d7f9b6ecd6f"))
                            + StringDecoder.decode("ScKit-f5c60d838103a1520820d4da0e33d489", "ScKit-515fd18a2d20e1c1") +
                            Methods.reformatWithPattern(ctx, (String) ((HashMap) epgItems.get(1)).get(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb")), StringDecoder.decode("ScKit-5ccfad0f18f875b62a577f7e5463496c", "ScKit-67169d7f9b6ecd6f"));
                } else {
                    epg_nd = Methods.formatDateTime((String) ((HashMap) epgItems.get(1)).get(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb")))
                            + StringDecoder.decode("ScKit-f5c60d838103a1520820d4da0e33d489", "ScKit-515fd18a2d20e1c1") +
                            Methods.formatDateTime((String) ((HashMap) epgItems.get(1)).get(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb")));

                }
            } else {
                epg_nd = "";
                epg_nd2 = "";
            }
            // The description view gets HTML joining the now title, now range, next title and next
            // range with fixed text.
            descriptionText.setText(Html.fromHtml(StatusReporter.concat(StringDecoder.decode("ScKit-073051c5a2ef233a20ab3d624773d2fd5fd69ec01d1678499ea04ee27522a0bf", "ScKit-95ba53321594b80e"), channelName2, StringDecoder.decode("ScKit-afe3d94932bd320489bc28c232c62129", "ScKit-95ba53321594b80e"), epg_st2,
                    StringDecoder.decode("ScKit-7951e7f83a1b674e9b4e28d1b97ec0030a62fb6dc0116406f794f8fd0d79374c85108dc4c3614b293b97efb0f9602093", "ScKit-95ba53321594b80e")) + epg_nd2
                    + StringDecoder.decode("ScKit-79184f579c3392b75631c4dae92e64b1", "ScKit-594e79d5cab37e2a") + epg_nd + StringDecoder.decode("ScKit-2562b9f2be1a9996faa1e4db72a512e9", "ScKit-594e79d5cab37e2a")));
            if (searchType.equals(StringDecoder.decode("ScKit-ef799f3a4dcf60c8cbfb0f31ed0b2d58", "ScKit-0a08724fffc80a89"))) {
                statusText.setText(channelTitle.toUpperCase());
                channelNameView.setText(channelName);
                descView.setText(epg_st2);
            }
            bufferText.setVisibility(View.VISIBLE);

        }
        // The rows go to a new type-2 adapter, and clicks use EpgItemClickListener code 0.
        epgAdapter = new EpgAdapter(2, this, epgItems);
        epgList.setAdapter(epgAdapter);
        epgList.setFocusable(false);
        epgList.setOnItemClickListener(new EpgItemClickListener(this, 0));
        // After a channel step the list refresh is deferred, with PlayerTask code 3 running 12
        // seconds later; otherwise the selection is refreshed now.
        if (firstLoad) {
            firstLoad = false;
            if (null != refreshRunnable) {
                controlHandler.removeCallbacks(refreshRunnable);
                controlHandler.removeCallbacksAndMessages(null);
            }

            controlHandler = new Handler(Looper.getMainLooper());
            controlHandler.postDelayed(refreshRunnable = new PlayerTask(this, 3), 12000);
        } else {
            refreshList();
        }
    }
    // Jumps 15 seconds back in whichever player is in use.
    public final void seekBack() {
        scheduleHideTimers();
        if (AppSettings.getStore().getString(StringDecoder.decode("ScKit-d4b5bee471a487321dfa6d92036791008466d85760a60cd83b46bc09d4d51584", "ScKit-9b32f1126638398d"),
                StringDecoder.decode("ScKit-3ab9f02a0b8aff5bf53f572ba581f9b7", "ScKit-9b32f1126638398d"))
                .equals(StringDecoder.decode("ScKit-3ab9f02a0b8aff5bf53f572ba581f9b7", "ScKit-9b32f1126638398d"))) {
            // Within 15 s of the start, ExoPlayer seeks to 1 ms and clears the notice; otherwise
            // 40,000 becomes 25,000 and seekBar shows 25.
            if (playerControl.getCurrentPosition() - 15000 < 0) {
                playerControl.seekTo(1L);
                hideNotice();
            } else {
                playerControl.seekTo((int) (playerControl.getCurrentPosition() - 15000));
                seekBar.setProgress((int) (playerControl.getCurrentPosition() / 1000));
            }
        } else if (KeyChecker.matches(StringDecoder.decode("ScKit-d4b5bee471a487321dfa6d92036791008466d85760a60cd83b46bc09d4d51584", "ScKit-9b32f1126638398d"), StringDecoder.decode("ScKit-3ab9f02a0b8aff5bf53f572ba581f9b7", "ScKit-9b32f1126638398d"), StringDecoder.decode("ScKit-e9b50925b55d53d47ad0edf29608dfe0", "ScKit-9b32f1126638398d")) && mediaPlayer.isPlaying()) {
            // VLC, while playing, seeks to 0 within the first 15 s and back 15 s otherwise.
            if (mediaPlayer.getTime() < 15000) {
                mediaPlayer.setTime(0);
            } else {
                mediaPlayer.setTime(mediaPlayer.getTime() - 15000);
            }
        }
    }
    /**
     * Consumes every long press, so none reaches the default handling.
     */
    @Override
    public final boolean onKeyLongPress(int i, KeyEvent keyEvent) { return true; }

    /** Hides the VLC surface while the ad player has the screen, and shows it again. */
    public final void toggleVlcView(boolean hidden) {
        videoSurface.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    /** Moves the channel-list selection one row up, stopping at the first row. */
    public final void listUp() {
        if (currentIndex > 0) {
            currentIndex--;
        }
        // refreshList runs even when already at the first row, so the selection is re-applied.
        refreshList();
    }

    /** Moves the channel-list selection one row down, stopping at the last row. */
    public final void listDown() {
        // channelList.getCount() sets the upper bound, so currentIndex stays within the rows the
        // list holds.
        if (currentIndex < channelList.getCount() - 1) {
            currentIndex++;
        }
        refreshList();
    }
}

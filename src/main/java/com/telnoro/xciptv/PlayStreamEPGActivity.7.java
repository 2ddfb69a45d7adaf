package com.telnoro.xciptv;

import window.DisplayCutoutHelper;

import receiver.ReceiverCompat;

import controls.ControlListener;

import handlers.ClickListener;
import handlers.ControlClickListener;
import handlers.FetchTask;
import handlers.FocusListener;
import handlers.GestureListener;
import handlers.PlaybackReceiver;
import handlers.SeekListener;

import helpers.RecordingHelper;
import helpers.AdLoadCallback;
import helpers.SettingsCache;
import helpers.ResourceHolder;

import checks.KeyChecker;
import settings.AppSettings;
import storage.KeyValueStore;
import data.ChannelStore;
import text.QueryBuilder;
import ads.AdController;
import clicks.BackButtonClickListener;
import touch.TouchHandler;

import loader.EventLogger;
import loader.LoadConfig;
import loader.PlayerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.ResponseListener;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sckit.runtime.StringDecryptor;

/**
 * A full-screen landscape playback screen. It picks a stream type and panel layout from the stored
 * playback mode, then starts the stream with one of two players according to the stored player
 * choice.
 */
public class PlayStreamEPGActivity extends Activity implements ResponseListener, ControlListener {

    public SharedPreferences.Editor editor;
    public TextView descView;
    public String channelTitle;
    public String streamUrl;
    public StyledPlayerView playerView;
    public String streamType;
    public ImageButton backButton;
    public String streamId;
    public FrameLayout playerContainer;
    public SurfaceView videoSurface;
    public ImageButton playButton;
    public ImageButton forwardButton;
    public JSONArray channelArray;
    public ImageButton rewindButton;
    public JSONArray categoryArray;
    public ImageButton fastForwardButton;
    public ListView channelListView;
    public ImageButton optionsButton;
    public ListView epgListView;
    public ImageButton nextButton;
    public String[] categoryValues;
    public ImageButton audioButton;
    public String[] categoryNames;
    public ImageButton subtitleButton;
    public FrameLayout sidePanel;
    public ImageButton aspectButton;
    public FrameLayout channelPanel;
    public FrameLayout bottomControls;
    public FrameLayout seekPanel;
    public TextView streamNameText;
    public FrameLayout controlPanel;
    public TextView channelNameView;
    public FrameLayout infoPanelBack;
    public TextView streamTitleText;
    public Button retryButton;
    public float density;
    public TextView clockText;
    public FrameLayout overlayFrame;
    public ProgressBar loadingSpinner;
    public TextView bufferText;
    public ImageView channelLogo;
    public TextView epgDescription;
    public TextView channelNameText;
    public SeekBar seekBar;
    public TextView headerText;
    public PlaybackReceiver playbackListener;
    public TextView channelNumberText;
    public FrameLayout tvGuideFrame;
    public FrameLayout subtitleFrame;
    public FrameLayout bottomBar;
    public FrameLayout epgFrame;
    public ImageView posterImage;
    public FrameLayout loadingLayout;
    public ResourceHolder epgDatabase;
    public SettingsCache completionTracker;
    public ArrayList channelItems;
    public RecordingHelper adapterHelper;
    public String channelName;
    public AdController adController;
    public int currentIndex;
    public GestureDetector gestureDetector;
    public int screenHeight;
    public int screenWidth;
    public SeekBar brightnessBar;
    public SeekBar volumeBar;
    public StyledPlayerView exoPlayerView;
    public PlayerHolder playerHolder;
    public TextView titleView;
    public SharedPreferences prefs;
    public TextView descriptionText;
    /**
     * A final reference to this same object, used where the activity is passed as a context.
     */
    public final PlayStreamEPGActivity activity = this;
    public int categoryIndex = 0;
    public int aspectMode;
    public int bufferLimitMs;
    public int maxBufferMs;
    public int bufferForPlaybackMs;
    public int bufferForPlaybackAfterRebufferMs;
    public String optionSuffix;
    public String mediaOptionPrimary;
    public String mediaOptionSecondary;
    public String pendingHint;
    public String detailExtra;
    public String pendingUrl;
    public String propertyValue;
    public String categoryName;
    public String serviceName;
    public String serviceKey;
    public String serviceId;
    public String serviceType;
    public String serviceTag;
    public String serviceCode;
    public String requestUrl;
    public int epgCacheDays;
    public int weekDays;
    public int itemsPerPage;
    /**
     * This field is final, so it is assigned once during construction and is already set when
     * onCreate attaches it to infoPanelBack.
     */
    public final TouchHandler touchListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = getResources().getConfiguration();
        // A font scale of 1 makes text ignore the user's system font-size setting, so the fixed
        // landscape layout keeps its proportions.
        configuration.fontScale = 1;
        DisplayMetrics metrics = new DisplayMetrics();
        // getDisplay() exists from API 30. The older path calls getMetrics then getRealMetrics,
        // and the second call overwrites the sizes with the full physical display, system bars
        // included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        // scaledDensity is rebuilt from the forced scale, so sp equals dp. With density 2.0 it is
        // 2.0 even if the user picked a larger font.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // This must run before setContentView so the inflated views pick up the forced scale.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(2131624005);
        // The second call replaces the first. LOCKED holds whatever rotation is current, so
        // landscape is requested first for the lock to catch it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        // The cutout mode is applied when the key is absent or holds the matching value. Any other
        // stored value keeps the window's default cutout handling.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-0905b403f895a5f17dba524613f3f4c4", "ScKit-8a9b9a0432102b31"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-0905b403f895a5f17dba524613f3f4c4", "ScKit-8a9b9a0432102b31"), null).equals(StringDecryptor.decrypt("ScKit-35641537f97543e5ff6e89eb10a8042c", "ScKit-8a9b9a0432102b31"))) {
                // Cutout modes on window attributes exist only from API 28, hence the P check on
                // both branches.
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
        playbackListener = new PlaybackReceiver(this, 1);
        // The split is at API 33, the level that added export flags to receiver registration.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.register(activity, playbackListener, filter);
        } else {
            registerReceiver(playbackListener, filter);
        }
        // This is the same preferences file as above. The editor writes back to it.
        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        editor = prefs.edit();
        AdLoadCallback adCallback = new AdLoadCallback(this, 0);
        epgDatabase = new ResourceHolder(this);
        completionTracker = new SettingsCache(this, 0);
        adapterHelper = new RecordingHelper(activity, 3);
        adController = dg.i(StringDecryptor.decrypt("ScKit-893ff87a17e2d37229061fde9481f547", "ScKit-a07942519019b5ad"), StringDecryptor.decrypt("ScKit-05d0058d74aba85e21faad5ed213e69f", "ScKit-06a65c7eaaf284dc"), adCallback);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // This gives the same real, full-display size as at the top of onCreate. screenWidth and
        // screenHeight therefore include areas under system bars.
        if (Build.VERSION.SDK_INT >= 30) {
            getDisplay().getRealMetrics(displayMetrics);
        } else {
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            this.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        // These are real pixel sizes taken before any layout, used to size the side panel.
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        density = getResources().getDisplayMetrics().density;
        currentIndex = 0;
        gestureDetector = new GestureDetector(this, new GestureListener(this, 2));
        titleView = findViewById(2131428656);
        descriptionText = findViewById(2131428660);
        descView = findViewById(2131428659);
        epgDescription = findViewById(2131428757);
        epgDescription.setVisibility(View.GONE);
        headerText = findViewById(2131428624);
        KeyValueStore settings = AppSettings.store();
        String labelKey = StringDecryptor.decrypt("ScKit-35207cb235c059cedd7c8247f8fd368f", "ScKit-a07942519019b5ad");
        // If the label is unset, this yields an empty header. A stored label is shown uppercased.
        headerText.setText(settings.getString(labelKey, "").toUpperCase());
        channelNumberText = findViewById(2131428668);
        channelNumberText.setVisibility(View.GONE);
        channelLogo = findViewById(2131427999);
        channelLogo.setVisibility(View.GONE);
        loadingSpinner = findViewById(2131428311);
        // INVISIBLE keeps the spinner's space reserved, so showing it later does not shift the
        // layout.
        loadingSpinner.setVisibility(View.INVISIBLE);
        brightnessBar = findViewById(2131428429);
        // Both bars run from 0 to 100.
        brightnessBar.setMax(100);
        volumeBar = findViewById(2131428430);
        volumeBar.setMax(100);
        loadingLayout = findViewById(2131428075);
        channelPanel = findViewById(2131428090);
        seekPanel = findViewById(2131428046);
        seekPanel.setVisibility(View.GONE);
        sidePanel = findViewById(2131428088);
        infoPanelBack = findViewById(2131428073);
        infoPanelBack.setOnTouchListener(touchListener);
        tvGuideFrame = findViewById(2131428026);
        subtitleFrame = findViewById(2131428083);
        subtitleFrame.setVisibility(View.GONE);
        bottomBar = findViewById(2131428084);
        bottomBar.setVisibility(View.GONE);
        epgFrame = findViewById(2131428039);
        epgFrame.setVisibility(View.GONE);
        channelNameText = findViewById(2131428612);
        // Selection lets a marquee-ellipsized title scroll without needing focus.
        channelNameText.setSelected(true);
        channelListView = findViewById(2131428145);
        epgListView = findViewById(2131428147);
        Button menuButton = findViewById(2131427497);
        playButton = findViewById(2131427570);
        forwardButton = findViewById(2131427568);
        rewindButton = findViewById(2131427572);
        fastForwardButton = findViewById(2131427575);
        optionsButton = findViewById(2131427573);
        nextButton = findViewById(2131427566);
        nextButton.setVisibility(View.GONE);
        controlPanel = findViewById(2131427567);
        controlPanel.setVisibility(View.GONE);
        audioButton = findViewById(2131427564);
        subtitleButton = findViewById(2131427574);
        aspectButton = findViewById(2131427571);
        aspectButton.setVisibility(View.GONE);
        ImageButton focusableImageButton2 = findViewById(2131427565);
        focusableImageButton2.setVisibility(View.GONE);
        ImageButton epgPrevButton = findViewById(2131427502);
        ImageButton epgNextButton = findViewById(2131427500);
        ImageButton volumeSBtn = findViewById(2131427545);
        ImageButton volumeTBtn = findViewById(2131427600);
        // These buttons are taken out of D-pad focus order, so key navigation skips them.
        menuButton.setFocusable(false);
        volumeSBtn.setFocusable(false);
        volumeTBtn.setFocusable(false);
        backButton = findViewById(2131427493);
        backButton.setVisibility(View.GONE);
        Button btnGoHome = findViewById(2131427586);
        retryButton = findViewById(2131427587);
        overlayFrame = findViewById(2131428072);
        overlayFrame.setVisibility(View.GONE);
        posterImage = findViewById(2131427990);
        TextView hiddenTitle = findViewById(2131427718);
        hiddenTitle.setVisibility(View.GONE);
        String homeMode = StringDecryptor.decrypt("ScKit-593fe675fc2133bb67b739ca264cf1a9", "ScKit-13845b6f2f9678cd");
        // The hint comes from the decoded home mode when the flag is set, otherwise from
        // ChannelListActivity's static field at this moment.
        if (Methods.isFlagSet(activity)) {
            pendingHint = homeMode;
        } else {
            pendingHint = ChannelListActivity.iconState;
        }
        btnGoHome.setOnClickListener(new ClickListener(this, 8));
        retryButton.setOnClickListener(new ClickListener(this, 9));
        videoSurface = findViewById(2131428485);
        epgPrevButton.setOnClickListener(new ClickListener(this, 10));
        epgNextButton.setOnClickListener(new ClickListener(this, 11));
        menuButton.setOnFocusChangeListener(new FocusListener(this, 11));
        bottomControls = findViewById(2131428062);
        streamNameText = findViewById(2131428721);
        channelNameView = findViewById(2131428651);
        streamTitleText = findViewById(2131428709);
        clockText = findViewById(2131428707);
        bufferText = findViewById(2131428708);
        seekBar = findViewById(2131428434);
        playButton.setBackgroundResource(2131232131);
        bottomControls.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) sidePanel.getLayoutParams();
        // The side panel takes 30% of the real screen width and the full height. On a 1920 px wide
        // display that is 576 px.
        layoutParams.width = (int) (screenWidth * 0.3);
        layoutParams.height = screenHeight;
        sidePanel.setLayoutParams(layoutParams);
        Bundle extras = getIntent().getExtras();
        channelTitle = extras.getString(StringDecryptor.decrypt("ScKit-05c4b27c826865997b7e0fdb17630d7a", "ScKit-7de3a55e3c707703"));
        streamUrl = extras.getString(StringDecryptor.decrypt("ScKit-db1216fb3f9984ee77113ea2362b0827", "ScKit-839fd8b01d0bb055"));
        streamId = extras.getString(StringDecryptor.decrypt("ScKit-e979ff142b62425fc4c6bc5521667139", "ScKit-839fd8b01d0bb055"));
        extras.getString(StringDecryptor.decrypt("ScKit-af1bf56e488ca67024227972dcdec1e1", "ScKit-a0414cd6ab301fb9"));
        String enabledValue = StringDecryptor.decrypt("ScKit-57eab3c2bf90a1f02740784919d6c92e", "ScKit-7cc3a68426ca218a");
        if (prefs.contains(StringDecryptor.decrypt("ScKit-8b17e466e03eef1973a33dc9dc8a80fd", "ScKit-a0414cd6ab301fb9"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-8b17e466e03eef1973a33dc9dc8a80fd", "ScKit-a0414cd6ab301fb9"), null).equals(enabledValue)) {
                // This is a static flag. Once set it stays true for the rest of the process, since
                // nothing here sets it back to false.
                Config.serviceEnabled = true;
                serviceName = prefs.getString(StringDecryptor.decrypt("ScKit-9f5928331daa8a07bcf7e6c93f2879c0", "ScKit-7cc3a68426ca218a"), null);
                serviceKey = prefs.getString(StringDecryptor.decrypt("ScKit-29207d6d420287e8898c86bbc26880bf", "ScKit-b036219698dc1c42"), null);
                serviceId = prefs.getString(StringDecryptor.decrypt("ScKit-d4a4a74cc22e8903d58db2b7732e3147", "ScKit-b036219698dc1c42"), null);
                serviceType = prefs.getString(StringDecryptor.decrypt("ScKit-b4e443138039054f751082525cc0a397", "ScKit-4dd98d24d3d98fd6"), null);
                serviceTag = prefs.getString(StringDecryptor.decrypt("ScKit-19f143b0a5d46b152561a42d38d6a359", "ScKit-4dd98d24d3d98fd6"), null);
                serviceCode = prefs.getString(StringDecryptor.decrypt("ScKit-056af7288946d360200a1332af09625d", "ScKit-841f8dae55823cdc"), null);
                // These three values are stored as strings and must be decimal integers. A missing
                // or non-numeric value makes parseInt throw NumberFormatException inside onCreate.
                epgCacheDays = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-de744c37d160cc8a1dc7ec0c27776737", "ScKit-841f8dae55823cdc"), null));
                weekDays = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-4b38e3fe715a031c466499177941fd6a", "ScKit-a5b4d08d60d89ffa"), null));
                itemsPerPage = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-6232c34ab506b04520e07fbae10f07f6", "ScKit-a5b4d08d60d89ffa"), null));
                Context applicationContext = getApplicationContext();
                EventLogger defaultEventLogger = new EventLogger();
                playerHolder = new PlayerHolder(applicationContext, new LoadConfig(10000L, -1, -1, true, true, -1), defaultEventLogger);
                String encode = "";
                try {
                    // If the charset is rejected, encode stays "" and the query below carries an
                    // empty value rather than failing.
                    encode = URLEncoder.encode(getString(2132017219), StringDecryptor.decrypt("ScKit-8b14c3ee1c3b2f701696432bdde840fb", "ScKit-60874473699fb217")).replaceAll(StringDecryptor.decrypt("ScKit-898f572e0467d3f633c163f6e36615c1", "ScKit-60874473699fb217"), StringDecryptor.decrypt("ScKit-d7977861efde25c8d2b80496f9930943", "ScKit-da6dd50ca38b5ce0"));
                } catch (UnsupportedEncodingException unused) {
                }
                new WebView(activity).getSettings().getUserAgentString();
                StringBuilder url = new StringBuilder(StringDecryptor.decrypt("ScKit-2c18c27c598387c59b0852f04219198c", "ScKit-da6dd50ca38b5ce0"));
                // Unix time in whole seconds. For example, 1234567890123 ms becomes 1234567890.
                url.append(String.valueOf(System.currentTimeMillis() / 1000L));
                url.append(StringDecryptor.decrypt("ScKit-edc5efdd53936991ee961c124f361075", "ScKit-320a2b3269912de6"));
                url.append(prefs.getString(StringDecryptor.decrypt("ScKit-6900b4cb2fcfd3217bd44096d1e6d970", "ScKit-320a2b3269912de6"), null));
                url.append(StringDecryptor.decrypt("ScKit-847def8ea863372d09ce58319ea43753", "ScKit-aa58531db199c41f"));
                QueryBuilder.append(url, Config.BUNDLE_ID, StringDecryptor.decrypt("ScKit-20d1506c1ddc872deb57318b44f95c00", "ScKit-8f5d626049c4a565"), encode, StringDecryptor.decrypt("ScKit-e9e17da8e7c246d9a9873f0cddb1cbe3", "ScKit-6848953b78331d1f"));
                url.append(prefs.getString(StringDecryptor.decrypt("ScKit-ca4bb7a7eee4bd839ac8efd34dff6b0c", "ScKit-d162ec170a69d5c3"), null)).append(StringDecryptor.decrypt("ScKit-1d77858b0eedc782793fd2947ce24eb1", "ScKit-c4632a381e50f36e"));
                url.append(channelTitle);
                requestUrl = url.toString();
            }
        }
        showEpgList();
        // The value is copied into the app-wide store only when present. Otherwise the store keeps
        // what it had.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-404d045b80c76f2dbc1e62e34943739d", "ScKit-c4632a381e50f36e"))) {
            AppSettings.store().putString(StringDecryptor.decrypt("ScKit-8b4d779171ce539189de2191e69b3580", "ScKit-ce0bde3d7e384b36"), prefs.getString(StringDecryptor.decrypt("ScKit-404d045b80c76f2dbc1e62e34943739d", "ScKit-c4632a381e50f36e"), null));
        }
        String defaultMode = StringDecryptor.decrypt("ScKit-20600b04e968ee790ac478d22d6fdae9", "ScKit-9ca675a1210777e0");
        // An unset mode falls back to defaultMode, which maps to index 1, a channel-list mode.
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
        // Modes 0 and 3 set up the same seekable, panel-less view. Mode 0 reads the season index
        // into SeriesActivity's static field, while mode 3 keeps a detail string instead.
        if (modeIndex == 0) {
            streamType = defaultType;
            resizeVideoLayout();
            streamTitleText.setText(channelTitle);
            channelName = extras.getString(nameKey);
            sidePanel.setVisibility(View.GONE);
            bufferText.setVisibility(View.GONE);
            aspectButton.setVisibility(View.GONE);
            SeriesActivity.seasonIndex = Integer.parseInt(extras.getString(indexKey));
            seekBar.setFocusable(true);
            // The player choice is written only when its preference exists. Equal to defaultPlayer
            // selects it, and any other stored value selects altPlayer. Each mode reads its own
            // preference key.
            if (prefs.contains(StringDecryptor.decrypt("ScKit-fda251200da657a9e86a63ac7c1b5f46342a530bde2b968fb345cc5bd08da2fd", "ScKit-babc6bdb3758e318"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-fda251200da657a9e86a63ac7c1b5f46342a530bde2b968fb345cc5bd08da2fd", "ScKit-babc6bdb3758e318"), null).equals(defaultPlayer)) {
                    AppSettings.store().putString(playerKey, defaultPlayer);
                } else {
                    AppSettings.store().putString(playerKey, altPlayer);
                }
            }
            showControls();
            Glide.with(activity).load(extras.getString(posterKey)).g().f(2131232903).into(posterImage);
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
            Glide.with(activity).load(extras.getString(posterKey)).g().f(2131232903).into(posterImage);
        } else if (modeIndex == 1 || modeIndex == 2 || modeIndex == 4 || modeIndex == 5) {
            // This is overwritten with the same extra further down for every mode.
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
            // The arrays are rebuilt from fresh lists on each creation of the activity.
            channelArray = new JSONArray(channels);
            ArrayList categories = ChannelStore.loadCategories(activity);
            categoryArray = new JSONArray(categories);
            categoryValues = new String[categoryArray.length()];
            categoryNames = new String[categoryArray.length()];
            // If a category lacks either field, the JSONException is swallowed and that slot stays
            // null. The remaining categories are still read.
            for (int i = 0; i < categoryArray.length(); i++) {
                try {
                    JSONObject jsonObject = categoryArray.getJSONObject(i);
                    categoryNames[i] = jsonObject.getString(StringDecryptor.decrypt("ScKit-7a398ef3da47d4fee1aa59a3342fd950", "ScKit-1e31e73339f8418e"));
                    categoryValues[i] = jsonObject.getString(StringDecryptor.decrypt("ScKit-f4929e6fafd67f72995d69a74f17d2e3", "ScKit-1e31e73339f8418e"));
                } catch (JSONException ignored) {
                }
            }
            // The special label is matched case-insensitively. It pins the category to slot 1 and
            // loads the saved channel list instead of a looked-up position.
            if (AppSettings.store().getString(labelKey, "").toLowerCase().equals(StringDecryptor.decrypt("ScKit-af9bde3ed30cb560adfcb86ef1c38a17", "ScKit-89deb16c8c33bed7"))) {
                categoryIndex = 1;
                channelItems = Methods.getSavedList(activity);
            } else {
                // This is an exact, case-sensitive match. The stored label must be one of
                // categoryNames for the lookup on the next line to land on a real slot.
                categoryIndex = Arrays.asList(categoryNames).indexOf(AppSettings.store().getString(labelKey, ""));
            }
            categoryName = categoryNames[categoryIndex];
            // When the check passes, the alternate stream type is used unless the reset flag is
            // set. That flag is one-shot: it is cleared at once and forces the default type and
            // layout for this launch only.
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
            // Controls stay hidden when the preference is absent or equals the given value, and
            // are shown for any other stored value.
            if (prefs.contains(StringDecryptor.decrypt("ScKit-44855a0592040a7924ee7015c66bacc406183a1590a27a9d58db60866e9d9659", "ScKit-79e0e3c579d1fb36"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-44855a0592040a7924ee7015c66bacc406183a1590a27a9d58db60866e9d9659", "ScKit-79e0e3c579d1fb36"), null).equals(StringDecryptor.decrypt("ScKit-c4df33af09d1ff74224881b6e8438377", "ScKit-9b9f8d741af7673c"))) {
                    hideControls();
                } else {
                    showControls();
                }
            } else {
                hideControls();
            }
            // Started only after channelArray, categoryArray and categoryIndex are filled.
            new FetchTask(this, null).execute();
        }
        streamTitleText.setText(channelTitle);
        // This runs for every mode, even when modeIndex stayed -1. The extras must always carry an
        // integer string under indexKey, or parseInt throws and onCreate stops here.
        currentIndex = Integer.parseInt(extras.getString(indexKey));
        exoPlayerView = findViewById(2131427829);
        playerView = findViewById(2131427830);
        playerView.setVisibility(View.GONE);
        playerView.setUseController(false);
        playerView.setFocusable(false);
        playerContainer = findViewById(2131427329);
        playerContainer.setVisibility(View.GONE);
        // This reads back any choice written by the mode branches above. If none was written,
        // defaultPlayer is used.
        String selectedPlayer = AppSettings.store().getString(playerKey, defaultPlayer);
        if (selectedPlayer.equals(defaultPlayer)) {
            optionsButton.setVisibility(View.VISIBLE);
            controlPanel.setVisibility(View.VISIBLE);
            subtitleButton.setVisibility(View.VISIBLE);
            audioButton.setVisibility(View.VISIBLE);
            // The built-in controller is off. Playback controls come from this activity's own
            // buttons and panels.
            exoPlayerView.setUseController(false);
            if (prefs.contains(StringDecryptor.decrypt("ScKit-714088a8f90ecd47ecc2e5613d83be1a544f58b6a131eb62e4bcc36591999b69", "ScKit-9a9f952a6f08f5aa"))) {
                // If no aspect value is stored, this player starts at 3. The other player defaults
                // to 4.
                aspectMode = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-714088a8f90ecd47ecc2e5613d83be1a544f58b6a131eb62e4bcc36591999b69", "ScKit-9a9f952a6f08f5aa"), null));
            } else {
                aspectMode = 3;
            }
            if (prefs.contains(StringDecryptor.decrypt("ScKit-71f996096c57e949eba80b0edcddec2dca5062c5c7250c37fbb7fc46c858b3c1", "ScKit-25a0aa67bb7284b7"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-71f996096c57e949eba80b0edcddec2dca5062c5c7250c37fbb7fc46c858b3c1", "ScKit-25a0aa67bb7284b7"), null) != null) {
                    // A stored 0 becomes 1, 2, 0 and 0. Any other value n gives bufferLimitMs n
                    // and maxBufferMs n + 2, with fixed 2500 and 5000 for the playback thresholds.
                    // For example, 30000 gives 30000, 30002, 2500, 5000. The stored string must
                    // parse as an int.
                    int storedBuffer = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-71f996096c57e949eba80b0edcddec2dca5062c5c7250c37fbb7fc46c858b3c1", "ScKit-25a0aa67bb7284b7"), null));
                    maxBufferMs = storedBuffer;
                    // A stored 0 selects the smallest buffer without playback delays
                    if (storedBuffer == 0) {
                        bufferLimitMs = 1;
                        maxBufferMs = 2;
                        bufferForPlaybackMs = 0;
                        bufferForPlaybackAfterRebufferMs = 0;
                    } else {
                        bufferLimitMs = storedBuffer;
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
                    optionSuffix = dg.m(prefs, StringDecryptor.decrypt("ScKit-daefe4633edcefd27d8c4bf4d691c091f354b10aea9ce5cf564102af227fcfe7", "ScKit-f8bcf93f95b16b68"), null, sb7);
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
            // through playUrl below.
            exoPlayerView.setVisibility(View.GONE);
        }
        // Alpha 0 hides the guide frame but, unlike GONE, keeps it in the layout.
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
        // This makes the brightness bar reachable by D-pad, while the volume bar keeps its layout
        // setting.
        brightnessBar.setFocusable(true);
        brightnessBar.setOnSeekBarChangeListener(new SeekListener(this, 1));
        volumeBar.setOnSeekBarChangeListener(new SeekListener(this, 2));
        // propertyValue stays unset when the preference is absent or equals the first value. The
        // second value takes it from a JVM system property, and anything else uses the stored
        // string itself.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-ba08f653d2d659c3b41a6a9ce8d7350e", "ScKit-fbb3dedd3fa550ad"))) {
            String storedValue = prefs.getString(StringDecryptor.decrypt("ScKit-ba08f653d2d659c3b41a6a9ce8d7350e", "ScKit-fbb3dedd3fa550ad"), null);
            if (!storedValue.equals(StringDecryptor.decrypt("ScKit-7da7e8da075b97297df247a6c4896563", "ScKit-fbb3dedd3fa550ad"))) {
                if (storedValue.equals(StringDecryptor.decrypt("ScKit-b9972b5691f4ff1ba10f82231e2fe5cd", "ScKit-0ad09b638e340cb9"))) {
                    propertyValue = System.getProperty(StringDecryptor.decrypt("ScKit-9dde5fbfa1f9a1b4add1f2c10a6f438d", "ScKit-0ad09b638e340cb9"));
                } else {
                    propertyValue = prefs.getString(StringDecryptor.decrypt("ScKit-ba08f653d2d659c3b41a6a9ce8d7350e", "ScKit-fbb3dedd3fa550ad"), null);
                }
            }
        }
        // Only the two known player values start playback. Any other stored value leaves the
        // stream unstarted.
        String playerChoice = AppSettings.store().getString(playerKey, defaultPlayer);
        if (playerChoice.equals(defaultPlayer)) {
            loadStream(streamUrl);
        } else if (playerChoice.equals(altPlayer)) {
            playUrl(streamUrl);
        }
    }
}

/*
 * Plays up to four streams at once in a two-by-two grid, using ExoPlayer views or LibVLC on
 * SurfaceViews depending on a stored preference read in onCreate. onCreate reads settings and a
 * stored row keyed by deviceInfo.deviceId, restores per-pane urls and titles, sizes buttons from
 * the display metrics, wires listeners, lays out the grid, and then calls loadAndRefresh, which
 * starts a LoadTask. Each pane has its own numbered fields: player, view, container, url, volume
 * and menu layer. Each pane is started by playStreamN or startVlcN, and each begins with
 * releasePlayerN, which releases only the backend named by useExoPlayer. Which overlays are
 * visible (loading layer, main menu, four pane menus) decides whether the quadrant layout buttons
 * are clickable and how Back and the D-pad keys behave.
 */
package com.telnoro.xciptv;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.MediaItem;
import insets.WindowInsetsHelper;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import multiscreen.ClickListener;
import multiscreen.DialogButtonListener;
import multiscreen.GestureListener;
import multiscreen.LoadTask;
import multiscreen.NavClickListener;
import multiscreen.NavFocusListener;
import multiscreen.TouchListener;

import data.AdLoadCallback;
import data.RecordingHelper;
import data.ResourceHolder;
import data.SettingsCache;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import ads.AdController;

import checks.KeyChecker;

import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

import focus.FocusListener;

import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;

import network.DataSources;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import ui.StatusReporter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.zd;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.HWDecoderUtil;

import sckit.runtime.StringDecryptor;

/**
 * Most fields are public, and this instance is passed to every ClickListener, NavClickListener,
 * FocusListener, TouchListener, GestureListener and LoadTask built here. Pane state is kept in
 * parallel field groups numbered 1 to 4 rather than in arrays, so a change to one pane's handling
 * has to be repeated in all four.
 */
public class MultiScreenActivityEXO extends Activity {
    public static final int ZERO_VALUE = 0;
    /**
     * Refers to this same object; it is what gets passed where a Context or the activity is
     * needed, for example to the LibVLC constructors, the dialogs and DataSources.createFactory.
     */
    public final MultiScreenActivityEXO activity = this;
    public SharedPreferences prefs;
    /**
     * ExoPlayer per pane. Each is non-null only between playStreamN, which builds it, and
     * releasePlayerN, which releases it and sets it back to null while the ExoPlayer backend is
     * selected.
     */
    public ExoPlayer exoPlayer1;
    public ExoPlayer exoPlayer2;
    public ExoPlayer exoPlayer3;
    public ExoPlayer exoPlayer4;
    /**
     * LibVLC player per pane, created by startVlcN on the engine held in the matching vlcLibN.
     * resizeVlcViews and resetVolumes skip any that are null.
     */
    public MediaPlayer vlcPlayer1;
    public MediaPlayer vlcPlayer2;
    public MediaPlayer vlcPlayer3;
    public MediaPlayer vlcPlayer4;
    /**
     * LibVLC engine per pane, built from that pane's option list in startVlcN. releasePlayerN
     * releases it after the player made from it and then sets it to null.
     */
    private LibVLC vlcLib1;
    private LibVLC vlcLib2;
    private LibVLC vlcLib3;
    private LibVLC vlcLib4;
    /**
     * Data source factory per pane, created with the current userAgent in playStreamN and handed
     * to buildMediaSource. It is cleared together with the player in releasePlayerN.
     */
    public DataSource.Factory sourceFactory1;
    public DataSource.Factory sourceFactory2;
    public DataSource.Factory sourceFactory3;
    public DataSource.Factory sourceFactory4;
    public GestureDetector gestureDetector;
    public JSONArray channelArray;
    public FrameLayout mainMenuLayer;
    public ResourceHolder dataLoader;
    public ImageButton menuButton1;
    public ImageButton menuButton2;
    public ImageButton menuButton3;
    public ImageButton menuButton4;
    public ImageButton aspectButton1;
    public ImageButton aspectButton2;
    public ImageButton aspectButton3;
    public ImageButton aspectButton4;
    public ImageButton scaleButton1;
    public ImageButton scaleButton2;
    public ImageButton scaleButton3;
    public ImageButton scaleButton4;
    public ImageButton zoomButton1;
    public ImageButton zoomButton2;
    public ImageButton zoomButton3;
    public ImageButton zoomButton4;
    public Button layoutButton1;
    public Button layoutButton2;
    public Button layoutButton3;
    public Button layoutButton4;
    public FrameLayout loadingLayer;
    public SettingsCache adapter1;
    public SettingsCache adapter2;
    public StyledPlayerView playerView1;
    public StyledPlayerView playerView2;
    public StyledPlayerView playerView3;
    public StyledPlayerView playerView4;
    public TextView titleView1;
    public TextView titleView2;
    public TextView titleView3;
    public TextView titleView4;
    /**
     * Stream url per pane. It is filled from savedRecord fields A to D in onCreate, or set to
     * empty when no record matches, and startVlcN overwrites it with the cleaned url it actually
     * plays.
     */
    public String firstUrl;
    public String secondUrl;
    public String thirdUrl;
    public String fourthUrl;
    /**
     * Option strings for LibVLC. All three start with one shared value from the constructor and
     * are rebuilt from preferences in onCreate only on the VLC path. vlcOption1 and vlcOption2
     * head every engine option list; vlcMediaOption is the first option added to every Media.
     */
    public String vlcOption1;
    public String vlcOption2;
    public String vlcMediaOption;
    public String statusKey;
    public String statusText;
    public FrameLayout menuLayer1;
    public FrameLayout menuLayer2;
    public FrameLayout menuLayer3;
    public FrameLayout menuLayer4;
    public ImageButton closeButton;
    public ImageButton optionButton1;
    public ImageButton optionButton2;
    public ImageButton optionButton3;
    public ImageButton optionButton4;
    /**
     * Stays 0 unless the KeyChecker gate in onCreate passes and a stored preference is parsed.
     * showErrorDialog appends the value to its message text.
     */
    public int errorCode = 0;
    public AdController deviceInfo;
    public RecordingHelper databaseHelper;
    public int screenHeight;
    public int screenWidth;
    public FrameLayout container1;
    public FrameLayout container2;
    public FrameLayout container3;
    public FrameLayout container4;
    /**
     * Row read from the database in onCreate, or null when no row matched or the read threw. Its
     * fields A to H supply the four pane urls and four pane titles.
     */
    public zd savedRecord;
    public ListView listView1;
    public ListView listView2;
    public ProgressBar progressBar;
    public ImageButton sizeButton1;
    public ImageButton sizeButton2;
    public ImageButton sizeButton3;
    /**
     * Integer density scale from densityDpi / 160, used by layoutPlayers as the unit for pane gaps
     * and margins.
     */
    public int density;
    /**
     * Side length in pixels of the per-pane menu, aspect, scale and zoom buttons: one fourteenth
     * of the screen width.
     */
    public int buttonSize;
    public int largeButtonSize;
    /**
     * Hold the same pixel sizes as screenHeight and screenWidth, since onCreate sets both pairs
     * from the same metrics; layoutPlayers uses these for the pane frames and the others for the
     * layout buttons.
     */
    public int screenHeightDp;
    public int screenWidthDp;
    public SurfaceView surfaceView1;
    public SurfaceView surfaceView2;
    public SurfaceView surfaceView3;
    public SurfaceView surfaceView4;
    /**
     * ExoPlayer volume per pane, in the 0 to 1 range ExoPlayer takes. The start value of 0 means
     * each new player built by playStreamN is silent until the stored value is raised.
     */
    public float volume1 = 0.0F;
    public float volume2 = 0.0F;
    public float volume3 = 0.0F;
    public float volume4 = 0.0F;
    /**
     * LibVLC volume per pane, applied by startVlcN right after play. The start value of 0 keeps
     * new VLC panes silent.
     */
    public int vlcVolume1 = 0;
    public int vlcVolume2 = 0;
    public int vlcVolume3 = 0;
    public int vlcVolume4 = 0;
    public int state1 = 0;
    public int state2 = 0;
    public int state3 = 0;
    public int state4 = 0;
    public int counter = 0;
    public ArrayList pendingItems1;
    public ArrayList pendingItems2;
    public ArrayList history1 = new ArrayList<>();
    public ArrayList history2 = new ArrayList<>();
    public final String keyA;
    public String keyB;
    public String keyC;
    public final String keyD;
    /**
     * Constant true, so the KeyChecker block in onCreate runs its test on every start.
     */
    public final boolean boolVal_CONST_TRUE = true;
    /**
     * Backend switch: true uses the StyledPlayerView and ExoPlayer path, false uses the
     * SurfaceView and LibVLC path. It defaults to true and changes only in onCreate when the
     * backend preference exists. releasePlayerN also reads it, so changing it while players exist
     * would make releasePlayerN release the other backend's objects instead.
     */
    public boolean useExoPlayer = true;
    /**
     * User agent used for every ExoPlayer data source factory and appended to one LibVLC media
     * option. onCreate may replace it with a stored value.
     */
    public String userAgent = Config.USER_AGENT;

    /**
     * One touch listener per pane, indexed 0 to 3 in pane order and attached to container1 to
     * container4 in onCreate.
     */
    public final TouchListener touchListener1 = new TouchListener(this, 0);
    public final TouchListener touchListener2 = new TouchListener(this, 1);
    public final TouchListener touchListener3 = new TouchListener(this, 2);
    public final TouchListener touchListener4 = new TouchListener(this, 3);

    /**
     * Runs before onCreate, so only string fields are set here. The three VLC option fields share
     * one initial value, statusKey and statusText share another, and keyB and keyC start equal.
     */
    public MultiScreenActivityEXO() {
        String emptyOption = StringDecryptor.decrypt("ScKit-4ef1dd95db5f15f9c319c14556552a87",
                "ScKit-aae9cadb6aaa98a7");
        vlcOption1 = emptyOption;
        vlcOption2 = emptyOption;
        vlcMediaOption = emptyOption;
        statusText = statusKey = StringDecryptor.decrypt("ScKit-b5aa0480007a36454f2342226d5166db",
                "ScKit-aae9cadb6aaa98a7");
        keyA = StringDecryptor.decrypt("ScKit-9eefa9311b5056b475f987e443e10e05",
                "ScKit-aae9cadb6aaa98a7");
        keyC = keyB = StringDecryptor.decrypt("ScKit-2b7d3ae3b0588295f7f7e35fc6f06422",
                "ScKit-aae9cadb6aaa98a7");
        keyD = StringDecryptor.decrypt("ScKit-a08c45d4393b6a32be3327cb590a95dc",
                "ScKit-aae9cadb6aaa98a7");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is showing, independent of the
        // per-surface keep-screen-on set in startVlcN.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.player_multiscreen);
        // Requesting unspecified and then locked pins whatever orientation the device is in when
        // the screen opens. onDestroy hands control back to the sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        Context context = activity;
        // Mode 0 is MODE_PRIVATE. All preference reads in this class use this file: user agent,
        // backend, VLC options, decoder choice and the error code.
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, 0);
        dataLoader = new ResourceHolder(context);
        AdLoadCallback callback = new AdLoadCallback(this, 0);
        String adKey = StringDecryptor.decrypt("ScKit-834019c42ec1ad4f060818ac1d693a2d",
                "ScKit-775e2a919fb48462");
        // The returned object's deviceId becomes the lookup key for both the row query below and
        // the findRecord check that decides whether pane urls are restored.
        deviceInfo = dg.savedAccount(StringDecryptor.decrypt("ScKit-15c45ac031b0135845f58a70aaac569d",
                "ScKit-775e2a919fb48462"), adKey, callback);
        adapter1 = new SettingsCache(context, 1);
        adapter2 = new SettingsCache(context, 0);
        databaseHelper = new RecordingHelper(context, 1);
        String recordId = deviceInfo.deviceId;
        // Reads the stored row for this device id. Columns are taken by position 0 to 9, so the
        // table's column order must match the field order y, z, A to H assigned below.
        SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
        Cursor cursor = null;
        zd record;
        try {
            cursor = readableDatabase.query(StringDecryptor.decrypt("ScKit-c54af698948cf0684b81ea1cc14e0009",
                    "ScKit-b4a6c59516f31c08"), null,
                    StringDecryptor.decrypt("ScKit-8f114a189ad3c2bc976bd8a76e067169",
                    "ScKit-b4a6c59516f31c08"), new String[]{recordId}, null, null, null, null);
            // With several matching rows only the first is used; with none, record stays null.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                record = new zd();
                // Columns 0 and 1 go into y and z. Only A to H are read back later in onCreate, as
                // urls and titles.
                record.y = cursor.getString(0);
                record.z = cursor.getString(1);
                record.A = cursor.getString(2);
                record.B = cursor.getString(3);
                record.C = cursor.getString(4);
                record.D = cursor.getString(5);
                record.E = cursor.getString(6);
                record.F = cursor.getString(7);
                record.G = cursor.getString(8);
                record.H = cursor.getString(9);
            } else {
                record = null;
            }
        } catch (Throwable e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            record = null;
        }
        // Close for the normal path. After the catch has run the cursor is already closed and this
        // is skipped.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        savedRecord = record;

        if (boolVal_CONST_TRUE) {
            String codeKey = StringDecryptor.decrypt("ScKit-0c3475c118fb92dd9dfaf81ed01d3c4b",
                    "ScKit-b4a6c59516f31c08");
            String codeValue = StringDecryptor.decrypt("ScKit-bb142505ac2b389ba878d75ca60078ad",
                    "ScKit-3bf8a2e84b488579");
            // errorCode is filled only when this KeyChecker test passes. The stored value must
            // then be a decimal integer string, since Integer.parseInt throws
            // NumberFormatException for null or any other text, and that exception would propagate
            // out of onCreate.
            if (KeyChecker.matches(codeKey, codeValue, codeValue)) {
                errorCode = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-01357f120e40d9263b22bac34d983122",
                        "ScKit-3bf8a2e84b488579"), null));
            }
        }

        String agentKey = StringDecryptor.decrypt("ScKit-d137fbe410e3bb31fdf1aafb9bdc1156",
                "ScKit-3bf8a2e84b488579");
        // The stored user agent replaces Config.USER_AGENT unless it equals one specific compared
        // value, in which case the default stays.
        if (prefs.contains(agentKey) && !prefs.getString(agentKey, null)
                .equals(StringDecryptor.decrypt("ScKit-dbbe4ef78dd24f758173877ba3a6623e",
                "ScKit-b0ec3a094c955765"))) {
            userAgent = prefs.getString(agentKey, null);
        }

        String coreKey = StringDecryptor.decrypt("ScKit-e41e704944d5a0637832978c07a8c18f",
                "ScKit-b0ec3a094c955765");
        // Backend preference: when present, only an exact match with the compared value selects
        // ExoPlayer, and any other stored string selects LibVLC. When absent, useExoPlayer keeps
        // its default of true.
        if (prefs.contains(coreKey)) {
            if (prefs.getString(coreKey, null)
                    .equals(StringDecryptor.decrypt("ScKit-a1d644273feffcd13a9b5ab0e6f62ecf",
                    "ScKit-b0ec3a094c955765"))) {
                useExoPlayer = true;
            } else {
                useExoPlayer = false;
            }
        }

        playerView1 = findViewById(R.id.player_view1);
        playerView2 = findViewById(R.id.player_view2);
        playerView3 = findViewById(R.id.player_view3);
        playerView4 = findViewById(R.id.player_view4);
        // ExoPlayer's own controller UI is disabled on all four views.
        playerView1.setUseController(false);
        playerView2.setUseController(false);
        playerView3.setUseController(false);
        playerView4.setUseController(false);
        surfaceView1 = findViewById(R.id.surface_view1);
        surfaceView2 = findViewById(R.id.surface_view2);
        surfaceView3 = findViewById(R.id.surface_view3);
        surfaceView4 = findViewById(R.id.surface_view4);

        // Only the chosen backend's views are made visible here; the other set keeps whatever
        // visibility the layout file gives it.
        if (useExoPlayer) {
            playerView1.setVisibility(View.VISIBLE);
            playerView2.setVisibility(View.VISIBLE);
            playerView3.setVisibility(View.VISIBLE);
            playerView4.setVisibility(View.VISIBLE);
        } else {
            surfaceView1.setVisibility(View.VISIBLE);
            surfaceView2.setVisibility(View.VISIBLE);
            surfaceView3.setVisibility(View.VISIBLE);
            surfaceView4.setVisibility(View.VISIBLE);

            String optionsKey = StringDecryptor.decrypt("ScKit-0213485cf09975c49a7d22f0781e327e68e864b13e253bea38e51d7d43d992b9",
                    "ScKit-7a7dc1910e5f83d7");
            // The three VLC option fields are rebuilt from the same preference, each passed
            // through dg.appendPreference with its own StringBuilder seed. If the preference is
            // absent they keep the value assigned in the constructor.
            if (prefs.contains(optionsKey) && prefs.getString(optionsKey, null) != null) {
                vlcOption1 = dg.appendPreference(prefs, optionsKey, null, new StringBuilder(StringDecryptor.decrypt("ScKit-2e3508b4982a278e244d327d8bbd2a3d",
                        "ScKit-7a7dc1910e5f83d7")));
                vlcOption2 = dg.appendPreference(prefs, optionsKey, null, new StringBuilder(StringDecryptor.decrypt("ScKit-e192d06fabb502d3165192f4d8e55d54",
                        "ScKit-1759fee3f87a2cb6")));
                vlcMediaOption = dg.appendPreference(prefs, optionsKey, null, new StringBuilder(StringDecryptor.decrypt("ScKit-623a7da45b87e16bd353bc61539ab32a7b5bb8ad22c589de384eeca927234dec",
                        "ScKit-1759fee3f87a2cb6")));
            }
        }

        titleView1 = findViewById(R.id.title_view1);
        titleView2 = findViewById(R.id.title_view2);
        titleView3 = findViewById(R.id.title_view3);
        titleView4 = findViewById(R.id.title_view4);
        container1 = findViewById(R.id.surface_container1);
        container2 = findViewById(R.id.surface_container2);
        container3 = findViewById(R.id.surface_container3);
        container4 = findViewById(R.id.surface_container4);
        menuLayer1 = findViewById(R.id.controls_layer1);
        menuLayer2 = findViewById(R.id.controls_layer2);
        menuLayer3 = findViewById(R.id.controls_layer3);
        menuLayer4 = findViewById(R.id.controls_layer4);
        mainMenuLayer = findViewById(R.id.main_controls_layer);
        loadingLayer = findViewById(R.id.loading_layer);
        // Hidden while the views are wired up; loadAndRefresh at the end of onCreate shows it
        // again.
        loadingLayer.setVisibility(View.GONE);
        menuButton1 = findViewById(R.id.button_menu1);
        menuButton2 = findViewById(R.id.button_menu2);
        menuButton3 = findViewById(R.id.button_menu3);
        menuButton4 = findViewById(R.id.button_menu4);
        aspectButton1 = findViewById(R.id.button_aspect1);
        aspectButton2 = findViewById(R.id.button_aspect2);
        aspectButton3 = findViewById(R.id.button_aspect3);
        aspectButton4 = findViewById(R.id.button_aspect4);
        scaleButton1 = findViewById(R.id.button_scale1);
        scaleButton2 = findViewById(R.id.button_scale2);
        scaleButton3 = findViewById(R.id.button_scale3);
        scaleButton4 = findViewById(R.id.button_scale4);
        zoomButton1 = findViewById(R.id.button_zoom1);
        zoomButton2 = findViewById(R.id.button_zoom2);
        zoomButton3 = findViewById(R.id.button_zoom3);
        zoomButton4 = findViewById(R.id.button_zoom4);
        layoutButton1 = findViewById(R.id.layout_button1);
        layoutButton2 = findViewById(R.id.layout_button2);
        layoutButton3 = findViewById(R.id.layout_button3);
        layoutButton4 = findViewById(R.id.layout_button4);
        closeButton = findViewById(R.id.button_close);
        optionButton1 = findViewById(R.id.button_options1);
        optionButton2 = findViewById(R.id.button_options2);
        optionButton3 = findViewById(R.id.button_options3);
        optionButton4 = findViewById(R.id.button_options4);
        listView1 = findViewById(R.id.side_menu_list1);
        listView2 = findViewById(R.id.side_menu_list2);
        progressBar = findViewById(R.id.side_menu_progress);
        // All overlays start GONE. This matters for showFirstMenu, which opens menuLayer1 only
        // when all four pane menus are GONE rather than merely INVISIBLE.
        mainMenuLayer.setVisibility(View.GONE);
        menuLayer1.setVisibility(View.GONE);
        menuLayer2.setVisibility(View.GONE);
        menuLayer3.setVisibility(View.GONE);
        menuLayer4.setVisibility(View.GONE);
        sizeButton1 = findViewById(R.id.button_size1);
        sizeButton2 = findViewById(R.id.button_size2);
        sizeButton3 = findViewById(R.id.button_size3);

        // Restore the saved stream urls and titles when the stored record matches
        if (databaseHelper.findRecord(deviceInfo.deviceId)
                .equals(StringDecryptor.decrypt("ScKit-05b24db565683904ffdef20beae8ed1c",
                "ScKit-f1c5dd407332dd09"))) {
            // Fields A to D hold the four pane urls and E to H the four titles, in pane order;
            // each is cast to String, so a non-String value would throw ClassCastException.
            zd saved = savedRecord;
            firstUrl = (String) saved.A;
            secondUrl = (String) saved.B;
            thirdUrl = (String) saved.C;
            fourthUrl = (String) saved.D;

            String t1 = (String) saved.E;
            String t2 = (String) saved.F;
            String t3 = (String) saved.G;
            String t4 = (String) saved.H;
            // fallbackTitle is shown for any pane whose stored title is null, empty, or equal to
            // placeholder.
            String fallbackTitle = StringDecryptor.decrypt("ScKit-93a8f31761d0868d9cbc73e1206b9841",
                    "ScKit-f1c5dd407332dd09");
            String placeholder = StringDecryptor.decrypt("ScKit-62c26227da4d122f97611fcb574e815b",
                    "ScKit-f1c5dd407332dd09");

            // For example, a stored t1 equal to placeholder shows fallbackTitle in titleView1, so
            // the placeholder value never appears as a title.
            if (t1 != null && !t1.isEmpty() && !t1.equals(placeholder)) {
                titleView1.setText(t1);
            } else {
                titleView1.setText(fallbackTitle);
            }
            if (t2 != null && !t2.isEmpty() && !t2.equals(placeholder)) {
                titleView2.setText(t2);
            } else {
                titleView2.setText(fallbackTitle);
            }
            if (t3 != null && !t3.isEmpty() && !t3.equals(placeholder)) {
                titleView3.setText(t3);
            } else {
                titleView3.setText(fallbackTitle);
            }
            if (t4 != null && !t4.isEmpty() && !t4.equals(placeholder)) {
                titleView4.setText(t4);
            } else {
                titleView4.setText(fallbackTitle);
            }
        } else {
            // Without a matching record every url is empty and the title views keep the text from
            // the layout.
            firstUrl = "";
            secondUrl = "";
            thirdUrl = "";
            fourthUrl = "";
        }

        DisplayMetrics metrics = new DisplayMetrics();
        // API 30 and later read real metrics from the activity's display; older releases go
        // through the WindowManager default display.
        if (Build.VERSION.SDK_INT >= 30) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // getRealMetrics runs after getMetrics and overwrites its values, so both branches end
            // with the full physical display size, including system bar areas.
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }

        // Pixel sizes. For example, a 1920 by 1080 display in landscape gives screenWidth 1920 and
        // screenHeight 1080, and the Dp-suffixed copies get the same numbers.
        screenHeight = screenHeightDp = metrics.heightPixels;
        screenWidth = screenWidthDp = metrics.widthPixels;
        // Integer division truncates: 480 dpi gives 3, 320 gives 2, 240 gives 1 and 120 gives 0. A
        // result of 0 collapses every gap and margin in layoutPlayers to zero.
        density = metrics.densityDpi / 160;
        int h = metrics.heightPixels;
        int w = metrics.widthPixels;

        // At 1920 pixels wide, largeButtonSize is 160 and buttonSize is 137, because 1920 / 14
        // truncates.
        largeButtonSize = w / 12;
        buttonSize = w / 14;
        // Each menu, aspect, scale and zoom button becomes a square of buttonSize. The casts
        // require each button's parent to be a LinearLayout and throw ClassCastException
        // otherwise.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) menuButton1.getLayoutParams();
        params.width = buttonSize;
        params.height = buttonSize;
        menuButton1.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) menuButton2.getLayoutParams();
        params2.width = buttonSize;
        params2.height = buttonSize;
        menuButton2.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) menuButton3.getLayoutParams();
        params3.width = buttonSize;
        params3.height = buttonSize;
        menuButton3.setLayoutParams(params3);

        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) menuButton4.getLayoutParams();
        params4.width = buttonSize;
        params4.height = buttonSize;
        menuButton4.setLayoutParams(params4);

        LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) aspectButton1.getLayoutParams();
        params5.width = buttonSize;
        params5.height = buttonSize;
        aspectButton1.setLayoutParams(params5);

        LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) aspectButton2.getLayoutParams();
        params6.width = buttonSize;
        params6.height = buttonSize;
        aspectButton2.setLayoutParams(params6);

        LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) aspectButton3.getLayoutParams();
        params7.width = buttonSize;
        params7.height = buttonSize;
        aspectButton3.setLayoutParams(params7);

        LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams) aspectButton4.getLayoutParams();
        params8.width = buttonSize;
        params8.height = buttonSize;
        aspectButton4.setLayoutParams(params8);

        LinearLayout.LayoutParams params9 = (LinearLayout.LayoutParams) scaleButton1.getLayoutParams();
        params9.width = buttonSize;
        params9.height = buttonSize;
        scaleButton1.setLayoutParams(params9);

        LinearLayout.LayoutParams params10 = (LinearLayout.LayoutParams) scaleButton2.getLayoutParams();
        params10.width = buttonSize;
        params10.height = buttonSize;
        scaleButton2.setLayoutParams(params10);

        LinearLayout.LayoutParams params11 = (LinearLayout.LayoutParams) scaleButton3.getLayoutParams();
        params11.width = buttonSize;
        params11.height = buttonSize;
        scaleButton3.setLayoutParams(params11);

        LinearLayout.LayoutParams params12 = (LinearLayout.LayoutParams) scaleButton4.getLayoutParams();
        params12.width = buttonSize;
        params12.height = buttonSize;
        scaleButton4.setLayoutParams(params12);

        LinearLayout.LayoutParams params13 = (LinearLayout.LayoutParams) zoomButton1.getLayoutParams();
        params13.width = buttonSize;
        params13.height = buttonSize;
        zoomButton1.setLayoutParams(params13);

        LinearLayout.LayoutParams params14 = (LinearLayout.LayoutParams) zoomButton2.getLayoutParams();
        params14.width = buttonSize;
        params14.height = buttonSize;
        zoomButton2.setLayoutParams(params14);

        LinearLayout.LayoutParams params15 = (LinearLayout.LayoutParams) zoomButton3.getLayoutParams();
        params15.width = buttonSize;
        params15.height = buttonSize;
        zoomButton3.setLayoutParams(params15);

        LinearLayout.LayoutParams params16 = (LinearLayout.LayoutParams) zoomButton4.getLayoutParams();
        params16.width = buttonSize;
        params16.height = buttonSize;
        zoomButton4.setLayoutParams(params16);

        // The size buttons are first made squares of a third of the height (360 on a
        // 1080-pixel-tall screen). The assignments after the listener setup replace these values.
        LinearLayout.LayoutParams params17 = (LinearLayout.LayoutParams) sizeButton1.getLayoutParams();
        params17.width = h / 3;
        params17.height = h / 3;
        sizeButton1.setLayoutParams(params17);

        LinearLayout.LayoutParams params18 = (LinearLayout.LayoutParams) sizeButton2.getLayoutParams();
        params18.width = h / 3;
        params18.height = h / 3;
        sizeButton2.setLayoutParams(params18);

        LinearLayout.LayoutParams params19 = (LinearLayout.LayoutParams) sizeButton3.getLayoutParams();
        params19.width = h / 3;
        params19.height = h / 3;
        sizeButton3.setLayoutParams(params19);

        // menuButton1 gets a FocusListener directly, while each other button here gets its focus
        // handler through StatusReporter.attachFocusListener. The integers are selectors handed to
        // these shared classes. Across this block the ClickListener selectors 0 to 23 each appear
        // exactly once.
        menuButton1.setOnFocusChangeListener(new FocusListener(this, 2));
        StatusReporter.attachFocusListener(this, 6, menuButton2);
        StatusReporter.attachFocusListener(this, 13, menuButton3);
        StatusReporter.attachFocusListener(this, 19, menuButton4);
        menuButton1.setOnClickListener(new ClickListener(this, 18));
        menuButton2.setOnClickListener(new ClickListener(this, 21));
        menuButton3.setOnClickListener(new ClickListener(this, 22));
        menuButton4.setOnClickListener(new ClickListener(this, 23));
        StatusReporter.attachFocusListener(this, 25, aspectButton1);
        StatusReporter.attachFocusListener(this, 26, aspectButton2);
        StatusReporter.attachFocusListener(this, 0, aspectButton3);
        StatusReporter.attachFocusListener(this, 1, aspectButton4);
        aspectButton1.setOnClickListener(new ClickListener(this, 0));
        aspectButton2.setOnClickListener(new ClickListener(this, 1));
        aspectButton3.setOnClickListener(new ClickListener(this, 2));
        aspectButton4.setOnClickListener(new ClickListener(this, 3));
        StatusReporter.attachFocusListener(this, 2, scaleButton1);
        StatusReporter.attachFocusListener(this, 3, scaleButton2);
        StatusReporter.attachFocusListener(this, 4, scaleButton3);
        StatusReporter.attachFocusListener(this, 5, scaleButton4);
        // The scale buttons use NavClickListener with pane indices 0 to 3 in place of
        // ClickListener.
        scaleButton1.setOnClickListener(new NavClickListener(this, 0));
        scaleButton2.setOnClickListener(new NavClickListener(this, 1));
        scaleButton3.setOnClickListener(new NavClickListener(this, 2));
        scaleButton4.setOnClickListener(new NavClickListener(this, 3));
        StatusReporter.attachFocusListener(this, 7, zoomButton1);
        StatusReporter.attachFocusListener(this, 8, zoomButton2);
        StatusReporter.attachFocusListener(this, 9, zoomButton3);
        StatusReporter.attachFocusListener(this, 10, zoomButton4);
        zoomButton1.setOnClickListener(new ClickListener(this, 4));
        zoomButton2.setOnClickListener(new ClickListener(this, 5));
        zoomButton3.setOnClickListener(new ClickListener(this, 6));
        zoomButton4.setOnClickListener(new ClickListener(this, 7));
        StatusReporter.attachFocusListener(this, 11, sizeButton1);
        StatusReporter.attachFocusListener(this, 12, sizeButton2);
        StatusReporter.attachFocusListener(this, 14, sizeButton3);
        sizeButton1.setOnClickListener(new ClickListener(this, 8));
        sizeButton2.setOnClickListener(new ClickListener(this, 9));
        sizeButton3.setOnClickListener(new ClickListener(this, 10));
        // Each layout button covers one screen quadrant (see layoutPlayers) and takes a
        // NavFocusListener selector from 15 to 18, the values that the StatusReporter selectors in
        // this block leave out.
        layoutButton1.setOnFocusChangeListener(new NavFocusListener(this, 15));
        layoutButton2.setOnFocusChangeListener(new NavFocusListener(this, 16));
        layoutButton3.setOnFocusChangeListener(new NavFocusListener(this, 17));
        layoutButton4.setOnFocusChangeListener(new NavFocusListener(this, 18));
        layoutButton1.setOnClickListener(new ClickListener(this, 11));
        layoutButton2.setOnClickListener(new ClickListener(this, 12));
        layoutButton3.setOnClickListener(new ClickListener(this, 13));
        layoutButton4.setOnClickListener(new ClickListener(this, 14));
        StatusReporter.attachFocusListener(this, 20, closeButton);
        closeButton.setOnClickListener(new ClickListener(this, 15));
        StatusReporter.attachFocusListener(this, 21, optionButton1);
        StatusReporter.attachFocusListener(this, 22, optionButton2);
        StatusReporter.attachFocusListener(this, 23, optionButton3);
        StatusReporter.attachFocusListener(this, 24, optionButton4);
        optionButton1.setOnClickListener(new ClickListener(this, 16));
        optionButton2.setOnClickListener(new ClickListener(this, 17));
        optionButton3.setOnClickListener(new ClickListener(this, 19));
        optionButton4.setOnClickListener(new ClickListener(this, 20));

        // Stored on the activity once; the pane containers themselves receive the four touch
        // listener fields.
        gestureDetector = new GestureDetector(this, new GestureListener(this, 1));
        container1.setOnTouchListener(touchListener1);
        container2.setOnTouchListener(touchListener2);
        container3.setOnTouchListener(touchListener3);
        container4.setOnTouchListener(touchListener4);
        // Final size for the size buttons: squares of one sixth of the screen width, 320 at 1920
        // wide, replacing the third-of-height size set earlier.
        LinearLayout.LayoutParams params20 = (LinearLayout.LayoutParams) sizeButton1.getLayoutParams();
        params20.width = screenWidth / 6;
        params20.height = screenWidth / 6;
        sizeButton1.setLayoutParams(params20);

        LinearLayout.LayoutParams params21 = (LinearLayout.LayoutParams) sizeButton2.getLayoutParams();
        params21.width = screenWidth / 6;
        params21.height = screenWidth / 6;
        sizeButton2.setLayoutParams(params21);

        LinearLayout.LayoutParams params22 = (LinearLayout.LayoutParams) sizeButton3.getLayoutParams();
        params22.width = screenWidth / 6;
        params22.height = screenWidth / 6;
        sizeButton3.setLayoutParams(params22);
        // Grid layout runs before loading so each pane container already has its quadrant size.
        // The resizeVlcViews call inside it finds no players at this point, because all vlcPlayerN
        // fields are still null.
        layoutPlayers();
        // Starts the restored panes (LoadTask plays each pane that has a url).
        loadAndRefresh(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.v(StringDecryptor.decrypt("ScKit-f1deedca084df47b9476976df2004e61",
                "ScKit-98162d27bb8abcd6"),
                StringDecryptor.decrypt("ScKit-b452e87d2bb0f859d818d91abf01e3b0",
                "ScKit-98162d27bb8abcd6"));
        // Each pane is released whatever its state; releasePlayerN does nothing for a pane whose
        // player of the selected backend is null.
        releasePlayer1();
        releasePlayer2();
        releasePlayer3();
        releasePlayer4();
        // Returns orientation control to the sensor, undoing the lock taken in onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * Shows the loading layer, closes all menus, starts a LoadTask and then recomputes the layout
     * button state. The order matters: hideAllMenus makes the layout buttons clickable, and the
     * final updateButtonState turns them off again because loadingLayer is already VISIBLE. The
     * quadrants therefore stay unclickable while loading is showing.
     */
    public static void loadAndRefresh(MultiScreenActivityEXO activity) {
        activity.loadingLayer.setVisibility(View.VISIBLE);
        activity.hideAllMenus();
        new LoadTask(activity).execute();
        activity.updateButtonState();
    }

    /**
     * Chooses a MediaSource type from the uri's last path segment via Util.inferContentType: 0
     * builds DASH, 1 SmoothStreaming, 2 HLS and 4 a progressive source with custom TS extraction.
     * Any other value throws IllegalStateException with a formatted message. For example, a last
     * segment ending in .m3u8 infers 2 and returns an HlsMediaSource, while one ending in .ts
     * infers 4 and takes the progressive branch. The dataSourceFactory passed in is used by every
     * branch.
     */
    public static MediaSource buildMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Single-PMT mode, with access-unit detection and non-IDR keyframes allowed.
        // extractorsFactory is used only in the progressive branch, so these settings do not reach
        // the DASH, SmoothStreaming or HLS sources.
        extractorsFactory.setTsExtractorMode(TsExtractor.MODE_SINGLE_PMT);
        extractorsFactory.setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_DETECT_ACCESS_UNITS | DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES);
        int contentType = Util.inferContentType(uri.getLastPathSegment());
        if (contentType != 0) {
            if (contentType != 1) {
                if (contentType != 2) {
                    if (contentType != 4) {
                        String message = KeyChecker.formatMessage(StringDecryptor.decrypt("ScKit-4d61e1286ba25d10934d29b58773e5ca423f0da5bf266b0c77fd1013a4b9d38f",
                                "ScKit-aae9cadb6aaa98a7"), contentType);
                        throw new IllegalStateException(message);
                    }
                    // Each call returns a new adapter over the same configured extractorsFactory,
                    // so the TS settings above apply to every progressive load.
                    ProgressiveMediaExtractor.Factory extractorsProvider = playerId -> new BundledExtractorsAdapter(extractorsFactory);
                    Object lock = new Object();
                    DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
                    MediaItem mediaItem = MediaItem.fromUri(uri);
                    // A DRM session manager comes from DefaultDrmSessionManagerProvider only when
                    // the item has a DRM configuration and the SDK is 18 or newer; otherwise
                    // DRM_UNSUPPORTED is used. A MediaItem built from a bare uri carries no DRM
                    // configuration, so such items take the else branch.
                    MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                    DrmSessionManager drmSessionManager;
                    if (drmConfiguration != null && Util.SDK_INT >= 18) {
                        synchronized (lock) {
                            DrmSessionManager sessionManager = null;
                            if (!Util.areEqual(drmConfiguration, null)) {
                                sessionManager = new DefaultDrmSessionManagerProvider().get(mediaItem);
                            }
                            Objects.requireNonNull(sessionManager);
                            drmSessionManager = sessionManager;
                        }
                    } else {
                        drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                    }
                    // The last argument is the continue-loading check interval, 1048576 bytes (1
                    // MiB). The provider lambda returns the one session manager chosen above for
                    // every item.
                    return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsProvider, item -> drmSessionManager, errorPolicy, 1048576).createMediaSource(mediaItem);
                }
                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                // Chunkless preparation lets HLS prepare from playlist information alone when the
                // playlist declares enough format details. Flags 9 combine
                // FLAG_ALLOW_NON_IDR_KEYFRAMES (1) and FLAG_DETECT_ACCESS_UNITS (8), the same TS
                // payload flags set for the progressive branch.
                factory.setAllowChunklessPreparation(true);
                factory.setExtractorFactory(new DefaultHlsExtractorFactory(9, false));
                return factory.createMediaSource(MediaItem.fromUri(uri));
            }
            return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        }
        return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * Builds a new ExoPlayer for pane 1 and starts url on playerView1. releasePlayer1 runs first;
     * with the ExoPlayer backend selected, it releases the previous pane 1 player and data source
     * factory before the new ones replace them. The media source comes from buildMediaSource, so
     * an unhandled content type throws there after the new player is already built and attached to
     * the view.
     */
    public final void playStream1(String url) {
        releasePlayer1();
        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        // The allocator trims its memory on reset and hands out segments of
        // C.DEFAULT_BUFFER_SEGMENT_SIZE (64 KiB).
        loadControlBuilder.setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
        // Buffer rules: playback starts once 5120 ms is buffered, also after a rebuffer. Loading
        // pauses once 20480 ms is buffered and resumes when the buffer drops below 15360 ms.
        loadControlBuilder.setBufferDurationsMs(15360, 20480, 5120, 5120);
        LoadControl loadControl = loadControlBuilder.build();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        // Decoder fallback lets ExoPlayer try a lower-priority decoder when initialising the first
        // one fails. Mode 2 is EXTENSION_RENDERER_MODE_PREFER, which ranks extension renderers
        // ahead of the built-in ones.
        renderersFactory.setEnableDecoderFallback(true);
        renderersFactory.setExtensionRendererMode(2);
        MultiScreenActivityEXO context = activity;
        // The factory is kept in sourceFactory1 and reused for buildMediaSource, so this pane's
        // requests carry the userAgent current at the time of the call.
        DataSource.Factory dataSourceFactory = sourceFactory1 = DataSources.createFactory(context, userAgent);
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        mediaSourceFactory.setAdViewProvider(playerView1);
        new HashMap<>();
        new HashSet<>();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setRenderersFactory(renderersFactory);
        // This media source factory is the player's default for MediaItems. The explicit
        // setMediaSource below hands over a ready source, so the stream url is resolved by
        // buildMediaSource instead.
        playerBuilder.setMediaSourceFactory(mediaSourceFactory);
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setLoadControl(loadControl);
        exoPlayer1 = playerBuilder.build();
        // Applies the stored pane volume, 0 by default, so the new player is silent unless volume1
        // was raised beforehand.
        exoPlayer1.setVolume(volume1);
        playerView1.setPlayer(exoPlayer1);
        MediaSource mediaSource = buildMediaSource(Uri.parse(url), sourceFactory1);
        exoPlayer1.setMediaSource(mediaSource);
        // prepare comes after setMediaSource. With playWhenReady set, playback begins as soon as
        // the 5120 ms start threshold is buffered.
        exoPlayer1.prepare();
        exoPlayer1.setPlayWhenReady(true);
    }

    /**
     * Same sequence as playStream1 for pane 2, using playerView2, sourceFactory2 and volume2. The
     * buffer, allocator and renderer settings are identical to the other panes, so tuning one pane
     * means editing all four methods.
     */
    public final void playStream2(String url) {
        releasePlayer2();
        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        loadControlBuilder.setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
        loadControlBuilder.setBufferDurationsMs(15360, 20480, 5120, 5120);
        LoadControl loadControl = loadControlBuilder.build();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        renderersFactory.setEnableDecoderFallback(true);
        renderersFactory.setExtensionRendererMode(2);
        MultiScreenActivityEXO context = activity;
        DataSource.Factory dataSourceFactory = sourceFactory2 = DataSources.createFactory(context, userAgent);
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        // The ad view provider is this pane's own view, matching the view the player is attached
        // to below.
        mediaSourceFactory.setAdViewProvider(playerView2);
        new HashMap<>();
        new HashSet<>();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setRenderersFactory(renderersFactory);
        playerBuilder.setMediaSourceFactory(mediaSourceFactory);
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setLoadControl(loadControl);
        exoPlayer2 = playerBuilder.build();
        exoPlayer2.setVolume(volume2);
        playerView2.setPlayer(exoPlayer2);
        // Built with sourceFactory2, the same factory assigned a few lines above, so the source
        // and the player share one user agent.
        MediaSource mediaSource = buildMediaSource(Uri.parse(url), sourceFactory2);
        exoPlayer2.setMediaSource(mediaSource);
        exoPlayer2.prepare();
        exoPlayer2.setPlayWhenReady(true);
    }

    /**
     * Pane 3 version of playStream1: releases through releasePlayer3 and then fills exoPlayer3 and
     * sourceFactory3, with playerView3 as both ad view provider and output, and volume3 as the
     * start volume.
     */
    public final void playStream3(String url) {
        releasePlayer3();
        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        loadControlBuilder.setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
        loadControlBuilder.setBufferDurationsMs(15360, 20480, 5120, 5120);
        LoadControl loadControl = loadControlBuilder.build();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        renderersFactory.setEnableDecoderFallback(true);
        renderersFactory.setExtensionRendererMode(2);
        MultiScreenActivityEXO context = activity;
        DataSource.Factory dataSourceFactory = sourceFactory3 = DataSources.createFactory(context, userAgent);
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        mediaSourceFactory.setAdViewProvider(playerView3);
        new HashMap<>();
        new HashSet<>();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setRenderersFactory(renderersFactory);
        playerBuilder.setMediaSourceFactory(mediaSourceFactory);
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setLoadControl(loadControl);
        exoPlayer3 = playerBuilder.build();
        exoPlayer3.setVolume(volume3);
        playerView3.setPlayer(exoPlayer3);
        // The content type is decided per call from this url alone, so panes may each use a
        // different source type.
        MediaSource mediaSource = buildMediaSource(Uri.parse(url), sourceFactory3);
        exoPlayer3.setMediaSource(mediaSource);
        exoPlayer3.prepare();
        exoPlayer3.setPlayWhenReady(true);
    }

    /**
     * Pane 4 version of playStream1, working on exoPlayer4, sourceFactory4, playerView4 and
     * volume4 after releasePlayer4.
     */
    public final void playStream4(String url) {
        releasePlayer4();
        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        loadControlBuilder.setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
        loadControlBuilder.setBufferDurationsMs(15360, 20480, 5120, 5120);
        LoadControl loadControl = loadControlBuilder.build();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        renderersFactory.setEnableDecoderFallback(true);
        renderersFactory.setExtensionRendererMode(2);
        MultiScreenActivityEXO context = activity;
        DataSource.Factory dataSourceFactory = sourceFactory4 = DataSources.createFactory(context, userAgent);
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        mediaSourceFactory.setAdViewProvider(playerView4);
        new HashMap<>();
        new HashSet<>();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setRenderersFactory(renderersFactory);
        playerBuilder.setMediaSourceFactory(mediaSourceFactory);
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setLoadControl(loadControl);
        exoPlayer4 = playerBuilder.build();
        exoPlayer4.setVolume(volume4);
        playerView4.setPlayer(exoPlayer4);
        // As in the other panes, an unhandled content type throws here before prepare, so
        // exoPlayer4 stays bound to playerView4 without media.
        MediaSource mediaSource = buildMediaSource(Uri.parse(url), sourceFactory4);
        exoPlayer4.setMediaSource(mediaSource);
        exoPlayer4.prepare();
        exoPlayer4.setPlayWhenReady(true);
    }

    /**
     * Sets the LibVLC output window size of each pane to its width and height pair and applies one
     * shared aspect ratio string. Only panes whose vlcPlayerN is non-null are touched, so with no
     * VLC players the call changes nothing.
     */
    public final void resizeVlcViews(int w1, int h1, int w2, int h2, int w3, int h3, int w4, int h4) {
        String aspectRatio = StringDecryptor.decrypt("ScKit-3204a08d8699fd26fab7782e6cb4872e",
                "ScKit-d3e92643ac81b7a6");
        if (vlcPlayer1 != null) {
            vlcPlayer1.getVLCVout().setWindowSize(w1, h1);
            vlcPlayer1.setAspectRatio(aspectRatio);
            // Scale 0 tells LibVLC to fit the video to the window size just set.
            vlcPlayer1.setScale(0.0F);
        }
        if (vlcPlayer2 != null) {
            vlcPlayer2.getVLCVout().setWindowSize(w2, h2);
            vlcPlayer2.setAspectRatio(aspectRatio);
            vlcPlayer2.setScale(0.0F);
        }
        if (vlcPlayer3 != null) {
            vlcPlayer3.getVLCVout().setWindowSize(w3, h3);
            vlcPlayer3.setAspectRatio(aspectRatio);
            vlcPlayer3.setScale(0.0F);
        }
        if (vlcPlayer4 != null) {
            vlcPlayer4.getVLCVout().setWindowSize(w4, h4);
            vlcPlayer4.setAspectRatio(aspectRatio);
            vlcPlayer4.setScale(0.0F);
        }
    }

    /**
     * Starts pane 1 on LibVLC. It stores url, with every match of a pattern removed, in firstUrl.
     * It then releases the old pane 1 player, builds a new engine from an option list and creates
     * a player on it. Finally it attaches surfaceView1, plays, and applies volume, window size and
     * aspect ratio. replaceAll treats its first argument as a regular expression, and the cleaned
     * firstUrl, not the raw url, is what gets parsed for playback.
     */
    public final void startVlc1(String url) {
        firstUrl = url.replaceAll(StringDecryptor.decrypt("ScKit-a5463b9e01c713983b143b48c8de11ac",
                "ScKit-c1bb0355fbd3841e"), "");
        releasePlayer1();
        // Option order: the two preference-built options first, then four fixed options, then one
        // audio output option chosen from the device. After that come repeatedOption, two more
        // fixed options, repeatedOption again and a final fixed option.
        ArrayList<String> options = new ArrayList<>();
        options.add(vlcOption1);
        options.add(vlcOption2);
        options.add(StringDecryptor.decrypt("ScKit-a5c937723e70d9956692850c39c8b2c8f6b1e140fec0783c800400b9763df377",
                "ScKit-1454c9a666557fa5"));
        options.add(StringDecryptor.decrypt("ScKit-53eed9fb9669b8338a92b23dbc1afe5fd266171b0daa015ec64100c62c1af34a",
                "ScKit-1454c9a666557fa5"));
        options.add(StringDecryptor.decrypt("ScKit-48dd3a024ddb9e6473e31140fa3b2363",
                "ScKit-1454c9a666557fa5"));
        options.add(StringDecryptor.decrypt("ScKit-97328b577296d3b6b9ef3f229bc89700d266171b0daa015ec64100c62c1af34a",
                "ScKit-1454c9a666557fa5"));
        // HWDecoderUtil reports the device's audio output; OPENSLES selects one option string and
        // any other result selects the other.
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) {
            options.add(StringDecryptor.decrypt("ScKit-1a88abb2867c338c99618223074a0239",
                    "ScKit-1454c9a666557fa5"));
        } else {
            options.add(StringDecryptor.decrypt("ScKit-13a73b4e6a144697014c538cedcd731acff75e3c9953af6f80b426fc54e44610",
                    "ScKit-1454c9a666557fa5"));
        }
        String repeatedOption = StringDecryptor.decrypt("ScKit-dcc23324af09fc80c94a38d5a300a9e29db7b467e01438a6efb0ae2b4da24997",
                "ScKit-1454c9a666557fa5");
        options.add(repeatedOption);
        options.add(StringDecryptor.decrypt("ScKit-c5b518c070ed9c51496507218dedb6d291c68eec04457e88095b61b397badb2d",
                "ScKit-1454c9a666557fa5"));
        options.add(StringDecryptor.decrypt("ScKit-cfc401970658bd51279f59062dbf418ec8b7e2205f0e437a09ac3c511e1605ce",
                "ScKit-1454c9a666557fa5"));
        options.add(repeatedOption);
        options.add(StringDecryptor.decrypt("ScKit-9b27dd10eee4efd7b33760facede76ef30b7c2bbae5682202da6c82e99426f0e",
                "ScKit-1454c9a666557fa5"));
        // The engine is kept in vlcLib1 so releasePlayer1 can release it after the player.
        LibVLC vlc = vlcLib1 = new LibVLC(activity, options);
        SurfaceHolder holder = surfaceView1.getHolder();
        // Keeps the screen on while this surface is shown, alongside the window flag set in
        // onCreate.
        holder.setKeepScreenOn(true);
        vlcPlayer1 = new MediaPlayer(vlc);
        vlcPlayer1.setAudioDigitalOutputEnabled(true);
        Media media = new Media(vlc, Uri.parse(firstUrl));
        // Per-media options: vlcMediaOption first, then two fixed options, then one whose value
        // ends with the current userAgent.
        media.addOption(vlcMediaOption);
        media.addOption(StringDecryptor.decrypt("ScKit-41a930d0ddccdc67b87c999508191561",
                "ScKit-1454c9a666557fa5"));
        media.addOption(StringDecryptor.decrypt("ScKit-3043705af9ff6ca0d4eab9764879f0ac",
                "ScKit-1454c9a666557fa5"));
        media.addOption(StringDecryptor.decrypt("ScKit-c4225cc0becaa7a8e6d9c8156bb5832c9af81ecf0d7918bb16f0797a1a3e998e",
                "ScKit-1454c9a666557fa5") + userAgent);

        String decoderKey = StringDecryptor.decrypt("ScKit-94ef8ba39dbe1dccbf74f0467fe212f0",
                "ScKit-5554ebe0db8a22ae");
        // Hardware decoding: with no stored preference the media keeps its default. A stored value
        // equal to the compared one enables it and any other value disables it; the second
        // argument, true, forces that choice.
        if (prefs.contains(decoderKey)) {
            if (prefs.getString(decoderKey, null).equals(StringDecryptor.decrypt("ScKit-1829b96fa232e827b8061a52f14ef4ba",
                    "ScKit-5554ebe0db8a22ae"))) {
                media.setHWDecoderEnabled(true, true);
            } else {
                media.setHWDecoderEnabled(false, true);
            }
        }
        // The player holds its own reference to the media after setMedia, so the local reference
        // is released right away.
        vlcPlayer1.setMedia(media);
        media.release();
        IVLCVout vlcOut = vlcPlayer1.getVLCVout();
        // The video view must be set before attachViews; output then renders into surfaceView1.
        vlcOut.setVideoView(surfaceView1);
        vlcOut.attachViews();
        vlcPlayer1.play();
        vlcPlayer1.setVolume(vlcVolume1);
        // The window size is taken from container1's current size. Before the first layout pass,
        // getWidth and getHeight return 0; layoutPlayers later sends frame sizes through
        // resizeVlcViews.
        vlcPlayer1.getVLCVout().setWindowSize(container1.getWidth(), container1.getHeight());
        vlcPlayer1.setAspectRatio(StringDecryptor.decrypt("ScKit-9bf81bf21e18e05bd10a520cc5d979ca",
                "ScKit-5554ebe0db8a22ae"));
        // Scale 0 lets LibVLC fit the video to the window size set above.
        vlcPlayer1.setScale(0.0F);
    }

    /**
     * Pane 2 version of startVlc1: the cleaned url goes to secondUrl, the engine to vlcLib2, the
     * player to vlcPlayer2 and the output to surfaceView2. The option strings are decrypted
     * separately in each pane method, so editing one pane's options does not change the others.
     */
    public final void startVlc2(String url) {
        secondUrl = url.replaceAll(StringDecryptor.decrypt("ScKit-a7e71e758ecf55cadaab58071e3889a3",
                "ScKit-5554ebe0db8a22ae"), "");
        releasePlayer2();
        ArrayList<String> options = new ArrayList<>();
        options.add(vlcOption1);
        options.add(vlcOption2);
        options.add(StringDecryptor.decrypt("ScKit-a4441649a77dc72e28d1d11c0269381b1ec1017152e511f0b91c3ab93e6adbb9",
                "ScKit-5554ebe0db8a22ae"));
        options.add(StringDecryptor.decrypt("ScKit-b5b81c2a9f5607259aff4a9a4f1b023962114d28a65b8396142eb8d258ea205c",
                "ScKit-5554ebe0db8a22ae"));
        options.add(StringDecryptor.decrypt("ScKit-b6c23ec7d50d89c443d8af606dce2895",
                "ScKit-5554ebe0db8a22ae"));
        options.add(StringDecryptor.decrypt("ScKit-75dd3c0a1829c00ac53b95db6f48d59b62114d28a65b8396142eb8d258ea205c",
                "ScKit-5554ebe0db8a22ae"));
        // The same device audio-output test as pane 1 chooses between the two audio option
        // strings.
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) {
            options.add(StringDecryptor.decrypt("ScKit-71bda1d2d1b8539f474bcb65afabd6f3",
                    "ScKit-44db11b16d3d3190"));
        } else {
            options.add(StringDecryptor.decrypt("ScKit-6398905e6c2772ba50dcb3b3dd4bb1dc230b9d4331c3144c9436d8d61231a342",
                    "ScKit-44db11b16d3d3190"));
        }
        String repeatedOption = StringDecryptor.decrypt("ScKit-35b70e42d76ae99e9ece19c6c73640076b4b363fd98aee0845a987d38a9f9bc6",
                "ScKit-44db11b16d3d3190");
        options.add(repeatedOption);
        options.add(StringDecryptor.decrypt("ScKit-6b5c0e65b4c1ed3c2fec0feb5f5a033e3023a9a85f3790b6bf46f6575804d062",
                "ScKit-44db11b16d3d3190"));
        options.add(StringDecryptor.decrypt("ScKit-d241c8eababd859250c0366cc65d93300b99c8c42c4b6b7559c75c999a966175",
                "ScKit-44db11b16d3d3190"));
        options.add(repeatedOption);
        options.add(StringDecryptor.decrypt("ScKit-1e14f4419cf2bd96436d89c181439b9369fe9d831b456904351acbcdc85e9a7d",
                "ScKit-44db11b16d3d3190"));
        LibVLC vlc = vlcLib2 = new LibVLC(activity, options);
        SurfaceHolder holder = surfaceView2.getHolder();
        holder.setKeepScreenOn(true);
        vlcPlayer2 = new MediaPlayer(vlc);
        vlcPlayer2.setAudioDigitalOutputEnabled(true);
        Media media = new Media(vlc, Uri.parse(secondUrl));
        media.addOption(vlcMediaOption);
        media.addOption(StringDecryptor.decrypt("ScKit-6e588d1080c595d151fedbad83eed2ce",
                "ScKit-44db11b16d3d3190"));
        media.addOption(StringDecryptor.decrypt("ScKit-d2e9b151d247ff5248f0c0ad8f9cd3db",
                "ScKit-44db11b16d3d3190"));
        media.addOption(StringDecryptor.decrypt("ScKit-d9da2ba643716afda660ac7056a41762db7fb5e2277ad43b58123a1bc1e29e15",
                "ScKit-44db11b16d3d3190") + userAgent);

        String decoderKey = StringDecryptor.decrypt("ScKit-cbac8ac081729032e475adc380c0c5d9",
                "ScKit-44db11b16d3d3190");
        if (prefs.contains(decoderKey)) {
            if (prefs.getString(decoderKey, null).equals(StringDecryptor.decrypt("ScKit-afc7e09e3414b4c39ed3309cea2e2699",
                    "ScKit-44db11b16d3d3190"))) {
                media.setHWDecoderEnabled(true, true);
            } else {
                media.setHWDecoderEnabled(false, true);
            }
        }
        // Media is released right after being handed to the player, as in pane 1.
        vlcPlayer2.setMedia(media);
        media.release();
        IVLCVout vlcOut = vlcPlayer2.getVLCVout();
        vlcOut.setVideoView(surfaceView2);
        vlcOut.attachViews();
        vlcPlayer2.play();
        vlcPlayer2.setVolume(vlcVolume2);
        // Sized from container2's current dimensions, then given this pane's aspect ratio and
        // fit-to-window scale.
        vlcPlayer2.getVLCVout().setWindowSize(container2.getWidth(), container2.getHeight());
        vlcPlayer2.setAspectRatio(StringDecryptor.decrypt("ScKit-080c5a832a5d8e25750d74cd8bd4ae43",
                "ScKit-44db11b16d3d3190"));
        vlcPlayer2.setScale(0.0F);
    }

    /**
     * Pane 3 version of startVlc1, working on thirdUrl, vlcLib3, vlcPlayer3, surfaceView3,
     * container3 and vlcVolume3 after releasePlayer3.
     */
    public final void startVlc3(String url) {
        thirdUrl = url.replaceAll(StringDecryptor.decrypt("ScKit-f4838878b9df432e61cc90e76534b142",
                "ScKit-dfdcf97230cfd6bd"), "");
        releasePlayer3();
        ArrayList<String> options = new ArrayList<>();
        options.add(vlcOption1);
        options.add(vlcOption2);
        options.add(StringDecryptor.decrypt("ScKit-57b9c5897a1cb59e4d0e79aa1f84480d12fa5d61a34af2577b9bd579e0ca2f61",
                "ScKit-dfdcf97230cfd6bd"));
        options.add(StringDecryptor.decrypt("ScKit-c2df6be09bde0ec561c179eb75ff5935308e7fe412f07de7feb2d16adea67a51",
                "ScKit-dfdcf97230cfd6bd"));
        options.add(StringDecryptor.decrypt("ScKit-9a4a97955eca16392ccf59a59c19424c",
                "ScKit-dfdcf97230cfd6bd"));
        options.add(StringDecryptor.decrypt("ScKit-870fb8269875834c495b82e30f56c3af308e7fe412f07de7feb2d16adea67a51",
                "ScKit-dfdcf97230cfd6bd"));
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) {
            options.add(StringDecryptor.decrypt("ScKit-d5c4f9141b95d3f38c6a3a15be976fc1",
                    "ScKit-dfdcf97230cfd6bd"));
        } else {
            options.add(StringDecryptor.decrypt("ScKit-3b30b604d96c927a42dd00e5cccd6211829b0b726027e1df0319f766a8beae85",
                    "ScKit-dfdcf97230cfd6bd"));
        }
        String repeatedOption = StringDecryptor.decrypt("ScKit-697e6efacbbae0f6c00a5c94e210b7df4ce4dc631fc455731361287a8e55f442",
                "ScKit-dfdcf97230cfd6bd");
        options.add(repeatedOption);
        options.add(StringDecryptor.decrypt("ScKit-af0b667fc9e0ad84741fcdc12f91bf23674cf02dcdad1066f0f83c4ee8155d2d",
                "ScKit-dfdcf97230cfd6bd"));
        options.add(StringDecryptor.decrypt("ScKit-1a721bcc0cd2ad2ef0d039563386ec06e8123ec7f1f73b1c7003489e9634da02",
                "ScKit-dfdcf97230cfd6bd"));
        options.add(repeatedOption);
        options.add(StringDecryptor.decrypt("ScKit-6a1f1ff273417e3b0eab779d724b3bc1e715e81986aa6c8d098e6ae4b5612165",
                "ScKit-dfdcf97230cfd6bd"));
        LibVLC vlc = vlcLib3 = new LibVLC(activity, options);
        SurfaceHolder holder = surfaceView3.getHolder();
        holder.setKeepScreenOn(true);
        vlcPlayer3 = new MediaPlayer(vlc);
        vlcPlayer3.setAudioDigitalOutputEnabled(true);
        Media media = new Media(vlc, Uri.parse(thirdUrl));
        media.addOption(vlcMediaOption);
        media.addOption(StringDecryptor.decrypt("ScKit-e66f9e5137f0a8e1bfe28370a0846c79",
                "ScKit-fbf1875bf1d82aef"));
        media.addOption(StringDecryptor.decrypt("ScKit-cadf48033907160e0f63edb8353357de",
                "ScKit-fbf1875bf1d82aef"));
        media.addOption(StringDecryptor.decrypt("ScKit-73a8f6be1c8066b0006b40a3cf86bf6107b773bc07e96fd1fbd6b73f77a54b42",
                "ScKit-fbf1875bf1d82aef") + userAgent);

        String decoderKey = StringDecryptor.decrypt("ScKit-a710aabf033c09bad69c6b8e5f3ca83e",
                "ScKit-fbf1875bf1d82aef");
        // The hardware decoder preference is checked again on every start, so a changed setting
        // takes effect the next time the pane is started.
        if (prefs.contains(decoderKey)) {
            if (prefs.getString(decoderKey, null).equals(StringDecryptor.decrypt("ScKit-6774159dfaf3c561719a0eaf57774df6",
                    "ScKit-fbf1875bf1d82aef"))) {
                media.setHWDecoderEnabled(true, true);
            } else {
                media.setHWDecoderEnabled(false, true);
            }
        }
        vlcPlayer3.setMedia(media);
        media.release();
        IVLCVout vlcOut = vlcPlayer3.getVLCVout();
        vlcOut.setVideoView(surfaceView3);
        vlcOut.attachViews();
        vlcPlayer3.play();
        // Volume is applied after play, from vlcVolume3, which stays 0 unless changed elsewhere.
        vlcPlayer3.setVolume(vlcVolume3);
        vlcPlayer3.getVLCVout().setWindowSize(container3.getWidth(), container3.getHeight());
        vlcPlayer3.setAspectRatio(StringDecryptor.decrypt("ScKit-913fcf06968afd3ecd692c0e2f1112cb",
                "ScKit-fbf1875bf1d82aef"));
        vlcPlayer3.setScale(0.0F);
    }

    /**
     * Pane 4 version of startVlc1, working on fourthUrl, vlcLib4, vlcPlayer4, surfaceView4,
     * container4 and vlcVolume4 after releasePlayer4.
     */
    public final void startVlc4(String url) {
        fourthUrl = url.replaceAll(StringDecryptor.decrypt("ScKit-6f743a5192123d518b379c8ec672de46",
                "ScKit-4b1dbbdd58843f1e"), "");
        releasePlayer4();
        ArrayList<String> options = new ArrayList<>();
        options.add(vlcOption1);
        options.add(vlcOption2);
        options.add(StringDecryptor.decrypt("ScKit-0c325f4348353e9a994806fad1e3de6c0af708b03f374cfcc0fb57044db9fa1d",
                "ScKit-4b1dbbdd58843f1e"));
        options.add(StringDecryptor.decrypt("ScKit-0e86535657c34822dacc23ad3fe1436846cf851202f3f39eb09775e3617cdb27",
                "ScKit-4b1dbbdd58843f1e"));
        options.add(StringDecryptor.decrypt("ScKit-9bcf30d6a4de571d54b6fcca710bbc7e",
                "ScKit-4b1dbbdd58843f1e"));
        options.add(StringDecryptor.decrypt("ScKit-ee0aa2edadd6996ee5e7af48df2d9c2546cf851202f3f39eb09775e3617cdb27",
                "ScKit-4b1dbbdd58843f1e"));
        // Same audio-output choice as the other panes, with this pane's own decrypted option
        // strings.
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) {
            options.add(StringDecryptor.decrypt("ScKit-ea0ed397bc5d7215b7287d9d0e17e064",
                    "ScKit-4b1dbbdd58843f1e"));
        } else {
            options.add(StringDecryptor.decrypt("ScKit-1326a7c6da316f59e59336b2d36333e2a6d8d233c8b02721c38382ba71c137a8",
                    "ScKit-4b1dbbdd58843f1e"));
        }
        String repeatedOption = StringDecryptor.decrypt("ScKit-d2f0b3817e9e58b2acf720ddca18ebb17739da00adac53750c8d2f97b59a060f",
                "ScKit-4b1dbbdd58843f1e");
        options.add(repeatedOption);
        options.add(StringDecryptor.decrypt("ScKit-6675c572eae07e9fed84c9fe14ee4eb1914ba718c44f7282826bca22a2c25982",
                "ScKit-4b1dbbdd58843f1e"));
        options.add(StringDecryptor.decrypt("ScKit-4d1afccc07a505b8ccf6a71a4541230dae6ad95938f6bb6a72629cca3187f1de",
                "ScKit-4b1dbbdd58843f1e"));
        options.add(repeatedOption);
        options.add(StringDecryptor.decrypt("ScKit-b781a1f165100c606d86fda63a60c3e99fcc0e01b87df635d9fcd006ac1bf3f8",
                "ScKit-4b1dbbdd58843f1e"));
        LibVLC vlc = vlcLib4 = new LibVLC(activity, options);
        SurfaceHolder holder = surfaceView4.getHolder();
        holder.setKeepScreenOn(true);
        vlcPlayer4 = new MediaPlayer(vlc);
        vlcPlayer4.setAudioDigitalOutputEnabled(true);
        Media media = new Media(vlc, Uri.parse(fourthUrl));
        media.addOption(vlcMediaOption);
        media.addOption(StringDecryptor.decrypt("ScKit-0183b83cdedcbf7ca4ee5da58e671527",
                "ScKit-6b795def4a1ebd84"));
        media.addOption(StringDecryptor.decrypt("ScKit-102cf8656c944092c176ee93386413ac",
                "ScKit-6b795def4a1ebd84"));
        media.addOption(StringDecryptor.decrypt("ScKit-228952b8ba4a7d0c691b703725207e4624636102dad5bed1bc644f237da1c8e1",
                "ScKit-6b795def4a1ebd84") + userAgent);

        String decoderKey = StringDecryptor.decrypt("ScKit-30f2d6d9c17b4c6a3489f52e5b086f3a",
                "ScKit-6b795def4a1ebd84");
        if (prefs.contains(decoderKey)) {
            if (prefs.getString(decoderKey, null).equals(StringDecryptor.decrypt("ScKit-1503b7e554977f09111498488feda8d8",
                    "ScKit-6b795def4a1ebd84"))) {
                media.setHWDecoderEnabled(true, true);
            } else {
                media.setHWDecoderEnabled(false, true);
            }
        }
        vlcPlayer4.setMedia(media);
        media.release();
        IVLCVout vlcOut = vlcPlayer4.getVLCVout();
        vlcOut.setVideoView(surfaceView4);
        // attachViews follows setVideoView, binding output to surfaceView4 before play.
        vlcOut.attachViews();
        vlcPlayer4.play();
        vlcPlayer4.setVolume(vlcVolume4);
        vlcPlayer4.getVLCVout().setWindowSize(container4.getWidth(), container4.getHeight());
        vlcPlayer4.setAspectRatio(StringDecryptor.decrypt("ScKit-3b9c5e59096dee087282cf5086cce751",
                "ScKit-6b795def4a1ebd84"));
        vlcPlayer4.setScale(0.0F);
    }

    /**
     * Releases pane 1 for whichever backend useExoPlayer selects; the other backend's objects are
     * left untouched. ExoPlayer path: clear playWhenReady, release, and null both exoPlayer1 and
     * sourceFactory1, so a repeated call finds null and does nothing. LibVLC path: release the
     * player and then its engine, and null vlcLib1.
     */
    public final void releasePlayer1() {
        if (useExoPlayer) {
            if (exoPlayer1 != null) {
                Log.d(StringDecryptor.decrypt("ScKit-ba98623a41ad00f2b0a3bf1e5a81c7fc",
                        "ScKit-d3e92643ac81b7a6"),
                        StringDecryptor.decrypt("ScKit-7ec45e766af672957ae45ff280a972b2",
                        "ScKit-d3e92643ac81b7a6"));
                // playWhenReady is cleared before release so playback is paused when teardown
                // begins.
                exoPlayer1.setPlayWhenReady(false);
                exoPlayer1.release();
                exoPlayer1 = null;
                sourceFactory1 = null;
            }
        } else if (vlcPlayer1 != null) {
            vlcPlayer1.release();
            // The engine is released second because the player was created from it.
            if (vlcLib1 != null) {
                vlcLib1.release();
                vlcLib1 = null;
            }
        }
    }

    /**
     * Pane 2 version of releasePlayer1, working on exoPlayer2 and sourceFactory2, or vlcPlayer2
     * and vlcLib2.
     */
    public final void releasePlayer2() {
        if (useExoPlayer) {
            if (exoPlayer2 != null) {
                Log.d(StringDecryptor.decrypt("ScKit-ba98623a41ad00f2b0a3bf1e5a81c7fc",
                        "ScKit-d3e92643ac81b7a6"),
                        StringDecryptor.decrypt("ScKit-7ec45e766af672957ae45ff280a972b2",
                        "ScKit-d3e92643ac81b7a6"));
                exoPlayer2.setPlayWhenReady(false);
                exoPlayer2.release();
                exoPlayer2 = null;
                sourceFactory2 = null;
            }
        } else if (vlcPlayer2 != null) {
            vlcPlayer2.release();
            if (vlcLib2 != null) {
                vlcLib2.release();
                vlcLib2 = null;
            }
        }
    }

    /**
     * Pane 3 version of releasePlayer1; like the other panes it logs the same tag and message
     * before releasing the ExoPlayer.
     */
    public final void releasePlayer3() {
        if (useExoPlayer) {
            if (exoPlayer3 != null) {
                Log.d(StringDecryptor.decrypt("ScKit-ba98623a41ad00f2b0a3bf1e5a81c7fc",
                        "ScKit-d3e92643ac81b7a6"),
                        StringDecryptor.decrypt("ScKit-7ec45e766af672957ae45ff280a972b2",
                        "ScKit-d3e92643ac81b7a6"));
                exoPlayer3.setPlayWhenReady(false);
                exoPlayer3.release();
                exoPlayer3 = null;
                sourceFactory3 = null;
            }
        } else if (vlcPlayer3 != null) {
            vlcPlayer3.release();
            if (vlcLib3 != null) {
                vlcLib3.release();
                vlcLib3 = null;
            }
        }
    }

    /**
     * Pane 4 version of releasePlayer1, working on exoPlayer4 and sourceFactory4, or vlcPlayer4
     * and vlcLib4.
     */
    public final void releasePlayer4() {
        if (useExoPlayer) {
            if (exoPlayer4 != null) {
                Log.d(StringDecryptor.decrypt("ScKit-ba98623a41ad00f2b0a3bf1e5a81c7fc",
                        "ScKit-d3e92643ac81b7a6"),
                        StringDecryptor.decrypt("ScKit-7ec45e766af672957ae45ff280a972b2",
                        "ScKit-d3e92643ac81b7a6"));
                exoPlayer4.setPlayWhenReady(false);
                exoPlayer4.release();
                exoPlayer4 = null;
                sourceFactory4 = null;
            }
        } else if (vlcPlayer4 != null) {
            vlcPlayer4.release();
            if (vlcLib4 != null) {
                vlcLib4.release();
                vlcLib4 = null;
            }
        }
    }

    /**
     * The layout buttons are made clickable only when none of the six overlays is VISIBLE: the
     * four pane menus, the loading layer and the main menu. If any one is visible, all four are
     * made unclickable. For example, after loadAndRefresh shows loadingLayer, this call turns them
     * off.
     */
    public final void updateButtonState() {
        if (menuLayer1.getVisibility() != View.VISIBLE && menuLayer2.getVisibility() != View.VISIBLE && menuLayer3.getVisibility() != View.VISIBLE && menuLayer4.getVisibility() != View.VISIBLE && loadingLayer.getVisibility() != View.VISIBLE && mainMenuLayer.getVisibility() != View.VISIBLE) {
            enableMenuButtons();
        } else {
            layoutButton1.setClickable(false);
            layoutButton2.setClickable(false);
            layoutButton3.setClickable(false);
            layoutButton4.setClickable(false);
        }
    }

    /**
     * Places the four pane containers in a two-by-two grid and sizes each layout button to cover
     * one screen quadrant. It then passes the frame size to any LibVLC players. Worked example at
     * 1920 by 1080 with density 2: frameWidth is 960 minus 4, giving 956, and frameHeight is 540
     * minus 4, giving 536. container2 gets a left margin of 956 plus 8, giving 964, and container3
     * a top margin of 536 plus 8, giving 544.
     */
    public final void layoutPlayers() {
        // Only layout buttons 3 and 4 are made focusable here; buttons 1 and 2 keep the
        // focusability set in the layout.
        layoutButton3.setFocusable(true);
        layoutButton4.setFocusable(true);

        int playerSpacing = 2;
        // Each frame is half the screen minus a gap of 2 density units; at density 0 the frames
        // are exact halves.
        int frameWidth = screenWidthDp / 2 - density * playerSpacing;
        int frameHeight = screenHeightDp / 2 - density * playerSpacing;

        FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) container1.getLayoutParams();
        lp1.height = frameHeight;
        lp1.width = frameWidth;
        // Margins are left, top, right, bottom in pixels. Combined with the gravity, this anchors
        // each container to its own corner of the screen.
        lp1.setMargins(density * playerSpacing, density * playerSpacing, density * 1, density * 2);
        lp1.gravity = Gravity.TOP | Gravity.LEFT;
        container1.setLayoutParams(lp1);

        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) container2.getLayoutParams();
        lp2.height = frameHeight;
        lp2.width = frameWidth;
        // The right-column panes use a left margin of one frame width plus 4 density units.
        lp2.setMargins(frameWidth + density * 4, density * playerSpacing, density * 2, density * 1);
        lp2.gravity = Gravity.TOP | Gravity.RIGHT;
        container2.setLayoutParams(lp2);

        FrameLayout.LayoutParams lp3 = (FrameLayout.LayoutParams) container3.getLayoutParams();
        lp3.height = frameHeight;
        lp3.width = frameWidth;
        // The bottom-row panes use a top margin of one frame height plus 4 density units.
        lp3.setMargins(density * playerSpacing, frameHeight + density * 4, density * 1, density * 2);
        lp3.gravity = Gravity.BOTTOM | Gravity.LEFT;
        container3.setLayoutParams(lp3);

        FrameLayout.LayoutParams lp4 = (FrameLayout.LayoutParams) container4.getLayoutParams();
        lp4.height = frameHeight;
        lp4.width = frameWidth;
        lp4.setMargins(frameWidth + density * 4, frameHeight + density * 4, density * 2, density * 2);
        lp4.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        container4.setLayoutParams(lp4);

        FrameLayout.LayoutParams lpBtn1 = (FrameLayout.LayoutParams) layoutButton1.getLayoutParams();
        // Each layout button is exactly half the screen in each direction, for example 960 by 540
        // at 1920 by 1080. The margins place it at its quadrant's top-left corner.
        lpBtn1.height = screenHeight / 2;
        lpBtn1.width = screenWidth / 2;
        lpBtn1.setMargins(0, 0, 0, 0);
        lpBtn1.gravity = Gravity.TOP | Gravity.LEFT;
        layoutButton1.setLayoutParams(lpBtn1);

        FrameLayout.LayoutParams lpBtn2 = (FrameLayout.LayoutParams) layoutButton2.getLayoutParams();
        lpBtn2.height = screenHeight / 2;
        lpBtn2.width = screenWidth / 2;
        lpBtn2.setMargins(screenWidth / 2, 0, 0, 0);
        lpBtn2.gravity = Gravity.TOP | Gravity.RIGHT;
        layoutButton2.setLayoutParams(lpBtn2);

        FrameLayout.LayoutParams lpBtn3 = (FrameLayout.LayoutParams) layoutButton3.getLayoutParams();
        lpBtn3.height = screenHeight / 2;
        lpBtn3.width = screenWidth / 2;
        lpBtn3.setMargins(0, screenHeight / 2, 0, 0);
        lpBtn3.gravity = Gravity.BOTTOM | Gravity.LEFT;
        layoutButton3.setLayoutParams(lpBtn3);

        FrameLayout.LayoutParams lpBtn4 = (FrameLayout.LayoutParams) layoutButton4.getLayoutParams();
        lpBtn4.height = screenHeight / 2;
        lpBtn4.width = screenWidth / 2;
        lpBtn4.setMargins(screenWidth / 2, screenHeight / 2, 0, 0);
        lpBtn4.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutButton4.setLayoutParams(lpBtn4);
        // All four panes get the same frame size; resizeVlcViews skips panes without a LibVLC
        // player.
        resizeVlcViews(frameWidth, frameHeight, frameWidth, frameHeight, frameWidth, frameHeight, frameWidth, frameHeight);
    }

    /**
     * Makes all four quadrant layout buttons clickable. It is called by hideAllMenus and the D-pad
     * handlers, and by updateButtonState when no overlay is showing.
     */
    public final void enableMenuButtons() {
        layoutButton1.setClickable(true);
        layoutButton2.setClickable(true);
        layoutButton3.setClickable(true);
        layoutButton4.setClickable(true);
    }

    /**
     * Opens pane 1's menu and moves focus to menuButton1, but only when all four pane menus are
     * GONE. If any pane menu is VISIBLE or INVISIBLE, the call does nothing.
     */
    public final void showFirstMenu() {
        if (menuLayer1.getVisibility() == View.GONE && menuLayer2.getVisibility() == View.GONE && menuLayer3.getVisibility() == View.GONE && menuLayer4.getVisibility() == View.GONE) {
            menuLayer1.setVisibility(View.VISIBLE);
            menuButton1.requestFocus();
        }
    }

    /**
     * Closes the main menu and every pane menu and makes the layout buttons clickable.
     * loadingLayer is not touched, so callers change it themselves when needed, as loadAndRefresh
     * and the Back handler do.
     */
    public final void hideAllMenus() {
        enableMenuButtons();
        mainMenuLayer.setVisibility(View.GONE);
        // Focus moves to sizeButton1 before the pane menus are hidden, so it does not stay on a
        // button inside a menu that is being removed.
        sizeButton1.requestFocus();
        menuLayer1.setVisibility(View.GONE);
        menuLayer2.setVisibility(View.GONE);
        menuLayer3.setVisibility(View.GONE);
        menuLayer4.setVisibility(View.GONE);
    }

    /**
     * Opens the main menu only if it is GONE. It makes the quadrant buttons unclickable, focuses
     * sizeButton1, hides every pane menu and then shows mainMenuLayer. Calling it while the main
     * menu is already VISIBLE or INVISIBLE does nothing.
     */
    public static void showMainMenu(MultiScreenActivityEXO activity) {
        if (activity.mainMenuLayer.getVisibility() == View.GONE) {
            activity.layoutButton1.setClickable(false);
            activity.layoutButton2.setClickable(false);
            activity.layoutButton3.setClickable(false);
            activity.layoutButton4.setClickable(false);
            activity.sizeButton1.requestFocus();
            activity.menuLayer1.setVisibility(View.GONE);
            activity.menuLayer2.setVisibility(View.GONE);
            activity.menuLayer3.setVisibility(View.GONE);
            activity.menuLayer4.setVisibility(View.GONE);
            activity.mainMenuLayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Silences every pane on both backends. It zeroes all stored volumes, so players created later
     * also start at 0, and sets volume 0 on each player that exists. It then gives the four
     * zoomButton views the ic_button_mute drawable through StatusReporter.resetIcon.
     */
    public static void resetVolumes(MultiScreenActivityEXO activity) {
        activity.volume3 = activity.volume1 = activity.volume2 = activity.volume4 = 0.0F;
        activity.vlcVolume3 = activity.vlcVolume1 = activity.vlcVolume2 = activity.vlcVolume4 = 0;
        if (activity.exoPlayer1 != null) {
            activity.exoPlayer1.setVolume(0.0F);
        }
        if (activity.exoPlayer2 != null) {
            activity.exoPlayer2.setVolume(0.0F);
        }
        if (activity.exoPlayer3 != null) {
            activity.exoPlayer3.setVolume(0.0F);
        }
        if (activity.exoPlayer4 != null) {
            activity.exoPlayer4.setVolume(0.0F);
        }
        if (activity.vlcPlayer1 != null) {
            activity.vlcPlayer1.setVolume(0);
        }
        if (activity.vlcPlayer2 != null) {
            activity.vlcPlayer2.setVolume(0);
        }
        if (activity.vlcPlayer3 != null) {
            activity.vlcPlayer3.setVolume(0);
        }
        if (activity.vlcPlayer4 != null) {
            activity.vlcPlayer4.setVolume(0);
        }
        StatusReporter.resetIcon(activity, R.drawable.ic_button_mute, activity.zoomButton1);
        StatusReporter.resetIcon(activity, R.drawable.ic_button_mute, activity.zoomButton2);
        StatusReporter.resetIcon(activity, R.drawable.ic_button_mute, activity.zoomButton3);
        StatusReporter.resetIcon(activity, R.drawable.ic_button_mute, activity.zoomButton4);
    }

    /**
     * Handles key releases. Back (4) steps back through the overlays and, when none is open, shows
     * a dialog. D-pad centre (23) opens pane 1's menu. The four directions (19 to 22) make the
     * layout buttons clickable and open pane 1's menu when neither the loading layer nor the main
     * menu is GONE-free, that is, when both are GONE. Other keys go to the superclass; handled
     * D-pad keys return false and Back returns true.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key release is logged, with the key code appended to the message.
        String message = StringDecryptor.decrypt("ScKit-6077f828a8c3bfb750c0355928d3a87c",
                "ScKit-791a3c0b793e320c") + keyCode;
        String tag = StringDecryptor.decrypt("ScKit-468ba4adaf18eb3bf1f54012a49de21b",
                "ScKit-791a3c0b793e320c");
        Log.i(tag, message);
        if (keyCode != 4) { // KEYCODE_BACK
             // Centre calls showFirstMenu without checking the loading layer or main menu, unlike
             // the direction keys below.
             if (keyCode == 23) { // KEYCODE_DPAD_CENTER
                 Log.i(tag, StringDecryptor.decrypt("ScKit-eec548eca1ce6e80797c8da5272a1cbb3d0130b6753c1cf4f2a3dfd45c94e769874468234fa6891d2a889ad55dbd4464",
                         "ScKit-791a3c0b793e320c"));
                 showFirstMenu();
             } else if (keyCode == 22) { // KEYCODE_DPAD_RIGHT
                 Log.d(tag, StringDecryptor.decrypt("ScKit-3bf78160341b0e640ef998d73b2db7d1c2e25ff2f6df7f7346dc69b385fac5ff",
                         "ScKit-791a3c0b793e320c"));
                 // The buttons are made clickable before the overlay check, so this happens even
                 // when the check then skips showFirstMenu.
                 enableMenuButtons();
                 if (loadingLayer.getVisibility() == View.GONE && mainMenuLayer.getVisibility() == View.GONE) {
                      showFirstMenu();
                 }
             } else if (keyCode == 21) { // KEYCODE_DPAD_LEFT
                 Log.d(tag, StringDecryptor.decrypt("ScKit-4e5c3dd5cbe2d24c5fd7c655167d3b3073626264d814d84ca0547f66933bcb19",
                         "ScKit-791a3c0b793e320c"));
                 enableMenuButtons();
                 if (loadingLayer.getVisibility() == View.GONE && mainMenuLayer.getVisibility() == View.GONE) {
                      showFirstMenu();
                 }
             } else if (keyCode == 20) { // KEYCODE_DPAD_DOWN
                 Log.d(tag, StringDecryptor.decrypt("ScKit-32ad0f8ad6dce1771150e6144961cea473626264d814d84ca0547f66933bcb19",
                         "ScKit-791a3c0b793e320c"));
                 enableMenuButtons();
                 if (loadingLayer.getVisibility() == View.GONE && mainMenuLayer.getVisibility() == View.GONE) {
                      showFirstMenu();
                 }
             } else if (keyCode == 19) { // KEYCODE_DPAD_UP
                 Log.d(tag, StringDecryptor.decrypt("ScKit-d28636b40c3cd06e9bb4c422e457a2792b952295041516e32ebf0d1d416dc91b",
                         "ScKit-791a3c0b793e320c"));
                 enableMenuButtons();
                 if (loadingLayer.getVisibility() == View.GONE && mainMenuLayer.getVisibility() == View.GONE) {
                      showFirstMenu();
                 }
             } else {
                 return super.onKeyUp(keyCode, event);
             }
             return false;
        } else {
            Log.d(tag, StringDecryptor.decrypt("ScKit-8ab4680325a7d1942f86d3b57c52867273626264d814d84ca0547f66933bcb19",
                    "ScKit-791a3c0b793e320c"));
            // Back while loading hides the loading layer and starts a new LoadTask, with
            // hideAllMenus run both before and after execute.
            if (loadingLayer.getVisibility() == View.VISIBLE) {
                loadingLayer.setVisibility(View.GONE);
                hideAllMenus();
                new LoadTask(this).execute();
                hideAllMenus();
            } else if (mainMenuLayer.getVisibility() != View.GONE) {
                hideAllMenus();
            } else if (menuLayer1.getVisibility() == View.VISIBLE || menuLayer2.getVisibility() == View.VISIBLE || menuLayer3.getVisibility() == View.VISIBLE || menuLayer4.getVisibility() == View.VISIBLE) {
                hideAllMenus();
            } else {
                // With no overlay open, Back inflates fragment_exit_dialog into an AlertDialog
                // with a colored background and sets its message text.
                hideAllMenus();
                MultiScreenActivityEXO context = activity;
                View view = LayoutInflater.from(context).inflate(R.layout.fragment_exit_dialog, null);
                AlertDialog dialog = new AlertDialog.Builder(context).create();
                Window window = dialog.getWindow();
                Drawable back = new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-263d6771fe51e78782aeb796a5e9e267",
                        "ScKit-791a3c0b793e320c")));
                TextView view2 = (TextView) dg.dialogView(window, back, dialog, view, R.id.textView80);
                view2.setText(StringDecryptor.decrypt("ScKit-866332feb81faa31873eb9b963034e20ebc7bfe772e60ff87ca82de66132f8de",
                        "ScKit-8877b46d05fcc8df"));

                // Yes-style and no-style buttons get DialogButtonListener selectors 1 and 2, each
                // receiving this dialog.
                Button btnYes = view.findViewById(R.id.button);
                btnYes.setText(StringDecryptor.decrypt("ScKit-297a614d3348ee8e4e9881f19d94d6d3",
                        "ScKit-8877b46d05fcc8df"));
                btnYes.setOnClickListener(new DialogButtonListener(this, dialog, 1));

                Button btnNo = view.findViewById(R.id.button8);
                btnNo.setText(StringDecryptor.decrypt("ScKit-90036d73c466be89fa7e4522f2b2f179",
                        "ScKit-8877b46d05fcc8df"));
                btnNo.setOnClickListener(new DialogButtonListener(this, dialog, 2));
                dialog.show();
            }
            // Back always returns true and never reaches super.onKeyUp, so the Activity's default
            // back handling on key up does not run from here.
            return true;
        }
    }

    /**
     * Shows a dialog from fragment_message_dialog whose text is a fixed message followed by
     * errorCode; a code of 3, for example, is appended as the digit 3. Its one button gets
     * DialogButtonListener selector 0 and this dialog.
     */
    public final void showErrorDialog() {
        MultiScreenActivityEXO context = activity;
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_message_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        Drawable back = new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-e91bf51dadd5f3c7a0847696f9b43044",
                "ScKit-51d8409fefc4296e")));
        TextView view2 = (TextView) dg.dialogView(window, back, dialog, view, R.id.textView80);
        view2.setText(StringDecryptor.decrypt("ScKit-56ce779f06aba593ff1afac529d24fc5db6a1cb4be0e1d91fac50e3103eee3ccda3c3b98388cd1f744a75ad193b47633",
                "ScKit-51d8409fefc4296e") + errorCode);
        Button btnOk = view.findViewById(R.id.button);
        btnOk.setText(StringDecryptor.decrypt("ScKit-7a33f080c54d7c905d812c73f6df1801",
                "ScKit-51d8409fefc4296e"));
        btnOk.setOnClickListener(new DialogButtonListener(this, dialog, 0));
        dialog.show();
    }

    /**
     * Reapplies full-screen mode each time the window regains focus, since the system bars can
     * come back after dialogs or other windows. The step is skipped only when both
     * Methods.modelContainsMarker and Methods.isTelevisionMode return true.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (!Methods.modelContainsMarker() || !Methods.isTelevisionMode(activity)) {
                if (Build.VERSION.SDK_INT >= 30) {
                    // API 30 and later: WindowInsetsHelper prepares the window, then the insets
                    // controller hides the status and navigation bars if it is available.
                    WindowInsetsHelper.prepareWindow(getWindow());
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        WindowInsetsHelper.applyInsetsController(getWindow().getInsetsController());
                    }
                } else {
                    // Before API 30: the second setSystemUiVisibility call replaces the flags of
                    // the first. The final state is therefore hidden navigation, fullscreen,
                    // immersive, and stable full-screen layout.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        }
    }
}

/*
 * Runs the app's main dashboard screen. onCreate sets the font scale to 1, picks one of four
 * layouts from a stored layout mode, and sizes every card and icon from the screen height in
 * pixels. It also copies many SharedPreferences values into the AppSettings store, registers a
 * broadcast receiver, and gives each button a DashboardClickListener and a DashboardFocusListener,
 * each with its own index. onResume applies the stored locale, registers a local receiver once,
 * and handles the storage permission before refreshMenu chooses which cards show, formats the
 * expiry date and may add a banner AdView. onPause, onStop and onDestroy pause or destroy the ad,
 * clear the store flags and tear down receivers, the service, job 123 and the client session;
 * prefs is assigned in onCreate and every later method reads it.
 */
package com.telnoro.xciptv;

import compat.DisplayCutoutHelper;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dashboard.DashboardClickListener;
import dashboard.DashboardFocusListener;
import dashboard.DashboardReceiver;
import dashboard.DashboardTask;
import dashboard.DialogClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import data.AdLoadCallback;
import data.ResourceHolder;
import data.SettingsCache;

import callbacks.ContentUpdateListener;

import ads.AdController;

import network.NetworkStateHelper;


import checks.KeyChecker;

import settings.AppSettings;

import compat.ReceiverCompat;

import insets.WindowInsetsHelper;

import executors.TaskRunner;


import tasks.BackgroundRunnable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import service.ServiceManager;


import com.google.android.gms.common.GoogleApiAvailability;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PanelUrl;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.fastogt.updatecontent.OTRUpdateContents;
import com.telnoro.xciptv.services.OTRServices;
import com.telnoro.xciptv.updatecontents.EZServerUpdateContents;
import com.telnoro.xciptv.updatecontents.M3UUpdateContents;
import com.telnoro.xciptv.updatecontents.XCUpdateContents;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.OTRApp;
import com.telnoro.xciptv.util.ResponseListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.measurement.p1_2;

import theme.ThemeMode;

import state.FileChooserState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import sckit.runtime.StringDecoder;

import client.ClientSession;
import client.SessionTask;

public class CategoriesActivity extends Activity implements ResponseListener, ContentUpdateListener {
    /**
     * Static, so every instance shares them and the most recently created activity sets them. All
     * are pixel values taken from the display metrics in onCreate, and densityScale is truncated
     * to a whole number.
     */
    public static int screenHeight, screenWidth, realScreenHeight, realScreenWidth, densityScale;
    /**
     * Set in onCreate from the application context, then stored in encrypted form in prefs.
     */
    public static String appPackageName;
    /**
     * Decoded once, when the class is initialised, and not changed in the code shown here.
     */
    public static String THEME = StringDecoder.decode("ScKit-c52275383e61cb8688df7d1d83752268",
            "ScKit-1b6551dd07cbb0b6");
    public static boolean dashboardFlag = false;
    /**
     * Assigned only in the static block below. Each holds a whole KiB count as text, and a card
     * image that compresses to 2047 bytes gives "1".
     */
    public static final String cat_tv;
    public static final String cat_vod;
    /**
     * A fixed reference to this instance, used as the Context for the many calls that need one.
     */
    public final CategoriesActivity activity = this;
    /**
     * Filled from the inflated layout in onCreate. Every layout chosen there must contain all of
     * these ids, because setVisibility and getLayoutParams are called on each result with no null
     * check.
     */
    public ImageButton liveButton, moviesButton, seriesButton, catchupButton, favButton, radioButton, recordingsButton,
            epgButton, searchButton, settingsButton, helpButton, infoButton, expiredButton, themeButton, languageButton,
            exitButton, accountButton, sport_btn;
    /**
     * bannerFrame starts hidden and only becomes visible in refreshMenu when ads are enabled.
     * expiredButtonsFrame gets its height set once in onCreate.
     */
    public FrameLayout expiredButtonsFrame, bannerFrame;
    public ImageView topBanner, appLogo;
    /**
     * expireText is filled and shown or hidden by refreshMenu, depending on the expiry state and
     * the menu mode.
     */
    public TextView expireText, visitorCountText, latestDateText;
    /**
     * Assigned in onCreate from the Config.BUNDLE_ID file, before any other method of this class
     * reads it. Most writes get a fresh Editor, call apply and then commit, so the value is on
     * disk before the next line runs.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /**
     * Built early in onCreate so that it is ready when the server account values are fetched
     * further down in the same method.
     */
    public AdLoadCallback adLoadCallback;
    /**
     * Only set in onCreate when the mode check fails. The service setup reads its secondaryCode
     * only in the else branch of that same check.
     */
    public AdController serverInfo;
    public ResourceHolder resourceHolder;
    /**
     * The broadcast receiver with mode 1. It is registered in onCreate and unregistered in
     * onDestroy, so it stays active for the activity's whole life.
     */
    public DashboardReceiver receiver;
    /**
     * Created the first time refreshMenu runs with ads enabled. Pause, resume and destroy all
     * check it for null first, so ad-free runs never touch it.
     */
    public AdView adView;
    /**
     * All sizes below are pixel values derived in onCreate from screenHeight. For example, a
     * height of 1080 gives iconSize 83, since 1080 / 13 = 83 in integer division, and
     * largeIconSize 124, since 83 * 1.5 = 124.5 truncated.
     */
    public int iconSize = 0;
    public int largeIconSize = 0;
    public int cardSize = 0;
    public int liveCardSize = 0;
    public int liveCardHeight = 0;
    public int cardHeight = 0;
    public int smallCardSize = 0;
    public int halfCardSize = 0;
    public int radioCardSize = 0;
    public int radioCardHeight = 0;
    public String currentDate;
    /**
     * expiryDate is overwritten by refreshMenu with a raw stored value, a formatted date or the
     * "unlimited" string, depending on the mode.
     */
    public String expiryDate = "", secondaryText = "";
    /**
     * Built in onCreate with a decoded pattern and used once there to stamp currentDate.
     */
    public SimpleDateFormat dateFormat;
    public boolean isLoaded = false;
    public ArrayList primaryItems = new ArrayList(), secondaryItems = new ArrayList();
    public JSONArray jsonItems;
    /**
     * A separate DashboardReceiver with mode 0 that takes local broadcasts. onResume registers it
     * with LocalBroadcastManager and onDestroy unregisters it, so it stays registered through
     * pause and stop.
     */
    public final DashboardReceiver localReceiver = new DashboardReceiver(this, 0);
    /** Whether localReceiver is registered (isOrderedBroadcast() is false outside onReceive, so it can't tell). */
    public boolean localReceiverRegistered = false;
    /** Whether the permission has already been requested by this instance. */
    private boolean permissionRequested = false;

    // Compressed sizes (KiB) of the two category images
    static {
        SharedPreferences sharedPreferences = Methods.sharedPrefs;
        // Runs once per process, when the class is first used, and reads resources through
        // OTRApp.instance, which must already be set by then. PNG is lossless, so the quality
        // value of 100 does not change the output size.
        Bitmap bitmap = BitmapFactory.decodeResource(OTRApp.instance.getResources(), R.drawable.card_live);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        bitmap.compress(format, 100, stream);
        // Integer division floors the size, so any image under 1024 bytes gives "0".
        cat_tv = String.valueOf(stream.toByteArray().length / 1024);
        Bitmap vodBitmap = BitmapFactory.decodeResource(OTRApp.instance.getResources(), R.drawable.card_vod);
        ByteArrayOutputStream vodStream = new ByteArrayOutputStream();
        vodBitmap.compress(format, 100, vodStream);
        cat_vod = String.valueOf(vodStream.toByteArray().length / 1024);
    }

    public CategoriesActivity() {
        new ArrayList<>();
    }

    /**
     * Scans all pending jobs for id 123, the same id that cancelJob cancels. It returns false when
     * nothing is scheduled, because the loop then never runs.
     */
    public static boolean hasScheduledJob(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(StringDecoder.decode("ScKit-077aca4bbf490711e3e25f28770f02ea",
                "ScKit-1b6551dd07cbb0b6"));
        for (JobInfo jobInfo : scheduler.getAllPendingJobs()) {
            if (jobInfo.getId() == 123) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies one stored login value into the AppSettings store. It only does so when the key
     * exists, so an absent key leaves whatever the store already held.
     */
    public static void restoreLogin(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        String loginKey = StringDecoder.decode("ScKit-ca171f9b4ce9035a5b5d0589deee08dd",
                "ScKit-1b6551dd07cbb0b6");
        if (sharedPreferences.contains(loginKey)) {
            AppSettings o = AppSettings.getStore();
            String c = sharedPreferences.getString(loginKey, null);
            o.putString(StringDecoder.decode("ScKit-e57afe101ea23ec28c13c454050eb91e",
                    "ScKit-1b6551dd07cbb0b6"), c);
        }
    }

    /**
     * Cancels job 123 through the JobScheduler system service. onDestroy calls it on every
     * teardown, and JobScheduler ignores ids that are not pending.
     */
    public static void cancelJob(Activity activity) {
        JobScheduler scheduler = (JobScheduler) activity.getSystemService(StringDecoder.decode("ScKit-077aca4bbf490711e3e25f28770f02ea",
                "ScKit-1b6551dd07cbb0b6"));
        scheduler.cancel(123);
    }

    /**
     * Starts a content update only when a stored integer in AppSettings is 0, and rate-limits it
     * through a date kept in prefs.
     */
    public final void checkUpdateInterval() {
        String differencePrefix = StringDecoder.decode("ScKit-20609c86063450569404eae6cc6bece607b42fa51c3e3ec9f911edbc4478219f",
                "ScKit-70bf5150c9070dc8");
        String tag = StringDecoder.decode("ScKit-03892f95d5e171d81a8b862cd8bf07cc",
                "ScKit-70bf5150c9070dc8");
        Log.d(tag, StringDecoder.decode("ScKit-0fdeac7aa4dd1ac43e0b36be15dd9ada6612c9940d749d6ec22c5fcb03257310a7da6c6800feea0476df59175967c7819d06b40407553995fc7bd06b8cf60cd9",
                "ScKit-70bf5150c9070dc8"));
        if (AppSettings.getStore().getInt(StringDecoder.decode("ScKit-8684dd10e4a3ddb1cef4b84862dcdeb1ea2af21efd463797c42088dca8fcc36f",
                "ScKit-70bf5150c9070dc8")) == 0) {
            String dateKey = StringDecoder.decode("ScKit-610b4c945e633f7864c2a81fef4eacbf",
                    "ScKit-70bf5150c9070dc8");
            String startedMessage = StringDecoder.decode("ScKit-54d62dc274cbc44325b2781e8e78252ec98646530dcac9092d0ac77655dd6faa481ec6ca8ac450d73b3128a931d01d0f",
                    "ScKit-70bf5150c9070dc8");
            // With no stored date the update starts at once, and this method writes no date in
            // that branch. Each later call therefore starts again until some other code stores the
            // date.
            if (prefs.contains(dateKey)) {
                try {
                    DateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-19cd9b236520efefd1c72df490d95c976283ac9fc25e9365554ba6335d1f95bb",
                            "ScKit-70bf5150c9070dc8"));
                    // Today's date is formatted and then parsed back, so that both Date objects
                    // keep only the fields the pattern holds. This way hoursBetween compares
                    // values of equal precision.
                    String today = dateFormat.format(new Date());
                    Date current_date = dateFormat.parse(today);
                    Date lastDate = dateFormat.parse(prefs.getString(dateKey, null));
                    int difference = Methods.hoursBetween(lastDate, current_date);
                    Log.d(tag, new StringBuilder(differencePrefix).append(String.valueOf(difference)).toString());
                    // The threshold is in hours (Methods.hoursBetween). The
                    // stored date moves forward only when an update actually starts, so the
                    // interval counts from the last started update, not the last check.
                    if (Methods.hoursBetween(lastDate, current_date) > 12) {
                        Log.d(tag, startedMessage);
                        // The date is written before the update starts, and commit makes the write
                        // synchronous, so a fast re-entry sees the new date and waits another 12
                        // hours. For example, a stored date 13 hours old passes the check and is
                        // replaced by today.
                        SharedPreferences.Editor updateEditor = prefs.edit();
                        updateEditor.putString(dateKey, today);
                        updateEditor.apply();
                        updateEditor.commit();
                        NetworkStateHelper.startUpdate(activity);
                    } else {
                        Log.d(tag, StringDecoder.decode("ScKit-54d62dc274cbc44325b2781e8e78252e6a9b5232e7003d98369e45c05efe43f90d0a312f8cce9ed4665741c557b62e5f2d601a2cafefa7c215b1563c5176dff4d969d041a3122ad2299a5a6c1db0241407b42fa51c3e3ec9f911edbc4478219f",
                                "ScKit-70bf5150c9070dc8"));
                    }
                } catch (ParseException ignored) {
                }
            } else {
                Log.d(tag, startedMessage);
                NetworkStateHelper.startUpdate(activity);
            }
        }
    }

    /**
     * Only the message text is logged. The numeric code and the category are ignored.
     */
    @Override
    public final void onMessage(int l, String str, String category) {
        Log.d(StringDecoder.decode("ScKit-03892f95d5e171d81a8b862cd8bf07cc",
                "ScKit-70bf5150c9070dc8"), str);
    }

    /**
     * super.onBackPressed is not called, so Back never closes the screen directly. It shows an
     * exit dialog instead, and its yes and no buttons are handled by DialogClickListener with
     * indices 1 and 2.
     */
    @Override
    public final void onBackPressed() {
        final Context context = CategoriesActivity.this;
        View view = LayoutInflater.from(context).inflate(R.layout.ez_addons_categories_exit_dialogue, null);
        AlertDialog builder = new AlertDialog.Builder(context).create();
        // The returned view is cast to TextView, so R.id.dialog_exit_txt_title in the inflated
        // layout must be a TextView.
        TextView title = (TextView) dg.dialogView(builder.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecoder.decode("ScKit-2a9ebc57e02b93c5282c004af6dd5c51",
                "ScKit-b077425a91dc458f"))), builder, view, R.id.dialog_exit_txt_title);
        title.setText(R.string.exit);
        Button yesButton = view.findViewById(R.id.btn_yes);
        yesButton.setText(context.getString(R.string.yes));
        yesButton.setOnClickListener(new DialogClickListener(this, builder, 1));
        Button noButton = view.findViewById(R.id.btn_no);
        noButton.setText(context.getString(R.string.no));
        noButton.setOnClickListener(new DialogClickListener(this, builder, 2));
        builder.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // These keys are decoded up front because they are read far below, in the movie-folder,
        // service and copy steps.
        String moviesDirKey = StringDecoder.decode("ScKit-0945bc719f1f26edd18a91abef3efb0b",
                "ScKit-52accc4c36f751f3");
        String serviceKey = StringDecoder.decode("ScKit-2ea4a5c8c3866ee81ea11727b3f52a4a",
                "ScKit-90b3692e92683da2");
        String featureKey = StringDecoder.decode("ScKit-a88939fcbafaf3716758b768d50be6de",
                "ScKit-90b3692e92683da2");
        String copiedValueKey = StringDecoder.decode("ScKit-054d9ff70cdd09246631f107d78c00383a949e48b5b6e006b59bc1d3815bafa3",
                "ScKit-635bff6a4b42857d");
        String defaultStoreValue = StringDecoder.decode("ScKit-697d1f81ae13ab3f60a22b785bf26024",
                "ScKit-635bff6a4b42857d");
        super.onCreate(bundle);
        // A font scale forced to 1 makes the system font-size setting ignored. Setting
        // scaledDensity to density follows from this, because scaledDensity is normally fontScale
        // times density.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1f;
        DisplayMetrics metrics = new DisplayMetrics();
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 30 the metrics come from getDisplay. On older versions getMetrics is called and
        // then immediately overwritten by getRealMetrics, so the real, full-screen size is what
        // counts on both paths.
        if (sdkInt >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        AppSettings store = AppSettings.getStore();
        String layoutModeKey = StringDecoder.decode("ScKit-adc0e27b011524ce7cd6fc68cde8f535",
                "ScKit-635bff6a4b42857d");
        String defaultLayoutMode = StringDecoder.decode("ScKit-a5113b5170395cfcb88545423d31efb8",
                "ScKit-22a0ca913ec2dcb4");
        // An unset layout mode returns the fallback itself, so this test is true and the mobile
        // layout is used. An unknown value falls through to the final else and also gets the
        // mobile layout.
        boolean isDefaultLayout = store.getString(layoutModeKey, defaultLayoutMode).equals(defaultLayoutMode);
        String alternateLayoutMode = StringDecoder.decode("ScKit-f1d92cb755270eaa11fc307d74664dbd",
                "ScKit-22a0ca913ec2dcb4");
        String secondaryLayoutMode = StringDecoder.decode("ScKit-7b4bdfc8dd0ff3783e2dd11f9b2d80a0",
                "ScKit-22a0ca913ec2dcb4");
        if (isDefaultLayout) {
            setContentView(R.layout.ez_dashboard_mobile);
        } else if (KeyChecker.valueEquals(layoutModeKey, defaultLayoutMode,
                StringDecoder.decode("ScKit-2b3ca066d98aff046e48300340fba551",
                "ScKit-2dedbda7bf92ebee"))) {
            setContentView(R.layout.ez_dashboard_tv);
        } else if (KeyChecker.valueEquals(layoutModeKey, defaultLayoutMode, secondaryLayoutMode)) {
            setContentView(R.layout.ez_dashboard_secondary);
        } else if (KeyChecker.valueEquals(layoutModeKey, defaultLayoutMode, alternateLayoutMode)) {
            setContentView(R.layout.ez_dashboard_tablet);
        } else {
            setContentView(R.layout.ez_dashboard_mobile);
        }
        // Must follow setContentView, because it looks up the web view in the inflated layout.
        // Layouts without R.id.webViewAds are skipped silently.
        loadWebview();
        // The cutout mode is applied to a copy of the window attributes, which only takes effect
        // once it is set back on the window.
        if (sdkInt >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            DisplayCutoutHelper.applyCutoutMode(lp);
            getWindow().setAttributes(lp);
        }
        IntentFilter s = new IntentFilter(StringDecoder.decode("ScKit-80b61fbf3cf46a150c56c88df39e5a0f",
                "ScKit-2dedbda7bf92ebee"));
        DashboardReceiver dashboardReceiver = new DashboardReceiver(this, 1);
        receiver = dashboardReceiver;
        // From API 33 registration goes through ReceiverCompat, and earlier versions call
        // registerReceiver directly. Both paths register the same receiver, which onDestroy later
        // unregisters.
        if (sdkInt >= 33) {
            ReceiverCompat.register(activity, dashboardReceiver, s);
        } else {
            registerReceiver(dashboardReceiver, s);
        }
        // Mode 0 is Context.MODE_PRIVATE. Everything after this in the class reads prefs, so this
        // assignment has to stay ahead of them.
        this.prefs = activity.getSharedPreferences(Config.BUNDLE_ID, 0);
        appPackageName = getApplicationContext().getPackageName();
        editor = this.prefs.edit();
        // The package name is stored in encrypted form, and apply plus commit make the write
        // synchronous.
        String encryptedPackage = Encrypt.encrypt(appPackageName);
        editor.putString(StringDecoder.decode("ScKit-6bbeb8ada933e24b41e399f1a8a9dea5",
                "ScKit-671d15254804b6f2"), encryptedPackage);
        editor.apply();
        editor.commit();
        adLoadCallback = new AdLoadCallback(activity, 0);
        new SettingsCache(activity, 1);
        String prefixKey = StringDecoder.decode("ScKit-e3cf937b74034e9678293536a5c5c6f3",
                "ScKit-671d15254804b6f2");
        // The value is copied into the store only when present, and prefixStoreKey is reused below
        // as an argument when fetching server info.
        boolean hasPrefix = this.prefs.contains(prefixKey);
        String prefixStoreKey = StringDecoder.decode("ScKit-978858af1f0cbcaf5b05baf13fb8e184",
                "ScKit-0086a6d26e356508");
        if (hasPrefix) {
            AppSettings.getStore().putString(prefixStoreKey, this.prefs.getString(prefixKey, null));
        }
        resourceHolder = new ResourceHolder(activity);
        new SettingsCache(activity, 0);
        // The banner image and the banner frame both start hidden, and refreshMenu decides later
        // whether the ad frame appears.
        topBanner = findViewById(R.id.dashboard_top_banner);
        topBanner.setVisibility(View.GONE);
        bannerFrame = findViewById(R.id.banner_view);
        bannerFrame.setVisibility(View.GONE);

        favButton = findViewById(R.id.cardview_fav);
        radioButton = findViewById(R.id.cardview_radio);
        liveButton = findViewById(R.id.cardview_live);
        moviesButton = findViewById(R.id.cardview_movies);
        recordingsButton = findViewById(R.id.cardview_recordings);
        catchupButton = findViewById(R.id.cardview_catchup);
        seriesButton = findViewById(R.id.cardview_series);
        epgButton = findViewById(R.id.cardview_epg);
        searchButton = findViewById(R.id.cardview_search);
        settingsButton = findViewById(R.id.cardview_settings);
        helpButton = findViewById(R.id.gen_help_button);
        accountButton = findViewById(R.id.gen_account_button);
        infoButton = findViewById(R.id.gen_info_button);
        themeButton = findViewById(R.id.gen_theme_button);
        languageButton = findViewById(R.id.gen_language_button);
        sport_btn = findViewById(R.id.gen_sport_button);
        exitButton = findViewById(R.id.gen_exit_button);
        expiredButton = findViewById(R.id.cardview_expired);

        // The nine main cards start hidden, so nothing shows before refreshMenu runs in onResume.
        // The favourites card and the small tool icons are not hidden here.
        radioButton.setVisibility(View.GONE);
        liveButton.setVisibility(View.GONE);
        moviesButton.setVisibility(View.GONE);
        recordingsButton.setVisibility(View.GONE);
        catchupButton.setVisibility(View.GONE);
        seriesButton.setVisibility(View.GONE);
        epgButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);
        settingsButton.setVisibility(View.GONE);
        expiredButton.setVisibility(View.GONE);

        expireText = findViewById(R.id.txtExpire);
        visitorCountText = findViewById(R.id.visitor_count);
        latestDateText = findViewById(R.id.latestDateCount);
        expiredButtonsFrame = findViewById(R.id.expired_buttons_frame);

        String optionKey = StringDecoder.decode("ScKit-6dc57c338f00dacbeb406ef37207c160",
                "ScKit-6f82be70c1f740f4");
        // The value is copied into the store only when it equals optionValue. Any other stored
        // value leaves the store key untouched.
        if (this.prefs.contains(optionKey)) {
            String c2 = this.prefs.getString(optionKey, null);
            String optionValue = StringDecoder.decode("ScKit-93209973844d64f63ed8c65924394baf",
                    "ScKit-6f82be70c1f740f4");
            if (c2.equals(optionValue)) {
                AppSettings.getStore().putString(StringDecoder.decode("ScKit-54f22d647910bfa6778adfe39d1b8960",
                        "ScKit-6f82be70c1f740f4"), optionValue);
            }
        }
        String languageButtonKey = StringDecoder.decode("ScKit-48b4f01eab649b1c50d872b095f4522a",
                "ScKit-918931e7f999f830");
        boolean hasLanguageKey = this.prefs.contains(languageButtonKey);
        String flagOn = StringDecoder.decode("ScKit-271f172c75b8c0113ae42f691f582541",
                "ScKit-918931e7f999f830");
        // Each tool icon is hidden when its key holds flagOn. This code only ever hides icons and
        // never makes one visible again.
        if (hasLanguageKey && this.prefs.getString(languageButtonKey, null).equals(flagOn)) {
            languageButton.setVisibility(View.GONE);
        }
        String helpButtonKey = StringDecoder.decode("ScKit-e4dac953f457e2ef161e15c3a00a539d",
                "ScKit-a396dc5ed3839cce");
        if (this.prefs.contains(helpButtonKey) && this.prefs.getString(helpButtonKey, null).equals(flagOn)) {
            helpButton.setVisibility(View.GONE);
        }
        String helpButtonAltKey = StringDecoder.decode("ScKit-252bc04582572665451dde9404dd9a74",
                "ScKit-a396dc5ed3839cce");
        boolean hasHelpAltKey = this.prefs.contains(helpButtonAltKey);
        String flagAltValue = StringDecoder.decode("ScKit-c3c1a4f7829840c9d5809702fa235e28",
                "ScKit-a396dc5ed3839cce");
        // The help icon has a second, independent switch that compares against flagAltValue
        // instead, and either switch alone hides the icon.
        if (hasHelpAltKey && this.prefs.getString(helpButtonAltKey, null).equals(flagAltValue)) {
            helpButton.setVisibility(View.GONE);
        }
        String themeButtonKey = StringDecoder.decode("ScKit-17ac5a36be69ffbc9514839e0670a951",
                "ScKit-a90f4a00449c62da");
        if (this.prefs.contains(themeButtonKey) && this.prefs.getString(themeButtonKey, null).equals(flagOn)) {
            themeButton.setVisibility(View.GONE);
        }
        String accountButtonKey = StringDecoder.decode("ScKit-1f560c4e07ab3192fdf20cafda05cc19",
                "ScKit-a90f4a00449c62da");
        if (this.prefs.contains(accountButtonKey) && this.prefs.getString(accountButtonKey, null).equals(flagOn)) {
            accountButton.setVisibility(View.GONE);
        }
        String infoButtonKey = StringDecoder.decode("ScKit-919e8462e6f6e60f552024dad1b7a964",
                "ScKit-6a07177eba162f82");
        if (this.prefs.contains(infoButtonKey) && this.prefs.getString(infoButtonKey, null).equals(flagOn)) {
            infoButton.setVisibility(View.GONE);
        }
        String modeKey = StringDecoder.decode("ScKit-dae8283bfd95c8db454c2533cbc7c004",
                "ScKit-6a07177eba162f82");
        String modeDefault = StringDecoder.decode("ScKit-a8a74b4db5b3eb318514a5f2f8f40010",
                "ScKit-64582df7dacfeb3c");
        String modeExpected = StringDecoder.decode("ScKit-c19c83acde2eb4b1c3c92697d9cb6265",
                "ScKit-64582df7dacfeb3c");
        // When the stored mode does not match modeExpected, server account values are fetched into
        // serverInfo, and its four fields are copied into the store under separate keys.
        if (!KeyChecker.valueEquals(modeKey, modeDefault, modeExpected)) {
            AdLoadCallback callback = adLoadCallback;
            serverInfo = dg.savedAccount(prefixStoreKey,
                    StringDecoder.decode("ScKit-a825f050f730a6125d52ce5d933a87d3",
                    "ScKit-64582df7dacfeb3c"), callback);
            AppSettings.getStore().putString(StringDecoder.decode("ScKit-98cb893e0c26246857fb081f1d4c0b1a",
                    "ScKit-11a60f769c2653f7"), serverInfo.primaryValue);
            AppSettings.getStore().putString(StringDecoder.decode("ScKit-31afd03f7191f4449ec32e94bd57e49630759b1feb0a4d8742f2a02989410034",
                    "ScKit-11a60f769c2653f7"), serverInfo.primaryCode);
            AppSettings.getStore().putString(StringDecoder.decode("ScKit-eeb156f70961a11a86a67f669efeaad38b8bc3f3c0165a42d784756711ba01dc",
                    "ScKit-470278138de56b4a"), serverInfo.secondaryCode);
            AppSettings.getStore().putString(StringDecoder.decode("ScKit-2abe6f560e1bd352820c4d2071a68f129b0be78db2ccd91068f986fedd7d2305",
                    "ScKit-470278138de56b4a"), serverInfo.displayValue);
            // The primary code is decrypted once and compared below with several stored values to
            // choose a selection.
            final String gen_val_us = Encrypt.decrypt(serverInfo.primaryCode);
            editor = this.prefs.edit();
            String selectionKey = StringDecoder.decode("ScKit-a21d74ab505db52b6ca3f1753c5540eed12a4fee32c9a7ccc9b1f746419a1d54",
                    "ScKit-470278138de56b4a");
            boolean hasSelection = this.prefs.contains(selectionKey);
            String firstSelection = StringDecoder.decode("ScKit-97c8bf19e2973461c85b9f3bfa6f7f74",
                    "ScKit-50849d3672d63869");
            // With a selection already stored, five checks run in order, and the first one whose
            // stored value equals the decrypted code and whose token is in serverInfo.options
            // wins. If none match, the existing selection stays as it is. With no selection at
            // all, firstSelection is stored.
            if (hasSelection) {
                if (this.prefs.getString(StringDecoder.decode("ScKit-afd4ea9a129d2f2e41c7bf5dad9a9ad8",
                        "ScKit-50849d3672d63869"), null).equals(gen_val_us)
                        && serverInfo.options.contains(StringDecoder.decode("ScKit-d497144290cd4314f8ebbe10ca6a7024",
                        "ScKit-55e658e53c539b1f"))) {
                    editor.putString(selectionKey, firstSelection);
                } else if (this.prefs.getString(StringDecoder.decode("ScKit-a519a1b8e59653e4be6be08a225d2a7c",
                        "ScKit-55e658e53c539b1f"), null).equals(gen_val_us)
                        && serverInfo.options.contains(StringDecoder.decode("ScKit-4447314214a632ab3e5018dc5813b5ca",
                        "ScKit-55e658e53c539b1f"))) {
                    editor.putString(selectionKey,
                            StringDecoder.decode("ScKit-6089beb955d398d4f6f75ef1f71e236b",
                            "ScKit-4bdebf1146e9cae7"));
                } else if (this.prefs.getString(StringDecoder.decode("ScKit-c9158bb3d12fd6c1b66b431853c092a8",
                        "ScKit-4bdebf1146e9cae7"), null).equals(gen_val_us)
                        && serverInfo.options.contains(StringDecoder.decode("ScKit-8cf2af4e5e9060bc8446c449882dcb57",
                        "ScKit-9cc20e79afe1cc9c"))) {
                    editor.putString(selectionKey,
                            StringDecoder.decode("ScKit-3c7a8ab66907823ef86c740becf5a5fe",
                            "ScKit-9cc20e79afe1cc9c"));
                } else if (this.prefs.getString(StringDecoder.decode("ScKit-fd4992762fa8a7f0f39a4a32f28cbd24",
                        "ScKit-9cc20e79afe1cc9c"), null).equals(gen_val_us)
                        && serverInfo.options.contains(StringDecoder.decode("ScKit-371164346af5b976e11507cdb3a0a4f0",
                        "ScKit-8b46053558387400"))) {
                    editor.putString(selectionKey,
                            StringDecoder.decode("ScKit-d447feb64e34bbc68f60a0f0a6898e86",
                            "ScKit-8b46053558387400"));
                } else if (this.prefs.getString(StringDecoder.decode("ScKit-f71e0b207fa4007e2d999f2cf23e6c4d",
                        "ScKit-c1498f26bdd6bd0a"), null).equals(gen_val_us)
                        && serverInfo.options.contains(StringDecoder.decode("ScKit-549dacb36699f6ab50acdaf49b93115a",
                        "ScKit-c1498f26bdd6bd0a"))) {
                    editor.putString(selectionKey,
                            StringDecoder.decode("ScKit-b9bb1cfe60a5ff497a62ee424f333051",
                            "ScKit-c1498f26bdd6bd0a"));
                }
            } else {
                editor.putString(selectionKey, firstSelection);
            }
            editor.apply();
            editor.commit();
        }
        HorizontalScrollView hzt_scrlView = findViewById(R.id.gen_settings_scrol);

        // The metrics are read again in the same way as above, so screenHeight and screenWidth are
        // the real display size in pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (sdkInt >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(displayMetrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        // The cast truncates: 480 dpi gives 3 and 420 dpi (2.625) gives 2. The banner below is
        // sized from the exact density instead.
        densityScale = (int) (displayMetrics.densityDpi / 160.0);
        // The metrics are filled again with the real metrics. The banner size further down reads
        // density from this same object.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        realScreenHeight = displayMetrics.heightPixels;
        realScreenWidth = displayMetrics.widthPixels;

        appLogo = findViewById(R.id.app_logo);
        FrameLayout.LayoutParams ll4 = (FrameLayout.LayoutParams) appLogo.getLayoutParams();
        // Integer division on purpose: a third of the screen height in whole pixels
        double third = screenHeight / 3;
        // For example, a screen height of 1000 gives third = 333.0, a 166 by 166 logo, and a top
        // margin of 39 (333 * 0.12 = 39.96, truncated).
        ll4.width = (int) (third * 0.50);
        ll4.height = (int) (third * 0.50);
        ll4.setMargins(0, (int) (third * 0.12), 0, 0);
        appLogo.setLayoutParams(ll4);
        // Both icon sizes come from integer division first, so the 1.5 factor is applied to an
        // already truncated value.
        iconSize = (screenHeight / 13);
        largeIconSize = (int) ((screenHeight / 13) * 1.5);
        // The secondary layout uses quarter-height cards and a larger live card. For a height of
        // 1080, cardSize is 270, cardHeight is 310 (310.5 truncated), liveCardSize is 450 and
        // liveCardHeight is 517. The radio card takes the small and half sizes, 108 and 135.
        if (KeyChecker.valueEquals(layoutModeKey, defaultLayoutMode, secondaryLayoutMode)) {
            cardSize = (screenHeight / 4);
            cardHeight = (int) (cardSize * 1.15);

            double liveSize = screenHeight / 2.4;
            liveCardSize = (int) liveSize;
            liveCardHeight = (int) (liveSize * 1.15);

            smallCardSize = (int) (cardSize * 0.4);
            halfCardSize = (int) (cardSize * 0.5);
            radioCardSize = smallCardSize;
            radioCardHeight = halfCardSize;
        } else if (KeyChecker.valueEquals(layoutModeKey, defaultLayoutMode, alternateLayoutMode)) {
            double liveSize = screenHeight / 2.5;
            liveCardSize = (int) liveSize;
            liveCardHeight = (int) (liveSize * 1.15);
            cardSize = (screenHeight / 4);
            cardHeight = (int) (cardSize * 1.15);
            radioCardSize = cardSize;
            radioCardHeight = cardHeight;
            smallCardSize = (int) (cardSize * 0.4);
            halfCardSize = (int) (cardSize * 0.5);
        } else {
            cardSize = (screenHeight / 3);
            cardHeight = (int) (cardSize * 1.15);
            liveCardSize = (screenHeight / 3);
            liveCardHeight = (int) (liveCardSize * 1.15);
            radioCardSize = cardSize;
            radioCardHeight = cardHeight;
            smallCardSize = (int) (cardSize * 0.4);
            halfCardSize = (int) (cardSize * 0.5);
        }

        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) bannerFrame.getLayoutParams();
        // 50 by 320 dp, rounded up to whole pixels. At density 2 the frame is 100 px high and 640 px
        // wide; at 2.625 it is 132 by 840.
        ll.height = (int) Math.ceil(50 * displayMetrics.density);
        ll.width = (int) Math.ceil(320 * displayMetrics.density);
        bannerFrame.setLayoutParams(ll);

        // The live card is made square from liveCardSize, and liveCardHeight is not applied here.
        LinearLayout.LayoutParams ll20 = (LinearLayout.LayoutParams) liveButton.getLayoutParams();
        ll20.width = liveCardSize;
        ll20.height = liveCardSize;
        liveButton.setLayoutParams(ll20);

        // The radio card is square at radioCardSize. In the secondary layout this is the small
        // size, in the other layouts the full card size.
        LinearLayout.LayoutParams ll2 = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
        ll2.width = radioCardSize;
        ll2.height = radioCardSize;
        radioButton.setLayoutParams(ll2);

        LinearLayout.LayoutParams ll21 = (LinearLayout.LayoutParams) moviesButton.getLayoutParams();
        ll21.width = cardSize;
        ll21.height = cardSize;
        moviesButton.setLayoutParams(ll21);

        LinearLayout.LayoutParams ll23 = (LinearLayout.LayoutParams) recordingsButton.getLayoutParams();
        ll23.width = cardSize;
        ll23.height = cardSize;
        recordingsButton.setLayoutParams(ll23);


        // The height is 60% of a third of the screen, with the third taken in integer division. A
        // height of 1000 gives 333 * 0.6 = 199.8, truncated to 199.
        FrameLayout.LayoutParams ll24 = (FrameLayout.LayoutParams) expiredButtonsFrame.getLayoutParams();
        ll24.height = (int) (screenHeight / 3 * 0.60);
        expiredButtonsFrame.setLayoutParams(ll24);


        // The catch-up, series, favourites, EPG, search and settings cards all share
        // smallCardSize, 40% of cardSize.
        LinearLayout.LayoutParams ll25 = (LinearLayout.LayoutParams) catchupButton.getLayoutParams();
        ll25.width = smallCardSize;
        ll25.height = smallCardSize;
        catchupButton.setLayoutParams(ll25);


        LinearLayout.LayoutParams ll26 = (LinearLayout.LayoutParams) seriesButton.getLayoutParams();
        ll26.width = smallCardSize;
        ll26.height = smallCardSize;
        seriesButton.setLayoutParams(ll26);


        LinearLayout.LayoutParams ll27 = (LinearLayout.LayoutParams) favButton.getLayoutParams();
        ll27.width = smallCardSize;
        ll27.height = smallCardSize;
        favButton.setLayoutParams(ll27);


        LinearLayout.LayoutParams ll28 = (LinearLayout.LayoutParams) epgButton.getLayoutParams();
        ll28.width = smallCardSize;
        ll28.height = smallCardSize;
        epgButton.setLayoutParams(ll28);



        LinearLayout.LayoutParams ll29 = (LinearLayout.LayoutParams) searchButton.getLayoutParams();
        ll29.width = smallCardSize;
        ll29.height = smallCardSize;
        searchButton.setLayoutParams(ll29);


        LinearLayout.LayoutParams ll30 = (LinearLayout.LayoutParams) settingsButton.getLayoutParams();
        ll30.width = smallCardSize;
        ll30.height = smallCardSize;
        settingsButton.setLayoutParams(ll30);

        // The header icons are squares of iconSize, one thirteenth of the screen height.
        LinearLayout.LayoutParams ll31 = (LinearLayout.LayoutParams) helpButton.getLayoutParams();
        ll31.width = iconSize;
        ll31.height = iconSize;
        helpButton.setLayoutParams(ll31);

        LinearLayout.LayoutParams ll32 = (LinearLayout.LayoutParams) accountButton.getLayoutParams();
        ll32.width = iconSize;
        ll32.height = iconSize;
        accountButton.setLayoutParams(ll32);

        LinearLayout.LayoutParams ll34 = (LinearLayout.LayoutParams) infoButton.getLayoutParams();
        ll34.width = iconSize;
        ll34.height = iconSize;
        infoButton.setLayoutParams(ll34);

        LinearLayout.LayoutParams ll37 = (LinearLayout.LayoutParams) themeButton.getLayoutParams();
        ll37.width = iconSize;
        ll37.height = iconSize;
        themeButton.setLayoutParams(ll37);

        LinearLayout.LayoutParams ll38 = (LinearLayout.LayoutParams) languageButton.getLayoutParams();
        ll38.width = iconSize;
        ll38.height = iconSize;
        languageButton.setLayoutParams(ll38);


        LinearLayout.LayoutParams ll5 = (LinearLayout.LayoutParams) sport_btn.getLayoutParams();
        ll5.width = iconSize;
        ll5.height = iconSize;

        LinearLayout.LayoutParams ll35 = (LinearLayout.LayoutParams) exitButton.getLayoutParams();
        ll35.width = iconSize;
        ll35.height = iconSize;
        exitButton.setLayoutParams(ll35);
        // The filter is opaque white, so the exit icon is tinted white whatever its source colours
        // are.
        exitButton.setColorFilter(Color.argb(255, 255, 255, 255));

        // The expired card is cardSize high and two thirds of the screen height wide, so a height
        // of 1080 gives 720 pixels.
        LinearLayout.LayoutParams ll36 = (LinearLayout.LayoutParams) expiredButton.getLayoutParams();
        ll36.height = cardSize;
        ll36.width = (int) ((double) screenHeight / 1.5);
        expiredButton.setLayoutParams(ll36);


        // currentDate is taken once, at creation, so it keeps the day the screen opened even
        // across later resumes.
        dateFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-2d588b94dc6cb2f2f620510921a1ef47ef47f17265c400756ea725ac122a2468",
                "ScKit-f78964f412f6ec14"));
        String date = dateFormat.format(new Date());
        currentDate = date;



        // Each button gets one click index and one focus index, and the meaning of each index
        // lives in the listener classes. Across the 18 buttons, the click indices 0 to 17 are each
        // used once, and so are the focus indices. Only settings, account, help, info and sport
        // use the same number for both.
        liveButton.setOnClickListener(new DashboardClickListener(this, 5));
        liveButton.setOnFocusChangeListener(new DashboardFocusListener(this, 10));



        radioButton.setOnClickListener(new DashboardClickListener(this, 13));
        radioButton.setOnFocusChangeListener(new DashboardFocusListener(this, 14));



        moviesButton.setOnClickListener(new DashboardClickListener(this, 14));
        moviesButton.setOnFocusChangeListener(new DashboardFocusListener(this, 15));


        recordingsButton.setOnClickListener(new DashboardClickListener(this, 15));
        recordingsButton.setOnFocusChangeListener(new DashboardFocusListener(this, 16));


        seriesButton.setOnClickListener(new DashboardClickListener(this, 16));
        seriesButton.setOnFocusChangeListener(new DashboardFocusListener(this, 0));


        expiredButton.setOnClickListener(new DashboardClickListener(this, 0));
        expiredButton.setOnFocusChangeListener(new DashboardFocusListener(this, 1));


        catchupButton.setOnClickListener(new DashboardClickListener(this, 1));
        catchupButton.setOnFocusChangeListener(new DashboardFocusListener(this, 2));


        favButton.setOnClickListener(new DashboardClickListener(this, 2));
        favButton.setOnFocusChangeListener(new DashboardFocusListener(this, 3));


        epgButton.setOnClickListener(new DashboardClickListener(this, 3));
        epgButton.setOnFocusChangeListener(new DashboardFocusListener(this, 4));


        searchButton.setOnClickListener(new DashboardClickListener(this, 4));
        searchButton.setOnFocusChangeListener(new DashboardFocusListener(this, 5));


        settingsButton.setOnClickListener(new DashboardClickListener(this, 6));
        settingsButton.setOnFocusChangeListener(new DashboardFocusListener(this, 6));

        accountButton.setOnClickListener(new DashboardClickListener(this, 7));
        accountButton.setOnFocusChangeListener(new DashboardFocusListener(this, 7));

        helpButton.setOnClickListener(new DashboardClickListener(this, 8));
        helpButton.setOnFocusChangeListener(new DashboardFocusListener(this, 8));


        infoButton.setOnClickListener(new DashboardClickListener(this, 9));
        infoButton.setOnFocusChangeListener(new DashboardFocusListener(this, 9));


        themeButton.setOnClickListener(new DashboardClickListener(this, 10));
        themeButton.setOnFocusChangeListener(new DashboardFocusListener(this, 11));


        languageButton.setOnClickListener(new DashboardClickListener(this, 11));
        languageButton.setOnFocusChangeListener(new DashboardFocusListener(this, 12));



        exitButton.setOnClickListener(new DashboardClickListener(this, 12));
        exitButton.setOnFocusChangeListener(new DashboardFocusListener(this, 13));

        sport_btn.setOnClickListener(new DashboardClickListener(this, 17));
        sport_btn.setOnFocusChangeListener(new DashboardFocusListener(this, 17));



        // On first run the region key is written as flagOn and the store gets the default value.
        // After that, flagOn maps to the default and any other stored value maps to the
        // alternative.
        String regionKey = StringDecoder.decode("ScKit-b1a898e237790a0e0a9110c09d1f0be6",
                "ScKit-553af3b1625f2bb1");
        boolean hasRegion = this.prefs.contains(regionKey);
        String regionStoreKey = StringDecoder.decode("ScKit-a35163e838b74e4758e01541f1fee16cd10ed3bf234eb07e56d78dfc9be9457d",
                "ScKit-104e9174f31d1ac1");
        if (!hasRegion) {
            editor = prefs.edit();
            editor.putString(regionKey, flagOn);
            editor.apply();
            editor.commit();
            AppSettings.getStore().putString(regionStoreKey, defaultStoreValue);
        } else if (prefs.getString(regionKey, null).equals(flagOn)) {
            AppSettings.getStore().putString(regionStoreKey, defaultStoreValue);
        } else {
            AppSettings.getStore().putString(regionStoreKey,
                    StringDecoder.decode("ScKit-49e5c7bb3df68b5f3019c076c0f74fe6",
                    "ScKit-104e9174f31d1ac1"));
        }
        if (prefs.contains(copiedValueKey)) {
            AppSettings o2 = AppSettings.getStore();
            String c2 = prefs.getString(copiedValueKey, null);
            o2.putString(StringDecoder.decode("ScKit-a35163e838b74e4758e01541f1fee16ce935d939f96731c16f4d83bbd150df6e",
                    "ScKit-104e9174f31d1ac1"), c2);
        }
        // Only the active theme case is set here. onResume sets the icon in both cases every time
        // it runs.
        if (ThemeMode.isActive()) {
            themeButton.setBackgroundResource(R.drawable.ic_day);
        }
        // This block only runs when the feature key holds flagAltValue. Config.featureEnabled is
        // static and is never set back to false in this class.
        if (prefs.contains(featureKey) && prefs.getString(featureKey, null).equals(flagAltValue)) {
            Config.featureEnabled = true;
            String requestValue = StringDecoder.decode("ScKit-29660d8086cb00261f373611094b411a633da28e52ffa5568b81ee4b2e89a1269cda1e8436b9c763d120b273c2a2eb83",
                    "ScKit-f58daea90c4683eb");
            // A failure while building FileChooserState is logged and then ignored, so the rest of
            // onCreate still runs.
            try {
                new FileChooserState(this, this,
                        StringDecoder.decode("ScKit-101e4667802b31207681614d5b073adc",
                        "ScKit-f58daea90c4683eb"), requestValue);
            } catch (Exception ignored) {
                Log.d(StringDecoder.decode("ScKit-382c703a51a0711100a3793f634a7499",
                        "ScKit-f58daea90c4683eb"),
                        StringDecoder.decode("ScKit-dd706d87a63375f6d2cb277dffb78c94d030de895a25dc18f2149ecd930993f4ed4a8b9c5d05b122235972b2b97a43d1299099ec3f2a896f6a8d97833555b3ea",
                        "ScKit-f58daea90c4683eb"));
            }
            // One-element arrays let BackgroundRunnable hand its results back from its own thread.
            String[] tokens = {""};
            AdvertisingIdClient.Info[] results = {null};
            getIntent().getExtras();
            boolean checkResult = p1_2.f();
            String tokenKey = StringDecoder.decode("ScKit-ac73c9156effab9b6b144e6987a3b928",
                    "ScKit-1e43559cff78342d");
            // The stored token is saved right away in two cases: when the p1_2 check passes, or
            // when Google Play services does not report 0 (ConnectionResult.SUCCESS). Only when
            // services are available does the background thread with mode 28 run.
            if (checkResult) {
                storeValue(tokens[0] = prefs.getString(tokenKey, null));
            } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                new Thread(new BackgroundRunnable(this, results, tokens, 28)).start();
            } else {
                storeValue(tokens[0] = prefs.getString(tokenKey, null));
            }
        }

        // The service starts only when its key exists and does not hold flagOn. With the expected
        // mode it gets modeExpected, and otherwise it gets the decrypted secondaryCode from
        // serverInfo.
        if (this.prefs.contains(serviceKey) && !this.prefs.getString(serviceKey, null).equals(flagOn)) {
            if (KeyChecker.valueEquals(modeKey, modeDefault, modeExpected)) {
                ServiceManager.getInstance().initialize(activity, modeExpected);
            } else {
                String serviceValue = Encrypt.decrypt(serverInfo.secondaryCode);
                ServiceManager.getInstance().initialize(activity, serviceValue);
            }
        }
        // Runs only until the folder key is stored. The path is saved even if mkdir fails, but any
        // exception skips the save, so the attempt repeats on the next onCreate.
        if (!this.prefs.contains(moviesDirKey)) {
            try {
                String moviesPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
                File file = new File(moviesPath);
                if (!file.exists()) {
                    file.mkdir();
                }
                SharedPreferences.Editor pathEditor = this.prefs.edit();
                pathEditor.putString(moviesDirKey, moviesPath);
                pathEditor.putString(StringDecoder.decode("ScKit-9907dd5580e0b79c7961de5edba5533dec1c0cc80e1fac45c1f8a430124b42b0",
                        "ScKit-8db1afba4872eaf6"),
                        StringDecoder.decode("ScKit-e8005b3b0880a901ce4eb2444a0b9a32ec1c0cc80e1fac45c1f8a430124b42b0",
                        "ScKit-8db1afba4872eaf6"));
                pathEditor.apply();
                pathEditor.commit();
            } catch (Exception ignored) {
            }
        }
        // Runs last, after all the store values above have been written.
        resourceHolder.load();
    }

    /**
     * Pauses the ad when enabled and clears a store flag. The key differs from the one onPause and
     * onDestroy clear.
     */
    @Override
    public final void onStop() {
        super.onStop();
        pauseAdView();
        AppSettings.getStore().putBoolean(StringDecoder.decode("ScKit-1765973614ad790f614543b9894fdc6e302080e7bf2783f1037f8a4d66c14614",
                "ScKit-5a89a9b0bc4b5521"), false);
    }

    /**
     * Clears the same flag that onResume sets to true, so the store shows whether this screen is
     * in the foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        pauseAdView();
        AppSettings.getStore().putBoolean(StringDecoder.decode("ScKit-7b975cfc81c4071eae1857e6a458ed3f9e081e09dd03dbfcf1f77699e8839e52",
                "ScKit-26f23547c4a80731"), false);
    }

    /**
     * Teardown runs in a fixed order: the ad is destroyed if ads are on, the foreground flag is
     * cleared, both receivers are removed, then the service and job 123 are stopped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        String adsKey = StringDecoder.decode("ScKit-dfe1916a2d7e037956927fb46f581d5e",
                "ScKit-26f23547c4a80731");
        if (this.prefs.contains(adsKey) && this.prefs.getString(adsKey, null)
                .equals(StringDecoder.decode("ScKit-10a0ebeb0a11b56ddda570d047045fd8",
                "ScKit-26f23547c4a80731"))) {
            if (adView != null) {
                adView.destroy();
            }
        }
        AppSettings.getStore().putBoolean(StringDecoder.decode("ScKit-7b975cfc81c4071eae1857e6a458ed3f9e081e09dd03dbfcf1f77699e8839e52",
                "ScKit-26f23547c4a80731"), false);
        unregisterReceiver(receiver);
        BroadcastReceiver localBroadcastReceiver = this.localReceiver;
        // The flag guards the unregister call, because LocalBroadcastManager is told only about
        // receivers this instance registered in onResume.
        if (localReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver);
            localReceiverRegistered = false;
        }
        Methods.stopServiceIfRunning(activity, OTRServices.class);
        cancelJob(activity);
        String playerKey = StringDecoder.decode("ScKit-67fa27920a9da810481251a4537b6911",
                "ScKit-26f23547c4a80731");
        // When the player key is present and differs from the given value, an open session handle
        // is closed through SessionTask mode 1 on TaskRunner, and the static session is cleared so
        // no later code reuses it.
        if (this.prefs.contains(playerKey) && !this.prefs.getString(playerKey, null)
                .equals(StringDecoder.decode("ScKit-525e0f864662251a63461fdb9caee6f6",
                "ScKit-26f23547c4a80731"))) {
            ClientSession session = ServiceManager.session;
            if (session.handle != null) {
                TaskRunner.execute(new SessionTask(session, 1));
                ServiceManager.session = null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An existing adView is resumed only when ads are enabled, which mirrors the destroy check
        // in onDestroy.
        String adsKey = StringDecoder.decode("ScKit-dfe1916a2d7e037956927fb46f581d5e",
                "ScKit-26f23547c4a80731");
        if (this.prefs.contains(adsKey) && this.prefs.getString(adsKey, null)
                .equals(StringDecoder.decode("ScKit-10a0ebeb0a11b56ddda570d047045fd8",
                "ScKit-26f23547c4a80731"))) {
            if (adView != null) {
                adView.resume();
            }
        }
        // Set to true here and cleared in onPause and onDestroy.
        AppSettings.getStore().putBoolean(StringDecoder.decode("ScKit-7b975cfc81c4071eae1857e6a458ed3f9e081e09dd03dbfcf1f77699e8839e52",
                "ScKit-26f23547c4a80731"), true);
        int i = Build.VERSION.SDK_INT;
        // From API 33 the menu is refreshed with no permission check. From 23 to 32 refreshMenu
        // waits for the grant; a single request under code 2 is made otherwise, and after that the
        // menu is refreshed even without the grant. The permission dialog pauses the activity, so
        // onResume runs again once it closes.
        if (i >= 33) {
            refreshMenu();
        } else if (i >= 23) {
            if (Methods.hasRequiredPermission(this) || permissionRequested) {
                refreshMenu();
            } else {
                permissionRequested = true;
                ActivityCompat.requestPermissions(this,
                        new String[]{StringDecoder.decode("ScKit-0b0ebbd68c4f5db4ed211524f4ffd01eda3eef850af5dbcadea282856bd7676525f63e119c90e46b0850b3652cc37724",
                        "ScKit-26f23547c4a80731")}, 2);
            }
        } else {
            refreshMenu();
        }
        // Both theme states are set on each resume, so a theme change made on another screen shows
        // when the user returns.
        if (ThemeMode.isActive()) {
            themeButton.setBackgroundResource(R.drawable.ic_day);
        } else {
            themeButton.setBackgroundResource(R.drawable.ic_night);
        }
        Context context = activity;
        Methods.startServiceIfNotRunning(context, OTRServices.class);
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        // The language key must be present, because new Locale throws on a null language.
        // Locale.setDefault changes the default for the whole process, not only for this screen.
        Locale locale = new Locale(this.prefs.getString(StringDecoder.decode("ScKit-5a4291bba3777648c93a506f50f43093",
                "ScKit-26f23547c4a80731"), null));
        Locale.setDefault(locale);
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());
        // The flag is set before registering, and onDestroy reads it, so repeated resumes never
        // register the receiver twice.
        BroadcastReceiver localBroadcastReceiver = this.localReceiver;
        if (!localReceiverRegistered) {
            localReceiverRegistered = true;
            LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver,
                    new IntentFilter(StringDecoder.decode("ScKit-6c15f57031a7f5b492fe329a275e26cd89937704a65fa2f0b20f57e20a7ddb45455d6bb44b15a91f0192635d9192514d",
                    "ScKit-26f23547c4a80731")));
        }
        String languageKey = StringDecoder.decode("ScKit-e5f8980fe91a20d712dbdb403a626794",
                "ScKit-26f23547c4a80731");
        if (this.prefs.contains(languageKey)) {
            AppSettings o = AppSettings.getStore();
            String c = this.prefs.getString(languageKey, null).toLowerCase();
            o.putString(StringDecoder.decode("ScKit-35db87980e0fa8a19b2a39eaee8cc3cf275f30ea2b2b08b9dbc6fa58e00a76af",
                    "ScKit-26f23547c4a80731"), c);
        }
        // When the key exists, work runs on a new thread with mode 21. Otherwise
        // openUpdateActivity picks a content update screen.
        if (this.prefs.contains(StringDecoder.decode("ScKit-66e0a8c8a66b27672eb62a5458bead70ad697442224fae01d3754c5c047b76eb",
                "ScKit-26f23547c4a80731"))) {
            new Thread(new androidx.activity.b_2(this, 21)).start();
        } else {
            openUpdateActivity();
        }

        String pkg_name = AN();
        if (!pkg_name.equals(context.getString(R.string.app_name))) {
            // result is not used
        }
    }

    private static String AN() {
        return "";
    }

    /**
     * Only the name argument is checked. On a match a fixed value is stored under the same key
     * that onRequestSucceeded fills, so a failed request still leaves a usable value.
     */
    @Override
    public final void onRequestFailed(int id, String which, String name) {
        String tag = StringDecoder.decode("ScKit-c66f6dfc3dfe1428cfd52a7eb42f6c6a",
                "ScKit-e6fe0f2d64774305");
        Log.d(tag, StringDecoder.decode("ScKit-2eda68efb6b56fc1edac7b547e2ea1af8cc9b8c48678bcc252e8d03c074c05c103d4bc1afc93f8af7752f27128d5ade3",
                "ScKit-e6fe0f2d64774305"));
        if (name.equals(StringDecoder.decode("ScKit-50441c00546d6df973780f524f129522",
                "ScKit-e6fe0f2d64774305"))) {
            try {
                String value = StringDecoder.decode("ScKit-2caccec22b30a7d12e99570b3f643ee1",
                        "ScKit-e6fe0f2d64774305");
                editor = prefs.edit();
                editor.putString(StringDecoder.decode("ScKit-ea1bd9573a6805eff348030992d0d2ac",
                        "ScKit-e6fe0f2d64774305"), value);
                editor.apply();
                editor.commit();
            } catch (Exception d) {
                Log.d(tag, StringDecoder.decode("ScKit-36811979f0826512999defa811cdf6970de757b96030375e2bcb84ce0ad8e2dd",
                        "ScKit-e6fe0f2d64774305"));
            }
        }
    }

    /**
     * Reads one field from the JSON reply and stores it. Malformed JSON or a missing field throws,
     * is logged, and leaves the stored value unchanged.
     */
    @Override
    public final void onRequestSucceeded(String values, String name) {
        if (name.equals(StringDecoder.decode("ScKit-50441c00546d6df973780f524f129522",
                "ScKit-e6fe0f2d64774305"))) {
            try {
                JSONObject jsonObject = new JSONObject(values);
                String _values = jsonObject.getString(StringDecoder.decode("ScKit-d6ff1a03755ff4bc1457153ae2b405ba",
                        "ScKit-e6fe0f2d64774305"));
                editor = prefs.edit();
                editor.putString(StringDecoder.decode("ScKit-ea1bd9573a6805eff348030992d0d2ac",
                        "ScKit-e6fe0f2d64774305"), _values);
                editor.apply();
                editor.commit();
            } catch (Exception e) {
                Log.d(StringDecoder.decode("ScKit-c66f6dfc3dfe1428cfd52a7eb42f6c6a",
                        "ScKit-e6fe0f2d64774305"),
                        StringDecoder.decode("ScKit-36811979f0826512999defa811cdf6970de757b96030375e2bcb84ce0ad8e2dd",
                        "ScKit-e6fe0f2d64774305"));
            }
        }
    }

    /**
     * Only logs the response object as text, and the name is ignored.
     */
    @Override
    public final void onResponse(JSONObject object, String name) {
        String text = String.valueOf(object);
        Log.d(StringDecoder.decode("ScKit-0dd10f2690054752f71ea1cca2065111",
                "ScKit-f1a4f9921f25232a"), text);
    }

    /**
     * Copies the login type into the store, sets a store integer to 0, and then starts the update
     * activity that matches the login type.
     */
    public final void openUpdateActivity() {
        String loginKey = StringDecoder.decode("ScKit-5cf7a853975cda2a7a64673f55a18c2f",
                "ScKit-b077425a91dc458f");
        boolean hasLogin = this.prefs.contains(loginKey);
        String loginStoreKey = StringDecoder.decode("ScKit-c5bbc80b0663679318e180b7632f8daa",
                "ScKit-b077425a91dc458f");
        if (hasLogin) {
            AppSettings.getStore().putString(loginStoreKey, this.prefs.getString(loginKey, null));
        }
        AppSettings.getStore().setIntValue(0,
                StringDecoder.decode("ScKit-d382b714c524b16fa25375dc0038c0284f79abcf9eff10cdde3f91086bde22bf",
                "ScKit-b077425a91dc458f"));
        AppSettings store = AppSettings.getStore();
        String defaultLogin = StringDecoder.decode("ScKit-b18e6be6eb526bfc4525e4a78b38055d",
                "ScKit-b077425a91dc458f");
        // An unset login type equals the fallback, so it takes the XC path, and the time zone info
        // is saved first. A type matching none of the four branches starts no activity.
        if (store.getString(loginStoreKey, defaultLogin).equals(defaultLogin)) {
            Methods.saveTimeZoneInfo(activity,
                    StringDecoder.decode("ScKit-a19610a0bb5a6d2e93748d5b165f83f0",
                    "ScKit-b077425a91dc458f"));
            startActivity(new Intent(this, XCUpdateContents.class));
        } else if (KeyChecker.valueEquals(loginStoreKey, defaultLogin,
                StringDecoder.decode("ScKit-e930c4c355e66860ff486b01571e671f",
                "ScKit-b077425a91dc458f"))) {
            startActivity(new Intent(this, EZServerUpdateContents.class));
        } else if (KeyChecker.valueEquals(loginStoreKey, defaultLogin,
                StringDecoder.decode("ScKit-2d137bd780e7aab785aa43991b2e3d16",
                "ScKit-b077425a91dc458f"))) {
            startActivity(new Intent(this, M3UUpdateContents.class));
        } else if (KeyChecker.valueEquals(loginStoreKey, defaultLogin,
                StringDecoder.decode("ScKit-fb9030e9976bec3bf4d44512f0d62f03",
                "ScKit-b077425a91dc458f"))) {
            startActivity(new Intent(this, OTRUpdateContents.class));
        }
    }

    /**
     * Writes one pref synchronously. A null value, as when the token key is absent, removes that
     * pref instead, as SharedPreferences defines for putString with null.
     */
    public final void storeValue(String value) {
        editor = prefs.edit();
        editor.putString(StringDecoder.decode("ScKit-5bb51c3a0b52d64665184fd215630e8b",
                "ScKit-b077425a91dc458f"), value);
        editor.apply();
        editor.commit();
    }

    /**
     * Hides the system bars whenever focus returns. It is skipped only when both the model check
     * and the television-mode check are true.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (!Methods.modelContainsMarker() || !Methods.isTelevisionMode(activity)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsHelper.prepare(getWindow());
                    // The insets controller is checked for null before the status and navigation
                    // bars are hidden and the behaviour helper is applied.
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        WindowInsetsHelper.applyBehavior(getWindow().getInsetsController());
                    }
                } else {
                    // Before API 30, each setSystemUiVisibility call replaces the whole flag set,
                    // so the flags in effect are those of the second call.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        }
    }

    /**
     * Shows a one-button message dialog, and its OK button is handled by DialogClickListener with
     * index 0.
     */
    public final void showDialog(String text) {
        final Context context = CategoriesActivity.this;
        View view = LayoutInflater.from(context).inflate(R.layout.ez_addons_categories_showdialog, null);
        AlertDialog builder = new AlertDialog.Builder(context).create();
        TextView title = (TextView) dg.dialogView(builder.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecoder.decode("ScKit-eff0cfbb461c7374a724827b544f730d",
                "ScKit-70bf5150c9070dc8"))), builder, view, R.id.dialog_exit_txt_title);
        title.setText(text);
        Button yesButton = view.findViewById(R.id.btn_yes);
        yesButton.setText(context.getString(R.string.OK));
        yesButton.setOnClickListener(new DialogClickListener(this, builder, 0));
        builder.show();
    }

    /**
     * Later steps override earlier ones: the menu-mode presets come first, then the app-mode or
     * profile rules set the nine cards again. So when both apply, the profile or app mode decides
     * what shows.
     */
    public final void refreshMenu() {
        if (!Methods.isAppNamed(activity, gan())) {
            // result is not used
        }
        String menuModeKey = StringDecoder.decode("ScKit-61948addd6a7daa516aeb8eadea7d1fc",
                "ScKit-0a74fc272e89aee9");
        String menuModeDefault = StringDecoder.decode("ScKit-7d622a712d168eee09e1f24d71989086",
                "ScKit-0a74fc272e89aee9");
        String activeMenuMode = StringDecoder.decode("ScKit-8da5da46a01957a9de9974b2a61a1dab",
                "ScKit-4e59f46feb8791ed");

        // The active menu mode shows live, movies, recordings, EPG, search and settings, and hides
        // the rest with the banner image.
        if (KeyChecker.valueEquals(menuModeKey, menuModeDefault, activeMenuMode)) {
            liveButton.setVisibility(View.VISIBLE);
            radioButton.setVisibility(View.GONE);
            moviesButton.setVisibility(View.VISIBLE);
            recordingsButton.setVisibility(View.VISIBLE);
            catchupButton.setVisibility(View.GONE);
            seriesButton.setVisibility(View.GONE);
            epgButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
            settingsButton.setVisibility(View.VISIBLE);
            expiredButton.setVisibility(View.GONE);
            topBanner.setVisibility(View.GONE);

        } else if (KeyChecker.valueEquals(menuModeKey, menuModeDefault,
                StringDecoder.decode("ScKit-a4875a838ad856e64f7111c3a8ab523a",
                "ScKit-4e59f46feb8791ed"))) {
            liveButton.setVisibility(View.GONE);
            radioButton.setVisibility(View.GONE);
            moviesButton.setVisibility(View.GONE);
            recordingsButton.setVisibility(View.GONE);
            catchupButton.setVisibility(View.GONE);
            seriesButton.setVisibility(View.GONE);
            epgButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
            settingsButton.setVisibility(View.VISIBLE);
            expiredButton.setVisibility(View.VISIBLE);
            topBanner.setVisibility(View.GONE);
        }

        String registerKey = StringDecoder.decode("ScKit-3b28c2a9bd88a5b37f2e60cbb648ba29",
                "ScKit-4e59f46feb8791ed");
        boolean hasRegister = prefs.contains(registerKey);
        String loadStoreKey = StringDecoder.decode("ScKit-929ccda635349fa0f7a373e0baa6ebbeb0749aed53ff9db43581160d23795849",
                "ScKit-425e1a99f7186361");
        // The load store key gets loadValue only on an exact match, and any other stored value
        // maps to the fixed alternative. Without the register key, the value comes from a
        // different pref, which may be null.
        if (hasRegister) {
            String registerValue = prefs.getString(registerKey, null);
            String loadValue = StringDecoder.decode("ScKit-e2cefe54894eae068a47e4577bb564fb",
                    "ScKit-425e1a99f7186361");
            if (registerValue.equals(loadValue)) {
                AppSettings.getStore().putString(loadStoreKey, loadValue);
            } else {
                AppSettings.getStore().putString(loadStoreKey,
                        StringDecoder.decode("ScKit-ef6d0e5e376f03a0434b145808eb54c8",
                        "ScKit-425e1a99f7186361"));
            }
        } else {
            AppSettings.getStore().putString(loadStoreKey,
                    prefs.getString(StringDecoder.decode("ScKit-31b5d210c5f713673b91833b59e87f11",
                    "ScKit-11508d6a8fe64f6d"), null));
        }

        String _var = StringDecoder.decode("ScKit-cf2f45aaf730477e5e8f0267d9bcf08c",
                "ScKit-11508d6a8fe64f6d");
        if (prefs.contains(_var)) {
            prefs.getString(_var, null);
        }

        String appModeValue = StringDecoder.decode("ScKit-750106e8b521fc2226082e33164f31a9",
                "ScKit-11508d6a8fe64f6d");
        boolean isAppMode = Config.appMode.equals(appModeValue);
        String expiryKey = StringDecoder.decode("ScKit-45c8da7e1d36cad514a40eb01685f090",
                "ScKit-6705ceb994ed9e19");
        // App mode shows all nine content and tool cards, hides the expired card, and keeps the
        // expiry string as stored, without formatting it.
        if (isAppMode) {
            liveButton.setVisibility(View.VISIBLE);
            radioButton.setVisibility(View.VISIBLE);
            moviesButton.setVisibility(View.VISIBLE);
            recordingsButton.setVisibility(View.VISIBLE);
            catchupButton.setVisibility(View.VISIBLE);
            seriesButton.setVisibility(View.VISIBLE);
            epgButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
            settingsButton.setVisibility(View.VISIBLE);
            expiredButton.setVisibility(View.GONE);
            expiryDate = prefs.getString(expiryKey, null);
        } else {
            // Five profile values each have their own six content keys, compared with hiddenValue.
            // The EPG, search and settings keys are shared by all profiles and compared with
            // hiddenToolValue. If no profile value matches, the cards keep what the earlier steps
            // set.
            String profileKey = StringDecoder.decode("ScKit-90c33c810afaf1ccfbc8914bd225901ac0f6513963357bd53a2ce17e67e61b39",
                    "ScKit-6705ceb994ed9e19");
            boolean isFirstProfile = prefs.getString(profileKey, null)
                    .equals(StringDecoder.decode("ScKit-d8723ba1ebdde03a57a8c9c1da4eb00c",
                    "ScKit-6705ceb994ed9e19"));
            String settingsHideKey = StringDecoder.decode("ScKit-89ac1cdd2477b23594293a2aaf443287",
                    "ScKit-a405b283bf63bba8");
            String searchHideKey = StringDecoder.decode("ScKit-417be05b6590e5428a6d795e01ef1553",
                    "ScKit-a405b283bf63bba8");
            String epgHideKey = StringDecoder.decode("ScKit-8643ceb85b28713ad69020c739276c77",
                    "ScKit-a405b283bf63bba8");
            String hiddenToolValue = StringDecoder.decode("ScKit-86ceedde9f5d909ac3bfdbdaf60e7b80",
                    "ScKit-3bc499032e8f074c");
            String hiddenValue = StringDecoder.decode("ScKit-78802b75e4b9b30750c27d8385016a85",
                    "ScKit-3bc499032e8f074c");
            if (isFirstProfile) {
                if (prefs.getString(StringDecoder.decode("ScKit-5c4e96f6506d85b28adce9eb48f649fc",
                        "ScKit-3bc499032e8f074c"), null).equals(hiddenValue)) {
                    liveButton.setVisibility(View.GONE);
                } else {
                    liveButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-a10373be8f63726eb067e055ca3d655b",
                        "ScKit-3bc499032e8f074c"), null).equals(hiddenValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-0f6f1272756a55ee0b68e5b3001befdb",
                        "ScKit-5b40eb5f89e970f7"), null).equals(hiddenValue)) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-e4014509c4d6ca27c6dcb3fe30cef313",
                        "ScKit-5b40eb5f89e970f7"), null).equals(hiddenValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-d2dbe0ab6202f5bf6778fb655927a708",
                        "ScKit-5b40eb5f89e970f7"), null).equals(hiddenValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-41ce3887f6b4376b4e1cf599e89b982c",
                        "ScKit-2e9972d772c7762d"), null).equals(hiddenValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(epgHideKey, null).equals(hiddenToolValue)) {
                    epgButton.setVisibility(View.GONE);
                } else {
                    epgButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(searchHideKey, null).equals(hiddenToolValue)) {
                    searchButton.setVisibility(View.GONE);
                } else {
                    searchButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(settingsHideKey, null).equals(hiddenToolValue)) {
                    settingsButton.setVisibility(View.GONE);
                } else {
                    settingsButton.setVisibility(View.VISIBLE);
                }
            } else if (prefs.getString(profileKey, null)
                    .equals(StringDecoder.decode("ScKit-449664e1e252ea835eb428935c4234f6",
                    "ScKit-2e9972d772c7762d"))) {
                if (prefs.getString(StringDecoder.decode("ScKit-6ba81059939c7af741912b600bb543f8",
                        "ScKit-04c9d2dc15134158"), null).equals(hiddenValue)) {
                    liveButton.setVisibility(View.GONE);
                } else {
                    liveButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-0e1b53f28a98401d496194a0ccd77b6f",
                        "ScKit-04c9d2dc15134158"), null).equals(hiddenValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-bccfe77c65827678318db4685600307b",
                        "ScKit-3297c44cf5513561"), null).equals(hiddenValue)) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-35a051e08b252ecdc51bd24a4c1c1a7c",
                        "ScKit-3297c44cf5513561"), null).equals(hiddenValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-449033aa59f4562f4c89edced6dc1237",
                        "ScKit-3297c44cf5513561"), null).equals(hiddenValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-15d426ddf3cd61c85b3c882659b1d784",
                        "ScKit-31c9267d36957953"), null).equals(hiddenValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(epgHideKey, null).equals(hiddenToolValue)) {
                    epgButton.setVisibility(View.GONE);
                } else {
                    epgButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(searchHideKey, null).equals(hiddenToolValue)) {
                    searchButton.setVisibility(View.GONE);
                } else {
                    searchButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(settingsHideKey, null).equals(hiddenToolValue)) {
                    settingsButton.setVisibility(View.GONE);
                } else {
                    settingsButton.setVisibility(View.VISIBLE);
                }
            } else if (prefs.getString(profileKey, null)
                    .equals(StringDecoder.decode("ScKit-6620270782fe9414122de81821a18bd9",
                    "ScKit-31c9267d36957953"))) {
                if (prefs.getString(StringDecoder.decode("ScKit-7b73fdbfcff332ca0c6a6b47b065c884",
                        "ScKit-36ff50ebd286a1e0"), null).equals(hiddenValue)) {
                    liveButton.setVisibility(View.GONE);
                } else {
                    liveButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-cda0ddf86b7970c04c43ffe7bd765a37",
                        "ScKit-36ff50ebd286a1e0"), null).equals(hiddenValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-021a7412f07cb14e0da7362e4de2fb4b",
                        "ScKit-36ff50ebd286a1e0"), null).equals(hiddenValue)) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-8bbbb1c63fbaca22cf67a0f4cad7b1d5",
                        "ScKit-ecc69384283e6573"), null).equals(hiddenValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-49e26222c34325f39f8d14b2c4cc64fa",
                        "ScKit-ecc69384283e6573"), null).equals(hiddenValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-d1ea4a0569a031fc45c606546f575ff8",
                        "ScKit-c0bd82b04b126136"), null).equals(hiddenValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(epgHideKey, null).equals(hiddenToolValue)) {
                    epgButton.setVisibility(View.GONE);
                } else {
                    epgButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(searchHideKey, null).equals(hiddenToolValue)) {
                    searchButton.setVisibility(View.GONE);
                } else {
                    searchButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(settingsHideKey, null).equals(hiddenToolValue)) {
                    settingsButton.setVisibility(View.GONE);
                } else {
                    settingsButton.setVisibility(View.VISIBLE);
                }
            } else if (prefs.getString(profileKey, null)
                    .equals(StringDecoder.decode("ScKit-a7c87f84b9ce7c2355264ef54c2e2987",
                    "ScKit-0142ec2a5c619136"))) {
                if (prefs.getString(StringDecoder.decode("ScKit-ac4cee3d53707d5720f03732cc8ebd78",
                        "ScKit-0142ec2a5c619136"), null).equals(hiddenValue)) {
                    liveButton.setVisibility(View.GONE);
                } else {
                    liveButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-ec6e84c255459fdbbe79618a45950e86",
                        "ScKit-0142ec2a5c619136"), null).equals(hiddenValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-f2494658e5aea8758ee8e0e33f30113c",
                        "ScKit-75aa5757cb67cfda"), null).equals(hiddenValue)) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-c9db2b120ecca71abef54ce6d66745c2",
                        "ScKit-75aa5757cb67cfda"), null).equals(hiddenValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-d7c7cde29165f849ad066e9b69c6a45c",
                        "ScKit-75aa5757cb67cfda"), null).equals(hiddenValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-41ef01d2edf04ab50e935709503063b2",
                        "ScKit-fd40257afdc9550b"), null).equals(hiddenValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(epgHideKey, null).equals(hiddenToolValue)) {
                    epgButton.setVisibility(View.GONE);
                } else {
                    epgButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(searchHideKey, null).equals(hiddenToolValue)) {
                    searchButton.setVisibility(View.GONE);
                } else {
                    searchButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(settingsHideKey, null).equals(hiddenToolValue)) {
                    settingsButton.setVisibility(View.GONE);
                } else {
                    settingsButton.setVisibility(View.VISIBLE);
                }
            } else if (prefs.getString(profileKey, null)
                    .equals(StringDecoder.decode("ScKit-fb91d3c0f6a249acd41670b7166a1754",
                    "ScKit-a39947410d3d07a7"))) {
                if (prefs.getString(StringDecoder.decode("ScKit-4fc3809313d7c8441fc6ff2e826d0e77",
                        "ScKit-a39947410d3d07a7"), null).equals(hiddenValue)) {
                    liveButton.setVisibility(View.GONE);
                } else {
                    liveButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-ff43b6c33e5d1f5b119c661ab260daa5",
                        "ScKit-1fe31b3f5f0a0dc5"), null).equals(hiddenValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-0047d7988c8f891a1218d40a3066d4fc",
                        "ScKit-1fe31b3f5f0a0dc5"), null).equals(hiddenValue)) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-a78c29913f25d363338aebed8c09d70b",
                        "ScKit-414a64430c2e570f"), null).equals(hiddenValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-4110ea566c5165db4256b956ba25482e",
                        "ScKit-414a64430c2e570f"), null).equals(hiddenValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecoder.decode("ScKit-95ef3bd81f23746bb9a27ca13224b980",
                        "ScKit-465dc86cb2827e04"), null).equals(hiddenValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(epgHideKey, null).equals(hiddenToolValue)) {
                    epgButton.setVisibility(View.GONE);
                } else {
                    epgButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(searchHideKey, null).equals(hiddenToolValue)) {
                    searchButton.setVisibility(View.GONE);
                } else {
                    searchButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(settingsHideKey, null).equals(hiddenToolValue)) {
                    settingsButton.setVisibility(View.GONE);
                } else {
                    settingsButton.setVisibility(View.VISIBLE);
                }
            }

            // With the default menu mode, a stored expiry that is neither the special value nor
            // empty is formatted for display. If it is the special value or empty, the text reads
            // "unlimited".
            if (KeyChecker.valueEquals(menuModeKey, menuModeDefault, menuModeDefault)) {
                if (!(expiryDate = prefs.getString(expiryKey, null))
                        .equals(StringDecoder.decode("ScKit-30c9905856d86c6d5c1811f357044041",
                        "ScKit-9fb197ed4f301b25")) && !expiryDate.isEmpty() && !expiryDate.equals("")) {
                    expiryDate = Methods.formatMillisString(prefs.getString(expiryKey, null));
                    // The date is shown only when this key matches appModeValue, and the warning
                    // dialog also appears when expiry is within four days. Otherwise the expiry
                    // text is hidden.
                    if (prefs.getString(StringDecoder.decode("ScKit-a879e50c69a8c5c5fac62e3241695385",
                            "ScKit-c9d5b686671ddcb9"), null).equals(appModeValue)) {
                        expireText.setText(getString(R.string.exp_)
                                + StringDecoder.decode("ScKit-a9870ef2dcf2639a69eeb2219a839121",
                                "ScKit-c9d5b686671ddcb9") + expiryDate);
                        if (Methods.isDateWithinFourDays(prefs.getString(expiryKey, null))) {
                            showDialog(getString(R.string.app_have_been_expired) + expiryDate);
                        }
                    } else {
                        expireText.setVisibility(View.GONE);
                    }
                } else {
                    expiryDate = getString(R.string.unlimited);
                }
            }
        }

        // In the active menu mode the expiry text is forced visible, and a new DashboardTask runs
        // on every refresh, which means on each resume.
        if (KeyChecker.valueEquals(menuModeKey, menuModeDefault, activeMenuMode)) {
            expireText.setVisibility(View.VISIBLE);
            new DashboardTask(CategoriesActivity.this, null).execute(new Void[0]);
        }

        if (prefs.getString(StringDecoder.decode("ScKit-0a877fa2ead1f5a23056d628328cc1dc",
                "ScKit-81aac9c611252096"), null).equals(appModeValue)) {
            Log.d(StringDecoder.decode("ScKit-7213d54c7cd4fd4d53c87f54c0369871",
                    "ScKit-3c8f4fc22d1249bd"),
                    StringDecoder.decode("ScKit-8518c376c21a24383b87185c16eaa693c83d430173c7976065ccc1c4d368aa88",
                    "ScKit-3c8f4fc22d1249bd"));
            // Runs on every refreshMenu call, that is on each resume. Only the first call creates
            // the AdView and adds it to bannerFrame; later calls keep it.
            bannerFrame.setVisibility(View.VISIBLE);
            if (adView == null) {
                adView = new AdView(CategoriesActivity.this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(activity.getString(R.string.admob_banner_id));
                bannerFrame.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

        }

        // Gives D-pad navigation a starting point. View.requestFocus does nothing when the live
        // card is hidden.
        liveButton.requestFocus();
    }


    /**
     * Pauses only when ads are enabled and an AdView has already been created. The key is decoded
     * separately from the one onResume and onDestroy use.
     */
    public final void pauseAdView() {
        String adsKey = StringDecoder.decode("ScKit-cf315f52d8fb5f8eaeabd3ed00bd57fd",
                "ScKit-b077425a91dc458f");
        if (prefs.contains(adsKey) && prefs.getString(adsKey, null)
                .equals(StringDecoder.decode("ScKit-2761ecfff8570e4f7989c62edda3a2f3",
                "ScKit-b077425a91dc458f"))) {
            if (adView != null) {
                adView.pause();
            }
        }
    }

    /**
     * Only layouts that contain R.id.webViewAds get the web view. It loads the panel URL plus a
     * decoded suffix, with JavaScript on and a fully transparent background (colour 0).
     */
    private void loadWebview() {
        View webviewh = findViewById(R.id.webViewAds);
        if (webviewh != null) {
            WebView webview = (WebView) webviewh;

            webview.getSettings().setJavaScriptEnabled(true); //enable js
            webview.loadUrl(PanelUrl._panelUrl.concat(StringDecoder.decode("ScKit-7383f90fbc0ad94591984e935fbcbae6",
                    "ScKit-1b6551dd07cbb0b6")));
            webview.setBackgroundColor(0); // transparent bg
        }
    }

    public static String gan() {
        return "";
    }
}

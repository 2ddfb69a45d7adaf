/*
 * An Activity that runs a grid-and-list screen: it sizes its panels from the display at creation
 * and starts ContentLoadTask jobs, choosing which variant from stored settings. onCreate fixes
 * font scaling, stores display sizes in static fields, opens the local stores, and sets the layout
 * direction. It then wires the button listeners and sizes the panels. On API 33 and up it starts
 * the loaders at once; below that it checks a runtime permission first, and
 * onRequestPermissionsResult resumes startLoaders when the permission is granted. onResume and
 * onPause bracket a WorkerThread and a settings flag. The local broadcast receiver stays
 * registered from the first onResume until onDestroy, which also closes the stores. Static helpers
 * fill the saved-entry result panel, pick a reload task, and show a delete confirmation dialog.
 */
package com.telnoro.xciptv;

import insets.WindowInsetsHelper;

import channels.ContentLoadTask;
import channels.EntryAdapter;
import channels.EntryLongClickListener;
import channels.ButtonClickListener;
import channels.ReloadOption;
import channels.ListOption;
import channels.GridOption;
import channels.DetailOption;
import channels.RefreshOption;

import data.AdLoadCallback;
import data.SettingsCache;
import data.ResourceHolder;

import ads.AdController;
import model.ListEntry;

import checks.KeyChecker;

import workers.WorkerThread;

import settings.AppSettings;

import status.StatusReporter;

import compat.DisplayCutoutHelper;
import androidx.core.app.ActivityCompat;

import compat.ReceiverCompat;

import androidx.core.content.ContextCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.DisplayScaler;
import com.google.android.gms.internal.ads.dg;

import receivers.BroadcastHandler;
import handlers.ConfirmClickListener;
import handlers.EntryClickListener;

import listeners.DialogButtonListener;
import listeners.SearchActionListener;

import java.util.ArrayList;
import java.util.HashMap;

import sckit.runtime.StringDecryptor;

/**
 * Many fields are public, and several are static. The static helpers below reach the instance
 * fields through their activity argument, and each onCreate overwrites the static views and sizes.
 */
public class ChannelListActivity extends Activity {

    /**
     * Filled in onCreate from DisplayScaler and used for the panel sizes there. Because the field
     * is static, the values from the most recently created instance are the ones that remain.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Multiplier from DisplayScaler.getScale applied to every computed panel size in onCreate. A
     * scale of 1.0 leaves the raw screen fractions unchanged.
     */
    public static float screenScale;
    /**
     * Static reference to this instance's grid, reassigned on each onCreate. onResume calls
     * invalidateViews on it.
     */
    public static GridView gridView;
    public static ListView channelListView;
    public ProgressBar progressBar;
    /**
     * Static list replaced by a new empty ArrayList in every onCreate, so any items from an
     * earlier instance are dropped.
     */
    public static ArrayList channelList;
    public AdLoadCallback dbHelper;
    public TextView titleText;
    public TextView timeText;
    public TextView infoText;
    public FrameLayout sidePanel;
    public FrameLayout headerPanel;
    public FrameLayout loadingPanel;
    public WorkerThread workerThread;
    /**
     * Reference to this activity used wherever a Context is needed, including from the static
     * helpers through their activity argument.
     */
    public final ChannelListActivity self = this;
    public static String THEME = StringDecryptor.decrypt("ScKit-224a9b0d5f02b724c4282cb2671ceccf", "ScKit-a13935742697f99a");
    /**
     * Static state compared in onCreate to choose the bookmark button background. It can be
     * replaced later in onCreate and is reset in onDestroy, so it carries across instances until a
     * destroy.
     */
    public static String iconState = StringDecryptor.decrypt("ScKit-6aff8d51910dfe6b2cab36568f56919a", "ScKit-a13935742697f99a");
    public static ArrayList cachedChannels = new ArrayList();
    public static boolean isRefreshing = false;
    public static final String logoIcon = Methods.getImageSizeKb();
    public ArrayList channelItems;
    public ArrayList categoryItems;
    public FrameLayout searchPanel;
    public EditText searchInput;
    public ImageButton menuButton;
    public ImageButton backButton;
    public ImageButton forwardButton;
    public ImageButton bookmarkButton;
    public ImageButton recordButton;
    public FrameLayout resultPanel;
    public Button firstButton;
    public Button secondButton;
    public ListView resultList;
    public ArrayList filteredList = new ArrayList();
    public String searchUrl = StringDecryptor.decrypt("ScKit-805198c89f42e116859315466d8f5dd6", "ScKit-a13935742697f99a");
    public ArrayList pathList = new ArrayList();
    public String filterText = "";
    public ResourceHolder channelDb;
    public SettingsCache historyStore;
    public SettingsCache favoriteStore;
    /**
     * Overwritten in onCreate by a string extra from the starting intent.
     */
    public String intentData = StringDecryptor.decrypt("ScKit-805198c89f42e116859315466d8f5dd6", "ScKit-a13935742697f99a");
    public String portalUrl = StringDecryptor.decrypt("ScKit-800c90c48bf6cc3da475a3b245edc31b", "ScKit-a13935742697f99a");
    public SharedPreferences prefs;
    public String lastUrl = StringDecryptor.decrypt("ScKit-800c90c48bf6cc3da475a3b245edc31b", "ScKit-a13935742697f99a");
    /**
     * Kept at its initial value unless onCreate finds a matching stored preference, in which case
     * it is set to that same compared value.
     */
    public String defaultCategory = StringDecryptor.decrypt("ScKit-5c00d6c7da07c7ae3694537502a77e66", "ScKit-a13935742697f99a");
    /**
     * Decides which side of the grid gets the 20-unit margin in onCreate.
     */
    public boolean isRtl = false;
    /**
     * Assigned only when the KeyChecker test in onCreate fails; its host, identity, account and
     * secret fields are then copied into AppSettings.
     */
    public AdController credentials;
    /**
     * Registered with LocalBroadcastManager in onResume and unregistered only in onDestroy, so it
     * keeps receiving while the activity is paused.
     */
    public final BroadcastHandler refreshReceiver = new BroadcastHandler(this, 14);
    /** Whether refreshReceiver is registered (isOrderedBroadcast() is false outside onReceive, so it can't tell). */
    public boolean refreshReceiverRegistered = false;

    /**
     * Shows the result panel filled with every entry currently held by channelDb, then moves focus
     * to secondButton.
     */
    public static void showSavedList(ChannelListActivity activity) {
        new ArrayList();
        // Entries come from the activity's ResourceHolder. If there are none, the panel is still
        // made visible with an empty list.
        ArrayList entries = activity.channelDb.getEntries();
        ArrayList items = new ArrayList();
        for (int i = 0; i < entries.size(); i++) {
            // Each ListEntry becomes one map holding its label, value and detail under three fixed
            // keys. The adapter and both listeners receive the same items list, so a clicked
            // position maps back to the same entry.
            HashMap map = new HashMap();
            String label = ((ListEntry) entries.get(i)).label;
            map.put(StringDecryptor.decrypt("ScKit-2b6108e5a07f0a248962be7fe544238c", "ScKit-a13935742697f99a"), label);
            String value = ((ListEntry) entries.get(i)).value;
            map.put(StringDecryptor.decrypt("ScKit-1c88ff7d4c269a954909499f7b9032f1", "ScKit-a13935742697f99a"), value);
            String detail = ((ListEntry) entries.get(i)).detail;
            map.put(StringDecryptor.decrypt("ScKit-4d8196585ff3218faac3b28ae1432af7", "ScKit-a13935742697f99a"), detail);
            items.add(map);
        }
        activity.resultPanel.setVisibility(View.VISIBLE);
        EntryAdapter adapter = new EntryAdapter(0, activity.self, items);
        activity.resultList.setAdapter(adapter);
        activity.resultList.setFocusable(true);
        activity.secondButton.setFocusable(true);
        // Focus goes to secondButton rather than to the first row of the list.
        activity.secondButton.requestFocus();
        activity.resultList.setOnItemClickListener(new EntryClickListener(2, activity, items));
        activity.resultList.setOnItemLongClickListener(new EntryLongClickListener(activity, items, 0));
    }

    /**
     * Starts one ContentLoadTask whose constructor overload is chosen from a stored AppSettings
     * value and several KeyChecker tests.
     */
    public static void reloadContent(ChannelListActivity activity) {
        Log.d(StringDecryptor.decrypt("ScKit-d167f532ec11ce6cb7b62b7d4a2db386", "ScKit-a13935742697f99a"),
                StringDecryptor.decrypt("ScKit-f85e3aecfa81fbc6fc110700171a246e836940c789de4b2801039cf868af7971", "ScKit-a13935742697f99a"));
        AppSettings settings = AppSettings.getInstance();
        String key = StringDecryptor.decrypt("ScKit-1d718bf02eaed077746fa0e2eb8fc3f6", "ScKit-9ef3b19afd38745a");
        String fallback = StringDecryptor.decrypt("ScKit-aefe638d23ae41cce408572c1e47e8d5", "ScKit-9ef3b19afd38745a");
        // The specific branches run only when the stored value differs from the fallback and none
        // of the three excluded KeyChecker values match. Otherwise the else branch starts the
        // int-6 task.
        if (!settings.getString(key, fallback).equals(fallback)
                && !KeyChecker.matches(key, fallback, StringDecryptor.decrypt("ScKit-bef94a6a20eb152865687d8a784bf71c", "ScKit-9ef3b19afd38745a"))
                && !KeyChecker.matches(key, fallback, StringDecryptor.decrypt("ScKit-e409f605e0d7f98f0b0018f0c6f0d7ea", "ScKit-9ef3b19afd38745a"))
                && !KeyChecker.matches(key, fallback, StringDecryptor.decrypt("ScKit-5fbba4989855b73a6b1435075a603be8", "ScKit-9ef3b19afd38745a"))) {
            if (KeyChecker.matches(key, fallback, StringDecryptor.decrypt("ScKit-d583f79a782e36b3ae249a9dab7a35a8", "ScKit-9ef3b19afd38745a"))) {
                // Casting null to a type picks the matching ContentLoadTask constructor overload,
                // so the cast alone decides which task variant runs. RefreshOption here and
                // ReloadOption below select different constructors.
                new ContentLoadTask(activity, (RefreshOption) null).execute(new Void[0]);
            } else if (KeyChecker.matches(key, fallback, StringDecryptor.decrypt("ScKit-43f393b97e9ac0cac928f4a2de404ff5", "ScKit-9ef3b19afd38745a"))) {
                new ContentLoadTask(activity, (ReloadOption) null).execute(new Void[0]);
            } else {
                // When neither specific value matches, the task with the integer argument 6 runs,
                // which is the same task the outer else starts.
                new ContentLoadTask(activity, 6).execute(new Void[0]);
            }
        } else {
            new ContentLoadTask(activity, 6).execute(new Void[0]);
        }
    }

    /**
     * Builds and shows a two-button delete confirmation dialog. The holder and value are passed on
     * to the confirm listener.
     */
    public static void showConfirmDialog(ChannelListActivity activity, ResourceHolder holder, String value) {
        Context context = activity.self;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        ((TextView) dg.dialogView(dialog.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-87c7fea205f6aeaa864cfdfc37c1ac01", "ScKit-9ef3b19afd38745a"))),
                dialog, view, R.id.dialog_message_text)).setText(R.string.confirm_delete_message);
        Button confirmButton = (Button) view.findViewById(R.id.dialog_ok_btn);
        confirmButton.setText(context.getString(R.string.confirm_delete_yes));
        // The confirm listener gets the activity, the dialog, the holder and the value, so
        // whatever it does applies to the arguments passed in here.
        confirmButton.setOnClickListener(new ConfirmClickListener(activity, dialog, holder, value, 1));
        Button dismissButton = (Button) view.findViewById(R.id.dialog_cancel_btn);
        dismissButton.setText(context.getString(R.string.confirm_delete_cancel));
        // The cancel listener gets the dialog and the activity.
        dismissButton.setOnClickListener(new DialogButtonListener(5, activity, dialog));
        dialog.show();
    }

    /**
     * Setup runs in a fixed order: display metrics before the layout, panel sizes after the views
     * are found, and loaders last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Configuration configuration = getResources().getConfiguration();
        // Font scale is forced to 1.0 so the user's system font size does not enlarge text. This
        // has to happen before setContentView so the inflated layout sees the updated
        // configuration.
        configuration.fontScale = (float) 1.0;
        DisplayMetrics metrics = new DisplayMetrics();
        // On API 30 and up the metrics come from getDisplay. On older versions getRealMetrics
        // fills the same object after getMetrics, so the full-display values are what remain.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(metrics);

        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        }
        // scaledDensity becomes density times 1.0; for example, a density of 2.0 gives a
        // scaledDensity of 2.0 regardless of the system font size.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        setContentView(R.layout.activity_channel_list);

// Apply the display cutout mode
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The window attributes are read, changed by the cutout helper, and written back with
            // setAttributes; the change has no effect until that write.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            DisplayCutoutHelper.applyCutoutMode(lp);

            getWindow().setAttributes(lp);
        }
        // DisplayScaler supplies the width, height and scale that all later size calculations in
        // onCreate use.
        DisplayScaler displayScaler = new DisplayScaler(self);
        screenWidth = (int) displayScaler.width;
        screenHeight = (int) displayScaler.height;
        screenScale = displayScaler.getScale();
        AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-c9bd23ad2e79db370437c105fdb01ac5", "ScKit-4ec83fec971c8c67"),
                StringDecryptor.decrypt("ScKit-0c632f918fa4812dd24fa70b6a3536bf", "ScKit-4ec83fec971c8c67"));
        // Private preferences file named by Config.BUNDLE_ID, used below for the layout direction,
        // the copied setting and the default category.
        prefs = self.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        // These four stores are created here and closed in onDestroy, so they are open for the
        // whole life of the activity.
        channelDb = new ResourceHolder(self);
        dbHelper = new AdLoadCallback(this, 0);
        historyStore = new SettingsCache(self, 1);
        favoriteStore = new SettingsCache(self, 0);

        // A decor view that is already right-to-left takes precedence. Otherwise a stored
        // preference, if present, forces the direction either way. With neither, isRtl stays false
        // and the direction is left as it is.
        if(getWindow().getDecorView().getLayoutDirection()== View.LAYOUT_DIRECTION_RTL ){

            isRtl = true;

        }

        else if(prefs.contains(StringDecryptor.decrypt("ScKit-aad9ef8f025897f365fb1de8605b1101", "ScKit-5fcf7f40a77c5545"))){



           // The contains check above ensures the key exists before getString is called with a
           // null default.
           if(prefs.getString(StringDecryptor.decrypt("ScKit-aad9ef8f025897f365fb1de8605b1101", "ScKit-5fcf7f40a77c5545"), null)
                   .equals(StringDecryptor.decrypt("ScKit-9a03de5195a0980965765784023d907c", "ScKit-5fcf7f40a77c5545"))){
                // application is in R2L Language

                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                isRtl = true;
            }

           else{

               getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
               isRtl = false;
            }



        }

        // The preference is copied into AppSettings only when it exists, so an absent key leaves
        // the AppSettings value as it was.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-57335c7ba317d926b6b69c56d3b8572d", "ScKit-5fcf7f40a77c5545"))) {
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-9be13c5b3fc0b618ec5eafaec463b2c6", "ScKit-f229d8a296cad118"),
                    prefs.getString(StringDecryptor.decrypt("ScKit-286a2f34d1adf051de3df6390806c60e", "ScKit-f229d8a296cad118"), null));
        }
        if (!KeyChecker.matches(StringDecryptor.decrypt("ScKit-e04585112fe50f779ae9ce8c7606b712", "ScKit-f229d8a296cad118"),
                StringDecryptor.decrypt("ScKit-ee0e440e2983d43d2320233d3a5271d2", "ScKit-f229d8a296cad118"),
                StringDecryptor.decrypt("ScKit-f420cef831a2392867e8a3cf2985af72", "ScKit-f229d8a296cad118"))) {
            // The account comes from dg.savedAccount with dbHelper, and its four fields are stored
            // under separate AppSettings keys.
            credentials = dg.savedAccount(StringDecryptor.decrypt("ScVcd-gl36r94ttq127v15lor8mo89i6g3qvw1", "ScKit-11c9ac49dcf6c153"),
                    StringDecryptor.decrypt("ScKit-67ae3929c97c7c726a6ac8c2878e27af", "ScKit-11c9ac49dcf6c153"), dbHelper);
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScSpc-45020we48tr4295d31g9173q8ho4ssg4", "ScKit-11c9ac49dcf6c153"), credentials.host);
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKuk-5h762c54490m91l140478767z22y0u9765887j09032724o2i8z1604251zili4g", "ScKit-11c9ac49dcf6c153"), credentials.identity);
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-df40041be4e2092e0d685322d21577cc4472692195180f3a3c8db95bb8045524", "ScKit-862e095b121eaa94"), credentials.account);
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-ddbf749be460db2686348dd3629a70641ddc716b3ebdcb9587256cb48eb3692c", "ScKit-862e095b121eaa94"), credentials.secret);
        }

        channelList = new ArrayList();
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        gridView = (GridView) findViewById(R.id.gridView);
        channelListView = (ListView) findViewById(R.id.channelList);
        titleText = (TextView) findViewById(R.id.title);
        timeText = (TextView) findViewById(R.id.time);
        infoText = (TextView) findViewById(R.id.channelInfo);
        sidePanel = (FrameLayout) findViewById(R.id.sidePanel);
        headerPanel = (FrameLayout) findViewById(R.id.headerPanel);
        loadingPanel = (FrameLayout) findViewById(R.id.loadingPanel);
        searchInput = (EditText) findViewById(R.id.searchInput);
        searchInput.setFocusable(true);
        searchPanel = (FrameLayout) findViewById(R.id.searchPanel);
        // The search and result panels start hidden, and the record button starts hidden unless
        // the setting check below shows it.
        searchPanel.setVisibility(View.GONE);
        backButton = (ImageButton) findViewById(R.id.backButton);
        forwardButton = (ImageButton) findViewById(R.id.forwardButton);

        menuButton = (ImageButton) findViewById(R.id.menuButton);
        bookmarkButton = (ImageButton) findViewById(R.id.bookmarkButton);
        recordButton = (ImageButton) findViewById(R.id.recordButton);
        recordButton.setVisibility(View.GONE);
        resultPanel = (FrameLayout) findViewById(R.id.resultPanel);
        firstButton = (Button) findViewById(R.id.firstButton);
        secondButton = (Button) findViewById(R.id.secondButton);
        resultList = (ListView) findViewById(R.id.resultList);
        resultPanel.setVisibility(View.GONE);

        // Each ButtonClickListener gets this activity and an index, and the index is what
        // separates the buttons' handlers.
        firstButton.setOnClickListener(new ButtonClickListener(this, 0));

        secondButton.setOnClickListener(new ButtonClickListener(this, 1));

        // The record button becomes visible only when the AppSettings value equals the compared
        // string exactly.
        if (AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-1b1ebe6cebe16b9ee6bef3a9a9633586", "ScKit-1d4a97b8363b0bc8"),
                StringDecryptor.decrypt("ScKit-67bc80edc369cdc460f55d8297d3f64c", "ScKit-1d4a97b8363b0bc8"))
                .equals(StringDecryptor.decrypt("ScKit-6d0704d9d55b834af9e9d4760b073bc3", "ScKit-1d4a97b8363b0bc8"))) {
            recordButton.setVisibility(View.VISIBLE);
        }

        Bundle extras = getIntent().getExtras();
        intentData = extras.getString(StringDecryptor.decrypt("ScKit-edc9ec1c94a39515289cb1858d997537", "ScKit-27124635e80407ca"));

        if (prefs.contains(StringDecryptor.decrypt("ScKit-53681222b6c10a0a7a8e9de3a995d7f8", "ScKit-27124635e80407ca"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-53681222b6c10a0a7a8e9de3a995d7f8", "ScKit-27124635e80407ca"), null)
                    .equals(StringDecryptor.decrypt("ScKit-798226516fc5dd7416fd9567b099b3c1", "ScKit-27124635e80407ca"))) {
                defaultCategory = StringDecryptor.decrypt("ScKit-798226516fc5dd7416fd9567b099b3c1", "ScKit-27124635e80407ca");

            }
        }

        menuButton.setOnClickListener(new ButtonClickListener(this, 2)); //Menu button clicked

        // Two iconState values give the add icon and a third gives the remove icon. Any other
        // value leaves the layout's own background.
        if (iconState.equals(StringDecryptor.decrypt("ScKit-a0dc9f6d9c74f8b03bbc31d69907db0f", "ScKit-34c2b1770ed6e06f"))
                || iconState.equals(StringDecryptor.decrypt("ScKit-b30ccfbabbae4e516d141de28087f7d0", "ScKit-34c2b1770ed6e06f"))) {
            Object lock = ReceiverCompat.LOCK;
            bookmarkButton.setBackground(ReceiverCompat.getDrawable(self, R.drawable.xrightlist_bookmark_add_icon));
        } else if (iconState.equals(StringDecryptor.decrypt("ScKit-5146d9bf2baaa65572c09360691d2526", "ScKit-34c2b1770ed6e06f"))) {
            Object lock = ReceiverCompat.LOCK;
            bookmarkButton.setBackground(ReceiverCompat.getDrawable(self, R.drawable.xrightlist_bookmark_remove_icon));
        }
        // iconState may be replaced here after the icon has already been chosen, so this change
        // affects only later reads and not the button's current background.
        if (KeyChecker.matches(StringDecryptor.decrypt("ScKit-f7c7b723b11ae5596ac90530d41fe06e", "ScKit-34c2b1770ed6e06f"),
                StringDecryptor.decrypt("ScKit-2af67ae595ba2d2c595d9e3cd6fb1871", "ScKit-e74b16967ee36a6d"),
                StringDecryptor.decrypt("ScKit-bf6d8ffed3b5ecde983a2b53f870654e", "ScKit-e74b16967ee36a6d"))
                || KeyChecker.matches(StringDecryptor.decrypt("ScKit-fc21525932f72fc515d23ddcbca68302", "ScKit-e74b16967ee36a6d"),
                StringDecryptor.decrypt("ScKit-2af67ae595ba2d2c595d9e3cd6fb1871", "ScKit-e74b16967ee36a6d"),
                StringDecryptor.decrypt("ScKit-b3b9c4c0edca97149e78387df3592625", "ScKit-e74b16967ee36a6d"))) {
            iconState = StringDecryptor.decrypt("ScKit-cfb5adc14acf35070032ff68b8229c5f", "ScKit-de2bbae2c2a9f1c4");
        }

        bookmarkButton.setOnClickListener(new ButtonClickListener(this, 3)); //Bookmark button clicked

        recordButton.setOnClickListener(new ButtonClickListener(this, 4)); //Record button clicked

        forwardButton.setOnClickListener(new ButtonClickListener(this, 5)); //Forward button clicked

        backButton.setOnClickListener(new ButtonClickListener(this, 6)); //Back button clicked

//Search EditText enter button clicked
        searchInput.setOnEditorActionListener(new SearchActionListener(this, 2));

        ImageView logoImage = (ImageView) findViewById(R.id.logoImage);
        // Example at 1920x1080 with scale 1.0: panelHeight 810, horizontalHeight 270,
        // categoryHeight 213 (1920/9 truncated), and headerHeight 240.
        int panelHeight = (int) (screenHeight * .75);
        int horizontalHeight = (int) (screenHeight * .25);
        int categoryHeight = (int) (screenWidth / 9);
        int headerHeight = screenWidth / 8;
        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) infoText.getLayoutParams();
        // The width comes from CategoriesActivity's static screenWidth divided by 4 with integer
        // division, not from this class's field.
        textParams.width = (int) ((CategoriesActivity.screenWidth / 4));
        infoText.setLayoutParams(textParams);
        FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) logoImage.getLayoutParams();
        // The logo is a square of categoryHeight times scale, 213 by 213 in the example.
        imgParams.width = (int) (categoryHeight * screenScale);
        imgParams.height = (int) (categoryHeight * screenScale);
        logoImage.setLayoutParams(imgParams);
        FrameLayout.LayoutParams headParams = (FrameLayout.LayoutParams) headerPanel.getLayoutParams();
        headParams.height = (int) (headerHeight * screenScale);
        headerPanel.setLayoutParams(headParams);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) sidePanel.getLayoutParams();
        // The side panel is horizontalHeight wide (270 in the example) and starts below the header
        // through a top margin of 240.
        layoutParams.width = (int) (horizontalHeight * screenScale);
        layoutParams.setMargins(0, (int) (headerHeight * screenScale), 0, 0);
        sidePanel.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams gridParams = (FrameLayout.LayoutParams) gridView.getLayoutParams();
        // Grid width is panelHeight minus 20, both scaled; that is 790 in the example.
        gridParams.width = (int) ((panelHeight * screenScale) - (20 * screenScale));
        if(isRtl){
            // In right-to-left mode the 20-unit gap moves to the left margin. In both modes the
            // top margin is the header height plus 10, which is 250 in the example.
            gridParams.setMargins(((int) (20*screenScale)), (int) (headerHeight * screenScale + 10 * screenScale), 0, 0);
        }
        else {
            gridParams.setMargins(0, (int) (headerHeight * screenScale + 10 * screenScale), (int) (20 * screenScale), 0);
        }
        gridView.setLayoutParams(gridParams);

        // Column width is panelHeight divided by 6.2 and then scaled; 810/6.2 is about 130.6, so
        // the cast gives 130.
        gridView.setColumnWidth((int) ((panelHeight / 6.2) * screenScale));
        FrameLayout.LayoutParams searchParams = (FrameLayout.LayoutParams) resultPanel.getLayoutParams();
        searchParams.setMargins(0, (int) (headerHeight * screenScale), 0, 0);


        if (Config.appMode.equals(StringDecryptor.decrypt("ScKit-fb1184039a70d8cc48b13903fdd36fc2", "ScKit-6fae6136e38c7388"))
                && !prefs.getString(StringDecryptor.decrypt("ScKit-32be7c013a5a8365d35e552459e73420", "ScKit-e72ad871b9e0a465"), null)
                .equals(StringDecryptor.decrypt("ScKit-140799254fea4d6a297aec3b5fca3006", "ScKit-e72ad871b9e0a465"))
                && !prefs.getString(StringDecryptor.decrypt("ScKit-32be7c013a5a8365d35e552459e73420", "ScKit-e72ad871b9e0a465"), null).equals("")) {
            prefs.getString(StringDecryptor.decrypt("ScKit-32be7c013a5a8365d35e552459e73420", "ScKit-e72ad871b9e0a465"), null)
                    .equals(StringDecryptor.decrypt("ScKit-d6de0b83d90ff3279b13571c0e9724c4", "ScKit-e72ad871b9e0a465"));
        }

        if (!getDefaultPackage().equals(self.getApplicationContext().getPackageName())) {
        }
        // On API 33 and up the loaders start without the permission check.
        if (android.os.Build.VERSION.SDK_INT >= 33) {

            startLoaders();

        } else {
            check_permissions();
        }
    }

    /**
     * Starts the loaders if the permission is granted. Otherwise it hides the progress bar and
     * asks for the permission with request code 2, which onRequestPermissionsResult handles.
     */
    private void check_permissions() {
        String message = StringDecryptor.decrypt("ScKit-0e4beffebc7c36fad7673befca5cbbcc2ae773280ba269bdc36bccd1fdeea192", "ScKit-8f9ffd2e270d4995");
        String TAG = StringDecryptor.decrypt("ScKit-89eeb198e466511a29d04b0540919dd6", "ScKit-8f9ffd2e270d4995");
        int permissionCheck;

        if (android.os.Build.VERSION.SDK_INT >= 23) {
            String permission = StringDecryptor.decrypt("ScKit-dc047d1edd3407208ce6b8a05e5d81106c3159820e1a4ee0fb96102959dafa400cb6196a302afe3e821510eb268df8a3", "ScKit-8f9ffd2e270d4995");
            permissionCheck = ContextCompat.checkSelfPermission(this, permission);
            // A result of 0 equals PackageManager.PERMISSION_GRANTED.
            if (permissionCheck == 0) {

                Log.v(TAG, message);
                startLoaders();
            } else {
                Log.v(TAG, StringDecryptor.decrypt("ScKit-cec0a05a3e55c754053e6dd906828b14b49673d79ae221ebf64b59ce54162484", "ScKit-8f9ffd2e270d4995"));
                progressBar.setVisibility(View.INVISIBLE);

                // The request is asynchronous, so loading continues only in
                // onRequestPermissionsResult case 2, and only if the permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{permission}, 2);
            }

        } else {
            // Below API 23 permissions are granted at install time, so the loaders start directly.
            Log.v(TAG, message);
            startLoaders();
        }
    }

    /**
     * Chooses which pair or single ContentLoadTask to start from KeyChecker tests on one key and
     * fallback. Each null cast picks a constructor overload.
     */
    public final void startLoaders() {
        String key = StringDecryptor.decrypt("ScKit-6cfb57973585a799e1c8369065555182", "ScKit-fbb25d84ef5cf5d6");
        String fallback = StringDecryptor.decrypt("ScKit-b165beab6511b5b1911f66c85a82463d", "ScKit-fbb25d84ef5cf5d6");
        // When this first test passes, the Object and ListOption tasks start and loadingPanel is
        // left visible. Every other branch hides it first.
        if (KeyChecker.matches(key, fallback, fallback)) {
            new ContentLoadTask(this, (Object) null).execute(new Void[0]);
            new ContentLoadTask(this, (ListOption) null).execute(new Void[0]);
        } else if (!KeyChecker.matches(key, fallback, StringDecryptor.decrypt("ScKit-0df7aeb94f9b7bdffd32a10922611e81", "ScKit-fbb25d84ef5cf5d6"))
                && !KeyChecker.matches(key, fallback, StringDecryptor.decrypt("ScKit-aa74f9b2cfc0f1f596a6c15afc0baa76", "ScKit-fbb25d84ef5cf5d6"))
                && !KeyChecker.matches(key, fallback, StringDecryptor.decrypt("ScKit-1e4b05d9399db5bd8a3fd7645758e065", "ScKit-fbb25d84ef5cf5d6"))) {
            // Inside the branch, where none of the three excluded values match, one value selects
            // the StatusReporter and GridOption tasks. Another selects the no-extra-argument and
            // DetailOption tasks. Anything else starts only the ListOption task.
            if (KeyChecker.matches(key, fallback, StringDecryptor.decrypt("ScKit-44dcf643ecc9a209e880b7db645a70d0", "ScKit-fbb25d84ef5cf5d6"))) {
                loadingPanel.setVisibility(View.GONE);
                new ContentLoadTask(this, (StatusReporter) null).execute(new Void[0]);
                new ContentLoadTask(this, (GridOption) null).execute(new Void[0]);

            } else if (KeyChecker.matches(key, fallback, StringDecryptor.decrypt("ScKit-52c3f9ae74ad91186b50abe54d8fbc90", "ScKit-fbb25d84ef5cf5d6"))) {
                loadingPanel.setVisibility(View.GONE);
                new ContentLoadTask(this).execute(new Void[0]);
                new ContentLoadTask(this, (DetailOption) null).execute(new Void[0]);
            } else {
                loadingPanel.setVisibility(View.GONE);
                new ContentLoadTask(this, (ListOption) null).execute(new Void[0]);
            }
        } else {
            // When one of the three excluded values matches, the same two tasks as the first
            // branch start, but with loadingPanel hidden.
            loadingPanel.setVisibility(View.GONE);
            new ContentLoadTask(this, (Object) null).execute(new Void[0]);
            new ContentLoadTask(this, (ListOption) null).execute(new Void[0]);
        }
    }

    /**
     * Clears a settings flag, stops the worker, unregisters the receiver, resets iconState and
     * closes all four stores.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-9ed0b7fb1b911395854e82bffb6a2002718f04af34fec38f2f2d3a4415ad962d008c3da0424a34d8fc1c1e6f4215e481", "ScKit-8ab088c894a5bbb4"), false);
        if (workerThread != null) {
            workerThread.interrupt();
            workerThread = null;
        }

        String LOG_TAG = StringDecryptor.decrypt("ScKit-285f538f9f9d77e815342465a49be75c", "ScKit-0b8185efcc88b740");
        Log.v(LOG_TAG, StringDecryptor.decrypt("ScKit-9dd5ebcf69a01fb7faa7e2452c2661d3128a0d6ae5ce17c6da4e534f26e52e80b6c11109a79f80ecd743d8df607b07db", "ScKit-0b8185efcc88b740"));
        // The flag is checked first so the receiver is unregistered only if onResume registered
        // it, and cleared so it is not unregistered twice.
        if (refreshReceiverRegistered) {
            refreshReceiverRegistered = false;
            LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        }
        // Reset here because iconState is static and would otherwise carry into the next instance.
        iconState = StringDecryptor.decrypt("ScKit-0db6c3e3b39865f33be0ab4432bece51", "ScKit-0b8185efcc88b740");
        channelDb.close();
        dbHelper.close();
        historyStore.close();
        favoriteStore.close();
    }

    /**
     * Interrupts and drops the worker that onResume started, and sets to false the same flag that
     * onResume sets to true.
     */
    @Override
    public final void onPause() {
        super.onPause();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-cb9b9966e1eb8c202ecf0dbb8b9ded770494a96f367d9f70fa5940b8c636353841eb63ac13688688a9295f66e169f386", "ScKit-0b8185efcc88b740"), false);
        if (workerThread != null) {
            workerThread.interrupt();
            workerThread = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Clears a separate settings flag and hides the loading panel.
     */
    @Override
    public final void onStop() {
        super.onStop();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-867ad83f412212187686de15553c43eac6726d22a6b3d8848c5ef1f388a8af1b7670850c8698e034a5f8cdb357164f93", "ScKit-3e83b2d348295b47"), false);
        loadingPanel.setVisibility(View.GONE);
    }

    /**
     * Sets the flag that onPause clears, redraws the grid, and shows the keyboard if the search
     * panel is visible. It also registers the receiver once and starts a new WorkerThread.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-cb9b9966e1eb8c202ecf0dbb8b9ded770494a96f367d9f70fa5940b8c636353841eb63ac13688688a9295f66e169f386", "ScKit-0b8185efcc88b740"), true);
        // invalidateViews redraws the grid cells so changes made while paused appear.
        gridView.invalidateViews();
//Refresh view
        if (searchPanel.isShown()) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(StringDecryptor.decrypt("ScKit-330e5112856220a2fa015567a27c7768", "ScKit-0b8185efcc88b740"));
            inputManager.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
        // Registration happens only on the first resume; later resumes skip it because onPause
        // does not unregister.
        if (!refreshReceiverRegistered) {
            refreshReceiverRegistered = true;
            IntentFilter channelFilter = new IntentFilter(StringDecryptor.decrypt("ScKit-9dd5ebcf69a01fb7faa7e2452c2661d3d392f846e08f4f95eb8cb9598a191cf7", "ScKit-0b8185efcc88b740"));
            LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, channelFilter);
        }
        // A new worker is created on every resume. onPause interrupts it and sets the field to
        // null, so a worker runs only while the activity is resumed.
        workerThread = new WorkerThread(this, 5);
        workerThread.start();
    }

    /**
     * Request codes 2 and 3 are handled alike apart from their log text: a grant starts the
     * loaders and a denial hides the progress bar. Other codes are ignored.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String message3 = StringDecryptor.decrypt("ScKit-4cec98bf0ef39dac68e5fd498b16a4f9", "ScKit-0b8185efcc88b740");
        String message2 = StringDecryptor.decrypt("ScKit-2f6f2be8365659ca91fc681b6ab46eb3", "ScKit-0b8185efcc88b740");
        String LOG_TAG = StringDecryptor.decrypt("ScKit-285f538f9f9d77e815342465a49be75c", "ScKit-0b8185efcc88b740");
        switch (requestCode) {
            case 3: {
                Log.d(LOG_TAG, StringDecryptor.decrypt("ScKit-367fcec9dfb4d8e073edb72b966de1945e8bbe7e34dbad5655a6b5e9fcdce417", "ScKit-0b8185efcc88b740"));

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.v(LOG_TAG, message2 + permissions[0] + message3 + grantResults[0]);

                    startLoaders();


                } else {

                    progressBar.setVisibility(View.INVISIBLE);

                }
                return;
            }
            case 2: {
                Log.d(LOG_TAG, StringDecryptor.decrypt("ScKit-367fcec9dfb4d8e073edb72b966de19429d00a631bfa432485b07585ead00fab", "ScKit-0b8185efcc88b740"));

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.v(LOG_TAG, message2 + permissions[0] + message3 + grantResults[0]);

                    startLoaders();


                } else {

                    progressBar.setVisibility(View.INVISIBLE);

                }
                return;
            }
        }
    }

    /**
     * Hides the status and navigation bars each time the window gains focus, unless both Methods
     * checks return true.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Because the two checks are negated and joined with or, the bars stay visible only when
        // modelContainsMarker and isTelevisionMode are both true.
        if (hasFocus && (!Methods.modelContainsMarker() || !Methods.isTelevisionMode(self))) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                WindowInsetsHelper.prepareWindow(getWindow());
                final WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    // The insets controller can be null, and in that case nothing is hidden on
                    // this path.
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowInsetsHelper.configureController(insetsController);
                }
            } else {
                // setSystemUiVisibility replaces the whole flag set, so the second call's
                // immersive fullscreen flags are the ones left in effect.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }

    /**
     * Returns an empty string; onCreate compares it with the application's package name.
     */
    public static String getDefaultPackage() {
        return "";
    }
}

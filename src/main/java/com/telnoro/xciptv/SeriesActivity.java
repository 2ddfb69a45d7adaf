/*
 * Shows one series: a header and poster built from the intent extras, a row of season buttons and
 * a list of episodes. onCreate reads the extras and picks one of three paths with
 * KeyChecker.matches. Two of the paths start a LoadSeriesTask. The third parses the seasons JSON
 * extra, adds one button per season, and loads the first season's episodes from the local database
 * through loadEpisodes. showInfo copies metadata from infoJson into the text views and hides any
 * view whose value is empty. onCreate overwrites the static listView, helpers, seriesName and
 * coverUrl on every creation, so other classes see the newest instance; it also registers a
 * receiver that onDestroy unregisters.
 */
package com.telnoro.xciptv;

import compat.DisplayCutoutHelper;

import insets.WindowInsetsHelper;

import ui.LoadSeriesTask;
import ui.ListRowAdapter;

import data.AdLoadCallback;
import data.SettingsCache;
import data.ResourceHolder;

import ads.AdController;

import checks.KeyChecker;

import settings.AppSettings;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.DisplayScaler;
import com.google.android.gms.internal.ads.dg;

import receivers.BroadcastHandler;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sckit.runtime.StringDecryptor;

import listeners.DismissClickListener;

import compat.ReceiverCompat;

import models.SeasonRecord;
import models.SeriesRecord;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class SeriesActivity extends Activity {
    /**
     * Built in onCreate with argument 0 and passed, with two decoded strings, to the call whose
     * result becomes adController.
     */
    public static AdLoadCallback dbHelper;
    public static SettingsCache settingsCache;
    public static ResourceHolder resourceHolder;
    public static AdController adController;
    /**
     * Static, so each new instance replaces it. loadEpisodes swaps its adapter and onResume
     * redraws it.
     */
    public static ListView listView;
    public static JSONArray infoArray;
    public static JSONArray episodeArray;
    public static int position;
    public static String coverUrl;
    /**
     * Starts empty and is set in onCreate to the same value as name.
     */
    public static String seriesName = "";
    public ProgressBar progressBar;
    /**
     * A second AdLoadCallback, built with argument 1. loadEpisodes runs its query on this one, and
     * onCreate uses its parseSeasons.
     */
    public AdLoadCallback episodeDb;
    public TextView nameView;
    public TextView plotView;
    public TextView castView;
    public TextView directorView;
    public TextView genreView;
    public TextView releaseView;
    public TextView ratingView;
    public ImageView posterView;
    public JSONObject seriesJson;
    /**
     * Holds one HashMap per episode row, handed to ListRowAdapter. Each loadEpisodes call replaces
     * the whole list.
     */
    public ArrayList episodes;
    /**
     * One HashMap per season, holding the season value and its episode ids. addSeasonButtons makes
     * one button per entry, so this must be set before that call.
     */
    public ArrayList seasons;
    public String extraValue;
    public String name;
    public String streamType;
    public int screenWidth;
    /**
     * Display scale from DisplayScaler. Every pixel size for the poster and season buttons is
     * multiplied by it.
     */
    public float scale;
    public LinearLayout seasonButtonsLayout;
    public ImageView backdropView;
    public BroadcastHandler receiver;
    public SharedPreferences preferences;
    public final SeriesActivity activity = this;
    public String settingKey = StringDecryptor.decrypt("ScKit-6cf576b9441d40f1ce67fe8930feb417", "ScKit-1b29dae14c806d8c");
    public int currentPage = 1;
    /**
     * Set to true when addSeasonButtons starts, before any button is added.
     */
    public boolean buttonsAdded = false;
    /**
     * The metadata strings start empty so that, when a key is missing, showInfo's length checks
     * hide the matching view.
     */
    public String plot = "";
    public String cast = "";
    public String director = "";
    public String genre = "";
    public String releaseDate = "";
    public String rating = "";
    public String extraText = "";
    /**
     * Raw JSON array text from the intent. onCreate parses it only on the local path.
     */
    public String seasonsJson = "";
    public String backdropUrl = "";
    public String description = "";
    public ArrayList seasonList = new ArrayList();
    /**
     * Copied into every episode row, so it must hold the right season before loadEpisodes runs.
     */
    public String currentSeason;
    public String savedSeason;
    public JSONObject infoJson;
    /**
     * Decides in addSeasonButtons whether a button's tag is its index or a value from its season
     * map.
     */
    public String buttonMode;
    public int selectedPosition;
    /**
     * A 300 ms cross-fade, shared by the poster and backdrop image loads.
     */
    public final DrawableCrossFadeFactory crossFadeFactory;

    /**
     * Fills the defaults that depend on decoded strings and builds the final cross-fade factory.
     */
    public SeriesActivity() {
        new ArrayList();
        this.currentSeason = "";
        this.savedSeason = StringDecryptor.decrypt("ScKit-183e6996aedcec5cc66cc160d9b2a6d9", "ScKit-1b29dae14c806d8c");
        this.infoJson = new JSONObject();
        this.buttonMode = StringDecryptor.decrypt("ScKit-99ea8f2a32a09f7d50de8163c4c65c4c", "ScKit-1b29dae14c806d8c");
        this.selectedPosition = 0;
        this.crossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
    }

    /**
     * Static, and works on the instance passed in. It copies up to seven keys from infoJson into
     * fields, then sets or hides each view. If one read throws, the keys after it are not read,
     * and their fields keep their earlier values.
     */
    public static void showInfo(SeriesActivity seriesActivity) {
        // Throws at once if the argument is null, before any key is decoded.
        seriesActivity.getClass();
        String extraKey = StringDecryptor.decrypt("ScKit-41999b180c133569de5cb4d24b07661e", "ScKit-7adffa76cb5b2993");
        String ratingKey = StringDecryptor.decrypt("ScKit-ed800404f6607c91cc4f3f509a4693be", "ScKit-7adffa76cb5b2993");
        String releaseKey = StringDecryptor.decrypt("ScKit-fe8552313ddd1b30c9a1de1b324857f9", "ScKit-7adffa76cb5b2993");
        String castKey = StringDecryptor.decrypt("ScKit-b6533621f5c92efa54edd7e13863c51e", "ScKit-7adffa76cb5b2993");
        String directorKey = StringDecryptor.decrypt("ScKit-c14173c8b6b3704419afa2c2ebd18e92", "ScKit-7adffa76cb5b2993");
        String plotKey = StringDecryptor.decrypt("ScKit-71600a61a43d35f727fa4ad618142489", "ScKit-7adffa76cb5b2993");
        String genreKey = StringDecryptor.decrypt("ScKit-7612fb8ecf1fec3b798ca010be8fbafd", "ScKit-a07d08e28f88e7b4");
        try {
            // Each key is read only when present, so an absent key leaves the field as it was:
            // empty on the first call, or the value from an earlier call.
            if (seriesActivity.infoJson.has(genreKey)) {
                seriesActivity.genre = seriesActivity.infoJson.getString(genreKey);
            }
            if (seriesActivity.infoJson.has(plotKey)) {
                seriesActivity.plot = seriesActivity.infoJson.getString(plotKey);
            }
            if (seriesActivity.infoJson.has(directorKey)) {
                seriesActivity.director = seriesActivity.infoJson.getString(directorKey);
            }
            if (seriesActivity.infoJson.has(castKey)) {
                seriesActivity.cast = seriesActivity.infoJson.getString(castKey);
            }
            if (seriesActivity.infoJson.has(releaseKey)) {
                seriesActivity.releaseDate = seriesActivity.infoJson.getString(releaseKey);
            }
            if (seriesActivity.infoJson.has(ratingKey)) {
                seriesActivity.rating = seriesActivity.infoJson.getString(ratingKey);
            }
            if (seriesActivity.infoJson.has(extraKey)) {
                seriesActivity.infoJson.getString(extraKey);
            }
        } catch (JSONException unused) {
        }
        // Views with empty values get GONE so the layout closes the gap. Nothing here sets them
        // VISIBLE again, so a view hidden once stays hidden on later calls.
        if (seriesActivity.cast.length() == 0) {
            seriesActivity.castView.setVisibility(View.GONE);
        } else {
            seriesActivity.castView.setText(seriesActivity.cast);
        }
        if (seriesActivity.director.length() == 0) {
            seriesActivity.directorView.setVisibility(View.GONE);
        } else {
            seriesActivity.directorView.setText(seriesActivity.director);
        }
        if (seriesActivity.genre.length() == 0) {
            seriesActivity.genreView.setVisibility(View.GONE);
        } else {
            seriesActivity.genreView.setText(seriesActivity.genre);
        }
        if (seriesActivity.plot.length() == 0) {
            seriesActivity.plotView.setVisibility(View.GONE);
        } else {
            seriesActivity.plotView.setText(seriesActivity.plot);
        }
        // The rating view is hidden when the rating is empty or equals one decoded value. When the
        // first character is not a digit, neither branch runs and the view keeps its layout text.
        if (seriesActivity.rating.length() == 0 || seriesActivity.rating.equals(StringDecryptor.decrypt("ScKit-7f9f6f7e545586359ff1d6e9ae55b694", "ScKit-a07d08e28f88e7b4"))) {
            seriesActivity.ratingView.setVisibility(View.GONE);
        } else if (Character.isDigit(seriesActivity.rating.charAt(0))) {
            // only the first digit of the rating is shown, repeated as symbols
            seriesActivity.rating = seriesActivity.rating.substring(0, 1);
            // This branch runs only when the first character is a digit, so Integer.parseInt
            // can read it. So "8.2" gives 8 symbols and "10"
            // gives 1.
            int parseInt = Integer.parseInt(seriesActivity.rating);
            // The symbols accumulate in str2, and the whole text is rebuilt on each pass, so only
            // the last pass counts. For "7.5" there are 7 passes, ending with 7 symbols, a decoded
            // separator, "7" and a decoded suffix. For "0" the loop never runs and the text is not
            // set.
            String str2 = "";
            for (int i = 0; i < parseInt; i++) {
                str2 = KeyChecker.concat(str2, StringDecryptor.decrypt("ScKit-98495e21d5a0eacb981d521f584cd7aa", "ScKit-a07d08e28f88e7b4"));
                seriesActivity.ratingView.setText(KeyChecker.builder(str2, StringDecryptor.decrypt("ScKit-06b4e1065acccfc0a670d7951be600de", "ScKit-a07d08e28f88e7b4")).append(seriesActivity.rating).append(StringDecryptor.decrypt("ScKit-63403e13209a99766e5cb29e7878e5fc", "ScKit-a07d08e28f88e7b4")).toString());
            }
        }
        if (seriesActivity.releaseDate.length() == 0) {
            seriesActivity.releaseView.setVisibility(View.GONE);
        } else {
            seriesActivity.releaseView.setText(seriesActivity.releaseDate);
        }
    }

    /**
     * Shows one season's episodes. It takes that season's episode ids, reads each matching record
     * from episodeDb, and turns each record's JSON into a row map for ListRowAdapter. The caller
     * must set currentSeason first, because every row copies it.
     */
    public final void loadEpisodes(JSONArray jSONArray) {
        String nameKey = StringDecryptor.decrypt("ScKit-5f8014817a0a5597c031f7dfee9879de", "ScKit-4fea9c5d2739af72");
        String tag = StringDecryptor.decrypt("ScKit-0804bb7ced3004fde8bd98496276628b", "ScKit-4fea9c5d2739af72");
        Cursor cursor = null;
        // The list and its adapter are emptied before the query, so nothing from the previous
        // season shows while this one loads.
        this.episodes = null;
        this.episodes = new ArrayList();
        listView.setAdapter(null);
        AdLoadCallback adLoadCallback = this.episodeDb;
        // The records are reset so rows from an earlier call cannot mix with this season's.
        adLoadCallback.records = null;
        adLoadCallback.records = new ArrayList();
        SQLiteDatabase writableDatabase = adLoadCallback.getWritableDatabase();
        String ids = "";
        // Builds the id list for the query. The first id is wrapped in the quote string. Each
        // later id is added as the separator string, the id, then the quote string. For ids 12 and
        // 13, ids becomes quote+12+quote+separator+13+quote. An id whose getString throws is
        // skipped.
        for (int i = 0; i < jSONArray.length(); i++) {
            String quote = StringDecryptor.decrypt("ScKit-8da6f97a7d6aa9f08fe4ae10a571220a", "ScKit-4fea9c5d2739af72");
            try {
                // Every occurrence of the quote string inside the id is doubled before the id is
                // wrapped in that same string.
                String value = jSONArray.getString(i).replace(quote, quote + quote);
                if (i == 0) {
                    ids = quote + value + quote;
                } else {
                    ids = ids + StringDecryptor.decrypt("ScKit-52ac7576b569de6850b51a9e97d783b1", "ScKit-4fea9c5d2739af72") + value + quote;
                }
            } catch (JSONException unused) {
            }
        }
        try {
            // The query text is a decoded prefix, the id list and a decoded suffix. If rawQuery
            // throws, cursor stays null.
            cursor = writableDatabase.rawQuery(StringDecryptor.decrypt("ScKit-6ccab2f030d553b87324b60a2b28ec39c158b61c0f5466c024061d8dae7ade23b421d188334e6810433896ff20de61ef", "ScKit-4fea9c5d2739af72") + ids + StringDecryptor.decrypt("ScKit-99a5157d66c5cb1febe6410398db079c", "ScKit-a3dda057f02a9f00"), null);
            if (cursor.moveToFirst()) {
                do {
                    Log.d(tag, cursor.getString(0));
                    // Only column 15 is kept, as the record's JSON text. Columns 0 to 14 are read
                    // and dropped. A row with fewer than 16 columns throws in getString, which
                    // ends the loop.
                    SeriesRecord seriesRecord = new SeriesRecord();
                    cursor.getString(0);
                    cursor.getString(1);
                    cursor.getString(2);
                    cursor.getString(3);
                    cursor.getString(4);
                    cursor.getString(5);
                    cursor.getString(6);
                    cursor.getString(7);
                    cursor.getString(8);
                    cursor.getString(9);
                    cursor.getString(10);
                    cursor.getString(11);
                    cursor.getString(12);
                    cursor.getString(13);
                    cursor.getString(14);
                    seriesRecord.data = cursor.getString(15);
                    adLoadCallback.records.add(seriesRecord);
                } while (cursor.moveToNext());
            }
        } catch (Throwable unused2) {
            // a failed query leaves the records read so far
        }
        // The cursor is closed outside the try, so this runs whether reading finished or threw.
        // The null check covers a failed rawQuery.
        if (cursor != null) {
            cursor.close();
        }
        ArrayList arrayList = adLoadCallback.records;
        Log.d(tag, new StringBuilder(StringDecryptor.decrypt("ScKit-423f56acacd5da77b82dd306a4c54febfbd681385fc60aadc980cefd587903e4", "ScKit-a3dda057f02a9f00")).append(String.valueOf(arrayList.size())).toString());
        // The row number counts records, not rows built. If record 2 of 3 has bad JSON, it is
        // skipped and the rows shown are numbered 1 and 3.
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            try {
                JSONObject jSONObject = new JSONObject(((SeriesRecord) arrayList.get(i2)).data);
                JSONArray jSONArray2 = new JSONArray(jSONObject.getString(StringDecryptor.decrypt("ScKit-4b7e1846bb144834cd9dd0c5c16c31e4", "ScKit-a3dda057f02a9f00")));
                // The first element of an array field, or empty when that array has no elements.
                String first = jSONArray2.length() > 0 ? jSONArray2.getString(0) : "";
                HashMap hashMap = new HashMap();
                // The episode name goes under two row keys, one key gets an empty string, and the
                // season comes from currentSeason at the time of the call.
                hashMap.put(StringDecryptor.decrypt("ScKit-ceb132915388f21a6597eda0d30bba6b", "ScKit-a3dda057f02a9f00"), jSONObject.getString(nameKey));
                hashMap.put(StringDecryptor.decrypt("ScKit-a75e72c7bc87ae1c36d1145b3d2af4a5", "ScKit-a3dda057f02a9f00"), String.valueOf(i2 + 1));
                hashMap.put(StringDecryptor.decrypt("ScKit-d407ecc0a68f170fb6ef2550fec28015", "ScKit-a3dda057f02a9f00"), jSONObject.getString(nameKey));
                hashMap.put(StringDecryptor.decrypt("ScKit-943309c1cdd89baaa9a6fa5db340d25e4233d0430dc0b1993db577ab0ebb8902", "ScKit-a3dda057f02a9f00"), "");
                hashMap.put(StringDecryptor.decrypt("ScKit-1acfe879e815d8e83a5ebedeeb6e8314", "ScKit-a3dda057f02a9f00"), this.currentSeason);
                hashMap.put(StringDecryptor.decrypt("ScKit-897d90c5ebd03528a411c00451a110fb", "ScKit-b2a172f88e84f7c2"), jSONObject.getString(StringDecryptor.decrypt("ScKit-a6f7e5e68cdfdd2493962ea4316bd760", "ScKit-b2a172f88e84f7c2")));
                hashMap.put(StringDecryptor.decrypt("ScKit-788e48a2178ae0631156d440f0c50ddc", "ScKit-b2a172f88e84f7c2"), first);
                this.episodes.add(hashMap);
            } catch (JSONException unused3) {
            }
            // These steps run inside the record loop. With no records, they never run, so the
            // adapter stays null from the reset above and the progress bar is not changed here.
            this.progressBar.setVisibility(View.GONE);
            ListRowAdapter listRowAdapter = new ListRowAdapter(1, this, this.episodes);
            listView.setAdapter(listRowAdapter);
            listView.requestFocus();
        }
    }

    /**
     * Adds one button per seasons entry to seasonButtonsLayout, sized by scale. With scale 2.0,
     * the right margin and side padding are 20 px and the height is 70 px. Each button's tag is
     * taken from one of three sources, and a DismissClickListener handles its clicks. seasons and
     * seasonButtonsLayout must be set before the call.
     */
    public final void addSeasonButtons() {
        this.buttonsAdded = true;
        float f = this.scale;
        int i = (int) (10.0f * f);
        int i2 = (int) (f * 35.0f);
        for (int i3 = 0; i3 < this.seasons.size(); i3++) {
            Button button = new Button(this.activity);
            // Both sizes start as WRAP_CONTENT (-2), and the height is then fixed to the scaled
            // value.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(0, 0, i, 0);
            layoutParams.height = i2;
            button.setLayoutParams(layoutParams);
            button.setTextSize(15.0f);
            button.setPadding(i, 0, i, 0);
            SeriesActivity seriesActivity = this.activity;
            Object lock = ReceiverCompat.LOCK;
            button.setBackground(ReceiverCompat.getDrawable(seriesActivity, R.drawable.season_button_bg));
            // 17 is Gravity.CENTER, so the label is centered both ways.
            button.setGravity(17);
            button.setText(new StringBuilder(StringDecryptor.decrypt("ScKit-53ba1c41652db039aed665626d8a4cfb", "ScKit-b2a172f88e84f7c2")).append((String) ((HashMap) this.seasons.get(i3)).get(StringDecryptor.decrypt("ScKit-eec37df9fe6a1caeeaf10f213f140c36", "ScKit-b2a172f88e84f7c2"))).toString());
            // When this AppSettings value matches, currentSeason is also overwritten on every
            // pass, so after the loop it holds the last season's value. onCreate then resets it to
            // the first season.
            if (AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-65998b179f8bc461f0bb7a756628020a", "ScKit-afcff12f002452a3"), StringDecryptor.decrypt("ScKit-7e2c5f9d6f911d71be5231b3946c2b2a", "ScKit-afcff12f002452a3")).equals(StringDecryptor.decrypt("ScKit-179fbba107f23174641d90301ed693cc", "ScKit-afcff12f002452a3"))) {
                button.setTag(((HashMap) this.seasons.get(i3)).get(StringDecryptor.decrypt("ScKit-1e0b6b6a93183209e4bfda7c7a55c132", "ScKit-afcff12f002452a3")));
                this.currentSeason = (String) ((HashMap) this.seasons.get(i3)).get(StringDecryptor.decrypt("ScKit-5d9ed7e6970394e9bf791da9581eab5a", "ScKit-afcff12f002452a3"));
            } else if (this.buttonMode.equals(StringDecryptor.decrypt("ScKit-20e7760e87d9293689fa00e59542deb9", "ScKit-afcff12f002452a3"))) {
                // In this mode the tag is the button's index as a string, for example "0" for the
                // first season.
                button.setTag(String.valueOf(i3));
            } else {
                button.setTag(((HashMap) this.seasons.get(i3)).get(StringDecryptor.decrypt("ScKit-5d9ed7e6970394e9bf791da9581eab5a", "ScKit-afcff12f002452a3")));
            }
            this.seasonButtonsLayout.addView(button);
            button.setOnClickListener(new DismissClickListener(15, this, button));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is SCREEN_ORIENTATION_LANDSCAPE.
        setRequestedOrientation(0);
        setContentView(R.layout.activity_series);
        // Display cutout modes exist only from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            DisplayCutoutHelper.applyCutoutMode(attributes);
            getWindow().setAttributes(attributes);
        }
        this.progressBar = (ProgressBar) findViewById(R.id.loading_progress);
        this.nameView = (TextView) findViewById(R.id.name_view);
        this.plotView = (TextView) findViewById(R.id.plot_view);
        this.castView = (TextView) findViewById(R.id.cast_view);
        this.directorView = (TextView) findViewById(R.id.director_view);
        this.genreView = (TextView) findViewById(R.id.genre_view);
        this.releaseView = (TextView) findViewById(R.id.release_view);
        this.ratingView = (TextView) findViewById(R.id.rating_view);
        this.backdropView = (ImageView) findViewById(R.id.backdrop_view);
        // The progress bar starts hidden, and only loadEpisodes hides it again.
        this.progressBar.setVisibility(View.GONE);
        this.posterView = (ImageView) findViewById(R.id.poster_view);
        listView = (ListView) findViewById(R.id.episode_list);
        SeriesActivity seriesActivity = this.activity;
        this.preferences = seriesActivity.getSharedPreferences(Config.BUNDLE_ID, 0);
        // The static helpers are replaced on every onCreate. episodeDb is per instance.
        dbHelper = new AdLoadCallback(seriesActivity, 0);
        settingsCache = new SettingsCache(seriesActivity, 0);
        resourceHolder = new ResourceHolder(seriesActivity);
        this.episodeDb = new AdLoadCallback(seriesActivity, 1);
        AdLoadCallback adLoadCallback = dbHelper;
        String str = StringDecryptor.decrypt("ScKit-fdcd119c71fc1236bce5c6c03a6c4ff6", "ScKit-284193588f446351");
        adController = dg.savedAccount(StringDecryptor.decrypt("ScKit-ac4a810fda2682229d342533370fb96f", "ScKit-284193588f446351"), str, adLoadCallback);
        // The intent must carry extras, including the name, because name.toUpperCase() runs a few
        // lines below.
        Bundle extras = getIntent().getExtras();
        seriesName = this.name = extras.getString(StringDecryptor.decrypt("ScKit-20c1c414f8b1f6ffada530e134392e44", "ScKit-284193588f446351"));
        coverUrl = extras.getString(StringDecryptor.decrypt("ScKit-ef69ed1c966765a1971d9e43f0e29d9e", "ScKit-284193588f446351"));
        this.streamType = extras.getString(StringDecryptor.decrypt("ScKit-2ba490145fe76dfdd946e10b76eaf938", "ScKit-ce3b88c6e9b07112"));
        String modeKey = StringDecryptor.decrypt("ScKit-2491254784792e3eb7e50a0f85d2e53f", "ScKit-ce3b88c6e9b07112");
        String remoteMode = StringDecryptor.decrypt("ScKit-88638a060b2f9dac4b16480d4d53d8f4", "ScKit-ce3b88c6e9b07112");
        String localMode = StringDecryptor.decrypt("ScKit-3c3cafe85a4829edef21a94cdb8ef86f", "ScKit-ce3b88c6e9b07112");
        // Only on the local path are the backdrop URL and description read from the extras.
        if (KeyChecker.matches(modeKey, remoteMode, localMode)) {
            this.backdropUrl = extras.getString(StringDecryptor.decrypt("ScKit-f95e095740c43f0ddbd2a574958400ae933a70f4e58131e7edb7c615a3cdce04", "ScKit-ce3b88c6e9b07112"));
            this.description = extras.getString(StringDecryptor.decrypt("ScKit-5b1142be11b9fd9bb94ec072bae12efe", "ScKit-ce3b88c6e9b07112"));
        }
        this.seasonsJson = extras.getString(StringDecryptor.decrypt("ScKit-05d2c5462ab3902e47dd0554a94bd1ea87e034d82e383638917bca1ac3de0629", "ScKit-890ed1225d38e360"));
        this.nameView.setText(this.name.toUpperCase());
        this.seasonButtonsLayout = (LinearLayout) findViewById(R.id.season_buttons_layout);
        DisplayScaler displayScaler = new DisplayScaler(seriesActivity);
        this.screenWidth = (int) displayScaler.width;
        this.scale = displayScaler.getScale();
        // The poster is an eighth of the screen width, with height 1.5 times that, both times
        // scale. With width 1920 and scale 1.0, it is 240 by 360 px.
        int i = this.screenWidth / 8;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.posterView.getLayoutParams();
        layoutParams.width = (int) (((float) i) * this.scale);
        layoutParams.height = (int) (((float) ((int) (((double) i) * 1.5d))) * this.scale);
        layoutParams.setMargins(0, 0, 0, 0);
        this.posterView.setLayoutParams(layoutParams);
        // The receiver is registered on every onCreate, and onDestroy unregisters it. API 33 and
        // later go through ReceiverCompat, and older versions use registerReceiver directly.
        IntentFilter intentFilter = new IntentFilter(StringDecryptor.decrypt("ScKit-9fd7ab9aa2603ab5a29ecf1025778f28a8ee8784952f0d45e2ea27675da3977f", "ScKit-890ed1225d38e360"));
        this.receiver = new BroadcastHandler(this, 21);
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerReceiver(seriesActivity, this.receiver, intentFilter);
        } else {
            registerReceiver(this.receiver, intentFilter);
        }
        // coverUrl must be non-null here. An empty value loads the bundled no_cover drawable
        // instead of a URL.
        boolean noCover = coverUrl.equals("");
        String tag = StringDecryptor.decrypt("ScKit-5cbe2255156a362350f3540b38063e06", "ScKit-890ed1225d38e360");
        if (noCover) {
            ((RequestBuilder) com.bumptech.glide.Glide.with(seriesActivity).load(R.drawable.no_cover).fitCenter()).transition(DrawableTransitionOptions.withCrossFade(this.crossFadeFactory)).into(this.posterView);
        } else {
            try {
                // Two regex replacements rewrite the static coverUrl in place, so other classes
                // see the rewritten URL.
                coverUrl = (coverUrl = coverUrl.replaceAll(StringDecryptor.decrypt("ScKit-d116a309b3a4eb48943ca5a3fc80971c", "ScKit-890ed1225d38e360"), StringDecryptor.decrypt("ScKit-604a9cb7d133b95915597f7f8a0f65c8", "ScKit-890ed1225d38e360"))).replaceAll(StringDecryptor.decrypt("ScKit-546dcb3396be983471573ed5a3949da1", "ScKit-911b51bb2a6e7190"), "");
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(seriesActivity).load(coverUrl).centerCrop()).transition(DrawableTransitionOptions.withCrossFade(this.crossFadeFactory)).placeholder(R.drawable.poster_placeholder)).error(R.drawable.poster_placeholder)).into(this.posterView);
            } catch (Exception unused) {
                // If building the request throws, the failure is logged and the poster is left as
                // it was.
                Log.d(tag, StringDecryptor.decrypt("ScKit-219913d9cebc2d69d14b0b847dca8059", "ScKit-911b51bb2a6e7190"));
            }
        }
        // There are three paths: two start a LoadSeriesTask with different constructors, and the
        // local path builds everything from the extras.
        if (KeyChecker.matches(modeKey, remoteMode, remoteMode)) {
            new LoadSeriesTask(this).execute(new Void[0]);
        } else if (KeyChecker.matches(modeKey, remoteMode, localMode)) {
            Log.d(tag, StringDecryptor.decrypt("ScKit-186eeac45bdc92e74f8df19a8e636ca2cde9541105da68eb3b1fd5e1ec07aa682f6944499707ac9e987f86c561f8682a", "ScKit-911b51bb2a6e7190"));
            // On the local path the plot view shows the description extra, not text from infoJson.
            this.plotView.setText(this.description);
            try {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(seriesActivity).load(this.backdropUrl).centerCrop()).transition(DrawableTransitionOptions.withCrossFade(this.crossFadeFactory)).placeholder(R.drawable.poster_placeholder)).error(R.drawable.poster_placeholder)).into(this.backdropView);
            } catch (Exception unused2) {
            }
            try {
                // Each season becomes a map of its season value and its episode ids. If parsing
                // throws, the rest of the block is skipped, which leaves no buttons and an empty
                // list.
                JSONArray jSONArray = new JSONArray(this.seasonsJson);
                this.seasonList = this.episodeDb.parseSeasons(jSONArray);
                this.seasons = new ArrayList();
                for (int i2 = 0; i2 < this.seasonList.size(); i2++) {
                    HashMap hashMap = new HashMap();
                    hashMap.put(StringDecryptor.decrypt("ScKit-7c9417bf58bfd82ae122bb2795d9394b", "ScKit-911b51bb2a6e7190"), ((SeasonRecord) this.seasonList.get(i2)).season);
                    hashMap.put(StringDecryptor.decrypt("ScKit-1f85c17675ca921bde359f2f17e5d7a8", "ScKit-f98f573ae603db1a"), ((SeasonRecord) this.seasonList.get(i2)).episodeIds);
                    this.seasons.add(hashMap);
                }
                addSeasonButtons();
                if (this.seasons.size() > 0) {
                    // currentSeason is set before loadEpisodes because each row copies it. This
                    // also replaces any value addSeasonButtons left there.
                    this.currentSeason = ((SeasonRecord) this.seasonList.get(0)).season;
                    loadEpisodes(new JSONArray(((SeasonRecord) this.seasonList.get(0)).episodeIds));
                }
            } catch (JSONException unused3) {
            }
        } else {
            new LoadSeriesTask(this, null).execute(new Void[0]);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, which runs on every creation, so the receiver
        // is registered by the time this runs.
        unregisterReceiver(this.receiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Makes the adapter redraw the visible rows when the screen comes back into view.
        listView.invalidateViews();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            // Runs only when focus is gained. It is skipped when both Methods checks hold.
            if (!Methods.modelContainsMarker() || !Methods.isTelevisionMode(this.activity)) {
                if (Build.VERSION.SDK_INT >= 30) {
                    // From API 30 the status and navigation bars are hidden through the insets
                    // controller. If the controller is null, nothing is hidden.
                    WindowInsetsHelper.prepareWindow(getWindow());
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        WindowInsetsHelper.applyBehavior(getWindow().getInsetsController());
                        return;
                    }
                    return;
                }
                // Each call to setSystemUiVisibility replaces the whole flag set, so the second
                // value is the one that stays in place.
                getWindow().getDecorView().setSystemUiVisibility(4098);
                getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        }
    }
}

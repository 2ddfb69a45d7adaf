/*
 * Runs a screen with a channel list and a category list, and lets the user pick a date and time
 * for it in a keypad dialog. onCreate loads preferences and helper objects, picks the background
 * for TV or phone, records the current date and time in fields, and starts a ChannelLoader on this
 * activity. showInputDialog builds the dialog and stores its views in the given activity's fields.
 * showDateTime then fills those views, so it must run after the dialog exists. onResume and
 * onDestroy set and clear a shared setting flag and register or unregister a local broadcast
 * receiver, with a boolean field guarding against a double registration.
 */
package com.telnoro.xciptv;

import handlers.ButtonClickListener;
import handlers.DialogClickListener;
import handlers.ChannelLoader;

import data.RecordingHelper;
import data.AdLoadCallback;
import data.SettingsCache;
import data.ResourceHolder;

import ads.AdController;

import checks.KeyChecker;

import settings.AppSettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.google.android.gms.internal.ads.dg;

import receivers.BroadcastHandler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;

import sckit.runtime.StringDecoder;

/**
 * The fields are public so that listeners, loaders and helpers built with this activity can read
 * and change its state.
 */
public class ChannelPickerActivity extends Activity {
    /**
     * Holds this same instance; showInputDialog uses it as the Context for the inflater and the
     * dialog builder.
     */
    public final ChannelPickerActivity activity = this;

    public ListView channels, categories;
    public ArrayList channelArray;
    public ArrayList categoriesArray;
    public RecordingHelper adapterHolder;
    public Calendar calendar;
    public int year, nextYear, month, dayOfMonth, hourOfDay, minute;
    public String endPart, startPart, datePrefix, timePart, suffix, pendingText, pendingText2, pendingText3;
    public TextView dateView, infoView, summaryView, labelView1, labelView2, labelView3, labelView4;
    public Button positiveButton, negativeButton, neutralButton, keypadButton1, keypadButton2, keypadButton3, keypadButton4, keypadButton5, keypadButton6, keypadButton7, keypadButton8, keypadButton9, keypadButton0;
    public ProgressBar progressBar;
    public static EditText pickerEditText;
    public AdController historyEntries;
    public SharedPreferences prefs;
    public String sourceKey = StringDecoder.decode("ScKit-3869b5ec2fe4448b18b1a5c23a4d2490", "ScKit-5600d6284bc4bb16");
    /**
     * Starts equal to sourceKey; only the initializer sets it here.
     */
    public String currentSourceKey = sourceKey;

    public AdLoadCallback loaderHelper;

    public final String sourceKey2 = StringDecoder.decode("ScKit-b4de324ff7a2074d8930174993a8fbe2", "ScKit-5600d6284bc4bb16");
    public final BroadcastHandler rcHelper = new BroadcastHandler(this, 15);
    /** Whether rcHelper is registered (isOrderedBroadcast() is false outside onReceive, so it can't tell). */
    public boolean rcHelperRegistered = false;
    /**
     * Twelve decoded strings, kept in this order.
     */
    public final String[] PBNames={ StringDecoder.decode("ScKit-6df9af790d9e4dcc1afa65f256b40b98", "ScKit-5600d6284bc4bb16"), StringDecoder.decode("ScKit-3ddb40f302f7bcba69d1b0963b8790ff", "ScKit-5600d6284bc4bb16"),StringDecoder.decode("ScKit-90ec15b1a8b2e3b22566ccde7aa14caf", "ScKit-5600d6284bc4bb16"),StringDecoder.decode("ScKit-82fd722a73e9bd28e05e90fdf6d7b1bc", "ScKit-5600d6284bc4bb16"),StringDecoder.decode("ScKit-7c1385220d659cf9b92284cff1cee1fc", "ScKit-5600d6284bc4bb16"),StringDecoder.decode("ScKit-bb7788785ff02a37955369bbcb02b50f", "ScKit-5600d6284bc4bb16"),StringDecoder.decode("ScKit-9e617ee0ed4b7c6090e7204dd83dfe16", "ScKit-5600d6284bc4bb16"),StringDecoder.decode("ScKit-f66b673ae8a4a18a9f8288ee1e15a0fc", "ScKit-5600d6284bc4bb16"), StringDecoder.decode("ScKit-33201b4b39209bd9674196d2074afa42", "ScKit-5600d6284bc4bb16"), StringDecoder.decode("ScKit-63667cb7aeac6dd3a4c1e26c99fc0d1b", "ScKit-5600d6284bc4bb16"), StringDecoder.decode("ScKit-4b73cb71a951b012c5e82bd987fb0e80", "ScKit-5600d6284bc4bb16"), StringDecoder.decode("ScKit-995da9ece8dca3fcf35ffdc026281e99", "ScKit-5600d6284bc4bb16")};
    /**
     * The two indexes start at 1, and the counter and position start at 0.
     */
    public int startIndex = 1, endIndex = 1, count = 0, position = 0;
    /**
     * Both stay null until other code assigns them.
     */
    public JSONArray channelsJson = null, categoriesJson=null;
    public ResourceHolder pickerHelper;

    @SuppressLint({"SimpleDateFormat", "InflateParams", "SetTextI18n"})
    public static void showInputDialog(final ChannelPickerActivity activity) {
        final LayoutInflater inflater = LayoutInflater.from(activity.activity);
        final View keyPad = inflater.inflate(R.layout.keyboard, null);
        AlertDialog.Builder al = new AlertDialog.Builder(activity.activity);
        final AlertDialog ad = al.create();
        // The EditText is kept in a static field, so it outlives this call and is replaced each
        // time a dialog is built.
        pickerEditText = (EditText) dg.dialogView(ad.getWindow(), new ColorDrawable(Color.parseColor(StringDecoder.decode("ScKit-b1032f3ad0bb641ee8a13042f93de0b4", "ScKit-8dc7517fae567410"))), ad, keyPad, R.id.edittext);
        activity.dateView = keyPad.findViewById(R.id.selDate);
        activity.infoView = keyPad.findViewById(R.id.selDim);
        activity.summaryView = keyPad.findViewById(R.id.selSummary);
        activity.positiveButton = keyPad.findViewById(R.id.button_ok);
        activity.negativeButton = keyPad.findViewById(R.id.bttn_left);
        activity.neutralButton = keyPad.findViewById(R.id.bttn_neutral);
        // The positive button gets action code 6 and no dialog reference. The negative and neutral
        // buttons get the dialog itself with codes 2 and 3, so their handlers can act on it.
        activity.positiveButton.setOnClickListener(new ButtonClickListener(activity, 6));
        activity.negativeButton.setOnClickListener(new DialogClickListener(activity, ad, 2));
        activity.neutralButton.setOnClickListener(new DialogClickListener(activity, ad, 3));
        // The dialog is shown only after every button has its listener.
        ad.show();
    }

    /**
     * Pads each one-character part with the leading string, stores the parts in fields, and fills
     * the three dialog views. dateView, infoView and summaryView must already be set by
     * showInputDialog.
     */
    public final void showDateTime(String year, String month, String dayM, String time, String ampm) {
        String leading = StringDecoder.decode("ScKit-4d8733eaae9a025cfcd1c5e312852360", "ScKit-8dc7517fae567410");

        // mese
        if (month.length() == 1) month = leading + month;
        // data
        if (dayM.length() == 1) dayM = leading + dayM;
        // ora
        if (time.length() == 1) time = leading + time;
        if (time.length() == 1) time = leading + time;
        // The suffix is padded only when it is not null, and it goes through KeyChecker.join
        // rather than plain concatenation.
        if (ampm != null && ampm.length() == 1) ampm = KeyChecker.join(leading, ampm);

        // The month goes to startPart, the day to endPart and the year to datePrefix. The later
        // strings read these fields, not the parameters.
        this.startPart = month;
        this.endPart = dayM;
        this.datePrefix = year;
        this.timePart = time;
        this.suffix = ampm;

        TextView textView = this.dateView;
        // The date text is year, separator, month, separator, day. It is parsed with inputFormat
        // and then re-rendered with outputFormat for dateView.
        String comp = this.datePrefix + StringDecoder.decode("ScKit-5e207e58d188cd4a65f08f7f61cf1774", "ScKit-8dc7517fae567410") + this.startPart + StringDecoder.decode("ScKit-5e207e58d188cd4a65f08f7f61cf1774", "ScKit-8dc7517fae567410") + this.endPart;

        SimpleDateFormat inputFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-dbcfc18aeb03a95a6c5eaad04388eb8a", "ScKit-8dc7517fae567410"));
        SimpleDateFormat outputFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-65c6e802e358db7062af7cca92fb8b8f", "ScKit-8dc7517fae567410"));
        Date date = null;

        Log.d(StringDecoder.decode("ScKit-3cf75c77f7bd9010c5957db94d6abeec", "ScKit-8dc7517fae567410"),StringDecoder.decode("ScKit-85b2ed743f386b8a6a37d094efea5365", "ScKit-8dc7517fae567410") + comp);
        try {
            date = inputFormat.parse(comp);
        } catch (ParseException ignored) {
        }
        textView.setText(outputFormat.format(date));


        // The summary joins the same date parts with the time and suffix. infoView below shows
        // only the time and suffix.
        this.summaryView.setText(datePrefix + StringDecoder.decode("ScKit-5e207e58d188cd4a65f08f7f61cf1774", "ScKit-8dc7517fae567410") + startPart + StringDecoder.decode("ScKit-5e207e58d188cd4a65f08f7f61cf1774", "ScKit-8dc7517fae567410") + this.endPart + StringDecoder.decode("ScKit-fed85f908e993906d3078cfc38d629e8", "ScKit-8dc7517fae567410") + this.timePart + StringDecoder.decode("ScKit-db35840703a7379dac872b48bc9e3471", "ScKit-6eee874102f0c44a") + this.suffix);
        this.infoView.setText(this.timePart + StringDecoder.decode("ScKit-db35840703a7379dac872b48bc9e3471", "ScKit-6eee874102f0c44a") + this.suffix);
    }

    @SuppressLint({"SetTextI18n", "SdCardPath"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_picker);

        Context context = activity;

        // Preferences come from a private file named after the bundle id.
        this.prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        this.loaderHelper = new AdLoadCallback(context, 0);
        pickerHelper = new ResourceHolder(context);
        adapterHolder = new RecordingHelper(context, 3);
        // Two SettingsCache objects are built, with modes 1 and 0, and neither is kept. Any effect
        // comes from their constructors.
        new SettingsCache(context, 1);

        String placedId = StringDecoder.decode("ScKit-010ac8cc6bd9b95eb459467f2bb06d18", "ScKit-6eee874102f0c44a");
        // The placement id and the decoded string are passed, with loaderHelper as the callback,
        // and the result is kept in historyEntries.
        this.historyEntries = dg.savedAccount(StringDecoder.decode("ScKit-21f810eb39368b02179c2d4199e002c3", "ScKit-6eee874102f0c44a"), placedId, loaderHelper);

        ImageView bg = findViewById(R.id.rl_background);
        // TV devices get a separate background drawable.
        boolean isAtv = Methods.isTelevisionMode(context);
        if (isAtv) {
            bg.setBackgroundResource(R.drawable.screen_background_tv);
        } else {
            bg.setBackgroundResource(R.drawable.screen_background);
        }

        channels = findViewById(R.id.listview_channels);
        categories = findViewById(R.id.listview_categories);

        new SettingsCache(context, 0);

        progressBar = findViewById(R.id.progressBar);

        calendar = Calendar.getInstance();
        this.year = calendar.get(Calendar.YEAR);
        this.nextYear = calendar.get(Calendar.YEAR) + 1;
        // Calendar.MONTH is zero-based, so March reads 2 and is stored as 3.
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        this.hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = calendar.get(Calendar.MINUTE);

        // The loader is started last, after the views, preferences, helpers and date fields are
        // all assigned.
        new ChannelLoader(this).execute();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the same setting key that onResume sets to true.
        AppSettings.getInstance().setBoolean(StringDecoder.decode("ScKit-a30d3fd660edb1f70e2a34b416db0258b032c4d070bfe9afbc1bddc8eadef9b50d56e87aeec45139085fdc0df83062fe", "ScKit-6eee874102f0c44a"), false);
        // The receiver stays registered through pause and stop and is removed only here, and the
        // flag prevents unregistering one that was never registered.
        if (this.rcHelperRegistered) {
            this.rcHelperRegistered = false;
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.rcHelper);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Sets the setting key to true on every resume, including the first one after onCreate.
        AppSettings.getInstance().setBoolean(StringDecoder.decode("ScKit-a30d3fd660edb1f70e2a34b416db0258b032c4d070bfe9afbc1bddc8eadef9b50d56e87aeec45139085fdc0df83062fe", "ScKit-6eee874102f0c44a"), true);
        // onResume runs many times in a lifetime, so the flag keeps the receiver from being
        // registered twice.
        if (!this.rcHelperRegistered) {
            this.rcHelperRegistered = true;
            LocalBroadcastManager.getInstance(this).registerReceiver(this.rcHelper, new IntentFilter(StringDecoder.decode("ScKit-b0c8125daa57bc84e459dc7fb1f7cd784a3aea95598a51d45781db98e584d64d", "ScKit-6eee874102f0c44a")));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // onStop passes a different decoded key from the one onResume and onDestroy use, and sets
        // it to false.
        AppSettings.getInstance().setBoolean(StringDecoder.decode("ScKit-d947423c8e18c1a7c7b0b1c78f1fe07b30c22e181c3dbbb99010034b4bfb002c6fb6fd01373779b4981dd97d90e1a8ac", "ScKit-017ff58efc8fe6bd"), false);
    }
}

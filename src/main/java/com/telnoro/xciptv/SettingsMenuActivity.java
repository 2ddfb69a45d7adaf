/*
 * Shows a grid menu of settings entries and reacts to one server reply with an update, low-storage
 * or invalid-status dialog. onCreate loads preferences, creates helpers, records the screen width,
 * may close the screen after comparing a decrypted stored value with the bundle id, registers a
 * system receiver and builds the menu. onResume registers a local receiver once, applies the
 * stored locale and builds the menu again. onDestroy reads orderedReceiverRegistered and
 * receiverDisabled to decide which receivers to unregister. Replies arrive through
 * ResponseListener, and onRequestSucceeded passes one tag to parseResponse, whose messages go
 * through showMessageDialog.
 */
package com.telnoro.xciptv;

import compat.DisplayCutoutHelper;

import compat.ReceiverCompat;

import insets.WindowInsetsHelper;

import screens.DialogClickListener;
import screens.SettingsReceiver;
import screens.MenuAdapter;
import screens.MenuItemClickListener;

import data.AdLoadCallback;
import data.SettingsCache;
import data.ResourceHolder;

import ads.AdController;

import checks.KeyChecker;

import settings.AppSettings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.PanelUrl;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.ResponseListener;
import com.google.android.gms.internal.ads.dg;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import dialogs.ConfirmClickListener;

import sckit.runtime.StringDecoder;

public class SettingsMenuActivity extends Activity implements ResponseListener {
    /**
     * The same object as this, used as the Context for dialogs, preferences and receivers.
     */
    public final SettingsMenuActivity activity = this;
    public Button actionButton;
    public GridView gridView;
    public String[] itemTitles;
    public int[] itemIcons;
    public double scaleX = 0.0d;
    public double scaleY = 0.0d;
    /**
     * Created in onCreate; parseResponse dismisses it if it is showing, so a reply must not be
     * parsed before onCreate has run.
     */
    public ProgressDialog progressDialog;
    public static EditText inputField;
    public AdController menuController;
    public AdLoadCallback settingsHelper;

    /**
     * Assigned in onCreate. loadMenuItems and onResume read it, so both depend on onCreate having
     * run first.
     */
    public SharedPreferences prefs;
    public boolean isBusy = false;
    /**
     * Static, so it holds the width of the most recently created instance, in real pixels of the
     * default display.
     */
    public static int screenWidth;
    /**
     * Registered in onCreate and unregistered in onDestroy unless receiverDisabled is true.
     */
    public SettingsReceiver connectivityReceiver;
    /**
     * When true, onDestroy skips unregistering connectivityReceiver; Context.unregisterReceiver
     * throws IllegalArgumentException for a receiver that is not registered, so this must be true
     * whenever that receiver was already removed.
     */
    public boolean receiverDisabled = false;
    /**
     * Starts empty and is overwritten only by the success branch of parseResponse.
     */
    public String expiryDate = "";
    /**
     * Registered with LocalBroadcastManager in onResume and unregistered only in onDestroy, not in
     * onPause, so it stays registered while the screen is paused or stopped.
     */
    public final SettingsReceiver orderedReceiver = new SettingsReceiver(this, 0);
    /** Whether orderedReceiver is registered (isOrderedBroadcast() is false outside onReceive, so it can't tell). */
    public boolean orderedReceiverRegistered = false;

    /**
     * Builds a one-button popup showing message. The OK button's behaviour is decided by
     * ConfirmClickListener, which receives tag, the dialog and mode 5; the dialog is created
     * before show, so the listener can dismiss it.
     */
    public final void showMessageDialog(String message, String tag) {
        Context context = this.activity;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_reg_popup, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        ((TextView) dg.dialogView(window, new ColorDrawable(Color.parseColor(StringDecoder.decode("ScKit-bedfa630b70c9f9a3e363a02d86322dc", "ScKit-30d9bf4e49b41bd6"))), dialog, view, R.id.txt_message)).setText(message);
        Button button = (Button) view.findViewById(R.id.button_positive);
        button.setText(context.getString(R.string.ok));
        button.setOnClickListener(new ConfirmClickListener(this, tag, dialog, 5));
        dialog.show();
    }

    /**
     * Picks one of four menus from two stored preference values, then lets a key check replace it.
     * itemTitles and itemIcons are parallel arrays: entry i of one pairs with entry i of the
     * other, so any entry added or moved must change both at the same index.
     */
    public final void loadMenuItems() {
        // Both preference keys must be present: getString returns the null default for a missing
        // key, and calling equals on it throws NullPointerException. This first branch needs both
        // values to match the same constant and gives 13 entries.
        if (this.prefs.getString(StringDecoder.decode("ScKit-562ea7abf332521a18ae16c083226430", "ScKit-493ce2f08905c2fa"), null).equals(StringDecoder.decode("ScKit-0f9414c6abd1b29b9a975b273888a541", "ScKit-493ce2f08905c2fa")) && this.prefs.getString(StringDecoder.decode("ScKit-0f35a650a3ceca336f6e2b87ef5f1f942a0376a29ee2899fc4c0890382621ac0", "ScKit-493ce2f08905c2fa"), null).equals(StringDecoder.decode("ScKit-0f9414c6abd1b29b9a975b273888a541", "ScKit-493ce2f08905c2fa"))) {
            String[] titles = new String[13];
            String layout = getString(R.string.layout);
            String multiProfile = getString(R.string.multi_profile);
            Context context = this.activity;
            String settings = context.getString(R.string.settings);
            String categories = context.getString(R.string.categories);
            String epgSettings = context.getString(R.string.epg_settings);
            String homeShort = getString(R.string.home_short);
            String liveTv = getString(R.string.live_tv);
            String privacySetting = context.getString(R.string.privacy_setting);
            String alternateEpg = context.getString(R.string.alternate_epg_label);
            String externalPlayers = getString(R.string.external_players);
            String listOrder = context.getString(R.string.list_order);
            titles[0] = StringDecoder.decode("ScKit-f545e3107ed35490f669791d3a78f1b1", "ScKit-493ce2f08905c2fa");
            titles[1] = layout;
            titles[2] = multiProfile;
            titles[3] = settings;
            titles[4] = categories;
            titles[5] = epgSettings;
            titles[6] = homeShort;
            titles[7] = liveTv;
            titles[8] = StringDecoder.decode("ScKit-83cba14c12467ae18611aea1116a93d3", "ScKit-493ce2f08905c2fa");
            titles[9] = privacySetting;
            titles[10] = alternateEpg;
            titles[11] = externalPlayers;
            titles[12] = listOrder;
            this.itemTitles = titles;
            this.itemIcons = new int[]{R.drawable.ic_abousus, R.drawable.layout, R.drawable.multi_profile, R.drawable.settings_xc, R.drawable.stralwys, R.drawable.ic_epgsettings, R.drawable.watchhistory, R.drawable.ic_live1, R.drawable.ic_phone_book, R.drawable.epgsetting, R.drawable.ic_vod, R.drawable.external_player_, R.drawable.ic_listorder};
        } else if (this.prefs.getString(StringDecoder.decode("ScKit-562ea7abf332521a18ae16c083226430", "ScKit-493ce2f08905c2fa"), null).equals(StringDecoder.decode("ScKit-0f9414c6abd1b29b9a975b273888a541", "ScKit-493ce2f08905c2fa")) && this.prefs.getString(StringDecoder.decode("ScKit-0f35a650a3ceca336f6e2b87ef5f1f942a0376a29ee2899fc4c0890382621ac0", "ScKit-493ce2f08905c2fa"), null).equals(StringDecoder.decode("ScKit-6e3ec06fcdbaa099b04684875d2058a0", "ScKit-a609b5eeeace5be6"))) {
            String[] titles = new String[14];
            titles[0] = this.activity.getString(R.string.mag1);
            String layout = getString(R.string.layout);
            String multiProfile = getString(R.string.multi_profile);
            Context context = this.activity;
            String settings = context.getString(R.string.settings);
            String categories = context.getString(R.string.categories);
            String epgSettings = context.getString(R.string.epg_settings);
            String homeShort = getString(R.string.home_short);
            String liveTv = getString(R.string.live_tv);
            String privacySetting = context.getString(R.string.privacy_setting);
            String alternateEpg = context.getString(R.string.alternate_epg_label);
            String externalPlayers = getString(R.string.external_players);
            String listOrder = context.getString(R.string.list_order);
            titles[1] = StringDecoder.decode("ScKit-5c627a34123142b73d9853c0e2201ed8", "ScKit-a609b5eeeace5be6");
            titles[2] = layout;
            titles[3] = multiProfile;
            titles[4] = settings;
            titles[5] = categories;
            titles[6] = epgSettings;
            titles[7] = homeShort;
            titles[8] = liveTv;
            titles[9] = StringDecoder.decode("ScKit-434161598d9ae673d81f325a3abf464c", "ScKit-a609b5eeeace5be6");
            titles[10] = privacySetting;
            titles[11] = alternateEpg;
            titles[12] = externalPlayers;
            titles[13] = listOrder;
            this.itemTitles = titles;
            this.itemIcons = new int[]{R.drawable.activation, R.drawable.ic_abousus, R.drawable.layout, R.drawable.multi_profile, R.drawable.settings_xc, R.drawable.stralwys, R.drawable.ic_epgsettings, R.drawable.watchhistory, R.drawable.ic_live1, R.drawable.ic_phone_book, R.drawable.epgsetting, R.drawable.ic_vod, R.drawable.external_player_, R.drawable.ic_listorder};
        } else if (this.prefs.getString(StringDecoder.decode("ScKit-562ea7abf332521a18ae16c083226430", "ScKit-493ce2f08905c2fa"), null).equals(StringDecoder.decode("ScKit-6e3ec06fcdbaa099b04684875d2058a0", "ScKit-a609b5eeeace5be6")) && this.prefs.getString(StringDecoder.decode("ScKit-0f35a650a3ceca336f6e2b87ef5f1f942a0376a29ee2899fc4c0890382621ac0", "ScKit-493ce2f08905c2fa"), null).equals(StringDecoder.decode("ScKit-0f9414c6abd1b29b9a975b273888a541", "ScKit-493ce2f08905c2fa"))) {
            String[] titles = new String[14];
            String layout = getString(R.string.layout);
            String multiProfile = getString(R.string.multi_profile);
            Context context = this.activity;
            String settings = context.getString(R.string.settings);
            String categories = context.getString(R.string.categories);
            String epgSettings = context.getString(R.string.epg_settings);
            String homeShort = getString(R.string.home_short);
            String liveTv = getString(R.string.live_tv);
            String privacySetting = context.getString(R.string.privacy_setting);
            String alternateEpg = context.getString(R.string.alternate_epg_label);
            String externalPlayers = getString(R.string.external_players);
            String listOrder = context.getString(R.string.list_order);
            titles[0] = StringDecoder.decode("ScKit-017ff708a18e939f7a9ddf3f7ce11f45", "ScKit-a609b5eeeace5be6");
            titles[1] = StringDecoder.decode("ScKit-5c627a34123142b73d9853c0e2201ed8", "ScKit-a609b5eeeace5be6");
            titles[2] = layout;
            titles[3] = multiProfile;
            titles[4] = settings;
            titles[5] = categories;
            titles[6] = epgSettings;
            titles[7] = homeShort;
            titles[8] = liveTv;
            titles[9] = StringDecoder.decode("ScKit-434161598d9ae673d81f325a3abf464c", "ScKit-a609b5eeeace5be6");
            titles[10] = privacySetting;
            titles[11] = alternateEpg;
            titles[12] = externalPlayers;
            titles[13] = listOrder;
            this.itemTitles = titles;
            this.itemIcons = new int[]{R.drawable.passwordreset, R.drawable.ic_abousus, R.drawable.layout, R.drawable.multi_profile, R.drawable.settings_xc, R.drawable.stralwys, R.drawable.ic_epgsettings, R.drawable.watchhistory, R.drawable.ic_live1, R.drawable.ic_phone_book, R.drawable.epgsetting, R.drawable.ic_vod, R.drawable.external_player_, R.drawable.ic_listorder};
        } else {
            String[] titles = new String[15];
            String mag = this.activity.getString(R.string.mag1);
            String layout = getString(R.string.layout);
            String multiProfile = getString(R.string.multi_profile);
            Context context = this.activity;
            String settings = context.getString(R.string.settings);
            String categories = context.getString(R.string.categories);
            String epgSettings = context.getString(R.string.epg_settings);
            String homeShort = getString(R.string.home_short);
            String liveTv = getString(R.string.live_tv);
            String privacySetting = context.getString(R.string.privacy_setting);
            String alternateEpg = context.getString(R.string.alternate_epg_label);
            String externalPlayers = getString(R.string.external_players);
            String listOrder = context.getString(R.string.list_order);
            titles[0] = StringDecoder.decode("ScKit-e2f95ef1fb1a770dfaade90a61156e33", "ScKit-6a69429226f87634");
            titles[1] = mag;
            titles[2] = StringDecoder.decode("ScKit-a38fc1d5b6fa059916082459feb857f7", "ScKit-6a69429226f87634");
            titles[3] = layout;
            titles[4] = multiProfile;
            titles[5] = settings;
            titles[6] = categories;
            titles[7] = epgSettings;
            titles[8] = homeShort;
            titles[9] = liveTv;
            titles[10] = StringDecoder.decode("ScKit-992a8a83fefc24370b52bce319713306", "ScKit-6a69429226f87634");
            titles[11] = privacySetting;
            titles[12] = alternateEpg;
            titles[13] = externalPlayers;
            titles[14] = listOrder;
            this.itemTitles = titles;
            this.itemIcons = new int[]{R.drawable.passwordreset, R.drawable.activation, R.drawable.ic_abousus, R.drawable.layout, R.drawable.multi_profile, R.drawable.settings_xc, R.drawable.stralwys, R.drawable.ic_epgsettings, R.drawable.watchhistory, R.drawable.ic_live1, R.drawable.ic_phone_book, R.drawable.epgsetting, R.drawable.ic_vod, R.drawable.external_player_, R.drawable.ic_listorder};
        }
        // A passing key check replaces whichever menu was chosen above.
        if (KeyChecker.matches(StringDecoder.decode("ScKit-49a0e35e8c719111fa48a7b310bd3ef8", "ScKit-6a69429226f87634"), StringDecoder.decode("ScKit-25c3b5517807abcef1a39fe10d2788fa", "ScKit-6a69429226f87634"), StringDecoder.decode("ScKit-76e4045ca16b0b368e1a0c7c5a7b7996", "ScKit-6a69429226f87634")) || KeyChecker.matches(StringDecoder.decode("ScKit-49a0e35e8c719111fa48a7b310bd3ef8", "ScKit-6a69429226f87634"), StringDecoder.decode("ScKit-25c3b5517807abcef1a39fe10d2788fa", "ScKit-6a69429226f87634"), StringDecoder.decode("ScKit-578da1bb882b8d8426a4d83acf47387e", "ScKit-6a69429226f87634"))) {
            // Thirteen entries in which settings moves ahead of layout to index 2 and the
            // multi_profile entry is left out; the icon array follows the same order.
            String[] titles = new String[13];
            String settings = this.activity.getString(R.string.settings);
            String layout = getString(R.string.layout);
            String categories = this.activity.getString(R.string.categories);
            String epgSettings = this.activity.getString(R.string.epg_settings);
            String homeShort = getString(R.string.home_short);
            String liveTv = getString(R.string.live_tv);
            String privacySetting = this.activity.getString(R.string.privacy_setting);
            String alternateEpg = this.activity.getString(R.string.alternate_epg_label);
            String externalPlayers = getString(R.string.external_players);
            String listOrder = this.activity.getString(R.string.list_order);
            titles[0] = StringDecoder.decode("ScKit-a016a97f002a7dd61efb8cc2007c2cdc", "ScKit-4e3482e59977a35f");
            titles[1] = StringDecoder.decode("ScKit-bb3c6ce154f06078d672d5ef356a7f45", "ScKit-4e3482e59977a35f");
            titles[2] = settings;
            titles[3] = layout;
            titles[4] = categories;
            titles[5] = epgSettings;
            titles[6] = homeShort;
            titles[7] = liveTv;
            titles[8] = StringDecoder.decode("ScKit-2a10f415378fdd17bc5ecea2621c7ccc", "ScKit-4e3482e59977a35f");
            titles[9] = privacySetting;
            titles[10] = alternateEpg;
            titles[11] = externalPlayers;
            titles[12] = listOrder;
            this.itemTitles = titles;
            this.itemIcons = new int[]{R.drawable.passwordreset, R.drawable.ic_abousus, R.drawable.settings_xc, R.drawable.layout, R.drawable.stralwys, R.drawable.ic_epgsettings, R.drawable.watchhistory, R.drawable.ic_live1, R.drawable.ic_phone_book, R.drawable.epgsetting, R.drawable.ic_vod, R.drawable.external_player_, R.drawable.ic_listorder};
        }
        // A new adapter and click listener are attached on every call. Because onCreate and
        // onResume both call this, a new screen builds the menu twice, and each resume picks up
        // changed preferences or locale.
        MenuAdapter menuAdapter = new MenuAdapter(this, this.itemTitles, this.itemIcons);
        this.gridView.setAdapter(menuAdapter);
        // Clicks go to MenuItemClickListener with mode 3, together with this activity.
        this.gridView.setOnItemClickListener(new MenuItemClickListener(this, 3));
    }

    /**
     * Dismisses the progress dialog before parsing, so it closes even when parsing then fails. A
     * body that cannot be parsed, or has no status field, gets a fallback status and is reported
     * by the final invalid message. A missing key or a non-numeric credits value throws, and the
     * catch in onRequestSucceeded swallows it.
     */
    public final void parseResponse(String json) throws JSONException {
        String status;
        JSONObject jSONObject = null;
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        try {
            // The text is encoded to bytes with one charset and decoded with another. An
            // unsupported charset name throws UnsupportedEncodingException, which is handled like
            // a JSON parse error.
            jSONObject = new JSONObject(new String(json.getBytes(StringDecoder.decode("ScKit-b6282dd30e263f1ba650dbc456692d25", "ScKit-79050a97cbac44a7")), StringDecoder.decode("ScKit-5c76728753d6c9dc6d5f2fdd942c706c", "ScKit-79050a97cbac44a7")));
            status = jSONObject.getString(StringDecoder.decode("ScKit-8c226a01a6f1e9fc4ec6db2c01b73ab1", "ScKit-79050a97cbac44a7"));
        } catch (JSONException | UnsupportedEncodingException unused) {
            // jSONObject stays null when the body could not be parsed, so the success branch below
            // is only reached when parsing worked.
            status = StringDecoder.decode("ScKit-ceb7805791bf97e896dcf166b4807c85", "ScKit-79050a97cbac44a7");
        }
        if (status.equals(StringDecoder.decode("ScKit-58d6391544acf3675f4988399746ebb8", "ScKit-79050a97cbac44a7"))) {
            // Both extra fields are read with getString, which throws JSONException when a field
            // is absent.
            String credits = jSONObject.getString(StringDecoder.decode("ScKit-6517e1892460e8da03e98d0ee45c9743", "ScKit-79050a97cbac44a7"));
            this.expiryDate = jSONObject.getString(StringDecoder.decode("ScKit-ebbee86b37901dc57e9b52abb705489e", "ScKit-79050a97cbac44a7"));
            // The credits text must parse as an int. For example, "912" goes on to the storage
            // check, while "911" or any smaller value falls through to the invalid message with
            // the credits included.
            if (911 < Integer.parseInt(credits)) {
                // Free space on external storage is the available block count times the block
                // size, in long arithmetic, then divided down to whole MB. For example, 40,000
                // blocks of 4096 bytes are 163,840,000 bytes, which is 156.25 MB and truncates to
                // 156, so the update dialog is shown.
                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                long blockSizeLong = statFs.getBlockSizeLong();
                // Free storage space in MB.
                long freeMegabytes = (statFs.getAvailableBlocksLong() * blockSizeLong) / 1048576;
                // Logs the free MB between two fixed pieces of text before the threshold is
                // checked.
                Log.d(StringDecoder.decode("ScKit-ab877a2f8160adb5b1c1dd8ce9ba93b6", "ScKit-e7407607567a4ad2"), StringDecoder.decode("ScKit-ca7cd188196b24bc42a4a27145d2a9ee", "ScKit-79050a97cbac44a7") + freeMegabytes + StringDecoder.decode("ScKit-0986c0fcc204ba6105a7e8598b68b171", "ScKit-e7407607567a4ad2"));
                // Less than 150 MB free stops here with the memory message, and the update dialog
                // is not shown.
                if (freeMegabytes < 150) {
                    // The message is built as prefix, free MB, then suffix, all taken from string
                    // resources.
                    showMessageDialog(getString(R.string.insuficient_memory) + freeMegabytes + getString(R.string.insuficient_memory1), StringDecoder.decode("ScKit-f86c931dd3f3496e05e777f7eff53704", "ScKit-79050a97cbac44a7"));
                    return;
                }
                // Two-button update popup. The positive button uses DialogClickListener mode 8 and
                // the negative button mode 9, and both listeners receive the dialog.
                Context context = this.activity;
                View view = LayoutInflater.from(context).inflate(R.layout.layout_update_popup, null);
                AlertDialog dialog = new AlertDialog.Builder(context).create();
                Window window = dialog.getWindow();
                ((TextView) dg.dialogView(window, new ColorDrawable(Color.parseColor(StringDecoder.decode("ScKit-5c39a39692a79f60be51150c57f4f498", "ScKit-e7407607567a4ad2"))), dialog, view, R.id.txt_message)).setText(R.string.update_is_available_please_update_to_the_latest_version);
                Button button = (Button) view.findViewById(R.id.button_positive);
                button.setText(context.getString(R.string.update_store));
                button.setOnClickListener(new DialogClickListener(this, dialog, 8));
                Button button2 = (Button) view.findViewById(R.id.button_negative);
                button2.setText(context.getString(R.string.no));
                button2.setOnClickListener(new DialogClickListener(this, dialog, 9));
                dialog.show();
                return;
            }
            // Credits at or below the threshold: the invalid message carries the credits value
            // between two fixed pieces and uses the same tag as the other messages.
            showMessageDialog(getString(R.string.invalid) + StringDecoder.decode("ScKit-771217065137a41b2192cb021c6af78b", "ScKit-e7407607567a4ad2") + credits + StringDecoder.decode("ScKit-9dd644a89d240ee11d77be71f7677718", "ScKit-e7407607567a4ad2"), StringDecoder.decode("ScKit-f86c931dd3f3496e05e777f7eff53704", "ScKit-79050a97cbac44a7"));
            return;
        }
        // Reached for any status other than the success value, including the fallback set when
        // parsing failed.
        showMessageDialog(getString(R.string.invalid) + StringDecoder.decode("ScKit-9a1aa0ab3fea60e0acc87c61fc122122", "ScKit-e7407607567a4ad2"), StringDecoder.decode("ScKit-f86c931dd3f3496e05e777f7eff53704", "ScKit-79050a97cbac44a7"));
    }

    @Override
    public final void onRequestFailed(int code, String response, String requestTag) {
        Log.d(StringDecoder.decode("ScKit-ac8011264039bd06ca4145df2e1b680c", "ScKit-5fc3d271eadde347"), StringDecoder.decode("ScKit-66644eb45bd22341ee3964108b19decc9bf514921e53c52a5906e3aef19dca44e84a5344e4074ed2d2fb14cca8aed693", "ScKit-5fc3d271eadde347"));
    }

    @Override
    public final void onRequestSucceeded(String response, String requestTag) {
        // The constant is the receiver of equals, so a null requestTag simply does not match.
        // Replies with any other tag are ignored.
        if (StringDecoder.decode("ScKit-7b7e7b6c67447225a1a03ba65aab5f65", "ScKit-5fc3d271eadde347").equals(requestTag)) {
            try {
                parseResponse(response);
            } catch (Exception unused) {
                Log.d(StringDecoder.decode("ScKit-ac8011264039bd06ca4145df2e1b680c", "ScKit-5fc3d271eadde347"), StringDecoder.decode("ScKit-66644eb45bd22341ee3964108b19decc9bf514921e53c52a5906e3aef19dca44e84a5344e4074ed2d2fb14cca8aed693", "ScKit-5fc3d271eadde347"));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings_menu);
        int sdkInt = Build.VERSION.SDK_INT;
        // Display cutouts can be configured from API 28. Changes to the copy returned by
        // getAttributes take effect only after it is written back with setAttributes.
        if (sdkInt >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            DisplayCutoutHelper.setCutoutMode(attributes);
            getWindow().setAttributes(attributes);
        }
        ImageView imageView = (ImageView) findViewById(R.id.imageView_bg);
        // Chooses between two background drawables based on Methods.isFlagSet.
        if (Methods.isFlagSet(this.activity)) {
            imageView.setBackgroundResource(R.drawable.ic_playerztdw_1);
        } else {
            imageView.setBackgroundResource(R.drawable.panel_bg);
        }
        // The preference file is named after Config.BUNDLE_ID and opened with mode 0, the private
        // mode.
        this.prefs = this.activity.getSharedPreferences(Config.BUNDLE_ID, 0);
        this.settingsHelper = new AdLoadCallback(this.activity, 0);
        // These two helper types are created but not stored, so only their constructors' work
        // matters here.
        new ResourceHolder(this.activity);
        new SettingsCache(this.activity, 1);
        new SettingsCache(this.activity, 0);
        this.menuController = dg.savedAccount(StringDecoder.decode("ScKit-a790c8bd233421f4334e72701d97e1e9", "ScKit-5fc3d271eadde347"), StringDecoder.decode("ScKit-7bfa413ab79f36672c2432764ec5c6fe", "ScKit-5fc3d271eadde347"), this.settingsHelper);
        this.gridView = (GridView) findViewById(R.id.MainMenuGridView);
        this.progressDialog = new ProgressDialog(this.activity);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // On API 30 and above the activity's own display supplies real metrics. Below that,
        // getMetrics is overwritten at once by getRealMetrics.
        if (sdkInt >= 30) {
            getDisplay().getRealMetrics(displayMetrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        // Runs on every version and overwrites the fields again, so screenWidth always comes from
        // the default display's real metrics.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        // Close the screen if the stored value does not decrypt to this build's bundle id.
        if (this.prefs.contains(StringDecoder.decode("ScKit-09d4f806980efe2e5c685bdc15e3a93a", "ScKit-5fc3d271eadde347"))) {
            String savedValue = this.prefs.getString(StringDecoder.decode("ScKit-09d4f806980efe2e5c685bdc15e3a93a", "ScKit-5fc3d271eadde347"), null);
            // finish does not return early, so the receiver below is still registered and the menu
            // is still built, and onDestroy later unregisters the receiver.
            if (!Encrypt.decrypt(savedValue).equals(Config.BUNDLE_ID)) {
                finish();
            }
        }
        // The second receiver, created with mode 1, listens for one action. From API 33, where
        // registerReceiver takes export flags, registration goes through ReceiverCompat.
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode("ScKit-530bc1968d9dd5f3fd427785fda2ccf5", "ScKit-5fc3d271eadde347"));
        SettingsReceiver receiver = new SettingsReceiver(this, 1);
        this.connectivityReceiver = receiver;
        if (sdkInt >= 33) {
            ReceiverCompat.register(this.activity, receiver, intentFilter);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        loadMenuItems();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppSettings.getInstance().setBoolean(StringDecoder.decode("ScKit-24a7b18f44acf0085c797338bdc6b770f3d44932f6b08485c6f84bf161bc73b458ccea0b5d8e96f75e373f54e35758f6", "ScKit-2128d3af40813ca0"), false);
        if (this.orderedReceiverRegistered) {
            this.orderedReceiverRegistered = false;
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.orderedReceiver);
        }
        SettingsReceiver settingsReceiver = this.connectivityReceiver;
        if (settingsReceiver != null && !this.receiverDisabled) {
            unregisterReceiver(settingsReceiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppSettings.getInstance().setBoolean(StringDecoder.decode("ScKit-24a7b18f44acf0085c797338bdc6b770f3d44932f6b08485c6f84bf161bc73b458ccea0b5d8e96f75e373f54e35758f6", "ScKit-2128d3af40813ca0"), true);
        if (!this.orderedReceiverRegistered) {
            this.orderedReceiverRegistered = true;
            LocalBroadcastManager.getInstance(this).registerReceiver(this.orderedReceiver, new IntentFilter(StringDecoder.decode("ScKit-43d8ff843f2560f51feee02b193d56a83a515fec4bdf6e1e57b47c6fe3a673ae", "ScKit-2128d3af40813ca0")));
        }
        Resources resources = getBaseContext().getResources();
        Configuration configuration = resources.getConfiguration();
        // The locale key must be stored: a null value passed to the Locale constructor throws
        // NullPointerException. Locale.setDefault changes the default for the whole process, not
        // only this screen.
        Locale locale = new Locale(this.prefs.getString(StringDecoder.decode("ScKit-8cd14ff5ec02b5eb20405efe2fb41f80", "ScKit-2128d3af40813ca0"), null));
        Locale.setDefault(locale);
        configuration.locale = locale;
        // The resources are updated before loadMenuItems so the menu titles read from string
        // resources come out in the new language.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        loadMenuItems();
    }

    @Override
    public final void onStop() {
        // Clears the flag again, so it is true only between onResume and onStop or onDestroy.
        super.onStop();
        AppSettings.getInstance().setBoolean(StringDecoder.decode("ScKit-24a7b18f44acf0085c797338bdc6b770f3d44932f6b08485c6f84bf161bc73b458ccea0b5d8e96f75e373f54e35758f6", "ScKit-2128d3af40813ca0"), false);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only when the window gains focus, and is skipped when both checks are true: with
        // the marker and television mode both true, the condition reduces to false or false.
        if (hasFocus && (!Methods.modelContainsMarker() || !Methods.isTelevisionMode(this.activity))) {
            if (Build.VERSION.SDK_INT >= 30) {
                // On API 30 and above the bars are hidden through the insets controller. If the
                // controller is null, only the edge-to-edge call takes effect.
                WindowInsetsHelper.enableEdgeToEdge(getWindow());
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowInsetsHelper.hideSystemBars(getWindow().getInsetsController());
                    return;
                }
                return;
            }
            // setSystemUiVisibility replaces the whole value, so the second call wins: 3846 is
            // HIDE_NAVIGATION, FULLSCREEN, LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION,
            // LAYOUT_FULLSCREEN and IMMERSIVE together.
            getWindow().getDecorView().setSystemUiVisibility(4098);
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    /**
     * Static accessor that returns PanelUrl._panelUrl as it is and needs no instance.
     */
    public static String papi() {
        return PanelUrl._panelUrl;
    }
}

/*
 * Runs the content update screen: onCreate wires the views, builds an ad controller and derives
 * serverUrl from its data, then branches on network availability. With a network it disables the
 * button, resets a saved state to 0 and cancels any scheduled CategoriesActivity job. If that
 * state then reads 0, it removes two preference keys, marks the state 1 and starts an UpdateTask.
 * Otherwise it shows a message dialog. onBackPressed lets the user leave only while updateState
 * still holds its initial value.
 */
package com.telnoro.xciptv.updatecontents;

import data.AdLoadCallback;
import data.ResourceHolder;
import data.SettingsCache;

import ads.AdController;

import settings.AppSettings;

import tasks.UpdateTask;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoro.xciptv.CategoriesActivity;
import com.telnoro.xciptv.R;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.google.android.gms.internal.ads.dg;

import dialogs.DismissClickListener;

import actions.BackButtonClickListener;

import java.util.ArrayList;

import org.json.JSONArray;

import sckit.runtime.StringDecryptor;

public class EZServerUpdateContents extends Activity {
    public final EZServerUpdateContents activity = this;
    /**
     * Field initialisers run before onCreate, so updateState and serverName hold decrypted
     * defaults from construction on.
     */
    public String serverName = StringDecryptor.decrypt("ScKit-ee467a319fceeb833927723a0e709784", "ScKit-1aa3c3773278a647");
    public Button updateButton;
    public AdController updateManager;
    public ResourceHolder updateClient;
    public ProgressBar progressBar;
    public String serverUrl;
    public TextView version, txtStatus, titleMessage, updateSize;
    public AdLoadCallback updateCallback;
    public String updateState = StringDecryptor.decrypt("ScKit-c7a1b1a88d6cd346d4c6b19729ce2321", "ScKit-1aa3c3773278a647");
    public ArrayList categoryList;
    public ArrayList channelList;
    public ArrayList streamList;
    public ArrayList serverList;
    public ArrayList episodeList;
    public ArrayList groupList;
    public JSONArray categoryJson;
    public JSONArray channelJson;
    public JSONArray streamJson;
    public JSONArray serverJson;
    public JSONArray groupJson;
    public int mode = 1;
    public boolean checkingUpdate = false, updateDone = false;
    public String pendingUrl;

    public SharedPreferences preferences;

    public EZServerUpdateContents() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Shows a one-button dialog with the given message; the button's DismissClickListener gets
     * code 19 and the dialog it closes.
     */
    public final void showMessageDialog(String message) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.custom_message, null);

        AlertDialog logoutDialog = new AlertDialog.Builder(activity)
                .create();

        // dg.dialogView receives the dialog window, a colour drawable, the dialog, the inflated
        // view and the message view id; its result is cast to TextView.
        TextView txtMsg = (TextView) dg.dialogView(logoutDialog.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-44dad1d1d1fd37c2af9ff4dfa5e1c85e", "ScKit-1aa3c3773278a647"))),
                logoutDialog, dialogView, R.id.txtMessage);
        txtMsg.setText(message);

        Button done = (Button) dialogView.findViewById(R.id.btnOk);
        done.setText(this.getString(R.string.txt_ok));

        done.setOnClickListener(new DismissClickListener(19, this, logoutDialog));

        logoutDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_contents);
        String cfgEnabed = StringDecryptor.decrypt("ScKit-e4b1e44123c04fb70a977d5d6a4085c5ffdb58922a7be1bee630fa79f6bd8f787c0a6c9883ba44177a3ffc7f5a6dfb11c6fd3127409c3ca679a1f106ffd8e72f", "ScKit-1aa3c3773278a647");
        String TAG = StringDecryptor.decrypt("ScKit-847dc4f1d2ddb5f43a46042f98373dcb", "ScKit-1aa3c3773278a647");
        Log.d(TAG, cfgEnabed);

        ImageView image = (ImageView) findViewById(R.id.header_image);

        if (Methods.isFlagSet(activity)) {
            image.setBackgroundResource(R.drawable.settings_flag_bg);
        } else {
            image.setBackgroundResource(R.drawable.settings_top_bg);
        }

        preferences = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        updateCallback = new AdLoadCallback(activity, 0);
        updateClient = new ResourceHolder(activity);
        // Created and not stored; only its constructor runs.
        new SettingsCache(activity, 0);
        String testID = StringDecryptor.decrypt("ScKit-47e1462aa3942b16b6e1934bc89fffcb", "ScKit-6cfbb992ceca8cdd");
        updateManager = dg.savedAccount(StringDecryptor.decrypt("ScKit-3a4a02299730f503b6100b06fbd78831", "ScKit-6cfbb992ceca8cdd"), testID, updateCallback);

        titleMessage = findViewById(R.id.apk_update_title);
        version = findViewById(R.id.apk_update_version);
        txtStatus = findViewById(R.id.txtStatus);
        updateSize = findViewById(R.id.txtSize);
        updateButton = findViewById(R.id.btnUpdate);

        // The decoded data is split on a separator and rejoined with only its first two parts, so
        // with separator S the text aSbSc gives aSb. Fewer than two parts throws
        // ArrayIndexOutOfBoundsException.
        String decrypt = Encrypt.encrypt(updateManager.data);
        String[] data = decrypt.split(StringDecryptor.decrypt("ScKit-d2f1912fbc52a2ca2f912106cf2d17ef", "ScKit-6cfbb992ceca8cdd"));
        serverUrl = data[0] + StringDecryptor.decrypt("ScKit-d2f1912fbc52a2ca2f912106cf2d17ef", "ScKit-6cfbb992ceca8cdd") + data[1];

        progressBar = findViewById(R.id.app_progressBar);
        // Hidden at start; this method never makes it visible again.
        progressBar.setVisibility(View.GONE);

        boolean isConnected = Methods.isNetworkAvailable(activity);
        String logMessage1 = StringDecryptor.decrypt("ScKit-f98e4158423ea4d5ed049a19d863601e7ac9ce2b7b252fd0ca70b2a4c6a115ddd50f80496d1e2f2301ac8c16eeaf77490977727e679c675af25718285d5f290b", "ScKit-6cfbb992ceca8cdd");
        String logMessage2 = StringDecryptor.decrypt("ScKit-f98e4158423ea4d5ed049a19d863601e7ac9ce2b7b252fd0ca70b2a4c6a115dd4e134f306493fb708171ee04ebce5271", "ScKit-6cfbb992ceca8cdd");

        if (isConnected) {
            updateState = StringDecryptor.decrypt("ScKit-3da8061fb7f38a2bc8e42e13061f3647", "ScKit-6cfbb992ceca8cdd");
            updateButton.setEnabled(false);
            updateButton.setText(this.getString(R.string.block_download_updates));
            // State 0 is stored under this key just before the same key is read below.
            AppSettings.getInstance().saveState(0,
                    StringDecryptor.decrypt("ScKit-79e88a31db33257437a5799ad3f4f2554bacb14c2c7eb8611a0243d63b45cdc1", "ScKit-6cfbb992ceca8cdd"));

            // Any scheduled CategoriesActivity job is cancelled before the update starts; the same
            // check runs again at the end of onCreate.
            if (CategoriesActivity.hasScheduledJob(activity)) {
                Log.d(TAG, logMessage2);
                CategoriesActivity.cancelJob(activity);
            } else {
                Log.d(TAG, logMessage1);
            }

            if (AppSettings.getInstance().getState(
                    StringDecryptor.decrypt("ScKit-79e88a31db33257437a5799ad3f4f2554bacb14c2c7eb8611a0243d63b45cdc1", "ScKit-6cfbb992ceca8cdd")) == 0) {

                SharedPreferences.Editor editor = preferences.edit();

                String firstKey = StringDecryptor.decrypt("ScKit-f2e47d48483d3f38f4699b05046a8faae4ee8027e560c0cd0b34c4109b154941", "ScKit-6cfbb992ceca8cdd");
                // Each removal is committed synchronously as soon as it is found; the apply
                // afterwards writes whatever the editor still holds.
                if (preferences.contains(firstKey)) {
                    editor.remove(firstKey).commit();
                }

                String secondKey = StringDecryptor.decrypt("ScKit-4621763ead522fae2ec8c52d2aa3126b", "ScKit-6cfbb992ceca8cdd");
                if (preferences.contains(secondKey)) {
                    editor.remove(secondKey).commit();
                }

                editor.apply();
                // The state is set to 1 before UpdateTask starts, so a later read of this key
                // skips this branch and shows the blocking message.
                AppSettings.getInstance().saveState(1,
                        StringDecryptor.decrypt("ScKit-79e88a31db33257437a5799ad3f4f2554bacb14c2c7eb8611a0243d63b45cdc1", "ScKit-6cfbb992ceca8cdd"));
                // Code 0 tells UpdateTask which path to take; execute starts it and onCreate
                // returns without waiting.
                new UpdateTask(this, 0).execute();

            } else {
                showMessageDialog(this.getString(R.string.txt_block_download_updates));
            }
        } else {
            // Without a network the button is re-enabled and titled for updating now, so the user
            // can retry through its listener.
            showMessageDialog(StringDecryptor.decrypt("ScKit-f6f06b7c460f61fc091be05b212ef1d4f6d2600188612ea64025fedaf0d4cec26b5ffc6d845e3c1f5f67f8d770fa602f", "ScKit-d5cae02ce537fb76"));
            updateButton.setEnabled(true);
            updateButton.setText(this.getString(R.string.txt_update_now));

        }

        // The listener is set on both paths, but in the connected path the button stays disabled,
        // so clicks are not delivered until something re-enables it.
        updateButton.setOnClickListener(new BackButtonClickListener(this, 28));


        if (CategoriesActivity.hasScheduledJob(activity)) {
            Log.d(TAG, logMessage2);
            CategoriesActivity.cancelJob(activity);
        } else {
            Log.d(TAG, logMessage1);
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so back does nothing once updateState differs from
        // the value it was initialised with; only then is state 0 saved and the activity finished.
        if (updateState.equals(StringDecryptor.decrypt("ScKit-c7a1b1a88d6cd346d4c6b19729ce2321", "ScKit-1aa3c3773278a647"))) {
            AppSettings.getInstance().saveState(0,
                    StringDecryptor.decrypt("ScKit-e2e611826443ad1f0d6a9e3cd8aa703efc4e4a6d305c72e229de5b01ba94e6c5", "ScKit-1aa3c3773278a647"));
            finish();
        }
    }
}

/*
 * A screen for backup, restore and delete, whose button work is done by BackupClickListener with
 * modes 0, 1 and 2. onCreate opens six database helpers, derives a device id and a six-character
 * key, and wires the buttons; onDestroy closes the same helpers. An AppSettings flag is set true
 * in onResume and false in onStop and onDestroy. A local broadcast receiver is registered in
 * onResume and unregistered in onDestroy, guarded by receiverRegistered. The many public fields
 * are state for the listener and task classes that are handed this activity.
 */
package com.telnoro.xciptv;

import actions.BackupClickListener;
import actions.BackupTask;
import actions.DialogDismissListener;
import actions.ReminderActionListener;

import data.AdLoadCallback;
import data.RecordingHelper;
import data.ResourceHolder;
import data.SettingsCache;

import ads.AdController;

import settings.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.google.android.gms.internal.ads.dg;

import receivers.BroadcastHandler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import sckit.runtime.StringDecoder;

public class BackupActivity extends Activity {

    /**
     * A self-reference used as the Context for dialogs, so static helpers given only this activity
     * can build views.
     */
    public final BackupActivity activity = this;
    /**
     * Static, so each showInputDialog call overwrites it, and it stays reachable through the class
     * after the dialog closes.
     */
    public static EditText pin;
    public ArrayList backups = new ArrayList<>();
    public ArrayList items = new ArrayList<>();
    public ArrayList sizes = new ArrayList<>();
    public ArrayList dates = new ArrayList<>();
    public ArrayList fullname = new ArrayList<>();

    public ArrayList channel_list = new ArrayList<>();
    public ArrayList url_list = new ArrayList<>();

    public TextView status;
    public ProgressBar progressBar;
    public JSONObject jsonData;

    public final BroadcastHandler receiver = new BroadcastHandler(this, 13);
    /** Whether receiver is registered (isOrderedBroadcast() is false outside onReceive, so it can't tell). */
    public boolean receiverRegistered = false;

    public Button backup, restore, delete;
    public Button dialog_ok;
    public SharedPreferences mydb;
    public boolean auto_backup = true;

    public ArrayList items2 = new ArrayList<>();
    public ArrayList fileNames = new ArrayList<>();
    public ArrayList filePaths = new ArrayList<>();
    public BackupTask mTask = null;

    public AdLoadCallback sqLiteHelper;
    public SettingsCache dbHandler;
    public RecordingHelper dbFavHandler;
    public SettingsCache dbHandler_account;
    public ResourceHolder resourceHolder;
    public RecordingHelper db_helper;

    public String username = "";
    public String device_id = "";
    public String pass = "";
    public String portal = "";
    public String port = "";
    public String myurl = "";
    public String device_key = "";
    public String device_id2 = "";
    public String type = "";
    public String passwordmd5 = "";
    public String token = "";

    /**
     * Static and taking the activity as a parameter, so code outside the class can show a
     * one-button message; the OK button is wired to DialogDismissListener with mode 1.
     */
    public static void showMessageDialog(BackupActivity backupActivity, String text) {
        Context ctx = backupActivity.activity;

        LayoutInflater inflater = LayoutInflater.from(ctx);
        final View view = inflater.inflate(R.layout.dialog_message_ok, null);

        AlertDialog alertdialog = new AlertDialog.Builder(ctx).create();
        Window window = alertdialog.getWindow();
        // getWindow can return null, and this check throws here rather than inside dg.dialogView.
        Objects.requireNonNull(window);
        TextView lbl_title = (TextView) dg.dialogView(window,
                new ColorDrawable(Color.parseColor(StringDecoder.decode("ScKit-c128d295258146c9792bf53908518c34", "ScKit-e2da217030806af7"))),
                alertdialog, view, R.id.dialog_message_text);
        lbl_title.setText(text);
        Button sure = (Button) view.findViewById(R.id.dialog_ok_btn);
        sure.setText(R.string.ok);
        sure.setOnClickListener(new DialogDismissListener(alertdialog, 1));
        alertdialog.show();
    }

    /**
     * Builds the PIN prompt. The title and message come from the arguments, the input field goes
     * to the static pin, and the OK button goes to dialog_ok. ReminderActionListener gets the
     * dialog and the cancel button, which is why btn_no is created before OK is wired.
     */
    public final void showInputDialog(String sure, String secondary_text){
        Context ctx = activity;
        LayoutInflater inflater = LayoutInflater.from(ctx);
        final View pop_view = inflater.inflate(R.layout.dialog_pin_input, null);

        final AlertDialog alertDialog = new AlertDialog.Builder(ctx).create();
        Window window = alertDialog.getWindow();
        Objects.requireNonNull(window);

        pin = (EditText) dg.dialogView(window,
                new ColorDrawable(Color.parseColor(StringDecoder.decode("ScKit-029da1b59c3a59d3e97581c04a17811f", "ScKit-e2da217030806af7"))),
                alertDialog, pop_view, R.id.pin_input);
        TextView lbl_title = (TextView) pop_view.findViewById(R.id.lbl_title);
        TextView lbl_message = (TextView) pop_view.findViewById(R.id.lbl_message);
        lbl_title.setText(sure);
        lbl_message.setText(secondary_text);

        dialog_ok = (Button) pop_view.findViewById(R.id.pin_ok_btn);

        final Button btn_no = (Button) pop_view.findViewById(R.id.delete_btn);
        btn_no.setOnClickListener(new DialogDismissListener(alertDialog, 0));

        dialog_ok.setOnClickListener(new ReminderActionListener(this, alertDialog, btn_no, 0));

        alertDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_backup);

        Context ctx = activity;
        // Mode 0 is MODE_PRIVATE. The type read below is null when it was never stored.
        mydb = ctx.getSharedPreferences(Config.BUNDLE_ID, 0);

        type = mydb.getString(StringDecoder.decode("ScKit-38708d7ab2791eba26099a383e4ff5ce", "ScKit-e2da217030806af7"), null);

        sqLiteHelper = new AdLoadCallback(ctx, 0);
        dbHandler = new SettingsCache(ctx, 0);
        dbFavHandler = new RecordingHelper(ctx, 1);
        dbHandler_account = new SettingsCache(ctx, 1);
        resourceHolder = new ResourceHolder(ctx);
        // All six helpers opened here must stay open until onDestroy closes them.
        db_helper = new RecordingHelper(ctx, 2);

        String key = StringDecoder.decode("ScKit-e4b3bfe0dc91b2750c31a3a29e32e639", "ScKit-e2da217030806af7");

        AdController ads = dg.savedAccount(StringDecoder.decode("ScKit-2951a0a5fc7c7c3e768d7eef59eb07a1", "ScKit-64ab0acee1e4910d"), key, sqLiteHelper);

        progressBar = (ProgressBar) findViewById(R.id.backup_progress);
        status = (TextView) findViewById(R.id.backup_status);
        delete = (Button) findViewById(R.id.delete_btn);
        backup = (Button) findViewById(R.id.backup_button);
        restore = (Button) findViewById(R.id.restore_button);

        ImageView backgroundImage = (ImageView) findViewById(R.id.header_image);
        if (Methods.isFlagSet(ctx))
            backgroundImage.setBackgroundResource(R.drawable.screen_background_tv);
        else
            backgroundImage.setBackgroundResource(R.drawable.screen_background);

        // If nothing is stored, mac is null, and string concatenation inserts the text "null", so
        // a hash is still produced.
        String mac = mydb.getString(StringDecoder.decode("ScKit-662b3ef1ed7858df18ed5883224ac2ec", "ScKit-64ab0acee1e4910d"), null);
        String final1_str = ads.primaryKey;
        String finalStr = ads.secondaryKey;
        String separator = StringDecoder.decode("ScKit-b755590356b966447a14c2dda13abf61", "ScKit-64ab0acee1e4910d");

        String merged = mac + separator + final1_str + separator + finalStr;

        // device_id is the hex hash of mac, primaryKey and secondaryKey joined by the separator.
        // The substring below throws if the hash is shorter than six characters; for a hash ending
        // in 9f3a2c the key is 9F3A2C.
        device_id = Methods.hashHex(merged);
        // The device key is the last six characters of the hash, upper-cased
        device_key = device_id.substring(device_id.length() - 6).toUpperCase();

        // One listener class serves all three buttons, and the second argument selects backup (0),
        // restore (1) or delete (2).
        backup.setOnClickListener(new BackupClickListener(this, 0));
        restore.setOnClickListener(new BackupClickListener(this, 1));
        delete.setOnClickListener(new BackupClickListener(this, 2));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Sets the flag that onResume turns on back to false.
        AppSettings.getInstance().putBoolean(StringDecoder.decode("ScKit-27d483c6025ff843f80a30270faa2e0fe4e946069643f9d84fafb1b6802ce031", "ScKit-64ab0acee1e4910d"), false);
        // The guard keeps unregistering from running twice or for a receiver that was never
        // registered.
        if (receiverRegistered) {
            receiverRegistered = false;
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        // These fields are assigned only in onCreate, so onCreate must have completed or these
        // calls throw on null.
        sqLiteHelper.close();
        dbHandler.close();
        dbFavHandler.close();
        dbHandler_account.close();
        resourceHolder.close();
        db_helper.close();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppSettings.getInstance().putBoolean(StringDecoder.decode("ScKit-27d483c6025ff843f80a30270faa2e0fe4e946069643f9d84fafb1b6802ce031", "ScKit-64ab0acee1e4910d"), true);
        // Registration happens on each resume but is undone only in onDestroy, so the receiver
        // keeps listening while the activity is stopped. The flag stops it from being registered
        // twice.
        if (!receiverRegistered) {
            receiverRegistered = true;
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(StringDecoder.decode("ScKit-4c28cee3099f43fff0db4d4d24f293a2", "ScKit-64ab0acee1e4910d")));
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clears the flag without unregistering the receiver.
        AppSettings.getInstance().putBoolean(StringDecoder.decode("ScKit-27d483c6025ff843f80a30270faa2e0fe4e946069643f9d84fafb1b6802ce031", "ScKit-64ab0acee1e4910d"), false);
    }

}

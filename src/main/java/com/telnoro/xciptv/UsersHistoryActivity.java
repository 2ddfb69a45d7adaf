/*
 * Shows a screen of history entries and the dialogs that act on them. onCreate builds the helpers,
 * fills the list through loadHistory, wires four buttons to HistoryClickListener codes 0 to 3 and
 * picks which buttons stay visible from Config.appMode, KeyChecker results and a stored
 * preference. loadHistory turns each ContentsHolder from the AdLoadCallback repository into a
 * five-key string map and binds those maps to a HistoryAdapter. The three static dialog helpers
 * take the activity as an argument and publish their views through instance and static fields,
 * which the click listeners receive along with integer codes. A local broadcast receiver is
 * registered in onCreate and unregistered in onDestroy, and AppSettings flags are set on resume
 * and cleared on stop and destroy.
 */
package com.telnoro.xciptv;

import compat.DisplayCutoutHelper;

import history.HistoryAdapter;
import history.DialogClickListener2;
import history.HistoryClickListener;

import data.RecordingHelper;
import data.AdLoadCallback;
import data.SettingsCache;
import data.ResourceHolder;

import model.ContentsHolder;

import checks.KeyChecker;

import settings.AppSettings;

import compat.ReceiverCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import receivers.BroadcastHandler;

import listeners.DismissClickListener;

import actions.ConfirmClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.google.android.gms.internal.ads.dg;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import sckit.runtime.StringDecryptor;

public class UsersHistoryActivity extends Activity {

    /**
     * Set by showEditDialog to that dialog's OK button, so each call replaces the previous one.
     */
    public Button dialogButton;

    /**
     * Static, so it is shared by every instance of this activity; onDestroy nulls it only when it
     * still holds this instance's own list view.
     */
    public static ListView historyList;
    /**
     * Raw list of HashMap<String, String> rows, rebuilt from scratch on every loadHistory call and
     * handed to the adapter.
     */
    public ArrayList historyRows;
    /**
     * Starts as an empty list so the clear() in the first loadHistory call has a non-null target;
     * loadHistory then replaces it with the repository's list.
     */
    public ArrayList<ContentsHolder> historyEntries = new ArrayList<>();


    /**
     * Assigned in onCreate from the Config.BUNDLE_ID preferences file in mode 0, and read there to
     * decide which button may be shown.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Created in onCreate before loadHistory runs, because loadHistory reads all entries from it.
     */
    public AdLoadCallback historyRepository;
    public Button primaryButton;
    public Button secondaryButton;
    public Button tertiaryButton;
    public Button quaternaryButton;
    /**
     * Assigned on each showOptionsDialog call, so it refers to the most recently built options
     * dialog.
     */
    public AlertDialog messageDialog;
    /**
     * Compared in showEditDialog to choose between the full form and the single-field form.
     */
    public String activityTag =  StringDecryptor.decrypt("ScKit-300aa2fa164e48b567d55b15156d9ff6", "ScKit-5f99d41e4eb97eeb");
    /**
     * These four static fields are overwritten by every showEditDialog call and can be reached
     * without an activity instance.
     */
    public static EditText dialogEditText;
    public static EditText firstEditText;
    public static EditText secondEditText;
    public static EditText thirdEditText;

    public String extraPrimary;
    public String extraSecondary;

    public ResourceHolder storageHelper;
    public SettingsCache cacheHelper;
    public RecordingHelper serviceHelper;
    public ContentsHolder historyItem;
    /**
     * Used as the Context in the static dialog helpers, which reach it through the activity
     * argument.
     */
    public final UsersHistoryActivity self = this;

    /**
     * Final so that onDestroy unregisters the same instance that onCreate registered.
     */
    public final BroadcastHandler broadcastHandler = new BroadcastHandler(this, 22);

    /**
     * Builds and shows the edit dialog, storing its input fields in the static EditText fields and
     * its OK button in dialogButton before any listener can fire.
     */
    public static void showEditDialog(UsersHistoryActivity activity) {
        View view = LayoutInflater.from(activity.self)
                .inflate(R.layout.storageinfodialog_leanback, null);
        AlertDialog alertDialog = new AlertDialog.Builder(activity.self).create();
        // The value returned by dg.dialogView, given the window, a colour drawable, the dialog,
        // the inflated view and the name_edit id, is cast to EditText.
        dialogEditText = (EditText) dg.dialogView(alertDialog.getWindow(),new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-cc31ae00e683f451cc9763660cd07282", "ScKit-5f99d41e4eb97eeb"))),alertDialog,view,R.id.name_edit);
        firstEditText = view.findViewById(R.id.first_edit);
        secondEditText = view.findViewById(R.id.second_edit);
        thirdEditText = view.findViewById(R.id.third_edit);
        TextView txt = view.findViewById(R.id.txt);
        TextView txt2 = view.findViewById(R.id.txt2);
        TextView txt3 = view.findViewById(R.id.info_txt);
        // In the matching mode only the third field is left usable: the first two fields and their
        // labels are hidden, the info text and hint are replaced, and both hidden fields are given
        // the same fixed text, so code that reads them after OK sees that text instead of an empty
        // value.
        if (activity.activityTag.equals(StringDecryptor.decrypt("ScKit-5534500df26441403ba01357758d55cb", "ScKit-5f99d41e4eb97eeb"))) {
            firstEditText.setVisibility(View.GONE);
            secondEditText.setVisibility(View.GONE);
            txt.setVisibility(View.GONE);
            txt2.setVisibility(View.GONE);
            txt3.setText(StringDecryptor.decrypt("ScKit-03ae0603a2ccca145b7b09cbe53cd1c4", "ScKit-e3ecb2e8bca3ee3a"));
            thirdEditText.setHint(StringDecryptor.decrypt("ScKit-6f0b73e3df356b48622a993305af7d26", "ScKit-e3ecb2e8bca3ee3a"));
            firstEditText.setText(StringDecryptor.decrypt("ScKit-ad3d36a7fed5839cc5dfcfbdfb60facc", "ScKit-e3ecb2e8bca3ee3a"));
            secondEditText.setText(StringDecryptor.decrypt("ScKit-ad3d36a7fed5839cc5dfcfbdfb60facc", "ScKit-e3ecb2e8bca3ee3a"));
        }
        activity.dialogButton = view.findViewById(R.id.ok_button);
        Button cancel = (Button) view.findViewById(R.id.cancel_button);
        // DialogClickListener2 tells the buttons apart by code: 1 for cancel and 2 for OK here,
        // and 0 for the info dialog's OK button.
        cancel.setOnClickListener(new DialogClickListener2(activity,alertDialog,1));
        activity.dialogButton.setOnClickListener(new DialogClickListener2(activity,alertDialog,2));
        alertDialog.show();
    }
/**
 * Shows a single message with one OK button, labelled from the ok string resource.
 */
public  static  void showInfoDialog(UsersHistoryActivity activity,String Text) {
    View view = LayoutInflater.from(activity.self)
            .inflate(R.layout.signoutdialog, null);
    AlertDialog alertDialog = new AlertDialog.Builder(activity.self).create();
    TextView tvText = (TextView) dg.dialogView(alertDialog.getWindow(),new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-66c43c3eb083b66b68172de37a34ce3a", "ScKit-e3ecb2e8bca3ee3a"))),alertDialog,view,R.id.dialog_message);
    tvText.setText(Text);
    Button btnOK = view.findViewById(R.id.dialog_ok_button);
    btnOK.setText(activity.self.getString(R.string.ok));
    btnOK.setOnClickListener(new DialogClickListener2(activity,alertDialog,0));
    alertDialog.show();
}
    /**
     * Shows the options for one history entry; URL and name go to the use button's listener, and
     * id goes to the OK button's listener.
     */
    public static void showOptionsDialog(UsersHistoryActivity activity,String URL,String id,String name) {
        View view = LayoutInflater.from(activity.self)
                .inflate(R.layout.default_portal_dialog_leanback, null);
        activity.messageDialog = new AlertDialog.Builder(activity.self).create();
        activity.messageDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-30945fdaa433d9edc2a52cbb60bf1750", "ScKit-e3ecb2e8bca3ee3a"))));
        activity.messageDialog.setView(view);
        Button btnUse= view.findViewById(R.id.use);
        Button btnCancel= view.findViewById(R.id.cancel_button);
        Button btnOk= view.findViewById(R.id.ok);
        // For one particular name the use button is relabelled as delete and given a different
        // background.
        if(name.equals(StringDecryptor.decrypt("ScKit-5e62806f766cbf8a7787c0a38cab9626", "ScKit-e3ecb2e8bca3ee3a"))){
            btnUse.setText(R.string.delete_now);
            Object lock = ReceiverCompat.lock;
            btnUse.setBackground(ReceiverCompat.getDrawable(activity.self, R.drawable.bg_button_settings_2));
        }
        // Code 4 follows on from the codes 0 to 3 that onCreate gives the screen buttons.
        btnCancel.setOnClickListener(new HistoryClickListener(activity,4));
        btnUse.setOnClickListener(new ConfirmClickListener(activity,name,URL,6));
        // This check runs after the relabelling above, so when the stored setting matches, the use
        // button is hidden whatever its label.
        if (AppSettings.getInstance()
                .getString(StringDecryptor.decrypt("ScKit-21a6c2a86da497734322bb10a86e0369", "ScKit-e3ecb2e8bca3ee3a"), StringDecryptor.decrypt("ScKit-b374ea6e9e6a4910757f41153833dbd2", "ScKit-e3ecb2e8bca3ee3a"))
                .equals(StringDecryptor.decrypt("ScKit-4c1e8bb9ba9499dbbe52112d410cfded", "ScKit-e3ecb2e8bca3ee3a"))) {
            btnUse.setVisibility(View.GONE);
        }
        btnOk.setOnClickListener(new DismissClickListener(16,activity,id));
        activity.messageDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.users_history_activity_external);
        // Cutout mode exists only from API 28. The attributes are read, changed and then written
        // back with setAttributes so that the change reaches the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            DisplayCutoutHelper.applyCutoutMode(lp);
            getWindow().setAttributes(lp);
        }
        ImageView iv = findViewById(R.id.image_background);
        // Chooses a plain black background when the flag is set, otherwise the image background.
        if (Methods.isFlagSet(self)) {
            iv.setBackgroundResource(R.drawable.full_black);
        } else {
            iv.setBackgroundResource(R.drawable.rd_tv_background_768_leanback);
        }
        ProgressBar volumeControl = findViewById(R.id.progress_wheel);
        volumeControl.setVisibility(View.INVISIBLE);
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = self.getSharedPreferences(Config.BUNDLE_ID, 0);

        historyRepository = new AdLoadCallback(this,0);
        storageHelper = new ResourceHolder(self);
        // The expression 2-1 evaluates to 1 for both this helper and the next.
        cacheHelper = new SettingsCache(self,2-1);
        serviceHelper = new RecordingHelper(self,2-1);
        historyList = findViewById(R.id.historyList);
        primaryButton = findViewById(R.id.ok_button);
        secondaryButton = findViewById(R.id.erro_dialog_ok_button);
        tertiaryButton = findViewById(R.id.input_name_ok_button);
        quaternaryButton = findViewById(R.id.input_name_cancel_button);
        // Must come after historyRepository and historyList are assigned, because loadHistory uses
        // both.
        loadHistory();

        primaryButton.setOnClickListener(new HistoryClickListener(this,0));
        secondaryButton.setOnClickListener(new HistoryClickListener(this,1));
        tertiaryButton.setOnClickListener(new HistoryClickListener(this,2));
        quaternaryButton.setOnClickListener(new HistoryClickListener(this,3));
        // Limit the visible buttons to what the current mode allows
        if (Config.appMode.equals(StringDecryptor.decrypt("ScKit-ad1469b52819ce9afd2422c0c00a052e", "ScKit-5fcc6fb1004f675a"))) {
            // The three KeyChecker calls differ only in their third argument. Each branch leaves
            // at most one of the first three buttons visible, and only when the stored preference
            // equals the same value that Config.appMode was just matched against. If no check
            // passes, every button keeps the visibility set in the layout.
            if (KeyChecker.check(StringDecryptor.decrypt("ScKit-48acf323efc6b38382db635dd467fd38", "ScKit-418c2be3efaf4aba"), StringDecryptor.decrypt("ScKit-4724157a6966612c8e87746125da56e1", "ScKit-418c2be3efaf4aba"), StringDecryptor.decrypt("ScKit-4724157a6966612c8e87746125da56e1", "ScKit-418c2be3efaf4aba"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-1a319728d5d6f1f33df51b9df6e8b939dd347db4caf788ef93c6bf9a96388f1a", "ScKit-418c2be3efaf4aba"), "").equals(StringDecryptor.decrypt("ScKit-ad1469b52819ce9afd2422c0c00a052e", "ScKit-5fcc6fb1004f675a")))
                    primaryButton.setVisibility(View.VISIBLE);
                else
                    primaryButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);
                tertiaryButton.setVisibility(View.GONE);
                quaternaryButton.setVisibility(View.GONE);
            } else if (KeyChecker.check( StringDecryptor.decrypt("ScKit-48acf323efc6b38382db635dd467fd38", "ScKit-418c2be3efaf4aba"), StringDecryptor.decrypt("ScKit-4724157a6966612c8e87746125da56e1", "ScKit-418c2be3efaf4aba"),StringDecryptor.decrypt("ScKit-f1cc76904d66a0cb2517050291ded51f", "ScKit-418c2be3efaf4aba"))) {
                primaryButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);
                quaternaryButton.setVisibility(View.GONE);
                if (prefs.getString(StringDecryptor.decrypt("ScKit-1a319728d5d6f1f33df51b9df6e8b939dd347db4caf788ef93c6bf9a96388f1a", "ScKit-418c2be3efaf4aba"), "").equals(StringDecryptor.decrypt("ScKit-ad1469b52819ce9afd2422c0c00a052e", "ScKit-5fcc6fb1004f675a")))
                    tertiaryButton.setVisibility(View.VISIBLE);
                else
                    tertiaryButton.setVisibility(View.GONE);
            } else if (KeyChecker.check( StringDecryptor.decrypt("ScKit-48acf323efc6b38382db635dd467fd38", "ScKit-418c2be3efaf4aba"), StringDecryptor.decrypt("ScKit-4724157a6966612c8e87746125da56e1", "ScKit-418c2be3efaf4aba"),StringDecryptor.decrypt("ScKit-b29c076ed8a40d38906cc1489b5c22cf", "ScKit-418c2be3efaf4aba"))) {
                primaryButton.setVisibility(View.GONE);
                tertiaryButton.setVisibility(View.GONE);
                quaternaryButton.setVisibility(View.GONE);
                if (prefs.getString(StringDecryptor.decrypt("ScKit-1a319728d5d6f1f33df51b9df6e8b939dd347db4caf788ef93c6bf9a96388f1a", "ScKit-418c2be3efaf4aba"), "").equals(StringDecryptor.decrypt("ScKit-ad1469b52819ce9afd2422c0c00a052e", "ScKit-5fcc6fb1004f675a")))
                    secondaryButton.setVisibility(View.VISIBLE);
                else
                    secondaryButton.setVisibility(View.GONE);
            }
        } else {
            // Outside that mode the first three buttons are shown, and the fourth keeps whatever
            // visibility the layout gives it.
            primaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.VISIBLE);
            tertiaryButton.setVisibility(View.VISIBLE);
        }
        LocalBroadcastManager.getInstance(self)
                .registerReceiver(broadcastHandler, new IntentFilter(StringDecryptor.decrypt("ScKit-2eaf6aa16ab90287d1ac648ed32cdfb99ecda94d191575cd49805a6f7667a657", "ScKit-418c2be3efaf4aba")));
    }

    /**
     * Rebuilds the list from the repository each time it is called, so calling it again after the
     * data changes refreshes the screen with a new adapter.
     */
    public final void loadHistory() {
        new JSONArray();
        this.historyEntries.clear();
        this.historyEntries = this.historyRepository.getAll();
        this.historyRows = new ArrayList();

        // Each entry becomes one map with the url, time, date, mode and tag fields under fixed
        // keys, so three entries give three maps and three adapter rows. With no entries the
        // adapter gets an empty list.
        for(int i = 0; i < this.historyEntries.size(); ++i) {
            HashMap<String, String> map = new HashMap();
            String url = ((ContentsHolder)this.historyEntries.get(i)).url;
            map.put(StringDecryptor.decrypt("ScKit-6bca7c7c9ff54f50babfbc74674e2363", "ScKit-5fcc6fb1004f675a"), url);
            String time = ((ContentsHolder)this.historyEntries.get(i)).time;
            map.put(StringDecryptor.decrypt("ScKit-0184467f1b64266401cea7e60acda974", "ScKit-5fcc6fb1004f675a"), time);
            String date = ((ContentsHolder)this.historyEntries.get(i)).date;
            map.put(StringDecryptor.decrypt("ScKit-e5d86d7d2801dd53b33e4e0d1fd4ad50", "ScKit-5fcc6fb1004f675a"), date);
            String mode = ((ContentsHolder)this.historyEntries.get(i)).mode;
            map.put(StringDecryptor.decrypt("ScKit-65334ef67380d556f352a90ebcbe50e1", "ScKit-5fcc6fb1004f675a"), mode);
            String tag = ((ContentsHolder)this.historyEntries.get(i)).tag;
            map.put(StringDecryptor.decrypt("ScKit-519b83f621f9e37118012c8c4a2ce3f5", "ScKit-5fcc6fb1004f675a"), tag);
            this.historyRows.add(map);
        }

        new JSONArray(this.historyRows);
        HistoryAdapter customAdapter = new HistoryAdapter(this,self, this.historyRows);
        historyList.setAdapter(customAdapter);
        // Resets the scroll position to the first row after every reload.
        historyList.setSelection(0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears this flag when the activity is destroyed.
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-14c3706c8363064de18f6d4df085503f8b2ea6a2ae4b8921f549077bd9f96a1fa659c8ff3f905658dab2f345d1fb1c58", "ScKit-418c2be3efaf4aba"), false);
        LocalBroadcastManager.getInstance(self)
                .unregisterReceiver(broadcastHandler);
        // Only this instance's own view is cleared, so a newer instance that has already stored
        // its list in the static field keeps it.
        if (historyList == findViewById(R.id.historyList)) {
            historyList = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The same key is set true here and false in onStop, so it reads true only between resume
        // and stop.
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-5394f3cdeabf2b41adb154c145cbf9ad16e258bde467ab2c4ba9d158ddb620ee2681a1a76bfa8f32f7b80fbcb09dfac8", "ScKit-e1700ad0c61410bd"), true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-5394f3cdeabf2b41adb154c145cbf9ad16e258bde467ab2c4ba9d158ddb620ee2681a1a76bfa8f32f7b80fbcb09dfac8", "ScKit-e1700ad0c61410bd"), false);
    }

}

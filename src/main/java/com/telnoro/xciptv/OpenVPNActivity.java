/*
 * Runs an Android screen for connecting through an OpenVPN profile. It reads server records from a
 * local SQLite helper, shows the selected record's flag and location, and fills URL, username and
 * password fields from the first active record. A connection starts when a VPN profile with a
 * fixed name receives those credentials and its UUID is passed to LaunchVPN. On resume, a
 * decrypted preference decides whether configuration is fetched over Volley or records are loaded
 * from the database. onStart registers the VPN state and byte-count callbacks and binds
 * OpenVPNService, and onStop undoes both, so the service binding exists only between those two
 * calls.
 */
package com.telnoro.xciptv;

import compat.DisplayCutoutHelper;

import callbacks.ResponseHandler;

import screens.ButtonClickListener;
import screens.ProfileAdapter;
import screens.ResponseListener;

import data.RecordingHelper;

import checks.KeyChecker;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

import models.ServerRecord;

import text.StringHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.PanelUrl;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;

import actions.BackButtonClickListener;

import vpnprofile.VpnProfile;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.core.OpenVPNService;

import vpncore.ByteCountListener;
import vpncore.LogLevel;
import vpncore.ProfileManager;
import vpncore.VpnControl;
import vpncore.VpnController;
import vpncore.VpnStateListener;

import toggles.SwitchChangeListener;

import lists.ItemClickListener;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import services.ServiceCallback;

import tasks.ByteCountRunnable;
import tasks.StateUpdateRunnable;

import sckit.runtime.StringDecoder;

/**
 * The two listener interfaces make the VPN core call back into this activity. Those calls are
 * delivered only while the activity is registered in onStart and not yet removed in onStop.
 */
public class OpenVPNActivity extends Activity implements VpnStateListener, ByteCountListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Self reference, set both in the constructor and in onCreate. Helpers and listeners that need
     * a Context or this activity receive it through this field.
     */
    public OpenVPNActivity activity;
    public TextView statusText, subtitleText, headerText, infoText;
    public Button connectButton, serverButton, manualButton, actionButton;
    public ImageButton backButton;
    public FrameLayout progressFrame;
    public SharedPreferences prefs;
    public ProfileManager profileManager;
    public RequestQueue requestQueue;
    /**
     * Starts as an empty list so that loadProfiles can call clear() on it the first time.
     * loadProfiles then replaces it with the records from getServers(false).
     */
    public ArrayList profiles = new ArrayList();
    /**
     * Holds one HashMap per record in profiles, in the same order, and is the data ProfileAdapter
     * shows in listView. A list position therefore maps directly to an index in profiles.
     */
    public ArrayList serverEntries;
    /**
     * Index into profiles. loadProfiles resets it to 0 and moves it to the last record whose
     * selected field matches the marker value; with no match the first record stays selected.
     */
    public int selectedIndex = 0;
    public RecordingHelper dbHelper;
    public ListView listView;
    public ImageView flagImage;
    public EditText urlInput, usernameInput, passwordInput;
    public LinearLayout credentialsLayout, passwordLayout, urlLayout;
    public Switch autoConnectSwitch;
    /**
     * Filled by getServers(true) on every refreshUi call. Only element 0 is ever read, and it is
     * checked for emptiness before use.
     */
    public ArrayList activeProfiles = new ArrayList();
    public VpnController vpnService;
    /**
     * The same instance must be passed to both bindService and unbindService. Being final, it
     * cannot be swapped between onStart and onStop.
     */
    public final ServiceCallback serviceConnection = new ServiceCallback(this, 1);
    public boolean isPending;
    /**
     * 1 makes fetchRemoteConfig use sec() as the base; 0 or any other value uses pri().
     */
    public int urlMode = 0;

    /**
     * Sets the self reference early so that helpers built before onCreate already see a non-null
     * activity.
     */
    public OpenVPNActivity() {
        this.activity = this;
    }

    /**
     * pri and sec both return the same PanelUrl value, so switching urlMode currently produces the
     * same base address.
     */
    public static String pri() {
        return PanelUrl._panelUrl;
    }

    public static String sec() {
        return PanelUrl._panelUrl;
    }

    @Override
    public final void updateState(String str, String str2, int i, LogLevel log, Intent intent) {
        String tag = StringDecoder.decode("ScKit-410a6b859b7fb1dadb002892557884e5", "ScKit-308b9ea9733613ab");
        Log.d(tag, StringDecoder.decode("ScKit-68543f88c977a87d443d265a8339ebabc29dd45aba27563c67199ac002a13ce0", "ScKit-308b9ea9733613ab") + str);
        Log.d(tag, StringDecoder.decode("ScKit-d58ddc5ec7aebc72d13bc07776c8699372a812c21a2faed5e5bd1261abdf017e", "ScKit-308b9ea9733613ab") + str2);
        Log.d(tag, StringDecoder.decode("ScKit-da7841c5ccf8c1ca0303d5c300d9d6aad23033cda23406472adb013e5783d46692725de05eb2ce5c4840842efb937f0a", "ScKit-308b9ea9733613ab") + log);
        runOnUiThread(new StateUpdateRunnable(21, this, str));
    }

    @Override
    public final void updateByteCount(long j, long j2, long j3, long j4) {
        // Only the first two counts reach ByteCountRunnable; the other two are dropped.
        // runOnUiThread runs the runnable at once if already on the UI thread, otherwise it posts
        // it to the UI thread.
        runOnUiThread(new ByteCountRunnable(this, j, j2, 1));
    }

    @Override
    public final void onLogMessage(String str) {
    }

    /**
     * Used for the password-only auth type. It copies the password field into the profile's
     * keyPassword and starts LaunchVPN with the profile UUID as an extra. If no profile has that
     * name, profile is null and the call throws; when startConnection is the caller, that
     * exception is caught there.
     */
    public final void launchVpn() {
        ProfileManager manager = ProfileManager.getInstance(this);
        this.profileManager = manager;
        VpnProfile profile = manager.getProfileByName(StringDecoder.decode("ScKit-30d04aca64b1a8a868282d56440b4ab8", "ScKit-308b9ea9733613ab"));
        profile.keyPassword = this.passwordInput.getText().toString();
        Intent intent = new Intent(getApplicationContext(), LaunchVPN.class);
        intent.putExtra(StringDecoder.decode("ScKit-83bb347b94236c2dbf32555b09dbf06048446d43427c1d43733114c9ba98a5513b3860ca4840ae24ecce7fb2b9cfd3ec", "ScKit-308b9ea9733613ab"), profile.uuid.toString());
        intent.setAction(StringDecoder.decode("ScKit-39a38d5b2a39bfa074bbdc0f93d26cdbca718f7d52b83b9ed599494e231b9715", "ScKit-308b9ea9733613ab"));
        startActivity(intent);
    }

    /**
     * Same as launchVpn, but it copies the username and password fields into the profile's login
     * credentials instead of the key password.
     */
    public final void launchVpnWithCredentials() {
        ProfileManager manager = ProfileManager.getInstance(this);
        this.profileManager = manager;
        VpnProfile profile = manager.getProfileByName(StringDecoder.decode("ScKit-30d04aca64b1a8a868282d56440b4ab8", "ScKit-308b9ea9733613ab"));
        profile.username = this.usernameInput.getText().toString();
        profile.password = this.passwordInput.getText().toString();
        Intent intent = new Intent(getApplicationContext(), LaunchVPN.class);
        intent.putExtra(StringDecoder.decode("ScKit-83bb347b94236c2dbf32555b09dbf06048446d43427c1d43733114c9ba98a5513b3860ca4840ae24ecce7fb2b9cfd3ec", "ScKit-308b9ea9733613ab"), profile.uuid.toString());
        intent.setAction(StringDecoder.decode("ScKit-39a38d5b2a39bfa074bbdc0f93d26cdbca718f7d52b83b9ed599494e231b9715", "ScKit-308b9ea9733613ab"));
        startActivity(intent);
    }

    /**
     * Starts the profile unchanged, for the auth type that needs no typed credentials.
     */
    public final void launchVpnDefault() {
        ProfileManager manager = ProfileManager.getInstance(this);
        this.profileManager = manager;
        VpnProfile profile = manager.getProfileByName(StringDecoder.decode("ScKit-30d04aca64b1a8a868282d56440b4ab8", "ScKit-308b9ea9733613ab"));
        Intent intent = new Intent(getApplicationContext(), LaunchVPN.class);
        intent.putExtra(StringDecoder.decode("ScKit-83bb347b94236c2dbf32555b09dbf06048446d43427c1d43733114c9ba98a5513b3860ca4840ae24ecce7fb2b9cfd3ec", "ScKit-308b9ea9733613ab"), profile.uuid.toString());
        intent.setAction(StringDecoder.decode("ScKit-39a38d5b2a39bfa074bbdc0f93d26cdbca718f7d52b83b9ed599494e231b9715", "ScKit-308b9ea9733613ab"));
        startActivity(intent);
    }

    /**
     * Builds and launches the connection. If the URL field contains either marker, a fixed file
     * under getFilesDir() is read instead of the typed path. Any exception, including a missing
     * file or an empty list of active records, ends the attempt and is logged.
     */
    public final void startConnection() {
        // Holds the path of the config file to import. It is either the typed URL field or a fixed
        // file name under the app's files directory.
        String str;
        if (!this.urlInput.getText().toString().contains(StringDecoder.decode("ScKit-d9785158a07d665ebde8d3de9f527f1e", "ScKit-eb15f06253618853")) && !this.urlInput.getText().toString().contains(StringDecoder.decode("ScKit-b7ee23e1f0270235f74bdd08255cc6e0", "ScKit-eb15f06253618853"))) {
            str = this.urlInput.getText().toString();
        } else {
            str = this.activity.getFilesDir().getAbsolutePath() + StringDecoder.decode("ScKit-a750344fa907e5eee856733dd4bda606", "ScKit-eb15f06253618853");
        }
        // Logs the chosen path before import, so a failed attempt can be traced to the file that
        // was tried.
        Log.d(StringDecoder.decode("ScKit-bab5f63a819adc7d35900e47fdff38db", "ScKit-eb15f06253618853"), StringDecoder.decode("ScKit-775995703894d07e2a6ccfd906da922b00c9b245f90b30870788083e6be79d91", "ScKit-eb15f06253618853") + str);
        try {
            // The manager is fetched again here, so a removal below acts on the current singleton
            // state.
            ProfileManager manager = ProfileManager.getInstance(this.activity);
            this.profileManager = manager;
            Collection values = manager.profiles.values();
            String profileName = StringDecoder.decode("ScKit-1605f8794cc580d5b98cc94189dfce56", "ScKit-eb15f06253618853");
            // Drops an existing profile of that name before the config file is imported again
            if ((values != null || values.size() != 0) && this.profileManager.getProfileByName(profileName) != null) {
                ProfileManager currentManager = this.profileManager;
                currentManager.removeProfile(this.activity, currentManager.getProfileByName(profileName));
            }
            // The instance is re-read after a possible removal, so the import below starts from
            // the updated profile set.
            this.profileManager = ProfileManager.getInstance(this.activity);
            // Opening the stream throws FileNotFoundException when the path does not exist, and
            // control jumps to the catch without launching anything.
            com.bumptech.glide.c_2.k(new FileInputStream(str), this.activity);
            new ArrayList();
            // Only active records are read, and element 0 alone decides the launch path.
            ArrayList records = this.dbHelper.getServers(true);
            String credentialsType = StringDecoder.decode("ScNun-63518l1056t78n0842g8e93fm989u1v7", "ScKit-eb15f06253618853");
            String defaultType = StringDecoder.decode("ScKit-20c9d20d3e464e19a319a837c2be2a3d", "ScKit-eb15f06253618853");
            String passwordType = StringDecoder.decode("ScSna-2h03oz48o5360y6e56lca603543kn710", "ScKit-eb15f06253618853");
            // The three branches match the three auth types that refreshUi also handles. An
            // authType matching none of them imports the config but starts no VPN and logs
            // nothing. A null authType throws and is caught below.
            if (((ServerRecord) records.get(0)).authType.equals(credentialsType)) {
                launchVpnWithCredentials();
            } else if (((ServerRecord) records.get(0)).authType.equals(defaultType)) {
                launchVpnDefault();
            } else if (((ServerRecord) records.get(0)).authType.equals(passwordType)) {
                launchVpn();
            }
        } catch (Exception e) {
            Log.e("OpenVPNActivity", "Connection could not be started", e);
        }
    }

    /**
     * vpnService is null until the service binding supplies it. A stop before that throws, and the
     * exception is only logged.
     */
    public final void stopVpn() {
        try {
            this.vpnService.stopVpn(false);
        } catch (Exception e) {
            Log.e(StringDecoder.decode("ScKit-6479a55250849b95227ea7ede1077e45", "ScKit-be75fa5d6919e613"), StringDecoder.decode("ScKit-789a6f216cf570b3ff127ac9cb6a336b", "ScKit-be75fa5d6919e613"), e);
        }
    }

    public final void saveProfile(String str) {
        // Each query's cursor is closed on both branches, so no cursor stays open when the method
        // returns.
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery(StringDecoder.decode("ScKit-9b25d8e4cc765285e4ff189ad1d6fe84d3c87af6f169f359389e2f2337052db58b0e037e819b1b6b1bf1be01e72d58db", "ScKit-be75fa5d6919e613"), new String[]{StringDecoder.decode("ScKit-908e1b46a7bc58f0c2968c06e1b6ab5b", "ScKit-be75fa5d6919e613")});
        // getCount() makes the cursor run the statement
        if (rawQuery.getCount() > 0) {
            rawQuery.close();
        } else {
            rawQuery.close();
        }
        SQLiteDatabase writableDatabase2 = this.dbHelper.getWritableDatabase();
        // The second query binds str as its second argument.
        Cursor rawQuery2 = writableDatabase2.rawQuery(StringDecoder.decode("ScKit-9b25d8e4cc765285e4ff189ad1d6fe84d3c87af6f169f359389e2f2337052db5c9ead509c0069816638ece283e99a8f2", "ScKit-be75fa5d6919e613"), new String[]{StringDecoder.decode("ScKit-191bd2da74e0cc842338f67d177611ee", "ScKit-be75fa5d6919e613"), str});
        if (rawQuery2.getCount() > 0) {
            rawQuery2.close();
        } else {
            rawQuery2.close();
        }
        // Re-reads the active records and updates field visibility after the two queries.
        refreshUi();
    }

    public final void showFlag(String str, String str2) {
        // The drawable name is a fixed prefix plus the lower-cased country code, looked up in the
        // Config.BUNDLE_ID package. getIdentifier returns 0 when no drawable has that name. A null
        // code throws before the lookup.
        this.flagImage.setImageResource(this.activity.getResources().getIdentifier(StringDecoder.decode("ScKit-688afc6ee08fd3058db98af082b63425", "ScKit-be75fa5d6919e613") + str.toLowerCase(), StringDecoder.decode("ScKit-b79c4f43611caab6d1286cfad3967c2d", "ScKit-be75fa5d6919e613"), Config.BUNDLE_ID));
        // The button label is str2, which loadProfiles builds from the country display name and
        // the location.
        this.serverButton.setText(str2);
    }

    public final void loadPanelUrl() {
        String key = StringDecoder.decode("ScKit-acccde48b875485a21912f11348bf305ca4d093162fa346bcc545cbcefd5c509", "ScKit-be75fa5d6919e613");
        String value = StringDecoder.decode("ScKit-7842c3b7bca59e723b30542bc6b72835", "ScKit-0093a7b96b0f27d3");
        // KeyChecker.check gates the network call. When it returns false, the status text is
        // simply emptied and nothing is requested.
        if (KeyChecker.check(key, value, value)) {
            String url = StringDecoder.decode("ScKit-d5c2b6790156de4136ac577340dd9355b3aaa8eace4be3fe9ca08718ad41f1e3f99c6340d3f64fcec0d9e816a094a06e", "ScKit-0093a7b96b0f27d3");
            try {
                // The request is asynchronous. A success goes to ResponseListener mode 4 and a
                // failure to ResponseHandler mode 9. The try only covers queueing; for example,
                // requestQueue is still null if onCreate failed before creating it.
                this.requestQueue.add(new StringRequest(url, new ResponseListener(this, 4), new ResponseHandler(9)));
            } catch (Exception e) {
                Log.d(StringDecoder.decode("ScKit-14476bcbd6c38f9a6c94d3afa045b9f0", "ScKit-0093a7b96b0f27d3"), StringDecoder.decode("ScKit-05713e1a952cf97229ba1ff1db258f91", "ScKit-0093a7b96b0f27d3") + e);
            }
        } else {
            // Clearing the status text also removes anything an earlier call left there.
            this.statusText.setText("");
        }
    }

    public final void fetchRemoteConfig() {
        // The base defaults to pri(), and only urlMode 1 switches it to sec().
        String str = pri();
        if (this.urlMode == 1) {
            str = sec();
        }
        // The query carries two stored preference values and a hex hash of Config.appKey.
        // getString returns null for a missing key, and that null is what gets passed to append.
        String url = KeyChecker.builderOf(str, StringDecoder.decode("ScKit-ece5b86b2fe062a012a9833b68342d39e24e1e0cbba88aa5462569d0c391aa979d66e1909440f9d3fca7b3b7df3686ac", "ScKit-cd5791ed884b260b"))
                .append(this.prefs.getString(StringDecoder.decode("ScKit-047f0f81863c8cbbe0a57547cf2fe3cd", "ScKit-cd5791ed884b260b"), null))
                .append(StringDecoder.decode("ScKit-e8d1c19109a92754ae5604eda89c5826", "ScKit-cd5791ed884b260b"))
                .append(this.prefs.getString(StringDecoder.decode("ScKit-036d38ce6ec8825c74afe13a29715a4c", "ScKit-cd5791ed884b260b"), null))
                .append(StringDecoder.decode("ScKit-4bb5f204b6fec8c630522ca122815992", "ScKit-cd5791ed884b260b"))
                .append(Methods.hashHex(Config.appKey)).toString();
        // Both outcomes go to ResponseListener, with mode 0 for a response and mode 1 for an
        // error. This method returns before either one arrives.
        StringRequest apiRequest = new StringRequest(url, new ResponseListener(this, 0), new ResponseListener(this, 1));
        this.requestQueue.add(apiRequest);
    }

    public final void loadProfiles() {
        // Clears the list that is about to be replaced, so any other holder of the old list also
        // sees it empty.
        this.profiles.clear();
        this.profiles = this.dbHelper.getServers(false);
        this.selectedIndex = 0;
        this.serverEntries = new ArrayList();
        // Copies each record's fields into a map keyed by fixed names, in the same order as
        // profiles, so adapter positions line up with profile indices.
        for (int i = 0; i < this.profiles.size(); i++) {
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode("ScKit-8d9f4dc8438253eec9b5a72588dbaffd", "ScKit-cd5791ed884b260b"), ((ServerRecord) this.profiles.get(i)).id);
            hashMap.put(StringDecoder.decode("ScKit-4c324310706f349dcfaed93ee1c327fe", "ScKit-cd5791ed884b260b"), ((ServerRecord) this.profiles.get(i)).serverId);
            hashMap.put(StringDecoder.decode("ScKit-c5bceca605e3e544ce2f333c20ecbf9c", "ScKit-cd5791ed884b260b"), ((ServerRecord) this.profiles.get(i)).name);
            hashMap.put(StringDecoder.decode("ScKit-72482af91df6fc743bf6890d0acf1374", "ScKit-cd5791ed884b260b"), ((ServerRecord) this.profiles.get(i)).address);
            hashMap.put(StringDecoder.decode("ScKit-4a04273c126fc81cd68b8400d6151fb1", "ScKit-cd5791ed884b260b"), ((ServerRecord) this.profiles.get(i)).countryCode);
            hashMap.put(StringDecoder.decode("ScKit-46a29952ce929400d123ce15a0bd3708", "ScKit-4c2055bdb6f99ff0"), ((ServerRecord) this.profiles.get(i)).location);
            hashMap.put(StringDecoder.decode("ScKit-a6fd71ea2ddcda8bc347c9f790415d2b", "ScKit-4c2055bdb6f99ff0"), ((ServerRecord) this.profiles.get(i)).configPath);
            hashMap.put(StringDecoder.decode("ScKit-254329fb07befba5ba7523979192ae12", "ScKit-4c2055bdb6f99ff0"), ((ServerRecord) this.profiles.get(i)).protocol);
            hashMap.put(StringDecoder.decode("ScKit-2d7a380565eb86c5a2737d21b1828325", "ScKit-4c2055bdb6f99ff0"), ((ServerRecord) this.profiles.get(i)).authType);
            hashMap.put(StringDecoder.decode("ScKit-3773af50e2f25c4b61feb3b067a178e2", "ScKit-4c2055bdb6f99ff0"), ((ServerRecord) this.profiles.get(i)).port);
            hashMap.put(StringDecoder.decode("ScKit-dca69a3fa9d47bca6a95c39862802f44", "ScKit-4c2055bdb6f99ff0"), ((ServerRecord) this.profiles.get(i)).username);
            hashMap.put(StringDecoder.decode("ScKit-ee8a3957745ca0d9efd63ca72e966b666ee8d5cc0ae7c16f5495b17bf9ee4b61", "ScKit-4c2055bdb6f99ff0"), ((ServerRecord) this.profiles.get(i)).savedUsername);
            hashMap.put(StringDecoder.decode("ScKsj-8426001qq79748258t5fw3c98481pesq4rr0p7lm6wi2a95u4449h97mm1gq7o85", "ScKit-4c2055bdb6f99ff0"), ((ServerRecord) this.profiles.get(i)).savedPassword);
            hashMap.put(StringDecoder.decode("ScDfi-2578y7c198px6mca7d683c183cle84t2", "ScKit-4c2055bdb6f99ff0"), ((ServerRecord) this.profiles.get(i)).password);
            hashMap.put(StringDecoder.decode("ScKit-478f16a5151dfda5256aed94aeeb2469", "ScKit-e611458d29797a94"), ((ServerRecord) this.profiles.get(i)).selected);
            hashMap.put(StringDecoder.decode("ScKit-72a0079bc7d7a29895a9c309f18cd015", "ScKit-e611458d29797a94"), ((ServerRecord) this.profiles.get(i)).note);
            this.serverEntries.add(hashMap);
            // Later matches overwrite earlier ones. For example, with three records where the
            // second and third are marked, selectedIndex ends at 2; with none marked it stays 0.
            if (((ServerRecord) this.profiles.get(i)).selected.equals(StringDecoder.decode("ScKit-7b4123e2d9385aff771e6dfddf7824bd", "ScKit-e611458d29797a94"))) {
                this.selectedIndex = i;
            }
        }
        // The flag and label come from the selected record, with the display name and location
        // joined by fixed separators.
        if (this.profiles.size() > 0) {
            showFlag(((ServerRecord) this.profiles.get(this.selectedIndex)).countryCode, StringHelper.displayName(((ServerRecord) this.profiles.get(this.selectedIndex)).countryCode) + StringDecoder.decode("ScKit-9650591113fadcf8c9f37bab66e414b3", "ScKit-e611458d29797a94") + ((ServerRecord) this.profiles.get(this.selectedIndex)).location + StringDecoder.decode("ScKit-ef3f93d09466f448c2520401cf4b78d5", "ScKit-e611458d29797a94"));
            // If the helper has no entry for that key, the selected server's id is saved.
            // saveProfile then calls refreshUi itself, so in that case refreshUi runs twice in
            // this method.
            if (!this.dbHelper.hasEntry(StringDecoder.decode("ScKit-1d43b37ee21c31b79d61bf69a5739dc4", "ScKit-e611458d29797a94"), true)) {
                saveProfile(((ServerRecord) this.profiles.get(this.selectedIndex)).serverId);
            }
        } else {
            // With no records, every row of the named table is deleted, with null selection and
            // arguments, and the database is closed.
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            writableDatabase.delete(StringDecoder.decode("ScKit-96500b1d9f7a12e962f7c059492ab403", "ScKit-e611458d29797a94"), null, null);
            writableDatabase.close();
        }
        // Updates the visible fields from the active records before the list is rebuilt.
        refreshUi();
        ProfileAdapter profileAdapter = new ProfileAdapter(1, this.activity, this.serverEntries);
        this.listView.setAdapter(profileAdapter);
        // ItemClickListener mode 15 handles list taps. Because serverEntries follows profiles
        // order, a tapped position indexes both lists.
        this.listView.setOnItemClickListener(new ItemClickListener(this, 15));
    }

    public final void refreshUi() {
        // Re-read on every call, so the field contents always follow the database's current active
        // set.
        this.activeProfiles = this.dbHelper.getServers(true);
        // While connected, all input rows are hidden and only the action button is offered.
        // Visibility 0 is VISIBLE and 8 is GONE.
        if (VpnControl.isConnected()) {
            this.urlLayout.setVisibility(8);
            this.credentialsLayout.setVisibility(8);
            this.passwordLayout.setVisibility(8);
            this.actionButton.setVisibility(0);
            this.manualButton.setVisibility(8);
            return;
        }
        // The action button is made visible on both the connected and the not-connected paths.
        this.actionButton.setVisibility(0);
        // When the decrypted preference equals the marker value, manual mode is used. The manual
        // button is shown and the fields are hidden but still prefilled from the first active
        // record, so a connect can read them.
        if (Encrypt.decrypt(this.prefs.getString(StringDecoder.decode("ScKit-76118781f6454d8c5e28f69debe3c082", "ScKit-0093a7b96b0f27d3"), null)).equals(StringDecoder.decode("ScKit-049db45234a274b9cda41b70b86a005b", "ScKit-0093a7b96b0f27d3"))) {
            this.manualButton.setVisibility(0);
            this.urlLayout.setVisibility(8);
            this.credentialsLayout.setVisibility(8);
            this.passwordLayout.setVisibility(8);
            if (this.activeProfiles.size() > 0) {
                this.urlInput.setText(((ServerRecord) this.activeProfiles.get(0)).configPath);
                this.usernameInput.setText(((ServerRecord) this.activeProfiles.get(0)).username);
                this.passwordInput.setText(((ServerRecord) this.activeProfiles.get(0)).password);
                return;
            }
            return;
        }
        this.manualButton.setVisibility(8);
        // Without a matching marker, the first active record's authType picks one of three
        // layouts. An unknown authType leaves the visibility from the previous call unchanged.
        if (this.activeProfiles.size() > 0) {
            // Credential type: stored username first, then saved username, then empty. For
            // example, an empty username with a saved username "a" fills both fields from the
            // saved values and shows the username and password rows.
            if (((ServerRecord) this.activeProfiles.get(0)).authType.equals(StringDecoder.decode("ScKit-9d76e68989df1ceced5e54189b9ac8b9", "ScKit-0093a7b96b0f27d3"))) {
                if (((ServerRecord) this.activeProfiles.get(0)).username != null && !((ServerRecord) this.activeProfiles.get(0)).username.equals("")) {
                    this.urlInput.setText(((ServerRecord) this.activeProfiles.get(0)).configPath);
                    this.usernameInput.setText(((ServerRecord) this.activeProfiles.get(0)).username);
                    this.passwordInput.setText(((ServerRecord) this.activeProfiles.get(0)).password);
                    this.urlLayout.setVisibility(8);
                    this.credentialsLayout.setVisibility(8);
                    this.passwordLayout.setVisibility(8);
                } else if (((ServerRecord) this.activeProfiles.get(0)).savedUsername != null && !((ServerRecord) this.activeProfiles.get(0)).savedUsername.equals("")) {
                    this.urlInput.setText(((ServerRecord) this.activeProfiles.get(0)).configPath);
                    this.usernameInput.setText(((ServerRecord) this.activeProfiles.get(0)).savedUsername);
                    this.passwordInput.setText(((ServerRecord) this.activeProfiles.get(0)).savedPassword);
                    this.urlLayout.setVisibility(8);
                    this.credentialsLayout.setVisibility(0);
                    this.passwordLayout.setVisibility(0);
                } else {
                    this.urlInput.setText(((ServerRecord) this.activeProfiles.get(0)).configPath);
                    this.usernameInput.setText("");
                    this.passwordInput.setText("");
                    this.urlLayout.setVisibility(8);
                    this.credentialsLayout.setVisibility(0);
                    this.passwordLayout.setVisibility(0);
                }
            } else if (((ServerRecord) this.activeProfiles.get(0)).authType.equals(StringDecoder.decode("ScKit-655bf5d6cd4b68adb1b338171020b3f9", "ScKit-69915a5f86dbf3c6"))) {
                this.urlInput.setText(((ServerRecord) this.activeProfiles.get(0)).configPath);
                this.usernameInput.setText(((ServerRecord) this.activeProfiles.get(0)).username);
                this.passwordInput.setText(((ServerRecord) this.activeProfiles.get(0)).password);
                this.urlLayout.setVisibility(8);
                this.credentialsLayout.setVisibility(8);
                this.passwordLayout.setVisibility(8);
            } else if (((ServerRecord) this.activeProfiles.get(0)).authType.equals(StringDecoder.decode("ScKit-7e65a9017457f96d3e2e92f6b271535b", "ScKit-69915a5f86dbf3c6"))) {
                if (((ServerRecord) this.activeProfiles.get(0)).password != null && !((ServerRecord) this.activeProfiles.get(0)).password.equals("")) {
                    this.urlInput.setText(((ServerRecord) this.activeProfiles.get(0)).configPath);
                    this.passwordInput.setText(((ServerRecord) this.activeProfiles.get(0)).password);
                    this.urlLayout.setVisibility(8);
                    this.credentialsLayout.setVisibility(8);
                    this.passwordLayout.setVisibility(8);
                } else if (((ServerRecord) this.activeProfiles.get(0)).savedPassword != null && !((ServerRecord) this.activeProfiles.get(0)).savedPassword.equals("")) {
                    this.urlInput.setText(((ServerRecord) this.activeProfiles.get(0)).configPath);
                    this.passwordInput.setText(((ServerRecord) this.activeProfiles.get(0)).savedPassword);
                    this.urlLayout.setVisibility(8);
                    this.credentialsLayout.setVisibility(8);
                    this.passwordLayout.setVisibility(0);
                } else {
                    this.urlInput.setText(((ServerRecord) this.activeProfiles.get(0)).configPath);
                    this.passwordInput.setText("");
                    this.urlLayout.setVisibility(8);
                    this.credentialsLayout.setVisibility(8);
                    this.passwordLayout.setVisibility(0);
                }
            }
        } else {
            // With no active record, all three input rows are hidden and no field text is changed.
            this.urlLayout.setVisibility(8);
            this.credentialsLayout.setVisibility(8);
            this.passwordLayout.setVisibility(8);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The layout must be set before any findViewById below, or every lookup returns null.
        super.onCreate(bundle);
        setContentView(R.layout.activity_openvpn);
        this.profileManager = ProfileManager.getInstance(this);
        this.activity = this;
        String autoConnectKey = StringDecoder.decode("ScKit-e9e4bec301b1665360eb7f012b2b9c57", "ScKit-649329b0712c45ae");
        try {
            // Display cutouts exist from API 28, so the window attributes are changed only there.
            // Calling setAttributes is what applies the modified copy to the window.
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                DisplayCutoutHelper.apply(attributes);
                getWindow().setAttributes(attributes);
            }
            ImageView logoView = (ImageView) findViewById(R.id.ll_net_logo);
            // Methods.isFlagSet decides between the two logo drawables.
            if (Methods.isFlagSet(this.activity)) {
                logoView.setBackgroundResource(R.drawable.flag);
            } else {
                logoView.setBackgroundResource(R.drawable.logo);
            }
            this.connectButton = (Button) findViewById(R.id.btn_connect);
            this.serverButton = (Button) findViewById(R.id.btn_server_select);
            this.manualButton = (Button) findViewById(R.id.btn_manual_connect);
            this.actionButton = (Button) findViewById(R.id.btn_action);
            this.backButton = (ImageButton) findViewById(R.id.btn_back);
            this.statusText = (TextView) findViewById(R.id.tv_status);
            this.subtitleText = (TextView) findViewById(R.id.tv_subtitle);
            this.headerText = (TextView) findViewById(R.id.tv_header);
            this.listView = (ListView) findViewById(R.id.lv_profiles);
            this.infoText = (TextView) findViewById(R.id.tv_dns_info);
            this.progressFrame = (FrameLayout) findViewById(R.id.fl_progress);
            // The progress frame and the three input rows start hidden; refreshUi later decides
            // what to show.
            this.progressFrame.setVisibility(8);
            this.flagImage = (ImageView) findViewById(R.id.iv_flag);
            this.urlInput = (EditText) findViewById(R.id.et_url);
            this.usernameInput = (EditText) findViewById(R.id.et_username);
            this.passwordInput = (EditText) findViewById(R.id.et_password);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout_field_username);
            this.credentialsLayout = linearLayout;
            linearLayout.setVisibility(8);
            LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.layout_field_password);
            this.passwordLayout = linearLayout2;
            linearLayout2.setVisibility(8);
            LinearLayout linearLayout3 = (LinearLayout) findViewById(R.id.layout_field_url);
            this.urlLayout = linearLayout3;
            linearLayout3.setVisibility(8);
            this.autoConnectSwitch = (Switch) findViewById(R.id.switch_autoconnect);
            // Mode 0 is MODE_PRIVATE, and the preferences file is named after Config.BUNDLE_ID.
            this.prefs = getSharedPreferences(Config.BUNDLE_ID, 0);
            this.profileManager = ProfileManager.getInstance(this);
            // A null stack lets Volley choose its default HTTP stack.
            this.requestQueue = Volley.newRequestQueue(this, (BaseHttpStack) null);
            this.dbHelper = new RecordingHelper(this.activity, 0);
            // The listener is attached before setChecked, so restoring the saved state below also
            // fires the listener whenever the checked state changes.
            this.autoConnectSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 3));
            // If the key is absent, the switch keeps the state from the layout.
            if (this.prefs.contains(autoConnectKey)) {
                if (this.prefs.getString(autoConnectKey, null).equals(StringDecoder.decode("ScKit-677cb9395851e90ccf0a36495f14b3f0", "ScKit-b5e3caeec2baac54"))) {
                    this.autoConnectSwitch.setChecked(true);
                } else {
                    this.autoConnectSwitch.setChecked(false);
                }
            }
            // ButtonClickListener modes 0 to 3 separate the server, connect, back and manual
            // buttons.
            this.serverButton.setOnClickListener(new ButtonClickListener(this, 0));
            this.connectButton.setOnClickListener(new ButtonClickListener(this, 1));
            this.backButton.setOnClickListener(new ButtonClickListener(this, 2));
            this.manualButton.setOnClickListener(new ButtonClickListener(this, 3));
            this.actionButton.setOnClickListener(new BackButtonClickListener(this, 19));
        } catch (Exception e) {
            Log.e(StringDecoder.decode("ScKit-5e339c99bc3c7a170fd02c9e36a46f15", "ScKit-b5e3caeec2baac54"), StringDecoder.decode("ScKit-efba24d560e5e0e18e3972278287edf4", "ScKit-b5e3caeec2baac54"), e);
        }
        // Runs outside the try, so it runs even if part of the setup above failed.
        loadPanelUrl();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The decrypted preference selects the data source: anything but the marker value fetches
        // configuration remotely, and the marker loads the database records instead.
        if (!Encrypt.decrypt(this.prefs.getString(StringDecoder.decode("ScKit-4a24e0c2bcd3fbbfe7214553fdc5b4ad", "ScKit-b5e3caeec2baac54"), null)).equals(StringDecoder.decode("ScKit-d371c5e982d10f8fd618a3bed35e8b3f", "ScKit-b5e3caeec2baac54"))) {
            fetchRemoteConfig();
        } else {
            loadProfiles();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Listeners are added here and removed in onStop, so no callback reaches a stopped
        // activity.
        VpnControl.addStateListener(this);
        VpnControl.addByteCountListener(this);
        // The action set on the Intent is part of what the service sees when it is bound.
        Intent intent = new Intent(this, OpenVPNService.class);
        intent.setAction(StringDecoder.decode("ScKit-2289a4c553d836e81bfca308583e0238cb962037136a400b2b5d98ffa8a46cfc", "ScKit-b5e3caeec2baac54"));
        // Flag 1 is BIND_AUTO_CREATE, so the service is created if it is not already running.
        bindService(intent, this.serviceConnection, 1);
    }

    @Override
    public final void onStop() {
        super.onStop();
        VpnControl.removeStateListener(this);
        VpnControl.removeByteCountListener(this);
        // Must pair with the bindService in onStart. Unbinding without a matching bind throws
        // IllegalArgumentException.
        unbindService(this.serviceConnection);
    }

    /**
     * The public void signature with one View parameter is the form Android requires for a layout
     * onClick handler.
     */
    public void disconnect(View view) {
        stopVpn();
    }
}

/*
 * Activity that refreshes the app's content. In onCreate, with a network available, it disables
 * the update button, cancels any pending scheduled job and clears one stored preference. It then
 * builds six request addresses from encrypted, URL-encoded credential values and stored base
 * addresses, and starts a CallbackHolder for each. Finally it posts an UpdatePoller on the main
 * looper. The static finishUpdate stores the completion date, re-enables the button, sets state,
 * finishes the activity and restores settings or login when no job is scheduled. Without a
 * network, it shows a retry dialog instead.
 */
package com.telnoro.xciptv.updatecontents;

import ui.RetryClickListener;

import data.AdLoadCallback;
import data.SettingsCache;
import data.ResourceHolder;

import tasks.UpdatePoller;

import checks.KeyChecker;

import settings.AppSettings;

import status.StatusReporter;

import ads.AdController;

import dialogs.DismissClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoro.xciptv.CategoriesActivity;
import com.telnoro.xciptv.ORPlayerMainActivity;
import com.telnoro.xciptv.R;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.UpdateListener;
import com.google.android.gms.internal.ads.dg;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import network.CallbackHolder;

import sckit.runtime.StringDecoder;

public class XCUpdateContents extends Activity implements UpdateListener {

    /**
     * Static, so it is shared across every instance of this activity; onDestroy interrupts it when
     * set.
     */
    public static Thread updateThread;

    public TextView statusView;

    /**
     * Set to the success text by finishUpdate.
     */
    public TextView lastUpdateView;

    /**
     * Disabled while a refresh runs; re-enabled by finishUpdate, or in onCreate when there is no
     * network.
     */
    public Button updateButton;

    // Used to post polling tasks on the main thread.
    public Handler handler;

    /**
     * Created in onCreate and passed to StatusReporter.report whenever a request fails to start.
     */
    public ResourceHolder reporter;

    /**
     * Filled in onCreate by dg.savedAccount. Its firstValue, secondValue and thirdValue feed every
     * request address.
     */
    public AdController credentials;

    /**
     * Non-null while polling is scheduled; onCreate uses it to remove an earlier task before
     * posting a new one.
     */
    public UpdatePoller pollTask;

    // Stores the last update date string.
    public String lastUpdateDate;

    /**
     * Compared in onBackPressed against the value finishUpdate writes, and in onCreate against two
     * stored addresses. onCreate replaces it before either comparison.
     */
    public String state = StringDecoder.decode("ScKit-dd2c65fa712fc178bcad9132c1c60f38", "ScKit-8b277476071c3343");

    /**
     * Self-reference used wherever a Context or Activity is needed, including by the static
     * finishUpdate through its owner argument.
     */
    public final XCUpdateContents activity = this;

    /**
     * Loaded in onCreate; finishUpdate reads and writes it through owner, so onCreate must run
     * first.
     */
    public SharedPreferences prefs;

    /**
     * Passed to dg.savedAccount when the credentials are loaded.
     */
    public AdLoadCallback loader;

    /**
     * One flag per request in onCreate, numbered in the same order as the six CallbackHolder
     * calls. Each is set true when constructing that request throws.
     */
    public boolean requestFailed1 = false;
    public boolean requestFailed2 = false;
    public boolean requestFailed3 = false;
    public boolean requestFailed4 = false;
    public boolean requestFailed5 = false;
    public boolean requestFailed6 = false;

    public TextView subtitleView;

    public TextView detailView;

    public TextView messageView;

    public XCUpdateContents() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Static completion step run against an owner whose onCreate has already set prefs, the views
     * and activity. After finish(), TV mode checks ORPlayerMainActivity for a pending job and
     * returns; other devices check CategoriesActivity instead. In both cases, when no job is
     * pending, the matching restore call runs, otherwise only a log line is written.
     */
    public static void finishUpdate(XCUpdateContents owner) {
        owner.lastUpdateView.setText(owner.activity.getString(R.string.select_content_succes_int) + StringDecoder.decode("ScKit-a0a0052e331b3bedbc226e592f747e79", "ScKit-8b277476071c3343"));
        owner.messageView.setText(owner.activity.getString(R.string.select_content_succes_int) + StringDecoder.decode("ScKit-a0a0052e331b3bedbc226e592f747e79", "ScKit-8b277476071c3343"));
        // Formats the current date with a fixed pattern; the same string is stored under up to
        // three keys below.
        owner.lastUpdateDate = new SimpleDateFormat(StringDecoder.decode("ScKit-725e8158d330fd26c181a8a13b0672dfd0039a34f377df2b58793665e8f7b81e", "ScKit-8b277476071c3343")).format(new Date());
        SharedPreferences.Editor editor = owner.prefs.edit();
        // The first two keys are overwritten on every completion.
        editor.putString(StringDecoder.decode("ScKit-41ed45a41290d9772cf433abcc2d96a0cc26e58e7f68bc64d85b452bbdc6fbb3", "ScKit-8b277476071c3343"), owner.lastUpdateDate);
        editor.putString(StringDecoder.decode("ScKit-2942e285f9e7fb445e028dfee5fae363", "ScKit-8b277476071c3343"), owner.lastUpdateDate);
        // The third key is written only when absent, so it keeps the date of the first completed
        // update.
        if (!owner.prefs.contains(StringDecoder.decode("ScKit-ca8679f68f69a7029ba5016765d01f4c4941e2d89294f3af85cead3b65e6735f", "ScKit-8b277476071c3343"))) {
            editor.putString(StringDecoder.decode("ScKit-ca8679f68f69a7029ba5016765d01f4c4941e2d89294f3af85cead3b65e6735f", "ScKit-8b277476071c3343"), owner.lastUpdateDate);
        }
        editor.apply();
        editor.commit();
        owner.updateButton.setText(StringDecoder.decode("ScKit-80c92bcd4a3cc25e39f19d60fde435cd", "ScKit-8b277476071c3343"));
        owner.updateButton.setEnabled(true);
        // Uses the same decode arguments that onBackPressed compares against, so back navigation
        // finishes the activity after this runs.
        owner.state = StringDecoder.decode("ScKit-30216e085a1b6d2e30b19cc13f22472f", "ScKit-90aa2f1c1d8f7483");
        AppSettings.getStore().put(0, StringDecoder.decode("ScKit-b4c111a57fc558317f257dde59b0cb95f87965d31a200ab08013b499ef16e19f", "ScKit-90aa2f1c1d8f7483"));
        // In TV mode, marks the main player's list as loaded before the activity closes.
        if (Methods.isTelevisionMode(owner.activity)) {
            ORPlayerMainActivity.listLoaded = true;
        }
        owner.finish();
        Log.d(StringDecoder.decode("ScKit-924284386c16f69eb891fd7475064ca4", "ScKit-90aa2f1c1d8f7483"), StringDecoder.decode("ScKit-2fe9ef7f53d6be75ad95415e277acd4945317b28f198e7761bf452fe45f9f5d3e409d6cf264d4013272a072af4eb1d871d4c92ff1bcab24f61ca4e04c8bfb0ae", "ScKit-90aa2f1c1d8f7483"));
        // The TV branch always returns, so the CategoriesActivity check below runs only on non-TV
        // devices.
        if (Methods.isTelevisionMode(owner.activity)) {
            if (!ORPlayerMainActivity.isJobPending(owner.activity)) {
                Log.d(StringDecoder.decode("ScKit-924284386c16f69eb891fd7475064ca4", "ScKit-90aa2f1c1d8f7483"), StringDecoder.decode("ScKit-2fe9ef7f53d6be75ad95415e277acd49f8be80054374935f3bf9eed4f3575fbdafff58f2a70b9951a0dee9f67ea7af70", "ScKit-90aa2f1c1d8f7483"));
                Log.d(StringDecoder.decode("ScKit-924284386c16f69eb891fd7475064ca4", "ScKit-90aa2f1c1d8f7483"), StringDecoder.decode("ScKit-2fe9ef7f53d6be75ad95415e277acd4924ccecd371c037ee25181248e12f3173838c59c20cee3bc34f8be218073517c1", "ScKit-90aa2f1c1d8f7483"));
                ORPlayerMainActivity.restoreSavedSetting(owner.activity);
                return;
            } else {
                Log.d(StringDecoder.decode("ScKit-924284386c16f69eb891fd7475064ca4", "ScKit-90aa2f1c1d8f7483"), StringDecoder.decode("ScKit-2fe9ef7f53d6be75ad95415e277acd49f8be80054374935f3bf9eed4f3575fbd93ad45ae1243338b9238257bfc88b466", "ScKit-90aa2f1c1d8f7483"));
                return;
            }
        }
        if (!CategoriesActivity.hasScheduledJob(owner.activity)) {
            Log.d(StringDecoder.decode("ScKit-924284386c16f69eb891fd7475064ca4", "ScKit-90aa2f1c1d8f7483"), StringDecoder.decode("ScKit-2fe9ef7f53d6be75ad95415e277acd49f8be80054374935f3bf9eed4f3575fbdafff58f2a70b9951a0dee9f67ea7af70", "ScKit-90aa2f1c1d8f7483"));
            Log.d(StringDecoder.decode("ScKit-924284386c16f69eb891fd7475064ca4", "ScKit-90aa2f1c1d8f7483"), StringDecoder.decode("ScKit-2fe9ef7f53d6be75ad95415e277acd4924ccecd371c037ee25181248e12f3173838c59c20cee3bc34f8be218073517c1", "ScKit-90aa2f1c1d8f7483"));
            CategoriesActivity.restoreLogin(owner.activity);
            return;
        } else {
            Log.d(StringDecoder.decode("ScKit-924284386c16f69eb891fd7475064ca4", "ScKit-90aa2f1c1d8f7483"), StringDecoder.decode("ScKit-2fe9ef7f53d6be75ad95415e277acd49f8be80054374935f3bf9eed4f3575fbd93ad45ae1243338b9238257bfc88b466", "ScKit-90aa2f1c1d8f7483"));
            return;
        }
    }

    @Override
    public final void onBackPressed() {
        // The back key does nothing while state holds any other value, such as the one onCreate
        // sets when a refresh starts. That keeps the user on this screen until finishUpdate has
        // run.
        if (state.equals(StringDecoder.decode("ScKit-30216e085a1b6d2e30b19cc13f22472f", "ScKit-90aa2f1c1d8f7483"))) {
            // Writes the same slot-0 value that finishUpdate writes before closing.
            AppSettings.getStore().put(0, StringDecoder.decode("ScKit-b4c111a57fc558317f257dde59b0cb95f87965d31a200ab08013b499ef16e19f", "ScKit-90aa2f1c1d8f7483"));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        // Sets the image background depending on whether it is a tv device.
        ImageView updateBackground = findViewById(R.id.updatebackground);
        if (Methods.isTelevisionMode(activity)) {
            updateBackground.setBackgroundResource(R.drawable.background_512);
        } else {
            updateBackground.setBackgroundResource(R.drawable.background);
        }

        String tag = StringDecoder.decode("ScKit-77a2e1ecbab9eae33897dea13e65a20d", "ScKit-9070a32f474aad16");
        Log.d(tag, StringDecoder.decode("ScKit-bf9c677bfb640b4bec0ff71c77056b30ae68f54a450fe370d129df7651182fe110c7257314ff96ce3f71300c21d966e1685f6c0143375666d834f6a9d52b8e5944a0635d5b41fd88a500610ef583e676", "ScKit-9070a32f474aad16"));

        // Stores the preferences object.
        this.prefs = this.activity.getSharedPreferences(Config.BUNDLE_ID, 0);

        loader = new AdLoadCallback(activity, 0);

        reporter = new ResourceHolder(activity);

        // Constructed for its side effects only; the instance is not kept.
        new SettingsCache(activity, 0);

        // Loads the credentials used to build the request addresses.
        credentials = dg.savedAccount(StringDecoder.decode("ScTrk-9ojrb16z84599et22drvnxjr2i0jnj0i", "ScKit-9070a32f474aad16"), StringDecoder.decode("ScCkk-xwm12360851q1l82cd1ut33bw5q8541u", "ScKit-9070a32f474aad16"), loader);

        // Creates GUI elements.
        this.statusView = findViewById(R.id.update_status);
        this.subtitleView = findViewById(R.id.last_update_subtitle);
        this.detailView = findViewById(R.id.update_detail);
        this.lastUpdateView = findViewById(R.id.last_updated_text);
        this.messageView = findViewById(R.id.message);
        this.messageView.setText(this.activity.getString(R.string.update_content_int));
        this.updateButton = findViewById(R.id.update_button);
        ProgressBar progressUpdate = findViewById(R.id.progress_update);

        // Checks if internet is connected.
        if (Methods.isNetworkAvailable(activity)) {
            // Marks a refresh as running. This value is also what the stored addresses are
            // compared against below.
            this.state = StringDecoder.decode("ScKit-cd149c9835680fe1f3fc73be2051f175", "ScKit-9070a32f474aad16");

            // Disables the button.
            this.updateButton.setEnabled(false);
            this.updateButton.setText(this.activity.getString(R.string.update_content_int));

            // Slot 0 of AppSettings' store gets a refresh-in-progress value; finishUpdate and
            // onBackPressed later overwrite the same slot. Slot 1 gets the same value further
            // down.
            AppSettings.getStore().put(0, StringDecoder.decode("ScKit-0b7cf6020fc6893477abf342e1e090000c9538f4b17c10510c84b7349316b5fd", "ScKit-9070a32f474aad16"));

            boolean isTvDevice = Methods.isTelevisionMode(activity);
            String str2 = StringDecoder.decode("ScKit-84646a4591fbd8ca3bbeb3f59ebcdd01c5f70ceae807e8075ef678934cdc5b2df37b0cc0f54865eaa40f04ef3b11f218", "ScKit-ffee5a857b527ba3");
            String str3 = StringDecoder.decode("ScKit-84646a4591fbd8ca3bbeb3f59ebcdd01c5f70ceae807e8075ef678934cdc5b2d1b37920d6f9391daa3cc1164328d34a5", "ScKit-ffee5a857b527ba3");
            String str4 = StringDecoder.decode("ScKit-84646a4591fbd8ca3bbeb3f59ebcdd013846ba305e9133202e696d5132b2f14bfd68b0b6d4633641b51637e52f8f6e00", "ScKit-ffee5a857b527ba3");
            // Any pending scheduled job is cancelled before the refresh starts: job id 123 through
            // JobScheduler in TV mode, or CategoriesActivity.cancelJob elsewhere. The log pair
            // differs only in whether a job was found.
            if (isTvDevice) {
                if (ORPlayerMainActivity.isJobPending(this.activity)) {
                    Log.d(tag, str3);
                    Log.d(tag, str4);
                    ((JobScheduler) this.activity.getSystemService(StringDecoder.decode("ScKit-e4aa980c675fae0d57338e5a3447b1ab", "ScKit-ffee5a857b527ba3"))).cancel(123);
                } else {
                    Log.d(tag, str2);
                    Log.d(tag, str4);
                }
            } else if (CategoriesActivity.hasScheduledJob(this.activity)) {
                Log.d(tag, str3);
                Log.d(tag, str4);
                CategoriesActivity.cancelJob(this.activity);
            } else {
                Log.d(tag, str2);
                Log.d(tag, str4);
            }

            // Removes the stored preference if present.
            SharedPreferences.Editor editor = this.prefs.edit();
            // commit() writes the removal at once; the apply() that follows has no further edits
            // to save.
            if (this.prefs.contains(StringDecoder.decode("ScKit-d43722798cfaa9456df3d5fe93f79eebebb6f085236f3126420c8d49861b9b9b", "ScKit-ffee5a857b527ba3"))) {
                editor.remove(StringDecoder.decode("ScKit-d43722798cfaa9456df3d5fe93f79eebebb6f085236f3126420c8d49861b9b9b", "ScKit-ffee5a857b527ba3")).commit();
            }

            editor.apply();

            // Slot 1 gets the same value slot 0 received above.
            AppSettings.getStore().put(1, StringDecoder.decode("ScKit-0b7cf6020fc6893477abf342e1e090000c9538f4b17c10510c84b7349316b5fd", "ScKit-9070a32f474aad16"));

            // Character encoding used for the URL parameters.
            String string2 = StringDecoder.decode("ScKit-0d23e29ceafeafce8eea516a33d54ea7", "ScKit-ffee5a857b527ba3");
            // Shared log text for all six request failures.
            String failureMessage = StringDecoder.decode("ScKit-67eedcef1df65c63a5719697fc33ca38e52c8d15fbecf7e92100c5327dc865a68b77339616788bc18866b45f001db3f3bc058ca815610bec456d79487fc5c80a", "ScKit-9dde2616935ecd29");

            // Encrypts the credential values and URL-encodes them.
            String mac = Encrypt.encrypt(this.credentials.firstValue);
            String url = Encrypt.encrypt(this.credentials.secondValue);

            // URL-encodes both encrypted values with the charset decoded above. If that charset is
            // unsupported, finish() is called, and both variables keep their encrypted but
            // unencoded values for the rest of this method.
            try {
                mac = URLEncoder.encode(mac, string2);
                url = URLEncoder.encode(url, string2);
            } catch (UnsupportedEncodingException e) {
                finish();
            }

            // Uses the stored address unless it still holds the state value.
            String url3;
            // A stored base address is used only when it differs from the current state value;
            // otherwise the encrypted thirdValue is the base. For example, a stored value equal to
            // state makes url3 the same base that str7 and str10 use.
            if (!this.prefs.getString(StringDecoder.decode("ScKit-2de1a74cef2310dafc7aadb2e9a66a6e", "ScKit-9dde2616935ecd29"), null).equals(this.state)) {
                url3 = this.prefs.getString(StringDecoder.decode("ScKit-2de1a74cef2310dafc7aadb2e9a66a6e", "ScKit-9dde2616935ecd29"), null);
            } else {
                url3 = Encrypt.encrypt(this.credentials.thirdValue);
            }

            // Uses the stored address unless it still holds the state value.
            String url4;
            // Same rule as above for a second stored key, giving the base for str9 and str12.
            if (!this.prefs.getString(StringDecoder.decode("ScKit-459b05e4a4880a8b8e694a07738f2435", "ScKit-9dde2616935ecd29"), null).equals(this.state)) {
                url4 = this.prefs.getString(StringDecoder.decode("ScKit-459b05e4a4880a8b8e694a07738f2435", "ScKit-9dde2616935ecd29"), null);
            } else {
                url4 = Encrypt.encrypt(this.credentials.thirdValue);
            }

            // Builds the six request addresses.
            String str7 = KeyChecker.concat(new StringBuilder().append(Encrypt.encrypt(this.credentials.thirdValue)).append(StringDecoder.decode("ScKml-3ukc86y8c7mq3875680xam8j37248qi44mq909624py6s4b0755904q92s9360a3", "ScKit-9dde2616935ecd29")).append(mac).append(StringDecoder.decode("ScKit-218387ef48976348245ac9b913769737", "ScKit-9dde2616935ecd29")), url, StringDecoder.decode("ScKoz-00pa1883ni55v05ebl059rph6pv93t3rz64og0067p39m13204n004okf75i95dp", "ScKit-9dde2616935ecd29"));
            String str8 = url3 + StringDecoder.decode("ScKml-3ukc86y8c7mq3875680xam8j37248qi44mq909624py6s4b0755904q92s9360a3", "ScKit-9dde2616935ecd29") + mac + StringDecoder.decode("ScKit-218387ef48976348245ac9b913769737", "ScKit-9dde2616935ecd29") + url + StringDecoder.decode("ScKit-54aa95a0c3f8c4ce48823c3af7da3f53c7f82410872df97569f72da2b0ed6c57", "ScKit-abf784a0d43958a3");
            String str9 = url4 + StringDecoder.decode("ScKml-3ukc86y8c7mq3875680xam8j37248qi44mq909624py6s4b0755904q92s9360a3", "ScKit-9dde2616935ecd29") + mac + StringDecoder.decode("ScKit-218387ef48976348245ac9b913769737", "ScKit-9dde2616935ecd29") + url + StringDecoder.decode("ScKit-0c6e096de0f32b170d50b0539aaec89530c43cd32a3587136c1bd0e6fe758796", "ScKit-abf784a0d43958a3");
            String str10 = KeyChecker.concat(new StringBuilder().append(Encrypt.encrypt(this.credentials.thirdValue)).append(StringDecoder.decode("ScKml-3ukc86y8c7mq3875680xam8j37248qi44mq909624py6s4b0755904q92s9360a3", "ScKit-9dde2616935ecd29")).append(mac).append(StringDecoder.decode("ScKit-218387ef48976348245ac9b913769737", "ScKit-9dde2616935ecd29")), url, StringDecoder.decode("ScKdi-206g3c5f97t614wn30x134n456ca898w7k2194yu2962cgkj0nk10r4w0s6vh051", "ScKit-abf784a0d43958a3"));
            String str11 = url3 + StringDecoder.decode("ScKml-3ukc86y8c7mq3875680xam8j37248qi44mq909624py6s4b0755904q92s9360a3", "ScKit-9dde2616935ecd29") + mac + StringDecoder.decode("ScKit-218387ef48976348245ac9b913769737", "ScKit-9dde2616935ecd29") + url + StringDecoder.decode("ScKit-54aa95a0c3f8c4ce48823c3af7da3f535be2f96b95649fbbaf7da88c1fe5f0c8", "ScKit-abf784a0d43958a3");
            String str12 = url4 + StringDecoder.decode("ScKml-3ukc86y8c7mq3875680xam8j37248qi44mq909624py6s4b0755904q92s9360a3", "ScKit-9dde2616935ecd29") + mac + StringDecoder.decode("ScKit-218387ef48976348245ac9b913769737", "ScKit-9dde2616935ecd29") + url + StringDecoder.decode("ScKit-0c6e096de0f32b170d50b0539aaec895972a93bdedfc9ea31b3e9891a97c7d59", "ScKit-abf784a0d43958a3");
            // Each request has its own try block, so one that throws does not stop the rest from
            // being started. A failure logs, sets its numbered flag and reports a request-specific
            // label through reporter.
            try {
                new CallbackHolder(this, this, StringDecoder.decode("ScKit-d6d10b9753433dcc43015a68195046fe", "ScKit-abf784a0d43958a3"), str7);
            } catch (Exception e1) {
                Log.d(tag, failureMessage);
                this.requestFailed1 = true;
                StatusReporter.report(this.reporter, StringDecoder.decode("ScKit-bc0d5967593c1abbff649b5145c54e6b", "ScKit-4eedf5620cf2683c"), null, null);
            }
            try {
                new CallbackHolder(this, this, StringDecoder.decode("ScKit-0f45823954b293fb1c9dbb1ff55f085f", "ScKit-4eedf5620cf2683c"), str8);
            } catch (Exception e2) {
                Log.d(tag, failureMessage);
                this.requestFailed2 = true;
                StatusReporter.report(this.reporter, StringDecoder.decode("ScKit-2b978010fdaaaa1a480481f3245c8875", "ScKit-4eedf5620cf2683c"), null, null);
            }
            try {
                new CallbackHolder(this, this, StringDecoder.decode("ScKit-e8116a5d7915b63de0bc9b0715cea660", "ScKit-4eedf5620cf2683c"), str9);
            } catch (Exception e3) {
                Log.d(tag, failureMessage);
                this.requestFailed3 = true;
                StatusReporter.report(this.reporter, StringDecoder.decode("ScKit-d183d6e1db73cc60776c922dc145afc0", "ScKit-4eedf5620cf2683c"), null, null);
            }
            try {
                new CallbackHolder(this, this, StringDecoder.decode("ScKit-b6597d89b524a5428b186ab545f372eb", "ScKit-4eedf5620cf2683c"), str10);
            } catch (Exception e4) {
                Log.d(tag, failureMessage);
                this.requestFailed4 = true;
                StatusReporter.report(this.reporter, StringDecoder.decode("ScKit-c77c60e3f5c5b0f13df4656e5c85530c", "ScKit-f003304245d335f0"), null, null);
            }
            try {
                new CallbackHolder(this, this, StringDecoder.decode("ScKit-79cbbd82840e009af529b8fc6d27aed5", "ScKit-f003304245d335f0"), str11);
            } catch (Exception e5) {
                Log.d(tag, failureMessage);
                this.requestFailed5 = true;
                StatusReporter.report(this.reporter, StringDecoder.decode("ScKit-59831581439cf88d847573bd3c1eea47", "ScKit-f003304245d335f0"), null, null);
            }
            try {
                new CallbackHolder(this, this, StringDecoder.decode("ScKit-50ef66fbc4198c651586037c458bb020", "ScKit-f003304245d335f0"), str12);
            } catch (Exception e6) {
                this.requestFailed6 = true;
                StatusReporter.report(this.reporter, StringDecoder.decode("ScKit-7ee7b68b364298a1b5b09b9acdceb970", "ScKit-f003304245d335f0"), null, null);
                Log.d(tag, failureMessage);
            }

            // Restarts the polling task on the main thread.
            if (pollTask != null) {
                this.handler.removeCallbacks(this.pollTask);
                this.handler.removeCallbacksAndMessages(null);
            }
            this.handler = new Handler(Looper.getMainLooper());
            this.pollTask = new UpdatePoller(this, 0);
            // The poller first runs 100 ms after onCreate posts it, on the main thread.
            this.handler.postDelayed(this.pollTask, 100);
        } else {
            // Creates the dialog.
            View dialog2 = LayoutInflater.from(this.activity).inflate(R.layout.dialog_generic_message_int, null);
            final AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
            // dg.dialogView receives the dialog window, a colour background, the dialog and the
            // inflated layout, and returns the TextView with id generic_message from that layout.
            TextView dialogMessage2 = (TextView) dg.dialogView(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecoder.decode("ScKit-78dc9b81448ab9fd65824dfdb8e68641", "ScKit-17d42880489926b9"))), dialog, dialog2, R.id.generic_message);
            dialogMessage2.setText(StringDecoder.decode("ScKit-fed21fd02e6323b2c0e1abca6031c90d4bea9bd3c721bb8e99b9f1c13a714cf87013af3d3a00575c886f7bfc103fc598", "ScKit-17d42880489926b9"));
            // Sets up the button.
            Button dialogOk = dialog2.findViewById(R.id.generic_ok);
            dialogOk.setText(this.activity.getString(R.string.retry_int));

            // Sets the button listener.
            dialogOk.setOnClickListener(new DismissClickListener(21, this, dialog));

            // Shows the dialog.
            dialog.show();

            // Offline, the button stays usable, so the update can be started again once a network
            // is available.
            this.updateButton.setEnabled(true);
            this.updateButton.setText(this.activity.getString(R.string.update));
        }

        // Listens to clicks on the update button.
        this.updateButton.setOnClickListener(new RetryClickListener(this, 7));
    }

    @Override
    public final void onDestroy() {
        // Teardown of the polling and the shared thread that onCreate and other code may have
        // started.
        super.onDestroy();

        // Cancels the polling.
        if (pollTask != null) {
            this.pollTask = null;
            this.handler.removeCallbacks(null);
            this.handler.removeCallbacksAndMessages(null);
        }

        // updateThread is static and can be null when no update thread was assigned, hence the
        // check before interrupting.
        if (updateThread != null) {
            updateThread.interrupt();
        }
    }

}

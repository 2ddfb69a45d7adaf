/*
 * Hosts the app's main screen: a sidebar menu list and a fragment container, into which
 * ChannelListFragment is placed. onCreate reads the screen size, copies stored preferences into
 * the AppSettings singleton, decides which optional menu entries appear, registers two broadcast
 * receivers and may start a background lookup. Each onResume runs checkAutoUpdate, sometimes only
 * after a permission check. checkAutoUpdate either opens one of three content-update activities
 * through openUpdateActivity or starts AutoUpdateTask. expandSidebar and collapseSidebar resize
 * the list using the static screenWidth and screenDensity that onCreate sets, so both need
 * onCreate to have run first.
 */
package com.telnoro.xciptv;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import insets.WindowInsetsHelper;

import menu.ActivityReceiver;
import menu.ChannelListFragment;
import menu.DialogButtonListener;
import menu.DialogCancelListener;
import menu.MenuItemClickListener;
import menu.SidebarAnimation;
import menu.TitleIconAdapter;

import data.AdLoadCallback;
import data.ResourceHolder;

import ads.AdController;

import checks.KeyChecker;

import settings.AppSettings;


import compat.ReceiverCompat;

import tasks.BackgroundRunnable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import update.AutoUpdateTask;

import network.NetworkStateHelper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.services.OTRServices;
import com.telnoro.xciptv.updatecontents.EZServerUpdateContents;
import com.telnoro.xciptv.updatecontents.M3UUpdateContents;
import com.telnoro.xciptv.updatecontents.XCUpdateContents;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.ResponseListener;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.measurement.p1_2;

import ui.BackButtonClickListener;
import ui.BaseActivity;
import ui.ConfirmClickListener;


import com.google.android.gms.common.GoogleApiAvailability;

import state.FileChooserState;
import handlers.ListFocusListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import sckit.runtime.StringDecryptor;

/**
 * Main activity with the sidebar menu and the fragment container.
 */
public class ORPlayerMainActivity extends BaseActivity implements ResponseListener {

    /**
     * Public static strings resolved through StringDecryptor when the class is first loaded, so
     * they can be read without an instance of the activity.
     */
    public static String THEME = StringDecryptor.decrypt("ScKit-5162e595d5de1805e99ed339268c5718", "ScKit-f8a034ec5cc5983f");
    public static String LOAD_TV_FRAGMENT = StringDecryptor.decrypt("ScKit-f69ec90c54e2fed1f5cf53c36d865f7c44d860c9133ecccc33bc680a8534f815", "ScKit-f8a034ec5cc5983f");
    public static String FINISH_ALERT = StringDecryptor.decrypt("ScKit-b3162f2c3b1bb5962ebaf09e15ad2dfe", "ScKit-f8a034ec5cc5983f");

    /**
     * A final alias for this, used as the Context wherever the code passes the activity to
     * helpers, dialogs and listeners.
     */
    public final ORPlayerMainActivity self = this;
    /**
     * Time in milliseconds of the last key press that onKeyDown let through. It starts at 0, so
     * the first press always passes, because the current time is far beyond any cooldown.
     */
    public long lastKeyTime = 0;
    /**
     * Returns an empty string, which onCreate passes to Methods.isAppNamed.
     */
    public static String gan() { return ""; }
    /**
     * Opened in onCreate on the private file named Config.BUNDLE_ID. Every method that reads it,
     * including checkAutoUpdate and openUpdateActivity, needs onCreate to have run first.
     */
    public SharedPreferences prefs;
    /**
     * A shared field that each write reassigns from prefs.edit(), so it always holds the most
     * recent editor.
     */
    public SharedPreferences.Editor editor;
    /**
     * Holds the transaction that onCreate uses to put ChannelListFragment into the container.
     */
    public FragmentTransaction fragmentTransaction;
    public FrameLayout fragmentContainer;
    public FrameLayout sidebarLayout;
    /**
     * Set from dg.savedAccount in onCreate. Its label, code, address, detail and capabilities are
     * copied into AppSettings and decide which menu mode is stored.
     */
    public AdController serverInfo;
    /**
     * Passed to dg.savedAccount, so it must exist before serverInfo is assigned.
     */
    public AdLoadCallback helper;
    /**
     * Created and loaded in onCreate, before serverInfo is read.
     */
    public ResourceHolder sessionHelper;
    public ArrayList pendingTitles = new ArrayList();
    public ArrayList pendingIcons = new ArrayList();
    /**
     * Parallel lists: the title at index i is drawn with the icon at index i. Every add in
     * onCreate pairs one title with one icon, so the two lists keep the same length and order.
     */
    public ArrayList menuTitles;
    public ArrayList menuIcons;
    /**
     * Array copies of the menu lists, handed to TitleIconAdapter. Later changes to the lists do
     * not reach the adapter.
     */
    public String[] titles;
    public Integer[] iconIds;
    public ListView channelList;
    /**
     * Created in mode 1 in onCreate and registered there for two intent filters. onDestroy's
     * single unregisterReceiver call removes it from both.
     */
    public ActivityReceiver systemReceiver;
    /**
     * Set to true only when checkAutoUpdate starts an AutoUpdateTask.
     */
    public boolean autoUpdateRequested = false;
    /**
     * Built in onCreate from a pattern resolved by StringDecryptor. checkAutoUpdate uses it both
     * to format the current time and to parse the stored date, so the stored date must be written
     * in this same pattern.
     */
    public SimpleDateFormat dateFormat;
    public String currentDate;
    /**
     * Either the formatted stored status shown in onCreate's dialog, or the status_unknown string.
     */
    public String statusText;
    /**
     * Static flag: expandSidebar sets it to true and collapseSidebar sets it to false.
     */
    public static boolean sidebarCollapsed = false;
    public static boolean ready = true;
    /**
     * Static switch for onKeyDown's cooldown: true gives 100 ms, false gives 400 ms. Because it is
     * static, any code in the process can change it.
     */
    public static boolean useShortKeyDelay = true;
    /**
     * A slide-in-from-left layout animation. onCreate sets it on the list, and both sidebar
     * methods set it again whenever the width changes.
     */
    public LayoutAnimationController listAnimation;
    public JSONArray jsonItems;
    /**
     * Static, and overwritten on every onCreate. screenWidth is in pixels. screenDensity is
     * densityDpi divided by 160 with integer division, never below 1.
     */
    public static int screenWidth;
    public static int screenDensity;
    /**
     * listLoaded turns true once the menu adapter is attached. autoUpdateStarted is only ever set
     * to true in this class, so within one process AutoUpdateTask starts at most once from here.
     */
    public static boolean listLoaded = false;
    public static boolean autoUpdateStarted = false;
    /**
     * Created in mode 0 and registered with LocalBroadcastManager on the first onResume.
     */
    public final ActivityReceiver localReceiver = new ActivityReceiver(this, 0);
    /** Whether localReceiver is registered (isOrderedBroadcast() is false outside onReceive, so it can't tell). */
    public boolean localReceiverRegistered = false;

    /**
     * ResponseListener callback for a failed request. Only a request named by one fixed
     * activityName string does anything: it stores a fixed value under a preference key. Any other
     * name is ignored, and an exception during the write is logged.
     */
    @Override
    public final void onRequestFailed(int themeValue, String ac2, String activityName) {
        String tag = StringDecryptor.decrypt("ScKit-92b6ef3c4897e657af0c6090d8d346a4", "ScKit-f8a034ec5cc5983f");
        Log.d(tag, StringDecryptor.decrypt("ScKit-7a3b64f450959d8b9a7a598cdcc8040e6aab78c8d8b797ddfdb03a1ff8fcbb9e2fb1def0409c5624b06d33ccc29e09da", "ScKit-f8a034ec5cc5983f"));
        if (activityName.equals(StringDecryptor.decrypt("ScKit-ebaf097e835c809f62a6fc96edbd2f09", "ScKit-f8a034ec5cc5983f"))) {
            try {
                String sssM3u = StringDecryptor.decrypt("ScKit-499304bb11388586b94644d9282f5630", "ScKit-f8a034ec5cc5983f");
                // editor is a shared field, so each write takes a fresh editor from prefs instead
                // of reusing one another method may have changed.
                editor = prefs.edit();
                editor.putString(StringDecryptor.decrypt("ScKit-3ca3133307f1602aeb24a17e2baa13b0", "ScKit-f8a034ec5cc5983f"), sssM3u);
                editor.apply();
                editor.commit();
            } catch (Exception e) {
                Log.d(tag, StringDecryptor.decrypt("ScKit-2be41ec021046ef0314bb99fbc718db7f7cc06969ea45c5b5f4696c850ff03d7", "ScKit-dca0dab5efc9ec95"));
            }
        }
    }

    /**
     * ResponseListener callback for a successful request. For the matching activityName, value is
     * parsed as a JSON object and one string field from it is stored. A body that is not JSON, or
     * that lacks the field, throws inside the try block; the error is logged and the preference
     * keeps its old value.
     */
    @Override
    public final void onRequestSucceeded(String value, String activityName) {
        if (activityName.equals(StringDecryptor.decrypt("ScKit-04d510bd8ed3d8e3133f978faae578fa", "ScKit-dca0dab5efc9ec95"))) {
            try {
                JSONObject json = new JSONObject(value);
                String ears = json.getString(StringDecryptor.decrypt("ScKit-23b128c65911cb46bb2dccdf6cecbaa6", "ScKit-dca0dab5efc9ec95"));
                editor = prefs.edit();
                editor.putString(StringDecryptor.decrypt("ScKit-4ba50d8f6b7ea08841a3e190bca25068", "ScKit-dca0dab5efc9ec95"), ears);
                editor.apply();
                editor.commit();
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-c4e18608f73f895e76e0ad9e59479c03", "ScKit-dca0dab5efc9ec95"), StringDecryptor.decrypt("ScKit-2be41ec021046ef0314bb99fbc718db7f7cc06969ea45c5b5f4696c850ff03d7", "ScKit-dca0dab5efc9ec95"));
            }
        }
    }

    /**
     * Shows a yes/no dialog built from view_dialog_notice. The alert dialog is created first and
     * the inflated layout is attached through dg.dialogView. type picks the title text and also
     * goes to ConfirmClickListener, together with ng and tv, so the yes button acts on what was
     * confirmed. The no button gets DialogCancelListener with code 0.
     */
    public static void showConfirmDialog(ResourceHolder ng, String tv, Context ctx, String type) {
        @SuppressLint("InflateParams") View dialogLayout = LayoutInflater.from(ctx).inflate(R.layout.view_dialog_notice, null);
        TextView title;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctx);
        final AlertDialog alertDialog = dialogBuilder.create();
        // The result of dg.dialogView is cast to TextView, so it must be the view under
        // R.id.dialog_title.
        title = (TextView) dg.dialogView(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-52a2d7801ed5c92f784df0186a230070", "ScKit-f8a034ec5cc5983f"))), alertDialog, dialogLayout, R.id.dialog_title);
        // The constant is the receiver of equals, so a null type falls through to the fixed title
        // text instead of throwing.
        if (StringDecryptor.decrypt("ScKit-d42332b281c5adcca6ce6426c0affae7", "ScKit-f8a034ec5cc5983f").equals(type))
            title.setText(R.string.auto_update_hint);
        else
            title.setText(StringDecryptor.decrypt("ScKit-d3e4d94e9910fd3977945ebf257b63dc0211afa8a7d2f7d4722bbe00e7a8cfad7d8513b2dbc360a5c00259012b7dcf52", "ScKit-f8a034ec5cc5983f"));
        //Positive button
        Button dialogPositiveButton = dialogLayout.findViewById(R.id.dialog_ok);
        dialogPositiveButton.setText(ctx.getString(R.string.yes));
        dialogPositiveButton.setOnClickListener(new ConfirmClickListener(alertDialog, type, ng, tv));
        //Negative button
        Button dialogNegativeButton = dialogLayout.findViewById(R.id.dialog_cancel);
        dialogNegativeButton.setText(ctx.getString(R.string.no));
        dialogNegativeButton.setOnClickListener(new DialogCancelListener(alertDialog, 0));
        alertDialog.show();
    }

    // Whether the job with id 123 is still pending
    public static boolean isJobPending(Context context) {
        // The service name comes from StringDecryptor, and the cast needs it to name the job
        // scheduler service.
        JobScheduler scheduler = (JobScheduler) context.getSystemService(StringDecryptor.decrypt("ScKit-a30b92583ed0466ba44b47d7cad9db2f", "ScKit-f8a034ec5cc5983f"));
        // Linear scan that returns on the first match. getAllPendingJobs lists only jobs scheduled
        // by this app, so an empty list gives false.
        for (JobInfo info : scheduler.getAllPendingJobs()) {
            if (info.getId() == 123) {
                return true;
            }
        }
        return false;
    }

    // Copies a stored preference into the app settings
    public static void restoreSavedSetting(Context context) {
        // Opens the same private file as onCreate, so both see the same values.
        SharedPreferences sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        String key = StringDecryptor.decrypt("ScKit-8e9b98fec1845b4549761baa7debeeac", "ScKit-f8a034ec5cc5983f");
        // Copies only when the key exists, so a missing key leaves AppSettings untouched instead
        // of writing null.
        if (sharedPreferences.contains(key)) {
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-40dd5e6ad9f567436167e0139c2bce99", "ScKit-f8a034ec5cc5983f"), sharedPreferences.getString(key, null));
        }
    }

    /**
     * Request code 2 is the one onResume sends. Codes 2 and 3 only log here; nothing calls
     * checkAutoUpdate, so a granted permission only matters the next time onResume checks it.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String descriptionBase = StringDecryptor.decrypt("ScKit-bd07d68cfee338ad79467f0b3c9bda91", "ScKit-a41b4d5c601fcae5");
        String tag = StringDecryptor.decrypt("ScKit-e8bd436e743de48089785cba6785013f", "ScKit-a41b4d5c601fcae5");
        switch (requestCode) {
            case 2:
                Log.d(tag, StringDecryptor.decrypt("ScKit-77d7c54b8d3019d007aab2d11b8b63c76ccd2459abe2eeeb87244c9fc338de8ecfa0e6947923b58142f116b1bd782f18", "ScKit-a41b4d5c601fcae5"));
                // grantResults is empty when the request is interrupted, so the length test must
                // come before grantResults[0] and permissions[0] are read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(tag, StringDecryptor.decrypt("ScKit-647b77b679ad1d7a69489478c1128b67", "ScKit-a41b4d5c601fcae5") + permissions[0] + descriptionBase + grantResults[0]);
                }
                break;
            case 3:
                Log.d(tag, StringDecryptor.decrypt("ScKit-77d7c54b8d3019d007aab2d11b8b63c76ccd2459abe2eeeb87244c9fc338de8e38617108a19818eead5167b8f0255638", "ScKit-a41b4d5c601fcae5"));
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(tag, StringDecryptor.decrypt("ScKit-77d7c54b8d3019d007aab2d11b8b63c7a079db7c5766389b3eb014873cd44b05", "ScKit-a41b4d5c601fcae5") + permissions[0] + descriptionBase + grantResults[0]);
                }
                break;
        }
    }

    /**
     * Widens the list to a sixth of the screen and animates the sidebar to the same width over 300
     * ms. For example, at 1920 px both become 320 px. When an AppSettings flag is set, it also
     * sends a local broadcast with one extra. It then puts the selection and focus on the first
     * row.
     */
    public final void expandSidebar() {
        sidebarCollapsed = true;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) channelList.getLayoutParams();
        lp.width = screenWidth / 6;
        channelList.setLayoutParams(lp);
        // invalidateViews redraws the existing rows at the new width. Setting the layout animation
        // again makes the rows slide in on the next layout pass.
        channelList.invalidateViews();
        channelList.setLayoutAnimation(listAnimation);
        // Given the same target width as the list, so the sidebar and the list end up the same
        // size.
        Animation a = new SidebarAnimation(sidebarLayout, screenWidth / 6);
        a.setDuration(300);
        sidebarLayout.startAnimation(a);
        if (AppSettings.getInstance().getBoolean(StringDecryptor.decrypt("ScKit-8111a607b9c440a6506775edd1b578a4b26eb2788a8b655eeeb5d51fb0afb6b95ff76b4b2144723529f6482627cc412e", "ScKit-c1ebc7cead662624"), false)) {
            Intent intent = new Intent(StringDecryptor.decrypt("ScKit-9d8c8678e91adb908a32c537dca2fc7900b7589afca1d278bc3bc96efdb808f3", "ScKit-c1ebc7cead662624"));
            intent.putExtra(StringDecryptor.decrypt("ScKit-3559713af7126ff8881040773735a1a8", "ScKit-c1ebc7cead662624"), StringDecryptor.decrypt("ScKit-06fd58dd55baf686954016a0e7152d50", "ScKit-c1ebc7cead662624"));
            LocalBroadcastManager.getInstance(self).sendBroadcast(intent);
        }
        // Selection goes back to row 0 before focus is requested, so D-pad navigation always
        // starts from the top entry.
        channelList.setSelection(0);
        channelList.requestFocus();
    }

    /**
     * Chooses between three outcomes. With no stored date, or when KeyChecker.matches is true, it
     * opens the update screen. Otherwise it measures hours since the stored date: more than 12
     * opens the update screen. With 12 or fewer, it may start AutoUpdateTask, but only if the
     * stored preferences match the expected values.
     */
    public final void checkAutoUpdate() {
        if (prefs.contains(StringDecryptor.decrypt("ScKit-bd81307b62b0355beac6e0753cb84a3dd50ff0dddc2e1c6f76c3791a715be4b7", "ScKit-dca0dab5efc9ec95"))) {
            String url = StringDecryptor.decrypt("ScKit-d29d963a033d8437697cfe669a09e06f8531a77583d657eb1297f433a0a8a716", "ScKit-dca0dab5efc9ec95");
            String urlDefault = StringDecryptor.decrypt("ScKit-4b32350bc8f591dafba1058345bc54a4", "ScKit-dca0dab5efc9ec95");
            String defaultUrlApi = StringDecryptor.decrypt("ScKit-be35fb879765bb88281a17a74daac522", "ScKit-dca0dab5efc9ec95");
            // When KeyChecker.matches returns true, the update screen opens without the stored
            // date being read.
            if (KeyChecker.matches(url, urlDefault, defaultUrlApi)) {
                openUpdateActivity();
            } else {
                int hourCount = 0;
                try {
                    // currentDate is refreshed on every call, so the gap is measured to the time
                    // of this call. A date that fails to parse leaves hourCount at 0, which never
                    // triggers the update.
                    currentDate = dateFormat.format(new Date());
                    Date c = dateFormat.parse(currentDate);
                    String date = prefs.getString(StringDecryptor.decrypt("ScKit-bd81307b62b0355beac6e0753cb84a3dd50ff0dddc2e1c6f76c3791a715be4b7", "ScKit-dca0dab5efc9ec95"), null);
                    Date d = dateFormat.parse(date);
                    hourCount = Methods.hoursBetween(d, c);

                } catch (ParseException e) {
                    // an unparsable date counts as zero hours
                }
                // The test is strict, so a gap of 13 hours opens the update screen and a gap of 12
                // does not. An unparsable date yields 0 and always lands in the else branch.
                if (hourCount > 12) {
                    openUpdateActivity();
                } else {
                    String tag = StringDecryptor.decrypt("ScKit-c4e18608f73f895e76e0ad9e59479c03", "ScKit-dca0dab5efc9ec95");
                    Log.d(tag, StringDecryptor.decrypt("ScKit-e9de06930cf4c284e70e9bf0d4bdb4a00855baabb04d26b7947d082c7866ba11c41d5ccd06bc55aa97c067ab6c2076d3", "ScKit-dca0dab5efc9ec95"));
                    Log.v(tag, StringDecryptor.decrypt("ScKit-e9de06930cf4c284e70e9bf0d4bdb4a00ceb957547c118d81f65294cc00d7e725002c75c383e5b74d868062e1815d4e64891f25875e402dc1b2f59db33446ccfa81760532ccd8fcbf24c6f0e7acd0352", "ScKit-dca0dab5efc9ec95") + hourCount);
                    // If the key is missing, && stops before getString, so getString returning
                    // null is never dereferenced here. The stored value must equal defaultUrlApi
                    // to go on.
                    if (prefs.contains(StringDecryptor.decrypt("ScKit-0b911f2c47bf4c366cfdaa72a8009a0f12c67f06b95333ef96e7edab5acbe97b", "ScKit-dca0dab5efc9ec95")) && prefs.getString(StringDecryptor.decrypt("ScKit-0b911f2c47bf4c366cfdaa72a8009a0f12c67f06b95333ef96e7edab5acbe97b", "ScKit-dca0dab5efc9ec95"), null).equals(defaultUrlApi)) {
                        // When this second key exists, its stored value must also equal the
                        // AppSettings value. When it is absent, only the autoUpdateStarted flag
                        // and the third key decide.
                        if (prefs.contains(StringDecryptor.decrypt("ScKit-1e57e62221d36b79250326f9f9ca7098", "ScKit-dca0dab5efc9ec95"))) {
                            if (prefs.getString(StringDecryptor.decrypt("ScKit-1e57e62221d36b79250326f9f9ca7098", "ScKit-dca0dab5efc9ec95"), null).equals(AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-138e241b3b4eaaff46522bd8a48e6700", "ScKit-dca0dab5efc9ec95"), StringDecryptor.decrypt("ScKit-2f560987a19ba880c4b8bfb471cd32e7", "ScKit-a767625028af7501"))) && !autoUpdateStarted && prefs.contains(StringDecryptor.decrypt("ScKit-4577ffa8299ad824ac85031c98c315f6fa2a03dc9396cdb2c48f48d586d81189", "ScKit-dca0dab5efc9ec95"))) {
                                // The two branches start the task the same way: set the
                                // AppSettings flag, set both started flags, then execute
                                // AutoUpdateTask with this activity. Because autoUpdateStarted is
                                // static and checked first, later resumes in the same process do
                                // not start another task.
                                AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-09a42f1854e6633921fb9005e629a8a34f6b5a0a19333a54a3b505f7d2c680a2", "ScKit-dca0dab5efc9ec95"), true);
                                autoUpdateStarted = true;
                                autoUpdateRequested = true;
                                AutoUpdateTask task = new AutoUpdateTask(self);
                                task.execute();
                            }
                        } else if (!autoUpdateStarted && prefs.contains(StringDecryptor.decrypt("ScKit-4577ffa8299ad824ac85031c98c315f6fa2a03dc9396cdb2c48f48d586d81189", "ScKit-dca0dab5efc9ec95"))) {
                            AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-09a42f1854e6633921fb9005e629a8a34f6b5a0a19333a54a3b505f7d2c680a2", "ScKit-dca0dab5efc9ec95"), true);
                            autoUpdateStarted = true;
                            autoUpdateRequested = true;
                            AutoUpdateTask task = new AutoUpdateTask(self);
                            task.execute();
                        }
                    }
                }
            }
        } else {
            // With no stored date, the elapsed time cannot be measured, so the update screen
            // opens.
            openUpdateActivity();
        }
    }

    /**
     * The reverse of expandSidebar, with fixed widths scaled by screenDensity instead of a share
     * of the screen. Unlike expandSidebar, it sends no broadcast and does not move focus or
     * selection.
     */
    public final void collapseSidebar() {
        sidebarCollapsed = false;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) channelList.getLayoutParams();
        // screenDensity is densityDpi / 160 in integer division. At 320 dpi it is 2, so the list
        // gets 110 px and the sidebar 120 px. At 240 dpi it is 1, and anything under 160 dpi is
        // raised to 1, so the widths never become zero.
        lp.width = (55 * screenDensity);
        channelList.setLayoutParams(lp);
        channelList.invalidateViews();
        channelList.setLayoutAnimation(listAnimation);
        // The sidebar gets 60 units of screenDensity, 5 more than the list, so at density 2 it is
        // 10 px wider than the list.
        Animation a = new SidebarAnimation(sidebarLayout, (60 * screenDensity));
        a.setDuration(300);
        sidebarLayout.startAnimation(a);
    }

    /**
     * Stops the running NetworkStateHelper thread, if there is one. It then copies a stored
     * preference into AppSettings, sets an integer setting to 0 (putInt takes the value first,
     * then the key) and starts one of three update activities. The choice depends on the
     * AppSettings value.
     */
    public final void openUpdateActivity() {
        Thread updateThread = NetworkStateHelper.thread;
        // The static thread may be null, so it is interrupted only when present.
        if (updateThread != null) {
            updateThread.interrupt();
        }
        String sss;
        if (prefs.contains(StringDecryptor.decrypt("ScKit-4aa2b6813ad589f2a0a38617f3009d36", "ScKit-c1ebc7cead662624"))) {
            sss = prefs.getString(StringDecryptor.decrypt("ScKit-4aa2b6813ad589f2a0a38617f3009d36", "ScKit-c1ebc7cead662624"), null);
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-3f30179779d6c90fc18326f257961daf", "ScKit-c1ebc7cead662624"), sss);
        }
        AppSettings.getInstance().putInt(0, StringDecryptor.decrypt("ScKit-5d2f7386d6c3cf4406c4b3294318c47a175f0b762db3ac5235b71f0482877db7", "ScKit-c1ebc7cead662624"));
        // The default passed here is the same string the next line compares against. When the
        // preference was never copied, the first branch wins: the time zone is saved and
        // XCUpdateContents opens.
        sss = AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-3f30179779d6c90fc18326f257961daf", "ScKit-c1ebc7cead662624"), StringDecryptor.decrypt("ScKit-0b7033a187a7c9b6cdcc931c07cfb079", "ScKit-c1ebc7cead662624"));
        if (sss.equals(StringDecryptor.decrypt("ScKit-0b7033a187a7c9b6cdcc931c07cfb079", "ScKit-c1ebc7cead662624"))) {
            Methods.saveTimeZoneInfo(self, StringDecryptor.decrypt("ScKit-9534cb1fcad1b0342dec3a5e740b0906", "ScKit-c1ebc7cead662624"));
            startActivity(new Intent(this, XCUpdateContents.class));
        } else if (KeyChecker.matches(StringDecryptor.decrypt("ScKit-3f30179779d6c90fc18326f257961daf", "ScKit-c1ebc7cead662624"), StringDecryptor.decrypt("ScKit-0b7033a187a7c9b6cdcc931c07cfb079", "ScKit-c1ebc7cead662624"), StringDecryptor.decrypt("ScKit-41a20167a0f9df303d2ffef7091df1ec", "ScKit-c1ebc7cead662624"))) {
            startActivity(new Intent(this, EZServerUpdateContents.class));
        } else if (KeyChecker.matches(StringDecryptor.decrypt("ScKit-3f30179779d6c90fc18326f257961daf", "ScKit-c1ebc7cead662624"), StringDecryptor.decrypt("ScKit-0b7033a187a7c9b6cdcc931c07cfb079", "ScKit-c1ebc7cead662624"), StringDecryptor.decrypt("ScKit-b307bf49daef2592aee7b92f000e6c2e", "ScKit-c1ebc7cead662624"))) {
            startActivity(new Intent(this, M3UUpdateContents.class));
        }
    }

    /**
     * Uses the same layout as showConfirmDialog. Both buttons share DialogButtonListener and
     * differ only by code: 1 for yes and 2 for no. onBackPressed calls this, so Back always asks
     * before anything else happens.
     */
    public final void showExitDialog() {
        @SuppressLint("InflateParams") View dialogLayout = LayoutInflater.from(self).inflate(R.layout.view_dialog_notice, null);
        TextView title;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(self);
        final AlertDialog alertDialog = dialogBuilder.create();
        title = (TextView) dg.dialogView(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-1cfadef1f030777e3f4ced245f810f2f", "ScKit-dca0dab5efc9ec95"))), alertDialog, dialogLayout, R.id.dialog_title);
        title.setText(R.string.exit);
        //Positive button
        Button dialogPositiveButton = dialogLayout.findViewById(R.id.dialog_ok);
        dialogPositiveButton.setText(self.getString(R.string.yes));
        dialogPositiveButton.setOnClickListener(new DialogButtonListener(this, alertDialog, 1));
        //Negative button
        Button dialogNegativeButton = dialogLayout.findViewById(R.id.dialog_cancel);
        dialogNegativeButton.setText(self.getString(R.string.no));
        dialogNegativeButton.setOnClickListener(new DialogButtonListener(this, alertDialog, 2));
        alertDialog.show();
    }

    /**
     * The order of steps matters. Screen metrics come first, because the sidebar methods read
     * them. prefs is opened before any read. Menu lists are filled before they become the
     * adapter's arrays. The fragment is added after the list is ready. The optional lookup runs
     * last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_main);

        fragmentContainer = findViewById(R.id.fragment_container);

        // -- Get screen dimensions
        DisplayMetrics metrics = new DisplayMetrics();
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        // From API 30 the activity's own Display is used. Older levels use the WindowManager
        // display, where getRealMetrics overwrites what getMetrics just filled, so the full real
        // size is the value kept. Worked values: 480 dpi gives density 3, 213 dpi gives 1, and 120
        // dpi gives 0, which is raised to 1.
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenDensity = Math.max(1, metrics.densityDpi / 160);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenDensity = Math.max(1, metrics.densityDpi / 160);
        }

        // The same private file that restoreSavedSetting opens.
        prefs = this.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        String saSs = StringDecryptor.decrypt("ScKit-1c34ea6a64799e3191f54bdd08213287", "ScKit-a767625028af7501");
        String sss = StringDecryptor.decrypt("ScKit-29c888c51413fac038574c38529f76cc", "ScKit-e2582cb3430478f1");
        // Copied only when present, so AppSettings never receives a null for this key.
        if (prefs.contains(saSs)) {
            AppSettings.getInstance().putString(sss, prefs.getString(saSs, null));
        }

        // helper is created before dg.savedAccount, which receives it, and sessionHelper is loaded
        // before that call.
        helper = new AdLoadCallback(self, 0);
        sessionHelper = new ResourceHolder(self);
        sessionHelper.load();
        String ss = StringDecryptor.decrypt("ScKit-b0461791958a5fd4a9cf7b01ff89506e", "ScKit-e2582cb3430478f1");
        // The first assignment; it is replaced with the same arguments when KeyChecker.matches
        // fails further down.
        serverInfo = dg.savedAccount(sss, ss, helper);

        // -- Get Current Date
        dateFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-8aae6c3b57b1c660d08b1ba82a4a735106bc4a721bfc3d2d62a9a619bd0dc5f7", "ScKit-e2582cb3430478f1"));
        // SimpleDateFormat built from a pattern alone takes the default locale at construction.
        // The Locale.setDefault call in onResume therefore does not change this formatter.
        currentDate = dateFormat.format(new Date());

        sidebarLayout = findViewById(R.id.main_sidebar_content);
        channelList = findViewById(R.id.lvChannels);
        // With a row delay of 0.2, each row starts its slide 20 percent of the animation's length
        // after the row above it.
        listAnimation = new LayoutAnimationController(AnimationUtils.loadAnimation(self, android.R.anim.slide_in_left), 0.2f);
        channelList.setLayoutAnimation(listAnimation);

        final ImageButton btnClickExit = findViewById(R.id.options_button_exit);
        // The exit button gets BackButtonClickListener with code 18.
        btnClickExit.setOnClickListener(new BackButtonClickListener(this, 18));

        if (!Methods.isAppNamed(self, gan())) {
        }

        // -- Setup menu list
        menuTitles = new ArrayList();
        menuIcons = new ArrayList();
        menuTitles.add(StringDecryptor.decrypt("ScKit-7386af0f9033907def304eab8c462239", "ScKit-44fbb48d53287c96"));
        menuIcons.add(R.drawable.ic_menu_liveplayer);
        String enabledValue = StringDecryptor.decrypt("ScKit-8559024e53cbab1d2f519c5ae01189c2", "ScKit-44fbb48d53287c96");
        // When Config.buildVariant equals enabledValue, all six optional entries are added and no
        // visibility preference is read.
        boolean showAllItems = Config.buildVariant.equals(enabledValue);
        String fifthMenuMode = StringDecryptor.decrypt("ScKit-e357b1bbda892a38c49fdc2fd46da8a0", "ScKit-44fbb48d53287c96");
        String fourthMenuMode = StringDecryptor.decrypt("ScKit-0d20e5763353c6976eb4caa76065c178", "ScKit-44fbb48d53287c96");
        String thirdMenuMode = StringDecryptor.decrypt("ScKit-ebab57e248a427a4d750aa80ba142ccf", "ScKit-0c1ec2d8ceab95a9");
        String secondMenuMode = StringDecryptor.decrypt("ScKit-fba25e7b22eb171e722f277075994eb8", "ScKit-0c1ec2d8ceab95a9");
        String selectionKey = StringDecryptor.decrypt("ScKit-6610c885e368e41ba2ae9d929a10d9a5", "ScKit-0c1ec2d8ceab95a9");
        String defaultMenuMode = StringDecryptor.decrypt("ScKit-ca0bd5040f6ec157b28a302e045377f9", "ScKit-62a4b2b2f09329fe");
        String selectionDefault = StringDecryptor.decrypt("ScKit-1df0335a414669d02181af70513f6fbe", "ScKit-62a4b2b2f09329fe");
        String sixthOptionalTitle = StringDecryptor.decrypt("ScKit-8bf4189f9917fd988e95274aff4d5575", "ScKit-62a4b2b2f09329fe");
        String fifthOptionalTitle = StringDecryptor.decrypt("ScKit-7550da77d4ba4a5d43bbd14acd3d0edc", "ScKit-62a4b2b2f09329fe");
        String fourthOptionalTitle = StringDecryptor.decrypt("ScKit-e05401b5c14e96ec62736a2188d12f39", "ScKit-d58eb0b355779717");
        String thirdOptionalTitle = StringDecryptor.decrypt("ScKit-8b1a7ec6f0e675ae55856d2950a7072d", "ScKit-d58eb0b355779717");
        String secondOptionalTitle = StringDecryptor.decrypt("ScKit-9155fdab45d3288bd927e8f44229186c", "ScKit-d58eb0b355779717");
        String firstOptionalTitle = StringDecryptor.decrypt("ScKit-323144eea15d2b9bd4d24acddc36b5a9", "ScKit-9a41a8941e186915");
        String menuModeKey = StringDecryptor.decrypt("ScKit-c3766e76f79fe07f00594286f676c8993229d983e13fd1f605c60b8917b27348", "ScKit-9a41a8941e186915");
        // Titles and icons are added in the same order, keeping index i of each list paired.
        if (showAllItems) {
            menuTitles.add(firstOptionalTitle);
            menuTitles.add(secondOptionalTitle);
            menuTitles.add(thirdOptionalTitle);
            menuTitles.add(fourthOptionalTitle);
            menuTitles.add(fifthOptionalTitle);
            menuTitles.add(sixthOptionalTitle);
            menuIcons.add(R.drawable.ic_menu_tvprograms);
            menuIcons.add(R.drawable.ic_menu_tvguide);
            menuIcons.add(R.drawable.ic_menu_guide);
            menuIcons.add(R.drawable.ic_menu_suggestions);
            menuIcons.add(R.drawable.ic_menu_rec);
            menuIcons.add(R.drawable.ic_menu_xtraepg);
        } else {
            // Status dialog path. The stored status is shown only when it is not equal to one
            // sentinel value and is not empty. It is formatted with Methods.formatMillisString.
            if (KeyChecker.matches(selectionKey, selectionDefault, selectionDefault)) {
                String statusDateKey = StringDecryptor.decrypt("ScKit-34b440fa90a0b14b9e11227b05564dec", "ScKit-9a41a8941e186915");
                statusText = prefs.getString(statusDateKey, null);
                if (!statusText.equals(StringDecryptor.decrypt("ScKit-b27a5a070ec443f3f9a22aae4282034e", "ScKit-23b3d4c3aa6e6343")) && !statusText.isEmpty() && !statusText.equals("")) {
                    statusText = Methods.formatMillisString(prefs.getString(statusDateKey, null));
                    // The dialog appears only when another preference equals enabledValue and
                    // Methods.isDateWithinFourDays accepts the stored date.
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-f377ed0e8b90c58a0d7f399b6ca6f4ed", "ScKit-23b3d4c3aa6e6343"), null).equals(enabledValue) && Methods.isDateWithinFourDays(prefs.getString(statusDateKey, null))) {
                        String descriptionBase = getString(R.string.status_dialog_message);
                        // The dialog text is the status_dialog_message resource followed directly
                        // by the formatted status.
                        String desc = descriptionBase + statusText;
                        @SuppressLint("InflateParams") View dialogLayout = LayoutInflater.from(self).inflate(R.layout.view_dialog_message, null);
                        TextView title;
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(self);
                        final AlertDialog alertDialog = dialogBuilder.create();
                        title = (TextView) dg.dialogView(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-bc9c7dbfcb85be5244cace66274be462", "ScKit-23b3d4c3aa6e6343"))), alertDialog, dialogLayout, R.id.dialog_title);
                        title.setText(desc);
                        //Positive button
                        Button dialogPositiveButton = dialogLayout.findViewById(R.id.dialog_ok);
                        dialogPositiveButton.setText(self.getString(R.string.ok));
                        // A single-button dialog: OK uses DialogButtonListener with code 0.
                        dialogPositiveButton.setOnClickListener(new DialogButtonListener(this, alertDialog, 0));
                        alertDialog.show();
                    }
                } else {
                    statusText = getString(R.string.status_unknown);
                }
            }
            // With no menu mode stored, the default set of visibility keys is read, and
            // defaultMenuMode is then saved. The next launch takes the isModeSet branch with the
            // default mode, which reads the same keys.
            boolean isModeSet = prefs.contains(menuModeKey);
            String fifthVisibilityKey = StringDecryptor.decrypt("ScKit-807b64610a15a58a6cc210c16a5afca1", "ScKit-3a267387a62484c9");
            String fourthVisibilityKey = StringDecryptor.decrypt("ScKit-c37e7cbb8f8dc8915c763a166c40c5ef", "ScKit-3a267387a62484c9");
            String thirdVisibilityKey = StringDecryptor.decrypt("ScKit-97b50caea095bab41a12d436f44cc513", "ScKit-3a267387a62484c9");
            String secondVisibilityKey = StringDecryptor.decrypt("ScKit-02fc60df3bf2204df88ec6b02427a5aa", "ScKit-241985fd3f77e4de");
            String firstVisibilityKey = StringDecryptor.decrypt("ScKit-6fbeb769be8be38800ee75b4d72fba63", "ScKit-241985fd3f77e4de");
            String sixthVisibilityKey = StringDecryptor.decrypt("ScKit-5ecca7b2d88cb48b8067ff5f748c29bb", "ScKit-241985fd3f77e4de");
            String visibleValue = StringDecryptor.decrypt("ScKit-676280d5d53b2bd1cf45b77660ab1f7c", "ScKit-454c554572538d97");
            // Each of the five modes reads its own five visibility keys. Every mode reads the
            // sixth entry from sixthVisibilityKey and compares it with enabledValue, not
            // visibleValue. A stored mode that matches none of the five adds no optional entries.
            if (isModeSet) {
                // The default mode reads the same keys as the branch used when no mode is stored.
                if (prefs.getString(menuModeKey, null).equals(defaultMenuMode)) {
                    if (prefs.getString(firstVisibilityKey, null).equals(visibleValue)) {
                        menuTitles.add(firstOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_tvprograms);
                    }
                    if (prefs.getString(secondVisibilityKey, null).equals(visibleValue)) {
                        menuTitles.add(secondOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_tvguide);
                    }
                    if (prefs.getString(thirdVisibilityKey, null).equals(visibleValue)) {
                        menuTitles.add(thirdOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_guide);
                    }
                    if (prefs.getString(fourthVisibilityKey, null).equals(visibleValue)) {
                        menuTitles.add(fourthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_suggestions);
                    }
                    if (prefs.getString(fifthVisibilityKey, null).equals(visibleValue)) {
                        menuTitles.add(fifthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_rec);
                    }
                    // Unlike the five entries above, this one turns on when the value equals
                    // enabledValue.
                    if (prefs.getString(sixthVisibilityKey, null).equals(enabledValue)) {
                        menuTitles.add(sixthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_xtraepg);
                    }
                } else if (prefs.getString(menuModeKey, null).equals(secondMenuMode)) {
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-f5cf8c68a92c537bb19688f52ac001d7", "ScKit-454c554572538d97"), null).equals(visibleValue)) {
                        menuTitles.add(firstOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_tvprograms);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-8120c9611bb45962d341043d4d38b609", "ScKit-86c1747ec4955875"), null).equals(visibleValue)) {
                        menuTitles.add(secondOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_tvguide);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-e1c30a2a517d0ac7700d1fdac69fff59", "ScKit-86c1747ec4955875"), null).equals(visibleValue)) {
                        menuTitles.add(thirdOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_guide);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-6d5a64f1f2eefd08dc6cc085be7bd845", "ScKit-86c1747ec4955875"), null).equals(visibleValue)) {
                        menuTitles.add(fourthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_suggestions);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-c623244c3803ca8ffb3ce74f83853cad", "ScKit-808bbebc166fe9a5"), null).equals(visibleValue)) {
                        menuTitles.add(fifthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_rec);
                    }
                    if (prefs.getString(sixthVisibilityKey, null).equals(enabledValue)) {
                        menuTitles.add(sixthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_xtraepg);
                    }
                } else if (prefs.getString(menuModeKey, null).equals(thirdMenuMode)) {
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-270787839ab9c6e720ee432e520265b7", "ScKit-808bbebc166fe9a5"), null).equals(visibleValue)) {
                        menuTitles.add(firstOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_tvprograms);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-892c96f826b1703014a8f63be4eecabf", "ScKit-77df49cc1415f445"), null).equals(visibleValue)) {
                        menuTitles.add(secondOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_tvguide);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-bf00c06f8ac029f864ac0bf50cb65da8", "ScKit-77df49cc1415f445"), null).equals(visibleValue)) {
                        menuTitles.add(thirdOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_guide);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-f3be80e2d7fbb2b007da9f3338cd96fb", "ScKit-77df49cc1415f445"), null).equals(visibleValue)) {
                        menuTitles.add(fourthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_suggestions);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-f6e61eef2d58900ac3a6c569ce620251", "ScKit-ea7e87023b0509f0"), null).equals(visibleValue)) {
                        menuTitles.add(fifthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_rec);
                    }
                    if (prefs.getString(sixthVisibilityKey, null).equals(enabledValue)) {
                        menuTitles.add(sixthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_xtraepg);
                    }
                } else if (prefs.getString(menuModeKey, null).equals(fourthMenuMode)) {
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-02801f08c95b31d85575f6f35747e9ab", "ScKit-ea7e87023b0509f0"), null).equals(visibleValue)) {
                        menuTitles.add(firstOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_tvprograms);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-d24f067455d7847188fc921d36a0c792", "ScKit-ea7e87023b0509f0"), null).equals(visibleValue)) {
                        menuTitles.add(secondOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_tvguide);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-b40515d66eec3e71b985baa316165746", "ScKit-21bb7f5ca8306cc5"), null).equals(visibleValue)) {
                        menuTitles.add(thirdOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_guide);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-61c2d67fb5f954871030fb01625d5219", "ScKit-21bb7f5ca8306cc5"), null).equals(visibleValue)) {
                        menuTitles.add(fourthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_suggestions);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-047c4bbf13938aae0d98ae58053e8118", "ScKit-21bb7f5ca8306cc5"), null).equals(visibleValue)) {
                        menuTitles.add(fifthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_rec);
                    }
                    if (prefs.getString(sixthVisibilityKey, null).equals(enabledValue)) {
                        menuTitles.add(sixthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_xtraepg);
                    }
                } else if (prefs.getString(menuModeKey, null).equals(fifthMenuMode)) {
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-90bda87791fddd43900c179eaa7f774d", "ScKit-1747b347578b9ac2"), null).equals(visibleValue)) {
                        menuTitles.add(firstOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_tvprograms);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-cd096a4a52d29f730ad5237f6bc084b9", "ScKit-1747b347578b9ac2"), null).equals(visibleValue)) {
                        menuTitles.add(secondOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_tvguide);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-d3ab4a711e449de331b7b7ce01a63768", "ScKit-ca1f6c103f8679f6"), null).equals(visibleValue)) {
                        menuTitles.add(thirdOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_guide);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-9405ef9ee00af51503da7636727c3ab6", "ScKit-ca1f6c103f8679f6"), null).equals(visibleValue)) {
                        menuTitles.add(fourthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_suggestions);
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-d2449064e980d997a52288da63522c62", "ScKit-ca1f6c103f8679f6"), null).equals(visibleValue)) {
                        menuTitles.add(fifthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_rec);
                    }
                    if (prefs.getString(sixthVisibilityKey, null).equals(enabledValue)) {
                        menuTitles.add(sixthOptionalTitle);
                        menuIcons.add(R.drawable.ic_menu_xtraepg);
                    }
                }
            } else {
                if (prefs.getString(firstVisibilityKey, null).equals(visibleValue)) {
                    menuTitles.add(firstOptionalTitle);
                    menuIcons.add(R.drawable.ic_menu_tvprograms);
                }
                if (prefs.getString(secondVisibilityKey, null).equals(visibleValue)) {
                    menuTitles.add(secondOptionalTitle);
                    menuIcons.add(R.drawable.ic_menu_tvguide);
                }
                if (prefs.getString(thirdVisibilityKey, null).equals(visibleValue)) {
                    menuTitles.add(thirdOptionalTitle);
                    menuIcons.add(R.drawable.ic_menu_guide);
                }
                if (prefs.getString(fourthVisibilityKey, null).equals(visibleValue)) {
                    menuTitles.add(fourthOptionalTitle);
                    menuIcons.add(R.drawable.ic_menu_suggestions);
                }
                if (prefs.getString(fifthVisibilityKey, null).equals(visibleValue)) {
                    menuTitles.add(fifthOptionalTitle);
                    menuIcons.add(R.drawable.ic_menu_rec);
                }
                if (prefs.getString(sixthVisibilityKey, null).equals(enabledValue)) {
                    menuTitles.add(sixthOptionalTitle);
                    menuIcons.add(R.drawable.ic_menu_xtraepg);
                }
                // Saving the default mode here makes the next launch take the isModeSet branch.
                editor = prefs.edit();
                editor.putString(menuModeKey, defaultMenuMode);
                editor.apply();
                editor.commit();
            }
        }
        // Two titles are added, then two icons in the same order, so the lists stay paired and
        // these two are always the last rows.
        menuTitles.add(StringDecryptor.decrypt("ScKit-ea8970cba94e7442c72cc10ca811187f", "ScKit-3be9ef946c626d22"));
        menuTitles.add(StringDecryptor.decrypt("ScKit-7585e33667b0ede662720577b5344616", "ScKit-3be9ef946c626d22"));
        menuIcons.add(R.drawable.ic_menu_settings);
        menuIcons.add(R.drawable.ic_menu_playersettings);
        if (prefs.contains(StringDecryptor.decrypt("ScKit-3275770889691ff4eef8a99b1597ee7e", "ScKit-e37cb6626d2ad94d"))) {
            // The value is lower-cased before it is copied into AppSettings.
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-df7ccf98a5e449b2e2e0394930921273f191a6cce665ffbcaf184bc344002720", "ScKit-e37cb6626d2ad94d"), prefs.getString(StringDecryptor.decrypt("ScKit-3275770889691ff4eef8a99b1597ee7e", "ScKit-e37cb6626d2ad94d"), null).toLowerCase());
        }
        if (prefs.contains(StringDecryptor.decrypt("ScKit-45c0cdb62a78214d028d3bf0a46f6a07", "ScKit-e37cb6626d2ad94d"))) {
            // selectionKey is both the AppSettings key written here and the first argument to
            // KeyChecker.matches, just below and in the earlier status check.
            AppSettings.getInstance().putString(selectionKey, prefs.getString(StringDecryptor.decrypt("ScKit-45c0cdb62a78214d028d3bf0a46f6a07", "ScKit-e37cb6626d2ad94d"), null));
        }
        // When KeyChecker.matches fails, serverInfo is refreshed, its fields are copied into
        // AppSettings and a menu mode is stored. The menu for this launch is already built above,
        // so a new mode only shows on the next onCreate.
        if (!KeyChecker.matches(selectionKey, selectionDefault, StringDecryptor.decrypt("ScKit-450efcb4ea91d598f893b576cfcbfd70", "ScKit-e37cb6626d2ad94d"))) {
            serverInfo = dg.savedAccount(sss, ss, helper);
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-dc56f448604b4c20e59e6322942cc133", "ScKit-f9f458bae69a656d"), serverInfo.label);
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-7dfa8306b82e1d5adcb3116cdbd94ce98757631d10611148f8d3f830adc316d3", "ScKit-f9f458bae69a656d"), serverInfo.code);
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-2ae40a41dbd424941c7481b2ebf1faae105262ee24ef37624982ea3fcefcab99", "ScKit-f9f458bae69a656d"), serverInfo.address);
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-cd367bae2c7721b94a4fa9c70b777e1f6702e00332609e7ab7702a9f65e3bc9f", "ScKit-e1fae7b463d364db"), serverInfo.detail);
            // The stored values are compared with this result, so a match needs Encrypt.encrypt to
            // give the same output for the same code each time.
            String encryptedCode = Encrypt.encrypt(serverInfo.code);
            editor = prefs.edit();
            editor = prefs.edit();
            // Conditions are tried in order and the first match wins. The last three share
            // matchKey and differ only in the capability string, so if serverInfo.capabilities
            // contains several, the earlier mode is chosen. If nothing matches, the editor has no
            // changes and the stored mode stays.
            if (prefs.contains(menuModeKey)) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-afeb58eb233e2a86813dcd60b0829edc", "ScKit-e1fae7b463d364db"), null).equals(encryptedCode) && serverInfo.capabilities.contains(StringDecryptor.decrypt("ScKit-3b69ffcda90055676c0bb68e965ee773", "ScKit-e1fae7b463d364db"))) {
                    editor.putString(menuModeKey, defaultMenuMode);
                } else if (prefs.getString(StringDecryptor.decrypt("ScKit-0537201a715f7ded5182ea5ec297e00f", "ScKit-81321be19da71d41"), null).equals(encryptedCode) && serverInfo.capabilities.contains(StringDecryptor.decrypt("ScKit-878d092cd9ffcfec94fb93be3d656592", "ScKit-81321be19da71d41"))) {
                    editor.putString(menuModeKey, secondMenuMode);
                } else {
                    String matchKey = StringDecryptor.decrypt("ScKit-30a89b22f8d5a85d8cf76a59fbcdc8be", "ScKit-81321be19da71d41");
                    if (prefs.getString(matchKey, null).equals(encryptedCode) && serverInfo.capabilities.contains(StringDecryptor.decrypt("ScKit-3e538c4828801b8df366ae777a3e93d5", "ScKit-53691eb8474adbeb"))) {
                        editor.putString(menuModeKey, thirdMenuMode);
                    } else if (prefs.getString(matchKey, null).equals(encryptedCode) && serverInfo.capabilities.contains(StringDecryptor.decrypt("ScKit-b89e9328871c352bf8c6f6da41453534", "ScKit-53691eb8474adbeb"))) {
                        editor.putString(menuModeKey, fourthMenuMode);
                    } else if (prefs.getString(matchKey, null).equals(encryptedCode) && serverInfo.capabilities.contains(StringDecryptor.decrypt("ScKit-0ee046cf12539b60384dc8adbd128761", "ScKit-f4ecf1c77fc4d27b"))) {
                        editor.putString(menuModeKey, fifthMenuMode);
                    }
                }
            } else {
                editor.putString(menuModeKey, defaultMenuMode);
            }
            // A single save covers whichever putString ran, if any.
            editor.apply();
            editor.commit();
        }

        // On first use a default is stored. The AppSettings value is then the same as on any later
        // launch where the stored value still equals that default. A different stored value maps
        // to a second AppSettings value.
        if (!prefs.contains(StringDecryptor.decrypt("ScKit-c2057d1cffaf59dbc0d5fedaa4acc36d", "ScKit-f4ecf1c77fc4d27b"))) {
            editor = prefs.edit();
            editor.putString(StringDecryptor.decrypt("ScKit-c2057d1cffaf59dbc0d5fedaa4acc36d", "ScKit-f4ecf1c77fc4d27b"), StringDecryptor.decrypt("ScKit-5c2c2834d44442fc9c6b41859d2ab7a5", "ScKit-f4ecf1c77fc4d27b"));
            editor.apply();
            editor.commit();
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-211884fccb984e9ef013fe5a4a5fd4339f120894669b8eee7d0463d2d89444ce", "ScKit-54bf5267c13d1c3d"), StringDecryptor.decrypt("ScKit-431ee5ce7f52420c537096ff51a49460", "ScKit-f4ecf1c77fc4d27b"));
        } else {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-c2057d1cffaf59dbc0d5fedaa4acc36d", "ScKit-f4ecf1c77fc4d27b"), null).equals(StringDecryptor.decrypt("ScKit-5c2c2834d44442fc9c6b41859d2ab7a5", "ScKit-f4ecf1c77fc4d27b"))) {
                AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-211884fccb984e9ef013fe5a4a5fd4339f120894669b8eee7d0463d2d89444ce", "ScKit-54bf5267c13d1c3d"), StringDecryptor.decrypt("ScKit-431ee5ce7f52420c537096ff51a49460", "ScKit-f4ecf1c77fc4d27b"));
            } else {
                AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-211884fccb984e9ef013fe5a4a5fd4339f120894669b8eee7d0463d2d89444ce", "ScKit-54bf5267c13d1c3d"), StringDecryptor.decrypt("ScKit-f956a76a744107afee572ae958be296a", "ScKit-54bf5267c13d1c3d"));
            }
        }

        // sss is reused here for a different preference key.
        sss = StringDecryptor.decrypt("ScKit-0be2ce5952edc3e202c697f066d52bad583a267512bca2b3b700730b1b104539", "ScKit-54bf5267c13d1c3d");
        if (prefs.contains(sss)) {
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-7e1418acbfb84dfe2645293a4f0fc829d642bd8ac76437559960cfea7cf96eea", "ScKit-5c4e223259f22f71"), prefs.getString(sss, null));
        }

        // A single receiver instance is registered for both filters. API 33 and above goes through
        // ReceiverCompat, and older levels call registerReceiver directly.
        systemReceiver = new ActivityReceiver(this, 1);

        IntentFilter filterPlayer = new IntentFilter(StringDecryptor.decrypt("ScKit-a641cd97fd29173514af9b5dbd528caffbc410a8b348ab46cf3572f73a6d2a37", "ScKit-5c4e223259f22f71"));
        IntentFilter filter = new IntentFilter(StringDecryptor.decrypt("ScKit-54a1d7c0595956fc13eaeb4b3d436c25", "ScKit-5c4e223259f22f71"));
        if (currentApiVersion >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(self, systemReceiver, filterPlayer);
            ReceiverCompat.registerReceiver(self, systemReceiver, filter);
        } else {
            registerReceiver(systemReceiver, filterPlayer);
            registerReceiver(systemReceiver, filter);
        }

        // Sized arrays are filled from the lists and become the adapter's data.
        titles = new String[menuTitles.size()];
        menuTitles.toArray(titles);
        iconIds = new Integer[menuIcons.size()];
        menuIcons.toArray(iconIds);

        // The list's focus listener uses code 1 and its item click listener uses code 0.
        TitleIconAdapter adapter = new TitleIconAdapter(self, titles, iconIds);
        channelList.setAdapter(adapter);
        channelList.setOnFocusChangeListener(new ListFocusListener(this, 1));
        channelList.setOnItemClickListener(new MenuItemClickListener(this, 0));
        // Set only after the adapter is attached.
        listLoaded = true;

        // -- Load the main fragment into the container
        FragmentManager fm = getSupportFragmentManager();
        // replace removes any fragment already in the container before adding the new
        // ChannelListFragment.
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, new ChannelListFragment());
        fragmentTransaction.commit();

        sss = StringDecryptor.decrypt("ScKit-f762398370b68adb6529ec69a4465124", "ScKit-cc61583245384265");
        // If the key is missing, && stops before getString. Only the value enabledValue turns the
        // feature on.
        if (prefs.contains(sss) && prefs.getString(sss, null).equals(enabledValue)) {
            Config.featureEnabled = true;
            String url = StringDecryptor.decrypt("ScKit-fc6498a7550cf8582d2903689280a80decb7415e795401abf51c6b42b117e4a30e6532fa90035d26d6726e6d1163b0b5", "ScKit-2974c691cba884a3");
            try {
                // The activity is passed twice, with a name and a url. Any exception from the
                // constructor is caught and logged, so onCreate continues.
                new FileChooserState(this, this,
                        StringDecryptor.decrypt("ScKit-f94b0d56d3bea1e22dcfc494bcb30a08", "ScKit-2974c691cba884a3"), url);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-ff90f49bf387d1d4b913445394646511", "ScKit-2974c691cba884a3"),
                        StringDecryptor.decrypt("ScKit-a528f20f6cf9b64530fbcc46832b33a391a4bb923edbda5fbd4e99e3560db7ec69a37eca3ffa4fca7e1e7d807e0d99a0af9b3e4e10a3bdc993907851d7c0736e", "ScKit-2974c691cba884a3"));
            }
            // Single-element arrays let BackgroundRunnable write its results back into this method's
            // locals from another thread.
            final String[] urlz = {""};
            AdvertisingIdClient.Info[] wm_db = {null};

            getIntent().getExtras();
            // Three paths. If p1_2.f() returns true, the stored value is saved through
            // saveLastUrl. If Play Services reports 0 (ConnectionResult.SUCCESS), a background
            // thread runs BackgroundRunnable with code 29. Otherwise the stored value is saved as
            // in the first path.
            boolean isAvailable = p1_2.f();
            String msg = StringDecryptor.decrypt("ScKit-78bfe1a5a166fbad046dafad1f6c92ca", "ScKit-c500d30c80271efd");
            if (isAvailable) {
                urlz[0] = prefs.getString(msg, null);
                saveLastUrl(urlz[0]);
            } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(self, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                // The thread is not joined, so onCreate returns before it finishes. urlz and wm_db
                // hold results only after it writes them.
                Thread threadMsg = new Thread(new BackgroundRunnable(this, wm_db, urlz, 29));
                threadMsg.start();
            } else {
                urlz[0] = prefs.getString(msg, null);
                saveLastUrl(urlz[0]);
            }
        }

    }

    /**
     * Stores mm under one fixed key. A null mm, for example from a preference that was never set,
     * removes the key, because putString with null acts like remove.
     */
    public final void saveLastUrl(String mm) {
        editor = prefs.edit();
        editor.putString(StringDecryptor.decrypt("ScKit-e6ae344d40da7f6bdb3860b721939328", "ScKit-928637527185849c"), mm);
        editor.apply();
        editor.commit();
    }

    /**
     * When focus arrives, the system bars are hidden. The only exception is when
     * Methods.modelContainsMarker and Methods.isTelevisionMode are both true.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFoc) {
        super.onWindowFocusChanged(hasFoc);
        if (hasFoc) {
            if (!Methods.modelContainsMarker() || !Methods.isTelevisionMode(self)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From API 30 the WindowInsetsController is used, but only if the window
                    // returns one.
                    WindowInsetsHelper.prepareWindow(getWindow());
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        WindowInsetsHelper.applyBarsBehavior(getWindow().getInsetsController());
                    }
                }  else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    // This call replaces the flags set just above, so the window ends with
                    // IMMERSIVE, not IMMERSIVE_STICKY.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        }
    }

    /**
     * Drops key presses that arrive within the cooldown after the last accepted one. With 100 ms:
     * a press at 1000 ms passes, one at 1050 ms is consumed without action, and one at 1100 ms
     * passes. Dropped presses do not update lastKeyTime.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        long currentTime = System.currentTimeMillis();
        long delay = 400; // 0.4 second cool down
        if (useShortKeyDelay) {
            delay = 100; // 0.1 second cool down
        }
        if (currentTime - lastKeyTime < delay) {
            // Returning true marks the event as handled, so the dropped key is not passed on.
            return true; // Ignore the event
        }
        boolean handled = super.onKeyDown(keyCode, event);
        lastKeyTime = currentTime;
        return handled;
    }

    /**
     * Sets an AppSettings flag that onPause and onDestroy clear. It then runs checkAutoUpdate
     * straight away on API 33 and above or below API 23. On API 23 to 32, it runs only if a
     * permission is already granted; otherwise it asks with request code 2 and skips the check
     * this time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-ae92b9f92e5ee7a60ce85c133735b8f8bfe941144346789e3cc8f384fdacf3f2", "ScKit-a41b4d5c601fcae5"), true);
        final String tag = StringDecryptor.decrypt("ScKit-e8bd436e743de48089785cba6785013f", "ScKit-a41b4d5c601fcae5");
        Log.v(tag, StringDecryptor.decrypt("ScKit-4fa7f608d79a039c4c9a8fb442a161864257346c6e37dad13ceb5991a59fb68880d9426e0e7c179d624fe313ef01f73b", "ScKit-a41b4d5c601fcae5"));
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        String message;
        String logTag;
        if (currentApiVersion >= Build.VERSION_CODES.TIRAMISU) {
            checkAutoUpdate();
        } else {
            message = StringDecryptor.decrypt("ScKit-2fb6029f1df33a71712d225ef713f1f4e743e494de204ab7c685b96a3633eb1c", "ScKit-a41b4d5c601fcae5");
            logTag = StringDecryptor.decrypt("ScKit-64e8fff7d2003b5fa737c09caf561c95", "ScKit-a41b4d5c601fcae5");
            if (currentApiVersion < Build.VERSION_CODES.M) {
                Log.v(logTag, message);
                checkAutoUpdate();
            } else {
                int permissionCheck = ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt("ScKit-4e5a77c34e879a79072780d08a561277e6584e10fbd4729e1d7f655f096e47fcc692a1aafae3067f5f77a849cf3fd801", "ScKit-a41b4d5c601fcae5"));
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    Log.v(logTag, message);
                    checkAutoUpdate();
                } else {
                    Log.v(logTag, StringDecryptor.decrypt("ScKit-daee5fbed9d5fff16c501ecc387c3c99965840f5c5de05633065a980554c08de", "ScKit-a41b4d5c601fcae5"));
                    ActivityCompat.requestPermissions(this, new String[]{StringDecryptor.decrypt("ScKit-4e5a77c34e879a79072780d08a561277e6584e10fbd4729e1d7f655f096e47fcc692a1aafae3067f5f77a849cf3fd801", "ScKit-a41b4d5c601fcae5")}, 2);
                }
            }
        }

        Methods.startServiceIfNotRunning(self, OTRServices.class);
        Configuration config = getBaseContext().getResources().getConfiguration();
        // The stored language becomes the process default and is written into the base resources.
        // Views already showing text keep that text.
        Locale er = new Locale(prefs.getString(StringDecryptor.decrypt("ScKit-be42b91588a6a98802896c475faf284a", "ScKit-a41b4d5c601fcae5"), null));
        Locale.setDefault(er);
        config.locale = er;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        // Registered at most once: onPause does not unregister, so the receiver keeps getting
        // broadcasts while the activity is paused or stopped, until onDestroy.
        if (!localReceiverRegistered) {
            localReceiverRegistered = true;
            LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, new IntentFilter(StringDecryptor.decrypt("ScKit-56f5cf496b966a1b579f137a6bfc792b92d68f7e818efc6c822e1bf1b6f7706a28455be0c5a86045bdae7d51c617dfd2", "ScKit-c1ebc7cead662624")));
        }
        String storedKey = StringDecryptor.decrypt("ScKit-6a4823394f3a4773d4ec5dd5e0980464", "ScKit-c1ebc7cead662624");
        if (prefs.contains(storedKey)) {
            // The value is lower-cased and copied again on every resume, so a change made while
            // the activity was away is picked up.
            String storedValue = prefs.getString(storedKey, null).toLowerCase();
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-503d40c68c8c19bd6723c12e9c70effbe052d4efcbc6dbe66df56489c0a32097", "ScKit-c1ebc7cead662624"), storedValue);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears the flag that onResume sets.
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-ae92b9f92e5ee7a60ce85c133735b8f8bfe941144346789e3cc8f384fdacf3f2", "ScKit-a41b4d5c601fcae5"), false);
        final String tag = StringDecryptor.decrypt("ScKit-e8bd436e743de48089785cba6785013f", "ScKit-a41b4d5c601fcae5");
        Log.v(tag, StringDecryptor.decrypt("ScKit-cb92cc4b7be8f114e4e5e5976c97323a688e58a77ca0921ade0657ab42101680dbde168d2b4489d4abe0310c3df19139", "ScKit-a41b4d5c601fcae5"));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clears a different AppSettings flag from the one onPause clears.
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-2e059b35ae8b8a88f1132376975d565584e8bdee43ca78460bf56fc2501fbf7a", "ScKit-c1ebc7cead662624"), false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-ae92b9f92e5ee7a60ce85c133735b8f8bfe941144346789e3cc8f384fdacf3f2", "ScKit-a41b4d5c601fcae5"), false);
        // Removes systemReceiver from both filters registered in onCreate, then removes the local
        // receiver if onResume registered it.
        unregisterReceiver(systemReceiver);
        if (localReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
            localReceiverRegistered = false;
        }
        // The service is started again if not running, so it continues after the activity is
        // destroyed.
        Methods.startServiceIfNotRunning(self, OTRServices.class);
    }

    @Override
    public final void onBackPressed() {
        // Back never finishes the activity directly; the exit dialog's listeners decide what
        // happens.
        showExitDialog();
    }
}

package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.PanelUrl;
import com.telnoro.xciptv.speedtest.SpeedTestActivity;
import com.telnoro.xciptv.util.Config;

import actions.BackupClickListener;
import actions.ReminderActionListener;
import data.AdLoadCallback;
import data.ResourceHolder;
import handlers.ConfirmClickListener;
import measure.SpeedTestThread;
import ui.ActivityClickListener;
import ui.LoadSettingsTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import sckit.runtime.StringDecoder;
import sckit.runtime.StringDecryptor;

/**
 * The settings and information screens. All but the player settings and the two web pages stop in
 * onCreate at their first util.Methods call (Methods' static initialiser builds a date format from
 * a hidden pattern, README): the tests start them to that point, set what the rest of onCreate
 * sets, and run the job from there. Preferences the screens read under hidden names are input.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final Locale locale = Locale.getDefault();
    private final String serverApi = Config.SERVER_API;
    private final String panelUrl = PanelUrl._panelUrl;

    @After
    public void restoreGlobals() {
        Locale.setDefault(locale);
        Config.SERVER_API = serverApi;
        PanelUrl._panelUrl = panelUrl;
    }

    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return ctx().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
    }

    private static <T extends Activity> T stoppedAtMethods(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen);
        assertThrows(LinkageError.class, controller::create);
        return controller.get();
    }

    private static String startedScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The settings grid, with the menu flags it reads (the first flag at its "first" value). */
    private static SettingsMenuActivity settingsMenu(String flagB) {
        prefs().edit()
                .putString(StringDecoder.decode("ScKit-562ea7abf332521a18ae16c083226430", "ScKit-493ce2f08905c2fa"), StringDecoder.decode("ScKit-0f9414c6abd1b29b9a975b273888a541", "ScKit-493ce2f08905c2fa"))
                .putString(StringDecoder.decode("ScKit-0f35a650a3ceca336f6e2b87ef5f1f942a0376a29ee2899fc4c0890382621ac0", "ScKit-493ce2f08905c2fa"), flagB)
                .commit();
        SettingsMenuActivity menu = stoppedAtMethods(SettingsMenuActivity.class);
        menu.prefs = prefs();
        menu.gridView = menu.findViewById(R.id.MainMenuGridView);
        menu.progressDialog = new ProgressDialog(menu);
        menu.loadMenuItems();
        return menu;
    }

    private static int tile(SettingsMenuActivity menu, int icon) {
        for (int i = 0; i < menu.itemIcons.length; i++) {
            if (menu.itemIcons[i] == icon) {
                return i;
            }
        }
        throw new AssertionError("no tile");
    }

    @Test
    public void settingsGridShowsTheProfileMenuAndOpensEachScreen() {
        SettingsMenuActivity menu = settingsMenu(StringDecoder.decode("ScKit-0f9414c6abd1b29b9a975b273888a541", "ScKit-493ce2f08905c2fa"));
        GridView grid = menu.gridView;
        assertEquals(13, grid.getAdapter().getCount());
        // The second flag's other value adds the activation tile in front.
        prefs().edit().putString(StringDecoder.decode("ScKit-0f35a650a3ceca336f6e2b87ef5f1f942a0376a29ee2899fc4c0890382621ac0", "ScKit-493ce2f08905c2fa"),
                StringDecoder.decode("ScKit-6e3ec06fcdbaa099b04684875d2058a0", "ScKit-a609b5eeeace5be6")).commit();
        menu.loadMenuItems();
        assertEquals(14, grid.getAdapter().getCount());
        assertEquals(R.drawable.activation, menu.itemIcons[0]);

        int[] icons = {R.drawable.settings_xc, R.drawable.stralwys, R.drawable.ic_phone_book, R.drawable.multi_profile};
        String[] screens = {"OtherSettingsActivity", "ParentalControlActivity", "ServiceStatusActivity", "UsersHistoryActivity"};
        for (int i = 0; i < icons.length; i++) {
            int position = tile(menu, icons[i]);
            grid.performItemClick(null, position, position);
            assertEquals("com.telnoro.xciptv." + screens[i], startedScreen(menu));
        }
        // Live TV opens the player settings' first section; external players its second.
        String sectionKey = StringDecryptor.decrypt("ScKit-89cc33ae6b99fc1de9abbf6214a3caaf", "ScKit-87844251182f6734");
        String firstSection = StringDecryptor.decrypt("ScKit-cac5bd759c18beb178cb17c67ee09ee9", "ScKit-b09a7b74d0ed8b81");
        for (int icon : new int[]{R.drawable.ic_live1, R.drawable.external_player_}) {
            int position = tile(menu, icon);
            grid.performItemClick(null, position, position);
            Intent playerSettings = shadowOf(menu).getNextStartedActivity();
            assertEquals(PlayerSettingsActivity.class.getName(), playerSettings.getComponent().getClassName());
            assertEquals(icon == R.drawable.ic_live1, firstSection.equals(playerSettings.getStringExtra(sectionKey)));
        }
        // Tiles whose screens are not in the program open nothing.
        int layout = tile(menu, R.drawable.layout);
        grid.performItemClick(null, layout, layout);
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void updateCheckAsksThePanelAndClosesItsProgress() throws Exception {
        try (LocalServer panel = new LocalServer()) {
            panel.reply("/panel", "{}");
            PanelUrl._panelUrl = panel.url("/panel");
            SettingsMenuActivity menu = settingsMenu(StringDecoder.decode("ScKit-0f9414c6abd1b29b9a975b273888a541", "ScKit-493ce2f08905c2fa"));
            int about = tile(menu, R.drawable.ic_abousus);
            menu.gridView.performItemClick(null, about, about);
            assertTrue(menu.progressDialog.isShowing());
            // The reply is read in a charset and shown in a dialog colour that are both hidden
            // (README): the screen closes its progress and ends at the "invalid" message.
            LocalServer.waitFor(() -> !menu.progressDialog.isShowing());
            assertEquals("/panel", panel.requests.get(0));
        }
    }

    @Test
    public void playerSettingsPreselectStoredValuesAndApplyResetAndBack() {
        String bufferKey = StringDecryptor.decrypt("ScKit-42a691e0dbabcb13f76607863f63390a7a2423869f22e17c3d776d4d38a11c70", "ScKit-ee1020d29dde3d74");
        String modeKey = StringDecryptor.decrypt("ScKit-1f3056f5c8e73262807adae4d68e7b973cb2792c344082e50b156c7532306c37", "ScKit-7fac16576005de3c");
        String scaleKey = StringDecryptor.decrypt("ScKit-b5cd706a96fd91c34872762ac73f0d59d7e48eba06281acb8aad14d238324379", "ScKit-e26533ae55e002b0");
        String on = StringDecryptor.decrypt("ScKit-1c4367471c4ee0c704f7c3446f53daae", "ScKit-7fac16576005de3c");
        String off = StringDecryptor.decrypt("ScKit-b87b75682dc21933c589c6e82acd752c", "ScKit-7fac16576005de3c");
        // The buffer group selects its last radio for a value it does not know; the groups that
        // switch on the values' hash codes match none of the hidden texts (README).
        prefs().edit().putString(bufferKey, "").putString(modeKey, off)
                .putString(StringDecryptor.decrypt("ScKit-c82ebc1b88ede67873c84dc3761939b0", "ScKit-a74f0bbec2225493"), on).commit();
        Intent intent = new Intent(ctx(), PlayerSettingsActivity.class).putExtra(
                StringDecryptor.decrypt("ScKit-89cc33ae6b99fc1de9abbf6214a3caaf", "ScKit-87844251182f6734"),
                StringDecryptor.decrypt("ScKit-cac5bd759c18beb178cb17c67ee09ee9", "ScKit-b09a7b74d0ed8b81"));
        ActivityController<PlayerSettingsActivity> controller = Robolectric.buildActivity(PlayerSettingsActivity.class, intent).setup();
        PlayerSettingsActivity settings = controller.get();
        assertEquals(View.VISIBLE, settings.primaryLayout.getVisibility());
        assertEquals(View.GONE, settings.secondaryLayout.getVisibility());
        assertTrue(settings.bufferRadio6.isChecked());
        assertTrue(settings.modeRadio2.isChecked());
        assertTrue(settings.flagRadio1.isChecked());

        settings.bufferRadio2.setChecked(true);
        settings.scaleRadio3.setChecked(true);
        settings.modeRadio1.setChecked(true);
        settings.okButton.performClick();
        assertEquals(StringDecryptor.decrypt("ScKit-bbe661df0a18d46662d1b0474b5a91ac", "ScKit-0383447473f2406e"), prefs().getString(bufferKey, null));
        assertEquals(StringDecryptor.decrypt("ScKit-a67ce7e2b11a3b94fa3ccac89a3c7f64", "ScKit-ba79d923bf1bd8df"), prefs().getString(scaleKey, null));
        assertEquals(on, prefs().getString(modeKey, null));
        assertTrue(settings.isFinishing());

        settings = Robolectric.buildActivity(PlayerSettingsActivity.class, intent).setup().get();
        settings.resetButton.performClick();
        assertFalse(prefs().contains(bufferKey));
        assertFalse(prefs().contains(modeKey));
        settings.backButton.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void otherSettingsRowsOpenTheirScreensForEachProfile() {
        String profileKey = StringDecryptor.decrypt("ScKit-c27a59ae91a60ec9b76444ea19519a87", "ScKit-8badbfe1e50f7441");
        prefs().edit().putString(profileKey, StringDecryptor.decrypt("ScKit-762b9116194a0f002d6a5ecf216c1ebd", "ScKit-8badbfe1e50f7441")).commit();
        OtherSettingsActivity settings = stoppedAtMethods(OtherSettingsActivity.class);
        settings.prefs = prefs();
        ListView list = settings.findViewById(R.id.activity_other_settings_listview);
        list.setOnItemClickListener(new dialogs.ItemClickListener(settings, 17));
        // The profile without the advanced row: the rows after the fifth are one up.
        String[] screens = {"ParentalControlActivity", null, null, "LanguagePickerActivity", null, null, null,
                "OpenSourceLicenseActivity", null, "BackupActivity", "speedtest.SpeedTestActivity", "LogViewActivity"};
        for (int i = 0; i < screens.length; i++) {
            if (i == 1) {
                // The theme row switches the theme, which asks util.Methods for it: the stop above.
                assertThrows(LinkageError.class, () -> list.performItemClick(null, 1, 1));
                continue;
            }
            list.performItemClick(null, i, i);
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(screens[i] == null ? null : "com.telnoro.xciptv." + screens[i], started == null ? null : started.getComponent().getClassName());
        }
        prefs().edit().putString(profileKey, "").commit();
        settings.menuItems = new String[13];
        list.performItemClick(null, 5, 5);
        assertEquals(PlayerSettingsActivity.class.getName(), startedScreen(settings));
        list.performItemClick(null, 12, 12);
        assertEquals(LogViewActivity.class.getName(), startedScreen(settings));
    }

    @Test
    public void pickingALanguageStoresAndAppliesIt() {
        LanguagePickerActivity picker = stoppedAtMethods(LanguagePickerActivity.class);
        picker.preferences = prefs();
        picker.languages = new String[]{StringDecryptor.decrypt("ScKit-6cef5519f94b09ff1eb6c9d314d94c8f", "ScKit-fd443dfd09f53aeb"),
                StringDecryptor.decrypt("ScKit-b927593808875882d755e133b5bce093", "ScKit-fd443dfd09f53aeb")};
        ListView list = picker.findViewById(R.id.languageList);
        list.setOnItemClickListener(new listeners.ItemClickListener(picker, 12));
        list.performItemClick(null, 1, 1);
        String stored = prefs().getString(StringDecryptor.decrypt("ScKit-53b8f7500fe11588232dbaaf53a7d422", "ScKit-fd443dfd09f53aeb"), null);
        assertEquals(picker.languages[1], stored);
        assertEquals(new Locale(stored), Locale.getDefault());
        assertEquals(new Locale(stored), picker.getResources().getConfiguration().locale);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void parentalControlListsTheCategoriesAndLocks() throws Exception {
        String name = StringDecryptor.decrypt("ScKit-7a398ef3da47d4fee1aa59a3342fd950", "ScKit-1e31e73339f8418e");
        ResourceHolder content = new ResourceHolder(ctx());
        content.save(ResourceHolder.LIVE_CATEGORIES, new JSONArray().put(new JSONObject().put(name, "News")).put(new JSONObject().put(name, "Sport")));
        content.save(ResourceHolder.SERIES_CATEGORIES, new JSONArray().put(new JSONObject().put(name, "Drama")));
        content.close();
        ParentalControlActivity parental = stoppedAtMethods(ParentalControlActivity.class);
        parental.prefs = prefs();
        parental.statusText = parental.findViewById(R.id.parental_status);
        parental.firstListView = parental.findViewById(R.id.firstListView);
        parental.secondListView = parental.findViewById(R.id.secondListView);
        parental.thirdListView = parental.findViewById(R.id.thirdListView);
        parental.loadingBar = parental.findViewById(R.id.progressBar);

        new LoadSettingsTask(parental, null).execute();
        LocalServer.waitFor(() -> parental.loadingBar.getVisibility() == View.GONE);
        assertEquals(2, parental.firstListView.getAdapter().getCount());
        assertEquals("Sport", parental.firstListView.getAdapter().getItem(1));
        assertEquals(0, parental.secondListView.getAdapter().getCount());
        assertEquals("Drama", parental.thirdListView.getAdapter().getItem(0));

        // Lock and unlock store the state; the status colours are hidden (README).
        String lockKey = StringDecryptor.decrypt("ScKit-112a3335266b1fbdee6149bd252658d8", "ScKit-1fe3af207b3329f4");
        assertThrows(IllegalArgumentException.class, () -> new ActivityClickListener(parental, 1).onClick(null));
        assertEquals(parental.getString(R.string.channellocked), parental.statusText.getText().toString());
        assertEquals("", prefs().getString(lockKey, null));
        assertThrows(IllegalArgumentException.class, () -> new ActivityClickListener(parental, 0).onClick(null));
        assertEquals(parental.getString(R.string.channelenabled), parental.statusText.getText().toString());
        assertEquals(StringDecryptor.decrypt("ScKit-41dd30d0dc7047d93fcd56b4a06870ac", "ScKit-1fe3af207b3329f4"), prefs().getString(lockKey, null));
    }

    /** Remote-control text reaches each settings screen from its resume until it is destroyed. */
    @Test
    public void remoteTextReachesASettingsScreenUntilItCloses() {
        String extra = StringDecoder.decode("ScKit-deaba760091355d23efc28bceff3af92", "ScKit-f1822ac986ced939");
        prefs().edit().putString(StringDecoder.decode("ScKit-8cd14ff5ec02b5eb20405efe2fb41f80", "ScKit-2128d3af40813ca0"), "en").commit();
        SettingsMenuActivity menu = settingsMenu(StringDecoder.decode("ScKit-0f9414c6abd1b29b9a975b273888a541", "ScKit-493ce2f08905c2fa"));
        SettingsMenuActivity.inputField = new EditText(menu);
        BackupActivity backup = stoppedAtMethods(BackupActivity.class);
        ParentalControlActivity parental = stoppedAtMethods(ParentalControlActivity.class);
        Activity[] screens = {backup, parental, menu};
        Runnable[] resumes = {backup::onResume, parental::onResume, menu::onResume};
        Runnable[] destroys = {backup::onDestroy, parental::onDestroy, menu::onDestroy};
        String[] actions = {StringDecoder.decode("ScKit-4c28cee3099f43fff0db4d4d24f293a2", "ScKit-64ab0acee1e4910d"),
                StringDecryptor.decrypt("ScKit-699c554a8027ca55b93d4492721b0f067cfb76887377cfd266da4d5eb47dd68b", "ScKit-d0f6f12638cb108a"),
                StringDecoder.decode("ScKit-43d8ff843f2560f51feee02b193d56a83a515fec4bdf6e1e57b47c6fe3a673ae", "ScKit-2128d3af40813ca0")};
        for (int i = 0; i < screens.length; i++) {
            EditText field = SettingsMenuActivity.inputField;
            if (screens[i] != menu) {
                field = new EditText(screens[i]);
                shadowOf(screens[i]).setCurrentFocus(field);
            }
            resumes[i].run();
            resumes[i].run();
            LocalBroadcastManager.getInstance(ctx()).sendBroadcastSync(new Intent(actions[i]).putExtra(extra, "42"));
            assertEquals("42", field.getText().toString());
            destroys[i].run();
            LocalBroadcastManager.getInstance(ctx()).sendBroadcastSync(new Intent(actions[i]).putExtra(extra, "7"));
            assertEquals("42", field.getText().toString());
        }
    }

    @Test
    public void logViewerReadsTheAppLogFile() throws Exception {
        stoppedAtMethods(LogViewActivity.class);
        String path = String.valueOf(ctx().getFilesDir()).concat(StringDecryptor.decrypt("ScKit-1c1ade7dbe314842e5901dc798be1606", "ScKit-397c2dc5de6990f2"));
        // Missing: the read fails with an exception that onCreate catches and logs.
        assertThrows(FileNotFoundException.class, () -> LogViewActivity.readFileContents(path));
        try (FileWriter out = new FileWriter(path)) {
            out.write("first\nsecond\n");
        }
        String separator = StringDecryptor.decrypt("ScKit-bab8138f476f4903252fd22cd280b2ee", "ScKit-397c2dc5de6990f2");
        assertEquals("first" + separator + "second" + separator, LogViewActivity.readFileContents(path));
    }

    @Test
    public void backupSavesRestoresWithTheCodeAndDeletes() throws Exception {
        AdLoadCallback accounts = new AdLoadCallback(ctx(), 0);
        accounts.addAccount("home", "u", "p", "http://portal.test", "");
        accounts.close();
        BackupActivity backup = stoppedAtMethods(BackupActivity.class);
        backup.progressBar = backup.findViewById(2131428309);
        backup.status = backup.findViewById(2131428722);
        // The key hashes with a hidden digest name (README): a key as onCreate would make it.
        backup.device_key = "A1B2C3";
        File saved = new File(backup.getFilesDir(), "backup/A1B2C3");

        new BackupClickListener(backup, 0).onClick(null);
        assertTrue(backup.mTask.get());
        assertTrue(new File(saved, new File(accounts.getDatabaseName()).getName()).exists());
        // The result dialog's colour is hidden (README).
        assertThrows(IllegalArgumentException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals("A1B2C3", backup.status.getText().toString());

        accounts = new AdLoadCallback(ctx(), 0);
        accounts.deleteAccount("home");
        accounts.close();
        BackupActivity.pin = new EditText(backup);
        BackupActivity.pin.setText("a1b2c3");
        new ReminderActionListener(backup, new AlertDialog.Builder(backup).create(), null, 0).onClick(null);
        assertTrue(backup.mTask.get());
        assertThrows(IllegalArgumentException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        accounts = new AdLoadCallback(ctx(), 0);
        assertNotNull(accounts.find("home"));
        accounts.close();

        new BackupClickListener(backup, 2).onClick(null);
        assertTrue(backup.mTask.get());
        assertFalse(saved.exists());
        // A code with no backup restores nothing.
        BackupActivity.pin.setText("FFFFFF");
        new ReminderActionListener(backup, new AlertDialog.Builder(backup).create(), null, 0).onClick(null);
        assertFalse(backup.mTask.get());
    }

    @Test
    public void speedTestMeasuresADownloadAndMovesTheGauge() throws Exception {
        SpeedTestActivity screen = stoppedAtMethods(SpeedTestActivity.class);
        try (LocalServer server = new LocalServer()) {
            server.reply("/speed", 200, new byte[1000]);
            Config.SERVER_API = server.url("/speed");
            SpeedTestActivity.lastSpeedIndex = 0;
            SpeedTestThread thread = new SpeedTestThread();
            thread.start();
            thread.join(10_000);
            assertEquals("/speed", server.requests.get(0));
            assertTrue(SpeedTestActivity.lastSpeedIndex > 0);
            // the gauge stays at its top above 100 Mbps
            assertEquals(240, SpeedTestActivity.mapSpeedToPercent(150));
        }
        new ConfirmClickListener(screen, null, null, 7).onClick(null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void webPagesLoadTheirAddresses() {
        OpenSourceLicenseActivity licences = Robolectric.buildActivity(OpenSourceLicenseActivity.class).setup().get();
        assertEquals(StringDecryptor.decrypt("ScKit-85j434mc3927iy4s0e7700sv32j593m22e00me616b3bp48b760x83k2040bg909f0er011kn349600ybl2z04y7g416bmys", "ScKit-ed3ab6790a8e2f22"),
                shadowOf(licences.licenseView).getLastLoadedUrl());

        Config.SERVER_API = "http://127.0.0.1:9/";
        SportActivity sport = Robolectric.buildActivity(SportActivity.class).setup().get();
        WebView web = sport.webView;
        assertEquals(Config.SERVER_API + StringDecoder.decode("ScKit-4366374cf2f246e3d8b0f039555b6faa", "ScKit-36aa8840ef847885"),
                shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}

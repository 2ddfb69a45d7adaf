package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Config;

import components.OpenVpnClickListener;
import components.RadioCheckListener;
import data.RecordingHelper;
import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.core.OpenVPNService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import models.ServerRecord;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sckit.runtime.StringDecoder;
import sckit.runtime.StringDecryptor;
import screens.ButtonClickListener;
import screens.ResponseListener;
import toggles.SwitchChangeListener;
import vpncore.ProfileManager;
import vpncore.VpnControl;
import vpnprofile.VpnProfile;

/**
 * The VPN screens. OpenVPNActivity and OpenVPNAddConfigActivity stop in onCreate at their first
 * util.Methods call (Methods' static initialiser builds a date format from a hidden pattern,
 * README): the tests start them to that point and set what the rest of onCreate sets. The screen
 * also reads a preference that nothing in the program writes (hidden name): supplied as input.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenVPNTest {
    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    private static ActivityController<OpenVPNActivity> vpnScreen() {
        // Not the manual mode (refreshUi); the stored list, not the panel's (onResume).
        ctx().getSharedPreferences(Config.BUNDLE_ID, 0).edit()
                .putString(StringDecoder.decode("ScKit-76118781f6454d8c5e28f69debe3c082", "ScKit-0093a7b96b0f27d3"), Encrypt.encrypt("auto"))
                .putString(StringDecoder.decode("ScKit-4a24e0c2bcd3fbbfe7214553fdc5b4ad", "ScKit-b5e3caeec2baac54"),
                        Encrypt.encrypt(StringDecoder.decode("ScKit-d371c5e982d10f8fd618a3bed35e8b3f", "ScKit-b5e3caeec2baac54")))
                .commit();
        ActivityController<OpenVPNActivity> controller = Robolectric.buildActivity(OpenVPNActivity.class);
        assertThrows(LinkageError.class, controller::create);
        OpenVPNActivity a = controller.get();
        a.connectButton = a.findViewById(R.id.btn_connect);
        a.serverButton = a.findViewById(R.id.btn_server_select);
        a.manualButton = a.findViewById(R.id.btn_manual_connect);
        a.actionButton = a.findViewById(R.id.btn_action);
        a.subtitleText = a.findViewById(R.id.tv_subtitle);
        a.listView = a.findViewById(R.id.lv_profiles);
        a.infoText = a.findViewById(R.id.tv_dns_info);
        a.flagImage = a.findViewById(R.id.iv_flag);
        a.urlInput = a.findViewById(R.id.et_url);
        a.usernameInput = a.findViewById(R.id.et_username);
        a.passwordInput = a.findViewById(R.id.et_password);
        a.credentialsLayout = a.findViewById(R.id.layout_field_username);
        a.passwordLayout = a.findViewById(R.id.layout_field_password);
        a.urlLayout = a.findViewById(R.id.layout_field_url);
        a.autoConnectSwitch = a.findViewById(R.id.switch_autoconnect);
        a.prefs = a.getSharedPreferences(Config.BUNDLE_ID, 0);
        a.dbHelper = new RecordingHelper(a, 0);
        a.autoConnectSwitch.setOnCheckedChangeListener(new SwitchChangeListener(a, 3));
        a.connectButton.setOnClickListener(new ButtonClickListener(a, 1));
        a.actionButton.setOnClickListener(new actions.BackButtonClickListener(a, 19));
        return controller;
    }

    /**
     * The panel's servers. The first one's id is the text loadProfiles asks hasEntry about, so the
     * list is built without saveProfile (whose SQL is hidden); the second one's selected field is
     * the marker loadProfiles looks for.
     */
    private static JSONArray servers() throws Exception {
        String credentials = StringDecoder.decode("ScKjl-73805a9569z18i8756h9j66tk865i3a5", "ScKit-eb15f06253618853");
        return new JSONArray()
                .put(new JSONObject().put("id", StringDecoder.decode("ScKit-1d43b37ee21c31b79d61bf69a5739dc4", "ScKit-e611458d29797a94"))
                        .put("server_id", "a").put("name", "Alpha").put("country_code", "DE").put("location", "Berlin")
                        .put("auth_type", credentials).put("selected", "1"))
                .put(new JSONObject().put("id", "2").put("server_id", "b").put("name", "Beta").put("country_code", "FR")
                        .put("location", "Paris").put("auth_type", credentials)
                        .put("selected", StringDecoder.decode("ScKit-7b4123e2d9385aff771e6dfddf7824bd", "ScKit-e611458d29797a94")));
    }

    /**
     * The screen's request for the list stops where it builds the URL (Methods.hashHex, README), so
     * the test sends the request, with the screen's listeners, to the local panel.
     */
    private static LocalServer requestList(OpenVPNActivity a, String reply) throws Exception {
        LocalServer panel = new LocalServer();
        if (reply != null) {
            panel.reply("/vpn", reply);
        }
        Volley.newRequestQueue(a).add(new StringRequest(panel.url("/vpn"), new ResponseListener(a, 0), new ResponseListener(a, 1)));
        LocalServer.waitFor(() -> a.listView.getAdapter() != null);
        return panel;
    }

    @Test
    public void serverListFromThePanelShowsTheSelectedServer() throws Exception {
        OpenVPNActivity a = vpnScreen().get();
        requestList(a, servers().toString()).close();

        assertEquals(2, a.dbHelper.getServers(false).size());
        assertEquals(2, a.listView.getAdapter().getCount());
        assertEquals(1, a.selectedIndex);
        assertTrue(a.serverButton.getText().toString().startsWith("France"));
        assertTrue(a.serverButton.getText().toString().contains("Paris"));

        // Picking another server stores the choice through saveProfile, whose SQL is hidden.
        assertThrows(SQLiteException.class, () -> a.listView.performItemClick(null, 0, 0));
    }

    @Test
    public void failedListRequestShowsTheStoredList() throws Exception {
        new RecordingHelper(ctx(), 0).saveServers(servers());
        OpenVPNActivity a = vpnScreen().get();
        // After the first failure the screen has asked the second base (urlMode 1).
        a.urlMode = 1;
        requestList(a, null).close();

        assertEquals(2, a.listView.getAdapter().getCount());
    }

    @Test
    public void connectImportsTheConfigShowsTheTunnelAndDisconnects() throws Exception {
        new RecordingHelper(ctx(), 0).saveServers(servers());
        ServiceController<OpenVPNService> service = Robolectric.buildService(OpenVPNService.class).create();
        shadowOf((Application) ctx()).setComponentNameAndServiceForBindService(
                new ComponentName(ctx(), OpenVPNService.class), service.get().onBind(new Intent()));
        ActivityController<OpenVPNActivity> controller = vpnScreen();
        OpenVPNActivity a = controller.start().get();
        shadowOf(Looper.getMainLooper()).idle();
        File ovpn = new File(a.getFilesDir(), "home.ovpn");
        Files.write(ovpn.toPath(), "client\nremote vpn.example.test 1195 udp\n<ca>\nCA\n</ca>\n".getBytes(StandardCharsets.UTF_8));
        a.urlInput.setText(ovpn.getPath());

        a.connectButton.performClick();

        VpnProfile profile = ProfileManager.getInstance(a).getProfileByName(
                StringDecryptor.decrypt("ScKit-fe9059fe4250197a2975c5a632abf41a", "ScKit-55a944bd26ded2c8"));
        assertNotNull(profile);
        assertEquals("vpn.example.test", profile.serverName);
        // The launch looks the profile up under another hidden name, finds none and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());

        // The tunnel for the imported profile, started as LaunchVPN starts it.
        service.get().onStartCommand(new Intent().putExtra(LaunchVPN.EXTRA_KEY, profile.uuid.toString()), 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(VpnControl.isConnected());
        assertEquals("CONNECTED", a.subtitleText.getText().toString());
        VpnControl.updateByteCount(2048, 1024);
        assertEquals(Formatter.formatFileSize(a, 2048) + " / " + Formatter.formatFileSize(a, 1024), a.infoText.getText().toString());

        a.actionButton.performClick();
        assertFalse(VpnControl.isConnected());
        assertEquals("NOTCONNECTED", a.subtitleText.getText().toString());
        controller.stop();
    }

    @Test
    public void autoConnectSwitchIsStored() {
        OpenVPNActivity a = vpnScreen().get();
        String key = StringDecoder.decode("ScKit-e9e4bec301b1665360eb7f012b2b9c57", "ScKit-649329b0712c45ae");
        String on = StringDecoder.decode("ScKit-677cb9395851e90ccf0a36495f14b3f0", "ScKit-b5e3caeec2baac54");

        a.autoConnectSwitch.setChecked(true);
        assertEquals(on, a.prefs.getString(key, null));
        a.autoConnectSwitch.setChecked(false);
        assertFalse(on.equals(a.prefs.getString(key, null)));
    }

    private static ActivityController<OpenVPNAddConfigActivity> addScreen() {
        ActivityController<OpenVPNAddConfigActivity> controller = Robolectric.buildActivity(OpenVPNAddConfigActivity.class);
        assertThrows(LinkageError.class, controller::create);
        OpenVPNAddConfigActivity a = controller.get();
        a.browseButton = a.findViewById(R.id.open_add_browse_button);
        a.confirmButton = a.findViewById(R.id.open_add_confirm_btn);
        a.inlineButton = a.findViewById(R.id.open_add_confirm_button_inline);
        a.flagImage = a.findViewById(R.id.open_add_app_flag_img);
        a.nameInput = a.findViewById(R.id.open_add_name_edittext);
        a.serverInput = a.findViewById(R.id.open_add_server_edittext);
        a.pathInput = a.findViewById(R.id.open_add_path_edittext);
        a.portInput = a.findViewById(R.id.open_add_port_edittext);
        a.inlineSectionLayout = a.findViewById(R.id.open_add_section_inline);
        a.fileSectionLayout = a.findViewById(R.id.open_add_section_file);
        a.sourceGroup = a.findViewById(R.id.open_add_config_source_choice);
        a.defaultRadio = a.findViewById(R.id.open_add_config_default_choice);
        a.defaultRadio.setChecked(true);
        a.updateSectionVisibility(a.initialSelection);
        a.inlineButton.setOnClickListener(new OpenVpnClickListener(a, 0));
        a.browseButton.setOnClickListener(new OpenVpnClickListener(a, 1));
        a.confirmButton.setOnClickListener(new OpenVpnClickListener(a, 2));
        a.sourceGroup.setOnCheckedChangeListener(new RadioCheckListener(a));
        return controller;
    }

    @Test
    public void countryPickedInTheListShowsOnTheAddScreen() {
        ActivityController<OpenVPNAddConfigActivity> controller = addScreen();
        OpenVPNAddConfigActivity add = controller.get();
        add.inlineButton.performClick();
        Intent opened = shadowOf(add).getNextStartedActivity();
        assertEquals(OpenVPNCountryListActivity.class.getName(), opened.getComponent().getClassName());

        OpenVPNCountryListActivity list = Robolectric.buildActivity(OpenVPNCountryListActivity.class, opened).setup().get();
        assertEquals(247, list.listView.getAdapter().getCount());
        list.listView.performItemClick(null, 7, 7);
        assertTrue(list.isFinishing());

        controller.start().resume();
        assertEquals(list.countries[7], add.inlineButton.getText().toString());
    }

    @Test
    public void manualConfigIsSavedAndAnEmptyFieldRefused() throws Exception {
        OpenVPNAddConfigActivity a = addScreen().get();
        assertEquals(View.GONE, a.fileSectionLayout.getVisibility());
        ((android.widget.RadioButton) a.findViewById(R.id.open_add_config_source_directory)).setChecked(true);
        assertEquals(View.VISIBLE, a.fileSectionLayout.getVisibility());
        assertEquals(View.VISIBLE, a.inlineSectionLayout.getVisibility());

        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        File ovpn = new File(root, "office.ovpn");
        Files.write(ovpn.toPath(), "remote vpn.example.test 1194\n".getBytes(StandardCharsets.UTF_8));
        a.browseButton.performClick();
        assertEquals(2, shadowOf(a).getLastRequestedPermission().requestCode);
        a.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView files = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        int row = 0;
        while (!"office.ovpn".equals(files.getAdapter().getItem(row))) {
            row++;
        }
        files.performItemClick(null, row, row);
        assertEquals(ovpn.getAbsolutePath(), a.pathInput.getText().toString());
        assertFalse(dialog.isShowing());

        a.serverInput.setText("vpn.example.test");
        a.portInput.setText("1194");
        a.confirmButton.performClick();
        assertEquals(a.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        RecordingHelper db = new RecordingHelper(a, 0);
        assertTrue(db.getServers(false).isEmpty());

        a.nameInput.setText("Office");
        a.confirmButton.performClick();
        ArrayList<ServerRecord> saved = db.getServers(true);
        assertEquals(1, saved.size());
        assertEquals("Office", saved.get(0).name);
        assertEquals("vpn.example.test", saved.get(0).address);
        assertEquals("1194", saved.get(0).port);
        assertEquals(ovpn.getAbsolutePath(), saved.get(0).configPath);
        assertTrue(a.isFinishing());
    }
}

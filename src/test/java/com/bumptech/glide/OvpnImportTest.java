package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sckit.runtime.StringDecryptor;
import vpncore.ProfileManager;
import vpnprofile.VpnProfile;

/** c_2.k imports a .ovpn text into the VPN profile store, where it is found again by its name. */
@RunWith(RobolectricTestRunner.class)
public class OvpnImportTest {
    @Test
    public void importedConfigIsStoredUnderTheImportName() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File ovpn = new File(activity.getFilesDir(), "test.ovpn");
        Files.write(ovpn.toPath(), ("client\ndev tun\nremote vpn.example.test 1195 tcp\n"
                + "<ca>\nCA-LINE\n</ca>\n<cert>\nCERT-LINE\n</cert>\n<key>\nKEY-LINE\n</key>\n")
                .getBytes(StandardCharsets.UTF_8));

        c_2.k(new FileInputStream(ovpn), activity);

        // The name under which c_2.k stores the profile (the same stand-in call as in c_2).
        String name = StringDecryptor.decrypt("ScKit-fe9059fe4250197a2975c5a632abf41a", "ScKit-55a944bd26ded2c8");
        ProfileManager store = ProfileManager.getInstance(activity);
        VpnProfile profile = store.getProfileByName(name);
        assertNotNull(profile);
        assertEquals("vpn.example.test", profile.serverName);
        assertEquals("1195", profile.serverPort);
        assertTrue(VpnProfile.isEmbedded(profile.caFile));
        assertEquals("CA-LINE\n", VpnProfile.decode(profile.caFile));
        assertEquals(profile, store.profiles.get(profile.uuid.toString()));

        // A second import under the same name keeps the first profile.
        c_2.k(new FileInputStream(ovpn), activity);
        assertEquals(1, store.profiles.size());
        assertEquals(profile.uuid, store.getProfileByName(name).uuid);
    }

    @Test
    public void brokenConfigStoresNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File ovpn = new File(activity.getFilesDir(), "broken.ovpn");
        Files.write(ovpn.toPath(), "remote vpn.example.test 1194\n<ca>\nCA-LINE\n".getBytes(StandardCharsets.UTF_8));

        c_2.k(new FileInputStream(ovpn), activity);

        assertTrue(ProfileManager.getInstance(activity).profiles.isEmpty());
    }
}

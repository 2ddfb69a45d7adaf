package vpncore;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vpnprofile.VpnProfile;

/**
 * Stand-in for OpenVPN for Android's profile store (not served). The app's importer (c_2.k, where
 * it is named storage.ProfileStore) and the VPN screen use this one store. Each profile is kept in
 * its own file under the app's files folder; the list of profile ids in shared preferences.
 */
public class ProfileManager {
    private static final String PREFS = "vpn_profiles";
    private static final String LIST = "ids";
    private static ProfileManager instance;
    private Context app;

    /** The profiles by UUID string. */
    public final Map<String, VpnProfile> profiles = new HashMap<>();

    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new ProfileManager();
            instance.app = context.getApplicationContext();
            for (String id : context.getSharedPreferences(PREFS, 0).getStringSet(LIST, new HashSet<>())) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(context, id)))) {
                    instance.profiles.put(id, (VpnProfile) in.readObject());
                } catch (IOException | ClassNotFoundException e) {
                    Log.w("ProfileManager", "profile " + id + " unreadable", e);
                }
            }
        }
        return instance;
    }

    public VpnProfile getProfileByName(String name) {
        for (VpnProfile profile : profiles.values()) {
            if (profile.name != null && profile.name.equals(name)) {
                return profile;
            }
        }
        return null;
    }

    /** Writes the profile's file, unless it is temporary; with list set it also joins the list. */
    public static void saveProfile(Context context, VpnProfile profile, boolean list, boolean temporary) {
        if (list) {
            getInstance(context).profiles.put(profile.uuid.toString(), profile);
        }
        if (temporary) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, profile.uuid.toString())))) {
            out.writeObject(profile);
        } catch (IOException e) {
            Log.e("ProfileManager", "profile not saved", e);
        }
    }

    /** Writes the list of profile ids. */
    public void persist(Context context) {
        Set<String> ids = new HashSet<>(profiles.keySet());
        context.getSharedPreferences(PREFS, 0).edit().putStringSet(LIST, ids).apply();
    }

    public void removeProfile(Context context, VpnProfile profile) {
        String id = profile.uuid.toString();
        profiles.remove(id);
        file(context, id).delete();
        persist(context);
    }

    private static File file(Context context, String id) {
        return new File(context.getFilesDir(), id + ".vpnprofile");
    }
}

package service;

import android.content.Context;

import client.ClientSession;

/**
 * Stand-in for an outside client SDK that the dashboard starts with a key (the SDK is not
 * identified and not served): it opens a session holding the key and does nothing else.
 */
public final class ServiceManager {
    public static ClientSession session;
    private static final ServiceManager INSTANCE = new ServiceManager();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String key) {
        session = new ClientSession(key);
    }
}

package tasks;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.telnoro.xciptv.CategoriesActivity;
import com.telnoro.xciptv.ORPlayerMainActivity;

/**
 * Fetches the device's advertising id off the main thread into the caller's holders and stores
 * it: 28 for the dashboard, 29 for the TV home. Without an id the stored value is cleared.
 */
public final class BackgroundRunnable implements Runnable {
    private final Context owner;
    private final AdvertisingIdClient.Info[] info;
    private final String[] id;
    private final int action;

    public BackgroundRunnable(Context owner, AdvertisingIdClient.Info[] info, String[] id, int action) {
        this.owner = owner;
        this.info = info;
        this.id = id;
        this.action = action;
    }

    @Override
    public void run() {
        try {
            info[0] = AdvertisingIdClient.getAdvertisingIdInfo(owner);
            id[0] = info[0].getId();
        } catch (Exception e) {
            id[0] = null;
        }
        if (action == 28) {
            ((CategoriesActivity) owner).storeValue(id[0]);
        } else if (action == 29) {
            ((ORPlayerMainActivity) owner).saveLastUrl(id[0]);
        }
    }
}

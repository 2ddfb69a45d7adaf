package retry;

import android.app.Activity;

import ads.AdController;

import callbacks.ContentUpdateListener;

import com.google.android.gms.internal.ads.U5_2;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.fastogt.updatecontent.OTRUpdateContents;

import data.AdLoadCallback;

import org.json.JSONObject;

import sckit.runtime.StringDecryptor;

/**
 * Logs in again after a 401: a JSON request to the account's address with its credentials,
 * answered to the listener under the login tag its caller checks. The request goes to the
 * account's address as saved.
 */
public final class RetryHandler {
    private RetryHandler() {
    }

    /** OTR content update: the login answer goes back to the update screen. */
    public static void reauthenticate(Activity activity, ContentUpdateListener listener, OTRUpdateContents owner) {
        login(activity, listener, owner.adController,
                StringDecryptor.decrypt("ScKit-7c1111fa7b2fab93b8570663d853569e", "ScKit-4d78cab50cefd72b"));
    }

    /** Movie details: the login answer goes back to the movie screen; the account saved last is used. */
    public static void handleUnauthorized(Activity activity, ContentUpdateListener listener, Object owner) {
        login(activity, listener, new AdLoadCallback(activity, 0).latest(),
                StringDecryptor.decrypt("ScKit-808d2aa313f27db8265a6e3a3e438f56", "ScKit-b3c82a5f69e6d332"));
    }

    private static void login(Activity activity, ContentUpdateListener listener, AdController account, String tag) {
        new U5_2(1, activity, listener, tag, Encrypt.decrypt(account.baseUrl), new JSONObject(),
                Encrypt.decrypt(account.username), Encrypt.decrypt(account.password));
    }
}

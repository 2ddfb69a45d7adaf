/*
 * Fills a read-only status screen once, in onCreate, by choosing a header background and writing
 * database counts and preference-driven labels into a set of TextViews. Most labels follow the
 * same path: decode a preference key, check whether the preferences contain it, compare the stored
 * string with a decoded constant, and choose one of two texts. The helper, the ad controller, the
 * preferences and the views are held in public fields. The activity itself is handed to a
 * StatusLoadTask in one branch near the end.
 */
package com.telnoro.xciptv;

import data.AdLoadCallback;
import data.ResourceHolder;

import tasks.StatusLoadTask;

import ads.AdController;

import checks.KeyChecker;

import settings.AppSettings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.google.android.gms.internal.ads.dg;

import sckit.runtime.StringDecoder;

public class ServiceStatusActivity extends Activity {

    public String statusMessage = "";
    /**
     * Alias for this, passed wherever a Context or the activity is needed.
     */
    public final ServiceStatusActivity self = this;
    public TextView tvAdsWatched;
    public TextView tvAllLive;
    public TextView tvAllSeries;
    public TextView tvAllVod;
    public TextView tvAutoplay;
    public TextView tvBindMac;
    public TextView tvCustomerName;
    public TextView tvCustomerType;
    public TextView tvCustomerUrl;
    public TextView tvEmptyCache;
    public TextView tvEnd;
    public TextView tvHideAdult;
    public TextView tvHideCh;
    public TextView tvLicence;
    public TextView tvPackageName;
    public TextView tvServer;
    public TextView tvTotalBookmark;
    /**
     * Created in onCreate before any label is set. It supplies the per-category first and second
     * values and the readable database for the two row-count queries.
     */
    public ResourceHolder dbHelper;
    public AdController adController;
    /**
     * Every key read in onCreate comes from this store, opened under Config.BUNDLE_ID.
     */
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle bundle) {

        // The superclass call must run first, and the layout must be inflated before any
        // findViewById, or the lookups that follow would return null.
        super.onCreate(bundle);
        setContentView(R.layout.activity_service_status);
        ImageView backgroundImage = (ImageView) findViewById(R.id.header_image);
        // A true result selects the TV background variant; otherwise the standard background is
        // used.
        if (Methods.isFlagSet(self)) {
            backgroundImage.setBackgroundResource(R.drawable.screen_background_tv);
        } else {
            backgroundImage.setBackgroundResource(R.drawable.screen_background);
        }
        dbHelper = new ResourceHolder(self);

        AdLoadCallback callback = new AdLoadCallback(self, 0);
        String apiKey = StringDecoder.decode("ScDxx-6964b0f6lo5vi2kkip71a2810pm45321", "ScKit-aede16c81b50cadc");
        String appKey = StringDecoder.decode("ScTow-75zinh8g0jf060o5g0q2sw0955875429", "ScKit-331c4a6bcc4a756f");
        adController = dg.savedAccount(apiKey, appKey, callback);

        // Mode 0 is Context.MODE_PRIVATE.
        prefs = self.getSharedPreferences(Config.BUNDLE_ID, 0);

        this.tvAllLive = (TextView) findViewById(R.id.tv_all_live);
        this.tvAllVod = (TextView) findViewById(R.id.tv_all_vod);
        this.tvAllSeries = (TextView) findViewById(R.id.tv_all_series);
        this.tvAdsWatched = (TextView) findViewById(R.id.tv_ads_watched);
        this.tvTotalBookmark = (TextView) findViewById(R.id.tv_total_bookmark);
        TextView totalController = (TextView) findViewById(R.id.total_controller);
        this.tvHideCh = (TextView) findViewById(R.id.tv_hide_ch);
        this.tvLicence = (TextView) findViewById(R.id.tv_licence);
        this.tvPackageName = (TextView) findViewById(R.id.tv_package_name);
        this.tvCustomerType = (TextView) findViewById(R.id.tv_customer_type);
        this.tvEnd = (TextView) findViewById(R.id.tv_end);
        this.tvAutoplay = (TextView) findViewById(R.id.tv_autoplay);
        this.tvEmptyCache = (TextView) findViewById(R.id.tv_empty_cache);
        this.tvHideAdult = (TextView) findViewById(R.id.tv_hide_adult);
        this.tvCustomerName = (TextView) findViewById(R.id.tv_customer_name);
        this.tvServer = (TextView) findViewById(R.id.tv_server);
        this.tvBindMac = (TextView) findViewById(R.id.tv_bind_mac);
        this.tvCustomerUrl = (TextView) findViewById(R.id.tv_customer_url);

        // Each category row reads as the first value, then the shared separator, then the second
        // value. For example, values 120 and 450 give 120, the separator, then 450. The separator
        // is decoded once and reused for the three rows.
        int liveCount = dbHelper.getFirstValue(StringDecoder.decode("ScKit-1614354997bc9452de4e286a83a2f3b7", "ScKit-331c4a6bcc4a756f"));
        String separator = StringDecoder.decode("ScKit-2ccfa09e4d0d3d85904d1654cb49fde9", "ScKit-331c4a6bcc4a756f");
        tvAllLive.setText(liveCount + separator + dbHelper.getSecondValue(StringDecoder.decode("ScKit-f27009c83f50c378efa173c953ed8210", "ScKit-331c4a6bcc4a756f")));
        tvAllVod.setText(dbHelper.getFirstValue(StringDecoder.decode("ScKit-877198132fe851f85b873b857469c9e8", "ScKit-e11b9bd261906540")) + separator + dbHelper.getSecondValue(StringDecoder.decode("ScKit-f965e970d5dfa6ad58d314e5f8d4a143", "ScKit-e11b9bd261906540")));
        tvAllSeries.setText(dbHelper.getFirstValue(StringDecoder.decode("ScKit-5147ad08e17be31b547e06f1e82f60b3", "ScKit-e11b9bd261906540")) + separator + dbHelper.getSecondValue(StringDecoder.decode("ScKit-5e6d18aa35943a808bdb05d72b715093", "ScKit-e11b9bd261906540")));

        // Row counts of the two queries; 0 when the query fails
        TextView textView = this.tvTotalBookmark;
        // Both queries bind one selection argument into the decoded SQL and use getCount, so the
        // label shows the number of matching rows, not a summed column.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int total = 0;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(StringDecoder.decode("ScKit-84962bd7b2c7262bba13a328a9eeb35120a8fbddbad62032e17a7b44417686ae66622145f8073c719dbcf11e917b5c29", "ScKit-eec0d9d3298118aa"), new String[]{StringDecoder.decode("ScKit-af789826e29a5f2b8b2ff797a29a842c", "ScKit-eec0d9d3298118aa")});
            total = cursor.getCount();
        } catch (Throwable ignored) {
        } finally {
            // The finally block closes the cursor on both success and failure. When rawQuery
            // throws, the cursor is still null and the check skips it.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        textView.setText(String.valueOf(total));

        // Same pattern as the query above, with a different argument. The result goes to the
        // ads-watched label.
        TextView textView2 = this.tvAdsWatched;
        SQLiteDatabase db2 = dbHelper.getReadableDatabase();
        int count = 0;
        Cursor cursor2 = null;
        try {
            String sql = StringDecoder.decode("ScKit-84962bd7b2c7262bba13a328a9eeb35120a8fbddbad62032e17a7b44417686ae8ad2b069aff5c6206bbe167be65a0e50", "ScKit-eec0d9d3298118aa");
            cursor2 = db2.rawQuery(sql, new String[]{StringDecoder.decode("ScKit-862be068e995809266378b4252c6b4fc", "ScKit-eec0d9d3298118aa")});
            count = cursor2.getCount();
        } catch (Throwable ignored) {
        } finally {
            if (cursor2 != null && !cursor2.isClosed()) {
                cursor2.close();
            }
        }
        textView2.setText(String.valueOf(count));

        String statusKey = StringDecoder.decode("ScKit-644e6c8ec68c2bc92bef531e1f504ffe", "ScKit-eec0d9d3298118aa");
        String yesText = StringDecoder.decode("ScKit-069d3b54b381bf8992932822082f2082", "ScKit-698c4f2e5921a636");
        // An absent key is treated like the matching value: both show yesText, and only a
        // different stored value shows the third text.
        if (prefs.contains(statusKey)) {
            if (prefs.getString(statusKey, null).equals(StringDecoder.decode("ScKit-d80d6d1c01febd559878530406a5f307", "ScKit-698c4f2e5921a636"))) {
                tvEmptyCache.setText(yesText);
            } else {
                tvEmptyCache.setText(StringDecoder.decode("ScKit-0db81c89007a56e76b2e68cebdd1b57c", "ScKit-698c4f2e5921a636"));
            }
        } else {
            tvEmptyCache.setText(yesText);
        }

        String activeKey = StringDecoder.decode("ScKit-8390e14dec878c22e70e8453a292398c", "ScKit-698c4f2e5921a636");
        String activeVal = StringDecoder.decode("ScKit-51e910aff12ffdb2a5cd8b4c89b670fd", "ScKit-698c4f2e5921a636");
        if (KeyChecker.isValid(activeKey, activeVal, activeVal)) {
            tvAutoplay.setText(self.getString(R.string.status_on));
        } else {
            tvAutoplay.setText(self.getString(R.string.status_off));
        }

        String activeKey2 = StringDecoder.decode("ScKit-a8210b3189bfecbf63425d23699b799c", "ScKit-a44f97297b9ebf6e");
        // Hide-adult shows on only when the key exists and holds activeVal. A missing key or any
        // other value shows off.
        if (prefs.contains(activeKey2)) {
            if (prefs.getString(activeKey2, null).equals(activeVal)) {
                tvHideAdult.setText(self.getString(R.string.status_on));
            } else {
                tvHideAdult.setText(self.getString(R.string.status_off));
            }
        } else {
            tvHideAdult.setText(self.getString(R.string.status_off));
        }

        String pkgKey = StringDecoder.decode("ScKit-5a99f856ecc63b14b670cc4a235040f3", "ScKit-a44f97297b9ebf6e");
        String pkgVal = StringDecoder.decode("ScKit-2e659997e6bc16c12f98b35c0abf9ead", "ScKit-a44f97297b9ebf6e");
        // The licence label shows the stored owner value only when this check passes and the key
        // is present. Every other case shows the decoded unknown text.
        boolean pkgValid = KeyChecker.isValid(pkgKey, pkgVal, pkgVal);
        String unknown = StringDecoder.decode("ScKit-882d4bbe71d9a5ce69756b640097449f", "ScKit-a44f97297b9ebf6e");
        if (pkgValid) {
            String ownerKey = StringDecoder.decode("ScKit-164ab438164958ec65cca5ee1f814777", "ScKit-a820fae66eadb58b");
            if (prefs.contains(ownerKey)) {
                tvLicence.setText(prefs.getString(ownerKey, null));
            } else {
                tvLicence.setText(unknown);
            }
        } else {
            tvLicence.setText(unknown);
        }

        // The package label is built from three flags stored in the preferences
        String nameKey = StringDecoder.decode("ScKit-db6ea62b65810ec8b773874de2b4fc23", "ScKit-a820fae66eadb58b");
        // For each of the three flags, a missing key acts like the value nameSuffix. For example,
        // with all three keys absent, the label is buildLabel(defaultName + planSuffix, subVal).
        boolean nameExists = prefs.contains(nameKey);
        String defaultName = StringDecoder.decode("ScKit-4dbb17cde952e1caa73378ee9283cd644b6e3ca96477db9ba70e3016cbbffa41", "ScKit-a820fae66eadb58b");
        String nameSuffix = StringDecoder.decode("ScKit-d9689b59ce1f1f08822f789e4b5978de", "ScKit-a820fae66eadb58b");
        String userName;
        // The alternative name is chosen only when the key exists and its value differs from
        // nameSuffix.
        if (nameExists && !prefs.getString(nameKey, null).equals(nameSuffix)) {
            userName = StringDecoder.decode("ScKit-bfe229c174a3ddee12367905c3aa34a94b6e3ca96477db9ba70e3016cbbffa41", "ScKit-a820fae66eadb58b");
        } else {
            userName = defaultName;
        }

        String planKey = StringDecoder.decode("ScKit-4896a540c1f8165b4b8ad0282c0145a8", "ScKit-96de1a803fd1a3f7");
        boolean planExists = prefs.contains(planKey);
        String planSuffix = StringDecoder.decode("ScKit-d8f3ef628e1956fdb20d58c0032a6a5997a067a1ba26c0b6452c021a86a80a9c", "ScKit-96de1a803fd1a3f7");
        String plan;
        if (planExists) {
            // The plan key is compared against nameSuffix too, so one constant decides all three
            // flags.
            if (prefs.getString(planKey, null).equals(nameSuffix)) {
                plan = userName.concat(planSuffix);
            } else {
                plan = userName.concat(StringDecoder.decode("ScKit-00b662b02b6cfa61bbf09260809cebd152931cd035e45622a2eaadc615d32cd6", "ScKit-96de1a803fd1a3f7"));
            }
        } else {
            plan = userName.concat(planSuffix);
        }

        String subKey = StringDecoder.decode("ScKit-510d0bc7395776d1f20fff154ec1eef5be6bd27c98f3ba8cfbc0f927e8f71944", "ScKit-96de1a803fd1a3f7");
        boolean subExists = prefs.contains(subKey);
        String subVal = StringDecoder.decode("ScKit-d45b8982d90369078a6c089e74e1e02b682b75a01d9439cc537c6f4391f9f5e1", "ScKit-88a8e90d170abfbc");
        // A stored value equal to nameSuffix, or a missing key, gives buildLabel(plan, subVal).
        // Any other stored value uses the second decoded piece instead.
        String subType = subExists
                ? (prefs.getString(subKey, null).equals(nameSuffix)
                ? KeyChecker.buildLabel(plan, subVal)
                : KeyChecker.buildLabel(plan, StringDecoder.decode("ScKit-33dd74628a9b9d5a88c96bfd19ff7b24390c9f8c26cbef4f1f89a8a0d92b358d", "ScKit-88a8e90d170abfbc")))
                : KeyChecker.buildLabel(plan, subVal);
        tvPackageName.setText(subType);

        String trialKey = StringDecoder.decode("ScKit-84260eb050620e5ff4475ddbd2e92ff2", "ScKit-88a8e90d170abfbc");
        boolean trialExists = prefs.contains(trialKey);
        String trialYes = StringDecoder.decode("ScKit-cd2dbcea5a5b924d34d06be16b62e393", "ScKit-88a8e90d170abfbc");
        // An absent key shows trialYes, the same as a matching stored value.
        if (trialExists) {
            if (prefs.getString(trialKey, null).equals(StringDecoder.decode("ScKit-821f7e123f9f5133809af51558c1bb34", "ScKit-88a8e90d170abfbc"))) {
                tvEnd.setText(trialYes);
            } else {
                tvEnd.setText(StringDecoder.decode("ScKit-debfd5f70842f973043f07e6ebc48d57", "ScKit-8ef0624ebc982a2b"));
            }
        } else {
            tvEnd.setText(trialYes);
        }

        String custKey = StringDecoder.decode("ScKit-ad4fcfe5d242bb0ac4ecc2e04436978c", "ScKit-8ef0624ebc982a2b");
        // An absent key falls back to customer_type_b, the same text as a matching value. Only a
        // different stored value gives customer_type_a.
        if (prefs.contains(custKey)) {
            if (prefs.getString(custKey, null).equals(StringDecoder.decode("ScKit-de0b217e130da4fd382c0589dcc26880", "ScKit-8ef0624ebc982a2b"))) {
                tvCustomerType.setText(self.getString(R.string.customer_type_b));
            } else {
                tvCustomerType.setText(self.getString(R.string.customer_type_a));
            }
        } else {
            tvCustomerType.setText(self.getString(R.string.customer_type_b));
        }

        String typeKey = StringDecoder.decode("ScKit-b5be431abee0cb8af73bbf354a4fcc68", "ScKit-8ef0624ebc982a2b");
        boolean typeExists = prefs.contains(typeKey);
        String typeVal = StringDecoder.decode("ScKit-e69fef5042780c840b53da85755373eb", "ScKit-5fba342d54721761");
        if (!typeExists) {
            tvBindMac.setText(typeVal);
        } else {
            // Only the stored side is uppercased before comparing. A match shows the mac_binding
            // string resource; any other value is shown as stored.
            if (prefs.getString(typeKey, null).toUpperCase().equals(StringDecoder.decode("ScKit-7c2a3fed3c35fe93a90a19b075e2eef4", "ScKit-5fba342d54721761"))) {
                tvBindMac.setText(R.string.mac_binding);
            } else {
                tvBindMac.setText(prefs.getString(typeKey, null));
            }
        }

        boolean pkgValidAgain = KeyChecker.isValid(pkgKey, pkgVal, pkgVal);
        String serverKey = StringDecoder.decode("ScKit-2d1d0f672d5ef8204e5b1c23d9cafc8d", "ScKit-5fba342d54721761");
        if (pkgValidAgain) {
            String expireKey = StringDecoder.decode("ScKit-170cbbaace1bfdfd4e6d6bdcf9a2f8ff", "ScKit-5fba342d54721761");
            String expireVal = prefs.getString(expireKey, null);
            String expireText;
            // A stored expiry equal to the decoded constant, or empty, shows no_expiry. Otherwise
            // formatMillisString turns the stored string into display text.
            if (!expireVal.equals(StringDecoder.decode("ScKit-359f4cf9f9a16b37eb218c1ede5765ed", "ScKit-3b2d7944063ac430"))
                    && !expireVal.isEmpty() && !expireVal.equals("")) {
                expireText = Methods.formatMillisString(prefs.getString(expireKey, null));
            } else {
                expireText = getString(R.string.no_expiry);
            }
            String registered = prefs.getString(serverKey, null);
            // The server label shows the expiry text only when the server key holds activeVal.
            // Otherwise it shows typeVal.
            if (registered.equals(activeVal)) {
                tvServer.setText(expireText);
            } else {
                tvServer.setText(typeVal);
            }
            // The expiry text is logged at debug level after a decoded prefix, under a decoded
            // tag.
            String msg = new StringBuilder(StringDecoder.decode("ScKit-3db194896b98698180f311371ec81c822a4ee6aa89870c493bd4e1a36357bf39", "ScKit-3b2d7944063ac430"))
                    .append(expireText).toString();
            Log.d(StringDecoder.decode("ScKit-53de7e3d601152622ed4216dae8ebee8", "ScKit-3b2d7944063ac430"), msg);
        } else {
            // Runs only when the first check failed. This check differs only in its third
            // argument. If it passes and the server key holds activeVal, the label is left to
            // StatusLoadTask, which runs asynchronously with this activity. If it fails, tvServer
            // keeps its layout text.
            if (KeyChecker.isValid(pkgKey, pkgVal, StringDecoder.decode("ScKit-90fa16f554b8cbe4696b4ebca4cb08f3", "ScKit-417987e2a8a0e99e"))) {
                if (prefs.getString(serverKey, null).equals(activeVal)) {
                    new StatusLoadTask(this).execute(new Void[0]);
                } else {
                    tvServer.setText(typeVal);
                }
            }
        }

        tvCustomerName.setText(Encrypt.decrypt(adController.contentUrl) + StringDecoder.decode("ScKtz-g9223m8182uc33v668b53xk9s37rl94o", "ScKit-417987e2a8a0e99e") + AppSettings.getInstance().getSetting(apiKey, appKey));

        String syncKey = StringDecoder.decode("ScKit-b83e3400a2ec6769b027b951ebdbafa2", "ScKit-417987e2a8a0e99e");
        if (prefs.contains(syncKey) && prefs.getString(syncKey, null).equals(StringDecoder.decode("ScKit-4528cacf6b554bd7865aaa845f6e5026", "ScKit-059c02221409600a"))) {
            tvCustomerUrl.setText(StringDecoder.decode("ScKit-09799c953dde8ad6d1bef8d2635bc58e", "ScKit-059c02221409600a"));
            tvCustomerName.setText(Encrypt.decrypt(prefs.getString(StringDecoder.decode("ScKit-b28cd42fb8d6a7f1b672e06c97025064f403a2eec940a1bd251c9d10c27a401c", "ScKit-059c02221409600a"), null)));
        }

        String catStart6 = StringDecoder.decode("ScKit-15a68f710edaa3f339d7c9b44caf1725", "ScKit-059c02221409600a");
        // A stored value is shown with a decoded suffix appended. A missing key shows decoded
        // fallback text instead.
        if (prefs.contains(catStart6)) {
            tvHideCh.setText(prefs.getString(catStart6, null) + StringDecoder.decode("ScKit-af0731ed784476aac8469de001feabae", "ScKit-059c02221409600a"));
        } else {
            tvHideCh.setText(StringDecoder.decode("ScKit-bbcd4ce1f147352f2fdcec159def405e", "ScKit-58a5789cf4cf6055"));
        }
    }
}

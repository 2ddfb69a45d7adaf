/*
 * Shows a list of 17 language entries and applies a stored language to this activity's resources.
 * onCreate picks the background drawable according to Methods.isFlagSet, opens the shared
 * preferences named by Config.BUNDLE_ID, fills the array and passes it to CountryListAdapter.
 * Clicks are handled by an ItemClickListener built with this activity and the code 12. applyLocale
 * reads the language from the preferences that onCreate opened, so it must not be called before
 * onCreate.
 */
package com.telnoro.xciptv;

import adapters.CountryListAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;

import listeners.ItemClickListener;

import java.util.Locale;

import sckit.runtime.StringDecryptor;

public class LanguagePickerActivity extends Activity {
    /**
     * Holds this same instance and is passed wherever a Context or activity is expected.
     */
    public final LanguagePickerActivity activity = this;
    public ListView languageList;
    public String[] languages = null;
    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_picker);
        ImageView back_bg = findViewById(R.id.bg_image);
        Context activity = this.activity;
        if (Methods.isFlagSet(activity)) {
            back_bg.setBackgroundResource(R.drawable.back_layer_gradient);
        } else {
            back_bg.setBackgroundResource(R.drawable.back_layer);
        }
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = activity.getSharedPreferences(Config.BUNDLE_ID, 0);
        this.languageList = (ListView) findViewById(R.id.languageList);
        // The array length of 17 must match the number of assignments below, because every index
        // is filled and handed to the adapter. Each list row's position is the same as its array
        // index.
        String[] strArr = new String[17];
        strArr[0] = StringDecryptor.decrypt("ScKit-6cef5519f94b09ff1eb6c9d314d94c8f", "ScKit-fd443dfd09f53aeb");
        strArr[1] = StringDecryptor.decrypt("ScKit-b927593808875882d755e133b5bce093", "ScKit-fd443dfd09f53aeb");
        strArr[2] = StringDecryptor.decrypt("ScKit-5ff8132a69850bf9a4662313777f5ea6ad9c0a174248547a8f52854e08082a7f", "ScKit-fd443dfd09f53aeb");
        strArr[3] = StringDecryptor.decrypt("ScKit-a207a7f23ad70a9541d6e374c5fc2a95", "ScKit-fd443dfd09f53aeb");
        strArr[4] = StringDecryptor.decrypt("ScKit-bb368f8b1c159435ea5895d52969afce", "ScKit-fd443dfd09f53aeb");
        strArr[5] = StringDecryptor.decrypt("ScKit-5b46f511438c692adee92b1bce7f8eab", "ScKit-fd443dfd09f53aeb");
        strArr[6] = StringDecryptor.decrypt("ScKit-72abc8cc18fce8f3ec328a6debad99c00e54c11a5d4d2ab7f4d5645dafd2efea", "ScKit-fd443dfd09f53aeb");
        strArr[7] = StringDecryptor.decrypt("ScKit-434e323be13625979a652aec1fbb1275", "ScKit-cf70162514b4e412");
        strArr[8] = StringDecryptor.decrypt("ScKit-1a7e1129843059c1f30f37a678f5781e", "ScKit-cf70162514b4e412");
        strArr[9] = StringDecryptor.decrypt("ScKit-b34dd88b260bea0da795146ef5935d437c1e4dba7b4ee33516d4bf680912b595", "ScKit-cf70162514b4e412");
        strArr[10] = StringDecryptor.decrypt("ScKit-31a703e83d073047e207d31026d24760", "ScKit-cf70162514b4e412");
        strArr[11] = StringDecryptor.decrypt("ScKit-c91e47e315b29bd31fb1171d9132f2b38d0e669dacefb0c5471f19e30ed8287b", "ScKit-cf70162514b4e412");
        strArr[12] = StringDecryptor.decrypt("ScKit-acb44c3968f445967a0e300a62d814e8", "ScKit-cf70162514b4e412");
        strArr[13] = StringDecryptor.decrypt("ScKit-c283f7f95ee36fe895879b7d859aa02a", "ScKit-fd443dfd09f53aeb");
        strArr[14] = StringDecryptor.decrypt("ScKit-bd6e129781f45a1ecc871f8c79e1c4ca", "ScKit-fd443dfd09f53aeb");
        strArr[15] = StringDecryptor.decrypt("ScKit-dfd0fbf1967ddd7696d4a57763e3bbc4", "ScKit-cf70162514b4e412");
        strArr[16] = StringDecryptor.decrypt("ScKit-d76623b25c0845aa5aed8068e81dce35", "ScKit-cf70162514b4e412");
        this.languages = strArr;
        this.languageList.setAdapter(new CountryListAdapter(this.activity, this.languages, 0));
        this.languageList.setOnItemClickListener(new ItemClickListener(this, 12));
    }

    public final void applyLocale() {
        Configuration config = getBaseContext().getResources().getConfiguration();
        // A language must be stored under this key before the call. With the default of null, the
        // Locale constructor throws NullPointerException.
        Locale locale = new Locale(this.preferences.getString(StringDecryptor.decrypt("ScKit-53b8f7500fe11588232dbaaf53a7d422", "ScKit-fd443dfd09f53aeb"), null));
        // Locale.setDefault changes the default for the whole process, not only for this activity.
        Locale.setDefault(locale);
        config.locale = locale;
        // Only strings loaded from resources after this call use the new locale. Text that is
        // already shown does not change until the views load it again.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
}

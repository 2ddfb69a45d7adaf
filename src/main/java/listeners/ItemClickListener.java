package listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.telnoro.xciptv.LanguagePickerActivity;
import com.telnoro.xciptv.OpenVPNAddConfigActivity;
import com.telnoro.xciptv.OpenVPNCountryListActivity;

import sckit.runtime.StringDecryptor;

/**
 * Row taps: 12 a language (stored, applied, screen closed); 16 a VPN country (handed to the add
 * screen through its static selection, which it reads again on resume; screen closed).
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final Object owner;
    private final int type;

    public ItemClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (type == 12) {
            LanguagePickerActivity activity = (LanguagePickerActivity) owner;
            SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putString(StringDecryptor.decrypt("ScKit-53b8f7500fe11588232dbaaf53a7d422", "ScKit-fd443dfd09f53aeb"), activity.languages[position]);
            editor.apply();
            activity.applyLocale();
            activity.finish();
        } else if (type == 16) {
            OpenVPNCountryListActivity activity = (OpenVPNCountryListActivity) owner;
            OpenVPNAddConfigActivity.currentSelection = activity.countries[position];
            activity.finish();
        }
    }
}

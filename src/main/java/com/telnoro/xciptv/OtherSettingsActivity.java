/*
 * Builds the app's settings menu. onCreate picks a header gradient, then reads a stored profile
 * value from private SharedPreferences to choose between two fixed label arrays. The chosen array
 * is shown through CountryListAdapter, and taps go to ItemClickListener with code 17. onResume
 * applies the stored language code as the default Locale and as the base context's configuration.
 */
package com.telnoro.xciptv;

import compat.DisplayCutoutHelper;

import adapters.CountryListAdapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;

import dialogs.ItemClickListener;

import java.util.Locale;

import sckit.runtime.StringDecryptor;

public class OtherSettingsActivity extends Activity {
	public final OtherSettingsActivity activity = this;
	public SharedPreferences prefs;
	
	public ListView settingsList;
	public String[] menuItems = null;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_other_settings);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowManager.LayoutParams params = getWindow().getAttributes();
			DisplayCutoutHelper.applyDisplayCutoutMode(params);
			getWindow().setAttributes(params);
		}
		ImageView topImage = findViewById(R.id.top_bg);

		if (Methods.isFlagSet(activity)) {
			topImage.setBackgroundResource(R.drawable.top_gradient_new);
		} else {
			topImage.setBackgroundResource(R.drawable.top_gradient);
		}

		// Uses the same preferences file name, Config.BUNDLE_ID, that MaintenanceActivity reads.
		prefs = activity.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
		settingsList = findViewById(R.id.activity_other_settings_listview);
		// The default is null, so a missing key makes the equals call on the next line throw. The
		// value must be stored before this screen opens.
		String activeProfileId = prefs.getString(StringDecryptor.decrypt("ScKit-c27a59ae91a60ec9b76444ea19519a87", "ScKit-8badbfe1e50f7441"), null);
		// The matching branch has 12 labels and leaves out advanced settings, while the other has
		// 13. Every later label sits one position earlier here: custom EPG URL is position 5 here
		// and position 6 in the other list. The third and tenth labels also come from different
		// runtime strings in each branch.
		if (activeProfileId.equals(StringDecryptor.decrypt("ScKit-762b9116194a0f002d6a5ecf216c1ebd", "ScKit-8badbfe1e50f7441"))){
			menuItems = new String[]{activity.getString(R.string.menu_parent_settings), getString(R.string.menu_change_theme),
					StringDecryptor.decrypt("ScKit-dcfdb876d66c8a66f89f2d42d11978ee", "ScKit-8badbfe1e50f7441"),
					getString(R.string.menu_change_language), getString(R.string.menu_subtitle_settings),
					getString(R.string.menu_custom_epg_url), getString(R.string.menu_privacy_policy), getString(R.string.menu_about_us), getString(R.string.menu_other_settings),
					StringDecryptor.decrypt("ScKit-22bcba6078bb25d3ed61cb5058db6699aae0c3b8024465bdc7897a2bf11e1d46", "ScKit-8badbfe1e50f7441"),
					StringDecryptor.decrypt("ScKit-2a508ac18d900cfc9cfcabf840a6f1dc", "ScKit-07c9e5019b7374f5"),
					StringDecryptor.decrypt("ScKit-e4e0a12f002bda12b370c3affa6a953960294558eb5452d1326e2159eea71fda", "ScKit-07c9e5019b7374f5")};
		} else {
			menuItems = new String[]{activity.getString(R.string.menu_parent_settings), getString(R.string.menu_change_theme),
					StringDecryptor.decrypt("ScKit-d9aa6df0c70b261dcbca318082cfb69f", "ScKit-07c9e5019b7374f5"),
					getString(R.string.menu_change_language), getString(R.string.menu_subtitle_settings),
					activity.getString(R.string.menu_advanced_settings),
					getString(R.string.menu_custom_epg_url), getString(R.string.menu_privacy_policy), getString(R.string.menu_about_us), getString(R.string.menu_other_settings),
					StringDecryptor.decrypt("ScKit-5fbd436715c9da3ed19af0ba23dca9764de0645dd0dc1bb7413313ba5ba07fc8", "ScKit-07c9e5019b7374f5"),
					StringDecryptor.decrypt("ScKit-2a508ac18d900cfc9cfcabf840a6f1dc", "ScKit-07c9e5019b7374f5"),
					StringDecryptor.decrypt("ScKit-e4e0a12f002bda12b370c3affa6a953960294558eb5452d1326e2159eea71fda", "ScKit-07c9e5019b7374f5")};
		}
		CountryListAdapter listAdapter = new CountryListAdapter(this, menuItems, 2);
		settingsList.setAdapter(listAdapter);
		// Position-based handling in ItemClickListener sees whichever of the two arrays was built
		// above.
		settingsList.setOnItemClickListener(new ItemClickListener(this, 17));
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		Configuration conf = getBaseContext().getResources().getConfiguration();
		// A missing language key yields null here, which the Locale constructor does not accept.
		Locale locale = new Locale(prefs.getString(StringDecryptor.decrypt("ScKit-3dc8bc14c4d7391af0ccd3e8b02a611f", "ScKit-07c9e5019b7374f5"), null));
		// Reapplied on every resume, so a language picked on another screen takes effect on
		// return. Labels fetched in onCreate are not rebuilt, so only resources read after this
		// call use the new locale.
		Locale.setDefault(locale);
		conf.locale = locale;
		getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());
	}
}

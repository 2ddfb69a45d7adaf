/*
 * Shows a maintenance notice screen. onCreate picks a header gradient, then fills the title from a
 * Base64-decoded intent extra and the details line from two values in the app's private
 * SharedPreferences, and wires the action button to a BackButtonClickListener. Each time the
 * window regains focus it hides the system bars, unless both Methods device checks hold.
 */
package com.telnoro.xciptv;

import compat.DisplayCutoutHelper;

import insets.WindowInsetsHelper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;

import actions.BackButtonClickListener;

import sckit.runtime.StringDecryptor;

public class MaintenanceActivity extends Activity {
	public final MaintenanceActivity activity = this;
	public TextView detailsText;
	public SharedPreferences prefs;
	public TextView messageText;
	public Button actionButton;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maintenance);
		// The display cutout mode only exists from Android P. The changed params must be handed
		// back through setAttributes to take effect.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowManager.LayoutParams params = getWindow().getAttributes();
			DisplayCutoutHelper.applyDisplayCutoutMode(params);
			getWindow().setAttributes(params);
		}
		ImageView topImage = findViewById(R.id.top_bg);

		// Chooses between the two top gradient drawables. The same check appears in the other
		// activities here.
		if (Methods.isFlagSet(activity)) {
			topImage.setBackgroundResource(R.drawable.top_gradient_new);
		} else {
			topImage.setBackgroundResource(R.drawable.top_gradient);
		}
		
		prefs = activity.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
		actionButton = findViewById(R.id.activity_maintenance_action);
		
		detailsText = findViewById(R.id.activity_maintenance_explanation);

		messageText = findViewById(R.id.activity_maintenance_title);

		// getExtras returns null when the intent carries no extras, and the next line calls
		// getString on the bundle. This screen must therefore be started with the extra present.
		Bundle bundle = getIntent().getExtras();
		// Title text is three runtime strings, then the app name, then the intent extra run
		// through Methods.decodeBase64.
		messageText.setText(StringDecryptor.decrypt("ScKit-99e093664b2f9382e707286977cbc9e1", "ScKit-333cd83c7a94506b") + StringDecryptor.decrypt("ScKit-93222cb581ebadfd4db87700950b6376", "ScKit-333cd83c7a94506b") + getString(R.string.app_name) + StringDecryptor.decrypt("ScKit-cf3a621808e8ef45c7dbde8b7fd6a026", "ScKit-333cd83c7a94506b") + Methods.decodeBase64(bundle.getString(StringDecryptor.decrypt("ScKit-9d96e477dcbe63e97fe0f9d00ede390f", "ScKit-333cd83c7a94506b"))));
		// Both preference reads default to null. Java string concatenation turns a missing key
		// into the literal text "null" instead of failing.
		detailsText.setText(prefs.getString(StringDecryptor.decrypt("ScKit-061b739375b2d88def1e0c9a7fc17dc5", "ScKit-333cd83c7a94506b"), null) + StringDecryptor.decrypt("ScKit-420cb5fff02f601315c16f71fd614652", "ScKit-333cd83c7a94506b") + prefs.getString(StringDecryptor.decrypt("ScKit-a398352e160711405b48d33e28ca41ae", "ScKit-333cd83c7a94506b"), null));

		actionButton.setOnClickListener(new BackButtonClickListener(this, 10));
	}

	@Override
	public final void onResume() {
		super.onResume();
	}
	
	@Override
	public final void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// Runs only on gaining focus, so the bars are hidden again after a dialog or another
		// window takes focus. They stay visible only when modelContainsMarker and isTelevisionMode
		// are both true.
		if (hasFocus && (!Methods.modelContainsMarker() || !Methods.isTelevisionMode(activity)))
		{
			// Immersive mode: hide status and navigation bars
			if (Build.VERSION.SDK_INT >= 30) {
				WindowInsetsHelper.applyEdgeToEdge(getWindow());
				// getInsetsController may return null, so hide and the bar behaviour are applied
				// only when a controller exists.
				if (getWindow().getInsetsController() != null) {
					getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
					WindowInsetsHelper.applyBarsBehavior(getWindow().getInsetsController());
				}
			} else {
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
				// setSystemUiVisibility sets the whole flag value rather than adding to it, so
				// these flags replace those from the previous call. They lay the content out
				// behind the hidden status and navigation bars.
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
						| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN);
			}
		}
	}
}

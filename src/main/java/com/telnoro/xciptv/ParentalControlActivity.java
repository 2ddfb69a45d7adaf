/*
 * Shows whether parental control is on and wires the controls that manage it. onCreate applies the
 * API 28+ cutout mode and picks the back-button drawable. It then looks up the views and sets the
 * status label from a stored preference. It gives the two buttons one shared listener type and
 * starts LoadSettingsTask. onResume sets an AppSettings flag true and registers the local
 * broadcast receiver. onStop and onDestroy set that flag false, and only onDestroy unregisters the
 * receiver. showMessageDialog is a static helper that shows a one-button message dialog for a
 * given instance.
 */
package com.telnoro.xciptv;

import compat.DisplayCutoutHelper;

import ui.ActivityClickListener;
import ui.DialogButtonListener2;
import ui.LoadSettingsTask;

import data.AdLoadCallback;
import data.ResourceHolder;
import data.SettingsCache;

import ads.AdController;

import settings.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.google.android.gms.internal.ads.dg;

import receivers.BroadcastHandler;

import java.util.ArrayList;

import org.json.JSONArray;

import sckit.runtime.StringDecryptor;

public class ParentalControlActivity extends Activity {

	public JSONArray channelJson;
	public JSONArray categoryJson;
	public JSONArray programJson;
	public static EditText firstEditText, secondEditText;
	public Button firstButton;

	public ArrayList channelItems;
	public ArrayList categoryItems;
	public ArrayList programItems;
	public ListView firstListView;

	public ProgressBar loadingBar;
	/**
	 * Reference to this activity, used wherever a Context is needed, including by the static
	 * dialog helper that receives the instance as a parameter.
	 */
	public final ParentalControlActivity self = this;
	public SharedPreferences prefs;
	public Button secondButton;
	public Button thirdButton;

	public ListView secondListView;
	public SettingsCache settingsCache;

	public ListView thirdListView;

	public TextView statusText;
	public AdController adController;

	/** Registered in onResume and unregistered in onDestroy, as receiverRegistered tells. */
	public final BroadcastHandler receiver = new BroadcastHandler(this, 20);
	/** Whether receiver is registered (isOrderedBroadcast() is false outside onReceive, so it can't tell). */
	public boolean receiverRegistered = false;

	public ParentalControlActivity() {
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
	}

	/**
	 * Inflates message_dialog_view into a new AlertDialog, and dg.dialogView returns the view with
	 * id R.id.message, which receives str. The OK button gets a DialogButtonListener2 built with
	 * this activity, the dialog and code 2, then the dialog is shown.
	 */
	public static void showMessageDialog(ParentalControlActivity parentalControlActivity, String str) {

		View inflate = LayoutInflater.from(parentalControlActivity.self).inflate(R.layout.message_dialog_view, (ViewGroup) null);
		AlertDialog create = new AlertDialog.Builder(parentalControlActivity.self).create();
		((TextView) dg.dialogView(create.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-bd094790b7f8e8389dd482186a326c58", "ScKit-1fe3af207b3329f4"))), create, inflate, R.id.message)).setText(str);
		Button button = (Button) inflate.findViewById(R.id.ok);
		button.setText(StringDecryptor.decrypt("ScKit-51f580fc203499b4ee1250e18c130d32", "ScKit-1fe3af207b3329f4"));
		button.setOnClickListener(new DialogButtonListener2(parentalControlActivity, create, 2));
		create.show();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parental);

		// Cutout mode exists only from API 28. The attributes are a copy that takes effect only
		// when written back with setAttributes.
		int i = Build.VERSION.SDK_INT;
		if (i >= 28) {
			WindowManager.LayoutParams attributes = getWindow().getAttributes();
			if (i >= 28) {
				DisplayCutoutHelper.setCutoutMode(attributes);
			}
			getWindow().setAttributes(attributes);
		}
		ImageView backButton = findViewById(R.id.back);
		Context context = this.self;
		// The back button drawable depends on Methods.isFlagSet, so one layout serves both
		// variants.
		if (Methods.isFlagSet(context)) {
			backButton.setBackgroundResource(R.drawable.backbuttonfocus);
		} else {
			backButton.setBackgroundResource(R.drawable.backbuttonfocus2);
		}
		// Mode 0 is MODE_PRIVATE, so only this app can read or write the preferences file named by
		// Config.BUNDLE_ID.
		prefs = context.getSharedPreferences(Config.BUNDLE_ID, 0);
		new ResourceHolder(context);
		settingsCache = new SettingsCache(context, 1);
		AdLoadCallback adLoadCallback = new AdLoadCallback(context, 0);
		String decoded = StringDecryptor.decrypt("ScKit-74a6d5b28feebc57567138bb405fae8c", "ScKit-1fe3af207b3329f4");
		// The ad controller comes from dg.savedAccount, built from two constant strings and the
		// load callback above.
		adController = dg.savedAccount(StringDecryptor.decrypt("ScKit-0bdd746007721d39cba8bb3b14a0941c", "ScKit-1fe3af207b3329f4"), decoded, adLoadCallback);
		firstButton = findViewById(R.id.first);
		secondButton = findViewById(R.id.second);
		statusText = findViewById(R.id.parental_status);
		firstListView = findViewById(R.id.firstListView);
		secondListView = findViewById(R.id.secondListView);
		thirdListView = findViewById(R.id.thirdListView);
		loadingBar = findViewById(R.id.progressBar);

		// If the stored preference equals a fixed value, the label reads channelenabled in one
		// colour. Any other stored value gives channellocked in another colour.
		if (prefs.getString(StringDecryptor.decrypt("ScKit-112a3335266b1fbdee6149bd252658d8", "ScKit-1fe3af207b3329f4"), null).equals(StringDecryptor.decrypt("ScKit-41dd30d0dc7047d93fcd56b4a06870ac", "ScKit-1fe3af207b3329f4"))) {
			statusText.setText(context.getString(R.string.channelenabled));
			statusText.setTextColor(Color.parseColor(StringDecryptor.decrypt("ScKit-2bca5e7c03b0abec6542e0eb96c7ce22", "ScKit-1fe3af207b3329f4")));
		} else {
			statusText.setText(context.getString(R.string.channellocked));
			statusText.setTextColor(Color.parseColor(StringDecryptor.decrypt("ScKit-ab42be06ecdda1b6ffd2d67c7b6804a9", "ScKit-1fe3af207b3329f4")));
		}
		// Codes 0 and 1 choose which action the shared ActivityClickListener runs for each button.
		firstButton.setOnClickListener(new ActivityClickListener(this, 0));
		secondButton.setOnClickListener(new ActivityClickListener(this, 1));
		new LoadSettingsTask(this, null).execute(new Void[0]);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Clears the same AppSettings flag that onResume sets, so it is false once the activity is
		// gone.
		AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-c70aaf6ae9c3200bbe41a836dd8208768e15947c92107147caaeffbf6a2118a6617dc5af50b1796402448300fe036ee3", "ScKit-d0f6f12638cb108a"), false);
		BroadcastReceiver broadcastReceiver = this.receiver;
		// Unregisters only when the flag shows a matching registration. The flag is reset first,
		// so a second call does nothing.
		if (receiverRegistered) {
			receiverRegistered = false;
			androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
		}
	}

	@Override
    public final void onResume() {
        super.onResume();
        // The flag is true from onResume until the next onStop or onDestroy.
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-c70aaf6ae9c3200bbe41a836dd8208768e15947c92107147caaeffbf6a2118a6617dc5af50b1796402448300fe036ee3", "ScKit-d0f6f12638cb108a"), true);
        BroadcastReceiver broadcastReceiver = this.receiver;
        // onStop does not unregister, so after a stop and resume the receiver is still registered.
        // This guard prevents registering it a second time.
        if (!receiverRegistered) {
            receiverRegistered = true;
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter(StringDecryptor.decrypt("ScKit-699c554a8027ca55b93d4492721b0f067cfb76887377cfd266da4d5eb47dd68b", "ScKit-d0f6f12638cb108a")));
        }
    }

	@Override
	public final void onStop() {
		super.onStop();
		// Only the flag is cleared here. The receiver stays registered while the activity is
		// stopped, until onDestroy.
		AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-c70aaf6ae9c3200bbe41a836dd8208768e15947c92107147caaeffbf6a2118a6617dc5af50b1796402448300fe036ee3", "ScKit-d0f6f12638cb108a"), false);
	}
}

/*
 * Displays a program guide screen whose layout is sized from the display and whose data is filled
 * by background LoaderTask threads. onCreate measures the screen, picks row, column and text sizes
 * for TV or handheld, and reads the connection credentials. It then either shows a notice dialog
 * or starts a LoaderTask in mode 0. Category buttons in categoryList are tagged by category id:
 * highlightSelected restyles them and calls loadPrograms, which runs LoaderTask in mode 1. Many
 * views and values are public static, so they are shared across instances and readable from other
 * classes; onDestroy interrupts the threads, closes the helpers and sets those statics to null.
 */
package com.telnoro.xciptv.epg;

import androidx.core.content.res.ResourcesCompat;

import insets.WindowInsetsHelper;

import data.PlaylistRecorder;

import tasks.StopRecordingTask;

import data.AdLoadCallback;
import data.SettingsCache;
import data.ResourceHolder;

import ads.AdController;


import settings.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telnoro.xciptv.R;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.google.android.gms.internal.ads.dg;

import receivers.BroadcastHandler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import listeners.DismissClickListener;

import listeners.ScrollListener;

import loaders.LoaderTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;

import sckit.runtime.StringDecryptor;

public class EPGActivityXMLTV extends Activity {
	public static ProgressDialog pd;
	public static TextView topText;
	public static TextView bottomText;
	public static TextView dateText;
	public static ListView listView;
	public static ListView listLeft;
	public static boolean isDataLoaded;
	public static int mNum = 24;
	public static int screenHeight;
	public static int screenWidth;
	public static int screenDensity;
	/**
	 * Set in onCreate to screenHeight / 14 on TV or screenHeight / 6 otherwise; a 1080 px tall
	 * screen gives 77 or 180.
	 */
	public static int ROWHEIGHT;
	public static int textsize1 = 14;
	/**
	 * Set in onCreate to screenWidth / 4 on TV or screenWidth / 3 otherwise; a 1920 px wide screen
	 * gives 480 or 640.
	 */
	public static int colwidth;
	public static int colwidth1 = 1;
	/**
	 * Default is overwritten in onCreate by 35 or 50 times screenDensity.
	 */
	public static int ROWHEIGHT1 = 35;
	public static String catString;
	public static String stringType;
	public static String stringID;
	public static String dns;
	public static String userName;
	public static String password;
	public static JSONArray jsonArray;
	public static Handler handler;
	public static StopRecordingTask stopRunnable;
	public static PlaylistRecorder playlistRecorder;
	/**
	 * Each entry is a HashMap describing one category. It is only assigned in onCreate's loading
	 * branch, just before LoaderTask mode 0 starts.
	 */
	public ArrayList ll;
	public ArrayList catsArray;
	public SimpleDateFormat sdfDate1;
	public AdLoadCallback adLoadCallback;
	public ResourceHolder resourceHolder;
	public SettingsCache settingsCache1;
	public SettingsCache settingsCache;
	public AdController adController;
	public HorizontalScrollView horizontalScrollView;
	public TextView dateText1;
	public FrameLayout mPlayerLayout;
	public FrameLayout f1;
	public FrameLayout f2;
	public LinearLayout categoryList;
	public Thread loadThread;
	public Thread refreshThread;
	public Thread taskRunner;
	public SharedPreferences sharedPreferences;
	/**
	 * Refers to this instance and serves as the Context for dialogs, fonts and preferences.
	 */
	public final EPGActivityXMLTV epgActivity = this;
	public ArrayList myItems = new ArrayList<>();
	public ArrayList myItems1 = new ArrayList<>();
	/**
	 * Index into ll of the category whose id equals stringID, written by highlightSelected.
	 */
	public int selctedId = 0;
	/**
	 * Replaced in onCreate by one of two decrypted strings, chosen by appMode and a stored
	 * preference.
	 */
	public String value = StringDecryptor.decrypt("ScKit-532e7e3f46b4353ad0899dae65050752",
			"ScKit-c35b2ff85723cfc0");
	public ArrayList arrayList = new ArrayList<>();
	/**
	 * The same instance is registered in onCreate and unregistered in onDestroy; unregistering
	 * requires the identical object.
	 */
	public final BroadcastHandler broadcastHandler = new BroadcastHandler(this, 23);

	// Bolds the button of the selected category, then reloads the programs
	public static void highlightSelected(EPGActivityXMLTV mainActivity) {
		// Every entry in ll is visited, and its value under the decrypted key is compared with the
		// static stringID. That value is also the tag of the entry's Button in categoryList. If
		// several entries match, selctedId keeps the last one.
		int i = 0;
		while (i < mainActivity.ll.size()) {
			String key = StringDecryptor.decrypt("ScKit-dce05fb5f87fd789d67be08d5b36b0ea",
					"ScKit-c35b2ff85723cfc0");
			if (((String) ((HashMap) mainActivity.ll.get(i)).get(key)).equals(stringID)) {
				mainActivity.selctedId = i;
				((Button) mainActivity.categoryList.findViewWithTag(((HashMap) mainActivity.ll.get(i)).get(key))).setTypeface(ResourcesCompat.getFont(mainActivity.epgActivity, R.font.open_sans_bold));
			} else {
				((Button) mainActivity.categoryList.findViewWithTag(((HashMap) mainActivity.ll.get(i)).get(key))).setTypeface(ResourcesCompat.getFont(mainActivity.epgActivity, R.font.open_sans_extrabold));
			}
			i++;
		}
		// Runs after every button has been restyled, so the reload follows the new selection.
		mainActivity.loadPrograms();
	}

	/**
	 * Needs the static pd created in onCreate and not yet set to null by onDestroy. refreshThread
	 * keeps the worker so onDestroy can interrupt it.
	 */
	public final void loadPrograms() {
		Log.d(StringDecryptor.decrypt("ScKit-2f2b8e0cbf3bacb6b7855c30666ca25d", "ScKit-c35b2ff85723cfc0"),
				StringDecryptor.decrypt("ScKit-fc94b0f3ef8d8f935cc70afc363ce01a0862bebe37734917628c304d6302801358ce45f5e578f2b401b3ca78d18df8d9",
						"ScKit-c35b2ff85723cfc0"));

		// The dialog is shown only if it is not already visible, and it is made non-cancelable so
		// the user cannot dismiss it while loading.
		if (!pd.isShowing()) {
			pd.setCancelable(false);
			pd.show();
		}
		// A fresh catsArray and an empty myItems1 are set up before LoaderTask mode 1 starts, so
		// the worker begins from empty lists.
		catsArray = null;
		catsArray = new ArrayList<>();

		myItems1.clear();
		refreshThread = new Thread(new LoaderTask(this, 1));
		refreshThread.start();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.epg_activity_fourth);

		// Static dialog shared by both load paths; created here and set to null in onDestroy.
		pd = new ProgressDialog(epgActivity);
		pd.setMessage(StringDecryptor.decrypt("ScKit-fbccbef33edc1ca11de1fe44850528f6f347ce2462fddd94234df6917b1db32a",
				"ScKit-ede14bb19940649e"));

		DisplayMetrics displayMetrics = new DisplayMetrics();

		// On API 30 and later the activity's own display is used. On older versions getRealMetrics
		// overwrites the getMetrics result, so both paths end with the full real size including
		// system bars.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			this.getDisplay().getRealMetrics(displayMetrics);
		} else {
			this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
		}

		screenHeight = displayMetrics.heightPixels;
		screenWidth = displayMetrics.widthPixels;
		// Integer division truncates: 480 dpi gives 3 and 240 dpi gives 1, and anything under
		// 160 dpi is raised to 1 so ROWHEIGHT1 below never becomes zero.
		screenDensity = Math.max(1, displayMetrics.densityDpi / 160);
		// Private preferences file named by Config.BUNDLE_ID, read later in this method for the
		// value choice.
		sharedPreferences = epgActivity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
		resourceHolder = new ResourceHolder(epgActivity);
		adLoadCallback = new AdLoadCallback(this, 0);
		settingsCache1 = new SettingsCache(epgActivity, 1);
		settingsCache = new SettingsCache(epgActivity, 0);
		playlistRecorder = new PlaylistRecorder(epgActivity, 2);

		String s = StringDecryptor.decrypt("ScKit-ee14e9a0b3aa4c816a0e007bdbe35b14", "ScKit-ede14bb19940649e");
		adController = dg.savedAccount(StringDecryptor.decrypt("ScKit-6e77fae9af67f90eb6988a4f51b9c560", "ScKit-ede14bb19940649e"), s, adLoadCallback);
		// The account fields returned above pass through Encrypt.decrypt and are kept in statics
		// for the loaders.
		dns = Encrypt.decrypt(adController.dns);
		userName = Encrypt.decrypt(adController.userName);
		password = Encrypt.decrypt(adController.password);

		f1 = findViewById(R.id.f1);
		f2 = findViewById(R.id.f2);
		LinearLayout layout = findViewById(R.id.epg_grid_layout);

		// TV or emulator: show the side panel and use smaller rows and text
		if (Methods.modelContainsMarker() || Methods.isTelevisionMode(epgActivity)) {
			f2.setVisibility(View.VISIBLE);
			ROWHEIGHT = screenHeight / 14;
			colwidth = screenWidth / 4;
			colwidth1 = 1;
			textsize1 = 16;
			ROWHEIGHT1 = 35 * screenDensity;
		} else {
			f2.setVisibility(View.GONE);
			ROWHEIGHT = screenHeight / 6;
			colwidth = screenWidth / 3;
			colwidth1 = 2;
			textsize1 = 20;
			ROWHEIGHT1 = 50 * screenDensity;
		}

		dateText = findViewById(R.id.day);
		topText = findViewById(R.id.category);
		bottomText = findViewById(R.id.channelnmae);
		dateText1 = findViewById(R.id.date);
		horizontalScrollView = findViewById(R.id.horizontal_scroll_view);
		mPlayerLayout = findViewById(R.id.player_layout);
		categoryList = findViewById(R.id.catebornlist);
		listView = findViewById(R.id.f_channellist);
		listLeft = findViewById(R.id.list);
		// Only listLeft's items take focus, while the grid list, frame and scroll view are made
		// non-focusable, so key navigation moves through listLeft.
		listLeft.setItemsCanFocus(true);
		listView.setFocusable(false);
		f1.setFocusable(false);
		horizontalScrollView.setFocusable(false);
		// Scroll events on the left list go to ScrollListener in mode 1.
		listLeft.setOnScrollListener(new ScrollListener(this, 1));
		sdfDate1 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-393b8c1500a4fe4f0ecae2ccbcc9848d",
				"ScKit-0c02a604e8a57b80"));
		new SimpleDateFormat(StringDecryptor.decrypt("ScKit-24a526897d48009ecdf23c68d186d88cd5e01ca5ba2050c652770312e94c0242",
				"ScKit-0c02a604e8a57b80")).format(new Date());
		// A nonzero setting shows the notice dialog with a close button instead of loading. In
		// that case no load thread starts and ll stays unassigned.
		if (AppSettings.getInstance().getInt(StringDecryptor.decrypt("ScKit-de5e154947c3ff578a0b4352d73da0c4c920a6d19b5466d3cdb974b0403fb2a5",
				"ScKit-0c02a604e8a57b80")) != 0) {
			String strContent = epgActivity.getString(R.string.drm);
			View inflate = LayoutInflater.from(epgActivity).inflate(R.layout.custom_dialog_box, null);
			AlertDialog dialog = new AlertDialog.Builder(epgActivity).create();
			((TextView) dg.dialogView(dialog.getWindow(),
					new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-69565bee4998f2fe1b6fa234e6427e3e",
							"ScKit-0c02a604e8a57b80"))), dialog, inflate, R.id.strcontent)).setText(strContent);
			Button btnClose = inflate.findViewById(R.id.button_ok);
			btnClose.setText(epgActivity.getString(R.string.msg_close));
			btnClose.setOnClickListener(new DismissClickListener(17, this, dialog));
			dialog.show();
		} else {
			Log.d(StringDecryptor.decrypt("ScKit-0499498a84833c6385ae4554a0faef90", "ScKit-0c02a604e8a57b80"),
					StringDecryptor.decrypt("ScKit-356acb0c591ae1e21e9958073d4db46f91d74123e15409824a58730dd24d7d94e64cee9ebfef8040536eb94e8d26e5ae",
							"ScKit-0c02a604e8a57b80"));
			if (!pd.isShowing()) {
				pd.setCancelable(false);
				pd.show();
			}
			// myItems is cleared and a new ll is created before LoaderTask mode 0 fills them;
			// loadThread keeps the worker for onDestroy.
			myItems.clear();
			ll = new ArrayList<>();
			loadThread = new Thread(new LoaderTask(this, 0));
			loadThread.start();
		}
		// The default decrypted string is kept unless appMode matches and the stored preference
		// differs from the default, from empty and from a third string; only then is the alternate
		// string used.
		boolean equals = Config.appMode.equals(StringDecryptor.decrypt("ScKit-8796f6cda5dc7e6bd35404e40abe0bce",
				"ScKit-0c02a604e8a57b80"));
		String decrypted = StringDecryptor.decrypt("ScKit-5a22a5b4e82e33498dd24c05a3428013", "ScKit-cb9b69c374bd883e");
		if (equals) {
			SharedPreferences sharedPreferences = this.sharedPreferences;
			String key = StringDecryptor.decrypt("ScKit-4b4e9f2b82c69fe74a96f44b2691467c", "ScKit-cb9b69c374bd883e");
			if (!sharedPreferences.getString(key, null).equals(decrypted) && !this.sharedPreferences.getString(key, null).equals("") && !this.sharedPreferences.getString(key, null).equals(StringDecryptor.decrypt("ScKit-9d7aaae20b0321b84b065972b647afd7", "ScKit-cb9b69c374bd883e"))) {
				decrypted = StringDecryptor.decrypt("ScKit-a7041cdf4bf73867d5badabc87a49b2a", "ScKit-cb9b69c374bd883e");
			}
		}
		this.value = decrypted;
		// Broadcasts matching this action go to broadcastHandler until onDestroy unregisters it.
		LocalBroadcastManager.getInstance(this).registerReceiver(broadcastHandler, new IntentFilter(StringDecryptor.decrypt("ScKit-553f475bf4d6492600fa7dc5d24fb79df7c7fcc26354eda2e3d8b1449a4d9768",
				"ScKit-cb9b69c374bd883e")));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		// The same flag is set true in onResume and false in onStop and here, so it is true only
		// while the screen is resumed.
		AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-f3b41ea5747adb955ba790a656b8f99e04292662b461eba0a185780ac169ef68",
				"ScKit-f0ed6204baf23a27"), false);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastHandler);
		// Each worker that was started gets interrupted; how it stops depends on how LoaderTask
		// handles the interrupt.
		if (loadThread != null) {
			loadThread.interrupt();
		}
		if (refreshThread != null) {
			refreshThread.interrupt();
		}
		if (taskRunner != null) {
			taskRunner.interrupt();
		}
		// Pending callbacks on the static handler are removed only when stopRunnable has been set.
		if (stopRunnable != null) {
			handler.removeCallbacks(stopRunnable);
			handler.removeCallbacksAndMessages(null);
		}

		// Closes each helper created in onCreate.
		adLoadCallback.close();
		resourceHolder.close();
		settingsCache1.close();
		settingsCache.close();
		playlistRecorder.close();

		if (pd != null && pd.isShowing()) {
			pd.dismiss();
		}
		// Clearing the statics stops them from holding this activity's views after destruction;
		// other classes that read them afterwards see null.
		pd = null;
		topText = null;
		bottomText = null;
		dateText = null;
		listView = null;
		listLeft = null;
		jsonArray = null;
	}

	@Override
	public final void onResume() {
		super.onResume();
		AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-f3b41ea5747adb955ba790a656b8f99e04292662b461eba0a185780ac169ef68",
				"ScKit-f0ed6204baf23a27"), true);
	}

	@Override
	public final void onStop() {
		super.onStop();
		AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-f3b41ea5747adb955ba790a656b8f99e04292662b461eba0a185780ac169ef68",
				"ScKit-f0ed6204baf23a27"), false);
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// The bars are hidden unless both checks are true. A device in TV mode without the
			// model marker still gets immersive mode.
			if (!Methods.modelContainsMarker() || !Methods.isTelevisionMode(epgActivity)) {
				// API 30 and later hide the status and navigation bars through
				// WindowInsetsController; older versions use view flags.
				if (Build.VERSION.SDK_INT >= 30) {
					WindowInsetsHelper.prepareWindow(this.getWindow());
					final WindowInsetsController insetsController = this.getWindow().getInsetsController();
					if (insetsController != null) {
						insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
						WindowInsetsHelper.configureInsetsController(insetsController);
					}
				} else {
					this.getWindow().getDecorView().setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
									| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
					// This call replaces the whole flag set from the previous line, so the
					// non-sticky IMMERSIVE flag is the one left in effect.
					this.getWindow().getDecorView().setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
									| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
									| View.SYSTEM_UI_FLAG_FULLSCREEN
									// hide navigation bar
									| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
									| View.SYSTEM_UI_FLAG_IMMERSIVE);
				}
			}
		}
	}
}

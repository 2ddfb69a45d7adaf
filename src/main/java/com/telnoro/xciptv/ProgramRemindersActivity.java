/*
 * Lists saved program reminders and lets a reminder be confirmed for deletion. onCreate sets up
 * the back button, preferences, the RecordingHelper used as the reminder repository and the ad
 * controller. It finds the list view, then calls loadReminders. loadReminders reads a stored
 * string from AppSettings and parses it into ReminderEntry objects. It flattens each entry into a
 * string map and binds the rows to a ReminderAdapter with an item click listener.
 * showReminderDialog builds a three-button delete dialog whose actions are handled by separate
 * listener classes.
 */
package com.telnoro.xciptv;

import ui.DialogDismissListener;
import ui.ReminderActionListener;
import ui.ReminderAdapter;

import data.AdLoadCallback;
import data.RecordingHelper;
import data.ResourceHolder;
import data.SettingsCache;

import model.ReminderEntry;
import ads.AdController;

import settings.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.google.android.gms.internal.ads.dg;

import actions.DismissClickListener;
import actions.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import sckit.runtime.StringDecryptor;

public class ProgramRemindersActivity extends Activity {

	public String[] columnNames;

	public SharedPreferences prefs;
	public JSONArray reminderJson;
	/**
	 * One map per reminder, or a single placeholder map when none exist. loadReminders replaces it
	 * on every call.
	 */
	public ArrayList<HashMap<String, String>> reminderRows;

	public final ProgramRemindersActivity self = this;
	public ArrayList<ReminderEntry> reminders = new ArrayList<>();
	public ListView reminderList;

	public RecordingHelper reminderRepository;
	public AdController adController;
	/**
	 * Passed as the SharedPreferences mode, where 0 is MODE_PRIVATE, and as the first
	 * ReminderAdapter argument.
	 */
	public static final int DEFAULT_VALUE = 0;

	public ProgramRemindersActivity() {
		new ArrayList<>();
		new ArrayList<>();
	}

	/**
	 * str is appended to the you_want_to_delete text after a fixed separator, and str2 goes only
	 * to the yes button's ReminderActionListener, code 3. No dismisses through
	 * DialogDismissListener, code 5, and delete uses DismissClickListener, code 14. dg.dialogView
	 * returns the R.id.yes button.
	 */
	public static void showReminderDialog(ProgramRemindersActivity programRemindersActivity, String str, String str2) {

		View inflate = LayoutInflater.from(programRemindersActivity.self).inflate(R.layout.reminder_delete_dialog_view, (ViewGroup) null);
		AlertDialog create = new AlertDialog.Builder(programRemindersActivity.self).create();
		Button button = (Button) dg.dialogView(create.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-539773dbc5dd5496b1cd27e6817ff562", "ScKit-f269f339246ee976"))), create, inflate, R.id.yes);
		Button button3 = (Button) inflate.findViewById(R.id.no);
		Button button2 = (Button) inflate.findViewById(R.id.delete);
		button2.setText(StringDecryptor.decrypt("ScKit-a47968cea66dc03d5dfda6be54ca7a05", "ScKit-f269f339246ee976"));
		((TextView) inflate.findViewById(R.id.message)).setText(programRemindersActivity.getString(R.string.you_want_to_delete) + StringDecryptor.decrypt("ScKit-ffb49324fe43d66e3e49792f5bd4cdaa", "ScKit-f269f339246ee976") + str);
		button2.setOnClickListener(new DismissClickListener(14, programRemindersActivity, create));
		button3.setOnClickListener(new DialogDismissListener(create, 5));
		button.setOnClickListener(new ReminderActionListener(programRemindersActivity, str2, create, 3));
		create.show();
	}


	/**
	 * Needs reminderRepository and reminderList to be assigned first, because it calls
	 * parseReminders on the one and sets the adapter of the other.
	 */
	public final void loadReminders() {

		this.reminders.clear();
		// An empty string is the default when nothing is stored. The parsed list then replaces
		// reminders entirely.
		ArrayList parseReminders = this.reminderRepository.parseReminders(AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-2910925ba20fd82c9b0bd1827b8c5f42", "ScKit-5e7c36c263b28449"), ""));
		this.reminders = parseReminders;
		this.reminderRows = new ArrayList<>();
		// Each ReminderEntry becomes a map with the same twelve keys that the placeholder row
		// uses, so every row has one shape. Three stored reminders give three rows, and none gives
		// one placeholder row.
		for (int i = 0; i < this.reminders.size(); i++) {
			HashMap<String, String> row = new HashMap<>();
			row.put(StringDecryptor.decrypt("ScKit-c74763d0c4c6969f8cae344c1c12bbc5", "ScKit-73bc9bdbadf8225c"), this.reminders.get(i).id);
			row.put(StringDecryptor.decrypt("ScKit-7aea3b08bfeed9ea103808b6fba04f01", "ScKit-73bc9bdbadf8225c"), this.reminders.get(i).channelId);
			row.put(StringDecryptor.decrypt("ScKit-5cad4ca37107e2ae4081b18cec462b99", "ScKit-73bc9bdbadf8225c"), this.reminders.get(i).channelName);
			row.put(StringDecryptor.decrypt("ScKit-b6e8d031a08bd171d6e585725d33aea4", "ScKit-73bc9bdbadf8225c"), this.reminders.get(i).title);
			row.put(StringDecryptor.decrypt("ScKit-d710fa113bea3615f2a4d0c8763a6389", "ScKit-5e7c36c263b28449"), this.reminders.get(i).startTime);
			row.put(StringDecryptor.decrypt("ScKit-596cba1dc3d9f055a0a232753359a8f4", "ScKit-5e7c36c263b28449"), this.reminders.get(i).endTime);
			row.put(StringDecryptor.decrypt("ScKit-147bc64a1132be440606ccf841a50ff8", "ScKit-5e7c36c263b28449"), this.reminders.get(i).startDate);
			row.put(StringDecryptor.decrypt("ScKit-deff70c52b4b31a584c730dfcd19bede", "ScKit-5e7c36c263b28449"), this.reminders.get(i).description);
			row.put(StringDecryptor.decrypt("ScKit-daaed6ed52329579794c9613c94da612", "ScKit-5e7c36c263b28449"), this.reminders.get(i).channelNumber);
			row.put(StringDecryptor.decrypt("ScKit-1ad825433f74e80433f80d21e15bd6bc", "ScKit-5e7c36c263b28449"), this.reminders.get(i).status);
			row.put(StringDecryptor.decrypt("ScKit-bcd34c4e95621836e349cdf844c1d596", "ScKit-5e7c36c263b28449"), this.reminders.get(i).streamId);
			row.put(StringDecryptor.decrypt("ScKit-f7d1fe9b61ff33496a0c9cc6ab0e42d2", "ScKit-5e7c36c263b28449"), this.reminders.get(i).reminderId);
			this.reminderRows.add(row);
		}
		// With no saved reminders, a single placeholder row is shown instead
		if (this.reminders.size() == 0) {
			// The placeholder puts no_reminders_available in the title slot and R.string.no in the
			// status slot. channelName and channelNumber get constant strings, and the other eight
			// keys are empty.
			HashMap emptyRow = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>(StringDecryptor.decrypt("ScKit-c74763d0c4c6969f8cae344c1c12bbc5", "ScKit-73bc9bdbadf8225c"), ""), new kotlin.Pair<>(StringDecryptor.decrypt("ScKit-7aea3b08bfeed9ea103808b6fba04f01", "ScKit-73bc9bdbadf8225c"), ""));
			emptyRow.put(StringDecryptor.decrypt("ScKit-5cad4ca37107e2ae4081b18cec462b99", "ScKit-73bc9bdbadf8225c"), StringDecryptor.decrypt("ScKit-2176d4c8a627bf39f48ade23c3e5968ad920e264518237f2bf2cffe96e55b0fc", "ScKit-73bc9bdbadf8225c"));
			emptyRow.put(StringDecryptor.decrypt("ScKit-b6e8d031a08bd171d6e585725d33aea4", "ScKit-73bc9bdbadf8225c"), getString(R.string.no_reminders_available));
			emptyRow.put(StringDecryptor.decrypt("ScKit-d710fa113bea3615f2a4d0c8763a6389", "ScKit-5e7c36c263b28449"), "");
			emptyRow.put(StringDecryptor.decrypt("ScKit-596cba1dc3d9f055a0a232753359a8f4", "ScKit-5e7c36c263b28449"), "");
			emptyRow.put(StringDecryptor.decrypt("ScKit-147bc64a1132be440606ccf841a50ff8", "ScKit-5e7c36c263b28449"), "");
			emptyRow.put(StringDecryptor.decrypt("ScKit-deff70c52b4b31a584c730dfcd19bede", "ScKit-5e7c36c263b28449"), "");
			emptyRow.put(StringDecryptor.decrypt("ScKit-daaed6ed52329579794c9613c94da612", "ScKit-5e7c36c263b28449"), StringDecryptor.decrypt("ScKit-eacbad726b22c607eb9055a6baecfe09", "ScKit-73bc9bdbadf8225c"));
			emptyRow.put(StringDecryptor.decrypt("ScKit-1ad825433f74e80433f80d21e15bd6bc", "ScKit-5e7c36c263b28449"), getString(R.string.no));
			emptyRow.put(StringDecryptor.decrypt("ScKit-bcd34c4e95621836e349cdf844c1d596", "ScKit-5e7c36c263b28449"), "");
			emptyRow.put(StringDecryptor.decrypt("ScKit-f7d1fe9b61ff33496a0c9cc6ab0e42d2", "ScKit-5e7c36c263b28449"), "");
			this.reminderRows.add(emptyRow);
		}
		// The JSONArray is built from the same row list, so it holds one object per row, the
		// placeholder included.
		this.reminderJson = new JSONArray(this.reminderRows);
		ReminderAdapter reminderAdapter = new ReminderAdapter(DEFAULT_VALUE, this.self, this.reminderRows);

		ListView listView = reminderList;
		listView.setAdapter(reminderAdapter);
		// Moves input focus to the list after each reload.
		reminderList.requestFocus();
		// Code 21 selects the action that ItemClickListener runs when a row is clicked.
		listView.setOnItemClickListener(new ItemClickListener(this, 21));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reminder);
		ImageView backButton = findViewById(R.id.back);
		Context context = this.self;
		if (Methods.isFlagSet(context)) {
			backButton.setBackgroundResource(R.drawable.backbuttonfocus);
		} else {
			backButton.setBackgroundResource(R.drawable.backbuttonfocus2);
		}
		this.prefs = context.getSharedPreferences(Config.BUNDLE_ID, DEFAULT_VALUE);
		// Code 2 configures the helper that loadReminders later uses to parse the stored reminder
		// string.
		this.reminderRepository = new RecordingHelper(context, 2);
		new ResourceHolder(context);
		new SettingsCache(context, 1);
		AdLoadCallback adLoadCallback = new AdLoadCallback(context, 0);
		String decoded = StringDecryptor.decrypt("ScKit-f6e30163f86e529e770fe4d9515757ca", "ScKit-2fa94d23f32dba89");
		self.adController = dg.savedAccount(StringDecryptor.decrypt("ScKit-2c740c71697e82ef005341101bb390cb", "ScKit-2fa94d23f32dba89"), decoded, adLoadCallback);
		reminderList = findViewById(R.id.reminderList);
		// Runs after reminderList is found, since loadReminders sets that view's adapter.
		loadReminders();
	}

	@Override
	public final void onResume() {
		// Nothing is reloaded here. The list shows what was read at onCreate or at the last
		// loadReminders call.
		super.onResume();
	}
}

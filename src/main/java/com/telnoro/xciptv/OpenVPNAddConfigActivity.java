/*
 * Form for adding an OpenVPN configuration. onCreate binds the views, checks the default radio
 * button, adjusts the storage controls on Android R and above, and sets the first section layout.
 * The four buttons share OpenVpnClickListener, each with its own code from 0 to 3, and radio
 * changes go to RadioCheckListener, both holding this activity. A granted permission for request
 * code 2 or 3 opens a full-screen file chooser rooted at external storage. onResume shows the
 * static currentSelection on the inline button, with a matching drawable.
 */
package com.telnoro.xciptv;

import components.OpenVpnClickListener;
import components.RadioCheckListener;

import lookup.StringHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;

import dialogs.FileChooserState;
import dialogs.ItemClickListener;

import callbacks.DialogDismissListener;

import sckit.runtime.StringDecryptor;

public class OpenVPNAddConfigActivity extends Activity {
	public final OpenVPNAddConfigActivity activity = this;
	public EditText nameInput;
	public EditText serverInput;
	public EditText pathInput;
	public EditText portInput;
	public ImageView flagImage;
	public Button inlineButton;
	public Button browseButton;
	public Button confirmButton;
	public Button storageButton;

	public FrameLayout inlineSectionLayout;
	public FrameLayout fileSectionLayout;

	public RadioGroup sourceGroup;
	public RadioButton defaultRadio;
	public String ovpnPath;
	public String ovpnCertPath;
	/**
	 * Static, so one value is shared by every instance and kept across activity recreation within
	 * the process. Nothing in this class writes it after initialisation, but onResume rereads it
	 * on every return.
	 */
	public static String currentSelection = StringDecryptor.decrypt("ScKit-42c91a06b13a636ccd36013435103ce4", "ScKit-92438c2f3cea3a4f");
	/**
	 * Built from the same arguments as the second branch in updateSectionVisibility. Passing it at
	 * startup therefore hides both the file and inline sections.
	 */
	public String initialSelection = StringDecryptor.decrypt("ScKit-f5888cc570e1fb12cb32e2f552f2d321", "ScKit-92438c2f3cea3a4f");
	public String ovpnName;
	public String ovpnUser;
	public String ovpnPassword;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_open_vpn_add_config);
		ImageView topImage = findViewById(R.id.top_bg);
		if (Methods.isFlagSet(activity)) {
			topImage.setBackgroundResource(R.drawable.top_gradient_new);
		} else {
			topImage.setBackgroundResource(R.drawable.top_gradient);
		}

		browseButton = (Button) findViewById(R.id.open_add_browse_button);
		confirmButton = (Button) findViewById(R.id.open_add_confirm_btn);
		storageButton = (Button) findViewById(R.id.alt_storage_button);
		inlineButton = (Button) findViewById(R.id.open_add_confirm_button_inline);
		flagImage = (ImageView) findViewById(R.id.open_add_app_flag_img);
		nameInput = (EditText) findViewById(R.id.open_add_name_edittext);
		serverInput = (EditText) findViewById(R.id.open_add_server_edittext);
		pathInput = (EditText) findViewById(R.id.open_add_path_edittext);
		portInput = (EditText) findViewById(R.id.open_add_port_edittext);
		inlineSectionLayout = findViewById(R.id.open_add_section_inline);
		fileSectionLayout = findViewById(R.id.open_add_section_file);
		sourceGroup = findViewById(R.id.open_add_config_source_choice);
		RadioButton directoryRadio = findViewById(R.id.open_add_config_source_directory);
		defaultRadio = findViewById(R.id.open_add_config_default_choice);
		RadioButton customRadio = findViewById(R.id.open_add_config_custom_choice);
		// Checked before the group listener is attached below, so this programmatic check does not
		// reach RadioCheckListener.
		defaultRadio.setChecked(true);

		// On Android R and above the alternate storage button is removed and the path field gets a
		// different hint.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			storageButton.setVisibility(View.GONE);
			pathInput.setHint(StringDecryptor.decrypt("ScKit-c0290fbdc229b7edcc27d15d4e1d3e0af10784c00ec1f10fed4152b03e1975fb", "ScKit-92438c2f3cea3a4f"));
		}

		updateSectionVisibility(initialSelection);

		// Every listener receives this activity and a distinct code (0 inline, 1 browse, 2
		// confirm, 3 storage) to tell the buttons apart.
		inlineButton.setOnClickListener(new OpenVpnClickListener(this, 0));
		browseButton.setOnClickListener(new OpenVpnClickListener(this, 1));
		confirmButton.setOnClickListener(new OpenVpnClickListener(this, 2));
		storageButton.setOnClickListener(new OpenVpnClickListener(this, 3));
		sourceGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		String separator = StringDecryptor.decrypt("ScKit-504455336ae59e9edc86f07f860fc7c4", "ScKit-64f0bb7561b345fd");
		String logTag = StringDecryptor.decrypt("ScKit-cd5c16a6bf7b9892110c26dd90b16269", "ScKit-64f0bb7561b345fd");

		// Codes 2 and 3 differ only in their log text. Both open the file chooser when the first
		// result is granted, and any other code is ignored.
		switch (requestCode) {
			case 2:
				Log.d(logTag, StringDecryptor.decrypt("ScKit-88c94b416df25bd26c7f58304634c6239f96a8a38d7cc2be1a5a17d7d75f5ed97c8b34a9be4e7ff8915f7cfaa8da377c", "ScKit-64f0bb7561b345fd"));
				// The length check matters because grantResults is empty when the permission
				// request is interrupted.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Log.v(logTag, StringDecryptor.decrypt("ScKit-bbf071b419f8aab569550e726b8675f8", "ScKit-64f0bb7561b345fd") + permissions[0] + separator + grantResults[0]);
					showFileDialog();
				}
				break;
			case 3:
				Log.d(logTag, StringDecryptor.decrypt("ScKit-88c94b416df25bd26c7f58304634c6239f96a8a38d7cc2be1a5a17d7d75f5ed9a6ceb8f191da431105357706dc04be7a", "ScKit-64f0bb7561b345fd"));
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Log.v(logTag, StringDecryptor.decrypt("ScKit-88c94b416df25bd26c7f58304634c62387385ea1d6b66791012af68dbc4ef147", "ScKit-64f0bb7561b345fd") + permissions[0] + separator + grantResults[0]);
					showFileDialog();
				}
				break;
		}
	}

	/**
	 * Builds the FileChooserState by hand. Activity, dialog and list view must be set before
	 * loadDirectory, and the dismiss listener (code 22 on this activity) is attached before the
	 * dialog is shown. List taps go to ItemClickListener with code 23 and the chooser state.
	 */
	public final void showFileDialog() {
		FileChooserState fileDialog = new FileChooserState();
		fileDialog.fileFilter = null;
		fileDialog.activity = activity;
		fileDialog.dialog = new Dialog(activity);
		fileDialog.listView = new ListView(activity);
		((ListView) fileDialog.listView).setOnItemClickListener(new ItemClickListener(fileDialog, 23));
		((Dialog) fileDialog.dialog).setContentView((View) fileDialog.listView);
		((Dialog) fileDialog.dialog).getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Browsing always starts at the external storage root.
		fileDialog.loadDirectory(Environment.getExternalStorageDirectory());
		fileDialog.listener = new DialogDismissListener(this, 22);
		((Dialog) fileDialog.dialog).show();
	}

	/**
	 * Three known ids are handled: the first shows both sections, the second hides both, the third
	 * shows only the inline section. Any other id leaves visibility unchanged, and a null id
	 * throws on equals.
	 */
	public final void updateSectionVisibility(String checkId) {
		Log.d(StringDecryptor.decrypt("ScKit-243349b045669fdea6d03fb714224d24", "ScKit-92438c2f3cea3a4f"), StringDecryptor.decrypt("ScKit-ba5a70f5f54ac0059ac84f0ab4e57c48fb72c461c57458af4b39458e6ff2366a", "ScKit-92438c2f3cea3a4f") + checkId);
		if (checkId.equals(StringDecryptor.decrypt("ScKit-4ce56b9d2a5dc8c80df96771a94a9e26", "ScKit-92438c2f3cea3a4f"))) {
			fileSectionLayout.setVisibility(View.VISIBLE);
			inlineSectionLayout.setVisibility(View.VISIBLE);
		} else if (checkId.equals(StringDecryptor.decrypt("ScKit-f5888cc570e1fb12cb32e2f552f2d321", "ScKit-92438c2f3cea3a4f"))) {
			fileSectionLayout.setVisibility(View.GONE);
			inlineSectionLayout.setVisibility(View.GONE);
		} else if (checkId.equals(StringDecryptor.decrypt("ScKit-56391c02be372ef19a3bca9938901a0e", "ScKit-92438c2f3cea3a4f"))) {
			fileSectionLayout.setVisibility(View.GONE);
			inlineSectionLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		inlineButton.setText(currentSelection);
		// The drawable name is a runtime prefix plus the lowercased code from
		// StringHelper.lookupCode, searched under a runtime type in package Config.BUNDLE_ID.
		// getIdentifier returns 0 when no such resource exists.
		int imageResId = activity.getResources().getIdentifier(StringDecryptor.decrypt("ScKit-4b7151a4767c0a2d238b626cd4e1ceac", "ScKit-64f0bb7561b345fd") + StringHelper.lookupCode(currentSelection).toLowerCase(), StringDecryptor.decrypt("ScKit-6e38400031970a7f6f96e8660cd83d9e", "ScKit-64f0bb7561b345fd"), Config.BUNDLE_ID);
		flagImage.setImageResource(imageResId);
	}
}

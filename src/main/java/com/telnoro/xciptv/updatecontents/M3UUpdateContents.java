package com.telnoro.xciptv.updatecontents;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdController;

import com.google.android.gms.internal.ads.dg;
import com.telnoro.xciptv.R;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Methods;

import data.AdLoadCallback;
import data.ResourceHolder;

import dialogs.DismissClickListener;

import ui.RetryClickListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sckit.runtime.StringDecoder;
import sckit.runtime.StringDecryptor;

/**
 * The content update of an M3U playlist, the twin of the Xtream and EZ update screens: when
 * online it downloads the saved playlist address, keeps each #EXTINF entry as a live stream
 * (its attributes; its name, address and group under the fields the channel list and player
 * read) and each group-title as a live category in the content database, then closes; offline
 * it shows the retry dialog.
 */
public class M3UUpdateContents extends Activity {
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public final M3UUpdateContents activity = this;
    public AdLoadCallback loader;
    public ResourceHolder reporter;
    public AdController credentials;
    public TextView statusView, messageView;
    public Button updateButton;
    public Thread updateThread;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        loader = new AdLoadCallback(activity, 0);
        reporter = new ResourceHolder(activity);
        // The same saved account the Xtream update reads.
        credentials = dg.savedAccount(StringDecoder.decode("ScKwc-3udco12g85361yl81zfvkvlm4r2rea4o", "ScKit-9070a32f474aad16"), StringDecoder.decode("ScAct-ufc02229811y2r84dc4cc85xq7b0479e", "ScKit-9070a32f474aad16"), loader);
        statusView = findViewById(R.id.update_status);
        messageView = findViewById(R.id.message);
        messageView.setText(getString(R.string.update_content_int));
        updateButton = findViewById(R.id.update_button);
        updateButton.setOnClickListener(new RetryClickListener(this, 7));
        ImageView updateBackground = findViewById(R.id.updatebackground);
        updateBackground.setBackgroundResource(Methods.isTelevisionMode(activity) ? R.drawable.background_512 : R.drawable.background);
        if (Methods.isNetworkAvailable(activity)) {
            updateButton.setEnabled(false);
            String playlistUrl = Encrypt.decrypt(credentials.url);
            updateThread = new Thread(() -> {
                boolean stored = download(playlistUrl);
                runOnUiThread(() -> finishUpdate(stored));
            });
            updateThread.start();
        } else {
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_generic_message_int, null);
            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            TextView message = (TextView) dg.dialogView(dialog.getWindow(), new ColorDrawable(Color.TRANSPARENT), dialog, dialogView, R.id.generic_message);
            message.setText(getString(R.string.network_error));
            Button retry = dialogView.findViewById(R.id.generic_ok);
            retry.setText(getString(R.string.retry_int));
            retry.setOnClickListener(new DismissClickListener(21, this, dialog));
            dialog.show();
            updateButton.setEnabled(true);
            updateButton.setText(getString(R.string.update));
        }
    }

    /** Downloads and stores the playlist; false when it can't be read. */
    public final boolean download(String playlistUrl) {
        JSONArray streams = new JSONArray();
        Set<String> groups = new LinkedHashSet<>();
        JSONArray categories = new JSONArray();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(playlistUrl).openConnection();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                JSONObject entry = null;
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.startsWith("#EXTINF:")) {
                        entry = new JSONObject();
                        int comma = -1;
                        boolean quoted = false;
                        for (int i = 0; i < line.length() && comma < 0; i++) {
                            char c = line.charAt(i);
                            if (c == '"') {
                                quoted = !quoted;
                            } else if (c == ',' && !quoted) {
                                comma = i;
                            }
                        }
                        Matcher attributes = ATTRIBUTE.matcher(comma < 0 ? line : line.substring(0, comma));
                        while (attributes.find()) {
                            entry.put(attributes.group(1), attributes.group(2));
                        }
                        entry.put(StringDecryptor.decrypt("ScKit-9d40b2a28d8350d644146ec973100ddb", "ScKit-1b66aca8cbd1312e"), comma < 0 ? "" : line.substring(comma + 1).trim());
                    } else if (!line.isEmpty() && !line.startsWith("#") && entry != null) {
                        entry.put(StringDecryptor.decrypt("ScKit-981f270714b95e85457a3687453dd39c", "ScKit-1b66aca8cbd1312e"), line);
                        entry.put(StringDecryptor.decrypt("ScKit-f4929e6fafd67f72995d69a74f17d2e3", "ScKit-1e31e73339f8418e"), entry.optString("group-title"));
                        groups.add(entry.optString("group-title"));
                        streams.put(entry);
                        entry = null;
                    }
                }
            } finally {
                connection.disconnect();
            }
            for (String group : groups) {
                categories.put(new JSONObject().put(StringDecryptor.decrypt("ScKit-7a398ef3da47d4fee1aa59a3342fd950", "ScKit-1e31e73339f8418e"), group).put(StringDecryptor.decrypt("ScKit-f4929e6fafd67f72995d69a74f17d2e3", "ScKit-1e31e73339f8418e"), group));
            }
        } catch (Exception e) {
            return false;
        }
        reporter.saveStreams(streams);
        reporter.saveStreamCategories(categories);
        return true;
    }

    public final void finishUpdate(boolean stored) {
        updateButton.setEnabled(true);
        if (stored) {
            statusView.setText(getString(R.string.select_content_succes_int));
            finish();
        } else {
            statusView.setText(getString(R.string.network_error));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (updateThread != null) {
            updateThread.interrupt();
        }
    }
}

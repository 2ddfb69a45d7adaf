package com.telnoro.xciptv;

import player.PlayerControl;

import controls.ControlListener;

import ui.PlayerTask;
import ui.EpgItemClickListener;
import ui.EpgAdapter;

import ads.AdController;

import check.KeyChecker;
import settings.AppSettings;

import data.PlaylistRecorder;
import model.EpgEntry;
import text.StatusReporter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.ResponseListener;
import request.FileChooserState;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

import sckit.runtime.StringDecoder;

import sort.MapComparator;

public class PlayStreamEPGActivity extends Activity implements ResponseListener, ControlListener {
    public LibVLC libVlc;
    public int itemCount;
    public MediaPlayer mediaPlayer;
    public SharedPreferences prefs;
    public AdController channel;
    public String lastEpgId;
    public String lastStreamId;
    public TextView channelNameView;

    public String lastChannelName = "";
    public TextView statusText;
    public TextView descView;
    public TextView descriptionText;
    public TextView bufferText;
    public SeekBar seekBar;
    public PlayerControl playerControl;
    public ArrayList epgItems;
    public EpgAdapter epgAdapter;
    public ListView epgList;
    public String channelTitle;
    public String channelId;
    public Handler controlHandler;
    public Handler auxHandler;
    public Handler hideHandler;
    public PlayerTask auxRunnable;
    public Runnable hideRunnable2;
    public ImageView logoImage;
    public String logoUrl;
    public boolean autoAdvance = true;
    public boolean autoHide = true;
    public boolean firstLoad;
    public String lastUrl2;
    public PlayerTask refreshRunnable;
    /**
     * Holds this instance under a name for code that needs the activity explicitly.
     */
    public final PlayStreamEPGActivity activity = this;
    /**
     * Resets the list and counter, then requests the guide for the stream held in lastChannelName.
     * The URL is built from the decrypted server address, a decrypted stored value, the stream id,
     * the current year and the current month.
     */
    public final void fetchEpg() {
        itemCount = 0;
        // channelId holds the time this fetch started, not a stream id.
        channelId = Methods.getCurrentDateTime();
        epgItems = null;
        epgItems = new ArrayList();
        // lastChannelName must already hold the stream before this is called. With the default
        // empty string, the stream id part of the URL is empty.
        String streamId = lastChannelName;
        String epgUrl = Encrypt.decrypt(channel.serverUrl) +
                StringDecoder.decode("ScKit-27f35de03068ece387cac032c1cf72f19f6339de6ce28e99f21fa30b7ab892d2", "ScKit-9b32f1126638398d") +
                Encrypt.decrypt(prefs.getString(StringDecoder.decode("ScKit-0e2a8bdad41ef75b024dbdaf6eb54a23", "ScKit-9b32f1126638398d"), null)) +
                StringDecoder.decode("ScKit-7b8ed38e58cd129e3be9ceb2a6c8179e", "ScKit-9b32f1126638398d") +
                streamId + StringDecoder.decode("ScKit-5a996199dc044c30d226639af7baa0b4", "ScKit-9b32f1126638398d") + Calendar.getInstance().get(Calendar.YEAR) +
                StringDecoder.decode("ScKit-6cb93435c62fa0293cc5bfc650df4ebf", "ScKit-0fb81c34814018de") + Methods.getCurrentMonth() +
                StringDecoder.decode("ScKit-c70e345f8f615d9440e1cf6d7e8ab377", "ScKit-15fd5bf4a52282a7") + Methods.getCurrentMonth();
        // replaceAll treats its first argument as a regular expression, not a literal.
        epgUrl = epgUrl.replaceAll(StringDecoder.decode("ScKit-9050dbc4c76927b6cd113ca01dd29688", "ScKit-15fd5bf4a52282a7"),
                StringDecoder.decode("ScKit-aa989c8e68866e1204acae851571acde", "ScKit-15fd5bf4a52282a7"));
        epgUrl = epgUrl.replaceAll(StringDecoder.decode("ScKit-660c3d36df33029c8aaa5a65644ece65", "ScKit-15fd5bf4a52282a7"), "");

        try {
            // Constructing the object is all that starts the request; the instance is not kept. A
            // failure is only logged, and there is no retry.
            new FileChooserState(PlayStreamEPGActivity.this, PlayStreamEPGActivity.this,
                    StringDecoder.decode("ScKit-0525c413ca59fc2f3bf4cdd989a516ad", "ScKit-15fd5bf4a52282a7"), epgUrl);
        } catch (Exception e){
            Log.d(StringDecoder.decode("ScKit-182762ceae4fe6cc7a4062701284dad9", "ScKit-15fd5bf4a52282a7"),
                    StringDecoder.decode("ScKit-de023b0211d7aaf9ba6c3f648ca10b912103fe1ac2c0e94f8c6e2d8bd08adac324bfe7af4a3197adac956cd246c45cf1c4ce26af929ac9ff594c95a056fafea6", "ScKit-15fd5bf4a52282a7"));
        }
    }
    /**
     * Cancels any pending hide task so that only one 5-second hide task is queued. It then posts
     * task 5 after 10 seconds on a fresh handler.
     */
    public final void scheduleHideTimers() {
        autoHide = false;
        auxHandler = new Handler(Looper.getMainLooper());
        auxHandler.postDelayed(auxRunnable = new PlayerTask(this, 5), 10000);
        if (null != hideRunnable2) {
            hideHandler.removeCallbacks(hideRunnable2);
            hideHandler.removeCallbacksAndMessages(null);
        }
        hideHandler = new Handler(Looper.getMainLooper());
        hideHandler.postDelayed(hideRunnable2 = new PlayerTask(this, 0), 5000);
    }
    // Fills the programme list for the stream, from the local database or from the loaded guide.
    public final void populateEpgList(String streamId, String searchType) {
        Log.d(StringDecoder.decode("ScKit-58d93fb63e70d4cb9b408abac4025b88", "ScKit-67169d7f9b6ecd6f"),
                StringDecoder.decode("ScKit-87938d989b2dc8595979ae743fd3a9ea82d5c1e2272ac3de5029633ebe279c84cf4dc1fc4eeca98926b90c1c259aa499", "ScKit-ce7e8d274643e826") +streamId);
        epgItems = new ArrayList();
        String currentDateStr = Methods.getCurrentDateTime() ;
        Context ctx = PlayStreamEPGActivity.this;
        ((RequestBuilder) ((RequestBuilder) Glide.with(ctx).load(logoUrl).g()).f(R.drawable.logo)).into(logoImage);
        // The stored value is compared with its own default. So when the setting was never saved,
        // the local database branch is taken.
        if (AppSettings.getStore().getString(StringDecoder.decode("ScKit-c1b3d20fbbc7bdeb93efe0bcfc461e30", "ScKit-67169d7f9b6ecd6f"),
                StringDecoder.decode("ScKit-278d05c3af58b523885ee41f54dd5c93", "ScKit-67169d7f9b6ecd6f"))
                .equals(StringDecoder.decode("ScKit-278d05c3af58b523885ee41f54dd5c93", "ScKit-67169d7f9b6ecd6f"))) {
            PlaylistRecorder EPG_streamDataBaseHelper = new PlaylistRecorder(ctx, 2);
            String sortType = EPG_streamDataBaseHelper.getEpgTime(streamId);
            ArrayList AllItems = new ArrayList();
            // The database is queried only when the stored time string is longer than 4
            // characters. Otherwise AllItems stays empty and the list falls through to the
            // placeholder row.
            if (sortType.length() > 4) {
                String[] startEndTimes;
                startEndTimes = Methods.computeTimeRange(12, sortType);
                AllItems.clear();
                AllItems = EPG_streamDataBaseHelper.getEntries(startEndTimes[0], startEndTimes[1], streamId);
            }
            if (AllItems.size()> 0) {
                for (int i = 0; i < AllItems.size(); i++) {
                    // Start and end pass through the same offset conversion as in the guide
                    // branch. This lets both sources sort and format alike.
                    String epg_start = Methods.calculateTimeOffset(((EpgEntry) AllItems.get(i)).start);
                    String epg_end = Methods.calculateTimeOffset(((EpgEntry) AllItems.get(i)).end);
                    HashMap hashMap = new HashMap();
                    hashMap.put(StringDecoder.decode("ScKit-3a44e2edbf5c375f4be742cee750e814", "ScKit-8237af2ff485f1fb"), ((EpgEntry) AllItems.get(i)).title);
                    hashMap.put(StringDecoder.decode("ScKit-bdff3f410ceb61a4af2ba2c200543670", "ScKit-67169d7f9b6ecd6f"), ((EpgEntry) AllItems.get(i)).description);
                    hashMap.put(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb"), epg_start);
                    hashMap.put(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb"), epg_end);
                    epgItems.add(hashMap);
                }
            }
        } else {
            // A missing or empty loaded guide adds nothing, which leads to the placeholder row.
            if (null != Config.epgEntries) {
                if (Config.epgEntries.size()> 0) {
                    for (int ij = 0; ij < Config.epgEntries.size(); ij++) {
                        // Guide entries without a channel id are skipped rather than matched.
                        if (null != ((EpgEntry) Config.epgEntries.get(ij)).channelId) {
                            if (((EpgEntry) Config.epgEntries.get(ij)).channelId.equals(streamId)) {
                                String epg_start = Methods.calculateTimeOffset(((EpgEntry) Config.epgEntries.get(ij)).start);
                                String epg_end = Methods.calculateTimeOffset(((EpgEntry) Config.epgEntries.get(ij)).end);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-5ccfad0f18f875b62a577f7e5463496c", "ScKit-67169d7f9b6ecd6f"));
                                try {
                                    Date epgInFormat = simpleDateFormat.parse(epg_end);
                                    // Now is formatted and then parsed with the same pattern. This
                                    // gives it the same precision as the guide end time before the
                                    // two are subtracted.
                                    Date currentDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                                    long diff = epgInFormat.getTime() - currentDate.getTime();
                                    // Breaks the remaining time into whole days, hours and
                                    // minutes. Whole days are taken off and not added back, so
                                    // minutes counts only the time past whole days. For example,
                                    // an end 26h30m ahead gives diff 95,400,000 ms, then days 1,
                                    // hours 2, minutes 30, so minutes is 150. Division truncates
                                    // toward zero, so an end 10 minutes ago gives minutes -10.
                                    long days = (int) (diff / (1000 * 60 * 60 * 24));
                                    diff = diff - ((int) days * 1000 * 60 * 60 * 24);

                                    long hours = (int) (diff / (1000 * 60 * 60));
                                    diff = diff - (hours * 1000 * 60 * 60);

                                    long minutes = (diff) / (1000 * 60);
                                    minutes = hours * 60 + minutes;
                                    // An entry stays only if this count is between 2 and 1449.
                                    // Entries that have already ended, or end within about a
                                    // minute, are dropped here.
                                    if ((int) (minutes) > 1 && (int) (minutes) < 1450) {
                                        // Even inside the time window, an entry is added only when
                                        // the date comparison of its end against the time captured
                                        // at method start gives this exact result.
                                        if (Methods.compareDateStrings(epg_end, currentDateStr).equals(StringDecoder.decode("ScKit-ae50d28e5adc96110f81aa2f695f215a", "ScKit-0a08724fffc80a89"))) {
                                            HashMap hashMap = new HashMap();
                                            hashMap.put(StringDecoder.decode("ScKit-3a44e2edbf5c375f4be742cee750e814", "ScKit-8237af2ff485f1fb"), ((EpgEntry) Config.epgEntries.get(ij)).title);
                                            hashMap.put(StringDecoder.decode("ScKit-bdff3f410ceb61a4af2ba2c200543670", "ScKit-67169d7f9b6ecd6f"), ((EpgEntry) Config.epgEntries.get(ij)).description);
                                            hashMap.put(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb"), epg_start);
                                            hashMap.put(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb"), epg_end);
                                            epgItems.add(hashMap);
                                        }
                                    }
                                } catch (ParseException e) {
                                }
                            }
                        }
                    }
                }
            }
        }
        String channelName = "";
        String epg_nd;
        String channelName2 = "";
        String epg_st2 = "";
        String epg_nd2 = "";

        // The list is sorted before anything reads it. Index 0 is shown as the current programme
        // and index 1 as the next, so both depend on this order.
        if (epgItems.size() > 0) {
            Collections.sort(epgItems, new MapComparator(3));
        }
        // When nothing matched, one placeholder row is added. This means the adapter never
        // receives an empty list.
        if (epgItems.size() == 0) {
            // The header labels change only for this search type. The list below is rebuilt on
            // every call.
            if (searchType.equals(StringDecoder.decode("ScKit-ef799f3a4dcf60c8cbfb0f31ed0b2d58", "ScKit-0a08724fffc80a89"))) {
                statusText.setText(channelTitle.toUpperCase());
                channelNameView.setText(ctx.getString(R.string.epg_empty));
                descView.setText("");
                descriptionText.setText(ctx.getString(R.string.epg_empty));
                bufferText.setVisibility(View.GONE);
            }
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode("ScKit-3a44e2edbf5c375f4be742cee750e814", "ScKit-8237af2ff485f1fb"), ctx.getString(R.string.epg_empty));
            hashMap.put(StringDecoder.decode("ScKit-bdff3f410ceb61a4af2ba2c200543670", "ScKit-67169d7f9b6ecd6f"), ctx.getString(R.string.epg_empty));
            hashMap.put(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb"), ctx.getString(R.string.no_info));
            hashMap.put(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb"), "");
            epgItems.add(hashMap);
        } else {
            channelName = (String) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-3a44e2edbf5c375f4be742cee750e814", "ScKit-8237af2ff485f1fb"));
            channelName2 = (String) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-3a44e2edbf5c375f4be742cee750e814", "ScKit-8237af2ff485f1fb"));
            // The same check picks the formatter for both current and next times, so the two
            // always use one style.
            if (KeyChecker.matches(StringDecoder.decode("ScKit-bd53f6f50e8e34d42bbc8d3be8d0cdb1", "ScKit-0a08724fffc80a89"),
                    StringDecoder.decode("ScKit-efe8d25126096d2e2fd9f2bb2b037d56", "ScKit-515fd18a2d20e1c1"),
                    StringDecoder.decode("ScKit-02bb6f766b3a5e8810ba12f2d25d49dd", "ScKit-515fd18a2d20e1c1"))) {
                epg_st2 = Methods.reformatWithPattern(ctx, (String) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb")), StringDecoder.decode("ScKit-5ccfad0f18f875b62a577f7e5463496c", "ScKit-67169d7f9b6ecd6f"))
                        + StringDecoder.decode("ScKit-f5c60d838103a1520820d4da0e33d489", "ScKit-515fd18a2d20e1c1") +
                        Methods.reformatWithPattern(ctx, (String) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb")), StringDecoder.decode("ScKit-5ccfad0f18f875b62a577f7e5463496c", "ScKit-67169d7f9b6ecd6f"));
            } else {
                epg_st2 = Methods.formatDateTime((String) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb"))) +
                        StringDecoder.decode("ScKit-f5c60d838103a1520820d4da0e33d489", "ScKit-515fd18a2d20e1c1") + Methods.formatDateTime((String) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb")));

            }
            bufferText.setText((CharSequence) ((HashMap) epgItems.get(0)).get(StringDecoder.decode("ScKit-3e4928bbef6bf7e6a1915c44f948c9b4", "ScKit-515fd18a2d20e1c1")));
            // A second programme is shown only when at least two entries exist. Otherwise both
            // next-programme strings are empty.
            if (epgItems.size() > 1) {
                epg_nd2 = (String) ((HashMap) epgItems.get(1)).get(StringDecoder.decode("ScKit-3a44e2edbf5c375f4be742cee750e814", "ScKit-8237af2ff485f1fb"));
                if (KeyChecker.matches(StringDecoder.decode("ScKit-bd53f6f50e8e34d42bbc8d3be8d0cdb1", "ScKit-0a08724fffc80a89"),
                        StringDecoder.decode("ScKit-efe8d25126096d2e2fd9f2bb2b037d56", "ScKit-515fd18a2d20e1c1"),
                        StringDecoder.decode("ScKit-02bb6f766b3a5e8810ba12f2d25d49dd", "ScKit-515fd18a2d20e1c1"))) {
                    epg_nd = Methods.reformatWithPattern(ctx, (String) ((HashMap) epgItems.get(1)).get(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb")), StringDecoder.decode("ScKit-5ccfad0f18f875b62a577f7e5463496c", "ScKit-67169d7f9b6ecd6f"))
                            + StringDecoder.decode("ScKit-f5c60d838103a1520820d4da0e33d489", "ScKit-515fd18a2d20e1c1") +
                            Methods.reformatWithPattern(ctx, (String) ((HashMap) epgItems.get(1)).get(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb")), StringDecoder.decode("ScKit-5ccfad0f18f875b62a577f7e5463496c", "ScKit-67169d7f9b6ecd6f"));
                } else {
                    epg_nd = Methods.formatDateTime((String) ((HashMap) epgItems.get(1)).get(StringDecoder.decode("ScKit-9bb83b54753ab1868b88036c9ead6dc6", "ScKit-8237af2ff485f1fb")))
                            + StringDecoder.decode("ScKit-f5c60d838103a1520820d4da0e33d489", "ScKit-515fd18a2d20e1c1") +
                            Methods.formatDateTime((String) ((HashMap) epgItems.get(1)).get(StringDecoder.decode("ScKit-4aea0c566e707296f701f9b597ed1c2b", "ScKit-8237af2ff485f1fb")));

                }
            } else {
                epg_nd = "";
                epg_nd2 = "";
            }
            descriptionText.setText(Html.fromHtml(StatusReporter.concat(StringDecoder.decode("ScKit-073051c5a2ef233a20ab3d624773d2fd5fd69ec01d1678499ea04ee27522a0bf", "ScKit-95ba53321594b80e"), channelName2, StringDecoder.decode("ScKit-afe3d94932bd320489bc28c232c62129", "ScKit-95ba53321594b80e"), epg_st2,
                    StringDecoder.decode("ScKit-7951e7f83a1b674e9b4e28d1b97ec0030a62fb6dc0116406f794f8fd0d79374c85108dc4c3614b293b97efb0f9602093", "ScKit-95ba53321594b80e")) + epg_nd2
                    + StringDecoder.decode("ScKit-79184f579c3392b75631c4dae92e64b1", "ScKit-594e79d5cab37e2a") + epg_nd + StringDecoder.decode("ScKit-2562b9f2be1a9996faa1e4db72a512e9", "ScKit-594e79d5cab37e2a")));
            if (searchType.equals(StringDecoder.decode("ScKit-ef799f3a4dcf60c8cbfb0f31ed0b2d58", "ScKit-0a08724fffc80a89"))) {
                statusText.setText(channelTitle.toUpperCase());
                channelNameView.setText(channelName);
                descView.setText(epg_st2);
            }
            bufferText.setVisibility(View.VISIBLE);

        }
        // A new adapter is built on every call over the list just filled. The list itself does not
        // take focus.
        epgAdapter = new EpgAdapter(2, this, epgItems);
        epgList.setAdapter(epgAdapter);
        epgList.setFocusable(false);
        epgList.setOnItemClickListener(new EpgItemClickListener(this, 0));
        // The first call does not refresh the list. It schedules task 3 after 12 seconds instead.
        // Every later call refreshes right away.
        if (firstLoad) {
            firstLoad = false;
            // All pending work on the old handler is cleared before it is replaced. This way only
            // one delayed refresh is ever pending from here.
            if (null != refreshRunnable) {
                controlHandler.removeCallbacks(refreshRunnable);
                controlHandler.removeCallbacksAndMessages(null);
            }

            controlHandler = new Handler(Looper.getMainLooper());
            controlHandler.postDelayed(refreshRunnable = new PlayerTask(this, 3), 12000);
        } else {
            refreshList();
        }
    }
    // Jumps 15 seconds back in whichever player is in use.
    public final void seekBack() {
        // Seeking restarts the hide timers, so the controls stay on screen after the key press.
        scheduleHideTimers();
        // The stored value is compared with its own default, so an unset setting selects the first
        // player.
        if (AppSettings.getStore().getString(StringDecoder.decode("ScKit-d4b5bee471a487321dfa6d92036791008466d85760a60cd83b46bc09d4d51584", "ScKit-9b32f1126638398d"),
                StringDecoder.decode("ScKit-3ab9f02a0b8aff5bf53f572ba581f9b7", "ScKit-9b32f1126638398d"))
                .equals(StringDecoder.decode("ScKit-3ab9f02a0b8aff5bf53f572ba581f9b7", "ScKit-9b32f1126638398d"))) {
            // Positions are in milliseconds. A jump past the start seeks to 1 ms instead of a
            // negative time. For example, at 9,000 ms the seek goes to 1.
            if (playerControl.getPosition() - 15000 < 0) {
                playerControl.seek(5, 1L);
                hideNotice();
            } else {
                playerControl.seek(5, (int) (playerControl.getPosition() - 15000));
                // The seek bar counts seconds. Starting at 95,000 ms, the seek goes to 80,000 and
                // the progress is set to 80.
                seekBar.setProgress((int) (playerControl.getPosition() / 1000));
            }
        } else if (KeyChecker.matches(StringDecoder.decode("ScKit-d4b5bee471a487321dfa6d92036791008466d85760a60cd83b46bc09d4d51584", "ScKit-9b32f1126638398d"), StringDecoder.decode("ScKit-3ab9f02a0b8aff5bf53f572ba581f9b7", "ScKit-9b32f1126638398d"), StringDecoder.decode("ScKit-e9b50925b55d53d47ad0edf29608dfe0", "ScKit-9b32f1126638398d")) && mediaPlayer.isPlaying()) {
            // Under 15 seconds in, the position is clamped to 0 rather than going negative.
            if (mediaPlayer.getTime() < 15000) {
                mediaPlayer.setTime(0);
            } else {
                mediaPlayer.setTime(mediaPlayer.getTime() - 15000);
            }
        }
    }
    /**
     * Every long press is consumed here, so the default long-press handling never runs.
     */
    @Override
    public final boolean onKeyLongPress(int i, KeyEvent keyEvent) { return true; }
}

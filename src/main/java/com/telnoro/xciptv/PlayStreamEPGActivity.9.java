package com.telnoro.xciptv;

import compat.WindowInsetsHelper;

import controls.ControlListener;
import player.PlaybackEventListener;

import data.RecordingHelper;
import data.ResourceHolder;

import config.KeyChecker;
import settings.AppSettings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceView;
import android.view.WindowInsets;
import android.widget.ImageButton;
import android.widget.TextView;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.ResponseListener;
import com.google.android.gms.internal.ads.dg;
import java.util.ArrayList;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.HWDecoderUtil;

import sckit.runtime.StringDecryptor;

public class PlayStreamEPGActivity extends Activity implements ResponseListener, ControlListener {

    public String channelTitle;
    public String streamUrl;
    public String streamId;
    public SurfaceView videoSurface;
    public String playlistId;
    public String streamAction;
    public ImageButton playButton;
    public JSONArray epgArray;
    public TextView titleView;
    public float density;
    public TextView descriptionText;
    public ResourceHolder epgDatabase;
    public RecordingHelper adapterHelper;
    public String channelName;
    public int videoHeight;
    public int videoWidth;
    public SharedPreferences prefs;
    public final PlayStreamEPGActivity activity = this;
    public int historyCount;
    public String currentTitle;
    public String mediaOptionSecondary;
    public String layoutTag;
    public MediaPlayer mediaPlayer;
    public LibVLC libVlc;
    public String mediaType;
    public boolean isPaused;
    public String configKey;
    public String lastKey;
    public boolean hasPlayed;

    @Override
    public final void onStop() {
        super.onStop();
        AppSettings.getInstance().setBoolean(StringDecryptor.decrypt("ScKit-41cc6644cf41fdc7bc52d84282e42c6be1e170654a85dfc9f287e95a927933fc5884c3fd198a9be1676a1e14828f2e06", "ScKit-2bb9200671783439"), false);
        Log.v(StringDecryptor.decrypt("ScKit-43a2eed525b7af87485cd1c65b73ae2e", "ScKit-2bb9200671783439"), StringDecryptor.decrypt("ScKit-1e1bee407691f6ba71cb687fd818f261", "ScKit-2bb9200671783439"));
        playButton.setBackgroundResource(R.drawable.button_play);
        Log.v(StringDecryptor.decrypt("ScKit-43a2eed525b7af87485cd1c65b73ae2e", "ScKit-2bb9200671783439"), StringDecryptor.decrypt("ScKit-0ab4f841100ca97ffb816295e803fdde", "ScKit-2bb9200671783439"));
        releasePlayback();
        cancelPendingCallbacks();
        // Because the activity finishes on stop, returning to it needs a new launch.
        finish();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Fullscreen is applied only when focus is gained, and is skipped for an emulator in
        // television mode.
        if (!z || (Methods.isEmulatorDevice() && Methods.isTelevisionMode(this.activity))) {
            return;
        }
        // API 30 and later hide the bars through the insets controller. If that controller is
        // null, nothing is hidden.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper.prepareInsets(getWindow());
            if (getWindow().getInsetsController() != null) {
                getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                WindowInsetsHelper.applyInsetsController(getWindow().getInsetsController());
                return;
            }
            return;
        }
        // 4098 is immersive-sticky plus hide-navigation. Each call replaces the whole flag set, so
        // the 3846 value set next is what stays.
        getWindow().getDecorView().setSystemUiVisibility(4098);
        getWindow().getDecorView().setSystemUiVisibility(3846);
    }

    /**
     * Sizes the player window for the reduced layout. It does nothing until mediaPlayer exists.
     */
    public final void applyVideoLayout() {
        MediaPlayer mediaPlayer2 = mediaPlayer;
        if (mediaPlayer2 != null) {
            // Window width is 45% of videoWidth plus one density-scaled pixel, and height is 56%
            // of that 45%. For videoWidth 1920 and density 2.0 the width is 864 + 2 = 866 and the
            // height is (int) 483.84 = 483.
            mediaPlayer2.getVLCVout().setWindowSize(((int) (((double) videoWidth) * 0.45d)) + ((int) (1.0f * density)), (int) (((double) videoWidth) * 0.45d * 0.56d));
            mediaPlayer.setAspectRatio(StringDecryptor.decrypt("ScKit-3b09f4abcb98a5fcf670c74cdb5ce1e4", "ScKit-2bb9200671783439"));
            // In libVLC a scale of 0 means fit the video to the window size set above, not zero
            // size.
            mediaPlayer.setScale(0.0f);
        }
    }

    /**
     * Builds a new player for the given URL, replacing any current one, then either plays at once
     * or goes through the mode-dependent start.
     */
    public final void loadStream(String str) {
        // Labels are refreshed only when streamId differs from the last loaded one, so reloading
        // the same stream leaves the text alone. streamId must not be null here.
        boolean noSearch = !this.streamId.equals(this.lastKey);
        String altMode = StringDecryptor.decrypt("ScKit-dbaefc6bcac8ef066d33d3f7f88183bf", "ScKit-4046fcce0d40185d");
        String dataFinish = StringDecryptor.decrypt("ScKit-2090f5d87e1e6457817056ef30f4da05", "ScKit-4046fcce0d40185d");
        String modeKey = StringDecryptor.decrypt("ScKit-d7dae39a2e1ad6f2ec627e52a880508a", "ScKit-4046fcce0d40185d");
        String modeDefault = StringDecryptor.decrypt("ScKit-12ee5ba842bf4f5e725640c83f7b45fc", "ScKit-4046fcce0d40185d");

        String HWACCEL = StringDecryptor.decrypt("ScKit-075d8b54c3a86581707dc2c8ffcddb9f", "ScKit-a54508c52c9bf294");
        String ENABLED = StringDecryptor.decrypt("ScKit-f80a434ac5bb393b914c52d3d73d6a7a", "ScKit-419ad5a1336a22d5");
        String ON = StringDecryptor.decrypt("ScKit-1a4ceb8b737869e770ab348cfdde8569", "ScKit-4046fcce0d40185d");

        if (noSearch) {
            this.lastKey = this.streamId;
            if (KeyChecker.check(modeKey, modeDefault, dataFinish)) {
                descriptionText.setText(this.channelName);
            }
            if (KeyChecker.check(modeKey, modeDefault, altMode)) {
                descriptionText.setText(this.channelName);
                titleView.setText(channelTitle);
            }
        }
        // replaceAll treats its first argument as a regular expression and removes every match
        // from the URL.
        this.streamUrl = str.replaceAll(ON, "");
        // The previous player is released before a new LibVLC is built, so the surface is never
        // attached to two players.
        releasePlayback();
        ArrayList arrayList = new ArrayList();
        arrayList.add(StringDecryptor.decrypt("ScKit-9f253db17c13eff0286b3e4299cc362c47b3182dfcf9b24a1458ecc8129ce0da", "ScKit-4046fcce0d40185d"));
        arrayList.add(StringDecryptor.decrypt("ScKit-a913d46e857ba6eaffd1fcfa27c87c38f3e181c2763c48933c8319ba1c34c354", "ScKit-4ee8c245507efec2"));
        arrayList.add(StringDecryptor.decrypt("ScKit-b31aecf77c04473814f5150bdbd2f0b4", "ScKit-4ee8c245507efec2"));
        arrayList.add(StringDecryptor.decrypt("ScKit-894f53cfef4ca12d564e4ce77af5ea62f3e181c2763c48933c8319ba1c34c354", "ScKit-4ee8c245507efec2"));
        // The audio output option depends on which output the device reports.
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) {
            arrayList.add(StringDecryptor.decrypt("ScKit-f591edc5c0f7b5e2bf340e93dde3abd6", "ScKit-4ee8c245507efec2"));
        } else {
            arrayList.add(StringDecryptor.decrypt("ScKit-34455c698814468b01d1870cda4a45d0cea021b35e4104de3bb5daca0bc2e0a4", "ScKit-4ee8c245507efec2"));
        }
        arrayList.add(StringDecryptor.decrypt("ScKit-777b3613b95790893873e65bfcd57e9a94f6a339a7b4594c1410865ec0d5f8fe", "ScKit-4ee8c245507efec2"));
        arrayList.add(StringDecryptor.decrypt("ScKit-08a4b48f5f9080f72583cbb5cac4f23f86623aca084ef00c7e75522689f67629", "ScKit-4ee8c245507efec2"));
        arrayList.add(StringDecryptor.decrypt("ScKit-f7086852a4b5acc49c34f149965200d8126ac221a8198f39d75033c881e48c85", "ScKit-4ee8c245507efec2"));
        arrayList.add(StringDecryptor.decrypt("ScKit-b360ec17ab9201f5da0de683d29ef5ea8e34c420728686452273f9acd27aa2aa", "ScKit-9ccc5dd5afb88db8"));
        arrayList.add(StringDecryptor.decrypt("ScKit-5ad38529ffe147ceddf09fc67c0a86dac59ba244a38b81ff4fa435f916f6dec2", "ScKit-9ccc5dd5afb88db8"));

        arrayList.add(StringDecryptor.decrypt("ScKit-2f12163e77a55e2a95aa354e78aa2d8006cc479f4196a650a829cce6e81ab2ba", "ScKit-9ccc5dd5afb88db8"));


        // Options are read when the LibVLC instance is built, so every entry has to be in the list
        // before this line.
        this.libVlc = new LibVLC(this.activity, arrayList);

        this.mediaPlayer = new MediaPlayer(this.libVlc);
        this.mediaPlayer.setAudioDigitalOutputEnabled(true);

        Media media = new Media(this.libVlc, Uri.parse(this.streamUrl));
        media.addOption(this.currentTitle);
        media.addOption(this.mediaOptionSecondary);
        media.addOption(StringDecryptor.decrypt("ScKit-8c9ddf6c0968a6a0a59ad27f910fcadd1d61f31b4d87071ffb6e1c44ef681b76", "ScKit-9ccc5dd5afb88db8") + this.configKey);
        // In this branch a name is made from a stored prefix, the cleaned title and the current
        // date-time, so each recording started at a different time gets its own name. The same
        // name is passed to the recorder and to the media option.
        if (this.isPaused) {
            String threadUrl = this.channelTitle.replaceAll(StringDecryptor.decrypt("ScKit-d5b80af143f0774e88ca2da20ef57111", "ScKit-9ccc5dd5afb88db8"), "").replaceAll(StringDecryptor.decrypt("ScKit-1a4ceb8b737869e770ab348cfdde8569", "ScKit-4046fcce0d40185d"), "");
            String finalJSON2 = this.prefs.getString(StringDecryptor.decrypt("ScKit-d2d333c16dd2142a066b51615597ec01", "ScKit-9ccc5dd5afb88db8"), null) + StringDecryptor.decrypt("ScKit-203262a823d597e9629f93de5b5e4b3b", "ScKit-9ccc5dd5afb88db8") + threadUrl + Methods.getCurrentDateTime() + StringDecryptor.decrypt("ScKit-81d54a1d079f05a989edd758a95ae520", "ScKit-a54508c52c9bf294");
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecryptor.decrypt("ScKit-525df04d3cb0394f1fdc1a7d0193b6ba336d80d9fa341a15ed7b2e6cd0e5d4bbcf6529f968cf490ecf2405709913cc2c", "ScKit-a54508c52c9bf294"));
            sb2.append(finalJSON2);
            Log.d(StringDecryptor.decrypt("ScKit-6a5e4a41eb8591999ee09e2d8a6086db", "ScKit-a54508c52c9bf294"), sb2.toString());
            this.adapterHelper.record(finalJSON2, this.channelTitle, this.streamUrl, StringDecryptor.decrypt("ScKit-1df6a46503f527889b2dfbdaac6663e2", "ScKit-a54508c52c9bf294"), StringDecryptor.decrypt("ScKit-893146ec7043a98cfb8af7840db28485", "ScKit-a54508c52c9bf294"), Methods.getTodayDate());
            media.addOption(StringDecryptor.decrypt("ScKit-e86793dfae7826a021216b184a0863da1424b0da2aa3552c5947a5153a1a026cea06a561ac51dacb2b31153111e2f9bd0db788ffc33dc05e9d489ab98515f9394c03dfeb7204e8e7162f3a588571a71a", "ScKit-a54508c52c9bf294") + finalJSON2 + StringDecryptor.decrypt("ScKit-a9200def7e7fc1dd0c6c1aa0ed8def63", "ScKit-a54508c52c9bf294"));
        }
        // Hardware decoding is on when the preference is absent or equals ENABLED, and off only
        // for any other stored value. The second argument leaves decoding unforced.
        if (this.prefs.contains(HWACCEL)) {
            if (this.prefs.getString(HWACCEL, null).equals(ENABLED)) {
                media.setHWDecoderEnabled(true, false);
            } else {
                media.setHWDecoderEnabled(false, false);
            }
        } else {
            media.setHWDecoderEnabled(true, false);
        }
        // The media is set and the view attached before any play call, so the first frame has a
        // surface to draw on.
        this.mediaPlayer.setMedia(media);
        IVLCVout vLCVout = this.mediaPlayer.getVLCVout();
        vLCVout.setVideoView(this.videoSurface);
        vLCVout.attachViews();
        // A matching layoutTag uses the reduced window from applyVideoLayout. Otherwise the full
        // videoWidth by videoHeight is used.
        if (this.layoutTag.equals(StringDecryptor.decrypt("ScKit-3e3b4677d37827fe95e77abecfb75f85", "ScKit-419ad5a1336a22d5"))) {
            applyVideoLayout();
        } else {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.getVLCVout().setWindowSize(this.videoWidth, this.videoHeight);
                applyAspectRatio(true);
            }
        }
        this.mediaPlayer.setEventListener(new PlaybackEventListener(this));
        applyAspectRatio(true);
        // The gated start runs only when the mode setting is not at its default and does not match
        // one excluded value. In every other case playback starts directly.
        if (!AppSettings.getInstance().getString(modeKey, modeDefault).equals(modeDefault)
                && !KeyChecker.check(modeKey, modeDefault, StringDecryptor.decrypt("ScKit-a2b779dc2d11c0fc28aea175ab2ef266", "ScKit-419ad5a1336a22d5"))) {
            boolean primaryMode = KeyChecker.check(modeKey, modeDefault, dataFinish);
            String entryTag = StringDecryptor.decrypt("ScKit-58d089f8da920f28cec1e9f1039f1658", "ScKit-419ad5a1336a22d5");
            String entryPrefix = StringDecryptor.decrypt("ScKit-50eff649235c800c6bab5488dc7f477d", "ScKit-419ad5a1336a22d5");
            if (primaryMode) {
                descriptionText.setText(this.channelName);
                if (this.mediaType.equals(StringDecryptor.decrypt("ScKit-4a46246349c86fcddfc2fe22b82a72a2", "ScKit-419ad5a1336a22d5"))) {
                    ResourceHolder dataFinish2 = this.epgDatabase;
                    StringBuilder sb3 = new StringBuilder();
                    // The lookup key is built the same way here and before insertEntry, so both
                    // calls always use the same prefix, tag and streamId.
                    dg.w(entryPrefix, "", sb3, entryTag);
                    sb3.append(this.streamId);
                    this.historyCount = dataFinish2.findCount(sb3.toString());
                    int i = this.historyCount;
                    // A count above zero means this stream's key is already stored. The key is
                    // stored again, and the player is started and paused at once so the media is
                    // opened but held while the info dialog is shown.
                    if (i > 0) {
                        this.hasPlayed = true;
                        ResourceHolder dataFinish3 = this.epgDatabase;
                        StringBuilder sb4 = new StringBuilder();
                        dg.w(entryPrefix, "", sb4, entryTag);
                        sb4.append(this.streamId);
                        dataFinish3.insertEntry(sb4.toString());
                        this.mediaPlayer.play();
                        this.mediaPlayer.pause();
                        showInfoDialog();
                    } else {
                        startPlaybackFlow();
                    }
                } else {
                    this.hasPlayed = true;
                    startPlaybackFlow();
                }
                // scheduleStart runs after either branch of the primary mode.
                scheduleStart();
            } else if (KeyChecker.check(modeKey, modeDefault, altMode)) {
                descriptionText.setText(this.channelName);
                ResourceHolder dataFinish4 = this.epgDatabase;
                StringBuilder sb5 = new StringBuilder();
                dg.w(entryPrefix, "", sb5, entryTag);
                sb5.append(this.streamId);
                this.historyCount = dataFinish4.findCount(sb5.toString());
                int i2 = this.historyCount;
                if (i2 > 0) {
                    this.hasPlayed = true;
                    ResourceHolder dataFinish5 = this.epgDatabase;
                    StringBuilder sb6 = new StringBuilder();
                    dg.w(entryPrefix, "", sb6, entryTag);
                    sb6.append(this.streamId);
                    dataFinish5.insertEntry(sb6.toString());
                    this.mediaPlayer.play();
                    this.mediaPlayer.pause();
                    showInfoDialog();
                } else {
                    startPlaybackFlow();
                }
                scheduleStart();
            }
        } else {
            this.mediaPlayer.play();
        }
    }
}

package com.telnoro.xciptv;

import account.Credentials;

import callbacks.DialogDismissListener;
import callbacks.HandlerTask;

import config.AppSettings;

import controls.ControlListener;

import datasource.DataSourceProvider;
import datasource.LoadErrorPolicy;

import drm.DrmHandler;
import drm.DrmHandlerFactory;
import drm.SessionDrmHandler;

import extractor.ExtractorAdapter;

import helpers.KeyChecker;

import hls.HlsExtractorSetup;

import media.PlayerUtils;

import parser.ParserOptions;

import playback.DrmSettings;
import playback.MediaEntry;
import playback.PlayerControl;

import settings.SettingsStore;

import source.ProgressiveStream;
import source.StreamSource;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.ResponseListener;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.gms.internal.ads.dg;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.MediaPlayer;

import sckit.runtime.StringDecryptor;

public class PlayStreamEPGActivity extends Activity implements ResponseListener, ControlListener {
    public final PlayStreamEPGActivity activity = this;

    // ** UI **
    public FrameLayout overlayFrame;

    // ** UI Components **
    public TextView statusText, titleView;
    public SeekBar seekBar;

    // ** Player Components **
    public MediaPlayer mediaPlayer;
    /**
     * lastMediaKind must not be null before createMediaSource runs. An empty value means no kind
     * has been chosen yet.
     */
    public String lastStreamId, lastEpgId, streamUrl, muteState, channelName, channelTitle, lastMediaKind;
    public String lastUrl2;

    // ** Helper Class **
    public Credentials channel;
    public SharedPreferences prefs;

    // ** Thread **
    public Handler handler;
    public HandlerTask hideRunnable, hideTask;

    //** String Array **
    public String[] channelNames;

    //** Inter Type **
    public int aspectMode, videoWidth, videoHeight;

    //** Array List **
    public ArrayList favouritesList;

    //**Boolean **
    public boolean autoAdvance = true, hasPlayed;

    public int itemsPerPage;

    //** Media Source **
    public String currentUrl, logoUrl;
    public boolean isLoading;
    public int bufferForPlaybackMs;

    //** exo **
    public PlayerControl playerControl;
    public String fallbackUrl;
    public String streamId;
    public boolean isBuffering;

    /**
     * Applies aspectMode 0 to 4 to the VLC player. Modes 0 and 3 clear the ratio, mode 3 with
     * scale 1 and the others with scale 0. Any other mode, or a null player, leaves the player
     * untouched and the label empty.
     */
    public final void applyAspectRatio(boolean silent) {
        String aspect = "";
        if (mediaPlayer != null) {
            switch (aspectMode) {
                case 0:
                    mediaPlayer.setAspectRatio(null);
                    mediaPlayer.setScale(0);
                    aspect = StringDecryptor.decrypt("ScKit-859ee796be585aa5b8f1bb10dda9cf1c", "ScKit-8b484aeda137bf01");
                    break;
                case 1:
                    aspect = StringDecryptor.decrypt("ScKit-b8f9f1eca6955a6ace80759c6df70b49", "ScKit-8b484aeda137bf01");
                    mediaPlayer.setAspectRatio(aspect);
                    mediaPlayer.setScale(0);
                    break;
                case 2:
                    aspect = StringDecryptor.decrypt("ScKit-02587f639a6ed00fd5cc4f55f4206ec0", "ScKit-8b484aeda137bf01");
                    mediaPlayer.setAspectRatio(aspect);
                    mediaPlayer.setScale(0);
                    break;
                case 3:
                    mediaPlayer.setAspectRatio(null);
                    mediaPlayer.setScale(1);
                    aspect = StringDecryptor.decrypt("ScKit-26d81ce794d7a595c72dc22e056c4ecb", "ScKit-8b484aeda137bf01");
                    break;
                case 4:
                    // Uses the video's own width and height as the ratio
                    aspect = videoWidth + StringDecryptor.decrypt("ScKit-a15f19520b13305b4cb8465ff6c44fd6", "ScKit-8b484aeda137bf01") + videoHeight;
                    mediaPlayer.setAspectRatio(aspect);
                    mediaPlayer.setScale(0);
                    // The label shown in the toast replaces the numeric ratio string after it has
                    // been applied.
                    aspect = StringDecryptor.decrypt("ScKit-80e23ad6c04c7972ff787a9dcf64d936", "ScKit-8b484aeda137bf01");
                    break;
            }
        }
        // The toast is shown even when nothing was applied; the label part is then empty.
        if (!silent) Toast.makeText(this, StringDecryptor.decrypt("ScKit-18ee6161b2b578c2e9b6fba7072945f9", "ScKit-8b484aeda137bf01") + aspect, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows msg in the custom dialog layout. The view is inflated without a parent, since the
     * dialog hosts it.
     */
    public final void showMessageDialog(String msg) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.activity_dialog, null);

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        ((TextView) dg.j(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-54977cb5a68df4ce88976e85597e8f08", "ScKit-8b484aeda137bf01"))), dialog, dialogView, R.id.msg)).setText(msg);
        Button okButton = (Button) dialogView.findViewById(R.id.ok);
        okButton.setText(StringDecryptor.decrypt("ScKit-a24da2ec95eaed55c837f4898d79c5e8", "ScKit-8b484aeda137bf01"));
        okButton.setOnClickListener(new DialogDismissListener(dialog, 3));
        dialog.show();
    }

    /**
     * Picks the source from the type inferred from the URI's last path segment. Type 0 builds DASH
     * and type 1 SmoothStreaming. Types 2 and 4 choose between HLS and progressive according to
     * lastMediaKind, and every other type throws. lastMediaKind must not be null, because equals
     * is called on it.
     */
    public final StreamSource createMediaSource(Uri uri, DataSourceProvider dataSourceFactory) {
        String kindPrefix = StringDecryptor.decrypt("ScKit-a5698a1071c03ba8fdffc6f5afc4f77313d2784b7523c76308f4a5dda657c0267018e016a5909d0b2e3f4b08f6c76077", "ScKit-f1eaab11e871c87e");
        String logTag = StringDecryptor.decrypt("ScKit-3a467abb28372095dbf2150749b33f4a", "ScKit-f1eaab11e871c87e");
        Log.d(logTag, kindPrefix + lastMediaKind);
        ParserOptions parserOptions = new ParserOptions();
        synchronized (parserOptions) {
            parserOptions.mode = 1;
        }
        parserOptions.enable(8);
        parserOptions.enable(1);
        int type = PlayerUtils.inferType(uri.getLastPathSegment());
        if (type == 0) {
            return new DashMediaSource.Factory(dataSourceFactory).d(MediaEntry.fromUri(uri));
        }
        if (type == 1) {
            return new SsMediaSource.Factory(dataSourceFactory).d(MediaEntry.fromUri(uri));
        }
        String hlsLog = StringDecryptor.decrypt("ScKit-f577cdade4820f646d720d2c29a17ff2e947f6ed3b83b15fd94c2e73b154da64f7a6c8ab0cc2ed372834ab845704a9b6", "ScKit-f1eaab11e871c87e");
        String progressiveLog = StringDecryptor.decrypt("ScKit-f577cdade4820f646d720d2c29a17ff23e919f1bb1deca5115154387205f31f92f63614839e6da2230a99cdb49059d56", "ScKit-f1eaab11e871c87e");
        String progressiveKind = StringDecryptor.decrypt("ScKit-c63f8694c23a10e1f4a63eb8036e37b6", "ScKit-f1eaab11e871c87e");
        String hlsKind = StringDecryptor.decrypt("ScKit-ec2d45ce03c03934e2dd2754be40ccfe", "ScKit-f1eaab11e871c87e");
        SessionDrmHandler drmManager = null;
        // The kind chosen last time is tried first
        if (type == 2) {
            // For type 2, an empty kind means HLS is tried. The choice is stored back in
            // lastMediaKind, so the next call for the same kind takes this branch again.
            if (lastMediaKind.equals("") || lastMediaKind.equals(hlsKind)) {
                lastMediaKind = hlsKind;
                Log.d(logTag, hlsLog);
                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                factory.h = true;
                factory.b = new HlsExtractorSetup(9, false);
                return factory.d(MediaEntry.fromUri(uri));
            }
            if (lastMediaKind.equals(progressiveKind)) {
                Log.d(logTag, progressiveLog);
                lastMediaKind = progressiveKind;
                ExtractorAdapter extractorsFactory = new ExtractorAdapter(parserOptions, 19);
                Object lock = new Object();
                LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
                MediaEntry mediaItem = MediaEntry.fromUri(uri);

                // getClass() acts as a null check here: a null playback throws
                // NullPointerException before drm is read.
                mediaItem.playback.getClass();
                mediaItem.playback.getClass();
                DrmSettings drmConfiguration = mediaItem.playback.drm;
                DrmHandler drmSessionManager;
                // DRM is only set up when the entry carries DRM settings and the SDK level is 18
                // or above. Otherwise the source is given DrmHandler.UNSUPPORTED.
                if (drmConfiguration != null && PlayerUtils.sdkVersion >= 18) {
                    synchronized (lock) {
                        if (!PlayerUtils.areEqual(drmConfiguration, null)) {
                            drmManager = DrmHandlerFactory.create(drmConfiguration);
                        }
                        // Throws NullPointerException if no handler was created, so a null handler
                        // never reaches ProgressiveStream.
                        drmManager.getClass();
                        drmSessionManager = drmManager;
                    }
                } else {
                    drmSessionManager = DrmHandler.UNSUPPORTED;
                }
                // 1048576 is 1024 × 1024.
                return new ProgressiveStream(mediaItem, dataSourceFactory, extractorsFactory, drmSessionManager, loadErrorPolicy, 1048576);
            }
        }
        if (type == 2 || type == 4) {
            // For type 4, an empty kind means progressive is tried. A type 4 URI with the HLS kind
            // stored still goes to HLS below.
            if (lastMediaKind.equals("") || lastMediaKind.equals(progressiveKind)) {
                lastMediaKind = progressiveKind;
                Log.d(logTag, progressiveLog);
                ExtractorAdapter extractorsFactory = new ExtractorAdapter(parserOptions, 19);
                Object lock = new Object();
                LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
                MediaEntry mediaItem = MediaEntry.fromUri(uri);

                mediaItem.playback.getClass();
                mediaItem.playback.getClass();
                DrmSettings drmConfiguration = mediaItem.playback.drm;
                DrmHandler drmSessionManager;
                if (drmConfiguration != null && PlayerUtils.sdkVersion >= 18) {
                    synchronized (lock) {
                        if (!PlayerUtils.areEqual(drmConfiguration, null)) {
                            drmManager = DrmHandlerFactory.create(drmConfiguration);
                        }
                        drmManager.getClass();
                        drmSessionManager = drmManager;
                    }
                } else {
                    drmSessionManager = DrmHandler.UNSUPPORTED;
                }
                return new ProgressiveStream(mediaItem, dataSourceFactory, extractorsFactory, drmSessionManager, loadErrorPolicy, 1048576);
            }
            if (lastMediaKind.equals(hlsKind)) {
                lastMediaKind = hlsKind;
                Log.d(logTag, hlsLog);
                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                factory.h = true;
                factory.b = new HlsExtractorSetup(9, false);
                return factory.d(MediaEntry.fromUri(uri));
            }
        }
        // Reached for types other than 0, 1, 2 and 4. It is also reached when lastMediaKind holds
        // a value that matches neither the HLS nor the progressive kind.
        throw new IllegalStateException(KeyChecker.join(StringDecryptor.decrypt("ScKit-38a7bdc06f1512c0883f57ffc5065cc4f4a30698347f4b46da55b9fc41e27f4c", "ScKit-f1eaab11e871c87e"), type));
    }

    /**
     * Advances to the next entry of SeriesActivity.seasonArray and plays it. The index is
     * incremented before the bounds check, so it also moves past the last entry when the activity
     * finishes.
     */
    public final void playNextEpisode() {
        isLoading = false;
        overlayFrame.setVisibility(View.GONE);

        if (++SeriesActivity.seasonIndex < SeriesActivity.seasonArray.length()) {
            final String separator = StringDecryptor.decrypt("ScKit-de3d9e0388fd630e32d281da93b348f9", "ScKit-077c664a2afeaea0");
            final String urlKey = StringDecryptor.decrypt("ScKit-a84a1d4be7c05ab64e31915465d8542d", "ScKit-24a7dc9762a79afc");
            final String slash = StringDecryptor.decrypt("ScKit-87a72ec99bf9b357e532c02278a39792", "ScKit-24a7dc9762a79afc");
            final String providerA = StringDecryptor.decrypt("ScKit-1e9ebd504428e7db4d07a62fadce1fae7cf7c50e50af332ef2c5cf918a3416c7", "ScKit-24a7dc9762a79afc");
            final String charset = StringDecryptor.decrypt("ScKit-f87d47c5c6c020b80f52b146cdb71069", "ScKit-24a7dc9762a79afc");
            final String emptyJson = StringDecryptor.decrypt("ScKit-9b570d38d77f3319e72c84edd5239f4f", "ScKit-24a7dc9762a79afc");

            String userKey = Encrypt.decode(channel.username);
            String passKey = Encrypt.decode(channel.password);

            // If the charset is rejected, the decoded credentials are used without URL encoding.
            try {
                userKey = URLEncoder.encode(userKey, charset);
                passKey = URLEncoder.encode(passKey, charset);
            } catch (UnsupportedEncodingException ignored) {
            }

            // A JSONException stops the updates partway through. Fields not yet reached keep the
            // previous episode's values, and streamUrl is still played below.
            try {
                JSONObject root = SeriesActivity.seasonArray.getJSONObject(SeriesActivity.seasonIndex);
                // The stored setting is used unless it still equals its default, in which case the
                // channel's own server is used.
                String provider = AppSettings.getInstance().getString(providerA, emptyJson).equals(emptyJson) ? Encrypt.decode(channel.server) : AppSettings.getInstance().getString(providerA, emptyJson);

                streamUrl = provider + StringDecryptor.decrypt("ScKit-bbb653abc26376e5578b0d893e7bed78", "ScKit-24a7dc9762a79afc") + userKey + slash + passKey + slash;
                String episodeUrl = root.getString(urlKey);
                String idKey = StringDecryptor.decrypt("ScKit-5aee429bb8a45727287f918a6025a63c", "ScKit-24a7dc9762a79afc");

                // Without a direct URL the stream URL is built from the id and the extension
                if (episodeUrl.equals("")) {
                    streamUrl = streamUrl + root.getString(idKey) + StringDecryptor.decrypt("ScKit-1a52770efb3461f654b35e138fd758c8", "ScKit-24a7dc9762a79afc") +
                            root.getString(StringDecryptor.decrypt("ScKit-64b38f24653cc08d07e64bba3fb26084eb5ba7b1e7ee32f5f6576040f629c541", "ScKit-24a7dc9762a79afc"));
                } else {
                    // A direct URL replaces the whole server and credentials prefix built above.
                    streamUrl = root.getString(urlKey);
                }

                channelName = activity.getString(R.string.season) + separator + root.getString(StringDecryptor.decrypt("ScKit-d1c11e1e17be30aa8f79f76eb35354d7", "ScKit-24a7dc9762a79afc")) + StringDecryptor.decrypt("ScKit-815527254e386d38db3a4856e3fa0640", "ScKit-24a7dc9762a79afc") + activity.getString(R.string.episode) + separator + root.getString(StringDecryptor.decrypt("ScKit-5a882ea59499893a0c7a89e7ab2009ee", "ScKit-24a7dc9762a79afc"));
                channelTitle = root.getString(StringDecryptor.decrypt("ScKit-cd5f38b738554aab61ebd983202d725a", "ScKit-9921bdc590527e53"));
                streamId = root.getString(idKey);
                titleView.setText(channelTitle);

            } catch (JSONException ignored) {
            }
            // The old playback is released and pending hide callbacks are cancelled before the
            // next stream starts.
            releasePlayback();
            if (hideRunnable != null) handler.removeCallbacks(hideRunnable);
            hasPlayed = false;
            isBuffering = false;
            SettingsStore settings = AppSettings.getInstance();
            String playerKey = StringDecryptor.decrypt("ScKit-05d84ea0445f6347b3590f60f99d520a849da59fbb03f77c244417c02d3edd36", "ScKit-9921bdc590527e53");
            String defaultPlayer = StringDecryptor.decrypt("ScKit-8c276994a545e0e47243ae375706b434", "ScKit-9921bdc590527e53");
            String selectedPlayer = settings.getString(playerKey, defaultPlayer);
            // The default player value plays through playUrl and one other value through
            // loadStream. Any other stored value starts nothing.
            if (selectedPlayer.equals(defaultPlayer)) {
                playUrl(streamUrl);
            } else if (selectedPlayer.equals(StringDecryptor.decrypt("ScKit-441a2b87a4f2142aa16103f92b356019", "ScKit-9921bdc590527e53"))) {
                loadStream(streamUrl);
            }
        } else {
            finish();
        }
    }

    /**
     * Skips forward 15 seconds. Positions and durations are in milliseconds.
     */
    public final void seekPlayback() {
        scheduleHideTimers();

        SettingsStore settings = AppSettings.getInstance();
        String playerKey = StringDecryptor.decrypt("ScKit-05d84ea0445f6347b3590f60f99d520a849da59fbb03f77c244417c02d3edd36", "ScKit-9921bdc590527e53");
        String defaultPlayer = StringDecryptor.decrypt("ScKit-3ab9f02a0b8aff5bf53f572ba581f9b7", "ScKit-9b32f1126638398d");
        if (settings.getString(playerKey, defaultPlayer).equals(defaultPlayer)) {
            // Near the end the seek stops 2 s short of the duration instead. For example, with a
            // duration of 600000 and a position of 590000, the seek goes to 598000.
            if ((playerControl.position() + 15000) > playerControl.duration()) {
                playerControl.seek(5, playerControl.duration() - 2000L);
                hideNotice();
                seekBar.setProgress(seekBar.getProgress());
            } else {
                // The int cast holds positions up to 2147483647 ms, about 24.8 days.
                int milisecond = (int) (playerControl.position() + 15000);
                playerControl.seek(5, milisecond);
                // The seek bar counts seconds, so a position of 615000 ms shows as 615.
                seekBar.setProgress((int) (playerControl.position() / 1000L));
            }
        } else if (KeyChecker.matches(playerKey, defaultPlayer, StringDecryptor.decrypt("ScKit-e9b50925b55d53d47ad0edf29608dfe0", "ScKit-9b32f1126638398d")) && mediaPlayer.isPlaying()) {
            if ((mediaPlayer.getTime() + 15000) > mediaPlayer.getLength()) {
                mediaPlayer.setTime(mediaPlayer.getTime() - 15000);
            } else {
                mediaPlayer.setTime(mediaPlayer.getTime() + 15000);
            }
        }
    }

}

package com.telnoro.xciptv;
import adaptive.AdaptiveFactory;

import playback.BufferControl;
import playback.ClippingBuilder;
import playback.ClippingConfig;
import playback.DrmBuilder;
import playback.DrmConfig;
import playback.ItemMetadata;
import playback.LiveConfig;
import playback.LoadControlBuilder;
import playback.LocalConfig;
import playback.PlayerBuilder;
import playback.RendererFactory;
import playback.RequestInfo;
import playback.StreamItem;
import playback.StreamPlayer;
import playback.TagConfig;

import selection.SelectionParams;
import selection.SelectionParamsBuilder;
import selection.TrackChooser;

import events.PlayerCallback;
import callbacks.AdsLoaderSupplier;
import callbacks.PlayerListener;

import storage.RecordStore;
import storage.ResumeStore;
import storage.WatchedStore;

import check.ConfigCheck;

import collect.ArrayFrozenList;
import collect.ConfigProvider;
import collect.FrozenList;
import collect.FrozenListIterator;

import config.ConfigStore;
import network.SourceFactories;
import session.SessionConnector;
import source.MediaSourceProvider;
import source.StreamSource;
import tags.TagConfigBuilder;
import upstream.ByteAllocator;
import upstream.DataSourceProvider;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.telnoro.xciptv.util.TaskCallback;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.videolan.libvlc.MediaPlayer;

import sckit.runtime.StringDecoder;

public class PlayStreamEPGActivity extends Activity implements TaskCallback, PlayerCallback {
    public AdaptiveFactory selectionFactory;
    public String channelTitle;
    public RendererFactory renderersFactory;
    public SelectionParams trackParams;
    public StyledPlayerView exoPlayerView;
    public StreamPlayer epgPlayer;
    public String streamId;
    public FrameLayout overlayLayout;
    public String streamLabel;
    public JSONArray epgArray;
    public String[] channelNames;
    public FrameLayout bottomBar;
    public FrameLayout controlsLayout;
    public FrameLayout controlPanel;
    public TextView titleView;
    public TextView descriptionText;
    public ProgressBar loadingSpinner;
    public FrameLayout infoLayout;
    public FrameLayout epgLayout;
    public ResumeStore epgDatabase;
    public WatchedStore completionTracker;
    public RecordStore adapterHelper;
    public String channelName;
    public int currentIndex;
    public SeekBar volumeBar;
    public StyledPlayerView playerView;
    public SessionConnector playerHolder;
    public StreamPlayer playerControl;
    public DataSourceProvider dataSourceFactory;
    public SharedPreferences prefs;
    public TrackChooser trackSelector;
    public final PlayStreamEPGActivity activity = this;
    public String currentValue = "";
    public int historyCount;
    public int aspectMode;
    public int minBufferMs;
    public int maxBufferMs;
    public int bufferForPlaybackMs;
    public int bufferForPlaybackAfterRebufferMs;
    public String defaultLabel;
    public MediaPlayer mediaPlayer;
    public String mediaType;
    public String statusMessage;
    public String configKey;
    public String lastKey;
    public String resolvedUrl;
    public String archiveBaseUrl;
    public String primaryBaseUrl;
    public String alternateBaseUrl;
    public String secondaryArchiveBaseUrl;
    public String secondaryPrimaryBaseUrl;
    public String secondaryAlternateBaseUrl;
    public String urlSuffix;
    public boolean resumeChecked;
    public boolean hasPlayed;

    // Saves the resume position, or clears it once playback is close to the end.
    public final void reportPlaybackProgress() {
        StringBuilder streamUrlBuilder = new StringBuilder();
        String baseKey = StringDecoder.decode("ScKit-6acd6e141bf8435144f257e9274f69f6",
                "ScKit-add9260dd08bfa94");
        String separator = StringDecoder.decode("ScKit-8bdd70d04b3a89da195efb32779b6263",
                "ScKit-add9260dd08bfa94");
        dg.w(baseKey, "", streamUrlBuilder, separator);
        String streamUrl = streamUrlBuilder.append(streamId).toString();
        String playerKey = StringDecoder.decode("ScKit-81286f187a720f50daccb680c84fcb89877d356961a1ddccac68c637c7e37ab5",
                "ScKit-add9260dd08bfa94");
        String playerDefault = StringDecoder.decode("ScKit-5752b00d94fdacb463fe550269c8879b",
                "ScKit-add9260dd08bfa94");
        boolean usesDefaultPlayer = ConfigCheck.matches(playerKey, playerDefault, playerDefault);
        String seriesValue = StringDecoder.decode("ScKit-fb095d0a6328738a1ab84d4d93e867ca",
                "ScKit-add9260dd08bfa94");
        String typeDefault = StringDecoder.decode("ScKit-d2beb493e4ce3510082a5f443bdf1168",
                "ScKit-c4327eba7b2e08bd");
        String typeKey = StringDecoder.decode("ScKit-bbb3e882a03c38fb7eccf87cbe68b5d0",
                "ScKit-c4327eba7b2e08bd");
        // The config value picks which of the two players is read. Any value other than these two
        // leaves the stored progress untouched.
        if (usesDefaultPlayer) {
            StreamPlayer player = this.playerControl;
            if (player != null) {
                // The position goes through a String and Integer.parseInt. A value above
                // Integer.MAX_VALUE ms (about 596 hours) throws NumberFormatException, and this
                // branch has no catch.
                String currentPos = String.valueOf(player.getPosition());
                // A position is saved only after 15 s and while more than 119 s remain. Example:
                // for a 3,600,000 ms item, 3,500,000 ms leaves 100,000 ms, so it falls through to
                // the removal branch below. For items under 120 s, the limit below is negative, so
                // any position counts as finished.
                if (Integer.parseInt(currentPos) > 15000 && this.playerControl.getPosition() < this.playerControl.getDuration() - 119000L) {
                    if (ConfigCheck.matches(typeKey, typeDefault, seriesValue)) {
                        ResumeStore database = epgDatabase;
                        StringBuilder vodKey = new StringBuilder();
                        dg.w(baseKey, "", vodKey, separator);
                        // Series content is stored under a key ending with
                        // SeriesActivity.seriesId, other content under channelTitle. The position
                        // is stored as its decimal string.
                        database.savePosition(vodKey.append(SeriesActivity.seriesId).toString(), streamUrl, currentPos);
                    } else {
                        epgDatabase.savePosition(channelTitle, streamUrl, currentPos);
                    }
                } else if (this.playerControl.getPosition() > this.playerControl.getDuration() - 120000L) {
                    epgDatabase.removePosition(streamUrl);
                    if (ConfigProvider.instance().getValue(typeKey, typeDefault).equals(seriesValue)) {
                        completionTracker.markWatched(streamUrl);
                    }
                } else {
                    epgDatabase.removePosition(streamUrl);
                }
            }
        } else if (ConfigCheck.matches(playerKey, playerDefault,
                StringDecoder.decode("ScKit-78bd09410af303580a1bdf0e2b17cf90",
                "ScKit-c4327eba7b2e08bd"))) {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                try {
                    String currentPos = String.valueOf(player.getTime());
                    if (mediaPlayer.getTime() > 15000L && mediaPlayer.getTime() < mediaPlayer.getLength() - 119000L) {
                        if (ConfigProvider.instance().getValue(typeKey, typeDefault).equals(seriesValue)) {
                            epgDatabase.savePosition(ConfigProvider.instance().getValue(baseKey, "") + separator + SeriesActivity.seriesId, streamUrl, currentPos);
                        } else {
                            epgDatabase.savePosition(channelTitle, streamUrl, currentPos);
                        }
                    } else if (mediaPlayer.getTime() > mediaPlayer.getLength() - 120000L) {
                        epgDatabase.removePosition(streamUrl);
                        if (ConfigProvider.instance().getValue(typeKey, typeDefault).equals(seriesValue)) {
                            completionTracker.markWatched(streamUrl);
                        }
                    } else {
                        epgDatabase.removePosition(streamUrl);
                    }
                } catch (Exception ignored) {
                    Log.d(StringDecoder.decode("ScKit-b7e1d9f56dbbe1d64e3e89a814876695",
                            "ScKit-c4327eba7b2e08bd"),
                            StringDecoder.decode("ScKit-8b8ba9cab53a3052e4c5f9947302dc55fbb96958e451831538a07df6c9272e97",
                            "ScKit-c4327eba7b2e08bd"));
                }
            }
        }
    }

    public final void startPlayback(boolean isArchiveContent, boolean useAlternate) {
        epgLayout.setVisibility(View.GONE);
        ConfigStore config = ConfigProvider.instance();
        String modeKey = StringDecoder.decode("ScKit-fcff3268edcc91105dc6aca0786efb8dac6393e376ec1767a4e985d72e2ad69c",
                "ScKit-beb405ff307e5c77");
        String modeDefault = StringDecoder.decode("ScKit-3fb253d3af5362152105a1a1165cd40d",
                "ScKit-beb405ff307e5c77");
        if (config.getValue(modeKey, modeDefault).equals(modeDefault)) {
            // VLC output is shrunk to 1 x 1 while this player takes over the screen.
            mediaPlayer.getVLCVout().setWindowSize(1, 1);
            toggleVlcView(true);
            // In libVLC a scale of 0 fits the video to the window.
            mediaPlayer.setScale(0.0F);
        }
        hasPlayed = true;
        String secondSource = StringDecoder.decode("ScKit-99b1191da9d3484ac476b845fd019de9",
                "ScKit-beb405ff307e5c77");
        String firstSource = StringDecoder.decode("ScKit-21162fbd4c24f6be3b23818419f9bbcd",
                "ScKit-beb405ff307e5c77");
        String sourceDefault = StringDecoder.decode("ScKit-941eb266df485f7bb0bbcc3acf78a898",
                "ScKit-beb405ff307e5c77");
        String sourceKey = StringDecoder.decode("ScKit-dc27147f9ae366aac3091b6e33891426",
                "ScKit-3061b03731f9eb81");
        // Pick the base URL for the configured source and content kind
        if (isArchiveContent) {
            // Archive playback marks the resume check as done, so no resume prompt follows.
            resumeChecked = true;
            // If the source setting matches neither value, resolvedUrl keeps whatever it held
            // before.
            if (ConfigCheck.matches(sourceKey, sourceDefault, firstSource)) {
                resolvedUrl = this.archiveBaseUrl + urlSuffix;
            } else if (ConfigCheck.matches(sourceKey, sourceDefault, secondSource)) {
                resolvedUrl = secondaryArchiveBaseUrl + urlSuffix;
            }
        } else if (ConfigCheck.matches(sourceKey, sourceDefault, firstSource)) {
            if (useAlternate) {
                resolvedUrl = alternateBaseUrl + urlSuffix;
            } else {
                resolvedUrl = primaryBaseUrl + urlSuffix;
            }
        } else if (ConfigCheck.matches(sourceKey, sourceDefault, secondSource)) {
            if (useAlternate) {
                resolvedUrl = secondaryAlternateBaseUrl + urlSuffix;
            } else {
                resolvedUrl = secondaryPrimaryBaseUrl + urlSuffix;
            }
        }
        overlayLayout.setVisibility(View.VISIBLE);
        exoPlayerView.setVisibility(View.VISIBLE);
        LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        loadControlBuilder.setAllocator(new ByteAllocator());
        loadControlBuilder.configureThresholds();
        // These are fixed: 15 s minimum buffer, 40 s maximum, 2.5 s before starting and 5 s after
        // a rebuffer. playStream reads the same four values from fields instead.
        loadControlBuilder.setBufferDurations(15000, 40000, 2500, 5000);
        loadControlBuilder.configureRetention();
        BufferControl loadControl = loadControlBuilder.build();
        RendererFactory rendererFactory = new RendererFactory(this);
        // Both players are built with the same renderer settings.
        rendererFactory.decoderFallback = true;
        rendererFactory.extensionMode = 2;
        DataSourceProvider sourceProvider = SourceFactories.create(activity, configKey);
        MediaSourceProvider mediaSourceFactory = new MediaSourceProvider(sourceProvider);
        mediaSourceFactory.adsLoaderSupplier = new AdsLoaderSupplier(this);
        mediaSourceFactory.adViewProvider = exoPlayerView;
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        ArrayFrozenList emptyTracks = ArrayFrozenList.EMPTY;
        new HashMap<>();
        new HashSet<>();
        SelectionParamsBuilder paramsBuilder = new SelectionParamsBuilder(activity);
        SelectionParams selectionParams = new SelectionParams(paramsBuilder);
        AdaptiveFactory adaptiveFactory = new AdaptiveFactory(0, 0);
        TrackChooser trackChooser = new TrackChooser(activity, adaptiveFactory);
        trackChooser.setParams(selectionParams);
        PlayerBuilder exoPlayerBuilder = new PlayerBuilder(this);
        exoPlayerBuilder.setRenderers(rendererFactory);
        exoPlayerBuilder.setSourceFactory(mediaSourceFactory);
        exoPlayerBuilder.setTrackChooser(trackChooser);
        exoPlayerBuilder.setBufferControl(loadControl);
        StreamPlayer exoPlayer = epgPlayer = exoPlayerBuilder.build();
        exoPlayerView.setPlayer(exoPlayer);
        SessionConnector connector = this.playerHolder;
        StreamPlayer attachedPlayer = epgPlayer;
        // The session may only be bound on the main thread to a main-looper player
        com.bumptech.glide.d_2.g(Looper.myLooper() == Looper.getMainLooper());
        boolean onMainLooper = attachedPlayer == null || attachedPlayer.looper == Looper.getMainLooper();
        com.bumptech.glide.d_2.g(onMainLooper);
        // The connector is bound to epgPlayer only after both thread checks pass.
        connector.player = attachedPlayer;
        connector.attached = true;
        Uri mediaUri = Uri.parse(resolvedUrl);
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        DrmBuilder drmBuilder = new DrmBuilder(0);
        List subtitleConfigList = Collections.emptyList();
        ArrayFrozenList subtitleTracks = ArrayFrozenList.EMPTY;
        RequestInfo requestInfo = RequestInfo.EMPTY;
        Uri emptyMediaUri = Uri.parse("");
        TagConfigBuilder tagBuilder = new TagConfigBuilder(mediaUri);
        tagBuilder.uri = mediaUri;
        TagConfig tagConfig = new TagConfig(tagBuilder);
        // A DRM license URI is accepted only together with a scheme UUID.
        com.bumptech.glide.d_2.g((Uri) drmBuilder.licenseUri == null || (UUID) drmBuilder.schemeUuid != null);
        // Uri.parse never returns null, so this LocalConfig is always built. A DrmConfig is
        // attached only when a scheme UUID is set.
        LocalConfig localConfig = emptyMediaUri != null
                ? new LocalConfig(emptyMediaUri, null, (UUID) drmBuilder.schemeUuid != null ? new DrmConfig(drmBuilder) : null, tagConfig, subtitleConfigList, null, subtitleTracks, null)
                : null;
        StreamItem mediaItem = new StreamItem("", new ClippingConfig(clippingBuilder), localConfig,
                new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                -3.4028235E38F), ItemMetadata.EMPTY, requestInfo);
        StreamPlayer player = epgPlayer;
        ArrayFrozenList items = FrozenList.of(mediaItem);
        // The player's thread is checked before its source list is replaced.
        player.verifyThread();
        ArrayList sources = new ArrayList<>();
        // items holds exactly the one StreamItem built above, so one source is set.
        for (int index = 0; index < items.count; index++) {
            StreamItem item = (StreamItem) items.get(index);
            sources.add(player.sourceFactory.create(item));
        }
        player.setSources(sources);
        epgPlayer.prepare();
        epgPlayer.setPlayWhenReady(true);
        String volumeKey = StringDecoder.decode("ScKit-ea05d8d5c251bb2b60b3e6158ccaf811",
                "ScKit-e5d1d19e237e87d4");
        boolean contains = prefs.contains(volumeKey);
        // The volume is stored as a whole percent string, e.g. "75" gives 0.75. A missing or
        // unparsable value keeps 0.9.
        float volumeLevel = 0.9F;
        if (contains) {
            String stored = this.prefs.getString(volumeKey, null);
            if (this.prefs.getString(volumeKey, null) != null) {
                try {
                    volumeLevel = Integer.parseInt(stored) / 100.0F;
                } catch (Exception ignored) {
                }
            }
        }
        epgPlayer.setVolume(volumeLevel);
        StreamPlayer listenerTarget = epgPlayer;
        // The EPG player's listener is created with 1 and the main player's with 0, so the same
        // class can tell them apart.
        PlayerListener playerListener = new PlayerListener(this, 1);
        listenerTarget.listeners.add(playerListener);
    }

    public final void playStream(String url) {
        // The previous player is released before a new one is built and assigned to playerControl.
        releasePlayer();
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        ArrayFrozenList emptyTracks = ArrayFrozenList.EMPTY;
        new HashMap<>();
        new HashSet<>();
        SelectionParamsBuilder paramsBuilder = new SelectionParamsBuilder(activity);
        trackParams = new SelectionParams(paramsBuilder);
        dataSourceFactory = SourceFactories.create(activity, configKey);
        selectionFactory = new AdaptiveFactory(0, 0);
        (trackSelector = new TrackChooser(activity, selectionFactory)).setParams(trackParams);
        LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        loadControlBuilder.setAllocator(new ByteAllocator());
        loadControlBuilder.configureThresholds();
        // These buffer durations come from fields, unlike the fixed ones in startPlayback.
        loadControlBuilder.setBufferDurations(minBufferMs, maxBufferMs, this.bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs);
        loadControlBuilder.configureRetention();
        BufferControl loadControl = loadControlBuilder.build();
        RendererFactory rendererFactory = new RendererFactory(this);
        rendererFactory.decoderFallback = true;
        rendererFactory.extensionMode = 2;
        renderersFactory = rendererFactory;
        MediaSourceProvider mediaSourceFactory = new MediaSourceProvider(dataSourceFactory);
        mediaSourceFactory.adViewProvider = playerView;
        PlayerBuilder exoPlayerBuilder = new PlayerBuilder(this);
        exoPlayerBuilder.setRenderers(renderersFactory);
        exoPlayerBuilder.setSourceFactory(mediaSourceFactory);
        exoPlayerBuilder.setTrackChooser(trackSelector);
        exoPlayerBuilder.setBufferControl(loadControl);
        StreamPlayer player = this.playerControl = exoPlayerBuilder.build();
        PlayerListener playerListener = new PlayerListener(this, 0);
        player.listeners.add(playerListener);
        String volumeKey = StringDecoder.decode("ScKit-9740995380c93fc7965b0e08a1152283",
                "ScKit-f82497d05fabe1b2");
        boolean contains = prefs.contains(volumeKey);
        float volumeLevel = 0.9F;
        // volumePercent and volumeLevel start at matching defaults and change together, so the
        // seek bar always shows the volume that was applied.
        int volumePercent = 90;
        if (contains) {
            String stored = this.prefs.getString(volumeKey, null);
            if (this.prefs.getString(volumeKey, null) != null) {
                try {
                    volumePercent = Integer.parseInt(stored);
                    volumeLevel = volumePercent / 100.0F;
                } catch (Exception ignored) {
                }
            }
        }
        playerView.setPlayer(this.playerControl);
        playerView.setResizeMode(aspectMode);
        this.playerControl.setVolume(volumeLevel);
        ConfigStore config = ConfigProvider.instance();
        String typeKey = StringDecoder.decode("ScKit-4d51cdd738ab4ef8cd1d38f342123f84",
                "ScKit-f82497d05fabe1b2");
        String defaultType = StringDecoder.decode("ScKit-6c1a477157c3f48d7e26eff030fd7a45",
                "ScKit-f82497d05fabe1b2");
        boolean isDefaultType = config.getValue(typeKey, defaultType).equals(defaultType);
        String secondType = StringDecoder.decode("ScKit-87b961111a0fdb9719883d871a28599b",
                "ScKit-f82497d05fabe1b2");
        // Scaling mode 2 is applied only for the default type and the second type.
        if (isDefaultType || ConfigCheck.matches(typeKey, defaultType, secondType)) {
            this.playerControl.setScalingMode(2);
        }
        volumeBar.setProgress(volumePercent);
        statusMessage = "";
        // streamId must not be null here. A null lastKey only makes the stream count as changed.
        boolean sameStream = streamId.equals(lastKey);
        String firstType = StringDecoder.decode("ScKit-77aef9d93cac99eaabb4f257e490e5c3",
                "ScKit-f82497d05fabe1b2");
        String thirdType = StringDecoder.decode("ScKit-2db5f242c1bb89215bd86fd1802671e0",
                "ScKit-f82497d05fabe1b2");
        // Refresh the channel texts only when the stream has changed
        if (!sameStream) {
            lastKey = streamId;
            // The third type updates only the description, while the first type sets both texts.
            if (ConfigCheck.matches(typeKey, defaultType, thirdType)) {
                descriptionText.setText(channelName);
            }
            if (ConfigCheck.matches(typeKey, defaultType, firstType)) {
                descriptionText.setText(channelName);
                titleView.setText(channelTitle);
            }
        }
        StreamSource mediaSource = createMediaSource(Uri.parse(url), dataSourceFactory);
        this.playerControl.setSource(mediaSource);
        this.playerControl.prepare();
        String currentType = ConfigProvider.instance().getValue(typeKey, defaultType);
        // This is a switch on currentType: each constant must be the hashCode of the string
        // compared right after it, or that branch can never match. The equals call rules out hash
        // collisions. An unmatched type leaves typeIndex at -1, so nothing past prepare runs.
        int hashCode = currentType.hashCode();
        int typeIndex = -1;
        if (hashCode != -1852509577) {
            if (hashCode != 2690) {
                if (hashCode != 69371) {
                    if (hashCode == 85163 && currentType.equals(thirdType)) {
                        typeIndex = 3;
                    }
                } else if (currentType.equals(secondType)) {
                    typeIndex = 2;
                }
            } else if (currentType.equals(defaultType)) {
                typeIndex = 1;
            }
        } else if (currentType.equals(firstType)) {
            typeIndex = 0;
        }
        String separator = StringDecoder.decode("ScKit-4cccbcb0fbf5643d84ff66df2a280da4",
                "ScKit-da1cf2f8edb219bb");
        String baseKey = StringDecoder.decode("ScKit-bfac0a4409346fbaf4685611296bbbc2",
                "ScKit-da1cf2f8edb219bb");
        String enabledValue = StringDecoder.decode("ScKit-5f883cd17e911cc56d76636b09b4ac29",
                "ScKit-da1cf2f8edb219bb");
        // Types 1 and 2 skip the resume lookup and play at once.
        if (typeIndex != 0) {
            if (typeIndex != 1 && typeIndex != 2) {
                if (typeIndex == 3) {
                    descriptionText.setText(channelName);
                    // Only this mediaType checks for history. Any other value marks the resume
                    // check as done and starts playback directly.
                    if (mediaType.equals(enabledValue)) {
                        ResumeStore database = epgDatabase;
                        StringBuilder vodKeyBuilder = new StringBuilder();
                        dg.w(baseKey, "", vodKeyBuilder, separator);
                        // A stored position means the stream was watched before
                        if ((historyCount = database.countEntries(vodKeyBuilder.append(streamId).toString())) > 0) {
                            resumeChecked = true;
                            // The first call that finds history sets defaultLabel to enabledValue
                            // and plays from the start. Every later call with history then takes
                            // the resume route.
                            if (defaultLabel.equals(enabledValue)) {
                                // play followed by setPlayWhenReady(false) leaves the prepared
                                // player paused while handleResume decides where to start.
                                this.playerControl.play();
                                StreamPlayer playerControlInstance = this.playerControl;
                                playerControlInstance.setPlayWhenReady(false);
                                ResumeStore updateDatabase = epgDatabase;
                                StringBuilder updatedVodKeyBuilder = new StringBuilder();
                                dg.w(baseKey, "", updatedVodKeyBuilder, separator);
                                // The entry is removed before handleResume runs, using the same
                                // key counted above. Without a new save, the next call finds no
                                // history.
                                updateDatabase.removePosition(updatedVodKeyBuilder.append(streamId).toString());
                                handleResume();
                            } else {
                                defaultLabel = enabledValue;
                                beginPlayback();
                            }
                        } else {
                            beginPlayback();
                        }
                    } else {
                        resumeChecked = true;
                        beginPlayback();
                    }
                    updateOverlay();
                }
            } else {
                this.playerControl.seekTo(5, 0L);
                this.playerControl.play();
            }
        } else {
            // Type 0 follows the same resume route as type 3 but without the mediaType check.
            descriptionText.setText(channelName);
            ResumeStore database = epgDatabase;
            StringBuilder vodKeyBuilder = new StringBuilder();
            dg.w(baseKey, "", vodKeyBuilder, separator);
            // A stored position means the stream was watched before
            if ((historyCount = database.countEntries(vodKeyBuilder.append(streamId).toString())) > 0) {
                resumeChecked = true;
                if (defaultLabel.equals(enabledValue)) {
                    this.playerControl.play();
                    StreamPlayer playerControlInstance = this.playerControl;
                    playerControlInstance.setPlayWhenReady(false);
                    ResumeStore updateDatabase = epgDatabase;
                    StringBuilder updatedVodKeyBuilder = new StringBuilder();
                    dg.w(baseKey, "", updatedVodKeyBuilder, separator);
                    // The entry is removed before handleResume runs, using the same key that
                    // countEntries just read. A second call with nothing saved in between
                    // therefore finds no history.
                    updateDatabase.removePosition(updatedVodKeyBuilder.append(streamId).toString());
                    handleResume();
                } else {
                    defaultLabel = enabledValue;
                    beginPlayback();
                }
            } else {
                beginPlayback();
            }
            updateOverlay();
        }
    }
}

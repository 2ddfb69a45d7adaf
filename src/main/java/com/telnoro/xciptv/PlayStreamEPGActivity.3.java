package com.telnoro.xciptv;

import playback.PlayerControl;
import tracks.TrackMapping;
import tracks.MappingSelector;

import controls.ControlListener;
import epg.ResourceHolder;

import license.KeyChecker;
import settings.AppSettings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.ResponseListener;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.videolan.libvlc.MediaPlayer;

import sckit.runtime.StringDecryptor;

public class PlayStreamEPGActivity extends Activity  implements ResponseListener, ControlListener {

    public ListView channelList, epgList;
    public ImageButton prevButton,audioButton2,audioButton3;

    public MediaPlayer mediaPlayer;
    public FrameLayout playerContainer;

    public int currentIndex = 0, channelIndex = 0;
    public TextView statusText, titleView;
    public FrameLayout controlsLayout;
    public ResourceHolder epgDatabase;
    public PlayerControl playerControl;
    public StyledPlayerView playerView;

    public SharedPreferences prefs;
    public String streamUrl,streamId,channelTitle, categoryName, channelNames[], epgNames[],currentChannelName,lastStreamId,logoUrl;
    public boolean isSearching;

    public JSONArray epgArray;

    public MappingSelector trackSelector;

    public final PlayStreamEPGActivity self = this;


    /**
     * Tags each control button with the renderer index it serves, so a later tap can find that
     * renderer. It returns early, leaving the tags unchanged, while the player or the mapped track
     * info is still null.
     */
    public final void updateButtonTags() {
        if(playerControl==null)return;
        TrackMapping currentMappedTrackInfo = trackSelector.currentMappedTrackInfo;
        if (currentMappedTrackInfo == null) {
            return;
        }


        for (int i = 0; i < currentMappedTrackInfo.rendererCount; i++) {
            // Renderers with no track groups are skipped, so their buttons keep whatever tag they
            // had before.
            if (currentMappedTrackInfo.trackGroups[i].length != 0) {
                String tags = StringDecryptor.decrypt("ScKit-ed4af6d2624777cb0ee9aab6af4deed8ad6fde3127fc38d64c9063876ede006f", "ScKit-a923bea0e779643a") + String.valueOf(i);
                Log.d(StringDecryptor.decrypt("ScKit-a14b718a49d48e19faea797c3e2ced1a", "ScKit-a923bea0e779643a"), tags);

                // Runs the player's thread check before its renderer array is read.
                playerControl.verifyApplicationThread();
                final int type = playerControl.renderers[i].trackType;

                switch (type) {
                    case 1:
                        audioButton2.setTag(i);
                        break;
                    case 2:
                        // A type 2 renderer also resets prevButton to tag 0. A type 3 renderer at
                        // a higher index then overwrites that 0, but one at a lower index does
                        // not.
                        audioButton3.setTag(i);
                        prevButton.setTag(0);
                        break;
                    case 3:
                        prevButton.setTag(i);
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Marks the activity as searching, pauses the VLC player and shows both player views before
     * handing over to switchPlayer with the caller's flag.
     */
    public final void pausePlayback(boolean flag) {
        isSearching = true;
        mediaPlayer.pause();
        playerView.setVisibility(View.VISIBLE);
        playerContainer.setVisibility(View.VISIBLE);
        switchPlayer(false, flag);


    }

    public final void startPlayback() {
        // Play-when-ready is set before prepare, so playback starts as soon as the source is ready
        // with no further call.
        playerControl.setPlayWhenReady(true);
        playerControl.prepare();
    }

    /**
     * Steps back one entry in epgArray and plays it. This only happens when the index is above 0
     * and the category matches the fixed name; otherwise nothing changes. For example, index 3
     * becomes 2, while a call at index 0 does nothing.
     */
    public final void previousProgram(){
        String PLAYER_text = StringDecryptor.decrypt("ScKit-0d38d0d591dba849e65006a28637b3f2be16999f34a1d6ca0d5a59dc0618b7ba", "ScKit-1b66aca8cbd1312e");
        final String instream_stream_id = StringDecryptor.decrypt("ScKit-bba2ca7f6b2e31a4d17b0427c5b4b312", "ScKit-1b66aca8cbd1312e");
        String epg_channel_id = StringDecryptor.decrypt("ScKit-981f270714b95e85457a3687453dd39c", "ScKit-1b66aca8cbd1312e");
        String utf8 = StringDecryptor.decrypt("ScKit-ef9ebb2e15a220d0d56486fd80f0859e", "ScKit-1b66aca8cbd1312e");
        String hls = StringDecryptor.decrypt("ScKit-20cb59d1ab353fa070219f1f94963fca", "ScKit-1b66aca8cbd1312e");


        String username = dg.o(StringDecryptor.decrypt("ScKit-3a7364b1dbc48a894c32ac2cafe5b544f28cefb7d0a0e4a917da7bca00a2e71d", "ScKit-1b66aca8cbd1312e"),"");
        String password = dg.o(StringDecryptor.decrypt("ScKvy-5500x9185x8ue5447zm27941165a97q224u7325so82542685n77w1ptm25062h4", "ScKit-1b66aca8cbd1312e"),"");

        try {
            // The credentials are percent-encoded because they go into the URL. If encoding
            // throws, the raw values are used.
            username = URLEncoder.encode(username, utf8);
            password = URLEncoder.encode(password, utf8);
        } catch (UnsupportedEncodingException e) {
        }


        if(currentIndex > 0 && categoryName.equals(StringDecryptor.decrypt("ScKit-4a77c411e8bd1b508cbd65aafb218e1c", "ScKit-1b66aca8cbd1312e"))) {

            // The index moves before the JSON reads. If a read throws, currentIndex keeps its new
            // value, and only the fields assigned before the failing read change.
            currentIndex--;

            try {


                channelTitle = epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-9d40b2a28d8350d644146ec973100ddb", "ScKit-1b66aca8cbd1312e"));
                logoUrl = epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-f0a06e667847b2f2f6a54c890ff872fe", "ScKit-cdf84c99058dec7a"));
                streamId = epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-7d183a8925bcd446ef807b2f4025fb15", "ScKit-cdf84c99058dec7a"));
                epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-e14fdd78b12d1bed15f940bfecb04b50", "ScKit-cdf84c99058dec7a"));

                // Without a direct URL in the entry, build it from the stored host, the credentials and the stream id
                if (epgArray.getJSONObject(currentIndex).getString(epg_channel_id).equals("")) {
                streamUrl = Encrypt.encrypt(AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKlg-bp54i749c95wtn1248uw4hdv320a5c9977669per596851jyk5873n3au79911c1", "ScKit-cdf84c99058dec7a"),""))  + StringDecryptor.decrypt("ScBvh-oic1v68o8337r9v34y28211u0uo606b6", "ScKit-cdf84c99058dec7a") + username + instream_stream_id + password + instream_stream_id + streamId + StringDecryptor.decrypt("ScKit-1beaec40c16ea172abda5eddc8baf307", "ScKit-cdf84c99058dec7a") + prefs.getString(StringDecryptor.decrypt("ScAzl-2lb23d93g5p4ih37dp51m7rk4u7xry21", "ScKit-cdf84c99058dec7a"), null);
                } else {
                streamUrl = epgArray.getJSONObject(currentIndex).getString(epg_channel_id);
                }

                // The stored player setting picks the playback path. Since hls is also the
                // default, an unset setting goes to playUrl, and a value matching neither branch
                // starts no playback.
                if (AppSettings.getInstance().getString(PLAYER_text, hls).equals(hls)) {

                playUrl(streamUrl);}
                else
                if (AppSettings.getInstance().getString(PLAYER_text, hls).equals(StringDecryptor.decrypt("ScKit-83d7de33e83dfb12b315020b5151f51a", "ScKit-cdf84c99058dec7a"))) {
                loadStream(streamUrl);
                }

                // Layout sizes are applied after the new stream is handed to the player.
                applyLayoutSizes();
                statusText.setText(channelTitle);
                titleView.setText(channelTitle);
                currentChannelName = channelNames[channelIndex];

            } catch (JSONException e) {
                Log.d(StringDecryptor.decrypt("ScKit-734189d83f06422724d32c4af5a15eb5", "ScKit-5d029fb1cc09d701"), StringDecryptor.decrypt("ScKit-246fa26e19373c242d52856da3b740e6", "ScKit-5d029fb1cc09d701"));
            }


            String authFailedMessageUI = StringDecryptor.decrypt("ScKit-894f5bb4da5f88b09c50537080eeec55", "ScKit-5d029fb1cc09d701");
            String debugLog = StringDecryptor.decrypt("ScKit-e695783b42c22ace777f09fabae30b8a", "ScKit-5d029fb1cc09d701");
  // The key check decides where the EPG comes from. Either of the first two results fills the list
  // from the local database, and only while the stored setting reads 0; the third result calls
  // fetchEpg. This block still runs after a JSONException and uses whatever streamId then holds.
  if (KeyChecker.check(authFailedMessageUI, debugLog, debugLog) || KeyChecker.check(authFailedMessageUI, debugLog, StringDecryptor.decrypt("ScKit-840900ded1aae8fd904cc548e11e9be2", "ScKit-5d029fb1cc09d701"))) {
                if (AppSettings.getInstance().getInt(StringDecryptor.decrypt("ScKit-2139e5d6fce7b1f83a903e794a67711caf9215fbc1e3df0024b3ac4626b9a843", "ScKit-5d029fb1cc09d701")) == 0) {
                    populateEpgList(epgDatabase.getEpgData(streamId), StringDecryptor.decrypt("ScKit-96aa6319b9a7094383cff13476a3a3af", "ScKit-5d029fb1cc09d701"));
                }
            } else if (KeyChecker.check(authFailedMessageUI, debugLog, StringDecryptor.decrypt("ScKit-cdadd7cfe07179501d0851fbb4fca067", "ScKit-5d029fb1cc09d701"))) {
                fetchEpg();
            }

        }
    }

    /**
     * This mirrors previousProgram in the forward direction, under the same category condition.
     */
    public final void nextProgram(){
        String PLAYER_text = StringDecryptor.decrypt("ScKit-bdb71958429470901d91867ebed015316251f6d55fe0196cfd030ef4da8d80fe", "ScKit-2d1b93d43832d7ea");
        final String instream_stream_id = StringDecryptor.decrypt("ScKit-0aed7e88a8d355c938d5d2e0932a0094", "ScKit-2d1b93d43832d7ea");
        String epg_channel_id = StringDecryptor.decrypt("ScKit-84e52729d1faeff347a928a7d09017f8", "ScKit-2d1b93d43832d7ea");
        String hls = StringDecryptor.decrypt("ScKit-fe2503ae7c19578ac61687a9dca1a179", "ScKit-2d1b93d43832d7ea");


        String username = dg.o(StringDecryptor.decrypt("ScKit-f62b74a3ae52ff1db0dc748a441834e8a9ee00c1bc1e9db6f1c62cb906d6b8e8", "ScKit-2d1b93d43832d7ea"),"");
        String password = dg.o(StringDecryptor.decrypt("ScKwr-qj1129g513n9uf583u8wyt91g167v32c2o0b6a8b4498c775u00m3z8580i9743e", "ScKit-2d1b93d43832d7ea"),"");


        // The upper bound is length() - 1, so the index never passes the last entry. With 5
        // entries, index 4 does not advance. An empty array never advances, because the bound is
        // then -1.
        if(currentIndex < epgArray.length() - 1 && categoryName.equals(StringDecryptor.decrypt("ScKit-92af2f40c5406c7266fb6993c00c39d9", "ScKit-2d1b93d43832d7ea"))) {

            // The index moves before the JSON reads, so it stays advanced even if a read throws.
            currentIndex++;

            try {


                channelTitle = epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-7d91304377127035b50e1c6d216d241a", "ScKit-2d1b93d43832d7ea"));
                logoUrl = epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-87940e49edff7c89aa8d30f79a034aee", "ScKit-2d0704c6d05fb396"));
                streamId = epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-413da8f5cca726023e67e7ce3a18cc80", "ScKit-2d0704c6d05fb396"));
                epgArray.getJSONObject(currentIndex).getString(StringDecryptor.decrypt("ScKit-b6ef451ca7c3921b4ed5e8051cfa6f13", "ScKit-2d0704c6d05fb396"));

                // Without a direct URL in the entry, build it from the stored host, the credentials and the stream id
                if (epgArray.getJSONObject(currentIndex).getString(epg_channel_id).equals("")) {
                    streamUrl = Encrypt.encrypt(AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKzp-jq9976a078bh19ay3r681taha08ca522e1246lx26af7411bao526c56b6gg172s", "ScKit-2d0704c6d05fb396"),""))  + StringDecryptor.decrypt("ScKit-1424c0735735905880921cc7c7c89b72", "ScKit-2d0704c6d05fb396") + username + instream_stream_id + password + instream_stream_id + streamId + StringDecryptor.decrypt("ScYpx-44u69575697b94811ab260r6nc9441b0", "ScKit-2d0704c6d05fb396") + prefs.getString(StringDecryptor.decrypt("ScJdt-7u8l1v4u9741d56m919dg1r6b81720vj", "ScKit-2d0704c6d05fb396"), null);
                } else {
                    streamUrl = epgArray.getJSONObject(currentIndex).getString(epg_channel_id);
                }

                // The same player-setting choice as in previousProgram, with hls as the default
                // when nothing is stored.
                if (AppSettings.getInstance().getString(PLAYER_text, hls).equals(hls)) {               playUrl(streamUrl);}
                else
                if (AppSettings.getInstance().getString(PLAYER_text, hls).equals(StringDecryptor.decrypt("ScKit-1326c035b755a6ce09236da882797e40", "ScKit-2d0704c6d05fb396"))) {
                loadStream(streamUrl);
                }

                applyLayoutSizes();

                statusText.setText(channelTitle);
                titleView.setText(channelTitle);
                currentChannelName = channelNames[channelIndex];

            } catch (JSONException e) {
                Log.d(StringDecryptor.decrypt("ScKit-5ae6fd295c45e29ae9cf3dcb3d731b27", "ScKit-2d0704c6d05fb396"), StringDecryptor.decrypt("ScKit-dd80471e25ba67a1f1c21459a1b43884", "ScKit-15553f8f32035a91"));
            }


            String authFailedMessageUI = StringDecryptor.decrypt("ScKit-f822f7475a7daeb1979a0467afa5ee4d", "ScKit-15553f8f32035a91");
            String debugLog = StringDecryptor.decrypt("ScKit-1d95ba88e3864bb7b65aec1107f1ce29", "ScKit-15553f8f32035a91");
 // Same EPG source choice as in previousProgram, keyed on the streamId of the new entry.
 if (KeyChecker.check(authFailedMessageUI, debugLog, debugLog) || KeyChecker.check(authFailedMessageUI, debugLog, StringDecryptor.decrypt("ScKit-28ae2a71a0f26ab25c0b6495e854d6e9", "ScKit-15553f8f32035a91"))) {
                if (AppSettings.getInstance().getInt(StringDecryptor.decrypt("ScKit-cb1bdf824486d18e24924c91186fe43b7b5cb722c7eda526c824f25c44cfe094", "ScKit-15553f8f32035a91")) == 0) {
                    populateEpgList(epgDatabase.getEpgData(streamId), StringDecryptor.decrypt("ScKit-a96b5cd297a6e1d0bd6485f5e0b4dd38", "ScKit-15553f8f32035a91"));
                }
            } else if (KeyChecker.check(authFailedMessageUI, debugLog, StringDecryptor.decrypt("ScKit-ff473a0068b90809b59095c33a970d41", "ScKit-15553f8f32035a91"))) {
                fetchEpg();
            }

        }
    }

}

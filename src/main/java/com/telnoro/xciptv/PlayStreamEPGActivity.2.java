package com.telnoro.xciptv;
import source.MediaSourceHolder;

import player.EpgLoader;
import player.PlayerControl;

import playback.PlaybackComponent;

import control.ControlListener;

import epg.AnimationListener;
import epg.DialogButtonListener;
import epg.EpgAdapter;
import epg.ItemClickListener;
import epg.PlaybackRunnable;

import check.KeyChecker;
import settings.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.ResponseListener;
import com.google.android.gms.internal.ads.dg;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.videolan.libvlc.MediaPlayer;

import sckit.runtime.StringDecoder;

import datasource.DataSourceHelper;
import holder.PlayerHolder;

public class PlayStreamEPGActivity extends Activity implements ResponseListener, ControlListener {
    public MediaSourceHolder sourceHolder;
    public TextView descView;
    public String channelTitle1;
    public EpgLoader epgLoader;
    public String streamId;
    public String categoryName;
    public PlayerControl epgLoader2;
    public String streamUrl;
    public String categoryId;
    public String streamType;
    public JSONArray channelArray;
    public JSONArray epgArray;
    public ListView epgList;
    public String channelId;
    public FrameLayout controlsLayout;
    public FrameLayout sideLayout;
    public TextView descriptionText;
    public TextView bufferText;
    public TextView noticeText;
    public Handler handler;
    public Handler hideHandler;
    public Handler hideHandler2;
    public PlaybackRunnable hideRunnable;
    public Runnable hideRunnable2;
    public ImageView logoImage;
    public FrameLayout loadingLayout;
    public PlaybackRunnable hideTask;
    public String logoUrl;
    public Handler controlHandler;
    public PlaybackRunnable refreshRunnable;
    public ArrayList channelList;
    public Handler auxHandler;
    public ArrayList epgItems;
    public Handler otherHandler;
    public PlaybackRunnable auxRunnable;
    public PlaybackRunnable epgRefreshTask;
    public int videoHeight;
    public int videoWidth;
    public PlayerHolder playerHolder;
    public PlayerControl playerControl;
    public EpgAdapter epgAdapter;
    public DataSourceHelper dataSourceFactory;
    public TextView channelTitle;
    public PlaybackComponent playbackComponent;
    public TextView channelNumberText;
    public final PlayStreamEPGActivity activity = this;
    public String lastChannelName = "";
    public boolean autoAdvance = true;
    public String currentUrl;
    public String layoutTag;
    public MediaPlayer mediaPlayer;
    public boolean firstLoad;
    public String lastStreamId;
    public int itemCount;
    public String lastEpg;
    public String detailText;
    public String endTime;
    public String lastCategory;
    public String streamTitle;
    public String catName;

    public final void parseEpgData(String data) {
        String stopKey = StringDecoder.decode("ScKit-f9334062cf0eef6b401bbe55081c2205", "ScKit-67b771640af6896b");
        String startKey = StringDecoder.decode("ScKit-f2c754fe777fa0381aa3d7887e9c58c1", "ScKit-67b771640af6896b");
        String descriptionKey = StringDecoder.decode("ScKit-69246c8d5ffff87ca03c1ec6bd4807cf", "ScKit-e697f79e7041f418");
        String titleKey = StringDecoder.decode("ScKit-06543d261c9304bff57c29007ec18a12", "ScKit-e697f79e7041f418");
        String nextTimePattern = StringDecoder.decode("ScKit-77496c62776f5579848b9ca3247636d9995b08912cfea405a58bc207ef972a9f", "ScKit-e697f79e7041f418");
        String timePattern = StringDecoder.decode("ScKit-bc0c7c4966287cfbdc5439fe819d481b", "ScKit-e697f79e7041f418");
        String stopTag = StringDecoder.decode("ScKit-da5f543b5cc1c98b1fac301a93d64f20", "ScKit-e697f79e7041f418");
        String startTag = StringDecoder.decode("ScKit-6419c7276b32410c0765c724b13bb7d2", "ScKit-a2d5e71cfda516e1");
        Context context = activity;
        try {
            // Everything before the first separator is dropped, because the loop below starts at
            // index 1.
            String[] lines = data.replaceAll(startTag, StringDecoder.decode("ScKit-b93496becf093601ec762f29aa51976b", "ScKit-a2d5e71cfda516e1"))
                    .split(StringDecoder.decode("ScKit-e5d846d98c027a751b416c8db2348e86", "ScKit-a2d5e71cfda516e1"));
            for(int i=1;i<lines.length;i++){
                // Fields 0 to 3 are start, stop, title and description. A line with fewer than
                // four fields throws, and the catch below ends parsing while keeping the items
                // already added.
                String[] params = lines[i].split(StringDecoder.decode("ScKit-36934f2c65a2ac63c51eaad500bab823", "ScKit-a2d5e71cfda516e1"));
                String epgStart= Methods.reformatDateTimeStamp(params[0].replaceAll(startTag,""));
                String epgStop= Methods.reformatDateTimeStamp(params[1].replaceAll(stopTag,""));
                // Only entries matching the expected comparison result are listed
                if (!Methods.compareDateStrings(epgStop,channelId).equals(StringDecoder.decode("ScKit-729fa11de779364542e208de8cd95f9c", "ScKit-a2d5e71cfda516e1"))){
                    continue;
                }
                // itemCount is not reset here; it carries whatever value it held on entry.
                // Starting from 0, at most 16 entries are added (counts 0 to 15) before the loop
                // stops.
                if (itemCount>15) {
                    break;
                }
                String timeFormatValue = StringDecoder.decode("ScKit-140ecea97d0a246fa9f046bdd615bbff", "ScKit-23d00b9eca50ed0d");
                String timeFormatDefault = StringDecoder.decode("ScKit-d7ab5a9b0ab3d477b32dfdc9e01de3cf", "ScKit-23d00b9eca50ed0d");
                String timeFormatKey = StringDecoder.decode("ScKit-c9e33ebbbbd962e402ade7e73d7ec765", "ScKit-23d00b9eca50ed0d");
                String descriptionTag = StringDecoder.decode("ScKit-5a9bd026e72ce489d6564a57c991bf0d", "ScKit-23d00b9eca50ed0d");
                String titleTag = StringDecoder.decode("ScKit-c59e2612bddfc7df701b704ae2000618", "ScKit-23d00b9eca50ed0d");
                String timeSeparator = StringDecoder.decode("ScKit-d6ab385309c123bb07de6e1c812ed1d5", "ScKit-23d00b9eca50ed0d");
                // The first listed entry fills the current-programme fields: lastCategory,
                // bufferText and lastEpg.
                if (itemCount==0) {
                    lastCategory = params[2].replaceAll(titleTag, "");
                    bufferText.setText(params[3].replaceAll(descriptionTag, ""));
                    // The stored time-format setting picks between pattern-based and plain
                    // formatting. The same lookup is repeated for the second entry.
                    if (AppSettings.getInstance().getString(timeFormatKey, timeFormatDefault).equals(timeFormatValue)) {
                        lastEpg = Methods.reformatWithPattern(context, epgStart, timePattern) + timeSeparator + Methods.reformatWithPattern(context, epgStop, timePattern);
                    } else {
                        lastEpg = Methods.formatDateTime(epgStart) + timeSeparator + Methods.formatDateTime(epgStop);
                    }
                }
                // The second listed entry fills detailText and endTime. The pattern branch formats
                // the raw start and stop values with nextTimePattern.
                if (itemCount==1) {
                    if (AppSettings.getInstance().getString(timeFormatKey, timeFormatDefault).equals(timeFormatValue)) {
                        detailText = Methods.reformatWithPattern(context, params[0].replaceAll(startTag, ""), nextTimePattern) + timeSeparator + Methods.reformatWithPattern(context, params[1].replaceAll(stopTag, ""), nextTimePattern);
                    } else {
                        detailText = Methods.formatDateTime(Methods.reformatDateTimeStamp(params[0].replaceAll(startTag, ""))) + timeSeparator + Methods.formatDateTime(Methods.reformatDateTimeStamp(params[1].replaceAll(stopTag, "")));
                    }
                    endTime = params[2].replaceAll(titleTag, "");
                }

                // Every listed entry, including the first two, also goes into epgItems for the
                // list view.
                HashMap<String, String> item = new HashMap<>();
                item.put(titleKey, params[2].replaceAll(titleTag, ""));
                item.put(descriptionKey, params[3].replaceAll(descriptionTag, ""));
                item.put(startKey, Methods.formatDateTime(Methods.reformatDateTimeStamp(params[0].replaceAll(startTag, ""))));
                item.put(stopKey, Methods.formatDateTime(Methods.reformatDateTimeStamp(params[1].replaceAll(stopTag, ""))));
                epgItems.add(item);
                itemCount++;
            }
        }catch (Exception e){
            // Any exception only gets logged. Parsing stops there, and the code after the catch
            // still runs with whatever was collected.
            Log.d(StringDecoder.decode("ScKit-989ab76cf5d93abdad6552f1a90924c0", "ScKit-b9eb9aa07e18be02"), String.valueOf(e));
        }
        // When nothing was listed, a single placeholder row is added so the list shows the no-EPG
        // text.
        if (itemCount==0){
            HashMap<String, String> item = new HashMap<>();
            item.put(titleKey, String.valueOf(context.getString(R.string.no_epg)));
            item.put(descriptionKey, String.valueOf(context.getString(R.string.no_epg)));
            item.put(startKey, String.valueOf(context.getString(R.string.no_epg_description)));
            item.put(stopKey, "");
            epgItems.add(item);
        }

        String firstDivider = StringDecoder.decode("ScKit-2d57f5634054ea22b9c2e8cea42a4386c73f2911c77a784cd788ddcf19faaba3", "ScKit-fe03c7e469a1c380");
        String divider = StringDecoder.decode("ScKit-29cbc22376a208590da8152aa6ca5e47", "ScKit-fe03c7e469a1c380");
        // With fewer than two listed entries, lastEpg, lastCategory, detailText and endTime keep
        // the values they held before this call.
        descriptionText.setText(Html.fromHtml(lastEpg+firstDivider+lastCategory+divider+detailText
                +StringDecoder.decode("ScKit-f517a4671641e4b5ca603fafdd3f6540c337addba1d76b1bfc26dedfadf2a94c", "ScKit-fe03c7e469a1c380")+endTime+divider));
        channelTitle.setText(channelTitle1);
        channelNumberText.setText(lastCategory);
        descView.setText(lastEpg);
        RequestBuilder requestOptions = (RequestBuilder) ((RequestBuilder)           Glide.with(context)
                .load(logoUrl)
                .g())
                .f(R.drawable.livetv);
        requestOptions.into(logoImage);
        if (epgItems.size()==0){
            channelTitle.setText(channelTitle1);
            channelNumberText.setText(context.getString(R.string.no_epg));
            descView.setText("");
            descriptionText.setText(context.getString(R.string.no_epg));
            bufferText.setVisibility(View.GONE);
        }
        // The adapter is rebuilt over the same epgItems list on every call.
        epgAdapter = new EpgAdapter(2, this, epgItems);
        epgList.setAdapter(epgAdapter);
        epgList.setFocusable(false);
        epgList.setOnItemClickListener(new ItemClickListener(this,1));
        // removeCallbacksAndMessages(null) clears everything queued on controlHandler, not just
        // refreshRunnable.
        if (refreshRunnable!=null){
            controlHandler.removeCallbacks(refreshRunnable);
            controlHandler.removeCallbacksAndMessages(null);
        }
        // On the first load only, a new main-looper handler runs refreshRunnable after 10000 ms
        // (10 s). Later calls refresh the list at once instead.
        if (firstLoad){
            firstLoad=false;
            // lastChannelName is set only on the first load.
            lastChannelName=channelTitle1;
            if (refreshRunnable!=null){
                controlHandler.removeCallbacks(refreshRunnable);
                controlHandler.removeCallbacksAndMessages(null);
            }
            // The old handler was already cleared above, so replacing it leaves no refresh queued
            // on it.
            controlHandler = new Handler(Looper.getMainLooper());
            refreshRunnable = new PlaybackRunnable(this, 4);
            controlHandler.postDelayed(refreshRunnable, 10000);
        }else{
            refreshList();
        }
    }
    public final void releasePlayback(){
        String playerTypeKey = StringDecoder.decode("ScKit-9bcb02815f1c79d495f925331128bd79f7fc12a4a28611adee62af26926e89b1", "ScKit-fa0847139bd7c39b");
        String playerTypeDefault = StringDecoder.decode("ScKit-a2793ddf489eb5bef9027c167c1f50f9", "ScKit-fa0847139bd7c39b");
        // The stored player-type setting decides which player gets released. In the first branch
        // the holders tied to playerControl are nulled together, so they are rebuilt as a set.
        if (KeyChecker.matches(playerTypeKey, playerTypeDefault, playerTypeDefault)) {
            if (playerControl != null) {
                Log.d(StringDecoder.decode("ScKit-7d2bed02a8ba5ccd5761f24a46e39e95", "ScKit-fa0847139bd7c39b"),
                        StringDecoder.decode("ScKit-bb3fc2b210cf17ca0d58e2d03ed8ae4d84d1ea16b3b295f54208ec8d2a64f621", "ScKit-fa0847139bd7c39b"));
                playerControl.release();
                playerControl = null;
                playbackComponent = null;
                this.dataSourceFactory = null;
                this.sourceHolder = null;
                this.epgLoader = null;
            }
        } else if (KeyChecker.matches(playerTypeKey, playerTypeDefault,
                StringDecoder.decode("ScKit-6e424ac9a2640dbb7658d0d61c873bab", "ScKit-fa0847139bd7c39b"))) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
        // epgLoader2 and playerHolder are released whatever the player type.
        if (epgLoader2 != null) {
            epgLoader2.release();
            epgLoader2 = null;
        }
        if(playerHolder!=null) {
            playerHolder.release();
        }
    }
    /**
     * Each runnable is removed only from the handler it was posted to. Whenever a runnable field
     * is non-null, its handler must be non-null too, or this throws.
     */
    public final void cancelPendingCallbacks() {
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
        if(hideTask!=null) {
            hideHandler2.removeCallbacks(hideTask);
        }
        if(hideRunnable2!=null) {
            hideHandler.removeCallbacks(hideRunnable2);
        }
        if(auxRunnable!=null){
            auxHandler.removeCallbacks(auxRunnable);
        }
        if(refreshRunnable!=null){
            controlHandler.removeCallbacks(refreshRunnable);
        }
        if (epgRefreshTask!=null) {
            otherHandler.removeCallbacks(epgRefreshTask);
        }
    }
    public final void hideNotice() {
        currentUrl = StringDecoder.decode("ScKit-b8282cac528b238e1b040ff03583eda5", "ScKit-fa0847139bd7c39b");
        noticeText.setVisibility(View.GONE);
    }

    public final void showInfoDialog() {
        // The dialog view is inflated without a parent, so its root layout params come from the
        // dialog window.
        View view = LayoutInflater.from(activity).inflate(R.layout.exit_dialog, null);
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        ((TextView) dg.j(alertDialog.getWindow(), new ColorDrawable(
                        Color.parseColor(StringDecoder.decode("ScKit-34f2160ac75fe52a884187f93078c8a9", "ScKit-fa0847139bd7c39b"))),
                alertDialog, view, R.id.text))
                .setText(StringDecoder.decode("ScKit-1eab36947746cff32cfdd4b7e2eb8d699d76d834108db107659cd9016c20f82e", "ScKit-fa0847139bd7c39b"));
        Button yes= (Button) view.findViewById(R.id.yes);
        yes.setText(StringDecoder.decode("ScKit-7ca1622b3466a4c6279c6449f929c198", "ScKit-fa0847139bd7c39b"));
        // The last argument (0 for yes, 1 for no) tells DialogButtonListener which button fired.
        yes.setOnClickListener(new DialogButtonListener(this,alertDialog,0));
        Button no= (Button) view.findViewById(R.id.no);
        no.setText(StringDecoder.decode("ScKit-18775a2c770c0244dfde81dd6eb13400", "ScKit-fa0847139bd7c39b"));
        no.setOnClickListener(new DialogButtonListener(this,alertDialog,1));
        alertDialog.show();
    }
    public final void resizeVideoLayout() {
        layoutTag=StringDecoder.decode("ScKit-d589d5cea4966548884afdf1689ae984", "ScKit-1294fc9c416ab685");
        // Width and height are in pixels and come from videoWidth and videoHeight.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(videoWidth, videoHeight);
        loadingLayout.setLayoutParams(layoutParams);
        if (AppSettings.getInstance().getString(StringDecoder.decode("ScKit-cc888bdb3f06f9ad5959e564d5aa9bd17e2d80c4b511f840ed1d149290134c72", "ScKit-1294fc9c416ab685"),
                StringDecoder.decode("ScKit-01a9c9cca218d8b45bef6846017c05ae", "ScKit-1294fc9c416ab685"))
                .equals(StringDecoder.decode("ScKit-db46d7a88b3c8a440242c56863edf1aa", "ScKit-1294fc9c416ab685"))) {
            // Sync the VLC surface size with the new layout
            if (mediaPlayer != null) {
                mediaPlayer.getVLCVout().setWindowSize(videoWidth, videoHeight);
                applyAspectRatio(true);
            }
        }

        // Layout sizes are applied after the VLC window size is synced, so both use the same
        // dimensions.
        applyLayoutSizes();
        Rect rect = new Rect();
        refreshList();
        // The visible rect is read after refreshList. A left edge of 0 is treated as the controls
        // being fully shown, which means this method toggles them.
        controlsLayout.getLocalVisibleRect(rect);
        String message = StringDecoder.decode("ScKit-b04f62826d9094d4cf504436a9371cfea8555037a691de56bdf742e0cec62bdd", "ScKit-1294fc9c416ab685") + rect.left;
        Log.d(StringDecoder.decode("ScKit-8e2697d0ba3f991016225f9fda36ccc0", "ScKit-1294fc9c416ab685"), message);
        if (rect.left == 0) {
            categoryName=StringDecoder.decode("ScKit-7fef14d86d381e34e69ea68a693a071d", "ScKit-1294fc9c416ab685");
            // The controls slide left by 40% of the video width, for example 1920 px gives 768 px,
            // while fading out over 600 ms.
            int translationAmount= (int) (videoWidth*0.40);
            controlsLayout.animate()
                    .translationX(-translationAmount)
                    .alpha(0)
                    .setDuration(600)
                    .setListener(new AnimationListener(this,0));
            sideLayout.setVisibility(View.GONE);
        }else{
            categoryName=StringDecoder.decode("ScKit-27358567679bafbcc04a84a8f7d74251", "ScKit-1294fc9c416ab685");
            // Showing is quicker (100 ms) and also brings up the EPG list. The two
            // AnimationListener modes, 0 and 1, match the hide and show paths.
            controlsLayout.animate().translationX(0).alpha(1).setDuration(100).setListener(new AnimationListener(this,1));
            showEpgList();
        }
    }

}

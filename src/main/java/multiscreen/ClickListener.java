package multiscreen;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.telnoro.xciptv.MultiScreenActivityEXO;
import com.telnoro.xciptv.R;

import data.ResourceHolder;
import data.SettingsCache;

import android.database.Cursor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.MediaPlayer;

import java.util.ArrayList;

import ui.StatusReporter;

/**
 * The multi-screen buttons. 0-3 aspect of pane 1-4, 4-7 sound to pane 1-4, 8-10 the main menu's
 * reload / mute all / exit, 11-14 pane 1-4's menu, 15 close the menus, 16, 17, 19, 20 choose the
 * channel of pane 1-4, 18, 21-23 the main menu from pane 1-4's menu.
 */
public final class ClickListener implements View.OnClickListener {
    private final MultiScreenActivityEXO activity;
    private final int action;

    public ClickListener(MultiScreenActivityEXO activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        MultiScreenActivityEXO act = activity;
        int n = action;
        if (n <= 3) {
            cycleAspect(act, n + 1);
        } else if (n <= 7) {
            giveSound(act, n - 3);
        } else if (n == 8) {
            MultiScreenActivityEXO.loadAndRefresh(act);
        } else if (n == 9) {
            MultiScreenActivityEXO.resetVolumes(act);
        } else if (n == 10) {
            act.finish();
        } else if (n <= 14) {
            openPaneMenu(act, n - 10);
        } else if (n == 15) {
            act.hideAllMenus();
        } else if (n == 16 || n == 17) {
            openSideMenu(act, n - 15);
        } else if (n == 19 || n == 20) {
            openSideMenu(act, n - 16);
        } else {
            MultiScreenActivityEXO.showMainMenu(act);
        }
    }

    static FrameLayout menuLayer(MultiScreenActivityEXO a, int pane) {
        return pane == 1 ? a.menuLayer1 : pane == 2 ? a.menuLayer2 : pane == 3 ? a.menuLayer3 : a.menuLayer4;
    }

    static FrameLayout container(MultiScreenActivityEXO a, int pane) {
        return pane == 1 ? a.container1 : pane == 2 ? a.container2 : pane == 3 ? a.container3 : a.container4;
    }

    static ExoPlayer exoPlayer(MultiScreenActivityEXO a, int pane) {
        return pane == 1 ? a.exoPlayer1 : pane == 2 ? a.exoPlayer2 : pane == 3 ? a.exoPlayer3 : a.exoPlayer4;
    }

    static MediaPlayer vlcPlayer(MultiScreenActivityEXO a, int pane) {
        return pane == 1 ? a.vlcPlayer1 : pane == 2 ? a.vlcPlayer2 : pane == 3 ? a.vlcPlayer3 : a.vlcPlayer4;
    }

    /** Opens pane's menu (closing the others) with the focus on its menu button. */
    static void openPaneMenu(MultiScreenActivityEXO a, int pane) {
        a.hideAllMenus();
        menuLayer(a, pane).setVisibility(View.VISIBLE);
        ImageButton menuButton = pane == 1 ? a.menuButton1 : pane == 2 ? a.menuButton2 : pane == 3 ? a.menuButton3 : a.menuButton4;
        menuButton.requestFocus();
        a.updateButtonState();
    }

    /** Steps the pane through the player view's resize modes (VLC: fit / fill the pane). */
    private static void cycleAspect(MultiScreenActivityEXO a, int pane) {
        int state = (pane == 1 ? a.state1 : pane == 2 ? a.state2 : pane == 3 ? a.state3 : a.state4) + 1;
        if (pane == 1) {
            a.state1 = state;
        } else if (pane == 2) {
            a.state2 = state;
        } else if (pane == 3) {
            a.state3 = state;
        } else {
            a.state4 = state;
        }
        StyledPlayerView view = pane == 1 ? a.playerView1 : pane == 2 ? a.playerView2 : pane == 3 ? a.playerView3 : a.playerView4;
        view.setResizeMode(state % 5);
        MediaPlayer vlc = vlcPlayer(a, pane);
        if (vlc != null) {
            FrameLayout box = container(a, pane);
            vlc.setAspectRatio(state % 2 == 0 ? null : box.getWidth() + ":" + box.getHeight());
            vlc.setScale(0.0F);
        }
    }

    /** Mutes every pane, then gives the sound to this one. */
    private static void giveSound(MultiScreenActivityEXO a, int pane) {
        MultiScreenActivityEXO.resetVolumes(a);
        if (pane == 1) {
            a.volume1 = 1.0F;
            a.vlcVolume1 = 100;
        } else if (pane == 2) {
            a.volume2 = 1.0F;
            a.vlcVolume2 = 100;
        } else if (pane == 3) {
            a.volume3 = 1.0F;
            a.vlcVolume3 = 100;
        } else {
            a.volume4 = 1.0F;
            a.vlcVolume4 = 100;
        }
        if (exoPlayer(a, pane) != null) {
            exoPlayer(a, pane).setVolume(1.0F);
        }
        if (vlcPlayer(a, pane) != null) {
            vlcPlayer(a, pane).setVolume(100);
        }
        ImageButton zoom = pane == 1 ? a.zoomButton1 : pane == 2 ? a.zoomButton2 : pane == 3 ? a.zoomButton3 : a.zoomButton4;
        StatusReporter.resetIcon(a, R.drawable.ic_button_unmute, zoom);
    }

    /**
     * The side menu for choosing pane's channel: list 1 holds favourites, history and the live
     * categories (pendingItems1); picking one fills list 2 with its channels (pendingItems2,
     * channelArray); picking a channel sets the pane's url and title and reloads the panes.
     * Categories carry their id under keyA and name under keyB; channels their category under
     * keyA, name under keyC and stream url under keyD.
     */
    static void openSideMenu(MultiScreenActivityEXO a, int pane) {
        a.counter = pane;
        a.hideAllMenus();
        a.progressBar.setVisibility(View.VISIBLE);
        a.pendingItems1 = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        labels.add(a.getString(R.string.multiscreen_favourites));
        a.pendingItems1.add(null);
        labels.add(a.getString(R.string.multiscreen_history));
        a.pendingItems1.add(null);
        JSONArray categories = a.dataLoader.load(ResourceHolder.LIVE_CATEGORIES);
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.optJSONObject(i);
            if (category != null) {
                a.pendingItems1.add(category.optString(a.keyA));
                labels.add(category.optString(a.keyB));
            }
        }
        a.listView1.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, labels));
        a.listView1.setOnItemClickListener((parent, v, position, id) -> showChannels(a, position));
        a.listView2.setAdapter(null);
        a.listView1.setVisibility(View.VISIBLE);
        a.listView2.setVisibility(View.VISIBLE);
        a.progressBar.setVisibility(View.GONE);
        a.listView1.requestFocus();
    }

    /** List 2: the channels of list 1's entry (0 favourites, 1 history, then the categories). */
    static void showChannels(MultiScreenActivityEXO a, int position) {
        a.channelArray = new JSONArray();
        if (position < 2) {
            SettingsCache store = position == 0 ? a.adapter2 : a.adapter1;
            try (Cursor c = store.getReadableDatabase().rawQuery("SELECT value FROM entries", null)) {
                while (c.moveToNext()) {
                    try {
                        a.channelArray.put(new JSONObject(c.getString(0)));
                    } catch (JSONException | NullPointerException e) {
                        // not a saved channel
                    }
                }
            }
        } else {
            Object categoryId = a.pendingItems1.get(position);
            JSONArray streams = a.dataLoader.load(ResourceHolder.LIVE);
            for (int i = 0; i < streams.length(); i++) {
                JSONObject stream = streams.optJSONObject(i);
                if (stream != null && stream.optString(a.keyA).equals(categoryId)) {
                    a.channelArray.put(stream);
                }
            }
        }
        a.pendingItems2 = new ArrayList<>();
        for (int i = 0; i < a.channelArray.length(); i++) {
            a.pendingItems2.add(a.channelArray.optJSONObject(i).optString(a.keyC));
        }
        a.listView2.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, a.pendingItems2));
        a.listView2.setOnItemClickListener((parent, v, index, id) -> chooseChannel(a, a.channelArray.optJSONObject(index)));
        a.listView2.requestFocus();
    }

    /** Gives the chosen channel to the pane being chosen for (counter), then reloads the panes. */
    static void chooseChannel(MultiScreenActivityEXO a, JSONObject channel) {
        String url = channel.optString(a.keyD);
        String title = channel.optString(a.keyC);
        TextView titleView;
        if (a.counter == 1) {
            a.firstUrl = url;
            titleView = a.titleView1;
        } else if (a.counter == 2) {
            a.secondUrl = url;
            titleView = a.titleView2;
        } else if (a.counter == 3) {
            a.thirdUrl = url;
            titleView = a.titleView3;
        } else {
            a.fourthUrl = url;
            titleView = a.titleView4;
        }
        titleView.setText(title);
        a.listView1.setVisibility(View.GONE);
        a.listView2.setVisibility(View.GONE);
        MultiScreenActivityEXO.loadAndRefresh(a);
    }
}

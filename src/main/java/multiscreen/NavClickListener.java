package multiscreen;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.telnoro.xciptv.MultiScreenActivityEXO;

import org.videolan.libvlc.MediaPlayer;

/** The scale buttons of pane 0-3: the pane fills the screen, and a second press puts the grid back. */
public final class NavClickListener implements View.OnClickListener {
    private final MultiScreenActivityEXO activity;
    private final int pane;

    public NavClickListener(MultiScreenActivityEXO activity, int pane) {
        this.activity = activity;
        this.pane = pane;
    }

    @Override
    public void onClick(View view) {
        MultiScreenActivityEXO a = activity;
        FrameLayout box = ClickListener.container(a, pane + 1);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) box.getLayoutParams();
        a.hideAllMenus();
        if (lp.width == a.screenWidth) {
            a.layoutPlayers();
            return;
        }
        lp.width = a.screenWidth;
        lp.height = a.screenHeight;
        lp.setMargins(0, 0, 0, 0);
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        box.setLayoutParams(lp);
        box.bringToFront();
        MediaPlayer vlc = ClickListener.vlcPlayer(a, pane + 1);
        if (vlc != null) {
            vlc.getVLCVout().setWindowSize(a.screenWidth, a.screenHeight);
        }
    }
}

package receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.telnoro.xciptv.UsersHistoryActivity;

import sckit.runtime.StringDecoder;

/**
 * Remote-control text for the screen in front (13 Backup, 15 ChannelPicker, 20 ParentalControl,
 * 22 UsersHistory, 23 EPG): util.KeyCommandHandler broadcasts the typed text to each active screen
 * under its action; the text goes into the field that has focus (for the saved-portals screen,
 * the focused field of its edit dialog).
 */
public final class BroadcastHandler extends BroadcastReceiver {
    private final Activity activity;
    private final int screen;

    public BroadcastHandler(Activity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra KeyCommandHandler puts the text under.
        String text = intent.getStringExtra(StringDecoder.decode("ScKit-deaba760091355d23efc28bceff3af92", "ScKit-f1822ac986ced939"));
        if (text == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        if (screen == 22) {
            for (EditText field : new EditText[]{UsersHistoryActivity.dialogEditText, UsersHistoryActivity.firstEditText,
                    UsersHistoryActivity.secondEditText, UsersHistoryActivity.thirdEditText}) {
                if (field != null && field.hasFocus()) {
                    focused = field;
                }
            }
        }
        if (focused instanceof EditText) {
            ((EditText) focused).setText(text);
        }
    }
}

package ui;

import android.view.View;
import android.widget.AdapterView;

import com.telnoro.xciptv.PlayStreamEPGActivity;

/** A tap on a programme of the player's EPG list (0, 1): its details in the notice dialog. */
public final class EpgItemClickListener implements AdapterView.OnItemClickListener {
    private final PlayStreamEPGActivity activity;
    private final int type;

    public EpgItemClickListener(PlayStreamEPGActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (type == 0 || type == 1) {
            PlayStreamEPGActivity.showInfoDialog(activity, EpgAdapter.rowText(parent.getItemAtPosition(position)));
        }
    }
}

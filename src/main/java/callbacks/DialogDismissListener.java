package callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.OpenVPNAddConfigActivity;

import dialogs.FileChooserState;

import java.io.File;

/**
 * A dialog's button that only closes it (3: the player's message dialog), and the VPN profile
 * form's file dialog (22): the chosen file becomes the profile's path.
 */
public final class DialogDismissListener implements View.OnClickListener, FileChooserState.FileSelectedListener {
    private final Object owner;
    private final int type;

    public DialogDismissListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 3) {
            ((AlertDialog) owner).dismiss();
        }
    }

    @Override
    public void fileSelected(File file) {
        if (type == 22) {
            OpenVPNAddConfigActivity activity = (OpenVPNAddConfigActivity) owner;
            activity.ovpnPath = file.getAbsolutePath();
            activity.pathInput.setText(activity.ovpnPath);
        }
    }
}

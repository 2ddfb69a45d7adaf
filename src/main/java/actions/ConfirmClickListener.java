package actions;

import android.content.Intent;
import android.view.View;

import com.telnoro.xciptv.SplashActivity;
import com.telnoro.xciptv.UsersHistoryActivity;

import ads.AdController;

/**
 * "Use" in a saved portal's options (6): the portal is saved again, so it becomes the latest one,
 * the account the screens read through dg.savedAccount; then the start runs again and opens the
 * home screen.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    private final UsersHistoryActivity activity;
    private final String name;

    public ConfirmClickListener(UsersHistoryActivity activity, String name, String url, int action) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        AdController account = activity.historyRepository.find(name);
        if (account != null) {
            activity.historyRepository.deleteAccount(name);
            activity.historyRepository.addAccount(account.name, account.username, account.password, account.url, account.mode);
        }
        activity.messageDialog.dismiss();
        activity.startActivity(new Intent(activity, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}

package dashboard;

import android.os.AsyncTask;

import com.telnoro.xciptv.CategoriesActivity;

import data.ResourceHolder;

/** Active menu mode: counts the stored live channels and films in the background and shows them on the dashboard. */
public final class DashboardTask extends AsyncTask<Void, Void, int[]> {
    private final CategoriesActivity activity;

    public DashboardTask(CategoriesActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    protected int[] doInBackground(Void... voids) {
        return new int[]{activity.resourceHolder.getFirstValue(ResourceHolder.LIVE),
                activity.resourceHolder.getFirstValue(ResourceHolder.VOD)};
    }

    @Override
    protected void onPostExecute(int[] counts) {
        activity.visitorCountText.setText(String.valueOf(counts[0]));
        activity.latestDateText.setText(String.valueOf(counts[1]));
    }
}

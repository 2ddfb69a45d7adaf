package listeners;

import android.view.View;
import android.widget.AbsListView;

import com.telnoro.xciptv.epg.EPGActivityXMLTV;

/** The guide's channel list (1): the programme grid scrolls in step with it. */
public final class ScrollListener implements AbsListView.OnScrollListener {
    public ScrollListener(EPGActivityXMLTV activity, int action) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View first = view.getChildAt(0);
        if (EPGActivityXMLTV.listView != null && first != null) {
            EPGActivityXMLTV.listView.setSelectionFromTop(firstVisibleItem, first.getTop());
        }
    }
}

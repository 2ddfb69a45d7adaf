package callbacks;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.telnoro.xciptv.PlayStreamEPGActivity;

/** Hands the ad player's media source the player's ads loader. */
public final class AdsLoaderSupplier implements AdsLoader.Provider {
    private final PlayStreamEPGActivity activity;

    public AdsLoaderSupplier(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        return activity.playerHolder;
    }
}

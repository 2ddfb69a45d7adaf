package network;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/** The players' ExoPlayer data sources: local and HTTP(S) reads, HTTP with the given user agent. */
public final class DataSources {
    private DataSources() {
    }

    public static DataSource.Factory createFactory(Context context, String userAgent) {
        return new DefaultDataSource.Factory(context, new DefaultHttpDataSource.Factory().setUserAgent(userAgent));
    }
}

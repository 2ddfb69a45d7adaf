package wav;

import com.google.android.gms.internal.ads.D_2;
import com.google.android.gms.internal.ads.K_2;
import com.google.android.gms.internal.ads.Ww;

import java.io.IOException;

/** Stand-in for the ads SDK's WAV chunk header (Play services ads, not served): id and size, peeked from the input. */
public final class ChunkHeader {
    public final int id;
    public final long size;

    private ChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    public static ChunkHeader peek(K_2 input, Ww buffer) throws IOException {
        ((D_2) input).j(buffer.a, 0, 8, false);
        buffer.i(0);
        return new ChunkHeader(buffer.q(), buffer.B());
    }
}

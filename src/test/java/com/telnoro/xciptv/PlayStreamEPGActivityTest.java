package com.telnoro.xciptv;

import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sckit.runtime.StringDecryptor;

/**
 * The player, opened with the extras its callers give it (title, stream URL, stream id, name,
 * poster, list index). Every job of the player (live channel, zap, remote keys, volume, EPG,
 * VOD/series, recording, release) starts from this screen, and the screen's class loads
 * util.Methods (its logo icon) first: Methods' static initialiser builds a date format from a
 * hidden pattern, so the class can't load and no job is reached here (README).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayStreamEPGActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String key(String hidden, String k) {
        return StringDecryptor.decrypt(hidden, k);
    }

    @Test
    public void openingAChannelStopsAtTheHiddenDatePatternOfMethods() {
        Intent intent = new Intent(context, PlayStreamEPGActivity.class)
                .putExtra(key("ScKit-05c4b27c826865997b7e0fdb17630d7a", "ScKit-7de3a55e3c707703"), "Channel 1")
                .putExtra(key("ScKit-db1216fb3f9984ee77113ea2362b0827", "ScKit-839fd8b01d0bb055"), "http://127.0.0.1:1/live/1.ts")
                .putExtra(key("ScKit-e979ff142b62425fc4c6bc5521667139", "ScKit-839fd8b01d0bb055"), "1")
                .putExtra(key("ScKit-0e6276300d5d2d23fc7f832f38c63e97", "ScKit-39ae637375fcdf27"), "0");
        assertThrows(LinkageError.class, () -> Robolectric.buildActivity(PlayStreamEPGActivity.class, intent).setup());
    }
}

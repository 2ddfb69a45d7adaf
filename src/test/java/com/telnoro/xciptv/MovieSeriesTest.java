package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telnoro.xciptv.encryption.Encrypt;

import data.AdLoadCallback;
import data.ResourceHolder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sckit.runtime.StringDecryptor;
import settings.AppSettings;

/**
 * The movie details and series screens. The dashboard's film and series cards open the channel
 * browser on the stored films or series, where a tap opens these screens; the browser can't load
 * here (util.Methods, README), so the first test checks the intent a tap builds, and the others
 * start the screen with the extras it reads, under the stand-in texts its reads use. The movie
 * screen's details stop in showMovieInfo at util.Methods.formatUnixTime: Methods' static
 * initialiser builds a date format from a hidden pattern (README).
 */
@RunWith(RobolectricTestRunner.class)
public class MovieSeriesTest {
    private static String s(String text, String key) {
        return StringDecryptor.decrypt(text, key);
    }

    private static void savePortal(String url) {
        new AdLoadCallback(RuntimeEnvironment.getApplication(), 0).addAccount("portal",
                Encrypt.encrypt("user"), Encrypt.encrypt("pass"), Encrypt.encrypt(url), "");
    }

    private static Intent movie(String id) {
        String key = "ScKit-91361481971a02f9";
        return new Intent(RuntimeEnvironment.getApplication(), MovieInfoActivity.class)
                .putExtra(s("ScKit-2ce98ebff6a5bb3f744d1a3f036e2391", key), "Film")
                .putExtra(s("ScKit-20bdafd2d540a1deb2c52848bb79f1bb", key), id)
                .putExtra(s("ScKit-8aab5fad5e1a8e5afc38060cff472763", key), "http://127.0.0.1:1/icon.png");
    }

    @Test
    public void channelListTapOpensFilmDetailsSeriesSeasonsOrThePlayer() throws Exception {
        JSONObject item = new JSONObject().put(s("ScKit-9d40b2a28d8350d644146ec973100ddb", "ScKit-1b66aca8cbd1312e"), "Film")
                .put(s("ScKit-7d183a8925bcd446ef807b2f4025fb15", "ScKit-cdf84c99058dec7a"), "42")
                .put(s("ScKit-7992f2ac0d0086b70750a76e370d948e", "ScKit-f5b37614d16d1e72"), "http://127.0.0.1:1/poster.png")
                .put(s("ScKit-fb6f986121478f49d77a252183f9513662a64681df533369e5bcbf378712bf38", "ScKit-4bea6531d6997bd8"), "[[\"e1\"]]")
                .put(s("ScKit-981f270714b95e85457a3687453dd39c", "ScKit-1b66aca8cbd1312e"), "http://127.0.0.1:1/42.ts");
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent film = channels.ContentLoadTask.open(app, ResourceHolder.VOD, item, 3);
        assertEquals(MovieInfoActivity.class.getName(), film.getComponent().getClassName());
        String key = "ScKit-91361481971a02f9";
        assertEquals("Film", film.getStringExtra(s("ScKit-2ce98ebff6a5bb3f744d1a3f036e2391", key)));
        assertEquals("42", film.getStringExtra(s("ScKit-20bdafd2d540a1deb2c52848bb79f1bb", key)));
        assertEquals("http://127.0.0.1:1/poster.png", film.getStringExtra(s("ScKit-8aab5fad5e1a8e5afc38060cff472763", key)));
        Intent show = channels.ContentLoadTask.open(app, ResourceHolder.SERIES, item, 3);
        assertEquals(SeriesActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("Film", show.getStringExtra(s("ScKit-20c1c414f8b1f6ffada530e134392e44", "ScKit-284193588f446351")));
        assertEquals("http://127.0.0.1:1/poster.png", show.getStringExtra(s("ScKit-ef69ed1c966765a1971d9e43f0e29d9e", "ScKit-284193588f446351")));
        assertEquals("[[\"e1\"]]", show.getStringExtra(s("ScKit-05d2c5462ab3902e47dd0554a94bd1ea87e034d82e383638917bca1ac3de0629", "ScKit-890ed1225d38e360")));
        Intent channel = channels.ContentLoadTask.open(app, ResourceHolder.LIVE, item, 3);
        assertEquals("com.telnoro.xciptv.PlayStreamEPGActivity", channel.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/42.ts", channel.getStringExtra(s("ScKit-db1216fb3f9984ee77113ea2362b0827", "ScKit-839fd8b01d0bb055")));
        assertEquals("42", channel.getStringExtra(s("ScKit-e979ff142b62425fc4c6bc5521667139", "ScKit-839fd8b01d0bb055")));
        assertEquals("3", channel.getStringExtra(s("ScKit-0e6276300d5d2d23fc7f832f38c63e97", "ScKit-39ae637375fcdf27")));
    }

    /** A details "info" object with the field names showMovieInfo reads. */
    private static JSONObject info() throws Exception {
        String k1 = "ScKit-c6eed29b92fb8dea", k2 = "ScKit-f5b37614d16d1e72";
        return new JSONObject()
                .put(s("ScKit-a0670ff0c9a67937f66c3037bb573c58", k1), "http://127.0.0.1:1/back.png")
                .put(s("ScKit-7992f2ac0d0086b70750a76e370d948e", k2), "http://127.0.0.1:1/poster.png")
                .put(s("ScKit-7a4ba35ba4d4de60a7163499d42bf7be", k2), "http://127.0.0.1:1/trailer")
                .put(s("ScKit-92bb76cd9659cf6aeeced194e3a22f6d", k2), new JSONArray().put("16"))
                .put(s("ScKit-386e37425ef1bf88bf2d353367e1991e", k2), new JSONArray().put("Drama").put("Crime"))
                .put(s("ScKit-7f3f2f81f6ef5348ca5ea146a82159aa", k2), new JSONArray().put("Thriller"))
                .put(s("ScKit-4974a280ab23a4cb14fa42fb54ca8a95", k1), "The Film")
                .put(s("ScKit-eea8eb8b921de3620aaf0d3442002d06", k1), "1999")
                .put(s("ScKit-018f504af77275f36d1462fbde42e055", k1), "x")
                .put(s("ScKit-a06226dc71359751316b36cf41c58eda", "ScKit-07215246dd4e9faf"), "946684800000");
    }

    @Test
    public void movieDetailsComeFromTheStoredItemUntilTheHiddenDatePattern() throws Exception {
        JSONObject item = info().put(s("ScKit-7d183a8925bcd446ef807b2f4025fb15", "ScKit-cdf84c99058dec7a"), "42")
                .put(s("ScKit-a84a1d4be7c05ab64e31915465d8542d", "ScKit-24a7dc9762a79afc"), "http://127.0.0.1:1/42.mp4");
        new ResourceHolder(RuntimeEnvironment.getApplication()).saveVodItems(new JSONArray()
                .put(new JSONObject().put(s("ScKit-7d183a8925bcd446ef807b2f4025fb15", "ScKit-cdf84c99058dec7a"), "7"))
                .put(item));
        ActivityController<MovieInfoActivity> controller = Robolectric.buildActivity(MovieInfoActivity.class, movie("42"));
        assertThrows(LinkageError.class, () -> {
            controller.setup();
            LocalServer.waitFor(() -> false);
        });
        MovieInfoActivity screen = controller.get();
        assertEquals("42", channels.ContentLoadTask.streamId(screen.dataJson));
        assertEquals("The Film", screen.title.getText().toString());
        assertEquals("1999", screen.movie_year.getText().toString());
        assertEquals("16", screen.movie_age.getText().toString());
        assertEquals("Thriller", screen.movie_genre.getText().toString());
        assertEquals("Drama" + s("ScKit-281882b90903326d3581c1846811cdd5", "ScKit-f5b37614d16d1e72") + "Crime",
                screen.movie_cat.getText().toString());
        // a time value that does not start with a digit is shown as it is
        assertEquals("x", screen.movie_time.getText().toString());
        assertEquals("", screen.movie_desc.getText().toString());

        // play opens the player on the stored item's address
        screen.play_item.performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.telnoro.xciptv.PlayStreamEPGActivity", player.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/42.mp4", player.getStringExtra(s("ScKit-db1216fb3f9984ee77113ea2362b0827", "ScKit-839fd8b01d0bb055")));
        assertEquals("Film", player.getStringExtra(s("ScKit-05c4b27c826865997b7e0fdb17630d7a", "ScKit-7de3a55e3c707703")));
        assertEquals("0", player.getStringExtra(s("ScKit-0e6276300d5d2d23fc7f832f38c63e97", "ScKit-39ae637375fcdf27")));
    }

    @Test
    public void movieDetailsRequestGoesToThePanelAndLogsInAgainAfter401() throws Exception {
        try (LocalServer server = new LocalServer()) {
            savePortal(server.url("/"));
            String modeKey = s("ScKit-12cb66f114e3f2fc089ab18e58edcf9a", "ScKit-9a5cd9bb3462afdb");
            AppSettings.getInstance().putString(modeKey, s("ScKit-611bf7244a296b5d76f646dbdb9eb66e", "ScKit-9a5cd9bb3462afdb"));
            String path = "/" + s("ScKit-5b36716a96bcd46c254e6030dc7c60c819a6f96e2301cfe2463190fb64c27f93", "ScKit-8c18e3394c0cbdb8")
                    + "vod" + s("ScKit-1fff06a785eb1d38546c3c6f210922f7", "ScKit-8c18e3394c0cbdb8") + "42";
            server.reply(path, new JSONObject().put(s("ScKit-cff2d269449fe21038436215049a34e6", "ScKit-c6eed29b92fb8dea"),
                    new JSONObject().put(s("ScKit-78bcb8d197f497dd6085766f176bb234", "ScKit-c6eed29b92fb8dea"), info())).toString());
            Intent intent = movie("42").putExtra(s("ScKit-7f53091a7e8ba07e8953f49510c620ba", "ScKit-9a5cd9bb3462afdb"), "vod");
            MovieInfoActivity screen = Robolectric.buildActivity(MovieInfoActivity.class, intent).setup().get();

            LocalServer.waitFor(() -> server.requests.contains(path));
            // The reply comes back under the request's tag, which differs from the tag the screen
            // checks (two hidden texts): the details are not shown.
            Thread.sleep(200);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("", screen.title.getText().toString());

            // A 401 under the failure tag logs in again at the portal's address ...
            screen.onMessage(401, "", s("ScKit-58127c80967d2885af5992e31090e753", "ScKit-c6eed29b92fb8dea"));
            LocalServer.waitFor(() -> server.requests.contains("/"));
            // other failures do nothing
            screen.onMessage(500, "", s("ScKit-58127c80967d2885af5992e31090e753", "ScKit-c6eed29b92fb8dea"));
            // ... whose answer is saved encrypted and the details asked for again.
            String k = "ScKit-b3c82a5f69e6d332";
            screen.onResponse(new JSONObject().put(s("ScKit-1d3702ecf3621d83e1d662f55f77c3c1", k), new JSONObject()
                    .put(s("ScKit-6693724fe1e14293760bf77097be69c4", k), "u2")
                    .put(s("ScKit-871dff949ecbd552a310a9a4b3908ff4", k), "p2")), s("ScKit-808d2aa313f27db8265a6e3a3e438f56", k));
            assertEquals(Encrypt.encrypt("p2"), screen.sp.getString(s("ScKit-573d85f07fd6526d44f570c218a540799c3aae0d168776a15f1515cbc5f58852", k), null));
            LocalServer.waitFor(() -> server.requests.stream().filter(path::equals).count() == 2);
            assertEquals(1, server.requests.stream().filter("/"::equals).count());
        }
    }

    private static Intent series(String seasons) {
        return new Intent(RuntimeEnvironment.getApplication(), SeriesActivity.class)
                .putExtra(s("ScKit-20c1c414f8b1f6ffada530e134392e44", "ScKit-284193588f446351"), "Show")
                .putExtra(s("ScKit-ef69ed1c966765a1971d9e43f0e29d9e", "ScKit-284193588f446351"), "")
                .putExtra(s("ScKit-05d2c5462ab3902e47dd0554a94bd1ea87e034d82e383638917bca1ac3de0629", "ScKit-890ed1225d38e360"), seasons);
    }

    private static JSONObject episode(String title, String id) throws Exception {
        return new JSONObject().put(s("ScKit-5f8014817a0a5597c031f7dfee9879de", "ScKit-4fea9c5d2739af72"), title)
                .put(s("ScKit-5aee429bb8a45727287f918a6025a63c", "ScKit-24a7dc9762a79afc"), id)
                .put(s("ScKit-a84a1d4be7c05ab64e31915465d8542d", "ScKit-24a7dc9762a79afc"), "http://127.0.0.1:1/" + id + ".mp4");
    }

    @Test
    public void seriesFromThePanelPickSeasonThenEpisodeOpensThePlayer() throws Exception {
        try (LocalServer server = new LocalServer()) {
            savePortal(server.url("/series"));
            String k = "ScKit-7adffa76cb5b2993";
            server.reply("/series", new JSONObject()
                    .put("a", new JSONObject().put(s("ScKit-71600a61a43d35f727fa4ad618142489", k), "A plot")
                            .put(s("ScKit-7612fb8ecf1fec3b798ca010be8fbafd", "ScKit-a07d08e28f88e7b4"), "Drama")
                            .put(s("ScKit-ed800404f6607c91cc4f3f509a4693be", k), "3.5"))
                    .put("b", new JSONObject()
                            .put("1", new JSONArray().put(episode("Pilot", "e1")).put(episode("Second", "e2")))
                            .put("2", new JSONArray().put(episode("Return", "e3")))).toString());
            SeriesActivity screen = Robolectric.buildActivity(SeriesActivity.class, series("")).setup().get();
            LocalServer.waitFor(() -> SeriesActivity.listView.getAdapter() != null);

            assertEquals("SHOW", screen.nameView.getText().toString());
            assertEquals("A plot", screen.plotView.getText().toString());
            assertEquals("Drama", screen.genreView.getText().toString());
            assertEquals(View.GONE, screen.castView.getVisibility());
            String marker = s("ScKit-98495e21d5a0eacb981d521f584cd7aa", "ScKit-a07d08e28f88e7b4");
            assertTrue(screen.ratingView.getText().toString().startsWith(marker + marker + marker + s("ScKit-06b4e1065acccfc0a670d7951be600de", "ScKit-a07d08e28f88e7b4") + "3"));
            // a rating that doesn't start with a digit shows no symbols
            screen.infoJson.put(s("ScKit-ed800404f6607c91cc4f3f509a4693be", k), "unrated");
            SeriesActivity.showInfo(screen);
            LinearLayout buttons = screen.seasonButtonsLayout;
            assertEquals(2, buttons.getChildCount());
            assertEquals(s("ScKit-53ba1c41652db039aed665626d8a4cfb", "ScKit-b2a172f88e84f7c2") + "2", ((Button) buttons.getChildAt(1)).getText().toString());
            assertEquals(2, SeriesActivity.listView.getAdapter().getCount());

            buttons.getChildAt(1).performClick();
            assertEquals("2", screen.currentSeason);
            assertEquals(1, SeriesActivity.listView.getAdapter().getCount());
            SeriesActivity.listView.getAdapter().getView(0, null, SeriesActivity.listView).performClick();

            Intent player = shadowOf(screen).getNextStartedActivity();
            assertEquals("com.telnoro.xciptv.PlayStreamEPGActivity", player.getComponent().getClassName());
            assertEquals("Return", player.getStringExtra(s("ScKit-05c4b27c826865997b7e0fdb17630d7a", "ScKit-7de3a55e3c707703")));
            assertEquals("http://127.0.0.1:1/e3.mp4", player.getStringExtra(s("ScKit-db1216fb3f9984ee77113ea2362b0827", "ScKit-839fd8b01d0bb055")));
            // the player takes the next episode from here
            assertEquals(0, SeriesActivity.position);
            assertEquals("e3", SeriesActivity.episodeArray.getJSONObject(0).getString(s("ScKit-5aee429bb8a45727287f918a6025a63c", "ScKit-24a7dc9762a79afc")));
        }
    }

    @Test
    public void seriesPanelOutOfReachLeavesTheScreenWithoutSeasons() throws Exception {
        savePortal("http://127.0.0.1:1/");
        SeriesActivity screen = Robolectric.buildActivity(SeriesActivity.class, series("")).setup().get();
        LocalServer.waitFor(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals(0, screen.seasonButtonsLayout.getChildCount());
        assertNull(SeriesActivity.listView.getAdapter());
    }

    @Test
    public void seriesFromTheLocalDatabaseStopsAtTheHiddenEpisodeQuery() {
        AppSettings.getInstance().putString(s("ScKit-2491254784792e3eb7e50a0f85d2e53f", "ScKit-ce3b88c6e9b07112"),
                s("ScKit-3c3cafe85a4829edef21a94cdb8ef86f", "ScKit-ce3b88c6e9b07112"));
        Intent intent = series("[[\"e1\",\"e2\"],[\"e3\"]]")
                .putExtra(s("ScKit-5b1142be11b9fd9bb94ec072bae12efe", "ScKit-ce3b88c6e9b07112"), "Stored plot");
        SeriesActivity screen = Robolectric.buildActivity(SeriesActivity.class, intent).setup().get();

        assertEquals("Stored plot", screen.plotView.getText().toString());
        assertEquals(2, screen.seasonButtonsLayout.getChildCount());
        assertEquals("1", screen.currentSeason);
        // the episode query is a hidden text: SQLite rejects it and the list stays empty
        assertNull(SeriesActivity.listView.getAdapter());
        assertEquals(0, screen.episodeDb.records.size());
    }
}

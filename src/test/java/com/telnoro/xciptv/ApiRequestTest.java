package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sckit.runtime.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    private static String fetch(String url) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        new ApiRequest().execute(url, result::set);
        LocalServer.waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void passesTheBodyOnAndTheFallbackOnAFailedStatus() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.reply("/data", "{\"code\":1,\n\"data\":[]}").reply("/down", 500, "x".getBytes());
            assertEquals("{\"code\":1,\"data\":[]}", fetch(server.url("/data")));
            assertEquals(StringDecoder.decode("ScKit-74dc93fb440e82150de0d8c47bbf4f08", "ScKit-f45f6cbe8069176c"),
                    fetch(server.url("/down")));
            // a request that can't connect gets the fallback too
            assertEquals(StringDecoder.decode("ScKit-74dc93fb440e82150de0d8c47bbf4f08", "ScKit-f45f6cbe8069176c"),
                    fetch("http://127.0.0.1:1/data"));
        }
    }
}

package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import data.AdLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String splashOpens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void videoEndOpensTheStartWhichOpensTheSavedPortalsWithoutOne() {
        SplashVideoActivity video = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        shadowOf(video.videoView).getOnCompletionListener().onCompletion(null);
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(video.isFinishing());

        assertEquals(UsersHistoryActivity.class.getName(), splashOpens());
        // With a saved portal the start asks util.Methods whether this is a TV; Methods' static
        // initialiser stops at a hidden date pattern (README), so the split is not reached here.
        AdLoadCallback accounts = new AdLoadCallback(context, 0);
        accounts.addAccount("home", "u", "p", "http://127.0.0.1:1/", "");
        accounts.close();
        assertThrows(LinkageError.class, () -> Robolectric.buildActivity(SplashActivity.class).setup());
    }
}

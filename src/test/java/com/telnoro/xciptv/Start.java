package com.telnoro.xciptv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.VideoView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The start command (README): under Robolectric, starts the manifest's launcher, lets its intro
 * video end, follows each screen it opens and prints the screen it reaches, or where it stops.
 * Run: mvn -B -o -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        Intent next = launch.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        Activity screen = null;
        while (next != null) {
            String name = next.getComponent().getClassName();
            System.out.println("start: opening " + name);
            try {
                screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
            } catch (Throwable e) {
                System.out.println("start: stopped in " + name + ": " + e);
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                if (cause != e) {
                    System.out.println("start:   caused by " + cause);
                }
                for (StackTraceElement at : cause.getStackTrace()) {
                    if (at.getClassName().startsWith("com.telnoro")) {
                        System.out.println("start:   at " + at);
                        break;
                    }
                }
                return;
            }
            if (screen instanceof SplashVideoActivity) {
                // The host plays no video: its end is signalled as the player would.
                VideoView video = ((SplashVideoActivity) screen).videoView;
                if (shadowOf(video).getOnCompletionListener() != null) {
                    shadowOf(video).getOnCompletionListener().onCompletion(null);
                }
            }
            next = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("start: reached " + screen.getClass().getName());
    }
}

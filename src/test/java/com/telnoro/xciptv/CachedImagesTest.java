package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sckit.runtime.StringDecoder;
import sckit.runtime.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
public class CachedImagesTest {
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void downSavesEachFileAndStopsAtTheFirstFailure() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try (LocalServer server = new LocalServer()) {
            server.reply("/img/one.png", 200, png()).reply("/img/three.png", 200, png());
            Down down = new Down(activity, new String[]{
                    server.url("/img/one.png"), server.url("/img/two.png"), server.url("/img/three.png")});
            assertFalse(down.execute().get());
            File cache = activity.getCacheDir();
            assertEquals(png().length, new File(cache, "one.png").length());
            assertFalse(new File(cache, "two.png").exists());
            assertFalse(new File(cache, "three.png").exists());
        }
    }

    @Test
    public void viewsShowTheFilesDownSavedUnderTheNamesTheyRead() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] names = {
                StringDecryptor.decrypt("ScKit-bff4532c3bb843319d21b489fce5e289", "ScKit-b293c0aa1b54775f"),
                StringDecoder.decode("ScKit-12b14d15588e6a19213e73069c983cd9", "ScKit-2948b15cffa8968e"),
                StringDecryptor.decrypt("ScKit-ca9c0f60fa60fc461778b18ab76b2259", "ScKit-c4bb1beb8a0eb193")};
        ImageView[] views = {new LogoView(activity), new BackgroundView(activity), new AdsView(activity)};
        try (LocalServer server = new LocalServer()) {
            String[] urls = new String[names.length];
            for (int i = 0; i < names.length; i++) {
                server.reply("/files/" + names[i], 200, png());
                urls[i] = server.url("/files/" + names[i]);
            }
            assertTrue(new Down(activity, urls).execute().get());
        }
        LinearLayout root = new LinearLayout(activity);
        for (ImageView view : views) {
            assertNull(view.getDrawable());
            root.addView(view);
        }
        activity.setContentView(root);
        for (ImageView view : views) {
            assertNotNull(((BitmapDrawable) view.getDrawable()).getBitmap());
            assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());
        }
    }
}

package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;

import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.epg.EPGActivityXMLTV;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import data.AdLoadCallback;
import data.PlaylistRecorder;
import data.ResourceHolder;
import loaders.LoaderTask;

/**
 * The EPG guide. onCreate stops where it first calls util.Methods, whose static initialiser
 * builds a date format from a hidden pattern (README), before its loader starts; the test looks
 * up the views onCreate looks up after that and starts the loader as onCreate does.
 */
@RunWith(RobolectricTestRunner.class)
public class EpgGuideTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void categoryButtonsChannelsAndProgrammesFromTheLocalDatabases() throws Exception {
        AdLoadCallback accounts = new AdLoadCallback(context, 0);
        accounts.addAccount("home", Encrypt.encrypt("user"), Encrypt.encrypt("pass"), Encrypt.encrypt("http://127.0.0.1:1/"), "");
        accounts.close();
        ResourceHolder content = new ResourceHolder(context);
        ChannelPickerTest.storeContent(content);
        content.close();
        PlaylistRecorder guide = new PlaylistRecorder(context, 2);
        guide.record(new JSONArray()
                .put(new JSONArray().put(new JSONObject().put("programme", "Headlines")))
                .put(new JSONArray().put(new JSONObject().put("programme", "Final"))));
        guide.close();

        ActivityController<EPGActivityXMLTV> controller = Robolectric.buildActivity(EPGActivityXMLTV.class);
        assertThrows(LinkageError.class, controller::create);
        EPGActivityXMLTV activity = controller.get();
        EPGActivityXMLTV.topText = activity.findViewById(R.id.category);
        activity.categoryList = activity.findViewById(R.id.catebornlist);
        EPGActivityXMLTV.listView = activity.findViewById(R.id.f_channellist);
        EPGActivityXMLTV.listLeft = activity.findViewById(R.id.list);
        EPGActivityXMLTV.isDataLoaded = false;
        activity.ll = new java.util.ArrayList<>();
        new Thread(new LoaderTask(activity, 0)).start();
        LocalServer.waitFor(() -> EPGActivityXMLTV.isDataLoaded);

        assertEquals(2, activity.categoryList.getChildCount());
        assertEquals("News", EPGActivityXMLTV.topText.getText().toString());
        assertEquals("World", EPGActivityXMLTV.listLeft.getAdapter().getItem(0));
        assertTrue(((String) EPGActivityXMLTV.listView.getAdapter().getItem(0)).contains("Headlines"));

        // The Sport button selects its category: its channel and programmes replace the others.
        ((Button) activity.categoryList.findViewWithTag("2")).performClick();
        LocalServer.waitFor(() -> "Arena".equals(EPGActivityXMLTV.listLeft.getAdapter().getItem(0)));
        assertEquals(1, EPGActivityXMLTV.listView.getAdapter().getCount());
        assertTrue(((String) EPGActivityXMLTV.listView.getAdapter().getItem(0)).contains("Final"));
        assertEquals(1, activity.selctedId);
    }
}

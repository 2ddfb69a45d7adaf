package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import org.robolectric.RuntimeEnvironment;

import com.telnoro.xciptv.updatecontents.EZServerUpdateContents;
import com.telnoro.xciptv.util.Config;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import dashboard.DashboardClickListener;
import data.ResourceHolder;
import handlers.ListFocusListener;
import menu.ChannelListFragment;
import menu.DialogButtonListener;
import menu.MenuItemClickListener;

import sckit.runtime.StringDecryptor;

/**
 * The TV home. Its onCreate stops at a hidden date pattern (README) before the sidebar is built:
 * the tests take the screen as that leaves it; where a job needs the views onCreate would have
 * looked up next, the test looks them up the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class TvHomeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ORPlayerMainActivity home() {
        ActivityController<ORPlayerMainActivity> controller = Robolectric.buildActivity(ORPlayerMainActivity.class);
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, controller::create);
        assertTrue(stop.getMessage().contains("pattern"));
        return controller.get();
    }

    @Test
    public void autoUpdateOpensTheUpdateScreenOfTheSavedType() {
        ORPlayerMainActivity activity = home();
        // No update date stored: the update screen of the saved type opens (the default type's
        // route first calls util.Methods, which stops at a hidden date pattern; README).
        context.getSharedPreferences(Config.BUNDLE_ID, 0).edit()
                .putString(StringDecryptor.decrypt("ScKit-4aa2b6813ad589f2a0a38617f3009d36", "ScKit-c1ebc7cead662624"),
                        StringDecryptor.decrypt("ScKit-41a20167a0f9df303d2ffef7091df1ec", "ScKit-c1ebc7cead662624")).commit();
        activity.checkAutoUpdate();
        assertEquals(EZServerUpdateContents.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // a cancelled permission request answers with empty arrays
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);
    }

    @Test
    public void sidebarExpandsOnFocusAndCollapsesOnLeaving() {
        ORPlayerMainActivity activity = home();
        activity.sidebarLayout = activity.findViewById(R.id.main_sidebar_content);
        activity.channelList = activity.findViewById(R.id.lvChannels);
        activity.listAnimation = new LayoutAnimationController(AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left), 0.2f);
        ListFocusListener focus = new ListFocusListener(activity, 1);
        focus.onFocusChange(activity.channelList, true);
        assertEquals(ORPlayerMainActivity.screenWidth / 6, activity.channelList.getLayoutParams().width);
        assertTrue(ORPlayerMainActivity.sidebarCollapsed);
        focus.onFocusChange(activity.channelList, false);
        assertEquals(55 * ORPlayerMainActivity.screenDensity, activity.channelList.getLayoutParams().width);
    }

    /** The channel browser's intent: its screen and the content kind under the extra its onCreate reads. */
    private static void assertChannelList(String kind, Intent intent) {
        assertEquals("com.telnoro.xciptv.ChannelListActivity", intent.getComponent().getClassName());
        assertEquals(kind, intent.getStringExtra(StringDecryptor.decrypt("ScKit-edc9ec1c94a39515289cb1858d997537", "ScKit-27124635e80407ca")));
    }

    @Test
    public void menuRowsOpenTheirSection() throws Exception {
        ORPlayerMainActivity activity = home();
        activity.iconIds = new Integer[]{R.drawable.ic_menu_liveplayer, R.drawable.ic_menu_settings, R.drawable.ic_menu_tvguide,
                R.drawable.ic_menu_playersettings, R.drawable.ic_menu_guide};
        MenuItemClickListener rows = new MenuItemClickListener(activity, 0);
        rows.onItemClick(null, null, 1, 1);
        assertEquals("com.telnoro.xciptv.SettingsMenuActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        rows.onItemClick(null, null, 2, 2);
        assertEquals("com.telnoro.xciptv.epg.EPGActivityXMLTV", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        rows.onItemClick(null, null, 3, 3);
        // the player settings' first section, under the extra PlayerSettingsActivity.onCreate reads
        assertEquals(StringDecryptor.decrypt("ScKit-cac5bd759c18beb178cb17c67ee09ee9", "ScKit-b09a7b74d0ed8b81"), shadowOf(activity).getNextStartedActivity()
                .getStringExtra(StringDecryptor.decrypt("ScKit-89cc33ae6b99fc1de9abbf6214a3caaf", "ScKit-87844251182f6734")));
        rows.onItemClick(null, null, 4, 4);
        assertChannelList(ResourceHolder.LIVE, shadowOf(activity).getNextStartedActivity());
        // the live row's pane lists the stored categories; a category opens the live channel list
        new ResourceHolder(context).saveStreamCategories(new JSONArray().put(new JSONObject().put("name", "News")));
        rows.onItemClick(null, null, 0, 0);
        activity.getSupportFragmentManager().executePendingTransactions();
        ChannelListFragment pane = (ChannelListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // the screen stopped in onCreate, so the pane's view is made as the fragment manager would
        android.widget.ListView list = (android.widget.ListView) pane.onCreateView(activity.getLayoutInflater(), null, null);
        list.performItemClick(null, 0, 0);
        assertChannelList(ResourceHolder.LIVE, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void dashboardCardsOpenTheChannelListOfTheirKind() {
        // CategoriesActivity can't load here (its static block reads util.Methods, which stops at a
        // hidden date pattern: README), so the cards' listener is given a plain activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DashboardClickListener(activity, 5).onClick(null);
        assertChannelList(ResourceHolder.LIVE, shadowOf(activity).getNextStartedActivity());
        new DashboardClickListener(activity, 14).onClick(null);
        assertChannelList(ResourceHolder.VOD, shadowOf(activity).getNextStartedActivity());
        new DashboardClickListener(activity, 16).onClick(null);
        assertChannelList(ResourceHolder.SERIES, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exitDialogYesClosesTheHome() {
        ORPlayerMainActivity activity = home();
        // The exit dialog stops at its hidden window colour; its buttons are checked on a dialog.
        assertThrows(IllegalArgumentException.class, activity::onBackPressed);
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        new DialogButtonListener(activity, dialog, 2).onClick(null);
        assertTrue(!dialog.isShowing() && !activity.isFinishing());
        new DialogButtonListener(activity, dialog, 1).onClick(null);
        assertTrue(activity.isFinishing());
    }
}

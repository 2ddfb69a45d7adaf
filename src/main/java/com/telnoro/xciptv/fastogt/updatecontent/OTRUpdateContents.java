/*
 * Fetches a content listing from a server, turns it into lists of string maps and saves them
 * through storage helpers before the screen closes. When the network is up, onCreate creates those
 * helpers and an account object, cancels any scheduled job and may call requestUpdate; onResponse
 * and onMessage, the ContentUpdateListener methods, take the reply. onResponse either stores two
 * new encrypted values and repeats the request, or passes the content to parseItems. parseItems
 * saves the lists and calls checkUpdateInterval, which stores the update time, calls
 * restoreSavedSetting or restoreLogin when no job is pending, and finishes. AppSettings ints and
 * updateState carry state between these steps, and every other method relies on the fields
 * onCreate sets.
 */
package com.telnoro.xciptv.fastogt.updatecontent;

import ui.RetryClickListener;

import data.AdLoadCallback;
import data.SettingsCache;
import data.ResourceHolder;

import callbacks.ContentUpdateListener;

import ads.AdController;

import network.NetworkStateHelper;


import settings.AppSettings;

import dialogs.DismissClickListener;

import data.PlaylistRecorder;

import retry.RetryHandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoro.xciptv.CategoriesActivity;
import com.telnoro.xciptv.ORPlayerMainActivity;
import com.telnoro.xciptv.R;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.dg;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sckit.runtime.StringDecryptor;

/**
 * onResponse chooses its branch only by the label string it is given, and onMessage only by the
 * error string, so a reply whose label or error matches none of the compared values is ignored.
 */
public class OTRUpdateContents extends Activity implements ContentUpdateListener {
    /**
     * The constructor and checkUpdateInterval set this from identical StringDecryptor arguments,
     * and onCreate sets a different value once the network check passes; onBackPressed compares it
     * with a fixed value.
     */
    public String updateState;
    /**
     * Bound in onCreate, where it shows the initializing text; checkUpdateInterval later replaces
     * that with the last-update label, so it must be bound before any reply arrives.
     */
    public TextView statusText;
    /**
     * Disabled with the initializing label while a request is under way, and enabled again when
     * there is no network or when checkUpdateInterval completes; its clicks go to a
     * RetryClickListener set at the end of onCreate.
     */
    public Button retryButton;
    /**
     * Built in onCreate by dg.savedAccount; requestUpdate reads its username, password and baseUrl
     * fields and passes each through Encrypt.decrypt, so it must exist before the first request.
     */
    public AdController adController;
    /**
     * Reference to this instance, passed wherever a Context is needed, including the helper
     * constructors and the static mode and job checks.
     */
    public final OTRUpdateContents activity = this;

    public static final int FLAG_NONE = 0;
    /**
     * Opened once in onCreate from prefs and reused: onResponse writes two encrypted values
     * through it and checkUpdateInterval writes the formatted update time, each followed by apply.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    /**
     * Receives the stream, VOD and series lists and their three category lists from parseItems.
     */
    public ResourceHolder resourceHolder;
    /**
     * A second AdLoadCallback, built with 1 rather than 0, that parseItems uses only for the lists
     * passed to saveEntries and saveDetails.
     */
    public AdLoadCallback storageHelper;
    /**
     * AdLoadCallback built with 0 in onCreate and handed to dg.savedAccount.
     */
    public AdLoadCallback adLoadCallback;
    /**
     * Built with 2 in onCreate; parseItems hands it the arrays collected from streams, once all
     * groups have been read.
     */
    public PlaylistRecorder playlistRecorder;

    /**
     * Starts updateState at the same value checkUpdateInterval assigns, so onBackPressed sees that
     * value until the network branch of onCreate replaces it.
     */
    public OTRUpdateContents() {
        updateState = StringDecryptor.decrypt("ScKit-9ca30fae0a5039a89ea2db50e598d185", "ScKit-d6a179b62c229ef5");
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        ArrayList<HashMap<String, String>> arrayList2 = new ArrayList<>();
        ArrayList<HashMap<String, String>> arrayList3 = new ArrayList<>();
    }


    /**
     * Reads an array of groups from a nested object of the reply and, for every group, turns five
     * arrays into lists of string maps: streams, VOD items, series, entries and details.
     * Categories come from the first element of each item's category list, falling back to the
     * group id, and are collected per kind without duplicates. A missing key or a value of the
     * wrong type throws JSONException, which ends the walk, logs and finishes the activity.
     */
    public final void parseItems(JSONObject jSONObject) {
        String detailsListKey = StringDecryptor.decrypt("ScKit-eabc75fe5419f0b44329eac76df00ad2", "ScKit-368726f6dcf8653d");
        String entriesListKey = StringDecryptor.decrypt("ScKit-2f897e2e8aa03d202f9f8200f6efa973", "ScKit-368726f6dcf8653d");
        String tag = StringDecryptor.decrypt("ScKit-717866acf4928aee1d2c1eb2e3f15045", "ScKit-368726f6dcf8653d");
        // groupKey and titleKey serve both as keys read from the reply and as keys written into
        // the maps, so the saved maps use the reply's own names for these two fields.
        String groupKey = StringDecryptor.decrypt("ScKit-3b8d76e21a7d31bf30e0f2f1e4cecbb8", "ScKit-e6f28a5d137d408d");
        String titleKey = StringDecryptor.decrypt("ScKit-44f6909a412c60927e142f8a4029b0da", "ScKit-e6f28a5d137d408d");
        ArrayList<HashMap<String, String>> streams = new ArrayList<>();
        ArrayList<HashMap<String, String>> vodItems = new ArrayList<>();
        ArrayList<HashMap<String, String>> seriesItems = new ArrayList<>();
        ArrayList<HashMap<String, String>> entryItems = new ArrayList<>();
        ArrayList<HashMap<String, String>> detailItems = new ArrayList<>();
        ArrayList<HashMap<String, String>> streamCategories = new ArrayList<>();
        ArrayList<HashMap<String, String>> vodCategories = new ArrayList<>();
        ArrayList<HashMap<String, String>> seriesCategories = new ArrayList<>();
        new ArrayList<>();
        new JSONArray();
        // Each element added here is itself a JSONArray taken from a stream, so the result is an
        // array of arrays.
        JSONArray extraArrays = new JSONArray();
        try {
            // The reply must hold an object with an array of groups under these two keys; if
            // either is missing, getJSONObject or getJSONArray throws and nothing at all is saved.
            JSONArray groups = jSONObject.getJSONObject(StringDecryptor.decrypt("ScKit-d6aa1d7405b4c83edf54d609186ba57b", "ScKit-e6f28a5d137d408d")).getJSONArray(StringDecryptor.decrypt("ScKit-ff883aa3b4fa8479a99a504f1e86d352", "ScKit-e6f28a5d137d408d"));
            // Running index over the first kind of items of all groups
            int counter = 1;
            // Within one group the order is streams, VOD items, series, entries, details, then the
            // five saves; every group must carry all five arrays, even empty ones, because
            // getJSONArray throws on a missing key.
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);
                String groupId = group.getString(groupKey);
                String groupName = group.getString(titleKey);
                Log.d(tag, StringDecryptor.decrypt("ScKit-12a8115a52a749fd017ea3d6154476a6d16fa32b26e05d6ae81308c57c33acae", "ScKit-e6f28a5d137d408d") + groupId);
                JSONArray streamArray = group.getJSONArray(StringDecryptor.decrypt("ScKit-c42294dc4909eaba4a9dc9f010c6246c", "ScKit-76404cbe929e66b9"));
                JSONArray vodArray = group.getJSONArray(StringDecryptor.decrypt("ScKit-62afbe9c4e3a02d62c25532ebf853caa", "ScKit-76404cbe929e66b9"));
                JSONArray seriesArray = group.getJSONArray(StringDecryptor.decrypt("ScKit-0a439fd38a02bc1b0af235bbbd951919", "ScKit-76404cbe929e66b9"));
                JSONArray entryArray = group.getJSONArray(entriesListKey);
                JSONArray detailArray = group.getJSONArray(detailsListKey);
                // These keys do not depend on the group; they are resolved again on each pass of
                // the group loop.
                String indexKey = StringDecryptor.decrypt("ScKit-1ed66797503fa9440e1d436e76ae10cb", "ScKit-76404cbe929e66b9");
                String infoKey = StringDecryptor.decrypt("ScKit-e686cf5375cffc5d09a2c4fdb78e4dbb", "ScKit-76404cbe929e66b9");
                String categoryTypeKey = StringDecryptor.decrypt("ScKit-c8f0183acd255e125063ba784b54ec8d", "ScKit-ce939969bf0899a9");
                String categoryNameKey = StringDecryptor.decrypt("ScKit-850b3ebfd36b9e175dabaec55a18d910", "ScKit-ce939969bf0899a9");
                String categoryListKey = StringDecryptor.decrypt("ScKit-1810bd0437c3975bd30ef3222ea46e58", "ScKit-ce939969bf0899a9");
                // defaultValue goes into the type field of every category map and into two stream
                // fields, so all category maps of all kinds share the same type.
                String defaultValue = StringDecryptor.decrypt("ScKit-3b91ecf92fd82cd32115d46ce784ddeb", "ScKit-ce939969bf0899a9");
                String categoryIdKey = StringDecryptor.decrypt("ScKit-88ef8d436ef8066a7fd089a3e3e8fd80", "ScKit-ce939969bf0899a9");
                // Example: with two groups of three and two streams, counter runs 2, 3, 4 in the
                // first group and 5, 6 in the second, because it starts at 1 and is raised before
                // each stream is mapped.
                for (int i3 = 0; i3 < streamArray.length(); i3++) {
                    counter++;
                    // A stream item keeps its category list at the top level but its title, id and
                    // info inside a nested object, so both levels are read.
                    JSONObject item = streamArray.getJSONObject(i3);
                    JSONObject stream = item.getJSONObject(StringDecryptor.decrypt("ScKit-0de8f4d12b1475da53b981986234a253", "ScKit-d9c88c305e90785a"));
                    String streamTitle = stream.getString(titleKey);
                    String streamId = stream.getString(StringDecryptor.decrypt("ScKit-f64a35b721fa0dd9d5ad8a29f0d4b81a", "ScKit-d9c88c305e90785a"));
                    String streamInfo = stream.getString(infoKey);
                    JSONArray categoryArray = item.getJSONArray(categoryListKey);
                    JSONArray firstValueArray = stream.getJSONArray(StringDecryptor.decrypt("ScKit-0ad463d896e443b07e5fc9b76808d0a0", "ScKit-d9c88c305e90785a"));
                    // An empty array yields an empty string instead of throwing; when the array
                    // has several values only the first is kept.
                    String firstValue = firstValueArray.length() > 0 ? firstValueArray.getString(0) : "";
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(indexKey, String.valueOf(counter));
                    // The stream's own id is stored under the key that holds the group id in the
                    // group object.
                    hashMap.put(groupKey, streamId);
                    hashMap.put(StringDecryptor.decrypt("ScKit-2b8383533a903e8f4c2dae61113c764c", "ScKit-d9c88c305e90785a"), StringDecryptor.decrypt("ScKit-339212c37720e34d25dbcc9bc9261eec", "ScKit-d9c88c305e90785a"));
                    // The outer item's title and the nested object's title go into two separate
                    // fields, so they may differ.
                    hashMap.put(StringDecryptor.decrypt("ScKit-69d30f38ce68722f869e2bd1cd85e88a", "ScKit-a3a3d047ce977898"), item.getString(titleKey));
                    hashMap.put(StringDecryptor.decrypt("ScKit-b11d6af5a4cb71d86a34c8d2c5e959d4", "ScKit-a3a3d047ce977898"), streamInfo);
                    hashMap.put(StringDecryptor.decrypt("ScKit-b9873cac0959ae75a6f17d049f70758d", "ScKit-a3a3d047ce977898"), streamTitle);
                    hashMap.put(StringDecryptor.decrypt("ScKit-a51cb152bf3350a1d878e939c7935dea", "ScKit-a3a3d047ce977898"), "");
                    // The first listed category is used, otherwise the group itself
                    if (categoryArray.length() > 0) {
                        // Only the first category is used; further categories in the list are
                        // ignored.
                        String category = categoryArray.getString(0);
                        HashMap<String, String> categoryMap = new HashMap<>();
                        categoryMap.put(categoryIdKey, category);
                        categoryMap.put(categoryNameKey, category);
                        categoryMap.put(categoryTypeKey, defaultValue);
                        // List.contains compares HashMaps by their entries, so a second item with
                        // the same category adds nothing; the check scans the whole list for each
                        // item.
                        if (!streamCategories.contains(categoryMap)) {
                            streamCategories.add(categoryMap);
                        }
                        // The item's category id equals the id in the category map, which is what
                        // links each item to one saved category.
                        hashMap.put(categoryIdKey, category);
                    } else {
                        HashMap<String, String> categoryMap = new HashMap<>();
                        // With no category the group id is used as both id and name, so all
                        // uncategorised items of a group share one category per kind.
                        categoryMap.put(categoryIdKey, groupId);
                        categoryMap.put(categoryNameKey, groupId);
                        categoryMap.put(categoryTypeKey, defaultValue);
                        if (!streamCategories.contains(categoryMap)) {
                            streamCategories.add(categoryMap);
                        }
                        hashMap.put(categoryIdKey, groupId);
                    }
                    // Every stream map keeps the name of the group it came from.
                    hashMap.put(StringDecryptor.decrypt("ScKit-221b322f7c3d5f0db8340ac48a95e62d", "ScKit-a3a3d047ce977898"), groupName);
                    hashMap.put(StringDecryptor.decrypt("ScKit-79171901e38bd71cd9c4e8a2e7fb5eaa", "ScKit-0b3a1a9072a7de61"), defaultValue);
                    hashMap.put(StringDecryptor.decrypt("ScKit-1e8dbfc2b677b3767b0f1b4fe179248f", "ScKit-0b3a1a9072a7de61"), firstValue);
                    hashMap.put(StringDecryptor.decrypt("ScKit-d2b0f797daf7554a00de7e519fcc33c9d256b5fd5da2d422fbce7c131f3db182", "ScKit-0b3a1a9072a7de61"), defaultValue);
                    streams.add(hashMap);
                    // The array is read twice under the same key; the nested object must contain
                    // it or getJSONArray throws and ends the parse.
                    if (stream.getJSONArray(StringDecryptor.decrypt("ScKit-a5dc4b27360cb24d4bfcf3075c91424d", "ScKit-0b3a1a9072a7de61")).length() > 0) {
                        extraArrays.put(stream.getJSONArray(StringDecryptor.decrypt("ScKit-a5dc4b27360cb24d4bfcf3075c91424d", "ScKit-0b3a1a9072a7de61")));
                    }
                }
                String detailsKey = StringDecryptor.decrypt("ScKit-9922958a86631d55740d95581e043a1e", "ScKit-35af80095715c4f0");
                // For VOD items the id, info and first value come from an object under detailsKey
                // inside each item.
                for (int i4 = 0; i4 < vodArray.length(); i4++) {
                    JSONObject item = vodArray.getJSONObject(i4);
                    JSONObject details = item.getJSONObject(detailsKey);
                    String vodId = details.getString(StringDecryptor.decrypt("ScKit-7cb92a93238a774eefe81c1dd22eef6c", "ScKit-35af80095715c4f0"));
                    JSONArray categoryArray = item.getJSONArray(categoryListKey);
                    HashMap<String, String> hashMap = new HashMap<>();
                    // VOD items take the current counter without raising it: after a first group
                    // whose streams reached 4, all of that group's VOD and series maps get 4, and
                    // in a first group with no streams they get 1.
                    hashMap.put(indexKey, String.valueOf(counter));
                    hashMap.put(groupKey, vodId);
                    hashMap.put(StringDecryptor.decrypt("ScKit-e4d2fe1a67a036afe8e50166243ea562", "ScKit-35af80095715c4f0"), StringDecryptor.decrypt("ScKit-2d3dbc124935c1d557176a432884f45b", "ScKit-80a86cd7fdc444db"));
                    hashMap.put(StringDecryptor.decrypt("ScKit-d9b09509b4e15028b4006394037a24cf", "ScKit-54b91a4fcd711ec2"), item.getString(titleKey));
                    hashMap.put(StringDecryptor.decrypt("ScKit-062d556d7bba1dfa1e27c6457cfe5eb8", "ScKit-54b91a4fcd711ec2"), details.getString(StringDecryptor.decrypt("ScKit-46d62984386d5fb725052f71a2e1eecb", "ScKit-54b91a4fcd711ec2")));
                    hashMap.put(StringDecryptor.decrypt("ScKit-b92b4cb641cd76b954049df3194d0281", "ScKit-54b91a4fcd711ec2"), "");
                    hashMap.put(StringDecryptor.decrypt("ScKit-763ce33c868374ce23f6bfd254743694", "ScKit-54b91a4fcd711ec2"), "");
                    hashMap.put(StringDecryptor.decrypt("ScKit-9dc12c9c67f475a1a578a7ec93dd9679", "ScKit-1a3347b91b575afa"), "");
                    // Same first-category-or-group rule as for streams, but into the separate VOD
                    // category list.
                    if (categoryArray.length() > 0) {
                        String category = categoryArray.getString(0);
                        HashMap<String, String> categoryMap = new HashMap<>();
                        categoryMap.put(categoryIdKey, category);
                        categoryMap.put(categoryNameKey, category);
                        categoryMap.put(categoryTypeKey, defaultValue);
                        if (!vodCategories.contains(categoryMap)) {
                            vodCategories.add(categoryMap);
                        }
                        hashMap.put(categoryIdKey, category);
                    } else {
                        HashMap<String, String> categoryMap = new HashMap<>();
                        categoryMap.put(categoryIdKey, groupId);
                        categoryMap.put(categoryNameKey, groupId);
                        categoryMap.put(categoryTypeKey, defaultValue);
                        if (!vodCategories.contains(categoryMap)) {
                            vodCategories.add(categoryMap);
                        }
                        hashMap.put(categoryIdKey, groupId);
                    }
                    hashMap.put(StringDecryptor.decrypt("ScKit-88b63e61cbabf0ffb76320eb966f2303ebf51fd60aaf2bde3844491d6bf3468c", "ScKit-1a3347b91b575afa"), "");
                    hashMap.put(StringDecryptor.decrypt("ScKit-39a19b2bd3cfe1457dfae65d0d0365c2", "ScKit-1a3347b91b575afa"), groupName);
                    // Only the first value of this array is kept, or an empty string when it is
                    // empty.
                    JSONArray firstValueArray = details.getJSONArray(StringDecryptor.decrypt("ScKit-ba30d18e48ec9968a3ee63bcf2b2d343", "ScKit-1a3347b91b575afa"));
                    String firstValue = firstValueArray.length() > 0 ? firstValueArray.getString(0) : "";
                    hashMap.put(StringDecryptor.decrypt("ScKit-f2979f6c5ded1bed80a4c28efd66c089", "ScKit-a53a5722b2f42ed7"), firstValue);
                    vodItems.add(hashMap);
                }
                String descriptionKey = StringDecryptor.decrypt("ScKit-8c50dc19221290212b6a84dafd1b3788", "ScKit-a53a5722b2f42ed7");
                String imageKey = StringDecryptor.decrypt("ScKit-95e88c89910b99104c299dcd577ac475", "ScKit-a53a5722b2f42ed7");
                // Series fields are read straight from the item, not from a nested object as with
                // streams and VOD items.
                for (int i5 = 0; i5 < seriesArray.length(); i5++) {
                    JSONObject item = seriesArray.getJSONObject(i5);
                    String seriesTitle = item.getString(titleKey);
                    JSONArray categoryArray = item.getJSONArray(categoryListKey);
                    String seriesId = item.getString(groupKey);
                    String seriesImage = item.getString(imageKey);
                    String seriesInfo = item.getString(infoKey);
                    // The result is not used, but the call throws when the series lacks this
                    // array, so such a series ends the parse.
                    item.getJSONArray(entriesListKey);
                    HashMap<String, String> hashMap = new HashMap<>();
                    // Same counter value as the VOD items of this group; it is not raised per
                    // series.
                    hashMap.put(indexKey, String.valueOf(counter));
                    hashMap.put(groupKey, seriesId);
                    hashMap.put(StringDecryptor.decrypt("ScKit-b8be040256e8b29bed712c3e9e39eeb0", "ScKit-a53a5722b2f42ed7"), seriesTitle);
                    hashMap.put(StringDecryptor.decrypt("ScKit-2d760338f6c7d57b5e7fb3c524d99f0b", "ScKit-4556874b34e6f310"), seriesInfo);
                    hashMap.put(StringDecryptor.decrypt("ScKit-619316c98627eed9c6e724c81a3e2123", "ScKit-4556874b34e6f310"), item.getString(descriptionKey));
                    hashMap.put(StringDecryptor.decrypt("ScKit-152cbbc33dc4c8008394b07ed5f3fa9d", "ScKit-4556874b34e6f310"), seriesImage);
                    if (categoryArray.length() > 0) {
                        String category = categoryArray.getString(0);
                        HashMap<String, String> categoryMap = new HashMap<>();
                        categoryMap.put(categoryIdKey, category);
                        categoryMap.put(categoryNameKey, category);
                        categoryMap.put(categoryTypeKey, defaultValue);
                        if (!seriesCategories.contains(categoryMap)) {
                            seriesCategories.add(categoryMap);
                        }
                        hashMap.put(categoryIdKey, category);
                    } else {
                        HashMap<String, String> categoryMap = new HashMap<>();
                        categoryMap.put(categoryIdKey, groupId);
                        categoryMap.put(categoryNameKey, groupId);
                        categoryMap.put(categoryTypeKey, defaultValue);
                        if (!seriesCategories.contains(categoryMap)) {
                            seriesCategories.add(categoryMap);
                        }
                        hashMap.put(categoryIdKey, groupId);
                    }
                    JSONArray firstList = item.getJSONArray(StringDecryptor.decrypt("ScKit-812e11d6020d767815d46e4efbdcc168", "ScKit-4556874b34e6f310"));
                    JSONArray secondList = item.getJSONArray(StringDecryptor.decrypt("ScKit-c37695b76764eb2cb0caad531fe2df6c", "ScKit-4556874b34e6f310"));
                    JSONArray thirdList = item.getJSONArray(StringDecryptor.decrypt("ScKit-904267bd107ddb21b200b64a53a37343", "ScKit-7efeddfbd4939328"));
                    String separator = StringDecryptor.decrypt("ScKit-1f4b2d8ae5bf14ea0f770169786931a5", "ScKit-7efeddfbd4939328");
                    // Each list is joined into a single separated string
                    String firstJoined = "";
                    if (firstList.length() > 0) {
                        // Example: a list holding a, b and c gives a, the separator, b, the
                        // separator, c; an empty list leaves the empty string set above.
                        for (int i7 = 0; i7 < firstList.length(); i7++) {
                            if (i7 == 0) {
                                firstJoined = firstList.getString(i7);
                            } else {
                                firstJoined = firstJoined + separator + firstList.getString(i7);
                            }
                        }
                    }
                    String secondJoined = "";
                    if (secondList.length() > 0) {
                        for (int i8 = 0; i8 < secondList.length(); i8++) {
                            if (i8 == 0) {
                                secondJoined = secondList.getString(i8);
                            } else {
                                secondJoined = secondJoined + separator + secondList.getString(i8);
                            }
                        }
                    }
                    String thirdJoined = "";
                    if (thirdList.length() > 0) {
                        for (int i9 = 0; i9 < thirdList.length(); i9++) {
                            if (i9 == 0) {
                                thirdJoined = thirdList.getString(i9);
                            } else {
                                thirdJoined = thirdJoined + separator + thirdList.getString(i9);
                            }
                        }
                    }
                    hashMap.put(StringDecryptor.decrypt("ScKit-d7a9d5a0660160607259e00e8def3e4f", "ScKit-7efeddfbd4939328"), firstJoined);
                    hashMap.put(StringDecryptor.decrypt("ScKit-8952f15d985623c871dc7ede855d5226", "ScKit-4bea6531d6997bd8"), secondJoined);
                    hashMap.put(StringDecryptor.decrypt("ScKit-adf02109197b4485fd1bad23fce070dd", "ScKit-4bea6531d6997bd8"), thirdJoined);
                    // getString turns non-string values such as numbers into their text form
                    // rather than throwing.
                    hashMap.put(StringDecryptor.decrypt("ScKit-544b38497f0445ddd85d7ceeaeb72b1f", "ScKit-4bea6531d6997bd8"), item.getString(StringDecryptor.decrypt("ScKit-8c091120efc6ae2457d7f3543f1d1243", "ScKit-4bea6531d6997bd8")));
                    // getString on an array value returns its JSON text, so this field carries the
                    // whole list as one string.
                    hashMap.put(StringDecryptor.decrypt("ScKit-fb6f986121478f49d77a252183f9513662a64681df533369e5bcbf378712bf38", "ScKit-4bea6531d6997bd8"), item.getString(entriesListKey));
                    hashMap.put(StringDecryptor.decrypt("ScKit-fe566dbabc85ec4d68a65f55b12b828d", "ScKit-4bea6531d6997bd8"), item.getString(StringDecryptor.decrypt("ScKit-d75a4f32784b473e34d70679e42db9d6", "ScKit-60a63aa6634d2621")));
                    seriesItems.add(hashMap);
                    Log.d(tag, StringDecryptor.decrypt("ScKit-f6c5d65123bf0b626bb916022d68cf5982e7d7d678e1037213b237e43b6742f2", "ScKit-60a63aa6634d2621") + seriesId);
                }
                String dateKey = StringDecryptor.decrypt("ScKit-423bff2993aaf50a859935524a9257e0", "ScKit-60a63aa6634d2621");
                String numberKey = StringDecryptor.decrypt("ScKit-efe8c4f7eef3e701871df4390f0fcd07", "ScKit-60a63aa6634d2621");
                String plotKey = StringDecryptor.decrypt("ScKit-fc86c205313d9ccf78009725b3d8e082", "ScKit-5ea6e724c09cc294");
                // Entries are copied field by field under the same keys they have in the reply,
                // each turned into a string; any missing field throws and ends the parse.
                for (int i6 = 0; i6 < entryArray.length(); i6++) {
                    JSONObject item = entryArray.getJSONObject(i6);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(titleKey, item.getString(titleKey));
                    hashMap.put(groupKey, item.getString(groupKey));
                    hashMap.put(imageKey, item.getString(imageKey));
                    hashMap.put(infoKey, item.getString(infoKey));
                    hashMap.put(categoryListKey, item.getString(categoryListKey));
                    hashMap.put(descriptionKey, item.getString(descriptionKey));
                    // The same key is used both to read the reply and to name the map field.
                    hashMap.put(StringDecryptor.decrypt("ScKit-ed43fe0b2c4f0635f47a6075d98c040e", "ScKit-5ea6e724c09cc294"), item.getString(StringDecryptor.decrypt("ScKit-ed43fe0b2c4f0635f47a6075d98c040e", "ScKit-5ea6e724c09cc294")));
                    hashMap.put(detailsListKey, item.getString(detailsListKey));
                    hashMap.put(plotKey, item.getString(plotKey));
                    hashMap.put(numberKey, item.getString(numberKey));
                    hashMap.put(dateKey, item.getString(dateKey));
                    entryItems.add(hashMap);
                }
                // Details follow the same copy pattern; the last field uses detailsKey, which is
                // set before the VOD loop of the same group.
                for (int i7 = 0; i7 < detailArray.length(); i7++) {
                    JSONObject item = detailArray.getJSONObject(i7);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(titleKey, item.getString(titleKey));
                    hashMap.put(categoryListKey, item.getString(categoryListKey));
                    hashMap.put(StringDecryptor.decrypt("ScKit-e49428493f853e03cfcf4ad5eebeffd4", "ScKit-c78baeb9630210d5"), item.getString(StringDecryptor.decrypt("ScKit-e49428493f853e03cfcf4ad5eebeffd4", "ScKit-c78baeb9630210d5")));
                    hashMap.put(StringDecryptor.decrypt("ScKit-24a1b0f08290d9c036ba9d78117038a2", "ScKit-c78baeb9630210d5"), item.getString(StringDecryptor.decrypt("ScKit-24a1b0f08290d9c036ba9d78117038a2", "ScKit-c78baeb9630210d5")));
                    hashMap.put(plotKey, item.getString(plotKey));
                    hashMap.put(StringDecryptor.decrypt("ScKit-6051ad31a9a9109cb5f015d9ef1ab95c", "ScKit-c78baeb9630210d5"), item.getString(StringDecryptor.decrypt("ScKit-6051ad31a9a9109cb5f015d9ef1ab95c", "ScKit-c78baeb9630210d5")));
                    hashMap.put(numberKey, item.getString(numberKey));
                    hashMap.put(StringDecryptor.decrypt("ScKit-d907732cc115fea5faa446f3f0e1d6eb", "ScKit-fc391745110c108c"), item.getString(StringDecryptor.decrypt("ScKit-d907732cc115fea5faa446f3f0e1d6eb", "ScKit-fc391745110c108c")));
                    hashMap.put(StringDecryptor.decrypt("ScKit-6a0574b40a327121a0e7ca058d4df0a1", "ScKit-fc391745110c108c"), item.getString(StringDecryptor.decrypt("ScKit-6a0574b40a327121a0e7ca058d4df0a1", "ScKit-fc391745110c108c")));
                    hashMap.put(StringDecryptor.decrypt("ScKit-228286ff04dd6822d3835560daebb23a", "ScKit-fc391745110c108c"), item.getString(StringDecryptor.decrypt("ScKit-228286ff04dd6822d3835560daebb23a", "ScKit-fc391745110c108c")));
                    hashMap.put(dateKey, item.getString(dateKey));
                    hashMap.put(StringDecryptor.decrypt("ScKit-d9c1f7f5753f13311a0b7774370a59a7", "ScKit-8c4c419bde59c1c6"), item.getString(StringDecryptor.decrypt("ScKit-d9c1f7f5753f13311a0b7774370a59a7", "ScKit-8c4c419bde59c1c6")));
                    hashMap.put(StringDecryptor.decrypt("ScKit-de653c5057083d10887ea232a34409de", "ScKit-8c4c419bde59c1c6"), item.getString(StringDecryptor.decrypt("ScKit-de653c5057083d10887ea232a34409de", "ScKit-8c4c419bde59c1c6")));
                    hashMap.put(StringDecryptor.decrypt("ScKit-b00f3c354b15edbd8b1fc663c59728a0", "ScKit-8c4c419bde59c1c6"), item.getString(StringDecryptor.decrypt("ScKit-b00f3c354b15edbd8b1fc663c59728a0", "ScKit-8c4c419bde59c1c6")));
                    hashMap.put(StringDecryptor.decrypt("ScKit-46adffa0ba90edea8aa9cfc454e2dded", "ScKit-179a0bff5197fff9"), item.getString(StringDecryptor.decrypt("ScKit-46adffa0ba90edea8aa9cfc454e2dded", "ScKit-179a0bff5197fff9")));
                    hashMap.put(detailsKey, item.getString(detailsKey));
                    detailItems.add(hashMap);
                }
                // The collected lists are stored again after every group
                resourceHolder.saveStreams(new JSONArray(streams));
                // Each save gets the lists gathered so far, so after the last group they hold
                // items of all groups; if a later group throws, earlier groups' lists are already
                // saved while the category lists and recorded arrays are not.
                resourceHolder.saveVodItems(new JSONArray(vodItems));
                resourceHolder.saveSeries(new JSONArray(seriesItems));
                storageHelper.saveEntries(new JSONArray(entryItems));
                storageHelper.saveDetails(new JSONArray(detailItems));
            }
            // Category lists are saved only once, after every group has been read without a
            // JSONException.
            resourceHolder.saveStreamCategories(new JSONArray(streamCategories));
            resourceHolder.saveVodCategories(new JSONArray(vodCategories));
            resourceHolder.saveSeriesCategories(new JSONArray(seriesCategories));
            // The collected arrays are recorded only on success, after the category lists.
            playlistRecorder.record(extraArrays);
            // checkUpdateInterval sets the finished state, writes the update time and calls finish
            // itself before returning here.
            checkUpdateInterval();
            finish();
        } catch (JSONException e) {
            // Only JSONException is caught here; other exceptions propagate to onResponse.
            Log.d(tag, StringDecryptor.decrypt("ScKit-dab95620ca7480b56e1e2176bb332736d3938ab3c87845648b2ca4ca2d26283885ca554ea72e10e9ed600bad30334319657a6c2a80f667aad4bb7f4fd52d8dc4", "ScKit-b2dcbb2611ae8e29").concat(String.valueOf(e)));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle jobParameters) {
        super.onCreate(jobParameters);
        setContentView(R.layout.onetime_status_view);
        ImageView imageView = (ImageView) findViewById(R.id.header_image);
        // Television mode only changes the header background here; further down it also decides
        // which job check and cancel call are used.
        if (Methods.isTelevisionMode(this.activity)) {
            imageView.setBackgroundResource(R.drawable.screen_background_tv);
        } else {
            imageView.setBackgroundResource(R.drawable.screen_background);
        }
        String tag = StringDecryptor.decrypt("ScKit-a7a28d0048ee36ab9ac837f68995c298", "ScKit-4d78cab50cefd72b");
        Log.d(tag, StringDecryptor.decrypt("ScKit-84fa26a2f9fa3a8b783195bd9cb9514f181c58ab1448f47be479a7b3a5215a55052b47ab8be1c9384cb99ea81c6c5e230b340786118d7447a9a69b8a06409ac6c669bce2de3f0dd7090ce4c746d071f7", "ScKit-4d78cab50cefd72b"));
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = this.activity.getSharedPreferences(Config.BUNDLE_ID, 0);
        this.adLoadCallback = new AdLoadCallback(this.activity, 0);
        this.resourceHolder = new ResourceHolder(this.activity);
        new SettingsCache(this.activity, 0);
        this.storageHelper = new AdLoadCallback(this.activity, 1);
        this.playlistRecorder = new PlaylistRecorder(this.activity, 2);
        String portalKey = StringDecryptor.decrypt("ScKit-b04ad157f32445f112c89d5138e32341", "ScKit-4d78cab50cefd72b");
        // The account object is built from a fixed name, a fixed key and adLoadCallback;
        // requestUpdate reads its fields later.
        this.adController = dg.savedAccount(StringDecryptor.decrypt("ScKit-8c6a058a6d355b291c037c452173b642", "ScKit-4d78cab50cefd72b"), portalKey, this.adLoadCallback);
        this.editor = this.prefs.edit();
        TextView textView = (TextView) findViewById(R.id.channelText);
        TextView textView2 = (TextView) findViewById(R.id.movieText);
        TextView textView3 = (TextView) findViewById(R.id.liveText);
        TextView textView4 = (TextView) findViewById(R.id.seriesText);
        statusText = (TextView) findViewById(R.id.liveTxt);
        statusText.setText(activity.getString(R.string.initializing));
        retryButton = (Button) findViewById(R.id.liveBtn);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.single_calender);
        // Only with a connection does the code change updateState, lock the retry button and go on
        // to the job checks and the request.
        if (Methods.isNetworkAvailable(this.activity)) {
            updateState = StringDecryptor.decrypt("ScKit-66a34ae12641138a6d21894c53ab1255", "ScKit-7c8e16d4e5f1667e");
            retryButton.setEnabled(false);
            retryButton.setText(activity.getString(R.string.initializing));
            // This first check only writes a log line; the cancel decision is made further down.
            if (CategoriesActivity.hasScheduledJob(this.activity)) {
                Log.d(tag, StringDecryptor.decrypt("ScKit-d7a9f438f8dcdd570d83c7aa01ee6678dca96663d8bafe136deedbf2a78f14e1f9d7a180bda2d6a1bfbbac7273f9b154", "ScKit-7c8e16d4e5f1667e"));
            } else {
                Log.d(tag, StringDecryptor.decrypt("ScKit-d7a9f438f8dcdd570d83c7aa01ee6678dca96663d8bafe136deedbf2a78f14e115973ab80d0e21aa30a01a045010c3c9a29c98d490ac5e2973933ca663ab3836", "ScKit-7c8e16d4e5f1667e"));
            }
            AppSettings p = AppSettings.getStore();
            String str = StringDecryptor.decrypt("ScKit-4c3960292102ed07611e8da510384d0356f9698ddb144cf53e6e11521ada796e", "ScKit-7c8e16d4e5f1667e");
            // Stores 0 under this key; the same key is read back below, where 0 leads to the
            // request and any other value to the network error dialog.
            p.setInt(0, str);
            boolean isTv = Methods.isTelevisionMode(this.activity);
            String noJobMessage = StringDecryptor.decrypt("ScKit-d7a9f438f8dcdd570d83c7aa01ee6678adf73b843304347f4176997e4b148656ed797450e9fd5867e4dd71cd85282bdb", "ScKit-7c8e16d4e5f1667e");
            String jobMessage = StringDecryptor.decrypt("ScKit-d7a9f438f8dcdd570d83c7aa01ee6678adf73b843304347f4176997e4b1486562f8c98d57ef3eeb17ccf458e2c8d404f", "ScKit-7c8e16d4e5f1667e");
            String doneMessage = StringDecryptor.decrypt("ScKit-d7a9f438f8dcdd570d83c7aa01ee66780371447f33f1530a2f2e926cb80a2f6eb5eccaa7785a4a44ae15095abed21d7e", "ScKit-7c8e16d4e5f1667e");
            Context context = this.activity;
            // On TV a pending job is cancelled through JobScheduler by id 123, elsewhere through
            // CategoriesActivity.cancelJob; when no job exists only log lines are written.
            // checkUpdateInterval later runs the same two checks.
            if (isTv) {
                if (ORPlayerMainActivity.isJobPending(context)) {
                    Log.d(tag, jobMessage);
                    Log.d(tag, doneMessage);
                    ((JobScheduler) context.getSystemService(StringDecryptor.decrypt("ScKit-714acc0ea0ac027dfa0b43b8b2141ad7", "ScKit-7c8e16d4e5f1667e"))).cancel(123);
                } else {
                    Log.d(tag, noJobMessage);
                    Log.d(tag, doneMessage);
                }
            } else if (CategoriesActivity.hasScheduledJob(context)) {
                Log.d(tag, jobMessage);
                Log.d(tag, doneMessage);
                CategoriesActivity.cancelJob(this.activity);
            } else {
                Log.d(tag, noJobMessage);
                Log.d(tag, doneMessage);
            }
            // The key is set to 1 before requestUpdate runs, so the flag reads 1 while the request
            // is under way.
            if (AppSettings.getStore().getInt(str) == 0) {
                AppSettings.getStore().setInt(1, str);
                requestUpdate();
            } else {
                showDialog(context.getString(R.string.network_error));
            }
        } else {
            // Without a connection the dialog appears and the button is enabled right away so the
            // user can try again; updateState keeps the constructor's value.
            showDialog(StringDecryptor.decrypt("ScKit-4ab505744d43468a304fc173d43ae4c762408d5c94dc9d6d2c937cf6c746d1208325738fb6d62fdcac82808b576763b3", "ScKit-7c8e16d4e5f1667e"));
            retryButton.setEnabled(true);
            retryButton.setText(activity.getString(R.string.retry));
        }
        // The listener is attached in both branches, so the button responds after either outcome.
        this.retryButton.setOnClickListener(new RetryClickListener(this, 6));
    }

    /**
     * Reads the credentials from adController on every call, so a repeat from onResponse uses
     * whatever adController holds at that moment.
     */
    public final void requestUpdate() {
        String username = Encrypt.decrypt(this.adController.username);
        String password = Encrypt.decrypt(this.adController.password);
        // The request address is the decoded base URL with a fixed string appended directly, with
        // no separator added in between.
        String str = Encrypt.decrypt(this.adController.baseUrl) + StringDecryptor.decrypt("ScKit-10c03a97b1396086e5ed005fcea231b4fdbac627276851cbd34739a781109ee9", "ScKit-240ea52c06cb33d1");
        // The map is empty, so the body passed below is an empty JSON object.
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            // The activity, which implements ContentUpdateListener, is passed twice along with a
            // label, the address, the body and both credentials; the constructed object is not
            // kept.
            new U5_2(0, this, this, StringDecryptor.decrypt("ScKit-7f39e761fa72fdcbcb75714100f495dc", "ScKit-240ea52c06cb33d1"), str, new JSONObject(hashMap), username, password);
        } catch (Exception e) {
            Log.d(StringDecryptor.decrypt("ScKit-68b1ae9a8024faee4a6da9beed14b7f2", "ScKit-240ea52c06cb33d1"), StringDecryptor.decrypt("ScKit-6323f56c141bbc1dbe90711930884d8f48606890cea4d05212703feb977f70adf6a0aabba7bdf65cdf75224c81d80d4b14c3e3a67fa7a7a1a268289c94c3906cfa4bf549d91c43df3a48e779611c74c4", "ScKit-240ea52c06cb33d1"));
        }
    }

    @Override
    public final void onMessage(int i, String result, String error) {
        String message = StringDecryptor.decrypt("ScKit-566fa59cf5cb6f993fbd1b607c30b04f503b7084276ace427563245cabf29b8c0f08acd300cd388409d3d56f0deb8de8", "ScKit-458365aee3484aa2") + result;
        String decrypt2 = StringDecryptor.decrypt("ScKit-b26bf8c059dc0f2145d798c2e9b68a26", "ScKit-458365aee3484aa2");
        Log.d(decrypt2, message);
        // error must not be null, because equals is called on it.
        boolean equals = error.equals(StringDecryptor.decrypt("ScKit-069164001d3f853728aea88371410cbb", "ScKit-458365aee3484aa2"));
        String codePrefix = StringDecryptor.decrypt("ScKit-566fa59cf5cb6f993fbd1b607c30b04f1d955f107ca3152fb1acf0d5b741809263dcbd0b1f5d3a3dd5e1cb3758ce80b5a469481303b64fb2b0701dba70191f44", "ScKit-458365aee3484aa2");
        String decrypt4 = StringDecryptor.decrypt("ScKit-ae2ead726933784eea74de00394caedc21d9dc32dedb5a415c2f05e71a0a37e5", "ScKit-458365aee3484aa2");
        // In this branch the setting is reset to 0 and the screen closes without any retry.
        if (equals) {
            Log.d(decrypt2, codePrefix + i);
            AppSettings.getStore().setInt(0, decrypt4);
            finish();
        } else if (error.equals(StringDecryptor.decrypt("ScKit-5e47e43ea983e27025af799f3c98242e", "ScKit-458365aee3484aa2"))) {
            Log.d(decrypt2, codePrefix + i);
            // HTTP 401 (unauthorized) leads to RetryHandler.reauthenticate with this activity
            // passed in all three places; every other code resets the setting and closes.
            if (i == 401) {
                AppSettings.getStore().setInt(0, decrypt4);
                RetryHandler.reauthenticate(this.activity, this, this);
            } else {
                AppSettings.getStore().setInt(0, decrypt4);
                finish();
            }
        }
    }

    @Override
    public final void onResponse(JSONObject jSONObject, String str) {
        String decrypt = StringDecryptor.decrypt("ScKit-a7a28d0048ee36ab9ac837f68995c298", "ScKit-4d78cab50cefd72b");
        if (str.equals(StringDecryptor.decrypt("ScKit-7c1111fa7b2fab93b8570663d853569e", "ScKit-4d78cab50cefd72b"))) {
            String decrypt2 = StringDecryptor.decrypt("ScKit-ea94ba7821827968ad89baf5aabb14a170b5d64ac2d83bc91a229e03e94cba44", "ScKit-4d78cab50cefd72b");
            String decrypt3 = StringDecryptor.decrypt("ScKit-a3579b827e740fff723d7e2065ea3caa", "ScKit-4d78cab50cefd72b");
            try {
                JSONObject jSONObject2 = jSONObject.getJSONObject(StringDecryptor.decrypt("ScKit-afa293acc830778e990ec2c4a6381b7f", "ScKit-4d78cab50cefd72b"));
                // Success is judged by one key, but the first stored value is read under a
                // different key, which must also be present or the catch below runs.
                if (jSONObject2.has(decrypt3)) {
                    String string = jSONObject2.getString(StringDecryptor.decrypt("ScKit-042c954d710ca48e709f118fac3c4e5d", "ScKit-4d78cab50cefd72b"));
                    String string2 = jSONObject2.getString(decrypt3);
                    // Both values pass through Encrypt.encrypt before being stored.
                    this.editor.putString(StringDecryptor.decrypt("ScKit-f91914f977dafe5592426426b3c6aee5092c1d8269b8e3bfac4833321b0337bd", "ScKit-4d78cab50cefd72b"), Encrypt.encrypt(string));
                    this.editor.putString(StringDecryptor.decrypt("ScKit-561534ab768995fcfae23dffd2e58b592e14bab271cc1f5d98d5c8a71ed0389e", "ScKit-4d78cab50cefd72b"), Encrypt.encrypt(string2));
                    this.editor.apply();
                    // apply updates the in-memory preferences at once, so they hold the new values
                    // when the repeated request starts.
                    requestUpdate();
                } else {
                    // This resets the same setting, with identical StringDecryptor arguments, that
                    // onBackPressed resets, then closes the activity.
                    AppSettings.getStore().setInt(0, decrypt2);
                    finish();
                }
            } catch (JSONException unused) {
                AppSettings.getStore().setInt(0, decrypt2);
                finish();
            }
            // apply runs again on every path of this branch, including the failure paths.
            this.editor.apply();
        } else if (str.equals(StringDecryptor.decrypt("ScKit-f6b0c0e0568de20c4b53754d5197507d", "ScKit-4d78cab50cefd72b"))) {
            try {
                Log.d(decrypt, StringDecryptor.decrypt("ScKit-84fa26a2f9fa3a8b783195bd9cb9514fa57384e05ce19121be9ccad5769f45398098826d120a967e20a1953dc2cd3cfd4852d25010e1137c00e9b5e5004bbf80", "ScKit-4d78cab50cefd72b"));
                // A non-JSON exception thrown inside parseItems lands in the catch below, which
                // only logs, so the activity stays open and the button stays disabled.
                parseItems(jSONObject);
            } catch (Exception e) {
                Log.d(decrypt, StringDecryptor.decrypt("ScKit-84fa26a2f9fa3a8b783195bd9cb9514fa57384e05ce19121be9ccad5769f45398098826d120a967e20a1953dc2cd3cfd6b6169c08c98bd364f3b04ed808d468f092c1d8269b8e3bfac4833321b0337bd", "ScKit-4d78cab50cefd72b").concat(String.valueOf(e)));
            }
        }
    }

    /**
     * Builds a one-button message dialog from the dialog_message_ok layout; the window background
     * is a ColorDrawable made from a fixed colour string.
     */
    public final void showDialog(String str) {
        Context context = this.activity;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_ok, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        ((TextView) dg.dialogView(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-a29a20d6d231685780035c4688e2cddf", "ScKit-458365aee3484aa2"))), dialog, view, R.id.dialog_message_text)).setText(str);
        Button button = (Button) view.findViewById(R.id.dialog_ok_btn);
        button.setText(context.getString(R.string.ok));
        // The OK button gets a DismissClickListener holding this activity and the dialog.
        button.setOnClickListener(new DismissClickListener(18, this, dialog));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        if (updateState.equals(StringDecryptor.decrypt("ScKit-c3376964307db10edd18b1f3b9bed430", "ScKit-4d78cab50cefd72b"))) {
            AppSettings.getStore().setInt(0, StringDecryptor.decrypt("ScKit-ea94ba7821827968ad89baf5aabb14a170b5d64ac2d83bc91a229e03e94cba44", "ScKit-4d78cab50cefd72b"));
            finish();
        }
    }

    /**
     * Completes a successful update: resets a setting to 0, saves the current time as formatted
     * text in prefs, updates the status text and button, checks job state, then finishes.
     */
    public final void checkUpdateInterval() {
        AppSettings store = AppSettings.getStore();
        String runningKey = StringDecryptor.decrypt("ScKit-f00ae175d8659467f269f3d4282e89e7948d7b1c553898cb4ce22f46e7338459", "ScKit-d6a179b62c229ef5");
        // The same key is set to 0 again further down, so it is 0 when the method ends.
        store.setInt(0, runningKey);
        // The chained assignment gives both updateState and finishedState the constructor's value;
        // the later assignment from finishedState leaves it unchanged.
        String finishedState = updateState = StringDecryptor.decrypt("ScKit-9ca30fae0a5039a89ea2db50e598d185", "ScKit-d6a179b62c229ef5");
        // SimpleDateFormat uses the device's default locale here, and the formatted text, not a
        // numeric timestamp, is what prefs receive.
        String format = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-4cd2a6dbc2bd115784dc9c099c935030a726afe82235f086c34f0b32f81fd458", "ScKit-d6a179b62c229ef5")).format(new Date());
        this.editor.putString(StringDecryptor.decrypt("ScKit-e83118e24db2f3d3aa4cc53b09e1592df099cdb0ccf699f6d5c1cd23273784d3", "ScKit-d6a179b62c229ef5"), format);
        this.editor.apply();
        Context context = this.activity;
        // The status shows the last-update label followed by a fixed string, not the time that was
        // just saved.
        statusText.setText(context.getString(R.string.last_update) + StringDecryptor.decrypt("ScKit-d4418ab7507765a8b57535580afc07f2", "ScKit-d6a179b62c229ef5"));
        retryButton.setText(StringDecryptor.decrypt("ScKit-48ac7c80115edab2aea1bb24ad5dbc29", "ScKit-d6a179b62c229ef5"));
        retryButton.setEnabled(true);
        updateState = finishedState;
        AppSettings.getStore().setInt(0, runningKey);
        if (Methods.isTelevisionMode(context)) {
            // The static listLoaded flag is set only in television mode and is not reset in this
            // class.
            ORPlayerMainActivity.listLoaded = true;
        }
        String decrypt2 = StringDecryptor.decrypt("ScKit-1fdfb90c71cda01edb36f202702ca440", "ScKit-d6a179b62c229ef5");
        Log.d(decrypt2, StringDecryptor.decrypt("ScKit-1766b35870c8fba8b5c17a07be5d86980dd48e0456fb40b66552936d3ac301ccb8b2662903bfe93a682c330ece9dc34438e0ce705beef4b72f36b18a69de26eb", "ScKit-d6a179b62c229ef5"));
        // NetworkStateHelper.sync runs before the job checks below.
        NetworkStateHelper.sync(context);
        boolean isTv = Methods.isTelevisionMode(context);
        String decrypt3 = StringDecryptor.decrypt("ScKit-1766b35870c8fba8b5c17a07be5d86985b7f31a8bbd0dbc66052072e354b26632f3140f007a3ec1cd47e62e551cbd4c4", "ScKit-d6a179b62c229ef5");
        String decrypt4 = StringDecryptor.decrypt("ScKit-1766b35870c8fba8b5c17a07be5d86983a97b8af467c53f750cc4d2f32f0e9beafc3f9e2589da6bfb7a9ef85e908abb8", "ScKit-d6a179b62c229ef5");
        String decrypt5 = StringDecryptor.decrypt("ScKit-1766b35870c8fba8b5c17a07be5d86985b7f31a8bbd0dbc66052072e354b266326b35e47c9ff693304110f2b2dd4fc94", "ScKit-d6a179b62c229ef5");
        // TV checks ORPlayerMainActivity.isJobPending and calls restoreSavedSetting, other devices
        // check CategoriesActivity.hasScheduledJob and call restoreLogin; in both cases the
        // restore call happens only when no job is found, otherwise only a log line is written.
        if (isTv) {
            if (!ORPlayerMainActivity.isJobPending(context)) {
                Log.d(decrypt2, decrypt5);
                Log.d(decrypt2, decrypt4);
                ORPlayerMainActivity.restoreSavedSetting(context);
            } else {
                Log.d(decrypt2, decrypt3);
            }
        } else if (!CategoriesActivity.hasScheduledJob(context)) {
            Log.d(decrypt2, decrypt5);
            Log.d(decrypt2, decrypt4);
            CategoriesActivity.restoreLogin(context);
        } else {
            Log.d(decrypt2, decrypt3);
        }
        // finish does not return from the method, so the log line after it still runs.
        finish();
        Log.d(decrypt2, StringDecryptor.decrypt("ScKit-1766b35870c8fba8b5c17a07be5d8698fde8e3aeb3b7b0c28841cd328334e2759e2bef872c804878e5f847ff5960889e", "ScKit-d6a179b62c229ef5"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}

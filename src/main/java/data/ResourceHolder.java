package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.ListEntry;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The content database the update screens fill and the list and player screens read. Each item
 * of a panel's lists is kept as its JSON text, under its kind and position:
 * content(kind, pos, json); the EPG programmes (PlaylistRecorder) in programmes(list, pos, json);
 * single marks (insertEntry/findCount) in entries(key).
 */
public class ResourceHolder extends SQLiteOpenHelper {
    public static final String LIVE = "live";
    public static final String VOD = "vod";
    public static final String SERIES = "series";
    public static final String LIVE_CATEGORIES = "live_categories";
    public static final String VOD_CATEGORIES = "vod_categories";
    public static final String SERIES_CATEGORIES = "series_categories";

    public ResourceHolder(Context context) {
        super(context, "contents.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE content (kind TEXT, pos INTEGER, json TEXT)");
        db.execSQL("CREATE TABLE programmes (list INTEGER, pos INTEGER, json TEXT)");
        db.execSQL("CREATE TABLE entries (key TEXT)");
        db.execSQL("CREATE TABLE positions (name TEXT, key TEXT, pos INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Replaces the stored items of one kind by the array's items, in order. */
    public synchronized void save(String kind, JSONArray items) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("content", "kind = ?", new String[]{kind});
            for (int i = 0; i < items.length(); i++) {
                ContentValues values = new ContentValues();
                values.put("kind", kind);
                values.put("pos", i);
                values.put("json", String.valueOf(items.opt(i)));
                db.insert("content", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The stored items of one kind, in order, as a JSON array. */
    public JSONArray load(String kind) {
        JSONArray items = new JSONArray();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT json FROM content WHERE kind = ? ORDER BY pos", new String[]{kind})) {
            while (cursor.moveToNext()) {
                String json = cursor.getString(0);
                try {
                    items.put(json.startsWith("{") ? new org.json.JSONObject(json) : new JSONArray(json));
                } catch (JSONException e) {
                    items.put(json);
                }
            }
        }
        return items;
    }

    public void saveStreams(JSONArray items) {
        save(LIVE, items);
    }

    public void saveVodItems(JSONArray items) {
        save(VOD, items);
    }

    public void saveSeries(JSONArray items) {
        save(SERIES, items);
    }

    public void saveStreamCategories(JSONArray items) {
        save(LIVE_CATEGORIES, items);
    }

    public void saveVodCategories(JSONArray items) {
        save(VOD_CATEGORIES, items);
    }

    public void saveSeriesCategories(JSONArray items) {
        save(SERIES_CATEGORIES, items);
    }

    /** The number of stored items of a kind. */
    public int getFirstValue(String kind) {
        return count("SELECT COUNT(*) FROM content WHERE kind = ?", kind);
    }

    /** The number of stored categories of a kind. */
    public int getSecondValue(String kind) {
        return count("SELECT COUNT(*) FROM content WHERE kind = ?", kind + "_categories");
    }

    public int findCount(String key) {
        return count("SELECT COUNT(*) FROM entries WHERE key = ?", key);
    }

    public void insertEntry(String key) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        getWritableDatabase().insert("entries", null, values);
    }

    /** The programmes of the list at the given position (a stream's index), as a JSON array text. */
    public String getEpgData(String streamId) {
        JSONArray programmes = new JSONArray();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT json FROM programmes WHERE list = ? ORDER BY pos", new String[]{streamId})) {
            while (cursor.moveToNext()) {
                programmes.put(cursor.getString(0));
            }
        }
        return programmes.toString();
    }

    /** Deletes the stored items whose JSON text is the given one (a saved entry's detail). */
    public void deleteEntry(String json) {
        getWritableDatabase().delete("content", "json = ?", new String[]{json});
    }

    /** Opens the database, creating its tables on first use. */
    public void load() {
        getWritableDatabase();
    }

    /** Every stored item: kind as label, position as value, JSON text as detail. */
    public ArrayList<ListEntry> getEntries() {
        ArrayList<ListEntry> entries = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT kind, pos, json FROM content ORDER BY kind, pos", null)) {
            while (cursor.moveToNext()) {
                ListEntry entry = new ListEntry();
                entry.label = cursor.getString(0);
                entry.value = cursor.getString(1);
                entry.detail = cursor.getString(2);
                entries.add(entry);
            }
        }
        return entries;
    }

    /** The player's resume position (ms, as text) of one stream, under its series or title. */
    public void savePosition(String name, String key, String position) {
        removePosition(key);
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("key", key);
        values.put("pos", Long.parseLong(position));
        getWritableDatabase().insert("positions", null, values);
    }

    public void removePosition(String key) {
        getWritableDatabase().delete("positions", "key = ?", new String[]{key});
    }

    /** The saved resume position of a stream in ms; 0 when there is none. */
    public int countEntries(String key) {
        return count("SELECT pos FROM positions WHERE key = ?", key);
    }

    private int count(String sql, String arg) {
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, new String[]{arg})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}

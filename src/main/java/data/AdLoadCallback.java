package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ads.AdController;

import model.ContentsHolder;

import models.SeasonRecord;
import models.SeriesRecord;

import org.json.JSONArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Two databases under one class, chosen by mode.
 * 0: the saved accounts (portals): accounts(id, name, username, password, url, mode, options,
 *    time, date); the values are stored as given (the callers encrypt them).
 * 1: series episodes and details, each kept as its JSON text: entries(pos, json), details(pos, json).
 */
public class AdLoadCallback extends SQLiteOpenHelper {
    public final int mode;
    public ArrayList<SeriesRecord> records = new ArrayList<>();

    public AdLoadCallback(Context context, int mode) {
        super(context, mode == 0 ? "accounts.db" : "series.db", null, 1);
        this.mode = mode;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (mode == 0) {
            db.execSQL("CREATE TABLE accounts (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE, "
                    + "username TEXT, password TEXT, url TEXT, mode TEXT, options TEXT, time TEXT, date TEXT)");
        } else {
            db.execSQL("CREATE TABLE entries (pos INTEGER, json TEXT)");
            db.execSQL("CREATE TABLE details (pos INTEGER, json TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Saves an account under its name, replacing one of the same name. */
    public long addAccount(String name, String username, String password, String url, String mode) {
        Date now = new Date();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("username", username);
        values.put("password", password);
        values.put("url", url);
        values.put("mode", mode);
        values.put("time", new SimpleDateFormat("HH:mm", Locale.US).format(now));
        values.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now));
        return getWritableDatabase().insertWithOnConflict("accounts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteAccount(String name) {
        getWritableDatabase().delete("accounts", "name = ?", new String[]{name});
    }

    /** The saved accounts, the latest first, as the history list shows them. */
    public ArrayList<ContentsHolder> getAll() {
        ArrayList<ContentsHolder> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT url, time, date, mode, name FROM accounts ORDER BY id DESC", null)) {
            while (cursor.moveToNext()) {
                ContentsHolder row = new ContentsHolder();
                row.url = cursor.getString(0);
                row.time = cursor.getString(1);
                row.date = cursor.getString(2);
                row.mode = cursor.getString(3);
                row.tag = cursor.getString(4);
                rows.add(row);
            }
        }
        return rows;
    }

    /** The account saved under the name, or null. */
    public AdController find(String name) {
        return account("SELECT id, name, username, password, url, mode, options FROM accounts WHERE name = ?",
                new String[]{name});
    }

    /** The account saved last, or null when there is none. */
    public AdController latest() {
        return account("SELECT id, name, username, password, url, mode, options FROM accounts ORDER BY id DESC LIMIT 1",
                null);
    }

    private AdController account(String sql, String[] args) {
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            if (!c.moveToFirst()) {
                return null;
            }
            return new AdController(c.getLong(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getString(6));
        }
    }

    public void saveEntries(JSONArray items) {
        save("entries", items);
    }

    public void saveDetails(JSONArray items) {
        save("details", items);
    }

    private synchronized void save(String table, JSONArray items) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(table, null, null);
            for (int i = 0; i < items.length(); i++) {
                ContentValues values = new ContentValues();
                values.put("pos", i);
                values.put("json", String.valueOf(items.opt(i)));
                db.insert(table, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * One season per element, numbered from 1 in order; an element that is an array lists the
     * season's episode ids, any other element is its one episode id.
     */
    public ArrayList<SeasonRecord> parseSeasons(JSONArray seasons) {
        ArrayList<SeasonRecord> list = new ArrayList<>();
        for (int i = 0; i < seasons.length(); i++) {
            SeasonRecord season = new SeasonRecord();
            season.season = String.valueOf(i + 1);
            JSONArray ids = seasons.optJSONArray(i);
            if (ids != null) {
                for (int j = 0; j < ids.length(); j++) {
                    season.episodeIds.add(ids.optString(j));
                }
            } else {
                season.episodeIds.add(seasons.optString(i));
            }
            list.add(season);
        }
        return list;
    }
}

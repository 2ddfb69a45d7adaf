package data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The favourites (mode 0) and watch-history (mode 1) databases: entries(key, value). */
public class SettingsCache extends SQLiteOpenHelper {
    public SettingsCache(Context context, int mode) {
        super(context, mode == 0 ? "favourites.db" : "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE entries (key TEXT, value TEXT)");
    }

    /** Marks a series episode as watched to the end. */
    public void markWatched(String key) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("key", key);
        getWritableDatabase().insert("entries", null, values);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

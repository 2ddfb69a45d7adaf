package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import model.EpgEntry;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * The EPG programmes, in the content database's programmes table: one list per stream that
 * carries programmes, each programme as its JSON text; a programme's times and title are left
 * to the readers.
 */
public class PlaylistRecorder extends ResourceHolder {
    public PlaylistRecorder(Context context, int mode) {
        super(context);
    }

    /** Replaces the stored programmes by the given lists of programmes. */
    public synchronized void record(JSONArray lists) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("programmes", null, null);
            for (int list = 0; list < lists.length(); list++) {
                JSONArray programmes = lists.optJSONArray(list);
                for (int pos = 0; programmes != null && pos < programmes.length(); pos++) {
                    ContentValues values = new ContentValues();
                    values.put("list", list);
                    values.put("pos", pos);
                    values.put("json", String.valueOf(programmes.opt(pos)));
                    db.insert("programmes", null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The number of programmes stored for the stream, as text. */
    public String getEpgTime(String streamId) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM programmes WHERE list = ?", new String[]{streamId})) {
            return cursor.moveToFirst() ? cursor.getString(0) : "0";
        }
    }

    /** The stream's programmes; each entry's description holds the programme's JSON text. */
    public ArrayList<EpgEntry> getEntries(String start, String end, String streamId) {
        ArrayList<EpgEntry> entries = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT json FROM programmes WHERE list = ? ORDER BY pos", new String[]{streamId})) {
            while (cursor.moveToNext()) {
                EpgEntry entry = new EpgEntry();
                entry.channelId = streamId;
                entry.description = cursor.getString(0);
                entries.add(entry);
            }
        }
        return entries;
    }
}

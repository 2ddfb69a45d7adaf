package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.ReminderEntry;

import models.RecordingEntry;
import models.ServerRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import sckit.runtime.StringDecryptor;

/**
 * Four small databases under one class, chosen by mode.
 * 0: VPN servers: servers(id, server_id, name, address, country_code, location, config_path,
 *    protocol, auth_type, port, username, saved_username, saved_password, password, selected, note)
 * 1: multiscreen: one row per device (account): id, device, the four panes' urls and titles, under
 *    the table name that MultiScreenActivityEXO reads (MULTISCREEN_TABLE)
 * 2: reminders, which live as a JSON array in the settings store; parseReminders reads it
 * 3: recordings: recordings(file, title, url, start, end, date)
 */
public class RecordingHelper extends SQLiteOpenHelper {
    private static final String[] SERVER_COLUMNS = {"id", "server_id", "name", "address", "country_code",
            "location", "config_path", "protocol", "auth_type", "port", "username", "saved_username",
            "saved_password", "password", "selected", "note"};
    public final int mode;
    /** The multiscreen table's name as MultiScreenActivityEXO's query gives it. */
    public static final String MULTISCREEN_TABLE = StringDecryptor.decrypt("ScKit-c54af698948cf0684b81ea1cc14e0009", "ScKit-b4a6c59516f31c08");

    public RecordingHelper(Context context, int mode) {
        super(context, new String[]{"servers.db", "devices.db", "reminders.db", "recordings.db"}[mode], null, 1);
        this.mode = mode;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (mode == 0) {
            db.execSQL("CREATE TABLE servers (" + String.join(" TEXT, ", SERVER_COLUMNS) + " TEXT)");
        } else if (mode == 1) {
            db.execSQL("CREATE TABLE \"" + MULTISCREEN_TABLE + "\" (id TEXT PRIMARY KEY, device TEXT, url1 TEXT,"
                    + " url2 TEXT, url3 TEXT, url4 TEXT, title1 TEXT, title2 TEXT, title3 TEXT, title4 TEXT)");
        } else if (mode == 3) {
            db.execSQL("CREATE TABLE recordings (file TEXT, title TEXT, url TEXT, start TEXT, end TEXT, date TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The servers, or only the selected ones. */
    public ArrayList<ServerRecord> getServers(boolean activeOnly) {
        ArrayList<ServerRecord> servers = new ArrayList<>();
        String sql = "SELECT * FROM servers" + (activeOnly ? " WHERE selected = ?" : "");
        try (Cursor c = getReadableDatabase().rawQuery(sql, activeOnly ? new String[]{"1"} : null)) {
            while (c.moveToNext()) {
                ServerRecord r = new ServerRecord();
                r.id = c.getString(0);
                r.serverId = c.getString(1);
                r.name = c.getString(2);
                r.address = c.getString(3);
                r.countryCode = c.getString(4);
                r.location = c.getString(5);
                r.configPath = c.getString(6);
                r.protocol = c.getString(7);
                r.authType = c.getString(8);
                r.port = c.getString(9);
                r.username = c.getString(10);
                r.savedUsername = c.getString(11);
                r.savedPassword = c.getString(12);
                r.password = c.getString(13);
                r.selected = c.getString(14);
                r.note = c.getString(15);
                servers.add(r);
            }
        }
        return servers;
    }

    /** Whether a server with that id exists (and, with selectedOnly, is selected). */
    public boolean hasEntry(String id, boolean selectedOnly) {
        String sql = "SELECT COUNT(*) FROM servers WHERE id = ?" + (selectedOnly ? " AND selected = ?" : "");
        try (Cursor c = getReadableDatabase().rawQuery(sql, selectedOnly ? new String[]{id, "1"} : new String[]{id})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    /** Replaces the servers with those of the panel's list: objects whose fields are named as the columns. */
    public void saveServers(JSONArray servers) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("servers", null, null);
        for (int i = 0; i < servers.length(); i++) {
            JSONObject o = servers.optJSONObject(i);
            if (o != null) {
                ContentValues values = new ContentValues();
                for (String column : SERVER_COLUMNS) {
                    values.put(column, o.optString(column, null));
                }
                db.insert("servers", null, values);
            }
        }
    }

    /** Adds a server entered by hand (name, address, port, config file, country) as the selected one. */
    public void addServer(ServerRecord r) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("UPDATE servers SET selected = ?", new Object[]{"0"});
        ContentValues values = new ContentValues();
        String[] fields = {r.id, r.serverId, r.name, r.address, r.countryCode, r.location, r.configPath, r.protocol,
                r.authType, r.port, r.username, r.savedUsername, r.savedPassword, r.password, "1", r.note};
        for (int i = 0; i < fields.length; i++) {
            values.put(SERVER_COLUMNS[i], fields[i]);
        }
        db.insert("servers", null, values);
    }

    /** MultiScreenActivityEXO's "found" text when the device has a multiscreen row, else "". */
    public String findRecord(String deviceId) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM \"" + MULTISCREEN_TABLE + "\" WHERE id = ?",
                new String[]{deviceId})) {
            return c.moveToFirst() && c.getInt(0) > 0
                    ? StringDecryptor.decrypt("ScKit-05b24db565683904ffdef20beae8ed1c", "ScKit-f1c5dd407332dd09") : "";
        }
    }

    /** The reminders of a JSON array of objects, each field under the key the reminders screen gives it in its rows. */
    public ArrayList<ReminderEntry> parseReminders(String json) {
        ArrayList<ReminderEntry> reminders = new ArrayList<>();
        JSONArray array;
        try {
            array = new JSONArray(json);
        } catch (JSONException e) {
            return reminders;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) {
                continue;
            }
            ReminderEntry r = new ReminderEntry();
            r.id = o.optString(StringDecryptor.decrypt("ScKit-c74763d0c4c6969f8cae344c1c12bbc5", "ScKit-73bc9bdbadf8225c"));
            r.channelId = o.optString(StringDecryptor.decrypt("ScKit-7aea3b08bfeed9ea103808b6fba04f01", "ScKit-73bc9bdbadf8225c"));
            r.channelName = o.optString(StringDecryptor.decrypt("ScKit-5cad4ca37107e2ae4081b18cec462b99", "ScKit-73bc9bdbadf8225c"));
            r.title = o.optString(StringDecryptor.decrypt("ScKit-b6e8d031a08bd171d6e585725d33aea4", "ScKit-73bc9bdbadf8225c"));
            r.startTime = o.optString(StringDecryptor.decrypt("ScKit-d710fa113bea3615f2a4d0c8763a6389", "ScKit-5e7c36c263b28449"));
            r.endTime = o.optString(StringDecryptor.decrypt("ScKit-596cba1dc3d9f055a0a232753359a8f4", "ScKit-5e7c36c263b28449"));
            r.startDate = o.optString(StringDecryptor.decrypt("ScKit-147bc64a1132be440606ccf841a50ff8", "ScKit-5e7c36c263b28449"));
            r.description = o.optString(StringDecryptor.decrypt("ScKit-deff70c52b4b31a584c730dfcd19bede", "ScKit-5e7c36c263b28449"));
            r.channelNumber = o.optString(StringDecryptor.decrypt("ScKit-daaed6ed52329579794c9613c94da612", "ScKit-5e7c36c263b28449"));
            r.status = o.optString(StringDecryptor.decrypt("ScKit-1ad825433f74e80433f80d21e15bd6bc", "ScKit-5e7c36c263b28449"));
            r.streamId = o.optString(StringDecryptor.decrypt("ScKit-bcd34c4e95621836e349cdf844c1d596", "ScKit-5e7c36c263b28449"));
            r.reminderId = o.optString(StringDecryptor.decrypt("ScKit-f7d1fe9b61ff33496a0c9cc6ab0e42d2", "ScKit-5e7c36c263b28449"));
            reminders.add(r);
        }
        return reminders;
    }

    /** Saves a recording: its file, channel title, stream, start, end and day. */
    public void record(String file, String title, String url, String start, String end, String date) {
        ContentValues values = new ContentValues();
        values.put("file", file);
        values.put("title", title);
        values.put("url", url);
        values.put("start", start);
        values.put("end", end);
        values.put("date", date);
        getWritableDatabase().insert("recordings", null, values);
    }

    /** The saved recordings, in the order they were saved. */
    public ArrayList<RecordingEntry> loadRecords(String order) {
        ArrayList<RecordingEntry> records = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT title, date FROM recordings ORDER BY rowid", null)) {
            while (c.moveToNext()) {
                RecordingEntry r = new RecordingEntry();
                r.title = c.getString(0);
                r.date = c.getString(1);
                records.add(r);
            }
        }
        return records;
    }
}

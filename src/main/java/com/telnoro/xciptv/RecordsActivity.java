package com.telnoro.xciptv;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import data.RecordingHelper;

import models.RecordingEntry;

import java.util.ArrayList;

/** The saved recordings, one row each (channel title and day); RecordingServices' notification opens it. */
public class RecordsActivity extends Activity {
    public ListView recordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordsList = new ListView(this);
        setContentView(recordsList);
        RecordingHelper db = new RecordingHelper(this, 3);
        ArrayList<String> rows = new ArrayList<>();
        for (RecordingEntry record : db.loadRecords(null)) {
            rows.add(record.title + "  " + record.date);
        }
        db.close();
        recordsList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}

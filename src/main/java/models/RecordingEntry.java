package models;

/** A scheduled or saved recording: its file, channel title, stream, start, end and day. */
public class RecordingEntry {
    public String file, title, url, start, end, date;
}

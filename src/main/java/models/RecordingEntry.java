package models;

/** A scheduled or saved recording: its channel title and day. */
public class RecordingEntry {
    public String title, date;
}

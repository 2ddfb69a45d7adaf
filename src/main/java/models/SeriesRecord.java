package models;

/** A stored episode or series detail, as its JSON text. */
public class SeriesRecord {
    public String data;
}

package model;

/** A programme of the EPG database. */
public class EpgEntry {
    public String channelId, start, end, title, description;
}

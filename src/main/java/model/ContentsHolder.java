package model;

/** One saved portal as the history list shows it: address, when it was saved, type and name. */
public class ContentsHolder {
    public String url, time, date, mode, tag;
}

package model;

/** A row of the content database: its label, value and detail. */
public class ListEntry {
    public String label, value, detail;
}

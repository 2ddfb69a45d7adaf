package models;

import java.util.ArrayList;

/** A season of a series and the ids of its episodes. */
public class SeasonRecord {
    public String season;
    public ArrayList<String> episodeIds = new ArrayList<>();
}

package model;

/** A programme reminder. */
public class ReminderEntry {
    public String id, channelId, channelName, title, startTime, endTime, startDate, description,
            channelNumber, status, streamId, reminderId;
}

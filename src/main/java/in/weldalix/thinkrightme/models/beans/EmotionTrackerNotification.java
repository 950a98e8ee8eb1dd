/*
 * Holds a tracker notification's text, time, week day and an end date, all kept as raw strings
 * with no parsing or validation.
 */
package in.weldalix.thinkrightme.models.beans;

public class EmotionTrackerNotification {
    public String notification_text;
    public String notification_time;
    public String tracker_v1_end_date;
    /**
     * Unlike the three public fields above, notification_week_day is private with a getter but no
     * setter, so outside code cannot assign it and it reads null unless filled reflectively.
     */
    private String notification_week_day;

    public String getNotification_text() {
        return notification_text;
    }

    public String getNotification_time() {
        return notification_time;
    }

    public String getNotification_week_day() {
        return notification_week_day;
    }

    public String getTracker_v1_end_date() {
        return tracker_v1_end_date;
    }

    public void setNotification_text(String notification_text) {
        this.notification_text = notification_text;
    }

    public void setNotification_time(String notification_time) {
        this.notification_time = notification_time;
    }

    public void setTracker_v1_end_date(String tracker_v1_end_date) {
        this.tracker_v1_end_date = tracker_v1_end_date;
    }
}

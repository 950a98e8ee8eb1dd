/*
 * Gson-mapped holder for four string values under the JSON keys morning, evening, midnight and
 * day, exposed through plain getters and setters. Values are kept as raw strings without parsing
 * or checks, and any key missing from the JSON leaves its field null.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

public class ThemeTimeSlots {

    @SerializedName("morning")
    private String morning;

    @SerializedName("evening")
    private String evening;

    @SerializedName("midnight")
    private String midnight;

    @SerializedName("day")
    private String day;

    public String getDay() { return day; }

    public void setDay(String day) { this.day = day; }

    public String getEvening() {
        return evening;
    }

    public void setEvening(String evening) {
        this.evening = evening;
    }

    public String getMidnight() {
        return midnight;
    }

    public void setMidnight(String midnight) {
        this.midnight = midnight;
    }

    public String getMorning() {
        return morning;
    }

    public void setMorning(String morning) {
        this.morning = morning;
    }


}

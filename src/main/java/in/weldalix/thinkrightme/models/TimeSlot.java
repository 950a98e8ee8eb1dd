/*
 * Stores a start and end time as long values that TimeUtility.getTimeInSeconds derives from
 * strings. A slot can be filled from two separate strings or from one string split at a dash,
 * either at construction or later through the onFillTimeSlot overloads and string setters.
 */
package in.weldalix.thinkrightme.models;

import in.weldalix.thinkrightme.utils.TimeUtility;

public class TimeSlot {

    private long startTime;
    private long endTime;

    public TimeSlot() {

    }

    /**
     * The void return type makes this an ordinary method, not a constructor; it sets the same two
     * fields as onFillTimeSlot(String, String).
     */
    public void TimeSlot(String current, String end) {

        this.startTime = TimeUtility.getTimeInSeconds(current);
        this.endTime = TimeUtility.getTimeInSeconds(end);
    }


    public void onFillTimeSlot(String current, String end) {

        this.startTime = TimeUtility.getTimeInSeconds(current);
        this.endTime = TimeUtility.getTimeInSeconds(end);
    }

    public void setStartTimeString(String time) {
        startTime = TimeUtility.getTimeInSeconds(time);
    }

    public void setEndTimeString(String time) {
        endTime = TimeUtility.getTimeInSeconds(time);
    }

    public TimeSlot(String time) {

        // Splits at the dash: "a-b" gives two parts, but "a-" gives one because split drops
        // trailing empty strings, and "a-b-c" gives three. In either of those cases the method
        // returns early and both times stay 0.
        String[] arr = time.split("-");
        if (arr.length != 2)
            return;

        startTime = TimeUtility.getTimeInSeconds(arr[0]);
        endTime = TimeUtility.getTimeInSeconds(arr[1]);
    }


    public void onFillTimeSlot(String time) {

        // Same split rule as the constructor, but an early return here keeps whatever times the
        // slot already held.
        String[] arr = time.split("-");
        if (arr.length != 2)
            return;

        startTime = TimeUtility.getTimeInSeconds(arr[0]);
        endTime = TimeUtility.getTimeInSeconds(arr[1]);
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

}

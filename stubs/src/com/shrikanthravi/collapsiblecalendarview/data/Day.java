// Stand-in for CollapsibleCalendarView (com.shrikanthravi.collapsiblecalendarview), which no
// registry serves. Only the members the app calls.
package com.shrikanthravi.collapsiblecalendarview.data;

/** A calendar day; the month is zero-based, as in java.util.Calendar. */
public class Day {

    private final int mYear;
    private final int mMonth;
    private final int mDay;

    public Day(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }
}

/*
 * Returns the drawable for the current month from a twelve-entry table indexed by Calendar.MONTH.
 * That index is zero-based, so January maps to 0 and June to 5, giving ic_selected_month_jun.
 */
package in.weldalix.thinkrightme.utils;

import in.weldalix.thinkrightme.R;

import java.util.Calendar;

public class JournalUtility {

    public static int currentMonthImage() {
        int[] months = {R.drawable.ic_selected_month_jan,
                R.drawable.ic_selected_month_feb,
                R.drawable.ic_selected_month_march,
                R.drawable.ic_slected_month_april,
                R.drawable.ic_selected_month_may,
                R.drawable.ic_selected_month_jun,
                R.drawable.ic_selected_month_jul,
                R.drawable.ic_selected_month_aug,
                R.drawable.ic_selected_month_sept,
                R.drawable.ic_selected_month_oct,
                R.drawable.ic_selected_month_nov,
                R.drawable.ic_selected_month_dec};


        // The month follows the device's default time zone, so near midnight at a month boundary
        // the image switches at local time.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);

        return months[month];
    }
}

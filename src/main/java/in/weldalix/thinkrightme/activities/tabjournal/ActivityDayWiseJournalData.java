/*
 * Shows the day-wise journal screen by inflating its layout on creation; this class has no other
 * behaviour.
 */
package in.weldalix.thinkrightme.activities.tabjournal;

import android.os.Bundle;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;

public class ActivityDayWiseJournalData extends BaseAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_day_wise_journal_data);
    }
}

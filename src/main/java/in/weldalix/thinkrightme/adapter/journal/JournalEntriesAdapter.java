/*
 * Shows one small month calendar per date string, for a scrolling list of months. Each row parses
 * its "dd-MM-yyyy" string once to set the calendar's month and the "MMM yyyy" title. It then
 * searches the journal groups for the one whose "MM-yyyy" month and year match that row. In the
 * matching group, every day earlier than now is marked with the icon of its first entry's emotion.
 * The date list alone sets the row count, and the journal list is only read here.
 */
package in.weldalix.thinkrightme.adapter.journal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.bl.BubbleLayout;
import com.lorredor.robotocalendar.RobotoCalendarViewList;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.journal.JournalEntriesModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class JournalEntriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Journal data grouped by month: each group's getMonth_year is parsed as "MM-yyyy", and each
     * day in getMonth_data as "yyyy-MM-dd".
     */
    private ArrayList<JournalEntriesModel.DataBean> journalEntriesModelArrayList;
    /**
     * One row per string, each expected as "dd-MM-yyyy"; its size is the item count.
     */
    private ArrayList<String> arrayListDate;
    private int currentPosition;

    public JournalEntriesAdapter(Context context, ArrayList<String> date_list, ArrayList<JournalEntriesModel.DataBean> journalEntriesModelArrayList) {
        super();
        this.mContext = context;
        this.journalEntriesModelArrayList = journalEntriesModelArrayList;
        this.arrayListDate = date_list;
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_title;
        private RobotoCalendarViewList robotoCalendarPicker;

        public ContentViewHolder(View view) {
            super(view);
            txt_title = view.findViewById(R.id.txt_title);
            robotoCalendarPicker = view.findViewById(R.id.robotoCalendarPicker);
        }
    }

    /**
     * Calendar.MONTH is zero-based, so one is added: "15-03-2024" with "dd-MM-yyyy" gives MONTH 2
     * and returns 3. A string not matching the pattern throws ParseException to the caller.
     */
    private int getMonth(String dateValue, String formatStr) throws ParseException {
        Date date = new SimpleDateFormat(formatStr, Locale.ENGLISH).parse(dateValue);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * Parses the string again on its own and returns the four-digit year, e.g. 2024 for "03-2024"
     * with "MM-yyyy".
     */
    private int getYear(String dateValue, String formatStr) throws ParseException {
        Date date = new SimpleDateFormat(formatStr, Locale.ENGLISH).parse(dateValue);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR);
    }

    // Marks the past days of the shown month with the emotion icon of their first entry
    @SuppressLint("ResourceType")
    private void setVideoStatsData(String date_chk, RobotoCalendarViewList robotoCalendarViewList) {
        // One outer catch covers every parse, so a bad row date or a bad month_year ends the whole
        // scan; days already marked stay marked.
        try {
            int log_month = getMonth(date_chk, "dd-MM-yyyy");
            int log_year = getYear(date_chk, "dd-MM-yyyy");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            for (int mCount = 0; mCount < journalEntriesModelArrayList.size(); mCount++) {
                Date date = new Date();
                // Month and year must both match: row "01-03-2024" (3, 2024) pairs with a group
                // whose month_year is "03-2024".
                if (log_month == getMonth(journalEntriesModelArrayList.get(mCount).getMonth_year(), "MM-yyyy")
                        && log_year == getYear(journalEntriesModelArrayList.get(mCount).getMonth_year(), "MM-yyyy")) {
                    for (int i = 0; i < journalEntriesModelArrayList.get(mCount).getMonth_data().size(); i++) {
                        JournalEntriesModel.DataBean.MonthDataBean monthDataBean = journalEntriesModelArrayList.get(mCount).getMonth_data().get(i);
                        Calendar cal = Calendar.getInstance();
                        // The parsed day is at local midnight and is compared with the current
                        // instant, so today counts as past and is marked; later days of the month
                        // are not.
                        date = simpleDateFormat.parse(monthDataBean.getDate());
                        if (date.before(cal.getTime())) {
                            // Failures here affect only this day, for example an empty entries
                            // list or missing emotion details; the loop moves on to the next day.
                            try {
                                if (monthDataBean.getEntries().get(0).getEmotion_details().getIcon_url() != null) {
                                    robotoCalendarViewList.markDayAsSelectedDay(mContext, date, monthDataBean.getEntries().get(0).getEmotion_details().getIcon_url(), false, false);
                                }
                            } catch (Exception ex) {}
                        }
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return arrayListDate.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ContentViewHolder.
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        final String date = arrayListDate.get(position);
        // Every callback body is empty, so the adapter reacts to no day taps or navigation events.
        contentViewHolder.robotoCalendarPicker.setRobotoCalendarListener(new RobotoCalendarViewList.RobotoCalendarListener() {
            @Override
            public void onDayClick(Date date, String emotionURL, TextView tv_user_name, ImageView imgUserProfile, BubbleLayout tv_click, View view) {}

            @Override
            public void onDayLongClick(Date date) {}

            @Override
            public void onRightButtonClick(Calendar lastCalendar) {}

            @Override
            public void onLeftButtonClick(Calendar currentCalendar) {}

            @Override
            public void onTitleClick(Calendar mCalender) {}
        });
        contentViewHolder.robotoCalendarPicker.setShortWeekDays(true);
        contentViewHolder.robotoCalendarPicker.showDateTitle(false);
        try {
            // For example "01-03-2024" sets the calendar to March 2024 and the title to "Mar 2024"
            // in the default locale. setVideoStatsData then reparses the same string.
            SimpleDateFormat actualTime = new SimpleDateFormat("dd-MM-yyyy");
            Date parsedDate = actualTime.parse(date);
            contentViewHolder.robotoCalendarPicker.setDate(parsedDate);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM yyyy");
            contentViewHolder.txt_title.setText(simpleDateFormat.format(parsedDate));
            setVideoStatsData(date, contentViewHolder.robotoCalendarPicker);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent with attachToRoot false, so the parent's layout
        // params apply and RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.journal_entries_list_item, parent, false);
        return new ContentViewHolder(view);
    }
}

// Stand-in for CollapsibleCalendarView (com.shrikanthravi.collapsiblecalendarview), which no
// registry serves. Only the members the app calls.
package com.shrikanthravi.collapsiblecalendarview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shrikanthravi.collapsiblecalendarview.data.Day;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A month grid with previous/next buttons. Tapping a day selects it and tells the listener;
 * days named by addEventTag get a dot. Tapping the title collapses the grid to the week of the
 * selected day (today at first) and expands it again.
 */
public class CollapsibleCalendar extends LinearLayout {

    public interface CalendarListener {
        void onDaySelect(Day day);

        void onItemClick(View view);

        void onDataUpdate();

        void onMonthChange();

        /**
         * Nothing here ever calls onWeekChange. Previous and next always move a whole month, even
         * when collapsed, whereas the library's collapsed calendar steps a week at a time and
         * reports that through this method.
         */
        void onWeekChange(int position);

        void onClickListener();

        void onDayChanged();
    }

    private CalendarListener mListener;
    private final Calendar mMonth = Calendar.getInstance();
    private Day mSelected;
    private boolean mExpanded = true;
    private final Map<Integer, String> mEventTags = new HashMap<>();
    private TextView mLabel;
    private TextView mTitle;
    private LinearLayout mGrid;

    public CollapsibleCalendar(Context context) {
        super(context);
        init();
    }

    public CollapsibleCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CollapsibleCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        Calendar today = Calendar.getInstance();
        mSelected = new Day(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));

        mLabel = new TextView(getContext());
        mLabel.setGravity(Gravity.CENTER);
        mLabel.setVisibility(GONE);
        addView(mLabel);

        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = headerButton("\u2039");
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        mTitle = new TextView(getContext());
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing and expanding happen at once by rebuilding the grid, without the
                // library's animation.
                mExpanded = !mExpanded;
                build();
                if (mListener != null) {
                    mListener.onClickListener();
                }
            }
        });
        TextView next = headerButton("\u203A");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });
        header.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(header);

        LinearLayout weekDays = new LinearLayout(getContext());
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int d = Calendar.SUNDAY; d <= Calendar.SATURDAY; d++) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setText(names[d].isEmpty() ? "" : names[d].substring(0, 1));
            weekDays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays);

        mGrid = new LinearLayout(getContext());
        mGrid.setOrientation(VERTICAL);
        addView(mGrid);
        build();
    }

    private TextView headerButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(22f);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    public void setCalendarListener(CalendarListener listener) {
        mListener = listener;
    }

    /** A caption shown above the month title (the app passes its "week of" text). */
    public void setStringData(String text) {
        mLabel.setText(text);
        mLabel.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Marks days of the shown month: dates[i] is a day of the month ("07"), tags[i] what is on
     * it. Unparsable days are skipped.
     */
    public void addEventTag(ArrayList<String> tags, ArrayList<String> dates) {
        if (dates != null) {
            for (int i = 0; i < dates.size(); i++) {
                try {
                    int day = Integer.parseInt(dates.get(i).trim());
                    mEventTags.put(day, tags != null && i < tags.size() ? tags.get(i) : "");
                } catch (NumberFormatException | NullPointerException ignored) {
                }
            }
        }
        build();
        if (mListener != null) {
            mListener.onDataUpdate();
        }
    }

    private void changeMonth(int delta) {
        mMonth.add(Calendar.MONTH, delta);
        mEventTags.clear();
        build();
        if (mListener != null) {
            mListener.onMonthChange();
        }
    }

    private boolean selectedInShownMonth() {
        return mSelected.getYear() == mMonth.get(Calendar.YEAR) && mSelected.getMonth() == mMonth.get(Calendar.MONTH);
    }

    private void build() {
        mTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(mMonth.getTime()));
        mGrid.removeAllViews();
        int firstWeekday = mMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        int selectedRow = selectedInShownMonth() ? (firstWeekday + mSelected.getDay() - 1) / 7 : 0;
        int cell = 0;
        for (int row = 0; cell < firstWeekday + daysInMonth; row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int col = 0; col < 7; col++, cell++) {
                int day = cell - firstWeekday + 1;
                TextView view = new TextView(getContext());
                view.setGravity(Gravity.CENTER);
                view.setPadding(0, 8, 0, 8);
                if (day >= 1 && day <= daysInMonth) {
                    bindDay(view, day);
                }
                week.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            if (mExpanded || row == selectedRow) {
                mGrid.addView(week);
            }
        }
    }

    private void bindDay(TextView view, final int day) {
        view.setText(mEventTags.containsKey(day) ? day + "\n\u2022" : String.valueOf(day));
        if (selectedInShownMonth() && mSelected.getDay() == day) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.LTGRAY);
            view.setBackground(circle);
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelected = new Day(mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH), day);
                build();
                if (mListener != null) {
                    mListener.onDaySelect(mSelected);
                    mListener.onItemClick(v);
                    mListener.onDayChanged();
                }
            }
        });
    }
}

/*
 * Draws a month calendar and turns taps into dates for a listener. init builds every view once,
 * fills the per-cell arrays and ends with setDate, which calls updateView. updateView rewrites
 * every cell from currentCalendar, so any mark placed by markDayAsSelectedDay lasts only until the
 * next setDate, month change or setShortWeekDays. The arrows go through changeMonth, and taps on a
 * day go through cellIndex and dateOfCell, before the listener is called. Those paths throw
 * IllegalStateException until setRobotoCalendarListener has been called, but building and drawing
 * do not.
 */
package com.lorredor.robotocalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Month calendar: a header with the month title between a previous and a next arrow, a row of
 * week-day letters and a grid of 6 rows of 7 day cells. Built in code, so it needs no layout
 * resources. Cells carry the same tags as in RobotoCalendarViewList (dayOfTheMonthLayoutN,
 * dayOfTheMonthTextN and dayOfTheMonthImgN, N from 1 to 42). Tapping a day asks the listener to fill
 * the bubble popup, which is then shown under the day if the listener left it visible.
 */
public class RobotoCalendarView extends LinearLayout
{
    /**
     * Each cell view's tag is one of these prefixes followed by its 1-based cell number; cellIndex
     * parses that number back, so the prefix and the numbering must stay in step.
     */
    private static final String DAY_OF_THE_MONTH_LAYOUT = "dayOfTheMonthLayout";
    private static final String DAY_OF_THE_MONTH_TEXT = "dayOfTheMonthText";
    private static final String DAY_OF_THE_MONTH_IMG = "dayOfTheMonthImg";
    private static final String DAY_OF_THE_WEEK_TEXT = "dayOfTheWeekText";
    /**
     * 6 rows of 7 cells; a 31-day month whose first day falls in the last column needs 6 + 31 = 37
     * cells, more than the 35 of five rows.
     */
    private static final int CELLS = 42;
    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final int TODAY_COLOR = Color.parseColor("#f48282");

    /**
     * Null until set; only the arrow and day handlers need it.
     */
    private RobotoCalendarListener robotoCalendarListener;

    /**
     * The displayed month. The arrow buttons move it.
     */
    @NonNull
    private Calendar currentCalendar = Calendar.getInstance();

    /**
     * If true, week days are shown by their first letter (M, T, F); otherwise by three letters.
     */
    private boolean shortWeekDays = true;

    private LinearLayout headerLayout;
    private TextView leftButton;
    private TextView rightButton;
    private TextView dateTitle;
    /**
     * Arrays indexed by the cell index row * 7 + column, filled once in init and reused by every
     * redraw.
     */
    private final TextView[] weekDayTexts = new TextView[7];
    /**
     * Kept so updateView can hide the sixth row.
     */
    private final LinearLayout[] weekRows = new LinearLayout[6];
    private final FrameLayout[] dayLayouts = new FrameLayout[CELLS];
    private final TextView[] dayTexts = new TextView[CELLS];
    private final ImageView[] dayImages = new ImageView[CELLS];

    /**
     * Popup views built once; the same instances are handed to the listener on each tap, which
     * writes its text, icon and visibility into them.
     */
    private BubbleLayout bubbleLayout;
    private TextView tvPopupText;
    private ImageView ivEmoji;
    private PopupWindow popupWindow;

    public RobotoCalendarView(Context context)
    {
        super(context);
        init();
    }

    public RobotoCalendarView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public RobotoCalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private final OnClickListener onDayOfMonthClickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Cell index from the tag, 0 to 41.
            int index = cellIndex(v);
            // Date of the tapped day at midnight; only filled cells have this listener, so the day
            // is in the displayed month.
            Date date = dateOfCell(index, true);
            if (robotoCalendarListener == null)
            {
                throw new IllegalStateException("You must assign a valid RobotoCalendarListener first!");
            }
            robotoCalendarListener.onDayClick(date, String.valueOf(index + 1), tvPopupText, ivEmoji, bubbleLayout);
            // The popup is shown only if the listener left the bubble visible and the cell is in a
            // window; dismissing first moves a popup already open under another cell to this one.
            if (bubbleLayout.getVisibility() == View.VISIBLE && v.isAttachedToWindow())
            {
                popupWindow.dismiss();
                popupWindow.showAsDropDown(v);
            } else
            {
                // Also closes a popup left open by an earlier tap when the listener hid the
                // bubble.
                popupWindow.dismiss();
            }
        }
    };

    private final OnLongClickListener onDayOfMonthLongClickListener = new OnLongClickListener()
    {
        @Override
        public boolean onLongClick(View v)
        {
            if (robotoCalendarListener == null)
            {
                throw new IllegalStateException("You must assign a valid RobotoCalendarListener first!");
            }
            // Unlike a tap, the date keeps the current time of day; returning true consumes the
            // press.
            robotoCalendarListener.onDayLongClick(dateOfCell(cellIndex(v), false));
            return true;
        }
    };

    private int dpToPx(int dp)
    {
        // The cast truncates; 40dp at density 2.75 gives 110px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Builds, top to bottom, the header, the week-day row, six week rows and the popup.
     */
    private void init()
    {
        setOrientation(VERTICAL);
        Context context = getContext();

        headerLayout = new LinearLayout(context);
        headerLayout.setOrientation(HORIZONTAL);
        headerLayout.setGravity(Gravity.CENTER_VERTICAL);
        leftButton = arrow("\u2039");
        rightButton = arrow("\u203A");
        dateTitle = new TextView(context);
        dateTitle.setGravity(Gravity.CENTER);
        dateTitle.setTextColor(TEXT_COLOR);
        dateTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        dateTitle.setTypeface(null, Typeface.BOLD);
        headerLayout.addView(leftButton, new LayoutParams(dpToPx(40), dpToPx(40)));
        // Width 0 with weight 1 gives the title all the space left between the two 40dp arrows.
        headerLayout.addView(dateTitle, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        headerLayout.addView(rightButton, new LayoutParams(dpToPx(40), dpToPx(40)));
        addView(headerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout weekDaysRow = new LinearLayout(context);
        weekDaysRow.setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++)
        {
            TextView weekDay = new TextView(context);
            weekDay.setGravity(Gravity.CENTER);
            weekDay.setTextColor(Color.GRAY);
            weekDay.setTag(DAY_OF_THE_WEEK_TEXT + (i + 1));
            weekDayTexts[i] = weekDay;
            // Equal weights make the seven columns the same width; the day cells use the same
            // weights, so they line up.
            weekDaysRow.addView(weekDay, new LayoutParams(0, dpToPx(32), 1f));
        }
        addView(weekDaysRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (int row = 0; row < 6; row++)
        {
            LinearLayout weekRow = new LinearLayout(context);
            weekRow.setOrientation(HORIZONTAL);
            for (int column = 0; column < 7; column++)
            {
                // Row 2, column 3 gives index 17 and tag suffix 18.
                int index = row * 7 + column;
                FrameLayout cell = new FrameLayout(context);
                cell.setTag(DAY_OF_THE_MONTH_LAYOUT + (index + 1));

                ImageView image = new ImageView(context);
                image.setTag(DAY_OF_THE_MONTH_IMG + (index + 1));
                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(dpToPx(32), dpToPx(32), Gravity.CENTER);
                // The image is added before the text, and FrameLayout draws later children on top,
                // so a mark appears behind the day number.
                cell.addView(image, imageParams);

                TextView text = new TextView(context);
                text.setTag(DAY_OF_THE_MONTH_TEXT + (index + 1));
                text.setGravity(Gravity.CENTER);
                text.setTextColor(TEXT_COLOR);
                cell.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

                dayLayouts[index] = cell;
                dayTexts[index] = text;
                dayImages[index] = image;
                weekRow.addView(cell, new LayoutParams(0, dpToPx(40), 1f));
            }
            weekRows[row] = weekRow;
            addView(weekRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        bubbleLayout = new BubbleLayout(context);
        LinearLayout bubbleContent = new LinearLayout(context);
        bubbleContent.setOrientation(HORIZONTAL);
        bubbleContent.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dpToPx(8);
        bubbleContent.setPadding(padding, padding, padding, padding);
        ivEmoji = new ImageView(context);
        bubbleContent.addView(ivEmoji, new LayoutParams(dpToPx(24), dpToPx(24)));
        tvPopupText = new TextView(context);
        tvPopupText.setPadding(padding, 0, 0, 0);
        bubbleContent.addView(tvPopupText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bubbleLayout.addView(bubbleContent);
        popupWindow = BubblePopupHelper.create(context, bubbleLayout);

        // Left goes back one month and right goes forward one; both reach the listener only
        // through changeMonth.
        leftButton.setOnClickListener(view -> changeMonth(-1, true));
        rightButton.setOnClickListener(view -> changeMonth(1, false));

        // Must come last: updateView reads every view and array built above.
        setDate(currentCalendar.getTime());
    }

    private TextView arrow(String symbol)
    {
        TextView arrow = new TextView(getContext());
        arrow.setText(symbol);
        arrow.setGravity(Gravity.CENTER);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        arrow.setTextColor(TEXT_COLOR);
        return arrow;
    }

    /**
     * Moves the displayed month and redraws before the listener hears of
     * it. The listener gets a copy of the new month's calendar.
     */
    private void changeMonth(int months, boolean left)
    {
        // Checked before anything changes, so a missing listener leaves the month as it was.
        if (robotoCalendarListener == null)
        {
            throw new IllegalStateException("You must assign a valid RobotoCalendarListener first!");
        }
        // Calendar.add carries into the year: January minus one month gives December of the year
        // before.
        currentCalendar.add(Calendar.MONTH, months);
        // The popup points at a cell of the old month.
        popupWindow.dismiss();
        updateView();
        // A clone, so the listener cannot move the displayed month by changing what it receives.
        Calendar copy = (Calendar) currentCalendar.clone();
        if (left)
        {
            robotoCalendarListener.onLeftButtonClick(copy);
        } else
        {
            robotoCalendarListener.onRightButtonClick(copy);
        }
    }

    private int cellIndex(View cell)
    {
        String tag = (String) cell.getTag();
        // "dayOfTheMonthLayout18" gives 18 - 1 = 17.
        return Integer.parseInt(tag.substring(DAY_OF_THE_MONTH_LAYOUT.length())) - 1;
    }

    /**
     * The date of a filled cell of the displayed month; the time of day is midnight when
     * atMidnight, else the current time.
     */
    private Date dateOfCell(int index, boolean atMidnight)
    {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
        date.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
        // Day = index - offset + 1: with offset 2, index 2 is day 1.
        date.set(Calendar.DAY_OF_MONTH, index - getMonthOffset(currentCalendar) + 1);
        if (atMidnight)
        {
            date.set(Calendar.HOUR_OF_DAY, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MILLISECOND, 0);
        }
        return date.getTime();
    }

    /**
     * Cells before day 1 in the first row: 0 when the month starts on the first day of the week.
     */
    private static int getMonthOffset(Calendar calendar)
    {
        Calendar first = (Calendar) calendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7. A month starting on Wednesday (4) with
        // Monday (2) first gives 2.
        int offset = first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek();
        // A month starting on Sunday (1) with Monday first gives -1, wrapped to 6, the last
        // column.
        return offset < 0 ? offset + 7 : offset;
    }

    private static boolean sameMonth(Calendar a, Calendar b)
    {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    private void updateView()
    {
        // getMonths is indexed by Calendar.MONTH, 0 to 11.
        String month = new DateFormatSymbols(Locale.getDefault()).getMonths()[currentCalendar.get(Calendar.MONTH)];
        month = month.substring(0, 1).toUpperCase() + month.substring(1);
        dateTitle.setText(month + " " + currentCalendar.get(Calendar.YEAR));

        // No months after the current one can be shown.
        Calendar now = Calendar.getInstance();
        // Showing December of last year while now is in January: the year is smaller, so the right
        // arrow is enabled.
        boolean beforeCurrentMonth = currentCalendar.get(Calendar.YEAR) < now.get(Calendar.YEAR)
                || (currentCalendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && currentCalendar.get(Calendar.MONTH) < now.get(Calendar.MONTH));
        rightButton.setEnabled(beforeCurrentMonth);
        rightButton.setAlpha(beforeCurrentMonth ? 1f : 0.3f);

        String[] weekDays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        int firstDayOfWeek = currentCalendar.getFirstDayOfWeek();
        for (int column = 0; column < 7; column++)
        {
            // Maps a column to a Calendar day: with Monday (2) first, column 6 gives (1 + 6) % 7 +
            // 1 = 1, Sunday. getShortWeekdays is indexed 1 to 7 in the same way.
            int weekDay = (firstDayOfWeek - 1 + column) % 7 + 1;
            String name = weekDays[weekDay];
            if (shortWeekDays)
            {
                // Wednesday shows "X" only when the default locale's country is ES.
                boolean spanishWednesday = weekDay == Calendar.WEDNESDAY && "ES".equals(Locale.getDefault().getCountry());
                weekDayTexts[column].setText(spanishWednesday ? "X" : name.substring(0, 1).toUpperCase());
            } else
            {
                // First three letters with the first one upper-cased; Math.min keeps a shorter
                // name whole.
                weekDayTexts[column].setText(name.substring(0, 1).toUpperCase() + name.substring(1, Math.min(3, name.length())));
            }
        }

        int offset = getMonthOffset(currentCalendar);
        int daysInMonth = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean currentMonth = sameMonth(currentCalendar, now);
        for (int index = 0; index < CELLS; index++)
        {
            // Cells outside 1..daysInMonth are the blanks before day 1 and after the last day.
            int day = index - offset + 1;
            TextView text = dayTexts[index];
            ImageView image = dayImages[index];
            FrameLayout cell = dayLayouts[index];
            // Each cell is reset first, so marks and the today highlight from the previous month
            // are cleared.
            image.setImageDrawable(null);
            image.setBackground(null);
            text.setTypeface(null, Typeface.NORMAL);
            text.setTextColor(TEXT_COLOR);
            if (day >= 1 && day <= daysInMonth)
            {
                text.setText(String.valueOf(day));
                text.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                // Setting a listener also makes the cell clickable again after an earlier
                // setClickable(false).
                cell.setOnClickListener(onDayOfMonthClickListener);
                cell.setOnLongClickListener(onDayOfMonthLongClickListener);
                // Today is highlighted only while the displayed month is the current month.
                if (currentMonth && day == now.get(Calendar.DAY_OF_MONTH))
                {
                    text.setTextColor(TODAY_COLOR);
                    text.setTypeface(null, Typeface.BOLD);
                }
            } else
            {
                text.setText("");
                text.setVisibility(View.INVISIBLE);
                image.setVisibility(View.INVISIBLE);
                cell.setOnClickListener(null);
                cell.setOnLongClickListener(null);
                // Setting a listener, even null, marks a view clickable, so the flags are cleared
                // after the null listeners, not before.
                cell.setClickable(false);
                cell.setLongClickable(false);
            }
        }
        // The last row is removed when the month does not reach it.
        weekRows[5].setVisibility(offset + daysInMonth > 35 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the month of the given date.
     */
    public void setDate(@NonNull Date date)
    {
        // Takes the whole date, so the time of day in currentCalendar changes too; redrawing
        // clears existing marks.
        currentCalendar.setTime(date);
        updateView();
    }

    /**
     * Marks a day of the displayed month with a drawable (for example a coloured circle) behind
     * its number. Days of other months and a drawable id of 0 are ignored.
     */
    public void markDayAsSelectedDay(@NonNull Date date, int drawableRes)
    {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        if (drawableRes == 0 || !sameMonth(day, currentCalendar))
        {
            return;
        }
        // Day 1 with offset 2 goes in cell 2, the third cell of the first row.
        int index = day.get(Calendar.DAY_OF_MONTH) - 1 + getMonthOffset(currentCalendar);
        // Drawn behind the day number until the next redraw clears it.
        dayImages[index].setImageResource(drawableRes);
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener)
    {
        this.robotoCalendarListener = listener;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Closes the popup before the calendar leaves the window, so it does not stay open without
        // its anchor.
        popupWindow.dismiss();
        super.onDetachedFromWindow();
    }

    public void setShortWeekDays(boolean shortWeekDays)
    {
        this.shortWeekDays = shortWeekDays;
        // Redraws the whole month, so marks must be placed again.
        updateView();
    }

    /**
     * true shows the header with the month title and arrows, false removes it.
     */
    public void showDateTitle(boolean show)
    {
        // Only the header; the week-day row stays visible.
        headerLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public interface RobotoCalendarListener
    {
        /**
         * A day was tapped. dateTag is the cell number (1 to 42). The listener fills the popup
         * text, icon and bubble, and hides the bubble to show no popup.
         */
        void onDayClick(Date date, String dateTag, TextView tvPopupText, ImageView ivEmoji, BubbleLayout bubbleLayout);

        /**
         * The date keeps the current time of day.
         */
        void onDayLongClick(Date date);

        /**
         * Called after the month has moved and been redrawn; currentCal is a copy of the new
         * month.
         */
        void onLeftButtonClick(Calendar currentCal);

        void onRightButtonClick(Calendar currentCal);
    }
}

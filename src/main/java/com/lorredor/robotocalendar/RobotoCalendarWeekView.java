package com.lorredor.robotocalendar;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Calendar strip that shows one week, built from journal_calendar_view_layout, with seven day
 * cells tagged by suffixes 1 to 7 and a bubble popup created up front.
 */
public class RobotoCalendarWeekView extends LinearLayout {

    private static final String DAY_OF_THE_WEEK_LAYOUT = "dayOfTheWeekLayout";
    private static final String DAY_OF_THE_WEEK_TEXT = "dayOfTheWeekText";
    private static final String DAY_OF_THE_MONTH_LAYOUT = "dayOfTheMonthLayout";
    private static final String DAY_OF_THE_MONTH_TEXT = "dayOfTheMonthText";
    private static final String DAY_OF_THE_MONTH_IMG = "dayOfTheMonthImg";
    private static final String DAY_OF_THE_MONTH_CIRCLE_IMAGE_1 = "dayOfTheMonthCircleImage1";
    private static final String DAY_OF_THE_MONTH_CIRCLE_IMAGE_2 = "dayOfTheMonthCircleImage2";
    private static final String DAY_OF_THE_MONTH_BACKGROUND = "dayOfTheMonthBackground";
    private ImageView leftButton;
    private ImageView rightButton;
    private TextView dateTitle;
    private int dateColor;
    private String currentMonth;
    /**
     * Listener
     */
    private RobotoCalendarListener robotoCalendarListener;
    /**
     * Current calendar being displayed on the view
     */
    @NonNull
    private Calendar currentCalendar = Calendar.getInstance();
    /**
     * Represents the header container of the calendar
     */
    private ViewGroup robotoCalendarMonthLayout;
    private ViewGroup dayOfTheMonthBackground;
    /**
     * Represents the last selected day of the month
     */
    @Nullable
    private Calendar lastSelectedDayCalendar;
    private boolean shortWeekDays = true;
    private View rootView;
    private Context context;
    private BubbleLayout bubbleLayout;
    private PopupWindow popupWindow;
    private TextView tvPopupText;
    private ImageView ivEmoji;

    /**
     * The context is stored before init() because init() inflates the popup bubble from it.
     */
    public RobotoCalendarWeekView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public RobotoCalendarWeekView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public RobotoCalendarWeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RobotoCalendarWeekView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init(attrs);
    }

    /**
     * Convert dp to px
     *
     * @param dp value in dp
     * @return value in px
     */
    public static int dpToPx(int dp) {
        // The result is truncated and uses the system display density, not this view's resources:
        // with density 2.75, 10 dp gives 27 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Convert px to dp
     *
     * @param pixels value in px
     * @return value in dp
     */
    public static int pxToDp(int pixels) {
        // The result is truncated, so a round trip can lose a unit: 27 px at density 2.75 gives 9
        // dp, not 10.
        return (int) (pixels / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns true if the date's day and year are the same as another date's day and year
     *
     * @param calendar      first date
     * @param inputCalendar date to be compared
     * @return true if dates are in the same day
     */
    private static boolean areInTheSameDay(@NonNull Calendar calendar, @NonNull Calendar inputCalendar) {
        // Year and DAY_OF_YEAR are read in each calendar's own time zone.
        return (calendar.get(Calendar.YEAR) == inputCalendar.get(Calendar.YEAR)) &&
                (calendar.get(Calendar.DAY_OF_YEAR) == inputCalendar.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Returns the correspondent day first letter for a position.
     *
     * @param shortWeekDays short name of the day of the week
     * @param position      day of the week index
     * @return the first letter of the day
     */
    private static String checkSpecificLocales(String shortWeekDays, int position) {
        // position is the Calendar weekday constant, and 4 is Calendar.WEDNESDAY. In Spanish,
        // Tuesday and Wednesday both start with M, so Wednesday is shown as X.
        if (position == 4 && "ES".equals(Locale.getDefault().getCountry())) {
            return "X";
        } else {
            // An empty weekday name would throw here.
            return shortWeekDays.substring(0, 1).toUpperCase();
        }
    }

    /**
     * Search for the children views by its id and initialise them
     */
    private void findViewsById(View root) {
        robotoCalendarMonthLayout = (ViewGroup) root.findViewById(R.id.robotoCalendarDateTitleContainer);
        leftButton = (ImageView) root.findViewById(R.id.leftButton);
        rightButton = (ImageView) root.findViewById(R.id.rightButton);
        dateTitle = (TextView) root.findViewById(R.id.monthText);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        /*
         * Add each day of the week to the layout
         */
        for (int i = 0; i < 7; i++) {
            // (i % 7) + 1 gives the suffixes 1 to 7 for i from 0 to 6, matching the tags
            // dayOfTheWeekLayout1..7.
            ViewGroup parentLayout = (ViewGroup) root.findViewWithTag(DAY_OF_THE_WEEK_LAYOUT + ((i % 7) + 1));

            // With a null parent, the layout_ attributes of the inflated root are not applied.
            // addView below gives the cell the parent's default params.
            View dayOfTheMonthView = inflater.inflate(R.layout.roboto_calendar_day_of_moth_list_layout, null);

            View dayOfTheMonth = dayOfTheMonthView.findViewWithTag(DAY_OF_THE_MONTH_TEXT);

            View dayOfTheMonthImage = dayOfTheMonthView.findViewWithTag(DAY_OF_THE_MONTH_IMG);

            // Assign custom TAG for listener
            int id = (i + 1);
            // The suffix 1 to 7 lets getView and setUpDaysInCalendar find a cell by prefix plus
            // index.
            dayOfTheMonthView.setTag(DAY_OF_THE_MONTH_LAYOUT + id);
            dayOfTheMonth.setTag(DAY_OF_THE_MONTH_TEXT + id);
            dayOfTheMonthImage.setTag(DAY_OF_THE_MONTH_IMG + id);

            /*
             * Add view to parent
             */
            parentLayout.addView(dayOfTheMonthView);
        }
    }

    /**
     * Get the day index of the month given its date
     *
     * @return the day index of the month
     */
    private static int getDayIndexByDate(Calendar currentCalendar) {
        int monthOffset = getMonthOffset(currentCalendar);
        int currentDay = currentCalendar.get(Calendar.DAY_OF_WEEK);
        // Example: a month starting on Wednesday has offset 3 when weeks start on Sunday. A Friday
        // (DAY_OF_WEEK 6) in that month then gives 9.
        return monthOffset + currentDay;
    }

    /**
     * For a given month, this method returns its first day according with the
     * calendar's first day of the week
     */
    private static int getMonthOffset(Calendar currentCalendar) {
        // Get fields from a calendar set to first day of the month
        Calendar firstDayOfMonth = Calendar.getInstance();
        // The date is copied, so currentCalendar is not moved to day 1.
        firstDayOfMonth.setTime(currentCalendar.getTime());
        firstDayOfMonth.set(Calendar.DATE, 1);
        // First day of the week number for a specific locale
        int mondayBased = firstDayOfMonth.getFirstDayOfWeek();
        int fdow = firstDayOfMonth.get(Calendar.DAY_OF_WEEK);
        // A first day of 1 (Calendar.SUNDAY) maps Sunday to 0 and Saturday to 6. Any other first
        // day is handled as Monday-first: Monday maps to 0 and Sunday to 6. A month starting on
        // Wednesday gives 3 or 2.
        if (mondayBased == 1) {//Locales where Sunday is the first day of the week
            return fdow - 1;
        } else {
            if (fdow == 1) {//Locales where another day is the first day of the week
                return 6;
            } else {
                return fdow - 2;
            }
        }
    }

    /**
     * Look for a content view by a given prefix and a date
     *
     * @param prefix is the prefix for the tag, e.g. dayOfTheMonthLayout
     * @param date   the date for the previous tag
     * @return the found view
     */
    private View getView(String prefix, Calendar date) {
        int day = getDayIndexByDate(date);
        return rootView.findViewWithTag(prefix + day);
    }

    /**
     * Maps a Calendar weekday (1 is Sunday, 7 is Saturday) to a column suffix 1 to 7. When weeks
     * start on Sunday this is the identity. Otherwise Monday maps to 1 and Sunday to 7.
     */
    private static int getWeekIndex(int index, Calendar currentCalendar) {
        int mondayBased = currentCalendar.getFirstDayOfWeek();
        if (mondayBased == 1) {
            return index;
        } else {
            if (index == 1) {
                return 7;
            } else {
                return index - 1;
            }
        }
    }

    /**
     * Initialize the calendar view
     */
    private void init(@Nullable AttributeSet attrs) {
        // getMonths() is indexed by Calendar.MONTH, which runs from 0 to 11.
        currentMonth = new DateFormatSymbols(Locale.getDefault()).getMonths()[currentCalendar.get(Calendar.MONTH)];

        bubbleLayout = (BubbleLayout) LayoutInflater.from(context).inflate(R.layout.layout_sample_popup, null);
        tvPopupText = (TextView)bubbleLayout.findViewById(R.id.tvPopupText);
        ivEmoji = (ImageView) bubbleLayout.findViewById(R.id.ivEmoji);

        popupWindow = BubblePopupHelper.create(context, bubbleLayout);

        // In the layout editor preview nothing is inflated and rootView stays null. The popup
        // above is still created.
        if (!isInEditMode()) {

            // Get layout inflater
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflate custom layout
            rootView = inflater.inflate(R.layout.journal_calendar_view_layout, this, true);

            // Find screen views by their ids
            findViewsById(rootView);

            // The calendar is reset to now before the first draw.
            currentCalendar = Calendar.getInstance();

            // This must run after findViewsById, because updateView writes into dateTitle and the
            // tagged views.
            setDate(currentCalendar.getTime());
            // This runs on every construction outside preview mode.
            ViewPump.init(ViewPump.builder()
                    .addInterceptor(new CalligraphyInterceptor(
                            new CalligraphyConfig.Builder()
                                    .setFontAttrId(R.attr.fontPath)
                                    .build())).build());
        }
    }

    /**
     * Setup the weekdays layout
     */
    private void setUpWeekDaysLayout() {

        String month = new DateFormatSymbols(Locale.getDefault()).getMonths()[currentCalendar.get(Calendar.MONTH)];

        // Some locales give lowercase month names, so the first letter is upper-cased.
        month = month.substring(0, 1).toUpperCase() + month.subSequence(1, month.length());

        String dayOfWeek;

        Calendar cY = Calendar.getInstance();
        if (currentCalendar.get(Calendar.YEAR) == cY.get(Calendar.YEAR)) {
            dateTitle.setText(month + " " + currentCalendar.get(Calendar.YEAR));
        } else {
            dateTitle.setText(String.format("%s %s", month, currentCalendar.get(Calendar.YEAR)));
        }

        // The array is indexed by Calendar weekday constants, and index 0 is empty. That is why
        // the loop below starts at 1 and runs through 7.
        String[] days = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();

         int length =days.length;

        for (int i = 1; i < length; i++) {
            /*
             * Update the text with the correspondent day of the week
             */
            TextView dayOfTheWeek = (TextView) rootView.findViewWithTag("dayOfTheWeekText" + getWeekIndex(i, currentCalendar));

            String shortWeekDay = days[i];
            // The long form keeps the first three characters, so a short name under three
            // characters would throw.
            dayOfWeek = shortWeekDays ? checkSpecificLocales(shortWeekDay, i) : (shortWeekDay.substring(0, 1).toUpperCase() + shortWeekDay.substring(1, 3));

            dayOfTheWeek.setText(dayOfWeek);
        }
    }

    /**
     * Paint the current month in the calendar view beginning the first
     * day of the month according to the first day of the week set.
     */
    private void updateView() {
        setUpWeekDaysLayout();
        setUpDaysInCalendar();
    }

    /**
     * Get calendar displayed
     *
     * @return the current date being displayed on the calendar
     */
    @NonNull
    public Date getDate() {
        return currentCalendar.getTime();
    }

    /**
     * Get the last selected day
     *
     * @return return the last selected day, or null if none
     */
    @Nullable
    public Date getSelectedDay() {
        // getTime() returns a new Date, so callers cannot change the stored selection through it.
        return lastSelectedDayCalendar == null ? null : lastSelectedDayCalendar.getTime();
    }

    /**
     * Set the currently displayed calendar
     *
     */
    public void setDate(@NonNull Date date) {
        // This changes currentCalendar in place and then redraws the title, weekday labels and day
        // numbers.
        currentCalendar.setTime(date);
        updateView();
    }

    /**
     * Logs the days of the current week and writes the day numbers into the
     * day views of the calendar
     */
    public void setUpDaysInCalendar() {
        Calendar currentDate= Calendar.getInstance();
        currentDate.setTime(currentCalendar.getTime());
        // Setting DAY_OF_WEEK moves the calendar within its current week to the locale's first
        // day.
        currentDate.set(Calendar.DAY_OF_WEEK, currentDate.getFirstDayOfWeek());
        final DateFormat dateFormat = new SimpleDateFormat("EEEE dd.MM.yyyy");

        for (int i = 0; i < 7; i++) {
            final String formattedDate = dateFormat.format(currentDate.getTime());
            Log.i("dateTag", formattedDate);
            // After seven steps the calendar is seven days past the week's first day.
            currentDate.add(Calendar.DAY_OF_WEEK, 1);
        }
        currentDate.add(Calendar.DAY_OF_WEEK, -7);

        Calendar firstDayOfTheMonth = currentDate;

        int extraDays = getWeekIndex(firstDayOfTheMonth.get(Calendar.DAY_OF_WEEK), firstDayOfTheMonth); // column of the week's first day
        int index = extraDays;

        /*
         * Write the day numbers into the day views until no view is left
         */
        for (int day = 1; day <= firstDayOfTheMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
             day++) {
            TextView textView = (TextView) rootView.findViewWithTag(DAY_OF_THE_MONTH_TEXT + index);
            ImageView imageView = (ImageView) rootView.findViewWithTag(DAY_OF_THE_MONTH_IMG + index);
            // There are only seven tagged cells, so the loop stops at the first index with no
            // matching view.
            if (textView == null) {
                break;
            }

            textView.setVisibility(VISIBLE);
            imageView.setVisibility(VISIBLE);
            String currentDay = String.valueOf(firstDayOfTheMonth.get(Calendar.DATE));
            textView.setText(currentDay);
            index++;
            firstDayOfTheMonth.add(Calendar.DATE, 1);
        }
        for (int j = 36; j < 43; j++) {
            TextView textView = (TextView) rootView.findViewWithTag(DAY_OF_THE_MONTH_TEXT + j);
        }
    }

    /**
     * Listener for calendar day events
     */
    public interface RobotoCalendarListener {
        /**
         *
         * Notifies that a day has been clicked inside the bounds of the calendar.
         *
         * @param date is the date of the chosen day
         */
        void onDayClick(Date date, String dayOfWeek, TextView day, ImageView circle, BubbleLayout bubbleLayout);

        /**
         * Notifies that a day has been clicked for a long time.
         *
         * @param date is the date of the chosen day
         */
        void onDayLongClick(Date date);


    }

}

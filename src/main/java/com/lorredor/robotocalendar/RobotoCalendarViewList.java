/*
 * Draws a month grid of 42 day cells spread over seven week-day columns, fills in the cells of the
 * shown month, and reports taps, long taps, title taps and month changes to a
 * RobotoCalendarListener. Construction inflates the layout, creates every cell and tags it with
 * its index from 1 to 42, wires the arrows and draws the current month. Each redraw through
 * updateView sets the title, arrows and week-day names, resets every cell, fills the month's days
 * starting at the cell for its first weekday, and marks today. A date's cell index is its day of
 * month plus the blank cells before day 1 of that date's own month, so the marking methods reach
 * the right cell only while that month is shown. A listener must be set before any tap or arrow
 * press, or the handler throws IllegalStateException.
 */
package com.lorredor.robotocalendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.squareup.picasso.Picasso;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RobotoCalendarViewList extends LinearLayout
{
    /**
     * Views are found by one of these prefixes plus an index: 1 to 42 for the day cells and their
     * parts, 1 to 7 for the week-day columns and labels.
     */
    private static final String DAY_OF_THE_MONTH_TEXT = "dayOfTheMonthText";
    private static final String DAY_OF_THE_MONTH_IMG = "dayOfTheMonthImg";
    private static final String DAY_OF_THE_WEEK_TEXT = "dayOfTheWeekText";
    private static final String DAY_OF_THE_MONTH_BACKGROUND = "dayOfTheMonthBackground";
    private static final String DAY_OF_THE_MONTH_CIRCLE_IMAGE_1 = "dayOfTheMonthCircleImage1";
    private static final String DAY_OF_THE_MONTH_CIRCLE_IMAGE_2 = "dayOfTheMonthCircleImage2";
    private static final String DAY_OF_THE_WEEK_LAYOUT = "dayOfTheWeekLayout";
    private static final String DAY_OF_THE_MONTH_LAYOUT = "dayOfTheMonthLayout";
    // Listener
    private RobotoCalendarListener robotoCalendarListener;
    
    /**
     * The month on screen; the grid, title and arrows are drawn from its year and month, and
     * getDate returns its full time.
     */
    @NonNull
    private Calendar currentCalendar = Calendar.getInstance();


    private ImageView leftButton;
    private ImageView rightButton;
    private TextView dateTitle;
    private TextView monthTitle;
    private ViewGroup robotoCalendarMonthLayout;
    
    private String currentMonth;
    private int dateColor;
    
    private TextView tvPopupText;
    private ImageView ivEmoji;
    private PopupWindow popupWindow;
    
    /**
     * Image of the cell last given to markDayAsSelectedDay; markToday writes to it in its past and
     * future cases.
     */
    private ImageView dayOfTheMonthImage;
    private ViewGroup dayOfTheMonthBackground;
    
    /**
     * Date last passed to markDayAsSelectedDay, or null when there is none; the month arrows reset
     * it to null, but clearSelectedDay does not.
     */
    @Nullable
    private Calendar lastSelectedDayCalendar;
    /**
     * Holds what inflate returned with attachToRoot true, which is this view itself, so tag
     * lookups search the whole calendar.
     */
    private View rootView;
    /**
     * Popup content built in init; its text and image views are handed to the listener on each day
     * tap.
     */
    private BubbleLayout bubbleLayout;
    
    /**
     * Each constructor stores the context before init, because init inflates the popup through
     * that field.
     */
    public RobotoCalendarViewList(Context context)
    {
        super(context);
        this.context = context;
        init(null);
    }
    
    /**
     * Shared by every filled cell; v is the cell layout, whose tag ends in the cell index, so
     * dayOfTheMonthLayout12 gives dayTag 12.
     */
    private final OnClickListener onDayOfMonthClickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            
            String dayOfTheMonthLayoutTag = (String) ((ViewGroup) v).getTag();
            // strip the "dayOfTheMonthLayout" prefix to get the day index
            String dayTag = dayOfTheMonthLayoutTag.substring(19, dayOfTheMonthLayoutTag.length());
            
            // The cell text holds the day number, which differs from the cell index: in a month
            // whose day 1 sits in cell 4, cell 12 shows 9.
            TextView dayOfTheMonth = (TextView) v.findViewWithTag(DAY_OF_THE_MONTH_TEXT + dayTag);
            
            Calendar newDateSelectedCal = Calendar.getInstance();
            newDateSelectedCal.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
            newDateSelectedCal.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
            newDateSelectedCal.set(Calendar.HOUR_OF_DAY, 0);
            newDateSelectedCal.set(Calendar.MINUTE, 0);
            newDateSelectedCal.set(Calendar.SECOND, 0);
            newDateSelectedCal.set(Calendar.MILLISECOND, 0);
            // The day number is read back from the cell's visible text, so the cell must have been
            // filled by setUpDaysInCalendar. The day starts at midnight, as RobotoCalendarView's do,
            // so today is before the moment of the tap in its first hour too.
            newDateSelectedCal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dayOfTheMonth.getText().toString()));
            
            if (robotoCalendarListener != null)
            {
                // dayTag is the cell index as a string, not the day of the month.
                robotoCalendarListener.onDayClick(newDateSelectedCal.getTime(), dayTag, tvPopupText, ivEmoji, bubbleLayout, v);
            } else
            {
                throw new IllegalStateException("You must assign a valid RobotoCalendarListener first!");
            }
        }
    };
    
    /**
     * Same cell lookup as a tap, but the time fields keep the current clock time, so the reported
     * Date carries the time of the long press.
     */
    private final OnLongClickListener onDayOfMonthLongClickListener = new OnLongClickListener()
    {
        @Override
        public boolean onLongClick(View v)
        {
            String dayOfTheMonthLayoutTag = (String) ((ViewGroup) v).getTag();
            String dayTag = dayOfTheMonthLayoutTag.substring(19, dayOfTheMonthLayoutTag.length());
            
            TextView dayOfTheMonth = (TextView) v.findViewWithTag(DAY_OF_THE_MONTH_TEXT + dayTag);
            
            Calendar newDateSelectedCal = Calendar.getInstance();
            newDateSelectedCal.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
            newDateSelectedCal.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
            newDateSelectedCal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dayOfTheMonth.getText().toString()));
            
            if (robotoCalendarListener != null)
            {
                robotoCalendarListener.onDayLongClick(newDateSelectedCal.getTime());
            } else
            {
                throw new IllegalStateException("You must assign a valid RobotoCalendarListener first!");
            }
            // Returning true consumes the long press, so the tap listener does not also fire for
            // it.
            return true;
        }
    };
    
    /**
     * If true, the week days (the texts at the top row of the calendar) are shown
     * by their first letter (for example: M, T, F).
     * If false, a three letter code is used (for example: Mon, Tue, Fri).
     */
    private boolean shortWeekDays = true;
    private Context context;
    
    /**
     * Equal year and day of year means the same date, whatever the time fields hold.
     */
    private static boolean areInTheSameDay(@NonNull Calendar calendar1, @NonNull Calendar calendar2)
    {
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }
    
    /**
     * Gives the one-letter label; day is a Calendar day constant. Wednesday becomes X when the
     * default locale's country is ES, and any other day gets the upper-cased first letter of its
     * short name.
     */
    private static String checkSpecificLocales(String weekDay, int day)
    {
        if ((day == Calendar.WEDNESDAY) && "ES".equals(java.util.Locale.getDefault().getCountry()))
        {
            return "X";
        }
        return weekDay.substring(0, 1).toUpperCase();
    }
    
    /**
     * Multiplies by the system display density and truncates; at density 2.625, 10 dp gives 26.25,
     * returned as 26.
     */
    public static int dpToPx(int dp)
    {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }
    
    /**
     * Looks up the header views and builds the 42 cells; it must run before any tag lookup, since
     * the indexed cell tags exist only after this loop.
     */
    private void findViewsById(View rootView)
    {
        robotoCalendarMonthLayout = rootView.findViewById(R.id.robotoCalendarDateTitleContainer);
        leftButton = rootView.findViewById(R.id.leftButton);
        rightButton = rootView.findViewById(R.id.rightButton);
        dateTitle = rootView.findViewById(R.id.monthText);
        monthTitle = rootView.findViewById(R.id.monthTitle);
        LinearLayout view = rootView.findViewById(R.id.robotoCalenderBackground);
        view.setBackgroundResource(R.color.roboto_calendar_white);
        
        // Cell k goes into week-day column ((k - 1) % 7) + 1, so the columns fill in turn: cells
        // 1, 8, 15 and so on stack in column 1, giving six rows of seven.
        for (int dayOfTheMonth = 0; dayOfTheMonth < 42; dayOfTheMonth++)
        {
            LayoutInflater layoutInflater = (LayoutInflater)
                    getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
          
            int dayOfTheWeek = dayOfTheMonth % 7 + 1;
            ViewGroup dayOfTheWeekLayout = rootView.findViewWithTag(DAY_OF_THE_WEEK_LAYOUT + dayOfTheWeek);
            // Inflating with a null parent drops the layout_ attributes on the cell's root, so
            // addView gives it the column's default layout params.
            View dayOfTheMonthLayout = layoutInflater.inflate(R.layout.roboto_calendar_day_of_moth_list_layout, null);
            View dayOfTheMonthTextView = dayOfTheMonthLayout.findViewWithTag("dayOfTheMonthText");
            View dayOfTheMonthImg = dayOfTheMonthLayout.findViewWithTag("dayOfTheMonthImg");
            View dayOfTheMonthCircleImage1 = dayOfTheMonthLayout.findViewWithTag(DAY_OF_THE_MONTH_CIRCLE_IMAGE_1);
            View dayOfTheMonthCircleImage2 = dayOfTheMonthLayout.findViewWithTag(DAY_OF_THE_MONTH_CIRCLE_IMAGE_2);
            
            // The inflated views are retagged as prefix plus index so that findViewWithTag can
            // tell the 42 cells apart.
            dayOfTheMonthLayout.setTag(DAY_OF_THE_MONTH_LAYOUT + (dayOfTheMonth + 1));
            dayOfTheMonthTextView.setTag(DAY_OF_THE_MONTH_TEXT + (dayOfTheMonth + 1));
            dayOfTheMonthImg.setTag(DAY_OF_THE_MONTH_IMG + (dayOfTheMonth + 1));
            dayOfTheMonthCircleImage1.setTag(DAY_OF_THE_MONTH_CIRCLE_IMAGE_1 + (dayOfTheMonth + 1));
            dayOfTheMonthCircleImage2.setTag(DAY_OF_THE_MONTH_CIRCLE_IMAGE_2 + (dayOfTheMonth + 1));
            
            dayOfTheWeekLayout.addView(dayOfTheMonthLayout);
        }
    }
    
    private ImageView getCircleImage1(Calendar dateCal)
    {
        return (ImageView) getView(DAY_OF_THE_MONTH_CIRCLE_IMAGE_1, dateCal);
    }
    
    private ImageView getCircleImage2(Calendar dateCal)
    {
        return (ImageView) getView(DAY_OF_THE_MONTH_CIRCLE_IMAGE_2, dateCal);
    }
    
    /**
     * Example: with Sunday as first weekday and day 1 on a Wednesday, the offset is 3, so day 10
     * is cell 13.
     */
    private static int getDayIndexByDate(Calendar dateCal)
    {
        int monthOffset = getMonthOffset(dateCal);
        return dateCal.get(Calendar.DAY_OF_MONTH) + monthOffset;
    }
    
    private TextView getDayOfMonthText(Calendar dateCal)
    {
        return (TextView) getView(DAY_OF_THE_MONTH_TEXT, dateCal);
    }
    
    /**
     * Counts blank cells before day 1, using the default locale's first day of week. Sunday-first
     * gives DAY_OF_WEEK - 1 (0 to 6). Any other first day is laid out Monday-first, with Sunday
     * giving 6 and every other day DAY_OF_WEEK - 2.
     */
    private static int getMonthOffset(Calendar dateCal)
    {
        // Working on a fresh Calendar moved to day 1 leaves dateCal unchanged.
        Calendar firstOfMonth = Calendar.getInstance();
        firstOfMonth.setTime(dateCal.getTime());
        firstOfMonth.set(Calendar.DAY_OF_MONTH, 1);
        
        int first = firstOfMonth.getFirstDayOfWeek();
        int dayOfWeek = firstOfMonth.get(Calendar.DAY_OF_WEEK);
        
        int offset;
        if (first == Calendar.SUNDAY)
        {
            offset = dayOfWeek - 1;
        } else
        {
            if (dayOfWeek == Calendar.SUNDAY)
            {
                offset = 6;
            } else
            {
                offset = dayOfWeek - 2;
            }
        }
        
        return offset;
    }
    
    /**
     * findViewWithTag returns null when no view carries the tag.
     */
    private View getView(String dayOfTheMonth, Calendar dateCal)
    {
        int dayIndex = getDayIndexByDate(dateCal);
        
        return rootView.findViewWithTag(dayOfTheMonth + dayIndex);
    }
    
    /**
     * Maps a Calendar day-of-week to a column from 1 to 7 and agrees with getMonthOffset.
     * Sunday-first is the identity; otherwise Monday is 1, Saturday 6 and Sunday 7.
     */
    private static int getWeekIndex(int dayWeek, Calendar calendar)
    {
        if (calendar.getFirstDayOfWeek() == Calendar.SUNDAY)
            return dayWeek;
        else if (dayWeek == Calendar.SUNDAY)
            return 7;
        
        return dayWeek - 1;
    }
    
    /**
     * Builds the popup views first, so they exist even in the layout editor, where the method
     * stops before inflating the calendar.
     */
    private void init(@Nullable AttributeSet attrs)
    {
        currentMonth = new DateFormatSymbols(Locale.getDefault()).getMonths()[currentCalendar.get(Calendar.MONTH)];
    
        bubbleLayout = (BubbleLayout) LayoutInflater.from(context).inflate(R.layout.layout_sample_popup, null);
        tvPopupText = bubbleLayout.findViewById(R.id.tvPopupText);
        ivEmoji = bubbleLayout.findViewById(R.id.ivEmoji);
        popupWindow = BubblePopupHelper.create(context, bubbleLayout);
        
        if (isInEditMode())
            return;
        
        LayoutInflater layoutInflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        // With attachToRoot true, the layout's views become children of this LinearLayout.
        rootView = layoutInflater.inflate(R.layout.roboto_calendar_view_layout, this, true);
        findViewsById(rootView);
        
        setUpEventListeners();
        
        // setDate redraws the whole grid, which needs the cells and arrow listeners set up above.
        currentCalendar = Calendar.getInstance();
        
        setDate(currentCalendar.getTime());
        
        // Installs a ViewPump with a Calligraphy interceptor on every construction; it runs after
        // this view's own layout has been inflated.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }
    
    /**
     * Runs last in updateView, after the days are filled, and does nothing while another month is
     * shown.
     */
    private void markDayAsCurrentDay()
    {
        Calendar today = Calendar.getInstance();
        
        if (today.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH))
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today.getTime());
            ImageView dayOfTheMonthImage = getDayOfMonthImage(calendar);
            dayOfTheMonthImage.setImageResource(R.drawable.ic_current_day);
        }
    }
    
    
    /**
     * Past days get the not-added icon and future days the default selection icon. The current
     * day's icon goes on the selected date's own cell.
     */
    private void markToday(Calendar selectedDate, boolean showTag, boolean showNote)
    {
        // The else branch writes to the dayOfTheMonthImage field instead of looking up
        // selectedDate, so it relies on markDayAsSelectedDay having set that field to this date's
        // cell.
        Calendar today = Calendar.getInstance();
        
        if (today.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == selectedDate.get(Calendar.DAY_OF_MONTH))
        {
            ImageView dayOfTheMonthImage = getDayOfMonthImage(selectedDate);
         
            dayOfTheMonthImage.setImageResource(R.drawable.ic_current_day);
        } else
        {
            // before compares full instants: with today at noon, yesterday at any hour is past and
            // tomorrow at midnight is not.
            if (selectedDate.getTime().before(today.getTime()))
            {
                dayOfTheMonthImage.setImageResource(R.drawable.ic_data_not_added);
            } else
            {
                dayOfTheMonthImage.setImageResource(R.drawable.ic_default_day_selection);
            }
        }
        
    }
    
    
    /**
     * Inverse of dpToPx, also truncating; at density 2.625, 26 px gives 9.9, returned as 9.
     */
    public static int pxToDp(int px)
    {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / density);
    }
    
    /**
     * Resets all 42 cells before setUpDaysInCalendar fills the month. INVISIBLE keeps each cell's
     * space, and clearing the listeners leaves unused cells untappable.
     */
    private void setUpDaysOfMonthLayout()
    {
        for (int i = 1; i < 43; i++)
        {
            ViewGroup dayOfTheMonthLayout = rootView.findViewWithTag(DAY_OF_THE_MONTH_LAYOUT + i);
            TextView dayOfTheMonth = rootView.findViewWithTag(DAY_OF_THE_MONTH_TEXT + i);
            View dayOfTheMonthImg = rootView.findViewWithTag(DAY_OF_THE_MONTH_IMG + i);
            
            dayOfTheMonth.setVisibility(View.INVISIBLE);
            dayOfTheMonthImg.setVisibility(View.INVISIBLE);
            dayOfTheMonth.setBackgroundResource(android.R.color.transparent);
            dayOfTheMonth.setTypeface(null, Typeface.NORMAL);
            dayOfTheMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.roboto_calendar_day_of_the_month_font));
            
            dayOfTheMonthLayout.setBackgroundResource(android.R.color.transparent);
            dayOfTheMonthLayout.setOnClickListener(null);
            dayOfTheMonthLayout.setOnLongClickListener(null);
        }
    }
    
    private void setUpEventListeners()
    {
        // The month moves and the grid is redrawn before the callback, so the listener sees the
        // new month already drawn and can mark its days.
        leftButton.setOnClickListener(view -> {
            if (robotoCalendarListener != null)
            {
                currentCalendar.add(Calendar.MONTH, -1);
                lastSelectedDayCalendar = null;
                updateView();
                // The listener gets the view's own Calendar object, so changing it changes the
                // month this view uses.
                robotoCalendarListener.onLeftButtonClick(currentCalendar);
            } else
            {
                throw new IllegalStateException("You must assign a valid RobotoCalendarListener first!");
            }
        });
        
        // A title tap only reports; it changes nothing in the view.
        dateTitle.setOnClickListener(view -> {
            if (robotoCalendarListener != null)
            {
                robotoCalendarListener.onTitleClick(currentCalendar);
            } else
            {
                throw new IllegalStateException("You must assign a valid RobotoCalendarListener first!");
            }
        });
        
        rightButton.setOnClickListener(view -> {
            if (robotoCalendarListener != null)
            {
                currentCalendar.add(Calendar.MONTH, 1);
                lastSelectedDayCalendar = null;
                updateView();
                robotoCalendarListener.onRightButtonClick(currentCalendar);
            } else
            {
                throw new IllegalStateException("You must assign a valid RobotoCalendarListener first!");
            }
        });
    }
    
    /**
     * Sets the title to the capitalized month name and year, then enables or disables the arrows
     * by comparing the shown month with today.
     */
    private void setUpMonthLayout()
    {
        String[] monthsList = new DateFormatSymbols(Locale.getDefault()).getMonths();
        String currentMonth = monthsList[currentCalendar.get(Calendar.MONTH)];
      
        // Upper-cases only the first character of the locale's month name, so janvier becomes
        // Janvier.
        currentMonth = currentMonth.substring(0, 1).toUpperCase() + currentMonth.subSequence(1, currentMonth.length());
        Calendar currentCalendar1 = Calendar.getInstance();
        
        if (currentCalendar.get(Calendar.YEAR) == currentCalendar1.get(Calendar.YEAR))
        {
            dateTitle.setText(currentMonth + " " + currentCalendar.get(Calendar.YEAR));
        } else
        {
           
            dateTitle.setText(String.format("%s %s", currentMonth, currentCalendar.get(Calendar.YEAR)));
        }
        
        // The next arrow is active only for months before the current one. The current month
        // disables it, and a later year matches neither branch, so the arrow keeps its earlier
        // state.
        if (currentCalendar.get(Calendar.YEAR) < currentCalendar1.get(Calendar.YEAR))
        {
            rightButton.setEnabled(true);
            rightButton.setImageResource(R.drawable.ic_active_next_arrow);
        } else if (currentCalendar.get(Calendar.YEAR) == currentCalendar1.get(Calendar.YEAR))
        {
            if (currentCalendar.get(Calendar.MONTH) < currentCalendar1.get(Calendar.MONTH))
            {
                rightButton.setEnabled(true);
                rightButton.setImageResource(R.drawable.ic_active_next_arrow);
            } else
            {
                rightButton.setEnabled(false);
                rightButton.setImageResource(R.drawable.ic_inactive_next_arrow);
            }
        }
        
        // MONTH is zero-based, so 3 or lower means January to April. Those months disable the
        // previous arrow in years up to the one in this check.
        if (currentCalendar.get(Calendar.YEAR) <= 2019)
        {
            if (currentCalendar.get(Calendar.MONTH) <= 3)
            {
                leftButton.setEnabled(false);
                leftButton.setImageResource(R.drawable.ic_inactive_next_arrow);
            } else
            {
                leftButton.setEnabled(true);
                leftButton.setImageResource(R.drawable.ic_active_next_arrow);
            }
        } else
        {
            leftButton.setEnabled(true);
            leftButton.setImageResource(R.drawable.ic_active_next_arrow);
        }
    }
    
    /**
     * getShortWeekdays is indexed by the Calendar constants SUNDAY (1) to SATURDAY (7), so the
     * loop starts at 1. Each name goes to the header column that getWeekIndex gives it.
     */
    private void setUpWeekDaysLayout()
    {
        String[] weekDaysList = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        int length = weekDaysList.length;
        for (int i = 1; i < length; i++)
        {
            
            int dayWeek = getWeekIndex(i, currentCalendar);
            TextView dayOfTheWeek = rootView.findViewWithTag(DAY_OF_THE_WEEK_TEXT + dayWeek);
            String weekDay = weekDaysList[i];
            // The long form is the upper-cased first letter plus the next two characters, so each
            // short name must have at least three.
            weekDay = shortWeekDays ? checkSpecificLocales(weekDay, i) : weekDay.substring(0, 1).toUpperCase() + weekDay.substring(1, 3);
            dayOfTheWeek.setText(weekDay);
        }
    }
    
    /**
     * Order matters: the cells are reset before they are filled, and today is marked only after
     * the fill.
     */
    private void updateView()
    {
        setUpMonthLayout();
        setUpWeekDaysLayout();
        setUpDaysOfMonthLayout();
        setUpDaysInCalendar();
        markDayAsCurrentDay();
    }
    
    /**
     * Puts the last selected cell back to the current-day or default icon and the default text
     * color; lastSelectedDayCalendar is kept, so getSelectedDay still returns it.
     */
    public void clearSelectedDay()
    {
        if (lastSelectedDayCalendar != null)
        {
            ImageView dayOfTheMonthImage = getDayOfMonthImage(lastSelectedDayCalendar);
            
            Calendar currentCal = Calendar.getInstance();
            if (currentCal.get(Calendar.YEAR) == lastSelectedDayCalendar.get(Calendar.YEAR)
                    && currentCal.get(Calendar.DAY_OF_YEAR) == lastSelectedDayCalendar.get(Calendar.DAY_OF_YEAR))
            {
                dayOfTheMonthImage.setImageResource(R.drawable.ic_current_day);
            } else
            {
                dayOfTheMonthImage.setImageResource(R.drawable.ic_default_day_selection);
            }
            
            TextView dayOfTheMonthText = getDayOfMonthText(lastSelectedDayCalendar);
            dayOfTheMonthText.setTextColor(ContextCompat.getColor(getContext(), R.color.roboto_calendar_day_of_the_month_font));
        }
    }
    
    /**
     * Returns the shown month's calendar time, including whatever day and time it holds, not the
     * selected day.
     */
    @NonNull
    public Date getDate()
    {
        return currentCalendar.getTime();
    }
    
    public ViewGroup getDayOfMonthBackground(Calendar dateCal)
    {
        return (ViewGroup) getView(DAY_OF_THE_MONTH_BACKGROUND, dateCal);
    }
    
    public ImageView getDayOfMonthImage(Calendar dateCal)
    {
        return (ImageView) getView(DAY_OF_THE_MONTH_IMG, dateCal);
    }
    
    @Nullable
    public Date getSelectedDay()
    {
        return lastSelectedDayCalendar != null ? lastSelectedDayCalendar.getTime() : null;
    }
    
    
    /**
     * Shows the first marker on the date's cell and colors its background.
     */
    public void markCircleImage1(@NonNull Date dateMarked)
    {
        Calendar circleDay = Calendar.getInstance();
     
        circleDay.setTime(dateMarked);
        ImageView dayOfTheMonthImg = getCircleImage1(circleDay);
        dayOfTheMonthImg.setVisibility(View.VISIBLE);
        dayOfTheMonthImg.setBackgroundColor(getResources().getColor(R.color.roboto_calendar_circle_1));
    }
    
    /**
     * The tint uses the selected-day color only when the date equals lastSelectedDayCalendar, so
     * this must run after markDayAsSelectedDay for that date to get it. The image must already
     * hold a drawable to tint.
     */
    public void markCircleImage2(@NonNull Date dateMarked)
    {
        Calendar circleDay = Calendar.getInstance();
      
        circleDay.setTime(dateMarked);
        ImageView dayOfTheMonthImg = getCircleImage2(circleDay);
        dayOfTheMonthImg.setVisibility(View.VISIBLE);
        if (lastSelectedDayCalendar != null && areInTheSameDay(circleDay, lastSelectedDayCalendar))
        {
            DrawableCompat.setTint(dayOfTheMonthImg.getDrawable(), ContextCompat.getColor(getContext(), R.color.roboto_calendar_selected_day_font));
        } else
        {
            DrawableCompat.setTint(dayOfTheMonthImg.getDrawable(), ContextCompat.getColor(getContext(), R.color.roboto_calendar_circle_2));
        }
    }
    
    /**
     * Records the date as the selection and decorates its cell without undoing earlier selections;
     * clearSelectedDay does that. The image is, in order of priority: a non-empty profileImageUrl
     * loaded by Picasso, the tag icon, the note icon, or else markToday.
     */
    public void markDayAsSelectedDay(Context mContext, @NonNull Date date, String profileImageUrl, boolean showTag, boolean showNote)
    {
        Calendar today = Calendar.getInstance();
        today.setTime(date);
        lastSelectedDayCalendar = today;
        TextView dayOfTheMonth = getDayOfMonthText(today);
        // Stored in the field because markToday reads it in its non-today cases.
        dayOfTheMonthImage = getDayOfMonthImage(today);
        dayOfTheMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        
        if (profileImageUrl != null && !profileImageUrl.isEmpty())
        {
            // Picasso loads asynchronously and sets the image into the view when the load
            // completes.
            Picasso.get().load(profileImageUrl).into(dayOfTheMonthImage);
        } else if (showTag)
        {
            dayOfTheMonthImage.setImageResource(R.drawable.ic_default_tag);
        } else if (showNote)
        {
            dayOfTheMonthImage.setImageResource(R.drawable.ic_default_note);
        } else
        {
            markToday(today, showTag, showNote);
        }
        
        Calendar currentCal = Calendar.getInstance();
        // Today's date gets a fixed color literal and bold text, overriding the text_color set
        // above.
        if (currentCal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && currentCal.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && currentCal.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH))
        {
            dayOfTheMonth.setTextColor(-753022);
            dayOfTheMonth.setTypeface(null, Typeface.BOLD);
        }
    }
    
    /**
     * Moves the existing calendar rather than replacing it, then redraws; the selection field is
     * left as it was.
     */
    public void setDate(@NonNull Date date)
    {
        currentCalendar.setTime(date);
        updateView();
    }
    
    /**
     * A non-empty title is shown and an empty one removes the view from layout; mTitle must not be
     * null.
     */
    public void setMonthTitle(String mTitle)
    {
        if (!mTitle.isEmpty())
        {
            monthTitle.setText(mTitle);
            monthTitle.setVisibility(VISIBLE);
            
        } else
        {
            monthTitle.setVisibility(GONE);
        }
    }
    
    public void setRobotoCalendarListener(RobotoCalendarListener listener)
    {
        this.robotoCalendarListener = listener;
    }
    
    /**
     * Read only by setUpWeekDaysLayout, so the change shows at the next redraw through setDate,
     * updateView or a month arrow.
     */
    public void setShortWeekDays(boolean shortWeekDays)
    {
        this.shortWeekDays = shortWeekDays;
    }
    
    /**
     * Fills consecutive cells, starting at the column of day 1. In a Sunday-first locale, a 30-day
     * month starting on a Wednesday puts day 1 in cell 4 and day 30 in cell 33.
     */
    public void setUpDaysInCalendar()
    {
        Calendar auxiliarCal = Calendar.getInstance(Locale.getDefault());
        auxiliarCal.setTime(currentCalendar.getTime());
        auxiliarCal.set(Calendar.DAY_OF_MONTH, 1);
        
        int weekDay = auxiliarCal.get(Calendar.DAY_OF_WEEK);
        int day = 1;
        int dayOfMonthStringId = getWeekIndex(weekDay, auxiliarCal);
        
        // getActualMaximum gives 28 to 31 for the month; the null check ends the loop if the index
        // passes 42.
        while (day <= auxiliarCal.getActualMaximum(Calendar.DAY_OF_MONTH))
        {
            ViewGroup dayOfTheMonthLayout = rootView.findViewWithTag(DAY_OF_THE_MONTH_LAYOUT + dayOfMonthStringId);
            TextView dayOfTheMonth = rootView.findViewWithTag(DAY_OF_THE_MONTH_TEXT + dayOfMonthStringId);
            ImageView dayOfTheMonthImg = rootView.findViewWithTag(DAY_OF_THE_MONTH_IMG + dayOfMonthStringId);
            
            if (dayOfTheMonth == null)
            {
                break;
            }
            
            // Only filled cells get listeners, since setUpDaysOfMonthLayout cleared them on every
            // cell.
            dayOfTheMonthLayout.setOnClickListener(onDayOfMonthClickListener);
            
            dayOfTheMonthLayout.setOnLongClickListener(onDayOfMonthLongClickListener);
            
            dayOfTheMonth.setVisibility(View.VISIBLE);
            dayOfTheMonthImg.setVisibility(View.VISIBLE);
            dayOfTheMonth.setText(String.valueOf(day));
            
            day++;
            dayOfMonthStringId++;
        }
        // hide the last row when none of its days is in use
        for (int j = 36; j < 43; j++)
        {
            // Cells 36 to 42 form the sixth row. In the 30-day example all seven become GONE,
            // while a 31-day month starting on a Saturday fills cells 7 to 37 and keeps 36 and 37
            // visible.
            TextView view = rootView.findViewWithTag(DAY_OF_THE_MONTH_TEXT + j);
            ViewGroup layout = rootView.findViewWithTag(DAY_OF_THE_MONTH_LAYOUT + j);
            if (view.getVisibility() == View.INVISIBLE)
            {
                layout.setVisibility(View.GONE);
            } else
            {
                layout.setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * true shows the title container; false removes it from layout.
     */
    public void showDateTitle(boolean ifHide)
    {
        if (ifHide)
        {
            robotoCalendarMonthLayout.setVisibility(View.VISIBLE);
        } else
        {
            robotoCalendarMonthLayout.setVisibility(View.GONE);
        }
    }
    
    /**
     * Keeps the caller's Calendar object itself, so later arrow presses change that object too.
     */
    public void updateView(Calendar calendar)
    {
        currentCalendar = calendar;
        updateView();
    }
    
    /**
     * onDayClick receives the day at midnight, the cell index as a string and the popup views.
     * onDayLongClick receives the day at the current clock time, and the arrow and title callbacks
     * receive the view's own Calendar.
     */
    public interface RobotoCalendarListener
    {
        void onDayClick(Date date, String dateTag, TextView tvPopUpText, ImageView ivEmoji, BubbleLayout bubbleLayout, View view);
        
        void onDayLongClick(Date date);
        
        void onLeftButtonClick(Calendar currentCal);
        
        void onRightButtonClick(Calendar currentCal);
        
        void onTitleClick(Calendar currentCal);
    }
    
    public RobotoCalendarViewList(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }
    
    public RobotoCalendarViewList(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }
    
    public RobotoCalendarViewList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init(attrs);
    }
    
    
}

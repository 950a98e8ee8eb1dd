/*
 * Shows a month calendar of journal entries. It loads each month's entries from a server and marks
 * each past day with an emotion icon or a flag, then opens or returns a chosen day. The displayed
 * month is held in selectedCalendar. Every path that changes month (start-up, the arrows, the
 * month picker, a view-model update) goes through getFirstNLastDate, which computes the dd-MM-yyyy
 * range, clears the day marks and calls getJournalEntries; its success callback feeds
 * setVideoStatsData. Tapping a past day may first pass a gate kept in shared preferences (a
 * security popup, device biometrics or credential, or nothing), and each path replays the tap once
 * the gate is cleared. Started with a selected_date_time extra, the screen acts as a picker and
 * returns the day to its caller; otherwise it opens AddJournalEntry.
 */
package in.weldalix.thinkrightme.activities.tabjournal;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.daasuu.bl.BubbleLayout;
import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;
import com.lorredor.robotocalendar.RobotoCalendarViewList;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogSettingError;
import in.weldalix.thinkrightme.activities.dialogs.DialogShowSecurityPopup;
import in.weldalix.thinkrightme.adapter.journal.JournalEntriesAdapter;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.journal.JournalEntriesModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.CustomViews.CustomeDatePickerDialog;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Receives day, arrow, title and long-press callbacks from the calendar view through
 * RobotoCalendarListener; the listener is registered in onCreate.
 */
public class JournalEntriesActivity extends BaseAppCompatActivity implements RobotoCalendarViewList.RobotoCalendarListener {

    private Context mContext;
    Gson gson = new Gson();
    /**
     * Data list of the last response with code 200, null until one arrives. isDairy reads it, so
     * it reflects the last loaded month, which can differ from the month on screen while a request
     * is still running.
     */
    private List<JournalEntriesModel.DataBean> journalEntriesModelsTemp;
    private CenterTitleToolbar toolbar;
    private RecyclerView rvContentList;
    private ArrayList<String> arrayListDate;
    private ArrayList<JournalEntriesModel.DataBean> arrayListJournalData;
    private RobotoCalendarViewList robotoCalendarPicker;
    /**
     * Start and end of the requested range as dd-MM-yyyy strings, sent as start and end.
     * getFirstNLastDate sets both; a swipe refresh moves the old start into endDateString before
     * previusMonthEntry overwrites startDateString.
     */
    private String startDateString;
    private String endDateString;
    /**
     * Month currently shown. getFirstNLastDate changes whatever calendar it gets, so after a load
     * this object sits on the last day of its month; reloading it still works because that method
     * resets the day to 1 first.
     */
    private Calendar selectedCalendar;
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private JournalEntriesAdapter journalEntriesAdapter;
    private int scrollToPosition;
    /**
     * Month offset from the current month used by swipe refresh; starts at 0 and drops by 3 on
     * each refresh.
     */
    private int previousEntry;
    private SwipeRefreshLayout swipe_container;
    private AppStringsModel stringsModel;
    private LinearLayout llNoData;
    private LinearLayout llListContent;
    private TextView tv_no_data;
    /**
     * Epoch milliseconds from the selected_date_time extra, 0 when absent. Any non-zero value puts
     * the screen in picker mode: the month picker is limited to that year and a day tap returns a
     * result instead of opening the editor.
     */
    private long selectedTime;
    ImageView img_close;
    /**
     * Static, so the view model can be reached without this instance; it is replaced on every
     * onCreate.
     */
    public static EngagementViewModel mModel;
    private static final String THIS_SCREEN_NAME = "SCR_JournalHistory";
    private String screenName;
    private DialogShowSecurityPopup dialogShowSecurityPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal_entries);
        mContext = JournalEntriesActivity.this;

        arrayListDate = new ArrayList<>();
        arrayListJournalData = new ArrayList<>();
        toolbar = findViewById(R.id.toolbar);
        llListContent = findViewById(R.id.llListContent);
        rvContentList = findViewById(R.id.rvContentList);
        // The third argument true lays items out reversed, starting from the bottom of the list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        rvContentList.setLayoutManager(linearLayoutManager);
        llNoData = findViewById(R.id.llNoData);
        tv_no_data = findViewById(R.id.tv_no_data);
        swipe_container = findViewById(R.id.swipe_container);
        // App strings are cached as JSON in preferences; the toolbar title, month title and
        // future-date toast below all read from this model.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);


        // The extra is optional; without extras selectedTime keeps its default 0 and the screen
        // opens on the current month.
        if (getIntent().getExtras() != null) {
            selectedTime = getIntent().getExtras().getLong("selected_date_time", 0);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        robotoCalendarPicker = findViewById(R.id.robotoCalendarPicker);
        robotoCalendarPicker.setRobotoCalendarListener(this);
        robotoCalendarPicker.setShortWeekDays(true);
        robotoCalendarPicker.showDateTitle(true);


        // Both branches set the tap-a-day hint as the month title, the history title, and load a
        // month; they differ only in which month. With a selected time, selectedCalendar becomes
        // that time's calendar, so the first load covers the caller's month.
        if (selectedTime != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(selectedTime);
            robotoCalendarPicker.setDate(calendar.getTime());
            robotoCalendarPicker.setMonthTitle(stringsModel.getData().getTapDay());
            toolbar.setTitle(stringsModel.getData().getJournal_History());
            selectedCalendar = calendar;
            getFirstNLastDate(calendar);
        } else {
            robotoCalendarPicker.setDate(new Date());
            robotoCalendarPicker.setMonthTitle("");
            robotoCalendarPicker.setMonthTitle(stringsModel.getData().getTapDay());
            toolbar.setTitle(stringsModel.getData().getJournal_History());
            selectedCalendar = Calendar.getInstance();
            getFirstNLastDate(selectedCalendar);

        }

        // Swipe refresh extends the range backward: the current start becomes the end, and
        // previusMonthEntry picks a new start. With previousEntry at 0, offsets -3, -2 and -1 are
        // visited, and the last one leaves startDateString on the first day of the month before
        // the current one.
        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                endDateString = startDateString;
                scrollToPosition = 1;
                previusMonthEntry(previousEntry);
                getJournalEntries(startDateString, endDateString);
            }
        });

        // Whenever the engagement view model posts an update that allows UI changes, the month in
        // selectedCalendar is reloaded so new entries appear on the calendar.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        final Observer<LiveEngagementModel> observer = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable final LiveEngagementModel updatedLiveEngagement) {
                if (updatedLiveEngagement.getCanUpdateUI())
                    getFirstNLastDate(selectedCalendar);

            }
        };
        mModel.getUpdatedEngagement().observe(this, observer);
    }

    /**
     * Opens a month-and-year picker seeded from the calendar the title click supplies. minCal
     * starts at the tracker live date from app_config, stored in seconds and hence multiplied by
     * 1000, then moves to the first day of that year. maxCal starts as the moment the picker was
     * built.
     */
    private void openMonthCal(Calendar calendar) {
        final Calendar maxCal = Calendar.getInstance();
        final Calendar minCal = Calendar.getInstance();
        BeanAppConfig beanAppConfig = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
        minCal.setTimeInMillis(Long.parseLong(beanAppConfig.getData().getTrackerLiveDate()) * 1000);
        minCal.set(Calendar.DAY_OF_YEAR, 1);
        DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

                Log.d("date", selectedDay + "/" + selectedMonth + "/" + selectedYear);
                // maxCal is reused to hold the choice: its bound was already handed to the picker,
                // so changing it here only affects which month loads. Setting day 1 keeps the
                // result inside the chosen month whatever day of month the calendar held.
                maxCal.set(Calendar.DAY_OF_MONTH, 1);
                maxCal.set(Calendar.MONTH, selectedMonth);
                maxCal.set(Calendar.YEAR, selectedYear);
                robotoCalendarPicker.updateView(maxCal);
                selectedCalendar = maxCal;
                getFirstNLastDate(maxCal);
            }
        };
        // The dialog is seeded with the supplied year, month and day; the override below runs
        // after the dialog builds its views.
        CustomeDatePickerDialog dpd = new CustomeDatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, datePickerListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Hide the day column so only month and year can be picked
                View dayPickerView = getDatePicker().findViewById(JournalEntriesActivity.this.getResources().getIdentifier("day", "id", "android"));
                if (dayPickerView != null) {
                    dayPickerView.setVisibility(View.GONE);
                }
            }
        };
        dpd.setPermanentTitle("");

        // In picker mode the range is the selected year, from January 1 to December 31, or to now
        // when that year is the current one; otherwise it runs from the start of the tracker live
        // year to the moment the picker was built.
        if (selectedTime != 0) {
            dpd.getDatePicker().setMinDate(firstDayOfYear().getTime());
            dpd.getDatePicker().setMaxDate(lastDayOfYear().getTime());
        } else {
            dpd.getDatePicker().setMinDate(minCal.getTimeInMillis());
            dpd.getDatePicker().setMaxDate(maxCal.getTimeInMillis());
        }
        dpd.show();
    }

    /**
     * Start of the year that contains selectedTime, used as the picker's minimum in picker mode.
     */
    private Date firstDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0); // ! clear would not reset the hour of day !
        calendar.set(Calendar.MINUTE, 0);
        return calendar.getTime();
    }

    /**
     * December 31 of the year of selectedTime, keeping that time of day, or the current moment
     * when that year is this year, so months after today are out of the picker's range.
     */
    private Date lastDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        calendar.set(Calendar.MONTH, 11);
        calendar.set(Calendar.DATE, 31);
        Calendar cal = Calendar.getInstance();
        if (calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            return new Date();
        }
        return calendar.getTime();
    }


    /**
     * Moves the calendar to day 1, derives the month's range, clears each day's mark and requests
     * that range; the calendar passed in is changed in place. For a 30-day month, day 1 formats as
     * the start, adding 29 days gives day 30 as the end, and the loop then visits days 1 to 30,
     * leaving the calendar on day 30.
     */
    private void getFirstNLastDate(Calendar calendar) {
        int days = 0;
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        startDateString = df.format(calendar.getTime());
        calendar.add(Calendar.DATE, days - 1);
        endDateString = df.format(calendar.getTime());
        Calendar calendarBase = Calendar.getInstance();
        // Each day is marked with an empty icon and both flags false, so marks from earlier data
        // do not linger; errors from the calendar view are ignored for each day.
        for (int i = 1; i <= days; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            Date updatedDate = calendar.getTime();
            Log.d("date", "date " + df.format(calendar.getTime()));
            try {
                robotoCalendarPicker.markDayAsSelectedDay(mContext, updatedDate, "", false, false);
            } catch (Exception e) {

            }
        }
        getJournalEntries(startDateString, endDateString);
    }

    /**
     * Page-visit analytics record start here and exit in onStop; failures are printed and ignored.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            JetAnalyticsUtility.setPageVisitParams(JournalEntriesActivity.this, THIS_SCREEN_NAME, "Page Visit", "Start");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            JetAnalyticsUtility.setPageVisitParams(JournalEntriesActivity.this, THIS_SCREEN_NAME, "Page Visit", "Exit");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getJournalEntries(String startDate, String endDate) {
        if (CommonUtility.isConnected(mContext)) {
            JSONObject mJsonObject = new JSONObject();
            try {
                mJsonObject.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
                mJsonObject.put("date_filter_on", "date_range");
                mJsonObject.put("start", startDate);
                mJsonObject.put("end", endDate);
                mJsonObject.put("noSecure", 0);

                mJsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
                // The body is replaced by the JSON the encryptor returns for its string form; if
                // any step throws, the request still goes out with the object as it stood.
                mJsonObject = new JSONObject(JetEncryptor.getInstance().processData(mContext, mJsonObject.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            String url = "https://journal-api.example/" + ApiConst.API_JOURNAL_ENTRIES;


            RequestParams requestParams = new RequestParams(url, mJsonObject, 1, "jsonobj");
            // Volley retry policy: 30,000 ms initial timeout, Volley's default retry count and
            // backoff multiplier 1.0, so each retry keeps the same timeout.
            requestParams.setDefaultRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));

            showProgress();
            new RequestData().getData(requestParams, new IServiceResponse() {
                @Override
                public void onSuccess(Object result) {
                    swipe_container.setRefreshing(false);
                    try {
                        JournalEntriesModel journalEntriesModel = gson.fromJson(result.toString(), JournalEntriesModel.class);
                        if (journalEntriesModel.getCode() == 200) {
                            journalEntriesModelsTemp = journalEntriesModel.getData();
                            setVideoStatsData(journalEntriesModelsTemp);
                            hideProgress();
                        } else if (journalEntriesModel.getCode() == 645) {
                            hideProgress();
                        } else {
                            hideProgress();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgress();
                    }
                }

                @Override
                public void onFailed(Object result) {
                    swipe_container.setRefreshing(false);
                    hideProgress();
                }

                @Override
                public void onProgress(float progress) {

                }
            });
        }
    }

    /**
     * Walks three month offsets ending just before previousEntry, and startDateString ends on the
     * nearest one. The collected strings are reversed, newest first, and appended to
     * arrayListDate. The parameter shadows the field, which is written through this and lowered by
     * 3. Starting from -3, offsets -6, -5 and -4 are visited.
     */
    private void previusMonthEntry(int previousEntry) {
        ArrayList<String> arrayListDateTemp = new ArrayList<>();
        for (int i = previousEntry - 3; i < previousEntry; i++) {
            Toast.makeText(mContext, "i " + i, Toast.LENGTH_SHORT).show();
            String dateRange = getDateRange(i);
            arrayListDateTemp.add(dateRange);
            startDateString = dateRange;
        }
        scrollToPosition = arrayListDateTemp.size() - 1;
        this.previousEntry = previousEntry - 3;
        Collections.reverse(arrayListDateTemp);
        arrayListDate.addAll(arrayListDateTemp);
    }

    /**
     * First day of the month monthsBack months from today, as dd-MM-yyyy; negative values go back,
     * so -1 gives the first day of last month.
     */
    private String getDateRange(int monthsBack) {
        final Calendar cal = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        cal.set(Calendar.DATE, 1);
        cal.add(Calendar.MONTH, monthsBack);

        return sdf.format(cal.getTime());
    }

    @Override
    public void onDayClick(Date date, String tag, TextView txtView, ImageView imgActivityIcon, BubbleLayout bubbleLayout, View view) {
        Calendar cal = Calendar.getInstance();
        bubbleLayout.setVisibility(View.GONE);
        if (date.before(cal.getTime())) {
            // When the is_security_show flag is set, the tap goes to the gate, which clears the
            // flag and replays the click.
            boolean isSecuritySet = ReturningClass.getBooleanPref(mContext, "is_security_show");
            if (isSecuritySet) {
                showPasswordPopup(view);
            } else {
                if (CommonUtility.isConnected(mContext)) {
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    // Picker mode returns the day as yyyy-MM-dd plus the diary flag to the caller
                    // and closes; otherwise the editor opens with the same two extras.
                    if (selectedTime != 0) {
                        Intent intent = new Intent();
                        intent.putExtra("is_diary", isDairy(date));
                        intent.putExtra("selected_date", df.format(date));
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent = new Intent(mContext, AddJournalEntry.class);
                        intent.putExtra("is_diary", isDairy(date));
                        intent.putExtra("selected_date", df.format(date));
                        startActivity(intent);
                    }

                    // Analytics are logged after navigation; a failure there is printed and does
                    // not affect the navigation.
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam1(df.format(date));
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("Diary Open");
                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                        jetAnalyticsModel.setMoenageTrackEvent("On Date click");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(mContext, getString(R.string.error_no_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(mContext, stringsModel.getData().getFutureDateClicked(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Returns the is_diary value of the first entry for the given day, searching only the first
     * month of the last response and comparing yyyy-MM-dd strings. It returns 1 when there is no
     * data or no matching day; if a day appears twice, the last match wins.
     */
    private int isDairy(Date date) {
        int isDairy = 1;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = df.format(date);

        if (journalEntriesModelsTemp != null && journalEntriesModelsTemp.size() > 0) {
            for (int i = 0; i < journalEntriesModelsTemp.get(0).getMonth_data().size(); i++) {
                JournalEntriesModel.DataBean.MonthDataBean monthDataBean = journalEntriesModelsTemp.get(0).getMonth_data().get(i);

                if (dateStr.equals(monthDataBean.getDate())) {
                    isDairy = monthDataBean.getEntries().get(0).getIs_diary();
                }
            }
        }
        return isDairy;
    }

    /**
     * The calendar view passes the month it moved to. It becomes the shown month and is loaded
     * before the Previous event is logged with that month's first day.
     */
    @Override
    public void onLeftButtonClick(final Calendar calendar) {
        selectedCalendar = calendar;
        getFirstNLastDate(calendar);
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam1(" " + startDateString);
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Previous");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            jetAnalyticsModel.setMoenageTrackEvent("On Previous Button click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the left button, logged as Next.
     */
    @Override
    public void onRightButtonClick(final Calendar calendar) {
        selectedCalendar = calendar;
        getFirstNLastDate(calendar);
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam1(" " + startDateString);
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Next");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            jetAnalyticsModel.setMoenageTrackEvent("On Next button click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onDayLongClick(Date date) {
    }

    // Click on the title to pick another month
    @Override
    public void onTitleClick(Calendar calendar) {
        openMonthCal(calendar);
    }

    @SuppressLint("ResourceType")
    private void setVideoStatsData(List<JournalEntriesModel.DataBean> videoStatsModelsList) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            for (int i = 0; i < videoStatsModelsList.get(0).getMonth_data().size(); i++) {
                JournalEntriesModel.DataBean.MonthDataBean monthData = videoStatsModelsList.get(0).getMonth_data().get(i);

                Calendar cal = Calendar.getInstance();
                date = sdf.parse(monthData.getDate());

                if (date.before(cal.getTime())) {
                    try {
                        if (monthData.getEntries().get(0).getEmotion_details() != null && monthData.getEntries().get(0).getEmotion_details().getIcon_url() != null) {
                            robotoCalendarPicker.markDayAsSelectedDay(mContext, date, monthData.getEntries().get(0).getEmotion_details().getIcon_url(), false, false);
                        } else if (monthData.getEntries().get(0).getTag_details() != null) {
                            robotoCalendarPicker.markDayAsSelectedDay(mContext, date, "", true, false);
                        } else {
                            robotoCalendarPicker.markDayAsSelectedDay(mContext, date, "", false, true);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses how a gated day tap is unlocked, based on preferences. With show_activate set, the
     * security popup decides. Without it, when is_skip_click is false the flag is cleared and the
     * click replayed at once; when it is true, device authentication must succeed first.
     */
    private void showPasswordPopup(final View view) {
        boolean isSecurityShow = ReturningClass.getBooleanPref(mContext, "show_activate");
        if (isSecurityShow) {
            dialogShowSecurityPopup = DialogShowSecurityPopup.getInstance(mContext, new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object result) {
                    // The result is cast to boolean. A dismiss with false shows the settings error
                    // dialog, and one with true dismisses the popup itself.
                    boolean smsSecurity = (boolean) result;
                    if (!smsSecurity) {
                        new DialogSettingError(mContext, new iMobileDialogListner() {
                            @Override
                            public void onComplete(int result) {
                            }
                        }).show(getSupportFragmentManager(), "");
                    } else {
                        dialogShowSecurityPopup.dismiss();
                    }
                }

                @Override
                public void onUpdate(Object result) {
                    boolean smsSecurity = (boolean) result;
                    if (smsSecurity) {
                        ReturningClass.setBooleanPref(mContext, "is_security_show", false);
                        // Replaying the click lets the original tap run again now that
                        // is_security_show is false.
                        view.performClick();
                    }
                }
            });
            dialogShowSecurityPopup.show(getSupportFragmentManager(), "");
        } else {
            boolean isSkipClick = ReturningClass.getBooleanPref(mContext, "is_skip_click");
            if (!isSkipClick) {
                ReturningClass.setBooleanPref(mContext, "is_security_show", false);
                view.performClick();

            } else {
                startBiometricAuthentication(view);
            }
        }
    }

    /**
     * Builds a prompt whose callbacks run on the main thread and shows it at once. mContext is
     * this activity, so the cast needs this activity to be a FragmentActivity.
     */
    private void startBiometricAuthentication(final View view) {
        try {
            executor = ContextCompat.getMainExecutor(getApplicationContext());
            biometricPrompt = new BiometricPrompt((FragmentActivity) mContext,
                    executor, new BiometricPrompt.AuthenticationCallback() {
                // Errors, including the user cancelling, leave the tap unhandled and the flag
                // unchanged.
                @Override
                public void onAuthenticationError(int errorCode,
                                                  @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                }

                @Override
                public void onAuthenticationSucceeded(
                        @NonNull BiometricPrompt.AuthenticationResult result) {
                    // Success logs, toasts, clears is_security_show in preferences and replays the
                    // click, so later taps skip the gate until the flag is set again.
                    super.onAuthenticationSucceeded(result);
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4("SCR_JournalAuthentication");
                        jetAnalyticsModel.setParam5("Auth Success");
                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                        jetAnalyticsModel.setMoenageTrackEvent("On Authentication Success");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(getApplicationContext(),
                            "Authentication succeeded!", Toast.LENGTH_SHORT).show();
                    ReturningClass.setBooleanPref(mContext, "is_security_show", false);
                    view.performClick();
                }

                @Override
                public void onAuthenticationFailed() {
                    // Called for each rejected attempt while the prompt stays open; it only logs
                    // and toasts, so the user can try again.
                    super.onAuthenticationFailed();
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4("SCR_JournalAuthentication");
                        jetAnalyticsModel.setParam5("Auth Fail");
                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                        jetAnalyticsModel.setMoenageTrackEvent("On Authentication Fail");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(getApplicationContext(), "Authentication failed", Toast.LENGTH_SHORT)
                            .show();
                }
            });

            // Allowing DEVICE_CREDENTIAL lets the screen-lock PIN, pattern or password stand in
            // for a biometric. No negative button is set, since the androidx builder rejects one
            // alongside device credential.
            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Biometric login for MindTrack")
                    .setSubtitle("Log in using your biometric credential")
                    .setAllowedAuthenticators(BIOMETRIC_WEAK | DEVICE_CREDENTIAL)
                    .build();

            biometricPrompt.authenticate(promptInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Lets the user record an emotion with a date and time. On creation it reads intent extras and
 * stored preferences, fetches the reflection list from the server and shows it across two fragment
 * pages. The date and time pickers feed setDateFormat and setTimeFormat. These share the calendar
 * field, update the labels and selectedDate, and save the chosen values as preference strings. A
 * static selectedEmotion index, set through setSelecetdItem, picks the mascot drawable and the
 * starting page once the list arrives. Back steps through the pages before leaving, and on destroy
 * pending requests are cancelled and the feed's engagement figures are pushed to
 * DayJourneyActivityV2's model.
 */
package in.weldalix.thinkrightme.activities.tabtracker;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.fragments.tabtracker.FragmentEmotionalTrackerVS1;
import in.weldalix.thinkrightme.fragments.tabtracker.FragmentEmotionalTrackerVS2;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.ReflectionListModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class EmotionalTrackerActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Attached to the list request so onDestroy can cancel it by the same value.
     */
    private static final String TAG = "Emotion_Tracker_Layout";
    private TextView tvDate, tvTime;
    private TextView tvQuestion;
    private TextView tvTitleText,tvTitleText1;
    private RelativeLayout rlTimeView, rlDateView;
    private ImageView ivArrow, ivImageArrow, ivEmotionMascot;
    private ViewPagerAdapter adapter;
    private ViewPager viewPager;
    private LottieAnimationView mProgressBar;
    private Context mContext;
    private int storeId;
    /**
     * setDateFormat resets this to midnight of the picked day, and setTimeFormat then copies the
     * picked hour, minute and second onto it. Its time part therefore reflects only a time pick
     * made after the last date pick.
     */
    private Date selectedDate;
    private Date selectedTime;
    /**
     * Shared by both format methods: setDateFormat writes year, month and day, and setTimeFormat
     * writes hour and minute, so each keeps the other's part. Both pickers replace it with a fresh
     * current-time instance before opening.
     */
    private Calendar calendar;
    private ReflectionListModel reflectionListModel;
    public ContentDataPortletDetails feed;
    /**
     * trackerLiveData holds a count of seconds as text; showDatePicker multiplies it by 1000 to
     * get the earliest selectable date in milliseconds.
     */
    private String userCode, trackerLiveData;
    private Gson gson;
    private int year, month, day, hour, minute;
    /**
     * Read from the "isMeditation" extra; only when it is true does a loaded list set the mascot
     * and the starting page.
     */
    boolean isMeditation;
    /**
     * Static, so one value is shared by every instance and outlives each one. -1 means no emotion
     * chosen; any other value is an index into the loaded reflection data. onDestroy sets it to 0.
     */
    private static int selectedEmotion;
    private AppStringsModel stringsModel;
    private String THIS_SCREEN_NAME ="SCR_Tracker_Add_Layout";

    /**
     * Shows the support message with a single button whose dismissal finishes the activity, so
     * every path that calls this ends the screen.
     */
    private void SomethingWentWrong() {
        CommonUtility.ShowAlertOk(this, getString(R.string.support_dialog_msg), getString(R.string.btn_ok), new IDialogHandler() {
            @Override
            public void onDialogDismiss(Object o) {
                finish();
            }

            @Override
            public void onUpdate(Object o) {

            }
        });

    }

    /**
     * Shows the progress animation, posts the user code, super-store id and stored locale, and on
     * reply parses a ReflectionListModel with Gson before building the pages.
     */
    private void getEmotionList() {

        mProgressBar.setVisibility(View.VISIBLE);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", userCode);
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext,"superstore_id"));

            // If the stored "local_json" string is not valid JSON, the exception is caught after
            // userCode and superStoreId are already set, so the request goes out without a locale.
            JSONObject localeJson=new JSONObject();
            localeJson=new JSONObject(ReturningClass.getStringPref(mContext,"local_json"));
            jsonObject.put("locale",localeJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams("https://app.example/v3/reflection/getReflectionList_1_1", jsonObject, 1, "jsonobj");
        // Tagged with TAG so onDestroy can cancel it by tag.
        requestParams.setTag(TAG);

        RequestData requestData = new RequestData(mContext);
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onFailed(Object response) {

                // A network failure hides the progress animation and shows the alert that closes
                // the screen.
                mProgressBar.setVisibility(View.GONE);
                SomethingWentWrong();

            }

            @Override
            public void onSuccess(Object response) {
                try {
                    // A parse failure here skips the inner block and lands in the outer catch,
                    // which hides progress and shows the closing alert.
                    reflectionListModel = gson.fromJson(response.toString(), ReflectionListModel.class);

                    // Errors inside this block, such as a selectedEmotion beyond the end of the
                    // data list, are swallowed; the progress animation is still hidden after it.
                    try {
                        if (reflectionListModel.getCode() == 200) {
                            setupViewPager(viewPager, reflectionListModel);

                            if (isMeditation){
                                // The mascot follows the cardTitle of the selected entry: "1"
                                // cheerful, "2" happy, "3" okay, "4" sad, "5" angry. Both -1 and
                                // any other title give the default. Example: selectedEmotion 2
                                // with data[2] titled "4" shows the sad mascot.
                                if (selectedEmotion == (-1)){
                                    ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_default));
                                }else if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("1")){
                                    ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_cheerful));
                                }else if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("2")) {
                                    ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_happy));
                                }else if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("3")) {
                                    ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_okay));
                                }else if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("4")) {
                                    ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_sad));
                                }else if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("5")) {
                                    ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_angry));
                                }else {
                                    ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_default));
                                }

                                // With an emotion chosen, the pager jumps to page 1 when
                                // isValidSubscriber returns 2 and to page 0 otherwise. With -1 the
                                // pager stays where setAdapter left it.
                                if (selectedEmotion != (-1) ){
                                    if(CommonUtility.isValidSubscriber(mContext) == 2 ){
                                        viewPager.setCurrentItem((1),true);
                                    }
                                    else {
                                        viewPager.setCurrentItem((0),true);
                                    }
                                }
                            }
                        } else {
                            // Any response code other than 200 is treated as a failure and closes
                            // the screen through the alert.
                            SomethingWentWrong();
                        }
                    } catch (Exception ignored) {

                    }
                    mProgressBar.setVisibility(View.GONE);

                } catch (Exception ignored) {

                    mProgressBar.setVisibility(View.GONE);
                    SomethingWentWrong();
                }
            }

            @Override
            public void onProgress(float value) {

            }
        });
    }

    /**
     * Logs the start visit, binds views, starts the list load, fills the question texts and sets
     * the date and time labels to now.
     */
    private void initView() {

        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam3(String.valueOf(storeId));
            jetAnalyticsModel.setParam5("Start");
            JetAnalyticsUtility.setAnalyticsParams(EmotionalTrackerActivity.this, jetAnalyticsModel, false);
        } catch (Exception e){
            e.printStackTrace();
        }

        ivEmotionMascot = (ImageView) findViewById(R.id.ivEmotionMascot);
        rlTimeView = (RelativeLayout) findViewById(R.id.rlTimeView);
        rlTimeView.setOnClickListener(this);
        rlDateView = (RelativeLayout) findViewById(R.id.rlDateView);
        rlDateView.setOnClickListener(this);
        ivArrow = (ImageView) findViewById(R.id.ivArrow);
        ivImageArrow = (ImageView) findViewById(R.id.ivImageArrow);
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvTime = (TextView) findViewById(R.id.tvTime);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tvQuestion = (TextView) findViewById(R.id.tvQuestion);
        tvTitleText = (TextView) findViewById(R.id.tvTitleText);
        tvTitleText1 = (TextView) findViewById(R.id.tvTitleText1);
        mProgressBar = (LottieAnimationView) findViewById(R.id.animation_view_progress);

        // The request completes asynchronously, so the rest of this method runs before the list
        // arrives. mProgressBar must already be bound above, because getEmotionList shows it at
        // once.
        getEmotionList();


        //Strings need to be set here for Tracker.
         stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
         // The stored parent feeling text carries two parts joined by "|": "A|B" puts A in the
         // question and B in the title. Text without a "|" leaves only index 0, and reading index
         // 1 throws.
         String[] questionText=stringsModel.getData().getParentFeelingText().split("\\|");
        tvQuestion.setText(questionText[0]);
        tvTitleText1.setText(questionText[1]);


        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        // setTimeFormat runs before setDateFormat, so selectedDate is still null on this first
        // call. Its copy into selectedDate fails and is ignored, and setDateFormat then sets
        // selectedDate to midnight of today.
        setTimeFormat(hour, minute);
        setDateFormat(year, month, day);

    }

    /**
     * Stores midnight of the picked day in selectedDate and moves the shared calendar to the same
     * day while keeping its time. It also saves the day as yyyy-MM-dd under "reflectionDate".
     */
    private void setDateFormat(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        // Zeroing the time fields makes selectedDate start at the beginning of the day, before any
        // later time pick is copied onto it.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);


        SimpleDateFormat dateFormatDay = new SimpleDateFormat("EEEE");
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");
        Date selectedDate = new Date(cal.getTimeInMillis());
        String dayName = dateFormatDay.format(selectedDate);
        String date = dateFormat.format(selectedDate);
        // The label joins the full day name, a two-digit day with the short month name, and the
        // year, separated by commas.
        tvDate.setText(dayName + ", " + date + ", " + year);
        this.selectedDate = selectedDate;

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = simpleDateFormat.format(calendar.getTime());

        new ReturningClass().setStringPref(mContext,"reflectionDate",formattedDate);
    }

    /**
     * Sets the shared calendar's hour and minute and shows them in 12-hour form. It copies the
     * time onto selectedDate and saves it in 24-hour HH:mm:ss form under "reflectionTime".
     * Example: hour 15, minute 5 shows "03:05" with the PM marker and saves "15:05:00".
     */
    private void setTimeFormat(int hour, int minute) {
        //KNOWING AM || PM
        String am_pm = (hour >= 12 ? "PM" : "AM");

        tvTime.setText(hour+":"+minute+" "+am_pm);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 00);

        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        String currentTime = sdf.format(calendar.getTime());
        tvTime.setText(currentTime);
        selectedTime= calendar.getTime();

        // When selectedDate is still null, as on the first call from initView, the exception is
        // caught and only the label and preference are updated.
        try {
            selectedDate.setHours(selectedTime.getHours());
            selectedDate.setMinutes(selectedTime.getMinutes());
            selectedDate.setSeconds(selectedTime.getSeconds());
        } catch (Exception ignored) {
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String formattedTime = simpleDateFormat.format(calendar.getTime());

        new ReturningClass().setStringPref(mContext,"reflectionTime",formattedTime);
    }


    /**
     * Back moves one page left at a time; only from page 0 does it leave the screen, with a fade
     * in place of the default transition.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        } else {
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Builds a new adapter on each successful load. Page 0 gets the list and storeId, and page 1
     * also gets feed. The order of the addFragment calls fixes the page indices that
     * getEmotionList and onBackPressed use.
     */
    private void setupViewPager(ViewPager viewPager, ReflectionListModel reflectionListModel) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        FragmentEmotionalTrackerVS1 fragmentEmotionalTrackerVS1 = FragmentEmotionalTrackerVS1.getInstance(reflectionListModel, storeId);
        adapter.addFragment(fragmentEmotionalTrackerVS1, "ONE");

        FragmentEmotionalTrackerVS2 fragmentEmotionalTrackerVS2 = FragmentEmotionalTrackerVS2.getInstance(reflectionListModel,feed,storeId);
        adapter.addFragment(fragmentEmotionalTrackerVS2, "TWO");

        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists filled by addFragment, so index i of each
     * belongs to page i.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // An out-of-range position falls back to the first fragment; with an empty list the
            // fallback throws as well.
            try {
                return mFragmentList.get(position);
            } catch (Exception e) {
                e.printStackTrace();
                return mFragmentList.get(0);
            }
        }

        @Override
        public int getCount() {
            // The count follows the list, so the pager shows exactly the pages added.
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            try {
                mFragmentList.add(fragment);
                mFragmentTitleList.add(title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            try {
                // Uses the same fallback to the first title as getItem.
                return mFragmentTitleList.get(position);
            } catch (Exception e) {
                e.printStackTrace();
                return mFragmentTitleList.get(0);
            }
        }

    }

    /**
     * Opens on today, limited to the range from trackerLiveData seconds times 1000 up to now; a
     * pick goes to setDateFormat. Example: a stored "1000" gives a minimum of 1,000,000 ms.
     */
    private void showDatePicker() {
        // Replacing the shared calendar gives it the current time of day, which setDateFormat then
        // keeps when it writes the picked day.
        calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                setDateFormat(year, monthOfYear, dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setMinDate(Long.parseLong(trackerLiveData)*1000L);
        datePickerDialog.show();
    }

    /**
     * Opens in 12-hour mode at the current time. A time picked for today that is too late is
     * refused and the picker reopens; any other pick goes to setTimeFormat.
     */
    private void showTimePicker(){
        calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        // Starts from the activity's selectedDate, so the "today" test uses the
                        // last picked day, not the current calendar.
                        Calendar selectedDate = Calendar.getInstance();
                        selectedDate.setTime(EmotionalTrackerActivity.this.selectedDate);
                        Calendar currDate = Calendar.getInstance();

                        long milliSecond = 24*60*60*1000L;
                        // Only a selectedDate on the same calendar day as now counts as "today".
                        if (currDate.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR)
                                && currDate.get(Calendar.DAY_OF_YEAR) == selectedDate.get(Calendar.DAY_OF_YEAR)){
                            int currentHour = currDate.get(Calendar.HOUR_OF_DAY);
                            // The added minute allows a pick up to one minute past now. Example at
                            // 14:30, with limit 31: 14:31 passes, 14:32 and 15:00 are refused, and
                            // 13:59 passes because its hour is earlier.
                            int currentMinute = currDate.get(Calendar.MINUTE)+1;
                            // On the current day a time later than now is rejected and the picker reopens
                            if (hour >= currentHour && (hour != currentHour || minute > currentMinute)) {
                                // Pressing OK reopens the time picker after a 200 ms delay posted
                                // through a Handler.
                                DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                                    switch (which){
                                        case DialogInterface.BUTTON_POSITIVE:
                                            new Handler().postDelayed(() -> {
                                                showTimePicker();
                                            },200);
                                        break;
                                    }
                                };

                                AlertDialog.Builder builder = new AlertDialog.Builder(EmotionalTrackerActivity.this);
                                builder.setMessage("Selected time must be less than current time").setPositiveButton("Ok", dialogClickListener).show();
                            }
                            else{
                                setTimeFormat(hour, minute);
                            }
                        }else{
                            setTimeFormat(hour, minute);
                        }

                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),false);
        timePickerDialog.show();
    }

    /**
     * Routes taps on the date row to the date picker and taps on the time row to the time picker;
     * other views are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlDateView:
                showDatePicker();

                break;
            case R.id.rlTimeView:
                showTimePicker();
                break;
            default:
                break;
        }
    }


    /**
     * The status bar is set up before super.onCreate. mContext is assigned before any preference
     * read or initView. The intent must carry extras, since getExtras() is dereferenced directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        CommonUtility.setStatusBarTranslucent(this, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotional_tracker);
        mContext = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.textview_text_color));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.full_transparent));
        try {
            // Uses the title extra when present and falls back to a blank title, including when
            // reading the extra throws.
            if (getIntent().hasExtra(ApplicationConstants.TOOLBAR_TITLE))
                getSupportActionBar().setTitle("" + getIntent().getExtras().getString(ApplicationConstants.TOOLBAR_TITLE));
            else
                getSupportActionBar().setTitle("");
        } catch (Exception ex) {
            ex.printStackTrace();
            getSupportActionBar().setTitle("");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Read once here and used later by the fragments, the analytics events and onDestroy.
        feed = getIntent().getExtras().getParcelable("content_data");
        storeId =  getIntent().getExtras().getInt("store_id");
        isMeditation = getIntent().getExtras().getBoolean("isMeditation");
        userCode= ReturningClass.getStringPref(mContext, "userCode");
        trackerLiveData=ReturningClass.getStringPref(mContext, "trackerLiveDate");

        gson = new Gson();

        initView();
    }

    /**
     * Cancels pending requests carrying TAG and resets selectedEmotion to 0. It then copies feed's
     * id, engagement, streaming and emotion stats into a LiveEngagementModel handed to
     * DayJourneyActivityV2's model. If feed is null or the model is unavailable, the exception is
     * caught.
     */
    @Override
    public void onDestroy() {
        try {
            new RequestData().getRequestQueue().cancelAll(TAG);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        super.onDestroy();

        selectedEmotion=0;

        try {
            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
            liveEngagementModel.setId(feed.getId());
            liveEngagementModel.setEngagement(feed.getEngagement());
            liveEngagementModel.setStreamingStats(feed.getStreamingStats());
            liveEngagementModel.setEmotionStats(feed.getEmotionStats());

            try {
                DayJourneyActivityV2.mModel.getUpdatedMqttEngagement().setValue(liveEngagementModel);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e){

        }

    }

    /**
     * Pairs with the "Start" event logged in initView. onStop can run several times per creation,
     * so "Exit" may be logged more often than "Start".
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam3(String.valueOf(storeId));
            jetAnalyticsModel.setParam5("Exit");
            JetAnalyticsUtility.setAnalyticsParams(EmotionalTrackerActivity.this, jetAnalyticsModel, false);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared static index: -1 for none, otherwise a position in the loaded reflection
     * data.
     */
    public static int getSelectedEmotion() {
        return selectedEmotion;
    }

    /**
     * Writes the shared static index read by getEmotionList when the list loads.
     */
    public static void setSelecetdItem(int selecetdItem) {
        selectedEmotion = selecetdItem;
    }

}

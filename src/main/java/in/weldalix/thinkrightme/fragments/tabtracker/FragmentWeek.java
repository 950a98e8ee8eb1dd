/*
 * Shows one Sunday-to-Saturday week of emotion tracking: a date-range header with previous and
 * next arrows, a stacked bar chart of each day's five emotion percentages, an average score with a
 * mascot picture, a per-day list and a grid of reflection buttons. A shared Calendar cursor drives
 * navigation: getCurrentWeek snaps it to a Sunday, getNextWeek reads seven days forward and leaves
 * it on the following Sunday, stores the week's bounds in startDate and endDate and requests that
 * week's tracker data, and getPreviousWeek steps back fourteen days before doing the same. The
 * tracker reply feeds applyTrackerData and setBarchartData and is kept, so chart taps and list
 * rows can map a day back to its date. Picking a day hands its date to the parent fragment through
 * OnFragmentWeekListener, while reflection buttons open a dialog for the week shown at the time of
 * the tap.
 */
package in.weldalix.thinkrightme.fragments.tabtracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.StackedValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogTopReflections;
import in.weldalix.thinkrightme.activities.tabtracker.EmotionalTrackerActivity;
import in.weldalix.thinkrightme.adapter.SimpleScoreListAdapter;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.databinding.FragmentWeekBinding;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.ReflectionListModel;
import in.weldalix.thinkrightme.models.TrackerInfoModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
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
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

/**
 * Serves as the chart's selection listener for bar taps and as the single click listener for both
 * arrows, the add button and both collapse toggles.
 */
public class FragmentWeek extends Fragment implements OnChartValueSelectedListener, Observer, View.OnClickListener {

    /**
     * Tag put on both requests this fragment sends, so onDestroyView can cancel them together.
     */
    private static final String TAG = "FragmentWeek_Layout";
    private TextView tvDateRange;
    private ImageButton ibtPrevious;
    private ImageButton ibtNext;
    private Gson gson;
    private Context mContext;
    /**
     * First and last day of the shown week as dd-MM-yyyy text, rewritten by getNextWeek. They go
     * into the tracker request and into the reflections dialog, and setUserVisibleHint feeds
     * startDate back to getCurrentWeek to reload the same week.
     */
    private String startDate;
    private String endDate;
    private RecyclerView rvEmotionalGraph;

    /**
     * Parent fragment set in onAttach and cleared in onDetach.
     */
    private OnFragmentWeekListener mListener;
    /**
     * Seven x-axis labels indexed by bar position, Sunday first; applyTrackerData rebuilds them
     * with scores appended.
     */
    private String[] weekDays;
    /**
     * "dd MMMM" label of the Sunday of the week holding today, set by getCurrentWeek. getNextWeek
     * disables Next when the shown week starts on this label.
     */
    private String currentWeekDate;
    private RecyclerView lvScoreProgress;
    private ImageButton ibtCollapsible;
    private ImageButton ibtExpand;
    /**
     * Whether llContainer is shown; starts false and is set back to false each time the page
     * becomes visible.
     */
    private boolean expand;
    private LinearLayout llContainer;
    private LinearLayout llParentView;
    /**
     * Week cursor. getNextWeek reads seven days from it and leaves it on the Sunday after the
     * shown week, which is why Next only calls getNextWeek and Previous first steps back 14 days.
     */
    private Calendar calendar;
    /**
     * Latest tracker reply; onValueSelected indexes its day list by the tapped bar's x position.
     */
    private TrackerInfoModel trackerInfoModel;
    /**
     * Parsed from the range given to setFragmentData and used only there, for the header text and
     * the Next check.
     */
    private Date dateStart;
    private Date dateEnd;
    private LottieAnimationView mProgressBar;
    private BarChart barChart;
    private ViewPager viewPager;
    private TextView tvChartText;
    private int storeId;
    private SimpleDateFormat format;
    /**
     * Time captured in onCreateView and not refreshed; the day list dims rows dated after it.
     */
    private Date todayDate;
    /**
     * Pref holding a time in seconds since the epoch, multiplied by 1000 wherever it is used.
     * Previous is disabled on the week containing it, and earlier days are dimmed in the day list.
     */
    private String trackerLiveDate;
    private String userCode;
    private CardView addEmotionCard;
    private FloatingActionButton fbFabButton;
    private ImageView ivMascotImage;
    private TextView scoreProgress;
    /**
     * Whether the reflection buttons in llParentView are shown; starts true.
     */
    private boolean expandCard = true;
    private TextView tv_journey_text;
    private AppStringsModel stringsModel;
    /**
     * Screen name sent as param4 of every interaction event logged here.
     */
    private String THIS_SCREEN_NAME =  "SCR_New_Analysis_Emotion";

    /**
     * Implemented by the parent fragment, as onAttach checks. Receives a selected day as
     * dd-MM-yyyy text; this fragment always passes 0 as the position.
     */
    public interface OnFragmentWeekListener {
         void onFragmentWeekInteraction(String date, int position);
    }

    /**
     * Puts the id in the arguments bundle under store_id, where onCreateView reads it back;
     * arguments survive the fragment being re-created, and onCreateView needs them present.
     */
    public static FragmentWeek getInstance(int storeId) {
        Bundle args = new Bundle();
        args.putInt("store_id", storeId);
        FragmentWeek f = new FragmentWeek();
        f.setArguments(args);
        return f;
    }
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentWeekBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_week, container, false);
        View view = binding.getRoot();
        // The hosting activity serves as the context for prefs, requests and inflation for the
        // life of the view.
        mContext = getActivity();
        gson = new Gson();
        // UI strings arrive as JSON text in the app_strings pref and are bound into the layout.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        binding.setStringModel(stringsModel);
        viewPager = getActivity().findViewById(R.id.viewPager);
        storeId = getArguments().getInt("store_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");
        trackerLiveDate = ReturningClass.getStringPref(mContext, "trackerLiveDate");
        gson = new Gson();
        calendar = Calendar.getInstance();
        todayDate = calendar.getTime();
        scoreProgress = view.findViewById(R.id.scoreProgress);
        tvDateRange = view.findViewById(R.id.tvDateRange);
        ibtPrevious = view.findViewById(R.id.ibtPrevious);
        ibtPrevious.setOnClickListener(this);

        ibtNext = view.findViewById(R.id.ibtNext);
        ibtNext.setOnClickListener(this);
        // Next starts disabled; getNextWeek, reached below through getCurrentWeek, sets its real
        // state.
        ibtNext.setEnabled(false);

        ibtCollapsible = view.findViewById(R.id.ibtCollapsible);
        ibtCollapsible.setOnClickListener(this);

        ibtExpand = view.findViewById(R.id.ibtExpand);
        ibtExpand.setOnClickListener(this);

        lvScoreProgress = view.findViewById(R.id.lvScoreProgress);

        llContainer = view.findViewById(R.id.llContainer);
        llParentView = view.findViewById(R.id.llParentView);

        rvEmotionalGraph = view.findViewById(R.id.rvEmotionalGraph);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvEmotionalGraph.setLayoutManager(layoutManager);

        mProgressBar = view.findViewById(R.id.animation_view_progress);
        barChart = view.findViewById(R.id.barChart);
        tvChartText = view.findViewById(R.id.tvChartText);
        tvChartText.setText(R.string.day_wise_score);
        tvChartText.setVisibility(View.VISIBLE);

        tv_journey_text = view.findViewById(R.id.tv_journey_text);
        tv_journey_text.setText(R.string.daily_emotional_journey);

        fbFabButton = view.findViewById(R.id.fbFabButton);
        fbFabButton.setOnClickListener(this);

        addEmotionCard = view.findViewById(R.id.addEmotionCard);
        addEmotionCard.setVisibility(View.VISIBLE);

        ivMascotImage = view.findViewById(R.id.ivMascotImage);

        NestedScrollViewHome rootScrollView = view.findViewById(R.id.root_scrollview);
        // Hides the add button while the content scrolls down (scrollY growing) and shows it on
        // any other scroll change, including scrolling up.
        rootScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    fbFabButton.hide();
                } else {
                    fbFabButton.show();
                }
            }
        });
        // startDate is still null here, so getCurrentWeek opens on the week holding today and
        // starts the tracker request; initView then sets up the chart and fetches the reflection
        // list.
        getCurrentWeek(startDate);
        initView();
       return view;
    }

    /**
     * Converts a day's yyyy-MM-dd date to dd-MM-yyyy and passes it to the parent with position 0.
     * On a parse failure the trace is printed and the parent is not told. Both chart taps and
     * list-row taps end here.
     */
    private void getFormattedDate(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date dateInput = null;
        try {
            dateInput = formatter.parse(date);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String formattedDate = dateFormat.format(dateInput);
            mListener.onFragmentWeekInteraction(formattedDate,0);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the reflection list for this user and super store, with the locale object from the
     * local_json pref, and builds the button grid from the reply. The spinner is shown first and
     * hidden on success, on a parse error and on failure; a layout error is printed and the
     * spinner is still hidden.
     */
    private void getEmotionList() {
        mProgressBar.setVisibility(View.VISIBLE);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", userCode);
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            JSONObject jsonObject1 = new JSONObject();
            // local_json holds a JSON object as text; if it does not parse, the locale field is
            // left out while userCode and superStoreId, put earlier, stay in the body.
            jsonObject1 = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale",jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String method = "https://api.app.example/v3/reflection/getReflectionList_1_1";
        RequestParams requestParams = new RequestParams(method, jsonObject, 1, "jsonobj");
        // The tag lets onDestroyView cancel this request.
        requestParams.setTag(TAG);
        RequestData requestData = new RequestData(mContext);
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    ReflectionListModel reflectionListModel = gson.fromJson(response.toString(),ReflectionListModel.class);
                    try {
                        applyButtonLayout(reflectionListModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mProgressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(Object response) {
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Lays the reflections out two per row, each cell weighted 1 of a weight sum of 2. The last
     * item instead gets a fixed 450 px centred width and ends its row. With five items, rows = (5 +
     * 1) / 2 = 3: (0,1), (2,3), then 4 alone.
     */
    @SuppressLint("ResourceType")
    private void applyButtonLayout(ReflectionListModel reflectionListModel) {
        int i = 0;
        LinearLayout.LayoutParams layoutParamsParent = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty list gives zero rows, so nothing is added.
        int rows = (reflectionListModel.getData().size() + 1) / 2;
        for (int j = 0; j < rows; j++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setLayoutParams(layoutParamsParent);
            linearLayout.setPadding(20, 0, 20, 0);
            linearLayout.setWeightSum(2);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int k = 0; k < 2; k++) {
                try {
                    LinearLayout.LayoutParams layoutParamsChild = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT,1);
                    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.layout_emotion_button_view, null);
                    CardView btCardView = view.findViewById(R.id.btCardview);
                    RelativeLayout rlView = view.findViewById(R.id.rlView);
                    btCardView.setMinimumHeight(48);
                    TextView tvEmotion = view.findViewById(R.id.tvEmotion);
                    // The click handler reads the index back from this tag instead of from i,
                    // which has moved on by the time of any click.
                    btCardView.setTag(i);
                    tvEmotion.setText(reflectionListModel.getData().get(i).getName());
                    // The first five items get fixed gradient pairs from colour resources read as
                    // strings; items from index 5 on keep the layout's own background.
                    if(i == 0){
                        rlView.setBackground(CommonUtility.getDrawableGrad(getResources().getString(R.color.navyLight), getResources().getString(R.color.navywDark)));
                    }else if(i == 1){
                        rlView.setBackground(CommonUtility.getDrawableGrad(getResources().getString(R.color.blueLight), getResources().getString(R.color.blueDark)));
                    }else if(i == 2){
                        rlView.setBackground(CommonUtility.getDrawableGrad(getResources().getString(R.color.greenLight), getResources().getString(R.color.greenDark)));
                    }else if(i == 3){
                        rlView.setBackground(CommonUtility.getDrawableGrad(getResources().getString(R.color.yellowLight), getResources().getString(R.color.yellowDark)));
                    }else if(i == 4){
                        rlView.setBackground(CommonUtility.getDrawableGrad(getResources().getString(R.color.pinkLight), getResources().getString(R.color.pinkDark)));
                    }
                    try {
                        btCardView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int pos = (int) view.getTag();
                                // startDate and endDate are read at click time, so the dialog
                                // covers whatever week is shown then, not the week shown when the
                                // buttons were built.
                                DialogTopReflections reflectionsDialog = new DialogTopReflections(mContext, userCode, startDate, endDate, reflectionListModel.getData().get(pos).getId(),reflectionListModel.getData().get(pos).getName(),pos);
                                reflectionsDialog.show(getChildFragmentManager(), "");
                            }
                        });
                        linearLayout.addView(view);
                        // The last item gets a fixed width and ends the row
                        if (i == reflectionListModel.getData().size() - 1) {
                            // With an even count the last item shares its row with the one before
                            // it yet still gets this fixed width instead of weight 1; four items
                            // put item 2 weighted and item 3 fixed in the second row.
                            layoutParamsChild = new LinearLayout.LayoutParams(
                                    450, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParamsChild.gravity = Gravity.CENTER;
                            view.setLayoutParams(layoutParamsChild);
                            view.setPadding(10, 0, 10, 0);
                            // Since rows is (n + 1) / 2, this early exit happens only in the final
                            // row.
                            break;
                        } else {
                            // i advances only for items that are not last, so each index is used
                            // exactly once across all rows.
                            i++;
                            view.setLayoutParams(layoutParamsChild);
                            view.setPadding(20,10,20,10);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            llParentView.addView(linearLayout);
        }
    }

    /**
     * Requests tracker data for the startDate to endDate range that getNextWeek has just set, so
     * it must run after them. On success it keeps the parsed model, fills score, mascot, score
     * list and chart through applyTrackerData, then sets the day-list adapter; an exception in
     * either step is printed and skips what follows in that block. The spinner hides in every
     * outcome.
     */
    private void getUserTrackerInfo() {
        mProgressBar.setVisibility(View.VISIBLE);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", userCode);
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("startDate", startDate);
            jsonObject.put("endDate", endDate);
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String method = "https://api.app.example/" + ApiConst.GET_USER_TRACKER_DATA;
        RequestParams requestParams = new RequestParams(method, jsonObject, 1, "jsonobj");
        requestParams.setTag(TAG);
        RequestData requestData = new RequestData(mContext);
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    trackerInfoModel = gson.fromJson(response.toString(),TrackerInfoModel.class);
                    try {
                        applyTrackerData(trackerInfoModel);
                        WeeklyDataAdapter weeklyDataAdapter = new WeeklyDataAdapter(mContext,trackerInfoModel);
                        rvEmotionalGraph.setAdapter(weeklyDataAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mProgressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(Object response) {
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Starts the reflection request, then sets chart options once: no description, legend, side
     * axes or grid lines, no zoom, scaling or drag highlighting, and taps routed to
     * onValueSelected.
     */
    private void initView() {
        getEmotionList();

        Description description = barChart.getDescription();
        description.setEnabled(false);

        barChart.setMaxVisibleValueCount(7);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDrawGridBackground(false);

        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setHighlightFullBarEnabled(false);

        Legend l = barChart.getLegend();
        l.setEnabled(false);

        YAxis leftAxis = barChart.getAxisLeft();
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getXAxis().setDrawGridLines(false);

        barChart.setOnChartValueSelectedListener(this);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);

        barChart.setHighlightPerDragEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Plain day letters shown before any tracker data arrives; applyTrackerData replaces this
        // formatter with scored labels.
        weekDays =  new String[]{"S", "M", "T", "W", "T", "F", "S"};
        for (int a = 0; a < weekDays.length; a++) {

        }
        xAxis.setValueFormatter(new MyXAxisValueFormatter(weekDays));

        // The hidden left axis still sets the chart's vertical range, so bars are drawn against a
        // fixed 0 to 100 scale instead of one fitted to each week's data.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);
    }

    /**
     * Moves the cursor to the Sunday of the week holding startDate (dd-MM-yyyy), or of the
     * cursor's current week when startDate is null or does not parse, records today's Sunday label
     * and shows that week through getNextWeek. Setting DAY_OF_WEEK to SUNDAY with Sunday as first
     * day keeps the date inside its week, so a Wednesday moves back three days, not forward four.
     */
    public void getCurrentWeek(String startDate) {
        if(startDate != null){
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
            Date d = null;
            try {
                d = formatter.parse(startDate);
                calendar.setTime(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DateFormat dateFormat = new SimpleDateFormat("dd MMMM");
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        todayCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        currentWeekDate = dateFormat.format(todayCalendar.getTime());
        getNextWeek();
    }

    /**
     * Shows the seven days starting at the cursor, which should be on a Sunday. It sets the header
     * to the first and last day in dd MMMM, stores the bounds as dd-MM-yyyy, sets both arrows'
     * enabled state and icon, and requests that week's tracker data. Any exception, including one
     * from the tracker date, is printed and skips the remaining steps.
     */
    public void getNextWeek() {
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd MMMM");
            List<String> dates = new ArrayList<>();
            List<Date> dates1 = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                String dayWeek = dateFormat.format(calendar.getTime());
                Date date1 = calendar.getTime();
                dates.add(dayWeek);
                dates1.add(date1);
                // One day per pass, so after seven passes the cursor sits exactly one week later;
                // getPreviousWeek relies on this.
                calendar.add(Calendar.DATE, 1);
            }
            String datesString = dates.get(0) + " - " + dates.get(dates.size() - 1);
            tvDateRange.setText(datesString);
            // Bounds go out as dd-MM-yyyy, the format getCurrentWeek and setFragmentData parse
            // back.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
            startDate = formatter.format(dates1.get(0));
            endDate = formatter.format(dates1.get(dates1.size() - 1));

            try {
                Calendar calendar1 = Calendar.getInstance();
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(dates1.get(dates1.size() - 1));
                // Disabled while the week's Saturday, carrying the cursor's time of day, is later
                // than now, meaning the shown week has not finished.
                if(calendar2.after(calendar1)) {
                    ibtNext.setEnabled(false);
                    ibtNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_gray));
                }else {
                    // Also disabled when the shown week is the week holding today.
                    // The two are compared as "dd MMMM" text.
                    if (currentWeekDate.equalsIgnoreCase(dates.get(0))) {
                        ibtNext.setEnabled(false);
                        ibtNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_gray));
                    } else {
                        ibtNext.setEnabled(true);
                        ibtNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // trackerLiveDate is scaled from seconds to milliseconds and formatted like the week
            // labels; when that label is one of the seven, Previous is disabled so the arrow stops
            // at that week. A missing or non-numeric pref throws here, and the outer catch then
            // also skips the tracker request.
            String startDate = CommonUtility.parseDateTimeDynamic(Long.valueOf(trackerLiveDate) * 1000, "dd MMMM");
            if (dates.contains(startDate)) {
                ibtPrevious.setEnabled(false);
                ibtPrevious.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_gray));
            } else {
                ibtPrevious.setEnabled(true);
                ibtPrevious.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow));
            }
            getUserTrackerInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with the shown week running from the 8th to the 14th, the cursor sits on the 15th;
     * going back 14 days lands on the 1st, so getNextWeek shows the 1st to the 7th.
     */
    public void getPreviousWeek() {
        // The calendar already points past the shown week, so step back two weeks
        calendar.add(Calendar.DATE, -14);
        getNextWeek();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a parent fragment can be the listener; hosting this fragment directly in an
        // activity, or under a parent that does not implement the interface, throws at attach
        // time.
        if (getParentFragment() instanceof OnFragmentWeekListener) {
            mListener = (OnFragmentWeekListener) getParentFragment();
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Routes clicks by view id. Each arrow and the add button first log an interaction event with
     * the store id and screen name; a logging failure is printed and the action still happens.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ibtPrevious) {
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam3(String.valueOf(storeId));
                jetAnalyticsModel.setParam5("View");
                jetAnalyticsModel.setParam6("Previous");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Going back always leaves a later week to return to, so Next is enabled before
            // getNextWeek recomputes both arrows for the new week.
            ibtNext.setEnabled(true);
            ibtNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow));
            getPreviousWeek();
            barChart.animateY(1000);

        } else if (viewId == R.id.ibtNext) {
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam3(String.valueOf(storeId));
                jetAnalyticsModel.setParam5("View");
                jetAnalyticsModel.setParam6("Next");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
            }catch (Exception e){
                e.printStackTrace();
            }
            getNextWeek();
            barChart.animateY(1000);

        } else if (viewId == R.id.fbFabButton) {
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam3(String.valueOf(storeId));
                jetAnalyticsModel.setParam5("View");
                jetAnalyticsModel.setParam6("Add");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
            }catch (Exception e){
                e.printStackTrace();
            }
            Intent intent = new Intent(mContext, EmotionalTrackerActivity.class);
            // The tracker activity gets the same store id this fragment was created with.
            intent.putExtra("store_id", storeId);
            startActivity(intent);

        } else if (viewId == R.id.ibtCollapsible) {
            // Shows or hides llContainer. The icon is the same both ways and only its rotation
            // marks the state, 180 when open; the chart replays its rise animation on opening.
            if (!expand) {
                expand = true;
                llContainer.setVisibility(View.VISIBLE);
                ibtCollapsible.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_down_arrow_gray));
                ibtCollapsible.setRotation(180);
                barChart.animateY(1000);
            } else {
                expand = false;
                llContainer.setVisibility(View.GONE);
                ibtCollapsible.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_down_arrow_gray));
                ibtCollapsible.setRotation(0);
            }
        }else if (viewId == R.id.ibtExpand) {
            // Same toggle for the reflection buttons, but with rotation 0 meaning open, since
            // expandCard starts true.
            if (!expandCard) {
                expandCard = true;
                llParentView.setVisibility(View.VISIBLE);
                ibtExpand.setRotation(0);
            } else {
                expandCard = false;
                llParentView.setVisibility(View.GONE);
                ibtExpand.setRotation(180);
            }
        }
    }

    /**
     * Averages emotionScore over days with dataAvailable == 1 using integer division, then picks a
     * mascot by band: below 10 default, 10 to 30 angry, 31 to 50 sad, 51 to 70 okay, 71 to 90
     * happy, 91 to 100 cheerful. Example: scores 70, 85 and 90 sum to 245, and 245 / 3 = 81, so
     * happy. A value outside 0 to 100 leaves the previous background.
     */
    private void applyTrackerData(TrackerInfoModel trackerInfoModel) {
        int count = 0;
        int average = 0;
        for (int i = 0; i < trackerInfoModel.getData().size(); i++) {
            if (trackerInfoModel.getData().get(i).getDataAvailable() == 1) {
                count = count + 1;
                average = average + trackerInfoModel.getData().get(i).getEmotionScore();
            }
        }
        // With no data days both sum and count are 0, so the average stays 0 and the default
        // mascot shows.
        if(count != 0){
            average = average / count;
        }
        scoreProgress.setText(String.valueOf(average));
        if (average >= 0 && average < 10) {
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_default));
        } else if (average >= 10 && average < 31) {
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_angry));
        } else if (average >= 31 && average < 51) {
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_sad));
        } else if (average >= 51 && average < 71) {
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_okay));
        } else if (average >= 71 && average < 91) {
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_happy));
        } else if (average >= 91 && average <= 100) {
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_cheerful));
        }

        // The score list scrolls horizontally and gets a new adapter for each loaded week.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        lvScoreProgress.setLayoutManager(layoutManager);
        try {
            SimpleScoreListAdapter adapter = new SimpleScoreListAdapter(mContext,trackerInfoModel);
            lvScoreProgress.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Labels are rebuilt from plain letters every time, so scores from an earlier week never
        // carry over; a day with data gets its score appended, as in M-72. The loop reads indexes
        // 0 to 6, so the reply must hold at least seven days or it throws before the chart is set.
        weekDays = new String[]{"S", "M", "T", "W", "T", "F", "S"};
        for (int a = 0; a < weekDays.length; a++) {
            if (trackerInfoModel.getData().get(a).getDataAvailable() == 1) {
                weekDays[a] = weekDays[a] + "-" + trackerInfoModel.getData().get(a).getEmotionScore();
            }
        }
        barChart.getXAxis().setValueFormatter(new MyXAxisValueFormatter(weekDays));
        setBarchartData(trackerInfoModel);
    }

    /**
     * Builds one stacked bar per day at x equal to the day index, with five segments taken in
     * graphPercentage order; days without data get five zeros and so zero height, which
     * onValueSelected uses to ignore them. A day with data needs at least five numeric percentages
     * or this throws.
     */
    private void setBarchartData(TrackerInfoModel trackerInfoModel) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < trackerInfoModel.getData().size(); i++) {
            float firstValue = 0,secondValue = 0,thirdValue = 0,fourthValue = 0,fifthValue = 0;
            if(trackerInfoModel.getData().get(i).getDataAvailable() == 1){
                // Percentages arrive as strings; each is parsed as a double and narrowed to float.
                firstValue = (float) Double.parseDouble(trackerInfoModel.getData().get(i).getGraphPercentage().get(0).getPercentage());
                secondValue = (float) Double.parseDouble(trackerInfoModel.getData().get(i).getGraphPercentage().get(1).getPercentage());
                thirdValue = (float) Double.parseDouble(trackerInfoModel.getData().get(i).getGraphPercentage().get(2).getPercentage());
                fourthValue = (float) Double.parseDouble(trackerInfoModel.getData().get(i).getGraphPercentage().get(3).getPercentage());
                fifthValue = (float) Double.parseDouble(trackerInfoModel.getData().get(i).getGraphPercentage().get(4).getPercentage());
            }
            // Each entry carries an icon, but the data set built below has icon drawing turned
            // off.
            yVals1.add(new BarEntry(i, new float[]{firstValue, secondValue, thirdValue, fourthValue, fifthValue},
                    getResources().getDrawable(R.drawable.cross)));
        }

        // After the first week the existing data set is reused: its entries are swapped and both
        // the data and the chart are told to recompute, so the colours and formatter set on the
        // first build stay.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;

            set1 = new BarDataSet(yVals1, "");
            set1.setDrawIcons(false);
            // This overload resolves colour resource ids through the Context. Segment k takes the
            // k-th colour, matching the dark end of the k-th reflection button's gradient.
            set1.setColors(new int[]{R.color.navywDark,R.color.blueDark,R.color.greenDark,R.color.yellowDark,R.color.pinkDark}, mContext);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueFormatter(new StackedValueFormatter(false, "", 1));
            // Value text is transparent, so no numbers show on the bars even though a formatter is
            // attached.
            data.setValueTextColor(Color.TRANSPARENT);
            barChart.setData(data);
        }
        // Pads the x range by half a bar on each side so the outer bars are not cut off.
        barChart.setFitBars(true);
    }

    /**
     * Clears the highlight at once, so a tap acts like a button press. For a stacked entry getY is
     * the sum of its segments, so zero marks a day without data and the tap is ignored; otherwise
     * the bar's x is the day index into the last loaded week and that day's date goes to the
     * parent.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        barChart.highlightValues(null);
        if(e.getY() != 0) {
            int idx = (int) e.getX();
            getFormattedDate(trackerInfoModel.getData().get(idx).getEmotionDate());
        }
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Each time the page becomes visible it logs a view event and, once its view exists, resets
     * both sections to their default open/closed state and reloads the week around the current
     * startDate, which getCurrentWeek snaps back to the same Sunday.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view event is logged even before the fragment's view exists.
        if (isVisibleToUser) {
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam3(String.valueOf(storeId));
                jetAnalyticsModel.setParam5("View");
                jetAnalyticsModel.setParam6("Week Wise Flow");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Before onCreateView the views are not bound yet; onCreateView loads the first week
            // itself.
            if (getView() == null) {
                return;
            }
            expandCard = true;
            llParentView.setVisibility(View.VISIBLE);
            ibtExpand.setRotation(0);
            expand = false;
            llContainer.setVisibility(View.GONE);
            ibtCollapsible.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_down_arrow_gray));
            ibtCollapsible.setRotation(0);
            barChart.invalidate();
            getCurrentWeek(startDate);
        }
    }

    /**
     * Shows the week containing the given start date, then overrides the header with the exact
     * given range. calendar and the views are set in onCreateView, so this must be called after
     * it. getCurrentWeek overwrites the startDate and endDate fields with that week's Sunday and
     * Saturday, while the rest of this method uses the parameters.
     */
    public void setFragmentData(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        getCurrentWeek(startDate);
        if(startDate != null) {
            String pattern = "dd-MM-yyyy";
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            try {
                dateStart = formatter.parse(startDate);
                dateEnd = formatter.parse(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            DateFormat dateFormat = new SimpleDateFormat("dd MMMM");
            String fromDate = dateFormat.format(dateStart);
            String toDate = dateFormat.format(dateEnd);
            // Joined with a bare hyphen, unlike the spaced separator getNextWeek writes.
            tvDateRange.setText(fromDate + "-" + toDate);

            try {
                Calendar calendar1 = Calendar.getInstance();
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(dateEnd);
                int t = calendar2.get(Calendar.DATE);
                int today = calendar1.get(Calendar.DATE);
                // Next is enabled only when the given end date is in the past and its day of month
                // differs from today's; otherwise the state getNextWeek set is kept.
                if(t != today && calendar1.after(calendar2)){
                    ibtNext.setEnabled(true);
                    ibtNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels queued requests tagged with TAG, which both requests in this file carry, before
        // the view is torn down; a failure is printed and teardown continues.
        try {
            RequestData data = new RequestData();
            data.getRequestQueue().cancelAll(TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here the listener is null, so day selections can only be forwarded while the
        // fragment is attached.
        mListener = null;
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    /**
     * Lists the loaded week's days, one row each, with weekday name, day number, month and year
     * and the day's score. As an inner class it reads todayDate and trackerLiveDate from the
     * fragment and forwards row taps through getFormattedDate.
     */
    public class WeeklyDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater layoutInflater;
        private Context mContext;
        private TrackerInfoModel trackerInfoModel;

        public WeeklyDataAdapter(Context mContext, TrackerInfoModel trackerInfoModel) {
            this.mContext = mContext;
            this.trackerInfoModel = trackerInfoModel;
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getItemCount() {
            // Row count follows the reply's day list, not a fixed seven.
            return trackerInfoModel.getData().size();
        }

        @SuppressLint("ResourceType")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            try {
                // emotionDate is yyyy-MM-dd; a parse or bind error is printed and leaves the row's
                // views as they were.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date d = formatter.parse(trackerInfoModel.getData().get(position).getEmotionDate());
                String dayOfTheWeek = new SimpleDateFormat("EEEE").format(d);
                String day = new SimpleDateFormat("dd").format(d);
                String monthString = new SimpleDateFormat("MMMM").format(d);
                String yearString = new SimpleDateFormat("yyyy").format(d);

                viewHolder.tvMonthYear.setText(monthString + " " + yearString);
                viewHolder.tvDayofWeek.setText(dayOfTheWeek);
                viewHolder.tvScore.setText(String.valueOf(trackerInfoModel.getData().get(position).getEmotionScore()));
                viewHolder.scoreProgress.setText(day);
                // Days after todayDate or before the tracker start time are dimmed to half opacity
                // and their card disabled so they cannot be tapped. The else branch restores both,
                // since a recycled row keeps the state of the day it showed before.
                if(d.after(todayDate) || d.before(new Date(Long.valueOf(trackerLiveDate) * 1000))){
                    viewHolder.dateCardView.setAlpha((float) 0.5);
                    viewHolder.dateCardView.setEnabled(false);
                }else {
                    viewHolder.dateCardView.setAlpha(1);
                    viewHolder.dateCardView.setEnabled(true);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View visitCardItemView = layoutInflater.inflate(R.layout.layout_weekly_data_item, null);
            return new ViewHolder(visitCardItemView);
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private TextView tvDayofWeek;
            private TextView tvMonthYear;
            private TextView tvScore;
            private ImageView ivContinue;
            private TextView scoreProgress;
            private CardView dateCardView;

            /**
             * Only the date card listens for taps, not the whole row.
             */
            public ViewHolder(View v) {
                super(v);
                tvDayofWeek = v.findViewById(R.id.tvDayofWeek);
                tvMonthYear = v.findViewById(R.id.tvMonthYear);
                tvScore = v.findViewById(R.id.tvScore);
                scoreProgress = v.findViewById(R.id.scoreProgress);
                dateCardView = v.findViewById(R.id.dateCardView);
                dateCardView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Uses the row's current adapter position to find its day in the adapter's model.
                getFormattedDate(trackerInfoModel.getData().get(getAdapterPosition()).getEmotionDate());
            }
        }
    }

    /**
     * Maps each x-axis position to a label by truncating it to an index into the array; a position
     * outside the array throws, so the axis must stay within the seven days.
     */
    public class MyXAxisValueFormatter implements IAxisValueFormatter {

        private String[] mValues;

        public MyXAxisValueFormatter(String[] values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // "value" represents the position of the label on the axis (x or y)
            return mValues[(int) value];
        }
    }
}

/*
 * Shows one month of emotion-tracker results: it splits the month into Sunday-to-Saturday weeks,
 * requests the user's tracker data for that span, then fills a mascot for the average score, a
 * score list, a per-week list and a stacked bar chart of five percentages per week. The calendar
 * field stays on the 1st of the shown month, and weekCount maps week index to that week's
 * yyyy-MM-dd strings; chart x values, weekly rows and tap handlers all use that key. Control runs
 * onCreateView, initView, getFirstNLastDate, getUserTrackerInfo, then setTrackerData,
 * setBarchartData and setData. Tapping a bar or week row passes that week's dates to the parent
 * fragment.
 */
package in.weldalix.thinkrightme.fragments.tabtracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import in.weldalix.thinkrightme.databinding.FragmentMonthBinding;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

/**
 * Acts as the chart's selection listener, as the click handler for the Previous, Next, add,
 * collapse and expand buttons, and as an Observer whose update does nothing.
 */
public class FragmentMonth extends Fragment implements OnChartValueSelectedListener, View.OnClickListener, Observer {
    private static final String TAG = "FragmentMonth_Layout";
    private TextView tvDateRange, tvChartText,scoreProgress,tv_journey_text;
    private ImageButton ibtPrevious, ibtNext, ibtCollapsible,ibtExpand;
    private ImageView ivMascotImage;
    private LinearLayout llContainer,llParentView;
    private FloatingActionButton fbFabButton;
    private ViewPager viewPager;
    private Gson gson;
    private Context mContext;
    /**
     * The moment initView ran; the weekly adapter dims any week that starts after it.
     */
    private Date currentDate;
    /**
     * Kept on the 1st of the displayed month between calls; getFirstNLastDate walks it forward and
     * then restores it from preViousTime1.
     */
    private Calendar calendar;
    private SimpleDateFormat format;
    /**
     * formattedDate is the "MMMM yyyy" label of the month current at startup and stops Next;
     * startDate and endDate are the dd-MM-yyyy bounds of the last built week range, sent in the
     * tracker request and to the reflections dialog.
     */
    private String formattedDate, startDate, endDate;
    /**
     * Week index from 0 upward mapped to that week's day strings in yyyy-MM-dd; replaced with a
     * new map on every month change.
     */
    private Map<Integer, List<String>> weekCount = new HashMap<>();

    private TrackerInfoModel trackerInfoModel;
    private String userCode;
    private RecyclerView lvScoreProgress,rvEmotionalGraph;
    private BarChart barChart;
    /**
     * Only expandCard gets true here; expand starts false, so the first tap on ibtCollapsible
     * shows llContainer and the first tap on ibtExpand hides llParentView.
     */
    private boolean expand,expandCard = true;
    private LottieAnimationView mProgressBar;
    private OnFragmentMonthListener mListener;
    private String THIS_SCREEN_NAME = "SCR_New_Analysis_Emotion";
    private int storeId;
    private CardView addEmotionCard;
    private AppStringsModel stringsModel;
    /**
     * Millis of the 1st of the shown month, saved before the week walk so calendar can be put back
     * afterwards.
     */
    private long preViousTime1;
    /**
     * Tracker start as a string of seconds since the epoch; each reader multiplies it by 1000 for
     * a Date, and Long.valueOf throws if it isn't numeric.
     */
    private String trackerLiveDate;

    public FragmentMonth() {

    }

    /**
     * Display data based on month
     */
    private void setData(TrackerInfoModel trackerInfoModel) {

        ArrayList<BarEntry> dataSet = new ArrayList<>();

        Map<Integer,List<TrackerInfoModel.Data>> groupData=new HashMap<>();
        // Existing data sets are dropped and the chart cleared so bars from the previously shown
        // month don't remain.
        if (barChart != null && barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            barChart.getData().getDataSets().clear();
            barChart.clear();
        }
        try {
            // First pass: collect, per week index, every item whose emotionDate matches one of
            // that week's day strings, ignoring case. groupData gets a key for a week only once an
            // item has matched, and put is repeated with the same list on each match.
            for (int i = 0; i < weekCount.size(); i++) {
                List<TrackerInfoModel.Data> data = new ArrayList<>();
                List<String>day=weekCount.get(i);
                for (TrackerInfoModel.Data minSet : trackerInfoModel.getData()) {
                    for (int j = 0; j < weekCount.get(i).size(); j++) {
                        if (minSet.getEmotionDate().equalsIgnoreCase( day.get(j))) {
                            data.add(minSet);
                            groupData.put(i,data);
                        }
                    }
                }

            }

        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            for (int i = 0; i < weekCount.size(); i++) {
                List<TrackerInfoModel.Data> weekdata=groupData.get(i);
                float setOne =0;
                int count=0;
                float setTwo = 0;
                float setThree =0;
                float setFour = 0;
                float setFive =0;
                // Only items with dataAvailable 1 count; for each, the first five graph
                // percentages are parsed from strings and summed, so every available item needs at
                // least five entries.
                for (int j = 0; j < groupData.get(i).size(); j++) {
                    if (weekdata.get(j).getDataAvailable() == 1) {
                        count++;
                        setOne += (float) Double.parseDouble(weekdata.get(j).getGraphPercentage().get(0).getPercentage());
                        setTwo += (float) Double.parseDouble(weekdata.get(j).getGraphPercentage().get(1).getPercentage());
                        setThree += (float) Double.parseDouble(weekdata.get(j).getGraphPercentage().get(2).getPercentage());
                        setFour += (float) Double.parseDouble(weekdata.get(j).getGraphPercentage().get(3).getPercentage());
                        setFive += (float) Double.parseDouble(weekdata.get(j).getGraphPercentage().get(4).getPercentage());
                    }
                }
                // A sum is divided only when non-zero, so a week without available items keeps 0
                // instead of dividing by a zero count. Example: two available days whose first
                // percentages are "40" and "60" give setOne = 100 / 2 = 50.
                if(setOne!=0){
                    setOne=setOne/count;
                }
                if(setTwo!=0){
                    setTwo=setTwo/count;
                }
                if(setThree!=0){
                    setThree=setThree/count;
                }
                if(setFour!=0){
                    setFour=setFour/count;
                }
                if(setFive!=0){
                    setFive=setFive/count;
                }

                // The five averages stack bottom to top in the same order as the colors set below;
                // the drawable is the entry's icon.
                dataSet.add(new BarEntry(i, new float[]{setOne, setTwo, setThree, setFour, setFive}, getResources().getDrawable(R.drawable.cross)));


            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // With data already on the chart, the first data set's values are swapped and both
            // data and chart recompute; otherwise a single new data set is built.
            if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
                BarData barData = (BarData) barChart.getData();
                BarDataSet dataSets = (BarDataSet) barChart.getData().getDataSetByIndex(0);
                dataSets.setValues(dataSet);
                barData.notifyDataChanged();
                barChart.notifyDataSetChanged();
            } else {
                BarDataSet dataSet1 = new BarDataSet(dataSet, "");
                dataSet1.setDrawIcons(false);

                // Color resource ids are resolved through mContext, one per stack segment, in the
                // same order as the gradients of the first five emotion buttons in
                // setButtonLayout.
                dataSet1.setColors(new int[]{
                        R.color.navywDark,
                        R.color.blueDark,
                        R.color.greenDark,
                        R.color.yellowDark, R.color.pinkDark}
                        , mContext);

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(dataSet1);

                BarData data = new BarData(dataSets);
                // The stacked formatter plus transparent text keeps values from showing on the
                // bars.
                data.setValueFormatter(new StackedValueFormatter(false, "", 1));
                data.setValueTextColor(Color.TRANSPARENT);
                barChart.setData(data);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Fit-bars pads the x range by half a bar on each side so the first and last bars are
        // drawn whole; invalidate then redraws.
        barChart.setFitBars(true);

        barChart.invalidate();
    }



    /**
     * Get next month details
     */
    private void getNextMonth() {

        DateFormat formatter = new SimpleDateFormat("MMMM yyyy");
        calendar.add(Calendar.MONTH, 1);

        String nextMonth = formatter.format(calendar.getTime());
        String nextMonthYear = formatter.format(calendar.getTime());

        tvDateRange.setText(nextMonth);
        Drawable cropRightArrow = getResources().getDrawable(R.drawable.ic_right_arrow);
        Drawable cropRightArrowGrey = getResources().getDrawable(R.drawable.ic_right_arrow_gray);
        if (formattedDate.equalsIgnoreCase(nextMonthYear)) {
            ibtNext.setEnabled(false);

            ibtNext.setImageDrawable(cropRightArrowGrey);
        } else {
            ibtNext.setEnabled(true);
            ibtNext.setImageDrawable(cropRightArrow);
        }

        getFirstNLastDate(calendar);

    }

    /**
     *Get previous month details
     */
    private void getPreviousMonth() {

        DateFormat formatter = new SimpleDateFormat("MMMM yyyy");
        calendar.add(Calendar.MONTH, -1);
        String nextMonth = formatter.format(calendar.getTime());
        tvDateRange.setText(nextMonth);
        Drawable cropRightArrow = getResources().getDrawable(R.drawable.ic_right_arrow);
        Drawable cropRightArrowGrey = getResources().getDrawable(R.drawable.ic_right_arrow_gray);

        Calendar trackerlive = Calendar.getInstance();
        Date trackerLiveTime = new Date(Long.valueOf(trackerLiveDate) * 1000L);
        trackerlive.setTime(trackerLiveTime);
        trackerlive.add(Calendar.DATE, 1);

        // Example: with a start on the 10th of March the limit is the 11th; March 1 is before it,
        // so Previous greys out on March, while April 1 is not, so it stays enabled on April.
        if(trackerlive.after(calendar)){
            ibtPrevious.setEnabled(false);
            ibtPrevious.setImageDrawable(cropRightArrowGrey);
        }else{
            ibtPrevious.setEnabled(true);
            ibtPrevious.setImageDrawable(cropRightArrow);
        }

        getFirstNLastDate(calendar);
    }

    /**
     * Splits the month into Sunday-to-Saturday weeks and loads the tracker data for that range
     */
    private void getFirstNLastDate(Calendar calendar) {
        calendar.set(Calendar.DATE, 1);  // Set the date to be 1st of the month
        int maxDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);  // Number of days in month
        // Saved before stepping back to Sunday so the 1st can be restored at the end.
        preViousTime1 = calendar.getTimeInMillis();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // With Sunday as first day of the week this moves to the Sunday on or before the 1st, so
        // the first week can begin in the previous month.
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.SUNDAY);
        String week="";
        DateFormat weekFormat = new SimpleDateFormat("EEEE");
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        // startDate is that Sunday in dd-MM-yyyy, the format the tracker request takes.
        startDate = formatter.format(calendar.getTime());
        SimpleDateFormat weekyday = new SimpleDateFormat("yyyy-MM-dd");

        List<String> dates = new ArrayList<String>();
        weekCount = new HashMap<Integer, List<String>>();
        // The bound maxDaysInMonth + 12 leaves room for up to six leading days from the previous
        // month and up to six trailing days into the next.
        int i=maxDaysInMonth+12,c=0;
        boolean isWeekEnd=false;
        for(int j=0;j <=i;j++){
               // Each day's name is formatted in the default locale and compared with "Saturday";
               // the yyyy-MM-dd string is added, then the calendar advances, so week names the day
               // just added.
               week=weekFormat.format(calendar.getTime());

               dates.add (weekyday.format(calendar.getTime()));
                calendar.add(Calendar.DATE, 1);
            // The same list is put again each day under key c; after a Saturday, c moves on and a
            // new list starts, so each key holds seven strings from Sunday to Saturday.
            weekCount.put(c,dates);
            if(week.equalsIgnoreCase("Saturday"))
            {
                c++;
                dates=new ArrayList<>();

            }

            // past the month's length: stop at the Saturday after the next month has begun
            if(j>=maxDaysInMonth-1){
                // calendar already points at the next day, so DATE 1 means the month's last day
                // was just added; isWeekEnd then stays true and the loop breaks on the first
                // Saturday from there. Example: a 30-day month starting on a Wednesday begins on
                // the Sunday three days before, its 30th is a Thursday, and the walk stops after
                // Saturday the 2nd of the next month, giving five weeks.
                int month = calendar.get(Calendar.DATE);
                if(month==1){
                    isWeekEnd=true;
                }

                    if(isWeekEnd && week.equalsIgnoreCase("Saturday") ) {
                        break;

                    }


            }


        }


        // The calendar advanced once more after the last Saturday, so endDate is the Sunday after
        // the final week, not that Saturday.
        endDate = formatter.format( calendar.getTime());


        // The request is issued before this.calendar is reset, so navigation continues from the
        // 1st of the shown month.
        getUserTrackerInfo();
        this.calendar.setTimeInMillis(preViousTime1);
    }

    private void getWeekWiseTotalScore(final List<String> date) {
    }

    /**
     * onCreateView reads store_id from these arguments; creating the fragment without them leaves
     * getArguments() null there.
     */
    public static FragmentMonth getInstance(int storeId) {
        FragmentMonth fragmentMonth = new FragmentMonth();
        Bundle args = new Bundle();
        args.putInt("store_id", storeId);
        fragmentMonth.setArguments(args);
        return fragmentMonth;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener must be the parent fragment, not the activity; attaching under any other
        // parent throws at once.
        if (getParentFragment() instanceof OnFragmentMonthListener) {
            mListener = (OnFragmentMonthListener) getParentFragment();
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    /**
     * Labels bars "1W" to "7W" by x position, which is the week index from setData, then loads the
     * bars; seven labels cover the four to six weeks the week walk can produce.
     */
    private void setBarchartData(TrackerInfoModel trackerInfoModel){
        final XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        String[] stringArray = new String[7];
        for(int i = 1; i <= stringArray.length; i++) {
            stringArray[i-1] = i +"W";
        }
        MyXAxisValueFormatter formatter = new MyXAxisValueFormatter(stringArray);
        xAxis.setValueFormatter(formatter);
        setData(trackerInfoModel);
    }
    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Binds views and reads preferences, then runs initView before hidePreviousMonthData,
        // because the latter compares against the calendar initView creates.
        FragmentMonthBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month,
                container, false);
        View view = binding.getRoot();

        mContext = getActivity();
        gson = new Gson();
        // App strings come from a JSON preference; the binding and the weekly rows read labels
        // from this model.
        stringsModel = gson.
                fromJson(ReturningClass.getStringPref(mContext,"app_strings"),
                        AppStringsModel.class);
        binding.setStringModel(stringsModel);
        viewPager = getActivity().findViewById(R.id.viewPager);
        storeId = getArguments().getInt("store_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");
        trackerLiveDate=ReturningClass.getStringPref(mContext,"trackerLiveDate");
        gson = new Gson();
        scoreProgress =  view.findViewById(R.id.scoreProgress);
        tvDateRange =  view.findViewById(R.id.tvDateRange);
        ibtPrevious =  view.findViewById(R.id.ibtPrevious);
        ibtPrevious.setOnClickListener(this);
        ibtNext =  view.findViewById(R.id.ibtNext);
        ibtNext.setOnClickListener(this);
        // Next starts disabled because the first month shown is the current one.
        ibtNext.setEnabled(false);
        llContainer=view.findViewById(R.id.llContainer);
        ibtCollapsible=view.findViewById(R.id.ibtCollapsible);
        ibtCollapsible.setOnClickListener(this);
        lvScoreProgress =view. findViewById(R.id.lvScoreProgress);
        mProgressBar = view.findViewById(R.id.animation_view_progress);
        barChart=view.findViewById(R.id.barChart);
        barChart.setVisibility(View.VISIBLE);
        tvChartText=view.findViewById(R.id.tvChartText);
        tvChartText.setText(R.string.week_wise_score);
        tvChartText.setVisibility(View.VISIBLE);
        rvEmotionalGraph=view.findViewById(R.id.rvEmotionalGraph);
        fbFabButton=view.findViewById(R.id.fbFabButton);
        fbFabButton.setOnClickListener(this);
        tv_journey_text=view.findViewById(R.id.tv_journey_text);
        tv_journey_text.setText(R.string.weekly_emotional_journey);
        addEmotionCard=view.findViewById(R.id.addEmotionCard);
        addEmotionCard.setVisibility(View.VISIBLE);
        llParentView=view.findViewById(R.id.llParentView);
        ibtExpand=view.findViewById(R.id.ibtExpand);
        ibtExpand.setOnClickListener(this);
        ivMascotImage=view.findViewById(R.id.ivMascotImage);
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvEmotionalGraph.setLayoutManager(horizontalLayoutManager);
        NestedScrollViewHome nestedView=view.findViewById(R.id.root_scrollview);
        // The add button hides while scrolling down and shows when scrolling up or when the offset
        // is unchanged.
        nestedView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    fbFabButton.hide();
                } else {
                    fbFabButton.show();
                }
            }
        });
        initView();
        hidePreviousMonthData();
        return view;
    }
    /**
     * Requests the emotion list for this user and store in the stored locale and builds the
     * selector buttons from it. Errors while building the body are only printed, and the progress
     * animation is hidden after success, a parse error or a failure.
     */
    private void getEmotionList(){
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject object = new JSONObject();
        try {
            object.put("userCode", userCode);
            object.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            JSONObject json=new JSONObject();
            JSONObject localeObj = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            object.put("locale", localeObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams rp = new RequestParams("https://api.example/v3/reflection/getReflectionList_1_1",
                object, 1, "jsonobj");
        rp.setTag(TAG);
        final RequestData requestData = new RequestData(mContext);

        requestData.getData(rp, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    ReflectionListModel reflectionListModel=gson.fromJson(response.toString(),ReflectionListModel.class);
                    try {
                        setButtonLayout(reflectionListModel);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    mProgressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailed(Object error) {
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Dynamic buttons for select emotions
     * @param reflectionListModel
     */
    @SuppressLint("ResourceType")
    private void setButtonLayout(ReflectionListModel reflectionListModel){
        // Lays the emotions out two per row inside llParentView; each button opens the
        // top-reflections dialog for its emotion over the current range.
        LinearLayout.LayoutParams layoutForOuter = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int next=0;
        // Two buttons per row. Example: five emotions give (5-1)/2 = 2, so three rows: 0 and 1, 2 and
        // 3, then 4 alone.
        int rowCount=(int)(reflectionListModel.getData().size()-1)/2;
        // With four emotions (4-1)/2 = 1 gives two rows, and the fourth, being last, gets the
        // fixed width instead of half a row. With an empty list (0-1)/2 is 0 in integer division,
        // so one row is still made; get(0) throws, is caught, and that row stays empty.
        for (int i = 0; i < rowCount+1; i++) {
            LinearLayout innerLayout = new LinearLayout(this.mContext);
            innerLayout.setLayoutParams(layoutForOuter);
            innerLayout.setWeightSum(2);
            innerLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < 2; j++) {
                try {
                    LinearLayout.LayoutParams layoutForInner = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT,1);

                    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view =inflater.inflate(R.layout.layout_emotion_button_view, null);
                    CardView cardView=view.findViewById(R.id.btCardview);
                    RelativeLayout rlView=view.findViewById(R.id.rlView);
                    TextView tvEmotion=view.findViewById(R.id.tvEmotion);
                    // The tag holds the button's index so the click handler finds its entry.
                    cardView.setTag(next);
                    tvEmotion.setText(reflectionListModel.getData().get(next).getName());
                    // Indexes 0 to 4 get light-to-dark pairs in the chart's segment order; any
                    // later index keeps the layout's own background.
                    if(next==0){
                        rlView.setBackground(CommonUtility.getDrawableGrad(getResources().getString(R.color.navyLight),getResources().getString(R.color.navywDark)));
                    }else if(next==1){
                        rlView.setBackground(CommonUtility.getDrawableGrad(getResources().getString(R.color.blueLight),getResources().getString(R.color.blueDark)));

                    }else if(next==2){
                        rlView.setBackground(CommonUtility.getDrawableGrad(getResources().getString(R.color.greenLight),getResources().getString(R.color.greenDark)));

                    }else if(next==3){
                        rlView.setBackground(CommonUtility.getDrawableGrad(getResources().getString(R.color.yellowLight),getResources().getString(R.color.yellowDark)));

                    }else if(next==4){
                        rlView.setBackground(CommonUtility.getDrawableGrad(getResources().getString(R.color.pinkLight),getResources().getString(R.color.pinkDark)));
                    }

                    cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View buttonView) {
                            int position=(int) buttonView.getTag();
                            // startDate and endDate are read at tap time, so the dialog covers the
                            // month shown then, ending on the Sunday after its last week.
                            DialogTopReflections dialogTopReflections=new DialogTopReflections(mContext,
                                    userCode, startDate, endDate,
                                    reflectionListModel.getData().get(position).getId(),
                                    reflectionListModel.getData().get(position).getName(),position);
                            dialogTopReflections.show(getChildFragmentManager(),"");
                        }
                    });

                   innerLayout.addView(view);
                   // Every button but the last takes weight 1 of the row's weightSum 2 and
                   // advances next.
                   if(next!=reflectionListModel.getData().size()-1){
                       next+=1;
                       view.setLayoutParams(layoutForInner);
                   }else {
                       // the last button gets a fixed width and ends the row
                       LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(450,
                               ViewGroup.LayoutParams.WRAP_CONTENT);//width is in pixel
                       params.gravity = Gravity.CENTER;
                       view.setLayoutParams(params);
                       view.setPadding(10,0,10,0);
                       break;

                   }



                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            llParentView.addView(innerLayout);
        }
    }
    /**
     * Starts the emotion request, then creates calendar at the current moment; currentDate and
     * formattedDate freeze that moment for the weekly rows and the Next limit.
     */
    private void initView() {
        getEmotionList();
        calendar = Calendar.getInstance();
        format = new SimpleDateFormat("MMMM yyyy");
        currentDate = calendar.getTime();

        formattedDate = format.format(calendar.getTime());
        tvDateRange.setText(formattedDate);
        // Description, legend, both y axes, zoom, scaling and drag highlight are turned off; the y
        // range is fixed at 0..100 so the scale stays the same from month to month.
        barChart.getDescription().setEnabled(false);

        barChart.setMaxVisibleValueCount(7);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setHighlightFullBarEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart. getAxisLeft().setDrawGridLines(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.setOnChartValueSelectedListener(this);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100f);
        // Loads the current month; afterwards calendar rests on its 1st.
        getFirstNLastDate(calendar);

    }

    /**
     * Posts the startDate and endDate set by the last getFirstNLastDate; on success keeps the
     * parsed model in trackerInfoModel and renders it through setTrackerData. The TAG tag lets
     * onDestroyView cancel the request.
     */
    private void getUserTrackerInfo() {
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject object = new JSONObject();
        try {
            object.put("userCode", userCode);
            object.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            object.put("startDate", startDate);
            object.put("endDate", endDate);
            JSONObject localeObj = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            object.put("locale", localeObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams rp = new RequestParams("https://api.example/" + ApiConst.GET_USER_TRACKER_DATA,
                object, 1, "jsonobj");
        rp.setTag(TAG);
        final RequestData requestData = new RequestData(mContext);

        requestData.getData(rp, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    trackerInfoModel = gson.fromJson(response.toString(), TrackerInfoModel.class);
                    try {
                        setTrackerData(trackerInfoModel);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    mProgressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailed(Object error) {
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Averages emotionScore over available items with integer division, shows it and picks a
     * mascot by band: 0-9, 10-30, 31-50, 51-70, 71-90, 91-100; a value outside 0..100 leaves the
     * image as it was. Example: scores 70 and 75 give 145 / 2 = 72, the 71-90 band.
     */
    private void setTrackerData(TrackerInfoModel trackerInfoModel) {

        int averageScore=0;
        int count=0;

        for (int i = 0; i <trackerInfoModel.getData().size() ; i++) {
            if(trackerInfoModel.getData().get(i).getDataAvailable()==1){
                count+=1;
                averageScore += trackerInfoModel.getData().get(i).getEmotionScore();
            }

        }
        // With no available items count stays 0, so the score shows 0 and takes the first band.
        if(count!=0) {
            averageScore = averageScore / count;
        }
        scoreProgress.setText(String.valueOf(averageScore));
        if(averageScore>=0&&averageScore<10){
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_default));
        }else if(averageScore>=10&&averageScore<31){
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_angry));

        }else if(averageScore>=31&&averageScore<51){
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_sad));

        }else if(averageScore>=51&&averageScore<71){
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_okay));

        }else if(averageScore>=71&&averageScore<91){
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_happy));

        }else if(averageScore>=91&averageScore<=100){
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_cheerful));

        }
        // The horizontal score list, the weekly list built on the current weekCount and the bar
        // chart are all rebuilt from the same model.
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        lvScoreProgress.setLayoutManager(horizontalLayoutManager);
        SimpleScoreListAdapter adapter=new SimpleScoreListAdapter(mContext, trackerInfoModel);
        lvScoreProgress.setAdapter(adapter);
        FragmentMonth.WeeklyDataAdapter weeklyAdapter=new FragmentMonth.WeeklyDataAdapter(mContext,weekCount,trackerInfoModel,calendar);
        rvEmotionalGraph.setAdapter(weeklyAdapter);
        setBarchartData(trackerInfoModel);

    }

    //disables the previous button for months before the tracker went live
    private void hidePreviousMonthData(){
        // Same test as getPreviousMonth, run once at startup against the 1st of the current month
        // left by initView.
        Calendar trackerlive = Calendar.getInstance();
        Date trackerLiveTime = new Date(Long.valueOf(trackerLiveDate) * 1000L);
        trackerlive.setTime(trackerLiveTime);
        trackerlive.add(Calendar.DATE, 1);
        Drawable cropRightArrow = getResources().getDrawable(R.drawable.ic_right_arrow);
        Drawable cropRightArrowGrey = getResources().getDrawable(R.drawable.ic_right_arrow_gray);

        if(trackerlive.after(calendar)){
            ibtPrevious.setEnabled(false);
            ibtPrevious.setImageDrawable(cropRightArrowGrey);
        }else{
            ibtPrevious.setEnabled(true);
            ibtPrevious.setImageDrawable(cropRightArrow);
        }
    }
    @Override
    public void onDestroyView() {
        try {
            // Both requests here carry TAG, so this cancels whichever are still pending before the
            // views go away.
            new RequestData().getRequestQueue().cancelAll(TAG);
        } catch (Exception e) { e.printStackTrace(); }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtPrevious) {
            try { JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam3(String.valueOf(storeId));
                jetAnalyticsModel.setParam5("View");
                jetAnalyticsModel.setParam6("Previous");
                JetAnalyticsUtility.setAnalyticsParams(mContext,jetAnalyticsModel,false);
            } catch (Exception e) { e.printStackTrace(); }
            ibtNext.setEnabled(true);
            Drawable cropRightArrow = getResources().getDrawable(R.drawable.ic_right_arrow);
            ibtNext.setImageDrawable(cropRightArrow);
            getPreviousMonth();
            barChart.animateY(1000);
        } else if (v.getId() == R.id.ibtNext) {
            try { JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam3(String.valueOf(storeId));
                jetAnalyticsModel.setParam5("View");
                jetAnalyticsModel.setParam6("Next");
                JetAnalyticsUtility.setAnalyticsParams(mContext,jetAnalyticsModel,false);
            } catch (Exception e) { e.printStackTrace(); }
            ibtPrevious.setEnabled(true);
            Drawable cropRightArrow = getResources().getDrawable(R.drawable.ic_right_arrow);
            ibtPrevious.setImageDrawable(cropRightArrow);
            getNextMonth();
            barChart.animateY(1000);
        }else if(v.getId()==R.id.fbFabButton){
            // The entry screen gets the same store id this fragment was created with.
            Intent nextScreen=new Intent(mContext,EmotionalTrackerActivity.class);
            nextScreen.putExtra("store_id", storeId);
            startActivity(nextScreen);
        }else if(v.getId()==R.id.ibtCollapsible){
            // expand mirrors llContainer's visibility: the arrow is turned 180 while open and the
            // chart animates on opening.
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

        }else if(v.getId()==R.id.ibtExpand){
            // expandCard mirrors llParentView, the container of the emotion buttons; the arrow
            // turns 180 while it is hidden.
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

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        barChart.highlightValues(null);
        if(e.getY()!=0) {
            // x is the week index from setData and keys straight into weekCount; the parent gets
            // the week's Sunday and Saturday as dd-MM-yyyy with flag 1.
            int key = (int) e.getX();
            List<String> day = weekCount.get(key);

            try {
                SimpleDateFormat monthformat=new SimpleDateFormat("yyyy-MM-dd");
                Date startDate = monthformat.parse(day.get(0));
                Date endDate= monthformat.parse(day.get(day.size() - 1));
                DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

                String formattedStDate = formatter.format(startDate);
                String formattedEndDate = formatter.format(endDate);
                mListener.onFragmentInteraction(formattedStDate, formattedEndDate,1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try { JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam3(String.valueOf(storeId));
                jetAnalyticsModel.setParam5("View");
                jetAnalyticsModel.setParam6("Month Wise Flow");
                JetAnalyticsUtility.setAnalyticsParams(mContext,jetAnalyticsModel,false);
            } catch (Exception e) { e.printStackTrace(); }
            expandCard=true;
            if(llParentView!=null){
                llParentView.setVisibility(View.VISIBLE);
                ibtExpand.setRotation(0);
            }
            expand=false;
            if(llContainer!=null){
                llContainer.setVisibility(View.GONE);
                ibtCollapsible.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_down_arrow_gray));
                ibtCollapsible.setRotation(0);
            }

        }
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    /**
     * Implemented by the parent fragment; receives a week's first and last day as dd-MM-yyyy and a
     * flag, which this class always passes as 1.
     */
    public interface OnFragmentMonthListener {
        void onFragmentInteraction(String sDate, String eDate, int flag);
    }

    /**
     * One row per weekCount key showing the week's span, its number and its average emotion score;
     * rows outside the tracker's live period are dimmed and disabled.
     */
    public class WeeklyDataAdapter extends RecyclerView.Adapter {

        private Context mContext;
        private Map<Integer, List<String>>weekCount;
        private TrackerInfoModel trackerInfoModel;
        private LayoutInflater layoutInflater;
        public WeeklyDataAdapter(Context mContext, Map<Integer, List<String>> weekCount, TrackerInfoModel trackerInfoModel, Calendar calendar) {
            this.mContext=mContext;
            this.trackerInfoModel=trackerInfoModel;
            this.weekCount=weekCount;
            layoutInflater=(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getItemCount() {
            return weekCount.size();
        }

        @SuppressLint("ResourceType")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder mainView=(ViewHolder)holder;
            // position serves as the weekCount key, which works because keys run from 0 without
            // gaps.
            final List<String>date=weekCount.get(position);
            try {
                SimpleDateFormat monthformat=new SimpleDateFormat("yyyy-MM-dd");
                Date startDate = monthformat.parse(date.get(0));
                Date endDate= monthformat.parse(date.get(date.size() - 1));
                DateFormat formatter = new SimpleDateFormat("dd MMM");

                String formattedStDate = formatter.format(startDate);
                String formattedEndDate = formatter.format(endDate);
                mainView.tvMonthYear.setText(formattedStDate+"-"+formattedEndDate );
                mainView.tvDayofWeek.setText(stringsModel.getData().getTextWeek());
                mainView.scoreProgress.setText(String.valueOf(position+1));
                getWeekWiseTotalScore(date);
                // score and count build up over the week's days and the text is rewritten after
                // each day, so the final text is the integer average of every available entry in
                // the week, or 0 if none. Example: entries 60 and 81 give 141 / 2 = 70.
                int score = 0,count=0;
                for (int i = 0; i <date.size() ; i++) {
                    for(TrackerInfoModel.Data trackerData:trackerInfoModel.getData()){
                        if(date.get(i).equalsIgnoreCase(trackerData.getEmotionDate()) && trackerData.getDataAvailable()==1){
                            score +=trackerData.getEmotionScore();
                            count+=1;
                        }
                    }
                    if(count!=0) {
                        mainView.tvScore.setText(String.valueOf(score / count));
                    }else{
                        mainView.tvScore.setText(String.valueOf(score ));
                    }
                }
                // A week is disabled if it starts after the moment initView ran or if its
                // Saturday, taken at midnight, is before the tracker start time; a week whose
                // Saturday is the start day itself is therefore disabled when the start is later
                // that day.
                Date currentDate=FragmentMonth.this.currentDate;
                Date trackerLiveDate=new Date(Long.valueOf(FragmentMonth.this.trackerLiveDate) * 1000L);
                if (startDate.after(currentDate)||endDate.before(trackerLiveDate)) {
                    mainView.dateCardView.setAlpha(.5f);
                    mainView.dateCardView.setEnabled(false);

                } else {
                    mainView.dateCardView.setAlpha(1f);
                    mainView.dateCardView.setEnabled(true);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View convertView=layoutInflater.inflate(R.layout.layout_weekly_data_item,null);
            return new ViewHolder(convertView);
        }

        /**
         * A tap on the date card reports the week at this holder's position to the parent, the
         * same way a bar tap does; disabled cards don't deliver clicks.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView tvDayofWeek,tvMonthYear,tvScore,scoreProgress;
            private CardView dateCardView;
            public ViewHolder(@NonNull View view) {
                super(view);
                tvDayofWeek=view.findViewById(R.id.tvDayofWeek);
                tvMonthYear=view.findViewById(R.id.tvMonthYear);
                tvScore=view.findViewById(R.id.tvScore);
                scoreProgress=view.findViewById(R.id.scoreProgress);
                dateCardView=view.findViewById(R.id.dateCardView);
                dateCardView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {

                int key =getAdapterPosition();
                List<String> day = weekCount.get(key);

                try {
                    SimpleDateFormat monthformat=new SimpleDateFormat("yyyy-MM-dd");
                    Date startDate = monthformat.parse(day.get(0));
                    Date endDate= monthformat.parse(day.get(day.size() - 1));
                    DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

                    String formattedStDate = formatter.format(startDate);
                    String formattedEndDate = formatter.format(endDate);
                    mListener.onFragmentInteraction(formattedStDate, formattedEndDate,1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }
    }



    /**
     * Maps an axis value to a label by truncating it to an index, so values must lie in
     * 0..length-1 or the array access throws.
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

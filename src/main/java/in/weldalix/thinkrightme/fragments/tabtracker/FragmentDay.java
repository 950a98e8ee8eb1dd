/*
 * Shows one day of a user's emotion tracking: a date label with previous and next arrows, a
 * numeric score with a mascot image, a horizontal list of per-emotion donut gauges, and a list of
 * that day's reflections. Each resume calls setCalendarData, which fixes the selected day, sets
 * the arrow states, and calls getUserTrackerInfo. A successful tracker response goes to
 * setTrackerData, which then calls LoadEmotionalJourney to fetch and show the reflections. The
 * calendar field holds the selected day across arrow taps and resumes, and startDate carries that
 * day in dd-MM-yyyy form into both requests. Every request is tagged with TAG so onDestroyView can
 * cancel any still pending.
 */
package in.weldalix.thinkrightme.fragments.tabtracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogEmotionJourneyDialog;
import in.weldalix.thinkrightme.activities.tabtracker.EditEmotionActivityNew;
import in.weldalix.thinkrightme.activities.tabtracker.EmotionalTrackerActivity;
import in.weldalix.thinkrightme.adapter.UserEmotionsAdapter;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.databinding.FragmentDayBinding;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.Reflections;
import in.weldalix.thinkrightme.models.TrackerInfoModel;
import in.weldalix.thinkrightme.models.UserEmotionsNewModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

/**
 * Acts as its own click listener for the arrows and the add button. It also receives the
 * reflection adapter's item and pop-up callbacks through UserEmotionsAdapter.ItemListener.
 */
public class FragmentDay extends Fragment implements View.OnClickListener, Observer, UserEmotionsAdapter.ItemListener {
    private TextView tvDateRange, scoreProgress;
    private ImageButton ibtPrevious, ibtNext;
    private ImageButton ibtCollapsible;
    private RecyclerView lvScoreProgress;
    private FloatingActionButton fbFabButton;
    private LottieAnimationView mProgressBar;
    private BarChart barChart;
    /**
     * Selected day. It starts at the moment the view was created, keeping that time of day, and
     * moves one day per arrow tap. Every after() check against today or the first tracked day uses
     * this moment, not midnight.
     */
    private Calendar calendar;
    /**
     * Display pattern for the date label. It is assigned only in setCalendarData, which onResume
     * runs before any arrow tap can reach onClick.
     */
    private SimpleDateFormat format;
    /**
     * trackerLiveDate is read from preferences and parsed by hidePreviousMonthData as epoch
     * seconds.
     */
    private String trackerLiveDate, liveTrackerDate;
    private String formattedDate;
    private String currentDate;
    private Gson gson;
    /**
     * Most recent tracker response. onItemClick later reads the graph percentages of its first
     * data entry.
     */
    TrackerInfoModel trackerInfoModel;
    /**
     * startDate is the selected day as dd-MM-yyyy and is sent as the date of both server requests.
     */
    private String startDate, userCode;
    private View rootView;
    private RecyclerView rvEmotionalGraph;
    private LinearLayout llNoDataAvailable;
    private UserEmotionsAdapter mAdapter;
    private ImageView ivMascotImage;
    private UserEmotionsNewModel userEmotions;
    /**
     * Tag put on every request from this screen, so onDestroyView can cancel them as one group.
     */
    private String TAG = "FragmentDAy_layout";

    /**
     * Puts the store id into the fragment arguments, where onCreateView reads it back under the
     * same "store_id" key. Arguments are restored when the framework recreates the fragment.
     */
    public static FragmentDay getInstance(int storeId) {
        Bundle arguments = new Bundle();
        arguments.putInt("store_id", storeId);

        FragmentDay fragmentDay = new FragmentDay();
        fragmentDay.setArguments(arguments);
        return fragmentDay;
    }

    private Context mContext;
    private int storeId;
    private AppStringsModel stringsModel;
    /**
     * Sent as param4 of every analytics event from this screen, with the store id as param3.
     */
    private String THIS_SCREEN_NAME = "SCR_New_Analysis_Emotion";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding receives the strings model, so the layout can take its text from the
        // app_strings preference, which is JSON mapped to AppStringsModel.
        FragmentDayBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_day, container, false);
        View rootView = binding.getRoot();
        mContext = getActivity();
        gson = new Gson();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        binding.setStringModel(stringsModel);
        trackerLiveDate = ReturningClass.getStringPref(mContext, "trackerLiveDate");
        userCode = ReturningClass.getStringPref(mContext, "userCode");

        gson = new Gson();
        // The screen opens on the current moment, that is today, and later resumes keep whatever
        // day the arrows have moved to.
        calendar = Calendar.getInstance();
        // Assumes the fragment was built through getInstance, since getArguments() is dereferenced
        // directly.
        storeId = getArguments().getInt("store_id");

        scoreProgress = rootView.findViewById(R.id.scoreProgress);
        llNoDataAvailable = rootView.findViewById(R.id.llNoDataAvailable);
        tvDateRange = rootView.findViewById(R.id.tvDateRange);
        ibtPrevious = rootView.findViewById(R.id.ibtPrevious);
        ibtPrevious.setOnClickListener(this);
        ibtNext = rootView.findViewById(R.id.ibtNext);
        ibtNext.setOnClickListener(this);
        // Next starts disabled because the initial day is today.
        ibtNext.setEnabled(false);
        ibtCollapsible = rootView.findViewById(R.id.ibtCollapsible);
        ibtCollapsible.setVisibility(View.GONE);
        lvScoreProgress = rootView.findViewById(R.id.lvScoreProgress);
        rvEmotionalGraph = rootView.findViewById(R.id.rvEmotionalGraph);
        mProgressBar = rootView.findViewById(R.id.animation_view_progress);
        fbFabButton = rootView.findViewById(R.id.fbFabButton);
        fbFabButton.setOnClickListener(this);
        barChart = rootView.findViewById(R.id.barChart);
        ivMascotImage = rootView.findViewById(R.id.ivMascotImage);
        barChart.setVisibility(View.GONE);
        NestedScrollViewHome mScrollView = rootView.findViewById(R.id.root_scrollview);
        // Hides the add button while content scrolls down and shows it again on any upward or zero
        // scroll change.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    //scrolling down
                    fbFabButton.hide();
                } else {
                    //scrolling up
                    fbFabButton.show();
                }
            }
        });


        return rootView;

    }

    @Override
    public void onDestroyView() {
        try {
            // Cancels queued requests tagged TAG, so their callbacks do not update views after the
            // view is destroyed. Any failure here is only logged, so super.onDestroyView() still
            // runs.
            new RequestData().getRequestQueue().cancelAll(TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * Requests tracker data for the single selected day, with startDate sent as both startDate and
     * endDate. The progress animation is hidden on success, on failure, and when parsing the
     * response throws.
     */
    private void getUserTrackerInfo() {
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject postData = new JSONObject();
        try {
            postData.put("userCode", userCode);
            postData.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            postData.put("startDate", startDate);
            postData.put("endDate", startDate);
            // Locale is put last, so a malformed local_json preference drops only that field, and
            // the fields already put are still sent.
            postData.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.GET_USER_TRACKER_DATA, postData, 1, "jsonobj");
        params.setTag(TAG);
        new RequestData(mContext).getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {

                    trackerInfoModel = gson.fromJson(result.toString(), TrackerInfoModel.class);
                    // Errors from setTrackerData are caught separately, so the progress animation
                    // below still hides when filling the views fails.
                    try {
                        setTrackerData(trackerInfoModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mProgressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(Object error) {
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(float percentage) {

            }
        });


    }


    /**
     * Takes the score from the first entry of the response data and picks a mascot by band. 0 to 9
     * gives default, 10 to 30 angry, 31 to 50 sad, 51 to 70 okay, 71 to 90 happy, and 91 to 100
     * cheerful. For example, a score of 45 falls in 31 to 50 and shows the sad mascot. A score
     * outside 0 to 100 leaves the previous background in place.
     */
    private void setTrackerData(TrackerInfoModel trackerInfoModel) {
        int score = trackerInfoModel.getData().get(0).getEmotionScore();
        scoreProgress.setText(String.valueOf(score));
        if (score >= 0 && score < 10) {
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_default));
        } else if (score >= 10 && score < 31) {
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_angry));
        } else if (score >= 31 && score < 51) {
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_sad));
        } else if (score >= 51 && score < 71) {
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_okay));
        } else if (score >= 71 && score < 91) {
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_happy));
        } else if (score >= 91 && score <= 100) {
            ivMascotImage.setBackground(getResources().getDrawable(R.drawable.ic_mascot_cheerful));
        }
        // Builds a fresh adapter for each response, so the donut row always reflects the latest
        // fetched day.
        LinearLayoutManager scoreLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        lvScoreProgress.setLayoutManager(scoreLayoutManager);
        SimpleScoreListAdapter simpleCategoryListAdapter = new SimpleScoreListAdapter(mContext, trackerInfoModel.getData().get(0).getGraphPercentage());
        lvScoreProgress.setAdapter(simpleCategoryListAdapter);

        LinearLayoutManager calenderLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        calenderLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEmotionalGraph.setLayoutManager(calenderLayoutManager);
        // The reflection request starts only after the tracker response succeeds and this method
        // gets this far. An exception earlier, such as an empty data list, means reflections are
        // not reloaded for the new day.
        LoadEmotionalJourney();

    }


    /**
     * Each branch logs an analytics event first. A failure in logging is caught, so the navigation
     * or launch below it still runs.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ibtPrevious) {
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("interaction");
                analyticsModel.setParam4(THIS_SCREEN_NAME);
                analyticsModel.setParam3(String.valueOf(storeId));
                analyticsModel.setParam5("View");
                analyticsModel.setParam6("Previous");
                JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ibtNext.setEnabled(true);
            ibtNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow));
            // Moves back one day, then updates the label with the display pattern and startDate
            // with dd-MM-yyyy before the fetch reads startDate.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            formattedDate = format.format(calendar.getTime());
            tvDateRange.setText(formattedDate);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String formattedDate = sdf.format(calendar.getTime());
            startDate = formattedDate;
            getUserTrackerInfo();


            // Runs after moving back, so Previous is greyed out once the selected day reaches the
            // first tracked day.
            hidePreviousMonthData();

        } else if (viewId == R.id.ibtNext) {
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("interaction");
                analyticsModel.setParam4(THIS_SCREEN_NAME);
                analyticsModel.setParam3(String.valueOf(storeId));
                analyticsModel.setParam5("View");
                analyticsModel.setParam6("Next");
                JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ibtPrevious.setEnabled(true);
            ibtPrevious.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow));
            // Moves forward one day and refreshes the label, startDate and data the same way as
            // the Previous branch.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            formattedDate = format.format(calendar.getTime());
            tvDateRange.setText(formattedDate);
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            String formattedDate1 = sdf1.format(calendar.getTime());
            startDate = formattedDate1;
            getUserTrackerInfo();
            // calendar1 is this moment minus one day. Example: now is 15:00 on the 10th and the
            // selected moment becomes 14:00 on the 10th. That is after 15:00 on the 9th, so Next
            // is disabled. Had it become 14:00 on the 9th, it is not after, and Next stays
            // enabled.
            Calendar calendar1 = Calendar.getInstance();
            calendar1.add(Calendar.DATE, -1);
            if (calendar.after(calendar1)) {
                ibtNext.setEnabled(false);
                ibtNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_gray));
            } else {
                ibtNext.setEnabled(true);
                ibtNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow));
            }

        } else if (viewId == R.id.fbFabButton) {
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("interaction");
                analyticsModel.setParam4(THIS_SCREEN_NAME);
                analyticsModel.setParam3(String.valueOf(storeId));
                analyticsModel.setParam5("View");
                analyticsModel.setParam6("Add");
                JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Opens the add-emotion screen for this store. On return, onResume reloads the
            // selected day.
            Intent i = new Intent(mContext, EmotionalTrackerActivity.class);
            i.putExtra("store_id", storeId);
            startActivity(i);
        }
    }

    /**
     * Disables Previous once the selected day reaches the first tracked day. trackerLiveDate must
     * hold epoch seconds as a numeric string, hence the factor of 1000; a null or non-numeric
     * value throws here. The boundary is midnight at the start of the day after the live day, so
     * any time on the first tracked day disables Previous and any time on the next day leaves it
     * enabled.
     */
    private void hidePreviousMonthData() {
        Calendar calender = Calendar.getInstance();
        calender.setTime(new Date(Long.valueOf(trackerLiveDate) * 1000));
        calender.add(Calendar.DAY_OF_MONTH, 1);
        calender.set(Calendar.HOUR_OF_DAY, 0);
        calender.set(Calendar.MINUTE, 0);
        calender.set(Calendar.SECOND, 0);
        calender.set(Calendar.MILLISECOND, 0);
        // Example: the first tracked day is the 5th, so the boundary is 00:00 on the 6th. A
        // selected moment of 14:00 on the 5th is before it, so Previous is disabled. 09:00 on the
        // 6th is not, so Previous stays enabled.
        if (calender.after(calendar)) {
            ibtPrevious.setEnabled(false);
            ibtPrevious.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_gray));
        } else {
            ibtPrevious.setEnabled(true);
            ibtPrevious.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow));
        }
    }

    /**
     * Runs on every resume, including a return from the add or edit screens. The empty argument
     * keeps the current calendar, so the selected day stays the same and its data is fetched
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("interaction");
            analyticsModel.setParam4(THIS_SCREEN_NAME);
            analyticsModel.setParam3(String.valueOf(storeId));
            analyticsModel.setParam5("View");
            analyticsModel.setParam6("Day Wise Flow");
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setCalendarData("");

    }

    /**
     * An empty string keeps the current calendar. Any other value is parsed as dd-MM-yyyy and
     * becomes the selected day at midnight. Both paths finish by setting the Previous arrow and
     * fetching tracker data, which in turn loads reflections.
     */
    public void setCalendarData(String currentDate) {
        if (currentDate.equalsIgnoreCase("")) {
            // format is created here and reused by onClick for later arrow taps.
            format = new SimpleDateFormat("EEEE, dd MMMM");
            this.currentDate = format.format(calendar.getTime());
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            startDate = sdf1.format(calendar.getTime());
            tvDateRange.setText(this.currentDate);
            try {
                if (Calendar.getInstance().equals(calendar)) {
                    ibtNext.setEnabled(false);
                    ibtNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_gray));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String pattern = "dd-MM-yyyy";
            // startDate is taken as given before parsing. If parsing fails, the request still uses
            // this string, while the label and calendar keep their earlier values.
            this.startDate = currentDate;
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                format = new SimpleDateFormat("EEEE, dd MMMM");
                Date date = simpleDateFormat.parse(currentDate);
                calendar.setTime(date);
                tvDateRange.setText(format.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Calendar calendar2 = Calendar.getInstance();
                // Re-enables Next only when the parsed day has a different day-of-month from today
                // and lies before now. Example: with today the 12th, a parsed 10th enables Next. A
                // parsed date in another month with the same day-of-month leaves Next unchanged.
                if (calendar.get(Calendar.DAY_OF_MONTH) != calendar2.get(Calendar.DAY_OF_MONTH) &&
                        calendar2.after(calendar)) {
                    ibtNext.setEnabled(true);
                    ibtNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        hidePreviousMonthData();


        getUserTrackerInfo();

    }

    /**
     * The Observer callback has no body, so notifications change nothing on this screen.
     */
    @Override
    public void update(Observable observable, Object o) {

    }

    /**
     * Holds the label and donut gauge of one layout_score_progress_item row for
     * SimpleScoreListAdapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvEmotionText;
        DonutProgress circleProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            tvEmotionText = itemView.findViewById(R.id.tvEmotionText);
            circleProgress = itemView.findViewById(R.id.circleProgress);
        }
    }

    /**
     * Shows one donut gauge per GraphPercentage entry, all of a single view type.
     */
    public class SimpleScoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<TrackerInfoModel.GraphPercentage> trackerInfoModel;
        private LayoutInflater layoutInflater;


        public SimpleScoreListAdapter(Context context, List<TrackerInfoModel.GraphPercentage> trackerInfoModel) {
            mContext = context;
            this.trackerInfoModel = trackerInfoModel;
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getItemCount() {
            return trackerInfoModel.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvEmotionText.setText(trackerInfoModel.get(position).getName());
            // The percentage arrives as a string, is parsed as a double and then truncated, so
            // "72.9" shows as 72. A non-numeric value throws NumberFormatException during binding.
            int progress = (int) Double.parseDouble(trackerInfoModel.get(position).getPercentage());
            viewHolder.circleProgress.setProgress(progress);
            // Positions 0 to 4 each get a fixed stroke color. From position 5 on, no color is set
            // here, so the gauge keeps the layout default or the color left by the view's earlier
            // binding.
            if (position == 0) {
                viewHolder.circleProgress.setFinishedStrokeColor(ContextCompat.getColor(mContext, R.color.navywDark));
            }
            if (position == 1) {
                viewHolder.circleProgress.setFinishedStrokeColor(ContextCompat.getColor(mContext, R.color.blueDark));
            }
            if (position == 2) {
                viewHolder.circleProgress.setFinishedStrokeColor(ContextCompat.getColor(mContext, R.color.greenDark));
            }
            if (position == 3) {
                viewHolder.circleProgress.setFinishedStrokeColor(ContextCompat.getColor(mContext, R.color.yellowDark));
            }
            if (position == 4) {
                viewHolder.circleProgress.setFinishedStrokeColor(ContextCompat.getColor(mContext, R.color.pinkDark));
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.layout_score_progress_item, null);
            return new ViewHolder(view);
        }
    }

    /**
     * Fetches the reflections for startDate. The store id falls back to 0 when reading it from
     * preferences throws.
     */
    private void LoadEmotionalJourney() {
        JSONObject postData = new JSONObject();
        int superStoreId;
        try {
            superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        } catch (Exception e) {
            e.printStackTrace();
            superStoreId = 0;
        }
        try {
            postData.put("superStoreId", superStoreId);
            postData.put("userCode", userCode);
            postData.put("reflectionDate", startDate);

            postData.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.GET_USER_EMOTION_DATA, postData, 1, "jsonobj");
        params.setTag(TAG);
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    Gson gson = new Gson();
                    userEmotions = gson.fromJson(result.toString(), UserEmotionsNewModel.class);

                    // Any response code other than 200 is treated as no data: the empty panel
                    // shows and the reflection list hides.
                    if (userEmotions.getCode() != 200) {
                        llNoDataAvailable.setVisibility(View.VISIBLE);
                        rvEmotionalGraph.setVisibility(View.GONE);
                    } else {
                        llNoDataAvailable.setVisibility(View.GONE);
                        rvEmotionalGraph.setVisibility(View.VISIBLE);
                        List<Reflections> reflections = userEmotions.getData().getReflections();
                        // Orders reflections oldest first by reflection time, so a 09:15 entry is
                        // listed above an 18:40 one.
                        Collections.sort(reflections, new Comparator<Reflections>() {
                            @Override
                            public int compare(Reflections o1, Reflections o2) {
                                Date date1 = CommonUtility.getDateTimeREF(o1.getReflectionTime());
                                Date date2 = CommonUtility.getDateTimeREF(o2.getReflectionTime());
                                return date1.compareTo(date2);
                            }
                        });
                        // Passing this fragment as the listener routes item taps to onItemClick
                        // and pop-up taps to onPopUpClick.
                        mAdapter = new UserEmotionsAdapter(mContext, false, reflections, FragmentDay.this);
                        rvEmotionalGraph.setAdapter(mAdapter);



                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(Object error) {
                // A failed request shows the error text in a long toast. The list keeps whatever
                // it showed before.
                Toast.makeText(mContext, "Error: GET_COMMENTS " + error.toString(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onProgress(float percentage) {

            }


        });
    }

    /**
     * Opens the edit screen with the tapped reflection, the store id, and the graph percentages
     * from the first entry of the latest tracker response.
     */
    @Override
    public void onItemClick(Reflections reflectionItem, int position) {
        try {
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("interaction");
            analyticsModel.setParam4(THIS_SCREEN_NAME);
            analyticsModel.setParam3(String.valueOf(storeId));
            analyticsModel.setParam5("View");
            analyticsModel.setParam6("Edit");
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(mContext, EditEmotionActivityNew.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("reflectionItem", reflectionItem);
        bundle.putInt("store_id", storeId);
        // The cast relies on Gson building List fields as ArrayList, and on GraphPercentage being
        // Parcelable.
        bundle.putParcelableArrayList("content_list", (ArrayList<? extends Parcelable>) trackerInfoModel.getData().get(0).getGraphPercentage());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Shows the reflection's details in a dialog owned by this fragment's child fragment manager.
     */
    @Override
    public void onPopUpClick(String subTypeNameRef, String createdOnRef, String reflectionDateRef, String audioAnswerUrlRef, String textAnswerRef) {
        DialogEmotionJourneyDialog dialog = new DialogEmotionJourneyDialog(mContext, subTypeNameRef,
                createdOnRef, reflectionDateRef, audioAnswerUrlRef, textAnswerRef);
        dialog.show(getChildFragmentManager(), "");
    }

}

/*
 * Shows the user's achievement badges in a horizontal list with a description popup, and a month
 * calendar that marks past days by how many of that day's videos were watched. onCreateView wires
 * the views and sets the calendar to today. It then computes the current month's range through
 * getFirstNLastDate, which also fetches video stats, and requests the achievements. The
 * achievements response goes to setData, which embeds a child stats fragment, builds the badge
 * adapter and, after a delay, selects the last completed badge. Month arrows recompute the range
 * and refetch stats, and day taps read the stored videoViewStats to fill the calendar bubble. The
 * isOnApiResponse flag separates automatic selection from badge taps, so the page scrolls down to
 * the popup only after a tap.
 */
package in.weldalix.thinkrightme.fragments.tabtracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.daasuu.bl.BubbleLayout;
import com.google.gson.Gson;
import com.lorredor.robotocalendar.RobotoCalendarView;

import in.weldalix.thinkrightme.Interfaces.SelectedBadgeInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.adapter.AchievementNewAdapter;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.databinding.FragmentAchievementsBinding;
import in.weldalix.thinkrightme.fragments.FragmentToolsTimersStats;
import in.weldalix.thinkrightme.models.AchievementNewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.VideoViewStats;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CenterLayoutManager;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class FragmentAchievements extends Fragment implements RobotoCalendarView.RobotoCalendarListener {

    /**
     * Sent as param4 with every analytics event this screen records, so events can be grouped by
     * screen.
     */
    private String THIS_SCREEN_NAME = "SCR_New_Analysis_Achievements";
    private ImageButton ibtShare;

    private AppStringsModel stringsModel;

    private Gson gson;
    private String userCode;
    /**
     * First and last day of the displayed month, formatted dd-MM-yyyy and sent as fromDate and
     * toDate; getFirstNLastDate overwrites both before each stats request.
     */
    private String startDate, endDate;
    CenterLayoutManager layoutManager;
    private Button btClickRewards;

    private RelativeLayout btn_vdo;
    /**
     * Badges from the latest achievements response; the adapter, the tap handler and the delayed
     * auto-selection all index into this same list by position.
     */
    private List<AchievementNewModel.Data.Acheivement> listData;
    private AchievementNewAdapter adapter;
    private RecyclerView rvBadges;
    private LottieAnimationView mProgressBar;
    private FrameLayout fmContainer;
    private Context mContext;
    private CardView rlPopupBox;
    private int storeId;
    private TextView tvText;
    NestedScrollViewHome scroll_root;
    /**
     * Index of the highlighted badge, or -1 when none; the scroll listener shows the popup box
     * only while this index is on screen.
     */
    private int position_selected = -1;
    /**
     * Latest stats response, kept for onDayClick; until the first response arrives it is null, and
     * the lookup in onDayClick throws into its catch, leaving the bubble as it was.
     */
    private VideoViewStats videoViewStats;

    private String TAG = "FragmentAchievements";
    /**
     * True while the selection comes from loading data and false once the user taps a badge; when
     * false, showing a popup also scrolls the outer view to the bottom so the popup is in view.
     */
    Boolean isOnApiResponse = true;
    private RobotoCalendarView robotoCalendarPicker;

    /**
     * Puts the store id in the arguments bundle under "store_id"; onCreateView reads it back, and
     * analytics events report it as param3.
     */
    public static FragmentAchievements getInstance(int storeId) {
        Bundle bundle = new Bundle();
        FragmentAchievements fragmentRisingBoy = new FragmentAchievements();
        bundle.putInt("store_id", storeId);
        fragmentRisingBoy.setArguments(bundle);
        return fragmentRisingBoy;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding receives the parsed strings model so the layout can bind its text directly.
        FragmentAchievementsBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_achievements, container, false);
        View view = viewDataBinding.getRoot();
        gson = new Gson();
        mContext = getActivity();
        // App strings are stored in preferences as JSON and parsed once here; the share button
        // later reads its share text from this model.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        viewDataBinding.setStringModel(stringsModel);
        userCode = ReturningClass.getStringPref(getActivity(), "userCode");
        gson = new Gson();

        storeId = getArguments().getInt("store_id");
        rvBadges = view.findViewById(R.id.rvBadges);
        mProgressBar = view.findViewById(R.id.animation_view_progress);
        fmContainer = view.findViewById(R.id.container);
        rlPopupBox = view.findViewById(R.id.rlPopupBox);
        scroll_root = view.findViewById(R.id.scroll_root);
        btn_vdo = view.findViewById(R.id.btn_vdo);
        btClickRewards = view.findViewById(R.id.btClickRewards);
        ibtShare = view.findViewById(R.id.ibtShare);
        ibtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the app's share text as a plain-text share intent through a system
                // chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, stringsModel.getData().getAppShareText());
                startActivity(Intent.createChooser(intent, "Share using.."));
            }
        });
        tvText = view.findViewById(R.id.tvText);

        robotoCalendarPicker = view.findViewById(R.id.robotoCalendarPicker);
        // Registering this fragment as the listener routes day taps and month-arrow clicks to
        // onDayClick, onLeftButtonClick and onRightButtonClick below.
        robotoCalendarPicker.setRobotoCalendarListener(this);
        robotoCalendarPicker.setShortWeekDays(true);
        robotoCalendarPicker.showDateTitle(true);
        robotoCalendarPicker.setDate(new Date());
        // This call also starts the video stats request for the current month; the achievements
        // request below runs independently, and the two responses may arrive in either order.
        getFirstNLastDate(Calendar.getInstance());
        getUserAchievements();
        return view;
    }

    /**
     * Posts userCode, today's date, the superstore id and the locale, with the progress animation
     * showing. A success is parsed into AchievementNewModel and handed to setData. The progress
     * animation is hidden on success, on a parse error and on failure, because an exception inside
     * setData is caught separately.
     */
    private void getUserAchievements() {
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", userCode);
            jsonObject.put("systemDate", TimeUtility.getTodaysDate());
            jsonObject.put("superStoreId", ReturningClass.getIntPref(getActivity(), "superstore_id"));
            // The locale is kept as a JSON string in preferences; if it cannot be parsed, the
            // exception is caught and the request still goes out with the fields already added.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(getActivity(), "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams(
                "https://api.backend.example/" + ApiConst.GET_USER_ACHIEVEMENTS_NEW,
                jsonObject, 1, "jsonobj");
        requestParams.setTag(TAG);
        new RequestData(getActivity()).getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    AchievementNewModel achievementNewModel = gson.fromJson(response.toString(), AchievementNewModel.class);
                    try {
                        setData(achievementNewModel);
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
            public void onProgress(float progress) {
            }
        });
    }

    /**
     * Requests watched-video counts for the startDate to endDate range, stores the result in
     * videoViewStats and draws it on the calendar. Both requests toggle the same mProgressBar, so
     * whichever finishes first hides it while the other may still be running.
     */
    private void getAchievementsVideoStats() {
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", userCode);
            jsonObject.put("superStoreId", ReturningClass.getIntPref(getActivity(), "superstore_id"));
            jsonObject.put("fromDate", startDate);
            jsonObject.put("toDate", endDate);
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(getActivity(), "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams(
                "https://api.backend.example/" + ApiConst.GET_ACHIEVEMENT_VIDEO_STATS,
                jsonObject, 1, "jsonobj");
        requestParams.setTag(TAG);
        new RequestData(getActivity()).getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    videoViewStats = gson.fromJson(response.toString(), VideoViewStats.class);
                    try {
                        setVideoStatsData(videoViewStats);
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
            public void onProgress(float progress) {
            }
        });

    }

    /**
     * Each call replaces the child stats fragment, the layout manager and the adapter, so a
     * repeated achievements response rebuilds the badge list from scratch.
     */
    private void setData(AchievementNewModel achievementNewModel) {
        loadFragment();
        layoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvBadges.setLayoutManager(layoutManager);
        listData = achievementNewModel.getData().getAcheivements();
        // Every badge is unchecked first so that the delayed auto-selection below leaves at most
        // one badge checked.
        for (AchievementNewModel.Data.Acheivement acheivement : listData) {
            acheivement.setChecked(false);
        }
        isOnApiResponse = true;
        adapter = new AchievementNewAdapter(getActivity(), listData,
                new SelectedBadgeInterface() {
                    @Override
                    public void onSelect(final int position, View view) {
                        // On a tap, the position is recorded and the flag is marked as a user
                        // action, and the list scrolls toward the badge. The popup is shown 200 ms
                        // later, once the scroll has been started.
                        position_selected = position;
                        isOnApiResponse = false;
                        rvBadges.smoothScrollToPosition(position);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showPopUp(listData.get(position));
                            }
                        }, 200);
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam3(String.valueOf(storeId));//store id
                            jetAnalyticsModel.setParam5("View");
                            JetAnalyticsUtility.setAnalyticsParams(FragmentAchievements.this.getActivity(), jetAnalyticsModel, Boolean.FALSE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        rvBadges.setAdapter(adapter);
        // After 500 ms, the last badge whose status equals "completed", ignoring case, is
        // selected. For statuses completed, completed, pending, the selection is index 1. That
        // badge is then checked, scrolled to and redrawn, and its popup is shown; if no badge is
        // completed, the popup box is hidden.
        rvBadges.postDelayed(new Runnable() {
            @Override
            public void run() {
                position_selected = -1;
                for (int i = 0; listData.size() > i; i++) {
                    if (listData.get(i).getCompeltionStatus().equalsIgnoreCase("completed")) {
                        position_selected = i;

                    }
                }
                // The loop matches only i == position_selected, so exactly the chosen badge is
                // checked, and none at all when the selection is -1.
                for (int i = 0; listData.size() > i; i++) {
                    if (i == position_selected)
                        listData.get(position_selected).setChecked(true);
                }

                if (position_selected != -1) {
                    rvBadges.smoothScrollToPosition(position_selected);
                    rlPopupBox.setVisibility(View.VISIBLE);
                    adapter.notifyItemChanged(position_selected);
                    showPopUp(listData.get(position_selected));
                } else
                    rlPopupBox.setVisibility(View.GONE);
            }
        }, 500);
        // The popup box stays visible only while the selected badge lies between the first and
        // last visible positions. For example, with selection 5, visible items 2..6 keep it
        // visible, and scrolling to 7..11 makes it INVISIBLE. With no selection (-1) the box is
        // hidden whenever any item is visible.
        rvBadges.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                int firstVisible = layoutManager.findFirstVisibleItemPosition();

                if (position_selected <= lastVisible && position_selected >= firstVisible) {
                    rlPopupBox.setVisibility(View.VISIBLE);
                    if (!isOnApiResponse)
                        scroll_root.post(new Runnable() {
                            @Override
                            public void run() {
                                scroll_root.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                } else
                    rlPopupBox.setVisibility(View.INVISIBLE);
            }

        });

    }

    /**
     * Marks each day that has videos with a drawable: no views gives circle3, some views but not
     * the full count gives circle2, and views at or above the count gives circle. The checks are
     * independent ifs, so later ones win. With 3 videos and 1 view the day gets circle2; with 3
     * views, circle; with 4 views both later ifs match and circle remains. Days with zero videos
     * get no marker.
     */
    @SuppressLint("ResourceType")
    private void setVideoStatsData(VideoViewStats videoViewStats) {

        for (int i = 0; i < videoViewStats.getData().getAchievementStats().size(); i++) {
            Date dateToday = new Date();
            int circle = 0;
            // Response dates are read as yyyy-MM-dd, unlike the dd-MM-yyyy format used for the
            // request range.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            if (videoViewStats.getData().getAchievementStats().get(i).getVideoCount() != 0) {
                try {
                    if (videoViewStats.getData().getAchievementStats().get(i).getUserViewCount() == 0) {
                        dateToday = formatter.parse(videoViewStats.getData().getAchievementStats().get(i).getContentDate());
                        circle = R.drawable.circle3;
                    }
                    if (videoViewStats.getData().getAchievementStats().get(i).getUserViewCount() > 0 &&
                            videoViewStats.getData().getAchievementStats().get(i).getUserViewCount() !=
                                    videoViewStats.getData().getAchievementStats().get(i).getVideoCount()) {
                        dateToday = formatter.parse(videoViewStats.getData().getAchievementStats().get(i).getContentDate());
                        circle = R.drawable.circle2;
                    }
                    if (videoViewStats.getData().getAchievementStats().get(i).getUserViewCount() >= videoViewStats.getData().getAchievementStats().get(i).getVideoCount()) {
                        dateToday = formatter.parse(videoViewStats.getData().getAchievementStats().get(i).getContentDate());
                        circle = R.drawable.circle;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                Date currentTime = Calendar.getInstance().getTime();
                // A parsed date is midnight of that day, so today counts as before now and is
                // marked, while future days are left unmarked.
                if (dateToday.before(currentTime)) {
                    robotoCalendarPicker.markDayAsSelectedDay(dateToday, circle);
                }
            }
        }
    }

    /**
     * Hides the video button when the badge's meditation banner is empty and sets the popup text.
     * It then rebinds the rewards button so it opens ExoVideoActivity with that banner as "url".
     * Because each call replaces the listener, the button always plays the most recently shown
     * badge. A null banner throws into the catch, and the rest of the popup update is skipped.
     */
    private void showPopUp(AchievementNewModel.Data.Acheivement acheivementItem) {
        try {
            if (acheivementItem.getMeditationBanner().isEmpty()) {
                btn_vdo.setVisibility(View.GONE);
            } else {
                btn_vdo.setVisibility(View.VISIBLE);
            }
            if (!isOnApiResponse)
                scroll_root.post(new Runnable() {
                    @Override
                    public void run() {
                        scroll_root.fullScroll(View.FOCUS_DOWN);
                    }
                });
            rlPopupBox.setVisibility(View.VISIBLE);
            tvText.setText(acheivementItem.getAfterAcheivementDesc());
            btClickRewards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ExoVideoActivity.class);
                    intent.putExtra("url", acheivementItem.getMeditationBanner());
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever sits in the container with a fresh stats fragment, using this fragment's
     * child manager so the nested fragment follows this fragment's lifecycle.
     */
    private void loadFragment() {
        FragmentToolsTimersStats fragment = FragmentToolsTimersStats.getInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();

    }

    /**
     * Handles taps on past days only. It finds the stat whose contentDate matches the tapped day
     * as yyyy-MM-dd, with the last match winning. completed takes the video count and
     * halfCompleted takes the user's view count. These values pick the bubble text, colour and
     * icon with the same three-way rule used for the calendar markers.
     */
    @Override
    public void onDayClick(Date daySelected, String values, TextView dayText, ImageView dayIcon, BubbleLayout bloon) {

        Date currentTime = Calendar.getInstance().getTime();
        if (daySelected.before(currentTime)) {
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam3(String.valueOf(storeId));//store id
                jetAnalyticsModel.setParam5("View");
                JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, Boolean.FALSE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int completed = 0;
            int halfCompleted = 0;
            String selected_date = "";
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            selected_date = formatter.format(daySelected);

            try {
                // A day with no matching stat keeps both counts at 0. The no-activity style is
                // then applied, overridden by the completed style because 0 >= 0, and the bubble
                // is hidden below.
                for (VideoViewStats.Data.AchievementStat achievementStats : videoViewStats.getData().getAchievementStats()) {
                    if (achievementStats.getContentDate().equals(selected_date)) {
                        completed = achievementStats.getVideoCount();
                        halfCompleted = achievementStats.getUserViewCount();
                    }
                }

                if (halfCompleted == 0) {
                    dayText.setText(com.lorredor.robotocalendar.R.string.no_activity);
                    dayText.setTextColor(getResources().getColor(R.color.textview_text_color));
                    dayIcon.setBackground(getResources().getDrawable(R.drawable.ic_no));
                    bloon.setBubbleColor(Color.parseColor("#e8e8e8"));
                }
                if (halfCompleted > 0 && halfCompleted != completed) {
                    dayText.setText(com.lorredor.robotocalendar.R.string.halfway_activity);
                    dayText.setTextColor(getResources().getColor(R.color.white));
                    dayIcon.setBackground(getResources().getDrawable(R.drawable.ic_halfway));
                    bloon.setBubbleColor(Color.parseColor("#9eca71"));
                }
                // This check also runs after the halfway check, so views beyond the video count,
                // for example 4 of 3, end in the completed style.
                if (halfCompleted >= completed) {
                    dayText.setText(com.lorredor.robotocalendar.R.string.completed_activity);
                    dayText.setTextColor(getResources().getColor(R.color.white));
                    dayIcon.setBackground(getResources().getDrawable(R.drawable.ic_complete));
                    bloon.setBubbleColor(Color.parseColor("#f48282"));
                }

                // The bubble appears only for days that had videos, whatever styling was chosen
                // above.
                if (completed == 0) {
                    bloon.setVisibility(View.GONE);

                } else {
                    bloon.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Days from now onward never show a bubble, because they have no stats to show.
            bloon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDayLongClick(Date date) {

    }

    /**
     * Logs the month change as "Previous", then recomputes the range for the calendar's new month
     * and refetches its stats.
     */
    @Override
    public void onLeftButtonClick(Calendar calendar) {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam3(String.valueOf(storeId));//store id
            jetAnalyticsModel.setParam5("View");
            jetAnalyticsModel.setParam6("Previous");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getFirstNLastDate(calendar);
    }

    /**
     * Logs the month change as "Next", then recomputes the range for the calendar's new month and
     * refetches its stats.
     */
    @Override
    public void onRightButtonClick(Calendar calendar) {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam3(String.valueOf(storeId));//store id
            jetAnalyticsModel.setParam5("View");
            jetAnalyticsModel.setParam6("Next");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getFirstNLastDate(calendar);
    }

    /**
     * Moves the given Calendar to day 1 of its month, formats that as startDate, then advances it
     * by lastDay - 1 days to reach endDate. For a 30-day month, day 1 plus 29 days gives day 30.
     * The passed Calendar is changed in place, and every call ends with a network request for that
     * range.
     */
    private void getFirstNLastDate(Calendar myCalendar) {


        myCalendar.set(Calendar.DAY_OF_MONTH, 1);

        int lastDay = myCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");
        startDate = format1.format(myCalendar.getTime());

        myCalendar.add(Calendar.DAY_OF_MONTH, lastDay - 1);
        endDate = format1.format(myCalendar.getTime());
        getAchievementsVideoStats();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A "Page Visit" event with "Start" here pairs with the "Exit" event sent in onStop,
            // bracketing each time the screen is shown.
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam3(String.valueOf(storeId));//store id
            jetAnalyticsModel.setParam5("Start");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam3(String.valueOf(storeId));//store id
            jetAnalyticsModel.setParam5("Exit");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

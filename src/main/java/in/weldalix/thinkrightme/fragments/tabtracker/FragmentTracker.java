/*
 * Hosts the day, week and month tracker pages for one store in a tabbed pager, above two title
 * lines read from the cached app strings and a share button. Two listener callbacks, declared by
 * interfaces nested in FragmentWeek and FragmentMonth, scroll the pager to a given page and push
 * dates into that page. Page visits are logged to analytics on resume and on stop.
 */
package in.weldalix.thinkrightme.fragments.tabtracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.BottomViewAdapter;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class FragmentTracker extends Fragment implements FragmentWeek.OnFragmentWeekListener, FragmentMonth.OnFragmentMonthListener {

    /**
     * The pager from this instance's view. The listener callbacks below move that pager.
     */
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private AppStringsModel stringsModel;
    private BottomViewAdapter adapter;
    /**
     * storeId is read from the "store_id" argument in onCreateView. viewPagerPosition, like
     * startDate and endDate below, only records the last values passed to a listener callback.
     */
    private int storeId, viewPagerPosition;
    private String startDate, endDate;
    private ImageButton ibtShare;
    private TextView tvContent,tvContent2;
    /**
     * Screen name sent as param4 in both the Start and the Exit page-visit events.
     */
    private String THIS_SCREEN_NAME = "SCR_New_Analysis_Emotion";

    /**
     * Pages are added in a fixed order: index 0 is FragmentDay, 1 is FragmentWeek and 2 is
     * FragmentMonth. The listener callbacks cast pages by index, so this order must stay in step
     * with them. Captions are set after setupWithViewPager, which creates one tab per adapter
     * page, so getTabAt(2) needs all three pages.
     */
    private void setupViewPager() {
        adapter = new BottomViewAdapter(getChildFragmentManager());
        FragmentDay fragmentDay = FragmentDay.getInstance(storeId);
        adapter.addFragment(fragmentDay);
        FragmentWeek fragmentWeek = FragmentWeek.getInstance(storeId);
        adapter.addFragment(fragmentWeek);
        FragmentMonth fragmentMonth = FragmentMonth.getInstance(storeId);
        adapter.addFragment(fragmentMonth);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText(getString(R.string.day_tab));//Day
        tabLayout.getTabAt(1).setText(getString(R.string.week_tab)); // Week
        tabLayout.getTabAt(2).setText(getString(R.string.month_tab)); // Month
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tracker_tab, container, false);
        // Parses the cached "app_strings" JSON; the two titles and the share text are read from
        // this model, so it must be set before the views are filled.
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(getActivity(), "app_strings"), AppStringsModel.class);
        // getArguments() must be non-null; a missing "store_id" key yields 0.
        storeId = getArguments().getInt("store_id");
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        ibtShare = view.findViewById(R.id.ibtShare);
        tvContent = view.findViewById(R.id.tvContent);
        tvContent2 = view.findViewById(R.id.tvContent2);

        tvContent.setText(stringsModel.getData().getEmotionViewTitle1());
        tvContent2.setText(stringsModel.getData().getEmotionViewTitle2());

        ibtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, getStringsModel(FragmentTracker.this).getData().getAppShareText());
                startActivity(Intent.createChooser(intent, "Share using.."));
            }
        });
        setupViewPager();
        return view;
    }

    @Override
    public void onFragmentInteraction(String startDate, String endDate, int viewPagerPosition) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.viewPagerPosition = viewPagerPosition;
        viewPager.setCurrentItem(viewPagerPosition, true);
        FragmentWeek fragmentWeek = (FragmentWeek) adapter.getItem(viewPagerPosition);
        fragmentWeek.setFragmentData(startDate, endDate);
    }

    @Override
    public void onFragmentWeekInteraction(String date, int viewPagerPosition) {
        this.startDate = date;
        this.viewPagerPosition = viewPagerPosition;
        viewPager.setCurrentItem(viewPagerPosition, true);
        FragmentDay fragmentDay = (FragmentDay) adapter.getItem(viewPagerPosition);
        fragmentDay.setCalendarData(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel( "Page Visit");
            jetAnalyticsModel.setParam4( THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam3( String.valueOf(storeId));
            jetAnalyticsModel.setParam5( "Start");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, false);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4( THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam3( String.valueOf(storeId));
            jetAnalyticsModel.setParam5( "Exit");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, false);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Static accessor that the share click listener uses to reach this instance's strings model.
     */
    public static AppStringsModel getStringsModel(FragmentTracker fragmentTracker) {
        return fragmentTracker.stringsModel;
    }
}

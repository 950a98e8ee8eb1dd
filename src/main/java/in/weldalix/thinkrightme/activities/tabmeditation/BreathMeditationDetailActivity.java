/*
 * Hosts a breath timer screen with two tabs, Timer and Preset, that share one fragment container.
 * onCreate copies the launch extras into fields, labels the tabs from app strings kept as JSON in
 * preferences, and shows the timer fragment. A tab listener then builds a fresh fragment from
 * those same fields on each switch and swaps it in. The toolbar buttons close the screen or open
 * the status or reminder screens, passing the portlet type. Status and reminder presses, tab
 * switches, start and stop are reported to the analytics utility under one fixed screen name.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.fragments.meditation.PresetFragment;
import in.weldalix.thinkrightme.fragments.meditation.TimerFragment;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class BreathMeditationDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private Context mContext;

    private ImageButton ibtNavigationBack;
    private ImageButton ibtMeditationStatus;
    private ImageButton ibtReminder;

    private TabLayout tabLayout;
    private FrameLayout frame_container;
    /**
     * These ids are read from the launch extras and forwarded unchanged to whichever fragment is
     * built.
     */
    private int pageId;
    private int portletId;
    private int storeId;
    private Main mainPage;

    private TextView tvToolbarTitle;
    private String title;
    private String portletType;
    private String mediaUrl;
    private RelativeLayout llParentView;
    // JetAnalytics Variables
    private String THIS_SCREEN_NAME = "SCR_Breath_Timer";
    /**
     * Deserialized from the "app_strings" preference in onCreate and used only there to label the
     * two tabs.
     */
    private AppStringsModel stringsModel;

    @Override
    public void onClick(View v) {

        // Only the three toolbar buttons register this listener, so the chain of id tests covers
        // every click it can receive.
        int id = v.getId();
        if (id == R.id.ibtMeditationStatus) {

            // startActivity returns at once, so the tracking below runs while the status screen
            // launches; an exception there is caught and cannot undo the navigation.
            Intent intent = new Intent(mContext, MeditationStatusActivity.class);
            intent.putExtra("portlet_type", portletType);
            startActivity(intent);

            // JetAnalytics Event Tracking
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Breath Status");
                // If getStringPref returns null, concatenating with an empty string sends the text
                // "null" instead of a null value.
                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                jetAnalyticsModel.setMoenageTrackEvent("On Stats Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (id == R.id.ibtNavigationBack) {
            // Closes this screen and logs no analytics event, unlike the other two buttons.
            finish();
        } else if (id == R.id.ibtReminder) {

            Intent intent = new Intent(mContext, MeditationReminderActivity.class);
            intent.putExtra("portlet_type", portletType);
            startActivity(intent);

            // JetAnalytics Event Tracking
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Reminder");
                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                jetAnalyticsModel.setMoenageTrackEvent("On Reminder Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breath_meditation);

        mContext = this;
        // The tab labels below read this JSON, so the preference must already hold AppStringsModel
        // data with a data section when this screen opens.
        String json = ReturningClass.getStringPref(mContext, "app_strings");
        stringsModel = new Gson().fromJson(json, AppStringsModel.class);

        // Every extra is copied into a field because the tab listener rebuilds fragments from
        // these values long after onCreate returns; the caller must supply an extras bundle.
        storeId = getIntent().getExtras().getInt("store_id");
        mainPage = getIntent().getExtras().getParcelable("main_page");
        pageId = getIntent().getExtras().getInt("page_id");
        portletId = getIntent().getExtras().getInt("portlet_id");
        title = getIntent().getExtras().getString(ApplicationConstants.TOOLBAR_TITLE);
        portletType = getIntent().getExtras().getString("portlet_type");
        mediaUrl = getIntent().getExtras().getString("weburl");

        llParentView = findViewById(R.id.llParentView);
        llParentView.setBackground(getDrawable(R.drawable.breath_timer_land));
        ibtReminder = findViewById(R.id.ibtReminder);
        ibtReminder.setOnClickListener(this);
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        ibtMeditationStatus = findViewById(R.id.ibtMeditationStatus);
        ibtMeditationStatus.setOnClickListener(this);
        frame_container = findViewById(R.id.frame_container);
        tabLayout = findViewById(R.id.tabLayout);
        // Tabs 0 and 1 must already exist in the layout; only their text is replaced, so position
        // 0 stays the timer and 1 the preset, as the listener expects.
        tabLayout.getTabAt(0).setText(stringsModel.getData().getTimerText());
        tabLayout.getTabAt(1).setText(stringsModel.getData().getTitlePreset());
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(title);

        CommonUtility.MusicPlayerStop(mContext);

        // The listener is attached only after this, so the default selection of tab 0 never
        // reaches it and the first timer fragment must be loaded here; on recreation this also
        // replaces any restored fragment with a fresh one.
        TimerFragment fragment = TimerFragment.getInstance(storeId, pageId,
                portletId, title, portletType, mediaUrl, THIS_SCREEN_NAME);
        loadFragment(fragment);

        // Click Event on  Tab Change
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Position 0 means the timer and any other position the preset; a new instance is
                // built on each selection, so nothing held in the replaced fragment's memory
                // carries over.
                if (tab.getPosition() == 0) {
                    TimerFragment fragment = TimerFragment.getInstance(storeId, pageId, portletId,
                            title, portletType, mediaUrl, THIS_SCREEN_NAME);
                    loadFragment(fragment);
                } else {
                    PresetFragment presetFragment = PresetFragment.getInstance(storeId, pageId,
                            portletId, title, portletType, mediaUrl, THIS_SCREEN_NAME);

                    loadFragment(presetFragment);
                }

                // JetAnalytics Event Tracking
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    // If the tab has no text, toString throws here and only the tracking is
                    // skipped.
                    jetAnalyticsModel.setParam5(tab.getText().toString() + "");
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                    jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");

                    // Uses the same position test as the fragment choice above, so the event name
                    // matches the fragment shown.
                    if (tab.getPosition() == 0) {
                        jetAnalyticsModel.setMoenageTrackEvent("On Timer Tab Click");
                    } else {
                        jetAnalyticsModel.setMoenageTrackEvent("On Preset Tab Click");
                    }

                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Left empty, so tapping the current tab neither rebuilds its fragment nor logs an
            // event.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

    }

    @Override
    public void onStart() {
        super.onStart();

        // JetAnalytics Track Activity Visit
        try {
            // Runs on each return to the foreground, so one visit can log several starts; any
            // exception here is ignored.
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (Exception ex) {

        }
    }

    /**
     * Exit is logged on every stop, including when the status or reminder screen covers this one.
     */
    @Override
    public void onStop() {
        super.onStop();

        // JetAnalytics Track Activity Exit
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    /**
     * replace removes whatever fragment sits in frame_container and adds the given one; commit
     * only schedules the transaction, so the swap happens on a later main-thread pass rather than
     * before this returns.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_container, fragment);
        ft.commit();
    }
}

/*
 * Hosts a two-tab meditation screen that swaps a timer fragment and a preset fragment inside one
 * frame container. onCreate reads ids, title, portlet type and media URL from the launching
 * intent's extras, labels the tabs from app strings stored as JSON in preferences, and shows the
 * timer fragment first. Each tab selection builds the chosen fragment from those same stored
 * fields through the static accessors, replaces the container's content, then sends an analytics
 * interaction event. The header buttons open the status and reminder screens with the portlet type
 * and log their own events, while onCreate and onStop send page-visit start and exit events.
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
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class SelfMeditationDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Screen name handed to both fragments and sent as param4 of every interaction event and in
     * every page-visit call from this screen.
     */
    private String THIS_SCREEN_NAME = "SCR_Meditation_Timer";
    private String TAG = SelfMeditationDetailActivity.class.getSimpleName();

    private Context mContext;
    private int storeId;
    private int pageId;
    private int portletId;
    private String portletType;
    private String mediaUrl;
    private String title;
    private RelativeLayout llParentView;
    private ImageButton ibtNavigationBack, ibtReminder, ibtMeditationStatus;
    private TabLayout tabLayout;
    private FrameLayout frame_container;
    private Main mainPage;
    private TextView tvToolbarTitle;
    private AppStringsModel stringsModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breath_meditation);
        mContext = SelfMeditationDetailActivity.this;
        Gson gson=new Gson();

        Log.e(TAG, "onCreate_called");
        // Tab labels further down are read from this parsed model, so the "app_strings" preference
        // must hold JSON that Gson can map onto AppStringsModel.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // The extras are read once and kept in fields so that later tab switches rebuild fragments
        // with exactly the same values.
        storeId = getIntent().getExtras().getInt("store_id");
        mainPage = getIntent().getExtras().getParcelable("main_page");
        pageId = getIntent().getExtras().getInt("page_id");
        portletId = getIntent().getExtras().getInt("portlet_id");
        title = getIntent().getExtras().getString(ApplicationConstants.TOOLBAR_TITLE);
        portletType = getIntent().getExtras().getString("portlet_type");
        mediaUrl = getIntent().getExtras().getString("weburl");

        llParentView = findViewById(R.id.llParentView);
        ibtReminder = findViewById(R.id.ibtReminder);
        ibtReminder.setOnClickListener(this);
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        ibtMeditationStatus = findViewById(R.id.ibtMeditationStatus);
        ibtMeditationStatus.setOnClickListener(this);
        frame_container = findViewById(R.id.frame_container);
        tabLayout = findViewById(R.id.tabLayout);
        // Tab order is fixed: position 0 is the timer and position 1 is the preset, and the
        // selection listener below relies on the same positions.
        tabLayout.getTabAt(0).setText(stringsModel.getData().getTimerText());
        tabLayout.getTabAt(1).setText(stringsModel.getData().getTitlePreset());
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(title);
        CommonUtility.MusicPlayerStop(mContext);
        // Initial content is the timer fragment, matching tab 0, which TabLayout selects by
        // default; this load goes straight through loadFragment, so no tab-click event is sent for
        // it.
        loadFragment(TimerFragment.getInstance(storeId, pageId, portletId, title, portletType, mediaUrl, THIS_SCREEN_NAME));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any position other than 0 falls through to the preset fragment.
                if (tab.getPosition() == 0) {
                    // The arguments are the fields captured in onCreate, read through the static
                    // accessors with this activity passed explicitly.
                    TimerFragment fragment = TimerFragment.getInstance(getStoreId(SelfMeditationDetailActivity.this), getPageId(SelfMeditationDetailActivity.this), getPortletId(SelfMeditationDetailActivity.this), getTitleText(SelfMeditationDetailActivity.this), getPortletType(SelfMeditationDetailActivity.this), getMediaUrl(SelfMeditationDetailActivity.this), getScreenName(SelfMeditationDetailActivity.this));
                    showFragment(SelfMeditationDetailActivity.this, fragment);
                } else {
                    PresetFragment fragment = PresetFragment.getInstance(getStoreId(SelfMeditationDetailActivity.this), getPageId(SelfMeditationDetailActivity.this), getPortletId(SelfMeditationDetailActivity.this), getTitleText(SelfMeditationDetailActivity.this), getPortletType(SelfMeditationDetailActivity.this), getMediaUrl(SelfMeditationDetailActivity.this), getScreenName(SelfMeditationDetailActivity.this));
                    showFragment(SelfMeditationDetailActivity.this, fragment);
                }
                // Any exception here, such as a tab with null text, skips only the analytics
                // event; the fragment switch above has already run.
                try {
                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                    analyticsModel.setParam4(THIS_SCREEN_NAME);
                    // param5 carries the tab's visible label, for example the timer text from the
                    // app strings when tab 0 is chosen.
                    analyticsModel.setParam5("" + tab.getText().toString());
                    // Prefixing with "" makes a missing preference arrive as the string "null"
                    // instead of a null reference.
                    analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    if (tab.getPosition() == 0) {
                        analyticsModel.setMoenageTrackEvent("On Timer Tab Click");
                    } else {
                        analyticsModel.setMoenageTrackEvent("On Preset Tab Click");
                    }
                    JetAnalyticsUtility.setAnalyticsParams(getContext(SelfMeditationDetailActivity.this), analyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab does nothing, so its fragment is neither rebuilt nor
            // logged again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        /*
         * JetAnalytics: implementation for the onStart Event for Screen Visit
         * */
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
    }

    /**
     * Only onCreate sends "Start", but onStop runs every time the screen leaves view, for example
     * when the status screen opens over it, so "Exit" events can outnumber "Start" events.
     */
    @Override
    public void onStop() {
        super.onStop();
        /*
         * JetAnalytics: implementation for the onEnd Event for Screen Visit
         * */
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    /**
     * replace removes whatever fragment the container holds and adds the given one; the
     * transaction is not added to the back stack, so Back closes the activity rather than
     * returning to the previous tab.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Buttons are told apart by view id; a click from any other view does nothing.
        if (viewId == R.id.ibtMeditationStatus) {
            // Only the portlet type is passed on; the status screen receives none of the ids.
            Intent intent = new Intent(mContext, MeditationStatusActivity.class);
            intent.putExtra("portlet_type", portletType);
            startActivity(intent);
            /*
             * JetAnalytics: implementation for the status Button
             * */
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                analyticsModel.setParam4(THIS_SCREEN_NAME);
                analyticsModel.setParam5("Meditation Status");
                analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                analyticsModel.setMoenageTrackEvent("On Stats Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == R.id.ibtNavigationBack) {
            // Closing the screen sends no event here; the exit page-visit comes from onStop.
            finish();
        } else if (viewId == R.id.ibtReminder) {
            Intent intentReminder = new Intent(mContext, MeditationReminderActivity.class);
            intentReminder.putExtra("portlet_type", portletType);
            startActivity(intentReminder);
            /*
             * JetAnalytics: implementation for the Reminder Button
             * */
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                analyticsModel.setParam4(THIS_SCREEN_NAME);
                analyticsModel.setParam5("Reminder");
                analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                analyticsModel.setMoenageTrackEvent("On Reminder Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These static accessors let the anonymous tab listener read the instance fields through an
     * explicit activity reference.
     */
    public static String getTitleText(SelfMeditationDetailActivity meditationDetailActivity) {
        return meditationDetailActivity.title;
    }

    public static String getPortletType(SelfMeditationDetailActivity meditationDetailActivity) {
        return meditationDetailActivity.portletType;
    }

    public static String getScreenName(SelfMeditationDetailActivity meditationDetailActivity) {
        return meditationDetailActivity.THIS_SCREEN_NAME;
    }

    /**
     * mContext was set to the activity itself in onCreate, so this returns the activity.
     */
    public static Context getContext(SelfMeditationDetailActivity meditationDetailActivity) {
        return meditationDetailActivity.mContext;
    }

    public static String getMediaUrl(SelfMeditationDetailActivity meditationDetailActivity) {
        return meditationDetailActivity.mediaUrl;
    }

    public static int getPageId(SelfMeditationDetailActivity meditationDetailActivity) {
        return meditationDetailActivity.pageId;
    }

    public static int getStoreId(SelfMeditationDetailActivity meditationDetailActivity) {
        return meditationDetailActivity.storeId;
    }

    public static int getPortletId(SelfMeditationDetailActivity meditationDetailActivity) {
        return meditationDetailActivity.portletId;
    }

    /**
     * Routes through loadFragment, so a tab switch behaves exactly like the first load.
     */
    public static void showFragment(SelfMeditationDetailActivity meditationDetailActivity, Fragment fragment) {
        meditationDetailActivity.loadFragment(fragment);
    }
}

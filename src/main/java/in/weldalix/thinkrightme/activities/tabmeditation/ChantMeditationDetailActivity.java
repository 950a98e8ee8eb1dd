/*
 * Hosts a chant counter screen with Counter and Preset tabs sharing one fragment container.
 * onCreate copies the launch extras into fields, labels the tabs from app strings kept as JSON in
 * preferences, loads the counter fragment and registers a tab listener that rebuilds the matching
 * fragment from those fields on each switch. Toolbar buttons close the screen or open the status
 * and reminder screens with the portlet type. Analytics events go out for status and reminder
 * presses, tab switches, the visit start in onCreate and the exit in every onStop.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.fragments.meditation.ChantTimerFragment;
import in.weldalix.thinkrightme.fragments.meditation.PresetFragment;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class ChantMeditationDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {


    private static final String TAG = "ChantMeditationDetailActivity";
    private Context mContext;
    private TabLayout tabLayout;
    private FrameLayout frame_container;
    private int pageId;
    private int portletId;
    private int storeId;
    private Main mainPage;
    private TextView tvToolbarTitle;
    private ImageButton ibtNavigationBack, ibtMeditationStatus, ibtReminder;
    private String title, portletType, mediaUrl;

    /**
     * One screen name shared by every analytics event here and handed to both fragments.
     */
    private String THIS_SCREEN_NAME = "SCR_Chant_Counter";

    /**
     * Filled from the "app_strings" preference in onCreate and read only there for the two tab
     * labels.
     */
    private AppStringsModel stringsModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chant_meditation);

        Log.e(TAG, "onCreate()_called");

        mContext = this;
        String json = ReturningClass.getStringPref(mContext, "app_strings");
        // The preference must already hold AppStringsModel JSON with a data section, since the tab
        // labels below read it.
        stringsModel = new Gson().fromJson(json, AppStringsModel.class);

        // Extras are kept in fields because the tab listener needs them again after onCreate
        // returns; the caller must supply an extras bundle.
        storeId = getIntent().getExtras().getInt("store_id");
        mainPage = getIntent().getExtras().getParcelable("main_page");
        pageId = getIntent().getExtras().getInt("page_id");
        portletId = getIntent().getExtras().getInt("portlet_id");
        title = getIntent().getExtras().getString(ApplicationConstants.TOOLBAR_TITLE);
        portletType = getIntent().getExtras().getString("portlet_type");
        mediaUrl = getIntent().getExtras().getString("weburl");

        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        ibtMeditationStatus = findViewById(R.id.ibtMeditationStatus);
        ibtMeditationStatus.setOnClickListener(this);
        ibtReminder = findViewById(R.id.ibtReminder);
        ibtReminder.setOnClickListener(this);
        frame_container = findViewById(R.id.frame_container);
        tabLayout = findViewById(R.id.tabLayout);
        // Tab 0 gets the counter label and tab 1 the preset label; the listener relies on these
        // positions, so both tabs must exist in the layout.
        tabLayout.getTabAt(0).setText(stringsModel.getData().getCounterText());
        tabLayout.getTabAt(1).setText(stringsModel.getData().getTitlePreset());
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(title);


        CommonUtility.MusicPlayerStop(mContext);

        // This factory takes mediaUrl before portletType, the reverse of PresetFragment's order.
        // It is loaded here because the listener is attached afterwards and never sees the default
        // selection of tab 0.
        ChantTimerFragment fragment = ChantTimerFragment.getInstance(storeId, pageId,
                portletId, title, mediaUrl, portletType,
                THIS_SCREEN_NAME);
        loadFragment(fragment);

        // Click Event on  Tab Change
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Position 0 builds a new counter fragment and any other position a new preset
                // fragment, so nothing held in the replaced instance's memory carries over.
                if (tab.getPosition() == 0) {
                    ChantTimerFragment fragment = ChantTimerFragment.getInstance(storeId, pageId, portletId,
                            title, mediaUrl, portletType,
                            THIS_SCREEN_NAME);
                    loadFragment(fragment);
                } else {
                    PresetFragment presetFragment = PresetFragment.getInstance(storeId, pageId,
                            portletId, title, portletType, mediaUrl,
                            THIS_SCREEN_NAME);

                    loadFragment(presetFragment);
                }

                // JetAnalytics Event Tracking
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    // The fragment swap runs before this try. If the tab has no text, toString
                    // throws here and only the tracking is skipped.
                    jetAnalyticsModel.setParam5(tab.getText().toString() + "");
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                    jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");

                    // Mirrors the position test above so the event name matches the fragment
                    // shown.
                    if (tab.getPosition() == 0) {
                        jetAnalyticsModel.setMoenageTrackEvent("On Counter Tab Click");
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

            // Empty, so tapping the already selected tab neither rebuilds the fragment nor logs an
            // event.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Logged in onCreate, so the start fires once per creation, while the exit in onStop fires
        // on every stop.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
    }


    /**
     * replace drops the fragment currently in frame_container and adds the given one; commit
     * schedules the transaction for a later main-thread pass instead of running it immediately.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_container, fragment);
        ft.commit();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back closes the screen without tracking; the other two buttons start their screen first
        // and then track, so a tracking exception cannot block navigation.
        if (id == R.id.ibtNavigationBack) {
            finish();
        } else if (id == R.id.ibtMeditationStatus) {

            Intent intent = new Intent(mContext, MeditationStatusActivity.class);
            // Only the portlet type is passed on; none of the ids, the title or the media URL
            // reach the status screen.
            intent.putExtra("portlet_type", portletType);
            startActivity(intent);

            // JetAnalytics Event Tracking
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Chant Status");
                // If getStringPref returns null, the empty-string concatenation sends the text
                // "null" rather than a null value.
                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                jetAnalyticsModel.setMoenageTrackEvent("On Stats Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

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

    /**
     * Runs on every stop, including when the status or reminder screen covers this one, so one
     * creation can log several exits.
     */
    @Override
    public void onStop() {
        super.onStop();
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }
}

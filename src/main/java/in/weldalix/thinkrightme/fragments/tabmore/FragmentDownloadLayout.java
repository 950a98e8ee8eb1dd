/*
 * Shows a downloads screen with seven category tiles, opens GoToDownloadsActivity for the tapped
 * category and logs analytics for the visit and each tap. onCreateView parses the cached
 * "app_strings" JSON preference into an AppStringsModel, binds it to the layout, registers this
 * fragment as click listener on every tile and logs a "Page Visit" Start event. onClick matches
 * the tapped view id to one section label, passes it to the activity as the "screen_name" extra
 * and logs an "Interaction" event. onDestroyView logs the matching Exit event. stringsModel and
 * mContext are set only in onCreateView, so clicks and the exit event rely on it having run first.
 */
package in.weldalix.thinkrightme.fragments.tabmore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.GoToDownloadsActivity;
import in.weldalix.thinkrightme.databinding.FragmentDownloadedContentBinding;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

/**
 * A single listener serves all seven tiles; onClick tells them apart by view id, so a new tile
 * needs both a listener registration in onCreateView and a branch in onClick.
 */
public class FragmentDownloadLayout extends Fragment implements View.OnClickListener {

    /**
     * Tile views are looked up and wired in onCreateView; after that, the fields are not read
     * again in this class.
     */
    private RelativeLayout rlJourneys, rlMeditation, rlCourse, rlYoga, rlMusic,rlMyAffirm,rlBkShivani;
    /**
     * Parsed from the "app_strings" preference in onCreateView; onClick reads every section label
     * from it, so it must be set before any tile can be tapped.
     */
    private AppStringsModel stringsModel;
    private Gson gson;
    /**
     * The host activity captured in onCreateView, used for preference reads in onClick and still
     * in onDestroyView.
     */
    private Context mContext;

    /**
     * Fragments need a public no-argument constructor because the framework recreates them by
     * reflection after process death or configuration change.
     */
    public FragmentDownloadLayout() {
        //Standard Fragment Initialisation Rule
    }

    /**
     * Creates the fragment without an arguments bundle; everything it shows comes from shared
     * preferences at view creation.
     */
    public static FragmentDownloadLayout getInstance() {
        FragmentDownloadLayout downloadLayout = new FragmentDownloadLayout();
        return downloadLayout;
    }

    /**
     * Sent as param4 on every analytics event from this screen, so Start, Exit and tap events can
     * be grouped together.
     */
    private String SCREEN_NAME = "SCR_Download";

    @Override
    public void onClick(View v) {

        // Tile-to-label mapping: Journeys uses section 1, Meditation 2, Course 3, Music 4, Yoga 5,
        // BkShivani 6 and MyAffirm 7, so the branch order here does not follow the section
        // numbers.
        if (v.getId() == R.id.rlJourneys) {
            Intent intent = new Intent(getActivity(), GoToDownloadsActivity.class);
            intent.putExtra("screen_name", stringsModel.getData().getDownloadSection1());
            // The activity is started before the analytics block, so an exception while building
            // or sending the event cannot stop navigation.
            startActivity(intent);
            // Any analytics failure is printed and swallowed, and the tap still counts as handled.
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                analyticsModel.setParam4(SCREEN_NAME);
                analyticsModel.setParam5("View");
                // param7 carries the same label passed as the "screen_name" extra, so the event
                // names the category the user opened.
                analyticsModel.setParam7(stringsModel.getData().getDownloadSection1());
                // Connectivity is checked at tap time and goes into param9 here, whereas the
                // page-visit Start event puts it in param8.
                analyticsModel.setParam9(CommonUtility.isConnected(getActivity()) ? "OnLineEvent" : "OfflineEvent");
                // Concatenating with "" makes a null preference value become the text "null"
                // rather than a null parameter.
                analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                // All seven branches send this same event name; only param7 tells the categories
                // apart.
                analyticsModel.setMoenageTrackEvent("On Click of Any Category of Download");
                JetAnalyticsUtility.setAnalyticsParams(getActivity(), analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.rlMeditation) {
            Intent intent = new Intent(getActivity(), GoToDownloadsActivity.class);
            intent.putExtra("screen_name", stringsModel.getData().getDownloadSection2());
            startActivity(intent);
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                analyticsModel.setParam4(SCREEN_NAME);
                analyticsModel.setParam5("View");
                analyticsModel.setParam7(stringsModel.getData().getDownloadSection2());
                analyticsModel.setParam9(CommonUtility.isConnected(getActivity()) ? "OnLineEvent" : "OfflineEvent");
                analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                analyticsModel.setMoenageTrackEvent("On Click of Any Category of Download");
                JetAnalyticsUtility.setAnalyticsParams(getActivity(), analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.rlCourse) {
            Intent intent = new Intent(getActivity(), GoToDownloadsActivity.class);
            intent.putExtra("screen_name", stringsModel.getData().getDownloadSection3());
            startActivity(intent);
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                analyticsModel.setParam4(SCREEN_NAME);
                analyticsModel.setParam5("View");
                analyticsModel.setParam7(stringsModel.getData().getDownloadSection3());
                analyticsModel.setParam9(CommonUtility.isConnected(getActivity()) ? "OnLineEvent" : "OfflineEvent");
                analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                analyticsModel.setMoenageTrackEvent("On Click of Any Category of Download");
                JetAnalyticsUtility.setAnalyticsParams(getActivity(), analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.rlYoga) {
            // Yoga reads getDownloadsSection5, whose getter name uses the plural "Downloads"
            // prefix, unlike sections 1 to 4.
            Intent intent = new Intent(getActivity(), GoToDownloadsActivity.class);
            intent.putExtra("screen_name", stringsModel.getData().getDownloadsSection5());
            startActivity(intent);
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                analyticsModel.setParam4(SCREEN_NAME);
                analyticsModel.setParam5("View");
                analyticsModel.setParam7(stringsModel.getData().getDownloadsSection5());
                analyticsModel.setParam9(CommonUtility.isConnected(getActivity()) ? "OnLineEvent" : "OfflineEvent");
                analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                analyticsModel.setMoenageTrackEvent("On Click of Any Category of Download");
                JetAnalyticsUtility.setAnalyticsParams(getActivity(), analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.rlMusic) {
            // Music maps to section 4 even though its branch comes after Yoga's section 5.
            Intent intent = new Intent(getActivity(), GoToDownloadsActivity.class);
            intent.putExtra("screen_name", stringsModel.getData().getDownloadSection4());
            startActivity(intent);
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                analyticsModel.setParam4(SCREEN_NAME);
                analyticsModel.setParam5("View");
                analyticsModel.setParam7(stringsModel.getData().getDownloadSection4());
                analyticsModel.setParam9(CommonUtility.isConnected(getActivity()) ? "OnLineEvent" : "OfflineEvent");
                analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                analyticsModel.setMoenageTrackEvent("On Click of Any Category of Download");
                JetAnalyticsUtility.setAnalyticsParams(getActivity(), analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (v.getId() == R.id.rlMyAffirm) {
            // MyAffirm maps to section 7, the highest section number, despite coming before
            // BkShivani here.
            Intent intent = new Intent(getActivity(), GoToDownloadsActivity.class);
            intent.putExtra("screen_name", stringsModel.getData().getDownloadsSection7());
            startActivity(intent);
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                analyticsModel.setParam4(SCREEN_NAME);
                analyticsModel.setParam5("View");
                analyticsModel.setParam7(stringsModel.getData().getDownloadsSection7());
                analyticsModel.setParam9(CommonUtility.isConnected(getActivity()) ? "OnLineEvent" : "OfflineEvent");
                analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                analyticsModel.setMoenageTrackEvent("On Click of Any Category of Download");
                JetAnalyticsUtility.setAnalyticsParams(getActivity(), analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (v.getId() == R.id.rlBkShivani) {
            // BkShivani maps to section 6.
            Intent intent = new Intent(getActivity(), GoToDownloadsActivity.class);
            intent.putExtra("screen_name", stringsModel.getData().getDownloadsSection6());
            startActivity(intent);
            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                analyticsModel.setParam4(SCREEN_NAME);
                analyticsModel.setParam5("View");
                analyticsModel.setParam7(stringsModel.getData().getDownloadsSection6());
                analyticsModel.setParam9(CommonUtility.isConnected(getActivity()) ? "OnLineEvent" : "OfflineEvent");
                analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                analyticsModel.setMoenageTrackEvent("On Click of Any Category of Download");
                JetAnalyticsUtility.setAnalyticsParams(getActivity(), analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentDownloadedContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_downloaded_content, container, false);
        View rootView = binding.getRoot();
        gson = new Gson();
        mContext = getActivity();
        // The JSON is read from preferences each time the view is created, so label changes saved
        // elsewhere appear the next time this view is built.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // Handing the model to the binding lets the layout's expressions display the tile labels;
        // the click handler reads the same instance.
        binding.setStringModel(stringsModel);
        // Tiles are found with findViewById on the binding root rather than through generated
        // binding fields; the ids must match the ones tested in onClick.
        rlJourneys = rootView.findViewById(R.id.rlJourneys);
        rlJourneys.setOnClickListener(this);
        rlCourse = rootView.findViewById(R.id.rlCourse);
        rlCourse.setOnClickListener(this);
        rlMeditation = rootView.findViewById(R.id.rlMeditation);
        rlMeditation.setOnClickListener(this);
        rlYoga = rootView.findViewById(R.id.rlYoga);
        rlYoga.setOnClickListener(this);
        rlMusic = rootView.findViewById(R.id.rlMusic);
        rlMusic.setOnClickListener(this);
        rlMyAffirm=rootView.findViewById(R.id.rlMyAffirm);
        rlMyAffirm.setOnClickListener(this);
        rlBkShivani=rootView.findViewById(R.id.rlBkShivani);
        rlBkShivani.setOnClickListener(this);
        // Logs the Start half of the page-visit pair; onDestroyView sends Exit with the same
        // screen name and user fields.
        try {
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Page Visit");
            analyticsModel.setParam4(SCREEN_NAME);
            analyticsModel.setParam5("Start");
            analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            // Connectivity here lands in param8, not param9 as in tap events, so reports must read
            // different fields for the two event kinds.
            analyticsModel.setParam8(CommonUtility.isConnected(getActivity()) ? "OnLineEvent" : "OfflineEvent");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), analyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The superclass call runs first; the event below still works because mContext keeps the
        // activity reference taken in onCreateView.
        super.onDestroyView();
        try {
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Page Visit");
            analyticsModel.setParam4(SCREEN_NAME);
            // Exit is logged each time the view is destroyed, so a fragment whose view is rebuilt
            // produces several Start and Exit pairs; this event carries no connectivity field.
            analyticsModel.setParam5("Exit");
            analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), analyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

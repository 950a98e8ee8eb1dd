/*
 * Switches a store's tracker area between the emotion tracker and the achievements screen. Each
 * screen is embedded in a child container and chosen with a pair of toggle buttons. On first
 * creation the fragment also opens the emotional tracker activity for the same store, with a title
 * from the cached app strings. onCreateView always starts with the tracker selected.
 */
package in.weldalix.thinkrightme.fragments.tabtracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabtracker.EmotionalTrackerActivity;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class TrackerAnalysisStore extends Fragment implements View.OnClickListener {

    private int storeId;
    private Fragment fragment;
    private Button btTracker, btAchievements;
    private Context mContext;
    private AppStringsModel stringsModel;

    /**
     * Puts the store id and the title in the arguments; onCreate and onCreateView read "store_id"
     * back from them.
     */
    public static TrackerAnalysisStore getInstance(int storeId, String title) {
        TrackerAnalysisStore trackerAnalysisStore = new TrackerAnalysisStore();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", storeId);
        bundle.putSerializable("store_title", title);
        trackerAnalysisStore.setArguments(bundle);
        return trackerAnalysisStore;
    }

    /**
     * Swaps the fragment in trackerContainer through the child fragment manager, so the embedded
     * screen is tied to this fragment's lifecycle.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.trackerContainer, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        int viewId = view.getId();
        if (viewId == R.id.btTracker) {
            btTracker.setBackground(getResources().getDrawable(R.drawable.rounded_color_tracker_left));
            btTracker.setTextColor(getResources().getColor(R.color.white));
            btAchievements.setTextColor(getResources().getColor(R.color.colorAccent));
            btAchievements.setBackground(getResources().getDrawable(R.drawable.rounded_white_tracker_right));
            fragment = new FragmentTracker();
            bundle.putInt("store_id", storeId);
            fragment.setArguments(bundle);
            replaceFragment(fragment);
        } else if (viewId == R.id.btAchievements) {
            btTracker.setBackground(getResources().getDrawable(R.drawable.rounded_white_tracker_left));
            btTracker.setTextColor(getResources().getColor(R.color.colorAccent));
            btAchievements.setBackground(getResources().getDrawable(R.drawable.rounded_color_tracker_right));
            btAchievements.setTextColor(getResources().getColor(R.color.white));
            fragment = FragmentAchievements.getInstance(storeId);
            replaceFragment(fragment);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // The store id is needed here, before onCreateView reads it.
        if (getArguments() != null) {
            storeId = getArguments().getInt("store_id");
        }
        // Parsed before the launch below, which uses its move-to-stats text as the toolbar title.
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext,"app_strings"),AppStringsModel.class);
        // A null saved state means this is the first creation, so when the fragment is recreated
        // from saved state the activity is not opened a second time.
        if (savedInstanceState == null) {
        Intent intent = new Intent(mContext, EmotionalTrackerActivity.class);
        intent.putExtra("store_id", storeId);
        intent.putExtra(ApplicationConstants.TOOLBAR_TITLE,stringsModel.getData().getMoveToStats());
        startActivity(intent);
        // Applies the center_in and stay animations to the launch just started; this call must
        // come after startActivity.
        getActivity().overridePendingTransition(R.anim.center_in, R.anim.stay);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout's top-level layout_* attributes are not applied.
        View v = inflater.inflate(R.layout.fragment_tracker_analysis, null);
        storeId = getArguments().getInt("store_id");
        btTracker = v.findViewById(R.id.btTracker);
        btTracker.setOnClickListener(this);
        btAchievements = v.findViewById(R.id.btAchievements);
        btAchievements.setOnClickListener(this);
        btTracker.setBackground(getResources().getDrawable(R.drawable.rounded_color_tracker_left));
        btTracker.setTextColor(getResources().getColor(R.color.white));
        btAchievements.setBackground(getResources().getDrawable(R.drawable.rounded_white_tracker_right));
        // Starts with the tracker selected, to match the button styling just set; each new view
        // replaces the child with a fresh FragmentTracker.
        fragment = new FragmentTracker();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", storeId);
        fragment.setArguments(bundle);
        replaceFragment(fragment);
        return v;
    }
}

/*
 * Builds the meditation courses section of the home tab. It reads the store id, page id and Main
 * page from its arguments, shows the page's title and description, and lists the page's portlets
 * through MeditationCoursesListAdapter. Tapping a course opens YogaCoursesDetails with that
 * portlet, while viewAllMethod opens MeditationCoursesListActivity for the whole page. When an
 * "other_page" argument is present, creation ends by jumping to the matching course or, with no
 * match, to the full list. The course tap handler and viewAllMethod each log an interaction
 * analytics event under SCR_Meditation_Home.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationCoursesListActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.adapter.meditation.MeditationCoursesListAdapter;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class MeditationCoursesFragment extends Fragment {
    private String TAG = MeditationCoursesFragment.class.getSimpleName();
    TextView tv_view_all, tv_title, tv_contentText;
    private RecyclerView recyclerView_content;
    private MeditationCoursesListAdapter meditationCoursesListAdapter;
    private int storeId, pageId, superStoreId;
    private FragmentActivity mContext;
    private String layoutType, title;
    private LottieAnimationView progressBar;
    private RelativeLayout rlParentView;
    private Gson gson;
    private Main main, other;
    private PortletsDetailsModel portletsDetailsModel;
    int pageno = 1;
    /**
     * Result of the other_page search. It becomes true after a mismatch and false when a match
     * opens a course, and it decides whether the full list opens instead.
     */
    private boolean isBreak = false;

    public static MeditationCoursesFragment getInstance(Bundle bundle) {
        MeditationCoursesFragment horizontalListFragment = new MeditationCoursesFragment();
        horizontalListFragment.setArguments(bundle);
        return horizontalListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meditation_courses, container, false);

        mContext = getActivity();
        gson = new Gson();

        Log.e(TAG, "onCreateView()_called");

        tv_title = view.findViewById(R.id.tv_title);
        tv_contentText = view.findViewById(R.id.tv_contentText);
        rlParentView = view.findViewById(R.id.rlParentView);
        tv_view_all = view.findViewById(R.id.tv_view_all);

        recyclerView_content = view.findViewById(R.id.recyclerView_content);

        progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        AppStringsModel stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        tv_view_all.setText(stringsModel.getData().getViewAll());

        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        layoutType = getArguments().getString("selected_layout_name");
        // The super store id comes from preferences, not from the fragment's arguments.
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        main = getArguments().getParcelable("main_page");
        other = getArguments().getParcelable("other_page");


        tv_title.setText(main.getPageDisplayName() + "  ");
        tv_contentText.setText(main.getTabDetails().getContentDesc());

        // The adapter receives the page's own portlet list, so the position passed to
        // onItemClicked indexes main.getPortlets() directly.
        meditationCoursesListAdapter = new MeditationCoursesListAdapter(mContext, main.getPortlets(),
                0, false, new AdapterInterface() {
            @Override
            public void onItemClicked(int position) {
                Intent intentPagedetail = new Intent(mContext, YogaCoursesDetails.class);
                intentPagedetail.putExtra("store_id", storeId);
                intentPagedetail.putExtra("page_id", main.getPageId());
                intentPagedetail.putExtra("main_page", main);
                // The cast selects the Parcelable overload of putExtra for the portlet.
                intentPagedetail.putExtra("selected_portletdetail", (Parcelable) main.getPortlets().get(position));
                startActivity(intentPagedetail);

                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4("SCR_Meditation_Home");
                    jetAnalyticsModel.setParam5(("Course"));
                    // Concatenating with an empty string turns a null master name into the text
                    // null instead of throwing. A null portlet map would throw, but that is caught
                    // below.
                    jetAnalyticsModel.setParam6(main.getPortlets().get(position).getMap_portlet_data().getMaster_name() + "");
                    jetAnalyticsModel.setParam7("" + main.getPortlets().get(position).getPortletTitle());
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Click of Portlet");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recyclerView_content.setAdapter(meditationCoursesListAdapter);

        // When "other_page" is supplied, the course whose portlet id matches other's tab portletId
        // is opened straight away, once: the argument is then removed.
        if (other != null) {
            // The arguments bundle outlives the view, so without this removal a later onCreateView
            // would open the course again.
            getArguments().remove("other_page");
            for (int i = 0; i < main.getPortlets().size(); i++) {
                // Ids are compared as text, ignoring case. Example: a tab portletId "42" against
                // portlets 17 and 42 sets isBreak to true at 17, then opens course 42, resets
                // isBreak to false and stops.
                if (!other.getTabDetails().getPortletId().equalsIgnoreCase(String.valueOf(main.getPortlets().get(i).getPortletId()))) {
                    isBreak = true;
                } else {
                    Intent intent_detail = new Intent(mContext, YogaCoursesDetails.class);
                    intent_detail.putExtra("store_id", storeId);
                    intent_detail.putExtra("page_id", main.getPageId());
                    intent_detail.putExtra("main_page", main);
                    intent_detail.putExtra("selected_portletdetail", (Parcelable) main.getPortlets().get(i));
                    startActivity(intent_detail);
                    isBreak = false;
                    break;
                }

            }

            // Reached with isBreak true only when every portlet failed to match. With an empty
            // portlet list, isBreak keeps its starting false, so neither screen opens.
            if (isBreak == true) {
                viewAllMethod();
            }
        }

        tv_view_all.setOnClickListener(v -> {
            viewAllMethod();
        });
        return view;
    }

    /**
     * Opens the full course list for this page and then logs a View event. The outer try keeps a
     * failure to start the activity from crashing the click handler or onCreateView.
     */
    private void viewAllMethod() {
        try {
            Intent intentviewAll = new Intent(mContext, MeditationCoursesListActivity.class);
            intentviewAll.putExtra("store_id", storeId);
            intentviewAll.putExtra("page_id", main.getPageId());
            intentviewAll.putExtra("main_page", main);
            startActivity(intentviewAll);

            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam4("SCR_Meditation_Home");
                jetAnalyticsModel.setParam5(("View"));
                jetAnalyticsModel.setParam6(main.getPageDisplayName() + "");
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On View All Click for Courses");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

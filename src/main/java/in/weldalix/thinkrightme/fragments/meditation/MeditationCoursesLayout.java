/*
 * Shows one section of the meditation home screen: a title and subtitle plus a RecyclerView of the
 * course portlets in a Main page passed through the fragment arguments. Tapping a course opens
 * YogaCoursesDetails with the page and the chosen portlet and then records an analytics event.
 * Tapping the parent layout opens MeditationCoursesListActivity for the whole page. The arguments
 * must include "main_page", because the subtitle, the adapter and both click handlers read from
 * it.
 */
package in.weldalix.thinkrightme.fragments.meditation;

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
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class MeditationCoursesLayout extends Fragment {

    private FragmentActivity mContext;
    private Gson gson;
    private int storeId;
    int pageno = 1;
    private MeditationCoursesListAdapter meditationCoursesListAdapter;
    private String title;
    private String layoutType;
    private Main main;
    private PortletsDetailsModel portletsDetailsModel;
    private int pageId;
    private RecyclerView recyclerView_content;
    private RelativeLayout rlParentView;
    private LottieAnimationView progressBar;
    private int superStoreId;
    TextView tv_title, tv_Subtitle;

    /**
     * Android recreates fragments through a public no-argument constructor, so all inputs come
     * from getArguments instead.
     */
    public MeditationCoursesLayout() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_layout, container, false);
        mContext = getActivity();
        gson = new Gson();

        tv_title = view.findViewById(R.id.tv_title);
        tv_Subtitle = view.findViewById(R.id.tv_Subtitle);
        recyclerView_content = view.findViewById(R.id.recyclerView_content);
        rlParentView = view.findViewById(R.id.rlParentView);

        // Missing int keys read as 0 and a missing "content_title" gives null, which the
        // concatenation below shows as "null  >".
        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        title = getArguments().getString("content_title");
        layoutType = getArguments().getString("selected_layout_name");
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");

        // Both click handlers reuse this same Main, so what the adapter shows and what gets sent
        // always come from one object.
        main = getArguments().getParcelable("main_page");

        // For example, a title of "Sleep" is shown as "Sleep  >".
        tv_title.setText(title + "  >");

        tv_Subtitle.setText(main.getTabDetails().getContentDesc());

        // The adapter holds the page's own portlet list, so a clicked position indexes the same
        // list that onItemClicked reads.
        meditationCoursesListAdapter = new MeditationCoursesListAdapter(mContext,
                main.getPortlets(),
                0, false, new AdapterInterface() {
            @Override
            public void onItemClicked(int position) {
                Intent intent = new Intent(mContext, YogaCoursesDetails.class);
                intent.putExtra("store_id", storeId);
                intent.putExtra("page_id", main.getPageId());
                intent.putExtra("main_page", main);
                // The cast picks the Parcelable overload of putExtra for the selected portlet.
                intent.putExtra("selected_portletdetail", (Parcelable) main.getPortlets().get(position));
                startActivity(intent);

                // Runs after startActivity inside its own try, so a portlet that is not a
                // ContentPortletData, or that has null map data, only skips the event and never
                // blocks navigation.
                try {
                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                    analyticsModel.setParam4("SCR_Meditation_Home");
                    analyticsModel.setParam5("Course");
                    analyticsModel.setParam6(((ContentPortletData) main.getPortlets().get(position)).getMap_portlet_data().getMaster_name());
                    analyticsModel.setParam7(((ContentPortletData) main.getPortlets().get(position)).getPortletTitle());
                    // Concatenating with "" turns a missing preference into the text "null" rather
                    // than passing null.
                    analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    analyticsModel.setMoenageTrackEvent("On click of course(portlet) selection");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        recyclerView_content.setAdapter(meditationCoursesListAdapter);

        // The whole section header opens the full list with the same store id, page id and page,
        // but without a selected portlet.
        rlParentView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MeditationCoursesListActivity.class);
            intent.putExtra("store_id", storeId);
            intent.putExtra("page_id", main.getPageId());
            intent.putExtra("main_page", main);
            startActivity(intent);
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

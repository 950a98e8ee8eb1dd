/*
 * Shows the portlets of a Main page, passed in the arguments, as a list, and redraws that list
 * whenever the EngagementViewModel reports a non-null engagement. The adapter is built in
 * onCreateView before the observer is registered, because the observer calls notifyDataSetChanged
 * on it. Page-visit analytics send "Start" on every onStart and "Exit" once in onDestroy. Failures
 * of these analytics calls are swallowed so they cannot interrupt the lifecycle.
 */
package in.weldalix.thinkrightme.fragments.meditation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.meditation.PortletListAdapter;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;

public class QuickTabFragmentLayout extends Fragment {
    /**
     * Screen name used for analytics and handed to the adapter.
     */
    private static final String THIS_SCREEN_NAME = "SCR_Meditation_Home";
    private RecyclerView rvQuickMedPortlet;
    private FragmentActivity mContext;
    private int storeId;
    private Main mainPage;
    private PortletListAdapter listAdapter;
    /**
     * Public and static, so it holds the view model of whichever instance last ran onCreateView
     * and can be reached without a fragment reference.
     */
    public static  EngagementViewModel mModel;

    /**
     * Main travels as a Parcelable in the arguments, so it can be rebuilt when the fragment is
     * recreated.
     */
    public static QuickTabFragmentLayout getInstance(int storeId, Main mainPage) {
        QuickTabFragmentLayout fragment = new QuickTabFragmentLayout();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", storeId);
        bundle.putParcelable("main_page", mainPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View localView = inflater.inflate(R.layout.fragment_quick_tab_layout, container, false);
        mContext = getActivity();
        storeId = getArguments().getInt("store_id");
        mainPage = getArguments().getParcelable("main_page");
        rvQuickMedPortlet = localView.findViewById(R.id.rvQuickMedPortlet);
        setQuickMeditations(mainPage);

        // Scoped to this fragment, so the same view model instance is returned when the fragment's
        // view is recreated.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        Observer<LiveEngagementModel> observer = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel updatedEngagement) {
                // Only updates carrying engagement data trigger a redraw; notifyDataSetChanged
                // rebinds the rows from the adapter's own data.
                if (updatedEngagement.getEngagement() != null) {
                    listAdapter.notifyDataSetChanged();
                }
            }
        };
        // The observer uses this fragment's view lifecycle as its owner, so it is removed when the
        // view is destroyed and each new view registers its own observer.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), observer);
        return localView;
    }

    private void setQuickMeditations(Main mainPage) {
        // The adapter receives both the whole page and its portlet list.
        listAdapter = new PortletListAdapter(mContext, mainPage, mainPage.getPortlets(), storeId, THIS_SCREEN_NAME);
        rvQuickMedPortlet.setAdapter(listAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Runs on every start, so returning to the screen logs another "Start" event.
            JetAnalyticsUtility.setPageVisitParams(getActivity(), THIS_SCREEN_NAME,
                    "Page Visit", "Start");
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Uses the activity captured in onCreateView, so the "Exit" event is sent with that
            // stored reference rather than a fresh getActivity() call.
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME,
                    "Page Visit", "Exit");
        } catch (Exception e) {

        }
    }
}

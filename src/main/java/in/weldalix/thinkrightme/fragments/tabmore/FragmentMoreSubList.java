/*
 * Lists the entries of one store, passed in as a parcel, and opens the page each entry points to.
 * The adapter's click callback logs an interaction event and then hands the item to performAction.
 * There PageSelectUtils decides whether the target is an activity intent or a fragment: intents
 * start with a shared title transition, and fragment pages are hosted in LoadFragmentActivity.
 * Each onResume also fetches the user's profile status and stores it in the "prof_com_status"
 * preference. A Start page-visit event is sent in onCreateView and an Exit event in onDestroyView.
 */
package in.weldalix.thinkrightme.fragments.tabmore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IClickMoreSubItems;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.LoadFragmentActivity;
import in.weldalix.thinkrightme.adapter.MoreSubListAdapter;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.PageLayoutSelectModel;
import in.weldalix.thinkrightme.models.ProfileStatusModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.PageSelectUtils;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.List;

import org.json.JSONObject;

public class FragmentMoreSubList extends Fragment {

    /**
     * Holds the last profile-status reply and is replaced on every successful check.
     */
    ProfileStatusModel profileStatusModel;
    Gson gson;
    String TAG = "FragmentMoreSubList";
    int storeId;
    BeanAppConfig beanAppConfig;
    FragmentActivity mContext;
    private MoreSubListAdapter moreSubListAdapter;
    private RecyclerView mFeedRecyclerView;
    /**
     * Read from the "storemain" argument; its getMain() list feeds the adapter.
     */
    private StoreBean.Data.Groups.SubGroups.Stores.StoreWithPagesBean storedata;
    private List<Main> item_list = null;
    /**
     * The screen name sent with both the page-visit events and the interaction events.
     */
    private String THIS_SCREEN_NAME = "SCR_More_Details";

    /**
     * Packs the store id and the parcelable store under the keys that onCreateView reads back.
     */
    public static FragmentMoreSubList getInstance(int storeId, StoreBean.Data.Groups.SubGroups.Stores.StoreWithPagesBean main) {
        FragmentMoreSubList myFragment = new FragmentMoreSubList();
        Bundle args = new Bundle();
        args.putInt("store_id", storeId);
        args.putParcelable("storemain", main);
        myFragment.setArguments(args);
        return myFragment;
    }

    /**
     * Posts the super store id, user code and saved locale JSON to the profile-status endpoint.
     * All puts share one try, so if the stored locale is not valid JSON the request still goes
     * out, without a locale field. A failed read of the super store id leaves it at 0.
     */
    private void checkProfileStatus() {
        JSONObject jsonObject = new JSONObject();

        int superStoreID = 0;
        try {
            superStoreID = ReturningClass.getIntPref(getActivity(), "superstore_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String userCode = ReturningClass.getStringPref(getActivity(), "userCode");
            jsonObject.put("superStoreId", superStoreID);
            jsonObject.put("userCode", userCode);
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(getActivity(), "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestParams uservetparams = new RequestParams("https://app-server.example/v3/UserAccount/userProfileStatus_1_0", jsonObject, 1, "jsonobj");
        uservetparams.setTag(TAG);
        RequestData requestData = new RequestData();

        requestData.getData(uservetparams, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                // The reply can arrive after the fragment is detached; with no activity there is
                // nothing to write preferences with, so it returns.
                if (getActivity() == null) {
                    return;
                }
                profileStatusModel = gson.fromJson(response.toString(), ProfileStatusModel.class);

                // Only 0 and 1 change the stored flag; any other value leaves the previous
                // preference in place.
                if (profileStatusModel.getData().getIsProfileCompleted() == 0) {
                    ReturningClass.setBooleanPref(getActivity(), "prof_com_status", false);

                }
                if (profileStatusModel.getData().getIsProfileCompleted() == 1) {
                    ReturningClass.setBooleanPref(getActivity(), "prof_com_status", true);

                }


                Log.i("data", response.toString() + "");
            }

            // Failures are ignored, so the stored flag keeps its last value.
            @Override
            public void onFailed(Object error) {

            }

            @Override
            public void onProgress(float percentage) {

            }
        });

    }

    public static String getScreenName(FragmentMoreSubList fragmentMoreSubList) {
        return fragmentMoreSubList.THIS_SCREEN_NAME;
    }

    public static void runAction(FragmentMoreSubList fragmentMoreSubList, Main item, TextView tv_titleBar) {
        fragmentMoreSubList.performAction(item, tv_titleBar);
    }

    /**
     * If PageSelectUtils returns an intent, it starts with the title transition. Otherwise a
     * non-null fragment only marks the page as fragment-based, and LoadFragmentActivity is started
     * with the item, its layout name, its title and the store id. If neither applies, nothing
     * opens; any exception is printed.
     */
    private void performAction(Main item, TextView tv_titleBar) {

        try {
            PageLayoutSelectModel pageLayoutSelectModel = PageSelectUtils.getFragment(getActivity(), null, item, item.getPageActivityName(), storeId);
            // isIntent() returns a Boolean that may be null, so it is checked before unboxing.
            if (pageLayoutSelectModel.isIntent() != null && pageLayoutSelectModel.isIntent()) {
                startActivityAnimation(pageLayoutSelectModel.getIntent(), tv_titleBar);
            } else {
                if (pageLayoutSelectModel.getFragment() != null) {
                    Intent intent = new Intent(mContext, LoadFragmentActivity.class);
                    intent.putExtra("selected_layout_name", item.getPageActivityName());
                    intent.putExtra("selected_layout", item);
                    intent.putExtra("content_title", item.getPageDisplayName());
                    intent.putExtra("store_id", storeId);
                    startActivity(intent);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shares the tapped title view under the transition name "top_title" and clears the window's
     * own enter and exit transitions. If building the options or starting with them throws, the
     * intent is started without animation.
     */
    private void startActivityAnimation(Intent intent, TextView tv_titleBar) {
        try {
            Pair<View, String> p1 = Pair.create(tv_titleBar, "top_title");
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), p1);
            getActivity().getWindow().setEnterTransition(null);
            getActivity().getWindow().setExitTransition(null);
            startActivity(intent, options.toBundle());
        } catch (Exception ex) {
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_sublist, null);
        gson = new Gson();
        mContext = getActivity();
        storedata = getArguments().getParcelable("storemain");
        storeId = getArguments().getInt("store_id");
        // storedata is used without a null check, so the "storemain" argument must be present.
        item_list = storedata.getMain();
        beanAppConfig = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
        mFeedRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_morelist);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mFeedRecyclerView.setLayoutManager(mLayoutManager);
        moreSubListAdapter = new MoreSubListAdapter(mContext, item_list, new IClickMoreSubItems() {
            @Override
            public void onClick(Main item, TextView tvTitleBar) {
                // Analytics failures are caught on their own, so they never block the navigation
                // below.
                try {
                    //Analytics call
                    JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                    model.setParam1(item.getPageDisplayName());
                    model.setParam4(getScreenName(FragmentMoreSubList.this));
                    model.setParam5("View");
                    JetAnalyticsUtility.setAnalyticsParams(getActivity(), model, false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                runAction(FragmentMoreSubList.this, item, tvTitleBar);
            }
        });
        mFeedRecyclerView.setAdapter(moreSubListAdapter);
        mFeedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });
        //Page visit analytics for the current screen
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the Start event from onCreateView and uses the same screen name.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the stored flag is refreshed each time the
        // screen returns to the foreground.
        checkProfileStatus();
    }
}

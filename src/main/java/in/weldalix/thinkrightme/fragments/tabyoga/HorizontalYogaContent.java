/*
 * Shows one yoga page's content as a horizontal list for a store, loaded from the page-portlets
 * endpoint and updated when engagement changes arrive. The page, store id and title come in as
 * arguments. onCreateView binds the views, registers the engagement observer and starts a load,
 * and onResume loads again. A successful response builds a new adapter whose item clicks open the
 * detail activity, while the view-all link opens the listing activity; both clicks log analytics
 * events. The callbacks read this instance's fields through the static accessors at the end.
 */
package in.weldalix.thinkrightme.fragments.tabyoga;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabyoga.NewYogaDetailsActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaContentListingActivity;
import in.weldalix.thinkrightme.adapter.yoga.YogaContentListAdapter;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class HorizontalYogaContent extends Fragment {

    /**
     * Static, so it holds the ViewModel of whichever instance ran onCreateView last; each call
     * replaces it.
     */
    public static EngagementViewModel mModel;
    private TextView tv_title, tv_view_all;
    private Gson gson;
    private Context mContext;
    private String TAG = HorizontalYogaContent.class.getSimpleName();
    private int storeId;
    private String storeTitle;
    /**
     * Page taken from the "main_page" argument; it supplies the title, the page id and the first
     * portlet, whose id the request sends.
     */
    private Main mainPage;
    /**
     * Last parsed response, null until the first successful reply. The observer and the item click
     * handler both read its content list, so both see the data of the most recent response.
     */
    private PortletsDetailsModel portletsDetails;
    private RecyclerView horizontalContent;
    /**
     * Rebuilt on each successful response and installed on horizontalContent; the observer
     * notifies it after changing an item's engagement.
     */
    private YogaContentListAdapter adapter;
    private LottieAnimationView progressBar;
    /**
     * Screen name sent as param4 in both Interaction events.
     */
    private String THIS_SCREEN_NAME = "SCR_Yoga_Home";

    /**
     * Puts the store id, title and page in the arguments; the page is passed as a Parcelable.
     */
    public static HorizontalYogaContent getInstance(int storeId, String title, Main mainPage) {
        HorizontalYogaContent horizontalYogaContent = new HorizontalYogaContent();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", storeId);
        bundle.putSerializable("store_title", title);
        bundle.putParcelable("main_page", mainPage);
        horizontalYogaContent.setArguments(bundle);
        return horizontalYogaContent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yogahorizontal_content_layout, container, false);
        mContext = getActivity();
        gson = new Gson();
        Log.e(TAG, "onCreateView()_called");
        // getArguments() must be non-null and hold "main_page", because mainPage is dereferenced
        // below for the title and again in the request.
        mainPage = getArguments().getParcelable("main_page");
        storeId = getArguments().getInt("store_id");
        storeTitle = getArguments().getString("store_title");
        // Cached "app_strings" JSON, used here only for the view-all caption.
        AppStringsModel stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        progressBar = view.findViewById(R.id.progressBar);
        horizontalContent = view.findViewById(R.id.horizontalContent);
        tv_title = view.findViewById(R.id.tv_title);
        tv_view_all = view.findViewById(R.id.tv_view_all);
        tv_title.setText(mainPage.getPageDisplayName());
        tv_view_all.setText(stringsModel.getData().getViewAll());
        // The ViewModel is scoped to this fragment, so a recreated view gets the same instance for
        // as long as the fragment lives.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        // On each engagement update, finds every content item whose id equals the update's id,
        // copies the new engagement onto it and refreshes the adapter for each match. Nothing
        // changes before a response with code 200 has been parsed, when the update's engagement is
        // null, or when no id matches. Each item's id must be non-null, since equals is called on
        // it. For example, an update whose id matches two items sets both and notifies the adapter
        // twice.
        final Observer<LiveEngagementModel> engagementModelObserver = engagementModel -> {
            if (getPortletsDetails(HorizontalYogaContent.this) != null && getPortletsDetails(HorizontalYogaContent.this).getCode() == 200) {
                if (getPortletsDetails(HorizontalYogaContent.this).getData() != null) {
                    for (ContentDataPortletDetails details : getPortletsDetails(HorizontalYogaContent.this).getData().getContentData()) {
                        if (details.getId().equals(engagementModel.getId())) {
                            if (engagementModel.getEngagement() != null) {
                                details.setEngagement(engagementModel.getEngagement());
                                if (getAdapter(HorizontalYogaContent.this) != null) getAdapter(HorizontalYogaContent.this).notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        };
        // View all opens the listing activity with the same page and store, then logs an
        // Interaction event with the page name, user code and topic. A logging failure is printed
        // and does not undo the launch.
        tv_view_all.setOnClickListener(view1 -> {
            Intent intent = new Intent(getYogaContext(HorizontalYogaContent.this), YogaContentListingActivity.class);
            intent.putExtra("main_page", getMainPage(HorizontalYogaContent.this));
            intent.putExtra("store_id", getStoreId(HorizontalYogaContent.this));
            startActivity(intent);
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam4(getScreenName(HorizontalYogaContent.this));
                jetAnalyticsModel.setParam5("View");
                jetAnalyticsModel.setParam6(getMainPage(HorizontalYogaContent.this).getPageDisplayName());
                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getYogaContext(HorizontalYogaContent.this), "userCode"));
                // Appending "" turns a null preference into the text "null".
                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(getYogaContext(HorizontalYogaContent.this), "topic") + "");
                jetAnalyticsModel.setMoenageTrackEvent("On click of card");
                JetAnalyticsUtility.setAnalyticsParams(getYogaContext(HorizontalYogaContent.this), jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // This fragment's view is the lifecycle owner, so the observer is removed when this view
        // goes and each onCreateView registers its own.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);
        getAllPortletsDetails(1);
        return view;
    }

    /**
     * Posts a JSON body naming the user, superstore, store, page, first portlet and page 1, plus
     * the cached locale JSON, and handles the reply in the callbacks. The first element of
     * mainPage.getPortlets() must be a ContentPortletData. If building the body throws, for
     * example when "local_json" is not valid JSON, the error is logged and no request is sent, and
     * the progress animation is left as it is.
     */
    private void getAllPortletsDetails(int pageNo) {
        String userCode = ReturningClass.getStringPref(mContext, "userCode");
        JSONObject poajHolder = new JSONObject();
        try {
            poajHolder.put("userCode", userCode);
            poajHolder.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            poajHolder.put("storeId", storeId);
            poajHolder.put("pageId", mainPage.getPageId());
            poajHolder.put("portletId", ((ContentPortletData) mainPage.getPortlets().get(0)).getPortletId());
            poajHolder.put("page", 1);
            // The locale string is parsed into a JSONObject through a temporary holder, so it is
            // sent as a nested object rather than as a quoted string.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            poajHolder.put("locale", jsonObject.get("locale"));
        } catch (Exception e) {
            Log.printStackTrace(e);
            return;
        }
        String url = "https://app.example/" + ApiConst.PAGE_PORTLETS_DETAILS;
        RequestParams params = new RequestParams(url, poajHolder, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // Replaces the stored response before the code check; while the stored code is
                    // not 200, the observer skips every update.
                    portletsDetails = gson.fromJson(response.toString(), PortletsDetailsModel.class);
                    if (getPortletsDetails(HorizontalYogaContent.this) != null && getPortletsDetails(HorizontalYogaContent.this).getCode() == 200) {
                        if (getPortletsDetails(HorizontalYogaContent.this).getData() != null) {
                            // Each successful load builds a new adapter over the response's
                            // content list and installs it in place of the previous one.
                            adapter = new YogaContentListAdapter(getYogaContext(HorizontalYogaContent.this),
                                    getPortletsDetails(HorizontalYogaContent.this).getData().getContentData(), false,
                                    new AdapterInterface() {
                                        @Override
                                        public void onItemClicked(int position) {
                                            Intent intent = new Intent(getYogaContext(HorizontalYogaContent.this), NewYogaDetailsActivity.class);
                                            intent.putExtra("main_page", getMainPage(HorizontalYogaContent.this));
                                            intent.putExtra("store_id", getStoreId(HorizontalYogaContent.this));
                                            intent.putExtra("content_data", (Parcelable) getPortletsDetails(HorizontalYogaContent.this).getData().getContentData().get(position));
                                            startActivity(intent);
                                            try {
                                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                                jetAnalyticsModel.setParam4(getScreenName(HorizontalYogaContent.this));
                                                jetAnalyticsModel.setParam5("Content");
                                                jetAnalyticsModel.setParam2(getPortletsDetails(HorizontalYogaContent.this).getData().getContentData().get(position).getId() + "");
                                                jetAnalyticsModel.setParam3(getPortletsDetails(HorizontalYogaContent.this).getData().getContentData().get(position).getStoreId() + "");
                                                // The first singer is recorded only when the list is
                                                // non-null and non-empty and its first entry is
                                                // non-null; otherwise param6 stays unset.
                                                if (getPortletsDetails(HorizontalYogaContent.this).getData().getContentData().get(position).getMetadata().getSinger() != null && (!getPortletsDetails(HorizontalYogaContent.this).getData().getContentData().get(position).getMetadata().getSinger().isEmpty())) {
                                                    if (getPortletsDetails(HorizontalYogaContent.this).getData().getContentData().get(position).getMetadata().getSinger().get(0) != null) {
                                                        jetAnalyticsModel.setParam6(getPortletsDetails(HorizontalYogaContent.this).getData().getContentData().get(position).getMetadata().getSinger().get(0) + "");
                                                    }
                                                }
                                                jetAnalyticsModel.setParam7(getPortletsDetails(HorizontalYogaContent.this).getData().getContentData().get(position).getPortletTitle() + "");
                                                jetAnalyticsModel.setParam8(getPortletsDetails(HorizontalYogaContent.this).getData().getContentData().get(position).getContentTitle() + "");
                                                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getYogaContext(HorizontalYogaContent.this), "userCode") + "");
                                                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(getYogaContext(HorizontalYogaContent.this), "topic") + "");
                                                jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                                JetAnalyticsUtility.setAnalyticsParams(getYogaContext(HorizontalYogaContent.this), jetAnalyticsModel, false);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                            getHorizontalContent(HorizontalYogaContent.this).setAdapter(getAdapter(HorizontalYogaContent.this));
                        }
                    }
                    // Runs after any parsed response, including non-200 ones. An exception above
                    // hides it in the catch.
                    getProgressBar(HorizontalYogaContent.this).setVisibility(View.GONE);
                    getProgressBar(HorizontalYogaContent.this).pauseAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parsing or callback errors also hide and stop the progress animation, so a
                    // bad reply does not leave it running.
                    getProgressBar(HorizontalYogaContent.this).setVisibility(View.GONE);
                    getProgressBar(HorizontalYogaContent.this).pauseAnimation();
                }
            }

            @Override
            public void onProgress(float progress) {

            }

            // On failure the progress animation is stopped and hidden.
            @Override
            public void onFailed(Object response) {
                getProgressBar(HorizontalYogaContent.this).setVisibility(View.GONE);
                getProgressBar(HorizontalYogaContent.this).pauseAnimation();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getAllPortletsDetails(1);
    }

    /**
     * Static accessors over the instance fields, used by the lambdas and anonymous callbacks
     * above. They return the fields as currently set, so a value read inside a callback reflects
     * the latest load.
     */
    public static String getScreenName(HorizontalYogaContent horizontalYogaContent) {
        return horizontalYogaContent.THIS_SCREEN_NAME;
    }

    public static YogaContentListAdapter getAdapter(HorizontalYogaContent horizontalYogaContent) {
        return horizontalYogaContent.adapter;
    }

    public static RecyclerView getHorizontalContent(HorizontalYogaContent horizontalYogaContent) {
        return horizontalYogaContent.horizontalContent;
    }

    public static Context getYogaContext(HorizontalYogaContent horizontalYogaContent) {
        return horizontalYogaContent.mContext;
    }

    public static Main getMainPage(HorizontalYogaContent horizontalYogaContent) {
        return horizontalYogaContent.mainPage;
    }

    public static PortletsDetailsModel getPortletsDetails(HorizontalYogaContent horizontalYogaContent) {
        return horizontalYogaContent.portletsDetails;
    }

    public static LottieAnimationView getProgressBar(HorizontalYogaContent horizontalYogaContent) {
        return horizontalYogaContent.progressBar;
    }

    public static Gson getGson(HorizontalYogaContent horizontalYogaContent) {
        return horizontalYogaContent.gson;
    }

    public static int getStoreId(HorizontalYogaContent horizontalYogaContent) {
        return horizontalYogaContent.storeId;
    }

    public static void setPortletsDetails(HorizontalYogaContent horizontalYogaContent, PortletsDetailsModel portletsDetails) {
        horizontalYogaContent.portletsDetails = portletsDetails;
    }

    public static void setAdapter(HorizontalYogaContent horizontalYogaContent, YogaContentListAdapter adapter) {
        horizontalYogaContent.adapter = adapter;
    }
}

/*
 * Lists the content of one page's first portlet in a two-column grid, fetched page by page from
 * the page portlets details service. onCreate loads page 1 through getAllPortletsDetails. After
 * that, reaching the bottom of the grid asks for the page number that the last response put in
 * next. The response handler either installs a new adapter (page 1) or appends to the stored list
 * and notifies the inserted range. portletsDetailsModel holds the merged list and the next page
 * number, and the scroll listener, the engagement observer and the response handler all share it.
 * Engagement updates from EngagementViewModel are copied onto matching items by id.
 */
package in.weldalix.thinkrightme.activities.tabyoga;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.adapter.yoga.YogaContentListAdapter;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

public class YogaContentListingActivity extends BaseAppCompatActivity {

    private Context mContext;
    private Main mainPage;
    private RecyclerView rvContentList;
    private YogaContentListAdapter adapter;
    private ArrayList<ContentDataPortletDetails> contentList;
    private Gson gson;
    private TextView tvToolbarTitle;
    /**
     * Store id from the intent, sent as storeId in every request.
     */
    private int storeID;
    private ImageButton ibtNavigationBack;
    private PortletsDetailsModel portletsDetailsModel;
    /**
     * Last page number requested by scrolling. It starts at 0 even though page 1 is loaded first,
     * and a failed request resets it to 0.
     */
    private int pageno;
    private AppStringsModel stringsModel;
    /**
     * Public and static, so the class field points to the view model of the most recently created
     * instance.
     */
    public static EngagementViewModel mModel;
    private String THIS_SCREEN_NAME = "SCR_Yoga_Listing";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoga_content_listing);

        mContext = this;
        gson = new Gson();
        // App strings are parsed from the JSON stored under app_strings, and they supply the text
        // of the no-data popup.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        mainPage = getIntent().getExtras().getParcelable("main_page");
        // The intent must carry extras with main_page. store_id reads as 0 when absent.
        storeID = getIntent().getExtras().getInt("store_id");

        rvContentList = findViewById(R.id.rvContentList);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(mainPage.getPageDisplayName());
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvContentList.setLayoutManager(new GridLayoutManager(this, 2));

        // Loads the next page once the list can no longer scroll down
        rvContentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false only at the bottom edge. A next of 0 means there
                // is no further page. Comparing with pageno stops repeated bottom hits from
                // requesting the same page twice. For example, after page 1 returns next 2, the
                // first hit sets pageno to 2 and requests it. A second hit while that loads sees 2
                // == 2 and does nothing. Once the reply sets next to 3, the next hit asks for page
                // 3.
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        if(getPortletsDetailsModel().getData().getNext()!=0 && getPageNo()!= getPortletsDetailsModel().getData().getNext()) {
                            setPageNo(getPortletsDetailsModel().getData().getNext());
                            requestPage(YogaContentListingActivity.this, getPageNo());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        // Each update is matched by id against every loaded item. A match takes the new
        // engagement, and the whole grid is redrawn. Updates that arrive before the first page, or
        // that carry a null engagement, change nothing.
        final Observer<LiveEngagementModel> liveEngagementModel = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel engagementModel) {
                if (getPortletsDetailsModel() != null && getPortletsDetailsModel().getData() != null) {
                    for (ContentDataPortletDetails content :
                            getPortletsDetailsModel().getData().getContentData()) {
                        if (content.getId().equals(engagementModel.getId())) {
                            if (engagementModel.getEngagement() != null) {
                                content.setEngagement(engagementModel.getEngagement());

                                if (getAdapter() != null)
                                    getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        };

        // Start is logged once per creation and is paired with the Exit logged in onDestroy.
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start");

        // Observing with this activity as owner ties delivery to its lifecycle, so updates stop
        // once it is destroyed.
        mModel.getUpdatedEngagement().observe(this, liveEngagementModel);
        getAllPortletsDetails(1);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");

    }

    @Override
    public void onResume() {

        super.onResume();
    }

    public static String getScreenName(YogaContentListingActivity yogaContentListingActivity) {
        return yogaContentListingActivity.THIS_SCREEN_NAME;
    }

    /**
     * Lets the anonymous scroll listener reach the private loader through the activity instance.
     */
    public static void requestPage(YogaContentListingActivity yogaContentListingActivity, int pageNo) {
        yogaContentListingActivity.getAllPortletsDetails(pageNo);
    }

    /**
     * Posts one request for the given page and shows progress until a reply arrives. Page 1
     * replaces the stored model and the adapter. Any other page is appended to the list already
     * held, so the first page must have succeeded first. The scroll listener ensures this because
     * it reads next from the stored model.
     */
    private void getAllPortletsDetails(final int page) {
        showProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeID);
            jsonObject.put("pageId", mainPage.getPageId());
            // Requires at least one portlet.
            jsonObject.put("portletId", mainPage.getPortlets().get(0).getPortletId());
            jsonObject.put("page", page);
            // locale is sent as a nested object parsed from the local_json preference. An
            // unparsable value lands in the catch below, and no request is sent.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
            hideProgress();
            return; // Dont proceed. Something went wrong
        }

        String url = "https://api.example/" + ApiConst.PAGE_PORTLETS_DETAILS;
        RequestParams requestParams = new RequestParams(url, jsonObject, 1, "jsonobj");

        RequestData requestData = new RequestData();
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object obj) {

                try {
                    hideProgress();
                    final PortletsDetailsModel portletsDetails = getGson().fromJson(obj.toString(), PortletsDetailsModel.class);
                    // A reply counts only with code 200 and a data object. Anything else, on any
                    // page, shows the no-data popup.
                    if (portletsDetails != null && portletsDetails.getCode() == 200 && portletsDetails.getData() != null) {

                        // Size of this response alone, taken before any merge. It is used below as
                        // the count of inserted items.
                        int sizeTemp=portletsDetails.getData().getContentData().size();
                        if (page == 1) {
                            setPortletsDetailsModel(portletsDetails);
                            // A tap opens the player for the item at that position in this first
                            // response's content list, and then sends an interaction event. A
                            // failure while building the event is swallowed, and the player has
                            // already been opened by then.
                            setAdapter(new YogaContentListAdapter(getContext(), portletsDetails.getData().getContentData(), true, new AdapterInterface() {
                                @Override
                                public void onItemClicked(int position) {

                                    AppBasedUtility.openVideoPlayer(getContext(), portletsDetails.getData().getContentData().get(position));

                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam4(getScreenName(YogaContentListingActivity.this));
                                        jetAnalyticsModel.setParam5("Content");
                                        jetAnalyticsModel.setParam2("" + portletsDetails.getData().getContentData().get(position).getId());
                                        jetAnalyticsModel.setParam3("" + portletsDetails.getData().getContentData().get(position).getStoreId());
                                        // The singer goes in param6 only when the metadata has a
                                        // non-empty singer list whose first entry is not null.
                                        if (portletsDetails.getData().getContentData().get(position).getMetadata().getSinger() != null && !portletsDetails.getData().getContentData().get(position).getMetadata().getSinger().isEmpty() && portletsDetails.getData().getContentData().get(position).getMetadata().getSinger().get(0) != null) {
                                            jetAnalyticsModel.setParam6("" + portletsDetails.getData().getContentData().get(position).getMetadata().getSinger().get(0));
                                        }
                                        jetAnalyticsModel.setParam7("" + portletsDetails.getData().getContentData().get(position).getPortletTitle());
                                        jetAnalyticsModel.setParam8("" + portletsDetails.getData().getContentData().get(position).getContentTitle());
                                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(getContext(), "userCode"));
                                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(getContext(), "topic"));
                                        jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                        JetAnalyticsUtility.setAnalyticsParams(getContext(), jetAnalyticsModel, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                }
                            }));
                            getRvContentList().setAdapter(getAdapter());
                        } else {
                            // Appends into the stored first-page list rather than replacing it.
                            // The new next value is then carried over so the scroll listener asks
                            // for the following page.
                            getPortletsDetailsModel().getData().getContentData().addAll(portletsDetails.getData().getContentData());
                            try {
                                getPortletsDetailsModel().getData().setNext(portletsDetails.getData().getNext());
                            }catch (Exception e){}
                            // After appending, the start index is the old total: 10 shown plus 10
                            // received gives start 10, count 10.
                            getAdapter().notifyItemRangeInserted(getPortletsDetailsModel().getData().getContentData().size() - sizeTemp, sizeTemp);
                            // Scrolls to the first item of this response.
                            getRvContentList().scrollToPosition(getPortletsDetailsModel().getData().getContentData().size() - sizeTemp);
                        }
                    } else {
                        // Confirming the popup closes the activity, even when a later page was the
                        // one that failed.
                        CommonUtility.showNoDataPopup(getContext(), getStringsModel().getData().getNoData(), new iCallback() {
                            @Override
                            public void onSuccess(Object obj) {
                                finish();
                            }

                            @Override
                            public void onFailed(Object obj) {

                            }
                        });

                    }
                } catch (Exception e) {
                    Log.printStackTrace(e);
                }
            }

            @Override
            public void onFailed(Object obj) {
                // Hides progress and clears pageno, so scrolling again re-requests this page.
                hideProgress();
                setPageNo(0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private PortletsDetailsModel getPortletsDetailsModel() {
        return portletsDetailsModel;
    }

    private void setPortletsDetailsModel(PortletsDetailsModel portletsDetailsModel) {
        this.portletsDetailsModel = portletsDetailsModel;
    }

    private RecyclerView getRvContentList() {
        return rvContentList;
    }

    private YogaContentListAdapter getAdapter() {
        return adapter;
    }

    private void setAdapter(YogaContentListAdapter adapter) {
        this.adapter = adapter;
    }

    private Gson getGson() {
        return gson;
    }

    private Context getContext() {
        return mContext;
    }

    private int getPageNo() {
        return pageno;
    }

    private void setPageNo(int pageno) {
        this.pageno = pageno;
    }

    private AppStringsModel getStringsModel() {
        return stringsModel;
    }
}

/*
 * Shows a paged, pull-to-refresh list of library content for one store page, and lets the user
 * open, favourite or subscribe from it. onResume first fetches the page's portlets. A successful
 * response resets the page counter and chains into the details request. The first details page
 * replaces the list after dropping unpublished items, and later pages are appended as the list is
 * scrolled to its bottom. The request callbacks, the scroll listener and the swipe-refresh
 * listener all share the page counter, the details model and the content list. Failures and a 645
 * response code swap the list for an error panel or an overlay fragment, and onDestroyView cancels
 * the tagged requests.
 */
package in.weldalix.thinkrightme.fragments.tabaffirm;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iEngagementTransition;
import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.Interfaces.iResult;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouritesActivity;
import in.weldalix.thinkrightme.adapter.LibraryLayoutAdapter;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.fragments.otherfragments.FragmentDateTimeSettingError;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PagePortletsModel;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * The iEngagementTransition callbacks are overridden below, and LibraryLayoutAdapter is built with
 * this fragment as an argument so that the list cells can reach them.
 */
public class FragmentLibrary_Layout extends Fragment implements iEngagementTransition {

    private ImageView img_right_arrow;
    private ImageButton ibtFavouriteLayout, ibtFavourite;
    private ImageView ivBackground;
    private RelativeLayout lytLib;
    private RelativeLayout rel_list, rel_err;
    private ContentDataPortletDetails firstTrivia;
    /**
     * Static and public, but reassigned in every onCreateView to the view model scoped to the
     * newest instance. Its observer redraws this list's adapter.
     */
    public static EngagementViewModel mModel;
    private String errmsg;
    /**
     * After each first-page load this points at the same list object as the details model's
     * contentData, so filtering or appending through either reference changes both.
     */
    private List<ContentDataPortletDetails> mContentDataList;
    private FragmentActivity mContext;
    private LibraryLayoutAdapter libraryLayoutAdapter;
    private PortletsDetailsModel portletsDetailsModel;
    private PagePortletsModel pagePortletsModel;
    /**
     * pageno is the last page requested from the details endpoint and starts at 1. The scroll
     * listener advances it to the server's next value, and failures step it back.
     */
    private int storeId, pageno = 1, superStoreId, pageId;
    private SwipeRefreshLayout swipeRefresh_layout;
    private NestedScrollViewHome scroll_nested;
    private Gson gson;
    /**
     * TAG is also set on every request from this screen, so onDestroyView can cancel them
     * together.
     */
    private String TAG = "Fragment_Library_Layout", layoutName, selectedPageId;
    private BeanAppConfig beanAppConfig;
    /**
     * mainPage supplies the toolbar title and the portlet id sent with the details request.
     * fav_page is forwarded to the favourites screen.
     */
    private Main mainPage, fav_page;
    private AppStringsModel stringsModel;
    private String title;
    private String THIS_SCREEN_NAME = "SCR_Affirmation_Library";
    private RecyclerView rvLibraryLayout;
    private TextView tvToolbarTitle;
    private LinearLayout llToolbar;

    private FrameLayout frameLayout;
    private boolean flagFragmentActive;
    private TextView tv_err_msg;

    /**
     * Opens FavouritesActivity with the store id and fav_page, using a fade transition on the host
     * activity.
     */
    private void LaunchFavLayout() {
        Intent favActivity = new Intent(mContext, FavouritesActivity.class);
        favActivity.putExtra("store_id", storeId);
        favActivity.putExtra("main_page", fav_page);
        startActivity(favActivity);
        mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Builds the fragment with its arguments, which onCreateView reads back. mainPage must not be
     * null, because its display name and first portlet are used without checks.
     */
    public static FragmentLibrary_Layout getInstance(int storeId, int pageId, String
                                                     selectedLayoutName, String contentTitle, Main mainPage) {
        FragmentLibrary_Layout fragmentLibrary_layout = new FragmentLibrary_Layout();
        Bundle args = new Bundle();
        args.putInt("store_id", storeId);
        args.putInt("page_id", pageId);
        args.putString("selected_layout_name", selectedLayoutName);
        args.putString("content_title", contentTitle);
        args.putParcelable("main_page", mainPage);
        fragmentLibrary_layout.setArguments(args);
        return fragmentLibrary_layout;
    }

    /**
     * Fetches the portlet layout for this page. Only a response with code 200 goes on to request
     * the first page of details.
     */
    private void getPagePortlets(int pageno) {
        if (getHostActivity() instanceof MainLandingActivity) {
            ((MainLandingActivity) getHostActivity()).showProgress();
        }
        // The body carries the super store, store and page ids, the page number and the saved
        // locale JSON. If the locale fails to parse, the error is logged and the request is still
        // sent with the fields put so far.
        JSONObject reqJsonObj = new JSONObject();
        try {
            reqJsonObj.put("superStoreId", superStoreId);
            reqJsonObj.put("storeId", storeId);
            reqJsonObj.put("pageId", pageId);
            reqJsonObj.put("page", pageno);
            JSONObject object = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            reqJsonObj.put("locale", object);
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        RequestParams requestParams = new RequestParams("https://api.app-backend.example/" + ApiConst.PAGE_PORTLETS,
                reqJsonObj, 1, "jsonobj");
        // Tagged so the cancel in onDestroyView reaches this request.
        requestParams.setTag(TAG);
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(Object object) {
                if (getHostActivity() instanceof MainLandingActivity) {
                    ((MainLandingActivity) getHostActivity()).hideProgress();
                }
                // Kept for onItemClick, which forwards this model's portlet data to the journey
                // screen.
                pagePortletsModel = getGson().fromJson(object.toString(), PagePortletsModel.class);
                // Any successful response resets the counter to the first page, even when the code
                // is not 200 and no details are loaded.
                setPageno(1);
                if (getPagePortletsModel() != null && getPagePortletsModel().getCode() == 200) {
                    loadPortletsDetails(1);
                }

            }

            @Override
            public void onFailed(Object error) {
                if (getHostActivity() instanceof MainLandingActivity) {
                    ((MainLandingActivity) getHostActivity()).hideProgress();
                }
            }
        });
    }




    /**
     * Requests one page of library details. Page 1 replaces the model and list; any other page is
     * merged into the existing model.
     */
    private void getPortletsDetails(int pageno) {
        String userCode = ReturningClass.getStringPref(mContext, "userCode");
        JSONObject reqJsonObj = new JSONObject();
        try {
            reqJsonObj.put("userCode", userCode);
            reqJsonObj.put("superStoreId", superStoreId);
            reqJsonObj.put("storeId", storeId);
            reqJsonObj.put("pageId", pageId);
            reqJsonObj.put("systemDate", TimeUtility.getTodaysDate());
            // The portlet id comes from the first portlet of the main_page argument. An empty
            // portlet list throws here and, through the catch below, no request is made.
            reqJsonObj.put("portletId", mainPage.getPortlets().get(0).getPortletId());
            reqJsonObj.put("page", pageno);
            JSONObject object = new JSONObject();
            object = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            reqJsonObj.put("locale", object);
        } catch (Exception e) {
            Log.printStackTrace(e);
            // Unlike getPagePortlets, any error while building the body returns before a request
            // is sent.
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The endpoint path is appended only when the layout name is null or exactly
        // Library_Layout.
        if (layoutName == null || layoutName.equals("Library_Layout")) {
            stringBuilder.append("https://api.app-backend.example/");
            stringBuilder.append(ApiConst.GET_LIBRARY_DETAILS);
        }

        RequestParams requestParams = new RequestParams(stringBuilder.toString(), reqJsonObj, 1, "jsonobj");
        requestParams.setTag(TAG);
        // Volley DefaultRetryPolicy with a 10000 ms initial timeout, Volley's default retry count
        // and its default backoff multiplier.
        requestParams.setDefaultRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        new RequestData().getData(requestParams, new IServiceResponse() {

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object object) {
                try {
                    PortletsDetailsModel responseModel =
                            getGson().fromJson(object.toString(), PortletsDetailsModel.class);
                    // Pages after the first are merged into the stored model rather than replacing
                    // it. Their items are appended as they arrive and do not go through the
                    // publish-time filter below.
                    if (getPageno() != 1) {
                        try {
                            int size = getPortletsDetailsModel().getData().getContentData().size();
                            getPortletsDetailsModel().getData().getContentData().addAll(responseModel.getData().getContentData());
                            setContentDataList(getPortletsDetailsModel().getData().getContentData());
                            // Copies the server's next page number, which the scroll listener
                            // reads to decide whether to load more.
                            getPortletsDetailsModel().getData().setNext(responseModel.getData().getNext());
                            // A new adapter is built over the merged list and set on the
                            // RecyclerView.
                            setLibraryLayoutAdapter(new LibraryLayoutAdapter(getHostActivity(),
                                    getContentDataList(), getLayoutName(), FragmentLibrary_Layout.this, true));
                            getLibraryRecyclerView().setAdapter(getLibraryLayoutAdapter());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Steps the counter back so reaching the bottom requests this page again.
                            setPageno(getPageno() - 1);
                        }
                    } else {
                        // Page 1, including a pull-to-refresh, discards any earlier pages by
                        // replacing the whole model.
                        setPortletsDetailsModel(responseModel);
                        if (getPortletsDetailsModel() != null && getPortletsDetailsModel().getCode() == 200 && getPortletsDetailsModel().getData() != null) {
                            setContentDataList(getPortletsDetailsModel().getData().getContentData());
                            List<ContentDataPortletDetails> mContentDataListNew;
                            mContentDataListNew = new ArrayList<>();
                            // keep only items already published with a valid time
                            for (int cntr = 0; cntr < getContentDataList().size(); cntr++) {
                                long currentTimeMillis = System.currentTimeMillis();
                                // Publish time is held in seconds. Multiplying by 1000L makes the
                                // product a long, so a value such as 3,000,000 becomes
                                // 3,000,000,000 ms without int overflow.
                                long publishon = getContentDataList().get(cntr).getPublishTime() * 1000L;
                                Boolean flag = false;

                                Date date = new Date(publishon);

                                Date currentTime = new Date(currentTimeMillis);
                                // flag true means the item is still in the future and is left out
                                // of the list. The publish instant itself is compared, so the
                                // result is the same on any device zone.
                                flag = date.after(currentTime);

                                // A zero or negative time counts as missing and is dropped. For
                                // example, publishTime 0 gives publishon 0, so flag is true.
                                if (publishon <= 0)
                                    flag = true;

                                if (!flag) {
                                    mContentDataListNew.add(getContentDataList().get(cntr));
                                }


                            }

                            // Clearing and refilling in place keeps the model's contentData and
                            // mContentDataList as one object holding only the kept items, so later
                            // pages are appended after them.
                            getContentDataList().clear();
                            getContentDataList().addAll(mContentDataListNew);
                            setLibraryLayoutAdapter(new LibraryLayoutAdapter(getHostActivity(),
                                    getContentDataList(), getLayoutName(), FragmentLibrary_Layout.this, true));
                            getLibraryRecyclerView().setAdapter(getLibraryLayoutAdapter());

                            try {
                                // Passing false shows the list panel, hides the error panel and
                                // still sets the default message.
                                updateNoData(false,getErrorMessage());
                            } catch (Exception e) {
                            }

                        }
                        else{
                            // Reached for a non-200 code or missing data. Code 645 loads the
                            // overlay fragment; anything else shows the no-data panel.
                            if (getPortletsDetailsModel().getCode() == 645) {
                                updateSubscriptionUI(645);
                            } else {
                                updateNoData(true,getErrorMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Reached when the response does not parse into the expected shape or a step
                    // above throws. It is reparsed as BaseRequestModel only to detect code 645.
                    try {
                        BaseRequestModel requestModel = new Gson().fromJson(object.toString(), BaseRequestModel.class);
                        if (requestModel.getCode() == 645) {
                            updateSubscriptionUI(645);
                        }
                    } catch (Exception e1) {
                    }
                    // The no-data panel is shown after that check, even when the 645 overlay was
                    // loaded.
                    updateNoData(true,getErrorMessage());
                }
                // Runs on every success path, so the pull-to-refresh spinner stops once a response
                // arrives.
                getSwipeRefreshLayout().setRefreshing(false);
                if (getHostActivity() instanceof MainLandingActivity) {
                    ((MainLandingActivity) getHostActivity()).hideProgress();
                }
            }

            @Override
            public void onFailed(Object error) {
                // A failed later page keeps the loaded list and steps the counter back, so
                // reaching the bottom requests that page again.
                if (getPageno() == 1) {
                    // Only a failed first page is shown to the user, as the no-data panel with the
                    // default message.
                    updateNoData(true,getErrorMessage());
                } else {
                    setPageno(getPageno() - 1);
                }
                getSwipeRefreshLayout().setRefreshing(false);
                if (getHostActivity() instanceof MainLandingActivity) {
                    ((MainLandingActivity) getHostActivity()).hideProgress();
                }
            }
        });
    }


    /**
     * Caches the panels that updateNoData and updateSubscriptionUI toggle, and sets the default
     * message used for every no-data state.
     */
    private void initnoData(View inflate) {
        errmsg = getString(R.string.no_data_available);
        rel_list = (RelativeLayout) inflate.findViewById(R.id.rel_list);
        rel_err = (RelativeLayout) inflate.findViewById(R.id.rel_err);
        tv_err_msg = (TextView) inflate.findViewById(R.id.tv_err_msg);


        frameLayout = (FrameLayout)  inflate.findViewById(R.id.frameLayout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        // Inflated with a null parent, so layout params on the layout's root view are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.fragment_library, null);
        gson = new Gson();
        mContext = getActivity();

        // getArguments() must be non-null, which getInstance ensures. A missing store_id or
        // page_id reads as 0.
        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        title = getArguments().getString("content_title");
        layoutName = getArguments().getString("selected_layout_name");
        fav_page = getArguments().getParcelable("other_page");
        mainPage = getArguments().getParcelable("main_page");
        selectedPageId = getArguments().getString("selected_pageid_notification");
        // superStoreId comes from preferences rather than the arguments, and is sent in both
        // request bodies.
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        tvToolbarTitle = view.findViewById(R.id.tvToolbarTitle);
        llToolbar = view.findViewById(R.id.llToolbar);

        rvLibraryLayout = view.findViewById(R.id.rvLibraryLayout);
        swipeRefresh_layout = view.findViewById(R.id.swipeRefresh_layout);
        scroll_nested = view.findViewById(R.id.scroll_nested);
        img_right_arrow = view.findViewById(R.id.img_right_arrow);
        ivBackground = view.findViewById(R.id.ivBackground);
        ibtFavouriteLayout = view.findViewById(R.id.ibtFavouriteLayout);
        lytLib = view.findViewById(R.id.lytLib);
        // The toolbar is hidden only when the notification page id argument is present and empty.
        // When that argument is null, the toolbar stays visible.
        if (selectedPageId != null && selectedPageId.isEmpty()) {
            llToolbar.setVisibility(View.GONE);
        } else {
            llToolbar.setVisibility(View.VISIBLE);
        }

        // Nested scrolling is turned off on the outer scroll view, and the RecyclerView listener
        // below drives paging.
        scroll_nested.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvLibraryLayout.setLayoutManager(layoutManager);
        tvToolbarTitle.setText(mainPage.getPageDisplayName());
        String strBeanAppConfig = ReturningClass.getStringPref(getActivity(), "app_config");
        beanAppConfig = gson.fromJson(strBeanAppConfig, BeanAppConfig.class);
        String strStringModel = ReturningClass.getStringPref(mContext, "app_strings");
        stringsModel = new Gson().fromJson(strStringModel, AppStringsModel.class);

        swipeRefresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and reloads only the details, skipping the
                // portlet request.
                setPageno(1);
                loadPortletsDetails(getPageno());
            }
        });

        ibtFavouriteLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Subscribers, or users allowed free favourites, get the favourites screen;
                // everyone else is sent to subscription. Analytics errors are caught, so they
                // cannot stop the navigation.
                if (ReturningClass.isUserSubscribed(getHostActivity()) || CommonUtility.isFreeDownloadFav(getHostActivity())) {
                    try{
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(getScreenName());
                        jetAnalyticsModel.setParam5("My Favourites");
                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(getHostActivity(), "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(getHostActivity(), "topic"));
                        JetAnalyticsUtility.setAnalyticsParams(getHostActivity(), jetAnalyticsModel, false);
                    }catch (Exception e){

                    }
                    launchFavouritesScreen();
                } else {
                    try {
                        CommonUtility.openSubscription(getHostActivity(), "");
                    }catch (Exception ex){

                    }
                }
            }
        });
        initnoData(view);

        rvLibraryLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot scroll further down, which
                // is the trigger for loading the next page.
                if (!recyclerView.canScrollVertically(1)) {

                    try {
                        int moreItems = getPortletsDetailsModel().getData().getNext();

                        // next 0 means no more pages. For example, with pageno 1 and next 2 the
                        // counter becomes 2 before page 2 is requested, so further bottom events
                        // while it loads see pageno equal to next and do nothing.
                        if (moreItems != 0 && getPageno() != getPortletsDetailsModel().getData().getNext()) {
                            setPageno(getPortletsDetailsModel().getData().getNext());
                            loadPortletsDetails(getPageno());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // ViewModelProviders.of(this) scopes this view model to the fragment, so it is separate
        // from the MainLandingActivity.mModel used in onResume.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel updatedEngagementModel) {

                // Redraws the list with the current adapter only when the update carries store
                // data or a subscribed flag; all other updates are ignored.
                if (updatedEngagementModel.getStoreData() != null || updatedEngagementModel.getSubscribed()) {
                    getLibraryLayoutAdapter().notifyDataSetChanged();
                }
            }
        };
        // Observed with the view's lifecycle owner, so the observer is removed when this view is
        // destroyed.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);


        // Paired with the Exit event sent from onDestroyView.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        return view;
    }






    private ContentDataPortletDetails getFirstTrivia() {
        return this.firstTrivia;
    }

    @Override
    public void onDestroyView() {
        try {
            RequestData requestData = new RequestData();
            // Cancels the requests carrying this screen's TAG on the request queue, so their
            // callbacks are not delivered to a view being destroyed.
            requestData.getRequestQueue().cancelAll(TAG);
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
        super.onDestroyView();
    }


    /**
     * Opens the journey screen for the tapped item, then records a View analytics event.
     */
    @Override
    public void onItemClick(Object object, int position, View parentLay, View imgThumb, View txtTitle, View txtDesc, View viewBack) {
        ContentDataPortletDetails data = (ContentDataPortletDetails) object;
        try {
            Intent intent = new Intent(mContext, DayJourneyActivityV2.class);
            intent.putParcelableArrayListExtra("", (ArrayList<? extends Parcelable>) pagePortletsModel.getData().getPortletData());
            intent.putExtra("main_page", mainPage);
            intent.putExtra("selected_layout_name", layoutName);
            intent.putExtra("content_title", title);
            // The publish time is passed in milliseconds. The same value, formatted as dd/MM/yyyy,
            // is sent as analytics param1.
            intent.putExtra("publish_time", data.getPublishTime() * 1000L);
            intent.putExtra("store_id", storeId);
            intent.putExtra("page_id", pageId);
            startActivity(intent);
            mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam1(TimeUtility.getLibrary(mContext,data.getPublishTime()*1000L,"dd/MM/yyyy"));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("View");
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }

    @Override
    public void onLikeClick(int position) {
        // Allowed when isValidSubscriber returns 2, or when both free favourites and free library
        // are enabled. Everyone else is sent to subscription.
        if (CommonUtility.isValidSubscriber(mContext) == 2 || (CommonUtility.isFreeDownloadFav(mContext) && CommonUtility.isFreeLibrary(mContext))) {
            ContentDataPortletDetails contentDataPortletDetails = mContentDataList.get(position);
            if (contentDataPortletDetails != null) {

                CommonUtility.AddRemoveFavourite(mContext, contentDataPortletDetails,
                        contentDataPortletDetails.getEngagement().getIsFavourite() == 0 ? "1" : "0", "journeys", new iResult() {
                            @Override
                            public void onResult(ContentDataPortletDetails updatedContentobject, Boolean refresh) {
                                // The item at position is replaced with the returned object, and
                                // the list redrawn, only when the call reports refresh. The
                                // analytics event is logged either way.
                                if (refresh) {
                                    mContentDataList.set(position, updatedContentobject);
                                    libraryLayoutAdapter.notifyDataSetChanged();
                                }
                                try {
                                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                    jetAnalyticsModel.setParam1(TimeUtility.getLibrary(mContext,contentDataPortletDetails.getPublishTime()*1000L,"dd/MM/yyyy"));
                                    jetAnalyticsModel.setParam4(getScreenName());
                                    jetAnalyticsModel.setParam3(String.valueOf(getStoreId()));
                                    // The label is taken from the updated object, so it reflects
                                    // the state the server returned rather than the state that was
                                    // requested.
                                    jetAnalyticsModel.setParam5((updatedContentobject.getEngagement().getIsFavourite() == 1) ? "Journey Favourite" : "Journey Unfavourite");
                                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(getHostActivity(), "userCode"));
                                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(getHostActivity(), "topic"));
                                    jetAnalyticsModel.setMoenageTrackEvent("On Favourite Button Click");
                                    JetAnalyticsUtility.setAnalyticsParams(getHostActivity(), jetAnalyticsModel, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });

            }
        } else {
            CommonUtility.openSubscription(mContext, "");
        }
    }

    @Override
    public void onShareClick(int position) {

    }

    @Override
    public void onCommentClick(int position) {

    }

    /**
     * Every play tap goes to the subscription screen, whatever the position.
     */
    @Override
    public void onPlayClick(int position, View view) {
        CommonUtility.openSubscription(mContext, "");
    }

    /**
     * Every resume reloads from the portlet request, which reloads details page 1, so returning to
     * the screen resets paging.
     */
    @Override
    public void onResume() {
        super.onResume();

        // When offline, posts a network flag to the landing activity's view model, if it exists,
        // and loads nothing.
        if (!CommonUtility.isConnected(mContext)) {
            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
            liveEngagementModel.setNetwork(true);
            EngagementViewModel landingModel = MainLandingActivity.mModel;
            if (landingModel != null)
                landingModel.getUpdatedEngagement().setValue(liveEngagementModel);
        } else {

            getPagePortlets(1);

            // Hides the host's progress indicator that getPagePortlets has just shown.
            if (getHostActivity() instanceof MainLandingActivity) {
                ((MainLandingActivity) getHostActivity()).hideProgress();
            }

            // Passing 1, or any value other than 645, clears an earlier subscription overlay and
            // re-enables refresh and scrolling.
            updateSubscriptionUI(1);

            try {
                // Posted to the view's message queue, so pageScroll(FOCUS_UP) runs after onResume
                // returns rather than inside it.
                scroll_nested.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getNestedScrollView().pageScroll(View.FOCUS_UP);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * replace removes whatever child fragment sits in frameLayout, so repeated 645 responses keep
     * a single overlay.
     */
    private void loadLoginFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);

        fragmentTransaction.commit();
    }

    /**
     * Takes the updated list handed back through iEngagementTransition, redraws it and returns to
     * the given position.
     */
    @Override
    public void refreshData(int position, Object data) {

        try {
            mContentDataList = (List<ContentDataPortletDetails>) data;

            try {
                // In Favourite_Layout, items whose favourite flag is 0 are removed, and i--
                // rechecks the index that shifted into place. For example, [fav, unfav, unfav]
                // removes index 1, steps back, and then removes the new index 1.
                if (layoutName != null && layoutName.equalsIgnoreCase("Favourite_Layout")) {
                    for (int i = 0; i < mContentDataList.size(); i++) {
                        if (mContentDataList.get(i).getEngagement().getIsFavourite() == 0) {
                            mContentDataList.remove(i);
                            i--;
                        }
                    }
                }
                // An empty list shows the no-data panel with the default message.
                if (mContentDataList.size() == 0)
                    updateNoData(true,errmsg);
            } catch (Exception e) {
                Log.printStackTrace(e);
            }
            // Notifies the adapter built by the last details load.
            libraryLayoutAdapter.notifyDataSetChanged();
            getLibraryRecyclerView().scrollToPosition(position);


        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }








    /**
     * Styles the first trivia item: it sizes the background image and loads its thumbnail, and
     * picks a lock or arrow icon from the subscription state. Any failure is logged.
     */
    private void upDateFirstData() {
        try {
            if (firstTrivia.getEntities() != null) {

                // Handler() with no arguments binds to the calling thread's Looper, so the
                // runnable runs there after 100 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Sizes the background image to the container's current width and height,
                        // then loads the first news article's thumbnail into it, passing
                        // trivia_image as the default drawable.
                        RelativeLayout.LayoutParams imageParamsCompatible = new RelativeLayout.LayoutParams(
                                getLibraryContainer().getWidth(), getLibraryContainer().getHeight());
                        getBackgroundImageView().setLayoutParams(imageParamsCompatible);

                        CommonUtility.LoadImage(getHostActivity(), getFirstTrivia().getEntities().getNewsArticles().get(0).getMediaThumbUrl(), getBackgroundImageView(), R.drawable.trivia_image, false);
                    }
                }, 100);

            }

            if (firstTrivia.getContentDescription().isEmpty()) {
                firstTrivia.getContentTitle();
            } else {
                firstTrivia.getContentDescription();
            }


            try {
                // Users without a subscription see a black-tinted padlock, and subscribers see the
                // right arrow.
                if (!ReturningClass.isUserSubscribed(mContext)) {
                    img_right_arrow.setBackgroundResource(R.drawable.ic_locked_padlock);
                    img_right_arrow.setBackgroundTintList(ColorStateList.valueOf(Color.BLACK));

                } else {
                    img_right_arrow.setBackgroundResource(R.drawable.ic_right_arrow);

                }
            } catch (Exception e) {

            }

        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }

    /**
     * showData true shows the error panel with msg and hides the list; false does the reverse. The
     * message text is set in both cases.
     */
    private void updateNoData(boolean showData,String msg) {


        try {

            tv_err_msg.setText(msg);
            if (showData){
                rel_err.setVisibility(View.VISIBLE);
                rel_list.setVisibility(View.GONE);
            }
            else {
                rel_err.setVisibility(View.GONE);
                rel_list.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }

    /**
     * The argument is a response code, not a page number. 645 shows the date-time error overlay
     * and freezes the screen; any other value clears it.
     */
    private void updateSubscriptionUI(int pageno) {
        try {
            if (pageno == 645) {

                 FragmentDateTimeSettingError dateTimeSettingError = FragmentDateTimeSettingError.getInstance(false);
                 dateTimeSettingError.setListner(new iMobileDialogListner() {
                     @Override
                     public void onComplete(int pageRedirect) {
                     }
                 });
                 // The overlay's listener does nothing, so the overlay stays until a later call
                 // with a code other than 645.
                 loadLoginFragment(dateTimeSettingError);
                frameLayout.setVisibility(View.VISIBLE);
                // Disabling pull-to-refresh and the custom scroll view's scrolling stops the
                // content behind the overlay from being refreshed or scrolled.
                swipeRefresh_layout.setEnabled(false);
                scroll_nested.setEnableScrolling(false);
            } else {
                frameLayout.setVisibility(View.GONE);
                swipeRefresh_layout.setEnabled(true);
                scroll_nested.setEnableScrolling(true);
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

    }




    private PortletsDetailsModel getPortletsDetailsModel() {
        return portletsDetailsModel;
    }



    private Gson getGson() {
        return gson;
    }

    private String getErrorMessage() {
        return this.errmsg;
    }

    private String getScreenName() {
        return this.THIS_SCREEN_NAME;
    }

    private ImageView getBackgroundImageView() {
        return this.ivBackground;
    }

    private RelativeLayout getLibraryContainer() {
        return this.lytLib;
    }

    private RecyclerView getLibraryRecyclerView() {
        return this.rvLibraryLayout;
    }

    private NestedScrollViewHome getNestedScrollView() {
        return this.scroll_nested;
    }

    private String getLayoutName() {
        return this.layoutName;
    }

    private SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefresh_layout;
    }

    private List<ContentDataPortletDetails> getContentDataList() {
        return this.mContentDataList;
    }

    private int getPageno() {
        return pageno;
    }


    private LibraryLayoutAdapter getLibraryLayoutAdapter() {
        return this.libraryLayoutAdapter;
    }

    private void setLibraryLayoutAdapter(LibraryLayoutAdapter libraryLayoutAdapter) {
        this.libraryLayoutAdapter = libraryLayoutAdapter;
    }

    private void setContentDataList(List<ContentDataPortletDetails> contentDataList) {
        this.mContentDataList = contentDataList;
    }

    private FragmentActivity getHostActivity() {
        return this.mContext;
    }

    private int getStoreId() {
        return storeId;
    }

    private PagePortletsModel getPagePortletsModel() {
        return pagePortletsModel;
    }


    private void setPageno(int pageno) {
        this.pageno = pageno;
    }

    private void setPortletsDetailsModel(PortletsDetailsModel portletsDetailsModel) {
        this.portletsDetailsModel = portletsDetailsModel;
    }

    private void launchFavouritesScreen() {
        LaunchFavLayout();
    }

    /**
     * Every details load in this fragment goes through here, with the page number passed
     * unchanged.
     */
    private void loadPortletsDetails(int pageno) {
        getPortletsDetails(pageno);
    }

}

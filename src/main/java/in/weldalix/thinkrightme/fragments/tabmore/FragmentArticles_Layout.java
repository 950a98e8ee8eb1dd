/*
 * Shows a paged, vertically scrolling list of article content for one page's first portlet, which
 * it fetches by posting a JSON body to a portlet-details endpoint. onCreateView reads the factory
 * arguments and saved preferences, then requests page 1. It also wires pull-to-refresh and
 * bottom-of-list scrolling to request pages again. The reply callback either rebuilds the list and
 * its adapter or appends to the shared portletsDetailsModel, which every click handler reads by
 * adapter position. A view-model observer patches engagement data in that model by content id, the
 * Observable update hook reloads page 1, and the adapter's item callbacks open detail, video,
 * audio or web screens and send analytics events.
 */
package in.weldalix.thinkrightme.fragments.tabmore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iEngagementTransition;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.LoadFragmentActivity;
import in.weldalix.thinkrightme.activities.otheractivity.MultiMediaActivity;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityContentDetails;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.adapter.ArticlesLayoutAdapter;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.EngagementUtils;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

/**
 * Implements the adapter's engagement callback interface for item clicks, and java.util.Observer
 * so that an Observable it is registered with can force a reload.
 */
public class FragmentArticles_Layout extends Fragment implements iEngagementTransition, Observer {
    private FragmentActivity mContext;
    private RecyclerView mFeedRecyclerView;
    private ArticlesLayoutAdapter mFeedsAdapter;
    private Main mainPage;
    private String layoutType;
    private String layoutName;
    private int superStoreId;
    private int storeId;
    private int pageId;
    /**
     * Screen name sent with every page-visit and interaction analytics event from this fragment.
     */
    private String THIS_SCREEN_NAME = "SCR_Happy_Content";
    private LottieAnimationView mProgressBar;
    /**
     * Page number of the latest request. onSuccess reads this field, not its own page argument, to
     * choose between rebuilding and appending, so it must be set before each request is sent.
     */
    private int pageno = 1;
    private SwipeRefreshLayout swipeRefresh_layout;
    /**
     * The one list model shared by the adapter and all click handlers. Positions passed back by
     * the adapter index into its content list.
     */
    private PortletsDetailsModel portletsDetailsModel;
    private String title;
    private AppStringsModel stringsModel;
    private static final int COMMENT_RESULT = 6431;
    /**
     * Static, so the view model is reachable without a fragment reference. Each onCreateView
     * replaces it with the instance scoped to the fragment creating the view.
     */
    public static EngagementViewModel mModel;
    private Gson gson;
    private String errmsg;

    public FragmentArticles_Layout() {
    }

    /**
     * Stores the page, store id, layout name and title as arguments. onCreateView reads them back
     * under the same keys, so a renamed key must change in both places; the layout name ends up in
     * layoutType.
     */
    public static FragmentArticles_Layout getInstance(Main mainPage, int storeId, String layoutName, String contentTitle) {
        FragmentArticles_Layout fragment = new FragmentArticles_Layout();
        Bundle bundle = new Bundle();
        bundle.putParcelable("main_page", mainPage);
        bundle.putInt("store_id", storeId);
        bundle.putString("selected_layout_name", layoutName);
        bundle.putString("content_title", contentTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container does not take part in building the root's
        // layout params.
        View view = inflater.inflate(R.layout.fragment_articles, null);

        mContext = getActivity();
        gson = new Gson();
        // Arguments exist only when the fragment is built through getInstance; with the bare
        // constructor getArguments() returns null and these reads throw.
        mainPage = getArguments().getParcelable("main_page");
        storeId = getArguments().getInt("store_id");
        title = getArguments().getString("content_title");
        layoutType = getArguments().getString("selected_layout_name");

        // The super-store id and the app strings come from saved preferences. stringsModel is
        // parsed once here and later supplies the share message.
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        mFeedRecyclerView = (RecyclerView) view.findViewById(R.id.feed_recycler_view);
        swipeRefresh_layout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh_layout);
        mProgressBar = (LottieAnimationView) view.findViewById(R.id.animation_view_progress);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mFeedRecyclerView.setLayoutManager(mLayoutManager);

        try {
            // First load. pageno is already 1 from its initializer, so the reply rebuilds the list
            // and creates the adapter.
            getPortletsDetails(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        swipeRefresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Resetting pageno before the call makes onSuccess take the rebuild branch and
                    // replace the model instead of appending to it.
                    pageno = 1;
                    getPortletsDetails(pageno);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mFeedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // when the last row is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        // The next page comes from the last reply: 0 means there are no more
                        // pages, and a value equal to pageno means that page was already asked
                        // for. Example: with pageno 2 and next 3, pageno becomes 3 and page 3 is
                        // fetched. A second bottom hit before the reply sees next 3 equal to
                        // pageno and sends nothing.
                        if (portletsDetailsModel.getData().getNext() != 0 && pageno != Integer.valueOf(portletsDetailsModel.getData().getNext())) {
                            pageno = Integer.valueOf(portletsDetailsModel.getData().getNext());
                            // This spinner is shown only for later pages and is hidden again in
                            // both onSuccess and onFailed.
                            mProgressBar.setVisibility(View.VISIBLE);
                            getPortletsDetails(pageno);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Scoped to this fragment, and the same instance is published through the static mModel
        // field.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        androidx.lifecycle.Observer<LiveEngagementModel> engagementModelObserver = new androidx.lifecycle.Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel liveEngagementModel) {
                try {
                    // Updates that arrive before the first reply, or after a reply without data,
                    // are ignored.
                    if (null == portletsDetailsModel || null == portletsDetailsModel.getData()) {
                    } else {
                        for (int i = 0; i < portletsDetailsModel.getData().getContentData().size(); i++) {
                            ContentDataPortletDetails contentData = portletsDetailsModel.getData().getContentData().get(i);
                            // Only the first item with a matching id takes the new engagement. No
                            // adapter notification is made here.
                            if (contentData.getId().equals(liveEngagementModel.getId())) {
                                contentData.setEngagement(liveEngagementModel.getEngagement());
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The fragment's view is the lifecycle owner, so this observer is removed when the view
        // is destroyed.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);
        // Paired with the "Exit" event in onDestroy. "Start" is sent on each view creation, while
        // "Exit" is sent only when the fragment itself is destroyed.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    /**
     * Builds the request body and posts it. The body uses only the first portlet of mainPage, so
     * mainPage needs at least one portlet. If building the body throws, the method returns without
     * sending anything and without hiding any spinner.
     */
    private void getPortletsDetails(final int page) throws Exception {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", superStoreId);
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", mainPage.getPageId());
            jsonObject.put("portletId", mainPage.getPortlets().get(0).getPortletId());
            jsonObject.put("page", page);
            JSONObject localeObj = new JSONObject();
            // The local_json preference must hold a JSON object string. Otherwise the constructor
            // throws, and the catch below skips the request.
            localeObj = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", localeObj);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String url = ApiConst.PAGE_PORTLETS_DETAILS;
        RequestParams params = new RequestParams("https://app.example/" + url, jsonObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // This local mModel shadows the static view-model field inside the callback;
                    // here it is the page just parsed from the reply.
                    PortletsDetailsModel mModel = gson.fromJson(response.toString(), PortletsDetailsModel.class);
                    // The branch depends on the field pageno at the time the reply arrives. Only a
                    // page-1 reply replaces the shared model.
                    if (pageno == 1) {
                        portletsDetailsModel = mModel;
                    }
                    // Size before any append, used after appending to scroll back to the first new
                    // row.
                    int oldFeedsSize = portletsDetailsModel.getData().getContentData().size();
                    if (pageno == 1 || mFeedsAdapter == null) {
                        // keep only content whose publish time is set and already passed
                        List<ContentDataPortletDetails> datalist = new ArrayList<>();
                        for (int i = 0; i < portletsDetailsModel.getData().getContentData().size(); i++) {
                            long currentTime = System.currentTimeMillis();
                            // Publish time is stored in seconds; the L suffix makes the multiply
                            // long. Example: 1,700,000,000 s becomes 1,700,000,000,000 ms. The
                            // item is kept only if that instant is not after now.
                            long publish_time = portletsDetailsModel.getData().getContentData().get(i).getPublishTime() * 1000L;
                            Boolean isTimeDifferent = false;
                            Date date = new Date(publish_time);
                            Date currentTimes = new Date(currentTime);
                            // The publish instant itself is compared, so the result is the same on
                            // any device zone. A publish time of zero or less is always dropped.
                            if (date.after(currentTimes) || publish_time <= 0) {
                                isTimeDifferent = true;
                            }
                            if (!isTimeDifferent) {
                                datalist.add(portletsDetailsModel.getData().getContentData().get(i));
                            }
                        }
                        // The filtered items replace the content list in place, so the adapter
                        // built next sees only published items.
                        portletsDetailsModel.getData().getContentData().clear();
                        portletsDetailsModel.getData().getContentData().addAll(datalist);

                        // A new adapter is created on every page-1 reply, including refreshes and
                        // Observable updates. It receives this fragment as its click callback.
                        mFeedsAdapter = new ArticlesLayoutAdapter(mContext, portletsDetailsModel, storeId, stringsModel, FragmentArticles_Layout.this);
                        mFeedRecyclerView.setAdapter(mFeedsAdapter);
                    } else {
                        try {
                            // Later pages are appended as received, and the next-page number is
                            // taken from the new reply for the scroll listener's next check. If
                            // the reply lacks data, the exception is swallowed and the list keeps
                            // its old content.
                            portletsDetailsModel.getData().getContentData().addAll(mModel.getData().getContentData());
                            portletsDetailsModel.getData().setNext(mModel.getData().getNext());
                        } catch (Exception e) {

                        }
                        mFeedsAdapter.notifyItemRangeChanged(portletsDetailsModel.getData().getContentData().size(), mModel.getData().getContentData().size());
                        // Keeps the view at the first row of the appended page.
                        mFeedRecyclerView.scrollToPosition(oldFeedsSize);
                    }
                    // Full rebind after either branch, so every row reflects the current model.
                    mFeedsAdapter.notifyDataSetChanged();

                } catch (Exception e) {

                }
                // Runs even when parsing above failed, so no spinner is left showing after a
                // reply.
                mProgressBar.setVisibility(View.GONE);
                swipeRefresh_layout.setRefreshing(false);
                // When the host is LoadFragmentActivity, that activity's own progress indicator is
                // hidden as well.
                if (mContext instanceof LoadFragmentActivity) {
                    ((LoadFragmentActivity) mContext).hideProgress();
                }
            }

            @Override
            public void onProgress(float counter) {
            }

            @Override
            public void onFailed(Object error) {
                // Same cleanup as a successful reply, so both spinners stop when the request
                // fails.
                mProgressBar.setVisibility(View.GONE);
                swipeRefresh_layout.setRefreshing(false);
                if (mContext instanceof LoadFragmentActivity) {
                    ((LoadFragmentActivity) mContext).hideProgress();
                }
                // A failed later page may be asked for again on the next bottom scroll.
                if (page > 1 && pageno == page) {
                    pageno = page - 1;
                }
            }
        });

    }

    @Override
    public void update(Observable o, Object arg) {
        try {
            // Page 1 is requested here, and pageno is reset so the response rebuilds the list.
            pageno = 1;
            getPortletsDetails(1);
        } catch (Exception e) {
        }

    }

    @Override
    public void onItemClick(Object model, int position, View likeBtn, View commentBtn, View shareBtn, View moreBtn, View favbtn) {


        // model is the adapter's item, cast without a check. Only items whose first news article
        // has media type "video" open the details screen; other clicks do nothing here.
        ContentDataPortletDetails contentData = (ContentDataPortletDetails) model;
        try {
            if (contentData.getEntities().getNewsArticles().get(0).getMediaType().equals("video")) {
                Intent commentIntent = new Intent(getActivity(), ActivityContentDetails.class);
                commentIntent.putExtra("selected_layout_name", layoutType);
                commentIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, title);
                commentIntent.putExtra("store_id", storeId);
                // The item is taken from the fragment's list by position rather than from the
                // model argument, so the position must match that list.
                commentIntent.putExtra("content_data", (Parcelable) portletsDetailsModel.getData().getContentData().get(position));
                // Both package_info and service_id carry the community service id.
                commentIntent.putExtra("package_info", portletsDetailsModel.getData().getCommunityServiceId());
                commentIntent.putExtra("service_id", portletsDetailsModel.getData().getCommunityServiceId());
                startActivity(commentIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCommentClick(int position) {
        ContentDataPortletDetails contentData = portletsDetailsModel.getData().getContentData().get(position);
        Intent commentIntent = new Intent(getActivity(), ActivityContentDetails.class);
        commentIntent.putExtra("selected_layout_name", layoutType);
        commentIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, title);
        commentIntent.putExtra("store_id", storeId);
        commentIntent.putExtra("content_data", (Parcelable) portletsDetailsModel.getData().getContentData().get(position));
        commentIntent.putExtra("package_info", portletsDetailsModel.getData().getCommunityServiceId());
        commentIntent.putExtra("service_id", portletsDetailsModel.getData().getCommunityServiceId());
        // new_content set to true is the only extra that differs from the details screen opened by
        // onItemClick and refreshData.
        commentIntent.putExtra("new_content", true);
        startActivity(commentIntent);

    }

    @Override
    public void onLikeClick(int position) {
        ContentDataPortletDetails contentData = portletsDetailsModel.getData().getContentData().get(position);
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            // Reads the current like flag: 1 is logged as "Like" and any other value as "Unlike".
            // The same flag is then handed to ContentLike.
            jetAnalyticsModel.setParam5(contentData.getEngagement().getIsLiked() == 1 ? "Like" : "Unlike");
            jetAnalyticsModel.setParam6(mainPage.getPageDisplayName());
            jetAnalyticsModel.setParam8(contentData.getContentTitle() + "");
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            jetAnalyticsModel.setMoenageTrackEvent("On Like Button Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if the analytics block failed. It receives the content item itself along with
        // its ids and the current like flag.
        EngagementUtils.ContentLike(mContext, superStoreId, contentData.getStoreId(), contentData.getContentType(), contentData.getId(), contentData.getPageId(), contentData.getEngagement().getIsLiked(), contentData, false);

    }

    @Override
    public void onShareClick(int position) {
        ContentDataPortletDetails contentData = portletsDetailsModel.getData().getContentData().get(position);
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Share");
            jetAnalyticsModel.setParam6(mainPage.getPageDisplayName());
            jetAnalyticsModel.setParam8(contentData.getContentTitle() + "");
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            jetAnalyticsModel.setMoenageTrackEvent("On Share Button Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Needs the package information and the parsed strings model. If either is null, the
            // exception is caught and no share is started.
            EngagementUtils.ContentGlobalShare(mContext, superStoreId, contentData.getStoreId(), contentData.getContentType(), contentData.getId(),
                    null, "global-share", contentData.getMqttTopicId(), portletsDetailsModel.getData().getCommunityServiceId(),
                    contentData.getPageId(), portletsDetailsModel.getData().getPackageInformation().getPackageId(),
                    stringsModel.getData().getTinyShareMessage(), contentData.getPortletId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPlayClick(int position, View view) {
        ContentDataPortletDetails contentData = portletsDetailsModel.getData().getContentData().get(position);
        if (contentData.getEntities() == null) {
            // Without entities there is no media URL to open.
            return;
        } else {
            // Only the first news article decides the action: "video" plays in the video screen,
            // "audio" opens the player, and any other type opens the web media screen with the
            // article URL.
            if (contentData.getEntities().getNewsArticles().get(0).getMediaType().equals("video")) {
                Intent intent = new Intent(mContext, ExoVideoActivity.class);
                intent.putExtra("url", contentData.getEntities().getNewsArticles().get(0).getMediaUrl());
                startActivity(intent);
            } else if (contentData.getEntities().getNewsArticles().get(0).getMediaType().equals("audio")) {
                AppBasedUtility.openPlayer(mContext, mainPage, contentData, "",
                        false, true, "", false, false, false
                        , false);
            } else {
                Intent intent = new Intent(mContext, MultiMediaActivity.class);
                intent.putExtra("MEDIA_TYPE", 1);
                intent.putExtra("weburl", contentData.getEntities().getNewsArticles().get(0).getMediaUrl());
                intent.putExtra("screen_name", layoutType);
                startActivity(intent);
            }
        }
    }

    @Override
    public void refreshData(int position, Object type) {
        ContentDataPortletDetails contentData = portletsDetailsModel.getData().getContentData().get(position);
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Content");
            jetAnalyticsModel.setParam6(mainPage.getPageActivityName());
            jetAnalyticsModel.setParam8(contentData.getContentTitle() + "");
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // type comes from the adapter. The analytics event above is sent first in all three cases,
        // and any value other than "audio" or "video" opens content details.
        if (type.equals("audio")) {
            AppBasedUtility.openPlayer(mContext, mainPage, contentData, "",
                    false, true, "", false, false, false
                    , false);
        } else if (type.equals("video")) {
            // Every article whose media type is "video" starts its own video activity, so content
            // with two video articles starts two. Articles with a null media type are skipped.
            for (int j = 0; j < contentData.getEntities().getNewsArticles().size(); j++) {
                if (contentData.getEntities().getNewsArticles().get(j).getMediaType() != null)
                    if (contentData.getEntities().getNewsArticles().get(j).getMediaType().equals("video")) {
                        Intent intent = new Intent(mContext, ExoVideoActivity.class);
                        intent.putExtra("url", contentData.getEntities().getNewsArticles().get(j).getMediaUrl());
                        startActivity(intent);
                    }
            }
        } else {
            // Opens the same details screen with the same extras as onItemClick, but with no
            // media-type check.
            Intent i = new Intent(getActivity(), ActivityContentDetails.class);
            i.putExtra("selected_layout_name", layoutType);
            i.putExtra(ApplicationConstants.TOOLBAR_TITLE, title);
            i.putExtra("store_id", storeId);
            i.putExtra("content_data", (Parcelable) portletsDetailsModel.getData().getContentData().get(position));
            i.putExtra("package_info", portletsDetailsModel.getData().getCommunityServiceId());
            i.putExtra("service_id", portletsDetailsModel.getData().getCommunityServiceId());
            startActivity(i);
        }

    }


    @Override
    public void onStop() {
        super.onStop();
    }
    /**
     * Only passes the result to the superclass. No request code is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

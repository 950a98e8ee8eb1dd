/*
 * Shows one content item from a server page portlet as a card, with engagement counts and a media
 * preview. onCreateView reads the page arguments and preferences, binds the views and starts
 * getPortletDetails for page 1. It also observes EngagementViewModel so that like and comment
 * changes for the shown item reach the screen. The request's success callback picks the item into
 * feed, fills the text, the single image or the media carousel, the date and the counts, and then
 * sets the click listeners, which log analytics and open the detail, audio player, video or list
 * screens. Every failure path calls updateNoData, which swaps the content pane for the error pane.
 * MultipleImageAdpter is an inner adapter that reads feed, main, storeId, rvArticleImage and
 * tvImageCount straight from the fragment.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.LoadFragmentActivity;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityContentDetails;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.EngagementUtils;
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

import me.relex.circleindicator.CircleIndicator2;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the "view all" text. Everything set up after the response
 * uses anonymous listeners instead.
 */
public class HappyContentFragment extends Fragment implements View.OnClickListener {
    private String TAG = MeditationForYouFragment.class.getSimpleName();
    /**
     * The hosting activity, captured in onCreateView. It supplies preferences, image loading and
     * the context for every Intent built here.
     */
    private FragmentActivity mContext;
    private Gson gson;
    /**
     * Progress animation. It is shown when a request starts and hidden on success, on failure and
     * in updateNoData.
     */
    private LottieAnimationView mProgressBar;
    /**
     * Taken from main's page id and sent as "pageId" in the portlet request.
     */
    private int pageId;
    private TextView mPostDTTMText;
    private TextView feed_dttm1;
    private TextView mFeedTitle;
    private TextView mFeedDesc;
    private TextView txt_title;
    private TextView txt_View;
    private LinearLayout llTitleLayout;
    /**
     * Page activity name from main. It is used as the toolbar title when the comment screen is
     * opened.
     */
    private String layoutName;
    private String layoutType;
    private ImageView feed_imageView;
    /**
     * A Button covering the card. Its click opens the detail screen, and the deep-link step clicks
     * it in code for content that is not audio or video.
     */
    private Button mRelLayoutdata;
    private TextView mLikeCountText;
    private TextView mCommentCountText;
    private TextView mShareCountText;
    private ImageView mLikeImageView;
    private ImageView mPlayImageIcon;
    private ImageView mShareImageView;
    private LinearLayout mLikeContainer;
    private LinearLayout mCommentContainer;
    private LinearLayout mShareContainer;
    /**
     * Media entries of the chosen feed whose type is "image", "audio" or "video". A new list is
     * made on each successful response, and the carousel adapters and the counter text read this
     * same list.
     */
    private List<NewsArticlesEntity> imageString;
    /**
     * Text for the error pane, read from a string resource in initnoData. Each failure path passes
     * it to updateNoData.
     */
    private String errmsg;
    private RelativeLayout rel_list, rel_err;
    private TextView tv_err_msg;
    /**
     * The one content item on display. It stays null until a response yields a qualifying item.
     * Each click listener, the engagement observer and the adapter read it when they run, not when
     * they were created.
     */
    private ContentDataPortletDetails feed;
    /**
     * Pages from the arguments. main is dereferenced at once in onCreateView, so it must be
     * present. other is optional and drives the deep-link step; its argument is removed after one
     * use.
     */
    private Main main, other;

    /**
     * Last parsed response. The click listeners read the community service id from it at click
     * time.
     */
    private PortletsDetailsModel portletsDetails;
    /**
     * UI strings parsed from the "app_strings" preference. The read-more and view-all labels are
     * taken from it in onCreateView.
     */
    private AppStringsModel stringsModel;
    /**
     * Read from the "userCode" preference and sent in the request. The analytics calls read the
     * preference again themselves.
     */
    private String userCode;
    /**
     * Read from the "superstore_id" preference. It goes into the request and into the like and
     * share calls.
     */
    private int superStoreId;
    /**
     * From the "store_id" argument. It is sent in the request and passed to every screen opened
     * from here.
     */
    private int storeId;
    private RelativeLayout engagement_cardview;
    private RelativeLayout rlMultipleView;
    private DiscreteScrollView rvArticleImage;
    private CircleIndicator2 indicator;
    private TextView tvImageCount;
    private CardView cardImage;
    private TextView tvShowMore;
    /**
     * Public and static, so it is reachable without an instance. Each onCreateView replaces it
     * with the view model scoped to the fragment being created.
     */
    public static EngagementViewModel mModel;
    private LinearLayout llMain;
    /**
     * Screen name sent as param4 in every analytics event logged here.
     */
    private String THIS_SCREEN_NAME = "SCR_Home";


    /**
     * Stores params as the fragment's arguments, so the framework can restore them when it
     * recreates the fragment. onCreateView expects "store_id" and "main_page", and reads
     * "other_page" when it is present.
     */
    public static HappyContentFragment getInstance(Bundle params) {
        HappyContentFragment mainFragment = new HappyContentFragment();
        mainFragment.setArguments(params);
        return mainFragment;
    }

    @Override
    public void onClick(View v) {
        // llTitleLayout is also wired to this method in onCreateView, but its id matches no
        // branch. Its clicks therefore do nothing until a successful load gives it its own
        // listener.
        if (v.getId() == R.id.txt_View) {
            // Opens the list screen for the whole page. It passes main as the page and its display
            // name as the title.
            Intent innerIntent = new Intent(mContext, LoadFragmentActivity.class);
            innerIntent.putExtra("selected_layout_name", "Articles_Layout");
            innerIntent.putExtra("main_page", main);
            innerIntent.putExtra("store_id", storeId);
            innerIntent.putExtra("content_title", main.getPageDisplayName());
            startActivity(innerIntent);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_happy_content, container, false);
        //context and basic initializations
        mContext = getActivity();
        // One Gson instance, reused both here and in the response callback.
        gson = new Gson();
        Log.e(TAG, "onCreateView()_called");
        // Requires the "app_strings" preference to hold the strings JSON, since the labels set
        // below read from the parsed model without a check.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // getArguments() must be non-null. getInstance guarantees this by always setting the
        // Bundle it is given.
        storeId = getArguments().getInt("store_id");
        // The three fields derived just below come from this page. A missing "main_page" fails at
        // the first of them.
        main = getArguments().getParcelable("main_page");
        // May be null. The success callback then skips the deep-link step.
        other = getArguments().getParcelable("other_page");
        layoutName = main.getPageActivityName();
        layoutType = main.getPageType();
        pageId = main.getPageId();
        // Both values come from stored preferences, not from the arguments, so they must be saved
        // before this screen opens.
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");
        // Every view is looked up once here and kept in fields, so the asynchronous callbacks can
        // reach them later.
        mProgressBar = (LottieAnimationView) rootView.findViewById(R.id.animation_view_progress);
        //variables initializations
        mPostDTTMText = (TextView) rootView.findViewById(R.id.feed_dttm);
        // The read-more link starts with the label from stringsModel. The success callback decides
        // whether it shows.
        tvShowMore = rootView.findViewById(R.id.tvShowMore);
        tvShowMore.setText(stringsModel.getData().getReadMore());
        mFeedTitle = (TextView) rootView.findViewById(R.id.tv_feed_title);
        mFeedDesc = (TextView) rootView.findViewById(R.id.tv_feed_desc);
        feed_imageView = (ImageView) rootView.findViewById(R.id.feed_imageView);
        mRelLayoutdata = (Button) rootView.findViewById(R.id.feeds_rel_data);
        mLikeCountText = (TextView) rootView.findViewById(R.id.engagment_like_count);
        mCommentCountText = (TextView) rootView.findViewById(R.id.engagment_comment_count);
        mShareCountText = (TextView) rootView.findViewById(R.id.engagment_share_count);
        mPlayImageIcon = (ImageView) rootView.findViewById(R.id.ic_play_image);
        mLikeImageView = (ImageView) rootView.findViewById(R.id.engagment_like);
        mShareImageView = (ImageView) rootView.findViewById(R.id.engagment_share);
        mLikeContainer = (LinearLayout) rootView.findViewById(R.id.engagment_like_container);
        mCommentContainer = (LinearLayout) rootView.findViewById(R.id.engagment_comment_container);
        mShareContainer = (LinearLayout) rootView.findViewById(R.id.engagment_share_container);
        engagement_cardview = (RelativeLayout) rootView.findViewById(R.id.engagement_cardview);
        rlMultipleView = (RelativeLayout) rootView.findViewById(R.id.rlMultipleView);
        rvArticleImage = (DiscreteScrollView) rootView.findViewById(R.id.rvArticleImage);
        indicator = (CircleIndicator2) rootView.findViewById(R.id.indicator);
        tvImageCount = (TextView) rootView.findViewById(R.id.tvImageCount);
        txt_View = (TextView) rootView.findViewById(R.id.txt_View);
        txt_View.setText(stringsModel.getData().getViewAll());
        cardImage = (CardView) rootView.findViewById(R.id.cardImage);
        txt_title = rootView.findViewById(R.id.txt_title);
        llTitleLayout = rootView.findViewById(R.id.llTitleLayout);
        //click listeners
        txt_View.setOnClickListener(this);
        llTitleLayout.setOnClickListener(this);
        // After setting the header text, initnoData must run before getPortletDetails. Every
        // failure path calls updateNoData, which needs the error views and the message that
        // initnoData prepares.
        txt_title.setText(main.getPageDisplayName());
        //call nodata initialization function
        initnoData(rootView);
        //get server page details
        getPortletDetails(1);
        //listen to engagement updates
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        // The observer is created after the request starts. Updates that arrive before feed is set
        // are ignored by the null check.
        final Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel item) {
                // Only an update whose id equals the shown item's id is applied. It copies the
                // engagement into feed and then redraws the counts and the like icon.
                if (feed != null && feed.getId().equals(item.getId())) {
                    feed.setEngagement(item.getEngagement());
                    upDateEngagement();
                }
            }
        };
        // Observing with the view lifecycle owner ties the subscription to this view. When the
        // view is destroyed the observer is dropped, and a recreated view adds its own.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);
        return rootView;
    }

    /**
     * Builds a JSON body from the page and user identifiers, sends it, and leaves all binding to
     * the response callbacks. page is sent as given; onCreateView always passes 1.
     */
    private void getPortletDetails(int page) {
        //show progress
        mProgressBar.setVisibility(View.VISIBLE);
        //generate json request
        JSONObject jsonRequest = new JSONObject();
        // A failure in any put is logged and the request is still sent with the fields added so
        // far.
        try {
            jsonRequest.put("userCode", userCode);
            jsonRequest.put("superStoreId", superStoreId);
            jsonRequest.put("storeId", storeId);
            jsonRequest.put("pageId", pageId);
            // If main's portlet list is empty, or its first entry is not a ContentPortletData, the
            // exception jumps to the catch. The request then goes out without portletId, page or
            // locale, while the earlier fields stay.
            jsonRequest.put("portletId", ((ContentPortletData) main.getPortlets().get(0)).getPortletId());
            jsonRequest.put("page", page);
            // The "local_json" preference is embedded as a nested JSON object, not as a string.
            // Text that does not parse drops only the locale field.
            jsonRequest.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        //build request params
        RequestParams params = new RequestParams(
                "https://content.example/" + ApiConst.PAGE_PORTLETS_DETAILS,
                jsonRequest,
                1,
                "jsonobj"
        );
        // The anonymous IServiceResponse holds all the response handling. Its onSuccess and
        // onFailed both end by hiding the progress view.
        new RequestData().getData(params, new IServiceResponse() {
            // Upload and download progress is ignored.
            @Override
            public void onProgress(float progress) {

            }

            // Parses the body with Gson. Code 200 leads to binding; any other code, or any
            // exception while parsing, shows the error pane.
            @Override
            public void onSuccess(Object o) {
                try {
                    //parse service response
                    portletsDetails = gson.fromJson(o.toString(), PortletsDetailsModel.class);
                    // A fresh list on each response, so carousel entries from an earlier response
                    // never carry over.
                    imageString = new ArrayList<>();
                    if (portletsDetails.getCode() == 200) {
                        try {
                            // Takes the first item, in server order, whose publish time is
                            // positive and not in the future. If none qualifies, feed keeps its
                            // earlier value. On the first load that value is null, the next bind
                            // line throws, and the catch below shows the error view.
                            for (int contentCounter = 0; contentCounter < portletsDetails.getData().getContentData().size(); contentCounter++) {
                                long currentTime = System.currentTimeMillis();
                                // The cast binds to the publish time before the multiplication, so
                                // the seconds-to-milliseconds product is computed as a long. For
                                // example, 1,000,000 seconds gives 1,000,000,000 ms. In int
                                // arithmetic, any time above 2,147,483 seconds would overflow.
                                long yourMilliSeconds = (long) portletsDetails.getData().getContentData().get(contentCounter).getPublishTime() * 1000;
                                Boolean needSkip = false;
                                Date mDate = new Date(yourMilliSeconds);
                                // The future check compares the publish instant itself, so it
                                // holds in any device zone.
                                if (mDate.after(new Date(currentTime)) || yourMilliSeconds <= 0) {
                                    needSkip = true;
                                }
                                if (!needSkip) {
                                    feed = portletsDetails.getData().getContentData().get(contentCounter);
                                    break;
                                }
                            }
                            // Title and description are written first without checks. The blocks
                            // that follow only adjust visibility and shorten the description.
                            mFeedTitle.setText(feed.getContentTitle());
                            mFeedDesc.setText(feed.getContentDescription());
                            // An empty or null title leaves the title view at whatever visibility
                            // it already had. Only a non-empty title forces it visible.
                            if (feed.getContentTitle() != null && !feed.getContentTitle().equals("")) {
                                mFeedTitle.setText(feed.getContentTitle());
                                mFeedTitle.setVisibility(View.VISIBLE);
                            }
                            // The description view is hidden for a null or empty description and
                            // shown otherwise.
                            if (feed.getContentDescription() != null && !feed.getContentDescription().equals("")) {
                                mFeedDesc.setVisibility(View.VISIBLE);
                            } else {
                                mFeedDesc.setVisibility(View.GONE);
                            }
                            try {
                                // More than 101 characters: the first 100 plus "..." and the "read
                                // more" link. For example, 150 characters become 103. Exactly 101
                                // characters takes the else branch and shows all 101. A
                                // null description throws here and is swallowed, leaving the text
                                // set above.
                                if (feed.getContentDescription().length() > 101) {
                                    // substring(0, 100) keeps indexes 0 to 99, so the visible text
                                    // is 100 characters plus the three dots.
                                    String text = feed.getContentDescription().substring(0, 100);
                                    mFeedDesc.setText(text + "...");
                                    tvShowMore.setVisibility(View.VISIBLE);
                                } else {
                                    // Short text is shown as it is.
                                    mFeedDesc.setText(feed.getContentDescription());
                                    tvShowMore.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                            }
                            try {
                                // Exactly one article with a thumbnail uses the single image view.
                                // Zero articles, several, or one without a thumbnail take the
                                // carousel branch. Null entities throw into the catch below, and
                                // binding continues after it.
                                if (feed.getEntities().getNewsArticles().size() == 1
                                        && feed.getEntities().getNewsArticles().get(0).getMediaThumbUrl() != null) {
                                    String firstImage = feed.getEntities().getNewsArticles().get(0).getMediaThumbUrl();
                                    // The placeholder shows until the thumbnail loads. The play
                                    // icon is decided only after a successful load; a failed load
                                    // leaves it as it was.
                                    CommonUtility.LoadImage(mContext, firstImage, feed_imageView, R.drawable.placeholder, false, new iCallback() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            // The play-icon check runs 100 ms after the load
                                            // succeeds. It reads feed at that moment, not the item
                                            // that was loaded.
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        feed_imageView.invalidate();
                                                        // Null entities hide the icon. An audio or video
                                                        // first article shows it. Any exception in the check
                                                        // is swallowed.
                                                        if (feed.getEntities() == null) {
                                                            mPlayImageIcon.setVisibility(View.GONE);
                                                        } else if ((feed.getEntities().getNewsArticles().get(0).getMediaType().equals("video")) || (feed.getEntities().getNewsArticles().get(0).getMediaType().equals("audio"))) {
                                                            mPlayImageIcon.setVisibility(View.VISIBLE);
                                                        } else {
                                                            mPlayImageIcon.setVisibility(View.GONE);
                                                        }
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            }, 100);
                                        }

                                        @Override
                                        public void onFailed(Object errorMessage) {

                                        }
                                    });
                                    // The single image is made visible at once, without waiting
                                    // for the load. The carousel and its counter are hidden.
                                    feed_imageView.setVisibility(View.VISIBLE);
                                    rlMultipleView.setVisibility(View.GONE);
                                    tvImageCount.setVisibility(View.GONE);
                                } else {
                                    // Carousel branch. The single image and its play icon are
                                    // hidden, and the multi-image container is shown.
                                    mPlayImageIcon.setVisibility(View.GONE);
                                    feed_imageView.setVisibility(View.GONE);
                                    rlMultipleView.setVisibility(View.VISIBLE);
                                    // Entries with a null media type, or any type other than
                                    // image, audio or video, are left out. This is why the adapter
                                    // can call equals on each type without a null check.
                                    for (int i = 0; i < feed.getEntities().getNewsArticles().size(); i++) {
                                        if (feed.getEntities().getNewsArticles().get(i).getMediaType() != null &&
                                                (feed.getEntities().getNewsArticles().get(i).getMediaType().equals("image") ||
                                                        feed.getEntities().getNewsArticles().get(i).getMediaType().equals("audio")
                                                        || feed.getEntities().getNewsArticles().get(i).getMediaType().equals("video"))) {
                                            imageString.add(feed.getEntities().getNewsArticles().get(i));
                                        }
                                    }
                                    // One entry hides the indicator but keeps its space, and hides
                                    // the counter. An empty list takes the else branch, so both
                                    // show.
                                    if (imageString.size() == 1) {
                                        indicator.setVisibility(View.INVISIBLE);
                                        tvImageCount.setVisibility(View.GONE);
                                    } else {
                                        indicator.setVisibility(View.VISIBLE);
                                        tvImageCount.setVisibility(View.VISIBLE);
                                    }
                                    // An adapter is set at once. After 3000 ms it is replaced by a
                                    // new adapter over the same list, and only then are the snap
                                    // helper and the indicator attached. Until then the indicator
                                    // is not linked to the list.
                                    MultipleImageAdpter multipleImageAdpter = new MultipleImageAdpter(imageString);
                                    rvArticleImage.setAdapter(multipleImageAdpter);
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            MultipleImageAdpter multipleImageAdpter1 = new MultipleImageAdpter(imageString);
                                            rvArticleImage.setAdapter(multipleImageAdpter1);
                                            SnapHelper snapHelper = new PagerSnapHelper();
                                            snapHelper.attachToRecyclerView(rvArticleImage);
                                            indicator.attachToRecyclerView(rvArticleImage, snapHelper);
                                        }
                                    }, 3000);

                                }
                            } catch (Exception e) {
                                // A failure in the media section is only logged. The date, the
                                // listeners and the counts below are still bound.
                                e.printStackTrace();
                            }
                            // The publish time and a day-month-year pattern are passed to
                            // TimeUtility, which builds the date text.
                            mPostDTTMText.setText(TimeUtility.getTimeAgo(feed.getPublishTime(), "dd MMM, yyyy"));
                            // Looks only at the first article. Audio opens the in-app player for
                            // the whole feed, and video opens the video screen with that article's
                            // URL. Any other type does nothing, and exceptions are swallowed.
                            mPlayImageIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        if (feed.getEntities().getNewsArticles().get(0).getMediaType().equals("audio")) {
                                            AppBasedUtility.openPlayer(mContext, main, feed, "", false, true, "", false, false, false, false);
                                        } else if (feed.getEntities().getNewsArticles().get(0).getMediaType().equals("video")) {
                                            Intent videoIntent = new Intent(mContext, ExoVideoActivity.class);
                                            videoIntent.putExtra("url", feed.getEntities().getNewsArticles().get(0).getMediaUrl());
                                            startActivity(videoIntent);
                                        }
                                    } catch (Exception e) {

                                    }

                                }
                            });

                            // Each card-style listener logs analytics in its own try block before
                            // building the Intent. A failed analytics call therefore never stops
                            // the detail screen from opening.
                            mRelLayoutdata.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        jetAnalyticsModel.setParam5("View");
                                        jetAnalyticsModel.setParam6(main.getPageDisplayName());
                                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jetAnalyticsModel.setMoenageTrackEvent("On Click of Card");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Intent innerIntent = new Intent(getActivity(), ActivityContentDetails.class);
                                    innerIntent.putExtra("selected_layout_name", "Articles_Layout");
                                    innerIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, "");
                                    innerIntent.putExtra("store_id", storeId);
                                    innerIntent.putExtra("content_data", feed);
                                    // The same community service id is sent under both
                                    // "package_info" and "service_id".
                                    innerIntent.putExtra("package_info", portletsDetails.getData().getCommunityServiceId());
                                    innerIntent.putExtra("service_id", portletsDetails.getData().getCommunityServiceId());
                                    startActivity(innerIntent);
                                }
                            });
                            // The image card opens the same detail screen with the same extras and
                            // analytics as the card button.
                            cardImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        jetAnalyticsModel.setParam5("View");
                                        jetAnalyticsModel.setParam6(main.getPageDisplayName());
                                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jetAnalyticsModel.setMoenageTrackEvent("On Click of Card");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Intent innerIntent = new Intent(getActivity(), ActivityContentDetails.class);
                                    innerIntent.putExtra("selected_layout_name", "Articles_Layout");
                                    innerIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, "");
                                    innerIntent.putExtra("store_id", storeId);
                                    innerIntent.putExtra("content_data", feed);
                                    innerIntent.putExtra("package_info", portletsDetails.getData().getCommunityServiceId());
                                    innerIntent.putExtra("service_id", portletsDetails.getData().getCommunityServiceId());
                                    startActivity(innerIntent);
                                }
                            });

                            // The read-more link acts exactly like a card click. It does not
                            // expand the text in place.
                            tvShowMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        jetAnalyticsModel.setParam5("View");
                                        jetAnalyticsModel.setParam6(main.getPageDisplayName());
                                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jetAnalyticsModel.setMoenageTrackEvent("On Click of Card");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Intent innerIntent = new Intent(getActivity(), ActivityContentDetails.class);
                                    innerIntent.putExtra("selected_layout_name", "Articles_Layout");
                                    innerIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, "");
                                    innerIntent.putExtra("store_id", storeId);
                                    innerIntent.putExtra("content_data", feed);
                                    innerIntent.putExtra("package_info", portletsDetails.getData().getCommunityServiceId());
                                    innerIntent.putExtra("service_id", portletsDetails.getData().getCommunityServiceId());
                                    startActivity(innerIntent);
                                }
                            });

                            // Tapping the shortened description also opens the detail screen, with
                            // the same extras.
                            mFeedDesc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        jetAnalyticsModel.setParam5("View");
                                        jetAnalyticsModel.setParam6(main.getPageDisplayName());
                                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jetAnalyticsModel.setMoenageTrackEvent("On Click of Card");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Intent innerIntent = new Intent(getActivity(), ActivityContentDetails.class);
                                    innerIntent.putExtra("selected_layout_name", "Articles_Layout");
                                    innerIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, "");
                                    innerIntent.putExtra("store_id", storeId);
                                    innerIntent.putExtra("content_data", feed);
                                    innerIntent.putExtra("package_info", portletsDetails.getData().getCommunityServiceId());
                                    innerIntent.putExtra("service_id", portletsDetails.getData().getCommunityServiceId());
                                    startActivity(innerIntent);
                                }
                            });

                            // Must stay after the listeners above are set, or performClick would
                            // reach no handler or a stale one. When "other_page" carries a content
                            // id, the item opens at once: through the play icon for audio or
                            // video, otherwise through the card. Without a content id, the "view
                            // all" list opens. The argument is then removed, so a reloaded view
                            // does not open it again.
                            if (other != null) {
                                // The argument is removed before the checks, so even a failure
                                // inside them cannot cause a second run.
                                getArguments().remove("other_page");
                                // A null or empty content id counts as no specific item.
                                if (other.getTabDetails().getContentId() != null && !other.getTabDetails().getContentId().isEmpty()) {
                                    // The emptiness check guards get(0). Writing the constant
                                    // first in each equals keeps a null media type from throwing.
                                    // It then simply counts as neither audio nor video.
                                    if (!feed.getEntities().getNewsArticles().isEmpty() && ("audio".equals(feed.getEntities().getNewsArticles().get(0).getMediaType()) || "video".equals(feed.getEntities().getNewsArticles().get(0).getMediaType()))) {
                                        mPlayImageIcon.performClick();
                                    } else
                                        mRelLayoutdata.performClick();
                                } else {
                                    txt_View.performClick();
                                }
                            }
                            //click listeners
                            mLikeContainer.setOnClickListener(new View.OnClickListener() {
                                // Flips the like state locally and swaps the icon at once. It then
                                // logs the event and sends the new state with ContentLike.
                                @Override
                                public void onClick(View v) {
                                    // Only the value 1 counts as liked. Any other value becomes 1
                                    // on click.
                                    if (feed.getEngagement().getIsLiked() == 1) {
                                        feed.getEngagement().setIsLiked(0);
                                        mLikeImageView.setImageResource(R.drawable.ic_like_happy_content);
                                    } else {
                                        feed.getEngagement().setIsLiked(1);
                                        mLikeImageView.setImageResource(R.drawable.ic_like_happy_content_pink);
                                    }
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        // Logged after the flip, so "Like" means the click turned
                                        // the like on.
                                        jetAnalyticsModel.setParam5((feed.getEngagement().getIsLiked() == 1) ? "Like" : "Unlike");
                                        jetAnalyticsModel.setParam6(main.getPageActivityName());
                                        jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                                        jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jetAnalyticsModel.setMoenageTrackEvent("On Like Button Click");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The flag passed is the new state. feed itself is passed too.
                                    EngagementUtils.ContentLike(mContext, superStoreId, feed.getStoreId(), feed.getContentType(), feed.getId(), feed.getPageId(), feed.getEngagement().getIsLiked(), feed, false);
                                    // This method does not change the like count. The text shows
                                    // whatever the engagement holds after ContentLike returns.
                                    mLikeCountText.setText(" " + feed.getEngagement().getLikeCount() + " ");
                                }
                            });
                            // An empty listener: title clicks are taken and do nothing.
                            txt_title.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            //click listeners
                            mCommentContainer.setOnClickListener(new View.OnClickListener() {
                                // Opens the detail screen in the happy-content layout. The page
                                // activity name is the toolbar title, and "new_content" is set to
                                // true.
                                @Override
                                public void onClick(View v) {
                                    Intent innerIntent = new Intent(getActivity(), ActivityContentDetails.class);
                                    innerIntent.putExtra("selected_layout_name", "Happy_Content_Layout");
                                    innerIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, layoutName);
                                    innerIntent.putExtra("store_id", storeId);
                                    innerIntent.putExtra("content_data", feed);
                                    innerIntent.putExtra("package_info", portletsDetails.getData().getCommunityServiceId());
                                    innerIntent.putExtra("service_id", portletsDetails.getData().getCommunityServiceId());
                                    innerIntent.putExtra("new_content", true);
                                    startActivity(innerIntent);
                                    // Runs right after startActivity, so it shows the comment
                                    // count held at click time. Later counts arrive through the
                                    // engagement observer.
                                    mCommentCountText.setText(feed.getEngagement().getCommentCount());
                                }
                            });
                            // Logs a share event and then calls ContentGlobalShare with the
                            // "global-share" type and the short share message from stringsModel.
                            // Each step has its own try, so a logging failure does not block the
                            // share.
                            mShareContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        jetAnalyticsModel.setParam5("Share");
                                        jetAnalyticsModel.setParam6(main.getPageDisplayName());
                                        jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                                        jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jetAnalyticsModel.setMoenageTrackEvent("On Share Button Click");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // A failure here is only logged; nothing on screen
                                        // changes.
                                        EngagementUtils.ContentGlobalShare(mContext, superStoreId, feed.getStoreId(), feed.getContentType(), feed.getId(), null, "global-share", feed.getMqttTopicId(), portletsDetails.getData().getCommunityServiceId(), feed.getPageId(), feed.getPackage_id(), stringsModel.getData().getTinyShareMessage(), feed.getPortletId());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            });


                            //Update engagement data of the user
                            if (feed.getEngagement().getIsLiked() == 1) {
                                // The initial icon follows the same rule as a click: 1 is pink and
                                // anything else is plain.
                                mLikeImageView.setImageResource(R.drawable.ic_like_happy_content_pink);
                            } else {
                                mLikeImageView.setImageResource(R.drawable.ic_like_happy_content);
                            }
                            try {
                                // Counts are padded with a space on each side, the same format the
                                // observer path writes.
                                mLikeCountText.setText(" " + feed.getEngagement().getLikeCount() + " ");
                                mCommentCountText.setText(" " + feed.getEngagement().getCommentCount() + " ");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A click on the carousel view itself opens the detail screen. Its
                            // analytics send the page activity name rather than the display name.
                            rvArticleImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        jetAnalyticsModel.setParam5("View");
                                        jetAnalyticsModel.setParam6(main.getPageActivityName());
                                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jetAnalyticsModel.setMoenageTrackEvent("On Click of Card");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Intent innerIntent = new Intent(getActivity(), ActivityContentDetails.class);
                                    innerIntent.putExtra("selected_layout_name", "Articles_Layout");
                                    innerIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, "");
                                    innerIntent.putExtra("store_id", storeId);
                                    innerIntent.putExtra("content_data", feed);
                                    innerIntent.putExtra("package_info", portletsDetails.getData().getCommunityServiceId());
                                    innerIntent.putExtra("service_id", portletsDetails.getData().getCommunityServiceId());
                                    startActivity(innerIntent);
                                }
                            });
                            // Replaces the fragment-wide onClick for the title row. It opens the
                            // detail screen for feed without logging analytics.
                            llTitleLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent innerIntent = new Intent(getActivity(), ActivityContentDetails.class);
                                    innerIntent.putExtra("selected_layout_name", "Articles_Layout");
                                    innerIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, "");
                                    innerIntent.putExtra("store_id", storeId);
                                    innerIntent.putExtra("content_data", feed);
                                    innerIntent.putExtra("package_info", portletsDetails.getData().getCommunityServiceId());
                                    innerIntent.putExtra("service_id", portletsDetails.getData().getCommunityServiceId());
                                    startActivity(innerIntent);
                                }
                            });
                            // The counter is 1-based: the second of three items shows "2/3".
                            // onBindViewHolder also writes this text when it binds the current
                            // item, and this listener sets it to the current item on each change.
                            rvArticleImage.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
                                @Override
                                public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int i) {
                                    // The list is read at call time, so the total follows the
                                    // current imageString. Position 0 of 4 shows "1/4".
                                    tvImageCount.setText(i + 1 + "/" + imageString.size());
                                }
                            });
                        } catch (Exception e) {
                            // A failure after feed was set by an earlier response keeps the older
                            // content on screen and shows no error.
                            e.printStackTrace();
                            if (feed == null) {
                                updateNoData(true, errmsg);
                            }
                        }
                    } else {
                        // A non-200 code shows the error view with the message.
                        updateNoData(true, errmsg);
                    }
                } catch (Exception e) {
                    // Reached when the body does not parse or a field read before the code check
                    // is null.
                    updateNoData(true, errmsg);
                }
                // Runs after every success path, including the error ones; updateNoData has
                // already hidden it there too.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(Object error) {
                // A transport failure hides the progress view and shows the error pane with the
                // default message.
                mProgressBar.setVisibility(View.GONE);
                updateNoData(true, errmsg);
            }
        });
    }

    //initialize no data action vars
    private void initnoData(View rootView) {
        //error Message showing
        errmsg = getString(R.string.no_data_available);
        // Prepares the no-data message and looks up the content pane, the error pane and the
        // message view. updateNoData swaps between the two panes.
        rel_list = (RelativeLayout) rootView.findViewById(R.id.rel_list);
        rel_err = (RelativeLayout) rootView.findViewById(R.id.rel_err);
        tv_err_msg = (TextView) rootView.findViewById(R.id.tv_err_msg);
    }

    /**
     * Only delegates to the superclass. The engagement observer is already released with the view
     * lifecycle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only delegates to the superclass; the content is not reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * check true shows the error pane and hides the content pane; false does the reverse. The
     * message is written in both cases. Every call shown passes true.
     */
    private void updateNoData(boolean check, String msg) {
        try {
            // Hiding progress here means a failure path never leaves the animation running.
            mProgressBar.setVisibility(View.GONE);
            // Any exception, such as views not yet found, is logged instead of being thrown to the
            // caller.
            tv_err_msg.setText(msg);
            if (check) {
                rel_err.setVisibility(View.VISIBLE);
                rel_list.setVisibility(View.GONE);
            } else {
                rel_err.setVisibility(View.GONE);
                rel_list.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }

    /**
     * Redraws the like count, the like icon and the comment count from feed after an observed
     * update.
     */
    private void upDateEngagement() {
        try {
            // A like count that does not parse as an integer, such as "abc", jumps to the catch.
            // That skips the icon and comment updates, and only the like text is written.
            if (Integer.parseInt(feed.getEngagement().getLikeCount()) > 1) {
                mLikeCountText.setText(" " + feed.getEngagement().getLikeCount() + " ");
            } else {
                mLikeCountText.setText(" " + feed.getEngagement().getLikeCount() + " ");
            }
            // Here 0 is plain and any non-zero value is pink, while other paths treat only 1 as
            // liked.
            if (feed.getEngagement().getIsLiked() == 0) {
                mLikeImageView.setImageResource(R.drawable.ic_like_happy_content);
            } else {
                mLikeImageView.setImageResource(R.drawable.ic_like_happy_content_pink);
            }
            mCommentCountText.setText(" " + feed.getEngagement().getCommentCount() + " ");
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Fallback for a non-numeric count. It writes the raw text with the usual padding.
            mLikeCountText.setText(" " + feed.getEngagement().getLikeCount() + " ");
        }
    }

    /**
     * An inner class, so every bind and click reads the fragment's current feed, main, storeId,
     * rvArticleImage and tvImageCount.
     */
    public class MultipleImageAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<NewsArticlesEntity> newsArticles;

        /**
         * Keeps the list it is given, not a copy, so it sees the same entries as imageString.
         */
        public MultipleImageAdpter(List<NewsArticlesEntity> imageString) {
            this.newsArticles = imageString;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
            // Each page of the carousel is one item_single_imageview layout.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_imageview, viewGroup, false);
            return new ImageHolder(view);
        }

        @Override
        public int getItemCount() {
            // Uses the size of the list the adapter was built with.
            return newsArticles.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int pos) {
            // The only holder type created is ImageHolder, so the cast always succeeds.
            ImageHolder holder = (ImageHolder) viewHolder;
            // The play icon is hidden at the start of each bind, so a recycled holder never shows
            // the previous item's icon before its own load finishes.
            holder.ivPlay.setVisibility(View.GONE);
            // With a null thumbnail nothing is loaded, and the holder keeps the image it had. The
            // play icon starts hidden on each bind.
            if (newsArticles.get(pos).getMediaThumbUrl() != null) {
                // No load is started for a null thumbnail. The holder then keeps whatever image it
                // showed before.
                CommonUtility.LoadImage(mContext, newsArticles.get(pos).getMediaThumbUrl(), holder.feed_imageView, R.drawable.placeholder, false, new iCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // Ignores a load that finishes after the holder has been rebound. For
                        // example, an image requested for position 2 that arrives once the holder
                        // shows position 5 changes nothing.
                        if (holder.getAdapterPosition() != pos) {
                            return;
                        }
                        holder.feed_imageView.invalidate();
                        // The type is non-null here because imageString keeps only typed image,
                        // audio or video entries.
                        if (newsArticles.get(pos).getMediaType().equals("audio")
                                || newsArticles.get(pos).getMediaType().equals("video")) {
                            holder.ivPlay.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivPlay.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(Object errorMessage) {

                    }
                });
            }
            // The counter is written only when the bound position is the current item, so binding
            // neighbouring pages does not overwrite it.
            if (pos == rvArticleImage.getCurrentItem()) {
                tvImageCount.setText(pos + 1 + "/" + String.valueOf(newsArticles.size()));
            }
            // The image click opens the detail screen for the whole feed, not for the single
            // article.
            holder.feed_imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("View");
                        jetAnalyticsModel.setParam6(main.getPageActivityName());
                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On Click of Card");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent innerIntent = new Intent(getActivity(), ActivityContentDetails.class);
                    innerIntent.putExtra("selected_layout_name", "Articles_Layout");
                    innerIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, "");
                    innerIntent.putExtra("store_id", storeId);
                    innerIntent.putExtra("content_data", feed);
                    innerIntent.putExtra("package_info", portletsDetails.getData().getCommunityServiceId());
                    innerIntent.putExtra("service_id", portletsDetails.getData().getCommunityServiceId());
                    startActivity(innerIntent);
                }
            });
            // Audio opens the player for the whole feed. Video plays this entry's own URL. For an
            // image entry the icon stays hidden, and a click does nothing.
            holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is captured when the view is bound. The click acts on the item bound at
                    // that moment.
                    if (newsArticles.get(pos).getMediaType().equals("audio")) {
                        AppBasedUtility.openPlayer(mContext, main, feed, "", false, true, "", false, false, false, false);
                    } else if (newsArticles.get(pos).getMediaType().equals("video")) {
                        Intent innerIntent = new Intent(mContext, ExoVideoActivity.class);
                        innerIntent.putExtra("url", newsArticles.get(pos).getMediaUrl());
                        startActivity(innerIntent);
                    }
                }
            });

        }

        /**
         * Caches the play icon and the image view of one carousel page, so binds do not search the
         * layout again.
         */
        public class ImageHolder extends RecyclerView.ViewHolder {
            private ImageView ivPlay;
            private ImageView feed_imageView;

            public ImageHolder(@NonNull View itemView) {
                super(itemView);
                // Both ids must exist in item_single_imageview.
                ivPlay = itemView.findViewById(R.id.ivPlay);
                feed_imageView = itemView.findViewById(R.id.feed_imageView);
            }
        }
    }
}

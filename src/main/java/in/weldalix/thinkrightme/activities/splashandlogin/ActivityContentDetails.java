/*
 * Shows the detail screen for one content item passed in through the launching intent. The screen
 * holds a title, a publish date, either a single header image or a swipeable pager of image, audio
 * and video entries, and a vertical list of the remaining article entries. onCreate reads the
 * extras, looks up views and calls bindData, which fills the views and attaches the like, share,
 * comment and play handlers. Engagement state lives in the shared contentDetails object: an
 * observer on the static mModel copies in updates for the same content id, and onDestroy pushes
 * the final state back to other screens' static view models. Comments open in a dialog fragment or
 * are posted through a multipart request, and that dialog opens once the post succeeds.
 */
package in.weldalix.thinkrightme.activities.splashandlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dialogs.CommentsDialogFragment;
import in.weldalix.thinkrightme.activities.otheractivity.MultiMediaActivity;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.adapter.NewsArticleAdapter;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.fragments.otherfragments.CommentFragment;
import in.weldalix.thinkrightme.fragments.tabhome.HappyContentFragment;
import in.weldalix.thinkrightme.fragments.tabmore.FragmentArticles_Layout;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.Engagement;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.EngagementUtils;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.SpaceBottomDecorator;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator2;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;

/**
 * Activity for the content details screen; it registers as the CommentFragment interaction
 * listener, whose callback body below takes no action.
 */
public class ActivityContentDetails extends BaseAppCompatActivity implements CommentFragment.OnFragmentInteractionListener {

    private static final int COMMENT_RESULT = 6431;
    /**
     * Read from the "package_info" extra and passed both to the comments dialog and to the comment
     * post request.
     */
    private int packageId;
    private RecyclerView mNewsArticleRecyclerView;
    private NewsArticleAdapter mNewsArticleAdapter;
    private Context mContext;
    /**
     * Layout name from the "selected_layout_name" extra; it decides whether the engagement bar is
     * shown, and it is handed to the comments dialog, the article adapter and the media screens.
     */
    private String scrLayoutDetailName;
    private String title;
    /**
     * Store id from the intent, used by the view-status request and the article adapter; the like
     * and comment requests use contentDetails.getStoreId() instead.
     */
    private int storeId;
    private LinearLayout mLikeContainer;
    private LinearLayout mShareContainer;
    private ImageView mLikeImageView;
    private ImageView mPlayImageIcon;
    private TextView mLikeCountText;
    private TextView mShareCountText;
    private RelativeLayout mCommentContainer;
    private ImageView mShareImageView;
    /**
     * Taken from the "new_content" extra; when true the comments dialog opens as soon as the
     * screen is created.
     */
    private boolean flagComment;
    /**
     * The parcelable item this screen shows. Its engagement object is changed in place by the like
     * toggle, the view-status reply and the LiveData observer, and onDestroy reads it back out.
     */
    private ContentDataPortletDetails contentDetails;
    /**
     * Public and static so that code outside this activity can post engagement updates to this
     * screen; each onCreate replaces it, so the most recently created instance holds it.
     */
    public static EngagementViewModel mModel;
    /**
     * Screen label sent with every analytics event and page-visit start and exit record on this
     * screen.
     */
    private String THIS_SCREEN_NAME = "SCR_Happy_Content_Details";
    /**
     * Service id from the intent, forwarded only to the global share call.
     */
    private String service_id;
    private ImageButton ibtClose;
    private TextView tvDate;
    private TextView tvDescription;
    private TextView tvArticleTitle;
    private TextView tvImageCount;
    private ImageView ivArticleImage;
    private LinearLayout llBottomLayout;
    private AppStringsModel stringsModel;
    private EditText commentBox;
    private ImageButton btn_post_comment;
    private EditText edit_comment;
    private TextView tvViewComment;
    private RelativeLayout rlMultipleView;
    private DiscreteScrollView rvArticleImage;
    private CircleIndicator2 indicator;
    private NestedScrollViewHome scrollview;
    /**
     * Super store id read once from preferences and sent with like requests.
     */
    private int superStoreId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_article_details);
        Gson gson = new Gson();
        mContext = this;
        // Parsed once here; the share handler later reads the short share message from this model.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(ActivityContentDetails.this, "app_strings"), AppStringsModel.class);
        // Every extra below is read from getExtras(), so the launching intent must carry a bundle.
        // scrLayoutDetailName and contentDetails must also be present, since both are dereferenced
        // without null checks further down.
        scrLayoutDetailName = getIntent().getExtras().getString("selected_layout_name");
        title = getIntent().getExtras().getString(ApplicationConstants.TOOLBAR_TITLE);
        storeId = getIntent().getExtras().getInt("store_id");
        contentDetails = getIntent().getExtras().getParcelable("content_data");
        packageId = getIntent().getExtras().getInt("package_info");
        service_id = getIntent().getExtras().getString("service_id");
        flagComment = getIntent().getExtras().getBoolean("new_content");
        scrollview = findViewById(R.id.scrollview);

        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");

        ibtClose = findViewById(R.id.ibtClose);
        tvDate = findViewById(R.id.tvDate);
        mPlayImageIcon = findViewById(R.id.ic_play_image);
        ivArticleImage = findViewById(R.id.ivArticleImage);
        rvArticleImage = findViewById(R.id.rvArticleImage);
        tvImageCount = findViewById(R.id.tvImageCount);
        indicator = findViewById(R.id.indicator);
        tvArticleTitle = findViewById(R.id.tvArticleTitle);
        tvDescription = findViewById(R.id.tv_feed_disc_affirmation);
        mNewsArticleRecyclerView = findViewById(R.id.newsarticle_recycler);
        // A vertical, non-reversed list for the article entries after the first; the decorator
        // adds bottom spacing between rows using a shared constant.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mNewsArticleRecyclerView.setLayoutManager(mLayoutManager);
        SpaceBottomDecorator itemDecoration = new SpaceBottomDecorator(ApplicationConstants.RECYCLER_VIEW_DECORATOR);
        mNewsArticleRecyclerView.addItemDecoration(itemDecoration);
        mLikeImageView = findViewById(R.id.engagment_like);
        mShareImageView = findViewById(R.id.engagment_share);
        mLikeContainer = findViewById(R.id.engagment_like_container);
        mCommentContainer = findViewById(R.id.engagment_comment_container);
        mShareContainer = findViewById(R.id.engagment_share_container);
        mShareImageView = findViewById(R.id.engagment_share);
        mLikeCountText = findViewById(R.id.engagment_like_count);
        mShareCountText = findViewById(R.id.engagment_share_count);
        llBottomLayout = findViewById(R.id.llBottomLayout);
        tvViewComment = findViewById(R.id.tvViewComment);
        btn_post_comment = findViewById(R.id.btn_post_comment);
        rlMultipleView = findViewById(R.id.rlMultipleView);
        // openComment needs only contentDetails, packageId and the fragment manager, all set by
        // this point, so it can run before the remaining views are looked up.
        if (flagComment) {
            openComment();
        }
        edit_comment = findViewById(R.id.edit_comment);
        commentBox = findViewById(R.id.commentBox);
        commentBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openComment();
            }
        });

        // Only the Articles and Happy Content layouts show the bottom engagement bar. Any other
        // layout hides it and, if the item has not yet been marked viewed (isViewed == 0), first
        // reports a view to the server.
        if (scrLayoutDetailName.equals("Articles_Layout") || scrLayoutDetailName.equals("Happy_Content_Layout")) {
            llBottomLayout.setVisibility(View.VISIBLE);
        } else {
            if (contentDetails.getEngagement().getIsViewed() == 0) {
                sendViewStatusArticle();
            }
            llBottomLayout.setVisibility(View.GONE);
        }
        // bindData must run after contentDetails and every view field are assigned, because it
        // reads both directly.
        bindData();
        // The view model is scoped to this activity and stored in the static field so other code
        // can reach it.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);

        Observer<LiveEngagementModel> modelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel mObject) {

                // Updates are filtered by content id, so events posted for other items leave this
                // screen unchanged; the incoming object is dereferenced without a null check.
                if (contentDetails.getId().equals(mObject.getId())) {
                    contentDetails.setEngagement(mObject.getEngagement());
                    upDateEngagement();
                }
            }
        };
        // Observing with this activity as lifecycle owner delivers updates only while the screen
        // is started and drops the observer on destroy.
        mModel.getUpdatedEngagement().observe(this, modelObserver);
        tvViewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openComment();
            }
        });
        ibtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Posting happens only for a trimmed comment of 3 to 250 characters. The box is cleared
        // and the keyboard hidden right after the asynchronous request is sent, without waiting
        // for its result.
        btn_post_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate(edit_comment)) {
                    try {
                        PostComment(edit_comment.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    edit_comment.setText("");
                    CommonUtility.hideSoftKeyboard(mContext, edit_comment);
                    mLikeContainer.setVisibility(View.VISIBLE);
                    mShareContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
    }

    /**
     * Blocked or banned users get a dialog and nothing is sent. Otherwise the method builds form
     * fields, merges in locale data and sends a multipart request; on a "success" status it opens
     * the comments dialog after a 500 ms delay.
     */
    private void PostComment(String comment) throws Exception {
        if (CommonUtility.checkBlockedOrBannedUser()) {
            CommonUtility.showBlockDiaogActivity((Activity) mContext);
            return;
        }
        int superstoreid = ReturningClass.getIntPref(mContext, "superstore_id");
        Map<String, String> params = new HashMap();
        // The attachment list stays empty, which matches the HasAttachment value of "0" sent
        // below.
        ArrayList<java.io.File> gzip = new ArrayList<java.io.File>();
        String user_code = ReturningClass.getStringPref(mContext, "userCode");
        try {
            params.put("userCode", user_code);
            params.put("superStoreId", String.valueOf(superstoreid));
            params.put("storeId", String.valueOf(contentDetails.getStoreId()));
            params.put("contentType", contentDetails.getContentType());
            params.put("topicId", contentDetails.getId());
            // Both the topic and the in-reply-to id are the content id, which makes this a
            // top-level comment on the item itself.
            params.put("InreplyContentId", contentDetails.getId());
            params.put("comment", StringEscapeUtils.escapeJava(comment));
            params.put("event", "comment");
            params.put("engagementType", "comment");
            params.put("IsModerated", "0");
            params.put("pageId", String.valueOf(contentDetails.getPageId()));
            params.put("packageId", String.valueOf(packageId));
            params.put("HasAttachment", "0");

            // The map returned by getLocalMap replaces params and is what gets sent; if building
            // the map throws, the fields added so far are still sent.
            params = CommonUtility.getLocalMap(mContext, params);

        } catch (Exception e) {
            e.printStackTrace();
        }
        String endpointurl = ApiConst.API_CUSTOM_CONTENT_LIKE_COMMENT;
        RequestParams requestParams = new RequestParams("https://api.app.example/" + endpointurl, params, gzip, "muiltipart");
        // Allows a 10 second timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        requestParams.setDefaultRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        new RequestData().getData(requestParams, new IServiceResponse() {

            public void onProgress(float currentSize) {
            }

            public void onSuccess(Object result) {
                try {
                    NetworkResponse response = (NetworkResponse) result;
                    // Decodes the body with the charset named in the Content-Type header, falling
                    // back to Volley's default charset when none is given.
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

                    Gson gson = new Gson();
                    BaseRequestModel model = gson.fromJson(jsonString, BaseRequestModel.class);
                    // The status is compared without regard to case, so "SUCCESS" and "Success"
                    // both count; a null status throws and is caught below, so no dialog opens.
                    if (model.getStatus().toLowerCase().equals("success")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // This dialog is labelled with THIS_SCREEN_NAME, whereas
                                // openComment labels its dialog with the layout name.
                                CommentsDialogFragment fragment = new CommentsDialogFragment(THIS_SCREEN_NAME, contentDetails, ApiConst.GET_COMMENTS, packageId);
                                fragment.show(getSupportFragmentManager(), "");
                            }
                        }, 500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(Object errorResponse) {

            }
        });
    }

    /**
     * Fills the header, date, media area and article list from contentDetails, then attaches the
     * like, comment, share and play handlers and shows the current like state and count. Each
     * section has its own try block, so a failure in one still lets the later sections run.
     */
    private void bindData() {
        // Keeps only entries whose media type is "image", "audio" or "video", in their original
        // order; it is final so the pager's item-change listener can capture it.
        final List<NewsArticlesEntity> imageString = new ArrayList<>();
        // The null checks sit in the loop condition, so missing entities or a missing article list
        // simply give an empty list.
        for (int i = 0; contentDetails.getEntities() != null && contentDetails.getEntities().getNewsArticles() != null && i < contentDetails.getEntities().getNewsArticles().size(); i++) {
            if (contentDetails.getEntities().getNewsArticles().get(i).getMediaType() != null) {
                if (contentDetails.getEntities().getNewsArticles().get(i).getMediaType().equals("image") || contentDetails.getEntities().getNewsArticles().get(i).getMediaType().equals("audio") || contentDetails.getEntities().getNewsArticles().get(i).getMediaType().equals("video")) {
                    imageString.add(contentDetails.getEntities().getNewsArticles().get(i));
                }
            }
        }

        rvArticleImage.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int i) {
                // The pager reports a 0-based position, shown 1-based: the second of three media
                // entries reads "2/3".
                tvImageCount.setText(i + 1 + "/" + imageString.size());
            }
        });

        // A null or empty title uses INVISIBLE rather than GONE, so the title's space in the
        // layout is kept.
        if (contentDetails.getContentTitle() != null && !contentDetails.getContentTitle().equals("")) {
            tvArticleTitle.setText(contentDetails.getContentTitle());
            tvArticleTitle.setVisibility(View.VISIBLE);
        } else {
            tvArticleTitle.setVisibility(View.INVISIBLE);
        }

        // Publish time is stored in seconds; multiplying by 1000L forces long arithmetic, because
        // a value like 1,700,000,000 seconds times 1000 would overflow an int.
        tvDate.setText(TimeUtility.getTimeAgo(contentDetails.getPublishTime() * 1000L, "dd MMM, yyyy"));

        // The header URL is the first article's thumbnail, or else the first image media URL, and
        // stays "" when neither is present.
        String url = "";
        try {
            if (contentDetails.getEntities().getNewsArticles() != null && !contentDetails.getEntities().getNewsArticles().isEmpty()) {
                url = contentDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl();
            } else if (contentDetails.getEntities().getImage() != null) {
                if (contentDetails.getEntities().getImage().getMediaUrl() != null) {
                    url = contentDetails.getEntities().getImage().getMediaUrl().get(0).getUrl();
                }
            }

            // Exactly one article shows the single header image. Zero or several articles show the
            // pager built from the filtered media list, with a pager snap helper so each swipe
            // moves one page and the indicator follows that same snap helper.
            if (contentDetails.getEntities().getNewsArticles() != null && contentDetails.getEntities().getNewsArticles().size() == 1) {
                ivArticleImage.setVisibility(View.VISIBLE);
                rlMultipleView.setVisibility(View.GONE);
                tvImageCount.setVisibility(View.GONE);
                CommonUtility.LoadImage(mContext, url, ivArticleImage, R.drawable.placeholder, false);
            } else {
                ivArticleImage.setVisibility(View.GONE);
                rlMultipleView.setVisibility(View.VISIBLE);
                MultipleImageAdpter adapter = new MultipleImageAdpter(imageString);
                rvArticleImage.setAdapter(adapter);
                SnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(rvArticleImage);
                indicator.attachToRecyclerView(rvArticleImage, snapHelper);
                // The dot indicator and the "n/total" counter appear only when at least two media
                // entries exist.
                if (imageString.size() <= 1) {
                    indicator.setVisibility(View.GONE);
                    tvImageCount.setVisibility(View.GONE);
                } else {
                    indicator.setVisibility(View.VISIBLE);
                    tvImageCount.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Entries from index 1 onward fill the vertical list, the first being the header: four
            // articles give three rows. A null article list throws here, so no adapter is set.
            List<NewsArticlesEntity> newlist = new ArrayList<>();
            for (int i = 1; i < contentDetails.getEntities().getNewsArticles().size(); i++) {
                newlist.add(contentDetails.getEntities().getNewsArticles().get(i));
            }
            mNewsArticleAdapter = new NewsArticleAdapter(mContext, newlist, scrLayoutDetailName, storeId);
            mNewsArticleRecyclerView.setAdapter(mNewsArticleAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The play icon shows when the first article is video or audio. If the article list is
            // null or empty, the lookup throws and the icon keeps its layout visibility.
            if (contentDetails.getEntities() == null) {
                mPlayImageIcon.setVisibility(View.GONE);

            } else if (contentDetails.getEntities().getNewsArticles().get(0).getMediaType().equals("video") || contentDetails.getEntities().getNewsArticles().get(0).getMediaType().equals("audio")) {
                mPlayImageIcon.setVisibility(View.VISIBLE);
                mPlayImageIcon.setImageResource(R.drawable.ic_video_play);
            } else {
                mPlayImageIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Only logged-in users can toggle. The flag and the icon flip locally before the request,
        // and the new isLiked value is what ContentLike receives, so the UI does not wait for the
        // server.
        mLikeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CommonUtility.isLoggedin(mContext)) {
                    if (contentDetails.getEngagement().getIsLiked() == 1) {
                        contentDetails.getEngagement().setIsLiked(0);
                        mLikeImageView.setImageResource(R.drawable.ic_like_background_inactive);

                    } else {
                        contentDetails.getEngagement().setIsLiked(1);
                        mLikeImageView.setImageResource(R.drawable.ic_like_active_background);
                    }
                    EngagementUtils.ContentLike(ActivityContentDetails.this,
                            superStoreId, contentDetails.getStoreId(),
                            contentDetails.getContentType(), contentDetails.getId(),
                            contentDetails.getPageId(), contentDetails.getEngagement().getIsLiked(), contentDetails,
                            false);

                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        // The event name follows the state after the toggle: liking sends "Like",
                        // unliking sends "Unlike".
                        jetAnalyticsModel.setParam5(contentDetails.getEngagement().getIsLiked() == 1 ? "Like" : "Unlike");
                        jetAnalyticsModel.setParam6("");
                        jetAnalyticsModel.setParam8(contentDetails.getContentTitle());
                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                        jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                        jetAnalyticsModel.setMoenageTrackEvent("On Like Button Click");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        mCommentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like and share containers are made visible again before the comments dialog
                // opens.
                mLikeContainer.setVisibility(View.VISIBLE);
                mShareContainer.setVisibility(View.VISIBLE);
                openComment();

            }
        });
        mShareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, only a snackbar is shown: nothing is shared, published or logged.
                if (!CommonUtility.isConnected(mContext)) {
                    CommonUtility.showSnackBarMessage(mShareContainer, mContext.getResources().getString(R.string.error_no_internet_connection));
                } else {
                    EngagementUtils.ContentGlobalShare(mContext,
                            contentDetails.getSuperStoreId(), contentDetails.getStoreId(),
                            contentDetails.getContentType(), contentDetails.getId(),
                            null, "share", contentDetails.getMqttTopicId(),
                            service_id, contentDetails.getPageId(),
                            contentDetails.getPackage_id(), stringsModel.getData().getTinyShareMessage(),
                            contentDetails.getPortletId());


                    // Publishes a share count of "1" for this content id to the articles screen's
                    // MQTT engagement LiveData. Any exception from reaching that static model is
                    // swallowed so the share flow still finishes.
                    LiveEngagementModel model = new LiveEngagementModel();
                    model.setId(contentDetails.getId());
                    Engagement engagement = new Engagement();
                    engagement.setShareCount("1");
                    model.setEngagement(engagement);
                    try {
                        FragmentArticles_Layout.mModel.getUpdatedMqttEngagement().setValue(model);
                    } catch (Exception e) {

                    }
                    // upDateEngagement refreshes only the like count text; the share count view is
                    // not touched here.
                    upDateEngagement();

                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("Share");
                        jetAnalyticsModel.setParam6("");
                        jetAnalyticsModel.setParam8(contentDetails.getContentTitle());
                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                        jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                        jetAnalyticsModel.setMoenageTrackEvent("On Share Button Click");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        // Dispatches on the first article's media type. Video opens ExoVideoActivity with that
        // entry's URL, audio opens the shared player with the whole contentDetails, and any other
        // type opens MultiMediaActivity with MEDIA_TYPE 1 and the URL. Any exception is printed
        // and nothing opens.
        mPlayImageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (contentDetails.getEntities() == null) {
                        Intent intent = new Intent(mContext, MultiMediaActivity.class);
                        intent.putExtra("MEDIA_TYPE", 1);
                        intent.putExtra("weburl", contentDetails.getEntities().getNewsArticles().get(0).getMediaUrl());

                        intent.putExtra("screen_name", scrLayoutDetailName);
                        startActivity(intent);
                    } else if ((contentDetails.getEntities().getNewsArticles().get(0).getMediaType().equals("video"))) {
                        Intent exoIntent = new Intent(mContext, ExoVideoActivity.class);
                        exoIntent.putExtra("url", contentDetails.getEntities().getNewsArticles().get(0).getMediaUrl());
                        startActivity(exoIntent);
                    } else if (contentDetails.getEntities().getNewsArticles().get(0).getMediaType().equals("audio")) {
                        Main main = new Main();
                        main.setPageActivityName("Happy_Content_Layout");
                        AppBasedUtility.openPlayer(mContext, main, contentDetails, "", false, true, "", false, false, false, false);
                    } else {

                        Intent intent = new Intent(mContext, MultiMediaActivity.class);
                        intent.putExtra("MEDIA_TYPE", 1);
                        intent.putExtra("weburl", contentDetails.getEntities().getNewsArticles().get(0).getMediaUrl());
                        intent.putExtra("screen_name", scrLayoutDetailName);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Sets the like icon from the stored flag so it matches the state the item arrived with.
        if (contentDetails.getEngagement().getIsLiked() == 1) {
            mLikeImageView.setImageResource(R.drawable.ic_like_active_background);
        } else {
            mLikeImageView.setImageResource(R.drawable.ic_like_background_inactive);
        }
        upDateEngagement();
    }

    /**
     * Shows the comments dialog under an empty fragment tag and then records a "Comment" analytics
     * event. An exception from either step is printed, and the analytics step is skipped if the
     * dialog step throws.
     */
    private void openComment() {
        try {
            CommentsDialogFragment fragment = new CommentsDialogFragment(scrLayoutDetailName, contentDetails, ApiConst.GET_COMMENTS, packageId);
            fragment.show(getSupportFragmentManager(), "");

            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Comment");
            jetAnalyticsModel.setParam6("");
            jetAnalyticsModel.setParam8(contentDetails.getContentTitle());
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            jetAnalyticsModel.setMoenageTrackEvent("On Comment Button Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports that the user viewed this item by sending a JSON body with the user, store and
     * content ids, the formatted publish time and the stored locale object. A failing put leaves
     * the later keys out, but the request is still sent; a parsable reply sets isViewed to 1
     * locally, which onDestroy later passes on.
     */
    private void sendViewStatusArticle() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeId);
            jsonObject.put("contentId", contentDetails.getId());
            jsonObject.put("contentType", contentDetails.getContentType());
            // Formats the publish time in 12-hour form with the pattern "MMM dd yyyy, hh:mm a",
            // after converting seconds to milliseconds.
            String time = CommonUtility.parseDateTimeDynamic(contentDetails.getPublishTime() * 1000L, "MMM dd yyyy, hh:mm a");
            jsonObject.put("affirmationDate", time);
            // The "local_json" preference must hold a JSON object string; otherwise this put
            // throws and the locale key is left out.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams("https://api.app.example/v3/affirmation/affirmationView_1_0", jsonObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {

            public void onProgress(float currentSize) {

            }


            public void onSuccess(Object result) {
                try {
                    // only a parsable response marks the content as viewed
                    new JSONObject(result.toString());
                    contentDetails.getEngagement().setIsViewed(1);

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailed(Object errorResponse) {

            }
        });
    }

    /**
     * Writes the raw like count string in every path, including the parse-failure path. A numeric
     * value and non-numeric text such as "1.2k" therefore both appear exactly as received.
     */
    private void upDateEngagement() {
        try {
            int likeCount = Integer.parseInt(contentDetails.getEngagement().getLikeCount());
            if (likeCount > 1) {
                mLikeCountText.setText(contentDetails.getEngagement().getLikeCount() + "");
            } else {
                mLikeCountText.setText(contentDetails.getEngagement().getLikeCount() + "");
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
            mLikeCountText.setText(contentDetails.getEngagement().getLikeCount() + "");
        }
    }

    /**
     * Copies the final engagement, streaming and emotion stats into a new model and pushes it to
     * three other screens' static view models so their lists reflect changes made here. Each push
     * has its own try block so one failure does not block the others, and the page-exit analytics
     * record is sent afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            LiveEngagementModel model = new LiveEngagementModel();
            model.setId(contentDetails.getId());
            model.setEngagement(contentDetails.getEngagement());
            model.setStreamingStats(contentDetails.getStreamingStats());
            model.setEmotionStats(contentDetails.getEmotionStats());
            try {
                FragmentArticles_Layout.mModel.getUpdatedEngagement().setValue(model);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                HappyContentFragment.mModel.getUpdatedEngagement().setValue(model);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The day journey screen receives this through its MQTT engagement LiveData rather
                // than the updated-engagement one used by the other two screens.
                DayJourneyActivityV2.mModel.getUpdatedMqttEngagement().setValue(model);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Adapter for the media pager over the filtered image, audio and video list. As an inner class
     * it reads the activity's context, counter view, pager and contentDetails directly.
     */
    public class MultipleImageAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<NewsArticlesEntity> newsArticles;

        public MultipleImageAdpter(List<NewsArticlesEntity> newsArticles) {
            this.newsArticles = newsArticles;
        }

        @Override
        public int getItemCount() {
            return newsArticles.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            ImageHolder holder = (ImageHolder) viewHolder;
            // Only entries with a thumbnail URL are loaded, with a placeholder shown until the
            // image arrives. The counter is refreshed from the pager's current item: current item
            // 0 of three reads "1/3".
            if (newsArticles.get(i).getMediaThumbUrl() != null) {
                CommonUtility.LoadImage(mContext, newsArticles.get(i).getMediaThumbUrl(), holder.feed_imageView, R.drawable.placeholder, false, new iCallback() {
                    @Override
                    public void onSuccess(Object response) {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 10);
                    }

                    @Override
                    public void onFailed(Object response) {

                    }
                });
                tvImageCount.setText(rvArticleImage.getCurrentItem() + 1 + "/" + newsArticles.size());
            }

            // The listener is set on every bind and captures the bound position. A video entry
            // opens ExoVideoActivity with its own URL, while any other entry opens the player with
            // the whole contentDetails rather than this single entry.
            holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (newsArticles.get(i).getMediaType().equals("video")) {
                        Intent exoIntent = new Intent(mContext, ExoVideoActivity.class);
                        exoIntent.putExtra("url", newsArticles.get(i).getMediaUrl());
                        startActivity(exoIntent);
                    } else {
                        Main main = new Main();
                        main.setPageActivityName("Happy_Content_Layout");
                        AppBasedUtility.openPlayer(mContext, main, contentDetails, "", false, true, "", false, false, false, false);
                    }
                }
            });

            // Only audio entries show the play button; image and video entries hide it.
            if (newsArticles.get(i).getMediaType().equals("audio")) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The view is inflated without attaching to the parent, since RecyclerView adds item
            // views itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_imageview, viewGroup, false);
            return new ImageHolder(view);
        }

        /**
         * Holds the thumbnail image and the play button for one pager page.
         */
        public class ImageHolder extends RecyclerView.ViewHolder {

            private ImageView feed_imageView;
            private ImageView ivPlay;

            public ImageHolder(View itemView) {
                super(itemView);
                ivPlay = itemView.findViewById(R.id.ivPlay);
                feed_imageView = itemView.findViewById(R.id.feed_imageView);
            }
        }
    }

    /**
     * Accepts a comment only when its trimmed length is between 3 and 250 inclusive. For example,
     * "  hi " trims to "hi" (length 2) and is rejected, 250 characters pass, and 251 are rejected.
     */
    private boolean validate(EditText edit_comment) {
        Boolean valid = true;

        String comment = edit_comment.getText().toString().trim();

        if (comment.isEmpty()) {
            valid = false;
        } else if (comment.length() < 3) {
            valid = false;
        } else if (comment.length() > 250) {
            valid = false;
        }

        return valid;
    }
}

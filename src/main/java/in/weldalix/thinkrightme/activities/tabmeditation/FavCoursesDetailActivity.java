/*
 * Shows the detail screen for one favourited meditation course. It loads the course's content list
 * from the server, puts it in order by view state, and adds the rows to a journey list one at a
 * time. It also lets the user toggle the favourite flag, share the course, open the journal or
 * play an item. onCreate reads the launch extras, wires the views and calls getPortletsDetails(1).
 * That call's success callback stores the parsed model, sorts feedArrayList and builds the
 * adapter, then starts the delayed insertItems chain. The anonymous callbacks reach activity state
 * through the static accessors, and favourite changes are published to
 * FavouriteDetailsActivity.mModel so that screen can update.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iDayJourneyActions;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.adapter.meditation.MeditationJourneyAdapter;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.Engagement;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * Handles its own toolbar and card clicks, and acts as the iDayJourneyActions target handed to
 * MeditationJourneyAdapter, so taps on adapter rows come back through onItemClick.
 */
public class FavCoursesDetailActivity extends BaseAppCompatActivity implements View.OnClickListener, iDayJourneyActions {
    private TextView tvPortletDesc, tvToolbarTitle, tvPortletTitle, tvJourneyOf, tvSingerName, tvCompletedCount;
    private ImageButton ibtNavigationBack;
    private ImageView ibtFavourite, ibtDownload, ivPortletImage, ibtShare;
    private RecyclerView rvMeditationJrny;
    private Context mContext;
    private Main mainPage;
    private Gson gson;
    private int storeId;
    private int pageId;
    private MeditationJourneyAdapter mFeedAdapter;
    /**
     * Becomes true when the last row is about to be inserted. It is passed to the adapter with
     * each insertItem call.
     */
    private boolean isListCompleted = false;
    /**
     * Content items from the details response, reordered by package type. Indexes here match the
     * adapter insert positions and the Position that onItemClick receives.
     */
    private List<ContentDataPortletDetails> feedArrayList;
    /**
     * The last parsed details response. It stays null until the first successful load, which is
     * why sharing checks it.
     */
    private PortletsDetailsModel portletsDetails;
    /**
     * The portlet from the "selected_portletdetail" extra. Its ids go into the details request,
     * and click handlers change its is_favourite locally before the server answers.
     */
    private ContentDataPortletDetails feed;
    private CardView cardEmotion;
    private AppStringsModel stringsModel;
    /**
     * Engagement view model scoped to this activity. A new one replaces it on every onCreate.
     */
    public static EngagementViewModel mModel;

    //================== method for getting portlet details ================

    private void getPortletsDetails(int page) {

        // mContext is set to this activity in onCreate, so this check only guards the cast.
        if (mContext instanceof FavCoursesDetailActivity) ((FavCoursesDetailActivity) mContext).showProgress();

        JSONObject params = new JSONObject();

        try {
            params.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            params.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            params.put("storeId", feed.getStoreId());
            params.put("pageId", feed.getPageId());
            params.put("portletId", feed.getPortletId());
            params.put("page", page);
            // The locale preference is parsed as JSON. If parsing throws, the progress indicator
            // is hidden and no request is sent.
            params.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
            if (mContext instanceof FavCoursesDetailActivity) ((FavCoursesDetailActivity) mContext).hideProgress();
            return;
        }

        String urlMeditationDetails = "https://app.example/" + ApiConst.PAGE_PORTLETS_DETAILS;
        RequestParams requestParams = new RequestParams(urlMeditationDetails, params, 1, "jsonobj");
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    // The parsed model is stored on the activity so the share button and
                    // onItemClick can read package information later.
                    setPortletsDetails(FavCoursesDetailActivity.this, gson.fromJson(result.toString(), PortletsDetailsModel.class));
                    // Only code 200 updates the list. Any other code, or an exception, still
                    // reaches the hideProgress call after the try block.
                    if (getPortletsDetailsModel(FavCoursesDetailActivity.this).getCode() == 200) {

                        // The icon is set only when the server reports 1; otherwise the layout's
                        // default drawable stays.
                        if (getPortletsDetailsModel(FavCoursesDetailActivity.this).getData().getIs_favourite() == 1)
                            getIbtFavourite(FavCoursesDetailActivity.this).setImageResource(R.drawable.ic_fav);

                        getTvPortletTitle(FavCoursesDetailActivity.this).setText(getFeed(FavCoursesDetailActivity.this).getPortletTitle());


                        // Completion is reset before the list is rebuilt so earlier state cannot
                        // mark the new first row as last.
                        setIsListCompleted(FavCoursesDetailActivity.this, false);
                        setFeedArrayList(FavCoursesDetailActivity.this, getPortletsDetailsModel(FavCoursesDetailActivity.this).getData().getContentData());

                        // Counts the viewed items to build the progress label. For example, five
                        // items with two viewed give "2/5" and make the label visible. With none
                        // viewed the label is hidden, though its text is still set to "0/5".
                        int vieworCount = 0;
                        for (ContentDataPortletDetails contentData : getFeedArrayList(FavCoursesDetailActivity.this)) {
                            if (contentData.getEngagement().getIsViewed() == 1) {
                                vieworCount = vieworCount + 1;
                            }
                        }

                        if (vieworCount == 0) getTvCompletedCount(FavCoursesDetailActivity.this).setVisibility(View.INVISIBLE);
                        else getTvCompletedCount(FavCoursesDetailActivity.this).setVisibility(View.VISIBLE);

                        getTvCompletedCount(FavCoursesDetailActivity.this).setText(vieworCount + "/" + getFeedArrayList(FavCoursesDetailActivity.this).size());

                        getTvJourneyOf(FavCoursesDetailActivity.this).setText("Journey of " + getFeedArrayList(FavCoursesDetailActivity.this).size() + " Meditations");

                        List<ContentDataPortletDetails> viewedList = new ArrayList<>();
                        List<ContentDataPortletDetails> nonViewedList = new ArrayList<>();

                        // For "onebyone" packages, viewed items move ahead of unviewed ones
                        // (descending isViewed). Collections.sort is stable, so server order is
                        // kept within each group: items A0, B1, C0, D1 become B, D, A, C. Package
                        // names matching neither check keep the server order.
                        if (getPortletsDetailsModel(FavCoursesDetailActivity.this).getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone")) {
                            Collections.sort(getFeedArrayList(FavCoursesDetailActivity.this), new Comparator<ContentDataPortletDetails>() {
                                public int compare(ContentDataPortletDetails one, ContentDataPortletDetails other) {
                                    return Integer.compare(other.getEngagement().getIsViewed(), one.getEngagement().getIsViewed());
                                }
                            });
                            Log.v("xyz", "xyz");
                        } else if (getPortletsDetailsModel(FavCoursesDetailActivity.this).getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday")) {
                            for (ContentDataPortletDetails contentData : getFeedArrayList(FavCoursesDetailActivity.this)) {
                                if (contentData.getEngagement().getIsViewed() == 1) {
                                    viewedList.add(contentData);
                                } else {
                                    nonViewedList.add(contentData);
                                }
                            }

                            Collections.sort(viewedList, new Comparator<ContentDataPortletDetails>() {
                                public int compare(ContentDataPortletDetails one, ContentDataPortletDetails other) {
                                    Calendar firstCalendar = Calendar.getInstance();
                                    firstCalendar.setTimeInMillis(one.getEngagement().getView_date());
                                    Calendar secondCalendar = Calendar.getInstance();
                                    secondCalendar.setTimeInMillis(other.getEngagement().getView_date());
                                    return firstCalendar.getTime().compareTo(secondCalendar.getTime());
                                }
                            });


                            viewedList.addAll(nonViewedList);
                            Log.v("xyz", "xyz");

                            // The merged list replaces feedArrayList, so adapter positions and
                            // onItemClick indexes refer to this new order.
                            setFeedArrayList(FavCoursesDetailActivity.this, viewedList);
                        }

                        try {
                            // A new adapter is created on every successful load, with this
                            // activity as its action listener. If construction throws, the
                            // insertItem call below fails and the outer catch stops the remaining
                            // steps.
                            setFeedAdapter(FavCoursesDetailActivity.this, new MeditationJourneyAdapter(getMContext(FavCoursesDetailActivity.this), getStoreId(FavCoursesDetailActivity.this), getFeedArrayList(FavCoursesDetailActivity.this), null, FavCoursesDetailActivity.this));
                            getRvMeditationJrny(FavCoursesDetailActivity.this).setAdapter(getFeedAdapter(FavCoursesDetailActivity.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // With a single item, the first row is also the last one, so it is
                        // inserted with the completed flag already set.
                        if (getFeedArrayList(FavCoursesDetailActivity.this).size() == 1) setIsListCompleted(FavCoursesDetailActivity.this, true);
                        // Row 0 is inserted at once and insertItems(1) schedules the rest. An
                        // empty content list makes get(0) throw; the outer catch handles it, so no
                        // rows appear.
                        getFeedAdapter(FavCoursesDetailActivity.this).insertItem(getPortletsDetailsModel(FavCoursesDetailActivity.this), getFeedArrayList(FavCoursesDetailActivity.this).get(0), 0, getIsListCompleted(FavCoursesDetailActivity.this));
                        insertItems(1);
                        // This check runs once, right after scheduling. For lists longer than one
                        // the flag is still false here, because the later rows arrive through
                        // delayed tasks.
                        if (getIsListCompleted(FavCoursesDetailActivity.this)) getCardEmotion(FavCoursesDetailActivity.this).setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mContext instanceof FavCoursesDetailActivity) ((FavCoursesDetailActivity) mContext).hideProgress();
            }

            @Override
            public void onFailed(Object result) {
                // A failed request only removes the progress indicator. Nothing is retried, and
                // the list stays empty.
                if (mContext instanceof FavCoursesDetailActivity) ((FavCoursesDetailActivity) mContext).hideProgress();
            }

            @Override
            public void onProgress(float progress_percent) {
            }
        });

    }

    //================= inserting items ===================

    private void insertItems(final int position) {

        // Stops the chain once position reaches the list size. Each run inserts one row and
        // schedules the next 610 ms later, so with four items rows 1 to 3 appear at about 610,
        // 1220 and 1830 ms after row 0.
        if (position < getFeedArrayList(this).size()) {
            // The Handler is bound to the looper of the calling thread, so every step of the chain
            // runs on that same thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {

                        // The last index sets the completion flag before its insert, so only the
                        // final row is passed true.
                        if (position == getFeedArrayList(FavCoursesDetailActivity.this).size() - 1) {
                            setIsListCompleted(FavCoursesDetailActivity.this, true);
                        }

                        getFeedAdapter(FavCoursesDetailActivity.this).insertItem(getPortletsDetailsModel(FavCoursesDetailActivity.this), getFeedArrayList(FavCoursesDetailActivity.this).get(position), position, getIsListCompleted(FavCoursesDetailActivity.this));
                        // The recursive call sits inside the try, so an exception in one step ends
                        // the whole chain.
                        insertItems(position + 1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 610);
        }

    }

    //=============== for marking portslet fav ===============

    private void setFavPortlet(int markFav) {

        // markFav 1 adds the favourite and 0 removes it. Unlike the details request, this body
        // uses the store and page ids from the intent rather than those on feed, and its category
        // is fixed.
        JSONObject params = new JSONObject();
        try {
            params.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            params.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            params.put("markFavourite", markFav);
            params.put("portletId", feed.getPortletId());
            params.put("storeId", storeId);
            params.put("pageId", pageId);
            params.put("category", "meditation_courses");
            params.put("packageId", feed.getPackage_id());
            params.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
            // If the body cannot be built, no request is sent, and the flag and icon the caller
            // already changed stay as they are.
            return;
        }

        String urlPortletFav = "https://app.example/" + ApiConst.SET_FAV_UNFAV_PORTLET;
        final RequestParams data = new RequestParams(urlPortletFav, params, 1, "jsonobj");

        // Removing a favourite needs confirmation first; adding sends the request immediately in
        // the else branch.
        if (markFav == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            // The warning text comes from the app strings model. The dialog cannot be cancelled,
            // so the user must choose Yes or No.
            builder.setMessage(stringsModel.getData().getUnfavWarningPortlet())
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // The prepared request is sent only when the user confirms with Yes.
                            new RequestData().getData(data, new IServiceResponse() {
                                @Override
                                public void onSuccess(Object result) {
                                    try {
                                        BaseRequestModel baseRequestModel = gson.fromJson(result.toString(), BaseRequestModel.class);

                                        // On 200 the icon switches to the unfavourite drawable and
                                        // the server message is shown. An engagement with isLiked
                                        // 0 then replaces feed's engagement and is published to
                                        // the favourites list screen.
                                        if (baseRequestModel.getCode() == 200) {

                                            getIbtFavourite(FavCoursesDetailActivity.this).setImageResource(R.drawable.ic_meditation_detail_fav);
                                            Toast.makeText(getMContext(FavCoursesDetailActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();

                                            LiveEngagementModel model = new LiveEngagementModel();
                                            model.setId(String.valueOf(getFeed(FavCoursesDetailActivity.this).getPortletId()));
                                            Engagement engagement = new Engagement();
                                            engagement.setIsLiked(0);
                                            getFeed(FavCoursesDetailActivity.this).setEngagement(engagement);
                                            model.setEngagement(engagement);

                                            // FavouriteDetailsActivity.mModel is a static field
                                            // that another screen fills. If that field is null,
                                            // the exception is caught and only this screen
                                            // reflects the change.
                                            try {
                                                FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(model);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        } else if (baseRequestModel.getCode() == 601) {
                                            getFeed(FavCoursesDetailActivity.this).setIs_favourite(1);
                                            Toast.makeText(getMContext(FavCoursesDetailActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(Object result) {
                                    // On network failure the removal did not happen, so the local
                                    // flag goes back to favourite.
                                    getFeed(FavCoursesDetailActivity.this).setIs_favourite(1);
                                }

                                @Override
                                public void onProgress(float progress_percent) {

                                }
                            });

                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Declining restores the flag that onClick cleared before opening the
                            // dialog.
                            getFeed(FavCoursesDetailActivity.this).setIs_favourite(1);
                        }
                    });

            final AlertDialog alert = builder.create();
            // Button colours are set in onShow because getButton only returns the dialog buttons
            // once the dialog has been created and shown.
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getMContext(FavCoursesDetailActivity.this).getResources().getColor(R.color.colorAccent));
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getMContext(FavCoursesDetailActivity.this).getResources().getColor(R.color.colorAccent));
                }
            });
            alert.show();
        } else {
            // Adding: the caller has already set the flag and the favourite icon. A 200 publishes
            // isLiked 1 to the favourites screen, while any other code or a failure reverts the
            // flag to 0 and the icon to the unfavourite drawable.
            new RequestData().getData(data, new IServiceResponse() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        BaseRequestModel baseRequestModel = gson.fromJson(result.toString(), BaseRequestModel.class);

                        if (baseRequestModel.getCode() == 200) {
                            Toast.makeText(getMContext(FavCoursesDetailActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();

                            LiveEngagementModel model = new LiveEngagementModel();
                            model.setId(String.valueOf(getFeed(FavCoursesDetailActivity.this).getPortletId()));
                            Engagement engagement = new Engagement();
                            engagement.setIsLiked(1);
                            getFeed(FavCoursesDetailActivity.this).setEngagement(engagement);
                            model.setEngagement(engagement);

                            try {
                                FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(model);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            getFeed(FavCoursesDetailActivity.this).setIs_favourite(0);
                            getIbtFavourite(FavCoursesDetailActivity.this).setImageResource(R.drawable.ic_meditation_detail_fav);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object result) {
                    getFeed(FavCoursesDetailActivity.this).setIs_favourite(0);
                    getIbtFavourite(FavCoursesDetailActivity.this).setImageResource(R.drawable.ic_meditation_detail_fav);
                }

                @Override
                public void onProgress(float progress_percent) {

                }
            });
        }
    }

    //==================onclick()===========

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtNavigationBack:
                finish();
                break;

            case R.id.cardEmotion:
                // The card is disabled for 1000 ms so repeated taps do not open the journal
                // several times.
                cardEmotion.setEnabled(false);
                CommonUtility.openJournal(mContext, storeId);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getCardEmotion(FavCoursesDetailActivity.this).setEnabled(true);
                    }
                }, 1000);
                break;

            case R.id.ibtShare:
                // Sharing needs the loaded details, because the link uses package ids from the
                // response.
                if (portletsDetails == null) break;
                // The link combines the superstore id, feed's store and page ids, and the
                // package's portlet and package ids. It also carries mainPage's activity name,
                // which onItemClick may already have changed to "Meditation_Courses_Layout".
                String shareUrl = "https://www.share.example/getAppSubscription.php?superStoreID=" +
                        ReturningClass.getIntPref(mContext, "superstore_id") + "&storeID=" + feed.getStoreId() + "&pageID=" +
                        feed.getPageId() + "&portletID=" + portletsDetails.getData().getPackageInformation().getPortletId() +
                        "&packageID=" + portletsDetails.getData().getPackageInformation().getPackageId() + "&layout=" + mainPage.getPageActivityName();

                CommonUtility.shareDeeplimkUrl(mContext, shareUrl, stringsModel.getData().getTinyShareMessage());
                break;

            case R.id.ibtFavourite:
                // Users without a subscription get the unlock dialog, and the favourite state is
                // left unchanged.
                if (!ReturningClass.isUserSubscribed(mContext)) {
                    AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
                } else if (feed.getIs_favourite() == 0) {
                    feed.setIs_favourite(1);
                    setFavPortlet(1);
                    ibtFavourite.setImageResource(R.drawable.ic_fav);
                } else {
                    feed.setIs_favourite(0);
                    setFavPortlet(0);
                }
                break;
        }
    }

    //==================oncreate()==============

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditation_courses_detail);

        mContext = FavCoursesDetailActivity.this;
        gson = new Gson();

        // The launching intent must carry "main_page", "store_id", "page_id" and
        // "selected_portletdetail".
        mainPage = getIntent().getExtras().getParcelable("main_page");
        storeId = getIntent().getExtras().getInt("store_id");
        pageId = getIntent().getExtras().getInt("page_id");
        feed = getIntent().getExtras().getParcelable("selected_portletdetail");

        // The app strings JSON from preferences supplies the unfavourite warning, the share
        // message and the unlock dialog texts.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        tvPortletDesc = findViewById(R.id.tvPortletDesc);
        ivPortletImage = findViewById(R.id.ivPortletImage);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        tvPortletTitle = findViewById(R.id.tvPortletTitle);
        tvJourneyOf = findViewById(R.id.tvJourneyOf);
        tvSingerName = findViewById(R.id.tvSingerName);
        tvCompletedCount = findViewById(R.id.tvCompletedCount);

        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        ibtFavourite = findViewById(R.id.ibtFavourite);
        ibtFavourite.setOnClickListener(this);
        ibtShare = findViewById(R.id.ibtShare);
        ibtShare.setOnClickListener(this);
        rvMeditationJrny = findViewById(R.id.rvMeditationJrny);
        cardEmotion = findViewById(R.id.cardEmotion);
        cardEmotion.setOnClickListener(this);
        cardEmotion.setVisibility(View.VISIBLE);

        try {

            // The banner URL is used first, with the supporting media's first image as a fallback.
            // A null anywhere in this chain is caught, and then no image is loaded.
            String portletImage = feed.getMap_portlet_data().getBanner_url();

            if (portletImage == null || portletImage.isEmpty()) {
                portletImage = feed.getPortlet_supporting_media().getImage().getImage1();
            }

            CommonUtility.LoadImage(mContext, portletImage, ivPortletImage, R.drawable.placeholder, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The details request is asynchronous, so title, counts and rows fill in later, while the
        // lines below run immediately.
        getPortletsDetails(1);

        // Unlike the image block, this line is outside a try, so feed's map_portlet_data must be
        // non-null when the screen opens.
        tvSingerName.setText(feed.getMap_portlet_data().getMaster_name());

        // The view model is scoped to this activity and kept in the static field, so code holding
        // the class can post engagement updates to it.
        mModel = ViewModelProviders.of(FavCoursesDetailActivity.this).get(EngagementViewModel.class);
        Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel model) {
                // The adapter is refreshed when an update names this feed's id and feed is marked
                // downloaded. It is also refreshed when an update carries store data or a
                // subscribed flag.
                if (getFeed(FavCoursesDetailActivity.this) != null)
                    if (model != null) {
                        if (model.getId() != null && getFeed(FavCoursesDetailActivity.this).getId().equals(model.getId())) {
                            if (getFeed(FavCoursesDetailActivity.this).getDownloaded() == 1) {
                                getFeedAdapter(FavCoursesDetailActivity.this).notifyDataSetChanged();
                            }
                        }

                        if (model.getStoreData() != null || model.getSubscribed()) {
                            getFeedAdapter(FavCoursesDetailActivity.this).notifyDataSetChanged();
                        }
                    }
            }
        };
        // Observing with this activity as the lifecycle owner means updates are delivered only
        // while the screen is active.
        mModel.getUpdatedEngagement().observe(FavCoursesDetailActivity.this, engagementModelObserver);
    }


    //============================================================================================
    //                                        Getters & setters
    //============================================================================================


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static accessors give the anonymous network and handler callbacks access to activity fields
     * by passing the activity in.
     */
    public static ContentDataPortletDetails getFeed(FavCoursesDetailActivity activity) {
        return activity.feed;
    }

    public static TextView getTvCompletedCount(FavCoursesDetailActivity activity) {
        return activity.tvCompletedCount;
    }

    public static TextView getTvPortletTitle(FavCoursesDetailActivity activity) {
        return activity.tvPortletTitle;
    }

    public static CardView getCardEmotion(FavCoursesDetailActivity activity) {
        return activity.cardEmotion;
    }

    public static ImageView getIbtFavourite(FavCoursesDetailActivity activity) {
        return activity.ibtFavourite;
    }

    public static boolean getIsListCompleted(FavCoursesDetailActivity activity) {
        return activity.isListCompleted;
    }

    public static List<ContentDataPortletDetails> getFeedArrayList(FavCoursesDetailActivity activity) {
        return activity.feedArrayList;
    }

    public static TextView getTvJourneyOf(FavCoursesDetailActivity activity) {
        return activity.tvJourneyOf;
    }

    public static Context getMContext(FavCoursesDetailActivity activity) {
        return activity.mContext;
    }

    public static RecyclerView getRvMeditationJrny(FavCoursesDetailActivity activity) {
        return activity.rvMeditationJrny;
    }

    public static void setFeedArrayList(FavCoursesDetailActivity activity, List<ContentDataPortletDetails> feedArrayList) {
        activity.feedArrayList = feedArrayList;
    }

    public static void setIsListCompleted(FavCoursesDetailActivity activity, boolean isListCompleted) {
        activity.isListCompleted = isListCompleted;
    }

    public static int getStoreId(FavCoursesDetailActivity activity) {
        return activity.storeId;
    }

    public static Gson getGson(FavCoursesDetailActivity activity) {
        return activity.gson;
    }

    public static MeditationJourneyAdapter getFeedAdapter(FavCoursesDetailActivity activity) {
        return activity.mFeedAdapter;
    }

    public static void setFeedAdapter(FavCoursesDetailActivity activity, MeditationJourneyAdapter mFeedAdapter) {
        activity.mFeedAdapter = mFeedAdapter;
    }

    public static PortletsDetailsModel getPortletsDetailsModel(FavCoursesDetailActivity activity) {
        return activity.portletsDetails;
    }

    public static void setPortletsDetails(FavCoursesDetailActivity activity, PortletsDetailsModel portletsDetails) {
        activity.portletsDetails = portletsDetails;
    }

    /**
     * Starts the delayed insertion chain from the given index for code that holds the activity.
     */
    public static void startInsertItems(FavCoursesDetailActivity activity, int position) {
        activity.insertItems(position);
    }

    @Override
    public void onItemClick(int Position) {
        // Builds the play queue from the clicked item plus every other item already viewed, in
        // list order. Items A viewed, B not, C viewed with B clicked give [A, B, C].
        List<ContentDataPortletDetails> finalSongLists = new ArrayList<>();
        try {

            for (ContentDataPortletDetails mModel : feedArrayList) {
                if (!feedArrayList.get(Position).getId().equals(mModel.getId())) {
                    if (mModel.getEngagement().getIsViewed() == 1) {
                        finalSongLists.add(mModel);
                    }
                } else if (feedArrayList.get(Position).getId().equals(mModel.getId())) {
                    finalSongLists.add(feedArrayList.get(Position));
                }
            }
            // The queue is checked together with the package and UGC information from the loaded
            // details. If details are missing, the exception is caught and no player opens.
            CommonUtility.verifyPackageAndUgc(finalSongLists, portletsDetails.getData().getPackageInformation(),
                    portletsDetails.getData().getUgcInformation());

            if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday")
                    || portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone")) {

                // Any playing music is stopped and the mini-player flag is set before the player
                // opens with the clicked item.
                CommonUtility.MusicPlayerStop(mContext);
                MainLandingActivity.isMiniplayerClick = true;

                // Renaming the shared mainPage also changes the layout value that a later share
                // link carries.
                mainPage.setPageActivityName("Meditation_Courses_Layout");

                AppBasedUtility.openPlayer(mContext, mainPage, feedArrayList.get(Position), "", false,
                        true, "", false, false,
                        false, false);
            } else {
                CommonUtility.MusicPlayerStop(mContext);
                MainLandingActivity.isMiniplayerClick = true;

                mainPage.setPageActivityName("Meditation_Courses_Layout");

                AppBasedUtility.openPlayer(mContext, mainPage, feedArrayList.get(Position), "", false,
                        true, "", false, false,
                        false, false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Emotion actions from adapter rows have no effect on this screen.
     */
    @Override
    public void onAddEmotionClick(int Position) {

    }

    /**
     * Reminder actions from adapter rows have no effect on this screen.
     */
    @Override
    public void onsetRemindClick(int Position) {

    }
}

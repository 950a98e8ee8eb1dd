/*
 * Shows the user's favourite items for one portlet type in a vertical list, opens the matching
 * player or detail screen when an item is tapped, and logs page visits and clicks. onCreate maps
 * the portlet_type extra to a favourite category and an analytics screen name. It then loads
 * journey portlets through getFavPortletList or other content through getFavContentList, and
 * onResume loads again from page 1. Replies are parsed with Gson into PortletsDetailsModel fields
 * that the adapters, scroll paging, the unlike observer and click handling all read. Paging
 * appends later pages until the server's next value is 0, and an EngagementViewModel observer
 * removes items that were unliked elsewhere.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iEngagementTransition;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.articles.ArticlesDetailsActivity;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity;
import in.weldalix.thinkrightme.adapter.meditation.FavouriteDetailsAdapter;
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
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

public class FavouriteDetailsActivity extends BaseAppCompatActivity implements iEngagementTransition {
    private Context mContext;
    private RecyclerView rvContentList;
    private Gson gson;
    private ImageButton ibtNavigationBack;
    private Main mainPage;
    /**
     * portletType is the raw extra; favouriteContentType is the category string sent to the
     * server, derived from it in onCreate together with THIS_SCREEN_NAME.
     */
    private String portletType, favouriteContentType, title;
    private int storeId, portletId;
    /**
     * Static, so it holds whichever instance the latest onCreate created; this activity observes
     * its updated engagement to drop unliked rows.
     */
    public static EngagementViewModel mModel;
    /**
     * portletsDetails holds the content list from a single-page load, while portletsDetailsModel
     * is what paging, the unlike observer and journey clicks read. After getFavContentList(int)
     * succeeds both point to the same object, and getFavPortletList sets only
     * portletsDetailsModel.
     */
    private PortletsDetailsModel portletsDetails, portletsDetailsModel;
    private AppStringsModel stringsModel;
    private TextView tvToolbarTitle;
    /**
     * Serves content lists, while portletAdapter serves journey portlet lists; the observer
     * notifies the one that belongs to the list it changed.
     */
    private FavouriteDetailsAdapter adapter;
    private LinearLayout llNoData;
    private TextView tv_no_data;
    private String THIS_SCREEN_NAME;
    /**
     * Page last requested by the scroll listener; reset to 1 on every resume and stepped back by
     * one when a later page fails.
     */
    private int pageno = 1;
    private FavouriteDetailsAdapter portletAdapter;
    /**
     * Filled only for Trivia clicks, from the launching intent, and passed on to the journey
     * screen.
     */
    private ArrayList<ContentPortletData> contentPortletData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_details);
        mContext = FavouriteDetailsActivity.this;
        gson = new Gson();
        // App text strings come from JSON cached in preferences; showNoData and the adapter read
        // them, so this parse must happen before either runs.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        rvContentList = findViewById(R.id.rvContentList);
        llNoData = findViewById(R.id.llNoData);
        tv_no_data = findViewById(R.id.tv_no_data);
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All five values come from the launching intent's extras; portlet_type defaults to an
        // empty string, which ends in the courses branch below unless the page activity name
        // matches music or morning zen.
        mainPage = getIntent().getExtras().getParcelable("main_page");
        storeId = getIntent().getExtras().getInt("store_id");
        portletId = getIntent().getExtras().getInt("portlet_id");
        portletType = getIntent().getExtras().getString("portlet_type", "");
        title = getIntent().getExtras().getString(ApplicationConstants.TOOLBAR_TITLE);

        tvToolbarTitle = (TextView) findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(title);
        // Order matters: the earlier contains tests are case-sensitive substring checks, the later
        // equalsIgnoreCase tests need the whole string, and anything unmatched, plain Journey_Type
        // included, becomes meditation_courses. For example Yoga_Journey_Type contains neither
        // Content_Type nor Yoga_Type, so it reaches the yoga_courses branch.
        if (portletType.contains("Content_Type")) {
            favouriteContentType = "meditations";
            THIS_SCREEN_NAME = "SCR_Fav_Meditation_Listing";
        } else if (portletType.contains("Music_Type") || mainPage.getPageActivityName().contains("Music_Type")) {
            favouriteContentType = "music";
            THIS_SCREEN_NAME = "SCR_Fav_Music_Listing";
        } else if (portletType.contains("morning_zen") || mainPage.getPageActivityName().contains("morning_zen")) {
            favouriteContentType = "morning_zen";
            THIS_SCREEN_NAME = "SCR_Fav_Morning_zen_Listing";
        } else if (portletType.contains("Trivia_Type")) {
            favouriteContentType = "journeys";
            THIS_SCREEN_NAME = "SCR_Fav_Affirmation_Listing";
        } else if (portletType.contains("Yoga_Type")) {
            favouriteContentType = "yoga";
            THIS_SCREEN_NAME = "SCR_Fav_Yoga_Listing";
        } else if (portletType.equalsIgnoreCase("Yoga_Journey_Type")) {
            favouriteContentType = "yoga_courses";
            THIS_SCREEN_NAME = "SCR_Fav_yoga_courses";
        } else if (portletType.equalsIgnoreCase("Mini_Break")) {
            favouriteContentType = "mini_break";
            THIS_SCREEN_NAME = "SCR_Fav_Mini_Break_Listing";
        } else if (portletType.equalsIgnoreCase("bk_shivani")) {
            favouriteContentType = "bk_shivani";
            THIS_SCREEN_NAME = "SCR_Fav_BK_Shivani_Listing";
        } else if (portletType.equalsIgnoreCase("Article_Type")) {
            favouriteContentType = "article";
            THIS_SCREEN_NAME = "SCR_Fav_Article_Listing";
        } else {
            favouriteContentType = "meditation_courses";
            THIS_SCREEN_NAME = "SCR_Fav_Courses_Listing";
        }
        // Logs the start of the visit; onDestroy logs the matching exit under the same screen
        // name.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        try {
            // Journey portlets come from the portlet list endpoint, whose request carries no page
            // number; every other type uses the content endpoint starting at page 1.
            if (portletType.contains("Journey_Type") || portletType.equalsIgnoreCase("Yoga_Journey_Type"))
                getFavPortletList();
            else
                getFavContentList(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mModel = ViewModelProviders.of(this) //For getting updated list when user has unliked from details
                .get(EngagementViewModel.class);
        // Runs for each engagement update, and only updates with isLiked 0 remove anything. The
        // journey list matches on portlet id turned into a string, the content list on item id.
        // Each loop breaks right after its removal, because advancing a for-each iterator over a
        // modified ArrayList throws ConcurrentModificationException.
        final Observer<LiveEngagementModel> nameObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel model) {
                try {
                    if (portletsDetailsModel != null) {
                        for (ContentDataPortletDetails contentDataPortletDetails : portletsDetailsModel.getData().getContentData()) {
                            if (model.getEngagement().getIsLiked() == 0 && String.valueOf(contentDataPortletDetails.getPortletId()).equals(model.getId())) {
                                portletsDetailsModel.getData().getContentData()
                                        .remove(contentDataPortletDetails);
                                portletAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    if (portletsDetails != null) {
                        for (ContentDataPortletDetails contentDataPortletDetails : portletsDetails.getData().getContentData()) {
                            if (model.getEngagement().getIsLiked() == 0 && contentDataPortletDetails.getId().equals(model.getId())) {
                                portletsDetails.getData().getContentData().remove(contentDataPortletDetails);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }

                    // The empty state is shown when either loaded list has become empty, otherwise
                    // it is hidden again.
                    if ((portletsDetails != null && portletsDetails.getData().getContentData().isEmpty()) ||
                            (portletsDetailsModel != null && portletsDetailsModel.getData().getContentData().isEmpty()))
                        showNoData();
                    else
                        llNoData.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Observed with this activity as lifecycle owner, so updates are delivered only while it
        // is started and observation ends when it is destroyed.
        mModel.getUpdatedEngagement().observe(this, nameObserver);
        rvContentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, so
                // paging begins only when the bottom is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        // A next of 0 means there are no more pages. Comparing with pageno stops
                        // repeated scroll events from asking for the same page twice: with pageno
                        // 2 and next 3, page 3 is requested once and pageno becomes 3 before the
                        // reply arrives.
                        if (portletsDetailsModel.getData().getNext() != 0) {
                            if (pageno != portletsDetailsModel.getData().getNext()) {
                                pageno = portletsDetailsModel.getData().getNext();
                                // The paging variant is used because it appends to the current
                                // list instead of rebuilding it.
                                getFavContentList(pageno, portletsDetails);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Loads the first page of favourites and replaces the whole list. The body carries user and
     * super-store identifiers from preferences, this screen's store, page and portlet ids, today's
     * date, the category chosen in onCreate, the page number and the locale; any exception while
     * building it returns before a request is sent.
     */
    private void getFavContentList(int pageno) {
        JSONObject jsonObject = new JSONObject();
        showProgress();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", mainPage.getPageId());
            jsonObject.put("portletId", portletId);
            jsonObject.put("systemDate", TimeUtility.getTodaysDate());
            jsonObject.put("favouriteContentType", favouriteContentType);
            jsonObject.put("page", pageno);
            JSONObject json_locale = new JSONObject();
            // The locale is kept in preferences as a JSON string and parsed back into an object,
            // so it nests in the body instead of being sent as a quoted string.
            json_locale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", json_locale);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        RequestParams requestParams = new RequestParams("https://api.service.example/" + ApiConst.GET_FAVOURITE_CONTENT_LIST, jsonObject, 1, "jsonobj");
        IServiceResponse iServiceResponse = new IServiceResponse() {
            @Override
            public void onSuccess(Object successObj) {
                try {
                    hideProgress();
                    portletsDetails = gson.fromJson(successObj.toString(), PortletsDetailsModel.class);
                    // Both fields now share this one object, so paging, unliking and clicks all
                    // work on the list the adapter shows.
                    portletsDetailsModel = portletsDetails;
                    // The content list must be non-null and non-empty to be shown. Otherwise the
                    // empty-state view appears.
                    if (portletsDetails.getCode() == 200 && portletsDetails.getData().getContentData() != null && !portletsDetails.getData().getContentData().isEmpty()) {
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                        rvContentList.setLayoutManager(mLayoutManager);
                        // A new adapter is built on each load, so a reload on resume drops earlier
                        // pages and the scroll position.
                        adapter = new FavouriteDetailsAdapter(mContext, portletsDetails, portletType, stringsModel, THIS_SCREEN_NAME, FavouriteDetailsActivity.this, false);
                        rvContentList.setAdapter(adapter);
                        rvContentList.setVisibility(View.VISIBLE);
                        llNoData.setVisibility(View.GONE);
                    } else showNoData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFailed(Object failedMsg) {
                // On failure only the progress indicator is cleared; any list already shown stays
                // on screen.
                hideProgress();
            }
        };
        RequestData requestData = new RequestData();
        requestData.getData(requestParams, iServiceResponse);
    }

    /**
     * Sends the same request as getFavContentList(int) but merges the reply into the list already
     * shown. The portletsDetails parameter hides the field of the same name in this method and its
     * callback.
     */
    private void getFavContentList(int pageno, PortletsDetailsModel portletsDetails) {
        JSONObject jsonObject = new JSONObject();
        showProgress();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", mainPage.getPageId());
            jsonObject.put("portletId", portletId);
            jsonObject.put("systemDate", TimeUtility.getTodaysDate());
            jsonObject.put("favouriteContentType", favouriteContentType);
            jsonObject.put("page", pageno);
            JSONObject json_locale = new JSONObject();
            json_locale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", json_locale);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        RequestParams requestParams = new RequestParams("https://api.service.example/" + ApiConst.GET_FAVOURITE_CONTENT_LIST, jsonObject, 1, "jsonobj");
        IServiceResponse iServiceResponse = new IServiceResponse() {
            @Override
            public void onSuccess(Object successObj) {
                hideProgress();
                try {
                    PortletsDetailsModel responseModel = gson.fromJson(successObj.toString(), PortletsDetailsModel.class);
                    // For page 1 the old rows are cleared and the adapter is told before
                    // portletsDetailsModel is replaced by the reply; for later pages the reply is
                    // appended.
                    if (pageno == 1) {
                        rvContentList.setVisibility(View.VISIBLE);
                        if (adapter != null && portletsDetailsModel != null && portletsDetailsModel.getData() != null &&
                                portletsDetailsModel.getData().getContentData() != null) {
                            portletsDetailsModel.getData().getContentData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        portletsDetailsModel = responseModel;
                        if (responseModel.getCode() == 200 && responseModel.getData().getContentData() != null) {
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                            rvContentList.setLayoutManager(mLayoutManager);
                            // The adapter receives the model passed in by the caller, while
                            // portletsDetailsModel now holds the reply.
                            adapter = new FavouriteDetailsAdapter(mContext, portletsDetails, portletType, stringsModel, THIS_SCREEN_NAME, FavouriteDetailsActivity.this, false);
                            rvContentList.setAdapter(adapter);
                            rvContentList.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        } else showNoData();
                    } else {
                        // The size is taken before the append, so it is the index of the first new
                        // row. For example, 10 existing rows plus 10 fetched rows give an inserted
                        // range starting at 10, and the list scrolls to row 10.
                        int size = portletsDetailsModel.getData().getContentData().size();
                        portletsDetailsModel.getData().getContentData().addAll(responseModel.getData().getContentData());
                        try {
                            // Copying next forward lets the scroll listener ask for the following
                            // page, and a reply whose next is 0 ends paging. A failure here is
                            // ignored, so the appended rows are still announced below.
                            portletsDetailsModel.getData().setNext(responseModel.getData().getNext());
                        } catch (Exception e) {
                        }
                        adapter.notifyItemRangeInserted(size, responseModel.getData().getContentData().size());
                        rvContentList.scrollToPosition(size);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFailed(Object failedMsg) {
                hideProgress();
                // A failed later page may be asked for again on the next bottom scroll.
                if (pageno > 1 && FavouriteDetailsActivity.this.pageno == pageno) {
                    // Inside the callback pageno is the parameter, so the field is reached through
                    // the outer instance. With the field at 3 after asking for page 3, a failure
                    // sets it to 2, and the next bottom scroll sees next 3 differ from 2 and asks
                    // again; if another page was requested in the meantime, the field is left
                    // alone.
                    FavouriteDetailsActivity.this.pageno = pageno - 1;
                }
            }
        };
        RequestData requestData = new RequestData();
        requestData.getData(requestParams, iServiceResponse);
    }

    /**
     * Loads favourite journey portlets by category and locale only, with no store, page, portlet
     * or page-number fields. The reply fills only portletsDetailsModel and portletAdapter, leaving
     * portletsDetails and adapter as they were.
     */
    private void getFavPortletList() {
        JSONObject jsonObject = new JSONObject();
        showProgress();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("category", favouriteContentType);
            JSONObject json_locale = new JSONObject();
            json_locale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", json_locale);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        RequestParams requestParams = new RequestParams("https://api.service.example/" + ApiConst.GET_FAVOURITE_PORTLET_LIST, jsonObject, 1, "jsonobj");
        IServiceResponse iServiceResponse = new IServiceResponse() {
            @Override
            public void onSuccess(Object successObj) {
                hideProgress();
                try {
                    portletsDetailsModel = gson.fromJson(successObj.toString(), PortletsDetailsModel.class);
                    // A code other than 200 or an empty content list shows the empty state instead
                    // of a list.
                    if (portletsDetailsModel.getCode() == 200 && !portletsDetailsModel.getData().getContentData().isEmpty()) {
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                        rvContentList.setLayoutManager(mLayoutManager);
                        portletAdapter = new FavouriteDetailsAdapter(mContext, portletsDetailsModel, portletType, stringsModel, THIS_SCREEN_NAME, FavouriteDetailsActivity.this, false);
                        rvContentList.setAdapter(portletAdapter);
                        rvContentList.setVisibility(View.VISIBLE);
                        llNoData.setVisibility(View.GONE);
                    } else showNoData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFailed(Object failedMsg) {
                hideProgress();
            }
        };
        RequestData requestData = new RequestData();
        requestData.getData(requestParams, iServiceResponse);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the visit logged in onCreate; mContext and THIS_SCREEN_NAME are assigned only
        // there, so they still hold the same values.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreate, so the list is fetched on the first display and again on
        // every return to this screen. Paging restarts from page 1 to match the reload.
        pageno = 1;
        try {
            if (portletType.contains("Journey_Type") || portletType.equalsIgnoreCase("Yoga_Journey_Type"))
                getFavPortletList();
            else
                getFavContentList(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshData(int position, Object object) {
        // The adapter reaches this through iEngagementTransition; position and object are not
        // used, and the empty state is shown without any check.
        showNoData();
    }

    /**
     * Opens the screen that fits the tapped favourite, chosen by portletType. item is the tapped
     * row and from is its index in the loaded list; the three view parameters are not used. After
     * the branches, a click event is sent to analytics.
     */
    @Override
    public void onItemClick(Object item, int from, View holder, View container, View btnReadMore, View artistImage, View tv) {
        ContentDataPortletDetails contentDataPortletDetails = (ContentDataPortletDetails) item;
        if (portletType.equalsIgnoreCase("bk_shivani")) {
            if (contentDataPortletDetails.getContentType().equals("news")) {
                // Only the first attached news article is used: a video media type opens the
                // vertical video screen with its URL, anything else opens the player.
                NewsArticlesEntity newsArticlesEntity = contentDataPortletDetails.getEntities().getNewsArticles().get(0);
                if (newsArticlesEntity.getMediaType() != null && newsArticlesEntity.getMediaType().equalsIgnoreCase("video")) {
                    Intent intent = new Intent(mContext, NewVerticalVideoActivity.class);
                    intent.putExtra("url", newsArticlesEntity.getMediaUrl());
                    intent.putExtra("content_data", contentDataPortletDetails);
                    startActivity(intent);
                } else {
                    // The player receives the row taken from portletsDetails by index rather than
                    // the cast item, so from must be a valid index into that list.
                    AppBasedUtility.openPlayer(mContext, mainPage, portletsDetails.getData().getContentData().get(from), favouriteContentType, false, true, "", true, true, false, false);
                }
            } else if (contentDataPortletDetails.getContentType().equals("video")) {
                Intent intent = new Intent(mContext, NewVerticalVideoActivity.class);
                // Video items play the HLS stream of their first media URL.
                intent.putExtra("url", contentDataPortletDetails.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls());
                intent.putExtra("content_data", contentDataPortletDetails);
                startActivity(intent);
            } else {
                AppBasedUtility.openPlayer(mContext, mainPage, portletsDetails.getData().getContentData().get(from), favouriteContentType, false, true, "", true, true, false, false);
            }
        } else if (portletType.contains("Mini_Break") || portletType.contains("morning_zen")) {
            if (contentDataPortletDetails.getContentType().equals("news")) {
                // One video screen is started, for the first attached news article.
                for (int index = 0; index < contentDataPortletDetails.getEntities().getNewsArticles().size(); index++) {
                    NewsArticlesEntity newsArticlesEntity = contentDataPortletDetails.getEntities().getNewsArticles().get(index);
                    openYogaVideo(contentDataPortletDetails, newsArticlesEntity.getMediaUrl());
                    break;
                }
            } else if (contentDataPortletDetails.getContentType().equals("video")) {
                openYogaVideo(contentDataPortletDetails, contentDataPortletDetails.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls());
            } else {
                // Other mini break and morning zen items open the player with false for the two
                // flags that the bk_shivani branch sets to true.
                AppBasedUtility.openPlayer(mContext, mainPage, portletsDetails.getData().getContentData().get(from), favouriteContentType, false, true, "", false, false, false, false);
            }
        } else if (portletType.contains("Content_Type")) {
            // Stops any music that is playing before a meditation player starts.
            CommonUtility.MusicPlayerStop(mContext);
            AppBasedUtility.openPlayer(mContext, mainPage, portletsDetailsModel.getData().getContentData().get(from), "meditations", false, false, "", false, false, false, false);
        } else if (portletType.contains("Yoga_Type")) {//Launches the yoga player
            AppBasedUtility.openVideoPlayer(mContext, contentDataPortletDetails);
        } else if (portletType.contains("Music_Type")) {
            AppBasedUtility.openPlayer(mContext, mainPage, portletsDetailsModel.getData().getContentData().get(from), "music", false, true, "", false, true, false, false);
        } else if (portletType.equalsIgnoreCase("Yoga_Journey_Type")) {
            courseRedirection(from, "Yoga_Journey_Type");
        } else if (portletType.contains("Journey_Type")) {
            courseRedirection(from, "Journey_Type");
        } else if (portletType.contains("Trivia_Type")) {
            ContentPortletData portlet = new ContentPortletData();
            portlet.setPortletId(contentDataPortletDetails.getPortletId());
            // The journey list is read from the launching intent under an empty-string key and
            // falls back to an empty list, so the size log and the extra below still work.
            ArrayList<ContentPortletData> contentDetails = getIntent().getExtras().getParcelableArrayList("");
            contentPortletData = contentDetails;
            if (contentPortletData == null) {
                contentPortletData = new ArrayList<>();
            }
            Log.d("Fav_journey", "size " + contentPortletData.size());
            try {
                Intent intent = new Intent(mContext, DayJourneyActivityV2.class);
                intent.putParcelableArrayListExtra("", contentPortletData);
                // The old page activity name goes into the intent before mainPage is renamed to
                // Daily_Journey_Layout below. The renamed mainPage is what the journey screen gets
                // as main_page, and the new name also stays on this activity's mainPage.
                intent.putExtra("selected_layout_name", mainPage.getPageActivityName());
                intent.putExtra("content_title", R.string.article_details);
                // The 1000L literal makes the multiplication long, so a value of 1500 becomes
                // 1500000 without overflowing int range for large values.
                intent.putExtra("publish_time", contentDataPortletDetails.getPublishTime() * 1000L);
                intent.putExtra("store_id", storeId);
                mainPage.setPageActivityName("Daily_Journey_Layout");
                intent.putExtra("page_id", mainPage.getPageId());
                intent.putExtra("main_page", mainPage);
                startActivity(intent);
            } catch (Exception e) {
                Log.printStackTrace(e);
            }
        } else if (portletType.contains("Article_Type")) {
            try {
                //detail activity for articles
                Intent intent = new Intent(mContext, ArticlesDetailsActivity.class);
                intent.putExtra("selected_layout_name", "Article_Layout");
                intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, mainPage.getPageDisplayName());
                intent.putExtra("store_id", storeId);
                intent.putExtra("main_page", mainPage);
                // If the item has no package information this call throws, the catch below logs
                // it, and no screen opens.
                intent.putExtra("packageID", contentDataPortletDetails.getPackageInformation().getPackageId());
                intent.putExtra("content_data", contentDataPortletDetails);
                startActivity(intent);
            } catch (Exception e) {
                Log.printStackTrace(e);
            }
        }

        // Click analytics run after every branch, including those that opened nothing, and their
        // failures are caught so they cannot undo the navigation already started.
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("View");
            jetAnalyticsModel.setParam6(mainPage.getPageDisplayName());
            // Prefixing an empty string turns a null title into the text null instead of passing
            // null.
            jetAnalyticsModel.setParam7("" + contentDataPortletDetails.getPortletTitle());
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the list and shows the localized no-favourites text, which relies on stringsModel
     * having been parsed in onCreate.
     */
    private void showNoData() {
        rvContentList.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
        tv_no_data.setText(stringsModel.getData().getNoFavYet());
    }

    /**
     * The play, like, share and comment callbacks of iEngagementTransition are left empty; this
     * screen reacts only to item clicks and refreshData.
     */
    @Override
    public void onPlayClick(int position, View view) {
    }

    @Override
    public void onLikeClick(int position) {

    }

    @Override
    public void onShareClick(int position) {

    }

    //Opens detail screen for selected journey
    private void courseRedirection(int from, String journeyType) {
        // The page activity name is set before mainPage is put in the intent, so the course
        // details screen receives the course layout name; the change also stays on this activity's
        // mainPage.
        if (journeyType.equalsIgnoreCase("Yoga_Journey_Type"))
            mainPage.setPageActivityName("Yoga_Courses_Layout");
        else
            mainPage.setPageActivityName("Meditation_Courses_Layout");
        // from indexes portletsDetailsModel, the list that getFavPortletList fills for journey
        // types.
        ContentDataPortletDetails contentDataPortletDetails = portletsDetailsModel.getData().getContentData().get(from);
        // Copies the fields the course details screen needs from the favourite row into a new
        // ContentPortletData; this local hides the field of the same name.
        ContentPortletData contentPortletData = new ContentPortletData();
        contentPortletData.setPortletId(contentDataPortletDetails.getPortletId());
        contentPortletData.setPortletTitle(contentDataPortletDetails.getPortletTitle());
        contentPortletData.setMap_portlet_data(contentDataPortletDetails.getMap_portlet_data());
        contentPortletData.setPortletSupportingMedia(contentDataPortletDetails.getPortlet_supporting_media());
        contentPortletData.setPackage_id(contentDataPortletDetails.getPackage_id());
        Intent intent = new Intent(mContext, YogaCoursesDetails.class);
        // Store and page ids are taken from the item itself, not from the extras this activity was
        // opened with.
        intent.putExtra("store_id", contentDataPortletDetails.getStoreId());
        intent.putExtra("page_id", contentDataPortletDetails.getPageId());
        intent.putExtra("main_page", mainPage);
        intent.putExtra("selected_portletdetail", contentPortletData);
        startActivity(intent);
    }

    @Override
    public void onCommentClick(int position) {
    }

    /**
     * Shared by the mini break and morning zen branches. It stops music first, and portlet_type is
     * always sent as mini_break, even for morning zen items.
     */
    private void openYogaVideo(ContentDataPortletDetails item, String url) {
        CommonUtility.MusicPlayerStop(mContext);
        Intent intent = new Intent(mContext, YogaVideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("main_page", mainPage);
        intent.putExtra("content_data", item);
        intent.putExtra("portlet_type", "mini_break");
        startActivity(intent);
        // overridePendingTransition applies to the activity start just made, so it has to come
        // right after startActivity.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

}

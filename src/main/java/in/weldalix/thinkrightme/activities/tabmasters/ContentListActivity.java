/*
 * Shows a two-column grid of content items for one portlet and opens the player when an item is
 * tapped. The items either arrive in the launching Intent or are fetched from the server page by
 * page. onCreate reads the extras and wires the grid, a scroll listener that fires at the bottom
 * of the list, and an observer on the shared engagement LiveData. onResume then either binds the
 * handed-in list or requests page 1, and later pages are appended to contentList as the user
 * reaches the bottom. Each request shows a full-screen progress dialog, and page visits, search
 * taps and item taps are reported through the analytics utility.
 */
package in.weldalix.thinkrightme.activities.tabmasters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity;
import in.weldalix.thinkrightme.adapter.meditation.ContentListAdapter;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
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
import java.util.List;

import org.json.JSONObject;

public class ContentListActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Static, so other code can reach the engagement view model; each onCreate reassigns it, so it
     * refers to the model of the most recently created instance.
     */
    public static EngagementViewModel mModel;
    private String TAG = ContentListActivity.class.getSimpleName();
    /**
     * Analytics screen name: onStart and onStop switch it to the category variant when the main
     * page's activity name matches, and click events also send it as param4.
     */
    private String THIS_SCREEN_NAME = "SCR_Meditation_Details";
    private Context mContext;
    private Main mainPage;
    /**
     * Items shown in the grid, taken from the "content_list" extra or from the page-1 response.
     * Later pages are appended to this list in place, so adapter positions index into it.
     */
    private ArrayList<ContentDataPortletDetails> contentList;
    private List<String> tags;
    private int storeID, pageID, portletID;
    private AppStringsModel stringsModel;
    private Gson gson;
    private Dialog dialog_progress;
    private LottieAnimationView animation_view_progress;
    /**
     * Last page-1 response. Its data's next value is updated after each later page, and the scroll
     * listener reads pagination from it.
     */
    private PortletsDetailsModel portletsDetailsModel;
    /**
     * Page last requested by scrolling. It starts at 0, so a first bottom-of-list event with next
     * 2 requests page 2. Further bottom events then do nothing until next changes.
     */
    private int pageno;
    private ContentPortletData portletDetail;

    private RecyclerView rvContentList;
    private ImageButton ibtNavigationBack, ibtSearch;
    private TextView tvToolbarTitle;
    private ContentListAdapter meditationMusicAdapter;
    private RelativeLayout rel_err;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_list);
        mContext = ContentListActivity.this;
        gson = new Gson();
        Log.e(TAG, "onCreate()_called");
        // A missing object extra reads as null and a missing int extra as 0. A null content list
        // makes onResume fetch from the server instead.
        mainPage = getIntent().getExtras().getParcelable("main_page");
        portletDetail = getIntent().getExtras().getParcelable("selected_portletdetail");
        contentList = getIntent().getExtras().getParcelableArrayList("content_list");
        storeID = getIntent().getExtras().getInt("store_id");
        pageID = getIntent().getExtras().getInt("page_id");
        portletID = getIntent().getExtras().getInt("portlet_id");
        tags = getIntent().getExtras().getStringArrayList("trending_tags");

        // App strings are kept as a JSON preference and parsed here; the no-data popup takes its
        // text from this model.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(ContentListActivity.this, "app_strings"), AppStringsModel.class);

        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        rel_err = findViewById(R.id.rel_err);
        rvContentList = findViewById(R.id.rvContentList);
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        ibtSearch = findViewById(R.id.ibtSearch);
        ibtSearch.setOnClickListener(this);
        // The button is hidden, but its click handler stays wired.
        ibtSearch.setVisibility(View.GONE);
        rvContentList.setLayoutManager(new GridLayoutManager(this, 2));
        rvContentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) returns false once the list cannot move further down.
                // This runs on every scroll-state change, including the settle after a fling.
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        // A next value of 0 means there are no more pages. Comparing it with
                        // pageno stops repeated bottom events from re-requesting the same page:
                        // with next 3 and pageno 2, page 3 is requested and pageno becomes 3. If
                        // the list came from extras, portletsDetailsModel is null and the catch
                        // absorbs the call.
                        if (portletsDetailsModel.getData().getNext() != 0 &&
                                pageno != portletsDetailsModel.getData().getNext()) {
                            pageno = portletsDetailsModel.getData().getNext();
                            getAllPortletsDetails(pageno, portletDetail);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The observer below is bound to this activity's lifecycle, so updates arrive only while
        // it is started.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        final Observer<LiveEngagementModel> myObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable final LiveEngagementModel liveEngagementModel) {
                // Update the UI
                if (liveEngagementModel != null && contentList != null) {
                    // Each item whose id matches gets the new engagement and the whole grid is
                    // redrawn; updates with a null engagement are ignored.
                    for (ContentDataPortletDetails custom : contentList) {
                        if (custom.getId().equals(liveEngagementModel.getId())) {
                            if (liveEngagementModel.getEngagement() != null) {
                                custom.setEngagement(liveEngagementModel.getEngagement());
                                if (meditationMusicAdapter != null) {
                                    meditationMusicAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        };
        mModel.getUpdatedEngagement().observe(this, myObserver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The main page is re-read from the Intent on each start.
        mainPage = getIntent().getExtras().getParcelable("main_page");
        try {
            // The name only ever changes from the default to the category name, so once switched
            // it stays switched for this instance.
            if (mainPage.getPageActivityName().equalsIgnoreCase("Music_For_Meditation_Layout"))
                THIS_SCREEN_NAME = "SCR_Category_Details";
            // One Start event per onStart, paired with the Exit event sent from onStop, so each
            // visible period is logged.
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        try {
            Log.e(TAG, "LAYOUTNAME:" + mainPage.getPageActivityName());
            if (mainPage.getPageActivityName().equalsIgnoreCase("Music_For_Meditation_Layout"))
                THIS_SCREEN_NAME = "SCR_Category_Details";
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the foreground. A successful page-1 response sets
        // contentList, so later resumes rebind rather than refetch unless that response had no
        // content list.
        if (contentList == null) {
            if (portletDetail != null) {
                tvToolbarTitle.setText(portletDetail.getPortletTitle());
                getAllPortletsDetails(1, portletDetail);
            } else {
                rel_err.setVisibility(View.VISIBLE);
            }
        } else {
            // The toolbar title comes from the first item, when there is one.
            if (!contentList.isEmpty()) {
                tvToolbarTitle.setText(contentList.get(0).getPortletTitle());
            }
            // The adapter is created once; later resumes only refresh it, which also picks up
            // engagement changes made elsewhere.
            if (meditationMusicAdapter == null) {
                setAdapter();
            } else {
                meditationMusicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtNavigationBack:
                finish();
                break;
            case R.id.ibtSearch:
                // The search screen receives the same store, page, portlet and tag context this
                // screen was opened with.
                Intent intent = new Intent(ContentListActivity.this, SearchMeditationActivity.class);
                intent.putExtra("store_id", storeID);
                intent.putExtra("main_page", mainPage);
                intent.putExtra("page_id", pageID);
                intent.putExtra("page_id", pageID);
                intent.putExtra("selected_portletdetail", portletDetail);
                intent.putExtra("portlet_id", portletID);
                // The cast holds because tags came from getStringArrayList, which returns an
                // ArrayList.
                intent.putStringArrayListExtra("trending_tags", (ArrayList<String>) tags);
                startActivity(intent);
                // Analytics failures are swallowed so that they cannot affect the navigation
                // already started.
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4("" + THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("" + "Search");
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Search Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Builds a JSON body from the user code, superstore id, store id, page id, portlet id, page
     * and locale, then posts it. A page-1 response replaces the list and any other page is
     * appended. The portletDetail parameter shadows the field of the same name.
     */
    private void getAllPortletsDetails(final int page, final ContentPortletData portletDetail) {
        showProgress();
        Log.e(TAG, "getAllPortletsDetails()_called");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeID);
            jsonObject.put("pageId", pageID);
            jsonObject.put("portletId", portletDetail.getPortletId());
            jsonObject.put("page", page);
            Log.e(TAG, new Gson().toJson(jsonObject));
            JSONObject localeJsonObject = new JSONObject();
            // The locale is stored as a JSON string preference. If parsing fails, the catch hides
            // the progress dialog and no request is sent.
            localeJsonObject = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", localeJsonObject);
        } catch (Exception e) {
            Log.printStackTrace(e);
            hideProgress();
            return;
        }
        StringBuilder url = new StringBuilder();
        // Portlets of type "external" use a different endpoint from all other portlets.
        if (portletDetail.getPortletType().equals("external")) {
            url.append("https://api.example/").append(ApiConst.ALL_PORTLET_DATA_MEDITATION);
        } else {
            url.append("https://api.example/").append(ApiConst.PAGE_PORTLETS_DETAILS);
        }
        RequestParams requestParams = new RequestParams(url.toString(), jsonObject, 1, "jsonobj");
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object object) {
                try {
                    hideProgress();
                    PortletsDetailsModel detailsModel = gson.fromJson(object.toString(), PortletsDetailsModel.class);
                    if (page == 1) {
                        Log.e(TAG + "Response", new Gson().toJson(detailsModel));
                        // Before a new page-1 result replaces the old one, the previous list is
                        // emptied and the adapter is notified, so the grid does not show stale
                        // items in the meantime.
                        if (meditationMusicAdapter != null && portletsDetailsModel != null && portletsDetailsModel.getData() != null && portletsDetailsModel.getData().getContentData() != null) {
                            portletsDetailsModel.getData().getContentData().clear();
                            meditationMusicAdapter.notifyDataSetChanged();
                        }
                        portletsDetailsModel = detailsModel;
                        // The response needs code 200 and non-null data. Otherwise a no-data popup
                        // is shown, and confirming it closes the activity.
                        if (portletsDetailsModel != null && portletsDetailsModel.getCode() == 200 && portletsDetailsModel.getData() != null) {
                            // After this, contentList is the response's own list, so appended
                            // pages also grow portletsDetailsModel's content.
                            contentList = (ArrayList<ContentDataPortletDetails>) portletsDetailsModel.getData().getContentData();
                            if (contentList != null && !contentList.isEmpty()) {
                                setAdapter();
                            } else {
                                CommonUtility.showNoDataPopup(mContext, stringsModel.getData().getNoData(), new iCallback() {
                                    @Override
                                    public void onSuccess(Object response) {
                                        finish();
                                    }

                                    @Override
                                    public void onFailed(Object error) {

                                    }
                                });
                            }
                        } else {
                            CommonUtility.showNoDataPopup(mContext, stringsModel.getData().getNoData(), new iCallback() {
                                @Override
                                public void onSuccess(Object response) {
                                    finish();
                                }

                                @Override
                                public void onFailed(Object error) {

                                }
                            });
                        }
                    } else {
                        // Later pages append to the existing list. For example, with 20 items
                        // shown and 10 received, the adapter is told of 10 insertions at position
                        // 20 and the grid scrolls to item 20.
                        int currentSize = contentList.size();
                        contentList.addAll(detailsModel.getData().getContentData());
                        try {
                            // The scroll listener reads next only from the stored page-1 model, so
                            // the new page's next value is copied there; a failure is ignored.
                            portletsDetailsModel.getData().setNext(detailsModel.getData().getNext());
                        } catch (Exception e) {
                        }
                        meditationMusicAdapter.notifyItemRangeInserted(currentSize, detailsModel.getData().getContentData().size());
                        rvContentList.scrollToPosition(currentSize);
                    }
                } catch (Exception e) {
                    Log.printStackTrace(e);
                }
            }

            @Override
            public void onFailed(Object object) {
                // On failure only the dialog is hidden. pageno stays advanced, so scrolling will
                // not re-request that page while next is unchanged.
                hideProgress();
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Each call builds a new adapter over contentList, and the tap callback receives a position
     * into that list.
     */
    private void setAdapter() {
        meditationMusicAdapter = new ContentListAdapter(mContext, contentList, stringsModel, new AdapterInterface() {
            @Override
            public void onItemClicked(int position) {
                // Pages whose activity name begins with this prefix open the player in "music"
                // mode with the activity as context; all other pages pass an empty mode.
                if (mainPage.getPageActivityName().startsWith("Music_For_Meditation_Layout")) {
                    try {
                        // Any music already playing is stopped before the player opens.
                        CommonUtility.MusicPlayerStop(mContext);
                        AppBasedUtility.openPlayer(ContentListActivity.this,
                                mainPage, contentList.get(position),
                                "music", false, true,
                                "", false, false, false, false);
                        onIndividualClickEvent(contentList, position);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    CommonUtility.MusicPlayerStop(mContext);
                    AppBasedUtility.openPlayer(mContext,
                            mainPage, contentList.get(position),
                            "", false, false,
                            "", false, false, false, false);
                    onIndividualClickEvent(contentList, position);
                }
            }
        });
        rvContentList.setAdapter(meditationMusicAdapter);
    }

    /**
     * Sends an item-click event with the item's id, the store, the screen, the first singer and
     * the titles. Missing metadata or an empty singer list throws, and the catch drops the event.
     */
    private void onIndividualClickEvent(ArrayList<ContentDataPortletDetails> contentList,
                                        int pos) {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam2("" + contentList.get(pos).getId());
            jetAnalyticsModel.setParam3("" + storeID);
            jetAnalyticsModel.setParam4("" + THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Content");
            jetAnalyticsModel.setParam6("" + contentList.get(pos).getMetadata().getSinger().get(0));
            jetAnalyticsModel.setParam7("" + contentList.get(pos).getPortletTitle());
            jetAnalyticsModel.setParam8("" + contentList.get(pos).getContentTitle());
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On_Individual_Content_Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            Log.e(TAG,"_jetAnalyticsModel"+ new Gson().toJson(jetAnalyticsModel));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initProgress() {
        // Full-screen dialog on a semi-transparent background with a looping Lottie animation. It
        // is not cancelable, so the user cannot dismiss it with back while a request is running.
        dialog_progress = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar);
        dialog_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_progress.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transblack_light)));
        dialog_progress.setCancelable(false);
        dialog_progress.setContentView(R.layout.dialog_progress_overlay);

        animation_view_progress = dialog_progress.findViewById(R.id.animation_view_progress);
        animation_view_progress.playAnimation();
    }

    @Override
    public void showProgress() {
        // The dialog is created lazily on the first request and reused afterwards; the animation
        // is restarted on each show.
        if (dialog_progress == null) {
            initProgress();
        }
        try {
            if (!dialog_progress.isShowing()) {
                try {
                    animation_view_progress.playAnimation();
                    dialog_progress.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            if (dialog_progress != null) {
                // If the dialog was never created, nothing happens. Otherwise the animation is
                // stopped before the dialog is dismissed.
                animation_view_progress.cancelAnimation();
                if (dialog_progress.isShowing())
                    dialog_progress.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing before the activity goes away prevents its
        // window from outliving the activity.
        if (dialog_progress != null) {
            animation_view_progress.cancelAnimation();
            if (dialog_progress.isShowing())
                dialog_progress.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation uses the default behaviour, which finishes the activity.
        super.onBackPressed();
    }

}

/*
 * Shows a renewed bonus pack page as a banner above one list, with the list chosen by the page
 * activity name passed in the intent. The courses layout lists the portlets already carried by the
 * page and opens a course screen on tap. Every other layout first fetches portlet details from the
 * server, then setAdapter builds a playable content list or a journey list. The journey list also
 * fetches the page's portlets into shared state that a later tap forwards to the day journey
 * screen.
 */
package in.weldalix.thinkrightme.activities.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.Interfaces.iEngagementTransition;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.adapter.LibraryLayoutAdapter;
import in.weldalix.thinkrightme.adapter.meditation.MeditationCoursesListAdapter;
import in.weldalix.thinkrightme.adapter.meditation.SearchMeditationAdapter;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PagePortletsModel;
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

import org.json.JSONObject;

/**
 * Fields are filled in onCreate and by the network callbacks; portletsDetailsModel, contentList
 * and pagePortletsModel stay null until their requests succeed.
 */
public class RenewedPackActivity extends BaseAppCompatActivity {
    private Context mContext;
    private Gson gson;
    private AppStringsModel stringsModel;
    private ImageView ivBanner;
    private RecyclerView rvContentList;
    private ArrayList<ContentDataPortletDetails> contentList;
    private ImageButton ibtNavigationBack;
    private Main mainPage;
    private int storeID;
    private ContentPortletData portletDetail;
    private int pageID;
    private PagePortletsModel pagePortletsModel;
    private PortletsDetailsModel portletsDetailsModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewed_pack);
        mContext = RenewedPackActivity.this;
        gson = new Gson();
        // Parsed from the stored app strings JSON; only its no-data text is used, in the popups
        // shown when a fetch returns nothing usable.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // onCreate needs intent extras containing main_page, since pageID, the banner and the
        // layout choice all read from it.
        mainPage = getIntent().getExtras().getParcelable("main_page");
        // Only the fetch path reads this, for the portlet id and type; the courses layout never
        // touches it.
        portletDetail = getIntent().getExtras().getParcelable("selected_portletdetail");
        storeID = getIntent().getExtras().getInt("store_id");
        pageID = mainPage.getPageId();

        ivBanner = findViewById(R.id.ivBanner);
        rvContentList = findViewById(R.id.rvContentList);

        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Loaded only when a banner URL exists; otherwise the image view keeps its layout default.
        if (mainPage.getTabDetails().getBannerImageurl() != null) {
            CommonUtility.LoadImage(mContext, mainPage.getTabDetails().getBannerImageurl(), ivBanner, R.drawable.placeholder, false);
        }

        // The courses layout needs no network call: its rows come straight from the portlets
        // inside mainPage.
        if (mainPage.getPageActivityName().equalsIgnoreCase("Renewed_Bonus_Pack_Courses_Layout")) {
            MeditationCoursesListAdapter meditationCoursesListAdapter = new MeditationCoursesListAdapter(mContext, mainPage.getPortlets(), 1, false, new AdapterInterface() {
                @Override
                public void onItemClicked(int position) {
                    Intent i = new Intent(mContext, YogaCoursesDetails.class);
                    i.putExtra("store_id", storeID);
                    i.putExtra("page_id",  mainPage.getPageId());
                    i.putExtra("main_page", mainPage);
                    // The tapped portlet itself goes to the course details screen, together with
                    // the same store, page and main page the screen was opened with.
                    i.putExtra("selected_portletdetail", (Parcelable) mainPage.getPortlets().get(position));
                    startActivity(i);
                }
            });
            rvContentList.setAdapter(meditationCoursesListAdapter);
        } else {
            // Any other layout name, including content and journey, goes through the server fetch
            // before an adapter is set.
            getAllPortletsDetails();
        }

    }

    /**
     * Sends one request for the first page of the selected portlet's data, parses it into
     * portletsDetailsModel and contentList, then calls setAdapter only when the list is non-empty.
     * Any other outcome shows a no-data popup whose confirm closes the screen.
     */
    private void getAllPortletsDetails() {
        showProgress();
        String userCode = ReturningClass.getStringPref(mContext, "userCode");
        JSONObject request = new JSONObject();
        try {
            request.put("userCode", userCode);
            request.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            request.put("storeId", storeID);
            request.put("pageId", pageID);
            request.put("portletId", portletDetail.getPortletId());
            request.put("page", 1);
            JSONObject localJSON = new JSONObject();
            // The locale is kept as a JSON string preference; if it does not parse, the catch
            // below stops before any request is sent.
            localJSON.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            request.put("locale", localJSON.getJSONObject("locale"));
        } catch (Exception e) {
            Log.printStackTrace(e);
            hideProgress();
            return;
        }

        StringBuilder portletAPI = new StringBuilder();
        // The portlet type picks the endpoint: "external" uses the meditation portlet data path,
        // and every other type uses the page portlet details path.
        if (portletDetail.getPortletType().equals("external")) {
            portletAPI.append("https://api.example/").append(ApiConst.ALL_PORTLET_DATA_MEDITATION);
        } else {
            portletAPI.append("https://api.example/").append(ApiConst.PAGE_PORTLETS_DETAILS);
        }

        RequestParams params = new RequestParams(portletAPI.toString(), request, 1, "jsonobj");
        RequestData data = new RequestData();
        data.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // Progress is hidden before parsing so the indicator is dismissed even if
                    // parsing throws.
                    hideProgress();
                    portletsDetailsModel = gson.fromJson(response.toString(), PortletsDetailsModel.class);
                    // Only a parsed model with code 200 and a data block counts; anything else
                    // gets the same popup as an empty list.
                    if (portletsDetailsModel != null && portletsDetailsModel.getCode() == 200 && portletsDetailsModel.getData() != null) {
                        contentList = (ArrayList<ContentDataPortletDetails>) portletsDetailsModel.getData().getContentData();
                        if (contentList != null && !contentList.isEmpty()) {
                            setAdapter();
                        } else {
                            // The popup's success callback closes this screen; its failure
                            // callback leaves it open with an empty list.
                            CommonUtility.showNoDataPopup(mContext, stringsModel.getData().getNoData(), new iCallback() {
                                @Override
                                public void onSuccess(Object data) {
                                    finish();
                                }

                                @Override
                                public void onFailed(Object data) {

                                }
                            });
                        }
                    } else {
                        CommonUtility.showNoDataPopup(mContext, stringsModel.getData().getNoData(), new iCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                finish();
                            }

                            @Override
                            public void onFailed(Object data) {

                            }
                        });
                    }
                }catch (Exception e){
                    // A parse or cast error is only logged, leaving the list without an adapter
                    // and no popup shown.
                    Log.printStackTrace(e);
                }

            }

            @Override
            public void onFailed(Object data) {
                // A failed request only hides progress; no message is shown and the list stays
                // empty.
                hideProgress();
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }


    /**
     * Fetches the given page of the page's portlets and only stores the result in
     * pagePortletsModel, which the journey item tap reads later.
     */
    private void getPagePortlets(int page_no) {
        // Progress is toggled only when the context is a MainLandingActivity.
        if (mContext instanceof MainLandingActivity)
            ((MainLandingActivity) mContext).showProgress();
        JSONObject request = new JSONObject();
        try {
            request.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            request.put("storeId", storeID);
            request.put("pageId", pageID);
            request.put("page", page_no);
            JSONObject localJSON = new JSONObject();
            localJSON.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            request.put("locale", localJSON.getJSONObject("locale"));
        } catch (Exception e) {
            // Unlike getAllPortletsDetails, a failure here is only logged and the request is still
            // sent with whatever fields were already added.
            Log.printStackTrace(e);
        }
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.PAGE_PORTLETS, request, 1, "jsonobj");
        RequestData data = new RequestData();
        data.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                if (mContext instanceof MainLandingActivity)
                    ((MainLandingActivity) mContext).hideProgress();
                // Each success replaces the previous model, so a repeated fetch simply overwrites
                // it.
                pagePortletsModel = gson.fromJson(response.toString(), PagePortletsModel.class);
            }

            @Override
            public void onFailed(Object data) {
                if (mContext instanceof MainLandingActivity)
                    ((MainLandingActivity) mContext).hideProgress();
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }


    /**
     * Chooses the adapter by page activity name; a name other than the content or journey layout
     * leaves the list without an adapter.
     */
    private void setAdapter() {
        if (mainPage.getPageActivityName().equalsIgnoreCase("Renewed_Bonus_Pack_Content_Layout")) {
            SearchMeditationAdapter searchAdap = new SearchMeditationAdapter(mContext, portletsDetailsModel, false, false,
                    false, new AdapterInterface() {
                @Override
                public void onItemClicked(int position) {
                    // Stops any running playback before opening the player for the tapped content
                    // item, so two tracks do not play at once.
                    CommonUtility.MusicPlayerStop(mContext);
                    AppBasedUtility.openPlayer(mContext, mainPage,
                            portletsDetailsModel.getData().getContentData().get(position), "", false,
                            false, "", false, false, false, false);
                }
            });
            rvContentList.setAdapter(searchAdap);
        } else if (mainPage.getPageActivityName().equalsIgnoreCase("Renewed_Bonus_Pack_Journey_Layout")) {
            // Starts the portlet fetch as soon as the journey list is built, so the data is
            // usually ready before the first tap.
            getPagePortlets(1);
            LibraryLayoutAdapter libraryLayoutAdapter = new LibraryLayoutAdapter(mContext, contentList,
                    "Renewed_Bonus_Pack_Journey_Layout", new iEngagementTransition() {
                @Override
                public void refreshData(int itemId, Object object) {
                }

                @Override
                public void onLikeClick(int position) {
                }

                @Override
                public void onCommentClick(int position) {
                }

                @Override
                public void onShareClick(int position) {
                }

                @Override
                public void onPlayClick(int position, View transitionView) {

                }

                @Override
                public void onItemClick(Object viewModel, int position, View transitionView, View thumbnilView, View background, View main, View playerView) {
                    ContentDataPortletDetails itemModel = (ContentDataPortletDetails) viewModel;
                    // A tap that arrives before the fetch has finished, or after it failed, starts
                    // another fetch and is otherwise ignored; the user has to tap again.
                    if (pagePortletsModel == null || pagePortletsModel.getData() == null) {
                        getPagePortlets(1);
                        return;
                    }
                    try {

                        Intent i = new Intent(mContext, DayJourneyActivityV2.class);

                        // The portlet list is passed under an empty-string key, so the receiving
                        // screen must read it with that same key.
                        i.putParcelableArrayListExtra("", (ArrayList<? extends Parcelable>) pagePortletsModel.getData().getPortletData());
                        i.putExtra("main_page", mainPage);
                        i.putExtra("selected_layout_name", "Renewed_Bonus_Pack_Journey_Layout");
                        i.putExtra("content_title", "");
                        // The publish time is multiplied by 1000 before being passed, so a value
                        // of 1700 arrives as 1700000.
                        i.putExtra("publish_time", itemModel.getPublishTime()*1000);
                        i.putExtra("store_id", storeID);
                        i.putExtra("page_id", pageID);
                        startActivity(i);
                    } catch (Exception e) {
                        Log.printStackTrace(e);
                    }
                }
            }, true);
            rvContentList.setAdapter(libraryLayoutAdapter);
        }
    }
}

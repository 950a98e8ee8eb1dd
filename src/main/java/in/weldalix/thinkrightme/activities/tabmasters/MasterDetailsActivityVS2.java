/*
 * Shows one master's page: a header with the master's name, image and description, a list of
 * courses, and a tabbed list of portlets with their content. onCreate reads the page and store id
 * from the intent extras, finds the views, and then calls setPortletData. That method sorts the
 * page's portlets into course, yoga and meditation lists and picks a starting tab through
 * setTabData. setTabData fills the shared portletDataList and asks getAllPortletsDetails for page
 * 1 of the first portlet. Later pages are appended when the content list is scrolled to its
 * bottom, and pageno, portletPosition, portletsDetailsModel and meditationMusicAdapter carry that
 * paging state between the callbacks.
 */
package in.weldalix.thinkrightme.activities.tabmasters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.IReflectionList;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.adapter.TabPortletListAdapter;
import in.weldalix.thinkrightme.adapter.meditation.MeditationCoursesListAdapter;
import in.weldalix.thinkrightme.adapter.meditation.SearchMeditationAdapter;
import in.weldalix.thinkrightme.databinding.ActivityMasterDetailsVs2Binding;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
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

/**
 * Handles clicks for the back button, the expand arrow and the "about" text through onClick. The
 * tab and list clicks use their own anonymous listeners.
 */
public class MasterDetailsActivityVS2 extends BaseAppCompatActivity implements View.OnClickListener {
    private Context mContext;

    /**
     * Generated data binding for the layout, created by setContentView in onCreate. Some views are
     * reached through it and others through findViewById.
     */
    ActivityMasterDetailsVs2Binding binding;

    private Gson gson;
    private AppBarLayout app_bar;
    /**
     * Both are read from the same intent extra. mainPageTemp is passed on to the course screens,
     * and onClick changes its activity name before passing it.
     */
    private Main mainPage, mainPageTemp;
    /**
     * A notification payload from the intent. If its tab and portlet ids match a course,
     * setPortletData opens that course straight away.
     */
    private NotificationDataModel jsonnotification;
    /**
     * Read from the "store_id" extra and sent in every portlet request and course intent.
     */
    private int storeId;
    private TextView tvToolbarTitle, tvMeditationBy, tvPortletTitle, tvSingerName, txtCoursesTitle;
    private RecyclerView rvPortletList, recyclerView_content, rvCoursesList;
    private TabPortletListAdapter tabPortletListAdapter;
    private SearchMeditationAdapter meditationMusicAdapter;
    private MeditationCoursesListAdapter meditationCoursesListAdapter;
    private PortletsDetailsModel portletsDetailsModel;
    /**
     * The last page number requested for the selected portlet. The scroll listener compares it
     * with the server's next value so that the same page is not requested twice.
     */
    private int pageno;
    /**
     * Index into portletDataList of the portlet whose content is shown. Analytics and paging
     * requests read it.
     */
    private int portletPosition;
    /**
     * Reassigned on every onCreate to the view model scoped to this activity.
     */
    public static EngagementViewModel mModel;
    private ImageButton ibtNavigationBack;
    private ImageView ivCourses, img_thumb;
    /**
     * Portlets whose portlet_type starts with "Journey". They feed the courses list and the course
     * detail intents.
     */
    private ArrayList<ContentPortletData> coursesPortletData;
    private AppStringsModel stringsModel;
    private LinearLayout llMeditationCourses, llReadmore;

    /**
     * The portlets of the selected tab. setTabData refills this same list object in place, and the
     * tab portlet adapter is built on it.
     */
    List<ContentPortletData> portletDataList = new ArrayList<>();
    /**
     * Yoga and meditation portlets as sorted by setPortletData. They are filled once and copied
     * into portletDataList when a tab is chosen.
     */
    List<ContentPortletData> portletYogaDataList = new ArrayList<>();
    List<ContentPortletData> portletMeditationDataList = new ArrayList<>();

    /**
     * Screen name sent with every analytics event from this activity.
     */
    private String THIS_SCREEN_NAME = "SCR_Master_Details";

    /**
     * From the "master_filter" extra, default 0. A value of 2 opens the yoga tab when both tabs
     * exist.
     */
    private int filterValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_master_details_vs2);
        mContext = MasterDetailsActivityVS2.this;
        gson = new Gson();
        // App strings are stored as JSON in preferences under "app_strings". Most labels below
        // come from stringsModel.getData(), so a missing value makes setPortletData throw, and
        // that exception is caught and printed there.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        binding.setStringModel(stringsModel);
        // Assumes the intent has extras. If "store_id" is absent, getInt returns 0.
        storeId = getIntent().getExtras().getInt("store_id");
        filterValue = getIntent().getExtras().getInt("master_filter", 0);
        mainPage = getIntent().getExtras().getParcelable("main_page");
        mainPageTemp = getIntent().getExtras().getParcelable("main_page");
        jsonnotification = getIntent().getExtras().getParcelable("jsonnotification");
        // An "other_page" extra, when present, replaces "main_page" for both fields.
        if (getIntent().getExtras().getParcelable("other_page") != null) {
            mainPage = getIntent().getExtras().getParcelable("other_page");
            mainPageTemp = getIntent().getExtras().getParcelable("other_page");
        }

        app_bar = (AppBarLayout) findViewById(R.id.app_bar);
        llMeditationCourses = findViewById(R.id.llMeditationCourses);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        rvPortletList = findViewById(R.id.rvPortletList);
        recyclerView_content = findViewById(R.id.recyclerView_content);
        rvCoursesList = findViewById(R.id.rvCoursesList);
        txtCoursesTitle = findViewById(R.id.txtCoursesTitle);
        img_thumb = findViewById(R.id.img_thumb);
        tvMeditationBy = findViewById(R.id.tvMeditationBy);
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        binding.imgUpDownArrow.setOnClickListener(this);
        binding.txtAboutMaster.setOnClickListener(this);
        // Must run after the views above are found, because it sets their text and may start the
        // first content request through setTabData.
        setPortletData();

        // Loads the next page when a scroll state change finds the content list unable to scroll
        // further down.
        recyclerView_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // For example, if the server's next is 3 and pageno is 2, pageno becomes 3 and
                // page 3 is requested. Another state change at the bottom while next is still 3 is
                // skipped. A next of 0 means there are no more pages.
                if (!recyclerView.canScrollVertically(1)) {
                    // Until the first response arrives, portletsDetailsModel is null. The
                    // NullPointerException that results is caught here.
                    try {
                        if (portletsDetailsModel.getData().getNext() != 0) {

                            if (pageno != portletsDetailsModel.getData().getNext()) {
                                pageno = portletsDetailsModel.getData().getNext();
                                getAllPortletsDetails(pageno, portletDataList.get(portletPosition));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The view model is scoped to this activity. Its updated-engagement LiveData is observed
        // for as long as the activity lives.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        Observer<LiveEngagementModel> observer = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel engagementModel) {
                // Finds the loaded item with the same id, copies the new engagement onto it and
                // redraws the whole list. It stops at the first match, and content that has not
                // loaded yet is ignored.
                if (portletsDetailsModel != null && portletsDetailsModel.getData() != null) {
                    for (ContentDataPortletDetails portletDetail : portletsDetailsModel.getData().getContentData()) {
                        if (portletDetail.getId().equals(engagementModel.getId())) {
                            portletDetail.setEngagement(engagementModel.getEngagement());
                            meditationMusicAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        };
        mModel.getUpdatedEngagement().observe(this, observer);

        // setTabData declares Exception, so these listeners rethrow anything it throws as a
        // RuntimeException. Index 0 selects the meditation portlets.
        binding.rlytMetitationTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    setTabData(0);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        // Index 1 selects the yoga portlets.
        binding.rlytYogaTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    setTabData(1);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        binding.rlytYogaTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    setTabData(1);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        // Logs the start of the page visit. onBackPressed logs the matching exit.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
    }

    /**
     * Builds the JSON body for one portlet and page and picks the endpoint by portlet type. On
     * success, page 1 replaces the model and the content adapter, while any other page is appended
     * to the existing list. If building the body throws, the method returns without sending
     * anything.
     */
    private void getAllPortletsDetails(int page, ContentPortletData portletDetailsModel1) {
        String sUserCode = ReturningClass.getStringPref(mContext, "userCode");
        JSONObject jsonRequestBody = new JSONObject();
        try {
            jsonRequestBody.put("userCode", sUserCode);
            jsonRequestBody.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonRequestBody.put("storeId", storeId);
            // Pages laid out as "New_Master_Layout" take their page id from the tab details
            // instead of the page itself.
            if (mainPage.getPageActivityName().equalsIgnoreCase("New_Master_Layout")) {
                jsonRequestBody.put("pageId", mainPage.getTabDetails().getPageId());
            } else {
                jsonRequestBody.put("pageId", mainPage.getPageId());
            }
            jsonRequestBody.put("portletId", portletDetailsModel1.getPortletId());
            jsonRequestBody.put("page", page);
            JSONObject jsonLocale = new JSONObject();
            // The locale is stored as JSON text under "local_json". If it fails to parse, the
            // catch below returns without a request.
            jsonLocale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonRequestBody.put("locale", jsonLocale);
        } catch (Exception e) {
            Log.printStackTrace(e);
            return;
        }

        StringBuilder sbUrl = new StringBuilder();
        // "external" portlets are fetched from the meditation all-portlet endpoint. All others use
        // the page-portlets-details endpoint.
        if (portletDetailsModel1.getPortletType().equals("external")) {
            sbUrl.append("https://api.example/");
            sbUrl.append(ApiConst.ALL_PORTLET_DATA_MEDITATION);
        } else {
            sbUrl.append("https://api.example/");
            sbUrl.append(ApiConst.PAGE_PORTLETS_DETAILS);
        }
        RequestParams requestParams = new RequestParams(sbUrl.toString(), jsonRequestBody, 1, "jsonobj");
        // Offline support is turned on for this request through RequestParams.
        requestParams.setOfflinceSupport(true);
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    PortletsDetailsModel portletsDetailsModel1 = gson.fromJson(response.toString(), PortletsDetailsModel.class);
                    // A null body, a code other than 200 or missing data clears whatever content
                    // is shown. The inner catch swallows the error raised when nothing has loaded
                    // yet.
                    if (portletsDetailsModel1 == null || portletsDetailsModel1.getCode() != 200 || portletsDetailsModel1.getData() == null) {
                        try {
                            portletsDetailsModel.getData().getContentData().clear();
                            meditationMusicAdapter.notifyDataSetChanged();
                        } catch (Exception ignored) {
                        }
                    } else {
                        // This is the size of the newly received page only, not of the merged
                        // list.
                        int currentSize = portletsDetailsModel1.getData().getContentData().size();
                        // A first page starts the portlet fresh. It replaces the shared model,
                        // resets pageno to 1 and installs a new adapter, so items from an earlier
                        // portlet are dropped.
                        if (page == 1) {
                            portletsDetailsModel = portletsDetailsModel1;
                            pageno = 1;
                            boolean isMasterPortlet = false;
                            // This is the same banner test that setPortletData uses to classify a
                            // portlet as yoga. Here it tells the adapter to treat the items as
                            // master content.
                            if (portletDetailsModel1.getMap_portlet_data() != null && portletDetailsModel1.getMap_portlet_data().getBanner_identifier().contains(stringsModel.getData().getMasterSegment2().toLowerCase())) {
                                isMasterPortlet = true;
                            }
                            meditationMusicAdapter = new SearchMeditationAdapter(mContext, portletsDetailsModel, false, isMasterPortlet, false, new AdapterInterface() {
                                @Override
                                public void onItemClicked(int position) {
                                    // Content that is neither "video" nor "news" (compared
                                    // ignoring case) opens the general player with mainPage. Video
                                    // and news open the video player in the else branch.
                                    if (!portletsDetailsModel.getData().getContentData().get(position).getContentType().equalsIgnoreCase("video") && !portletsDetailsModel.getData().getContentData().get(position).getContentType().equalsIgnoreCase("news")) {
                                        AppBasedUtility.openPlayer(mContext, mainPage, portletsDetailsModel.getData().getContentData().get(position), "", false, false, "", false, false, false, false);
                                        try {
                                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                            jetAnalyticsModel.setParam5("Content");
                                            jetAnalyticsModel.setParam6(mainPage.getPageDisplayName());
                                            // The portlet title comes from the current
                                            // portletPosition at click time.
                                            jetAnalyticsModel.setParam7(portletDataList.get(portletPosition).getPortletTitle());
                                            jetAnalyticsModel.setParam8(portletsDetailsModel.getData().getContentData().get(position).getContentTitle());
                                            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                            jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        AppBasedUtility.openVideoPlayer(mContext, portletsDetailsModel.getData().getContentData().get(position));
                                        try {
                                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                            jetAnalyticsModel.setParam5("Content");
                                            // portletsDetailsModel1 is the page-1 response object,
                                            // and the same object was assigned to
                                            // portletsDetailsModel. Items appended by later pages
                                            // are added to its content list, so positions past the
                                            // first page resolve here too.
                                            jetAnalyticsModel.setParam2("" + portletsDetailsModel1.getData().getContentData().get(position).getId());
                                            jetAnalyticsModel.setParam3("" + portletsDetailsModel1.getData().getContentData().get(position).getStoreId());
                                            jetAnalyticsModel.setParam6("" + portletsDetailsModel1.getData().getContentData().get(position).getNewsSourceTitle());
                                            jetAnalyticsModel.setParam7("" + portletsDetailsModel1.getData().getContentData().get(position).getPortletTitle());
                                            jetAnalyticsModel.setParam8("" + portletsDetailsModel1.getData().getContentData().get(position).getContentTitle());
                                            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                            jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                            recyclerView_content.setAdapter(meditationMusicAdapter);
                        } else {
                            // Appends the new items to the shared list and takes the server's next
                            // page number. The scroll listener reads that number to decide on the
                            // following request.
                            portletsDetailsModel.getData().getContentData().addAll(portletsDetailsModel1.getData().getContentData());
                            try {
                                portletsDetailsModel.getData().setNext(portletsDetailsModel1.getData().getNext());
                            } catch (Exception ignored) {
                            }

                            // The start index is the new total minus the page size, and the count
                            // is the page size. For example, 20 existing items plus 10 new ones
                            // give a total of 30, so the insert starts at 20 with a count of 10.
                            meditationMusicAdapter.notifyItemRangeInserted(portletsDetailsModel.getData().getContentData().size() - currentSize, currentSize);
                            // Scrolls to the first newly added item, which is index 20 in the
                            // example above.
                            recyclerView_content.scrollToPosition(portletsDetailsModel.getData().getContentData().size() - currentSize);
                        }
                    }
                } catch (Exception e) {
                    Log.printStackTrace(e);
                }
            }

            // A failed request leaves the shown list and the paging state as they are.
            @Override
            public void onFailed(Object response) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Opens the course detail screen for course i, passing mainPageTemp and that single course
     * portlet. It then logs a course click carrying the master name from the portlet's map data.
     */
    private void openCourceDetails(int i) {
        Intent intent = new Intent(mContext, YogaCoursesDetails.class);
        intent.putExtra("store_id", storeId);
        // Both the page id and the page itself come from mainPageTemp, not mainPage.
        intent.putExtra("page_id", mainPageTemp.getPageId());
        intent.putExtra("main_page", mainPageTemp);
        intent.putExtra("selected_portletdetail", (coursesPortletData.get(i)));
        startActivity(intent);
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Course");
            jetAnalyticsModel.setParam6(coursesPortletData.get(i).getMap_portlet_data().getMaster_name());
            jetAnalyticsModel.setParam7(coursesPortletData.get(i).getPortletTitle());
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On click of course(portlet) selection");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header text and image and sorts every portlet of mainPage into the courses, yoga
     * or meditation list. It then sets up the courses list and decides which tabs to show. The
     * outer and inner catch blocks only print errors, so a failure leaves the screen partly
     * filled.
     */
    private void setPortletData() {
        try {
            tvToolbarTitle.setText(mainPage.getPageDisplayName());
            CommonUtility.LoadImage(mContext, mainPage.getTabDetails().getChildPageImageUrlTwo(), img_thumb, R.drawable.placeholder, false);
            // This default byline is replaced further down once it is known which tabs have
            // portlets.
            tvMeditationBy.setText(stringsModel.getData().getByMaster() + " " + mainPage.getPageDisplayName());
            binding.txtAboutMaster.setText(stringsModel.getData().getAboutText() + " " + mainPage.getPageDisplayName());
            binding.txtMasterDetaails.setText(mainPage.getTabDetails().getChildPageDesc());
            binding.tvMeditationTabName.setText(stringsModel.getData().getMeditateTabTitle());
            binding.tvYogaTabName.setText(stringsModel.getData().getReminderYoga());
            // A fresh list on each call. The yoga and meditation lists are fields that are only
            // added to, never cleared here.
            coursesPortletData = new ArrayList<>();

            try {
                for (ContentPortletData portletDetailsModel : mainPage.getPortlets()) {
                    // The tests run in order. A portlet_type starting with "Journey" makes a
                    // course whatever its banner. An empty banner identifier means meditation. A
                    // banner containing the lower-cased MasterSegment2 string means yoga. Anything
                    // else is meditation.
                    if ((portletDetailsModel.getMap_portlet_data() != null && portletDetailsModel.getMap_portlet_data().getPortlet_type() != null && portletDetailsModel.getMap_portlet_data().getPortlet_type().startsWith("Journey"))) {
                        coursesPortletData.add(portletDetailsModel);
                        llMeditationCourses.setVisibility(View.VISIBLE);
                    } else if (portletDetailsModel.getMap_portlet_data() != null && portletDetailsModel.getMap_portlet_data().getBanner_identifier().isEmpty()) {
                        portletMeditationDataList.add(portletDetailsModel);
                    } else if (portletDetailsModel.getMap_portlet_data() != null && portletDetailsModel.getMap_portlet_data().getBanner_identifier().contains(stringsModel.getData().getMasterSegment2().toLowerCase())) {
                        portletYogaDataList.add(portletDetailsModel);
                    } else {
                        portletMeditationDataList.add(portletDetailsModel);
                    }
                }
                // Scans the courses once to open a course named by the notification and to note
                // which kinds of course exist.
                if (coursesPortletData.size() > 0) {
                    boolean isVideoProgram = false;
                    boolean isAudiokProgram = false;
                    for (int i = 0; i < coursesPortletData.size(); i++) {
                        // A course matches when the notification's tab id equals mainPageTemp's
                        // page id and its portlet id equals the course's, both compared as text
                        // ignoring case.
                        if (jsonnotification != null && jsonnotification.getPortletId() != null &&
                                (jsonnotification != null ? jsonnotification.getTabId() : null).equalsIgnoreCase(String.valueOf(mainPageTemp.getPageId()))
                                        && jsonnotification.getPortletId().equalsIgnoreCase(String.valueOf(coursesPortletData.get(i).getPortletId()))) {
                            openCourceDetails(i);
                        }
                        if (coursesPortletData.get(i).getMap_portlet_data().getPortlet_type().equalsIgnoreCase("Journey_Video"))
                            isVideoProgram = true;
                        else if (coursesPortletData.get(i).getMap_portlet_data().getPortlet_type().equalsIgnoreCase("Journey_Audio"))
                            isAudiokProgram = true;
                    }
                    // Both video and audio journeys use the combined title, and video alone uses
                    // the yoga title. Audio only, or any other Journey type, falls back to the
                    // generic courses title.
                    if (isVideoProgram && isAudiokProgram)
                        txtCoursesTitle.setText(stringsModel.getData().getMeditationYogaCoursesTitle());
                    else if (isVideoProgram)
                        txtCoursesTitle.setText(stringsModel.getData().getYogaCoursesTitle());
                    else
                        txtCoursesTitle.setText(stringsModel.getData().getCoursesTitle());
                    meditationCoursesListAdapter = new MeditationCoursesListAdapter(mContext, coursesPortletData, 2, false, new AdapterInterface() {
                        @Override
                        public void onItemClicked(int i) {
                            // A course tapped in the list goes through the same path as one opened
                            // from a notification.
                            openCourceDetails(i);
                        }
                    });
                    rvCoursesList.setAdapter(meditationCoursesListAdapter);
                }

                // With both lists filled, the tab bar is shown and filterValue 2 selects yoga.
                // With only yoga portlets, the tab bar is hidden and yoga is shown. In every other
                // case, including no portlets at all, meditation is shown with the tab bar hidden.
                if (portletYogaDataList.size() > 0 && portletMeditationDataList.size() > 0) {
                    tvMeditationBy.setText(stringsModel.getData().getMeditationandYogaby() + " " + mainPage.getPageDisplayName());
                    binding.lytTab.setVisibility(View.VISIBLE);
                    if (filterValue == 2) {
                        try {
                            setTabData(1);
                        } catch (Exception e) {
                        }
                    } else setTabData(0);
                } else if (portletYogaDataList.size() > 0) {
                    tvMeditationBy.setText(stringsModel.getData().getYogaby() + " " + mainPage.getPageDisplayName());
                    binding.lytTab.setVisibility(View.GONE);
                    setTabData(1);
                } else {
                    tvMeditationBy.setText(stringsModel.getData().getByMaster() + " " + mainPage.getPageDisplayName());
                    binding.lytTab.setVisibility(View.GONE);
                    setTabData(0);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the chosen tab's portlets into portletDataList and styles the two tab buttons. It
     * then sets the toolbar's collapse behaviour, selects the first portlet and loads its first
     * page. When the tab has no portlets, it hides the lists and expands the master description
     * instead.
     */
    private void setTabData(int i) throws Exception {
        if (portletDataList == null)
            portletDataList = new ArrayList<>();
        else
            portletDataList.clear();

        if (i == 0) {
            portletDataList.addAll(portletMeditationDataList);
            binding.rlytMetitationTab.setBackgroundResource(R.drawable.selected_master_tab_background);
            binding.rlytYogaTab.setBackgroundResource(R.drawable.un_selected_master_tab_background);
            binding.tvMeditationTabName.setTextColor(getResources().getColor(R.color.black));
            binding.tvYogaTabName.setTextColor(getResources().getColor(R.color.faint_txt));
        } else {
            binding.rlytMetitationTab.setBackgroundResource(R.drawable.un_selected_master_tab_background);
            binding.rlytYogaTab.setBackgroundResource(R.drawable.selected_master_tab_background);
            binding.tvMeditationTabName.setTextColor(getResources().getColor(R.color.faint_txt));
            binding.tvYogaTabName.setTextColor(getResources().getColor(R.color.black));
            portletDataList.addAll(portletYogaDataList);
        }

        // With content, the collapsing toolbar scrolls away until collapsed. With none, it is
        // pinned with NO_SCROLL, so the header stays in place.
        if (portletDataList != null && !portletDataList.isEmpty()) {
            tvMeditationBy.setVisibility(View.VISIBLE);
            CollapsingToolbarLayout toolbarLayout = findViewById(R.id.toolbar_layout);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            toolbarLayout.setLayoutParams(params);
        } else {
            tvMeditationBy.setVisibility(View.GONE);
            CollapsingToolbarLayout toolbarLayout = findViewById(R.id.toolbar_layout);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            toolbarLayout.setLayoutParams(params);
        }

        if (!portletDataList.isEmpty()) {
            rvPortletList.setVisibility(View.VISIBLE);
            recyclerView_content.setVisibility(View.VISIBLE);
            // The selected flag lives on the portlet objects, so reopening a tab resets it to the
            // first portlet each time.
            portletDataList.get(0).setSelected(true);
            portletPosition = 0;
            for (int i1 = 1; i1 < portletDataList.size(); i1++) {
                portletDataList.get(i1).setSelected(false);
            }
            // Page 1 of the first portlet is requested before the portlet adapter exists. Its
            // response replaces the content adapter.
            getAllPortletsDetails(1, portletDataList.get(0));
            tabPortletListAdapter = new TabPortletListAdapter(mContext, portletDataList, storeId, new IReflectionList() {
                @Override
                public void onReflectionClick(int tabId, int pageId, Boolean refresh, Boolean tab) {
                    // The pageId argument is used as the index of the chosen portlet in
                    // portletDataList. Page 1 of that portlet is requested and replaces the
                    // current content.
                    portletPosition = pageId;
                    getAllPortletsDetails(1, portletDataList.get(portletPosition));
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("Category");
                        jetAnalyticsModel.setParam6(mainPage.getPageDisplayName());
                        jetAnalyticsModel.setParam7(portletDataList.get(portletPosition).getPortletTitle());
                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On click of category(portlet) selection");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            rvPortletList.setAdapter(tabPortletListAdapter);
        } else {
            // With no portlets in this tab, the lists are hidden and the master description is
            // shown expanded with the up arrow.
            rvPortletList.setVisibility(View.GONE);
            recyclerView_content.setVisibility(View.GONE);
            binding.txtMasterDetaails.setVisibility(View.VISIBLE);
            binding.imgUpDownArrow.setImageResource(R.drawable.ic_sub_guide_up);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtNavigationBack:
                onBackPressed();
                break;
            case R.id.ivCourses:
                Intent intent = new Intent(mContext, YogaCoursesDetails.class);
                intent.putExtra("store_id", storeId);
                intent.putExtra("page_id", mainPageTemp.getPageId());
                // This changes the shared mainPageTemp object itself. Any later openCourceDetails
                // call passes the new activity name too.
                mainPageTemp.setPageActivityName("Meditation_Courses_Layout");
                intent.putExtra("main_page", mainPageTemp);
                // Here the whole courses list is sent under "selected_portletdetail", while
                // openCourceDetails sends a single portlet.
                intent.putExtra("selected_portletdetail", coursesPortletData);
                startActivity(intent);
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Course");
                    jetAnalyticsModel.setParam6(mainPage.getPageDisplayName());
                    // Assumes at least one course exists. An empty list throws here, and the catch
                    // only prints it after the activity has already started.
                    jetAnalyticsModel.setParam7(coursesPortletData.get(0).getPortletTitle());
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On click of course(portlet) selection");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.img_up_down_arrow:
            case R.id.txtAboutMaster:
                // Shows the description with an up arrow when it is hidden, and hides it with a
                // down arrow otherwise.
                if (binding.txtMasterDetaails.getVisibility() == View.GONE) {
                    binding.txtMasterDetaails.setVisibility(View.VISIBLE);
                    binding.imgUpDownArrow.setImageResource(R.drawable.ic_sub_guide_up);
                } else {
                    binding.txtMasterDetaails.setVisibility(View.GONE);
                    binding.imgUpDownArrow.setImageResource(R.drawable.ic_sub_guide_down);
                }

                break;
        }
    }
}

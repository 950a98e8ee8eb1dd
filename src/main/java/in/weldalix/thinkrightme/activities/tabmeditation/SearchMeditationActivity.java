/*
 * Runs a content search screen. Typing in the field filters a locally stored keyword list into a
 * suggestion list, and a flow layout of trending tags shows while the field is empty. Picking a
 * suggestion or a tag, or pressing Done with more than two characters, calls setTab, which builds
 * five category tabs and asks getGLobalSearchData for page 1 of the first category. The reply is
 * kept in portletsDetailsModel and shown through a GlobalSearchAdapter; reaching the bottom of the
 * list requests the page the last reply named as next and appends it. An engagement observer
 * updates items in that same shared model, and the pageno field tracks the last page requested
 * across all of these paths.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.IReflectionList;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity;
import in.weldalix.thinkrightme.adapter.GlobalSearchAdapter;
import in.weldalix.thinkrightme.adapter.SearchCategoryAdapter;
import in.weldalix.thinkrightme.adapter.meditation.CustomArrayAdapter;
import in.weldalix.thinkrightme.databinding.ActivitySearchMeditationBinding;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.GlobalSearchModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Subscription;

public class SearchMeditationActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Screen name attached to every analytics event and page-visit call made from this activity.
     */
    private static final String THIS_SCREEN_NAME = "SCR_Meditation_Search";
    private Subscription mSubscription;
    private Gson gson;

    private Context mContext;
    private ImageButton ibtNavigationBack;
    private ImageButton ibtClear;
    private EditText autocompleteEditTextView;
    /**
     * Suggestions currently shown in rvAutoSearachList. The item click handler reads from it by
     * position, so it must be the same list the current CustomArrayAdapter was built from in
     * globalSearch.
     */
    List<String> departmentsSuggestion;
    /**
     * Page descriptor from the "main_page" extra. Its page activity name is overwritten on each
     * non-video item click before it is handed to the player, so the last click's name stays set
     * on the object.
     */
    private Main mainPage;
    private RecyclerView rvSearchList;
    private ListView rvAutoSearachList;
    private int storeID;
    private int pageID;
    private int portletID;
    private ContentPortletData portletDetail;
    /**
     * Parsed from the "search_keyword" preference. Its trending tags feed the flow layout and its
     * full keyword list feeds the local suggestions. It may be null, and every use checks for that
     * first.
     */
    private GlobalSearchModel searchKeywordsModel;
    private RecyclerView rvSearchCategory;
    /**
     * Page number of the last request. Each new search, tag, tab or suggestion resets it to 1, the
     * scroll listener moves it to the reply's next page, and onFailed steps it back when a later
     * page fails.
     */
    private int pageno = 1;
    private GlobalSearchAdapter searchMeditationAdapter;
    /**
     * Holds the page-1 reply for the current search; later pages are appended into its content
     * list. The adapter was built with this same object, and the engagement observer edits it in
     * place, so clearing or appending must go through this model.
     */
    private PortletsDetailsModel portletsDetailsModel;
    private List<ContentPortletData> portletDataList;
    private String searchTerm;
    private AppStringsModel stringsModel;
    private TagFlowLayout tagFlowLayout;
    /**
     * Labels of the stored trending tags. Stays null when searchKeywordsModel or its tag list is
     * missing, and is handed to the TagAdapter as it is.
     */
    List<String> mTagDatas;
    private LinearLayout llTagsLayout;
    /**
     * Tags passed by the caller in the "trending_tags" extra. They only decide whether the tag
     * area is hidden and are never shown themselves.
     */
    private List<String> tags;
    private TextView tv_no_result;
    private TextView tv_no_recent_search;
    private CustomArrayAdapter adapter;
    /**
     * Only ever set to true, so openKeyboard schedules the keyboard on every call.
     */
    private boolean mForceKeyboard = true;
    /**
     * Category sent with the last request. The scroll listener reuses it so that later pages stay
     * in the same category as page 1.
     */
    private String selectedCat = "all";
    private List<String> portletSearchKeywords;
    /**
     * Public and static so that other screens can post engagement changes. It is replaced each
     * time this activity is created.
     */
    public static EngagementViewModel mModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and before the layout is inflated, so the window opens with
        // the keyboard hidden; openKeyboard later shows it on its own after a delay.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        super.onCreate(savedInstanceState);
        ActivitySearchMeditationBinding activitySearchMeditationBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_meditation);
        gson = new Gson();
        mContext = SearchMeditationActivity.this;
        // getExtras() is read with no null check, so the launching Intent must carry extras.
        // Missing int keys read as 0.
        storeID   = getIntent().getExtras().getInt("store_id");
        mainPage = getIntent().getExtras().getParcelable("main_page");
        pageID    = getIntent().getExtras().getInt("page_id");
        portletDetail    = getIntent().getExtras().getParcelable("selected_portletdetail");
        portletID    = getIntent().getExtras().getInt("portlet_id", 0);
        tags    =getIntent().getExtras().getStringArrayList("trending_tags");
        // Both models come from JSON strings saved in preferences by other screens. The strings
        // model is used without null checks here and in most methods below, so "app_strings" must
        // hold usable JSON before this screen opens.
        searchKeywordsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "search_keyword"), GlobalSearchModel.class);
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        activitySearchMeditationBinding.setStringModel(stringsModel);

        ibtClear=findViewById(R.id.ibtClear);
        ibtClear.setOnClickListener(this);
        rvSearchList=findViewById(R.id.rvSearchList);
        rvSearchCategory=findViewById(R.id.rvSearchCategory);
        rvAutoSearachList=findViewById(R.id.rvAutoSearachList);
        ibtNavigationBack = (ImageButton)findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        tagFlowLayout=findViewById(R.id.tagFlowLayout);
        llTagsLayout=findViewById(R.id.llTagsLayout);
        tv_no_recent_search=findViewById(R.id.tv_no_recent_search);
        tv_no_result=findViewById(R.id.tv_no_result);

        autocompleteEditTextView=findViewById(R.id.autocompleteEditTextView);
        autocompleteEditTextView.setHint(stringsModel.getData().getSearchTitle());

        // Turns the stored trending tags into plain labels. Only the search term of each tag is
        // kept, in server order.
        if (this.searchKeywordsModel != null && this.searchKeywordsModel.getData() != null && this.searchKeywordsModel.getData().getTrendingTags() != null) {
            mTagDatas = new ArrayList<>();
            for (GlobalSearchModel.TrendingTag trendingTag : this.searchKeywordsModel.getData().getTrendingTags()) {
                mTagDatas.add(trendingTag.getSearchTerm());
            }
        }
        autocompleteEditTextView.setFocusable(true);
        autocompleteEditTextView.setCursorVisible(true);
        autocompleteEditTextView.requestFocus();
        openKeyboard();
        // The tag area is hidden when the caller passed an empty tag list, or otherwise when the
        // stored trending list is empty; a null list in either test falls through to the next one.
        // In the visible case the keyboard is hidden at once, while the show that openKeyboard
        // posted runs 200 ms later.
        if (tags != null && tags.isEmpty()) {
            tagFlowLayout.setVisibility(View.GONE);
            tv_no_recent_search.setVisibility(View.GONE);
        } else if (mTagDatas != null && mTagDatas.isEmpty()) {
            tagFlowLayout.setVisibility(View.GONE);
            tv_no_recent_search.setVisibility(View.GONE);
        } else {
            hideKeyboardFrom(mContext, autocompleteEditTextView);
            tagFlowLayout.setVisibility(View.VISIBLE);
            tv_no_recent_search.setVisibility(View.VISIBLE);
        }

        // Runs whichever branch was taken above, so the adapter is set up even when the tag area
        // is hidden.
        setFlowLayout(mTagDatas);

        // The position indexes departmentsSuggestion. Setting the text fires the TextWatcher,
        // which reruns globalSearch on the full term before setTab starts the network search.
        rvAutoSearachList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                searchTerm    =  departmentsSuggestion.get(position);
                autocompleteEditTextView.setText(searchTerm);
                // Moves the cursor to the end of the inserted term so that further typing appends
                // to it.
                autocompleteEditTextView.setSelection(autocompleteEditTextView.getText().length());
                llTagsLayout.setVisibility(View.VISIBLE);
                pageno=1;
                setTab(searchTerm);
            }
        });

        autocompleteEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action starts a search. Returning false lets the default handling
                // of the action still run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Example: "  ab " trims to "ab", only 2 characters, and shows the toast;
                    // "calm" has 4 and searches. The untrimmed text is what gets stored and sent.
                    if (!v.getText().toString().trim().isEmpty() && v.getText().toString().trim().length() > 2) {
                        pageno=1;
                        searchTerm=v.getText().toString();
                        setTab(searchTerm);
                    } else {
                        Toast.makeText(mContext, stringsModel.getData().getTextEmptyName(), Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });

        autocompleteEditTextView.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, clearing included. Only the local filter runs here; no
                // network request is made until a term is submitted.
                if (searchKeywordsModel != null && searchKeywordsModel.getData() != null) {
                    globalSearch(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        rvSearchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list can't move further down. A next
                // value of 0 means there is no further page. Because pageno is set to next before
                // the request, later state changes before the reply find them equal and don't ask
                // twice. Before any search the model is null, and the catch absorbs that.
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        if(portletsDetailsModel.getData().getNext() != 0 && pageno != portletsDetailsModel.getData().getNext()) {
                            pageno = portletsDetailsModel.getData().getNext();
                            getGLobalSearchData(pageno,searchTerm,selectedCat);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        // Initialise ViewModel
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        // Matches by id across every loaded item, including appended pages. A null engagement
        // leaves the item as it is; a match redraws the whole adapter.
        Observer<LiveEngagementModel> userObs = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel liveEngagementIncoming) {
                if(portletsDetailsModel != null && portletsDetailsModel.getData() != null) {
                    for (ContentDataPortletDetails contentDataPortletDetails : portletsDetailsModel.getData().getContentData()) {
                        if (contentDataPortletDetails.getId().equals(liveEngagementIncoming.getId())) {
                            if (liveEngagementIncoming.getEngagement() != null) {
                                contentDataPortletDetails.setEngagement(liveEngagementIncoming.getEngagement());
                                if (searchMeditationAdapter != null) {
                                    searchMeditationAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        };
        // Registered with this activity as lifecycle owner, so updates arrive only while the
        // activity is active.
        mModel.getUpdatedEngagement().observe(this, userObs);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the back navigation has been started. It acts only if some view still holds
        // focus.
        hideKeyboardFrom(mContext, autocompleteEditTextView);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtNavigationBack) {
            onBackPressed();
        } else if (v.getId() == R.id.ibtClear) {
            // Clearing the text fires the TextWatcher, whose empty-field branch brings back the
            // tag area and clears old results. The suggestion list is also hidden here directly.
            autocompleteEditTextView.setText("");
            rvAutoSearachList.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds the suggestions by case-insensitive substring match of the typed text against every
     * stored keyword, skipping duplicates, then lays out either the empty-field state or the
     * typing state. Example: "sle" against ["Sleep", "Deep Sleep", "Focus"] gives ["Sleep", "Deep
     * Sleep"]. Empty text matches every keyword, because contains("") is true, but the empty
     * branch hides the list anyway.
     */
    private void globalSearch(CharSequence s) {
        departmentsSuggestion=new ArrayList<>();
        if (searchKeywordsModel != null && searchKeywordsModel.getData() != null && searchKeywordsModel.getData().getAll() != null) {
            for (String keywords : searchKeywordsModel.getData().getAll()) {
                if (keywords.toLowerCase().contains(s.toString().toLowerCase())) {
                    if (!departmentsSuggestion.contains(keywords)) {
                        departmentsSuggestion.add(keywords);
                    }
                } else {
                    // Runs for each keyword that doesn't match. The block after the loop sets this
                    // list's visibility in both branches, so that block decides the final state.
                    rvAutoSearachList.setVisibility(View.GONE);
                }
            }

            if (!departmentsSuggestion.isEmpty()) {
                // A new adapter is built on each keystroke that has matches, so the click
                // handler's positions line up with the new departmentsSuggestion.
                adapter = new CustomArrayAdapter(mContext, R.layout.custom_row, departmentsSuggestion);
                rvAutoSearachList.setAdapter(adapter);
                rvAutoSearachList.setVisibility(View.VISIBLE);
                tagFlowLayout.setVisibility(View.GONE);
            }else {
                rvAutoSearachList.setVisibility(View.GONE);
            }

            // Empty field: the tag area returns with the tags title, and the category tabs and the
            // result count are hidden.
            if (autocompleteEditTextView.getText().toString().isEmpty()) {
                ibtClear.setVisibility(View.GONE);
                rvAutoSearachList.setVisibility(View.GONE);
                tv_no_result.setVisibility(View.GONE);
                tv_no_recent_search.setText(stringsModel.getData().getTagsTitle());
                tagFlowLayout.setVisibility(View.VISIBLE);
                rvSearchCategory.setVisibility(View.GONE);
                // The same two tests as in onCreate decide whether the tag title shows; only the
                // visible case hides the old results list and rebuilds the tags.
                if (tags != null && tags.isEmpty()) {
                    tv_no_recent_search.setVisibility(View.GONE);
                } else if (mTagDatas != null && mTagDatas.isEmpty()) {
                    tv_no_recent_search.setVisibility(View.GONE);
                } else {
                    rvSearchList.setVisibility(View.GONE);
                    tv_no_recent_search.setVisibility(View.VISIBLE);
                    setFlowLayout(mTagDatas);
                }
                // The shared content list is cleared in place rather than replaced, so the adapter
                // built on the same model sees it empty once notified.
                if (searchMeditationAdapter != null && portletsDetailsModel != null && portletsDetailsModel.getData() != null && portletsDetailsModel.getData().getContentData() != null) {
                    portletsDetailsModel.getData().getContentData().clear();
                    searchMeditationAdapter.notifyDataSetChanged();
                }
            } else {
                // Typing state: the clear button appears, and tags, tabs and counts are hidden
                // until a term is submitted. Old results are emptied the same way as above.
                ibtClear.setVisibility(View.VISIBLE);
                tagFlowLayout.setVisibility(View.GONE);
                tv_no_recent_search.setVisibility(View.GONE);
                rvSearchCategory.setVisibility(View.GONE);
                tv_no_result.setVisibility(View.GONE);
                if (searchMeditationAdapter != null && portletsDetailsModel != null && portletsDetailsModel.getData() != null && portletsDetailsModel.getData().getContentData() != null) {
                    portletsDetailsModel.getData().getContentData().clear();
                    searchMeditationAdapter.notifyDataSetChanged();
                }
            }
        }

    }


    /**
     * Sends one page request for a term and category and handles the reply: page 1 replaces what
     * is shown and builds a new adapter, any other page is appended. selectedCat is set first, so
     * scrolling keeps this category even if the request fails.
     */
    private void getGLobalSearchData(final int pageNo, String searchKey, String search_term_type) {
        selectedCat = search_term_type;
        // The analytics event is wrapped so that any failure there can't stop the search request.
        try {
            JetAnalyticsModel moEngageEventModel = new JetAnalyticsModel("Interaction");
            moEngageEventModel.setParam1(searchKey);
            moEngageEventModel.setParam4(THIS_SCREEN_NAME);
            moEngageEventModel.setParam5("Search");
            moEngageEventModel.setParam11(""+ReturningClass.getStringPref(mContext, "userCode"));
            moEngageEventModel.setParam12(""+ReturningClass.getStringPref(mContext, "topic"));
            moEngageEventModel.setMoenageTrackEvent("On Search Done Button Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, moEngageEventModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showProgress();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeID);
            jsonObject.put("page", pageNo);
            jsonObject.put("searchTerm", searchKey);
            jsonObject.put("searchTermType", search_term_type);
            // The locale object is parsed from the "local_json" preference. If any of these puts
            // throws, for example on invalid JSON, the method returns without sending a request.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        String tempURLGetGuestRequest = ApiConst.API_GLOBAL_SEARCH;
        String URLGetGuestRequest = "https://api.example/" + tempURLGetGuestRequest;
        RequestData requestData = new RequestData();
        RequestParams requestParams = new RequestParams(URLGetGuestRequest, jsonObject, 1, "jsonobj");
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object resultObj) {
                try {
                    hideProgress();
                    PortletsDetailsModel tempPortletsDetailsModelResult = gson.fromJson(resultObj.toString(), PortletsDetailsModel.class);
                    // Page 1 means a new search or category, so the tabs become visible and
                    // everything shown is replaced.
                    if (pageNo == 1) {
                        rvSearchCategory.setVisibility(View.VISIBLE);
                        // The old list is cleared through the old model before the reference is
                        // replaced, so the previous adapter is emptied before the new one is
                        // installed.
                        if (searchMeditationAdapter != null && portletsDetailsModel != null && portletsDetailsModel.getData() != null && portletsDetailsModel.getData().getContentData() != null) {
                            portletsDetailsModel.getData().getContentData().clear();
                            searchMeditationAdapter.notifyDataSetChanged();
                        }
                        portletsDetailsModel = tempPortletsDetailsModelResult;
                        rvAutoSearachList.setVisibility(View.GONE);
                        // Only code 200 with non-null data counts as results. Anything else shows
                        // the no-result text and reopens the keyboard so the user can try another
                        // term.
                        if (portletsDetailsModel != null && portletsDetailsModel.getCode() == 200 && portletsDetailsModel.getData() != null) {
                            hideKeyboardFrom(mContext, autocompleteEditTextView);
                            tagFlowLayout.setVisibility(View.GONE);
                            tv_no_result.setVisibility(View.VISIBLE);
                            tv_no_recent_search.setVisibility(View.GONE);
                            rvSearchList.setVisibility(View.VISIBLE);
                            // Example: a total of 1 gives "1 " plus the singular title; 0 or 5 use
                            // the plural title.
                            if(portletsDetailsModel.getData().getTotal_count() == 1) {
                                tv_no_result.setText(portletsDetailsModel.getData().getTotal_count()+" "+stringsModel.getData().getResultTitle());
                            }else {
                                tv_no_result.setText(portletsDetailsModel.getData().getTotal_count() + " " + stringsModel.getData().getResultsTitle());
                            }
                            // The click handler reads the model field at click time, so positions
                            // include items appended by later pages.
                            searchMeditationAdapter = new GlobalSearchAdapter(mContext, portletsDetailsModel, new AdapterInterface() {

                                @Override
                                public void onItemClicked(int position) {
                                    ContentDataPortletDetails contentDataPortletDetails = portletsDetailsModel.getData().getContentData().get(position);
                                    // News and video items open a video screen. Everything else
                                    // opens the audio player.
                                    if (contentDataPortletDetails.getContentType().equalsIgnoreCase("news") || contentDataPortletDetails.getContentType().equalsIgnoreCase("video")) {

                                        // One exact metadata label sends the item to
                                        // NewVerticalVideoActivity with the HLS stream of its
                                        // first media URL; any other label uses the shared video
                                        // player.
                                        if (contentDataPortletDetails.getMetadata() != null && contentDataPortletDetails.getMetadata().getLabel() != null  && contentDataPortletDetails.getMetadata().getLabel().equalsIgnoreCase("bkshivani")) {
                                            Intent intent = new Intent(mContext, NewVerticalVideoActivity.class);
                                            intent.putExtra("url", contentDataPortletDetails.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls());
                                            intent.putExtra("content_data",contentDataPortletDetails);
                                            startActivity(intent);
                                        } else {
                                            AppBasedUtility.openVideoPlayer(mContext, contentDataPortletDetails);
                                        }
                                        try {
                                            JetAnalyticsModel moEngageEventModel = new JetAnalyticsModel("Interaction");
                                            moEngageEventModel.setParam4(THIS_SCREEN_NAME);
                                            moEngageEventModel.setParam5("Content");
                                            moEngageEventModel.setParam2(""+contentDataPortletDetails.getId());
                                            moEngageEventModel.setParam3(""+contentDataPortletDetails.getStoreId());
                                            moEngageEventModel.setParam6(""+contentDataPortletDetails.getNewsSourceTitle());
                                            moEngageEventModel.setParam7(""+contentDataPortletDetails.getPortletTitle());
                                            moEngageEventModel.setParam8(""+contentDataPortletDetails.getContentTitle());
                                            moEngageEventModel.setParam11(""+ReturningClass.getStringPref(mContext, "userCode"));
                                            moEngageEventModel.setParam12(""+ReturningClass.getStringPref(mContext, "topic"));
                                            moEngageEventModel.setMoenageTrackEvent("On Individual Content Click");
                                            JetAnalyticsUtility.setAnalyticsParams(mContext, moEngageEventModel, false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // A non-empty singer list selects "Meditation_Layout" and
                                        // opens the player with the sixth argument false.
                                        // Otherwise "Music_For_Meditation_Layout" is used with
                                        // that argument true.
                                        if (contentDataPortletDetails.getMetadata().getSinger() != null && !contentDataPortletDetails.getMetadata().getSinger().isEmpty()) {
                                            mainPage.setPageActivityName("Meditation_Layout");
                                            AppBasedUtility.openPlayer(mContext, mainPage, portletsDetailsModel.getData().getContentData().get(position), "", false, false, "", false, false, false, false);
                                            try {
                                                JetAnalyticsModel moEngageEventModel = new JetAnalyticsModel("Interaction");
                                                moEngageEventModel.setParam2(""+contentDataPortletDetails.getId());
                                                moEngageEventModel.setParam3(String.valueOf(storeID));
                                                moEngageEventModel.setParam4(THIS_SCREEN_NAME);
                                                moEngageEventModel.setParam5("Content");
                                                moEngageEventModel.setParam6(""+contentDataPortletDetails.getMetadata().getSinger().get(0));
                                                moEngageEventModel.setParam7(""+contentDataPortletDetails.getPortletTitle());
                                                moEngageEventModel.setParam8(""+contentDataPortletDetails.getContentTitle());
                                                moEngageEventModel.setParam11(""+ReturningClass.getStringPref(mContext, "userCode"));
                                                moEngageEventModel.setParam12(""+ReturningClass.getStringPref(mContext, "topic"));
                                                moEngageEventModel.setMoenageTrackEvent("On Individual Content Click");
                                                JetAnalyticsUtility.setAnalyticsParams(mContext, moEngageEventModel, false);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            mainPage.setPageActivityName("Music_For_Meditation_Layout");
                                            AppBasedUtility.openPlayer(mContext, mainPage, portletsDetailsModel.getData().getContentData().get(position), "", false, true, "", false, false, false, false);
                                            try {
                                                JetAnalyticsModel moEngageEventModel = new JetAnalyticsModel("Interaction");
                                                moEngageEventModel.setParam4(THIS_SCREEN_NAME);
                                                moEngageEventModel.setParam5("Content");
                                                // In this branch the analytics field carries the
                                                // page activity name set just above, in place of a
                                                // singer.
                                                moEngageEventModel.setParam6(mainPage.getPageActivityName());
                                                moEngageEventModel.setParam7(""+contentDataPortletDetails.getPortletTitle());
                                                moEngageEventModel.setParam8(""+contentDataPortletDetails.getContentTitle());
                                                moEngageEventModel.setParam11(""+ReturningClass.getStringPref(mContext, "userCode"));
                                                moEngageEventModel.setParam12(""+ReturningClass.getStringPref(mContext, "topic"));
                                                moEngageEventModel.setMoenageTrackEvent("On Individual Content Click");
                                                JetAnalyticsUtility.setAnalyticsParams(mContext, moEngageEventModel, false);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            });
                            rvSearchList.setAdapter(searchMeditationAdapter);
                        } else {
                            openKeyboard();
                            tagFlowLayout.setVisibility(View.GONE);
                            tv_no_recent_search.setVisibility(View.GONE);
                            tv_no_result.setVisibility(View.VISIBLE);
                            tv_no_result.setText(stringsModel.getData().getNoResultFound());
                        }
                    } else {
                        // index is the size before appending, so the new items are reported as
                        // inserted from there. Example: 20 loaded and 10 arrive, so items 20 to 29
                        // are inserted and the list scrolls to position 20.
                        int index = portletsDetailsModel.getData().getContentData().size();
                        portletsDetailsModel.getData().getContentData().addAll(tempPortletsDetailsModelResult.getData().getContentData());
                        try {
                            // Copying next lets the scroll listener request the page after this
                            // one. If this throws, the old next stays, and since it equals pageno
                            // the listener asks for nothing more.
                            portletsDetailsModel.getData().setNext(tempPortletsDetailsModelResult.getData().getNext());
                        }catch (Exception e){}
                        searchMeditationAdapter.notifyItemRangeInserted(index, tempPortletsDetailsModelResult.getData().getContentData().size());
                        rvSearchList.scrollToPosition(index);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    hideProgress();
                }
            }

            @Override
            public void onFailed(Object error) {
                // A failed request leaves the current results as they are. A failed later page may
                // be asked for again on the next bottom scroll.
                hideProgress();
                // Example: scrolling set pageno to 3 and page 3 fails, so pageno becomes 2 while
                // next is still 3, and the next bottom scroll asks for 3 again. The equality check
                // skips the rollback when a newer search has already reset pageno.
                if (pageNo > 1 && pageno == pageNo) {
                    pageno = pageNo - 1;
                }
            }

            @Override
            public void onProgress(float value) {
            }
        });
    }


    /**
     * Uses the window token of whichever view has focus now; the context and view parameters are
     * not read. Nothing happens when no view has focus.
     */
    private void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * The show is posted 200 ms later on the field so it runs once the field has focus;
     * showSoftInput has no effect on a view that isn't focused.
     */
    private void openKeyboard() {
        if (mForceKeyboard) {
            autocompleteEditTextView.postDelayed( new Runnable()
            {
                @Override
                public void run()
                {
                    InputMethodManager keyboard = (InputMethodManager)
                            SearchMeditationActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                    keyboard.showSoftInput(autocompleteEditTextView, 0);

                }
            }, 200);
        }
    }


    /**
     * Builds a new tag adapter on each call. Every tag view starts in the unselected style, and
     * selection restyles it in white on the round border.
     */
    private void setFlowLayout(List<String> mVals) {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        tagFlowLayout.setAdapter(new TagAdapter<String>(mVals) {


            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                TextView textView = (TextView) view.findViewById(R.id.info);
                textView.setTextColor(Color.WHITE);
                textView.setBackground(getResources().getDrawable(R.drawable.color_round_border));

                // The term is read from the tapped view. Setting the text fires the TextWatcher,
                // whose non-empty branch hides the tags, and then setTab starts the search.
                searchTerm = textView.getText().toString();
                pageno = 1;
                autocompleteEditTextView.setText(searchTerm);
                autocompleteEditTextView.setSelection(searchTerm.length());
                rvAutoSearachList.setVisibility(View.GONE);
                setTab(searchTerm);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                // Restores the unselected colours used in getView, so a tag changes style only
                // while it is selected.
                TextView textView = (TextView) view.findViewById(R.id.info);
                textView.setTextColor(getResources().getColor(R.color.textview_text_color));
                textView.setBackground(getResources().getDrawable(R.drawable.tag_background));
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false, because the flow layout adds the returned view
                // itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.recyclerview_item,
                        tagFlowLayout, false);
                tv.setText(s);
                tv.setTextSize(14);
                tv.setTextColor(getResources().getColor(R.color.textview_text_color));
                tv.setBackground(getResources().getDrawable(R.drawable.tag_background));
                return tv;
            }
        });
    }


    /**
     * Builds five new category tabs titled from app strings, with the first selected. It requests
     * page 1 with the first title lowercased, then installs a new tab adapter. A tab tap
     * lowercases the tapped title and also turns spaces into underscores, so a title like "Top
     * Picks" is sent as "top_picks".
     */
    private void setTab(String searchTerm) {
        portletDataList = new ArrayList<>();
        ContentPortletData mTab = new ContentPortletData();
        mTab.setSelected(true);
        mTab.setPortletTitle(stringsModel.getData().getGlobalSearchSegment_1());
        portletDataList.add(mTab);

        mTab = new ContentPortletData();
        mTab.setSelected(false);
        mTab.setPortletTitle(stringsModel.getData().getGlobalSearchSegment_2());
        portletDataList.add(mTab);

        mTab = new ContentPortletData();
        mTab.setSelected(false);
        mTab.setPortletTitle(stringsModel.getData().getGlobalSearchSegment_3());
        portletDataList.add(mTab);

        mTab = new ContentPortletData();
        mTab.setSelected(false);
        mTab.setPortletTitle(stringsModel.getData().getGlobalSearchSegment_4());
        portletDataList.add(mTab);

        mTab = new ContentPortletData();
        mTab.setSelected(false);
        mTab.setPortletTitle(stringsModel.getData().getGlobal_Search_Segment_5());
        portletDataList.add(mTab);

        // Reset here as well as by callers, so every path through setTab requests page 1.
        pageno=1;
        getGLobalSearchData(pageno,searchTerm, portletDataList.get(0).getPortletTitle().toLowerCase());
        final SearchCategoryAdapter adapter = new SearchCategoryAdapter(mContext, portletDataList, new IReflectionList() {
            @Override
            public void onReflectionClick(int reflectionCode, int currentPos, Boolean currentSelectedStatus, Boolean UpdatedSelectedStatus) {
                pageno=1;
                // searchTerm here is this method's parameter, captured by the listener, so a tab
                // tap reuses the term this setTab call was made with.
                getGLobalSearchData(pageno, searchTerm, portletDataList.get(currentPos).getPortletTitle().toLowerCase().replace(" ", "_"));
            }
        });
        rvSearchCategory.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Page-visit start event. Failures are swallowed so analytics can't break the
            // lifecycle.
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Matching exit event for the page visit, sent whenever the screen leaves the
            // foreground, not only when it closes.
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
        } catch (Exception ignored) {
        }
    }
}

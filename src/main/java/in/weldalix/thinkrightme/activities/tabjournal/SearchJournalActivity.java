/*
 * Runs a journal search screen where a tag cloud of suggested terms and a text box both lead into
 * getSearchData. getSearchData logs an analytics event, builds a JSON request with the user code,
 * page, keyword and stored locale, passes it through JetEncryptor and posts the result. The
 * response handler either replaces the result list for page 1 or appends to it for later pages,
 * and a RecyclerView scroll listener asks for the next page once the list can no longer scroll
 * down. The fields journalSearchModel, searchTerm and pageno are shared by the text watcher, the
 * scroll listener, tag taps and the response handler, so searchTerm must be set before a search
 * for paging and refreshes to reuse it. An EngagementViewModel observer reruns page 1 when an
 * engagement update allows the UI to refresh.
 */
package in.weldalix.thinkrightme.activities.tabjournal;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.adapter.journal.JournalSearchAdapter;
import in.weldalix.thinkrightme.databinding.ActivitySearchJournalBinding;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.journal.JournalSearchModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.List;

import org.json.JSONObject;

/**
 * onClick serves the back button and the clear button, both registered in onCreate.
 */
public class SearchJournalActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ImageButton ibtNavigationBack, ibtClear;
    private LinearLayout llTagsLayout;
    private TagFlowLayout tagFlowLayout;
    private EditText autocompleteEditTextView;
    private ListView rvAutoSearachList;
    private TextView tv_no_recent_search, tv_no_result;
    private RecyclerView rvSearchList;
    private JournalSearchAdapter searchAdapter;
    private Context mContext;
    private Gson gson;
    private Main mainPage;
    /**
     * Page most recently requested by the scroll listener, which is the only code that assigns it;
     * getSearchData has its own pageno parameter that shadows this field.
     */
    private Integer pageno;
    /**
     * Current results: a page-1 response replaces it, later pages append to its data list and copy
     * their next value into it, and the text watcher empties its data list in place.
     */
    private JournalSearchModel journalSearchModel;
    /**
     * Term of the last submitted search, reused by the scroll listener and the engagement observer
     * when they request pages.
     */
    private String searchTerm;
    private AppStringsModel stringsModel;
    /**
     * Screen name sent with the page-visit events and the search interaction event.
     */
    private static final String THIS_SCREEN_NAME = "SCR_JournalSearch";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchJournalBinding activitySearchJournalBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_journal);
        gson = new Gson();
        mContext = this;
        // UI strings are stored as JSON under "app_strings" and parsed with Gson; the model feeds
        // the hint, the tag title, the result titles and the no-result text.
        String stringPrefs = ReturningClass.getStringPref(this, "app_strings");
        stringsModel = gson.fromJson(stringPrefs, AppStringsModel.class);
        activitySearchJournalBinding.setStringModel(stringsModel);
        Bundle extras = getIntent().getExtras();
        // The "main_page" extra supplies the tag list shown in the flow layout.
        mainPage = extras.getParcelable("main_page");
        tv_no_result = findViewById(R.id.tv_no_result);
        ibtClear = findViewById(R.id.ibtClear);
        ibtClear.setOnClickListener(this);
        rvSearchList = findViewById(R.id.rvSearchList);
        rvAutoSearachList = findViewById(R.id.rvAutoSearachList);
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        tagFlowLayout = findViewById(R.id.tagFlowLayout);
        llTagsLayout = findViewById(R.id.llTagsLayout);
        tv_no_recent_search = findViewById(R.id.tv_no_recent_search);
        autocompleteEditTextView = findViewById(R.id.autocompleteEditTextView);
        autocompleteEditTextView.setHint(stringsModel.getData().getJournalSearchPlaceholder());

        final List<String> mTagDatas = mainPage.getTabDetails().getTags();

        // A tag list that is present but empty leaves nothing to tap, so the keyboard is opened
        // and the box focused; otherwise the keyboard is hidden and the tag area shown.
        if (mTagDatas != null && mTagDatas.isEmpty()) {
            openKeyboard();
            llTagsLayout.setVisibility(View.GONE);
            autocompleteEditTextView.setFocusable(true);
            autocompleteEditTextView.setCursorVisible(true);
            autocompleteEditTextView.requestFocus();
        } else {
            hideKeyboardFrom(mContext, autocompleteEditTextView);
            llTagsLayout.setVisibility(View.VISIBLE);
        }

        setFlowLayout(mTagDatas);

        autocompleteEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // A search starts only on the Done action with at least 3 characters; "ab" plus
                // Done, or any other editor action, shows the toast instead. Returning false
                // leaves the default handling of the action in place.
                if (v.getText().toString().length() >= 3 && actionId == EditorInfo.IME_ACTION_DONE) {
                    searchTerm = v.getText().toString();
                    getSearchData(1, v.getText().toString());
                } else {
                    Toast.makeText(mContext, "Please write minimum 3 characters", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

        autocompleteEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The check reads the view's current text rather than charSequence; an empty box
                // restores the tag view and its title and hides results.
                if (autocompleteEditTextView.getText().toString().isEmpty()) {
                    ibtClear.setVisibility(View.GONE);
                    rvAutoSearachList.setVisibility(View.GONE);
                    tv_no_result.setVisibility(View.GONE);
                    tv_no_recent_search.setText(stringsModel.getData().getTagsTitle());
                    tagFlowLayout.setVisibility(View.VISIBLE);
                    rvSearchList.setVisibility(View.GONE);
                    if (mTagDatas != null && mTagDatas.isEmpty()) {
                        tv_no_recent_search.setVisibility(View.GONE);
                    } else {
                        tv_no_recent_search.setVisibility(View.VISIBLE);
                        setFlowLayout(mTagDatas);
                    }
                    // Clearing the shared data list in place and notifying the adapter empties the
                    // visible list without replacing the adapter.
                    if (searchAdapter != null && journalSearchModel != null && journalSearchModel.getData() != null) {
                        journalSearchModel.getData().clear();
                        searchAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any non-empty text hides the tags and drops old results, so nothing shows
                    // until Done is pressed or a tag is tapped.
                    ibtClear.setVisibility(View.VISIBLE);
                    tagFlowLayout.setVisibility(View.GONE);
                    tv_no_recent_search.setVisibility(View.GONE);
                    tv_no_result.setVisibility(View.GONE);
                    if (searchAdapter != null && journalSearchModel != null && journalSearchModel.getData() != null) {
                        if (journalSearchModel.getData() != null) {
                            journalSearchModel.getData().clear();
                            searchAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        rvSearchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Reached the bottom: load the next page if there is one
                if (!recyclerView.canScrollVertically(1)) {
                    // Before the first search journalSearchModel is null; that exception, like any
                    // other here, is caught and printed.
                    try {
                        // A next value of 0 means no further page, and equality with pageno skips
                        // a page already requested, so repeated idle events at the bottom send one
                        // request. Example: pageno 2 and next 3 request page 3; the response then
                        // copies its own next value into the model.
                        if (journalSearchModel.getNext() != 0 && pageno != journalSearchModel.getNext()) {
                            pageno = journalSearchModel.getNext();
                            getSearchData(pageno, searchTerm);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The view model is kept in the static mModel field and the observer is bound to this
        // activity's lifecycle.
        mModel = ViewModelProviders.of(SearchJournalActivity.this).get(EngagementViewModel.class);
        final Observer<LiveEngagementModel> observer = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel section) {
                // Refreshes from page 1 with the stored searchTerm.
                if (section.getCanUpdateUI()) {
                    getSearchData(1, searchTerm);
                }
            }
        };
        mModel.getUpdatedEngagement().observe(this, observer);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Analytics failures are caught so they cannot stop the screen from starting.
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one search request for the given page; the response either rebuilds the list and
     * labels (page 1) or appends to the existing adapter (later pages).
     */
    private void getSearchData(int pageno, String searchTerm) {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam1(searchTerm);
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Search");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic")+"");
            jetAnalyticsModel.setMoenageTrackEvent("On Search Done Button Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Progress is hidden on the failure callback, at the end of a successful response, and on
        // the early return when building the request fails.
        showProgress();
        final JSONObject jsonBody, jsonObjectParam;

        jsonObjectParam = new JSONObject();
        try {
            jsonObjectParam.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObjectParam.put("page", pageno);
            jsonObjectParam.put("keyword", searchTerm);
            jsonObjectParam.put("noSecure", 0);
            JSONObject jsonObjectLocale = new JSONObject();
            // The locale comes from the stored "local_json" string; if it does not parse, the
            // catch below hides progress and no request is sent.
            jsonObjectLocale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObjectParam.put("locale", jsonObjectLocale);
            // The request body is sent encrypted
            String header = JetEncryptor.getInstance().processData(mContext, jsonObjectParam.toString());
            // The string returned by processData is parsed as a JSON object and becomes the
            // request body.
            jsonBody = new JSONObject(header);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
            return;
        }
        // The endpoint is the base address plus the ApiConst journal search path.
        RequestParams params = new RequestParams("https://api.journal.example/" + ApiConst.GET_JOURNAL_SEARCH_LIST, jsonBody, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object jsonResponse) {
                try {

                    JournalSearchModel updatedModel = gson.fromJson(jsonResponse.toString(), JournalSearchModel.class);

                    // pageno here is the method parameter, not the field.
                    if (pageno == 1) {
                        journalSearchModel = updatedModel;
                        // Results are shown only for code 200 with a non-empty list; any other
                        // page-1 reply shows the no-result text and reopens the keyboard.
                        if (journalSearchModel.getCode() == 200 && !journalSearchModel.getData().isEmpty()) {
                            hideKeyboardFrom(mContext, autocompleteEditTextView);
                            // The adapter wraps the model's own data list, so later addAll and
                            // clear calls on that list appear after the notify calls.
                            searchAdapter = new JournalSearchAdapter(mContext, journalSearchModel.getData(), searchTerm);
                            rvSearchList.setAdapter(searchAdapter);
                            rvSearchList.setVisibility(View.VISIBLE);
                            llTagsLayout.setVisibility(View.VISIBLE);
                            tv_no_result.setVisibility(View.GONE);
                            tv_no_recent_search.setVisibility(View.VISIBLE);
                            // Chooses the singular or plural title: a total of 1 gives "1 " plus
                            // the result title, a total of 5 gives "5 " plus the results title.
                            if (journalSearchModel.getTotalCount() == 1) {
                                tv_no_recent_search.setText(journalSearchModel.getTotalCount() + " " + stringsModel.getData().getResultTitle());
                            } else {
                                tv_no_recent_search.setText(journalSearchModel.getTotalCount() + " " + stringsModel.getData().getResultsTitle());
                            }
                            tagFlowLayout.setVisibility(View.GONE);
                        } else {
                            openKeyboard();
                            llTagsLayout.setVisibility(View.VISIBLE);
                            tagFlowLayout.setVisibility(View.GONE);
                            rvSearchList.setVisibility(View.GONE);
                            tv_no_recent_search.setVisibility(View.GONE);
                            tv_no_result.setVisibility(View.VISIBLE);
                            tv_no_result.setText(stringsModel.getData().getNoResultFound());
                        }

                    } else {
                        // The old size is the insertion start: with 10 items and 10 new ones,
                        // positions 10 to 19 are inserted and the list scrolls to position 10.
                        int lastItemPosition = journalSearchModel.getData().size();
                        journalSearchModel.getData().addAll(updatedModel.getData());
                        try {
                            // Copying next lets the scroll listener request the following page; a
                            // value of 0 stops paging.
                            journalSearchModel.setNext(updatedModel.getNext());
                        } catch (Exception e) {
                        }
                        searchAdapter.notifyItemRangeInserted(lastItemPosition, updatedModel.getData().size());
                        rvSearchList.scrollToPosition(lastItemPosition);
                        // After a later page the label shows how many items are loaded so far, not
                        // totalCount, and always uses the plural title.
                        tv_no_recent_search.setText(journalSearchModel.getData().size() + " " + stringsModel.getData().getResultsTitle());

                    }

                    hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFailed(Object message) {
                hideProgress();
            }
        });
    }

    /**
     * Hides the keyboard using the window token of whichever view has focus; nothing happens when
     * no view has focus.
     */
    private void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    private void openKeyboard() {
        // The request is posted on the view's queue to run after 200 ms instead of at once.
        autocompleteEditTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(autocompleteEditTextView, 0);
            }
        }, 200);
    }

    /**
     * Installs a new tag adapter; it is called at creation and again whenever the box is emptied
     * while the list has tags.
     */
    private void setFlowLayout(final List<String> mTagDatas) {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        tagFlowLayout.setAdapter(new TagAdapter<String>(mTagDatas) {

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView info = (TextView) view.findViewById(R.id.info);
                info.setTextColor(Color.WHITE);
                info.setBackground(getResources().getDrawable(R.drawable.color_round_border));
                // Copying the tag into the box fires the text watcher, which hides the tags,
                // before page 1 is requested for that term.
                searchTerm = info.getText().toString();
                autocompleteEditTextView.setText(searchTerm);
                getSearchData(1, searchTerm);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView info = (TextView) view.findViewById(R.id.info);
                info.setTextColor(getResources().getColor(R.color.textview_text_color));
                info.setBackground(getResources().getDrawable(R.drawable.tag_background));
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated without attaching, because the flow layout adds the returned view
                // itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.recyclerview_item, tagFlowLayout, false);
                tv.setText(s);
                tv.setTextSize(14);
                tv.setTextColor(getResources().getColor(R.color.textview_text_color));
                tv.setBackground(getResources().getDrawable(R.drawable.tag_background));
                return tv;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtNavigationBack) {
            onBackPressed();
        } else if (v.getId() == R.id.ibtClear) {
            // Emptying the text fires the text watcher, which restores the tag view and clears the
            // results.
            autocompleteEditTextView.setText("");
            rvAutoSearachList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Logs the exit page visit, paired with the start event sent in onStart.
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so the view model can be reached without an instance; it is assigned in onCreate.
     */
    public static EngagementViewModel mModel;
}

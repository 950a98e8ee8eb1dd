/*
 * Shows a full-screen dialog that lists question comments in an expandable list, in one of two
 * modes set by the category argument. An empty category loads the user's own questions through
 * LoadComments and shows an ask-question button. A non-empty category loads that category's
 * comments through getCategoryComment and sends a search keyword with each request. Both loaders
 * post a JSON body built from stored preferences and the portlet details, parse the reply with
 * Gson into commentListModel, then start a fresh list for page 1 or append later pages, building a
 * new adapter each time. The scroll listener reads next_page from the last reply to fetch more,
 * and the failure callbacks roll back the shared pageno.
 */
package in.weldalix.thinkrightme.fragments.tabmore.answers;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmore.DialogAskQuestionFragment;
import in.weldalix.thinkrightme.adapter.MyQuestionExpAdapter;
import in.weldalix.thinkrightme.models.Comments;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.engagement.ContentCommentListModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FragmentMyQuestions extends DialogFragment implements View.OnClickListener, DialogAskQuestionFragment.OnSuccess, IDialogHandler {
    /**
     * Page last requested by the scroll listener, a search or a reload; it starts at 1 and is
     * compared against next_page so the same page is not requested twice.
     */
    int pageno = 1;
    private ContentDataPortletDetails contentDataPortletDetails;
    /**
     * Last parsed reply; the scroll listener reads next_page from it, so it must hold a reply
     * before paging can advance.
     */
    private ContentCommentListModel commentListModel;
    /**
     * Comments gathered across pages; a page-1 reply replaces it with a new list and later pages
     * append to it.
     */
    private List<Comments> commentsArrayList = new ArrayList<>();
    private ExpandableListView expListview;
    private String categoryName, layoutType;
    private MyQuestionExpAdapter adapter;
    private ImageButton fabAskQuestion;
    private LottieAnimationView animation_view_progress;
    private Dialog dialog_progress;
    private SearchView searchView;
    private ImageView ibtSearch;
    private String searchKeyword = "";
    TextView tv_err_msg;
    Context mContext;
    RelativeLayout rel_list;
    RelativeLayout rel_err;
    private String errmsg;
    private PortletsDetailsModel portletsDetailsModel;
    private boolean isMyQuestions;
    /**
     * Index of the currently expanded group, or -1 when none has been expanded yet, so only one
     * group stays open at a time.
     */
    private int lastExpandedPosition = -1;
    private CenterTitleToolbar toolbar;
    /**
     * Replaced in onCreateView by "SCR_" + layoutType + "_Detail", so a layout name "Answers"
     * gives "SCR_Answers_Detail"; the value is sent with analytics events and handed to the
     * adapter.
     */
    private String THIS_SCREEN_NAME = "SCR_";


    /**
     * Builds a fresh fragment whose argument bundle uses the keys "portletDetails", "categoryName"
     * and "selected_layout_name"; onCreate reads the same keys back, so they must stay in step.
     */
    public DialogFragment newInstance(Context context, PortletsDetailsModel model, String positionId, String layoutName) {
        this.mContext = context;
        FragmentMyQuestions dialog = new FragmentMyQuestions();
        Bundle arguments = new Bundle();
        arguments.putParcelable("portletDetails", model);
        arguments.putString("categoryName", positionId);
        arguments.putString("selected_layout_name", layoutName);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.fabAskQuestion:
                // The ask dialog opens only when isValidSubscriber returns 2; any other value
                // sends the user to the subscription screen instead.
                if (CommonUtility.isValidSubscriber(mContext) == 2) {

                    // The analytics call has its own try, so if it throws, the question dialog
                    // still opens.
                    try {
                        JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                        model.setParam1("Topic_Action");
                        model.setParam4(THIS_SCREEN_NAME);
                        model.setParam5("Question");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Passing this as the OnSuccess callback routes a submitted question to
                    // onResult, which reloads the list from page 1.
                    DialogAskQuestionFragment dialogAskQuestionFragment = new DialogAskQuestionFragment(getActivity(), portletsDetailsModel, this);
                    dialogAskQuestionFragment.show(getChildFragmentManager(), "Ask question");
                } else {
                    setSubscriptionDialog();
                }

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the MATCH_PARENT layout set in onStart, this style makes the dialog fill
        // the screen.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NoActionBar);
        if (getArguments() != null) {
            portletsDetailsModel = getArguments().getParcelable("portletDetails");
            categoryName = getArguments().getString("categoryName");
            layoutType = getArguments().getString("selected_layout_name");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_question, container, false);
        mContext = getActivity();
        fabAskQuestion = view.findViewById(R.id.fabAskQuestion);
        expListview = view.findViewById(R.id.expListview);
        ibtSearch = view.findViewById(R.id.ibtSearch);
        searchView = view.findViewById(R.id.searchView);
        animation_view_progress = view.findViewById(R.id.animation_view_progress);
        // The spinner is visible from the start and is hidden by the loaders' success and failure
        // callbacks.
        animation_view_progress.setVisibility(View.VISIBLE);
        toolbar = view.findViewById(R.id.toolbar);
        // Only the first content item is used; LoadComments takes its store, id and type, and the
        // adapter receives it too.
        if (portletsDetailsModel != null) {
            contentDataPortletDetails = portletsDetailsModel.getData().getContentData().get(0);
        }
        // Computed before initView so the adapters built from replies and the Start page-visit
        // event get the full screen name.
        THIS_SCREEN_NAME = "SCR_" + layoutType + "_Detail";

        initView(view);
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");

        return view;
    }

    private void initView(View view) {

        // Returning true consumes the group click, so tapping a header does not run the list's
        // default expand or collapse.
        expListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                v.setClickable(false);

                return true;
            }
        });

        // An empty category means the user's own questions: the ask button is shown and
        // LoadComments is used. Otherwise the category's comments are loaded and its name becomes
        // the title.
        if (categoryName.isEmpty()) {

            fabAskQuestion.setVisibility(View.VISIBLE);
            ibtSearch.setVisibility(View.GONE);
            LoadComments(1);
            toolbar.setTitle("My Questions");
            isMyQuestions = true;
        } else {

            fabAskQuestion.setVisibility(View.GONE);
            ibtSearch.setVisibility(View.GONE);
            getCategoryComment(1);
            toolbar.setTitle(categoryName);
            isMyQuestions = false;
        }

        // Binds the empty-state views and the no-data message that updateNoData uses when a reply
        // arrives.
        initnoData(view);
        fabAskQuestion.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentMyQuestions.this.dismiss();
            }
        });

        expListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Until the first reply is parsed commentListModel is null; the resulting
                // exception is caught and printed, and no page is requested.
                try {
                    // True once the last row is visible in a non-empty list; for example first 10,
                    // visible 5, total 15 gives 15 == 15.
                    if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount != 0) {
                        // A next_page of 0 means no more pages. The inequality stops repeated
                        // scroll events from asking again: after a page-1 reply with next_page 2,
                        // pageno becomes 2 and later events skip until a reply brings a different
                        // next_page.
                        if (commentListModel.getData().getNext_page() != 0 && pageno != commentListModel.getData().getNext_page()) {
                            pageno = commentListModel.getData().getNext_page();
                            if (categoryName.isEmpty()) {
                                LoadComments(pageno);
                            } else {
                                getCategoryComment(pageno);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        expListview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

                // Expanding a different group closes the previous one; with group 2 open,
                // expanding 5 collapses 2 and stores 5.
                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    expListview.collapseGroup(lastExpandedPosition);
                }
                lastExpandedPosition = groupPosition;

            }
        });

        // initView hides this button in both modes, so this runs only once something shows it
        // again; it then swaps the button for the search field and clears the title.
        ibtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setVisibility(View.VISIBLE);
                ibtSearch.setVisibility(View.GONE);
                toolbar.setTitle("");
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String keyword) {
                // Search resets to page 1 so the reply replaces the list instead of appending, and
                // it always goes through the category endpoint.
                pageno = 1;
                searchKeyword = keyword;
                getCategoryComment(pageno);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text drops the keyword and reloads the current pageno; returning
                // false leaves the SearchView's default handling in place.
                if (newText.isEmpty()) {
                    searchKeyword = "";
                    getCategoryComment(pageno);
                }
                return false;
            }
        });
    }

    private void initnoData(View view) {
        rel_list = view.findViewById(R.id.rel_list);
        rel_err = view.findViewById(R.id.rel_err);
        tv_err_msg = view.findViewById(R.id.tv_err_msg);
        // This one message is passed to updateNoData for both the list and empty-state cases.
        errmsg = getString(R.string.no_data_available);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Stretching the window to MATCH_PARENT in both directions makes the dialog full screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    }


    @Override
    public void onDestroyView() {
        // The Exit page-visit event pairs with the Start event sent in onCreateView.
        hideProgress();
        super.onDestroyView();
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    private void setSubscriptionDialog() {
        CommonUtility.openSubscription(mContext, "");
    }


    /**
     * Requests one page of the user's own comments. The parameter shadows the field, so the
     * callbacks test the requested page while writing the field through FragmentMyQuestions.this.
     */
    private void LoadComments(int pageno) {
        JSONObject jsonObject = new JSONObject();

        try {


            jsonObject.put("userCode", ReturningClass.getStringPref(getActivity(), "userCode"));

            jsonObject.put("superStoreId", ReturningClass.getIntPref(getActivity(), "superstore_id"));
            jsonObject.put("storeId", contentDataPortletDetails.getStoreId());
            jsonObject.put("content_id", contentDataPortletDetails.getId());
            jsonObject.put("content_type", contentDataPortletDetails.getContentType());
            jsonObject.put("page_number", pageno);

            // The locale sits in its own try, so a stored value that is not valid JSON only drops
            // the locale and keeps the other fields.
            try {
                jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(getActivity(), "local_json")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.GET_MY_COMMENTS, jsonObject, 1, "jsonobj");
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {

                // The spinner is hidden before parsing, so it clears even when parsing throws.
                hideProgress();
                try {

                    Gson gson = new Gson();
                    commentListModel = gson.fromJson(response.toString(), ContentCommentListModel.class);

                    // Any code other than 200 shows the empty-state panel and leaves the current
                    // list untouched.
                    if (commentListModel.getCode() == 200) {

                        // Here pageno is the requested page. Page 1 starts a fresh list; later
                        // pages append, so with 10 rows loaded and 10 more on page 2,
                        // visiblePreviousSize is 10 and the list scrolls to row 10, the first new
                        // one.
                        if (pageno == 1) {
                            commentsArrayList = new ArrayList<>();
                            commentsArrayList.clear();
                        }

                        int visiblePreviousSize = commentsArrayList.size();
                        commentsArrayList.addAll(commentListModel.getData().getComments());

                        if (commentsArrayList != null || commentsArrayList.isEmpty()) {
                            // A new adapter is built over the whole gathered list on every reply
                            // instead of updating the previous one.
                            BaseExpandableListAdapter adapter = new MyQuestionExpAdapter(getActivity(), commentsArrayList, contentDataPortletDetails, isMyQuestions, categoryName, THIS_SCREEN_NAME, FragmentMyQuestions.this);
                            expListview.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            expListview.smoothScrollToPosition(visiblePreviousSize);
                        }
                        updateNoData(false, errmsg);
                    } else {
                        updateNoData(true, errmsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(Object error) {
                hideProgress();
                // Rollback example: a failed page 3 while the field is still 3 sets it back to 2,
                // so the next scroll to the end sees pageno differ from next_page (still 3) and
                // retries. Page-1 failures change nothing.
                if (pageno > 1 && FragmentMyQuestions.this.pageno == pageno) {
                    FragmentMyQuestions.this.pageno = pageno - 1;
                }

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Switches between the error panel and the list, only while the activity exists and is not
     * destroyed; a separate try then sets the list background from the current comment count.
     */
    private void updateNoData(boolean isnoData, String msg) {

        try {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                tv_err_msg.setText(msg);
                if (isnoData) {
                    rel_err.setVisibility(View.VISIBLE);
                    rel_list.setVisibility(View.GONE);
                } else {
                    rel_err.setVisibility(View.GONE);
                    rel_list.setVisibility(View.VISIBLE);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // An empty list gets no background; otherwise the rounded border drawable is applied.
            if (commentsArrayList.size() == 0) {
                expListview.setBackgroundResource(0);
            } else {
                expListview.setBackground(getResources().getDrawable(R.drawable.edit_round_border));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of a category's comments, sending the current searchKeyword and category
     * name; the content id comes from the first content item of the portlet details.
     */
    private void getCategoryComment(int pageno) {

        try {
            // Showing the spinner is wrapped so a failure there does not stop the request.
            showProgress();
        } catch (Exception e) {

        }

        String userCode = ReturningClass.getStringPref(getActivity(), "userCode");

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("userCode", userCode);
            jsonObject.put("superStoreId", ReturningClass.getIntPref(getActivity(), "superstore_id"));
            jsonObject.put("storeId", portletsDetailsModel.getData().getStoreId());
            jsonObject.put("page", pageno);
            jsonObject.put("categoryName", categoryName);
            jsonObject.put("serviceId", portletsDetailsModel.getData().getCommunityServiceId());
            jsonObject.put("contentId", portletsDetailsModel.getData().getContentData().get(0).getId());
            jsonObject.put("searchKeyword", searchKeyword);

            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(getActivity(), "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.GET_CATEGORY_COMMENTS, jsonObject, 1, "jsonobj");
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {

                try {

                    Gson gson = new Gson();
                    commentListModel = gson.fromJson(response.toString(), ContentCommentListModel.class);

                    if (commentListModel.getCode() == 200) {

                        if (pageno == 1) {

                            commentsArrayList = new ArrayList<>();
                            commentsArrayList.clear();
                        }

                        int visiblePreviousSize = commentsArrayList.size();
                        commentsArrayList.addAll(commentListModel.getData().getComments());

                        try {
                            if (commentsArrayList != null || commentsArrayList.isEmpty()) {

                                adapter = new MyQuestionExpAdapter(getActivity(), commentsArrayList, contentDataPortletDetails, isMyQuestions, categoryName, THIS_SCREEN_NAME, FragmentMyQuestions.this);
                                expListview.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                expListview.smoothScrollToPosition(visiblePreviousSize);
                            }
                            updateNoData(false, errmsg);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A non-200 reply empties the list and notifies the current adapter; until
                        // a successful category reply has assigned adapter it is null, and the
                        // exception is swallowed before the empty state is shown.
                        try {
                            commentsArrayList.clear();
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                        updateNoData(true, errmsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs after any outcome of parsing, so the spinner is hidden even when handling
                // the reply threw.
                try {
                    hideProgress();
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailed(Object error) {
                try {
                    hideProgress();
                } catch (Exception e) {

                }
                // Same rollback as in LoadComments: the field returns to the previous page only if
                // it still holds the failed page and that page is past 1.
                if (pageno > 1 && FragmentMyQuestions.this.pageno == pageno) {
                    FragmentMyQuestions.this.pageno = pageno - 1;
                }

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Public so the loaders and onDestroyView share the spinner handling.
     */
    public void showProgress() {
        animation_view_progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        animation_view_progress.setVisibility(View.GONE);
    }

    /**
     * Called by DialogAskQuestionFragment after a question is submitted.
     */
    @Override
    public void onResult() {

        // Reloads the own-questions list from page 1, which replaces the list.
        pageno = 1;
        LoadComments(pageno);

    }


    /**
     * Required by IDialogHandler; updates are ignored.
     */
    @Override
    public void onUpdate(Object value) {

    }

    /**
     * Whatever the value, this hides the list and shows the no-data panel; the list background
     * still follows the current comment count.
     */
    @Override
    public void onDialogDismiss(Object value) {
        updateNoData(true, errmsg);//for list blank
    }

    /**
     * Adds nothing to resume, so returning to this dialog does not reload the list.
     */
    @Override
    public void onResume() {
        super.onResume();


    }
}

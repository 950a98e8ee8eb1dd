/*
 * Shows a paged list of comments for one content item, lets the user post a new comment, and lets
 * them delete their own comments or report other people's. onCreate reads the arguments that
 * newInstance bundles, onCreateView binds the views and listeners, and onResume loads page 1.
 * LoadComments either replaces the shared list_comments and builds a fresh adapter (page 1) or
 * appends to the list and notifies the inserted range. Scrolling to the bottom asks for the
 * next_page held in the last response, commentListModel. Loads and deletes update the comment
 * count inside portletdetails, and that engagement is pushed to other screens' models. The static
 * helpers forward to private members so the anonymous listeners and callbacks can reach fragment
 * state.
 */
package in.weldalix.thinkrightme.fragments.otherfragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.ItemListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityContentDetails;
import in.weldalix.thinkrightme.adapter.social.ContentCommentsAdapter;
import in.weldalix.thinkrightme.fragments.tabhome.HappyContentFragment;
import in.weldalix.thinkrightme.fragments.tabmore.FragmentArticles_Layout;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.Comments;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.engagement.ContentCommentListModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.Engagement;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;

public class CommentFragment extends Fragment {

    /**
     * Page number of the most recent request. The value 1 means the list is rebuilt from scratch
     * rather than appended to.
     */
    int pageno = 1;


    private FragmentActivity context;
    private int packageId;
    private ContentDataPortletDetails portletdetails;

    /**
     * Relative API path for the comment list, taken from the arguments. LoadComments appends it to
     * the base URL.
     */
    private String loadCommentURL;
    private String mScreenName;
    private OnFragmentInteractionListener mListener;

    private RecyclerView mFeedRecyclerView;
    private LottieAnimationView mProgressBar;

    private ContentCommentsAdapter mFeedsAdapter;
    private ImageView comment_initiator_image;
    private ImageButton btn_post_comment;
    private EditText edit_comment;
    private String userName;
    private String userImage;
    private String userCode;
    /**
     * The same list object is handed to the adapter, so changes to it here show up in the
     * RecyclerView after a notify call. A page-1 load swaps in a new list together with a new
     * adapter.
     */
    private List<Comments> list_comments = new ArrayList<>();
    private String errmsg;
    /**
     * Last parsed comment-list response. The scroll listener reads next_page from it, and the
     * delete path adjusts its comment count. It is null until the first successful load.
     */
    ContentCommentListModel commentListModel;
    private SwipeRefreshLayout swipeRefresh_layout;
    private AppStringsModel stringsModel;
    RelativeLayout rel_list;
    RelativeLayout rel_err;
    TextView tv_err_msg;

    /**
     * These static forwarders give the anonymous listeners and network callbacks below access to
     * private fields and methods. They have no logic of their own, so reading or replacing state
     * through them is the same as touching the field directly.
     */
    public static boolean isInputValid(CommentFragment commentFragment, EditText editText) {
        return commentFragment.validate(editText);

    }

    public static void showNoDataState(CommentFragment commentFragment, boolean value, String message) {
        commentFragment.updateNoData(value, message);
    }

    public static void setSendButtonEnabled(CommentFragment commentFragment, boolean value) {
        commentFragment.updateSendButton(value);
    }

    public static void confirmReport(CommentFragment commentFragment, Comments comments, String url) {
        commentFragment.CinfirmReport(comments, url);

    }

    public static void loadComments(CommentFragment commentFragment, int pageno) {
        commentFragment.LoadComments(pageno);

    }

    public static void confirmDelete(CommentFragment commentFragment, Comments comments, String url, int position) {
        commentFragment.CinfirmDelete(comments, url, position);

    }

    public static void postComment(CommentFragment commentFragment, String comment) throws Exception {
        commentFragment.PostComment(comment);

    }

    public static void reportOrRemoveComment(CommentFragment commentFragment, Comments comments, String url, int position) {
        commentFragment.ReportRemoveComment(comments, url, position);

    }

    public static FragmentActivity getHostActivity(CommentFragment commentFragment) {
        return commentFragment.context;

    }

    public static String getErrorMessage(CommentFragment commentFragment) {
        return commentFragment.errmsg;

    }

    public static void setFeedsAdapter(CommentFragment commentFragment, ContentCommentsAdapter contentCommentsAdapter) {
        commentFragment.mFeedsAdapter = contentCommentsAdapter;
    }

    public static RecyclerView getFeedRecyclerView(CommentFragment commentFragment) {
        return commentFragment.mFeedRecyclerView;

    }

    public static ContentCommentsAdapter getFeedsAdapter(CommentFragment commentFragment) {
        return commentFragment.mFeedsAdapter;

    }

    public static List getCommentList(CommentFragment commentFragment) {
        return commentFragment.list_comments;

    }

    /**
     * Replaces the list reference only. An adapter that was built earlier keeps pointing at the
     * old list until a new adapter is created.
     */
    public static void setCommentList(CommentFragment commentFragment, List list) {
        commentFragment.list_comments = list;

    }

    public static AppStringsModel getStringsModel(CommentFragment commentFragment) {
        return commentFragment.stringsModel;

    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(CommentFragment commentFragment) {
        return commentFragment.swipeRefresh_layout;

    }

    public static ContentDataPortletDetails getPortletDetails(CommentFragment commentFragment) {
        return commentFragment.portletdetails;

    }

    public static EditText getEditComment(CommentFragment commentFragment) {
        return commentFragment.edit_comment;

    }

    public static LottieAnimationView getProgressBar(CommentFragment commentFragment) {
        return commentFragment.mProgressBar;

    }

    public CommentFragment() {
    }


    /**
     * This is an instance method, so it needs an existing fragment to call it on. It assigns
     * context on that receiver, not on the fragment it returns. The returned fragment gets its
     * context from getActivity in onCreate. The bundle keys must match the ones read in onCreate.
     */
    public CommentFragment newInstance(FragmentActivity context, ContentDataPortletDetails portletdetails, String loadCommentUrl, String screenName, int packageId) {
        this.context = context;
        CommentFragment fragment = new CommentFragment();
        Bundle b = new Bundle();
        b.putInt("package_info", packageId);
        b.putParcelable("content_data", portletdetails);
        b.putString("selected_url", loadCommentUrl);
        b.putString("selected_layout_name", screenName);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * The host activity must implement OnFragmentInteractionListener; otherwise attaching throws a
     * RuntimeException. The reference is cleared again in onDetach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All argument fields, including context, are only filled when arguments are present.
        // Otherwise packageId stays 0 and the other fields stay null.
        if (getArguments() != null) {
            packageId = getArguments().getInt("package_info");
            portletdetails = getArguments().getParcelable("content_data");
            loadCommentURL = getArguments().getString("selected_url");
            mScreenName = getArguments().getString("selected_layout_name");
            context = getActivity();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_comment, container, false);

        mFeedRecyclerView = v.findViewById(R.id.comment_recycler_view);
        swipeRefresh_layout = v.findViewById(R.id.swipeRefresh_layout);
        comment_initiator_image = v.findViewById(R.id.comment_initiator_image);
        edit_comment = v.findViewById(R.id.edit_comment);
        btn_post_comment = v.findViewById(R.id.btn_post_comment);
        mProgressBar = v.findViewById(R.id.animation_view_progress);


        // The app strings are parsed from the JSON saved in the "app_strings" preference. The
        // blocked-user dialog reads its message from them.
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(getActivity(), "app_strings"), AppStringsModel.class);


        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mFeedRecyclerView.setLayoutManager(layoutManager);
        // Every new view starts at page 1, and the send button stays disabled until the text
        // watcher finds valid input.
        pageno = 1;
        updateSendButton(false);

        // This must run before any showNoDataState call, because it binds the no-data views and
        // sets the default message that those calls display.
        initnoData(v);

        // This fills userCode, which every request body sends, and loads the avatar into
        // comment_initiator_image. That view was bound above.
        LoadUserProfile();


        mFeedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once nothing more can scroll downward, which
                // means the last row is visible.
                boolean isBottom = !recyclerView.canScrollVertically(1);

                if (isBottom) {
                    // load the next page once the end of the list is reached
                    try {
                        // A next_page of 0 means there are no more pages. Comparing it with pageno
                        // stops the same page from being requested again while the old response is
                        // still current. Example: pageno is 2 and next_page is 3, so page 3 is
                        // requested. Until page 3's response replaces commentListModel, another
                        // settle at the bottom still sees next_page 3, which now equals pageno, so
                        // nothing is sent. Before the first response, commentListModel is null and
                        // the exception is caught.
                        if (commentListModel.getData().getNext_page() != 0) {
                            if (pageno != commentListModel.getData().getNext_page()) {
                                pageno = commentListModel.getData().getNext_page();
                                loadComments(CommentFragment.this, pageno);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        edit_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button state is recomputed after every edit, using the same length rules as
                // the click handler.
                setSendButtonEnabled(CommentFragment.this, isInputValid(CommentFragment.this, edit_comment));

            }
        });


        btn_post_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "user_blocked" preference decides between sending the comment and showing
                // the blocked message. Input is validated again at click time.
                if (!ReturningClass.getBooleanPref(getActivity(), "user_blocked")) {
                    if (isInputValid(CommentFragment.this, edit_comment)) {
                        try {
                            postComment(CommentFragment.this, edit_comment.getText().toString().trim());
                            // The field is cleared and the keyboard hidden right after the request
                            // is queued. The server reply arrives later; a failed request puts the
                            // text back.
                            edit_comment.setText("");
                            CommonUtility.hideSoftKeyboard(getHostActivity(CommentFragment.this), edit_comment);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {

                    //show a dialogue warning user has been blocked
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getStringsModel(CommentFragment.this).getData().getBlockedMessage())
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }


            }
        });


        // Pull-to-refresh goes back to page 1. LoadComments then replaces the whole list instead
        // of appending to it.
        swipeRefresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageno = 1;
                loadComments(CommentFragment.this, pageno);
            }
        });

        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The current id and engagement, including any comment count changed by loads or deletes,
        // are published to two other screens' models. Each publish has its own try block, so an
        // exception from one still lets the other run.
        try {
            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
            liveEngagementModel.setId(portletdetails.getId());
            liveEngagementModel.setEngagement(portletdetails.getEngagement());
            try {
                FragmentArticles_Layout.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                ActivityContentDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list and the profile avatar are reloaded from page 1 every time the fragment
        // resumes, so returning to this screen shows fresh data.
        pageno = 1;
        LoadComments(1);
        LoadUserProfile();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * The parameter pageno hides the field. Inside the callbacks below, pageno is the page this
     * request asked for, not whatever the field holds when the response arrives.
     */
    private void LoadComments(int pageno) {

        mProgressBar.setVisibility(View.VISIBLE);
        int superstoreid = 0;
        JSONObject mObj = new JSONObject();

        try {


            try {
                // If reading the preference throws, superstoreid stays 0 and is sent as 0.
                superstoreid = ReturningClass.getIntPref(context, "superstore_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            mObj.put("userCode", userCode);
            mObj.put("superStoreId", superstoreid);
            mObj.put("storeId", portletdetails.getStoreId());
            mObj.put("content_id", portletdetails.getId());
            mObj.put("content_type", portletdetails.getContentType());
            mObj.put("page_number", pageno);

            // The locale object is parsed from the JSON string saved under "local_json". If any
            // put or the parse throws, the catch logs it and the request still goes out with the
            // fields added so far.
            mObj.put("locale", new JSONObject(ReturningClass.getStringPref(context, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String apiPath = loadCommentURL;
        RequestParams params = new RequestParams("https://api.example/" + apiPath, mObj, 1, "jsonobj");

        RequestData requestdata = new RequestData();
        requestdata.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    Gson gson = new Gson();
                    commentListModel = gson.fromJson(result.toString(), ContentCommentListModel.class);

                    // Only a body code of 200 counts as success. Any other code shows the no-data
                    // panel and empties the adapter.
                    if (commentListModel.getCode() == 200) {
                        // A page-1 response starts a new list, so refreshes and reposts never keep
                        // stale rows.
                        if (pageno == 1) {
                            setCommentList(CommentFragment.this, new ArrayList<Comments>());
                            getCommentList(CommentFragment.this).clear();
                        }


                        // The server's total comment count is written into portletdetails'
                        // engagement. That same engagement object is then published to
                        // HappyContentFragment's model, and onDestroyView publishes it again
                        // later.
                        portletdetails.getEngagement().setCommentCount(commentListModel.getData().getCommentCount() + "");

                        LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                        liveEngagementModel.setId(portletdetails.getId());
                        Engagement engagement = portletdetails.getEngagement();
                        engagement.setCommentCount(commentListModel.getData().getCommentCount());
                        liveEngagementModel.setEngagement(engagement);
                        try {
                            HappyContentFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // The list size before appending is the index of the first new row.
                        // Example: 20 comments are loaded and page 2 returns 20 more, so rows 20
                        // to 39 are reported as inserted and the list scrolls to row 20.
                        int myFirstVisibleRowI = getCommentList(CommentFragment.this).size();

                        getCommentList(CommentFragment.this).addAll(commentListModel.getData().getComments());


                        // Later pages only need a range insert on the existing adapter. A page-1
                        // response, or a later page that arrives with no adapter yet, builds a new
                        // adapter over the whole list.
                        if (pageno != 1 && getFeedsAdapter(CommentFragment.this) != null) {
                            getFeedsAdapter(CommentFragment.this).notifyItemRangeInserted(myFirstVisibleRowI, commentListModel.getData().getComments().size());
                            getFeedRecyclerView(CommentFragment.this).scrollToPosition(myFirstVisibleRowI);
                        } else {


                            setFeedsAdapter(CommentFragment.this, new ContentCommentsAdapter(getHostActivity(CommentFragment.this),
                                    getCommentList(CommentFragment.this), getPortletDetails(CommentFragment.this).getContentType(), false, new ItemListener() {
                                @Override
                                public void onItemClick(Comments comments, int position) {
                                    // A comment counts as the user's own only if the user is
                                    // logged in and the stored "userCode" preference equals the
                                    // comment author's code. Any exception while checking leaves
                                    // it false, so the comment falls through to the report dialog.
                                    Boolean isAuthorized = false;
                                    try {
                                        if (CommonUtility.isLoggedin(getHostActivity(CommentFragment.this)) &&
                                                ReturningClass.getStringPref(getHostActivity(CommentFragment.this), "userCode").equals(comments.getUserProfile().getUserCode())) {
                                            isAuthorized = true;
                                        }
                                    } catch (Exception ignore) {
                                    }


                                    // own comments can be deleted, others can be reported
                                    if (isAuthorized) {
                                        confirmDelete(CommentFragment.this, comments, "v3/home/deleteComment_1_0", position);
                                    } else {
                                        confirmReport(CommentFragment.this, comments, "v3/home/reportAbuse_1_0");
                                    }
                                }

                            }));
                            getFeedRecyclerView(CommentFragment.this).setAdapter(getFeedsAdapter(CommentFragment.this));

                            // A second full refresh is posted 500 ms later through a Handler on
                            // the current thread's looper.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getFeedsAdapter(CommentFragment.this).notifyDataSetChanged();
                                }
                            }, 500);

                        }
                        getProgressBar(CommentFragment.this).setVisibility(View.GONE);
                        showNoDataState(CommentFragment.this, false, getErrorMessage(CommentFragment.this));
                    } else {
                        // Any response code other than 200 shows the error panel with errmsg.
                        // Clearing the adapter throws if no adapter exists yet, and that exception
                        // is caught.
                        showNoDataState(CommentFragment.this, true, getErrorMessage(CommentFragment.this));

                        try {
                            getFeedsAdapter(CommentFragment.this).clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                // This runs after both branches and after any parse exception, so the progress
                // animation and the refresh spinner always stop once a success callback arrives.
                getProgressBar(CommentFragment.this).setVisibility(View.GONE);
                getSwipeRefreshLayout(CommentFragment.this).setRefreshing(false);


            }

            @Override
            public void onFailed(Object errorMessage) {

                // A failed request shows the same no-data panel and message that a non-200 code
                // does.
                getSwipeRefreshLayout(CommentFragment.this).setRefreshing(false);
                showNoDataState(CommentFragment.this, true, getErrorMessage(CommentFragment.this));
                getProgressBar(CommentFragment.this).setVisibility(View.GONE);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }


    private void LoadUserProfile() {
        // The saved profile JSON supplies userCode and the avatar. If it is missing or has no
        // data, the fields keep their old values and the image is left unchanged.
        String userInfo = ReturningClass.getStringPref(context, "userprofile");
        Gson gson = new Gson();
        UserProfileModelSocial userProfile = gson.fromJson(userInfo, UserProfileModelSocial.class);

        if (userProfile != null && userProfile.getData() != null) {
            userCode = userProfile.getData().getUserCode();

            userImage = userProfile.getData().getUserProfile().getProfilePicUrl();
            if (userImage == null || userImage.isEmpty()) {
                userImage = "";
            }
            userName = userProfile.getData().getUserProfile().getName();
            if (userName == null || userName.isEmpty()) {
                userName = "Guest";
            }
            try {

                // An empty picture URL loads the bundled profile drawable instead. Glide errors,
                // for example from a detached context, are swallowed.
                if (userImage == null || (userImage.equals(""))) {
                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.profile)).into(comment_initiator_image);
                } else {
                    Glide.with(context).load(userImage).into(comment_initiator_image);
                }
            } catch (Exception ignore) {
            }
        }
    }


    private void PostComment(String comment) throws Exception {

        // Blocked or banned users see the block dialog and no request is sent. The click handler
        // has already cleared the text by then.
        if (CommonUtility.checkBlockedOrBannedUser()) {
            CommonUtility.showBlockDiaogActivity(getActivity());
            return;
        }


        int superstoreid = ReturningClass.getIntPref(context, "superstore_id");


        Map<String, String> params = new HashMap<String, String>();
        ArrayList imageParamsl = new ArrayList<>();
        try {

            params.put("userCode", userCode);
            params.put("superStoreId", String.valueOf(superstoreid));
            params.put("storeId", String.valueOf(portletdetails.getStoreId()));
            params.put("contentType", portletdetails.getContentType());
            params.put("topicId", portletdetails.getId());
            params.put("InreplyContentId", portletdetails.getId());
            // escapeJava turns quotes, newlines and non-ASCII characters into Java escape
            // sequences. For example, a line break becomes a backslash followed by n. The server
            // therefore receives escaped text.
            params.put("comment", StringEscapeUtils.escapeJava(comment).replaceAll("'", "'"));
            params.put("engagementType", "comment");
            params.put("IsModerated", "0");
            params.put("pageId", String.valueOf(portletdetails.getPageId()));
            params.put("HasAttachment", "0");
            // getLocalMap returns the map that is actually sent, which holds the locale entries
            // along with the fields above.
            params = CommonUtility.getLocalMap(context, params);
        } catch (Exception e) {
            try {

                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        String apiPath = ApiConst.API_CUSTOM_CONTENT_LIKE_COMMENT;

        // The comment is sent as a multipart request with an empty attachment list, matching
        // HasAttachment "0".
        RequestParams requestParams = new RequestParams("https://api.example/" + apiPath, params, imageParamsl, "muiltipart");
        // Volley's DefaultRetryPolicy here means a 10-second initial timeout, one retry, and a
        // backoff multiplier of 1, so the retry also waits 10 seconds.
        requestParams.setDefaultRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
        RequestData requestData = new RequestData();
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    // For this multipart request, the success result is a raw NetworkResponse. The
                    // body is decoded with the charset named in its headers.
                    NetworkResponse response = (NetworkResponse) result;

                    String responseBody = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    Gson gson = new Gson();
                    BaseRequestModel model = gson.fromJson(responseBody, BaseRequestModel.class);
                    // The status is compared case-insensitively with "success". Only then is page
                    // 1 reloaded, 500 ms later, so the new comment appears at the top of a rebuilt
                    // list.
                    if (model.getStatus().toLowerCase().equals("success")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pageno = 1;
                                loadComments(CommentFragment.this, 1);

                            }
                        }, 500);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object errorMessage) {
                try {
                    // The click handler cleared the field when the request was queued, so a
                    // failure puts the typed text back and shows a support message.
                    edit_comment.setText(comment);
                    CommonUtility.showSnackBarMessage(getSwipeRefreshLayout(CommentFragment.this), getString(R.string.support_dialog_msg));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }


    private void CinfirmReport(final Comments comments, final String Url) {

        // Users who are not logged in get no dialog and no request.
        if (CommonUtility.isLoggedin(context)) {
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            //Yes button clicked
                            ReportRemoveComment(comments, "v3/home/reportAbuse_1_0", 0);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            //No button clicked
                            break;
                    }
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getString(R.string.do_you_wish_to_proceed)).setPositiveButton(getString(R.string.btn_yes), dialogClickListener)
                    .setNegativeButton(getString(R.string.btn_no), dialogClickListener).show();
        }
    }

    /**
     * Asks for confirmation before a delete request. Position is the adapter row of the comment
     * and is used to remove it from the shared list on success.
     */
    private void CinfirmDelete(final Comments comments, final String Url, final int position) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                        ReportRemoveComment(comments, "v3/home/deleteComment_1_0", position);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(getString(R.string.do_you_wish_to_proceed)).setPositiveButton(getString(R.string.btn_yes), dialogClickListener)
                .setNegativeButton(getString(R.string.btn_no), dialogClickListener).show();

    }


    /**
     * Sends either a delete or a report request for one comment. Which one depends on the URL
     * path. The comment's own storeId is sent, not the content's storeId.
     */
    private void ReportRemoveComment(final Comments comments, final String Url, final int position) {
        int superstoreid = ReturningClass.getIntPref(context, "superstore_id");
        JSONObject mObj = new JSONObject();
        try {
            mObj.put("userCode", userCode);
            mObj.put("post_content_id", portletdetails.getId());
            mObj.put("comment_id", comments.getId());
            mObj.put("superStoreId", superstoreid);
            mObj.put("storeId", comments.getStoreId());
            mObj.put("type", portletdetails.getContentType());
            mObj.put("locale", new JSONObject(ReturningClass.getStringPref(context, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String apiPath = Url;
        RequestParams params = new RequestParams("https://api.example/" + apiPath, mObj, 1, "jsonobj");
        RequestData requestdata = new RequestData();
        requestdata.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                Gson gson = new Gson();

                BaseRequestModel model = gson.fromJson(result.toString(), BaseRequestModel.class);
                if (model.getStatus().toLowerCase().equals("success")) {
                    // Only a successful delete changes local state. A successful report just shows
                    // the server's message.
                    if (Url.equals("v3/home/deleteComment_1_0")) {
                        // position must still index the same comment in list_comments. The list is
                        // shared with the adapter, so the notify call below updates the rows.
                        getCommentList(CommentFragment.this).remove(position);

                        try {
                            // An abbreviated count containing "k" cannot be decremented, so it
                            // stays as it is. A plain number goes down by one, for example "12"
                            // becomes "11". A null or non-numeric count throws inside
                            // Integer.valueOf, and the catch leaves both counts unchanged.
                            if (commentListModel.getData().getCommentCount() != null && commentListModel.getData().getCommentCount().contains("k")) {
                                commentListModel.getData().setCommentCount(commentListModel.getData().getCommentCount());

                            } else {
                                commentListModel.getData().setCommentCount(String.valueOf(Integer.valueOf(commentListModel.getData().getCommentCount()) - 1));
                            }
                            portletdetails.getEngagement().setCommentCount(commentListModel.getData().getCommentCount());
                        } catch (Exception ignore) {

                        }
                        getFeedsAdapter(CommentFragment.this).notifyDataSetChanged();


                        // Deleting the last remaining comment switches to the no-data panel with
                        // the default message.
                        if (getCommentList(CommentFragment.this).size() == 0) {
                            showNoDataState(CommentFragment.this, true, getErrorMessage(CommentFragment.this));
                        }
                    }
                    try {
                        CommonUtility.showSnackBarMessage(getSwipeRefreshLayout(CommentFragment.this), model.getMessage());
                    } catch (Exception ignore) {

                    }
                }
            }

            @Override
            public void onFailed(Object errorMessage) {
                // Every failure shows the same snackbar text, whether or not it was a timeout.
                if (errorMessage instanceof TimeoutError) {
                    CommonUtility.showSnackBarMessage(getSwipeRefreshLayout(CommentFragment.this), getString(R.string.err_ccavenues_domain));
                } else {
                    CommonUtility.showSnackBarMessage(getSwipeRefreshLayout(CommentFragment.this), getString(R.string.err_ccavenues_domain));
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });

    }

    private void initnoData(View v) {

        rel_list = v.findViewById(R.id.rel_list);
        rel_err = v.findViewById(R.id.rel_err);
        tv_err_msg = v.findViewById(R.id.tv_err_msg);
        // errmsg is set once here, and every showNoDataState call displays it.
        errmsg = getString(R.string.text_comment_befirst);
    }

    private void updateNoData(boolean status, String errmsg) {

        try {
            // Callbacks can arrive after the activity is finishing or destroyed. In that case the
            // views are not touched, and any other exception is logged.
            if (context != null && !context.isDestroyed()) {
                tv_err_msg.setText(errmsg);
                // true shows the error panel and hides the list; false does the opposite.
                if (status) {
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

    }

    private void updateSendButton(boolean status) {
        btn_post_comment.setEnabled(status);
    }

    /**
     * The trimmed text is valid only when it is 3 to 250 characters long, inclusive. Examples: "
     * hi  " trims to 2 characters and fails, "hey" passes, and 251 characters fail.
     */
    private boolean validate(EditText editText) {
        boolean valid = true;
        String comment = editText.getText().toString().trim();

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

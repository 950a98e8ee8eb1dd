/*
 * Lists the replies to one comment in a paged, vertically scrolling list. onCreate reads the
 * store, content and comment ids and the act-of-goodness flag from the intent, then LoadReplies
 * fetches page 1. The scroll listener asks for further pages when the list can no longer scroll
 * down. Each response is parsed into commentListModel, whose next_page value the listener depends
 * on, and its replies are appended to the shared list_comments that the adapter displays. The
 * first page creates the adapter; later pages only notify it of the inserted range.
 */
package in.weldalix.thinkrightme.activities.otheractivity;

import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.ItemListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.adapter.social.CommentRepliesAdapter;
import in.weldalix.thinkrightme.models.CommentRepliesModel;
import in.weldalix.thinkrightme.models.Comments;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeThemeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

public class CommentRepliesActivity extends BaseAppCompatActivity {
    private Toolbar toolbar;
    /**
     * Page last requested. It starts at 1 and only changes to a next_page value supplied by the
     * server.
     */
    int pageno = 1;
    int storeId;
    String content_id;
    String content_type;
    String comment_id;
    Boolean isFromActofGoodness;
    RecyclerView mFeedRecyclerView;
    private CommentRepliesAdapter mFeedsAdapter;
    private LottieAnimationView mProgressBar;
    /**
     * The adapter is built over this same list instance, so replies appended here appear after an
     * insert notification without the adapter being rebuilt.
     */
    private ArrayList list_comments;
    private CommentRepliesModel commentListModel;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_replies);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(TimeThemeUtility.getCurrentThemeColor()));
        getSupportActionBar().setTitle(getString(R.string.replies_all));
        storeId = getIntent().getExtras().getInt("storeId");
        content_id = getIntent().getExtras().getString("content_id");
        content_type = getIntent().getExtras().getString("content_type");
        comment_id = getIntent().getExtras().getString("comment_id");
        isFromActofGoodness = getIntent().getExtras().getBoolean("isFromActofGoodness");
        mFeedRecyclerView = findViewById(R.id.feed_recycler_view);
        mProgressBar = findViewById(R.id.animation_view_progress);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mFeedRecyclerView.setLayoutManager(mLayoutManager);
        LoadReplies(pageno);



        mFeedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) returning false means the last row is in view.
                if (!recyclerView.canScrollVertically(1)) {
                    // Scrolled to bottom: load the next page if there is one.
                    try {
                        // A next_page of 0 means there are no more pages. Comparing with pageno
                        // stops repeat requests: after page 2 is asked for, commentListModel still
                        // reports next_page 2 until the reply arrives, so further bottom-scroll
                        // events do nothing. Before the first response commentListModel is null,
                        // and the resulting exception is caught.
                        if (commentListModel.getData().getNext_page()!=0 && (pageno != Integer.valueOf(commentListModel.getData().getNext_page()))) {
                            pageno = Integer.valueOf(commentListModel.getData().getNext_page());
                            LoadReplies(pageno);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    private void LoadReplies(int page_number) {
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject jo = new JSONObject();
        JSONObject locale;
        String iamuserCode = ReturningClass.getStringPref(getApplicationContext(), "userCode");
        try {
            // superStoreId stays 0 if reading the preference throws, so the request is still sent.
            int superStoreId = 0;
            try {
                superStoreId = ReturningClass.getIntPref(this, "superstore_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            jo.put("userCode", iamuserCode);
            jo.put("superStoreId", superStoreId);
            jo.put("storeId", storeId);
            jo.put("content_id", content_id);
            jo.put("content_type", content_type);
            jo.put("comment_id", comment_id);
            jo.put("page_number", page_number);
            locale = new JSONObject();
            locale = new JSONObject(ReturningClass.getStringPref(this, "local_json"));
            jo.put("locale", locale);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams req = new RequestParams("https://api.example/v3/fanwall/getTopicCommentReplies_1_0", jo, 1, "jsonobj");
        // Only a page-1 load starts a fresh list; later pages append to the existing one.
        if (page_number == 1) {
            list_comments = new ArrayList<>();
        }

        new RequestData().getData(req, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {

                try {
                    Gson gson = new Gson();
                    commentListModel = gson.fromJson(response.toString(), CommentRepliesModel.class);
                    if (commentListModel.getCode() == 200) {
                        // The old size marks where the new rows begin. With 10 replies shown and
                        // 10 more received, rows 10 to 19 are announced as inserted and the list
                        // scrolls to row 10.
                        int active = list_comments.size();

                        list_comments.addAll(commentListModel.getData().getComments());
                        if (page_number != 1 && mFeedsAdapter != null) {
                            mFeedsAdapter.notifyItemRangeInserted(active, commentListModel.getData().getComments().size());
                            mFeedRecyclerView.scrollToPosition(active);
                        } else {
                            // Page 1, or a later page arriving before any adapter exists, builds a
                            // new adapter over list_comments. Its item click listener does
                            // nothing.
                            mFeedsAdapter = new CommentRepliesAdapter(CommentRepliesActivity.this, list_comments, content_type, isFromActofGoodness, new ItemListener() {
                                @Override
                                public void onItemClick(Comments item, int index) {

                                }
                            });
                            mFeedRecyclerView.setAdapter(mFeedsAdapter);
                        }


                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        try {
                            // A non-200 code empties the adapter. If no adapter exists yet, the
                            // exception is caught.
                            mFeedsAdapter.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after both branches and after any parse exception, so the spinner is hidden
                // once any successful callback returns.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFailed(Object error) {
                mProgressBar.setVisibility(View.GONE);
                // The error object's text is shown in a long toast after a fixed label.
                Toast.makeText(CommentRepliesActivity.this, "" + "Error: GET_COMMENTS " + error.toString(), Toast.LENGTH_LONG).show();
            }
        });


    }
}

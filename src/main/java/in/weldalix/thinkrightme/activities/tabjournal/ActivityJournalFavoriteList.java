/*
 * Shows the signed-in user's favourite journal entries as a paged list, with an empty-state
 * message when there are none. onCreate loads localized strings from preferences, requests page 1,
 * and wires two triggers for more requests: reaching the bottom of the list asks for the page the
 * last response names as next, and an engagement update from the shared view model reloads from
 * page 1. Each request is an encrypted JSON post whose reply replaces the list on page 1 or is
 * appended to it on later pages. Page start and stop are reported to analytics.
 */
package in.weldalix.thinkrightme.activities.tabjournal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.adapter.journal.JournalFavListAdapter;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.JournalFavoriteListModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class ActivityJournalFavoriteList extends BaseAppCompatActivity {
    private Context mContext;
    /**
     * Screen name sent with the Start and Exit page-visit events in onStart and onStop.
     */
    private static final String THIS_SCREEN_NAME = "SCR_JournalFavourites";
    private RecyclerView rvFavouriteList;
    private LinearLayout llNoData;
    private TextView tv_no_data;
    private AppStringsModel stringsModel;
    /**
     * Holds the page-1 response; later pages are appended to its content list and overwrite its
     * next value, so it always carries the full loaded list.
     */
    private JournalFavoriteListModel journalFavModel;
    private JournalFavListAdapter adapter;
    private Gson gson;
    /**
     * Last page number asked for by scrolling or by an engagement reset; compared with the
     * server's next value so the same page is not requested twice.
     */
    private Integer pageno;
    public static EngagementViewModel mModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal_favorite_list);
        mContext = this;
        gson = new Gson();
        // The toolbar title and empty-state text both come from this model, parsed from the JSON
        // stored under "app_strings".
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext,"app_strings"),AppStringsModel.class);
        rvFavouriteList = (RecyclerView) findViewById(R.id.rvFavouriteList);
        llNoData = (LinearLayout) findViewById(R.id.llNoData);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        toolbar.setTitle(stringsModel.getData().getJournalMyFav());

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getJournalFavoriteList(1);

        rvFavouriteList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the list can no longer scroll down
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        // A next value of 0 means there are no further pages. For example, with
                        // next 3 and pageno 2, pageno becomes 3 and page 3 is requested; further
                        // bottom scrolls skip the request until a response changes next.
                        if (journalFavModel.getData().getNext() !=0 && pageno != journalFavModel.getData().getNext())
                        {
                            pageno = journalFavModel.getData().getNext();
                            getJournalFavoriteList(pageno);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        Observer<LiveEngagementModel> observer = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel engagementModel) {

                // Only updates flagged as able to change the UI cause a reload; the list is
                // rebuilt from page 1.
                if (engagementModel.getCanUpdateUI()) {
                    pageno = 1;
                    getJournalFavoriteList(1);
                }
            }
        };
        mModel.getUpdatedEngagement().observe(ActivityJournalFavoriteList.this, observer);

    }

    /**
     * Builds the request body, encrypts it and posts it; the reply handler decides between
     * replacing and appending by the page argument.
     */
    private void getJournalFavoriteList(int page) {
        JSONObject mainObj = new JSONObject();
        JSONObject encryptedJson;
        try {
            mainObj.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
            mainObj.put("page", page);
            mainObj.put("noSecure", 0);
            // The locale preference must hold valid JSON; if it, or encryption, throws, the method
            // returns and no request is sent.
            mainObj.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            encryptedJson = new JSONObject(JetEncryptor.getInstance().processData(mContext,mainObj.toString()));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The URL is the API base joined with the favourites endpoint constant.
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.GET_FAVOURITE_LIST, encryptedJson, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object callback) {
                try {
                    JournalFavoriteListModel favoriteListModel = gson.fromJson(callback.toString(), JournalFavoriteListModel.class);
                    // Page 1 replaces the stored model and creates a new adapter, so an engagement
                    // reload discards earlier appended pages.
                    if (page == 1) {
                        journalFavModel = favoriteListModel;
                        // The list is shown only for a 200 code with at least one entry; any other
                        // reply shows the empty-state message instead.
                        if (journalFavModel.getCode() == 200 && !(journalFavModel.getData().getContentData().isEmpty())) {
                            adapter = new JournalFavListAdapter(mContext, stringsModel, journalFavModel.getData().getContentData(), new iCallback() {
                                @Override
                                public void onSuccess(Object callback) {

                                }

                                @Override
                                public void onFailed(Object callback) {
                                    // The adapter signals through onFailed, which brings up the
                                    // no-favourites message over the list.
                                    llNoData.setVisibility(View.VISIBLE);
                                    tv_no_data.setText(stringsModel.getData().getJournalNoFav());

                                }
                            });
                            rvFavouriteList.setAdapter(adapter);
                            rvFavouriteList.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);

                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                            rvFavouriteList.setVisibility(View.GONE);
                            tv_no_data.setText(stringsModel.getData().getJournalNoFav());
                        }
                    } else {
                        // The size before appending is the adapter position of the first new item.
                        // With 10 items loaded and 5 returned, items 10 to 14 are announced and
                        // the list scrolls to position 10.
                        int last = journalFavModel.getData().getContentData().size();
                        journalFavModel.getData().getContentData().addAll(favoriteListModel.getData().getContentData());
                        try {
                            // Copying next from the newest page is what lets the scroll listener
                            // request the following page, or stop once it is 0.
                            journalFavModel.getData().setNext(favoriteListModel.getData().getNext());
                        }catch (Exception e){}
                        adapter.notifyItemRangeInserted(last, favoriteListModel.getData().getContentData().size());
                        rvFavouriteList.scrollToPosition(last);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A failed request changes nothing on screen.
            @Override
            public void onFailed(Object callback) {
            }

            @Override
            public void onProgress(float progress) {

            }

        });
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Exceptions from analytics are caught so they do not stop the screen from starting.
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start");
        }catch (Exception e){e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Records the matching Exit event each time the screen stops.
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Exit");
        }catch (Exception e){e.printStackTrace();
        }
    }
}

/*
 * Shows one page's categories as a horizontal tab strip, with a two-column grid of content for the
 * chosen category below it, loaded from a backend one page at a time. onCreate reads the page,
 * categories and starting index from the intent extras and asks for page 1. Tab taps, swipes and
 * reaching the bottom of the grid all go through getAllPortletsDetails, which posts a JSON body
 * and either replaces the grid (page 1) or appends to it (later pages). The fields position,
 * pageno, selectedPortletDetail and portletsDetailsModel are shared by these paths and must be
 * updated together. A shared engagement view model pushes updates that are patched into the items
 * already loaded.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.IReflectionList;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity;
import in.weldalix.thinkrightme.adapter.meditation.ContentListAdapter;
import in.weldalix.thinkrightme.adapter.meditation.PrefCategoryList;
import in.weldalix.thinkrightme.databinding.ActivityPortletContentTabListBinding;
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
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.CustomViews.OnSwipeTouchListenerJava;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Activity that ties the category tabs, the paged content grid, the search and favourites buttons,
 * and analytics events together.
 */
public class PortletContentTabListActivity extends BaseAppCompatActivity {
    private String TAG = PortletContentTabListActivity.class.getSimpleName();
    private ActivityPortletContentTabListBinding binding;
    /**
     * Page whose portlet list feeds the tab strip; the swipe and tab handlers index into that list
     * with position.
     */
    private Main mainPage;
    private ArrayList<ContentPortletData> contentPortletData;
    private int storeID;
    private int pageID;
    /**
     * Index of the selected tab in mainPage.getPortlets(), kept in step with the list after the
     * optional "all" tab is put in front.
     */
    private int position;
    private int portletID;
    private ContentPortletData allCategoryPortlet;
    private ContentPortletData selectedPortletDetail;
    public AppStringsModel stringsModel;
    private Context mContext;
    /**
     * Last page number requested for the selected portlet; it is reset to 1 whenever the portlet
     * changes.
     */
    private int pageno;
    /**
     * Latest page-1 response for the selected portlet, whose content list grows as later pages are
     * appended; the grid adapter shows this same list.
     */
    private PortletsDetailsModel portletsDetailsModel;
    PrefCategoryList tabPortletListAdapter;
    private ContentListAdapter meditationMusicAdapter;
    /**
     * Analytics screen name; onCreate adds the page name to it, and the click events and onStart
     * read it afterwards.
     */
    private static String THIS_SCREEN_NAME = "SCR_Category_Details";

    /**
     * Static, so the instance is shared at class level, but each activity observes it through its
     * own lifecycle.
     */
    public static EngagementViewModel  mModel;

    @Override
    public void onStart() {
        super.onStart();
        // A failure in the page-visit analytics call is swallowed, so it can never stop the screen
        // from starting.
        try {
            JetAnalyticsUtility.setPageVisitParams(this,THIS_SCREEN_NAME,"Page Visit","Start");
        }catch (Exception e){}

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        CommonUtility.setStatusBarTranslucent(this, true);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_portlet_content_tab_list);
        Log.e(TAG, "onCreate_called");

        View decorView = getWindow().getDecorView();

        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);

        Drawable windowBackground = decorView.getBackground();
        // The blur samples the window's content root and uses the window background to clear each
        // frame, at a fixed radius of 20.
        binding.blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f);

        // The extras below are read without null checks; main_page is dereferenced right away, so
        // callers must always supply it.
        mainPage = getIntent().getExtras().getParcelable("main_page");
        allCategoryPortlet = getIntent().getExtras().getParcelable("all_category_portlet");
        contentPortletData = getIntent().getExtras().getParcelableArrayList("category_list");
        storeID = getIntent().getExtras().getInt("store_id");
        pageID = getIntent().getExtras().getInt("page_id");
        portletID = getIntent().getExtras().getInt("portlet_id");
        position = getIntent().getExtras().getInt("content_position", 0);
        selectedPortletDetail = getIntent().getExtras().getParcelable("selected_portletdetail");

        binding.tvToolbarTitle.setText(mainPage.getPageDisplayName());
        // The three sleep layouts get a black list background, white title and black blur overlay
        // instead of the layout defaults.
        if (mainPage.getPageActivityName()
                .equalsIgnoreCase("Sleep_Meditation_Layout") ||
                mainPage.getPageActivityName()
                        .equalsIgnoreCase("Sleep_Sound_Layout") ||
                mainPage.getPageActivityName()
                        .equalsIgnoreCase("Sleep_Chant_Layout")) {
            binding.rlytList.setBackgroundColor(getResources().getColor(R.color.black));
            binding.tvToolbarTitle.setTextColor(getResources().getColor(R.color.white));
            binding.blurView.setOverlayColor(getResources().getColor(R.color.black));
        }

        // Putting the "all" tab at index 0 moves every other tab one place right, so position is
        // incremented to keep pointing at the same category; for example, 2 becomes 3.
        if (allCategoryPortlet != null) {
            mainPage.getPortlets().add(0, allCategoryPortlet);
            position++;
        }

        mContext = this;

        THIS_SCREEN_NAME = "SCR_Category_Details_"+mainPage.getPageName();

        // The shared Gson and the app strings are created only if not already set; the strings
        // come from JSON stored under "app_strings".
        if (gson == null) gson = new Gson();
        if (stringsModel == null)
            stringsModel =
                    gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"),
                            AppStringsModel.class);

        // The first load uses the portlet passed in the intent rather than looking one up by
        // position.
        pageno = 1;
        getAllPortletsDetails(1, selectedPortletDetail);

        binding.rvContentList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvContentList.setHasFixedSize(true);
        // Paging is driven by the scroll state reaching the bottom, not by counting visible items.
        binding.rvContentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Load the next page once the list cannot scroll further down
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        // A next value of 0 means no further pages, so nothing is requested.
                        if (portletsDetailsModel.getData().getNext() != 0) {
                            // Stops a duplicate request while a page is in flight: with next = 3,
                            // the first bottom event sets pageno to 3 and asks for it; the next
                            // event sees 3 == 3 and returns until the response updates next.
                            if (pageno == portletsDetailsModel.getData().getNext()) {
                                return;
                            }
                            pageno = portletsDetailsModel.getData().getNext();
                            getAllPortletsDetails(pageno, selectedPortletDetail);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // With a single category, counting the prepended "all" tab, the strip is hidden because
        // there is nothing to switch between.
        if (mainPage.getPortlets().size() == 1) {
            binding.rvPortlet.setVisibility(View.GONE);
        }

        // The adapter gets the starting portlet id, and on a tap it reports the tapped index,
        // which becomes the new position.
        tabPortletListAdapter = new PrefCategoryList(this, mainPage.getPortlets(),
                portletID,
                new IReflectionList() {
                    @Override
                    public void onReflectionClick(int type, int position, Boolean isClick,
                                                  Boolean isAll) {
                        PortletContentTabListActivity.this.position = position;
                        // Switching category always starts again from page 1, so the response
                        // takes the replace path instead of appending.
                        pageno = 1;
                        getAllPortletsDetails(pageno, mainPage.getPortlets().get(
                                PortletContentTabListActivity.this.position));

                        onClickPortlet(mainPage, PortletContentTabListActivity.this.position);
                    }
                });
        binding.rvPortlet.setAdapter(tabPortletListAdapter);

        // Brings the starting tab into view, since position may be well down the strip.
        scrollToPosition();

        binding.ibtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PortletContentTabListActivity.this.onBackPressed();
            }
        });

        binding.ibtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Search always opens the page laid out as "Meditation_Layout" for this store,
                // whichever page this screen shows.
                Intent intent = new Intent(mContext, SearchMeditationActivity.class);
                intent.putExtra("store_id", storeID);
                intent.putExtra("main_page",
                        CommonUtility.getPageByLayoutName(mContext, storeID, "Meditation_Layout"));
                startActivity(intent);


                // The search analytics event is sent after startActivity, and a failure in it is
                // only logged.
                try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("Search");
                        jetAnalyticsModel.setParam11(""+ ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12(""+ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On Search Button Click");
                        JetAnalyticsUtility.setAnalyticsParams(mContext,jetAnalyticsModel,Boolean.FALSE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
        });

        binding.ibtFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("My Favourites");
                    jetAnalyticsModel.setParam11(""+ ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12(""+ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On My Favourites Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext,jetAnalyticsModel,Boolean.FALSE);
                } catch (Exception e) {
                }

                // Favourites open only when the subscriber check returns 2 or the free
                // download/favourite flag is set; otherwise the unlock dialog is shown with the
                // loaded strings.
                int isSub = CommonUtility.isValidSubscriber(mContext);
                if (isSub == 2 || CommonUtility.isFreeDownloadFav(mContext)) {
                    Intent intent = new Intent(mContext, FavouritesActivity.class);
                    intent.putExtra("store_id", storeID);
                    intent.putExtra("main_page",
                            CommonUtility.getPageByLayoutName(mContext, storeID, "Favourite_Layout"));
                    startActivity(intent);
                } else {
                    AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false,
                            2);
                }
            }
        });

        mModel=ViewModelProviders.of(this).get(EngagementViewModel.class);
        // Matches the updated item by id against every loaded item, copies its engagement when it
        // is non-null, and redraws the whole grid.
        Observer<LiveEngagementModel> engagementModelObserver=new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel liveEngagementModel) {
                // Updates that arrive before any page has loaded are ignored, because there is
                // nothing yet to patch.
                if (liveEngagementModel!=null&&portletsDetailsModel!=null&&portletsDetailsModel.getData()!=null){
                    for(ContentDataPortletDetails contentDataPortletDetails:portletsDetailsModel.getData().getContentData()){
                      if (contentDataPortletDetails.getId().equals(liveEngagementModel.getId())){
                          if (liveEngagementModel.getEngagement() != null) {
                              contentDataPortletDetails.setEngagement(liveEngagementModel.getEngagement());
                              if (meditationMusicAdapter != null) {
                                  meditationMusicAdapter.notifyDataSetChanged();
                              }
                          }
                      }
                    }
                }
            }
        };

        // Observing with this activity as lifecycle owner means updates are delivered only while
        // it is started.
        mModel.getUpdatedEngagement().observe(this,engagementModelObserver);
    }

    /**
     * Logs a tab-selection event with the page display name and the title of the portlet at the
     * given index; any failure is caught and printed.
     */
    private void onClickPortlet(Main mainPage, int position) {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam3(String.valueOf(storeID));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Content");
            jetAnalyticsModel.setParam6("" + mainPage.getPageDisplayName());
            jetAnalyticsModel.setParam7("" + mainPage.getPortlets().get(position).getPortletTitle());
            jetAnalyticsModel.setParam11(""+ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12(""+ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext,jetAnalyticsModel,Boolean.FALSE);
            Log.e(TAG, "_jetAnalyticsModel" + (new Gson().toJson(jetAnalyticsModel)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Keeps the selected tab visible in the horizontal strip.
     */
    private void scrollToPosition() {
        // Posting defers the scroll until after the current message has been handled, so it runs
        // after pending layout or adapter changes.
        binding.rvPortlet.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (position > mainPage.getPortlets().size())
                        binding.rvPortlet.smoothScrollToPosition(position + 1);
                    else
                        binding.rvPortlet.smoothScrollToPosition(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Lets horizontal swipes on the grid step through the tabs one at a time, within 0 to size -
     * 1.
     */
    private void setTouchListener() {

        binding.rvContentList.requestFocus();

        binding.rvContentList.setOnTouchListener(new OnSwipeTouchListenerJava(PortletContentTabListActivity.this) {

            public void onSwipeTop() {
            }

            // A right swipe moves to the previous tab: it updates the highlighted portlet id,
            // scrolls the strip and reloads page 1 for that portlet.
            public void onSwipeRight() {
                if (position > 0) {
                    position--;
                    pageno = 1;
                    portletID = mainPage.getPortlets().get(position).getPortletId();
                    tabPortletListAdapter.setPortletId(portletID);
                    tabPortletListAdapter.notifyDataSetChanged();

                    scrollToPosition();

                    getAllPortletsDetails(pageno,
                            mainPage.getPortlets().get(position));

                }
            }

            // A left swipe moves to the next tab in the same way; the size - 1 bound stops
            // position going past the last tab.
            public void onSwipeLeft() {
                if (position < mainPage.getPortlets().size() - 1) {
                    position++;
                    pageno = 1;
                    portletID = mainPage.getPortlets().get(position).getPortletId();
                    tabPortletListAdapter.setPortletId(portletID);
                    tabPortletListAdapter.notifyDataSetChanged();

                    scrollToPosition();

                    getAllPortletsDetails(pageno,
                            mainPage.getPortlets().get(position));
                }
            }

            // Vertical swipes are left to the grid's own scrolling.
            public void onSwipeBottom() { }

        });
    }

    /**
     * Builds the request for one page of a portlet's content and hands the parsed response to the
     * grid, replacing it on page 1 and appending on later pages.
     */
    private void getAllPortletsDetails(int pageNo, ContentPortletData portletDetail) {
        // Recording the requested portlet first lets a later-page response check that it still
        // belongs to the selected category.
        selectedPortletDetail = portletDetail;

        // The progress indicator is shown only for the first page; both the success and failure
        // callbacks hide it.
        if (pageNo == 1) {
            this.showProgress();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            // The request body carries the user code, super store, store, page, portlet id and
            // page number, taken from preferences and this screen's extras.
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeID);
            jsonObject.put("pageId", pageID);
            jsonObject.put("portletId", portletDetail.getPortletId());
            jsonObject.put("page", pageNo);

            // The locale is stored as a JSON string and parsed here; if it is missing or malformed
            // the catch hides progress and no request is sent.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));

        } catch (Exception e) {
            Log.printStackTrace(e);
            hideProgress();
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Portlets whose type is "external" are fetched from one endpoint and every other type
        // from another; both use the same body.
        if (portletDetail.getPortletType().equals("external")) {
            stringBuilder.append("https://");
            stringBuilder.append("app-backend.example");
            stringBuilder.append("/");
            stringBuilder.append(ApiConst.ALL_PORTLET_DATA_MEDITATION);
        } else {

            stringBuilder.append("https://");
            stringBuilder.append("app-backend.example");
            stringBuilder.append("/");
            stringBuilder.append(ApiConst.PAGE_PORTLETS_DETAILS);
        }

        RequestParams requestParams = new RequestParams(stringBuilder.toString(), jsonObject,
                1, "jsonobj");

        // The callbacks keep the pageNo and portletDetail passed to this call, so each response is
        // handled with the values of its own request.
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // Progress is hidden before parsing, so a parse failure caught below still
                    // leaves no spinner on screen.
                    hideProgress();
                    PortletsDetailsModel model =
                            gson.fromJson(response.toString(), PortletsDetailsModel.class);

                    // The page-1 path resets the grid for a new or reloaded portlet.
                    if (pageNo == 1) {
                        scrollToPosition();
                        binding.rvContentList.setVisibility(View.VISIBLE);

                        // The old list is cleared and the old adapter told about it before the
                        // model is replaced, so earlier items disappear even if the new response
                        // brings none.
                        if (meditationMusicAdapter != null) {
                            if(portletsDetailsModel!=null&&portletsDetailsModel.getData()!=null&&portletsDetailsModel.getData().getContentData()!=null) {
                                portletsDetailsModel.getData().getContentData().clear();
                                meditationMusicAdapter.notifyDataSetChanged();
                            }
                        }
                        portletsDetailsModel = model;
                        // A new adapter is made only for a 200 response with at least one item;
                        // otherwise the grid keeps the old, now empty, adapter.
                        if (portletsDetailsModel != null && portletsDetailsModel.getCode() == 200
                                && portletsDetailsModel.getData() != null &&
                                portletsDetailsModel.getData().getContentData() != null &&
                                !portletsDetailsModel.getData().getContentData().isEmpty()) {

                            meditationMusicAdapter = new ContentListAdapter(
                                    PortletContentTabListActivity.this,
                                    portletsDetailsModel.getData().getContentData(),
                                    stringsModel,
                                    new AdapterInterface() {
                                        @Override
                                        public void onItemClicked(int position) {
                                            // The index is looked up in the current model's list
                                            // when the tap happens, so items appended later
                                            // resolve correctly.
                                            ContentDataPortletDetails content =
                                                    portletsDetailsModel
                                                            .getData().getContentData().get(position);

                                            // What a tap opens depends on the page layout name:
                                            // the music page always uses the player, mini breaks
                                            // handle news, video and other types, and all other
                                            // pages split video from everything else.
                                            if (mainPage.getPageActivityName()
                                                    .startsWith("Music_For_Meditation_Layout")) {
                                                try {
                                                    AppBasedUtility.openPlayer(mContext, mainPage,
                                                            portletsDetailsModel.getData().getContentData().get(position),
                                                            "", false,true, "", false, false, false , false);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else if (mainPage.getPageActivityName()
                                                    .startsWith("Mini_Breaks_Layout")) {

                                                // For news, a video is opened for every article
                                                // whose title text is "free" or "paid", using that
                                                // article's media URL.
                                                if (content.getContentType().equals("news")) {
                                                    for (NewsArticlesEntity articles :
                                                            content.getEntities().getNewsArticles()) {
                                                        if (articles.getTitleText() != null &&
                                                                (articles.getTitleText().equalsIgnoreCase("free") ||
                                                                        articles.getTitleText().equalsIgnoreCase("paid"))) {
                                                            openYogaVideo(content,
                                                                    articles.getMediaUrl());
                                                        }
                                                    }
                                                } else if (content.getContentType().equals("video")) {
                                                    try {
                                                        String videoUrl = content.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls();
                                                        openYogaVideo(content, videoUrl);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    AppBasedUtility.openPlayer(mContext, mainPage, content,
                                                            "", false,true, "", false, false, false, false);
                                                }

                                            } else {
                                                if (content.getContentType().equals("video")) {
                                                    try {
                                                        String videoUrl =
                                                                content.getEntities().getVideo().
                                                                        getMediaUrl().get(0).getStreamingUrl().getHls();
                                                        openYogaVideo(content, videoUrl);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    AppBasedUtility.openPlayer(mContext, mainPage,
                                                            content, "", false,false, "", false, false, false, false);
                                                }

                                            }

                                            // Analytics runs after navigation, so a failure here,
                                            // such as an item with no singer, skips the event but
                                            // never blocks opening the content.
                                            try {
                                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                                jetAnalyticsModel.setParam2(""+content.getId());
                                                jetAnalyticsModel.setParam3(String.valueOf(storeID));
                                                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                                jetAnalyticsModel.setParam5("Content");
                                                jetAnalyticsModel.setParam6("" + content.getMetadata().getSinger().get(0));
                                                jetAnalyticsModel.setParam7("" + content.getPortletTitle());
                                                jetAnalyticsModel.setParam8("" + content.getContentTitle());
                                                jetAnalyticsModel.setParam11(""+ReturningClass.getStringPref(mContext, "userCode"));
                                                jetAnalyticsModel.setParam12(""+ReturningClass.getStringPref(mContext, "topic"));
                                                jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                                JetAnalyticsUtility.setAnalyticsParams(mContext,jetAnalyticsModel,Boolean.FALSE);
                                                Log.e(TAG, "_jetAnalyticsModel" + (new Gson().toJson(jetAnalyticsModel)));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    });

                            binding.rvContentList.setAdapter(meditationMusicAdapter);
                        }
                    } else {
                        // A later page for a portlet that is no longer selected is dropped, so it
                        // cannot be appended to another category's list.
                        if (portletDetail != selectedPortletDetail) {
                            return;
                        }
                        // The old size marks where the new items start; with 20 loaded and 10
                        // arriving, items 20 to 29 are reported as inserted and the grid scrolls
                        // to 20.
                        int size = portletsDetailsModel.getData().getContentData().size();
                        portletsDetailsModel.getData().getContentData().addAll(model.getData().getContentData());
                        try {
                            // Next is copied from the new page so the bottom-scroll check can ask
                            // for the page after it; a failure here still lets the append go
                            // ahead.
                            portletsDetailsModel.getData().setNext(model.getData().getNext());
                        }catch (Exception e){}
                        meditationMusicAdapter.notifyItemRangeInserted(size,
                                model.getData().getContentData().size());
                        binding.rvContentList.scrollToPosition(size);

                    }

                } catch (Exception e) {
                    Log.printStackTrace(e);
                }
            }

            @Override
            public void onFailed(Object error) {
                // Hiding progress here balances the showProgress done for page 1.
                hideProgress();
                // A failed later page may be asked for again on the next bottom scroll.
                if (pageNo > 1 && pageno == pageNo) {
                    pageno = pageNo - 1;
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Opens the video screen with its URL, the page and the tapped item, sliding it up from the
     * bottom.
     */
    private void openYogaVideo(ContentDataPortletDetails content, String videoUrl) {

        // Music playback is stopped first so audio from the player does not overlap the video.
        CommonUtility.MusicPlayerStop(mContext);
        Intent intent = new Intent(mContext, YogaVideoActivity.class);
        intent.putExtra("url", videoUrl);
        intent.putExtra("main_page", mainPage);
        intent.putExtra("content_data", content);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_bottom,
                R.anim.stay);
    }
}

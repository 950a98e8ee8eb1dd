/*
 * Builds a home-tab section that loads one portlet's content from the server and shows it as a
 * two-row grid that scrolls sideways, then sends taps to a video screen, the player or a list
 * screen. onCreateView reads the arguments and preferences into fields, sets up the grid, starts
 * getAllPortletsDetails for the first portlet, and wires the title and "view all" taps. The server
 * reply lands in portletsDetailsModel, which feeds MiniBreakListAdapter and is also patched by the
 * engagement observer. The nested QuickMeditationsAdapter reports taps through onItemClicked,
 * which leads to getPortletDetails and then the list screen. The request methods read main,
 * storeId, pageId, userCode and mContext, so onCreateView must run before them.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabhome.MiniBreakListActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity;
import in.weldalix.thinkrightme.adapter.meditation.MiniBreakListAdapter;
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
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public class MiniBreaksFragment extends Fragment implements AdapterInterface {
    /**
     * Used as the log tag for this fragment's Log.e calls.
     */
    private String TAG = QuickMeditationsFragment.class.getSimpleName();
    private RecyclerView rvQuickMeditations;
    private MiniBreakListAdapter meditationMusicAdapter;
    /**
     * Type of the nested adapter declared below; it sends taps back through this fragment's
     * AdapterInterface.
     */
    private QuickMeditationsAdapter quickMeditationsAdapter;
    private Context mContext;
    private LottieAnimationView mProgressBar;
    private TextView txt_title;
    private int pageId;
    private int superStoreId;
    private int storeId;
    private Gson gson;
    /**
     * Page description taken from the "main_page" argument; its first portlet drives the initial
     * request, and the whole portlet list is passed on to the list screen.
     */
    private Main main;
    /**
     * Holds the reply of getPortletDetails, the fetch triggered by a tap on a portlet.
     */
    private PortletsDetailsModel portletsDetails;
    /**
     * Holds the reply of getAllPortletsDetails; both the grid adapter and the engagement observer
     * read and change its content list.
     */
    private PortletsDetailsModel portletsDetailsModel;
    private String userCode;
    private TextView tv_view_all;
    private String layoutName;
    private AppStringsModel stringsModel;
    /**
     * Static, so it holds the view model created by whichever instance of this fragment last ran
     * onCreateView.
     */
    public static EngagementViewModel mModel;
    private RelativeLayout rel_err, rel_list;
    private TextView tv_err_msg;
    private String errmsg;
    /**
     * Sent as param4 of every analytics event here and used as the log tag for the content
     * request.
     */
    private String THIS_SCREEN_NAME = "SCR_Home";


    /**
     * Wraps the bundle as the fragment arguments; onCreateView expects an int under "store_id" and
     * a Parcelable Main under "main_page" whose portlet list has at least one entry.
     */
    public static MiniBreaksFragment getInstance(Bundle fromJson) {
        MiniBreaksFragment fragment = new MiniBreaksFragment();
        fragment.setArguments(fromJson);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads arguments and preferences into fields, builds the grid, starts the first content
        // request and attaches listeners and the engagement observer; every later request and
        // click handler depends on the fields set here.
        View view = inflater.inflate(R.layout.fragment_quick_meditations, container, false);
        mContext = getActivity();
        gson = new Gson();
        Log.e(TAG, "onCreateView()_called");
        mProgressBar = view.findViewById(R.id.animation_view_progress);
        storeId = getArguments().getInt("store_id");
        main = getArguments().getParcelable("main_page");
        layoutName = main.getPageActivityName();
        pageId = main.getPageId();
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");
        // The "app_strings" preference holds JSON that is parsed into AppStringsModel, which
        // supplies the localized "view all" label.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        rvQuickMeditations = view.findViewById(R.id.rvQuickMeditations);
        txt_title = view.findViewById(R.id.txt_title);
        tv_view_all = view.findViewById(R.id.tv_view_all);

        tv_view_all.setText(stringsModel.getData().getViewAll());
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // With HORIZONTAL orientation the span count of 2 sets rows, not columns, so items fill
        // two rows and scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false);
        rvQuickMeditations.setLayoutManager(layoutManager);

        // Only the first portlet of the page is fetched for this grid, always starting at page 1.
        getAllPortletsDetails(1, main.getPortlets().get(0));

        txt_title.setText(main.getPageDisplayName());

        // Hands the store id, page id and layout name to the host activity and then logs an
        // analytics event. The store id from the tab details is parsed as an int, so a non-numeric
        // value throws; the outer catch then skips both the hand-off and the analytics. A host
        // that is not MainLandingActivity fails the same way.
        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ((MainLandingActivity) mContext).onHomeInteraction(Integer.parseInt(main.getTabDetails().getStoreId()), "" + pageId, layoutName);
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam3(String.valueOf(storeId));
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("View");
                        // The "" + prefix turns a missing preference into the text "null" rather
                        // than a null parameter.
                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        String moEngageProductEvent = "On click of Portlet";
                        jetAnalyticsModel.setMoenageTrackEvent(moEngageProductEvent);

                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        // The view model is scoped to this fragment, so engagement updates posted to it are seen
        // only by observers of this instance.
        mModel = ViewModelProviders.of(MiniBreaksFragment.this).get(EngagementViewModel.class);
        Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel model) {

                // Patches the engagement of every loaded item whose id equals the updated model's
                // id, then redraws the whole grid. Nothing changes if no content has loaded yet,
                // if the last reply code was not 200, or if the update has no engagement value.
                if (portletsDetailsModel != null) {
                    if (portletsDetailsModel.getCode() == 200) {
                        if (portletsDetailsModel.getData() != null) {
                            for (ContentDataPortletDetails detail : portletsDetailsModel.getData().getContentData()) {

                                if (detail.getId().equals(model.getId())) {
                                    if (model.getEngagement() != null) {
                                        detail.setEngagement(model.getEngagement());

                                        if (meditationMusicAdapter != null)
                                            meditationMusicAdapter.notifyDataSetChanged();
                                    }
                                }

                            }
                        }
                    }
                }
            }
        };
        // The observer uses the view lifecycle as owner, so it is removed when this view is
        // destroyed.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);

        // Opens the list screen on the first portlet (content_position 0), passing the page and
        // its full portlet list as "category_list". The cast needs getPortlets to return an
        // ArrayList; otherwise the exception is caught and no screen opens.
        tv_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(mContext, MiniBreakListActivity.class);
                    intent.putExtra("selected_portletdetail", (Parcelable) main.getPortlets().get(0));
                    intent.putExtra("store_id", storeId);
                    intent.putExtra("main_page", main);
                    intent.putExtra("page_id", main.getPageId());
                    intent.putExtra("portlet_id", main.getPortlets().get(0).getPortletId());
                    intent.putExtra("content_position", 0);
                    intent.putParcelableArrayListExtra("category_list", ((ArrayList<? extends Parcelable>) main.getPortlets()));
                    mContext.startActivity(intent);
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam3(String.valueOf(storeId));
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("View");
                        jetAnalyticsModel.setParam6(main.getPageName());
                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));

                        String moEngageProductEvent = "On View All Click for Page";
                        jetAnalyticsModel.setMoenageTrackEvent(moEngageProductEvent);
                        Log.e(TAG + "_jetAnalyticsModel", new Gson().toJson(jetAnalyticsModel));

                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        return view;
    }

    /**
     * Callback from QuickMeditationsAdapter: the tapped position indexes main's portlet list and
     * is fetched as page 1.
     */
    @Override
    public void onItemClicked(int position) {
        getPortletDetails(1, position);
    }

    /**
     * Shows the progress animation, posts the tapped portlet's request and, on a reply with code
     * 200, opens the list screen positioned on that portlet. Unlike getAllPortletsDetails it uses
     * the userCode and superStoreId cached in onCreateView. adaptaerPos must be a valid index into
     * main.getPortlets().
     */
    private void getPortletDetails(int pagenumber, int adaptaerPos) {
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", userCode);
            jsonObject.put("superStoreId", superStoreId);
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", pageId);
            jsonObject.put("portletId", main.getPortlets().get(adaptaerPos).getPortletId());
            jsonObject.put("page", pagenumber);
            // Logged twice so that the body can be seen both before and after the locale object is
            // added.
            Log.e(TAG + "Request", new Gson().toJson(jsonObject));
            // The "local_json" preference must hold a JSON object string; if it does not, the
            // catch logs the error and the request still goes out without "locale".
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            Log.e(TAG + "Request", new Gson().toJson(jsonObject));
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        String url = "https://api.example/" + ApiConst.PAGE_PORTLETS_DETAILS;

        RequestParams params = new RequestParams(url, jsonObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(Object object) {
                try {
                    // The reply is parsed into portletsDetails only to read its code; the list
                    // screen fetches its own content from the extras sent here.
                    portletsDetails = gson.fromJson(object.toString(), PortletsDetailsModel.class);
                    if (portletsDetails.getCode() == 200) {
                        try {
                            Intent intent = new Intent(mContext, MiniBreakListActivity.class);
                            // Same extras as the "view all" path, except the chosen portlet and
                            // content_position follow the tapped index: tapping the third portlet
                            // sends position 2.
                            intent.putExtra("selected_portletdetail", (Parcelable) main.getPortlets().get(adaptaerPos));
                            intent.putExtra("store_id", storeId);
                            intent.putExtra("main_page", main);
                            intent.putExtra("page_id", main.getPageId());
                            intent.putExtra("portlet_id", main.getPortlets().get(adaptaerPos).getPortletId());
                            intent.putExtra("content_position", adaptaerPos);
                            intent.putParcelableArrayListExtra("category_list", ((ArrayList<? extends Parcelable>) main.getPortlets()));
                            mContext.startActivity(intent);
                            try {
                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                jetAnalyticsModel.setParam3(String.valueOf(storeId));
                                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                jetAnalyticsModel.setParam5("View");
                                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                String moEngageProductEvent = "On click of Portlet";
                                jetAnalyticsModel.setMoenageTrackEvent(moEngageProductEvent);

                                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A reply with a code other than 200 calls updateNoData with isErr false,
                        // while a parse failure below and a network failure in onFailed pass true.
                        updateNoData(false, errmsg);
                    }
                } catch (Exception e) {
                    updateNoData(true, errmsg);
                }
                // Hides the progress animation on every onSuccess outcome, whether the screen
                // opened, the code was not 200, or parsing failed.
                mProgressBar.setVisibility(View.GONE);

            }

            @Override
            public void onFailed(Object object) {
                mProgressBar.setVisibility(View.GONE);
                updateNoData(true, errmsg);
            }
        });
    }

    /**
     * When isErr is true the error panel shows and the list hides; when false the list shows and
     * the error panel hides. The progress animation is always hidden first, and any exception
     * while updating the views is only logged.
     */
    private void updateNoData(boolean isErr, String errmessage) {
        try {
            mProgressBar.setVisibility(View.GONE);
            tv_err_msg.setText(errmessage);
            if (isErr) {
                rel_err.setVisibility(View.VISIBLE);
                rel_list.setVisibility(View.GONE);
            } else {
                rel_err.setVisibility(View.GONE);
                rel_list.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }

    /**
     * Lists every portlet of the page as a fixed-size card with its image and title, and passes a
     * tapped card's position to the AdapterInterface given at construction.
     */
    public class QuickMeditationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        RelativeLayout.LayoutParams parms;
        private Context mContext;
        private Main main;
        private LayoutInflater layoutInflater;
        private AdapterInterface adapterInterface;
        private final AppStringsModel stringsModel;

        public QuickMeditationsAdapter(Context mContext, Main main, AdapterInterface adapterInterface) {
            this.mContext = mContext;
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.main = main;
            this.adapterInterface = adapterInterface;
            stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        }

        @Override
        public int getItemCount() {
            // One card per portlet in main, so the count follows the page data and not any server
            // reply.
            return main.getPortlets().size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            QuickMeditationsAdapter.FeedViewHolder mHolder = (QuickMeditationsAdapter.FeedViewHolder) holder;
            ContentPortletData contentData = main.getPortlets().get(position);
            mHolder.llMain.setVisibility(View.VISIBLE);
            // Each card gets a fixed width and height from dimension resources, replacing whatever
            // layout params the item layout set.
            mHolder.lyt_quick.setLayoutParams(new RelativeLayout.LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.dp150), mContext.getResources().getDimensionPixelSize(R.dimen.quick_card_height)));
            mHolder.lyt_viewMore.setVisibility(View.GONE);
            // The image loads only when supporting media exists and its first image URL is
            // non-null; otherwise the recycled view keeps whatever image it already had.
            if (contentData.getPortletSupportingMedia() != null && contentData.getPortletSupportingMedia().getImage().getImage1() != null) {
                CommonUtility.LoadImage(mContext, contentData.getPortletSupportingMedia().getImage().getImage1(), mHolder.img_Background, R.drawable.placeholder, false);
            }
            mHolder.txt_title.setText(contentData.getPortletTitle());
            mHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disables the card for 1000 ms after a tap so that a quick second tap does
                    // not start a second request; the Handler re-enables it on the main thread.
                    mHolder.llMain.setEnabled(false);
                    adapterInterface.onItemClicked(position);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mHolder.llMain.setEnabled(true);
                        }
                    }, 1000);
                }
            });
            // This view is hidden just above, but if shown its tap behaves like a card tap and
            // likewise disables the card, not itself, for one second.
            mHolder.lyt_viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mHolder.llMain.setEnabled(false);
                    adapterInterface.onItemClicked(position);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mHolder.llMain.setEnabled(true);
                        }
                    }, 1000);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every card uses the same item layout, so viewType is ignored.
            View view = layoutInflater.inflate(R.layout.item_quick_meditations, parent, false);
            return new QuickMeditationsAdapter.FeedViewHolder(view);
        }

        /**
         * Caches the item layout's views once per card so that binding does not search the layout
         * again.
         */
        public class FeedViewHolder extends RecyclerView.ViewHolder {
            private ImageView img_Background, img_Dummy_Background;
            private TextView txt_title;
            private TextView txt_title_view_more;
            private RelativeLayout llMain, lyt_quick, lyt_viewMore;

            public FeedViewHolder(View view) {
                super(view);
                txt_title = view.findViewById(R.id.txt_title);
                txt_title_view_more = view.findViewById(R.id.txt_title_view_more);
                img_Background = view.findViewById(R.id.img_Background);
                img_Dummy_Background = view.findViewById(R.id.img_Dummy_Background);
                llMain = view.findViewById(R.id.llMain);
                lyt_quick = view.findViewById(R.id.lyt_quick);
                lyt_viewMore = view.findViewById(R.id.lyt_viewMore);
            }
        }
    }

    /**
     * Method is used to get all portlets details for specific content
     */
    private void getAllPortletsDetails(int pagenumber, ContentPortletData contentportData) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", pageId);
            jsonObject.put("portletId", contentportData.getPortletId());
            jsonObject.put("page", pagenumber);
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (contentportData.getPortletType().equals("external")) {
            stringBuilder.append("https://api.example/");
            stringBuilder.append(ApiConst.ALL_PORTLET_DATA_MEDITATION);
        } else {
            stringBuilder.append("https://api.example/");
            stringBuilder.append(ApiConst.PAGE_PORTLETS_DETAILS);
        }
        RequestParams params = new RequestParams(stringBuilder.toString(), jsonObject, 1, "jsonobj");

        Log.e(THIS_SCREEN_NAME, jsonObject.toString());
        Log.e(THIS_SCREEN_NAME, stringBuilder.toString());
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(Object object) {
                try {
                    // The old reply is kept so that its list can be emptied and the old adapter
                    // redrawn empty before the new data is shown.
                    PortletsDetailsModel previousModel = portletsDetailsModel;
                    portletsDetailsModel = gson.fromJson(object.toString(), PortletsDetailsModel.class);
                    Log.e(THIS_SCREEN_NAME, object.toString());
                    if (pagenumber == 1) {
                        rvQuickMeditations.setVisibility(View.VISIBLE);
                        if (meditationMusicAdapter != null && previousModel != null && previousModel.getData() != null && previousModel.getData().getContentData() != null) {
                            previousModel.getData().getContentData().clear();
                            meditationMusicAdapter.notifyDataSetChanged();
                        }
                        if (portletsDetailsModel != null) {
                            if (portletsDetailsModel.getCode() == 200) {
                                if (portletsDetailsModel.getData() != null && portletsDetailsModel.getData().getContentData() != null) {
                                    if (!portletsDetailsModel.getData().getContentData().isEmpty()) {
                                        int packageId;
                                        // A nonzero package_id on the portlet wins; otherwise the
                                        // id from its package information is used, and 0 when
                                        // neither exists. For example, package_id 0 with package
                                        // information id 12 gives 12.
                                        if (contentportData.getPackage_id() != 0)
                                            packageId = contentportData.getPackage_id();
                                        else if (contentportData.getPackageInformation() != null)
                                            packageId = contentportData.getPackageInformation().getPackageId();
                                        else
                                            packageId = 0;

                                        // Shuffles in place before the adapter is built, so the
                                        // items appear in a new random order on each load.
                                        Collections.shuffle(portletsDetailsModel.getData().getContentData());
                                        // The adapter and the click handler below share the same
                                        // shuffled list, so a position reported by the adapter
                                        // indexes the item the user saw.
                                        meditationMusicAdapter = new MiniBreakListAdapter(getActivity(), portletsDetailsModel.getData().getContentData(), stringsModel, false, packageId, THIS_SCREEN_NAME, new AdapterInterface() {
                                            @Override
                                            public void onItemClicked(int position) {
                                                ContentDataPortletDetails contentData = portletsDetailsModel.getData().getContentData().get(position);
                                                // On pages whose activity name starts with
                                                // "Mini_Breaks_Layout", news opens the first
                                                // matching article's media URL, video opens the HLS
                                                // stream of the first media URL, and any other type
                                                // opens the player with analytics; other pages stop
                                                // music and open the player with different flags.
                                                if (main.getPageActivityName().startsWith("Mini_Breaks_Layout")) {
                                                    if (contentData.getContentType().equals("news")) {
                                                        // The first article titled "free" or "paid" (any case)
                                                        // opens the video screen. Articles with no title
                                                        // or another title are skipped.
                                                        for (NewsArticlesEntity newsArticles : contentData.getEntities().getNewsArticles()) {
                                                            if (newsArticles.getTitleText() != null && (newsArticles.getTitleText().equalsIgnoreCase("free") || newsArticles.getTitleText().equalsIgnoreCase("paid"))) {
                                                                openYogaVideo(contentData, newsArticles.getMediaUrl());
                                                                break;
                                                            }
                                                        }
                                                    } else if (contentData.getContentType().equals("video")) {
                                                        // Only the first media URL is used; an empty list
                                                        // throws inside the click handler.
                                                        ContentDataPortletDetails.Entities.Video.MediaUrl mediaUrl = contentData.getEntities().getVideo().getMediaUrl().get(0);
                                                        openYogaVideo(contentData, mediaUrl.getStreamingUrl().getHls());
                                                    } else {
                                                        AppBasedUtility.openPlayer(mContext, main, contentData, "", false, true, "", false, true, false, false);

                                                        try {
                                                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                                            jetAnalyticsModel.setParam2("" + contentData.getId());
                                                            jetAnalyticsModel.setParam3(String.valueOf(storeId));
                                                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                                            jetAnalyticsModel.setParam5("Content");
                                                            // param6 takes the first singer in the metadata; if
                                                            // that lookup throws, the catch drops the whole
                                                            // analytics event while the player has already
                                                            // opened.
                                                            jetAnalyticsModel.setParam6("" + contentData.getMetadata().getSinger().get(0));
                                                            jetAnalyticsModel.setParam7("" + contentData.getPortletTitle());
                                                            jetAnalyticsModel.setParam8("" + contentData.getContentTitle());
                                                            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                                            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                                            String moEngageProductEvent = "On Individual Content Click";
                                                            jetAnalyticsModel.setMoenageTrackEvent(moEngageProductEvent);

                                                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                                            Log.e(TAG, "_jetAnalyticsModel" + new Gson().toJson(jetAnalyticsModel));

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                } else {
                                                    CommonUtility.MusicPlayerStop(mContext);
                                                    AppBasedUtility.openPlayer(mContext, main, contentData, "", false, false, "", false, false, false, false);
                                                }
                                            }
                                        });
                                        rvQuickMeditations.setAdapter(meditationMusicAdapter);
                                    }
                                }
                            }
                        }
                    } else {
                        // Paging branch for page numbers above 1: new items are reported from the
                        // old size onward, and the grid scrolls to the first of them.
                        int currentSize = portletsDetailsModel.getData().getContentData().size();
                        portletsDetailsModel.getData().getContentData().addAll(portletsDetailsModel.getData().getContentData());
                        try {
                            portletsDetailsModel.getData().setNext(portletsDetailsModel.getData().getNext());
                        } catch (Exception e) {
                        }
                        meditationMusicAdapter.notifyItemRangeInserted(currentSize, portletsDetailsModel.getData().getContentData().size() - currentSize);
                        rvQuickMeditations.scrollToPosition(currentSize);
                    }
                } catch (Exception e) {
                    Log.printStackTrace(e);
                }
            }

            @Override
            public void onFailed(Object object) {
            }
        });
    }

    /**
     * Opens the yoga video screen for the given content.
     */
    private void openYogaVideo(ContentDataPortletDetails contentData, String url) {
        CommonUtility.MusicPlayerStop(mContext);
        Intent intent = new Intent(mContext, YogaVideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("main_page", main);
        intent.putExtra("content_data", contentData);
        startActivity(intent);
        // The transition is applied right after startActivity so that it replaces the default
        // animation for this launch.
        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam2("" + contentData.getId());
            jetAnalyticsModel.setParam3(String.valueOf(storeId));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Content");
            jetAnalyticsModel.setParam6("" + contentData.getMetadata().getSinger().get(0));
            jetAnalyticsModel.setParam7("" + contentData.getPortletTitle());
            jetAnalyticsModel.setParam8("" + contentData.getContentTitle());
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            String moEngageProductEvent = "On Individual Content Click";
            jetAnalyticsModel.setMoenageTrackEvent(moEngageProductEvent);

            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            Log.e(TAG, "_jetAnalyticsModel" + new Gson().toJson(jetAnalyticsModel));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a horizontal row of recommended meditation items on a home tab and keeps that row in step
 * with favourites and engagement changes. onCreateView reads stored strings, user preferences and
 * the page arguments, collects the IDs of the selected preferences and posts them in a
 * recommendation request. A response with code 200 is parsed into portletsDetails and handed to
 * the inner adapter; other outcomes switch between the list and error panels. The adapter reports
 * card taps back through onItemClicked, which opens the player and logs an analytics event. An
 * engagement view model pushes updates that are matched by content ID and redrawn.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.iResult;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.onBoarding.PreferenceListModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.models.portlets.SoialLinksModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CenterLayoutManager;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements AdapterInterface so the inner adapter can report a tapped card back here by its
 * position.
 */
public class MeditationForYouFragment extends Fragment implements AdapterInterface {

    private TextView tv_view_all;
    private AppStringsModel stringsModel;
    private Main main;
    /**
     * storeId comes from the arguments, pageId from the main page and superStoreId from stored
     * preferences; all three go into the request body.
     */
    private int storeId, pageId, superStoreId;
    private String userCode;
    private String layoutName;
    private Gson gson;
    /**
     * Parsed from the stored "user_pref" JSON; stays null when that parse yields no model, and the
     * selection loop in onCreateView then ends early.
     */
    public List<PreferenceListModel.Datum> prefList;

    /**
     * Sent as the fourth analytics parameter on every item click.
     */
    private String THIS_SCREEN_NAME = "SCR_Home";
    private TextView txt_title, txt_desc;

    private RecyclerView rvMeditationForYou;
    /**
     * Set by initnoData and passed to every updateNoData call, so initnoData must run before the
     * request callbacks fire.
     */
    private String errmsg;

    private RelativeLayout rel_list, rel_err;
    private TextView tv_err_msg;

    private PreferenceListModel preferenceListModel;

    private Context mContext;
    private MeditationForYouAdapter meditationForYouAdapter;
    /**
     * The last parsed response, or null until one arrives; the click handler and the engagement
     * observer both read it, and the adapter is given this same object.
     */
    private PortletsDetailsModel portletsDetails;
    private List<SoialLinksModel.Data.PortletData> contentPortletData;

    /**
     * IDs of the preferences the user has selected; sent as parentPreferenceList.
     */
    private ArrayList<Integer> listData;


    /**
     * Static, so it holds the view model of whichever instance most recently ran onCreateView.
     */
    public static EngagementViewModel mModel;


    private String TAG = MeditationForYouFragment.class.getSimpleName();

    public MeditationForYouFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle must hold an int under "store_id" and a parcelable Main under "main_page", both
     * read in onCreateView.
     */
    public static MeditationForYouFragment getInstance(Bundle bundle) {
        MeditationForYouFragment meditationForYouFragment = new MeditationForYouFragment();
        meditationForYouFragment.setArguments(bundle);
        return meditationForYouFragment;
    }

    /**
     * The order matters: the error views and message are bound by initnoData before the request
     * starts, because the failure callbacks use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_meditation_for_you, container, false);
        Log.e(TAG, "onCreateView()_called");
        mContext = getActivity();
        gson = new Gson();
        // The parsed app strings supply the view-all label, the new-tag texts and the unlock
        // dialog text.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        storeId = getArguments().getInt("store_id");
        main = getArguments().getParcelable("main_page");
        layoutName = main.getPageActivityName();
        pageId = main.getPageId();
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");
        txt_desc = (TextView) view.findViewById(R.id.txt_desc);
        // Hidden here; the second lookup below returns the same view, so setting its text leaves
        // it hidden.
        txt_desc.setVisibility(View.GONE);
        preferenceListModel = gson.fromJson(ReturningClass.getStringPref(mContext, "user_pref"), PreferenceListModel.class);
        // If "user_pref" yields no model, the null pointer is swallowed and prefList stays null.
        try {
            prefList = preferenceListModel.getData();
        } catch (NullPointerException e) {
        }
        rvMeditationForYou = view.findViewById(R.id.rvMeditationForYou);
        // Horizontal and not reversed, so the first recommended item is on the left.
        CenterLayoutManager myLayoutManager = new CenterLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvMeditationForYou.setLayoutManager(myLayoutManager);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_desc = (TextView) view.findViewById(R.id.txt_desc);
        txt_title.setText(main.getPageDisplayName());
        txt_desc.setText(main.getTabDetails().getContentDesc());
        tv_view_all = (TextView) view.findViewById(R.id.tv_view_all);
        tv_view_all.setText(stringsModel.getData().getViewAll());
        // The hosting activity must be MainLandingActivity; the tab's store ID is parsed to an int
        // and its page ID is sent as a string together with the layout name.
        tv_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainLandingActivity) mContext).onHomeInteraction(Integer.parseInt(main.getTabDetails().getStoreId()), main.getTabDetails().getPageId() + "", layoutName);
            }
        });
        // The list is created before the loop, so a null prefList leaves it empty instead of null.
        // Example: preferences 3 (selected), 5 (not selected) and 7 (selected) give [3, 7].
        try {
            listData = new ArrayList<>();
            for (int i = 0; i < prefList.size(); i++) {
                if (prefList.get(i).getIsSelected()) {
                    listData.add(prefList.get(i).getId());
                }
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        initnoData(view);
        // Always asks for the first page.
        getRecommendedContent(1, listData);

        // Scoped to this fragment, so each new fragment instance gets its own view model.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);

        final Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel liveEngagementModel) {
                // Updates arriving before the first successful response are ignored. Otherwise
                // only the first item whose ID matches gets the new engagement, and the whole
                // adapter is redrawn.
                if (portletsDetails != null && portletsDetails.getData() != null) {
                    for (ContentDataPortletDetails contentData : portletsDetails.getData().getContentData()) {
                        if (contentData.getId().equals(liveEngagementModel.getId())) {
                            contentData.setEngagement(liveEngagementModel.getEngagement());
                            meditationForYouAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        };
        // The fragment's view is the lifecycle owner here, so this observer is removed when the
        // view is destroyed.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);
        return view;

    }

    /**
     * The parameter i is the page number written into the body. If building the body fails, for
     * example because the stored "local_json" is not valid JSON, the method logs the error and
     * returns: no request is sent and neither panel changes.
     */
    private void getRecommendedContent(int i, ArrayList<Integer> listData) {

        String userCode = ReturningClass.getStringPref(mContext, "userCode");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", userCode);
            jsonObject.put("superStoreId", superStoreId);
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", pageId);
            // The selected IDs become a JSON array, for example [3, 7].
            jsonObject.put("parentPreferenceList", new JSONArray(listData));
            jsonObject.put("page", i);
            new JSONObject();
            // The stored locale string is parsed into a nested object and not sent as text.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            Log.e(TAG, "Request: " + new Gson().toJson(jsonObject));
        } catch (Exception e) {
            Log.printStackTrace(e);
            return;
        }

        // The 1 and "jsonobj" are passed through unchanged to the web-calling library.
        RequestParams params = new RequestParams("https://app.example/" + ApiConst.API_GET_RECOMMANDED_CONTENTS_1_0, jsonObject, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(params, new IServiceResponse() {
            @Override
            public void onFailed(Object error) {
                // A network failure shows the error panel with the no-data message.
                updateNoData(true, errmsg);
            }

            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "Response: " + new Gson().toJson(response));
                try {
                    // The response is parsed from its string form into the shared field before the
                    // code is checked, so even a non-200 result replaces portletsDetails.
                    portletsDetails = gson.fromJson(response.toString(), PortletsDetailsModel.class);
                    if (portletsDetails.getCode() == 200) {
                        try {
                            // Each successful response builds a fresh adapter around the new
                            // model; the false flag keeps the favourite buttons visible.
                            meditationForYouAdapter = new MeditationForYouAdapter(mContext, portletsDetails, false, MeditationForYouFragment.this);
                            rvMeditationForYou.setAdapter(meditationForYouAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A non-200 code calls updateNoData with false, which shows the list panel
                        // and hides the error panel.
                        updateNoData(false, errmsg);
                    }
                } catch (Exception ex) {
                    // A response that cannot be parsed, or that has no code, shows the error
                    // panel.
                    updateNoData(true, errmsg);
                }

            }

            // Progress reports are ignored.
            @Override
            public void onProgress(float progress) {

            }
        });


    }


    /**
     * Binds the views that updateNoData switches and loads the no-data message from resources.
     */
    private void initnoData(View view) {
        errmsg = getString(R.string.no_data_available);
        rel_list = view.findViewById(R.id.rel_list);
        rel_err = view.findViewById(R.id.rel_err);
        tv_err_msg = view.findViewById(R.id.tv_err_msg);
    }

    /**
     * true shows the error panel and hides the list; false does the reverse. The message is
     * written in both cases.
     */
    private void updateNoData(boolean flag, String msg) {

        try {

            tv_err_msg.setText(msg);

            if (flag) {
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
     * pos indexes the content list of the latest response. The player opens first, and the
     * analytics code sits in its own try block, so a failure there cannot stop playback.
     */
    @Override
    public void onItemClicked(int pos) {
        AppBasedUtility.openPlayer(mContext, main, portletsDetails.getData().getContentData().get(pos), "", false, false, "", false, false, false, false);
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Content");
            // Takes the first singer; an empty singer list throws, and the catch drops the whole
            // event.
            jetAnalyticsModel.setParam6(portletsDetails.getData().getContentData().get(pos).getMetadata().getSinger().get(0) + "");
            jetAnalyticsModel.setParam7(portletsDetails.getData().getContentData().get(pos).getPortletTitle() + "");
            jetAnalyticsModel.setParam8(portletsDetails.getData().getContentData().get(pos).getContentTitle() + "");
            // Appending "" turns a missing preference into the text "null" and not a null value.
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the same model object as the fragment, so changes made by the engagement observer and
     * items replaced after a favourite toggle are seen on both sides.
     */
    public class MeditationForYouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private android.view.LayoutInflater layoutInflater;

        private Context mContext;
        private PortletsDetailsModel portletsDetails;
        private AdapterInterface adapterInterface;
        private boolean isSearch;

        /**
         * isSearch true hides the favourite button on every row; this fragment always passes
         * false.
         */
        public MeditationForYouAdapter(Context mContext, PortletsDetailsModel portletsDetails, boolean isSearch, AdapterInterface adapterInterface) {

            this.mContext = mContext;
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.portletsDetails = portletsDetails;
            this.adapterInterface = adapterInterface;
            this.isSearch = isSearch;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.item_meditation_for_you, parent, false);
            return new FeedViewHolder(view);
        }

        /**
         * The whole bind runs in one try block. A missing field stops binding for that row, and a
         * recycled row keeps whatever the later steps would have set.
         */
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

            final FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            try {
                final ContentDataPortletDetails feed = portletsDetails.getData().getContentData().get(position);

                // Setting title
                FeedViewHolder.getTitleView(feedViewHolder).setText(feed.getContentTitle());
                // Set here so the tag has text; the tag block at the end of this method sets both
                // its text and its visibility again.
                FeedViewHolder.getNewTagView(feedViewHolder).setText(stringsModel.getData().getNewTag());

                // Shows the first singer, or a blank line when there is none, so a recycled row
                // never keeps another item's singer.
                if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty()) {
                    FeedViewHolder.getSingerView(feedViewHolder).setText(feed.getMetadata().getSinger().get(0));
                } else {
                    FeedViewHolder.getSingerView(feedViewHolder).setText("");
                }

                // Converts the duration through TimeUtility before display.
                FeedViewHolder.getTimeView(feedViewHolder).setText(TimeUtility.secondsToMinute(feed.getMetadata().getDuration()));
                Uri uri = null;
                // Uses the first audio thumbnail; with no thumbnails the URI stays null and null
                // is passed on.
                if (feed.getEntities().getAudio().getThumbImage() != null && !feed.getEntities().getAudio().getThumbImage().isEmpty()) {
                    uri = Uri.parse(feed.getEntities().getAudio().getThumbImage().get(0));
                }
                FeedViewHolder.getThumbImage2(feedViewHolder).setImageURI(uri);

                // The click reports the position captured at bind time to the listener, which is
                // the fragment.
                FeedViewHolder.getCard(feedViewHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getListener(MeditationForYouAdapter.this).onItemClicked(position);
                    }
                });
                if (isSearch) {
                    FeedViewHolder.getFavouriteButton(feedViewHolder).setVisibility(View.GONE);
                } else {
                    FeedViewHolder.getFavouriteButton(feedViewHolder).setVisibility(View.VISIBLE);
                }

                FeedViewHolder.getFavouriteButton(feedViewHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Does nothing if the item has no engagement. Any subscriber check result
                        // other than 2 shows the unlock dialog and skips the toggle.
                        if (feed.getEngagement() != null) {
                            int response = CommonUtility.isValidSubscriber(getContext(MeditationForYouAdapter.this));
                            if (response != 2) {
                                AppBasedUtility.showUnlockContentDialog(getContext(MeditationForYouAdapter.this), stringsModel, false, 2);
                                return;
                            }

                            // The requested value flips the flag: 0 sends "1", and any other value
                            // sends "0".
                            CommonUtility.AddRemoveFavourite(getContext(MeditationForYouAdapter.this), feed, String.valueOf(feed.getEngagement().getIsFavourite() == 0 ? 1 : 0), "meditations", new iResult() {
                                @Override
                                public void onResult(ContentDataPortletDetails response, Boolean success) {
                                    if (success) {
                                        // On success the returned item replaces the one at this
                                        // position, and the whole list is redrawn so the icon
                                        // picks up the new flag.
                                        portletsDetails.getData().getContentData().set(position, response);
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                });

                // A favourite flag of 0 shows the outline icon, any other value the filled one.
                // With no engagement this call throws, and the tag logic below is skipped for the
                // row.
                if (feed.getEngagement().getIsFavourite() == 0) {
                    FeedViewHolder.getFavouriteButton(feedViewHolder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
                } else {
                    FeedViewHolder.getFavouriteButton(feedViewHolder).setBackgroundResource(R.drawable.ic_fav);
                }

                // Items marked "hindi" in any letter case always get the Hindi new tag. Otherwise
                // the tag appears only if the publish time counts as new; INVISIBLE keeps its
                // space so the row layout does not shift.
                if (feed.getMetadata() != null && feed.getMetadata().getCustomtwo() != null && (feed.getMetadata().getCustomtwo().equalsIgnoreCase("hindi"))) {
                    FeedViewHolder.getNewTagView(feedViewHolder).setText(stringsModel.getData().getNewTagHindi());
                    FeedViewHolder.getNewTagView(feedViewHolder).setVisibility(View.VISIBLE);
                } else {
                    if (CommonUtility.isNewContennt(feed.getPublishTime())) {
                        FeedViewHolder.getNewTagView(feedViewHolder).setVisibility(View.VISIBLE);
                        FeedViewHolder.getNewTagView(feedViewHolder).setText(stringsModel.getData().getNewTag());
                    } else {
                        FeedViewHolder.getNewTagView(feedViewHolder).setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The count comes from the response's content-count field and not from the size of the
         * list.
         */
        @Override
        public int getItemCount() {
            return portletsDetails.getData().getContentCount();
        }

        /**
         * Static accessors that the click listeners use to reach this adapter's context, listener
         * and model.
         */
        public static Context getContext(MeditationForYouAdapter meditationForYouAdapter) {
            return meditationForYouAdapter.mContext;
        }

        public static AdapterInterface getListener(MeditationForYouAdapter meditationForYouAdapter) {
            return meditationForYouAdapter.adapterInterface;
        }

        public static PortletsDetailsModel getPortletsDetails(MeditationForYouAdapter meditationForYouAdapter) {
            return meditationForYouAdapter.portletsDetails;
        }

        /**
         * The field initialisers run after super(itemView) has returned, so itemView is already
         * set when the child views are looked up.
         */
        public class FeedViewHolder extends RecyclerView.ViewHolder {

            private CardView libraryItemCard = itemView.findViewById(R.id.libraryItemCard);
            private SimpleDraweeView img_thumb = itemView.findViewById(R.id.img_thumb);
            private ImageButton ibtFavourite = itemView.findViewById(R.id.ibtFavourite);
            private TextView tvContentTitle = itemView.findViewById(R.id.tvContentTitle);
            private TextView tvSingerName = itemView.findViewById(R.id.tvSingerName);
            private TextView tvTime = itemView.findViewById(R.id.tvTime);
            private TextView tvNewTag = itemView.findViewById(R.id.tvNewTag);
            private ImageView ic_lock = itemView.findViewById(R.id.ic_lock);


            public FeedViewHolder(View itemView) {
                super(itemView);
            }

            /**
             * Static accessors that return the child views the adapter's bind method fills in.
             */
            public static TextView getTitleView(FeedViewHolder feedViewHolder) {
                return feedViewHolder.tvContentTitle;
            }

            public static TextView getNewTagView(FeedViewHolder feedViewHolder) {
                return feedViewHolder.tvNewTag;
            }

            public static TextView getSingerView(FeedViewHolder feedViewHolder) {
                return feedViewHolder.tvSingerName;
            }

            public static TextView getTimeView(FeedViewHolder feedViewHolder) {
                return feedViewHolder.tvTime;
            }

            public static SimpleDraweeView getThumbImage2(FeedViewHolder feedViewHolder) {
                return feedViewHolder.img_thumb;
            }

            public static CardView getCard(FeedViewHolder feedViewHolder) {
                return feedViewHolder.libraryItemCard;
            }

            public static ImageButton getFavouriteButton(FeedViewHolder feedViewHolder) {
                return feedViewHolder.ibtFavourite;
            }
        }
    }

}

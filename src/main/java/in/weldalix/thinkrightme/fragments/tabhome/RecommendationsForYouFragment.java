/*
 * Shows a horizontal row of cards for the preferences the user has selected, and opens a content
 * list for a card when it is tapped. onCreateView reads the page arguments and the stored
 * preference JSON, keeps only the selected entries, and gives them to the inner adapter with the
 * fragment as its click callback. A tap goes through onItemClicked, which logs analytics and then
 * calls getPortletDetails. That request's response either starts ContentListActivity or switches
 * between the list and error panels through updateNoData, which relies on the views found by
 * initnoData.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabmasters.ContentListActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.onBoarding.PreferenceListModel;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CenterLayoutManager;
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
 * The fragment serves as the AdapterInterface callback for its own adapter, so card taps come back
 * to onItemClicked with the tapped position.
 */
public class RecommendationsForYouFragment extends Fragment implements AdapterInterface {
    private RecyclerView rvRecommendations4u;
    private RecommendationsForYouFragment.RecommendationsForYouAdapter recommendationsForYouAdapter;
    private TextView txt_title, txt_desc, tv_view_all;
    private Main main;
    private Context mContext;
    /**
     * storeId comes from the fragment arguments, while superStoreId is read from stored
     * preferences and sent in every portlet request body.
     */
    private int storeId, superStoreId;
    private String userCode;
    private PreferenceListModel preferenceListModel;
    /**
     * The adapter is given this same list object, so an adapter position is always a valid index
     * into it.
     */
    public List<PreferenceListModel.Datum> prefList;
    private PortletsDetailsModel portletsDetails;
    private Gson gson;
    private AppStringsModel stringsModel;
    private String errmsg;
    private RelativeLayout rel_list, rel_err;
    private TextView tv_err_msg;
    /**
     * This screen name is sent as param4 in both analytics events raised by this fragment.
     */
    private static final String THIS_SCREEN_NAME = "SCR_Home";
    private String layoutName;
    private int pageId;

    public RecommendationsForYouFragment() {

    }

    /**
     * The bundle must carry an int "store_id" and a Parcelable Main under "main_page", because
     * onCreateView reads both without checking for null.
     */
    public static RecommendationsForYouFragment getInstance(Bundle bundle) {
        RecommendationsForYouFragment fragment = new RecommendationsForYouFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommendations_for_you, container, false);
        mContext = getActivity();
        gson = new Gson();

        // The parsed app strings supply the "view all" label here, and the adapter also reads them
        // when it binds each card.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        // getArguments() is assumed non-null, which holds when the fragment is created through
        // getInstance.
        storeId = getArguments().getInt("store_id");
        main = getArguments().getParcelable("main_page");

        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");

        txt_title = view.findViewById(R.id.txt_title);
        txt_desc = view.findViewById(R.id.txt_desc);
        tv_view_all = view.findViewById(R.id.tv_view_all);
        rvRecommendations4u = view.findViewById(R.id.rvRecommendations4u);

        txt_title.setText(main.getPageDisplayName());
        txt_desc.setText(main.getTabDetails().getContentDesc());
        tv_view_all.setText(stringsModel.getData().getViewAll());
        // The tap is handed to the host activity, so this fragment must sit inside
        // MainLandingActivity or the cast throws. A store id string that is not numeric makes
        // parseInt throw NumberFormatException.
        tv_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainLandingActivity) mContext).onHomeInteraction(Integer.parseInt(main.getTabDetails().getStoreId()),
                        "" + main.getTabDetails().getPageId(), layoutName);
            }
        });
        CenterLayoutManager layoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvRecommendations4u.setLayoutManager(layoutManager);

        // A missing "user_pref" entry leaves preferenceListModel or its data null, and the list
        // then stays empty and no cards appear. For example, if three preferences are stored and
        // two are selected, two cards appear at positions 0 and 1.
        preferenceListModel = gson.fromJson(ReturningClass.getStringPref(mContext, "user_pref"), PreferenceListModel.class);
        prefList = new ArrayList<>();
        if (preferenceListModel != null && preferenceListModel.getData() != null) {
            for (PreferenceListModel.Datum data : preferenceListModel.getData()) {
                if (data.getIsSelected()) {
                    prefList.add(data);
                }
            }
        }
        try {
            recommendationsForYouAdapter = new RecommendationsForYouAdapter(mContext, prefList, this);
            rvRecommendations4u.setAdapter(recommendationsForYouAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The error views must be looked up before updateNoData runs, and they are, because
        // requests start only after a card in this created view is tapped.
        initnoData(view);
        return view;
    }

    @Override
    public void onItemClicked(int position) {
        // Analytics has its own try block, so a failure while logging the event does not stop the
        // fetch below.
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("View");
            jetAnalyticsModel.setParam6(main.getPageDisplayName());
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On click of card");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
        } catch (Exception exception) {
        }
        // The adapter shows only the selected preferences, so the position indexes prefList
        getPortletDetails(1, position, prefList.get(position));
    }

    /**
     * The request body holds userCode, superStoreId, page and the locale parsed from stored
     * "local_json". If that locale JSON fails to parse, the exception is logged and the request is
     * still sent without the locale key. The datum is used only to name the tapped preference in
     * analytics.
     */
    private void getPortletDetails(int page, int index, final PreferenceListModel.Datum datum) {

        final JSONObject object = new JSONObject();
        try {
            object.put("userCode", userCode);
            object.put("superStoreId", superStoreId);
            object.put("page", page);
            object.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        RequestParams params = new RequestParams("https://app.example/" + ApiConst.PAGE_PORTLETS_DETAILS, object, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object responseObject) {
                try {
                    // Parsing the response into PortletsDetailsModel decides what happens next:
                    // code 200 opens the content list, and any other code goes to updateNoData.
                    portletsDetails = gson.fromJson(responseObject.toString(), PortletsDetailsModel.class);
                    if (portletsDetails.getCode() == 200) {
                        //Go to content list screen;
                        try {
                            Intent intent = new Intent(mContext, ContentListActivity.class);
                            // If the content data cannot be cast to an ArrayList, the inner catch
                            // stops both the screen launch and the analytics event that follows.
                            intent.putParcelableArrayListExtra("content_list", (ArrayList<? extends Parcelable>) portletsDetails.getData().getContentData());
                            intent.putExtra("store_id", portletsDetails.getData().getStoreId());
                            // The Main from this fragment's arguments is passed on under the same
                            // "main_page" key.
                            intent.putExtra("main_page", main);
                            mContext.startActivity(intent);

                            // The analytics event is logged only after startActivity succeeds, and
                            // it records the tapped preference's name as param8.
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam5("View");
                            jetAnalyticsModel.setParam6(main.getPageDisplayName());
                            jetAnalyticsModel.setParam8(datum.getName());
                            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                            jetAnalyticsModel.setMoenageTrackEvent("On Click of Portlet");
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With a non-200 code, updateNoData(false, ...) sets the message text but
                        // keeps the error panel hidden and the list visible.
                        updateNoData(false, errmsg);
                    }

                } catch (Exception ex) {
                    // A null or unparsable response ends up here and shows the error panel in
                    // place of the list.
                    updateNoData(true, errmsg);
                }
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFailed(Object message) {
                // Network failure uses the same "no data" message as the other outcomes, because
                // errmsg is the only message this fragment ever sets.
                updateNoData(true, errmsg);
            }
        });
    }

    private void initnoData(View view) {
        // errmsg is filled from the string resource here, so it is null until the view has been
        // created.
        errmsg = getString(R.string.no_data_available);
        rel_list = view.findViewById(R.id.rel_list);
        rel_err = view.findViewById(R.id.rel_err);
        tv_err_msg = view.findViewById(R.id.tv_err_msg);
    }

    /**
     * With isErrorType true, the error panel is shown and the list is hidden; with false, the
     * opposite. A failure here, such as views that were never found, is only logged.
     */
    private void updateNoData(boolean isErrorType, String message) {
        try {

            tv_err_msg.setText(message);

            if (isErrorType) {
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
     * The adapter is a non-static inner class, so it can read the fragment's stringsModel while
     * binding cards.
     */
    public class RecommendationsForYouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private LayoutInflater layoutInflater;
        /**
         * Despite its name, this holds the fragment's filtered preference list and not portlet
         * data.
         */
        private List<PreferenceListModel.Datum> portletsDetails;
        private AdapterInterface adapterInterface;

        public RecommendationsForYouAdapter(Context mContext, List<PreferenceListModel.Datum> portletsDetails, AdapterInterface adapterInterface) {
            this.mContext = mContext;
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.portletsDetails = portletsDetails;
            this.adapterInterface = adapterInterface;
        }

        @Override
        public int getItemCount() {
            // An empty preference list gives zero items, so the row shows no cards.
            return portletsDetails.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final FeedViewHolder viewHolder = (FeedViewHolder) holder;
            // The position captured at bind time is the value reported to onItemClicked when the
            // card is tapped.
            final int pos = position;
            // The "view more" label is set, but the view is hidden a few lines below, so it never
            // appears.
            viewHolder.txt_viewMore.setText(stringsModel.getData().getViewMore());
            PreferenceListModel.Datum feed = portletsDetails.get(pos);
            viewHolder.txt_message.setVisibility(View.VISIBLE);
            viewHolder.txt_title.setVisibility(View.VISIBLE);
            viewHolder.imglogo.setVisibility(View.VISIBLE);
            viewHolder.txt_viewMore.setVisibility(View.GONE);
            viewHolder.txt_title.setText(feed.getName());

            // The card is disabled for 1000 ms after a tap so that repeated taps do not start
            // several requests. For example, a second tap 400 ms after the first does nothing. The
            // Handler is created on the thread running the click, which is the main thread.
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        viewHolder.llMain.setEnabled(false);
                        adapterInterface.onItemClicked(pos);
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.llMain.setEnabled(true);
                            }
                        }, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every item uses the same layout, so viewType is not checked.
            View view = layoutInflater.inflate(R.layout.item_recommendations_for_you, parent, false);
            return new FeedViewHolder(view);
        }

        /**
         * The holder looks up the card's views once, so binding does not call findViewById again.
         */
        public class FeedViewHolder extends RecyclerView.ViewHolder {
            private TextView txt_title;
            private TextView txt_message;
            private TextView txt_viewMore;
            private ImageView imglogo;
            private LinearLayout llMain;

            public FeedViewHolder(View view) {
                super(view);
                txt_title = view.findViewById(R.id.txt_title);
                txt_message = view.findViewById(R.id.txt_message);
                txt_viewMore = view.findViewById(R.id.txt_viewMore);
                imglogo = view.findViewById(R.id.imglogo);
                llMain = view.findViewById(R.id.llMain);
            }
        }
    }
}

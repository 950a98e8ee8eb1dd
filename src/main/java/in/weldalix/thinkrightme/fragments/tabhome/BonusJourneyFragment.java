/*
 * Shows a greeting and a vertical list of bonus-journey items for one page, loaded from a
 * portlet-details request and opened into a day-journey screen when tapped. onCreateView reads
 * saved preferences and fragment arguments into fields, prepares the error views, then starts the
 * request with page 1. The request callback stores the parsed response in portletsDetails and
 * builds the nested adapter. The adapter reports taps back through AdapterInterface, and
 * onItemClicked reads the same stored response by position to build the launch intent. Page-visit
 * analytics are sent on view creation ("Start") and view destruction ("Exit").
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CenterLayoutManager;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeThemeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

public class BonusJourneyFragment extends Fragment implements AdapterInterface {
    /**
     * Replaced in onCreateView by "SCR_" plus the page's activity name, so every analytics event
     * from this screen carries the same screen label.
     */
    private String THIS_SCREEN_NAME = "SCR_";
    private RecyclerView rvContentDetails;
    private Gson gson;
    private Context mContext;
    /**
     * Set only by a request callback and read again in onItemClicked, so taps resolve against the
     * same list the adapter displays.
     */
    private PortletsDetailsModel portletsDetails;
    private Main main;
    private BonusJourneyAdapter mFeedsAdapter;
    private LottieAnimationView mProgressBar;
    private int storeId, pageId, superStoreId;
    /**
     * errmsg is filled in initnoData and passed as the message for every error or empty state.
     */
    private String userCode, layoutName, errmsg;
    private TextView tvTitle, tvDescription;
    private RelativeLayout rel_list, rel_err;
    private TextView tv_err_msg;
    private FrameLayout frameLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bouns_journey, container, false);
        mContext = getActivity();
        gson = new Gson();

        tvTitle = view.findViewById(R.id.tvTitle);
        tvDescription = view.findViewById(R.id.tvDescription);


        // Both the profile and the app config are parsed from JSON strings kept in preferences;
        // the profile must be present, since its name is dereferenced right away.
        UserProfileModelSocial userProfileModal = gson.fromJson(ReturningClass.getStringPref(getActivity(), "userprofile"), UserProfileModelSocial.class);
        BeanAppConfig appConfig = gson.fromJson(ReturningClass.getStringPref(getActivity(), "app_config"), BeanAppConfig.class);
        // Only the first space-separated word is used, so "Jane Doe" greets as "Jane".
        String names [] = userProfileModal.getData().getUserProfile().getName().split(" ");
        String userName = names[0];

        // A first name containing this marker, in any letter case, is left out, so the greeting
        // reads like "Good morning!" with no name.
        if (userName.toLowerCase().contains("xxxxx")) {
            userName = "";
        }
        String msgTitle =  TimeThemeUtility.getMessage(getActivity()) + userName + "!";
        tvTitle.setText(String.format(getString(R.string.welcome_to_bonus_journey), msgTitle));

        // The store id and the parcelable main page must both be in the arguments; main supplies
        // the layout name, the page id and later the portlet list.
        storeId = getArguments().getInt("store_id");
        main = getArguments().getParcelable("main_page");
        layoutName = main.getPageActivityName();
        pageId = main.getPageId();
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");

        THIS_SCREEN_NAME = "SCR_" + layoutName;

        mProgressBar = view.findViewById(R.id.animation_view_progress);
        rvContentDetails = view.findViewById(R.id.rvContentDetails);
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvContentDetails.setLayoutManager(centerLayoutManager);

        // Must run before the request, because the request's callbacks read errmsg and the error
        // views that this call looks up.
        initnoData(view);

        getPortletDetails(1);

        /**Store analytics for Screen visits***/
        try {

            // Param3 is the store, param4 the screen label and param5 the visit phase;
            // onDestroyView sends the same shape with "Exit".
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Page Visit");

            analyticsModel.setParam3(String.valueOf(storeId));
            analyticsModel.setParam4(THIS_SCREEN_NAME);
            analyticsModel.setParam5("Start");
            analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /**Store analytics for Screen visits***/
        try {

            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Page Visit");
            analyticsModel.setParam3(String.valueOf(storeId));
            analyticsModel.setParam4(THIS_SCREEN_NAME);
            analyticsModel.setParam5("Exit");
            analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the spinner, builds a JSON body from the fields set in onCreateView, and posts it; the
     * callback either installs a new adapter or switches to the error state.
     */
    private void getPortletDetails(int pageChange) {
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", userCode);
            jsonObject.put("superStoreId", superStoreId);
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", pageId);
            // Only the first portlet of the main page is requested, so main must hold at least one
            // portlet.
            jsonObject.put("portletId", main.getPortlets().get(0).getPortletId());
            jsonObject.put("page", pageChange);
            // The locale is stored as a JSON string and nested as an object; if parsing fails, the
            // catch below logs it and the request still goes out without the keys that follow.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        RequestParams requestParams = new RequestParams("https://app-server.example/" + ApiConst.PAGE_PORTLETS_DETAILS, jsonObject, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    // A response that fails to parse or lacks a code lands in the outer catch and
                    // shows the error panel.
                    portletsDetails = gson.fromJson(result.toString(), PortletsDetailsModel.class);
                    if (portletsDetails.getCode() == 200) {
                        try {
                            // A fresh adapter is built for each successful response, and it holds
                            // that response directly rather than a copy of the list.
                            mFeedsAdapter = new BonusJourneyAdapter(mContext, portletsDetails, BonusJourneyFragment.this);
                            rvContentDetails.setAdapter(mFeedsAdapter);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }


                    } else {
                        // A code other than 200 calls updateNoData with isErr false, which shows
                        // the list container and hides the error panel.
                        updateNoData(false, errmsg);
                    }
                } catch (Exception ex) {
                    updateNoData(true, errmsg);
                }
                // Runs after both the success and the error branches, so the spinner is hidden
                // whichever path was taken.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(float progress_percent) {
            }

            @Override
            public void onFailed(Object result) {
                // A transport failure shows the generic no-data message, not any text from the
                // result.
                mProgressBar.setVisibility(View.GONE);
                updateNoData(true,errmsg);
            }
        });

    }

    /**
     * Caches the error and list containers and the default message for later use by updateNoData.
     */
    private void initnoData(View view){
        errmsg = getString(R.string.no_data_available);
         rel_list = view.findViewById(R.id.rel_list);
         rel_err = view.findViewById(R.id.rel_err);
         tv_err_msg = view.findViewById(R.id.tv_err_msg);
         frameLayout = view.findViewById(R.id.frameLayout);
    }

    /**
     * isErr true shows the error panel and hides the list; false does the reverse. The message
     * text is set in both cases, and any view exception is only logged.
     */
    private void updateNoData(boolean isErr, String msg) {
        try {

            mProgressBar.setVisibility(View.GONE);
            tv_err_msg.setText(msg);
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

    @Override
    public void onItemClicked(int position) {
        // Position indexes the stored response's content list, the same list the adapter counts,
        // so it is in range only while that response is unchanged.
        ContentDataPortletDetails selectedModel = portletsDetails.getData().getContentData().get(position);
        /**Store analytics for item interaction***/
        try {

            // The interaction event records the tapped item's id and store under the same screen
            // label as the page-visit events.
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
            analyticsModel.setParam1("Topic_Action");
            analyticsModel.setParam2(selectedModel.getId());
            analyticsModel.setParam3(String.valueOf(selectedModel.getStoreId()));
            analyticsModel.setParam4(THIS_SCREEN_NAME);
            analyticsModel.setParam5("View");
            analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(mContext, DayJourneyActivityV2.class);
        intent.putParcelableArrayListExtra("", (ArrayList<? extends Parcelable>) main.getPortlets());
        intent.putExtra("selected_layout_name", layoutName);
        intent.putExtra("content_title", main.getPageDisplayName());
        intent.putExtra("main_page", main);
        // The publish time is multiplied as a long, so 60 becomes 60000; this turns seconds into
        // milliseconds without int overflow.
        intent.putExtra("publish_time", selectedModel.getPublishTime() * 1000L);
        intent.putExtra("store_id", storeId);
        intent.putExtra("page_id", pageId);
        // Flags the opened screen as coming from this fragment, alongside the page's portlets,
        // names and ids.
        intent.putExtra("is_from_bonus_journey", true);
        startActivity(intent);
    }

    /**
     * Binds each content item's title into an item card and forwards card taps to the given
     * AdapterInterface, which is this fragment.
     */
    public class BonusJourneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private LayoutInflater layoutInflater;
        private PortletsDetailsModel portletsDetails;
        private AdapterInterface adapterInterface;

        public BonusJourneyAdapter(Context mContext, PortletsDetailsModel portletsDetails, AdapterInterface adapterInterface) {
            this.mContext = mContext;
            this.portletsDetails = portletsDetails;
            this.adapterInterface = adapterInterface;
            // The inflater comes from the supplied context, so the adapter needs a non-null
            // context when it is built.
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getItemCount() {
            // The item count is the size of the response's content list; a response without data
            // or a content list throws here.
            return portletsDetails.getData().getContentData().size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder itemHolder = (ViewHolder) holder;
            ContentDataPortletDetails contentData = portletsDetails.getData().getContentData().get(position);
            itemHolder.tvContentTitle.setText(contentData.getContentTitle());

            // The listener captures the position it was bound at, and that index is what
            // onItemClicked uses to look up the item.
            itemHolder.cardParentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterInterface.onItemClicked(position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.item_bonus_journey, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Holds the title text and the clickable card found in item_bonus_journey.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvContentTitle;
            private CardView cardParentView;

            public ViewHolder(@NonNull View view) {
                super(view);
                tvContentTitle = view.findViewById(R.id.tvContentTitle);
                cardParentView = view.findViewById(R.id.cardParentView);
            }
        }
    }

}

/*
 * Shows a bonus journey list for one page. The greeting combines a time-of-day message with the
 * user's first name. getPortletDetails requests page 1 of the details for the page's first
 * portlet, and on a 200 code it binds the shared portletsDetails to a BonusJourneyAdapter. The
 * adapter passes row taps back through AdapterInterface to onItemClicked, which logs analytics and
 * opens DayJourneyActivityV2 with the page's data. "Page Visit" Start and Exit events bracket the
 * view's lifetime.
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
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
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

/**
 * Implements AdapterInterface so the adapter can send row positions back to onItemClicked.
 */
public class FragmentBonusJourney extends Fragment implements AdapterInterface {

    private Context mContext;
    private String userCode;
    private Main main;
    private String layoutName;
    private int storeId;
    private int pageId;
    private int superStoreId;
    /**
     * Filled by initnoData with the "no data" string. It is used as the message for both the
     * non-200 case and the failure case.
     */
    private String errmsg;
    private RelativeLayout rel_list, rel_err;
    private TextView tv_err_msg, tvTitle, tvDescription;
    private FrameLayout frameLayout;
    private Gson gson;
    private RecyclerView rvContentDetails;
    private BonusJourneyAdapter mFeedsAdapter;
    private PortletsDetailsModel portletsDetails;
    /**
     * Starts as "SCR_" and is replaced with "SCR_" plus the page activity name in onCreateView.
     * Every event, including Exit, uses the replaced value.
     */
    private String THIS_SCREEN_NAME="SCR_";
    private LottieAnimationView mProgressBar;

    /**
     * onCreateView reads "store_id" and "main_page" back from this bundle. The layout name it uses
     * comes from Main.getPageActivityName(), not from "selected_layout_name".
     */
    public static FragmentBonusJourney getInstance(int storeId, Main main, String selectedLayoutName) {
        FragmentBonusJourney fragmentBonusJourney = new FragmentBonusJourney();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", storeId);
        bundle.putParcelable("main_page", main);
        bundle.putString("selected_layout_name", selectedLayoutName);
        fragmentBonusJourney.setArguments(bundle);
        return fragmentBonusJourney;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bouns_journey, container, false);
        mContext = getActivity();

        gson = new Gson();
        tvTitle = view.findViewById(R.id.tvTitle);
        tvDescription = view.findViewById(R.id.tvDescription);

        // Requires a stored "userprofile" JSON that has a name, since the chain below has no null
        // checks.
        UserProfileModelSocial userData = gson.fromJson(ReturningClass.getStringPref(getActivity(), "userprofile"), UserProfileModelSocial.class);
        BeanAppConfig configData = gson.fromJson(ReturningClass.getStringPref(getActivity(), "app_config"), BeanAppConfig.class);
        // Keeps the text before the first single space, so a stored name "A B" gives "A".
        String userName = userData.getData().getUserProfile().getName().split(" ")[0];

        // Placeholder names are not shown in the greeting
        if (userName.toLowerCase().contains("xxxxx")) {
            userName = "";
        }

        // With an empty name the greeting runs straight into "!". The result fills the format
        // placeholder in welcome_to_bonus_journey.
        String message =TimeThemeUtility.getMessage(getActivity())+userName+"!";

        tvTitle.setText(String.format(getString(R.string.welcome_to_bonus_journey),message));

        storeId = getArguments().getInt("store_id");
        main = getArguments().getParcelable("main_page");
        layoutName = main.getPageActivityName();
        pageId = main.getPageId();
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");

        THIS_SCREEN_NAME="SCR_"+layoutName;

        mProgressBar = view.findViewById(R.id.animation_view_progress);
        rvContentDetails = view.findViewById(R.id.rvContentDetails);
        CenterLayoutManager layoutManager = new CenterLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvContentDetails.setLayoutManager(layoutManager);
        // Must run before getPortletDetails, because the request callbacks use errmsg and the
        // error views that this call sets.
        initnoData(view);
        getPortletDetails(1);

        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam3(String.valueOf(storeId));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Start");
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));

            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam3(String.valueOf(storeId));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Exit");
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));

            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body from the user code, the super-store, store and page ids, the first
     * portlet's id, the page number and a locale object parsed from the "local_json" pref. A
     * failure while building is only logged, so the request still goes out with whatever fields
     * were already put. A 200 code replaces the adapter. Any other code calls updateNoData(false,
     * …). A parse exception or a failed call shows the error panel.
     */
    private void getPortletDetails(int page) {
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("userCode", userCode);
            reqObj.put("superStoreId", superStoreId);
            reqObj.put("storeId", storeId);
            reqObj.put("pageId", pageId);
            // Requires a non-empty portlet list whose first element is a ContentPortletData. If
            // this throws, "page" and "locale" are left out of the body.
            reqObj.put("portletId", ((ContentPortletData) main.getPortlets().get(0)).getPortletId());
            reqObj.put("page", page);

            reqObj.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception ex) {
            Log.printStackTrace(ex);
        }
        String url = "https://api.example/" + ApiConst.PAGE_PORTLETS_DETAILS;
        RequestParams params = new RequestParams(url, reqObj, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    portletsDetails = gson.fromJson(result.toString(), PortletsDetailsModel.class);
                    // Each successful call creates a new adapter over the newly parsed model, and
                    // that same object is what onItemClicked indexes.
                    if (portletsDetails.getCode() == 200) {
                        try {

                            mFeedsAdapter = new BonusJourneyAdapter(mContext, portletsDetails, FragmentBonusJourney.this);
                            rvContentDetails.setAdapter(mFeedsAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A non-200 code keeps the list panel visible and hides the error panel.
                        // The message is still written to tv_err_msg.
                        updateNoData(false, errmsg);
                    }
                } catch (Exception e) {
                    // Any exception here, such as a null result or JSON that Gson cannot map,
                    // switches to the error panel.
                    updateNoData(true, errmsg);
                }
                // This runs after both branches. updateNoData already hides the progress view as
                // well.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(Object error) {
                mProgressBar.setVisibility(View.GONE);
                updateNoData(true, errmsg);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    private void initnoData(View view) {
        errmsg = getString(R.string.no_data_available);
        rel_list = view.findViewById(R.id.rel_list);
        rel_err = view.findViewById(R.id.rel_err);
        tv_err_msg = view.findViewById(R.id.tv_err_msg);
        frameLayout = view.findViewById(R.id.frameLayout);
    }

    /**
     * isError true shows rel_err and hides rel_list, and false does the reverse. The message text
     * is set in both cases.
     */
    private void updateNoData(boolean isError, String errMsg) {
        try {
            mProgressBar.setVisibility(View.GONE);
            tv_err_msg.setText(errMsg);
            if (isError) {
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

        // The position comes from the adapter, which reads the same contentData list, so it stays
        // in range while portletsDetails is unchanged.
        ContentDataPortletDetails portletDetails = portletsDetails.getData().getContentData().get(position);


        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam1("Topic_Action");
            jetAnalyticsModel.setParam2(portletDetails.getId());
            jetAnalyticsModel.setParam3(String.valueOf(portletDetails.getStoreId()));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("View");
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));

            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(mContext, DayJourneyActivityV2.class);
        // The cast requires main.getPortlets() to be an ArrayList, so the whole portlet list of
        // the page travels with the intent.
        intent.putParcelableArrayListExtra("", (ArrayList<? extends Parcelable>) main.getPortlets());
        intent.putExtra("selected_layout_name", layoutName);
        intent.putExtra("content_title", main.getPageDisplayName());
        // publish_time is converted from seconds to milliseconds, so a value of 60 becomes 60000.
        intent.putExtra("publish_time", portletDetails.getPublishTime().longValue() * 1000L);
        intent.putExtra("store_id", storeId);
        intent.putExtra("page_id", pageId);
        intent.putExtra("is_from_bonus_journey", true);
        startActivity(intent);
    }

    /**
     * This is an inner, non-static class, so each instance holds a reference to its fragment. Rows
     * map one-to-one onto contentData, and a tap is forwarded only as a position.
     */
    public class BonusJourneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private PortletsDetailsModel portletsDetails;
        private LayoutInflater layoutInflater;
        private AdapterInterface adapterInterface;


        public BonusJourneyAdapter(Context mContext, PortletsDetailsModel portletsDetails, AdapterInterface adapterInterface) {
            this.mContext = mContext;
            this.portletsDetails = portletsDetails;
            this.adapterInterface = adapterInterface;
            // The inflater is taken from the given context, which must be non-null when the
            // adapter is built.
            this.layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getItemCount() {

            // Counts the content entries. The data and contentData must be non-null, or this
            // throws when RecyclerView asks for the count.
            return portletsDetails.getData().getContentData().size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = layoutInflater.inflate(R.layout.item_bonus_journey, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ContentDataPortletDetails data = portletsDetails.getData().getContentData().get(position);
            viewHolder.tvContentTitle.setText(data.getContentTitle());
            // The listener is set again on every bind, so a recycled holder reports the position
            // it was last bound to.
            viewHolder.cardParentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterInterface.onItemClicked(position);
                }
            });

        }

        /**
         * Caches the title text view and the clickable card for one row of item_bonus_journey.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvContentTitle;
            private CardView cardParentView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvContentTitle = itemView.findViewById(R.id.tvContentTitle);
                cardParentView = itemView.findViewById(R.id.cardParentView);
            }
        }
    }
}

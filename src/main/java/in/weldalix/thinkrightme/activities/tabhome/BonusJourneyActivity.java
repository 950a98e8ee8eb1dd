/*
 * Shows a screen that lists bonus-journey content items for one page and opens a day-journey
 * screen for the item the user taps. onCreate reads the user profile and ids from preferences and
 * the launching intent, sets up the list, and requests page 1 of the portlet details. The success
 * callback parses the reply into the shared portletsDetails field and wraps it in the inner
 * adapter. Each row click goes back through AdapterInterface.onItemClicked, which reads that same
 * field, logs an interaction and starts DayJourneyActivityV2. Start and Exit page-visit analytics
 * events bracket the screen's life.
 */
package in.weldalix.thinkrightme.activities.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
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

public class BonusJourneyActivity extends AppCompatActivity implements AdapterInterface {

    /**
     * Starts as the "SCR_" prefix, and onCreate appends the page's layout name. For example, a
     * layout named "Bonus" gives "SCR_Bonus". Every analytics event sent from this screen uses it
     * as param4.
     */
    private String THIS_SCREEN_NAME="SCR_";
    private TextView tvTitle;
    private TextView tvDescription;

    /**
     * Set by initnoData and passed to every updateNoData call. It is still null if a callback
     * fires before initnoData has run.
     */
    private String errmsg;
    private TextView tv_err_msg;
    private RelativeLayout rel_list;
    private RelativeLayout rel_err;

    private Gson gson;

    private RecyclerView rvContentDetails;
    private LottieAnimationView mProgressBar;
    private BonusJourneyAdapter mFeedsAdapter;

    /**
     * Assigned only in the request's success callback. onItemClicked indexes into it, so clicks
     * work only after a reply has been parsed.
     */
    private PortletsDetailsModel portletsDetails;
    private String userCode;

    private int superStoreId;
    private int storeId;
    private int pageId;
    private String layoutName;
    private Main main;
    private FrameLayout frameLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus_journey);

        gson=new Gson();

        tvTitle=findViewById(R.id.tvTitle);
        tvDescription=findViewById(R.id.tvDescription);

        // The stored profile must exist, because the name lookup below dereferences it and its
        // nested objects with no null checks.
        UserProfileModelSocial modelSocial= gson.fromJson(ReturningClass.getStringPref(this,"userprofile"), UserProfileModelSocial.class);
        BeanAppConfig beanAppConfig= gson.fromJson(ReturningClass.getStringPref(this,"app_config"), BeanAppConfig.class);
        // Keeps the first space-separated word of the profile name, lowercased.
        String userName= modelSocial.getData().getUserProfile().getName().split(" ")[0].toLowerCase();
        userName.contains("xxxxx");
        String message= TimeThemeUtility.getMessage(this);
        // The time-based message from TimeThemeUtility fills the format placeholder in the welcome
        // string.
        tvTitle.setText(String.format(getString(R.string.welcome_to_bonus_journey),message));

        // The launching intent must carry extras with "store_id" and a Parcelable "main_page".
        // Missing extras make onCreate throw here or on the next dereference.
        storeId=getIntent().getExtras().getInt("store_id");
        main=getIntent().getExtras().getParcelable("main_page");

        layoutName=main.getPageActivityName();
        pageId=main.getPageId();
        superStoreId= ReturningClass.getIntPref(this,"superstore_id");
        userCode= ReturningClass.getStringPref(this,"userCode");

        // This runs after layoutName is known, so the Start event and all later events get the
        // full screen name.
        THIS_SCREEN_NAME=THIS_SCREEN_NAME+layoutName;

        mProgressBar=findViewById(R.id.animation_view_progress);
        rvContentDetails=findViewById(R.id.rvContentDetails);
        CenterLayoutManager linearLayoutManager = new CenterLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rvContentDetails.setLayoutManager(linearLayoutManager);

        ImageButton ibtNavigationBack=findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The error views and errmsg must be bound before the request, because the failure paths
        // use them.
        initnoData();
        // Only page 1 is ever requested from this screen.
        getPortletDetails(1);

        //analytics

        try {
            // Analytics calls are wrapped so that a failure in them is only printed and never
            // stops the screen from opening.
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Page Visit");
            analyticsModel.setParam3(String.valueOf(storeId));
            analyticsModel.setParam4(THIS_SCREEN_NAME);
            analyticsModel.setParam5("Start");
            JetAnalyticsUtility.setAnalyticsParams(BonusJourneyActivity.this,analyticsModel, false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Mirrors the Start event with the same store id and screen name, and marks the visit
            // as "Exit".
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Page Visit");
            analyticsModel.setParam3(String.valueOf(storeId));
            analyticsModel.setParam4(THIS_SCREEN_NAME);
            analyticsModel.setParam5("Exit");
            JetAnalyticsUtility.setAnalyticsParams(BonusJourneyActivity.this,analyticsModel, false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClicked(int sourceClickView) {
        // sourceClickView is the row position reported by the adapter. Row n therefore maps to
        // item n of the same list the adapter displays.
        ContentDataPortletDetails data= portletsDetails.getData().getContentData().get(sourceClickView);
        try {
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
            analyticsModel.setParam1("Topic_Action");
            analyticsModel.setParam2(data.getId());
            analyticsModel.setParam3(String.valueOf(data.getStoreId()));
            analyticsModel.setParam4(THIS_SCREEN_NAME);
            analyticsModel.setParam5("View");
            JetAnalyticsUtility.setAnalyticsParams(BonusJourneyActivity.this,analyticsModel, false);
        }catch (Exception e){
            e.printStackTrace();
        }
        Intent intent=new Intent(BonusJourneyActivity.this, DayJourneyActivityV2.class);
        intent.putParcelableArrayListExtra("", (ArrayList<? extends Parcelable>) main.getPortlets());
        intent.putExtra("selected_layout_name",layoutName);
        intent.putExtra("content_title",main.getPageDisplayName());
        intent.putExtra("main_page",main);
        // The item's publish time is multiplied by 1000 before it is passed on. For example, 1700
        // becomes 1700000.
        intent.putExtra("publish_time",data.getPublishTime()*1000);
        intent.putExtra("store_id", storeId);
        intent.putExtra("page_id", pageId);
        intent.putExtra("is_from_bonus_journey",true);
        startActivity(intent);
    }

    private void getPortletDetails(int page) {
        // The progress view stays visible until a callback hides it, and every callback branch
        // does so.
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject mainObj = new JSONObject();
        try {
            mainObj.put("userCode", userCode);
            mainObj.put("superStoreId", superStoreId);
            mainObj.put("storeId",storeId);
            mainObj.put("pageId", pageId);

            // Takes the portlet id from the first portlet of the main page. If that list is empty,
            // the exception is caught below, so "portletId", "page" and "locale" are all left out
            // of the body.
            mainObj.put("portletId", ((ContentPortletData) main.getPortlets().get(0)).getPortletId());

            mainObj.put("page", page);
            // The stored locale is nested as a JSON object. If it does not parse, the exception
            // skips this key and the request goes out without it.
            mainObj.put("locale", new JSONObject(ReturningClass.getStringPref(this, "local_json")));

        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        // Builds the request for the portlet-details endpoint constant with the JSON body
        // assembled above.
        RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.PAGE_PORTLETS_DETAILS,
                mainObj, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object tag) {
                try {
                    // The reply is converted to a string and parsed by Gson. A malformed reply
                    // throws and falls to the outer catch, which shows the error panel.
                    portletsDetails = gson.fromJson(tag.toString(), PortletsDetailsModel.class);
                    // Only code 200 builds the adapter. Any other code, or a parse exception,
                    // shows the error panel.
                    if (portletsDetails.getCode()==200) {
                        try {

                            // The activity serves both as the context and as the click listener
                            // for the adapter.
                            mFeedsAdapter=new BonusJourneyAdapter(BonusJourneyActivity.this,portletsDetails,BonusJourneyActivity.this);
                            rvContentDetails.setAdapter(mFeedsAdapter);

                        } catch (Exception e) {
                            // A failure while building or attaching the adapter is only printed.
                            // The error panel is not shown, so the list stays empty.
                            e.printStackTrace();
                        }

                    } else {
                        updateNoData(true,errmsg);
                    }
                } catch (Exception e) {
                    updateNoData(true,errmsg);
                }
                // The progress view is hidden after both the success branch and the error
                // branches.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(Object error) {
                mProgressBar.setVisibility(View.GONE);
                updateNoData(true,errmsg);
            }

            @Override
            public void onProgress(float progress) {
            }

        });
    }

    /**
     * Binds each content item of a PortletsDetailsModel to a card that shows its title, and
     * reports taps by position to the given AdapterInterface.
     */
    public class BonusJourneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private LayoutInflater layoutInflater;
        private Context mContext;
        private PortletsDetailsModel portletsDetails;
        private AdapterInterface adapterInterface;

        public BonusJourneyAdapter(Context context, PortletsDetailsModel portletsDetails, AdapterInterface adapterInterface) {
            mContext = context;
            this.portletsDetails = portletsDetails;
            this.adapterInterface = adapterInterface;
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getItemCount() {
            // The row count is the size of the content-data list. A reply without that list throws
            // here.
            return portletsDetails.getData().getContentData().size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int posit) {
            // Copies the position into a local so the click listener can capture it. The listener
            // reports the position at bind time.
            int position=posit;
            ViewHolder viewHolder=(ViewHolder) holder;
            ContentDataPortletDetails data=portletsDetails.getData().getContentData().get(position);
            viewHolder.tvContentTitle.setText(data.getContentTitle());

            viewHolder.cardParentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterInterface.onItemClicked(position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View itemView = layoutInflater.inflate(R.layout.item_bonus_journey, parent, false);
            return new ViewHolder(itemView);
        }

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

    /**
     * Caches the default "no data" message and the views that updateNoData switches between.
     */
    private void initnoData() {
        errmsg = getString(R.string.no_data_available);
        rel_list = findViewById(R.id.rel_list);
        rel_err = findViewById(R.id.rel_err);
        tv_err_msg = findViewById(R.id.tv_err_msg);
        frameLayout = findViewById(R.id.frameLayout);
    }

    /**
     * Passing true shows the error panel with the message and hides the list, and false does the
     * reverse. This screen only calls it with true. It also hides the progress view in both cases.
     */
    private void updateNoData(boolean visible, String msg) {
        try {
            mProgressBar.setVisibility(View.GONE);
            tv_err_msg.setText(msg);
            if (visible) {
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
}

/*
 * Shows the favourites page's portlets as a tappable list and opens a detail screen for the chosen
 * one. onCreate reads the page and store id from the launching intent, sets the toolbar title and
 * builds the list through getFavouritePortletList, but only when the page has a display name. That
 * method sorts the page's portlets into a primary list shown on screen and a trivia list that is
 * carried along to the detail screen. The inner adapter binds titles and reports taps back through
 * an AdapterInterface callback. Each tap is gated on free-download or subscriber status and logged
 * as an analytics interaction, while onStart and onStop log page-visit start and exit.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.List;

public class FavouritesActivity extends BaseAppCompatActivity implements View.OnClickListener {


    /**
     * Page passed in under "main_page"; its portlets feed the list, and the whole object is
     * forwarded to the detail screen.
     */
    private Main mainPage;
    private Context  mContext;
    private Gson gson;
    private RecyclerView rvFavouriteList;
    private int storeID;

    /**
     * Screen name reported by every analytics call in this activity.
     */
    private String THIS_SCREEN_NAME = "SCR_My_Fav";

    private ImageButton ibtNavigationBack;
    private TextView tvToolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);
        mContext = this;
        gson = new Gson();
        // Extras are read without a null check, so the launcher must supply them; a missing
        // "store_id" reads as 0.
        Bundle bundle = getIntent().getExtras();
        mainPage = bundle.getParcelable("main_page");
        storeID = bundle.getInt("store_id");

        rvFavouriteList = findViewById(R.id.rvFavouriteList);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);

        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);

        // Without a display name the list is never built and the RecyclerView stays empty.
        if (mainPage != null && mainPage.getPageDisplayName() != null){
            tvToolbarTitle.setText(mainPage.getPageDisplayName());
            getFavouritePortletList();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Splits the page's portlets into the on-screen list and the trivia list, then wires the
     * adapter whose callback opens details or the unlock dialog for the tapped position.
     */
    private void getFavouritePortletList() {
        List<ContentPortletData> portletData =  new ArrayList<>();
        List<ContentPortletData> triviaPortletList =  new ArrayList<>();
        try {
            // A null portlet list throws inside this try and is only printed below, so no adapter
            // gets set.
            for (ContentPortletData portlet : mainPage.getPortlets()) {
                if (portlet.getMap_portlet_data()!= null){

                    // A flag of "0" puts a portlet in the visible list and "1" puts it in the
                    // trivia list; null or any other value adds nothing here.
                    if (portlet.getMap_portlet_data().getIs_portlet_secondary() != null &&
                            portlet.getMap_portlet_data().getIs_portlet_secondary().equals("0")) {
                        portletData.add(portlet);
                    } else if (portlet.getMap_portlet_data().getIs_portlet_secondary() != null &&
                            portlet.getMap_portlet_data().getIs_portlet_secondary().equals("1")) {
                        triviaPortletList.add(portlet);
                    }
                    // The "1" exclusion keeps secondary trivia from being added twice. For
                    // example, a "Trivia_Type" portlet flagged "0" lands in both lists, one
                    // flagged "1" lands once, and one with a null flag lands only in the trivia
                    // list.
                    if(portlet.getMap_portlet_data().getPortlet_type()!=null && portlet.getMap_portlet_data().getPortlet_type().equalsIgnoreCase("Trivia_Type")
                            && !"1".equals(portlet.getMap_portlet_data().getIs_portlet_secondary())){
                        triviaPortletList.add(portlet);
                    }
                }
            }
            // Only portletData is shown, so positions from the adapter index into that list.
            FavouritePortletListAdapter listAdapter = new FavouritePortletListAdapter(mContext,portletData, new AdapterInterface() {
                @Override
                public void onItemClicked(int pos) {
                    // Trivia items open freely when allowed; everything else needs a subscription
                    if (portletData.get(pos).getMap_portlet_data().getPortlet_type() != null && portletData.get(pos).getMap_portlet_data().getPortlet_type().contains("Trivia_Type") && CommonUtility.isFreeDownloadFav(mContext)) {
                        // The type test above is a case-sensitive substring match, unlike the
                        // equalsIgnoreCase sort. A visible portlet typed "trivia_type" therefore
                        // falls through to the subscriber check.
                        Intent intent = new Intent(mContext, FavouriteDetailsActivity.class);
                        intent.putExtra("main_page", mainPage);
                        intent.putExtra("portlet_id", portletData.get(pos).getPortletId());
                        intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, portletData.get(pos).getPortletTitle());
                        intent.putExtra("portlet_type", portletData.get(pos).getMap_portlet_data().getPortlet_type());
                        // The whole trivia list goes along, whichever item was tapped.
                        intent.putParcelableArrayListExtra("",(ArrayList)triviaPortletList);
                        intent.putExtra("store_id", storeID);
                        startActivity(intent);
                    }else {
                        // Same extras as the free branch. Only a result of 2 opens details; any
                        // other value shows the unlock dialog instead.
                        if (CommonUtility.isValidSubscriber(mContext) == 2) {
                            Intent intent = new Intent(mContext, FavouriteDetailsActivity.class);
                            intent.putExtra("main_page", mainPage);
                            intent.putExtra("portlet_id", portletData.get(pos).getPortletId());
                            intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, portletData.get(pos).getPortletTitle());
                            intent.putExtra("portlet_type", portletData.get(pos).getMap_portlet_data().getPortlet_type());
                            intent.putParcelableArrayListExtra("",(ArrayList)triviaPortletList);
                            intent.putExtra("store_id", storeID);
                            startActivity(intent);
                        } else {
                            AppBasedUtility.showUnlockContentDialog(mContext,stringsModel,false, 2);
                        }
                    }
                    // Logged after either navigation or the dialog. Failures are only printed, so
                    // they never stop the tap from being handled.
                    try {
                        JetAnalyticsModel moenageParams = new JetAnalyticsModel("Interaction");
                        moenageParams.setParam4(THIS_SCREEN_NAME);
                        moenageParams.setParam5("View");
                        moenageParams.setParam6(mainPage.getPageDisplayName());
                        moenageParams.setParam7(portletData.get(pos).getPortletTitle());
                        // Appending "" turns a null preference into the text "null" rather than
                        // passing null.
                        moenageParams.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                        moenageParams.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                        moenageParams.setMoenageTrackEvent("On click of Portlet");
                        JetAnalyticsUtility.setAnalyticsParams(mContext,moenageParams,false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            rvFavouriteList.setAdapter(listAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each portlet's title into a row and passes row taps back to the activity by position;
     * it keeps the list it is given rather than a copy.
     */
    public class FavouritePortletListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<ContentPortletData> portletDataList;
        private AdapterInterface adapterInterface;

        public FavouritePortletListAdapter(Context mContext, List<ContentPortletData> portletDataList,AdapterInterface adapterInterface) {
            this.mContext = mContext;
            this.portletDataList = portletDataList;
            this.adapterInterface = adapterInterface;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_favourite_portlet, parent, false);
            return new FavViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates FavViewHolder.
            FavViewHolder favViewHolder = (FavViewHolder) holder;
            try {
                ContentPortletData portletData = portletDataList.get(position);
                favViewHolder.tvPortletName.setText(portletData.getPortletTitle());

                // The callback receives the position captured when this row was bound.
                favViewHolder.rlPrentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapterInterface.onItemClicked(position);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return portletDataList.size();
        }

        public class FavViewHolder extends RecyclerView.ViewHolder{

            private TextView tvPortletName;
            private RelativeLayout rlPrentView;
            public FavViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPortletName = itemView.findViewById(R.id.tvPortletName);
                rlPrentView = itemView.findViewById(R.id.rlPrentView);
            }
        }
    }


    /**
     * The back button is the only view registered with this listener, and it simply closes the
     * screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtNavigationBack) {
            finish();
        }
    }
    /**
     * Paired with the exit event in onStop, so each visible period is logged as a start and an
     * exit.
     */
    @Override
    public void onStart() {
        super.onStart();
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start");

    }

    @Override
    public void onStop() {
        super.onStop();
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");

    }
}

/*
 * Shows a horizontal strip of master pages on the home tab. onCreateView takes the header texts
 * from the Main passed as "main_page". It then scans the cached store tree in preferences for the
 * sub-group whose id equals the saved bottom group id, and takes the page list of that sub-group's
 * store whose title starts with Masters_ThinkRight. The inner MasterGuideAdapter renders that list
 * and reports card taps through AdapterInterface to this fragment's onItemClicked, which opens the
 * detail screen for that position. The "View all" link asks the hosting MainLandingActivity to
 * switch its bottom bar, and both kinds of tap log an interaction analytics event.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import in.weldalix.thinkrightme.activities.tabmasters.MasterDetailsActivityVS2;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.TabDetails;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.utils.CenterLayoutManager;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.CustomViews.CircleImageView;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.List;

public class MasterGuideLayoutFragment extends Fragment implements AdapterInterface {
    /**
     * Screen name sent as param4 in the analytics events logged by both this fragment and its
     * adapter.
     */
    private final static String THIS_SCREEN_NAME = "SCR_Home";
    private TextView tv_view_all, txt_title, txt_Content_title;
    private RecyclerView rvMaster_Guide;
    private String TAG = MasterGuideLayoutFragment.class.getSimpleName();
    private MasterGuideAdapter masterGuideAdapter;
    private AppStringsModel stringsModel;
    private Gson gson;
    /**
     * After a match, both fields refer to the same list from the matched store. mastersPageList
     * starts as an empty list, so the adapter shows nothing when no store matches, while
     * masterMain stays null until a match.
     */
    private List<Main> masterMain, mastersPageList = new ArrayList<>();
    private Main main;
    private StoreBean storeBean;
    /**
     * Store id of the matched Masters store, handed to the detail screen; it keeps its default 0
     * when nothing matches.
     */
    private int storeIdMaster;
    private int storeId;
    Context mContext;

    /**
     * The bundle must carry an int "store_id" and a Parcelable Main under "main_page";
     * onCreateView reads both without checking for their absence.
     */
    public static MasterGuideLayoutFragment getInstance(Bundle bundle) {
        MasterGuideLayoutFragment fragment = new MasterGuideLayoutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_master_guide_layout, container, false);

        Log.e(TAG, "onCreateView()_called");

        txt_title = view.findViewById(R.id.txt_title);
        tv_view_all = view.findViewById(R.id.tv_view_all);
        txt_Content_title = view.findViewById(R.id.txt_Content_title);

        rvMaster_Guide = view.findViewById(R.id.rvMaster_Guide);

        // Horizontal and not reversed, so the master cards scroll sideways from left to right.
        LinearLayoutManager linearLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvMaster_Guide.setLayoutManager(linearLayoutManager);

        mContext = getActivity();

        gson = new Gson();
        // The app strings JSON is cached in preferences, and the "View all" label is read from it
        // rather than from a string resource.
        String appStringJson = ReturningClass.getStringPref(mContext, "app_strings");
        stringsModel = gson.fromJson(appStringJson, AppStringsModel.class);

        storeId = getArguments().getInt("store_id");
        main = getArguments().getParcelable("main_page");

        txt_title.setText(main.getPageDisplayName());
        txt_Content_title.setText(main.getTabDetails().getContentDesc());
        tv_view_all.setText(stringsModel.getData().getViewAll());


        // Gson returns null for a missing preference, and the outer try then swallows the
        // resulting exception, leaving the list empty.
        String get_store = ReturningClass.getStringPref(mContext, "get_store");
        storeBean = gson.fromJson(get_store, StoreBean.class);

        try {
            // Id of the currently selected bottom group, compared as text with each sub-group id.
            String finalIdBottom = ReturningClass.getStringPref(mContext, "bottom_group_id");

            for (StoreBean.Data.Groups groups : storeBean.getData().getGroups()) {
                for (StoreBean.Data.Groups.SubGroups subGroup : groups.getSubGroups()) {
                    // The per-sub-group try lets the scan skip one malformed sub-group and carry
                    // on with the rest.
                    try {
                        String userSubscriptionId = String.valueOf(subGroup.getSubGroupId());
                        if (userSubscriptionId.equals(finalIdBottom)) {
                            // The loop never breaks, so if several stores in matching sub-groups
                            // carry the prefix, the last one found sets the fields.
                            for (int i = 0; i < subGroup.getStores().size(); i++) {

                                if (subGroup.getStores().get(i).getStoreTitle().startsWith("Masters_ThinkRight")) {

                                    storeIdMaster = subGroup.getStores().get(i).getStoreId();
                                    masterMain = subGroup.getStores().get(i).getStoreWithPages().getMain();
                                    mastersPageList = subGroup.getStores().get(i).getStoreWithPages().getMain();

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter holds the same list that onItemClicked indexes through masterMain, so a card
        // position maps to the same Main in both places.
        masterGuideAdapter = new MasterGuideAdapter(mContext, mastersPageList, this);
        rvMaster_Guide.setAdapter(masterGuideAdapter);
        // Posting defers a full refresh to the view's message queue, so it runs after the current
        // setup finishes.
        rvMaster_Guide.post(() -> {
            rvMaster_Guide.getAdapter().notifyDataSetChanged();
        });


        tv_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainLandingActivity) mContext).onHomeInteractionBottomBar("Masters_ThinkRight");

                /**
                 * Moengage analytics
                 * */
                try {
                    // Analytics event: param4 holds the screen, param5 the action, param6 the page
                    // name, param11 and param12 the stored user code and topic. A failure here is
                    // only printed and does not undo the navigation.
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("View");
                    jetAnalyticsModel.setParam6(main.getPageDisplayName());
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On View All Click for Page");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return view;
    }


    /**
     * Binds each Main to a card with a circular image and a title, and forwards taps by position
     * to the given AdapterInterface, which is this fragment.
     */
    public class MasterGuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private LayoutInflater layoutInflater;
        private List<Main> mainList;
        private AdapterInterface adapterInterface;

        public MasterGuideAdapter(Context mContext, List<Main> mainList, AdapterInterface adapterInterface) {
            this.mContext = mContext;
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.mainList = mainList;
            this.adapterInterface = adapterInterface;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.item_master_guide_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TabDetails tabDetails = mainList.get(position).getTabDetails();

            viewHolder.getRlMain().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is what onItemClicked uses to index
                    // masterMain.
                    adapterInterface.onItemClicked(position);

                    /**
                     * Moengage analytics
                     * */
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("View");
                        jetAnalyticsModel.setParam6(mainList.get(position).getPageDisplayName());
                        jetAnalyticsModel.setParam11(String.valueOf(ReturningClass.getStringPref(mContext, "userCode")));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On Click of Card");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                        Log.e(TAG, "_jetAnalyticsModel" + new Gson().toJson(jetAnalyticsModel));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            viewHolder.txt_title.setText(mainList.get(position).getPageDisplayName());

            // The icon is loaded only when the tab details carry one, and R.drawable.placeholder
            // is passed as the placeholder image.
            if (tabDetails.getPageIcon() != null) {
                CommonUtility.LoadImage(mContext, tabDetails.getPageIcon(), viewHolder.img_Background, R.drawable.placeholder, false);
            }
        }

        @Override
        public int getItemCount() {
            return mainList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private CircleImageView img_Background;
            private RelativeLayout rlMain;
            TextView txt_title;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img_Background = itemView.findViewById(R.id.img_Background);
                rlMain = itemView.findViewById(R.id.rlMain);
                txt_title = itemView.findViewById(R.id.txt_title);

                img_Background.setBorderOverlay(true);
            }

            public RelativeLayout getRlMain() {
                return rlMain;
            }
        }
    }


    /**
     * Receives a card position from the adapter. It sends the Main at the same index of masterMain
     * under "main_page" and storeIdMaster under "store_id" to MasterDetailsActivityVS2.
     */
    @Override
    public void onItemClicked(int position) {
        Intent intent = new Intent(mContext, MasterDetailsActivityVS2.class);
        intent.putExtra("main_page", masterMain.get(position));
        intent.putExtra("store_id", storeIdMaster);
        startActivity(intent);
    }
}

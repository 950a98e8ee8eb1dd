/*
 * Shows the master pages of one store in a list and lets the user narrow that list to one of two
 * segments. getInstance packs the store id, the title and a page id into the fragment arguments.
 * onCreateView reads them, scans the cached store JSON for pages of the matching sub-group and
 * store, restores the last filter and fills the RecyclerView through setFilterData. The filter
 * dialog edits two checked flags, and Apply or Reset turns them into filterValue. filterValue is
 * saved under master_filter and decides which list onItemClicked indexes. A page id that matches a
 * page during the scan is opened after a short delay, which onDestroyView cancels.
 */
package in.weldalix.thinkrightme.fragments.tabmaster;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabmasters.MasterDetailsActivityVS2;
import in.weldalix.thinkrightme.adapter.meditation.MastersListItemAdapter;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the AdapterInterface for every MastersListItemAdapter it creates, so row clicks come
 * back to onItemClicked with a position in the list that adapter was given.
 */
public class MastersStoreLayout extends Fragment implements AdapterInterface {

    private FragmentActivity mContext;
    private RecyclerView rvMastersList;
    private ImageButton ibtFilter;
    private ImageButton ibtNavigationBack;
    private TextView tvToolbarTitle;
    /**
     * Store to look up in the cached store data. It comes from the arguments and is passed on to
     * the details screen.
     */
    private int storeId;
    /**
     * selectedPageId falls back to an empty string when the argument is absent, and an empty id
     * never matches a page during the scan.
     */
    private String storeTitle, selectedPageId;

    /**
     * When getJsobject is non-null, the page id comes from its tab id and the separate
     * jsonnotification argument is stored as well. Otherwise the plain pageid is used and no
     * notification is stored. The title is put with putSerializable but read back with getString,
     * which works because the value is a String.
     */
    public static MastersStoreLayout getInstance(int StoreId, String StoreTitle, NotificationDataModel getJsobject,NotificationDataModel jsonnotification,String pageid) {
        MastersStoreLayout frg = new MastersStoreLayout();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", StoreId);
        bundle.putSerializable("store_title", StoreTitle);
        if (getJsobject != null){
            bundle.putString("selected_pageid_notification", getJsobject.getTabId());
            bundle.putParcelable("jsonnotification", jsonnotification);
        }else {
            bundle.putString("selected_pageid_notification", pageid);
        }
        frg.setArguments(bundle);
        return frg;
    }

    /**
     * Every page of the matched store whose activity name contains Master_Layout, in scan order.
     * It is shown unfiltered when filterValue is 0.
     */
    private List<Main> mainPageList = new ArrayList<>();
    /**
     * Subset of mainPageList whose banner identifier contains the chosen segment name.
     * setFilterData rebuilds it on each call.
     */
    private List<Main> filteredMainPageList = new ArrayList<>();
    /**
     * Page whose id equals selectedPageId, found during the scan. If several pages share that id,
     * the last one found wins. When it is non-null, the delayed runnable opens it.
     */
    private Main page;
    private Dialog dialog_welcome;
    /**
     * 0 means no filter, 1 means the first segment and 2 means the second. It must match the list
     * the current adapter shows, because onItemClicked uses it to pick the list to index.
     */
    private int filterValue;
    /**
     * These two flags are never both true after any listener runs. setFilterData checks the
     * meditation flag first.
     */
    private boolean isMeditationChecked;
    private boolean isYogaChecked;
    private AppStringsModel stringsModel;
    private StoreBean storeBean;
    private Gson gson;
    public MastersStoreLayout() {
        // Required empty public constructor
    }
    /**
     * Screen name sent with the page-visit start and exit events and with the click event.
     */
    private String THIS_SCREEN_NAME = "SCR_Masters";
    private NotificationDataModel jsonnotification;
    /**
     * Runs the delayed open of the selected page. It is cleared in onDestroyView.
     */
    private final Handler handler = new Handler();
    /**
     * Makes sure the delayed runnable starts the details screen at most once per fragment
     * instance.
     */
    private boolean selectedPageOpened;

    @Override
    public void onItemClicked(int position) {
        // The position is only valid for the list that is currently shown, so the same filterValue
        // test picks the list both here and in the analytics name below.
        Intent intent = new Intent(mContext, MasterDetailsActivityVS2.class);
        if (filterValue == 0) {
            intent.putExtra("main_page", mainPageList.get(position));
        } else {
            intent.putExtra("main_page", filteredMainPageList.get(position));
        }
        intent.putExtra("store_id", storeId);
        intent.putExtra("master_filter", filterValue);
        startActivity(intent);


        // Analytics failures are caught and printed so they never undo the navigation already
        // started above.
        try {

            JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");

            jetModel.setParam4(THIS_SCREEN_NAME); // screen name
            jetModel.setParam5("Explore");// button name
            jetModel.setParam6((filterValue == 0 ? mainPageList : filteredMainPageList).get(position).getPageDisplayName());// page name
            jetModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetModel.setMoenageTrackEvent("Explore Button clicked");

            JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_masters_store_layout, container, false);
        mContext = getActivity();
        gson = new Gson();


        // getArguments() is assumed non-null. This holds when the fragment is built through
        // getInstance.
        storeId = getArguments().getInt("store_id");
        storeTitle = getArguments().getString("store_title");
        selectedPageId = getArguments().getString("selected_pageid_notification", "");
        jsonnotification = getArguments().getParcelable("jsonnotification");

        ibtFilter = view.findViewById(R.id.ibtFilter);
        ibtNavigationBack = view.findViewById(R.id.ibtNavigationBack);
        rvMastersList = view.findViewById(R.id.rvMastersList);
        tvToolbarTitle = view.findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(storeTitle);


        String jsonString = ReturningClass.getStringPref(mContext, "app_strings");
        // The app strings supply the dialog texts and the two segment names used as filter keys.
        // If this parse yields null, openFilterDialog and setFilterData throw on use.
        stringsModel = gson.fromJson(jsonString, AppStringsModel.class);
        String strStoreData = ReturningClass.getStringPref(mContext, "get_store");

        storeBean = gson.fromJson(strStoreData, StoreBean.class);

        // If the store JSON is missing or a lookup throws outside the inner tries, the catch at
        // the end skips straight to the button wiring. The list then stays empty and no delayed
        // open is posted.
        try {
            // Cleared once before the scan. If more than one store entry matches, pages from all
            // of them are appended in turn.
            mainPageList.clear();
            // Only sub-groups whose id, compared as a string, equals this saved value are
            // searched. For example, sub-group id 12 matches the saved "12".
            String editedGroupId = ReturningClass.getStringPref(mContext, "bottom_group_id");
            for (StoreBean.Data.Groups stores : storeBean.getData().getGroups()) {
                for (StoreBean.Data.Groups.SubGroups subGroup : stores.getSubGroups()) {
                    // Each sub-group and each store has its own try. A malformed entry is logged
                    // and skipped, and the scan goes on with the next one.
                    try {
                        if (String.valueOf(subGroup.getSubGroupId()).equals(editedGroupId)) {
                            for (int k = 0; k < subGroup.getStores().size(); k++) {
                                try {
                                    if (storeId == subGroup.getStores().get(k).getStoreId()) {
                                        if (subGroup.getStores().get(k).getStoreWithPages().getMain() != null && !subGroup.getStores().get(k).getStoreWithPages().getMain().isEmpty()) {
                                            for (Main mainPage : subGroup.getStores().get(k).getStoreWithPages().getMain()) {
                                                // A substring test, so any activity name containing
                                                // Master_Layout qualifies.
                                                if (mainPage.getPageActivityName().contains("Master_Layout")) {
                                                    mainPageList.add(mainPage);
                                                    if (selectedPageId != null && !selectedPageId.isEmpty()) {
                                                        // The page id is turned into a string and compared
                                                        // without regard to case, against the id taken from
                                                        // the arguments.
                                                        if (selectedPageId.equalsIgnoreCase("" + mainPage.getPageId())) {
                                                            page = mainPage;
                                                        }
                                                    }

                                                }
                                            }

                                            /*To set Meditation Yoga toggle with last used value*/
                                            filterValue = ReturningClass.getIntPref(mContext, "master_filter");
                                            // The saved value only seeds the two flags.
                                            // setFilterData then works out filterValue again from
                                            // them and saves it back, so any value other than 1 or
                                            // 2 ends up stored as 0.
                                            if(filterValue==1){
                                                isYogaChecked = false;
                                                isMeditationChecked = true;
                                            }else if(filterValue==2){
                                                isMeditationChecked=false;
                                                isYogaChecked=true;
                                            }else{
                                                isYogaChecked=false;
                                                isMeditationChecked=false;
                                            }
                                            // Called inside the loop, so it runs once per matching
                                            // store, each time over the pages gathered so far.
                                            setFilterData();

                                        }
                                    }
                                } catch (Exception e) {
                                    Log.e("Exception 1", String.valueOf(e));
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("Exception 2", String.valueOf(e));
                        e.printStackTrace();
                    }
                }
            }

            // The parsed store is written back under get_store and read again, so storeBean ends
            // as a fresh copy of what was saved.
            ReturningClass.setStringPref(mContext, "get_store", gson.toJson(storeBean));
            strStoreData = ReturningClass.getStringPref(mContext, "get_store");
            storeBean = gson.fromJson(strStoreData, StoreBean.class);

            // Opens the page selected from a notification, if any
            // The 500 ms delay opens the selected page's details after this screen has been built.
            // It reads page when it runs, so it uses whatever the scan above found, and it passes
            // no master_filter extra.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Both page and selectedPageOpened are read when the runnable fires, 500 ms
                    // later, not when it is posted.
                    if (page != null && !selectedPageOpened) {
                        selectedPageOpened = true;
                        Intent intent = new Intent(mContext, MasterDetailsActivityVS2.class);
                        intent.putExtra("main_page", page);
                        intent.putExtra("store_id", storeId);
                        intent.putExtra("jsonnotification", jsonnotification);
                        mContext.startActivity(intent);
                    }
                }
            }, 500);

        } catch (Exception e) {
            Log.e("Exception 3", String.valueOf(e));
            e.printStackTrace();
        }
        ibtFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFilterDialog();
            }
        });

        ibtNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the whole host activity, not only this fragment.
                getActivity().finish();
            }
        });

        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");// Screen_name, screen_type, start/exit
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending delayed open so the details screen is not started after the view has
        // gone.
        handler.removeCallbacksAndMessages(null);
        JetAnalyticsUtility.setPageVisitParams(mContext,THIS_SCREEN_NAME,"Page Visit","Exit");// Screen_name, screen_type, start/exit
    }

    private void openFilterDialog() {
        // A new dialog is built on every tap. Its widgets are fresh, and the branch below sets
        // them from filterValue.
        dialog_welcome = new Dialog(mContext);
        dialog_welcome.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_welcome.setCancelable(true);
        dialog_welcome.setContentView(R.layout.dialog_master_filter);
        dialog_welcome.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog_welcome.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Button btnApply = dialog_welcome.findViewById(R.id.btnApply);
        Button btnReset = dialog_welcome.findViewById(R.id.btnReset);
        TextView tvTitle = dialog_welcome.findViewById(R.id.tvTitle);
        TextView tvSelected = dialog_welcome.findViewById(R.id.tvSelected);
        tvTitle.setText(stringsModel.getData().getMasterSectionTitle());

        LinearLayout llBackButton = dialog_welcome.findViewById(R.id.llBackButton);
        RelativeLayout rlMeditation = dialog_welcome.findViewById(R.id.rlMeditation);
        RelativeLayout rlYoga = dialog_welcome.findViewById(R.id.rlYoga);
        ImageButton ibtMeditation = dialog_welcome.findViewById(R.id.ibtMeditation);
        ImageButton ibtYoga = dialog_welcome.findViewById(R.id.ibtYoga);

        TextView tvMeditation = dialog_welcome.findViewById(R.id.tvMeditation);
        TextView tvMeditationBold = dialog_welcome.findViewById(R.id.tvMeditationBold);
        tvMeditation.setText(stringsModel.getData().getMasterSegment1());
        tvMeditationBold.setText(stringsModel.getData().getMasterSegment1());

        TextView tvYoga = dialog_welcome.findViewById(R.id.tvYoga);
        TextView tvYogaBold = dialog_welcome.findViewById(R.id.tvYogaBold);
        tvYoga.setText(stringsModel.getData().getMasterSegment2());
        tvYogaBold.setText(stringsModel.getData().getMasterSegment2());

        btnApply.setText(stringsModel.getData().getApplyButtonTitle());
        btnReset.setText(stringsModel.getData().getResetButtonTitle());
        // Fixed text, because at most one segment can be selected at a time.
        tvSelected.setText("(Selected: 1)");

        /*To set Meditation Yoga toggle with last used value*/


        if (filterValue == 1) {
            isMeditationChecked = true;
            isYogaChecked = false;
            ibtMeditation.setBackgroundResource(R.drawable.ic_selected);
            tvMeditation.setVisibility(View.GONE);
            tvMeditationBold.setVisibility(View.VISIBLE);
            tvYogaBold.setVisibility(View.GONE);
            tvYoga.setVisibility(View.VISIBLE);
            ibtYoga.setBackgroundResource(R.drawable.ic_deselect);
            btnApply.setBackgroundResource(R.drawable.rounded_btn_active);
            tvSelected.setVisibility(View.VISIBLE);
        } else if (filterValue == 2) {
            isMeditationChecked = false;
            isYogaChecked = true;
            tvMeditation.setVisibility(View.VISIBLE);
            tvMeditationBold.setVisibility(View.GONE);
            tvYogaBold.setVisibility(View.VISIBLE);
            tvYoga.setVisibility(View.GONE);
            ibtMeditation.setBackgroundResource(R.drawable.ic_deselect);
            ibtYoga.setBackgroundResource(R.drawable.ic_selected);
            btnApply.setBackgroundResource(R.drawable.rounded_btn_active);
            tvSelected.setVisibility(View.VISIBLE);
        } else {
            tvSelected.setVisibility(View.GONE);
            isMeditationChecked = false;
            isYogaChecked = false;
            tvMeditation.setVisibility(View.VISIBLE);
            tvMeditationBold.setVisibility(View.GONE);
            tvYogaBold.setVisibility(View.GONE);
            tvYoga.setVisibility(View.VISIBLE);
        }

        // Closes without applying. filterValue and the list keep their values, though the flags
        // may differ until the next open or Apply.
        llBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_welcome.dismiss();
            }
        });

        // Tapping Meditation when it is unselected selects it and clears Yoga. Tapping it when it
        // is already selected clears both, which leaves no filter. The row listener below does
        // exactly the same, so the icon and the row behave alike.
        ibtMeditation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isMeditationChecked) {
                    ibtMeditation.setBackgroundResource(R.drawable.ic_selected);
                    ibtYoga.setBackgroundResource(R.drawable.ic_deselect);
                    tvSelected.setVisibility(View.VISIBLE);
                    isMeditationChecked = true;
                    isYogaChecked = false;
                    tvMeditation.setVisibility(View.GONE);
                    tvMeditationBold.setVisibility(View.VISIBLE);
                    tvYogaBold.setVisibility(View.GONE);
                    tvYoga.setVisibility(View.VISIBLE);
                } else {
                    ibtMeditation.setBackgroundResource(R.drawable.ic_deselect);
                    ibtYoga.setBackgroundResource(R.drawable.ic_deselect);
                    isMeditationChecked = false;
                    isYogaChecked = false;
                    tvSelected.setVisibility(View.GONE);
                    tvMeditation.setVisibility(View.VISIBLE);
                    tvMeditationBold.setVisibility(View.GONE);
                    tvYogaBold.setVisibility(View.GONE);
                    tvYoga.setVisibility(View.VISIBLE);
                }
            }
        });

        rlMeditation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isMeditationChecked) {
                    ibtMeditation.setBackgroundResource(R.drawable.ic_selected);
                    ibtYoga.setBackgroundResource(R.drawable.ic_deselect);
                    tvSelected.setVisibility(View.VISIBLE);
                    isMeditationChecked = true;
                    isYogaChecked = false;
                    tvMeditation.setVisibility(View.GONE);
                    tvMeditationBold.setVisibility(View.VISIBLE);
                    tvYogaBold.setVisibility(View.GONE);
                    tvYoga.setVisibility(View.VISIBLE);
                } else {
                    ibtMeditation.setBackgroundResource(R.drawable.ic_deselect);
                    ibtYoga.setBackgroundResource(R.drawable.ic_deselect);
                    isMeditationChecked = false;
                    isYogaChecked = false;
                    tvSelected.setVisibility(View.GONE);
                    tvMeditation.setVisibility(View.VISIBLE);
                    tvMeditationBold.setVisibility(View.GONE);
                    tvYogaBold.setVisibility(View.GONE);
                    tvYoga.setVisibility(View.VISIBLE);
                }
            }
        });

        // Mirrors the Meditation listeners for Yoga. Selecting it clears Meditation, and tapping
        // it again clears both.
        ibtYoga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isYogaChecked) {
                    ibtYoga.setBackgroundResource(R.drawable.ic_selected);
                    ibtMeditation.setBackgroundResource(R.drawable.ic_deselect);
                    isYogaChecked = true;
                    isMeditationChecked = false;
                    tvSelected.setVisibility(View.VISIBLE);
                    tvMeditation.setVisibility(View.VISIBLE);
                    tvMeditationBold.setVisibility(View.GONE);
                    tvYogaBold.setVisibility(View.VISIBLE);
                    tvYoga.setVisibility(View.GONE);
                } else {
                    ibtYoga.setBackgroundResource(R.drawable.ic_deselect);
                    ibtMeditation.setBackgroundResource(R.drawable.ic_deselect);
                    isYogaChecked = false;
                    isMeditationChecked = false;
                    tvSelected.setVisibility(View.GONE);
                    tvMeditation.setVisibility(View.VISIBLE);
                    tvMeditationBold.setVisibility(View.GONE);
                    tvYogaBold.setVisibility(View.GONE);
                    tvYoga.setVisibility(View.VISIBLE);
                }
            }
        });

        rlYoga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isYogaChecked) {
                    ibtYoga.setBackgroundResource(R.drawable.ic_selected);
                    ibtMeditation.setBackgroundResource(R.drawable.ic_deselect);
                    isYogaChecked = true;
                    isMeditationChecked = false;
                    tvSelected.setVisibility(View.VISIBLE);
                    tvMeditation.setVisibility(View.VISIBLE);
                    tvMeditationBold.setVisibility(View.GONE);
                    tvYogaBold.setVisibility(View.VISIBLE);
                    tvYoga.setVisibility(View.GONE);
                } else {
                    ibtYoga.setBackgroundResource(R.drawable.ic_deselect);
                    ibtMeditation.setBackgroundResource(R.drawable.ic_deselect);
                    isYogaChecked = false;
                    isMeditationChecked = false;
                    tvSelected.setVisibility(View.GONE);
                    tvMeditation.setVisibility(View.VISIBLE);
                    tvMeditationBold.setVisibility(View.GONE);
                    tvYogaBold.setVisibility(View.GONE);
                    tvYoga.setVisibility(View.VISIBLE);
                }
            }
        });

        // Resets both the flags and filterValue at once and shows the full list without going
        // through setFilterData. It also saves 0 so the next screen opens unfiltered.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ibtYoga.setBackgroundResource(R.drawable.ic_deselect);
                ibtMeditation.setBackgroundResource(R.drawable.ic_deselect);
                isYogaChecked = false;
                isMeditationChecked = false;
                filterValue = 0;
                tvSelected.setVisibility(View.GONE);


                MastersListItemAdapter mastersListItemAdapter = new MastersListItemAdapter(mContext, mainPageList, stringsModel, MastersStoreLayout.this);
                rvMastersList.setAdapter(mastersListItemAdapter);
                ReturningClass.setIntPref(mContext, "master_filter", filterValue);

                ibtFilter.setImageResource(R.drawable.ic_master_no_filter);
                dialog_welcome.dismiss();

            }
        });
        // Turns the current flags into filterValue, redraws the list and saves the choice.
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFilterData();
                dialog_welcome.dismiss();
            }
        });
        dialog_welcome.show();
    }

    /**
     * Rebuilds the list shown from the two flags and stores the resulting filterValue under
     * master_filter. It always sets a new adapter, so the RecyclerView and the value onItemClicked
     * relies on stay in step.
     */
    private void setFilterData() {
        filteredMainPageList.clear();
        if (isMeditationChecked) {
            filterValue = 1;
            for (Main main : mainPageList) {
                // Pages without a banner identifier are never included in a filtered list.
                if (main.getTabDetails().getBanner_identifier() != null && !main.getTabDetails().getBanner_identifier().isEmpty()) {
                    // The segment name is lowercased, but the identifier is matched as is. For
                    // example, a segment name Meditation matches meditation_basics but not
                    // Meditation_basics.
                    if (main.getTabDetails().getBanner_identifier().contains(stringsModel.getData().getMasterSegment1().toLowerCase())) {
                        filteredMainPageList.add(main);
                    }
                }
            }
            MastersListItemAdapter mastersListItemAdapter = new MastersListItemAdapter(mContext, filteredMainPageList, stringsModel, this);
            rvMastersList.setAdapter(mastersListItemAdapter);
            ibtFilter.setImageResource(R.drawable.ic_master_filter);
        } else if (isYogaChecked) {
            filterValue = 2;
            for (Main main : mainPageList) {
                if (main.getTabDetails().getBanner_identifier() != null && !main.getTabDetails().getBanner_identifier().isEmpty()) {
                    // Same test with the second segment name. A page whose identifier holds both
                    // names appears under either filter.
                    if (main.getTabDetails().getBanner_identifier().contains(stringsModel.getData().getMasterSegment2().toLowerCase())) {
                        filteredMainPageList.add(main);
                    }
                }
            }
            MastersListItemAdapter mastersListItemAdapter = new MastersListItemAdapter(mContext, filteredMainPageList, stringsModel, this);
            rvMastersList.setAdapter(mastersListItemAdapter);
            ibtFilter.setImageResource(R.drawable.ic_master_filter);
        } else {
            filterValue = 0;
            MastersListItemAdapter mastersListItemAdapter = new MastersListItemAdapter(mContext, mainPageList, stringsModel, this);
            rvMastersList.setAdapter(mastersListItemAdapter);
            ibtFilter.setImageResource(R.drawable.ic_master_no_filter);
        }
        // Saved on every path, including the calls from onCreateView, so the stored value always
        // matches the last list shown.
        ReturningClass.setIntPref(mContext, "master_filter", filterValue);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only acts when there is no connection. It then posts a model with its network flag set
        // to the shared MainLandingActivity model, if that model exists.
        if (!CommonUtility.isConnected(mContext)) {
            LiveEngagementModel connectivityModel = new LiveEngagementModel();
            connectivityModel.setNetwork(true);
            if(MainLandingActivity.mModel!=null){
                MainLandingActivity.mModel.getUpdatedEngagement().setValue(connectivityModel);
            }
        }
    }
}

/*
 * Shows one yoga store as a stack of page fragments, with toolbar buttons for search, reminders
 * and favourites. onCreateView reads the cached store JSON and the selected bottom group id from
 * preferences, then collects the matching store's pages into a content list and a favourites list.
 * It starts InitTopView(0), which loads one page fragment on a background thread, appends it to
 * lin_meditation, and then moves on to the next position. Along the way, a matching notification
 * or preselected page id can open YogaContentListingActivity for that page. onStart and onStop log
 * page-visit analytics, and onDestroyView cancels whichever load step is running.
 */
package in.weldalix.thinkrightme.fragments.tabyoga;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.dialogs.yoga.DailogYogaWalkthrough;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouritesActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaContentListingActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.PageLayoutSelectModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.PageSelectUtils;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.List;

public class YogaStoreLayout extends Fragment implements View.OnClickListener {
    private Context mContext;
    /**
     * Pages of the current store that are not favourites, in the order the store JSON lists them;
     * InitTopView walks this list by index.
     */
    private List<Main> mainPageList = new ArrayList<>();
    /**
     * Pages whose activity name contains "Favourite_Layout"; only the first one is used, when the
     * favourites button opens FavouritesActivity.
     */
    private List<Main> favPageList = new ArrayList<>();
    private int storeId;
    private String storeTitle;
    /**
     * Holds only the step of the page-loading chain that is currently running, because each
     * InitTopView call replaces it.
     */
    private AsyncTask<Void, Void, PageLayoutSelectModel> loadFragmentTask;
    private Gson gson;
    private LinearLayout lin_meditation;
    private StoreBean storeBean;
    private String selectedPageId;
    /**
     * Optional notification payload from the arguments; when present, it takes precedence over
     * selectedPageId in onPostExecute.
     */
    private NotificationDataModel jsonnotification;
    private ImageButton ibtSearch, ibtFavourite, ibtReminder;
    private TextView tvToolbarTitle;
    private AppStringsModel stringsModel;
    private String THIS_SCREEN_NAME = "SCR_Yoga_Home";

    /**
     * The title is stored with putSerializable and read back with getString in onCreateView, so
     * the keys used here and there must stay the same.
     */
    public static YogaStoreLayout getInstance(int storeId, String storeTitle, String selectedPageId, NotificationDataModel jsonNotificationModel) {
        YogaStoreLayout fragment = new YogaStoreLayout();
        Bundle args = new Bundle();
        args.putInt("store_id", storeId);
        args.putSerializable("store_title", storeTitle);
        args.putString("selected_pageid_notification", selectedPageId);
        args.putParcelable("jsonnotification", jsonNotificationModel);
        fragment.setArguments(args);
        return fragment;
    }

    // Loads the page at the given position, then chains to the next one
    @SuppressLint("StaticFieldLeak")
    private void InitTopView(int position) {
        // Each call builds a fresh task for one position and overwrites the field, which lets
        // onDestroyView cancel the step that is actually in progress.
        loadFragmentTask = new AsyncTask<Void, Void, PageLayoutSelectModel>() {
            @Override
            protected PageLayoutSelectModel doInBackground(Void... voids) {
                try {
                    PageLayoutSelectModel model;
                    Main main = null, contentPage = null;
                    // With an empty list this throws, the catch returns null, and onPostExecute
                    // stops the chain because 0 < -1 is false.
                    contentPage = mainPageList.get(position);
                    if (jsonnotification != null) {
                        // When the notification's tab id matches this page's id as text, main is
                        // set to this page and the notification's portlet id is copied into its
                        // tab details. For every other page, main stays null when passed to
                        // PageSelectUtils.
                        if (jsonnotification.getTabId().equalsIgnoreCase(String.valueOf(contentPage.getPageId()))) {
                            main = contentPage;
                            if (jsonnotification.getPortletId() != null && !jsonnotification.getPortletId().isEmpty()) {
                                main.getTabDetails().setPortletId(jsonnotification.getPortletId());
                                main.setTabDetails(main.getTabDetails());
                            }
                        }
                    }
                    model = PageSelectUtils.getFragment(getActivity(), main, contentPage, contentPage.getPageActivityName(), storeId);
                    // A model is kept only when isIntent is explicitly false; true or null returns
                    // null, so no fragment is added for that page.
                    if (model.isIntent() != null && !model.isIntent()) {
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(PageLayoutSelectModel model) {
                super.onPostExecute(model);
                try {
                    if (model != null) {
                        LinearLayout linearLayout = new LinearLayout(mContext);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        // The container id is position + 1, so the page at index 0 goes into a
                        // layout with id 1. The id must be set before the transaction is built,
                        // because the transaction refers to the container by that id.
                        int nonce = position + 1;
                        linearLayout.setId(nonce);
                        // The commit runs later than this line, so the layout added to
                        // lin_meditation just below is already in the view hierarchy when the
                        // fragment is attached.
                        getChildFragmentManager().beginTransaction().add(linearLayout.getId(), model.getFragment()).commitAllowingStateLoss();
                        if (lin_meditation != null)
                            lin_meditation.addView(linearLayout);
                    }
                    // When a notification is present, a page opens its listing screen only if four
                    // things hold: the notification's page layout equals this page's activity
                    // name, a portlet id is given, no content id is given, and the portlet id
                    // matches this page's first portlet. For example, portlet id "12" matches a
                    // first portlet whose id is 12, because of the "" + concatenation.
                    if(jsonnotification !=null){
                        Main contentPage = mainPageList.get(position);
                        if (jsonnotification.getPageLayout().equalsIgnoreCase(contentPage.getPageActivityName())) {
                            if (jsonnotification.getPortletId() != null && !jsonnotification.getPortletId().isEmpty() && jsonnotification.getContentIdNew().isEmpty()) {
                                if (jsonnotification.getPortletId().equalsIgnoreCase("" + contentPage.getPortlets().get(0).getPortletId())) {
                                    Intent showValentineDayInfo = new Intent(mContext, YogaContentListingActivity.class);
                                    showValentineDayInfo.putExtra("main_page", contentPage);
                                    showValentineDayInfo.putExtra("store_id", storeId);
                                    startActivity(showValentineDayInfo);
                                }
                            }
                        }
                    }else{
                        // Without a notification, the preselected page id is compared as text with
                        // each page id, so "5" matches page id 5. The default "" from onCreateView
                        // never matches.
                        if (selectedPageId != null && !selectedPageId.isEmpty()) {
                            Main contentPage = mainPageList.get(position);
                            if (selectedPageId.equalsIgnoreCase("" + contentPage.getPageId())) {
                                Intent showValentineDayInfo = new Intent(mContext, YogaContentListingActivity.class);
                                showValentineDayInfo.putExtra("main_page", contentPage);
                                showValentineDayInfo.putExtra("store_id", storeId);
                                startActivity(showValentineDayInfo);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs even when the model was null or an exception was caught, so a failing
                // page does not stop later pages. For a list of three, positions 0, 1 and 2 load
                // in order, and the chain ends at 2.
                if (position < mainPageList.size() - 1) {
                    InitTopView(position + 1);
                }
            }
        }.execute();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yoga_store_layout, container, false);
        mContext = getActivity();
        gson = new Gson();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // getArguments() is assumed non-null, which holds when the fragment is built through
        // getInstance.
        storeId = getArguments().getInt("store_id");
        storeTitle = getArguments().getString("store_title");
        selectedPageId = getArguments().getString("selected_pageid_notification", "");
        jsonnotification = getArguments().getParcelable("jsonnotification");
        lin_meditation = view.findViewById(R.id.lin_meditation);
        tvToolbarTitle = view.findViewById(R.id.tvToolbarTitle);
        ibtReminder = view.findViewById(R.id.ibtReminder);
        ibtSearch = view.findViewById(R.id.ibtSearch);
        ibtReminder.setOnClickListener(this);
        ibtSearch.setOnClickListener(this);
        ibtFavourite = view.findViewById(R.id.ibtFavourite);
        ibtFavourite.setOnClickListener(this);
        tvToolbarTitle.setText(storeTitle);
        String get_store = ReturningClass.getStringPref(mContext, "get_store");
        // This bean is the only source of pages; if the preference is missing or malformed, the
        // outer catch leaves both lists empty.
        storeBean = gson.fromJson(get_store, StoreBean.class);
        // Both lists are cleared because onCreateView can run again on the same instance when its
        // view is recreated, and these fields would otherwise keep pages from the earlier run.
        mainPageList.clear();
        favPageList.clear();
        try {
            // Only subgroups whose id, converted to text, equals the stored bottom group id are
            // searched for this store.
            String pos_id = ReturningClass.getStringPref(mContext, "bottom_group_id");
            for (StoreBean.Data.Groups groups : storeBean.getData().getGroups()) {
                for (StoreBean.Data.Groups.SubGroups subGroups : groups.getSubGroups()) {
                    // The nested try blocks make a malformed subgroup or store entry skip just
                    // that entry instead of ending the whole scan.
                    try {
                        if (String.valueOf(subGroups.getSubGroupId()).equals(pos_id)) {
                            for (int j = 0; j < subGroups.getStores().size(); j++) {
                                try {
                                    // If the same store id appears in more than one matching
                                    // subgroup, its pages are appended again and loaded twice.
                                    if (storeId == subGroups.getStores().get(j).getStoreId()) {
                                        if (subGroups.getStores().get(j).getStoreWithPages().getMain() != null && !subGroups.getStores().get(j).getStoreWithPages().getMain().isEmpty()) {
                                            List<Main> main = subGroups.getStores().get(j).getStoreWithPages().getMain();
                                            for (Main main1 : main) {
                                                if (!main1.getPageActivityName().contains("Favourite_Layout")) {
                                                    mainPageList.add(main1);
                                                } else {
                                                    favPageList.add(main1);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The chain starts whether or not any page was found; an empty list ends after one failed
        // step, as traced in InitTopView.
        InitTopView(0);
        // The walkthrough is shown at most once, because the flag is cleared right after the
        // dialog is shown.
        if (ReturningClass.getBooleanPref(mContext, "is_yoga_intro_show")) {
            DailogYogaWalkthrough dailogYogaWalkthrough = DailogYogaWalkthrough.getInstance(mContext);
            dailogYogaWalkthrough.show(getChildFragmentManager(), "Yoga Walkthrough");
            ReturningClass.setBooleanPref(mContext, "is_yoga_intro_show", false);
        }
        return view;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtSearch:
                // Search needs at least one content page, because it passes the first page along;
                // with none, the tap does nothing and nothing is logged.
                if (mainPageList != null && !mainPageList.isEmpty()) {
                    Intent intent = new Intent(mContext, SearchMeditationActivity.class);
                    intent.putExtra("store_id", storeId);
                    intent.putExtra("main_page", mainPageList.get(0));
                    startActivity(intent);
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("Search");
                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On Search Button Click");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ibtReminder:
                Intent intent = new Intent(mContext, MeditationReminderActivity.class);
                // The reminder screen receives the yoga reminder type from the app strings that
                // onCreateView loaded from preferences.
                intent.putExtra("portlet_type", stringsModel.getData().getReminderYoga());
                startActivity(intent);
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Reminder");
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Reminder Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ibtFavourite:
                // The favourites screen opens when isValidSubscriber returns 2 or free favourites
                // are allowed; otherwise the unlock dialog is shown. The analytics event below is
                // logged in both cases.
                if (CommonUtility.isValidSubscriber(mContext) == 2 || CommonUtility.isFreeDownloadFav(mContext)) {
                    // An access-granted user whose store has no favourites page gets no screen,
                    // but the tap is still logged.
                    if (!favPageList.isEmpty()) {
                        Intent favintent = new Intent(mContext, FavouritesActivity.class);
                        favintent.putExtra("store_id", storeId);
                        favintent.putExtra("main_page", favPageList.get(0));
                        startActivity(favintent);
                    }
                } else {
                    AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
                }
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("My Favourites");
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On My Favourites Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // cancel(true) means onPostExecute does not run for that task, so no fragment is added to
        // a destroyed view and the chain to the next position stops.
        if (loadFragmentTask != null) {
            loadFragmentTask.cancel(true);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When offline, this posts a model with its network flag set to the landing activity's
        // shared model, if that model exists.
        if (!CommonUtility.isConnected(mContext)) {
            LiveEngagementModel model = new LiveEngagementModel();
            model.setNetwork(true);
            if (MainLandingActivity.mModel != null)
                MainLandingActivity.mModel.getUpdatedEngagement().setValue(model);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Paired with the "Exit" event in onStop, so each visible period of this screen is
            // logged as a start and an exit.
            JetAnalyticsUtility.setPageVisitParams(getActivity(), THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            JetAnalyticsUtility.setPageVisitParams(getActivity(), THIS_SCREEN_NAME, "Page Visit", "Exit");
        } catch (Exception e) {
        }
    }
}

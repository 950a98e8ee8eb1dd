/*
 * Shows the meditation store screen. It reads the store id, layout name and notification payload
 * from its arguments, finds the store's page list in a cached JSON preference, and places a tab
 * fragment built from those pages into its frame container. A blurred toolbar holds search,
 * favourites and reminder buttons; each one logs an analytics interaction and then opens its
 * screen or, for favourites without access, an unlock dialog. A view model created with the view
 * forwards engagement updates to the static view model of the sounds or quick tab fragment, picked
 * by the layout name passed in. Page-visit start and exit events mark the creation and destruction
 * of the view.
 */
package in.weldalix.thinkrightme.fragments.meditation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouritesActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks on its own three toolbar buttons. Nearly all state lives in fields filled during
 * onCreateView, so members that read them can't run before the view exists.
 */
public class MeditationStoreLayoutVS2 extends Fragment implements View.OnClickListener {
    private View view;
    private FragmentActivity mContext;
    private Gson gson;
    private ImageButton ibtSearch, ibtFavourite, ibtReminder;
    private FrameLayout frame_container;
    /**
     * mainPageList starts as an empty list and is replaced by the matching store's page list when
     * setStoreData finds one; if none matches, the empty list goes to the tab fragment.
     */
    private List<Main> mainPageList, meditationPageList, meditationTabList;
    private TextView tvToolbarTitle;
    private TabLayout meditationTabs;
    /**
     * Holds the page whose activity name is Favourite_Layout; it stays null when the store has no
     * such page, and is then passed as the main_page extra regardless.
     */
    private Main favPage;
    private int storeId, tabPosition = 0;
    private String storeTitle;
    private StoreBean storeBean;
    /**
     * Screen name sent with every analytics event this fragment logs.
     */
    private String THIS_SCREEN_NAME = "SCR_Meditation_Home";


    private NotificationDataModel jsonnotification;
    /**
     * Static, so each onCreateView overwrites whatever model an earlier view of this class stored
     * here.
     */
    public static EngagementViewModel mModel;
    private AppStringsModel stringsModel;
    /**
     * Read by the engagement observer to choose which tab fragment receives updates.
     */
    private String layoutName;

    /**
     * Packs the arguments under the keys onCreateView reads back; the title goes in with
     * putSerializable and comes out with getString, which works because a String is serializable.
     */
    public static MeditationStoreLayoutVS2 getInstance(int storeId, String layoutName, String strStoreTitle, String portlet_type, NotificationDataModel jsonnotification) {
        MeditationStoreLayoutVS2 store_fragment = new MeditationStoreLayoutVS2();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", storeId);
        bundle.putString("selected_layout", layoutName);
        bundle.putSerializable("store_title", strStoreTitle);
        bundle.putString("selected_pageid_notification", portlet_type);
        bundle.putParcelable("jsonnotification", jsonnotification);
        store_fragment.setArguments(bundle);
        return store_fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_meditation_store_layout_vs2, container, false);

        mContext = getActivity();

        gson = new Gson();

        // Gson returns null for a null preference string, and a null model would throw at the
        // toolbar title below.
        stringsModel = (new Gson()).fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        BlurView bv = view.findViewById(R.id.blurView);

        View rootView = mContext.getWindow()
                .getDecorView();

        ViewGroup container1 = rootView.findViewById(android.R.id.content);

        Drawable windowBackground = rootView.getBackground();

        // The blur samples the activity's content view, paints the window background beneath the
        // captured content each frame, and uses a radius of 20.
        bv.setupWith(container1)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f);

        // getArguments is assumed non-null, which holds when the fragment is built through
        // getInstance.
        storeId = getArguments().getInt("store_id");
        storeTitle = getArguments().getString("store_title");
        layoutName = getArguments().getString("selected_layout");
        jsonnotification = getArguments().getParcelable("jsonnotification");


        ibtSearch = view.findViewById(R.id.ibtSearch);
        ibtSearch.setOnClickListener(this);
        ibtFavourite = view.findViewById(R.id.ibtFavourite);
        ibtFavourite.setOnClickListener(this);
        ibtReminder = view.findViewById(R.id.ibtReminder);
        ibtReminder.setOnClickListener(this);

        frame_container = view.findViewById(R.id.frame_container);
        tvToolbarTitle = view.findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(stringsModel.getData().getMeditateTabTitle());

        // Analytics failures are swallowed so they can't stop the rest of the screen setup.
        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (Exception e) {
        }

        mainPageList = new ArrayList<>();
        meditationPageList = new ArrayList<>();
        meditationTabList = new ArrayList<>();
        meditationTabs = view.findViewById(R.id.meditationTabs);
        // Clears any tabs the inflated layout declared before this screen's data loads.
        meditationTabs.removeAllTabs();

        // Must come after gson, mContext and mainPageList are set, since setStoreData uses all
        // three.
        setStoreData();


        // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance
        // comes back if the view is recreated while the fragment lives.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);


        // forward engagement updates to the tab fragment matching the selected layout
        final Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel localUpdatedEngagement) {
                // A null or empty layout name forwards nothing; otherwise the name, compared
                // ignoring case, picks the target fragment.
                if (getLayoutName(MeditationStoreLayoutVS2.this) != null && !getLayoutName(MeditationStoreLayoutVS2.this).isEmpty()) {
                    // Example: a layout name of quick_meditation_layout with a non-null engagement
                    // fails this test and matches the next one, while any name other than these
                    // two drops the update.
                    if (localUpdatedEngagement.getEngagement() != null && getLayoutName(MeditationStoreLayoutVS2.this).equalsIgnoreCase("Music_For_Meditation_Layout")) {
                        // The target's static model is null until that tab fragment has created
                        // it, and in that case the update is dropped.
                        if (SoundsTabFragmentLayout.mModel != null) {
                            SoundsTabFragmentLayout.mModel.getUpdatedEngagement().setValue(localUpdatedEngagement);
                        }
                    } else if (localUpdatedEngagement.getEngagement() != null && getLayoutName(MeditationStoreLayoutVS2.this).equalsIgnoreCase("Quick_Meditation_Layout")) {
                        if (QuickTabFragmentLayout.mModel != null) {
                            QuickTabFragmentLayout.mModel.getUpdatedEngagement().setValue(localUpdatedEngagement);
                        }
                    }
                }
            }
        };
        // The view is the lifecycle owner, so this observer is removed when this view is
        // destroyed.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);

        return view;
    }

    /**
     * Static accessor for a private field, used by the observer through the enclosing instance.
     */
    public static String getLayoutName(MeditationStoreLayoutVS2 meditationStoreLayoutVS2) {
        return meditationStoreLayoutVS2.layoutName;
    }

    /**
     * Walks groups, then subgroups, then stores. It only looks inside the subgroup whose id, as a
     * string, equals the bottom_group_id preference, and it keeps the page list of the store whose
     * id equals storeId and whose main list is non-empty. A later match overwrites an earlier one.
     */
    private void setStoreData() {
        String strJsonStoreBean = ReturningClass.getStringPref(mContext, "get_store");
        storeBean = gson.fromJson(strJsonStoreBean, StoreBean.class);

        try {
            String newGroupId = ReturningClass.getStringPref(mContext, "bottom_group_id");
            for (int i = 0; i < storeBean.getData().getGroups().size(); i++) {
                for (int j = 0; j < storeBean.getData().getGroups().get(i).getSubGroups().size(); j++) {
                    try {
                        // String.valueOf turns the id into text for comparison; a missing
                        // preference never equals it.
                        if (String.valueOf(storeBean.getData().getGroups().get(i).getSubGroups().get(j).getSubGroupId()).equals(newGroupId)) {
                            for (int k = 0; k < storeBean.getData().getGroups().get(i).getSubGroups().get(j).getStores().size(); k++) {
                                try {
                                    // This catch only takes JsonSyntaxException. Any other
                                    // exception, such as a null store list, reaches the catch
                                    // below and skips the remaining stores of that subgroup.
                                    if (storeId == storeBean.getData().getGroups().get(i).getSubGroups().get(j).getStores().get(k).getStoreId()
                                            && storeBean.getData().getGroups().get(i).getSubGroups().get(j).getStores().get(k).getStoreWithPages().getMain() != null
                                            && !storeBean.getData().getGroups().get(i).getSubGroups().get(j).getStores().get(k).getStoreWithPages().getMain().isEmpty()) {
                                        // Assignment shares the list object held inside storeBean
                                        // rather than copying it.
                                        mainPageList = storeBean.getData().getGroups().get(i).getSubGroups().get(j).getStores().get(k).getStoreWithPages().getMain();
                                        for (int l = 0; l < mainPageList.size(); l++) {
                                            // Every page is scanned, so when several pages are
                                            // Favourite_Layout the last one wins; a null activity
                                            // name throws and is caught by the subgroup-level
                                            // catch.
                                            if (mainPageList.get(l).getPageActivityName().equalsIgnoreCase("Favourite_Layout")) {
                                                favPage = mainPageList.get(l);
                                            }
                                        }
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Writes the bean back and parses it again, so storeBean becomes a new object while
            // mainPageList and favPage still point into the earlier one.
            ReturningClass.setStringPref(mContext, "get_store", gson.toJson(storeBean));
            String strJsonStoreBean2 = ReturningClass.getStringPref(mContext, "get_store");
            storeBean = gson.fromJson(strJsonStoreBean2, StoreBean.class);
            // Runs only if the scan above doesn't throw outward. For example, a missing get_store
            // preference parses to null, storeBean.getData() throws, and no tab fragment is
            // loaded, leaving the frame empty.
            loadSelectedTabFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void loadSelectedTabFragment() {


        // Passes the whole main page list and a null third argument, and replaces whatever the
        // frame holds.
        loadFragment(MeditationTabFragmentLayout.getInstance(storeId, mainPageList, null, jsonnotification));


    }

    /**
     * Shows the fragment tagged selectedFragTag if it already exists, otherwise adds it under that
     * tag. Either way, the fragments tagged leftFragTag and rightFragTag are hidden in the same
     * transaction.
     */
    private void loadFragment(Fragment fragment, String selectedFragTag, String leftFragTag, String rightFragTag) {
        // create a FragmentManager
        FragmentManager fm = getChildFragmentManager();
        // create a FragmentTransaction to begin the transaction
        FragmentTransaction fragmentTransaction = fm.beginTransaction();


        // These lookups use the same child manager as fm, so they see fragments committed earlier
        // but not those still pending in this transaction.
        Fragment selectedFragment = getChildFragmentManager().findFragmentByTag(selectedFragTag);
        Fragment leftFragment = getChildFragmentManager().findFragmentByTag(leftFragTag);
        Fragment rightFragment = getChildFragmentManager().findFragmentByTag(rightFragTag);

        // When a fragment already carries the selected tag, the fragment argument is ignored and
        // the existing instance is shown.
        if (selectedFragment != null) {
            if (leftFragment != null)
                fragmentTransaction.hide(leftFragment);


            if (rightFragment != null)
                fragmentTransaction.hide(rightFragment);


            fragmentTransaction.show(selectedFragment);

        } else {
            // add the new Fragment to the FrameLayout
            fragmentTransaction.add(R.id.frame_container, fragment, selectedFragTag);

            if (leftFragment != null)
                fragmentTransaction.hide(leftFragment);


            if (rightFragment != null)
                fragmentTransaction.hide(rightFragment);

        }
        // commit runs asynchronously and throws if the host state has already been saved.
        fragmentTransaction.commit(); // save the changes

    }


    // function to load fragment into FrameLayout
    private void loadFragment(Fragment fragment) {
        // create a FragmentManager
        FragmentManager fm = getChildFragmentManager();
        // create a FragmentTransaction to begin the transaction
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // put the new Fragment in the FrameLayout, replacing any fragment already there
        fragmentTransaction.replace(R.id.frame_container, fragment);
        // commit() runs asynchronously and throws if the host state has already been saved.
        // Nothing is tagged here; each call replaces whatever the frame container holds.
        fragmentTransaction.commit(); // save the changes

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtSearch:
                Intent intent = new Intent(mContext, SearchMeditationActivity.class);
                intent.putExtra("store_id", storeId);
                // The search screen gets the page found by the layout name Meditation_Layout, not
                // one taken from mainPageList.
                intent.putExtra("main_page", CommonUtility.getPageByLayoutName(mContext, storeId, "Meditation_Layout"));
                startActivity(intent);

                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Search");
                    // Concatenating with the empty string turns a missing preference into the text
                    // null instead of a null parameter.
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Search Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.ibtFavourite:

                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("My Favourites");
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On My Favourites Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {

                }

                // Only a result of exactly 2 from isValidSubscriber, or the free favourites flag,
                // opens favourites; otherwise the unlock dialog is shown with the value 2.
                if (CommonUtility.isValidSubscriber(mContext) == 2 || CommonUtility.isFreeDownloadFav(mContext)) {
                    Intent favIntent = new Intent(mContext, FavouritesActivity.class);
                    favIntent.putExtra("store_id", storeId);
                    favIntent.putExtra("main_page", favPage);
                    startActivity(favIntent);
                } else {
                    AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
                }
                break;
            case R.id.ibtReminder:

                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Reminder");
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Reminder Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {

                }

                Intent reminderIntent = new Intent(mContext, MeditationReminderActivity.class);
                // The reminder type comes from the cached strings model, so it needs the same
                // app_strings data as the toolbar title.
                reminderIntent.putExtra("portlet_type", stringsModel.getData().getReminderMeditation());
                startActivity(reminderIntent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The exit event pairs with the start event logged in onCreateView, giving one start and
        // one exit for each view lifetime unless logging throws.
        super.onDestroyView();
        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
        } catch (Exception e) {
        }
    }
}

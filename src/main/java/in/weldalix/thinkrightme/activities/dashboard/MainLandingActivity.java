/*
 * Acts as the app's home shell. It reads the cached store catalogue from preferences, builds one
 * bottom tab per store of the bottom subgroup sorted by sequence, and swaps each store's root
 * fragment into frame_container under one tag. Tab taps, back presses, notification payloads (from
 * the launching intent or onNewIntent) and OnHomeInteractionListener calls from fragments all end
 * in showTab, or, for stores without a tab, in openStorePage, which starts LoadFragmentActivity or
 * a mapped screen. selectedTab and the selectingTab flag keep the tab strip and the shown fragment
 * in step. The static mModel lets players post engagement, network and subscription changes that
 * this screen reacts to. At start it also sends background requests that refresh preference
 * caches, and it runs the countdown of a one-time offer card.
 */
package in.weldalix.thinkrightme.activities.dashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.OnHomeInteractionListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.GoToDownloadsActivity;
import in.weldalix.thinkrightme.activities.LoadFragmentActivity;
import in.weldalix.thinkrightme.activities.otheractivity.CommonWebViewActivity;
import in.weldalix.thinkrightme.activities.tabtracker.EmotionalTrackerActivity;
import in.weldalix.thinkrightme.databinding.ActivityLandingActivityBinding;
import in.weldalix.thinkrightme.databinding.CustomTabLayoutBinding;
import in.weldalix.thinkrightme.forYou.ForYouStore;
import in.weldalix.thinkrightme.fragments.kids.KidsSection;
import in.weldalix.thinkrightme.fragments.meditation.MeditationStoreLayoutVS2;
import in.weldalix.thinkrightme.fragments.tabaffirm.MoreStoreLayout;
import in.weldalix.thinkrightme.fragments.tabhome.HomeFragment;
import in.weldalix.thinkrightme.fragments.tabmaster.MastersStoreLayout;
import in.weldalix.thinkrightme.fragments.tabtracker.TrackerAnalysisStore;
import in.weldalix.thinkrightme.fragments.tabyoga.YogaStoreLayout;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.PageLayoutSelectModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.moresection.fragments.MoreStoreFragment;
import in.weldalix.thinkrightme.moresection.models.MoreGroup;
import in.weldalix.thinkrightme.program_store.ProgramStore;
import in.weldalix.thinkrightme.sleepStore.SleepStore;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.DailyJourneyRedirection;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.PageSelectUtils;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The home shell. It shows one bottom-bar tab per store of the bottom subgroup (pref
 * "bottom_group_id") in the cached store JSON (pref "get_store") and puts each store's root
 * fragment in frame_container. Fragments and sections move between tabs through
 * OnHomeInteractionListener, the players post engagement changes to mModel, and a notification
 * payload handed on by the splash opens the tab and page it names.
 */
public class MainLandingActivity extends BaseAppCompatActivity implements OnHomeInteractionListener {

    /**
     * The landing screen's engagement model, set while this screen exists. Players and purchase
     * screens post to it: a subscription change reloads the shown tab, a network flag shows the
     * offline banner, and content engagement reaches the home feed.
     */
    public static EngagementViewModel mModel;

    /**
     * Set before a player is opened from a list, so the offline player treats the audio focus
     * it loses to the new player as expected instead of pausing.
     */
    public static boolean isMiniplayerClick;

    /**
     * Screen name reported with the page-visit start and exit events.
     */
    private final String THIS_SCREEN_NAME = "SCR_Landing";
    /**
     * Tag of the single store fragment in frame_container; onCreate looks it up to tell whether
     * the fragment manager restored one.
     */
    private final String STORE_FRAGMENT_TAG = "store_fragment";
    private Context mContext;
    private ActivityLandingActivityBinding binding;
    /**
     * This screen's own model, kept so onDestroy can tell whether the static mModel still points
     * at it.
     */
    private EngagementViewModel landingModel;
    /**
     * Stores shown as tabs, in tab order; index i here is tab i of bottomTabs, which every index
     * lookup below relies on.
     */
    private final List<StoreBean.Data.Groups.SubGroups.Stores> bottomStores = new ArrayList<>();
    /**
     * Index of the tab whose store is shown; -1 until the first showTab or restore, which makes a
     * showTab(selectedTab, ...) from an engagement update a no-op until then.
     */
    private int selectedTab = -1;
    /**
     * True only while selectTabStrip selects a tab in code, so the listener marks the tabs without
     * building the store a second time.
     */
    private boolean selectingTab;
    /**
     * Countdown of the one-time offer card; replaced on each updateOneTimeOffer and cancelled in
     * onDestroy.
     */
    private CountDownTimer offerTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar is set before super.onCreate, before the window is laid out.
        CommonUtility.setStatusBarTranslucent(this, false);
        super.onCreate(savedInstanceState);
        binding = ActivityLandingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        // gson comes from the base screen; every parse in this class uses it, so it must exist
        // before loadBottomTabs and handleIntent run.
        if (gson == null) {
            gson = new Gson();
        }

        landingModel = new ViewModelProvider(this).get(EngagementViewModel.class);
        // Published only after the model exists, so a player opened over this screen finds a live
        // model; a landing screen created later replaces it.
        mModel = landingModel;
        // Observed with this screen as owner, so updates arrive only while it is started and the
        // observer is removed when it is destroyed.
        landingModel.getUpdatedEngagement().observe(this, new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(LiveEngagementModel liveEngagementModel) {
                onEngagementUpdate(liveEngagementModel);
            }
        });

        if (savedInstanceState == null) {
            // Each visit to the app asks again for the journal lock, if the user turned it on
            // (the journal screens clear this once unlocked).
            ReturningClass.setBooleanPref(mContext, "is_security_show", true);
        }
        // The blur, banner and offer card are prepared before the tabs, so the updateOneTimeOffer
        // call inside showTab finds the card's texts and listeners already set.
        setUpBlur();
        setUpOfflineBanner();
        setUpOneTimeOffer();
        // The tabs must exist before any tab is selected: both branches below index into
        // bottomStores and the tab strip, and getHomeIndex reads bottomStores.
        loadBottomTabs();

        // A restore with a fragment present only marks the saved tab; handling the intent again
        // would replace the restored fragment and repeat the payload's redirection.
        if (savedInstanceState != null && getSupportFragmentManager().findFragmentByTag(STORE_FRAGMENT_TAG) != null) {
            // The fragment manager brings the shown store back by itself.
            selectTabStrip(savedInstanceState.getInt("selected_tab", getHomeIndex()));
        } else {
            // A fresh start, or a restore without a store fragment, opens home or the target the
            // payload names.
            handleIntent(getIntent());
        }

        // These requests only refresh preference caches read by later screens; none of their
        // answers changes what this screen shows now.
        getMoreGroups();
        loadIntoPref(ApiConst.REFLECTION_LIST_API, "ref_api_list");
        loadIntoPref(ApiConst.API_GLOBAL_SEARCH_KEYWORDS, "search_keyword");
        getOfferData();
        updateAppVersion();
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for anything that reads it later; the payload is
        // handled at once, also when the screen was already open.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated screen can mark the same tab; -1 is stored when none was shown, and
        // selectTabStrip then ignores it.
        outState.putInt("selected_tab", selectedTab);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Connectivity may have changed while the screen was away, so the banner is set again on
        // each resume.
        showOfflineBanner(!CommonUtility.isConnected(mContext));
        // Restarts the offer countdown from the stored start time, so the time spent away is
        // already taken off.
        updateOneTimeOffer();
    }

    @Override
    public void onBackPressed() {
        // Back leads to the home tab first, and leaves the app from there.
        int home = getHomeIndex();
        // With no tabs there is nothing to return to, so back behaves as usual; on the home tab it
        // leaves too.
        if (!bottomStores.isEmpty() && selectedTab != home) {
            showTab(home, "", null, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // A running CountDownTimer keeps ticking into the binding until cancelled, so it is
        // stopped with the screen.
        if (offerTimer != null) {
            offerTimer.cancel();
        }
        // Cleared only while it is still this screen's model, so a newer landing screen created
        // before this one is destroyed keeps its own.
        if (mModel == landingModel) {
            mModel = null;
        }
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
        super.onDestroy();
    }

    private void setUpBlur() {
        try {
            View decorView = getWindow().getDecorView();
            ViewGroup content = decorView.findViewById(android.R.id.content);
            Drawable windowBackground = decorView.getBackground();
            // The blur view draws the content behind it, clearing each frame with the window
            // background, at a radius of 20; an exception here is printed and the screen goes on
            // without the blur.
            binding.blurView.setupWith(content)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(20f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Bottom bar
    // ---------------------------------------------------------------------------------------

    /**
     * Builds one tab per store of the bottom subgroup, in the stores' sequence order.
     */
    private void loadBottomTabs() {
        // Cleared first so a second call does not append the same stores again.
        bottomStores.clear();
        StoreBean storeBean = getStoreBean();
        // Ids are compared as strings, so the sub group id must print exactly as the stored
        // preference: 7 matches "7" but not "07".
        String bottomGroupId = ReturningClass.getStringPref(mContext, "bottom_group_id");
        if (storeBean != null && storeBean.getData() != null && storeBean.getData().getGroups() != null) {
            for (StoreBean.Data.Groups groups : storeBean.getData().getGroups()) {
                if (groups.getSubGroups() == null) {
                    continue;
                }
                for (StoreBean.Data.Groups.SubGroups subGroup : groups.getSubGroups()) {
                    // Every sub group with that id, in any group, adds its stores, so two matching
                    // sub groups give one combined bar.
                    if (String.valueOf(subGroup.getSubGroupId()).equals(bottomGroupId) && subGroup.getStores() != null) {
                        bottomStores.addAll(subGroup.getStores());
                    }
                }
            }
        }
        // Sequences that don't parse sort as 0, ahead of positive ones; Collections.sort is
        // stable, so equal sequences keep catalogue order. Example: sequences "3", "x", "1" give
        // the order x, 1, 3.
        Collections.sort(bottomStores, new Comparator<StoreBean.Data.Groups.SubGroups.Stores>() {
            @Override
            public int compare(StoreBean.Data.Groups.SubGroups.Stores first, StoreBean.Data.Groups.SubGroups.Stores second) {
                return Integer.compare(toInt(first.getSequence()), toInt(second.getSequence()));
            }
        });

        TabLayout tabs = binding.bottomTabs;
        // Old listeners and tabs are removed first, so a rebuild leaves exactly one listener and
        // no stale tabs.
        tabs.clearOnTabSelectedListeners();
        tabs.removeAllTabs();
        // Up to five tabs share the bar's width; from six on the bar scrolls.
        tabs.setTabMode(bottomStores.size() > 5 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        for (StoreBean.Data.Groups.SubGroups.Stores store : bottomStores) {
            CustomTabLayoutBinding tabBinding = CustomTabLayoutBinding.inflate(getLayoutInflater());
            tabBinding.tabTitle.setText(store.getDisplayTitle());
            // Each tab shows the store's display title and, when the store has an image URL, that
            // image.
            tabBinding.tabTexTitle.setVisibility(View.GONE);
            String icon = getStoreIcon(store);
            if (icon.isEmpty()) {
                tabBinding.tabImage.setVisibility(View.GONE);
            } else {
                // The placeholder stays in the tab until the icon loads.
                CommonUtility.LoadImage(mContext, icon, tabBinding.tabImage, R.drawable.placeholder, false);
            }
            TabLayout.Tab tab = tabs.newTab();
            tab.setCustomView(tabBinding.getRoot());
            // Tabs are added unselected so building the bar opens no store; the first store is
            // opened by handleIntent or found restored.
            tabs.addTab(tab, false);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tabs are marked for both a tap and a selection in code; only a tap
                // (selectingTab false) builds and shows the store.
                markTabs(tab.getPosition());
                if (!selectingTab) {
                    showTab(tab.getPosition(), "", null, null);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With no stores the bar stays empty and every index is out of range, so later showTab
        // calls return without change.
        if (bottomStores.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.no_data_available), Toast.LENGTH_SHORT).show();
        }
    }

    private String getStoreIcon(StoreBean.Data.Groups.SubGroups.Stores store) {
        // A missing link anywhere in the media chain throws and yields an empty icon, which hides
        // the tab's image.
        try {
            String url = store.getStoreSupportingMedia().getImage().getImage1();
            return url == null ? "" : url;
        } catch (Exception e) {
            return "";
        }
    }

    private void markTabs(int position) {
        for (int i = 0; i < binding.bottomTabs.getTabCount(); i++) {
            TabLayout.Tab tab = binding.bottomTabs.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                // The selected tab is fully opaque, every other tab half transparent.
                tab.getCustomView().setAlpha(i == position ? 1f : 0.5f);
            }
        }
    }

    private void selectTabStrip(int position) {
        // Out-of-range positions, -1 included, change nothing, not even selectedTab.
        if (position < 0 || position >= binding.bottomTabs.getTabCount()) {
            return;
        }
        selectedTab = position;
        TabLayout.Tab tab = binding.bottomTabs.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            // The flag is raised around select() because the listener runs inside it; without it
            // the listener would call showTab again and the fragment would be replaced twice.
            selectingTab = true;
            tab.select();
            selectingTab = false;
        }
        markTabs(position);
    }

    /**
     * Puts the root fragment of the tab's store in place. selectedPageId, layoutName and
     * notification tell the store which page to open; they are empty for a plain tab tap.
     */
    private void showTab(int position, String selectedPageId, String layoutName, NotificationDataModel notification) {
        // Bounds are checked against bottomStores, so -1 from an index lookup or an unset
        // selectedTab is ignored.
        if (position < 0 || position >= bottomStores.size()) {
            return;
        }
        Fragment fragment = createStoreFragment(bottomStores.get(position), selectedPageId, layoutName, notification);
        // A null fragment, for example a page mapped to a screen that createStoreFragment has
        // already started, leaves the current tab and fragment as they were.
        if (fragment == null) {
            return;
        }
        // The strip is marked before the replace, so selectedTab already names the new tab when
        // updateOneTimeOffer reads it below.
        selectTabStrip(position);
        try {
            // commitAllowingStateLoss lets a payload or engagement update swap the store even
            // after the state was saved; such a swap is not kept if the system later restores the
            // screen.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, fragment, STORE_FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The offer card hides on the home tab and may show on the others, so it is checked on
        // each tab change.
        updateOneTimeOffer();
    }

    /**
     * Maps a store to its root fragment by the type its title starts with; the kids store's root
     * is its home section (Kids_Home_Layout), whatever page it lists first. A store of any other
     * type opens its page (the one asked for, else its start page) as PageSelectUtils maps it,
     * which covers the journal store.
     */
    private Fragment createStoreFragment(StoreBean.Data.Groups.SubGroups.Stores store, String selectedPageId,
                                         String layoutName, NotificationDataModel notification) {
        int storeId = store.getStoreId();
        // Null titles and page ids become empty text, so the fragment factories never get null for
        // them.
        String name = store.getDisplayTitle() == null ? "" : store.getDisplayTitle();
        String pageId = selectedPageId == null ? "" : selectedPageId;
        // The type is the lower-cased store title and its prefix picks the branch: "Yoga_Store"
        // becomes "yoga_store" and takes the yoga branch.
        String type = store.getStoreTitle() == null ? "" : store.getStoreTitle().toLowerCase(Locale.ROOT);
        try {
            if (type.startsWith("home_")) {
                return HomeFragment.getInstance(storeId, name, pageId, notification);
            } else if (type.startsWith("meditation_")) {
                return MeditationStoreLayoutVS2.getInstance(storeId, layoutName, name, pageId, notification);
            } else if (type.startsWith("yoga_")) {
                return YogaStoreLayout.getInstance(storeId, name, pageId, notification);
            } else if (type.startsWith("masters_")) {
                return MastersStoreLayout.getInstance(storeId, name, notification, notification, pageId);
            } else if (type.startsWith("more_")) {
                // The newer More fragment is used only once the More groups cache holds at least
                // one group; before the first good getMoreGroups answer the older layout is shown.
                if (hasMoreGroups()) {
                    return MoreStoreFragment.getInstance(storeId, name);
                }
                return MoreStoreLayout.getInstance(storeId, name);
            } else if (type.startsWith("for_you_")) {
                return ForYouStore.getInstance(storeId, name, pageId, notification);
            } else if (type.startsWith("program_")) {
                return ProgramStore.getInstance(storeId, name, pageId, notification);
            } else if (type.startsWith("sleep_")) {
                return SleepStore.getInstance(storeId, name, pageId, notification);
            } else if (type.startsWith("tracker_")) {
                return TrackerAnalysisStore.getInstance(storeId, name);
            } else if (type.startsWith("kids_")) {
                // The kids store always opens at its start page in the Kids_Home_Layout section;
                // the asked page and the payload are not passed on.
                return KidsSection.newInstance(PageSelectUtils.getBundle(storeId, getStartPage(store), null, "Kids_Home_Layout"));
            }
            // Other types go through the page mapping: the asked page if the store lists it, else
            // its start page.
            Main page = findPage(store, pageId);
            if (page == null) {
                page = getStartPage(store);
            }
            if (page != null) {
                PageLayoutSelectModel select = PageSelectUtils.getFragment(this, null, page, page.getPageActivityName(), storeId);
                // isIntent is a Boolean that may be null. False gives a fragment to embed;
                // otherwise a given intent is started and null is returned, so the tab stays as it
                // was.
                if (select.isIntent() != null && !select.isIntent()) {
                    return select.getFragment();
                } else if (select.getIntent() != null) {
                    startActivity(select.getIntent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The page a store without its own root fragment opens on: its home page (such as
     * Journal_Home_Layout), else its first page.
     */
    private static Main getStartPage(StoreBean.Data.Groups.SubGroups.Stores store) {
        // A store without pages has no start page, so its tab opens nothing.
        if (store.getStoreWithPages() == null || store.getStoreWithPages().getMain() == null
                || store.getStoreWithPages().getMain().isEmpty()) {
            return null;
        }
        for (Main page : store.getStoreWithPages().getMain()) {
            // The first page whose activity name ends with Home_Layout (case-sensitive) wins;
            // without one, the first listed page.
            if (page.getPageActivityName() != null && page.getPageActivityName().endsWith("Home_Layout")) {
                return page;
            }
        }
        return store.getStoreWithPages().getMain().get(0);
    }

    /**
     * The first store whose title starts with home_ counts as home; with none, tab 0 is used, also
     * when the bar is empty.
     */
    private int getHomeIndex() {
        for (int i = 0; i < bottomStores.size(); i++) {
            String title = bottomStores.get(i).getStoreTitle();
            if (title != null && title.toLowerCase(Locale.ROOT).startsWith("home_")) {
                return i;
            }
        }
        return 0;
    }

    private int indexOfStore(int storeId) {
        for (int i = 0; i < bottomStores.size(); i++) {
            // Matches only stores that have a tab; -1 sends callers on to openStorePage or the
            // home fallback.
            if (bottomStores.get(i).getStoreId() == storeId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The tab whose store title names the same store: the callers pass the full title, the
     * stores may carry a shorter or longer suffix after the type.
     */
    private int indexOfStoreTitle(String storeTitle) {
        for (int i = 0; i < bottomStores.size(); i++) {
            if (sameStoreTitle(bottomStores.get(i).getStoreTitle(), storeTitle)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean sameStoreTitle(String title, String wanted) {
        // Null or empty titles never match, so an empty request cannot pick the first store.
        if (title == null || wanted == null || title.isEmpty() || wanted.isEmpty()) {
            return false;
        }
        String a = title.toLowerCase(Locale.ROOT);
        String b = wanted.toLowerCase(Locale.ROOT);
        // Case is ignored and either title may be a prefix of the other: "more_store" matches
        // "More_Store_V2", and "more" also matches "more_store".
        return a.startsWith(b) || b.startsWith(a);
    }

    private static Main findPage(StoreBean.Data.Groups.SubGroups.Stores store, String pageId) {
        // An empty page id never matches, which makes callers fall back to a start page or give
        // up.
        if (pageId == null || pageId.isEmpty() || store.getStoreWithPages() == null || store.getStoreWithPages().getMain() == null) {
            return null;
        }
        for (Main page : store.getStoreWithPages().getMain()) {
            // Page ids are compared as text, so a numeric id 42 matches the string "42".
            if (pageId.equals(String.valueOf(page.getPageId()))) {
                return page;
            }
        }
        return null;
    }

    private StoreBean getStoreBean() {
        try {
            // The catalogue is parsed again on every call, so it follows the latest cached JSON; a
            // parse failure yields null, which callers treat as an empty catalogue.
            return gson.fromJson(ReturningClass.getStringPref(mContext, "get_store"), StoreBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any store of the cached store JSON, also one that has no tab.
     */
    private StoreBean.Data.Groups.SubGroups.Stores findStore(int storeId, String storeTitle) {
        StoreBean storeBean = getStoreBean();
        if (storeBean == null || storeBean.getData() == null || storeBean.getData().getGroups() == null) {
            return null;
        }
        for (StoreBean.Data.Groups groups : storeBean.getData().getGroups()) {
            if (groups.getSubGroups() == null) {
                continue;
            }
            for (StoreBean.Data.Groups.SubGroups subGroup : groups.getSubGroups()) {
                if (subGroup.getStores() == null) {
                    continue;
                }
                for (StoreBean.Data.Groups.SubGroups.Stores store : subGroup.getStores()) {
                    // A null title searches by id; a given title searches by title alone and
                    // ignores storeId, which is why onHomeInteractionBottomBar passes 0.
                    if ((storeTitle == null && store.getStoreId() == storeId)
                            || (storeTitle != null && sameStoreTitle(store.getStoreTitle(), storeTitle))) {
                        return store;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Opens a page of a store that has no tab in the generic fragment host, or starts the screen
     * PageSelectUtils maps the page to.
     */
    private boolean openStorePage(int storeId, String pageId, NotificationDataModel notification) {
        // Both the store and the page must be found in the catalogue; otherwise false lets the
        // caller try another route.
        StoreBean.Data.Groups.SubGroups.Stores store = findStore(storeId, null);
        if (store == null) {
            return false;
        }
        Main page = findPage(store, pageId);
        if (page == null) {
            return false;
        }
        try {
            PageLayoutSelectModel select = PageSelectUtils.getFragment(this, null, page, page.getPageActivityName(), storeId);
            // A page mapped to a screen is started directly; a page mapped to a fragment is hosted
            // by LoadFragmentActivity, with the page, layout, titles, store id and payload as
            // extras.
            if (select.isIntent() != null && select.isIntent()) {
                startActivity(select.getIntent());
            } else if (select.getFragment() != null) {
                Intent intent = new Intent(mContext, LoadFragmentActivity.class);
                intent.putExtra("main_page", page);
                intent.putExtra("selected_layout_name", page.getPageActivityName());
                intent.putExtra("content_title", page.getPageDisplayName());
                intent.putExtra("store_id", storeId);
                intent.putExtra("store_title", store.getDisplayTitle());
                intent.putExtra("selected_pageid_notification", pageId);
                intent.putExtra("jsonnotification", notification);
                startActivity(intent);
            }
            // True once the page was found and the mapping did not throw.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Notification payload
    // ---------------------------------------------------------------------------------------

    /**
     * Opens the home tab, or the tab and page the notification payload names when redirection
     * is allowed. A daily-journey payload (session and category) opens its content over home.
     */
    private void handleIntent(Intent intent) {
        NotificationDataModel notification = null;
        boolean allowRedirection = true;
        if (intent != null && intent.getExtras() != null) {
            try {
                Bundle extras = intent.getExtras();
                // The class loader is set first so a parcelable payload unmarshals with this app's
                // classes.
                extras.setClassLoader(NotificationDataModel.class.getClassLoader());
                // The payload comes either as a NotificationDataModel or as its JSON text; any
                // other value leaves it null.
                Object payload = extras.get("jsonnotification");
                if (payload instanceof NotificationDataModel) {
                    notification = (NotificationDataModel) payload;
                } else if (payload instanceof String && !((String) payload).isEmpty()) {
                    notification = gson.fromJson((String) payload, NotificationDataModel.class);
                }
                // Redirection is allowed unless the sender sets allowed_redirection to false.
                allowRedirection = extras.getBoolean("allowed_redirection", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int home = getHomeIndex();
        // Without a payload, or with redirection off, the home tab opens plainly.
        if (notification == null || !allowRedirection) {
            showTab(home, "", null, null);
            return;
        }
        // Session and category both set mark a daily-journey payload; it wins over any store or
        // page the payload also names.
        if (!isEmpty(notification.getSessionID()) && !isEmpty(notification.getCategoryName())) {
            showTab(home, "", null, null);
            DailyJourneyRedirection.INSTANCE.getDailyJourneyContent(this, notification);
            return;
        }
        if ("Add_Emotion_Redirection_Layout".equalsIgnoreCase(notification.getPageLayout())) {
            // An emotion button of the daily check-in: the emotion logging opens over home.
            showTab(home, "", null, null);
            // The tracker store id is taken from the bar; with several tracker stores the last one
            // wins, and with none 0 is passed.
            int trackerStoreId = 0;
            for (StoreBean.Data.Groups.SubGroups.Stores store : bottomStores) {
                if (store.getStoreTitle() != null && store.getStoreTitle().toLowerCase(Locale.ROOT).startsWith("tracker_")) {
                    trackerStoreId = store.getStoreId();
                }
            }
            startActivity(new Intent(mContext, EmotionalTrackerActivity.class).putExtra("store_id", trackerStoreId));
            return;
        }
        // The store id comes from storeId, else parentTab: storeId "abc" gives 0, so a parentTab
        // of "12" gives 12.
        int storeId = toInt(notification.getStoreId());
        if (storeId <= 0) {
            storeId = toInt(notification.getParentTab());
        }
        // A store id of 0 or less has no tab to look up.
        int index = storeId > 0 ? indexOfStore(storeId) : -1;
        String pageId = notification.getTabId() == null ? "" : notification.getTabId();
        // Reached only when the id finds no tab and the payload names a layout.
        if (index < 0 && !isEmpty(notification.getPageLayout())) {
            // The store ids of a payload may be from another catalogue; the page layout it names
            // still finds its tab.
            for (int i = 0; i < bottomStores.size() && index < 0; i++) {
                StoreBean.Data.Groups.SubGroups.Stores store = bottomStores.get(i);
                if (store.getStoreWithPages() == null || store.getStoreWithPages().getMain() == null) {
                    continue;
                }
                for (Main page : store.getStoreWithPages().getMain()) {
                    if (notification.getPageLayout().equalsIgnoreCase(page.getPageActivityName())) {
                        index = i;
                        // The payload's page id is kept when the matched store lists it; otherwise
                        // the matched page's own id is used.
                        if (findPage(store, pageId) == null) {
                            pageId = String.valueOf(page.getPageId());
                        }
                        break;
                    }
                }
            }
        }
        if (index >= 0) {
            // The tab's store gets the page id, the layout and the whole payload, so it can open
            // the named content.
            showTab(index, pageId, notification.getPageLayout(), notification);
            return;
        }
        // Home is shown first with the payload, so a store is on screen whatever follows.
        showTab(home, "", null, notification);
        // A store without a tab may still open through one of its pages; that ends the
        // redirection.
        if (storeId > 0 && openStorePage(storeId, pageId, notification)) {
            return;
        }
        String clickUrl = notification.getClickUrl();
        // As a last resort an http or https click URL opens in the in-app web view, titled with
        // the payload's content title.
        if (!isEmpty(clickUrl) && clickUrl.startsWith("http")) {
            Intent web = new Intent(mContext, CommonWebViewActivity.class);
            web.putExtra("weburl", clickUrl);
            web.putExtra(ApplicationConstants.TOOLBAR_TITLE, notification.getContentTitle() == null ? "" : notification.getContentTitle());
            startActivity(web);
        }
    }

    // ---------------------------------------------------------------------------------------
    // OnHomeInteractionListener
    // ---------------------------------------------------------------------------------------

    @Override
    public void onHomeInteraction(int requestId, String url, String title) {
        // Same as the four-argument form with no portlet, so no payload is built.
        onHomeInteraction(requestId, url, title, null);
    }

    /**
     * Opens store requestId at page url (layout title). With subSecId the store also opens that
     * portlet of the page.
     */
    @Override
    public void onHomeInteraction(int requestId, String url, String title, String subSecId) {
        NotificationDataModel notification = null;
        // A portlet id turns the call into a built payload naming store, page, layout and portlet
        // with an empty content id, so the store can open that portlet without naming content.
        if (!isEmpty(subSecId)) {
            notification = new NotificationDataModel();
            notification.setStoreId(String.valueOf(requestId));
            notification.setTabId(url);
            notification.setPageLayout(title);
            notification.setPortletId(subSecId);
            notification.setContentIdNew("");
        }
        // A store with a tab is shown there; otherwise its page opens through openStorePage, and
        // nothing happens when that fails.
        int index = indexOfStore(requestId);
        if (index >= 0) {
            showTab(index, url, title, notification);
        } else {
            openStorePage(requestId, url, notification);
        }
    }

    /**
     * Opens the tab of the store whose title is given. Masters and More open in the fragment
     * host when they have no tab.
     */
    @Override
    public void onHomeInteractionBottomBar(String storeTitle) {
        // Title matching is by prefix in either direction, as in sameStoreTitle.
        int index = indexOfStoreTitle(storeTitle);
        if (index >= 0) {
            showTab(index, "", null, null);
            return;
        }
        // The whole catalogue is searched by title only, to reach stores without a tab.
        StoreBean.Data.Groups.SubGroups.Stores store = findStore(0, storeTitle);
        if (store == null || storeTitle == null) {
            return;
        }
        String type = storeTitle.toLowerCase(Locale.ROOT);
        // Only Masters and More get the fragment host here; other stores without a tab are
        // ignored.
        if (type.startsWith("masters_") || type.startsWith("more_")) {
            Intent intent = new Intent(mContext, LoadFragmentActivity.class);
            intent.putExtra("selected_layout_name", storeTitle);
            intent.putExtra("store_id", store.getStoreId());
            intent.putExtra("store_title", store.getDisplayTitle());
            intent.putExtra("content_title", store.getDisplayTitle());
            startActivity(intent);
        }
    }

    /**
     * Opens store requestId at page url with the content item as its notification payload; with
     * dismissSheet the sheets and dialogs over the screen close first. A payload read from a
     * deeplink names the store and page it opens, which then stand instead.
     */
    @Override
    public void onHomeInteractionWithContent(int requestId, String url, NotificationDataModel item, boolean dismissSheet) {
        // Sheets are dismissed first so the opened store is not left under them.
        if (dismissSheet) {
            dismissSheets();
        }
        // A payload with a positive store id overrides requestId and url; a missing tab id becomes
        // an empty page id.
        if (item != null && toInt(item.getStoreId()) > 0) {
            requestId = toInt(item.getStoreId());
            url = item.getTabId() == null ? "" : item.getTabId();
        }
        int index = indexOfStore(requestId);
        String layoutName = item == null ? null : item.getPageLayout();
        if (index >= 0) {
            showTab(index, url, layoutName, item);
        } else if (!openStorePage(requestId, url, item)) {
            // A store that isn't in this catalogue leaves the payload to the home feed.
            showTab(getHomeIndex(), "", null, item);
        }
    }

    private void dismissSheets() {
        try {
            // Each DialogFragment in this screen's fragment manager is dismissed with state loss
            // allowed, so this also works after the state was saved.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Engagement, offline banner, one-time offer
    // ---------------------------------------------------------------------------------------

    private void onEngagementUpdate(LiveEngagementModel model) {
        if (model == null) {
            return;
        }
        // The network flag only shows the banner; it is hidden again by the connection check on
        // the next resume.
        if (model.getNetwork()) {
            showOfflineBanner(true);
        }
        if (model.getSubscribed()) {
            // What the stores lock depends on the subscription, so the shown one is rebuilt.
            showTab(selectedTab, "", null, null);
            // The offer card is checked again, since it never shows to a subscriber.
            updateOneTimeOffer();
        }
        // Content engagement is passed on to the home feed's model, when the home fragment has
        // one.
        if (model.getEngagement() != null && HomeFragment.mModel != null) {
            HomeFragment.mModel.getUpdatedEngagement().setValue(model);
        }
    }

    private void setUpOfflineBanner() {
        try {
            // Texts come from the base screen's strings model; without it the layout's own texts
            // stay.
            if (stringsModel != null && stringsModel.getData() != null) {
                binding.tvText.setText(stringsModel.getData().getGoToDownloadMsg());
                binding.btDownloadScreen.setText(stringsModel.getData().getGoToDownloadTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.btDownloadScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The downloads screen gets its title from the strings model when one is there.
                Intent intent = new Intent(mContext, GoToDownloadsActivity.class);
                if (stringsModel != null && stringsModel.getData() != null) {
                    intent.putExtra("screen_name", stringsModel.getData().getDownloadsSection5());
                }
                startActivity(intent);
            }
        });
        // The banner starts in the state of the current connection.
        showOfflineBanner(!CommonUtility.isConnected(mContext));
    }

    private void showOfflineBanner(boolean show) {
        binding.btnGotoDownloads.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setUpOneTimeOffer() {
        try {
            if (stringsModel != null && stringsModel.getData() != null) {
                binding.txtOneTimeOffer.setText(stringsModel.getData().getFloatingIntroTitle());
                binding.txtExpire.setText(stringsModel.getData().getFloatingIntroSubtitle());
                binding.txtAvailNow.setText(stringsModel.getData().getFloatingIntroAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        View.OnClickListener openOffer = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card opens the one-time subscription only while isValidSubscriber is not 2,
                // the same value updateOneTimeOffer hides the card for.
                if (CommonUtility.isValidSubscriber(mContext) != 2) {
                    CommonUtility.openFromOneTimeSubscription(mContext);
                }
            }
        };
        binding.cardOneTimeOffer.setOnClickListener(openOffer);
        binding.ivArrow.setOnClickListener(openOffer);
        // Hidden until updateOneTimeOffer finds an offer still running.
        binding.lytOneTimeOffer.setVisibility(View.GONE);
    }

    /**
     * The one-time offer counts down from when it started (pref "pref_one_time_offer_time") for
     * the config's display duration in minutes. The home tab shows its own card, so this one
     * shows on the other tabs, and never to a subscriber.
     */
    private void updateOneTimeOffer() {
        if (offerTimer != null) {
            // Any running countdown is stopped first, so two never tick at once.
            offerTimer.cancel();
            offerTimer = null;
        }
        long started = ReturningClass.getLongPref(mContext, "pref_one_time_offer_time");
        long duration = 0;
        try {
            BeanAppConfig appConfig = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
            // The duration is configured in minutes: 30 gives 1,800,000 ms. A missing or
            // unreadable config leaves 0, which ends the offer at its start time.
            duration = appConfig.getData().getOneTimeOfferDisplayDuration().getValue() * 60L * 1000L;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Time left: an offer started at 10:00 with 30 minutes, checked at 10:20, leaves 600,000
        // ms, so the countdown runs ten more minutes.
        long left = started + duration - System.currentTimeMillis();
        // A start time of 0 means no offer has started yet.
        if (started == 0 || left <= 0 || selectedTab == getHomeIndex() || CommonUtility.isValidSubscriber(mContext) == 2) {
            binding.lytOneTimeOffer.setVisibility(View.GONE);
            return;
        }
        binding.lytOneTimeOffer.setVisibility(View.VISIBLE);
        // The card shows the time left once a second and hides itself when it runs out.
        offerTimer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.txtExpireContDown.setText(TimeUtility.milliSecondsToTimer(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                binding.lytOneTimeOffer.setVisibility(View.GONE);
            }
        };
        offerTimer.start();
    }

    // ---------------------------------------------------------------------------------------
    // Start-up requests
    // ---------------------------------------------------------------------------------------

    private boolean hasMoreGroups() {
        try {
            // True only when the cached More groups hold at least one group; unreadable JSON
            // counts as none.
            MoreGroup moreGroup = gson.fromJson(ReturningClass.getStringPref(mContext, "GetMoreGroups"), MoreGroup.class);
            return moreGroup != null && moreGroup.getData() != null && moreGroup.getData().getMoreGroups() != null
                    && !moreGroup.getData().getMoreGroups().isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Loads the More section's groups into "GetMoreGroups", which the More store lays out.
     */
    private void getMoreGroups() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jo.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            try {
                BeanAppConfig appConfig = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
                // A config without the More sub group id still lets the request go, without
                // subGroupId.
                jo.put("subGroupId", appConfig.getData().getMenuSettings().getMore_section_sub_group_id_v2());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // locale is sent as an object parsed from the cached locale JSON; if parsing throws,
            // the outer catch leaves it out and the request still goes.
            jo.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams req = new RequestParams("https://api.example/" + ApiConst.STORE_CONTROLLER + ApiConst.API_GET_MORE_GROUP, jo, 1, "jsonobj");
        if (!CommonUtility.isConnected(mContext)) {
            // Offline, the request asks for the library's offline support.
            req.setOfflinceSupport(true);
        }
        // Failures and progress are ignored, so the cache keeps its last value.
        new RequestData().getData(req, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object result) {
                try {
                    MoreGroup moreGroup = gson.fromJson(result.toString(), MoreGroup.class);
                    // Only a 200 answer with at least one group replaces the cache, so a failed or
                    // empty answer keeps the last good list.
                    if (moreGroup != null && moreGroup.getCode() == 200 && moreGroup.getData() != null
                            && moreGroup.getData().getMoreGroups() != null && !moreGroup.getData().getMoreGroups().isEmpty()) {
                        ReturningClass.setStringPref(mContext, "GetMoreGroups", result.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object error) {

            }
        });
    }

    /**
     * Asks for the user's list at path and keeps the answer under the preference key when its
     * code is 200 and it holds data: "search_keyword" (the keywords and trending tags that the
     * search screens suggest and show) and "ref_api_list" (the emotions that the daily check-in
     * notification and the emotion dialogs offer).
     */
    private void loadIntoPref(String path, String key) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jo.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jo.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams req = new RequestParams("https://api.example/" + path, jo, 1, "jsonobj");
        new RequestData().getData(req, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object result) {
                try {
                    JSONObject answer = new JSONObject(result.toString());
                    // optInt gives 0 for a missing code, so only an explicit 200 with a non-null
                    // data field is kept.
                    if (answer.optInt("code") == 200 && !answer.isNull("data")) {
                        ReturningClass.setStringPref(mContext, key, result.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object error) {

            }
        });
    }

    /**
     * Loads the offer codes the user may apply into "user_offer_data", which the offer banners
     * and the offers list read.
     */
    private void getOfferData() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jo.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jo.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new RequestData().getData(new RequestParams("https://api.example/" + ApiConst.GET_OFFER_DATA, jo, 1, "jsonobj"), new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object result) {
                // The answer is stored as given, without checking its code.
                ReturningClass.setStringPref(mContext, "user_offer_data", result.toString());
            }

            @Override
            public void onFailed(Object error) {

            }
        });
    }

    /**
     * Reports this app version with the push token once per version; AppBasedUtility records
     * the version when the server has it.
     */
    private void updateAppVersion() {
        // Skips the report while the stored version_code equals the value compared here; until
        // then each landing start reports again.
        if (ReturningClass.getIntPref(mContext, "version_code") == 629) {
            return;
        }
        try {
            // FirebaseMessaging comes from the Firebase set up by App; any exception is printed
            // and the report skipped.
            AppBasedUtility.updateAPP(mContext, FirebaseMessaging.getInstance().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int toInt(String value) {
        try {
            // Null, blank or non-numeric input gives 0; surrounding spaces are trimmed, so " 12 "
            // gives 12.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean isEmpty(String value) {
        // Whitespace-only text counts as empty.
        return value == null || value.trim().isEmpty();
    }
}

/*
 * Builds the home tab as a vertical RecyclerView of child fragments, one per page picked from the
 * store JSON cached in preferences. sortdata picks today's pages for the home subgroup and the
 * master page list from the bottom subgroup. InitTopView then walks that list one position at a
 * time with chained AsyncTasks, and hands the collected fragments to a FragmentRecyclerAdapter
 * after the last one. Alongside, the fragment runs a one-time-offer countdown card, a grace-period
 * renewal dialog and a date-check overlay, and it rebuilds the list when the shared
 * EngagementViewModel reports a viewed engagement.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.moengage.inapp.model.SelfHandledCampaignData;

import in.weldalix.thinkrightme.Interfaces.ChildFragmentCallback;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogLottieTwoButtons;
import in.weldalix.thinkrightme.activities.tabmore.subscription.SubscribePlanActivity;
import in.weldalix.thinkrightme.adapter.FragmentRecyclerAdapter;
import in.weldalix.thinkrightme.fragments.otherfragments.FragmentDateTimeSettingError;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.PageLayoutSelectModel;
import in.weldalix.thinkrightme.models.UsersOffersModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.PageSelectUtils;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The page, master and fragment lists are fields that sortdata replaces on each rebuild. The async
 * chain, the scroll listener and the category callback read whatever those fields hold at the
 * moment they run.
 */
public class HomeFragment extends Fragment {
    private final String TAG = HomeFragment.class.getSimpleName();
    FragmentRecyclerAdapter adapter;
    private View view;
    private NotificationDataModel jsonnotification;
    private TextView txtOneTimeOffer, txtExpire, txtAvailNow, txtExpireContDown;
    private CardView cardOneTimeOffer;
    private AppStringsModel stringsModel;
    RecyclerView fragmentRecyclerView;
    private Gson gson;
    private FrameLayout frameLayout;
    private Dialog dialog_progress;
    private LottieAnimationView animation_view_progress;
    List<Fragment> fragments;
    List<Integer> fragmentIds;
    private CardView tvBackToCategory;
    private LinearLayout lin_meditation;
    private Main launchVideoPage = null;
    /**
     * Index in mainPageList where the in-app campaign's empty banner goes. It stays -1 when no
     * campaign payload was parsed, and a list size can never be -1, so nothing is inserted in that
     * case.
     */
    private int position = -1;
    private Main emptylayoutPage = null;
    private Main free_Pass_LaunchVideoPage = null;
    /**
     * Store whose pages the campaign banner is placed among, read from the payload's store_id
     * field.
     */
    private int storeIdInapp = 0;
    private List<Main> mainPageList, mainMasterPageList;
    private String THIS_SCREEN_NAME = "SCR_Home";
    /**
     * storeIdMaster records which bottom-group store supplied the master page list.
     */
    private int storeId, storeIdMaster, categotyTargetID;
    private long hrsRemaining;
    private ImageView bottomScrollUp;
    private FragmentActivity mContext;
    /**
     * other holds the latest Daily_Journey_Layout page, and otherNewMaster the master page
     * matching a New_Master_Layout tab. InitTopView passes them to PageSelectUtils for the habit
     * and master pages.
     */
    private Main other;
    private Main otherNewMaster;
    private Main otherHappy;
    /**
     * Only the most recent task of the chain is kept here, so that sortdata can cancel the running
     * chain before it starts a new one.
     */
    private AsyncTask<Void, Void, PageLayoutSelectModel> loadFragmentTask;
    private CountDownTimer countTimer;
    /**
     * Static, so each onCreateView overwrites it and the view model of the most recently created
     * view is reachable without an instance.
     */
    public static EngagementViewModel mModel;

    /**
     * Packs the factory parameters into the arguments bundle so that they survive re-creation by
     * the fragment manager. onCreateView reads the notification back under the jsonnotification
     * key.
     */
    public static HomeFragment getInstance(int store_id, String store_title, String pageId, NotificationDataModel jsonnotification) {
        HomeFragment homeFragment = new HomeFragment();
        Bundle bn = new Bundle();
        bn.putInt("store_id", store_id);
        bn.putSerializable("store_title", store_title);
        bn.putString("selected_pageid_notification", pageId);
        bn.putParcelable("jsonnotification", jsonnotification);
        homeFragment.setArguments(bn);
        return homeFragment;
    }

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view and the parsed strings model must be in place before sortdata runs,
        // because sortdata looks up the child views through view and writes strings-model texts
        // into them.
        view = inflater.inflate(R.layout.home_fragment, container, false);
        gson = new Gson();
        mContext = getActivity();
        Log.e(TAG, "onCreateView_called");
        String stringPref = ReturningClass.getStringPref(mContext, "app_strings");
        stringsModel = gson.fromJson(stringPref, AppStringsModel.class);
        // A missing jsonnotification key yields a null notification, and onPostExecute checks for
        // null before using it.
        jsonnotification = getArguments().getParcelable("jsonnotification");
        frameLayout = view.findViewById(R.id.frameLayout);
        sortdata();
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        final Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable final LiveEngagementModel liveEngagementModel) {
                if (liveEngagementModel.getEngagement().getIsViewed() == 1) {
                    sortdata();
                } else if (liveEngagementModel.getEngagement().getIsFavourite() == 1) {
                    Toast.makeText(mContext, "update", Toast.LENGTH_SHORT).show();
                }
            }

        };
        // The observer follows this view's lifecycle. A viewed engagement rebuilds the whole page
        // list, while a favourite only shows a toast. A null value would throw inside onChanged.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);
        // These listeners are attached after sortdata because sortdata is what assigns
        // cardOneTimeOffer and tvBackToCategory; before it runs, both are null.
        cardOneTimeOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one-time subscription flow opens for every status except 2, the same value
                // for which setRemaingCountDown and onResume hide the card.
                if (CommonUtility.isValidSubscriber(mContext) != 2) {
                    CommonUtility.openFromOneTimeSubscription(mContext);
                }
            }
        });
        tvBackToCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls first and logs the interaction only after the scroll request. Both
                // preference values are prefixed with an empty string, so a null preference is
                // sent as the text null.
                if (categotyTargetID > 0) {
                    try {
                        fragmentRecyclerView.smoothScrollToPosition(categotyTargetID);
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("Back To Category");
                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("on_back_to_categories_clicked");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter and the countdown are torn down together with the view, because the timer's
        // ticks write into txtExpireContDown.
        if (adapter != null) {
            adapter.cleanup();
        }
        if (countTimer != null) {
            countTimer.cancel();
        }
        // Pairs with the Start page-visit event sent from onCreateView.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    /**
     * Handles one page per call. A background task resolves the fragment for mainPageList at
     * position, and onPostExecute appends it and then calls InitTopView for position + 1. Pages
     * are therefore resolved strictly in list order, and the adapter is built only after the last
     * index. With an empty list, get(0) throws inside the try, null comes back, and the else
     * branch builds an adapter with no rows.
     */
    @SuppressLint("StaticFieldLeak")
    private void InitTopView(int position) {
        loadFragmentTask = new AsyncTask<Void, Void, PageLayoutSelectModel>() {
            @Override
            protected PageLayoutSelectModel doInBackground(Void... aVoid) {
                try {
                    PageLayoutSelectModel fragget;

                    // Any exception in this block, including an out-of-range position, is caught
                    // below and turns into a null result. That drops the page but keeps the chain
                    // going.
                    Main pageDetailModelList = mainPageList.get(position);
                    // A journey page is remembered so that a later Daily_Habit_Layout page can be
                    // given it. A habit page that comes before any journey page gets whatever
                    // other held before, which is null if nothing was ever set.
                    if (mainPageList.get(position).getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")) {
                        other = mainPageList.get(position);
                    }
                    if (mainPageList.get(position).getPageActivityName().equalsIgnoreCase("New_Master_Layout")) {
                        // Scans the whole master list without stopping, so when several master
                        // pages share the tab's page id, the last match wins.
                        for (int i = 0; i < mainMasterPageList.size(); i++) {
                            if (mainPageList.get(position).getTabDetails().getPageId().equalsIgnoreCase(String.valueOf(mainMasterPageList.get(i).getPageId()))) {
                                otherNewMaster = mainMasterPageList.get(i);
                            }
                        }
                    }
                    if (mainPageList.get(position).getPageActivityName().equalsIgnoreCase("Happy_Content_Layout")) {
                        fragget = PageSelectUtils.getFragment(getActivity(), otherHappy, pageDetailModelList, pageDetailModelList.getPageActivityName(), pageDetailModelList.getStoreId());
                        // A page is kept only when isIntent() is non-null and false. A true or
                        // null flag falls through to the final return null, and the page gets no
                        // row.
                        if (null != fragget.isIntent()) {
                            if (!fragget.isIntent()) {
                                return fragget;
                            }
                        }
                    } else if (mainPageList.get(position).getPageActivityName().equalsIgnoreCase("New_Master_Layout")) {
                        fragget = PageSelectUtils.getFragment(getActivity(), otherNewMaster, pageDetailModelList, pageDetailModelList.getPageActivityName(), pageDetailModelList.getStoreId());
                        if (null != fragget.isIntent()) {
                            if (!fragget.isIntent()) {
                                return fragget;
                            }
                        }
                    } else if (mainPageList.get(position).getPageActivityName().equalsIgnoreCase("Daily_Habit_Layout")) {
                        fragget = PageSelectUtils.getFragment(getActivity(), other, pageDetailModelList, pageDetailModelList.getPageActivityName(), pageDetailModelList.getStoreId());
                        if (null != fragget.isIntent()) {
                            if (!fragget.isIntent()) {
                                return fragget;
                            }
                        }
                    } else {
                        fragget = PageSelectUtils.getFragment(getActivity(), null, pageDetailModelList, pageDetailModelList.getPageActivityName(), pageDetailModelList.getStoreId());
                        if (null != fragget.isIntent()) {
                            if (!fragget.isIntent()) {
                                return fragget;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(PageLayoutSelectModel fragget) {
                super.onPostExecute(fragget);
                // A null result still reaches the position check below, so a dropped page never
                // stops the chain.
                if (fragget != null)
                    try {
                        FrameLayout frameLayout = new FrameLayout(mContext);
                        final int newId = View.generateViewId();
                        fragmentIds.add(newId);
                        frameLayout.setId(newId);
                        Fragment fragment = fragget.getFragment();
                        if (fragment instanceof CategoryListFragment) {
                            // categotyTargetID holds this page's row position in the adapter. It
                            // stays 0 when there is no category list, which keeps the
                            // back-to-category button hidden and its click inert.
                            categotyTargetID = fragments.size();
                            ((CategoryListFragment) fragment).setCallback(new ChildFragmentCallback() {
                                @Override
                                public void onSelected(int previous, int current) {
                                    try {
                                        // Example: with 10 pages, previous 2 and current 5,
                                        // targetPos is (10 - 5 + 2) - 1 = 6. The list scrolls to
                                        // row 6 only if that value is above 0 and below the number
                                        // of ids recorded in fragmentIds.
                                        int targetPos = (mainPageList.size() - current + previous) - 1;
                                        if (targetPos > 0 && targetPos < fragmentIds.size()) {
                                            fragmentRecyclerView.smoothScrollToPosition(targetPos);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        fragments.add(fragget.getFragment());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                // The recursion ends at the last index. Starting the next task from onPostExecute
                // keeps exactly one task of the chain running at a time.
                if (position < mainPageList.size() - 1) {
                    InitTopView(position + 1);
                } else {
                    // This branch runs on the main thread after the final page. If the fragment
                    // has been detached in the meantime, no adapter is built and the list stays as
                    // it was.
                    HomeFragment.this.hideProgress();
                    if (isAdded()) {
                        adapter = new FragmentRecyclerAdapter(fragments, getChildFragmentManager());
                        fragmentRecyclerView.setAdapter(adapter);
                        fragmentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                if (linearLayoutManager == null) {
                                    return;
                                }
                                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                                // The button shows once the first visible row is at or past the
                                // category list row. For example, with categotyTargetID 4 it
                                // appears when row 4 reaches the top and hides again while rows 0
                                // to 3 are first.
                                if (categotyTargetID > 0) {
                                    if (firstVisibleItemPosition >= categotyTargetID) {
                                        tvBackToCategory.setVisibility(View.VISIBLE);
                                    } else {
                                        tvBackToCategory.setVisibility(View.GONE);
                                    }
                                } else {
                                    tvBackToCategory.setVisibility(View.GONE);
                                }
                            }
                        });
                        // For a yoga or meditation reminder, a click on back-to-category is
                        // simulated 2000 ms after the adapter is set. That click scrolls only if a
                        // category list was placed. Both reminder strings are lowercased and
                        // compared ignoring case.
                        if (jsonnotification != null && jsonnotification.getContentType() != null) {
                            if (jsonnotification.getContentType().equalsIgnoreCase(stringsModel.getData().getReminderYoga().toLowerCase()) || jsonnotification.getContentType().equalsIgnoreCase(stringsModel.getData().getReminderMeditation().toLowerCase())) {
                                new Handler(Looper.getMainLooper()).postDelayed(() -> tvBackToCategory.performClick(), 2000);
                            }
                        }
                        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                            @Override
                            public void onChanged() {
                                super.onChanged();
                                adapter.unregisterAdapterDataObserver(this);
                            }
                        });
                    }
                }
            }
        };
        loadFragmentTask.execute();
    }

    /**
     * Builds the dialog on first use and shows it only when it is not already on screen. Any
     * exception, for example from showing after the activity has gone, is swallowed.
     */
    public void showProgress() {
        try {
            if (dialog_progress == null) {
                initProgress();
            }
            if (!dialog_progress.isShowing()) {
                animation_view_progress.playAnimation();
                dialog_progress.show();

            }
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing before the dialog is first built. Otherwise it stops the animation every time,
     * even when the dialog is already hidden.
     */
    public void hideProgress() {
        try {
            if (dialog_progress != null) {
                animation_view_progress.cancelAnimation();
                if (dialog_progress.isShowing()) {
                    dialog_progress.dismiss();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Creates a full-screen, titleless dialog over a translucent background that the user cannot
     * cancel. The overlay therefore stays until hideProgress dismisses it.
     */
    private void initProgress() {
        dialog_progress = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar);
        dialog_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_progress.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transblack_light)));
        dialog_progress.setCancelable(false);
        dialog_progress.setContentView(R.layout.dialog_progress_overlay);
        animation_view_progress = dialog_progress.findViewById(R.id.animation_view_progress);
        // The animation is started here, when the dialog is built, and again on each show.
        animation_view_progress.playAnimation();
    }

    /**
     * Returns true when any entry in the page's tab days equals today's short English day name.
     * For example, on a Wednesday checkDay is Wed, so a page listing wed or WED matches. Missing
     * tab details or a missing days list throws, is caught, and counts as not today, which leaves
     * the page out of the list.
     */
    private boolean isToday(Main masterPageModel) {
        try {
            // EEE formats in English, so the day names in the tab details must match the English
            // abbreviation. The comparison ignores case.
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEE", Locale.ENGLISH);
            String checkDay = simpleDateformat.format(new Date());
            for (String d : masterPageModel.getTabDetails().getDays()) {
                if (d.equalsIgnoreCase(checkDay)) {
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Puts the fragment into the frameLayout container through the child fragment manager,
     * replacing whatever child fragment was there. Repeated onResume calls therefore keep a single
     * overlay.
     */
    private void loadLoginFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();
    }

    /**
     * The pref_one_time_offer_time preference holds a start timestamp, not a remaining time. min
     * is the milliseconds elapsed since that start, and min1 is the display window from
     * app_config, converted from minutes to milliseconds. Example: a 30-minute window gives min1 =
     * 1,800,000. If the offer started 10 minutes ago, min is 600,000 and the timer counts down the
     * remaining 1,200,000 ms, ticking once a second. A stored 0, or an elapsed time past the
     * window, hides the card.
     */
    private void setRemaingCountDown() {
        if (CommonUtility.isValidSubscriber(mContext) == 2)
            cardOneTimeOffer.setVisibility(View.GONE);
        else {
            long timeRemaining = ReturningClass.getLongPref(mContext, "pref_one_time_offer_time");
            if (timeRemaining == 0)
                cardOneTimeOffer.setVisibility(View.GONE);
            else {
                BeanAppConfig appConfig = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
                long min = System.currentTimeMillis() - timeRemaining;
                long min1 = appConfig.getData().getOneTimeOfferDisplayDuration().getValue() * 60 * 1000;
                if (min > min1)
                    cardOneTimeOffer.setVisibility(View.GONE);
                else {
                    cardOneTimeOffer.setVisibility(View.VISIBLE);
                    // onResume calls this method each time, so the earlier timer is cancelled
                    // first; otherwise two timers would write into the same text view.
                    if (countTimer != null) {
                        countTimer.cancel();
                    }
                    countTimer = new CountDownTimer(min1 - min, 1000) {
                        public void onTick(long millisUntilFinished) {
                            txtExpireContDown.setText(TimeUtility.milliSecondsToTimer(millisUntilFinished));
                        }
                        public void onFinish() {
                            cardOneTimeOffer.setVisibility(View.GONE);
                        }
                    };
                    countTimer.start();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscriber status decides first. For any status other than 2, the countdown is restarted
        // and the date_check preference decides whether the error overlay is loaded. With status
        // 2, the overlay container's visibility is left as it was.
        if (CommonUtility.isValidSubscriber(mContext) == 2)
            cardOneTimeOffer.setVisibility(View.GONE);
        else {
            setRemaingCountDown();
            int isDateTimeCorrect = ReturningClass.getIntPref(mContext, "date_check");
            // Only the stored value 645 loads the error fragment; any other value hides the
            // container.
            if (isDateTimeCorrect == 645) {
                updateSubscriptionUI(645);
            } else {
                frameLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows the renewal dialog only when the cached offers response has code 200, its grace flag
     * is 1, and the grace_period preference is still true. Parse or lookup failures are swallowed
     * and simply skip the dialog.
     */
    private void showGraceDialog() {
        hideProgress();
        try {
            UsersOffersModel userOffersResponse = null;
            Gson gson = new Gson();
            String configResponse = ReturningClass.getStringPref(getActivity(), "app_config");
            String offerResponse = ReturningClass.getStringPref(getActivity(), "userOffers");
            BeanAppConfig beanAppConfig = gson.fromJson(configResponse, BeanAppConfig.class);
            if (offerResponse != null) {
                userOffersResponse = gson.fromJson(offerResponse, UsersOffersModel.class);
            }
            if (userOffersResponse != null) {
                int code = userOffersResponse.getCode();
                if (code == 200 && userOffersResponse.getData().getUserGracePeriodIsOn() == 1) {
                    if (ReturningClass.getBooleanPref(mContext, "grace_period")) {
                        final BeanAppConfig finalApp = beanAppConfig;
                        DialogLottieTwoButtons.newInstance(stringsModel.getData().getGraceRenewNow(), stringsModel.getData().getGraceTitle(), stringsModel.getData().getGraceMsg(), new IDialogHandler() {
                            @Override
                            public void onDialogDismiss(Object object) {
                                // Result 1 clears grace_period so that the next rebuild does not
                                // offer the dialog again. It then re-reads the offers and opens
                                // the subscription screen with the app config's package id as both
                                // the parent and package id, plus the offer's coupon code.
                                int type = (int) object;
                                if (type == 1) {
                                    ReturningClass.setBooleanPref(mContext, "grace_period", false);
                                    try {
                                        UsersOffersModel userOffersResponse = null;
                                        String offerResponse = ReturningClass.getStringPref(getActivity(), "userOffers");

                                        if (offerResponse != null) {
                                            userOffersResponse = gson.fromJson(offerResponse, UsersOffersModel.class);
                                        }
                                        if (userOffersResponse != null) {
                                            if (userOffersResponse.getCode() == 200) {
                                                Intent intent = new Intent(getActivity(), SubscribePlanActivity.class);
                                                intent.putExtra("parent_package_id", finalApp.getData().getAppSubscriptionPkgId());
                                                intent.putExtra("package_id", finalApp.getData().getAppSubscriptionPkgId());
                                                intent.putExtra("comingFrom", "Home");
                                                intent.putExtra("couponCode", userOffersResponse.getData().getOfferCode());
                                                getActivity().startActivity(intent);
                                            }
                                        }
                                    } catch (Exception ex) {

                                    }
                                }
                            }

                            @Override
                            public void onUpdate(Object object) {
                                try {
                                    int val = (int) object;
                                    // Result 2 also clears the flag. Any other value leaves it
                                    // set, so the dialog can appear again the next time sortdata
                                    // runs.
                                    if (val == 2) {
                                        ReturningClass.setBooleanPref(mContext, "grace_period", false);
                                    }
                                } catch (Exception ex) {
                                }
                            }
                        }).show(getChildFragmentManager(), "SubCongrats");
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds everything the list shows, in this order: fresh lists, view lookups, offer texts,
     * page selection from the cached store JSON, a new InitTopView chain, and the grace check. It
     * runs when the view is created and again for each viewed engagement.
     */
    private void sortdata() {
        showProgress();
        mainPageList = new ArrayList();
        mainMasterPageList = new ArrayList();
        fragments = new ArrayList();
        fragmentIds = new ArrayList();

        // Each call looks the views up again from the same inflated view, so callers can rely on
        // these fields being set once the first call has run.
        tvBackToCategory = view.findViewById(R.id.tvBackToCategory);
        lin_meditation = view.findViewById(R.id.lin_meditation);
        fragmentRecyclerView = view.findViewById(R.id.fragmentRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        fragmentRecyclerView.setLayoutManager(linearLayoutManager);
        fragmentRecyclerView.setNestedScrollingEnabled(true);
        fragmentRecyclerView.setHasFixedSize(true);
        fragmentRecyclerView.setItemViewCacheSize(20);
        fragmentRecyclerView.setDrawingCacheEnabled(true);
        fragmentRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        txtOneTimeOffer = view.findViewById(R.id.txtOneTimeOffer);
        txtExpire = view.findViewById(R.id.txtExpire);
        txtExpireContDown = view.findViewById(R.id.txtExpireContDown);
        txtAvailNow = view.findViewById(R.id.txtAvailNow);
        cardOneTimeOffer = view.findViewById(R.id.cardOneTimeOffer);
        txtOneTimeOffer.setText(stringsModel.getData().floatingIntroTitle);
        txtExpire.setText(stringsModel.getData().getFloatingIntroSubtitle());
        txtAvailNow.setText(stringsModel.getData().getFloatingIntroAction());
        String stringPref = ReturningClass.getStringPref(mContext, "get_store");
        StoreBean storeModel = gson.fromJson(stringPref, StoreBean.class);
        try {
            String bottomGroupId = ReturningClass.getStringPref(mContext, "bottom_group_id");
            String homeBottomGroupId = ReturningClass.getStringPref(mContext, "home_bottom_group_id");
            String inAppMessPayload = ReturningClass.getStringPref(mContext, "in_app_payload");
            // A campaign payload becomes a synthetic Empty_banner_layout page that carries the raw
            // payload; its position and store_id fields decide where the page is inserted. A parse
            // failure is logged and the rest of the build continues.
            if (!inAppMessPayload.isEmpty()) {
                try {
                    SelfHandledCampaignData data = gson.fromJson(inAppMessPayload, SelfHandledCampaignData.class);
                    JSONObject payload = new JSONObject(data.getCampaign().payload);
                    position = payload.getInt("position");
                    storeIdInapp = payload.getInt("store_id");
                    emptylayoutPage = new Main();
                    emptylayoutPage.setPageActivityName("Empty_banner_layout");
                    emptylayoutPage.setPayload(inAppMessPayload);
                    emptylayoutPage.setStoreId(storeIdInapp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            for (StoreBean.Data.Groups groupmodel : storeModel.getData().getGroups()) {
                for (StoreBean.Data.Groups.SubGroups subgroups : groupmodel.getSubGroups()) {
                    try {
                        // Subgroup ids are compared as strings against the two ids saved in
                        // preferences. The home group supplies the visible pages, and the bottom
                        // group supplies only the master list.
                        if (String.valueOf(subgroups.getSubGroupId()).equals(homeBottomGroupId)) {
                            for (int m = 0; m < subgroups.getStores().size(); m++) {
                                try {
                                    // storeId is overwritten for each store: it is the store
                                    // being scanned, for the banner check below. InitTopView
                                    // passes each page the store id that the page carries.
                                    storeId = subgroups.getStores().get(m).getStoreId();
                                    for (Main pagemodel : subgroups.getStores().get(m).getStoreWithPages().getMain()) {
                                        // Launch video pages are held back and appended after the
                                        // rest of their store's pages, and only while their
                                        // shown-flag preference is false. At most one of each kind
                                        // per store is kept, the last one seen, and both holders
                                        // are reset after being appended.
                                        if (isToday(pagemodel))
                                            if (pagemodel.getPageActivityName().toLowerCase().equals("Launch_Video_Layout".toLowerCase()) && !ReturningClass.getBooleanPref(mContext, "intro_video_flag")) {
                                                launchVideoPage = pagemodel;
                                            } else if (pagemodel.getPageActivityName().toLowerCase().equals("Launch_Video_Freepass_Layout".toLowerCase()) && !ReturningClass.getBooleanPref(mContext, "Launch_Video_Freepass_Layout_flag")) {
                                                free_Pass_LaunchVideoPage = pagemodel;
                                            } else {
                                                // insert the in-app campaign's empty banner at its requested position
                                                if (emptylayoutPage != null && mainPageList.size() == position && storeIdInapp == storeId) {
                                                    // Example: with position 3, once three pages are in
                                                    // the list, the next eligible page of the campaign's
                                                    // store first triggers insertion at index 3 and is
                                                    // then added at index 4. After that the list is
                                                    // longer than 3, so no second insertion happens.
                                                    if (CommonUtility.canAddLayout(mContext, inAppMessPayload)) {
                                                        mainPageList.add(position, emptylayoutPage);
                                                    }
                                                }
                                                // Multiple_Layout pages are always kept. Any other
                                                // page whose lowercased name contains banner_layout
                                                // is dropped, so a banner enters the list through
                                                // the campaign insertion above.
                                                if (pagemodel.getPageActivityName().equalsIgnoreCase("Multiple_Layout")) {
                                                    mainPageList.add(pagemodel);
                                                } else if (!pagemodel.getPageActivityName().toLowerCase().contains("banner_layout")) {
                                                    mainPageList.add(pagemodel);
                                                }
                                            }
                                    }
                                    if (launchVideoPage != null) {
                                        mainPageList.add(launchVideoPage);
                                        launchVideoPage = null;
                                    }
                                    if (free_Pass_LaunchVideoPage != null) {
                                        mainPageList.add(free_Pass_LaunchVideoPage);
                                        free_Pass_LaunchVideoPage = null;
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (String.valueOf(subgroups.getSubGroupId()).equals(bottomGroupId)) {
                            for (int m = 0; m < subgroups.getStores().size(); m++) {
                                try {
                                    // Stores without page data are skipped. A store with a page
                                    // whose name contains Master_Layout supplies the master list
                                    // and its store id; when several stores match, the last one
                                    // scanned wins.
                                    if (subgroups.getStores().get(m).getStoreWithPages() != null) {
                                        for (Main pagemodel : subgroups.getStores().get(m).getStoreWithPages().getMain()) {
                                            if (pagemodel.getPageActivityName().contains("Master_Layout")) {
                                                storeIdMaster = subgroups.getStores().get(m).getStoreId();
                                                mainMasterPageList = subgroups.getStores().get(m).getStoreWithPages().getMain();
                                            }
                                        }
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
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
        // The fragment and id lists start empty for the new chain. The previous task is cancelled
        // without interrupting it, so its onPostExecute never runs and it does not start the next
        // position. InitTopView then restarts from index 0.
        fragments = new ArrayList<>();
        fragments.clear();

        fragmentIds.clear();
        if (loadFragmentTask != null) {
            loadFragmentTask.cancel(false);
        }
        InitTopView(0);
        showGraceDialog();
    }

    /**
     * Type 645 loads the date and time error fragment into frameLayout and makes the container
     * visible; any other type hides the container. The listener's onComplete is empty, so
     * finishing the error screen does not by itself hide the container.
     */
    private void updateSubscriptionUI(int type) {
        try {
            if (type == 645) {
                FragmentDateTimeSettingError fragmentCongratulations = FragmentDateTimeSettingError.getInstance(false);
                fragmentCongratulations.setListner(new iMobileDialogListner() {
                    @Override
                    public void onComplete(int code) {

                    }
                });
                loadLoginFragment(fragmentCongratulations);
                frameLayout.setVisibility(View.VISIBLE);
            } else {
                frameLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Log.printStackTrace(ex);
        }
    }
}

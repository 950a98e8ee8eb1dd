/*
 * Shows a vertical list of pages for one store and sends taps on them to activities, dialogs or
 * the share sheet. onCreateView reads cached store, string and config JSON from preferences and
 * finds the subgroup whose id matches the "bottom_group_id" preference. It sorts the matching
 * store's pages by sequence into a MoreAdapter, collects Favourite_Layout pages into favePage, and
 * writes the sorted store data back. A tap arrives at onClick through IClickMoreItems, which logs
 * analytics and then calls performAction to pick a destination from the page's layout name.
 * Page-visit Start and Exit events mark the span from onCreateView to onDestroy.
 */
package in.weldalix.thinkrightme.fragments.tabaffirm;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import in.weldalix.thinkrightme.Interfaces.IClickMoreItems;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.LoadFragmentActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogJournalExportData;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityUserPreferences;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouritesActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.activities.tabmore.EditProfileActivity;
import in.weldalix.thinkrightme.activities.tabmore.VoucherReportActivity;
import in.weldalix.thinkrightme.adapter.MoreAdapter;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.PageLayoutSelectModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.PageSelectUtils;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeThemeUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MoreStoreLayout extends Fragment implements IClickMoreItems {

    private String TAG = "MoreFragment";
    /**
     * Stays null when no store in the bottom subgroup matches storeId with a non-empty page list;
     * initProfile relies on its catch for that case.
     */
    private MoreAdapter mFeedsAdapter;
    private StoreBean storeBean;
    private RecyclerView mFeedRecyclerView;
    private Gson gson;
    private int storeId;
    private String storeTitle;
    private FragmentActivity mContext;
    /**
     * Filled in onCreateView and read only by the Favourite_Layout branch, which opens the page at
     * index 0.
     */
    private List<Main> favePage;
    private TextView tv_app_version;
    private AppStringsModel stringsModel;
    private BeanAppConfig beanAppConfig;
    private String THIS_SCREEN_NAME = "SCR_More";
    private LottieAnimationView lottieAnimationView;
    private StoreBean.Data.Groups.SubGroups storedata;
    private List<StoreBean.Data.Groups.SubGroups.Stores> item_list;

    /**
     * onCreateView reads both arguments back, so a fragment of this class must be created with
     * them, as this factory does.
     */
    public static MoreStoreLayout getInstance(int store_id, String store_title) {
        MoreStoreLayout fragment = new MoreStoreLayout();
        Bundle args = new Bundle();
        args.putInt("store_id", store_id);
        // The title is stored as a Serializable, but Bundle.getString still returns it in
        // onCreateView because the value is a String.
        args.putSerializable("store_title", store_title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Re-binds the adapter's current data; when no adapter was created, the call throws and the
     * empty catch absorbs it.
     */
    private void initProfile() {
        try {
            mFeedsAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Lets the anonymous click listener in the email dialog reach the hosting activity captured in
     * onCreateView.
     */
    public static FragmentActivity getFragmentActivity(MoreStoreLayout moreStoreLayout) {
        return moreStoreLayout.mContext;
    }

    /**
     * Branches are tested in order against a case-insensitive prefix of the page's activity name,
     * and the first match wins. For example, "Reminder_Layout_Daily" lowercases to
     * "reminder_layout_daily" and takes the reminder branch. Names that match no prefix go to
     * PageSelectUtils, and a null name throws on toLowerCase and is logged by the outer catch.
     */
    private void performAction(Main pageResponse, TextView tv_front) {
        try {
            String layoutName = pageResponse.getPageActivityName();
            if (layoutName.toLowerCase().startsWith("GiftVoucher_Thinkright".toLowerCase())) {

                Intent intent = new Intent(mContext, VoucherReportActivity.class);
                intent.putExtra("main_page", pageResponse);
                // Event code 1 comes with the full page; the subscription dialog fragment opens
                // the same activity with 2 and no page.
                intent.putExtra("voucher_page_event", 1);
                intent.putExtra("is_from_bonus_journey", false);
                startActivity(intent);
                mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            } else if (layoutName.toLowerCase().startsWith("Reminder_Layout".toLowerCase())) {
                Intent intent = new Intent(mContext, MeditationReminderActivity.class);
                intent.putExtra("portlet_type", "");
                startActivity(intent);
            } else if (layoutName.toLowerCase().startsWith("Invitefriends_Banner_Layout".toLowerCase())) {

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The share text comes from the cached strings; if "app_strings" was missing,
                // stringsModel is null and this throws, so the outer catch logs it and no chooser
                // opens.
                sendIntent.putExtra(Intent.EXTRA_TEXT, stringsModel.getData().getAppShareText());
                mContext.startActivity(Intent.createChooser(sendIntent, "Share using.."));

            } else if (layoutName.toLowerCase().startsWith("Favourite_Layout".toLowerCase())) {
                // Access is granted when the subscriber check returns 2 or free favourite
                // downloads are allowed; otherwise the unlock dialog is shown instead.
                if (CommonUtility.isValidSubscriber(mContext) == 2 || CommonUtility.isFreeDownloadFav(mContext)) {
                    Intent intent = new Intent(mContext, FavouritesActivity.class);
                    intent.putExtra("store_id", storeId);
                    // Passes the first collected favourites page rather than pageResponse; if
                    // favePage is null or empty, get throws and the outer catch logs it.
                    intent.putExtra("main_page", favePage.get(0));
                    startActivity(intent);
                }else {
                    AppBasedUtility.showUnlockContentDialog(mContext, stringsModel,false,2);
                }

            } else if (layoutName.toLowerCase().startsWith("Preferences_Layout".toLowerCase())) {
                Intent intent = new Intent(mContext, ActivityUserPreferences.class);
                intent.putExtra("is_from_bonus_journey", true);
                intent.putExtra("content_title", pageResponse.getPageDisplayName());
                startActivity(intent);
            } else if (layoutName.toLowerCase().startsWith("Export_Journal_Layout".toLowerCase())) {
                UserProfileModelSocial userProfile = new Gson().fromJson(ReturningClass.getStringPref(mContext,
                        "userprofile"), UserProfileModelSocial.class);
                // Export needs a non-empty email in the cached "userprofile" JSON; a profile whose
                // nested data is missing throws and is logged, and neither dialog is shown.
                if (userProfile != null && userProfile.getData().getUserProfile().getEmail() != null
                        && !userProfile.getData().getUserProfile().getEmail().isEmpty())
                    new DialogJournalExportData(mContext).show(getChildFragmentManager(), "Journal Export");
                else {

                    // The prompt cannot be cancelled, so the only way out is its button, which
                    // closes it and opens EditProfileActivity.
                    Dialog dialog_welcome = new Dialog(mContext);
                    dialog_welcome.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_welcome.setCancelable(false);
                    dialog_welcome.setContentView(R.layout.dialog_edit_email);
                    dialog_welcome.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    Button btn_pos = dialog_welcome.findViewById(R.id.btCancel);
                    btn_pos.setText(stringsModel.getData().getEditProfile());
                    ((TextView) dialog_welcome.findViewById(R.id.tvDialogText)).setText(stringsModel.getData().getExportJournalProfileError());
                    btn_pos.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_welcome.dismiss();
                            Intent intent = new Intent(getFragmentActivity(MoreStoreLayout.this), EditProfileActivity.class);
                            intent.putExtra("content_title", "Profile");
                            getFragmentActivity(MoreStoreLayout.this).startActivity(intent);

                        }
                    });

                    dialog_welcome.show();
                }

            } else {
                try {
                    // Any layout name not matched above is resolved by PageSelectUtils into either
                    // an Intent or a Fragment holder.
                    PageLayoutSelectModel pageLayout = PageSelectUtils.getFragment(getActivity(),
                            null, pageResponse, pageResponse.getPageActivityName(), storeId);

                    // isIntent returns a Boolean object, so it is null-checked before unboxing; a
                    // true value starts the intent with the shared-element transition.
                    if (pageLayout.isIntent() != null && pageLayout.isIntent()) {
                        startActivityAnimation(pageLayout.getIntent(), tv_front);
                    } else if (pageLayout.getFragment() != null) {
                        // The fragment itself is not attached here; the page, its layout name,
                        // title and store id are passed to LoadFragmentActivity instead.
                        Intent intent = new Intent(mContext, LoadFragmentActivity.class);
                        intent.putExtra("main_page", pageResponse);
                        intent.putExtra("selected_layout_name", pageResponse.getPageActivityName());
                        intent.putExtra("selected_layout", pageResponse);
                        intent.putExtra("content_title", pageResponse.getPageDisplayName());
                        intent.putExtra("store_id", storeId);
                        startActivity(intent);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

    }

    /**
     * Moves tv_front into the next screen under the transition name "top_title"; if building or
     * starting the transition throws, the same intent starts without animation.
     */
    private void startActivityAnimation(Intent pageActivityNamee, TextView tv_front) {

        try {
            Pair<View, String> p1 = Pair.create((View) tv_front, "top_title");

            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), p1);
            startActivity(pageActivityNamee, options.toBundle());

        } catch (Exception ex) {
            startActivity(pageActivityNamee);
        }

    }

    @Override
    public void onClick(Main response, TextView tv_front) {
        // Analytics runs in its own try, so a logging failure still lets performAction navigate.
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("View");
            jetAnalyticsModel.setParam6(response.getPageDisplayName());
            // Concatenating with "" turns a null preference into the text "null" rather than
            // passing null.
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On Click of card");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        performAction(response, tv_front);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no layout params from the container are applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_profile_list, null);

        mContext = getActivity();
        gson = new Gson();
        storeId = getArguments().getInt("store_id");
        storeTitle = getArguments().getString("store_title");
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        beanAppConfig = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);

        lottieAnimationView = view.findViewById(R.id.lottieAnimationView);
        mFeedRecyclerView = view.findViewById(R.id.recycler_view_profile);
        tv_app_version = view.findViewById(R.id.tv_app_version);
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mFeedRecyclerView.setLayoutManager(layout);

        tv_app_version.setText(getString(R.string.version_str) + CommonUtility.getVersionName(mContext));

        try {
            // A failure here only logs, and the view is left without an animation.
            lottieAnimationView.setAnimation(TimeThemeUtility.getThemeAnimationFileName(mContext));
        } catch (Exception ex) {
            Log.printStackTrace(ex);
        }
        final String storeResp = ReturningClass.getStringPref(mContext, "get_store");
        // The cached store JSON is the only data source here; if "get_store" is missing, storeBean
        // is null, the loop below throws at once, and no adapter is set.
        storeBean = gson.fromJson(storeResp, StoreBean.class);

        try {
            String bottomSubgroupId = ReturningClass.getStringPref(mContext, "bottom_group_id");

            // Only the subgroup whose id, as text, equals "bottom_group_id" is used;
            // String.valueOf lets the stored string be compared with the id.
            for (StoreBean.Data.Groups subGroups : storeBean.getData().getGroups()) {
                for (StoreBean.Data.Groups.SubGroups subGroup : subGroups.getSubGroups()) {
                    try {
                        if (String.valueOf(subGroup.getSubGroupId()).equals(bottomSubgroupId)) {

                            // The per-store try catches only JsonSyntaxException, so any other
                            // exception leaves this loop and skips the rest of the subgroup
                            // through the outer catch.
                            for (int i = 0; i < subGroup.getStores().size(); i++) {

                                try {

                                    // Every other store in that subgroup takes the else branch.
                                    // Each pass of the inner loop reassigns favePage, so
                                    // afterwards it holds the first Favourite_Layout page
                                    // of each store with pages.
                                    if (storeId == subGroup.getStores().get(i).getStoreId() && subGroup.getStores().get(i).getStoreWithPages().getMain() != null
                                            && !subGroup.getStores().get(i).getStoreWithPages().getMain().isEmpty()) {
                                        // Sorts the store's page list in place by ascending
                                        // pageSequence, so sequences 3, 1, 2 become 1, 2, 3.
                                        // Because the list belongs to storeBean, the new order is
                                        // written back below.
                                        Collections.sort((subGroup.getStores().get(i).getStoreWithPages().getMain()), new Comparator<Main>() {
                                            public int compare(Main left, Main right) {
                                                return Integer.compare(left.getPageSequence(), right.getPageSequence());
                                            }
                                        });

                                        // The adapter shares the sorted list, and if more than one
                                        // store matched, the last one's adapter is the one that
                                        // stays set.
                                        mFeedsAdapter = new MoreAdapter(mContext, subGroup.getStores().get(i).getStoreWithPages().getMain(), this);
                                        mFeedRecyclerView.setAdapter(mFeedsAdapter);
                                    } else {
                                        favePage = new ArrayList();
                                        for (int store = 0; store < subGroup.getStores().size(); store++) {
                                            try {
                                                // Stores without a page object add nothing; a null
                                                // main list throws below and the catch skips only
                                                // that store.
                                                if (subGroup.getStores().get(store).getStoreWithPages() != null) {
                                                    for (Main response : subGroup.getStores().get(store).getStoreWithPages().getMain()) {
                                                        // Uses contains rather than a prefix match, and the
                                                        // break keeps at most one page per store.
                                                        if (response.getPageActivityName().contains("Favourite_Layout")) {
                                                            favePage.add(response);
                                                            break;
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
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
            // Saves the sorted store data back to "get_store" so later reads see pages in sequence
            // order, then reloads storeBean from that saved JSON.
            ReturningClass.setStringPref(mContext, "get_store", gson.toJson(storeBean));
            final String storeResponse = ReturningClass.getStringPref(mContext, "get_store");
            storeBean = gson.fromJson(storeResponse, StoreBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mFeedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });

        try {
            getArguments().remove("jsonnotification");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The Start event pairs with the Exit event sent in onDestroy.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mContext was captured in onCreateView, so it still refers to the hosting activity here.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the first, after onCreateView has set or skipped the
        // adapter.
        initProfile();
        System.gc();
    }
}

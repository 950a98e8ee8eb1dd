/*
 * Shows one home-screen banner image and decides, from the layout name in the fragment arguments,
 * what the image loads and what a tap on it does. onCreateView reads cached JSON preferences (app
 * strings, app config, user offers), takes the page model and ids from the arguments, and then
 * takes one switch branch. That branch loads an image into img_Background and attaches a click
 * listener that opens an activity, a dialog or a share chooser. Most listeners disable the image
 * before acting and then call setAnalytics, which logs the tap and re-enables the image one second
 * later. The kids banner instead goes through openKidsSection, which searches the cached store
 * tree for the kids store.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.kids_activity.KidsSectionList;
import in.weldalix.thinkrightme.activities.otheractivity.CommonWebViewActivity;
import in.weldalix.thinkrightme.activities.tabhome.LiveActivityYoutube;
import in.weldalix.thinkrightme.activities.tabhome.RenewedPackActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity;
import in.weldalix.thinkrightme.activities.tabmore.VoucherReportActivity;
import in.weldalix.thinkrightme.activities.tabmore.subscription.DialogOfferCode;
import in.weldalix.thinkrightme.activities.tabmore.subscription.SubscribePlanActivity;
import in.weldalix.thinkrightme.activities.tabyoga.BenefitsOfYogaActivity;
import in.weldalix.thinkrightme.corporate.CorporatePlanActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.OfferDataModel;
import in.weldalix.thinkrightme.models.PageLayoutSelectModel;
import in.weldalix.thinkrightme.models.UsersOffersModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.models.beans.SubscriptionPlanBean;
import in.weldalix.thinkrightme.premiumFeature.PersonalisedActivity;
import in.weldalix.thinkrightme.subscription.PremiumSubscriptionActivity;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.CustomPreferences;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;

/**
 * Build it through getInstance with a Bundle holding "store_id", "page_id", "main_page" (a
 * parcelable Main) and "selected_layout_name". onCreateView reads all four without checking that
 * they are there.
 */
public class BannerFragment extends Fragment {

    // region Variables
    private static final String THIS_SCREEN_NAME = "SCR_Home";
    /**
     * Parsed from the "app_strings" preference in onCreateView. Only the Invitefriends branch
     * reads it, for the share text.
     */
    private AppStringsModel stringsModel;
    private LinearLayout parentView;
    /**
     * The only tappable view. Its enabled flag guards against repeated taps: listeners turn it off
     * and setAnalytics turns it back on after a delay.
     */
    private ImageView img_Background;
    private String layoutName;
    private Context mContext;
    /**
     * Kept in a field so the delayed dismiss in the offer callback can reach the dialog that was
     * shown.
     */
    private DialogOfferCode dialogAddEmotions = null;
    private int pageId, superStoreId;
    /**
     * Page model from the "main_page" argument. Nearly every branch reads its tab details for the
     * banner URL, store id and display name.
     */
    private Main main;
    //endregion
    private int storeId;

    // region fragment instances
    public static BannerFragment getInstance(Bundle bundle) {
        // Arguments set here are kept by the framework and handed back when the fragment is
        // recreated, so the switch in onCreateView still has its layout name.
        BannerFragment bannerFragment = new BannerFragment();
        bannerFragment.setArguments(bundle);
        return bannerFragment;
    }
    //endregion

    // region Handling Context Create and Destroy
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is stored. The Banner_Layout listener casts mContext to
        // MainLandingActivity, so that branch needs that host.
        if (context instanceof Activity) {
            mContext = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner, container, false);
        Gson gson = new Gson();

        // Replaces the value stored in onAttach with the host activity for the rest of view
        // creation.
        mContext = getActivity();
        String app_strings = ReturningClass.getStringPref(mContext, "app_strings");
        // Gson returns null for a missing or empty preference string, so stringsModel may be null.
        // It is dereferenced only when the invite banner is tapped.
        stringsModel = gson.fromJson(app_strings, AppStringsModel.class);

        PageLayoutSelectModel pageLayoutSelectModel = new PageLayoutSelectModel();
        String app_config = ReturningClass.getStringPref(mContext, "app_config");
        // Parsed once here and captured by the Offers dialog callback, which reads the
        // subscription package id from it.
        BeanAppConfig beanAppConfig = new Gson().fromJson(app_config, BeanAppConfig.class);
        parentView = view.findViewById(R.id.parentView);
        img_Background = view.findViewById(R.id.img_Background);
        // Bundle.getInt returns 0 when the key is absent, so a missing store id becomes store 0
        // rather than an error.
        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        main = getArguments().getParcelable("main_page");

        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");

        // Must be non-null, because a Java switch on a null String throws NullPointerException. A
        // name that matches no case leaves the image empty and without a listener.
        layoutName = getArguments().getString("selected_layout_name");

        switch (layoutName) {

            // Hands the tap to the host activity. The store id comes from the tab details as a
            // string and goes through Integer.parseInt, so "42" becomes 42 and a non-numeric id
            // throws NumberFormatException.
            case "Banner_Layout":
                if (main.getTabDetails().getBannerImageurl() != null) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
                }
                img_Background.setOnClickListener(v -> {
                    // Disabling first blocks a second tap from starting the same navigation twice.
                    // setAnalytics re-enables the image after 1000 ms.
                    img_Background.setEnabled(false);

                    ((MainLandingActivity) mContext).onHomeInteraction(Integer.parseInt(main.getTabDetails().getStoreId()),
                            main.getTabDetails().getPageId() + "", layoutName, main.getTabDetails().getPortletId());

                    setAnalytics(main.getPageDisplayName());
                });
                break;

            case "Journal_Banner_Layout":
                if (main.getTabDetails().getBannerImageurl() != null) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
                }
                img_Background.setOnClickListener(v -> {
                    img_Background.setEnabled(false);

                    // Uses the store id from the fragment arguments, not the one in the tab
                    // details.
                    CommonUtility.openJournal(mContext, storeId);
                    setAnalytics(main.getPageDisplayName());
                });

                break;

            case "Subscription_Big_Banner_Layout":
                if (main.getTabDetails().getBannerImageurl() != null) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
                }
                img_Background.setOnClickListener(v -> {
                    img_Background.setEnabled(false);

                    BeanAppConfig config = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
                    // A purchase screen opens only when the subscriber status code is not 2. The
                    // chosen store is saved first so the purchase flow can read it, and the two
                    // extras configure how that screen starts.
                    if (CommonUtility.isValidSubscriber(mContext) != 2) {
                        CustomPreferences.setSelectedStoreIap(mContext, storeId);
                        Intent premiumintent = new Intent(mContext, PremiumSubscriptionActivity.class);
                        premiumintent.putExtra("flow_path", 3);
                        premiumintent.putExtra("hide_flow_path", true);
                        mContext.startActivity(premiumintent);
                        setAnalytics(main.getPageDisplayName());
                    }
                });
                break;

            case "Live_Layout":
                if (main.getTabDetails().getBannerImageurl() != null) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
                }

                img_Background.setOnClickListener(v -> {
                    img_Background.setEnabled(false);

                    // The page id sent here comes from the Main model, not from the "page_id"
                    // argument read in onCreateView.
                    Intent intent = new Intent(mContext, LiveActivityYoutube.class);
                    intent.putExtra("store_id", storeId);
                    intent.putExtra("page_id", main.getPageId());
                    intent.putExtra("main_page", main);
                    startActivity(intent);
                    setAnalytics(main.getPageDisplayName());
                });
                break;

            case "Reminder_Layout":
                if (main.getTabDetails().getBannerImageurl() != null) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
                }
                img_Background.setOnClickListener(v -> {
                    img_Background.setEnabled(false);

                    Intent meditationIntent = new Intent(mContext, MeditationReminderActivity.class);
                    // Opens the reminder screen with an empty portlet type and the bonus-journey
                    // flag set.
                    meditationIntent.putExtra("portlet_type", "");
                    meditationIntent.putExtra("is_from_bonus_journey", true);
                    startActivity(meditationIntent);
                    setAnalytics(main.getPageDisplayName());
                });
                break;

            case "Webview_Banner_Layout":
                if (main.getTabDetails().getBannerImageurl() != null) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
                }

                // The listener is attached only when the first portlet has a URL. Otherwise the
                // banner shows but ignores taps.
                if (main.getPortlets() != null && !main.getPortlets().isEmpty()) {
                    if (main.getPortlets().get(0).getPortlet_url() != null) {
                        img_Background.setOnClickListener(v -> {
                            img_Background.setEnabled(false);

                            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                            intent.putExtra("weburl", main.getPortlets().get(0).getPortlet_url());
                            // An empty toolbar title is passed to the web view screen.
                            intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, "");
                            startActivity(intent);
                            setAnalytics(main.getPageDisplayName());
                        });
                    }
                }
                break;

            case "Kids_Home_Banner_Layout":
                if (main.getTabDetails().getBannerImageurl() != null) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
                }
                img_Background.setOnClickListener(v -> {
                    img_Background.setEnabled(false);

                    openKidsSection();
                    setAnalytics(main.getPageDisplayName());
                });
                break;

            // The image source depends on status. A premium user gets the banner URL, but only if
            // it is not null. Status 2 gets the child page image, and anyone else gets the page
            // icon. Analytics fire once when the view is created, not on tap. This listener does
            // not disable the image, so repeated taps can each start the activity.
            case "Premium_Personalised_Journey_Layout":
                if (CommonUtility.isPremiumUser(mContext)) {
                    if (main.getTabDetails().getBannerImageurl() != null) {
                        CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
                    }

                } else if (CommonUtility.isValidSubscriber(mContext) == 2) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getChildPageImageUrl(),
                            img_Background, R.drawable.placeholder, false);
                } else {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getPageIcon(), img_Background, R.drawable.placeholder, false);
                }
                img_Background.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), PersonalisedActivity.class);
                    intent.putExtra("main_page", main);
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the tap arrives.
                    requireActivity().startActivity(intent);
                });
                setAnalytics(main.getPageDisplayName());
                break;

            case "Voucher_Banner_Layout":
                if (main.getTabDetails().getBannerImageurl() != null) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
                }
                img_Background.setOnClickListener(v -> {
                    img_Background.setEnabled(false);

                    Intent intent = new Intent(mContext, VoucherReportActivity.class);
                    intent.putExtra("main_page", main);
                    intent.putExtra("is_from_bonus_journey", false);
                    intent.putExtra("voucher_page_event", 2);
                    startActivity(intent);
                    setAnalytics(main.getPageDisplayName());
                });
                break;

            case "Renewal_Banner_Layout":

                // This branch runs only when the "is_renewal_user" flag is set and the cached
                // "userOffers" JSON parses with code 200. Any exception during that parse is
                // swallowed, leaving the banner blank and without a listener.
                if (ReturningClass.getBooleanPref(mContext, "is_renewal_user")) {
                    try {
                        UsersOffersModel usersOffersModel = gson.fromJson(ReturningClass.getStringPref(getActivity(), "userOffers"), UsersOffersModel.class);
                        if (usersOffersModel != null) {
                            if (usersOffersModel.getCode() == 200) {

                                // The offer's own banner is used when present. Otherwise the tab
                                // banner is loaded and centred.
                                if (usersOffersModel.getData().getBannerUrl() != null && !usersOffersModel.getData().getBannerUrl().isEmpty()) {
                                    CommonUtility.LoadImageDynamicHeight(mContext, usersOffersModel.getData().getBannerUrl(), img_Background, R.drawable.placeholder, false);

                                } else {
                                    img_Background.setScaleType(ImageView.ScaleType.CENTER);
                                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);

                                }
                                img_Background.setOnClickListener(v -> {
                                    img_Background.setEnabled(false);

                                    // App config is re-read at tap time, and its subscription
                                    // package id is sent as both parent and package id along with
                                    // the offer's coupon code.
                                    BeanAppConfig config = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
                                    Intent intent = new Intent(getActivity(), SubscribePlanActivity.class);
                                    intent.putExtra("parent_package_id", config.getData().getAppSubscriptionPkgId());
                                    intent.putExtra("package_id", config.getData().getAppSubscriptionPkgId());
                                    intent.putExtra("comingFrom", "Home");
                                    intent.putExtra("couponCode", usersOffersModel.getData().getOfferCode());
                                    getActivity().startActivity(intent);
                                    setAnalytics(main.getPageDisplayName());
                                });
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;

            case "Offers_Banner_Layout":

                try {
                    // The banner is shown and made tappable only when the cached "user_offer_data"
                    // has data and code 200. A parse failure is caught below and only printed.
                    OfferDataModel offerDataModel = gson.fromJson(ReturningClass.getStringPref(mContext, "user_offer_data"), OfferDataModel.class);
                    if (offerDataModel != null && offerDataModel.getData() != null && offerDataModel.getCode() == 200) {
                        if (main.getTabDetails().getBannerImageurl() != null) {
                            CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background,
                                    R.drawable.placeholder, false);
                        }
                        img_Background.setOnClickListener(v -> {
                            try {
                                img_Background.setEnabled(false);

                                // Tapping opens the offer-code dialog. Closing it does nothing,
                                // and applying a promo code forwards the chosen plan and offer
                                // text to the subscription screen.
                                dialogAddEmotions = DialogOfferCode.getInstance(mContext, new DialogOfferCode.SetSubscriptionInfo() {
                                    @Override
                                    public void onCloseClick() {

                                    }

                                    @Override
                                    public void onPromoCodeApply(SubscriptionPlanBean subscriptionPlanBean, String offerText) {
                                        Intent intent = new Intent(mContext, SubscribePlanActivity.class);
                                        intent.putExtra("parent_package_id", beanAppConfig.getData().getAppSubscriptionPkgId());
                                        intent.putExtra("package_id", beanAppConfig.getData().getAppSubscriptionPkgId());
                                        intent.putExtra("comingFrom", "Offer");
                                        intent.putExtra("isOffer", true);
                                        intent.putExtra("subscriptionPlanBean", subscriptionPlanBean);
                                        intent.putExtra("OfferText", offerText);
                                        mContext.startActivity(intent);

                                        // The dismiss is posted 200 ms after startActivity is
                                        // called. Any exception from dismissing is ignored.
                                        new Handler().postDelayed(() -> {
                                            try {
                                                dialogAddEmotions.dismiss();
                                            } catch (Exception ex) {

                                            }
                                        }, 200);
                                    }
                                });
                                dialogAddEmotions.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
                                // Showing it through the child fragment manager ties the dialog to
                                // this fragment rather than to the activity.
                                dialogAddEmotions.show(getChildFragmentManager(), "Add Emotions");

                                setAnalytics(main.getPageDisplayName());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "Invitefriends_Banner_Layout":
                if (main.getTabDetails().getBannerImageurl() != null) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(),
                            img_Background, R.drawable.placeholder, false);
                }
                img_Background.setOnClickListener(v -> {
                    img_Background.setEnabled(false);

                    // An implicit ACTION_SEND with plain text lets the user pick any app that can
                    // share text, through a system chooser.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, stringsModel.getData().getAppShareText());
                    sendIntent.setType("text/plain");
                    Intent shareIntent = Intent.createChooser(sendIntent, "Share using..");
                    mContext.startActivity(shareIntent);
                    setAnalytics(main.getPageDisplayName());
                });
                break;

            case "Search_Banner_Layout":
                if (main.getTabDetails().getBannerImageurl() != null) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
                }
                img_Background.setOnClickListener(v -> {
                    img_Background.setEnabled(false);

                    Intent intent = new Intent(mContext, SearchMeditationActivity.class);
                    // Parses the store id from the tab details, so it carries the same
                    // NumberFormatException risk as Banner_Layout.
                    intent.putExtra("store_id", Integer.parseInt(main.getTabDetails().getStoreId()));
                    intent.putExtra("main_page", main);
                    startActivity(intent);
                    setAnalytics(main.getPageDisplayName());
                });
                break;

            case "Corporate_Banner_Layout":
                if (main.getTabDetails().getBannerImageurl() != null) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
                }
                // Unlike most branches, this listener neither disables the image nor logs
                // analytics.
                img_Background.setOnClickListener(v -> {

                    Intent intent = new Intent(getActivity(), CorporatePlanActivity.class);
                    intent.putExtra("main_page", main);
                    requireActivity().startActivity(intent);
                });

                break;

            // These three layout names share one handler. The first portlet is sent only when the
            // portlet list is non-empty, while the store id and page model are always sent.
            case "Renewed_Bonus_Pack_Journey_Layout":
            case "Renewed_Bonus_Pack_Courses_Layout":
            case "Renewed_Bonus_Pack_Content_Layout":
                if (main.getTabDetails().getBannerImageurl() != null) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
                }
                img_Background.setOnClickListener(v -> {
                    img_Background.setEnabled(false);

                    Intent intent = new Intent(mContext, RenewedPackActivity.class);

                    if (main.getPortlets() != null && !main.getPortlets().isEmpty()) {
                        intent.putExtra("selected_portletdetail", main.getPortlets().get(0));
                    }
                    intent.putExtra("store_id", storeId);
                    intent.putExtra("main_page", main);
                    mContext.startActivity(intent);
                    setAnalytics(main.getPageDisplayName());
                });

                break;

            case "Yoga_Benefits_Layout":
                // The only branch that also changes the container's background colour.
                parentView.setBackgroundColor(getResources().getColor(R.color.app_backgrounnd));
                if (main.getTabDetails().getBannerImageurl() != null) {
                    CommonUtility.LoadImageDynamicHeight(mContext, main.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
                }
                img_Background.setOnClickListener(v -> {
                    img_Background.setEnabled(false);

                    Intent background = new Intent(mContext, BenefitsOfYogaActivity.class);
                    background.putExtra("main_page", main);
                    startActivity(background);
                    setAnalytics(main.getPageDisplayName());
                });
                break;
        }

        return view;
    }
    // endregion

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the activity. setAnalytics and openKidsSection read mContext, so
        // they depend on the fragment still being attached.
        mContext = null;
    }

    /**
     * Builds an "Interaction" event for the home screen, naming the tapped page, and sends it
     * through JetAnalyticsUtility. Appending "" turns a null userCode or topic into the text
     * "null", so those parameters are never null.
     */
    private void setAnalytics(String pageName) {

        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("View");
            jetAnalyticsModel.setParam6(pageName);
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            jetAnalyticsModel.setMoenageTrackEvent("On Click of Card");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);

            // re-enable the banner after the click has been handled
            new Handler().postDelayed(() -> {
                img_Background.setEnabled(true);
            }, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the cached "get_store" JSON and walks groups, then subgroups. It keeps only the
     * subgroup whose id matches the "bottom_group_id" preference, and within it looks for stores
     * whose title starts with the kids prefix. For the first such store it collects every page
     * except carousels and opens KidsSectionList with that data.
     */
    private void openKidsSection() {

        String storeData = ReturningClass.getStringPref(mContext, "get_store");
        StoreBean pageWithStore = new Gson().fromJson(storeData, StoreBean.class);
        ArrayList<Main> carsouralList;
        String bottomGroupId = ReturningClass.getStringPref(mContext, "bottom_group_id");
        for (StoreBean.Data.Groups groups : pageWithStore.getData().getGroups()) {
            for (StoreBean.Data.Groups.SubGroups subGroup : groups.getSubGroups()) {
                try {
                    // The numeric subgroup id is turned into a string to compare with the stored
                    // preference, so id 17 matches "17".
                    if (String.valueOf(subGroup.getSubGroupId()).equals(bottomGroupId)) {
                        for (int i = 0; i < subGroup.getStores().size(); i++) {
                            // Both sides are lower-cased, so a title such as "KIDS_ThinkRight
                            // Stories" matches the prefix.
                            if (subGroup.getStores().get(i).getStoreTitle().toLowerCase().startsWith("Kids_Thinkright".toLowerCase())) {
                                try {
                                    carsouralList = new ArrayList<>();
                                    for (int k = 0; k < subGroup.getStores().get(i).getStoreWithPages().getMain().size(); k++) {
                                        try {
                                            // A failure reading one page, such as a null activity
                                            // name, is printed and skips only that page.
                                            if (!subGroup.getStores().get(i).getStoreWithPages()
                                                    .getMain().get(k).getPageActivityName().equalsIgnoreCase("Carousel_Layout")) {
                                                carsouralList.add(subGroup.getStores().get(i).getStoreWithPages()
                                                        .getMain().get(k));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    Intent intent = new Intent(mContext, KidsSectionList.class);
                                    // The page model sent here is looked up by layout name, not
                                    // taken from this fragment's own main.
                                    intent.putExtra("main_page", CommonUtility.getHomeLayoutByName(mContext, "Kids_Home_Banner_Layout"));
                                    intent.putExtra("kids_main", subGroup.getStores().get(i).getStoreWithPages());
                                    intent.putExtra("Carsourl", carsouralList);
                                    intent.putExtra("store_id", subGroup.getStores().get(i).getStoreId());
                                    intent.putExtra("content_position", 0);
                                    startActivity(intent);
                                    // This break ends the scan of the current subgroup's stores
                                    // only. The group and subgroup loops keep running.
                                    break;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }

}

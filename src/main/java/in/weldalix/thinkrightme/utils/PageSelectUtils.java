/*
 * Maps a page's layout name to what the app should open for it. getFragment builds a
 * PageLayoutSelectModel that carries either a fragment to embed or an Intent to launch, and
 * setisIntent tells the caller which one to use. Most fragment cases pass the Bundle from
 * getBundle, so store id, page id, layout name and both Main pages reach the fragment under fixed
 * keys. Some cases instead show a dialog or start an activity directly, and a few fill the model
 * only when a stored preference or database state allows. The sign-out layout confirms through a
 * dialog before calling signOut, which resets stored preferences, local databases, topic
 * subscriptions and notifications; the password layout hands off to startBiometricAuthentication.
 */
package in.weldalix.thinkrightme.utils;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.facebook.FacebookSdk;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.moengage.core.MoECoreHelper;
import com.singular.sdk.Singular;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogSettingError;
import in.weldalix.thinkrightme.activities.dialogs.DialogShowSecurityPopup;
import in.weldalix.thinkrightme.activities.otheractivity.CommonWebViewActivity;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.activities.tabhome.FreeMedidationForYou;
import in.weldalix.thinkrightme.activities.tabmore.BaseSettingActivity;
import in.weldalix.thinkrightme.activities.tabmore.EditProfileActivity;
import in.weldalix.thinkrightme.activities.tabmore.ProfileViewActivity;
import in.weldalix.thinkrightme.activities.tabmore.VoucherReportActivity;
import in.weldalix.thinkrightme.activities.tabmore.subscription.DialogOfferCode;
import in.weldalix.thinkrightme.activities.tabmore.subscription.SubscribePlanActivity;
import in.weldalix.thinkrightme.activities.tabmore.subscription.SubscriptionDetailActivity;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.database.RecentChantDB;
import in.weldalix.thinkrightme.database.RecentTimerDB;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.forYou.FavouriteLayout;
import in.weldalix.thinkrightme.forYou.PreferanceLayout;
import in.weldalix.thinkrightme.fragments.articles.ArticlesFragment;
import in.weldalix.thinkrightme.fragments.kids.KidsSection;
import in.weldalix.thinkrightme.fragments.meditation.MeditationPortletCategories;
import in.weldalix.thinkrightme.fragments.meditation.MeditationToolsLayout;
import in.weldalix.thinkrightme.fragments.meditation.PopularMeditationFragment;
import in.weldalix.thinkrightme.fragments.meditation.TrendingMeditationLayout;
import in.weldalix.thinkrightme.fragments.otherfragments.FragmentNotificationLayout;
import in.weldalix.thinkrightme.fragments.tabaffirm.AffirmationStoreFragment;
import in.weldalix.thinkrightme.fragments.tabhome.BannerFragment;
import in.weldalix.thinkrightme.fragments.tabhome.BetterLifeFragment;
import in.weldalix.thinkrightme.fragments.tabhome.CategoryContentLayout;
import in.weldalix.thinkrightme.fragments.tabhome.CategoryListFragment;
import in.weldalix.thinkrightme.fragments.tabhome.CorporateAffirmation;
import in.weldalix.thinkrightme.fragments.tabhome.DailyJourneyFragment;
import in.weldalix.thinkrightme.fragments.tabhome.EmptyLayoutFragmennt;
import in.weldalix.thinkrightme.fragments.tabhome.FragmentBonusJourney;
import in.weldalix.thinkrightme.fragments.tabhome.FreePassFragment;
import in.weldalix.thinkrightme.fragments.tabhome.HappyContentFragment;
import in.weldalix.thinkrightme.fragments.tabhome.LearnHowToMeditateFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MasterGuideLayoutFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MeditationCoursesFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MeditationForYouFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MiniBreaksFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MorningZen;
import in.weldalix.thinkrightme.fragments.tabhome.MultipleBannerFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MusicForMeditationFragment;
import in.weldalix.thinkrightme.fragments.tabhome.NewDailyJourneyFragment;
import in.weldalix.thinkrightme.fragments.tabhome.NewMasterFragment;
import in.weldalix.thinkrightme.fragments.tabhome.NewMeditationFragment;
import in.weldalix.thinkrightme.fragments.tabhome.NewThisWeek;
import in.weldalix.thinkrightme.fragments.tabhome.ProgramHomeFragement;
import in.weldalix.thinkrightme.fragments.tabhome.QuickMeditationsFragment;
import in.weldalix.thinkrightme.fragments.tabhome.RecommendationsForYouFragment;
import in.weldalix.thinkrightme.fragments.tabhome.SpreadJoyThisDiwaliFragment;
import in.weldalix.thinkrightme.fragments.tabhome.SubscribeNowToGetFullAccessFragment;
import in.weldalix.thinkrightme.fragments.tabhome.ThingsToDoFragment;
import in.weldalix.thinkrightme.fragments.tabhome.UserGreeting;
import in.weldalix.thinkrightme.fragments.tabhome.UserStoriesFragment;
import in.weldalix.thinkrightme.fragments.tabjournal.JournalStoreLayout;
import in.weldalix.thinkrightme.fragments.tabmore.FragmentArticles_Layout;
import in.weldalix.thinkrightme.fragments.tabmore.FragmentDownloadLayout;
import in.weldalix.thinkrightme.fragments.tabmore.FragmentFeedbackLayout;
import in.weldalix.thinkrightme.fragments.tabmore.FragmentLanguage_Layout;
import in.weldalix.thinkrightme.fragments.tabtracker.FragmentAchievements;
import in.weldalix.thinkrightme.fragments.tabyoga.HorizontalYogaContent;
import in.weldalix.thinkrightme.fragments.tabyoga.NewYogaFragment;
import in.weldalix.thinkrightme.fragments.tabyoga.VerticalYogaContent;
import in.weldalix.thinkrightme.fragments.tabyoga.YogaCoursesLayout;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.PageLayoutSelectModel;
import in.weldalix.thinkrightme.models.UsersOffersModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.SubscriptionPlanBean;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.moresection.RedeemVoucherActivity;
import in.weldalix.thinkrightme.premiumFeature.PremiumNotificationSetting;
import in.weldalix.thinkrightme.subscription.PremiumSubscriptionActivity;
import in.weldalix.thinkrightme.webcallinglib.RequestData;

import java.util.ArrayList;

/**
 * All members are static, so callers use the class without an instance; its only state is the
 * static dialog reference below.
 */
public class PageSelectUtils {

    /**
     * Holds the offer-code dialog shown by Offers_Layout so the delayed dismiss Runnable can reach
     * it. Because it is static, a later Offers_Layout call replaces the reference, and a pending
     * Runnable then dismisses whichever dialog the field holds when it runs.
     */
    static DialogOfferCode dialogAddEmotions;

    /**
     * Builds the argument Bundle that most layout fragments receive. mainPage must be non-null
     * because its id and display name are read. When mainPageRepeat is null, the "other_page" key
     * is left out entirely rather than stored as null, so readers must expect a missing entry.
     * Both pages go in as Parcelables, which requires Main to stay Parcelable.
     */
    public static Bundle getBundle(int storeId, Main mainPage, Main mainPageRepeat,
                                   String selectedLayoutName) {
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", storeId);
        bundle.putInt("page_id", mainPage.getPageId());
        bundle.putString("selected_layout_name", selectedLayoutName);
        bundle.putParcelable("main_page", mainPage);
        if (mainPageRepeat != null)
            bundle.putParcelable("other_page", mainPageRepeat);
        bundle.putString("content_title", mainPage.getPageDisplayName());
        return bundle;

    }

    /**
     * The caller reads the fragment or the intent according to the isIntent flag. Some cases leave
     * the model with nothing set by this method: those that only show a dialog or start an
     * activity themselves, those whose preference or database check fails, and any unknown name,
     * which falls to default. A null selectedLayoutName throws NullPointerException at the switch,
     * because a String switch calls hashCode on it.
     */
    public static PageLayoutSelectModel getFragment(Context mContext, Main mainPageRepeat, Main mainPage, String selectedLayoutName
            , int storeId) {
        PageLayoutSelectModel pageLayoutSelectModel = new PageLayoutSelectModel();
        // The app config is parsed on every call, although only Subscription_Layout,
        // Apply_PromoCode_Layout and Offers_Layout read it. Malformed JSON in the preference
        // throws here, before the switch, whatever the layout name. Gson returns null for a null
        // string, and those three cases call appConfig.getData() directly.
        BeanAppConfig appConfig = new Gson().fromJson(ReturningClass.getStringPref(mContext
                , "app_config"), BeanAppConfig.class);
        // Matching is exact and case-sensitive, so a name that differs only in case reaches
        // default, even though the Renewed check inside the banner group uses equalsIgnoreCase.
        switch (selectedLayoutName) {

            case "Morning_Zen_Layout":
                pageLayoutSelectModel.setFragment(MorningZen.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;
            case "Kids_Home_Layout":
                pageLayoutSelectModel.setFragment(KidsSection.newInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Happy_Content_Layout":
                pageLayoutSelectModel.setFragment(HappyContentFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;



            case "Library_Layout":
                // Library_Layout passes explicit arguments instead of the shared Bundle. The store
                // fragment therefore gets storeId and the display name, but neither Main object
                // nor the layout name.
                pageLayoutSelectModel.setFragment(AffirmationStoreFragment.getInstance(storeId, mainPage.getPageDisplayName(), "", null));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Multiple_Layout":
                pageLayoutSelectModel.setFragment(MultipleBannerFragment.newInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Trending_Layout":
                pageLayoutSelectModel.setFragment(TrendingMeditationLayout.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            // Every name in this group builds the same BannerFragment with the same Bundle. The
            // only thing that differs between them is the selected_layout_name value stored in
            // that Bundle.
            case "Banner_Layout":
            case "Search_Banner_Layout":
            case "Subscription_Big_Banner_Layout":
            case "Voucher_Banner_Layout":
            case "Offers_Banner_Layout":
            case "Renewed_Banner_Layout":
            case "Renewal_Banner_Layout":
            case "Corporate_Banner_Layout":
            case "Journal_Banner_Layout":
            case "Kids_Home_Banner_Layout":
            case "Webview_Banner_Layout":
            case "Premium_Personalised_Journey_Layout":
            case "Invitefriends_Banner_Layout":
            case "Yoga_Benefits_Layout":
            case "Renewed_Bonus_Pack_Journey_Layout":
            case "Renewed_Bonus_Pack_Content_Layout":
            case "Renewed_Bonus_Pack_Courses_Layout":
            case "Live_Layout":
                // The renewed banner is shown to renewal users only
                if (selectedLayoutName.equalsIgnoreCase("Renewed_Banner_Layout")) {
                    // When the renewal flag is false, this case sets nothing on the model, so the
                    // caller gets no banner for it rather than a substitute.
                    if (ReturningClass.getBooleanPref(mContext, "is_renewal_user")) {
                        pageLayoutSelectModel.setFragment(BannerFragment.getInstance(getBundle(storeId, mainPage
                                , mainPageRepeat, selectedLayoutName)));
                        pageLayoutSelectModel.setisIntent(false);
                    }
                } else {
                    pageLayoutSelectModel.setFragment(BannerFragment.getInstance(getBundle(storeId, mainPage
                            , mainPageRepeat, selectedLayoutName)));
                    pageLayoutSelectModel.setisIntent(false);
                }
                break;
            case "Home_Corporate_Layout": {

                // Only a stored int of exactly 1 counts here. Any other value leaves the model
                // without a corporate fragment.
                if (ReturningClass.getIntPref(mContext, "isCoporateUser") == 1) {
                    pageLayoutSelectModel.setFragment(CorporateAffirmation.newInstance(getBundle(storeId, mainPage
                            , mainPageRepeat, selectedLayoutName)));
                    pageLayoutSelectModel.setisIntent(false);
                }
                break;
            }

            case "New_This_Week_Layout":
                pageLayoutSelectModel.setFragment(NewThisWeek.newInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            // The three launch and video banner names share LearnHowToMeditateFragment and differ
            // only in the layout name inside the Bundle.
            case "Launch_Video_Freepass_Layout":
            case "Launch_Video_Layout":
            case "Video_Banner_Layout":
                pageLayoutSelectModel.setFragment(LearnHowToMeditateFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Bonus_Journey_Layout":
                pageLayoutSelectModel.setFragment(BetterLifeFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Masters_Layout":
                pageLayoutSelectModel.setFragment(MasterGuideLayoutFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            // These category, sleep, recent, made-for-you and continue rows all share
            // CategoryContentLayout with the same Bundle; the layout name is what varies.
            case "Meditations_Category_Layout":
            case "Sounds_Category_Layout":
            case "Trending_Category_Layout":
            case "Quick_Category_Layout":
            case "Holistic_Health_Category_Layout":
            case "Stress_Relief_Category_Layout":
            case "Mother_Care_Category_Layout":
            case "Body_Mind_Category_Layout":
            case "Sleep_Meditation_Layout":
            case "Sleep_Sound_Layout":
            case "Sleep_Chant_Layout":
            case "Recent_Activity_Layout":
            case "Made_For_You_Layout":
            case "Continue_Content_Layout":
                pageLayoutSelectModel.setFragment(CategoryContentLayout.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;


            case "Music_For_Meditation_Layout":
                pageLayoutSelectModel.setFragment(MusicForMeditationFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;

            case "Rateus_Layout":
                // The store URL comes from a string resource and is opened through ACTION_VIEW
                // with the browsable category, so any installed app that handles that URL can
                // receive it.
                Intent mRateus = new Intent(Intent.ACTION_VIEW);
                mRateus.setData(Uri.parse(mContext.getString(R.string.app_playstore_url)));
                mRateus.addCategory(Intent.CATEGORY_BROWSABLE);

                pageLayoutSelectModel.setIntent(mRateus);
                pageLayoutSelectModel.setisIntent(true);

                break;


            case "Categories_List_layout":
                pageLayoutSelectModel.setFragment(CategoryListFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;


            case "Language_Layout":
                pageLayoutSelectModel.setFragment(FragmentLanguage_Layout.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;

            case "User_Stories_Layout":
                pageLayoutSelectModel.setFragment(UserStoriesFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;

            case "TodaysJourney_Layout": {
                Intent mTodaysJourney = new Intent(mContext, DayJourneyActivityV2.class);
                // The portlet list is cast to ArrayList, so getPortlets must return an ArrayList
                // or a ClassCastException is thrown here; its elements are expected to be
                // Parcelable so they can travel in the Intent.
                mTodaysJourney.putParcelableArrayListExtra("", (ArrayList<? extends Parcelable>) mainPage.getPortlets());
                mTodaysJourney.putExtra("selected_layout_name", selectedLayoutName);
                mTodaysJourney.putExtra("content_title", mainPage.getPageDisplayName());
                // The timestamp is the current time in milliseconds at the moment the layout is
                // selected, not when DayJourneyActivityV2 actually opens.
                mTodaysJourney.putExtra("publish_time", System.currentTimeMillis());
                mTodaysJourney.putExtra("store_id", storeId);
                mTodaysJourney.putExtra("page_id", mainPage.getPageId());
                mTodaysJourney.putExtra("isLibraryPage", 0);

                pageLayoutSelectModel.setIntent(mTodaysJourney);
                pageLayoutSelectModel.setisIntent(true);
                break;
            }
            case "Subscription_Layout":
                // There are three outcomes. A subscribed user whose stored offers parse with code
                // 200 and grace-period flag 1 goes to SubscribePlanActivity carrying the stored
                // offer code. Any other subscribed user goes to SubscriptionDetailActivity. A user
                // who is not subscribed goes to PremiumSubscriptionActivity. For example, code 200
                // with grace flag 0 leads to the detail screen.
                if (ReturningClass.isUserSubscribed(mContext)) {
                    try {
                        String strValue = ReturningClass.getStringPref(mContext,
                                "userOffers");
                        UsersOffersModel mPlanDataModel = new Gson().fromJson(strValue, UsersOffersModel.class);
                        if (mPlanDataModel != null && mPlanDataModel.getCode() == 200
                                && mPlanDataModel.getData().getUserGracePeriodIsOn() == 1) {
                            Intent intent = new Intent(mContext, SubscribePlanActivity.class);
                            intent.putExtra("parent_package_id", appConfig.getData().getAppSubscriptionPkgId());
                            intent.putExtra("package_id", appConfig.getData().getAppSubscriptionPkgId());
                            intent.putExtra("comingFrom", "Home");
                            intent.putExtra("couponCode", mPlanDataModel.getData().getOfferCode());

                            pageLayoutSelectModel.setIntent(intent);
                            pageLayoutSelectModel.setisIntent(true);
                        } else {
                            Intent intent = new Intent(mContext, SubscriptionDetailActivity.class);
                            intent.putExtra("main_page", mainPage);
                            pageLayoutSelectModel.setIntent(intent);
                            pageLayoutSelectModel.setisIntent(true);
                        }
                    } catch (Exception e) {
                        Intent intent = new Intent(mContext, SubscriptionDetailActivity.class);
                        intent.putExtra("main_page", mainPage);
                        pageLayoutSelectModel.setIntent(intent);
                        pageLayoutSelectModel.setisIntent(true);
                    }

                } else {
                    Intent intent = new Intent(mContext, PremiumSubscriptionActivity.class);
                    intent.putExtra("flow_path", 3);
                    intent.putExtra("hide_flow_path", true);
                    pageLayoutSelectModel.setIntent(intent);
                    pageLayoutSelectModel.setisIntent(true);
                }
                break;


            case "Learnabout_Layout": {
                Intent learnAboutIntent = new Intent(mContext, CommonWebViewActivity.class);
                // This case needs at least one portlet, and the first one must be a
                // ContentPortletData; otherwise get(0) or the cast throws, and the exception
                // leaves getFragment. The layout name extra is written as a literal, which equals
                // selectedLayoutName on this path.
                learnAboutIntent.putExtra("weburl", ((ContentPortletData) mainPage.getPortlets().get(0)).getPortlet_url());
                learnAboutIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, mainPage.getPageDisplayName());
                learnAboutIntent.putExtra("selected_layout_name", "Learnabout_Layout");
                pageLayoutSelectModel.setIntent(learnAboutIntent);
                pageLayoutSelectModel.setisIntent(true);
            }

            break;

            case "Preferences_Layout":
                // Preferences_Layout opens BaseSettingActivity with no extras, so that activity
                // cannot learn which page or store led to it.
                Intent settingsIntent = new Intent(mContext, BaseSettingActivity.class);
                pageLayoutSelectModel.setIntent(settingsIntent);
                pageLayoutSelectModel.setisIntent(true);
                break;


            case "New_Yoga_Layout":
                pageLayoutSelectModel.setFragment(NewYogaFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;


            case "Articles_Layout":
                // Articles_Layout passes mainPage, storeId and the layout name directly, plus the
                // article_details string as a title, instead of using the shared Bundle.
                pageLayoutSelectModel.setFragment(FragmentArticles_Layout.getInstance(mainPage, storeId
                        , selectedLayoutName, mContext.getString(R.string.article_details)));
                pageLayoutSelectModel.setisIntent(false);

                break;


            case "Download_Layout":

                // Where Google Play services (and so casting) is unavailable there is no session.
                CastContext castContext = null;
                // getSharedInstance can throw where the Cast framework cannot start. The exception
                // is logged and castContext stays null, which makes both session values null, so
                // the code goes straight to the download fragment.
                try {
                    castContext = CastContext.getSharedInstance(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Session mCastSession = castContext == null ? null : castContext.getSessionManager().getCurrentCastSession();
                SessionManager mSessionManager = castContext == null ? null : castContext.getSessionManager();
                // The fragment in this branch is set only inside onUpdate. It therefore reaches
                // the model only when the dialog handler calls back, which may be after
                // getFragment has already returned the model to its caller.
                // endCurrentSession(true) also asks the receiver to stop casting before downloads
                // open.
                if (mCastSession != null && mCastSession.isConnected()) {
                    String strAppStrings = ReturningClass.getStringPref(mContext, "app_strings");
                    AppStringsModel mAppstring = new Gson().fromJson(strAppStrings, AppStringsModel.class);
                    // The strings model is used without a null check, so this branch requires
                    // app_strings to be stored and parseable.
                    CommonUtility.showConfirmationDialog(mContext, mAppstring.getData().getChromecastStopTools()
                            , mAppstring.getData().getYesButtonTitle(), mAppstring.getData().getNoButtonTitle()
                            , new IDialogHandler() {
                                @Override
                                public void onUpdate(Object object) {
                                    if (mSessionManager != null) {
                                        mSessionManager.endCurrentSession(true);
                                        FragmentDownloadLayout fragment = FragmentDownloadLayout.getInstance();
                                        pageLayoutSelectModel.setFragment(fragment);
                                        pageLayoutSelectModel.setisIntent(false);
                                    }
                                }

                                @Override
                                public void onDialogDismiss(Object object) {

                                }
                            });
                } else {
                    // Without a connected session, the download fragment is placed in the model
                    // synchronously like any other fragment case.
                    FragmentDownloadLayout fragment = FragmentDownloadLayout.getInstance();
                    pageLayoutSelectModel.setFragment(fragment);
                    pageLayoutSelectModel.setisIntent(false);
                }

                break;

            case "Achievements_Layout":
                // Achievements receives only storeId, so neither the page nor the layout name
                // reaches it.
                pageLayoutSelectModel.setFragment(FragmentAchievements.getInstance(storeId));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Vertical_Video_Layout":

                // Vertical_Video_Layout, like Horizontal_Video_Layout, Popular_Meditations_Layout
                // and Journal_Home_Layout, hands storeId, the display name and mainPage straight
                // to the fragment factory.
                pageLayoutSelectModel.setFragment(VerticalYogaContent.getInstance(storeId
                        , mainPage.getPageDisplayName(), mainPage));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Quick_Meditation_Layout":

                pageLayoutSelectModel.setFragment(QuickMeditationsFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Daily_Habit_Layout":

                pageLayoutSelectModel.setFragment(ThingsToDoFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;


            case "Greetings_Layout":

                pageLayoutSelectModel.setFragment(SpreadJoyThisDiwaliFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;

            case "Empty_banner_layout":

                pageLayoutSelectModel.setFragment(EmptyLayoutFragmennt.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;


            case "Horizontal_Video_Layout":

                pageLayoutSelectModel.setFragment(HorizontalYogaContent.getInstance(storeId, mainPage.getPageDisplayName(), mainPage));
                pageLayoutSelectModel.setisIntent(false);
                break;
            case "New_Daily_Journey_Layout":
                pageLayoutSelectModel.setFragment(NewDailyJourneyFragment.newInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Popular_Meditations_Layout":
                pageLayoutSelectModel.setFragment(PopularMeditationFragment.newInstance(storeId, mainPage.getPageDisplayName(), mainPage));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Activate_Your_Password_Layout":
                // The security popup is shown immediately and the model is returned with nothing
                // set by this case.
                startBiometricAuthentication(mContext);
                break;


            case "User_Greeting_Layout":

                pageLayoutSelectModel.setFragment(UserGreeting.newInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;

            case "LaunchVideo_Layout":

                Intent videoIntent = new Intent(mContext, ExoVideoActivity.class);
                // The same precondition as Learnabout_Layout applies: the first portlet must exist
                // and be a ContentPortletData, and its URL becomes the player's url extra.
                videoIntent.putExtra("url", ((ContentPortletData) mainPage.getPortlets().get(0)).getPortlet_url());
                pageLayoutSelectModel.setIntent(videoIntent);
                pageLayoutSelectModel.setisIntent(true);

                break;

            case "Yoga_Courses_Layout":

                pageLayoutSelectModel.setFragment(YogaCoursesLayout.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;
            case "Mini_Breaks_Layout":

                pageLayoutSelectModel.setFragment(MiniBreaksFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;

            case "Apply_PromoCode_Layout":
                // This case has no try block, so a null app config or null tab details throws out
                // of getFragment. The coupon is the page's tab content description, which makes
                // getTabDetails a required part of the page.
                Intent mApplyPromoCode = new Intent(mContext, SubscribePlanActivity.class);
                mApplyPromoCode.putExtra("parent_package_id", appConfig.getData().getAppSubscriptionPkgId());
                mApplyPromoCode.putExtra("package_id", appConfig.getData().getAppSubscriptionPkgId());
                mApplyPromoCode.putExtra("comingFrom", "Home");
                mApplyPromoCode.putExtra("couponCode", mainPage.getTabDetails().getContentDesc());

                pageLayoutSelectModel.setIntent(mApplyPromoCode);
                pageLayoutSelectModel.setisIntent(true);

                break;

            case "Favourite_Layout":

                pageLayoutSelectModel.setFragment(FavouriteLayout.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;


            case "Webview_Layout":

                Intent webViewIntent = new Intent(mContext, CommonWebViewActivity.class);
                // Unlike Learnabout_Layout, this intent carries no selected_layout_name extra,
                // only the URL and toolbar title.
                webViewIntent.putExtra("weburl", ((ContentPortletData) mainPage.getPortlets().get(0)).getPortlet_url());
                webViewIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, mainPage.getPageDisplayName());
                pageLayoutSelectModel.setIntent(webViewIntent);
                pageLayoutSelectModel.setisIntent(true);
                break;

            case "Feedback_Layout": {

                try {
                    // prof_com_status gates feedback behind a completed profile. When it is false,
                    // a dialog offers to edit the profile and the model stays empty. The listener
                    // starts EditProfileActivity whatever actionId it receives, passing the
                    // Profile_Layout name. Exceptions from parsing strings or showing the dialog
                    // are logged and leave the model empty.
                    if (ReturningClass.getBooleanPref(mContext, "prof_com_status")) {
                        pageLayoutSelectModel.setFragment(FragmentFeedbackLayout.getInstance());
                        pageLayoutSelectModel.setisIntent(false);
                    } else {
                        AppStringsModel stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
                        CommonUtility.ShowCustomButtonDialog(mContext, R.drawable.img_yome, "", mContext.getResources().getColor(R.color.textview_text_color), stringsModel.getData().getTextProfileIncomplete(), true, new iMobileDialogListner() {
                            @Override
                            public void onComplete(int actionId) {
                                Intent profileIntent = new Intent(mContext, EditProfileActivity.class);
                                profileIntent.putExtra("selected_layout_name", "Profile_Layout");
                                profileIntent.putExtra("content_title", stringsModel.getData().getEditProfile());
                                mContext.startActivity(profileIntent);
                            }
                        }, stringsModel.getData().getEditProfile());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case "Reminder_Layout": {

                // A new database helper is created on each call. The reminder banner is offered
                // only while no alarm meditations are stored; once one exists, the model stays
                // empty for this layout.
                ThinkRightDB db = new ThinkRightDB(mContext);
                if (db.getAllAlarmMeditation().size() == 0) {
                    pageLayoutSelectModel.setFragment(BannerFragment.getInstance(getBundle(storeId, mainPage
                            , mainPageRepeat, selectedLayoutName)));
                    pageLayoutSelectModel.setisIntent(false);
                }
                break;
            }

            case "Notifications_Layout": {
                pageLayoutSelectModel.setFragment(FragmentNotificationLayout.getInstance());
                pageLayoutSelectModel.setisIntent(false);
                break;
            }

            case "Article_Layout": {
                pageLayoutSelectModel.setFragment(ArticlesFragment.newInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;
            }


            case "Meditation_Layout": {

                pageLayoutSelectModel.setFragment(MeditationPortletCategories.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;

            }


            case "Recommended_Content_Layout": {
                pageLayoutSelectModel.setFragment(MeditationForYouFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;

            }

            case "New_Master_Layout": {
                pageLayoutSelectModel.setFragment(NewMasterFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;
            }


            case "Offers_Layout": {

                // The offer dialog is shown directly and the model stays empty. mContext must be
                // an AppCompatActivity, because show() casts it to reach the support fragment
                // manager; any other Context throws ClassCastException.
                dialogAddEmotions = DialogOfferCode.getInstance(mContext, new DialogOfferCode.SetSubscriptionInfo() {
                    @Override
                    public void onPromoCodeApply(SubscriptionPlanBean subscriptionPlanBean, String couponCode) {

                        Intent intent = new Intent(mContext, SubscribePlanActivity.class);
                        intent.putExtra("parent_package_id", appConfig.getData().getAppSubscriptionPkgId());
                        intent.putExtra("package_id", appConfig.getData().getAppSubscriptionPkgId());
                        intent.putExtra("comingFrom", "Offer");
                        intent.putExtra("isOffer", true);
                        intent.putExtra("subscriptionPlanBean", subscriptionPlanBean);
                        intent.putExtra("OfferText", couponCode);
                        // The activity is started before the dismiss is posted, so the dialog
                        // stays up for about 200 ms while SubscribePlanActivity opens. appConfig
                        // is captured from the enclosing call and read only when the promo code is
                        // applied.
                        mContext.startActivity(intent);

                        // new Handler() binds to the calling thread's Looper, so this callback
                        // must run on a thread that has one, such as the main thread.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The static field is read when the Runnable runs, not captured
                                // when it is posted, so the dialog dismissed is the one most
                                // recently stored there.
                                dialogAddEmotions.dismiss();
                            }
                        }, 200);
                    }

                    @Override
                    public void onCloseClick() {
                    }
                });
                dialogAddEmotions.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
                dialogAddEmotions.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "Add Emotions");

                break;
            }


            case "Preference_Layout": {
                pageLayoutSelectModel.setFragment(PreferanceLayout.newInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;
            }

            case "Journal_Home_Layout":

                pageLayoutSelectModel.setFragment(JournalStoreLayout.getInstance(storeId, mainPage.getPageDisplayName(), mainPage));
                pageLayoutSelectModel.setisIntent(false);

                break;

            case "Freepass_Banner_Layout": {
                pageLayoutSelectModel.setFragment(FreePassFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);

                break;

            }

            case "Signout_Layout":
                // Only BUTTON_NEGATIVE does anything. BUTTON_POSITIVE breaks out with no effect
                // beyond the dialog closing, and any other button value matches no case.
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                // The negative button carries the "yes" label
                                try {
                                    // Analytics runs before signOut so that userCode is still
                                    // stored. signOut sets userCode to an empty string, so
                                    // swapping the order would send an empty value in param11. A
                                    // failure here is logged and does not block the sign-out.
                                    JetAnalyticsModel mAnalyticsModel = new JetAnalyticsModel("Interaction");
                                    mAnalyticsModel.setParam1("Signout_Layout");
                                    mAnalyticsModel.setParam4("SCR_More_Details");
                                    mAnalyticsModel.setParam5("SignOut");
                                    mAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                    mAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                    mAnalyticsModel.setMoenageTrackEvent("On Sign Out yes Button click");
                                    JetAnalyticsUtility.setAnalyticsParams(mContext, mAnalyticsModel, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // signOut runs before the broadcast, so receivers of signout_call
                                // see the already-reset preferences and databases.
                                signOut(mContext);

                                try {
                                    Intent myIntentNew = new Intent("signout_call");
                                    // setPackage restricts delivery to receivers inside this app's
                                    // own package.
                                    myIntentNew.setPackage(mContext.getPackageName());
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        mContext.sendBroadcast(myIntentNew);
                                    } else {
                                        mContext.sendBroadcast(myIntentNew);
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                break;
                        }
                    }
                };
                // The message falls back to the signout_message resource when app_strings parses
                // to null or when parsing throws. A non-null model whose getData() returns null
                // also throws inside the try and takes the same fallback.
                String logoutMessage = "";
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                try {
                    AppStringsModel appStringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
                    if (appStringsModel != null) {
                        logoutMessage = appStringsModel.getData().getLogoutWarning();
                    } else {
                        logoutMessage = mContext.getString(R.string.signout_message);
                    }

                } catch (Exception e) {
                    logoutMessage = mContext.getString(R.string.signout_message);
                }
                // The confirmation dialog is shown here, and the model is returned with nothing
                // set for Signout_Layout; all work happens later in the click listener.
                builder.setMessage(logoutMessage).setPositiveButton(mContext.getString(R.string.btn_no), dialogClickListener)
                        .setNegativeButton(mContext.getString(R.string.btn_yes), dialogClickListener).show();
                break;

            case "New_Meditation_Layout":
                pageLayoutSelectModel.setFragment(NewMeditationFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Popular_Program_Layout":
            // The popular, paid and free program names share ProgramHomeFragement and differ only
            // in the layout name in the Bundle.
            case "Paid_Program_Home_Layout":
            case "Free_Program_Home_Layout":
                pageLayoutSelectModel.setFragment(ProgramHomeFragement.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Voucher_Layout": {
                // Voucher_Layout and Voucher_Redeem_Layout put identical extras and differ only in
                // the target activity.
                Intent voucherIntent = new Intent(mContext, VoucherReportActivity.class);
                voucherIntent.putExtra("main_page", mainPage);
                voucherIntent.putExtra("is_from_bonus_journey", true);
                voucherIntent.putExtra("voucher_page_event", 2);
                pageLayoutSelectModel.setIntent(voucherIntent);
                pageLayoutSelectModel.setisIntent(true);
                break;
            }

            case "Free_Meditation_Layout":
                pageLayoutSelectModel.setFragment(FreeMedidationForYou.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "BonusJourney_Layout":
                // BonusJourney_Layout passes storeId, mainPage and the layout name directly, so
                // mainPageRepeat is not forwarded.
                pageLayoutSelectModel.setFragment(FragmentBonusJourney.getInstance(storeId, mainPage, selectedLayoutName));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Meditation_Tools_Layout":
                pageLayoutSelectModel.setFragment(MeditationToolsLayout.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Voucher_Redeem_Layout": {
                Intent redeemIntent = new Intent(mContext, RedeemVoucherActivity.class);
                redeemIntent.putExtra("main_page", mainPage);
                redeemIntent.putExtra("is_from_bonus_journey", true);
                redeemIntent.putExtra("voucher_page_event", 2);
                pageLayoutSelectModel.setIntent(redeemIntent);
                pageLayoutSelectModel.setisIntent(true);
                break;
            }

            case "Subscription_Small_Banner_Layout":
                // Premium users get an empty model, so the small subscribe banner appears only for
                // non-premium users. The test here is CommonUtility.isPremiumUser, not the
                // ReturningClass.isUserSubscribed check that Subscription_Layout uses.
                if (!CommonUtility.isPremiumUser(mContext)) {
                    pageLayoutSelectModel.setFragment(SubscribeNowToGetFullAccessFragment.getInstance(getBundle(storeId, mainPage
                            , mainPageRepeat, selectedLayoutName)));
                    pageLayoutSelectModel.setisIntent(false);
                }
                break;

            case "Recommended_Category_Layout":
                pageLayoutSelectModel.setFragment(RecommendationsForYouFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Meditation_Courses_Layout":
                pageLayoutSelectModel.setFragment(MeditationCoursesFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Daily_Journey_Layout":
                pageLayoutSelectModel.setFragment(DailyJourneyFragment.getInstance(getBundle(storeId, mainPage
                        , mainPageRepeat, selectedLayoutName)));
                pageLayoutSelectModel.setisIntent(false);
                break;

            case "Profile_Layout": {
                // Only the display name is passed. The profile view opens without any page or
                // store data.
                Intent profileViewIntent = new Intent(mContext, ProfileViewActivity.class);
                profileViewIntent.putExtra("content_title", mainPage.getPageDisplayName());
                pageLayoutSelectModel.setIntent(profileViewIntent);
                pageLayoutSelectModel.setisIntent(true);
                break;
            }

            default:
                break;
        }
        return pageLayoutSelectModel;
    }

    /**
     * Resets the signed-in state in a fixed order. It resets flags to true and clears stored
     * strings, logs out of the marketing and attribution SDKs, wipes local alarms and offline
     * tables, and unsubscribes per-notification topics. It then marks the user unsubscribed and
     * clears identity and offer strings. Only a Context is needed, and the method does not depend
     * on the dialog in getFragment.
     */
    public static void signOut(Context mContext) {
        ReturningClass.setStringPref(mContext, "last_notification_date", "");
        ReturningClass.setStringPref(mContext, "continue_content", "");
        ReturningClass.setBooleanPref(mContext, "islearnmoreview", true);
        ReturningClass.setBooleanPref(mContext, "intro_video_flag", true);
        ReturningClass.setBooleanPref(mContext, "is_journal_reminder", true);
        ReturningClass.setBooleanPref(mContext, "is_security_show", true);
        ReturningClass.setBooleanPref(mContext, "show_activate", true);
        ReturningClass.setBooleanPref(mContext, "is_skip_click", true);
        ReturningClass.setBooleanPref(mContext, "start_free_trial_flg", true);
        ReturningClass.setBooleanPref(mContext, "pref_screen_visit", true);
        // The topic is unsubscribed here and again near the end. signOut never clears the stored
        // topic value, so both calls use the same name.
        if (ReturningClass.getStringPref(mContext, "topic") != null && !ReturningClass.getStringPref(mContext, "topic").isEmpty())
            FirebaseMessaging.getInstance().unsubscribeFromTopic(ReturningClass.getStringPref(mContext, "topic"));
        ReturningClass.setStringPref(mContext, "journal_data", "");
        ReturningClass.setStringPref(mContext, "pref_warmup_time", "");
        ReturningClass.setStringPref(mContext, "pref_silence_time", "");
        // This call is outside any try, so if it throws, signOut stops before the databases and
        // the remaining preferences are reset.
        MoECoreHelper.INSTANCE.logoutUser(mContext);
        // A single try covers Singular and all five database clears, so a failure in an earlier
        // call skips the later ones. For example, if removeAllAlarm throws, the meditation alarms
        // and the offline timer and chant rows are left in place.
        try {
            Singular.unsetCustomUserId();
            ThinkRightDB db = new ThinkRightDB(mContext);
            db.removeAllAlarm();
            db.removeAllAlarmMeditation();
            new MeditationTimerDB(mContext).deleteAllOffline();
            new RecentChantDB(mContext).deleteAllOffline();
            new RecentTimerDB(mContext).deleteAllOffline();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ReturningClass.setIntPref(mContext, "isplanzero", 0);
        ReturningClass.setLongPref(mContext, "pref_one_time_offer_time", 0);
        ReturningClass.setBooleanPref(mContext, "one_day_pass", true);
        ReturningClass.setBooleanPref(mContext, "grace_period", true);
        ReturningClass.setBooleanPref(mContext, "is_noti_top", true);

        try {
            // Notification settings come from JSON nested in app_strings. For each entry, its
            // identifierKey preference is set to true and its topic is unsubscribed. A parse
            // failure or a null list jumps to the catch, which also skips MusicPlayerStop and the
            // offline request deletion in the same block.
            AppStringsModel appStringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
            PremiumNotificationSetting notificationSetting = new Gson().fromJson(appStringsModel.getData().getNotificationJson(), PremiumNotificationSetting.class);
            for (int i = 0; i < notificationSetting.getNotificationList().size(); i++) {
                ReturningClass.setBooleanPref(mContext, ((PremiumNotificationSetting.Notification) notificationSetting.getNotificationList().get(i)).getIdentifierKey(), true);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(((PremiumNotificationSetting.Notification) notificationSetting.getNotificationList().get(i)).getTopic());
            }

            CommonUtility.MusicPlayerStop(mContext);
            new RequestData().deleteAllOffline();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Alongside the preferences, two process-wide statics in ApplicationConstants are reset.
        // They hold only for the running process, while the preferences persist.
        ReturningClass.setUserSubscribed(mContext, false);
        ApplicationConstants.SHOW_LOCK = 1;
        ApplicationConstants.BLOCK_USER_STATUS = false;
        ReturningClass.setMobileConnect(mContext, false);
        ReturningClass.setTwitterConnect(mContext, false);
        ReturningClass.setStringPref(mContext, "custom_japa_count", "");
        ReturningClass.setStringPref(mContext, "custom_time", "");
        ReturningClass.setStringPref(mContext, "userCode", "");
        ReturningClass.setStringPref(mContext, "userprofile", "");
        ReturningClass.setStringPref(mContext, "userOffers", "");
        ReturningClass.setStringPref(mContext, "user_offer_data", "");
        // Marking first-time as true runs after all user strings have been cleared, so any code
        // that checks it sees an empty profile.
        ReturningClass.setFirstTime(mContext, true);
        try {
            // The notification manager comes from FacebookSdk's application context rather than
            // mContext. Any exception in this last step is ignored without logging, and nothing
            // runs after it.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(ReturningClass.getStringPref(mContext, "topic"));
            NotificationManager notificationManager = (NotificationManager) FacebookSdk.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception e) {
        }
    }

    /**
     * Shows the security popup over mContext, which must be an AppCompatActivity for the support
     * fragment manager cast. The handler treats its Object argument as a boolean. onUpdate with
     * true stores is_security_show as false, a flag that signOut sets back to true.
     * onDialogDismiss with false opens DialogSettingError, whose listener does nothing. A null or
     * non-Boolean argument makes the unboxing cast throw inside the callback.
     */
    public static void startBiometricAuthentication(Context mContext) {
        DialogShowSecurityPopup.getInstance(mContext, new IDialogHandler() {
            @Override
            public void onUpdate(Object object) {
                if ((boolean) object) {
                    ReturningClass.setBooleanPref(mContext, "is_security_show", false);
                }
            }

            @Override
            public void onDialogDismiss(Object object) {
                if (!(Boolean) object) {
                    DialogSettingError dialogSettingError = new DialogSettingError(mContext, new iMobileDialogListner() {
                        @Override
                        public void onComplete(int actionId) {
                        }
                    });
                    dialogSettingError.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                }
            }
        }).show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
    }
}

package in.weldalix.thinkrightme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import in.weldalix.thinkrightme.activities.ExoPlayerActivity;
import in.weldalix.thinkrightme.activities.OneTimeOfferActivity;
import in.weldalix.thinkrightme.activities.PersonaliseAffirmationCategoryListActivity;
import in.weldalix.thinkrightme.activities.NewAffirmationListActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityUserPreferences;
import in.weldalix.thinkrightme.activities.greetings.GreetingCardEditorActivity;
import in.weldalix.thinkrightme.activities.greetings.GreetingCardHistoryActivity;
import in.weldalix.thinkrightme.activities.greetings.GreetingListActivity;
import in.weldalix.thinkrightme.activities.tabmore.VoucherReportActivity;
import in.weldalix.thinkrightme.activities.tabmore.subscription.SubscribePlanActivity;
import in.weldalix.thinkrightme.activities.tabmore.subscription.SubscriptionDetailActivity;
import in.weldalix.thinkrightme.corporate.CorporatePlanActivity;
import in.weldalix.thinkrightme.corporate.VerifyEmailOtp;
import in.weldalix.thinkrightme.databinding.ActivityCorporatePlanBinding;
import in.weldalix.thinkrightme.databinding.ActivityRedeemVoucherBinding;
import in.weldalix.thinkrightme.databinding.ActivityVerifyEmailOtpBinding;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.moresection.RedeemVoucherActivity;
import in.weldalix.thinkrightme.premiumFeature.PersonalisedActivity;
import in.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails;
import in.weldalix.thinkrightme.program_store.AltraFocusPaymentActivity;
import in.weldalix.thinkrightme.subscription.PaymentActivity;
import in.weldalix.thinkrightme.subscription.PremiumSubscriptionActivity;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileConstants;
import in.weldalix.thinkrightme.utils.PageSelectUtils;
import in.weldalix.thinkrightme.utils.ReturningClass;

/**
 * Issue 14: the personal, program, subscription, offer, voucher, corporate and greeting jobs, run
 * signed in against the backend stand-in. The store (Play Billing) never connects here, and the
 * stand-in verifies no payment, so every purchase ends at the hand-over with the app's failure
 * path; only Backend.setPaid makes a user paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommerceJobsTest {

    // ---- jobs -----------------------------------------------------------------------------

    /** 47. The personal page shows the user's affirmation; its notification settings are
     *  premium-only and send an unpaid user to the paywall. */
    @Test
    public void personalPageShowsTheUsersDayAndLocksPremiumParts() {
        Activity home = signedIn(false);
        PersonalisedActivity page = (PersonalisedActivity) open(new Intent(home, PersonalisedActivity.class)
                .putExtra("main_page", homePage("Premium_Personalised_Journey_Layout")));
        assertTrue(texts(page).toString(), texts(page).contains("I Am Enough"));
        page.findViewById(R.id.img_notification_banner).performClick();
        assertStarted(PremiumSubscriptionActivity.class);
    }

    /** 48. Next without a focus area warns; choosing one lists its affirmations. */
    @Test
    public void pickAPersonalAffirmation() {
        Activity home = signedIn(true);
        Activity prefs = open(new Intent(home, ActivityUserPreferences.class).putExtra("is_from_bonus_journey", false));
        RecyclerView choices = prefs.findViewById(R.id.rvPreferenceList);
        choices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llPrefLayout).performClick();
        prefs.findViewById(R.id.btnBegin).performClick();
        AppDriver.runUntil(prefs, 5000, a -> ReturningClass.getStringPref(a, "user_pref").contains("\"isSelected\":true"));
        Activity list = open(new Intent(home, PersonaliseAffirmationCategoryListActivity.class).putExtra("content_id", ""));
        list.findViewById(R.id.btnNext).performClick();
        idle();
        assertTrue(texts(list).toString(), texts(list).contains(strings().getData().getWarningFocusSelection()));
        dismissDialogs((FragmentActivity) list);
        RecyclerView areas = list.findViewById(R.id.rvFocusAreaList);
        areas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlytOption).performClick();
        list.findViewById(R.id.btnNext).performClick();
        Activity affirmations = AppDriver.runTo(list, NewAffirmationListActivity.class, 8000);
        assertNotNull(affirmations);
    }

    /** 49. A paid user saves notification topics; the choice is kept per topic key. */
    @Test
    public void notificationTopicsAreSaved() {
        Activity home = signedIn(true);
        PersonalisedActivity page = (PersonalisedActivity) open(new Intent(home, PersonalisedActivity.class)
                .putExtra("main_page", homePage("Premium_Personalised_Journey_Layout")));
        page.findViewById(R.id.img_notification_banner).performClick();
        idle();
        DialogFragment dialog = dialog(page);
        RecyclerView topics = dialog.getView().findViewById(R.id.rvReminderFor);
        topics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlytReminder).performClick();
        dialog.getView().findViewById(R.id.btConfirm).performClick();
        idle();
        assertEquals(strings().getData().getNotificationPrefSaved(), ShadowToast.getTextOfLatestToast());
        assertTrue("the first topic was switched off", ReturningClass.getBooleanPref(page, "daily_journey"));
        assertFalse("the others stay on", ReturningClass.getBooleanPref(page, "morning_zen"));
    }

    /** 50. Programs: the details list the program's sessions; buying goes to the program payment
     *  page, which without the store offers no price and grants nothing. */
    @Test
    public void programsBrowseAndBuyStopsWithoutTheStore() {
        Activity home = signedIn(false);
        Main program = CommonUtility.getPageByLayoutName(home, 7, "Program_Details_Layout");
        Activity details = open(new Intent(home, PremiumProgramDetails.class).putExtra("main_page", program));
        assertTrue(texts(details).toString(), texts(details).contains("Focus Program: Week 1"));
        RecyclerView sessions = details.findViewById(R.id.rvMeditationJrny);
        sessions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.libraryItemCard).performClick();
        Activity pay = AppDriver.runTo(details, AltraFocusPaymentActivity.class, 5000);
        assertNotNull("a locked session opens the program payment page", pay);
        pay = AppDriver.runUntil(pay, 3000, a -> false);
        pay.findViewById(R.id.tvBuyNow).performClick();
        idle();
        assertFalse(CommonUtility.isUltraFocusPageUnlock(pay, program.getPageId()));
    }

    /** 51. The paywall shows the plans without the Retrofit texts; the store purchase fails and
     *  the app reports it and shows its payment-failed message. */
    @Test
    public void subscriptionPaywallHandsOverAndTheStoreFails() {
        Activity home = signedIn(false);
        CommonUtility.openSubscription(home, "");
        Activity paywall = AppDriver.runTo(home, PremiumSubscriptionActivity.class, 5000);
        paywall = AppDriver.runUntil(paywall, 4000, a -> texts(a).contains("Go premium"));
        assertTrue(texts(paywall).toString(), texts(paywall).contains("Go premium"));
        ((PremiumSubscriptionActivity) paywall).binding.btnProceed.performClick();
        idle();
        DialogFragment methods = dialog((FragmentActivity) paywall);
        methods.getView().findViewById(R.id.btnContinue).performClick();
        String failed = strings().getData().getPaymentFailedTitle();
        AppDriver.runUntil(paywall, 5000, a -> texts(a).contains(failed));
        assertTrue(backendSince(logStart, "payment failure reported"));
        assertTrue(texts(paywall).toString(), texts(paywall).contains(strings().getData().getPaymentFailedTitle()));
        assertFalse(ReturningClass.isUserSubscribed(paywall));
    }

    /** 52. A paid user's Subscription item opens the details of the current plan. */
    @Test
    public void currentSubscriptionIsShown() {
        Activity home = signedIn(true);
        Activity details = openPage(home, 8, "Subscription_Layout");
        assertTrue(details instanceof SubscriptionDetailActivity);
        assertTrue(texts(details).toString(), texts(details).toString().contains("Premium yearly"));
    }

    /** 53. The offers list applies an offer code: the plan screen opens at the offer's price. */
    @Test
    public void offerCodeOpensThePlansAtTheOffer() {
        Activity home = signedIn(false);
        PageSelectUtils.getFragment(home, null, homePage("Offers_Layout"), "Offers_Layout", 8);
        idle();
        DialogFragment offers = dialog((FragmentActivity) home);
        RecyclerView list = offers.getView().findViewById(R.id.rvOfferView);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btApply).performClick();
        SubscribePlanActivity plans = AppDriver.runTo(home, SubscribePlanActivity.class, 5000);
        assertTrue(texts(plans).toString(), texts(plans).contains("CALM20"));
    }

    /** A wrong promo code gives the server's message; an empty field sends nothing and keeps
     *  Apply. */
    @Test
    public void wrongPromoCodeIsRefused() {
        Activity home = signedIn(false);
        Activity plans = open(new Intent(home, SubscribePlanActivity.class).putExtra("parent_package_id", "1")
                .putExtra("package_id", "1").putExtra("comingFrom", "Home").putExtra("couponCode", ""));
        plans.findViewById(R.id.tvApplyRemove).performClick();
        idle();
        View promo = dialog((FragmentActivity) plans).getView();
        promo.findViewById(R.id.btApply).performClick();
        idle();
        assertEquals(View.VISIBLE, promo.findViewById(R.id.btApply).getVisibility());
        ((TextView) promo.findViewById(R.id.etAddPromoCode)).setText("NOTACODE");
        promo.findViewById(R.id.btApply).performClick();
        TextView invalid = promo.findViewById(R.id.tvInvalidCoupon);
        AppDriver.runUntil(plans, 4000, a -> invalid.getText().length() > 0);
        assertEquals("Invalid code", invalid.getText().toString());
        assertTrue(((TextView) promo.findViewById(R.id.tvError)).getText().toString().contains("NOTACODE"));
    }

    /** 54. The one-time offer shows its plan; subscribing fails at the store. */
    @Test
    public void oneTimeOfferShowsItsPlan() {
        Activity home = signedIn(false);
        CommonUtility.openFromOneTimeSubscription(home);
        Activity offer = AppDriver.runTo(home, OneTimeOfferActivity.class, 5000);
        later(600);
        offer = AppDriver.runUntil(offer, 5000, a -> texts(a).contains("Your one-time offer"));
        assertTrue(texts(offer).toString(), texts(offer).contains("Your one-time offer"));
        offer.findViewById(R.id.btnSubscribeNow).performClick();
        idle();
        dialog((FragmentActivity) offer).getView().findViewById(R.id.btnContinue).performClick();
        AppDriver.runUntil(offer, 5000, a -> backendSince(logStart, "payment failure reported"));
        assertTrue(backendSince(logStart, "payment failure reported"));
        assertFalse(ReturningClass.isUserSubscribed(offer));
    }

    /** 55. Without a free pass the home's free-pass banner leads to the paywall. */
    @Test
    public void freePassBannerOpensThePaywall() {
        Activity home = signedIn(false);
        assertFalse(ReturningClass.getUserFreePassStatus(home, System.currentTimeMillis()));
        Fragment banner = PageSelectUtils.getFragment(home, null, homePage("Freepass_Banner_Layout"),
                "Freepass_Banner_Layout", 1).getFragment();
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction().add(android.R.id.content, banner).commitNow();
        banner.getView().findViewById(R.id.ivFreePassBackground).performClick();
        assertStarted(PremiumSubscriptionActivity.class);
    }

    /** 56. Redeem: an empty field and a wrong code give the app's and the server's messages. */
    @Test
    public void redeemVoucherMessages() {
        Activity home = signedIn(false);
        Activity redeem = openPage(home, 8, "Voucher_Redeem_Layout");
        ActivityRedeemVoucherBinding b = binding(redeem);
        b.btnRedeem.performClick();
        assertEquals(strings().getData().redeemVoucherEmpty, b.txtVoucherError.getText().toString());
        b.edtVoucherCode.setText("NOTACODE");
        b.btnRedeem.performClick();
        AppDriver.runUntil(redeem, 4000, a -> b.txtVoucherError.getText().toString().contains("not valid"));
        assertEquals("This code is not valid", b.txtVoucherError.getText().toString());
        assertFalse(ReturningClass.isUserSubscribed(redeem));
    }

    /** 57. The gift voucher page shows the passbook (balance 0). */
    @Test
    public void giftVoucherPassbook() {
        Activity home = signedIn(false);
        Activity vouchers = open(new Intent(home, VoucherReportActivity.class)
                .putExtra("main_page", homePage("Voucher_Banner_Layout")).putExtra("voucher_page_event", 2));
        assertTrue(texts(vouchers).toString(), texts(vouchers).contains("0"));
    }

    /** 58. Corporate: the work e-mail is verified by OTP, then a custom pack request is saved. */
    @Test
    public void corporateCustomPackRequest() {
        Activity home = signedIn(false);
        CorporatePlanActivity corporate = (CorporatePlanActivity) open(new Intent(home, CorporatePlanActivity.class)
                .putExtra("main_page", homePage("Corporate_Banner_Layout")));
        ((TextView) corporate.findViewById(R.id.editEmail)).setText("hr@company.example");
        corporate.onVerifyEmailClick();
        VerifyEmailOtp otp = AppDriver.runTo(corporate, VerifyEmailOtp.class, 5000);
        ActivityVerifyEmailOtpBinding code = binding(otp);
        code.editOtp.setValue(AppDriver.backend().lastOtp("hr@company.example"));
        code.btnSubmitOtp.performClick();
        AppDriver.runUntil(otp, 5000, Activity::isFinishing);
        ((TextView) corporate.findViewById(R.id.edtOrganisationName)).setText("Company");
        RecyclerView packs = corporate.findViewById(R.id.rvCorporatePlan);
        assertEquals("without the store only the custom pack is offered", 1, packs.getAdapter().getItemCount());
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityCorporatePlanBinding form = binding(corporate);
        form.btnProceedPay.performClick();
        AppDriver.runUntil(corporate, 5000, a -> backendSince(logStart, "corporate request saved"));
        assertTrue(backendSince(logStart, "hr@company.example"));
    }

    /** 59. Greetings: the list shows the cards, a card opens in the editor. */
    @Test
    public void greetingCards() {
        Activity home = signedIn(false);
        Activity list = open(new Intent(home, GreetingListActivity.class).putExtra("content_title", "Send a greeting"));
        RecyclerView cards = list.findViewById(R.id.recyclerView_content);
        assertTrue(cards.getAdapter().getItemCount() > 0);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_thumb).performClick();
        Activity editor = AppDriver.runTo(list, GreetingCardEditorActivity.class, 5000);
        editor = AppDriver.runUntil(editor, 3000, a -> false);
        editor.findViewById(R.id.btn_export).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm).performClick();
        Activity history = open(new Intent(editor, GreetingCardHistoryActivity.class));
        RecyclerView saved = history.findViewById(R.id.recyclerView_content);
        assertEquals("the exported card is in the history", 1, saved.getAdapter().getItemCount());
    }

    // ---- checks that stay in force ----------------------------------------------------------

    /** An unpaid user's Subscription item opens the paywall, not the subscription details. */
    @Test
    public void unpaidUserStaysLocked() {
        Activity home = signedIn(false);
        assertEquals(0, CommonUtility.isValidSubscriber(home));
        assertTrue(openPage(home, 8, "Subscription_Layout") instanceof PremiumSubscriptionActivity);
    }

    /** A web payment is handed to the payment page with the order the server opened; the user
     *  stays unpaid (the stand-in verifies no payment). */
    @Test
    public void webPaymentIsHandedToThePaymentPage() {
        Activity home = signedIn(false);
        CommonUtility.openSubscription(home, "");
        PremiumSubscriptionActivity paywall = AppDriver.runTo(home, PremiumSubscriptionActivity.class, 5000);
        AppDriver.runUntil(paywall, 4000, a -> texts(a).contains("Go premium"));
        paywall.binding.btnProceed.performClick();
        idle();
        View methods = dialog(paywall).getView();
        methods.findViewById(R.id.rbtOtherPayment).performClick();
        methods.findViewById(R.id.btnContinue).performClick();
        Intent payment = waitForStart(5000);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertTrue(payment.getStringExtra("order_id").startsWith("order_"));
        assertFalse(ReturningClass.isUserSubscribed(paywall));
    }

    /** A user the test made paid is unlocked: the personal affirmation plays instead of the
     *  paywall opening. */
    @Test
    public void paidUserIsUnlocked() {
        Activity home = signedIn(true);
        assertEquals(2, CommonUtility.isValidSubscriber(home));
        PersonalisedActivity page = (PersonalisedActivity) open(new Intent(home, PersonalisedActivity.class)
                .putExtra("main_page", homePage("Premium_Personalised_Journey_Layout")));
        page.findViewById(R.id.ivPlay).performClick();
        assertEquals(ExoPlayerActivity.class.getName(), waitForStart(3000).getComponent().getClassName());
    }

    // ---- helpers ----------------------------------------------------------------------------

    private static int logStart;

    /** True when the backend logged text since the test's user signed in. */
    private static boolean backendSince(int from, String text) {
        List<String> log = AppDriver.backend().log();
        return log.subList(Math.min(from, log.size()), log.size()).toString().contains(text);
    }

    /** Signs a new user in and returns the home screen; a paid user is made paid first. */
    private static Activity signedIn(boolean paid) {
        AppDriver.backend().setStoreSuffix(FileConstants.IMAGE_MEDIA_FOLDER);
        logStart = AppDriver.backend().log().size();
        AppDriver.signIn();
        if (paid) {
            AppDriver.backend().setPaid(ReturningClass.getStringPref(AppDriver.context(), "userCode"), true);
        }
        Activity home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 20000);
        assertNotNull("signed in, the app goes home", home);
        return AppDriver.runUntil(home, 1500, a -> false);
    }

    private static Activity open(Intent intent) {
        return AppDriver.runUntil(AppDriver.start(intent), 4000, a -> false);
    }

    /** Opens a page the way the store screens do: its Intent, if PageSelectUtils gives one. */
    private static Activity openPage(Activity from, int storeId, String layout) {
        Main page = CommonUtility.getPageByLayoutName(from, storeId, layout);
        assertNotNull(layout, page);
        Intent intent = PageSelectUtils.getFragment(from, null, page, layout, storeId).getIntent();
        assertNotNull(layout, intent);
        return open(intent);
    }

    private static Main homePage(String layout) {
        Main page = CommonUtility.getHomeLayoutByName(AppDriver.context(), layout);
        assertNotNull(layout, page);
        return page;
    }

    private static in.weldalix.thinkrightme.models.beans.AppStringsModel strings() {
        return new com.google.gson.Gson().fromJson(ReturningClass.getStringPref(AppDriver.context(), "app_strings"),
                in.weldalix.thinkrightme.models.beans.AppStringsModel.class);
    }

    /** Moves the looper clock on, so the screens' delayed steps run. */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(Activity a) {
        return AppDriver.visibleTexts(a);
    }

    private static void assertStarted(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity is started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    /** Runs the looper, without following, until the app starts an activity; returns its Intent. */
    private static Intent waitForStart(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        throw new AssertionError("no activity was started");
    }

    private static DialogFragment dialog(FragmentActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no dialog shown");
    }

    private static void dismissDialogs(FragmentActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).dismissAllowingStateLoss();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity a) {
        View root = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        return (T) DataBindingUtil.getBinding(root);
    }
}

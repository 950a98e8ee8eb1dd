package in.weldalix.thinkrightme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import in.weldalix.thinkrightme.activities.ExoPlayerActivity;
import in.weldalix.thinkrightme.activities.OneTimeOfferActivity;
import in.weldalix.thinkrightme.activities.PersonaliseAffirmationCategoryListActivity;
import in.weldalix.thinkrightme.activities.NewAffirmationListActivity;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogLottieTwoButtons;
import in.weldalix.thinkrightme.activities.dialogs.DialogPaymentMethods;
import in.weldalix.thinkrightme.activities.dialogs.FreePassDialogFragment;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityUserPreferences;
import in.weldalix.thinkrightme.activities.greetings.GreetingCardEditorActivity;
import in.weldalix.thinkrightme.activities.greetings.GreetingListActivity;
import in.weldalix.thinkrightme.activities.tabmore.VoucherReportActivity;
import in.weldalix.thinkrightme.activities.tabmore.subscription.DialogRedeemVoucherCode;
import in.weldalix.thinkrightme.activities.tabmore.subscription.SubscribePlanActivity;
import in.weldalix.thinkrightme.activities.tabmore.subscription.SubscriptionDetailActivity;
import in.weldalix.thinkrightme.corporate.CorporatePlanActivity;
import in.weldalix.thinkrightme.corporate.VerifyEmailOtp;
import in.weldalix.thinkrightme.databinding.ActivityCorporatePlanBinding;
import in.weldalix.thinkrightme.databinding.ActivityPersonalisedBinding;
import in.weldalix.thinkrightme.databinding.ActivityRedeemVoucherBinding;
import in.weldalix.thinkrightme.databinding.ActivitySubscribePlanLayoutBinding;
import in.weldalix.thinkrightme.databinding.ActivityVoucherReportBinding;
import in.weldalix.thinkrightme.databinding.ActivityVerifyEmailOtpBinding;
import in.weldalix.thinkrightme.fragments.tabhome.BannerFragment;
import in.weldalix.thinkrightme.fragments.tabhome.FreePassFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MultipleBannerFragment;
import in.weldalix.thinkrightme.fragments.tabhome.NewDailyJourneyFragment;
import in.weldalix.thinkrightme.fragments.tabhome.ProgramHomeFragement;
import in.weldalix.thinkrightme.fragments.tabhome.SpreadJoyThisDiwaliFragment;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.moresection.RedeemVoucherActivity;
import in.weldalix.thinkrightme.premiumFeature.PersonalisedActivity;
import in.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails;
import in.weldalix.thinkrightme.program_store.AltraFocusPaymentActivity;
import in.weldalix.thinkrightme.subscription.PaymentActivity;
import in.weldalix.thinkrightme.subscription.PremiumSubscriptionActivity;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileConstants;
import in.weldalix.thinkrightme.utils.ReturningClass;

/**
 * The personal, program, subscription, offer, voucher, corporate and greeting jobs, run
 * signed in against the backend stand-in, each entered by the taps a person makes from home or the
 * More tab. The store (Play Billing) never connects here, and the stand-in verifies no payment, so
 * every purchase ends at the hand-over with the app's failure path; only Backend.setPaid makes a
 * user paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommerceJobsTest {
    @After
    public void closeScreens() {
        AppDriver.closeAll();
    }


    // ---- jobs -----------------------------------------------------------------------------

    /** 47. The home's "My page" banner opens the personal page with the user's affirmation; its
     *  notification settings are premium-only and send an unpaid user to the paywall. */
    @Test
    public void personalPageShowsTheUsersDayAndLocksPremiumParts() {
        Activity home = signedIn(false);
        PersonalisedActivity page = myPage(home);
        AppDriver.runUntil(page, 5000, a -> texts(a).contains("I Am Enough"));
        assertTrue(texts(page).toString(), texts(page).contains("I Am Enough"));
        AppDriver.tap(page.findViewById(R.id.img_notification_banner2));
        assertStarted(PremiumSubscriptionActivity.class);
    }

    /** 48. More > Preferences keeps a focus area; on home, the daily journey's affirmation card
     *  opens the focus list: Next without a choice warns, choosing one lists its affirmations,
     *  and tapping one plays its voice (the stand-in's 30-second file). */
    @Test
    public void pickAPersonalAffirmation() {
        Activity list = focusAreasAfterChoosingAPreference(signedIn(true));
        AppDriver.tap(list.findViewById(R.id.btnNext));
        idle();
        assertTrue(texts(list).toString(), texts(list).contains(strings().getData().getWarningFocusSelection()));
        dismissDialogs((FragmentActivity) list);
        Activity affirmations = affirmationsOfTheFirstArea(list);
        RecyclerView voices = affirmations.findViewById(R.id.rvFocusAreaList);
        AppDriver.tap(voices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlyMyAffirm));
        android.media.MediaPlayer voice = ReflectionHelpers.getField(affirmations, "audioMediaPlayer");
        assertTrue("the affirmation's voice plays", voice != null && voice.isPlaying() && voice.getDuration() == 30000);
    }

    /** 48b. An affirmation whose voice cannot be reached plays nothing, and its list stays open. */
    @Test
    public void anUnreachableAffirmationVoiceKeepsTheList() {
        Activity affirmations = affirmationsOfTheFirstArea(focusAreasAfterChoosingAPreference(signedIn(true)));
        RecyclerView voices = affirmations.findViewById(R.id.rvFocusAreaList);
        String was = System.getProperty("backend.url");
        System.setProperty("backend.url", "http://127.0.0.1:9/");
        try {
            AppDriver.tap(voices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlyMyAffirm));
        } finally {
            System.setProperty("backend.url", was);
        }
        assertNull("nothing plays", ReflectionHelpers.getField(affirmations, "audioMediaPlayer"));
        assertFalse("the list stays open", affirmations.isFinishing());
    }

    /** 49. A paid user saves notification topics on the personal page; the choice is kept per
     *  topic key, and the settings opened again mark each topic as it was saved. */
    @Test
    public void notificationTopicsAreSaved() {
        Activity home = signedIn(true);
        PersonalisedActivity page = myPage(home);
        AppDriver.runUntil(page, 3000, a -> false);
        AppDriver.tap(page.findViewById(R.id.img_notification_banner2));
        idle();
        DialogFragment dialog = dialog(page);
        RecyclerView topics = dialog.getView().findViewById(R.id.rvReminderFor);
        AppDriver.tap(topics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlytReminder));
        AppDriver.tap(dialog.getView().findViewById(R.id.btConfirm));
        idle();
        assertEquals(strings().getData().getNotificationPrefSaved(), ShadowToast.getTextOfLatestToast());
        assertTrue("the first topic was switched off", ReturningClass.getBooleanPref(page, "daily_journey"));
        assertFalse("the others stay on", ReturningClass.getBooleanPref(page, "morning_zen"));
        AppDriver.tap(page.findViewById(R.id.img_notification_banner2));
        idle();
        RecyclerView shown = dialog(page).getView().findViewById(R.id.rvReminderFor);
        assertEquals("the switched-off topic", R.drawable.ic_answer_deselect, topicIcon(shown, 0));
        assertEquals("a topic left on", R.drawable.ic_select_answer, topicIcon(shown, 1));
    }

    /** 50. Programs: home's program list opens the details with the program's sessions and, once
     *  the list loads, its completed share; buying goes to the program payment page with the
     *  store's name and price, where the store completes no purchase: the app shows its
     *  payment-failed message and grants nothing. */
    @Test
    public void programsBrowseAndBuyFailsAtTheStore() {
        Activity home = signedIn(false);
        ProgramHomeFragement programs = homeSection(home, ProgramHomeFragement.class, "Popular_Program_Layout");
        RecyclerView list = programs.getView().findViewById(R.id.rvBaseList);
        AppDriver.tap(shownRow(home, list, 0).findViewById(R.id.lytProgram));
        Activity details = AppDriver.runTo(home, PremiumProgramDetails.class, 5000);
        assertNotNull("the program opens its details", details);
        AppDriver.runUntil(details, 4000, a -> texts(a).contains("Focus Program: Week 1"));
        assertTrue(texts(details).toString(), texts(details).contains("Focus Program: Week 1"));
        TextView completed = details.findViewById(R.id.tvCompletedCount);
        assertEquals("0" + strings().getData().getCompletedText(), completed.getText().toString());
        Main program = details.getIntent().getParcelableExtra("main_page");
        RecyclerView sessions = details.findViewById(R.id.rvMeditationJrny);
        AppDriver.tap(sessions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.libraryItemCard));
        Activity pay = AppDriver.runTo(details, AltraFocusPaymentActivity.class, 5000);
        assertNotNull("a locked session opens the program payment page", pay);
        pay = AppDriver.runUntil(pay, 3000, a -> texts(a).contains("₹499.00"));
        assertTrue(texts(pay).toString(), texts(pay).containsAll(List.of("Focus program", "₹499.00")));
        AppDriver.tap(pay.findViewById(R.id.tvBuyNow));
        AppDriver.tap(dialog((FragmentActivity) pay).getView().findViewById(R.id.btnContinue));
        String failed = strings().getData().getPaymentFailedTitle();
        AppDriver.runUntil(pay, 5000, a -> texts(a).contains(failed));
        assertTrue(texts(pay).toString(), texts(pay).contains(failed));
        assertFalse(CommonUtility.isUltraFocusPageUnlock(pay, program.getPageId()));
    }

    /** Turning the phone while a program's sessions load (over a slow network, where their answer
     *  comes 2 s later) leaves only the new screen listening for downloads and turning its slideshow. */
    @Test
    public void aProgramTurnedWhileLoadingKeepsNoListenerOfTheScreenLeft() {
        Activity home = signedIn(false);
        ProgramHomeFragement programs = homeSection(home, ProgramHomeFragement.class, "Popular_Program_Layout");
        RecyclerView list = programs.getView().findViewById(R.id.rvBaseList);
        View program = shownRow(home, list, 0).findViewById(R.id.lytProgram);
        long before = AppDriver.downloadListeners();
        long timersBefore = AppDriver.timerThreads();
        Activity details = AppDriver.overSlowNetwork(() -> {
            AppDriver.tap(program);
            return AppDriver.runTo(home, PremiumProgramDetails.class, 5000);
        });
        Activity turned = AppDriver.rotate(details);
        RecyclerView sessions = turned.findViewById(R.id.rvMeditationJrny);
        AppDriver.runUntil(turned, 8000, a -> sessions.getAdapter() != null);
        assertNotNull("the turned screen lists the program's sessions", sessions.getAdapter());
        AppDriver.runUntil(turned, 5000, a -> AppDriver.downloadListeners() > before + 1);
        assertEquals("listeners for download progress", before + 1, AppDriver.downloadListeners());
        assertEquals("slideshow timers", timersBefore + 1, AppDriver.timerThreads());
    }

    /** 51. More > Subscription shows an unpaid user the plans without the Retrofit texts; the
     *  store purchase fails and the app reports it and shows its payment-failed message. */
    @Test
    public void subscriptionPaywallHandsOverAndTheStoreFails() {
        Activity home = signedIn(false);
        PremiumSubscriptionActivity paywall = paywall(home);
        assertTrue(texts(paywall).toString(), texts(paywall).contains("Go premium"));
        AppDriver.tap(paywall.binding.btnProceed);
        idle();
        DialogFragment methods = dialog(paywall);
        AppDriver.tap(methods.getView().findViewById(R.id.btnContinue));
        String failed = strings().getData().getPaymentFailedTitle();
        AppDriver.runUntil(paywall, 5000, a -> texts(a).contains(failed));
        assertTrue(backendSince(logStart, "payment failure reported"));
        assertTrue(texts(paywall).toString(), texts(paywall).contains(strings().getData().getPaymentFailedTitle()));
        assertFalse(ReturningClass.isUserSubscribed(paywall));
    }

    /** Turning the phone with the payment methods open keeps the paywall; the methods close. */
    @Test
    public void thePaymentMethodsCloseWhenThePhoneIsTurned() {
        PremiumSubscriptionActivity paywall = paywall(signedIn(false));
        AppDriver.tap(paywall.binding.btnProceed);
        idle();
        assertTrue(dialog(paywall) instanceof DialogPaymentMethods);
        Activity turned = AppDriver.runUntil(AppDriver.rotate(paywall), 1500, a -> false);
        assertTrue(turned instanceof PremiumSubscriptionActivity);
        assertEquals("the methods close", 0, dialogsOf(turned, DialogPaymentMethods.class));
    }

    /** 52. A paid user's More > Subscription opens the details of the current plan. */
    @Test
    public void currentSubscriptionIsShown() {
        Activity home = signedIn(true);
        Activity details = openMore(home, "Subscription");
        assertTrue(details instanceof SubscriptionDetailActivity);
        AppDriver.runUntil(details, 4000, a -> texts(a).toString().contains("Premium yearly"));
        assertTrue(texts(details).toString(), texts(details).toString().contains("Premium yearly"));
    }

    /** A paid user's Invoice first asks for an e-mail (Edit Profile, verified by its code); once
     *  it is verified, Invoice sends the invoice there. */
    @Test
    public void invoiceIsSentToTheVerifiedEmail() {
        Activity details = openMore(signedIn(true), "Subscription");
        AppDriver.runUntil(details, 4000, a -> texts(a).containsAll(List.of("₹ 1499", "Invoice")));
        assertTrue(texts(details).toString(), tapText(details.getWindow().getDecorView(), "Invoice"));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btCancel));
        Activity edit = AppDriver.runTo(details, in.weldalix.thinkrightme.activities.tabmore.ProfileEditActivity.class, 5000);
        ((TextView) edit.findViewById(R.id.edtEmail)).setText("payer@mail.example");
        AppDriver.tap(edit.findViewById(R.id.textViewEmailVerify));
        Activity verify = AppDriver.runTo(edit, in.weldalix.thinkrightme.activities.tabmore.VerifyMobileEmailActivity.class, 5000);
        ((in.weldalix.thinkrightme.customeUIViews.Pinview) verify.findViewById(R.id.editEmailOtp))
                .setValue(AppDriver.backend().lastOtp("payer@mail.example"));
        AppDriver.tap(verify.findViewById(R.id.btn_submit_otp));
        AppDriver.runUntil(verify, 8000, Activity::isFinishing);
        edit.onBackPressed();
        AppDriver.runUntil(details, 3000, a -> edit.isDestroyed());
        assertTrue(tapText(details.getWindow().getDecorView(), "Invoice"));
        String sent = "Your invoice is sent to payer@mail.example";
        AppDriver.runUntil(details, 5000, a -> sent.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, ShadowToast.getTextOfLatestToast());
    }

    /** 53. More > Offers lists the offers; applying one opens the plans at the offer's price. */
    @Test
    public void offerCodeOpensThePlansAtTheOffer() {
        Activity home = signedIn(false);
        tapMoreBanner(home, "Offers");
        RecyclerView[] list = new RecyclerView[1];
        AppDriver.runUntil(home, 4000, a -> (list[0] = offersList((FragmentActivity) a)) != null
                && list[0].getAdapter() != null);
        assertEquals(1, list[0].getAdapter().getItemCount());
        AppDriver.tap(shownRow(home, list[0], 0).findViewById(R.id.btApply));
        SubscribePlanActivity plans = AppDriver.runTo(home, SubscribePlanActivity.class, 5000);
        AppDriver.runUntil(plans, 3000, a -> texts(a).contains("CALM20"));
        assertTrue(texts(plans).toString(), texts(plans).contains("CALM20"));
    }

    /** Turning the phone with the offers open keeps home; the offers close. */
    @Test
    public void theOffersCloseWhenThePhoneIsTurned() {
        Activity home = signedIn(false);
        tapMoreBanner(home, "Offers");
        AppDriver.runUntil(home, 4000, a -> offersList((FragmentActivity) a) != null);
        Activity turned = AppDriver.runUntil(AppDriver.rotate(home), 1500, a -> false);
        assertTrue(turned instanceof MainLandingActivity);
        assertNull("the offers close", offersList((FragmentActivity) turned));
    }

    /** From More > Apply a promo code: a wrong code gives the server's message, which a valid code
     *  then clears; an empty field sends nothing and keeps Apply. */
    @Test
    public void wrongPromoCodeIsRefused() {
        Activity home = signedIn(false);
        Activity plans = openMore(home, "Apply a promo code");
        assertTrue(plans instanceof SubscribePlanActivity);
        plans = AppDriver.runUntil(plans, 3000, a -> false);
        AppDriver.tap(plans.findViewById(R.id.tvApplyRemove));
        idle();
        View promo = dialog((FragmentActivity) plans).getView();
        AppDriver.tap(promo.findViewById(R.id.btApply));
        idle();
        assertEquals(View.VISIBLE, promo.findViewById(R.id.btApply).getVisibility());
        ((TextView) promo.findViewById(R.id.etAddPromoCode)).setText("NOTACODE");
        AppDriver.tap(promo.findViewById(R.id.btApply));
        TextView invalid = promo.findViewById(R.id.tvInvalidCoupon);
        AppDriver.runUntil(plans, 4000, a -> invalid.getText().length() > 0);
        assertEquals("Invalid code", invalid.getText().toString());
        assertTrue(((TextView) promo.findViewById(R.id.tvError)).getText().toString().contains("NOTACODE"));
        ((TextView) promo.findViewById(R.id.etAddPromoCode)).setText("CALM20");
        AppDriver.tap(promo.findViewById(R.id.btApply));
        AppDriver.runUntil(plans, 4000, a -> promo.findViewById(R.id.btProceed).isShown());
        assertFalse("a valid code clears the message", invalid.isShown());
    }

    /** Turning the phone with the promo code box open keeps the plans; the box closes. */
    @Test
    public void thePromoCodeBoxClosesWhenThePhoneIsTurned() {
        Activity plans = AppDriver.runUntil(openMore(signedIn(false), "Apply a promo code"), 3000, a -> false);
        AppDriver.tap(plans.findViewById(R.id.tvApplyRemove));
        idle();
        Activity turned = AppDriver.runUntil(AppDriver.rotate(plans), 1500, a -> false);
        assertTrue(turned instanceof SubscribePlanActivity);
        assertNull("the box closes", ((FragmentActivity) turned).getSupportFragmentManager().findFragmentByTag("promo_code"));
    }

    /** Turning the phone with the voucher box open keeps the plans; the box closes. Nothing in the
     *  app opens the box now, so the test opens it over the plans as its getInstance is made for. */
    @Test
    public void theVoucherBoxClosesWhenThePhoneIsTurned() {
        FragmentActivity plans = (FragmentActivity) AppDriver.runUntil(openMore(signedIn(false), "Apply a promo code"), 3000, a -> false);
        DialogRedeemVoucherCode.getInstance(plans, null, 0, 0, 0, "199", "INR", "SCR_Plans", "Google Play")
                .show(plans.getSupportFragmentManager(), "voucher");
        idle();
        Activity turned = AppDriver.runUntil(AppDriver.rotate(plans), 1500, a -> false);
        assertTrue(turned instanceof SubscribePlanActivity);
        assertEquals("the box closes", 0, dialogsOf(turned, DialogRedeemVoucherCode.class));
    }

    /** 54. The one-time offer's card, shown over the other tabs while the offer runs, opens the
     *  offer's plan; subscribing fails at the store. Nothing in the app starts the offer the first
     *  time (only the offer screen records its start), so the test records the start itself. */
    @Test
    public void oneTimeOfferShowsItsPlan() {
        Activity home = signedIn(false);
        ReturningClass.setLongPref(home, "pref_one_time_offer_time", System.currentTimeMillis());
        tapText(home.getWindow().getDecorView(), "More");
        idle();
        View card = home.findViewById(R.id.lytOneTimeOffer);
        assertTrue("the offer's card shows on the More tab", card.isShown());
        AppDriver.tap(card.findViewById(R.id.cardOneTimeOffer));
        Activity offer = AppDriver.runTo(home, OneTimeOfferActivity.class, 5000);
        later(600);
        offer = AppDriver.runUntil(offer, 5000, a -> texts(a).contains("₹999.00"));
        assertTrue("the offer's store price", texts(offer).contains("₹999.00"));
        AppDriver.tap(offer.findViewById(R.id.btnSubscribeNow));
        idle();
        AppDriver.tap(dialog((FragmentActivity) offer).getView().findViewById(R.id.btnContinue));
        AppDriver.runUntil(offer, 5000, a -> backendSince(logStart, "payment failure reported"));
        assertTrue(backendSince(logStart, "payment failure reported"));
        assertFalse(ReturningClass.isUserSubscribed(offer));
    }

    /** 55. Without a free pass the free-pass banner (For you tab) leads to the paywall. */
    @Test
    public void freePassBannerOpensThePaywall() {
        Activity home = signedIn(false);
        assertFalse(ReturningClass.getUserFreePassStatus(home, System.currentTimeMillis()));
        tapFreePassBanner(home);
        assertStarted(PremiumSubscriptionActivity.class);
    }

    /** The free-pass popup shows again, with its texts, when the phone is turned over home.
     *  Nothing in the app opens it now, so the test opens it as its constructor is made for. */
    @Test
    public void theFreePassShowsAgainWhenThePhoneIsTurned() {
        FragmentActivity home = (FragmentActivity) signedIn(false);
        new FreePassDialogFragment(home).show(home.getSupportFragmentManager(), "free_pass");
        idle();
        Activity turned = AppDriver.runUntil(AppDriver.rotate(home), 1500, a -> false);
        assertTrue(turned instanceof MainLandingActivity);
        View pass = ((FragmentActivity) turned).getSupportFragmentManager().findFragmentByTag("free_pass").getView();
        assertEquals(strings().getData().freePassPopupMainTitle, ((TextView) pass.findViewById(R.id.tv_title)).getText().toString());
    }

    /** A message dialog (home's grace-period notice is one) closes when the phone is turned, so
     *  its buttons tell nothing to the screen that was closed. The stand-in serves no grace
     *  period, so the test opens the dialog over home itself. */
    @Test
    public void theMessageDialogClosesWhenThePhoneIsTurned() {
        FragmentActivity home = (FragmentActivity) signedIn(false);
        DialogLottieTwoButtons.newInstance("Renew now", "Later", "Grace period", "Renew %s", new IDialogHandler() {
            @Override
            public void onUpdate(Object object) {
            }

            @Override
            public void onDialogDismiss(Object object) {
            }
        }).show(home.getSupportFragmentManager(), "SubCongrats");
        idle();
        Activity turned = AppDriver.runUntil(AppDriver.rotate(home), 1500, a -> false);
        assertTrue(turned instanceof MainLandingActivity);
        assertEquals("the dialog closes", 0, dialogsOf(turned, DialogLottieTwoButtons.class));
    }

    /** 56. More > Redeem a voucher: an empty field and a wrong code give the app's and the
     *  server's messages. */
    @Test
    public void redeemVoucherMessages() {
        Activity home = signedIn(false);
        Activity redeem = openMore(home, "Redeem a voucher");
        assertTrue(redeem instanceof RedeemVoucherActivity);
        redeem = AppDriver.runUntil(redeem, 2000, a -> false);
        ActivityRedeemVoucherBinding b = binding(redeem);
        Spanned terms = new SpannableString(b.tvLoginEmailTC.getText());
        ClickableSpan[] link = terms.getSpans(0, terms.length(), ClickableSpan.class);
        assertEquals("the terms link", strings().getData().underlineTerms,
                link.length == 1 ? terms.subSequence(terms.getSpanStart(link[0]), terms.getSpanEnd(link[0])).toString() : null);
        AppDriver.tap(b.btnRedeem);
        assertEquals(strings().getData().redeemVoucherEmpty, b.txtVoucherError.getText().toString());
        b.edtVoucherCode.setText("NOTACODE");
        AppDriver.tap(b.btnRedeem);
        AppDriver.runUntil(redeem, 4000, a -> b.txtVoucherError.getText().toString().contains("not valid"));
        assertEquals("This code is not valid", b.txtVoucherError.getText().toString());
        assertFalse(ReturningClass.isUserSubscribed(redeem));
    }

    /** 57. The gift-voucher banner of the home's highlights opens the passbook (balance 0). */
    @Test
    public void giftVoucherPassbook() {
        Activity home = signedIn(false);
        tapHighlight(home, "Voucher_Banner_Layout");
        Activity vouchers = AppDriver.runTo(home, VoucherReportActivity.class, 5000);
        assertNotNull("the banner opens the vouchers", vouchers);
        AppDriver.runUntil(vouchers, 4000, a -> texts(a).contains("0"));
        assertTrue(texts(vouchers).toString(), texts(vouchers).contains("0"));
    }

    /** 58. Corporate, from the corporate banner of the home's highlights: the work e-mail is
     *  verified by OTP, then a custom pack request is saved. */
    @Test
    public void corporateCustomPackRequest() {
        Activity home = signedIn(false);
        tapHighlight(home, "Corporate_Banner_Layout");
        CorporatePlanActivity corporate = AppDriver.runTo(home, CorporatePlanActivity.class, 5000);
        assertNotNull("the banner opens the corporate plans", corporate);
        RecyclerView packs = corporate.findViewById(R.id.rvCorporatePlan);
        AppDriver.runUntil(corporate, 4000, a -> packs.getAdapter() != null && packs.getAdapter().getItemCount() > 0);
        ActivityCorporatePlanBinding form = binding(corporate);
        ((TextView) corporate.findViewById(R.id.editEmail)).setText("hr@company.example");
        AppDriver.tap(form.textViewVerify);
        VerifyEmailOtp otp = AppDriver.runTo(corporate, VerifyEmailOtp.class, 5000);
        ActivityVerifyEmailOtpBinding code = binding(otp);
        code.editOtp.setValue(AppDriver.backend().lastOtp("hr@company.example"));
        AppDriver.tap(code.btnSubmitOtp);
        AppDriver.runUntil(otp, 5000, Activity::isFinishing);
        ((TextView) corporate.findViewById(R.id.edtOrganisationName)).setText("Company");
        List<String> offered = rowTexts(corporate, packs);
        assertTrue(offered.toString(), offered.containsAll(List.of("10 yearly vouchers", "₹9,999.00", "Custom pack")));
        AppDriver.tap(packs.findViewHolderForAdapterPosition(1).itemView);
        AppDriver.tap(form.btnProceedPay);
        AppDriver.runUntil(corporate, 5000, a -> backendSince(logStart, "corporate request saved"));
        assertTrue(backendSince(logStart, "hr@company.example"));
    }

    /** 59. Greetings: the home's greetings section lists the cards, a card opens in the editor,
     *  and exporting it hands the card's image to the share sheet. */
    @Test
    public void greetingCards() {
        Activity home = signedIn(false);
        AppDriver.tap(homeSection(home, SpreadJoyThisDiwaliFragment.class, "Greetings_Layout").getView().findViewById(R.id.tv_view_all));
        Activity list = AppDriver.runTo(home, GreetingListActivity.class, 5000);
        assertNotNull("View all opens the greetings", list);
        RecyclerView cards = list.findViewById(R.id.recyclerView_content);
        View first = shownRow(list, cards, 0);
        assertTrue(cards.getAdapter().getItemCount() > 0);
        AppDriver.tap(first.findViewById(R.id.img_thumb));
        Activity editor = AppDriver.runTo(list, GreetingCardEditorActivity.class, 5000);
        editor = AppDriver.runUntil(editor, 3000, a -> false);
        AppDriver.tap(editor.findViewById(R.id.btn_export));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm));
        Intent share = waitForStart(3000);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", sent.getType());
        assertNotNull("the exported card is shared", sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // ---- checks that stay in force ----------------------------------------------------------

    /** An unpaid user's More > Subscription opens the paywall, not the subscription details. */
    @Test
    public void unpaidUserStaysLocked() {
        Activity home = signedIn(false);
        assertEquals(0, CommonUtility.isValidSubscriber(home));
        assertTrue(openMore(home, "Subscription") instanceof PremiumSubscriptionActivity);
    }

    /** A web payment is handed to the payment page with the order the server opened; the user
     *  stays unpaid (the stand-in verifies no payment). */
    @Test
    public void webPaymentIsHandedToThePaymentPage() {
        Activity home = signedIn(false);
        PremiumSubscriptionActivity paywall = paywall(home);
        AppDriver.tap(paywall.binding.btnProceed);
        idle();
        View methods = dialog(paywall).getView();
        AppDriver.tap(methods.findViewById(R.id.rbtOtherPayment));
        AppDriver.tap(methods.findViewById(R.id.btnContinue));
        Intent payment = waitForStart(5000);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertTrue(payment.getStringExtra("order_id").startsWith("order_"));
        assertFalse(ReturningClass.isUserSubscribed(paywall));
    }

    /** A user the test made paid is unlocked: on the personal page the affirmation plays instead
     *  of the paywall opening. */
    @Test
    public void paidUserIsUnlocked() {
        Activity home = signedIn(true);
        assertEquals(2, CommonUtility.isValidSubscriber(home));
        PersonalisedActivity page = myPage(home);
        AppDriver.runUntil(page, 3000, a -> false);
        AppDriver.tap(page.findViewById(R.id.ivPlay));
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

    /** Taps the home's "My page" banner; returns the personal page it opens. */
    /** More > Preferences keeps the first focus area; then Home's daily journey card opens the
     *  focus list. */
    private static Activity focusAreasAfterChoosingAPreference(Activity home) {
        Activity prefs = openMore(home, "Preferences");
        assertTrue(prefs instanceof ActivityUserPreferences);
        AppDriver.tap(shownRow(prefs, prefs.findViewById(R.id.rvPreferenceList), 0).findViewById(R.id.llPrefLayout));
        AppDriver.tap(prefs.findViewById(R.id.btnBegin));
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        AppDriver.runUntil(prefs, 5000, Activity::isFinishing);
        assertTrue(ReturningClass.getStringPref(prefs, "user_pref").contains("\"isSelected\":true"));

        tapText(home.getWindow().getDecorView(), "Home");
        NewDailyJourneyFragment journey = homeSection(home, NewDailyJourneyFragment.class, "New_Daily_Journey_Layout");
        RecyclerView card = journeyCards(home, journey, "morning");
        AppDriver.tap(card.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.libraryUserContentItemCard));
        Activity list = AppDriver.runTo(home, PersonaliseAffirmationCategoryListActivity.class, 5000);
        assertNotNull("the journey's affirmation card opens the focus areas", list);
        return AppDriver.runUntil(list, 2000, a -> false);
    }

    /** The focus list's first area, Next: its affirmations, once the first row is shown. */
    private static Activity affirmationsOfTheFirstArea(Activity list) {
        RecyclerView areas = list.findViewById(R.id.rvFocusAreaList);
        AppDriver.tap(areas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlytOption));
        AppDriver.tap(list.findViewById(R.id.btnNext));
        Activity affirmations = AppDriver.runTo(list, NewAffirmationListActivity.class, 8000);
        assertNotNull(affirmations);
        RecyclerView voices = affirmations.findViewById(R.id.rvFocusAreaList);
        AppDriver.runUntil(affirmations, 8000, a -> voices.findViewHolderForAdapterPosition(0) != null);
        return affirmations;
    }

    private static PersonalisedActivity myPage(Activity home) {
        AppDriver.tap(homeSection(home, BannerFragment.class, "Premium_Personalised_Journey_Layout").getView()
                .findViewById(R.id.img_Background));
        PersonalisedActivity page = AppDriver.runTo(home, PersonalisedActivity.class, 5000);
        assertNotNull("the banner opens the personal page", page);
        return page;
    }

    /** More > Subscription for an unpaid user: the paywall, once its plans show. */
    private static PremiumSubscriptionActivity paywall(Activity home) {
        Activity paywall = openMore(home, "Subscription");
        assertTrue(paywall instanceof PremiumSubscriptionActivity);
        AppDriver.runUntil(paywall, 4000, a -> texts(a).contains("Go premium"));
        return (PremiumSubscriptionActivity) paywall;
    }

    /** Scrolls the home feed row by row, as a person would, until the section of the layout shows. */
    private static <T extends Fragment> T homeSection(Activity home, Class<T> type, String layout) {
        AppDriver.runUntil(home, 20000, a -> a.findViewById(R.id.fragmentRecyclerView) != null
                && ((RecyclerView) a.findViewById(R.id.fragmentRecyclerView)).getAdapter() != null);
        RecyclerView rows = home.findViewById(R.id.fragmentRecyclerView);
        FragmentManager fm = ((FragmentActivity) home).getSupportFragmentManager();
        List<T> found = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount() && found.isEmpty(); i++) {
            rows.scrollToPosition(i);
            AppDriver.runUntil(home, 200, a -> find(fm, type, layout, found));
        }
        assertFalse("home shows the section " + layout, found.isEmpty());
        return found.get(0);
    }

    private static <T extends Fragment> boolean find(FragmentManager fm, Class<T> type, String layout, List<T> out) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown() && f.getArguments() != null
                    && layout.equals(f.getArguments().getString("selected_layout_name"))) {
                out.add(type.cast(f));
                return true;
            }
            if (f.isAdded() && find(f.getChildFragmentManager(), type, layout, out)) {
                return true;
            }
        }
        return false;
    }

    /** Swipes the pager of the home's highlights to the banner of the layout and taps it. */
    private static void tapHighlight(Activity home, String layout) {
        ViewPager pager = homeSection(home, MultipleBannerFragment.class, "Multiple_Layout").getView()
                .findViewById(R.id.viewPagerBanner);
        AppDriver.runUntil(home, 3000, a -> pager.getAdapter() != null);
        // The banner a person recognises by its picture: the page the adapter shows it on.
        List<Main> banners = ReflectionHelpers.getField(pager.getAdapter(), "bannerList");
        int page = -1;
        for (int i = 0; i < banners.size(); i++) {
            if (layout.equals(banners.get(i).getPageActivityName())) {
                page = i;
            }
        }
        assertTrue("the highlights show " + layout, page >= 0);
        pager.setCurrentItem(page, false);
        later(50);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == page * pager.getWidth()) {
                AppDriver.tap(child.findViewById(R.id.iv_Multi_banner));
                return;
            }
        }
        throw new AssertionError("the banner " + layout + " is not on its page");
    }

    /** A list row as shown once the list is laid out. */
    private static View shownRow(Activity host, RecyclerView list, int position) {
        AppDriver.runUntil(host, 4000, a -> {
            later(16);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        assertNotNull("row " + position, list.findViewHolderForAdapterPosition(position));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The cards of a daily-journey session, opened by tapping its title if it is closed. */
    private static RecyclerView journeyCards(Activity home, NewDailyJourneyFragment journey, String session) {
        RecyclerView sessions = journey.getView().findViewById(R.id.rvJourney);
        AppDriver.runUntil(home, 8000, a -> {
            later(16);
            return sessionRow(sessions, session) != null;
        });
        View row = sessionRow(sessions, session);
        assertNotNull(session, row);
        if (row.findViewById(R.id.rvJourneyContent).getVisibility() != View.VISIBLE) {
            AppDriver.tap(row.findViewById(R.id.txtJourneyTitle));
        }
        RecyclerView[] cards = new RecyclerView[1];
        AppDriver.runUntil(home, 8000, a -> {
            later(16);
            View r = sessionRow(sessions, session);
            cards[0] = r == null ? null : r.findViewById(R.id.rvJourneyContent);
            return cards[0] != null && cards[0].isShown() && cards[0].findViewHolderForAdapterPosition(0) != null;
        });
        assertNotNull(session + " cards", cards[0].findViewHolderForAdapterPosition(0));
        return cards[0];
    }

    private static View sessionRow(RecyclerView sessions, String session) {
        for (int i = 0; i < sessions.getChildCount(); i++) {
            View row = sessions.getChildAt(i);
            if (session.equals(((TextView) row.findViewById(R.id.txtJourneyTitle)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /** Taps the More tab, then the item of that title, scrolling the More lists to it as a person would. */
    private static void tapMore(Activity home, String item) {
        AppDriver.awaitMoreGroups(home);
        assertTrue("the More tab", tapText(home.getWindow().getDecorView(), "More"));
        AppDriver.runUntil(home, 3000, a -> moreTarget(home, item) != null || !moreLists(home).isEmpty());
        View target = moreTarget(home, item);
        for (RecyclerView list : moreLists(home)) {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count && target == null; i++) {
                list.scrollToPosition(i);
                later(50);
                target = moreTarget(home, item);
            }
        }
        assertNotNull("More lists " + item + " in " + texts(home), target);
        AppDriver.tap(target);
    }

    /** The clickable row or button that shows the text, where a finger on the text lands. */
    private static View moreTarget(Activity activity, String text) {
        for (View v : AppDriver.tapTargets(activity, text)) {
            if (v != null && v.isClickable() && v.isEnabled() && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    private static List<RecyclerView> moreLists(Activity activity) {
        List<RecyclerView> out = new ArrayList<>();
        collectLists(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectLists(View v, List<RecyclerView> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the More tab, then the banner (a picture, no text) of the page with that name. */
    private static void tapMoreBanner(Activity home, String page) {
        AppDriver.awaitMoreGroups(home);
        assertTrue("the More tab", tapText(home.getWindow().getDecorView(), "More"));
        View[] card = new View[1];
        AppDriver.runUntil(home, 3000, a -> (card[0] = moreBanner(((FragmentActivity) a).getSupportFragmentManager(), page)) != null);
        assertNotNull("More shows the banner of " + page, card[0]);
        AppDriver.tap(card[0]);
    }

    private static View moreBanner(FragmentManager fm, String page) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof in.weldalix.thinkrightme.moresection.fragments.MoreBannerFragment && f.getView() != null && f.getArguments() != null) {
                Main main = f.getArguments().getParcelable("main_page");
                View card = f.getView().findViewById(R.id.card_m);
                if (main != null && page.equals(main.getPageDisplayName()) && card.isShown()) {
                    return card;
                }
            }
            if (f.isAdded()) {
                View inner = moreBanner(f.getChildFragmentManager(), page);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Taps the More tab, then the item; returns the screen the item opens. */
    private static Activity openMore(Activity home, String item) {
        tapMore(home, item);
        return AppDriver.runUntil(home, 5000, a -> a != home);
    }

    /** Taps the view that shows the text, as a finger lands on its clickable row or button. */
    /** Opens For you and taps the free-pass banner that it shows. */
    private static void tapFreePassBanner(Activity home) {
        assertTrue(tapText(home.getWindow().getDecorView(), "For you"));
        List<FreePassFragment> banner = new ArrayList<>();
        AppDriver.runUntil(home, 8000, a -> find(((FragmentActivity) a).getSupportFragmentManager(),
                FreePassFragment.class, "Freepass_Banner_Layout", banner));
        assertFalse("For you shows the free-pass banner", banner.isEmpty());
        AppDriver.tap(banner.get(0).getView().findViewById(R.id.ivFreePassBackground));
    }

    private static boolean tapText(View root, String text) {
        View hit = findText(root, text);
        while (hit != null && hit != root && !hit.isClickable() && hit.getParent() instanceof View) {
            hit = (View) hit.getParent();
        }
        if (hit == null || !hit.isClickable()) {
            return false;
        }
        AppDriver.tap(hit);
        return true;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = findText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static RecyclerView offersList(FragmentActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.rvOfferView) != null) {
                return f.getView().findViewById(R.id.rvOfferView);
            }
        }
        return null;
    }

    private static in.weldalix.thinkrightme.models.beans.AppStringsModel strings() {
        return new com.google.gson.Gson().fromJson(ReturningClass.getStringPref(AppDriver.context(), "app_strings"),
                in.weldalix.thinkrightme.models.beans.AppStringsModel.class);
    }

    /** Moves the looper clock on, so the screens' delayed steps run. */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The selection mark a notification topic's row shows. */
    private static int topicIcon(RecyclerView topics, int position) {
        android.widget.ImageView icon = topics.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ic_select_reminder);
        return icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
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

    /** How many dialogs of the type the screen holds. */
    private static long dialogsOf(Activity host, Class<? extends DialogFragment> type) {
        return ((FragmentActivity) host).getSupportFragmentManager().getFragments().stream().filter(type::isInstance).count();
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

    // ---- the store stand-in: plans, promo code, vouchers, personal page ------------------------

    /** More > Subscription lists each plan in a row of its own, with the store's price. */
    @Test
    public void paywallListsEachPlanWithItsStorePrice() {
        PremiumSubscriptionActivity paywall = paywall(signedIn(false));
        List<String> rows = rowTexts(paywall, paywall.binding.rvPlan);
        assertEquals(2, paywall.binding.rvPlan.getAdapter().getItemCount());
        assertTrue(rows.toString(), rows.containsAll(List.of("Monthly", "₹199.00", "Yearly", "₹1,499.00")));
    }

    /** A purchase that the store completes (only a test's own call makes one) still needs the
     *  server's verification, which the stand-in refuses: the user stays unpaid and is told. */
    @Test
    public void completedStorePurchaseStaysUnpaidWithoutTheServer() {
        PremiumSubscriptionActivity paywall = paywall(signedIn(false));
        stubbilling.PlayBilling.completeNextPurchase();
        AppDriver.tap(paywall.binding.btnProceed);
        AppDriver.tap(dialog(paywall).getView().findViewById(R.id.btnContinue));
        String support = paywall.getString(R.string.support_dialog_msg);
        AppDriver.runUntil(paywall, 8000, a -> texts(a).contains(support));
        assertTrue(backendSince(logStart, "payment verification refused"));
        assertTrue(texts(paywall).toString(), texts(paywall).contains(support));
        assertFalse(ReturningClass.isUserSubscribed(paywall));
    }

    /** More > Apply a promo code: CALM20 gives its yearly plan at the store's lower price, the
     *  plain price struck out; the store completes no purchase and the app says so. */
    @Test
    public void promoCodeShowsItsDiscountedPlan() {
        Activity plans = AppDriver.runUntil(openMore(signedIn(false), "Apply a promo code"), 3000, a -> false);
        AppDriver.tap(plans.findViewById(R.id.tvApplyRemove));
        View promo = dialog((FragmentActivity) plans).getView();
        ((TextView) promo.findViewById(R.id.etAddPromoCode)).setText("calm20");
        AppDriver.tap(promo.findViewById(R.id.btApply));
        AppDriver.runUntil(plans, 4000, a -> promo.findViewById(R.id.btApply).getVisibility() == View.GONE);
        AppDriver.tap(promo.findViewById(R.id.btProceed));
        AppDriver.runUntil(plans, 4000, a -> texts(a).contains("₹1,199.00"));
        assertTrue(texts(plans).toString(), texts(plans).containsAll(List.of("calm20", "₹1,199.00", "₹1,499.00")));
        AppDriver.tap(((ActivitySubscribePlanLayoutBinding) binding(plans)).btnProceedPay);
        AppDriver.tap(dialog((FragmentActivity) plans).getView().findViewById(R.id.btnContinue));
        String support = plans.getString(R.string.support_dialog_msg);
        AppDriver.runUntil(plans, 5000, a -> texts(a).contains(support));
        assertTrue(texts(plans).toString(), texts(plans).contains(support));
    }

    /** More > Redeem a voucher: a code issued for the user subscribes them; the same code is
     *  refused the second time. More's redeem tile gives a subscribed user nothing, so the second
     *  try goes through the plans' redeem card (For you > free-pass banner). */
    @Test
    public void issuedVoucherRedeemsOnce() {
        String code = AppDriver.backend().issueVoucher();
        Activity home = signedIn(false);
        Activity redeem = AppDriver.runUntil(openMore(home, "Redeem a voucher"), 2000, a -> false);
        ActivityRedeemVoucherBinding b = binding(redeem);
        b.edtVoucherCode.setText(code);
        AppDriver.tap(b.btnRedeem);
        String congratulations = strings().getData().getCongratulationsText();
        AppDriver.runUntil(redeem, 6000, a -> {
            later(100); // the congratulations come a moment after the redeem answers
            return texts(a).contains(congratulations);
        });
        assertTrue(texts(redeem).toString(), texts(redeem).contains(congratulations));
        assertTrue(ReturningClass.isUserSubscribed(redeem));

        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_subscribe_now));
        AppDriver.runUntil(home, 1000, a -> false);
        tapFreePassBanner(home);
        PremiumSubscriptionActivity plans = AppDriver.runTo(home, PremiumSubscriptionActivity.class, 5000);
        AppDriver.runUntil(plans, 4000, a -> ((PremiumSubscriptionActivity) a).binding.lytReddem.isShown());
        AppDriver.tap(plans.binding.lytReddem);
        Activity again = AppDriver.runUntil(AppDriver.runTo(plans, RedeemVoucherActivity.class, 5000), 2000, a -> false);
        ActivityRedeemVoucherBinding b2 = binding(again);
        b2.edtVoucherCode.setText(code);
        AppDriver.tap(b2.btnRedeem);
        AppDriver.runUntil(again, 4000, a -> b2.txtVoucherError.getText().length() > 0);
        assertEquals("This code is not valid", b2.txtVoucherError.getText().toString());
    }

    /** Gift vouchers: Buy lists the packs with their prices; buying one goes to the store, which
     *  completes no purchase, and the app says so. */
    @Test
    public void giftVoucherPackPurchaseFailsAtTheStore() {
        Activity home = signedIn(false);
        tapHighlight(home, "Voucher_Banner_Layout");
        Activity vouchers = AppDriver.runTo(home, VoucherReportActivity.class, 5000);
        AppDriver.runUntil(vouchers, 3000, a -> false);
        AppDriver.tap(((ActivityVoucherReportBinding) binding(vouchers)).btnBuy);
        AppDriver.runUntil(vouchers, 4000, a -> texts(a).contains("1 yearly voucher"));
        List<String> packs = rowTexts(vouchers, ShadowDialog.getLatestDialog().findViewById(R.id.buy_vouchers_recyclerview));
        assertTrue(packs.toString(), packs.containsAll(List.of("1 yearly voucher", "1499", "3 yearly vouchers", "3999")));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_proceed));
        String support = vouchers.getString(R.string.support_dialog_msg);
        AppDriver.runUntil(vouchers, 5000, a -> texts(a).contains(support));
        assertTrue(backendSince(logStart, "payment failure reported"));
        assertTrue(texts(vouchers).toString(), texts(vouchers).contains(support));
    }

    /** The personal page lists the user's statistics; More Info opens them in detail. */
    @Test
    public void personalPageShowsTheUsersStatistics() {
        PersonalisedActivity page = myPage(signedIn(false));
        AppDriver.runUntil(page, 5000, a -> texts(a).contains("Meditation time"));
        List<String> statistics = rowTexts(page, page.findViewById(R.id.rvStatList));
        assertTrue(statistics.toString(), statistics.containsAll(List.of("Meditation time", "0 min", "Sessions", "0 sessions", "Days", "0 days")));
        AppDriver.tap(((ActivityPersonalisedBinding) binding(page)).txtMoreInfo);
        assertTrue(dialog(page) instanceof in.weldalix.thinkrightme.premiumFeature.AchivementDetailsPopUp);
    }

    /** With the statistics not loaded (the backend can't be reached), More Info opens nothing and
     *  the personal page stays open. */
    @Test
    public void moreInfoWithoutStatisticsKeepsThePersonalPage() {
        Activity home = signedIn(false);
        String was = System.getProperty("backend.url");
        System.setProperty("backend.url", "http://127.0.0.1:9/");
        try {
            PersonalisedActivity page = myPage(home);
            AppDriver.runUntil(page, 2000, a -> false);
            AppDriver.tap(((ActivityPersonalisedBinding) binding(page)).txtMoreInfo);
            assertFalse("the page stays open", page.isFinishing());
        } finally {
            System.setProperty("backend.url", was);
        }
    }

    /** A new user's welcome (Get started) saves the focus areas; the personal page's edit icon
     *  then lists them with their affirmations. */
    @Test
    public void personalPageEditIconListsTheSavedFocusAreas() {
        AppDriver.backend().setStoreSuffix(FileConstants.IMAGE_MEDIA_FOLDER);
        Activity welcome = AppDriver.signIn();
        AppDriver.tap(welcome.findViewById(R.id.btn_welcome_started));
        Activity home = AppDriver.runTo(welcome, MainLandingActivity.class, 10000);
        PersonalisedActivity page = myPage(AppDriver.runUntil(home, 1500, a -> false));
        AppDriver.tap(AppDriver.runUntil(page, 3000, a -> false).findViewById(R.id.ivEditImage));
        Activity list = AppDriver.runTo(page, in.weldalix.thinkrightme.premiumFeature.AffirmationListActivity.class, 5000);
        assertNotNull("the edit icon opens the affirmation list", list);
        RecyclerView areas = list.findViewById(R.id.rvAffirmCategoryList);
        AppDriver.runUntil(list, 4000, a -> areas.getAdapter() != null && areas.getAdapter().getItemCount() > 0);
        assertTrue(texts(list).toString(), areas.getAdapter().getItemCount() > 0);
    }

    /** The texts of each row of the list, scrolled into view one by one as a person would. */
    private static List<String> rowTexts(Activity host, RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            texts.addAll(AppDriver.texts(shownRow(host, list, i)));
        }
        return texts;
    }
}

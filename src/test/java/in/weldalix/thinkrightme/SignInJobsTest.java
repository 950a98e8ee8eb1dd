/*
 * Robolectric tests that drive the app from its launcher through account flows: the intro pages,
 * sign-in with a phone code, the ban notice, welcome and focus areas, profile edits, sign-out,
 * language change and feedback. Each test reaches a starting screen through AppDriver (launch,
 * signIn or start) and then steps the main looper with run() until a predicate on the front
 * activity holds. It then checks views, preferences read through ReturningClass, and what
 * AppDriver's backend recorded. Taps are made by visible text: tapIn climbs from the matching view
 * to a clickable ancestor or a list row's clickable area. Expected labels come from the
 * "app_strings" preference, parsed with Gson by strings().
 */
package in.weldalix.thinkrightme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.otheractivity.BanUserActivity;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityIntroScreens;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityUserPreferences;
import in.weldalix.thinkrightme.activities.splashandlogin.CountryCodeActivity;
import in.weldalix.thinkrightme.activities.splashandlogin.WelcomeActivity;
import in.weldalix.thinkrightme.activities.tabmore.EditProfileActivity;
import in.weldalix.thinkrightme.activities.tabmore.ProfileEditActivity;
import in.weldalix.thinkrightme.activities.tabmore.ProfileViewActivity;
import in.weldalix.thinkrightme.activities.tabmore.VerifyMobileEmailActivity;
import in.weldalix.thinkrightme.customeUIViews.Pinview;
import in.weldalix.thinkrightme.databinding.ActivityProfileEditBinding;
import in.weldalix.thinkrightme.databinding.ActivitySocialLoginBinding;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.onBoarding.PreferenceListModel;
import in.weldalix.thinkrightme.ui.SocialLoginActivity;
import in.weldalix.thinkrightme.utils.FileConstants;
import in.weldalix.thinkrightme.utils.ReturningClass;

/**
 * Account jobs from the launcher against the backend stand-in: intro, OTP sign-in, ban notice,
 * welcome, focus areas, profile, sign-out, language and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * Runs after every test so that screens one test leaves open do not carry over into the next
     * one.
     */
    @After
    public void closeScreens() {
        AppDriver.closeAll();
    }


    /**
     * Runs before every test, so the suffix is already set when a test first launches the app.
     */
    @Before
    public void storeTitles() {
        // The app compares store titles with its product suffix; the backend takes it from here.
        AppDriver.backend().setStoreSuffix(FileConstants.IMAGE_MEDIA_FOLDER);
    }

    // ---- jobs ---------------------------------------------------------------------------------

    @Test
    public void introWalksThroughItsPagesToSignIn() {
        // The splash gets up to 15 s to hand over to the intro.
        Activity intro = AppDriver.runTo(AppDriver.launch(), ActivityIntroScreens.class, 15000);
        assertNotNull("the splash opens the intro for a new user", intro);
        TextView next = intro.findViewById(R.id.btnNext);
        // The label the button should show is read from the stored app strings, not written into
        // the test.
        assertEquals(strings().getData().getNextButtonTitle(), next.getText().toString());
        String getStarted = strings().getData().getGetStartedButtonTitle();
        // The test expects the button to read the get-started title after two taps; run waits up
        // to 3 s for that label.
        AppDriver.tap(next);
        AppDriver.tap(next);
        Activity shown = run(intro, 3000, a -> getStarted.equals(next.getText().toString()));
        assertEquals("the last page's button starts", getStarted, next.getText().toString());
        // On the last page the same button leads on to the sign-in screen.
        AppDriver.tap(next);
        assertNotNull(AppDriver.runTo(shown, SocialLoginActivity.class, 5000));
    }

    @Test
    public void phoneOtpRegistersANewUserAndOpensWelcome() {
        Activity login = signInScreen();
        // The social buttons run against their stand-ins and leave the OTP path open. The screen
        // lists the methods for India or for other countries, as the device's country says.
        AppDriver.tap(AppDriver.shownOf(login, R.id.rlytGoogle, R.id.rlytOtherGoogle));
        AppDriver.tap(AppDriver.shownOf(login, R.id.rlytINInsta, R.id.rlytInsta));
        // Both layouts are checked, because either the India or the other-country method list may
        // be the one shown.
        assertFalse("Truecaller can't be used here, so it is not offered",
                ui(login).rlytTrueCaller.isShown() || ui(login).rlytOtherTrueCaller.isShown());
        // The wait's result is ignored; it only gives the notice up to 2 s to appear before the
        // assertion.
        run(login, 2000, a -> errorNoticeShown(login));
        assertTrue("a sign-in that can't start shows the app's error notice", errorNoticeShown(login));
        // requestOtp returns the number exactly as the code step shows it, here with a "+91-"
        // prefix.
        String number = requestOtp(login, "9111100001");
        assertEquals("+91-9111100001", number);
        // The backend keeps the last code under the same string the code step displays.
        enterOtp(login, AppDriver.backend().lastOtp(number));
        // Any front activity other than the sign-in screen means the code was accepted and the app
        // moved on.
        Activity welcome = run(login, 15000, a -> a != login);
        assertTrue("a new user is welcomed", welcome instanceof WelcomeActivity);
        // The backend keys this user as "91-9111100001", without the plus sign, and the stored
        // userCode must match the code it issued.
        assertEquals(AppDriver.backend().userCodeFor("91-9111100001"), ReturningClass.getStringPref(welcome, "userCode"));
        assertTrue(AppDriver.visibleTexts(welcome).contains(strings().getData().getOnboardingGetStarted()));
    }

    @Test
    public void countryPickerHeadsTheListWithTheFirstCountrysInitial() {
        Activity login = signInScreen();
        AppDriver.tap(AppDriver.shownOf(login, R.id.rlytMobile, R.id.rlytOtherMobile));
        AppDriver.tap(ui(login).rlytCountryCode);
        Activity picker = run(login, 5000, a -> a instanceof CountryCodeActivity);
        List<String> rows = AppDriver.texts(picker.findViewById(R.id.recycler_country));
        // Expected first rows: the header "I", then the dial code "91", then "India". The message
        // prints the whole row list when the check fails.
        assertEquals(rows.toString(), List.of("I", "91", "India"), rows.subList(0, 3));
    }

    @Test
    public void bannedNumberGetsTheBanNotice() {
        // The status is set before the sign-in screen opens, so the check made on Continue already
        // sees the ban.
        AppDriver.backend().setUserStatus("91-9111100002", "Ban");
        Activity login = signInScreen();
        AppDriver.tap(AppDriver.shownOf(login, R.id.rlytMobile, R.id.rlytOtherMobile));
        ui(login).etMobileNumber.setText("9111100002");
        AppDriver.tap(ui(login).btnContinue);
        // The predicate also waits for a non-empty message, so the assertions below never read the
        // view before it is filled.
        Activity ban = run(login, 10000, a -> a instanceof BanUserActivity
                && ((TextView) a.findViewById(R.id.tv_block_ban_message)).getText().length() > 0);
        assertTrue(ban instanceof BanUserActivity);
        assertEquals("This account is blocked", ((TextView) ban.findViewById(R.id.tv_block_ban_message)).getText().toString());
        assertEquals(strings().getData().getBanStatus(), ((TextView) ban.findViewById(R.id.tv_block_ban_title)).getText().toString());
        // An empty userCode preference is how these tests detect that no user is signed in.
        assertEquals("no one is signed in", "", ReturningClass.getStringPref(ban, "userCode"));
    }

    @Test
    public void welcomeGetStartedSavesFocusAreasAndOpensHome() {
        Activity login = signInScreen();
        // The calls nest: the displayed number from requestOtp is used to look up its code, and
        // enterOtp then submits that code.
        enterOtp(login, AppDriver.backend().lastOtp(requestOtp(login, "9111100004")));
        Activity welcome = run(login, 15000, a -> a != login);
        assertTrue(welcome instanceof WelcomeActivity);
        AppDriver.tap(welcome.findViewById(R.id.btn_welcome_started));
        Activity home = run(welcome, 10000, a -> a instanceof MainLandingActivity);
        assertTrue("with the paywall off in the config, onboarding ends at home", home instanceof MainLandingActivity);
        // The focus areas come back as the JSON the app stored under "user_pref".
        PreferenceListModel saved = new Gson().fromJson(ReturningClass.getStringPref(home, "user_pref"), PreferenceListModel.class);
        assertTrue(saved.getData().size() > 0);
        // Every area in the saved list must be marked selected.
        for (PreferenceListModel.Datum d : saved.getData()) {
            assertTrue("the server now has " + d.getName(), d.getIsSelected());
        }
        // Home's "Focus areas" section, further down the feed, lists them.
        run(home, 10000, a -> a.findViewById(R.id.fragmentRecyclerView) != null
                && ((RecyclerView) a.findViewById(R.id.fragmentRecyclerView)).getAdapter() != null);
        RecyclerView feed = home.findViewById(R.id.fragmentRecyclerView);
        // Scrolls the feed one position at a time and stops once the focus-area cards show or the
        // items run out.
        for (int i = 0; i < feed.getAdapter().getItemCount() && !focusAreasShown(home); i++) {
            feed.scrollToPosition(i);
            // With a predicate that is never true, run simply lets 300 ms of wall time pass, so
            // the newly scrolled rows can bind.
            run(home, 300, a -> false);
        }
        RecyclerView focusAreas = home.findViewById(R.id.rvRecommendations4u);
        // The section should show exactly as many cards as there are saved areas.
        assertEquals(saved.getData().size(), focusAreas.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(focusAreas).toString(), AppDriver.texts(focusAreas).contains(saved.getData().get(0).getName()));
    }

    @Test
    public void subscriberChangesFocusAreasFromMore() {
        // home(true) also marks the signed-in user as paid on the backend.
        Activity home = home(true);
        Activity prefs = openMore(home, "Preferences");
        assertTrue(String.valueOf(prefs), prefs instanceof ActivityUserPreferences);
        assertTrue(AppDriver.visibleTexts(prefs).toString(), tapListed(prefs, "Better sleep"));
        AppDriver.tap(prefs.findViewById(R.id.btnBegin));
        // The latest alert dialog is the confirmation that btnBegin opens; its positive button
        // confirms the save.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        AppDriver.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        run(prefs, 10000, Activity::isFinishing);
        assertTrue("the screen closes once saved", prefs.isFinishing());
        PreferenceListModel saved = new Gson().fromJson(ReturningClass.getStringPref(prefs, "user_pref"), PreferenceListModel.class);
        List<String> chosen = new ArrayList<>();
        // Collects the names of the selected areas; after the tap, "Better sleep" is expected to
        // be the only one.
        for (PreferenceListModel.Datum d : saved.getData()) {
            if (d.getIsSelected()) {
                chosen.add(d.getName());
            }
        }
        assertEquals(List.of("Better sleep"), chosen);
    }

    @Test
    public void onboardingFocusAreasGoOnHomeOnceSaved() {
        Activity home = home(true);
        // no screen of the app opens the preferences in their onboarding mode, so they are started here
        Activity prefs = AppDriver.start(new android.content.Intent(home, ActivityUserPreferences.class).putExtra("is_from_bonus_journey", false));
        assertTrue(AppDriver.visibleTexts(prefs).toString(), tapListed(prefs, "Better sleep"));
        AppDriver.tap(prefs.findViewById(R.id.btnBegin));
        // Whatever screen replaces the preferences is the next step of onboarding.
        Activity next = run(prefs, 10000, a -> a != prefs);
        assertTrue("once saved, onboarding goes on home: " + next, next instanceof MainLandingActivity);
    }

    @Test
    public void profileShowsTheNumberAndSavesANameAndVerifiedEmail() {
        Activity home = home(false);
        // The user code and mobile number are read from preferences before navigating, so later
        // checks can compare against them.
        String code = ReturningClass.getStringPref(home, "userCode");
        String mobile = new Gson().fromJson(ReturningClass.getStringPref(home, "userprofile"), UserProfileModelSocial.class)
                .getData().getUserProfile().getMobile();
        Activity view = openMore(home, "Profile");
        assertTrue(view instanceof ProfileViewActivity);
        // For example, a mobile of "91-9111100003" is expected on screen as "+91 9111100003";
        // every dash becomes a space.
        String shownNumber = "+" + mobile.replace("-", " ");
        run(view, 3000, a -> AppDriver.visibleTexts(a).contains(shownNumber));
        assertTrue(AppDriver.visibleTexts(view).toString(), AppDriver.visibleTexts(view).contains(shownNumber));
        AppDriver.tap(view.findViewById(R.id.btn_proceed));
        Activity edit = run(view, 3000, a -> a instanceof ProfileEditActivity);
        assertTrue(edit instanceof ProfileEditActivity);
        // The form's binding is looked up from one of its views; its fields are then edited
        // directly.
        ActivityProfileEditBinding form = DataBindingUtil.findBinding(edit.findViewById(R.id.edtName));
        form.edtEmail.setText("asha@mail.example");
        AppDriver.tap(form.textViewEmailVerify);
        Activity verify = run(edit, 5000, a -> a instanceof VerifyMobileEmailActivity);
        assertTrue(verify instanceof VerifyMobileEmailActivity);
        ((Pinview) verify.findViewById(R.id.editEmailOtp)).setValue(AppDriver.backend().lastOtp("asha@mail.example"));
        AppDriver.tap(verify.findViewById(R.id.btn_submit_otp));
        run(verify, 8000, Activity::isFinishing);
        // The backend must now link the e-mail address to the same user code.
        assertEquals("the e-mail is verified for this user", code, AppDriver.backend().userCodeFor("asha@mail.example"));
        // Back on the form, as when the verify screen closes over it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        form.edtName.setText("Asha Rao");
        AppDriver.tap(form.btnProceed);
        run(edit, 8000, Activity::isFinishing);
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        // Opens a fresh profile view and waits the full 3 s (the predicate is never true) so that
        // its data can load.
        Activity again = run(AppDriver.start(new android.content.Intent(home, ProfileViewActivity.class)), 3000, a -> false);
        List<String> texts = AppDriver.visibleTexts(again);
        assertTrue(texts.toString(), texts.contains("Asha Rao") && texts.contains("asha@mail.example"));
    }

    @Test
    public void signOutClearsTheUserAndRestartsAtTheIntro() {
        Activity home = home(false);
        openMore(home, "Sign out");
        // The latest alert dialog is the sign-out question; in this app its negative button is the
        // one that signs out.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        AppDriver.tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        Activity shown = run(home, 15000, a -> a instanceof ActivityIntroScreens);
        assertTrue("the app restarts as for a new user", shown instanceof ActivityIntroScreens);
        // Sign-out must leave both the user code and the stored profile empty.
        assertEquals("", ReturningClass.getStringPref(shown, "userCode"));
        assertEquals("", ReturningClass.getStringPref(shown, "userprofile"));
    }

    @Test
    public void languageChangeRestartsTheAppInTheChosenLanguage() {
        Activity home = home(false);
        Activity host = openMore(home, "Language");
        // Waits until the language list shows its Hindi entry.
        run(host, 3000, a -> find(a.getWindow().getDecorView(), "हिन्दी") != null);
        View hindi = find(host.getWindow().getDecorView(), "हिन्दी");
        assertNotNull(AppDriver.visibleTexts(host).toString(), hindi);
        // The pressed state is held around the tap, as a finger would hold it, for any code that
        // checks isPressed during the click.
        hindi.setPressed(true);
        AppDriver.tap(hindi);
        hindi.setPressed(false);
        // 300 ms of looper time lets the selection be handled before Proceed is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppDriver.tap(host.findViewById(R.id.btn_proceed));
        // Each open screen's receiver restarts the app at the splash, which brings the user home.
        Activity back = run(host, 30000, a -> a instanceof MainLandingActivity && a != home);
        assertTrue("the signed-in user comes back home", back instanceof MainLandingActivity && back != home);
        // The new activity's resources must now use Hindi as their first locale.
        assertEquals("hi", back.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The stored locale JSON must include the quoted code "hi"; the comparison ignores case.
        assertTrue(ReturningClass.getStringPref(back, "local_json").toLowerCase().contains("\"hi\""));
    }

    @Test
    public void feedbackAsksToCompleteTheProfileFirst() {
        Activity home = home(false);
        openMore(home, "Feedback");
        // Gathers the text of every dialog that is showing, because the notice appears in a dialog
        // and not on home.
        List<String> texts = dialogTexts();
        assertTrue(texts.toString(), texts.contains(strings().getData().getTextProfileIncomplete()));
        // The dialog's edit-profile button leads to the profile form.
        assertTrue(tapDialog(strings().getData().getEditProfile()));
        assertTrue(run(home, 3000, a -> a instanceof EditProfileActivity) instanceof EditProfileActivity);
    }

    // ---- error paths --------------------------------------------------------------------------

    @Test
    public void wrongOrEmptyInputGetsTheAppsMessages() {
        Activity login = signInScreen();
        // The sign-in screen's testimonials cannot load here, so the app's toast reads "Error
        // Fetching Data".
        assertEquals("testimonials that can't load", "Error Fetching Data", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(AppDriver.shownOf(login, R.id.rlytMobile, R.id.rlytOtherMobile));
        // Continue is tapped with the number field still empty.
        AppDriver.tap(ui(login).btnContinue);
        assertTrue("the warning shows on the number step", ui(login).txtLoginError.isShown());
        assertEquals(strings().getData().getMobileNumberWarning(), ui(login).txtLoginError.getText().toString());
        String number = requestOtp(login, "9111100005");
        // Enters a code that cannot match: if the backend's code is "00000" the test sends
        // "11111", otherwise it sends "00000".
        enterOtp(login, "00000".equals(AppDriver.backend().lastOtp(number)) ? "11111" : "00000");
        // Waits until the latest toast is no longer the earlier testimonials error, so the
        // assertion below reads the OTP reply.
        run(login, 5000, a -> !"Error Fetching Data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Invalid OTP. Please enter the correct OTP.", ShadowToast.getTextOfLatestToast());
        // A rejected code empties the code boxes.
        assertEquals("the code boxes are cleared", "", ui(login).editOtp.getValue());
        // Back to the methods as a person goes: once the code's minute is up the change-number
        // icon shows; it leads to the number step, whose change-method link lists the methods.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The change icon becomes tappable once the 61 s above have passed.
        AppDriver.tap(ui(login).tvChange);
        AppDriver.tap(ui(login).btnChangeNumberMethod);
        AppDriver.tap(AppDriver.shownOf(login, R.id.rlytINEmail, R.id.rlytIEmail));
        ui(login).edtEmail.setText("not-an-email");
        AppDriver.tap(ui(login).btnEmailContinue);
        assertTrue("the warning shows on the e-mail step", ui(login).txtEmailLoginError.isShown());
        assertEquals(strings().getData().getEmailIDWarning(), ui(login).txtEmailLoginError.getText().toString());
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static AppStringsModel strings() {
        // Parses the stored strings again on every call, so it reflects whatever the app last
        // saved under "app_strings".
        return new Gson().fromJson(ReturningClass.getStringPref(AppDriver.context(), "app_strings"), AppStringsModel.class);
    }

    /** Runs the app, moving the looper clock over the screens' delays, until done says so. */
    private static Activity run(Activity current, long millis, Predicate<Activity> done) {
        // The budget is wall time; the looper clock only moves by the 100 ms steps inside the
        // loop.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // The always-true predicate makes each pass take whatever activity runUntil returns,
            // so the loop follows navigation to a new front screen.
            current = AppDriver.runUntil(current, 1000, a -> true);
            // The check happens before idling, so a condition that already holds costs no extra
            // looper time.
            if (done.test(current)) {
                break;
            }
            // Moves the looper clock 100 ms so that delayed posts from the screens run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and returns the screen reached so far.
                break;
            }
        }
        // Returns the last screen even when done never held; callers assert on it afterwards.
        return current;
    }

    /** The sign-in screen, reached from the launcher through the intro's Skip. */
    private static Activity signInScreen() {
        Activity intro = AppDriver.runTo(AppDriver.launch(), ActivityIntroScreens.class, 15000);
        // Skip bypasses the intro pages and goes straight to sign-in.
        AppDriver.tap(intro.findViewById(R.id.txtSkip));
        return AppDriver.runTo(intro, SocialLoginActivity.class, 10000);
    }

    /** Whether home shows the cards of its "Focus areas" section. */
    private static boolean focusAreasShown(Activity home) {
        // The view is null until home has built that section of its feed.
        RecyclerView cards = home.findViewById(R.id.rvRecommendations4u);
        return cards != null && cards.isShown() && cards.getChildCount() > 0;
    }

    /** The error notice of the method list that the screen shows. */
    private static boolean errorNoticeShown(Activity login) {
        // Either layout may be the shown one, so both error rows are checked.
        return ui(login).rlytInError.isShown() || ui(login).rlytOtherError.isShown();
    }

    private static ActivitySocialLoginBinding ui(Activity login) {
        // The binding is found through etMobileNumber, so login must be the sign-in screen.
        return DataBindingUtil.findBinding(login.findViewById(R.id.etMobileNumber));
    }

    /**
     * Asks for a code for the number (from the method list, or on the number step when it already
     * shows); returns the number as the OTP step shows it.
     */
    private static String requestOtp(Activity login, String mobile) {
        // A visible registration block means the number step is already open, so the method does
        // not need to be chosen again.
        if (!ui(login).llRegistration.isShown()) {
            AppDriver.tap(AppDriver.shownOf(login, R.id.rlytMobile, R.id.rlytOtherMobile));
        }
        ui(login).etMobileNumber.setText(mobile);
        AppDriver.tap(ui(login).btnContinue);
        TextView shown = ui(login).tvNumber;
        // Waits up to 10 s for the code step to show a non-empty number before it is read.
        AppDriver.runUntil(login, 10000, a -> shown.isShown() && shown.getText().length() > 0);
        return shown.getText().toString();
    }

    private static void enterOtp(Activity login, String otp) {
        // Fills all code boxes at once, then submits.
        ui(login).editOtp.setValue(otp);
        AppDriver.tap(ui(login).btnSubmitOtp);
    }

    /** A signed-in user at home; a subscriber when paid. */
    private static Activity home(boolean paid) {
        AppDriver.signIn();
        if (paid) {
            // Reads the userCode that signIn stored, so the paid flag is set for the user who just
            // signed in.
            AppDriver.backend().setPaid(ReturningClass.getStringPref(AppDriver.context(), "userCode"), true);
        }
        // The launcher, now with a signed-in user, should reach home within 15 s.
        Activity home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 15000);
        assertNotNull(home);
        return home;
    }

    /** Taps the More tab, then the named item; returns the screen the item opens. */
    private static Activity openMore(Activity home, String item) {
        // tap returns false when no visible "More" text leads to a clickable view.
        assertTrue(tap(home, "More"));
        // The More tab counts as open once a visible list uses MoreAdapter, as reported by
        // lists().
        run(home, 3000, a -> lists(a).contains("MoreAdapter"));
        // On failure, the message lists the visible texts and a summary of every list.
        assertTrue(item + " in " + AppDriver.visibleTexts(home) + lists(home), tapListed(home, item));
        // Returns the first screen other than home within 3 s; items that open a dialog instead
        // leave home as the result.
        return run(home, 3000, a -> a != home);
    }

    /** Taps the visible text's nearest clickable view, as a finger on the text does. */
    private static boolean tap(Activity activity, String text) {
        // The whole window is searched, starting from the decor view.
        return tapIn(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text, scrolling the screen's lists to it when it is further down. */
    private static boolean tapListed(Activity activity, String text) {
        // The fast path: the text is already on screen.
        if (tap(activity, text)) {
            return true;
        }
        // Collects only the visible lists, including nested ones.
        List<RecyclerView> lists = new ArrayList<>();
        recyclers(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            // A list with no adapter counts as empty.
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                // 50 ms of looper time lets the row at the new position bind before it is
                // searched.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // The search here is limited to this list, so the match is a row that has just
                // scrolled into view.
                if (tapIn(list, text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A one-line summary of the visible lists, such as " MoreAdapter:6 h1200 children 6", or " -"
     * for a list with no adapter; it is used in messages and in openMore's wait.
     */
    private static String lists(Activity activity) {
        List<RecyclerView> lists = new ArrayList<>();
        recyclers(activity.getWindow().getDecorView(), lists);
        StringBuilder out = new StringBuilder();
        for (RecyclerView list : lists) {
            out.append(" ").append(list.getAdapter() == null ? "-" : list.getAdapter().getClass().getSimpleName() + ":" + list.getAdapter().getItemCount()
                    + " h" + list.getHeight() + " children " + list.getChildCount());
        }
        return out.toString();
    }

    private static void recyclers(View v, List<RecyclerView> out) {
        // Hidden and gone views are skipped along with everything inside them.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Checks the view itself and then its children, so lists nested inside lists are collected
        // too.
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                recyclers(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static boolean tapDialog(String text) {
        // Only dialogs that are still showing are searched.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && tapIn(d.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries each view that shows the text, in findAll order, and taps the first one that leads to
     * something clickable.
     */
    private static boolean tapIn(View root, String text) {
        List<View> hits = new ArrayList<>();
        AppDriver.findAll(root, text, hits);
        for (View v : hits) {
            View row = null;
            // Climbs until it finds a clickable ancestor, reaches root, or meets a parent that is
            // not a View. Along the way it records the ancestor that sits directly under a
            // RecyclerView.
            while (v != root && !v.isClickable() && v.getParent() instanceof View) {
                if (v.getParent() instanceof RecyclerView) {
                    row = v;
                }
                v = (View) v.getParent();
            }
            // For a list row, the tap goes to AppDriver's clickable area of the row; if the row
            // has none, the plain ancestor is tried.
            if (row != null) {
                // A list row: the finger lands on the row's clickable area.
                View area = AppDriver.clickable(row);
                if (area != null) {
                    AppDriver.tap(area);
                    return true;
                }
            }
            // The root itself is never tapped, even when it is clickable.
            if (v != root && v.isClickable()) {
                AppDriver.tap(v);
                return true;
            }
        }
        // Returns false when no matching view leads to a clickable view.
        return false;
    }

    private static View find(View root, String text) {
        List<View> hits = new ArrayList<>();
        AppDriver.findAll(root, text, hits);
        // Returns the first match in findAll order, or null when nothing shows the text.
        return hits.isEmpty() ? null : hits.get(0);
    }

    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        // Only showing dialogs contribute, so dialogs that were already dismissed do not add stale
        // text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                texts.addAll(AppDriver.texts(d.getWindow().getDecorView()));
            }
        }
        return texts;
    }
}

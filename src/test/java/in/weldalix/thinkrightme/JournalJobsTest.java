/*
 * Drives the journal and emotion-tracker screens end to end under Robolectric. Each test signs a
 * user in through AppDriver, launches to MainLandingActivity and taps views, popup menus, dialogs
 * and charts the way a person would. It then checks visible texts, toasts, finished activities and
 * the request log of AppDriver.backend(), and often launches again to see what the server sent
 * back. The class has no fields, so the helpers share no state. settle advances the main looper
 * and follows whichever activity is in front, and click hands it the activity to follow. Dialog
 * checks always read the latest dialog, so a test must settle after a tap that opens one before
 * reading it.
 */
package in.weldalix.thinkrightme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.biometrics.BiometricPrompt;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import in.weldalix.thinkrightme.activities.SubmitNormalEntry;
import in.weldalix.thinkrightme.activities.dialogs.DialogSettingError;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabjournal.ActivityEditJournal;
import in.weldalix.thinkrightme.activities.tabjournal.ActivityEditQuestions;
import in.weldalix.thinkrightme.activities.tabjournal.ActivityJournalFavoriteList;
import in.weldalix.thinkrightme.activities.tabjournal.ActivityMyQuestionsList;
import in.weldalix.thinkrightme.activities.tabjournal.ActivitySelectedQuestions;
import in.weldalix.thinkrightme.activities.tabjournal.AddJournalEntry;
import in.weldalix.thinkrightme.activities.tabjournal.JournalEntriesActivity;
import in.weldalix.thinkrightme.activities.tabjournal.SearchJournalActivity;
import in.weldalix.thinkrightme.activities.tabjournal.SubmitAnswerActivity;
import in.weldalix.thinkrightme.activities.tabmore.ProfileEditActivity;
import in.weldalix.thinkrightme.activities.tabmore.VerifyMobileEmailActivity;
import in.weldalix.thinkrightme.activities.tabtracker.EditEmotionActivityNew;
import in.weldalix.thinkrightme.activities.tabtracker.EmotionalTrackerActivity;
import in.weldalix.thinkrightme.customeUIViews.Pinview;
import in.weldalix.thinkrightme.databinding.ActivityProfileEditBinding;
import in.weldalix.thinkrightme.databinding.ActivityVerifyMobileEmailBinding;
import in.weldalix.thinkrightme.fragments.tabjournal.GuidedFragment;
import in.weldalix.thinkrightme.fragments.tabjournal.JournalNameDailog;
import in.weldalix.thinkrightme.fragments.tabjournal.NormalFragment;
import in.weldalix.thinkrightme.fragments.tabtracker.FragmentAchievements;
import in.weldalix.thinkrightme.fragments.tabtracker.FragmentDay;
import in.weldalix.thinkrightme.fragments.tabtracker.FragmentMonth;
import in.weldalix.thinkrightme.fragments.tabtracker.FragmentTracker;
import in.weldalix.thinkrightme.fragments.tabtracker.FragmentWeek;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ReturningClass;

/** Journal and emotion jobs, signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JournalJobsTest {
    /**
     * Runs after each test, passed or failed, so screens a test leaves open go to
     * AppDriver.closeAll instead of carrying into the next test.
     */
    @After
    public void closeScreens() {
        AppDriver.closeAll();
    }


    // ---- jobs ---------------------------------------------------------------------------------

    @Test
    public void journalHomeShowsTheCoverRenamesItAndOpensHistoryAndHelp() {
        // journalHome signs a fresh user in first, so the cover starts with its default title.
        Activity home = journalHome();
        assertTrue(texts(home).contains("My journal"));

        // The rename goes through two layers: the name box only edits the editor's copy, and the
        // cover changes only after Save on the editor.
        Activity edit = openCoverEditor(home);
        AppDriver.tap(edit.findViewById(R.id.img_edit_journal));
        // The 300 ms wait lets the name dialog show, so dialogRoot reads it and not an older
        // dialog.
        settle(edit, 300);
        ((EditText) dialogRoot().findViewById(R.id.edit_journal_name)).setText("Travel diary");
        AppDriver.tap(dialogRoot().findViewById(R.id.btn_done));
        AppDriver.tap(edit.findViewById(R.id.btn_save));
        // Two seconds covers the save request and the editor finishing itself, which the next line
        // checks.
        settle(edit, 2000);
        assertTrue(edit.isFinishing());
        // Home is settled again so it can reload the cover after the editor closes; the new name
        // must come from that reload.
        settle(home, 2000);
        assertTrue("the renamed cover comes back from the backend", texts(home).contains("Travel diary"));

        // tvInfo opens the walkthrough dialog, whose title is read from the app strings rather
        // than written out here.
        AppDriver.tap(home.findViewById(R.id.tvInfo));
        settle(home, 300);
        assertTrue(texts(home).contains(strings().getJournalWalkthroughtTitle()));
        // The walkthrough is closed before history is opened, so it is not left over the home
        // screen.
        AppDriver.tap(dialogRoot().findViewById(R.id.ibtClose));

        // click returns home, and settle then follows the activity that View history started.
        Activity history = settle(click(home, R.id.txt_View), 2000);
        assertTrue(history instanceof JournalEntriesActivity);
        assertTrue(texts(history).contains(strings().getJournal_History()));
    }

    @Test
    public void theJournalHelpStaysOpenWhenThePhoneIsTurned() {
        Activity home = journalHome();
        AppDriver.tap(home.findViewById(R.id.tvInfo));
        settle(home, 300);
        // rotate gives back the recreated activity; the help dialog must be rebuilt on it with the
        // same title.
        Activity turned = settle(AppDriver.rotate(home), 1000);
        assertTrue(texts(turned).contains(strings().getJournalWalkthroughtTitle()));
    }

    @Test
    public void offlineTheCoverEditorStillSwitchesTheYear() {
        Activity home = journalHome();
        // Setting the active network info to null makes ConnectivityManager report no active
        // network, so the editor runs as if offline.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity edit = openCoverEditor(home);
        AppDriver.tap(edit.findViewById(R.id.spinner));
        // Item 0 of the year list is expected to be the current year, which the assertion below
        // reads back from the spinner's text.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        settle(edit, 300);
        // Offline, picking a year must not close the editor.
        assertFalse(edit.isFinishing());
        assertEquals(String.valueOf(LocalDate.now().getYear()), ((TextView) edit.findViewById(R.id.spinner)).getText().toString());
    }

    /** Turning the phone with the name box open keeps the cover editor; the box, whose Done would
     *  rename the screen that was left, closes. */
    @Test
    public void theJournalNameBoxClosesWhenThePhoneIsTurned() {
        Activity edit = openCoverEditor(journalHome());
        AppDriver.tap(edit.findViewById(R.id.img_edit_journal));
        settle(edit, 300);
        // The turn happens while the name dialog is still showing.
        Activity turned = settle(AppDriver.rotate(edit), 1000);
        assertTrue(turned instanceof ActivityEditJournal && !turned.isFinishing());
        // fragment searches nested fragment managers too, so null means no JournalNameDailog
        // exists anywhere in the recreated activity.
        assertNull("the name box closes", fragment(turned, JournalNameDailog.class));
    }

    /** The journal home's menu, first item: the cover editor. */
    private static Activity openCoverEditor(Activity home) {
        // ibtMore opens a list popup; the 300 ms wait lets it show before the latest popup is
        // read.
        AppDriver.tap(home.findViewById(R.id.ibtMore));
        settle(home, 300);
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        // settle follows the activity started by menu item 0 and returns it.
        Activity edit = settle(home, 1500);
        assertTrue(edit instanceof ActivityEditJournal);
        return edit;
    }

    @Test
    public void writesAFreeEntryAndAGuidedAnswerThenEditsAndDeletesThemOnTheNextVisit() {
        // openToday goes through history and today's calendar cell, so entries written here belong
        // to today.
        Activity day = openToday(journalHome());
        writeDiary(day, "A calm morning", "I walked by the river and felt at ease.");
        assertTrue(texts(day).contains("I walked by the river and felt at ease."));

        // Tab 1 of JournalTabs is the guided page, which holds the GuidedFragment used next.
        AppDriver.tap(((TabLayout) day.findViewById(R.id.JournalTabs)).getTabAt(1).view);
        settle(day, 1000);
        // The tap happens on the fragment's view; click finds the hosting activity by unwrapping
        // the view's context.
        Activity pick = settle(click(fragment(day, GuidedFragment.class).getView().findViewById(R.id.tv_add_selected_question)), 1000);
        assertTrue(pick instanceof ActivitySelectedQuestions);
        // row climbs from the question's text to its RecyclerView row, because the row, not the
        // text, is what opens SubmitAnswerActivity.
        Activity answer = settle(click(row(textView(pick.getWindow().getDecorView(), "What am I grateful for today?"))), 1000);
        assertTrue(answer instanceof SubmitAnswerActivity);
        // lytTag opens a tag dialog, and tapping the "Family" text in it picks that tag.
        AppDriver.tap(answer.findViewById(R.id.lytTag));
        settle(answer, 300);
        AppDriver.tap(textView(dialogRoot(), "Family"));
        settle(answer, 300);
        ((EditText) answer.findViewById(R.id.edit_answer)).setText("My family and a warm cup of tea.");
        AppDriver.tap(answer.findViewById(R.id.btn_done));
        settle(answer, 2000);
        // After saving, a dialog offers a reminder; tapping Exit declines it and lets the answer
        // screen finish.
        AppDriver.tap(textView(dialogRoot(), "Exit"));
        assertTrue(answer.isFinishing());

        // journalHomeAgain launches without signing in again, so what shows now comes from the
        // server, not from screens still in memory.
        Activity nextVisit = openToday(journalHomeAgain());
        List<String> seen = texts(nextVisit);
        assertTrue(seen.contains("I walked by the river and felt at ease."));
        assertTrue(seen.contains("My family and a warm cup of tea."));
        assertTrue("the answer keeps its tag", seen.contains("Family"));

        // edit the diary entry, then delete the guided answer
        AppDriver.tap(fragment(nextVisit, NormalFragment.class).getView().findViewById(R.id.img_edit_ans));
        // In the entry's popup, item 0 opens the editor.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        Activity edit = settle(nextVisit, 1000);
        // The editor must come back with the saved title already filled in.
        assertEquals("A calm morning", ((EditText) edit.findViewById(R.id.edit_ques)).getText().toString());
        ((EditText) edit.findViewById(R.id.edit_answer)).setText("I walked by the river with a friend.");
        AppDriver.tap(edit.findViewById(R.id.btn_done));
        settle(edit, 1500);
        AppDriver.tap(textView(dialogRoot(), "Exit"));
        AppDriver.tap(fragment(nextVisit, GuidedFragment.class).getView().findViewById(R.id.img_edit_ans));
        // In the answer's popup, item 1 deletes; the alert's positive button confirms it.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        settle(nextVisit, 2000);
        seen = texts(nextVisit);
        assertTrue(seen.contains("I walked by the river with a friend."));
        // Only the edited text may remain; the old diary text and the deleted answer must both be
        // gone.
        assertFalse(seen.contains("I walked by the river and felt at ease."));
        assertFalse(seen.contains("My family and a warm cup of tea."));
    }

    @Test
    public void addsEditsAndPicksAnOwnQuestionForTheGuidedJournal() {
        Activity day = openToday(journalHome());
        AppDriver.tap(((TabLayout) day.findViewById(R.id.JournalTabs)).getTabAt(1).view);
        // lytMyQuestion opens the user's own question bank.
        Activity bank = settle(click(day, R.id.lytMyQuestion), 1500);
        assertTrue(bank instanceof ActivityMyQuestionsList);
        // rlCreateQus opens a dialog with one question field and a Done button.
        AppDriver.tap(bank.findViewById(R.id.rlCreateQus));
        settle(bank, 300);
        ((EditText) dialogRoot().findViewById(R.id.etQuestion)).setText("What made me laugh today?");
        AppDriver.tap(dialogRoot().findViewById(R.id.btn_done));
        settle(bank, 1500);
        assertTrue(texts(bank).contains("What made me laugh today?"));
        // btDone closes the bank and hands the picked question back to the guided page, checked
        // after the day settles.
        AppDriver.tap(bank.findViewById(R.id.btDone));
        settle(bank, 1500);
        assertTrue(bank.isFinishing());
        settle(day, 1000);
        assertTrue("the picked question is offered on the guided page",
                texts(day).contains("What made me laugh today?"));

        // Opens the bank again from the day, then its tvEdit, which starts ActivityEditQuestions.
        Activity edit = settle(click(settle(click(day, R.id.lytMyQuestion), 1500), R.id.tvEdit), 1000);
        assertTrue(edit instanceof ActivityEditQuestions);
        // ibtEdit reopens the same question dialog, now for the existing question.
        AppDriver.tap(edit.findViewById(R.id.ibtEdit));
        settle(edit, 300);
        ((EditText) dialogRoot().findViewById(R.id.etQuestion)).setText("What made me laugh out loud today?");
        AppDriver.tap(dialogRoot().findViewById(R.id.btn_done));
        settle(edit, 1000);
        // Reopening the bank makes it load the list again, so the edited text proves the server
        // kept it.
        Activity again = settle(click(day, R.id.lytMyQuestion), 1500);
        assertTrue("the backend kept the edited question",
                texts(again).contains("What made me laugh out loud today?"));
    }

    @Test
    public void aFavouriteDayIsListedAndEntriesAreFoundBySearch() {
        AppDriver.signIn();
        // The user is marked paid on the backend before the launch below, so that launch already
        // sees the paid state.
        AppDriver.backend().setPaid(ReturningClass.getStringPref(AppDriver.context(), "userCode"), true);
        Activity home = journalHomeAgain();
        Activity day = openToday(home);
        writeDiary(day, "Sunset walk", "We watched the sunset at the beach.");
        AppDriver.tap(day.findViewById(R.id.ibtFavourite));
        settle(day, 1000);
        // The toast text is compared exactly.
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());

        // ibtFavourite on home (a different screen from the day's button of the same id) opens the
        // favourites list.
        Activity favourites = settle(click(home, R.id.ibtFavourite), 1500);
        assertTrue(favourites instanceof ActivityJournalFavoriteList);
        assertTrue(texts(favourites).contains("We watched the sunset at the beach."));
        // The expected date uses the day of month padded to two digits, the short month name in
        // the default locale and the four-digit year, the format the favourite row is expected to
        // show.
        String today = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault()).format(new java.util.Date());
        assertTrue("the favourite shows its day: " + texts(favourites), texts(favourites).contains(today));
        RecyclerView favouriteList = (RecyclerView) favourites.findViewById(R.id.rvFavouriteList);
        // Child 0 is the only favourite this user has.
        AppDriver.tap(favouriteList.getChildAt(0));
        Activity favouriteDay = settle(favourites, 2500);
        assertTrue("the favourite opens its own day's entry", favouriteDay instanceof AddJournalEntry
                && texts(favouriteDay).contains("We watched the sunset at the beach."));

        // The search field on home is only a tap target; it opens SearchJournalActivity, which has
        // its own field with the same id.
        Activity search = settle(click(home, R.id.autocompleteEditTextView), 1000);
        assertTrue(search instanceof SearchJournalActivity);
        EditText box = search.findViewById(R.id.autocompleteEditTextView);
        box.setText("beach");
        // onEditorAction with IME_ACTION_DONE runs the search as the keyboard's Done key would.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(search, 1500);
        List<String> found = texts(search);
        assertTrue(found.contains("We watched the sunset at the beach."));
        // One match must give the count line "1 " followed by the result title from the app
        // strings.
        assertTrue(found.contains("1 " + strings().getResultTitle()));
    }

    @Test
    public void theJournalLockAsksForTheDeviceCredentialOnTheNextVisit() {
        Activity home = journalHome();
        activateLock(home);
        // The first attempt fails as on a device without a screen lock, which must bring up the
        // settings message.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "No screen lock");
        settle(home, 500);
        assertEquals("a device without a screen lock gets the settings message",
                strings().getAuthenticationFailed(), textView(dialogRoot(), strings().getAuthenticationFailed()).getText().toString());
        AppDriver.tap(dialogRoot().findViewById(R.id.ibtClose));
        // The lock is activated a second time, because the first prompt ended in an error.
        activateLock(home);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        settle(home, 500);
        // The success toast text is compared exactly.
        assertEquals("Authentication succeeded!", ShadowToast.getTextOfLatestToast());

        Activity nextVisit = journalHomeAgain();
        Activity gate = settle(click(nextVisit, R.id.autocompleteEditTextView), 1000);
        // settle returning the same activity means the search did not start; it waits on the
        // prompt opened by the tap.
        assertTrue("the search waits for the device credential", gate == nextVisit);
        // Only after this success may the search screen start.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertTrue(settle(nextVisit, 1000) instanceof SearchJournalActivity);
    }

    @Test
    public void theSettingsMessageStaysOpenWhenThePhoneIsTurned() {
        Activity home = journalHome();
        activateLock(home);
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "No screen lock");
        settle(home, 500);
        Activity turned = settle(AppDriver.rotate(home), 1000);
        assertTrue(texts(turned).contains(strings().getAuthenticationFailed()));
    }

    /** Without the app strings the settings message closes and the journal keeps running. */
    @Test
    public void withoutTheAppStringsTheSettingsMessageClosesAndTheJournalStays() {
        Activity home = journalHome();
        activateLock(home);
        // With the app_strings preference cleared, strings() can no longer be used in this test:
        // Gson returns null for null input, so getData would throw.
        ReturningClass.setStringPref(home, "app_strings", null);
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "No screen lock");
        // The same activity, still running, means the error was absorbed without closing or
        // leaving the journal.
        assertTrue(settle(home, 500) == home && !home.isFinishing());
        assertNull("the settings message closes", fragment(home, DialogSettingError.class));
    }

    /** Journal menu, "Activate password", Activate: the device prompt opens. */
    private static void activateLock(Activity home) {
        AppDriver.tap(home.findViewById(R.id.ibtMore));
        settle(home, 300);
        // Item 4 of the journal menu is the password item, which opens the activate dialog checked
        // next.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(4);
        settle(home, 300);
        assertTrue(texts(home).contains(strings().getActivateButtonTitle()));
        AppDriver.tap(dialogRoot().findViewById(R.id.btnActivate));
        settle(home, 500);
        // A current prompt proves Activate started a BiometricPrompt session, which the callers
        // then end with a shadow success or error.
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void exportAsksForAnEmailFirstAndThenSendsTheJournalThere() {
        Activity home = journalHome();
        // Menu item 2 is export; a new user has no email, so the profile error dialog shows
        // instead of the export.
        menu(home, 2);
        assertTrue(texts(home).contains(strings().getExportJournalProfileError()));
        // The error dialog's btCancel is the button that leads on to ProfileEditActivity.
        Activity profile = settle(click(dialogRoot().findViewById(R.id.btCancel)), 1500);
        assertTrue(profile instanceof ProfileEditActivity);
        // binding reads the data binding of the profile form, so the email field and verify link
        // are reached by name.
        ActivityProfileEditBinding form = binding(profile);
        form.edtEmail.setText("reader@mail.example");
        Activity verify = settle(click(form.textViewEmailVerify), 1500);
        assertTrue(verify instanceof VerifyMobileEmailActivity);
        ((Pinview) verify.findViewById(R.id.editEmailOtp)).setValue(AppDriver.backend().lastOtp("reader@mail.example"));
        ActivityVerifyMobileEmailBinding code = binding(verify);
        AppDriver.tap(code.btnSubmitOtp);
        settle(verify, 2000);

        // The second export, with the email now verified, must show the confirm dialog instead of
        // the error.
        menu(home, 2);
        assertTrue("the export dialog asks to confirm", texts(dialogRoot()).contains(strings().getExportJournalTitle()));
        AppDriver.tap(dialogRoot().findViewById(R.id.btnConfirm));
        settle(home, 1500);
        // The toast must name the address that was just verified.
        assertEquals("Your journal will be sent to reader@mail.example", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logsEmotionsWithOwnReasonsAndEditsOneThatTheDayShowsAfterwards() {
        Activity home = trackerHome();
        // Opening the Tracker tab starts the emotion log over home, and settle follows it.
        Activity log = settle(home, 1500);
        assertTrue(log instanceof EmotionalTrackerActivity);
        // feel taps the Happy slice, then Joyful in the list, which opens the reason dialog titled
        // "Joyful?".
        feel(log, "Happy", "Joyful");
        assertTrue(texts(log).contains("Joyful?"));
        // btAdd swaps the offered reasons for a text field to type an own reason.
        AppDriver.tap(dialogRoot().findViewById(R.id.btAdd));
        settle(log, 300);
        ((EditText) dialogRoot().findViewById(R.id.etAddEmotions)).setText("my sister called");
        AppDriver.tap(dialogRoot().findViewById(R.id.btEnter));
        settle(log, 1500);
        // Saving a reason finishes the log and returns to the tracker home.
        assertTrue(log.isFinishing());

        // The Day page's fab opens the log again for a second entry.
        Activity own = settle(click(fragment(home, FragmentDay.class).getView().findViewById(R.id.fbFabButton)), 1500);
        // Picking Other first asks for an own emotion name; its btDone then leads to the reason
        // dialog.
        feel(own, "Happy", "Other");
        ((EditText) dialogRoot().findViewById(R.id.etAddEmotions)).setText("Hopeful");
        AppDriver.tap(dialogRoot().findViewById(R.id.btDone));
        settle(own, 500);
        ((EditText) dialogRoot().findViewById(R.id.etAddEmotions)).setText("the first snow of the year");
        AppDriver.tap(dialogRoot().findViewById(R.id.btEnter));
        settle(own, 1500);
        assertTrue(own.isFinishing());

        // trackerStatsAgain relaunches and closes the log, so the day page shows what the server
        // returned.
        Activity stats = trackerStatsAgain();
        List<String> day = texts(stats);
        assertTrue(day.containsAll(List.of("Joyful", "my sister called", "Hopeful", "the first snow of the year")));
        // The edit button sits in the row of the Joyful entry, found through its text.
        View joyful = row(textView(fragment(stats, FragmentDay.class).getView(), "Joyful"));
        AppDriver.tap(joyful.findViewById(R.id.btn_ref_edit));
        Activity edit = settle(stats, 1500);
        assertTrue(edit instanceof EditEmotionActivityNew);
        ((Spinner) edit.findViewById(R.id.spinner_sub_type)).setSelection(1);
        settle(edit, 500);
        AppDriver.tap(edit.findViewById(R.id.btSave));
        settle(edit, 1500);
        assertTrue(edit.isFinishing());
        day = texts(trackerStatsAgain());
        // Grateful must replace Joyful, not sit beside it.
        assertTrue("the backend kept the edit", day.contains("Grateful") && !day.contains("Joyful"));
    }

    @Test
    public void theSecondEmotionPickedWhileEditingStaysPicked() {
        Activity log = settle(trackerHome(), 1500);
        feel(log, "Happy", "Joyful");
        AppDriver.tap(textView(dialogRoot(), "What made you feel joyful?"));
        AppDriver.tap(dialogRoot().findViewById(R.id.btEnter));
        settle(log, 1500);
        Activity stats = trackerStatsAgain();
        AppDriver.tap(row(textView(fragment(stats, FragmentDay.class).getView(), "Joyful")).findViewById(R.id.btn_ref_edit));
        Activity edit = settle(stats, 1500);
        View emotions = edit.findViewById(R.id.listview_emotions);
        // The emotion's text sits inside the tappable item, so its parent is tapped.
        AppDriver.tap((View) textView(emotions, "Calm").getParent());
        settle(edit, 1000);
        // Sad is tapped one second after Calm, while the list may still be reacting to the first
        // pick.
        AppDriver.tap((View) textView(emotions, "Sad").getParent());
        long start = System.currentTimeMillis();
        // Forty 50 ms steps run two seconds of looper time; the real-time check fails the test if
        // those steps take over 20 seconds.
        for (int step = 0; step < 40; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertTrue("the emotions keep flipping on their own", System.currentTimeMillis() - start < 20000);
        }
        settle(edit, 500);
        // The emotion items are checkable views, so the text found is read as a CompoundButton.
        assertTrue("Sad is picked", ((CompoundButton) textView(emotions, "Sad")).isChecked());
        assertFalse("Calm is no longer picked", ((CompoundButton) textView(emotions, "Calm")).isChecked());
    }

    @Test
    public void emotionChartsByDayWeekAndMonthWithTopReflections() {
        Activity home = trackerHome();
        Activity log = settle(home, 1500);
        feel(log, "Happy", "Joyful");
        AppDriver.tap(textView(dialogRoot(), "What made you feel joyful?"));
        AppDriver.tap(dialogRoot().findViewById(R.id.btEnter));
        settle(log, 1500);
        Activity stats = trackerStatsAgain();
        FragmentDay day = fragment(stats, FragmentDay.class);
        // A single Happy entry with Joyful is expected to give a day score of 90.
        assertEquals("90", ((TextView) day.getView().findViewById(R.id.scoreProgress)).getText().toString());
        // firstcard opens a dialog that lists the reasons given.
        AppDriver.tap(day.getView().findViewById(R.id.firstcard));
        settle(stats, 500);
        assertTrue(texts(dialogRoot()).contains("What made you feel joyful?"));
        ShadowDialog.getLatestDialog().dismiss();

        // FragmentTracker's tabLayout holds the day, week and month pages at tabs 0, 1 and 2.
        TabLayout pages = fragment(stats, FragmentTracker.class).getView().findViewById(R.id.tabLayout);
        AppDriver.tap(pages.getTabAt(1).view);
        settle(stats, 1500);
        FragmentWeek week = fragment(stats, FragmentWeek.class);
        assertTrue("the week's bars hold today's score", ((BarChart) week.getView().findViewById(R.id.barChart)).getData().getYMax() > 0);
        // Ring position 0 is Happy; with today's single entry it must be full at 100.
        assertEquals("the week's Happy ring holds today's one entry", 100f, ring(week, 0), 0f);
        // emotionButton finds the Happy card by its label; tapping it opens Happy's top
        // reflections.
        AppDriver.tap(emotionButton(week.getView(), "Happy"));
        settle(stats, 1000);
        assertTrue("the top reflections of Happy", texts(dialogRoot()).contains("What made you feel joyful?"));
        // llBackButton closes the top reflections before the month tab is opened.
        AppDriver.tap(dialogRoot().findViewById(R.id.llBackButton));
        settle(stats, 500);

        AppDriver.tap(pages.getTabAt(2).view);
        settle(stats, 1500);
        FragmentMonth month = fragment(stats, FragmentMonth.class);
        assertTrue("the month's bars hold this week", ((BarChart) month.getView().findViewById(R.id.barChart)).getData().getYMax() > 0);
        // The month ring must also be 100 for the single Happy entry.
        assertEquals("the month's Happy ring holds today's one entry", 100f, ring(month, 0), 0f);
    }

    @Test
    public void theStatsStayWhenThePhoneIsTurnedWithAReflectionCardOpen() {
        // logOn sets the log's date to today before logging Happy with Joyful's first reason.
        logOn(settle(trackerHome(), 1500), LocalDate.now(), "Happy", "Joyful");
        Activity stats = trackerStatsAgain();
        AppDriver.tap(fragment(stats, FragmentDay.class).getView().findViewById(R.id.firstcard));
        settle(stats, 500);
        // The turn happens with the reflection card's dialog still open.
        Activity turned = settle(AppDriver.rotate(stats), 1500);
        assertNotNull("the stats show", fragment(turned, FragmentTracker.class));
    }

    @Test
    public void theStatsStayWhenThePhoneIsTurnedWithTopReflectionsOpen() {
        logOn(settle(trackerHome(), 1500), LocalDate.now(), "Happy", "Joyful");
        Activity stats = trackerStatsAgain();
        AppDriver.tap(((TabLayout) fragment(stats, FragmentTracker.class).getView().findViewById(R.id.tabLayout)).getTabAt(1).view);
        settle(stats, 1500);
        AppDriver.tap(emotionButton(fragment(stats, FragmentWeek.class).getView(), "Happy"));
        settle(stats, 1000);
        // The turn happens with Happy's top reflections open.
        Activity turned = settle(AppDriver.rotate(stats), 1500);
        assertNotNull("the stats show", fragment(turned, FragmentTracker.class));
    }

    @Test
    public void theMonthPageAddButtonOpensTheEmotionLog() {
        Activity home = trackerHome();
        // onBackPressed closes the log that the Tracker tab opened, leaving the stats.
        settle(home, 1500).onBackPressed();
        Activity stats = settle(home, 1500);
        TabLayout pages = fragment(stats, FragmentTracker.class).getView().findViewById(R.id.tabLayout);
        AppDriver.tap(pages.getTabAt(2).view);
        settle(stats, 1500);
        // The month page's fab must open the log again.
        Activity log = settle(click(fragment(stats, FragmentMonth.class).getView().findViewById(R.id.fbFabButton)), 1500);
        assertTrue(log instanceof EmotionalTrackerActivity);
    }

    @Test
    public void theTrackerStatsStayWhenThePhoneIsTurned() {
        Activity home = trackerHome();
        settle(home, 1500).onBackPressed();
        settle(home, 1500);
        // Rotating must rebuild the stats and must not start the log as a fresh Tracker visit
        // would.
        Activity turned = settle(AppDriver.rotate(home), 1500);
        assertFalse("the emotion log does not open again", turned instanceof EmotionalTrackerActivity);
        assertNotNull("the stats show", fragment(turned, FragmentTracker.class));
    }

    @Test
    public void anEarlierWeekSeenAgainAfterTheMonthStillLeadsOnToLaterWeeks() {
        Activity home = trackerHome();
        settle(home, 1500).onBackPressed();
        Activity stats = settle(home, 1500);
        TabLayout pages = fragment(stats, FragmentTracker.class).getView().findViewById(R.id.tabLayout);
        AppDriver.tap(pages.getTabAt(1).view);
        FragmentWeek week = fragment(settle(stats, 1500), FragmentWeek.class);
        // ibtPrevious moves the week page one week back.
        AppDriver.tap(week.getView().findViewById(R.id.ibtPrevious));
        settle(stats, 1500);
        AppDriver.tap(pages.getTabAt(2).view);
        settle(stats, 1500);
        // Coming back to the week tab after the month must keep the earlier week and its Next
        // button.
        AppDriver.tap(pages.getTabAt(1).view);
        settle(stats, 1500);
        assertTrue("Next is offered on the earlier week", week.getView().findViewById(R.id.ibtNext).isEnabled());
    }

    @Test
    public void aReasonTappedAgainIsUnselectedAndNotSent() {
        Activity log = settle(trackerHome(), 1500);
        feel(log, "Happy", "Joyful");
        TextView reason = textView(dialogRoot(), "What made you feel joyful?");
        // The same reason is tapped twice: the first tap selects it and the second unselects it.
        AppDriver.tap(reason);
        AppDriver.tap(reason);
        // The log size is taken before saving, so only requests made after it are checked.
        int logged = AppDriver.backend().log().size();
        AppDriver.tap(dialogRoot().findViewById(R.id.btEnter));
        settle(log, 1500);
        // No request path containing saveuserreflection_ may appear among the new entries.
        assertFalse("no reason is sent", AppDriver.backend().log().subList(logged, AppDriver.backend().log().size())
                .stream().anyMatch(l -> l.contains("saveuserreflection_")));
        // With no reason left, the log must stay open.
        assertFalse(log.isFinishing());
    }

    @Test
    public void weekAndMonthRingsAverageEachEmotionOverTheDaysLogged() {
        // two days of one week (Sunday to Saturday) up to today: on a Sunday, Friday and Saturday
        LocalDate today = LocalDate.now();
        // For example, on a Wednesday Calm goes on Tuesday and Anxious on Wednesday, both in
        // today's week; on a Sunday both days move one back into the previous week.
        LocalDate day = today.getDayOfWeek() == DayOfWeek.SUNDAY ? today.minusDays(1) : today;
        Activity home = trackerHome();
        // The first entry goes through the log the Tracker tab opens; the second through the Day
        // page's fab.
        logOn(settle(home, 1500), day.minusDays(1), "Calm", "Relaxed");
        logOn(settle(click(fragment(home, FragmentDay.class).getView().findViewById(R.id.fbFabButton)), 1500), day, "Anxious", "Worried");
        Activity stats = trackerStatsAgain();

        TabLayout pages = fragment(stats, FragmentTracker.class).getView().findViewById(R.id.tabLayout);
        AppDriver.tap(pages.getTabAt(1).view);
        FragmentWeek week = fragment(settle(stats, 1500), FragmentWeek.class);
        // When the days were moved back, they lie in the previous week, which the page does not
        // show first.
        if (!day.equals(today)) {
            AppDriver.tap(week.getView().findViewById(R.id.ibtPrevious));
            settle(stats, 1500);
        }
        // Positions 1 and 3 hold Calm and Anxious; each was logged on one of the two days, so each
        // ring must read 50.
        assertEquals("the week's Calm ring", 50f, ring(week, 1), 0f);
        assertEquals("the week's Anxious ring", 50f, ring(week, 3), 0f);

        AppDriver.tap(pages.getTabAt(2).view);
        FragmentMonth month = fragment(settle(stats, 1500), FragmentMonth.class);
        // On a Sunday that is the 1st, both logged days fall in the previous month.
        if (!day.equals(today) && today.getDayOfMonth() == 1) {
            AppDriver.tap(month.getView().findViewById(R.id.ibtPrevious));
            settle(stats, 1500);
        }
        assertEquals("the month's Calm ring", 50f, ring(month, 1), 0f);
        assertEquals("the month's Anxious ring", 50f, ring(month, 3), 0f);
    }

    @Test
    public void aTimePickedAgainOnYesterdayIsTaken() {
        Activity log = settle(trackerHome(), 1500);
        AppDriver.tap(log.findViewById(R.id.rlDateView));
        LocalDate yesterday = LocalDate.now().minusDays(1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so the month value of LocalDate is lowered by
        // one.
        date.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        AppDriver.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // The time is set twice, to 23:59 and then 23:58, to check that the second pick replaces
        // the first.
        for (int minute : new int[] {59, 58}) {
            AppDriver.tap(log.findViewById(R.id.rlTimeView));
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(23, minute);
            AppDriver.tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
            settle(log, 300);
        }
        // Upper-casing the shown time accepts either "pm" or "PM".
        assertEquals("11:58 PM", ((TextView) log.findViewById(R.id.tvTime)).getText().toString().toUpperCase());
    }

    @Test
    public void achievementsShowTheEarnedBadgeAndMarkThePractisedDay() throws Exception {
        AppDriver.signIn();
        // a 12-minute meditation the user played earlier, as the players report it to the backend
        post("v3/acheivement/updateMeditationTime_1_3", "{\"userCode\":\""
                + ReturningClass.getStringPref(AppDriver.context(), "userCode")
                + "\",\"contentId\":\"0\",\"meditationTime\":720,\"consumedTime\":720,\"totalTime\":720}");
        // trackerStatsAgain returns the tracker home, where btAchievements opens the achievements
        // fragment.
        Activity home = trackerStatsAgain();
        AppDriver.tap(home.findViewById(R.id.btAchievements));
        settle(home, 2000);
        FragmentAchievements achievements = fragment(home, FragmentAchievements.class);
        assertTrue(texts(home).contains("First steps"));
        // 720 seconds is past the badge's ten minutes, so the earned badge's message is expected
        // here.
        assertEquals("the earned badge's message", "You meditated 10 minutes",
                ((TextView) achievements.getView().findViewById(R.id.tvText)).getText().toString());
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        ImageView mark = null;
        // Calendar day cells carry tags starting with dayOfTheMonthText; today's cell is the one
        // whose text is today's day number.
        for (View v : all(achievements.getView().findViewById(R.id.robotoCalendarPicker))) {
            if (String.valueOf(v.getTag()).startsWith("dayOfTheMonthText") && today.equals(((TextView) v).getText().toString())) {
                // The practised mark is child 0 of the same parent as the day's text.
                mark = (ImageView) ((ViewGroup) v.getParent()).getChildAt(0);
            }
        }
        // getCreatedFromResId tells which drawable resource the mark was created from; the circle
        // marks a practised day.
        assertEquals("today is marked as practised", R.drawable.circle, shadowOf(mark.getDrawable()).getCreatedFromResId());
    }

    // ---- rules --------------------------------------------------------------------------------

    @Test
    public void anEmptyEntryIsNotSentAndTheAppSaysSo() {
        // edit_dairy_normal opens the writer for today with empty title and text.
        Activity write = settle(click(openToday(journalHome()), R.id.edit_dairy_normal), 1000);
        // The log size is taken before Done, so only requests made after it are checked.
        int logged = AppDriver.backend().log().size();
        AppDriver.tap(write.findViewById(R.id.btn_done));
        settle(write, 300);
        // The validation message is read from the app strings.
        assertTrue(texts(dialogRoot()).contains(strings().getWriteJournalValidation()));
        assertFalse("nothing is sent", AppDriver.backend().log().subList(logged, AppDriver.backend().log().size())
                .stream().anyMatch(l -> l.contains("saveuserreflectionnew")));
    }

    @Test
    public void aTooShortQuestionGetsTheMinimumLengthMessageAndStaysOpenToBeCorrected() {
        Activity day = openToday(journalHome());
        AppDriver.tap(((TabLayout) day.findViewById(R.id.JournalTabs)).getTabAt(1).view);
        Activity bank = settle(click(day, R.id.lytMyQuestion), 1500);
        AppDriver.tap(bank.findViewById(R.id.rlCreateQus));
        settle(bank, 300);
        // The question dialog's root is kept, because the message dialog becomes the latest dialog
        // next.
        View question = dialogRoot();
        AppDriver.tap(question.findViewById(R.id.btn_done));
        settle(bank, 300);
        // The minimum length is 10 characters, placed between two parts of the app strings with a
        // space on each side.
        String message = strings().getMinCharWarning1() + " 10 " + strings().getMinCharWarning2();
        assertTrue(texts(dialogRoot()).contains(message));
        // btCancel closes only the message.
        AppDriver.tap(dialogRoot().findViewById(R.id.btCancel));
        settle(bank, 300);
        // isShown on the kept root proves the question dialog stayed open for correction.
        assertTrue("the question dialog is still there", question.isShown());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Signs a new user in, launches the app and opens the Journal tab of the home shell. */
    private static Activity journalHome() {
        // Each call signs in a new user, so tests do not share journal data.
        AppDriver.signIn();
        return journalHomeAgain();
    }

    /** Launches the app again (the next visit) and opens the Journal tab. */
    private static Activity journalHomeAgain() {
        // runTo waits up to 20 seconds for MainLandingActivity; null fails the next assertion.
        Activity home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 20000);
        assertNotNull("the signed-in user reaches home", home);
        // The bottom tabs are found by title, not by position.
        selectTab(home, "Journal");
        // 2.5 seconds lets the Journal page load its cover and lists.
        return settle(home, 2500);
    }

    /** Taps the home shell's bottom tab with the given title. */
    private static void selectTab(Activity home, String title) {
        // The first TabLayout found in the decor view is taken as the bottom tab bar.
        TabLayout tabs = find(home.getWindow().getDecorView(), TabLayout.class, null);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs without a custom view pass null here, which textView turns into no match.
            if (textView(tabs.getTabAt(i).getCustomView(), title) != null) {
                AppDriver.tap(tabs.getTabAt(i).view);
            }
        }
    }

    /** From the journal home: View history, then today's day in the month calendar. */
    private static Activity openToday(Activity home) {
        // View history opens a month calendar of the current month.
        Activity history = settle(click(home, R.id.txt_View), 2000);
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        View cell = null;
        // Every view is scanned; the cell tapped is the parent of the text tagged as a day whose
        // number is today's.
        for (View v : all(history.getWindow().getDecorView())) {
            if (v instanceof TextView && String.valueOf(v.getTag()).startsWith("dayOfTheMonthText")
                    && today.equals(((TextView) v).getText().toString())) {
                cell = (View) v.getParent();
            }
        }
        // Tapping today's cell must open AddJournalEntry for that day.
        Activity day = settle(click(cell), 2500);
        assertTrue(day instanceof AddJournalEntry);
        return day;
    }

    /** Posts a JSON body to the backend stand-in, as another part of the app would. */
    private static String post(String path, String body) throws Exception {
        // The URL is the backend's base URL joined with the path, so the path must not start with
        // a slash.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppDriver.backend().baseUrl() + path).openConnection();
        // Writing to the output stream turns the default GET into a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.getBytes("UTF-8"));
        // Reading the input stream sends the request; an error status there throws IOException,
        // which fails the calling test.
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    /** The data binding of the activity's content view. */
    private static <T extends ViewDataBinding> T binding(Activity a) {
        // Child 0 of android.R.id.content is the inflated layout root; getBinding returns null if
        // that view has no binding.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Signs a new subscriber in and opens the Tracker tab, which opens the emotion log. */
    private static Activity trackerHome() {
        AppDriver.signIn();
        // The paid flag is set before the launch below, so the launch sees it.
        AppDriver.backend().setPaid(ReturningClass.getStringPref(AppDriver.context(), "userCode"), true);
        Activity home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 20000);
        // Opening the Tracker tab starts the emotion log over home; callers settle to reach it.
        selectTab(home, "Tracker");
        return home;
    }

    /** The button of a top-level emotion on a week or month chart page. */
    private static View emotionButton(View page, String emotion) {
        // Returns the first btCardview whose tvEmotion text matches, or null when the page shows
        // no such emotion.
        for (View v : all(page)) {
            if (v.getId() == R.id.btCardview && emotion.equals(((TextView) v.findViewById(R.id.tvEmotion)).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    /** The progress of the emotion ring at the position on a week or month chart page. */
    private static float ring(Fragment page, int position) {
        // position is a child index of the RecyclerView, so it only matches adapter position while
        // the list starts at its first item.
        RecyclerView rings = page.getView().findViewById(R.id.lvScoreProgress);
        // getProgress is the ring's value, the same 0 to 100 scale the tests compare against.
        return ((DonutProgress) rings.getChildAt(position).findViewById(R.id.circleProgress)).getProgress();
    }

    /** On the emotion log: picks the day in its date picker, then logs the feeling with its
     *  first reason. */
    private static void logOn(Activity log, LocalDate day, String slice, String name) {
        AppDriver.tap(log.findViewById(R.id.rlDateView));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, hence the minus one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        AppDriver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        feel(log, slice, name);
        // The first reason is found by its text, built from the lower-cased name; for "Relaxed" it
        // is "What made you feel relaxed?".
        AppDriver.tap(textView(dialogRoot(), "What made you feel " + name.toLowerCase() + "?"));
        AppDriver.tap(dialogRoot().findViewById(R.id.btEnter));
        settle(log, 1500);
    }

    /** The next visit to the Tracker tab: the emotion log opens over it and is closed again. */
    private static Activity trackerStatsAgain() {
        // Each call relaunches the app, so the stats are loaded afresh from the server.
        Activity home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 20000);
        selectTab(home, "Tracker");
        Activity log = settle(home, 1500);
        // The log opens on each Tracker visit and is closed with back to reach the stats.
        log.onBackPressed();
        return settle(home, 1500);
    }

    /** On the emotion log: taps the feeling's slice of the pie, then the named one in its list. */
    private static void feel(Activity log, String slice, String name) {
        // tapSlice moves the log to its list page; the 300 ms wait lets that page show.
        tapSlice(log.findViewById(R.id.pieChart), slice);
        settle(log, 300);
        ListView list = log.findViewById(R.id.emotionListView);
        // Idling the looper flushes pending layout so the list's child rows exist.
        shadowOf(Looper.getMainLooper()).idle();
        View shown = null;
        int position = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The rows are TextViews and are matched by their exact text; a later match replaces
            // an earlier one.
            if (name.equals(((TextView) row).getText().toString())) {
                shown = row;
                // Child index counts from the first visible row; for example child 2 with first
                // visible position 3 is adapter position 5.
                position = list.getFirstVisiblePosition() + i;
            }
        }
        // The row must be attached, shown and laid out, or the click would not be one a person
        // could make.
        assertTrue("the list shows " + name, shown != null && shown.isShown() && shown.getHeight() > 0);
        // performItemClick calls the list's item-click listener with the row, its adapter position
        // and its item id.
        list.performItemClick(shown, position, list.getItemIdAtPosition(position));
        settle(log, 500);
    }

    /** Taps the pie where it draws the slice's label (the chart is drawn first, as on screen),
     *  which moves the log to its second page. */
    private static void tapSlice(PieChart pie, String slice) {
        // -1 marks a label not drawn; the assertion below then fails.
        float[] at = {-1, -1};
        // The chart draws onto a throwaway bitmap through a Canvas that records where the slice's
        // label text goes; width and height are at least 1 because createBitmap throws on zero.
        pie.draw(new Canvas(Bitmap.createBitmap(Math.max(1, pie.getWidth()), Math.max(1, pie.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (text.equals(slice)) {
                    at[0] = x;
                    at[1] = y;
                }
            }
        });
        // The label must lie inside the chart's bounds for a touch there to land.
        assertTrue("the pie shows " + slice, at[0] >= 0 && at[0] < pie.getWidth() && at[1] >= 0 && at[1] < pie.getHeight());
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one tap; both events share the
        // down time as obtain requires.
        pie.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        pie.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    /** Opens the journal home's menu and taps its item at the given position. */
    private static void menu(Activity home, int item) {
        AppDriver.tap(home.findViewById(R.id.ibtMore));
        settle(home, 300);
        // The popup is the one the ibtMore tap just opened.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(item);
        // 500 ms lets the item's dialog or screen show before the caller reads it.
        settle(home, 500);
    }

    /** Writes a diary entry for the day shown, declines the reminder offer and comes back. */
    private static void writeDiary(Activity day, String title, String text) {
        Activity write = settle(click(day, R.id.edit_dairy_normal), 1000);
        // The writer must be SubmitNormalEntry, whose title and text fields are filled next.
        assertTrue(write instanceof SubmitNormalEntry);
        ((EditText) write.findViewById(R.id.edit_ques)).setText(title);
        ((EditText) write.findViewById(R.id.edit_answer)).setText(text);
        AppDriver.tap(write.findViewById(R.id.btn_done));
        settle(write, 1500);
        // Exit declines the reminder offer; the writer must finish after it.
        AppDriver.tap(textView(dialogRoot(), "Exit"));
        assertTrue(write.isFinishing());
        // The day settles so the saved entry shows on it before the caller checks.
        settle(day, 1500);
    }

    /** Runs the app for a while as a device would: network answers, frames and delayed posts. */
    private static Activity settle(Activity a, long millis) {
        // The loop runs on real time: each round needs at least 20 ms, so settle(a, 1500) runs at
        // most 75 rounds and can advance the looper by up to 7.5 simulated seconds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // runUntil with a predicate that always holds runs one step and returns the activity
            // in front, which may be a newly started one.
            a = AppDriver.runUntil(a, 1, x -> true);
            // Each round moves the main looper 100 ms ahead, firing delayed posts and animation
            // frames due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives work on other threads, such as network replies, time
                // to post back to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait ends early, returning the activity
                // reached so far.
                Thread.currentThread().interrupt();
                break;
            }
        }
        return a;
    }

    private static Activity click(Activity a, int id) {
        // The activity itself is returned so settle can follow whatever the tap started.
        AppDriver.tap(a.findViewById(id));
        return a;
    }

    /** Taps a view; the activity it starts, if any, is followed by settle. */
    private static Activity click(View v) {
        AppDriver.tap(v);
        // Views in fragments and dialogs may hold wrapped contexts; unwrap finds the activity
        // under them, and a non-activity result makes the cast throw.
        return (Activity) unwrap(v.getContext());
    }

    private static Object unwrap(android.content.Context c) {
        // Wrappers are peeled until an Activity appears or the chain ends at a context that wraps
        // nothing.
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c;
    }

    /** The fragment of the given type shown in the activity, at any depth. */
    private static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        // A breadth-first search: top-level fragments first, then each fragment's children,
        // returning the first match of the type.
        List<Fragment> todo = new ArrayList<>(((FragmentActivity) a).getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The list row that holds a view (the child of the RecyclerView). */
    private static View row(View v) {
        // Climbs until the parent is a RecyclerView; a view outside any RecyclerView ends in an
        // exception once the climb leaves the view tree.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View dialogRoot() {
        // The latest dialog is returned even if it has since been dismissed.
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    private static List<String> texts(Activity a) {
        // Activity texts come from AppDriver.visibleTexts; the View overload below reads a single
        // tree such as a dialog's window.
        return AppDriver.visibleTexts(a);
    }

    /** The visible texts under one view, such as a dialog's window. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            // Only shown TextViews with non-blank text count, trimmed, in depth-first order.
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().trim().length() > 0) {
                out.add(((TextView) v).getText().toString().trim());
            }
        }
        return out;
    }

    private static AppStringsModel.Data strings() {
        // The app strings are parsed again on each call from the stored preference, so a cleared
        // preference makes this throw.
        return new Gson().fromJson(ReturningClass.getStringPref(AppDriver.context(), "app_strings"), AppStringsModel.class).getData();
    }

    private static List<View> all(View root) {
        // The root comes first, then each child's subtree in order: a depth-first list of every
        // view under the root.
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private static <T extends View> T find(View root, Class<T> type, String text) {
        // With text null any view of the type matches; otherwise only a TextView whose trimmed
        // text is exactly equal. The first match in tree order wins.
        for (View v : all(root)) {
            if (type.isInstance(v) && (text == null || (v instanceof TextView
                    && text.equals(((TextView) v).getText().toString().trim())))) {
                return type.cast(v);
            }
        }
        return null;
    }

    private static TextView textView(View root, String text) {
        // A null root gives null, which lets selectTab pass tabs without a custom view.
        return root == null ? null : find(root, TextView.class, text);
    }
}

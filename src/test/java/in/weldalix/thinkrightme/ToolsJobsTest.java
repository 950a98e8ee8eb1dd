/*
 * Robolectric tests that drive the app's meditation tools through their screens: the meditation
 * and breathing timers, the chant counter, presets and their editors, and reminders, plus the
 * alarm receiver and reminder worker called directly. Almost every UI test starts from toolsPage,
 * which signs in, launches the app and picks the Meditate tab. openTool then taps a tile, and
 * click, tap and advance act on the screens while the main looper's clock is moved on second by
 * second so that timer phases elapse. Tests read the app's state back through its own database
 * classes (ThinkRightDB, ChantPresetDB) and through the shadowed AlarmManager, NotificationManager
 * and AudioManager. AppDriver.closeAll runs after every test so no screen from one test is left
 * for the next.
 */
package in.weldalix.thinkrightme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import in.weldalix.thinkrightme.activities.MantraMeaningActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogJapaCountFragment;
import in.weldalix.thinkrightme.activities.dialogs.DialogMeditationTimePicker;
import in.weldalix.thinkrightme.activities.dialogs.DialogReminderFor;
import in.weldalix.thinkrightme.activities.dialogs.TimerCongratulationsDialog;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityIntroScreens;
import in.weldalix.thinkrightme.activities.splashandlogin.SplashActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.BreathMeditationDetailActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.ChantMeditationDetailActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.ChantPresetEditActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationStatusActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.PresetEditActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SelfMeditationDetailActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.TimerAudioPlayerActivity;
import in.weldalix.thinkrightme.database.Alarm;
import in.weldalix.thinkrightme.database.ChantPresetDB;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.fragments.meditation.PresetFragment;
import in.weldalix.thinkrightme.models.PresetData;
import in.weldalix.thinkrightme.services.MeditationAlarmReceiver;
import in.weldalix.thinkrightme.services.ReminderWorker;
import in.weldalix.thinkrightme.utils.TimeUtility;

/**
 * Under Robolectric the main looper's clock moves only when the tests idle it, either through
 * advance or through AppDriver, so every wait for a timer, dialog or backend reply is written as
 * an explicit advance or runUntil.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {
    @After
    public void closeScreens() {
        // JUnit runs this after each test whether it passed or failed, so a failing test still has
        // its activities closed.
        AppDriver.closeAll();
    }


    /** The timer counts warm-up, the session and silence; today's stats and the backend keep it. */
    @Test
    public void meditationTimerRunsItsPhasesAndTheDayKeepsTheSession() {
        Activity timer = openTool(toolsPage(), "Meditation timer", SelfMeditationDetailActivity.class);
        waitForText(timer, "Soft Rain");
        // Tapping the length card shows DialogMeditationTimePicker as a fragment, which the next
        // line looks up by type.
        click(timer, R.id.cardMEditationTime);
        DialogMeditationTimePicker picker = fragment(timer, DialogMeditationTimePicker.class);
        // One simulated second lets the picker lay out. click goes through AppDriver.tap, which
        // needs a shown view that has a size.
        advance(timer, 1);
        click(picker.getView().findViewById(R.id.btDone));
        advance(timer, 1);
        // Done is pressed without turning the picker, so "05 min" is the length the picker offers
        // first. The later checks are built on a five-minute session.
        assertTrue("the picked length is shown", texts(timer).contains("05 min"));

        click(timer, R.id.tvStart);
        TimerAudioPlayerActivity player = AppDriver.runTo(timer, TimerAudioPlayerActivity.class, 3000);
        assertNotNull("Start opens the timer", player);
        assertTrue("the warm-up starts", texts(player).contains(strings(player, "Warmup_Started")));
        // 124 s is the 3 + 2 s lead-in before the session plus about 119 s of the 300 s session,
        // which leaves roughly 03:01. The bounds allow a few seconds either way.
        advance(player, 124);
        String left = ((TextView) player.findViewById(R.id.tvTime)).getText().toString();
        // The zero-padded "mm:ss" strings sort the same way as the times they show, so
        // String.compareTo can serve as a range check: "03:01" falls after "02:50" and before
        // "03:10".
        assertTrue("the session counts down: " + left, left.compareTo("03:10") < 0 && left.compareTo("02:50") > 0);
        // The remaining ~3 minutes, plus 5 s to cover the closing phase, bring the timer to its
        // end and show the congratulations.
        advance(player, 180 + 5);
        assertTrue(texts(player).toString(), texts(player).contains("Congratulations!"));
        Dialog congrats = fragment(player, TimerCongratulationsDialog.class).getDialog();
        TextView sessions = congrats.findViewById(R.id.tvTimerSession);
        // The session count on the congratulations dialog is filled in some time after the dialog
        // shows, so the test waits until it is non-empty before reading it.
        AppDriver.runUntil(player, 3000, a -> sessions.getText().length() > 0);
        assertEquals("today's sessions", "1", sessions.getText().toString());
        // One five-minute session today reads as "00:05:00" in hours, minutes and seconds.
        assertEquals("today's time", "00:05:00", ((TextView) congrats.findViewById(R.id.tvTimerTime)).getText().toString());

        dialogClick(player, TimerCongratulationsDialog.class, R.id.rlViewInsights);
        MeditationStatusActivity insights = AppDriver.runTo(player, MeditationStatusActivity.class, 3000);
        TextView minutes = insights.findViewById(R.id.tvTotalMinute);
        // The insights screen fills in total minutes after it opens, so the test waits until the
        // text is exactly "5" before asserting.
        AppDriver.runUntil(insights, 5000, a -> "5".equals(minutes.getText().toString()));
        assertEquals("the backend kept the five minutes", "5", minutes.getText().toString());
    }

    /** A pause partway keeps the session: the ring goes on from where it stood and the day counts its whole length. */
    @Test
    public void pausedTimerGoesOnWithTheSameSession() {
        Activity timer = openTool(toolsPage(), "Meditation timer", SelfMeditationDetailActivity.class);
        waitForText(timer, "Soft Rain");
        click(timer, R.id.tvStart);
        TimerAudioPlayerActivity player = AppDriver.runTo(timer, TimerAudioPlayerActivity.class, 3000);
        // The 3 + 2 s lead-in, then 120 s of the default ten-minute (600 s) session.
        advance(player, 3 + 2 + 120);
        click(player, R.id.framePlayPause);
        // The timer stays paused for 60 s. If paused time were counted, the ring would show only
        // 420 of 600 s left.
        advance(player, 60);
        click(player, R.id.framePlayPause);
        advance(player, 1);
        float left = ((DonutProgress) player.findViewById(R.id.donutProgress)).getProgress();
        // 600 − 120 = 480 s left is 80 % of the session. The 75–85 window proves the 60 s pause
        // did not use up session time.
        assertTrue("the ring shows four fifths of the ten minutes left: " + left, left > 75 && left < 85);
        // The 480 s still left plus 5 s for the closing phase finish the session.
        advance(player, 480 + 5);
        Dialog congrats = fragment(player, TimerCongratulationsDialog.class).getDialog();
        TextView sessions = congrats.findViewById(R.id.tvTimerSession);
        AppDriver.runUntil(player, 3000, a -> sessions.getText().length() > 0);
        // The whole ten minutes are counted, even though the pause made the run take a minute
        // longer.
        assertEquals("today's time", "00:10:00", ((TextView) congrats.findViewById(R.id.tvTimerTime)).getText().toString());
    }

    /** The congratulations at a timer's end close when the phone is turned, so they tell nothing to the timer that was closed. */
    @Test
    public void timerCongratulationsCloseWhenThePhoneIsTurned() {
        Activity timer = openTool(toolsPage(), "Meditation timer", SelfMeditationDetailActivity.class);
        waitForText(timer, "Soft Rain");
        click(timer, R.id.tvStart);
        TimerAudioPlayerActivity player = AppDriver.runTo(timer, TimerAudioPlayerActivity.class, 3000);
        // The lead-in, the full 600 s session and 5 s of closing bring up the congratulations.
        advance(player, 3 + 2 + 600 + 5);
        assertNotNull("the congratulations show", fragment(player, TimerCongratulationsDialog.class));
        // rotate gives back the recreated activity, and advance follows to whichever activity is
        // in front after one second.
        Activity turned = advance(AppDriver.rotate(player), 1);
        assertNull("the congratulations close", fragment(turned, TimerCongratulationsDialog.class));
    }

    /** Turning the phone with the length picker open keeps the timer; the picker closes. */
    @Test
    public void theLengthPickerClosesWhenThePhoneIsTurned() {
        Activity timer = openTool(toolsPage(), "Meditation timer", SelfMeditationDetailActivity.class);
        waitForText(timer, "Soft Rain");
        click(timer, R.id.cardMEditationTime);
        // The picker gets a second to show before the phone is turned, so the rotation happens
        // while it is open.
        advance(timer, 1);
        Activity turned = advance(AppDriver.rotate(timer), 1);
        assertTrue(turned instanceof SelfMeditationDetailActivity);
        assertNull("the picker closes", fragment(turned, DialogMeditationTimePicker.class));
    }

    /** A breathing preset is saved, started from the preset list and counted once. */
    @Test
    public void breathingPresetRunsAndTheStatusShowsOneSession() {
        Activity breath = openTool(toolsPage(), "Breathing timer", BreathMeditationDetailActivity.class);
        waitForText(breath, "Ocean Breath");
        // Setting a preset first opens a dialog whose btDelete button leads to the naming dialog.
        // That naming dialog then becomes the latest dialog.
        click(breath, R.id.ibtSetPreset);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btDelete));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.etPresetName)).setText("Evening calm");
        click(name.findViewById(R.id.btDone));
        waitForText(breath, "Evening calm");
        // "10 min" is the breathing timer's length when nothing was picked, saved with the preset.
        assertTrue(texts(breath).contains("10 min"));

        // The Start button inside the preset list fragment runs the saved preset, not the current
        // settings.
        View row = fragment(breath, PresetFragment.class).getView().findViewById(R.id.btStart);
        click(row);
        TimerAudioPlayerActivity player = AppDriver.runTo(breath, TimerAudioPlayerActivity.class, 3000);
        assertNotNull("the preset starts the breathing timer", player);
        // Lead-in 3 + 2 s, the 600 s session, then 3 + 2 s more so the end is reached and the
        // congratulations show.
        advance(player, 3 + 2 + 600 + 3 + 2);
        dialogClick(player, TimerCongratulationsDialog.class, R.id.tvExit);
        // Exit asks for confirmation in a second dialog, answered with its btnExit button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnExit));
        advance(player, 1);
        assertTrue("Exit closes the timer", player.isFinishing());
        // The status screen is opened only after the player has gone through pause, stop and
        // destroy.
        destroyFinished(player);

        click(breath, R.id.ibtMeditationStatus);
        MeditationStatusActivity status = AppDriver.runTo(breath, MeditationStatusActivity.class, 3000);
        TextView sessions = status.findViewById(R.id.tvTimerSession);
        AppDriver.runUntil(status, 3000, a -> sessions.getText().length() > 0);
        // Exactly one session shows that running a preset records it once.
        assertEquals("one breathing session today", "1", sessions.getText().toString());
        assertEquals("00:10:00", ((TextView) status.findViewById(R.id.tvTimerTime)).getText().toString());
    }

    /** The chant counter counts taps to the bead count, times the chant and reports it. */
    @Test
    public void chantCounterCountsBeadsAndTimesTheChant() {
        Activity chant = openTool(toolsPage(), "Chant counter", ChantMeditationDetailActivity.class);
        waitForText(chant, "Om Namah Shivaya");
        // The details link opens MantraMeaningActivity, checked for the mantra's meaning text.
        click(chant, R.id.tvViewDetails);
        MantraMeaningActivity meaning = AppDriver.runTo(chant, MantraMeaningActivity.class, 3000);
        assertTrue(texts(meaning).contains("I bow to the true self within."));

        click(chant, R.id.cardSilenceTime);
        // The silence-time card opens an AlertDialog, which is answered with its negative button
        // before the chant starts. The other chant tests do the same.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        click(chant, R.id.tvStart);
        // Start shows the counter as a dialog fragment on the chant screen itself, not as a new
        // activity.
        DialogJapaCountFragment japa = fragment(chant, DialogJapaCountFragment.class);
        assertNotNull("Start opens the counter", japa);
        advance(chant, 2);
        View beads = japa.getView().findViewById(R.id.frameLayout);
        // The chant has 11 beads. Each tap counts one, and 6 s pass between taps. The loop stops
        // early if the congratulations are already up, so a bead is never tapped after the end.
        for (int i = 0; i < 11 && fragment(chant, TimerCongratulationsDialog.class) == null; i++) {
            tap(beads);
            advance(chant, 6);
        }
        // Two more seconds let the last bead's completion show the congratulations.
        advance(chant, 2);
        List<String> done = texts(chant);
        assertTrue(done.toString(), done.contains("Congratulations!"));

        dialogClick(chant, TimerCongratulationsDialog.class, R.id.rlViewInsights);
        MeditationStatusActivity insights = AppDriver.runTo(chant, MeditationStatusActivity.class, 3000);
        // About 66 s of chanting: the counter's milliseconds, formatted by parseDelayTime, make 1 minute.
        TextView japaMinutes = insights.findViewById(R.id.tvJapaMinute);
        AppDriver.runUntil(insights, 5000, a -> "1".equals(japaMinutes.getText().toString()));
        assertEquals("the backend kept the chant's minute", "1", japaMinutes.getText().toString());
    }

    /** A chant continued and left again at once keeps the beads it had left. */
    @Test
    public void chantContinuedAndLeftAgainKeepsItsBeadsLeft() {
        Activity home = toolsPage();
        Activity chant = openTool(home, "Chant counter", ChantMeditationDetailActivity.class);
        waitForText(chant, "Om Namah Shivaya");
        click(chant, R.id.cardSilenceTime);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        click(chant, R.id.tvStart);
        DialogJapaCountFragment japa = fragment(chant, DialogJapaCountFragment.class);
        advance(chant, 2);
        // Three of the 11 beads are chanted, 6 s apart.
        for (int i = 0; i < 3; i++) {
            tap(japa.getView().findViewById(R.id.frameLayout));
            advance(chant, 6);
        }
        // The counter is closed, and leaving the chant screen returns to the tools page, which
        // shows the beads still left.
        click(japa.getView().findViewById(R.id.ibtClose));
        chant.onBackPressed();
        advance(home, 2);
        // 11 − 3 = 8 beads left.
        assertTrue("3 of 11 beads chanted: " + texts(home), texts(home).contains("8 beads"));

        // The continue card on the tools page reopens the chant counter from where it stood.
        click(home, R.id.rlContinueBreath);
        advance(home, 3);
        // Closing again at once, with no taps, must leave the count at 8.
        click(fragment(home, DialogJapaCountFragment.class).getView().findViewById(R.id.ibtClose));
        advance(home, 2);
        assertTrue("no bead chanted since: " + texts(home), texts(home).contains("8 beads"));
    }

    /** A chant with a warm-up, left before a bead is shown, keeps all its beads and gives the sound back. */
    @Test
    public void chantLeftDuringItsWarmUpKeepsItsBeadsLeft() {
        Activity home = toolsPage();
        Activity chant = openTool(home, "Chant counter", ChantMeditationDetailActivity.class);
        waitForText(chant, "Om Namah Shivaya");
        // A warm-up is picked, so a warm-up phase runs before the first bead is shown.
        click(chant, R.id.cardWarmUpTime);
        DialogMeditationTimePicker picker = fragment(chant, DialogMeditationTimePicker.class);
        advance(chant, 1);
        click(picker.getView().findViewById(R.id.btDone));
        click(chant, R.id.tvStart);
        advance(chant, 2);
        // The counter is closed two seconds in, while the warm-up is still running.
        click(fragment(chant, DialogJapaCountFragment.class).getView().findViewById(R.id.ibtClose));
        advance(chant, 1);
        AudioManager audio = (AudioManager) chant.getSystemService(Context.AUDIO_SERVICE);
        // Robolectric's AudioManager shadow records the last listener whose audio focus was
        // abandoned. A non-null value shows the chant gave up audio focus when closed.
        assertNotNull("the sound focus is given back", shadowOf(audio).getLastAbandonedAudioFocusListener());
        chant.onBackPressed();
        advance(home, 2);
        // No bead was counted, so all 11 are left.
        assertTrue("none of 11 beads chanted: " + texts(home), texts(home).contains("11 beads"));
    }

    /** A chant shown when the phone is turned closes and keeps the beads it had left. */
    @Test
    public void chantTurnedClosesAndKeepsItsBeadsLeft() {
        Activity home = toolsPage();
        Activity chant = openTool(home, "Chant counter", ChantMeditationDetailActivity.class);
        waitForText(chant, "Om Namah Shivaya");
        click(chant, R.id.cardSilenceTime);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        click(chant, R.id.tvStart);
        DialogJapaCountFragment japa = fragment(chant, DialogJapaCountFragment.class);
        advance(chant, 2);
        for (int i = 0; i < 3; i++) {
            tap(japa.getView().findViewById(R.id.frameLayout));
            advance(chant, 6);
        }
        // Rotating recreates the chant screen, and after two seconds the counter dialog must no
        // longer be shown.
        Activity turned = advance(AppDriver.rotate(chant), 2);
        assertNull("the chant closes", fragment(turned, DialogJapaCountFragment.class));
        turned.onBackPressed();
        advance(home, 2);
        // The rotation keeps the three beads chanted, so 8 are left.
        assertTrue("3 of 11 beads chanted: " + texts(home), texts(home).contains("8 beads"));
    }

    /** The tools page offers to continue an unfinished timer with the time it has left. */
    @Test
    public void toolsPageContinuesAnUnfinishedTimer() {
        Activity home = toolsPage();
        Activity timer = openTool(home, "Meditation timer", SelfMeditationDetailActivity.class);
        waitForText(timer, "Soft Rain");
        click(timer, R.id.tvStart);
        TimerAudioPlayerActivity player = AppDriver.runTo(timer, TimerAudioPlayerActivity.class, 3000);
        // Lead-in 3 + 2 s and 240 s of the ten-minute session leave about six minutes.
        advance(player, 3 + 2 + 240);
        String left = ((TextView) player.findViewById(R.id.tvTime)).getText().toString();
        // Back leaves the player partway, and the test waits for it to be destroyed before the
        // tools page is read.
        player.onBackPressed();
        destroyFinished(player);
        advance(home, 1);
        List<String> seen = texts(home);
        // The continue card's title is the two string-table texts joined by a single space.
        assertTrue(seen.toString(), seen.contains(strings(home, "Continue_Button_Title") + " " + strings(home, "Continue_Tool_Meditating")));
        // The time left is read as "mm:ss". "00:" is added as the hour so that
        // TimeUtility.getTimeInStringFormat formats it the way the tools page shows it.
        assertTrue("the time left, " + left + ": " + seen, seen.contains(TimeUtility.getTimeInStringFormat("00:" + left)));

        click(home, R.id.rlContinueBreath);
        TimerAudioPlayerActivity resumed = AppDriver.runTo(home, TimerAudioPlayerActivity.class, 3000);
        assertNotNull("continue reopens the timer", resumed);
        long goesOn = TimeUtility.getTime("00:" + ((TextView) resumed.findViewById(R.id.tvTime)).getText());
        long leftMillis = TimeUtility.getTime("00:" + left);
        // Both times are turned into milliseconds through TimeUtility.getTime. The resumed time
        // may be up to 1000 ms below the saved one, allowing one tick between leaving and
        // reopening, but never above it.
        assertTrue("it goes on from the time left", goesOn <= leftMillis && goesOn >= leftMillis - 1000);
    }

    /** A reminder is set, fires a notification that opens the tools page, and re-arms. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void reminderFiresOpensTheToolsAndRearms() {
        MeditationReminderActivity reminders = setSelfMeditationReminder();
        // Robolectric's getNextScheduledAlarm takes the alarm off the shadow's list. The later
        // peekNextScheduledAlarm therefore sees only what the receiver armed.
        ShadowAlarmManager.ScheduledAlarm set = shadowOf((AlarmManager) reminders.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull("the reminder is armed", set);
        Intent fired = shadowOf(set.operation).getSavedIntent();
        // The alarm's saved intent is handed straight to the receiver, standing for the alarm
        // going off.
        new MeditationAlarmReceiver().onReceive(AppDriver.context(), fired);
        AlarmManager alarms = (AlarmManager) AppDriver.context().getSystemService(Context.ALARM_SERVICE);

        NotificationManager nm = (NotificationManager) AppDriver.context().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        // Exactly one notification is posted for one firing.
        assertEquals(1, posted.size());
        assertEquals(strings(reminders, "Time_To_Meditate"), posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull("the reminder re-arms itself", next);
        // The re-armed alarm must be more than an hour after now, which the test takes as the next
        // day's time rather than the time that just fired.
        assertTrue("for the next day", next.getTriggerAtMs() > System.currentTimeMillis() + 60 * 60 * 1000L);

        // Starting the notification's content intent opens the splash screen, which must lead on
        // to home and its tools page.
        Activity splash = AppDriver.start(shadowOf(posted.get(0).contentIntent).getSavedIntent());
        assertTrue(splash instanceof SplashActivity);
        Activity opened = AppDriver.runTo(splash, MainLandingActivity.class, 20000);
        assertNotNull("the notification opens the app", opened);
        Activity page = AppDriver.runUntil(opened, 5000, a -> texts(a).contains("Chant counter"));
        assertTrue("on the tools page", texts(page).contains("Meditation timer"));
    }

    /** A reminder is deleted by tapping its delete icon and confirming; its alarm goes with it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void reminderIsDeletedFromTheListWithItsAlarm() {
        MeditationReminderActivity reminders = setSelfMeditationReminder();
        advance(reminders, 4); // the set message closes and the list shows the reminder
        AlarmManager alarms = (AlarmManager) reminders.getSystemService(Context.ALARM_SERVICE);
        assertNotNull("the reminder is armed", shadowOf(alarms).peekNextScheduledAlarm());
        RecyclerView list = reminders.findViewById(R.id.rvReminders);
        // The list adapter holds the one reminder just set.
        assertEquals(1, list.getAdapter().getItemCount());

        // The delete icon of the first row opens a confirmation dialog, which is confirmed with
        // btConfirm.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm));
        assertEquals("the list is empty", 0, list.getAdapter().getItemCount());
        // A fresh ThinkRightDB reads the stored reminders, so the check covers the database and
        // not only the list adapter.
        assertTrue("the reminder is gone", new ThinkRightDB(reminders).getAllAlarmMeditation().isEmpty());
        assertTrue("its alarm is cancelled", shadowOf(alarms).peekNextScheduledAlarm() == null);
    }

    /** A reminder's time is changed from the list by its edit icon; only the new time stays armed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void reminderMovedToAnotherTimeKeepsOnlyTheNewAlarm() {
        MeditationReminderActivity reminders = setSelfMeditationReminder();
        advance(reminders, 4);
        // The stored time is a string ending in "AM" or "PM", such as "07:30 AM", which picks the
        // half of the day to switch to.
        String before = new ThinkRightDB(reminders).getAllAlarmMeditation().get(0).getAlarmTime();
        RecyclerView list = reminders.findViewById(R.id.rvReminders);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgEdit));
        // The edit icon first shows DialogReminderFor again. Confirming it opens the time picker,
        // found under the tag "Timepickerdialog".
        dialogClick(reminders, DialogReminderFor.class, R.id.btConfirm);
        View picker = reminders.getSupportFragmentManager().findFragmentByTag("Timepickerdialog").getView();
        // twelve hours on: the other half of the day
        click(picker.findViewById(before.endsWith("AM") ? com.wdullaer.materialdatetimepicker.R.id.mdtp_pm_label
                : com.wdullaer.materialdatetimepicker.R.id.mdtp_am_label));
        // OK on the picker saves the time moved twelve hours.
        click(picker.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        // The test waits until some stored reminder's time differs from the old one, since the
        // database is updated after the tap.
        AppDriver.runUntil(reminders, 3000, a -> new ThinkRightDB(a).getAllAlarmMeditation().stream().anyMatch(r -> !before.equals(r.getAlarmTime())));
        AlarmManager alarms = (AlarmManager) reminders.getSystemService(Context.ALARM_SERVICE);
        // Exactly one scheduled alarm means the alarm at the old time was cancelled when the new
        // one was armed.
        assertEquals("one alarm, at the new time", 1, shadowOf(alarms).getScheduledAlarms().size());
    }

    /** From the meditation timer: a reminder for Self Meditation at the time the picker offers, until the screen says it is set. */
    private static MeditationReminderActivity setSelfMeditationReminder() {
        Activity timer = openTool(toolsPage(), "Meditation timer", SelfMeditationDetailActivity.class);
        ShadowAlarmManager.setCanScheduleExactAlarms(true); // the user allows exact alarms
        click(timer, R.id.ibtReminder);
        MeditationReminderActivity reminders = AppDriver.runTo(timer, MeditationReminderActivity.class, 3000);
        // A second lets DialogReminderFor show before it is confirmed.
        advance(reminders, 1);
        dialogClick(reminders, DialogReminderFor.class, R.id.btConfirm);
        Fragment picker = reminders.getSupportFragmentManager().findFragmentByTag("Timepickerdialog");
        assertNotNull("the time picker opens", picker);
        // OK is pressed without changing anything, so the reminder takes the time the picker first
        // offers.
        click(picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        // The confirmation text comes from the app's string table under "Reminder_Set_Part1",
        // followed by the meditation type and the time.
        AppDriver.runUntil(reminders, 3000, a -> texts(a).toString().contains(strings(a, "Reminder_Set_Part1")));
        assertTrue(texts(reminders).toString().contains(strings(reminders, "Reminder_Set_Part1") + " Self Meditation at "));
        return reminders;
    }

    /** The reminder worker shows its reminder and queues itself for the same time the next day. */
    @Test
    public void reminderWorkerShowsTheReminderAndQueuesItselfAgain() throws Exception {
        // The app is launched and run to its intro screens, without signing in, before the worker
        // is built by hand.
        AppDriver.runTo(AppDriver.launch(), ActivityIntroScreens.class, 15000);
        Context context = AppDriver.context();
        ThinkRightDB db = new ThinkRightDB(context);
        // An active reminder with comId 7 at 07:30 AM. The worker's input refers to it by AlarmId
        // 7.
        db.insertAlarmMeditation(reminder(7, "07:30 AM", 1));
        WorkManager workManager = WorkManager.getInstance(context);
        // rowId is the database row just inserted, read back with getLastAlarmMeditation.
        Data input = new Data.Builder().putInt("AlarmId", 7).putInt("rowId", db.getLastAlarmMeditation()).build();
        // WorkManager runs the worker like this when its time comes.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, new ArrayList<>(),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(),
                ((WorkManagerImpl) workManager).getWorkTaskExecutor(), WorkerFactory.getDefaultWorkerFactory(), null, null);
        // doWork is called directly on the test thread, and it must report success.
        assertEquals(ListenableWorker.Result.success(), new ReminderWorker(context, parameters).doWork());

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(strings(context, "Time_To_Meditate"), shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        // The worker stores the id of the work it queued on the reminder's row, found again by
        // comId 7.
        String next = db.getAlarmByComIdMeditation(7).get(0).getWorkerId();
        assertNotNull("the worker queued the next reminder", next);
        // getWorkInfoById returns a future, and get() waits for it. ENQUEUED means the next run is
        // queued and has not run yet.
        WorkInfo queued = workManager.getWorkInfoById(UUID.fromString(next)).get();
        assertEquals(WorkInfo.State.ENQUEUED, queued.getState());
    }

    /** A preset needs a name: three or more characters when saved, any when edited; the code's messages say so. */
    @Test
    public void presetNeedsANameOfThreeCharacters() {
        Activity timer = openTool(toolsPage(), "Meditation timer", SelfMeditationDetailActivity.class);
        waitForText(timer, "Soft Rain");
        click(timer, R.id.ibtSetPreset);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btDelete));
        Dialog name = ShadowDialog.getLatestDialog();
        // Done with an empty name is refused with its own toast message.
        click(name.findViewById(R.id.btDone));
        assertEquals("Please add Preset name", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.etPresetName)).setText("Om");
        click(name.findViewById(R.id.btDone));
        assertEquals("Preset name must consists of minimum 3 character", ShadowToast.getTextOfLatestToast());
        assertTrue("the name dialog stays open", name.isShowing());
        ((EditText) name.findViewById(R.id.etPresetName)).setText("Dawn");
        click(name.findViewById(R.id.btDone));
        waitForText(timer, "Dawn");
        // The texts are compared whole, so this checks that no visible text is exactly "Om".
        assertTrue("only the valid name was saved", !texts(timer).contains("Om"));

        click(fragment(timer, PresetFragment.class).getView().findViewById(R.id.tvEdit));
        PresetEditActivity edit = AppDriver.runTo(timer, PresetEditActivity.class, 3000);
        waitForText(edit, "Soft Rain");
        ((EditText) edit.findViewById(R.id.etPresetName)).setText("");
        click(edit, R.id.ibtSetPreset);
        assertEquals("Please write preset name", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.etPresetName)).setText("Dawn sit");
        click(edit, R.id.ibtSetPreset);
        // Saving in the editor shows a dialog, and its btDelete button completes the save and
        // finishes the editor.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btDelete));
        assertTrue("saving closes the editor", edit.isFinishing());
        TabLayout tabs = timer.findViewById(R.id.tabLayout);
        // Tabs 0 and then 1 are tapped so the preset tab is shown again before the new name is
        // looked for.
        AppDriver.tap(tabs.getTabAt(0).view);
        AppDriver.tap(tabs.getTabAt(1).view);
        waitForText(timer, "Dawn sit");
    }

    /** The preset editor, opened with a chant preset's extras, saves the edit to the chant presets. */
    @Test
    public void chantPresetEditedInThePresetEditorKeepsItsNewName() {
        Activity chant = openTool(toolsPage(), "Chant counter", ChantMeditationDetailActivity.class);
        waitForText(chant, "Om Namah Shivaya");
        click(chant, R.id.ibtSetPreset);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btDelete));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.etPresetName)).setText("Morning japa");
        click(name.findViewById(R.id.btDone));
        waitForText(chant, "Morning japa");
        // The chant preset list opens its own editor; the same extras open the preset editor.
        click(fragment(chant, PresetFragment.class).getView().findViewById(R.id.tvEdit));
        // The edit link on the chant preset list starts the chant's own editor. That intent is
        // taken from the application's list of started activities.
        Intent extras = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setClass keeps the intent's extras but sends them to PresetEditActivity. This tests the
        // shared editor with a chant preset's data.
        PresetEditActivity edit = (PresetEditActivity) AppDriver.start(extras.setClass(chant, PresetEditActivity.class));
        // The editor shows the chant's mantra, which shows it read the chant preset from the
        // extras.
        waitForText(edit, "Om Namah Shivaya");
        ((EditText) edit.findViewById(R.id.etPresetName)).setText("Evening japa");
        click(edit, R.id.ibtSetPreset);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btDelete));
        assertTrue("saving closes the editor", edit.isFinishing());
        TabLayout tabs = chant.findViewById(R.id.tabLayout);
        AppDriver.tap(tabs.getTabAt(0).view);
        AppDriver.tap(tabs.getTabAt(1).view);
        waitForText(chant, "Evening japa");
    }

    /** A chant preset renamed in its own editor keeps the warm-up it was saved with. */
    @Test
    public void chantPresetRenamedInItsEditorKeepsItsWarmUp() {
        Activity chant = openTool(toolsPage(), "Chant counter", ChantMeditationDetailActivity.class);
        waitForText(chant, "Om Namah Shivaya");
        click(chant, R.id.cardWarmUpTime);
        DialogMeditationTimePicker picker = fragment(chant, DialogMeditationTimePicker.class);
        advance(chant, 1);
        // Done is pressed on the warm-up picker so a non-empty warm-up is saved with the preset.
        click(picker.getView().findViewById(R.id.btDone));
        click(chant, R.id.ibtSetPreset);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btDelete));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.etPresetName)).setText("Morning japa");
        click(name.findViewById(R.id.btDone));
        waitForText(chant, "Morning japa");
        // The chant preset list holds only the one preset saved in this test, so the first entry
        // is it.
        String warmUp = new ChantPresetDB(chant).getChantPresetDataList().get(0).getWarmUpTime();
        assertTrue("the picked warm-up is saved: " + warmUp, warmUp != null && !warmUp.isEmpty());

        click(fragment(chant, PresetFragment.class).getView().findViewById(R.id.tvEdit));
        ChantPresetEditActivity edit = AppDriver.runTo(chant, ChantPresetEditActivity.class, 3000);
        waitForText(edit, "Om Namah Shivaya");
        ((EditText) edit.findViewById(R.id.etPresetName)).setText("Evening japa");
        click(edit, R.id.ibtSetPreset);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btDelete));
        assertTrue("saving closes the editor", edit.isFinishing());
        PresetData saved = new ChantPresetDB(chant).getChantPresetDataList().get(0);
        assertEquals("Evening japa", saved.getPresetName());
        // Renaming through ChantPresetEditActivity must write back the same warm-up string that
        // was stored before.
        assertEquals("the warm-up is kept", warmUp, saved.getWarmUpTime());
    }

    /** After a reboot the receiver arms every active reminder again, and only those. */
    @Test
    public void bootRearmsOnlyActiveReminders() {
        ThinkRightDB db = new ThinkRightDB(AppDriver.context());
        // Active flag 1: this reminder must be armed again after boot.
        db.insertAlarmMeditation(reminder(1, "07:30 AM", 1));
        // Active flag 0: this reminder must stay unarmed.
        db.insertAlarmMeditation(reminder(2, "09:00 PM", 0));
        // The receiver is handed BOOT_COMPLETED directly, standing for a restart of the phone.
        new MeditationAlarmReceiver().onReceive(AppDriver.context(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        AlarmManager alarms = (AlarmManager) AppDriver.context().getSystemService(Context.ALARM_SERVICE);
        List<ShadowAlarmManager.ScheduledAlarm> armed = shadowOf(alarms).getScheduledAlarms();
        assertEquals(1, armed.size());
        Calendar at = Calendar.getInstance();
        // The trigger time is read in the default time zone, so "07:30 AM" must come out as hour 7
        // and minute 30.
        at.setTimeInMillis(armed.get(0).getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
    }

    // ---- helpers --------------------------------------------------------------------------------

    private static Alarm reminder(int comId, String time, int active) {
        // Builds a Self Meditation reminder with vibration on, the given comId, time string
        // ("hh:mm AM/PM") and active flag, stamped with the current time in milliseconds.
        Alarm alarm = new Alarm();
        alarm.setComId(comId);
        alarm.setAlarmTime(time);
        alarm.setName("Self Meditation");
        alarm.setMeditationType("Self Meditation");
        alarm.setVibrate(1);
        alarm.setIsActive(active);
        alarm.setTimeStamp("" + System.currentTimeMillis());
        return alarm;
    }

    /** Signs a new user in, launches the app and opens the Meditation tab down to its tools. */
    private static Activity toolsPage() {
        // The fake backend is given the media folder name from FileConstants as its store suffix
        // before anyone signs in.
        AppDriver.backend().setStoreSuffix(in.weldalix.thinkrightme.utils.FileConstants.IMAGE_MEDIA_FOLDER);
        AppDriver.signIn();
        // Signing in first lets the launch reach MainLandingActivity. The result is asserted
        // non-null in case it never gets there.
        Activity home = AppDriver.runTo(AppDriver.launch(), MainLandingActivity.class, 20000);
        assertNotNull("the signed-in user reaches home", home);
        TabLayout tabs = null;
        // Every view in the window is checked, and the last TabLayout found is used.
        for (View v : all(home.getWindow().getDecorView())) {
            if (v instanceof TabLayout) {
                tabs = (TabLayout) v;
            }
        }
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // A tab matches when its custom view contains a TextView reading "Meditate". A tab
            // without a custom view gives an empty list through all, so it never matches.
            if (all(tabs.getTabAt(i).getCustomView()).stream().anyMatch(v -> v instanceof TextView
                    && "Meditate".contentEquals(((TextView) v).getText()))) {
                AppDriver.tap(tabs.getTabAt(i).view);
            }
        }
        // Returns the activity in front once "Chant counter" is visible, which marks the tools
        // page as loaded.
        return AppDriver.runUntil(home, 10000, a -> texts(a).contains("Chant counter"));
    }

    /** Taps the tool tile with the given title on the tools page. */
    private static <T extends Activity> T openTool(Activity home, String title, Class<T> type) {
        for (View v : all(home.getWindow().getDecorView())) {
            // Each visible tool title matching the text is handled, and the loop goes on after a
            // match.
            if (v.getId() == R.id.tvToolTitle && title.contentEquals(((TextView) v).getText())) {
                View tile = v;
                // The title itself usually has no click listener, so the walk climbs to the
                // nearest ancestor that has one, which is the tile.
                while (!tile.hasOnClickListeners()) {
                    tile = (View) tile.getParent();
                }
                click(tile);
            }
        }
        // Whatever the tap started is followed up to the expected activity type, and a failure
        // names the tool.
        T opened = AppDriver.runTo(home, type, 5000);
        assertNotNull(title + " opens", opened);
        return opened;
    }

    private static void waitForText(Activity a, String text) {
        // Waits for the text to appear, then asserts so that a timeout fails with the text it
        // waited for.
        AppDriver.runUntil(a, 8000, x -> texts(x).contains(text));
        assertTrue(text + " is shown", texts(a).contains(text));
    }

    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The failure message names the missing view by its resource entry name rather than its
        // numeric id.
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        click(view);
    }

    /** Taps the view as a finger would: only a shown view with a size can be tapped. */
    private static void click(View view) {
        // A finger tap rather than performClick, so a hidden or zero-size view fails the test
        // instead of being clicked.
        AppDriver.tap(view);
    }

    /** Touches the view (a touch area that counts touches, not clicks) where it is shown. */
    private static void tap(View view) {
        // Pending main-looper work runs first, so the view's visibility and size are current
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a person can touch the counter", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        // Down and up at (10, 10) in the view's own coordinates, with the up event 50 ms after the
        // down. The bead counter responds to the touch itself, not to a click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Runs the app until the finished activity is paused, stopped and destroyed, as Android does after finish(). */
    private static void destroyFinished(Activity a) {
        assertTrue(a.isFinishing());
        // finish() alone does not destroy the activity here. The looper must run until Android's
        // pause, stop and destroy calls have been made.
        AppDriver.runUntil(a, 1000, Activity::isDestroyed);
    }

    /** Clicks a view inside the shown dialog fragment of the given type. */
    private static void dialogClick(Activity a, Class<? extends DialogFragment> type, int id) {
        DialogFragment dialog = fragment(a, type);
        // The assertion names the dialog type, so a missing dialog fails clearly rather than with
        // a null pointer on getDialog.
        assertNotNull(type.getSimpleName() + " is shown", dialog);
        click(dialog.getDialog().findViewById(id));
    }

    /** Lets the app's clock run on by the given seconds, following started activities. */
    private static Activity advance(Activity current, int seconds) {
        // The clock is moved one second at a time. After each second, runUntil with an always-true
        // check returns the activity then in front, so a screen started mid-way is followed. For
        // example, a 185 s advance is 185 such steps.
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            current = AppDriver.runUntil(current, 30, a -> true);
        }
        return current;
    }

    private static List<String> texts(Activity a) {
        // Only visible texts count, so text in hidden views or closed dialogs does not satisfy a
        // check.
        return AppDriver.visibleTexts(a);
    }

    /** A text from the app's string table, by its key. */
    private static String strings(Context context, String key) {
        // The string table is read from the stored "app_strings" preference as JSON, and key
        // lookups go through its "data" object.
        String json = in.weldalix.thinkrightme.utils.ReturningClass.getStringPref(context, "app_strings");
        // Gson's get returns null for a key absent from "data", so asking for such a key fails
        // with a NullPointerException.
        return com.google.gson.JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").get(key).getAsString();
    }

    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // Assumes the activity is a FragmentActivity and searches all fragments it holds,
        // including nested ones.
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth first: each fragment is checked, then its child fragments, before the next sibling.
     * The first match wins, and null means none was found.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Lists the root and every descendant in pre-order, parents before their children. A null
     * root, such as a tab without a custom view, gives an empty list.
     */
    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        if (root == null) {
            return out;
        }
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}

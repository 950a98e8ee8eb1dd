/*
 * Manages a screen of meditation reminders stored in ThinkRightDB, where each reminder is a group
 * of alarm rows sharing a comId and scheduled as a weekly alarm through CommonUtility. A new
 * reminder goes from the add button to DialogReminderFor, whose choice reaches onUpdate, then the
 * time picker, onTimeSet, saveReminder and RxJavaFunc; RxJavaFunc inserts the row on an io thread
 * and schedules it on the main thread. Editing runs through the adapter's onEdit and
 * showTimePickerEdit into the same saveReminder, with the group's comId. Toggling and deleting
 * cancel or reschedule every row of a group, and LoadAlarm rebuilds listModels and the adapter
 * from the database after each change.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import in.weldalix.thinkrightme.Interfaces.IAlarmListHandler;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogReminderFor;
import in.weldalix.thinkrightme.adapter.meditation.MeditationAlarmListAdapter;
import in.weldalix.thinkrightme.database.Alarm;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.databinding.ActivityMeditationReminderVs2Binding;
import in.weldalix.thinkrightme.fragments.tabhome.ThingsToDoFragment;
import in.weldalix.thinkrightme.models.AlarmListModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.Engagement;
import in.weldalix.thinkrightme.services.MeditationAlarmReceiver;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * The activity is its own click handler, the handler of the new-reminder dialog and the time
 * picker's listener, so those three callbacks form the add path; editing uses separate anonymous
 * handlers.
 */
public class MeditationReminderActivity extends BaseAppCompatActivity implements View.OnClickListener, IDialogHandler, TimePickerDialog.OnTimeSetListener {

    private RelativeLayout rlAddReminder, rlNoReminders, rlStartMeditation;
    private ImageButton ibtNavigationBack;
    private RecyclerView rvReminders;
    private AppStringsModel stringsModel;
    private ThinkRightDB db;
    /**
     * Rows shown in the list, one per reminder group (comId). Adapter positions index into this
     * list, so it is replaced only together with a new adapter, as LoadAlarm does.
     */
    private ArrayList<AlarmListModel> listModels;
    private MeditationAlarmListAdapter alarmListAdapter;
    private Gson gson;
    private Context mContext;
    /**
     * Holds only the most recent insert subscription; a newer save replaces it, and onDestroy
     * unsubscribes whichever one is current.
     */
    private Subscription mSubscription;
    /**
     * Last dialog opened for choosing what a reminder is for. RxJavaFunc dismisses this instance
     * after an insert, so it must be set before any save reaches that point.
     */
    private DialogReminderFor dialogReminderFor;
    /**
     * Label picked in the reminder dialog. saveReminder calls equalsIgnoreCase on it, so an
     * onUpdate must set it before a time is chosen.
     */
    private String selectedFor;
    private TimePickerDialog timePickerDialog;
    private String portletType;
    /**
     * model is the row being edited; alarmListModel, when set, makes saveReminder also remove that
     * group and reuse its name.
     */
    private AlarmListModel model, alarmListModel;
    private boolean isFromHome;
    int ListCount = 0;


    /**
     * Rebuilds the list from the database and attaches a new adapter whose callbacks edit, delete
     * or toggle groups; called on create and after every save or delete.
     */
    private void LoadAlarm() {
        // Switches to the list view only when at least one meditation alarm row exists.
        if (db.getAllAlarmMeditation().size() > 0) {
            rlNoReminders.setVisibility(View.GONE);
            rvReminders.setVisibility(View.VISIBLE);
            rlAddReminder.setVisibility(View.VISIBLE);

        }
        listModels = new ArrayList<>();
        ArrayList<Alarm> alarms = db.getDistinctAlarmMeditation();
        // With no reminders at all, the choice dialog opens at once with this activity as its
        // handler, and the activity's onDialogDismiss finishes it.
        if (alarms.isEmpty()) {
            dialogReminderFor = new DialogReminderFor(mContext, portletType, false, this);
            dialogReminderFor.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
            dialogReminderFor.show(getSupportFragmentManager(), "");
        }
        for (Alarm alarm : alarms) {
            // Each distinct alarm stands for a group, and the group's first row supplies every
            // shown value, so models.get(0) requires each distinct comId to have at least one row.
            ArrayList<Alarm> models = db.getAlarmByComIdMeditation(alarm.getComId());
            AlarmListModel alarmList = new AlarmListModel();
            alarmList.setName(models.get(0).getName());
            alarmList.setAlarmTime(models.get(0).getAlarmTime());
            alarmList.setAlrmId(models.get(0).getAlrmId());
            alarmList.setComId(models.get(0).getComId());
            alarmList.setIsActive(models.get(0).getIsActive());
            alarmList.setName(models.get(0).getName());
            alarmList.setTone(models.get(0).getTone());
            alarmList.setVibrate(models.get(0).getVibrate());
            alarmList.setTimeStamp(models.get(0).getTimeStamp());
            alarmList.setType(models.get(0).getMeditationType());
            alarmList.setAlarmTitle(models.get(0).getName());
            // Only groups whose name CommonUtility.isBackendReminder accepts are listed; other
            // groups stay in the database and keep their alarms.
            if (CommonUtility.isBackendReminder(mContext, models.get(0).getName())) {
                listModels.add(alarmList);
            }
        }
        // Orders rows by the time parsed from the stored text, e.g. "07:00 AM" before "07:30 PM",
        // rather than by creation order.
        Collections.sort(listModels, new Comparator<AlarmListModel>() {
            public int compare(AlarmListModel o1, AlarmListModel o2) {
                return CommonUtility.getDateTimeAlarm(o1.getAlarmTime()).compareTo(CommonUtility.getDateTimeAlarm(o2.getAlarmTime()));
            }
        });

        try {
            ListCount = listModels.size();
            alarmListAdapter = new MeditationAlarmListAdapter(this, listModels,
                    new IAlarmListHandler() {
                        @Override
                        public void onEdit(final int position) {
                            // Edit reopens the choice dialog with the current title. On confirm it
                            // stores the picked label and the row, then opens the time picker
                            // preset to that row's time.
                            dialogReminderFor = new DialogReminderFor(mContext, listModels.get(position).getAlarmTitle(), true, new IDialogHandler() {

                                @Override
                                public void onUpdate(Object object) {
                                    selectedFor = object.toString();
                                    model = listModels.get(position);
                                    showTimePickerEdit(model);
                                }

                                @Override
                                public void onDialogDismiss(Object object) {
                                }
                            });
                            dialogReminderFor.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
                            dialogReminderFor.show(getSupportFragmentManager(), "");
                        }

                        @Override
                        public void onRemove(int position) {
                            confirmDelete(listModels, position);
                        }

                        @Override
                        public void onToggleCheck(int position) {
                            // Toggling off cancels the scheduled alarm of every row in the group
                            // by its alrmId; toggling on schedules all of them weekly again.
                            if (listModels.get(position).getIsActive() == 1) {
                                listModels.get(position).setIsActive(0);
                                ArrayList<Alarm> alarms = db.getAlarmByComIdMeditation(listModels.get(position).getComId());
                                for (Alarm alarm : alarms) {
                                    CommonUtility.cancelMeditationAlarm(mContext, alarm.getAlrmId());
                                }
                                try {
                                    // MeditationAlarmReceiver.AlarmId is compared with the group
                                    // id, and a match sends a "dismiss_alarm_action" broadcast.
                                    // Errors here are only logged, so the toggle still completes.
                                    if (MeditationAlarmReceiver.AlarmId == listModels.get(position).getComId()) {
                                        Intent intent = new Intent();
                                        intent.setAction("dismiss_alarm_action");
                                        sendBroadcast(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                listModels.get(position).setIsActive(1);

                                // The stored text is parsed with "hh:mm aa" and read as 24-hour
                                // fields, e.g. "07:30 PM" gives hour 19 and minute 30.
                                int hour = CommonUtility.getDateTime(listModels.get(position).getAlarmTime(), "hh:mm aa").get(Calendar.HOUR_OF_DAY);
                                int min = CommonUtility.getDateTime(listModels.get(position).getAlarmTime(), "hh:mm aa").get(Calendar.MINUTE);
                                int comid = listModels.get(position).getComId();
                                ArrayList<Alarm> alarms = db.getAlarmByComIdMeditation(listModels.get(position).getComId());
                                for (Alarm alarm : alarms) {
                                    CommonUtility.setMeditationAlarmEveryWeek(mContext, hour, min, comid, alarm.getAlrmId());
                                }
                            }
                            try {
                                // The new active flag is written after scheduling, and the adapter
                                // is refreshed in place because the list object is unchanged.
                                db.setAlarmactivationMeditation(listModels.get(position));
                                alarmListAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            rvReminders.setAdapter(alarmListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the alarm off the main thread, then back on the main thread schedules it, shows a
     * confirmation and reloads the list.
     */
    private void RxJavaFunc(final Alarm alarm, final Date netDate, final String selected_time) {
        // defer runs the insert only on subscription, so it happens on the io scheduler rather
        // than on the calling thread.
        mSubscription = Observable.defer(new Func0<Observable<Long>>() {
            @Override
            public Observable<Long> call() {
                return Observable.just(db.insertAlarmMeditation(alarm));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Insert failures reach only here and are dropped: no alarm is set, no dialog
                    // is shown and the list is not reloaded.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long insertId) {
                        try {
                            // The alarm request id is read back as the latest stored id. The
                            // weekly alarm uses the hour and minute of netDate and the group id.
                            int localInsertId = db.getLastAlarmMeditation();
                            CommonUtility.setMeditationAlarmEveryWeek(mContext, netDate.getHours(), netDate.getMinutes(), alarm.getComId(), localInsertId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A scheduling failure shows an error alert, but the flow still goes
                            // on to the success dialog below.
                            CommonUtility.ShowAlertOk(mContext, getString(R.string.err_ccavenues_domain), getString(R.string.btn_ok), new IDialogHandler() {
                                @Override
                                public void onUpdate(Object object) {

                                }

                                @Override
                                public void onDialogDismiss(Object object) {

                                }
                            });
                        }

                        // Needs dialogReminderFor to be non-null; every path into saveReminder
                        // starts from that dialog.
                        dialogReminderFor.dismiss();
                        CommonUtility.showSuccessDialog(mContext, stringsModel.getData().getReminderSetPart1() + " " + alarm.getMeditationType() + " at " + selected_time + " ,\n" + stringsModel.getData().getReminderSetPart2(), new IDialogHandler() {
                            @Override
                            public void onUpdate(Object object) {

                            }

                            @Override
                            public void onDialogDismiss(Object object) {
                                // When the success dialog closes, an engagement marked as viewed
                                // is posted to ThingsToDoFragment's shared model if it exists, and
                                // then the list is rebuilt so the new group shows.
                                LiveEngagementModel model = new LiveEngagementModel();
                                Engagement engagement = new Engagement();
                                engagement.setIsViewed(1);
                                model.setEngagement(engagement);
                                if (ThingsToDoFragment.mModel != null) {
                                    ThingsToDoFragment.mModel.getUpdatedEngagement().setValue(model);
                                }
                                LoadAlarm();
                            }
                        });

                    }
                });

    }

    /**
     * Asks for confirmation, and on confirm cancels and removes the whole group at position, then
     * reloads. The list is passed in, so position must index that same list.
     */
    private void confirmDelete(final ArrayList<AlarmListModel> listModels, final int position) {
        CommonUtility.showConfirmationDialogLottie(mContext, stringsModel.getData().getRemoveReminderWarning(),
                stringsModel.getData().getConfirmButtonTile(), stringsModel.getData().getCancelButtonTitle(), new IDialogHandler() {
                    @Override
                    public void onUpdate(Object object) {
                        // Alarms are cancelled before the rows are removed, because the ids to
                        // cancel come from those rows.
                        ArrayList<Alarm> alarms = db.getAlarmByComIdMeditation(listModels.get(position).getComId());
                        for (Alarm alarm : alarms) {
                            CommonUtility.cancelMeditationAlarm(mContext, alarm.getAlrmId());
                        }
                        db.removeAlarmMeditation((listModels.get(position).getComId()));
                        try {
                            if (MeditationAlarmReceiver.AlarmId == listModels.get(position).getComId()) {
                                Intent intent = new Intent();
                                intent.setAction("dismiss_alarm_action");
                                sendBroadcast(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LoadAlarm();
                    }

                    @Override
                    public void onDialogDismiss(Object object) {

                    }
                });

    }


    /**
     * Sets up the context, database and Gson that onCreate needs before parsing strings.
     * getExtras() is dereferenced directly, so the starting intent must carry extras.
     */
    private void initView() {
        mContext = this;
        db = new ThinkRightDB(this);
        gson = new Gson();
        portletType = getIntent().getExtras().getString("portlet_type");
        isFromHome = getIntent().getExtras().getBoolean("is_from_bonus_journey");

    }

    /**
     * Checks a new or edited time, replaces the old group when editing and inserts one row under a
     * fresh group id. A comId of 0 means a new reminder; any other value is the group being
     * edited.
     */
    private void saveReminder(Calendar calendar, String text, String selectedFor, int comId) {
        boolean isAlarmAlreadySet = false;
        ArrayList<Alarm> alarms = db.getAllAlarmMeditation();
        for (Alarm alarm : alarms) {
            // A time clashes only with another group. The text is compared as stored, e.g. "07:30
            // PM", so moving a reminder to its own current time is allowed.
            if (alarm.getAlarmTime().equals(text)) {
                if(alarm.getComId() != comId) {
                    Toast.makeText(this, stringsModel.getData().getAlarmAlreadySet(), Toast.LENGTH_SHORT).show();
                    LoadAlarm();
                    isAlarmAlreadySet = true;
                }
            }
        }
        // The loop body ignores i, so this is a single check whenever any alarm exists: ten or
        // more rows block new reminders but not edits.
        for (int i = 0; i < alarms.size(); i++) {
            if (alarms.size() >= 10) {
                if (comId == 0) {
                    Toast.makeText(mContext, stringsModel.getData().getReminderLimit(), Toast.LENGTH_SHORT).show();
                    isAlarmAlreadySet = true;
                    break;
                }
            }
        }

        if (!isAlarmAlreadySet) {
            if (comId != 0) {
                // Cancels the scheduled alarms and removes the old rows of the edited group so
                // that the new row takes their place under a fresh id.
                for (Alarm alarm : db.getAlarmByComIdMeditation(comId)) {
                    CommonUtility.cancelMeditationAlarm(mContext, alarm.getAlrmId());
                }
                db.removeAlarmMeditation(comId);
            }
            // This fresh id becomes the new row's group id in both branches below, so an edited
            // reminder also gets a new comId.
            int insertId = (int) db.getUniqueAlarmId();
            Date netDate = new Date(calendar.getTimeInMillis());
            try {
                if (alarmListModel != null) {
                    for (Alarm alarm : db.getAlarmByComIdMeditation(alarmListModel.getComId())) {
                        CommonUtility.cancelMeditationAlarm(mContext,alarm.getAlrmId());
                    }
                    db.removeAlarmMeditation((alarmListModel.getComId()));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            final Alarm newAlarm = new Alarm();
            newAlarm.setVibrate(1);
            newAlarm.setIsActive(1);
            newAlarm.setAlarmTime(text);
            // Without alarmListModel, both the name and the meditation type take the chosen label;
            // the type is what the success message shows.
            if (alarmListModel != null) {
                newAlarm.setName(alarmListModel.getName());
            } else {
                newAlarm.setName(selectedFor);
                newAlarm.setMeditationType(selectedFor);
            }
            // Tone null, vibrate on and active on are the defaults for every saved reminder; the
            // timestamp is epoch milliseconds stored as text.
            newAlarm.setTone(null);
            newAlarm.setTimeStamp("" + System.currentTimeMillis());
            // Saving a reminder whose label matches the journal reminder text, ignoring case, sets
            // the "is_journal_reminder" preference to false.
            if (selectedFor.equalsIgnoreCase(stringsModel.getData().getReminderJournal())) {
                ReturningClass.setBooleanPref(mContext, "is_journal_reminder", false);
            }
            if (alarmListModel == null) {
                newAlarm.setComId(insertId);
                Log.e("RxJavaFunc","in method call ");
                RxJavaFunc(newAlarm, netDate, text);
                Log.e("RxJavaFunc","in method call background");
            } else {
                newAlarm.setComId(insertId);
                Log.e("RxJavaFunc","in method call ");
                RxJavaFunc(newAlarm, netDate, text);
                Log.e("RxJavaFunc","in method call background");
            }
        }
    }

    /**
     * Opens the picker at the current time in 12-hour mode. The activity is the listener, so the
     * result goes to onTimeSet and becomes a new reminder.
     */
    private void showTimePicker() {
        Calendar now = Calendar.getInstance();
        timePickerDialog = TimePickerDialog.newInstance(
                this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                false
        );
        // Hour step 1, minute step 30 and second step 60, so only whole and half hours can be
        // picked, e.g. 07:00 or 07:30.
        timePickerDialog.setTimeInterval(1, 30, 60);
        timePickerDialog.setCancelable(true);
        timePickerDialog.show(getSupportFragmentManager(), "Timepickerdialog");
    }

    /**
     * Same picker, preset to the row's stored time, with its own listener that passes the row's
     * comId so that saveReminder replaces that group.
     */
    private void showTimePickerEdit(final AlarmListModel alarmListModel) {
        final Calendar c = CommonUtility.getDateTime(alarmListModel.getAlarmTime(), "hh:mm aa");
        timePickerDialog = TimePickerDialog.newInstance(
                this,
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                false
        );
        timePickerDialog.setTimeInterval(1, 30, 60);
        // Cancelling saves nothing; it only clears the seconds and milliseconds of the local
        // calendar.
        timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                Log.i("", "");
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
            }
        });
        timePickerDialog.setOnTimeSetListener(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog timePickerDialog, final int hourOfDay, final int minute, final int second) {
                // Uses today's date with the picked hour and minute; later steps use only the
                // formatted text and the hour and minute of this date.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                String text = CommonUtility.parseDateTimebyDate(new Date(calendar.getTimeInMillis()), "hh:mm aa");
                saveReminder(calendar, text, selectedFor, alarmListModel.getComId());
            }
        });
        timePickerDialog.show(getSupportFragmentManager(), "Timepickerdialog");
    }

    /**
     * Start and add both open the choice dialog the same way; add first checks the group limit and
     * the exact-alarm permission.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlStartMeditation) {
            dialogReminderFor = new DialogReminderFor(mContext, portletType, true, this);
            dialogReminderFor.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
            dialogReminderFor.show(getSupportFragmentManager(), "");
        } else if (id == R.id.ibtNavigationBack) {
            finish();
        } else if (id == R.id.rlAddReminder) {
            ArrayList<Alarm> alarms = db.getDistinctAlarmMeditation();
            // Counts distinct groups and blocks at exactly ten, while saveReminder counts all rows
            // and blocks at ten or more.
            if (alarms.size() == 10) {
                Toast.makeText(mContext, stringsModel.getData().getReminderLimit(), Toast.LENGTH_SHORT).show();
            } else {
                // From Android 12 (API 31), if exact alarms may not be scheduled, the user is sent
                // to the system setting for this package and no dialog opens, so they must tap
                // again after granting.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S &&
                        !ContextCompat.getSystemService(mContext, AlarmManager.class).canScheduleExactAlarms()){
                    Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
                else {
                    dialogReminderFor = new DialogReminderFor(mContext, portletType, true, this);
                    dialogReminderFor.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
                    dialogReminderFor.show(getSupportFragmentManager(), "");
                }
            }
        }
    }

    /**
     * Order matters here: initView creates gson before the strings JSON from the "app_strings"
     * preference is parsed, and the views are found before LoadAlarm sets their visibility and
     * adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMeditationReminderVs2Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_meditation_reminder_vs2);
        initView();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        binding.setStringModel(stringsModel);
        rlNoReminders = findViewById(R.id.rlNoReminders);
        rlAddReminder = findViewById(R.id.rlAddReminder);
        rlAddReminder.setOnClickListener(this);
        rvReminders = findViewById(R.id.rvReminders);
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        rlStartMeditation = findViewById(R.id.rlStartMeditation);
        rlStartMeditation.setOnClickListener(this);
        LoadAlarm();
    }

    /**
     * Unsubscribes a pending insert so its main-thread callbacks are not delivered after the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * The choice dialog calls this for a new reminder with the picked label, which is stored
     * before the picker opens.
     */
    @Override
    public void onUpdate(Object object) {
        selectedFor = object.toString();
        showTimePicker();
    }

    /**
     * Closing a choice dialog handled by this activity also closes the screen, including the
     * dialog shown when no reminders exist.
     */
    @Override
    public void onDialogDismiss(Object object) {
        finish();
    }

    /**
     * Handles the new-reminder picker. Seconds and milliseconds are zeroed and the time is
     * formatted as "hh:mm aa", e.g. 19:30 becomes "07:30 PM", and that text is both stored and
     * used for the clash check. A comId of 0 marks it as new.
     */
    @Override
    public void onTimeSet(TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String text = CommonUtility.parseDateTimebyDate(new Date(calendar.getTimeInMillis()), "hh:mm aa");
        saveReminder(calendar, text, selectedFor, 0);
    }


}

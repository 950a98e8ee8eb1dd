/*
 * Shows a full-screen congratulations dialog after a timer, chant or breathing session. It
 * displays a random active-user figure and today's session count and time for the tool, with
 * buttons to view insights, start again or exit. getInstance stores the context, callback and
 * parsed app strings in static fields shared by all instances, and puts the portlet type and
 * meditation time in the arguments read by onCreateView. Start again reports onSuccess to the
 * callback. Exit reports onFailed with the meditation time, first offering a reminder popup unless
 * a matching alarm exists. Whenever the view is torn down, onDestroyView replays the exit click
 * unless start again was used or isDismiss holds "dismiss".
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationStatusActivity;
import in.weldalix.thinkrightme.database.Alarm;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.databinding.DialogTimerCongratulationsBinding;
import in.weldalix.thinkrightme.models.TimerSession;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class TimerCongratulationsDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set by start again so that onDestroyView does not replay the exit path.
     */
    private boolean isStartAgainClicked;
    private String portletType, mMeditationTime;
    private RelativeLayout rlViewInsights;
    private TextView tvSessionTitle, tvStatTitle, tvActiveUser, tvTimerSession, tvTimerTime, tvExit, tvSessionSubTitle, tvCongratsSubtitle;
    private Button btStart;
    private Subscription mSubscription;
    private static iCallback iCallback;
    private static Gson gson;
    private static AppStringsModel stringsModel;
    private static Context mContext;
    /**
     * Holds "dismiss" when the reminder popup or setIsDismiss says the exit path must not be
     * replayed on teardown. Any other value, including this initial space, lets onDestroyView
     * click exit.
     */
    private String isDismiss = " ";

    /**
     * Context, callback and parsed strings are stored statically, so a later call replaces them
     * for every open instance; the time and portlet type travel in this dialog's own arguments.
     */
    public static TimerCongratulationsDialog getInstance(Context context, String mMeditationTime, String portletType, iCallback callback) {
        TimerCongratulationsDialog timerCongratulationsDialog = new TimerCongratulationsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("portlet_type", portletType);
        bundle.putString("meditation_time", mMeditationTime);
        mContext = context;
        timerCongratulationsDialog.setArguments(bundle);
        iCallback = callback;
        gson = new Gson();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        return timerCongratulationsDialog;
    }

    public TimerCongratulationsDialog() {
        isStartAgainClicked = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost its screen's callback, so it is closed.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rlViewInsights: {
                // Opens the insights screen for this tool while the dialog stays open.
                Intent intent = new Intent(mContext, MeditationStatusActivity.class);
                intent.putExtra("portlet_type", portletType);
                intent.putExtra("isMeditation", true);
                startActivity(intent);
                break;
            }
            case R.id.btStart: {
                // Set before dismiss so that onDestroyView sees it and skips the exit replay.
                isStartAgainClicked = true;
                this.dismiss();
                iCallback.onSuccess("");
                break;
            }
            case R.id.tvExit: {
                // A reminder already set for this tool skips the reminder popup
                boolean isActiveAlarm = false;
                ArrayList<Alarm> allAlarms = new ThinkRightDB(mContext).getAllAlarmMeditation();
                for (Alarm alarm : allAlarms){
                    // && binds tighter than ||, so each of the first three tests needs its tool
                    // name in portletType. The last test matches the general meditation reminder
                    // name for any portlet type.
                    if (portletType.contains("Tool_Breath") && alarm.getName().contains(stringsModel.getData().getReminderBreathTimer()) ||
                            portletType.contains("Tool_Chant") && alarm.getName().contains(stringsModel.getData().getReminderChantCounter()) ||
                            portletType.contains("Tool_Meditation") && alarm.getName().contains(stringsModel.getData().getReminderMeditationTimer()) ||
                            alarm.getName().contains(stringsModel.getData().getReminderMeditation())){
                        isActiveAlarm = true;
                    }
                }

                // With a matching reminder, the caller gets the meditation time through onFailed
                // at once and no popup is shown.
                if (!allAlarms.isEmpty() && isActiveAlarm) {
                    iCallback.onFailed(mMeditationTime);
                    dismiss();
                } else {
                    try {
                        // Both popup outcomes report onFailed with the meditation time. Only
                        // onFailed records the popup's result in isDismiss, which decides whether
                        // teardown replays this exit.
                        CommonUtility.ShowMeditationPopup(mContext, portletType, stringsModel, new iCallback() {
                            @Override
                            public void onFailed(Object object) {
                                try {
                                    isDismiss = (String)object;
                                    getCallback().onFailed(getMeditationTime(TimerCongratulationsDialog.this));
                                    // dismiss is called only while the fragment is still attached
                                    // to its activity.
                                    if (isAdded())
                                        dismiss();
                                } catch (Exception e){}
                            }

                            @Override
                            public void onSuccess(Object object) {
                                try {
                                    getCallback().onFailed(getMeditationTime(TimerCongratulationsDialog.this));
                                    if (isAdded())
                                        dismiss();
                                } catch (Exception e){}
                            }
                        });
                    } catch (Exception e){}
                }
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogTimerCongratulationsBinding dialogCongrats = DataBindingUtil.inflate(inflater,
                R.layout.dialog_timer_congratulations, container, false);
        View dialog = dialogCongrats.getRoot();

        // Reparsed from the same preference each time the view is built, replacing the static copy
        // made in getInstance.
        gson = new Gson();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        dialogCongrats.setStringModel(stringsModel);

        // dismiss does not return from this method, so the view lookups below still run. Failures
        // caused by a missing model or arguments are caught by the try block further down.
        if (stringsModel == null){
            dismiss();
        } else if (stringsModel.getData() == null){
            dismiss();
        }
        if (getArguments() != null){
            mMeditationTime = getArguments().getString("meditation_time");
            portletType = getArguments().getString("portlet_type");
        } else
            dismiss();

        tvExit = (TextView) dialog.findViewById(R.id.tvExit);
        btStart = (Button) dialog.findViewById(R.id.btStart);
        btStart.setOnClickListener(this);
        tvExit.setOnClickListener(this);

        tvActiveUser = (TextView) dialog.findViewById(R.id.tvActiveUser);
        tvTimerSession = (TextView) dialog.findViewById(R.id.tvTimerSession);
        tvTimerTime = (TextView) dialog.findViewById(R.id.tvTimerTime);
        tvStatTitle = (TextView) dialog.findViewById(R.id.tvStatTitle);
        tvSessionTitle = (TextView) dialog.findViewById(R.id.tvSessionTitle);
        tvSessionSubTitle = (TextView) dialog.findViewById(R.id.tvSessionSubTitle);
        rlViewInsights = (RelativeLayout) dialog.findViewById(R.id.rlViewInsights);
        rlViewInsights.setOnClickListener(this);
        tvCongratsSubtitle = (TextView) dialog.findViewById(R.id.tvCongratsSubtitle);

        try {
            String completeSuccessMsg = stringsModel.getData().getMeditateCompleteSuccess();
            String startAgainMsg = stringsModel.getData().getStartAgainMsg();
            tvCongratsSubtitle.setText(completeSuccessMsg + " " + startAgainMsg);

            // Random active user count between the configured min and max (inclusive)
            Random r = new Random();
            // nextInt(max + 1 - min) + min gives a value from min to max inclusive; min 100 and
            // max 200 give nextInt(101) + 100. Non-numeric bounds, or max below min, throw, and
            // the catch leaves the later labels unset.
            int activeUser = r.nextInt(Integer.valueOf(stringsModel.getData().getMaxValueMeditation()) + 1 - Integer.valueOf(stringsModel.getData().getMinValueMeditation())) + Integer.valueOf(stringsModel.getData().getMinValueMeditation());

            tvActiveUser.setText(activeUser + "");
            // Starts the background lookup; its result arrives later on the main thread.
            loadTimmerSession();
            // Breath and any type other than chant share the meditation labels; chant shows round
            // counts instead.
            if (portletType.contains("Tool_Breath")) {
                tvStatTitle.setText(stringsModel.getData().getMediStatusToday());
                tvSessionTitle.setText(stringsModel.getData().getReminderMeditation());
                tvSessionSubTitle.setText(stringsModel.getData().getSessionTitle());
            } else if (portletType.contains("Tool_Chant")){
                tvStatTitle.setText(stringsModel.getData().getChantStatusToday());
                tvSessionTitle.setText(stringsModel.getData().getRoundsCount());
                tvSessionSubTitle.setText(stringsModel.getData().getTextCount());
            } else {
                tvSessionTitle.setText(stringsModel.getData().getReminderMeditation());
                tvStatTitle.setText(stringsModel.getData().getMediStatusToday());
                tvSessionSubTitle.setText(stringsModel.getData().getSessionTitle());
            }
            // The insights link is shown only for the three tools and hidden for every other
            // portlet type.
            if (portletType.contains("Tool_Breath") ||
                    portletType.contains("Tool_Chant") ||
                    portletType.contains("Tool_Meditation")){
                rlViewInsights.setVisibility(View.VISIBLE);
            } else
                rlViewInsights.setVisibility(View.GONE);
        } catch (Exception e){}

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Any teardown not preceded by start again or a "dismiss" popup result replays the
            // exit click, so the caller still receives onFailed.
            if (!isStartAgainClicked && !isDismiss.equals("dismiss")){
                tvExit.performClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Reads today's session record, keyed by the dd/MM/yyyy date and the portlet type, with
     * Courses looked up as Meditation. The count and time are written to the labels on the main
     * thread, and the subscription is kept so onStop can cancel it.
     */
    private void loadTimmerSession() {
        final MeditationTimerDB dataBase = new MeditationTimerDB(mContext);
        String date = CommonUtility.parseDateTimeDynamicNonConvert(System.currentTimeMillis(), "dd/MM/yyyy");
        mSubscription = Observable.defer(new Func0<Observable<TimerSession>>() {
            @Override
            public Observable<TimerSession> call() {
                // defer postpones the database call until subscription, so it runs on the io
                // scheduler rather than on the calling thread.
                return Observable.just(dataBase.getMeditationSession(portletType.equalsIgnoreCase("Courses") ? "Meditation"
                        : portletType,date));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TimerSession>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(TimerSession res) {
                        // A null record leaves the labels unchanged.
                        if (res != null) {
                            tvTimerSession.setText(res.getTimerSession());
                            tvTimerTime.setText(res.getTimerTime());
                        }
                    }
                });
    }

    /**
     * Returns the static callback, which the popup handlers use to reach the most recently
     * registered caller.
     */
    public static iCallback getCallback() {
        return iCallback;
    }

    /**
     * Has the same effect as the start again button, for code that holds the dialog.
     */
    public void onSuccess(){
        try {
            isStartAgainClicked = true;
            this.dismiss();
            iCallback.onSuccess("");
        } catch (Exception e) {

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling here keeps a pending database result from reaching the labels after the
        // dialog stops.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Lets other code set the flag read in onDestroyView; passing "dismiss" stops the exit replay
     * on teardown.
     */
    public static void setIsDismiss(TimerCongratulationsDialog timerCongratulationsDialog, String dismiss) {
        timerCongratulationsDialog.isDismiss = dismiss;
    }

    public static String getMeditationTime(TimerCongratulationsDialog timerCongratulationsDialog) {
        return timerCongratulationsDialog.mMeditationTime;
    }

    /**
     * Exposes this instance's session labels so other code can update them; they stay null until
     * onCreateView runs.
     */
    public static TextView getTvTimerSession(TimerCongratulationsDialog timerCongratulationsDialog) {
        return timerCongratulationsDialog.tvTimerSession;
    }

    public static String getPortletType(TimerCongratulationsDialog timerCongratulationsDialog) {
        return timerCongratulationsDialog.portletType;
    }

    public static TextView getTvTimerTime(TimerCongratulationsDialog timerCongratulationsDialog) {
        return timerCongratulationsDialog.tvTimerTime;
    }

}

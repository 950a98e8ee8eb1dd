/*
 * Builds a home-tab checklist screen with three rows: a mood prompt, a daily journey status and
 * the next reminder. onCreateView reads the store, page and two Main pages from the arguments and
 * localized strings from preferences, then starts two independent loads. RxJavaFunc reads backend
 * reminders from the local database on an io thread, sorts them by time and hands them to initView
 * on the main thread. getDataPortlet sends the other page's portlet ids to the content service and
 * rewrites the journey row from the response. An engagement observer forwards viewed updates to
 * HomeFragment's model and reloads reminders, while onClick routes each row to its screen and
 * records analytics events.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.database.Alarm;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.AlarmListModel;
import in.weldalix.thinkrightme.models.ContentListModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.Engagement;
import in.weldalix.thinkrightme.premiumFeature.PersonalisedActivity;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * All three rows share this fragment as their click listener, and onClick tells them apart by view
 * id.
 */
public class ThingsToDoFragment extends Fragment implements View.OnClickListener {

    /**
     * Sent as param4 of every Jet event and as the "Screen Name" attribute of every MoE event from
     * this screen.
     */
    private static final String THIS_SCREEN_NAME = "SCR_ThingsToDo";

    private Context mContext;

    private TextView tvHowAreFeeling;
    private TextView tvPageTitle;
    private TextView txt_alarm;
    private TextView txt_Journey;
    private TextView txt_Journey_sub;
    private LinearLayout llFeeling;
    private LinearLayout llJourney;
    private LinearLayout llReminder;

    private ThinkRightDB db;
    /**
     * Sorted backend reminders from reminderList. It is replaced by each RxJavaFunc result and
     * read by initView, and it stays null until the first result arrives.
     */
    ArrayList<AlarmListModel> alarmArrayList;
    /**
     * True once initView has found at least one reminder. onClick uses it to choose between
     * opening the reminder's target and opening reminder setup.
     */
    private boolean isAlramSet = false;
    private int storeId;
    private int pageId;
    /**
     * Page id of the other page, passed as page_id whenever the journey screen is opened.
     */
    private int pageIdOther;
    private long publishTime;
    private Main main;
    /**
     * Page whose portlets drive both the journey request and the journey screen; main only
     * supplies the title.
     */
    private Main other;
    private AppStringsModel stringsModel;
    private int superStoreId;
    private List<ContentPortletData> contentPortletData;
    /**
     * Current reminder load. Each RxJavaFunc call overwrites it, and onStop cancels whichever one
     * is current.
     */
    private Subscription mSubscription;

    /**
     * Public and static, so any code can reach it without a fragment reference. It is reassigned
     * on every onCreateView.
     */
    public static EngagementViewModel mModel;

    /**
     * Reloads reminders and redraws the reminder row. It is called once on view creation and again
     * whenever an engagement update marks content as viewed. Errors reach the empty onError, so
     * the row keeps its previous text.
     */
    private void RxJavaFunc() {

        // defer makes reminderList run on the io thread at subscription time. Observable.just
        // alone would evaluate it eagerly on the calling thread.
        mSubscription = Observable.defer(new Func0<Observable<ArrayList<AlarmListModel>>>() {
            @Override
            public Observable<ArrayList<AlarmListModel>> call() {
                return Observable.just(reminderList());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<AlarmListModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<AlarmListModel> objects) {

                        // The field is assigned before initView runs because initView reads the
                        // field, not a parameter.
                        alarmArrayList = objects;

                        initView();
                    }
                });

    }

    /**
     * Builds a JSON body from the store ids, the other page's id, the current date, the portlet
     * ids and the saved user code and locale, then fetches date-wise portlet content. Nothing is
     * sent while offline.
     */
    private void getDataPortlet(ArrayList<Integer> portlets) {
        if (CommonUtility.isConnected(mContext)) {
            JSONObject portletRequest = new JSONObject();
            String requestUrl = "";
            // If the saved local_json is not valid JSON, the JSONObject constructor throws. The
            // error is printed and the request still goes out without a locale field.
            try {
                portletRequest.put("superStoreId", superStoreId);
                portletRequest.put("storeId", storeId);
                portletRequest.put("pageId", other.getPageId());
                portletRequest.put("systemDate", CommonUtility.parseDateToSend(System.currentTimeMillis(), true));
                portletRequest.put("portletId", new JSONArray(portlets));
                portletRequest.put("page", "1");
                portletRequest.put("isLibraryPage", "1");
                portletRequest.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
                requestUrl = ApiConst.DATE_WISE_PORTLET_CONTENT;
                portletRequest.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));

            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestParams params = new RequestParams("https://api.service.example/" + requestUrl, portletRequest, 1, "jsonobj");
            params.setOfflinceSupport(true);
            // Sets a 30 s first timeout and one retry. Volley adds timeout × multiplier before
            // retrying, so the retry waits 30000 + 30000 × 1 = 60000 ms.
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(
                    30000,
                    1,
                    1f);
            params.setDefaultRetryPolicy(retryPolicy);
            new RequestData().getData(params, new IServiceResponse() {
                @Override
                public void onSuccess(Object object) {
                    try {
                        Gson gson = new Gson();
                        ContentListModel contentModel = gson.fromJson(object.toString(), ContentListModel.class);
                        // Only code 200 changes the row; any other code leaves the "not available"
                        // text set in onCreateView.
                        if (contentModel.getCode() == 200) {

                            // set once a non Re-Affirm item has already been viewed
                            boolean checkStatus = false;

                            // Scanning starts at index 1, so item 0 never affects the row. For
                            // items [A, B, C], only B and C are examined.
                            for (int index = 1; index < contentModel.getData().getContent_data().size(); index++) {
                                ContentDataPortletDetails model = contentModel.getData().getContent_data().get(index);
                                // An item counts when it has no category or its category name is
                                // not Re-Affirm (ignoring case). Re-Affirm items are skipped
                                // entirely.
                                if (model.getMetadata().getCategory() == null || (!model.getMetadata().getCategory().getName().equalsIgnoreCase("Re-Affirm"))) {
                                    // The first counted item that is not viewed shows the journey
                                    // title plus its publish time and the pending text. The return
                                    // then ends the scan.
                                    if (model.getEngagement().getIsViewed() == 0) {
                                        txt_Journey.setText(stringsModel.getData().getDailyJourney());
                                        txt_Journey_sub.setVisibility(View.VISIBLE);
                                        // The publish time is in seconds, so it is scaled by 1000
                                        // to milliseconds before being formatted as "h:mm a".
                                        txt_Journey_sub.setText(CommonUtility.parseDateTimeDynamic(model.getPublishTime() * 1000, "h:mm a") + " " + stringsModel.getData().getTrackerChecklistPending());
                                        return;
                                    }
                                    checkStatus = true;
                                }
                            }
                            // Reached only when every counted item was viewed, which switches the
                            // row to the complete text and hides the subtitle. If no item counted
                            // (e.g. [A, Re-Affirm]), checkStatus stays false and the row is
                            // unchanged.
                            if (checkStatus) {
                                txt_Journey.setText(stringsModel.getData().getTrackerChecklistComplete());
                                txt_Journey_sub.setVisibility(View.GONE);
                            }

                        }
                    } catch (Exception e) {
                        // A parse error or a null in the response is printed here, and the row
                        // keeps whatever text had been set before the failure.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onFailed(Object object) {

                }
            });
        }
    }

    /**
     * The bundle must carry store_id, page_id, publish_time and the Parcelables main_page and
     * other_page. onCreateView dereferences both pages without null checks.
     */
    public static ThingsToDoFragment getInstance(Bundle bundle) {
        ThingsToDoFragment fragment = new ThingsToDoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public ThingsToDoFragment() {
        // Required empty public constructor
    }

    /**
     * Chooses the reminder text and sets isAlramSet, then attaches the row listeners. Because the
     * listeners are attached only here, no row responds to clicks until the first reminder load
     * reaches onNext.
     */
    private void initView() {


        if (alarmArrayList.size() > 0) {

            for (int i = 0; i < alarmArrayList.size(); i++) {
                // Both the current time and the reminder are formatted and parsed with "hh:mm aa",
                // so they share one base day and only clock time is compared. With now at 09:15 AM
                // and reminders at 07:00 AM and 06:30 PM, the first fails the test and the second
                // is shown.
                String time = new SimpleDateFormat("hh:mm aa").format(new Date());
                DateFormat f = new SimpleDateFormat("hh:mm aa");
                long currentTime = 0, reminderTime = 0;
                try {
                    Date alaNow = f.parse(alarmArrayList.get(i).getAlarmTime());
                    Date now = f.parse(time);
                    currentTime = now.getTime();
                    reminderTime = alaNow.getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The list is sorted by time in reminderList, so the first reminder later than
                // now is the next one today. When none is later, every pass through the else
                // branch shows item 0, the earliest reminder, which is the next one tomorrow.
                if (reminderTime > currentTime) {
                    txt_alarm.setText(stringsModel.getData().getReminderCheckListMsg1() + " " + alarmArrayList.get(i).getAlarmTime() + " " + stringsModel.getData().getReminderCheckListMsg2() + " " + alarmArrayList.get(i).getName());
                    isAlramSet = true;
                    break;
                } else {
                    txt_alarm.setText(stringsModel.getData().getReminderCheckListMsg1() + " " + alarmArrayList.get(0).getAlarmTime() + " " + stringsModel.getData().getReminderCheckListMsg2() + " " + alarmArrayList.get(0).getName());
                    isAlramSet = true;

                }
            }
        } else {
            // With no reminders, the row invites the user to set one, and a click then opens
            // reminder setup.
            txt_alarm.setText(stringsModel.getData().getSetReminder());
            isAlramSet = false;
        }

        llFeeling.setOnClickListener(this);
        llJourney.setOnClickListener(this);
        llReminder.setOnClickListener(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = null;
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_things_to_do, container, false);
        mContext = getActivity();
        tvHowAreFeeling = view.findViewById(R.id.tvHowAreFeeling);
        tvPageTitle = view.findViewById(R.id.tvPageTitle);
        txt_alarm = view.findViewById(R.id.txt_alram);
        txt_Journey = view.findViewById(R.id.txt_Journey);
        txt_Journey_sub = view.findViewById(R.id.txt_Journey_sub);
        llFeeling = view.findViewById(R.id.llFeeling);
        llJourney = view.findViewById(R.id.llJourney);
        llReminder = view.findViewById(R.id.llReminder);
        db = new ThinkRightDB(mContext);


        // getArguments must not be null. A missing int or long key yields 0.
        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        publishTime = getArguments().getLong("publish_time");
        main = getArguments().getParcelable("main_page");
        other = getArguments().getParcelable("other_page");

        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        contentPortletData = other.getPortlets();
        pageIdOther = other.getPageId();

        Gson gson = new Gson();
        // The app_strings preference is parsed once. Every text update and every reminder-word
        // comparison in onClick reads this model.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        tvHowAreFeeling.setText(stringsModel.getData().getTrackerCheckListMsg());

        tvPageTitle.setText(main.getPageDisplayName());

        // The journey text starts as not available; only the portlet response changes it later.
        txt_Journey.setText(stringsModel.getData().getChecklist_Daily_Journey_Not_Available());

        // The ViewModel is scoped to this fragment, so it lives across view recreation but not
        // beyond the fragment.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);

        Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel updatedEngagement) {
                // Only updates with isViewed == 1 act. A fresh Engagement carrying just that flag
                // replaces the incoming one, so other engagement fields are not forwarded.
                if (updatedEngagement.getEngagement().getIsViewed() == 1) {

                    Engagement em = new Engagement();
                    em.setIsViewed(1);
                    updatedEngagement.setEngagement(em);

                    // Forwarding happens only if HomeFragment has already created its model.
                    if (HomeFragment.mModel != null)
                        HomeFragment.mModel.getUpdatedEngagement().setValue(updatedEngagement);

                    // Reloads reminders so the reminder row reflects the change.
                    RxJavaFunc();


                }
            }
        };
        // The observer is bound to the view's lifecycle, so it is removed when this fragment's
        // view is destroyed.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);

        // Initial reminder load; its result also attaches the click listeners.
        RxJavaFunc();

        try {
            // Collects the other page's portlet ids in order. If this throws (e.g. a null portlet
            // list), the error is logged and the journey row keeps its "not available" text.
            ArrayList<Integer> list = new ArrayList<>();
            for (ContentPortletData portlet : contentPortletData) {
                list.add(portlet.getPortletId());
            }
            getDataPortlet(list);

        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        return view;
    }

    @Override
    public void onStop() {

        super.onStop();

        // Cancels a pending reminder load so onNext does not touch views after stop. The load is
        // not restarted on return; only onCreateView or an engagement update calls RxJavaFunc
        // again.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onClick(View view) {
        // Each case opens its target, then records one Jet event and one MoE event. The events
        // differ only in the MoE event name.
        switch (view.getId()) {
            case R.id.llFeeling:
                // Opens the journal for this fragment's store.
                CommonUtility.openJournal(mContext,storeId);
                try {
                    JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                    jetModel.setParam1("Topic_Action");
                    jetModel.setParam3(String.valueOf(storeId));
                    jetModel.setParam4(THIS_SCREEN_NAME);
                    jetModel.setParam5("View");
                    jetModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
                    Properties properties = new Properties();
                    properties.addAttribute("User Code", "" + ReturningClass.getStringPref(mContext, "userCode"))
                            .addAttribute("User Type", "" + ReturningClass.getStringPref(mContext, "topic"))
                            .addAttribute("Screen Name", THIS_SCREEN_NAME);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(mContext, "On How are u feeling click", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llJourney:
                Intent intent = new Intent(mContext, DayJourneyActivityV2.class);
                // The portlet list goes under an empty key. The cast throws ClassCastException if
                // getPortlets returned a List that is not an ArrayList.
                intent.putParcelableArrayListExtra("", (ArrayList<? extends Parcelable>) contentPortletData);
                intent.putExtra("selected_layout_name", other.getPageActivityName());
                intent.putExtra("content_title", "Library");
                intent.putExtra("store_id", storeId);
                intent.putExtra("page_id", pageIdOther);
                // main_page carries the other page, and publish_time is the moment of the click.
                intent.putExtra("main_page", other);
                intent.putExtra("publish_time", System.currentTimeMillis());
                startActivity(intent);
                try {
                    JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                    jetModel.setParam1("Topic_Action");
                    jetModel.setParam3(String.valueOf(storeId));
                    jetModel.setParam4(THIS_SCREEN_NAME);
                    jetModel.setParam5("View");
                    jetModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
                    Properties properties = new Properties();
                    properties.addAttribute("User Code", "" + ReturningClass.getStringPref(mContext, "userCode"))
                            .addAttribute("User Type", "" + ReturningClass.getStringPref(mContext, "topic"))
                            .addAttribute("Screen Name", THIS_SCREEN_NAME);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(mContext, "On clicking Daily Journey", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llReminder:
                // The target is chosen by which localized reminder word the shown text contains,
                // in this order: repeating thoughts, journal, mid break or morning zen or sleep
                // retreat, yoga, and otherwise meditation. The first match wins. The last two
                // branches cast mContext to MainLandingActivity, so the fragment must be hosted
                // there.
                if (isAlramSet) {
                    if (txt_alarm.getText().toString().contains(stringsModel.getData().getReminderRepeatingThoughts())) {
                        Intent intent1 = new Intent(mContext, DayJourneyActivityV2.class);
                        intent1.putParcelableArrayListExtra("", (ArrayList<? extends Parcelable>) contentPortletData);
                        intent1.putExtra("selected_layout_name", other.getPageActivityName());
                        intent1.putExtra("content_title", "Library");
                        intent1.putExtra("store_id", storeId);
                        intent1.putExtra("page_id", pageIdOther);
                        intent1.putExtra("main_page", other);
                        intent1.putExtra("publish_time", System.currentTimeMillis());
                        startActivity(intent1);
                    } else if (txt_alarm.getText().toString().contains(stringsModel.getData().getReminderJournal())) {
                        // Opens the journal with store id 0 rather than this fragment's store.
                        CommonUtility.openJournal(mContext,0);
                    } else if (txt_alarm.getText().toString().contains(stringsModel.getData().getReminderMidBreak()) || txt_alarm.getText().toString().contains(stringsModel.getData().getReminderMorningZen()) || txt_alarm.getText().toString().contains(stringsModel.getData().getReminderSleepRetreat())) {
                        // The personalised page is looked up by layout name and passed as
                        // main_page.
                        Main tempPage = CommonUtility.getHomeLayoutByName(mContext, "Premium_Personalised_Journey_Layout");
                        Intent intent1 = new Intent(mContext, PersonalisedActivity.class);
                        intent1.putExtra("main_page", tempPage);
                        startActivity(intent1);
                    } else if (txt_alarm.getText().toString().contains(stringsModel.getData().getReminderYoga())) {
                        ((MainLandingActivity) mContext).onHomeInteractionBottomBar("Yoga_ThinkRight");
                    } else {
                        ((MainLandingActivity) mContext).onHomeInteractionBottomBar("Meditation_ThinkRight");
                    }
                } else {
                    // With no reminder shown, opens reminder setup flagged as coming from the
                    // bonus journey.
                    Intent alarm = new Intent(mContext, MeditationReminderActivity.class);
                    alarm.putExtra("portlet_type", "");
                    alarm.putExtra("is_from_bonus_journey", true);
                    startActivity(alarm);
                }
                // Analytics is recorded whether or not a reminder existed.
                try {
                    JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                    jetModel.setParam1("Topic_Action");
                    jetModel.setParam3(String.valueOf(storeId));
                    jetModel.setParam4(THIS_SCREEN_NAME);
                    jetModel.setParam5("View");
                    jetModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
                    Properties properties = new Properties();
                    properties.addAttribute("User Code", "" + ReturningClass.getStringPref(mContext, "userCode"))
                            .addAttribute("User Type", "" + ReturningClass.getStringPref(mContext, "topic"))
                            .addAttribute("Screen Name", THIS_SCREEN_NAME);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(mContext, "On Set reminder button click", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Runs on the io thread through RxJavaFunc. For each distinct comId it fetches that id's
     * alarms and copies the first one into a model, keeping only names that isBackendReminder
     * accepts, then sorts the list by alarm time in ascending order. A comId with no alarms makes
     * get(0) throw, and that error ends at the empty onError.
     */
    private ArrayList<AlarmListModel> reminderList() {
        Alarm activedistinct;
        ArrayList<Alarm> activeAlarmsList = null;
        ArrayList<AlarmListModel> alarmList = new ArrayList<>();
        AlarmListModel alarmListModel = null;
        List<Alarm> distinctAlarmList = db.getDistinctAlarmMeditation();
        int i = 0;
        while (i < distinctAlarmList.size()) {
            activedistinct = distinctAlarmList.get(i);
            activeAlarmsList = db.getAlarmByComIdMeditation(activedistinct.getComId());
            alarmListModel = new AlarmListModel();
            alarmListModel.setName(activeAlarmsList.get(0).getName());
            alarmListModel.setAlarmTime(activeAlarmsList.get(0).getAlarmTime());
            alarmListModel.setAlrmId(activeAlarmsList.get(0).getAlrmId());
            alarmListModel.setComId(activeAlarmsList.get(0).getComId());
            alarmListModel.setIsActive(activeAlarmsList.get(0).getIsActive());
            alarmListModel.setName(activeAlarmsList.get(0).getName());
            alarmListModel.setTone(activeAlarmsList.get(0).getTone());
            alarmListModel.setVibrate(activeAlarmsList.get(0).getVibrate());
            alarmListModel.setTimeStamp(activeAlarmsList.get(0).getTimeStamp());
            alarmListModel.setType(activeAlarmsList.get(0).getMeditationType());
            alarmListModel.setAlarmTitle(activeAlarmsList.get(0).getName());
            if (CommonUtility.isBackendReminder(mContext, activeAlarmsList.get(0).getName())) {
                alarmList.add(alarmListModel);
            }

            i++;
        }
        Collections.sort(alarmList, new Comparator<AlarmListModel>() {
            public int compare(AlarmListModel first, AlarmListModel second) {

                // The ordering comes from comparing getDateTimeAlarm's parsed values. initView
                // depends on this ascending order to pick the next reminder.
                return CommonUtility.getDateTimeAlarm(first.getAlarmTime()).compareTo(CommonUtility.getDateTimeAlarm(second.getAlarmTime()));

            }
        });
        return alarmList;
    }
}

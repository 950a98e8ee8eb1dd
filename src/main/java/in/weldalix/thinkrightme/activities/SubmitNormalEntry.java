/*
 * Activity screen where the user writes a new plain journal entry or edits an existing one: a
 * title, a body, an optional emotion, an optional tag and a time of day. onCreate reads the intent
 * extras and initi fills the views from them and from master data cached in preferences. Tag, time
 * and emotion choices update shared fields (reflactionId, reflectionparentid, tagDetails,
 * emotionDetails, reflactionTime), which addReflection packs into an encrypted JSON request. On a
 * 200 response the saved entry is pushed into several static view models so other journal screens
 * refresh, and a reminder prompt may appear before the screen closes. onResume chains three
 * first-run tooltips, each gated by a boolean preference.
 */
package in.weldalix.thinkrightme.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonDismissListener;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.ItemListListener;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.activities.tabjournal.ActivityJournalFavoriteList;
import in.weldalix.thinkrightme.activities.tabjournal.JournalEntriesActivity;
import in.weldalix.thinkrightme.activities.tabjournal.SearchJournalActivity;
import in.weldalix.thinkrightme.adapter.journal.AnswerEmotionAdapter;
import in.weldalix.thinkrightme.database.Alarm;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.fragments.tabhome.NewDailyJourneyFragmentKt;
import in.weldalix.thinkrightme.fragments.tabjournal.DialogTagSelection;
import in.weldalix.thinkrightme.fragments.tabjournal.JournalStoreLayout;
import in.weldalix.thinkrightme.fragments.tabjournal.NormalFragment;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.NormalJournalModel;
import in.weldalix.thinkrightme.models.journal.ReflactionMasterData;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Every clickable control wired in initi routes to the single onClick below, which dispatches on
 * the view id.
 */
public class SubmitNormalEntry extends AppCompatActivity implements View.OnClickListener {


    private Context mContext;
    /**
     * ques_nme is the title, taken from the "ques_name" extra or from the edited entry. tag_nme
     * keeps the chosen tag's full, untruncated name for analytics and is reset to empty when the
     * tag is cleared.
     */
    private String ques_nme="",tag_nme="";
    private TextView tv_tag,tv_time;
    private ImageView img_back,img_close;
    private EditText edit_answer,edit_ques;
    private RecyclerView recyclerView_emotions;
    private int isUserQuestion;
    private ReflactionMasterData reflactionMasterData;
    private RelativeLayout lytTag,lytTime;
    private AnswerEmotionAdapter answerEmotionAdapter;
    private Button  btn_done;
    private Balloon emotionBalloon,tagBalloon,timeBalloon;
    private LinearLayout lyt_tag_emotion;
    /**
     * Set true when the tag dialog opens, and false once a tag is picked or the keyboard is
     * detected as open.
     */
    private boolean isDailogOpen=true;
    /**
     * Day of the entry in epoch milliseconds, from the "selected_date" extra. A missing extra
     * gives 0, so date becomes the epoch.
     */
    private long selected_date;
    private Date date;
    /**
     * Always held in 24-hour "HH:mm:ss" form, which is what the request sends. tv_time shows the
     * 12-hour label that setTime derives from it.
     */
    private String reflactionTime="";
    private NormalJournalModel.ContentDatum contentDatum;
    /**
     * reflactionId is the tag id and reflectionparentid the emotion id, with 0 meaning none
     * chosen. Both count toward whether the entry is non-empty, and each is added to the request
     * only when nonzero.
     */
    private int reflactionId,reflectionparentid;
    private Gson gson;
    private AppStringsModel stringsModel;
    private static final String THIS_SCREEN_NAME = "SCR_WriteJournal";
    /**
     * Filled in addReflection with either the edited entry's own date or the selected day as
     * "dd-MM-yyyy". onSuccess then reuses it for the local copy of the saved entry.
     */
    private String reflactionDate="";
    /**
     * Details objects that are attached to the local copy after a successful save. Each is null
     * when nothing is chosen.
     */
    private NormalJournalModel.EmotionDetails emotionDetails;
    private NormalJournalModel.TagDetails tagDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_normal_entry);
        mContext=this;
        gson=new Gson();
        // Nearly every label, hint and message on this screen comes from this object, parsed from
        // the "app_strings" preference JSON. That preference must be populated before the screen
        // opens.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle.
        ques_nme=getIntent().getExtras().getString("ques_name","");
        // A non-null contentDatum means edit mode and null means a new entry. This choice drives
        // the analytics label, the request action, the recordId key and the fromEdit flag sent to
        // other screens.
        contentDatum=getIntent().getExtras().getParcelable("normal_ques_ans_model");
        selected_date=getIntent().getExtras().getLong("selected_date",0);
        date=new Date(selected_date);
        initi();

        final View activityRootView = findViewById(R.id.root_lyt);
        // The listener runs on every layout pass, so it fires again each time the keyboard opens
        // or closes.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // The keyboard is treated as open when the root view has shrunk by more than 200dp
                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                if (heightDiff > CommonUtility.dpToPx(SubmitNormalEntry.this, 200)) {
                    // Once the keyboard is seen as open, the tag and emotion bar is made visible.
                    // Nothing in this listener hides it again.
                    isDailogOpen=false;
                    lyt_tag_emotion.setVisibility(View.VISIBLE);
                } else {
                    activityRootView.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }

    /**
     * Binds the views and wires the click listener. It then fills state either from the edited
     * entry or with the current clock time, and finally builds the emotion list from cached master
     * data.
     */
    private void initi() {
        recyclerView_emotions=(RecyclerView) findViewById(R.id.recyclerView_emotions);
        edit_answer=(EditText) findViewById(R.id.edit_answer);
        edit_ques=(EditText) findViewById(R.id.edit_ques);
        img_back=(ImageView) findViewById(R.id.img_back);
        btn_done=(Button) findViewById(R.id.btn_done);
        lytTag=(RelativeLayout) findViewById(R.id.lytTag);
        lytTime=(RelativeLayout) findViewById(R.id.lytTime);
        tv_tag=(TextView) findViewById(R.id.tv_tag);
        img_close=(ImageView) findViewById(R.id.img_close);
        tv_time=(TextView) findViewById(R.id.tv_time);
        lyt_tag_emotion=(LinearLayout) findViewById(R.id.lyt_tag_emotion);
        img_back.setOnClickListener(this);
        btn_done.setOnClickListener(this);
        lytTag.setOnClickListener(this);
        lytTime.setOnClickListener(this);
        img_close.setOnClickListener(this);

        // The "add tag" label is set here first, so for an edited entry with a tag, setTagData
        // overwrites it a few steps later.
        edit_ques.setHint(stringsModel.getData().getEnterDiaryPlaceholder());
        tv_tag.setText(stringsModel.getData().getJournalAddTag());

        if(contentDatum!=null){
            ques_nme=contentDatum.getDiaryTitle();
            edit_ques.setText(ques_nme);
            // Puts the cursor after the restored text so typing continues at the end instead of at
            // the start.
            edit_ques.setSelection(edit_ques.getText().length());
            if(contentDatum.getTagDetails()!=null){
                // The tag id and the tag details object are copied together so the request (which
                // uses the id) and the local copy (which uses the details) agree.
                reflactionId=contentDatum.getTagDetails().getId();
                tagDetails=contentDatum.getTagDetails();
                setTagData(contentDatum.getTagDetails().getName());
            }
            if(contentDatum.getEmotionDetails()!=null){
                // The emotion id must be set before the adapter is built below, because it is
                // passed to the adapter as the preselected emotion.
                reflectionparentid=contentDatum.getEmotionDetails().getId();
                emotionDetails=contentDatum.getEmotionDetails();
            }
            edit_answer.setText(contentDatum.getComment());
            edit_answer.setSelection(edit_answer.getText().length());
            // The stored time is expected in "HH:mm:ss". If it parses, setTime shows the 12-hour
            // label; otherwise setTime shows the raw string unchanged.
            reflactionTime=contentDatum.getReflectionTime();
        }else{
            Date newDate=new Date(Calendar.getInstance().getTimeInMillis());
            // New entries default to the current clock time. For example, 2:05:30 in the afternoon
            // is stored as "14:05:30".
            reflactionTime= CommonUtility.parseDateTimebyDate(newDate,"HH:mm:ss");
        }

        // Only updates tv_time, for example from "14:05:30" to "02:05 PM". The reflactionTime
        // field stays in 24-hour form because setTime's parameter shadows it.
        setTime(reflactionTime);
        reflactionMasterData=gson.fromJson(ReturningClass.
                getStringPref(mContext,"reflaction_master_data"),ReflactionMasterData.class);
        // When no master data is available, the emotion list gets no adapter and the tag button is
        // ignored in onClick.
        if(reflactionMasterData!=null){
            try{
                answerEmotionAdapter=new AnswerEmotionAdapter(mContext,reflactionMasterData.
                        getData().getEmotions(),reflectionparentid, new ItemListListener() {
                    @Override
                    public void onItemClick(Object item, int pos) {
                        // The adapter reports the chosen emotion id as item, and an id of 0 clears
                        // the choice. pos indexes the master data's emotion list, so the adapter's
                        // positions must follow that list's order.
                        reflectionparentid= (int) item;
                        if(reflectionparentid!=0){
                            recyclerView_emotions.scrollToPosition(pos);
                            emotionDetails=new NormalJournalModel.EmotionDetails();
                            emotionDetails.setId(reflectionparentid);
                            emotionDetails.setIconUrl(reflactionMasterData.getData().getEmotions().get(pos).getIconUrl());
                            emotionDetails.setName(reflactionMasterData.getData().getEmotions().get(pos).getName());
                        }else{
                            emotionDetails=null;
                        }

                    }
                });
                // If adapter setup throws, the catch leaves the emotion list without an adapter
                // and the screen carries on.
                recyclerView_emotions.setAdapter(answerEmotionAdapter);
            }catch (Exception e){
            }

        }

        // For a new entry this shows the "ques_name" extra. For an edit it reapplies the same
        // title that was set above.
        edit_ques.setText(ques_nme);
    }

    /**
     * Hides the keyboard and opens the tag dialog with the cached master data. The callback
     * updates the tag fields and reopens the keyboard 500 ms later, giving the dialog time to go
     * away.
     */
    private void openTagSelection() {
        CommonUtility.hideSoftKeyboard(mContext,edit_answer);
        isDailogOpen=true;

        DialogTagSelection.newInstance(reflactionMasterData, new ItemListListener() {
            @Override
            public void onItemClick(Object item, int pos) {
                ReflactionMasterData.Tag tag_model=(ReflactionMasterData.Tag) item;
                reflactionId=tag_model.getId();
                setTagData(tag_model.getName());
                isDailogOpen=false;
                // A tag id of 0 from the dialog sets tagDetails to null, so the local copy of a
                // saved entry carries no tag.
                if(reflactionId!=0){
                    tagDetails=new NormalJournalModel.TagDetails();
                    tagDetails.setId(reflactionId);
                    tagDetails.setName(tag_model.getName());
                }else{
                    tagDetails=null;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openKeyboard();
                    }
                },500);
            }
        }).show(getSupportFragmentManager(), "TagDialog");
    }

    /**
     * Stores the full name and shortens only names longer than ten characters, to nine characters
     * plus "..". For example, "Gratitude List" (14 chars) shows as "Gratitude..", while a
     * 10-character name shows whole. It also shows the close icon that clears the tag.
     */
    private void setTagData(String name) {
        tag_nme=name;
        if(name.length()>10)
            tv_tag.setText(name.substring(0,9)+"..");
        else
            tv_tag.setText(name);
        img_close.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a 12-hour time picker preset to the current time. onTimeSet checks the pick against
     * the entry's day before storing it.
     */
    private void openTimePicker() {

        CommonUtility.hideSoftKeyboard(mContext,edit_answer);
        final Calendar c = Calendar.getInstance();
        TimePickerDialog timepickerdialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                final Calendar selected_cal = Calendar.getInstance();
                // The reference day is the selected_date extra, in both new and edit mode.
                selected_cal.setTime(date);

                final Calendar c = Calendar.getInstance();

                long selected_milisecond = selected_cal.getTimeInMillis();
                long current_milisecond = c.getTimeInMillis();

                long difference_dates = current_milisecond - selected_milisecond;
                // Counts whole days between the selected instant and now, truncated toward zero. A
                // selected instant 30 hours back gives 1. Anything less than 24 hours away in
                // either direction gives 0 and is treated as today.
                long dayscount = difference_dates / (24 * 60 * 60 * 1000);

                // For an entry dated today, a time later than now is rejected
                if (dayscount == 0) {
                    int hrs = c.get(Calendar.HOUR_OF_DAY);
                    // Adds one minute of slack. At 14:05 the check accepts picks up to 14:06, and
                    // at xx:59 any minute of the current hour passes because mins becomes 60.
                    int mins = c.get(Calendar.MINUTE) + 1;

                    if (hourOfDay < hrs || (hourOfDay == hrs && minute <= mins)) {
                        setTimeFormat(hourOfDay, minute);
                    } else {
                        // The positive button reopens the picker after 200 ms so the user can
                        // choose again. The previously stored time is kept untouched.
                        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    new Handler().postDelayed(() -> openTimePicker(), 200);
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    break;
                            }
                        };
                        final AlertDialog.Builder builder = new AlertDialog.Builder(SubmitNormalEntry.this);
                        builder.setMessage("Selected time must be less than current time")
                                .setPositiveButton(stringsModel.getData()
                                        .getoKButtonTitle(), dialogClickListener).show();
                    }

                } else {

                    // On days other than today, any time is accepted.
                    setTimeFormat(hourOfDay, minute);
                }
            }

        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
        // The cast holds because mContext is this activity, assigned in onCreate.
        timepickerdialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "Timepickerdialog");
    }

    /**
     * Parses "HH:mm:ss" and reformats it as "hh:mm a". On a ParseException the input string is
     * shown and returned as is.
     */
    private String setTime(String reflactionTime) {
        DateFormat inFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            Date date = inFormat.parse(reflactionTime);
            reflactionTime = CommonUtility.parseDateTimebyDate(date,"hh:mm a");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tv_time.setText(reflactionTime);
        return reflactionTime;
    }

    /**
     * Builds the time on today's calendar with seconds and milliseconds zeroed, then keeps only
     * the time part. For example, hour 9 and minute 5 become "09:05:00" and display as "09:05 AM".
     * The title then regains focus and the keyboard reopens after 500 ms.
     */
    private void setTimeFormat(int hourOfDay, int minute) {
        final Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY,hourOfDay);
        cal.set(Calendar.MINUTE,minute);
        cal.set(Calendar.SECOND,0);
        cal.set(Calendar.MILLISECOND,0);

        Date date = new Date (cal.getTimeInMillis());
        reflactionTime= CommonUtility.parseDateTimebyDate(date,"HH:mm:ss");
        setTime(reflactionTime);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                edit_ques.requestFocus();
                openKeyboard();
            }
        },500);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            CommonUtility.hideSoftKeyboard(mContext,edit_answer);
            onBackPressed();
        } else if (id == R.id.lytTag) {
            // The tag dialog needs master data, so without it a tap on the tag row does nothing.
            if (reflactionMasterData != null) {
                openTagSelection();
            }
        } else if (id == R.id.lytTime) {
            openTimePicker();
        } else if (id == R.id.img_close) {
            // Clearing the tag resets the label, the details, the id and the name together, so the
            // request, the local copy and analytics all drop it.
            img_close.setVisibility(View.GONE);
            tv_tag.setText(stringsModel.getData().getJournalAddTag());
            tagDetails=null;
            reflactionId = 0;
            tag_nme="";
        }else if (id== R.id.btn_done){
            // The entry is saved when any one of title, body, tag or emotion is present. With
            // none, a confirmation appears in which Yes closes the screen without saving and No
            // keeps editing.
            if (!edit_ques.getText().toString().trim().isEmpty() || !edit_answer.getText().
                    toString().trim().isEmpty() || reflactionId != 0 || reflectionparentid != 0) {
                addEntry();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(stringsModel
                        .getData().getWriteJournalValidation())
                        .setCancelable(false)
                        .setPositiveButton(mContext.getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        })
                        .setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                AlertDialog alert = builder.create();
                // Button colours are set in the show listener because AlertDialog.getButton
                // returns null until the dialog has been shown.
                alert.setOnShowListener(dialog -> {
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).
                            setTextColor(mContext.getResources().
                                    getColor(R.color.colorAccent));
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).
                            setTextColor(mContext.getResources().
                                    getColor(R.color.colorAccent));
                });
                alert.show();
            }

        }
    }

    /**
     * When offline, only a toast is shown and nothing is saved. When online, an analytics event is
     * logged first, with its exceptions ignored, and then addReflection sends the entry.
     */
    private void addEntry() {
        if (CommonUtility.isConnected(mContext)) {
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2("isNormal");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                // The label tells a new entry apart from an edited one, using the same
                // contentDatum test as the request action.
                jetAnalyticsModel.setParam5(contentDatum == null?"Add Entry" : "Edit Entry");
                jetAnalyticsModel.setParam6(edit_ques.getText().toString());
                jetAnalyticsModel.setParam7(edit_answer.getText().toString());
                jetAnalyticsModel.setParam8("" + (emotionDetails != null ? emotionDetails.getName() : ""));
                jetAnalyticsModel.setParam9("" + tag_nme);
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext,"userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext,"topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Done Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext,jetAnalyticsModel,false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            addReflection();
        } else {
            Toast.makeText(mContext, stringsModel.getData().getSlowInternetMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A title or body that is non-empty but shorter than its resource-defined minimum gets an
     * inline error, while empty fields pass because emptiness is handled in onClick. Both fields
     * are checked every time, so both errors can show at once.
     */
    private boolean validate() {
        boolean valid = true;

        new ArrayList<>();

        if (!edit_ques.getText().toString().trim().isEmpty()&&edit_ques.getText().toString().trim().length() < getResources().getInteger(R.integer.dairy_title_max_min_limit)) {
            edit_ques.setError(stringsModel.getData().getMinCharWarning1() + " " + getResources().getInteger(R.integer.dairy_title_max_min_limit) + " " + stringsModel.getData().getMinCharWarning2());
            valid = false;
        } else {
            edit_ques.setError(null);
        }

        if (!edit_answer.getText().toString().trim().isEmpty()&&edit_answer.getText().toString().trim().length() < getResources().getInteger(R.integer.answer_max_min_limit)) {
            edit_answer.setError(stringsModel.getData().getMinCharWarning1() + " " + getResources().getInteger(R.integer.answer_max_min_limit) + " " + stringsModel.getData().getMinCharWarning2());
            valid = false;
        } else {
            edit_answer.setError(null);
        }

        return valid;
    }

    /**
     * Builds and sends the save request only when validate passes. Otherwise the inline errors
     * stay visible and nothing is sent.
     */
    public void addReflection(){
        if (validate()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
                jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));

                // The comment key is omitted when the body is blank. Tag and emotion ids are sent
                // as strings, and only when nonzero.
                if (!edit_answer.getText().toString().trim().isEmpty()) {
                    jsonObject.put("comment", edit_answer.getText().toString());
                }

                if (reflactionId != 0) {
                    jsonObject.put("reflectionId", ""+reflactionId);
                }

                if (reflectionparentid != 0) {
                    jsonObject.put("reflectionParentId", ""+reflectionparentid);
                }
                jsonObject.put("is_diary", 1);
                // The title is always sent, trimmed, and may be an empty string when only the
                // body, tag or emotion is filled.
                jsonObject.put("diary_title", edit_ques.getText().toString().trim());
                jsonObject.put("is_user_question", 0);
                jsonObject.put("activityType", "track_emotion");

                // Edit mode sends recordId with action "edit" and keeps the entry's original date.
                // Add mode derives the date from the selected day and also sends its GMT form.
                if (contentDatum != null) {
                    reflactionDate=contentDatum.getReflectionDate();
                    jsonObject.put("recordId", contentDatum.getId());
                    jsonObject.put("action", "edit");
                } else {
                    reflactionDate=CommonUtility.parseDateTimebyDate(date,"dd-MM-yyyy");
                    jsonObject.put("reflectionGMTDate", CommonUtility.getGMTTimebyDate(date,"dd-MM-yyyy"));
                    jsonObject.put("action", "add");
                }
                jsonObject.put("reflectionTime",reflactionTime);
                jsonObject.put("reflectionDate",reflactionDate);
                new JSONObject();
                jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
                jsonObject.put("noSecure",0);
                // The plain JSON is replaced by the encryptor's output. That output must itself be
                // JSON object text, or the exception skips this assignment.
                jsonObject = new JSONObject(JetEncryptor.getInstance().processData(mContext, jsonObject.toString()));

            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestParams requestParams = new RequestParams("https://journal-api.example/"+ApiConst.API_REFLECTION_SAVE, jsonObject, 1, "jsonobj");
            RequestData requestData = new RequestData(mContext);
            // The server's reply arrives in onSuccess. Only a body with code 200 counts as a saved
            // entry.
            requestData.getData(requestParams, new IServiceResponse() {
                @Override
                public void onSuccess(Object response) {
                    try{
                        BaseRequestModel baseRequestModel = gson.fromJson(response.toString(),BaseRequestModel.class);
                        if(baseRequestModel.getCode()==200){
                            // The local copy is built from the current view state plus the id
                            // returned by the server, so other screens can show the entry without
                            // fetching it again.
                            NormalJournalModel.ContentDatum contentDatum=new NormalJournalModel.ContentDatum();
                            contentDatum.setComment(edit_answer.getText().toString().trim());
                            contentDatum.setId(baseRequestModel.getId());
                            contentDatum.setReflectionDate(reflactionDate);
                            contentDatum.setReflectionTime(reflactionTime);
                            contentDatum.setDiaryTitle(edit_ques.getText().toString().trim());
                            contentDatum.setEmotionDetails(emotionDetails);
                            contentDatum.setTagDetails(tagDetails);

                            LiveEngagementModel engagementModel = new LiveEngagementModel();
                            engagementModel.setNormalJournalContentData(contentDatum);
                            engagementModel.setJournalFill(true);
                            // This tests the activity's field and not the local variable of the
                            // same name, which is never null here.
                            if (SubmitNormalEntry.this.contentDatum != null){
                                engagementModel.setFromEdit(true);
                            } else {
                                engagementModel.setFromEdit(false);
                            }
                            try{
                                // These are static view models owned by other screens, and each is
                                // null until its screen sets it, hence the checks. NormalFragment
                                // and the daily journey receive the full entry, while the list,
                                // favourites and search screens only receive a refresh flag.
                                EngagementViewModel model = NormalFragment.mModel;
                                if (model != null){
                                    model.getUpdatedEngagement().setValue(engagementModel);
                                }

                                LiveEngagementModel refreshModel = new LiveEngagementModel();
                                refreshModel.setCanUpdateUI(true);
                                EngagementViewModel engagementViewModel = JournalStoreLayout.mModel;
                                if (engagementViewModel != null)
                                    engagementViewModel.getUpdatedEngagement().setValue(refreshModel);
                                EngagementViewModel journalEntriesModel = JournalEntriesActivity.mModel;
                                if (journalEntriesModel != null)
                                    journalEntriesModel.getUpdatedEngagement().setValue(refreshModel);
                                EngagementViewModel favouritesModel = ActivityJournalFavoriteList.mModel;
                                if (favouritesModel != null)
                                    favouritesModel.getUpdatedEngagement().setValue(refreshModel);
                                EngagementViewModel searchModel = SearchJournalActivity.mModel;
                                if (searchModel != null)
                                    searchModel.getUpdatedEngagement().setValue(refreshModel);

                                if ( NewDailyJourneyFragmentKt.getMJourneyModel() != null)
                                    NewDailyJourneyFragmentKt.getMJourneyModel().getUpdatedEngagement().setValue(engagementModel);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // Offer a journal reminder unless one is already stored
                            ThinkRightDB db = new ThinkRightDB(mContext);
                            boolean isInalarmDB = false;
                            // A journal reminder is recognised by an alarm whose name equals the
                            // reminder title from stringsModel, ignoring case.
                            ArrayList<Alarm> alarmslist = db.getAllAlarmMeditation();
                            if (alarmslist.size() != 0) {
                                for (Alarm alarm : alarmslist) {
                                    if (alarm.getName().equalsIgnoreCase(stringsModel.getData().getReminderJournal())) {
                                        isInalarmDB = true;
                                    }
                                }
                                // If a reminder already exists, the screen closes at once.
                                // Otherwise setAlarm shows the reminder popup, and an empty alarm
                                // list goes straight there too.
                                if (!isInalarmDB) {


                                    setAlarm();
                                } else {
                                    finish();
                                }
                            } else {

                                setAlarm();
                            }

                        }else{
                            // Non-200 codes show the server's message in an error dialog, and the
                            // screen stays open for another try.
                            CommonUtility.showErrorDialog(mContext,baseRequestModel.getMessage(),"OK",null);
                        }
                    }catch (Exception e){
                    }
                }

                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onFailed(Object errRes) {
                }
            });
        }
    }

    /**
     * Both popup outcomes finish the activity, so after a save the screen closes only once the
     * user answers the reminder prompt.
     */
    private void setAlarm() {
        CommonUtility.hideSoftKeyboard(mContext,edit_answer);
        CommonUtility.ShowMeditationPopup(mContext, stringsModel.getData().getReminderJournal(), stringsModel, new iCallback() {
            @Override
            public void onSuccess(Object value) {
                finish();
            }

            @Override
            public void onFailed(Object value) {
                finish();
            }
        });
    }

    /**
     * Posting defers the call until pending layout work has run. toggleSoftInputFromWindow flips
     * the keyboard state, so it opens the keyboard when it is hidden.
     */
    private void openKeyboard() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) SubmitNormalEntry.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(edit_answer.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }
        });
    }

    /**
     * If title, body, tag and emotion are all empty, the screen simply leaves. Otherwise a save
     * prompt appears: its dismiss callback closes the screen without saving, and its update
     * callback reopens the keyboard to continue editing.
     */
    @Override
    public void onBackPressed() {
        // The keyboard is hidden 500 ms later, after the dialog or the exit has started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtility.hideSoftKeyboard(mContext,edit_answer);
            }
        },500);
        if(edit_ques.getText().toString().trim().isEmpty()&&edit_answer.getText().toString().trim().isEmpty()&&reflactionId==0&&reflectionparentid==0){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonUtility.hideSoftKeyboard(mContext,edit_answer);
                }
            },500);

            super.onBackPressed();
        }else{
            CommonUtility.showConfirmationDialog(mContext, stringsModel.getData().getSaveEntryPrompt(), stringsModel.getData().getYesButtonTitle(), new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object value) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtility.hideSoftKeyboard(mContext,edit_answer);
                        }
                    },500);
                    finish();
                }

                @Override
                public void onUpdate(Object value) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openKeyboard();
                        }
                    },500);
                }
            });
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen loses the foreground, for example while a picker
        // or popup from another window takes over.
        CommonUtility.hideSoftKeyboard(mContext,edit_answer);
    }

    @Override
    protected void onResume() {
        // Shows at most one tooltip per resume: the first in emotion, tag, time order whose
        // preference is still true and whose balloon has not been built in this instance. The rest
        // follow through the dismiss listeners. With none pending, the title gets focus and the
        // keyboard opens after 500 ms.
        super.onResume();
        if(ReturningClass.getBooleanPref(mContext,"normal_emotion_tooltip")&&emotionBalloon==null){
            // Keeps the keyboard hidden so it does not cover the tooltip's anchor.
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            showToolTip();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonUtility.hideSoftKeyboard(mContext,edit_answer);
                }
            },500);
        }else if(!ReturningClass.getBooleanPref(mContext,"normal_emotion_tooltip")&&
                ReturningClass.getBooleanPref(mContext,"normal_tag_tooltip")&&tagBalloon==null){
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            showToolTip1();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonUtility.hideSoftKeyboard(mContext,edit_answer);
                }
            },500);
        }else if(!ReturningClass.getBooleanPref(mContext,"normal_tag_tooltip")&&
                ReturningClass.getBooleanPref(mContext,"normal_time_tooltip")&&timeBalloon==null){
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            showToolTip2();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonUtility.hideSoftKeyboard(mContext,edit_answer);
                }
            },500);
        }else{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    edit_ques.requestFocus();
                    openKeyboard();
                }
            },500);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Logs the page-visit start event; any failure is only printed.
            JetAnalyticsUtility.setPageVisitParams(SubmitNormalEntry.this, THIS_SCREEN_NAME, "Page Visit", "Start");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the keyboard after a 500 ms delay and logs the page-visit exit event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtility.hideSoftKeyboard(mContext,edit_answer);
            }
        },500);
        try {
            JetAnalyticsUtility.setPageVisitParams(SubmitNormalEntry.this, THIS_SCREEN_NAME, "Page Visit", "Exit");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Emotion tooltip anchored to the emotion list. Dismissing it, by tapping the balloon or its
     * Next button, clears its preference and then shows the tag tooltip if that one is still
     * pending.
     */
    public void showToolTip(){
        emotionBalloon = new Balloon.Builder(mContext)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                .setArrowPosition(0.2f)
                .setWidth(200)
                .setHeight(Integer.MIN_VALUE)
                .setTextSize(14f)
                .setCornerRadius(10f)
                .setAlpha(0.9f)
                .setPadding(10)
                .setLayout(R.layout.balloon_layout)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.tooltip_background_color))
                .setOnBalloonDismissListener(new OnBalloonDismissListener() {
                    @Override
                    public void onBalloonDismiss() {
                        // Clearing the preference on dismiss keeps this tooltip from appearing on
                        // later visits.
                        ReturningClass.setBooleanPref(mContext, "normal_emotion_tooltip", false);
                        if(ReturningClass.getBooleanPref(mContext,"normal_tag_tooltip")&&tagBalloon==null){
                            showToolTip1();
                        }
                    }
                })
                .setOnBalloonClickListener(new OnBalloonClickListener() {
                    @Override
                    public void onBalloonClick(@NotNull View view) {
                        emotionBalloon.dismiss();
                    }
                })
                .build();
        TextView txt_tooltip = emotionBalloon.getContentView().findViewById(R.id.txt_tooltip);
        // This is the balloon layout's own button, held in a local that shadows the activity's
        // Done button field.
        Button btn_done=emotionBalloon.getContentView().findViewById(R.id.btn_done);
        txt_tooltip.setText(" "+stringsModel.getData().getTutorialParentEmotion()+" ");
        btn_done.setText(" "+stringsModel.getData().getNextButtonTitle()+" ");
        emotionBalloon.show(recyclerView_emotions,0,0);
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emotionBalloon.dismiss();
            }
        });
    }

    /**
     * Tag tooltip anchored to the tag row. On dismiss it clears its preference and, after 500 ms,
     * shows the time tooltip if that one is still pending.
     */
    public void showToolTip1(){
        tagBalloon = new Balloon.Builder(mContext)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                .setArrowPosition(0.2f)
                .setWidth(200)
                .setHeight(Integer.MIN_VALUE)
                .setTextSize(14f)
                .setCornerRadius(10f)
                .setAlpha(0.9f)
                .setPadding(10)
                .setLayout(R.layout.balloon_layout)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.tooltip_background_color))
                .setOnBalloonDismissListener(new OnBalloonDismissListener() {
                    @Override
                    public void onBalloonDismiss() {
                        ReturningClass.setBooleanPref(mContext, "normal_tag_tooltip", false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(ReturningClass.getBooleanPref(mContext,"normal_time_tooltip")&&timeBalloon==null){
                                    showToolTip2();
                                }
                            }
                        },500);
                    }
                })
                .setOnBalloonClickListener(new OnBalloonClickListener() {
                    @Override
                    public void onBalloonClick(@NotNull View view) {
                        tagBalloon.dismiss();
                    }
                })
                .build();
        TextView txt_tooltip = tagBalloon.getContentView().findViewById(R.id.txt_tooltip);
        Button btn_done=tagBalloon.getContentView().findViewById(R.id.btn_done);
        txt_tooltip.setText(" "+stringsModel.getData().getTutorialTag()+" ");
        btn_done.setText(" "+stringsModel.getData().getNextButtonTitle()+" ");
        tagBalloon.show(lytTag,0,0);
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagBalloon.dismiss();
            }
        });
    }

    /**
     * Last tooltip in the chain, anchored to the time row and labelled Done. On dismiss it clears
     * its preference and, after 500 ms, focuses the title and opens the keyboard, as onResume does
     * when no tooltips remain.
     */
    public void showToolTip2(){
        timeBalloon = new Balloon.Builder(mContext)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                .setArrowPosition(0.2f)
                .setWidth(200)
                .setHeight(Integer.MIN_VALUE)
                .setTextSize(14f)
                .setCornerRadius(10f)
                .setAlpha(0.9f)
                .setPadding(10)
                .setLayout(R.layout.balloon_layout)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.tooltip_background_color))
                .setOnBalloonDismissListener(new OnBalloonDismissListener() {
                    @Override
                    public void onBalloonDismiss() {
                        ReturningClass.setBooleanPref(mContext, "normal_time_tooltip", false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                edit_ques.requestFocus();
                                openKeyboard();
                            }
                        },500);
                    }
                })
                .setOnBalloonClickListener(new OnBalloonClickListener() {
                    @Override
                    public void onBalloonClick(@NotNull View view) {
                        timeBalloon.dismiss();
                    }
                })
                .build();
        TextView txt_tooltip = timeBalloon.getContentView().findViewById(R.id.txt_tooltip);
        Button btn_done=timeBalloon.getContentView().findViewById(R.id.btn_done);
        txt_tooltip.setText(" "+stringsModel.getData().getTutorialEntryTime()+" ");
        btn_done.setText(" "+stringsModel.getData().getDoneButtonTitle()+" ");
        timeBalloon.show(lytTime,0,0);
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeBalloon.dismiss();
            }
        });
    }


}

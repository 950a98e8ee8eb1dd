/*
 * Lets the user write a new answer to a guided journal question, or edit an existing one, with an
 * optional emotion, tag and time. onCreate reads the intent extras: a parcelled entry means edit
 * mode, otherwise the question id and name mean add mode. initi then fills the form. On Done the
 * form is validated and a JSON body is built, passed through the encryptor and posted to the
 * reflection save endpoint. On code 200 a local copy of the entry is pushed to other screens'
 * static view models, and the screen then offers a journal reminder or closes. onResume runs a
 * chain of three first-use tooltips, each gated by its own preference flag.
 */
package in.weldalix.thinkrightme.activities.tabjournal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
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

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.ItemListListener;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.journal.AnswerEmotionAdapter;
import in.weldalix.thinkrightme.database.Alarm;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.fragments.tabhome.NewDailyJourneyFragmentKt;
import in.weldalix.thinkrightme.fragments.tabjournal.DialogTagSelection;
import in.weldalix.thinkrightme.fragments.tabjournal.GuidedFragment;
import in.weldalix.thinkrightme.fragments.tabjournal.JournalStoreLayout;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.QuestionAnswerModel;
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
import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Form state lives in fields rather than being read back from views. reflactionId is the selected
 * tag id and reflectionparentid is the selected emotion id, with 0 meaning none for both.
 * tagDetails and emotionDetails mirror those ids as objects for the local copy built after a save.
 */
public class SubmitAnswerActivity extends AppCompatActivity implements View.OnClickListener {
  private Context mContext;
  private ImageView img_back;
  private Button btn_done;
  private RecyclerView recyclerView_emotions;
  private EditText edit_answer;
  private TextView tv_ques,tv_tag,tv_time;
  private RelativeLayout lytTag, lytTime;
  private LinearLayout lyt_tag_emotion;
  private ImageView img_close;
  /**
   * selected_date holds epoch millis from the extras and is wrapped in date. date supplies the
   * entry date on add and is the reference day for the time picker's future-time check.
   */
  private long questionId,selected_date;
  private String ques_nme;
  /**
   * Read from the extras only in add mode, and sent only with add requests.
   */
  private long isUserQuestion;
  private Gson gson;
  private ReflactionMasterData reflactionMasterData;
  private AnswerEmotionAdapter answerEmotionAdapter;
  private int reflactionId;
  private int reflectionparentid;
  private AppStringsModel stringsModel;
  /**
   * Non-null only when an existing entry was passed in, which puts the screen in edit mode for
   * initi, addReflection and the analytics event.
   */
  QuestionAnswerModel.ContentDatum contentDatum;
  private QuestionAnswerModel.EmotionDetails emotionDetails;
  private QuestionAnswerModel.TagDetails tagDetails;
  private Balloon emotionBalloon;
  private Balloon tagBalloon;
  private Balloon timeBalloon;

  private boolean isDailogOpen=true;
  private Date date;
  /**
   * reflactionTime is kept in 24-hour "HH:mm:ss" form for the request, while the label shows a
   * 12-hour form. tag_name keeps the full, untruncated tag name for analytics.
   */
  private String reflactionDate="",reflactionTime ="",tag_name="";

  /**
   * Screen name passed with the page-visit and Done-click analytics events.
   */
  private static final String THIS_SCREEN_NAME = "SCR_WriteJournal";

  /**
   * Must run after onCreate has set gson, stringsModel, contentDatum and the add-mode extras,
   * because it reads all of them to bind views, restore an edited entry, set the time label and
   * build the emotion list.
   */
  private void initi() {
    recyclerView_emotions = findViewById(R.id.recyclerView_emotions);
    edit_answer = findViewById(R.id.edit_answer);
    tv_ques = findViewById(R.id.tv_ques);
    img_back = findViewById(R.id.img_back);
    btn_done = findViewById(R.id.btn_done);
    lytTag = findViewById(R.id.lytTag);
    lytTime = findViewById(R.id.lytTime);
    tv_tag = findViewById(R.id.tv_tag);
    tv_time = findViewById(R.id.tv_time);
    img_close = findViewById(R.id.img_close);
    lyt_tag_emotion = findViewById(R.id.lyt_tag_emotion);

    img_back.setOnClickListener(this);
    btn_done.setOnClickListener(this);
    lytTag.setOnClickListener(this);
    lytTime.setOnClickListener(this);
    img_close.setOnClickListener(this);

    tv_tag.setText(stringsModel.getData().getJournalAddTag());
    // fill the fields from the existing entry when editing

    if (contentDatum!=null)
    {

            // An entry carries either default or user question details. When the default details
            // are absent, the user details are read without a null check.
            if (contentDatum.getDefaultQuestionDetails()!=null){
              questionId = contentDatum.getDefaultQuestionDetails().getId();
              ques_nme=contentDatum.getDefaultQuestionDetails().getQuestion();
            }else {
              questionId = contentDatum.getUserQuestionDetails().getId();
              ques_nme=contentDatum.getUserQuestionDetails().getQuestion();
            }
            // Restoring the tag shows its truncated name and the close icon, exactly as a fresh
            // selection would.
            if (contentDatum.getTagDetails()!=null) {
              reflactionId=contentDatum.getTagDetails().getId();
              tagDetails=contentDatum.getTagDetails();
              setTagData(contentDatum.getTagDetails().getName());
            }
            if (contentDatum.getEmotionDetails()!=null) {
              reflectionparentid=contentDatum.getEmotionDetails().getId();
              emotionDetails=contentDatum.getEmotionDetails();
            }

          edit_answer.setText(contentDatum.getComment());
          // Puts the cursor after the restored text so typing continues at the end.
          edit_answer.setSelection(edit_answer.getText().length());
          reflactionTime=contentDatum.getReflectionTime();
    }
    else {
      // New entries default to the current clock time in 24-hour form, for example "14:05:00".
      reflactionTime=CommonUtility.parseDateTimebyDate(new Date(Calendar.getInstance().getTimeInMillis()),"HH:mm:ss");

    }
    // setTime only formats for display; for example "14:05:00" is shown as "02:05 PM", while
    // reflactionTime keeps the 24-hour value.
    setTime(reflactionTime);

    tv_ques.setMovementMethod(new ScrollingMovementMethod());

    // Master data comes from a JSON string stored in preferences. If it is missing, no emotion
    // adapter is set, and the tag click in onClick does nothing.
    reflactionMasterData = gson.fromJson(ReturningClass.getStringPref(mContext, "reflaction_master_data"), ReflactionMasterData.class);
    if (reflactionMasterData != null) {
      // The adapter receives the current emotion id, which is nonzero only when an edited entry
      // already had an emotion.
      answerEmotionAdapter = new AnswerEmotionAdapter(mContext, reflactionMasterData.getData().getEmotions(), reflectionparentid, new ItemListListener() {
        @Override
        public void onItemClick(Object emotionId, int position) {
          // emotionId is 0 when deselected. position indexes the master emotion list
          // to copy its icon and name.
          reflectionparentid = (int) emotionId;
          // A nonzero id scrolls to the tapped item and copies its icon and name from the master
          // list at the same position.
          if (reflectionparentid!=0){
            recyclerView_emotions.scrollToPosition(position);
            emotionDetails=new QuestionAnswerModel.EmotionDetails();
            emotionDetails.setId(reflectionparentid);
            emotionDetails.setIconUrl(reflactionMasterData.getData().getEmotions().get(position).getIconUrl());
            emotionDetails.setName(reflactionMasterData.getData().getEmotions().get(position).getName());
          }else {
            emotionDetails=null;
          }
        }
      });
      recyclerView_emotions.setAdapter(answerEmotionAdapter);

    }

    // Set last because ques_nme may have just been filled from the edited entry above.
    tv_ques.setText(ques_nme);


  }


  /**
   * Expects non-null extras. The "guided_ques_ans_model" parcel selects edit mode; without it, the
   * question id, name and user-question flag are read with defaults of 0, "" and 0.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_submit_answer);
    mContext = this;
    gson = new Gson();
    // Localised UI strings are loaded before initi, which uses them for the tag placeholder.
    stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

    contentDatum = getIntent().getExtras().getParcelable("guided_ques_ans_model");
    if (contentDatum==null){
      questionId = getIntent().getExtras().getLong("ques_id",0);
      ques_nme = getIntent().getExtras().getString("ques_name","");
      isUserQuestion = getIntent().getExtras().getLong("is_user_question",0);
    }
    // A missing "selected_date" gives 0, so date falls back to the epoch instant.
    selected_date=getIntent().getExtras().getLong("selected_date",0);
    date=new Date(selected_date);

    initi();


    final View activityRootView = findViewById(R.id.root_lyt);
    // Treats a gap of more than 200 dp between the full root view and the activity root as an open
    // keyboard. For example, at density 3 that threshold is 600 px, so a 2400 px root against a
    // 1500 px layout gives 900 px and reveals the tag and emotion bar.
    activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
        if (heightDiff > CommonUtility.dpToPx(SubmitAnswerActivity.this, 200)) { // if more than 200 dp, it's probably a keyboard...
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
   * Posts to the main looper so the forced soft-input toggle and focus request happen after the
   * current layout pass.
   */
  private void openKeyboard() {
    new Handler().post(new Runnable() {
      @Override
      public void run() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInputFromWindow(edit_answer.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
         edit_answer.requestFocus();
      }
    });

  }

  /**
   * Hides the keyboard before showing the tag dialog. The dialog callback updates both the id and
   * the details object.
   */
  private void openTagSelection() {
    isDailogOpen = true;
    CommonUtility.hideSoftKeyboard(mContext,edit_answer);
    DialogTagSelection dialogTagSelection = DialogTagSelection.newInstance(reflactionMasterData, new ItemListListener() {
      @Override
      public void onItemClick(Object obj, int position) {
        ReflactionMasterData.Tag tag_obj = (ReflactionMasterData.Tag) obj;
        reflactionId = tag_obj.getId();
        // Runs even when the returned tag id is 0, so the name and close icon are still shown
        // while tagDetails is cleared below.
        setTagData(tag_obj.getName());
        isDailogOpen = false;
        if (reflactionId!=0) {
          tagDetails = new QuestionAnswerModel.TagDetails();
          tagDetails.setId(reflactionId);
          tagDetails.setName(tag_obj.getName());
        }else {
          tagDetails=null;
        }
        // Waits 500 ms after the dialog closes before refocusing the answer box and reopening the
        // keyboard.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            edit_answer.requestFocus();
            openKeyboard();
          }
        },500);
      }
    });
    dialogTagSelection.show(getSupportFragmentManager(), "TagDialog");
  }

  /**
   * Opens the time picker at the current hour and minute in 12-hour mode. A chosen time is checked
   * against the clock only when the entry's date falls on today.
   */
  private void openTimePicker() {

    CommonUtility.hideSoftKeyboard(mContext,edit_answer);
    final Calendar calendar = Calendar.getInstance();
    TimePickerDialog timePickerDialog = com.wdullaer.materialdatetimepicker.time.TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
      @Override
      public void onTimeSet(com.wdullaer.materialdatetimepicker.time.TimePickerDialog view, int hourOfDay, int minute, int second) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar now = Calendar.getInstance();

        // Gives whole days by integer division of the millisecond gap. For example, a selected
        // date at midnight today with the clock at 15:00 gives 54,000,000 / 86,400,000 = 0, so the
        // time is checked; yesterday's midnight gives 1, and any time is accepted.
        long diff = (now.getTimeInMillis() - calendar.getTimeInMillis()) / (24 * 60 * 60 * 1000);

        if (diff == 0) {

          int currentHr = now.get(Calendar.HOUR_OF_DAY);
          // The +1 allows one minute of grace. At 10:30, picking 10:31 is accepted because 31 is
          // not greater than 31, while 10:32 is rejected.
          int currentMn = now.get(Calendar.MINUTE) + 1;
          //check for current time for today select date
          if (hourOfDay > currentHr || (hourOfDay == currentHr && minute > currentMn)) {
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                  case DialogInterface.BUTTON_POSITIVE:
                    // The OK button reopens the picker after 200 ms so the user can choose again.
                    new Handler().postDelayed(new Runnable() {
                      @Override
                      public void run() {
                        openTimePicker();
                      }
                    }, 200);

                    break;
                }
              }
            };
            //show dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(SubmitAnswerActivity.this);
            builder.setMessage("Selected time must be less than current time");
            builder.setPositiveButton(stringsModel.getData().getoKButtonTitle(), listener);
            builder.show();

          } else {
            setTimeFormat(hourOfDay, minute);

          }
        } else {
          //if user select time of history date (pas date)
          setTimeFormat(hourOfDay, minute);
        }
      }
    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
    timePickerDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "Timepickerdialog");
  }
  /**
   * Stores the full name and shows a shortened label. Names longer than 10 characters keep their
   * first 9 characters plus "..", so "Gratitude List" (14 characters) shows as "Gratitude..". The
   * close icon becomes visible so the tag can be cleared.
   */
  private void setTagData(String tag) {
    this.tag_name =tag;
    if (tag.length()>10){
      tv_tag.setText(tag.substring(0,9) + "..");
    }else {
      tv_tag.setText(tag);
    }
    img_close.setVisibility(View.VISIBLE);
  }
  /**
   * Only the hour and minute are taken from the picker; seconds and milliseconds are zeroed. For
   * example, 9 and 5 become "09:05:00" before the label is updated and the keyboard is reopened
   * after 500 ms.
   */
  private void setTimeFormat(int hourOfDay, int minute) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    calendar.set(Calendar.MINUTE, minute);

    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);

    reflactionTime=CommonUtility.parseDateTimebyDate(new Date(calendar.getTimeInMillis()),"HH:mm:ss");
    setTime(reflactionTime);
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        edit_answer.requestFocus();
        openKeyboard();
      }
    },500);

  }

  /**
   * Parses the 24-hour string and reformats it as "hh:mm a". If parsing fails, the raw string is
   * shown unchanged. The returned label is not used by the callers shown here.
   */
  private String setTime(String t) {
    DateFormat format = new SimpleDateFormat("HH:mm:ss");
    try {
      t = CommonUtility.parseDateTimebyDate(format.parse(t), "hh:mm a");
    } catch (ParseException e) {
      e.printStackTrace();
    }
    tv_time.setText(t);
    return t;
  }

  /**
   * An empty answer is valid, so an entry may hold only a tag or an emotion. Non-empty trimmed
   * text shorter than the answer_max_min_limit integer resource fails; for example, with a limit
   * of 10, "hello" (5 characters) shows the two warning strings around the number.
   */
  private boolean validate() {

    boolean isvalid = true;

    if (!edit_answer.getText().toString().trim().isEmpty() &&
            edit_answer.getText().toString().trim().length() < getResources().getInteger(R.integer.answer_max_min_limit)) {
      edit_answer.setError(stringsModel.getData().getMinCharWarning1() + " " + getResources().getInteger(R.integer.answer_max_min_limit) + " " + stringsModel.getData().getMinCharWarning2());
      isvalid = false;

    } else {
      edit_answer.setError(null);
    }

    return isvalid;
  }

  /**
   * Builds and sends the save request only after validate passes. The fields are read as they
   * stand when Done is tapped.
   */
  public void addReflection() {

    if (validate()) {
      JSONObject jsonBody = new JSONObject();
      try {
        jsonBody.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
        jsonBody.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
        // The comment is sent untrimmed, and only when its trimmed form is non-empty.
        if (!edit_answer.getText().toString().trim().isEmpty()) {
          jsonBody.put("comment", edit_answer.getText().toString());
        }
        // Tag and emotion ids are sent as strings and are left out entirely when they are 0.
        if (reflactionId != 0) {
          jsonBody.put("reflectionId", reflactionId + "");
        }
        if (!(reflectionparentid== 0)) {
          jsonBody.put("reflectionParentId", reflectionparentid + "");
        }

        jsonBody.put("question_id", questionId);
        jsonBody.put("is_diary", 0);
        jsonBody.put("activityType", "track_emotion");
        // Edit mode reuses the entry's stored date and sends its record id. Add mode formats the
        // selected date as dd-MM-yyyy, adds a GMT form of it and sends the user-question flag.
        if (contentDatum!=null){
          reflactionDate=contentDatum.getReflectionDate();
          jsonBody.put("recordId", contentDatum.getId());
          jsonBody.put("action", "edit");
        }else {
          reflactionDate=CommonUtility.parseDateTimebyDate(date,"dd-MM-yyyy");
          jsonBody.put("reflectionGMTDate", CommonUtility.getGMTTimebyDate(date,"dd-MM-yyyy"));
          jsonBody.put("is_user_question", isUserQuestion);
          jsonBody.put("action", "add");
        }
        jsonBody.put("noSecure", 0);
        jsonBody.put("reflectionTime", reflactionTime);
        jsonBody.put("reflectionDate", reflactionDate);
        
        //Add locale strings
        jsonBody.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        // The encryptor's output is parsed back into a JSON object, which replaces the plain body
        // for the request.
        String ciphertext = JetEncryptor.getInstance().processData(mContext, jsonBody.toString());
        JSONObject jsonobject = new JSONObject(ciphertext);
        jsonBody = jsonobject;

      } catch (Exception e) {
        e.printStackTrace();
      }

      RequestParams params = new RequestParams("https://api.example/" + ApiConst.API_REFLECTION_SAVE, jsonBody, 1, "jsonobj");
      RequestData requestData = new RequestData(mContext);
      // The failure and progress callbacks do nothing, so only a successful response moves the
      // screen on.
      requestData.getData(params, new IServiceResponse() {
        @Override
        public void onSuccess(Object data) {
          try {
            BaseRequestModel responseobj = gson.fromJson(data.toString(), BaseRequestModel.class);
            // Builds the local copy from the form state and the ids just sent. The question is
            // always stored as default question details, and the new record id comes from the
            // response.
            if (responseobj.getCode()==200) {
              QuestionAnswerModel.ContentDatum reflectionData= new QuestionAnswerModel.ContentDatum();
              reflectionData.setComment(edit_answer.getText().toString().trim());
              reflectionData.setId(responseobj.getId());
              reflectionData.setReflectionDate(reflactionDate);
              reflectionData.setReflectionTime(reflactionTime);
              QuestionAnswerModel.DefaultQuestionDetails defaultQuestionDetails= new QuestionAnswerModel.DefaultQuestionDetails();
              defaultQuestionDetails.setId(questionId);
              defaultQuestionDetails.setQuestion(ques_nme);

              reflectionData.setDefaultQuestionDetails(defaultQuestionDetails);
              reflectionData.setEmotionDetails(emotionDetails);
              reflectionData.setTagDetails(tagDetails);

              LiveEngagementModel engagementModel= new LiveEngagementModel();
              engagementModel.setQuestionModelContentData(reflectionData);
              engagementModel.setJournalFill(true);
              if (contentDatum!=null){
                engagementModel.setFromEdit(true);
              }else {
                engagementModel.setFromEdit(false);
              }

              // notify the journal screens and the daily feed
              try {
                // The full entry is sent to the guided list and the daily journey model. The other
                // screens receive only a canUpdateUI flag, and each model is updated only if its
                // static reference is set.
                if(GuidedFragment.mModel!=null)
                  GuidedFragment.mModel.getUpdatedEngagement().setValue(engagementModel);
                LiveEngagementModel updateUiModel= new LiveEngagementModel();
                updateUiModel.setCanUpdateUI(true);
                if(JournalStoreLayout.mModel!=null)
                  JournalStoreLayout.mModel.getUpdatedEngagement().setValue(updateUiModel);
                if(JournalEntriesActivity.mModel!=null)
                  JournalEntriesActivity.mModel.getUpdatedEngagement().setValue(updateUiModel);
                if(ActivityJournalFavoriteList.mModel!=null)
                  ActivityJournalFavoriteList.mModel.getUpdatedEngagement().setValue(updateUiModel);
                if(SearchJournalActivity.mModel!=null)
                  SearchJournalActivity.mModel.getUpdatedEngagement().setValue(updateUiModel);
                if (NewDailyJourneyFragmentKt.getMJourneyModel() !=null)
                {
                  NewDailyJourneyFragmentKt.getMJourneyModel().getUpdatedEngagement().setValue(engagementModel);
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              // Scans the stored alarms for one named like the journal reminder string, ignoring
              // case. The reminder popup appears only when no match exists; otherwise the screen
              // closes.
              Boolean isAlarmSet = false;
              ThinkRightDB mydb = new ThinkRightDB(mContext);
              for (Alarm alarm : mydb.getAllAlarmMeditation()) {
                if (alarm.getName().equalsIgnoreCase(stringsModel.getData().getReminderJournal())) {
                  isAlarmSet = true;
                }
              }
               if (!isAlarmSet) {
                  setAlarm();
                } else {
               finish();
                }

            } else {
              // A non-200 code keeps the screen open and shows the server's message.
              CommonUtility.showErrorDialog(mContext, responseobj.getMessage(), "OK", null);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        @Override
        public void onFailed(Object error) {
        }

        @Override
        public void onProgress(float progress) {
        }
      });
    }
  }

  /**
   * Leaves at once when nothing was entered, meaning no text, no tag and no emotion. Otherwise it
   * asks whether to save: the dismiss callback closes the screen, and the update callback reopens
   * the keyboard after 500 ms.
   */
  @Override
  public void onBackPressed() {
    if (edit_answer.getText().toString().trim().isEmpty() && reflactionId == 0 && reflectionparentid ==0)
    {
      super.onBackPressed();
      finish();
    }else {
      CommonUtility.showConfirmationDialog(mContext, stringsModel.getData().getSaveEntryPrompt(), stringsModel.getData().getYesButtonTitle(), new IDialogHandler() {
        @Override
        public void onDialogDismiss(Object  data) {
          finish();
        }

        @Override
        public void onUpdate(Object retData) {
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

  /**
   * Routes all five clickable views registered in initi by view id.
   */
  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.img_back) {
      CommonUtility.hideSoftKeyboard(mContext,edit_answer);
      onBackPressed();
    } else if (id == R.id.lytTag) {
      if (reflactionMasterData!=null){
        openTagSelection();
      }
    }
    else if (id == R.id.lytTime) {
      openTimePicker();
    } else if (id == R.id.img_close) {
      // Clearing the tag resets the label, object and id, so no reflectionId is sent.
      img_close.setVisibility(View.GONE);
      tv_tag.setText(stringsModel.getData().getJournalAddTag());
      tagDetails=null;
     reflactionId=0;
    }
    else if (id == R.id.btn_done) {
      // Uses the same emptiness test as back navigation. Yes closes the screen without saving; No
      // leaves the form as it is.
      if (edit_answer.getText().toString().trim().isEmpty() && reflactionId == 0 && reflectionparentid ==0) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(stringsModel.getData().getWriteJournalValidation()).setCancelable(false)
                .setPositiveButton(mContext.getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
                  public void onClick(final DialogInterface dialog, final int id) {
                    finish();
                  }
                })
                .setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                  public void onClick(final DialogInterface dialog, final int id) {

                  }
                });
        final AlertDialog alert = builder.create();
        // Button colours are set in onShow because AlertDialog buttons exist only after the dialog
        // is shown.
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
          @Override
          public void onShow(DialogInterface dialog) {
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
          }
        });
        alert.show();
      }else {
        // The request is attempted only when a connection is reported; otherwise a toast appears
        // and nothing is sent.
        if (CommonUtility.isConnected(mContext)){
          try{
            // Analytics errors are caught so they never block the save that follows.
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam2("isGuided");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5(contentDatum==null ? "Add Entry" : "Edit Entry");
            jetAnalyticsModel.setParam6(ques_nme);
            jetAnalyticsModel.setParam7(edit_answer.getText().toString());
            jetAnalyticsModel.setParam8(emotionDetails == null ? "" : emotionDetails.getName() +"");
            jetAnalyticsModel.setParam9(tag_name +"");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext,"topic") +"");
            jetAnalyticsModel.setMoenageTrackEvent("On Done Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext,jetAnalyticsModel,false);
          }
          catch (Exception exception){
            exception.printStackTrace();
          }
          addReflection();
        }
        else
        {
          Toast.makeText(mContext,stringsModel.getData().getSlowInternetMessage(),Toast.LENGTH_SHORT).show();
        }

      }
    }

  }

  /**
   * Offers a reminder setup for journaling; the screen closes whichever way the popup ends.
   */
  private void setAlarm() {
    CommonUtility.hideSoftKeyboard(mContext,edit_answer);
    CommonUtility.ShowMeditationPopup(mContext, stringsModel.getData().getReminderJournal(), stringsModel, new iCallback() {
      @Override
      public void onSuccess(Object object) {
         finish();
      }

      @Override
      public void onFailed(Object object) {
         finish();
      }
    });
  }

  @Override
  public void onPause() {
    super.onPause();
    CommonUtility.hideSoftKeyboard(mContext,edit_answer);
  }

  /**
   * Shows the first tooltip whose preference is still true and whose balloon has not been built in
   * this instance. Each balloon's dismiss clears its flag and starts the next, emotion then tag
   * then time. With no tooltip due, the keyboard opens after 200 ms.
   */
  @Override
  public void onResume() {
    super.onResume();
    boolean showEmotionTooltip = ReturningClass.getBooleanPref(mContext, "emotion_tooltip");
    boolean showTagTooltip = ReturningClass.getBooleanPref(mContext, "tag_tooltip");
    boolean showTimeTooltip = ReturningClass.getBooleanPref(mContext, "guided_time_tooltip");

    if (showEmotionTooltip && emotionBalloon==null) {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
      CommonUtility.hideSoftKeyboard(mContext, edit_answer);

      showToolTip();
    } else if (!showEmotionTooltip&& showTagTooltip && tagBalloon==null) {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
      CommonUtility.hideSoftKeyboard(mContext, edit_answer);

      showToolTip1();
    } else if (!showTagTooltip &&  showTimeTooltip && timeBalloon==null) {
      // The keyboard is hidden 500 ms after the time tooltip appears rather than before it.
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
      showToolTip2();
      Handler handler = new Handler();
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          CommonUtility.hideSoftKeyboard(mContext,edit_answer);
        }
      }, 500);
    } else {
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          openKeyboard();
        }
      }, 200);
    }

  }

  @Override
  public void onStart() {
    super.onStart();
    try{
      JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
    }
    catch (Exception e){
      e.printStackTrace();
    }

  }

  /**
   * Logs the exit visit and hides the keyboard after a 500 ms delay.
   */
  @Override
  public void onStop() {
    super.onStop();
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        CommonUtility.hideSoftKeyboard(mContext, edit_answer);
      }
    }, 500);
    try{
      JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }
    catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Anchors the emotion tooltip to the emotion list. Tapping the balloon or its button dismisses
   * it, and the dismiss listener clears "emotion_tooltip" and chains to the tag tooltip if that
   * flag is still set.
   */
  public void showToolTip() {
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
                ReturningClass.setBooleanPref(mContext, "emotion_tooltip", false);
                if (ReturningClass.getBooleanPref(mContext, "tag_tooltip")){
                  if (tagBalloon==null){
                    showToolTip1();
                  }
                }
              }
            })
            .setOnBalloonClickListener(new OnBalloonClickListener() {
              @Override
              public void onBalloonClick(@NotNull View it) {
                emotionBalloon.dismiss();
              }
            })
            .build();

    TextView tv_tooltip = (TextView) emotionBalloon.getContentView().findViewById(R.id.txt_tooltip);
    // This local button belongs to the balloon layout and hides the form's Done button field
    // within this method.
    Button btn_done = (Button) emotionBalloon.getContentView().findViewById(R.id.btn_done);
    tv_tooltip.setText(" " + stringsModel.getData().getTutorialParentEmotion() + " ");
    btn_done.setText(" " + stringsModel.getData().getNextButtonTitle() + " ");
    emotionBalloon.show(recyclerView_emotions,0,0);

    btn_done.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
              emotionBalloon.dismiss();
      }
    });
  }

  /**
   * Second tooltip, anchored to the tag row. Its dismiss clears "tag_tooltip" and chains to the
   * time tooltip if that flag is still set and its balloon is unbuilt.
   */
  public void showToolTip1() {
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
                ReturningClass.setBooleanPref(mContext, "tag_tooltip", false);
                if (ReturningClass.getBooleanPref(mContext, "guided_time_tooltip")){
                  if (timeBalloon==null){
                    showToolTip2();
                  }
                }
              }
            })
            .setOnBalloonClickListener(new OnBalloonClickListener() {
              @Override
              public void onBalloonClick(@NotNull View it) {
                tagBalloon.dismiss();
              }
            })
            .build();

    TextView tv_tooltip = (TextView) tagBalloon.getContentView().findViewById(R.id.txt_tooltip);
    Button btn_done = (Button) tagBalloon.getContentView().findViewById(R.id.btn_done);
    tv_tooltip.setText(" " + stringsModel.getData().getTutorialTag() + " ");
    btn_done.setText(" " + stringsModel.getData().getNextButtonTitle() + " ");
    tagBalloon.show(lytTag,0,0);

    btn_done.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        tagBalloon.dismiss();
      }
    });
  }
  /**
   * Last tooltip, anchored to the time row, with a Done label instead of Next. Its dismiss clears
   * "guided_time_tooltip" and, after 500 ms, refocuses the answer box and opens the keyboard.
   */
  public void showToolTip2() {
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
                ReturningClass.setBooleanPref(mContext, "guided_time_tooltip", false);
                Handler handler =new Handler();
                handler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    edit_answer.requestFocus();
                    openKeyboard();
                  }
                },500);
              }
            })
            .setOnBalloonClickListener(new OnBalloonClickListener() {
              @Override
              public void onBalloonClick(@NotNull View it) {
                timeBalloon.dismiss();
              }
            })
            .build();

    TextView tv_tooltip = (TextView) timeBalloon.getContentView().findViewById(R.id.txt_tooltip);
    Button btn_done = (Button) timeBalloon.getContentView().findViewById(R.id.btn_done);
    tv_tooltip.setText(" " + stringsModel.getData().getTutorialEntryTime() + " ");
    btn_done.setText(" " + stringsModel.getData().getDoneButtonTitle() + " ");
    timeBalloon.show(lytTime,0,0);

    btn_done.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        timeBalloon.dismiss();
      }
    });
  }
}

/*
 * Edits one saved emotion-tracker entry that arrives in the launching intent. The user can change
 * the parent emotion, its sub-type, the prompt question, and the date and time, and the result is
 * posted back as an edit of the same record. The reflection catalogue is fetched from the server
 * into reflectionListModel. LoadSubType fills the sub-type spinner for the current parent id, and
 * each sub-type selection calls LoadQuestions to fill the question spinner, whose last entry is
 * always the localized "Other". Choosing "Other" in either spinner opens a dialog for free text,
 * held in otherEmotion or otherQuestion. Edits update IsDataChange and call SaveButtonAcivition to
 * toggle Save; validate and then saveEmotion send the record, and the screen closes on a 200
 * response.
 */
package in.weldalix.thinkrightme.activities.tabtracker;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IReflectionList;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogAddEmotions;
import in.weldalix.thinkrightme.activities.dialogs.DialogAddReflection;
import in.weldalix.thinkrightme.adapter.reflectionsList.EmotionsIconListAdapter;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.ReflectionListModel;
import in.weldalix.thinkrightme.models.Reflections;
import in.weldalix.thinkrightme.models.TrackerInfoModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.CustomViews.CustomSpinner;
import in.weldalix.thinkrightme.utils.CustomViews.HorizontalListView;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class EditEmotionActivityNew extends BaseAppCompatActivity {

    /**
     * Screen name sent as param4 in every analytics event this screen logs: page visit start,
     * exit, and save success or failure.
     */
    private final String THIS_SCREEN_NAME = "SCR_Tracker_Edit_Layout";
    /**
     * Store id read from the "store_id" extra. It is sent as analytics param3 and handed to
     * DialogAddReflection.
     */
    int storeId;
    private Context mContext;
    private EmotionsIconListAdapter emotionsIconListAdapter;
    private Gson gson;
    private HorizontalListView listview_emotions;
    private CustomSpinner spinner_sub_type, spinner_question;
    private TextView text_other_question;
    private ArrayAdapter<String> adapter_spinner;
    private ArrayAdapter<String> adapter_questions;
    private TextView text_other;
    private String userCode;
    private LottieAnimationView progress;
    private Button btSave;

    private RelativeLayout rlDateView, rlTimeView;
    private TextView tvDate, tvTime;
    private Calendar calendar;
    private int day;
    private int month;
    private int year;
    private int minute;
    private int hour;

    private String otherQuestion;
    /**
     * Marks whether the user has made an editable change. SaveButtonAcivition reads it only in the
     * case where neither spinner is on "Other".
     */
    private Boolean IsDataChange = false;
    /**
     * Free text for an "Other" sub-type. Null means none was entered, and saveEmotion then sends
     * an empty otherReflection.
     */
    private String otherEmotion = null;
    private Boolean isDataChange = false;
    private Date selectedDate;
    private Date selectedTime;
    /**
     * The record being edited, taken from the "reflectionItem" extra. Its id becomes recordId in
     * the save request.
     */
    private Reflections reflectionItem;
    private ReflectionListModel reflectionListModel;
    /**
     * Id of the parent emotion. It selects the catalogue entry whose child reflections fill the
     * sub-type spinner, and it is sent as reflectionParentId.
     */
    private int reflectionID;
    /**
     * Emotion icons passed in as "content_list". setupEmotionList flags the one whose id equals
     * reflectionID as selected.
     */
    private List<TrackerInfoModel.GraphPercentage> graphPercentageList;
    /**
     * childReflections holds sub-type names and reflectionQuestions holds the question texts for
     * the current sub-type. The question list always ends with "Other".
     */
    private ArrayList<String> childReflections, reflectionQuestions;
    /**
     * Parallel to childReflections: index i in both lists refers to the same child reflection, so
     * spinner positions map straight to ids.
     */
    private ArrayList<Integer> childReflectionsId;
    /**
     * Question stored on the record, taken from its comment. LoadQuestions uses it to pick the
     * initial question, and it is cleared once the user changes emotion or sub-type.
     */
    private String userQuestion;
    private ImageView image_back;
    /**
     * Count of onItemSelected calls since each spinner's listener was attached. The first call
     * comes from the spinner's initial selection, so only counts above 1 are treated as user
     * changes.
     */
    int checkq = 0, check = 0;
    /**
     * Id of the chosen child reflection, sent as reflectionId. The value -1 means no sub-type has
     * been chosen yet, so LoadSubType selects the first one.
     */
    private int selectedChildId;
    private DialogAddReflection dialogAddReflection;

    /**
     * Posts the user code, super store id and stored locale JSON to fetch the reflection
     * catalogue. On success it parses the catalogue and rebuilds the sub-type spinner.
     */
    private void getEmotionList() {
        RequestData request;
        RequestParams params;
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userCode", userCode);
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            JSONObject obj = new JSONObject();
            // The locale preference must hold a JSON object string. If parsing throws, the catch
            // leaves the object without "locale" and the request is still sent.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
        }
        params = new RequestParams("https://service.example/v3/reflection/getReflectionList_1_1", jsonObject, 1, "jsonobj");
        request = new RequestData(mContext);
        request.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object value) {
                try {
                    // Keeps the parsed catalogue in a field so later emotion clicks in
                    // setupEmotionList can rebuild the spinners without another request.
                    reflectionListModel = gson.fromJson(value.toString(), ReflectionListModel.class);


                    /*For adding all the child reflections in the respective spinner*/
                    LoadSubType();


                } catch (Exception e) {
                }
                // Sits outside the try, so the progress animation is hidden even when parsing or
                // LoadSubType throws.
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(Object value) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(float value) {

            }

        });
    }


    /**
     * Rebuilds the sub-type spinner for reflectionID, tries to restore selectedChildId, and
     * attaches the listener that reacts to user changes of sub-type.
     */
    private void LoadSubType() {
        childReflections = new ArrayList<>();
        childReflectionsId = new ArrayList<>();

        for (ReflectionListModel.Data reflection : reflectionListModel.getData()) {
            // Only the catalogue entry matching the current parent id contributes. If no entry
            // matches, both lists stay empty.
            if (reflection.getId() == reflectionID) {
                for (int count = 0; count < reflection.getChildreflections().size(); ++count) {
                    childReflections.add(reflection.getChildreflections().get(count).getName());
                    childReflectionsId.add(reflection.getChildreflections().get(count).getId());
                }
            }
        }

        adapter_spinner = new ArrayAdapter<String>(this, R.layout.emotion_spinner_textview, childReflections);
        spinner_sub_type.setAdapter(adapter_spinner);
        // With a known child id, the matching index is selected. If the id is not in the list,
        // index stays 0 and the first sub-type is selected. The question spinner is then filled by
        // the listener when the spinner reports that selection.
        if (selectedChildId != -1) {
            int index = 0;
            try {
                for (int i = 0; i < childReflections.size(); i++) {
                    if (childReflectionsId.get(i) == selectedChildId) {
                        index = i;
                        break;
                    }
                }

                spinner_sub_type.setSelection(index);
            } catch (Exception e) {

            }
        } else {
            // With no child id (-1, set after an emotion click), questions for the first sub-type
            // are loaded right away.
            LoadQuestions(0);
        }
        // Resets the counter so the selection callback caused by the new adapter counts as 1 and
        // is not treated as a user edit.
        check = 0;
        spinner_sub_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, final View view, final int position, long id) {
                final String item = childReflections.get(position);
                try {
                    // Resets the question counter before LoadQuestions attaches its own listener.
                    checkq = 0;
                    // "Other" sub-type: only a user-made selection (check above 1) opens the
                    // free-text dialog, prefilled with the current otherEmotion.
                    if (item.equalsIgnoreCase(getString(R.string.emotion_type_other))) {
                        check++;
                        if (check > 1) {
                            new DialogAddEmotions(EditEmotionActivityNew.this, otherEmotion, new DialogAddEmotions.SetEmotionBecauseText() {
                                @Override
                                public void onTextAddListener(String text, int count) {
                                    otherEmotion = text;
                                    // A non-null text from the dialog is shown and Save is
                                    // re-evaluated. A null text clears the label and Save is
                                    // re-evaluated with IsDataChange false.
                                    if (otherEmotion != null) {
                                        text_other.setText(otherEmotion);
                                        IsDataChange = true;
                                        SaveButtonAcivition();
                                        IsDataChange = true;
                                        SaveButtonAcivition();
                                    } else {
                                        IsDataChange = false;
                                        SaveButtonAcivition();
                                        text_other.setText("");
                                    }
                                }
                            }).show(getSupportFragmentManager(), getString(R.string.add_emotion_str));

                            // These lines run as soon as the dialog is shown, before the user
                            // types. The stored and custom questions are cleared, and with
                            // IsDataChange false Save stays off until "Other" text exists.
                            selectedChildId = childReflectionsId.get(position);
                            userQuestion = null;
                            otherQuestion = null;
                            IsDataChange = false;
                            SaveButtonAcivition();
                        }
                    } else {
                        selectedChildId = childReflectionsId.get(position);
                        text_other.setText("");
                        // A normal sub-type: on a user change the other-emotion text and stored
                        // question are dropped and Save is enabled.
                        ++check;
                        if (check > 1) {
                            otherEmotion = null;
                            userQuestion = null;
                            IsDataChange = true;
                            SaveButtonAcivition();
                        }
                    }
                } catch (Exception e) {
                    // Fallback if the branch above throws: the child id and the cleared label are
                    // still applied before questions load.
                    selectedChildId = childReflectionsId.get(position);
                    text_other.setText("");
                }

                // Runs for every selection, including the initial one, so the question list always
                // follows the current sub-type position.
                LoadQuestions(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Fills the question spinner for the sub-type at position id, restores the stored question if
     * there is one, and attaches the listener for user question changes.
     */
    private void LoadQuestions(int id) {
        // The sub-type is matched by name, not id, case-insensitively, when the questions are
        // collected below.
        String subType = childReflections.get(id);

        reflectionQuestions = new ArrayList<>();

        for (ReflectionListModel.Data reflection : reflectionListModel.getData()) {
            if (reflection.getId() == reflectionID) {
                for (int count = 0; count < reflection.getChildreflections().size(); ++count) {
                    if (reflection.getChildreflections().get(count).getName().equalsIgnoreCase(subType)) {
                        for (int i = 0; i < reflection.getChildreflections().get(count).getReflectionQuestions().size(); i++) {
                            reflectionQuestions.add(reflection.getChildreflections().get(count).getReflectionQuestions().get(i).getDescriptionText());
                        }
                    }
                }
            }
        }

        // Appended after the catalogue questions, so "Other" is always at index size() - 1. With
        // no catalogue questions it is the only entry.
        reflectionQuestions.add(getString(R.string.emotion_type_other));
        adapter_questions = new ArrayAdapter<String>(this, R.layout.emotion_spinner_textview, reflectionQuestions);
        spinner_question.setAdapter(adapter_questions);

        try {
            Boolean selectListed = false;
            int i = 0;

            // If a stored question matches a listed one case-insensitively, i ends on that index.
            // If nothing matches, the loop leaves i == size() and selectListed false, so the
            // custom-question branch is taken. With no stored question, i stays 0 and the first
            // question is selected.
            if (userQuestion != null) {
                for (i = 0; i < reflectionQuestions.size(); i++) {
                    if (reflectionQuestions.get(i).equalsIgnoreCase(userQuestion)) {
                        selectListed = true;
                        break;
                    }
                }
            } else {
                selectListed = true;
            }

            // Listed case: either the stored question was found at i, or there was none and i is
            // 0.
            if (selectListed) {
                spinner_question.setSelection(i);
                // With no stored question, any earlier custom question (otherQuestion) is cleared
                // and its label emptied.
                if (userQuestion == null) {
                    otherQuestion = userQuestion;
                    text_other_question.setText("");
                }
            } else {
                try {
                    // Stored question not in the list: it is treated as a custom question, so
                    // "Other" at the last index is selected and the text is shown in the
                    // custom-question label.
                    spinner_question.setSelection(reflectionQuestions.size() - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                otherQuestion = userQuestion;
                if (userQuestion != null) {
                    text_other_question.setText(userQuestion);
                } else {
                    text_other_question.setText("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reset so the callback produced by the selection above counts as 1 and is ignored below.
        checkq = 0;

        spinner_question.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                ++checkq;
                if (checkq > 1) {
                    String item = reflectionQuestions.get(position);
                    Log.e("item", "" + item);
                    // Choosing "Other" re-shows any existing custom question and enables Save only
                    // if it is non-empty, then always opens the dialog to enter or edit the
                    // question.
                    if (item.equalsIgnoreCase(getString(R.string.emotion_type_other))) {
                        try {
                            if (otherQuestion != null && !otherQuestion.isEmpty()) {
                                text_other_question.setText(otherQuestion);
                                IsDataChange = true;
                                SaveButtonAcivition();
                            } else {
                                text_other_question.setText("");
                                IsDataChange = false;
                                SaveButtonAcivition();
                            }
                        } catch (Exception e) {
                        }
                        showAddQuestionDialog();
                    } else {
                        // A listed question replaces any custom text, so saveEmotion falls back to
                        // the spinner's selected item.
                        otherQuestion = null;
                        IsDataChange = true;
                        SaveButtonAcivition();
                        text_other_question.setText("");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Reads the entry from the intent extras ("content_list", "store_id", "reflectionItem"), seeds
     * the editing state from it, builds the date/time display and emotion list, and wires the
     * click handlers. Save starts disabled until an edit is made.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_emotion_new);
        mContext = this;

        gson = new Gson();

        progress = findViewById(R.id.animation_view_progress);
        image_back = findViewById(R.id.image_back);

        rlDateView = findViewById(R.id.rlDateView);
        rlTimeView = findViewById(R.id.rlTimeView);

        tvDate = findViewById(R.id.tvDate);
        tvTime = findViewById(R.id.tvTime);

        listview_emotions = findViewById(R.id.listview_emotions);
        spinner_sub_type = findViewById(R.id.spinner_sub_type);
        spinner_question = findViewById(R.id.spinner_question);
        text_other = findViewById(R.id.text_other);
        text_other_question = findViewById(R.id.text_other_question);
        btSave = findViewById(R.id.btSave);
        isDataChange = false;

        graphPercentageList = getIntent().getExtras().getParcelableArrayList("content_list");
        storeId = getIntent().getExtras().getInt("store_id");
        reflectionItem = getIntent().getExtras().getParcelable("reflectionItem");

        userCode = ReturningClass.getStringPref(mContext, "userCode");

        // getRefId is the parent emotion and getReflectionId is the child sub-type. The fetched
        // catalogue is matched against these two ids.
        reflectionID = reflectionItem.getRefId();
        selectedChildId = reflectionItem.getReflectionId();

        IsDataChange = false;
        btSave.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
        btSave.setEnabled(false);
        // A record saved under the "Other" sub-type carries its free text in getOtherText, which
        // is restored here so it can be shown and re-sent.
        if (reflectionItem.getReflectionTitle().equalsIgnoreCase(getString(R.string.emotion_type_other))) {
            if (reflectionItem.getOtherText() != null) {
                otherEmotion = reflectionItem.getOtherText();
                text_other.setText(otherEmotion);
            } else {
                text_other.setText("");
            }
        }

        userQuestion = reflectionItem.getComment();
        // Must run before any picker is shown, because it sets calendar, selectedTime and
        // selectedDate, which the pickers and saveEmotion read.
        setupDateTimePicker();

        // Also starts the catalogue request, so the spinners are filled only after the server
        // responds.
        setupEmotionList();

        rlDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The change flag is set when the picker opens, before the user confirms any
                // value.
                showDatePicker();
                IsDataChange = true;
                SaveButtonAcivition();
            }
        });

        rlTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker();
                IsDataChange = true;
                SaveButtonAcivition();
            }
        });

        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date and time labels forward taps to their containers so both open the same
                // picker.
                rlDateView.performClick();
            }
        });

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlTimeView.performClick();
            }
        });

        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save sends only if validate passes. Otherwise validate has already shown a
                // toast.
                if (validate()) {
                    saveEmotion();
                }
            }
        });

        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the custom-question label reopens the question dialog to edit the text.
        text_other_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddQuestionDialog();
            }
        });
        // Logs a "Page Visit" event with param5 "Start". onStop logs the matching "Exit".
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam3(String.valueOf(storeId));
            jetAnalyticsModel.setParam5("Start");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam3(String.valueOf(storeId));
            jetAnalyticsModel.setParam5("Exit");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the edited record as an "edit" action on recordId. A custom question or other-emotion
     * text takes priority over the spinner selection. On a 200 code the screen closes; any other
     * code or a failed call logs a failure event, and a non-200 response also shows the server
     * message.
     */
    public void saveEmotion() {
        String userCode = ReturningClass.getStringPref(mContext, "userCode");
        RequestParams params;
        RequestData request;
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userCode", userCode);
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));

            // comment is the custom question when one exists, otherwise the text of the selected
            // question.
            if (otherQuestion != null) {
                jsonObject.put("comment", "" + otherQuestion);
            } else {
                jsonObject.put("comment", "" + spinner_question.getSelectedItem().toString());
            }

            if (otherEmotion != null) {
                jsonObject.put("otherReflection", otherEmotion);
            } else {
                jsonObject.put("otherReflection", "");
            }

            jsonObject.put("reflectionId", selectedChildId);
            jsonObject.put("reflectionParentId", reflectionID);
            // Time comes from selectedTime as HH:mm:ss and the date from selectedDate as
            // dd-MM-yyyy. Both are set by setTimeFormat and setDateFormat.
            jsonObject.put("reflectionTime", CommonUtility.parseDateTimebyDate(selectedTime, "HH:mm:ss"));
            jsonObject.put("reflectionDate", CommonUtility.parseDateTimebyDate(selectedDate, "dd-MM-yyyy"));
            jsonObject.put("reflectionGMTDate", CommonUtility.getGMTTimebyDate(selectedDate, "dd-MM-yyyy"));
            jsonObject.put("action", "edit");
            jsonObject.put("recordId", reflectionItem.getId());
            jsonObject.put("activityType", "track_emotion");

            JSONObject obj = new JSONObject();
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));

        } catch (Exception e) {
        }

        params = new RequestParams("https://service.example/" + ApiConst.SAVE_REFLECTIONS_NEW, jsonObject, 1, "jsonobj");
        request = new RequestData(mContext);
        request.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object value) {
                BaseRequestModel model = null;

                try {
                    model = gson.fromJson(value.toString(), BaseRequestModel.class);

                    // Only code 200 counts as success. finish() is called before the analytics
                    // event is built, and both run in this callback.
                    if (model.getCode() == 200) {
                        finish();
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam3(String.valueOf(storeId));
                            jetAnalyticsModel.setParam5("success");
                            jetAnalyticsModel.setParam6(String.valueOf(reflectionID));
                            jetAnalyticsModel.setParam7(String.valueOf(selectedChildId));
                            if (otherQuestion != null) {
                                jetAnalyticsModel.setParam8(otherQuestion);
                            } else {
                                jetAnalyticsModel.setParam8(spinner_question.getSelectedItem().toString());
                            }

                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam3(String.valueOf(storeId));
                            jetAnalyticsModel.setParam5("failure");
                            jetAnalyticsModel.setParam6(String.valueOf(reflectionID));
                            jetAnalyticsModel.setParam7(String.valueOf(selectedChildId));

                            if (otherQuestion != null) {
                                jetAnalyticsModel.setParam8(otherQuestion);
                            } else {
                                jetAnalyticsModel.setParam8(spinner_question.getSelectedItem().toString());
                            }

                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // The server's message is shown as is, prefixed with "" so a null
                            // message prints as text instead of throwing.
                            Toast.makeText(EditEmotionActivityNew.this, "" + model.getMessage(), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                        }
                    }

                } catch (Exception ex) {
                }
            }

            // Network or request failure: only a failure analytics event is logged. The screen
            // stays open and Save stays available for another try.
            @Override
            public void onFailed(Object value) {
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam3(String.valueOf(storeId));
                    jetAnalyticsModel.setParam5("failure");
                    jetAnalyticsModel.setParam6(String.valueOf(reflectionID));
                    jetAnalyticsModel.setParam7(String.valueOf(selectedChildId));

                    if (otherQuestion != null) {
                        jetAnalyticsModel.setParam8(otherQuestion);
                    } else {
                        jetAnalyticsModel.setParam8(spinner_question.getSelectedItem().toString());
                    }

                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float value) {

            }
        });
    }

    /**
     * Opens the custom-question dialog for the selected sub-type, prefilled with the current
     * otherQuestion. It does nothing until the sub-type spinner has a selection.
     */
    public void showAddQuestionDialog() {
        if (spinner_sub_type.getSelectedItem() == null) {
            return;
        }
        dialogAddReflection = new DialogAddReflection(mContext, storeId, otherQuestion, "" + spinner_sub_type.getSelectedItem().toString(), new DialogAddReflection.SetEmotionBecauseText() {
            @Override
            public void onTextAddListener(String text) {
                // Text that equals a listed question (ignoring case) is not stored as custom. The
                // dialog still closes and otherQuestion keeps its previous value.
                if (!text.isEmpty()) {
                    Boolean isAvailable = false;
                    for (String quesion : reflectionQuestions) {
                        if (quesion.equalsIgnoreCase(text)) {
                            isAvailable = true;
                            break;
                        }
                    }

                    if (!isAvailable) {
                        otherQuestion = text;
                        text_other_question.setText("" + otherQuestion);
                        IsDataChange = true;
                        SaveButtonAcivition();
                    }

                    dialogAddReflection.dismiss();
                } else {
                    // Empty text leaves the dialog open and re-evaluates Save with the change flag
                    // cleared.
                    IsDataChange = false;
                    SaveButtonAcivition();
                }
            }

            @Override
            public void onAddButtonListener() {

            }
        });

        dialogAddReflection.setStyle(DialogAddReflection.STYLE_NORMAL, R.style.DialogNoActionBar);
        dialogAddReflection.show(getSupportFragmentManager(), "Add Emotions");
    }

    /**
     * Marks the record's parent emotion in the icon list, attaches the click handler that switches
     * emotion, then starts the catalogue fetch.
     */
    private void setupEmotionList() {
        /*
         * Mark the user's emotion as selected in the list
         */
        try {
            // Exactly the icons whose id equals reflectionID are flagged selected, and every other
            // icon is cleared.
            for (int i = 0; i < graphPercentageList.size(); i++) {
                if (reflectionID == graphPercentageList.get(i).getId()) {
                    graphPercentageList.get(i).setIsselected(true);
                } else {
                    graphPercentageList.get(i).setIsselected(false);
                }
            }
        } catch (Exception ex) {
        }

        emotionsIconListAdapter = new EmotionsIconListAdapter(EditEmotionActivityNew.this, graphPercentageList, R.layout.item_emotion_list, true, false, new IReflectionList() {
            @Override
            public void onReflectionClick(int id, int position, Boolean isSelected, Boolean isDriveToPosition) {
                // Switching parent emotion discards all sub-type and question state.
                // selectedChildId = -1 makes LoadSubType select and load the first sub-type.
                otherEmotion = null;
                userQuestion = null;
                otherQuestion = null;
                selectedChildId = -1;
                reflectionID = id;
                checkq = 0;
                text_other_question.setText("");

                IsDataChange = true;
                SaveButtonAcivition();
                // Before the catalogue has arrived there is nothing to rebuild. getEmotionList's
                // success path then builds the spinners for the new reflectionID.
                if (reflectionListModel != null) {
                    LoadSubType();// reflection and subreflection
                }
            }
        });


        listview_emotions.setAdapter(emotionsIconListAdapter);
        getEmotionList();
    }

    /**
     * Save rules. If the question is "Other", a non-empty custom question enables Save. If the
     * sub-type is "Other", a non-empty otherEmotion is required. Otherwise IsDataChange decides.
     * It does nothing while either spinner has no selection.
     */
    private void SaveButtonAcivition() {
        if (spinner_question.getSelectedItem() == null || spinner_sub_type.getSelectedItem() == null) {
            return;
        }
        // Question "Other": a non-empty custom question enables Save whatever the sub-type is.
        if (spinner_question.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.emotion_type_other))) {
            if (otherQuestion != null && !otherQuestion.isEmpty()) {
                btSave.setBackground(getResources().getDrawable(R.drawable.rounded_btn_active));
                btSave.setEnabled(true);
                btSave.setTextColor(Color.WHITE);
            } else {
                // Question "Other" with no custom text under an "Other" sub-type: Save is
                // disabled.
                if (spinner_sub_type.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.emotion_type_other))) {
                    btSave.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
                    btSave.setEnabled(false);
                } else {
                    if (otherEmotion != null) {
                        btSave.setBackground(getResources().getDrawable(R.drawable.rounded_btn_active));
                        btSave.setEnabled(true);
                        btSave.setTextColor(Color.WHITE);
                    } else {
                        if (!isDataChange) {
                            btSave.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
                            btSave.setEnabled(false);
                        }
                    }
                }
            }
        } else {
            // Listed question: an "Other" sub-type needs non-empty otherEmotion, while any other
            // sub-type follows IsDataChange.
            if (spinner_sub_type.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.emotion_type_other))) {
                if (otherEmotion != null && !otherEmotion.isEmpty()) {
                    btSave.setBackground(getResources().getDrawable(R.drawable.rounded_btn_active));
                    btSave.setEnabled(true);
                    btSave.setTextColor(Color.WHITE);
                } else {
                    btSave.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
                    btSave.setEnabled(false);
                }
            } else {
                if (IsDataChange) {
                    btSave.setBackground(getResources().getDrawable(R.drawable.rounded_btn_active));
                    btSave.setEnabled(true);
                    btSave.setTextColor(Color.WHITE);
                } else {
                    btSave.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
                    btSave.setEnabled(false);
                }
            }
        }
    }

    /**
     * Builds calendar from the record's date ("yyyy-MM-dd") and time ("HH:mm:ss"), or uses the
     * current moment if the date is missing or either value fails to parse. It then renders both
     * labels.
     */
    private void setupDateTimePicker() {
        if (reflectionItem.getReflectionDate() != null) {
            try {
                Calendar dateCal = CommonUtility.getDateTime(reflectionItem.getReflectionDate(), "yyyy-MM-dd");
                Calendar cal = CommonUtility.getDateTime(reflectionItem.getReflectionTime(), "HH:mm:ss");
                // Combine the stored date with the stored time of day
                calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, dateCal.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH, dateCal.get(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH, dateCal.get(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
                calendar.set(Calendar.SECOND, cal.get(Calendar.SECOND));
            } catch (Exception ex) {
                calendar = Calendar.getInstance();
            }
        } else {
            calendar = Calendar.getInstance();
        }


        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        // Time is applied before date. At this point selectedDate is still null, so the copy into
        // it inside setTimeFormat is skipped by its catch, and setDateFormat then sets
        // selectedDate.
        setTimeFormat(hour, minute);
        setDateFormat(year, month, day);
    }


    /**
     * Writes the hour and minute into calendar with seconds and milliseconds zeroed, shows the
     * time as "hh:mm a" (hour 14, minute 5 gives "02:05 PM"), stores it as selectedTime, and saves
     * "HH:mm:ss" ("14:05:00") under the "reflectionTime" preference.
     */
    private void setTimeFormat(int selectedHour, int selectedMinute) {
        String AMorPM = selectedHour < 12 ? "AM" : "PM";
        tvTime.setText(selectedHour + ":" + selectedMinute + " " + AMorPM);
        calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
        calendar.set(Calendar.MINUTE, selectedMinute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
        String timeString = simpleDateFormat.format(calendar.getTime());
        tvTime.setText(timeString);
        selectedTime = calendar.getTime();

        try {
            // Copies the time of day into selectedDate when it exists. The catch covers the null
            // case on the first call.
            selectedDate.setHours(selectedTime.getHours());
            selectedDate.setMinutes(selectedTime.getMinutes());
            selectedDate.setSeconds(selectedTime.getSeconds());
        } catch (Exception ex) {
        }

        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        String selected_time = format.format(calendar.getTime());

        new ReturningClass();
        ReturningClass.setStringPref(mContext, "reflectionTime", selected_time);
    }

    /**
     * Builds a separate local calendar at midnight of the chosen day for display and for
     * selectedDate. The month is zero-based as Calendar and DatePicker deliver it. The shared
     * calendar's date is then updated, keeping its time, for the pickers and the "reflectionDate"
     * preference.
     */
    private void setDateFormat(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE");
        SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd MMM");

        Date chosenDate = new Date(calendar.getTimeInMillis());
        String weekday = weekdayFormat.format(chosenDate);
        String dayMonth = dayMonthFormat.format(chosenDate);

        // The label shows the full weekday name, the two-digit day, the short month name, and then
        // the year.
        tvDate.setText(weekday+" "+dayMonth+" "+year);
        // selectedDate is at midnight after this, so any time copied into it earlier is reset.
        // saveEmotion takes the time from selectedTime.
        selectedDate = chosenDate;

        this.calendar.set(Calendar.YEAR, year);
        this.calendar.set(Calendar.MONTH, month);
        this.calendar.set(Calendar.DAY_OF_MONTH, day);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String selected_date = format.format(this.calendar.getTime());

        new ReturningClass();
        ReturningClass.setStringPref(mContext, "reflectionDate", selected_date);
    }

    /**
     * The date picker allows dates from the "trackerLiveDate" preference up to now. The preference
     * must hold a whole number of seconds, which is multiplied by 1000 to give milliseconds.
     */
    private void showDatePicker() {
        String tracker_live_date = ReturningClass.getStringPref(mContext, "trackerLiveDate");
        long date = Long.parseLong(tracker_live_date) * 1000;
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                setDateFormat(year, month, day);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setMinDate(date);
        datePickerDialog.show();

    }

    /**
     * Opens a 12-hour time picker at the current calendar time. A time later than the current
     * minute is rejected only when selectedDate is today.
     */
    private void showTimePicker() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, final int hourOfDay, final int minute) {
                Boolean onFuture = false;
                Calendar selectedDay = Calendar.getInstance();
                selectedDay.setTime(selectedDate);
                Calendar now = Calendar.getInstance();
                // The future check only applies when selectedDate falls on today's calendar date.
                boolean sameDay = selectedDay.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                        && selectedDay.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
                if (sameDay) {
                    int hour = now.get(Calendar.HOUR_OF_DAY);
                    // min is the current minute plus 1, so a picked minute counts as future only
                    // when it is at least two minutes ahead. Example: at 14:30, min is 31, so
                    // 14:31 is accepted, 14:32 is rejected, any 15:xx is rejected and 13:59 is
                    // accepted.
                    int min = now.get(Calendar.MINUTE) + 1;

                    if (hourOfDay >= hour) {
                        if (hourOfDay == hour) {
                            if (minute > min) {
                                onFuture = true;
                            }
                        } else {
                            onFuture = true;
                        }
                    }
                }

                if (onFuture) {
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // After the error is acknowledged, the picker is reopened after
                                // 200 ms so the user can choose again. The rejected time is never
                                // applied.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showTimePicker();
                                    }
                                }, 200);
                            }
                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(EditEmotionActivityNew.this);
                    builder.setMessage(getString(R.string.future_time_error)).setPositiveButton("Ok", dialogClickListener).show();
                } else {
                    setTimeFormat(hourOfDay, minute);
                }

            }

        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);

        timePickerDialog.show();

    }

    /**
     * Checks the "Other" cases before saving and stops at the first failure, so at most one toast
     * is shown. Only a null custom question or null other-emotion text is rejected here.
     */
    private boolean validate() {
        boolean isValid = true;
        if (spinner_question.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.emotion_type_other))) {
            if (otherQuestion == null) {
                Toast.makeText(this, getString(R.string.error_question_other), Toast.LENGTH_LONG).show();
                isValid = false;
            }
        }
        if (isValid && spinner_sub_type.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.emotion_type_other))) {
            if (otherEmotion == null) {
                Toast.makeText(this, getString(R.string.error_subtype_other), Toast.LENGTH_LONG).show();
                isValid = false;
            }
        }

        return isValid;
    }
}

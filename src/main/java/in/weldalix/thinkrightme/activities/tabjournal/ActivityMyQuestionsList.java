/*
 * Shows two selectable question lists, the user's own questions and the suggested defaults, and
 * saves the chosen set. Each resume fetches the lists from a guided-question endpoint, pre-selects
 * user questions whose text matches the static localQuestions, reapplies taps kept in the two
 * marking maps, and binds each list to an AllQuestionsListAdapter. Adapter clicks write the list
 * back into questionsListModel and record the selection per id, so a later reload keeps what was
 * toggled. checkSelectedQuestions flattens every selected question into arrayList and
 * guidedQuestionListLocal. Done stores that selection under "selected_question" and posts it, and
 * back navigation compares the stored selection with a fresh one to decide whether to ask before
 * leaving.
 */
package in.weldalix.thinkrightme.activities.tabjournal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.ItemListListener;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogCreateQuestion;
import in.weldalix.thinkrightme.adapter.journal.AllQuestionsListAdapter;
import in.weldalix.thinkrightme.databinding.ActivityMyQuestionsListBinding;
import in.weldalix.thinkrightme.fragments.tabjournal.GuidedFragment;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.GuidedQuestionList;
import in.weldalix.thinkrightme.models.journal.QuestionsListModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityMyQuestionsList extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * rvUserQueList shows the user's own questions and rvQuestionList the suggested defaults; both
     * get their adapters only after a successful fetch.
     */
    private RecyclerView rvQuestionList, rvUserQueList;
    private AppStringsModel stringsModel;
    private Gson gson;
    private Context mContext;
    private TextView tvEdit, tvYourQuestion;
    private View view1;
    private Button btDone;
    /**
     * Static, so it is shared by every instance of this screen and outlives it; holds question
     * texts used to pre-select matching user questions, and is set to null after a successful save
     * or when the back dialog closes the screen.
     */
    private static ArrayList<String> localQuestions;
    /**
     * Snapshot of localQuestions taken at each successful load; null means no text-based
     * pre-selection.
     */
    private ArrayList<String> userQuestion = null;
    /**
     * Question id to isSelected value from taps on the user list; reapplied after every reload so
     * a refetch (for example after creating a question) keeps the user's toggles.
     */
    private Map<Integer, Integer> markedUserQuesMap = new HashMap<>();
    private Map<Integer, Integer> markedSuggestedQuesMap = new HashMap<>();
    /**
     * Last response with code 200, or null before one arrives; the adapters' click handlers
     * replace its lists, so it always reflects on-screen toggles, and every action that reads it
     * first checks it for null.
     */
    private QuestionsListModel questionsListModel;
    /**
     * Rebuilt by checkSelectedQuestions; Done serialises it under "selected_question".
     */
    private GuidedQuestionList.Data guidedQuestionListLocal;
    /**
     * Selected questions, suggested ones first and then user ones; stays null until
     * checkSelectedQuestions has run.
     */
    ArrayList<GuidedQuestionList.SelectedQues> arrayList;


    /**
     * Used for page-visit analytics and as a parameter of the save event.
     */
    private static final String THIS_SCREEN_NAME = "SCR_QuestionBank";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Text in the layout binds to stringsModel, which is parsed from the JSON cached under
        // "app_strings".
        ActivityMyQuestionsListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_questions_list);
        mContext = this;
        gson = new Gson();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        binding.setStringModel(stringsModel);

        view1 = findViewById(R.id.view1);
        tvYourQuestion = findViewById(R.id.tvYourQuestion);

        rvUserQueList = findViewById(R.id.rvUserQueList);
        rvQuestionList = findViewById(R.id.rvQuestionList);

        btDone = findViewById(R.id.btDone);
        btDone.setOnClickListener(this);

        RelativeLayout rlCreateQus = findViewById(R.id.rlCreateQus);
        ImageButton ibBack = findViewById(R.id.ibtNavigationBack);
        tvEdit = findViewById(R.id.tvEdit);
        tvEdit.setOnClickListener(this);
        ibBack.setOnClickListener(this);
        rlCreateQus.setOnClickListener(this);

        markedUserQuesMap.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume makes the lists current after returning from
        // ActivityEditQuestions or after a new question is created.
        getQuestionList();
    }

    private void getQuestionList() {
        // Without a connection nothing is requested and the lists keep whatever they showed
        // before.
        if (CommonUtility.isConnected(mContext)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
                jsonObject.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
                jsonObject.put("noSecure", 0);
                JSONObject localeObj = new JSONObject();
                localeObj = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
                jsonObject.put("locale", localeObj);
                // The plain body is replaced by the JSON that JetEncryptor returns; if any step
                // throws, the request still goes out with whatever jsonObject held at that point.
                JSONObject etrd = new JSONObject(JetEncryptor.getInstance().processData(mContext, jsonObject.toString()));
                jsonObject = etrd;
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.API_GUIDED_QUESTION_LIST, jsonObject, 1, "jsonobj");
            requestParams.setOfflinceSupport(true);
            new RequestData().getData(requestParams, new IServiceResponse() {
                @Override
                public void onSuccess(Object responseData) {
                    try {
                        questionsListModel = gson.fromJson(responseData.toString(), QuestionsListModel.class);
                        // Only code 200 rebinds the screen; any other code leaves the lists as
                        // they were.
                        if (questionsListModel.getCode().intValue() == 200) {
                            // A missing user list becomes empty so the loops below,
                            // checkSelectedQuestions and the limit check in onClick can use size()
                            // on it.
                            if (questionsListModel.getData().getUserQuestions() == null) {
                                questionsListModel.getData().setUserQuestions(new ArrayList<QuestionsListModel.UserQuestion>());
                            }
                            ReturningClass.setStringPref(mContext, "guided_question", responseData.toString());
                            List<QuestionsListModel.UserQuestion> userQuestionList = new ArrayList<>();
                            // A user question is marked selected when its text equals any entry of
                            // localQuestions ignoring case; for example an entry "What went well?"
                            // selects a server question "what went well?". This step only sets 1
                            // and never clears a selection.
                            userQuestion = getLocalQuestions();
                            if (userQuestion != null) {
                                for (QuestionsListModel.UserQuestion element : questionsListModel.getData().getUserQuestions()) {
                                    for (int i = 0; i < userQuestion.size(); i++) {
                                        if (element.getQuestion().equalsIgnoreCase(userQuestion.get(i))) {
                                            element.setIsSelected(1);
                                        }
                                    }
                                    userQuestionList.add(element);
                                }
                            } else {
                                userQuestionList = questionsListModel.getData().getUserQuestions();
                            }

                            // The header, divider and list are hidden together when there are no
                            // user questions.
                            if (userQuestionList != null && !userQuestionList.isEmpty()) {
                                tvYourQuestion.setVisibility(View.VISIBLE);
                                view1.setVisibility(View.VISIBLE);
                                rvUserQueList.setVisibility(View.VISIBLE);
                            } else {
                                tvYourQuestion.setVisibility(View.GONE);
                                view1.setVisibility(View.GONE);
                                rvUserQueList.setVisibility(View.GONE);
                            }

                            // Recorded taps are applied after the text match, so they win: if
                            // question 42 matched a local text and was set to 1 but the map holds
                            // 42→0, it is shown unselected.
                            final List<QuestionsListModel.UserQuestion> initUserQuestionList = updateUserQuestionMarking(userQuestionList);
                            AllQuestionsListAdapter allQuestionsListAdapter = new AllQuestionsListAdapter(mContext, initUserQuestionList, new ItemListListener() {
                                @Override
                                public void onItemClick(Object model, int position) {
                                    // The adapter passes its whole list as the model; storing it
                                    // back keeps questionsListModel in step with the screen, and
                                    // the tapped item's new isSelected goes into the map.
                                    List<QuestionsListModel.UserQuestion> userQuestions = (List<QuestionsListModel.UserQuestion>) model;
                                    questionsListModel.getData().setUserQuestions(userQuestions);
                                    QuestionsListModel.UserQuestion questionModel = userQuestions.get(position);
                                    markedUserQuesMap.put(questionModel.getId(), questionModel.getIsSelected());
                                }
                            });
                            rvUserQueList.setAdapter(allQuestionsListAdapter);

                            // Suggested questions get the same tap replay, from their own map.
                            final List<QuestionsListModel.UserQuestion> initSuggestQuestionList = updateSuggestedQuestionMarking(questionsListModel.getData().getDefaultQuestions());
                            Handler handler = new Handler();
                            // The suggested list is bound 500 ms after the user list, through a
                            // Handler on the thread that runs onSuccess.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AllQuestionsListAdapter allQuestionsListAdapter = new AllQuestionsListAdapter(mContext, initSuggestQuestionList, new ItemListListener() {
                                        @Override
                                        public void onItemClick(Object model, int position) {
                                            // Same write-back as for user questions, recorded in
                                            // markedSuggestedQuesMap instead.
                                            List<QuestionsListModel.UserQuestion> suggestedQuestions = (List<QuestionsListModel.UserQuestion>) model;
                                            questionsListModel.getData().setDefaultQuestions(suggestedQuestions);
                                            QuestionsListModel.UserQuestion questionModel = suggestedQuestions.get(position);
                                            markedSuggestedQuesMap.put(questionModel.getId(), questionModel.getIsSelected());
                                        }
                                    });
                                    rvQuestionList.setAdapter(allQuestionsListAdapter);
                                }
                            }, 500);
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

    @Override
    public void onBackPressed() {
        try {
            // Rebuilds arrayList and guidedQuestionListLocal from the current toggles so they can
            // be compared with the stored selection.
            if (questionsListModel != null && questionsListModel.getData() != null) {
                checkSelectedQuestions();
            }
            // If nothing has been stored under "selected_question", or no selection has been built
            // yet, the screen closes normally.
            GuidedQuestionList.Data guidedQuestionListApi = gson.fromJson(ReturningClass.getStringPref(mContext, "selected_question"), GuidedQuestionList.Data.class);
            boolean showDialog = false;
            if (guidedQuestionListApi != null && guidedQuestionListLocal != null) {
                // Two selections count as equal only with the same size and the same id at each
                // position, so the same ids in another order count as a change; stored ids [3, 7]
                // against current [3, 8] shows the dialog.
                if (!(guidedQuestionListApi.getSelectedQues().size() == guidedQuestionListLocal.getSelectedQues().size())) {
                    showDialog = true;
                } else {
                    for (int i = 0; i < guidedQuestionListApi.getSelectedQues().size(); i++) {
                        if (!guidedQuestionListApi.getSelectedQues().get(i).getId().equals(guidedQuestionListLocal.getSelectedQues().get(i).getId())) {
                            showDialog = true;
                            break;
                        }
                    }
                }
                // With a non-empty changed selection the user is asked: the onDialogDismiss path
                // clicks Done, which stores and sends the selection, then closes; the onUpdate
                // path closes without saving. Both clear localQuestions.
                if (!arrayList.isEmpty() && showDialog) {
                    CommonUtility.showConfirmationDialog(mContext, stringsModel.getData().getQuestionListSavingWarning(), "Yes", new IDialogHandler() {
                        @Override
                        public void onDialogDismiss(Object object) {
                            btDone.performClick();
                            setLocalQuestions(null);
                            finish();

                        }

                        @Override
                        public void onUpdate(Object object) {
                            setLocalQuestions(null);
                            finish();

                        }
                    });
                } else if (arrayList.isEmpty()) {
                    // With nothing selected the toast is shown and the screen stays open, so back
                    // cannot leave until at least one question is chosen.
                    Toast.makeText(mContext, stringsModel.getData().getQuestionSelectionEmpty(), Toast.LENGTH_SHORT).show();

                } else {
                    // Unchanged non-empty selection: close normally.
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } catch (Exception ex) {
            // Any exception is swallowed, so the screen stays open when comparison or dialog setup
            // fails.
            ex.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvEdit) {
            // Edit opens only after a list has loaded and passes the current user questions under
            // "user_question".
            if (questionsListModel != null && questionsListModel.getData() != null) {
                Intent i = new Intent(mContext, ActivityEditQuestions.class);
                i.putParcelableArrayListExtra("user_question", (ArrayList<? extends Parcelable>) questionsListModel.getData().getUserQuestions());
                startActivity(i);
            }
        } else if (id == R.id.rlCreateQus) {
            // The limit comes from the strings model as text and is parsed each time; with a limit
            // of "5" and five user questions, the toast is shown instead of the dialog. Before any
            // list has loaded, the dialog always opens.
            if (questionsListModel != null && questionsListModel.getData().getUserQuestions() != null && questionsListModel.getData().getUserQuestions().size() >= Integer.parseInt(stringsModel.getData().getUserDefinedQuestionLimit())) {
                Toast.makeText(mContext, stringsModel.getData().getQuestionAddLimitReached(), Toast.LENGTH_SHORT).show();
            } else {
                DialogFragment dialogFragment = new DialogCreateQuestion(null, new iCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        // After a question is created, onResume is run again so the list is
                        // refetched and includes it.
                        onResume();
                    }

                    @Override
                    public void onFailed(Object object) {

                    }
                });
                // Not cancelable, so it closes only through its own controls.
                dialogFragment.setCancelable(false);
                dialogFragment.show(getSupportFragmentManager(), "dialogJournalName");
            }
        } else if (id == R.id.ibtNavigationBack) {
            onBackPressed();
        } else if (id == R.id.btDone) {
            // The current selection is stored under "selected_question" before anything else, even
            // when it is empty or the device is offline; this is what onBackPressed later compares
            // against.
            try {
                if (questionsListModel != null && questionsListModel.getData() != null) {
                    checkSelectedQuestions();
                }
                // Before any list has loaded, guidedQuestionListLocal is null, Gson yields "null",
                // and the JSONObject constructor throws JSONException, which is caught; arrayList
                // is then also null, so the empty-selection toast follows.
                JSONObject localeObj = new JSONObject(gson.toJson(guidedQuestionListLocal, GuidedQuestionList.Data.class));
                ReturningClass.setStringPref(mContext, "selected_question", localeObj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sending requires at least one selected question.
            if (arrayList != null && !arrayList.isEmpty()) {
                saveSelectedQuestions();
            } else {
                Toast.makeText(mContext, stringsModel.getData().getQuestionSelectionEmpty(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Callers must make sure questionsListModel and its data are non-null; both question lists are
     * read without null checks. Each call starts fresh lists, so repeated calls never pile up
     * entries, and suggested questions always come before user questions, which keeps the
     * position-by-position comparison in onBackPressed consistent.
     */
    private void checkSelectedQuestions() {
        arrayList = new ArrayList<>();
        guidedQuestionListLocal = new GuidedQuestionList.Data();

        //SuggestedQuestion
        for (int i = 0; i < questionsListModel.getData().getDefaultQuestions().size(); i++) {
            if (questionsListModel.getData().getDefaultQuestions().get(i).getIsSelected() == 1) {
                GuidedQuestionList.SelectedQues selectedQues = new GuidedQuestionList.SelectedQues();
                // Ids and the user-question flag are widened to Long for SelectedQues.
                selectedQues.setId(Long.valueOf(questionsListModel.getData().getDefaultQuestions().get(i).getId()));
                selectedQues.setQuestion(questionsListModel.getData().getDefaultQuestions().get(i).getQuestion());
                selectedQues.setIsSelected(questionsListModel.getData().getDefaultQuestions().get(i).getIsSelected());
                selectedQues.setIsUserQuestion(Long.valueOf(questionsListModel.getData().getDefaultQuestions().get(i).getIsUserQuestion()));
                arrayList.add(selectedQues);
            }
        }

        //UserQuestion
        for (int i = 0; i < questionsListModel.getData().getUserQuestions().size(); i++) {
            if (questionsListModel.getData().getUserQuestions().get(i).getIsSelected() == 1) {
                GuidedQuestionList.SelectedQues selectedQues = new GuidedQuestionList.SelectedQues();
                selectedQues.setId(Long.valueOf(questionsListModel.getData().getUserQuestions().get(i).getId()));
                selectedQues.setQuestion(questionsListModel.getData().getUserQuestions().get(i).getQuestion());
                selectedQues.setIsSelected(questionsListModel.getData().getUserQuestions().get(i).getIsSelected());
                selectedQues.setIsUserQuestion(Long.valueOf(questionsListModel.getData().getUserQuestions().get(i).getIsUserQuestion()));
                arrayList.add(selectedQues);
            }
        }

        guidedQuestionListLocal.setSelectedQues(arrayList);
    }

    private void saveSelectedQuestions() {
        // The same JSON array feeds both the analytics event and the "questions" field of the
        // request.
        String localData = gson.toJson(arrayList);
        try {
            // The analytics event is logged before the connectivity check, so it is recorded even
            // when nothing is sent; failures here do not stop the save.
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
            analyticsModel.setParam1(localData);
            analyticsModel.setParam4(THIS_SCREEN_NAME);
            analyticsModel.setParam5("Selection Changed");
            analyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            analyticsModel.setMoenageTrackEvent("On Done Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Offline, nothing is sent and the screen stays open.
        if (CommonUtility.isConnected(mContext)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
                jsonObject.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
                jsonObject.put("questions", new JSONArray(localData));
                jsonObject.put("noSecure", 0);
                JSONObject localeObj = new JSONObject();
                localeObj = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
                jsonObject.put("locale", localeObj);
                JSONObject etrd = new JSONObject(JetEncryptor.getInstance().processData(mContext, jsonObject.toString()));
                jsonObject = etrd;
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.SAVE_USER_PREF_QUESTIONS, jsonObject, 1, "jsonobj");
            requestParams.setOfflinceSupport(true);
            new RequestData().getData(requestParams, new IServiceResponse() {
                @Override
                public void onSuccess(Object responseData) {
                    try {
                        // After a successful save, the pre-selection texts are dropped,
                        // GuidedFragment's static model (when present) receives an engagement
                        // model with canUpdateUI true, and the screen closes. The inner try means
                        // finish still runs if that update throws.
                        setLocalQuestions(null);
                        LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                        liveEngagementModel.setCanUpdateUI(true);
                        try {
                            if (GuidedFragment.mModel != null) {
                                GuidedFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();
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
     * Shared static accessor; null means no pre-selection by text.
     */
    public static ArrayList<String> getLocalQuestions() {
        return localQuestions;
    }

    /**
     * Replaces the list for every instance of this screen; passing null turns pre-selection off.
     */
    public static void setLocalQuestions(ArrayList<String> localQuestions) {
        ActivityMyQuestionsList.localQuestions = localQuestions;
    }

    /**
     * Changes isSelected on the passed objects themselves and returns a new list holding those
     * same objects; an id missing from the map keeps its server value, so with the map {12→0}
     * question 12 becomes unselected and question 13 is unchanged.
     */
    private List<QuestionsListModel.UserQuestion> updateSuggestedQuestionMarking(List<QuestionsListModel.UserQuestion> userQuestions) {
        List<QuestionsListModel.UserQuestion> modifiedList = new ArrayList<>();
        for (QuestionsListModel.UserQuestion questionModel : userQuestions) {
            if (markedSuggestedQuesMap.containsKey(questionModel.getId())) {
                questionModel.setIsSelected(markedSuggestedQuesMap.get(questionModel.getId()));
            }
            modifiedList.add(questionModel);
        }
        return modifiedList;
    }

    /**
     * Same as updateSuggestedQuestionMarking but reads markedUserQuesMap.
     */
    private List<QuestionsListModel.UserQuestion> updateUserQuestionMarking(List<QuestionsListModel.UserQuestion> userQuestions) {
        List<QuestionsListModel.UserQuestion> modifiedList = new ArrayList<>();
        for (QuestionsListModel.UserQuestion questionModel : userQuestions) {
            if (markedUserQuesMap.containsKey(questionModel.getId())) {
                questionModel.setIsSelected(markedUserQuesMap.get(questionModel.getId()));
            }
            modifiedList.add(questionModel);
        }
        return modifiedList;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Logs a page-visit start each time the screen becomes visible; errors are ignored.
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Matching exit event on each stop.
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

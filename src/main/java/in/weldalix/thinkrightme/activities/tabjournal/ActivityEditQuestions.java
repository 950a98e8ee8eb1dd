/*
 * Lists the user's own journal questions and lets them edit, delete or add questions, keeping the
 * list in step with the server. onCreate takes the first list from the launching intent and builds
 * the adapter. Deletes and new questions both end in getQuestionList, which replaces
 * userQuestionList, rebuilds the adapter and rewrites the saved selection through setSelectedQues.
 * An edit only changes the local item after the dialog reports success. onStart and onStop log a
 * page visit with Start and Exit markers.
 */
package in.weldalix.thinkrightme.activities.tabjournal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;

import in.weldalix.thinkrightme.Interfaces.ItemEditDeleteListener;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogCreateQuestion;
import in.weldalix.thinkrightme.adapter.journal.EditQuestionAdapter;
import in.weldalix.thinkrightme.databinding.ActivityEditQuestionsBinding;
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityEditQuestions extends BaseAppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private AppStringsModel stringsModel;
    /**
     * Shared by the adapter callbacks and the create-limit check; refreshes replace the whole
     * reference, so callback positions always index into the latest list.
     */
    private List<QuestionsListModel.UserQuestion> userQuestionList;
    private Gson gson;
    private RecyclerView rvUserQueList;
    private EditQuestionAdapter adapter;
    private TextView tvYourQuestion;
    private View view1;
    /**
     * Sent as param4 in every analytics event from this screen, so all of them group under one
     * screen tag.
     */
    private static final String THIS_SCREEN_NAME = "SCR_EditQuestion";

    /**
     * Holds the last parsed list response; it is assigned only after a refresh succeeds.
     */
    private QuestionsListModel questionsListModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditQuestionsBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_edit_questions);
        mContext = this;
        gson = new Gson();
        // Expects the intent extras to carry a parcelable list under "user_question"; a null list
        // still works, because setAdapter then hides the header.
        userQuestionList = getIntent().getExtras().getParcelableArrayList("user_question");
        // The strings model comes from cached JSON in the "app_strings" preference and also
        // supplies the question limit and the limit-reached toast text.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        binder.setStringModel(stringsModel);
        tvYourQuestion = findViewById(R.id.tvYourQuestion);
        view1 = findViewById(R.id.view1);
        rvUserQueList = findViewById(R.id.rvUserQueList);
        RelativeLayout rlCreateQus = findViewById(R.id.rlCreateQus);
        rlCreateQus.setOnClickListener(this);
        ImageButton ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        // Must run after the views are looked up, because setAdapter changes tvYourQuestion, view1
        // and rvUserQueList.
        setAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Analytics errors are caught here so logging can never break the activity start.
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Start");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(this, "userCode"));
            // Joining with an empty string turns a null preference into the text "null" rather
            // than passing null on.
            jetAnalyticsModel.setParam12(""+ ReturningClass.getStringPref(mContext, "topic"));
            JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Sends the same fields as onStart but with "Exit", so each visit is logged as a Start
            // and Exit pair.
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Exit");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12(""+ ReturningClass.getStringPref(mContext, "topic"));
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /* API calling*/


    private void deleteQuestions(int question_id) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("question_id", question_id);
            jsonObject.put("noSecure", 0);

            JSONObject json = new JSONObject();
            // The locale must be a valid JSON string in "local_json"; if it fails to parse, the
            // catch skips the encryption step that follows.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));

            // Replaces the plain body with JetEncryptor.processData output parsed back into a
            // JSONObject.
            jsonObject = new JSONObject(JetEncryptor.getInstance().processData(mContext, jsonObject.toString()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.API_DELETE_USER_QUESTION, jsonObject, 1, "jsonobj");
        // Marks the request for offline support in the request library.
        requestParams.setOfflinceSupport(true);

        RequestData requestData = new RequestData();

        requestData.getData(requestParams, new IServiceResponse() {

            @Override
            public void onSuccess(Object extras) {
                try {
                    LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                    liveEngagementModel.setCanUpdateUI(true);

                    try {
                        // GuidedFragment.mModel is a static field that can be null; when it is
                        // set, pushing a model flagged canUpdateUI tells the guided screen to
                        // refresh.
                        if (GuidedFragment.mModel != null) {
                            GuidedFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                        }
                        // The deleted question is never removed locally; the list is fetched again
                        // so the screen shows what the server now holds.
                        getQuestionList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(Object extras) {
            }

            @Override
            public void onProgress(float progress) {
            }

        });

    }

    private void getQuestionList() {
        //API called here
        if (CommonUtility.isConnected(mContext)) {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
                jsonObject.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
                jsonObject.put("noSecure", 0);

                JSONObject json = new JSONObject();
                jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));

                jsonObject = new JSONObject(JetEncryptor.getInstance().processData(mContext, jsonObject.toString()));

            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.API_GUIDED_QUESTION_LIST, jsonObject, 1, "jsonobj");
            requestParams.setOfflinceSupport(true);

            RequestData requestData = new RequestData();

            requestData.getData(requestParams, new IServiceResponse() {

                @Override
                public void onSuccess(Object extras) {
                    try {
                        questionsListModel = gson.fromJson(extras.toString(), QuestionsListModel.class);
                        // Only a code of 200 updates the screen; any other code leaves the old
                        // list, and null fields raise exceptions that the catch absorbs.
                        if (questionsListModel.getCode() == 200) {

                            // A new list reference needs a new adapter, since the old adapter was
                            // built with the previous list.
                            userQuestionList = questionsListModel.getData().getUserQuestions();
                            setAdapter();
                            // Saves the selected questions from this same response, so the stored
                            // selection matches the list just shown.
                            setSelectedQues(questionsListModel);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailed(Object extras) {
                }

                @Override
                public void onProgress(float progress) {
                }

            });
        }

    }

    private void setAdapter() {

        // The "your questions" heading and its divider appear only when there is at least one user
        // question.
        if (userQuestionList != null && !userQuestionList.isEmpty()) {

            tvYourQuestion.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
        } else {
            tvYourQuestion.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);


        }

        // The adapter is rebuilt on every call with a fresh listener, whose positions refer to the
        // userQuestionList field at the time of the click.
        adapter = new EditQuestionAdapter(mContext, userQuestionList, stringsModel, new ItemEditDeleteListener() {
            @Override
            public void onDeleteClick(int position) {
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam1(userQuestionList.get(position).getQuestion());
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Question Delete");
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12(""+ ReturningClass.getStringPref(mContext, "topic"));
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                // The delete call runs even if logging the analytics failed, because that failure
                // is caught above.
                deleteQuestions(userQuestionList.get(position).getId());


            }

            @Override
            public void onEditClick(int position) {

                // Passing the existing question opens the dialog in edit mode; on success, extras
                // is cast to String and used as the new text.
                DialogFragment dialog = new DialogCreateQuestion(userQuestionList.get(position), new iCallback() {
                    @Override
                    public void onSuccess(Object extras) {
                        userQuestionList.get(position).setQuestion((String) extras);
                        // Redraws only the edited row; nothing is fetched again after an edit.
                        adapter.notifyItemChanged(position);

                    }

                    @Override
                    public void onFailed(Object extras) {
                    }

                });

                // Turning off cancel means the dialog can be closed only through its own controls.
                dialog.setCancelable(false);

                dialog.show(getSupportFragmentManager(), "dialogJournalName");
            }
        });
        rvUserQueList.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlCreateQus:
                // The limit string is parsed on each click; for example, with a limit of "5" and
                // five questions, 5 < 5 is false, so a toast shows instead of the dialog.
                if (userQuestionList.size() < Integer.parseInt(stringsModel.getData().getUserDefinedQuestionLimit())) {

                    // A null question opens the dialog in create mode; on success the list is
                    // fetched from the server rather than added to locally.
                    DialogFragment dialog = new DialogCreateQuestion(null, new iCallback() {
                        @Override
                        public void onSuccess(Object extras) {
                            // Fetching again also rebuilds the adapter and updates the saved
                            // selection.
                            getQuestionList();
                        }

                        @Override
                        public void onFailed(Object extras) {
                        }

                    });

                    dialog.setCancelable(false);

                    dialog.show(getSupportFragmentManager(), "dialogJournalName");
                } else {
                    Toast.makeText(mContext, stringsModel.getData().getQuestionAddLimitReached(), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ibtNavigationBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the selection from both lists, keeping only entries with isSelected equal to 1,
     * default questions first and user questions after them. For example, defaults [A selected, B
     * not] and user [C selected] give [A, C].
     */
    private void setSelectedQues(QuestionsListModel resp) {

        GuidedQuestionList.Data data = new GuidedQuestionList.Data();
        List<GuidedQuestionList.SelectedQues> gList = new ArrayList<GuidedQuestionList.SelectedQues>();
        for (int i = 0; i < resp.getData().getDefaultQuestions().size(); i++) {
            if (resp.getData().getDefaultQuestions().get(i).getIsSelected() == 1) {
                GuidedQuestionList.SelectedQues selectedQues = new GuidedQuestionList.SelectedQues();
                // Ids and the user-question flag are widened to long to fit the SelectedQues
                // setters.
                selectedQues.setId((long) resp.getData().getDefaultQuestions().get(i).getId());
                selectedQues.setQuestion(resp.getData().getDefaultQuestions().get(i).getQuestion());
                selectedQues.setIsSelected(resp.getData().getDefaultQuestions().get(i).getIsSelected());
                selectedQues.setIsUserQuestion((long) resp.getData().getDefaultQuestions().get(i).getIsUserQuestion());
                gList.add(selectedQues);

            }
        }

        for (int i = 0; i < resp.getData().getUserQuestions().size(); i++) {
            if (resp.getData().getUserQuestions().get(i).getIsSelected() == 1) {
                GuidedQuestionList.SelectedQues selectedQues = new GuidedQuestionList.SelectedQues();
                selectedQues.setId((long) resp.getData().getUserQuestions().get(i).getId());
                selectedQues.setQuestion(resp.getData().getUserQuestions().get(i).getQuestion());
                selectedQues.setIsSelected(resp.getData().getUserQuestions().get(i).getIsSelected());
                selectedQues.setIsUserQuestion((long) resp.getData().getUserQuestions().get(i).getIsUserQuestion());
                gList.add(selectedQues);
            }
        }

        data.setSelectedQues(gList);

        try {
            // The Gson output is parsed into a JSONObject and written back out as a string, then
            // stored under "selected_question".
            JSONObject jsonObject = new JSONObject(gson.toJson(data, GuidedQuestionList.Data.class));
            ReturningClass.setStringPref(mContext, "selected_question", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}

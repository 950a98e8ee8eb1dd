/*
 * Lets the user write a new journal question or edit an existing one in a full-screen dialog, and
 * saves it to the server. The view shows the current text with a live character counter. Pressing
 * done checks that the text has at least 10 characters and does not match a cached guided
 * question, ignoring case, before calling saveUserQuestion. That method records an analytics
 * event, then sends an encrypted JSON request. On a 200 response it adds the question to the list
 * kept by ActivityMyQuestionsList, signals GuidedFragment's view model and passes the text to the
 * static callback.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabjournal.ActivityMyQuestionsList;
import in.weldalix.thinkrightme.fragments.tabjournal.GuidedFragment;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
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

import org.json.JSONObject;

public class DialogCreateQuestion extends DialogFragment {

    private static final String THIS_SCREEN_NAME = "SCR_AddOrEditQuestion";
    /**
     * Static, so one callback is shared by every instance; the two-argument constructor sets it,
     * and the success path reads it through getCallback.
     */
    private static iCallback iCallback;
    private Button btn_cancel, btn_done;
    private TextView txt_char_limit;
    /**
     * Null means a new question is being added; non-null means an existing user question is being
     * edited, which changes both the analytics label and the request body.
     */
    private QuestionsListModel.UserQuestion question;
    private Context mContext;
    private EditText etQuestion;
    /**
     * Starts empty for each dialog; on success it holds the new question followed by any questions
     * ActivityMyQuestionsList already had.
     */
    private ArrayList<String> localQuestionList = new ArrayList<>();
    private AppStringsModel stringsModel;

    public DialogCreateQuestion() {
    }

    public DialogCreateQuestion(QuestionsListModel.UserQuestion question, iCallback iCallback) {
        this.question = question;
        this.iCallback = iCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost the question it was editing, so it is closed.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.dailog_create_question, container, false);
        mContext = getActivity();
        final Gson gson = new Gson();
        // The localized labels come from a JSON string cached in preferences under "app_strings";
        // every warning, toast and counter label below reads from this model.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        btn_done = rootView.findViewById(R.id.btn_done);
        btn_cancel = rootView.findViewById(R.id.btn_cancel);
        txt_char_limit = rootView.findViewById(R.id.txt_char_limit);
        etQuestion = rootView.findViewById(R.id.etQuestion);
        // Only a non-empty existing question prefills the field, so an edit opens with its current
        // text and a new question opens blank.
        if (question != null && !question.getQuestion().isEmpty()) {
            etQuestion.setText(question.getQuestion());
        }
        // Sets the counter before any typing, so a prefilled 25-character question shows the
        // label, then 25/ and the limit from the journal_question_lenth resource.
        txt_char_limit.setText(stringsModel.getData().getCharacter_limit() + " " + etQuestion.getText().toString().length() + "/" + getResources().getInteger(R.integer.journal_question_lenth));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guided question list is read from preferences on each press, so duplicate
                // checks use whatever is cached at that moment.
                final GuidedQuestionList guidedQuestionList = gson.fromJson(ReturningClass.getStringPref(getHostContext(DialogCreateQuestion.this), "guided_question"), GuidedQuestionList.class);
                // Any text shorter than 10 characters, including empty text, shows an alert
                // instead of saving; a 7-character entry is rejected, while a 10-character entry
                // passes.
                if (etQuestion.getText().toString().isEmpty() || etQuestion.getText().toString().length() < 10) {
                    CommonUtility.ShowAlertOk(getHostContext(DialogCreateQuestion.this), getStringsModel(DialogCreateQuestion.this).getData().getMinCharWarning1() + " 10 " + getStringsModel(DialogCreateQuestion.this).getData().getMinCharWarning2(), getStringsModel(DialogCreateQuestion.this).getData().getoKButtonTitle(), new IDialogHandler() {
                        @Override
                        public void onDialogDismiss(Object result) {
                            // The alert has closed itself; the question stays open to be corrected
                            // (rootView is the dialog's content view, not a DialogInterface).
                        }

                        @Override
                        public void onUpdate(Object any) {
                            // This callback closes the question dialog itself, not just the alert.
                            dismiss();
                        }
                    });
                } else {
                    // Saving happens only when the cached guided list parsed and has data; if it
                    // is absent, pressing done neither warns nor saves.
                    if (guidedQuestionList != null && guidedQuestionList.getData() != null) {
                        for (GuidedQuestionList.UserQuestion question : guidedQuestionList.getData().getUserQuestions()) {
                            // Matching lowercases both strings, so "Why Now" is treated as a
                            // duplicate of "why now"; the first match shows a toast and stops the
                            // save.
                            if (question.getQuestion().toLowerCase().equals(etQuestion.getText().toString().toLowerCase())) {
                                Toast.makeText(getHostContext(DialogCreateQuestion.this), getStringsModel(DialogCreateQuestion.this).getData().getQuestionAlreadyAvailable(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        saveQuestion(DialogCreateQuestion.this);
                    }
                }
            }
        });
        etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int maxLength = getResources().getInteger(R.integer.journal_question_lenth);
                // The count uses the live text length, while the limit is read again from the
                // integer resource on every change.
                getCharLimitView(DialogCreateQuestion.this).setText(getStringsModel(DialogCreateQuestion.this).getData().getCharacter_limit() + " " + s.length() + "/" + maxLength);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Focus is requested first so the delayed keyboard request in openKeyboard has a field to
        // target.
        etQuestion.requestFocus();
        openKeyboard();
        return rootView;
    }

    /**
     * Static accessors like this one let the anonymous listeners and response handlers reach the
     * dialog's fields through an explicit instance argument.
     */
    public static EditText getQuestionInput(DialogCreateQuestion context) {
        return context.etQuestion;
    }

    public static ArrayList getLocalQuestionList(DialogCreateQuestion context) {
        return context.localQuestionList;
    }

    public static Context getHostContext(DialogCreateQuestion context) {
        return context.mContext;
    }


    /**
     * Waits 200 ms after focus is requested before asking the input method service to show the
     * soft keyboard for the question field.
     */
    private void openKeyboard() {
        etQuestion.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(DialogCreateQuestion.getQuestionInput(DialogCreateQuestion.this), 0);
            }
        }, 200);
    }

    public static TextView getCharLimitView(DialogCreateQuestion context) {
        return context.txt_char_limit;
    }

    public static void saveQuestion(DialogCreateQuestion context) {
        context.saveUserQuestion();
    }

    public static AppStringsModel getStringsModel(DialogCreateQuestion context) {
        return context.stringsModel;
    }

    public static iCallback getCallback() {
        return iCallback;
    }

    /**
     * Sends the question in three steps: it logs an "Interaction" analytics event, builds the
     * request body, then posts it and handles the response. An analytics failure is only printed,
     * so it never blocks the save.
     */
    private void saveUserQuestion() {
        try {
            JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
            model.setParam1(etQuestion.getText().toString());
            model.setParam4(THIS_SCREEN_NAME);
            // Labels the event by mode: a null question means an add, and a non-null question
            // means an edit.
            model.setParam5(question == null ? "Question Add" : "Question Edit");
            model.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
            model.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject jobj = new JSONObject();
        try {
            jobj.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jobj.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));

            // In edit mode the body carries is_user_question true and the question's id; in add
            // mode it carries only is_user_question false.
            if (question != null) {
                jobj.put("is_user_question", true);
                jobj.put("question_id", question.getId());
            } else {
                jobj.put("is_user_question", false);
            }

            jobj.put("question", etQuestion.getText().toString());
            jobj.put("noSecure", 0);
            // The locale is stored as a JSON string in preferences and nested here as an object
            // rather than as text.
            jobj.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            // The whole body is replaced by the encryptor's output, parsed back as JSON. If any
            // put or this step throws, the exception is only printed and the request carries
            // whatever jobj held at that point.
            jobj = new JSONObject(JetEncryptor.getInstance().processData(mContext, jobj.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams("https://api.service.example/" + ApiConst.API_SAVE_USER_QUESTION, jobj, 1, "jsonobj");
        params.setOfflinceSupport(true);
        RequestData requestData = new RequestData();
        requestData.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                // The raw result is parsed into BaseRequestModel, and its code decides between the
                // success path and showing the server message.
                BaseRequestModel baseRequestModel = new Gson().fromJson(result.toString(), BaseRequestModel.class);
                try {
                    if (baseRequestModel.getCode() == 200) {
                        // Puts the new question first and then appends the existing local
                        // questions: with "A" and "B" already stored and "C" saved, the stored
                        // list becomes "C", "A", "B".
                        getLocalQuestionList(DialogCreateQuestion.this).add(getQuestionInput(DialogCreateQuestion.this).getText().toString());
                        if (ActivityMyQuestionsList.getLocalQuestions() != null) {
                            getLocalQuestionList(DialogCreateQuestion.this).addAll(ActivityMyQuestionsList.getLocalQuestions());
                        }
                        ActivityMyQuestionsList.setLocalQuestions(getLocalQuestionList(DialogCreateQuestion.this));
                        LiveEngagementModel engagementModel = new LiveEngagementModel();
                        engagementModel.setCanUpdateUI(true);
                        try {
                            // The engagement update reaches GuidedFragment only when its static
                            // view model exists, and failures here are printed so the callback
                            // still runs.
                            EngagementViewModel mModel = GuidedFragment.mModel;
                            if (mModel != null) {
                                mModel.getUpdatedEngagement().setValue(engagementModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getCallback().onSuccess(getQuestionInput(DialogCreateQuestion.this).getText().toString());
                    } else {
                        Toast.makeText(getHostContext(DialogCreateQuestion.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // The dialog closes after both a successful save and a server error code;
                    // onFailed does nothing, so a failed request leaves it open.
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object result) {
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }


    /**
     * Logs a "Page Visit" event when the view is torn down, using the same screen name and "View"
     * label as onStart.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            JetAnalyticsModel model = new JetAnalyticsModel("Page Visit");
            model.setParam4(THIS_SCREEN_NAME);
            model.setParam5("View");
            model.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            model.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stretches the dialog window to full width and height with a transparent background, and
     * stops outside touches from closing it. It then logs a page-visit event each time the dialog
     * starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setLayout(width, height);
        dialog.setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            JetAnalyticsModel model = new JetAnalyticsModel("Page Visit");
            model.setParam4(THIS_SCREEN_NAME);
            model.setParam5("View");
            model.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
            model.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

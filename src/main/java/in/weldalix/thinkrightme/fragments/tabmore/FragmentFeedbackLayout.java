/*
 * Shows a feedback form with name, email, topic and message fields and posts the entry as JSON to
 * a feedback endpoint. onCreateView fills the topic spinner from the cached app config, wires the
 * listeners and prefills the name and email for logged-in users. vailidate is the shared gate:
 * edits to the message field, topic changes and the submit tap all run it, and it recolours the
 * submit button. On submit, two profile-data topics first need a confirmation dialog. Any other
 * topic goes straight to makeApiCall, whose success dialog closes the activity and, after a
 * deletion request, also signs the user out.
 */
package in.weldalix.thinkrightme.fragments.tabmore;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.FeedBacklistAdapter;
import in.weldalix.thinkrightme.databinding.FragmentFeedbackBinding;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.PageSelectUtils;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Fragment holding the feedback form; all state lives in view references and the topic list built
 * in onCreateView.
 */
public class FragmentFeedbackLayout extends Fragment {

    private EditText mEditFeedbackFullname, mEditFeedbackEmail, mEditFeedbackMessage;
    Context mContext;
    private Button mBtnSubmitFeedback;
    private Spinner mSpinnerFeedbackTopic;
    private final String TAG = "FragmentFeedbackLayout";
    private Gson mGson;
    private FeedBacklistAdapter mFeedBacklistAdapter;
    private TextWatcher mTextWatcher;
    /**
     * Skips validation for the first spinner selection callback, so a freshly opened empty form
     * doesn't show error markers at once.
     */
    private boolean isFirstTime = true;
    /**
     * Index 0 always holds a placeholder with id -1, and vailidate treats position 0 as no topic
     * chosen. Config topics follow, so spinner position n maps to config entry n-1.
     */
    private ArrayList<BeanAppConfig.Data.Feedback> feedbackTopics = new ArrayList<>();
    BeanAppConfig appConfig;
    private Gson gson;
    private String THIS_SCREEN_NAME;
    private BeanAppConfig.Data.Feedback currentItem;
    private AppStringsModel stringsModel;
    TextView tv_message;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of FragmentFeedbackLayout.
     */
        public static FragmentFeedbackLayout getInstance() {
            return new FragmentFeedbackLayout();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Keeps the keyboard hidden when the screen opens, until the user taps a field.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            FragmentFeedbackBinding fragmentFeedbackBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);

            View baseView = fragmentFeedbackBinding.getRoot();
            gson = new Gson();
            mContext = getActivity();
            // Localised strings cached as JSON in preferences; they feed the layout binding, the
            // support message and both confirmation dialog texts.
            stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext,"app_strings"), AppStringsModel.class);
            fragmentFeedbackBinding.setStringModel(stringsModel);
            THIS_SCREEN_NAME = "SCR_Feedback_Layout";
            mEditFeedbackFullname = (EditText) baseView.findViewById(R.id.edit_feedback_fullname);
            mEditFeedbackEmail = (EditText) baseView.findViewById(R.id.edit_feedback_email);
            mEditFeedbackMessage = (EditText) baseView.findViewById(R.id.edit_feedback_message);
            tv_message = baseView.findViewById(R.id.tv_message);
            mBtnSubmitFeedback = (Button) baseView.findViewById(R.id.btn_submit_feedback);
            mSpinnerFeedbackTopic = (Spinner) baseView.findViewById(R.id.spin_feedback_topic);
            mGson = new Gson();
            // Reset here as well as at declaration, so a recreated view again skips its first
            // spinner callback.
            isFirstTime = true;
            try {
                feedbackTopics.add(new BeanAppConfig.Data.Feedback(-1, "Select Type"));
                // If the config preference is missing or malformed, or any getter in this block
                // throws, the catch below rebuilds the list.
                appConfig = mGson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
                // The support contact message is stored as HTML and rendered with its markup.
                tv_message.setText(Html.fromHtml(stringsModel.getData().getSupportContactMSg()));
                for (int i = 0; i < appConfig.getData().getFeedback().size(); i++) {
                    feedbackTopics.add(appConfig.getData().getFeedback().get(i));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                // On any failure the list is replaced with one holding only the placeholder, so the
                // spinner shows no topics to choose.
                feedbackTopics = new ArrayList<>();
                feedbackTopics.add(new BeanAppConfig.Data.Feedback(-1, "Select Type"));
            }
            mFeedBacklistAdapter = new FeedBacklistAdapter(mContext, feedbackTopics);
            mSpinnerFeedbackTopic.setAdapter(mFeedBacklistAdapter);
            // Of the text fields, only the message field is watched, so the button background
            // follows message edits live. Name and email are checked again on topic changes and on
            // submit.
            mEditFeedbackMessage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    vailidate();
                }
            });
            mBtnSubmitFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // vailidate both gates the submission and refreshes the error markers and the
                    // button background on this tap.
                    if (vailidate()) {
                        // Topics are matched by lowercased name. Only the download and deletion
                        // requests ask for confirmation before sending.
                        if (mFeedBacklistAdapter.getItem(mSpinnerFeedbackTopic.getSelectedItemPosition()).getTopic().toLowerCase().equals("profile data - download request")) {
                            // Each "|" in the stored message becomes a blank line, e.g. "A|B"
                            // becomes "A<br/><br/>B" before HTML rendering.
                            String msgStr = stringsModel.getData().getDownloadHistoryMSg().replace("|", "<br/><br/>");

                            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                            builder1.setMessage(Html.fromHtml(msgStr))
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.proceed), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            String selectedTopic = mFeedBacklistAdapter.getItem(mSpinnerFeedbackTopic.getSelectedItemPosition()).getTopic();

                                            makeApiCall(selectedTopic);
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    });
                            AlertDialog alert11 = builder1.create();
                            alert11.show();
                        } else if (mFeedBacklistAdapter.getItem(mSpinnerFeedbackTopic.getSelectedItemPosition()).getTopic().toLowerCase().equals("profile data - deletion request")) {
                            // Here each "|" also starts a bullet, e.g. "A|B" becomes
                            // "A<br/><br/>&#8226;B".
                            String msgStr = stringsModel.getData().getInactiveAccountMsg().replace("|", "<br/><br/>&#8226;");

                            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                            builder1.setTitle(R.string.delete_account_confirmation);
                            builder1.setMessage(Html.fromHtml(msgStr))
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.proceed), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            String selectedTopic = mFeedBacklistAdapter.getItem(mSpinnerFeedbackTopic.getSelectedItemPosition()).getTopic();

                                            makeApiCall(selectedTopic);
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    });
                            AlertDialog alert11 = builder1.create();
                            alert11.show();
                        } else {
                            // Topics that need no confirmation are sent at once.
                            String selectedTopic = mFeedBacklistAdapter.getItem(mSpinnerFeedbackTopic.getSelectedItemPosition()).getTopic();

                            makeApiCall(selectedTopic);
                        }
                    } else {
                        // The toast covers only the missing topic. Bad name or email show field
                        // errors set by vailidate, and a short message shows nothing beyond the
                        // inactive button background.
                        if (mSpinnerFeedbackTopic.getSelectedItemPosition() == 0)
                            Toast.makeText(getActivity(), "Please select feedback Topic", Toast.LENGTH_LONG).show();
                    }
                }
            });

            mSpinnerFeedbackTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A Spinner reports its initial selection when the adapter is attached. That
                    // first call is ignored, and every later selection revalidates the form.
                    if (!isFirstTime) {
                        vailidate();
                    }
                    isFirstTime = false;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Prefills name and email after the listeners are attached. Since only the message
            // field is watched, this doesn't trigger validation.
            setUpData();
            // Paired with the "Exit" event sent from onDestroyView.
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");

            return baseView;
        }

    /**
     * Builds the request from the current field values and stored preferences. The topicId comes
     * from the spinner's current position, while selectedTopic is used only after success to
     * decide whether to sign out.
     */
    private void makeApiCall(String selectedTopic) {
        JSONObject jsonObject = new JSONObject();
        // If any put fails, for example when "local_json" isn't valid JSON, the exception is
        // logged. The request is still sent with whichever keys were added before the failure.
        try {
            jsonObject.put("superStoreId", ReturningClass.getIntPref(getActivity(), "superstore_id"));
            jsonObject.put("email", mEditFeedbackEmail.getText().toString());
            jsonObject.put("full_name", mEditFeedbackFullname.getText().toString());
            jsonObject.put("topicId", mFeedBacklistAdapter.getItem(mSpinnerFeedbackTopic.getSelectedItemPosition()).getId());
            jsonObject.put("feedback", mEditFeedbackMessage.getText().toString());
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(getActivity(), "local_json")));


        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // 1 = POST request with a JSON object body
        RequestParams requestParams = new RequestParams("https://api.wellness-app.example/v3/feedback/postFeedback_1_0",
                jsonObject, 1, "jsonobj");
        // The request runs through RequestData. A failure only shows a toast and leaves the form
        // as it was for a retry.
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onFailed(Object error) {
                Log.e(TAG, "  error" + error);
                Toast.makeText(mContext, "Unable to send feedback. Please try again.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object success) {
                Log.e(TAG, "  response" + success.toString());
                try {
                    // The server reply is parsed into BaseRequestModel and its message is shown.
                    // The "" prefix turns a null message into the text "null" rather than
                    // throwing.
                    BaseRequestModel baseRequestModel = mGson.fromJson(success.toString(),
                            BaseRequestModel.class);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                    builder1.setMessage("" + baseRequestModel.getMessage())
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // After a deletion request the user is signed out and a
                                    // "signout_call" broadcast goes to any registered receivers
                                    // before the activity finishes. Every other topic just
                                    // finishes the activity.
                                    if (selectedTopic.toLowerCase().equals("profile data - deletion request")) {
                                        PageSelectUtils.signOut(mContext);
                                        try{
                                            Intent intent = new Intent("signout_call");
                                            mContext.sendBroadcast(intent);
                                        }catch (Exception es) {
                                            es.printStackTrace();
                                        }
                                        getActivity().finish();
                                    } else {
                                        getActivity().finish();
                                    }

                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Runs all four checks without stopping early, so every bad field gets its marker in one pass.
     * Only name and email get inline errors. Topic and message failures only affect the return
     * value and the button background.
     */
    private boolean vailidate() {
        Boolean valid = true;

        // Needs at least 3 characters after trimming: "Ann" passes, while " Al " trims to length 2
        // and fails.
        if (mEditFeedbackFullname.getText().toString().trim().length() < 3) {
            valid = false;
            mEditFeedbackFullname.setError("Name should be more than 3 characters");
        }
        // Email format is decided by CommonUtility.isValidEmail on the untrimmed text.
        if (!CommonUtility.isValidEmail(mEditFeedbackEmail.getText().toString())) {
            valid = false;
            mEditFeedbackEmail.setError("Invalid email id");
        }

        // Position 0 is the placeholder, so no real topic is chosen.
        if (mSpinnerFeedbackTopic.getSelectedItemPosition() == 0) {
            valid = false;
        }

        // The message needs at least 10 characters after trimming; "  hello  " trims to length 5
        // and fails.
        if (mEditFeedbackMessage.getText().toString().trim().length() < 10) {
            valid = false;
        }

        // The button is only restyled, never disabled, so a tap on an invalid form still reaches
        // the click handler and its toast.
        setButtonBackground(valid);
        return valid;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Logs leaving the screen; it runs on each view teardown, matching the "Start" event from
        // onCreateView.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Switches between the active and inactive rounded drawables; this is the only visual sign of
     * form validity besides the field errors.
     */
    public void setButtonBackground(boolean isValid) {
        if (isValid) {
            mBtnSubmitFeedback.setBackgroundResource(R.drawable.rounded_btn_active);
        } else {
            mBtnSubmitFeedback.setBackgroundResource(R.drawable.rounded_btn_inactive);
        }
    }

    public void setUpData() {
        // Only logged-in users get the name and email prefilled from their stored social profile
        // JSON.
        if (CommonUtility.isLoggedin(getActivity())) {
            UserProfileModelSocial userProfileModelSocial = new Gson().fromJson(ReturningClass.getStringPref(getActivity(), "userProfileDeatils"),
                    UserProfileModelSocial.class);
            // A missing or partial profile throws inside this block. The exception is logged and
            // the remaining fields stay empty for the user to fill.
            try {
                mEditFeedbackFullname.setText(userProfileModelSocial.getData().getUserProfile().getName());
                mEditFeedbackEmail.setText(userProfileModelSocial.getData().getUserProfile().getEmail());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }
}

/*
 * Shows a dialog where the user types a question about the first content item of a portlet's
 * details and posts it to the custom content comment endpoint as a multipart form. The submit
 * button is enabled only once the text reaches three characters. A blocked or banned user gets the
 * block dialog instead of a post. When the server reports success, the host's OnSuccess callback
 * runs and the dialog closes.
 */
package in.weldalix.thinkrightme.activities.tabmore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.IpBean;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.models.portlets.UgcInformation;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * To share the question
 */
public class DialogAskQuestionFragment extends DialogFragment implements View.OnClickListener {
    private Context mContext;
    private LottieAnimationView animation_view_progress;
    private EditText etQuestion;
    /**
     * Stays 0 if the package lookup in onCreateView fails.
     */
    private int packageID;
    private Button btSubmitQuestion;
    private Button btCancel;
    /**
     * Sent as the screen name in the analytics event logged when the dialog is created.
     */
    private String THIS_SCREEN_NAME = "SCR_Answer_layout";
    private UgcInformation ugcInformation;
    private PortletsDetailsModel portletsDetailsModel;
    private ContentDataPortletDetails contentDataPortletDetails;
    /**
     * Moderation flag taken from the text rules for comments and sent as IsModerated.
     */
    private int selectedModeration;
    private OnSuccess onSuccess;
    private Gson gson;
    private BeanAppConfig beanAppConfig;

    /**
     * The portlet details must hold at least one content item. get(0) throws on an empty list, and
     * the constructor keeps only that first item.
     */
    public DialogAskQuestionFragment(Context context, PortletsDetailsModel portletsDetailsModel, OnSuccess onSuccess) {
        this.mContext = context;
        this.portletsDetailsModel = portletsDetailsModel;
        this.onSuccess = onSuccess;
        this.contentDataPortletDetails = portletsDetailsModel.getData().getContentData().get(0);
    }

    /**
     * Posts the question text as a comment through the API
     *
     * @param text_string question text
     */
    private void PostComment(String text_string) {
        // The progress animation stays visible until either callback hides it.
        animation_view_progress.setVisibility(View.VISIBLE);
        int superStoreId = ReturningClass.getIntPref(getActivity(), "superstore_id");
        Map<String, String> mapInput = new HashMap<>();
        // An empty file list, matching HasAttachment "0", is still passed because the request is
        // multipart.
        ArrayList<java.io.File> data = new ArrayList<>();
        try {
            mapInput.put("userCode", ReturningClass.getStringPref(getActivity(), "userCode"));
            mapInput.put("superStoreId", String.valueOf(superStoreId));
            mapInput.put("storeId", String.valueOf(contentDataPortletDetails.getStoreId()));
            mapInput.put("contentType", contentDataPortletDetails.getContentType());
            mapInput.put("topicId", String.valueOf(contentDataPortletDetails.getId()));
            // topicId and InreplyContentId both carry the same content id, so the question is
            // attached to that item itself.
            mapInput.put("InreplyContentId", String.valueOf(contentDataPortletDetails.getId()));
            // Quotes, line breaks and non-ASCII characters are sent as Java escape sequences. For
            // example, a typed line break goes out as a backslash followed by "n".
            mapInput.put("comment", StringEscapeUtils.escapeJava(text_string));
            mapInput.put("event", "comment");
            mapInput.put("engagementType", "comment");
            mapInput.put("pageId", String.valueOf(contentDataPortletDetails.getPageId()));
            mapInput.put("packageId", String.valueOf(packageID));
            mapInput.put("MqttTopic", "");
            mapInput.put("HasAttachment", "0");
            // If ugcInformation was not set in onCreateView, this throws. The catch then skips
            // IsModerated and the locale step, but the request is still sent with the fields
            // already added.
            selectedModeration = ugcInformation.getContentAllowedInComment().getText().getModeration();
            mapInput.put("IsModerated", String.valueOf(selectedModeration));
            IpBean ipBean = gson.fromJson(ReturningClass.getStringPref(getActivity(), "ip_to_local_data"), IpBean.class);
            // The locale step runs last, on the map already filled. It replaces the map with the
            // one returned by getLocalMap.
            mapInput = CommonUtility.getLocalMap(getActivity(), mapInput);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String endPoint = ApiConst.API_CUSTOM_CONTENT_LIKE_COMMENT;
        RequestParams requestParams = new RequestParams(
                "https://api.service.example/" + endPoint, mapInput, data,
                "muiltipart");
        // Allows 10 seconds per attempt, with Volley's default retry count and backoff multiplier.
        requestParams.setDefaultRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestData requestData = new RequestData();
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object responseData) {
                animation_view_progress.setVisibility(View.GONE);
                try {
                    NetworkResponse response = (NetworkResponse) responseData;
                    // The response is handled as raw bytes and decoded with the charset named in
                    // the response headers.
                    String stringResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    Gson gson = new Gson();
                    BaseRequestModel baseRequestModel = gson.fromJson(stringResponse, BaseRequestModel.class);
                    // A "success" status, in any letter case, has the host reload its list and
                    // closes the dialog.
                    if (baseRequestModel.getStatus().toLowerCase().equals("success")) {
                        onSuccess.onResult();
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure or missing status leaves the dialog open, so the user can
                    // submit again.
                    animation_view_progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(Object errorData) {
                // On failure the dialog stays open with the typed text kept.
                animation_view_progress.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btCancel) {
            dismiss();
        } else if (id == R.id.btSubmitQuestion) {
            // The blocked or banned check runs on every submit, before any request is built.
            if (CommonUtility.checkBlockedOrBannedUser()) {
                CommonUtility.showBlockDiaogActivity(getActivity());
            } else {
                PostComment(etQuestion.getText().toString());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_ask_question_fragment, container, false);
        gson = new Gson();
        try {
            // A missing section in the details leaves ugcInformation null or packageID at 0. The
            // exception is swallowed here, and the lookup fails later in PostComment.
            ugcInformation = portletsDetailsModel.getData().getUgcInformation();
            packageID = portletsDetailsModel.getData().getPackageInformation().getPackageId();
        } catch (Exception e) {
        }
        try {
            // Logs an "Interaction" event with the content id, this screen's name and a text
            // question type each time the view is created.
            JetAnalyticsModel jetAnalyticsModel=new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam1("Topic_Action");
            jetAnalyticsModel.setParam2(String.valueOf( contentDataPortletDetails.getId()));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Question");
            jetAnalyticsModel.setParam6("Text");
            JetAnalyticsUtility.setAnalyticsParams(mContext,jetAnalyticsModel,false);
        }catch (Exception e){
            e.printStackTrace();
        }
        etQuestion = view.findViewById(R.id.etQuestion);
        btCancel = view.findViewById(R.id.btCancel);
        btCancel.setOnClickListener(this);
        btSubmitQuestion = view.findViewById(R.id.btSubmitQuestion);
        btSubmitQuestion.setOnClickListener(this);
        // Submit starts disabled and is enabled only by the text watcher below.
        btSubmitQuestion.setEnabled(false);
        animation_view_progress = view.findViewById(R.id.animation_view_progress);
        animation_view_progress.setVisibility(View.GONE);
        beanAppConfig=gson.fromJson(ReturningClass.getStringPref(mContext,"app_config"),BeanAppConfig.class);
        etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The length count includes spaces. For example, "Hi" keeps the button disabled,
                // while "Hi?" or three spaces enable it.
                if (etQuestion.getText().length() >= 3) {
                    btSubmitQuestion.setEnabled(true);
                    btSubmitQuestion.setBackground(getResources().getDrawable(R.drawable.rounded_btn_active));
                } else {
                    btSubmitQuestion.setEnabled(false);
                    btSubmitQuestion.setBackground(getResources().getDrawable(R.drawable.rounded_btn_inactive));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Implemented by the host. It is called once per successful post, just before the dialog
     * dismisses itself.
     */
    public interface OnSuccess {
        void onResult();
    }
}

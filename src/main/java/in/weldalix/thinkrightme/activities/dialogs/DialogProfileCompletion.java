/*
 * Asks the user to enter or confirm an email address, prefilled from the profile JSON cached in
 * the "userprofile" preference. Proceed with non-blank text builds a multipart update-profile
 * request from the cached profile plus the typed email and logs an analytics event. On a "success"
 * status, the new email is written back into the cached profile and the listener gets 1. Any other
 * status gives the listener 2 and shows the server message. Every dismissal then reports 3. The
 * listener is a static field set by newInstance, so all instances share whichever listener was
 * passed last.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.BaseRequestModel;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DialogProfileCompletion extends DialogFragment {

    /**
     * Static and set only by newInstance, so a newer instance replaces the listener of any older
     * one. It is not saved in the bundle.
     */
    static iMobileDialogListner iMobileDialogListner;
    FragmentActivity mContext;
    String TAG = "DialogSubscriptionDayPass";
    private TextView tvTitle, tv_desc;
    private String title, desc;
    private EditText edit_profile_email;
    private Button btn_proceed;
    private Gson mGSON;

    public DialogProfileCompletion() {
    }

    /**
     * Title and description go into the argument bundle, which the fragment keeps across
     * recreation, while the listener is stored in the static field.
     */
    public static DialogProfileCompletion newInstance(String title, String desc, iMobileDialogListner iMobileDialogListner) {
        DialogProfileCompletion dialogProfileCompletion = new DialogProfileCompletion();
        DialogProfileCompletion.iMobileDialogListner = iMobileDialogListner;
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        dialogProfileCompletion.setArguments(bundle);
        return dialogProfileCompletion;
    }

    /**
     * Does nothing when there is no connection or when the cached profile parses to null. In both
     * cases no request is sent and the listener is not called.
     */
    private void updateUserProfile(String Email) {

        UserProfileModelSocial userprofile = mGSON.fromJson(ReturningClass.getStringPref(mContext, "userprofile"), UserProfileModelSocial.class);
        if (CommonUtility.isConnected(mContext) && userprofile != null) {

            Map<String, String> params = new HashMap<>();
            // If any profile getter throws here, the map keeps only the entries put so far, the
            // getLocalMap step is skipped, and the request below is still sent with that partial
            // map.
            try {
                params.put("superStoreId", String.valueOf(ReturningClass.getIntPref(mContext, "superstore_id")));
                params.put("userCode", userprofile.getData().getUserCode());
                params.put("full_name", userprofile.getData().getUserProfile().getName());
                params.put("mobile", userprofile.getData().getUserProfile().getMobile());
                params.put("email", Email);
                params.put("status", "nochange");
                params.put("stateId", String.valueOf(userprofile.getData().getUserProfile().getStateId()));
                params = CommonUtility.getLocalMap(mContext, params);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Passed to RequestParams alongside the form fields; nothing is ever added to it.
            ArrayList list = new ArrayList<>();
            try {

                // Analytics fields: param1 is always "yes". Param2, param3 and param7 say "yes" or
                // "no" for whether name, email and mobile are non-empty, and param4 and param8
                // carry the email and mobile values or "". For example, an empty mobile gives
                // param7 "no" and param8 "". Any exception here is printed, so analytics cannot
                // stop the request.
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam1("yes");
                if (params.get("full_name").isEmpty()) {
                    jetAnalyticsModel.setParam2("no");
                } else {
                    jetAnalyticsModel.setParam2("yes");
                }

                if (params.get("email").isEmpty()) {
                    jetAnalyticsModel.setParam3("no");
                    jetAnalyticsModel.setParam4("");
                } else {
                    jetAnalyticsModel.setParam3("yes");
                    jetAnalyticsModel.setParam4(params.get("email"));
                }

                if (params.get("mobile").isEmpty()) {
                    jetAnalyticsModel.setParam7("no");
                    jetAnalyticsModel.setParam8("");
                } else {
                    jetAnalyticsModel.setParam7("yes");
                    jetAnalyticsModel.setParam8(params.get("mobile"));
                }

                // Concatenating with "" turns a null preference into the text "null".
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestParams sendRequest = new RequestParams("https://api.example/" + ApiConst.API_CUSTOM_UPDATE_PROFILE, params, list, "muiltipart");
            RequestData requestData = new RequestData();
            requestData.getData(sendRequest, new IServiceResponse() {
                @Override
                public void onSuccess(Object data) {
                    NetworkResponse response = (NetworkResponse) data;
                    try {
                        // The body is decoded with the charset parsed from the response headers.
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        UserProfileModelSocial baseRequestModel = null;
                        baseRequestModel = mGSON.fromJson(res, UserProfileModelSocial.class);
                        // The status is lowercased before comparing, so "Success" and "SUCCESS"
                        // both count as success.
                        if (baseRequestModel.getStatus().toLowerCase().equals("success")) {
                            userprofile.getData().getUserProfile().setName(userprofile.getData().getUserProfile().getName());
                            // The email is updated in the cached profile object, which is then
                            // serialised back under the same "userprofile" key, so the next time
                            // this dialog opens it is prefilled with the new value.
                            userprofile.getData().getUserProfile().setEmail(Email);
                            String userProfile = mGSON.toJson(userprofile);
                            ReturningClass.setStringPref(mContext, "userprofile", userProfile);
                            // The listener gets 1 first. The dismiss that follows runs onDismiss,
                            // so the same listener then also gets 3.
                            iMobileDialogListner.onComplete(1);
                            dismiss();

                        } else {
                            // On a non-success status, the same body is parsed again as a
                            // BaseRequestModel only to read its message. The dialog stays open so
                            // the user can try again.
                            BaseRequestModel baseRequestModelFailed = mGSON.fromJson(res, BaseRequestModel.class);
                            iMobileDialogListner.onComplete(2);
                            Toast.makeText(mContext, "" + baseRequestModelFailed.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object data) {

                }

                @Override
                public void onProgress(float v) {

                }

            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_complete_profile, container, false);
        // Tapping outside does not close the dialog, but it stays cancelable otherwise.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mGSON = new Gson();
        // mContext is first assigned here, so updateUserProfile depends on the view having been
        // created.
        mContext = getActivity();
        title = getArguments().getString("title");
        desc = getArguments().getString("desc");
        tvTitle = v.findViewById(R.id.tvTitle);
        tv_desc = v.findViewById(R.id.tv_desc);

        edit_profile_email = v.findViewById(R.id.edit_profile_email);
        btn_proceed = v.findViewById(R.id.btn_proceed);

        // Title and description are rendered as HTML, so markup in the arguments is formatted
        // rather than shown as text.
        tvTitle.setText(Html.fromHtml(title));
        tv_desc.setText(Html.fromHtml(desc));


        UserProfileModelSocial userprofile = mGSON.fromJson(ReturningClass.getStringPref(mContext, "userprofile"), UserProfileModelSocial.class);

        // A null email shows as an empty field.
        String storedEmail = userprofile.getData().getUserProfile().getEmail();
        edit_profile_email.setText(storedEmail == null ? "" : storedEmail);

        btn_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtility.hideSoftKeyboard(mContext, edit_profile_email);
                Boolean isValidated = true;
                if (edit_profile_email.getText().toString().trim().isEmpty()) {
                    edit_profile_email.setError("*");
                    isValidated = false;
                }
                if (isValidated == false) {
                    return;
                } else {
                    updateUserProfile(edit_profile_email.getText().toString());
                }
            }
        });


        return v;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Notify the listener that the dialog was dismissed
        try {
            // Runs on every dismissal, including the one after a successful update. An exception
            // from the call, such as one from a null listener, is printed and ignored.
            iMobileDialogListner.onComplete(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Window size is reset to wrap the content on each start, and the transparent background
        // lets the layout's own shape show.
        window.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}

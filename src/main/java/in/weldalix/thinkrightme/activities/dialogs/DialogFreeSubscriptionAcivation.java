/*
 * Shows a dialog that cannot be cancelled, offering a free subscription pass with one button to
 * activate it and one to decline it. Each button sends a JSON body built from stored preferences
 * (user code, store id and a locale object) to its own server endpoint through RequestData. The
 * response code then decides what happens next. On activation success the subscription status is
 * fetched again before the handler receives 1 and the dialog closes, and a 400 sends 2 to the
 * handler. Declining stores the raw reply under ask_fre_sub.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.singular.sdk.Singular;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class DialogFreeSubscriptionAcivation extends DialogFragment {

    String TAG = DialogFreeSubscriptionAcivation.class.getSimpleName();
    private Button btn_activate, btn_pass;
    FragmentActivity mContext;
    /**
     * Static, so each newInstance call replaces the handler used by the response callbacks of
     * every instance, including ones already showing.
     */
    static IDialogHandler iDialogHandler;
    private BeanAppConfig beanAppConfig;
    private Gson gson;
    private TextView tv_title, tv_desc;

    /**
     * Cancellation is turned off here, so the dialog closes only through the response branches
     * below. The handler is kept in the static field, not in fragment arguments.
     */
    public static DialogFreeSubscriptionAcivation newInstance(IDialogHandler iDialogHandlerNew) {
        DialogFreeSubscriptionAcivation f = new DialogFreeSubscriptionAcivation();
        f.setCancelable(false);
        iDialogHandler = iDialogHandlerNew;
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_free_subscription_activation, container, false);
        // Touching outside the dialog and pressing back are both disabled on the Dialog itself, on
        // top of setCancelable on the fragment.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        gson = new Gson();
        mContext = getActivity();
        btn_activate = (Button) v.findViewById(R.id.btn_activate);
        btn_pass = (Button) v.findViewById(R.id.btn_pass);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_desc = (TextView) v.findViewById(R.id.tv_desc);
        beanAppConfig = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);

        btn_activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activateSubscription();
            }
        });
        btn_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipPass();
            }
        });

        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * The body holds userCode, superStoreId and locale. If building it throws, for example because
     * local_json is not valid JSON, the error is only logged and the request is still sent with
     * the fields added before the failure.
     */
    private void activateSubscription() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "https://app-server.example/v3/anonymousSubscription/enableFreeSubPlan_1_0";
        RequestParams req = new RequestParams(url, jsonObject, 1,
                "jsonobj");
        new RequestData().getData(req, new IServiceResponse() {
            @Override
            public void onSuccess(Object object) {
                // The reply is parsed into BaseRequestModel, and its code selects one of three
                // branches: 200, 400 or anything else.
                BaseRequestModel baseRequestModel = gson.fromJson(object.toString(), BaseRequestModel.class);
                if (baseRequestModel.getCode() == 200) {
                    Singular.event("Pass_Activated");
                    // For 200, onUpdate(1) and the dismissal wait until
                    // CommonUtility.getSubscriptionSatus calls onComplete. The status value it
                    // passes is not read here.
                    CommonUtility.getSubscriptionSatus(mContext, "", "", 2, new iMobileDialogListner() {
                        @Override
                        public void onComplete(int status) {
                            iDialogHandler.onUpdate(1);
                            // getDialog can be null if the fragment has gone away before the reply
                            // arrives, so each dismiss is guarded.
                            if (getDialog() != null) {
                                getDialog().dismiss();
                            }
                        }
                    },false);
                } else if (baseRequestModel.getCode() == 400) {
                    // A 400 is reported to the handler as 2 before the dialog closes.
                    iDialogHandler.onUpdate(2);
                    if (getDialog() != null) {
                        getDialog().dismiss();
                    }
                } else {
                    // Any other code closes the dialog without notifying the handler.
                    if (getDialog() != null) {
                        getDialog().dismiss();
                    }
                }
            }

            @Override
            public void onProgress(float progress) {

            }

            // A network failure does nothing here, so the dialog stays open and both buttons can
            // be pressed again.
            @Override
            public void onFailed(Object object) {

            }
        });
    }

    /**
     * Sends the same body as activation plus action=rejectsubscription, posted to the
     * accept/reject endpoint instead.
     */
    private void skipPass() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("action", "rejectsubscription");
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "https://app-server.example/v3/AskFreeSubscription/AcceptRejectFreeSubscription_1_0";
        RequestParams req = new RequestParams(url, jsonObject, 1,
                "jsonobj");
        new RequestData().getData(req, new IServiceResponse() {
            @Override
            public void onSuccess(Object object) {
                BaseRequestModel baseRequestModel = gson.fromJson(object.toString(), BaseRequestModel.class);
                // Unlike activation, a null model or any code other than 200 leaves the dialog
                // open and stores nothing.
                if(baseRequestModel != null
                 && baseRequestModel.getCode() == 200){ // success skip api
                    // The whole raw reply string is saved under ask_fre_sub, not a parsed field.
                    ReturningClass.setStringPref(mContext, "ask_fre_sub", object.toString());
                    if(getDialog() != null) {
                        getDialog().dismiss();
                    }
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

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Full width and content height. The transparent background replaces the default dialog
        // frame, so only the inflated layout is drawn.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
}

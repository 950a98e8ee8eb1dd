/*
 * Shows a dialog where the user types a promo code, checks it with the subscription service and,
 * if it is accepted, lets them proceed. Apply sends the code, together with account and package
 * data read from preferences, through getSubscriptionInfo. The response is stored in
 * subscriptionPlanBean and either shows the plan's description in a WebView with a Proceed button,
 * or shows a two-part error message. Proceed then either hands the plan and code back to the host
 * through SetSubscriptionInfo and closes, or, when the plan asks to end the subscription flow,
 * calls getFreeSubscription to subscribe the user by coupon. The close icon returns the dialog to
 * its input state, and each outcome is logged through JetAnalyticsUtility.
 */
package in.weldalix.thinkrightme.activities.tabmore.subscription;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.SubStatusBean;
import in.weldalix.thinkrightme.models.beans.SubscriptionPlanBean;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class DialogAddPromoCode extends DialogFragment implements View.OnClickListener {

    /**
     * Screen name sent as the fourth analytics parameter in every event this dialog logs.
     */
    private String THIS_SCREEN_NAME = "SCR_Subscription_Plans";

    private AvenirEditText etAddPromoCode;

    /**
     * Context given to the argument constructor and used for preferences, toasts, analytics and
     * hiding the keyboard; it stays null when the no-argument constructor is used.
     */
    private Context mContext;

    private ImageButton ibtClose;

    private LinearLayout llErrorMsg;

    private LinearLayout llBackButton;

    /**
     * Root of the inflated layout, not the Dialog window; onStart reaches the window through
     * getDialog().
     */
    private View dialog;

    /**
     * Host callback set only by the argument constructor; it receives the accepted plan or the
     * notice that a coupon subscription finished.
     */
    private SetSubscriptionInfo setSubscriptionInfo;
    private Button btApply;
    private Button btProceed;

    /**
     * Shows the HTML description of the accepted plan, and is hidden again on a rejected code or a
     * reset.
     */
    private WebView list_subinfo;
    private Gson gson;

    /**
     * Response of the latest Apply request, replaced on every response including rejected ones;
     * Proceed and getFreeSubscription read it.
     */
    private SubscriptionPlanBean subscriptionPlanBean;
    private int selected_plan_pos;
    private TextView tvInvalidCoupon;
    private TextView tvError;
    private TextView tvPromoSuccess;
    private LinearLayout llPromoBackground;

    public DialogAddPromoCode() {
    }

    /**
     * Arguments are held in fields rather than a Bundle, so they do not survive the system
     * recreating the fragment; onCreate handles that case.
     */
    @SuppressLint("ValidFragment")
    public DialogAddPromoCode(Context context, int position, SetSubscriptionInfo setSubscriptionInfo){
        this.mContext=context;
        this.setSubscriptionInfo =setSubscriptionInfo;
        this.selected_plan_pos =position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost its screen's callback, so it is closed.
        if (savedInstanceState != null) {
            dismiss();
        }
    }
    /**
     * Forwards to the argument constructor; the second argument becomes selected_plan_pos.
     */
    public static DialogAddPromoCode getInstance(Context context, int them, SetSubscriptionInfo setSubscriptionInfo) {
        return new DialogAddPromoCode(context, them, setSubscriptionInfo);
    }

    /**
     * Inflates the layout, looks up its views and routes the Apply, back, Proceed and close taps
     * to onClick. Apply starts enabled even though the field is empty, so onClick still guards
     * against empty text.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog=inflater.inflate(R.layout.dialog_add_promocode_fragment,container,false);
        gson = new Gson();
        etAddPromoCode=dialog.findViewById(R.id.etAddPromoCode);
        llPromoBackground = dialog.findViewById(R.id.llPromoBackground);
        tvInvalidCoupon = dialog.findViewById(R.id.tvInvalidCoupon);
        llErrorMsg = dialog.findViewById(R.id.llErrorMsg);
        tvError = dialog.findViewById(R.id.tvError);
        btApply=dialog.findViewById(R.id.btApply);
        list_subinfo = dialog.findViewById(R.id.listview_subinfo);
        btApply.setOnClickListener(this);
        btApply.setEnabled(true);
        llBackButton=dialog.findViewById(R.id.llBackButton);
        llBackButton.setOnClickListener(this);
        btProceed=dialog.findViewById(R.id.btProceed);
        btProceed.setOnClickListener(this);
        ibtClose=dialog.findViewById(R.id.ibtClose);
        tvPromoSuccess=dialog.findViewById(R.id.tvPromoSuccess);

        ibtClose.setOnClickListener(this);
        gson = new Gson();
        AppStringsModel appstringModel = gson.fromJson(ReturningClass.getStringPref(getActivity(),"app_strings"), AppStringsModel.class);



        etAddPromoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Apply is only enabled once the code has at least 3 characters
                if (etAddPromoCode.getText().toString().length()>=3){
                    btApply.setEnabled(true);
                    btApply.setAlpha(1f);
                }
                else {
                    btApply.setEnabled(false);
                    btApply.setAlpha(.5f);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Asks for the soft keyboard to be shown when the dialog window appears, so the user can
        // type the code straight away.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window size is set here because the dialog window exists by onStart. Taps outside do
        // not cancel it, and the transparent background lets only the layout's own drawn shape
        // show.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btApply) {
            // The keyboard is hidden before the request so it does not cover the result views.
            hideKeyboardFrom(mContext,v);
            try{
                if (!etAddPromoCode.getText().toString().isEmpty()) {
                    getSubscriptionInfo();
                }
                else {
                    // Reached when Apply is tapped before any text change has disabled it; the
                    // input state is restored without sending a request.
                    btProceed.setVisibility(View.GONE);
                    btApply.setVisibility(View.VISIBLE);
                    ibtClose.setVisibility(View.INVISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (id == R.id.llBackButton) {
            dismiss();
        } else if (id == R.id.btProceed) {

            try{
                // Logs the Proceed tap with the code as the second parameter; a failure here is
                // caught so it cannot block the action below.
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam1("Plan_Action");
                jetAnalyticsModel.setParam2(etAddPromoCode.getText().toString());
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Proceed");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel,false);

            }catch (Exception e){
                e.printStackTrace();
            }
            // The only place this class makes btProceed visible is the 200 branch of
            // getSubscriptionInfo, which assigns subscriptionPlanBean first.
            if(subscriptionPlanBean.isTerminateSubFlow()){
                getFreeSubscription();
            }else {
                // The host receives the code as typed, while the requests send it trimmed.
                setSubscriptionInfo.onPromoCodeApply(subscriptionPlanBean, etAddPromoCode.getText().toString());
                dismiss();
            }
        } else if (id == R.id.ibtClose) {
                // Clearing the text fires the TextWatcher, which disables Apply because the length
                // drops to zero; the remaining lines undo the success or error state.
                etAddPromoCode.getText().clear();
                tvPromoSuccess.setVisibility(View.GONE);
                llErrorMsg.setVisibility(View.GONE);
                btProceed.setVisibility(View.GONE);
                btApply.setVisibility(View.VISIBLE);
                ibtClose.setVisibility(View.INVISIBLE);
                list_subinfo.setVisibility(View.GONE);
                llPromoBackground.setBackground(getResources().getDrawable(R.drawable.dot_line));
        }
    }

    /**
     * Builds the request body from stored preferences and the trimmed code, with both package ids
     * taken from the app config and the locale parsed from the stored "local_json" string. An
     * exception while building is printed, and the request is still sent with the fields added
     * before it.
     */
    private void getSubscriptionInfo() {
        BeanAppConfig bean = gson.fromJson(ReturningClass.getStringPref(mContext,"app_config"), BeanAppConfig.class);
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("parentPackageId",bean.getData().getAppSubscriptionPkgId());
            jsonObject.put("packageId",bean.getData().getAppSubscriptionPkgId());
            jsonObject.put("superStoreId",ReturningClass.getIntPref(mContext,"superstore_id"));
            jsonObject.put("userCode",ReturningClass.getStringPref(mContext,"userCode"));
            jsonObject.put("coupanCode",etAddPromoCode.getText().toString().trim());
            JSONObject jsonObject1=new JSONObject();
            jsonObject1=new JSONObject(ReturningClass.getStringPref(mContext,"local_json"));
            jsonObject.put("locale",jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params=new RequestParams("https://api.example/"+ApiConst.SUBSCRIPTION_CONTROLLER+ApiConst.GET_NON_RENEWABLE_PLANS,jsonObject,1, "jsonobj");
        RequestData requestData=new RequestData();
        // The response arrives through the callback below, which updates the views in place.
        requestData.getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float percentage) {

            }

            @Override
            public void onSuccess(Object result) {
                try {
                    Gson gson = new Gson();
                    // Kept in the field so Proceed can reuse the plan without another request.
                    subscriptionPlanBean = gson.fromJson(result.toString(), SubscriptionPlanBean.class);
                    if(subscriptionPlanBean.getCode()==200) {
                        // Only the desctext of the first subscription info entry is shown, with
                        // JavaScript enabled before it loads.
                        list_subinfo.getSettings().setJavaScriptEnabled(true);
                        String data=subscriptionPlanBean.getData().getSubscriptionInfo().get(0).getDesctext();
                        // Passing the HTML as base64 lets loadData take it without
                        // percent-escaping characters such as '#' or '%'.
                        list_subinfo.loadData(Base64.encodeToString(data.getBytes(),Base64.NO_PADDING), "text/html", "base64");
                        // Success state: Proceed replaces Apply, the close icon appears so the
                        // code can be discarded, and any earlier error is hidden.
                        btProceed.setVisibility(View.VISIBLE);
                        btApply.setVisibility(View.GONE);
                        list_subinfo.setVisibility(View.VISIBLE);
                        ibtClose.setVisibility(View.VISIBLE);
                        llErrorMsg.setVisibility(View.GONE);
                        tvPromoSuccess.setVisibility(View.VISIBLE);
                        llPromoBackground.setBackground(getResources().getDrawable(R.drawable.dot_line));

                        try{
                            // This event puts the code in the third parameter and the outcome in
                            // the second, unlike the Proceed event, which puts the code in the
                            // second.
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam1("Plan_Action");
                            jetAnalyticsModel.setParam3(etAddPromoCode.getText().toString());
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam2("Coupon Applied Successfully");
                            jetAnalyticsModel.setMoenageTrackEvent("Promo Code Applied (Subscription Page)");
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel,false);

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else {
                        // Error state: Apply returns, the plan description and close icon are
                        // hidden, and the inactive dotted background marks the field.
                        llErrorMsg.setVisibility(View.VISIBLE);
                        // Error message comes as "title|details"
                        String[] strings = subscriptionPlanBean.getMessage().split("\\|");
                        tvInvalidCoupon.setText(strings[0]);
                        tvError.setText(strings[1]);
                        btProceed.setVisibility(View.GONE);
                        btApply.setVisibility(View.VISIBLE);
                        list_subinfo.setVisibility(View.GONE);
                        ibtClose.setVisibility(View.INVISIBLE);
                        tvPromoSuccess.setVisibility(View.GONE);
                        llPromoBackground.setBackground(getResources().getDrawable(R.drawable.dot_line_inactive));
                        try{
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam1("Plan_Action");
                            jetAnalyticsModel.setParam3(etAddPromoCode.getText().toString());
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam2("Failed to Apply coupon code");
                            jetAnalyticsModel.setMoenageTrackEvent("Promo Code Applied (Subscription Page)");
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel,false);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }catch (Exception e){
                    // A parse failure or a missing field is printed, and the dialog keeps whatever
                    // state it had reached.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object result) {
            // Only a toast is shown; the views stay as they were, so the user can tap Apply again.
            Toast.makeText(mContext,"Something went wrong",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the same body as getSubscriptionInfo plus the planId of the first plan details entry
     * in subscriptionPlanBean, this time to the subscribe-by-coupon endpoint.
     */
    private void getFreeSubscription() {
        BeanAppConfig bean = gson.fromJson(ReturningClass.getStringPref(mContext,"app_config"), BeanAppConfig.class);
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("parentPackageId",bean.getData().getAppSubscriptionPkgId());
            jsonObject.put("packageId",bean.getData().getAppSubscriptionPkgId());
            jsonObject.put("superStoreId",ReturningClass.getIntPref(mContext,"superstore_id"));
            jsonObject.put("userCode",ReturningClass.getStringPref(mContext,"userCode"));
            jsonObject.put("coupanCode",etAddPromoCode.getText().toString().trim());
            jsonObject.put("planId",((SubscriptionPlanBean.PlanDetails)subscriptionPlanBean.getData().getPlanDetails().get(0)).getPlanId());

            JSONObject jsonObject1=new JSONObject();
            jsonObject1 = new JSONObject(ReturningClass.getStringPref(mContext,"local_json"));
            jsonObject.put("locale",jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params=new RequestParams("https://api.example/"+ApiConst.SUBSCRIPTION_CONTROLLER+ApiConst.GET_USER_SUBSCRIBED_BY_COUPON,jsonObject,1, "jsonobj");
        RequestData requestData=new RequestData();
        requestData.getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float percentage) {

            }

            @Override
            public void onSuccess(Object result) {
                try {
                    SubStatusBean beanSubStatus=gson.fromJson(result.toString(), in.weldalix.thinkrightme.models.beans.SubStatusBean.class);

                    // Only a 200 code acts; any other code leaves the dialog as it is with no
                    // message.
                    if (beanSubStatus.getCode() == 200) {
                        // Once the congratulation dialog completes, stores are refreshed for the
                        // app config's super store id, the user is marked subscribed, and only
                        // then is the host told to close. An exception from the host callback is
                        // ignored, so the earlier steps still stand.
                        CommonUtility.ShowCongratulationDialog(getActivity(), 1, new iMobileDialogListner() {
                            @Override
                            public void onComplete(int id) {
                                BeanAppConfig bean = gson.fromJson(ReturningClass.getStringPref(mContext,"app_config"), BeanAppConfig.class);
                                CommonUtility.getStores(mContext,bean.getData().getSuperStoreId(),ReturningClass.getStringPref(mContext,"userCode"),false);
                                ReturningClass.setUserSubscribed(getActivity(),true);
                                try {
                                    setSubscriptionInfo.onCloseClick();
                                }catch (Exception e){

                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object result) {
                Toast.makeText(mContext,"Something went wrong",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Implemented by the host screen: onPromoCodeApply gets the accepted plan and code when
     * Proceed follows the normal flow, and onCloseClick is called after a coupon subscription
     * completes.
     */
    public interface SetSubscriptionInfo {
        void onPromoCodeApply(SubscriptionPlanBean plandetailBean, String promoCode);
        void onCloseClick();
    }
    /**
     * Static, so it needs the caller's Context; it hides the soft keyboard for whichever window
     * holds the given view.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


}

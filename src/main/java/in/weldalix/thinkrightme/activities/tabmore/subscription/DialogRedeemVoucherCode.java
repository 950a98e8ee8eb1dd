/*
 * Shows a dialog where the user enters a voucher code for one plan and channel, builds a
 * transaction-verification request from that code, the plan data given at construction and values
 * read from preferences, and posts it to the server. Any non-null verify response clears the saved
 * transaction and starts a subscription-status request. A successful status response marks the
 * user subscribed, shows a congratulation dialog and finishes the host activity. Each verify
 * outcome is logged as an analytics event carrying the plan id, plan name and screen name.
 * onCreateView reads mContext and channelTitle, so the argument constructor must have set them
 * before the view is built.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.SubStatusBean;
import in.weldalix.thinkrightme.models.beans.SubscriptionPlanBean;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

/**
 * The lint check on fragment constructors is suppressed because the dialog gets its data through a
 * constructor with arguments, not through a Bundle.
 */
@SuppressLint("ValidFragment")
public class DialogRedeemVoucherCode extends DialogFragment implements View.OnClickListener {

    /**
     * Root view inflated in onCreateView; every other view field is looked up inside it, and it is
     * also the method's return value.
     */
    private View dialog;
    private ImageButton ibtClose;
    private LinearLayout llBackButton;
    private LinearLayout llPromoBackground;
    private LinearLayout llErrorMsg;
    private TextView tvError;
    private Button btProceed;
    private Button btApply;
    /**
     * Its text is read twice: by the watcher to decide whether Apply is enabled, and by
     * verifyTransactionSubscribe as the voucherCode sent to the server.
     */
    private AvenirEditText etAddPromoCode;
    private TextView tvInvalidCoupon;
    private TextView tvPromoSuccess;
    private TextView tvQuestion;
    private ListView list_subinfo;
    private Context mContext;
    private Gson gson;
    private String userCode;

    /**
     * Read from the "superstore_id" preference in onCreateView and sent as superStoreId in the
     * verify request.
     */
    private int superStoreId;

    /**
     * Index into the plan details list of subscriptionPlanBean; every analytics event and the
     * verify request look up the plan at this position.
     */
    private int selected_plan_pos;
    /**
     * Index into the channel list of the selected plan; it picks the channel tag, id and event id
     * sent in the verify request.
     */
    private int selected_channel_pos_parent;
    private SubscriptionPlanBean subscriptionPlanBean;
    /**
     * Parsed from the "app_config" preference in onCreateView; its subscription package id is sent
     * as both parentPackageId and packageId.
     */
    private BeanAppConfig beanAppConfig;
    private int storeId;
    /**
     * Kept as text and parsed with Float.parseFloat only when the request is built, so "199" is
     * sent as 199.0; text that does not parse throws, and the catch in verifyTransactionSubscribe
     * means no request is sent.
     */
    private String amount;
    private String currency;
    /**
     * Sent as param4 of every analytics event this dialog records.
     */
    private String THIS_SCREEN_NAME;
    private String channelTitle;

    /**
     * Factory that only forwards its arguments to the constructor with arguments; nothing is put
     * in a Bundle.
     */
    public static DialogRedeemVoucherCode getInstance(Context context, SubscriptionPlanBean subscriptionPlanBean, int selected_plan_pos, int storeId, int selected_channel_pos_parent, String amount, String currency, String THIS_SCREEN_NAME, String channelTitle) {
        DialogRedeemVoucherCode dialogRedeemCode = new DialogRedeemVoucherCode(context, subscriptionPlanBean, selected_plan_pos, storeId, selected_channel_pos_parent, amount, currency, THIS_SCREEN_NAME, channelTitle);
        return dialogRedeemCode;
    }

    /**
     * Used when the framework recreates the fragment; all fields stay null or zero, which is why
     * onCreate dismisses a restored instance.
     */
    public DialogRedeemVoucherCode() {
    }

    /**
     * The values are only held in fields, so they live as long as this instance and are not
     * restored after recreation.
     */
    @SuppressLint("ValidFragment")
    public DialogRedeemVoucherCode(Context context, SubscriptionPlanBean subscriptionPlanBean, int selected_plan_pos, int storeId, int selected_channel_pos_parent, String amount, String currency, String THIS_SCREEN_NAME, String channelTitle) {
        this.mContext = context;
        this.selected_plan_pos = selected_plan_pos;
        this.subscriptionPlanBean = subscriptionPlanBean;
        this.storeId = storeId;
        this.selected_channel_pos_parent = selected_channel_pos_parent;
        this.amount = amount;
        this.currency = currency;
        this.THIS_SCREEN_NAME = THIS_SCREEN_NAME;
        this.channelTitle = channelTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost the plan it was opened for, so it is closed.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; the view only supplies the
     * window token.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the DialogFragment adds the returned view to its dialog
        // itself.
        dialog = inflater.inflate(R.layout.dialog_redeemcode_fragment, container, false);
        gson = new Gson();

        etAddPromoCode = dialog.findViewById(R.id.etAddPromoCode);
        // The channel title is substituted into the hint string resource as a format argument.
        etAddPromoCode.setHint(String.format(mContext.getString(R.string.enter_voucher_code), channelTitle));
        llPromoBackground = dialog.findViewById(R.id.llPromoBackground);
        tvInvalidCoupon = dialog.findViewById(R.id.tvInvalidCoupon);
        llErrorMsg = dialog.findViewById(R.id.llErrorMsg);
        tvError = dialog.findViewById(R.id.tvError);
        btApply = dialog.findViewById(R.id.btApply);
        list_subinfo = dialog.findViewById(R.id.listview_subinfo);
        // The info list starts hidden; the close button hides it again when the form is reset.
        list_subinfo.setVisibility(View.GONE);
        btApply.setOnClickListener(this);
        // Apply starts enabled even with no text; the watcher below only changes this once the
        // text changes.
        btApply.setEnabled(true);
        llBackButton = dialog.findViewById(R.id.llBackButton);
        llBackButton.setOnClickListener(this);
        btProceed = dialog.findViewById(R.id.btProceed);
        btProceed.setOnClickListener(this);
        ibtClose = dialog.findViewById(R.id.ibtClose);
        tvQuestion = dialog.findViewById(R.id.tvQuestion);
        tvQuestion.setText(String.format(mContext.getString(R.string.your), channelTitle));
        tvPromoSuccess = dialog.findViewById(R.id.tvPromoSuccess);
        ibtClose.setOnClickListener(this);
        // userCode is read once here and reused by both the verify request and the
        // subscription-status request.
        userCode = ReturningClass.getStringPref(mContext, "userCode");
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        String strAppConfig = ReturningClass.getStringPref(mContext, "app_config");
        // The app config is parsed from a JSON string stored in preferences;
        // verifyTransactionSubscribe needs it to fill the package ids.
        beanAppConfig = gson.fromJson(strAppConfig, BeanAppConfig.class);
        etAddPromoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Apply is only enabled once at least three characters are entered
                if (getPromoCodeEditText(DialogRedeemVoucherCode.this).getText().toString().length() >= 3) {
                    getApplyButton(DialogRedeemVoucherCode.this).setEnabled(true);
                    getApplyButton(DialogRedeemVoucherCode.this).setAlpha((float) 1);

                } else {


                    // Half opacity is the visual cue for the disabled state; full opacity above
                    // matches the enabled state.
                    getApplyButton(DialogRedeemVoucherCode.this).setEnabled(false);
                    getApplyButton(DialogRedeemVoucherCode.this).setAlpha((float) .5);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        return dialog;
    }

    /**
     * These static accessors take the dialog and return one of its private fields; the anonymous
     * listeners in this class call them with DialogRedeemVoucherCode.this.
     */
    public static String getScreenName(DialogRedeemVoucherCode dialogRedeemVoucherCode) {
        return dialogRedeemVoucherCode.THIS_SCREEN_NAME;
    }

    public static Button getApplyButton(DialogRedeemVoucherCode dialogRedeemVoucherCode) {
        return dialogRedeemVoucherCode.btApply;
    }

    public static AvenirEditText getPromoCodeEditText(DialogRedeemVoucherCode dialogRedeemVoucherCode) {
        return dialogRedeemVoucherCode.etAddPromoCode;
    }

    public static LinearLayout getErrorMsgLayout(DialogRedeemVoucherCode dialogRedeemVoucherCode) {
        return dialogRedeemVoucherCode.llErrorMsg;
    }

    public static Context getAppContext(DialogRedeemVoucherCode dialogRedeemVoucherCode) {
        return dialogRedeemVoucherCode.mContext;
    }

    public static int getSelectedPlanPos(DialogRedeemVoucherCode dialogRedeemVoucherCode) {
        return dialogRedeemVoucherCode.selected_plan_pos;
    }

    public static SubscriptionPlanBean getSubscriptionPlanBean(DialogRedeemVoucherCode dialogRedeemVoucherCode) {
        return dialogRedeemVoucherCode.subscriptionPlanBean;
    }

    public static TextView getInvalidCouponTextView(DialogRedeemVoucherCode dialogRedeemVoucherCode) {
        return dialogRedeemVoucherCode.tvInvalidCoupon;
    }

    /**
     * Re-runs the verify call with the same request object; the offline alert's dismiss handler
     * uses it, so a retry sends the same JSON again.
     */
    public static void retryVerifyTransCall(DialogRedeemVoucherCode dialogRedeemVoucherCode, JSONObject requestObject) {
        dialogRedeemVoucherCode.verifyTransCall(requestObject);
    }

    /**
     * Posts the verify request when a connection is present and handles the reply; when offline it
     * shows an alert whose dismissal calls this method again, so it keeps retrying until a
     * connection exists.
     */
    private void verifyTransCall(final JSONObject requestObject) {
        if (CommonUtility.isConnected(mContext)) {
            // Analytics is wrapped on its own, so a missing plan at selected_plan_pos only skips
            // the "VerifyCall" event and the request is still sent.
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam1("paymentOption");
                jetAnalyticsModel.setParam2(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanId() + "");
                jetAnalyticsModel.setParam3(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanName() + "");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("VerifyCall");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String url = "https://api.service.example/" + ApiConst.VERIFY_TRANSACTION_V_4;
            RequestParams params = new RequestParams(url, requestObject, 1, "jsonobj");
            new RequestData().getData(params, new IServiceResponse() {
                @Override
                public void onSuccess(Object object) {
                    try {
                        if (object != null) {
                            try {
                                // Runs for every non-null response, whatever its code, so the
                                // saved transaction JSON is cleared before the reply is even
                                // parsed.
                                ReturningClass.clearTransactionPrefs(getAppContext(DialogRedeemVoucherCode.this));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The status request starts before the response code is checked; the
                            // status reply, not this code, drives the congratulation dialog and
                            // the subscribed flag.
                            getSubscriptionSatus(null, null);
                            Gson gson = new Gson();
                            BaseRequestModel baseRequestModel = gson.fromJson(object.toString(), BaseRequestModel.class);
                            // A 200 code only records a "success" event here; all further handling
                            // happens in getSubscriptionSatus.
                            if (baseRequestModel.getCode() == 200) {

                                try {
                                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                    jetAnalyticsModel.setParam1("paymentOption");
                                    jetAnalyticsModel.setParam2(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanId() + "");
                                    jetAnalyticsModel.setParam3(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanName() + "");
                                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                    jetAnalyticsModel.setParam5("success");
                                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                //show the server message in the error layout
                                getErrorMsgLayout(DialogRedeemVoucherCode.this).setVisibility(View.VISIBLE);
                                // The server's message replaces the invalid-coupon text, shown at
                                // text size 20.
                                getInvalidCouponTextView(DialogRedeemVoucherCode.this).setText(baseRequestModel.getMessage());
                                getInvalidCouponTextView(DialogRedeemVoucherCode.this).setTextSize(20);
                                boolean alreadySubscribed;
                                try {
                                    // The message must match this sentence exactly, case included;
                                    // a null message throws here, which logs a "failure" event and
                                    // returns.
                                    alreadySubscribed = baseRequestModel.getMessage().equals("User already subscribed to this package");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam1("paymentOption");
                                        jetAnalyticsModel.setParam2(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanId() + "");
                                        jetAnalyticsModel.setParam3(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanName() + "");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        jetAnalyticsModel.setParam5("failure");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    return;
                                }
                                // An already-subscribed reply is logged as "success" even though
                                // the code was not 200, while the error layout still shows the
                                // message.
                                if (alreadySubscribed) {
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam1("paymentOption");
                                        jetAnalyticsModel.setParam2(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanId() + "");
                                        jetAnalyticsModel.setParam3(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanName() + "");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        jetAnalyticsModel.setParam5("success");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam1("paymentOption");
                                        jetAnalyticsModel.setParam2(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanId() + "");
                                        jetAnalyticsModel.setParam3(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanName() + "");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        jetAnalyticsModel.setParam5("failure");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        } else {
                            // A null response only records a "response null" event; the dialog's
                            // views stay as they were.
                            try {
                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                jetAnalyticsModel.setParam1("paymentOption");
                                jetAnalyticsModel.setParam2(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanId() + "");
                                jetAnalyticsModel.setParam3(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanName() + "");
                                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                jetAnalyticsModel.setParam5("response null");
                                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while handling the reply, for example a response that does
                        // not parse into BaseRequestModel, is logged with its localized message.
                        e.printStackTrace();
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam1("paymentOption");
                            jetAnalyticsModel.setParam2(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanId() + "");
                            jetAnalyticsModel.setParam3(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanName() + "");
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam5("response exception " + e.getLocalizedMessage());
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailed(Object object) {
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam1("paymentOption");
                        jetAnalyticsModel.setParam2(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanId() + "");
                        jetAnalyticsModel.setParam3(subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanName() + "");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        // A null failure object makes toString throw; the catch skips the event,
                        // and the alert below is still shown.
                        jetAnalyticsModel.setParam5("Volley onFailed " + object.toString());
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Unlike the offline branch, this alert's dismiss handler is empty, so a
                        // failed request is not retried from here.
                        CommonUtility.ShowAlertOk(mContext, getString(R.string.error_no_internet), getString(R.string.retry), new IDialogHandler() {
                            @Override
                            public void onUpdate(Object object) {
                            }

                            @Override
                            public void onDialogDismiss(Object object) {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onProgress(float progress) {

                }
            });
        } else {
            // The handler keeps requestObject, so dismissing the alert sends the same request
            // through retryVerifyTransCall.
            CommonUtility.ShowAlertOk(mContext, getString(R.string.error_no_internet), getString(R.string.retry), new IDialogHandler() {
                @Override
                public void onUpdate(Object object) {
                }

                @Override
                public void onDialogDismiss(Object object) {
                    retryVerifyTransCall(DialogRedeemVoucherCode.this, requestObject);
                }
            });
        }

    }

    /**
     * Builds the verify request from the user code, store ids, app config, selected plan and
     * channel, the entered code, amount, currency and locale, saves it to preferences and then
     * sends it. Any exception before the send, such as an index out of range, an amount that does
     * not parse or locale JSON that does not parse, ends the method with no request sent.
     */
    private void verifyTransactionSubscribe() {
        try {
            final JSONObject requestObject = new JSONObject();
            requestObject.put("userCode", userCode);
            requestObject.put("superStoreId", superStoreId);
            requestObject.put("storeId", storeId);
            requestObject.put("parentPackageId", beanAppConfig.getData().getAppSubscriptionPkgId());
            requestObject.put("packageId", beanAppConfig.getData().getAppSubscriptionPkgId());
            requestObject.put("cmode", "APP");
            // The channel tag, id and event id all come from the channel at
            // selected_channel_pos_parent inside the plan at selected_plan_pos.
            requestObject.put("channelTag", subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getChannelList().get(selected_channel_pos_parent).getChannelTag());
            requestObject.put("voucherCode", etAddPromoCode.getText().toString());
            requestObject.put("channelId", subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getChannelList().get(selected_channel_pos_parent).getChannelId());
            requestObject.put("eventId", subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getChannelList().get(selected_channel_pos_parent).getChannelEventId());
            requestObject.put("unitType", subscriptionPlanBean.getData().getUnitType());
            requestObject.put("planId", subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanId());



            requestObject.put("amount", Float.parseFloat(amount));
            requestObject.put("currency", currency);
            requestObject.put("packageName", subscriptionPlanBean.getData().getPackageName());
            requestObject.put("productId", subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getProduct_id());
            // A voucher redemption is sent as no free trial and with an auto-renewal amount of 0.
            requestObject.put("isFreeTrial", 0);
            requestObject.put("autoRenewalAmount", 0);
            new JSONObject();
            // The stored "local_json" preference is parsed into a nested JSON object; text that
            // does not parse throws and stops the whole request.
            requestObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            try {
                // The JSON is saved before sending, and the verify reply clears it; its own try
                // keeps a failed save from blocking the send.
                ReturningClass.saveTransactionJson(mContext, requestObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            verifyTransCall(requestObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a status request for the current user and store and handles the reply. It records the
     * raw reply, and on code 200 updates the plan flag, analytics attributes and subscribed state,
     * then shows the congratulation dialog.
     */
    public void getSubscriptionSatus(String currency, String amount) {
        final JSONObject requestObject = new JSONObject();
        // A failure while filling the request is only logged; the request is still sent with
        // whatever keys were put before the exception.
        try {
            requestObject.put("userCode", userCode);
            // superstore_id is read from preferences again here rather than from the superStoreId
            // field.
            requestObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            new JSONObject();
            requestObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "https://api.service.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.GET_SUBSCRIPTION_STATUS;
        RequestParams params = new RequestParams(url, requestObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object object) {

                try {
                    Gson gson1 = new Gson();
                    Log.d("Subsc", "onSuccess:--" + gson1.toJson(object));
                    if (object == null)
                        return;

                    // The raw reply is stored under "subscriptioninfo" before its code is checked,
                    // so a non-200 reply is stored too.
                    ReturningClass.setStringPref(getAppContext(DialogRedeemVoucherCode.this), "subscriptioninfo", object.toString());
                    SubStatusBean subStatusBean = gson1.fromJson(object.toString(), SubStatusBean.class);
                    gson1.toJson(subStatusBean);
                    if (subStatusBean.getCode() == 200) {
                        try {
                            // Only the first entry of data is read; a plan value of exactly 0.0
                            // sets "isplanzero" to 1, and nothing here sets it back.
                            if (subStatusBean.getData().get(0).getPlan_value() == 0.0) {
                                ReturningClass.setIntPref(getAppContext(DialogRedeemVoucherCode.this), "isplanzero", 1);
                            }
                            // Start and end dates of the first entry are set as user attributes;
                            // an empty data list throws at get(0) and skips this block only.
                            MoEAnalyticsHelper.INSTANCE.setUserAttribute(getAppContext(DialogRedeemVoucherCode.this), "Sub Start Date", subStatusBean.getData().get(0).getValid_from());
                            MoEAnalyticsHelper.INSTANCE.setUserAttribute(getAppContext(DialogRedeemVoucherCode.this), "Sub End Date", subStatusBean.getData().get(0).getValid_till());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Separate from the try above, so the congratulation dialog still shows
                        // when the data list is empty or the attribute calls fail.
                        try {
                            int lockSecondary = 0;
                            // Sets the shared SHOW_LOCK constant to 0 for the whole app, next to
                            // the subscribed flag saved in preferences.
                            ApplicationConstants.SHOW_LOCK = lockSecondary;
                            ReturningClass.setUserSubscribed(getAppContext(DialogRedeemVoucherCode.this), true);
                            // Closing the congratulation dialog finishes the host activity, not
                            // just this dialog.
                            CommonUtility.ShowCongratulationDialog(getActivity(), 0, new iMobileDialogListner() {
                                @Override
                                public void onComplete(int type) {
                                    getActivity().finish();
                                }
                            });
                            try {
                                // The payment event reads the first data entry again; if that
                                // fails, only the event is skipped.
                                SubStatusBean.Data data = subStatusBean.getData().get(0);
                                CommonUtility.logPaymentSuccessEvent(getAppContext(DialogRedeemVoucherCode.this), data.channel_tag, String.valueOf(data.plan_value), data.currency, data.plan_id, "paymentSuccess");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // A non-200 status sets both date attributes to the same fixed default
                        // value.
                        MoEAnalyticsHelper.INSTANCE.setUserAttribute(getAppContext(DialogRedeemVoucherCode.this), "Sub Start Date", "01-01-1970");
                        MoEAnalyticsHelper.INSTANCE.setUserAttribute(getAppContext(DialogRedeemVoucherCode.this), "Sub End Date", "01-01-1970");

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A failed status request is ignored: no message, no retry and no change to the
            // subscribed state.
            @Override
            public void onFailed(Object object) {


            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by id; each listener set in onCreateView has its own case.
        switch (view.getId()) {
            case R.id.btApply:
                // The keyboard is hidden before the code check so any error shown on the field is
                // not covered by it.
                hideKeyboardFrom(mContext, view);
                try {
                    if (!CommonUtility.isValidCouponCode(etAddPromoCode.getText().toString()))
                        verifyTransactionSubscribe();
                    else
                        etAddPromoCode.setError("Invalid code");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llBackButton:
                // The back row simply closes the dialog and keeps no entered code.
                dismiss();
                break;
            // Resets the form: clearing the text fires the watcher, which disables Apply because
            // the length drops below three.
            case R.id.ibtClose:
                etAddPromoCode.getText().clear();
                tvPromoSuccess.setVisibility(View.GONE);
                llErrorMsg.setVisibility(View.GONE);
                btProceed.setVisibility(View.GONE);
                btApply.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the close button's space in the layout, so the
                // row does not shift.
                ibtClose.setVisibility(View.INVISIBLE);
                list_subinfo.setVisibility(View.GONE);
                // The promo field goes back to its dotted-line background.
                llPromoBackground.setBackground(getResources().getDrawable(R.drawable.dot_line));
                break;
        }

    }

    /**
     * Sizing runs in onStart, after super.onStart, when the dialog and its window exist; it runs
     * each time the dialog starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Taps outside the dialog do not close it; the back row and the framework's own cancel
        // handling are the ways out.
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the layout's own drawables show without the default
        // dialog frame.
        window.setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
    }
}

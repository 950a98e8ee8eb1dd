/*
 * Shows a full-screen dialog listing stored promo offers and applies the one the user taps by
 * asking the server for the plans that match its coupon code. The offers come from a JSON
 * preference parsed in setOfferData, and each card click runs getSubscriptionInfo. A 200 reply
 * either hands the plan back to the host through SetSubscriptionInfo.onPromoCodeApply or, when the
 * server ends the flow, goes straight to getFreeSubscription. That second request reads the plan
 * saved by the first, and on success marks the user subscribed and calls onCloseClick. Both
 * requests use the gson field, so they only work after onCreateView has run.
 */
package in.weldalix.thinkrightme.activities.tabmore.subscription;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import in.weldalix.thinkrightme.Interfaces.iListItemActions;
import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.subscriptionPlans.OfferDataAdapter;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.OfferDataModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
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

/**
 * Context and callback arrive only through the two-argument constructor, so an instance made with
 * the empty constructor has both null; the lint suppression covers that non-default constructor.
 */
@SuppressLint("ValidFragment")
public class DialogOfferCode extends DialogFragment implements View.OnClickListener {

    private View dialog;
    private BeanAppConfig beanAppConfig;
    private Gson gson;
    private Context mContext;
    private RecyclerView rvOfferView;
    /**
     * Kept as a field so the card click can look up the offer by adapter position in the same list
     * the adapter was built from.
     */
    private OfferDataModel offerDataModel;
    private TextView tv_lib_sub_title, tvTitle;
    private LinearLayout llNoData;
    private RelativeLayout llBackButton;
    private SetSubscriptionInfo setSubscriptionInfo;
    private AppStringsModel stringsModel;
    /**
     * Written by the plan reply in getSubscriptionInfo and read by getFreeSubscription for its
     * plan id, so the free-subscription call depends on that earlier reply.
     */
    private SubscriptionPlanBean subscriptionPlanBean;
    private Button btContinue;
    /**
     * Sent as the screen name with every analytics event and page-visit record from this dialog.
     */
    private String THIS_SCREEN_NAME = "SCR_Offers_Listing";

    public DialogOfferCode() {
    }

    @SuppressLint("ValidFragment")
    public DialogOfferCode(Context mContext, SetSubscriptionInfo setSubscriptionInfo) {
        this.mContext = mContext;
        this.setSubscriptionInfo = setSubscriptionInfo;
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
     * Only forwards to the two-argument constructor; it adds no Bundle arguments.
     */
    public static DialogOfferCode getInstance(Context mContext, SetSubscriptionInfo setSubscriptionInfo) {
        return new DialogOfferCode(mContext, setSubscriptionInfo);
    }

    /**
     * Shows progress only when the context is a SubscribePlanActivity, then posts the coupon with
     * package, store, user and locale data. The reply decides between the normal plan flow and the
     * free-subscription flow.
     */
    private void getSubscriptionInfo(String offer_code) {
        if (mContext instanceof SubscribePlanActivity) {
            ((SubscribePlanActivity) mContext).showProgress();
        }
        BeanAppConfig config = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
        JSONObject params = new JSONObject();
        // If any put throws, the later keys are skipped but the request below is still sent with
        // the keys added so far.
        try {
            params.put("parentPackageId", config.getData().getAppSubscriptionPkgId());
            params.put("packageId", config.getData().getAppSubscriptionPkgId());
            params.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            params.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            params.put("coupanCode", offer_code);
            JSONObject localeObj = new JSONObject();
            // The locale is stored as a JSON string; if it fails to parse, the catch is reached
            // and the locale key is left out.
            localeObj = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            params.put("locale", localeObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams reqObj = new RequestParams("https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER +
                ApiConst.GET_NON_RENEWABLE_PLANS, params, 1, "jsonobj");

        new RequestData().getData(reqObj, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object response) {
                try {
                    Gson gson = new Gson();
                    // The reply is parsed before progress is hidden, so a parse failure skips that
                    // call and the outer catch hides progress instead.
                    subscriptionPlanBean = gson.fromJson(response.toString(), SubscriptionPlanBean.class);
                    if (mContext instanceof SubscribePlanActivity) {
                        ((SubscribePlanActivity) mContext).hideProgress();
                    }
                    // For code 200, isTerminateSubFlow true subscribes at once without calling
                    // onPromoCodeApply, and false returns the plan to the host. Success analytics
                    // are logged in both cases. Any other code only logs a failure event: no toast
                    // is shown and the dialog stays open.
                    if (subscriptionPlanBean.getCode() == 200) {
                        try {
                            if (subscriptionPlanBean.isTerminateSubFlow()) {
                                getFreeSubscription(offer_code);
                            } else {
                                setSubscriptionInfo.onPromoCodeApply(subscriptionPlanBean, offer_code);
                            }
                            // Analytics run in their own try so a logging error cannot undo the
                            // subscription step that already ran.
                            try {
                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                jetAnalyticsModel.setParam1("Plan_Action");
                                jetAnalyticsModel.setParam3(offer_code);
                                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                jetAnalyticsModel.setParam2("Coupon Applied Successfully");
                                jetAnalyticsModel.setMoenageTrackEvent("Promo Code Applied (Subscription Page)");
                                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam1("Plan_Action");
                            jetAnalyticsModel.setParam3(offer_code);
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam2("Failed to Apply coupon code");
                            jetAnalyticsModel.setMoenageTrackEvent("Promo Code Applied (Subscription Page)");
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    // Any exception in reply handling still hides progress, so the host's spinner
                    // is not left on screen.
                    if (mContext instanceof SubscribePlanActivity) {
                        ((SubscribePlanActivity) mContext).hideProgress();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object response) {
                // Network failure hides progress and shows a generic toast; the dialog stays open
                // so another offer can be tried.
                if (mContext instanceof SubscribePlanActivity) {
                    ((SubscribePlanActivity) mContext).hideProgress();
                }
                Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends the same fields as the plan request plus the plan id, asking the server to subscribe
     * the user with the coupon. No progress indicator is shown for this call.
     */
    private void getFreeSubscription(String offer_code) {
        BeanAppConfig config = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
        JSONObject params = new JSONObject();
        try {
            params.put("parentPackageId",config.getData().getAppSubscriptionPkgId());
            params.put("packageId",config.getData().getAppSubscriptionPkgId());
            params.put("superStoreId", ReturningClass.getIntPref(mContext,"superstore_id"));
            params.put("userCode",ReturningClass.getStringPref(mContext,"userCode"));
            params.put("coupanCode",offer_code);
            // Takes the first plan in the saved reply. An empty plan list throws here, which also
            // skips the locale key below, and the request is sent without both.
            params.put("planId", subscriptionPlanBean.getData().getPlanDetails().get(0).getPlanId());
            JSONObject localeObj=null;
            localeObj = new JSONObject(ReturningClass.getStringPref(mContext,"local_json"));
            params.put("locale",localeObj);
        }catch (Exception e){
            e.printStackTrace();
        }
        RequestParams reqObj = new RequestParams("https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER +
                ApiConst.GET_USER_SUBSCRIBED_BY_COUPON, params, 1, "jsonobj");

        new RequestData().getData(reqObj, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object response) {
                try {
                    SubStatusBean subStatusBean = gson.fromJson(response.toString(), SubStatusBean.class);
                    // Only code 200 acts; any other code is silently ignored and the dialog
                    // remains.
                    if (subStatusBean.getCode() == 200){
                        // The dialog is dismissed first, and the congratulation dialog is then
                        // opened on the host activity.
                        dismiss();
                        CommonUtility.ShowCongratulationDialog(getActivity(), 0, new iMobileDialogListner() {
                            @Override
                            public void onComplete(int isOtpVerified) {
                                // Runs when the congratulation dialog completes: it stores the
                                // subscribed flag, refreshes stores for the configured super store
                                // and user, then tells the host to close. Errors from that host
                                // callback are swallowed.
                                BeanAppConfig beanAppConfig = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
                                ReturningClass.setUserSubscribed(mContext, true);
                                CommonUtility.getStores(mContext, beanAppConfig.getData().getSuperStoreId(),ReturningClass.getStringPref(mContext,
                                                "userCode"), false);
                                try {
                                    setSubscriptionInfo.onCloseClick();
                                } catch (Exception ignored) {
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object response) {
                // Failure only shows a toast, since this request never showed progress.
                Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Hides the soft keyboard for the window that holds the given view, using that view's window
     * token.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the offer list when the stored reply has data and code 200; otherwise hides the list,
     * shows the empty panel and swaps the subtitle for the no-offer text.
     */
    private void setOfferData() {
        String offerKey = ReturningClass.getStringPref(mContext, "user_offer_data");
        offerDataModel = gson.fromJson(offerKey, OfferDataModel.class);
        // Loads the app config into the beanAppConfig field before the list is built.
        topMessage();
        if (offerDataModel.getData() != null && offerDataModel.getCode() == 200) {
            rvOfferView.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            OfferDataAdapter offerDataAdapter = new OfferDataAdapter(mContext, offerDataModel.getData(), new iListItemActions() {
                @Override
                public void onItemClick(int position) {
                    OfferDataModel.Data offerData = offerDataModel.getData().get(position);
                    // Starts the plan request with the tapped offer's code, then logs the click;
                    // analytics errors are ignored so they cannot block the request.
                    getSubscriptionInfo(offerData.getOffer_code());
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam3("Promo code selcted");
                        jetAnalyticsModel.setParam5("Apply");
                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On click of apply for promo code (card)");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {

                    }
                }
            });
            rvOfferView.setAdapter(offerDataAdapter);
        } else {
            rvOfferView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            // Replaces the subtitle set in onCreateView, so the empty state shows the no-offer
            // title instead.
            tv_lib_sub_title.setText(stringsModel.getData().getNoOfferTitle());
        }

    }

    private void topMessage() {
        // Only JSON syntax errors are caught; other failures, such as a missing context, still
        // propagate to setOfferData.
        try {
            String appConfig = ReturningClass.getStringPref(getActivity(), "app_config");
            beanAppConfig = gson.fromJson(appConfig, BeanAppConfig.class);
            String userProfileJson = ReturningClass.getStringPref(getActivity(), "userprofile");
            UserProfileModelSocial userProfileModel = gson.fromJson(userProfileJson, UserProfileModelSocial.class);
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Back and Continue both just dismiss; neither calls the host callback.
        switch (v.getId()) {
            case R.id.llBackButton:
            case R.id.btContinue:
                dismiss();
                break;
        }
    }

    /**
     * onPromoCodeApply receives the plan reply and coupon when the server continues the normal
     * plan flow; onCloseClick runs only after a free subscription is confirmed.
     */
    public interface SetSubscriptionInfo {
        void onPromoCodeApply(SubscriptionPlanBean response, String couponCode);

        void onCloseClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog = inflater.inflate(R.layout.dialog_offer_code_data, container, false);
        // Gson must exist before setOfferData and the later requests, which all read this field.
        gson = new Gson();
        rvOfferView = dialog.findViewById(R.id.rvOfferView);
        tv_lib_sub_title = dialog.findViewById(R.id.tv_lib_sub_title);
        tvTitle = dialog.findViewById(R.id.tvTitle);
        llBackButton = dialog.findViewById(R.id.llBackButton);
        llBackButton.setOnClickListener(this);
        llNoData = dialog.findViewById(R.id.llNoData);
        btContinue = dialog.findViewById(R.id.btContinue);
        btContinue.setOnClickListener(this);

        // The strings model must load before setOfferData, because its empty branch reads the
        // no-offer title from it.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        tv_lib_sub_title.setText ( stringsModel.getData().getOfferDetailsScreen());
        tvTitle.setText(stringsModel.getData().getOffersScreenTitle());
        setOfferData();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Records the exit visit when the view is torn down, pairing with the start visit logged
        // in onStart.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so the full-screen size is set here. onStart runs
        // on every start, so a start visit is logged each time, including on return from
        // background.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
    }
}

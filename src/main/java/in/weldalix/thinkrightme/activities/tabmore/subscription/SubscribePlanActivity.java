/*
 * Lets the user pick one of a package's plans, pay for it and have the server confirm the
 * subscription. Plans come either ready-made from the caller or from the server for a coupon.
 * setPlans then asks the store for their prices, and onSkuDetailsLoaded builds the scrolling list
 * and enables Proceed. selected_plan_pos is the shared index into both the plan details and
 * skuDetailsList, which stay aligned because the store answers come back in plan order. A store
 * purchase runs through onPurchaseCompleted, verifyTransaction and getSubscriptionStatus, while
 * web channels are first opened on the server and then in a payment screen that gets the plan
 * state.
 */
package in.weldalix.thinkrightme.activities.tabmore.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.ItemListListener;
import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogPaymentMethods;
import in.weldalix.thinkrightme.adapter.SubscriptionListAdapter;
import in.weldalix.thinkrightme.databinding.ActivitySubscribePlanLayoutBinding;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.ChannelList;
import in.weldalix.thinkrightme.models.beans.SubscriptionPlanBean;
import in.weldalix.thinkrightme.subscription.InitRazorPayTranSactionModel;
import in.weldalix.thinkrightme.subscription.PaymentActivity;
import in.weldalix.thinkrightme.subscription.SubscriptionDetails;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Plans of the app subscription at a coupon or offer price. Callers pass "parent_package_id",
 * "package_id", "comingFrom" and either a "couponCode" (the plans are then fetched for that code)
 * or, for offers, "isOffer", the fetched "subscriptionPlanBean" and its "OfferText". Proceed hands
 * the chosen plan to the store (Play Billing) or to a web payment page; the subscription is only
 * granted by the server after it has verified the payment.
 */
public class SubscribePlanActivity extends InAppBillingActivity {

    /**
     * Screen name used in the start, exit and Proceed analytics events.
     */
    private final String THIS_SCREEN_NAME = "SCR_Subscription_Plans";

    private ActivitySubscribePlanLayoutBinding binding;
    private AppStringsModel stringsModelLocal;
    /**
     * App config from preferences; it decides whether PayTm may be offered and gives the super
     * store id used when stores are reloaded after subscribing.
     */
    private BeanAppConfig appConfig;
    private Gson gsonLocal;
    private SubscriptionPlanBean subscriptionPlanBean;
    /**
     * Store details in the same order as the plan details, with null for products the store does
     * not know; it stays empty when billing is unavailable.
     */
    private ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
    private String parentPackageId, packageId, comingFrom, couponCode, offerText;
    private boolean isOffer;
    /**
     * Index of the chosen plan, set by scrolling, by an adapter click, by a recommended plan in
     * setPlans, and reset to 0 when a new coupon is applied.
     */
    private int selected_plan_pos = 0;
    /**
     * Built in startStorePurchase with the user, plan and store channel, then completed and sent
     * by onPurchaseFailed.
     */
    private JSONObject failureObject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscribe_plan_layout);
        gsonLocal = new Gson();
        stringsModelLocal = gsonLocal.fromJson(ReturningClass.getStringPref(this, "app_strings"), AppStringsModel.class);
        appConfig = gsonLocal.fromJson(ReturningClass.getStringPref(this, "app_config"), BeanAppConfig.class);
        binding.setStringModel(stringsModelLocal);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            parentPackageId = extras.getString("parent_package_id");
            packageId = extras.getString("package_id");
            // Missing extras default to "" and false, while the two package ids stay null.
            comingFrom = extras.getString("comingFrom", "");
            couponCode = extras.getString("couponCode", "");
            isOffer = extras.getBoolean("isOffer", false);
            offerText = extras.getString("OfferText", "");
            // When no plan bean was passed, the plans are fetched with the coupon below.
            subscriptionPlanBean = (SubscriptionPlanBean) extras.getSerializable("subscriptionPlanBean");
        }

        binding.ibtClose.setOnClickListener(v -> finish());
        binding.tvApplyRemove.setOnClickListener(v -> onPromoClick());
        binding.btnProceedPay.setOnClickListener(v -> onProceedClick());
        // Proceed stays disabled until onSkuDetailsLoaded has built the list, which happens even
        // when billing is unavailable.
        binding.btnProceedPay.setEnabled(false);
        binding.recyclerViewSubPlans.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                selected_plan_pos = adapterPosition;
                setSelectedPlanInfo();
            }
        });

        if (subscriptionPlanBean != null) {
            setPlans();
        } else {
            getPlans();
        }
        try {
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy ends the billing connection before the exit event is sent.
        super.onDestroy();
        try {
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the plans valid for the coupon; an empty coupon gives the plain non-renewal plans.
     */
    private void getPlans() {
        // Progress is hidden in both callbacks.
        showProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("parentPackageId", parentPackageId);
            jsonObject.put("packageId", packageId);
            jsonObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"));
            jsonObject.put("userCode", ReturningClass.getStringPref(this, "userCode"));
            // The coupon is trimmed before sending, and a null coupon is sent as "".
            jsonObject.put("coupanCode", couponCode == null ? "" : couponCode.trim());
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(this, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.GET_NON_RENEWABLE_PLANS, jsonObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float percentage) {
            }

            @Override
            public void onSuccess(Object result) {
                hideProgress();
                try {
                    SubscriptionPlanBean planBean = gsonLocal.fromJson(result.toString(), SubscriptionPlanBean.class);
                    // A 200 answer replaces the current plans. Any other answer shows the server
                    // message with its separator turned into a line break, and closing it finishes
                    // the screen, because showMessage finishes on dismiss.
                    if (planBean != null && planBean.getCode() == 200) {
                        subscriptionPlanBean = planBean;
                        setPlans();
                    } else if (planBean != null) {
                        // A rejected coupon: the message reads "title|details".
                        showMessage(planBean.getMessage().replace("|", "\n"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object result) {
                hideProgress();
                // A network failure shows the no-internet message, and closing it also finishes
                // the screen.
                showMessage(getString(R.string.error_no_internet));
            }
        });
    }

    /**
     * Fills the screen from subscriptionPlanBean, then asks the store for the plans' prices.
     */
    private void setPlans() {
        try {
            SubscriptionPlanBean.Data data = subscriptionPlanBean.getData();
            binding.tvSubTitle.setText(data.getPackageTitle());
            if (data.getPoilicyTermText() != null) {
                binding.txtTermsConsent.setText(Html.fromHtml(data.getPoilicyTermText()));
            }
            ArrayList<String> benefits = new ArrayList<>();
            if (data.getSubscriptionInfo() != null && !data.getSubscriptionInfo().isEmpty()) {
                binding.tvBenefitTitle.setText(data.getSubscriptionInfo().get(0).getTitle());
                CommonUtility.LoadImage(this, data.getSubscriptionInfo().get(0).getImage(), binding.ibtFeature, R.drawable.placeholder, false);
                // Item 0 gives the benefit title and image and the rest become list rows; four
                // info items give one title and three rows.
                for (int i = 1; i < data.getSubscriptionInfo().size(); i++) {
                    benefits.add(data.getSubscriptionInfo().get(i).getTitle());
                }
            }
            binding.listviewSubinfo.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, benefits));
            // The promo card is set up before the store query, so it shows while prices load.
            setPromoView();

            // Product ids are collected in plan order, so the store answers and the plans share
            // indexes.
            ArrayList<String> productIds = new ArrayList<>();
            for (SubscriptionPlanBean.PlanDetails planDetails : data.getPlanDetails()) {
                productIds.add(planDetails.getProduct_id());
                if (planDetails.getRecommended() != null && planDetails.getRecommended() == 1) {
                    // A recommended plan starts selected; when several are flagged, the last
                    // flagged one is kept, and with none the index stays where it was.
                    selected_plan_pos = data.getPlanDetails().indexOf(planDetails);
                }
            }
            showProgress();
            // Progress stays on until onSkuDetailsLoaded or onBillingUnavailable runs.
            querySkuDetails(productIds, BillingClient.SkuType.INAPP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSkuDetailsLoaded(List<SkuDetails> skuDetails) {
        hideProgress();
        // A null entry means the store did not know that plan's product, and after
        // onBillingUnavailable the list is empty, so readers must check index and null.
        skuDetailsList = new ArrayList<>(skuDetails);
        SubscriptionListAdapter adapter = new SubscriptionListAdapter(this, R.layout.item_sub_plans, subscriptionPlanBean, skuDetailsList, null, (position, index) -> {
            // An adapter click moves the selection just as scrolling does.
            selected_plan_pos = position;
            setSelectedPlanInfo();
        });
        binding.recyclerViewSubPlans.setAdapter(adapter);
        // Scrolls only when the index lies within the adapter's items; otherwise the list starts
        // at its first item.
        if (selected_plan_pos < adapter.getItemCount()) {
            binding.recyclerViewSubPlans.scrollToPosition(selected_plan_pos);
        }
        binding.btnProceedPay.setEnabled(true);
        // Shows the description of the plan selected at load time.
        setSelectedPlanInfo();
    }

    /**
     * Progress is hidden here and again in onSkuDetailsLoaded. With the empty list, a later store
     * purchase finds no details, and launchPurchase reports a failure.
     */
    @Override
    protected void onBillingUnavailable(int responseCode, String debugMessage) {
        hideProgress();
        // Without the store the plans can still be paid through a web channel, so the list is
        // shown with prices left empty.
        onSkuDetailsLoaded(new ArrayList<>());
    }

    private void setSelectedPlanInfo() {
        try {
            // The description line is hidden when the plan has none; an index out of range is
            // caught and leaves the line as it was.
            SubscriptionPlanBean.PlanDetails planDetails = subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos);
            if (planDetails.getPlanDescription() != null && !planDetails.getPlanDescription().isEmpty()) {
                binding.tvIntroPrice.setVisibility(View.VISIBLE);
                binding.tvIntroPrice.setText(planDetails.getPlanDescription());
            } else {
                binding.tvIntroPrice.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers show their text and no promo action; otherwise an applied coupon can be removed and
     * a missing one applied.
     */
    private void setPromoView() {
        // Three states: an offer shows its text without a button, a coupon shows itself with
        // Remove, and no coupon shows an empty text with Apply.
        try {
            if (isOffer) {
                binding.cardPromoCode.setVisibility(View.VISIBLE);
                binding.tvPromoText.setText(offerText);
                binding.tvApplyRemove.setVisibility(View.GONE);
            } else if (couponCode != null && !couponCode.isEmpty()) {
                binding.cardPromoCode.setVisibility(View.VISIBLE);
                binding.tvPromoText.setText(couponCode);
                binding.tvApplyRemove.setVisibility(View.VISIBLE);
                binding.tvApplyRemove.setText(stringsModelLocal.getData().getRemoveButtonTitle());
            } else {
                binding.cardPromoCode.setVisibility(View.VISIBLE);
                binding.tvPromoText.setText("");
                binding.tvApplyRemove.setVisibility(View.VISIBLE);
                binding.tvApplyRemove.setText(stringsModelLocal.getData().getApplyCodeButtonTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPromoClick() {
        // Remove clears the coupon and fetches again with "", which returns the plain plans; a
        // failed fetch closes the screen.
        if (couponCode != null && !couponCode.isEmpty()) {
            couponCode = "";
            getPlans();
            return;
        }
        // The dialog gets the current plan index and calls back either with the plans for the
        // entered code or with a close.
        DialogAddPromoCode dialogAddPromoCode = DialogAddPromoCode.getInstance(this, selected_plan_pos, new DialogAddPromoCode.SetSubscriptionInfo() {
            @Override
            public void onPromoCodeApply(SubscriptionPlanBean plandetailBean, String promoCode) {
                couponCode = promoCode;
                subscriptionPlanBean = plandetailBean;
                // Reset to 0 because the new plan list may be shorter; setPlans then moves it to a
                // recommended plan if one is flagged.
                selected_plan_pos = 0;
                setPlans();
            }

            @Override
            public void onCloseClick() {
                // The coupon alone granted the subscription.
                finish();
            }
        });
        dialogAddPromoCode.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
        dialogAddPromoCode.show(getSupportFragmentManager(), "promo_code");
    }

    private SubscriptionPlanBean.PlanDetails getSelectedPlan() {
        // Needs the plans loaded and the index within range; otherwise it throws.
        return subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos);
    }

    private ChannelList getChannel(String channelTag) {
        // Returns the first channel whose tag matches case-insensitively, or null when none
        // matches.
        for (ChannelList channel : getSelectedPlan().getChannelList()) {
            if (channel.getChannelTag() != null && channel.getChannelTag().equalsIgnoreCase(channelTag)) {
                return channel;
            }
        }
        return null;
    }

    /**
     * Store only: Play Billing. Store plus others: the payment-method chooser. Otherwise the web
     * channel: PayTm when the app config enables it, Razorpay when the plan offers it, else CCA.
     */
    private void onProceedClick() {
        // Does nothing before the plans have arrived.
        if (subscriptionPlanBean == null) return;
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam3(getSelectedPlan().getPlanName());
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Proceed");
            jetAnalyticsModel.setParam10("" + getSelectedPlan().getPlanId());
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(this, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(this, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("Buy Now Clicked");
            JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Channels [IAPA] go straight to the store, [IAPA, RazorPay] open the chooser, and
        // [RazorPay] goes to web payment.
        boolean hasStore = getChannel("IAPA") != null;
        int channelCount = getSelectedPlan().getChannelList() == null ? 0 : getSelectedPlan().getChannelList().size();
        if (hasStore && channelCount == 1) {
            startStorePurchase();
        } else if (hasStore) {
            DialogPaymentMethods dialog = new DialogPaymentMethods(this, stringsModelLocal, new ItemListListener() {
                @Override
                public void onItemClick(Object item, int position) {
                    // The chooser reports the store choice as "true"; every other item goes to web
                    // payment.
                    if ("true".equals(item)) {
                        startStorePurchase();
                    } else {
                        startWebPayment();
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "");
        } else {
            startWebPayment();
        }
    }

    private void startStorePurchase() {
        // A new failure body is built for each store attempt, so the report names the plan chosen
        // this time.
        failureObject = new JSONObject();
        try {
            failureObject.put("userCode", ReturningClass.getStringPref(this, "userCode"));
            failureObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"));
            failureObject.put("planId", getSelectedPlan().getPlanId());
            failureObject.put("channelTag", "IAPA");
            failureObject.put("locale", new JSONObject(ReturningClass.getStringPref(this, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the store list is empty or lacks this index. launchPurchase then reports
        // SERVICE_UNAVAILABLE to onPurchaseFailed, which shows the support alert.
        SkuDetails skuDetails = selected_plan_pos < skuDetailsList.size() ? skuDetailsList.get(selected_plan_pos) : null;
        launchPurchase(skuDetails);
    }

    private void startWebPayment() {
        String channelTag;
        // PayTm needs both the app config's enabled tags and a PayTm channel on the plan. Without
        // it RazorPay is used if the plan has it, and otherwise CCA.
        if (appConfig != null && appConfig.getData().getEnableChannelTags() != null && appConfig.getData().getEnableChannelTags().contains("PayTm") && getChannel("PayTm") != null) {
            channelTag = "PayTm";
        } else if (getChannel("RazorPay") != null) {
            channelTag = "RazorPay";
        } else {
            channelTag = "CCA";
        }
        ChannelList channel = getChannel(channelTag);
        // If the chosen channel is missing or has no price point, the alert shows and no request
        // is sent; a plan with only an IAPA channel reaching here ends this way.
        if (channel == null || channel.getPricePointValue() == null || channel.getPricePointValue().isEmpty()) {
            SomethingWentWrong();
            return;
        }
        // The first price point supplies amount and currency as text, sent to the server and
        // passed on to the payment screen.
        String amount = String.valueOf(channel.getPricePointValue().get(0).getValue());
        String currency = channel.getPricePointValue().get(0).getCurrency();
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("userCode", ReturningClass.getStringPref(this, "userCode"));
            requestObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"));
            requestObject.put("storeId", subscriptionPlanBean.getData().getStoreId());
            requestObject.put("parentPackageId", parentPackageId);
            requestObject.put("packageId", packageId);
            requestObject.put("cmode", "APP");
            requestObject.put("channelTag", channelTag);
            requestObject.put("channelId", channel.getChannelId());
            requestObject.put("eventId", channel.getChannelEventId());
            requestObject.put("unitType", subscriptionPlanBean.getData().getUnitType());
            requestObject.put("planId", getSelectedPlan().getPlanId());
            requestObject.put("amount", amount);
            requestObject.put("currency", currency);
            requestObject.put("coupanCode", couponCode == null ? "" : couponCode);
            requestObject.put("locale", new JSONObject(ReturningClass.getStringPref(this, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // RazorPay has its own start endpoint, while PayTm and CCA share the subscription
        // controller one.
        String path = channelTag.equals("RazorPay") ? ApiConst.RAZOR_PAY_INITIATE_SUBCRIPTION
                : ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.NEW_INITIATE_SUBCRIPTION;
        // Progress is hidden in both callbacks before any screen opens.
        showProgress();
        new RequestData().getData(new RequestParams("https://api.example/" + path, requestObject, 1, "jsonobj"), new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(Object response) {
                hideProgress();
                try {
                    if (channelTag.equals("RazorPay")) {
                        openRazorPay(gsonLocal.fromJson(response.toString(), InitRazorPayTranSactionModel.class), amount, currency);
                    } else {
                        openWebPayment(new JSONObject(response.toString()), channelTag, amount, currency);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SomethingWentWrong();
                }
            }

            @Override
            public void onFailed(Object errordata) {
                hideProgress();
                SomethingWentWrong();
            }
        });
    }

    private void openRazorPay(InitRazorPayTranSactionModel model, String amount, String currency) {
        // The code is boxed, so a null code is checked before its value; null, non-200 or missing
        // data shows the alert and opens nothing.
        if (model == null || model.getCode() == null || model.getCode() != 200 || model.getData() == null) {
            SomethingWentWrong();
            return;
        }
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("transaction_id", model.getData().getTransId());
        intent.putExtra("order_id", model.getData().getRazorpayOrderId());
        intent.putExtra("razor_pay_key", model.getData().getRAZORPAYAPIKEY());
        intent.putExtra("transaction_currency", currency);
        intent.putExtra("transaction_amount", amount);
        intent.putExtra("flow_path", 0);
        intent.putExtra("channel_tag", "RazorPay");
        intent.putExtra("plan_id", getSelectedPlan().getPlanId());
        intent.putExtra("plan_name", getSelectedPlan().getPlanName());
        startActivity(intent);
    }

    private void openWebPayment(JSONObject response, String channelTag, String amount, String currency) throws Exception {
        // The answer must hold data.transaction_url and data.payload; if either is missing this
        // throws, and the caller shows the alert.
        JSONObject dataObject = response.getJSONObject("data");
        Intent intent = new Intent(this, WebViewActivityCCAvenues.class);
        intent.putExtra("trans_url", dataObject.getString("transaction_url"));
        intent.putExtra("seamless_params", dataObject.getJSONObject("payload").toString());
        // The billing phone comes from the profile JSON stored in preferences.
        UserProfileModelSocial userProfile = gsonLocal.fromJson(ReturningClass.getStringPref(this, "userprofile"), UserProfileModelSocial.class);
        intent.putExtra("billing_tel", userProfile.getData().getUserProfile().getMobile());
        intent.putExtra("billing_country", "India");
        // The whole plan bean, selected index, package ids, source and coupon are passed on
        // together with the price and channel.
        intent.putExtra("subscriptionPlanBean", subscriptionPlanBean);
        intent.putExtra("selected_plan_pos", selected_plan_pos);
        intent.putExtra("parent_package_id", parentPackageId);
        intent.putExtra("package_id", packageId);
        intent.putExtra("comingFrom", comingFrom);
        intent.putExtra("couponCode", couponCode);
        intent.putExtra("subUnitType", subscriptionPlanBean.getData().getSubUnitType());
        intent.putExtra("planName", getSelectedPlan().getPlanName());
        intent.putExtra("verifySub", true);
        intent.putExtra("newCCA", true);
        intent.putExtra("vCurrency", currency);
        intent.putExtra("vAmount", amount);
        intent.putExtra("channelTag", channelTag);
        startActivity(intent);
    }

    /**
     * The store reports a finished payment: the server verifies it before anything changes here.
     */
    @Override
    protected void onPurchaseCompleted(Purchase purchase) {
        // Store details for the chosen plan, or null, in which case amount and currency are left
        // out of the request.
        SkuDetails skuDetails = selected_plan_pos < skuDetailsList.size() ? skuDetailsList.get(selected_plan_pos) : null;
        ChannelList channel = getChannel("IAPA");
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("userCode", ReturningClass.getStringPref(this, "userCode"));
            requestObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"));
            requestObject.put("storeId", subscriptionPlanBean.getData().getStoreId());
            requestObject.put("parentPackageId", parentPackageId);
            requestObject.put("packageId", packageId);
            requestObject.put("cmode", "APP");
            requestObject.put("channelTag", "IAPA");
            // The plan's IAPA channel supplies channel id and event id; without one, 0 and "" are
            // sent.
            requestObject.put("channelId", channel == null ? 0 : channel.getChannelId());
            requestObject.put("eventId", channel == null ? "" : channel.getChannelEventId());
            requestObject.put("unitType", subscriptionPlanBean.getData().getUnitType());
            requestObject.put("planId", getSelectedPlan().getPlanId());
            requestObject.put("coupanCode", couponCode == null ? "" : couponCode);
            requestObject.put("walletTransactionId", purchase.getOrderId());
            requestObject.put("purchaseTime", "" + purchase.getPurchaseTime());
            if (skuDetails != null) {
                // Micros become units: 49900000 becomes 49.9.
                requestObject.put("amount", skuDetails.getPriceAmountMicros() / 1000000.0);
                requestObject.put("currency", skuDetails.getPriceCurrencyCode());
            }
            requestObject.put("packageName", purchase.getPackageName());
            requestObject.put("productId", getSelectedPlan().getProduct_id());
            requestObject.put("purchaseState", purchase.getPurchaseState());
            requestObject.put("purchaseToken", purchase.getPurchaseToken());
            // The user code is sent as the developer payload.
            requestObject.put("developerPayload", ReturningClass.getStringPref(this, "userCode"));
            requestObject.put("locale", new JSONObject(ReturningClass.getStringPref(this, "local_json")));
            // Saved to preferences before verification and cleared in verifyTransaction on any
            // server answer.
            ReturningClass.saveTransactionJson(this, requestObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        verifyTransaction(requestObject, purchase);
    }

    private void verifyTransaction(JSONObject requestObject, Purchase purchase) {
        // Offline, a retry alert shows and closing it calls this method again; the loop repeats
        // until there is a connection.
        if (!CommonUtility.isConnected(this)) {
            CommonUtility.ShowAlertOk(this, getString(R.string.error_no_internet), getString(R.string.retry), new IDialogHandler() {
                @Override
                public void onUpdate(Object data) {
                }

                @Override
                public void onDialogDismiss(Object data) {
                    verifyTransaction(requestObject, purchase);
                }
            });
            return;
        }
        // Progress stays on through the status fetch and is hidden when that answers or when any
        // step fails.
        showProgress();
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.VERIFY_TRANSACTION, requestObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    ReturningClass.clearTransactionPrefs(SubscribePlanActivity.this);
                    BaseRequestModel baseRequestModel = gsonLocal.fromJson(response.toString(), BaseRequestModel.class);
                    if (baseRequestModel != null && baseRequestModel.getCode() == 200) {
                        // The store purchase is acknowledged only once the server accepted it.
                        if (!purchase.isAcknowledged() && billingClient != null) {
                            // Skipped when the store already acknowledged the purchase or no
                            // client exists; the result is only logged with its response code.
                            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> Log.e(TAG, "acknowledge " + billingResult.getResponseCode()));
                        }
                        // Progress stays on; getSubscriptionStatus hides it.
                        getSubscriptionStatus();
                    } else {
                        // Reached on a non-200 answer; the purchase stays unacknowledged and the
                        // alert shows.
                        hideProgress();
                        SomethingWentWrong();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    SomethingWentWrong();
                }
            }

            @Override
            public void onFailed(Object errordata) {
                hideProgress();
                SomethingWentWrong();
            }
        });
    }

    /**
     * Uses the same user, store and locale fields as the other requests.
     */
    private void getSubscriptionStatus() {
        JSONObject myData = new JSONObject();
        try {
            myData.put("userCode", ReturningClass.getStringPref(this, "userCode"));
            myData.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"));
            myData.put("locale", new JSONObject(ReturningClass.getStringPref(this, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.GET_SUBSCRIPTION_STATUS, myData, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(Object data) {
                hideProgress();
                try {
                    // The raw status answer is stored even when its code is not 200.
                    ReturningClass.setStringPref(SubscribePlanActivity.this, "subscriptioninfo", data.toString());
                    SubscriptionDetails subscriptionDetails = gsonLocal.fromJson(data.toString(), SubscriptionDetails.class);
                    if (subscriptionDetails != null && subscriptionDetails.getCode() == 200) {
                        // On 200 the lock flag is cleared, the user is marked subscribed and the
                        // stores are reloaded; closing the congratulation dialog finishes the
                        // screen.
                        ApplicationConstants.SHOW_LOCK = 0;
                        ReturningClass.setUserSubscribed(SubscribePlanActivity.this, true);
                        CommonUtility.getStores(SubscribePlanActivity.this, appConfig.getData().getSuperStoreId(), ReturningClass.getStringPref(SubscribePlanActivity.this, "userCode"), true);
                        CommonUtility.ShowCongratulationDialog(SubscribePlanActivity.this, 0, new iMobileDialogListner() {
                            @Override
                            public void onComplete(int successCss) {
                                finish();
                            }
                        });
                    } else {
                        // A non-200 status shows the alert and leaves the screen open.
                        SomethingWentWrong();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object errordata) {
                // A failed status request only hides progress, with no message, and the screen
                // stays open.
                hideProgress();
            }
        });
    }

    /**
     * Cancelled or failed store purchase: reported to the server; a cancel shows nothing more.
     */
    @Override
    protected void onPurchaseFailed(int responseCode, String message) {
        // When no store purchase was started here, a bare object carries only the failure fields.
        if (failureObject == null) failureObject = new JSONObject();
        try {
            failureObject.put("failureMessage", message);
            failureObject.put("failureCode", "" + responseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The failure report's answer is ignored either way.
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.GET_SUBSCRIPTION_FAILURE, failureObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailed(Object errordata) {
            }
        });
        // A user cancel is reported silently; every other code shows the support alert.
        if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            SomethingWentWrong();
        }
    }

    /**
     * An alert with only OK, whose callbacks do nothing, so the screen stays open.
     */
    private void SomethingWentWrong() {
        CommonUtility.ShowAlertOk(this, getString(R.string.support_dialog_msg), getString(R.string.btn_ok), new IDialogHandler() {
            @Override
            public void onUpdate(Object data) {
            }

            @Override
            public void onDialogDismiss(Object data) {
            }
        });
    }

    /**
     * Unlike SomethingWentWrong, closing this message finishes the screen.
     */
    private void showMessage(String message) {
        CommonUtility.ShowAlertOk(this, message, getString(R.string.btn_ok), new IDialogHandler() {
            @Override
            public void onUpdate(Object data) {
            }

            @Override
            public void onDialogDismiss(Object data) {
                finish();
            }
        });
    }
}

/*
 * A company contact fills in a form, verifies an e-mail address and buys a voucher pack on this
 * screen, or saves a custom request instead. On create, the screen fetches the plan list and then
 * asks the store for prices. onSkuDetailsLoaded keeps only the packs that can be shown and builds
 * the list. Proceed validates the form and branches on the chosen pack: a custom pack is saved on
 * the server; a priced pack goes to the store purchase. A completed purchase is sent to the server
 * for verification, and consumed only after it succeeds. A failed purchase is reported with the
 * request body prepared at Proceed. selectedPlanPos, isEmailVerified, verifiedEmail and
 * corporateVoucherPlanModel are the state shared between these steps.
 */
package in.weldalix.thinkrightme.corporate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmore.subscription.InAppBillingActivity;
import in.weldalix.thinkrightme.databinding.ActivityCorporatePlanBinding;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Corporate gifting: a company contact enters name, organisation and a work e-mail (verified by
 * OTP in VerifyEmailOtp), picks a voucher pack and buys it through the store, or leaves a request
 * for a custom pack. Extra: "main_page" (title, banner image, page id).
 */
public class CorporatePlanActivity extends InAppBillingActivity {

    /**
     * Screen name sent with the analytics start and exit events and with the Proceed event.
     */
    private final String THIS_SCREEN_NAME = "SCR_Corporate_Plan";

    private ActivityCorporatePlanBinding binding;
    private AppStringsModel stringsModelLocal;
    private Gson gsonLocal;
    private Main page;
    private CorporateVoucherPlanModel corporateVoucherPlanModel;
    private CorporatePlanAdapter corporatePlanAdapter;
    /**
     * Stays -1 until a plan row is tapped; getSelectedPlan returns null for it, so Proceed then
     * does nothing.
     */
    private int selectedPlanPos = -1;
    private boolean isEmailVerified = false;
    /**
     * The address as it stood when verified; corporateRequest sends this value, not the live field
     * text.
     */
    private String verifiedEmail = "";
    /**
     * Request body built at Proceed for a priced pack; onPurchaseFailed adds the failure code and
     * message to it.
     */
    private JSONObject failureObject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_corporate_plan);
        gsonLocal = new Gson();
        // The app strings from preferences supply every error message, dialog text and label on
        // this screen.
        stringsModelLocal = gsonLocal.fromJson(ReturningClass.getStringPref(this, "app_strings"), AppStringsModel.class);
        binding.setStringModel(stringsModelLocal);
        binding.setActivity(this);

        if (getIntent().getExtras() != null) {
            page = getIntent().getExtras().getParcelable("main_page");
        }
        try {
            // The child page image is preferred over the banner; a missing tab details object
            // throws and is caught, so the screen still opens without them.
            if (page != null) {
                binding.toolbar.setTitle(page.getPageDisplayName());
                String image = page.getTabDetails().getChildPageImageUrl() != null ? page.getTabDetails().getChildPageImageUrl() : page.getTabDetails().getBannerImageurl();
                if (image != null) binding.imgCorporate.setImageURI(image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // Pre-fill from the profile; the e-mail still has to be verified here.
        try {
            // Any missing part of the stored profile throws and is caught, leaving the name field
            // empty for the user to fill.
            UserProfileModelSocial profile = gsonLocal.fromJson(ReturningClass.getStringPref(this, "userprofile"), UserProfileModelSocial.class);
            binding.editFullName.setText(profile.getData().getUserProfile().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starting unverified leaves the e-mail field editable and shows the Verify link.
        setEmailVerified(false);

        // VerifyEmailOtp reports back through this shared model: fromEdit true means verified,
        // false means the user went back to change the address.
        EngagementViewModel model = new ViewModelProvider(this).get(EngagementViewModel.class);
        // Published so VerifyEmailOtp can post its result here; onDestroy sets it back to null.
        CorporatePlanActivityKt.setEmailVerifyModel(model);
        model.getUpdatedEngagement().observe(this, new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(LiveEngagementModel liveEngagementModel) {
                if (liveEngagementModel != null) {
                    // A null fromEdit counts as not verified.
                    setEmailVerified(Boolean.TRUE.equals(liveEngagementModel.getFromEdit()));
                }
            }
        });

        binding.rvCorporatePlan.setLayoutManager(new LinearLayoutManager(this));
        binding.ivCorporateHistory.setOnClickListener(v -> getVoucherBalance());
        binding.btnProceedPay.setOnClickListener(v -> onProceedClick());
        getCorporatePlans();
    }

    @Override
    public void onStart() {
        super.onStart();
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CorporatePlanActivityKt.setEmailVerifyModel(null);
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    private void setEmailVerified(boolean verified) {
        isEmailVerified = verified;
        // The trimmed text is captured at this moment, and the field is locked below so the sent
        // address cannot differ from the verified one.
        verifiedEmail = verified ? binding.editEmail.getText().toString().trim() : "";
        binding.editEmail.setEnabled(!verified);
        binding.textViewVerifed.setVisibility(verified ? View.VISIBLE : View.GONE);
        binding.textViewVerify.setVisibility(verified ? View.GONE : View.VISIBLE);
    }

    /**
     * These shared fields start every request body on this screen. If any step fails, for example
     * local_json not being valid JSON, the exception is caught and the object keeps only the
     * fields put before it.
     */
    private JSONObject baseRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(this, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"));
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(this, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Called by the binding when Verify is tapped: sends the OTP and, once sent, opens the OTP
     * screen for that address.
     */
    public void onVerifyEmailClick() {
        String email = binding.editEmail.getText().toString().trim();
        // An invalid address shows an error under the field and sends no request.
        if (!CommonUtility.isValidEmail(email)) {
            binding.txtEmailAddress.setError(stringsModelLocal.getData().getCorporateFormVerifyEmail());
            return;
        }
        binding.txtEmailAddress.setError(null);
        showProgress();
        JSONObject jsonObject = baseRequest();
        try {
            jsonObject.put("email", email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new RequestData().getData(new RequestParams("https://app.example/" + ApiConst.API_SEND_EMAIL_OTP, jsonObject, 1, "jsonobj"), new IServiceResponse() {
            @Override
            public void onSuccess(Object data) {
                hideProgress();
                BaseRequestModel baseRequestModel = gsonLocal.fromJson(data.toString(), BaseRequestModel.class);
                // Only code 200 opens the OTP screen; another code shows the server's message, and
                // a network failure only hides the progress.
                if (baseRequestModel != null && baseRequestModel.getCode() == 200) {
                    Intent intent = new Intent(CorporatePlanActivity.this, VerifyEmailOtp.class);
                    intent.putExtra("email", email);
                    // A screen opened without the page extra sends page id 0.
                    intent.putExtra("page_id", page != null ? page.getPageId() : 0);
                    startActivity(intent);
                } else if (baseRequestModel != null) {
                    Toast.makeText(CorporatePlanActivity.this, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(Object errordata) {
                hideProgress();
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    private void getCorporatePlans() {
        showProgress();
        new RequestData().getData(new RequestParams("https://api.example/" + ApiConst.API_CORPORATE_VOUCHER_PLAN, baseRequest(), 1, "jsonobj"), new IServiceResponse() {
            @Override
            public void onSuccess(Object data) {
                try {
                    corporateVoucherPlanModel = gsonLocal.fromJson(data.toString(), CorporateVoucherPlanModel.class);
                    // A null code is checked first because unboxing it for the comparison would
                    // throw.
                    if (corporateVoucherPlanModel != null && corporateVoucherPlanModel.getCode() != null && corporateVoucherPlanModel.getCode() == 200) {
                        // Store prices are needed for the packs with a voucher count; custom
                        // packs have no product.
                        ArrayList<String> productIds = new ArrayList<>();
                        // Only packs with both a voucher count and a product id are priced; custom
                        // packs have no voucher count.
                        for (Data plan : corporateVoucherPlanModel.getData()) {
                            if (plan.getVoucherCount() != null && plan.getProductId() != null) {
                                productIds.add(plan.getProductId());
                            }
                        }
                        // Progress stays on here; onSkuDetailsLoaded hides it once prices are in.
                        querySkuDetails(productIds, BillingClient.SkuType.INAPP);
                    } else {
                        hideProgress();
                    }
                } catch (Exception e) {
                    hideProgress();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object errordata) {
                hideProgress();
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    @Override
    protected void onSkuDetailsLoaded(List<SkuDetails> skuDetailsList) {
        hideProgress();
        // A pack the store did not price cannot be bought, so it is left out.
        ArrayList<Data> plans = new ArrayList<>();
        // Server order is kept. For example, with packs [custom, P1 (sku a), P2 (sku b)] and the
        // store returning only sku a, the list becomes [custom, P1].
        for (Data plan : corporateVoucherPlanModel.getData()) {
            if (plan.getVoucherCount() == null) {
                plans.add(plan);
                continue;
            }
            for (SkuDetails skuDetails : skuDetailsList) {
                // The price details are attached to the pack so Proceed can launch the purchase
                // and onPurchaseCompleted can read the amount.
                if (skuDetails != null && skuDetails.getSku().equals(plan.getProductId())) {
                    plan.setSkuDetails(skuDetails);
                    plans.add(plan);
                    break;
                }
            }
        }
        // The model now holds the filtered list, so the adapter's positions and getSelectedPlan
        // index into the same list.
        corporateVoucherPlanModel.setData(plans);
        showPlans();
    }

    @Override
    protected void onBillingUnavailable(int responseCode, String debugMessage) {
        // With billing unavailable, an empty price list leaves only the custom packs on screen.
        onSkuDetailsLoaded(new ArrayList<>());
    }

    private void showPlans() {
        // Without app strings no list is built.
        if (stringsModelLocal == null) return;
        corporatePlanAdapter = new CorporatePlanAdapter(corporateVoucherPlanModel, stringsModelLocal, position -> {
            // Each tap marks only the tapped plan selected; every row is redrawn so the previous
            // highlight clears.
            selectedPlanPos = position;
            for (int i = 0; i < corporateVoucherPlanModel.getData().size(); i++) {
                corporateVoucherPlanModel.getData().get(i).setSelected(i == position);
            }
            corporatePlanAdapter.notifyDataSetChanged();
        });
        binding.rvCorporatePlan.setAdapter(corporatePlanAdapter);
    }

    private void getVoucherBalance() {
        showProgress();
        new RequestData().getData(new RequestParams("https://api.example/" + ApiConst.API_CORPORATE_VOUCHER_BALANCE, baseRequest(), 1, "jsonobj"), new IServiceResponse() {
            @Override
            public void onSuccess(Object data) {
                hideProgress();
                try {
                    CorporateVoucherBalanceModel balanceModel = gsonLocal.fromJson(data.toString(), CorporateVoucherBalanceModel.class);
                    // Only code 200 opens the voucher history, passing the parsed balance model;
                    // any other outcome just hides the progress.
                    if (balanceModel != null && balanceModel.getCode() == 200) {
                        Intent intent = new Intent(CorporatePlanActivity.this, CorporateVoucherList.class);
                        intent.putExtra("voucher_pass_book", balanceModel);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object errordata) {
                hideProgress();
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    private boolean validateForm() {
        // All three checks run even after one fails, so every missing field shows its error at
        // once.
        boolean valid = true;
        if (binding.editFullName.getText().toString().trim().isEmpty()) {
            binding.txtName.setError(stringsModelLocal.getData().getCorporateFormNamePlaceHolder());
            valid = false;
        } else {
            binding.txtName.setError(null);
        }
        if (binding.edtOrganisationName.getText().toString().trim().isEmpty()) {
            binding.txtOrganisationName.setError(stringsModelLocal.getData().getCorporateFormOrgPlaceHolder());
            valid = false;
        } else {
            binding.txtOrganisationName.setError(null);
        }
        if (!isEmailVerified) {
            binding.txtEmailAddress.setError(stringsModelLocal.getData().getCorporateFormVerifyEmail());
            valid = false;
        }
        return valid;
    }

    private Data getSelectedPlan() {
        // Guards the unselected state (-1) and a position beyond the current list.
        if (corporateVoucherPlanModel == null || selectedPlanPos < 0 || selectedPlanPos >= corporateVoucherPlanModel.getData().size()) {
            return null;
        }
        return corporateVoucherPlanModel.getData().get(selectedPlanPos);
    }

    private void onProceedClick() {
        Data plan = getSelectedPlan();
        // With no plan selected, the form is not validated and no errors are shown.
        if (plan == null || !validateForm()) return;
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam3("" + plan.getPlanName());
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Proceed");
            jetAnalyticsModel.setParam10("" + plan.getPlanId());
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(this, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(this, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("Corporate Proceed Clicked");
            JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A pack without a voucher count is a custom request and is saved on the server; any other
        // pack is bought through the store.
        if (plan.getVoucherCount() == null) {
            submitCorporateData(plan);
        } else {
            // Built before launching the purchase so a failure report carries the contact and pack
            // details.
            failureObject = corporateRequest(plan);
            // getSkuDetails was set in onSkuDetailsLoaded for every listed pack that has a voucher
            // count.
            launchPurchase(plan.getSkuDetails());
        }
    }

    /**
     * The contact details and the chosen pack, as both the custom request and the verify
     * request carry them.
     */
    private JSONObject corporateRequest(Data plan) {
        JSONObject jsonObject = baseRequest();
        try {
            jsonObject.put("name", binding.editFullName.getText().toString().trim());
            jsonObject.put("organisationName", binding.edtOrganisationName.getText().toString().trim());
            // The verified address, frozen when verification succeeded.
            jsonObject.put("email", verifiedEmail);
            jsonObject.put("storeId", plan.getStoreId());
            jsonObject.put("parentPackageId", plan.getParentPackageId());
            jsonObject.put("packageId", plan.getPackageId());
            jsonObject.put("planId", plan.getPlanId());
            jsonObject.put("unitType", plan.getUnitType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * A custom pack is not sold here: the request is saved for the team to follow up.
     */
    private void submitCorporateData(Data plan) {
        showProgress();
        new RequestData().getData(new RequestParams("https://api.example/" + ApiConst.API_SAVE_CORPORATE_DATA, corporateRequest(plan), 1, "jsonobj"), new IServiceResponse() {
            @Override
            public void onSuccess(Object data) {
                hideProgress();
                try {
                    BaseRequestModel baseRequestModel = gsonLocal.fromJson(data.toString(), BaseRequestModel.class);
                    if (baseRequestModel != null && baseRequestModel.getCode() == 200) {
                        CommonUtility.ShowCustomButtonDialog(CorporatePlanActivity.this, R.drawable.ic_program_congratulation,
                                stringsModelLocal.getData().getCongratulationsText(), getResources().getColor(R.color.textview_text_color),
                                stringsModelLocal.getData().corporateFormCustomSubmitMessage, true,
                                new CorporatePlanSubmitDataListener(CorporatePlanActivity.this), stringsModelLocal.getData().getThanksText());
                    } else if (baseRequestModel != null) {
                        Toast.makeText(CorporatePlanActivity.this, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object errordata) {
                hideProgress();
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    /**
     * The store reports the pack paid: the server verifies it and issues the vouchers; only then
     * is the store purchase consumed.
     */
    @Override
    protected void onPurchaseCompleted(Purchase purchase) {
        // The pack is read again from selectedPlanPos; with none selected, the purchase is not
        // sent to the server here.
        Data plan = getSelectedPlan();
        if (plan == null) return;
        JSONObject requestObject = corporateRequest(plan);
        try {
            Channel channel = null;
            // If several channels are tagged IAPA the last one wins; with none, channelId 0 and an
            // empty eventId are sent.
            for (Channel c : plan.getChannel()) {
                if ("IAPA".equalsIgnoreCase(c.getChannelTag())) channel = c;
            }
            requestObject.put("cmode", "APP");
            requestObject.put("channelTag", "IAPA");
            requestObject.put("channelId", channel == null ? 0 : channel.getChannelId());
            requestObject.put("eventId", channel == null ? "" : channel.getChannelEventId());
            requestObject.put("voucherCount", plan.getVoucherCount());
            requestObject.put("walletTransactionId", purchase.getOrderId());
            requestObject.put("purchaseTime", "" + purchase.getPurchaseTime());
            // The store price is in micros, so 4990000000 is sent as 4990.0.
            requestObject.put("amount", plan.getSkuDetails().getPriceAmountMicros() / 1000000.0);
            requestObject.put("currency", plan.getSkuDetails().getPriceCurrencyCode());
            requestObject.put("packageName", purchase.getPackageName());
            requestObject.put("productId", plan.getProductId());
            requestObject.put("purchaseState", purchase.getPurchaseState());
            requestObject.put("purchaseToken", purchase.getPurchaseToken());
            // The request is saved before the call and cleared on any server response; it stays
            // saved only when the call fails.
            ReturningClass.saveTransactionJson(this, requestObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        showProgress();
        new RequestData().getData(new RequestParams("https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.VERIFY_CORPORATE_TRANSACTION, requestObject, 1, "jsonobj"), new IServiceResponse() {
            @Override
            public void onSuccess(Object data) {
                hideProgress();
                try {
                    ReturningClass.clearTransactionPrefs(CorporatePlanActivity.this);
                    BaseRequestModel baseRequestModel = gsonLocal.fromJson(data.toString(), BaseRequestModel.class);
                    if (baseRequestModel != null && baseRequestModel.getCode() == 200) {
                        // The store purchase is consumed only after the server returns 200; the
                        // consume result is not checked. Any other code leaves it unconsumed.
                        if (billingClient != null) {
                            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), (billingResult, token) -> {
                            });
                        }
                        CommonUtility.ShowCustomButtonDialog(CorporatePlanActivity.this, R.drawable.ic_program_congratulation,
                                stringsModelLocal.getData().getCongratulationsText(), getResources().getColor(R.color.textview_text_color),
                                stringsModelLocal.getData().getThanksAfterCorporateGifting(), true,
                                new CorporatePlanVerifyVoucherListener(CorporatePlanActivity.this), stringsModelLocal.getData().getThanksText());
                    } else {
                        // A response that cannot be parsed into a model shows the generic support
                        // message.
                        CommonUtility.ShowAlertOk(CorporatePlanActivity.this, baseRequestModel != null ? baseRequestModel.getMessage() : getString(R.string.support_dialog_msg),
                                getString(R.string.btn_ok), new CorporatePlanVerifyVoucherHandler());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object errordata) {
                hideProgress();
                CommonUtility.ShowAlertOk(CorporatePlanActivity.this, getString(R.string.support_dialog_msg), getString(R.string.btn_ok), new CorporatePlanVerifyVoucherHandler());
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    @Override
    protected void onPurchaseFailed(int responseCode, String message) {
        // If no body was prepared at Proceed, the failure is reported with the base fields only.
        if (failureObject == null) failureObject = baseRequest();
        try {
            failureObject.put("failureMessage", message);
            failureObject.put("failureCode", "" + responseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The failure report is sent without waiting for or handling its result.
        new RequestData().getData(new RequestParams("https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.GET_SUBSCRIPTION_FAILURE, failureObject, 1, "jsonobj"), new IServiceResponse() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailed(Object errordata) {
            }

            @Override
            public void onProgress(float progress) {
            }
        });
        // A cancellation by the user is still reported, but shows no alert.
        if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            CommonUtility.ShowAlertOk(this, getString(R.string.support_dialog_msg), getString(R.string.btn_ok), new CorporatePlanVerifyVoucherHandler());
        }
    }
}

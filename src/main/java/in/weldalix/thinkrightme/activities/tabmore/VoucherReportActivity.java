/*
 * Shows the user's gift voucher balance and history and sells more voucher packs through Play
 * Billing. The passbook is fetched when the screen opens, on pull-to-refresh and after a verified
 * purchase. Buying runs in a fixed order. The plans request fills inAppVouchers, and Proceed in
 * the buy dialog stores the pack in selectedOption. The store price lookup then sets
 * selectedSkuDetails and primes failureObject. Finally the store's purchase callback sends all of
 * them to the server for verification. Store results arrive through the hooks of
 * InAppBillingActivity, which this class overrides, and each server request body starts from
 * baseRequest.
 */
package in.weldalix.thinkrightme.activities.tabmore;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IAudioBottomSheet;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.VoucherInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmore.subscription.InAppBillingActivity;
import in.weldalix.thinkrightme.adapter.BuyVoucherAdapter;
import in.weldalix.thinkrightme.adapter.VoucherPassbookAdapter;
import in.weldalix.thinkrightme.bottomsheets.ShareGiftVoucherDialog;
import in.weldalix.thinkrightme.corporate.CorporateVoucherBalanceModel;
import in.weldalix.thinkrightme.corporate.CorporateVoucherList;
import in.weldalix.thinkrightme.databinding.ActivityVoucherReportBinding;
import in.weldalix.thinkrightme.databinding.DialogBuyVoucherBinding;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.vouchers.InAppVouchers;
import in.weldalix.thinkrightme.models.vouchers.VoucherPassbookModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Gift voucher passbook: balance, the vouchers bought (each can be re-shared or invoiced), the
 * voucher help text, the corporate passbook for corporate users, and buying more vouchers through
 * the store. Extras: "main_page" (optional, gives the title), "voucher_page_event" (1 from the
 * More tab, 2 from a banner) and "is_from_bonus_journey".
 */
public class VoucherReportActivity extends InAppBillingActivity {

    /**
     * Screen name sent with the page-visit event in onCreate, with the Buy Voucher interaction and
     * with the exit event in onDestroy.
     */
    private final String THIS_SCREEN_NAME = "SCR_Gift_Voucher";

    private ActivityVoucherReportBinding binding;
    private AppStringsModel stringsModelLocal;
    private Gson gsonLocal;
    /**
     * Page given by the caller; when it is absent the toolbar title comes from the app strings
     * instead.
     */
    private Main page;
    /**
     * Stays 0 when the extra or all extras are missing, and is sent as text in the page-visit
     * analytics.
     */
    private int voucherPageEvent;
    /**
     * Last passbook answer from the server, replaced on every successful fetch, including
     * pull-to-refresh and the reload after a verified purchase.
     */
    private VoucherPassbookModel voucherPassbookModel;
    /**
     * Last voucher plans answer; showBuyVoucherDialog reads its buy options and may set the
     * selected flag of the first one.
     */
    private InAppVouchers inAppVouchers;
    /**
     * Pack chosen with Proceed; onSkuDetailsLoaded and onPurchaseCompleted both read it, so it
     * must be set before the store is queried.
     */
    private InAppVouchers.Data.BuyOptions selectedOption;
    /**
     * Store details for selectedOption, or null when the store does not know its product id; its
     * price gives the amount sent at verification.
     */
    private SkuDetails selectedSkuDetails;
    /**
     * Held so the close, info and Proceed buttons can dismiss it and onDestroy can close it if it
     * is still showing.
     */
    private Dialog buyDialog;
    /**
     * Body of the failure report, primed with the plan in onSkuDetailsLoaded so a later failure
     * names the pack; its failure fields are overwritten on each report.
     */
    private JSONObject failureObject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher_report);
        gsonLocal = new Gson();
        // App strings are cached as JSON in preferences; the title, buttons and dialog texts are
        // all read from this model.
        stringsModelLocal = gsonLocal.fromJson(ReturningClass.getStringPref(this, "app_strings"), AppStringsModel.class);
        binding.setStringModel(stringsModelLocal);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            page = extras.getParcelable("main_page");
            voucherPageEvent = extras.getInt("voucher_page_event", 0);
        }
        // If the strings model or its data is missing, the exception is caught and the toolbar
        // keeps the title from the layout.
        try {
            binding.toolbar.setTitle(page != null ? page.getPageDisplayName() : stringsModelLocal.getData().getGiftTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        binding.voucherPassbookRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh reuses the same fetch, and every path of getVoucherPassbook stops the
        // refresh spinner, including the offline one.
        binding.swipeRefreshLayout.setOnRefreshListener(this::getVoucherPassbook);
        binding.webviewInfo.setVisibility(View.GONE);
        // The info icon and the know-more row toggle the same help view, which starts hidden; two
        // taps show it and hide it again.
        View.OnClickListener infoClick = v -> binding.webviewInfo.setVisibility(
                binding.webviewInfo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.imgInfoBtn.setOnClickListener(infoClick);
        binding.rvKnowMore.setOnClickListener(infoClick);
        binding.btnBuy.setOnClickListener(v -> getVoucherPlans());

        // The corporate passbook exists only for corporate users.
        if (ReturningClass.getIntPref(this, "isCoporateUser") == 1) {
            binding.btnCorporatePassbook.setVisibility(View.VISIBLE);
            binding.btnCorporatePassbook.setOnClickListener(v -> getCorporatePassbook());
        } else {
            binding.btnCorporatePassbook.setVisibility(View.GONE);
        }

        // The passbook request starts before the analytics event is sent, so an analytics failure
        // cannot delay or block it.
        getVoucherPassbook();
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("" + voucherPageEvent);
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(this, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(this, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("Gift Voucher Page Visit");
            JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared body of every request here: user code, super store id and the locale object parsed
     * from the stored locale JSON. If the locale text is not valid JSON, the exception is caught
     * after the first two fields are in, and the body goes out without a locale.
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

    private void getVoucherPassbook() {
        // Offline, no request is sent; the refresh spinner is stopped and a snackbar tells the
        // user.
        if (!CommonUtility.isConnected(this)) {
            binding.swipeRefreshLayout.setRefreshing(false);
            CommonUtility.showSnackBarMessage(findViewById(android.R.id.content), getString(R.string.error_no_internet));
            return;
        }
        showProgress();
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.VOUCHER_PASSBOOK, baseRequest(), 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(Object result) {
                // Progress and spinner are stopped before parsing, so a parse error cannot leave
                // them running.
                hideProgress();
                binding.swipeRefreshLayout.setRefreshing(false);
                try {
                    // A parse or display error is caught and logged, and the screen keeps its
                    // previous content.
                    voucherPassbookModel = gsonLocal.fromJson(result.toString(), VoucherPassbookModel.class);
                    setPassbook();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object errordata) {
                // A failed request leaves the previous passbook on screen and shows no message.
                hideProgress();
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void setPassbook() throws Exception {
        // A missing answer, any code other than 200 or an answer without data all show the no-data
        // image in place of the list.
        if (voucherPassbookModel == null || voucherPassbookModel.getCode() != 200 || voucherPassbookModel.getData() == null) {
            binding.imgNoData.setVisibility(View.VISIBLE);
            binding.voucherPassbookRecyclerView.setVisibility(View.GONE);
            return;
        }
        VoucherPassbookModel.Data data = voucherPassbookModel.getData();
        // The balance is shown as a plain number; a balance of 3 shows "3".
        binding.tvVoucherCount.setText("" + data.getVoucherBalance());
        if (data.getBenifits() != null) {
            // The benefits HTML is Base64-encoded and loaded with the "base64" encoding into the
            // help view; when the server sends no benefits, the view keeps what it had.
            binding.webviewInfo.loadData(Base64.encodeToString(data.getBenifits().getBytes(), Base64.NO_PADDING), "text/html", "base64");
        }
        List<VoucherPassbookModel.Data.PassbookHistory> history = data.getPassbookHistory();
        // With a balance but no history, the count and help still show, while the list and its
        // heading are hidden.
        if (history == null || history.isEmpty()) {
            binding.imgNoData.setVisibility(View.VISIBLE);
            binding.voucherPassbookRecyclerView.setVisibility(View.GONE);
            binding.tvYourVoucher.setVisibility(View.GONE);
            return;
        }
        binding.imgNoData.setVisibility(View.GONE);
        binding.tvYourVoucher.setVisibility(View.VISIBLE);
        binding.voucherPassbookRecyclerView.setVisibility(View.VISIBLE);
        // The adapter gets the same history list the callbacks index, so the position it reports
        // picks the matching transaction id.
        binding.voucherPassbookRecyclerView.setAdapter(new VoucherPassbookAdapter(this, history, stringsModelLocal, new VoucherInterface() {
            @Override
            public void onInvoiceClick(int pos) {
                showProgress();
                // Progress stays on until the invoice helper calls back.
                CommonUtility.createInvoice(VoucherReportActivity.this, "VOUCHER", history.get(pos).getTransactionId(), index -> hideProgress());
            }

            @Override
            public void onReShare(int pos) {
                // The share dialog gets false and the voucher's transaction id; its drag and
                // delete callbacks have nothing to do on this screen.
                DialogFragment dialog = ShareGiftVoucherDialog.newInstance(false, history.get(pos).getTransactionId(), new IAudioBottomSheet() {
                    @Override
                    public void onDrag(List<ContentDataPortletDetails> list, int position) {
                    }

                    @Override
                    public void onDelete(List<ContentDataPortletDetails> list, int position) {
                    }
                });
                dialog.show(getSupportFragmentManager(), "ShareVoucher");
            }
        }));
    }

    private void getCorporatePassbook() {
        // No connectivity check here; a failed request only hides progress.
        showProgress();
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.API_CORPORATE_VOUCHER_BALANCE, baseRequest(), 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(Object result) {
                hideProgress();
                try {
                    CorporateVoucherBalanceModel balanceModel = gsonLocal.fromJson(result.toString(), CorporateVoucherBalanceModel.class);
                    // Only a 200 answer opens the corporate list, carrying the parsed balance
                    // model as the "voucher_pass_book" extra; anything else shows nothing.
                    if (balanceModel != null && balanceModel.getCode() == 200) {
                        Intent intent = new Intent(VoucherReportActivity.this, CorporateVoucherList.class);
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
        });
    }

    private void getVoucherPlans() {
        showProgress();
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.GET_VOUCHER_PLAN, baseRequest(), 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(Object result) {
                hideProgress();
                try {
                    inAppVouchers = gsonLocal.fromJson(result.toString(), InAppVouchers.class);
                    // The dialog opens only for a 200 answer with at least one buy option, which
                    // showBuyVoucherDialog relies on when it selects option 0; any other answer
                    // shows nothing.
                    if (inAppVouchers != null && inAppVouchers.getCode() == 200 && inAppVouchers.getData() != null
                            && inAppVouchers.getData().getBuyOptions() != null && !inAppVouchers.getData().getBuyOptions().isEmpty()) {
                        showBuyVoucherDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object errordata) {
                hideProgress();
            }
        });
    }

    /**
     * Lists the voucher packs; Proceed asks the store for the chosen pack's price and then hands
     * the purchase to the store.
     */
    private void showBuyVoucherDialog() throws Exception {
        DialogBuyVoucherBinding dialogBinding = DialogBuyVoucherBinding.inflate(getLayoutInflater());
        buyDialog = new Dialog(this);
        buyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buyDialog.setContentView(dialogBinding.getRoot());
        // A transparent window background lets the dialog layout draw its own shape, and the
        // window spans the full width.
        buyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        buyDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        InAppVouchers.Data data = inAppVouchers.getData();
        dialogBinding.tvHeading.setText(data.getDisplayTitle());
        if (data.getTermsConditions() != null) {
            dialogBinding.tvTerms.setText(Html.fromHtml(data.getTermsConditions()));
        }
        dialogBinding.tvKnowmore.setText(stringsModelLocal.getData().getKnowMore());
        dialogBinding.btnProceed.setText(stringsModelLocal.getData().getBuyBtnTitle());
        // The first pack starts selected so Proceed always has a choice.
        boolean anySelected = false;
        // If no option arrives flagged as selected, option 0 is flagged; three options with none
        // selected start with the first. The list is not empty here because getVoucherPlans checks
        // it.
        for (InAppVouchers.Data.BuyOptions option : data.getBuyOptions()) {
            if (option.getSelected() != null && option.getSelected()) anySelected = true;
        }
        if (!anySelected) data.getBuyOptions().get(0).setSelected(true);
        BuyVoucherAdapter buyVoucherAdapter = new BuyVoucherAdapter(this, data.getBuyOptions());
        dialogBinding.buyVouchersRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.buyVouchersRecyclerview.setAdapter(buyVoucherAdapter);
        // Know-more and info both show the help on the passbook screen and close the dialog so the
        // help is visible.
        View.OnClickListener showInfo = v -> {
            binding.webviewInfo.setVisibility(View.VISIBLE);
            buyDialog.dismiss();
        };
        dialogBinding.imgInfoBtn.setOnClickListener(showInfo);
        dialogBinding.tvKnowmore.setOnClickListener(showInfo);
        dialogBinding.imgCloseBtn.setOnClickListener(v -> buyDialog.dismiss());
        dialogBinding.btnProceed.setOnClickListener(v -> {
            selectedOption = buyVoucherAdapter.getSelectedItem();
            // With nothing selected, Proceed does nothing and the dialog stays open.
            if (selectedOption == null) return;
            buyDialog.dismiss();
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam3("" + selectedOption.getPackageName());
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Buy Voucher");
                jetAnalyticsModel.setParam10("" + selectedOption.getPlanId());
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(this, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(this, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("Buy Voucher Clicked");
                JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Progress stays on until the store answers through onSkuDetailsLoaded or
            // onBillingUnavailable.
            showProgress();
            // Only one product id is asked for, so the store answer holds exactly one entry.
            querySkuDetails(Collections.singletonList(selectedOption.getProductId()), BillingClient.SkuType.INAPP);
        });
        buyDialog.show();
    }

    /**
     * querySkuDetails returns one entry per id, null when the store does not know it. A null makes
     * launchPurchase report SERVICE_UNAVAILABLE to onPurchaseFailed, which shows the support
     * alert.
     */
    @Override
    protected void onSkuDetailsLoaded(List<SkuDetails> skuDetailsList) {
        hideProgress();
        selectedSkuDetails = skuDetailsList.isEmpty() ? null : skuDetailsList.get(0);
        // The failure body is rebuilt for each purchase attempt, so plan fields from an earlier
        // attempt do not carry over.
        failureObject = baseRequest();
        try {
            failureObject.put("planId", selectedOption.getPlanId());
            failureObject.put("unitType", selectedOption.getUnitType());
            failureObject.put("channelTag", "IAPA");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The outcome returns through onPurchasesUpdated in the base class, which calls
        // onPurchaseCompleted for each paid purchase or onPurchaseFailed otherwise.
        launchPurchase(selectedSkuDetails);
    }

    /**
     * A failed store connection is reported like a failed purchase, so the server hears of it and
     * the support alert shows.
     */
    @Override
    protected void onBillingUnavailable(int responseCode, String debugMessage) {
        hideProgress();
        onPurchaseFailed(responseCode, debugMessage);
    }

    /**
     * A paid voucher pack is verified by the server first; only then is the store purchase
     * consumed (so the pack can be bought again) and the passbook reloaded.
     */
    @Override
    protected void onPurchaseCompleted(Purchase purchase) {
        // Runs only for purchases in the PURCHASED state, because the base class skips pending
        // ones.
        JSONObject requestObject = baseRequest();
        try {
            InAppVouchers.Data.BuyOptions.Channel channel = null;
            // The IAPA channel supplies the channel id and event id. With several IAPA entries the
            // last one is kept; with none, 0 and "" are sent.
            for (InAppVouchers.Data.BuyOptions.Channel c : selectedOption.getChannel()) {
                if ("IAPA".equalsIgnoreCase(c.getChannelTag())) channel = c;
            }
            requestObject.put("storeId", selectedOption.getStoreId());
            requestObject.put("parentPackageId", selectedOption.getParentPackageId());
            requestObject.put("packageId", selectedOption.getPackageId());
            requestObject.put("planId", selectedOption.getPlanId());
            requestObject.put("unitType", selectedOption.getUnitType());
            requestObject.put("cmode", "APP");
            requestObject.put("channelTag", "IAPA");
            requestObject.put("channelId", channel == null ? 0 : channel.getChannelId());
            requestObject.put("eventId", channel == null ? "" : channel.getChannelEventId());
            // The store order id is sent as the wallet transaction id, and the purchase time as
            // text in milliseconds.
            requestObject.put("walletTransactionId", purchase.getOrderId());
            requestObject.put("purchaseTime", "" + purchase.getPurchaseTime());
            if (selectedSkuDetails != null) {
                // Store prices come in micros: 199000000 becomes 199.0. Amount and currency are
                // left out when the store gave no details.
                requestObject.put("amount", selectedSkuDetails.getPriceAmountMicros() / 1000000.0);
                requestObject.put("currency", selectedSkuDetails.getPriceCurrencyCode());
            }
            requestObject.put("packageName", purchase.getPackageName());
            requestObject.put("productId", selectedOption.getProductId());
            requestObject.put("purchaseState", purchase.getPurchaseState());
            requestObject.put("purchaseToken", purchase.getPurchaseToken());
            // The body is saved to preferences before the call and cleared in onSuccess whatever
            // code the server returns.
            ReturningClass.saveTransactionJson(this, requestObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        showProgress();
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.VERIFY_TRANSACTION, requestObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(Object result) {
                hideProgress();
                try {
                    // Cleared on any server answer, before the code is checked.
                    ReturningClass.clearTransactionPrefs(VoucherReportActivity.this);
                    BaseRequestModel baseRequestModel = gsonLocal.fromJson(result.toString(), BaseRequestModel.class);
                    if (baseRequestModel != null && baseRequestModel.getCode() == 200) {
                        // Consumed only after a 200 answer, and the consume result is ignored; a
                        // non-200 answer leaves the purchase unconsumed and shows the support
                        // alert.
                        if (billingClient != null) {
                            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), (billingResult, token) -> {
                            });
                        }
                        // Reloading the passbook shows the new balance and history.
                        getVoucherPassbook();
                    } else {
                        SomethingWentWrong();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object errordata) {
                hideProgress();
                // If the verification request fails, the purchase stays unconsumed and the support
                // alert shows.
                SomethingWentWrong();
            }
        });
    }

    @Override
    protected void onPurchaseFailed(int responseCode, String message) {
        // When no price lookup ran for this attempt, for example when billing was unavailable on
        // the first query, the report carries only the base fields.
        if (failureObject == null) failureObject = baseRequest();
        try {
            failureObject.put("failureMessage", message);
            failureObject.put("failureCode", "" + responseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The failure report's answer is ignored either way.
        new RequestData().getData(new RequestParams("https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.GET_SUBSCRIPTION_FAILURE, failureObject, 1, "jsonobj"), new IServiceResponse() {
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
        // A user cancel is reported but shows nothing; every other code also shows the support
        // alert.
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

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy, which also ends the billing connection,
        // so no window is left attached to a destroyed activity.
        if (buyDialog != null && buyDialog.isShowing()) buyDialog.dismiss();
        super.onDestroy();
        try {
            // The exit event is sent after the activity is torn down; errors are only logged.
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

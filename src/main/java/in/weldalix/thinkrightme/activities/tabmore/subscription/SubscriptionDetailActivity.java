/*
 * Shows a user's subscription records in a list, an HTML block from the cached app strings in a
 * WebView, and a banner image that opens the voucher screen; it also lets the user request an
 * invoice for a paid record. On every resume, when both connectivity checks pass, it posts the
 * store id, user code and locale from preferences to the subscription-status endpoint. A response
 * with code 200 is bound to the list adapter and copied into analytics user attributes. The static
 * result fields are read in onResume, which shows a success dialog once, and that dialog clears
 * them.
 */
package in.weldalix.thinkrightme.activities.tabmore.subscription;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.ItemDismiss;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmore.ProfileEditActivity;
import in.weldalix.thinkrightme.activities.tabmore.VoucherReportActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.ProfileStatusModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.subscription.SubscriptionDetails;
import in.weldalix.thinkrightme.subscription.SubscriptionDetailsListAdapter;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Extends the billing base activity for its progress hooks and implements the adapter callback, so
 * taps on list rows return through onItemClicked with the row position.
 */
public class SubscriptionDetailActivity extends InAppBillingActivity implements AdapterInterface {

    private RecyclerView rvSubscriptionDetails;
    private ArrayList<SkuDetails> skuDetails;
    Main profile_layout;
    private ImageView mErrorImageView;
    private TextView mErrorTextView;
    private ProfileStatusModel profileStatusModel;
    private int selected_plan_pos;
    private int recommended_plan_pos;
    private String country_code = "";
    private ImageView img_Background;
    private SubscriptionDetails subStatusBean;
    private WebView lin_subscribe_services;
    private ImageView img_out_btn;
    private Dialog dialog_progress;
    private Gson gson;
    private final int PROFILE_UPDATE = 2100;
    private int storeId = 171;
    private Main page;
    /**
     * Screen name sent with the page-visit start and exit events and with the invoice interaction
     * events.
     */
    private String this_screen_name = "SCR_Subscription_Details";
    /**
     * These are static, so they belong to the class and not to one screen instance; onCreate
     * clears them and showTransactionDialog clears them again after use.
     */
    public static String code = "", title = "", description = "";
    /**
     * payment_done is read and cleared in onResume; showCongratsDialog is set true there after the
     * success dialog and set false in setSelectedPlan.
     */
    public static boolean payment_done, showCongratsDialog;
    private Toolbar toolbar;
    private View view;


    private String currency, amount, parent_package_id, package_id;

    private AppStringsModel stringsModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_detail);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
         // The app-strings JSON is parsed before any view work, because setSelectedPlan and
         // onItemClicked later read the HTML block, button label and error text from this model.
         Gson gsonn = new Gson();
         String value = ReturningClass.getStringPref(SubscriptionDetailActivity.this, "app_strings");
        stringsModel = gsonn.fromJson(value, AppStringsModel.class);

        initProgress();
        gson = new Gson();
        // The static result fields are cleared here, before onResume first runs, so a result left
        // from an earlier instance does not show the success dialog on a fresh open.
        try {
            code = "";
            title = "";
            description = "";
            payment_done = false;
            initView();
            try {
                JetAnalyticsUtility.setPageVisitParams(this, this_screen_name, "Page Visit", "Start");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the status request and sends it; all handling happens in the success callback, which
     * can replace the list on every resume.
     */
    private void getSubscriptionPlanInfo() {
        JSONObject req = new JSONObject();
        // If any put throws, for example when the cached locale string is not valid JSON, the
        // exception is caught and the request is still sent with the fields added so far.
        try {
            req.put("superStoreId", ReturningClass.getIntPref(getApplicationContext(), "superstore_id"));
            req.put("userCode", ReturningClass.getStringPref(getApplicationContext(), "userCode"));
            req.put("locale", new JSONObject(ReturningClass.getStringPref(getApplicationContext(), "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.GET_SUBSCRIPTION_STATUS;
        RequestParams rp = new RequestParams(url, req, 1, "jsonobj");
        new RequestData().getData(rp, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    Gson gson = new Gson();
                    // The raw response is cached under "subscriptioninfo" before parsing, so it is
                    // stored whatever code it carries.
                    ReturningClass.setStringPref(SubscriptionDetailActivity.this, "subscriptioninfo", result.toString());
                    subStatusBean = gson.fromJson(result.toString(), SubscriptionDetails.class);
                    if (subStatusBean.getCode() == 200) {
                        // The list, the WebView and the banner are set up before the analytics
                        // block, so a failure there, such as an empty record list making get(0)
                        // throw, is caught by the inner try and the screen still shows.
                        setSelectedPlan();

                        try {
                            MoEAnalyticsHelper moEAnalyticsHelper = MoEAnalyticsHelper.INSTANCE;
                            // Only the first record's dates are used: the raw validFrom/validTill
                            // values and the same values passed through
                            // CommonUtility.parseSubDate, under four separate attribute names.
                            moEAnalyticsHelper.setUserAttribute(SubscriptionDetailActivity.this, "Sub Start Date", subStatusBean.getData().getSubscriptionDetail().get(0).getValidFrom());
                            moEAnalyticsHelper.setUserAttribute(SubscriptionDetailActivity.this, "Sub End Date", subStatusBean.getData().getSubscriptionDetail().get(0).getValidTill());
                            moEAnalyticsHelper.setUserAttribute(SubscriptionDetailActivity.this, "Subscription Start Date", CommonUtility.parseSubDate(subStatusBean.getData().getSubscriptionDetail().get(0).getValidFrom()));
                            moEAnalyticsHelper.setUserAttribute(SubscriptionDetailActivity.this, "Subscription End Date", CommonUtility.parseSubDate(subStatusBean.getData().getSubscriptionDetail().get(0).getValidTill()));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showSubscribe();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed call leaves whatever the screen already shows; no error view is set here.
            @Override
            public void onFailed(Object error) {

            }

            @Override
            public void onProgress(float p) {

            }
        });
    }

    public void showSubscribe() {
    }

    /**
     * Builds a full-screen overlay on a translucent black background; setCancelable(false) keeps
     * it up until hideProgress dismisses it.
     */
    private void initProgress() {
        dialog_progress = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        dialog_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_progress.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transblack_light)));
        dialog_progress.setCancelable(false);
        dialog_progress.setContentView(R.layout.dialog_progress_overlay);
    }

    private void initView() {
        try {
            skuDetails = new ArrayList<SkuDetails>();
            img_Background = findViewById(R.id.img_Background);
            rvSubscriptionDetails = findViewById(R.id.rvSubscriptionDetails);
            lin_subscribe_services = findViewById(R.id.lin_subscribe_services);
            // If the intent has no extras this line throws, the catch below swallows it and page
            // stays null, so the title keeps its default and the banner step in setSelectedPlan
            // fails inside its own try.
            page = getIntent().getExtras().getParcelable("main_page");
            if (page != null) {
                getSupportActionBar().setTitle(page.getPageDisplayName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only after a 200 response, since it reads the record list from subStatusBean.
     */
    private void setSelectedPlan() {
        SubscriptionDetailsListAdapter subscriptionDetailsListAdapter = new SubscriptionDetailsListAdapter(this, this, subStatusBean.getData().getSubscriptionDetail());
        rvSubscriptionDetails.setAdapter(subscriptionDetailsListAdapter);

        try {
            if (showCongratsDialog) {
                showCongratsDialog = false;
            }

            lin_subscribe_services.getSettings().setJavaScriptEnabled(true);
            // The HTML is sent as Base64 with the "base64" encoding flag, so loadData does not
            // read characters such as '#' or '%' in the markup as URL syntax.
            String data =
                    Base64.encodeToString(stringsModel.getData().getSubDetailsHTML().getBytes(), Base64.NO_PADDING);
            lin_subscribe_services.loadData(data, "text/html", "base64");

            // The banner comes from the page passed in the intent, not from the status response;
            // it loads only when that page carries a banner URL.
            if (page.getTabDetails().getBannerImageurl() != null)
                CommonUtility.LoadImage(this, page.getTabDetails().getBannerImageurl(), img_Background, R.drawable.placeholder, false);
            // Tapping the banner opens the voucher report with the same page and fixed extras: the
            // bonus-journey flag set and voucher_page_event 2.
            img_Background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(SubscriptionDetailActivity.this, VoucherReportActivity.class);
                    in.putExtra("main_page", page);
                    in.putExtra("is_from_bonus_journey", true);
                    in.putExtra("voucher_page_event", 2);
                    startActivity(in);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a non-cancelable result dialog that always uses the success icon, hides the close icon
     * and is closed only by its OK button.
     */
    private void showTransactionDialog(String dialogTitle, String dialogMessage) {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_transaction);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);

            TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
            TextView txt_message = (TextView) dialog.findViewById(R.id.txt_message);
            TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);
            ImageView img_icon = (ImageView) dialog.findViewById(R.id.transaction_icon);
            ImageView img_close = (ImageView) dialog.findViewById(R.id.close_icon);
            txt_title.setText(dialogTitle);
            txt_message.setText(dialogMessage);
            img_icon.setImageResource(R.drawable.ic_success);
            img_close.setVisibility(View.GONE);
            btn_ok.setText(getString(R.string.btn_ok));
            btn_ok.setBackground(ContextCompat.getDrawable(SubscriptionDetailActivity.this, R.drawable.rounded_button));

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The static fields are cleared right after show, and in the catch as well, so each
            // stored result produces at most one dialog even if building the dialog fails.
            dialog.show();

            // reset value
            code = "";
            title = "";
            description = "";
        } catch (Exception e) {
            e.printStackTrace();
            // reset value
            code = "";
            title = "";
            description = "";
        }
    }

    /**
     * The overlay is rebuilt if it was never created, and the isShowing check keeps repeated calls
     * from stacking show calls.
     */
    @Override
    public void showProgress() {
        if (dialog_progress == null)
            initProgress();
        try {
            if (!dialog_progress.isShowing()) {
                try {
                    dialog_progress.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call when the overlay was never built or is already hidden; both cases are checked
     * first.
     */
    @Override
    public void hideProgress() {
        if (dialog_progress != null) {
            if (dialog_progress.isShowing())
                dialog_progress.dismiss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Both checks must pass; the status call is made again on every resume, so coming back
            // from profile editing or the voucher screen reloads the list.
            if (ReturningClass.isMobileConnected(this) && CommonUtility.isConnected(this)) {
                getSubscriptionPlanInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // payment_done is cleared before the code is checked, so a result with any code is used up
        // once. Example: code "200", title "Done", description "Paid" shows the dialog with those
        // texts; code "402" shows nothing and is not checked again.
        if (payment_done) {
            payment_done = false;
            if (code != null && !code.equalsIgnoreCase("") && code.equalsIgnoreCase("200")) {
                showTransactionDialog(title, description);
                showCongratsDialog = true;
            }
        }
    }

    /**
     * Sends the exit event each time the screen stops, while the start event is sent only from
     * onCreate, so going to another screen and back logs one start and more than one exit.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            JetAnalyticsUtility.setPageVisitParams(this, this_screen_name, "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClicked(int pos) {
        try {
            // The profile is the cached JSON under "userProfileDeatils"; if it is missing or any
            // nested getter returns null, the exception is caught and the tap does nothing.
            UserProfileModelSocial model = gson.fromJson(ReturningClass.getStringPref(getApplicationContext(), "userProfileDeatils"), UserProfileModelSocial.class);
            // Only profiles whose mobile starts with "91-" reach the invoice branches; for any
            // other number the tap has no effect.
            if (model != null && model.getData().getUserProfile().getMobile().startsWith("91-")) {
                // planValue is parsed as a float and must be above 1. Example: "1" or "0.99"
                // matches neither branch, so nothing happens, while "499" goes on to the email
                // check; text that does not parse throws NumberFormatException, which the outer
                // catch swallows.
                if (Float.parseFloat(subStatusBean.getData().getSubscriptionDetail().get(pos).getPlanValue()) > 1f &&
                        (model.getData().getUserProfile().getEmail() == null || model.getData().getUserProfile().getEmail().isEmpty())) {
                    // With no email on file the user is asked to add one first, because the
                    // invoice branch below needs an email to be present.
                    Dialog welcome_dialog = new Dialog(this);
                    welcome_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    welcome_dialog.setCancelable(false);
                    welcome_dialog.setContentView(R.layout.dialog_edit_email);
                    welcome_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    Button btCancel = (Button) welcome_dialog.findViewById(R.id.btCancel);
                    btCancel.setText(stringsModel.getData().getEditProfile());
                    TextView txt = (TextView) welcome_dialog.findViewById(R.id.tvDialogText);
                    txt.setText(stringsModel.getData().getInvoiceProfileError());
                    // The single button is labelled from the app strings; it closes the dialog and
                    // opens profile editing, and the list reloads through onResume when the user
                    // comes back.
                    btCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            welcome_dialog.dismiss();
                            Intent in = new Intent(SubscriptionDetailActivity.this, ProfileEditActivity.class);
                            in.putExtra("content_title", "Profile");
                            startActivity(in);
                        }
                    });

                    welcome_dialog.show();
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam2("Edit Profile");
                        jetAnalyticsModel.setParam4(this_screen_name);
                        jetAnalyticsModel.setParam5("Invoice");
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(this, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On Invoice Button Clicked");
                        JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (Float.parseFloat(subStatusBean.getData().getSubscriptionDetail().get(pos).getPlanValue()) > 1f
                        && model.getData().getUserProfile().getEmail() != null && !model.getData().getUserProfile().getEmail().isEmpty()) {
                    // The overlay goes up before the analytics and network work and comes down
                    // only in the createInvoice callback, so it stays up until that callback
                    // fires.
                    showProgress();
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam2("Invoice Requested");
                        jetAnalyticsModel.setParam4(this_screen_name);
                        jetAnalyticsModel.setParam5("Invoice");
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(this, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On Invoice Button Clicked");
                        JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The invoice is requested by the transaction id of the tapped row, looked up
                    // by the same position the adapter passed in.
                    String transactionId = subStatusBean.getData().getSubscriptionDetail().get(pos).getTransactionId();
                    CommonUtility.createInvoice(this, "SUBSCRIPTION", transactionId, new ItemDismiss() {
                        @Override
                        public void onItemClick(int p) {
                            hideProgress();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

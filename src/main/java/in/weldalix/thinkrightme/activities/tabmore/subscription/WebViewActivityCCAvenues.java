/*
 * Runs an in-app payment page inside a WebView and turns the gateway's final redirect into an
 * app-side result. onCreate reads plan, billing and gateway details from the launching intent and
 * calls LoadCCavenuesPaymentPage, which POSTs a form body to the transaction URL and installs a
 * WebViewClient. That client inspects every URL on the redirect domain: its "code" query parameter
 * decides between success handling and a failure dialog built from its "message" parameter. On
 * success with verifySub set, getSubscriptionSatus asks the backend for the subscription status,
 * records analytics, pushes a subscribed LiveEngagementModel into the shared view models of other
 * screens and shows a congratulation dialog. Without verifySub it refreshes program packages and
 * shows a purchase-thanks dialog instead. The fields filled in onCreate are read later by these
 * callbacks and by the back-press confirmation, so onCreate must finish its reads first.
 */
package in.weldalix.thinkrightme.activities.tabmore.subscription;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.SkuDetails;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.singular.sdk.Singular;

import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.ContentDetailsActivity;
import in.weldalix.thinkrightme.activities.OneTimeOfferActivityKt;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.FavCoursesDetailActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationCoursesDetailActivityVS2;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.ccavenues_utils.RSAUtility;
import in.weldalix.thinkrightme.ccavenues_utils.ServiceUtility;
import in.weldalix.thinkrightme.fragments.meditation.SoundsTabFragmentLayout;
import in.weldalix.thinkrightme.fragments.tabaffirm.FragmentLibrary_Layout;
import in.weldalix.thinkrightme.fragments.tabtracker.FragmentEmotionalTrackerVS1;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.UsersOffersModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.SubscriptionPlanBean;
import in.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails;
import in.weldalix.thinkrightme.program_store.AltraFocusPaymentActivityKt;
import in.weldalix.thinkrightme.subscription.PremiumSubscriptionActivityKt;
import in.weldalix.thinkrightme.subscription.SubscriptionDetails;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeThemeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import in.weldalix.thinkrightme.webcallinglib.BackendHost;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.util.EncodingUtils;
import org.json.JSONObject;

public class WebViewActivityCCAvenues extends BaseAppCompatActivity {
    /**
     * Optional campaign id, defaulting to "", added to the payment-success analytics event only
     * when it is non-empty.
     */
    private String campaignID;
    /**
     * Analytics values read from the intent with "" defaults; planName may later be replaced from
     * subscriptionPlanBean in onCreate.
     */
    String planName, vCurrency, vAmount, channelTag;
    int planId;
    /**
     * Indexes into the plan details list of subscriptionPlanBean; selected_plan_pos picks which
     * plan's name is used for analytics.
     */
    int selected_plan_pos,recommended_plan_pos;
    String package_id, parent_package_id, couponCode, subUnitType;
    /**
     * JSON object text from the "seamless_params" extra; each of its keys becomes a form field in
     * the payment POST, so it must parse as JSON or the page load fails with a toast.
     */
    String Seamless_Params = "";
    private Toolbar toolbar;
    private WebView webview;
    /**
     * Launching intent, kept so RenderView and LoadCCavenuesPaymentPage can read gateway extras
     * such as trans_url, access_code and amount after onCreate returns.
     */
    Intent mainIntent;
    /**
     * User code taken from the stored profile; sent with the store refresh and the
     * subscription-status request.
     */
    private String userCode;
    String comingFrom = "";
    private AppStringsModel stringsModelLocal;
    /**
     * verifySub selects the subscription-verification path on a successful redirect and on back
     * press; newCCA selects which back-press branch applies when verifySub is true.
     */
    private boolean verifySub,newCCA;
    public static final String TAG= "InAppBillingActivity" ;
    SkuDetails skuDetailsBean;
    Gson gson;
    SubscriptionPlanBean subscriptionPlanBean;
    String html;
    /**
     * Output of the RSA encryption in RenderView.onPostExecute; it is assigned only there.
     */
    String encVal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All setup below sits in one try, so a missing profile preference or absent extras
        // throws, is printed, and leaves the layout shown with no payment page posted.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_webview_ccavenues);
            gson = new Gson();
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // Non-null here because the toolbar was installed as the support action bar on the
            // line before.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            toolbar.setTitle(getString(R.string.payment_ccavenues));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(TimeThemeUtility.getCurrentThemeColor()));

            // Gson returns null for a missing preference, so getData() then throws and the catch
            // below skips the rest of setup, including the page load.
            UserProfileModelSocial userProfileModelSocial = gson.fromJson(ReturningClass.getStringPref(WebViewActivityCCAvenues.this, "userprofile"), UserProfileModelSocial.class);
            userCode = userProfileModelSocial.getData().getUserCode();
            webview = findViewById(R.id.webview);

            mainIntent = getIntent();
            // getExtras() is null when the activity is started without extras, which also lands in
            // the outer catch.
            Seamless_Params = mainIntent.getExtras().getString("seamless_params");

            Bundle bundle =getIntent().getExtras();
            subscriptionPlanBean= (SubscriptionPlanBean) bundle.getSerializable("subscriptionPlanBean");
            selected_plan_pos = bundle.getInt("selected_plan_pos");
            recommended_plan_pos = bundle.getInt("recommended_plan_pos");
            parent_package_id = bundle.getString("parent_package_id") ;
            package_id = bundle.getString("package_id") ;
            comingFrom = getIntent().getExtras().getString("comingFrom");
            verifySub = getIntent().getExtras().getBoolean("verifySub");
            newCCA = getIntent().getExtras().getBoolean("newCCA");
            couponCode = getIntent().getExtras().getString("couponCode");
            subUnitType = getIntent().getExtras().getString("subUnitType");

            // These reads pass "" as the default so the analytics setters later never receive null
            // when an extra is absent.
            campaignID = getIntent().getExtras().getString("CampaignID", "");
            planName = getIntent().getExtras().getString("planName", "");
            vCurrency = getIntent().getExtras().getString("vCurrency", "");
            vAmount = getIntent().getExtras().getString("vAmount", "");
            channelTag = getIntent().getExtras().getString("channelTag", "");
            planId = getIntent().getExtras().getInt("vAmount", 0);

            stringsModelLocal = gson.fromJson(ReturningClass.getStringPref(WebViewActivityCCAvenues.this, "app_strings"), AppStringsModel.class);

            // The page is posted before planName is overridden below; planName is only read later
            // in getSubscriptionSatus, so the order does not affect the POST.
            LoadCCavenuesPaymentPage();
            // When a plan bean was passed, the name at selected_plan_pos replaces the intent's
            // planName; an index outside the list throws into the catch after the page has already
            // been posted.
            if(subscriptionPlanBean!=null){
                planName =subscriptionPlanBean.getData().getPlanDetails().get(selected_plan_pos).getPlanName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Builds an application/x-www-form-urlencoded string from a JSON object in its key iteration
     * order, e.g. {"access_code":"A B","order_id":"7"} gives "access_code=A+B&order_id=7" because
     * URLEncoder turns spaces into "+". An exception mid-loop is printed and the pairs built so
     * far are returned.
     */
    public String getPostDataString(JSONObject params) throws Exception {

        StringBuilder result = new StringBuilder();
        boolean first = true;

        try {
            Iterator<String> itr = params.keys();

            while (itr.hasNext()) {
                String key = itr.next();
                Object value = params.get(key);

                // The first pair gets no leading "&", so separators appear only between pairs.
                if (first)
                    first = false;
                else
                    result.append("&");

                result.append(URLEncoder.encode(key, "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(value.toString(), "UTF-8"));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result.toString();
    }

    /**
     * Background task that POSTs access_code and order_id to the rsa_key_url extra, then on the
     * main thread uses the response text as an RSA key to encrypt the amount and currency.
     */
    public class RenderView extends AsyncTask<String, Void, String> {
        String server_response = null;

        private RenderView() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {

            try {
                // The URL extra is passed through BackendHost.resolve before the connection is
                // opened.
                URL url = new URL(BackendHost.resolve(mainIntent.getStringExtra("rsa_key_url")));
                JSONObject postDataParams = new JSONObject();
                postDataParams.put("access_code", mainIntent.getStringExtra("access_code"));
                postDataParams.put("order_id", mainIntent.getStringExtra("order_id"));

                Log.e("params", postDataParams.toString());

                // FirebasePerfUrlConnection.instrument wraps the connection so Firebase
                // Performance records this request's network metrics.
                HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // 15 000 ms apply to connecting and to each read separately; hitting either limit
                // throws and produces the "Exception: ..." result.
                conn.setReadTimeout(15000 /* milliseconds */);
                conn.setConnectTimeout(15000 /* milliseconds */);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("USER-AGENT", "Mozilla/5.0 (Linux; U; Android-4.0.3; en-us; Galaxy Nexus Build/IML74K) AppleWebKit/535.7 (KHTML, like Gecko) CrMo/16.0.912.75 Mobile Safari/535.7");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, StandardCharsets.UTF_8));

                // The body comes from getPostDataString and is written as UTF-8; closing the
                // writer and stream before getResponseCode completes the request body.
                writer.write(getPostDataString(postDataParams));
                writer.flush();
                writer.close();
                os.close();

                int responseCode = conn.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = null;
                    StringBuffer sb = new StringBuffer();
                    try {
                        in = new BufferedReader(
                                new InputStreamReader(conn.getInputStream()));
                        String line="";
                        // readLine drops line terminators, so a multi-line response body is joined
                        // with no newlines, e.g. "abc\ndef" becomes "abcdef".
                        while((line = in.readLine()) != null) {
                            sb.append(line);
                        }
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                    finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // If reading fails partway, the IOException is printed and whatever text was
                    // read before it is still returned.
                    return sb.toString();
                } else {
                    return new String("false : " + responseCode);
                }
            } catch (Exception e) {
                return new String("Exception: " + e.getMessage());
            }

        }

        @Override
        public void onPostExecute(String result) {

            super.onPostExecute(result);
            try {
                if (!ServiceUtility.chkNull(result)
                        .equals("")
                        && ServiceUtility.chkNull(result).toString()
                        .indexOf("ERROR") == -1) {
                    // Amount and currency are joined through ServiceUtility.addToPostParams and
                    // the last character is removed before the text is encrypted with the fetched
                    // result as the key.
                    StringBuffer vEncVal = new StringBuffer("");
                    vEncVal.append(ServiceUtility.addToPostParams("amount", mainIntent.getStringExtra("amount")));
                    vEncVal.append(ServiceUtility.addToPostParams("currency", mainIntent.getStringExtra("currency")));

                    encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), result);

                    // The page is posted again only when encryption produced a non-empty value.
                    if (encVal != null && !encVal.equalsIgnoreCase("")) {
                        LoadCCavenuesPaymentPage();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the subscription screen through CommonUtility.openSubscription with an empty second
     * argument.
     */
    private void BackPressHandle() {
        CommonUtility.openSubscription(WebViewActivityCCAvenues.this,"");
    }

    /**
     * Builds the form body from the billing extras plus every Seamless_Params field, POSTs it to
     * trans_url, and then sets up JavaScript, the HTMLOUT bridge and the WebViewClient that reads
     * gateway redirects.
     */
    private void LoadCCavenuesPaymentPage() {
        try {

            final StringBuffer params = new StringBuffer();
            // billing_email and billing_country are always added; billing_tel is added only when
            // the extra is non-null and non-empty.
            params.append(ServiceUtility.addToPostParams("billing_email", mainIntent.getStringExtra("billing_email")));
            String billingtel = mainIntent.getStringExtra("billing_tel");
            if (billingtel != null && !billingtel.isEmpty()) {
                params.append(ServiceUtility.addToPostParams("billing_tel", mainIntent.getStringExtra("billing_tel")));
            }
            params.append(ServiceUtility.addToPostParams("billing_country", mainIntent.getStringExtra("billing_country")));
            // Invalid JSON throws to the outer catch, so no POST is made; the JavaScript and
            // client setup after that try still runs.
            JSONObject postDataParams = new JSONObject(Seamless_Params);
            Iterator<String> itr = postDataParams.keys();

            while (itr.hasNext()) {
                String key = itr.next();
                Object value = postDataParams.get(key);
                params.append(ServiceUtility.addToPostParams(key, value.toString()));

                Log.d("res1", value.toString());
            }

            // Drops the last character of the concatenated pairs; the result is the exact body
            // that is posted.
            String vPostParams = params.substring(0, params.length() - 1);
            try {

                //for web view
                String urlWithRefreshToken = mainIntent.getStringExtra("trans_url") + "?refreshToken=" + CommonUtility.getSessionIdBase64();

                // postUrl sends the UTF-8 bytes of vPostParams as a POST body to the given URL.
                webview.postUrl(urlWithRefreshToken, EncodingUtils.getBytes(vPostParams, "UTF-8"));

            } catch (Exception e) {
                showToast("Exception occured while opening webview.");
            }
        } catch (Exception e) {
            showToast("Exception occured while opening webview.");
        }

        // JavaScript is needed for the gateway page and for page scripts to reach the HTMLOUT
        // bridge.
        webview.getSettings().setJavaScriptEnabled(true);
        class MyJavaScriptInterface {

            /**
             * The annotation makes this method callable from page scripts as HTMLOUT.processHTML;
             * the WebView calls such methods on its own background thread, not the main thread.
             */
            @JavascriptInterface
            public void processHTML(final String html) {
                try {
                    if (html.indexOf("Failure") != -1) {
                    } else if (html.indexOf("Success") != -1) {
                    } else if (html.indexOf("Aborted") != -1) {
                    } else {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }

        // Registers the bridge under the name "HTMLOUT", the name page scripts must use.
        webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

        webview.setWebViewClient(new WebViewClient() {

            // Load errors are only logged with code, description and failing URL; no dialog is
            // shown and the activity stays open.
            public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {

                CommonUtility.Log(" CC errorCode " + String.valueOf(errorCode));
                CommonUtility.Log(" CC description " + String.valueOf(description));
                CommonUtility.Log(" CC failingUrl " + String.valueOf(failingUrl));
            }


            public void onPageFinished(WebView view, String url) {
                // super receives the activity's webview field, which is the same WebView this
                // client is attached to.
                super.onPageFinished(webview, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            // String overload used on older API levels; the WebResourceRequest overload below
            // repeats the same logic for API 24 and up, so a change to redirect handling must be
            // made in both.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Only URLs that CommonUtility.isRedirectDomain accepts are inspected; any
                    // other URL falls through to return false and loads normally.
                    if ((CommonUtility.isRedirectDomain(url))) {
                        Log.d("res ccavenue start ", url);
                        Uri uri = Uri.parse(url);

                        CommonUtility.Log(" CC AVE " + url);
                        // A redirect without a "code" parameter gives null, the call below throws,
                        // the catch prints it and the method returns false so the URL loads.
                        String code = uri.getQueryParameter("code");
                        // The code is compared as text with "200", ignoring case.
                        if (code.equalsIgnoreCase("" + HttpURLConnection.HTTP_OK)) {

                            if (verifySub) {
                                // Refreshes the stores for the saved superstore_id, then verifies
                                // the subscription with the backend using this redirect URL.
                                CommonUtility.getStores(WebViewActivityCCAvenues.this, ReturningClass.getIntPref(WebViewActivityCCAvenues.this, "superstore_id"), userCode, true);
                                getSubscriptionSatus(url);
                            } else {
                                // Program-purchase path: reloads the package list and marks the
                                // payment screen's model, if that model exists, as subscribed
                                // before showing the thanks dialog.
                                CommonUtility.getUltraFocusPkgList(WebViewActivityCCAvenues.this);

                                LiveEngagementModel data = new LiveEngagementModel();
                                data.setSubscribed(true);
                                if(AltraFocusPaymentActivityKt.getPaymentModel()!=null){
                                    AltraFocusPaymentActivityKt.getPaymentModel().getUpdatedEngagement().setValue(data);
                                }
                                // Closing the thanks dialog finishes this activity.
                                CommonUtility.ShowCustomButtonDialog(WebViewActivityCCAvenues.this, R.drawable.ic_program_congratulation,
                                        stringsModelLocal.getData().getCongratulationsTextProgram(),
                                        getResources().getColor(R.color.textview_text_color),
                                        stringsModelLocal.getData().getThanksAfterProgramPurchase(), true,
                                        new iMobileDialogListner() {
                                            @Override
                                            public void onComplete(int statusCode) {
                                                finish();
                                            }
                                        }, stringsModelLocal.getData().thanksText);
                            }
                            // Returning false lets the WebView go on loading the redirect URL
                            // behind the dialogs.
                            return false;
                        } else {
                            // The message parameter splits on "|" into dialog title and body, e.g.
                            // "Failed|Card declined" gives title "Failed" and body "Card
                            // declined"; code "404" is passed so the dialog always uses failure
                            // styling.
                            String strCcAvenue = uri.getQueryParameter("message");
                            CommonUtility.Log(" MESSAGE  TO USER " + strCcAvenue);
                            // A message like "Failed|" splits to one element, so statusMsg[1]
                            // throws into the catch and the method returns false; a missing
                            // message parameter also throws there.
                            if (strCcAvenue.contains("|")) {
                                String[] statusMsg = strCcAvenue.split("\\|");
                                showTransactionDialog("" + 404, statusMsg[0], statusMsg[1]);
                            } else {
                                showTransactionDialog("" + 404, getString(R.string.err_ccavenues_domain), "");
                            }
                            // Returning true stops the WebView from loading the redirect, so the
                            // failure dialog sits over the current page.
                            return true;
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request URL is turned into a string so the same Uri parsing and domain check
                // as the older overload can be applied.
                String url = request.getUrl().toString();
                try {
                    CommonUtility.Log(" CC AVEN " + url);

                    CommonUtility.Log(" CC AVEN CHECK 1");
                    if ((CommonUtility.isRedirectDomain(url))) {
                        Uri uri = Uri.parse(url);
                        CommonUtility.Log(" CC AVEN CHECK 2");

                        String code = uri.getQueryParameter("code");
                        CommonUtility.Log(" CC AVEN CHECK 3 ");

                        CommonUtility.Log(" CC AVEN CHECK 4");
                        if (code.equalsIgnoreCase("" + HttpURLConnection.HTTP_OK)) {
                            if (verifySub) {
                                CommonUtility.getStores(WebViewActivityCCAvenues.this, ReturningClass.getIntPref(WebViewActivityCCAvenues.this, "superstore_id"), userCode, true);
                                // As in the String overload, success with verifySub refreshes
                                // stores and then calls getSubscriptionSatus with this URL.
                                getSubscriptionSatus(url);
                            } else {
                                CommonUtility.getUltraFocusPkgList(WebViewActivityCCAvenues.this);
                                LiveEngagementModel data = new LiveEngagementModel();
                                data.setSubscribed(true);

                                if(AltraFocusPaymentActivityKt.getPaymentModel()!=null){
                                    AltraFocusPaymentActivityKt.getPaymentModel().getUpdatedEngagement().setValue(data);
                                }

                                CommonUtility.ShowCustomButtonDialog(WebViewActivityCCAvenues.this, R.drawable.ic_program_congratulation,
                                        stringsModelLocal.getData().getCongratulationsTextProgram(),
                                        getResources().getColor(R.color.textview_text_color),
                                        stringsModelLocal.getData().getThanksAfterProgramPurchase(), true,
                                        new iMobileDialogListner() {
                                            @Override
                                            public void onComplete(int statusCode) {
                                                finish();
                                            }
                                        }, stringsModelLocal.getData().thanksText);
                            }
                            // false lets the success redirect load, matching the older overload.
                            return false;
                        } else {
                            CommonUtility.Log(" CC AVEN CHECK 9");
                            String strCcAvenue = uri.getQueryParameter("message");
                            CommonUtility.Log(" MESSAGE  TO USER " + strCcAvenue);
                            // Same "|" split rule as the older overload: title before the bar,
                            // body after it.
                            if (strCcAvenue.contains("|")) {
                                String[] statusMsg = strCcAvenue.split("\\|");
                                showTransactionDialog("" + 404, statusMsg[0], statusMsg[1]);
                            } else {
                                showTransactionDialog("" + 404, getString(R.string.err_ccavenues_domain), "");
                            }
                            // true cancels the redirect load so only the failure dialog is shown.
                            return true;
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

        });


    }

    /**
     * Splits a query string on "&" and each pair on "=", e.g. "code=200&message=A|B" gives
     * {code=200, message=A|B}. A pair without "=" throws, which ends the loop and returns the
     * pairs read so far; a duplicate key keeps its last value, and a value holding "=" keeps only
     * the text before it.
     */
    public static Map<String, String> getQueryMap(String query) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            String[] params = query.split("&");
            for (String param : params) {
                String name = param.split("=")[0];
                String value = param.split("=")[1];
                map.put(name, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Strips the URL up to its query, decodes spaces, reads code and message, and shows a failure
     * dialog when code is not "200"; exceptions are printed and nothing is shown.
     */
    private void parseUrlMessageTitle(String url) {
        try {
            Log.d("Original URL", url);
            String urlCharIssue = "";
            for (int i = 0; i < url.length(); i++) {
                if (url.charAt(i) == '?') {
                    url = url.replace(urlCharIssue + url.charAt(i), "");
                    break;
                }
                urlCharIssue = urlCharIssue + url.charAt(i);
            }

            // Only "%20" is decoded, so other percent escapes stay in the code and message text.
            url = url.replaceAll("%20", " ");

            Log.d("URL", url);

            Map<String, String> queryMap = getQueryMap(url);
            Set<String> keys = queryMap.keySet();
            String code = "";
            String message = "";
            // Keys are matched case-insensitively, so "CODE" or "Message" are also read; code and
            // message stay "" when absent.
            for (String key : keys) {
                Log.d("Key", key);
                Log.d("Value", queryMap.get(key));

                if (key.equalsIgnoreCase("code")) {
                    code = queryMap.get(key);
                } else if (key.equalsIgnoreCase("message")) {
                    message = queryMap.get(key);
                }

            }

            String status = "";
            String messageCC = "";
            // "Failed|Declined" gives status "Failed" and messageCC "Declined"; "Failed" gives
            // only the status; an empty message splits to [""] so status stays "".
            List<String> statuses = Arrays.asList(message.split("\\|"));
            if (statuses != null) {
                if (statuses.size() > 1) {
                    status = statuses.get(0);
                    messageCC = statuses.get(1);
                } else if (statuses.size() == 1) {
                    status = statuses.get(0);
                }
            }
            Log.d("code,title,message", "" + code + " -- " + status + " -- " + messageCC);

            // Any code other than "200", including an empty one, shows the failure dialog.
            if (!code.equalsIgnoreCase("" + HttpURLConnection.HTTP_OK)) {
                showTransactionDialog(code, status, messageCC);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the shared yes/no dialog with the text of the given string resource and the caller's
     * two button handlers.
     */
    private void showConfirmationDialog(DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener negativeButtonListener, int stringRes) {
        Dialog dialog = CommonUtility.getConfirmationAlertDialogYesNo(WebViewActivityCCAvenues.this,
                getString(stringRes), positiveButtonListener, negativeButtonListener);
        dialog.show();
    }

    /**
     * Shows a non-cancelable result dialog; code "200" gives the success icon and OK button, any
     * other code gives the failure icon, a close icon, a retry label and a Singular failure event.
     */
    private void showTransactionDialog(String code, String title, String message) {
        try {
            // Dialog settings
            final Dialog dialog = new Dialog(WebViewActivityCCAvenues.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_transaction);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With cancel disabled, back and outside taps do nothing, so the dialog closes only
            // through its buttons.
            dialog.setCancelable(false);

            TextView txtTitle = dialog.findViewById(R.id.txt_title);
            TextView txtMessage = dialog.findViewById(R.id.txt_message);
            TextView btnOk = dialog.findViewById(R.id.btn_ok);
            ImageView imgCode = dialog.findViewById(R.id.transaction_icon);
            ImageView cancelImage = dialog.findViewById(R.id.close_icon);

            txtTitle.setText(title);
            txtMessage.setText(message);
            if (code.equalsIgnoreCase("" + HttpURLConnection.HTTP_OK)) {
                imgCode.setImageResource(R.drawable.ic_success);
                cancelImage.setVisibility(View.GONE);
                btnOk.setText(getString(R.string.btn_ok));
                btnOk.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_button));
            } else {
                imgCode.setImageResource(R.drawable.ic_failed);
                cancelImage.setVisibility(View.VISIBLE);
                btnOk.setText(R.string.retry);
                btnOk.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_retry_button));
                // The Singular event "payment_failure_cca" carries the failure message and code;
                // an error while building or sending it is printed and the dialog is still shown.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("failureMessage",message);
                    jsonObject.put("failureCode",""+code);
                    Singular.eventJSON("payment_failure_cca", jsonObject);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }


            // The close icon, visible only in the failure layout, finishes the activity and
            // cancels the dialog.
            cancelImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        finish();
                        dialog.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Both branches finish the activity; only the success branch also cancels
                        // the dialog.
                        if (code.equalsIgnoreCase("" + HttpURLConnection.HTTP_OK)) {
                            finish();
                            dialog.cancel();
                        } else {
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            try {
                // show() can throw if the activity window is no longer valid; that is printed and
                // the method returns.
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts userCode, superStoreId and the saved locale to the subscription-status endpoint, then
     * handles the reply by its code: 200 unlocks content and celebrates, 403 sets the lock flag
     * and finishes, anything else finishes.
     */
    public void getSubscriptionSatus(String urlVerifiy) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("userCode", userCode);
            requestJson.put("superStoreId", ReturningClass.getIntPref(WebViewActivityCCAvenues.this, "superstore_id"));
            // If the locale preference is missing or not JSON, the catch leaves the request with
            // only the fields already added, and it is still sent.
            JSONObject objLocale = new JSONObject(ReturningClass.getStringPref(getApplicationContext(), "local_json"));
            requestJson.put("locale", objLocale);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.SUBSCRIPTION_CONTROLLER + ApiConst.GET_SUBSCRIPTION_STATUS, requestJson, 1, "jsonobj");
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object obj) {

                try {
                    Gson gson = new Gson();
                    Log.d("Subsc", "onSuccess:--" + gson.toJson(obj));
                    // A null response finishes the activity without any dialog.
                    if (obj != null) {
                        try {
                            // Stores code 603 in the cached user offers when mobile data is
                            // connected; a missing offers preference makes the model null and the
                            // catch skips the update.
                            if (ReturningClass.isMobileConnected(WebViewActivityCCAvenues.this)) {
                                String strOffers = ReturningClass.getStringPref(WebViewActivityCCAvenues.this, "userOffers");
                                UsersOffersModel usersOffersModel = gson.fromJson(strOffers, UsersOffersModel.class);
                                usersOffersModel.setCode(603);
                                ReturningClass.setStringPref(WebViewActivityCCAvenues.this, "userOffers", gson.toJson(usersOffersModel));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // The raw response is cached under "subscriptioninfo" before it is parsed,
                        // so the cache is updated even when the code is not 200.
                        ReturningClass.setStringPref(WebViewActivityCCAvenues.this, "subscriptioninfo", obj.toString());

                        final SubscriptionDetails subscriptionDetails = gson.fromJson(obj.toString(), SubscriptionDetails.class);
                        // On 200, SHOW_LOCK is set to 0 and the subscribed flag is saved before
                        // any analytics, so a failing analytics block cannot prevent unlocking.
                        if (subscriptionDetails.getCode() == 200) {
                            ApplicationConstants.SHOW_LOCK = 0;
                            ReturningClass.setUserSubscribed(WebViewActivityCCAvenues.this, true);
                            try {
                                // First event, tracked as "Payment Status"; get(0) on an empty
                                // subscription detail list throws, which skips only the rest of
                                // this block.
                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                jetAnalyticsModel.setParam1("Success");
                                jetAnalyticsModel.setParam3("" + planName);
                                jetAnalyticsModel.setParam4("SCR_Subscription_Plans");
                                jetAnalyticsModel.setParam5("Subscription");
                                jetAnalyticsModel.setParam6(vCurrency);
                                jetAnalyticsModel.setParam7(vAmount);
                                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(WebViewActivityCCAvenues.this, "userCode"));
                                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(WebViewActivityCCAvenues.this, "topic"));
                                jetAnalyticsModel.setMoenageTrackEvent("Payment Status");
                                JetAnalyticsUtility.setAnalyticsParams(WebViewActivityCCAvenues.this, jetAnalyticsModel, false);
                                MoEAnalyticsHelper.INSTANCE.setUserAttribute(WebViewActivityCCAvenues.this, "Sub Start Date", subscriptionDetails.getData().getSubscriptionDetail().get(0).getValidFrom());
                                MoEAnalyticsHelper.INSTANCE.setUserAttribute(WebViewActivityCCAvenues.this, "Sub End Date", subscriptionDetails.getData().getSubscriptionDetail().get(0).getValidTill());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // Second event, tracked as "On_Payment_Success", carries the
                                // campaign id when one was given and ends with the payment-success
                                // log for channelTag, amount, currency and planId.
                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                jetAnalyticsModel.setParam1("Success");
                                jetAnalyticsModel.setParam3("" + planName);
                                jetAnalyticsModel.setParam4("SCR_Subscription_Plans");
                                jetAnalyticsModel.setParam5("SUBSCRIPTION PAYMENT");
                                jetAnalyticsModel.setParam6(vCurrency);
                                jetAnalyticsModel.setParam7(vAmount);
                                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(WebViewActivityCCAvenues.this, "userCode"));
                                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(WebViewActivityCCAvenues.this, "topic"));
                                jetAnalyticsModel.setMoenageTrackEvent("On_Payment_Success");
                                if (null != campaignID && !campaignID.isEmpty()) {
                                    jetAnalyticsModel.setParam14(campaignID);
                                }
                                JetAnalyticsUtility.setAnalyticsParams(WebViewActivityCCAvenues.this, jetAnalyticsModel, false);
                                MoEAnalyticsHelper.INSTANCE.setUserAttribute(WebViewActivityCCAvenues.this, "Sub Start Date", subscriptionDetails.getData().getSubscriptionDetail().get(0).getValidFrom());
                                MoEAnalyticsHelper.INSTANCE.setUserAttribute(WebViewActivityCCAvenues.this, "Sub End Date", subscriptionDetails.getData().getSubscriptionDetail().get(0).getValidTill());

                                CommonUtility.logPaymentSuccessEvent(WebViewActivityCCAvenues.this, channelTag, vAmount, vCurrency, planId, "paymentSuccess");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // After 500 ms, posts a subscribed LiveEngagementModel to every screen
                            // model that currently exists; each is null-checked because those
                            // screens may never have been created.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                                    liveEngagementModel.setSubscribed(true);
                                    if (MainLandingActivity.mModel != null) {
                                        MainLandingActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                    }
                                    if (ContentDetailsActivity.mModel != null) {
                                        ContentDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                    }
                                    if(FavCoursesDetailActivity.mModel != null){
                                        FavCoursesDetailActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                    }
                                    if(MeditationCoursesDetailActivityVS2.mModel != null){
                                        MeditationCoursesDetailActivityVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                    }
                                    if(YogaCoursesDetails.mModel != null){
                                        YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                    }
                                    if(FragmentLibrary_Layout.mModel != null){
                                        FragmentLibrary_Layout.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                    }
                                    if(FragmentEmotionalTrackerVS1.mModel != null){
                                        FragmentEmotionalTrackerVS1.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                    }
                                    if(SoundsTabFragmentLayout.mModel != null && SoundsTabFragmentLayout.mModel.getUpdatedEngagement() != null){
                                        SoundsTabFragmentLayout.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                    }
                                    if(PremiumProgramDetails.mModel != null){
                                        PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                    }

                                    if(PremiumSubscriptionActivityKt.getMSubscriptionModel()!=null){
                                        PremiumSubscriptionActivityKt.getMSubscriptionModel()
                                                .getUpdatedEngagement().setValue(liveEngagementModel);
                                    }

                                    if(OneTimeOfferActivityKt.getMOneTimeOfferModel()!=null){
                                        OneTimeOfferActivityKt.getMOneTimeOfferModel()
                                                .getUpdatedEngagement().setValue(liveEngagementModel);
                                    }
                                }
                            }, 500);
                            // After 1000 ms, so after the 500 ms broadcast, hides progress and
                            // shows the congratulation dialog; closing it finishes this activity.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgress();
                                    CommonUtility.ShowCongratulationDialog(WebViewActivityCCAvenues.this, 0, new iMobileDialogListner() {
                                        @Override
                                        public void onComplete(int statusCode) {
                                            finish();
                                        }
                                    });
                                }
                            }, 1000);
                        } else if (subscriptionDetails.getCode() == 403) {
                            // A 403 reply sets SHOW_LOCK to 1 before finishing, keeping content
                            // locked.
                            ApplicationConstants.SHOW_LOCK = 1;
                            finish();
                        } else {
                            finish();
                        }
                        // Runs for every non-null reply after the code branches, so a redirect URL
                        // whose code is not "200" still produces a failure dialog.
                        parseUrlMessageTitle(urlVerifiy);
                    } else {
                        finish();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object obj) {

            }

            @Override
            public void onProgress(float pr) {

            }

        });
    }

    @Override
    public void onBackPressed() {
        try {
            showConfirmationDialog(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (verifySub) {
                        // With verifySub and no newCCA, the subscription screen is opened
                        // unconditionally.
                        if(!newCCA){
                            BackPressHandle();
                        }else {
                            BeanAppConfig configBean = gson.fromJson(
                                            ReturningClass.getStringPref(WebViewActivityCCAvenues.this, "app_config")
                                    , BeanAppConfig.class);
                            // With newCCA, the subscription screen opens only when the user is
                            // already marked as subscribed.
                            if (ReturningClass.isUserSubscribed(WebViewActivityCCAvenues.this)) {

                                try {
                                    String strOffers = ReturningClass.getStringPref(WebViewActivityCCAvenues.this, "userOffers");
                                    UsersOffersModel usersOffersModel = new Gson().fromJson(strOffers, UsersOffersModel.class);
                                    if (usersOffersModel != null && usersOffersModel.getCode() == 200
                                            && usersOffersModel.getData() != null) {
                                        CommonUtility.openSubscription(WebViewActivityCCAvenues.this, "");
                                    } else {
                                        CommonUtility.openSubscription(WebViewActivityCCAvenues.this, "");
                                    }
                                } catch (Exception ex) {
                                    CommonUtility.openSubscription(WebViewActivityCCAvenues.this, "");
                                }


                            }
                        }
                    }
                    // Every "yes" finishes this activity, whether or not another screen was
                    // opened.
                    finish();
                    dialog.cancel();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The negative answer only closes the dialog and leaves the payment page open.
                    dialog.cancel();
                }
            }, R.string.err_ccavenues_confirmation);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a long toast with "Toast: " prefixed to the given text.
     */
    public void showToast(String msg) {
        Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
    }

}

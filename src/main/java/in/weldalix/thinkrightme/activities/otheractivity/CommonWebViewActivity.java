/*
 * Opens the URL from the "weburl" extra inside a JavaScript-enabled WebView, under a toolbar
 * titled from the TOOLBAR_TITLE extra. onCreate reads the extras, sets up the toolbar and loads
 * the page, then records a page-visit start and a view interaction through JetAnalyticsUtility.
 * onStop records the matching exit. customWebViewClient keeps ordinary links inside this WebView
 * and hands mailto links to another app.
 */
package in.weldalix.thinkrightme.activities.otheractivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeThemeUtility;

/**
 * Shows a web page passed in the intent extras inside a WebView
 * with a themed toolbar.
 */
public class CommonWebViewActivity extends BaseAppCompatActivity {

    private WebView mWebView;
    private Toolbar toolbar;
    public String mTitle = "";
    public String mwebUrl = "";
    /**
     * Screen name sent with each analytics call made here.
     */
    private String THIS_SCREEN_NAME = "SCR_Webview";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);

        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSavePassword(true);
        mWebView.getSettings().setSaveFormData(true);
        // Installed before loadUrl, so the first page and every later link tap go through
        // customWebViewClient.
        mWebView.setWebViewClient(new customWebViewClient());
        try {
            Bundle extras = getIntent().getExtras();
            mTitle = extras.getString(ApplicationConstants.TOOLBAR_TITLE);
            mwebUrl = extras.getString("weburl");
            try {
                String selected_layout_name = extras.getString("selected_layout_name");
                // A layout name of "Learnabout_Layout" sets the "islearnmoreview" preference to
                // false. A missing layout name makes equals throw; the inner catch absorbs this
                // and keeps the URL and title already read.
                if (selected_layout_name.equals("Learnabout_Layout")) {
                    ReturningClass.setBooleanPref(CommonWebViewActivity.this, "islearnmoreview", false);
                }
            } catch (Exception e) {
                Log.printStackTrace(e);
            }

        } catch (Exception e) {
            // Reached when the intent has no extras at all, so the page falls back to a fixed URL
            // and an empty title.
            mwebUrl = "https://www.google.com/";
            mTitle = "";
            e.printStackTrace();
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("" + mTitle);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(TimeThemeUtility.getCurrentThemeColor()));
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        mWebView.loadUrl(mwebUrl);
        // Pairs with the "Exit " page-visit call in onStop.
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start");

        try {
            // The interaction event carries the loaded URL, the screen name, the action "View" and
            // the stored user code in its numbered params.
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam3(mwebUrl);
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("View");
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(this, "userCode"));
            JetAnalyticsUtility.setAnalyticsParams(this, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Exit ");
    }

    public class customWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // mailto links go to an app that handles ACTION_SENDTO. If none is installed, the
            // exception is only logged and nothing opens.
            if (url.startsWith("mailto:")) {
                Intent mIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                try {
                    startActivity(mIntent);
                } catch (android.content.ActivityNotFoundException e) {
                    Log.printStackTrace(e);
                }
            } else {
                view.loadUrl(url);
            }
            // Returning true tells the WebView this method has handled the navigation itself: it
            // either loaded the URL or started the external mail intent.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }
    }

}

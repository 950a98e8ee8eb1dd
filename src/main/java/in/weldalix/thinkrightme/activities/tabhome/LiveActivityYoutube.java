/*
 * Plays a YouTube video inside a WebView by pulling the video ID from a URL's "v=" parameter and
 * loading player HTML built from it. The URL comes from one of two places. If the intent's
 * content_data is labelled "Youtube Video", its description is used and the toolbar and bottom bar
 * are hidden. Otherwise the first portlet of main_page is used, and an empty URL shows a dialog
 * that closes the screen. A JavaScript bridge named AndroidInterface reports completion analytics,
 * and the YouTubePlayer state callbacks mostly log. Page-visit start and exit analytics are sent
 * from onCreate and onStop.
 */
package in.weldalix.thinkrightme.activities.tabhome;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.KotlinCommanUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeThemeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class LiveActivityYoutube extends AppCompatActivity implements YouTubePlayer.PlayerStateChangeListener {

    /**
     * Filled by initPlayer with the text after the first "v=" in path.
     */
    String youTubeVideoID = null;
    /**
     * Checked for null in onResume before playback is resumed.
     */
    YouTubePlayer myouTubePlayer = null;

    /**
     * Serves both as the log tag and as the request tag that onDestroy cancels.
     */
    private String TAG = "LiveActivityYoutube";
    private Main mainPage;
    /**
     * Both are read from intent extras and sent in the getPagePortlets request body.
     */
    private int selectedpageId, storeId;
    /**
     * When null, the screen runs in live-stream mode and takes its URL from mainPage.
     */
    private ContentDataPortletDetails contentDetails;

    private WebView webViewYoutube;
    private String path;
    private LinearLayout video_bottom_layout;
    private Toolbar toolbar;
    RelativeLayout root_view;
    FrameLayout frame_container_live;

    /**
     * The JavaScript interface is added before initPlayer loads the HTML, because an interface
     * only becomes visible to pages loaded after it is added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_stream_youtube);
        frame_container_live = findViewById(R.id.frame_container_live);
        root_view = findViewById(R.id.root_view);
        webViewYoutube = findViewById(R.id.webViewYoutube);
        video_bottom_layout = findViewById(R.id.video_bottom_layout);
        WebSettings webSettings = webViewYoutube.getSettings();
        // The player HTML and the AndroidInterface bridge both need JavaScript, and lifting the
        // gesture requirement lets the video start without a tap.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        // With a WebViewClient set, navigation stays inside this WebView instead of opening a
        // browser.
        webViewYoutube.setWebViewClient(new WebViewClient());
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setTitle("Live");
        toolbar.setTitleTextColor(getResources().getColor(R.color.apptheme_text_color));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(TimeThemeUtility.getCurrentThemeColor()));
        // Requires the launching intent to carry extras, since getExtras() is dereferenced
        // directly.
        storeId = getIntent().getExtras().getInt("store_id");
        selectedpageId = getIntent().getExtras().getInt("page_id");
        mainPage = getIntent().getExtras().getParcelable("main_page");

        Bundle bundle = getIntent().getExtras();
        contentDetails = bundle.getParcelable("content_data");
        // The label is compared case-insensitively, and the title given to the bridge becomes
        // param8 of the completion event ("Live Stream" when there is no matching content).
        if (contentDetails != null && contentDetails.getMetadata().getLabel() != null && contentDetails.getMetadata().getLabel().equalsIgnoreCase("Youtube Video")) {
            webViewYoutube.addJavascriptInterface(new WebAppInterface(this, contentDetails.getContentTitle()), "AndroidInterface");

        } else {
            webViewYoutube.addJavascriptInterface(new WebAppInterface(this, "Live Stream"), "AndroidInterface");
        }
        initPlayer();

        try {
            JetAnalyticsUtility.setPageVisitParams(this, "\"SCR_Youtube_View\"", "Page Visit", "Start");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void initPlayer() {
        if (contentDetails != null) {
            if (contentDetails.getMetadata().getLabel() != null && contentDetails.getMetadata().getLabel().equalsIgnoreCase("Youtube Video")) {
                video_bottom_layout.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                path = contentDetails.getContentDescription();
                try {
                    JetAnalyticsModel mJetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    mJetAnalyticsModel.setParam4("SCR_Youtube_View");
                    mJetAnalyticsModel.setParam5("YoutubeVideoStart");
                    mJetAnalyticsModel.setParam8(contentDetails.getContentTitle());
                    mJetAnalyticsModel.setMoenageTrackEvent("On_Youtube_Video_Start");
                    JetAnalyticsUtility.setAnalyticsParams(this, mJetAnalyticsModel, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The first portlet is cast to ContentPortletData. An empty URL shows the dialog and
            // returns before any analytics or loading happen.
            path = ((ContentPortletData) mainPage.getPortlets().get(0)).getPortlet_url();

            if (path.isEmpty()) {
                LiveNotActiveDailog();
                return;
            }

            try {
                JetAnalyticsModel mJetAnalyticsModel = new JetAnalyticsModel("Interaction");
                mJetAnalyticsModel.setParam4("SCR_Youtube_View");
                mJetAnalyticsModel.setParam5("YoutubeVideoStart");
                mJetAnalyticsModel.setParam8("Live Stream");
                mJetAnalyticsModel.setMoenageTrackEvent("On_Youtube_Video_Start");
                JetAnalyticsUtility.setAnalyticsParams(this, mJetAnalyticsModel, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // On a 1080x2340 screen, width is 1080 and height is 1170, so the helper receives a height
        // of 585 and a width of 540, half of each.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        int height = (int) (displayMetrics.heightPixels * 0.5);

        String[] parts = path.split("v=");
        youTubeVideoID = parts[1];
        String htmlContent = KotlinCommanUtility.INSTANCE.getYouTubePlayerHtml(youTubeVideoID, (height / 2), (width / 2));

        // Loads the generated markup directly as text/html instead of fetching a page.
        webViewYoutube.loadData(htmlContent, "text/html", "utf-8");
    }

    /**
     * Builds a JSON body from stored preferences and the intent IDs, then sends it tagged with TAG
     * so onDestroy can cancel it. If a put throws, for example on malformed stored locale JSON,
     * the exception is caught and the request is still sent with the fields added so far.
     */
    private void getPagePortlets(int page) {
        JSONObject object = new JSONObject();
        try {
            String userCode = ReturningClass.getStringPref(this, "userCode");
            int superStoreId = ReturningClass.getIntPref(this, "superstore_id");
            object.put("userCode", userCode);
            object.put("superStoreId", superStoreId);
            object.put("storeId", storeId);
            object.put("pageId", selectedpageId);
            object.put("page", page);
            object.put("locale", new JSONObject(ReturningClass.getStringPref(this, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams("https://app.example/" + ApiConst.PAGE_PORTLETS, object, 1, "jsonobj");
        params.setTag(TAG);
        RequestData requestData = new RequestData();
        requestData.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    new Gson();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object object) {
            }

            @Override
            public void onProgress(float progressPercentage) {

            }
        });
    }

    /**
     * Static, so it holds no implicit activity reference. The context passed in must be a
     * LiveActivityYoutube, because onVideoEnd casts it to one.
     */
    public static class WebAppInterface {
        private Context context;
        private String contentTitle;

        public WebAppInterface(Context context, String contentTitle) {
            this.context = context;
            this.contentTitle = contentTitle;
        }

        // Called from the page's JavaScript when the video has finished
        @JavascriptInterface
        public void onVideoEnd() {
            ((LiveActivityYoutube) context).runOnUiThread(new Runnable() {
                // Bridge methods are called on a WebView background thread, so the completion
                // event is posted to the UI thread, and any exception is printed rather than
                // thrown back into the page.
                @Override
                public void run() {
                    try {
                        JetAnalyticsModel mJetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        mJetAnalyticsModel.setParam4("SCR_Youtube_View");
                        mJetAnalyticsModel.setParam5("YoutubeVideoComplete");
                        mJetAnalyticsModel.setParam8(contentTitle);
                        mJetAnalyticsModel.setMoenageTrackEvent("On_Youtube_Video_Complete");
                        JetAnalyticsUtility.setAnalyticsParams(context, mJetAnalyticsModel, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * The dialog cannot be cancelled, so OK is the only way out, and it dismisses the dialog and
     * finishes the activity. This keeps the user from staying on a screen with nothing loaded.
     */
    private void LiveNotActiveDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LiveActivityYoutube.this);
        builder.setMessage(R.string.live_not_active)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Cancels any pending requests tagged with TAG, so their callbacks do not run after the
     * activity is gone. Failures are printed and ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            RequestData requestData = new RequestData();
            requestData.getRequestQueue().cancelAll(TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The loading, loaded, ad and start callbacks only log, at error level.
     */
    @Override
    public void onLoading() {
        Log.e(TAG, "onLoading");

    }

    @Override
    public void onLoaded(String s) {
        Log.e(TAG, "onLoaded");

    }

    @Override
    public void onAdStarted() {
        Log.e(TAG, "onAdStarted");

    }

    @Override
    public void onVideoStarted() {
        Log.e(TAG, "onVideoStarted");

    }

    /**
     * The end of playback reuses the not-active dialog, which closes the screen once the user
     * confirms.
     */
    @Override
    public void onVideoEnded() {
        LiveNotActiveDailog();
        Log.e(TAG, "onVideoEnded");

    }

    /**
     * Only logs the reason; playback is not retried.
     */
    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
        Log.e(TAG, "onError " + errorReason.toString());
    }


    /**
     * Waits one second and then resumes the player if one is set. Any exception from play() is
     * swallowed.
     */
    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    if (myouTubePlayer != null) {
                        myouTubePlayer.play();
                    }
                } catch (Exception e) {

                }
            }
        }, 1000);

    }

    /**
     * Pairs with the start event from onCreate, but it fires each time the screen stops, such as
     * when backgrounded, not only when it finishes.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            JetAnalyticsUtility.setPageVisitParams(LiveActivityYoutube.this, "SCR_Youtube_View", "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows one home-screen meditation card and, when it is tapped, fetches that content's details
 * from the server and opens the player for it. onCreateView sizes the banner, fills the card's
 * text and installs the click handler. The text comes either from dailyMeditationTabDetails or
 * from the first portlet of the page model passed in the arguments. A tap runs getContentDetails,
 * which builds a JSON request, sends it through RequestData, picks a player mode and logs an
 * analytics event on success. The same null check on dailyMeditationTabDetails chooses the data
 * source for both the display and the request.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.models.DailyMeditationTabDetails;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.NotificationContentModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

public class NewMeditationFragment extends Fragment {
    /**
     * When non-null, this replaces the page model as the source of the card text, the request ids
     * and the choice between meditation and music player modes.
     */
    private DailyMeditationTabDetails dailyMeditationTabDetails;
    /**
     * Sent as param4 of the analytics event logged after a successful content fetch.
     */
    private String THIS_SCREEN_NAME="SCR_Home";

    /**
     * The bundle must carry an int "store_id" and a Parcelable Main under "main_page".
     * onCreateView reads both, and a missing "main_page" leaves main null and fails at
     * getPageActivityName.
     */
    public static NewMeditationFragment getInstance(Bundle bundle) {
        NewMeditationFragment fragment = new NewMeditationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    private ImageView img_Background;
    private TextView txt_title;
    private TextView txt_Content_title;
    private TextView txt_master_name;
    private RelativeLayout rlMain;
    private TextView txt_play_icon;
    private TextView txt_message;
    private LottieAnimationView mProgressBar;
    private FragmentActivity mContext;
    /**
     * Full screen width in pixels, used with actualHeight to size the banner image.
     */
    private int actualWidth;
    /**
     * A quarter of the screen height, so on a 2340-pixel-tall screen this is 585 before the dp50
     * margin is subtracted.
     */
    private int actualHeight;
    private int storeId;
    private int pageId;
    private int superStoreId;
    private String userCode;
    private PortletsDetailsModel portletsDetails;
    private ArrayList<ContentPortletData> contentPortletData;
    private RelativeLayout rel_list;
    private RecyclerView rvNewMeditation;
    private String errmsg;
    private RelativeLayout rel_err;
    private TextView tv_err_msg;
    private Gson gson;
    private AppStringsModel stringsModel;
    private String layoutName;
    private Main main;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated before anything else because every findViewById below reads from
        // it.
        View v = inflater.inflate(R.layout.fragment_new_meditation, container, false);
        mContext = getActivity();
        gson = new Gson();
        // The app strings are stored as JSON in preferences and parsed here once. They supply the
        // play label and the offline toast text.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        final int deviceWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        final int deviceHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        actualWidth=deviceWidth;
        actualHeight=deviceHeight/4;
        storeId = getArguments().getInt("store_id");
        main = getArguments().getParcelable("main_page");
        // Captured before any tap, so a later setPageActivityName on main does not change this
        // value.
        layoutName = main.getPageActivityName();
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");
        img_Background = v.findViewById(R.id.img_Background);
        txt_title = v.findViewById(R.id.txt_title);
        txt_Content_title = v.findViewById(R.id.txt_Content_title);
        txt_master_name = v.findViewById(R.id.txt_master_name);
        rlMain=v.findViewById(R.id.rlMain);
        txt_play_icon = v.findViewById(R.id.txt_play_icon);
        mProgressBar = v.findViewById(R.id.animation_view_progress);
        img_Background = v.findViewById(R.id.img_Background);
        // Sets the banner to full width minus the dp40 dimension and a quarter of the screen
        // height minus the dp50 dimension, both converted to pixels by getDimensionPixelSize.
        img_Background.setLayoutParams(new RelativeLayout.LayoutParams(actualWidth-mContext.getResources().getDimensionPixelSize(R.dimen.dp40),actualHeight-mContext.getResources().getDimensionPixelSize(R.dimen.dp50)));

        txt_play_icon.setText(stringsModel.getData().getPlayText());
        // Picks the display source, and getContentDetails repeats the same test to pick the
        // request ids, so the card text and the request always come from the same object.
        if (dailyMeditationTabDetails != null) {
            txt_title.setText(main.getPageDisplayName());
            txt_master_name.setText(dailyMeditationTabDetails.getSingerName());
            txt_Content_title.setText(dailyMeditationTabDetails.getContentTitle());
            // A banner is loaded only when a URL exists; otherwise the image view keeps whatever
            // the layout gives it.
            if(dailyMeditationTabDetails.getImageUrl()!=null) {
                CommonUtility.LoadImage(mContext, dailyMeditationTabDetails.getImageUrl(), img_Background, R.drawable.placeholder, false);
            }
        } else {
            txt_title.setText(main.getPageName());
            // Only the first portlet is used, and its text and banner are shown only when its map
            // data is present.
            if (main.getPortlets()!=null && main.getPortlets().get(0).getMap_portlet_data()!=null){
                txt_master_name.setText(main.getPortlets().get(0).getMap_portlet_data().getMaster_name());
                txt_Content_title.setText(main.getPortlets().get(0).getPortletTitle());
                if(main.getPortlets().get(0).getMap_portlet_data().getBanner_url()!=null) {
                    CommonUtility.LoadImage(mContext, main.getPortlets().get(0).getMap_portlet_data().getBanner_url(), img_Background, R.drawable.placeholder, false);
                }
            }
        }

        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card is disabled before any request so repeated taps cannot start parallel
                // requests. It is re-enabled when offline, by the build-error path, onFailed, the
                // outer catch, or one second after a handled success.
                rlMain.setEnabled(false);
                // The connectivity check runs after the card is disabled, so the offline branch
                // must re-enable it itself.
                if (CommonUtility.isConnected(mContext)) {
                    getContentDetails();
                }
                else {
                    Toast.makeText(mContext, stringsModel.getData().getSlowInternetMessage(), Toast.LENGTH_SHORT).show();
                    rlMain.setEnabled(true);
                }

            }
        });
        return v;
    }

    /**
     * Shows the progress animation, builds the request body and sends it. Every exit path hides
     * the progress animation and re-enables the card, either at once or after a delay.
     */
    private void getContentDetails() {
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(getActivity(), "userCode"));
            jsonObject.put("superStoreId", superStoreId);
            // The store id in the request comes from the page's tab details, not from the
            // "store_id" argument read in onCreateView.
            jsonObject.put("storeId", main.getTabDetails().getStoreId());
            if (dailyMeditationTabDetails != null) {
                jsonObject.put("pageId", dailyMeditationTabDetails.getPageId());
                jsonObject.put("portletId", dailyMeditationTabDetails.getPortletId());
                jsonObject.put("packageId", dailyMeditationTabDetails.getPackageId());
                jsonObject.put("contentId", dailyMeditationTabDetails.getContentId());
                jsonObject.put("contentType", dailyMeditationTabDetails.getContentType());
            }
            else{
                jsonObject.put("pageId", main.getTabDetails().getPageId());
                jsonObject.put("portletId", main.getTabDetails().getPortletId());
                jsonObject.put("packageId", main.getTabDetails().getPackageId());
                jsonObject.put("contentId", main.getTabDetails().getContentId());
                jsonObject.put("contentType", main.getTabDetails().getContentType());
            }
            // Adds today's date as systemDate and the stored locale as a nested object after the
            // ids.
            jsonObject.put("systemDate", TimeUtility.getTodaysDate());
            JSONObject locale = new JSONObject();
            // If the stored locale string is not valid JSON, the constructor throws, the catch
            // below runs and no request is sent.
            locale = new JSONObject(ReturningClass.getStringPref(getActivity(), "local_json"));
            jsonObject.put("locale", locale);
        } catch (Exception e) {
            mProgressBar.setVisibility(View.GONE);
            rlMain.setEnabled(true);
            e.printStackTrace();
            return;
        }
        // The endpoint is the base URL plus ApiConst.CONTENT_DETAILS, and the prepared JSON object
        // is the body.
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.CONTENT_DETAILS, jsonObject, 1, "jsonobj");
        Log.d("Subsc", "onSuccess:--" + jsonObject.toString());
        new RequestData().getData(params, new IServiceResponse() {

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object result) {
                try {
                    Log.d("Subsc", "onSuccess:--" + result.toString());
                    // The response is parsed as NotificationContentModel. A player opens only when
                    // the data is present and the code field is 200; any other code skips straight
                    // to hiding the progress animation.
                    NotificationContentModel contentModel = gson.fromJson(result.toString(), NotificationContentModel.class);
                    if (contentModel != null && contentModel.getData() != null && contentModel.getCode() == 200) {
                        if(dailyMeditationTabDetails!=null) {
                            // Current playback is stopped and the landing activity's static
                            // miniplayer flag is set before a new player opens, on every
                            // daily-details path.
                            CommonUtility.MusicPlayerStop(mContext);
                            MainLandingActivity.isMiniplayerClick = true;
                            // An isMeditation value of 1 opens the player with its sixth argument
                            // false. Any other value renames the page activity and passes true.
                            if (dailyMeditationTabDetails.getIsMeditation()==1) {
                                    AppBasedUtility.openPlayer(mContext, main,  contentModel.getData().getContentData().get(0), "", false, false, "", false, false,false,false);
                            }
                            else{
                                    // This changes the shared main object, so later reads of
                                    // getPageActivityName on it see the new name.
                                    main.setPageActivityName("Music_For_Meditation_Layout");
                                    AppBasedUtility.openPlayer(mContext, main,  contentModel.getData().getContentData().get(0), "", false, true, "", false, false,false,false);
                                }

                        }
                        else{
                            // The portlet type is lowercased before the test, so "Music_Portlet"
                            // matches. Only this branch stops current playback and sets the
                            // miniplayer flag.
                            if (main.getPortlets().get(0).getMap_portlet_data().getPortlet_type().toLowerCase().contains("music")) {
                                CommonUtility.MusicPlayerStop(mContext);
                                MainLandingActivity.isMiniplayerClick = true;
                                AppBasedUtility.openPlayer(mContext, main,  contentModel.getData().getContentData().get(0), "", false, true, "", false, false,false,false);
                            }
                            else {
                                AppBasedUtility.openPlayer(mContext,main, contentModel.getData().getContentData().get(0), "", false, false, "", false, false,false,false);
                            }

                        }
                        try {
                            // Analytics runs in its own try, so a failure here does not stop the
                            // progress animation from hiding or the card from being re-enabled.
                            // Concatenating with "" turns a null title or preference into the text
                            // "null".
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam5("Content");
                            jetAnalyticsModel.setParam6(main.getPageDisplayName());
                            jetAnalyticsModel.setParam7(main.getPortlets().get(0).getPortletTitle()+"");
                            jetAnalyticsModel.setParam8(contentModel.getData().getContentData().get(0).getContentTitle()+"");
                            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                            jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached both after a player opens and when the response code was not 200; in
                    // both cases the card comes back after the delay.
                    mProgressBar.setVisibility(View.GONE);
                    // Re-enable the card after a short delay to avoid double taps
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rlMain.setEnabled(true);
                        }
                    },1000);

                } catch (Exception e) {
                    // Any exception in the handling above lands here, for example get(0) on an
                    // empty content list, and the card is re-enabled at once without the delay.
                    mProgressBar.setVisibility(View.GONE);
                    rlMain.setEnabled(true);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object error) {
                // On a failed request nothing opens, and the card is made tappable again straight
                // away.
                mProgressBar.setVisibility(View.GONE);
                rlMain.setEnabled(true);
            }
        });
    }
}

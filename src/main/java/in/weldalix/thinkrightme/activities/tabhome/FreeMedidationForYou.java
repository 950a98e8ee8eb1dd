/*
 * Shows one content card (title, master name, content title and background image) and opens the
 * player for that content when it is tapped. The Main page and store id come from the fragment
 * arguments. The card text comes from dailyMeditationTabDetails when that is set, and otherwise
 * from the first portlet of the Main page. A tap disables the card, checks connectivity and posts
 * a content-details request built from the same source. A code-200 response with data stops any
 * music, opens the player with the first content item and sends an analytics event. The card is
 * enabled again on every exit path.
 */
package in.weldalix.thinkrightme.activities.tabhome;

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
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

public class FreeMedidationForYou extends Fragment {
    private ImageView img_Background;
    private RelativeLayout rlMain;
    private TextView tv_err_msg, txt_title,txt_master_name,txt_Content_title;
    private Main main;
    private int storeId, superStoreId;
    private FragmentActivity mContext;
    private String layoutName, userCode;
    private RelativeLayout rel_list, rel_err;
    private LottieAnimationView mProgressBar;
    private String errmsg;
    private Gson gson;
    private AppStringsModel stringsModel;
    /**
     * When set, this object supplies both the card text and every id in the request; when null,
     * the first portlet and main's tab details are used.
     */
    private DailyMeditationTabDetails dailyMeditationTabDetails;

    private int pageId;
    private PortletsDetailsModel portletsDetails;
    private ArrayList<ContentPortletData> contentPortletData;
    private RecyclerView rvNewMeditation;
    /**
     * Sent as param4 of the analytics event fired when content opens.
     */
    private String THIS_SCREEN_NAME = "SCR_Home";

    public FreeMedidationForYou() {

    }

    /**
     * The bundle must hold an int "store_id" and a Parcelable Main under "main_page"; onCreateView
     * reads both without checking for their absence.
     */
    public static FreeMedidationForYou getInstance(Bundle bundle) {
        FreeMedidationForYou fragment = new FreeMedidationForYou();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.free_meditation_for_you, container, false);
        mContext = getActivity();
        gson = new Gson();
        // Parsed once here; only the offline toast in the click listener uses it.
        String stringsPref = ReturningClass.getStringPref(mContext, "app_strings");
        stringsModel = gson.fromJson(stringsPref, AppStringsModel.class);
        storeId = getArguments().getInt("store_id");
        main = getArguments().getParcelable("main_page");
        layoutName = main.getPageActivityName();
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode =  ReturningClass.getStringPref(mContext, "userCode");

        img_Background = view.findViewById(R.id.img_Background);
        txt_title = view.findViewById(R.id.txt_title);
        txt_Content_title = view.findViewById(R.id.txt_Content_title);
        txt_master_name = view.findViewById(R.id.txt_master_name);
        rlMain = view.findViewById(R.id.rlMain);
        mProgressBar = view.findViewById(R.id.animation_view_progress);
        // Both branches set the title from main; only the source of master name, content title and
        // image differs.
        if (dailyMeditationTabDetails != null) {
            txt_title.setText(main.getPageDisplayName());
            txt_master_name.setText(dailyMeditationTabDetails.getSingerName());
            txt_Content_title.setText(dailyMeditationTabDetails.getContentTitle());
            if (dailyMeditationTabDetails.getImageUrl() != null)
                CommonUtility.LoadImage(mContext, dailyMeditationTabDetails.getImageUrl(), img_Background, R.drawable.placeholder, false);

        }
        else {
            txt_title.setText(main.getPageDisplayName());
            // Master name, content title and image need a non-empty portlet list whose first entry
            // has map data. Otherwise only the page title is shown.
            if(main.getPortlets() !=null && !main.getPortlets().isEmpty() && main.getPortlets().get(0).getMap_portlet_data()!=null) {
                txt_master_name.setText(main.getPortlets().get(0).getMap_portlet_data().getMaster_name());
                txt_Content_title.setText(main.getPortlets().get(0).getPortletTitle());
                if (main.getPortlets().get(0).getMap_portlet_data().getBanner_url() != null) {
                    CommonUtility.LoadImage(mContext, main.getPortlets().get(0).getMap_portlet_data().getBanner_url(), img_Background, R.drawable.placeholder, false);
                }
            }
        }

        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card stays disabled while a request is in flight, so repeated taps cannot
                // start parallel requests; each path below turns it back on.
                rlMain.setEnabled(false);
                if (CommonUtility.isConnected(mContext)) {
                    getContentDetails();
                } else {
                    rlMain.setEnabled(true);
                    Toast.makeText(mContext, stringsModel.getData().getSlowInternetMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    /**
     * Builds the request body, posts it and handles the reply. On a success with code 200 and data
     * it opens the player; on a bad body, failure or parse error it only hides progress and
     * re-enables the card.
     */
    private void getContentDetails() {
        mProgressBar.setVisibility(View.VISIBLE);
    JSONObject jsonObject = new JSONObject();
        try {
        // userCode is read from preferences again here rather than taken from the field set in
        // onCreateView.
        jsonObject.put("userCode", ReturningClass.getStringPref(getActivity(), "userCode"));
        jsonObject.put("superStoreId", superStoreId);
        // storeId always comes from main's tab details, whichever branch supplies the other ids.
        jsonObject.put("storeId", main.getTabDetails().getStoreId());
        if (dailyMeditationTabDetails != null) {
            jsonObject.put("pageId", dailyMeditationTabDetails.getPageId());
            jsonObject.put("portletId", dailyMeditationTabDetails.getPortletId());
            jsonObject.put("packageId", dailyMeditationTabDetails.getPackageId());
            jsonObject.put("contentId", dailyMeditationTabDetails.getContentId());
            jsonObject.put("contentType", dailyMeditationTabDetails.getContentType());
        } else {
            jsonObject.put("pageId", main.getTabDetails().getPageId());
            jsonObject.put("portletId", main.getTabDetails().getPortletId());
            jsonObject.put("packageId", main.getTabDetails().getPackageId());
            jsonObject.put("contentId", main.getTabDetails().getContentId());
            jsonObject.put("contentType", main.getTabDetails().getContentType());
        }
        jsonObject.put("systemDate", TimeUtility.getTodaysDate());
        JSONObject localeData = new JSONObject();
        // If the stored locale string cannot be parsed as JSON, the exception goes to the catch
        // below, and no request is sent.
        localeData = new JSONObject(ReturningClass.getStringPref(getActivity(), "local_json"));
        jsonObject.put("locale", localeData);
    } catch (Exception e) {
        mProgressBar.setVisibility(View.GONE);
        rlMain.setEnabled(true);
        e.printStackTrace();
        return;
    }
    // The request goes to the CONTENT_DETAILS path with the JSON body built above.
    RequestParams requestParams = new RequestParams("https://api.meditation.example/" + ApiConst.CONTENT_DETAILS, jsonObject, 1, "jsonobj");
    RequestData requestData = new RequestData();
        requestData.getData(requestParams, new IServiceResponse() {
        @Override
        public void onSuccess(Object data) {
            try {
                // The response is turned back into a string and parsed with the same Gson
                // instance.
                NotificationContentModel notificationContentModel = gson.fromJson(data.toString(), NotificationContentModel.class);
                // The player opens only for a code-200 response with data. Any other response
                // just hides the progress animation.
                if (notificationContentModel != null && notificationContentModel.getData() != null && notificationContentModel.getCode() == 200) {
                    // Any music already playing is stopped before the player opens, and the static
                    // miniplayer flag on MainLandingActivity is set.
                    CommonUtility.MusicPlayerStop(mContext);
                    MainLandingActivity.isMiniplayerClick = true;
                    // Without dailyMeditationTabDetails the card's content plays as a meditation.
                    // Any value other than 1 renames main's layout to
                    // "Music_For_Meditation_Layout". Because this changes main itself, the
                    // analytics event below and later taps see the new name.
                    if (dailyMeditationTabDetails == null || dailyMeditationTabDetails.getIsMeditation() == 1) {
                        // Only the first content item is played. An empty content list throws
                        // here, and the outer catch hides progress and re-enables the card.
                        AppBasedUtility.openPlayer(mContext, main, notificationContentModel.getData().getContentData().get(0), "", false,
                                false, "", false, false, false, false);
                    } else {
                        main.setPageActivityName("Music_For_Meditation_Layout");
                        AppBasedUtility.openPlayer(mContext, main, notificationContentModel.getData().getContentData().get(0), "", false,
                                true, "", false, false, false, false);
                    }
                    // Analytics has its own try, so a failure while building the event cannot skip
                    // hiding the progress animation.
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("Content");
                        jetAnalyticsModel.setParam6(main.getPageActivityName());
                        // The ""+ prefix turns a null title into the text "null" instead of
                        // throwing. An empty portlet list still throws and is caught just below.
                        jetAnalyticsModel.setParam7("" + main.getPortlets().get(0).getPortletTitle());
                        jetAnalyticsModel.setParam8("" + notificationContentModel.getData().getContentData().get(0).getContentTitle());
                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" +  ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mProgressBar.setVisibility(View.GONE);
                // After a reply the card stays disabled for one more second, so a tap while the
                // player screen is opening is ignored.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rlMain.setEnabled(true);
                    }
                }, 1000);
            } catch (Exception e) {
                mProgressBar.setVisibility(View.GONE);
                rlMain.setEnabled(true);
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(Object error) {
            // A network failure shows no message; the user can simply tap again.
            mProgressBar.setVisibility(View.GONE);
            rlMain.setEnabled(true);
        }

        @Override
        public void onProgress(float progress) {

        }
    });
}

}

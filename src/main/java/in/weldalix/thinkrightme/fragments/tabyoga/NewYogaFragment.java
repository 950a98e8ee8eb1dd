/*
 * Shows one featured content card taken from the first portlet of a Main page passed in the
 * arguments, and on tap fetches that content's details and opens the video player. getInstance
 * stores the argument bundle; onCreateView reads "store_id" and "main_page", sizes the background
 * image from the screen, fills the texts and sets a click listener on rlMain. The listener calls
 * getContentDetails only when connected. getContentDetails builds a JSON request from stored
 * preferences and the page's tab details and shows the Lottie progress view. Every exit of the
 * request, whether the body can't be built, the call fails, or a response arrives, hides that view
 * and enables rlMain again.
 */
package in.weldalix.thinkrightme.fragments.tabyoga;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.NotificationContentModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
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

import org.json.JSONObject;

public class NewYogaFragment extends Fragment {
    private Main main;
    private TextView txt_title;
    private TextView txt_Content_title;
    private TextView txt_master_name;
    private TextView txt_play_icon;
    private Context mContext;
    private ImageView img_Background;
    private int storeId;
    private Gson gson;
    private String TAG = NewYogaFragment.class.getSimpleName();
    private int actualWidth;
    private int actualHeight;
    private AppStringsModel stringsModel;
    private LottieAnimationView mProgressBar;
    private RelativeLayout rlMain;
    /**
     * Sent as param4 of the analytics event raised after a successful content open.
     */
    private static final String THIS_SCREEN_NAME = "SCR_Home";

    /**
     * The bundle must hold an int under "store_id" and a Parcelable Main under "main_page",
     * because onCreateView reads both and uses main without a null check.
     */
    public static NewYogaFragment getInstance(Bundle bundle) {
        NewYogaFragment fragment = new NewYogaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_yoga_of_week, container, false);
        mContext = getActivity();
        gson = new Gson();
        Log.e(TAG, "onCreateView_called");
        // Parsed from the stored "app_strings" JSON; later lines call getData() on it for the play
        // label and the offline toast with no null check, so that preference must hold JSON for
        // this model.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        int actualWidthe = mContext.getResources().getDisplayMetrics().widthPixels;
        int actualHeighte = mContext.getResources().getDisplayMetrics().heightPixels;
        actualWidth = actualWidthe;
        // The card height is a quarter of the screen; on a 1080 by 2400 px screen, actualWidth is
        // 1080 and actualHeight is 600.
        actualHeight = actualHeighte/4;
        Bundle bundle = getArguments();
        storeId = bundle.getInt("store_id");
        main = bundle.getParcelable("main_page");
        img_Background = view.findViewById(R.id.img_Background);

        // Both sides shrink by the dp40 dimension; if it resolves to 120 px, the 1080 by 600
        // example gives a 960 by 480 image.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(actualWidth - mContext.getResources().getDimensionPixelSize(R.dimen.dp40), actualHeight - mContext.getResources().getDimensionPixelSize(R.dimen.dp40));
        img_Background.setLayoutParams(params);
        txt_title = view.findViewById(R.id.txt_title);
        txt_Content_title = view.findViewById(R.id.txt_Content_title);
        txt_master_name = view.findViewById(R.id.txt_master_name);
        rlMain = view.findViewById(R.id.rlMain);
        txt_play_icon = view.findViewById(R.id.txt_play_icon);
        mProgressBar = (LottieAnimationView) view.findViewById(R.id.animation_view_progress);

        txt_title.setText(main.getPageName());

        // Only the first portlet is read, so a non-null list must hold at least one entry for
        // get(0) to succeed.
        if (main.getPortlets() != null && main.getPortlets().get(0).getMap_portlet_data() != null) {
            txt_master_name.setText(main.getPortlets().get(0).getMap_portlet_data().getMaster_name());
            txt_Content_title.setText(main.getPortlets().get(0).getPortletTitle());
            // The banner is loaded only when a URL is present; otherwise the image view keeps what
            // the layout gives it.
            if(main.getPortlets().get(0).getMap_portlet_data().getBanner_url() != null)
                CommonUtility.LoadImage(mContext, main.getPortlets().get(0).getMap_portlet_data().getBanner_url(),img_Background, R.drawable.placeholder, false);
        }

        txt_play_icon.setText(stringsModel.getData().getPlayText());

        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled for the length of a request so repeated taps cannot start parallel
                // content fetches. It is enabled again when offline, when the request can't be
                // built or fails, and after any success response, parsed or not.
                rlMain.setEnabled(false);
                if (CommonUtility.isConnected(mContext))
                    getContentDetails();
                else{
                    Toast.makeText(mContext,stringsModel.getData().getSlowInternetMessage(), Toast.LENGTH_SHORT).show();
                    rlMain.setEnabled(true);
                }
            }
        });
        return view;
    }

    /**
     * Sends the page's tab details (store, page, portlet, package, content id and type) with the
     * user code, superstore id, today's date and the stored locale, then opens the first returned
     * content item in the player.
     */
    private void getContentDetails() {
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(getActivity(), "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", main.getTabDetails().getStoreId());
            jsonObject.put("pageId", main.getTabDetails().getPageId());
            jsonObject.put("portletId", main.getTabDetails().getPortletId());
            jsonObject.put("packageId", main.getTabDetails().getPackageId());
            jsonObject.put("contentId", main.getTabDetails().getContentId());
            jsonObject.put("contentType", main.getTabDetails().getContentType());
            jsonObject.put("systemDate", TimeUtility.getTodaysDate());
            JSONObject localeJsonObject = new JSONObject();
            // A missing or malformed "local_json" value throws here and lands in the catch below,
            // which sends no request and resets the card.
            localeJsonObject = new JSONObject(ReturningClass.getStringPref(getActivity(), "local_json"));
            jsonObject.put("locale", localeJsonObject);

        } catch (Exception e) {
            // The reset comes before return, so the card is tappable again even though no request
            // went out.
            mProgressBar.setVisibility(View.GONE);
            rlMain.setEnabled(true);
            e.printStackTrace();
            return;
        }

        String urlpath = ApiConst.CONTENT_DETAILS;
        // The body is the JSON built above; the URL is the fixed base joined with the
        // CONTENT_DETAILS path.
        RequestParams params = new RequestParams("https://api.wellness.example/" + urlpath, jsonObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object obj) {
                NotificationContentModel mModel;
                try {
                    mModel = gson.fromJson(obj.toString(), NotificationContentModel.class);

                    // Only code 200 with non-null data opens the player, using the first item of
                    // the content list; any other parsed response just clears the spinner below.
                    if (mModel != null && mModel.getData() != null && mModel.getCode() == 200) {
                        AppBasedUtility.openVideoPlayer(mContext, mModel.getData().getContentData().get(0));
                        // Analytics errors are caught here, so they never reach the outer catch
                        // and the reset after this block still runs once the player has opened.
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam5("Content");
                            jetAnalyticsModel.setParam6(main.getPageActivityName());
                            jetAnalyticsModel.setParam7("" + main.getPortlets().get(0).getPortletTitle());
                            jetAnalyticsModel.setParam8("" + mModel.getData().getContentData().get(0).getContentTitle());
                            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                            jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    mProgressBar.setVisibility(View.GONE);
                    rlMain.setEnabled(true);
                } catch (Exception e) {
                    mProgressBar.setVisibility(View.GONE);
                    rlMain.setEnabled(true);
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(Object obj) {

                mProgressBar.setVisibility(View.GONE);
                rlMain.setEnabled(true);
            }

            @Override
            public void onProgress(float progress) {

            }
        });

    }
}

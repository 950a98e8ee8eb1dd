/*
 * Shows a home-tab card for the page passed in the arguments, and when the card is tapped with a
 * connection, posts a content-details request and opens the player with the first returned item.
 * onCreateView sets up all shared state (main, gson, superStoreId, mProgressBar, stringsModel)
 * before it attaches the click listener, so getContentDetails can rely on it. The card texts and
 * the request ids come from dailyMeditationTabDetails when it is set, and from main otherwise. The
 * progress animation is shown when the request starts and hidden on each outcome: a failure while
 * building the body, onFailed, and either result in onSuccess.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.models.DailyMeditationTabDetails;
import in.weldalix.thinkrightme.models.NotificationContentModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

public class DailyMeditationFragment extends Fragment {

    private ImageView img_Background;
    private TextView txt_title,txt_Content_title,txt_master_name,txt_message;
    private RelativeLayout rlMain;
    /**
     * When non-null, this supplies both the card texts and the ids sent in the request, taking the
     * place of the data from main.
     */
    private DailyMeditationTabDetails dailyMeditationTabDetails;
    private FragmentActivity mContext;
    private Gson gson;
    private AppStringsModel stringsModel;
    private String errmsg,userCode;
    private int storeId,pageId,superStoreId;
    private String layoutName;
    private Main main;
    private PortletsDetailsModel portletsDetails;

    private LottieAnimationView mProgressBar;
    private String THIS_SCREEN_NAME = "SCR_Home";
    private RecyclerView rvNewMeditation;
    private RelativeLayout rel_err;

    private TextView tv_err_msg;

    private ArrayList<ContentPortletData> contentPortletData;

    /**
     * The bundle must hold an int under "store_id" and a Parcelable Main under "main_page",
     * because onCreateView reads both from getArguments() without a null check.
     */
    public static DailyMeditationFragment getInstance(Bundle args) {
        DailyMeditationFragment fragment = new DailyMeditationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.daily_meditation_fragment, container, false);
        mContext = getActivity();
        gson = new Gson();
        // Parsed from the JSON stored in preferences; the click handler uses it for the offline
        // toast text.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        storeId = getArguments().getInt("store_id");
        main = getArguments().getParcelable("main_page");
        // Read before any click, so it keeps the page's original activity name after onSuccess
        // overwrites it on main.
        layoutName = main.getPageActivityName();
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");
        img_Background = root.findViewById(R.id.img_Background);
        txt_title = root.findViewById(R.id.txt_title);
        txt_message = root.findViewById(R.id.txt_message);
        txt_Content_title = root.findViewById(R.id.txt_Content_title);
        txt_master_name = root.findViewById(R.id.txt_master_name);
        rlMain = root.findViewById(R.id.rlMain);
        mProgressBar = root.findViewById(R.id.animation_view_progress);

        // The card is filled from the tab details when they are present, otherwise from the
        // page's first portlet, as the free-for-you card does.
        if (dailyMeditationTabDetails != null){
            txt_title.setText(main.getPageDisplayName());
            txt_message.setText(dailyMeditationTabDetails.getHomeDescription());
            txt_master_name.setText(dailyMeditationTabDetails.getSingerName());
            txt_Content_title.setText(dailyMeditationTabDetails.getContentTitle());
            // With no URL, the image view keeps what the layout gives it.
            if (dailyMeditationTabDetails.getImageUrl() != null){
                CommonUtility.LoadImage(mContext,dailyMeditationTabDetails.getImageUrl(),img_Background,R.drawable.placeholder,false);
            }
        } else {
            txt_title.setText(main.getPageDisplayName());
            // The first portlet is used only when the list is non-null and non-empty and it has
            // map data; otherwise the card shows just the page title.
            if (main.getPortlets() != null && !main.getPortlets().isEmpty() && main.getPortlets().get(0).getMap_portlet_data() != null) {
                txt_master_name.setText(main.getPortlets().get(0).getMap_portlet_data().getMaster_name());
                txt_Content_title.setText(main.getPortlets().get(0).getPortletTitle());
                if (main.getPortlets().get(0).getMap_portlet_data().getBanner_url() != null) {
                    CommonUtility.LoadImage(mContext, main.getPortlets().get(0).getMap_portlet_data().getBanner_url(), img_Background, R.drawable.placeholder, false);
                }
            }
        }

        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No request is sent while offline; the user gets the slow-internet message
                // instead.
                if (CommonUtility.isConnected(mContext)){
                    getContentDetails();
                }else {
                    Toast.makeText(mContext,stringsModel.getData().getSlowInternetMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return root;
    }

    /**
     * Builds the JSON body, posts it, and opens the player on a valid reply. The spinner is made
     * visible first so that each exit path below can hide it.
     */
    private void getContentDetails(){
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject object = new JSONObject();
        try {
            object.put("userCode", ReturningClass.getStringPref(getActivity(), "userCode"));
            object.put("superStoreId", superStoreId);
            // In both branches the store id comes from main.getTabDetails(), not from the
            // "store_id" argument. A null tab-details object throws here, and the catch below
            // hides the spinner and skips the request.
            object.put("storeId", main.getTabDetails().getStoreId());
            // The content ids come from the tab details when present, otherwise from the page's.
            if (dailyMeditationTabDetails != null) {
                object.put("pageId",dailyMeditationTabDetails.getPageId());
                object.put("portletId",dailyMeditationTabDetails.getPortletId());
                object.put("packageId",dailyMeditationTabDetails.getPackageId());
                object.put("contentId",dailyMeditationTabDetails.getContentId());
                object.put("contentType",dailyMeditationTabDetails.getContentType());
            } else {
                object.put("pageId", main.getTabDetails().getPageId());
                object.put("portletId", main.getTabDetails().getPortletId());
                object.put("packageId", main.getTabDetails().getPackageId());
                object.put("contentId", main.getTabDetails().getContentId());
                object.put("contentType", main.getTabDetails().getContentType());
            }
            object.put("systemDate", TimeUtility.getTodaysDate());

            JSONObject jsonObject = new JSONObject();
            // The stored "local_json" string is sent as a nested locale object. If it is missing
            // or is not valid JSON, the constructor throws and the catch aborts the request.
            String local_json = ReturningClass.getStringPref(getActivity(), "local_json");
            jsonObject = new JSONObject(local_json);
            object.put("locale", jsonObject);


        } catch (Exception e) {
            mProgressBar.setVisibility(View.GONE);
            e.printStackTrace();
            return;
        }
        // Sends the request to the content-details endpoint; one of the callbacks below runs when
        // the call ends.
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.CONTENT_DETAILS, object, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onFailed(Object message) {
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object responseBean) {
                try {
                    // The response is parsed from its toString() form, so the bean must serialise
                    // to the JSON text the model expects.
                    NotificationContentModel contentModel = gson.fromJson(responseBean.toString(), NotificationContentModel.class);
                    // Only a reply with code 200 and data opens the player. Any other reply just
                    // hides the spinner, with no message to the user.
                    if (contentModel != null && contentModel.getData() != null && contentModel.getCode() == 200) {
                        // This changes the same Main instance the fragment holds and then passes
                        // to openPlayer, so later reads of main see the new name.
                        main.setPageActivityName("Music_For_Meditation_Layout");
                        // Music that is already playing is stopped, and the static mini-player
                        // flag is set, before the player opens.
                        CommonUtility.MusicPlayerStop(mContext);
                        MainLandingActivity.isMiniplayerClick = true;
                        // The two calls differ only in the sixth argument: false without tab
                        // details or when getIsMeditation() is 1, true for any other value.
                        if (dailyMeditationTabDetails == null || dailyMeditationTabDetails.getIsMeditation()==1) {
                            // get(0) throws on a null or empty content list; the catch below then
                            // hides the spinner and logs the error.
                            AppBasedUtility.openPlayer(mContext,main,contentModel.getData().getContentData().get(0), "",
                                    false, false, "", false, false, false, false);
                        } else {
                            AppBasedUtility.openPlayer(mContext,main,contentModel.getData().getContentData().get(0), "",
                                    false, true, "", false, false, false, false);
                        }
                    }
                    mProgressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    mProgressBar.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            // Progress updates are ignored; only the spinner shows activity.
            @Override
            public void onProgress(float progress) {
            }
        });
    }
}

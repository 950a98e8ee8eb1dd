/*
 * Shows a single daily audio item on a home-tab card and opens it in the player when the card is
 * tapped. onCreateView reads stored string and config JSON and the bundle arguments, wires the
 * click handlers, starts the network request in getMorningZen and observes engagement updates. The
 * parsed response is kept in the shared field feed, which openPlayer, the engagement observer and
 * the click analytics all read. Until a valid response has arrived, taps on the card do nothing. A
 * page-visit Start event is sent when the view is created and an Exit event when it is destroyed.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.dialogs.MorningZenInfo;
import in.weldalix.thinkrightme.activities.tabmeditation.MorningZenList;
import in.weldalix.thinkrightme.activities.tabmore.subscription.DialogOfferCode;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.MorningZenModel;
import in.weldalix.thinkrightme.models.UserDailyJourneyModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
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

public class MorningZen extends Fragment {

    /**
     * Sent as param4 in every interaction event and as the screen name in both page-visit events,
     * so changing it changes how this screen is reported.
     */
    private static final String THIS_SCREEN_NAME = "SCR_Morning_Details";
    private String TAG = MorningZen.class.getSimpleName();
    private ImageView img_morning_zen, imgMorningZeninfo;
    private TextView txt_title, tvMorningZennsTitleMasterName, tvMorningZenns, tvDuration, tvDate, tv_view_all;
    private ConstraintLayout lytInfo,  rlyt_morning_zen;
    private CircleImageView img_master;
    private RelativeLayout llMain;
    private CardView card_m;
    private SimpleDraweeView imgContent;
    private Context mContext;
    private DialogOfferCode dialogAddEmotions = null;
    /**
     * storeId and pageId come from the arguments and superStoreId from preferences; only
     * superStoreId is used later, as part of the request body.
     */
    private int storeId, pageId, actualWidth, actualHeight, superStoreId;
    private Main main;
    private AppStringsModel stringsModel;
    /**
     * Null until the first response is parsed, and replaced by every later response whether or not
     * its code is 200, so each reader checks the code or the first category item again.
     */
    private MorningZenModel feed;
    private Gson gson;
    /**
     * Static and reassigned on every onCreateView, so it always refers to the view model of the
     * most recently created instance.
     */
    public static EngagementViewModel mModel;

    /**
     * The bundle must hold the int keys store_id and page_id and the parcelable main_page;
     * onCreateView reads them through getArguments() without a null check.
     */
    public static MorningZen getInstance(Bundle bundle) {
        MorningZen fragment = new MorningZen();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.morning_zen_fragment, container, false);
        gson = new Gson();
        Log.e(TAG, "onCreateView()_called");
        mContext = getActivity();
        // The app_strings preference must hold valid JSON, because stringsModel is dereferenced
        // for the view-more label here and for the minute labels in the response handler.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        int mDisplayWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int mDisplayHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        actualWidth = mDisplayWidth;
        // On a 1080x2400 display this gives actualWidth 1080 and actualHeight 600.
        actualHeight = mDisplayHeight / 4;
        img_morning_zen = view.findViewById(R.id.img_morning_zen);
        BeanAppConfig appConfig = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
        card_m=view.findViewById(R.id.card_m);
        tvMorningZennsTitleMasterName = view.findViewById(R.id.tvMorningZennsTitleMasterName);
        tvMorningZenns = view.findViewById(R.id.tvMorningZennsTitle);
        txt_title = view.findViewById(R.id.txt_title);
        tvDuration = view.findViewById(R.id.tvDuration);
        tvDate = view.findViewById(R.id.tvDate);
        tv_view_all = view.findViewById(R.id.tv_view_all);
        // A missing int key yields 0 rather than an error.
        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        main = getArguments().getParcelable("main_page");
        superStoreId=ReturningClass.getIntPref(mContext,"superstore_id");
        tv_view_all.setText(stringsModel.getData().getViewMore());

        // The response arrives asynchronously, so the card can be tapped while feed is still null;
        // openPlayer guards against this.
        getMorningZen();
        card_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayer();
            }
        });
        tv_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list screen receives the same main_page parcelable this card was built from.
                Intent intent = new Intent(mContext, MorningZenList.class);
                intent.putExtra("main_page", main);
                startActivity(intent);
                // The event is built only after the list screen has been started, so an analytics
                // failure is caught here and does not affect navigation.
                try {
                    JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                    model.setParam4(THIS_SCREEN_NAME);
                    model.setParam5("View");
                    model.setParam6(main.getPageDisplayName());
                    model.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    model.setMoenageTrackEvent("On View All Click for Page");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        txt_title.setText(main.getPageDisplayName());
        // Scoped to this fragment, so the view model is kept across configuration changes of this
        // fragment only.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        Observer<LiveEngagementModel> liveEngagementModelObserver=new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel liveEngagementModel) {
                // Only the first category item can be shown on the card, so only an update whose
                // id matches it is copied in; the same data object is later passed to the player,
                // which therefore receives the latest engagement.
                if(feed!=null && !feed.getData().getCategoryDetails().isEmpty() && feed.getData().getCategoryDetails().get(0).getData()!=null){
                    if(feed.getData().getCategoryDetails().get(0).getData().getId().equals(liveEngagementModel.getId())){
                        feed.getData().getCategoryDetails().get(0).getData().setEngagement(liveEngagementModel.getEngagement());
                    }
                }
            }
        };
        // The observer is bound to this fragment's view lifecycle.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(),liveEngagementModelObserver);
        // Paired with the Exit event sent from onDestroyView.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        return view;
    }

    /**
     * Builds a JSON body from the user code, superStoreId, the stored locale JSON and today's
     * date, then sends it and fills the card from the reply.
     */
    private void getMorningZen() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", superStoreId);
            new JSONObject();
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(getActivity(),"local_json")));
            jsonObject.put("systemDate", TimeUtility.getTodaysDate());

        } catch (Exception e) {
            e.printStackTrace();
            // If the locale preference cannot be parsed into a JSONObject, the request is skipped
            // entirely and the card stays empty.
            return;
        }
        RequestParams params = new RequestParams("https://service.example/" + ApiConst.MORNING_ZEN, jsonObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse()
        {
            @Override
            public void onSuccess(Object successObj) {
                try {
                    Log.e(TAG, "getMorningZen" + successObj.toString());
                    // feed is assigned before any check, so a failed or malformed reply still
                    // replaces the previous value.
                    feed = gson.fromJson(successObj.toString(), MorningZenModel.class);
                    if (feed != null && feed.getData().getCategoryDetails().get(0).getData() != null && feed.getCode() == 200)
                    {
                        // Only the first thumbnail is loaded, with the placeholder drawable shown
                        // until it arrives.
                        if (feed.getData().getCategoryDetails().get(0).getData().getEntities().getAudio().getThumbImage().get(0) !=null){
                            CommonUtility.LoadImage(mContext, feed.getData().getCategoryDetails().get(0).getData().getEntities().getAudio().getThumbImage().get(0), img_morning_zen, R.drawable.placeholder, false);
                        }
                        tvMorningZenns.setText(feed.getData().getCategoryDetails().get(0).getData().getContentTitle());
                        int minute = TimeUtility.secondsToMinuteMorningZen(feed.getData().getCategoryDetails().get(0).getData().getMetadata().getDuration());
                        // A value above 1 uses the plural label and 0 or 1 the singular one: a
                        // duration converting to 5 shows 5 plus the mins text, while 1 shows 1
                        // plus the min text.
                        if (minute > 1) {
                            tvDuration.setText(minute + " " + stringsModel.getData().getMinsText());
                        } else
                            tvDuration.setText(minute + " " + stringsModel.getData().getMinText());
                        tvDate.setText(feed.getData().getCategoryDetails().get(0).getData().getScheduleDate());
                        // The first entry of the singer list is shown as the master name.
                        tvMorningZennsTitleMasterName.setText(feed.getData().getCategoryDetails().get(0).getData().getMetadata().getSinger().get(0));
                    }
                } catch (Exception e) {
                    // Any exception part way through leaves the remaining views with their
                    // previous text.
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }

            // A failed request is ignored; feed keeps its earlier value and the card is not
            // refilled.
            @Override
            public void onFailed(Object failedObject) {

            }
        });

    }
    /**
     * Sends the individual content click event; it is called only from openPlayer after the checks
     * there, so feed and its first category item are present.
     */
    private void onIndividualClickEvent() {
        try {
            JetAnalyticsModel _jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            // Concatenating with an empty string turns a null value into the text null instead of
            // throwing.
            _jetAnalyticsModel.setParam2(feed.getData().getCategoryDetails().get(0).getData().getId() + "");
            _jetAnalyticsModel.setParam3(main.getStoreId() + "");
            _jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            _jetAnalyticsModel.setParam5("Content");
            _jetAnalyticsModel.setParam6(main.getPageDisplayName() + "");
            _jetAnalyticsModel.setParam7(feed.getData().getCategoryDetails().get(0).getData().getPortletTitle() + "");
            _jetAnalyticsModel.setParam8(feed.getData().getCategoryDetails().get(0).getData().getContentTitle() + "");
            _jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
            _jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            _jetAnalyticsModel.setMoenageTrackEvent("On_Individual_Content_Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false);
            Log.e(TAG, "_jetAnalyticsModel" + new Gson().toJson(_jetAnalyticsModel));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows an info dialog with the page name and the tab's content description; its success
     * callback opens the player exactly as a card tap does.
     */
    private void openInfoPopUp() {

        Bundle mBundle = new Bundle();
        mBundle.putString("dialog_title", main.getPageDisplayName());
        mBundle.putString("description", main.getTabDetails().getContentDesc());
        MorningZenInfo dialog = MorningZenInfo.getInstance(mContext, mBundle, new iCallback() {
            @Override
            public void onSuccess(Object successObj) {
                openPlayer();
            }

            @Override
            public void onFailed(Object failedObject) {

            }
        });
        // Shown through the child fragment manager so the dialog is tied to this fragment's
        // lifecycle.
        dialog.show(getChildFragmentManager(), "morningZenInfo");
    }

    private void openPlayer() {
        // These match the conditions under which the card was filled, so a tap before a valid
        // response arrives does nothing.
        if (feed != null && !feed.getData().getCategoryDetails().isEmpty() && feed.getData().getCategoryDetails().get(0).getData() != null && feed.getCode() == 200) {
            // Current playback is stopped and the static flag on MainLandingActivity set before
            // the player is opened with the first category item.
            CommonUtility.MusicPlayerStop(mContext);
            MainLandingActivity.isMiniplayerClick = true;
            AppBasedUtility.openPlayer(mContext, main, feed.getData().getCategoryDetails().get(0).getData(), "", false, true, "",false, false,false,false);
            // Logged only after the player has been opened, so taps ignored by the guard above
            // produce no event.
            onIndividualClickEvent();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the page visit started in onCreateView; it runs each time the view is destroyed,
        // including when it is recreated later.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

}

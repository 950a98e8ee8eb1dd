/*
 * Shows one home-screen card built from a self-handled in-app campaign. It reads a Main from the
 * "main_page" argument and parses its payload with Gson as SelfHandledCampaignData. It then parses
 * that campaign's own payload as JSON to get "image_url" and "deeplink". The image is loaded into
 * img_Background, and the deeplink becomes a NotificationDataModel tagged with the campaign id
 * before the campaign is reported as shown. A click disables the card, hands the model to
 * MainLandingActivity, reports the click and sends analytics, and setAnalytics re-enables the card
 * one second later.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.moengage.inapp.MoEInAppHelper;
import com.moengage.inapp.model.SelfHandledCampaignData;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabmore.subscription.DialogOfferCode;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import org.json.JSONException;
import org.json.JSONObject;

// Home card that shows a self-handled in-app campaign image and opens its deeplink on click
public class EmptyLayoutFragmennt extends Fragment {

    /**
     * Set in onAttach and again in onCreateView, then nulled in onDetach. The click handler casts
     * it to MainLandingActivity, so the host activity must be of that type.
     */
    private Context mContext;
    private LinearLayout parentView;
    private int storeId;
    private String layoutName;
    private Main main;
    private int pageId;
    private DialogOfferCode dialogAddEmotions = null;
    private ImageView img_Background;
    /**
     * Assigned only when both JSON keys parse. If parsing fails, the card is disabled, so the
     * click handler never runs with this unset.
     */
    private NotificationDataModel notificationDataModel;
    private SelfHandledCampaignData selfHandledCampaignData;
    private static final String THIS_SCREEN_NAME = "SCR_Home";
    private int superStoreId;
    private  AppStringsModel stringsModel;

    /**
     * The bundle must carry a Main parcelable under "main_page", because onCreateView reads it
     * without a null check.
     */
    public static EmptyLayoutFragmennt getInstance(Bundle bundle) {
        EmptyLayoutFragmennt emptyLayoutFragmennt = new EmptyLayoutFragmennt();
        emptyLayoutFragmennt.setArguments(bundle);
        return emptyLayoutFragmennt;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            mContext = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner, container, false);
        Gson gson = new Gson();
        mContext = getActivity();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        BeanAppConfig configData = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
        parentView = view.findViewById(R.id.parentView);
        img_Background = view.findViewById(R.id.img_Background);

        // getArguments() and the parcelable must both be present, or the payload access below
        // throws.
        main = getArguments().getParcelable("main_page");
        try {
            // This is a two-level parse. The Main payload is Gson JSON for
            // SelfHandledCampaignData, and the campaign's payload field is a second JSON string.
            // getString throws JSONException if "image_url" or "deeplink" is missing.
            selfHandledCampaignData = gson.fromJson(main.getPayload(), SelfHandledCampaignData.class);
            JSONObject jsonObject = new JSONObject(selfHandledCampaignData.getCampaign().payload);

            CommonUtility.LoadImageDynamicHeight(mContext, jsonObject.getString("image_url"),
                    img_Background, R.drawable.placeholder, false);
            notificationDataModel = CommonUtility.getNotificationModel(Uri.parse(jsonObject.getString("deeplink")));
            notificationDataModel.setCampaignID(selfHandledCampaignData.getCampaignData().getCampaignId());
            // The shown impression is reported only after the image and deeplink both parsed.
            MoEInAppHelper.getInstance().selfHandledShown(mContext, selfHandledCampaignData);

        } catch (JSONException e) {
            // Only JSONException is caught here. Disabling the image leaves the card visible but
            // unclickable when the campaign payload lacks a required key.
            e.printStackTrace();
            img_Background.setEnabled(false);
        }


        img_Background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first so that repeated taps are ignored until the delayed task in
                // setAnalytics turns the card back on.
                img_Background.setEnabled(false);
                ((MainLandingActivity) mContext).onHomeInteractionWithContent(
                        storeId, String.valueOf(pageId), notificationDataModel, true);

                MoEInAppHelper.getInstance().selfHandledClicked(mContext, selfHandledCampaignData);

                setAnalytics(main.getPageActivityName());
            }
        });

        return view;
    }

    /**
     * Builds an "Interaction" event from the screen name, "View", the page activity name, and the
     * user code and topic read from prefs. It sends the event, then schedules the card's
     * re-enable.
     */
    private void setAnalytics(String pageActName) {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("View");
            jetAnalyticsModel.setParam6(pageActName);
            // Concatenating with "" turns a null pref value into the text "null" instead of
            // passing null.
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On Click of Card");

            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);

            // Re-enable the card after a short delay to prevent double clicks
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The Handler is created on the thread that ran onClick, which is the main
                    // thread, so this view update runs on the UI thread 1000 ms after the click.
                    img_Background.setEnabled(true);
                }
            }, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the activity reference here keeps the detached fragment from holding onto it.
        mContext = null;
    }
}

/*
 * Shows the daily journey card for one page and loads its content for today. onCreateView reads
 * the store id, page id and page model from the fragment arguments. It fills the title, stored
 * trivia text and button label, then calls getData with the page's portlet ids. The response is
 * kept in contentListModel, and its first item becomes the message text and is saved to
 * preferences. The card, banner and button click handlers and the share button all read that
 * shared response; until it arrives, opening the journey sends the current time as publish_time
 * and sharing shows nothing.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogShare;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.models.ContentListModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PagePortletsModel;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DailyJourneyFragment extends Fragment implements View.OnClickListener {

    /**
     * Sent as param4 of the analytics event logged each time the journey is opened, so the event
     * can be traced to this screen.
     */
    private static final String THIS_SCREEN_NAME = "SCR_Daily_Journey";
    private ImageView img_Background,img_author,img_share;
    private TextView txt_MeditateNow,txt_affirmation,txt_message,txt_title;

    private Context mContext;
    private LottieAnimationView mProgressBar;
    private TextView tv_err_msg,tv_journey_bottom_text;
    private RelativeLayout banner_todays_affirmation, rel_list, rel_err;
    /**
     * date is set to today's date in onCreateView and sent as systemDate, so the request asks for
     * content dated on the device's current day.
     */
    private String errmsg,date= null;
    private long publishTime;
    private int pageId, storeId,superStoreId;
    /**
     * isAutoScrollEnable is switched off only when getData picks the free pass request URL.
     */
    private Boolean isAutoScrollEnable = true,isListCompleted = false;
    private Dialog dialog_progress;
    private ArrayList<Integer> list;
    private AppStringsModel stringsModel;
    private ContentListModel contentListModel;
    private PagePortletsModel pagePortletsModel;
    private String layoutName;
    private CardView card_m;
    private Gson gson;
    private Main main;
    private List<ContentPortletData> contentPortletData;
    private PortletsDetailsModel portletsDetails;
    private ContentDataPortletDetails details_triva;
    /**
     * When true, getData never picks the free pass URL, and the affirmation label is kept hidden
     * both after the response and after sharing.
     */
    private boolean isBonusJourney = false;
    private String userCode;


    // Whole days between now and the given timestamp (in seconds)
    private int daysDiff(long time) {
        // Converts the current millis to whole seconds, because the argument is in seconds.
        // Integer division then drops partial days: now 1,000,000 and time 827,200 give 172,800 /
        // 86400 = 2. A future timestamp gives a negative count truncated toward zero.
        long milies = Calendar.getInstance().getTimeInMillis() / 1000;
        long diff = (milies - time) / 86400;
        return (int) diff;
    }

    public DailyJourneyFragment() {
        // Required empty public constructor
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The banner, the button and the card all share one branch, so any of the three opens the
        // same journey screen with the same extras.
        switch (v.getId()) {
            case R.id.banner_todays_affirmation:
            case R.id.txt_MeditateNow:
            case R.id.card_m:
                //TODO >>> Opening the Daily Journey >>> Day Journey Activity
                Intent in = new Intent(mContext, DayJourneyActivityV2.class);
                // Passes the page's portlets so the journey screen can show them. The cast only
                // succeeds when the list returned by main.getPortlets() is an ArrayList of
                // Parcelable items.
                in.putParcelableArrayListExtra("", (ArrayList<? extends Parcelable>) contentPortletData);
                in.putExtra("selected_layout_name", main.getPageActivityName());
                in.putExtra("content_title", "Library");
                in.putExtra("store_id", storeId);
                in.putExtra("page_id", pageId);
                in.putExtra("main_page", main);
                // Uses the first content item's publish time only when the response has arrived
                // with at least one item. Seconds are multiplied by 1000 to get millis, e.g.
                // 1,700,000,000 becomes 1,700,000,000,000. The fallback on 116 is already in
                // millis, so the extra is always in millis.
                if (contentListModel != null && contentListModel.getData() != null && contentListModel.getData().getContent_data() != null
                        && !contentListModel.getData().getContent_data().isEmpty())
                    in.putExtra("publish_time", (contentListModel.getData().getContent_data().get(0).getPublishTime()) * 1000);
                else {
                    in.putExtra("publish_time", System.currentTimeMillis());
                }
                startActivity(in);

                // Analytics runs after startActivity and inside its own try, so a failure while
                // building or sending the event cannot stop navigation.
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("View");
                    jetAnalyticsModel.setParam6(main.getPageDisplayName());

                    String userCode_id = ReturningClass.getStringPref(mContext, "userCode");
                    // Appending an empty string turns a missing preference into the text "null"
                    // instead of passing a null value.
                    jetAnalyticsModel.setParam11(userCode_id + "");

                    String topic = ReturningClass.getStringPref(mContext, "topic");
                    jetAnalyticsModel.setParam12(topic +"");
                    jetAnalyticsModel.setMoenageTrackEvent("On Click of Card");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_daily_journey, container, false);
        gson = new Gson();
        // mContext is the hosting activity and is used by every preference, connectivity, dialog
        // and image call in this class.
        mContext = getActivity();


        txt_affirmation = view.findViewById(R.id.txt_affirmation);
        txt_message = view.findViewById(R.id.txt_message);
        img_share = view.findViewById(R.id.img_share);
        img_author = view.findViewById(R.id.img_author);
        banner_todays_affirmation = view.findViewById(R.id.banner_todays_affirmation);
        txt_MeditateNow = view.findViewById(R.id.txt_MeditateNow);
        txt_title = view.findViewById(R.id.txt_title);
        card_m = view.findViewById(R.id.card_m);
        banner_todays_affirmation.setOnClickListener(this);
        txt_MeditateNow.setOnClickListener(this);
        card_m.setOnClickListener(this);


        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        publishTime = getArguments().getLong("publish_time");

        main = getArguments().getParcelable("main_page");

        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        contentPortletData =  main.getPortlets();
        // The app strings are parsed from JSON cached in preferences. They supply the button title
        // here and the author image URL once the response arrives.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);


        date = TimeUtility.getTodaysDate();

        txt_title.setText(main.getPageDisplayName());
        // Shows the trivia text saved by the last successful response, so the card has text before
        // the new request completes.
        txt_message.setText(ReturningClass.getStringPref(mContext, "trivia_text"));
        txt_MeditateNow.setText(stringsModel.getData().getMeditateButtonTitle());


        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share button, affirmation label and meditate button are hidden while the
                // dialog is set up. They are restored at the end whether or not a dialog was
                // shown.
                img_share.setVisibility(View.GONE);
                txt_affirmation.setVisibility(View.GONE);
                txt_MeditateNow.setVisibility(View.GONE);
                if (contentListModel != null && contentListModel.getData() != null
                        && contentListModel.getData().getContent_data() != null
                        && !contentListModel.getData().getContent_data().isEmpty()) {
                    DialogShare dialogShare = DialogShare.getInstance(mContext);
                    Bundle bundle = new Bundle();
                    if (contentListModel.getData().getContent_data().get(0).getEntities() != null) {
                        // With entities present, the image is the thumbnail of the first news
                        // article; without entities, an empty URL is passed and only the title is
                        // shared.
                        bundle.putString("image_url", contentListModel.getData().getContent_data().get(0).getEntities().getNewsArticles().get(0).getMediaThumbUrl());
                    } else {
                        bundle.putString("image_url", "");
                    }
                    bundle.putString("content", contentListModel.getData().getContent_data().get(0).getContentTitle());
                    dialogShare.setArguments(bundle);
                    dialogShare.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
                    dialogShare.show(getChildFragmentManager(), "");
                }
                img_share.setVisibility(View.VISIBLE);
                // Restores the affirmation label only for non-bonus journeys, matching how the
                // response handler hides it for bonus journeys.
                txt_affirmation.setVisibility(isBonusJourney ? View.GONE : View.VISIBLE);
                txt_MeditateNow.setVisibility(View.VISIBLE);
            }
        });

        // Collects the portlet ids as integers. If a parse fails or the portlet list is null, the
        // exception is logged, and the request still goes out with the ids collected before the
        // failure, possibly none.
        try {
            list = new ArrayList<>();
            for (ContentPortletData portletData : contentPortletData) {
                list.add(Integer.valueOf(portletData.getPortletId()));
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        getData(list);


        return view;
    }


    /**
     * Creates the fragment with the given bundle as its arguments, which onCreateView relies on
     * for store_id, page_id, publish_time and main_page.
     */
    public static DailyJourneyFragment getInstance(Bundle bundle) {
        DailyJourneyFragment fragment = new DailyJourneyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the full-screen, non-cancelable overlay once; showProgress creates it lazily on first
     * use.
     */
    private void initProgress() {
        dialog_progress = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar);
        dialog_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_progress.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transblack_light)));
        dialog_progress.setCancelable(false);
        dialog_progress.setContentView(R.layout.dialog_progress_overlay);
    }

    /**
     * Safe to call repeatedly, because the dialog is shown only when it is not already showing.
     */
    public void showProgress() {
        if (dialog_progress == null) {
            initProgress();
        }
        if (!dialog_progress.isShowing()) {
            dialog_progress.show();
        }

    }

    /**
     * Exceptions from dismiss are swallowed, so hiding the overlay after the window is gone does
     * not crash the callback.
     */
    public void hideProgress() {
        try {
            if (dialog_progress != null && dialog_progress.isShowing()) {
                dialog_progress.dismiss();
            }
        } catch (Exception e) {
        }
    }


    //TODO>>>> Getting All the List of the Trivia Content
    private void getData(ArrayList<Integer> list) {
        String requestUrl = "";
        // When offline, no request is sent and no callback runs, so the card keeps the stored
        // trivia text.
        if (CommonUtility.isConnected(mContext)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("superStoreId", superStoreId);
                jsonObject.put("storeId", storeId);
                jsonObject.put("pageId", pageId);
                jsonObject.put("systemDate", date);
                jsonObject.put("portletId", new JSONArray(list));
                jsonObject.put("page", "1");
                jsonObject.put("isLibraryPage", 0);
                jsonObject.put("userCode", ReturningClass.getStringPref(getActivity(), "userCode"));

                //TODO:>>>>>> Check whether the user is on the free pass journey
                if (CommonUtility.isValidSubscriber(mContext) != 2) {
                    if (ReturningClass.getUserFreePassStatus(mContext, System.currentTimeMillis())) {
                        if (!isBonusJourney) {
                            if (!CommonUtility.isFreeJourney(mContext)) {
                                //TODO:>>>>>>>>>>>> USER IS USING THE FREE PASS JOURNEY
                                int current_subscriber_free_pass_day = ReturningClass.getFreePassActiveDay(mContext);
                                // journeyDay is sent only with the free pass request, so the
                                // server returns that pass day's content instead of the date's.
                                jsonObject.put("journeyDay", current_subscriber_free_pass_day);
                                requestUrl = ApiConst.FREE_PASS_DATE_WISE_PORTLET_CONTENT;
                                isAutoScrollEnable = false;

                            } else {
                                requestUrl = ApiConst.DATE_WISE_PORTLET_CONTENT;
                            }
                        } else {
                            requestUrl = ApiConst.DATE_WISE_PORTLET_CONTENT;
                        }
                    } else {
                        requestUrl = ApiConst.DATE_WISE_PORTLET_CONTENT;
                    }
                } else {
                    requestUrl = ApiConst.DATE_WISE_PORTLET_CONTENT;
                }
                // The locale comes from JSON stored in preferences. If it cannot be parsed, the
                // catch below skips only the locale, since every other field was already put.
                JSONObject local = new JSONObject();
                local = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
                jsonObject.put("locale", local);
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestParams params = new RequestParams("https://api.app.example/" + requestUrl, jsonObject, Request.Method.POST, "jsonobj");
            // Offline support and a 30-second timeout with Volley's default retry count and
            // backoff apply to both request URLs.
            params.setOfflinceSupport(true);
            params.setDefaultRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestData requestData = new RequestData();
            requestData.getData(params, new IServiceResponse() {
                @Override
                public void onSuccess(Object result) {
                    // An empty or unparseable-as-null reply leaves contentListModel null, and the
                    // handler stops before touching the UI.
                    contentListModel = gson.fromJson(result.toString(), ContentListModel.class);
                    if (contentListModel == null) {
                        return;
                    }
                    // The response code is saved under date_check for every parsed reply, not only
                    // for 200 or 645.
                    ReturningClass.setIntPref(mContext,"date_check",contentListModel.getCode());
                    //TODO>>>> Setting the Author for the Bottom part
                    if (contentListModel != null && contentListModel.getCode() == 200) {
                        CommonUtility.LoadImage(mContext, stringsModel.getData().getDailyJourneyAuthor(), img_author, R.drawable.placeholder, false);
                        // Only the first content item is used; an empty content list leaves the
                        // stored trivia text on screen.
                        if (contentListModel.getData().getContent_data() != null && !contentListModel.getData().getContent_data().isEmpty()) {

                            // Both branches show the first item's title and save it and its
                            // category name. The next onCreateView then shows this text before its
                            // own request returns.
                            if (contentListModel.getData().getContent_data().get(0).getEntities() != null) {
                                txt_message.setText(contentListModel.getData().getContent_data().get(0).getContentTitle());
                                ReturningClass.setStringPref(mContext, "trivia_text", contentListModel.getData().getContent_data().get(0).getContentTitle());
                                ReturningClass.setStringPref(mContext, "trivia_title",contentListModel.getData().getContent_data().get(0).getMetadata().getCategory().getName());

                            } else {
                                txt_message.setText(contentListModel.getData().getContent_data().get(0).getContentTitle());
                                ReturningClass.setStringPref(mContext, "trivia_text", contentListModel.getData().getContent_data().get(0).getContentTitle());
                                ReturningClass.setStringPref(mContext, "trivia_title",contentListModel.getData().getContent_data().get(0).getMetadata().getCategory().getName());
                            }


                        }


                    }else if(contentListModel.getCode() == 645){
                        ReturningClass.setIntPref(mContext,"date_check",645);
                        hideProgress();
                    }


                    //TODO>>>>>> Bonus journeys hide the affirmation label
                    if (isBonusJourney) {
                        txt_affirmation.setVisibility(View.GONE);
                    }


                }

                @Override
                public void onFailed(Object result) {
                    // A failed request only hides the overlay; contentListModel keeps its previous
                    // value, so the click and share handlers use the last response or their
                    // fallbacks.
                    hideProgress();
                }


                @Override
                public void onProgress(float progress) {

                }
            });
        }
    }
}

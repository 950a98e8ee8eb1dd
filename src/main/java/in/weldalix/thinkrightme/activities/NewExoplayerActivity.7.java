package in.weldalix.thinkrightme.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.exoplayer2.Player;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabhome.MiniBreakListActivityKt;
import in.weldalix.thinkrightme.activities.tabmasters.ContentListActivity;
import in.weldalix.thinkrightme.activities.tabmasters.MasterDetailsActivityVS2;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouriteDetailsActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.PortletContentTabListActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.databinding.ActivityNewExoplayerBinding;
import in.weldalix.thinkrightme.fragments.kids.KidsMeditationFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsStoriesFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsYogaSectionFragmentKt;
import in.weldalix.thinkrightme.fragments.meditation.MeditationStoreLayoutVS2;
import in.weldalix.thinkrightme.fragments.meditation.SoundsTabFragmentLayout;
import in.weldalix.thinkrightme.fragments.tabhome.CategoryContentLayoutKt;
import in.weldalix.thinkrightme.fragments.tabhome.MeditationForYouFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MiniBreaksFragment;
import in.weldalix.thinkrightme.fragments.tabhome.UserGreetingKt;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;
import org.json.JSONObject;

/**
 * Audio/video player screen. It also handles its own click events and player callbacks. Favourite
 * state is kept in is_favourite and in the feed's engagement, and must be pushed to every list
 * screen that shows the same item.
 */
public class NewExoplayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private Context mContext;

    private AppStringsModel stringsModel;
    private String favouriteContentType;

    private ImageView ibtFavourite;
    private ActivityNewExoplayerBinding binding;
    private CountDownTimer countDownSilence;
    private ContentDataPortletDetails feed;
    /**
     * Carries the state being requested, not the confirmed one: 1 marks the item favourite, 0
     * removes it. It picks the analytics label, the markFavourite value and whether the
     * confirmation dialog appears.
     */
    private int is_favourite;
    private String analyticsParam9;

    /**
     * Sends the favourite or unfavourite request for feed, using the current is_favourite.
     * Analytics go first in their own try, so a failure there never blocks the request. Any
     * failure while building the body returns early and sends nothing, with no message to the
     * user. A null feed ends up that way too.
     */
    private void setFavUnfavContent() {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            // Concatenating with "" turns a null id into the text "null" rather than throwing. The
            // same applies to the other "" + values below.
            jetAnalyticsModel.setParam2("" + feed.getId());
            jetAnalyticsModel.setParam3("" + feed.getStoreId());
            jetAnalyticsModel.setParam4("SCR_Audio_Player");
            jetAnalyticsModel.setParam5(is_favourite == 1 ? "Favourite" : "UnFavourite");
            // The singer is set only when the list exists and has at least one entry. Otherwise
            // Param6 stays unset.
            if (feed.getMetadata() != null && feed.getMetadata().getSinger() != null && feed.getMetadata().getSinger().size() > 0) {
                jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
            }
            jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
            jetAnalyticsModel.setParam8("" + feed.getContentTitle());
            // Unlike the neighbouring params, this is passed as is, so a null stays null.
            jetAnalyticsModel.setParam9(analyticsParam9);
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On_Favourite_Button_Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", feed.getStoreId());
            jsonObject.put("markFavourite", is_favourite);
            jsonObject.put("contentId", feed.getId());
            jsonObject.put("pageId", feed.getPageId());
            jsonObject.put("portletId", feed.getPortletId());
            // A null favouriteContentType throws here. The catch below turns that into an early
            // return with no request.
            if (favouriteContentType.equalsIgnoreCase("mini_break")) {
                // Mini breaks are stored on the server under the meditations type.
                jsonObject.put("favouriteContentType", "meditations");
            } else {
                jsonObject.put("favouriteContentType", favouriteContentType);
            }
            jsonObject.put("contentType", feed.getContentType());
            jsonObject.put("packageId", feed.getPackage_id());
            JSONObject jsonObjectLocale = new JSONObject();
            // The stored local_json must parse as a JSON object. If it does not, the catch returns
            // and no request goes out.
            jsonObjectLocale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", jsonObjectLocale);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // One request is built and shared by both branches. In the unfavourite branch it is sent
        // only after the user confirms.
        RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.SET_FAV_UNFAV_CONTENT, jsonObject, 1, "jsonobj");
        // Unfavouriting asks the user to confirm before the request is sent
        if (is_favourite == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            // Not cancelable, so the dialog closes only through Yes or No. No does nothing: no
            // request is sent and the icon stays as it was.
            builder.setMessage(stringsModel.getData().getUnfavWarning()).setCancelable(false).
                    setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                            new RequestData().getData(requestParams, new IServiceResponse() {
                                @Override
                                public void onSuccess(Object response) {
                                    try {
                                        BaseRequestModel baseRequestModel = getGson(NewExoplayerActivity.this).fromJson(response.toString(), BaseRequestModel.class);
                                        // Only code 200 changes the icon, the feed and the other
                                        // screens. Code 601 just shows the server message. Any
                                        // other code is ignored silently.
                                        if (baseRequestModel.getCode() == 200) {
                                            // Sleep content has its own unfavourite icon on the
                                            // bound button. Other content uses the shared
                                            // favourite button.
                                            if (checkNotSleepMeditation(NewExoplayerActivity.this)) {
                                                getIbtFavourite(NewExoplayerActivity.this).setImageResource(R.drawable.ic_new_unfav);
                                            } else {
                                                getBinding(NewExoplayerActivity.this).ibtFavourite.setImageResource(R.drawable.ic_sleep_un_fav);
                                            }
                                            // The flag is changed on the feed first, so the
                                            // engagement handed on below already carries 0.
                                            getFeed(NewExoplayerActivity.this).getEngagement().setIsFavourite(0);
                                            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                                            liveEngagementModel.setId(getFeed(NewExoplayerActivity.this).getId());
                                            liveEngagementModel.setEngagement(getFeed(NewExoplayerActivity.this).getEngagement());
                                            liveEngagementModel.setRepeate(isRepeat(NewExoplayerActivity.this));
                                            // Runs after the flag change, so it is given the feed
                                            // in its new state.
                                            AppBasedUtility.updateItemTocontinue(getContext(NewExoplayerActivity.this), getFeed(NewExoplayerActivity.this));
                                            // Each screen exposes a static model that is null when
                                            // that screen is not alive, so each one is checked on
                                            // its own. All of them share one try, so an exception
                                            // in one setValue skips every receiver after it. Keep
                                            // this list in step with the one in the favourite
                                            // branch.
                                            try {
                                                if (MeditationForYouFragment.mModel != null) {
                                                    MeditationForYouFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (ContentDetailsActivity.mModel != null) {
                                                    ContentDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (FavouriteDetailsActivity.mModel != null) {
                                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (YogaCoursesDetails.mModel != null) {
                                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (MainLandingActivity.mModel != null) {
                                                    MainLandingActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (MasterDetailsActivityVS2.mModel != null) {
                                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (MeditationStoreLayoutVS2.mModel != null) {
                                                    MeditationStoreLayoutVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (SearchMeditationActivity.mModel != null) {
                                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (KidsMeditationFragmentKt.getMModel() != null) {
                                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (KidsStoriesFragmentKt.getMStoriesModel() != null) {
                                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null) {
                                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (MiniBreakListActivityKt.getMMiniBreakModel() != null) {
                                                    MiniBreakListActivityKt.getMMiniBreakModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (MiniBreaksFragment.mModel != null) {
                                                    MiniBreaksFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (SoundsTabFragmentLayout.mModel != null) {
                                                    SoundsTabFragmentLayout.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (PortletContentTabListActivity.mModel != null) {
                                                    PortletContentTabListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (ContentListActivity.mModel != null) {
                                                    ContentListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (PremiumProgramDetails.mModel != null) {
                                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (CategoryContentLayoutKt.getMPrefModel() != null) {
                                                    CategoryContentLayoutKt.getMPrefModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                                if (UserGreetingKt.getMAffirmationModel() != null) {
                                                    UserGreetingKt.getMAffirmationModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            // The success message shown comes from the server, not
                                            // from local strings.
                                            Toast.makeText(getContext(NewExoplayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        } else if (baseRequestModel.getCode() == 601) {
                                            Toast.makeText(getContext(NewExoplayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // A failed call leaves the icon, the feed and is_favourite
                                // unchanged and tells the user nothing.
                                @Override
                                public void onFailed(Object response) {

                                }

                                @Override
                                public void onProgress(float value) {

                                }
                            });
                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            final AlertDialog alert = builder.create();
            // The buttons are coloured in the show listener because getButton returns null until
            // the dialog has been shown.
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getContext(NewExoplayerActivity.this).getResources().getColor(R.color.colorAccent));
                    alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getContext(NewExoplayerActivity.this).getResources().getColor(R.color.colorAccent));
                }
            });
            alert.show();
        } else {
            // Favouriting sends the request right away, without a confirmation.
            new RequestData().getData(requestParams, new IServiceResponse() {
                @Override
                public void onSuccess(Object response) {
                    try {
                        BaseRequestModel baseRequestModel = getGson(NewExoplayerActivity.this).fromJson(response.toString(), BaseRequestModel.class);
                        if (baseRequestModel.getCode() == 200) {
                            // The same favourite icon is used whether or not the content is sleep
                            // content.
                            getIbtFavourite(NewExoplayerActivity.this).setImageResource(R.drawable.ic_new_fav);
                            // The flag is set before the engagement is copied into the model
                            // below, so listeners receive 1.
                            getFeed(NewExoplayerActivity.this).getEngagement().setIsFavourite(1);
                            AppBasedUtility.updateItemTocontinue(getContext(NewExoplayerActivity.this), getFeed(NewExoplayerActivity.this));

                            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                            liveEngagementModel.setId(getFeed(NewExoplayerActivity.this).getId());
                            liveEngagementModel.setEngagement(getFeed(NewExoplayerActivity.this).getEngagement());
                            liveEngagementModel.setRepeate(isRepeat(NewExoplayerActivity.this));
                            // Same receivers as the unfavourite branch, in a slightly different
                            // order. An exception still stops the rest of the list.
                            try {
                                if (MeditationForYouFragment.mModel != null) {
                                    MeditationForYouFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (ContentDetailsActivity.mModel != null) {
                                    ContentDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (YogaCoursesDetails.mModel != null) {
                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (FavouriteDetailsActivity.mModel != null) {
                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (MainLandingActivity.mModel != null) {
                                    MainLandingActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (MasterDetailsActivityVS2.mModel != null) {
                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (MeditationStoreLayoutVS2.mModel != null) {
                                    MeditationStoreLayoutVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (SearchMeditationActivity.mModel != null) {
                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (KidsMeditationFragmentKt.getMModel() != null) {
                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (KidsStoriesFragmentKt.getMStoriesModel() != null) {
                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null) {
                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (MiniBreakListActivityKt.getMMiniBreakModel() != null) {
                                    MiniBreakListActivityKt.getMMiniBreakModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (MiniBreaksFragment.mModel != null) {
                                    MiniBreaksFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (SoundsTabFragmentLayout.mModel != null) {
                                    SoundsTabFragmentLayout.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (PortletContentTabListActivity.mModel != null) {
                                    PortletContentTabListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (ContentListActivity.mModel != null) {
                                    ContentListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (PremiumProgramDetails.mModel != null) {
                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (CategoryContentLayoutKt.getMPrefModel() != null) {
                                    CategoryContentLayoutKt.getMPrefModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                                if (UserGreetingKt.getMAffirmationModel() != null) {
                                    UserGreetingKt.getMAffirmationModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Toast.makeText(getContext(NewExoplayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (baseRequestModel.getCode() == 601) {
                            Toast.makeText(getContext(NewExoplayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object response) {

                }

                @Override
                public void onProgress(float value) {

                }
            });
        }
    }

    /**
     * Calls checkFreeTimeOver about once per second for 30 seconds: 30000 ms total with 1000 ms
     * ticks gives roughly 30 checks. onFinish does nothing, so checks stop after that. Each call
     * starts a new timer and overwrites countDownSilence, so only the latest timer can be reached
     * through the field.
     */
    private void setPrevCountDown() {
        countDownSilence = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                checkFreeTimeOver(NewExoplayerActivity.this);
            }


            public void onFinish() {
            }
        }.start();
    }

    /**
     * Restyles the player for sleep content only, with dark backgrounds, white text and sleep
     * icons. For any other content the layout defaults are left untouched.
     */
    private void setSleepContentView() {
        if (!isNotSleepMeditation()) {
            binding.llButtonControl.setBackground(getResources().getDrawable(R.drawable.sleep_player_control_background));
            binding.tvPortletTitle.setBackground(getResources().getDrawable(R.drawable.ic_sleep_portlet_background));
            binding.llSuggetion.setBackground(getResources().getDrawable(R.drawable.sleep_seugession_background));
            binding.tvPortletTitle.setTextColor(getResources().getColor(R.color.white));
            binding.tvSongName.setTextColor(getResources().getColor(R.color.white));
            binding.tvSingerName.setTextColor(getResources().getColor(R.color.white));
            binding.expandableText.setTextColor(getResources().getColor(R.color.white));
            binding.tvTimeStart.setTextColor(getResources().getColor(R.color.white));
            binding.tvTime.setTextColor(getResources().getColor(R.color.white));
            binding.tvSugessionTitle.setTextColor(getResources().getColor(R.color.white));
            binding.tvSugessionExplor.setTextColor(getResources().getColor(R.color.white));
            binding.ibtForward.setImageResource(R.drawable.ic_sleep_forward);
            binding.ibtBackward.setImageResource(R.drawable.ic_sleep_rewind);
            binding.ibtShare.setImageResource(R.drawable.ic_sleep_share);
            binding.ibtSetting.setBackgroundResource(R.drawable.ic_sleep_setting);


        }
    }

    /**
     * The first argument gets the selected style; the other four get the unselected one. The
     * caller decides the highlight through argument order. For example, to highlight the third
     * option of five, pass (tv2, tv0, tv1, tv3, tv4).
     */
    private void setWarmUPBackground(TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        tv0.setBackground(getResources().getDrawable(R.drawable.ic_warm_up_selected_time));
        tv1.setBackground(getResources().getDrawable(R.drawable.ic_warm_up_time_background));
        tv2.setBackground(getResources().getDrawable(R.drawable.ic_warm_up_time_background));
        tv3.setBackground(getResources().getDrawable(R.drawable.ic_warm_up_time_background));
        tv4.setBackground(getResources().getDrawable(R.drawable.ic_warm_up_time_background));
        tv0.setTextColor(getResources().getColor(R.color.white));
        tv1.setTextColor(getResources().getColor(R.color.faint_txt));
        tv2.setTextColor(getResources().getColor(R.color.faint_txt));
        tv3.setTextColor(getResources().getColor(R.color.faint_txt));
        tv4.setTextColor(getResources().getColor(R.color.faint_txt));

    }

}

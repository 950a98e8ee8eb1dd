package in.weldalix.thinkrightme.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabhome.MiniBreakListActivityKt;
import in.weldalix.thinkrightme.activities.tabmasters.ContentListActivity;
import in.weldalix.thinkrightme.activities.tabmasters.MasterDetailsActivityVS2;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouriteDetailsActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.PortletContentTabListActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.activities.tabyoga.YogaVideoActivity;
import in.weldalix.thinkrightme.chromeCast.expandedcontrols.ExpandedControlsActivity;
import in.weldalix.thinkrightme.fragments.kids.KidsMeditationFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsStoriesFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsYogaSectionFragmentKt;
import in.weldalix.thinkrightme.fragments.meditation.MeditationStoreLayoutVS2;
import in.weldalix.thinkrightme.fragments.meditation.SoundsTabFragmentLayout;
import in.weldalix.thinkrightme.fragments.tabhome.MeditationForYouFragment;
import in.weldalix.thinkrightme.fragments.tabhome.MiniBreaksFragment;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

/**
 * Audio player screen that also toggles favourites and hands playback to a Cast device when a
 * session connects.
 */
public class ExoPlayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private Context mContext;
    private ContentDataPortletDetails feed;
    private AppStringsModel stringsModel;
    private Main mainPage;
    /**
     * Target favourite state sent to the server: 1 marks the content as favourite, 0 removes it.
     * It is not the current state.
     */
    private int is_favourite;
    private String favouriteContentType;
    private String analyticsParam9;
    private SessionManagerListener<CastSession> mSessionManagerListener;

    /**
     * Where playback runs: on this device (LOCAL) or on the connected Cast receiver (REMOTE).
     */
    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    /**
     * Sends the favourite or unfavourite request for the current feed. On code 200 it updates the
     * icon and the feed, then pushes the new engagement to every screen that holds a shared model.
     * Unfavouriting waits for the user to confirm first.
     */
    private void setFavUnfavContent() {

        // Analytics has its own try so a failure here never blocks the request. For example, an
        // empty singer list makes get(0) throw.
        try {
            JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
            model.setParam2("" + feed.getId());
            model.setParam3("" + feed.getStoreId());
            model.setParam4("SCR_Audio_Player");
            model.setParam5(is_favourite==1? "Favourite" : "UnFavourite");
            // Only the first singer is reported, and the list must not be empty.
            model.setParam6("" + feed.getMetadata().getSinger().get(0));
            model.setParam7("" + feed.getPortletTitle());
            model.setParam8("" + feed.getContentTitle());
            model.setParam9(analyticsParam9);
            model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            model.setMoenageTrackEvent("On Favourite Button Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If any field below throws, the catch returns and no request is sent. This covers a null
        // favouriteContentType or mainPage, or a "local_json" pref that is not valid JSON.
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            mJsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            mJsonObject.put("storeId", feed.getStoreId());
            mJsonObject.put("markFavourite", is_favourite);
            mJsonObject.put("contentId", feed.getId());
            mJsonObject.put("pageId", mainPage.getPageId());
            mJsonObject.put("portletId", feed.getPortletId());
            // The server has no "mini_break" favourite type, so mini breaks are filed under
            // "meditations". Any other type is sent as it is.
            if (favouriteContentType.equalsIgnoreCase("mini_break")) {
                mJsonObject.put("favouriteContentType", "meditations");
            } else {
                mJsonObject.put("favouriteContentType", favouriteContentType);
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            mJsonObject.put("locale", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Built before the branch so the confirm dialog's "Yes" handler and the direct favourite
        // path send the same payload.
        RequestParams data = new RequestParams("https://app.example/" + ApiConst.SET_FAV_UNFAV_CONTENT, mJsonObject, 1, "jsonobj");
        if (is_favourite == 0) {
            // Unfavouriting asks for confirmation first
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            // Not cancelable, so back or an outside tap cannot dismiss it. Only Yes or No close
            // it, and No only closes the dialog.
            builder.setMessage(stringsModel.getData().getUnfavWarning()).setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Runs only after "Yes". Until the server answers 200, the icon and
                            // the feed keep their favourite state.
                            new RequestData().getData(data, new IServiceResponse() {
                                @Override
                                public void onSuccess(Object object) {
                                    try {
                                        BaseRequestModel baseRequestModel = ExoPlayerActivity.getGson(ExoPlayerActivity.this).fromJson(object.toString(), BaseRequestModel.class);
                                        // Only 200 changes local state. 601 only shows the server
                                        // message. Any other code, and onFailed, leave everything
                                        // as it was with no feedback.
                                        if (baseRequestModel.getCode() == 200) {
                                            ExoPlayerActivity.getIbtFavourite(ExoPlayerActivity.this).setImageResource(R.drawable.ic_meditation_detail_fav);
                                            // The icon and the feed's engagement are updated only
                                            // after the server confirms, so the UI never runs
                                            // ahead of the server.
                                            ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getEngagement().setIsFavourite(0);
                                            // The repeat flag goes along with the engagement so
                                            // screens that rebuild playback state keep the repeat
                                            // setting.
                                            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                                            liveEngagementModel.setId(ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getId());
                                            liveEngagementModel.setEngagement(ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getEngagement());
                                            liveEngagementModel.setRepeate(ExoPlayerActivity.isRepeat(ExoPlayerActivity.this));
                                            // Each shared model is set only while its screen has
                                            // created it, hence the null checks. They share one
                                            // try, so a throw from any setValue skips the ones
                                            // after it, but the toast below still shows.
                                            try {
                                                if (MeditationForYouFragment.mModel != null)
                                                    MeditationForYouFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (ContentDetailsActivity.mModel != null)
                                                    ContentDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (FavouriteDetailsActivity.mModel != null)
                                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (YogaCoursesDetails.mModel != null)
                                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (MainLandingActivity.mModel != null)
                                                    MainLandingActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (MasterDetailsActivityVS2.mModel != null)
                                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (MeditationStoreLayoutVS2.mModel != null)
                                                    MeditationStoreLayoutVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (SearchMeditationActivity.mModel != null)
                                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (KidsMeditationFragmentKt.getMModel() != null)
                                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (KidsStoriesFragmentKt.getMStoriesModel() != null)
                                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null)
                                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (MiniBreakListActivityKt.getMMiniBreakModel() != null)
                                                    MiniBreakListActivityKt.getMMiniBreakModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (MiniBreaksFragment.mModel != null)
                                                    MiniBreaksFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (SoundsTabFragmentLayout.mModel != null)
                                                    SoundsTabFragmentLayout.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (PortletContentTabListActivity.mModel != null)
                                                    PortletContentTabListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (ContentListActivity.mModel != null)
                                                    ContentListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                                if (PremiumProgramDetails.mModel != null)
                                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);

                                            } catch (Exception e) {
                                                // A failed push to another screen must not stop the
                                                // success toast.
                                                e.printStackTrace();
                                            }

                                            Toast.makeText(ExoPlayerActivity.getContext(ExoPlayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        } else if (baseRequestModel.getCode() == 601) {
                                            Toast.makeText(ExoPlayerActivity.getContext(ExoPlayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Network failure is ignored. Nothing resets, and the user can tap
                                // again.
                                @Override
                                public void onFailed(Object object) {

                                }

                                @Override
                                public void onProgress(float progress) {
                                }
                            });
                        }
                    }).setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            final AlertDialog alert = builder.create();
            // Button colours are set on show because the dialog's buttons are only available once
            // it is displayed.
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ExoPlayerActivity.getContext(ExoPlayerActivity.this).getResources().getColor(R.color.colorAccent));
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ExoPlayerActivity.getContext(ExoPlayerActivity.this).getResources().getColor(R.color.colorAccent));
                }
            });
            alert.show();
        } else {
            // Marking as favourite needs no confirmation. The request goes out at once.
            new RequestData().getData(data, new IServiceResponse() {
                @Override
                public void onSuccess(Object object) {
                    try {
                        BaseRequestModel baseRequestModel = ExoPlayerActivity.getGson(ExoPlayerActivity.this).fromJson(object.toString(), BaseRequestModel.class);
                        if (baseRequestModel.getCode() == 200) {
                            // This mirrors the unfavourite branch with the opposite icon and the
                            // flag set to 1. Both branches must push to the same set of shared
                            // models, or some screens show a stale favourite state.
                            ExoPlayerActivity.getIbtFavourite(ExoPlayerActivity.this).setImageResource(R.drawable.ic_fav);
                            ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getEngagement().setIsFavourite(1);
                            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                            liveEngagementModel.setId(ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getId());
                            liveEngagementModel.setEngagement(ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getEngagement());
                            liveEngagementModel.setRepeate(ExoPlayerActivity.isRepeat(ExoPlayerActivity.this));
                            try {
                                if (MeditationForYouFragment.mModel != null)
                                    MeditationForYouFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (ContentDetailsActivity.mModel != null)
                                    ContentDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (YogaCoursesDetails.mModel != null)
                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (FavouriteDetailsActivity.mModel != null)
                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (MainLandingActivity.mModel != null)
                                    MainLandingActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (MasterDetailsActivityVS2.mModel != null)
                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (MeditationStoreLayoutVS2.mModel != null)
                                    MeditationStoreLayoutVS2.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (SearchMeditationActivity.mModel != null)
                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (KidsMeditationFragmentKt.getMModel() != null)
                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                if (KidsStoriesFragmentKt.getMStoriesModel() != null)
                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null)
                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                if (MiniBreakListActivityKt.getMMiniBreakModel() != null)
                                    MiniBreakListActivityKt.getMMiniBreakModel().getUpdatedEngagement().setValue(liveEngagementModel);
                                if (MiniBreaksFragment.mModel != null)
                                    MiniBreaksFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (SoundsTabFragmentLayout.mModel != null)
                                    SoundsTabFragmentLayout.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (PortletContentTabListActivity.mModel != null)
                                    PortletContentTabListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (ContentListActivity.mModel != null)
                                    ContentListActivity.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                                if (PremiumProgramDetails.mModel != null)
                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(liveEngagementModel);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(ExoPlayerActivity.getContext(ExoPlayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (baseRequestModel.getCode() == 601) {
                            Toast.makeText(ExoPlayerActivity.getContext(ExoPlayerActivity.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object object) {

                }

                @Override
                public void onProgress(float progress) {
                }
            });
        }
    }

    /**
     * Maps Cast session events to connect and disconnect handling. Started and resumed count as
     * connected. Ended, start failure and resume failure count as disconnected. Ending, resuming
     * and suspended are ignored.
     */
    private void setupCastListener() {
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            // Only a notice while connecting. The device name comes from the session being
            // started.
            @Override
            public void onSessionStarting(CastSession session) {
                Toast.makeText(ExoPlayerActivity.getContext(ExoPlayerActivity.this), "" + ExoPlayerActivity.getStringsModel(ExoPlayerActivity.this).getData().getChromecastConnecting() + " " + session.getCastDevice().getFriendlyName(), Toast.LENGTH_SHORT).show();
            }

            // Ending is left to onSessionEnded, which does the switch back to local.
            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }

            // Stores the session, then either hands playback to the receiver or only marks the
            // location as remote.
            private void onApplicationConnected(CastSession castSession) {
                ExoPlayerActivity.setCastSession(ExoPlayerActivity.this, castSession);
                Toast.makeText(ExoPlayerActivity.getContext(ExoPlayerActivity.this), "" + ExoPlayerActivity.getStringsModel(ExoPlayerActivity.this).getData().getChromecastConnected() + " " + castSession.getCastDevice().getFriendlyName(), Toast.LENGTH_SHORT).show();
                // With no feed loaded there is nothing to hand over. Only the session and the menu
                // are updated.
                if (ExoPlayerActivity.getFeed(ExoPlayerActivity.this) != null) {

                    // Hand a playing local session over to the cast device
                    if (ExoPlayerActivity.getPlayer(ExoPlayerActivity.this) != null && ExoPlayerActivity.getPlayer(ExoPlayerActivity.this).isPlaying()) {
                        // Local playback pauses first so audio does not play on both devices at
                        // once.
                        ExoPlayerActivity.getPlayer(ExoPlayerActivity.this).pause();
                        // The local position is passed so the receiver continues from the same
                        // point.
                        ExoPlayerActivity.callLoadRemoteMedia(ExoPlayerActivity.this, ExoPlayerActivity.getPlayer(ExoPlayerActivity.this).getCurrentPosition(), true);
                        startActivity(new Intent(ExoPlayerActivity.this, ExpandedControlsActivity.class));
                        // This screen closes after the handover, and the expanded controls take
                        // over playback.
                        ExoPlayerActivity.callFinishAct(ExoPlayerActivity.this);

                    } else {
                        // If nothing was playing locally, no media is loaded remotely. Only the
                        // location is switched to REMOTE.
                        ExoPlayerActivity.callUpdatePlaybackLocation(ExoPlayerActivity.this, YogaVideoActivity.PlaybackLocation.REMOTE);
                    }
                }
                // Rebuilds the options menu so it reflects the new Cast state.
                invalidateOptionsMenu();
            }

            // Any ended or failed session returns playback to this device. The UI location and the
            // stored location are both set to LOCAL so they stay in step.
            private void onApplicationDisconnected() {
                ExoPlayerActivity.callUpdatePlaybackLocation(ExoPlayerActivity.this, YogaVideoActivity.PlaybackLocation.LOCAL);
                ExoPlayerActivity.setLocation(ExoPlayerActivity.this, YogaVideoActivity.PlaybackLocation.LOCAL);
                invalidateOptionsMenu();
            }
        };
    }
}

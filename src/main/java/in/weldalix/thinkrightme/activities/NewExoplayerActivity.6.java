package in.weldalix.thinkrightme.activities;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.Gson;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DailogMorningZenSuccess;
import in.weldalix.thinkrightme.activities.dialogs.TimerCongratulationsDialog;
import in.weldalix.thinkrightme.activities.tabmeditation.FavCoursesDetailActivity;
import in.weldalix.thinkrightme.data.model.CompanyModel;
import in.weldalix.thinkrightme.databinding.ActivityNewExoplayerBinding;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;
import org.json.JSONObject;

/**
 * Player screen for one ContentDataPortletDetails feed. It classifies the feed, shows its text,
 * then runs either a warm-up countdown or starts playback right away. It listens to the ExoPlayer
 * and to view clicks.
 */
public class NewExoplayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private ActivityNewExoplayerBinding binding;
    private ExoPlayer player;
    private Gson gson;
    private ImageButton ibtRepeat;
    private Context mContext;
    private RelativeLayout rlPlayerView, rlCounterView;
    private TextView tvTimeCount, tvTimeStart;
    private CastSession mCastSession;
    private boolean isRepeat,isPlayContent;
    private LinearLayout llButtonControl, llDownload, llRepeatLayout, llShareLayout;
    private DailogMorningZenSuccess dialogMorningZen;
    private TimerCongratulationsDialog dialog;
    private CountDownTimer countDownSilence;
    private WorkManager workManager;
    private OneTimeWorkRequest workRequest;
    private Main mainPage;
    private String triviaTitle, favouriteContentType , analyticsParam9;
    private int downloadStatus, is_favourite;
    private TextView tvTriviaText, tvTriviaTextCenter, tvWarmUptext, tvWarmUptimeStart;
    private KenBurnsView img_med_banner;
    private ContentDataPortletDetails feed;
    private boolean isFromNotification = false;
    private boolean isHideRepeat = false;
    private boolean isHideSetting = false;
    private boolean isWarmUpStarted = false, isSubscriptionOpen=false;
    private String mWarmupTime;
    private TextView tvSingerName, tvSongName, tvTime;
    private int superStoreId;
    private boolean isFromPersonaliseAffirm;
    private AppStringsModel stringsModel;
    private Intent serviceIntent;

    /**
     * Intent extras are read first, and the feed checks below override them. When feed is null
     * nothing is shown and the screen finishes.
     */
    private void intentData(Intent intent) {
        superStoreId=ReturningClass.getIntPref(mContext, "superstore_id");
        setWarmUpData();
        favouriteContentType = getIntent().getExtras().getString("portlet_type");
        triviaTitle = getIntent().getExtras().getString("trivia_title");
        is_favourite = getIntent().getExtras().getInt("isFav", 0);
        isFromNotification = getIntent().getExtras().getBoolean("from_notification", false);
        isFromPersonaliseAffirm = getIntent().getExtras().getBoolean("from_personalise_affirm", false);
        isHideRepeat = getIntent().getExtras().getBoolean("hide_repeat", false);
        isHideSetting = getIntent().getExtras().getBoolean("hide_setting", false);
        analyticsParam9 = favouriteContentType;

        // A launch from a notification takes the title from the stored "trivia_text" pref and
        // ignores the extra.
        if (isFromNotification) {
            triviaTitle = ReturningClass.getStringPref(mContext, "trivia_text");
        }


        // The corporate check is a separate if, not part of the else-if chain below. A corporate
        // feed also runs through that chain, so a mainPage or portlet-title branch can still
        // overwrite the type and flags set here. For example, Library_Layout turns it into
        // bk_shivani.
        if (feed != null) {

            if (feed.getMetadata().getLabel() != null
                    && feed.getMetadata().getLabel().equalsIgnoreCase("corporate")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditations";
                isHideSetting = true;
                isPlayContent = true;
                isHideRepeat = false;
                triviaTitle = feed.getMetadata().getCustomfive();
                binding.llFavLayout.setVisibility(View.GONE);
                binding.llDownload.setVisibility(View.GONE);
                binding.llShareLayout.setVisibility(View.GONE);
                CompanyModel companyModel = gson.fromJson(ReturningClass.getStringPref(NewExoplayerActivity.this, "pref_company_info"), CompanyModel.class);
                if (companyModel != null && companyModel.getData() != null && companyModel.getData().getLogo() != null && !companyModel.getData().getLogo().isEmpty()) {
                    binding.companyLogo.setVisibility(View.VISIBLE);
                    CommonUtility.LoadImage(mContext, companyModel.getData().getLogo(), binding.companyLogo, R.drawable.placeholder_small_banner, false);
                }

            }
            if (feed.getMetadata().getLabel() != null
                    && feed.getMetadata().getLabel().equalsIgnoreCase("music")) {
                favouriteContentType = "music";
                analyticsParam9 = "music";
                isHideSetting = true;
                isPlayContent = true;
                isHideRepeat = false;
            } else if (feed.getMetadata().getLabel() != null
                    && feed.getMetadata().getLabel().equalsIgnoreCase("bkshivani")) {
                favouriteContentType = "bk_shivani";
                analyticsParam9 = "bk_shivani";
                isHideSetting = true;
                isPlayContent = true;
                isHideRepeat = false;
                triviaTitle = feed.getMetadata().getCustomfive();
            } else if (feed.getMetadata().getLabel() != null
                    && feed.getMetadata().getLabel().equalsIgnoreCase("minibreaks")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditations";
                isHideSetting = true;
                isPlayContent = true;
                isHideRepeat = true;
            } else if (feed.getMetadata().getLabel() != null
                    && feed.getMetadata().getLabel().equalsIgnoreCase("Course")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditations";
                isHideRepeat = true;
            } else if (mainPage != null && mainPage.getPageActivityName().equalsIgnoreCase("Music_For_Meditation_Layout")) {
                favouriteContentType = "music";
                analyticsParam9 = "music";
                isHideSetting = true;
                isPlayContent = true;
            } else if (mainPage != null && mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")) {
                favouriteContentType = "mini_break";
                analyticsParam9 = "meditations";
            } else if (mainPage != null && mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditation course";
            } else if (mainPage != null && mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
                favouriteContentType = "bk_shivani";
                analyticsParam9 = "daily_journey";
                isHideRepeat = true;
                isHideSetting = true;
                isPlayContent = true;
            } else if (mainPage != null && mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")) {
                favouriteContentType = "bk_shivani";
                analyticsParam9 = "daily_journey";
                isHideRepeat = true;
                isHideSetting = true;
                isPlayContent = true;
            }else if (feed.getPortletTitle().equalsIgnoreCase(stringsModel.getData().sleepRetreatIdentifier)) {
                analyticsParam9 = "sleep_retreat";
                favouriteContentType = "meditations";
            } else if (feed.getPortletTitle().equalsIgnoreCase(stringsModel.getData().morningZenIdentifier)) {
                analyticsParam9 = "morning_zen";
                favouriteContentType = "morning_zen";
                isHideSetting = true;
                isPlayContent = true;
                isHideRepeat = false;
                binding.expandTextView.setVisibility(View.GONE);
                triviaTitle = feed.getMetadata().getCustomfive();
                binding.llDownload.setVisibility(View.GONE);
            }else if (favouriteContentType == null || favouriteContentType.isEmpty()) {
                favouriteContentType = "meditations";
                analyticsParam9 = "meditations";
                isHideSetting = false;
                if (feed.getContentType().equalsIgnoreCase("news"))
                    isPlayContent = true;
                else isPlayContent = false;
                isHideRepeat = false;
            }

            // Called after every flag above is final and before the views below are filled.
            initView();

            // Any exception while filling the views is printed and ignored, so the warm-up or
            // playback start below still runs.
            try {

                if (feed.getContentType().equalsIgnoreCase("news") || feed.getContentType().equalsIgnoreCase("topic")) {
                    tvSongName.setText(feed.getContentDescription());
                    tvSingerName.setText("");
                    binding.llFavLayout.setVisibility(View.GONE);
                    triviaTitle = feed.getContentTitle();
                    if (triviaTitle != null && !triviaTitle.isEmpty()) {
                        // This moves the centred text 300 px up from its current position. Each
                        // pass through here with news or topic content moves it another 300.
                        tvTriviaTextCenter.setY(tvTriviaTextCenter.getY() - 300);
                        tvTriviaTextCenter.setVisibility(View.VISIBLE);
                        tvTriviaText.setText(triviaTitle);
                        tvTriviaTextCenter.setText(triviaTitle);
                    }

                } else {
                    tvSongName.setText(feed.getContentTitle());
                }
                if (feed.getMetadata().getDuration() > 0)
                    tvTime.setText(TimeUtility.secondsToMinute(feed.getMetadata().getDuration()));

                // This runs after the news/topic block, so a bk_shivani type overrides the title
                // and subtitle set there.
                if (favouriteContentType.equalsIgnoreCase("bk_shivani")) {
                    tvSongName.setText(feed.getContentTitle());
                    tvSingerName.setText(stringsModel.getData().getBKShivani());
                    binding.expandTextView.setVisibility(View.GONE);
                } else if (feed.getMetadata().getLabel() != null
                        && feed.getMetadata().getLabel().equalsIgnoreCase("Music")) {
                    tvSingerName.setText(stringsModel.getData().getFromText() + " " + feed.getPortletTitle());
                } else if (feed.getMetadata().getSinger() == null) {
                    tvSingerName.setText("");
                } else if (!feed.getMetadata().getSinger().isEmpty() &&
                        feed.getMetadata().getSinger().get(0) != null &&
                        !feed.getMetadata().getSinger().get(0).isEmpty()) {
                    tvSingerName.setText(feed.getMetadata().getSinger().get(0));
                } else {
                    tvSingerName.setText("");
                }

                // Icon priority: active repeat first, then the normal icon for non-sleep content,
                // then the sleep icon.
                if (isRepeat)
                    ibtRepeat.setBackgroundResource(R.drawable.ic_repeate_active);
                else if (isNotSleepMeditation())
                    ibtRepeat.setBackgroundResource(R.drawable.ic_new_repeat);
                else binding.ibtRepeat.setBackgroundResource(R.drawable.ic_sleep_repeat);


                if (isHideRepeat)
                    llRepeatLayout.setVisibility(View.GONE);
                else llRepeatLayout.setVisibility(View.VISIBLE);


                if (isHideSetting)
                    binding.llSetting.setVisibility(View.GONE);
                else binding.llSetting.setVisibility(View.VISIBLE);

                if (feed.getMetadata().getCustomfour() != null && !feed.getMetadata().getCustomfour().isEmpty()) {
                    binding.expandTextView.setText(Html.fromHtml(feed.getMetadata().getCustomfour()));
                } else
                    binding.expandTextView.setText("");

                // morning_zen always shows an empty description, even when customfour is set.
                if (favouriteContentType.equalsIgnoreCase("morning_zen"))
                    binding.expandTextView.setText("");

                setSleepContentView();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Warm-up runs only for content that isn't auto-played and when mWarmupTime is neither
            // null nor "0". An empty string falls back to "3".
            if (!isPlayContent && mWarmupTime != null && !mWarmupTime.equals("0")) {
                isWarmUpStarted = true;
                long id;
                if (mWarmupTime.isEmpty()) {
                    id = TimeUtility.getWarmUpTime("3");
                } else {
                    id = TimeUtility.getWarmUpTime(mWarmupTime);
                }
                setCounterTime(id);
                tvWarmUptimeStart.setText(stringsModel.getData().getWarmupStarted());
                rlCounterView.setVisibility(View.VISIBLE);
                // The first countdown step starts 1.5 s later, one below the initial value shown
                // by setCounterTime.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        move(id - 1);
                    }
                }, 1500);

            } else {
                // Without a warm-up, the bell plays only for content that isn't auto-played.
                // Progress is hidden on onUpdate and shown again on dismiss.
                isWarmUpStarted = false;
                if(!isPlayContent){
                    CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                        @Override
                        public void onUpdate(Object mObject) {
                            triggerShowHideProgress(NewExoplayerActivity.this, false);
                        }

                        @Override
                        public void onDialogDismiss(Object mObject) {
                            triggerShowHideProgress(NewExoplayerActivity.this, true);
                        }
                    });
                }

                rlCounterView.setVisibility(View.GONE);
                rlPlayerView.setVisibility(View.VISIBLE);
                llButtonControl.setVisibility(View.VISIBLE);
                img_med_banner.resume();
                // From Android O on, a started service must be promoted with startForeground soon
                // after startForegroundService. Earlier versions use plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(serviceIntent);
                } else {
                    startService(serviceIntent);
                }
            }
        } else {
            finishAct();
        }
    }
    /**
     * Content is free when any news article's title text is "free", when the type is bk_shivani,
     * or when customone is "free". An exception while reading customone counts as paid.
     */
    private boolean isContentPaid() {
        if (feed.getContentType().equals("news")) {
            for (NewsArticlesEntity newsArticles : feed.getEntities().getNewsArticles()) {
                if (newsArticles.getTitleText() != null && newsArticles.getTitleText().equalsIgnoreCase("free"))
                    return false;
            }
        }
        if (favouriteContentType.equalsIgnoreCase("bk_shivani"))
            return false;

        try {
            if(feed.getMetadata().getCustomone().equalsIgnoreCase("free")) return false;
        }catch (Exception e){}
        return true;
    }
    /**
     * Uses the same free rules as isContentPaid. For paid content, a non-subscriber
     * (isValidSubscriber not 2) who reaches the preview limit is seeked back to it. For example, a
     * value of 60 gives a limit of 60000 ms, so a position of 61000 ms returns to 60000 and true
     * is returned.
     */
    private boolean isFreeTimeOver() {

        if (feed.getContentType().equals("news")) {
            for (NewsArticlesEntity newsArticles : feed.getEntities().getNewsArticles()) {
                if (newsArticles.getTitleText() != null && newsArticles.getTitleText().equalsIgnoreCase("free"))
                    return false;
            }
        }
        if (favouriteContentType.equalsIgnoreCase("bk_shivani"))
            return false;

        try {
            if(feed.getMetadata().getCustomone().equalsIgnoreCase("free")) return false;
        }catch (Exception e){}

        // The preview time in app config is in seconds. It is multiplied by 1000 to compare with
        // ExoPlayer positions in milliseconds.
        BeanAppConfig beanAppConfig=gson.fromJson(ReturningClass.getStringPref(this, "app_config"), BeanAppConfig.class);
        if(CommonUtility.isValidSubscriber(mContext)!=2
                && player.getCurrentPosition()>=beanAppConfig.getData().getContentPreviewTime().getValue()*1000L){
            player.seekTo(beanAppConfig.getData().getContentPreviewTime().getValue()*1000L);
            return true;
        }
        // Reset only on this path. The early free returns leave isSubscriptionOpen unchanged.
        isSubscriptionOpen= false;
        return false;
    }

    /**
     * Returns false when any search keyword contains "sleep", ignoring case. A null feed, null
     * metadata or null keyword list all count as not sleep.
     */
    private boolean isNotSleepMeditation(){
        if (feed != null && feed.getMetadata() != null && feed.getMetadata().getSearchKeywords() != null) {
            for (int i = 0; i < feed.getMetadata().getSearchKeywords().size(); i++) {
                if (feed.getMetadata().getSearchKeywords().get(i).toLowerCase().contains("sleep")) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }


    /**
     * Does nothing without a cast session or remote client. The position is in milliseconds, as
     * the Cast load request expects.
     */
    private void loadRemoteMedia(long position, boolean autoPlay) {
        if (mCastSession == null) {
            return;
        }
        RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        // A one-shot callback that unregisters itself on the first status update. Errors while
        // unregistering are ignored.
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                try {
                    remoteMediaClient.unregisterCallback(this);
                } catch (Exception e) {

                }

            }
        });
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo())
                .setAutoplay(autoPlay)
                .setCurrentTime(position).build());
    }

    /**
     * These static helpers let other classes read or replace this activity's private fields for a
     * given instance.
     */
    public static TextView getTvWarmUptext(NewExoplayerActivity mNewExoplayerActivity) {
        return mNewExoplayerActivity.tvWarmUptext;
    }

    public static TextView getTvTimeStart(NewExoplayerActivity mNewExoplayerActivity) {
        return mNewExoplayerActivity.tvTimeStart;
    }

    public static TextView getTvTriviaText(NewExoplayerActivity mNewExoplayerActivity) {
        return mNewExoplayerActivity.tvTriviaText;
    }

    public static TextView getTvTriviaTextCenter(NewExoplayerActivity mNewExoplayerActivity) {
        return mNewExoplayerActivity.tvTriviaTextCenter;
    }

    public static void setCountDownSilence(NewExoplayerActivity mNewExoplayerActivity, CountDownTimer mCountDownTimer) {
        mNewExoplayerActivity.countDownSilence = mCountDownTimer;
    }

    public static void setDialog(NewExoplayerActivity mNewExoplayerActivity, TimerCongratulationsDialog mTimerCongratulationsDialog) {
        mNewExoplayerActivity.dialog = mTimerCongratulationsDialog;
    }

    public static OneTimeWorkRequest getWorkRequest(NewExoplayerActivity mNewExoplayerActivity) {
        return mNewExoplayerActivity.workRequest;
    }

    public static WorkManager getWorkManager(NewExoplayerActivity mNewExoplayerActivity) {
        return mNewExoplayerActivity.workManager;
    }

    public static void setDialogMorningZen(NewExoplayerActivity mNewExoplayerActivity, DailogMorningZenSuccess mDailogMorningZenSuccess) {
        mNewExoplayerActivity.dialogMorningZen = mDailogMorningZenSuccess;
    }

    /**
     * The service is stopped even when the player is already null. Any exception is printed and
     * swallowed.
     */
    private void releasePlayer() {
        try {
            if (player != null) {
                player.stop();
                player = null;
            }
            stopService(serviceIntent);
            player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setDownloadStatus(NewExoplayerActivity activity, int status) {
        activity.downloadStatus = status;
    }

    /**
     * The parameter shadows the feed field. Callers choose which item is reported.
     */
    private void sendDownLoadItem(ContentDataPortletDetails feed) {
        String mUserID = ReturningClass.getStringPref(mContext, "userCode");

        JSONObject params = new JSONObject();
        try {
            params.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            params.put("storeId", feed.getStoreId());
            params.put("portletId", feed.getPortletId());
            params.put("pageId", feed.getPageId());
            params.put("contentId", feed.getId());
            params.put("userCode", mUserID);
            JSONObject j = new JSONObject();
            // If the "local_json" pref isn't valid JSON this throws, and the method returns
            // without sending anything.
            params.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
            return;
        }

        RequestParams mRequestParams = new RequestParams("https://app-server.example/" + ApiConst.SAVE_USER_DOWNLOADS, params, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(mRequestParams, new IServiceResponse() {
            @Override
            public void onProgress(float percent) {

            }

            @Override
            public void onSuccess(Object result) {
                BaseRequestModel base = getGson(NewExoplayerActivity.this).fromJson(result.toString(), BaseRequestModel.class);
                // Only code 200 marks the feed downloaded. It then pushes the content id to
                // whichever of the two static engagement view models exists. Failures are ignored.
                if (base.getCode() == 200) {
                    LiveEngagementModel engagementModel = new LiveEngagementModel();
                    feed.setDownloaded(1);
                    engagementModel.setId(feed.getId());
                    EngagementViewModel viewModel = FavCoursesDetailActivity.mModel;
                    if (viewModel != null)
                        viewModel.getUpdatedEngagement().setValue(engagementModel);


                    EngagementViewModel engagementViewModel = ContentDetailsActivity.mModel;
                    if (engagementViewModel != null)
                        engagementViewModel.getUpdatedEngagement().setValue(engagementModel);

                }
            }

            @Override
            public void onFailed(Object result) {

            }
        });
    }


    /**
     * Milliseconds become whole seconds padded to two digits. For example, 3000 shows "03" and
     * 12000 shows "12". Anything under 1000 shows "01", so the counter never displays "00".
     */
    private void setCounterTime(long id) {
        int counter = (int) (id / 1000);
        if (counter == 0) tvTimeCount.setText("01");
        else if (counter > 9)
            tvTimeCount.setText(String.valueOf(counter));
        else
            tvTimeCount.setText("0" + counter);
    }

}

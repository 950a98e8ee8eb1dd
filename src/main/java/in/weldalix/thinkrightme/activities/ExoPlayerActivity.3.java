package in.weldalix.thinkrightme.activities;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.Player;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.TimeUtility;

public class ExoPlayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {
    private RelativeLayout rlPlayerView;
    private RelativeLayout rlCounterView;
    private AppStringsModel stringsModel;
    private String mWarmupTime;
    private Context mContext;
    private ImageView img_eye;
    private Button btSkipWarmUp;
    private boolean taskCompleted;
    private boolean isFirstAnimation = false;
    private int downloadStatus;
    private boolean isFromNotification;
    private boolean isFromPersonaliseAffirm;
    private TextView tvPortletTitle, tvSongName, tvTime, tvTimeCount, tvWarmUptext;
    private ImageView ibtFavourite;
    private ImageButton ibtBackward, ibtPlayPause, ibtForward, ibtMinimize, ibtShare, ibtRepeat;
    private SeekBar music_seekbar;
    private LottieAnimationView play_pause_anim;
    private KenBurnsView img_med_banner;
    private LinearLayout llProgress, llDownload, lytCast, llButtonControl, llRepeatLayout, llShareLayout;
    private DonutProgress ibtDownload;
    private TextView tvDownloadText, tvTextLike, tvTriviaText;
    private RelativeLayout parentView;
    private ContentDataPortletDetails feed;
    private Main mainPage;
    private int is_favourite;
    private ThinkRightDB thinkRightDB;
    private FileModel selectedFileModel;
    private long totalDuration;
    private ImageButton ibtLike;
    private String triviaTitle;
    private TextView tvTriviaTextCenter;
    LocalBroadcastManager mLocalBroadcastManager;


    private String favouriteContentType;
    private void eyeAnimation2() {
        // Runs only while isFirstAnimation is false; the background change and hiding the skip
        // button happen together with the animation.
        if (!isFirstAnimation){
            parentView.setBackgroundColor(getResources().getColor(R.color.eye_background));
            btSkipWarmUp.setVisibility(View.GONE);
            img_eye.setVisibility(View.VISIBLE);
            // Collapses the image to zero height and about a third of its width around its centre
            // over 3 seconds; fill-after keeps it collapsed once the animation ends.
            Animation scale = new ScaleAnimation(1f, 0.34f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setInterpolator(new DecelerateInterpolator());
            scale.setDuration(3000);
            scale.setFillAfter(true);
            img_eye.startAnimation(scale);
        }

    }

    /**
     * to check task is completed or not.
     */
    public static boolean getTaskCompleted(ExoPlayerActivity exoPlayerActivity) {
        return exoPlayerActivity.taskCompleted;
    }

    private void finishAct() {
        // The close broadcast goes out before this screen's own receiver is removed and the player
        // is released, so listeners hear it while playback still exists.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));
        mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
        releasePlayer();
        finish();
    }

    public static ThinkRightDB getThinkRightDB(ExoPlayerActivity exoPlayerActivity) {
        return exoPlayerActivity.thinkRightDB;
    }

    /**
     * Returns the package id of the first portlet whose id equals the feed's portlet id, or 0 when
     * the list is null, empty or has no match. Every portlet visited is cast to
     * ContentPortletData.
     */
    private int getPackageID() {
        if (mainPage.getPortlets() != null && mainPage.getPortlets().size() > 0) {
            for (int i = 0; i < mainPage.getPortlets().size(); i++) {
                if (feed.getPortletId() == ((ContentPortletData) mainPage.getPortlets().get(i)).getPortletId()) {
                    return ((ContentPortletData) mainPage.getPortlets().get(i)).getPackage_id();
                }
            }
        }
        return 0;
    }

    /**
     * to get total duration of track.
     */
    public static long getTotalDuration(ExoPlayerActivity exoPlayerActivity) {
        return exoPlayerActivity.totalDuration;
    }

    /**
     * Finds the stored file for this feed and sets the download button, its label and
     * downloadStatus to match its state. Any exception is only printed, so the button keeps
     * whatever state it had.
     */
    private void hideShowViews() {
        try {
            if (mainPage != null && mainPage.getPageActivityName() != null) {
                // Journey and library pages look up by id first and fall back to content title
                // plus trivia title; every other page, including one with no page name, looks up
                // by id and title together.
                if ((mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout"))
                        || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
                    selectedFileModel = thinkRightDB.getFileByOnlyId(feed.getId());
                    if (selectedFileModel == null) {
                        selectedFileModel = thinkRightDB.getFileByContentTitleAndByJourney(feed.getContentTitle(), triviaTitle);
                    }
                } else {
                    selectedFileModel = thinkRightDB.getFileByContentId(feed.getId(), feed.getContentTitle());
                }
            } else {
                selectedFileModel = thinkRightDB.getFileByContentId(feed.getId(), feed.getContentTitle());
            }
            // No stored file means nothing was downloaded yet, so this is the only branch that
            // leaves the button enabled.
            if (selectedFileModel == null) {
                downloadStatus = FileStatus.NEW.getValue();
                ibtDownload.setBackgroundResource(R.drawable.ic_music_download);
                ibtDownload.setProgress(0);
                tvDownloadText.setText(stringsModel.getData().getDownloadButtonTitle());
                ibtDownload.setEnabled(true);
            } else if ((selectedFileModel != null) && (selectedFileModel.getStatus() == FileStatus.DOWNLOADING.getValue())) {
                downloadStatus = FileStatus.DOWNLOADING.getValue();
                ibtDownload.setProgress(selectedFileModel.getProgress());
                ibtDownload.setBackgroundResource(R.drawable.white_circle);
                ibtDownload.setTextColor(getResources().getColor(R.color.black));
                tvDownloadText.setText(stringsModel.getData().getDownloadOngoing());
                ibtDownload.setEnabled(false);
            } else if ((selectedFileModel != null) && (selectedFileModel.getStatus() == FileStatus.QUEUE.getValue())) {
                downloadStatus = FileStatus.QUEUE.getValue();
                ibtDownload.setBackgroundResource(R.drawable.ic_queue);
                tvDownloadText.setText(stringsModel.getData().getDownloadQueued());
                ibtDownload.setProgress(0);
                ibtDownload.setEnabled(false);
            } else if ((selectedFileModel != null) && (selectedFileModel.getStatus() == FileStatus.PAUSED.getValue())) {
                downloadStatus = FileStatus.PAUSED.getValue();
                ibtDownload.setBackgroundResource(R.drawable.ic_resume28);
                ibtDownload.setProgress(0);
                ibtDownload.setShowText(false);
                tvDownloadText.setText(stringsModel.getData().getResumeDownload());
                ibtDownload.setEnabled(false);
            } else if ((selectedFileModel != null) && (selectedFileModel.getStatus() == FileStatus.COMPLETED.getValue())) {
                downloadStatus = FileStatus.COMPLETED.getValue();
                ibtDownload.setBackgroundResource(R.drawable.ic_music_downloaded);
                ibtDownload.setEnabled(false);
                tvDownloadText.setText(stringsModel.getData().getDownloadedBtnTitle());
            } else {
                ibtDownload.setEnabled(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * to get trivia title.
     */
    public static String getTriviaTitle(ExoPlayerActivity exoPlayerActivity) {
        return exoPlayerActivity.triviaTitle;
    }

    private void initView() {
        tvPortletTitle = findViewById(R.id.tvPortletTitle);
        tvSongName = findViewById(R.id.tvSongName);
        tvTime = findViewById(R.id.tvTime);
        ibtFavourite = findViewById(R.id.ibtFavourite);
        ibtFavourite.setOnClickListener(this);
        ibtBackward = findViewById(R.id.ibtBackward);
        ibtBackward.setOnClickListener(this);
        ibtPlayPause = findViewById(R.id.ibtPlayPause);
        ibtPlayPause.setOnClickListener(this);
        ibtForward = findViewById(R.id.ibtForward);
        ibtForward.setOnClickListener(this);
        ibtMinimize = findViewById(R.id.ibtMinimize);
        lytCast = findViewById(R.id.lytCast);
        ibtMinimize.setOnClickListener(this);
        final ImageButton ibtClose = findViewById(R.id.ibtClose);
        ibtClose.setOnClickListener(this);
        ibtShare = findViewById(R.id.ibtShare);
        ibtShare.setOnClickListener(this);
        ibtDownload = findViewById(R.id.ibtDownload);
        ibtDownload.setOnClickListener(this);
        music_seekbar = findViewById(R.id.music_seekbar);
        play_pause_anim = findViewById(R.id.play_pause_anim);
        img_med_banner = findViewById(R.id.img_med_banner);
        llProgress = findViewById(R.id.llProgress);
        llDownload = findViewById(R.id.llDownload);
        tvTextLike = findViewById(R.id.tvTextLike);
        tvTextLike.setText(stringsModel.getData().getLikeButtonTitle());
        ibtLike = findViewById(R.id.ibtLike);
        ibtLike.setOnClickListener(this);
        llButtonControl = findViewById(R.id.llButtonControl);
        llRepeatLayout = findViewById(R.id.llRepeatLayout);
        llShareLayout = findViewById(R.id.llShareLayout);
        img_eye = findViewById(R.id.img_eye);
        tvTimeCount = findViewById(R.id.tvTimeCount);
        tvWarmUptext = findViewById(R.id.tvWarmUptext);
        rlCounterView = findViewById(R.id.rlCounterView);
        rlPlayerView = findViewById(R.id.rlPlayerView);
        ibtRepeat = findViewById(R.id.ibtRepeat);
        ibtRepeat.setOnClickListener(this);
        tvDownloadText = findViewById(R.id.tvDownloadText);
        ImageButton ibtCloseWarmUp = findViewById(R.id.ibtCloseWarmUp);
        ibtCloseWarmUp.setOnClickListener(this);
        tvTriviaText = findViewById(R.id.tvTriviaText);
        tvTriviaTextCenter = findViewById(R.id.tvTriviaTextCenter);
        parentView = findViewById(R.id.parentView);
        btSkipWarmUp = findViewById(R.id.btSkipWarmUp);
        btSkipWarmUp.setOnClickListener(this);
        // A warm-up time of 5000 or less hides the skip button; with no warm-up time the button
        // stays visible.
        if (mWarmupTime != null) {
            if (TimeUtility.getTime(mWarmupTime) <= 5000L) {
                btSkipWarmUp.setVisibility(View.GONE);
            }
        }
        if (triviaTitle != null && !triviaTitle.isEmpty()) {
            // The centre trivia text starts 300 px above its layout position. The banner tap
            // handler moves it down 300 when hiding the controls and back up 300 when showing
            // them, so these offsets must stay balanced.
            tvTriviaTextCenter.setY(tvTriviaTextCenter.getY() - 300);
            tvTriviaTextCenter.setVisibility(View.VISIBLE);
            tvTriviaText.setText(triviaTitle);
            tvTriviaTextCenter.setText(triviaTitle);
        } else if (isFromNotification) {
            tvTriviaTextCenter.setY(tvTriviaTextCenter.getY() - 300);
        }

        // mainPage, its page activity name and favouriteContentType must be non-null from here on.
        // Downloads are hidden for re-affirm, premium and Ultra Focus content and for bonus,
        // morning zen, happy content and mini break pages.
        if ((feed.getMetadata() != null && feed.getMetadata().getCategory() != null&& feed.getMetadata().getCategory().getName().equals("Re-Affirm")) || mainPage.getPageActivityName().equalsIgnoreCase("Bonus_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Happy_Content_Layout")
                || (feed.getMetadata().getCustomone() != null && feed.getMetadata().getCustomone().equalsIgnoreCase("premium")) || (feed.getMetadata().getCustomone() != null && feed.getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus"))|| mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout") || favouriteContentType.equalsIgnoreCase("mini_break")) {
            llDownload.setVisibility(View.GONE);
        } else {
            llDownload.setVisibility(View.VISIBLE);
        }
        // Minimize and repeat appear only for music and mini break content; the banner tap handler
        // repeats this same test when showing the controls again, so both must change together.
        if (!(mainPage.getPageActivityName().startsWith("Music_For_Meditation_Layout") || favouriteContentType.equalsIgnoreCase("music") || mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")||favouriteContentType.equalsIgnoreCase("mini_break"))) {
            ibtMinimize.setVisibility(View.GONE);
            llRepeatLayout.setVisibility(View.GONE);
        }else{
            ibtMinimize.setVisibility(View.VISIBLE);
            llRepeatLayout.setVisibility(View.VISIBLE);
        }
        // is_favourite follows the engagement flag: 1 when marked favourite, 0 otherwise,
        // including when there is no engagement data.
        if (feed.getEngagement() != null && feed.getEngagement().getIsFavourite() == 1) {
            is_favourite = 1;
            ibtFavourite.setImageResource(R.drawable.ic_fav);
        } else {
            ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav);
            is_favourite = 0;
        }
        if (mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Bonus_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Happy_Content_Layout")) {
            ibtFavourite.setVisibility(View.GONE);
        } else if (CommonUtility.isValidSubscriber(mContext) != 2)
        {
            ibtFavourite.setVisibility(View.GONE);
        } else {
            ibtFavourite.setVisibility(View.VISIBLE);
        }
        // These rules come after the general ones, so they override them; morning zen hides
        // favourite, minimize, repeat and download whatever was decided above.
        if (mainPage.getPageActivityName().equalsIgnoreCase("Morning_Zen_Layout"))
        {
            ibtFavourite.setVisibility(View.GONE);
            ibtMinimize.setVisibility(View.GONE);
            llRepeatLayout.setVisibility(View.GONE);
            llDownload.setVisibility(View.GONE);
        }
        // Applied last, so personalised affirmations lose sharing as well as every control hidden
        // above.
        if (isFromPersonaliseAffirm)
        {
            ibtFavourite.setVisibility(View.GONE);
            ibtMinimize.setVisibility(View.GONE);
            llRepeatLayout.setVisibility(View.GONE);
            llDownload.setVisibility(View.GONE);
            llShareLayout.setVisibility(View.GONE);
        }
        img_med_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the banner toggles the controls. Hiding fades them out over 500 ms and
                // marks them invisible after 450 ms.
                if (getPlayerControls(ExoPlayerActivity.this).getVisibility() == View.VISIBLE) {
                    YoYo.with(Techniques.FadeOutDown).duration(500).repeat(0).playOn(getPlayerControls(ExoPlayerActivity.this));
                    YoYo.with(Techniques.FadeOutDown).duration(500).repeat(0).playOn(ibtClose);
                    YoYo.with(Techniques.FadeOutDown).duration(500).repeat(0).playOn(getIbtMinimize(ExoPlayerActivity.this));
                    YoYo.with(Techniques.FadeOutDown).duration(500).repeat(0).playOn(getLytCast(ExoPlayerActivity.this));
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            getTvTriviaText(ExoPlayerActivity.this).setVisibility(View.GONE);
                            getTvTriviaTextCenter(ExoPlayerActivity.this).setVisibility(View.VISIBLE);
                            // setY moves the text down 300 at once, and the translation from -300
                            // to 0 starts it at its old place, so it appears to slide down over 1
                            // second.
                            setAnimation2(ExoPlayerActivity.this, new TranslateAnimation(0.0f, 0.0f, (float) -300, 0.0f));
                            getAnimation(ExoPlayerActivity.this).setDuration((long) 1000);
                            getTvTriviaTextCenter(ExoPlayerActivity.this).setY((float) (getTvTriviaTextCenter(ExoPlayerActivity.this).getY() + (float) 300.0));
                            getTvTriviaTextCenter(ExoPlayerActivity.this).setAnimation(getAnimation(ExoPlayerActivity.this));
                            getPlayerControls(ExoPlayerActivity.this).setVisibility(View.INVISIBLE);
                            ibtClose.setVisibility(View.INVISIBLE);
                            getIbtMinimize(ExoPlayerActivity.this).setVisibility(View.INVISIBLE);
                            getLytCast(ExoPlayerActivity.this).setVisibility(View.INVISIBLE);
                        }


                    }, 450);

                } else {

                    // The reverse of the hide path: the text jumps up 300 and the translation from
                    // +300 to 0 makes it slide up from where it was.
                    setAnimation2(ExoPlayerActivity.this, new TranslateAnimation(0.0f, 0.0f, (float) 300, 0.0f));
                    getAnimation(ExoPlayerActivity.this).setDuration((long) 1000);
                    getTvTriviaTextCenter(ExoPlayerActivity.this).setY((float) (getTvTriviaTextCenter(ExoPlayerActivity.this).getY() - (float) 300.0));
                    getTvTriviaTextCenter(ExoPlayerActivity.this).setAnimation(getAnimation(ExoPlayerActivity.this));
                    YoYo.with(Techniques.FadeInUp).duration(500).repeat(0).playOn(getPlayerControls(ExoPlayerActivity.this));
                    YoYo.with(Techniques.FadeInUp).duration(500).repeat(0).playOn(ibtClose);
                    YoYo.with(Techniques.FadeInUp).duration(500).repeat(0).playOn(getIbtMinimize(ExoPlayerActivity.this));
                    YoYo.with(Techniques.FadeInUp).duration(500).repeat(0).playOn(getLytCast(ExoPlayerActivity.this));
                    // The controls are made visible at once so the fade-in can be seen; the trivia
                    // text in the corner is left hidden.
                    getPlayerControls(ExoPlayerActivity.this).setVisibility(View.VISIBLE);
                    ibtClose.setVisibility(View.VISIBLE);
                    getLytCast(ExoPlayerActivity.this).setVisibility(View.VISIBLE);
                    if (getMainPage(ExoPlayerActivity.this).getPageActivityName().startsWith("Music_For_Meditation_Layout") || getFavouriteContentType(ExoPlayerActivity.this).equalsIgnoreCase("music") || getMainPage(ExoPlayerActivity.this).getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")||getFavouriteContentType(ExoPlayerActivity.this).equalsIgnoreCase("mini_break")) {
                        getIbtMinimize(ExoPlayerActivity.this).setVisibility(View.VISIBLE);
                    }else{
                        getIbtMinimize(ExoPlayerActivity.this).setVisibility(View.GONE);
                    }
                }

            }
        });
        final Handler handler = new Handler();
        // After 20 seconds a banner tap is simulated, toggling whichever state the controls are in
        // at that moment, so it shows them again if they were already hidden.
        handler.postDelayed(new Runnable() {
            public void run() {
                getImgMedBanner(ExoPlayerActivity.this).performClick();
            }


        }, 20000);

        // Runs after every view above is bound and its visibility set.
        setupUI(feed);
    }

}

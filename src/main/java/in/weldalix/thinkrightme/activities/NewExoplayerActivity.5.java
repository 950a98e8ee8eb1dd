package in.weldalix.thinkrightme.activities;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.databinding.ActivityNewExoplayerBinding;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.utils.singletonMedia;

/**
 * Player screen that listens for player events and handles its own button clicks.
 */
public class NewExoplayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private AppStringsModel stringsModel;
    private ActivityNewExoplayerBinding binding;



    private TextView tvPortletTitle, tvSongName, tvTime, tvTimeStart, tvSingerName;
    private ImageView ibtFavourite;
    private ImageButton ibtShare, ibtBackward, ibtPlayPause, ibtForward,ibtRepeat, ibtMinimize;
    private DonutProgress ibtDownload;
    private KenBurnsView img_med_banner;

    private ContentDataPortletDetails feed;
    private SeekBar music_seekbar;
    private LottieAnimationView play_pause_anim;
    private LinearLayout llProgress, llDownload, llButtonControl, lytCast;
    private boolean mBound = false;
    private Context mContext;

    private LinearLayout llRepeatLayout,llShareLayout;
    private TextView tvTimeCount, tvWarmUptext, tvWarmUptimeStart, tvTriviaText, tvTriviaTextCenter;
    private RelativeLayout rlCounterView, rlPlayerView;
    private int is_favourite;
    private String triviaTitle;
    private boolean isFromNotification;
    private boolean isFromMiniPlayer;
    private ExoPlayer player;
    private PlayerView playerView;
    private singletonMedia singletonMediaInstance;

    /**
     * This reads stringsModel, feed, triviaTitle, isFromNotification and binding, so all of them
     * must be set before it runs.
     */
    private void initView() {
        tvPortletTitle = findViewById(R.id.tvPortletTitle);
        tvSongName = findViewById(R.id.tvSongName);
        tvTime = findViewById(R.id.tvTime);
        tvTimeStart = findViewById(R.id.tvTimeStart);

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

        ImageButton ibtClose = findViewById(R.id.ibtClose);
        ibtClose.setOnClickListener(this);


        ibtShare = findViewById(R.id.ibtShare);

        ibtShare.setOnClickListener(this);

        binding.llSettingView.setOnClickListener(this);

        ibtDownload = findViewById(R.id.ibtDownload);
        ibtDownload.setOnClickListener(this);

        music_seekbar = findViewById(R.id.music_seekbar);

        play_pause_anim = findViewById(R.id.play_pause_anim);

        img_med_banner = findViewById(R.id.img_med_banner);

        llProgress = findViewById(R.id.llProgress);
        llDownload = findViewById(R.id.llDownload);
        llButtonControl = findViewById(R.id.llButtonControl);
        llRepeatLayout = findViewById(R.id.llRepeatLayout);
        llShareLayout = findViewById(R.id.llShareLayout);


        tvTimeCount = findViewById(R.id.tvTimeCount);
        tvWarmUptext = findViewById(R.id.tvWarmUptext);
        tvWarmUptimeStart = findViewById(R.id.tvWarmUptimeStart);
        tvSingerName = findViewById(R.id.tvSingerName);


        rlCounterView = findViewById(R.id.rlCounterView);
        rlPlayerView = findViewById(R.id.rlPlayerView);

        ibtRepeat = findViewById(R.id.ibtRepeat);
        ibtRepeat.setOnClickListener(this);

        tvTriviaText = findViewById(R.id.tvTriviaText);
        tvTriviaTextCenter = findViewById(R.id.tvTriviaTextCenter);

        binding.tvSugessionTitle.setText(stringsModel.getData().getSuggestionsTitle());
        binding.tvSugessionExplor.setText(stringsModel.getData().getSuggestionsSubtitle());
        binding.tvSugessionTitle.setText(stringsModel.getData().getSuggestionsTitle());
        if (triviaTitle != null && !triviaTitle.isEmpty()) {
            // The centred trivia text starts 300 px above its laid-out position. The banner toggle
            // moves it back down by 300 when hiding the controls and up by 300 when showing them,
            // so every shift here must stay paired with those offsets.
            tvTriviaTextCenter.setY(tvTriviaTextCenter.getY() - 300);
            tvTriviaTextCenter.setVisibility(View.VISIBLE);
            tvTriviaText.setText(triviaTitle);
            tvTriviaTextCenter.setText(triviaTitle);

        } else {
            if (isFromNotification) {
                tvTriviaTextCenter.setY(tvTriviaTextCenter.getY() - 300);
            }


        }

        // The content counts as favourite only when engagement data exists and its flag is exactly
        // 1. Otherwise the unfavourite icon depends on whether this is sleep meditation.
        if (feed.getEngagement() != null && feed.getEngagement().getIsFavourite() == 1) {
            is_favourite = 1;
            ibtFavourite.setImageResource(R.drawable.ic_new_fav);
        } else {

            if (isNotSleepMeditation()) {
                ibtFavourite.setImageResource(R.drawable.ic_new_unfav);
                is_favourite = 0;
            } else {
                is_favourite = 0;
                binding.ibtFavourite.setImageResource(R.drawable.ic_sleep_un_fav);
            }

        }


        // Tapping the banner toggles the player controls; it is tapped again automatically after 10 s
        img_med_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // While warm-up is running, every tap is ignored, including the delayed automatic
                // ones, so the controls keep their current state.
                if (NewExoplayerActivity.isWarmUpStarted(NewExoplayerActivity.this)) {
                    return;
                }


                // With suggestions showing, the controls are hidden at once without animation, and
                // no auto-hide is scheduled.
                if (NewExoplayerActivity.getBinding(NewExoplayerActivity.this).llSuggetion.getVisibility() == View.VISIBLE) {

                    NewExoplayerActivity.getLytPlayerControls(NewExoplayerActivity.this).setVisibility(View.GONE);
                    ibtClose.setVisibility(View.INVISIBLE);
                    NewExoplayerActivity.getBinding(NewExoplayerActivity.this).tvTriviaTextCenter.setVisibility(View.GONE);
                    return;
                }

                if (NewExoplayerActivity.getLytPlayerControls(NewExoplayerActivity.this).getVisibility() == View.VISIBLE) {


                    YoYo.with(Techniques.FadeOutDown)
                            .duration(500)
                            .repeat(0)
                            .playOn(NewExoplayerActivity.getLytPlayerControls(NewExoplayerActivity.this));


                    YoYo.with(Techniques.FadeOutDown)
                            .duration(500)
                            .repeat(0)
                            .playOn(ibtClose);

                    YoYo.with(Techniques.FadeOutDown)
                            .duration(500)
                            .repeat(0)
                            .playOn(NewExoplayerActivity.getIbtMinimize(NewExoplayerActivity.this));
                    YoYo.with(Techniques.FadeOutDown)
                            .duration(500)
                            .repeat(0)
                            .playOn(NewExoplayerActivity.getLytCast(NewExoplayerActivity.this));

                    // The 450 ms delay ends just before the 500 ms fade-outs finish. The views are
                    // made INVISIBLE only once they have nearly faded, so they take no taps but
                    // keep their layout space.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            NewExoplayerActivity.getTvTriviaText(NewExoplayerActivity.this).setVisibility(View.GONE);
                            NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).setVisibility(View.VISIBLE);

                            NewExoplayerActivity.setAnimation3(NewExoplayerActivity.this, new TranslateAnimation(0.0f, 0.0f, -300.0f, 0.0f));
                            NewExoplayerActivity.getAnimation(NewExoplayerActivity.this).setDuration(1000);
                            // Y moves down by 300, and the translation starts at -300 relative to
                            // the new Y. The text therefore begins where it was and slides down
                            // over 1000 ms instead of jumping.
                            NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).setY(NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).getY() + 300);
                            NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).setAnimation(NewExoplayerActivity.getAnimation(NewExoplayerActivity.this));
                            NewExoplayerActivity.getLytPlayerControls(NewExoplayerActivity.this).setVisibility(View.INVISIBLE);
                            ibtClose.setVisibility(View.INVISIBLE);
                            NewExoplayerActivity.getIbtMinimize(NewExoplayerActivity.this).setVisibility(View.INVISIBLE);
                            NewExoplayerActivity.getLytCast(NewExoplayerActivity.this).setVisibility(View.INVISIBLE);

                        }
                    }, 450);
                } else {

                    NewExoplayerActivity.setAnimation3(NewExoplayerActivity.this, new TranslateAnimation(0.0f, 0.0f, 300.0f, 0.0f));
                    NewExoplayerActivity.getAnimation(NewExoplayerActivity.this).setDuration(1000);

                    // This mirrors the hide path: Y moves up by 300 and the translation starts at
                    // +300, so the text slides up from where it was.
                    NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).setY(NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).getY() - 300);
                    NewExoplayerActivity.getTvTriviaTextCenter(NewExoplayerActivity.this).setAnimation(NewExoplayerActivity.getAnimation(NewExoplayerActivity.this));

                    YoYo.with(Techniques.FadeInUp)
                            .duration(500)
                            .repeat(0)
                            .playOn(NewExoplayerActivity.getLytPlayerControls(NewExoplayerActivity.this));

                    YoYo.with(Techniques.FadeInUp)
                            .duration(500)
                            .repeat(0)
                            .playOn(ibtClose);

                    YoYo.with(Techniques.FadeInUp)
                            .duration(500)
                            .repeat(0)
                            .playOn(NewExoplayerActivity.getIbtMinimize(NewExoplayerActivity.this));
                    YoYo.with(Techniques.FadeInUp)
                            .duration(500)
                            .repeat(0)
                            .playOn(NewExoplayerActivity.getLytCast(NewExoplayerActivity.this));
                    NewExoplayerActivity.getLytPlayerControls(NewExoplayerActivity.this).setVisibility(View.VISIBLE);
                    ibtClose.setVisibility(View.VISIBLE);
                    NewExoplayerActivity.getLytCast(NewExoplayerActivity.this).setVisibility(View.VISIBLE);

                    // Showing the controls schedules a click on the banner 10 s later. That click
                    // goes through this same toggle and hides them again while they are still
                    // visible.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            NewExoplayerActivity.getImgMedBanner(NewExoplayerActivity.this).performClick();
                        }
                    }, 10000);


                }
            }
        });


        // This first delayed click runs the same toggle, so whatever state the controls are in
        // after 10 s is flipped. The warm-up and suggestion checks still apply to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                NewExoplayerActivity.getImgMedBanner(NewExoplayerActivity.this).performClick();
            }
        }, 10000);

        setupUI(feed);

    }


    /**
     * This attaches the shared player and seek bar handling only once bound. Calling it again adds
     * this listener to the player again.
     */
    private void initializePlayer() {

        // When not bound, no player is attached, the seek bar gets no listener and it is not
        // enabled.
        if (mBound) {
            try {
                singletonMediaInstance = singletonMedia.getInstance();
                // The player comes from the shared singletonMedia holder, so this screen attaches
                // its view and listener to that player rather than owning a new one.
                player = singletonMedia.createSingletonMedia(mContext);
                playerView.setPlayer(player);
                player.addListener(this);
                // ExoPlayer then pauses on its own when audio output becomes noisy, such as when
                // headphones are unplugged.
                player.setHandleAudioBecomingNoisy(true);
                // When coming from the mini player, playback is already under way, so the labels
                // start from the live position and duration.
                if (isFromMiniPlayer) {
                    if (player != null) {

                        tvTimeStart.setText("" + TimeUtility.milliSecondsToTimer(player.getCurrentPosition()));
                        tvTime.setText("" + TimeUtility.milliSecondsToTimer(player.getDuration()));

                    }
                    updatePlayPauseMiniPlayer();
                }
            } catch (Exception e) {
                // A failure here is only printed. The seek bar listener below is still attached
                // and the bar enabled, and the listener checks for a null player.
                e.printStackTrace();
            }
            music_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                    // This runs for user drags and for programmatic setProgress alike, because
                    // fromUser is not checked. Only the time labels change here; the seek happens
                    // on release.
                    try {
                        if (NewExoplayerActivity.getPlayer(NewExoplayerActivity.this) != null) {

                            // getDuration is in milliseconds as a long. The int cast holds
                            // durations up to 2^31 - 1 ms, about 24.8 days.
                            int totalDuration = (int) NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).getDuration();
                            int currentPosition = TimeUtility.progressToTimer(seekBar.getProgress(), totalDuration);


                            NewExoplayerActivity.getTvTimeStart(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(currentPosition));
                            NewExoplayerActivity.getTvTime(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).getDuration()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    // Seeking happens only when the finger lifts, so dragging does not trigger a
                    // seek at every step.
                    if (NewExoplayerActivity.getPlayer(NewExoplayerActivity.this) != null) {
                        int totalDuration = (int) NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).getDuration();
                        int currentPosition = TimeUtility.progressToTimer(seekBar.getProgress(), totalDuration);

                        // forward or backward to certain seconds
                        NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).seekTo(currentPosition);

                        // Once the free preview is over, jump back to the preview limit and ask to unlock
                        if (NewExoplayerActivity.checkFreeTimeOver(NewExoplayerActivity.this)) {
                            // The app config is read back from a stored JSON preference. The
                            // preview time is in seconds, so 30 becomes a seek to 30000 ms.
                            BeanAppConfig beanAppConfig = NewExoplayerActivity.getGson(NewExoplayerActivity.this).fromJson(ReturningClass.getStringPref(NewExoplayerActivity.this, "app_config"), BeanAppConfig.class);
                            long time = beanAppConfig.getData().getContentPreviewTime().getValue();

                            NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).seekTo(time * 1000);
                            // Both arguments are scaled by the same 200, so their ratio stays that
                            // of position to total duration.
                            int progress = TimeUtility.getProgressPercentage(NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).getCurrentPosition() * 200, NewExoplayerActivity.getTotalDuration(NewExoplayerActivity.this) * 200);
                            NewExoplayerActivity.getMusicSeekbar(NewExoplayerActivity.this).setProgress(progress);
                            NewExoplayerActivity.getTvTimeStart(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).getCurrentPosition()));
                            NewExoplayerActivity.getTvTime(NewExoplayerActivity.this).setText(TimeUtility.milliSecondsToTimer(NewExoplayerActivity.getTotalDuration(NewExoplayerActivity.this)));
                            // Playback is paused at the preview limit so it cannot continue past
                            // it while the unlock dialog is open.
                            NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).pause();
                            AppBasedUtility.showUnlockContentDialog(NewExoplayerActivity.getContext(NewExoplayerActivity.this), NewExoplayerActivity.getStringsModel(NewExoplayerActivity.this), true, 1);
                        } else {
                            // Only a seek inside the allowed range is remembered on the feed, as
                            // whole milliseconds.
                            NewExoplayerActivity.getFeed(NewExoplayerActivity.this).setMusicSeekDuration((int) NewExoplayerActivity.getPlayer(NewExoplayerActivity.this).getCurrentPosition());
                        }


                    }

                }
            });

            music_seekbar.setEnabled(true);
            callAsynchronousTask();
        }

    }

}

/*
 * Holds the timer audio player screen, a RelativeLayout root with fourteen child views found by id
 * plus parentView, which is the root itself. inflate builds the view unattached, adds it to the
 * parent if asked, and hands it to bind. bind searches for each child id in a fixed order and
 * leaves the labelled block at the first null, then throws a NullPointerException naming that
 * resource. A constructed instance therefore always has every field non-null, and getRoot and
 * parentView refer to the same RelativeLayout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.lzyzsd.circleprogress.DonutProgress;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ActivityTimerAudioPlayerBinding implements ViewBinding {

    /**
     * Same object as parentView, since bind passes the cast root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationLottie;

    @NonNull
    public final Button btDiscard;

    @NonNull
    public final Button btSkipWarmUp;

    @NonNull
    public final CardView cardCountDown;

    @NonNull
    public final DonutProgress donutProgress;

    @NonNull
    public final RelativeLayout frameBg;

    @NonNull
    public final FrameLayout framePlayPause;

    @NonNull
    public final ImageView imgCloseBtn;

    @NonNull
    public final ImageView imgEye;

    @NonNull
    public final KenBurnsView imgMedBanner;

    /**
     * Not looked up as a child; bind sets it to the root view.
     */
    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final RelativeLayout rlBottomLayout;

    @NonNull
    public final ImageView songPlaypauseBtn;

    @NonNull
    public final TextViewBold tvTime;

    @NonNull
    public final TextViewRegular tvWarmUptext;

    private ActivityTimerAudioPlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationLottie, @NonNull Button btDiscard,
            @NonNull Button btSkipWarmUp, @NonNull CardView cardCountDown,
            @NonNull DonutProgress donutProgress, @NonNull RelativeLayout frameBg,
            @NonNull FrameLayout framePlayPause, @NonNull ImageView imgCloseBtn,
            @NonNull ImageView imgEye, @NonNull KenBurnsView imgMedBanner,
            @NonNull RelativeLayout parentView, @NonNull RelativeLayout rlBottomLayout,
            @NonNull ImageView songPlaypauseBtn, @NonNull TextViewBold tvTime,
            @NonNull TextViewRegular tvWarmUptext) {
        this.rootView = rootView;
        this.animationLottie = animationLottie;
        this.btDiscard = btDiscard;
        this.btSkipWarmUp = btSkipWarmUp;
        this.cardCountDown = cardCountDown;
        this.donutProgress = donutProgress;
        this.frameBg = frameBg;
        this.framePlayPause = framePlayPause;
        this.imgCloseBtn = imgCloseBtn;
        this.imgEye = imgEye;
        this.imgMedBanner = imgMedBanner;
        this.parentView = parentView;
        this.rlBottomLayout = rlBottomLayout;
        this.songPlaypauseBtn = songPlaypauseBtn;
        this.tvTime = tvTime;
        this.tvWarmUptext = tvWarmUptext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the cast root, which is also exposed as parentView.
        return rootView;
    }

    @NonNull
    public static ActivityTimerAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the view is returned detached and the caller adds
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimerAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from parent without
        // adding it; the add follows only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_timer_audio_player, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        // bind runs after any add, so a missing view still throws even though the root has already
        // joined the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityTimerAudioPlayerBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the most recent lookup, so a break leaves it naming the view
        // that was not found.
        missingId: {
            id = R.id.animationLottie;
            LottieAnimationView animationLottie = ViewBindings.findChildViewById(rootView, id);
            if (animationLottie == null) {
                break missingId;
            }

            id = R.id.btDiscard;
            Button btDiscard = ViewBindings.findChildViewById(rootView, id);
            if (btDiscard == null) {
                break missingId;
            }

            id = R.id.btSkipWarmUp;
            Button btSkipWarmUp = ViewBindings.findChildViewById(rootView, id);
            if (btSkipWarmUp == null) {
                break missingId;
            }

            id = R.id.cardCountDown;
            CardView cardCountDown = ViewBindings.findChildViewById(rootView, id);
            if (cardCountDown == null) {
                break missingId;
            }

            id = R.id.donutProgress;
            DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
            if (donutProgress == null) {
                break missingId;
            }

            id = R.id.frame_bg;
            RelativeLayout frameBg = ViewBindings.findChildViewById(rootView, id);
            if (frameBg == null) {
                break missingId;
            }

            id = R.id.framePlayPause;
            FrameLayout framePlayPause = ViewBindings.findChildViewById(rootView, id);
            if (framePlayPause == null) {
                break missingId;
            }

            id = R.id.img_close_btn;
            ImageView imgCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseBtn == null) {
                break missingId;
            }

            id = R.id.img_eye;
            ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
            if (imgEye == null) {
                break missingId;
            }

            id = R.id.img_med_banner;
            KenBurnsView imgMedBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgMedBanner == null) {
                break missingId;
            }

            // Takes the root itself with no lookup and no null check. It comes between
            // img_med_banner and rlBottomLayout, so a missing earlier view ends bind before this
            // cast runs.
            RelativeLayout parentView = (RelativeLayout) rootView;

            id = R.id.rlBottomLayout;
            // Lookups continue after parentView in the same order as the constructor's parameters.
            RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomLayout == null) {
                break missingId;
            }

            id = R.id.song_playpause_btn;
            ImageView songPlaypauseBtn = ViewBindings.findChildViewById(rootView, id);
            if (songPlaypauseBtn == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextViewBold tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvWarmUptext;
            TextViewRegular tvWarmUptext = ViewBindings.findChildViewById(rootView, id);
            if (tvWarmUptext == null) {
                break missingId;
            }

            // Casts rootView a second time; if the root is not a RelativeLayout, the earlier cast
            // for parentView has already thrown.
            return new ActivityTimerAudioPlayerBinding((RelativeLayout) rootView, animationLottie, btDiscard,
                    btSkipWarmUp, cardCountDown, donutProgress, frameBg, framePlayPause, imgCloseBtn, imgEye,
                    imgMedBanner, parentView, rlBottomLayout, songPlaypauseBtn, tvTime, tvWarmUptext);
        }
        // For example, if btSkipWarmUp is absent, id holds R.id.btSkipWarmUp, the lookups for
        // cardCountDown and every later view never run, and the message names btSkipWarmUp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

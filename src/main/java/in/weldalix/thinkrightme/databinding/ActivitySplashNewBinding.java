/*
 * Holds three child views of the splash layout under a RelativeLayout root, built either by
 * inflating the layout or by binding a view that is already inflated. inflate always inflates
 * without attaching and adds the root to the parent itself only when asked. bind then looks up
 * each required child by id and throws, naming the first id it could not find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Immutable holder: each field is set once in the private constructor, which only bind calls.
 */
public final class ActivitySplashNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationViewProgress;

    @NonNull
    public final ImageView imgSplashBottomLogo;

    @NonNull
    public final TextViewRegular tvSplashPoweredBy;

    private ActivitySplashNewBinding(@NonNull RelativeLayout rootView,
                                            @NonNull LottieAnimationView animationViewProgress,
                                            @NonNull ImageView imgSplashBottomLogo,
                                            @NonNull TextViewRegular tvSplashPoweredBy) {
        this.rootView = rootView;
        this.animationViewProgress = animationViewProgress;
        this.imgSplashBottomLogo = imgSplashBottomLogo;
        this.tvSplashPoweredBy = tvSplashPoweredBy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, then adds the view
        // itself. When attachToParent is true, parent must be non-null, because addView is called
        // on it.
        View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashNewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the error path while id still holds
        // the missing view's id. The checks run in order, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.animation_view_progress;
            LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (animationViewProgress == null) {
                break missingId;
            }

            id = R.id.img_splash_bottom_logo;
            ImageView imgSplashBottomLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgSplashBottomLogo == null) {
                break missingId;
            }

            id = R.id.tv_splash_powered_by;
            TextViewRegular tvSplashPoweredBy = ViewBindings.findChildViewById(rootView, id);
            if (tvSplashPoweredBy == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ActivitySplashNewBinding((RelativeLayout) rootView, animationViewProgress,
                    imgSplashBottomLogo, tvSplashPoweredBy);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the experiences layout, whose root is a NestedScrollViewHome. It gives typed fields for a
 * progress animation, an image, an error panel with its message, a content list, and title and
 * description texts. Both inflate overloads create the root and pass it to bind. bind checks the
 * seven children in a fixed order and returns a binding only when every one is present; the first
 * absent id ends the search and is reported in a NullPointerException.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentExperiencesBinding implements ViewBinding {
    @NonNull
    private final NestedScrollViewHome rootView;

    @NonNull
    public final LottieAnimationView animationViewProgress;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final RelativeLayout relErr;

    @NonNull
    public final RecyclerView rvContentDetails;

    @NonNull
    public final TextViewLight tvDescription;

    @NonNull
    public final TextViewRegular tvErrMsg;

    @NonNull
    public final TextViewMedium tvTitle;

    /**
     * Takes views that are already resolved; bind is the only caller.
     */
    private FragmentExperiencesBinding(@NonNull NestedScrollViewHome rootView,
            @NonNull LottieAnimationView animationViewProgress, @NonNull ImageView imageView12,
            @NonNull RelativeLayout relErr, @NonNull RecyclerView rvContentDetails,
            @NonNull TextViewLight tvDescription, @NonNull TextViewRegular tvErrMsg,
            @NonNull TextViewMedium tvTitle) {
        this.rootView = rootView;
        this.animationViewProgress = animationViewProgress;
        this.imageView12 = imageView12;
        this.relErr = relErr;
        this.rvContentDetails = rvContentDetails;
        this.tvDescription = tvDescription;
        this.tvErrMsg = tvErrMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollViewHome getRoot() {
        // Typed as NestedScrollViewHome, so callers get the custom scroll view without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExperiencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and addView runs afterwards if requested; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_experiences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExperiencesBinding bind(@NonNull View rootView) {
        int id;
        // The check order decides the error: if both rel_err and tv_err_msg are missing, the
        // message names rel_err, because it is checked third and tv_err_msg sixth.
        missingId: {
            id = R.id.animation_view_progress;
            LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (animationViewProgress == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.rel_err;
            RelativeLayout relErr = ViewBindings.findChildViewById(rootView, id);
            if (relErr == null) {
                break missingId;
            }

            id = R.id.rvContentDetails;
            RecyclerView rvContentDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvContentDetails == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextViewLight tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_err_msg;
            TextViewRegular tvErrMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrMsg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast rather than looked up, so a layout whose root has another type
            // fails with ClassCastException.
            return new FragmentExperiencesBinding((NestedScrollViewHome) rootView,
                    animationViewProgress, imageView12, relErr, rvContentDetails, tvDescription,
                    tvErrMsg, tvTitle);
        }
        // Converts the failing id to its resource name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the landing activity layout to typed fields, so callers can reach them
 * without looking each one up. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id in a fixed order and passes them all to the private constructor. If any
 * child is absent, bind throws rather than returning a partly filled object, so every public field
 * of a returned instance is non-null. The root must be a RelativeLayout, because bind casts it
 * before building the instance.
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
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ActivityLandingActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationViewProgress;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final TabLayout bottomTabs;

    @NonNull
    public final Button btDownloadScreen;

    @NonNull
    public final RelativeLayout btnGotoDownloads;

    @NonNull
    public final CardView cardOneTimeOffer;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final RelativeLayout lytOneTimeOffer;

    @NonNull
    public final TextViewRegular tvText;

    @NonNull
    public final TextViewBold txtAvailNow;

    @NonNull
    public final TextViewBold txtExpire;

    @NonNull
    public final TextViewBold txtExpireContDown;

    @NonNull
    public final TextViewMedium txtOneTimeOffer;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null here. The
     * parameter order must match the call in bind exactly, because several parameters share a type
     * and a swap would still compile.
     */
    private ActivityLandingActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationViewProgress, @NonNull BlurView blurView,
            @NonNull TabLayout bottomTabs, @NonNull Button btDownloadScreen,
            @NonNull RelativeLayout btnGotoDownloads, @NonNull CardView cardOneTimeOffer,
            @NonNull FrameLayout frameContainer, @NonNull ImageView ivArrow,
            @NonNull RelativeLayout lytOneTimeOffer, @NonNull TextViewRegular tvText,
            @NonNull TextViewBold txtAvailNow, @NonNull TextViewBold txtExpire,
            @NonNull TextViewBold txtExpireContDown, @NonNull TextViewMedium txtOneTimeOffer) {
        this.rootView = rootView;
        this.animationViewProgress = animationViewProgress;
        this.blurView = blurView;
        this.bottomTabs = bottomTabs;
        this.btDownloadScreen = btDownloadScreen;
        this.btnGotoDownloads = btnGotoDownloads;
        this.cardOneTimeOffer = cardOneTimeOffer;
        this.frameContainer = frameContainer;
        this.ivArrow = ivArrow;
        this.lytOneTimeOffer = lytOneTimeOffer;
        this.tvText = tvText;
        this.txtAvailNow = txtAvailNow;
        this.txtExpire = txtExpire;
        this.txtExpireContDown = txtExpireContDown;
        this.txtOneTimeOffer = txtOneTimeOffer;
    }

    /**
     * Returns the layout's own root, the view an activity passes to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityLandingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach false and added by hand afterwards, so bind always
     * receives the layout's root rather than the parent. The parent is still passed so that the
     * root's layout params are built from it. A true attachToParent needs a non-null parent, since
     * addView is called on it.
     */
    @NonNull
    public static ActivityLandingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_landing_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all fourteen ids, whether it came from inflate or from
     * an activity's own inflation. findChildViewById searches only below the given root, never the
     * root itself.
     */
    @NonNull
    public static ActivityLandingActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is not found.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with a single
        // break instead of nested ifs. Reaching the return means all fourteen views were found.
        missingId: {
            id = R.id.animation_view_progress;
            // The lookup is typed by the variable it is assigned to. A view that has the id but
            // another type fails with a ClassCastException rather than yielding null.
            LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (animationViewProgress == null) {
                break missingId;
            }

            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.bottom_tabs;
            TabLayout bottomTabs = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabs == null) {
                break missingId;
            }

            id = R.id.btDownloadScreen;
            Button btDownloadScreen = ViewBindings.findChildViewById(rootView, id);
            if (btDownloadScreen == null) {
                break missingId;
            }

            id = R.id.btnGotoDownloads;
            RelativeLayout btnGotoDownloads = ViewBindings.findChildViewById(rootView, id);
            if (btnGotoDownloads == null) {
                break missingId;
            }

            id = R.id.cardOneTimeOffer;
            CardView cardOneTimeOffer = ViewBindings.findChildViewById(rootView, id);
            if (cardOneTimeOffer == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.lytOneTimeOffer;
            RelativeLayout lytOneTimeOffer = ViewBindings.findChildViewById(rootView, id);
            if (lytOneTimeOffer == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextViewRegular tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.txtAvailNow;
            TextViewBold txtAvailNow = ViewBindings.findChildViewById(rootView, id);
            if (txtAvailNow == null) {
                break missingId;
            }

            id = R.id.txtExpire;
            TextViewBold txtExpire = ViewBindings.findChildViewById(rootView, id);
            if (txtExpire == null) {
                break missingId;
            }

            id = R.id.txtExpireContDown;
            TextViewBold txtExpireContDown = ViewBindings.findChildViewById(rootView, id);
            if (txtExpireContDown == null) {
                break missingId;
            }

            id = R.id.txtOneTimeOffer;
            TextViewMedium txtOneTimeOffer = ViewBindings.findChildViewById(rootView, id);
            if (txtOneTimeOffer == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new ActivityLandingActivityBinding((RelativeLayout) rootView,
                    animationViewProgress, blurView, bottomTabs, btDownloadScreen, btnGotoDownloads,
                    cardOneTimeOffer, frameContainer, ivArrow, lytOneTimeOffer, tvText, txtAvailNow,
                    txtExpire, txtExpireContDown, txtOneTimeOffer);
        }
        // id still holds the first view not found. getResourceName turns it into a full name for
        // the message, such as "in.weldalix.thinkrightme:id/blurView".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the promise that the fields are non-null. For example, a layout lacking
        // txtExpire fails here naming that id, even if txtExpireContDown and txtOneTimeOffer are
        // missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

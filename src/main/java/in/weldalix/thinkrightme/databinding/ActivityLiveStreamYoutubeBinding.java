/*
 * Binds the views of the live stream layout, which centers on a WebView, to typed fields. Both
 * inflate methods end in bind, which looks up six children by id, reuses the root itself as a
 * seventh, and throws on the first one that is missing. A returned instance therefore has no null
 * fields. The root is reachable twice, through getRoot and through the public rootView field, and
 * both hold the same object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityLiveStreamYoutubeBinding implements ViewBinding {
    /**
     * Holds the root for getRoot. The trailing underscore keeps it apart from the public rootView
     * field, which bind fills with the same view.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final TextViewBold avenirNextDemiBold;

    @NonNull
    public final FrameLayout frameContainerLive;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * Not found by id: bind fills it with the root it was given, so it is always the same object
     * that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CenterTitleToolbar toolbar;

    @NonNull
    public final LinearLayout videoBottomLayout;

    @NonNull
    public final WebView webViewYoutube;

    /**
     * Called only from bind once all lookups succeed. rootView_ and rootView receive the same
     * view.
     */
    private ActivityLiveStreamYoutubeBinding(@NonNull RelativeLayout rootView_,
            @NonNull TextViewBold avenirNextDemiBold, @NonNull FrameLayout frameContainerLive,
            @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout rootView,
            @NonNull CenterTitleToolbar toolbar, @NonNull LinearLayout videoBottomLayout,
            @NonNull WebView webViewYoutube) {
        this.rootView_ = rootView_;
        this.avenirNextDemiBold = avenirNextDemiBold;
        this.frameContainerLive = frameContainerLive;
        this.lottieAnimationView = lottieAnimationView;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.videoBottomLayout = videoBottomLayout;
        this.webViewYoutube = webViewYoutube;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityLiveStreamYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveStreamYoutubeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent afterwards rather than during inflation, so bind gets
        // the layout's root and not the parent. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_live_stream_youtube, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveStreamYoutubeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is not found.
        int id;
        missingId: {
            id = R.id.avenirNextDemiBold;
            TextViewBold avenirNextDemiBold = ViewBindings.findChildViewById(rootView, id);
            if (avenirNextDemiBold == null) {
                break missingId;
            }

            id = R.id.frame_container_live;
            FrameLayout frameContainerLive = ViewBindings.findChildViewById(rootView, id);
            if (frameContainerLive == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // The root is not searched for, because findChildViewById looks only below it. The
            // cast throws ClassCastException for a non-RelativeLayout root, before the toolbar
            // lookup runs.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            id = R.id.toolbar;
            CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.video_bottom_layout;
            LinearLayout videoBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomLayout == null) {
                break missingId;
            }

            id = R.id.webViewYoutube;
            WebView webViewYoutube = ViewBindings.findChildViewById(rootView, id);
            if (webViewYoutube == null) {
                break missingId;
            }

            // The root is cast a second time here, so the first two view arguments are one object.
            return new ActivityLiveStreamYoutubeBinding((RelativeLayout) rootView,
                    avenirNextDemiBold, frameContainerLive, lottieAnimationView, rootView1, toolbar,
                    videoBottomLayout, webViewYoutube);
        }
        // For example, a layout without video_bottom_layout reaches this line with id equal to
        // R.id.video_bottom_layout, and the exception message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

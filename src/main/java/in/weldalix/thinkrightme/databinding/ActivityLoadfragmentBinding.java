/*
 * Binds three children of the activity_loadfragment layout (a FrameLayout, an ImageView and a
 * CenterTitleToolbar) to typed fields. Both inflate overloads end in bind, which throws an
 * exception naming the first missing id. A returned binding therefore has all fields non-null.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityLoadfragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final CenterTitleToolbar toolbar;

    /**
     * Called only from bind, after all three lookups succeed.
     */
    private ActivityLoadfragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameContainer, @NonNull ImageView ivSetting,
            @NonNull CenterTitleToolbar toolbar) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.ivSetting = ivSetting;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoadfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoadfragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so that bind receives the inflated root rather than the
        // parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_loadfragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoadfragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is not found.
        int id;
        // Lookups run in the order frame_container, ivSetting, toolbar. If both ivSetting and
        // toolbar are missing, the message names ivSetting.
        missingId: {
            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivityLoadfragmentBinding((RelativeLayout) rootView, frameContainer,
                    ivSetting, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

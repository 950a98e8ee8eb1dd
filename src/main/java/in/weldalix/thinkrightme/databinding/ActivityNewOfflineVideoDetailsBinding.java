/*
 * Wraps the inflated offline video details layout, whose root is a ConstraintLayout, and exposes
 * only that root; both inflate overloads end in bind, which casts the view.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.weldalix.thinkrightme.R;

public final class ActivityNewOfflineVideoDetailsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityNewOfflineVideoDetailsBinding(
        @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewOfflineVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewOfflineVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so layout params come from parent while attachment is
        // done explicitly below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_new_offline_video_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewOfflineVideoDetailsBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming rootView; a root that is not a
        // ConstraintLayout fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityNewOfflineVideoDetailsBinding((ConstraintLayout) rootView);
    }
}

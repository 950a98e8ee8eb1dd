/*
 * Binds the yoga content listing layout, whose RelativeLayout root holds a back ImageButton, a
 * content RecyclerView and a toolbar title text view. inflate creates the view from
 * activity_yoga_content_listing and passes it to bind. bind resolves the three children by id in
 * that order. It either returns a binding with all of them or throws, naming the first id it could
 * not find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ActivityYogaContentListingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibtNavigationBack;

    @NonNull
    public final RecyclerView rvContentList;

    @NonNull
    public final TextViewMedium tvToolbarTitle;

    private ActivityYogaContentListingBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton ibtNavigationBack, @NonNull RecyclerView rvContentList,
            @NonNull TextViewMedium tvToolbarTitle) {
        this.rootView = rootView;
        this.ibtNavigationBack = ibtNavigationBack;
        this.rvContentList = rvContentList;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYogaContentListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYogaContentListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only shapes layout params, then adds the root
        // to the parent itself. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_yoga_content_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYogaContentListingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id pointing at the failed
        // view. Example: with the back button found but the list absent, id ends as rvContentList.
        missingId: {
            id = R.id.ibtNavigationBack;
            ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
            if (ibtNavigationBack == null) {
                break missingId;
            }

            id = R.id.rvContentList;
            RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
            if (rvContentList == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextViewMedium tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Casting the root means bind also requires the top view of the layout to be a
            // RelativeLayout.
            return new ActivityYogaContentListingBinding((RelativeLayout) rootView,
                    ibtNavigationBack, rvContentList, tvToolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time, not later when a caller touches the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

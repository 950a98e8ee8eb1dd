/*
 * Wraps the player bottom sheet's layout, giving typed handles to its minimize image, list and top
 * bar. Both inflate overloads build the view tree and hand it to bind. bind looks up each child by
 * id and returns a binding only if all three are found; otherwise it throws, naming the first id
 * it could not find.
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

import in.weldalix.thinkrightme.R;

public final class FragmentDownloadplayerBottomsheetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, because bind casts the root for both.
     */
    @NonNull
    public final RelativeLayout bottomSheet1;

    @NonNull
    public final ImageView imgMinimizeList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relTop;

    private FragmentDownloadplayerBottomsheetBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomSheet1, @NonNull ImageView imgMinimizeList,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relTop) {
        this.rootView = rootView;
        this.bottomSheet1 = bottomSheet1;
        this.imgMinimizeList = imgMinimizeList;
        this.recyclerView = recyclerView;
        this.relTop = relTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadplayerBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadplayerBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root afterwards; parent must be non-null when
        // attachToParent is true, or addView fails.
        View root = inflater.inflate(R.layout.fragment_downloadplayer_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadplayerBottomsheetBinding bind(@NonNull View rootView) {
        // The root itself is the bottom sheet, so no lookup is needed for it.
        RelativeLayout bottomSheet1 = (RelativeLayout) rootView;

        int id;
        // Each id is assigned before its lookup, so breaking out of the block leaves id naming the
        // view that was not found.
        missingId: {
            id = R.id.img_minimize_list;
            ImageView imgMinimizeList = ViewBindings.findChildViewById(rootView, id);
            if (imgMinimizeList == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rel_top;
            RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
            if (relTop == null) {
                break missingId;
            }

            return new FragmentDownloadplayerBottomsheetBinding((RelativeLayout) rootView,
                    bottomSheet1, imgMinimizeList, recyclerView, relTop);
        }
        // Turns the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

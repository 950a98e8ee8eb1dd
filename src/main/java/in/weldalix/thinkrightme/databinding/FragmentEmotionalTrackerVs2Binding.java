/*
 * Wraps the second emotional-tracker layout, whose only required child is the emotion list view.
 * Both inflate overloads end in bind. bind looks that list up under the root and either returns
 * the binding or throws, naming the missing id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class FragmentEmotionalTrackerVs2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView emotionListView;

    private FragmentEmotionalTrackerVs2Binding(@NonNull RelativeLayout rootView,
            @NonNull ListView emotionListView) {
        this.rootView = rootView;
        this.emotionListView = emotionListView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmotionalTrackerVs2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmotionalTrackerVs2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_emotional_tracker_vs2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmotionalTrackerVs2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required view, any failure here reports emotionListView.
            id = R.id.emotionListView;
            ListView emotionListView = ViewBindings.findChildViewById(rootView, id);
            if (emotionListView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout.
            return new FragmentEmotionalTrackerVs2Binding((RelativeLayout) rootView,
                    emotionListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the emotional-tracker layout, exposing its image frame and pie chart. inflate creates the
 * root and passes it to bind. bind finds both children by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import in.weldalix.thinkrightme.R;

public final class FragmentEmotionalTrackerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameImage;

    @NonNull
    public final PieChart pieChart;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentEmotionalTrackerBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameImage, @NonNull PieChart pieChart) {
        this.rootView = rootView;
        this.frameImage = frameImage;
        this.pieChart = pieChart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmotionalTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmotionalTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attaching is done by addView below, so bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_emotional_tracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmotionalTrackerBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in order, frame first and then chart; if both are missing, the error names
        // frameImage.
        missingId: {
            id = R.id.frameImage;
            FrameLayout frameImage = ViewBindings.findChildViewById(rootView, id);
            if (frameImage == null) {
                break missingId;
            }

            id = R.id.pieChart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new FragmentEmotionalTrackerBinding((RelativeLayout) rootView, frameImage,
                    pieChart);
        }
        // getResourceName gives the id's full name, with package, type and entry name, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

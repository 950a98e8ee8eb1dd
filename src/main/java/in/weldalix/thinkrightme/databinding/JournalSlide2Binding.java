/*
 * Gives typed access to the journal_slide2 layout: a FrameLayout root with one required WebView
 * whose id is webview2. Both inflate methods inflate without attaching, add the view to the parent
 * only on request, and pass it to bind. bind builds the binding only when that WebView is found
 * below the root. Otherwise it throws a NullPointerException naming the id, and a root that is not
 * a FrameLayout fails the cast.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class JournalSlide2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webview2;

    private JournalSlide2Binding(@NonNull FrameLayout rootView, @NonNull WebView webview2) {
        this.rootView = rootView;
        this.webview2 = webview2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JournalSlide2Binding inflate(@NonNull LayoutInflater inflater) {
        // The returned view has no parent and no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JournalSlide2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the FrameLayout root as the returned view that bind
        // casts.
        View root = inflater.inflate(R.layout.journal_slide2, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JournalSlide2Binding bind(@NonNull View rootView) {
        // Holds the id being checked so the throw below can report it.
        int id;
        missingId: {
            id = R.id.webview2;
            WebView webview2 = ViewBindings.findChildViewById(rootView, id);
            if (webview2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new JournalSlide2Binding((FrameLayout) rootView, webview2);
        }
        // Uses the id's resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

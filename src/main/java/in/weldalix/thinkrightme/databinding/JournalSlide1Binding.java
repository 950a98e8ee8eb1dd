/*
 * Gives typed access to the journal_slide1 layout: a FrameLayout root with one required WebView
 * whose id is webview1. Both inflate methods inflate without attaching, add the view to the parent
 * only on request, and pass it to bind. bind returns a binding only if it finds the WebView below
 * the root. Otherwise it throws a NullPointerException naming the missing id, and a root of any
 * other type fails the FrameLayout cast.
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

public final class JournalSlide1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webview1;

    private JournalSlide1Binding(@NonNull FrameLayout rootView, @NonNull WebView webview1) {
        this.rootView = rootView;
        this.webview1 = webview1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JournalSlide1Binding inflate(@NonNull LayoutInflater inflater) {
        // The returned view has no parent and no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JournalSlide1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the FrameLayout root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.journal_slide1, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JournalSlide1Binding bind(@NonNull View rootView) {
        // Holds the id being checked so the throw below can name it.
        int id;
        missingId: {
            id = R.id.webview1;
            WebView webview1 = ViewBindings.findChildViewById(rootView, id);
            if (webview1 == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if the root is not a FrameLayout.
            return new JournalSlide1Binding((FrameLayout) rootView, webview1);
        }
        // Builds the exception message from the id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the toolbar and WebView of the activity_webview_ccavenues layout,
 * whose root is a RelativeLayout. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id and throws if one is missing, so any instance has non-null
 * views.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityWebviewCcavenuesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CenterTitleToolbar toolbar;

    @NonNull
    public final WebView webview;

    private ActivityWebviewCcavenuesBinding(@NonNull RelativeLayout rootView,
            @NonNull CenterTitleToolbar toolbar, @NonNull WebView webview) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewCcavenuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewCcavenuesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent only supplies layout params, then adds the view
        // by hand. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_webview_ccavenues, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewCcavenuesBinding bind(@NonNull View rootView) {
        int id;
        // In this labelled block each lookup breaks out on a null result. id is left holding the
        // id that failed, and the code after the block turns it into a resource name for the error
        // message.
        missingId: {
            id = R.id.toolbar;
            CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a view of any other type throws
            // ClassCastException.
            return new ActivityWebviewCcavenuesBinding((RelativeLayout) rootView, toolbar, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the common web-view screen's layout, giving typed access to a progress bar, a
 * centered-title toolbar and a WebView under a RelativeLayout root. inflate builds the tree from
 * R.layout.activity_common_web_view and bind checks each of the three children, throwing with the
 * name of the first missing one.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ActivityCommonWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull CenterTitleToolbar toolbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent supply layout params
    // while keeping attachment under this method's control; parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // A missing child breaks out here with id set to it, so the throw below can name it; the order
    // progress_bar, toolbar, webview decides which one is reported first.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityCommonWebViewBinding((RelativeLayout) rootView, progressBar, toolbar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

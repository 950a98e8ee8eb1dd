/*
 * Wraps the fragment_yogavertical_content_layout layout, exposing its RelativeLayout root plus a
 * Lottie progress view, a TextViewBold title and a RecyclerView. inflate builds the view tree and
 * passes it to bind. bind looks up the three children and builds the binding through the private
 * constructor, or throws if any is absent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class FragmentYogaverticalContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextViewBold tvTitle;

  @NonNull
  public final RecyclerView verticalContent;

  /**
   * Private, so instances come only from bind, after all three children were found.
   */
  private FragmentYogaverticalContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView progressBar, @NonNull TextViewBold tvTitle,
      @NonNull RecyclerView verticalContent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.verticalContent = verticalContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYogaverticalContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, so the root gets no layout params from a parent and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYogaverticalContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yogavertical_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYogaverticalContentLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, progressBar first. If both progressBar and tvTitle were
      // missing, only progressBar would be named.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalContent;
      RecyclerView verticalContent = ViewBindings.findChildViewById(rootView, id);
      if (verticalContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout,
      // since the rootView field requires that type.
      return new FragmentYogaverticalContentLayoutBinding((RelativeLayout) rootView, progressBar,
          tvTitle, verticalContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the fragment_yogahorizontal_content_layout layout and holds typed references
 * to its RelativeLayout root and four children: a RecyclerView, a Lottie animation view and two
 * TextViewMedium labels. Both inflate overloads funnel into bind. bind resolves each child by ID
 * once and hands them to the private constructor, so an instance exists only when all four were
 * found.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class FragmentYogahorizontalContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView horizontalContent;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextViewMedium tvTitle;

  @NonNull
  public final TextViewMedium tvViewAll;

  private FragmentYogahorizontalContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView horizontalContent, @NonNull LottieAnimationView progressBar,
      @NonNull TextViewMedium tvTitle, @NonNull TextViewMedium tvViewAll) {
    this.rootView = rootView;
    this.horizontalContent = horizontalContent;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYogahorizontalContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYogahorizontalContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. The false
    // argument keeps the returned view the layout's own root rather than parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_yogahorizontal_content_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent or addView
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYogahorizontalContentLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the ID whose lookup failed.
    missingId: {
      id = R.id.horizontalContent;
      RecyclerView horizontalContent = ViewBindings.findChildViewById(rootView, id);
      if (horizontalContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextViewMedium tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new FragmentYogahorizontalContentLayoutBinding((RelativeLayout) rootView,
          horizontalContent, progressBar, tvTitle, tvViewAll);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // tv_view_all is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

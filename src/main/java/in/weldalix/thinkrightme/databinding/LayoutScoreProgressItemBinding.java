/*
 * Wraps one score-progress item, a LinearLayout holding a DonutProgress ring and an emotion label,
 * with typed non-null fields. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent only on request, and pass the root to bind. bind looks up both children and
 * throws if either is absent, so a returned binding always has both views.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class LayoutScoreProgressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DonutProgress circleProgress;

  @NonNull
  public final TextViewRegular tvEmotionText;

  private LayoutScoreProgressItemBinding(@NonNull LinearLayout rootView,
      @NonNull DonutProgress circleProgress, @NonNull TextViewRegular tvEmotionText) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.tvEmotionText = tvEmotionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScoreProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScoreProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_score_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScoreProgressItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a missing child leaves id naming it. If circleProgress is
    // absent, the error names R.id.circleProgress and tvEmotionText is not searched.
    missingId: {
      id = R.id.circleProgress;
      DonutProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.tvEmotionText;
      TextViewRegular tvEmotionText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutScoreProgressItemBinding((LinearLayout) rootView, circleProgress,
          tvEmotionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

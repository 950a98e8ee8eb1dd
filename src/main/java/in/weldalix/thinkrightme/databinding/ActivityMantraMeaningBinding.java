/*
 * Gives typed access to the activity_mantra_meaning layout: a back button, a mantra image and a
 * detail text view under a RelativeLayout root. inflate builds the tree and hands it to bind,
 * which looks up each of the three views in turn and stops at the first that is absent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ActivityMantraMeaningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageView ivMantra;

  @NonNull
  public final TextViewRegular tvMantraDetail;

  private ActivityMantraMeaningBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtNavigationBack, @NonNull ImageView ivMantra,
      @NonNull TextViewRegular tvMantraDetail) {
    this.rootView = rootView;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ivMantra = ivMantra;
    this.tvMantraDetail = tvMantraDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMantraMeaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMantraMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mantra_meaning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMantraMeaningBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, so when several views are missing, only the first missing one is
    // named in the exception.
    missingId: {
      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      id = R.id.ivMantra;
      ImageView ivMantra = ViewBindings.findChildViewById(rootView, id);
      if (ivMantra == null) {
        break missingId;
      }

      id = R.id.tvMantraDetail;
      TextViewRegular tvMantraDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMantraDetail == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a RelativeLayout or the
      // cast fails.
      return new ActivityMantraMeaningBinding((RelativeLayout) rootView, ibtNavigationBack, ivMantra,
          tvMantraDetail);
    }
    // Resolves the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

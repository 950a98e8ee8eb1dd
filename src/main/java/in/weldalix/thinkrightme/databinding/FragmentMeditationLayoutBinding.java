/*
 * Binds the meditation layout, rooted at a RelativeLayout, to six typed views: an image, a
 * container LinearLayout, a continue-breath row and its text, a page title and a remaining-time
 * text. inflate always inflates detached from the parent, optionally adds the root afterwards, and
 * passes it to bind. bind is the only path to the private constructor and succeeds only when every
 * view is present.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class FragmentMeditationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llAddView;

  @NonNull
  public final RelativeLayout rlContinueBreath;

  @NonNull
  public final TextViewMedium tvContinueBreath;

  @NonNull
  public final TextViewBold tvPageTitle;

  @NonNull
  public final TextViewMedium tvRemainingTime;

  private FragmentMeditationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout llAddView,
      @NonNull RelativeLayout rlContinueBreath, @NonNull TextViewMedium tvContinueBreath,
      @NonNull TextViewBold tvPageTitle, @NonNull TextViewMedium tvRemainingTime) {
    this.rootView = rootView;
    this.image = image;
    this.llAddView = llAddView;
    this.rlContinueBreath = rlContinueBreath;
    this.tvContinueBreath = tvContinueBreath;
    this.tvPageTitle = tvPageTitle;
    this.tvRemainingTime = tvRemainingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_meditation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If tvPageTitle is absent, image,
    // llAddView, rlContinueBreath and tvContinueBreath are found, the fifth lookup breaks with id
    // still at R.id.tvPageTitle, and tvRemainingTime is never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llAddView;
      LinearLayout llAddView = ViewBindings.findChildViewById(rootView, id);
      if (llAddView == null) {
        break missingId;
      }

      id = R.id.rlContinueBreath;
      RelativeLayout rlContinueBreath = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueBreath == null) {
        break missingId;
      }

      id = R.id.tvContinueBreath;
      TextViewMedium tvContinueBreath = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBreath == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextViewBold tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      TextViewMedium tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FragmentMeditationLayoutBinding((RelativeLayout) rootView, image, llAddView,
          rlContinueBreath, tvContinueBreath, tvPageTitle, tvRemainingTime);
    }
    // Reached only after a break; getResourceName converts the last assigned id into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

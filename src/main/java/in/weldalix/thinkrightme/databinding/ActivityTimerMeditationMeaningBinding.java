/*
 * Wraps the views of the activity_timer_meditation_meaning layout in typed fields. Either inflate
 * method produces the view tree and hands it to bind, which looks up each required child by id.
 * bind either returns a binding with every field set or throws naming the first child that was not
 * found. The fields are final and set once in the private constructor, so a binding never holds a
 * null view.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ActivityTimerMeditationMeaningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageView ivMeditation;

  @NonNull
  public final ListView listContentDesc;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewBold tvContentDetail;

  @NonNull
  public final TextViewRegular tvDuration;

  @NonNull
  public final TextViewMedium tvToolbarTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityTimerMeditationMeaningBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtNavigationBack, @NonNull ImageView ivMeditation,
      @NonNull ListView listContentDesc, @NonNull RelativeLayout rlVideoView,
      @NonNull Toolbar toolbar, @NonNull TextViewBold tvContentDetail,
      @NonNull TextViewRegular tvDuration, @NonNull TextViewMedium tvToolbarTitle) {
    this.rootView = rootView;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ivMeditation = ivMeditation;
    this.listContentDesc = listContentDesc;
    this.rlVideoView = rlVideoView;
    this.toolbar = toolbar;
    this.tvContentDetail = tvContentDetail;
    this.tvDuration = tvDuration;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the layout's top view, which bind has already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerMeditationMeaningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerMeditationMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the returned root is the
    // layout's own top view and not the parent; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_timer_meditation_meaning, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerMeditationMeaningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that finds nothing breaks out of this block with id still holding that lookup's id.
    // Only a full run of lookups reaches the return. Lookups run in field order, so with two
    // missing views the first one listed is the one reported.
    missingId: {
      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      id = R.id.ivMeditation;
      ImageView ivMeditation = ViewBindings.findChildViewById(rootView, id);
      if (ivMeditation == null) {
        break missingId;
      }

      id = R.id.listContentDesc;
      ListView listContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (listContentDesc == null) {
        break missingId;
      }

      id = R.id.rlVideoView;
      RelativeLayout rlVideoView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContentDetail;
      TextViewBold tvContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDetail == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextViewRegular tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewMedium tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout.
      return new ActivityTimerMeditationMeaningBinding((RelativeLayout) rootView, ibtNavigationBack,
          ivMeditation, listContentDesc, rlVideoView, toolbar, tvContentDetail, tvDuration,
          tvToolbarTitle);
    }
    // Reached only through a break. For example, if ibtNavigationBack is found but ivMeditation is
    // not, id is R.id.ivMeditation and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

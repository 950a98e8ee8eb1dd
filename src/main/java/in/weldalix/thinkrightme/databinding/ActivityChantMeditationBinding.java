/*
 * Binds the chant-meditation screen's layout to typed references: inflate builds the view tree
 * from R.layout.activity_chant_meditation, then bind looks up each required child by id and hands
 * them all to the private constructor. The RelativeLayout root and ten child views are held in
 * final fields, so a binding never changes which views it points at once created. A missing child
 * makes bind throw rather than return a partial binding, and a root that is not a RelativeLayout
 * fails at the cast.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ActivityChantMeditationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageButton ibtMeditationStatus;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageButton ibtReminder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabMeditation;

  @NonNull
  public final TabItem tabQuick;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMedium tvToolbarTitle;

  private ActivityChantMeditationBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurView blurView, @NonNull FrameLayout frameContainer,
      @NonNull ImageButton ibtMeditationStatus, @NonNull ImageButton ibtNavigationBack,
      @NonNull ImageButton ibtReminder, @NonNull TabLayout tabLayout,
      @NonNull TabItem tabMeditation, @NonNull TabItem tabQuick, @NonNull Toolbar toolbar,
      @NonNull TextViewMedium tvToolbarTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.frameContainer = frameContainer;
    this.ibtMeditationStatus = ibtMeditationStatus;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ibtReminder = ibtReminder;
    this.tabLayout = tabLayout;
    this.tabMeditation = tabMeditation;
    this.tabQuick = tabQuick;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChantMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChantMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets LayoutInflater build layout params from
    // the parent without adding the view; the explicit addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chant_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChantMeditationBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw below,
    // with id still holding the resource that was not found.
    missingId: {
      // Lookups run in this fixed order, so if several children are missing, only the first one in
      // this sequence is reported.
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ibtMeditationStatus;
      ImageButton ibtMeditationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ibtMeditationStatus == null) {
        break missingId;
      }

      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      id = R.id.ibtReminder;
      ImageButton ibtReminder = ViewBindings.findChildViewById(rootView, id);
      if (ibtReminder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabMeditation;
      TabItem tabMeditation = ViewBindings.findChildViewById(rootView, id);
      if (tabMeditation == null) {
        break missingId;
      }

      id = R.id.tabQuick;
      TabItem tabQuick = ViewBindings.findChildViewById(rootView, id);
      if (tabQuick == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewMedium tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityChantMeditationBinding((RelativeLayout) rootView, blurView, frameContainer,
          ibtMeditationStatus, ibtNavigationBack, ibtReminder, tabLayout, tabMeditation, tabQuick,
          toolbar, tvToolbarTitle);
    }
    // Example: if frame_container is absent, id still equals R.id.frame_container, getResourceName
    // yields its full package:id/frame_container name, and the message reads Missing required view
    // with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the breath-meditation screen's layout to typed view references. inflate builds the view
 * tree from R.layout.activity_breath_meditation and passes it to bind. bind looks up each required
 * child by id, then either hands all of them to the private constructor or throws, naming the
 * first one it cannot find. The resulting object only holds the views in public final fields; it
 * keeps no other state and does no work after construction.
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

public final class ActivityBreathMeditationBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. bind casts whatever view it is given to
   * RelativeLayout, so a root of another type fails with ClassCastException.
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

  /**
   * Not looked up by id: bind passes the same cast root view here, so llParentView and rootView
   * are one object.
   */
  @NonNull
  public final RelativeLayout llParentView;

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

  private ActivityBreathMeditationBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurView blurView, @NonNull FrameLayout frameContainer,
      @NonNull ImageButton ibtMeditationStatus, @NonNull ImageButton ibtNavigationBack,
      @NonNull ImageButton ibtReminder, @NonNull RelativeLayout llParentView,
      @NonNull TabLayout tabLayout, @NonNull TabItem tabMeditation, @NonNull TabItem tabQuick,
      @NonNull Toolbar toolbar, @NonNull TextViewMedium tvToolbarTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.frameContainer = frameContainer;
    this.ibtMeditationStatus = ibtMeditationStatus;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ibtReminder = ibtReminder;
    this.llParentView = llParentView;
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
  public static ActivityBreathMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater, but attachment is always false here. The parent can
    // then supply layout parameters for the root, while the actual add is done by addView below.
    View root = inflater.inflate(R.layout.activity_breath_meditation, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreathMeditationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was
    // missing, which the message below reports.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. The
    // first missing view stops the search, so later ids are never checked.
    missingId: {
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

      // The root itself is used here rather than a child lookup, so it can never be the missing
      // view.
      RelativeLayout llParentView = (RelativeLayout) rootView;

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

      return new ActivityBreathMeditationBinding((RelativeLayout) rootView, blurView,
          frameContainer, ibtMeditationStatus, ibtNavigationBack, ibtReminder, llParentView,
          tabLayout, tabMeditation, tabQuick, toolbar, tvToolbarTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, if the toolbar
    // were absent, id equals R.id.toolbar and the exception text ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

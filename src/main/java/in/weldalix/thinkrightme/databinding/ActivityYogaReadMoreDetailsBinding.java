/*
 * Holds direct references to the eleven views of the yoga read-more details layout under a
 * RelativeLayout root. inflate builds the view tree from activity_yoga_read_more_details,
 * optionally attaches it to a parent, and passes it to bind. bind finds each required view by id
 * in a fixed order and either returns a fully populated binding or throws NullPointerException
 * naming the first id not found. The fields are set once and never change.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ActivityYogaReadMoreDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageView ivMeditation;

  @NonNull
  public final ImageView ivParentView;

  @NonNull
  public final ListView listContentDesc;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewRegular tvContentDescription;

  @NonNull
  public final TextViewMedium tvContentDetail;

  @NonNull
  public final TextViewMedium tvToolbarTitle;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no field is null.
   */
  private ActivityYogaReadMoreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurView blurView, @NonNull Button btnBack, @NonNull ImageButton ibtNavigationBack,
      @NonNull ImageView ivMeditation, @NonNull ImageView ivParentView,
      @NonNull ListView listContentDesc, @NonNull RelativeLayout rlVideoView,
      @NonNull Toolbar toolbar, @NonNull TextViewRegular tvContentDescription,
      @NonNull TextViewMedium tvContentDetail, @NonNull TextViewMedium tvToolbarTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnBack = btnBack;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ivMeditation = ivMeditation;
    this.ivParentView = ivParentView;
    this.listContentDesc = listContentDesc;
    this.rlVideoView = rlVideoView;
    this.toolbar = toolbar;
    this.tvContentDescription = tvContentDescription;
    this.tvContentDetail = tvContentDetail;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYogaReadMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no layout parameters
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogaReadMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater build layout parameters from
    // it without adding the view; attaching happens next, separately. If attachToParent is true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_yoga_read_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required id is already added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityYogaReadMoreDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups run in field order, so when both blurView and toolbar are missing only blurView is
    // reported.
    missingId: {
      id = R.id.blurView;
      // findChildViewById searches below rootView and its result is cast to the declared variable
      // type, so a view of another class under this id throws ClassCastException here.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = R.id.ivParentView;
      ImageView ivParentView = ViewBindings.findChildViewById(rootView, id);
      if (ivParentView == null) {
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

      id = R.id.tvContentDescription;
      TextViewRegular tvContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDescription == null) {
        break missingId;
      }

      id = R.id.tvContentDetail;
      TextViewMedium tvContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDetail == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewMedium tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityYogaReadMoreDetailsBinding((RelativeLayout) rootView, blurView, btnBack,
          ibtNavigationBack, ivMeditation, ivParentView, listContentDesc, rlVideoView, toolbar,
          tvContentDescription, tvContentDetail, tvToolbarTitle);
    }
    // The message carries the full resource name. A missing btnBack would give "Missing required
    // view with ID: in.weldalix.thinkrightme:id/btnBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class MyAffirmListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelectUnselect;

  @NonNull
  public final RelativeLayout rlyDesc;

  @NonNull
  public final RelativeLayout rlyMyAffirm;

  @NonNull
  public final TextViewRegular tvPortletDesc;

  @NonNull
  public final TextViewMedium tvPortletTitle;

  @NonNull
  public final View viewDivider;

  private MyAffirmListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSelectUnselect, @NonNull RelativeLayout rlyDesc,
      @NonNull RelativeLayout rlyMyAffirm, @NonNull TextViewRegular tvPortletDesc,
      @NonNull TextViewMedium tvPortletTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivSelectUnselect = ivSelectUnselect;
    this.rlyDesc = rlyDesc;
    this.rlyMyAffirm = rlyMyAffirm;
    this.tvPortletDesc = tvPortletDesc;
    this.tvPortletTitle = tvPortletTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAffirmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent, so the row's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAffirmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand below; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.my_affirm_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAffirmListItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivPlay;
      // findChildViewById returns null for an id absent under the root, which sends control to the
      // error after the block.
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSelectUnselect;
      ImageView ivSelectUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectUnselect == null) {
        break missingId;
      }

      id = R.id.rlyDesc;
      RelativeLayout rlyDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlyDesc == null) {
        break missingId;
      }

      // rlyMyAffirm is found among the root's descendants, so it is a separate view from the root
      // even though both are RelativeLayouts.
      id = R.id.rlyMyAffirm;
      RelativeLayout rlyMyAffirm = ViewBindings.findChildViewById(rootView, id);
      if (rlyMyAffirm == null) {
        break missingId;
      }

      id = R.id.tvPortletDesc;
      TextViewRegular tvPortletDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPortletDesc == null) {
        break missingId;
      }

      id = R.id.tvPortletTitle;
      TextViewMedium tvPortletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortletTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Declared as a plain View, so any view class with this id passes; only absence fails.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException.
      return new MyAffirmListItemBinding((RelativeLayout) rootView, ivPlay, ivSelectUnselect,
          rlyDesc, rlyMyAffirm, tvPortletDesc, tvPortletTitle, viewDivider);
    }
    // A row missing both tvPortletDesc and viewDivider reports tvPortletDesc, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

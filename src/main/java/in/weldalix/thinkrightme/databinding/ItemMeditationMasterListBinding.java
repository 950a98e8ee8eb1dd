/*
 * Binds one inflated item_meditation_master_list layout: a RelativeLayout root, six children found
 * by id, and rlParentView, which is the root again. Either inflate overload inflates the layout,
 * optionally adds it to the parent, and then passes it to bind. bind builds the instance only when
 * every child is present, and otherwise throws naming the first absent one.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemMeditationMasterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivPageIcon;

  @NonNull
  public final SimpleDraweeView ivPageImage;

  /**
   * The same object as rootView, kept under a second name; it is not looked up.
   */
  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewBold tvExplore;

  @NonNull
  public final TextViewBold tvNewTag;

  @NonNull
  public final TextViewBold tvPageTitle;

  @NonNull
  public final TextViewRegular tvPortletDesc;

  /**
   * Private; instances come only from bind, which has already rejected any null view.
   */
  private ItemMeditationMasterListBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivPageIcon, @NonNull SimpleDraweeView ivPageImage,
      @NonNull RelativeLayout rlParentView, @NonNull TextViewBold tvExplore,
      @NonNull TextViewBold tvNewTag, @NonNull TextViewBold tvPageTitle,
      @NonNull TextViewRegular tvPortletDesc) {
    this.rootView = rootView;
    this.ivPageIcon = ivPageIcon;
    this.ivPageImage = ivPageImage;
    this.rlParentView = rlParentView;
    this.tvExplore = tvExplore;
    this.tvNewTag = tvNewTag;
    this.tvPageTitle = tvPageTitle;
    this.tvPortletDesc = tvPortletDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape layout params; false makes inflate return this item's
    // root, which bind needs, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.item_meditation_master_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationMasterListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by its id.
    int id;
    // Success returns from inside this block. A failed lookup breaks out with id naming the view
    // that was not found.
    missingId: {
      id = R.id.ivPageIcon;
      SimpleDraweeView ivPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPageIcon == null) {
        break missingId;
      }

      id = R.id.ivPageImage;
      SimpleDraweeView ivPageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPageImage == null) {
        break missingId;
      }

      // Cast, not looked up, so a root of another class throws ClassCastException here, after both
      // images are checked and before tvExplore is.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.tvExplore;
      TextViewBold tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvNewTag;
      TextViewBold tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextViewBold tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvPortletDesc;
      TextViewRegular tvPortletDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPortletDesc == null) {
        break missingId;
      }

      return new ItemMeditationMasterListBinding((RelativeLayout) rootView, ivPageIcon, ivPageImage,
          rlParentView, tvExplore, tvNewTag, tvPageTitle, tvPortletDesc);
    }
    // Example: if ivPageIcon is found but ivPageImage is not, id equals R.id.ivPageImage and the
    // message ends with a name such as package:id/ivPageImage; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

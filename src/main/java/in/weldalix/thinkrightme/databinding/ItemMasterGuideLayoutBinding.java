/*
 * Binds the item_master_guide_layout view tree, exposing a circular background image, a bold title
 * and the root layout itself. inflate inflates the layout and then delegates to bind. bind looks
 * up the two child IDs and either builds the binding or throws, naming the missing one.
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

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.utils.CustomViews.CircleImageView;

public final class ItemMasterGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgBackground;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextViewBold txtTitle;

  private ItemMasterGuideLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgBackground, @NonNull RelativeLayout rlMain,
      @NonNull TextViewBold txtTitle) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.rlMain = rlMain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_master_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.img_Background;
      CircleImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // rlMain is the root itself rather than a lookup, so it and rootView hold the same object.
      // This cast runs before txt_title is checked, so a root that is not a RelativeLayout throws
      // ClassCastException even when txt_title is also missing.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.txt_title;
      TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemMasterGuideLayoutBinding((RelativeLayout) rootView, imgBackground, rlMain,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

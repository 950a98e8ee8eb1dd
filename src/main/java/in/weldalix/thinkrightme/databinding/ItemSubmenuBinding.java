/*
 * Binds the item_submenu layout, whose root is a RelativeLayout, to typed fields for its profile
 * image, submenu LinearLayout and regular-weight name text. inflate creates the tree and passes it
 * to bind. bind finds the three children by id in order and throws naming the first one missing.
 * layoutParentItem is the root itself, so it and getRoot share one view.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemSubmenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProfileList;

  /**
   * Same object as rootView; set from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutParentItem;

  @NonNull
  public final LinearLayout layoutSubmenuItem;

  @NonNull
  public final TextViewRegular tvProfileListName;

  private ItemSubmenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgProfileList,
      @NonNull RelativeLayout layoutParentItem, @NonNull LinearLayout layoutSubmenuItem,
      @NonNull TextViewRegular tvProfileListName) {
    this.rootView = rootView;
    this.imgProfileList = imgProfileList;
    this.layoutParentItem = layoutParentItem;
    this.layoutSubmenuItem = layoutSubmenuItem;
    this.tvProfileListName = tvProfileListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params for that
    // parent; attaching, if asked, happens afterwards.
    View root = inflater.inflate(R.layout.item_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmenuBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_profile_list;
      ImageView imgProfileList = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileList == null) {
        break missingId;
      }

      // This cast sits between lookups and throws ClassCastException, not the missing-view
      // message, when the root is not a RelativeLayout.
      RelativeLayout layoutParentItem = (RelativeLayout) rootView;

      id = R.id.layout_submenu_item;
      LinearLayout layoutSubmenuItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmenuItem == null) {
        break missingId;
      }

      id = R.id.tv_profile_list_name;
      TextViewRegular tvProfileListName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileListName == null) {
        break missingId;
      }

      return new ItemSubmenuBinding((RelativeLayout) rootView, imgProfileList, layoutParentItem,
          layoutSubmenuItem, tvProfileListName);
    }
    // Only reached by a break, with id naming the lookup that returned null, e.g.
    // R.id.tv_profile_list_name when only the name text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

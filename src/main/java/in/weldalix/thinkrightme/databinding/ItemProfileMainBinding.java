/*
 * Binds the item_profile_main layout, exposing a SimpleDraweeView image, three LinearLayout
 * sections, a TextViewMedium name, and the root itself as linProfilelistRoot. inflate creates the
 * tree, and bind fills the fields by looking up six child IDs in a fixed order. A missing child
 * aborts bind with a NullPointerException naming its resource ID, so a binding is either complete
 * or never created.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemProfileMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imgMoreMenu;

  @NonNull
  public final LinearLayout linProfilelistM;

  @NonNull
  public final RelativeLayout linProfilelistRoot;

  @NonNull
  public final LinearLayout lytDivider;

  @NonNull
  public final LinearLayout lytEmpty;

  @NonNull
  public final LinearLayout lytMore;

  @NonNull
  public final TextViewMedium tvProfileListName;

  private ItemProfileMainBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imgMoreMenu, @NonNull LinearLayout linProfilelistM,
      @NonNull RelativeLayout linProfilelistRoot, @NonNull LinearLayout lytDivider,
      @NonNull LinearLayout lytEmpty, @NonNull LinearLayout lytMore,
      @NonNull TextViewMedium tvProfileListName) {
    this.rootView = rootView;
    this.imgMoreMenu = imgMoreMenu;
    this.linProfilelistM = linProfilelistM;
    this.linProfilelistRoot = linProfilelistRoot;
    this.lytDivider = lytDivider;
    this.lytEmpty = lytEmpty;
    this.lytMore = lytMore;
    this.tvProfileListName = tvProfileListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater, so it picks up that
    // parent's layout params. The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_profile_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as img_more_menu, lin_profilelist_m, lyt_divider, lytEmpty, lytMore,
    // tv_profile_list_name, and each break skips all the ones after it.
    missingId: {
      id = R.id.img_more_menu;
      SimpleDraweeView imgMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreMenu == null) {
        break missingId;
      }

      id = R.id.lin_profilelist_m;
      LinearLayout linProfilelistM = ViewBindings.findChildViewById(rootView, id);
      if (linProfilelistM == null) {
        break missingId;
      }

      // The root stands in for linProfilelistRoot without a lookup, so that field is never the
      // cause of a missing-view error.
      RelativeLayout linProfilelistRoot = (RelativeLayout) rootView;

      id = R.id.lyt_divider;
      LinearLayout lytDivider = ViewBindings.findChildViewById(rootView, id);
      if (lytDivider == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      LinearLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.lytMore;
      LinearLayout lytMore = ViewBindings.findChildViewById(rootView, id);
      if (lytMore == null) {
        break missingId;
      }

      id = R.id.tv_profile_list_name;
      TextViewMedium tvProfileListName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileListName == null) {
        break missingId;
      }

      // The private root field and linProfilelistRoot receive the same RelativeLayout instance.
      return new ItemProfileMainBinding((RelativeLayout) rootView, imgMoreMenu, linProfilelistM,
          linProfilelistRoot, lytDivider, lytEmpty, lytMore, tvProfileListName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing lytMore
    // is reported with a name ending in id/lytMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

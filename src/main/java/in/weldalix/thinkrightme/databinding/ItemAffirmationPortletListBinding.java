/*
 * Binds the portlet list item, a ConstraintLayout root holding a single Fresco SimpleDraweeView,
 * exposed as imgPortlet. inflate inflates item_affirmation_portlet_list and passes the root to
 * bind, which either returns the binding or throws a NullPointerException naming img_portlet.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;

public final class ItemAffirmationPortletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imgPortlet;

  private ItemAffirmationPortletListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgPortlet) {
    this.rootView = rootView;
    this.imgPortlet = imgPortlet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffirmationPortletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffirmationPortletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the item itself; parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.item_affirmation_portlet_list, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffirmationPortletListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_portlet;
      SimpleDraweeView imgPortlet = ViewBindings.findChildViewById(rootView, id);
      if (imgPortlet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws a
      // ClassCastException after the lookup has succeeded.
      return new ItemAffirmationPortletListBinding((ConstraintLayout) rootView, imgPortlet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

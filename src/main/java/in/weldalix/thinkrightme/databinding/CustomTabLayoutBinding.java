/*
 * Wraps a tab item layout: a LinearLayout root holding one image and two bold text views. bind
 * resolves tab_image, tab_TexTitle and tab_title in that order. It fails on the first one it
 * cannot find with a NullPointerException carrying that id's resource name. inflate goes through
 * bind after adding the new root to a parent if asked.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabImage;

  /**
   * Bound from tab_TexTitle; it is a separate view from tabTitle, which comes from tab_title.
   */
  @NonNull
  public final TextViewBold tabTexTitle;

  @NonNull
  public final TextViewBold tabTitle;

  private CustomTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabImage,
      @NonNull TextViewBold tabTexTitle, @NonNull TextViewBold tabTitle) {
    this.rootView = rootView;
    this.tabImage = tabImage;
    this.tabTexTitle = tabTexTitle;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true it is added below, and a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after the block names the failing child.
    int id;
    missingId: {
      id = R.id.tab_image;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_TexTitle;
      TextViewBold tabTexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTexTitle == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextViewBold tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomTabLayoutBinding((LinearLayout) rootView, tabImage, tabTexTitle, tabTitle);
    }
    // Reached only when one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a banner layout made of a RelativeLayout root and one ImageView found by ID. inflate
 * builds the tree from the layout resource and delegates to bind, which throws a
 * NullPointerException naming the ID if the image is absent.
 */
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

public final class ListItemMultipleBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMultiBanner;

  private ListItemMultipleBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMultiBanner) {
    this.rootView = rootView;
    this.ivMultiBanner = ivMultiBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMultipleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultipleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's layout params without attaching; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_multiple_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultipleBannerBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; the ID is held in id so the failure message can name
    // it.
    int id = R.id.iv_Multi_banner;
    ImageView ivMultiBanner = ViewBindings.findChildViewById(rootView, id);
    if (ivMultiBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the image is found, so a missing image is reported before a
    // wrong root type.
    return new ListItemMultipleBannerBinding((RelativeLayout) rootView, ivMultiBanner);
  }
}

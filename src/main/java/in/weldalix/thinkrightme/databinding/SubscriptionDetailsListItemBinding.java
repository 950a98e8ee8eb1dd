/*
 * Wraps the subscription_details_list_item layout, whose root is a RelativeLayout, and exposes
 * only that root because no child views are looked up. inflate inflates the layout unattached,
 * adds it to the parent on request and passes the root to bind.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.weldalix.thinkrightme.R;

public final class SubscriptionDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SubscriptionDetailsListItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailsListItemBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, because with no child lookups nothing else would dereference
    // it before the cast. A root that is not a RelativeLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SubscriptionDetailsListItemBinding((RelativeLayout) rootView);
  }
}

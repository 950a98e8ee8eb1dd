/*
 * Binds the in-app billing screen, whose layout needs only one child: the purchase item
 * RecyclerView. inflate creates the tree and bind looks that list up by id. bind then returns a
 * binding holding the list and the RelativeLayout root, or throws if the list is absent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class ActivityInAppBillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView purchaseItemRecyclerView;

  private ActivityInAppBillingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView purchaseItemRecyclerView) {
    this.rootView = rootView;
    this.purchaseItemRecyclerView = purchaseItemRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root is attached separately when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityInAppBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_app_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppBillingBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be named in the exception.
    int id;
    // With a single lookup, the labelled block has one exit to the error path: a null
    // purchase_item_recyclerView breaks out with id still set to it.
    missingId: {
      id = R.id.purchase_item_recyclerView;
      RecyclerView purchaseItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseItemRecyclerView == null) {
        break missingId;
      }

      return new ActivityInAppBillingBinding((RelativeLayout) rootView, purchaseItemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_offer_data layout, whose root is a CardView. inflate creates the
 * tree and passes it to bind. bind resolves five required descendants by id, in order, and throws
 * a NullPointerException naming the first one it cannot find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemOfferDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btApply;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextViewMedium tvOfferDesc;

  @NonNull
  public final TextViewBold userCode;

  @NonNull
  public final View view1;

  private ItemOfferDataBinding(@NonNull CardView rootView, @NonNull Button btApply,
      @NonNull RelativeLayout llParent, @NonNull TextViewMedium tvOfferDesc,
      @NonNull TextViewBold userCode, @NonNull View view1) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.llParent = llParent;
    this.tvOfferDesc = tvOfferDesc;
    this.userCode = userCode;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to bind, which is the layout's top view.
    return rootView;
  }

  @NonNull
  public static ItemOfferDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater; the parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_offer_data, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the first view that
    // could not be found.
    missingId: {
      id = R.id.btApply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.llParent;
      RelativeLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tvOfferDesc;
      TextViewMedium tvOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDesc == null) {
        break missingId;
      }

      id = R.id.userCode;
      TextViewBold userCode = ViewBindings.findChildViewById(rootView, id);
      if (userCode == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is typed as plain View, so a view of any class with this id satisfies the check.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemOfferDataBinding((CardView) rootView, btApply, llParent, tvOfferDesc, userCode,
          view1);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_kids_layout card to its CardView root, an image and a title text view. inflate
 * leads to bind, which takes the root itself as cvKidsItem and looks up the other two views by id.
 * If either is absent, it throws a NullPointerException naming that id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class ItemKidsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvKidsItem;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextViewSemiBold txtTitle;

  /**
   * Stores views that bind has already verified. rootView and cvKidsItem receive the same card.
   */
  private ItemKidsLayoutBinding(@NonNull CardView rootView, @NonNull CardView cvKidsItem,
      @NonNull ImageView ivCard, @NonNull TextViewSemiBold txtTitle) {
    this.rootView = rootView;
    this.cvKidsItem = cvKidsItem;
    this.ivCard = ivCard;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKidsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKidsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the card to parent by hand so that bind sees the card
    // itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kids_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKidsLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with id holding the missing one.
    int id;
    missingId: {
      // The card is the root, so it is cast instead of searched. A root of another type throws
      // ClassCastException before any id lookup runs.
      CardView cvKidsItem = (CardView) rootView;

      // iv_card is checked before txt_title, so when both are absent only iv_card is named.
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewSemiBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The same CardView fills both rootView and
      // cvKidsItem.
      return new ItemKidsLayoutBinding((CardView) rootView, cvKidsItem, ivCard, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

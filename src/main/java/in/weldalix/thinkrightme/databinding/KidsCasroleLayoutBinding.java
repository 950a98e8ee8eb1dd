/*
 * Binds the kids_casrole_layout card and gives typed access to the CardView root, a
 * SimpleDraweeView and a plain ImageView. Both inflate overloads inflate the layout and hand the
 * root to bind. bind finds the two children in order and either builds the binding or throws,
 * naming the first id it could not find.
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

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;

public final class KidsCasroleLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivCard;

  @NonNull
  public final ImageView ivCardImg;

  private KidsCasroleLayoutBinding(@NonNull CardView rootView, @NonNull SimpleDraweeView ivCard,
      @NonNull ImageView ivCardImg) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivCardImg = ivCardImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KidsCasroleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidsCasroleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kids_casrole_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidsCasroleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in 'id'.
    int id;
    missingId: {
      id = R.id.iv_card;
      SimpleDraweeView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_card_img;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a CardView or the cast throws.
      return new KidsCasroleLayoutBinding((CardView) rootView, ivCard, ivCardImg);
    }
    // Example: if iv_card is found but iv_card_img is not, id still holds R.id.iv_card_img, and
    // the message ends with the resource name in the form package:id/iv_card_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

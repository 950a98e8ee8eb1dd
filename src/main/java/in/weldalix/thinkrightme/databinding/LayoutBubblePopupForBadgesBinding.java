/*
 * Binds the layout_bubble_popup_for_badges layout, a card holding a button, a RelativeLayout
 * container and a text view. The inflate overloads create the view tree and pass its root to bind,
 * which looks up the three children by id in order. The CardView root is returned by getRoot() and
 * is also the rlPopupBox field, so both refer to one view.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class LayoutBubblePopupForBadgesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btClickRewards;

  @NonNull
  public final RelativeLayout btnVdo;

  @NonNull
  public final CardView rlPopupBox;

  @NonNull
  public final TextViewRegular tvText;

  private LayoutBubblePopupForBadgesBinding(@NonNull CardView rootView,
      @NonNull Button btClickRewards, @NonNull RelativeLayout btnVdo,
      @NonNull CardView rlPopupBox, @NonNull TextViewRegular tvText) {
    this.rootView = rootView;
    this.btClickRewards = btClickRewards;
    this.btnVdo = btnVdo;
    this.rlPopupBox = rlPopupBox;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubblePopupForBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is neither attached nor
    // given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubblePopupForBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bubble_popup_for_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubblePopupForBadgesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in 'id'.
    int id;
    // Lookups run in the order btClickRewards, btn_vdo, tvText; the first absent one decides the
    // message.
    missingId: {
      id = R.id.btClickRewards;
      Button btClickRewards = ViewBindings.findChildViewById(rootView, id);
      if (btClickRewards == null) {
        break missingId;
      }

      id = R.id.btn_vdo;
      RelativeLayout btnVdo = ViewBindings.findChildViewById(rootView, id);
      if (btnVdo == null) {
        break missingId;
      }

      // rlPopupBox needs no lookup because it is the root viewed as a CardView, so it is never the
      // missing id.
      CardView rlPopupBox = (CardView) rootView;

      id = R.id.tvText;
      TextViewRegular tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutBubblePopupForBadgesBinding((CardView) rootView, btClickRewards, btnVdo,
          rlPopupBox, tvText);
    }
    // getResourceName returns the full name, such as package:id/btn_vdo, which is appended to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

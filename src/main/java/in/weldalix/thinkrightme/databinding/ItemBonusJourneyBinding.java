/*
 * Binds the bonus-journey item layout to typed references: its CardView root, used both as
 * rootView and as cardParentView, plus an arrow image and a title text view. inflate builds the
 * tree and passes its root to bind. bind throws an exception carrying the resource name of the
 * first child it cannot find.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemBonusJourneyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, filled by casting rather than by an ID lookup.
   */
  @NonNull
  public final CardView cardParentView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextViewMedium tvContentTitle;

  private ItemBonusJourneyBinding(@NonNull CardView rootView, @NonNull CardView cardParentView,
      @NonNull ImageView ivArrow, @NonNull TextViewMedium tvContentTitle) {
    this.rootView = rootView;
    this.cardParentView = cardParentView;
    this.ivArrow = ivArrow;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params; attachToParent true requires one, since addView is
   * called on it.
   */
  @NonNull
  public static ItemBonusJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bonus_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusJourneyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
      // any missing-view check.
      CardView cardParentView = (CardView) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewMedium tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      return new ItemBonusJourneyBinding((CardView) rootView, cardParentView, ivArrow,
          tvContentTitle);
    }
    // Example: if ivArrow exists but tvContentTitle does not, id still holds R.id.tvContentTitle
    // and the message names tvContentTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

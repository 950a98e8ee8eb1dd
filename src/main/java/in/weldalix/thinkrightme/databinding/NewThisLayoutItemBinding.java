/*
 * Typed holder for the new_this_layout_item card: inflate builds the view tree and passes it to
 * bind, which checks for the image and title children and returns them alongside the root. The
 * root CardView is kept both as the private rootView returned by getRoot and as the public
 * cvNewThisWeek.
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

public final class NewThisLayoutItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvNewThisWeek;

  @NonNull
  public final ImageView ivNewThisWeekCard;

  @NonNull
  public final TextViewSemiBold txtNewThisWeekTitle;

  private NewThisLayoutItemBinding(@NonNull CardView rootView, @NonNull CardView cvNewThisWeek,
      @NonNull ImageView ivNewThisWeekCard, @NonNull TextViewSemiBold txtNewThisWeekTitle) {
    this.rootView = rootView;
    this.cvNewThisWeek = cvNewThisWeek;
    this.ivNewThisWeekCard = ivNewThisWeekCard;
    this.txtNewThisWeekTitle = txtNewThisWeekTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewThisLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewThisLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent provide layout parameters; the view
    // is added afterwards only when asked. A null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.new_this_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewThisLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child ends the block with id still set to it, and the code after the block
    // reports that id by name. The root itself is never looked up, only cast, so a root that is
    // not a CardView fails with ClassCastException.
    missingId: {
      CardView cvNewThisWeek = (CardView) rootView;

      id = R.id.iv_new_this_week_card;
      ImageView ivNewThisWeekCard = ViewBindings.findChildViewById(rootView, id);
      if (ivNewThisWeekCard == null) {
        break missingId;
      }

      id = R.id.txt_new_this_week_title;
      TextViewSemiBold txtNewThisWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNewThisWeekTitle == null) {
        break missingId;
      }

      return new NewThisLayoutItemBinding((CardView) rootView, cvNewThisWeek, ivNewThisWeekCard,
          txtNewThisWeekTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

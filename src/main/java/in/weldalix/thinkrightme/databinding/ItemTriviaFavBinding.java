/*
 * Holds typed references to the eight required children of the item_trivia_fav layout, whose root
 * is a RelativeLayout. Both inflate overloads end in bind, which resolves every child by id before
 * building the instance. The children include a Fresco SimpleDraweeView thumbnail, a CardView and
 * custom text views of three weights. A missing child stops construction with an exception naming
 * its id, so the non-null public fields can be read without checks.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemTriviaFavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final SimpleDraweeView imgThumb;

  @NonNull
  public final CardView libraryItemCard;

  @NonNull
  public final RelativeLayout lytLib;

  @NonNull
  public final TextViewMedium tvContentDescription;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewRegular tvStatus;

  private ItemTriviaFavBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtFavourite, @NonNull ImageView imgRightArrow,
      @NonNull SimpleDraweeView imgThumb, @NonNull CardView libraryItemCard,
      @NonNull RelativeLayout lytLib, @NonNull TextViewMedium tvContentDescription,
      @NonNull TextViewBold tvContentTitle, @NonNull TextViewRegular tvStatus) {
    this.rootView = rootView;
    this.ibtFavourite = ibtFavourite;
    this.imgRightArrow = imgRightArrow;
    this.imgThumb = imgThumb;
    this.libraryItemCard = libraryItemCard;
    this.lytLib = lytLib;
    this.tvContentDescription = tvContentDescription;
    this.tvContentTitle = tvContentTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTriviaFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTriviaFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The view is added to
    // it afterwards if attachToParent is true, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.item_trivia_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTriviaFavBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Children are checked in this order, from ibtFavourite to tv_status. The first one not found
    // breaks out with id left at its value. For example, if img_thumb is missing, the first two
    // lookups succeed and the message names img_thumb.
    missingId: {
      id = R.id.ibtFavourite;
      ImageButton ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      // The lookup result is cast to the declared type on assignment. If img_thumb is not a
      // SimpleDraweeView in the layout, this throws ClassCastException instead of the missing-view
      // error.
      SimpleDraweeView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.libraryItemCard;
      CardView libraryItemCard = ViewBindings.findChildViewById(rootView, id);
      if (libraryItemCard == null) {
        break missingId;
      }

      id = R.id.lytLib;
      RelativeLayout lytLib = ViewBindings.findChildViewById(rootView, id);
      if (lytLib == null) {
        break missingId;
      }

      id = R.id.tvContentDescription;
      TextViewMedium tvContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDescription == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewBold tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextViewRegular tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a RelativeLayout for this
      // cast to pass.
      return new ItemTriviaFavBinding((RelativeLayout) rootView, ibtFavourite, imgRightArrow,
          imgThumb, libraryItemCard, lytLib, tvContentDescription, tvContentTitle, tvStatus);
    }
    // Resolves the numeric id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

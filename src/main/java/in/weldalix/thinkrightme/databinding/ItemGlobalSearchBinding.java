/*
 * Gives typed access to the nine views of a list row layout whose root is a ConstraintLayout.
 * Among them are a SimpleDraweeView for the thumbnail, a nested CardView, two ImageButtons, an
 * ImageView and four custom text views. The inflate overloads create the tree and call bind. bind
 * finds each child in declaration order and hands them to the private constructor, or throws
 * naming the first id it could not find. The fields are final and set once.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibtFavourite;

  /**
   * Typed as a plain ImageView, unlike its two ImageButton neighbours, so bind accepts any
   * ImageView under this id.
   */
  @NonNull
  public final ImageView ibtPlay;

  @NonNull
  public final ImageButton ibtType;

  @NonNull
  public final SimpleDraweeView imgThumb;

  /**
   * A card nested below the root rather than the root itself; the root is the ConstraintLayout
   * kept privately and returned by getRoot.
   */
  @NonNull
  public final CardView libraryItemCard;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewBold tvNewTag;

  @NonNull
  public final TextViewBold tvSingerName;

  @NonNull
  public final TextViewRegular tvTime;

  private ItemGlobalSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibtFavourite, @NonNull ImageView ibtPlay, @NonNull ImageButton ibtType,
      @NonNull SimpleDraweeView imgThumb, @NonNull CardView libraryItemCard,
      @NonNull TextViewBold tvContentTitle, @NonNull TextViewBold tvNewTag,
      @NonNull TextViewBold tvSingerName, @NonNull TextViewRegular tvTime) {
    this.rootView = rootView;
    this.ibtFavourite = ibtFavourite;
    this.ibtPlay = ibtPlay;
    this.ibtType = ibtType;
    this.imgThumb = imgThumb;
    this.libraryItemCard = libraryItemCard;
    this.tvContentTitle = tvContentTitle;
    this.tvNewTag = tvNewTag;
    this.tvSingerName = tvSingerName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens through addView below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalSearchBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id set to the missing view.
    int id;
    missingId: {
      // Nine lookups run in this order, and the first null ends the block. If img_thumb and tvTime
      // were both absent, the exception names img_thumb, the fourth check, and tvTime is never
      // searched.
      id = R.id.ibtFavourite;
      ImageButton ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.ibtPlay;
      ImageView ibtPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibtPlay == null) {
        break missingId;
      }

      id = R.id.ibtType;
      ImageButton ibtType = ViewBindings.findChildViewById(rootView, id);
      if (ibtType == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view under this id of another type throws ClassCastException instead of being reported as
      // missing.
      SimpleDraweeView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.libraryItemCard;
      CardView libraryItemCard = ViewBindings.findChildViewById(rootView, id);
      if (libraryItemCard == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewBold tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvNewTag;
      TextViewBold tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tvSingerName;
      TextViewBold tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewRegular tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found.
      return new ItemGlobalSearchBinding((ConstraintLayout) rootView, ibtFavourite, ibtPlay, ibtType,
          imgThumb, libraryItemCard, tvContentTitle, tvNewTag, tvSingerName, tvTime);
    }
    // id holds the failed lookup. A missing tvTime yields "Missing required view with ID:
    // in.weldalix.thinkrightme:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_music_fav layout, so callers need no id lookups of
 * their own. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves six required children by id and throws a NullPointerException naming the first one it
 * cannot find. The root must be a RelativeLayout because bind casts it, and once built the
 * instance only exposes the references bind found.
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

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemMusicFavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final CardView libraryItemCard;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewRegular tvTime;

  private ItemMusicFavBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtFavourite, @NonNull ImageView imgRightArrow,
      @NonNull ImageView ivContentImage, @NonNull CardView libraryItemCard,
      @NonNull TextViewBold tvContentTitle, @NonNull TextViewRegular tvTime) {
    this.rootView = rootView;
    this.ibtFavourite = ibtFavourite;
    this.imgRightArrow = imgRightArrow;
    this.ivContentImage = ivContentImage;
    this.libraryItemCard = libraryItemCard;
    this.tvContentTitle = tvContentTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, i.e. the top of the inflated tree, not one of
    // the child fields.
    return rootView;
  }

  @NonNull
  public static ItemMusicFavBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the root element are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, but the parent still supplies the
    // root's layout params; attaching happens below, only on request.
    View root = inflater.inflate(R.layout.item_music_fav, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicFavBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id names exactly the view that
    // was absent; because the checks run in this order, only the first missing view is reported
    // when several are missing.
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

      id = R.id.ivContentImage;
      ImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImage == null) {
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

      id = R.id.tvTime;
      TextViewRegular tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemMusicFavBinding((RelativeLayout) rootView, ibtFavourite, imgRightArrow,
          ivContentImage, libraryItemCard, tvContentTitle, tvTime);
    }
    // getResourceName turns the int id into its full resource name in the form package:type/entry,
    // so the message shows a readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

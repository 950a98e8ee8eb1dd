/*
 * Binds the item_search_content layout. It exposes a thumbnail drawn by the image library's
 * SimpleDraweeView, a CardView, a favourite button, a play image and four text views. Each inflate
 * overload inflates the layout and forwards the root to bind. bind resolves all eight children by
 * ID in a fixed order. It either returns a binding holding every one of them or throws for the
 * first that is missing. The constructor is private, so bind is the only way to create an
 * instance.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemSearchContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageView ibtPlay;

  @NonNull
  public final SimpleDraweeView imgThumb;

  @NonNull
  public final CardView libraryItemCard;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewBold tvNewTag;

  @NonNull
  public final TextViewRegular tvSingerName;

  @NonNull
  public final TextViewRegular tvTime;

  private ItemSearchContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtFavourite, @NonNull ImageView ibtPlay,
      @NonNull SimpleDraweeView imgThumb, @NonNull CardView libraryItemCard,
      @NonNull TextViewBold tvContentTitle, @NonNull TextViewBold tvNewTag,
      @NonNull TextViewRegular tvSingerName, @NonNull TextViewRegular tvTime) {
    this.rootView = rootView;
    this.ibtFavourite = ibtFavourite;
    this.ibtPlay = ibtPlay;
    this.imgThumb = imgThumb;
    this.libraryItemCard = libraryItemCard;
    this.tvContentTitle = tvContentTitle;
    this.tvNewTag = tvNewTag;
    this.tvSingerName = tvSingerName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params, with attachment left to the check below. If
    // parent is null while attachToParent is true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break carries the failing ID out of
    // the labelled block.
    missingId: {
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

      // The generic result of findChildViewById is cast to the declared variable type. A view of
      // another class under this ID therefore throws ClassCastException instead of reaching the
      // null check.
      id = R.id.img_thumb;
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
      TextViewRegular tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewRegular tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a RelativeLayout, or this cast throws.
      return new ItemSearchContentBinding((RelativeLayout) rootView, ibtFavourite, ibtPlay, imgThumb,
          libraryItemCard, tvContentTitle, tvNewTag, tvSingerName, tvTime);
    }
    // Converts the numeric ID into a readable name for the message. For example, a missing tvTime
    // is reported as "in.weldalix.thinkrightme:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

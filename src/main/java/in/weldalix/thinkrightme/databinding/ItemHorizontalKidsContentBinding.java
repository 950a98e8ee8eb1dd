/*
 * Binds the item_horizontal_kids_content layout to typed fields. The RelativeLayout root also
 * fills rlParentView, alongside eleven children: cards, a layout group, a favourite button, a lock
 * icon, a SimpleDraweeView thumbnail, and title, tag, singer and time texts. Both inflate
 * overloads end in bind, which resolves the children in a fixed order. bind throws a
 * NullPointerException naming the first child it cannot find; otherwise the returned instance
 * keeps all views in final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemHorizontalKidsContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImgContent;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageView icLock;

  /**
   * findChildViewById is generic, so a view with this id but another class fails at the assignment
   * with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final SimpleDraweeView imgThumb;

  @NonNull
  public final CardView libraryItemCard;

  @NonNull
  public final RelativeLayout rlData;

  /**
   * Refers to the same view as getRoot; bind takes it from the root and not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewRegular tvNewTag;

  @NonNull
  public final TextViewRegular tvSingerName;

  @NonNull
  public final TextViewRegular tvTime;

  private ItemHorizontalKidsContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardImgContent, @NonNull ConstraintLayout clLayout,
      @NonNull ImageButton ibtFavourite, @NonNull ImageView icLock,
      @NonNull SimpleDraweeView imgThumb, @NonNull CardView libraryItemCard,
      @NonNull RelativeLayout rlData, @NonNull RelativeLayout rlParentView,
      @NonNull TextViewBold tvContentTitle, @NonNull TextViewRegular tvNewTag,
      @NonNull TextViewRegular tvSingerName, @NonNull TextViewRegular tvTime) {
    this.rootView = rootView;
    this.cardImgContent = cardImgContent;
    this.clLayout = clLayout;
    this.ibtFavourite = ibtFavourite;
    this.icLock = icLock;
    this.imgThumb = imgThumb;
    this.libraryItemCard = libraryItemCard;
    this.rlData = rlData;
    this.rlParentView = rlParentView;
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
  public static ItemHorizontalKidsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalKidsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters. When attachToParent is
    // true the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_horizontal_kids_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalKidsContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then holds the missing view's id.
    int id;
    // The order of the checks matters only for reporting. If both ic_lock and tvTime are absent,
    // ic_lock is found missing first and named in the exception.
    missingId: {
      id = R.id.card_img_content;
      CardView cardImgContent = ViewBindings.findChildViewById(rootView, id);
      if (cardImgContent == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.ibtFavourite;
      ImageButton ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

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

      id = R.id.rlData;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      // The root is cast directly because it carries no lookup. A root of another type throws
      // ClassCastException here, between the rlData and tvContentTitle checks.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.tvContentTitle;
      TextViewBold tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvNewTag;
      TextViewRegular tvNewTag = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast a second time for the root field, so the binding's root and rlParentView
      // hold one reference.
      return new ItemHorizontalKidsContentBinding((RelativeLayout) rootView, cardImgContent,
          clLayout, ibtFavourite, icLock, imgThumb, libraryItemCard, rlData, rlParentView,
          tvContentTitle, tvNewTag, tvSingerName, tvTime);
    }
    // Example: with every child present except tvSingerName, id holds R.id.tvSingerName when the
    // block is left. The exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

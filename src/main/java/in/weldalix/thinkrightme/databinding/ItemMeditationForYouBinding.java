/*
 * Binds one inflated item_meditation_for_you layout: a RelativeLayout root, eleven children found
 * by id, and rlParentView, which is the root itself. The inflate overloads inflate the layout,
 * attach it to the parent when asked, and hand the root to bind. bind checks the children in a
 * fixed order and builds the instance only when all are present; otherwise it throws naming the
 * first one that is absent. Fields are final and set once in the constructor.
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

public final class ItemMeditationForYouBinding implements ViewBinding {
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
   * A Fresco SimpleDraweeView, so images for it are set through that library's drawee API instead
   * of plain ImageView calls.
   */
  @NonNull
  public final SimpleDraweeView imgThumb;

  @NonNull
  public final CardView libraryItemCard;

  @NonNull
  public final RelativeLayout rlData;

  /**
   * The same object as rootView. bind takes it from a cast of the root, not from a lookup.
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

  /**
   * Private; only bind calls it, and by then every argument has been found non-null.
   */
  private ItemMeditationForYouBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardImgContent, @NonNull ConstraintLayout clLayout,
      @NonNull ImageButton ibtFavourite, @NonNull ImageView icLock, @NonNull SimpleDraweeView imgThumb,
      @NonNull CardView libraryItemCard, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlParentView, @NonNull TextViewBold tvContentTitle,
      @NonNull TextViewRegular tvNewTag, @NonNull TextViewRegular tvSingerName,
      @NonNull TextViewRegular tvTime) {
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
  public static ItemMeditationForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root while the parent still shapes its layout
    // params; attaching is done next, through addView.
    View root = inflater.inflate(R.layout.item_meditation_for_you, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationForYouBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by its id.
    int id;
    // Each failed lookup jumps out of this block with id still set to the id that failed, so the
    // throw below can report it.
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

      // There is no lookup here, so this step cannot take the missing-view path. A root that is
      // not a RelativeLayout throws ClassCastException at this point, after rlData is checked and
      // before tvContentTitle is.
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

      return new ItemMeditationForYouBinding((RelativeLayout) rootView, cardImgContent, clLayout,
          ibtFavourite, icLock, imgThumb, libraryItemCard, rlData, rlParentView, tvContentTitle,
          tvNewTag, tvSingerName, tvTime);
    }
    // Example: if every view up to tvSingerName is found but tvTime is missing, id holds
    // R.id.tvTime and the message ends with its resource name, such as package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

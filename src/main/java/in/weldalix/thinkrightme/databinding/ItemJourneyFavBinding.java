/*
 * Binds the item_journey_fav layout to typed fields: favourite and lock buttons, a Fresco
 * SimpleDraweeView thumbnail, a card and four text views. inflate leads to bind. bind finds each
 * required child by id and throws a NullPointerException naming the first one that is absent. The
 * root RelativeLayout is held both privately for getRoot() and publicly as rlParentView, so both
 * always return one object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

/**
 * All view references are final and assigned once by the private constructor, reached only through
 * inflate or bind.
 */
public final class ItemJourneyFavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageButton ibtLock;

  /**
   * Typed as Fresco's SimpleDraweeView. A view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView imgThumb;

  @NonNull
  public final CardView libraryItemCard;

  /**
   * The same object as rootView. bind casts the root into it and does not search for it.
   */
  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewMedium tvCompletedCount;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewRegular tvJourneyOf;

  @NonNull
  public final TextViewMedium tvSingerName;

  /**
   * Takes views that bind has already checked for null. The constructor only stores them.
   */
  private ItemJourneyFavBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtFavourite, @NonNull ImageButton ibtLock,
      @NonNull SimpleDraweeView imgThumb, @NonNull CardView libraryItemCard,
      @NonNull RelativeLayout rlParentView, @NonNull TextViewMedium tvCompletedCount,
      @NonNull TextViewBold tvContentTitle, @NonNull TextViewRegular tvJourneyOf,
      @NonNull TextViewMedium tvSingerName) {
    this.rootView = rootView;
    this.ibtFavourite = ibtFavourite;
    this.ibtLock = ibtLock;
    this.imgThumb = imgThumb;
    this.libraryItemCard = libraryItemCard;
    this.rlParentView = rlParentView;
    this.tvCompletedCount = tvCompletedCount;
    this.tvContentTitle = tvContentTitle;
    this.tvJourneyOf = tvJourneyOf;
    this.tvSingerName = tvSingerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJourneyFavBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: no LayoutParams come from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJourneyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below so that bind receives the layout root and not the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_journey_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so the first absent view wins. For example, with ibtFavourite and
   * ibtLock present but img_thumb absent, id is R.id.img_thumb when the block is left.
   */
  @NonNull
  public static ItemJourneyFavBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with id holding the missing one.
    int id;
    missingId: {
      id = R.id.ibtFavourite;
      ImageButton ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.ibtLock;
      ImageButton ibtLock = ViewBindings.findChildViewById(rootView, id);
      if (ibtLock == null) {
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

      // No lookup is made because the root is this view. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.tvCompletedCount;
      TextViewMedium tvCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedCount == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewBold tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvJourneyOf;
      TextViewRegular tvJourneyOf = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyOf == null) {
        break missingId;
      }

      id = R.id.tvSingerName;
      TextViewMedium tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      return new ItemJourneyFavBinding((RelativeLayout) rootView, ibtFavourite, ibtLock, imgThumb,
          libraryItemCard, rlParentView, tvCompletedCount, tvContentTitle, tvJourneyOf,
          tvSingerName);
    }
    // getResourceName gives the readable package:type/entry form of the absent id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

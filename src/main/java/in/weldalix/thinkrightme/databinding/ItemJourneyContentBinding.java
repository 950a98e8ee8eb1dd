/*
 * Binds the item_journey_content layout, a RelativeLayout row, to typed fields for its thumbnail
 * area, delete, download and play controls, image overlay, divider views and text. Both inflate
 * overloads lead to bind. bind looks up sixteen children by id in a fixed order and constructs the
 * binding only when every one of them is present. The first missing id is reported through a
 * NullPointerException. No public field here holds the root, so getRoot() is the only handle on
 * the outer RelativeLayout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * The fields are final references filled once in the private constructor. A binding is obtained
 * through inflate or bind and stays fixed for its lifetime.
 */
public final class ItemJourneyContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cvThumb;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageButton ibtDelete;

  /**
   * Typed as DonutProgress. If the view under this id is of another class, the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final DonutProgress ibtDownload;

  @NonNull
  public final ImageView ibtPlay;

  @NonNull
  public final ImageView imgPath;

  /**
   * Declared as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View imgPathOverlay;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final CardView libraryItemCard;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextViewBold tvContentPosition;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewMedium tvDownloadStatus;

  @NonNull
  public final TextViewRegular tvTime;

  /**
   * Plain View type like view2: only presence is checked, not the class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores views that bind has already verified. It adds no null or type checks of its own.
   */
  private ItemJourneyContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvThumb, @NonNull FrameLayout frame, @NonNull ImageButton ibtDelete,
      @NonNull DonutProgress ibtDownload, @NonNull ImageView ibtPlay, @NonNull ImageView imgPath,
      @NonNull View imgPathOverlay, @NonNull ImageView imgThumb, @NonNull CardView libraryItemCard,
      @NonNull RelativeLayout rlView, @NonNull TextViewBold tvContentPosition,
      @NonNull TextViewBold tvContentTitle, @NonNull TextViewMedium tvDownloadStatus,
      @NonNull TextViewRegular tvTime, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cvThumb = cvThumb;
    this.frame = frame;
    this.ibtDelete = ibtDelete;
    this.ibtDownload = ibtDownload;
    this.ibtPlay = ibtPlay;
    this.imgPath = imgPath;
    this.imgPathOverlay = imgPathOverlay;
    this.imgThumb = imgThumb;
    this.libraryItemCard = libraryItemCard;
    this.rlView = rlView;
    this.tvContentPosition = tvContentPosition;
    this.tvContentTitle = tvContentTitle;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the outer RelativeLayout that bind cast. None of the public fields alias it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived LayoutParams and stays detached.
   */
  @NonNull
  public static ItemJourneyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJourneyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so that the returned view is the layout root.
    // Attaching is done afterwards with addView, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.item_journey_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in declaration order, so the reported id is the first absent one. For example, if
   * cv_thumb and frame are found but ibtDelete is not, id equals R.id.ibtDelete when the block is
   * left. A view found under an id but of the wrong class throws ClassCastException at its
   * assignment instead of being reported as missing.
   */
  @NonNull
  public static ItemJourneyContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with id holding the missing one.
    int id;
    missingId: {
      id = R.id.cv_thumb;
      RelativeLayout cvThumb = ViewBindings.findChildViewById(rootView, id);
      if (cvThumb == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ibtDelete;
      ImageButton ibtDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibtDelete == null) {
        break missingId;
      }

      id = R.id.ibtDownload;
      DonutProgress ibtDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibtDownload == null) {
        break missingId;
      }

      id = R.id.ibtPlay;
      ImageView ibtPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibtPlay == null) {
        break missingId;
      }

      id = R.id.img_path;
      ImageView imgPath = ViewBindings.findChildViewById(rootView, id);
      if (imgPath == null) {
        break missingId;
      }

      id = R.id.img_path_overlay;
      View imgPathOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPathOverlay == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.libraryItemCard;
      CardView libraryItemCard = ViewBindings.findChildViewById(rootView, id);
      if (libraryItemCard == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvContentPosition;
      TextViewBold tvContentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPosition == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewBold tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvDownloadStatus;
      TextViewMedium tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewRegular tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all the lookups. A root of another
      // type throws ClassCastException even when every child was found.
      return new ItemJourneyContentBinding((RelativeLayout) rootView, cvThumb, frame, ibtDelete,
          ibtDownload, ibtPlay, imgPath, imgPathOverlay, imgThumb, libraryItemCard, rlView,
          tvContentPosition, tvContentTitle, tvDownloadStatus, tvTime, view1, view2);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

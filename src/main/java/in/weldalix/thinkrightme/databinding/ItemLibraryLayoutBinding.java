/*
 * Holds typed references to the views of the item_library_layout row: a favourite button, arrow
 * and background images, a card, an inner layout and three styled text views. Callers reach these
 * views through the binding instead of repeating lookups. A caller either inflates the layout with
 * inflate, which then calls bind, or passes an already inflated view straight to bind. bind checks
 * each required ID in a fixed order and either builds the binding or throws, naming the first ID
 * it could not find.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to one
 * view tree; new instances come only from bind.
 */
public final class ItemLibraryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView ivBackground;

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

  private ItemLibraryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtFavourite, @NonNull ImageView imgRightArrow,
      @NonNull ImageView ivBackground, @NonNull CardView libraryItemCard,
      @NonNull RelativeLayout lytLib, @NonNull TextViewMedium tvContentDescription,
      @NonNull TextViewBold tvContentTitle, @NonNull TextViewRegular tvStatus) {
    this.rootView = rootView;
    this.ibtFavourite = ibtFavourite;
    this.imgRightArrow = imgRightArrow;
    this.ivBackground = ivBackground;
    this.libraryItemCard = libraryItemCard;
    this.lytLib = lytLib;
    this.tvContentDescription = tvContentDescription;
    this.tvContentTitle = tvContentTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost RelativeLayout, the same object that was handed to bind, which is the
    // view to place in a row or container.
    return rootView;
  }

  @NonNull
  public static ItemLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always false here and is done by hand below, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_library_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // failed. For example, if ibtFavourite and img_right_arrow are found but ivBackground is not,
    // the message names ivBackground.
    missingId: {
      id = R.id.ibtFavourite;
      // Assigning the found view to a typed local casts it, so a view of another class under this
      // ID throws ClassCastException here.
      ImageButton ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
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

      // The root cast runs only after all eight lookups succeed, so a missing ID is reported
      // before a root that is not a RelativeLayout would throw ClassCastException.
      return new ItemLibraryLayoutBinding((RelativeLayout) rootView, ibtFavourite, imgRightArrow,
          ivBackground, libraryItemCard, lytLib, tvContentDescription, tvContentTitle, tvStatus);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

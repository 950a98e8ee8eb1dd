/*
 * Holds typed references to the cover-image item's root and four child views. inflate builds the
 * layout detached, adds it to the parent if asked, and hands the root to bind. bind looks up each
 * child by id and throws if one is absent, so a returned binding always has every field set.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class CoverImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardJournalCover;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final RelativeLayout layoutParentItem;

  @NonNull
  public final FrameLayout lytFrame;

  private CoverImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardJournalCover, @NonNull ImageView imgThumb,
      @NonNull RelativeLayout layoutParentItem, @NonNull FrameLayout lytFrame) {
    this.rootView = rootView;
    this.cardJournalCover = cardJournalCover;
    this.imgThumb = imgThumb;
    this.layoutParentItem = layoutParentItem;
    this.lytFrame = lytFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, so bind always receives
    // the inflated root. If attachToParent is true and the parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cover_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverImageItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.card_journal_cover;
      CardView cardJournalCover = ViewBindings.findChildViewById(rootView, id);
      if (cardJournalCover == null) {
        // Leaving the labeled block skips construction and goes straight to the error path.
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.layout_parent_item;
      RelativeLayout layoutParentItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentItem == null) {
        break missingId;
      }

      id = R.id.lyt_frame;
      FrameLayout lytFrame = ViewBindings.findChildViewById(rootView, id);
      if (lytFrame == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CoverImageItemBinding((ConstraintLayout) rootView, cardJournalCover, imgThumb,
          layoutParentItem, lytFrame);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

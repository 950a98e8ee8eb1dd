/*
 * Binds the download_journey_list layout to typed fields: a delete button, two images, a card, an
 * inner RelativeLayout and a title text view. inflate builds the tree and delegates to bind, which
 * finds each child by id in order and returns an instance only when all six exist. The first
 * missing child is reported in a NullPointerException. The root must be a RelativeLayout, since
 * bind casts it before construction.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class DownloadJourneyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtDelete;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CardView libraryItemCard;

  @NonNull
  public final RelativeLayout lytLib;

  @NonNull
  public final TextViewMedium tvTriviaTitle;

  /**
   * Private and reached only from bind after every lookup has succeeded, so each public field
   * holds a view from the bound tree.
   */
  private DownloadJourneyListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtDelete, @NonNull ImageView imgRightArrow,
      @NonNull ImageView ivBackground, @NonNull CardView libraryItemCard,
      @NonNull RelativeLayout lytLib, @NonNull TextViewMedium tvTriviaTitle) {
    this.rootView = rootView;
    this.ibtDelete = ibtDelete;
    this.imgRightArrow = imgRightArrow;
    this.ivBackground = ivBackground;
    this.libraryItemCard = libraryItemCard;
    this.lytLib = lytLib;
    this.tvTriviaTitle = tvTriviaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadJourneyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false while still passing the parent gives the root layout params
   * for that parent; addView then attaches it only when asked, and in that case parent must be
   * non-null.
   */
  @NonNull
  public static DownloadJourneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_journey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadJourneyListBinding bind(@NonNull View rootView) {
    // Holds the id being searched; a failed lookup breaks out of the labeled block with this still
    // set, which is how the error names the missing view.
    int id;
    missingId: {
      id = R.id.ibtDelete;
      ImageButton ibtDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibtDelete == null) {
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

      // Unlike the root, this RelativeLayout is a descendant, so it is found by id, and a layout
      // that lacks it fails binding.
      id = R.id.lytLib;
      RelativeLayout lytLib = ViewBindings.findChildViewById(rootView, id);
      if (lytLib == null) {
        break missingId;
      }

      id = R.id.tvTriviaTitle;
      TextViewMedium tvTriviaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTriviaTitle == null) {
        break missingId;
      }

      return new DownloadJourneyListBinding((RelativeLayout) rootView, ibtDelete, imgRightArrow,
          ivBackground, libraryItemCard, lytLib, tvTriviaTitle);
    }
    // For example, if img_right_arrow is absent, the first lookup passes, the second breaks, and
    // the message gives img_right_arrow's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

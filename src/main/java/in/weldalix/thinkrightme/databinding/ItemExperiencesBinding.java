/*
 * Binds the item_experiences layout: a CardView root containing a SimpleDraweeView image, a play
 * icon, a share ImageButton, a media container, two layout groups and a TextViewRegular title. The
 * inflate overloads produce the view tree and pass it to bind. bind searches for the seven
 * children in declaration order and builds the binding only if all are found. Otherwise it throws
 * a NullPointerException naming the first missing id, so every public field is non-null on any
 * instance that exists.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemExperiencesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView feedImageView;

  @NonNull
  public final ImageView icPlayImage;

  @NonNull
  public final ImageButton imgShare;

  @NonNull
  public final RelativeLayout mediaContainer;

  @NonNull
  public final LinearLayout relBottom;

  @NonNull
  public final RelativeLayout relJourney;

  @NonNull
  public final TextViewRegular tvTitle;

  private ItemExperiencesBinding(@NonNull CardView rootView, @NonNull SimpleDraweeView feedImageView,
      @NonNull ImageView icPlayImage, @NonNull ImageButton imgShare,
      @NonNull RelativeLayout mediaContainer, @NonNull LinearLayout relBottom,
      @NonNull RelativeLayout relJourney, @NonNull TextViewRegular tvTitle) {
    this.rootView = rootView;
    this.feedImageView = feedImageView;
    this.icPlayImage = icPlayImage;
    this.imgShare = imgShare;
    this.mediaContainer = mediaContainer;
    this.relBottom = relBottom;
    this.relJourney = relJourney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller adds getRoot() wherever the card should
    // appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent here only shapes layout parameters.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperiencesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The image view must be a SimpleDraweeView. findChildViewById returns it typed by the local
      // variable, so a plain ImageView under this id would fail the assignment with
      // ClassCastException.
      id = R.id.feed_imageView;
      SimpleDraweeView feedImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedImageView == null) {
        break missingId;
      }

      id = R.id.ic_play_image;
      ImageView icPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (icPlayImage == null) {
        break missingId;
      }

      // imgShare is an ImageButton. As with every lookup here, its id is stored in id first so
      // that a break reports exactly this view.
      id = R.id.imgShare;
      ImageButton imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.media_container;
      RelativeLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      // rel_bottom is bound as a LinearLayout despite its prefix. The declared type follows the
      // layout, and a differing element type would not match.
      LinearLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_journey;
      RelativeLayout relJourney = ViewBindings.findChildViewById(rootView, id);
      if (relJourney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewRegular tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView. The cast happens only after all seven lookups succeed, so a
      // wrong root type gives ClassCastException, not the missing-view error.
      return new ItemExperiencesBinding((CardView) rootView, feedImageView, icPlayImage, imgShare,
          mediaContainer, relBottom, relJourney, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

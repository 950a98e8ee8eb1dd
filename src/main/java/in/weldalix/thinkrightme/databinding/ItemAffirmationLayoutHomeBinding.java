/*
 * Binds the home-screen variant of the affirmation item, inflated from
 * item_affirmation_layout_home, to typed final fields over the same set of child ids and view
 * classes as the plain affirmation item binding. inflate creates the view tree without attaching
 * it, adds it to the parent only on request, and then calls bind. bind checks the children one by
 * one in a fixed order and throws a NullPointerException that names the first absent id. Each
 * finished binding therefore references only views that really exist under its RelativeLayout
 * root.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;
import in.weldalix.thinkrightme.utils.CustomViews.RoundedImageView;

/**
 * The only way to construct an instance is through bind, since the constructor is private.
 */
public final class ItemAffirmationLayoutHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgAffirmationThumb;

  @NonNull
  public final ImageView imgIsviewed;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final ImageView imgPlayIcon2;

  /**
   * bind fills this with the root itself rather than looking up a child, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout layoutAffirmationCard;

  @NonNull
  public final RelativeLayout layoutAffirmationThumb;

  @NonNull
  public final RelativeLayout layoutPlayDuration;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextViewRegular textAffirmationDetails;

  @NonNull
  public final TextViewSemiBold textAffirmationTitle;

  @NonNull
  public final TextViewSemiBold textVideoDuration;

  /**
   * Assigns each argument once and does no validation of its own; bind has already rejected every
   * null.
   */
  private ItemAffirmationLayoutHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgAffirmationThumb, @NonNull ImageView imgIsviewed,
      @NonNull ImageView imgPlayIcon, @NonNull ImageView imgPlayIcon2,
      @NonNull RelativeLayout layoutAffirmationCard,
      @NonNull RelativeLayout layoutAffirmationThumb,
      @NonNull RelativeLayout layoutPlayDuration, @NonNull RelativeLayout layoutTitle,
      @NonNull TextViewRegular textAffirmationDetails,
      @NonNull TextViewSemiBold textAffirmationTitle,
      @NonNull TextViewSemiBold textVideoDuration) {
    this.rootView = rootView;
    this.imgAffirmationThumb = imgAffirmationThumb;
    this.imgIsviewed = imgIsviewed;
    this.imgPlayIcon = imgPlayIcon;
    this.imgPlayIcon2 = imgPlayIcon2;
    this.layoutAffirmationCard = layoutAffirmationCard;
    this.layoutAffirmationThumb = layoutAffirmationThumb;
    this.layoutPlayDuration = layoutPlayDuration;
    this.layoutTitle = layoutTitle;
    this.textAffirmationDetails = textAffirmationDetails;
    this.textAffirmationTitle = textAffirmationTitle;
    this.textVideoDuration = textVideoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffirmationLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is left detached and receives no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffirmationLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters, and the
    // value returned is the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_affirmation_layout_home, parent, false);
    // Calling with attachToParent set to true but a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child that exists under the right id but has a different class fails at the implicit cast
   * with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ItemAffirmationLayoutHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if text_affirmation_title and text_video_duration are both missing, the break
    // happens at the title, so the message reports text_affirmation_title.
    missingId: {
      id = R.id.img_affirmation_thumb;
      RoundedImageView imgAffirmationThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgAffirmationThumb == null) {
        break missingId;
      }

      id = R.id.img_isviewed;
      ImageView imgIsviewed = ViewBindings.findChildViewById(rootView, id);
      if (imgIsviewed == null) {
        break missingId;
      }

      id = R.id.img_play_icon;
      ImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.img_play_icon2;
      ImageView imgPlayIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon2 == null) {
        break missingId;
      }

      // Taken from the root by a cast, because findChildViewById looks only at descendants. A root
      // that is not a RelativeLayout throws a ClassCastException at this point, after four lookups
      // have already succeeded.
      RelativeLayout layoutAffirmationCard = (RelativeLayout) rootView;

      id = R.id.layout_affirmation_thumb;
      RelativeLayout layoutAffirmationThumb = ViewBindings.findChildViewById(rootView, id);
      if (layoutAffirmationThumb == null) {
        break missingId;
      }

      id = R.id.layout_play_duration;
      RelativeLayout layoutPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayDuration == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_affirmation_details;
      TextViewRegular textAffirmationDetails = ViewBindings.findChildViewById(rootView, id);
      if (textAffirmationDetails == null) {
        break missingId;
      }

      id = R.id.text_affirmation_title;
      TextViewSemiBold textAffirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAffirmationTitle == null) {
        break missingId;
      }

      id = R.id.text_video_duration;
      TextViewSemiBold textVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (textVideoDuration == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point, so the new binding has no null fields.
      return new ItemAffirmationLayoutHomeBinding((RelativeLayout) rootView,
          imgAffirmationThumb, imgIsviewed, imgPlayIcon, imgPlayIcon2, layoutAffirmationCard,
          layoutAffirmationThumb, layoutPlayDuration, layoutTitle, textAffirmationDetails,
          textAffirmationTitle, textVideoDuration);
    }
    // Only a break reaches here, and id still holds the failed lookup; getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the fourteen child views of the item_dayjourney_trackemotion_v2
 * layout. Its root is a LinearLayout containing a CardView, frames, image views and bold text
 * views. Both inflate methods funnel into bind, which finds every child by id and hands them to
 * the private constructor. A binding therefore exists only when the whole expected tree is
 * present.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class ItemDayjourneyTrackemotionV2Binding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView budhhaJourney;

  @NonNull
  public final CardView cardEmotion;

  @NonNull
  public final SimpleDraweeView feedImageView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameLock;

  @NonNull
  public final ImageView imgPath;

  /**
   * Declared as a plain View because bind looks it up as View, so any view class in the layout
   * satisfies it.
   */
  @NonNull
  public final View imgPathOverlay;

  @NonNull
  public final ImageView ivTrackerImage;

  @NonNull
  public final LinearLayout linRootJourney;

  @NonNull
  public final RelativeLayout relJourney;

  @NonNull
  public final TextViewBold tvAlarmTime;

  @NonNull
  public final TextViewBold tvSubtitle;

  @NonNull
  public final TextViewBold tvTitle;

  @NonNull
  public final TextViewBold tvTitle1;

  /**
   * Assigns the references unchecked; bind guarantees none is null before calling.
   */
  private ItemDayjourneyTrackemotionV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView budhhaJourney, @NonNull CardView cardEmotion,
      @NonNull SimpleDraweeView feedImageView, @NonNull FrameLayout frame,
      @NonNull FrameLayout frameLock, @NonNull ImageView imgPath, @NonNull View imgPathOverlay,
      @NonNull ImageView ivTrackerImage, @NonNull LinearLayout linRootJourney,
      @NonNull RelativeLayout relJourney, @NonNull TextViewBold tvAlarmTime,
      @NonNull TextViewBold tvSubtitle, @NonNull TextViewBold tvTitle,
      @NonNull TextViewBold tvTitle1) {
    this.rootView = rootView;
    this.budhhaJourney = budhhaJourney;
    this.cardEmotion = cardEmotion;
    this.feedImageView = feedImageView;
    this.frame = frame;
    this.frameLock = frameLock;
    this.imgPath = imgPath;
    this.imgPathOverlay = imgPathOverlay;
    this.ivTrackerImage = ivTrackerImage;
    this.linRootJourney = linRootJourney;
    this.relJourney = relJourney;
    this.tvAlarmTime = tvAlarmTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's size attributes get no container LayoutParams.
   * Prefer the three-argument form inside lists.
   */
  @NonNull
  public static ItemDayjourneyTrackemotionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayjourneyTrackemotionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater create parent-typed LayoutParams but still
    // return the layout root, so bind binds the item and not the container.
    View root = inflater.inflate(R.layout.item_dayjourney_trackemotion_v2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all fourteen ids in a fixed order, from budhha_journey to tv_title1. It then requires
   * rootView to be a LinearLayout.
   */
  @NonNull
  public static ItemDayjourneyTrackemotionV2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // Each lookup first stores its id, so a break leaves id naming the failing view. For example,
    // if ivTrackerImage is missing, the seven earlier lookups pass and the thrown message names
    // ivTrackerImage.
    missingId: {
      id = R.id.budhha_journey;
      ImageView budhhaJourney = ViewBindings.findChildViewById(rootView, id);
      if (budhhaJourney == null) {
        break missingId;
      }

      id = R.id.cardEmotion;
      CardView cardEmotion = ViewBindings.findChildViewById(rootView, id);
      if (cardEmotion == null) {
        break missingId;
      }

      id = R.id.feed_imageView;
      SimpleDraweeView feedImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedImageView == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frame_lock;
      FrameLayout frameLock = ViewBindings.findChildViewById(rootView, id);
      if (frameLock == null) {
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

      id = R.id.ivTrackerImage;
      ImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.lin_root_journey;
      LinearLayout linRootJourney = ViewBindings.findChildViewById(rootView, id);
      if (linRootJourney == null) {
        break missingId;
      }

      id = R.id.rel_journey;
      RelativeLayout relJourney = ViewBindings.findChildViewById(rootView, id);
      if (relJourney == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextViewBold tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_Subtitle;
      TextViewBold tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextViewBold tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a wrong root type raises
      // ClassCastException instead of the missing-view message.
      return new ItemDayjourneyTrackemotionV2Binding((LinearLayout) rootView, budhhaJourney,
          cardEmotion, feedImageView, frame, frameLock, imgPath, imgPathOverlay, ivTrackerImage,
          linRootJourney, relJourney, tvAlarmTime, tvSubtitle, tvTitle, tvTitle1);
    }
    // getResourceName yields the package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

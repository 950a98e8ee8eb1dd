/*
 * Binds the item_dayjourney_image_v2 layout, whose root is a RelativeLayout, to twenty-three typed
 * view references. It follows the same flow as the audio binding: the inflate overloads create the
 * view tree and hand it to bind, bind looks up each child id in a fixed order, and the private
 * constructor runs only after every lookup succeeds. Compared with the audio layout it has no
 * donut progress or download views, adds imgRead, and types tvTitle as TextViewRegular instead of
 * TextViewMedium.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemDayjourneyImageV2Binding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView feedImageView;

  @NonNull
  public final RelativeLayout feedsRelData;

  @NonNull
  public final FrameLayout frameLock;

  @NonNull
  public final ImageView icPlayImage;

  @NonNull
  public final ImageView imgIsviewed;

  @NonNull
  public final ImageView imgPath;

  @NonNull
  public final View imgPathOverlay;

  /**
   * Only this binding resolves img_read. Its lookup sits between img_path_overlay and
   * lin_root_journey, so a missing img_read is reported only when every view checked before it was
   * found.
   */
  @NonNull
  public final ImageView imgRead;

  @NonNull
  public final LinearLayout linRootJourney;

  @NonNull
  public final LinearLayout linSetAlarm;

  @NonNull
  public final RelativeLayout mediaContainer;

  @NonNull
  public final LinearLayout relBottom;

  @NonNull
  public final RelativeLayout relJourney;

  @NonNull
  public final AppCompatSeekBar seekbarProgress;

  @NonNull
  public final TextViewBold tvAlarmTime;

  @NonNull
  public final TextViewBold tvContentCount;

  @NonNull
  public final TextViewRegular tvDuration;

  @NonNull
  public final TextViewRegular tvProgress;

  @NonNull
  public final TextViewMedium tvPublishTime;

  @NonNull
  public final TextViewBold tvSubtitle;

  /**
   * Typed TextViewRegular here, while the audio binding's tvTitle is TextViewMedium, so the two
   * fields have different static types.
   */
  @NonNull
  public final TextViewRegular tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Called only from bind, after all twenty-three views have been checked for null; it stores the
   * references as given.
   */
  private ItemDayjourneyImageV2Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView feedImageView, @NonNull RelativeLayout feedsRelData,
      @NonNull FrameLayout frameLock, @NonNull ImageView icPlayImage,
      @NonNull ImageView imgIsviewed, @NonNull ImageView imgPath, @NonNull View imgPathOverlay,
      @NonNull ImageView imgRead, @NonNull LinearLayout linRootJourney,
      @NonNull LinearLayout linSetAlarm, @NonNull RelativeLayout mediaContainer,
      @NonNull LinearLayout relBottom, @NonNull RelativeLayout relJourney,
      @NonNull AppCompatSeekBar seekbarProgress, @NonNull TextViewBold tvAlarmTime,
      @NonNull TextViewBold tvContentCount, @NonNull TextViewRegular tvDuration,
      @NonNull TextViewRegular tvProgress, @NonNull TextViewMedium tvPublishTime,
      @NonNull TextViewBold tvSubtitle, @NonNull TextViewRegular tvTitle, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.feedImageView = feedImageView;
    this.feedsRelData = feedsRelData;
    this.frameLock = frameLock;
    this.icPlayImage = icPlayImage;
    this.imgIsviewed = imgIsviewed;
    this.imgPath = imgPath;
    this.imgPathOverlay = imgPathOverlay;
    this.imgRead = imgRead;
    this.linRootJourney = linRootJourney;
    this.linSetAlarm = linSetAlarm;
    this.mediaContainer = mediaContainer;
    this.relBottom = relBottom;
    this.relJourney = relJourney;
    this.seekbarProgress = seekbarProgress;
    this.tvAlarmTime = tvAlarmTime;
    this.tvContentCount = tvContentCount;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.tvPublishTime = tvPublishTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the RelativeLayout that bind received, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayjourneyImageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: it uses a null parent and does not attach, so the caller must add the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayjourneyImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. Passing parent lets the inflater build layout params from
    // it; a RecyclerView parent, for example, yields RecyclerView's own LayoutParams type.
    View root = inflater.inflate(R.layout.item_dayjourney_image_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point, so a bind failure leaves it in parent's
    // hierarchy.
    return bind(root);
  }

  /**
   * Accepts any view tree containing these ids. The ClassCastException for a non-RelativeLayout
   * root can occur only after all lookups pass.
   */
  @NonNull
  public static ItemDayjourneyImageV2Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id set.
    int id;
    // Leaving this labeled block without returning is the only way to reach the throw below; id
    // then names the failed lookup.
    missingId: {
      // Checks run top to bottom and stop at the first null. With feed_imageView absent, id is
      // R.id.feed_imageView, and nothing after it is looked up.
      id = R.id.feed_imageView;
      SimpleDraweeView feedImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedImageView == null) {
        break missingId;
      }

      id = R.id.feeds_rel_data;
      RelativeLayout feedsRelData = ViewBindings.findChildViewById(rootView, id);
      if (feedsRelData == null) {
        break missingId;
      }

      id = R.id.frame_lock;
      FrameLayout frameLock = ViewBindings.findChildViewById(rootView, id);
      if (frameLock == null) {
        break missingId;
      }

      id = R.id.ic_play_image;
      ImageView icPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (icPlayImage == null) {
        break missingId;
      }

      id = R.id.img_isviewed;
      ImageView imgIsviewed = ViewBindings.findChildViewById(rootView, id);
      if (imgIsviewed == null) {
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

      id = R.id.img_read;
      ImageView imgRead = ViewBindings.findChildViewById(rootView, id);
      if (imgRead == null) {
        break missingId;
      }

      id = R.id.lin_root_journey;
      LinearLayout linRootJourney = ViewBindings.findChildViewById(rootView, id);
      if (linRootJourney == null) {
        break missingId;
      }

      id = R.id.lin_set_alarm;
      LinearLayout linSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (linSetAlarm == null) {
        break missingId;
      }

      id = R.id.media_container;
      RelativeLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      LinearLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_journey;
      RelativeLayout relJourney = ViewBindings.findChildViewById(rootView, id);
      if (relJourney == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      AppCompatSeekBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextViewBold tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextViewBold tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextViewRegular tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextViewRegular tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextViewMedium tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_Subtitle;
      TextViewBold tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewRegular tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // All twenty-three lookups succeeded; the root is cast to RelativeLayout only here.
      return new ItemDayjourneyImageV2Binding((RelativeLayout) rootView, feedImageView, feedsRelData,
          frameLock, icPlayImage, imgIsviewed, imgPath, imgPathOverlay, imgRead, linRootJourney,
          linSetAlarm, mediaContainer, relBottom, relJourney, seekbarProgress, tvAlarmTime,
          tvContentCount, tvDuration, tvProgress, tvPublishTime, tvSubtitle, tvTitle, view1, view2);
    }
    // Converts the numeric id into its package:type/entry name so the error identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole binding instead of returning an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

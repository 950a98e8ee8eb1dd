/*
 * Holds typed references to the views of the item_dayjourney_video_v2 layout, whose root is a
 * RelativeLayout with 23 required descendant views. Both inflate methods produce the root view and
 * hand it to bind, and callers that already have an inflated view can call bind directly. bind
 * resolves each id in turn and gives up at the first absent view, so a binding is built only when
 * all 23 lookups succeed. Compared with the trivia item, this layout has no img_share but adds a
 * content count, a publish time and two plain views, and it swaps the text classes of the title
 * and subtitle.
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

public final class ItemDayjourneyVideoV2Binding implements ViewBinding {
  /**
   * RelativeLayout here, unlike the trivia item's LinearLayout root, so holders that handle both
   * item types must not assume one root class.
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

  @NonNull
  public final ImageView imgRead;

  @NonNull
  public final LinearLayout linRootJourney;

  @NonNull
  public final LinearLayout linSetAlarm;

  @NonNull
  public final RelativeLayout mediaContainer;

  /**
   * A RelativeLayout in this layout, while the trivia binding types rel_bottom as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout relBottom;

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

  /**
   * TextViewBold here, whereas in the trivia binding tvSubtitle is a TextViewMedium; the types
   * must match the layout's elements or bind fails with ClassCastException.
   */
  @NonNull
  public final TextViewBold tvSubtitle;

  /**
   * TextViewMedium here, the reverse of the trivia binding, where tvTitle is a TextViewBold.
   */
  @NonNull
  public final TextViewMedium tvTitle;

  /**
   * view1 and view2 are bound as plain View, so any element class with these ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which passes all 24 views after checking each of
   * them.
   */
  private ItemDayjourneyVideoV2Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView feedImageView, @NonNull RelativeLayout feedsRelData,
      @NonNull FrameLayout frameLock, @NonNull ImageView icPlayImage,
      @NonNull ImageView imgIsviewed, @NonNull ImageView imgPath, @NonNull View imgPathOverlay,
      @NonNull ImageView imgRead, @NonNull LinearLayout linRootJourney,
      @NonNull LinearLayout linSetAlarm, @NonNull RelativeLayout mediaContainer,
      @NonNull RelativeLayout relBottom, @NonNull RelativeLayout relJourney,
      @NonNull AppCompatSeekBar seekbarProgress, @NonNull TextViewBold tvAlarmTime,
      @NonNull TextViewBold tvContentCount, @NonNull TextViewRegular tvDuration,
      @NonNull TextViewRegular tvProgress, @NonNull TextViewMedium tvPublishTime,
      @NonNull TextViewBold tvSubtitle, @NonNull TextViewMedium tvTitle, @NonNull View view1,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayjourneyVideoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root has no LayoutParams from a
    // container until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayjourneyVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater returns the inflated root itself; with true it
    // would return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.item_dayjourney_video_v2, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException. Attaching happens before bind, so a later bind failure leaves the view
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayjourneyVideoV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break anywhere in this block skips the constructor call and lands on the error path below,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.feed_imageView;
      // findChildViewById returns null when no descendant of rootView has this id, and the
      // assignment checks the result's class, so an element of the wrong class throws
      // ClassCastException instead of yielding null.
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
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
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

      // tvContentCount and tvPublishTime use camelCase ids while most others use underscores; each
      // must match the layout's id exactly for the lookup to succeed.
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
      TextViewMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Plain View lookups still count as required: a missing view1 or view2 fails the whole
      // binding just like a missing text view.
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

      // Casting to RelativeLayout means a layout whose root is another class throws
      // ClassCastException here.
      return new ItemDayjourneyVideoV2Binding((RelativeLayout) rootView, feedImageView, feedsRelData,
          frameLock, icPlayImage, imgIsviewed, imgPath, imgPathOverlay, imgRead, linRootJourney,
          linSetAlarm, mediaContainer, relBottom, relJourney, seekbarProgress, tvAlarmTime,
          tvContentCount, tvDuration, tvProgress, tvPublishTime, tvSubtitle, tvTitle, view1, view2);
    }
    // Example: if tvContentCount is absent but the 15 views before it exist, id is
    // R.id.tvContentCount, and getResourceName turns it into a full name of the form
    // package:id/tvContentCount for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops the caller at the first missing view instead of handing back a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_dayjourney_trivia_v2 layout, whose root is a
 * LinearLayout with 20 required descendant views. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up every view by id in a fixed order and stops at the first one that is absent,
 * so a binding object exists only when all 20 views were found. After that the fields are final
 * and point at the same view instances for the binding's whole life.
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

public final class ItemDayjourneyTriviaV2Binding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root view to that class, which lets getRoot
   * return it without widening to View.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Declared only as a plain View, so bind accepts any view class under img_path_overlay, and
   * callers can use only View methods on it.
   */
  @NonNull
  public final View imgPathOverlay;

  @NonNull
  public final ImageView imgRead;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linRootJourney;

  @NonNull
  public final LinearLayout linSetAlarm;

  @NonNull
  public final RelativeLayout mediaContainer;

  /**
   * Typed LinearLayout in this layout, while the video item binds rel_bottom as a RelativeLayout,
   * so code shared between the two item types cannot treat this field as one class.
   */
  @NonNull
  public final LinearLayout relBottom;

  @NonNull
  public final RelativeLayout relJourney;

  @NonNull
  public final AppCompatSeekBar seekbarProgress;

  @NonNull
  public final TextViewBold tvAlarmTime;

  @NonNull
  public final TextViewRegular tvDuration;

  @NonNull
  public final TextViewRegular tvProgress;

  @NonNull
  public final TextViewMedium tvSubtitle;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes in only views it has
   * already found to be non-null.
   */
  private ItemDayjourneyTriviaV2Binding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView feedImageView, @NonNull RelativeLayout feedsRelData,
      @NonNull FrameLayout frameLock, @NonNull ImageView icPlayImage,
      @NonNull ImageView imgIsviewed, @NonNull ImageView imgPath, @NonNull View imgPathOverlay,
      @NonNull ImageView imgRead, @NonNull ImageView imgShare, @NonNull LinearLayout linRootJourney,
      @NonNull LinearLayout linSetAlarm, @NonNull RelativeLayout mediaContainer,
      @NonNull LinearLayout relBottom, @NonNull RelativeLayout relJourney,
      @NonNull AppCompatSeekBar seekbarProgress, @NonNull TextViewBold tvAlarmTime,
      @NonNull TextViewRegular tvDuration, @NonNull TextViewRegular tvProgress,
      @NonNull TextViewMedium tvSubtitle, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.feedImageView = feedImageView;
    this.feedsRelData = feedsRelData;
    this.frameLock = frameLock;
    this.icPlayImage = icPlayImage;
    this.imgIsviewed = imgIsviewed;
    this.imgPath = imgPath;
    this.imgPathOverlay = imgPathOverlay;
    this.imgRead = imgRead;
    this.imgShare = imgShare;
    this.linRootJourney = linRootJourney;
    this.linSetAlarm = linSetAlarm;
    this.mediaContainer = mediaContainer;
    this.relBottom = relBottom;
    this.relJourney = relJourney;
    this.seekbarProgress = seekbarProgress;
    this.tvAlarmTime = tvAlarmTime;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayjourneyTriviaV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root; the
    // container that later adds the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayjourneyTriviaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that match it, but attach is always
    // false here. If the inflater attached the view itself it would return the parent rather than
    // the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_dayjourney_trivia_v2, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws a
    // NullPointerException. The view is added before bind runs, so if bind then throws, the root
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayjourneyTriviaV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, while reaching
    // the return inside means every lookup succeeded. Lookups run in field order, so only the
    // first missing id is reported even when several are absent.
    missingId: {
      id = R.id.feed_imageView;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. The assignment then checks the result against SimpleDraweeView, so a view of
      // another class with this id fails with ClassCastException rather than producing null.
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

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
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

      // This id is spelled tv_Subtitle with a capital S, unlike its neighbours; the layout must
      // use exactly that spelling or this lookup returns null.
      id = R.id.tv_Subtitle;
      TextViewMedium tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root class
      // throws ClassCastException here, even after all the children were found.
      return new ItemDayjourneyTriviaV2Binding((LinearLayout) rootView, feedImageView,
          feedsRelData, frameLock, icPlayImage, imgIsviewed, imgPath, imgPathOverlay, imgRead,
          imgShare, linRootJourney, linSetAlarm, mediaContainer, relBottom, relJourney,
          seekbarProgress, tvAlarmTime, tvDuration, tvProgress, tvSubtitle, tvTitle);
    }
    // Reached only through a break, so id holds the failed lookup's id. Example: if img_path is
    // absent while the five views checked before it exist, id is R.id.img_path and the message
    // ends with its full resource name, of the form package:id/img_path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to all twenty-seven child views of the item_dayjourney_reaffirm_v2
 * layout. That layout's root is a LinearLayout holding a donut progress, a seek bar, media and
 * lock containers, download and alarm rows, and bold, medium and regular text views. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both paths end in bind, which resolves every child by id before the private
 * constructor stores them. All references are final, so one binding always reflects a single view
 * tree.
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
import com.github.lzyzsd.circleprogress.DonutProgress;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Implements ViewBinding so generic code can reach the item's root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class ItemDayjourneyReaffirmV2Binding implements ViewBinding {
  /**
   * Outermost view of the layout; it is private and is exposed only through getRoot, with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final SimpleDraweeView feedImageView;

  @NonNull
  public final RelativeLayout feedsRelData;

  @NonNull
  public final FrameLayout frameLock;

  @NonNull
  public final ImageView icPlayImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgIsviewed;

  @NonNull
  public final ImageView imgPath;

  /**
   * Declared as a plain View because bind looks it up as View, so only View methods are available
   * here without a cast.
   */
  @NonNull
  public final View imgPathOverlay;

  @NonNull
  public final LinearLayout linRootJourney;

  @NonNull
  public final LinearLayout linSetAlarm;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final RelativeLayout mediaContainer;

  /**
   * Typed LinearLayout because bind assigns the generic findChildViewById result to that type. If
   * the layout declared rel_bottom as another class, bind would fail at that assignment with
   * ClassCastException.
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
  public final TextViewBold tvContentCount;

  @NonNull
  public final TextViewMedium tvDownloads;

  @NonNull
  public final TextViewRegular tvDuration;

  @NonNull
  public final TextViewRegular tvProgress;

  @NonNull
  public final TextViewMedium tvPublishTime;

  @NonNull
  public final TextViewBold tvSubtitle;

  @NonNull
  public final TextViewBold tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemDayjourneyReaffirmV2Binding(@NonNull LinearLayout rootView,
      @NonNull DonutProgress donutProgress, @NonNull SimpleDraweeView feedImageView,
      @NonNull RelativeLayout feedsRelData, @NonNull FrameLayout frameLock,
      @NonNull ImageView icPlayImage, @NonNull ImageView image, @NonNull ImageView imgDownload,
      @NonNull ImageView imgIsviewed, @NonNull ImageView imgPath, @NonNull View imgPathOverlay,
      @NonNull LinearLayout linRootJourney, @NonNull LinearLayout linSetAlarm,
      @NonNull LinearLayout llDownload, @NonNull RelativeLayout mediaContainer,
      @NonNull LinearLayout relBottom, @NonNull RelativeLayout relJourney,
      @NonNull AppCompatSeekBar seekbarProgress, @NonNull TextViewBold tvAlarmTime,
      @NonNull TextViewBold tvContentCount, @NonNull TextViewMedium tvDownloads,
      @NonNull TextViewRegular tvDuration, @NonNull TextViewRegular tvProgress,
      @NonNull TextViewMedium tvPublishTime, @NonNull TextViewBold tvSubtitle,
      @NonNull TextViewBold tvTitle, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.donutProgress = donutProgress;
    this.feedImageView = feedImageView;
    this.feedsRelData = feedsRelData;
    this.frameLock = frameLock;
    this.icPlayImage = icPlayImage;
    this.image = image;
    this.imgDownload = imgDownload;
    this.imgIsviewed = imgIsviewed;
    this.imgPath = imgPath;
    this.imgPathOverlay = imgPathOverlay;
    this.linRootJourney = linRootJourney;
    this.linSetAlarm = linSetAlarm;
    this.llDownload = llDownload;
    this.mediaContainer = mediaContainer;
    this.relBottom = relBottom;
    this.relJourney = relJourney;
    this.seekbarProgress = seekbarProgress;
    this.tvAlarmTime = tvAlarmTime;
    this.tvContentCount = tvContentCount;
    this.tvDownloads = tvDownloads;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.tvPublishTime = tvPublishTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same root that was passed to bind, so attaching it or adding it to a container
   * shows the whole item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ sizing attributes on the XML root get no LayoutParams
   * from a container. Use the three-argument form when the view is placed in a list or layout.
   */
  @NonNull
  public static ItemDayjourneyReaffirmV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayjourneyReaffirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams of the parent's
    // type while still returning the layout root itself rather than parent. Attaching happens
    // explicitly below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_dayjourney_reaffirm_v2, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order, from donut_progress to view2.
   * Success needs all 27 views to be found and rootView itself to be a LinearLayout.
   */
  @NonNull
  public static ItemDayjourneyReaffirmV2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that failed.
    // For example, if tv_duration is absent, the first twenty lookups pass and id holds
    // R.id.tv_duration when control leaves the block.
    missingId: {
      id = R.id.donut_progress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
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

      // Looked up as a plain View, so this step succeeds whatever view class the layout uses for
      // img_path_overlay.
      id = R.id.img_path_overlay;
      View imgPathOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPathOverlay == null) {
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

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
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

      id = R.id.tv_downloads;
      TextViewMedium tvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloads == null) {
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
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast only here, after every child has been found. A root of the wrong type
      // therefore shows up as ClassCastException rather than as the missing-view error.
      return new ItemDayjourneyReaffirmV2Binding((LinearLayout) rootView, donutProgress,
          feedImageView, feedsRelData, frameLock, icPlayImage, image, imgDownload, imgIsviewed,
          imgPath, imgPathOverlay, linRootJourney, linSetAlarm, llDownload, mediaContainer, relBottom,
          relJourney, seekbarProgress, tvAlarmTime, tvContentCount, tvDownloads, tvDuration,
          tvProgress, tvPublishTime, tvSubtitle, tvTitle, view1, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

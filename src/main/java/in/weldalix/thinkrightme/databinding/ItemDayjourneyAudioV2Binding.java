/*
 * Wraps one inflated item_dayjourney_audio_v2 layout and holds typed, non-null references to
 * twenty-six of its descendant views plus its RelativeLayout root. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or call bind directly
 * on a view tree that was already inflated. bind resolves each child by id in a fixed order and
 * calls the private constructor only after every lookup has succeeded, so an instance exists only
 * when all views were found. A missing view ends binding with a NullPointerException that names
 * the first absent id, and a root that is not a RelativeLayout fails the cast in bind.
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

public final class ItemDayjourneyAudioV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and returned by getRoot, so it can be attached to a
   * parent or passed on as the item view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and bind checks every lookup for
   * null before constructing, so none of them is null on an instance.
   */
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
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgIsviewed;

  @NonNull
  public final ImageView imgPath;

  /**
   * Declared as a plain View, so only base View operations are available without a cast.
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
  public final TextViewMedium tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private so that instances come only from bind, which supplies every view after checking it;
   * the constructor copies the references without further checks.
   */
  private ItemDayjourneyAudioV2Binding(@NonNull RelativeLayout rootView,
      @NonNull DonutProgress donutProgress, @NonNull SimpleDraweeView feedImageView,
      @NonNull RelativeLayout feedsRelData, @NonNull FrameLayout frameLock,
      @NonNull ImageView icPlayImage, @NonNull ImageView imgDownload, @NonNull ImageView imgIsviewed,
      @NonNull ImageView imgPath, @NonNull View imgPathOverlay, @NonNull LinearLayout linRootJourney,
      @NonNull LinearLayout linSetAlarm, @NonNull LinearLayout llDownload,
      @NonNull RelativeLayout mediaContainer, @NonNull LinearLayout relBottom,
      @NonNull RelativeLayout relJourney, @NonNull AppCompatSeekBar seekbarProgress,
      @NonNull TextViewBold tvAlarmTime, @NonNull TextViewBold tvContentCount,
      @NonNull TextViewMedium tvDownloads, @NonNull TextViewRegular tvDuration,
      @NonNull TextViewRegular tvProgress, @NonNull TextViewMedium tvPublishTime,
      @NonNull TextViewBold tvSubtitle, @NonNull TextViewMedium tvTitle, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.donutProgress = donutProgress;
    this.feedImageView = feedImageView;
    this.feedsRelData = feedsRelData;
    this.frameLock = frameLock;
    this.icPlayImage = icPlayImage;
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
   * Returns the same RelativeLayout that was passed to bind, typed narrowly so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayjourneyAudioV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayjourneyAudioV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root itself rather than the parent; a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_dayjourney_audio_v2, parent, false);
    // Attaching happens by hand after inflation; with attachToParent true and a null parent, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id is reported only after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, for example a view inflated elsewhere. The root
   * must be a RelativeLayout, and that cast runs only after all lookups succeed.
   */
  @NonNull
  public static ItemDayjourneyAudioV2Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id set.
    int id;
    // Labeled block: the success path returns from inside it, so falling out of the block means a
    // lookup failed and id holds that lookup's resource id.
    missingId: {
      // Lookup order decides which id is reported. If donut_progress is present but feed_imageView
      // is absent, the block exits with id equal to R.id.feed_imageView, and no later ids are
      // checked.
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
      TextViewMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twenty-six lookups returned non-null; the RelativeLayout cast of
      // rootView happens here, after the searches.
      return new ItemDayjourneyAudioV2Binding((RelativeLayout) rootView, donutProgress,
          feedImageView, feedsRelData, frameLock, icPlayImage, imgDownload, imgIsviewed, imgPath,
          imgPathOverlay, linRootJourney, linSetAlarm, llDownload, mediaContainer, relBottom,
          relJourney, seekbarProgress, tvAlarmTime, tvContentCount, tvDownloads, tvDuration,
          tvProgress, tvPublishTime, tvSubtitle, tvTitle, view1, view2);
    }
    // getResourceName gives the full package:type/entry form, so a missing feed_imageView produces
    // a message ending in ":id/feed_imageView".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; for any missing id this exception takes the place of
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

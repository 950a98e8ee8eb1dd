/*
 * Binds the item_dayjourney_meta_audio_v2 layout to typed references, so callers can reach its 26
 * child views without calling findViewById themselves. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up every required id in a fixed order and creates the object
 * only when all of them are found. If an id is missing, the lookup stops and throws a
 * NullPointerException that names that id's resource, so a partial binding is never returned. The
 * root and every child reference are set once in the private constructor and are final after that.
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

public final class ItemDayjourneyMetaAudioV2Binding implements ViewBinding {
  /**
   * Holds the same view that was given to bind, cast to RelativeLayout, and getRoot returns it, so
   * the layout's top element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DonutProgress donutProgressReflection;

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
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imgPathOverlay;

  @NonNull
  public final ImageView imgReflectionDownload;

  @NonNull
  public final LinearLayout linRootJourney;

  @NonNull
  public final LinearLayout linSetAlarm;

  @NonNull
  public final LinearLayout llReflectionDownload;

  @NonNull
  public final RelativeLayout mediaContainer;

  /**
   * Held as a LinearLayout, because that is the class bind assigns to it.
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
  public final TextViewMedium tvDownloadsReflection;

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

  /**
   * view1 and view2 are plain Views, so, as with imgPathOverlay, they offer nothing beyond the
   * View API.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all 26
   * lookups have returned non-null views. The arguments must keep this order, since several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ItemDayjourneyMetaAudioV2Binding(@NonNull RelativeLayout rootView,
      @NonNull DonutProgress donutProgressReflection, @NonNull SimpleDraweeView feedImageView,
      @NonNull RelativeLayout feedsRelData, @NonNull FrameLayout frameLock,
      @NonNull ImageView icPlayImage, @NonNull ImageView imgIsviewed, @NonNull ImageView imgPath,
      @NonNull View imgPathOverlay, @NonNull ImageView imgReflectionDownload,
      @NonNull LinearLayout linRootJourney, @NonNull LinearLayout linSetAlarm,
      @NonNull LinearLayout llReflectionDownload, @NonNull RelativeLayout mediaContainer,
      @NonNull LinearLayout relBottom, @NonNull RelativeLayout relJourney,
      @NonNull AppCompatSeekBar seekbarProgress, @NonNull TextViewBold tvAlarmTime,
      @NonNull TextViewBold tvContentCount, @NonNull TextViewMedium tvDownloadsReflection,
      @NonNull TextViewRegular tvDuration, @NonNull TextViewRegular tvProgress,
      @NonNull TextViewMedium tvPublishTime, @NonNull TextViewBold tvSubtitle,
      @NonNull TextViewMedium tvTitle, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.donutProgressReflection = donutProgressReflection;
    this.feedImageView = feedImageView;
    this.feedsRelData = feedsRelData;
    this.frameLock = frameLock;
    this.icPlayImage = icPlayImage;
    this.imgIsviewed = imgIsviewed;
    this.imgPath = imgPath;
    this.imgPathOverlay = imgPathOverlay;
    this.imgReflectionDownload = imgReflectionDownload;
    this.linRootJourney = linRootJourney;
    this.linSetAlarm = linSetAlarm;
    this.llReflectionDownload = llReflectionDownload;
    this.mediaContainer = mediaContainer;
    this.relBottom = relBottom;
    this.relJourney = relJourney;
    this.seekbarProgress = seekbarProgress;
    this.tvAlarmTime = tvAlarmTime;
    this.tvContentCount = tvContentCount;
    this.tvDownloadsReflection = tvDownloadsReflection;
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
  public static ItemDayjourneyMetaAudioV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent from which to generate layout params
    // for the root element. The caller must attach the returned root itself, with params it
    // chooses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayjourneyMetaAudioV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated layout root, and bind would then search the wrong tree. The parent is still
    // passed so that the root's layout_* attributes become layout params.
    View root = inflater.inflate(R.layout.item_dayjourney_meta_audio_v2, parent, false);
    // The view is added by hand only after inflation, so a true flag with a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root has already been added to the parent at this point, so if bind throws for a missing
    // view, the partly used view stays attached.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only on one inflated here. The view
   * given must be the layout root, because each lookup searches under it.
   */
  @NonNull
  public static ItemDayjourneyMetaAudioV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, so when several views are missing, the error names the
    // earliest one in this sequence, not all of them.
    missingId: {
      id = R.id.donut_progress_reflection;
      // findChildViewById is generic, so a view that has the id but a different class fails with a
      // ClassCastException at the assignment, not with the missing-view error.
      DonutProgress donutProgressReflection = ViewBindings.findChildViewById(rootView, id);
      if (donutProgressReflection == null) {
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

      id = R.id.imgReflectionDownload;
      ImageView imgReflectionDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgReflectionDownload == null) {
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

      id = R.id.llReflectionDownload;
      LinearLayout llReflectionDownload = ViewBindings.findChildViewById(rootView, id);
      if (llReflectionDownload == null) {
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

      id = R.id.tv_downloads_reflection;
      TextViewMedium tvDownloadsReflection = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadsReflection == null) {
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

      // This line is reached only after all 26 lookups succeed. The cast to RelativeLayout is the
      // only check on the root's own type, and a different root class throws a ClassCastException.
      return new ItemDayjourneyMetaAudioV2Binding((RelativeLayout) rootView, donutProgressReflection,
          feedImageView, feedsRelData, frameLock, icPlayImage, imgIsviewed, imgPath,
          imgPathOverlay, imgReflectionDownload, linRootJourney, linSetAlarm, llReflectionDownload,
          mediaContainer, relBottom, relJourney, seekbarProgress, tvAlarmTime, tvContentCount,
          tvDownloadsReflection, tvDuration, tvProgress, tvPublishTime, tvSubtitle, tvTitle, view1,
          view2);
    }
    // Reached only through a break, and id then still holds the id of the failed lookup.
    // getResourceName turns it into a readable name; for example, if tv_title is absent, the name
    // ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every caller of bind or inflate either gets a complete
    // binding or an exception whose message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

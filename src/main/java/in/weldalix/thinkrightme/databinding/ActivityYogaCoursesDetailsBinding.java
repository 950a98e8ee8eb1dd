/*
 * Holds direct references to the views of the activity_yoga_courses_details layout, so callers
 * reach them as fields instead of looking each up by id. Either inflate overload creates the
 * layout and passes the new root to bind. bind finds every required child by id in a fixed order,
 * and only once all are found does it call the private constructor with them. If a lookup comes
 * back null, bind throws a NullPointerException naming the first missing resource id and returns
 * no object. The root must be a RelativeLayout, and it is stored both as the root and as
 * rlParentView.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Every public field is final and non-null once an instance exists, because bind calls the
 * constructor only after each lookup has succeeded.
 */
public final class ActivityYogaCoursesDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView budhhaJourney;

  @NonNull
  public final CardView cardEmotion;

  @NonNull
  public final ImageView feedImageView;

  @NonNull
  public final FrameLayout frameLock;

  @NonNull
  public final ImageView ibtFavourite;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageView ibtShare;

  @NonNull
  public final ImageView ivPlayImage;

  @NonNull
  public final ImageView ivPortletImage;

  @NonNull
  public final ImageView ivTrackerImage;

  @NonNull
  public final LinearLayout linRootJourney;

  @NonNull
  public final RelativeLayout relJourney;

  /**
   * Same object as rootView: bind passes the root itself, cast to RelativeLayout, rather than a
   * child found by id.
   */
  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final RecyclerView rvMeditationJrny;

  @NonNull
  public final SeekBar seekBarCourseComplete;

  @NonNull
  public final TextViewBold tvAlarmTime;

  @NonNull
  public final TextViewRegular tvCompletedCount;

  @NonNull
  public final TextViewBold tvJourneyOf;

  @NonNull
  public final TextViewRegular tvPortletDesc;

  @NonNull
  public final TextViewMedium tvPortletTitle;

  @NonNull
  public final TextViewRegular tvShowMore;

  @NonNull
  public final TextViewMedium tvSingerName;

  @NonNull
  public final TextViewBold tvTitle;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind; it stores each argument in the field of the same
   * name and checks none of them.
   */
  private ActivityYogaCoursesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView budhhaJourney, @NonNull CardView cardEmotion,
      @NonNull ImageView feedImageView, @NonNull FrameLayout frameLock,
      @NonNull ImageView ibtFavourite, @NonNull ImageButton ibtNavigationBack,
      @NonNull ImageView ibtShare, @NonNull ImageView ivPlayImage,
      @NonNull ImageView ivPortletImage, @NonNull ImageView ivTrackerImage,
      @NonNull LinearLayout linRootJourney, @NonNull RelativeLayout relJourney,
      @NonNull RelativeLayout rlParentView, @NonNull RecyclerView rvMeditationJrny,
      @NonNull SeekBar seekBarCourseComplete, @NonNull TextViewBold tvAlarmTime,
      @NonNull TextViewRegular tvCompletedCount, @NonNull TextViewBold tvJourneyOf,
      @NonNull TextViewRegular tvPortletDesc, @NonNull TextViewMedium tvPortletTitle,
      @NonNull TextViewRegular tvShowMore, @NonNull TextViewMedium tvSingerName,
      @NonNull TextViewBold tvTitle, @NonNull TextViewBold tvToolbarTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.budhhaJourney = budhhaJourney;
    this.cardEmotion = cardEmotion;
    this.feedImageView = feedImageView;
    this.frameLock = frameLock;
    this.ibtFavourite = ibtFavourite;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ibtShare = ibtShare;
    this.ivPlayImage = ivPlayImage;
    this.ivPortletImage = ivPortletImage;
    this.ivTrackerImage = ivTrackerImage;
    this.linRootJourney = linRootJourney;
    this.relJourney = relJourney;
    this.rlParentView = rlParentView;
    this.rvMeditationJrny = rvMeditationJrny;
    this.seekBarCourseComplete = seekBarCourseComplete;
    this.tvAlarmTime = tvAlarmTime;
    this.tvCompletedCount = tvCompletedCount;
    this.tvJourneyOf = tvJourneyOf;
    this.tvPortletDesc = tvPortletDesc;
    this.tvPortletTitle = tvPortletTitle;
    this.tvShowMore = tvShowMore;
    this.tvSingerName = tvSingerName;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind; when it comes from inflate, it is attached to a parent only
    // if attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityYogaCoursesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attaching, which leaves the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogaCoursesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own top view;
    // a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_yoga_courses_details, parent, false);
    // Attaching happens by hand after inflation; with attachToParent true the parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind checks every required child, a layout lacking one fails here with a
    // NullPointerException.
    return bind(root);
  }

  /**
   * Searches the root's descendants with ViewBindings.findChildViewById and stops at the first
   * lookup that fails.
   */
  @NonNull
  public static ActivityYogaCoursesDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the id being looked up at that moment, so at a break it is the first id in
    // this order whose view was not found; views further down are never checked.
    missingId: {
      id = R.id.budhha_journey;
      // findChildViewById is generic, so its result is assigned straight to the declared type; a
      // view of another class with this id raises ClassCastException instead of a null.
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
      ImageView feedImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedImageView == null) {
        break missingId;
      }

      id = R.id.frame_lock;
      FrameLayout frameLock = ViewBindings.findChildViewById(rootView, id);
      if (frameLock == null) {
        break missingId;
      }

      id = R.id.ibtFavourite;
      ImageView ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      id = R.id.ibtShare;
      ImageView ibtShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtShare == null) {
        break missingId;
      }

      id = R.id.ivPlayImage;
      ImageView ivPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayImage == null) {
        break missingId;
      }

      id = R.id.ivPortletImage;
      ImageView ivPortletImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPortletImage == null) {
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

      // No lookup here: the root itself is used, so a root that is not a RelativeLayout throws
      // ClassCastException at this point, after the first twelve lookups have passed.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.rvMeditationJrny;
      RecyclerView rvMeditationJrny = ViewBindings.findChildViewById(rootView, id);
      if (rvMeditationJrny == null) {
        break missingId;
      }

      id = R.id.seek_bar_course_complete;
      SeekBar seekBarCourseComplete = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCourseComplete == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextViewBold tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tvCompletedCount;
      TextViewRegular tvCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedCount == null) {
        break missingId;
      }

      id = R.id.tvJourneyOf;
      TextViewBold tvJourneyOf = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyOf == null) {
        break missingId;
      }

      id = R.id.tvPortletDesc;
      TextViewRegular tvPortletDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPortletDesc == null) {
        break missingId;
      }

      id = R.id.tvPortletTitle;
      TextViewMedium tvPortletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortletTitle == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextViewRegular tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tvSingerName;
      TextViewMedium tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewBold tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // Typed as plain View, so a view of any class with this id is accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the rootView
      // field, so rootView and rlParentView are the same object.
      return new ActivityYogaCoursesDetailsBinding((RelativeLayout) rootView, budhhaJourney,
          cardEmotion, feedImageView, frameLock, ibtFavourite, ibtNavigationBack, ibtShare,
          ivPlayImage, ivPortletImage, ivTrackerImage, linRootJourney, relJourney, rlParentView,
          rvMeditationJrny, seekBarCourseComplete, tvAlarmTime, tvCompletedCount, tvJourneyOf,
          tvPortletDesc, tvPortletTitle, tvShowMore, tvSingerName, tvTitle, tvToolbarTitle, view1);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the meditation course detail layout: images, a card, a
 * lock frame, two RelativeLayouts, a list and several text views. The inflate overloads inflate
 * the layout and always go through bind. bind resolves each view id in a fixed order and returns a
 * binding only when every view is found. When a view is missing, bind reports the first missing id
 * in a NullPointerException and never reports any later one. rlParentView is not looked up by id:
 * it is the root view itself.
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
 * A view binding class for the layout activity_meditation_courses_detail.xml.
 */
public final class ActivityMeditationCoursesDetailBinding implements ViewBinding {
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
  public final ImageView ivPortletImage;

  @NonNull
  public final ImageView ivTrackerImage;

  @NonNull
  public final LinearLayout linRootJourney;

  @NonNull
  public final RelativeLayout relJourney;

  /**
   * The same object as rootView, because bind passes the cast root for both, so a change made
   * through either field affects the one view.
   */
  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final RecyclerView rvMeditationJrny;

  @NonNull
  public final TextViewBold tvAlarmTime;

  @NonNull
  public final TextViewMedium tvCompletedCount;

  @NonNull
  public final TextViewRegular tvJourneyOf;

  @NonNull
  public final TextViewRegular tvPortletDesc;

  @NonNull
  public final TextViewBold tvPortletTitle;

  @NonNull
  public final TextViewMedium tvSingerName;

  @NonNull
  public final TextViewBold tvTitle;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  /**
   * The arguments are in the same order as the lookups in bind. Reordering one without the other
   * would assign views to the wrong fields, or fail to compile where the types differ.
   */
  private ActivityMeditationCoursesDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView budhhaJourney, @NonNull CardView cardEmotion,
      @NonNull ImageView feedImageView, @NonNull FrameLayout frameLock,
      @NonNull ImageView ibtFavourite, @NonNull ImageButton ibtNavigationBack,
      @NonNull ImageView ibtShare, @NonNull ImageView ivPortletImage,
      @NonNull ImageView ivTrackerImage, @NonNull LinearLayout linRootJourney,
      @NonNull RelativeLayout relJourney, @NonNull RelativeLayout rlParentView,
      @NonNull RecyclerView rvMeditationJrny, @NonNull TextViewBold tvAlarmTime,
      @NonNull TextViewMedium tvCompletedCount, @NonNull TextViewRegular tvJourneyOf,
      @NonNull TextViewRegular tvPortletDesc, @NonNull TextViewBold tvPortletTitle,
      @NonNull TextViewMedium tvSingerName, @NonNull TextViewBold tvTitle,
      @NonNull TextViewBold tvToolbarTitle) {
    this.rootView = rootView;
    this.budhhaJourney = budhhaJourney;
    this.cardEmotion = cardEmotion;
    this.feedImageView = feedImageView;
    this.frameLock = frameLock;
    this.ibtFavourite = ibtFavourite;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ibtShare = ibtShare;
    this.ivPortletImage = ivPortletImage;
    this.ivTrackerImage = ivTrackerImage;
    this.linRootJourney = linRootJourney;
    this.relJourney = relJourney;
    this.rlParentView = rlParentView;
    this.rvMeditationJrny = rvMeditationJrny;
    this.tvAlarmTime = tvAlarmTime;
    this.tvCompletedCount = tvCompletedCount;
    this.tvJourneyOf = tvJourneyOf;
    this.tvPortletDesc = tvPortletDesc;
    this.tvPortletTitle = tvPortletTitle;
    this.tvSingerName = tvSingerName;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeditationCoursesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeditationCoursesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. This keeps root as the layout's own RelativeLayout, which
    // bind casts and also reuses as rlParentView.
    View root = inflater.inflate(R.layout.activity_meditation_courses_detail, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and a null parent with attachToParent true throws
      // a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationCoursesDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // Each null lookup breaks to the throw below. A layout missing several views only reports the
    // first of them in this order; for example, if both tv_title and tvToolbarTitle are absent,
    // only tv_title is named.
    missingId: {
      // The resource ids keep their layout spelling, with underscores, while the field names use
      // camel case, so search by the R.id name when changing the layout.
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

      // The root is cast directly instead of being searched for by id, so it needs no null check.
      // A root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.rvMeditationJrny;
      RecyclerView rvMeditationJrny = ViewBindings.findChildViewById(rootView, id);
      if (rvMeditationJrny == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextViewBold tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tvCompletedCount;
      TextViewMedium tvCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedCount == null) {
        break missingId;
      }

      id = R.id.tvJourneyOf;
      TextViewRegular tvJourneyOf = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyOf == null) {
        break missingId;
      }

      id = R.id.tvPortletDesc;
      TextViewRegular tvPortletDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPortletDesc == null) {
        break missingId;
      }

      id = R.id.tvPortletTitle;
      TextViewBold tvPortletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortletTitle == null) {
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

      // rootView is cast again for the rootView field, so rootView and rlParentView receive the
      // same instance.
      return new ActivityMeditationCoursesDetailBinding((RelativeLayout) rootView, budhhaJourney,
          cardEmotion, feedImageView, frameLock, ibtFavourite, ibtNavigationBack, ibtShare,
          ivPortletImage, ivTrackerImage, linRootJourney, relJourney, rlParentView,
          rvMeditationJrny, tvAlarmTime, tvCompletedCount, tvJourneyOf, tvPortletDesc,
          tvPortletTitle, tvSingerName, tvTitle, tvToolbarTitle);
    }
    // Reached only through a break, with id holding the failed lookup, which getResourceName turns
    // into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed handles to every view in the program details screen's layout, found once by id
 * instead of through repeated findViewById calls. The inflate overloads build the view tree and
 * pass its root to bind. bind checks each required id among the root's descendants, in the order
 * the constructor expects. It either returns an instance whose public fields are all non-null or
 * throws naming the first id it could not find. The instance keeps no state except these final
 * references, so one binding belongs to exactly one inflated tree.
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
import androidx.viewpager2.widget.ViewPager2;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds the views of one inflated layout. Only the static factories can create an instance,
 * because the constructor is private. That makes bind the single place where the non-null
 * guarantee of every field is checked.
 */
public final class ActivityPremiumProgramDetailsBinding implements ViewBinding {
  /**
   * Root of the tree the other fields were found under. It is the same object stored in
   * rlParentView, and getRoot returns it.
   */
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
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageView ibtProgramInfo;

  @NonNull
  public final ImageView ibtShare;

  @NonNull
  public final CircleIndicator3 indicatorCrousel;

  @NonNull
  public final ImageView ivPlayImage;

  @NonNull
  public final ImageView ivPortletImage;

  @NonNull
  public final ImageView ivTrackerImage;

  @NonNull
  public final LinearLayout linRootJourney;

  @NonNull
  public final LinearLayout lytPager;

  @NonNull
  public final RelativeLayout relJourney;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it always equals
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final RecyclerView rvMeditationJrny;

  @NonNull
  public final RecyclerView rvPortletList;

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

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPagerProgramDetailsCrousal;

  /**
   * Only called from bind, after every argument has been checked to be non-null. The argument
   * order must match the positional call in bind exactly, because many parameters share a type and
   * a swap would still compile.
   */
  private ActivityPremiumProgramDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView budhhaJourney, @NonNull CardView cardEmotion,
      @NonNull ImageView feedImageView, @NonNull FrameLayout frameLock,
      @NonNull ImageButton ibtNavigationBack, @NonNull ImageView ibtProgramInfo,
      @NonNull ImageView ibtShare, @NonNull CircleIndicator3 indicatorCrousel,
      @NonNull ImageView ivPlayImage, @NonNull ImageView ivPortletImage,
      @NonNull ImageView ivTrackerImage, @NonNull LinearLayout linRootJourney,
      @NonNull LinearLayout lytPager, @NonNull RelativeLayout relJourney,
      @NonNull RelativeLayout rlParentView, @NonNull RecyclerView rvMeditationJrny,
      @NonNull RecyclerView rvPortletList, @NonNull SeekBar seekBarCourseComplete,
      @NonNull TextViewBold tvAlarmTime, @NonNull TextViewRegular tvCompletedCount,
      @NonNull TextViewBold tvJourneyOf, @NonNull TextViewRegular tvPortletDesc,
      @NonNull TextViewMedium tvPortletTitle, @NonNull TextViewRegular tvShowMore,
      @NonNull TextViewMedium tvSingerName, @NonNull TextViewBold tvTitle,
      @NonNull TextViewBold tvToolbarTitle, @NonNull View view1,
      @NonNull ViewPager2 viewPagerProgramDetailsCrousal) {
    this.rootView = rootView;
    this.budhhaJourney = budhhaJourney;
    this.cardEmotion = cardEmotion;
    this.feedImageView = feedImageView;
    this.frameLock = frameLock;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ibtProgramInfo = ibtProgramInfo;
    this.ibtShare = ibtShare;
    this.indicatorCrousel = indicatorCrousel;
    this.ivPlayImage = ivPlayImage;
    this.ivPortletImage = ivPortletImage;
    this.ivTrackerImage = ivTrackerImage;
    this.linRootJourney = linRootJourney;
    this.lytPager = lytPager;
    this.relJourney = relJourney;
    this.rlParentView = rlParentView;
    this.rvMeditationJrny = rvMeditationJrny;
    this.rvPortletList = rvPortletList;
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
    this.viewPagerProgramDetailsCrousal = viewPagerProgramDetailsCrousal;
  }

  /**
   * Returns the RelativeLayout that was passed to bind. This is the view an activity would hand to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree detached. The layout parameters in the layout's
   * root element therefore have no parent to resolve against.
   */
  @NonNull
  public static ActivityPremiumProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null and only supplies layout parameters during
   * inflation.
   */
  @NonNull
  public static ActivityPremiumProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachRoot set to false, so the value returned is the layout's own root
    // and not the parent. That root is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.activity_premium_program_details, parent, false);
    // Attaching by hand after inflation means the tree is added to parent exactly once, and only
    // when asked. bind still receives the inflated root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the layout's root must be a RelativeLayout, or the cast into
   * rlParentView throws ClassCastException. Apart from that, the method performs twenty-nine id
   * lookups. If every one succeeds it returns a new binding. If one fails it throws
   * NullPointerException before any later id is tried.
   */
  @NonNull
  public static ActivityPremiumProgramDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A labeled block lets each failed lookup leave with break instead of nested ifs. id is
    // assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if budhha_journey is found but cardEmotion is not, id equals R.id.cardEmotion when
    // control reaches the error below.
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
      ImageView feedImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedImageView == null) {
        break missingId;
      }

      id = R.id.frame_lock;
      FrameLayout frameLock = ViewBindings.findChildViewById(rootView, id);
      if (frameLock == null) {
        break missingId;
      }

      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      id = R.id.ibtProgramInfo;
      ImageView ibtProgramInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibtProgramInfo == null) {
        break missingId;
      }

      id = R.id.ibtShare;
      ImageView ibtShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtShare == null) {
        break missingId;
      }

      id = R.id.indicatorCrousel;
      CircleIndicator3 indicatorCrousel = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCrousel == null) {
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

      id = R.id.lytPager;
      LinearLayout lytPager = ViewBindings.findChildViewById(rootView, id);
      if (lytPager == null) {
        break missingId;
      }

      id = R.id.rel_journey;
      RelativeLayout relJourney = ViewBindings.findChildViewById(rootView, id);
      if (relJourney == null) {
        break missingId;
      }

      // No lookup or null check here, since the root view cannot be missing. id keeps its previous
      // value, which does not matter because no break follows this step.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.rvMeditationJrny;
      RecyclerView rvMeditationJrny = ViewBindings.findChildViewById(rootView, id);
      if (rvMeditationJrny == null) {
        break missingId;
      }

      id = R.id.rvPortletList;
      RecyclerView rvPortletList = ViewBindings.findChildViewById(rootView, id);
      if (rvPortletList == null) {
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
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewPagerProgramDetailsCrousal;
      ViewPager2 viewPagerProgramDetailsCrousal = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProgramDetailsCrousal == null) {
        break missingId;
      }

      // Reached only when the labeled block completed without a break, so every argument here is
      // non-null.
      return new ActivityPremiumProgramDetailsBinding((RelativeLayout) rootView, budhhaJourney,
          cardEmotion, feedImageView, frameLock, ibtNavigationBack, ibtProgramInfo, ibtShare,
          indicatorCrousel, ivPlayImage, ivPortletImage, ivTrackerImage, linRootJourney, lytPager,
          relJourney, rlParentView, rvMeditationJrny, rvPortletList, seekBarCourseComplete,
          tvAlarmTime, tvCompletedCount, tvJourneyOf, tvPortletDesc, tvPortletTitle, tvShowMore,
          tvSingerName, tvTitle, tvToolbarTitle, view1, viewPagerProgramDetailsCrousal);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form. The message then shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown even though no null was dereferenced. This signals that the supplied
    // view does not contain the expected layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

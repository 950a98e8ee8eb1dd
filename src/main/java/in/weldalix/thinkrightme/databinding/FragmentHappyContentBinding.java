/*
 * Wraps an inflated fragment_happy_content view tree and holds typed references to twenty of its
 * views found by id, plus a binding for an included engagement layout. Callers either use one of
 * the inflate methods, which build the tree and hand it to bind, or call bind directly on a tree
 * inflated elsewhere. bind looks up every required child in a fixed order and throws on the first
 * one it cannot find. Because the constructor is private and called only from bind, an instance
 * exists only when every field has been filled. The root view is exposed only through getRoot.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentHappyContentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts
   * whatever view it receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final CardView cardImage;

  /**
   * Holds the binding of the included layout rather than a plain View. Its children are reached
   * through this object, and the included view itself through its getRoot.
   */
  @NonNull
  public final EngagmentLayoutBinding engagmentLay;

  @NonNull
  public final TextViewBold feedDttm;

  @NonNull
  public final ImageView feedImageView;

  @NonNull
  public final LinearLayout feedSectorContainer;

  @NonNull
  public final Button feedsRelData;

  @NonNull
  public final ImageView icPlayImage;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final LinearLayout lytTime;

  @NonNull
  public final RelativeLayout rlImageView;

  @NonNull
  public final RelativeLayout rlMultipleView;

  @NonNull
  public final DiscreteScrollView rvArticleImage;

  @NonNull
  public final TextViewRegular tvFeedDesc;

  @NonNull
  public final TextViewBold tvFeedTitle;

  @NonNull
  public final TextViewBold tvImageCount;

  @NonNull
  public final TextViewRegular tvShowMore;

  @NonNull
  public final TextViewMedium txtTitle;

  @NonNull
  public final TextViewMedium txtView;

  /**
   * Private, so bind is the only way to get an instance; each argument has already been checked
   * non-null there, which is what makes the NonNull markings on the fields hold.
   */
  private FragmentHappyContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull CardView cardImage,
      @NonNull EngagmentLayoutBinding engagmentLay, @NonNull TextViewBold feedDttm,
      @NonNull ImageView feedImageView, @NonNull LinearLayout feedSectorContainer,
      @NonNull Button feedsRelData, @NonNull ImageView icPlayImage,
      @NonNull CircleIndicator2 indicator, @NonNull RelativeLayout llMain,
      @NonNull LinearLayout llTitleLayout, @NonNull LinearLayout lytTime,
      @NonNull RelativeLayout rlImageView, @NonNull RelativeLayout rlMultipleView,
      @NonNull DiscreteScrollView rvArticleImage, @NonNull TextViewRegular tvFeedDesc,
      @NonNull TextViewBold tvFeedTitle, @NonNull TextViewBold tvImageCount,
      @NonNull TextViewRegular tvShowMore, @NonNull TextViewMedium txtTitle,
      @NonNull TextViewMedium txtView) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.cardImage = cardImage;
    this.engagmentLay = engagmentLay;
    this.feedDttm = feedDttm;
    this.feedImageView = feedImageView;
    this.feedSectorContainer = feedSectorContainer;
    this.feedsRelData = feedsRelData;
    this.icPlayImage = icPlayImage;
    this.indicator = indicator;
    this.llMain = llMain;
    this.llTitleLayout = llTitleLayout;
    this.lytTime = lytTime;
    this.rlImageView = rlImageView;
    this.rlMultipleView = rlMultipleView;
    this.rvArticleImage = rvArticleImage;
    this.tvFeedDesc = tvFeedDesc;
    this.tvFeedTitle = tvFeedTitle;
    this.tvImageCount = tvImageCount;
    this.tvShowMore = tvShowMore;
    this.txtTitle = txtTitle;
    this.txtView = txtView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's
   * RelativeLayout API without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentHappyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true the parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentHappyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below. The parent, when given, only supplies layout
    // parameters to the inflated root, and the returned View is the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_happy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException from bind if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static FragmentHappyContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.animation_view_progress;
      // findChildViewById returns null when nothing with this id exists under rootView. The null
      // checks rely on that instead of catching an exception.
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.engagment_lay;
      // Looked up as a plain View because it is the root of an included layout. It is wrapped by
      // EngagmentLayoutBinding.bind only after it has been found, so a missing include is reported
      // as engagment_lay.
      View engagmentLay = ViewBindings.findChildViewById(rootView, id);
      if (engagmentLay == null) {
        break missingId;
      }
      EngagmentLayoutBinding binding_engagmentLay = EngagmentLayoutBinding.bind(engagmentLay);

      id = R.id.feed_dttm;
      // The lookup is generic, so if a view with this id exists but is not a TextViewBold, the
      // assignment throws ClassCastException instead of taking the missing-id path.
      TextViewBold feedDttm = ViewBindings.findChildViewById(rootView, id);
      if (feedDttm == null) {
        break missingId;
      }

      id = R.id.feed_imageView;
      ImageView feedImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedImageView == null) {
        break missingId;
      }

      id = R.id.feed_sector_container;
      LinearLayout feedSectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedSectorContainer == null) {
        break missingId;
      }

      id = R.id.feeds_rel_data;
      Button feedsRelData = ViewBindings.findChildViewById(rootView, id);
      if (feedsRelData == null) {
        break missingId;
      }

      id = R.id.ic_play_image;
      ImageView icPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (icPlayImage == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llTitleLayout;
      LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.lyt_time;
      LinearLayout lytTime = ViewBindings.findChildViewById(rootView, id);
      if (lytTime == null) {
        break missingId;
      }

      id = R.id.rlImageView;
      RelativeLayout rlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView == null) {
        break missingId;
      }

      id = R.id.rlMultipleView;
      RelativeLayout rlMultipleView = ViewBindings.findChildViewById(rootView, id);
      if (rlMultipleView == null) {
        break missingId;
      }

      id = R.id.rvArticleImage;
      DiscreteScrollView rvArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleImage == null) {
        break missingId;
      }

      id = R.id.tv_feed_desc;
      TextViewRegular tvFeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDesc == null) {
        break missingId;
      }

      id = R.id.tv_feed_title;
      TextViewBold tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextViewBold tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextViewRegular tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_View;
      TextViewMedium txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The rootView cast happens only now, so a
      // root that is not a RelativeLayout fails with ClassCastException after the id checks.
      // Arguments must follow the constructor's parameter order. Neighbours of the same type, such
      // as tvFeedTitle and tvImageCount or txtTitle and txtView, would compile if swapped.
      return new FragmentHappyContentBinding((RelativeLayout) rootView, animationViewProgress,
          cardImage, binding_engagmentLay, feedDttm, feedImageView, feedSectorContainer,
          feedsRelData, icPlayImage, indicator, llMain, llTitleLayout, lytTime, rlImageView,
          rlMultipleView, rvArticleImage, tvFeedDesc, tvFeedTitle, tvImageCount, tvShowMore,
          txtTitle, txtView);
    }
    // Reached only through break, with id set to the first lookup in the order above that found
    // nothing. The message carries the full resource name, e.g.
    // "in.weldalix.thinkrightme:id/cardImage" when cardImage is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

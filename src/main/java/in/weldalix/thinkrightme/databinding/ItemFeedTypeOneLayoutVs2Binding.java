/*
 * Gives typed, final references to the views of one inflated card layout, so callers reach them
 * without repeated lookups. The static inflate methods build the view tree and hand its root to
 * bind. bind searches for sixteen child views in a fixed order, wraps one of them in a nested
 * binding, and passes all of them to the private constructor. If any child is absent, bind throws
 * instead of returning a partial object. Each instance therefore belongs to exactly one inflated
 * tree, and every field is set once and never changes.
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

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

import me.relex.circleindicator.CircleIndicator2;

public final class ItemFeedTypeOneLayoutVs2Binding implements ViewBinding {
  /**
   * The inflated card itself. bind casts the passed root to CardView only after every child lookup
   * has succeeded, so a layout whose top element is another type fails with ClassCastException at
   * that last step.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a raw view: bind wraps the view found under engagment_lay in its own binding, so that
   * part's children are reached through this object.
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
  public final Button feedsDetails;

  @NonNull
  public final RelativeLayout feedsRelData;

  @NonNull
  public final ImageView icPlayImage;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final LinearLayout llTitleLayout;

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
  public final TextViewRegular tvImageCount;

  @NonNull
  public final TextViewRegular tvShowMore;

  private ItemFeedTypeOneLayoutVs2Binding(@NonNull CardView rootView,
      @NonNull EngagmentLayoutBinding engagmentLay, @NonNull TextViewBold feedDttm,
      @NonNull ImageView feedImageView, @NonNull LinearLayout feedSectorContainer,
      @NonNull Button feedsDetails, @NonNull RelativeLayout feedsRelData,
      @NonNull ImageView icPlayImage, @NonNull CircleIndicator2 indicator,
      @NonNull LinearLayout llTitleLayout, @NonNull RelativeLayout rlImageView,
      @NonNull RelativeLayout rlMultipleView, @NonNull DiscreteScrollView rvArticleImage,
      @NonNull TextViewRegular tvFeedDesc, @NonNull TextViewBold tvFeedTitle,
      @NonNull TextViewRegular tvImageCount, @NonNull TextViewRegular tvShowMore) {
    // Only bind calls this constructor, and only after every lookup returned non-null, which is
    // what lets each field be final and @NonNull.
    this.rootView = rootView;
    this.engagmentLay = engagmentLay;
    this.feedDttm = feedDttm;
    this.feedImageView = feedImageView;
    this.feedSectorContainer = feedSectorContainer;
    this.feedsDetails = feedsDetails;
    this.feedsRelData = feedsRelData;
    this.icPlayImage = icPlayImage;
    this.indicator = indicator;
    this.llTitleLayout = llTitleLayout;
    this.rlImageView = rlImageView;
    this.rlMultipleView = rlMultipleView;
    this.rvArticleImage = rvArticleImage;
    this.tvFeedDesc = tvFeedDesc;
    this.tvFeedTitle = tvFeedTitle;
    this.tvImageCount = tvImageCount;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root
   * element's layout attributes, and the root is left detached.
   */
  @NonNull
  public static ItemFeedTypeOneLayoutVs2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTypeOneLayoutVs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attaching is done by hand below; passing parent
    // still lets the inflater build layout params for the root. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_feed_type_one_layout_vs2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both overloads end in the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ItemFeedTypeOneLayoutVs2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.engagment_lay;
      // Lookups stop at the first absent view. If both feed_dttm and tvShowMore were missing, only
      // feed_dttm, the second check, would be reported, and tvShowMore would never be searched.
      View engagmentLay = ViewBindings.findChildViewById(rootView, id);
      if (engagmentLay == null) {
        break missingId;
      }
      // This runs before the remaining fifteen lookups, so if the nested bind throws, its
      // exception escapes before any of them is checked.
      EngagmentLayoutBinding binding_engagmentLay = EngagmentLayoutBinding.bind(engagmentLay);

      id = R.id.feed_dttm;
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

      id = R.id.feeds_details;
      Button feedsDetails = ViewBindings.findChildViewById(rootView, id);
      if (feedsDetails == null) {
        break missingId;
      }

      id = R.id.feeds_rel_data;
      RelativeLayout feedsRelData = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llTitleLayout;
      LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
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
      TextViewRegular tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextViewRegular tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast happens here, and the
      // arguments follow the constructor's parameter order.
      return new ItemFeedTypeOneLayoutVs2Binding((CardView) rootView, binding_engagmentLay,
          feedDttm, feedImageView, feedSectorContainer, feedsDetails, feedsRelData, icPlayImage,
          indicator, llTitleLayout, rlImageView, rlMultipleView, rvArticleImage, tvFeedDesc,
          tvFeedTitle, tvImageCount, tvShowMore);
    }
    // id still holds the lookup that failed. getResourceName gives "package:type/entry", so a
    // missing feed_dttm reports "in.weldalix.thinkrightme:id/feed_dttm".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise, and callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

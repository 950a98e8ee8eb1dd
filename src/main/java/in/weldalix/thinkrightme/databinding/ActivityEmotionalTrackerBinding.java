/*
 * Holds typed references to the root and fourteen id-bearing views of the
 * activity_emotional_tracker layout, including a Lottie progress animation, a toolbar, date, time
 * and question text views, and a view pager. inflate builds the layout unattached, adds it to the
 * parent only when asked, and then calls bind. bind looks up the views one by one in a fixed
 * order. It builds the holder only when every lookup succeeds, and throws on the first view it
 * does not find. getRoot returns the RelativeLayout root that bind received.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;
import in.weldalix.thinkrightme.utils.CustomViews.NonSwipeableViewPager;

/**
 * Each reference is final and set once in the private constructor, so a holder always points at
 * the views of the one layout instance it was bound to.
 */
public final class ActivityEmotionalTrackerBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEmotionMascot;

  @NonNull
  public final ImageView ivImageArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlDateView;

  @NonNull
  public final RelativeLayout rlTimeView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewRegular tvDate;

  @NonNull
  public final TextViewLight tvQuestion;

  @NonNull
  public final TextViewRegular tvTime;

  @NonNull
  public final TextViewSemiBold tvTitleText;

  @NonNull
  public final TextViewBold tvTitleText1;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityEmotionalTrackerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull ImageView ivArrow,
      @NonNull ImageView ivEmotionMascot, @NonNull ImageView ivImageArrow,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlDateView,
      @NonNull RelativeLayout rlTimeView, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextViewRegular tvDate, @NonNull TextViewLight tvQuestion,
      @NonNull TextViewRegular tvTime, @NonNull TextViewSemiBold tvTitleText,
      @NonNull TextViewBold tvTitleText1, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.ivArrow = ivArrow;
    this.ivEmotionMascot = ivEmotionMascot;
    this.ivImageArrow = ivImageArrow;
    this.llContent = llContent;
    this.rlDateView = rlDateView;
    this.rlTimeView = rlTimeView;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.tvTitleText = tvTitleText;
    this.tvTitleText1 = tvTitleText1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmotionalTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionalTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added to the
    // parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_emotional_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmotionalTrackerBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the view's id is stored in id, so breaking out of the labeled block
    // leaves id naming the first view that was absent. Later views are not searched.
    missingId: {
      id = R.id.animation_view_progress;
      // The lookup is generic and the result is assigned to the declared type. A view with this id
      // but of another class throws ClassCastException here instead of breaking out.
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEmotionMascot;
      ImageView ivEmotionMascot = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionMascot == null) {
        break missingId;
      }

      id = R.id.ivImageArrow;
      ImageView ivImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivImageArrow == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlDateView;
      RelativeLayout rlDateView = ViewBindings.findChildViewById(rootView, id);
      if (rlDateView == null) {
        break missingId;
      }

      id = R.id.rlTimeView;
      RelativeLayout rlTimeView = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar must be a CenterTitleToolbar and the pager a NonSwipeableViewPager; a plain
      // Toolbar or ViewPager with the same id fails the cast.
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewRegular tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewLight tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewRegular tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextViewSemiBold tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitleText1;
      TextViewBold tvTitleText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a layout with another root type fails here
      // even after every child lookup succeeded.
      return new ActivityEmotionalTrackerBinding((RelativeLayout) rootView, animationViewProgress,
          ivArrow, ivEmotionMascot, ivImageArrow, llContent, rlDateView, rlTimeView, toolbar, tvDate,
          tvQuestion, tvTime, tvTitleText, tvTitleText1, viewPager);
    }
    // getResourceName turns the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares the typed view fields and the bindable string model for the fragment_week data-binding
 * layout, and leaves expression evaluation to a concrete subclass that implements setStringModel.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_week. The forms without a component argument supply DataBindingUtil's default
 * component. getStringModel returns the model the subclass last stored, or null until one is set.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class FragmentWeekBinding extends ViewDataBinding {
  @NonNull
  public final CardView addEmotionCard;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final FloatingActionButton fbFabButton;

  @NonNull
  public final ImageButton ibtCollapsible;

  @NonNull
  public final ImageButton ibtExpand;

  @NonNull
  public final ImageButton ibtNext;

  @NonNull
  public final ImageButton ibtPrevious;

  @NonNull
  public final ImageView ivMascotImage;

  @NonNull
  public final LinearLayout llNoDataAvailable;

  @NonNull
  public final LinearLayout llParentView;

  @NonNull
  public final RecyclerView lvScoreProgress;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final NestedScrollViewHome rootScrollview;

  @NonNull
  public final RecyclerView rvEmotionalGraph;

  @NonNull
  public final TextViewRegular scoreProgress;

  @NonNull
  public final TextViewRegular tvDateRange;

  @NonNull
  public final TextViewBold tvEmotionText;

  @NonNull
  public final TextViewLight tvJourneyText;

  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Each view argument is stored unchanged in a final field. _localFieldCount tells
   * ViewDataBinding how many observable local fields to track, and FragmentWeekBindingImpl passes
   * 0.
   */
  public FragmentWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addEmotionCard, LottieAnimationView animationViewProgress, CardView cardView,
      CardView cardView1, FloatingActionButton fbFabButton, ImageButton ibtCollapsible,
      ImageButton ibtExpand, ImageButton ibtNext, ImageButton ibtPrevious, ImageView ivMascotImage,
      LinearLayout llNoDataAvailable, LinearLayout llParentView, RecyclerView lvScoreProgress,
      RelativeLayout rlContent, RelativeLayout rlScore, NestedScrollViewHome rootScrollview,
      RecyclerView rvEmotionalGraph, TextViewRegular scoreProgress, TextViewRegular tvDateRange,
      TextViewBold tvEmotionText, TextViewLight tvJourneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEmotionCard = addEmotionCard;
    this.animationViewProgress = animationViewProgress;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.fbFabButton = fbFabButton;
    this.ibtCollapsible = ibtCollapsible;
    this.ibtExpand = ibtExpand;
    this.ibtNext = ibtNext;
    this.ibtPrevious = ibtPrevious;
    this.ivMascotImage = ivMascotImage;
    this.llNoDataAvailable = llNoDataAvailable;
    this.llParentView = llParentView;
    this.lvScoreProgress = lvScoreProgress;
    this.rlContent = rlContent;
    this.rlScore = rlScore;
    this.rootScrollview = rootScrollview;
    this.rvEmotionalGraph = rvEmotionalGraph;
    this.scoreProgress = scoreProgress;
    this.tvDateRange = tvDateRange;
    this.tvEmotionText = tvEmotionText;
    this.tvJourneyText = tvJourneyText;
  }

  /**
   * getStringModel reads mStringModel, so an implementation that does not assign that field leaves
   * the getter returning the old value. FragmentWeekBindingImpl assigns it and then requests a
   * rebind.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and leaves the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_week and creates its binding through the given component;
    // when attachToParent is true the layout is added to parent.
    return ViewDataBinding.<FragmentWeekBinding>inflateInternal(inflater, R.layout.fragment_week, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentWeekBinding>inflateInternal(inflater, R.layout.fragment_week, null, false, component);
  }

  public static FragmentWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is created for the R.layout.fragment_week ID and then cast, so the view is
    // expected to be the root of a fragment_week layout.
    return (FragmentWeekBinding) bind(component, view, R.layout.fragment_week);
  }
}

/*
 * Declares the data-binding class for the fragment_day layout. It holds non-null typed references
 * to the layout's views and one bindable AppStringsModel. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_day, and both bind overloads go through
 * the base bind with the same layout id, so the data binding runtime returns the concrete
 * subclass. A caller inflates or binds first, then calls setStringModel so the bound texts can
 * refresh; getStringModel only reads back the last value set.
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

/**
 * Abstract because setStringModel and the binding logic live in FragmentDayBindingImpl, which
 * passes each view to this constructor.
 */
public abstract class FragmentDayBinding extends ViewDataBinding {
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
   * The parameter order is positional and must match the subclass call exactly, or views land in
   * the wrong fields. _localFieldCount is the number of observable fields the subclass watches;
   * FragmentDayBindingImpl passes 0.
   */
  public FragmentDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The implementation stores the model, marks it dirty and requests a rebind, so the texts update
   * on the next binding pass rather than at once.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so custom binding adapters supplied through a
    // component are not used here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached, and the layout params in its XML are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false makes this equivalent to inflating a detached
    // tree.
    return ViewDataBinding.<FragmentDayBinding>inflateInternal(inflater, R.layout.fragment_day, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, and the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<FragmentDayBinding>inflateInternal(inflater, R.layout.fragment_day, root, attachToRoot, component);
  }

  public static FragmentDayBinding bind(@NonNull View view) {
    // Binds an already inflated view, for example one from a fragment's onCreateView, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_day; a view from another layout would
    // not yield this binding type.
    return (FragmentDayBinding)bind(component, view, R.layout.fragment_day);
  }
}

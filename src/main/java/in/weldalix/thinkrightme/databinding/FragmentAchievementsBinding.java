/*
 * Holds typed references to the views of the fragment_achievements resource and a bindable
 * AppStringsModel, for use with the data-binding library. The views include a Lottie animation, a
 * calendar picker, a badges RecyclerView and a custom scroll root. The non-deprecated inflate
 * overloads and the one-argument bind supply the default DataBindingUtil component and forward to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_achievements. setStringModel is abstract, so the subclass decides whether a
 * model reaches any view. getStringModel returns the protected field unchanged.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorredor.robotocalendar.RobotoCalendarView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class FragmentAchievementsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton ibtShare;

  @NonNull
  public final RobotoCalendarView robotoCalendarPicker;

  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final NestedScrollViewHome scrollRoot;

  @NonNull
  public final TextViewRegular tvTextTitle;

  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * All seven views arrive already located and cast, and each is kept in a final field.
   */
  public FragmentAchievementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationViewProgress, FrameLayout container,
      ImageButton ibtShare, RobotoCalendarView robotoCalendarPicker, RecyclerView rvBadges,
      NestedScrollViewHome scrollRoot, TextViewRegular tvTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewProgress = animationViewProgress;
    this.container = container;
    this.ibtShare = ibtShare;
    this.robotoCalendarPicker = robotoCalendarPicker;
    this.rvBadges = rvBadges;
    this.scrollRoot = scrollRoot;
    this.tvTextTitle = tvTextTitle;
  }

  /**
   * The subclass controls the effect on the views; this class only declares the setter.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    // Returns whatever setStringModel last stored, or null before any call.
    return mStringModel;
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree becomes a child of root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_achievements layout.
   */
  public static FragmentAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding the library builds; the type argument casts the result to
    // this class.
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as above, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, null, false, component);
  }

  @Deprecated
  public static FragmentAchievementsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree; the cast depends on the layout id that is passed.
    return (FragmentAchievementsBinding)bind(component, view, R.layout.fragment_achievements);
  }
}

/*
 * Declares the data-binding class for the kids section list screen. Its final fields hold the
 * screen's views, including a ViewPager, a ViewPager2 with its indicator, tabs, a back button and
 * a title. The protected field holds the AppStringsModel layout variable. The class is abstract
 * and leaves setStringModel to a subclass. The static inflate and bind methods go through
 * ViewDataBinding, which supplies the concrete binding for this layout; the overloads without a
 * component use DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ActivityKidsSectionListBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ViewPager fragmentViewPager;

  @NonNull
  public final FrameLayout frameLyt;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  @NonNull
  public final ViewPager2 viewPagerTwo;

  /**
   * Marked Bindable as a layout variable; getStringModel reads it and the subclass's
   * setStringModel writes it.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and gives the number of observable
   * fields this binding tracks.
   */
  public ActivityKidsSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, ViewPager fragmentViewPager, FrameLayout frameLyt, ImageButton ibtBack,
      CircleIndicator3 indicator, TabLayout tabLayout, TextViewBold tvToolbarTitle,
      ViewPager2 viewPagerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.fragmentViewPager = fragmentViewPager;
    this.frameLyt = frameLyt;
    this.ibtBack = ibtBack;
    this.indicator = indicator;
    this.tabLayout = tabLayout;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPagerTwo = viewPagerTwo;
  }

  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityKidsSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKidsSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, and the generic argument fixes the returned binding
    // type.
    return ViewDataBinding.<ActivityKidsSectionListBinding>inflateInternal(inflater, R.layout.activity_kids_section_list, null, false, component);
  }

  @NonNull
  public static ActivityKidsSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKidsSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the two-argument overload, this one passes root and attachToRoot through, so the
    // inflated tree can be added to root at once.
    return ViewDataBinding.<ActivityKidsSectionListBinding>inflateInternal(inflater, R.layout.activity_kids_section_list, root, attachToRoot, component);
  }

  public static ActivityKidsSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKidsSectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id on the given view; the
    // cast assumes that layout maps to this class.
    return (ActivityKidsSectionListBinding)bind(component, view, R.layout.activity_kids_section_list);
  }
}

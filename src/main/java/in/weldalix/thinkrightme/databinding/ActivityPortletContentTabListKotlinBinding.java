/*
 * Declares the typed view fields and the string-model property for the kotlin tab-list layout,
 * plus static factories that inflate or bind that layout. Each inflate and bind overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins reach ViewDataBinding with R.layout.activity_portlet_content_tab_list_kotlin. The
 * concrete subclass supplies setStringModel and the rebinding logic, while this class only holds
 * the views and the current model.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityPortletContentTabListKotlinBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout frameLyt;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageButton ibtSearch;

  @NonNull
  public final ViewPager2 rvContentList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewBold tvNoResult;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  /**
   * Holds the last model passed to setStringModel. The subclass writes it, and getStringModel
   * reads it back, possibly as null.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  public ActivityPortletContentTabListKotlinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, FrameLayout frameLyt, ImageButton ibtBack,
      ImageButton ibtFavourite, ImageButton ibtSearch, ViewPager2 rvContentList,
      TabLayout tabLayout, TextViewBold tvNoResult, TextViewBold tvToolbarTitle) {
    // The view fields are final and assigned only here, so they always refer to the views found
    // when the binding was created.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.frameLyt = frameLyt;
    this.ibtBack = ibtBack;
    this.ibtFavourite = ibtFavourite;
    this.ibtSearch = ibtSearch;
    this.rvContentList = rvContentList;
    this.tabLayout = tabLayout;
    this.tvNoResult = tvNoResult;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Implementations store the model and schedule a rebind, and the model's text reaches the screen
   * only after that rebind runs.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityPortletContentTabListKotlinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPortletContentTabListKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns an unattached view tree, which the
    // caller must add to a window or container.
    return ViewDataBinding.<ActivityPortletContentTabListKotlinBinding>inflateInternal(inflater, R.layout.activity_portlet_content_tab_list_kotlin, null, false, component);
  }

  @NonNull
  public static ActivityPortletContentTabListKotlinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPortletContentTabListKotlinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root, layout parameters come from that parent, and attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.<ActivityPortletContentTabListKotlinBinding>inflateInternal(inflater, R.layout.activity_portlet_content_tab_list_kotlin, root, attachToRoot, component);
  }

  public static ActivityPortletContentTabListKotlinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPortletContentTabListKotlinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityPortletContentTabListKotlinBinding)bind(component, view, R.layout.activity_portlet_content_tab_list_kotlin);
  }
}

/*
 * Declares the typed binding for the portlet content tab list layout. It exposes a blur view, a
 * frame, three image buttons, a list container, two recycler views and two bold text views as
 * non-null public fields, plus a bindable AppStringsModel. The model's setter is abstract, so a
 * subclass decides how it updates the views. Every inflate and bind overload resolves to the data
 * binding library with the activity_portlet_content_tab_list layout, using the default component
 * when none is given.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityPortletContentTabListBinding extends ViewDataBinding {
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
  public final RelativeLayout rlytList;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final RecyclerView rvPortlet;

  @NonNull
  public final TextViewBold tvNoResult;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  /**
   * Stored so getStringModel can return it; assigning it is left to the subclass's setStringModel.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  public ActivityPortletContentTabListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, FrameLayout frameLyt, ImageButton ibtBack,
      ImageButton ibtFavourite, ImageButton ibtSearch, RelativeLayout rlytList,
      RecyclerView rvContentList, RecyclerView rvPortlet, TextViewBold tvNoResult,
      TextViewBold tvToolbarTitle) {
    // The views are handed in already resolved from the inflated tree, so each final field is set
    // once here and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.frameLyt = frameLyt;
    this.ibtBack = ibtBack;
    this.ibtFavourite = ibtFavourite;
    this.ibtSearch = ibtSearch;
    this.rlytList = rlytList;
    this.rvContentList = rvContentList;
    this.rvPortlet = rvPortlet;
    this.tvNoResult = tvNoResult;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setStringModel(@Nullable AppStringsModel StringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityPortletContentTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through; when it is true, the inflated root is added to the given
    // container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPortletContentTabListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the layout is inflated unattached and without container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortletContentTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPortletContentTabListBinding>inflateInternal(inflater, R.layout.activity_portlet_content_tab_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPortletContentTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityPortletContentTabListBinding>inflateInternal(inflater, R.layout.activity_portlet_content_tab_list, root, attachToRoot, component);
  }

  public static ActivityPortletContentTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPortletContentTabListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to this binding type to hold.
    return (ActivityPortletContentTabListBinding)bind(component, view, R.layout.activity_portlet_content_tab_list);
  }
}

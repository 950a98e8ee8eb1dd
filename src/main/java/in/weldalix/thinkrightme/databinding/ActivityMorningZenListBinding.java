/*
 * Declares the data-binding holder for the activity_morning_zen_list layout. It holds five
 * required views (a BlurView, a FrameLayout, a back ImageButton, a RecyclerView and a bold title)
 * plus a bindable AppStringsModel. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind, with this layout id and, unless one is given, the component from
 * DataBindingUtil's default. Subclasses decide in setStringModel whether a new model marks the
 * views for rebinding.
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

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityMorningZenListBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout frameLyt;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final RecyclerView rvMorningZen;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  /**
   * Only subclasses write this field, through setStringModel; getStringModel hands it back
   * unchanged.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The views
   * arrive already resolved and are stored as given.
   */
  public ActivityMorningZenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, FrameLayout frameLyt, ImageButton ibtBack, RecyclerView rvMorningZen,
      TextViewBold tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.frameLyt = frameLyt;
    this.ibtBack = ibtBack;
    this.rvMorningZen = rvMorningZen;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * setVariable in a subclass may route here, so overriders keep the model field and any rebind
   * logic in one place.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityMorningZenListBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil returns null here when no default component was ever set, and the null is
    // passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMorningZenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMorningZenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given root and returns the binding for it. The
    // type argument casts the result to this class.
    return ViewDataBinding.<ActivityMorningZenListBinding>inflateInternal(inflater, R.layout.activity_morning_zen_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMorningZenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMorningZenListBinding>inflateInternal(inflater, R.layout.activity_morning_zen_list, null, false, component);
  }

  public static ActivityMorningZenListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMorningZenListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_morning_zen_list; with any other layout the cast to this
    // type fails.
    return (ActivityMorningZenListBinding)bind(component, view, R.layout.activity_morning_zen_list);
  }
}

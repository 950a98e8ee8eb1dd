/*
 * Gives access to the mini break list screen's views, holding a blur overlay, a frame, a back
 * button, two recycler views and two bold text views, plus the string model a subclass binds into
 * them. The static inflate overloads create the layout activity_mini_break_list, and the bind
 * overloads attach to an existing view of that layout. Both use the default component unless one
 * is supplied.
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

public abstract class ActivityMiniBreakListBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout frameLyt;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final RecyclerView rvPortlet;

  @NonNull
  public final TextViewBold tvNoResult;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  /**
   * Read through getStringModel and written by the subclass in setStringModel.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Views are assigned by parameter position. The two RecyclerViews share a type, as do the two
   * TextViewBold views, so their positions are the only thing telling them apart.
   */
  public ActivityMiniBreakListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, FrameLayout frameLyt, ImageButton ibtBack,
      RecyclerView rvContentList, RecyclerView rvPortlet, TextViewBold tvNoResult,
      TextViewBold tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.frameLyt = frameLyt;
    this.ibtBack = ibtBack;
    this.rvContentList = rvContentList;
    this.rvPortlet = rvPortlet;
    this.tvNoResult = tvNoResult;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityMiniBreakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMiniBreakListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniBreakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMiniBreakListBinding>inflateInternal(inflater, R.layout.activity_mini_break_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMiniBreakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is neither attached nor given a container's
    // layout params.
    return ViewDataBinding.<ActivityMiniBreakListBinding>inflateInternal(inflater, R.layout.activity_mini_break_list, null, false, component);
  }

  public static ActivityMiniBreakListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiniBreakListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout id, and the cast narrows it to this
    // type.
    return (ActivityMiniBreakListBinding)bind(component, view, R.layout.activity_mini_break_list);
  }
}

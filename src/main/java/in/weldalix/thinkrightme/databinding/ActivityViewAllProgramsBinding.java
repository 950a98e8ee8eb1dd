package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

/**
 * Binding for activity_view_all_programs, holding the program list and toolbar; stringModel is its
 * one layout variable.
 */
public abstract class ActivityViewAllProgramsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProgramList;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @Bindable
  @Nullable
  protected AppStringsModel mStringModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  public ActivityViewAllProgramsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProgramList, CenterTitleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProgramList = rvProgramList;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityViewAllProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   *
   * Deprecated. Use DataBindingUtil instead.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup for the View.
   * @param attachToRoot true to attach the inflated View to the root ViewGroup; otherwise, false.
   * @param component The DataBindingComponent for the View.
   */
  @Deprecated
  @NonNull
  public static ActivityViewAllProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityViewAllProgramsBinding>inflateInternal(inflater, R.layout.activity_view_all_programs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   *
   * Deprecated. Use DataBindingUtil instead.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent for the View.
   */
  @Deprecated
  @NonNull
  public static ActivityViewAllProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the layout's root element are dropped.
    return ViewDataBinding.<ActivityViewAllProgramsBinding>inflateInternal(inflater, R.layout.activity_view_all_programs, null, false, component);
  }

  /**
   * view must be the root view of an inflated activity_view_all_programs layout.
   */
  public static ActivityViewAllProgramsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   *
   * Deprecated. Use DataBindingUtil instead.
   * @param view The root view of the inflated layout.
   * @param component The DataBindingComponent used to construct the binding.
   */
  @Deprecated
  public static ActivityViewAllProgramsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityViewAllProgramsBinding)bind(component, view, R.layout.activity_view_all_programs);
  }
}

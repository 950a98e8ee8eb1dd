/*
 * Declares the public face of the tools timers stats layout binding: six named stats text views,
 * the current AppStringsModel, and static factories that inflate fragment_tools_timers_stats or
 * attach to an already inflated view. Setting the model is left to subclasses, which also turn it
 * into view text; this class only stores the model for getStringModel.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class FragmentToolsTimersStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium tvDaysJapa;

  @NonNull
  public final TextViewMedium tvDaysVisited;

  @NonNull
  public final TextViewMedium tvJapaMinute;

  @NonNull
  public final TextViewMedium tvJapaSessions;

  @NonNull
  public final TextViewMedium tvTotalMinute;

  @NonNull
  public final TextViewMedium tvTotalSessions;

  /**
   * Marked bindable so that replacing it can be reported as a property change; it is null until a
   * subclass's setStringModel stores a model.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Parameters arrive in this fixed order, which a subclass must follow when handing over views
   * from its slots; _localFieldCount tells the base class how many observable fields the subclass
   * tracks.
   */
  public FragmentToolsTimersStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium tvDaysJapa, TextViewMedium tvDaysVisited, TextViewMedium tvJapaMinute,
      TextViewMedium tvJapaSessions, TextViewMedium tvTotalMinute, TextViewMedium tvTotalSessions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDaysJapa = tvDaysJapa;
    this.tvDaysVisited = tvDaysVisited;
    this.tvJapaMinute = tvJapaMinute;
    this.tvJapaSessions = tvJapaSessions;
    this.tvTotalMinute = tvTotalMinute;
    this.tvTotalSessions = tvTotalSessions;
  }

  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static FragmentToolsTimersStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsTimersStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is returned unattached and gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentToolsTimersStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsTimersStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsTimersStatsBinding>inflateInternal(inflater, R.layout.fragment_tools_timers_stats, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToolsTimersStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsTimersStatsBinding>inflateInternal(inflater, R.layout.fragment_tools_timers_stats, null, false, component);
  }

  @Deprecated
  public static FragmentToolsTimersStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or looks up the binding for an already inflated view, keyed by this layout's id, and
    // casts the result to this type.
    return (FragmentToolsTimersStatsBinding)bind(component, view, R.layout.fragment_tools_timers_stats);
  }
}

/*
 * Declares the view handles and the string model for the meditation status screen, and leaves the
 * binding logic to a subclass that implements setStringModel. The constructor only stores the
 * views it is given, each one already looked up from the inflated layout. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_meditation_status. The returned object is therefore whatever binding the data
 * binding library creates for that layout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityMeditationStatusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final LinearLayout llstatsView;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final RelativeLayout rlViewInsights;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewLight tvSessionSubTitle;

  @NonNull
  public final TextViewMedium tvSessionTitle;

  @NonNull
  public final TextViewBold tvStatTitle;

  @NonNull
  public final TextViewLight tvTimeTag1;

  @NonNull
  public final TextViewMedium tvTimerSession;

  @NonNull
  public final TextViewMedium tvTimerTime;

  @NonNull
  public final TextViewMedium tvToolbarTitle;

  @NonNull
  public final TextViewMedium tvView;

  /**
   * Read through getStringModel and written by the setStringModel override, which also schedules a
   * rebind.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are
   * assigned by parameter position, and several share the type TextViewMedium, so swapping two of
   * them would bind the wrong view with no error.
   */
  public ActivityMeditationStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageButton ibtNavigationBack,
      LinearLayout llstatsView, RelativeLayout rlParentView, RelativeLayout rlViewInsights,
      Toolbar toolbar, TextViewLight tvSessionSubTitle, TextViewMedium tvSessionTitle,
      TextViewBold tvStatTitle, TextViewLight tvTimeTag1, TextViewMedium tvTimerSession,
      TextViewMedium tvTimerTime, TextViewMedium tvToolbarTitle, TextViewMedium tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ibtNavigationBack = ibtNavigationBack;
    this.llstatsView = llstatsView;
    this.rlParentView = rlParentView;
    this.rlViewInsights = rlViewInsights;
    this.toolbar = toolbar;
    this.tvSessionSubTitle = tvSessionSubTitle;
    this.tvSessionTitle = tvSessionTitle;
    this.tvStatTitle = tvStatTitle;
    this.tvTimeTag1 = tvTimeTag1;
    this.tvTimerSession = tvTimerSession;
    this.tvTimerTime = tvTimerTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvView = tvView;
  }

  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityMeditationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent kept by DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeditationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeditationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityMeditationStatusBinding>inflateInternal(inflater, R.layout.activity_meditation_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMeditationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityMeditationStatusBinding>inflateInternal(inflater, R.layout.activity_meditation_status, null, false, component);
  }

  public static ActivityMeditationStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeditationStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast narrows the
    // result to this type.
    return (ActivityMeditationStatusBinding)bind(component, view, R.layout.activity_meditation_status);
  }
}

/*
 * Abstract data-binding class for sleep_store_layout that exposes three typed views and an
 * AppStringsModel variable. SleepStoreLayoutBindingImpl supplies setStringModel and the binding
 * logic. The static inflate and bind overloads fill in DataBindingUtil's default component and
 * defer to ViewDataBinding, which builds the concrete binding for this layout id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class SleepStoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMeditation;

  @NonNull
  public final TextViewRegular txtSubTitle;

  @NonNull
  public final TextViewBold txtTitle;

  /**
   * Backing field for the stringModel variable. It is protected so the subclass setter can write
   * it, and getStringModel reads it.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks for
   * change callbacks.
   */
  public SleepStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linMeditation, TextViewRegular txtSubTitle, TextViewBold txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMeditation = linMeditation;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static SleepStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SleepStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SleepStoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sleep_store_layout and returns the binding ViewDataBinding
    // builds for that layout id.
    return ViewDataBinding.<SleepStoreLayoutBinding>inflateInternal(inflater, R.layout.sleep_store_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SleepStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SleepStoreLayoutBinding>inflateInternal(inflater, R.layout.sleep_store_layout, null, false, component);
  }

  @Deprecated
  public static SleepStoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the cast is needed. The layout id tells it
    // which layout the view came from.
    return (SleepStoreLayoutBinding)bind(component, view, R.layout.sleep_store_layout);
  }
}

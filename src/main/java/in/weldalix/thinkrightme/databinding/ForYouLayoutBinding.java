/*
 * Holds typed references to the views of the for_you_layout resource and a bindable
 * AppStringsModel, for use with the data-binding library. The non-deprecated inflate overloads and
 * the one-argument bind add the default DataBindingUtil component and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with R.layout.for_you_layout.
 * setStringModel is left to the subclass. getStringModel only returns the protected field.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ForYouLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibtPref;

  @NonNull
  public final ImageButton ibtSearch;

  @NonNull
  public final LinearLayout linMeditation;

  @NonNull
  public final LinearLayout lytSearch;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * The subclass finds and casts each view before calling this, so the fields are final.
   */
  public ForYouLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibtPref, ImageButton ibtSearch, LinearLayout linMeditation, LinearLayout lytSearch,
      TextViewBold tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtPref = ibtPref;
    this.ibtSearch = ibtSearch;
    this.linMeditation = linMeditation;
    this.lytSearch = lytSearch;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * How the model affects the views depends entirely on the subclass.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ForYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForYouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated for_you_layout.
   */
  public static ForYouLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds, and the type argument casts it to
    // this class.
    return ViewDataBinding.<ForYouLayoutBinding>inflateInternal(inflater, R.layout.for_you_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ForYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForYouLayoutBinding>inflateInternal(inflater, R.layout.for_you_layout, null, false, component);
  }

  @Deprecated
  public static ForYouLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated tree instead of inflating a new one.
    return (ForYouLayoutBinding)bind(component, view, R.layout.for_you_layout);
  }
}
